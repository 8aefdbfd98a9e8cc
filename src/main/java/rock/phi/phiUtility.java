package rock.phi;

public class phiUtility {

	//====================================================
	// method to return a copy of the list and delete it
	//====================================================
	public static phiListStruct transfer(phiListStruct st) {
		phiListStruct stCopy = null;

		if (st != null) {
			stCopy = new phiListStruct();
			stCopy.iCount = st.iCount;
			st.delete();
		}
		return stCopy;
	}
}
