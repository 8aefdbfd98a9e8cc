/*
 * Sends save and delete requests for tops data to remote services and reports the outcome in a
 * dialog. Each method builds a query URL from its arguments, encoding the source, name and
 * evaluation text but appending the others as given. It then passes the URL to ReadErrorXMLFile
 * and treats the returned text as an error message. An empty result counts as success and shows a
 * confirmation; any other text is shown as an error. The dialogs have a null parent, so they are
 * centred on the screen and block until the user dismisses them.
 */
package kgs.io;

import cmn.cmnString;

import iqstrat.io.ReadErrorXMLFile;

import javax.swing.JOptionPane;

public class kgsIOWrite {

	public static void SaveTopsSourceData(String sKID,String sSource,String sZeller,String sName,double dTop,double dBase) {
		String sReturn = null;
		String sURL = "";
		
		// Doubles are concatenated with Java's default formatting, so 1234.5 becomes "1234.5",
		// while values of 1e7 or more appear in exponent form.
		sURL = "http://strata-data.example/ords/" + "iqstrat.iqstrat_type_log_tops_pkg.save_data?sKID=" + sKID + "&src=" + cmnString.encode(sSource) + "&sZeller=" + sZeller + "&sName=" + cmnString.encode(sName) + "&dTop=" + dTop + "&dBase=" + dBase;
		sReturn = new ReadErrorXMLFile(1).Process(sURL);
		
		// Process must return a non-null string, because length is called on it. An empty string
		// means the server reported no error.
		if(sReturn.length() > 0) {
			JOptionPane.showMessageDialog(null,sReturn,"ERROR",JOptionPane.ERROR_MESSAGE);
		} else {
			JOptionPane.showMessageDialog(null,"Data Successfully Saved","INFORMATION",JOptionPane.INFORMATION_MESSAGE);
		}
	}
	public static void DeleteTopsSourceData(String sKID,String sSource,String sZeller) {
		String sReturn = null;
		String sURL = "";
		
		// A delete selects rows by sKID, source and sZeller only; no name or depths are sent.
		sURL = "http://strata-data.example/ords/" + "iqstrat.iqstrat_type_log_tops_pkg.delete_data?sKID=" + sKID + "&src=" + cmnString.encode(sSource) + "&sZeller=" + sZeller;
		sReturn = new ReadErrorXMLFile(1).Process(sURL);
		
		if(sReturn.length() > 0) {
			JOptionPane.showMessageDialog(null,sReturn,"ERROR",JOptionPane.ERROR_MESSAGE);
		} else {
			JOptionPane.showMessageDialog(null,"Data Successfully Deleted","INFORMATION",JOptionPane.INFORMATION_MESSAGE);
		}
	}
	public static void SaveTopsEvalData(String sKID,String sSource,String sZeller,String sName,double dTop,double dBase,String sEval) {
		String sReturn = null;
		String sURL = "";
		
		// Sends the same fields as the source save plus the encoded evaluation text, but to the
		// eval service.
		sURL = "http://strata-data.example/ords/" + "iqstrat.iqstrat_type_log_tops_eval_pkg.save_data?sKID=" + sKID + "&src=" + cmnString.encode(sSource) + "&sZeller=" + sZeller + "&sName=" + cmnString.encode(sName) + "&dTop=" + dTop + "&dBase=" + dBase + "&sEval=" + cmnString.encode(sEval);
		sReturn = new ReadErrorXMLFile(1).Process(sURL);
		
		if(sReturn.length() > 0) {
			JOptionPane.showMessageDialog(null,sReturn,"ERROR",JOptionPane.ERROR_MESSAGE);
		} else {
			JOptionPane.showMessageDialog(null,"Data Successfully Saved","INFORMATION",JOptionPane.INFORMATION_MESSAGE);
		}
	}
	public static void DeleteTopsEvalData(String sKID,String sSource,String sZeller) {
		String sReturn = null;
		String sURL = "";
		
		// Mirrors the source delete, but targets the eval service.
		sURL = "http://strata-data.example/ords/" + "iqstrat.iqstrat_type_log_tops_eval_pkg.delete_data?sKID=" + sKID + "&src=" + cmnString.encode(sSource) + "&sZeller=" + sZeller;
		sReturn = new ReadErrorXMLFile(1).Process(sURL);
		
		if(sReturn.length() > 0) {
			JOptionPane.showMessageDialog(null,sReturn,"ERROR",JOptionPane.ERROR_MESSAGE);
		} else {
			JOptionPane.showMessageDialog(null,"Data Successfully Deleted","INFORMATION",JOptionPane.INFORMATION_MESSAGE);
		}
	}
}
