/*
 * Holds one initiative schedule's values for the campaign tools. It reads the schedule row by the
 * id set, then the schedule's initiative to get its name. The getters return nulls until populate
 * has run.
 */
package com.ibm.commerce.tools.campaigns;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.marketingcenter.objects.InitiativeAccessBean;
import com.ibm.commerce.marketingcenter.objects.InitiativeScheduleAccessBean;

import java.sql.Timestamp;

/**
 * One schedule of an initiative in an e-Marketing Spot: the initiative and its name, the spot, the
 * dates, the priority and the store that owns the schedule. populate loads them from the schedule
 * of the id set.
 */
public class CampaignInitiativeScheduleDataBean implements SmartDataBean
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

	/**
	 * Kept only for the SmartDataBean contract; populate does not read it.
	 */
	private transient CommandContext iCommandContext;
	private TypedProperty requestProperties;

	private Integer id;
	private Integer initiativeId;
	private String initiativeName;
	private Integer eMarketingSpotId;
	private Timestamp startDate;
	private Timestamp endDate;
	private Integer priority;
	private Integer storeId;

	public CampaignInitiativeScheduleDataBean() {
		super();
	}

	public CommandContext getCommandContext() {
		return iCommandContext;
	}

	public void setCommandContext(CommandContext newCommandContext) {
		iCommandContext = newCommandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty newRequestProperties) {
		requestProperties = newRequestProperties;
	}

	/**
	 * Loads the schedule of the id set and the name of its initiative.
	 */
	public void populate() throws Exception {
		// setId must have been called first: the key is set before refreshCopyHelper loads the
		// schedule, and a failed lookup leaves populate by its exception.
		InitiativeScheduleAccessBean schedule = new InitiativeScheduleAccessBean();
		schedule.setInitKey__initiativeScheduleId(id);
		schedule.refreshCopyHelper();
		// Overwritten from the loaded row, as are all values below, so repeated populate calls
		// replace every field.
		id = schedule.getInitiativeScheduleIdInEJBType();
		initiativeId = schedule.getInitiativeIdInEJBType();
		eMarketingSpotId = schedule.getEMarketingSpotIdInEJBType();
		startDate = schedule.getStartDateInEJBType();
		endDate = schedule.getEndDateInEJBType();
		priority = schedule.getPriorityInEJBType();
		// Read as the schedule's owner store rather than a plain store id column.
		storeId = schedule.getOwnerStoreId();

		// A second lookup, by the initiative id just read, supplies only the name; the schedule
		// values are already set if this one fails.
		InitiativeAccessBean initiative = new InitiativeAccessBean();
		initiative.setInitKey_initiativeId(initiativeId);
		initiative.refreshCopyHelper();
		initiativeName = initiative.getName();
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer newId) {
		id = newId;
	}

	public Integer getInitiativeId() {
		return initiativeId;
	}

	public String getInitiativeName() {
		return initiativeName;
	}

	public Integer getEMarketingSpotId() {
		return eMarketingSpotId;
	}

	public Timestamp getStartDate() {
		return startDate;
	}

	public Timestamp getEndDate() {
		return endDate;
	}

	public Integer getPriority() {
		return priority;
	}

	/** The store that owns the schedule, or null when the schedule has none. */
	public Integer getStoreId() {
		return storeId;
	}
}
