/*
 * Validates add, change and delete actions on the parts of a Subscription noun by handing each one
 * to the inherited mediator-based part command. Each validate method traces its arguments on entry
 * and calls the matching superclass method with the same header, parts and control parameters. It
 * then traces exit and adds no checks of its own, so every validation rule and every exception
 * come from the superclass. When superclass validation throws AbstractApplicationException, the
 * exception propagates before the exit trace, so no exit is logged for that call. The class holds
 * no instance state.
 */
package com.ibm.commerce.subscription.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * This command implementation is responsible for validating the add, change, and delete actions
 * for each of the parts in a given Subscription Business Object.
 */
public class ChangeSubscriptionBasePartCmdImpl extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
        implements ChangeSubscriptionPartActionCmd {
	   /**
     * COPYRIGHT statement.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /**
     * Cache classname for logging purposes.
     */
    private static final String CLASSNAME = "com.ibm.commerce.subscription.facade.server.commands.ChangeSubscriptionPartCmdImpl";
    
    /**
     * Cache reference to the logger for out put logging purposes.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeSubscriptionBasePartCmdImpl.class);

    /**
     * Default constructor.
     */
    public ChangeSubscriptionBasePartCmdImpl() {
        // The constructor only traces and initialises nothing. All set-up comes from the
        // superclass constructor, which runs implicitly before this body.
        final String METHODNAME = "ChangeSubscriptionPartCmdImpl()";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME);
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Validate the Add operation on the parts for the given header.
     * 
     * @param header
     *            the header of the add operation
     * @param parts
     *            the parts of the add operation
     * @param controlParameters
     *            state passed in from the Command Assembler. We may need to access any
     *            state from the calling framework to see certain parts related
     *            validation.
     * @throws AbstractApplicationException
     *             the general exception to throw on any application errors thrown in the
     *             implementation.
     * 
     * @see com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd#validateAdd(java.lang.Object,
     *      java.lang.Object, java.util.List)
     */
    @Override
    protected void validateAdd(Object header, Object parts, List controlParameters)
            throws AbstractApplicationException {
        final String METHODNAME = "validateAdd(Object,Object,List)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	// The argument array is built only inside the trace check, so nothing is allocated
        	// when entry/exit tracing is off.
        	Object[] param = {header, parts, controlParameters};
        	LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        
        // Arguments pass through unchanged. Subscription-specific add checks placed in this method
        // should keep this call so the inherited validation still runs.
        super.validateAdd(header, parts, controlParameters);

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Validate the Change operation on the parts for the given header.
     * 
     * @param header
     *            the header of the change operation
     * @param parts
     *            the parts of the change operation
     * @param controlParameters
     *            state passed in from the Command Assembler. We may need to access any
     *            state from the calling framework to see certain parts related
     *            validation.
     * @throws AbstractApplicationException
     *             the general exception to throw on any application errors thrown in the
     *             implementation.
     * 
     * @see com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd#validateChange(java.lang.Object,
     *      java.lang.Object, java.util.List)
     */
    protected void validateChange(Object header, Object parts, List controlParameters)
            throws AbstractApplicationException {
        final String METHODNAME = "validateChange(Object,Object,List)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	Object[] param = {header, parts, controlParameters};
        	LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        
        // Same pass-through as validateAdd: any exception from the superclass propagates unchanged
        // to the caller and skips the exit trace below.
        super.validateChange(header, parts, controlParameters);

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Validate the Delete operation on the parts for the given header.
     * 
     * @param header
     *            the header of the delete operation
     * @param parts
     *            the parts of the delete operation
     * @param controlParameters
     *            state passed in from the Command Assembler. We may need to access any
     *            state from the calling framework to see certain parts related
     *            validation.
     * @throws AbstractApplicationException
     *             the general exception to throw on any application errors thrown in the
     *             implementation.
     * 
     * @see com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd#validateDelete(java.lang.Object,
     *      java.lang.Object, java.util.List)
     */
    protected void validateDelete(Object header, Object parts, List controlParameters)
            throws AbstractApplicationException {
        final String METHODNAME = "validateDelete(Object,Object,List)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	Object[] param = {header, parts, controlParameters};
        	LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        
        // Delete validation likewise relies entirely on the inherited rules, so removing this call
        // would drop all delete checks for subscription parts.
        super.validateDelete(header, parts, controlParameters);

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
