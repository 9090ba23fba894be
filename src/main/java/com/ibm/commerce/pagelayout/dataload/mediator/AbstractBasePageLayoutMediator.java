/*
 * Base class for data-load mediators that turn page-layout input into rows in the layout,
 * marketing and catalog tables. init works out the store, language, catalog and owner, taking them
 * first from the business context, then from config properties, and in store-publish mode from a
 * languageId parameter; the per-record getters fall back to these values. The lookup methods turn
 * names, identifiers and part numbers into database keys through statements prepared on first use.
 * Most of them retry across related stores listed in STOREREL, in sequence order. PLPAGE and
 * PLLOCATION rows are cached per key in two maps, and the delete helpers mark rows with op mode
 * 'D' and queue them in the physical object list. close closes the statements and drops both
 * caches, so the cached lookups work only between init and close.
 */
package com.ibm.commerce.pagelayout.dataload.mediator;

import com.ibm.commerce.catalog.businesscontext.CatalogContext;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.businessobjectmediator.AbstractBusinessObjectMediator;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadConfigException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.pagelayout.dataload.helper.LayoutDataLoadConstants;
import com.ibm.commerce.pagelayout.dataload.helper.LayoutDataLoadHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Abstract, so it is used only through subclasses, which inherit the context resolution in init,
 * the statement cleanup in close, and every lookup and delete helper below.
 */
