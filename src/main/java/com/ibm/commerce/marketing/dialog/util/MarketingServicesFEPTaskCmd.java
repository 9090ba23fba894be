/*
 * Declares a task command whose single operation handles a map of values for a Dmeletemplate,
 * given a store ID and a response ID.
 */
package com.ibm.commerce.marketing.dialog.util;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmeletemplate;

import java.util.Map;

public abstract interface MarketingServicesFEPTaskCmd extends TaskCommand {

	/**
	 * Built by appending Impl to this interface's fully qualified name, giving
	 * com.ibm.commerce.marketing.dialog.util.MarketingServicesFEPTaskCmdImpl.
	 */
	public static final String defaultCommandClassName = MarketingServicesFEPTaskCmd.class.getName()+"Impl";
	public static final String COPYRIGHT = "(c) Copyright Acme Software Group 1996,2008";

	public abstract void manageCampaignElementVariables(Map hm, Dmeletemplate elet, Integer storeID, Integer respID);

}
