package gemini;

/**
 * The kinds of Kansas map contents that geminiKSMapReadContents reads.
 */
public class geminiKSMapStruct {
	public static final int COUNTIES = 0;
}
