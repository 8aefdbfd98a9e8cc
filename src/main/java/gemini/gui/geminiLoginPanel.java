/*
 * Builds the start screen for picking type-log wells: an email login strip, County/Area mode
 * buttons, a clickable state map image and a footer with a status label and a memory panel. A
 * single-click on the map is matched to a county by bounding box and posted as "AREA SELECTED" to
 * the notifier this panel observes. update() then loads the Township-Range-Section grid, reads the
 * well list and opens an area map frame. Later "Load Well Data" and "Create Profile Plot" commands
 * move the chosen wells from that map frame into a load frame and then into a cross-section
 * profile frame. Each stage closes the frame of the stage before it.
 */
package gemini.gui;

import cmn.cmnLASFileUtility;
import cmn.cmnStruct;

import gemini.geminiCountyListStruct;
import gemini.geminiKSMapCountyListStruct;
import gemini.geminiKSMapCountyStruct;
import gemini.geminiKSMapReadContents;
import gemini.geminiKSMapStruct;
import gemini.io.ReadCountyXMLFile;

import gui.guiMemoryPanel2;

import horizon.strat.stratUtility;

import iqstrat.io.iqstratIOHeaders;
import iqstrat.iqstratHeadersListStruct;
import iqstrat.iqstratHeadersUtility;
import iqstrat.iqstratRemarkUtility;
import iqstrat.iqstratStruct;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.MouseInputAdapter;

import kgs.io.kgsIOUser;
import kgs.kgsUserStruct;
import kgs.kgsUserUtility;

import las.lasFileDataUtility;

import lith.rock.rockColumnUtility;

import rock.color.rockColorUtility;
import rock.fossil.fossilUtility;
import rock.phi.phiUtility;
import rock.rockDataUtility;
import rock.sedimentary.sedimentaryUtility;

import util.utilLandGridFile;
import util.utilLandGridListStruct;
import util.utilLandGridUtility;

import xsection.gui.xsectionControlFrame;

/**
 * Panel that acts as its own button listener and as the observer of its notifier, so the map
 * listener, button presses and the child frames all route through actionPerformed() and update().
 */
