/*
 * Loads SEO data for a page that already exists. The load stops with an exception unless store
 * publish, SEO loading or the store's SEO URL pattern feature is on. transform() resolves the
 * page's ID and admin name against each other through inherited lookups, hands the page to
 * populateSEO, then writes the resolved ID back onto the noun and locks it. Each input without a
 * usable unique ID or external name is rejected with a mandatory-property error.
 */
package com.ibm.commerce.pagelayout.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.PageExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.pagelayout.dataload.exception.PageLayoutDataLoadApplicationException;
import com.ibm.commerce.pagelayout.dataload.helper.LayoutDataLoadHelper;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;

import commonj.sdo.DataObject;

import java.util.logging.Logger;

/**
 * This class subclasses <code> AbstractPageMediator</code> for mapping the SEO
 * data held in PageType business object.
 */
public class SeoPageMediator extends AbstractPageMediator {
	private final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

	private final static String CLASSNAME = SeoPageMediator.class.getName();

	private final static Logger LOGGER = LoggingHelper
	        .getLogger(SeoPageMediator.class);

	/**
	 * Transform the given <code> PageType </code> business object. The page used
	 * in the business object must already exist in database.
	 * 
	 * @param pageNoun
	 *            PageType business object.
	 * @param deleteFlag
	 *            not used by this mediator.
	 * @exception DataLoadException
	 *                if SEO is not enabled or any exception happens during
	 *                mapping
	 */
	protected void transform(Object pageNoun, boolean deleteFlag)
	        throws DataLoadException {
		final String METHODNAME = "transform";

		// printDataObject runs only inside this guard, so the page is not serialized when entry
		// tracing is off.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
			        DataLoadHelper.printDataObject((DataObject) pageNoun),
			        Boolean.valueOf(deleteFlag) });
		}

		// A noun that is not a PageType fails here with a ClassCastException.
		final PageType page = (PageType) pageNoun;

		// Stores the page so that getPage() below returns this same object.
		setPage(page);

		final PageIdentifierType pageIdentifierType = page.getPageIdentifier();

		String plPageID;
		String pageAdminName;

		// Traces the three flags that drive the check that follows.
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			StringBuffer msg = new StringBuffer();
			msg.append("DataLoadHelper.isStorePublish()="
			        + DataLoadHelper.isStorePublish());
			msg.append("; isLoadSEO()=" + isLoadSEO());
			msg.append("; LayoutDataLoadHelper.isSEOURLPatternFeatureEnabled(getStoreID())"
			        + LayoutDataLoadHelper.isSEOURLPatternFeatureEnabled(getStoreID()));
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
			        METHODNAME, msg.toString());
		}

		// Throws only when all three flags are false, so for example publish false, load SEO false
		// and URL pattern true lets the load go on.
		if (!DataLoadHelper.isStorePublish() && !isLoadSEO()
		        && !LayoutDataLoadHelper.isSEOURLPatternFeatureEnabled(getStoreID())) {
			throw new PageLayoutDataLoadApplicationException(
			        "_INFO_SEO_NOT_ENABLED", null, CLASSNAME, METHODNAME);
		}

		// Taken when a unique ID or an external name is present, even a blank one, since only null
		// is tested here.
		if (pageIdentifierType != null
		        && (pageIdentifierType.getUniqueID() != null || (pageIdentifierType.getExternalIdentifier() != null && pageIdentifierType.getExternalIdentifier().getName() != null))) {

			processPageIdentifier(page.getPageIdentifier());

			// if the plPageID is missing, then we have to use pageAdminName to
			// find the plPageID.
			if (getPageID() == null) {
				// No unique ID was given, so the page is found by admin name within the store; a
				// null result means the page does not exist.
				plPageID = getPlpageIDByAdminNameAndStoreIDFromPlpage(
				        getPageAdminName(), getStoreID());
				if (plPageID == null) {
					throw new PageLayoutDataLoadApplicationException(
					        "_APP_PAGE_DOES_NOT_EXIST",
					        new String[] { getPageAdminName() },
					        CLASSNAME,
					        METHODNAME);
				}

				setPageID(plPageID);
				// Records the looked-up ID on the input identifier before any SEO data is written.
				getPage().getPageIdentifier().setUniqueID(getPageID());
			}
			else {
				// A unique ID was given; the admin-name lookup serves only to prove that the ID
				// names an existing page, and its value is otherwise unused.
				pageAdminName = getAdminNameByPlpageIDFromPlpage(getPageID());
				if (pageAdminName == null) {
					throw new PageLayoutDataLoadApplicationException(
					        "_APP_INVALID_PAGE_UNIQUE_ID",
					        new String[] { getPageID() },
					        CLASSNAME,
					        METHODNAME);
				}
			}

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer();
				msg.append("getPageGroup()=" + getPageGroup());
				msg.append("; OwnerID=" + getOwnerID());
				msg.append("; plPageID=" + getPageID());
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
				        METHODNAME, msg.toString());
			}
			// Runs only after getPageID() is known to be non-null and to match a stored page.
			populateSEO(page);

			// Leaves the noun carrying the resolved page ID whichever identifier it arrived with,
			// before it is locked.
			pageIdentifierType.setUniqueID(getPageID());
			lock(pageNoun);
		}
		else {
			// Every path through this branch throws: a missing identifier, an external identifier
			// with no name, or no unique ID when there is no external identifier.
			if (pageIdentifierType == null) {
				throw new DataLoadApplicationException(
				        "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
				        new String[] { "PageIdentifier", "PageType",
				                "PageIdentifier" }, CLASSNAME, METHODNAME);
			}
			PageExternalIdentifierType pageExternalIdentifierType = pageIdentifierType.getExternalIdentifier();
			// An external identifier reaching this branch always has a null name, because a
			// non-null name would have taken the first branch.
			if (pageExternalIdentifierType != null
			        && (pageExternalIdentifierType.getName() == null || pageExternalIdentifierType.getName().trim().length() == 0)) {
				throw new DataLoadApplicationException(
				        "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
				        new String[] { "PageIdentifier", "PageType",
				                "PageIdentifier/ExternalIdentifier/Name" },
				        CLASSNAME, METHODNAME);
			}
			else {
				if (pageIdentifierType.getUniqueID() == null
				        || pageIdentifierType.getUniqueID().trim().length() == 0) {
					throw new DataLoadApplicationException(
					        "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
					        new String[] { "PageIdentifier", "PageType",
					                "PageIdentifier/UniqueID" }, CLASSNAME,
					        METHODNAME);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Returns the mapping action string.
	 * 
	 * @return "U", because this mediator performs update actions.
	 */
	protected String getActionString() {
		// Mapping action code reported for this mediator.
		return "U";
	}
}
