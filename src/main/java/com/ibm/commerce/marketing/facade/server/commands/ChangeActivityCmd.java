package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * Command interface to support ChangeActivity clients. The <code>ChangeActivity</code> 
 * business object document is used to change an existing instance of the 
 * <i>Activity</i> resource.
 */
public abstract interface ChangeActivityCmd extends BusinessObjectDocumentCmd {

    /* Copyright Property */
   public static final String COPYRIGHT = 
	   "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
}
