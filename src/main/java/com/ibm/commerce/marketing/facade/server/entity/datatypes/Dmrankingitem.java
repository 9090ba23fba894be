package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.math.BigDecimal;

/**
 * Entity view of one DMRANKINGITEM row. Wrapper types mark the columns that may hold null.
 * Primitive types mark those that cannot, and those read as zero when unset.
 */
public interface Dmrankingitem {
	// ----------------------------------------------
	// Getters and setters for DMRANKINGITEM.DMRANKINGITEM_ID
	// ----------------------------------------------
	public long getDmrankingitem_id();
	/**
	 * This key is long, while the element key and the store key are int. A value copied between
	 * them must fit in an int.
	 */
	public void setDmrankingitem_id(long idmrankingitem_id);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGITEM.DMELEMENT_ID
	// ----------------------------------------------
	public int getDmelement_id();
	public void setDmelement_id(int idmelement_id);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGITEM.OBJECT_ID
	// ----------------------------------------------
	public long getObject_id();
	public void setObject_id(long iobject_id);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGITEM.GROUP_ID
	// ----------------------------------------------
	public long getGroup_id();
	public void setGroup_id(long igroup_id);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGITEM.SEQ
	// ----------------------------------------------
	public int getSeq();
	public void setSeq(int iseq);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGITEM.STOREENT_ID
	// ----------------------------------------------
	public int getStoreent_id();
	public void setStoreent_id(int istoreent_id);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGITEM.AMOUNT
	// ----------------------------------------------
	public Double getAmount();
	public void setAmount(Double iamount);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGITEM.FIELD1
	// ----------------------------------------------
	public Integer getField1();
	public void setField1(Integer ifield1);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGITEM.FIELD2
	// ----------------------------------------------
	public Long getField2();
	public void setField2(Long ifield2);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGITEM.FIELD3
	// ----------------------------------------------
	public BigDecimal getField3();
	public void setField3(BigDecimal ifield3);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGITEM.FIELD4
	// ----------------------------------------------
	public String getField4();
	public void setField4(String ifield4);
	// ----------------------------------------------
	// Getters and setters for DMRANKINGITEM.OPTCOUNTER
	// ----------------------------------------------
	public short getOptcounter();
	public void setOptcounter(short ioptcounter);
	// ----------------------------------------------
	// Getters and setters for DMELEMENT
	// ----------------------------------------------
	public Dmelement getDmelementForDmrankingitem();
	public void setDmelementForDmrankingitem(Dmelement idmelementForDmrankingitem);
} // Dmrankingitem
