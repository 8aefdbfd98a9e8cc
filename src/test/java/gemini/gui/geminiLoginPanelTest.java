/*
 * Drives the start window's login panel through its private Swing fields, read by reflection with
 * get, clicking buttons on the event thread and checking state afterwards. One panel is built in
 * @BeforeClass and shared by all tests, so each test first presses the mode button it needs rather
 * than trusting the mode an earlier test left. Map clicks are synthetic MOUSE_CLICKED events sent
 * at fixed pixel points to the panel's plot canvas. The county or area found there opens a map
 * frame and fills the well and land-grid lists, whose data come from the local server.
 */
package gemini.gui;

import static cmn.cmnTestServer.get;
import static org.junit.Assert.*;

import cmn.cmnStruct;
import cmn.cmnTestServer;

import gemini.geminiKSMapCountyStruct;

import iqstrat.iqstratHeadersListStruct;
import iqstrat.iqstratStruct;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.concurrent.Future;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import util.utilLandGridListStruct;

public class geminiLoginPanelTest {
	/**
	 * Shared by all tests; the names passed to get must match the panel's private field names
	 * exactly.
	 */
	private static geminiLoginPanel pnl = null;

	@BeforeClass
	public static void setUp() throws Exception {
		cmnTestServer.start();
		pnl = makePanel("");
	}

	//====================================================
	// the main window as the start class builds it
	//====================================================
	private static geminiLoginPanel makePanel(String sApp) throws Exception {
		// The array carries the panel out of the lambda; invokeAndWait returns only after the
		// frame is shown, so p[0] is set on return.
		final geminiLoginPanel[] p = { null };
		SwingUtilities.invokeAndWait(() -> {
			iqstratStruct stStruct = new iqstratStruct();
			stStruct.stCMN = new cmnStruct();
			stStruct.stCMN.sApp = sApp;
			JFrame frame = new JFrame();
			p[0] = new geminiLoginPanel(frame, stStruct);
			frame.getContentPane().add(p[0]);
			frame.pack();
			frame.setVisible(true);
		});
		return p[0];
	}

	private static void click(String sButton) throws Exception {
		// sButton is the private field name, not the button text.
		JButton btn = (JButton) get(pnl, sButton);
		SwingUtilities.invokeAndWait(() -> btn.doClick());
	}

