package gemini;

/**
 * A county's outline in pixels of the 663x351 Kansas map.
 */
public class geminiKSMapCountyStruct {
	public String sCounty = new String("");	// lower case
	public int iTotal = 0;
	public int[] iX = null;
	public int[] iY = null;
}
