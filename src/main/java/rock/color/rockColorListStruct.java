package rock.color;

/**
 * A list of a kind of data that no reader of this program loads; it only counts its items.
 */
public class rockColorListStruct {
	public int iCount = 0;

	public void delete() {
		iCount = 0;
	}
}
