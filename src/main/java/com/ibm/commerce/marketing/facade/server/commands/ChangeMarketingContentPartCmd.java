/*
 * Command type for marketing content part changes that adds no methods to
 * AbstractChangeNounPartActionCmd.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

public interface ChangeMarketingContentPartCmd extends
		AbstractChangeNounPartActionCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
