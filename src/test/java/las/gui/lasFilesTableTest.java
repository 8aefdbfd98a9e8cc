/*
 * Checks the LAS file table built from a file list, with no server needed. A row shows the start
 * depth in column 0 and Yes or No text from column 2 onward. An empty list gives no rows, and
 * setData(null) does the same.
 */
package las.gui;

import static org.junit.Assert.*;

import cmn.cmnLASFileListStruct;
import cmn.cmnLASFileStruct;

import javax.swing.JTable;

import org.junit.Test;

public class lasFilesTableTest {

	private JTable table(lasFilesTable p) {
		// The JTable is the scroll pane's viewport view.
		return (JTable) p.getScrollPane().getViewport().getView();
	}

	@Test
	public void mapsLogFlagsToYesNo() {
		cmnLASFileListStruct stList = new cmnLASFileListStruct();
		stList.iCount = 1;
		stList.stItem = new cmnLASFileStruct[] { new cmnLASFileStruct() };
		stList.stItem[0].depthStart = 2800.0;
		// density, sonic, PE and POTA; 4 (shallow resistivity) and 6 (SP) have no column
		stList.stItem[0].iLog = new int[] { 0, 1, 0, 1, 1, 0, 1, 1, 0, 0, 1, 0 };
		lasFilesTable p = new lasFilesTable(stList);

		String[] sYes = { "No", "No", "Yes", "Yes", "No", "Yes", "No", "No", "Yes", "No" };
		// sYes[i] is compared with column i + 2, since the flag columns start at 2.
		for (int i=0; i<sYes.length; i++) assertEquals(sYes[i], table(p).getValueAt(0, i + 2));
		assertEquals(2800.0, table(p).getValueAt(0, 0));
		assertSame(stList.stItem[0], p.getRow());

		// setData(null) must empty the table and leave getRow with nothing to give.
		p.setData(null);
		assertEquals(0, p.getTotal());
		assertNull(p.getRow());
	}

	@Test
	public void emptyListHasNoRow() {
		lasFilesTable p = new lasFilesTable(new cmnLASFileListStruct());
		assertEquals(0, p.getTotal());
		assertEquals(0, table(p).getRowCount());
		assertNull(p.getRow());
	}
}
