package rock.fossil;

public class fossilUtility {

	//====================================================
	// method to return a copy of the list and delete it
	//====================================================
	public static fossilListStruct transfer(fossilListStruct st) {
		fossilListStruct stCopy = null;

		if (st != null) {
			stCopy = new fossilListStruct();
			stCopy.iCount = st.iCount;
			st.delete();
		}
		return stCopy;
	}
}
