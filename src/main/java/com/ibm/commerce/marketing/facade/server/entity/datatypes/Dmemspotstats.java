/*
 * Declares view and click totals for an Emspot within a Dmactivity and a store entry.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

public interface Dmemspotstats {
	public int getDmactivity_id();
	public void setDmactivity_id(int dmactivity_id);
	public int getEmspot_id();
	public void setEmspot_id(int emspot_id);
	public int getStoreent_id();
	public void setStoreent_id(int storeent_id);
	/**
	 * Views and clicks are boxed Integer and may be null; unboxing a null one throws
	 * NullPointerException.
	 */
	public Integer getViews();
	public void setViews(Integer views);
	public Integer getClicks();
	public void setClicks(Integer clicks);
	public short getOptcounter();
	public void setOptcounter(short optcounter);
}
