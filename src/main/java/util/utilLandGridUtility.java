/*
 * Merges land grid lists by placing shared cell references in a new array, old cells first. The
 * first list is then emptied. Transfer passes no first list, so it empties its source itself.
 */
package util;

public class utilLandGridUtility {

	//====================================================
	// method to return a copy of the list and delete it
	//====================================================
	public static utilLandGridListStruct transfer(utilLandGridListStruct st) {
		utilLandGridListStruct stCopy = addCounty(null, st);

		if (st != null) st.delete();
		return stCopy;
	}

	//====================================================
	// method to return stList's cells then stNew's
	//====================================================
	public static utilLandGridListStruct addCounty(utilLandGridListStruct stList,
													utilLandGridListStruct stNew) {
		utilLandGridListStruct stReturn = new utilLandGridListStruct();
		int iOld = (stList != null) ? stList.iCount : 0;
		int iNew = (stNew != null) ? stNew.iCount : 0;

		// Only two null lists give null; a single null list counts as zero cells.
		if (stList == null & stNew == null) return null;

		stReturn.iCount = iOld + iNew;
		stReturn.stItem = new utilLandGridStruct[stReturn.iCount];
		for (int i=0; i<iOld; i++) stReturn.stItem[i] = stList.stItem[i];
		// With 3 old and 2 new cells, the new cells land at indexes 3 and 4.
		for (int i=0; i<iNew; i++) stReturn.stItem[iOld + i] = stNew.stItem[i];

		if (stList != null) stList.delete();
		return stReturn;
	}
}
