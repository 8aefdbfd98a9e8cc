/*
 * Fetches an XML reply from a URL and turns every file element into a LAS file entry. Each entry
 * holds its directory and file name, its depth range and up to twelve comma-separated log flags.
 * The list is sized by the number of file elements found, so a reply with none gives an empty
 * list. Any failure to open, read or parse the reply gives null.
 */
package xml;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import cmn.cmnLASFileListStruct;
import cmn.cmnLASFileStruct;
import cmn.cmnString;

/**
 * Reads the list of a well's LAS files, e.g.
 * <las_files><file sDirectory="http://.../las/" sFilename="a.las" depthStart="2800"
 * depthEnd="3600" iLog="1,1,1,0,0,1,0,0,0,0,0,0"/></las_files>
 */
public class ReadLASFileXMLFile {
	private int iType = 0;

	public ReadLASFileXMLFile(int iType) {
		this.iType = iType;
	}

	//====================================================
	// method to read the LAS file list at sURL, null
	// where the reply can't be read
	//====================================================
	public cmnLASFileListStruct Process(String sURL) {
		cmnLASFileListStruct stList = null;
		NodeList pNodes = null;
		Element pItem = null;
		String[] sLog = null;

		try (InputStream pIn = new URL(sURL).openStream()) {
			pNodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pIn).getElementsByTagName("file");
			stList = new cmnLASFileListStruct();
			stList.iCount = pNodes.getLength();
			stList.stItem = new cmnLASFileStruct[stList.iCount];
			for (int i=0; i<stList.iCount; i++) {
				pItem = (Element) pNodes.item(i);
				stList.stItem[i] = new cmnLASFileStruct();
				stList.stItem[i].sDirectory = pItem.getAttribute("sDirectory");
				stList.stItem[i].sFilename = pItem.getAttribute("sFilename");
				stList.stItem[i].depthStart = cmnString.stringToDouble(pItem.getAttribute("depthStart"));
				stList.stItem[i].depthEnd = cmnString.stringToDouble(pItem.getAttribute("depthEnd"));
				// Each comma-separated flag passes through cmnString's conversion and is then cast
				// to int, which drops any fraction.
				sLog = pItem.getAttribute("iLog").split(",");
				// At most twelve flags are read and any extra ones are ignored; for example,
				// "1,1,0" sets only the first three.
				for (int j=0; j<sLog.length && j<12; j++) {
					stList.stItem[i].iLog[j] = (int) cmnString.stringToDouble(sLog[j]);
				}
			}
		}
		catch (Exception e) {
			stList = null;
		}
		return stList;
	}
}
