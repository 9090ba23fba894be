/*
 * Base for the part-action commands of a page layout change. Each of the three validation hooks,
 * for add, change and delete, passes its arguments straight to the inherited validation and adds
 * entry and exit trace records but no checks of its own. Subclasses can override a hook and call
 * super to keep the inherited validation. The constructor does nothing beyond tracing.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * This class acts as the base class for the command implementation for all part actions for a
 * 'ChangePageLayout' BusinessObjectDocument. 
 */
public class ChangePageLayoutBasePartCmdImpl
    extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
    implements ChangePageLayoutPartActionCmd {

    /**
     * Copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Class Name for logging purposes.
     */
    private static final String CLASSNAME = ChangePageLayoutBasePartCmdImpl.class.getName();

    /**
     * Standard logging utility.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangePageLayoutBasePartCmdImpl.class);

    /**
     * Default class constructor
     */
    public ChangePageLayoutBasePartCmdImpl() {
        // The constructor only writes trace records. Both the entry and the exit are logged inside
        // the one guard, so nothing is logged when entry/exit tracing is off.
        final String METHODNAME = "ChangePageLayoutBasePartCmdImpl()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl#validateAdd(java.lang.Object, java.lang.Object, java.util.List)
     */
    protected void validateAdd(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException {
        final String METHODNAME = "validateAdd(Object,Object,List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // The parameter array is built only inside the guard, so no array is allocated when
            // tracing is off.
            Object param[] = { noun, nounPart, controlParameters };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // All validation for an added part comes from the superclass. If it throws
        // AbstractApplicationException, the exception propagates and the exit trace below is
        // skipped.
        super.validateAdd(noun, nounPart, controlParameters);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl#validateChange(java.lang.Object, java.lang.Object, java.util.List)
     */
    protected void validateChange(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException {
        final String METHODNAME = "validateChange(Object,Object,List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object param[] = { noun, nounPart, controlParameters };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // Change validation is delegated unchanged; as with add, a thrown exception skips the exit
        // trace.
        super.validateChange(noun, nounPart, controlParameters);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl#validateDelete(java.lang.Object, java.lang.Object, java.util.List)
     */
    protected void validateDelete(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException {
        final String METHODNAME = "validateDelete(Object,Object,List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object param[] = { noun, nounPart, controlParameters };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // Delete validation is delegated the same way, so a subclass that overrides this hook
        // without calling super drops the inherited delete checks.
        super.validateDelete(noun, nounPart, controlParameters);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
