package cmn;

/**
 * The LAS files listed for a well.
 */
public class cmnLASFileListStruct {
	public int iCount = 0;
	public cmnLASFileStruct[] stItem = null;

	public void delete() {
		iCount = 0;
		stItem = null;
	}
}
