package gemini;

/**
 * A county and the area it belongs to.
 */
public class geminiCountyStruct {
	public int idArea = -1;
	public String sArea = new String("");
	public String sCounty = new String("");	// lower case
}
