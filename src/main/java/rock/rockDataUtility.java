package rock;

public class rockDataUtility {

	//====================================================
	// method to return a copy of the list and delete it
	//====================================================
	public static rockDataListStruct transfer(rockDataListStruct st) {
		rockDataListStruct stCopy = null;

		if (st != null) {
			stCopy = new rockDataListStruct();
			stCopy.iCount = st.iCount;
			st.delete();
		}
		return stCopy;
	}
}