public abstract class AbstractBasePageLayoutMediator extends
		AbstractBusinessObjectMediator implements LayoutDataLoadConstants {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Used as the source class name in every trace record and in every exception raised by this
	 * class.
	 */
	private static final String CLASSNAME = AbstractBasePageLayoutMediator.class
			.getName();
	/**
	 * Shared by all instances; every method checks the trace level before building a message, so
	 * the string building costs nothing when tracing is off.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(AbstractBasePageLayoutMediator.class);

	/**
	 * Per-record values. Each getter falls back to the matching context value below while its
	 * field is null, so setting a field to null restores the context default.
	 */
	private Integer iStoreId = null;
	private String iOwnerId = null;
	private Integer iLanguageId = null;
	private String iCatalogId = null;

	/**
	 * Filled once by init from the business context, the config properties or the store-publish
	 * parameters, and returned unchanged by the getContext accessors.
	 */
	private Integer iCtxStoreId = null;
	private String iCtxOwnerId = null;
	private Integer iCtxLanguageId = null;
	private String iCtxCatalogId = null;

	// SQL - for getting PLWIDGETDEF_ID by IDENTIFIER and STOREENT_ID
	private static final String SQL_SELECT_PLWIDGETDEF_ID_FROM_PLWIDGETDEF = "select PLWIDGETDEF_ID from PLWIDGETDEF WHERE IDENTIFIER=? and STOREENT_ID=?";

	// SQL - for getting PLPAGE_ID by ADMINNAME
	private static final String SQL_SELECT_PLPAGE_ID_FROM_PLPAGE = "select PLPAGE_ID from PLPAGE where ADMINNAME=? and STOREENT_ID=?";

	// SQL - for getting ISSTATIC by PAGELAYOUTTYPE
	private static final String SQL_SELECT_ISSTATIC_FROM_PAGELAYOUTTYPE = "select ISSTATIC from PAGELAYOUTTYPE where PAGELAYOUTTYPE_ID=?";

	// SQL - for getting EMSPOT_ID by NAME
	private static final String SQL_SELECT_EMSPOT_ID_FROM_EMSPOT = "select EMSPOT_ID from EMSPOT where NAME=? and STOREENT_ID=?";

	// SQL - for getting DMACTIVITY_ID by NAME and VALUE in DMELEMENTNVP
	private static final String SQL_SELECT_DMACTIVITY_ID_FROM_DMELEMENT = "select DMACTIVITY_ID from DMELEMENT where DMELEMENT_ID in (select DMELEMENT_ID from DMELEMENTNVP where NAME=? and VALUE=?)";

	// SQL - for getting DMELEMENT_ID by DMACTIVITY_ID
	private static final String SQL_SELECT_DMELEMENT_ID_FROM_DMELEMENT = "select DMELEMENT_ID from DMELEMENT where DMACTIVITY_ID=?";

	// SQL - for getting PLLOCATION_ID, PAGELAYOUT_ID and GROUPNUMBER by DMACTIVITY_ID
	private static final String SQL_SELECT_COLUMNS_FROM_PLLOCATION = "select PLLOCATION_ID, PAGELAYOUT_ID, GROUPNUMBER from PLLOCATION where DMACTIVITY_ID=?";

	// SQL - for getting CATGROUP_ID by IDENTIFIER
	private static final String SQL_SELECT_CATGROUP_ID_FROM_CATGROUP = "select CATGROUP_ID from CATGROUP where IDENTIFIER=? and MEMBER_ID=?";

	// SQL - for getting CATENTRY_ID by PARTNUMBER
	private static final String SQL_SELECT_CATENTRY_ID_FROM_CATENTRY = "select CATENTRY_ID from CATENTRY where PARTNUMBER=? and MEMBER_ID=?";

	// SQL - for getting NAME by DMACTIVITY_ID
	private static final String SQL_SELECT_NAME_FROM_DMACTIVITY = "select NAME from DMACTIVITY where DMACTIVITY_ID=? and STOREENT_ID=?";

	// SQL - for getting RELATEDSTORE_ID by STORE_ID
	private static final String SQL_SELECT_RELATEDSTORE_ID_FROM_STOREREL = "select RELATEDSTORE_ID from STOREREL where STORE_ID=? and STRELTYP_ID in (select STRELTYP_ID from STRELTYP where name = ? ) order by sequence";

	// SQL - for getting ADMINNAME, STOREENT_ID and the flag columns by PLPAGE_ID
	private static final String SQL_SELECT_COLUMNS_FROM_PLPAGE = "select ADMINNAME, STOREENT_ID, DELETABLE, ADMINNAMEEDITABLE, URLCONFIGURABLE from PLPAGE where PLPAGE_ID=?";

	// SQL - for getting MEMBER_ID by STOREENT_ID
	private static final String SQL_SELECT_MEMBER_ID_FROM_STOREENT = "select MEMBER_ID from STOREENT where STOREENT_ID=?";

	// SQL - for getting STOREENT_ID by PLWIDGETDEF_ID
	private static final String SQL_SELECT_STOREENTID_FROM_PLWIDGETDEF = "select STOREENT_ID from PLWIDGETDEF WHERE PLWIDGETDEF_ID=?";

	// SQL - for getting UIDISPLAYABLE from EMSPOT
	private static final String SQL_SELECT_UIDISPLAYABLE_FROM_EMSPOT = "select UIDISPLAYABLE from EMSPOT where EMSPOT_ID=?";

	/**
	 * Each statement stays null until its lookup method first needs it. It is then prepared once,
	 * bound with new parameter values on every later call, and closed in close.
	 */
	private DBPreparedStatement iSelectPlwidgetdefIdFromPlwidgetdefStmt = null;
	private DBPreparedStatement iSelectPlpageIDFromPlpageStmt = null;
	private DBPreparedStatement iSelectIsstaticFromPagelayouttypeStmt = null;
	private DBPreparedStatement iSelectEmspotIDFromEmspotStmt = null;
	private DBPreparedStatement iSelectDmactivityIDFromDmelementStmt = null;
	private DBPreparedStatement iSelectDmelementIDFromDmelementStmt = null;
	private DBPreparedStatement iSelectColumnsFromPllocationStmt = null;
	private DBPreparedStatement iSelectCatgroupIdFromCatgroupStmt = null;
	private DBPreparedStatement iSelectCatentryIdFromCatentryStmt = null;
	private DBPreparedStatement iSelectNameFromDmactivityStmt = null;
	private DBPreparedStatement iSelectRelatedStoreIDFromStorerel = null;
	private DBPreparedStatement iSelectColumnsFromPlpageStmt = null;
	private DBPreparedStatement iSelectMemberIdFromStoreentStmt = null;
	private DBPreparedStatement iSelectStoreentIDFromPlwidgetdefStmt = null;
	private DBPreparedStatement iSelectUIDisplayFromEmspotStmt = null;

	// Cache of PLLOCATION columns, key is the DMACTIVITY_ID
	private Map<String, Map<String, Object>> iPllocationMap = new HashMap<String, Map<String, Object>>();
	// Cache of PLPAGE columns, key is the PLPAGE_ID
	private Map<String, Map<String, Object>> iPlPageMap = new HashMap<String, Map<String, Object>>();

	/**
	 * Overrides init method to retrieve context data.
	 * 
	 * @exception com.ibm.commerce.foundation.dataload.exception.
	 *                DataLoadConfigException
	 */
	@Override
	public void init() throws DataLoadException {
		// The parent initialisation runs before any context is read.
		super.init();
		final String METHODNAME = "init";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Any exception in this block is rewrapped as _ERR_BUSINESS_CONTEXT_SERVICE. That includes
		// a missing context or the missing-store error thrown inside the block, so callers see a
		// DataLoadConfigException whose cause is the original exception.
		ContextService bcs = ContextServiceFactory.getContextService();
		try {
			// Get the required context attributes
			BaseContext baseCtx = (BaseContext) bcs
					.findContext(BaseContext.class.getName());
			GlobalizationContext globalCtx = (GlobalizationContext) bcs
					.findContext(GlobalizationContext.class.getName());
			CatalogContext catalogCtx = (CatalogContext) bcs
					.findContext(CatalogContext.class.getName());
			// A null language id is not an error here; iCtxLanguageId stays null and the config
			// property fallback below fills it.
			Integer nLangId = globalCtx.getLanguageId();
			if (nLangId != null) {
				iCtxLanguageId = nLangId;
			}
			Integer nStoreId = baseCtx.getStoreId();
			// Unlike language and catalog, a missing store id stops initialisation. The block
			// therefore either leaves iCtxStoreId set or throws.
			if (nStoreId == null) {
				throw new DataLoadApplicationException(
						"_ERR_BUSINESS_CONTEXT_DATA_MISSING",
						new String[] { "storeIdentifier" }, CLASSNAME,
						METHODNAME);
			} else {
				iCtxStoreId = nStoreId;
			}
			// The catalog id may come back null; it is then filled from the catalogId config
			// property further down.
			iCtxCatalogId = catalogCtx.getCatalogID();
		} catch (Exception ex) {
			throw new DataLoadConfigException(
					"_ERR_BUSINESS_CONTEXT_SERVICE", CLASSNAME, METHODNAME, ex);
		}
		// Fallback for a context without a language. integerValueOf validates and parses the
		// property, and an absent property leaves the value null. For example, languageId=-1 gives
		// Integer -1.
		if (iCtxLanguageId == null) {
			String langId = getConfigProperties().getProperty(
					"languageId");
			iCtxLanguageId = integerValueOf(langId,
					"languageId");
		}

		// In store-publish mode a languageId parameter overrides both the context and the config
		// value. An absent parameter keeps the earlier result.
		if (DataLoadHelper.isStorePublish()) {
			String langId = DataLoadHelper.getParameter("languageId");
			if (langId != null) {
				iCtxLanguageId = integerValueOf(langId, "languageId");
			}
		}

		// Makes the resolved language the per-record default, so getLanguageID returns it until a
		// subclass calls setLanguageID.
		setLanguageID(iCtxLanguageId);
		if (iCtxStoreId == null) {
			String storeId = getConfigProperties().getProperty(
					"storeId");
			iCtxStoreId = integerValueOf(storeId,
					"storeId");
		}
		// The owner comes from the store registry entry for the resolved store. A store without an
		// owner leaves iCtxOwnerId null, and the ownerId config property is used instead.
		if (iCtxStoreId != null) {
			StoreRegistry registry = StoreRegistry.getInstance();
			StoreObject store = registry.get(new Integer(
					iCtxStoreId.intValue()));
			iCtxOwnerId = store.getOwnerId() == null ? null : store.getOwnerId()
					.toString();
		}
		// Owner fallback. If the property is absent as well, the owner stays null and getOwnerID
		// returns null until setOwnerID is called.
		if (iCtxOwnerId == null) {
			iCtxOwnerId = getConfigProperties().getProperty(
					"ownerId");
		}
		// Catalog fallback, used only when the catalog context returned no id.
		if (iCtxCatalogId == null) {
			iCtxCatalogId = getConfigProperties().getProperty(
					"catalogId");
		}
		// One trace line shows the resolved store, catalog, language and owner. Any of them may
		// read null.
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			StringBuffer msg = new StringBuffer("Resolved business context data:");
			msg.append(" storeId=" + iCtxStoreId);
			msg.append(" catalogId=" + iCtxCatalogId);
			msg.append(" languageId=" + iCtxLanguageId);
			msg.append(" ownerId=" + iCtxOwnerId);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, msg.toString());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Overrides close method to close DB prepared statements.
	 */
	@Override
	public void close() throws DataLoadException {
		// The parent close runs first; then each statement that was actually prepared is closed.
		// Statements never used are still null and are skipped.
		final String METHODNAME = "close";
		super.close();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (iSelectPlwidgetdefIdFromPlwidgetdefStmt != null) {
			iSelectPlwidgetdefIdFromPlwidgetdefStmt.close();
		}
		if (iSelectPlpageIDFromPlpageStmt != null) {
			iSelectPlpageIDFromPlpageStmt.close();
		}
		if (iSelectIsstaticFromPagelayouttypeStmt != null) {
			iSelectIsstaticFromPagelayouttypeStmt.close();
		}
		if (iSelectEmspotIDFromEmspotStmt != null) {
			iSelectEmspotIDFromEmspotStmt.close();
		}
		if (iSelectDmactivityIDFromDmelementStmt != null) {
			iSelectDmactivityIDFromDmelementStmt.close();
		}
		if (iSelectDmelementIDFromDmelementStmt != null) {
			iSelectDmelementIDFromDmelementStmt.close();
		}
		if (iSelectColumnsFromPllocationStmt != null) {
			iSelectColumnsFromPllocationStmt.close();
		}
		if (iSelectCatgroupIdFromCatgroupStmt != null) {
			iSelectCatgroupIdFromCatgroupStmt.close();
		}
		if (iSelectCatentryIdFromCatentryStmt != null) {
			iSelectCatentryIdFromCatentryStmt.close();
		} 
		if (iSelectNameFromDmactivityStmt != null) {
			iSelectNameFromDmactivityStmt.close();
		} 
		if(iSelectRelatedStoreIDFromStorerel != null) {
			iSelectRelatedStoreIDFromStorerel.close();
		}
		if(iSelectColumnsFromPlpageStmt != null) {
			iSelectColumnsFromPlpageStmt.close();
		}
		if(iSelectMemberIdFromStoreentStmt != null) {
			iSelectMemberIdFromStoreentStmt.close();
		}
		if(iSelectStoreentIDFromPlwidgetdefStmt != null) {
			iSelectStoreentIDFromPlwidgetdefStmt.close();
		}
		if(iSelectUIDisplayFromEmspotStmt != null) {
			iSelectUIDisplayFromEmspotStmt.close();
		}
		if(iSelectUIDisplayFromEmspotStmt != null) {
			iSelectUIDisplayFromEmspotStmt.close();
		}
		// Both caches are emptied and set to null. Any cache-backed lookup (the PLPAGE and
		// PLLOCATION getters, updatePllocationMap, clearPllocationMap) must therefore not run
		// after close.
		if (iPllocationMap != null) {
			iPllocationMap.clear();
			iPllocationMap = null;
		}
		if (iPlPageMap != null) {
			iPlPageMap.clear();
			iPlPageMap = null;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Resolve Store identifier into store ID
	 * 
	 * @return java.lang.Integer
	 * @param storeIdentifierType
	 *            com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType
	 * @exception
	 *                com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException
	 */
	public static Integer resolveStoreIDByStoreIdentifierType(
			StoreIdentifierType storeIdentifierType) throws DataLoadApplicationException {
		final String METHODNAME = "resolveStoreIDByStoreIdentifierType";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeIdentifierType);
		}
		// A null identifier type returns null without any lookup. A unique id takes priority over
		// the external identifier.
		Integer storeID = null;
		if (storeIdentifierType != null) {
			String storeIDString = storeIdentifierType.getUniqueID();
			// The name identifier is consulted only when no unique id is given. It is resolved
			// through the store registry.
			if (storeIDString == null) {
				StoreExternalIdentifierType extStoreId = storeIdentifierType
						.getExternalIdentifier();
				if (extStoreId != null) {
					storeID = resolveStoreIDByStoreIdentifier(extStoreId
							.getNameIdentifier());
					// A name that the registry does not know raises
					// _ERR_STORE_IDENTIFIER_NOT_FOUND. An external identifier without a name, or
					// no external identifier at all, just yields null.
					if (storeID == null && extStoreId.getNameIdentifier() != null) {
						throw new DataLoadApplicationException("_ERR_STORE_IDENTIFIER_NOT_FOUND", new Object[] { extStoreId.getNameIdentifier() }, CLASSNAME, METHODNAME);
					}
				}
			} else {
				// The unique id must be numeric. "10101" gives 10101, while text such as "abc"
				// raises _ERR_DATA_NOT_INTEGER with STOREENT_ID as the column name.
				try {
					storeID = Integer.valueOf(storeIDString);
				} catch (NumberFormatException e) {
					String[] parameter = { storeIDString, "STOREENT_ID" };
					throw new DataLoadApplicationException(
							"_ERR_DATA_NOT_INTEGER", parameter, CLASSNAME,
							METHODNAME, e);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeID);
		}
		return storeID;
	}
	
	/**
	 * Resolve Store identifier into store ID
	 * 
	 * @return java.lang.Integer
	 * @param storeIdentifier
	 *            java.lang.String
	 */
	public static Integer resolveStoreIDByStoreIdentifier(String storeIdentifier){
		final String METHODNAME = "resolveStoreIDByStoreIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeIdentifier);
		}
		// A null identifier returns null without touching the registry.
		Integer storeId = null;
		if (storeIdentifier != null) {
			StoreRegistry registry = StoreRegistry.getInstance();
			StoreObject store = registry.get(storeIdentifier);
			// An identifier that the registry does not know gives null.
			if (store != null) {
				storeId = store.getUniqueIdentifier();
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
		}
		return storeId;
	}
	
	protected String resolveStoreIdentifier(String storeID) throws DataLoadException{
		final String METHODNAME = "resolveStoreIdentifier";
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	      LOGGER.entering(CLASSNAME, METHODNAME, storeID);
	    }
	    // The reverse lookup from store id to identifier is delegated entirely to the helper, and
	    // its result is returned as is.
	    String storeIdentifier = LayoutDataLoadHelper.resolveIdentifierByStoreID(storeID);
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	      LOGGER.exiting(CLASSNAME, METHODNAME, storeIdentifier);
	    }
		return storeIdentifier;
	}

	public static String resolveOwnerIDByStoreIdentifierType(StoreIdentifierType storeIdentifierType) throws DataLoadApplicationException {
		final String METHODNAME = "resolveOwnerIDByStoreIdentifierType";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeIdentifierType);
		}
		// Resolution runs in order and later steps overwrite earlier ones. The external owner id
		// is taken first, then replaced by the owner of the store given by unique id or, failing
		// that, by name. The external owner id therefore survives only when neither a unique id
		// nor a name identifier is present.
		String ownerId = null;
		if (storeIdentifierType != null) {
			StoreExternalIdentifierType extStoreIdentifer = storeIdentifierType.getExternalIdentifier();
			if (extStoreIdentifer != null && extStoreIdentifer.getOwnerID() != null) {
				ownerId = extStoreIdentifer.getOwnerID();
			}
			// The unique id path returns null for a store the registry does not know. That null
			// also replaces an owner id taken from the external identifier.
			if (storeIdentifierType.getUniqueID() != null) {
				ownerId = resolveOwnerIDByStoreID(storeIdentifierType.getUniqueID());
			} else if (extStoreIdentifer != null && extStoreIdentifer.getNameIdentifier() != null) {
				// The name path throws _ERR_STORE_IDENTIFIER_NOT_FOUND for an unknown store or a
				// store without an owner, rather than returning null.
				ownerId = resolveOwnerIDByStoreIdentifier(extStoreIdentifer.getNameIdentifier());
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, ownerId);
		}
		return ownerId;
	}

	public static String resolveOwnerIDByStoreIdentifier(String storeIdentifier) throws DataLoadApplicationException {
		final String METHODNAME = "resolveOwnerIDByStoreIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeIdentifier);
		}
		String ownerId = null;
		// Null input gives null. A known name returns its owner as text, and an unknown name or a
		// store with no owner is reported as not found.
		if (storeIdentifier != null) {
			StoreRegistry registry = StoreRegistry.getInstance();
			StoreObject store = registry.get(storeIdentifier);
			if (store == null || store.getOwnerId() == null) {
				throw new DataLoadApplicationException("_ERR_STORE_IDENTIFIER_NOT_FOUND", new Object[] { storeIdentifier }, CLASSNAME, METHODNAME);
			} else {
				ownerId = store.getOwnerId().toString();
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, ownerId);
		}
		return ownerId;
	}

	public static String resolveOwnerIDByStoreID(String storeId) {
		final String METHODNAME = "resolveOwnerIDByStoreID";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
		}
		String ownerId = null;
		// The id text is parsed with new Integer, so non-numeric text raises an unchecked
		// NumberFormatException. A numeric id the registry does not know gives null.
		if (storeId != null) {
			StoreRegistry registry = StoreRegistry.getInstance();
			StoreObject store = registry.get(new Integer(storeId));
			if(store!=null) {
				ownerId = store.getOwnerId().toString();
			}
				
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, ownerId);
		}
		return ownerId;
	}

	/**
	 * Builds the name of the layout e-Marketing Spot for the page.
	 * 
	 * @param pageGroupType
	 * @param pageID
	 * @param resolvedIdentifier
	 * @param applyToSubPages
	 * @return String, or null if no name applies
	 * @throws DataLoadException
	 */
	protected String constructLayoutEMSpotName(String pageGroupType, String pageID, String resolvedIdentifier, String applyToSubPages) throws DataLoadException {
		final String METHODNAME = "constructLayoutEMSpotName";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pageGroupType, pageID, resolvedIdentifier, applyToSubPages });
		}

		// Construct the EMSPOT Name
		StringBuffer layoutEMSpotName = null;
		// Branches are tried in order and the first match wins. Content with a page id gives
		// "Content_10". A catalog-entry group with an identifier, or Search in any case, gives the
		// group type, an underscore and the identifier. pageGroupType must be non-null whenever
		// pageID is non-null, because equals is called on it.
		if (pageID != null && pageGroupType.equals("Content")) {
			layoutEMSpotName = new StringBuffer(pageGroupType);
			layoutEMSpotName.append("_" + pageID);
		} else if ((resolvedIdentifier != null && PageLayoutComponentHelper.isCatentryPageGroup(pageGroupType)) || "Search".equals(pageGroupType)) {
			layoutEMSpotName = new StringBuffer(pageGroupType);
			layoutEMSpotName.append("_" + resolvedIdentifier);
		} else if (resolvedIdentifier != null && "Category".equals(pageGroupType)) {
			layoutEMSpotName = new StringBuffer(pageGroupType);
			layoutEMSpotName.append("_");
			layoutEMSpotName.append(resolvedIdentifier);
			if (applyToSubPages != null) {
				layoutEMSpotName.append("_");
				layoutEMSpotName.append(applyToSubPages);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, layoutEMSpotName);
		}

		// Null when no branch matched, for example Content without a page id, or Category without
		// a resolved identifier.
		return layoutEMSpotName == null ? null : layoutEMSpotName.toString();

	}

	/**
	 * Find the operational identifier, i.e. CATGROUP_ID or CATENTRY_ID based on the
	 * page group type
	 * 
	 * @param storeID
	 * @param inMemberID
	 * @param pageGroupType
	 * @param identifier
	 * @return String[]
	 * @throws DataLoadException
	 */
	public String[] resolveIdentifier(Integer storeID, String inMemberID, String pageGroupType, String identifier) throws DataLoadException {
		final String METHODNAME = "resolveIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "storeID=" + storeID + "; inMemberID=" + inMemberID + "; pageGroupType=" + pageGroupType + "; identifier=" + identifier);
		}

		String memberID = inMemberID;
		// The result always has two slots: the resolved CATGROUP_ID or CATENTRY_ID, then the store
		// it was found in. Both are null when nothing matched.
		String[] identifierValues = new String[2];
		String resolvedIdentifier = null;
		String resolvedStoreID = null;

		boolean found = false;
		// pageGroupType must be non-null. The first attempt uses the caller's member id, and a hit
		// records the caller's own store id.
		if (pageGroupType.equals("Category")) {
			resolvedIdentifier = findCategoryIDByIdentifier(memberID, identifier);
			if (resolvedIdentifier != null) {
				found = true;
				resolvedStoreID = storeID.toString();
			}
		} else if (PageLayoutComponentHelper.isCatentryPageGroup(pageGroupType)) {
			resolvedIdentifier = findCatentryIDByPartNumber(memberID, identifier);
			if (resolvedIdentifier != null) {
				found = true;
				resolvedStoreID = storeID.toString();
			}
		}

		// look up the related catalog stores
		if(!found) {
			List<String>storeIDList = getRelatedStoreIDByStoreIDFromStorerel(storeID, "com.ibm.commerce.catalog");
			for(int i=0;i<storeIDList.size() && !found;i++) {
				String stID = storeIDList.get(i);
				memberID = getMemberIDByStoreIDFromStoreent(Integer.valueOf(stID));
				// For a page group type that is neither Category nor a catalog-entry group, no
				// lookup runs. found stays false, the whole list is still walked, and both results
				// end up null.
				if (pageGroupType.equals("Category")) {
					resolvedIdentifier = findCategoryIDByIdentifier(memberID, identifier);
					if (resolvedIdentifier != null) {
						found = true;
						resolvedStoreID = stID;
					}
				} else if (PageLayoutComponentHelper.isCatentryPageGroup(pageGroupType)) {
					resolvedIdentifier = findCatentryIDByPartNumber(memberID, identifier);
					if (resolvedIdentifier != null) {
						found = true;
						resolvedStoreID = stID;
					}
				}

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					StringBuffer msg = new StringBuffer("stID=" + storeID);
					msg.append("; memberID=" + memberID);
					msg.append("; pageGroupType=" + pageGroupType);
					msg.append("; identifier=" + identifier);
					msg.append("; resolvedIdentifier=" + resolvedIdentifier);
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
				}
			}
	
		}
		identifierValues[0] = resolvedIdentifier;
		identifierValues[1] = resolvedStoreID;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "resolvedIdentifier=" + resolvedIdentifier + "; resolvedStoreID=" + resolvedStoreID);
		}

		return identifierValues;

	}

	/**
	 * finds CATGROUP_ID of category CATGROUP identified by IDENTIFIER in CATGROUP
	 * table for given member.
	 * 
	 * @param memberID
	 * @param identifier
	 * @return String
	 * @throws DataLoadException
	 */
	protected String findCategoryIDByIdentifier(String memberID, String identifier) throws DataLoadException {
		final String METHODNAME = "findCategoryIDByIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "memberID=" + memberID + "; identifier=" + identifier);
		}

		// Prepared on the first call and reused afterwards. Only the parameter values change
		// between calls.
		if (iSelectCatgroupIdFromCatgroupStmt == null) {
			iSelectCatgroupIdFromCatgroupStmt = new DBPreparedStatement(SQL_SELECT_CATGROUP_ID_FROM_CATGROUP);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Prepared statement \"" + SQL_SELECT_CATGROUP_ID_FROM_CATGROUP + "\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}

		// Both markers are bound as strings, the identifier first and the member id second,
		// matching the order of the markers in the SQL text.
		iSelectCatgroupIdFromCatgroupStmt.setString(1, identifier);
		iSelectCatgroupIdFromCatgroupStmt.setString(2, memberID);

		String catgrpID = null;
		ResultSet resultSet = null;
		try {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Parameter markers: ");
				msg.append("IDENTIFIER=" + identifier);
				msg.append("MEMBER_ID=" + memberID);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
			resultSet = iSelectCatgroupIdFromCatgroupStmt.executeQuery();
			// Only the first row is read. CATGROUP_ID is read as a long and returned as decimal
			// text, for example 10023 becomes "10023". No row leaves the result null.
			if (resultSet.next()) {
				catgrpID = String.valueOf(resultSet.getLong("CATGROUP_ID"));
			}
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
		} finally {
			try {
				if (resultSet != null)
					resultSet.close();
			} catch (SQLException e) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, catgrpID);
		}

		return catgrpID;
	}

	/**
	 * finds CATENTRY_ID of catalog entry identified by PARTNUMBER in CATENTRY table for
	 * given member.
	 * 
	 * @param memberID
	 * @param partNumber
	 * @return String
	 * @throws DataLoadException
	 */
	protected String findCatentryIDByPartNumber(String memberID, String partNumber) throws DataLoadException {
		final String METHODNAME = "findCatentryIDByPartNumber";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "partNumber=" + partNumber + "; memberID=" + memberID);
		}

		// Same pattern as the category lookup: prepare once, then bind the part number and member
		// id as strings.
		if (iSelectCatentryIdFromCatentryStmt == null) {
			iSelectCatentryIdFromCatentryStmt = new DBPreparedStatement(SQL_SELECT_CATENTRY_ID_FROM_CATENTRY);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Prepared statement \"" + SQL_SELECT_CATENTRY_ID_FROM_CATENTRY + "\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}

		iSelectCatentryIdFromCatentryStmt.setString(1, partNumber);
		iSelectCatentryIdFromCatentryStmt.setString(2, memberID);

		String catgrpID = null;
		ResultSet resultSet = null;
		try {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Parameter markers: ");
				msg.append("PARTNUMBER=" + partNumber);
				msg.append("MEMBER_ID=" + memberID);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
			resultSet = iSelectCatentryIdFromCatentryStmt.executeQuery();
			// The first matching CATENTRY_ID is returned as text, and null is returned when the
			// part number does not exist for that member.
			if (resultSet.next()) {
				catgrpID = String.valueOf(resultSet.getLong("CATENTRY_ID"));
			}
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
		} finally {
			try {
				if (resultSet != null)
					resultSet.close();
			} catch (SQLException e) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, catgrpID);
		}

		return catgrpID;
	}

	/**
	 * Gets the PLWIDGETDEF_ID in PLWIDGETDEF table for the IDENTIFIER and
	 * STOREENT_ID.
	 * 
	 * @param identifier
	 * @param storeID
	 * @return String
	 * @throws DataLoadException
	 */
	protected String getPlWidgetDefIdByIdentifierAndStoreIDFromPlwidgetdef(String identifier, Integer storeID) throws DataLoadException {
		final String METHODNAME = "getPlWidgetDefIdByIdentifierAndStoreIDFromPlwidgetdef";

		// Lookup in three stages, stopping at the first hit: the given store, then its related
		// view stores in sequence order, then store 0.
		if (iSelectPlwidgetdefIdFromPlwidgetdefStmt == null) {
			iSelectPlwidgetdefIdFromPlwidgetdefStmt = new DBPreparedStatement(SQL_SELECT_PLWIDGETDEF_ID_FROM_PLWIDGETDEF);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Prepared statement \"" + SQL_SELECT_PLWIDGETDEF_ID_FROM_PLWIDGETDEF + "\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}

		iSelectPlwidgetdefIdFromPlwidgetdefStmt.setString(1, identifier);
		// The store id is bound as text through String.valueOf; the other stages rebind it with
		// the related store ids or "0".
		iSelectPlwidgetdefIdFromPlwidgetdefStmt.setString(2, String.valueOf(storeID));

		String widgetDefID = null;
		ResultSet resultSet = null;
		try {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Parameter markers: ");
				msg.append("IDENTIFIER=" + identifier);
				msg.append("STOREENT_ID=" + storeID);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
			resultSet = iSelectPlwidgetdefIdFromPlwidgetdefStmt.executeQuery();
			// A hit on the given store returns immediately without reading STOREREL.
			if (resultSet.next()) {
				widgetDefID = String.valueOf(resultSet.getLong("PLWIDGETDEF_ID"));
			} else {
				// The identifier is rebound on each pass along with the store id, and the loop
				// ends at the first related store that has the widget definition.
				boolean found = false;
				List <String>storeIDList = getRelatedStoreIDByStoreIDFromStorerel(storeID, "com.ibm.commerce.view");
				for(int i=0;i<storeIDList.size() && !found;i++) {
					String stID = storeIDList.get(i);
					iSelectPlwidgetdefIdFromPlwidgetdefStmt.setString(1, identifier);
					iSelectPlwidgetdefIdFromPlwidgetdefStmt.setString(2, stID);
					resultSet = iSelectPlwidgetdefIdFromPlwidgetdefStmt.executeQuery();
					if (resultSet.next()) {
						widgetDefID = String.valueOf(resultSet.getLong("PLWIDGETDEF_ID"));
						found = true;
					}
				}
				
				// fall back to STOREENT_ID 0
				if(!found) {
					// Reached only when neither the store nor any related store matched. For
					// example, a widget defined only under store 0 is found here.
					iSelectPlwidgetdefIdFromPlwidgetdefStmt.setString(1, identifier);
					iSelectPlwidgetdefIdFromPlwidgetdefStmt.setString(2, String.valueOf(0));
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						StringBuffer msg = new StringBuffer("Parameter markers: ");
						msg.append("IDENTIFIER=" + identifier);
						msg.append("STOREENT_ID=" + "0");
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
					}
					resultSet = iSelectPlwidgetdefIdFromPlwidgetdefStmt.executeQuery();
					if (resultSet.next()) {
						widgetDefID = String.valueOf(resultSet.getLong("PLWIDGETDEF_ID"));
					}
				}
			}
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
		} finally {
			try {
				if (resultSet != null)
					resultSet.close();
			} catch (SQLException e) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, widgetDefID);
		}

		return widgetDefID;
	}

	/**
	 * check if the PLWIDGETDEF_ID in PLWIDGETDEF table for the IDENTIFIER exists.
	 * 
	 * @param identifier
	 * @param storeID
	 * @return boolean
	 * @throws DataLoadException
	 */
	protected boolean doesPlwidgetdefExist(String identifier, Integer storeID) throws DataLoadException {
		final String METHODNAME = "doesPlwidgetdefExist";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "identifier=" + identifier + ";storeID=" + storeID);
		}

		// Existence follows the same three-stage search, so a definition found only under a
		// related store or store 0 counts as existing.
		boolean exists = false;
		String plwidgetDefID = getPlWidgetDefIdByIdentifierAndStoreIDFromPlwidgetdef(identifier, storeID);
		if (plwidgetDefID != null) {
			exists = true;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "exists=" + exists);
		}

		return exists;
	}

	/**
	 * Gets the STOREENT_ID in PLWIDGETDEF table for the PLWIDGETDEF_ID.
	 * 
	 * @param plwidgetdefID
	 * @return Integer
	 * @throws DataLoadException
	 */
	protected Integer getStoreentIDByPlwidgetdefIDFromPlwidgetdef(String plwidgetdefID) throws DataLoadException {
		final String METHODNAME = "getPlWidgetDefIdByIdentifierAndStoreIDFromPlwidgetdef";

		if (iSelectStoreentIDFromPlwidgetdefStmt == null) {
			iSelectStoreentIDFromPlwidgetdefStmt = new DBPreparedStatement(SQL_SELECT_STOREENTID_FROM_PLWIDGETDEF);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Prepared statement \"" + SQL_SELECT_STOREENTID_FROM_PLWIDGETDEF + "\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}

		// The widget definition id is bound as text, and exactly one marker is set.
		iSelectStoreentIDFromPlwidgetdefStmt.setString(1, plwidgetdefID);

		Integer storeentID = null;
		ResultSet resultSet = null;
		try {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				String msg="Parameter markers: ";
				msg+="PLWIDGETDEF_ID" + "=" +plwidgetdefID;
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg);
			}
			resultSet = iSelectStoreentIDFromPlwidgetdefStmt.executeQuery();
			if (resultSet.next()) {
				// getInt is autoboxed, and by the JDBC rules a SQL NULL reads as 0. The method
				// returns null only when no row matches the id.
				storeentID = resultSet.getInt("STOREENT_ID");
			}
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
		} finally {
			try {
				if (resultSet != null)
					resultSet.close();
			} catch (SQLException e) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "storeentID="+storeentID);
		}

		return storeentID;
	}

	/**
	 * check if the PLWIDGETDEF_ID belongs to the store or one of its related stores.
	 * 
	 * @param plwidgetdefID
	 * @param storeID
	 * @return boolean
	 * @throws DataLoadException
	 */
	protected boolean isPlwidgetdefIDValid(String plwidgetdefID, Integer storeID) throws DataLoadException {
		final String METHODNAME = "isPlwidgetdefIDValid";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "plwidgetdefID=" + plwidgetdefID + "; storeID=" + storeID);
		}

		// Valid only when the owning store is the given store or appears in its related view
		// stores. Unlike the id lookup there is no store 0 fallback, so a widget owned by store 0
		// passes only if store 0 is listed as related.
		boolean valid = false;
		Integer storeentID = getStoreentIDByPlwidgetdefIDFromPlwidgetdef(plwidgetdefID);
		if (storeentID != null ) {
			// Integer.equals compares values, so two separately boxed ids such as 10101 and 10101
			// still match.
			if(storeentID.equals(storeID)) {
				valid = true;
			} else {
				List <String>storeIDList = getRelatedStoreIDByStoreIDFromStorerel(storeID, "com.ibm.commerce.view");
				for(int i=0;i<storeIDList.size() && !valid;i++) {
					// The related ids arrive as text and are parsed back to Integer so that they
					// compare by value with the owning store. For example, "10001" matches an
					// owner of 10001.
					Integer stID = Integer.valueOf(storeIDList.get(i));
					if(stID.equals(storeentID)) {
						valid = true;
					}
				}
				
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "valid=" + valid);
		}

		return valid;
	}

	/**
	 * Gets the PLPAGE_ID in PLPAGE table for the admin name.
	 * 
	 * @param name
	 * @param storeID
	 * @return String
	 * @throws DataLoadException
	 */
	protected String getPlpageIDByAdminNameAndStoreIDFromPlpage(String name, Integer storeID) throws DataLoadException {
		final String METHODNAME = "getPlpageIDByAdminNameAndStoreIDFromPlpage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "name=" + name);
		}

		if (iSelectPlpageIDFromPlpageStmt == null) {
			iSelectPlpageIDFromPlpageStmt = new DBPreparedStatement(SQL_SELECT_PLPAGE_ID_FROM_PLPAGE);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Prepared statement \"" + SQL_SELECT_PLPAGE_ID_FROM_PLPAGE + "\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}

		// storeID must be non-null because it is unboxed for setInt. The first query uses the
		// caller's store.
		iSelectPlpageIDFromPlpageStmt.setString(1, name);
		iSelectPlpageIDFromPlpageStmt.setInt(2,storeID.intValue());
		String plpageID = null;
		ResultSet resultSet = null;
		try {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Parameter markers: ");
				msg.append("ADMINNAME=" + name);
				msg.append(";STOREENT_ID=" + storeID);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
			resultSet = iSelectPlpageIDFromPlpageStmt.executeQuery();
			if (resultSet.next()) {
				// PLPAGE_ID is read as an int and returned as text.
				plpageID = String.valueOf(resultSet.getInt("PLPAGE_ID"));
			} else {
				// Retries the related view stores in sequence order with the related id bound as
				// text. There is no store 0 fallback here, so an admin name absent from all of
				// them gives null.
				boolean found = false;
				List <String>storeIDList = getRelatedStoreIDByStoreIDFromStorerel(storeID, "com.ibm.commerce.view");
				for(int i=0;i<storeIDList.size() && !found;i++) {
					String stID = storeIDList.get(i);
					iSelectPlpageIDFromPlpageStmt.setString(1, name);
					iSelectPlpageIDFromPlpageStmt.setString(2, stID);
					resultSet = iSelectPlpageIDFromPlpageStmt.executeQuery();
					if (resultSet.next()) {
						plpageID = String.valueOf(resultSet.getInt("PLPAGE_ID"));
						found = true;
					}
				}
			}			
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
		} finally {
			try {
				if (resultSet != null)
					resultSet.close();
			} catch (SQLException e) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "plpageID=" + plpageID);
		}

		return plpageID;
	}

	/**
	 * Gets the columns in PLPAGE table for the PLPAGE ID.
	 * 
	 * @param plpageId
	 * @return Map
	 * @throws DataLoadException
	 */
	protected Map<String, Object> getColumnsByPlpageIDFromPlpage(String plpageId) throws DataLoadException {
		final String METHODNAME = "getColumnsByPlpageIDFromPlpage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "plpageId=" + plpageId);
		}
	
		Map<String, Object> plpageMap = null;
	
		// A null page id returns a null map without querying.
		if (plpageId != null) {
	
			// Each PLPAGE_ID is queried at most once per mediator. Later calls from any PLPAGE
			// getter return the cached map.
			plpageMap = iPlPageMap.get(plpageId);
			if (plpageMap == null) {
				// The empty map is cached before the query runs. A page id with no row therefore
				// stays cached as an empty map and is never queried again.
				plpageMap = new HashMap<String, Object>();
				iPlPageMap.put(plpageId, plpageMap);
	
				if (iSelectColumnsFromPlpageStmt == null) {
					iSelectColumnsFromPlpageStmt = new DBPreparedStatement(SQL_SELECT_COLUMNS_FROM_PLPAGE);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						StringBuffer msg = new StringBuffer("Prepared statement \"" + SQL_SELECT_COLUMNS_FROM_PLPAGE + "\"");
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
					}
				}
	
				iSelectColumnsFromPlpageStmt.setString(1, plpageId);
				String adminName = null;
				String storeId = null;
				// These defaults of 1 are never stored; when no row is found the map stays empty
				// and each flag getter applies its own default of 1.
				int deletable = 1;
				int adminNameEditable = 1;
				int urlConfigurable = 1;
				
				ResultSet resultSet = null;
				try {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						StringBuffer msg = new StringBuffer();
						msg.append("Parameter markers: ");
						msg.append("PLPAGE_ID=" + plpageId);
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
					}
	
					resultSet = iSelectColumnsFromPlpageStmt.executeQuery();
					if (resultSet.next()) {
						adminName = resultSet.getString("ADMINNAME");
						// STOREENT_ID is kept as text. getStoreIDByPlpageIDFromPlpage parses it
						// back to Integer.
						storeId = resultSet.getString("STOREENT_ID");
						deletable = resultSet.getInt("DELETABLE");
						adminNameEditable = resultSet.getInt("ADMINNAMEEDITABLE");
						urlConfigurable = resultSet.getInt("URLCONFIGURABLE");
						
						plpageMap.put("ADMINNAME", adminName);
						plpageMap.put("STOREENT_ID", storeId);
						// The three flags are stored as boxed Integer values, which the flag
						// getters cast back and unbox.
						plpageMap.put("DELETABLE", deletable);
						plpageMap.put("ADMINNAMEEDITABLE", adminNameEditable);
						plpageMap.put("URLCONFIGURABLE", urlConfigurable);
	
					}
				} catch (SQLException e) {
					throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
				} finally {
					try {
						if (resultSet != null)
							resultSet.close();
					} catch (SQLException e) {
						throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
					}
				}
			}
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "plpageMap=" + plpageMap);
		}
	
		return plpageMap;
	}

	/**
	 * Gets the STOREENT_ID in PLPAGE table for the PLPAGE ID.
	 * 
	 * @param plpageId
	 * @return Integer
	 * @throws DataLoadException
	 */
	protected Integer getStoreIDByPlpageIDFromPlpage(String plpageId) throws DataLoadException {
		final String METHODNAME = "getStoreIDByPlpageIDFromPlpage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "plpageId=" + plpageId);
		}

		Integer storeID = null;

		Map<String, Object> plpageMap = getColumnsByPlpageIDFromPlpage(plpageId);
		// The cached text is parsed, for example "10101" becomes 10101. A null page id, or a page
		// whose row has no store, returns null.
		if (plpageMap != null && plpageMap.get("STOREENT_ID") != null) {
			// For an id with no PLPAGE row, the cached map is empty and null is returned.
			storeID = Integer.valueOf((String)plpageMap.get("STOREENT_ID"));
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "storeID=" + storeID);
		}

		return storeID;
	}
	
	/**
	 * Gets the ADMINNAME in PLPAGE table for the PLPAGE ID.
	 * 
	 * @param plpageId
	 * @return String
	 * @throws DataLoadException
	 */
	protected String getAdminNameByPlpageIDFromPlpage(String plpageId) throws DataLoadException {
		final String METHODNAME = "getAdminNameByPlpageIDFromPlpage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "plpageId=" + plpageId);
		}

		String adminName = null;
		// Shares the cached row with the other PLPAGE getters, so only the first of them called
		// for a page id runs the query.
		Map<String, Object> plpageMap = getColumnsByPlpageIDFromPlpage(plpageId);
		// A page id with no row yields an empty map, and therefore a null admin name.
		if (plpageMap != null) {
			adminName = (String)plpageMap.get("ADMINNAME");
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "adminName=" + adminName);
		}

		return adminName;
	}
	
	/**
	 * Gets the DELETABLE in PLPAGE table for the PLPAGE ID.
	 * 
	 * @param plpageId
	 * @return int
	 * @throws DataLoadException
	 */
	protected int getDeleteableByPlpageIDFromPlpage(String plpageId) throws DataLoadException {
		final String METHODNAME = "getDeleteableByPlpageIDFromPlpage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "plpageId=" + plpageId);
		}

		int deletable = 1;
		// Uses the same cached row; the default of 1 stands whenever no DELETABLE value is cached.
		Map<String, Object> plpageMap = getColumnsByPlpageIDFromPlpage(plpageId);
		if (plpageMap != null && plpageMap.get("DELETABLE") != null) {
			// The flag is unboxed from the cache. The default of 1 applies when plpageId is null
			// or the page row was not found.
			deletable= ((Integer)plpageMap.get("DELETABLE")).intValue();
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "deletable=" + deletable);
		}

		return deletable;
	}

	/**
	 * Gets the ADMINNAMEEDITABLE in PLPAGE table for the PLPAGE ID.
	 * 
	 * @param plpageId
	 * @return int
	 * @throws DataLoadException
	 */
	protected int getAdminNameEditableByPlpageIDFromPlpage(String plpageId) throws DataLoadException {
		final String METHODNAME = "getAdminNameEditableByPlpageIDFromPlpage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "plpageId=" + plpageId);
		}

		int adminNameEditable = 1;
		Map<String, Object> plpageMap = getColumnsByPlpageIDFromPlpage(plpageId);
		// Returns 1 when the page id is null, the row is missing, or no flag was cached. Otherwise
		// the stored flag is unboxed.
		if (plpageMap != null && plpageMap.get("ADMINNAMEEDITABLE") != null) {
			adminNameEditable = ((Integer)plpageMap.get("ADMINNAMEEDITABLE")).intValue();
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "adminNameEditable=" + adminNameEditable);
		}

		return adminNameEditable;
	}

	/**
	 * Gets the URLCONFIGURABLE in PLPAGE table for the PLPAGE ID.
	 * 
	 * @param plpageId
	 * @return int
	 * @throws DataLoadException
	 */
	protected int getURLConfigurableByPlpageIDFromPlpage(String plpageId) throws DataLoadException {
		final String METHODNAME = "getURLConfigurableByPlpageIDFromPlpage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "plpageId=" + plpageId);
		}

		int urlConfigurable = 1;
		Map<String, Object> plpageMap = getColumnsByPlpageIDFromPlpage(plpageId);
		// Same rule as the other flag getters: the cached URLCONFIGURABLE value if present,
		// otherwise 1.
		if (plpageMap != null && plpageMap.get("URLCONFIGURABLE") != null) {
			urlConfigurable = ((Integer)plpageMap.get("URLCONFIGURABLE")).intValue();
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "urlConfigurable=" + urlConfigurable);
		}

		return urlConfigurable;
	}

	/**
	 * Checks if the specified PAGELAYOUTTYPE exists
	 * 
	 * @param pagelayoutType
	 * @return boolean
	 * @throws DataLoadException
	 */
	protected boolean doesPagelayoutTypeExist(String pagelayoutType) throws DataLoadException {
		final String METHODNAME = "doesPagelayoutTypeExist";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "pagelayoutType=" + pagelayoutType);
		}

		if (iSelectIsstaticFromPagelayouttypeStmt == null) {
			iSelectIsstaticFromPagelayouttypeStmt = new DBPreparedStatement(SQL_SELECT_ISSTATIC_FROM_PAGELAYOUTTYPE);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Prepared statement \"" + SQL_SELECT_ISSTATIC_FROM_PAGELAYOUTTYPE + "\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}

		// The layout type id is bound as text. Only the existence of a row matters; the ISSTATIC
		// value selected is never read.
		iSelectIsstaticFromPagelayouttypeStmt.setString(1, pagelayoutType);
		boolean exists = false;
		ResultSet resultSet = null;
		try {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer();
				msg.append("Parameter markers: ");
				msg.append("PAGELAYOUTTYPE_ID=" + pagelayoutType);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}

			resultSet = iSelectIsstaticFromPagelayouttypeStmt.executeQuery();
			if (resultSet.next()) {
				exists = true;
			}
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
		} finally {
			try {
				if (resultSet != null)
					resultSet.close();
			} catch (SQLException e) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "exists=" + exists);
		}

		return exists;

	}

	/**
	 * Gets the EMSPOT_ID in EMSPOT table for the EMSName.
	 * 
	 * @param emsName
	 * @param storeID
	 * @return String
	 * @throws DataLoadException
	 */
	protected String getEmsIdByNameAndStoreIdFromEmspot(String emsName, Integer storeID) throws DataLoadException {
		final String METHODNAME = "getEmsIdByNameAndStoreIdFromEmspot";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "emsName=" + emsName + "; storeID=" + storeID);
		}

		if (iSelectEmspotIDFromEmspotStmt == null) {
			iSelectEmspotIDFromEmspotStmt = new DBPreparedStatement(SQL_SELECT_EMSPOT_ID_FROM_EMSPOT);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Prepared statement \"" + SQL_SELECT_EMSPOT_ID_FROM_EMSPOT + "\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}

		// storeID must be non-null because toString is called on it. The spot name and store id
		// are both bound as text.
		iSelectEmspotIDFromEmspotStmt.setString(1, emsName);
		iSelectEmspotIDFromEmspotStmt.setString(2, storeID.toString());
		String emsID = null;
		ResultSet resultSet = null;
		try {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Parameter markers: ");
				msg.append("NAME=" + emsName);
				msg.append("; STOREENT_ID=" + storeID);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
			resultSet = iSelectEmspotIDFromEmspotStmt.executeQuery();
			if (resultSet.next()) {
				// EMSPOT_ID is returned as the column's text, not through a long conversion as in
				// the catalog lookups.
				emsID = resultSet.getString("EMSPOT_ID");
			} else {
				// When the given store has no spot of that name, the related view stores are tried
				// in sequence order. There is no store 0 fallback, so no match anywhere returns
				// null.
				boolean found = false;
				List<String> storeIDList = getRelatedStoreIDByStoreIDFromStorerel(storeID, "com.ibm.commerce.view");
				for(int i=0;i<storeIDList.size() && !found;i++) {
					String stID = storeIDList.get(i);
					iSelectEmspotIDFromEmspotStmt.setString(1, emsName);
					iSelectEmspotIDFromEmspotStmt.setString(2, stID);
					resultSet = iSelectEmspotIDFromEmspotStmt.executeQuery();
					if (resultSet.next()) {
						emsID = resultSet.getString("EMSPOT_ID");
						found = true;
					}
				}
			}
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
		} finally {
			try {
				if (resultSet != null)
					resultSet.close();
			} catch (SQLException e) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, emsID);
		}

		return emsID;
	}
	
	/**
	 * Get the UIDISPLAYABLE from EMSPOT table for the EMSPOT_ID.
	 * 
	 * @param emsID
	 * @return String
	 * @throws DataLoadException
	 */
	protected String getUidisplayableFromEmspotByEmspotID(String emsID) throws DataLoadException {
		final String METHODNAME = "getUidisplayableFromEmspotByEmspotID";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "emsID=" + emsID);
		}

		if (iSelectUIDisplayFromEmspotStmt == null) {
			iSelectUIDisplayFromEmspotStmt = new DBPreparedStatement(SQL_SELECT_UIDISPLAYABLE_FROM_EMSPOT);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Prepared statement \"" + SQL_SELECT_UIDISPLAYABLE_FROM_EMSPOT + "\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}

		// The spot id is bound as text.
		iSelectUIDisplayFromEmspotStmt.setString(1, emsID);
		String uidisplayable = null;
		ResultSet resultSet = null;
		try {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer();
				msg.append("Parameter markers: ");
				msg.append("EMSPOT_ID" + "=" + emsID);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
			resultSet = iSelectUIDisplayFromEmspotStmt.executeQuery();
			if (resultSet.next()) {
				// The column's text is returned; null is returned when no spot has that id or when
				// the column itself is null.
				uidisplayable = resultSet.getString("UIDISPLAYABLE");
			}
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
		} finally {
			try {
				if (resultSet != null)
					resultSet.close();
			} catch (SQLException e) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, uidisplayable);
		}

		return uidisplayable;
	}

	
	/**
	 * Gets the DMACTIVITY_ID in DMELEMENT table for the NAME/VALUE in DMELEMENTNVP table.
	 * 
	 * @param name
	 * @param value
	 * @return List<String>
	 * @throws DataLoadException
	 */
	protected List<String> getDmActivityIDByNVPFromDmelement(String name, String value) throws DataLoadException {
		final String METHODNAME = "getDmActivityIDByNVPFromDmelement";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "name=" + name);
		}

		if (iSelectDmactivityIDFromDmelementStmt == null) {
			iSelectDmactivityIDFromDmelementStmt = new DBPreparedStatement(SQL_SELECT_DMACTIVITY_ID_FROM_DMELEMENT);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Prepared statement \"" + SQL_SELECT_DMACTIVITY_ID_FROM_DMELEMENT + "\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}

		// The name and value are bound to the subquery on DMELEMENTNVP. Activities are found
		// through the elements whose name-value pairs match.
		iSelectDmactivityIDFromDmelementStmt.setString(1, name);
		iSelectDmactivityIDFromDmelementStmt.setString(2, value);
		List<String> dmActivityIDList = new ArrayList<String>();
		ResultSet resultSet = null;
		try {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Parameter markers: ");
				msg.append("NAME=" + name);
				msg.append("VALUE=" + value);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
			resultSet = iSelectDmactivityIDFromDmelementStmt.executeQuery();
			// Every matching DMELEMENT row adds its activity, so an activity with two matching
			// elements appears twice. The list is empty, never null, when nothing matches, and its
			// order is not fixed since the SQL has no ORDER BY.
			while (resultSet.next()) {
				dmActivityIDList.add(String.valueOf(resultSet.getInt("DMACTIVITY_ID")));
			}
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
		} finally {
			try {
				if (resultSet != null)
					resultSet.close();
			} catch (SQLException e) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, dmActivityIDList);
		}

		return dmActivityIDList;
	}

	/**
	 * Gets DMElementIDs from the DMACTIVITY_ID in DMELEMENT table 
	 * 
	 * @param dmActivityId
	 * @return List <String>
	 * @throws DataLoadException
	 */
	protected List <String>getDmElementIDsByDmActivityIDFromDmelement(String dmActivityId) throws DataLoadException {
		final String METHODNAME = "getDmElementIDsByDmActivityIDFromDmelement";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "dmActivityId=" + dmActivityId);
		}

		if (iSelectDmelementIDFromDmelementStmt == null) {
			iSelectDmelementIDFromDmelementStmt = new DBPreparedStatement(SQL_SELECT_DMELEMENT_ID_FROM_DMELEMENT);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Prepared statement \"" + SQL_SELECT_DMELEMENT_ID_FROM_DMELEMENT + "\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}

		// The activity id is bound as text. deleteDMELEMENT relies on this list to find each
		// element to remove.
		iSelectDmelementIDFromDmelementStmt.setString(1, dmActivityId);
		List<String> dmElemenIDList = new ArrayList<String>();

		ResultSet resultSet = null;
		try {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer();
				msg.append("Parameter markers: ");
				msg.append("DMACTIVITY_ID" + "=" + dmActivityId);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}

			resultSet = iSelectDmelementIDFromDmelementStmt.executeQuery();
			// Every element of the activity is collected as text; an activity without elements
			// gives an empty list.
			while (resultSet.next()) {
				dmElemenIDList.add(String.valueOf(resultSet.getInt("DMELEMENT_ID")));
			}
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
		} finally {
			try {
				if (resultSet != null)
					resultSet.close();
			} catch (SQLException e) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "dmElementList=" + dmElemenIDList);
		}

		return dmElemenIDList;
	}

	/**
	 * Gets PLLOCATION_ID, PAGELAYOUT_ID and GROUPNUMBER from the DMACTIVITY_ID in PLLOCATION table.
	 * @param dmActivityId
	 * @return Map
	 * @throws DataLoadException
	 */
	protected Map<String, Object>getColumnsByDmActivityIDFromPllocation(String dmActivityId) throws DataLoadException{
        final String METHODNAME = "getColumnsByDmActivityIDFromPllocation";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "dmActivityId=" + dmActivityId);
        }

		Map<String, Object> pllocationMap = null;
		// A null activity id returns null. Otherwise the PLLOCATION columns are cached per
		// DMACTIVITY_ID, just as PLPAGE rows are cached per page id.
		if (dmActivityId != null) {
			
			pllocationMap = iPllocationMap.get(dmActivityId);
			if (pllocationMap == null) {
				// The empty map is cached before the query, so an activity with no PLLOCATION row
				// is never queried again. updatePllocationMap and clearPllocationMap later edit
				// this same map instance.
				pllocationMap = new HashMap<String, Object>();
				iPllocationMap.put(dmActivityId, pllocationMap);
				
				if (iSelectColumnsFromPllocationStmt == null) {
					iSelectColumnsFromPllocationStmt = new DBPreparedStatement(SQL_SELECT_COLUMNS_FROM_PLLOCATION);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						StringBuffer msg = new StringBuffer("Prepared statement \"" + SQL_SELECT_COLUMNS_FROM_PLLOCATION + "\"");
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
					}
				}
	
				iSelectColumnsFromPllocationStmt.setString(1, dmActivityId);
				String pllocationID = null;
				String pagelayoutID = null;
				String groupNumber = null;
				ResultSet resultSet = null;
				try {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						StringBuffer msg = new StringBuffer();
						msg.append("Parameter markers: ");
						msg.append("DMACTIVITY_ID=" + dmActivityId);
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
					}
	
					resultSet = iSelectColumnsFromPllocationStmt.executeQuery();
					// Only the first row is read. All three columns are kept as text under their
					// column names.
					if (resultSet.next()) {
						pllocationID = resultSet.getString("PLLOCATION_ID");
						pagelayoutID = resultSet.getString("PAGELAYOUT_ID");
						groupNumber = resultSet.getString("GROUPNUMBER");
						
						pllocationMap.put("PLLOCATION_ID", pllocationID);
						pllocationMap.put("PAGELAYOUT_ID", pagelayoutID);
						pllocationMap.put("GROUPNUMBER", groupNumber);
	
					}
				} catch (SQLException e) {
					throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
				} finally {
					try {
						if (resultSet != null)
							resultSet.close();
					} catch (SQLException e) {
						throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
					}
				}
			}
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "pllocationMap=" + pllocationMap);
		}

	    return pllocationMap;
	}

	/**
	 * Gets PLLOCATION_ID from the PllocationMap.
	 * @param dmActivityId
	 * @return String
	 * @throws DataLoadException
	 */
	protected String getPllocationIDByDmActivityIDFromPllocation(String dmActivityId) throws DataLoadException{
        final String METHODNAME = "getPllocationIDByDmActivityIDFromPllocation";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "dmActivityId=" + dmActivityId);
        }

        String pllocationID = null;
		// Reads from the shared cache, querying only on the first call for this activity. The
		// result is null when the activity has no location row or its entry was cleared.
		Map <String, Object> pllocationMap = getColumnsByDmActivityIDFromPllocation(dmActivityId);
		if (pllocationMap != null) {
			pllocationID = (String) pllocationMap.get("PLLOCATION_ID");
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "pllocationID=" + pllocationID);
		}

	    return pllocationID;
	}
	
	/**
	 * Gets PAGELAYOUT_ID from the PllocationMap.
	 * @param dmActivityId
	 * @return String
	 * @throws DataLoadException
	 */
	protected String getPagelayoutIDByDmActivityIDFromPllocation(String dmActivityId) throws DataLoadException{
        final String METHODNAME = "getPagelayoutIDByDmActivityIDFromPllocation";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "dmActivityId=" + dmActivityId);
        }

        String pagelayoutID = null;
		// Same cached row as the location id. The result is null when no PAGELAYOUT_ID is cached
		// for the activity.
		Map <String, Object> pllocationMap = getColumnsByDmActivityIDFromPllocation(dmActivityId);
		if (pllocationMap != null) {
			pagelayoutID = (String) pllocationMap.get("PAGELAYOUT_ID");
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "pagelayoutID=" + pagelayoutID);
		}

	    return pagelayoutID;
	}
	
	/**
	 * Gets GROUPNUMBER from the PllocationMap.
	 * @param dmActivityId
	 * @return String
	 * @throws DataLoadException
	 */
	protected String getGroupNumberByDmActivityIDFromPllocation(String dmActivityId) throws DataLoadException{
        final String METHODNAME = "getGroupNumberByDmActivityIDFromPllocation";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "dmActivityId=" + dmActivityId);
        }

        String groupNumber = null;
		// Same cached row. The group number stays in the text form read from the column.
		Map <String, Object> pllocationMap = getColumnsByDmActivityIDFromPllocation(dmActivityId);
		if (pllocationMap != null) {
			groupNumber = (String) pllocationMap.get("GROUPNUMBER");
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "groupNumber=" + groupNumber);
		}

	    return groupNumber;
	}
	
	/**
	 * Gets the NAME in DMACTIVITY table for DMACTIVITY_ID.
	 * 
	 * @param dmActivityID
	 * @param storeID
	 * @return String
	 * @throws DataLoadException
	 */
	public String getNameByDmactivityIdAndStoreIdFromDmactivity(String dmActivityID, String storeID) throws DataLoadException {
		final String METHODNAME = "getNameByDmactivityIdAndStoreIdFromDmactivity";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "dmActivityID=" + dmActivityID);
		}
	
		if (iSelectNameFromDmactivityStmt == null) {
			iSelectNameFromDmactivityStmt = new DBPreparedStatement(SQL_SELECT_NAME_FROM_DMACTIVITY);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Prepared statement \"" + SQL_SELECT_NAME_FROM_DMACTIVITY + "\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}
	
		// Both values are bound as text. Unlike the spot and page lookups, no related store is
		// tried, so an activity belonging to another store yields null.
		iSelectNameFromDmactivityStmt.setString(1, dmActivityID);
		iSelectNameFromDmactivityStmt.setString(2, storeID);
		String name = null;
		ResultSet resultSet = null;
		try {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer();
				msg.append("Parameter markers: ");
				msg.append("DMACTIVITY_ID=" + dmActivityID);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
	
			resultSet = iSelectNameFromDmactivityStmt.executeQuery();
			if (resultSet.next()) {
				// Only the first row's NAME is returned.
				name = resultSet.getString("NAME");
			}
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
		} finally {
			try {
				if (resultSet != null)
					resultSet.close();
			} catch (SQLException e) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
			}
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, name);
		}
	
		return name;
	}

	/**
	 * Gets the RELATEDSTORE_ID in STOREREL table for the STORE_ID.
	 * 
	 * @param storeID
	 * @param streltype
	 * @return List<String>
	 * @throws DataLoadException
	 */
	protected List <String>getRelatedStoreIDByStoreIDFromStorerel(Integer storeID, String streltype) throws DataLoadException {
		final String METHODNAME = "getRelatedStoreIDByStoreIDFromStorerel";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "storeID=" + storeID + "; streltype=" + streltype);
		}

		if (iSelectRelatedStoreIDFromStorerel == null) {
			iSelectRelatedStoreIDFromStorerel = new DBPreparedStatement(SQL_SELECT_RELATEDSTORE_ID_FROM_STOREREL);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Prepared statement \"" + SQL_SELECT_RELATEDSTORE_ID_FROM_STOREREL + "\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}

		// storeID must be non-null because it is unboxed for setInt. The relationship type string
		// picks which kind of related store is returned.
		iSelectRelatedStoreIDFromStorerel.setInt(1, storeID.intValue());
		iSelectRelatedStoreIDFromStorerel.setString(2, streltype);
		List <String> storeIDList = new ArrayList<String>();
		ResultSet resultSet = null;
		try {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer();
				msg.append("Parameters markers: ");
				msg.append("STORE_ID=" + storeID);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
			resultSet = iSelectRelatedStoreIDFromStorerel.executeQuery();
			// Ids come back as text in the SQL's sequence order, for example rows (10001, sequence
			// 1) and (10002, sequence 2) give ["10001","10002"]. The fallback lookups rely on this
			// order, since the first match wins. No relation gives an empty list.
			while (resultSet.next()) {
				storeIDList.add(String.valueOf(resultSet.getInt("RELATEDSTORE_ID")));
			}
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
		} finally {
			try {
				if (resultSet != null)
					resultSet.close();
			} catch (SQLException e) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeIDList);
		}

		return storeIDList;
	}

	/**
	 * Gets the MEMBER_ID in STOREENT table for the STOREENT_ID.
	 * 
	 * @param storeID
	 * @return String
	 * @throws DataLoadException
	 */
	protected String getMemberIDByStoreIDFromStoreent(Integer storeID) throws DataLoadException {
		final String METHODNAME = "getMemberIDByStoreIDFromStoreent";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "storeID=" + storeID);
		}

		if (iSelectMemberIdFromStoreentStmt == null) {
			iSelectMemberIdFromStoreentStmt = new DBPreparedStatement(SQL_SELECT_MEMBER_ID_FROM_STOREENT);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer("Prepared statement \"" + SQL_SELECT_MEMBER_ID_FROM_STOREENT + "\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}

		// storeID must be non-null because it is unboxed for setInt.
		iSelectMemberIdFromStoreentStmt.setInt(1, storeID.intValue());
		ResultSet resultSet = null;
		String memberID = null;
		try {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer();
				msg.append("Parameters markers: ");
				msg.append("STORE_ID=" + storeID);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
			resultSet = iSelectMemberIdFromStoreentStmt.executeQuery();
			// The loop keeps the last row's value, so if several rows came back the last one wins.
			// No row leaves the member id null, and resolveIdentifier then searches with a null
			// member.
			while (resultSet.next()) {
				memberID = String.valueOf(resultSet.getLong("MEMBER_ID"));
			}
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
		} finally {
			try {
				if (resultSet != null)
					resultSet.close();
			} catch (SQLException e) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, memberID);
		}

		return memberID;
	}

	/**
	 * Updates the PLLOCATION_ID, PAGELAYOUT_ID and GROUPNUMBER in the PllocationMap.
	 * @param dmActivityID (key)
	 * @param pllocationID
	 * @param pagelayoutID
	 * @param groupNumber
	 */
	protected void updatePllocationMap(String dmActivityID, String pllocationID, String pagelayoutID, String groupNumber){
        final String METHODNAME = "updatePllocationMap";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "dmActivityID=" + dmActivityID);
        }

		
		// Creates the cache entry if absent, then overwrites all three values. Later getters for
		// this activity return these values instead of querying PLLOCATION.
		Map <String, Object>pllocationMap = iPllocationMap.get(dmActivityID);
		if (pllocationMap == null) {
			pllocationMap = new HashMap<String, Object>();
			iPllocationMap.put(dmActivityID, pllocationMap);
		}
		pllocationMap.put("PLLOCATION_ID", pllocationID);
		pllocationMap.put("PAGELAYOUT_ID", pagelayoutID);
		pllocationMap.put("GROUPNUMBER", groupNumber);
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "pllocationMap=" + pllocationMap);
		}
	}
	
	/**
	 * Clear the PLLOCATION_ID, PAGELAYOUT_ID and GROUPNUMBER in the PllocationMap.
	 * 
	 * @param dmActivityID
	 */
	protected void clearPllocationMap(String dmActivityID){
        final String METHODNAME = "clearPllocationMap";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "dmActivityID=" + dmActivityID);
        }
		
		Map <String, Object>pllocationMap = null;
	
		// Empties the existing entry but keeps it in the cache, so later lookups for the activity
		// find an empty map and return null without a query. The put stores the same instance
		// again. An activity with no entry is left untouched, so a later lookup will still query
		// the database.
		pllocationMap = iPllocationMap.get(dmActivityID);
		if (pllocationMap != null) {
			pllocationMap.clear();
			iPllocationMap.put(dmActivityID, pllocationMap);
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "pllocationMap=" + pllocationMap);
		}
	}
	
	/**
	 * Marks the DMELEMENT records of the DMACTIVITY_ID for deletion.
	 * 
	 * @param dmactivityID
	 * @return TableDataObject, the last DMELEMENT marked
	 * @throws DataLoadException
	 */
	protected TableDataObject deleteDMELEMENT(String dmactivityID) throws DataLoadException {
        final String METHODNAME = "deleteDMELEMENT";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "dmactivityID=" + dmactivityID);
        }

        TableDataObject dmelementDO = null;
        // Each element id is looked up by primary key, marked with op mode 'D' and queued in the
        // physical objects. The last element marked is returned, and null is returned when the
        // activity has no elements.
        List <String>dmElementIDList = getDmElementIDsByDmActivityIDFromDmelement(dmactivityID);
        for(String dmElementID : dmElementIDList) {
        	Map primaryKeyData = new HashMap(1);
        	primaryKeyData.put("DMELEMENT_ID",dmElementID);
        	dmelementDO = TableDataObject.findByPrimaryKey("DMELEMENT",primaryKeyData);
            dmelementDO.setOpMode('D');
            getPhysicalObjects().add(dmelementDO);
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                StringBuffer msg = new StringBuffer("Table DMELEMENT:");
                msg.append("dmelementDO.getOpMode() = " + dmelementDO.getOpMode() + "; ");
                msg.append("DMELEMENT_ID" + "=" + dmelementDO.getColumnValue("DMELEMENT_ID") + "; ");
                msg.append("DMACTIVITY_ID" + "=" + dmelementDO.getColumnValue("DMACTIVITY_ID") + "; ");
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, dmelementDO);
        }

        return dmelementDO;
	}

	/**
	 * Marks the EMSPOT record with the EMSPOT_ID for deletion.
	 * 
	 * @param inESpotID
	 * @return TableDataObject
	 * @throws DataLoadException
	 */
	protected TableDataObject deleteEMSPOT(String inESpotID) throws DataLoadException {
        final String METHODNAME = "deleteEMSPOT";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "inESpotID=" + inESpotID);
        }

        TableDataObject emspotDO =null;
        // A null id marks nothing and returns null. An id with no EMSPOT row also returns null.
        if (inESpotID != null) {
            // Get the existing record from table EMSPOT using EMSPOT_ID
            Map primaryKeyValueMap = new HashMap(1);
            primaryKeyValueMap.put("EMSPOT_ID",
            		inESpotID);
            emspotDO = TableDataObject.findByPrimaryKey("EMSPOT", primaryKeyValueMap);
    
            // Mark records for deletion
            if (emspotDO != null) {
	    		emspotDO.setOpMode('D');
	    		getPhysicalObjects().add(emspotDO);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, emspotDO);
        }

		return emspotDO;
	}

	/**
	 * Delete records in PLLOCATION table and cleanup PllocationMap
	 * 
	 * @param dmActivityID
	 * @return TableDataObject
	 * @throws DataLoadException
	 */
	protected TableDataObject deletePLLOCATION(String dmActivityID) throws DataLoadException {
        final String METHODNAME = "deletePLLOCATION";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "dmActivityID=" + dmActivityID);
        }

	    TableDataObject pllocationDO = null; 
        // The location id comes from the cache, or from one query on first use. When a row is
        // found it is marked 'D' and queued. The activity's cache entry is then cleared whether or
        // not a location was found, so later location getters return null.
        String pllocationID = getPllocationIDByDmActivityIDFromPllocation(dmActivityID);
        if (pllocationID != null) {
            Map primaryKeyValueMap = new HashMap(1);
            primaryKeyValueMap.put("PLLOCATION_ID", pllocationID);
        	pllocationDO = TableDataObject.findByPrimaryKey("PLLOCATION", primaryKeyValueMap);
            if (pllocationDO != null) {
	            pllocationDO.setOpMode('D');
	    		getPhysicalObjects().add(pllocationDO);
            }
        } 
		//clear Pllocation Map
		clearPllocationMap(dmActivityID);

		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

	    return pllocationDO;
	}

	/**
	 * Marks the DMACTIVITY record with the DMACTIVITY_ID for deletion.
	 * 
	 * @param dmActivityID
	 * @return TableDataObject
	 * @throws DataLoadException
	 */
	protected TableDataObject deleteDMACTIVITY(String dmActivityID) throws DataLoadException {
        final String METHODNAME = "deleteDMACTIVITY";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "dmActivityID=" + dmActivityID);
        }

	    TableDataObject dmActivityDO = null; 
        	// The record is found by primary key on DMACTIVITY_ID. A missing record adds nothing
        	// and returns null.
        	Map primaryKeyValueMap = new HashMap(1);
        	primaryKeyValueMap.put("DMACTIVITY_ID", dmActivityID);
        	dmActivityDO = TableDataObject.findByPrimaryKey("DMACTIVITY", primaryKeyValueMap);
            if (dmActivityDO != null) {
            	dmActivityDO.setOpMode('D');
	    		getPhysicalObjects().add(dmActivityDO);
            }
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

	    return dmActivityDO;
	}
		
	protected Integer getStoreID() {
		// Falls back to the context store on each call while the field is null. Passing null to
		// setStoreID restores the context default.
		if (iStoreId == null) {
			iStoreId = getContextStoreID();
		}
		return iStoreId;
	}

	protected void setStoreID(Integer storeId) {
		iStoreId = storeId;
	}
	
	/**
	 * Text form: the value is validated and parsed by integerValueOf, for example "10101" becomes
	 * 10101, and null clears the override.
	 */
	protected void setStoreID(String storeId) throws DataLoadException{
		iStoreId = integerValueOf(storeId,"storeId");
	}

	protected String getOwnerID() {
		// Same rule as getStoreID: the context owner is used until setOwnerID gives a non-null
		// value.
		if (iOwnerId == null) {
			iOwnerId = getContextOwnerID();
		}
		return iOwnerId;
	}

	protected void setOwnerID(String ownerId) {
		iOwnerId = ownerId;
	}

	protected Integer getLanguageID() {
		// Starts as the value init passes to setLanguageID. The context language is used again
		// only if the field is set to null.
		if (iLanguageId == null) {
			iLanguageId = getContextLanguageID();
		}
		return iLanguageId;
	}

	protected void setLanguageID(Integer languageId) {
		iLanguageId = languageId;
	}

	protected String getCatalogID() {
		// The context catalog is used while no per-record catalog is set.
		if (iCatalogId == null) {
			iCatalogId = getContextCatalogID();
		}
		return iCatalogId;
	}

	protected void setCatalogID(String catalogId) {
		iCatalogId = catalogId;
	}

	protected Integer getContextLanguageID() {
		// Returns the value init resolved. It is null if init has not run, or if no source
		// provided a language.
		return iCtxLanguageId;
	}

	protected String getContextOwnerID() {
		return iCtxOwnerId;
	}

	protected Integer getContextStoreID() {
		return iCtxStoreId;
	}

	protected String getContextCatalogID() {
		return iCtxCatalogId;
	}
	
	/**
	 * Convert boolean value into short value.
	 * 
	 * @param isTrue
	 * @return Short
	 * @throws DataLoadException
	 */
	protected Short resolveBoolean(boolean isTrue) throws DataLoadException {
		// Autoboxed: true gives 1 and false gives 0.
		Short booleanValue = 0;
		if (isTrue) {
			booleanValue = 1;
		}
		return booleanValue;
	}

	/**
	 * Convert string value into boolean value; only "1" is true.
	 * 
	 * @param isTrueStr
	 * @return boolean
	 * @throws DataLoadException
	 */
	protected boolean resolveBoolean(String isTrueStr) throws DataLoadException {
		boolean isTrue = false;
		// Only the exact text "1" is true. Texts such as "true" or "0" give false, and a null
		// argument throws NullPointerException from equals.
		if (isTrueStr.equals("1")) {
			isTrue = true;
		}
		return isTrue;
	}

	protected int resolveManagingTool(String inManagingToolStr)
			throws DataLoadException {

		// Names are matched ignoring case. Only the second recognised tool name yields 1; the
		// first, any other text and null all give 0.
		int outManagingTool = 0;

		if (inManagingToolStr != null) {
			if (inManagingToolStr
					.equalsIgnoreCase("IBM_MANAGEMENT_CENTER_TOOL")) {
				outManagingTool = 0;
			} else if (inManagingToolStr
					.equalsIgnoreCase("IBM_COMMERCE_INSIGHTS_TOOL")) {
				outManagingTool = 1;
			}

		}

		return outManagingTool;

	}

	protected Integer integerValueOf(String stringValue, String stringName)
			throws DataLoadException {
		// 4 is the integer data type id
		validateColumnValueType(4, stringValue,
				stringName, null);
		// Validation runs before parsing. Null passes through as null, and otherwise the text is
		// parsed, for example "-1" becomes -1.
		return stringValue == null ? null : Integer.valueOf(stringValue);
	}


	protected Map resolveIdsOrNull(String tableName, Map uniqueIndexValueMap,
			boolean bGenerateNewKey) throws DataLoadException {
		// Only the _ERR_CANNOT_RESOLVE_ID failure is turned into a null result. Application
		// exceptions with any other message key are rethrown, and other exception types pass
		// straight through.
		Map ids = null;
		try {
			ids = resolveIds(tableName, uniqueIndexValueMap, bGenerateNewKey);
		} catch (DataLoadApplicationException ex) {
			if (ex.getMessageKey().compareTo("_ERR_CANNOT_RESOLVE_ID") != 0) {
				throw ex;

			}
		}
		return ids;
	}
	

	protected String resolveIdOrNull(String tableName, Map uniqueIndexValueMap,
			boolean bGenerateNewKey) throws DataLoadException {
		// Single-id form of the same rule: an id that cannot be resolved returns null instead of
		// failing, and every other failure propagates.
		String id = null;
		try {
			id = resolveId(tableName, uniqueIndexValueMap, bGenerateNewKey);
		} catch (DataLoadApplicationException ex) {
			if (ex.getMessageKey().compareTo("_ERR_CANNOT_RESOLVE_ID") != 0) {
				throw ex;
			}
		}
		return id;
	}

}
