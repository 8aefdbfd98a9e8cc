package iqstrat;

/**
 * A list of well headers.
 */
public class iqstratHeadersListStruct {
	public int iCount = 0;
	public iqstratHeadersStruct[] stItem = null;

	public void delete() {
		iCount = 0;
		stItem = null;
	}
}
