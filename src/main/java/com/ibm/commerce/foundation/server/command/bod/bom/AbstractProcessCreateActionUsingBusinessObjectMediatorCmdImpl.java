package com.ibm.commerce.foundation.server.command.bod.bom;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeControlBusinessObjectMediator;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * This class is the abstract command class for creating one or two nouns of the
 * specified business logic.
 * 
 * <p>
 * An <code>ExecutionContext</code> can be set in order to describe the
 * environment in which the command is running.
 * </p>
 * 
 * @see com.ibm.commerce.foundation.internal.common.environment.ExecutionContext
 * 
 */

public abstract class
AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl
extends AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl {

	private static final String COPYRIGHT =

			"(c) Copyright Northwind Software 1996,2008";

	//
	// ---------- Class Level Data Members ----------
	//
	private static final String CLASSNAME = AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl.class
	.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl.class);

	//
	// ---------- Instance Level Data Members ----------
	//

	/**
	 * Contains a list of validation errors
	 */
	private List validationErrors = new ArrayList();

	/**
	 * This method uses the internal {@code ChangeNounMediator} to validate the
	 * noun that is to be created in the database.
	 * 
	 * @throws AbstractApplicationException if any validation error is
	 *         detected during the validation process.
	 */
	public void validate()
	throws AbstractApplicationException {

		//
		// Configure this method for possible future use with both:
		//
		// 1. EntryExitTrace (especially Entry/Exit parm/return trace)
		// 2. DetailTrace (performance trace, execution path, etc)
		//
		final String METHODNAME = "validate()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			//
			// Write an entering trace message to the log
			// ------------------------------------------
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		//
		// Execute
		// -------

		// Retrieve the ChangeBusinessObjectMediator to perform the validation
		ChangeBusinessObjectMediator changeNounMediator = getChangeBusinessObjectMediator();

		if (changeNounMediator != null) {

			// Errors are added to an instance list that reset does not clear, so repeated calls on
			// the same instance collect errors from earlier runs.
			List errors = changeNounMediator.validateCreate(getNoun());

			if(errors != null) {

				// Add the validation errors to the validationErrors instance variable
				validationErrors.addAll(errors);
			}
		}

		// Every validation error is reported together in one exception instead of stopping at the
		// first one.
		if (validationErrors.size() > 0) {

			FoundationApplicationException exception = new FoundationApplicationException(
					validationErrors, CLASSNAME, METHODNAME, null);

			LOGGER.throwing(CLASSNAME, METHODNAME, exception);

			throw (exception);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			//
			// Write an exiting trace message to the log
			// -----------------------------------------
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This {@code execute()} method delegates the actual work to the internal
	 * {@code ChangeNounMediator} for processing and locks the created noun
	 * and its change control parts if change control is available.
	 * 
	 * @throws Exception
	 */

	public void performExecute()
	throws Exception {

		//
		// Initialize
		// ----------

		//
		// Configure this method for possible future use with both:
		//
		// 1. EntryExitTrace (especially Entry/Exit parm/return trace)
		// 2. DetailTrace (performance trace, execution path, etc)
		//
		final String METHODNAME = "execute()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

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

		// With no change mediator registered, nothing is created, yet the locking below still
		// runs.
		if (changeNounMediator != null) {
			changeNounMediator.create(getNoun());
		}

		// Perform Lock if Change Control Service is available.
		ChangeControlBusinessObjectMediator changeControlBusinessObjectMediator = 
			getChangeControlBusinessObjectMediator();

		if (changeControlBusinessObjectMediator != null) {
			// The whole noun is locked first with mode 0; after that each change control part is
			// locked on its own.
			changeControlBusinessObjectMediator.lock(getNoun(), getNoun(), (short) 0);
			List changeControlParts = changeControlBusinessObjectMediator.getChangeControlNounParts();
			DataObject noun = (DataObject)getNoun();
			if ( changeControlParts != null ) {
				Iterator itr = changeControlParts.iterator();
				while ( itr.hasNext() ) {
					String objectPath = (String)itr.next();
					final String DELIMITER = "/";
					// Paths that contain "/" are skipped, so only direct properties of the noun
					// are ever locked.
					if ( objectPath != null && objectPath.contains(DELIMITER) == false ) {
						// nested paths are not supported; only direct properties of the noun are locked
						if ( noun.isSet(objectPath) ) {
							Object changeableControlPart = noun.get(objectPath);
							// lock each element of a collection property separately
							if ( changeableControlPart instanceof Collection ) {
								Iterator changeableControlPartItr = ((Collection)changeableControlPart).iterator();
								while ( changeableControlPartItr.hasNext() ) {
									final Object nounPart = changeableControlPartItr.next();
									changeControlBusinessObjectMediator.lock(noun, nounPart, (short) 0);
								}
							}
							else {
								changeControlBusinessObjectMediator.lock(noun, changeableControlPart, (short) 0);
							}
						}
					}
				}
			}
		}

		//
		// Prepare to leave
		// ----------------
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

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
