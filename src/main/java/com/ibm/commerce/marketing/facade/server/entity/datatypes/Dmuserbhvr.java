package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.util.Date;

/**
 * Entity view of one DMUSERBHVR row. Behavior, action and event are plain Strings with no format
 * defined here.
 */
public interface Dmuserbhvr {
	// ----------------------------------------------
	// Getters and setters for DMUSERBHVR.PERSONALIZATIONID
	// ----------------------------------------------
	public String getPersonalizationid();
	public void setPersonalizationid(String ipersonalizationid);
	// ----------------------------------------------
	// Getters and setters for DMUSERBHVR.STOREENT_ID
	// ----------------------------------------------
	public int getStoreent_id();
	public void setStoreent_id(int istoreent_id);
	// ----------------------------------------------
	// Getters and setters for DMUSERBHVR.BEHAVIOR
	// ----------------------------------------------
	public String getBehavior();
	public void setBehavior(String ibehavior);
	// ----------------------------------------------
	// Getters and setters for DMUSERBHVR.ACTION
	// ----------------------------------------------
	public String getAction();
	public void setAction(String iaction);
	// ----------------------------------------------
	// Getters and setters for DMUSERBHVR.EVENT
	// ----------------------------------------------
	public String getEvent();
	public void setEvent(String ievent);
	// ----------------------------------------------
	// Getters and setters for DMUSERBHVR.LASTUPDATED
	// ----------------------------------------------
	public Date getLastupdated();
	public void setLastupdated(Date ilastupdated);
	// ----------------------------------------------
	// Getters and setters for DMUSERBHVR.OPTCOUNTER
	// ----------------------------------------------
	public short getOptcounter();
	public void setOptcounter(short ioptcounter);
} // Dmuserbhvr
