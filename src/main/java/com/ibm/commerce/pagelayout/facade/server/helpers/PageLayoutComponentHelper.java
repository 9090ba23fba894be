package com.ibm.commerce.pagelayout.facade.server.helpers;

import com.ibm.commerce.catalog.facade.server.exception.CatalogSystemException;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.BaseContextImpl;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.datatypes.LayoutExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.LayoutIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.BusinessObjectMediatorFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeControlBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.pagelayout.facade.datatypes.AttributesType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetNameValuePair;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutSystemException;
import com.ibm.commerce.pagelayout.widgetdefinition.cache.WidgetDefinitionCache;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.search.facade.client.SearchFacadeClient;
import com.ibm.commerce.search.facade.client.SearchTermAssociationException;
import com.ibm.commerce.tools.devtools.flexflow.taglibs.TagHandlerHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * PageLayout component helper.
 * It contains methods which are generic to the page layout component.
 *
 */
public class PageLayoutComponentHelper {

	//Fields
	private final static String ACCESS_PROFILE_IBM_LAYOUT_UPDATE = "IBM_Layout_Update";
	private final static String XPATH_PARAM_PAGELAYOUT_ID = "PAGELAYOUT_ID";
	private final static String XPATH_KEY_PLWIDGET_BY_PAGELAYOUT_ID = "/PLWIDGET[PAGELAYOUT_ID=]";
	public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	//Declarations for tracing and logging
	private static final String CLASSNAME = PageLayoutComponentHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(PageLayoutComponentHelper.class);

	private static final String STORE_REL_TYPE_PAGE_LAYOUT = "com.ibm.commerce.view";
	private static final String PAGE_COMPOSER_STORE_FEATURE = "UseCommerceComposer";
	private static final String USE_SYNONYMS = "UseSynonyms";

	private static final int DEFAULT_MAX_LENGTH = 64;
	/**
	 * The predefined catentry page group names.
	 */
	private static final Set<String>CATENTRY_PAGE_GROUPS =
			Collections.unmodifiableSet(new LinkedHashSet<String>(Arrays.asList(	"Product",
			"Item",
			"Kit",
			"Bundle",
			"DynamicKit",
			"PredDynaKit")));

