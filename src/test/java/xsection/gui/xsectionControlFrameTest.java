/*
 * Exercises the path from the load-data frame to the cross-section profile. A test server is
 * started, a header list is fetched and cut to two wells, and a load frame is wired into the login
 * panel by reflection so that the panel's notifier can reach it. Buttons on the second well's load
 * panel are clicked on the event thread, and then "Create Profile Plot" is sent through the
 * notifier. The test checks that the profile is showing, that the load frame is no longer
 * displayable, that each well's data sits at its own index, and that green pixels appear only in
 * the right-hand columns of the painted plot.
 */
package xsection.gui;

import static cmn.cmnTestServer.get;
import static org.junit.Assert.*;

import cmn.cmnStruct;
import cmn.cmnTestServer;

import gemini.gui.geminiLoadDataFrame;
import gemini.gui.geminiLoginPanel;

import horizon.strat.stratListStruct;

import iqstrat.io.iqstratIOHeaders;
import iqstrat.iqstratHeadersListStruct;
import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratRemarkListStruct;
import iqstrat.iqstratStruct;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import las.lasFileDataStruct;

import org.junit.Test;

public class xsectionControlFrameTest {

	/**
	 * Reads the named button field from o through the test helper and clicks it with
	 * invokeAndWait, so its handlers finish on the event thread before the test goes on.
	 */
	private static void click(Object o, String sButton) throws Exception {
		JButton btn = (JButton) get(o, sButton);
		SwingUtilities.invokeAndWait(() -> btn.doClick());
	}

	//====================================================
	// the LAS file, remarks and tops loaded for one well
	// and nothing for the other reach the profile
	//====================================================
	@Test
	public void profileDrawsWhatTheLoadFrameHandedOver() throws Exception {
		cmnTestServer.start();
		iqstratStruct stStruct = new iqstratStruct();
		stStruct.stCMN = new cmnStruct();
		geminiLoginPanel pLogin = new geminiLoginPanel(null, stStruct);
		Observable notifier = (Observable) get(pLogin, "notifier");
		iqstratHeadersListStruct stList = iqstratIOHeaders.getData(1,
			"http://dbserver.geosurvey.example/ords/iqstrat.iqstrat_type_log_wells_pkg.getWellXML?sCounty=ellis");
		// Keeping only the first two headers leaves index 0 with nothing loaded, while index 1
		// receives what the clicks load.
		stList.iCount = 2;		// Schmidt 1 (nothing loaded), Dreiling 2

		geminiLoadDataFrame pLoad = new geminiLoadDataFrame(notifier, stStruct, stList);
		// Set by reflection so that the login panel holds this frame when the notification below
		// is handled.
		Field f = geminiLoginPanel.class.getDeclaredField("pLoad");
		f.setAccessible(true);
		f.set(pLogin, pLoad);
		// Element 1 of pnlLoad is the panel for the second well.
		Object pnl = ((Object[]) get(pLoad, "pnlLoad"))[1];
		click(pnl, "btnLAS");
		click(get(pnl, "pFiles"), "btnSelect");
		click(pnl, "btnTops");

		// Sent on the event thread, like the clicks, so the profile is built before the assertions
		// read it.
		SwingUtilities.invokeAndWait(() -> notifier.notifyObservers("Create Profile Plot"));
		xsectionControlFrame profile = (xsectionControlFrame) get(pLogin, "profile");
		assertTrue(profile.isShowing());
		assertFalse(pLoad.isDisplayable());

		iqstratHeadersStruct[] stHeader = (iqstratHeadersStruct[]) get(profile, "stHeader");
		lasFileDataStruct[] stLAS = (lasFileDataStruct[]) get(profile, "stLAS");
		assertEquals("Schmidt 1", stHeader[0].sName);
		assertEquals("Dreiling 2", stHeader[1].sName);
		assertNull(stLAS[0]);
		assertEquals(2900.0, stLAS[1].depthStart, 0.0);
		assertEquals(9, ((stratListStruct[]) get(profile, "stTops"))[1].iCount);
		assertEquals(3, ((iqstratRemarkListStruct[]) get(profile, "stRemarks"))[1].iCount);

		// the curve is drawn in the second track only
		JPanel p = (JPanel) get(profile, "pPlot");
		// The image takes the panel's current size, and paint draws into it on the event thread.
		BufferedImage im = new BufferedImage(p.getWidth(), p.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> p.paint(im.createGraphics()));
		int[] iCurve = { 0, 0 };
		for (int x=0; x<im.getWidth(); x++) {
			for (int y=60; y<im.getHeight(); y++) {
				int c = im.getRGB(x, y);
				// A pixel counts when its green byte beats its red byte by more than 60. For
				// example, 0x20C020 has green 192 and red 32, and 192 > 92. Columns below 290
				// count in bucket 0, and the rest count in bucket 1.
				if (((c >> 8) & 255) > ((c >> 16) & 255) + 60) iCurve[x < 290 ? 0 : 1]++;		// green
			}
		}
		assertEquals(0, iCurve[0]);
		assertTrue(iCurve[1] > 100);
		// Closed on the event thread so that the frame does not outlive the test.
		SwingUtilities.invokeAndWait(() -> profile.close());
	}
}
