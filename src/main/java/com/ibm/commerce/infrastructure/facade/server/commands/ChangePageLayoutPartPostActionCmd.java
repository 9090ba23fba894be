package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd;

/**
 * This interface defines the post part action command for a 'ChangePageLayout' BusinessObjectDocument.
 */
public interface ChangePageLayoutPartPostActionCmd
    extends AbstractChangeNounPartPostActionCmd {

    /**
     * Copyright statement.
     */
    final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

}
