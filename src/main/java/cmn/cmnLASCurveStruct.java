package cmn;

/**
 * A log curve as a standard tool describes it.
 */
public class cmnLASCurveStruct {
	public String sToolKID = new String("");
	public String sMnemonic = new String("");
	public String sCurveName = new String("");
	public String sCurveUnits = new String("");
	public String sCurveDescription = new String("");
	public double dToolMinimumValue = 0.0;
	public double dToolMaximumValue = 0.0;
}
