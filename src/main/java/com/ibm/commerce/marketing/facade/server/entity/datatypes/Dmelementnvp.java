/*
 * Declares one name-value pair of a Dmelement, with a short triggermatch flag, a properties
 * string, an optional Double seq and a back reference; beyond dmelement_id it has no id of its
 * own.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

public interface Dmelementnvp
{
	public int getDmelement_id();
	public void setDmelement_id(int dmelement_id);
	public String getName();
	public void setName(String name);
	/**
	 * The value is a plain String, so any conversion to another type is left to callers.
	 */
	public String getValue();
	public void setValue(String value);
	public short getTriggermatch();
	public void setTriggermatch(short triggermatch);
	public String getProperties();
	public void setProperties(String properties);
	public Double getSeq();
	public void setSeq(Double seq);
	public short getOptcounter();
	public void setOptcounter(short optcounter);

	public Dmelement getDmelementForDmelementnvp();
	public void setDmelementForDmelementnvp(Dmelement dmelement);
}
