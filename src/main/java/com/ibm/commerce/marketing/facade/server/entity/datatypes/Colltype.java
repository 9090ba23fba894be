/*
 * Declares a Colltype lookup with an int id, a name and a raw list of Collateral entries carrying
 * its type.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.util.List;

public interface Colltype 
{
	public int getColltype_id();
	public void setColltype_id(int colltype_id);
	public String getName();
	public void setName(String name);
	public Short getOptcounter();
	public void setOptcounter(Short optcounter);

	
	public List getCollateralForColltype();
}
