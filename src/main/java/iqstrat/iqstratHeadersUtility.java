/*
 * Copies well headers field by field, and lists of them item by item, so each copy is a new struct
 * whose edits never reach the original. The strings are shared, which Java's immutable strings
 * allow.
 */
package iqstrat;

public class iqstratHeadersUtility {

	public static iqstratHeadersStruct copy(iqstratHeadersStruct st) {
		iqstratHeadersStruct stCopy = null;

		// A null header copies to null.
		if (st != null) {
			stCopy = new iqstratHeadersStruct();
			stCopy.sKID = st.sKID;
			stCopy.sAPI = st.sAPI;
			stCopy.sName = st.sName;
			stCopy.status = st.status;
			stCopy.dLatitude = st.dLatitude;
			stCopy.dLongitude = st.dLongitude;
			stCopy.depth = st.depth;
			stCopy.dGL = st.dGL;
			stCopy.dKB = st.dKB;
			stCopy.dDF = st.dDF;
		}
		return stCopy;
	}

	//====================================================
	// a header holds no lists, so its transfer is a copy
	//====================================================
	public static iqstratHeadersStruct transfer(iqstratHeadersStruct st) {
		return copy(st);
	}

	public static iqstratHeadersListStruct copyList(iqstratHeadersListStruct st) {
		iqstratHeadersListStruct stCopy = null;

		if (st != null) {
			stCopy = new iqstratHeadersListStruct();
			stCopy.iCount = st.iCount;
			// The array is sized by iCount, so stItem must hold at least iCount entries; a null
			// entry copies to null through copy.
			stCopy.stItem = new iqstratHeadersStruct[st.iCount];
			for (int i=0; i<st.iCount; i++) {
				stCopy.stItem[i] = copy(st.stItem[i]);
			}
		}
		return stCopy;
	}
}
