package cmn;

import java.net.URLEncoder;

public class cmnString {

	//====================================================
	// method to return the number in a text, 0.0 where
	// the text is not one
	//====================================================
	public static double stringToDouble(String str) {
		double dValue = 0.0;

		try {
			dValue = Double.parseDouble(str.trim());
		}
		catch (Exception e) {
			dValue = 0.0;
		}
		return dValue;
	}

	//====================================================
	// method to return a text encoded for a URL query,
	// e.g. "Lansing & KC" gives "Lansing+%26+KC"
	//====================================================
	public static String encode(String str) {
		String sValue = str;

		try {
			sValue = URLEncoder.encode(str, "UTF-8");
		}
		catch (Exception e) {
			sValue = str;
		}
		return sValue;
	}
}