public class geminiLoginPanel extends JPanel implements  
				ActionListener, Observer {
	
	private JFrame parent = null;
	private iqstratStruct stStruct = null;
	private cmnStruct stCMN = null;
	/**
	 * Shared with every child frame created here, so their commands arrive in update().
	 */
	private Observable notifier = null;
	/**
	 * Cached on the first getURL() call from stCMN.urlDirCodeBase and reused afterwards.
	 */
	private URL urlCodeBase = null;

	//======================================
	// variables for reading Kansas map list
	//======================================
	private int iCounties = 0;
	/**
	 * Last county hit by a map click, or "NO COUNTY"; it is written by the mouse listener and read
	 * by update().
	 */
	private String sCounty = new String("");
	/**
	 * Display label "(id) name" of the area, set by getWellList() in area mode and used in the map
	 * title.
	 */
	private String sArea = new String("");

	//============================
	// variables for storing lists
	//============================
	private geminiCountyListStruct stCounties = null;				// list of all areas and counties
	/**
	 * Per-county pixel outlines; only the first iCounties entries are scanned on a click.
	 */
	private geminiKSMapCountyListStruct stList = null;		// list of county name and x-y pixel values
	/**
	 * Reader kept open so close() can release it.
	 */
	private geminiKSMapReadContents pReadKS = null;

	/**
	 * Result of the last login attempt; a copy goes into stCMN only when the login succeeds.
	 */
	private kgsUserStruct stUser = null;
	/**
	 * Replaced on each map selection, either by one county's grid or by the merged grids of every
	 * county in the area.
	 */
	private utilLandGridListStruct stLandGrid = null;			// Township, Range, Section grid
	/**
	 * Wells for the current selection, handed to the area map frame by plotMap().
	 */
	private iqstratHeadersListStruct stWells = null;			// well information in County

	//==========================================
	// variables for displaying Township, Range,
	// Section grid and type log wells
	//==========================================
	private geminiAreaControlFrame pMap = null;

	//======================================
	// variables for typelogs and correlation
	// diagram
	//======================================
	private xsectionControlFrame profile = null;
	/**
	 * Holds loaded well data between "Load Well Data" and "Create Profile Plot"; setData() closes
	 * it after the transfer.
	 */
	private geminiLoadDataFrame pLoad = null;

	//===========================
	// variables for memory panel
	//===========================
	private guiMemoryPanel2 pnlMemory = new guiMemoryPanel2();
	
	/**
	 * Email address read from the text field at login; clear() resets it to empty.
	 */
	private String sEmail = new String("");

	//==============================================
	// variables for selected County or Area
	//==============================================
	private static final int _COUNTY = 0;
	/**
	 * Mode flag set by the County/Area buttons; it decides how grids, wells and the map title are
	 * chosen.
	 */
	private static final int _AREA = 1;
	private int iSelect = _COUNTY;
	/**
	 * Number of wells passed to the profile; set from pLoad in plotProfile() and used as the loop
	 * bound in setData().
	 */
	public int iWells = 0;

	private JButton btnLogin = new JButton();
	private JButton btnClear = new JButton();

	private JButton btnCounty = new JButton();
	private JButton btnArea = new JButton();
	private JButton btnExit = new JButton();
	private JTextField txtEmail = new JTextField();

	private JLabel lbl = new JLabel();

	/**
	 * Any exception during setup, including a null stStruct, is printed and swallowed, so the
	 * panel may come up only partly built.
	 */
	public geminiLoginPanel(JFrame parent, iqstratStruct stStruct) { 
		try {
			this.parent = parent;
			this.stStruct = stStruct;
			this.stCMN = stStruct.stCMN;
			jbInit();
			pnlMemory.setMemory();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Builds the layout and also does network reads: the county list and the map outlines are
	 * fetched here, before the panel is shown.
	 */
	private void jbInit() throws Exception {

		JPanel loginPanel = new JPanel();
		JPanel emailPanel = new JPanel();
		JPanel loginButtonPanel = new JPanel();
		JPanel centerPanel = new JPanel();
		JPanel countyAreaPanel = new JPanel();
		JPanel mapCanvasPanel = new JPanel();
	
		JPanel footerPanel = new JPanel();
		
		TitledBorder border1 = null;
		TitledBorder border2 = null;
		TitledBorder border3 = null;
		TitledBorder border4 = null;

		// The "CO2" application gets a different map image from the same image folder.
		String sPath = "http://www.geosurvey.example/PRS/Ozark/TYPE_LOG/";
		String sFile = new String(sPath + "images/kansas_TL.gif");
		URL url = null;
		System.out.println("APP: "+stCMN.sApp);
		if (stCMN.sApp.equals("CO2")) {
			sFile = new String(sPath + "images/kansas_TLb.gif");
		}
		// Resolved against the code base; if that fails the URL is null.
		url = getURL(sFile);

		border1 = new TitledBorder(BorderFactory.createEmptyBorder(), 
				"Step 1: Login to Enable Image Map:");
		border1.setTitleJustification(TitledBorder.LEFT);
		border1.setTitleFont(new java.awt.Font("Dialog", 1, 14));
		border1.setTitleColor(Color.blue);
		
		border2 = new TitledBorder(BorderFactory.createEmptyBorder(), 
				"Enter your Email Address " +
				"and then Select Login Button:");
		border2.setTitleFont(new java.awt.Font("Dialog", 1, 13));

		border3 = new TitledBorder(BorderFactory.createEmptyBorder(), 
				"Step 1: Choose Button to Display Wells by County" +
				" or by Area:");
		border3.setTitleJustification(TitledBorder.LEFT);
		border3.setTitleFont(new java.awt.Font("Dialog", 1, 14));
		border3.setTitleColor(Color.blue);
		
		border4 = new TitledBorder(BorderFactory.createEmptyBorder(), 
				"Step 2: Click on Map Below to Plot Wells on a " +
				"Township-Range-Section (TRS) Grid County Map or Area Map:");
		border4.setTitleJustification(TitledBorder.LEFT);
		border4.setTitleFont(new java.awt.Font("Dialog", 1, 14));
		border4.setTitleColor(Color.blue);

		// The notifier must exist before the canvas listener fires, because a click posts its
		// result through it.
		notifier = new geminiLoginPanelObservable();
		notifier.addObserver(this);

		this.setLayout(new BorderLayout());

		//=========================
		// Top panel for Email ID
		//=========================
		loginPanel.setLayout(new BorderLayout());
		loginPanel.setBorder(border1);
		loginPanel.setBackground(new Color(255, 255, 255));
		
		emailPanel.setBorder(border2);
		emailPanel.setLayout(new BorderLayout());
		emailPanel.setBackground(new Color(255, 255, 255));
		
		txtEmail.setText(sEmail);
		txtEmail.setFont(new java.awt.Font("Dialog", 1, 13));
		
		loginButtonPanel.setBackground(new Color(255, 255, 255));
		
		btnLogin.setFont(new java.awt.Font("Dialog", 1, 12));
		btnLogin.setText("Login");
		btnLogin.addActionListener(this);

		btnClear.setFont(new java.awt.Font("Dialog", 1, 12));
		btnClear.setText("Clear");
		btnClear.addActionListener(this);

		centerPanel.setLayout(new BorderLayout());
		
		//===========================
		// top panel for County-Area
		// control
		//===========================
		countyAreaPanel.setBackground(new Color(255, 255, 255));
		countyAreaPanel.setBorder(border3);

		btnCounty.setFont(new java.awt.Font("Dialog", 1, 12));
		btnCounty.setText("Display Wells in County Map");
		btnCounty.addActionListener(this);

		btnArea.setFont(new java.awt.Font("Dialog", 1, 12));
		btnArea.setText("Display Wells in Area Map");
		btnArea.addActionListener(this);

		btnExit.setFont(new java.awt.Font("Dialog", 1, 12));
		btnExit.setText("Exit");
		btnExit.addActionListener(this);

		//input county and area lists
		stCounties = ReadAreaCounties();

		//read in map list of county name and x-y pixel values
		pReadKS = new geminiKSMapReadContents(geminiKSMapStruct.COUNTIES);
		// Outline data and its line count come from the same reader; the click loop relies on
		// iCounties not exceeding the length of stList.stItem.
		stList = pReadKS.getCounties();
		iCounties = pReadKS.getNumberOfLines();
						
		Image image = null;
		// getImage loads lazily, so a missing image is not reported here.
		image = Toolkit.getDefaultToolkit().getImage(url);
		
		//===========================
		// center panel for the
		// Kansas map image
		//===========================
		mapCanvasPanel.setBorder(border4);
		mapCanvasPanel.setLayout(new BorderLayout());
		mapCanvasPanel.setBackground(new Color(255, 255, 255));

		// The canvas is sized to the image's pixel dimensions, which keeps click coordinates in
		// the same space as the outline pixels.
		geminiLoginPanelPlotCanvas canvas = 
								new geminiLoginPanelPlotCanvas(image, 663, 351);
		canvas.setBackground(new Color(255, 255, 255));
		canvas.addMouseListener(new geminiLoginPanelMapListener());
						
		footerPanel.setLayout(new GridLayout(2,1));
		footerPanel.setBackground(Color.white);
		lbl.setText("");
		lbl.setHorizontalTextPosition(JLabel.LEFT);
		lbl.setFont(new java.awt.Font("Dialog", 1, 14));
		lbl.setBackground(Color.white);
		lbl.setForeground(Color.red);		
		
		loginPanel.add(loginButtonPanel, BorderLayout.EAST);
		loginButtonPanel.add(btnLogin, null);
		loginButtonPanel.add(btnClear, null);
		loginPanel.add(emailPanel, BorderLayout.CENTER);
		emailPanel.add(txtEmail, BorderLayout.CENTER);

		this.add(loginPanel, BorderLayout.NORTH);
		this.add(centerPanel, BorderLayout.CENTER);
		centerPanel.add(countyAreaPanel, BorderLayout.NORTH);
		countyAreaPanel.add(btnCounty, null);
		countyAreaPanel.add(btnArea, null);
		// Exit is offered only when the panel has its own frame, because close() disposes that
		// frame and ends the JVM.
		if (parent != null) {
			countyAreaPanel.add(btnExit, null);
		}		
		centerPanel.add(mapCanvasPanel, BorderLayout.CENTER);
		mapCanvasPanel.add(canvas, BorderLayout.CENTER);
		
		this.add(footerPanel, BorderLayout.SOUTH);
		footerPanel.add(lbl, null);
		footerPanel.add(pnlMemory, null);

		// Colours the mode buttons so they show the starting County mode.
		setButtons();
	}

	//===================================================
	// method to close geminiLoginPanel and set to null
	//===================================================
	public void close() {
		// Releases every held structure and child frame; the panel cannot be used after this,
		// since its buttons and label are nulled.
		stStruct = null;
		stCMN = null;
		notifier = null;
		urlCodeBase = null;
		
		iCounties = 0;
		sCounty = null;
		sArea = null;

		if (stCounties != null) stCounties.delete();
		stCounties = null;

		if (stList != null) stList.delete();
		stList = null;

		if (pReadKS != null) pReadKS.close();
		pReadKS = null;

		if (stUser != null) stUser.delete();
		stUser = null;

		if (stLandGrid != null) stLandGrid.delete();
		stLandGrid = null;

		sEmail = null;

		// Child frames are closed before their references are dropped so their windows also go
		// away.
		if (pMap != null) pMap.close();
		pMap = null;

		if (profile != null) profile.close();
		profile = null;

		if (pLoad != null) pLoad.close();
		pLoad = null;

		if (pnlMemory != null) pnlMemory.close();
		pnlMemory = null;

		btnLogin = null;
		btnClear = null;
	
		btnCounty = null;
		btnArea = null;
		btnExit = null;
		txtEmail = null;
		lbl = null;

		// close JFrame parent
		if (parent != null) {
			// With a parent frame present the whole JVM exits, not only this window.
			parent.dispose();
			parent = null;
			System.exit(0);
		}
	}

	//===========================================================
	// MapListener for Kansas Map to select a county
	//===========================================================
	public  class geminiLoginPanelMapListener extends MouseInputAdapter {
		/**
		 * Scans every county outline; if several bounding boxes contain the point, the last match
		 * in list order wins.
		 */
		public void mouseClicked( MouseEvent e ) {
			int iX = e.getX();
			int iY = e.getY();
			int i = 0;
			String s1 = new String("NO COUNTY");
			// Resets before the scan so a click outside every county leaves "NO COUNTY" and sends
			// nothing.
			sCounty = new String("NO COUNTY");

			// Double-clicks are ignored; only the first click of a sequence selects.
			if (e.getClickCount() == 1) {
				for (i=0; i<iCounties; i++) {
					if (stList != null) {
						s1 = getCounty(i, stList.stItem[i], iX, iY);
					}

					//=============================
					// find the county that the
					// user clicked on in the
					// Kansas map
					//=============================
					if (!s1.equals("NO COUNTY")) {
						// A later non-matching county does not erase an earlier match, because s1
						// is only copied when it is a real name.
						sCounty = new String(s1);
					}
				}
				// Only a real county triggers the load sequence in update().
				if (!sCounty.equals("NO COUNTY") & notifier != null) {
					notifier.notifyObservers(new String("AREA SELECTED"));
				}
			}
		}
	}

	//=============================================
	// method to set footer text
	//=============================================
	private void setText(String s) {
		lbl.setText(s);
	}

	//=============================================
	// method to plot the map of selected
	// county and area
	//=============================================
	private void plotMap(String sCounty) {
		String sTitle = new String("");
		// Any existing map frame is closed first, so only one area map is open at a time.
		setText("Building Plot Map");

		if (pMap != null) pMap.close();
		pMap = null;

		// Title example: county "Allen" in County mode gives "COUNTY: ALLEN"; in Area mode it uses
		// sArea, for instance "AREA: (3) name".
		switch (iSelect) {
			case _COUNTY:
				sTitle = new String("COUNTY: " + sCounty.toUpperCase());
				break;
			case _AREA:
				sTitle = new String("AREA: " + sArea);
				break;
		}

		//================================================
		// draw county township range section (TRS) grid,
		// and label wells for the selected type logs
		// based on user selection of type log wells,
		// and store well locations for later user
		// selection lookup of wells
		//================================================
		pMap = new geminiAreaControlFrame(notifier, sTitle,
								stStruct, stLandGrid, stWells, iSelect);
	}

	//=============================================
	// method to return a URL for displaying
	// a gif image file
	//=============================================
	protected URL getURL(String filename) {
		// Returns null if the URL cannot be built; the failure is shown in a dialog instead of
		// being thrown.
		URL u = null;
		String sMsg = new String("");
		
		try {
			// This block only raises its dialog if reading stCMN fails, for example when stCMN is
			// null.
			if (urlCodeBase == null) {
				urlCodeBase = stCMN.urlDirCodeBase;
			}
		}
		catch (Exception e) {
			sMsg = "geminiLoginPanel.getURL: URL Base Directory is null";
			JOptionPane.showMessageDialog(null, sMsg, "ERROR", JOptionPane.ERROR_MESSAGE);
		}

		try {
			// The filename here is an absolute http address, so the result does not depend on the
			// code base path.
			u = new URL(urlCodeBase, filename);
		}
		catch (MalformedURLException e) {
			sMsg = "geminiLoginPanel(): \n" +
				e.getMessage() + "\n" + "Couldn't create image: " + filename;
			JOptionPane.showMessageDialog(null, sMsg, "ERROR", JOptionPane.ERROR_MESSAGE);
		}
		// Callers such as jbInit pass the result straight on, so a null here turns into a missing
		// image.
		return u;
	}

	//===================================================
	// method to return county name based on pixel x-y
	//==================================================
	public String getCounty(int i, geminiKSMapCountyStruct stCounty, int iX, int iY) {
		// Hit test on the outline's bounding box, not the polygon itself; points on the box edge
		// do not count.
		int j, iX_MAX, iY_MAX, iX_MIN, iY_MIN;
		String s1 = "NO COUNTY";

		if (stCounty != null) {
			// Starts min and max at the first vertex, so iX[0] and iY[0] must exist.
			iX_MAX = stCounty.iX[0];
			iX_MIN = stCounty.iX[0];
			iY_MAX = stCounty.iY[0];
			iY_MIN = stCounty.iY[0];
			// Example: iX {10,50,30} and iY {5,40,20} give a box x 10..50 and y 5..40. A click at
			// (30,20) returns the name, while (10,20) returns "NO COUNTY" because the test is
			// strict.
			for (j=0; j<stCounty.iTotal; j++) {
				if (iX_MAX < stCounty.iX[j]) iX_MAX = stCounty.iX[j];
				if (iX_MIN > stCounty.iX[j]) iX_MIN = stCounty.iX[j];
				if (iY_MAX < stCounty.iY[j]) iY_MAX = stCounty.iY[j];
				if (iY_MIN > stCounty.iY[j]) iY_MIN = stCounty.iY[j];
			}
			if (iX < iX_MAX & iX > iX_MIN & iY < iY_MAX & iY > iY_MIN) {
				s1 = new String(stCounty.sCounty);
			}
		}
		return s1;
	}

	//==============================================
	// method to get gridlines by township, range,
	// section (TRS) based on search by type logs
	//==============================================
	private void getGridLines(String sCounty) {
		// In County mode iCount stays 0 and the single county file is loaded; in Area mode every
		// county sharing the clicked county's area id is loaded and merged.
		int j;
		int iCount = 0;
		String[] sCounties = null;
		int idArea = -1;
		utilLandGridFile file = null;	

		setText("Loading Township, Range, Section Grid Lines ...");

		// Only the Area case has work here; County mode falls straight through to the single-file
		// load.
		switch (iSelect) {
			case _AREA:
				// Three passes: find the clicked county's area id, count the counties with that
				// id, then collect their names. Example: A and B in area 3 and C in area 5; a
				// click on B gives sCounties {A, B}.
				if (stCounties != null) {
					for (j=0; j<stCounties.iCount; j++) {
						if (sCounty.equals(stCounties.stItem[j].sCounty)) {
							idArea = stCounties.stItem[j].idArea;
						}
					}
					for (j=0; j<stCounties.iCount; j++) {
						if (idArea == stCounties.stItem[j].idArea) {
							iCount++;
						}
					}
					// The array is sized by the count pass and filled by the pass below, so both
					// passes must use the same test.
					sCounties = new String[iCount];
					iCount = 0;
					for (j=0; j<stCounties.iCount; j++) {
						if (idArea == stCounties.stItem[j].idArea) {
							sCounties[iCount] = new String(stCounties.stItem[j].sCounty);
							iCount++;
						}
					}
				}
				break;
		}

		// The previous grid is discarded before a new one is built.
		if (stLandGrid != null) stLandGrid.delete();
		stLandGrid = null;

		//read township, range, section grid lines
		if (iCount == 0) {
			// County mode uses the county name as given to build the ".dat" filename, while Area
			// mode lowercases each name.
			file = new utilLandGridFile(0,
			"http://www.geosurvey.example" + cmnStruct.LANDGRID, (sCounty + ".dat"));
			stLandGrid = utilLandGridUtility.transfer(file.getLandGridList());
		}
		else {
			// Each county's grid is merged into stLandGrid through addCounty, starting from the
			// null left by the reset above.
			for (j=0; j<iCount; j++) {
				// Each file reader is released before the next one is opened.
				if (file != null) file.delete();
				file = null;
				file = new utilLandGridFile(0,
				"http://www.geosurvey.example" + cmnStruct.LANDGRID,
				(sCounties[j].toLowerCase() + ".dat"));
				utilLandGridListStruct stTemp = file.getLandGridList();
				stLandGrid = utilLandGridUtility.addCounty(stLandGrid, stTemp);
			}
		}
		// Releases the last reader, whichever branch made it.
		if (file != null) file.delete(); file = null;		
	}

	//=============================================
	// method to read wells based on search by type
	// logs
	//=============================================
	private void getWellList(String sCounty) {
		int j;
		int idArea = -1;
		
		// Wells are queried by county name in County mode and by numeric area id in Area mode; the
		// result replaces stWells.
		switch (iSelect) {
			case _COUNTY:

				//==================================
				// call method to read well database
				// and return list of wells by County
				//==================================
				stWells = ReadTypeLogWells("sCounty=" + sCounty,
						stCMN);

				// In County mode this status text is set after the read has already finished.
				setText("Reading Type Log Wells in County " + sCounty);
				break;
			case _AREA:
				if (stCounties != null) {
					// Also sets sArea, which plotMap() uses for the title; if no county matches,
					// idArea stays -1 and that value is sent in the query.
					for (j=0; j<stCounties.iCount; j++) {
						if (sCounty.equals(stCounties.stItem[j].sCounty)) {
							idArea = stCounties.stItem[j].idArea;
							sArea = new String("(" + idArea + ") " + stCounties.stItem[j].sArea);
							setText("Reading Type Log Wells in Area " + sArea);
						}
					}
				}

				//==================================
				// call method to read well database
				// and return list of wells by Area
				//==================================
				stWells = ReadTypeLogWells("sArea=" + idArea,
						stCMN);
				break;
		}
	}

	//==============================================
	// method to set color of countyArea buttons
	//==============================================
	private void setButtons() {

		// The null check covers calls made after close() has cleared the buttons.
		if (btnCounty != null) {
			btnCounty.setEnabled(false);
			btnArea.setEnabled(false);

			// The selected mode is shown yellow and the other grey; the buttons are disabled while
			// recoloured and enabled again afterwards.
			btnCounty.setBackground(new Color(0,0,0));
			btnArea.setBackground(new Color(0,0,0));
			if (iSelect == _COUNTY) {
				btnCounty.setBackground(new Color(255, 255, 0));
				btnArea.setBackground(new Color(100, 100, 100));
			}
			else {
				btnArea.setBackground(new Color(255, 255, 0));
				btnCounty.setBackground(new Color(100, 100, 100));
			}
			btnCounty.setEnabled(true);
			btnArea.setEnabled(true);
		}
	}

	//==================================================
	// method to transfer the loaded well data to the
	// profile plot and plot it
	//==================================================
	private void setData() {
		// Pushes the first iWells wells from pLoad into the profile frame, then closes pLoad and
		// draws the plot.
		int i;

		// Nothing happens unless both frames exist, so a profile request made without a prior load
		// leaves the new frame without data.
		if (profile != null & pLoad != null) {
			// Each getter's result is passed through its matching transfer utility before
			// profile.setData; the index i identifies the well in both frames.
			for (i=0; i<iWells; i++) {
				profile.setData(i,
					iqstratHeadersUtility.transfer(pLoad.getWellInfo(i)),
					cmnLASFileUtility.transfer(pLoad.getFiles(i)),
					lasFileDataUtility.transfer(pLoad.getLAS(i)),
			 		stratUtility.transfer(pLoad.getTops(i)),
					rockDataUtility.transfer(pLoad.getCoreData(i)),
					rockColumnUtility.transfer(pLoad.getRockColumn(i)),
					phiUtility.transfer(pLoad.getPorosity(i)),
					sedimentaryUtility.transfer(pLoad.getSedStruct(i)),
					fossilUtility.transfer(pLoad.getFossils(i)),
					rockColorUtility.transfer(pLoad.getColor(i)),
					iqstratRemarkUtility.transfer(pLoad.getGeo(i)));
			}

			// After this the loaded data lives only in the profile frame; a later "Create Profile
			// Plot" needs a new "Load Well Data" first.
			pLoad.close();
			pLoad = null;

			profile.plot();
		}
	}
	
	/**
	 * Fetches the list of counties and their area ids that Area mode uses to group counties.
	 */
	public static geminiCountyListStruct ReadAreaCounties() { 
		return new ReadCountyXMLFile(1).Process(
			"http://dbserver.geosurvey.example/ords/iqstrat.iqstrat_type_log_county_pkg.getCounties?");
	}

	/**
	 * The query string s ("sCounty=..." or "sArea=...") is appended to the service address.
	 */
	private static iqstratHeadersListStruct ReadTypeLogWells(String s,
															cmnStruct stCMN) {
		String sURL = "http://dbserver.geosurvey.example/ords/iqstrat.iqstrat_type_log_wells_pkg.getWellXML?";
		// The "CO2" application reads its wells from a different service.
		if (stCMN.sApp.equals("CO2")) {
			sURL = "http://dbserver.geosurvey.example/ords/iqstrat.iqstrat_doe_co2_wells_pkg.getWellXML?";
		}
		return iqstratIOHeaders.getData(1, sURL + s);
	}

	//==================================================
	// method to create profile plot viewer
	//==================================================
	private void plotProfile() {

		// Any previous profile frame is closed, so only one is open at a time.
		if (profile != null) profile.close();
		profile = null;
			
		// The well count is copied into stStruct as well, so the profile frame built from stStruct
		// sees the same count.
		if (pLoad != null) {
			iWells = pLoad.getWellCount();
			stStruct.iWells = iWells;
		}
		// The frame is created before setData(), which needs it to exist.
		profile = new xsectionControlFrame(notifier, stStruct);
				
		//=======================================================
		// call method to set the well data and plot the profile
		//=======================================================
		setData();
	}		

	//===========================================
	// method to create dialog for
	// loading type log data
	//===========================================
	private void LoadData() {
		// Moves the wells picked in the area map into a new load frame, then closes the map.
		iqstratHeadersListStruct stTemp = null;

		// A load frame left over from before is discarded first.
		if (pLoad != null) pLoad.close();
		pLoad = null;			

		if (pMap != null) {
			stTemp = pMap.getWellList();
			if (stTemp != null) {
				// The load frame gets its own copy of the list, which is why the temporary list
				// can be deleted right after.
				pLoad = new geminiLoadDataFrame(notifier, stStruct,
							iqstratHeadersUtility.copyList(stTemp));

				// If the map returns no list, the map stays open and pLoad stays null.
				stTemp.delete(); stTemp = null;			
				pMap.close();
				pMap = null;
			}
		}
	}

	//===========================================
	// method to clear text field
	//===========================================
	private void clear() {
		// Only clears the text; any user already stored in stCMN is left unchanged.
		sEmail = new String("");
		txtEmail.setText(sEmail);
	}

	//================================================
	// method to verify the login email and set a
	// flag indicating whether the user is valid
	//================================================
	private void login() {
		int iError = 0;
		// Whatever the field holds is sent, including an empty string.
		sEmail = new String(txtEmail.getText());
		stUser = kgsIOUser.login(sEmail);
			
		// A null result and a key of "0" both count as failed logins; neither one changes stCMN.
		if (stUser == null) {
			iError = -1;
		}
		else if (stUser.sKEY.equals("0")) {
			iError = -1;
		}
		else {
			// A copy is stored, so later changes to stUser do not affect stCMN.
			stCMN.stUser = kgsUserUtility.copy(stUser);
			setText("You have successfully logged in");
		}
		// On failure a warning dialog is shown and the footer text is left as it was.
		if (iError == -1) {
			JOptionPane.showMessageDialog(null,
				"NOT a Valid Type Log Committee User.\n" +
				"Contact Jane Doe (jdoe@geosurvey.example) for Access.",
				"WARNING", JOptionPane.WARNING_MESSAGE);
		}					
	}

	//==============================================
	// method to listen and process button events
	//==============================================
	public void actionPerformed(ActionEvent e) {

		// The memory panel runs garbage collection before and after handling any button.
		if (pnlMemory != null) pnlMemory.freeMemory();

		// These are independent ifs on the source; at most one matches for each event.
		if (e.getSource() == btnLogin) login();
		if (e.getSource() == btnClear) clear();

		// Changing mode does not reload anything; it only affects the next map click.
		if (e.getSource() == btnCounty) iSelect = _COUNTY;
		if (e.getSource() == btnArea) iSelect = _AREA;
		// Runs for every button, so the mode colours are reapplied even after Login or Clear.
		setButtons();

		if (pnlMemory != null) pnlMemory.freeMemory();

		// Exit is handled last, because close() nulls the fields the earlier steps use.
		if (e.getSource() == btnExit) {
			this.close();
		}
	}

	//==============================================
	// method to listen and process observable events.
	//==============================================
	public void update(Observable o, Object arg) {
		// arg must be a non-null String; any other argument throws here.
		String sCommand = new String((String )arg);

		// Commands are tested as separate ifs, so each one runs only its own branch.
		if (pnlMemory != null) pnlMemory.freeMemory();

		//===============================================
		// method to create dialog for loading type log
		// data for plotting profiles
		//===============================================
		if (sCommand.equals("Load Well Data")) {
			// Step from the area map to the load frame.
			LoadData();
		}

		//===============================================
		// method to create a dialog box of composite
		// plotted type logs
		//===============================================
		if (sCommand.equals("Create Profile Plot")) {
			// Step from the load frame to the cross-section profile.
			plotProfile();
		}

		//===============================================
		// method to update user selected county and
		// create a list of typelog wells
		//===============================================
		if (sCommand.equals("AREA SELECTED")) {
			// Order matters: the grid and the well list must be loaded before plotMap() passes
			// them to the new map frame, and getWellList() sets sArea, which the title needs.
			setText("Loading Township, Range, Section Grid Lines ...");
			getGridLines(sCounty);
			getWellList(sCounty);
			plotMap(sCounty);
			setText("");
		}

		// Frees memory after the heavy loads above, before the memory display commands run.
		if (pnlMemory != null) pnlMemory.freeMemory();

		//===============================================
		// display memory navigator the free and
		// available heap space
		//===============================================
		if (sCommand.equals("SHOW MEMORY")) {
			// Refreshes the free and used heap display.
			if (pnlMemory != null) pnlMemory.setMemory();
		}

		//===============================================
		// run JVM garbage collection to free
		// up heap space
		//===============================================
		if (sCommand.equals("FREE MEMORY")) {
			// Runs one more collection on request.
			if (pnlMemory != null) pnlMemory.freeMemory();
		}
	}
}
