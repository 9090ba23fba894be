package com.ibm.commerce.foundation.server.command.bod.bom;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeControlBusinessObjectMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * This class is the abstract command class for deleting one or two nouns of the specified business logic.
 *
 * <p>An <code>ExecutionContext</code> can be set in order to describe the environment in which the command is running.</p>
 *
 * @see com.ibm.commerce.foundation.internal.common.environment.ExecutionContext
 *
 */

public abstract class
    AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl
        extends
            AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl

{


    private static final String COPYRIGHT =


            "(c) Copyright Northwind Software 1996,2008";

    //
    // ---------- Class Level Data Members ----------
    //
    private static final String CLASSNAME =
        AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl.class.getName();

    private static final Logger LOGGER =
        LoggingHelper.getLogger(AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl.class);

    //
    // ---------- Instance Level Data Members ----------
    //

    private List validationErrors = new ArrayList();
    /**
     * This method checks that the noun may be modified under change control and uses the internal
     * {@code ChangeNounMediator} to validate the noun that is to be deleted from the database.
     *
     * @exception AbstractApplicationException if any validation error is detected during the validation process.
     */
    public void validate()
        throws AbstractApplicationException
    {
        //
        // Configure this method for possible future use with both:
        //
        // 1. EntryExitTrace (especially Entry/Exit parm/return trace)
        // 2. DetailTrace (performance trace, execution path, etc)
        //
        final String METHODNAME = "validate()";

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            //
            // Write an entering trace message to the log
            // ------------------------------------------
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        //
        // Execute
        // -------

        // Check that change control allows the noun to be modified
        ChangeControlBusinessObjectMediator changeControlBusinessObjectMediator = getChangeControlBusinessObjectMediator();
        if (changeControlBusinessObjectMediator != null)
        {
            // The noun is passed as both the owner and the part, so this checks the whole noun.
            if (!changeControlBusinessObjectMediator.canModify(getNoun(), getNoun()))
            {
                // The change control error is recorded along with the mediator's own validation
                // errors instead of being thrown at once, so all errors are reported together.
                ApplicationError error = new ApplicationError((short) 0, "APP.CWXFR0110I", null, LOGGER.getResourceBundleName());
                validationErrors.add(error);
            }
        }

        // Retrieve the ChangeBusinessObjectMediator to perform the validation
        ChangeBusinessObjectMediator changeNounMediator = getChangeBusinessObjectMediator();

        if (changeNounMediator != null) {

            // Get the list of validation errors
            List errors = changeNounMediator.validateDelete(getNoun());

            if(errors != null) {

                // Add the validation errors to the validationErrors instance variable
                validationErrors.addAll(errors);
            }
        }

        // Errors collect in an instance list that is never cleared in this class, so validating
        // the same instance again reports the earlier errors as well.
        if (validationErrors.size() > 0)
        {

            FoundationApplicationException exception =
                new FoundationApplicationException(validationErrors, CLASSNAME, METHODNAME, null);

            LOGGER.throwing(CLASSNAME, METHODNAME, exception);

            throw (exception);
        }

        if ( LoggingHelper.isEntryExitTraceEnabled (LOGGER) )
        {
            //
            // Write an exiting trace message to the log
            // -----------------------------------------
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This {@code performExecute()} method delegates the actual work to the internal
     * {@code ChangeNounMediator} for processing and locks the noun if change control is available.
     *
     * @throws Exception
     */
    public void performExecute()
        throws Exception
    {
        //
        // Configure this method for possible future use with both:
        //
        // 1. EntryExitTrace (especially Entry/Exit parm/return trace)
        // 2. DetailTrace (performance trace, execution path, etc)
        //
        final String METHODNAME = "performExecute()";

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            //
            // Write an entering trace message to the log
            // ------------------------------------------
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        //
        // Execute
        // -------

        // Retrieve the ChangeBusinessObjectMediator to perform the transaction
        ChangeBusinessObjectMediator changeNounMediator = getChangeBusinessObjectMediator();

        if (changeNounMediator != null)
        {
            // The delete comes before the lock, so the lock is taken only when delete has not
            // thrown.
            changeNounMediator.delete(getNoun());
        }

        ChangeControlBusinessObjectMediator changeControlBusinessObjectMediator
            = getChangeControlBusinessObjectMediator();

        if (changeControlBusinessObjectMediator != null)
        {
            // Mode 2 is used here where create uses 0, and only the whole noun is locked, without
            // per-part locks.
            changeControlBusinessObjectMediator.lock(
                getNoun(),
                getNoun(),
                (short) 2);
        }

        //
        // Prepare to leave
        // ----------------
        if ( LoggingHelper.isEntryExitTraceEnabled (LOGGER) )
        {
            //
            // Write an exiting trace message to the log
            // -----------------------------------------
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Get the componentId specified on <code>ExecutionContext</code>.
     *
     * @returns the componentId.
     */
    private String getComponentId() {

        return ExecutionContext.getInstance().getComponentId();
    }

}
