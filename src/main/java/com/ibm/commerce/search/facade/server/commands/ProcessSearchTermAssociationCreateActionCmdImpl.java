/*
 * Validates a create action for one search term association before the parent class goes on to
 * process it. validate() collects every missing-field error into one list, so the caller sees all
 * problems at once, and it throws them together as one exception. The search terms are trimmed and
 * written back into the noun as a side effect. The parent's own validation runs only when no error
 * was found.
 */
package com.ibm.commerce.search.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class ProcessSearchTermAssociationCreateActionCmdImpl extends
		AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl implements
		ProcessSearchTermAssociationActionCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The class name. */
	private static final String CLASSNAME = ProcessSearchTermAssociationCreateActionCmdImpl.class
			.getName();

	/** The logger. */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ProcessSearchTermAssociationCreateActionCmdImpl.class);

	@Override
	public void validate() throws AbstractApplicationException {
		final String METHODNAME = "validate()";

		// getNoun() must return a SearchTermAssociationType or null; a null noun yields only the
		// _ERR_STA_MISSING error.
		SearchTermAssociationType staNoun = (SearchTermAssociationType) getNoun();

		List validationErrors = new ArrayList();

		if (staNoun != null) {
			// 1. Validate search terms
			String strSearchTerms = staNoun.getSearchTerms() != null ? staNoun
					.getSearchTerms().trim() : null;
			// set space trimmed search terms back into staNoun
			staNoun.setSearchTerms(strSearchTerms);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "Input search terms string: "
								+ strSearchTerms);
			}
			if ((strSearchTerms == null) || (strSearchTerms.length() == 0)) {
				// Each error uses code 0 and a message key looked up in the logger's resource
				// bundle.
				ApplicationError validateError = new ApplicationError(
						(short) 0,
						"_ERR_STA_SEARCH_TERM_MISSING", null, LOGGER
								.getResourceBundleName());
				validationErrors.add(validateError);
			}

			// 2. Validate AssociationType
			if (staNoun.getAssociationType() == null) {
				ApplicationError validateError = new ApplicationError(
						(short) 0,
						"_ERR_STA_ASSOCIATION_TYPE_MISSING", null, LOGGER
								.getResourceBundleName());
				validationErrors.add(validateError);
			}

			// 3. Validate StoreIdentifier
			String strStoreId = null;
			// A missing store identifier object counts the same as an empty unique ID.
			if (staNoun.getStoreIdentifier() != null) {
				strStoreId = staNoun.getStoreIdentifier().getUniqueID();
			}
			if ((strStoreId == null) || (strStoreId.length() == 0)) {
				ApplicationError validateError = new ApplicationError(
						(short) 0,
						"_ERR_STA_STORE_IDENTIFIER_MISSING", null, LOGGER
								.getResourceBundleName());
				validationErrors.add(validateError);
			}

			// 4. Validate LanguageIdentifier
			String strLangId = staNoun.getLanguageIdentifier();
			// Both null and "" language identifiers are reported as missing.
			if ((strLangId == null) || (strLangId.length() == 0)) {
				ApplicationError validateError = new ApplicationError(
						(short) 0,
						"_ERR_STA_LANGUAGE_IDENTIFIER_MISSING", null, LOGGER
								.getResourceBundleName());
				validationErrors.add(validateError);
			}
		} else {
			// no staNoun
			ApplicationError validateError = new ApplicationError(
					(short) 0, "_ERR_STA_MISSING", null,
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		// throw all validation errors, if any
		if (validationErrors.size() > 0) {
			// Throwing here skips super.validate(), so the parent's checks run only on a noun that
			// passed all four checks above.
			throw new FoundationApplicationException(validationErrors,
					CLASSNAME, METHODNAME, null);
		}

		super.validate();
	}
}
