package las;

/**
 * The log of a LAS file as the profile plot needs it: its curves' values at each depth.
 */
public class lasFileDataStruct {
	public double depthStart = 0.0;
	public double depthEnd = 0.0;
	public int iColorlithDefault = 0;
	public double dNull = -999.25;		// the file's NULL value

	public int iRows = 0;
	public int iCurves = 0;
	public String[] sMnemonic = null;	// the curves, depth not included
	public double[] depths = null;		// [iRows]
	public double[][] dValues = null;	// [iCurves][iRows], dNull where no value

	public void delete() {
		iRows = 0;
		iCurves = 0;
		sMnemonic = null;
		depths = null;
		dValues = null;
	}
}
