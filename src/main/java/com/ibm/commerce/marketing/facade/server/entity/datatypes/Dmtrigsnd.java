package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.util.Date;

/**
 * Entity view of one DMTRIGSND row. It is keyed by an element id together with a String
 * personalization id.
 */
public interface Dmtrigsnd {
	// ----------------------------------------------
	// Getters and setters for DMTRIGSND.DMELEMENT_ID
	// ----------------------------------------------
	public int getDmelement_id();
	public void setDmelement_id(int idmelement_id);
	// ----------------------------------------------
	// Getters and setters for DMTRIGSND.PERSONALIZATIONID
	// ----------------------------------------------
	public String getPersonalizationid();
	public void setPersonalizationid(String ipersonalizationid);
	// ----------------------------------------------
	// Getters and setters for DMTRIGSND.STOREENT_ID
	// ----------------------------------------------
	public int getStoreent_id();
	public void setStoreent_id(int istoreent_id);
	// ----------------------------------------------
	// Getters and setters for DMTRIGSND.TIMETOSEND
	// ----------------------------------------------
	public Date getTimetosend();
	public void setTimetosend(Date itimetosend);
	// ----------------------------------------------
	// Getters and setters for DMTRIGSND.PARAMETERS
	// ----------------------------------------------
	public String getParameters();
	public void setParameters(String iparameters);
	// ----------------------------------------------
	// Getters and setters for DMTRIGSND.OPTCOUNTER
	// ----------------------------------------------
	public short getOptcounter();
	public void setOptcounter(short ioptcounter);
} // Dmtrigsnd
