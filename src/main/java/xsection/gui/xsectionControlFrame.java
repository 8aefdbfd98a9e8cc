/*
 * Shows wells side by side as tracks on one shared depth scale, each track with its well name, one
 * log curve, its tops and its remarks. The well count in the shared struct sizes every per-well
 * array. Callers then call setData once per well index, and finally plot, which picks the depth
 * range from the loaded data, sizes the window and shows it. The inner panel paints from those
 * arrays and from dTop and dBase; close drops the arrays and disposes of the frame.
 */
package xsection.gui;

import cmn.cmnLASFileListStruct;

import horizon.strat.stratListStruct;

import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratRemarkListStruct;
import iqstrat.iqstratStruct;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.Observable;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import las.lasFileDataStruct;

import lith.rock.rockColumnListStruct;

import rock.color.rockColorListStruct;
import rock.fossil.fossilListStruct;
import rock.phi.phiListStruct;
import rock.rockDataListStruct;
import rock.sedimentary.sedimentaryListStruct;

//**************************************************************************************************
//*** xsectionControlFrame Class: the type log profile, a track a well on one depth scale ***********
//**************************************************************************************************
public class xsectionControlFrame extends JFrame {

	private static final int _AXIS = 70;		// width of the depth axis
	private static final int _TRACK = 220;		// width of a well's track
	private static final int _HEADER = 50;		// height of the track headings
	private static final double _SCALE = 0.8;	// pixels per foot

	/**
	 * Fixed at construction, and every per-well array has this length, so a well index passed to
	 * setData must be from 0 to iWells - 1.
	 */
	private int iWells = 0;
	private iqstratHeadersStruct[] stHeader = null;
	private cmnLASFileListStruct[] stFiles = null;
	private lasFileDataStruct[] stLAS = null;
	private stratListStruct[] stTops = null;
	private iqstratRemarkListStruct[] stRemarks = null;
	private Object[][] oRock = null;			// core, column, porosity, sedimentary, fossil, color

	/**
	 * Set by plot; dTop is always a multiple of 100 ft, which keeps the axis labels on round
	 * depths.
	 */
	private double dTop = 0.0;
	private double dBase = 1000.0;
	private xsectionPlotPanel pPlot = new xsectionPlotPanel();

