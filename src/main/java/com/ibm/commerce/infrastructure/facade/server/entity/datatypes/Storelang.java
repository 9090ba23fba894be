/*
 * Declares paired getters and setters for a Storelang record: int Language_id and Storeent_id, a
 * Setccurr string, an Optcounter Short and a Storeent reference.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

public interface Storelang
{
	public int getLanguage_id();
	public void setLanguage_id(int langId);
	public int getStoreent_id();
	public void setStoreent_id(int storeentId);
	public String getSetccurr();
	public void setSetccurr(String setccurrStr);
	public Short getOptcounter();
	public void setOptcounter(Short aShort);
	public Storeent getStoreentForStorelang();
	public void setStoreentForStorelang(Storeent aStoreent);
}
