package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.math.BigDecimal;

/**
 * Entity view of one DMTRIGLSTN row. It carries both raw ids and object references for its
 * activity and its element.
 */
public interface Dmtriglstn {
	// ----------------------------------------------
	// Getters and setters for DMTRIGLSTN.DMELEMENT_ID
	// ----------------------------------------------
	public int getDmelement_id();
	public void setDmelement_id(int idmelement_id);
	// ----------------------------------------------
	// Getters and setters for DMTRIGLSTN.NAME
	// ----------------------------------------------
	public String getName();
	public void setName(String iname);
	// ----------------------------------------------
	// Getters and setters for DMTRIGLSTN.STOREENT_ID
	// ----------------------------------------------
	public int getStoreent_id();
	public void setStoreent_id(int istoreent_id);
	// ----------------------------------------------
	// Getters and setters for DMTRIGLSTN.DMACTIVITY_ID
	// ----------------------------------------------
	public int getDmactivity_id();
	public void setDmactivity_id(int idmactivity_id);
	// ----------------------------------------------
	// Getters and setters for DMTRIGLSTN.ALLUSERS
	// ----------------------------------------------
	public Short getAllusers();
	public void setAllusers(Short iallusers);
	// ----------------------------------------------
	// Getters and setters for DMTRIGLSTN.FIELD1
	// ----------------------------------------------
	public Integer getField1();
	public void setField1(Integer ifield1);
	// ----------------------------------------------
	// Getters and setters for DMTRIGLSTN.FIELD2
	// ----------------------------------------------
	public Long getField2();
	public void setField2(Long ifield2);
	// ----------------------------------------------
	// Getters and setters for DMTRIGLSTN.FIELD3
	// ----------------------------------------------
	public BigDecimal getField3();
	public void setField3(BigDecimal ifield3);
	// ----------------------------------------------
	// Getters and setters for DMTRIGLSTN.FIELD4
	// ----------------------------------------------
	public String getField4();
	public void setField4(String ifield4);
	// ----------------------------------------------
	// Getters and setters for DMTRIGLSTN.OPTCOUNTER
	// ----------------------------------------------
	public short getOptcounter();
	public void setOptcounter(short ioptcounter);
	// ----------------------------------------------
	// Getters and setters for DMACTIVITY
	// ----------------------------------------------
	public Dmactivity getDmactivityForDmtriglstn();
	public void setDmactivityForDmtriglstn(Dmactivity idmactivityForDmtriglstn);
	// ----------------------------------------------
	// Getters and setters for DMELEMENT
	// ----------------------------------------------
	public Dmelement getDmelementForDmtriglstn();
	public void setDmelementForDmtriglstn(Dmelement idmelementForDmtriglstn);
} // Dmtriglstn
