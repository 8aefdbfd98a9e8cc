/*
 * Copies log data so that the copy owns its arrays. Transfer hands that copy back after deleting
 * the source's arrays and counts.
 */
package las;

public class lasFileDataUtility {

	public static lasFileDataStruct copy(lasFileDataStruct st) {
		lasFileDataStruct stCopy = null;

		if (st != null) {
			stCopy = new lasFileDataStruct();
			stCopy.depthStart = st.depthStart;
			stCopy.depthEnd = st.depthEnd;
			stCopy.iColorlithDefault = st.iColorlithDefault;
			stCopy.dNull = st.dNull;
			stCopy.iRows = st.iRows;
			stCopy.iCurves = st.iCurves;
			if (st.sMnemonic != null) stCopy.sMnemonic = st.sMnemonic.clone();
			if (st.depths != null) stCopy.depths = st.depths.clone();
			if (st.dValues != null) {
				stCopy.dValues = new double[st.dValues.length][];
				// Each curve row is cloned on its own, since cloning only the outer array would
				// copy the row references and leave both structs sharing their values.
				for (int i=0; i<st.dValues.length; i++) stCopy.dValues[i] = st.dValues[i].clone();
			}
		}
		return stCopy;
	}

	//====================================================
	// method to return a copy of the data and delete it
	//====================================================
	public static lasFileDataStruct transfer(lasFileDataStruct st) {
		lasFileDataStruct stCopy = copy(st);

		if (st != null) st.delete();
		return stCopy;
	}
}
