/*
 * Shows a window listing LAS files from a cmnLASFileListStruct and loads the one the user selects.
 * Select hands the chosen row's directory and filename to a las3Read, which reports back through
 * an internal Observable. When that message says the curves were selected, update copies the
 * loaded LAS 3 data, LAS data and remarks into this frame and tells the caller's Observable that
 * the file is loaded. The caller can then read the results through the getters, which return
 * defaults until a load completes. Close releases the held structures and disposes of the window.
 */
package las.gui;

import cmn.cmnLASFileListStruct;
import cmn.cmnLASFileStruct;
import cmn.cmnStruct;

import iqstrat.iqstratRemarkListStruct;
import iqstrat.iqstratRemarkUtility;
import iqstrat.iqstratStruct;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import las.lasFileDataStruct;
import las.lasFileDataUtility;

import las3.io.las3Read;
import las3.las3ListStruct;
import las3.las3Utility;

public class lasFilesFrame extends JFrame implements ActionListener,Observer {

	private Observable pNotifier = null;
	private iqstratStruct stStruct = null;
	private cmnStruct stCMN = null;
	private cmnLASFileListStruct stList = null;
	private Observable notifier = null; //Class Observable - Internal
	private lasFilesTable pTable = null;
	private las3Read pRead = null;
	private las3ListStruct stLAS3 = null;
	private lasFileDataStruct stLASFileData = null;
	/**
	 * The depth range defaults to 0 to 2000 and the colorlith to 0 until a load finishes; update
	 * then overwrites them from the loaded data.
	 */
	private double dStart = 0.0D;
	private double dEnd = 2000.0D;
	private int iColorlith = 0;
	private iqstratRemarkListStruct stRemarks = null;
	private JButton btnSelect = new JButton();
	private JButton btnCancel = new JButton();
	
	/**
	 * Builds and shows the window at once. Setup exceptions, including one from a null stData, are
	 * printed rather than thrown, so the caller still gets a frame back.
	 */
	public lasFilesFrame(iqstratStruct stData,Observable notifier,cmnLASFileListStruct stList) {
		super();
		
		try {
			this.stStruct = stData;
			this.stCMN = stData.stCMN;
			this.pNotifier = notifier;
			this.stList = stList;
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	private void jbInit() throws Exception {
		JPanel jPanel1 = new JPanel();
		JPanel jPanel2 = new JPanel();
		JScrollPane jScrollPane3 = new JScrollPane();
		
		// The internal Observable is created before any reader exists, because select passes it to
		// each las3Read so that reader messages arrive in update.
		notifier = new lasFilesFrameObservable(); //Internal Class Observer
		notifier.addObserver(this);
		
		setTitle("Select LAS File");
		getContentPane().setLayout(new BorderLayout());
		jPanel1.setBorder(BorderFactory.createEtchedBorder());
		btnSelect.setFont(new Font("Dialog", 1, 11));
		btnSelect.setText("Select");
		btnSelect.addActionListener(this);
		btnCancel.setFont(new Font("Dialog", 1, 11));
		btnCancel.setText("Cancel");
		btnCancel.addActionListener(this);
		jPanel2.setLayout(new BorderLayout());
		pTable = new lasFilesTable(stList);
		jScrollPane3 = pTable.getScrollPane();
		getContentPane().add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(btnSelect, null);
		jPanel1.add(btnCancel, null);
		getContentPane().add(jPanel2, BorderLayout.CENTER);
		jPanel2.add(jScrollPane3, BorderLayout.CENTER);
		setSize(new Dimension(600,200));
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the window on the screen. For a 1920x1080 screen, the 600x200 frame is placed at
		// (660, 440).
		this.setLocation((screenSize.width - getSize().width) / 2, (screenSize.height - getSize().height) / 2);
		setResizable(false);
		setVisible(true);
	}
	
	public las3ListStruct getLAS3() {
		return stLAS3;
	}
	public lasFileDataStruct getLASDataStructure() {
		return stLASFileData;
	}
	public double getStartingDepth() {
		return dStart;
	}
	public double getEndingDepth() {
		return dEnd;
	}
	public int getColorlith() {
		return iColorlith;
	}
	public iqstratRemarkListStruct getRemarks() {
		return stRemarks;
	}
	
	private void select() {
		cmnLASFileStruct stFile = null;
		
		stFile = pTable.getRow();
		//No row when the list is empty
		if(stFile == null) {
			return;
		}
		// A new reader is made for each selection and given the internal notifier. Results come
		// back only through update.
		pRead = new las3Read(notifier,stStruct);
		pRead.setPath("URL", stFile.sDirectory,stFile.sFilename);
	}
	
	/**
	 * Deletes the structures that this frame copied and owns. The caller's Observable is only
	 * dropped, not changed.
	 */
	public void close() {
		pNotifier = null;
		stStruct = null;
		stCMN = null;
		notifier = null;
		stList = null;
		
		if(stLAS3 != null) {stLAS3.delete();}
		stLAS3 = null;
		if(stLASFileData != null) {stLASFileData.delete();}
		stLASFileData = null;
		if(stRemarks != null) {stRemarks.delete();}
		stRemarks = null;
		if(pRead != null) {pRead.delete();}
		pRead = null;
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
	
	public void update(Observable source,Object param) {
		// param must be a String; any other message from the reader is ignored.
		if(new String((String) param).equals("LAS 3 - Curves Selected") == true) {
			if(pRead != null) {
				// The copies are taken before the reader is deleted, so the frame's data no longer
				// depends on the reader. Clearing pRead makes a repeated message skip the copy but
				// still notify the caller.
				stLAS3 = las3Utility.copyList(pRead.getLAS3Data());
				stLASFileData = lasFileDataUtility.copy(pRead.getLASData());
				dStart = stLASFileData.depthStart;
				dEnd = stLASFileData.depthEnd;
				iColorlith = stLASFileData.iColorlithDefault;
				stRemarks = iqstratRemarkUtility.copyList(pRead.getRemarks());
				
				pRead.delete();
				pRead = null;
			}
			
			// The caller is told only after the copies are made, so its observers can read the
			// getters at once.
			if(pNotifier != null) {
				pNotifier.notifyObservers(new String("KGS LAS File Loaded"));
			}
		}
	}
}
