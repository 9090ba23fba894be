/*
 * Declares a Dmacttype lookup: a short id, a type string exposed through getType_ and setType, a
 * description and a raw list of Dmactivity entries.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.util.List;

public interface Dmacttype {
	public short getDmacttype_id();
	public void setDmacttype_id(short dmacttype_id);
	public String getType_();
	public void setType(String type_);
	public String getDescription();
	public void setDescription(String description);
	public short getOptcounter();
	public void setOptcounter(short optcounter);
		
	public List getDmactivityForDmacttype();
}
