/*
 * Exercises the well data loading frame for one well at a time. Each test builds the frame with a
 * one-well header list, presses buttons by their leading text and checks the labels and the
 * getters at index 0. LAS file choice goes through a separate lasFilesFrame, found among the JVM's
 * showing windows. Expected dialogs are caught with closeNextDialog. The server started in the
 * @BeforeClass hook answers the frame's fetches, and the @After hook closes the frame each test
 * opened.
 */
package gemini.gui;

import static cmn.cmnTestServer.find;
import static org.junit.Assert.*;

import cmn.cmnStruct;
import cmn.cmnTestServer;

import iqstrat.iqstratHeadersListStruct;
import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratStruct;

import java.awt.Window;
import java.util.Observable;
import java.util.concurrent.Future;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTable;

import las.gui.lasFilesFrame;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class geminiLoadDataFrameTest {
	private geminiLoadDataFrame pFrame = null;

	@BeforeClass
	public static void server() throws Exception {
		cmnTestServer.start();
	}

	@After
	public void close() {
		pFrame.close();
	}

	//====================================================
	// opens the frame as geminiLoginPanel does, for one
	// well of the program sApp
	//====================================================
	private void open(String sApp, String sKID) {
		// Only sApp and the well's sKID are filled; iCount must agree with the length of stItem.
		iqstratStruct stStruct = new iqstratStruct();
		iqstratHeadersListStruct stWells = new iqstratHeadersListStruct();
		stStruct.stCMN = new cmnStruct();
		stStruct.stCMN.sApp = sApp;
		stWells.iCount = 1;
		stWells.stItem = new iqstratHeadersStruct[] { new iqstratHeadersStruct() };
		stWells.stItem[0].sKID = sKID;
		pFrame = new geminiLoadDataFrame(new Observable(), stStruct, stWells);
	}

	/**
	 * Matching is by leading text and by type, so the button "Load LAS File" and the label "LAS
	 * File: ..." don't collide.
	 */
	private void click(String s) { find(pFrame, AbstractButton.class, s).doClick(); }
	private String label(String s) { return find(pFrame, JLabel.class, s).getText(); }

	private lasFilesFrame files() {
		// Gives the first showing list window, or null when none opened, as in the no-LAS-file
		// test.
		for (Window w : Window.getWindows()) if (w instanceof lasFilesFrame && w.isShowing()) return (lasFilesFrame) w;
		return null;
	}

	@Test
	public void loadLASFileListsAndSelects() {
		open("", "1006100001");
		click("Load LAS File");
		lasFilesFrame p = files();
		JTable pTable = (JTable) cmnTestServer.find(p, JTable.class);
		assertEquals(2, pTable.getRowCount());
		assertEquals("Yes", pTable.getValueAt(0, 3));	// neutron
		assertEquals("No", pTable.getValueAt(1, 3));
		// Choosing row 1 must load the second file: its name and depth range show in the label and
		// its curves in getLAS(0).
		pTable.setRowSelectionInterval(1, 1);
		find(p, AbstractButton.class, "Select").doClick();
		assertFalse(p.isDisplayable());
		assertEquals("LAS File: 1006100001_2.las  3300.0 - 3650.0 ft", label("LAS File"));
		assertArrayEquals(new String[] { "GR", "DT" }, pFrame.getLAS(0).sMnemonic);
	}

	@Test
	public void cancelClosesTheList() {
		open("", "1006100002");
		click("Load LAS File");
		lasFilesFrame p = files();
		find(p, AbstractButton.class, "Cancel").doClick();
		assertFalse(p.isDisplayable());
		assertNull(pFrame.getLAS(0));
	}

	@Test
	public void wellWithoutLASFileSaysSo() throws Exception {
		open("", "1006999999");
		// The watcher is started before the click so it is already polling when the dialog opens;
		// the click may not return while a modal dialog is up.
		Future<String> pDialog = cmnTestServer.closeNextDialog();
		click("Load LAS File");
		assertTrue(pDialog.get().startsWith("No LAS file"));
		assertNull(files());
	}

	@Test
	public void loadTopsShowsHowMany() {
		// Each pair is the program name and the well's KID.
		String[][] sWells = { { "", "1006100001" }, { "CO2", "1006400001" } };	// type log and CO2 tops
		for (String[] s : sWells) {
			// Closes the previous pass's frame before opening the next; the @After hook closes the
			// last one.
			if (pFrame != null) pFrame.close();
			open(s[0], s[1]);
			click("Load Tops");
			assertTrue(pFrame.getTops(0).iCount > 0);
			assertEquals("Tops: " + pFrame.getTops(0).iCount, label("Tops"));
		}
	}

	@Test
	public void clearDropsTheWellsData() {
		open("", "1006100002");
		click("Load LAS File");
		// Select is pressed with no row chosen in the list.
		find(files(), AbstractButton.class, "Select").doClick();
		click("Load Tops");
		// After the LAS file and tops are loaded, Clear must null the LAS, geo and tops data and
		// reset the label to "none".
		assertEquals("Remarks: 3", label("Remarks"));
		click("Clear");
		assertNull(pFrame.getLAS(0));
		assertNull(pFrame.getGeo(0));
		assertNull(pFrame.getTops(0));
		assertEquals("LAS File: none", label("LAS File"));
	}

	@Test
	public void fileExitClosesTheFrame() {
		open("", "1006100001");
		// Item 0 of menu 0 is taken as File Exit, so the test depends on menu order.
		pFrame.getJMenuBar().getMenu(0).getItem(0).doClick();
		assertFalse(pFrame.isDisplayable());
	}
}
