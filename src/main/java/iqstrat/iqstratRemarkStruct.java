package iqstrat;

/**
 * A geologist's remark over a depth range.
 */
public class iqstratRemarkStruct {
	public double depthStart = 0.0;
	public double depthEnd = 0.0;
	public String sText = new String("");
}