	/**
	 * Get the store id from the base context.
	 * @return the store id for the current user.
	 */
	public static Integer getStoreId() {
		final String METHODNAME = "getStoreId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		//Variable Declarations
		Integer storeId = null;
		ContextService bcs = ContextServiceFactory.getContextService();
		try {
			// Any failure while finding the context, including a missing context, is logged at
			// FINE and null is returned instead of an exception.
			BaseContext baseContext = (BaseContext) bcs.findContext("com.ibm.commerce.context.base.BaseContext");
			storeId = baseContext.getStoreId();
			if (storeId == null) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"Cannot retrieve store id from bcx.");      //$NON-NLS-1$
				}
			}
		} catch(Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"Exception occurs when retrieving store id from bcx."); //$NON-NLS-1$
			}
		}
		//Log trace exit
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {storeId});
		}
		return storeId;
	}

	/**
	 * Check if the eMarketing spot is required for the given widget.
	 * @param widgetDefinitionUniqueID Unique ID of the widget definition.
	 * @return TRUE if eMarketing spot is required for the given widget.
	 * @throws PageLayoutApplicationException
	 */
	public static boolean requireEMarketingSpot(String widgetDefinitionUniqueID)
			throws PageLayoutApplicationException {
		final String METHODNAME = "requireEMarketingSpot";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, widgetDefinitionUniqueID);
		}
		boolean required = false;

		// The unique id must parse as a long, otherwise NumberFormatException is thrown. A
		// definition missing from the cache gives false.
		WidgetDefinitionType widgetDefinition = WidgetDefinitionCache.getWidgetDefinition(Long.valueOf(widgetDefinitionUniqueID), null, null);
		if (widgetDefinition != null) {
			List widgetProperties = widgetDefinition.getWidgetProperty();
			for (Object object : widgetProperties) {
				WidgetPropertyType widgetProperty = (WidgetPropertyType) object;
				if ("requireEMS".equals(widgetProperty.getName())) {
					String value = widgetProperty.getValue();
					// Only the first requireEMS property whose value is "true" (ignoring case)
					// matters. A requireEMS entry with another value does not stop the scan.
					if ("true".equalsIgnoreCase(value)) {
						required = true;
						break;
					}
				}
			}
		}
		//Log trace exit
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(required) );
		}
		return required;
	}

	/**
	 * Get the widget identifier for the given widget definition.
	 * @param widgetDefinitionUniqueID Unique ID of the widget definition.
	 * @return External identifier of the widget definition.
	 * @throws PageLayoutApplicationException
	 */
	public static String getWidgetIdentifier(String widgetDefinitionUniqueID)
			throws PageLayoutApplicationException {
		final String METHODNAME = "getWidgetIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, widgetDefinitionUniqueID);
		}
		String widgetIdentifier = null;

		WidgetDefinitionType widgetDefinition = WidgetDefinitionCache.getWidgetDefinition(Long.valueOf(widgetDefinitionUniqueID), null, null);
		if (widgetDefinition != null) {
			// Returns null when the definition, its identifier or its external identifier is
			// missing.
			if(widgetDefinition.getWidgetDefinitionIdentifier() !=null && widgetDefinition.getWidgetDefinitionIdentifier().getExternalIdentifier() != null){
				widgetIdentifier = widgetDefinition.getWidgetDefinitionIdentifier().getExternalIdentifier().getIdentifier();
			}
		}
		//Log trace exit
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, widgetIdentifier );
		}
		return widgetIdentifier;
	}

	/**
	 * Get the store id of the given layout.
	 * @param layoutId Unique ID of the layout.
	 * @return The store id of the layout, or null if the layout is not found.
	 */
	public static Integer getStoreIdForLayout(String layoutId) throws DataMediatorException {
		final String METHODNAME = "getStoreIdForLayout()"; //$NON-NLS-1$

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {layoutId});
		}
		Integer storeId = null;
		SelectionCriteria query = new SelectionCriteria();
		query.setXPathKey("/Layout[LayoutIdentifier[(UniqueID=)]]");
		query.setAccessProfile(PageLayoutComponentHelper.ACCESS_PROFILE_IBM_LAYOUT_UPDATE);
		query.setXPathParameter(new RelationalExpression("UniqueID", layoutId));
		PhysicalDataContainer physicalEntites = null;
		physicalEntites =
			DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").
				getPhysicalDataContainer(query);
		// When several layouts match, only the first one's store id is returned. No match returns
		// null.
		if ((physicalEntites.getPhysicalObjects() != null)
			&& (physicalEntites.getPhysicalObjects().size() > 0)) {
			PageLayout aLayout = (PageLayout) physicalEntites.getPhysicalObjects().get(0);
			storeId = aLayout.getStoreentId();
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
		}

		return storeId;
	}

	/**
	 * Get the owner member id of the given store.
	 * @param storeId The store id.
	 * @return The owner member id; the root organization for store 0.
	 */
	public static Long getOwnerIdForStore (Integer storeId) {
		final String METHODNAME = "getOwnerIdForStore()"; //$NON-NLS-1$

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeId});
		}
		Long memberId = null;
		// Store 0 maps to the root organization without a registry lookup.
		if (storeId != null && storeId.intValue() == 0) {
			memberId = PageLayoutServerConstants.ROOT_ORGANIZATION;
		} else {
			// A null store id reaches the registry lookup. Any failure while reading the owner
			// leaves the member id null.
			StoreAccessBean bean = StoreRegistry.singleton().find(storeId);
			try {
				memberId = bean.getOwner();
			} catch (Exception e) {
				LOGGER.logp(Level.FINE,
						CLASSNAME,
						METHODNAME,
						"Exception occurs when retrieving owner id for store.");
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {memberId});
		}

		return memberId;
	}

	public static String formatXMLDateTime(Date date) {
		if (date != null) {
			// Formatting or parsing failures are turned into null, the same result as a null
			// input.
			try{
				return (SDODataTypeHelper.formatXMLDateTime(date));
			} catch (Exception e) {
				return null;
			}
		}
		return null;
	}

	public static Date getXMLDateTime(Object dateObj) {
		if (dateObj != null){
			try{
				return(SDODataTypeHelper.getXMLDateTime(dateObj));
			}catch (Exception e){
				return null;
			}
		}
		return null;
	}

	/**
	 * This method is used to determine if UseCommerceComposer
	 * feature is enabled.
	 * @return a boolean value indicating if the UseCommerceComposer
	 * feature is enabled.
	 */
	public static Boolean isPageComposerFeatureEnabled() {
		return TagHandlerHelper.isFeatureEnabled(PAGE_COMPOSER_STORE_FEATURE);
	}

	/**
	 * This method is used to determine if UseSynonyms feature is enabled.
	 * @return a boolean value indicating if the UseSynonyms feature is enabled.
	 * @throws PageLayoutApplicationException
	 */
	public static Boolean isUseSynonymsEnabled() throws PageLayoutApplicationException{
		return TagHandlerHelper.isFeatureEnabled(USE_SYNONYMS);
	}

	/**
	 * Returns the list of synonyms for the keyword.
	 * @param keyword
	 * @return List<String> - list of synonyms.
	 */
	public static List<String> getSynonyms(String keyword) throws PageLayoutApplicationException{
		final String METHODNAME = "getSynonyms";
		//Log trace entry
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, keyword);
		}
		List<String> synonymsList = null;
		// When synonyms are disabled, null is returned rather than an empty list.
		if(isUseSynonymsEnabled())
		{
			SearchFacadeClient searchFacadeClient = new SearchFacadeClient(null, null);
			boolean accessControlCheckOff = ExecutionContext.getInstance().isAccessControlCheckOff();
			//This turns off the access control check
			ExecutionContext.getInstance().setAccessControlCheckOff(Boolean.TRUE);
			try {
				synonymsList = searchFacadeClient.getSynonyms(keyword, null);
			} catch (SearchTermAssociationException e) {
				// Keeps the client errors of the search exception so callers see the same
				// application errors.
				PageLayoutApplicationException pe = new PageLayoutApplicationException(e.getMessage(), CLASSNAME, METHODNAME, e.getCause());
				pe.addApplicationError(e.getClientErrors());
				throw pe;
			} finally {
				// restore the caller's setting
				ExecutionContext.getInstance().setAccessControlCheckOff(accessControlCheckOff);
			}
		}

		//Log trace exit
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, synonymsList);
		}
		return synonymsList;
	}

	/**
	 * This method appends the time stamp to the end of the input string.
	 * @param astrString The string will be appended by time stamp.
	 * @return The input string with time stamp appended.
	 */
	public static String appendStringWithTimeStamp(String astrString, int anMaxLengthOfString) {
		final String METHODNAME = "appendStringWithTimeStamp"; //$NON-NLS-1$

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {astrString, anMaxLengthOfString});
		}
		// Variable declarations
		String strCurrentTime = String.valueOf(System.currentTimeMillis());
		String strNewString = null;
		// A null or empty input returns the bare timestamp, and the maximum length is never
		// applied to it.
		if (astrString == null || astrString.isEmpty()) {
			strNewString = strCurrentTime;
		} else {
			strNewString = astrString + "-" + strCurrentTime;
			// A non-positive maximum is replaced by 64 before the length check, so callers may
			// pass 0 to mean "use the default".
			if (anMaxLengthOfString < 1) {
				anMaxLengthOfString = DEFAULT_MAX_LENGTH;
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Length of string must be > 0.  Reseting maximum length of string to " + DEFAULT_MAX_LENGTH + ".");
				}
			}
			if (strNewString.length() > anMaxLengthOfString) {
				// Keeps the leading part of the input so that prefix, "-" and timestamp fill
				// exactly the maximum length. Example: a 13-digit millisecond timestamp and a
				// maximum of 64 keep 64 - 13 - 1 = 50 characters of the input. A maximum below the
				// timestamp length plus one gives a negative end index and the substring call
				// throws.
				strNewString = astrString.substring(0, anMaxLengthOfString - strCurrentTime.length()-1) + "-" + strCurrentTime;
			}
		}

		//Log trace exit
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, strNewString);
		}
		return strNewString;
	}

	/**
	 * Utility method to retrieve the emsId value from a page layout widget.
	 * @param aWidgetSDO The page layout widget
	 * @return emsId value
	 */
	public static String getEMarketingSpotUniqueId(PageLayoutWidget aWidgetSDO) {
		String emsId = null;
		List<PageLayoutWidgetNameValuePair> widgetProperties = aWidgetSDO.getPageLayoutWidgetNameValuePairForPageLayoutWidget();
		for (PageLayoutWidgetNameValuePair widgetProperty : widgetProperties) {
			// When several emsId entries exist, the last one in list order wins.
			if ("emsId".equals(widgetProperty.getName())) {
				emsId = widgetProperty.getValue();
			}
			//If we've got an emsName without emsId populated, resolve it by name in all related stores
			if (emsId == null && "emsName".equals(widgetProperty.getName())) {
				String emsName = widgetProperty.getValue();
				String usage   = "MARKETING";
				if (emsName != null) {
					// The name is resolved against the store id from the base context, which may
					// be null when no context is available.
					emsId = MarketingHelper.getEMarketingSpotIdByNameInAllRelatedStores(emsName, usage, PageLayoutComponentHelper.getStoreId());
				}
			}
		}
		return emsId;
	}

	/**
	 * Utility method to map a physical PageLayoutWidgetNameValuePair
	 * to a WidgetPropertyType.
	 * @param widgetNVPPhysicalSDO - PageLayoutWidgetNameValuePair
	 */
	public static WidgetPropertyType buildWidgetPropertyType(PageLayoutWidgetNameValuePair widgetNVPPhysicalSDO)
	{
		final String METHODNAME = "buildWidgetPropertyType";
		LOGGER.entering(CLASSNAME, METHODNAME, widgetNVPPhysicalSDO);

		WidgetPropertyType widgetPropertyType = PageLayoutComponentHelper.getPageLayoutFactory().createWidgetPropertyType();
		widgetPropertyType.setName(widgetNVPPhysicalSDO.getName());
		widgetPropertyType.setValue(widgetNVPPhysicalSDO.getValue());
		widgetPropertyType.setSequenceOrder(widgetNVPPhysicalSDO.getSeq());

		LOGGER.exiting(CLASSNAME, METHODNAME, widgetPropertyType);

		return widgetPropertyType;
	}

	public static PageLayoutFactory getPageLayoutFactory() {
		return PageLayoutFactory.eINSTANCE;
	}

	/**
	 * Utility method to retrieve the emsName value from a page layout widget.
	 * @param aWidgetSDO The page layout widget
	 * @return emsName value
	 */
	public static String getEMarketingSpotName(PageLayoutWidget aWidgetSDO) {
		String emsId = null;
		List<PageLayoutWidgetNameValuePair> widgetProperties = aWidgetSDO.getPageLayoutWidgetNameValuePairForPageLayoutWidget();
		for (PageLayoutWidgetNameValuePair widgetProperty : widgetProperties) {
			// When several emsName entries exist, the last one wins. The local variable holds the
			// name even though it is called emsId.
			if ("emsName".equals(widgetProperty.getName())) {
				emsId = widgetProperty.getValue();
			}
		}
		return emsId;
	}

	/**
	 * A utility method to get the language ids used within this search criteria.
	 * Falls back to the language id of the current context if none are given.
	 * @param searchCriteria   The search criteria object
	 * @return The language ids that are being used by the given search criteria.
	 */
	public static Integer [] getLanguageIds(SelectionCriteria searchCriteria)
	{
		List langIdList=new ArrayList();
		//			The Physical BOM users' specific languages based on context languageId
		Map mapControlParam = searchCriteria.getControlParameters();
		if (mapControlParam!=null)
		{
			List langIdExpression = (List)mapControlParam.
					get("_wcf.dataLanguageIds");
			if (langIdExpression==null || langIdExpression.size()==0){
				//				Do nothing
			}else
			{
				// Reads only the first value of the first expression, which holds a
				// comma-separated list such as "-1,-2" that becomes [-1, -2]. A token that is not
				// an integer throws NumberFormatException.
				String strLangIds=(String)((RelationalExpression)langIdExpression.get(0)).getValues().get(0);
				StringTokenizer stLangId = new StringTokenizer(strLangIds, ",");
				while(stLangId.hasMoreTokens())
				{
					String langId=stLangId.nextToken();
					langIdList.add(Integer.valueOf(langId));
				}
			}
		}
		// With no explicit language ids, the array always holds exactly one element: the context
		// language id. getLanguageId throws rather than returning null.
		if (langIdList.size()==0){
			langIdList.add(PageLayoutComponentHelper.getLanguageId());
		}
		Integer[] langIds=new Integer[langIdList.size()];
		langIds= (Integer[])langIdList.toArray(langIds);
		return langIds;
	}

	/**
	 * This method gets the language id from the globalization context.
	 * @return The language id for the current user.
	 */
	public static Integer getLanguageId() throws PageLayoutSystemException {
		String method_name = "getLanguageId()"; //$NON-NLS-1$
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, method_name);
		}
		Integer languageId = null;
		ContextService bcs = ContextServiceFactory.getContextService();
		try {
			GlobalizationContext context = (GlobalizationContext) bcs.findContext("com.ibm.commerce.context.globalization.GlobalizationContext");
			languageId = context.getLanguageId();
		} catch (Exception e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,"_ERR_EXCEPTION_GETTING_LANGUAGE_ID", new Object[0]);
			}
			throw new PageLayoutSystemException("_ERR_EXCEPTION_GETTING_LANGUAGE_ID", new Object[0], CLASSNAME, method_name);
		}
		if (languageId == null) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,"_ERR_EXCEPTION_GETTING_LANGUAGE_ID", new Object[0]);
			}
			// A missing language id raises CatalogSystemException, while a context failure above
			// raises PageLayoutSystemException.
			throw new CatalogSystemException("_ERR_EXCEPTION_GETTING_LANGUAGE_ID", new Object[0], CLASSNAME, method_name);
		} else {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,method_name
						+", The store ID from the base context "
						+" was retrieved: "+languageId);
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, method_name, languageId);
		}
		return languageId;
	}

	/**
	 * Get Page Layout store path
	 * @return <code>Integer []</code> - The store branch path which is an ordered list of store ids
	 * from the specified store to the root store.
	 * @exception PageLayoutApplicationException There is an error getting the store path.
	 */
	public static Integer[] getPageLayoutStorePath()
			throws PageLayoutApplicationException {
		final String METHODNAME = "getCatalogStorePath()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		//Variable declarations
		Integer[] storePath = null;
		// Obtain the store path from the base context.
		ContextService bcs = ContextServiceFactory.getContextService();

		BaseContextImpl baseContext;
		try {
			// The context is cast to the implementation class because getStorePath is called on it
			// with a relationship type.
			baseContext = (BaseContextImpl) bcs.findContext(BaseContext.class.getName());
			storePath = baseContext.getStorePath(STORE_REL_TYPE_PAGE_LAYOUT);
			if (storePath == null) {
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,"_ERR_EXCEPTION_GETTING_STORE_PATH", new Object[0]);
				throw new PageLayoutApplicationException("_ERR_EXCEPTION_GETTING_STORE_PATH", new Object[0], CLASSNAME, "getCatalogStorePath()");
			}
		} catch (Exception e) {

			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,"_ERR_EXCEPTION_GETTING_STORE_PATH", new Object[0]);
			}
			// The wrapped exception is thrown whether or not trace is enabled, including when the
			// store path itself was null.
			throw new PageLayoutApplicationException("_ERR_EXCEPTION_GETTING_STORE_PATH", new Object[0], CLASSNAME, "getCatalogStorePath()");

		}
		//Log trace exit
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { storePath });
		}
		return storePath;

	}

	/**
	 * Helper method to get language id off DO object
	 * @param attrs DO
	 * @return languageId languageId
	 */
	public static Integer getLanguageId(AttributesType attrs)  {

		String languageId = attrs.getLanguage();
		Integer nLanguageId = null;

		if(languageId == null){
			nLanguageId = getLanguageId();
		}else{
			// A language attribute that is not an integer throws NumberFormatException. A missing
			// attribute falls back to the context language.
			nLanguageId = Integer.valueOf(languageId);
		}
		return nLanguageId;
	}

	public static List<PageLayoutWidget> getPhysicalWidgetsById(List<String> widgetIdList)
			throws DataMediatorException {
		final String METHODNAME = "getPhysicalWidgetsById";
		LOGGER.entering(CLASSNAME, METHODNAME, widgetIdList);

		List<PageLayoutWidget> widgetPSDOList = null;
		// A null or empty id list returns null without querying.
		if (widgetIdList != null && !widgetIdList.isEmpty()) {
			SelectionCriteria query = new SelectionCriteria();
			query.setXPathKey("/Layout[Widget[WidgetIdentifier[(UniqueID=)]]]");
			query.setAccessProfile("IBM_Layout_Widget_Update");
			query.setComponentId("com.ibm.commerce.pagelayout");
			query.setXPathParameter(new RelationalExpression("UniqueID", widgetIdList));
			PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(query);

			if (pdc != null) {
				widgetPSDOList = pdc.getPhysicalObjects();
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, widgetPSDOList);
		return widgetPSDOList;
	}

	public static String getESpotStoreId(String pageLocationStoreId,String objectStoreId){
		final String METHODNAME = "getESpotStoreId(String,String)";
		Object[] params = {pageLocationStoreId, objectStoreId};
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, params);
		}

		String resolvedStoreId = pageLocationStoreId;
		// if the object storeId is not the same with page location storeId, then it should
		// be related shared asset. Need to check whether the store id is within the
		// same store group.
		if (objectStoreId != null && ! objectStoreId.equals(resolvedStoreId)) {
			Integer[] relatedStores = null;
			try {
				// Looks up the stores related to the page location store under the campaigns
				// relationship. On failure relatedStores stays null and the page location store id
				// is returned unchanged.
				relatedStores = StoreUtil.getRelatedStores(new Integer(resolvedStoreId), "com.ibm.commerce.campaigns");
			} catch (Exception ignore) {
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while getting the related stores",ignore);
				}
			}
			if (relatedStores != null && relatedStores.length > 0) {
				Integer requestStoreIdInt = new Integer(resolvedStoreId);
				// Picks the first related store that differs from the page location store, not
				// necessarily the store given as objectStoreId. The result depends on the order of
				// the related store array.
				for ( Integer relatedStoreId: relatedStores){
					if (relatedStoreId.intValue() != requestStoreIdInt.intValue()){
						resolvedStoreId = relatedStoreId.toString();
						break;
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, "resolved storeId = "+resolvedStoreId);
		}
		return resolvedStoreId;

	}

	/**
	 * @param noun Object
	 */
	public static ChangeControlBusinessObjectMediator getChangeControlMediator( Object noun ) throws Exception{
		final String METHODNAME = "getChangeControlMediator(Object)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{noun});
		}
		BusinessObjectMediatorFactory factory =
				BusinessObjectMediatorFactory.getInstance( "com.ibm.commerce.pagelayout" );
		ChangeControlBusinessObjectMediator changeControlMediator = (ChangeControlBusinessObjectMediator)
				factory.getBusinessObjectMediator (noun,ChangeControlBusinessObjectMediator.class);
		// A mediator is initialized with a one-element list holding just this noun. A null
		// mediator is returned as is.
		if(changeControlMediator!=null)
		{
			List nounList=new ArrayList();
			nounList.add(noun);
			changeControlMediator.initialize(nounList);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,new Object[]{changeControlMediator});
		}
		return changeControlMediator;
	}
	/**
	 * Query whether or not the page group is a category or catentry page group
	 * @param pageGroupID The page group id
	 * @return <code>boolean</code> A flag indicates whether or not the page group
	 * is a category or catentry page group
	 */
	public static boolean isCategoryOrCatentryPageGroup(String pageGroupID) {
		if ("Category".equals(pageGroupID) || isCatentryPageGroup(pageGroupID)) {
			return true;
		}

		return false;
	}

	/**
	 * Query whether or not the page group is a catentry page group
	 * @param pageGroupID The page group id
	 * @return <code>boolean</code> A flag indicates whether or not the page group
	 * is a catentry page group
	 */
	public static boolean isCatentryPageGroup(String pageGroupID) {
		return CATENTRY_PAGE_GROUPS.contains(pageGroupID);
	}

	/**
	 * Query whether or not the page group is a catentry page group which
	 * does not have sub-levels.
	 * @param pageGroupID The page group id
	 * @return <code>boolean</code> A flag indicates whether or not the page group
	 * is a catentry page group and it does not have sub-levels.
	 */
	public static boolean isCatentryPageGroupWithoutSubLevels(String pageGroupID) {
		// Every catentry page group except "Product" counts as having no sub-levels.
		if (!"Product".equals(pageGroupID) &&
				isCatentryPageGroup(pageGroupID)) {
			return true;
		}

		return false;
	}

	/**
	 * Get the predefined set of catentry page groups
	 * @return <code>Set<String></code> The set of predefined catentry page groups.
	 */
	public static Set<String> getCatentryPageGroups() {
		return CATENTRY_PAGE_GROUPS;
	}

	public static List<ApplicationError> validateLayoutDesign(String pageLayoutId)
			throws AbstractApplicationException{
		final String METHODNAME = "validateLayoutDesign";
		final String DELIMITER = ", ";

		LOGGER.entering(CLASSNAME, METHODNAME);

		List<ApplicationError> errors = null;
		List<String> inactiveWidgets = new ArrayList<String>();

		SelectionCriteria criteria = new SelectionCriteria();
		criteria.setXPathKey(XPATH_KEY_PLWIDGET_BY_PAGELAYOUT_ID);
		criteria.setAccessProfile("IBM_Admin_Summary");
		criteria.setXPathParameter(new RelationalExpression(XPATH_PARAM_PAGELAYOUT_ID, pageLayoutId));

		PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(criteria);

		if (pdc != null && pdc.getPhysicalObjects() != null) {
			List physicalObjects = pdc.getPhysicalObjects();
			for (Object object : physicalObjects) {
				PageLayoutWidget widgetDO = (PageLayoutWidget) object;
				// Each widget definition is read from the cache with null for the two further
				// lookup arguments.
				long widgetDefinitionId = widgetDO.getPageLayoutWidgetDefinitionId();
				WidgetDefinitionType widgetDefinition = WidgetDefinitionCache.getWidgetDefinition(Long.valueOf(widgetDefinitionId), null, null);
				if (widgetDefinition != null) {
					ValueMappingService service = ValueMappingService.getInstance("com.ibm.commerce.pagelayout");
					Object internalState = service.getInternalValue("WidgetDefinitionState", widgetDefinition.getState());
					Object internalWidgetType = service.getInternalValue("WidgetDefinitionType", widgetDefinition.getWidgetType());
					// Widgets in state 0 count as inactive unless their type is 2
					if (String.valueOf(0).equals(internalState)) {
						if (!String.valueOf(2).equals(internalWidgetType)) {
							inactiveWidgets.add(widgetDO.getAdminName());
						}
					}
				} else {
					// A widget whose definition is not in the cache is reported as inactive
					// together with the state-0 widgets.
					inactiveWidgets.add(widgetDO.getAdminName());
				}
			}
		}
		// error message
		if (!inactiveWidgets.isEmpty()) {
			StringBuilder builder = new StringBuilder();
			for (Iterator<String> inActiveWidgetsIterator = inactiveWidgets.iterator(); inActiveWidgetsIterator.hasNext(); ) {
				builder.append(inActiveWidgetsIterator.next());
				if (inActiveWidgetsIterator.hasNext()) {
					builder.append(DELIMITER);
				}
			}
			errors = new ArrayList<ApplicationError>(1);

			errors.add(new ApplicationError((short) 0,
					"_ERR_LAYOUT_CONTAINS_INACTIVE_WIDGETS",
					new Object[] {builder.toString()},
					LOGGER.getResourceBundleName()
			));
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, errors);

		return errors;
	}

	/**
	 * Gets the user ID from the base context.
	 * @return <code>Long</code> The member ID of the current user.
	 */
	public static Long getUserID() {

		final String METHODNAME = "getUserID";
		LOGGER.entering(CLASSNAME, METHODNAME);

		// get runAs userId
		Long userID = null;
		// retrieve runAs user if available

		ContextService bcs = ContextServiceFactory.getContextService();
		try {
			BaseContext baseContext = (BaseContext)bcs.findContext("com.ibm.commerce.context.base.BaseContext");
			// The run-as user takes precedence. The caller id is used only when no run-as id is
			// set.
			userID = baseContext.getRunAsId();
			if (userID == null) {
				userID = baseContext.getCallerId();
			}
		} catch(Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception occurs when retrieving store id from bcx."); //$NON-NLS-1$
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, userID);
		return userID;
	}

	/**
	 * Resolve PageLayout if possible, just b uniqueID or by name
	 * @param aLayoutIdentifier LayoutIdentifierType to resolve
	 * @return The PageLayout entity which represents the LayoutIdentifierType if
	 * it can be found.
	 * @throws AbstractApplicationException
	 */
	public static PageLayout resolveLayoutIdentifier(LayoutIdentifierType aLayoutIdentifier)
			throws AbstractApplicationException {

		final String METHODNAME = "resolveLayoutIdentifier";
		LOGGER.entering(CLASSNAME, METHODNAME);

		PageLayout layout = null;
		String uniqueID = aLayoutIdentifier.getUniqueID();
		// A unique id takes precedence over the external name. The name path runs only when the
		// unique id is null or empty. With neither present, null is returned.
		if (uniqueID != null && uniqueID.length() != 0) {

			//Resolve layout based on uniqueID
			SelectionCriteria query = new SelectionCriteria();
			query.setXPathKey("/Layout[LayoutIdentifier[(UniqueID=)]]");
			query.setAccessProfile("IBM_Layout_Update");

			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "have resolved unique ids");

			query.setXPathParameter(new RelationalExpression("UniqueID", aLayoutIdentifier
					.getUniqueID()));
			PhysicalDataContainer pdc = DataServiceFacade.getInstance(
					"com.ibm.commerce.pagelayout").getPhysicalDataContainer(query);

			if (pdc != null) {
				List<PageLayout> pageLayoutList = pdc.getPhysicalObjects();
				if (pageLayoutList != null && !pageLayoutList.isEmpty()) {
					// weve resolved the layout
					layout = pageLayoutList.get(0);
				}
			}

		} else if (aLayoutIdentifier.getExternalIdentifier() != null
				&& aLayoutIdentifier.getExternalIdentifier().getName() != null) {

			LayoutExternalIdentifierType externalIdentifier = aLayoutIdentifier.getExternalIdentifier();
			//Resolve the layout based on name by going directly to the datalayer
			//Need the storeId
			// could be passed with DO or be in BCX
			Integer storeIdInteger = null;
			String storeUniqueId = (externalIdentifier.getStoreIdentifier() != null) ?
					externalIdentifier.getStoreIdentifier().getUniqueID() : null;
					// An empty or missing store identifier falls back to the context store. If
					// that is also null, storeIdInteger.toString() throws NullPointerException.
					if (storeUniqueId == null || storeUniqueId.isEmpty()) {
						//Use STORE_ID in the base context
						storeIdInteger = PageLayoutComponentHelper.getStoreId();
					} else {
						storeIdInteger = Integer.valueOf(storeUniqueId);
					}

					SelectionCriteria anExpression = new SelectionCriteria();
					anExpression
					.setXPathKey("/Layout[LayoutIdentifier[ExternalIdentifier[(Name=) and StoreIdentifier[(UniqueID=)]]]]");
					anExpression
					.setAccessProfile("IBM_Layout_Update");

					anExpression.setXPathParameter(new RelationalExpression("Name", externalIdentifier.getName()));
					anExpression.setXPathParameter(new RelationalExpression("UniqueID", storeIdInteger.toString()));
					PhysicalDataContainer pdc = DataServiceFacade.getInstance(
							"com.ibm.commerce.pagelayout").getPhysicalDataContainer(anExpression);
					List<PageLayout> pageLayoutList = null;

					if (pdc != null) {
						pageLayoutList = pdc.getPhysicalObjects();
						// When several layouts match, the first one is used. Its id and member id
						// are written back into the caller's identifier, so the argument is
						// modified.
						if (pageLayoutList != null && pageLayoutList.size() > 0) {
							layout = pageLayoutList.get(0);

							// Lets stamp new uniqueID onto LayoutIdentifierType
							aLayoutIdentifier.setUniqueID(String.valueOf(layout
									.getPageLayoutId()));
							// plus populate the owner with the member id
							aLayoutIdentifier.getExternalIdentifier().setOwnerID(Long.toString(layout.getMemberId()));

						}
					}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, layout);
		return layout;
	}

	public static Object getExternalManagingToolValue(Short internalManagingToolValue){
		// Return "no managing tool" if no value is passed.
		if(internalManagingToolValue == null){
			// Internal value 0 is used when no value is passed.
			internalManagingToolValue = Short.valueOf("0");
		}
		return ValueMappingService.getInstance("com.ibm.commerce.pagelayout").
				getExternalValue("ManagingToolNames", String.valueOf(internalManagingToolValue));
	}

	/**
	 * This method checks if being in the given managing tool state
	 * is allowed for the given widget type.
	 *
	 * @param managingTool - The name of a managing tool
	 * @param widgetType - The internal widget type.
	 *
	 */
	public static boolean isWidgetTypeAllowed(String managingTool,
			String widgetType){

		final String METHODNAME = "isWidgetTypeAllowed(String, String)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{managingTool, widgetType});//$NON-NLS-1$
		}


		boolean isAllowed = false;

		if(managingTool != null && widgetType != null){
			// The widget type is allowed only when the configured value for that tool and type
			// parses as "true". A missing property gives false.
			isAllowed = Boolean.valueOf(ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.pagelayout")
					.getValueByConfigGroupingNameAndPropertyName(managingTool, widgetType)).booleanValue();
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(isAllowed) );//$NON-NLS-1$
		return isAllowed;
	}

	/**
	 * Get the internal value for managing tool name.
	 * @param managingTool ManagingToolNames property
	 * @return internal value for the given managing tool name.
	 */
	public static Short getInternalManagingToolValue (String managingTool) {
		final String METHODNAME = "getInternalManagingToolValue"; //$NON-NLS-1$

		LOGGER.entering(CLASSNAME, METHODNAME, managingTool);

		Short internalManagingToolValue = null;
		Object objInternalManagingToolValue = ValueMappingService.getInstance(
				"com.ibm.commerce.pagelayout").getInternalValue(
						"ManagingToolNames",
						managingTool);
		try {
			// A mapping value that is not numeric gives null, and so does a missing mapping,
			// because String.valueOf(null) is the text "null".
			internalManagingToolValue = Short.valueOf(String.valueOf(objInternalManagingToolValue));
		} catch (NumberFormatException nfe) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"Ignoring the NFE", nfe); //$NON-NLS-1$
		}
		LOGGER.exiting(CLASSNAME, METHODNAME, internalManagingToolValue);
		return internalManagingToolValue;
	}

	/**
	 * Get the internal value for layout state name.
	 * @param externalValue PageLayoutState property
	 * @return internal value for the given layout state.
	 */
	public static Short getInternalLayoutStateValue (String externalValue) {
		final String METHODNAME = "getInternalLayoutStateValue"; //$NON-NLS-1$

		LOGGER.entering(CLASSNAME, METHODNAME, externalValue);

		Short internalValue = null;
		try {
			String strInternalValue = (String)ValueMappingService.getInstance(
					"com.ibm.commerce.pagelayout").getInternalValue(
							"PageLayoutState",
							externalValue);

			// A null mapping result also makes Short.valueOf throw NumberFormatException, so an
			// unmapped value returns null.
			internalValue = Short.valueOf(strInternalValue);
		} catch (NumberFormatException nfe) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"Ignoring the NFE", nfe); //$NON-NLS-1$
		}
		LOGGER.exiting(CLASSNAME, METHODNAME, internalValue);
		return internalValue;
	}

	/**
	 * Get the internal value for sortBy value.
	 * @param externalValue sortBy property
	 * @return internal value for the given sortBy value.
	 */
	public static Short getInternalSortByValue (String externalValue) {
		final String METHODNAME = "getInternalSortByValue"; //$NON-NLS-1$

		LOGGER.entering(CLASSNAME, METHODNAME, externalValue);

		Short internalValue = null;
		try {
			String strInternalValue = (String)ValueMappingService.getInstance(
					"com.ibm.commerce.pagelayout").getInternalValue(
							"_pgl.sortBy",
							externalValue);

			internalValue = Short.valueOf(strInternalValue);
		} catch (NumberFormatException nfe) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"Ignoring the NFE", nfe); //$NON-NLS-1$
		}
		LOGGER.exiting(CLASSNAME, METHODNAME, internalValue);
		return internalValue;
	}

	/**
	 * Get the internal value for sortOrder value.
	 * @param externalValue sortOrder property
	 * @return internal value for the given sortOrder value.
	 */
	public static Short getInternalSortOrderValue (String externalValue) {
		final String METHODNAME = "getInternalSortOrderValue"; //$NON-NLS-1$

		LOGGER.entering(CLASSNAME, METHODNAME, externalValue);

		Short internalValue = null;
		try {
			String strInternalValue = (String)ValueMappingService.getInstance(
					"com.ibm.commerce.pagelayout").getInternalValue(
							"_pgl.sortOrder",
							externalValue);

			internalValue = Short.valueOf(strInternalValue);
		} catch (NumberFormatException nfe) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"Ignoring the NFE", nfe); //$NON-NLS-1$
		}
		LOGGER.exiting(CLASSNAME, METHODNAME, internalValue);
		return internalValue;
	}
}
