package iqstrat.io;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;

/**
 * Reads the server's reply to a save or delete: <reply><error>text</error></reply>, where an
 * empty error means success.
 */
public class ReadErrorXMLFile {
	private int iType = 0;

	public ReadErrorXMLFile(int iType) {
		this.iType = iType;
	}

	//====================================================
	// method to return the server's error text, "" on
	// success, or why no reply could be read
	//====================================================
	public String Process(String sURL) {
		String sError = null;
		Node pError = null;

		try (InputStream pIn = new URL(sURL).openStream()) {
			pError = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pIn).getElementsByTagName("error").item(0);
			sError = (pError == null) ? "No error element in the server's reply" : pError.getTextContent();
		}
		catch (Exception e) {
			sError = "Could not read the server's reply: " + e;
		}
		return sError;
	}
}
