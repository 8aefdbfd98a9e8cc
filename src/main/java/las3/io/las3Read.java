package las3.io;

import cmn.cmnString;

import iqstrat.iqstratRemarkListStruct;
import iqstrat.iqstratRemarkStandardTools;
import iqstrat.iqstratRemarkStruct;
import iqstrat.iqstratStruct;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.JOptionPane;

import las.lasFileDataStruct;

import las3.las3ListStruct;
import las3.las3Struct;

/**
 * Reads a LAS 3.0 file (or a LAS 2.0 one, whose ~C and ~A are read as the log's) and sends
 * "LAS 3 - Curves Selected" through the caller's observable once its sections are read.
 */
public class las3Read {
	private Observable notifier = null;
	private las3ListStruct stLAS3 = null;
	private lasFileDataStruct stLAS = null;
	private iqstratRemarkListStruct stRemarks = null;

	private String sDLM = "\\s+";		// ~Version DLM: SPACE, TAB or COMMA
	private double dNull = -999.25;	// ~Well NULL, STRT and STOP
	private double dStart = 0.0;
	private double dEnd = 0.0;

	//====================================================
	// constructor (stStruct is not needed to read a file)
	//====================================================
	public las3Read(Observable notifier, iqstratStruct stStruct) {
		this.notifier = notifier;
	}

