/*
 * Declares a Dmemspotcmd record with a content type and a store entry, plus optional Emspot and
 * Dmemspotord links, each given as an id and as a related object.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

public interface Dmemspotcmd
{
	public int getDmemspotcmd_id();
	public void setDmemspotcmd_id(int dmemspotcmd_id);
	public String getContenttype();
	public void setContenttype(String contenttype);
	public int getStoreent_id();
	public void setStoreent_id(int storeent_id);
	/**
	 * Both ids are boxed Integer and may be null, unlike the primitive int emspot_id in
	 * Dmemspotcolldef and Dmemspotdef.
	 */
	public Integer getEmspot_id();
	public void setEmspot_id(Integer emspot_id);	
	public Integer getDmemspotord_id();
	public void setDmemspotord_id(Integer dmemspotord_id);
	public short getOptcounter();
	public void setOptcounter(short optcounter);
	
	/**
	 * Dmemspotord lists these records through getDmemspotcmdForDmemspotord.
	 */
	public Dmemspotord getDmemspotordForDmemspotcmd();
	public void setDmemspotordForDmemspotcmd(Dmemspotord dmemspotord);
	
	public Emspot getEmspotForDmemspotcmd();
	public void setEmspotForDmemspotcmd(Emspot emspot);
}
