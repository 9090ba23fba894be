package com.ibm.commerce.infrastructure.changehistory;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.changehistory.exception.ChangeHistoryApplicationException;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistorySQLResources;
import com.ibm.commerce.foundation.server.services.changehistory.utility.ExtendAbstractChangeHistoryServiceImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageLayoutAssociationType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageType;
import com.ibm.commerce.infrastructure.facade.server.commands.StorePageAssociationHelperCmd;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * The change history service for store pages.
 */

public class StorePageChangeHistoryServiceImpl extends ExtendAbstractChangeHistoryServiceImpl {

	private final static String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/**
	 * the class name.
	 */
	private static final String CLASSNAME = StorePageChangeHistoryServiceImpl.class.getName();

	/**
	 * The logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(StorePageChangeHistoryServiceImpl.class);

	/**
	 * the unique ID of the object.
	 */
	private Long uniqueID = null;

	/**
	 * the marketing spot.
	 */
	private MarketingSpotType marketingSpot;

	private boolean isStoreResolved = false;
	// boolean which determines if the changed object is inherited
	private boolean isInherited = false;

	private Long iResolvedStoreId = null;

	/** uniqueObjectCode query statement */
	private final static String SQL_CATEGORY_TYPE = "select IDENTIFIER from Catgroup where CATGROUP_ID = ?";
	private final static String SQL_CATENTRY_TYPE = "select PARTNUMBER from catentry where Catentry_id = ?";

	// constant for getting parent catentry_id
	private final static String SQL_FOR_CATENTRYPARENT = "SELECT CATENTRY_ID_PARENT FROM CATENTREL WHERE CATENTRY_ID_CHILD = ? AND CATRELTYPE_ID = 'PRODUCT_ITEM'";

	/**
	 * Give a unique identifier that change history service must use to invoke
	 * task commands. We use the object identifier of the store page, or the
	 * uniqueID of its e-Marketing spot if the page has no object identifier or
	 * is static.
	 * 
	 * @return the unique ID of the object
	 */
	public Long getUniqueID() {
		final String METHODNAME = "getUniqueID()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The ID is computed once and cached for this instance. A null result is not cached, so a
		// page whose spot has no unique ID repeats the lookup on every call.
		if (uniqueID == null) {
			StorePageType noun = (StorePageType) getChangedDataObject();
			String objectId = noun.getObjectIdentifier();
			// Pages without an object identifier, and static pages, use the
			// unique ID of the e-Marketing spot.
			if (objectId == null || objectId.isEmpty() || noun.isStatic()) {
				MarketingSpotType storePageESpot = getEMSpotForStorePage();
				if (storePageESpot != null && storePageESpot.getMarketingSpotIdentifier() != null) {
					if (storePageESpot.getMarketingSpotIdentifier().getUniqueID() != null) {
						String uniqueIdStr = storePageESpot.getMarketingSpotIdentifier().getUniqueID();
						uniqueID = Long.parseLong(uniqueIdStr);
					}
				}
			} else {
				// A non-numeric object identifier throws NumberFormatException; nothing here
				// catches it.
				uniqueID = Long.parseLong(objectId);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, uniqueID);
		}
		return uniqueID;
	}

