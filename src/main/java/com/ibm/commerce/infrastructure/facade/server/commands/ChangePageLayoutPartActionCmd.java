package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * This interface defines an AbstractChangeNounPartActionCmd to handle the specified part action of a ChangePageLayout BusinessObjectDocument
 * in terms of industry OAGIS
 * XML schemas.
 */
public interface ChangePageLayoutPartActionCmd
    extends AbstractChangeNounPartActionCmd {

    /**
     * Copyright statement.
     */
    final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

}
