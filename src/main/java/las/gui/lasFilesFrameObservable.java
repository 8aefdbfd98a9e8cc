/*
 * Sets the changed flag before every notify, because Observable sends nothing to its observers
 * while that flag is clear.
 */
package las.gui;

import java.util.Observable;

//***************************************************************************************
//***	lasFilesFrameObservable Class	************************************************
//***************************************************************************************
class lasFilesFrameObservable extends Observable {

	public void notifyObservers(Object o) {
		setChanged();
		super.notifyObservers(o);
	}
}
