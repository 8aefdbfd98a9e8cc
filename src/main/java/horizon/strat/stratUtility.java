package horizon.strat;

public class stratUtility {

	//====================================================
	// method to return a copy of the list and delete it
	//====================================================
	public static stratListStruct transfer(stratListStruct st) {
		stratListStruct stCopy = null;

		if (st != null) {
			stCopy = new stratListStruct();
			stCopy.iCount = st.iCount;
			stCopy.stItem = st.stItem;
			st.delete();
		}
		return stCopy;
	}
}
