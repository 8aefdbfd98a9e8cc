package cmn;

/**
 * One LAS file of a well: where it is, its depth range and the kinds of log it holds.
 */
public class cmnLASFileStruct {
	public String sDirectory = new String("");	// URL of the folder, ending in "/"
	public String sFilename = new String("");
	public double depthStart = 0.0;
	public double depthEnd = 0.0;
	/**
	 * 0 deep resistivity, 1 density, 2 neutron, 3 sonic, 4 shallow resistivity, 5 GR, 6 SP,
	 * 7 PE, 8 THOR, 9 URAN, 10 POTA, 11 outcrop; above 0 where the file has it.
	 */
	public int[] iLog = new int[12];
}
