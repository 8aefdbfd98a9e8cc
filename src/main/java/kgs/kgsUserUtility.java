/*
 * Copies a user's key into a new struct; null copies to null.
 */
package kgs;

public class kgsUserUtility {

	public static kgsUserStruct copy(kgsUserStruct st) {
		kgsUserStruct stCopy = null;

		if (st != null) {
			stCopy = new kgsUserStruct();
			stCopy.sKEY = st.sKEY;
		}
		return stCopy;
	}
}
