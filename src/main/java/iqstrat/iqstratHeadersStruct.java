package iqstrat;

/**
 * A well's header.
 */
public class iqstratHeadersStruct {
	public String sKID = new String("");
	public String sAPI = new String("");
	public String sName = new String("");
	public String status = new String("");
	public double dLatitude = 0.0;
	public double dLongitude = 0.0;
	public double depth = 0.0;	// total depth
	public double dGL = 0.0;		// ground level elevation
	public double dKB = 0.0;		// kelly bushing elevation
	public double dDF = 0.0;		// derrick floor elevation
}
