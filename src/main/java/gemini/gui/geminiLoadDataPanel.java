/*
 * Loads one well's data on demand. Load LAS File lists the well's LAS files from the server and
 * opens lasFilesFrame so the user can pick one, Load Tops reads the well's tops, and Clear asks
 * the owning frame, through the frame's Observable, to clear this well. The panel also keeps an
 * Observable of its own, which it observes and passes to lasFilesFrame. That way the frame's "KGS
 * LAS File Loaded" arrives in update, which copies the LAS data and remarks and then closes the
 * file list. setHeader has to be called before either load button is used, since both read the
 * stored header's KID.
 */
package gemini.gui;

import cmn.cmnLASFileListStruct;

import horizon.strat.stratListStruct;

import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratHeadersUtility;
import iqstrat.iqstratRemarkListStruct;
import iqstrat.iqstratRemarkUtility;
import iqstrat.iqstratStruct;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import kgs.io.kgsIORead;

import las.gui.lasFilesFrame;
import las.lasFileDataStruct;
import las.lasFileDataUtility;

import lith.rock.rockColumnListStruct;

import rock.color.rockColorListStruct;
import rock.fossil.fossilListStruct;
import rock.phi.phiListStruct;
import rock.rockDataListStruct;
import rock.sedimentary.sedimentaryListStruct;

/**
 * One well's loading panel: its LAS file (with the file's remarks) and its tops.
 */
public class geminiLoadDataPanel extends JPanel implements ActionListener, Observer {
	/**
	 * Position of this panel's well, sent in the Clear message; well 2 posts "Clear Well Data 2".
	 */
	private int iWell = 0;
	private Observable pNotifier = null;	// the load frame's; Clear goes through it
	private Observable notifier = null;	// this panel's own; lasFilesFrame reports through it
	private iqstratStruct stStruct = null;
	/**
	 * The open file-list window, or null; update ignores a loaded message while this is null.
	 */
	private lasFilesFrame pFiles = null;

	private iqstratHeadersStruct stHeader = null;
	private cmnLASFileListStruct stFiles = null;
	private lasFileDataStruct stLAS = null;
	/**
	 * Name of the loaded LAS file; it stays empty when no listed file matches the loaded depth
	 * range.
	 */
	private String sFile = "";
	private stratListStruct stTops = null;
	private iqstratRemarkListStruct stGeo = null;

	private JButton btnLAS = new JButton("Load LAS File");
	private JButton btnTops = new JButton("Load Tops");
	private JButton btnClear = new JButton("Clear");
	private JLabel lblLAS = new JLabel();
	private JLabel lblTops = new JLabel();
	private JLabel lblGeo = new JLabel();

	public geminiLoadDataPanel(int iWell, Observable notifier, iqstratStruct stStruct) {
		JPanel pnlButtons = new JPanel();
		JPanel pnlLabels = new JPanel(new GridLayout(3, 1));

		this.iWell = iWell;
		this.pNotifier = notifier;
		this.stStruct = stStruct;
		this.notifier = new geminiLoadDataFrameObservable();
		// Registering this panel as the observer of its own notifier is what routes the messages
		// of lasFilesFrame to update.
		this.notifier.addObserver(this);

		setLayout(new BorderLayout());
		setBorder(new TitledBorder("Load Data"));
		for (JButton btn : new JButton[] { btnLAS, btnTops, btnClear }) {
			btn.setFont(new Font("Dialog", 1, 11));
			btn.addActionListener(this);
			pnlButtons.add(btn);
		}
		pnlLabels.add(lblLAS);
		pnlLabels.add(lblTops);
		pnlLabels.add(lblGeo);
		add(pnlButtons, BorderLayout.NORTH);
		add(pnlLabels, BorderLayout.CENTER);
		// All three labels show "none" until data loads.
		setLabels();
	}

	public void setHeader(iqstratHeadersStruct st) {
		stHeader = iqstratHeadersUtility.copy(st);
	}

