/*
 * Declares a record linking an Emspot to a Dmpage by their int ids, with no id of its own, both
 * ends as related objects and a short optcounter.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

public interface Dmemspotpage
{
	public int getEmspot_id();
	public void setEmspot_id(int emspot_id);
	public int getDmpage_id();
	public void setDmpage_id(int dmpage_id); 
	public short getOptcounter();
	public void setOptcounter(short optcounter);	
	
	public Dmpage getDmpageForDmemspotpage();
	public void setDmpageForDmemspotpage(Dmpage dmpage);
	public Emspot getEmspotForDmemspotpage();
	public void setEmspotForDmemspotpage(Emspot emspot);
}
