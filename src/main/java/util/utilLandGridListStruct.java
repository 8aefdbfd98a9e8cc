package util;

/**
 * The township-range cells of one or more counties.
 */
public class utilLandGridListStruct {
	public int iCount = 0;
	public utilLandGridStruct[] stItem = null;

	public void delete() {
		iCount = 0;
		stItem = null;
	}
}
