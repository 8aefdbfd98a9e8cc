package util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

/**
 * Reads a land grid text file, one township-range cell a line:
 * iTownship sTownship iRange sRange dNorth dSouth dEast dWest
 */
public class utilLandGridFile {
	private utilLandGridListStruct stList = null;

	public utilLandGridFile(int iType, String sPath, String sFile) {
		String sLine = null;
		String[] s = null;
		utilLandGridStruct st = null;
		ArrayList<utilLandGridStruct> stTemp = new ArrayList<utilLandGridStruct>();

		try (BufferedReader pIn = new BufferedReader(new InputStreamReader(
				new URL(sPath + sFile).openStream(), "UTF-8"))) {
			while ((sLine = pIn.readLine()) != null) {
				s = sLine.trim().split("\\s+");
				if (s.length < 8) continue;

				st = new utilLandGridStruct();
				st.iTownship = Integer.parseInt(s[0]);
				st.sTownship = s[1];
				st.iRange = Integer.parseInt(s[2]);
				st.sRange = s[3];
				st.dNorth = Double.parseDouble(s[4]);
				st.dSouth = Double.parseDouble(s[5]);
				st.dEast = Double.parseDouble(s[6]);
				st.dWest = Double.parseDouble(s[7]);
				stTemp.add(st);
			}
			stList = new utilLandGridListStruct();
			stList.iCount = stTemp.size();
			stList.stItem = stTemp.toArray(new utilLandGridStruct[0]);
		}
		catch (Exception e) {
			System.out.println("utilLandGridFile: " + e);
		}
	}

	//====================================================
	// method to return the cells read, null where the
	// file could not be read
	//====================================================
	public utilLandGridListStruct getLandGridList() { return stList; }

	//====================================================
	// method to drop the cells read
	//====================================================
	public void delete() {
		if (stList != null) stList.delete();
		stList = null;
	}
}
