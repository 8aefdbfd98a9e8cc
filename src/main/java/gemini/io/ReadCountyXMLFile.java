package gemini.io;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import gemini.geminiCountyListStruct;
import gemini.geminiCountyStruct;

/**
 * Reads the server's list of areas and their counties, e.g.
 * <counties><county idArea="1" sArea="Central Kansas Uplift" sCounty="ellis"/></counties>
 */
public class ReadCountyXMLFile {
	private int iType = 0;

	public ReadCountyXMLFile(int iType) {
		this.iType = iType;
	}

	//====================================================
	// method to read the county list at sURL, null where
	// the reply can't be read
	//====================================================
	public geminiCountyListStruct Process(String sURL) {
		geminiCountyListStruct stList = null;
		NodeList pNodes = null;
		Element pItem = null;

		try (InputStream pIn = new URL(sURL).openStream()) {
			pNodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pIn).getElementsByTagName("county");
			stList = new geminiCountyListStruct();
			stList.iCount = pNodes.getLength();
			stList.stItem = new geminiCountyStruct[stList.iCount];
			for (int i=0; i<stList.iCount; i++) {
				pItem = (Element) pNodes.item(i);
				stList.stItem[i] = new geminiCountyStruct();
				stList.stItem[i].idArea = Integer.parseInt(pItem.getAttribute("idArea"));
				stList.stItem[i].sArea = pItem.getAttribute("sArea");
				stList.stItem[i].sCounty = pItem.getAttribute("sCounty");
			}
		}
		catch (Exception e) {
			stList = null;
		}
		return stList;
	}
}
