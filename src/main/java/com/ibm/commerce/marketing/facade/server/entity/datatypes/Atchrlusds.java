/*
 * Declares per-language text for an Atchrlus in the same shape as Atchreldsc: int ids for itself,
 * the parent and the language, a name, short and long descriptions, and the parent object.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

public interface Atchrlusds {		
	public int getAtchrlusds_id();
	public void setAtchrlusds_id(int atchrlusds_id);
	/**
	 * An int, matching Atchrlus.getAtchrlus_id, whereas Atchreldsc holds its parent id as a long.
	 */
	public int getAtchrlus_id();
	public void setAtchrlus_id(int atchrlus_id);
	public int getLanguage_id();
	public void setLanguage_id(int language_id);
	public String getName();
	public void setName(String name);
	public String getShortdescription();
	public void setShortdescription(String shortdescription);
	public String getLongdescription();
	public void setLongdescription(String longdescription);
	public Short getOptcounter();
	public void setOptcounter(Short optcounter);
	
	public Atchrlus getAtchrlusForAtchrlusds();
	public void setAtchrlusForAtchrlusds(Atchrlus atchrlus);
}
