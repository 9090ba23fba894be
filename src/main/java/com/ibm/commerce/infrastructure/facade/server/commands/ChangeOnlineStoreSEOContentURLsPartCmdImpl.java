/*
 * Validates SEO URL noun parts of an online store (keywords, mobile keywords, usage and parent
 * store) before the inherited mediator-based processing adds, changes or deletes them. validateAdd
 * and validateChange both resolve a parent store ID, taking it from the store's own identifier
 * when the URL part has none and writing it back into the part. Each keyword is then trimmed and
 * checked with SEOServiceHelper, and the trimmed value is written back when it passes. Problems
 * are gathered in a list and thrown together as one FoundationApplicationException, and only an
 * error-free part reaches the superclass validation. validateChange also checks usage against the
 * SEO configuration registry, while validateDelete only delegates.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOTokenUsageType;
import com.ibm.commerce.infrastructure.facade.server.exception.OnlineStoreApplicationException;
import com.ibm.commerce.seo.registry.SEOConfigurationRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The noun is treated as an OnlineStoreType and each noun part as an SEOURLType; the casts in the
 * validate methods depend on that, and any other type fails with a ClassCastException.
 */
public class ChangeOnlineStoreSEOContentURLsPartCmdImpl extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
		implements ChangeOnlineStorePartActionCmd {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Used as the source class for trace entries and as the origin passed to every exception this
	 * command throws.
	 */
	private static final String CLASSNAME = "com.ibm.commerce.infrastructure.facade.server.commands.ChangeOnlineStoreSEOContentURLsPartCmdImpl";

	/**
	 * Its resource bundle name is passed to each ApplicationError built here, so the error keys
	 * are looked up in that bundle.
	 */
	private static final Logger LOGGER;

	static {
		LOGGER = LoggingHelper.getLogger(com.ibm.commerce.infrastructure.facade.server.commands.ChangeOnlineStoreSEOContentURLsPartCmdImpl.class);
	}

	/**
	 * Only traces entry and exit; all setup comes from the superclass.
	 */
	public ChangeOnlineStoreSEOContentURLsPartCmdImpl() {
		String METHODNAME = "ChangeOnlineStoreURLKeywordPartCmdImpl()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		/* no implementation */

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "ChangeOnlineStoreURLKeywordPartCmdImpl()");
		}
	}

	@Override
	protected void validateAdd(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException {
		String METHODNAME = "validateAdd(Object,Object,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// The part's parent store identifier may be changed below, so the caller's object is
		// modified in place.
		SEOURLType configuredURL = (SEOURLType) nounPart;
		OnlineStoreType onlineStore = (OnlineStoreType) noun;

		// Errors are collected rather than thrown one at a time, so a single failure reports every
		// bad keyword and a missing usage together.
		List validationErrors = new ArrayList();
		Integer parentStoreID = null;

		/*
		 * Check the value of the parent store ID in the configured URL first. if the
		 * parent store id does not exist then use the store id from the noun
		 */

		if ((configuredURL.getParentStoreIdentifier() == null)
				|| (configuredURL.getParentStoreIdentifier().getUniqueID() == null)
				|| (configuredURL.getParentStoreIdentifier().getUniqueID().length() <= 0)) {
			/* use the store id to get the parent store id */
			if ((onlineStore.getOnlineStoreIdentifier() == null)
					|| (onlineStore.getOnlineStoreIdentifier().getUniqueID() == null)
					|| (onlineStore.getOnlineStoreIdentifier().getUniqueID().length() <= 0)) {
				// With no store ID on either the part or the noun there is nothing to default
				// from, so validation stops at once instead of collecting an error.
				throw new OnlineStoreApplicationException("_APP_ONLINESTORE_MISSING_PARENTSTOREID", new Object[] {},
						CLASSNAME, METHODNAME);
			}
			/* use the store id to populate the parent store id */
			try {
				// Parsing normalises the ID; for example "007" parses to 7 and is stored back as
				// "7", while " 7" with a space throws NumberFormatException.
				parentStoreID = Integer.parseInt(onlineStore.getOnlineStoreIdentifier().getUniqueID());

				StoreIdentifierType storeId = getCommerceFoundationFactory().createStoreIdentifierType();
				storeId.setUniqueID(String.valueOf(parentStoreID));
				// Setting it on the part means the superclass validation and the rest of the
				// command receive a part that names its parent store.
				configuredURL.setParentStoreIdentifier(storeId);
			} catch (NumberFormatException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"The parent store ID {0} in the noun is not a valid integer.",
							onlineStore.getOnlineStoreIdentifier().getUniqueID());
				}

				// An unparsable ID ends validation immediately; no keyword checks run.
				throw new OnlineStoreApplicationException("_APP_ONLINESTORE_INVALID_PARENTSTOREID",
						new Object[] { onlineStore.getOnlineStoreIdentifier().getUniqueID() }, CLASSNAME, METHODNAME);

			}
		} else {
			try {
				// A parent ID already on the part is only parsed to check it, never rewritten, so
				// "007" stays as given.
				parentStoreID = Integer.parseInt(configuredURL.getParentStoreIdentifier().getUniqueID());
			} catch (NumberFormatException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"The parent store ID {0} in the noun is not a valid integer.",
							configuredURL.getParentStoreIdentifier().getUniqueID());
				}

				throw new OnlineStoreApplicationException("_APP_ONLINESTORE_INVALID_PARENTSTOREID",
						new Object[] { configuredURL.getParentStoreIdentifier().getUniqueID() }, CLASSNAME, METHODNAME);
			}
		}

		List keywordInfoList = configuredURL.getURLKeyword();
		// An empty keyword list is itself an error on add, reported as missing keyword
		// information.
		if (keywordInfoList.size() != 0) {
			Iterator iterator = keywordInfoList.iterator();

			while (iterator.hasNext()) {
				SEOURLKeywordType keywordInfo = (SEOURLKeywordType) iterator.next();
				String keyword = keywordInfo.getKeyword();
				// A missing desktop keyword is recorded but the loop still goes on to check the
				// mobile keyword of the same entry.
				if (keyword == null || keyword.isEmpty()) {
					ApplicationError validateError = new ApplicationError((short) 1,
							"_APP_ONLINESTORE_MISSING_KEYWORD", new Object[] {}, LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				} else {
					// Trimming first means surrounding whitespace is not judged; " shoes " is
					// validated and stored as "shoes".
					keyword = keyword.trim();

					boolean isValid = SEOServiceHelper.validateURLKeyword(keyword);
					if (!isValid) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
									"The invalid characters in a keyword are {0}",
									SEOServiceHelper.getInvalidURLCharacters());
						}

						ApplicationError validateError = new ApplicationError((short) 2,
								"_APP_ONLINESTORE_INVALID_KEYWORD",
								new Object[] { SEOServiceHelper.getInvalidURLCharacters() },
								LOGGER.getResourceBundleName());
						validationErrors.add(validateError);
					} else {
						// The trimmed value is written back only when valid; an invalid keyword is
						// left as sent, but the collected error stops the add anyway.
						keywordInfo.setKeyword(keyword);
					}
				}

				// The mobile keyword is optional; continue here only skips the mobile checks,
				// since they are the last step of the loop.
				String mobileKeyword = keywordInfo.getMobileKeyword();
				if (mobileKeyword == null || mobileKeyword.isEmpty()) {
					continue;
				}
				mobileKeyword = mobileKeyword.trim();
				boolean isValid = SEOServiceHelper.validateURLKeyword(mobileKeyword);
				if (!isValid) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"The invalid characters in a keyword are {0}",
								SEOServiceHelper.getInvalidURLCharacters());
					}

					ApplicationError validateError = new ApplicationError((short) 2,
							"_APP_ONLINESTORE_INVALID_KEYWORD",
							new Object[] { SEOServiceHelper.getInvalidURLCharacters() },
							LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				} else {
					keywordInfo.setMobileKeyword(mobileKeyword);
				}
			}
		} else {
			ApplicationError validateError = new ApplicationError((short) 1,
					"_APP_ONLINESTORE_MISSING_KEYWORDINFO", new Object[] {}, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		// On add, usage is only required to be present; it is not looked up in the registry.
		String usage = configuredURL.getUsage();
		if (usage == null || usage.isEmpty()) {
			ApplicationError validateError = new ApplicationError((short) 1,
					"_APP_ONLINESTORE_MISSING_USAGE", new Object[] {}, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		// Any collected error aborts before the superclass is called.
		if (validationErrors.size() > 0) {
			FoundationApplicationException exception = new FoundationApplicationException(validationErrors, CLASSNAME,
					METHODNAME, null);

			LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			throw exception;
		}

		// Runs only after this class's own checks have all passed.
		super.validateAdd(noun, nounPart, controlParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@Override
	protected void validateChange(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException {
		String METHODNAME = "validateChange(Object,Object,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		SEOURLType configuredURL = (SEOURLType) nounPart;
		OnlineStoreType onlineStore = (OnlineStoreType) noun;

		// Same parent store handling as validateAdd; the resolved parentStoreID is needed later
		// for the usage lookup.
		List validationErrors = new ArrayList();
		Integer parentStoreID = null;

		/*
		 * Check the value of the parent store ID in the configured URL first. if the
		 * parent store id does not exist then use the store id from the noun
		 */

		if ((configuredURL.getParentStoreIdentifier() == null)
				|| (configuredURL.getParentStoreIdentifier().getUniqueID() == null)
				|| (configuredURL.getParentStoreIdentifier().getUniqueID().length() <= 0)) {
			/* use the store id to get the parent store id */
			if ((onlineStore.getOnlineStoreIdentifier() == null)
					|| (onlineStore.getOnlineStoreIdentifier().getUniqueID() == null)
					|| (onlineStore.getOnlineStoreIdentifier().getUniqueID().length() <= 0)) {
				throw new OnlineStoreApplicationException("_APP_ONLINESTORE_MISSING_PARENTSTOREID", new Object[] {},
						CLASSNAME, METHODNAME);
			}
			/* use the store id to populate the parent store id */
			try {
				parentStoreID = Integer.parseInt(onlineStore.getOnlineStoreIdentifier().getUniqueID());

				StoreIdentifierType storeId = getCommerceFoundationFactory().createStoreIdentifierType();
				storeId.setUniqueID(String.valueOf(parentStoreID));
				configuredURL.setParentStoreIdentifier(storeId);
			} catch (NumberFormatException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"The parent store ID {0} in the noun is not a valid integer.",
							onlineStore.getOnlineStoreIdentifier().getUniqueID());
				}

				throw new OnlineStoreApplicationException("_APP_ONLINESTORE_INVALID_PARENTSTOREID",
						new Object[] { onlineStore.getOnlineStoreIdentifier().getUniqueID() }, CLASSNAME, METHODNAME);

			}
		} else {
			try {
				parentStoreID = Integer.parseInt(configuredURL.getParentStoreIdentifier().getUniqueID());
			} catch (NumberFormatException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"The parent store ID {0} in the noun is not a valid integer.",
							configuredURL.getParentStoreIdentifier().getUniqueID());
				}

				throw new OnlineStoreApplicationException("_APP_ONLINESTORE_INVALID_PARENTSTOREID",
						new Object[] { configuredURL.getParentStoreIdentifier().getUniqueID() }, CLASSNAME, METHODNAME);
			}
		}

		// With an empty keyword list the loop body never runs, so no keyword or usage error is
		// raised on change.
		List keywordInfoList = configuredURL.getURLKeyword();
		Iterator iterator = keywordInfoList.iterator();

		while (iterator.hasNext()) {
			SEOURLKeywordType keywordInfo = (SEOURLKeywordType) iterator.next();
			String keyword = keywordInfo.getKeyword();

			/* a keyword without a url keyword id is a new one, validate it as an add */
			if (((configuredURL.getURLKeywordID() == null) || (configuredURL.getURLKeywordID().isEmpty()))
					&& (keyword != null) && !keyword.isEmpty()) {
				validateAdd(noun, nounPart, controlParameters);
				continue;
			}

			// Unlike add, an empty keyword on change is not an error; it is simply left unchecked.
			if ((keyword != null) && !keyword.isEmpty()) {
				keyword = keyword.trim();

				boolean isValid = SEOServiceHelper.validateURLKeyword(keyword);
				if (!isValid) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"The invalid characters in a keyword are {0}",
								SEOServiceHelper.getInvalidURLCharacters());
					}

					ApplicationError validateError = new ApplicationError((short) 2,
							"_APP_ONLINESTORE_INVALID_KEYWORD",
							new Object[] { SEOServiceHelper.getInvalidURLCharacters() },
							LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				} else {
					keywordInfo.setKeyword(keyword);
				}
			}

			// Mobile keywords get the same trim, check and write-back as on add.
			String mobileKeyword = keywordInfo.getMobileKeyword();
			if ((mobileKeyword != null) && !mobileKeyword.isEmpty()) {
				mobileKeyword = mobileKeyword.trim();
				boolean isValid = SEOServiceHelper.validateURLKeyword(mobileKeyword);
				if (!isValid) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"The invalid characters in a keyword are {0}",
								SEOServiceHelper.getInvalidURLCharacters());
					}

					ApplicationError validateError = new ApplicationError((short) 2,
							"_APP_ONLINESTORE_INVALID_KEYWORD",
							new Object[] { SEOServiceHelper.getInvalidURLCharacters() },
							LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				} else {
					keywordInfo.setMobileKeyword(mobileKeyword);
				}
			}

			/* Validate usage */
			String usage = configuredURL.getUsage();
			if ((usage != null) && !usage.isEmpty()) {
				// Round-trips parentStoreID through a string; the Integer passed on has the same
				// value.
				String storeID = String.valueOf(parentStoreID);
				SEOConfigurationRegistry registry = SEOConfigurationRegistry.singleton();
				// A usage with no mapping for this store, or a mapping without a primary token, is
				// reported as an invalid usage.
				SEOTokenUsageType tokenUsg = registry.getSEOTokenUsageTypeByUsageAndStore(usage,
						Integer.valueOf(storeID));
				String tokenName = null;
				if (tokenUsg != null) {
					tokenName = tokenUsg.getPrimaryToken();
				}
				if ((tokenName == null) || tokenName.isEmpty()) {
					ApplicationError validateError = new ApplicationError((short) 2,
							"_APP_ONLINESTORE_INVALID_USAGE", new Object[] { "Usage", usage },
							LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				}
			} else {
				ApplicationError validateError = new ApplicationError((short) 1,
						"_APP_ONLINESTORE_MISSING_USAGE", new Object[] {}, LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			}
		}

		// Any collected error aborts before the superclass change validation runs.
		if (validationErrors.size() > 0) {
			FoundationApplicationException exception = new FoundationApplicationException(validationErrors, CLASSNAME,
					METHODNAME, null);

			LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			throw exception;
		}

		// Reached only when every keyword, mobile keyword and usage check has passed.
		super.validateChange(noun, nounPart, controlParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@Override
	protected void validateDelete(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException {
		String METHODNAME = "validateDelete(Object,Object,List)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Deletion adds no checks of its own; all validation is inherited.
		super.validateDelete(noun, nounPart, controlParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Protected so a subclass can supply another factory; here it is used only to build the
	 * StoreIdentifierType that defaults the parent store.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		String METHODNAME = "getCommerceFoundationFactory()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// Returns the factory's shared instance rather than creating a new one.
		return CommerceFoundationFactory.eINSTANCE;

	}

}
