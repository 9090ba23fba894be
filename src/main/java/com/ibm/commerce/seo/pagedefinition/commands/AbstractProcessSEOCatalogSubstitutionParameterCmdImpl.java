package com.ibm.commerce.seo.pagedefinition.commands;

import com.ibm.commerce.catalog.facade.client.CatalogEntryException;
import com.ibm.commerce.catalog.facade.client.CatalogEntryFacadeClient;
import com.ibm.commerce.catalog.facade.client.CatalogGroupException;
import com.ibm.commerce.catalog.facade.client.CatalogGroupFacadeClient;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogGroupType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogEntryDataAreaType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogGroupDataAreaType;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class is an abstract command implementation. It provides basic
 * functionality required to implement a substitution parameter processing
 * command in the context of catalog. It provides default implementations for
 * the common methods which will perform execution on the basis of the
 * catalogEntry, catalogGroup.
 */
public abstract class AbstractProcessSEOCatalogSubstitutionParameterCmdImpl
		extends TaskCommandImpl implements
		ProcessSEOSubstitutionParameterCmd {
	/**
	 * Copyright statement
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008"; //$NON-NLS-1$
	/**
	 * Class name field for logging purposes.
	 */
	private static final String CLASSNAME = AbstractProcessSEOCatalogSubstitutionParameterCmdImpl.class
			.getName();

	/**
	 * XPath expression begin value for catalog entry selection criteria based
	 * on unique id
	 */
	public static final String _STR_XPATH_BEGIN_GET_CATALOG_ENTRY_BY_UNIQUEID_KEY = "/CatalogEntry[CatalogEntryIdentifier[(UniqueID='"; //$NON-NLS-1$

	/**
	 * XPath expression end value for catalog entry selection criteria based on
	 * unique id for non admin users. Fetch only those catalog entries which are
	 * published for non admin users.
	 */
	public static final String _STR_XPATH_END_FOR_NON_ADMIN_USERS = "')] and Description[Attributes[published=1]]]"; //$NON-NLS-1$

	/**
	 * XPath expression begin value for catalog group selection criteria based
	 * on unique id
	 */
	public static final String _STR_XPATH_BEGIN_GET_CATALOG_GROUP_BY_UNIQUEID_KEY = "/CatalogGroup[CatalogGroupIdentifier[(UniqueID='"; //$NON-NLS-1$

	/**
	 * XPath expression end value for catalog group selection criteria based on
	 * unique id. It can be used for catalog entry based selection criteria as
	 * well.
	 */
	public static final String _STR_XPATH_END = "')]]"; //$NON-NLS-1$

	/**
	 * The catalog Entry object associated with this command.
	 */
	private CatalogEntryType catalogEntry = null;

	/**
	 * The catalog group object associated with this command
	 */
	private CatalogGroupType catalogGroup = null;

	/**
	 * A map of additional parameters which are passed to the command. This can
	 * provide additional information to the command.
	 */
	protected Map<String, Object> iAdditionalParameter = new HashMap<String, Object>();

	/**
	 * Logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(AbstractProcessSEOCatalogSubstitutionParameterCmdImpl.class);

	/**
	 * Instantiates a new abstract process seo catalog substitution parameter
	 * cmd impl.
	 */
	public AbstractProcessSEOCatalogSubstitutionParameterCmdImpl() {
		super();
	}

	/**
	 * Fetches the catalog entry and the catalog group identified by the
	 * additional parameters "catEntryId" and "categoryId".
	 */
	public void performExecute() throws ECException {
		String METHODNAME = "performExecute"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "performExecute"); //$NON-NLS-1$

		// The parent's execution runs first, so the lookups below happen only if it returns
		// without throwing.
		super.performExecute();

		// A missing key yields null, and getCatalogEntry then returns null without querying. A
		// value that is not a String fails here with a ClassCastException.
		String catEntryId = (String) iAdditionalParameter.get("catEntryId"); //$NON-NLS-1$
		catalogEntry = this.getCatalogEntry(catEntryId);

		// The entry and the group are fetched independently. Either one, both or neither may end
		// up null, and a failed entry lookup does not stop the group lookup.
		String catgroupId = (String) iAdditionalParameter.get("categoryId"); //$NON-NLS-1$
		catalogGroup = this.getCatalogGroup(catgroupId);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "performExecute"); //$NON-NLS-1$
	}

	/**
	 * @return The catalog entry fetched during execution, or null.
	 */
	public CatalogEntryType getCatalogEntryType() {
		return catalogEntry;
	}

	/**
	 * @return The catalog group fetched during execution, or null.
	 */
	public CatalogGroupType getCatalogGroupType() {
		return catalogGroup;
	}

	/**
	 * Stores additional parameters which are passed to the command.
	 * 
	 * @param additionalParameters
	 *            A map of additional parameters. This can be null.
	 */
	public void setAdditionalParameters(HashMap<String, Object> additionalParameters) {
		String METHODNAME = "setAdditionalParameters"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "setAdditionalParameters"); //$NON-NLS-1$

		// A null map leaves any parameters already stored unchanged. Parameters are merged, so a
		// repeated key takes the later value and earlier keys are kept.
		if (additionalParameters == null) {
			return;
		}

		iAdditionalParameter.putAll(additionalParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "setAdditionalParameters"); //$NON-NLS-1$
	}

	/**
	 * Get the corresponding catalog entry object for the catalog entry id
	 * passed in.
	 * 
	 * @param catalogEntryIdentifier
	 *            The catalog entry id based on which this method will fetch the
	 *            corresponding catalog entry.
	 * 
	 * @return The corresponding catalog entry object.
	 */
	private CatalogEntryType getCatalogEntry(String catalogEntryIdentifier) {
		String METHODNAME = "getCatalogEntry"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "getCatalogEntry", catalogEntryIdentifier); //$NON-NLS-1$
		CatalogEntryType catalogEntry = null;

		// an identifier containing a quote would break out of the XPath literal
		if (catalogEntryIdentifier != null && catalogEntryIdentifier.length() > 0
				&& catalogEntryIdentifier.indexOf('\'') < 0) {
			StringBuilder buffer = new StringBuilder();
			buffer.append(_STR_XPATH_BEGIN_GET_CATALOG_ENTRY_BY_UNIQUEID_KEY);
			buffer.append(catalogEntryIdentifier);
			// For an admin the XPath is closed with the plain end. Otherwise the published=1
			// filter is added, so an unpublished entry yields no match for a non-admin caller. For
			// example, id 10001 as a non-admin gives
			// /CatalogEntry[CatalogEntryIdentifier[(UniqueID='10001')] and
			// Description[Attributes[published=1]]].
			if (this.isAdminUser()) {
				buffer.append(_STR_XPATH_END);
			} else {
				buffer.append(_STR_XPATH_END_FOR_NON_ADMIN_USERS);
			}

			if (buffer.length() > 0) {
				CatalogEntryFacadeClient client = new CatalogEntryFacadeClient();
				String accessProfile = null;
				SelectionCriteriaHelper helper = new SelectionCriteriaHelper(buffer.toString());
				// The access profile follows the same admin flag as the XPath ending, so the
				// filter and the level of detail always agree.
				if (this.isAdminUser()) {
					accessProfile = "IBM_Admin_Details"; //$NON-NLS-1$
				} else {
					accessProfile = "IBM_Store_Details"; //$NON-NLS-1$
				}
				helper.addAccessProfile(accessProfile);
				// String.valueOf turns a missing langId into the text "null", which is then passed
				// as the language id.
				String languageId = String.valueOf(iAdditionalParameter.get("langId")); //$NON-NLS-1$
				helper.setDataLanguageIds(languageId);
				try {
					ShowCatalogEntryDataAreaType showCatalogEntries = client.getCatalogEntry(CatalogEntryFacadeClient
							.createGetVerb(helper.getSelectionCriteriaExpression()));
					// The result is accepted only when exactly one entry comes back. Zero or
					// several matches both leave the result null.
					if (showCatalogEntries.getCatalogEntry() != null
							&& showCatalogEntries.getCatalogEntry().size() == 1) {
						List catEntries = showCatalogEntries.getCatalogEntry();
						catalogEntry = (CatalogEntryType) catEntries.get(0);
					}
				} catch (CatalogEntryException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.fine("An error occured while fetching the catalog entry. Trace : " + ExceptionHandler.convertStackTraceToString(e)); //$NON-NLS-1$
					}
				}
			}
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.fine("A selection criteria could not be constructed since the catalog entry details were insufficient"); //$NON-NLS-1$
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "getCatalogEntry", catalogEntry); //$NON-NLS-1$

		return catalogEntry;
	}

	/**
	 * Get the corresponding catalog group object for the catalog group id
	 * passed in.
	 * 
	 * @param catalogGroupIdentifier
	 *            The catalog group id based on which this method will fetch the
	 *            corresponding catalog group.
	 * 
	 * @return The corresponding catalog group object.
	 */
	private CatalogGroupType getCatalogGroup(String catalogGroupIdentifier) {
		String METHODNAME = "getCatalogGroup"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "getCatalogGroup", catalogGroupIdentifier); //$NON-NLS-1$
		CatalogGroupType catGroup = null;

		// an identifier containing a quote would break out of the XPath literal
		if (catalogGroupIdentifier != null && catalogGroupIdentifier.length() > 0
				&& catalogGroupIdentifier.indexOf('\'') < 0) {
			StringBuilder buffer = new StringBuilder();
			buffer.append(_STR_XPATH_BEGIN_GET_CATALOG_GROUP_BY_UNIQUEID_KEY);
			buffer.append(catalogGroupIdentifier);
			// Group lookups reuse the entry end strings. The non-admin end restricts to published
			// groups in the same way.
			if (this.isAdminUser()) {
				buffer.append(_STR_XPATH_END);
			} else {
				buffer.append(_STR_XPATH_END_FOR_NON_ADMIN_USERS);
			}

			if (buffer.length() > 0) {
				CatalogGroupFacadeClient client = new CatalogGroupFacadeClient();
				String accessProfile = null;
				SelectionCriteriaHelper helper = new SelectionCriteriaHelper(buffer.toString());
				if (this.isAdminUser()) {
					accessProfile = "IBM_Admin_Details"; //$NON-NLS-1$
				} else {
					accessProfile = "IBM_Store_Details"; //$NON-NLS-1$
				}
				helper.addAccessProfile(accessProfile);
				String languageId = String.valueOf(iAdditionalParameter.get("langId")); //$NON-NLS-1$
				helper.setDataLanguageIds(languageId);
				try {
					ShowCatalogGroupDataAreaType showCatalogGroups = client.getCatalogGroup(CatalogGroupFacadeClient
							.createGetVerb(helper.getSelectionCriteriaExpression()));
					// Only a single match is accepted, so an ambiguous id gives null rather than
					// an arbitrary group.
					if (showCatalogGroups.getCatalogGroup() != null && showCatalogGroups.getCatalogGroup().size() == 1) {
						List catGroups = showCatalogGroups.getCatalogGroup();
						catGroup = (CatalogGroupType) catGroups.get(0);
					}
				} catch (CatalogGroupException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.fine("An error occured while fetching the catalog group. Trace : " + ExceptionHandler.convertStackTraceToString(e)); //$NON-NLS-1$
					}
				}
			}
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.fine("A selection criteria could not be constructed since the catalog group details were insufficient"); //$NON-NLS-1$
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "getCatalogGroup", catGroup); //$NON-NLS-1$

		return catGroup;
	}

	/**
	 * Determine whether the admin user or not. Depending on the user the data
	 * will be fetched.
	 * 
	 * @return true indicates that the admin user otherwise a non admin user.
	 */
	private boolean isAdminUser() {
		String METHODNAME = "isAdminUser()"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "isAdminUser()"); //$NON-NLS-1$

		boolean isAdmin = false;

		// An absent key becomes the text "null". Only a value whose text equals "true", ignoring
		// case, makes the caller an admin. Anything else, including a Boolean FALSE or "yes",
		// counts as non-admin.
		String adminUser = String.valueOf(iAdditionalParameter.get("isAdmin")); //$NON-NLS-1$

		// The Boolean is auto-unboxed into the primitive result.
		isAdmin = new Boolean(adminUser);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "isAdminUser()", isAdmin); //$NON-NLS-1$
		return isAdmin;
	}
}
