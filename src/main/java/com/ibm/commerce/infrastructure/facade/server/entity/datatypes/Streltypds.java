/*
 * Declares getters and setters for a Streltypds record: int Language_id and Streltyp_id, a
 * description string, an Optcounter Short and a Streltyp reference.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

public interface Streltypds
{
	public int getLanguage_id();
	public void setLanguage_id(int aLanguage_id);

	public int getStreltyp_id();
	public void setStreltyp_id(int aStreltyp_id);

	public String getDescription();
	public void setDescription(String s);

	public Short getOptcounter();
	public void setOptcounter(Short aShort);

	public Streltyp getStreltypForStreltypds();
	public void setStreltypForStreltypds(Streltyp streltyp);
}
