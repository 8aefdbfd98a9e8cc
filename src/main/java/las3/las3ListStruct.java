package las3;

/**
 * The data sections of one LAS 3.0 file.
 */
public class las3ListStruct {
	public int iCount = 0;
	public las3Struct[] stItem = null;

	public void delete() {
		iCount = 0;
		stItem = null;
	}
}
