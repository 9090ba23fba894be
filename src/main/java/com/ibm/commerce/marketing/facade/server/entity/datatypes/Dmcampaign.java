/*
 * Declares a Dmcampaign record for a store entry. It holds name, description, state, season, an
 * optional type, start, end and audit dates, owner and objective, four typed free fields and a raw
 * list of Dmactivity entries.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface Dmcampaign
{
	public int getDmcampaign_id();
	public void setDmcampaign_id(int dmcampaign_id);
	public int getStoreent_id();
	public void setStoreent_id(int storeent_id);
	public String getName();
	public void setName(String name);
	public String getDescription();
	public void setDescription(String description);
	public short getState();
	public void setState(short state);
	public String getSeason();
	public void setSeason(String season);
	/**
	 * Boxed Integer, so the type may be null, unlike the primitive short state.
	 */
	public Integer getType_();
	public void setType(Integer type_);
	public Date getStartdate();
	public void setStartdate(Date startdate);
	public Date getEnddate(); 
	public void setEnddate(Date enddate);
	public Date getCreated();
	public void setCreated(Date created);
	/**
	 * Lastupdate and lastupdatedby have separate setters; nothing declared here sets one when the
	 * other changes.
	 */
	public Date getLastupdate();
	public void setLastupdate(Date lastupdate);
	public String getLastupdatedby();
	public void setLastupdatedby(String lastupdatedby);
	public String getOwner();
	public void setOwner(String owner);
	public String getObjective();
	public void setObjective(String objective);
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
	
	/**
	 * Dmactivity points back here through its nullable Integer dmcampaign_id and
	 * getDmcampaignForDmactivity.
	 */
	public List getDmactivityForDmcampaign();
	
}
