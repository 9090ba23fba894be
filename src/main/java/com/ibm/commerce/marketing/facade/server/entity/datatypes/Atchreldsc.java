/*
 * Declares per-language text for one Atchrel: its own long id, the parent's atchrel_id, an int
 * language_id, a name, short and long descriptions, and a back reference to the parent object.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

public interface Atchreldsc {
	
	public long getAtchreldsc_id();
	public void setAtchreldsc_id(long atchreldsc_id);
	/**
	 * Long, matching the type of Atchrel.getAtchrel_id, so values carry over without narrowing.
	 */
	public long getAtchrel_id();
	public void setAtchrel_id(long atchrel_id);
	public int getLanguage_id();
	public void setLanguage_id(int language_id);
	public String getName();
	public void setName(String name);
	public String getShortdescription();
	public void setShortdescription(String shortdescription);
	public String getLongdescription();
	public void  setLongdescription(String longdescription);
	public Short getOptcounter();
	public void setOptcounter(Short optcounter);
	
	public Atchrel getAtchrelForAtchreldsc();
	public void setAtchrelForAtchreldsc(Atchrel atchrel);
}
