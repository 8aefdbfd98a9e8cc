/*
 * Reads LAS files from the test data folder through a file URL and checks the parsed curves,
 * depths, null values and remarks. The recording Observable collects what the reader sends. The
 * missing-file test expects an error dialog and no messages.
 */
package las;

import static org.junit.Assert.*;

import cmn.cmnTestServer;

import iqstrat.iqstratRemarkListStruct;
import iqstrat.iqstratStruct;

import java.io.File;
import java.util.ArrayList;
import java.util.Observable;
import java.util.concurrent.Future;

import las3.io.las3Read;

import org.junit.Test;

public class las3ReadTest {
	private ArrayList<Object> vSent = new ArrayList<Object>();
	private Observable notifier = new Observable() {
		public void notifyObservers(Object o) { vSent.add(o); }
	};

	private las3Read read(String sFile) {
		las3Read pRead = new las3Read(notifier, new iqstratStruct());
		// Reading happens here: read() only builds the reader and calls setPath, and the
		// missing-file dialog appears during that call.
		pRead.setPath("URL", new File("stubs/data/www/PRS/Ozark/TYPE_LOG/las").toURI().toString(), sFile);
		return pRead;
	}

	@Test
	public void readsCurvesDepthsNullsAndRemarks() {
		las3Read pRead = read("1006100002.las");		// DLM COMMA, ~Log and ~Geo
		lasFileDataStruct st = pRead.getLASData();
		assertArrayEquals(new String[] { "GR", "ILD" }, st.sMnemonic);
		assertEquals(2900.0, st.depthStart, 0);
		assertEquals(3700.0, st.depthEnd, 0);
		// The last depth row must equal depthEnd.
		assertEquals(3700.0, st.depths[st.iRows - 1], 0);
		assertEquals(2, pRead.getLAS3Data().iCount);
		iqstratRemarkListStruct stRemarks = pRead.getRemarks();
		assertEquals(3, stRemarks.iCount);
		assertEquals(3110.0, stRemarks.stItem[0].depthEnd, 0);
		assertEquals("Oolitic limestone with good porosity", stRemarks.stItem[0].sText);

		pRead = read("1006100004.las");					// DLM SPACE, NULL rows
		st = pRead.getLASData();
		// dValues is indexed [curve][row]: row 3 of GR and row 12 of ILD hold the file's null
		// value, while row 12 of GR is 131.
		assertEquals(st.dNull, st.dValues[0][3], 0);	// GR at 2950
		assertEquals(st.dNull, st.dValues[1][12], 0);	// ILD at 3400
		assertEquals(131.0, st.dValues[0][12], 0);
		assertNull(pRead.getRemarks());

		st = read("1006100005.las").getLASData();		// LAS 2.0: ~Curve and ~A
		assertArrayEquals(new String[] { "SP", "ILD" }, st.sMnemonic);
		assertEquals(2700.0, st.depthStart, 0);
		// Three files were read, one message each, and the first is "LAS 3 - Curves Selected".
		assertEquals(3, vSent.size());
		assertEquals("LAS 3 - Curves Selected", vSent.get(0));
	}

	@Test
	public void unreadableFileSaysSoAndSendsNothing() throws Exception {
		Future<String> pDialog = cmnTestServer.closeNextDialog();
		read("missing.las");
		assertTrue(pDialog.get().contains("missing.las"));
		// A failed read must send no message.
		assertTrue(vSent.isEmpty());
	}
}
