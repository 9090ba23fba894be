package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Entity view of one DMRANKINGSTAT row. Amount, flag and type are primitives, so they always carry
 * a value and read as zero when unset.
 */
public interface Dmrankingstat {
	// ----------------------------------------------
	// Getters and setters for DMRANKINGSTAT.DMRANKINGSTAT_ID
	// ----------------------------------------------
	public long getDmrankingstat_id();
	public void setDmrankingstat_id(long idmrankingstat_id);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGSTAT.OBJECT_ID
	// ----------------------------------------------
	public long getObject_id();
	public void setObject_id(long iobject_id);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGSTAT.OBJECT_TYPE
	// ----------------------------------------------
	public short getObject_type();
	public void setObject_type(short iobject_type);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGSTAT.STOREENT_ID
	// ----------------------------------------------
	public int getStoreent_id();
	public void setStoreent_id(int istoreent_id);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGSTAT.DMELEMENT_ID
	// ----------------------------------------------
	public int getDmelement_id();
	public void setDmelement_id(int idmelement_id);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGSTAT.GROUP_ID
	// ----------------------------------------------
	public long getGroup_id();
	public void setGroup_id(long igroup_id);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGSTAT.AMOUNT
	// ----------------------------------------------
	public double getAmount();
	public void setAmount(double iamount);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGSTAT.FLAG
	// ----------------------------------------------
	public short getFlag();
	public void setFlag(short iflag);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGSTAT.TIMECREATED
	// ----------------------------------------------
	public Date getTimecreated();
	public void setTimecreated(Date itimecreated);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGSTAT.FIELD1
	// ----------------------------------------------
	public Integer getField1();
	public void setField1(Integer ifield1);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGSTAT.FIELD2
	// ----------------------------------------------
	public Long getField2();
	public void setField2(Long ifield2);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGSTAT.FIELD3
	// ----------------------------------------------
	public BigDecimal getField3();
	public void setField3(BigDecimal ifield3);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGSTAT.FIELD4
	// ----------------------------------------------
	public String getField4();
	public void setField4(String ifield4);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGSTAT.OPTCOUNTER
	// ----------------------------------------------
	public short getOptcounter();
	public void setOptcounter(short ioptcounter);
} // Dmrankingstat
