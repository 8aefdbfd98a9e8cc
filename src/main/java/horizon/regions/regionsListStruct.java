package horizon.regions;

/**
 * A list of regions.
 */
public class regionsListStruct {
	public int iCount = 0;
	public regionsStruct[] stItem = null;

	public void delete() {
		iCount = 0;
		stItem = null;
	}
}
