/*
 * Builds a window with one column per well from a supplied header list, each showing that well's
 * header fields above a geminiLoadDataPanel that holds the well's loaded data. The constructor
 * copies the well count into the shared iqstratStruct, builds the layout, then fills each column's
 * labels and panel from the matching header. Callers read a well's data through per-index getters
 * that delegate to that well's panel. Button clicks clear a panel or send "Create Profile Plot" to
 * the caller's notifier, and messages from the panels arrive through update on a private notifier.
 * close releases the panels and the memory panel and disposes the window.
 */
package gemini.gui;

import cmn.cmnLASFileListStruct;

import gui.guiMemoryPanel2;

import horizon.strat.stratListStruct;

import iqstrat.iqstratHeadersListStruct;
import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratRemarkListStruct;
import iqstrat.iqstratStruct;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import las.lasFileDataStruct;

import lith.rock.rockColumnListStruct;

import rock.color.rockColorListStruct;
import rock.fossil.fossilListStruct;
import rock.phi.phiListStruct;
import rock.rockDataListStruct;
import rock.sedimentary.sedimentaryListStruct;

//**************************************************************************************************
//*** geminiLoadDataFrame Class =*******************************************************************
//**************************************************************************************************
public class geminiLoadDataFrame extends JFrame implements ActionListener, Observer {

   /**
    * Caller's notifier, which receives "Create Profile Plot" when the continue button is pressed.
    */
   private Observable pNotifier = null;
   /**
    * Shared structure handed to every load panel; its iWells is set to the well count in the
    * constructor.
    */
   private iqstratStruct stStruct = null;
   private iqstratHeadersListStruct stWells = null;

   /**
    * Private notifier given to each load panel and observed by this frame, so panel messages reach
    * update.
    */
   private Observable notifier = null;
   /**
    * One load panel per well, indexed like stWells.stItem, btn and the second index of lbl.
    */
   private geminiLoadDataPanel[] pnlLoad = null;
   private guiMemoryPanel2 pnlMemory = new guiMemoryPanel2();

   /**
    * Taken from stWells.iCount; sizes every per-well array, the grid shape and the window size.
    */
   private int iWells = 0;
   /**
    * Row indexes into the first dimension of lbl, one per header field; _TOTAL is the number of
    * rows.
    */
   private static final int _NAME = 0;
   private static final int _API = 1;
   private static final int _STATUS = 2;
   private static final int _LAT = 3;
   private static final int _LONG = 4;
   private static final int _TRS = 5;
   private static final int _GL = 6;
   private static final int _KB = 7;
   private static final int _DF = 8;
   private static final int _TD = 9;
   private static final int _TOTAL = 10;

   /**
    * Pixel width of one well column, used to size the window in jbInit.
    */
   private int iControlWidth = 450;

   /**
    * Per-well Clear buttons; actionPerformed compares the event source with each entry to find the
    * panel to clear.
    */
   private JButton[] btn = null;
   /**
    * Header labels indexed [field][well].
    */
   private JLabel[][] lbl = null;

