package horizon.strat;

/**
 * A top: a stratigraphic unit over a depth range.
 */
public class stratStruct {
	public String sKEY = new String("");		// Zeller unit id
	public String sName = new String("");
	public String sSource = new String("");
	public double depthStart = 0.0;
	public double depthEnd = 0.0;
	public String sEval = new String("");
}
