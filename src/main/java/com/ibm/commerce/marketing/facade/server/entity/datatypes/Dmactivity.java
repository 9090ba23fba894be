/*
 * Declares a Dmactivity record for a store entry. It holds name, version, published and state
 * values, scheduling and audit dates, priority, a flow XML string and four typed free fields. Its
 * campaign, activity type, template type and experiment type are each given as an id and as an
 * object. It also exposes its Dmelement and Dmtriglstn lists and one Dmexpfamily, and Dmelement
 * and Dmexpfamily point back to it.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface Dmactivity
{
	public int getDmactivity_id();
	public void setDmactivity_id(int dmactivity_id);
	public int getStoreent_id();
	public void setStoreent_id(int storeent_id);
	public String getName();
	public void setName(String name);
	public int getVersion();
	public void setVersion(int version);
	public int getPublished();
	public void setPublished(int published);
	public short getState();
	public void setState(short state);
	/**
	 * Start and end are independent Dates; nothing declared here orders them.
	 */
	public Date getStartdate();
	public void setStartdate(Date startdate);
	public Date getEnddate();
	public void setEnddate(Date enddate);
	public short getPriority();
	public void setPriority(short priority);
	/**
	 * Boxed Integer, so an activity may have no campaign, while dmacttype_id below is a primitive
	 * short and always has a value.
	 */
	public Integer getDmcampaign_id();
	public void setDmcampaign_id(Integer dmcampaign_id);	
	public short getDmacttype_id();
	public void setDmacttype_id(short dmacttype_id);
	/**
	 * Template and experiment type ids are boxed Short and may be null, unlike the primitive
	 * dmacttype_id.
	 */
	public Short getDmtemplatetype_id();
	public void setDmtemplatetype_id(Short dmtemplatetype_id);
	public Short getDmexptype_id();
	public void setDmexptype_id(Short dmexptype_id);
	/**
	 * Primitive short, like behavior, so these flags cannot be null, while uidisplayable and
	 * managingtool are boxed.
	 */
	public short getRepeatable();
	public void setRepeatable(short repeatable);
	public Date getCreated();
	public void setCreated(Date created);
	public Date getLastupdate();
	public void setLastupdate(Date lastupdate);
	public String getLastupdatedby();
	public void setLastupdatedby(String lastupdatedby);
	public String getDescription();
	public void setDescription(String description);
	public String getFlowxml();
	public void setFlowxml(String flowxml);
	/**
	 * The four free fields use Integer, Long, BigDecimal and String in that order, the same layout
	 * as on Dmcampaign, Dmelement, Dmeletemplate, Dmelestats and Dmexpstats.
	 */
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
	public short getBehavior();
	public void setBehavior(short behavior);
	public Short getUidisplayable();
	public void setUidisplayable(Short uidisplayable);
	public Short getManagingtool();
	public void setManagingtool(Short managingtool);
	
	public Dmacttype getDmacttypeForDmactivity();
	public void setDmacttypeForDmactivity(Dmacttype pDmacttype);
	public Dmcampaign getDmcampaignForDmactivity();
	public void setDmcampaignForDmactivity(Dmcampaign pDamcampaign);
	
	public Dmexptype getDmexptypeForDmactivity();
	public void setDmexptypeForDmactivity(Dmexptype exptype);

	
	
	public Dmtemplatetype getDmtemplatetypeForDmactivity();
	public void setDmtemplatetypeForDmactivity(Dmtemplatetype dmtempletype);

	
	
	public List getDmelementForDmactivity();
	/**
	 * A single Dmexpfamily with a setter; Dmexpfamily in turn holds a dmactivity_id and
	 * getDmactivityForDmexpfamily.
	 */
	public Dmexpfamily getDmexpfamilyForDmactivity();
	public void setDmexpfamilyForDmactivity(Dmexpfamily defaultDmexpfamily);
	/**
	 * Raw lists, so their elements come back as Object and must be cast.
	 */
	public List getDmtriglstnForDmactivity();
}