	//====================================================
	// method to say what is loaded
	//====================================================
	private void setLabels() {
		lblLAS.setText("LAS File: " + (stLAS == null ? "none" :
			sFile + "  " + stLAS.depthStart + " - " + stLAS.depthEnd + " ft"));
		lblTops.setText("Tops: " + (stTops == null ? "none" : "" + stTops.iCount));
		lblGeo.setText("Remarks: " + (stGeo == null ? "none" : "" + stGeo.iCount));
	}

	//====================================================
	// method to list the well's LAS files for the user
	// to pick one
	//====================================================
	private void loadLAS() {
		// Any file list still open from an earlier press is closed first, so at most one is open.
		// LAS data loaded before stays until a new file is picked.
		closeData();
		stFiles = kgsIORead.ReadLASFileInformationOC(stHeader.sKID, 1);
		// A null reply and an empty list are treated alike: no list is kept and the user is
		// warned.
		if (stFiles == null || stFiles.iCount == 0) {
			stFiles = null;
			JOptionPane.showMessageDialog(this, "No LAS file for the well " + stHeader.sName,
				"WARNING", JOptionPane.WARNING_MESSAGE);
		}
		else pFiles = new lasFilesFrame(stStruct, notifier, stFiles);
	}

	//====================================================
	// method to drop all loaded data
	//====================================================
	public void clear() {
		// The Clear button does not call this method; it only posts its message through the
		// frame's notifier.
		closeData();
		stFiles = null;
		stLAS = null;
		sFile = "";
		stTops = null;
		stGeo = null;
		setLabels();
	}

	//====================================================
	// method to close an open list of LAS files
	//====================================================
	public void closeData() {
		if (pFiles != null) pFiles.close();
		pFiles = null;
	}

	public void close() {
		clear();
		stHeader = null;
		// With both notifiers dropped, the panel posts nothing after this.
		pNotifier = null;
		notifier = null;
		stStruct = null;
	}

	/**
	 * These return the panel's own references, so a caller's changes reach the panel's data.
	 */
	public iqstratHeadersStruct getWellInfo() { return stHeader; }
	public cmnLASFileListStruct getFiles() { return stFiles; }
	public lasFileDataStruct getLAS() { return stLAS; }
	public stratListStruct getTops() { return stTops; }
	public iqstratRemarkListStruct getGeo() { return stGeo; }

	//====================================================
	// no reader of this program loads these kinds
	//====================================================
	public rockDataListStruct getCoreData() { return null; }
	public rockColumnListStruct getRockColumn() { return null; }
	public phiListStruct getPorosity() { return null; }
	public fossilListStruct getFossils() { return null; }
	public sedimentaryListStruct getSedStruct() { return null; }
	public rockColorListStruct getColor() { return null; }

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == btnLAS) loadLAS();
		if (e.getSource() == btnTops) {
			// This replaces any earlier tops; a null reply shows as "none".
			stTops = kgsIORead.ReadWellRegions0(stStruct.stCMN.sApp, stHeader.sKID, 1);
			setLabels();
		}
		// The panel leaves clearing to its owner and only posts the request; after close, nothing
		// is sent.
		if (e.getSource() == btnClear && pNotifier != null) {
			pNotifier.notifyObservers(new String("Clear Well Data " + iWell));
		}
	}

	//====================================================
	// method to take the file that lasFilesFrame loaded;
	// the file is the listed one of its depth range
	//====================================================
	public void update(Observable pObservable, Object oChange) {
		if (oChange.equals("KGS LAS File Loaded") && pFiles != null) {
			// The data and remarks must be read before closeData below, which closes the file list
			// and drops pFiles.
			stLAS = lasFileDataUtility.copy(pFiles.getLASDataStructure());
			stGeo = iqstratRemarkUtility.copyList(pFiles.getRemarks());
			sFile = "";
			// Depths are compared exactly. If several listed files share the range, the last one's
			// name is kept; if none matches, the name stays empty.
			for (int i=0; i<stFiles.iCount; i++) {
				if (stFiles.stItem[i].depthStart == stLAS.depthStart && stFiles.stItem[i].depthEnd == stLAS.depthEnd) {
					sFile = stFiles.stItem[i].sFilename;
				}
			}
			// Closing here ends the pick, so a later loaded message that arrives without a new
			// list is ignored.
			closeData();
			setLabels();
		}
	}
}
