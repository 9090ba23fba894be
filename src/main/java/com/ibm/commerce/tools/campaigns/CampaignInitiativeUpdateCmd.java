/*
 * Declares the task command that updates an initiative; callers set the initiative's id and the
 * new values of its name, description, campaign, status, types, rule, segments and field1 before
 * running it.
 */
package com.ibm.commerce.tools.campaigns;

import com.ibm.commerce.command.TaskCommand;

/**
 * Task command that updates the initiative of the id given.
 */
public interface CampaignInitiativeUpdateCmd extends TaskCommand
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";
	public static final String NAME = "com.ibm.commerce.tools.campaigns.CampaignInitiativeUpdateCmd";
	public static final String defaultCommandClassName = "com.ibm.commerce.tools.campaigns.CampaignInitiativeUpdateCmdImpl";

	public void setInitiativeCampaignId(Integer campaignId);
	public void setInitiativeDescription(String description);
	public void setInitiativeField1(String field1);
	/**
	 * Picks the initiative to update; the other setters give its new values.
	 */
	public void setInitiativeId(Integer id);
	public void setInitiativeName(String name);
	public void setInitiativeResultType(String resultType);
	public void setInitiativeRule(String rule);
	public void setInitiativeSegments(java.util.Vector segments);
	public void setInitiativeSellType(Integer sellType);
	public void setInitiativeStatus(String status);
	public void setInitiativeType(Integer type);
}
