/*
 * Fetches an XML reply from a URL, parses it with the JDK's DOM parser and turns every well
 * element into a header holding its identifiers, name, status, location, total depth and three
 * elevations. The list is sized by the number of well elements, so a reply with none gives an
 * empty list rather than null. Any failure to open, read or parse the reply gives null.
 */
package iqstrat.io;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import cmn.cmnString;

import iqstrat.iqstratHeadersListStruct;
import iqstrat.iqstratHeadersStruct;

/**
 * Reads a list of well headers, e.g.
 * <wells><well sKID="1006100001" sAPI="15-051-20001" sName="Schmidt 1" status="OIL"
 * dLatitude="39.05" dLongitude="-99.3" depth="3650" dGL="2012" dKB="2020" dDF="2019"/></wells>
 */
public class iqstratIOHeaders {

	//====================================================
	// method to read the wells at sURL, null where the
	// reply can't be read
	//====================================================
	public static iqstratHeadersListStruct getData(int iType, String sURL) {
		iqstratHeadersListStruct stList = null;
		iqstratHeadersStruct st = null;
		NodeList pNodes = null;
		Element pItem = null;

		try (InputStream pIn = new URL(sURL).openStream()) {
			pNodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pIn).getElementsByTagName("well");
			stList = new iqstratHeadersListStruct();
			stList.iCount = pNodes.getLength();
			stList.stItem = new iqstratHeadersStruct[stList.iCount];
			for (int i=0; i<stList.iCount; i++) {
				pItem = (Element) pNodes.item(i);
				st = new iqstratHeadersStruct();
				// DOM's getAttribute returns an empty string for a missing attribute, so the text
				// fields are never null.
				st.sKID = pItem.getAttribute("sKID");
				st.sAPI = pItem.getAttribute("sAPI");
				st.sName = pItem.getAttribute("sName");
				st.status = pItem.getAttribute("status");
				st.dLatitude = cmnString.stringToDouble(pItem.getAttribute("dLatitude"));
				st.dLongitude = cmnString.stringToDouble(pItem.getAttribute("dLongitude"));
				st.depth = cmnString.stringToDouble(pItem.getAttribute("depth"));
				st.dGL = cmnString.stringToDouble(pItem.getAttribute("dGL"));
				st.dKB = cmnString.stringToDouble(pItem.getAttribute("dKB"));
				st.dDF = cmnString.stringToDouble(pItem.getAttribute("dDF"));
				stList.stItem[i] = st;
			}
		}
		catch (Exception e) {
			// Discards a partly filled list, so the caller gets either every well or null.
			stList = null;
		}
		return stList;
	}
}
