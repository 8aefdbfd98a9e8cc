package iqstrat;

/**
 * A list of the geologist's remarks.
 */
public class iqstratRemarkListStruct {
	public int iCount = 0;
	public iqstratRemarkStruct[] stItem = null;

	public void delete() {
		iCount = 0;
		stItem = null;
	}
}
