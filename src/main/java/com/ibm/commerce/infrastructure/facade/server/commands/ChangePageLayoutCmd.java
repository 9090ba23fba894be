package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * This interface defines an AbstractChangeNounCmd to handle a ChangePageLayout BusinessObjectDocument in terms of industry OAGIS XML schemas.
 */
public interface ChangePageLayoutCmd
    extends BusinessObjectDocumentCmd {

    /**
     * Copyright statement.
     */
    final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$


}
