package rock.phi;

/**
 * A list of a kind of data that no reader of this program loads; it only counts its items.
 */
public class phiListStruct {
	public int iCount = 0;

	public void delete() {
		iCount = 0;
	}
}