	public xsectionControlFrame(Observable notifier, iqstratStruct stStruct) {
		super("Type Log Profile");
		iWells = stStruct.iWells;
		stHeader = new iqstratHeadersStruct[iWells];
		stFiles = new cmnLASFileListStruct[iWells];
		stLAS = new lasFileDataStruct[iWells];
		stTops = new stratListStruct[iWells];
		stRemarks = new iqstratRemarkListStruct[iWells];
		oRock = new Object[iWells][];

		pPlot.setBackground(Color.white);
		getContentPane().add(new JScrollPane(pPlot));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	//====================================================
	// method to keep the data of one well
	//====================================================
	public void setData(int iWell, iqstratHeadersStruct stHeader, cmnLASFileListStruct stFiles,
			lasFileDataStruct stLAS, stratListStruct stTops, rockDataListStruct stCore,
			rockColumnListStruct stColumn, phiListStruct stPhi, sedimentaryListStruct stSed,
			fossilListStruct stFossil, rockColorListStruct stColor, iqstratRemarkListStruct stRemarks) {
		this.stHeader[iWell] = stHeader;
		this.stFiles[iWell] = stFiles;
		this.stLAS[iWell] = stLAS;
		this.stTops[iWell] = stTops;
		this.stRemarks[iWell] = stRemarks;
		oRock[iWell] = new Object[] { stCore, stColumn, stPhi, stSed, stFossil, stColor };
	}

	//====================================================
	// method to set the depth range from all wells' data
	// and show the profile
	//====================================================
	public void plot() {
		// Starting inverted lets the first value set both ends; if no well has any log, top or
		// remark, dMin stays above dMax.
		double dMin = Double.MAX_VALUE;
		double dMax = -Double.MAX_VALUE;

		for (int i=0; i<iWells; i++) {
			if (stLAS[i] != null) {
				dMin = Math.min(dMin, stLAS[i].depthStart);
				dMax = Math.max(dMax, stLAS[i].depthEnd);
			}
			for (int j=0; stTops[i] != null && j<stTops[i].iCount; j++) {
				dMin = Math.min(dMin, stTops[i].stItem[j].depthStart);
				dMax = Math.max(dMax, Math.max(stTops[i].stItem[j].depthStart, stTops[i].stItem[j].depthEnd));
			}
			for (int j=0; stRemarks[i] != null && j<stRemarks[i].iCount; j++) {
				dMin = Math.min(dMin, stRemarks[i].stItem[j].depthStart);
				dMax = Math.max(dMax, Math.max(stRemarks[i].stItem[j].depthStart, stRemarks[i].stItem[j].depthEnd));
			}
		}
		// nothing loaded: the first 1000 ft
		dTop = (dMin > dMax) ? 0.0 : Math.floor(dMin / 100.0) * 100.0;
		// Both ends round outward to 100 ft and the span is at least 100 ft. A log from 2830 to
		// 3615 ft plots from 2800 to 3700 ft, and a lone top at 3000 ft plots from 3000 to 3100
		// ft.
		dBase = (dMin > dMax) ? 1000.0 : Math.max(dTop + 100.0, Math.ceil(dMax / 100.0) * 100.0);

		// With three wells over 2800 to 3700 ft, the panel is 740 by 790 pixels: 70 + 3 * 220 + 10
		// wide, and 50 + 900 * 0.8 + 20 high.
		pPlot.setPreferredSize(new Dimension(_AXIS + iWells * _TRACK + 10, getDepthY(dBase) + 20));
		setSize(Math.min(_AXIS + iWells * _TRACK + 40, 1400), Math.min(getDepthY(dBase) + 80, 900));
		setLocationRelativeTo(null);
		setVisible(true);
		pPlot.revalidate();
		pPlot.repaint();
	}

	//====================================================
	// method to close the profile
	//====================================================
	public void close() {
		stHeader = null;
		stFiles = null;
		stLAS = null;
		stTops = null;
		stRemarks = null;
		oRock = null;
		iWells = 0;
		dispose();
	}

	//====================================================
	// method to give the pixel row of a depth
	//====================================================
	private int getDepthY(double depth) {
		// With dTop at 2800 ft, a depth of 3000 ft maps to 50 + round(200 * 0.8) = 210.
		return _HEADER + (int) Math.round((depth - dTop) * _SCALE);
	}

	//====================================================
	// method to give the curve plotted: GR where the log
	// has it, else its first curve; -1 for none
	//====================================================
	private static int getCurve(lasFileDataStruct st) {
		int iCurve = -1;

		if (st != null && st.iCurves > 0 && st.iRows > 0) {
			iCurve = 0;
			for (int i=0; i<st.iCurves; i++) {
				// Matching is case-insensitive and the last GR wins where a log lists more than
				// one; with no GR, the first curve is used.
				if (st.sMnemonic[i].equalsIgnoreCase("GR")) iCurve = i;
			}
		}
		return iCurve;
	}

	//**********************************************************************************************
	private class xsectionPlotPanel extends JPanel {

		protected void paintComponent(Graphics g0) {
			super.paintComponent(g0);
			Graphics2D g = (Graphics2D) g0;
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			int iBottom = getDepthY(dBase);

			//===============================
			// depth axis and 100 ft lines
			//===============================
			g.setFont(new Font("Dialog", Font.BOLD, 11));
			g.setColor(Color.black);
			g.drawString("Depth (ft)", 4, _HEADER - 8);
			g.setFont(new Font("Dialog", Font.PLAIN, 11));
			for (double d=dTop; d<=dBase; d+=100.0) {
				g.setColor(Color.black);
				g.drawString("" + (int) d, 10, getDepthY(d) + 4);
				g.setColor(new Color(220, 220, 220));
				g.drawLine(_AXIS - 5, getDepthY(d), _AXIS + iWells * _TRACK, getDepthY(d));
			}

			for (int i=0; i<iWells; i++) {
				int iX = _AXIS + i * _TRACK;
				// The clip keeps a track's curve and labels from spilling into its neighbours. It
				// ends one pixel short of the border's right edge, so the border is drawn after
				// the clip is cleared.
				g.setClip(iX, 0, _TRACK, iBottom + 1);
				plotTrack(g, i, iX, iBottom);
				g.setClip(null);
				g.setColor(Color.black);
				g.drawRect(iX, 0, _TRACK, iBottom);
				g.drawLine(iX, _HEADER, iX + _TRACK, _HEADER);
			}
		}

		//====================================================
		// method to draw one well's track
		//====================================================
		private void plotTrack(Graphics2D g, int iWell, int iX, int iBottom) {
			lasFileDataStruct st = stLAS[iWell];
			int iCurve = getCurve(st);
			// GR keeps this fixed 0 to 150 scale; any other curve is scaled to its own non-null
			// minimum and maximum.
			double dMin = 0.0;
			double dMax = 150.0;

			g.setColor(Color.black);
			g.setFont(new Font("Dialog", Font.BOLD, 13));
			if (stHeader[iWell] != null) g.drawString(stHeader[iWell].sName, iX + 5, 18);

			//===============================
			// the log curve, broken at nulls
			//===============================
			g.setFont(new Font("Dialog", Font.PLAIN, 11));
			if (iCurve > -1) {
				double[] dV = st.dValues[iCurve];
				if (!st.sMnemonic[iCurve].equalsIgnoreCase("GR")) {
					dMin = Double.MAX_VALUE;
					dMax = -Double.MAX_VALUE;
					for (int j=0; j<st.iRows; j++) {
						if (dV[j] != st.dNull) { dMin = Math.min(dMin, dV[j]); dMax = Math.max(dMax, dV[j]); }
					}
					// A constant curve, for example one where every value is 5, gets the range 5
					// to 6, so the width below never divides by zero.
					if (dMax <= dMin) dMax = dMin + 1.0;
				}
				g.drawString(st.sMnemonic[iCurve] + "  " + Math.round(dMin * 100) / 100.0 + " - " + Math.round(dMax * 100) / 100.0, iX + 5, 38);
				g.setColor(new Color(0, 130, 0));
				int iLast = -1;
				int iLastY = 0;
				for (int j=0; j<st.iRows; j++) {
					// A null value ends the current segment, so gaps in the log are left blank
					// rather than bridged; nulls are matched exactly against dNull.
					if (dV[j] == st.dNull) { iLast = -1; continue; }
					// On the GR scale, a value of 75 sits at iX + 5 + round(75 / 150 * 210) = iX +
					// 110; values outside the scale fall past the track and are clipped.
					int iPX = iX + 5 + (int) Math.round((dV[j] - dMin) / (dMax - dMin) * (_TRACK - 10));
					int iPY = getDepthY(st.depths[j]);
					if (iLast > -1) g.drawLine(iLast, iLastY, iPX, iPY);
					iLast = iPX;
					iLastY = iPY;
				}
			}
			else {
				g.setColor(Color.gray);
				g.drawString("no log loaded", iX + 5, 38);
			}

			//===============================
			// tops: a named line each
			//===============================
			g.setColor(Color.blue);
			// Holds each top's label row, or -100 where its label was left off; -100 lies far
			// above any plotted row, so a left-off label never blocks a later one.
			int[] iLabel = new int[(stTops[iWell] == null) ? 0 : stTops[iWell].iCount];
			for (int j=0; j<iLabel.length; j++) {
				int iY = getDepthY(stTops[iWell].stItem[j].depthStart);
				boolean bFree = true;		// no label yet within a line's height
				// A label is left off when it falls within 11 pixels of an earlier drawn label,
				// checked in list order. Tops at 3000 and 3010 ft are 8 pixels apart, so the
				// second line is drawn without a name.
				for (int k=0; k<j; k++) bFree = bFree && Math.abs(iLabel[k] - iY) > 11;
				iLabel[j] = bFree ? iY : -100;
				g.drawLine(iX, iY, iX + _TRACK, iY);
				if (bFree) g.drawString(stTops[iWell].stItem[j].sName, iX + 3, iY - 2);
			}

			//===============================
			// remarks: a bar over the depth
			// range and the text
			//===============================
			g.setColor(new Color(160, 60, 0));
			g.setFont(new Font("Dialog", Font.ITALIC, 10));
			for (int j=0; stRemarks[iWell] != null && j<stRemarks[iWell].iCount; j++) {
				int iY = getDepthY(stRemarks[iWell].stItem[j].depthStart);
				// iY2 is never above iY, so a range entered base first still draws a bar at least
				// one pixel tall.
				int iY2 = Math.max(iY, getDepthY(stRemarks[iWell].stItem[j].depthEnd));
				g.fillRect(iX + _TRACK - 4, iY, 3, iY2 - iY + 1);
				int iW = g.getFontMetrics().stringWidth(stRemarks[iWell].stItem[j].sText);
				// The text ends 8 pixels left of the bar but starts no further left than 3 pixels
				// into the track; longer text runs to the right and is clipped.
				g.drawString(stRemarks[iWell].stItem[j].sText, Math.max(iX + 3, iX + _TRACK - 8 - iW), iY + 11);
			}
		}
	}
}
