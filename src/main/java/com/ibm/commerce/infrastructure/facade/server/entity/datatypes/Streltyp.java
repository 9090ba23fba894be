/*
 * Declares getters and setters for a Streltyp name, an int Streltyp_id and an Optcounter Short,
 * plus two untyped List getters that have no setters.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

import java.util.List;

public interface Streltyp
{
	public String getName();
	public void setName(String s);

	public int getStreltyp_id();
	public void setStreltyp_id(int aStreltyp_id);

	public Short getOptcounter();
	public void setOptcounter(Short aShort);

	public List getStorerelForStreltyp();
	public List getStreltypdsForStreltyp();
}
