/*
 * Command type for marketing email template noun actions, implemented by the email template add
 * and delete action commands shown here.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

public interface ProcessMarketingEmailTemplateActionCmd extends AbstractProcessNounActionCmd {

	/**
	 * Define copyright for source file.
	 */
	static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
	
}
