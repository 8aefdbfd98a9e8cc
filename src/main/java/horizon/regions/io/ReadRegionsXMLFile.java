/*
 * Fetches a well's regions as XML from a URL and turns each region element into a regionsStruct
 * with its key and name.
 */
package horizon.regions.io;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import horizon.regions.regionsListStruct;
import horizon.regions.regionsStruct;

/**
 * Reads the regions of a well, e.g.
 * <regions><region sKEY="101" sName="Central Kansas Uplift"/></regions>
 */
public class ReadRegionsXMLFile {
	private int iType = 0;

	public ReadRegionsXMLFile(int iType) {
		this.iType = iType;
	}

	//====================================================
	// method to read the regions at sURL, null where the
	// reply can't be read
	//====================================================
	public regionsListStruct Process(String sURL) {
		regionsListStruct stList = null;
		NodeList pNodes = null;
		Element pItem = null;

		// The stream is closed on every path, and any failure to open, parse or read the reply
		// gives null.
		try (InputStream pIn = new URL(sURL).openStream()) {
			pNodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pIn).getElementsByTagName("region");
			stList = new regionsListStruct();
			stList.iCount = pNodes.getLength();
			// A reply with no region elements gives a list with iCount 0, not null.
			stList.stItem = new regionsStruct[stList.iCount];
			for (int i=0; i<stList.iCount; i++) {
				pItem = (Element) pNodes.item(i);
				stList.stItem[i] = new regionsStruct();
				// A missing attribute reads as an empty string, since DOM's getAttribute returns
				// that.
				stList.stItem[i].sKEY = pItem.getAttribute("sKEY");
				stList.stItem[i].sName = pItem.getAttribute("sName");
			}
		}
		catch (Exception e) {
			stList = null;
		}
		return stList;
	}
}
