package com.ibm.commerce.search.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * This base part implementation supports the Change action; Add and Delete
 * are rejected as invalid operations.
 */

public class ChangeSearchTermAssociationBasePartCmdImpl extends
		AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements
		ChangeSearchTermAssociationPartActionCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ChangeSearchTermAssociationBasePartCmdImpl.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangeSearchTermAssociationBasePartCmdImpl.class);

	private SearchTermAssociationType iSearchTermAssociation = null;

	private String istrUniqueId = null;

	/**
	 * Default constructor
	 */
	public ChangeSearchTermAssociationBasePartCmdImpl() {
		final String METHODNAME = "ChangeSearchTermAssociationBasePartCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Validate the "add" scenario of the transform.
	 * 
	 * @param noun
	 *            is the business object being operated on.
	 * @param nounPart
	 *            is the business object part being operated on. The nounPart is
	 *            passed because subtypes or the transform may be operating on a
	 *            part of the overall noun type.
	 * 
	 * @param controlParameters
	 *            the control parameters.
	 */
	@Override
	protected void validateAdd(Object noun, Object nounPart,
			List controlParameters) throws AbstractApplicationException {
		final String METHODNAME = "validateAdd(Object,Object,List)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = new Object[] { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		List validationErrors = new ArrayList();

		// Add is not supported, so it is always rejected
		
		ApplicationError validateError = new ApplicationError(
				(short) 0,
				"_ERR_INVALID_OPERATION", new Object[] { noun },
				LOGGER.getResourceBundleName());
		validationErrors.add(validateError);
		

		if (validationErrors.size() > 0) {
			throw new FoundationApplicationException(validationErrors,
					CLASSNAME, METHODNAME, null);
		}

		// Reached only if the error list above were empty.
		super.validateAdd(noun, nounPart, controlParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Validate the "change" scenario of the transform.
	 * 
	 * @param noun
	 *            is the business object being operated on.
	 * @param nounPart
	 *            is the business object part being operated on. The nounPart is
	 *            passed because subtypes or the transform may be operating on a
	 *            part of the overall noun type.
	 * 
	 * @param controlParameters
	 *            the control parameters.
	 */
	@Override
	protected void validateChange(Object noun, Object nounPart,
			List controlParameters) throws AbstractApplicationException {
		final String METHODNAME = "validateChange(Object,Object,List)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = new Object[] { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		List validationErrors = new ArrayList();

		ApplicationError validateError;

		// The noun is kept on the instance along with its unique ID for use after validation.
		iSearchTermAssociation = (SearchTermAssociationType) noun;

		if (iSearchTermAssociation != null) {
			istrUniqueId = iSearchTermAssociation.getUniqueID();
			// An empty ID counts as missing, as does null.
			if (istrUniqueId == null || istrUniqueId.length() == 0) {
				// a search term ID is required for a change operation
				validateError = new ApplicationError(
						(short) 0,
						"_ERR_STA_SEARCH_TERM_MISSING",
						null, LOGGER.getResourceBundleName());

				validationErrors.add(validateError);
			}
		} else // no search term association given
		{
			validateError = new ApplicationError((short) 0,
					"_ERR_STA_MISSING", null,
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		// If there were validation errors then throw an Exception.
		if (validationErrors.size() > 0) {
			throw new FoundationApplicationException(validationErrors,
					CLASSNAME, METHODNAME, null);
		}

		super.validateChange(noun, nounPart, controlParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Validate the "remove" scenario of the transform.
	 * 
	 * @param noun
	 *            is the business object being operated on.
	 * @param nounPart
	 *            is the business object part being operated on. The nounPart is
	 *            passed because subtypes or the transform may be operating on a
	 *            part of the overall noun type.
	 * 
	 * @param controlParameters
	 *            the control parameters.
	 */
	protected void validateDelete(Object noun, Object nounPart,
			List controlParameters) throws AbstractApplicationException {
		final String METHODNAME = "validateDelete(Object,Object,List)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = new Object[] { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		List validationErrors = new ArrayList();

		ApplicationError validateError = new ApplicationError(
				(short) 0,
				"_ERR_INVALID_OPERATION", new Object[] { noun },
				LOGGER.getResourceBundleName());
		validationErrors.add(validateError);
		

		// Always true here, so delete validation never completes normally.
		if (validationErrors.size() > 0) {
			throw new FoundationApplicationException(validationErrors,
					CLASSNAME, METHODNAME, null);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
