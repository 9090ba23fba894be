/*
 * Declares a record pairing a Dmactivity id and a store entry id with a processed Date and a short
 * optcounter; it has no related-object accessors.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.util.Date;

public interface Dmactattr {
	
	public int getDmactivity_id();
	public void setDmactivity_id(int dmactivity_id);
	public int getStoreent_id();
	public void setStoreent_id(int storeent_id);
	public Date getProcessed();
	public void setProcessed(Date processed);
	public short getOptcounter();
	public void setOptcounter(short optcounter);
}
