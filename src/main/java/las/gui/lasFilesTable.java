/*
 * Fills a table with one row per LAS file in a cmnLASFileListStruct, showing each file's start and
 * end depths and Yes or No for each kind of log it has. populateList converts the list into oData,
 * and the constructor and setData then load that into a guiTable. When the list is null or empty,
 * one blank row is shown but the row count is reset to 0, so getTotal reports 0 and getRow returns
 * null. Table rows follow the list order, and getRow relies on this to map the selected row back
 * to its item.
 */
package las.gui;

import cmn.cmnLASFileListStruct;
import cmn.cmnLASFileStruct;

import gui.guiTable;

import javax.swing.JScrollPane;

public class lasFilesTable {

	private int iRows = 0;
	private int iColumns = 12;
	private String[] sColumn = {
			"Start", //cmnLASFileStruct  Item
			"End",
			
			//iLog -> .las
			"OHM-M",
			"Neutron",
			"Density",
			"Sonic",
			
			"GR",
			"PE",
			"THOR",
			"URAN",
			"POTA",
			
			"Outcrop"
	};
	private Object[][] oData = null;
	private guiTable pTable = null;

	/**
	 * Set to 1 only when the list has items; it tells a real table apart from the blank
	 * placeholder row.
	 */
	private int iChange = 0;
	
	private cmnLASFileListStruct stList = null;
	
	/**
	 * Creates an empty table with no list. iRows stays 0, so getRow returns null.
	 */
	public lasFilesTable() {
		pTable = new guiTable(0,iColumns,sColumn);
		
		//Sizing
		pTable.resizeColumn(0,8);
		pTable.resizeColumn(1,8);
	}
	public lasFilesTable(cmnLASFileListStruct stList) {
		this.stList = stList;
		populateList();
		
		if(iRows > 0 && iChange > 0) {
			pTable = new guiTable(0,iRows,iColumns,sColumn,oData);
		} else {
			pTable = new guiTable(0,iColumns,sColumn);
		}
		
		//Sizing
		pTable.resizeColumn(0,8);
		pTable.resizeColumn(1,8);
		
		// iChange is 0 only when the list is null or empty, so the placeholder row is not counted
		// and getRow returns null.
		if(iChange == 0) {
			iRows = 0;
		}
		
		if(iRows > 0) {pTable.setSelectedRow(0);}
	}
	
	public void close() {
		sColumn = null;
		oData = null;
		pTable = null;
		stList = null;
	}
	
	private void populateList() {
		int iI = 0,iJ = 0;
		iChange = 0;
		iRows = 1;
		oData = null;
		oData = new String[1][iColumns];
		iI = 0;
		while(iI < iColumns) {
			oData[0][iI] = new String("");
			iI++;
		}
		// When the list has items, the placeholder built above is replaced. Every log column
		// starts at No and can only be switched to Yes.
		if(stList != null && stList.iCount > 0) {
			iChange = 1;
			iRows = 0;
			oData = new Object[stList.iCount][iColumns];
			iI = 0;
			while(iI < stList.iCount) {
				oData[iRows][0] = new Double(stList.stItem[iI].depthStart);
				oData[iRows][1] = new Double(stList.stItem[iI].depthEnd);
				oData[iRows][2] = new String("No");
				oData[iRows][3] = new String("No");
				oData[iRows][4] = new String("No");
				oData[iRows][5] = new String("No");
				oData[iRows][6] = new String("No");
				oData[iRows][7] = new String("No");
				oData[iRows][8] = new String("No");
				oData[iRows][9] = new String("No");
				oData[iRows][10] = new String("No");
				oData[iRows][11] = new String("No");
				// The iLog indexes do not follow the column order. Index 0 sets OHM-M, 1 sets
				// Density, 2 Neutron, 3 Sonic and 5 GR, while 7 to 11 set PE through Outcrop;
				// indexes 4 and 6 are never read. For example, iLog starting {1,0,3} marks OHM-M
				// and Neutron Yes and Density No. iLog needs at least 12 entries, because index 11
				// is read.
				if(stList.stItem[iI].iLog != null) {
					iJ = 0;
					while(iJ < iColumns) {
						switch(iJ) {
						case 0: if(stList.stItem[iI].iLog[iJ] > 0) {oData[iRows][2] = new String("Yes");} break; //Deep Resistivity
						case 1: if(stList.stItem[iI].iLog[iJ] > 0) {oData[iRows][4] = new String("Yes");} break; //Density
						case 2: if(stList.stItem[iI].iLog[iJ] > 0) {oData[iRows][3] = new String("Yes");} break; //Neutron
						case 3: if(stList.stItem[iI].iLog[iJ] > 0) {oData[iRows][5] = new String("Yes");} break; //Sonic
						case 5: if(stList.stItem[iI].iLog[iJ] > 0) {oData[iRows][6] = new String("Yes");} break; //GR
						case 7: if(stList.stItem[iI].iLog[iJ] > 0) {oData[iRows][7] = new String("Yes");} break; //PE
						case 8: if(stList.stItem[iI].iLog[iJ] > 0) {oData[iRows][8] = new String("Yes");} break; //THOR
						case 9: if(stList.stItem[iI].iLog[iJ] > 0) {oData[iRows][9] = new String("Yes");} break; //URAN
						case 10: if(stList.stItem[iI].iLog[iJ] > 0) {oData[iRows][10] = new String("Yes");} break; //POTA
						case 11: if(stList.stItem[iI].iLog[iJ] > 0) {oData[iRows][11] = new String("Yes");} break; //Outcrop
						}
						iJ++;
					}
				}

				iRows++;
				iI++;
			}
		}
	}
	
	public void setData(cmnLASFileListStruct stList) {
		this.stList = stList;
		populateList();
		// When the list is empty, the table is reloaded with the placeholder row, and only after
		// that is the count reset to 0.
		pTable.reload(iRows,oData);
		if(iChange == 0) {
			iRows = 0;
		}
		if(iRows > 0) {pTable.setSelectedRow(0);}
	}
	public int getTotal() {
		return iRows;
	}
	public cmnLASFileStruct getRow() {
		cmnLASFileStruct stReturn = null;
		
		if(iRows > 0) {
			// The selected table row is used directly as an index into stItem.
			stReturn = stList.stItem[pTable.getSelectedRow()];
		}
		
		return stReturn;
	}
	public JScrollPane getScrollPane() {
		return pTable.getScrollPane();
	}
}
