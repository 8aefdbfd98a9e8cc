package gemini.gui;

import cmn.cmnStruct;

import iqstrat.iqstratStruct;

import java.awt.BorderLayout;

import javax.swing.JFrame;

/**
 * The start: the main window that holds the login panel and the Kansas map. The first argument,
 * when given, names the application, e.g. "CO2".
 */
public class geminiFrame {

	public static void main(String[] args) {
		cmnStruct stCMN = new cmnStruct();
		iqstratStruct stStruct = new iqstratStruct();
		JFrame frame = new JFrame("Type Log Wells");

		if (args.length > 0) stCMN.sApp = new String(args[0]);
		stStruct.stCMN = stCMN;

		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().setLayout(new BorderLayout());
		frame.getContentPane().add(new geminiLoginPanel(frame, stStruct), BorderLayout.CENTER);
		frame.setSize(800, 640);
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}
}
