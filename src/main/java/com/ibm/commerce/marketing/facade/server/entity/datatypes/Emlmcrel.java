package com.ibm.commerce.marketing.facade.server.entity.datatypes;

/**
 * Entity view of one EMLMCREL row, which links a message to content. The ids and the object
 * references are set separately.
 */
public interface Emlmcrel {
	// ----------------------------------------------
	// Getters and setters for EMLMCREL.EMLMSG_ID
	// ----------------------------------------------
	public int getEmlmsg_id();
	public void setEmlmsg_id(int iemlmsg_id);
	// ----------------------------------------------
	// Getters and setters for EMLMCREL.EMLCONTENT_ID
	// ----------------------------------------------
	public int getEmlcontent_id();
	public void setEmlcontent_id(int iemlcontent_id);
	// ----------------------------------------------
	// Getters and setters for EMLMCREL.OPTCOUNTER
	// ----------------------------------------------
	public Short getOptcounter();
	public void setOptcounter(Short ioptcounter);
	// ----------------------------------------------
	// Getters and setters for EMLCONTENT
	// ----------------------------------------------
	public Emlcontent getEmlcontentForEmlmcrel();
	public void setEmlcontentForEmlmcrel(Emlcontent iemlcontentForEmlmcrel);
	// ----------------------------------------------
	// Getters and setters for EMLMSG
	// ----------------------------------------------
	public Emlmsg getEmlmsgForEmlmcrel();
	public void setEmlmsgForEmlmcrel(Emlmsg iemlmsgForEmlmcrel);
} // Emlmcrel
