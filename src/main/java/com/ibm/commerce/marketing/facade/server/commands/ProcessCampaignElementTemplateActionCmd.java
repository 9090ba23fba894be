package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**
 * An action of a ProcessCampaignElementTemplate, registered by its action code.
 */
public interface ProcessCampaignElementTemplateActionCmd extends AbstractProcessNounActionCmd {
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
}
