/*
 * Fills a table from one of two static tool arrays: the log curves with five columns when iData is
 * lasToolsFrame._LAS_TYPE, otherwise the remarks columns, which use only the first three headings.
 */
package las.gui;

import gui.guiTable;

import iqstrat.iqstratRemarkStandardTools;

import javax.swing.JScrollPane;

import las.lasStandardTools;

/**
 * Table of the standard tools (lasToolsFrame._LAS_TYPE) or the remarks columns (_GEO_TYPE), rows
 * in array order.
 */
public class lasToolsTable {
	private String[] sColumns = { "Mnemonic", "Name", "Units", "Minimum", "Maximum" };
	private guiTable pTable = null;

	public lasToolsTable(int iData) {
		String[][] sTools = iqstratRemarkStandardTools.CURVES;
		int iColumns = 3;

		if (iData == lasToolsFrame._LAS_TYPE) {
			sTools = lasStandardTools.LAS_TOOLS;
			iColumns = 5;
		}

		Object[][] oData = new Object[sTools.length][iColumns];
		for (int i=0; i<sTools.length; i++) {
			// j+1 skips the KID, so GR's row reads GR, Gamma Ray, API, 0, 150.
			for (int j=0; j<iColumns; j++) oData[i][j] = sTools[i][j+1];
		}

		pTable = new guiTable(0, sTools.length, iColumns, sColumns, oData);
		pTable.resizeColumn(1, 20);
		pTable.setSelectedRow(0);
	}

	public int getSelectedRow() {
		return pTable.getSelectedRow();
	}

	public JScrollPane getScrollPane() {
		return pTable.getScrollPane();
	}

	public void close() {
		sColumns = null;
		pTable = null;
	}
}
