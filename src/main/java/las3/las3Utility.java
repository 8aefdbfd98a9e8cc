/*
 * Copies a file's section list so that each section, its mnemonic array and each row of text
 * values are new arrays; the strings inside them are shared.
 */
package las3;

public class las3Utility {

	public static las3ListStruct copyList(las3ListStruct st) {
		las3ListStruct stCopy = null;

		if (st != null) {
			stCopy = new las3ListStruct();
			stCopy.iCount = st.iCount;
			stCopy.stItem = new las3Struct[st.iCount];
			for (int i=0; i<st.iCount; i++) {
				stCopy.stItem[i] = new las3Struct();
				stCopy.stItem[i].sType = st.stItem[i].sType;
				stCopy.stItem[i].iCurves = st.stItem[i].iCurves;
				stCopy.stItem[i].sMnemonic = st.stItem[i].sMnemonic.clone();
				stCopy.stItem[i].iRows = st.stItem[i].iRows;
				// The rows are sized by iRows, so sData must hold at least that many rows.
				stCopy.stItem[i].sData = new String[st.stItem[i].iRows][];
				for (int j=0; j<st.stItem[i].iRows; j++) {
					stCopy.stItem[i].sData[j] = st.stItem[i].sData[j].clone();
				}
			}
		}
		return stCopy;
	}
}
