/*
 * Declares the bean-style properties of an Atchobjtyp record (an int id, identifier, seq,
 * description and a nullable Short optcounter) and a read-only list of related Atchrel entries.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.util.List;

public interface Atchobjtyp {
	public int getAtchobjtyp_id();
	public void setAtchobjtyp_id(int atchobjtyp_id);
	public String getIdentifier();
	public void setIdentifier(String identifier);
	public double getSeq();
	public void setSeq(double seq);
	public String getDescription();
	public void setDescription(String description);
	public Short getOptcounter();
	public void setOptcounter(Short optcounter);
	/**
	 * Raw List, so each element comes back as Object and must be cast; no setter is declared for
	 * it.
	 */
	public List getAtchrelForAtchobjtyp();
}
