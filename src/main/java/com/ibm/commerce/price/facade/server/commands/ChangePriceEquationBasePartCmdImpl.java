/*
 * Validation hooks for adding, changing and deleting price equation noun parts through the
 * business object mediator. Each override wraps the inherited validation of the same name with
 * entry and exit trace logging and passes its three arguments through untouched. When tracing is
 * disabled, each hook reduces to a single check followed by the call to the superclass. The class
 * serves as the ChangePriceEquationPartActionCmd implementation.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * Inheriting from the mediator-based part command supplies the real part processing; this class
 * only hooks into validation.
 */
public class ChangePriceEquationBasePartCmdImpl extends
        AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements
        ChangePriceEquationPartActionCmd {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class name used for logging.
     */
    private static final String CLASSNAME = "com.ibm.commerce.price.facade.server.commands.ChangePriceEquationPartCmdImpl";

    /**
     * Logger for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangePriceEquationBasePartCmdImpl.class);

    /**
     * Constructor.
     */
    public ChangePriceEquationBasePartCmdImpl() {
        // The name is used only for the trace records below.
        String METHODNAME = "ChangePriceEquationPartCmdImpl()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    @Override
    protected void validateAdd(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException {
        String METHODNAME = "validateAdd(Object,Object,List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // The arguments are wrapped in an array only while entry/exit tracing is enabled,
            // which avoids an allocation on every untraced call.
            Object[] param = new Object[] { noun, nounPart, controlParameters };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // All add validation comes from the superclass, so any rule for new equation parts belongs
        // there or in a new check placed here.
        super.validateAdd(noun, nounPart, controlParameters);

        // Reached only when validation returned normally; a thrown exception skips the exit
        // record.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    @Override
    protected void validateChange(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException {
        String METHODNAME = "validateChange(Object,Object,List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = new Object[] { noun, nounPart, controlParameters };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // Passes the same noun, part and control parameters to the inherited change validation.
        super.validateChange(noun, nounPart, controlParameters);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    @Override
    protected void validateDelete(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException {
        String METHODNAME = "validateDelete(Object,Object,List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = new Object[] { noun, nounPart, controlParameters };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // Inherited delete validation is the sole check before a part is removed.
        super.validateDelete(noun, nounPart, controlParameters);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
