package horizon.regions;

/**
 * A region a well lies in.
 */
public class regionsStruct {
	public String sKEY = new String("");
	public String sName = new String("");
}
