/*
 * Declares a Dmeletemplate record typed by a Dmelementtype. It holds a name, an optional store
 * entry, a description, four XML strings and four typed free fields, plus the raw list of
 * Dmelement entries that point to it.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.math.BigDecimal;
import java.util.List;

public interface Dmeletemplate
{
	public int getDmeletemplate_id();
	public void setDmeletemplate_id(int dmeletemplate_id);
	public int getDmelementtype_id();
	public void setDmelementtype_id(int dmelementtype_id);
	public String getName();
	public void setName(String name);
	/**
	 * Boxed Integer, while every other store entry id in these files is a primitive int, so a
	 * template may carry none.
	 */
	public Integer getStoreent_id();
	public void setStoreent_id(Integer storeent_id);
	public String getDescription();
	public void setDescription(String description);
	/**
	 * The four XML settings are plain Strings; nothing declared here parses or checks them.
	 */
	public String getDisplayxml();
	public void setDisplayxml(String displayxml);
	public String getImplxml();
	public void setImplxml(String implxml);
	public String getBehaviorxml();
	public void setBehaviorxml(String behaviorxml);
	public String getRelatedxml();
	public void setRelatedxml(String relatedxml);
	public Integer getField1();
	public void setField1(Integer field1);

	public Long getField2();	
	public void setField2(Long field2);

	public BigDecimal getField3();
	public void setField3(BigDecimal field3);

	public String getField4();
	public void setField4(String field4);
	public short getOptcounter();
	public void setOptcounter(short optcounter);
	public List getDmelementForDmeletemplate();
	public Dmelementtype getDmelementtypeForDmeletemplate();
	public void setDmelementtypeForDmeletemplate(Dmelementtype dmelementtype);
}
