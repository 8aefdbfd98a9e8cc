package gui;

import java.util.Arrays;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * A table of rows in a scroll pane: one row can be selected, no cell can be edited.
 */
public class guiTable {
	private DefaultTableModel pModel = null;
	private JTable pTable = null;
	private JScrollPane pScroll = null;

	//====================================================
	// constructor of an empty table (iType is not used)
	//====================================================
	public guiTable(int iType, int iColumns, String[] sColumns) {
		this(iType, 0, iColumns, sColumns, null);
	}

	//====================================================
	// constructor of a table of the first iRows rows of
	// oData
	//====================================================
	public guiTable(int iType, int iRows, int iColumns, String[] sColumns, Object[][] oData) {
		pModel = new DefaultTableModel(Arrays.copyOf(sColumns, iColumns), 0) {
			public boolean isCellEditable(int iRow, int iColumn) { return false; }
		};
		pTable = new JTable(pModel);
		pTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		pTable.getTableHeader().setReorderingAllowed(false);
		pScroll = new JScrollPane(pTable);
		reload(iRows, oData);
	}

	//====================================================
	// method to set a column's width in characters
	//====================================================
	public void resizeColumn(int iColumn, int iWidth) {
		pTable.getColumnModel().getColumn(iColumn).setPreferredWidth(iWidth * 10);
	}

	public void setSelectedRow(int iRow) {
		pTable.setRowSelectionInterval(iRow, iRow);
	}

	public int getSelectedRow() {
		return pTable.getSelectedRow();
	}

	//====================================================
	// method to replace the rows by the first iRows rows
	// of oData
	//====================================================
	public void reload(int iRows, Object[][] oData) {
		pModel.setRowCount(0);
		for (int i=0; i<iRows; i++) pModel.addRow(oData[i]);
	}

	public JScrollPane getScrollPane() {
		return pScroll;
	}
}
