package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.util.List;

/**
 * Entity view of one EMLMSG row. Status and body type are primitive shorts, but the counter is a
 * nullable Short.
 */
public interface Emlmsg {
	// ----------------------------------------------
	// Getters and setters for EMLMSG.EMLMSG_ID
	// ----------------------------------------------
	public int getEmlmsg_id();
	public void setEmlmsg_id(int iemlmsg_id);
	// ----------------------------------------------
	// Getters and setters for EMLMSG.JSPPATH
	// ----------------------------------------------
	public String getJsppath();
	public void setJsppath(String ijsppath);
	// ----------------------------------------------
	// Getters and setters for EMLMSG.PROPERTYFILE
	// ----------------------------------------------
	public String getPropertyfile();
	public void setPropertyfile(String ipropertyfile);
	// ----------------------------------------------
	// Getters and setters for EMLMSG.NAME
	// ----------------------------------------------
	public String getName();
	public void setName(String iname);
	// ----------------------------------------------
	// Getters and setters for EMLMSG.DESCRIPTION
	// ----------------------------------------------
	public String getDescription();
	public void setDescription(String idescription);
	// ----------------------------------------------
	// Getters and setters for EMLMSG.STOREENT_ID
	// ----------------------------------------------
	public int getStoreent_id();
	public void setStoreent_id(int istoreent_id);
	// ----------------------------------------------
	// Getters and setters for EMLMSG.OPTCOUNTER
	// ----------------------------------------------
	public Short getOptcounter();
	public void setOptcounter(Short ioptcounter);
	// ----------------------------------------------
	// Getters and setters for EMLMSG.STATUS
	// ----------------------------------------------
	public short getStatus();
	public void setStatus(short istatus);
	// ----------------------------------------------
	// Getters and setters for EMLMSG.EMLBODYTYPE
	// ----------------------------------------------
	public short getEmlbodytype();
	public void setEmlbodytype(short iemlbodytype);
	// ----------------------------------------------
	// Getters and setters for EMLMCREL
	// ----------------------------------------------
	public List getEmlmcrelForEmlmsg();
} // Emlmsg
