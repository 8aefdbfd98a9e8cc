/*
 * Round-trips writes through the local server. Each save or delete shows a message dialog, which
 * closeNextDialog catches and closes. Reads for the same well and source then check what the
 * server holds. Each save is undone by a delete, so the well's "Field Notes" tops are meant to end
 * empty. testServerError expects that empty state.
 */
package kgs.io;

import static org.junit.Assert.*;

import java.util.concurrent.Future;

import org.junit.BeforeClass;
import org.junit.Test;

import cmn.cmnTestServer;
import horizon.strat.stratListStruct;

public class kgsIOWriteTest {

	@BeforeClass
	public static void setUp() throws Exception {
		cmnTestServer.start();
	}

	@Test
	public void testSaveDeleteReadBack() throws Exception {
		Future<String> pDialog = cmnTestServer.closeNextDialog();
		// The ampersand in the name must survive the request and come back unchanged on the read.
		kgsIOWrite.SaveTopsSourceData("1006100003", "Field Notes", "1050", "Lansing & KC", 3100.0, 3230.5);
		assertEquals("Data Successfully Saved", pDialog.get());
		stratListStruct stTops = kgsIORead.ReadWellRegions2("TL", "Field Notes", "1006100003", 1);
		assertEquals(1, stTops.iCount);
		assertEquals("Lansing & KC", stTops.stItem[0].sName);
		assertEquals(3230.5, stTops.stItem[0].depthEnd, 0.0);

		pDialog = cmnTestServer.closeNextDialog();
		kgsIOWrite.DeleteTopsSourceData("1006100003", "Field Notes", "1050");
		assertEquals("Data Successfully Deleted", pDialog.get());
		// After the delete, the read must find no row for that source.
		assertEquals(0, kgsIORead.ReadWellRegions2("TL", "Field Notes", "1006100003", 1).iCount);

		pDialog = cmnTestServer.closeNextDialog();
		kgsIOWrite.SaveTopsEvalData("1006100003", "Field Notes", "1080", "Cherokee Group", 3380.0, 3420.0, "Thin & shaly");
		assertEquals("Data Successfully Saved", pDialog.get());
		stTops = kgsIORead.ReadWellEvalRegions2("1080", "1006100003", 1);
		assertEquals(1, stTops.iCount);
		assertEquals("Thin & shaly", stTops.stItem[0].sEval);

		pDialog = cmnTestServer.closeNextDialog();
		kgsIOWrite.DeleteTopsEvalData("1006100003", "Field Notes", "1080");
		assertEquals("Data Successfully Deleted", pDialog.get());
		assertEquals(0, kgsIORead.ReadWellEvalRegions2("1080", "1006100003", 1).iCount);
	}

	@Test
	public void testServerError() throws Exception {
		Future<String> pDialog = cmnTestServer.closeNextDialog();
		// NaN as the top depth makes the server reject the save; its error text becomes the dialog
		// message and no row is stored.
		kgsIOWrite.SaveTopsSourceData("1006100003", "Field Notes", "1050", "Lansing Group", Double.NaN, 3230.0);
		assertEquals("dTop is not a number: NaN", pDialog.get());
		assertEquals(0, kgsIORead.ReadWellRegions2("TL", "Field Notes", "1006100003", 1).iCount);
	}
}
