package rock.sedimentary;

public class sedimentaryUtility {

	//====================================================
	// method to return a copy of the list and delete it
	//====================================================
	public static sedimentaryListStruct transfer(sedimentaryListStruct st) {
		sedimentaryListStruct stCopy = null;

		if (st != null) {
			stCopy = new sedimentaryListStruct();
			stCopy.iCount = st.iCount;
			st.delete();
		}
		return stCopy;
	}
}
