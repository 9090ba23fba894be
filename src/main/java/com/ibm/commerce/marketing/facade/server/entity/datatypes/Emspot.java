package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.util.Date;
import java.util.List;

/**
 * Entity view of one EMSPOT row. It has four read-only lists of related rows, and each list has
 * only a getter.
 */
public interface Emspot {
	// ----------------------------------------------
	// Getters and setters for EMSPOT.EMSPOT_ID
	// ----------------------------------------------
	public int getEmspot_id();
	public void setEmspot_id(int iemspot_id);
	// ----------------------------------------------
	// Getters and setters for EMSPOT.STOREENT_ID
	// ----------------------------------------------
	public int getStoreent_id();
	public void setStoreent_id(int istoreent_id);
	// ----------------------------------------------
	// Getters and setters for EMSPOT.NAME
	// ----------------------------------------------
	public String getName();
	public void setName(String iname);
	// ----------------------------------------------
	// Getters and setters for EMSPOT.DESCRIPTION
	// ----------------------------------------------
	public String getDescription();
	public void setDescription(String idescription);
	// ----------------------------------------------
	// Getters and setters for EMSPOT.SUPPORTEDTYPES
	// ----------------------------------------------
	public String getSupportedtypes();
	public void setSupportedtypes(String isupportedtypes);
	// ----------------------------------------------
	// Getters and setters for EMSPOT.LASTUPDATE
	// ----------------------------------------------
	public Date getLastupdate();
	public void setLastupdate(Date ilastupdate);
	// ----------------------------------------------
	// Getters and setters for EMSPOT.LASTUPDATEDBY
	// ----------------------------------------------
	public String getLastupdatedby();
	public void setLastupdatedby(String ilastupdatedby);
	// ----------------------------------------------
	// Getters and setters for EMSPOT.DEFAULTRULE
	// ----------------------------------------------
	public String getDefaultrule();
	public void setDefaultrule(String idefaultrule);
	// ----------------------------------------------
	// Getters and setters for EMSPOT.OPTCOUNTER
	// ----------------------------------------------
	public Short getOptcounter();
	public void setOptcounter(Short ioptcounter);
	// ----------------------------------------------
	// Getters and setters for EMSPOT.USAGETYPE
	// ----------------------------------------------
	public String getUsagetype();
	public void setUsagetype(String iusagetype);
	// ----------------------------------------------
	// Getters and setters for EMSPOT.UIDISPLAYABLE
	// ----------------------------------------------
	public Short getUidisplayable();
	public void setUidisplayable(Short iuidisplayable);
	// ----------------------------------------------
	// Getters and setters for EMSPOT.MANAGINGTOOL
	// ----------------------------------------------
	public Short getManagingtool();
	public void setManagingtool(Short imanagingtool);
	// ----------------------------------------------
	// Getters and setters for DMEMSPOTCMD
	// ----------------------------------------------
	public List getDmemspotcmdForEmspot();
	// ----------------------------------------------
	// Getters and setters for DMEMSPOTCOLLDEF
	// ----------------------------------------------
	public List getDmemspotcolldefForEmspot();
	// ----------------------------------------------
	// Getters and setters for DMEMSPOTDEF
	// ----------------------------------------------
	public List getDmemspotdefForEmspot();
	// ----------------------------------------------
	// Getters and setters for DMEMSPOTPAGE
	// ----------------------------------------------
	public List getDmemspotpageForEmspot();
} // Emspot
