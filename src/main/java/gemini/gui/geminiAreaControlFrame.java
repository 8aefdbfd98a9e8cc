/*
 * Draws the land grid cells of a county or area and its wells to scale, lets the user toggle wells
 * by clicking them, and posts "Load Well Data" through the given Observable when the button is
 * pressed. The constructor first widens a latitude-longitude box around every grid corner and
 * every well. It then derives one scale from that box, so getPixelX, getPixelY, the stored well
 * pixels, the click test and the painting all share one mapping. getWellList returns the wells
 * that are toggled on at the moment it is called.
 */
package gemini.gui;

import iqstrat.iqstratHeadersListStruct;
import iqstrat.iqstratHeadersStruct;
import iqstrat.iqstratHeadersUtility;
import iqstrat.iqstratStruct;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import util.utilLandGridListStruct;
import util.utilLandGridStruct;

/**
 * The township-range-section grid of a county or area with its wells; the user picks wells on it
 * and sends "Load Well Data".
 */
public class geminiAreaControlFrame extends JFrame implements ActionListener {
	/**
	 * Blank pixels around the grid. The preferred size adds this margin again past the east and
	 * south edges, so all four sides get it.
	 */
	private static final int _MARGIN = 40;
	private static final int _SIZE = 600;	// pixels of the longer side of the grid

	private Observable notifier = null;
	private utilLandGridListStruct stGrid = null;
	private iqstratHeadersListStruct stWells = null;
	/**
	 * One flag per well. Its length also bounds every well loop, so with no well list it stays
	 * empty and the well array is never read.
	 */
	private boolean[] bSelected = new boolean[0];
	/**
	 * Well positions are worked out once in the constructor, since the scale never changes after
	 * that. select compares clicks against them.
	 */
	private int[] iXw = new int[0];			// well pixels
	private int[] iYw = new int[0];

	/**
	 * The bounds start inverted so that the first point added sets all four. If no point is added,
	 * north stays below south.
	 */
	private double dNorth = -90.0, dSouth = 90.0, dEast = -180.0, dWest = 180.0;
	private double dScale = 1.0;			// pixels a degree of latitude
	/**
	 * At a mid latitude of 38 degrees this is about 0.79, so a degree of longitude is drawn about
	 * 79 percent as wide as a degree of latitude.
	 */
	private double dCos = 1.0;				// longitude degree over latitude degree

	private JButton btnLoad = new JButton("Load Well Data");

