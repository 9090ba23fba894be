/*
 * Declares a Dmelementtype lookup with an int id, a type string exposed through getType_ and
 * setType, a description and a raw list of Dmeletemplate entries.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.util.List;

public interface Dmelementtype
{
	public int getDmelementtype_id();
	public void setDmelementtype_id(int dmelementtype_id);
	public String getType_();
	public void setType(String type_);
	public String getDescription();
	public void setDescription(String description);
	public short getOptcounter();
	public void setOptcounter(short optcounter);
	public List getDmeletemplateForDmelementtype();
}
