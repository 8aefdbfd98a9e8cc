package iqstrat;

import cmn.cmnStruct;

/**
 * What the type log frames share.
 */
public class iqstratStruct {
	public cmnStruct stCMN = null;
	public int iWells = 0;		// wells chosen for the profile
}
