/*
 * Declares an Atchrlus record with an int id, identifier, image string, seq and optcounter, and
 * raw lists of related Atchrel and Atchrlusds entries.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.util.List;

public interface Atchrlus{
	public int getAtchrlus_id();
	public void setAtchrlus_id(int atchrlus_id);
	public String getIdentifier();
	public void setIdentifier(String identifier);
	public String getImage();
	public void setImage(String image);
	/**
	 * Boxed Double, unlike the primitive double seq on Atchobjtyp and Atchrel, so null is a
	 * possible value.
	 */
	public Double getSeq();
	public void setSeq(Double seq);
	public Short getOptcounter();
	public void setOptcounter(Short optcounter);
	
	public List getAtchrelForAtchrlus();
	public List getAtchrlusdsForAtchrlus();
}