	private static void click(Component c, int iX, int iY) throws Exception {
		// Only MOUSE_CLICKED is sent, with no press or release, so it reaches mouseClicked
		// listeners; the arguments give click count 1, no modifiers and no popup trigger.
		SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), 0, iX, iY, 1, false)));
	}

	private static void clickMap(geminiLoginPanel p, int iX, int iY) throws Exception {
		// The map is the first geminiLoginPanelPlotCanvas in the panel's tree.
		click(cmnTestServer.find(p, geminiLoginPanelPlotCanvas.class), iX, iY);
	}

	@Test
	public void loginWarnsOtherUsersAndClearEmptiesTheField() throws Exception {
		JTextField txt = (JTextField) get(pnl, "txtEmail");
		txt.setText("committee@geosurvey.example");
		click("btnLogin");
		assertEquals("You have successfully logged in", ((javax.swing.JLabel) get(pnl, "lbl")).getText());

		txt.setText("someone@else.example");
		// The second address must be refused with a dialog, so the watcher starts before the
		// click.
		Future<String> fMsg = cmnTestServer.closeNextDialog();
		click("btnLogin");
		assertTrue(fMsg.get().startsWith("NOT a Valid Type Log Committee User."));

		click("btnClear");
		assertEquals("", txt.getText());
	}

	@Test
	public void chosenModeButtonIsYellowTheOtherGray() throws Exception {
		click("btnArea");
		// Yellow marks the chosen mode and gray the other; both orders are checked, so pressing
		// either button must recolor both.
		assertEquals(new Color(255, 255, 0), ((JButton) get(pnl, "btnArea")).getBackground());
		assertEquals(new Color(100, 100, 100), ((JButton) get(pnl, "btnCounty")).getBackground());
		click("btnCounty");
		assertEquals(new Color(255, 255, 0), ((JButton) get(pnl, "btnCounty")).getBackground());
		assertEquals(new Color(100, 100, 100), ((JButton) get(pnl, "btnArea")).getBackground());
	}

	@Test
	public void mapClickShowsCountyOrAreaGridWithWells() throws Exception {
		click("btnCounty");
		clickMap(pnl, 240, 130);				// ellis
		JFrame pMap = (JFrame) get(pnl, "pMap");
		assertEquals("COUNTY: ELLIS", pMap.getTitle());
		assertEquals(25, ((utilLandGridListStruct) get(pnl, "stLandGrid")).iCount);
		assertEquals(5, ((iqstratHeadersListStruct) get(pnl, "stWells")).iCount);

		// A click outside every county must leave pMap as the same frame object, which assertSame
		// checks.
		clickMap(pnl, 500, 300);				// no county
		assertSame(pMap, get(pnl, "pMap"));

		// In area mode the same point (240,130) must give area 1, a 50-cell grid and 6 wells,
		// against 25 cells and 5 wells in county mode.
		click("btnArea");
		clickMap(pnl, 240, 130);
		pMap = (JFrame) get(pnl, "pMap");
		assertEquals("AREA: (1) Central Kansas Uplift", pMap.getTitle());
		assertEquals(50, ((utilLandGridListStruct) get(pnl, "stLandGrid")).iCount);
		assertEquals(6, ((iqstratHeadersListStruct) get(pnl, "stWells")).iCount);
		pMap.dispose();

		// A second panel with sApp "CO2" checks that the same kind of click fetches the CO2 well
		// list; only its map frame is disposed here.
		geminiLoginPanel pCO2 = makePanel("CO2");
		clickMap(pCO2, 290, 130);				// russell
		iqstratHeadersListStruct stWells = (iqstratHeadersListStruct) get(pCO2, "stWells");
		assertEquals(2, stWells.iCount);
		assertEquals("Hall-Gurney CO2 1", stWells.stItem[0].sName);
		((JFrame) get(pCO2, "pMap")).dispose();
	}

	@Test
	public void selectedWellsAreLoadedAndTheMapCloses() throws Exception {
		click("btnCounty");
		clickMap(pnl, 240, 130);
		geminiAreaControlFrame pMap = (geminiAreaControlFrame) get(pnl, "pMap");
		JButton btnLoad = (JButton) get(pMap, "btnLoad");
		// Load with no wells chosen must keep the map open and create no load frame.
		SwingUtilities.invokeAndWait(() -> btnLoad.doClick());		// none chosen
		assertSame(pMap, get(pnl, "pMap"));
		assertTrue(pMap.isDisplayable());
		assertNull(get(pnl, "pLoad"));

		Component pPlot = pMap.getContentPane().getComponent(0);
		// iXw and iYw hold each well's pixel point on the map, so clicks hit wells without fixed
		// coordinates.
		int[] iX = (int[]) get(pMap, "iXw");
		int[] iY = (int[]) get(pMap, "iYw");
		click(pPlot, iX[0], iY[0]);
		// A click 3 pixels right and up of well 1 still selects it; clicking its exact point again
		// unselects it, leaving wells 0 and 2.
		click(pPlot, iX[1] + 3, iY[1] - 3);
		click(pPlot, iX[1], iY[1]);							// unselects
		click(pPlot, iX[2], iY[2]);
		iqstratHeadersListStruct st = pMap.getWellList();
		assertEquals(2, st.iCount);
		assertEquals("Schmidt 1", st.stItem[0].sName);
		assertEquals("Werth A-1", st.stItem[1].sName);

		// A Load with two wells chosen must open the load frame with both wells, null the pMap
		// field and dispose the map.
		SwingUtilities.invokeAndWait(() -> btnLoad.doClick());
		geminiLoadDataFrame pLoad = (geminiLoadDataFrame) get(pnl, "pLoad");
		assertEquals("Step 2: Load Type Log Well Data", pLoad.getTitle());
		assertEquals(2, pLoad.getWellCount());
		assertNull(get(pnl, "pMap"));
		assertFalse(pMap.isDisplayable());
		pLoad.dispose();
	}

	@Test
	public void getCountyMatchesInsideTheBoxOnly() {
		// The three points span a box of x 10 to 40 and y 5 to 30.
		geminiKSMapCountyStruct st = new geminiKSMapCountyStruct();
		st.sCounty = "ellis";
		st.iTotal = 3;
		st.iX = new int[] { 10, 40, 25 };
		st.iY = new int[] { 5, 30, 12 };
		// The point (20,20) lies inside the box, so the county name comes back.
		assertEquals("ellis", pnl.getCounty(0, st, 20, 20));
		// x=10 equals the smallest x yet gives NO COUNTY, so a point on the edge counts as
		// outside; x=50 lies past the largest x, 40.
		assertEquals("NO COUNTY", pnl.getCounty(0, st, 10, 20));
		assertEquals("NO COUNTY", pnl.getCounty(0, st, 50, 20));
	}
}