	private JButton btnContinue = new JButton();
	private JMenuItem mExit = null;

//**************************************************************************************************
	public geminiLoadDataFrame(Observable pNotifier, iqstratStruct stStruct, iqstratHeadersListStruct stWells) {

		super();

		try{

			this.pNotifier = pNotifier;
			this.stStruct = stStruct;
			this.stWells = stWells;
			// A null stWells throws here; the exception is caught below and shown in a dialog,
			// leaving the frame unbuilt.
			this.iWells = stWells.iCount;
			this.stStruct.iWells = stWells.iCount;
			// Must run before the loop, because it allocates the lbl and pnlLoad arrays the loop
			// writes to.
			this.jbInit();

			// Labels and panel are filled from the same header entry; a null entry leaves the
			// field captions blank.
			for(int i = 0; i < stWells.iCount; i++) {
				setWellHeaderLabels(i, stWells.stItem[i]);
				pnlLoad[i].setHeader(stWells.stItem[i]);
			}

			// Add Window Listener Class
			WindowListener pWindowL = new geminiLoadDataFrame_WindowListener();
			// Closing the window runs close, so the panels are released and the frame disposed
			// rather than just hidden.
			this.addWindowListener(pWindowL);

			pnlMemory.setMemory();

		}catch(Exception e){
			// Setup failures are reported to the user instead of thrown, so the caller still gets
			// a frame that may be only partly built.
			e.printStackTrace();
			String s = new String("geminiLoadDataFrame(): " + e.getMessage());
			JOptionPane.showMessageDialog(null, s, "ERROR", JOptionPane.ERROR_MESSAGE);
		}

	}

//**************************************************************************************************
	private void jbInit() throws Exception{

		JPanel pnlWells = new JPanel();
		JPanel[] pnl = null;
		JPanel pnlSouth = new JPanel();
		JMenuBar mMain = new JMenuBar();
		JMenu mFile = new JMenu("File");

			mExit = new JMenuItem("Exit");
			mExit.addActionListener(this);
			mFile.add(mExit);
		mMain.add(mFile);
		setJMenuBar(mMain);

		// Registered before the load panels are created below, since each panel receives this
		// notifier.
		notifier = new geminiLoadDataFrameObservable();
		notifier.addObserver(this);

		//Init the dialog box
		this.setTitle("Step 2: Load Type Log Well Data");
		this.getContentPane().setLayout(new BorderLayout());
		// Fewer than four wells share one row; four or more go into a two-column grid.
		if(iWells < 4) pnlWells.setLayout(new GridLayout());
		else pnlWells.setLayout(new GridLayout(2, 2));

		btn = new JButton[iWells];
		// Allocated before buildHeaderPanel runs, since it sets the text of these labels.
		lbl = new JLabel[_TOTAL][iWells];

		pnlLoad = new geminiLoadDataPanel[iWells];
		for(int i = 0; i < iWells; i++) {
			// Panels must exist before buildHeaderPanel, which places each one at the bottom of
			// its well column.
			pnlLoad[i] = new geminiLoadDataPanel(i, notifier, stStruct);
		}

		for(int i = 0; i < _TOTAL; i++) {
			for(int ii = 0; ii < iWells; ii++) {
				lbl[i][ii] = new JLabel();
			}
		}

		pnl = new JPanel[iWells];
		for(int i = 0; i < iWells; i++) {
			// Titles count from zero, so the first column reads "Well (0)".
			pnl[i] = buildHeaderPanel(i, "Well (" + i +")");
		}

		pnlSouth.setLayout(new BorderLayout());
		btnContinue.setFont(new java.awt.Font("Dialog", 1, 13));
		btnContinue.setText("Step 3: Plot Type Log Data");
		btnContinue.setForeground(Color.blue);
		btnContinue.addActionListener(this);

		//Add component to dialog box
		this.getContentPane().add(pnlMemory, BorderLayout.NORTH);
		this.getContentPane().add(pnlWells, BorderLayout.CENTER);

		for(int i = 0; i < iWells; i++) {
			// The GridLayout ignores the BorderLayout constraint and fills cells in the order
			// added.
			pnlWells.add(pnl[i], BorderLayout.CENTER);
		}

		this.getContentPane().add(pnlSouth, BorderLayout.SOUTH);

		pnlSouth.add(btnContinue, BorderLayout.CENTER);

		//Show the dialog at center of screen
		Dimension pScreenSize = Toolkit.getDefaultToolkit().getScreenSize();

		// For example two wells give 2 x 450 = 900 by 500 pixels; four or more give 900 by 2 x 450
		// + 50 = 950.
		if(iWells < 4) this.setSize(new Dimension(iWells*iControlWidth, 500));
		else this.setSize(new Dimension(2*iControlWidth, 2*iControlWidth + 50));

		// Centers the window using the size just set, so the size must be set first.
		this.setLocation(( pScreenSize.width - this.getSize().width ) / 2, (pScreenSize.height - this.getSize().height) / 2);
		this.setResizable(true);
		// The window is shown before the constructor fills the header labels.
		this.setVisible(true);
	}

//**************************************************************************************************
	private JPanel buildHeaderPanel(int iWell, String s) {

		// Builds the titled column for one well: name row, API and status row, then
		// latitude/longitude and depth/elevation rows, with the well's load panel below; btn, lbl
		// and pnlLoad must already be allocated for iWell.
		JPanel pnl = new JPanel();
		JPanel pnlMargin = new JPanel();
		JPanel pnl001 = new JPanel();
				JPanel pnl010 = new JPanel();
					JPanel pnl011 = new JPanel();
					JPanel pnl012 = new JPanel();
				JPanel pnl020 = new JPanel();
					JPanel pnl021 = new JPanel();
					JPanel pnl022 = new JPanel();

		TitledBorder pB = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(165, 163, 151)), s);
		pB.setTitleFont(new java.awt.Font("Dialog", 1, 13));

		pnl.setLayout(new BorderLayout());
		pnl.setBorder(pB);

		pnlMargin.setLayout(new BorderLayout());
		pnl001.setLayout(new BorderLayout());

		btn[iWell] = new JButton();
		btn[iWell].setText("Clear");
		btn[iWell].setFont(new java.awt.Font("Dialog", 1, 11));
		btn[iWell].addActionListener(this);

		pnl001.setBorder(pB);
		pnl001.setLayout(new BorderLayout());

			pnl010.setLayout(new GridLayout(2, 1));
				pnl011.setLayout(new BorderLayout());
				lbl[_NAME][iWell].setText("Name: ");
				pnl012.setLayout(new GridLayout());
				lbl[_API][iWell].setText("API: ");
				lbl[_STATUS][iWell].setText("Status:");
			pnl020.setLayout(new BorderLayout());
				pnl021.setLayout(new GridLayout());
				lbl[_LAT][iWell].setText("Lat: ");
				lbl[_LONG][iWell].setText("Long: ");
				pnl022.setLayout(new GridLayout());
				lbl[_TD][iWell].setText("Depth:");
				lbl[_GL][iWell].setText("GL:");
				lbl[_KB][iWell].setText("KB:");
				lbl[_DF][iWell].setText("DF:");

		//Add component to dialog box
		pnl.add(pnlMargin, BorderLayout.CENTER);
		pnlMargin.add(pnl001, BorderLayout.NORTH);

			pnl001.add(pnl010, BorderLayout.NORTH);
				pnl010.add(pnl011, null);
				pnl011.add(lbl[_NAME][iWell], BorderLayout.WEST);
				pnl010.add(pnl012, null);
				pnl012.add(lbl[_API][iWell], BorderLayout.WEST);
				pnl012.add(lbl[_STATUS][iWell], BorderLayout.CENTER);
			pnl001.add(pnl020, BorderLayout.CENTER);
				pnl020.add(pnl021, BorderLayout.NORTH);
					pnl021.add(lbl[_LAT][iWell], null);
					pnl021.add(lbl[_LONG][iWell], null);
					pnl020.add(pnl022, BorderLayout.CENTER);
					pnl022.add(lbl[_TD][iWell], null);
					pnl022.add(lbl[_GL][iWell], null);
					pnl022.add(lbl[_KB][iWell], null);
					pnl022.add(lbl[_DF][iWell], null);


		// The well's load panel sits under the header fields in the same column.
		pnl.add(pnlLoad[iWell], BorderLayout.SOUTH);

		return pnl;

	}

