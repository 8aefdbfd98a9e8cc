/*
 * Shows a table of standard tools and fills a curve structure from the row the user picks. The
 * iData code chosen at construction decides both which table lasToolsTable shows and which static
 * array getCurve reads, and the selected row index is used against that array. Select only sends a
 * message through the caller's Observable, so an observer can call getCurve while the window is
 * still open. Cancel releases the table and disposes of the window.
 */
package las.gui;

import cmn.cmnLASCurveStruct;
import cmn.cmnString;

import iqstrat.iqstratRemarkStandardTools;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import las.lasStandardTools;

public class lasToolsFrame extends JFrame implements ActionListener {

	private Observable notifier = null; //Class Observable - Internal
	private lasToolsTable pTable = null;
	
	/**
	 * These are the codes for iData. A value matching neither code leaves getCurve's strings empty
	 * and both limits at 0.
	 */
	public static final int _LAS_TYPE = 0;//lasStandardTools
	public static final int _GEO_TYPE = 13;//iqstratRemarkStandardTools
	
	private int iData = 0;
	
	private JButton btnSelect = new JButton();
	private JButton btnCancel = new JButton();
	
	/**
	 * notifier belongs to the caller and is used only to report a selection. Build errors are
	 * printed rather than thrown.
	 */
	public lasToolsFrame(Observable notifier,int iData) {
		super();
		
		try {
			this.notifier = notifier;
			this.iData = iData;
			
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	private void jbInit() throws Exception {
		JPanel jPanel1 = new JPanel();
		JPanel jPanel2 = new JPanel();
		JScrollPane jScrollPane3 = new JScrollPane();
		
		setTitle("Select KGS Standard Tools");
		getContentPane().setLayout(new BorderLayout());
		jPanel2.setLayout(new BorderLayout());
		pTable = new lasToolsTable(iData);
		jScrollPane3 = pTable.getScrollPane();
		jPanel1.setBorder(BorderFactory.createEtchedBorder());
		btnSelect.setFont(new Font("Dialog", 1, 11));
		btnSelect.setText("Select");
		btnSelect.addActionListener(this);
		btnCancel.setFont(new Font("Dialog", 1, 11));
		btnCancel.setText("Cancel");
		btnCancel.addActionListener(this);
		getContentPane().add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(btnSelect, null);
		jPanel1.add(btnCancel, null);
		getContentPane().add(jPanel2, BorderLayout.CENTER);
		jPanel2.add(jScrollPane3, BorderLayout.CENTER);
		setSize(new Dimension(500,650));
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		this.setLocation((screenSize.width - getSize().width) / 2, (screenSize.height - getSize().height) / 2);
		setResizable(false);
		setVisible(true);
	}
	
	/**
	 * If Curve Passed - Will Fill It
	 */
	public cmnLASCurveStruct getCurve(cmnLASCurveStruct curve) {
		// Reads the table's selection at call time, so the result reflects whichever row is
		// selected when getCurve is called.
		int iRow = pTable.getSelectedRow();
		String sKID = "";
		String sMnemonic = "";
		String sUnits = "";
		String sCurveName = "";
		double dMinimum = 0.0D;
		double dMaximum = 0.0D;
		
		// In both arrays, columns 0 to 3 hold the sKID value, mnemonic, curve name and units. LAS
		// rows also hold the minimum and maximum as text in columns 4 and 5, which
		// cmnString.stringToDouble parses.
		switch(iData) {
		case _LAS_TYPE:
			sKID = new String(lasStandardTools.LAS_TOOLS[iRow][0]);
			sMnemonic = new String(lasStandardTools.LAS_TOOLS[iRow][1]);
			sCurveName = new String(lasStandardTools.LAS_TOOLS[iRow][2]);
			sUnits = new String(lasStandardTools.LAS_TOOLS[iRow][3]);
			dMinimum = cmnString.stringToDouble(lasStandardTools.LAS_TOOLS[iRow][4]);
			dMaximum = cmnString.stringToDouble(lasStandardTools.LAS_TOOLS[iRow][5]);
			break;
		case _GEO_TYPE:
			sKID = new String(iqstratRemarkStandardTools.CURVES[iRow][0]);
			sMnemonic = new String(iqstratRemarkStandardTools.CURVES[iRow][1]);
			sCurveName = new String(iqstratRemarkStandardTools.CURVES[iRow][2]);
			sUnits = new String(iqstratRemarkStandardTools.CURVES[iRow][3]);
			// Remark curves have no tool limits, so both are set to 0.
			dMinimum = 0.0D;
			dMaximum = 0.0D;
			break;
		}
		
		// With a null curve, nothing is filled and null is returned. Otherwise the given object is
		// changed in place and returned, with its description set to the curve name.
		if(curve != null) {
			curve.sToolKID = new String(sKID);
			curve.sMnemonic = new String(sMnemonic);
			curve.sCurveName = new String(sCurveName);
			curve.sCurveUnits = new String(sUnits);
			curve.sCurveDescription = new String(sCurveName);
			curve.dToolMinimumValue = dMinimum;
			curve.dToolMaximumValue = dMaximum;
		}
		
		return curve;
	}
	
	private void select() {
		if(notifier != null) {
			// The window stays open after this message, so an observer must call getCurve before
			// close, because close clears the table.
			notifier.notifyObservers(new String("Get LAS Standard Tool"));
		}
	}
	
	/**
	 * After close, neither the frame nor its table can be used; the caller's Observable is only
	 * dropped, not changed.
	 */
	public void close() {
		notifier = null;
		if(pTable != null) {pTable.close();}
		pTable = null;
		
		btnSelect = null;
		btnCancel = null;
		
		this.dispose();
	}

	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == btnSelect) {
			select();
		}
		if(e.getSource() == btnCancel) {
			close();
		}
	}
}