	public geminiAreaControlFrame(Observable notifier, String sTitle, iqstratStruct stStruct,
			utilLandGridListStruct stGrid, iqstratHeadersListStruct stWells, int iSelect) {
		super(sTitle);
		this.notifier = notifier;
		this.stGrid = stGrid;
		this.stWells = stWells;

		// The northwest and southeast corners of a cell are enough to cover its full extent.
		if (stGrid != null) {
			for (int i=0; i<stGrid.iCount; i++) {
				utilLandGridStruct st = stGrid.stItem[i];
				addPoint(st.dNorth, st.dWest);
				addPoint(st.dSouth, st.dEast);
			}
		}
		if (stWells != null) {
			bSelected = new boolean[stWells.iCount];
			for (int i=0; i<stWells.iCount; i++)
				addPoint(stWells.stItem[i].dLatitude, stWells.stItem[i].dLongitude);
		}
		// With no grid and no wells the box stays inverted, so a unit box from 0 to 1 is used
		// instead to keep the scale finite.
		if (dNorth < dSouth) { dNorth = 1.0; dSouth = 0.0; dEast = 1.0; dWest = 0.0; }

		dCos = Math.cos(Math.toRadians((dNorth + dSouth) / 2.0));
		// The longer side of the box, with longitude shrunk by dCos, maps to 600 pixels. For
		// example, 0.5 degrees of longitude times 0.79 gives 0.395, against 0.3 degrees of
		// latitude, so the scale is 600 / 0.395, about 1519 pixels a degree, and the grid is 600
		// by about 456 pixels. The 0.01 floor keeps a single point, whose spans are zero, from
		// dividing by zero.
		dScale = _SIZE / Math.max(0.01, Math.max((dEast - dWest) * dCos, dNorth - dSouth));

		iXw = new int[bSelected.length];
		iYw = new int[bSelected.length];
		for (int i=0; i<bSelected.length; i++) {
			iXw[i] = getPixelX(stWells.stItem[i].dLongitude);
			iYw[i] = getPixelY(stWells.stItem[i].dLatitude);
		}

		JPanel pnlPlot = new geminiAreaControlPlot();
		pnlPlot.setBackground(Color.white);
		// getPixelX(dEast) already holds the left margin plus the drawn width, so adding the
		// margin again leaves the same margin on the right. The height works the same way.
		pnlPlot.setPreferredSize(new Dimension(getPixelX(dEast) + _MARGIN, getPixelY(dSouth) + _MARGIN));
		pnlPlot.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) { select(e.getX(), e.getY()); }
		});

		JPanel pnlSouth = new JPanel(new BorderLayout());
		pnlSouth.add(new JLabel(" Click on wells to select or unselect them"), BorderLayout.CENTER);
		btnLoad.setFont(new Font("Dialog", Font.BOLD, 12));
		btnLoad.addActionListener(this);
		pnlSouth.add(btnLoad, BorderLayout.EAST);

		getContentPane().add(pnlPlot, BorderLayout.CENTER);
		getContentPane().add(pnlSouth, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setLocation(50, 50);
		setVisible(true);
	}

	//====================================================
	// method to widen the bounds to hold a point
	//====================================================
	private void addPoint(double dLat, double dLon) {
		dNorth = Math.max(dNorth, dLat);
		dSouth = Math.min(dSouth, dLat);
		dEast = Math.max(dEast, dLon);
		dWest = Math.min(dWest, dLon);
	}

	//====================================================
	// methods to convert longitude and latitude to pixels
	//====================================================
	private int getPixelX(double dLon) { return _MARGIN + (int) Math.round((dLon - dWest) * dCos * dScale); }

	/**
	 * Measuring down from the north edge puts north at the top, with y growing southward as in
	 * Swing.
	 */
	private int getPixelY(double dLat) { return _MARGIN + (int) Math.round((dNorth - dLat) * dScale); }

	//====================================================
	// method to select or unselect the well clicked on
	//====================================================
	private void select(int iX, int iY) {
		for (int i=0; i<bSelected.length; i++) {
			// A click hits a well when it is within 6 pixels of the well's center on both axes,
			// which is a little larger than the 9-pixel dot.
			if (Math.abs(iX - iXw[i]) <= 6 & Math.abs(iY - iYw[i]) <= 6) {
				// Only the first well in list order that is within reach is toggled, so one click
				// flips just one of several overlapping wells.
				bSelected[i] = !bSelected[i];
				repaint();
				return;
			}
		}
	}

	//====================================================
	// method to return the selected wells, null when none
	//====================================================
	public iqstratHeadersListStruct getWellList() {
		iqstratHeadersListStruct st = new iqstratHeadersListStruct();

		// The array is sized for every well, filled from the front with the selected wells only,
		// and then trimmed to iCount below.
		st.stItem = new iqstratHeadersStruct[bSelected.length];
		for (int i=0; i<bSelected.length; i++) {
			if (bSelected[i]) st.stItem[st.iCount++] = iqstratHeadersUtility.copy(stWells.stItem[i]);
		}
		// An empty selection gives null rather than a zero-length list, so callers must check for
		// null.
		if (st.iCount == 0) return null;
		st.stItem = Arrays.copyOf(st.stItem, st.iCount);
		return st;
	}

	//====================================================
	// method to close the frame
	//====================================================
	public void close() {
		// Dropping the notifier first means a button event that arrives after this posts nothing.
		notifier = null;
		dispose();
	}

	//====================================================
	// method to send "Load Well Data"
	//====================================================
	public void actionPerformed(ActionEvent e) {
		// The message carries no wells; the current selection is read through getWellList.
		if (e.getSource() == btnLoad & notifier != null) notifier.notifyObservers(new String("Load Well Data"));
	}

	//====================================================
	// the grid with its township-range labels, sections
	// and wells
	//====================================================
	private class geminiAreaControlPlot extends JPanel {
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			g.setFont(new Font("Dialog", Font.PLAIN, 10));
			for (int i=0; stGrid != null && i<stGrid.iCount; i++) {
				utilLandGridStruct st = stGrid.stItem[i];
				int iX1 = getPixelX(st.dWest), iX2 = getPixelX(st.dEast), iY1 = getPixelY(st.dNorth), iY2 = getPixelY(st.dSouth);

				g.setColor(Color.lightGray);
				for (int k=1; k<6; k++) {
					// Five lines each way split the cell into a 6 by 6 grid of sections. For a
					// cell 120 pixels wide the vertical lines fall 20, 40, 60, 80 and 100 pixels
					// in; when the width is not a multiple of 6, the integer division leaves
					// strips of uneven width.
					g.drawLine(iX1 + (iX2 - iX1) * k / 6, iY1, iX1 + (iX2 - iX1) * k / 6, iY2);
					g.drawLine(iX1, iY1 + (iY2 - iY1) * k / 6, iX2, iY1 + (iY2 - iY1) * k / 6);
				}
				g.setColor(Color.black);
				g.drawRect(iX1, iY1, iX2 - iX1, iY2 - iY1);
				g.setColor(Color.darkGray);
				// The label sits just inside the top-left corner; the 11-pixel offset puts its
				// baseline below the border.
				g.drawString("T" + st.iTownship + st.sTownship + " R" + st.iRange + st.sRange, iX1 + 3, iY1 + 11);
			}

			g.setFont(new Font("Dialog", Font.BOLD, 11));
			for (int i=0; i<bSelected.length; i++) {
				g.setColor(Color.white);
				// A white box behind the name, as wide as the name in the bold font plus 2 pixels
				// and 14 pixels high around the well's row, keeps grid lines from running through
				// the text.
				g.fillRect(iXw[i] + 6, iYw[i] - 7, g.getFontMetrics().stringWidth(stWells.stItem[i].sName) + 2, 14);
				g.setColor(bSelected[i] ? Color.red : Color.blue);
				// A 9-pixel dot centered on the well, reaching 4 pixels to each side; red marks a
				// selected well and blue an unselected one.
				g.fillOval(iXw[i] - 4, iYw[i] - 4, 9, 9);
				g.drawString(stWells.stItem[i].sName, iXw[i] + 7, iYw[i] + 4);
			}
		}
	}
}