//**************************************************************************************************
	public class geminiLoadDataFrame_WindowListener extends WindowAdapter{

		public void windowClosing(WindowEvent e){
			close();
		}
	}

//**************************************************************************************************
	public void close() {

		// Drops references, closes each load panel and the memory panel, then disposes the window;
		// the per-well getters throw afterwards because pnlLoad is null.
		pNotifier = null;
		stStruct = null;
		stWells = null;

		notifier = null;
		// The null checks let close run even when setup stopped before the panels were created.
		for(int i = 0; i < iWells; i++) {
			if(pnlLoad != null) {
				if(pnlLoad[i] != null) pnlLoad[i].close();
				pnlLoad[i] = null;
			}
		}
		pnlLoad = null;
		if(pnlMemory != null) pnlMemory.close();
		pnlMemory = null;

		btn = null;
		lbl = null;

		btnContinue = null;
		mExit = null;

		dispose();

	}

//**************************************************************************************************
	public void closeData(int iWell) {
		// iWell must lie in 0 to iWells - 1; there is no bounds check.
		pnlLoad[iWell].closeData();
	}
	
//**************************************************************************************************
	public int getWellCount() {
		return iWells;
	}

//**************************************************************************************************
	public iqstratHeadersStruct getWellInfo(int iWell) {
		// This and the getters below delegate to the panel at iWell with no bounds check, so an
		// index outside 0 to iWells - 1 throws.
		return pnlLoad[iWell].getWellInfo();
	}

//**************************************************************************************************
	public cmnLASFileListStruct getFiles(int iWell) {
		return pnlLoad[iWell].getFiles();
	}

//**************************************************************************************************
	public lasFileDataStruct getLAS(int iWell) {
		return pnlLoad[iWell].getLAS();
	}

//**************************************************************************************************
	public stratListStruct getTops(int iWell) {
		return pnlLoad[iWell].getTops();
	}

//**************************************************************************************************
	public rockDataListStruct getCoreData(int iWell) {
		return pnlLoad[iWell].getCoreData();
	}

//**************************************************************************************************
	public rockColumnListStruct getRockColumn(int iWell) {
		return pnlLoad[iWell].getRockColumn();
	}

//**************************************************************************************************
	public phiListStruct getPorosity(int iWell) {
		return pnlLoad[iWell].getPorosity();
	}

