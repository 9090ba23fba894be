/*
 * Serves as the post-processing step for changes to installment rule parts, but does no work
 * beyond tracing. It declares itself always ready to run, so execution needs no input to be set
 * first, and running it leaves the changed data exactly as the earlier commands left it.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractSyncNounPartPostActionCmd;

import java.util.logging.Logger;

public class ChangeInstallmentRuleBasePartPostActionCmdImpl extends
        AbstractChangeNounPartPostActionCmdImpl implements
        ChangeInstallmentRulePartPostActionCmd,
        AbstractSyncNounPartPostActionCmd {

    /**
     * Contains a copyright statement.
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /**
     * Contains the class name.
     */
    private static final String CLASSNAME = ChangeInstallmentRuleBasePartPostActionCmdImpl.class
            .getName();

    /**
     * Contains the
     * com.ibm.commerce.installment.facade.server.commands.ChangeInstallmentRuleBasePartPostActionCmdImpl
     * logger.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ChangeInstallmentRuleBasePartPostActionCmdImpl.class);

    /**
     * Default constructor.
     */
    public ChangeInstallmentRuleBasePartPostActionCmdImpl() {
    }

    /**
     * Returns true unconditionally, so no fields must be populated before this command executes.
     */
    public boolean isReadyToCallExecute() {
        return true;
    }

    /**
     * The body holds only the entry and exit trace calls, so execution has no effect on data and
     * throws nothing of its own.
     */
    public void performExecute() throws Exception {
        String METHODNAME = "performExecute()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "performExecute()");
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "performExecute()");
        }
    }
}
