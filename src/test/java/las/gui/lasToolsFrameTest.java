package las.gui;

import static org.junit.Assert.*;

import cmn.cmnLASCurveStruct;
import cmn.cmnTestServer;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JTable;

import org.junit.Test;

public class lasToolsFrameTest {
	private ArrayList<Object> vSent = new ArrayList<Object>();
	private Observable notifier = new Observable() {
		public void notifyObservers(Object o) { vSent.add(o); }
	};

	static JButton button(Container c, String sText) {
		for (Component p : c.getComponents()) {
			if (p instanceof JButton && ((JButton) p).getText().equals(sText)) return (JButton) p;
			JButton btn = (p instanceof Container) ? button((Container) p, sText) : null;
			if (btn != null) return btn;
		}
		return null;
	}

	//====================================================
	// selects iRow in the frame's table, clicks Select,
	// reads the curve and clicks Cancel
	//====================================================
	private cmnLASCurveStruct choose(int iData, int iRow) {
		lasToolsFrame p = new lasToolsFrame(notifier, iData);
		((JTable) cmnTestServer.find(p, JTable.class)).setRowSelectionInterval(iRow, iRow);
		button(p, "Select").doClick();
		assertEquals("Get LAS Standard Tool", vSent.get(0));
		cmnLASCurveStruct st = p.getCurve(new cmnLASCurveStruct());
		button(p, "Cancel").doClick();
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
		cmnLASCurveStruct st = choose(lasToolsFrame._GEO_TYPE, 2);
		assertEquals("TEXT", st.sMnemonic);
		assertEquals(0.0, st.dToolMinimumValue, 0);
		assertEquals(0.0, st.dToolMaximumValue, 0);
	}
}
