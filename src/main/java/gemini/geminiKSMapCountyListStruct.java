package gemini;

/**
 * The county outlines of the Kansas map.
 */
public class geminiKSMapCountyListStruct {
	public int iCount = 0;
	public geminiKSMapCountyStruct[] stItem = null;

	public void delete() {
		iCount = 0;
		stItem = null;
	}
}
