package gui;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows the JVM's used, free and total heap.
 */
public class guiMemoryPanel2 extends JPanel {
	private JLabel lbl = new JLabel();

	public guiMemoryPanel2() {
		lbl.setFont(new Font("Dialog", Font.PLAIN, 11));
		lbl.setForeground(Color.blue);
		add(lbl);
		setMemory();
	}

	//====================================================
	// method to show the heap in MB
	//====================================================
	public void setMemory() {
		Runtime pRuntime = Runtime.getRuntime();
		long lTotal = pRuntime.totalMemory() / 1048576;
		long lFree = pRuntime.freeMemory() / 1048576;

		if (lbl != null) {
			lbl.setText("Memory (MB) Used: " + (lTotal - lFree) + "  Free: " + lFree + "  Total: " + lTotal);
		}
	}

	//====================================================
	// method to run the garbage collector and show the
	// heap
	//====================================================
	public void freeMemory() {
		System.gc();
		setMemory();
	}

	public void close() {
		lbl = null;
	}
}
