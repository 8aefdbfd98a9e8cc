package horizon.strat.io;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import cmn.cmnString;

import horizon.strat.stratListStruct;
import horizon.strat.stratStruct;

/**
 * Reads a list of tops (or of Zeller units, which have no depths), e.g.
 * <tops><top sKEY="1030" sName="Heebner Shale" sSource="Survey" depthStart="3010"
 * depthEnd="3028" sEval=""/></tops>
 */
public class ReadStratUnitsXMLFile {
	private int iType = 0;

	public ReadStratUnitsXMLFile(int iType) {
		this.iType = iType;
	}

	//====================================================
	// method to read the tops at sURL, null where the
	// reply can't be read
	//====================================================
	public stratListStruct Process(String sURL) {
		stratListStruct stList = null;
		NodeList pNodes = null;
		Element pItem = null;

		try (InputStream pIn = new URL(sURL).openStream()) {
			pNodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pIn).getElementsByTagName("top");
			stList = new stratListStruct();
			stList.iCount = pNodes.getLength();
			stList.stItem = new stratStruct[stList.iCount];
			for (int i=0; i<stList.iCount; i++) {
				pItem = (Element) pNodes.item(i);
				stList.stItem[i] = new stratStruct();
				stList.stItem[i].sKEY = pItem.getAttribute("sKEY");
				stList.stItem[i].sName = pItem.getAttribute("sName");
				stList.stItem[i].sSource = pItem.getAttribute("sSource");
				stList.stItem[i].depthStart = cmnString.stringToDouble(pItem.getAttribute("depthStart"));
				stList.stItem[i].depthEnd = cmnString.stringToDouble(pItem.getAttribute("depthEnd"));
				stList.stItem[i].sEval = pItem.getAttribute("sEval");
			}
		}
		catch (Exception e) {
			stList = null;
		}
		return stList;
	}
}
