package rock.fossil;

/**
 * A list of a kind of data that no reader of this program loads; it only counts its items.
 */
public class fossilListStruct {
	public int iCount = 0;

	public void delete() {
		iCount = 0;
	}
}
