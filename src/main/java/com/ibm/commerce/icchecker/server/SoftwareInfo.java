/*
 * Holds one product's version, release, modification, fixpak and edition, inherited from
 * VersionInfo, plus its name, type and install path, usually filled from an XML node. compareTo
 * orders two records by their four numeric fields. isInstalled treats the wildcard version as
 * skipped. toString builds the version message from both.
 */
package com.ibm.commerce.icchecker.server;

import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.VersionInfo;

public class SoftwareInfo extends VersionInfo implements java.io.Serializable {

	private String installPath_;
	private String name_;
	private String type;


  public SoftwareInfo() {
	super();
  }
	public SoftwareInfo( CMTreeNode softNode ) {
		this(softNode,ICCheckerVars.CHARACTER_EMPTY);			
	}
 /**
  * Each attribute is copied only when it is not blank after trimming, so unset fields keep the
  * values set by VersionInfo's constructor; the name is the node's tag name.
  */
 public SoftwareInfo( CMTreeNode softNode, String strType ){
	super();
	if ( softNode != null ) {
		String strVersion = softNode.getAttrValue("version");
		if ( !strVersion.trim().equals(ICCheckerVars.CHARACTER_EMPTY) )
			this.setVersion(strVersion);
		String strRelease = softNode.getAttrValue("release");
		if ( !strRelease.trim().equals(ICCheckerVars.CHARACTER_EMPTY) )
			this.setRelease(strRelease);
		String strModification = softNode.getAttrValue("modification");
		if ( !strModification.trim().equals(ICCheckerVars.CHARACTER_EMPTY) )
			this.setMod(strModification);
		String strFixpak = softNode.getAttrValue("fixpak");
		if ( !strFixpak.trim().equals(ICCheckerVars.CHARACTER_EMPTY) )
			this.setFixpak(strFixpak);	
		String strEdition = softNode.getAttrValue("edition");
		if ( !strEdition.trim().equals(ICCheckerVars.CHARACTER_EMPTY) )
			this.setEdition(strEdition);
		String strName = softNode.getTagName();
		if ( !strName.trim().equals(ICCheckerVars.CHARACTER_EMPTY) )
			this.setName(strName);	
		// The type comes from the caller; the one-argument constructor passes CHARACTER_EMPTY,
		// which leaves the type unset.
		if ( !strType.trim().equals(ICCheckerVars.CHARACTER_EMPTY) )
			this.setType(strType);
		// The install path is checked for null before it is trimmed.
		String strPath = softNode.getAttrValue(ICCheckerVars.XML_SOFTWARE_PATH);
		if ( strPath != null)	{
			if ( !strPath.trim().equals(ICCheckerVars.CHARACTER_EMPTY) )
				this.setInstallPath(strPath);
		}				
	}
 }

public SoftwareInfo(VersionInfo ver) {
	super(ver);
}

/** compares version with other version
  * @return         0 -- if equals
  * @return         1 -- if new
  * @return        -1 -- if old
  */ 
 public int compareTo(SoftwareInfo requiredVersion) {
	
	int returnInt=0;

	int[] theArray = this.toIntArray();
	int[] reqArray = requiredVersion.toIntArray();
	if (!this.equals(requiredVersion)) {
		for (int i = 0; i < this.toIntArray().length; i++) {
			if (theArray[i] > reqArray[i]) {
				returnInt = 1;
				break;
			} else if (theArray[i] < reqArray[i]) {
				returnInt = -1;
				break;
			}
		}
	}
	return returnInt;
	
 }


	public String getInstallPath() {
		return installPath_;
	}
	
	public String getName() {
		return name_;
	}
	
	public String getType(){
		return type;
	}
  /**
  * isInstalled
  *
  * @return         boolean - true == installed / false == not installed 
  */ 
  public boolean isInstalled() {
 	// A wildcard version means the check is skipped, so the product counts as not installed;
 	// otherwise it is installed unless its version is CHARACTER_ZERO.
 	boolean status=false;
 	
 	if (!this.skipCheck()) {
	  status = !this.getVersion().equalsIgnoreCase(ICCheckerVars.CHARACTER_ZERO);
    }
    return status;   
   }
  
  public void setInstallPath(String newInstallPath_) {
	installPath_ = newInstallPath_;
  }
	
  public void setName(String newName_) {
	name_ = newName_;
  }
  
  public void setType(String newType){
  	type = newType;
  }
 
  /**
  * skipCheck is a wildcard flag
  *
  * @return         boolean - true == skip / false == do the check 
  */ 
	public boolean skipCheck(){
    return this.getVersion().equalsIgnoreCase(ICCheckerVars.CHARACTER_X);
  } 
 
 /**
  *     
  * fill array of int with versions numbers
  * @return   array of int with version numbers 
  *  
  * @ throw   NumberFormatException
  */ 
  private int[] toIntArray()throws NumberFormatException {
 	
	// Null or empty fields stay 0, so version 5 with blank release, mod and fixpak compares as
	// 5.0.0.0. Non-numeric text throws NumberFormatException, which compareTo does not catch.
	int[] infoArray = new int[4];
		
	if (this.getVersion()!=null && !this.getVersion().equalsIgnoreCase(ICCheckerVars.CHARACTER_EMPTY))
		infoArray[0] = Integer.valueOf(this.getVersion()).intValue();
	
	if (this.getRelease()!=null && !this.getRelease().equalsIgnoreCase(ICCheckerVars.CHARACTER_EMPTY))
		infoArray[1] = Integer.valueOf(this.getRelease()).intValue();
  		
	if (this.getMod()!=null && !this.getMod().equalsIgnoreCase(ICCheckerVars.CHARACTER_EMPTY))
		infoArray[2] = Integer.valueOf(this.getMod()).intValue();
  		
	if (this.getFixpak()!=null && !this.getFixpak().equalsIgnoreCase(ICCheckerVars.CHARACTER_EMPTY))
		infoArray[3] = Integer.valueOf(this.getFixpak()).intValue();

    return infoArray;
 
  }
  
  /**
  * return string buffer to prepare version message
  * @return         string with version 
  */ 
  
  public String toString() {
     	
   String strBuffer = "";   

   strBuffer += getName();         
	// Skipped and uninstalled products both print as not installed. Otherwise the edition is
	// omitted when it is the wildcard, and the four fields are joined by CHARACTER_DOT.
	if (!isInstalled()) {
		strBuffer += ICCheckerVars.CHARACTER_SPACE+ "not installed in the system";
	} else {
		if(!this.getEdition().equalsIgnoreCase(ICCheckerVars.CHARACTER_X)) {
			strBuffer +=  ICCheckerVars.CHARACTER_SPACE + this.getEdition();
		}
	    strBuffer += ICCheckerVars.CHARACTER_SPACE + this.getVersion() + ICCheckerVars.CHARACTER_DOT;
		strBuffer += this.getRelease() + ICCheckerVars.CHARACTER_DOT;
		strBuffer += this.getMod() + ICCheckerVars.CHARACTER_DOT;
		strBuffer += this.getFixpak();
	} 
	return strBuffer;
  }    

}
