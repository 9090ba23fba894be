/*
 * Declares a counter record for a Dmelement in a store entry, with four typed free fields and a
 * short optcounter; it has no related-object accessors.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.math.BigDecimal;

public interface Dmelestats
{
	public int getDmelement_id();
	public void setDmelement_id(int dmelement_id);
	public int getStoreent_id();
	public void setStoreent_id(int storeent_id);
	/**
	 * A primitive int, so it cannot be null and its range ends at 2147483647.
	 */
	public int getCounter();
	public void setCounter(int counter);
	public Integer getField1();
	public void setField1(Integer field1);
	public Long getField2();
	public void setField2(Long field2);
	public BigDecimal getField3();
	public void setField3(BigDecimal field3);
	public String getField4();
	public void setField4(String field4);
	public short getOptcounter();
	public void setOptcounter(short optcounter);
}
