/*
 * Declares totals for one test element of an experiment in a store entry. It holds views and
 * clicks with the orders and revenue after each, a currency string, four typed free fields and a
 * short optcounter.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.math.BigDecimal;

public interface Dmexpstats {	
	public int getExperiment_id();
	public void setExperiment_id(int experiment_id);
	public int getTestelement_id();
	public void setTestelement_id(int teselement_id);	
	public int getStoreent_id();	
	public void setStoreent_id(int storeent_id);
	/**
	 * Counts are boxed Integer and may be null; unboxing a null one throws NullPointerException.
	 */
	public Integer getViews();	
	public void setViews(Integer views);
	public Integer getVieworders();	
	public void setVieworders(Integer vieworders);
	/**
	 * Revenues are BigDecimal, so amounts keep exact decimal digits rather than binary floating
	 * values.
	 */
	public BigDecimal getViewrevenue();	
	public void setViewrevenue(BigDecimal viewrevenue);	
	public Integer getClicks();	
	public void setClicks(Integer clicks);	
	public Integer getClickorders();	
	public void setClickorders(Integer clickorders);
	public BigDecimal getClickrevenue();	
	public void setClickrevenue(BigDecimal clickrevenue);
	public String getCurrency();
	public void setCurrency(String currency);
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
