/*
 * Declares one log row for an experiment. It holds a store entry, experiment and test element ids,
 * a personalizationid string, a created Date, a short clicked flag, and a value with its content
 * type. It has no related-object accessors, so the ids are its only links.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.util.Date;

public interface Dmexplog
{
	/**
	 * Long, wider than the int experiment and test element ids, allowing values up to 2^63 - 1.
	 */
	public long getDmexplog_id();
	public void setDmexplog_id(long dmexplog_id);
	public int getStoreent_id();
	public void setStoreent_id(int storeent_id);	
	public int getExperiment_id();
	public void setExperiment_id(int experiment_id);
	public int getTestelement_id();
	public void setTestelement_id(int testelement_id);
	public String getPersonalizationid();
	public void setPersonalizationid(String personalizationid);
	public Date getCreated();
	public void setCreated(Date created);
	public short getClicked();
	public void setClicked(short clicked);
	public String getValue();
	public void setValue(String value);	
	public String getContenttype();
	public void setContenttype(String contenttype);	
	public short getOptcounter();
	public void setOptcounter(short optcounter);	
}
