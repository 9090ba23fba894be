package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.util.List;

/**
 * Entity view of one DMPAGE row. The list getter is the only member tied to another entity, and it
 * has no setter.
 */
public interface Dmpage {
	// ----------------------------------------------
	// Getters and setters for DMPAGE.DMPAGE_ID
	// ----------------------------------------------
	public int getDmpage_id();
	/**
	 * The page and store keys are int, while some sibling entities key rows with long.
	 */
	public void setDmpage_id(int idmpage_id);
	// ----------------------------------------------
	// Getters and setters for DMPAGE.NAME
	// ----------------------------------------------
	public String getName();
	public void setName(String iname);
	// ----------------------------------------------
	// Getters and setters for DMPAGE.STOREENT_ID
	// ----------------------------------------------
	public int getStoreent_id();
	public void setStoreent_id(int istoreent_id);
	// ----------------------------------------------
	// Getters and setters for DMPAGE.DESCRIPTION
	// ----------------------------------------------
	public String getDescription();
	public void setDescription(String idescription);
	// ----------------------------------------------
	// Getters and setters for DMPAGE.PATH
	// ----------------------------------------------
	public String getPath();
	public void setPath(String ipath);
	// ----------------------------------------------
	// Getters and setters for DMPAGE.OPTCOUNTER
	// ----------------------------------------------
	public short getOptcounter();
	/**
	 * The optimistic counter is a primitive short, so it reads as zero rather than null before it
	 * is set.
	 */
	public void setOptcounter(short ioptcounter);
	// ----------------------------------------------
	// Getters and setters for DMEMSPOTPAGE
	// ----------------------------------------------
	public List getDmemspotpageForDmpage();
} // Dmpage
