package las3;

/**
 * One data section of a LAS 3.0 file: its curves and its rows of values as text.
 */
public class las3Struct {
	public String sType = new String("");	// e.g. "Log", "Geo"
	public int iCurves = 0;
	public String[] sMnemonic = null;		// [iCurves], the index curve first
	public int iRows = 0;
	public String[][] sData = null;		// [iRows][iCurves]
}
