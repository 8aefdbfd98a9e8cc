package cmn;

import java.net.URL;

import kgs.kgsUserStruct;

/**
 * What every part of the program shares: the application, the code base and the logged in user.
 */
public class cmnStruct {
	/** Folder of the land grid files on the web server */
	public static final String LANDGRID = "/PRS/Ozark/TYPE_LOG/landgrid/";

	public String sApp = new String("");		// "CO2" for the CO2 program
	public URL urlDirCodeBase = null;
	public kgsUserStruct stUser = null;
}
