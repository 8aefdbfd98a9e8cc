package gemini;

/**
 * The server's list of areas and their counties.
 */
public class geminiCountyListStruct {
	public int iCount = 0;
	public geminiCountyStruct[] stItem = null;

	public void delete() {
		iCount = 0;
		stItem = null;
	}
}
