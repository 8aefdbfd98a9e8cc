package rock.color;

public class rockColorUtility {

	//====================================================
	// method to return a copy of the list and delete it
	//====================================================
	public static rockColorListStruct transfer(rockColorListStruct st) {
		rockColorListStruct stCopy = null;

		if (st != null) {
			stCopy = new rockColorListStruct();
			stCopy.iCount = st.iCount;
			st.delete();
		}
		return stCopy;
	}
}
