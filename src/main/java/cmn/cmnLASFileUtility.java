package cmn;

public class cmnLASFileUtility {

	//====================================================
	// method to return a copy of the list and delete it
	//====================================================
	public static cmnLASFileListStruct transfer(cmnLASFileListStruct st) {
		cmnLASFileListStruct stCopy = null;

		if (st != null) {
			stCopy = new cmnLASFileListStruct();
			stCopy.iCount = st.iCount;
			stCopy.stItem = st.stItem;
			st.delete();
		}
		return stCopy;
	}
}
