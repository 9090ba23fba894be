package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * Processes a ProcessCampaignElementTemplate: creates or deletes campaign element templates.
 */
public interface ProcessCampaignElementTemplateCmd extends BusinessObjectDocumentCmd {
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
}
