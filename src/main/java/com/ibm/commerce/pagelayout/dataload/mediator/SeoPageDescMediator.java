package com.ibm.commerce.pagelayout.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PageExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.pagelayout.dataload.exception.PageLayoutDataLoadApplicationException;
import com.ibm.commerce.pagelayout.dataload.helper.LayoutDataLoadHelper;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;

import commonj.sdo.DataObject;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * This class subclasses <code> AbstractPageMediator</code> for mapping the data
 * held in PageType business object to the SEOPAGEDEFDESC table.
 */
public class SeoPageDescMediator extends AbstractPageMediator {
	private final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

	private final static String CLASSNAME = SeoPageDescMediator.class.getName();

	private final static Logger LOGGER = LoggingHelper
	        .getLogger(SeoPageDescMediator.class);

	/**
	 * Transform the given <code> PageType </code> business object. The page used
	 * in the business object must already exist in database.
	 * <p> <b>Mapping to SEOPAGEDEFDESC table</b> </p>
	 * <dl>
	 * <dd> The SEO page definition is looked up by the page name, built from
	 * the PageGroup value and the page's unique ID, and the store ID. </dd>
	 * </dl>
	 * 
	 * @param pageNoun
	 *            PageType business object.
	 * @param deleteFlag
	 *            passed on when populating the SEOPAGEDEFDESC data.
	 * @exception DataLoadException
	 *                if SEO is not enabled or any exception happens during
	 *                mapping
	 */
	protected void transform(Object pageNoun, boolean deleteFlag)
	        throws DataLoadException {
		final String METHODNAME = "transform";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
			        DataLoadHelper.printDataObject((DataObject) pageNoun),
			        Boolean.valueOf(deleteFlag) });
		}

		final PageType page = (PageType) pageNoun;

		setPage(page);

		final PageIdentifierType pageIdentifierType = page.getPageIdentifier();

		String plPageID;
		String pageAdminName;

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

		// The load is refused only when all three switches are off; any one of store publish, SEO
		// loading or the URL pattern feature lets it proceed.
		if (!DataLoadHelper.isStorePublish() && !isLoadSEO()
		        && !LayoutDataLoadHelper.isSEOURLPatternFeatureEnabled(getStoreID())) {
			throw new PageLayoutDataLoadApplicationException(
			        "_INFO_SEO_NOT_ENABLED", null, CLASSNAME, METHODNAME);
		}

		// Enters the mapping path when either a unique ID or an external name is present; an empty
		// string counts as present here, so blank values are only caught below when both are null.
		if (pageIdentifierType != null
		        && (pageIdentifierType.getUniqueID() != null || (pageIdentifierType.getExternalIdentifier() != null && pageIdentifierType.getExternalIdentifier().getName() != null))) {

			processPageIdentifier(page.getPageIdentifier());

			// if the plPageID is missing, then we have to use pageAdminName to
			// find the plPageID.
			if (getPageID() == null) {
				// No unique ID was given, so the page is resolved from its admin name within the
				// current store.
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
				// Writes the resolved ID back into the business object so later steps and the lock
				// see the same page ID.
				getPage().getPageIdentifier().setUniqueID(getPageID());
			}
			else {
				// A unique ID was given; it must match an existing page, otherwise the load fails
				// rather than creating SEO data for a page that does not exist.
				pageAdminName = getAdminNameByPlpageIDFromPlpage(getPageID());
				if (pageAdminName == null) {
					throw new PageLayoutDataLoadApplicationException(
					        "_APP_INVALID_PAGE_UNIQUE_ID",
					        new String[] { getPageID() },
					        CLASSNAME,
					        METHODNAME);
				}
			}

			// The SEO page definition name is the page group joined to the page ID with an
			// underscore, for example group "Content" and ID 10001 give "Content_10001".
			String pageName = page.getPageGroup() + "_" + getPageID();

			String seoPageDefId = getSeopagedefIdByPagenameAndStoreId(pageName,
					getStoreID());
			// The SEO page definition must already exist for this name and store; this mediator
			// never creates it.
			if (seoPageDefId == null) {
				throw new PageLayoutDataLoadApplicationException(
				        "_APP_SEO_PAGEDEF_NOT_DEFINED",
				        new String[] {
				                pageName,
				                getPageAdminName(),
				                page.getPageGroup() },
				        CLASSNAME,
				        METHODNAME);
			}
			populateSEOPAGEDEFDESC(page.getSEOProperties(), seoPageDefId,
			        deleteFlag);

			List<SEOURLType> seoUrlList = page.getSEOURL();
			// A null list leaves SEO URLs untouched; only an empty list triggers the placeholder
			// entry.
			if (seoUrlList != null) {
				Iterator<SEOURLType> iterUrlList = seoUrlList.iterator();
				if (!iterUrlList.hasNext()) {
					// Create a empty SEOURLType so that a SEOURL entry is
					// created in the database. This is created such that
					// when regenerate url is run for the page, the url field
					// is correctly updated.
					SEOURLType seoUrl = CommerceFoundationFactory.eINSTANCE.createSEOURLType();
					// The new SEO URL takes the current store as its parent store when none is
					// set.
					StoreIdentifierType parentStoreIdentifier = seoUrl.getParentStoreIdentifier();
					if (parentStoreIdentifier == null) {
						parentStoreIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
						parentStoreIdentifier.setUniqueID(getStoreID().toString());
						seoUrl.setParentStoreIdentifier(parentStoreIdentifier);
					}
					seoUrlList.add(seoUrl);
					// The placeholder is locked in addition to the page so the added entry is
					// handled together with it.
					lock(seoUrl);
				}
			}
			// Sets the resolved page ID on the identifier before locking, so the lock always
			// carries a concrete ID.
			pageIdentifierType.setUniqueID(getPageID());
			lock(pageNoun);
		}
		else {
			// Reached when the identifier is missing or carries neither a unique ID nor an
			// external name; each case reports the specific missing property.
			if (pageIdentifierType == null) {
				throw new DataLoadApplicationException(
				        "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
				        new String[] { "PageIdentifier", "PageType",
				                "PageIdentifier" }, CLASSNAME, METHODNAME);
			}
			PageExternalIdentifierType pageExternalIdentifierType = pageIdentifierType.getExternalIdentifier();
			// An external identifier present but with a null or blank name is reported as a
			// missing name before the unique ID is checked.
			if (pageExternalIdentifierType != null
			        && (pageExternalIdentifierType.getName() == null || pageExternalIdentifierType.getName().trim().length() == 0)) {
				throw new DataLoadApplicationException(
				        "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
				        new String[] { "PageIdentifier", "PageType",
				                "PageIdentifier/ExternalIdentifier/Name" },
				        CLASSNAME, METHODNAME);
			}
			else {
				// With no usable external name, a missing or blank unique ID is reported.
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
		return "U";
	}
}
