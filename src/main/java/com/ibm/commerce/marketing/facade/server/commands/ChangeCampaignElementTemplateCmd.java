package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * Changes campaign element templates (ChangeCampaignElementTemplate).
 */
public interface ChangeCampaignElementTemplateCmd extends BusinessObjectDocumentCmd {
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
}
