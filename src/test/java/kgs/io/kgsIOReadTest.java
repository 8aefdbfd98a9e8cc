/*
 * Calls the readers of the data access layer directly and checks counts and selected fields of the
 * parsed lists. Each reader fetches an XML reply over HTTP, and cmnTestServer's proxy setting
 * sends these requests to the local server. This includes the absolute URLs passed to getData.
 * testLogin checks the key the user lookup gives for a known, an unknown and an empty address.
 * testUnreadableReply checks how two XML readers behave when the URL has no document.
 */
package kgs.io;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import cmn.cmnLASFileListStruct;
import cmn.cmnTestServer;
import gemini.geminiCountyListStruct;
import gemini.gui.geminiLoginPanel;
import horizon.regions.regionsListStruct;
import horizon.strat.stratListStruct;
import iqstrat.iqstratHeadersListStruct;
import iqstrat.io.ReadErrorXMLFile;
import iqstrat.io.iqstratIOHeaders;
import xml.ReadLASFileXMLFile;

public class kgsIOReadTest {

	@BeforeClass
	public static void setUp() throws Exception {
		cmnTestServer.start();
	}

	@Test
	public void testReaders() {
		geminiCountyListStruct stCounties = geminiLoginPanel.ReadAreaCounties();
		assertEquals(3, stCounties.iCount);
		assertEquals("ellis", stCounties.stItem[0].sCounty);
		assertEquals(1, stCounties.stItem[0].idArea);

		iqstratHeadersListStruct stWells = iqstratIOHeaders.getData(1,
			"http://dbserver.geosurvey.example/ords/iqstrat.iqstrat_type_log_wells_pkg.getWellXML?sArea=1");
		assertEquals(6, stWells.iCount);
		assertEquals("Schmidt 1", stWells.stItem[0].sName);
		// The 1e-9 delta compares the parsed decimal with the literal without needing exact binary
		// equality.
		assertEquals(-99.30, stWells.stItem[0].dLongitude, 1e-9);
		// The same reader parses the CO2 well list when given a CO2 URL.
		stWells = iqstratIOHeaders.getData(1,
			"http://dbserver.geosurvey.example/ords/iqstrat.iqstrat_doe_co2_wells_pkg.getWellXML?sCounty=russell");
		assertEquals(2, stWells.iCount);

		cmnLASFileListStruct stFiles = kgsIORead.ReadLASFileInformation("15-051-20001", 1);
		assertEquals(2, stFiles.iCount);
		assertEquals("1006100001_2.las", stFiles.stItem[1].sFilename);
		// Each file carries one flag per log kind, twelve in all, parsed from the reply.
		assertArrayEquals(new int[] {0,0,0,1,0,1,0,0,0,0,0,0}, stFiles.stItem[1].iLog);
		assertEquals(2, kgsIORead.ReadLASFileInformation2("1006100001", 1).iCount);
		stFiles = kgsIORead.ReadLASFileInformationOC("1006100003", 1);
		assertEquals(1, stFiles.iCount);
		// The OC reader must keep the directory the reply gives, along with the file's depth
		// range.
		assertEquals("http://www.geosurvey.example/PRS/Ozark/TYPE_LOG/las/", stFiles.stItem[0].sDirectory);
		assertEquals(3550.0, stFiles.stItem[0].depthEnd, 0.0);

		regionsListStruct stRegions = kgsIORead.ReadWellRegions("15-189-20001", 1);
		assertEquals(2, stRegions.iCount);
		assertEquals("Hugoton Embayment", stRegions.stItem[0].sName);

		// The test expects a match whatever the case and on part of a name: "sHaLe" and "Heebner
		// Sh" both find key "1030".
		stratListStruct stTops = kgsIORead.ReadByPartialName("sHaLe", 1);
		assertEquals(1, stTops.iCount);
		assertEquals("1030", stTops.stItem[0].sKEY);
		assertEquals("1030", kgsIORead.ReadByPartialName("Heebner Sh", 1).stItem[0].sKEY);
		assertEquals(6, kgsIORead.ReadWellRegions("TL", "Survey", "15-051-20001", 1).iCount);
		assertEquals(9, kgsIORead.ReadWellRegions0("TL", "1006100001", 1).iCount);
		// A well with no regions from this reader must give an empty list with count 0, not null.
		assertEquals(0, kgsIORead.ReadWellRegions0("TL", "1006400001", 1).iCount);
		stTops = kgsIORead.ReadWellRegions2("CO2", "Operator", "1006400001", 1);
		assertEquals(2, stTops.iCount);
		assertEquals("Lansing Group", stTops.stItem[1].sName);
		assertEquals(2890.0, stTops.stItem[1].depthStart, 0.0);
		stTops = kgsIORead.ReadWellEvalRegions2("1030", "1006100001", 1);
		assertEquals(1, stTops.iCount);
		assertEquals("Good marker", stTops.stItem[0].sEval);
	}

	@Test
	public void testLogin() {
		assertEquals("TL-1001", kgsIOUser.login("committee@geosurvey.example").sKEY);
		// An unknown or empty address must give key "0", not a null user.
		assertEquals("0", kgsIOUser.login("someone@example.com").sKEY);
		assertEquals("0", kgsIOUser.login("").sKEY);
	}

	@Test
	public void testUnreadableReply() {
		String sURL = "http://www.geosurvey.example/PRS/no_such_list.xml";
		// For the same missing document the LAS list reader gives null, while the error reader
		// gives non-empty text.
		assertNull(new ReadLASFileXMLFile(1).Process(sURL));
		assertTrue(new ReadErrorXMLFile(1).Process(sURL).length() > 0);
	}
}
