package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd;

/**
 * This is a marker interface that is used to indicate that the object implementing this interface is
 * a change layout part post action command.
 */
public interface ChangeLayoutPartPostActionCmd extends AbstractChangeNounPartPostActionCmd
{
    /** Copyright statement */
    public final static String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

}
