/*
 * Marker interface that types the campaign element template fetch command as a noun fetch command;
 * it declares no methods.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

public interface FetchCampaignElementTemplateCmd  extends AbstractFetchNounCmd{

	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
