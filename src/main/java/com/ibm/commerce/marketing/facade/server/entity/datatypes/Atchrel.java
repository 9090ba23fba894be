/*
 * Declares an Atchrel record. It holds its own long id, ids for an Atchobjtyp, an Atchtgt and an
 * Atchrlus, and an object id in two forms. It also has accessors for the related Atchobjtyp,
 * Atchrlus and Collateral objects and a list of Atchreldsc entries.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.util.Date;
import java.util.List;

public interface Atchrel 
{
	public long getAtchrel_id();
	public void setAtchrel_id(long atchrel_id);
	public String getObject_id();
	public void setObject_id(String object_id);
	public int getAtchobjtyp_id();
	public void setAtchobjtyp_id(int atchobjtyp_id);
	public long getAtchtgt_id();
	public void setAtchtgt_id(long atchtgt_id);
	public int getAtchrlus_id();
	public void setAtchrlus_id(int atchrlus_id);	
	public Date getLastupdate();
	public void setLastupdate(Date lastupdate);
	public double getSeq();
	public void setSeq(double seq);
	/**
	 * Boxed Long, so unlike the primitive ids it may be null when no numeric object id is held.
	 */
	public Long getBigintobject_id();
	public void setBigintobject_id(Long bigintobject_id);
	public Short getOptcounter();
	public void setOptcounter(Short optcounter);	
	
	/**
	 * These related-object accessors sit beside the plain id fields. The interface declares
	 * nothing that keeps, for example, getAtchobjtyp_id and getAtchobjtypForAtchrel in step.
	 */
	public Atchobjtyp getAtchobjtypForAtchrel();
	public void setAtchobjtypForAtchrel(Atchobjtyp pAtchobjtyp);
	public Atchrlus getAtchrlusForAtchrel();
	public void setAtchrlusForAtchrel(Atchrlus atchrlus);
	public Collateral getCollateralForAttachmentRelation();
	public void setCollateralForAttachmentRelation(Collateral pCollateral);
	public List getAtchreldscForAtchrel();

}
