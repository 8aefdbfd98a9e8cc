package kgs;

/**
 * A user as the user service knows it; sKEY "0" is not a committee user.
 */
public class kgsUserStruct {
	public String sKEY = new String("0");

	public void delete() {
		sKEY = null;
	}
}
