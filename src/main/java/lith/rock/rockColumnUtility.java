package lith.rock;

public class rockColumnUtility {

	//====================================================
	// method to return a copy of the list and delete it
	//====================================================
	public static rockColumnListStruct transfer(rockColumnListStruct st) {
		rockColumnListStruct stCopy = null;

		if (st != null) {
			stCopy = new rockColumnListStruct();
			stCopy.iCount = st.iCount;
			st.delete();
		}
		return stCopy;
	}
}
