package com.ibm.commerce.config.server;

import java.io.Serializable;

/**
 * This class is used
 * to save information about a version.
 *
 * No locale specific functions
 */

public class VersionInfo implements Serializable {

	/**
	 * Every field stays null until set, and null means "not set" both in equals and in toString.
	 */
	private String version_=null;     //WebSphere Version number called version.
	private String release_=null;	  //WebSphere Release number called release.
	private String mod_=null;
	private String fixpak_=null;
	private String edition_=null;
	private String path_=null;
	private String altPath_=null;
	
/* Default constructor for objects of class VersionInfo.
 */
	public VersionInfo() {
	}

/*
 * Copy constructor for objects of class VersionInfo.
 *@param : ver_ - other VersionInfo object
 */
	public VersionInfo(VersionInfo ver_){
		// Strings are immutable, so copying the references gives an independent copy.
		version_=ver_.getVersion();
		release_=ver_.getRelease();
		mod_=ver_.getMod();
		fixpak_=ver_.getFixpak();
		edition_=ver_.getEdition();
		path_=ver_.getPath();
		altPath_=ver_.getAltPath();
	}


	public String getVersion() {        //returns the version number
		return version_;
	}

	public void setVersion(String version) {   //Sets the version number
		version_ = version;
	}

	public String getRelease() {        //returns the release number
		return release_;
	}

	public void setRelease(String release) {   //Sets the release number
		release_ = release;
	}

	public String getMod() {        //returns the modification number
		return mod_;
	}

	public void setMod(String mod) {   //Sets the modification number
		mod_ = mod;
	}

	public String getFixpak() {        //returns the fixpak
		return fixpak_;
	}

	public void setFixpak(String fixpak) {   //Sets the fixpak
		fixpak_ = fixpak;
	}

	public String getEdition() {        //returns the edition
		return edition_;
	}

	public void setEdition(String edition) {   //Sets the edition
		edition_ = edition;
	}

        /**
         * This overloads rather than overrides Object.equals, so collections and equals(Object)
         * calls still use identity; hashCode is not overridden either.
         */
        public boolean equals(VersionInfo ver_){
                
		if (ver_==null)
			return false;
		// A field is compared only when both sides are non-null, so a null on either side acts as
		// a wildcard; two empty objects are equal, and "equal" is not transitive.
		if (version_!=null && ver_.getVersion()!=null && !version_.equalsIgnoreCase(ver_.getVersion()))
			return false;
		else if (release_!=null && ver_.getRelease()!=null && !release_.equalsIgnoreCase(ver_.getRelease()))
               		return false;
		else if (mod_!=null && ver_.getMod()!=null && !mod_.equalsIgnoreCase(ver_.getMod()))
            		return false;
		else if (fixpak_!=null && ver_.getFixpak()!=null && !fixpak_.equalsIgnoreCase(ver_.getFixpak()))
             		return false;
		else if (edition_!=null && ver_.getEdition()!=null && !edition_.equalsIgnoreCase(ver_.getEdition()))
              		return false;
		else if (path_!=null && ver_.getPath()!=null && !path_.equalsIgnoreCase(ver_.getPath()))
              		return false;
		else if (altPath_!=null && ver_.getAltPath()!=null && !altPath_.equalsIgnoreCase(ver_.getAltPath()))
              		return false;

		return true;
	}

	/**
	 * Each set field is followed by a space, so a non-empty result ends with a trailing space;
	 * with no field set the result is "".
	 */
	public String toString() {   //Lists the fields that are set

		String strBuffer = new String("");
		if (version_!=null) {
			strBuffer = strBuffer + "Version: ";
			strBuffer = strBuffer + version_;
			strBuffer = strBuffer + " ";
		}	
		if (release_!=null) {
			strBuffer = strBuffer + "Release: ";
			strBuffer = strBuffer + release_;
			strBuffer = strBuffer + " ";
		}
		if (mod_!=null) {
			strBuffer = strBuffer + "Modification: ";
			strBuffer = strBuffer + mod_;
			strBuffer = strBuffer + " ";
		}
		if (fixpak_!=null) {
			strBuffer = strBuffer + "Fixpak: ";
			strBuffer = strBuffer + fixpak_;
			strBuffer = strBuffer + " ";
		}
		if (edition_!=null) {
			strBuffer = strBuffer + "Edition: ";
			strBuffer = strBuffer + edition_;
			strBuffer = strBuffer + " ";
		}
		if (path_!=null) {
			strBuffer = strBuffer + "Path: ";
			strBuffer = strBuffer + path_;
			strBuffer = strBuffer + " ";
		}
		if (altPath_!=null) {
			strBuffer = strBuffer + "AltPath: ";
			strBuffer = strBuffer + altPath_;
			strBuffer = strBuffer + " ";
		}
		return strBuffer;
	}

	public String getAltPath() {        //returns the alternative path
		return altPath_;
	}

	public String getPath() {   //returns the path
		return path_;
	}

	public void setAltPath(String altPath) {   //Sets the alternative path
		altPath_ = altPath;
	}

	public void setPath(String path) {   //Sets the path
		path_ = path;
	}


}