	/**
	 * Get the e-Marketing spot for the first layout association of the store
	 * page.
	 * 
	 * @return the eMarketingSpot
	 */
	private MarketingSpotType getEMSpotForStorePage() {
		final String METHODNAME = "getEMSpotForStorePage()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The spot is cached once it is found. A null result, from no associations or a failed
		// lookup, is retried on the next call.
		if (marketingSpot == null) {
			StorePageType noun = (StorePageType) getChangedDataObject();
			String pageType = noun.getPageType();
			String objectId = noun.getObjectIdentifier();
			List associations = noun.getLayoutAssociation();

			// Only the first layout association is used to build the spot name; any others are
			// ignored.
			if (!associations.isEmpty()) {
				StorePageLayoutAssociationType anAssociation = (StorePageLayoutAssociationType) associations.get(0);
				String applyToSubPage = anAssociation.getApplyToSubPage();
				StorePageAssociationHelperCmd cmd = InfrastructureComponentHelper.getStorePageAssociationHelperCmd();
				String layoutESpotName = cmd.constructLayoutEMSpotName(pageType, objectId, applyToSubPage, noun,
						anAssociation);
				try {
					// Any failure, including a non-numeric store entity ID, is printed and
					// swallowed, so the caller sees a null spot.
					marketingSpot = cmd.getEMarketingSpotsByLayoutESpotName(layoutESpotName,
							Integer.parseInt(getStoreEntityId()), null);
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, marketingSpot);
		}
		return marketingSpot;
	}

	/**
	 * Give the resolved resource bundle key to get the UI object name from this
	 * changed object.
	 * 
	 * If the object has no identifier, such as homepage, topcategorypage, top
	 * group page, we should not return null, try allow a KEY to represent the
	 * object.
	 * 
	 * @return the resource bundle key
	 * 
	 * @exception ChangeHistoryApplicationException
	 */
	public String getResolvedCMCObject() throws ChangeHistoryApplicationException {

		final String METHODNAME = "getResolvedCMCObject";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String strUIObjectName = "";
		String storeId = null;

		StorePageType storePage = (StorePageType) getChangedDataObject();

		if (storePage.getPageType() != null) {
			if (storePage.getPageType().equals("TopCategoryPage")) {
				// No catalog ID for the category group is treated as a page inherited from the
				// parent store, which gets the master-catalog key.
				String catalogID = getCatalogForCatGroup(storePage.getObjectIdentifier());
				if (catalogID != null && !catalogID.equals("")) {
					boolean isMasterCatalog = isMasterCatalog(catalogID);
					if (isMasterCatalog) {
						strUIObjectName = "TopCatalogGroupPage";
					} else {
						strUIObjectName = "TopSalesCatalogGroupPage";
					}
				}
				// for the top category group page inherited from the parent
				// store
				else {
					strUIObjectName = "TopCatalogGroupPage";
				}

			} else if (storePage.getPageType().equals("CategoryPage")) {
				String catalogID = getCatalogForCatGroup(storePage.getObjectIdentifier());
				if (catalogID != null && !catalogID.equals("")) {
					boolean isMasterCatalog = isMasterCatalog(catalogID);
					if (isMasterCatalog) {
						strUIObjectName = "CatalogGroupPage";
					} else {
						strUIObjectName = "SalesCatalogGroupPage";
					}
				}
				// for the category group page inherited from the parent
				// store
				else {
					strUIObjectName = "CatalogGroupPage";
				}
			} else if (storePage.getPageType().equals("ItemPage")) {
				// An item with a parent product under the PRODUCT_ITEM relation is a product SKU
				// page. Otherwise it is treated as a SKU directly under a category.
				String parentCatentryId = getParentCatentryId(storePage.getObjectIdentifier());
				if (parentCatentryId != null && !parentCatentryId.equals("")) {
					strUIObjectName = "ProductSKUPage";
				} else {
					strUIObjectName = "CatalogGroupSKUPage";
				}
			} else if (storePage.getPageType().equals("StaticKitPage")) {
				strUIObjectName = "KitPage";
			} else {
				strUIObjectName = storePage.getPageType();
			}
		}

		// The page's own store ID takes part in the inherited check only when both the identifier
		// and its unique ID are present.
		if (storePage.getStoreIdentifier() != null) {
			if (storePage.getStoreIdentifier().getUniqueID() != null) {
				storeId = storePage.getStoreIdentifier().getUniqueID();
			}
		}

		// The page counts as inherited when it names a store other than the current one, or when
		// store resolution marked it inherited. The check on the page's own store comes first, so
		// resolution runs only when that check does not already decide the result. For example, a
		// TopCategoryPage in a master catalog resolves to "InheritedTopCatalogGroupPage".
		if ((storeId != null && !storeId.equals(getStoreEntityId())) || isInherited()) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "Resolved UI object name is: Inherited" + strUIObjectName);
			}
			return "Inherited" + strUIObjectName;
		} else {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "Resolved UI object name is: " + strUIObjectName);
			}
			return strUIObjectName;
		}

	}

	/**
	 * get the parent catentry_id
	 * 
	 * @param objectIdentifier
	 *            child catentry_id
	 * @return parent catentry_id
	 */
	protected String getParentCatentryId(String objectIdentifier) {
		final String METHODNAME = "getParentCatentryId(String objectIdentifier)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String parentCatentryId = null;
		Vector parameters = new Vector();

		parameters.add(objectIdentifier);

		try {
			// Errors are logged and swallowed, so a failed query looks the same as a child with no
			// parent: null.
			parentCatentryId = executeQuery(SQL_FOR_CATENTRYPARENT, parameters);
		}
		catch (ChangeHistoryApplicationException e) {

			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"exception when getting the parentCatentryID");

			e.printStackTrace();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "Resolved parentCatentryId: " + parentCatentryId);
		}

		return parentCatentryId;
	}

	/**
	 * get the catalogID for the catalog group object
	 * 
	 * @param objectIdentifier
	 * @return having catalogID the returned string is not null
	 */
	protected String getCatalogForCatGroup(String objectIdentifier) {
		final String METHODNAME = "getCatalogForCatGroup(String objectIdentifier)";
		// A null identifier returns null before any entry trace, so no trace entry is written for
		// it.
		if (objectIdentifier == null) {
			return null;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String catalogID = null;

		Vector parameters = new Vector();

		// The same identifier fills all three parameters of the catalog query.
		parameters.add(objectIdentifier);
		parameters.add(objectIdentifier);
		parameters.add(objectIdentifier);

		try {
			catalogID = executeQuery(ChangeHistorySQLResources.get("SQL_TO_GET_CATALOG_FOR_CATALOG_GROUP"), parameters);
		}
		catch (ChangeHistoryApplicationException e) {

			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"exception when getting the catalog ID");

			e.printStackTrace();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "Resolved catalogID is: " + catalogID);
		}

		return catalogID;

	}

	/**
	 * query whether the catalog is master or sales catalog
	 * 
	 * @param catalogID
	 * @return if master catalog, true, else false
	 */
	protected boolean isMasterCatalog(String catalogID) {
		final String METHODNAME = "isMasterCatalog(String catalogID)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		boolean isMasterCat = false;
		String masterCatalog = null;

		Vector parameters = new Vector();

		parameters.add(catalogID);

		try {
			masterCatalog = executeQuery(ChangeHistorySQLResources.get("SQL_TO_JUDGE_MASTER_CATALOG"), parameters);

		}
		catch (ChangeHistoryApplicationException e) {

			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"exception when getting master catalog");

			e.printStackTrace();
		}

		// Only the exact string "1" marks a master catalog. A null result, from no row or a failed
		// query, counts as a sales catalog.
		if ("1".equals(masterCatalog)) {
			isMasterCat = true;
		} else {
			isMasterCat = false;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "isMasterCat: " + isMasterCat);
		}
		return isMasterCat;

	}

	/**
	 * get the object code of the object to be displayed. We will query the
	 * database in this method. If not expected result, we return null.
	 * 
	 * @param aDataObject
	 *            the data object in the changeHistoryEvent event.
	 * 
	 * @return the catalog group identifier, the catalog entry part number or
	 *         the e-Marketing spot object code; may be null.
	 */
	protected String getObjectCodeForObject(Object aDataObject) {

		final String METHODNAME = "getObjectCodeForObject(Object aDataObject)";

		if (aDataObject == null) {
			return null;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		StorePageType storePage = (StorePageType) aDataObject;

		String identifier = storePage.getObjectIdentifier();
		String type = storePage.getPageType();

		// This Boolean is unboxed in the if below, so a null return would throw a
		// NullPointerException.
		Boolean isStaticBoolean = InfrastructureComponentHelper.isPageLayoutTypeStatic(type);

		String uniqueObjectCode = null;

		if (isStaticBoolean) {
			// query the emarketingspot to display the uniqueObjectCode in the
			// audit log
			try {
				// This query runs with no parameters, so it does not depend on the page passed in.
				uniqueObjectCode = executeQuery(ChangeHistorySQLResources.get("SQL_FOR_OBJECTCODE_MARKETING_SPOT"));
			}
			catch (ChangeHistoryApplicationException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER))
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"exception when get the object code");

				e.printStackTrace();
			}
		} else {
			// query category or catentry page
			if (identifier != null) {
				ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
				// A non-numeric identifier throws NumberFormatException, which the handlers below
				// do not catch.
				Long[] parentKeyValues = { Long.valueOf(identifier) };
				String query = null;
				List elementResults = null;
				// Category and top category pages look up the catalog group identifier. Every
				// other non-static type looks up the catalog entry part number.
				if (type.equals("CategoryPage") || type.equals("TopCategoryPage")) {
					query = SQL_CATEGORY_TYPE;

				} else {
					query = SQL_CATENTRY_TYPE;
				}

				try {
					elementResults = jdbcHelper.executeParameterizedQuery(query, parentKeyValues);
					if (elementResults != null) {
						// Only the first column of the first row is used. A non-null but empty
						// result list throws IndexOutOfBoundsException here.
						List elementResult = (List) elementResults.get(0);
						if (elementResult != null && elementResult.get(0) != null)
							uniqueObjectCode = elementResult.get(0).toString();
					}
				}
				catch (RemoteException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"Remote exception when get the object code");

					e.printStackTrace();
				}
				catch (NamingException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"Naming exception when get the object code");

					e.printStackTrace();
				}
				catch (CreateException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"Create exception when get the object code");

					e.printStackTrace();
				}
				catch (SQLException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"SQL exception when get the object code");

					e.printStackTrace();
				}
			}

		}

		// Unlike the other paths, this method logs no exit trace.
		return uniqueObjectCode;
	}

	/**
	 * Find the SQL statement (Query) to get the store id of the change history
	 * object.
	 * 
	 * @return the SQL statement.
	 */
	protected String getStatementToFindStore() {
		return ChangeHistorySQLResources.get("SQL_FOR_STORE_MARKETINGSPOT");
	}

	/**
	 * Find the SQL statement (Query) to get the object code of the change
	 * history object.
	 * 
	 * @return the SQL statement.
	 */
	protected String getStatementToFindObjectCode() {
		return ChangeHistorySQLResources.get("SQL_FOR_OBJECTCODE_MARKETING_SPOT");
	}

	/**
	 * Give the store ID that owns the object.
	 * 
	 * @return the store id. It is a Long value. Normally, the store ID is
	 *         associated with the object.
	 * @exception ChangeHistoryApplicationException
	 */
	public Long getObjectStoreID() throws ChangeHistoryApplicationException {
		final String METHODNAME = "getObjectStoreID";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Each call goes through getResolvedStoreId, which resolves the store only on the first
		// call. Later calls return the cached value.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, getResolvedStoreId());
		}
		return getResolvedStoreId();

	}

	/**
	 * Resolve the store Id that owns the object. We ask the data source to tell
	 * us which store this object belongs to.
	 * 
	 * @return the owning store id.
	 * @exception ChangeHistoryApplicationException
	 */
	private Long resolveStoreIdForObject() throws ChangeHistoryApplicationException {
		final String METHODNAME = "resolveStoreIdForObject";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Long storeId = null;
		String storeidString = null;

		Vector parameters = new Vector();

		MarketingSpotType storePageESpot = getEMSpotForStorePage();
		// A page with no layout associations, or a failed spot lookup, leaves the spot null here.
		// The query is then skipped and the page is handled as if no row came back.
		if (storePageESpot != null && storePageESpot.getMarketingSpotIdentifier() != null) {
			parameters.add(storePageESpot.getMarketingSpotIdentifier().getUniqueID());

			storeidString = executeQuery(getStatementToFindStore(), parameters);
		}
		if (storeidString != null) {
			storeId = Long.valueOf(storeidString);

			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"Object's owning store id = " + storeidString);
		}

		// The store ID from the database is used as a regular expression against the current
		// store's ID, not compared with equals. For plain digit strings, such as "10101" against
		// "10101", this acts as an exact whole-string match. When the IDs differ or no row comes
		// back, the current store is recorded as the owner and the object is flagged as inherited.
		if (storeidString != null && storeidString.matches(getStoreEntityId())) {
			setIsStoreResolved(true);
			setResolvedStoreId(storeId);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}

			return storeId;

		} else {
			// On this path the resolved store is always the current store, never the store found
			// by the query. So getObjectStoreID returns the current store for inherited pages, and
			// isInherited() reports true.
			storeId = Long.valueOf(getStoreEntityId());
			// the store resolved to be the owning store is the current store
			setIsInherited(true);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"Get the offer Price's store Id." + getStoreEntityId());
			}

			setIsStoreResolved(true);
			setResolvedStoreId(storeId);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return storeId;
		}
	}


	/**
	 * This forces store resolution before reading the flag, because the flag is only set during
	 * resolution.
	 */
	private boolean isInherited() throws ChangeHistoryApplicationException {

		// If the store has not yet been resolved, do that
		if (!isStoreResolved())
			resolveStoreIdForObject();

		return isInherited;
	}


	private void setIsInherited(boolean inherited) {
		isInherited = inherited;
	}

	private boolean isStoreResolved() {
		return isStoreResolved;
	}

	private void setIsStoreResolved(boolean resolved) {
		isStoreResolved = resolved;
	}

	/**
	 * Resolution runs only once per instance. After that, the stored ID is returned even if the
	 * underlying data changes.
	 */
	private Long getResolvedStoreId() throws ChangeHistoryApplicationException {

		// If the store has not yet been resolved, do that
		if (!isStoreResolved())
			resolveStoreIdForObject();

		return iResolvedStoreId;
	}

	private void setResolvedStoreId(Long storeId) {
		this.iResolvedStoreId = storeId;
	}
}
