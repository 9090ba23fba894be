/*
 * Declares the task command that updates an existing initiative schedule; callers set the schedule
 * id and its new initiative, spot, dates and priority before running it.
 */
package com.ibm.commerce.tools.campaigns;

import com.ibm.commerce.command.TaskCommand;

/**
 * Task command that updates an existing schedule of an initiative, refusing one that overlaps
 * another schedule of the same e-Marketing Spot.
 */
public interface CampaignInitiativeScheduleUpdateCmd extends TaskCommand
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";
	public static final String NAME = "com.ibm.commerce.tools.campaigns.CampaignInitiativeScheduleUpdateCmd";
	/**
	 * Names the implementation class of this interface.
	 */
	public static final String defaultCommandClassName = "com.ibm.commerce.tools.campaigns.CampaignInitiativeScheduleUpdateCmdImpl";

	public void setEMarketingSpotId(Integer eMarketingSpotId);
	public void setEndDate(java.sql.Timestamp endDate);
	public void setInitiativeId(Integer initiativeId);
	/**
	 * Names the schedule to update; the other setters supply its new values.
	 */
	public void setInitiativeScheduleId(Integer initiativeSchedule);
	public void setPriority(Integer priority);
	public void setStartDate(java.sql.Timestamp startDate);
}
