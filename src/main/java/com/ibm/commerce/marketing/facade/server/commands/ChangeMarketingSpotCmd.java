/*
 * Command type implemented by ChangeMarketingSpotCmdImpl, adding no methods to
 * BusinessObjectDocumentCmd.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

public interface ChangeMarketingSpotCmd extends BusinessObjectDocumentCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