	//====================================================
	// method to read the file at the URL sDirectory +
	// sFilename (sType "URL") and tell the caller; where
	// it can't be read, say so and send nothing
	//====================================================
	public void setPath(String sType, String sDirectory, String sFilename) {
		try {
			BufferedReader pIn = new BufferedReader(new InputStreamReader(new URL(sDirectory + sFilename).openStream()));
			ArrayList<String> v = new ArrayList<String>();
			String s = null;

			while ((s = pIn.readLine()) != null) {
				s = s.trim();
				if (s.length() > 0 && !s.startsWith("#")) v.add(s);
			}
			pIn.close();

			ArrayList<las3Struct> vSections = new ArrayList<las3Struct>();
			for (int i=0; i<v.size(); i++) {
				if (!v.get(i).startsWith("~")) continue;
				int j = i + 1;
				while (j < v.size() && !v.get(j).startsWith("~")) j++;
				readSection(v.get(i).substring(1).split("[\\s|]")[0], v.subList(i + 1, j), vSections);
			}

			stLAS3 = new las3ListStruct();
			stLAS3.iCount = vSections.size();
			stLAS3.stItem = vSections.toArray(new las3Struct[0]);

			for (int i=0; i<stLAS3.iCount; i++) {
				las3Struct st = stLAS3.stItem[i];
				if (st.sType.equalsIgnoreCase("Log")) setLog(st);
				if (column(st, 0) > -1 && column(st, 1) > -1 && column(st, 2) > -1) setRemarks(st);
			}
			if (stLAS == null) throw new Exception("no log data");
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Unable to read the LAS file " + sDirectory + sFilename +
				"\n" + e, "ERROR", JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (notifier != null) notifier.notifyObservers(new String("LAS 3 - Curves Selected"));
	}

	//====================================================
	// method to read a section: ~X_Definition (~C) and
	// ~X_Data (~A) make the las3Struct of X, ~Version and
	// ~Well give DLM, NULL, STRT and STOP
	//====================================================
	private void readSection(String sName, List<String> vLines, ArrayList<las3Struct> vSections) {
		String sUp = sName.toUpperCase();
		boolean bOld = sName.indexOf('_') < 0;		// LAS 2.0 names
		String sType = bOld ? "Log" : sName.substring(0, sName.indexOf('_'));

		if (sUp.endsWith("_DATA") || (bOld && sUp.startsWith("A"))) {
			for (las3Struct st : vSections) {
				if (st.sType.equalsIgnoreCase(sType)) {
					st.iRows = vLines.size();
					st.sData = new String[st.iRows][];
					for (int i=0; i<st.iRows; i++) {
						st.sData[i] = vLines.get(i).split(sDLM, st.iCurves);
						for (int j=0; j<st.sData[i].length; j++) st.sData[i][j] = st.sData[i][j].trim();
					}
				}
			}
		}
		else if (sUp.endsWith("_DEFINITION") || (bOld && sUp.startsWith("C"))) {
			las3Struct st = new las3Struct();
			st.sType = sType;
			st.iCurves = vLines.size();
			st.sMnemonic = new String[st.iCurves];
			for (int i=0; i<st.iCurves; i++) {
				st.sMnemonic[i] = vLines.get(i).substring(0, vLines.get(i).indexOf('.')).trim();
			}
			vSections.add(st);
		}
		else if (sUp.startsWith("V") || sUp.startsWith("W")) {
			for (String s : vLines) {
				int iDot = s.indexOf('.');
				int iColon = s.lastIndexOf(':');
				String sRest = s.substring(iDot + 1, iColon > iDot ? iColon : s.length());
				String sKey = s.substring(0, iDot).trim().toUpperCase();
				String sValue = sRest.substring(sRest.indexOf(' ') + 1).trim();	// after the unit

				if (sKey.equals("DLM")) sDLM = sValue.equals("COMMA") ? "," : sValue.equals("TAB") ? "\t" : "\\s+";
				if (sKey.equals("NULL")) dNull = cmnString.stringToDouble(sValue);
				if (sKey.equals("STRT")) dStart = cmnString.stringToDouble(sValue);
				if (sKey.equals("STOP")) dEnd = cmnString.stringToDouble(sValue);
			}
		}
	}

	//====================================================
	// method to build the log data: the index curve is
	// the depth, the other curves are the log's
	//====================================================
	private void setLog(las3Struct st) {
		stLAS = new lasFileDataStruct();
		stLAS.depthStart = dStart;
		stLAS.depthEnd = dEnd;
		stLAS.dNull = dNull;
		stLAS.iRows = st.iRows;
		stLAS.iCurves = st.iCurves - 1;
		stLAS.sMnemonic = Arrays.copyOfRange(st.sMnemonic, 1, st.iCurves);
		stLAS.depths = new double[st.iRows];
		stLAS.dValues = new double[stLAS.iCurves][st.iRows];
		for (int i=0; i<st.iRows; i++) {
			stLAS.depths[i] = cmnString.stringToDouble(st.sData[i][0]);
			for (int j=1; j<st.iCurves; j++) stLAS.dValues[j-1][i] = cmnString.stringToDouble(st.sData[i][j]);
		}
	}

	//====================================================
	// method to build the remarks of a section whose
	// columns are the remarks' curves (top, base, text)
	//====================================================
	private void setRemarks(las3Struct st) {
		int iTop = column(st, 0);
		int iBase = column(st, 1);
		int iText = column(st, 2);

		stRemarks = new iqstratRemarkListStruct();
		stRemarks.iCount = st.iRows;
		stRemarks.stItem = new iqstratRemarkStruct[st.iRows];
		for (int i=0; i<st.iRows; i++) {
			stRemarks.stItem[i] = new iqstratRemarkStruct();
			stRemarks.stItem[i].depthStart = cmnString.stringToDouble(st.sData[i][iTop]);
			stRemarks.stItem[i].depthEnd = cmnString.stringToDouble(st.sData[i][iBase]);
			stRemarks.stItem[i].sText = st.sData[i][iText];
		}
	}

	//====================================================
	// method to find the column of the remarks' curve
	// iCurve in a section, -1 where it has none
	//====================================================
	private int column(las3Struct st, int iCurve) {
		return Arrays.asList(st.sMnemonic).indexOf(iqstratRemarkStandardTools.CURVES[iCurve][1]);
	}

	public las3ListStruct getLAS3Data() { return stLAS3; }
	public lasFileDataStruct getLASData() { return stLAS; }
	public iqstratRemarkListStruct getRemarks() { return stRemarks; }

	public void delete() {
		notifier = null;
		stLAS3 = null;
		stLAS = null;
		stRemarks = null;
	}
}
