/*
 * Declares a record attaching String content of a given content type to an Emspot for a store
 * entry, with a double seq, a short optcounter and the related Emspot object.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

public interface Dmemspotdef
{
	public int getDmemspotdef_id();
	public void setDmemspotdef_id(int dmemspotdef_id);
	public int getEmspot_id();
	public void setEmspot_id(int emspot_id);	
	public int getStoreent_id();	
	public void setStoreent_id(int storeent_id);	
	public String getContenttype();
	public void setContenttype(String contenttype);
	/**
	 * Content is a String whatever the content type, so callers interpret it themselves.
	 */
	public String getContent();
	public void setContent(String content);
	public short getOptcounter();
	public void setOptcounter(short optcounter);
	public double getSeq();
	public void setSeq(double seq);
	
	public Emspot getEmspotForDmemspotdef();
	public void setEmspotForDmemspotdef(Emspot emspot);
}
