/*
 * Validates actions on parts of an installment rule noun through the business object mediator
 * superclass. Each of the add, change and delete validation hooks forwards its arguments unchanged
 * to the superclass and brackets the call with entry and exit tracing. No rule-specific checks are
 * added, so any validation failure comes from the inherited logic. The command is typed as a part
 * action command, not as the initial part command.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

public class ChangeInstallmentRuleBasePartCmdImpl extends
        AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements
        ChangeInstallmentRulePartActionCmd {
    /**
     * Contains a copyright statement.
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /**
     * Contains the class name.
     */
    private static final String CLASSNAME = ChangeInstallmentRuleBasePartCmdImpl.class
            .getName();

    /**
     * Contains the com.ibm.commerce.installment.facade.server.commands.ChangeInstallmentRuleBasePartCmdImpl
     * logger.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ChangeInstallmentRuleBasePartCmdImpl.class);

    /**
     * Default constructor.
     */
    public ChangeInstallmentRuleBasePartCmdImpl() {
        // The constructor does no setup; its only work is the optional trace records.
        String METHODNAME = "ChangeInstallmentRulePartCmdImpl()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "ChangeInstallmentRulePartCmdImpl()");
        }

        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "ChangeInstallmentRulePartCmdImpl()");
        }
    }

    /**
     * Runs the inherited add validation for a new noun part; the superclass decides whether the
     * add is allowed.
     */
    @Override
    protected void validateAdd(final Object anObject, final Object newNounPart,
            final List controlParameters) throws AbstractApplicationException {
        final String METHODNAME = "validateAdd(Object,Object,List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // The argument array is built only while tracing is enabled, so calls without tracing
            // allocate nothing extra.
            Object[] param = { anObject, newNounPart, controlParameters };
            LOGGER.entering(CLASSNAME, "validateAdd(Object,Object,List)", param);
        }
        // An AbstractApplicationException from the superclass propagates to the caller and skips
        // the exit trace below.
        super.validateAdd(anObject, newNounPart, controlParameters);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "validateAdd(Object,Object,List)");
        }
    }

    /**
     * Forwards change validation to the superclass unchanged, so the rules for a changed part are
     * exactly the inherited ones.
     */
    protected void validateChange(final Object anObject,
            final Object changedNounPart, final List controlParameters)
            throws AbstractApplicationException {
        final String METHODNAME = "validateChange(Object,Object,List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = { anObject, changedNounPart, controlParameters };
            LOGGER.entering(CLASSNAME, "validateChange(Object,Object,List)",
                    param);
        }
        // A validation failure thrown here ends the method before the exit trace is written.
        super.validateChange(anObject, changedNounPart, controlParameters);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "validateChange(Object,Object,List)");
        }
    }

    /**
     * Delete validation is delegated to the superclass with the same three arguments and no added
     * checks.
     */
    protected void validateDelete(final Object anObject, final Object nounPart,
            final List controlParameters) throws AbstractApplicationException {
        final String METHODNAME = "validateDelete(Object,Object,List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = { anObject, nounPart, controlParameters };
            LOGGER.entering(CLASSNAME, "validateDelete(Object,Object,List)",
                    param);
        }
        // If the superclass rejects the delete, its exception propagates and no exit record is
        // logged.
        super.validateDelete(anObject, nounPart, controlParameters);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "validateDelete(Object,Object,List)");
        }
    }
	
}
