/*
 * Copies remark lists into new remark structs. Transfer copies and then empties the source, so the
 * caller's original list reads as zero items with no array afterwards.
 */
package iqstrat;

public class iqstratRemarkUtility {

	public static iqstratRemarkListStruct copyList(iqstratRemarkListStruct st) {
		iqstratRemarkListStruct stCopy = null;

		// A null list gives null.
		if (st != null) {
			stCopy = new iqstratRemarkListStruct();
			stCopy.iCount = st.iCount;
			stCopy.stItem = new iqstratRemarkStruct[st.iCount];
			for (int i=0; i<st.iCount; i++) {
				stCopy.stItem[i] = new iqstratRemarkStruct();
				stCopy.stItem[i].depthStart = st.stItem[i].depthStart;
				stCopy.stItem[i].depthEnd = st.stItem[i].depthEnd;
				stCopy.stItem[i].sText = st.stItem[i].sText;
			}
		}
		return stCopy;
	}

	public static iqstratRemarkListStruct transfer(iqstratRemarkListStruct st) {
		iqstratRemarkListStruct stCopy = copyList(st);

		if (st != null) st.delete();
		return stCopy;
	}
}