//**************************************************************************************************
	public fossilListStruct getFossils(int iWell) {
		return pnlLoad[iWell].getFossils();
	}

//**************************************************************************************************
	public sedimentaryListStruct getSedStruct(int iWell) {
		return pnlLoad[iWell].getSedStruct();
	}

//**************************************************************************************************
	public rockColorListStruct getColor(int iWell) {
		return pnlLoad[iWell].getColor();
	}

//**************************************************************************************************
	public iqstratRemarkListStruct getGeo(int iWell) {
		return pnlLoad[iWell].getGeo();
	}

//**************************************************************************************************
	private void setWellHeaderLabels(int iWell, iqstratHeadersStruct stHdr) {

		// A null header resets every label to its bare caption.
		if(stHdr != null) {

			lbl[_NAME][iWell].setText("Name: " + stHdr.sName);
			lbl[_API][iWell].setText(stHdr.sAPI + " ");
			lbl[_STATUS][iWell].setText("Status: " + stHdr.status);
			lbl[_LAT][iWell].setText("Lat: " + stHdr.dLatitude);
			lbl[_LONG][iWell].setText("Long: " + stHdr.dLongitude);
            lbl[_TD][iWell].setText("Depth: " + stHdr.depth);
			// Elevations are reset first so a zero or negative value shows only the caption, e.g.
			// dKB 0.0 gives "KB:" while 1200.0 gives "KB: 1200.0".
			lbl[_GL][iWell].setText("GL:");
			lbl[_KB][iWell].setText("KB:");
			lbl[_DF][iWell].setText("DF:");
			if(stHdr.dGL > 0.0) lbl[_GL][iWell].setText("GL: " + stHdr.dGL);
			if(stHdr.dKB > 0.0) lbl[_KB][iWell].setText("KB: " + stHdr.dKB);
			if(stHdr.dDF > 0.0) lbl[_DF][iWell].setText("DF: " + stHdr.dDF);

		}else {

			lbl[_NAME][iWell].setText("Name: ");
			lbl[_API][iWell].setText(" ");
			lbl[_STATUS][iWell].setText("Status: ");
			lbl[_LAT][iWell].setText("Lat: ");
			lbl[_LONG][iWell].setText("Long: ");
            lbl[_TD][iWell].setText("Depth:");
			lbl[_GL][iWell].setText("GL:");
			lbl[_KB][iWell].setText("KB:");
			lbl[_DF][iWell].setText("DF:");

		}

	}

//***************************************************************************************
   public void actionPerformed(ActionEvent e){

      // The memory readout is refreshed before and after any clearing so it reflects the change.
      if(pnlMemory != null) pnlMemory.setMemory();

      for(int i = 0; i < iWells; i++) {
         // A matching source clears only that well's panel; other buttons fall through to the
         // checks below.
         if(e.getSource() == btn[i]) {
			if(pnlLoad != null) {
				if(pnlLoad[i] != null) pnlLoad[i].clear();
			}
		 }
      }

      if(pnlMemory != null) pnlMemory.setMemory();

	  if(e.getSource() == btnContinue) {
	     if(pNotifier != null) {
			 // Nothing is sent if the caller passed no notifier.
			 pNotifier.notifyObservers(new String("Create Profile Plot"));
		 }
	  }

	  // Exit goes through the same close path as closing the window.
	  if(e.getSource() == mExit) close();

   }

//***************************************************************************************
	public void update(Observable pCallingObject, Object oChange){

		// Stays -1 unless the message names a well, in which case no panel is cleared.
		int iWell = -1;
		// oChange must be a String; any other type fails the cast.
		String s = new String((String)oChange);
		if(pnlMemory != null) pnlMemory.setMemory();

		// Only wells 0 to 3 can be cleared by message; e.g. "Clear Well Data 2" clears pnlLoad[2].
		if(s.equals("Clear Well Data 0")) iWell = 0;
		if(s.equals("Clear Well Data 1")) iWell = 1;
		if(s.equals("Clear Well Data 2")) iWell = 2;
		if(s.equals("Clear Well Data 3")) iWell = 3;

		if(iWell > -1) pnlLoad[iWell].clear();

		if(pnlMemory != null) pnlMemory.setMemory();

		// "SHOW MEMORY" only refreshes the readout, while "FREE MEMORY" asks the memory panel to
		// free memory.
		if(s.equals("SHOW MEMORY")) {
			if(pnlMemory != null) pnlMemory.setMemory();
		}

		if(s.equals("FREE MEMORY")) {
			if(pnlMemory != null) pnlMemory.freeMemory();
		}
   }




}
