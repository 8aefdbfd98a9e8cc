package gemini;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Reads the county outlines of the Kansas map from the resource gemini/counties.txt, one county a
 * line: its lower case name, then its outline points as x y pairs in pixels of the 663x351 map.
 */
public class geminiKSMapReadContents {
	private geminiKSMapCountyListStruct stList = null;

	public geminiKSMapReadContents(int iType) {
		String sLine = null;
		String[] sWords = null;
		geminiKSMapCountyStruct st = null;
		ArrayList<geminiKSMapCountyStruct> stTemp = new ArrayList<geminiKSMapCountyStruct>();

		stList = new geminiKSMapCountyListStruct();
		try (BufferedReader pIn = new BufferedReader(new InputStreamReader(
				getClass().getResourceAsStream("/gemini/counties.txt"), "UTF-8"))) {
			while ((sLine = pIn.readLine()) != null) {
				sWords = sLine.trim().split("\\s+");
				if (sWords.length < 3) continue;

				st = new geminiKSMapCountyStruct();
				st.sCounty = sWords[0];
				st.iTotal = (sWords.length - 1) / 2;
				st.iX = new int[st.iTotal];
				st.iY = new int[st.iTotal];
				for (int j=0; j<st.iTotal; j++) {
					st.iX[j] = Integer.parseInt(sWords[1 + 2*j]);
					st.iY[j] = Integer.parseInt(sWords[2 + 2*j]);
				}
				stTemp.add(st);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		stList.iCount = stTemp.size();
		stList.stItem = stTemp.toArray(new geminiKSMapCountyStruct[0]);
	}

	//====================================================
	// method to return the county outlines
	//====================================================
	public geminiKSMapCountyListStruct getCounties() { return stList; }

	//====================================================
	// method to return the number of counties read
	//====================================================
	public int getNumberOfLines() { return (stList != null) ? stList.iCount : 0; }

	//====================================================
	// method to close the reader
	//====================================================
	public void close() {
		if (stList != null) stList.delete();
		stList = null;
	}
}
