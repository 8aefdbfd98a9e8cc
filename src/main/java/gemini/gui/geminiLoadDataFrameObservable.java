/*
 * Observable that marks itself changed before every notifyObservers(Object) call, so each message
 * sent through it reaches the registered observers.
 */
package gemini.gui;

import java.util.Observable;

//***************************************************************************************
//***	geminiLoadDataFrameObservable Class	********************************************
//***************************************************************************************
class geminiLoadDataFrameObservable extends Observable {

	public void notifyObservers(Object o) {
		setChanged();
		super.notifyObservers(o);
	}

}
