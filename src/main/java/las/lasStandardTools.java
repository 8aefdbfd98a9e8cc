/*
 * Holds the standard log curves as text rows of KID, mnemonic, name, units, minimum and maximum.
 * lasToolsTable shows columns one through five in array order, while the remarks table keeps only
 * the first four columns.
 */
package las;

/**
 * The common log curves: {KID, mnemonic, name, units, minimum, maximum}.
 */
public class lasStandardTools {
	/**
	 * The limits are strings, so any numeric use needs parsing; GR's 0 to 150 matches the fixed
	 * scale that the profile plot uses for a GR curve.
	 */
	public static final String[][] LAS_TOOLS = {
		{ "T0001", "GR",   "Gamma Ray",                       "API",  "0",     "150" },
		{ "T0002", "SP",   "Spontaneous Potential",           "MV",   "-100",  "20" },
		{ "T0003", "CALI", "Caliper",                         "IN",   "6",     "16" },
		{ "T0004", "ILD",  "Deep Induction Resistivity",      "OHMM", "0.2",   "2000" },
		{ "T0005", "ILM",  "Medium Induction Resistivity",    "OHMM", "0.2",   "2000" },
		{ "T0006", "SFL",  "Spherically Focused Resistivity", "OHMM", "0.2",   "2000" },
		{ "T0007", "NPHI", "Neutron Porosity",                "V/V",  "-0.15", "0.45" },
		{ "T0008", "RHOB", "Bulk Density",                    "G/C3", "1.95",  "2.95" },
		{ "T0009", "DRHO", "Density Correction",              "G/C3", "-0.25", "0.25" },
		{ "T0010", "DT",   "Sonic Travel Time",               "US/F", "40",    "140" },
		{ "T0011", "PE",   "Photoelectric Factor",            "B/E",  "0",     "10" },
		{ "T0012", "THOR", "Thorium",                         "PPM",  "0",     "40" },
		{ "T0013", "URAN", "Uranium",                         "PPM",  "0",     "20" },
		{ "T0014", "POTA", "Potassium",                       "%",    "0",     "5" },
	};
}
