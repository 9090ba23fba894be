package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * A part of a ChangeCampaignElementTemplate, registered by the part's XPath.
 */
public interface ChangeCampaignElementTemplatePartActionCmd extends AbstractChangeNounPartActionCmd {
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
}
