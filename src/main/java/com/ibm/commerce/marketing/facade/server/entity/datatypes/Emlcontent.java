package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.util.Date;
import java.util.List;

/**
 * Entity view of one EMLCONTENT row. Its optimistic counter is a nullable Short, unlike the
 * primitive short on the DM entities.
 */
public interface Emlcontent {
	// ----------------------------------------------
	// Getters and setters for EMLCONTENT.EMLCONTENT_ID
	// ----------------------------------------------
	public int getEmlcontent_id();
	public void setEmlcontent_id(int iemlcontent_id);
	// ----------------------------------------------
	// Getters and setters for EMLCONTENT.LASTMODIFY
	// ----------------------------------------------
	public Date getLastmodify();
	public void setLastmodify(Date ilastmodify);
	// ----------------------------------------------
	// Getters and setters for EMLCONTENT.RECORDOPEN
	// ----------------------------------------------
	public Short getRecordopen();
	public void setRecordopen(Short irecordopen);
	// ----------------------------------------------
	// Getters and setters for EMLCONTENT.EMLSUBJECT
	// ----------------------------------------------
	public String getEmlsubject();
	public void setEmlsubject(String iemlsubject);
	// ----------------------------------------------
	// Getters and setters for EMLCONTENT.EMLBODY
	// ----------------------------------------------
	public String getEmlbody();
	public void setEmlbody(String iemlbody);
	// ----------------------------------------------
	// Getters and setters for EMLCONTENT.OPTCOUNTER
	// ----------------------------------------------
	public Short getOptcounter();
	public void setOptcounter(Short ioptcounter);
	// ----------------------------------------------
	// Getters and setters for EMLMCREL
	// ----------------------------------------------
	public List getEmlmcrelForEmlcontent();
} // Emlcontent
