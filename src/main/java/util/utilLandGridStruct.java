package util;

/**
 * One township-range cell of the Public Land Survey grid; its sections are its 6x6 subdivision.
 */
public class utilLandGridStruct {
	public int iTownship = 0;
	public String sTownship = new String("S");	// N or S
	public int iRange = 0;
	public String sRange = new String("W");		// E or W
	public double dNorth = 0.0;		// latitudes
	public double dSouth = 0.0;
	public double dEast = 0.0;		// longitudes
	public double dWest = 0.0;
}
