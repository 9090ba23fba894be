/*
 * Declares a Collateral record tied to a store entry and a Colltype. It carries a name, a URL, two
 * free string fields and several short flags. Its lists lead to descriptions, image map areas,
 * Dmemspotcolldef entries and attachment relations.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.util.List;

public interface Collateral
{
	public long getCollateral_id();
	public void setCollateral_id(long collateral_id);	
	public int getStoreent_id();
	public void setStoreent_id(int storeent_id);
	/**
	 * The type is available both as this int id and through getColltypeForCollateral; nothing in
	 * the interface ties the two together.
	 */
	public int getColltype_id();
	public void setColltype_id(int colltype_id);
	public String getName();
	public void setName(String pName);
	public String getUrl();
	public void setUrl(String pUrl);
	public String getField1();
	public void setField1(String field1);	
	public String getField2();
	public void setField2(String field2);
	public Short getOptcounter();
	public void setOptcounter(Short optcounter);
	/**
	 * Primitive short, so it always has a value, while uidisplayable, managingtool and ovrmktlimit
	 * are boxed Short and may be null.
	 */
	public short getBehavior();
	public void setBehavior(short behavior);	
	public Short getUidisplayable();
	public void setUidisplayable(Short uidisplayable);
	public Short getManagingtool();
	public void setManagingtool(Short managingtool);
	public Short getOvrmktlimit();
	public void setOvrmktlimit(Short ovrmktlimit);
	
	
	/**
	 * Raw lists with no setters, so elements must be cast from Object.
	 */
	public List getAttachmentRelationForCollateral();
	public Colltype getColltypeForCollateral();
	public void setColltypeForCollateral(Colltype colltype);
	public List getColldescForCollateral();
	public List getCollimgmapareaForCollateral();
	public List getDmemspotcolldefForCollateral();
}
