package horizon.strat;

/**
 * A list of tops.
 */
public class stratListStruct {
	public int iCount = 0;
	public stratStruct[] stItem = null;

	public void delete() {
		iCount = 0;
		stItem = null;
	}
}
