/*
 * Loads a required-versions XML file through ICCXMLFile and, given a current version, reads that
 * version's RAM node and keeps its hard-limit attribute as an int. The one-argument constructor
 * never reads that node, so getRamHardLimit then returns the int default 0.
 */
package com.ibm.commerce.icchecker.server;

import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;

public class RequiredVersionsXMLFile extends ICCXMLFile implements
		java.io.Serializable {

	private int ramHardLimit;

	public RequiredVersionsXMLFile(String xmlFilename) throws CMSysException {
		super(xmlFilename);		
	}

	public RequiredVersionsXMLFile(String xmlFilename, String wcsCurrentVersion) throws CMSysException {
		super(xmlFilename, wcsCurrentVersion);
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(ICCheckerVars.XML_SYSTEM_PREFIX);
		strBuffer.append(wcsCurrentVersion);
		strBuffer.append(ICCheckerVars.XML_RAM_POSTFIX);
		// The node path is XML_SYSTEM_PREFIX, the version and XML_RAM_POSTFIX joined in that
		// order, looked up in the file super has just loaded.
		String strRamPath = strBuffer.toString();
		this.setRamHardLimit(strRamPath);		
	}

	public int getRamHardLimit() {
		return ramHardLimit;
	}

	public static void main(String[] args) throws CMSysException {
		String strRequiredXML = "c:\\WCSDEV\\icchecker\\develop\\requiredVersions.xml";
		String version = "v51be";
		RequiredVersionsXMLFile rvXML = new RequiredVersionsXMLFile(strRequiredXML, version);
		int ramHL = rvXML.getRamHardLimit();
		System.out.println("ramHardLimit = " + ramHL);
	}
	
	public void setRamHardLimit(String ramPath) {
		try {
			CMTreeNode ramNode = this.getSpecifiedNode(ramPath);		
			String strRamHardLimit = ramNode.getAttrValue(ICCheckerVars.XML_HARDLIMIT);
			// A missing node or attribute raises NullPointerException, caught below to give 0;
			// non-numeric text throws NumberFormatException to the caller.
			if (strRamHardLimit.equals(null) || strRamHardLimit.trim().equalsIgnoreCase(ICCheckerVars.CHARACTER_SPACE))
				ramHardLimit = 0;
			else 
				ramHardLimit = Integer.valueOf(strRamHardLimit).intValue();		
		} catch (NullPointerException e) {
			ramHardLimit = 0;	
		}
		
	}
	
	
}
