/*
 * Builds query URLs for remote XML services and hands each one to a reader that fetches the
 * response and parses it into a list structure. Each method creates a fresh reader with the
 * caller's iType, joins a fixed base address, a service path and query parameters, and returns
 * whatever the reader's Process produces. The methods share no state, so they can be called in any
 * order. Source and search text pass through cmnString.encode before they are appended; the other
 * parameters are appended as given.
 */
package kgs.io;

import cmn.cmnLASFileListStruct;
import cmn.cmnString;

import horizon.regions.io.ReadRegionsXMLFile;
import horizon.regions.regionsListStruct;
import horizon.strat.io.ReadStratUnitsXMLFile;
import horizon.strat.stratListStruct;

import xml.ReadLASFileXMLFile;

public class kgsIORead {

	/**
	 * Looks up LAS file records by API. The empty structure created first is replaced by the
	 * reader's result.
	 */
	public static cmnLASFileListStruct ReadLASFileInformation(String API,int iType) {
		cmnLASFileListStruct stReturn = new cmnLASFileListStruct();
		ReadLASFileXMLFile pRead = null;
		
		pRead = new ReadLASFileXMLFile(iType);
		
		stReturn = pRead.Process("http://strata-data.example/ords/" + "iqstrat.kgs_las_files_pkg.getXML?sAPI=" + API);
		
		return stReturn;
	}
	/**
	 * Performs the same lookup as ReadLASFileInformation, but sends sKID instead of sAPI.
	 */
	public static cmnLASFileListStruct ReadLASFileInformation2(String KID,int iType) {
		cmnLASFileListStruct stReturn = new cmnLASFileListStruct();
		ReadLASFileXMLFile pRead = null;
		
		pRead = new ReadLASFileXMLFile(iType);
		
		stReturn = pRead.Process("http://strata-data.example/ords/" + "iqstrat.kgs_las_files_pkg.getXML?sKID=" + KID);
		
		return stReturn;
	}
	/**
	 * Queries a different service path with sKID and returns the same list type.
	 */
	public static cmnLASFileListStruct ReadLASFileInformationOC(String KID,int iType) {
		cmnLASFileListStruct stReturn = new cmnLASFileListStruct();
		ReadLASFileXMLFile pRead = null;
		
		pRead = new ReadLASFileXMLFile(iType);
		
		stReturn = pRead.Process("http://strata-data.example/ords/" + "iqstrat.iqstrat_type_log_LAS_pkg.getXML?sKID=" + KID);
		
		return stReturn;
	}
	/**
	 * Reads the region records for one well. stReturn stays null only if the reader returns null.
	 */
	public static regionsListStruct ReadWellRegions(String sAPI,int iType) {
		regionsListStruct stReturn = null;
		ReadRegionsXMLFile pRead = null;
		
		pRead = new ReadRegionsXMLFile(iType);
		
		stReturn = pRead.Process("http://strata-data.example/ords/" + "iqstrat.kgs_regions_pkg.getXML?sAPI=" + sAPI);
		
		return stReturn;
	}
	public static stratListStruct ReadByPartialName(String sSearch,int iType) {
		stratListStruct stReturn = null;
		ReadStratUnitsXMLFile pRead = null;
		
		pRead = new ReadStratUnitsXMLFile(iType);
		
		// The search text is encoded before it is appended, so spaces or ampersands in a partial
		// name do not break the query string.
		stReturn = pRead.Process("http://strata-data.example/ords/" + "iqstrat.iqstrat_zeller_pkg.getTopsXML?sName=" + cmnString.encode(sSearch));
		
		return stReturn;
	}
	/**
	 * @param sType "CO2" reads the CO2 tops, anything else the type log tops
	 */
	public static stratListStruct ReadWellRegions(String sType,String sSource,String sAPI,int iType) {
		stratListStruct stReturn = null;
		ReadStratUnitsXMLFile pRead = null;
		String sURL = null;
		
		pRead = new ReadStratUnitsXMLFile(iType);
		
		sURL = "http://strata-data.example/ords/" + "iqstrat.iqstrat_type_log_tops_pkg.getXML?";
		//CO2
		if(sType.equals("CO2") == true) {
			sURL = "http://strata-data.example/ords/" + "iqstrat.iqstrat_doe_co2_tops_pkg.getXML?";
		}
		
		// Both services take the same parameters, so the query part is appended only after the
		// path is chosen.
		sURL += "src=" + cmnString.encode(sSource) + "&sAPI=" + sAPI;
		
		stReturn = pRead.Process(sURL);
		
		return stReturn;
	}
	/**
	 * @param sType "CO2" reads the CO2 tops, anything else the type log tops
	 */
	public static stratListStruct ReadWellRegions0(String sType,String sKID,int iType) {
		stratListStruct stReturn = null;
		ReadStratUnitsXMLFile pRead = null;
		String sURL = null;
		
		pRead = new ReadStratUnitsXMLFile(iType);
		
		sURL = "http://strata-data.example/ords/" + "iqstrat.iqstrat_type_log_tops_pkg.getXML?";
		//CO2
		if(sType.equals("CO2") == true) {
			sURL = "http://strata-data.example/ords/" + "iqstrat.iqstrat_doe_co2_tops_pkg.getXML?";
		}
		
		// Unlike the other overloads, this one sends no source filter, only sKID.
		sURL += "sKID=" + sKID;
		
		stReturn = pRead.Process(sURL);
		
		return stReturn;
	}
	/**
	 * @param sType "CO2" reads the CO2 tops, anything else the type log tops
	 */
	public static stratListStruct ReadWellRegions2(String sType,String sSource,String sKID,int iType) {
		stratListStruct stReturn = null;
		ReadStratUnitsXMLFile pRead = null;
		String sURL = null;
		
		pRead = new ReadStratUnitsXMLFile(iType);
		
		sURL = "http://strata-data.example/ords/" + "iqstrat.iqstrat_type_log_tops_pkg.getXML?";
		//CO2
		if(sType.equals("CO2") == true) {
			sURL = "http://strata-data.example/ords/" + "iqstrat.iqstrat_doe_co2_tops_pkg.getXML?";
		}
		
		// Sends the encoded source and the raw sKID to whichever service was chosen above.
		sURL += "src=" + cmnString.encode(sSource) + "&sKID=" + sKID;
		
		stReturn = pRead.Process(sURL);
		
		return stReturn;
	}
	public static stratListStruct ReadWellEvalRegions2(String sZeller,String sKID,int iType) {
		stratListStruct stReturn = null;
		ReadStratUnitsXMLFile pRead = null;
		String sURL = null;
		
		pRead = new ReadStratUnitsXMLFile(iType);
		
		// Reads evaluated tops from the eval service, filtered by both sZeller and sKID. No CO2
		// switch applies here.
		sURL = "http://strata-data.example/ords/" + "iqstrat.iqstrat_type_log_tops_eval_pkg.getTopsXML?";
		sURL += "sZeller=" + sZeller + "&sKID=" + sKID;
		
		stReturn = pRead.Process(sURL);
		
		return stReturn;
	}
}
