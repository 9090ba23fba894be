package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * Command interface to support ChangeActivityPart clients. The <code>ChangeActivityPart</code> 
 * command is used to change a part of an existing instance of the 
 * <i>Activity</i> resource.
 */
public abstract interface ChangeActivityPartCmd extends AbstractChangeNounPartActionCmd {

    /* Copyright Property */
    public static final String COPYRIGHT = 
	   "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    
}
