package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

/**
 * Marker interface for commands that insert more data into marketing email template nouns.
 */
public interface InsertMoreMarketingEmailTemplateDataCmd extends AbstractInsertMoreNounDataCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
}
