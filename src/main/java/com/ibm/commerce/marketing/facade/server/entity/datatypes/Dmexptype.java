/*
 * Declares a Dmexptype lookup with a short id, a type string exposed through getType_ and setType,
 * a description and a raw list of Dmactivity entries.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.util.List;

public interface Dmexptype {
	public short getDmexptype_id();
	public void setDmexptype_id(short dmexptype_id);	
	public String getType_();
	public void setType(String type_);
	public String getDescription();
	public void setDescription(String description) ;
	public short getOptcounter();	
	public void setOptcounter(short optcounter);
		
	/**
	 * Dmactivity points here through its nullable Short dmexptype_id and
	 * getDmexptypeForDmactivity.
	 */
	public List getDmactivityForDmexptype();
}
