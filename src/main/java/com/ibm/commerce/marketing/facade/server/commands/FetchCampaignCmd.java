package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * Marker interface for the campaign fetch command; it adds nothing beyond AbstractFetchNounCmd.
 */
public interface FetchCampaignCmd  extends AbstractFetchNounCmd{

	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
