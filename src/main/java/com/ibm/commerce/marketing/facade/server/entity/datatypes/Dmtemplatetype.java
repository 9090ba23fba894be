package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.util.List;

/**
 * Entity view of one DMTEMPLATETYPE row. Its key is a short, so at most 65536 distinct ids fit.
 */
public interface Dmtemplatetype {
	// ----------------------------------------------
	// Getters and setters for DMTEMPLATETYPE.DMTEMPLATETYPE_ID
	// ----------------------------------------------
	public short getDmtemplatetype_id();
	public void setDmtemplatetype_id(short idmtemplatetype_id);
	// ----------------------------------------------
	// Getters and setters for DMTEMPLATETYPE.TYPE
	// ----------------------------------------------
	public String getType_();
	public void setType(String itype);
	// ----------------------------------------------
	// Getters and setters for DMTEMPLATETYPE.DESCRIPTION
	// ----------------------------------------------
	public String getDescription();
	public void setDescription(String idescription);
	// ----------------------------------------------
	// Getters and setters for DMTEMPLATETYPE.OPTCOUNTER
	// ----------------------------------------------
	public short getOptcounter();
	public void setOptcounter(short ioptcounter);
	// ----------------------------------------------
	// Getters and setters for DMACTIVITY
	// ----------------------------------------------
	public List getDmactivityForDmtemplatetype();
} // Dmtemplatetype
