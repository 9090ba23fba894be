/*
 * Declares a Dmemspotord record with a content type, an ordering name, an interface name and a raw
 * list of Dmemspotcmd entries. Dmemspotcmd points back through its nullable Integer
 * dmemspotord_id.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.util.List;

public interface Dmemspotord {	
	public int getDmemspotord_id();
	public void setDmemspotord_id(int dmemspot_id);
	public String getContenttype();
	public void setContenttype(String contenttype);
	public String getOrderingname();
	public void setOrderingname(String orderingname);
	/**
	 * Held as a String; nothing declared here loads or checks it.
	 */
	public String getInterfacename();	
	public void setInterfacename(String interfacename);
	public short getOptcounter();
	public void setOptcounter(short optcounter);
	
	public List getDmemspotcmdForDmemspotord();
}
