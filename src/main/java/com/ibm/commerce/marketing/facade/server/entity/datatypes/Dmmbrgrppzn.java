package com.ibm.commerce.marketing.facade.server.entity.datatypes;

/**
 * Entity view of one DMMBRGRPPZN row. Every column is a primitive here, so a getter cannot report
 * a missing value and returns the type's default instead.
 */
public interface Dmmbrgrppzn {
	// ----------------------------------------------
	// Getters and setters for DMMBRGRPPZN.MBRGRP_ID
	// ----------------------------------------------
	public long getMbrgrp_id();
	public void setMbrgrp_id(long imbrgrp_id);
	// ----------------------------------------------
	// Getters and setters for DMMBRGRPPZN.PERSONALIZATIONID
	// ----------------------------------------------
	public String getPersonalizationid();
	/**
	 * The key is a String, not a number, so an empty string and null are separate values here.
	 */
	public void setPersonalizationid(String ipersonalizationid);
	// ----------------------------------------------
	// Getters and setters for DMMBRGRPPZN.OPTCOUNTER
	// ----------------------------------------------
	public short getOptcounter();
	public void setOptcounter(short ioptcounter);
} // Dmmbrgrppzn
