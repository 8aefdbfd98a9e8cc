/*
 * Opens the tool chooser frame for each list type, picks a row and reads the chosen curve back.
 * The Observable subclass records what the frame sends instead of notifying observers. The tests
 * check those messages in vSent.
 */
package las.gui;

import static org.junit.Assert.*;

import cmn.cmnLASCurveStruct;
import cmn.cmnTestServer;

import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JTable;

import org.junit.Test;

public class lasToolsFrameTest {
	private ArrayList<Object> vSent = new ArrayList<Object>();
	/**
	 * Overriding notifyObservers(Object) captures each message with no setChanged needed; JUnit
	 * makes a new test instance per method, so the list starts empty in each test.
	 */
	private Observable notifier = new Observable() {
		public void notifyObservers(Object o) { vSent.add(o); }
	};

	//====================================================
	// selects iRow in the frame's table, clicks Select,
	// reads the curve and clicks Cancel
	//====================================================
	private cmnLASCurveStruct choose(int iData, int iRow) {
		lasToolsFrame p = new lasToolsFrame(notifier, iData);
		((JTable) cmnTestServer.find(p, JTable.class)).setRowSelectionInterval(iRow, iRow);
		cmnTestServer.find(p, JButton.class, "Select").doClick();
		// Select must send exactly this message first.
		assertEquals("Get LAS Standard Tool", vSent.get(0));
		// getCurve fills in the struct passed to it with the selected row's values.
		cmnLASCurveStruct st = p.getCurve(new cmnLASCurveStruct());
		cmnTestServer.find(p, JButton.class, "Cancel").doClick();
		assertFalse(p.isDisplayable());
		return st;
	}

	@Test
	public void lasToolWithItsRange() {
		cmnLASCurveStruct st = choose(lasToolsFrame._LAS_TYPE, 3);
		assertEquals("ILD", st.sMnemonic);
		assertEquals("Deep Induction Resistivity", st.sCurveDescription);
		assertEquals(0.2, st.dToolMinimumValue, 0);
		assertEquals(2000.0, st.dToolMaximumValue, 0);
	}

	@Test
	public void geoCurveWithoutRange() {
		// Rows of the GEO list carry no tool range, so minimum and maximum stay 0.0.
		cmnLASCurveStruct st = choose(lasToolsFrame._GEO_TYPE, 2);
		assertEquals("TEXT", st.sMnemonic);
		assertEquals(0.0, st.dToolMinimumValue, 0);
		assertEquals(0.0, st.dToolMaximumValue, 0);
	}
}
