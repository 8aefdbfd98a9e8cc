package cmn;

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
}
