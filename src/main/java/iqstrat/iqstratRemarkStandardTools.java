package iqstrat;

/**
 * The columns of the geologist's remarks in a LAS 3.0 file.
 */
public class iqstratRemarkStandardTools {
	// {KID, mnemonic, name, units}
	public static final String[][] CURVES = {
		{ "G0001", "TOP",  "Top Depth",  "F" },
		{ "G0002", "BASE", "Base Depth", "F" },
		{ "G0003", "TEXT", "Remarks",    "" },
	};
}
