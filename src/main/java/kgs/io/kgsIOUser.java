package kgs.io;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

import cmn.cmnString;

import kgs.kgsUserStruct;

/**
 * Asks the user service for an e-mail's user: <users><user sKEY="..."/></users>, where the key
 * "0" is not a committee user.
 */
public class kgsIOUser {

	//====================================================
	// method to return the user of the e-mail, null where
	// no reply could be read
	//====================================================
	public static kgsUserStruct login(String sEmail) {
		kgsUserStruct stUser = null;
		String sURL = "http://strata-data.example/ords/" + "iqstrat.kgs_user_pkg.getXML?sEmail=" + cmnString.encode(sEmail);

		try (InputStream pIn = new URL(sURL).openStream()) {
			Element pItem = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pIn).getElementsByTagName("user").item(0);
			stUser = new kgsUserStruct();
			stUser.sKEY = pItem.getAttribute("sKEY");
		}
		catch (Exception e) {
			stUser = null;
		}
		return stUser;
	}
}
