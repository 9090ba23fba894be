package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageDataType;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;
import com.ibm.commerce.marketing.facade.client.MarketingFacadeClient;
import com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotDataType;
import com.ibm.commerce.registry.StorePageRegistry;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Fetches the store page data for one object and page type by asking the marketing service for the
 * layout spots named after the object, its category parent and the page type, then taking the
 * first activity whose page layout is in the "Active" state.
 */
public class FetchStorePageDataByObjectIdAndTypeCmdImpl extends AbstractFetchNounCmdImpl implements
		FetchStorePageDataCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = FetchStorePageDataByObjectIdAndTypeCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchStorePageDataByObjectIdAndTypeCmdImpl.class);

	private static final String EMPTY_STRING = "";
	private static final String CONTROL_PARAMETER_SEPARATER = "&";

	private static final String EMSPOT_NAME_PARAMETER = "DM_EmsName{0}={1}";
	private static final String EMSPOT_USAGE_PARAMETER = "DM_Emspot_Usage={0}";
	private static final String EMSPOT_RETURN_DEFAULT_CONTENT_ONLY = "DM_ReturnDefaultContentOnly={0}";

	/**
	 * XPath parameter key to retrieve objectIdentifier.
	 */
	private static final String XPATH_PARAM_OBJECT_IDENTIFIER_1 = "ObjectIdentifier.1";

	/**
	 * XPath parameter key to retrieve the _pageType.
	 */
	private static final String XPATH_PARAM_PAGE_TYPE_1 = "PageType.1";

	/**
	 * Control parameter key to retrieve parentObjectIdentifier.
	 */
	private static final String CONTROL_PARAM_PARENT_OBJECT_IDENTIFIER_0 = "_ifr.parentObjectIdentifier.0";

	/**
	 * Control parameter key to retrieve the parentPageType.
	 */
	private static final String CONTROL_PARAM_PARENT_PAGE_TYPE_0 = "_ifr.parentPageType.0";

	/**
	 * Access profile to be used for fetching data by this command
	 */
	private static final String GET_MARKETING_SPOT_DATA_ACCESS_PROFILE = "IBM_Store_All";

	/**
	 * Null until performExecute runs, and again after reset; performExecute replaces it with an
	 * empty list, so a run that finds no layout leaves an empty list rather than null.
	 */
	private List iNouns = null;
	private String iObjectIdentifier = null;
	private String iPageType = null;
	private String iParentObjectIdentifier = null;
	private String iParentPageType = null;

	private static final String UNIQUE_ID_PATTERN = "UniqueID={0}";
	private static final String OR_CLAUSE = " or ";
	private static final String PAGELAYOUT_XPATH_EXPRESSION = "/PageLayout[PageLayoutIdentifier[({0})]]";

	/**
	 * Accessor to return the objectIdentifier.
	 * 
	 * @return String objectIdentifier
	 */
	protected String getObjectIdentifier() {
		return iObjectIdentifier;
	}

	/**
	 * Sets the object identifier for the object.
	 * 
	 * @param aObjectIdentifier
	 */
	protected void setObjectIdentifier(String aObjectIdentifier) {
		this.iObjectIdentifier = aObjectIdentifier;
	}

	/**
	 * Accessor to return the pageType.
	 * 
	 * @return String pageType
	 */
	protected String getPageType() {
		return iPageType;
	}

	/**
	 * Sets the page type for the object.
	 * 
	 * @param aPageType
	 */
	protected void setPageType(String aPageType) {
		this.iPageType = aPageType;
	}

	/**
	 * Accessor to return the parent object identifier.
	 * 
	 * @return String parent object identifier
	 */
	protected String getParentObjectIdentifier() {
		return iParentObjectIdentifier;
	}

	/**
	 * Sets the object identifier for the parent.
	 * 
	 * @param aParentObjectIdentifier
	 */
	protected void setParentObjectIdentifier(String aParentObjectIdentifier) {
		this.iParentObjectIdentifier = aParentObjectIdentifier;
	}

	/**
	 * Accessor to return the parent page type.
	 * 
	 * @return String parent page type
	 */
	protected String getParentPageType() {
		return iParentPageType;
	}

	/**
	 * Sets the page type for the parent.
	 * 
	 * @param aParentPageType
	 */
	protected void setParentPageType(String aParentPageType) {
		this.iParentPageType = aParentPageType;
	}

	/**
	 * Fetches the active page layout from the layout marketing spot data.
	 */
	@Override
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// initialize noun list
		iNouns = new ArrayList(0);

		PageLayoutType pageLayout = null;
		MarketingSpotDataType marketingSpotData = null;
		// ---------------------
		// get data from facade
		// ---------------------
		extractParameters();
		List layoutEMSpotNameList = constructLayoutEMSpotNameList();

		// call to marketing spot data with default content only = false
		marketingSpotData = getMarketingSpotDataNoun(layoutEMSpotNameList, false);

		// look for an active page layout among the returned activities
		pageLayout =getActivePageLayoutFromMarketingSpotData(marketingSpotData);
		
		// The first call returns the activities that the marketing rules selected; only when none
		// of them maps to an active layout does a second call ask for the spots' default content.
		if (pageLayout ==null) {
			// no active layout found, fall back to the default content
			// call to marketing spot data with default content only = true
			marketingSpotData = getMarketingSpotDataNoun(layoutEMSpotNameList, true);
			pageLayout =getActivePageLayoutFromMarketingSpotData(marketingSpotData);
			// When neither call yields an active layout, the noun list stays empty and no
			// exception is raised.
			if (pageLayout !=null) {
				iNouns = buildStorePageDataNoun(pageLayout);
			}
		} else {
			iNouns = buildStorePageDataNoun(pageLayout);
		}
		
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * returns Active page layout in the list of marketing spot activities
	 * @param marketingSpotData
	 * @return the first active page layout, or null if none is found
	 * @throws Exception
	 */
	private PageLayoutType getActivePageLayoutFromMarketingSpotData(
			MarketingSpotDataType marketingSpotData) throws Exception {
		final String METHODNAME = "getActivePageLayoutFromMarketingSpotData";

		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { marketingSpotData });
		}
		PageLayoutType pageLayout = null;
		if (marketingSpotData != null) {
			List baseMarketingSpotActivityList = marketingSpotData
					.getBaseMarketingSpotActivityData();
			// An empty or missing activity list returns null without querying the page layout
			// registry.
			if (baseMarketingSpotActivityList != null &&  baseMarketingSpotActivityList.size() > 0) {
				List uniqueIdList = buildUniqueIdList(baseMarketingSpotActivityList);
				if ( uniqueIdList != null &&  uniqueIdList.size() > 0) {
					List pagelayoutList = null;
					// One registry lookup for all activity IDs, so each activity is matched in
					// memory instead of costing a separate lookup.
					pagelayoutList = getPageLayoutsNounByIds(uniqueIdList);
					// Activities are scanned in the order the marketing service returned them, so
					// the first activity with an active layout takes priority over later ones.
					for (Object activity : baseMarketingSpotActivityList) {
						boolean isPageLayoutFound = false;
						BaseMarketingSpotActivityDataType baseMarketingSpotActivity = (BaseMarketingSpotActivityDataType) activity;
						String activityPageLayoutId = baseMarketingSpotActivity
								.getUniqueID();
						PageLayoutType aPageLayout = null;
						if (activityPageLayoutId != null) {
							int counter = 0;
							// IDs are compared as numbers, so "007" and "7" match; a non-numeric
							// unique ID from either side raises NumberFormatException and ends the
							// fetch.
							long longActivityPageLayoutId = Long
									.parseLong(activityPageLayoutId);
							// Only the index advances on a miss; after a match the loop breaks, so
							// removing from the list while scanning it never skips an element.
							while (counter < pagelayoutList.size()) {
								aPageLayout = (PageLayoutType) pagelayoutList
										.get(counter);
								if (aPageLayout != null
										&& aPageLayout.getPageLayoutIdentifier() != null
										&& longActivityPageLayoutId == Long
												.parseLong(aPageLayout
														.getPageLayoutIdentifier()
														.getUniqueID())) {
									// A matching layout in any other state is still removed, and
									// the scan moves on to the next activity.
									if (aPageLayout.getState().equals("Active")) {
										isPageLayoutFound = true;										
									} 
									// remove the matched layout so it is not checked again
									pagelayoutList.remove(aPageLayout);
									break;
								} else {
								counter++;
								}
							}
							// aPageLayout holds the last element examined, so it is used only when
							// the match flag was set inside the loop.
							if (isPageLayoutFound == true) {
								pageLayout = aPageLayout;
								break;
							}
						}
					}
				}
			}
		}
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { pageLayout });
		}
		return pageLayout;

	}

	/**
	 * Returns list of UniqueIdList from marketingSpotActivityList
	 * @param baseMarketingSpotActivityDataList
	 * @return uniqueIdList
	 */
	protected List buildUniqueIdList(
			List<BaseMarketingSpotActivityDataType> baseMarketingSpotActivityDataList) {
		final String METHODNAME = "buildUniqueIdList";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { baseMarketingSpotActivityDataList.toString() });
		}
		List uniqueIdList = new ArrayList();
		for (BaseMarketingSpotActivityDataType baseMarketingSpotActivityData : baseMarketingSpotActivityDataList) {
			// Activities without a unique ID are skipped here and are also skipped later during
			// matching.
			if (baseMarketingSpotActivityData.getUniqueID() != null) {
				uniqueIdList.add(baseMarketingSpotActivityData.getUniqueID());
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { uniqueIdList
					.toString() });
		}
		return uniqueIdList;
	}

	/**
	 * This method will extract the information from the search expression.
	 */
	protected void extractParameters() {
		final String METHODNAME = "extractParameters";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// With no XPath parameters at all, every identifier keeps its earlier value, and the spot
		// list ends up with only the page-type default name.
		Map xpathParameters = getSearchExpression().getXPathParameters();
		if (xpathParameters != null && xpathParameters.size() > 0) {

			RelationalExpression relationalExp = (RelationalExpression) xpathParameters
					.get(XPATH_PARAM_OBJECT_IDENTIFIER_1);
			// ObjectIdentifier.1 and PageType.1 are required whenever any parameter is present; a
			// missing one gives a NullPointerException here, while the parent parameters below are
			// optional.
			iObjectIdentifier = (String) relationalExp.getValues().get(0);

			relationalExp = (RelationalExpression) xpathParameters
					.get(XPATH_PARAM_PAGE_TYPE_1);
			iPageType = (String) relationalExp.getValues().get(0);

			relationalExp = (RelationalExpression) xpathParameters
					.get(CONTROL_PARAM_PARENT_OBJECT_IDENTIFIER_0);
			if (relationalExp != null) {
				iParentObjectIdentifier = (String) relationalExp.getValues().get(0);
			}

			relationalExp = (RelationalExpression) xpathParameters
					.get(CONTROL_PARAM_PARENT_PAGE_TYPE_0);
			if (relationalExp != null) {
				iParentPageType = (String) relationalExp.getValues().get(0);
			}

		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Builds the store page data noun for the given page layout.
	 * 
	 * @param pageLayout
	 * @return list
	 */
	protected List buildStorePageDataNoun(PageLayoutType pageLayout) {
		final String METHODNAME = "buildStorePageDataNoun";

		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pageLayout });
		}
		// Always holds exactly one StorePageDataType, for the given layout and the current store.
		List businessObjects = new ArrayList(1);

		StorePageDataType storePageData = getInfrastructureFactory()
				.createStorePageDataType();
		storePageData.setActivePageLayout(pageLayout);
		storePageData.setObjectIdentifier(getObjectIdentifier());
		storePageData.setPageType(getPageType());

		StoreIdentifierType storeIdentifier = getCommerceFoundationFactory()
				.createStoreIdentifierType();
		// The store comes from the helper's current context rather than from the request, and is
		// stored as its decimal string.
		storeIdentifier.setUniqueID(String.valueOf(InfrastructureComponentHelper
				.getStoreId()));
		storePageData.setStoreIdentifier(storeIdentifier);
		businessObjects.add(storePageData);

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { businessObjects });
		}

		return businessObjects;
	}

	/**
	 * This method returns a List of nouns.
	 * 
	 * @return List list of StorePageDataType nouns
	 */
	public List getNouns() {
		return iNouns;
	}

	private String getComponentId() {
		return ExecutionContext.getInstance().getComponentId();
	}

	protected MarketingSpotDataType getMarketingSpotDataNoun(List layoutEMSpotNameList,
			boolean isReturnDefaultContentOnly) throws Exception {
		final String METHODNAME = "getMarketingSpotDataNoun";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { layoutEMSpotNameList,
					Boolean.valueOf(isReturnDefaultContentOnly) });
		}

		MarketingSpotDataType marketingSpotData = null;
		SelectionCriteriaHelper marketingSpotDataSelectionCriteriaHelper = new SelectionCriteriaHelper(
				"/MarketingSpotData");
		marketingSpotDataSelectionCriteriaHelper
				.addAccessProfile(GET_MARKETING_SPOT_DATA_ACCESS_PROFILE);
		marketingSpotDataSelectionCriteriaHelper
				.addNameValuePair(new RelationalExpression(
						"_mkt.triggerParameters",
						constructMarketingSpotDataControlParameter(
								layoutEMSpotNameList, isReturnDefaultContentOnly)));

		// Only the first MarketingSpotData returned is used; null is returned when the service
		// returns nothing.
		List marketingSpotDataList = new MarketingFacadeClient()
				.getMarketingSpotData("_wcf:XPath", marketingSpotDataSelectionCriteriaHelper
						.toString());
		if (marketingSpotDataList != null && marketingSpotDataList.size() > 0) {
			marketingSpotData = (MarketingSpotDataType) marketingSpotDataList.get(0);
		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME,
					new Object[] { marketingSpotData });
		}

		return marketingSpotData;

	}

	/**
	 * DM_EmsNameX' is the recommended naming convention. Although not required, it
	 * ensures that the control parameters will be preserved within the marketing
	 * workflow. 'EmsNameX' is a control numeric variable included in the
	 * parameter list. 'Emspot Name' is an emspot search criterion using the
	 * delegate or pageType with a databeanID. The first name parameter name should not
	 * contain the number. The next name parameter names must follow the
	 * convention in that they must be incremented by one. Control Parameter begins
	 * with DM and ends with _mkt.endTriggerParameters
	 * 
	 */
	private String constructMarketingSpotDataControlParameter(List layoutEMSpotNameList,
			boolean isReturnDefaultContentOnly) {
		final String METHODNAME = "constructMarketingSpotDataControlParameter";

		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					layoutEMSpotNameList.toString(),
					Boolean.valueOf(isReturnDefaultContentOnly) });
		}
		/*
		 * DM_EmsName=<1-param>&DM_EmsName1=<2-param>&DM_EmsName2=<3-param>&
		 * DM_Emspot_Usage=LAYOUTMARKETINGSPOT&DM_ReturnDefaultContentOnly=true
		 * 
		 */
		StringBuilder controlParamter = new StringBuilder();

		// Example: the names A, B and C give "DM_EmsName=A&DM_EmsName1=B&DM_EmsName2=C"; the first
		// name has no index and later ones count up from 1, which is the numbering described
		// above.
		for (int i = 0; i < layoutEMSpotNameList.size(); i++) {
			if (i != 0) {
				controlParamter.append(CONTROL_PARAMETER_SEPARATER);
			}
			// The index is passed as an Integer, so MessageFormat would add grouping separators
			// from 1000 onward, which a list of at most three names never reaches.
			controlParamter.append(MessageFormat.format(EMSPOT_NAME_PARAMETER,
					(i == 0) ? EMPTY_STRING : i, layoutEMSpotNameList.get(i)));
		}
		controlParamter.append(CONTROL_PARAMETER_SEPARATER);
		controlParamter.append(MessageFormat.format(EMSPOT_USAGE_PARAMETER,
				"LAYOUTMARKETINGSPOT"));

		// The default-content flag is added only when it is true; otherwise it is left out
		// entirely instead of being sent as false.
		if (isReturnDefaultContentOnly) {
			controlParamter.append(CONTROL_PARAMETER_SEPARATER);
			controlParamter.append(MessageFormat.format(
					EMSPOT_RETURN_DEFAULT_CONTENT_ONLY, Boolean.TRUE.toString()));
		}
		// The end marker goes directly after the last parameter with no "&" before it.
		controlParamter.append("_mkt.endTriggerParameters");

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME,
					new Object[] { controlParamter });
		}

		return controlParamter.toString();
	}

	/**
	 * Return the layout marketing spot names to be used to retrieve marketing spot
	 * data. Returns in order: page name for the current object identifier, parent
	 * layout name for the parent object identifier, default page name.
	 */

	protected List constructLayoutEMSpotNameList() {
		final String METHODNAME = "constructLayoutEMSpotNameList";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// At most three names, in priority order: object-specific, then parent category, then the
		// page-type default. The default is always present, so the list is never empty.
		List layoutEMSpotNameList = new ArrayList(3);
		StorePageAssociationHelperCmd cmd = getStorePageAssociationHelper();
		// Page layout spot name for current object identifier
		if (getObjectIdentifier() != null && getObjectIdentifier().trim().length() != 0) {
			layoutEMSpotNameList.add(cmd.constructLayoutEMSpotName(getPageType(),
					getObjectIdentifier(), null));
		}

		// Page layout spot name for the parent
		String parentLayoutEMSpotName = constructParentLayoutEMSpotName();

		if (parentLayoutEMSpotName != null) {
			layoutEMSpotNameList.add(parentLayoutEMSpotName);
		}

		// default page layout spot name for the page type
		layoutEMSpotNameList.add(cmd.constructLayoutEMSpotName(getPageType(), null,
				null));
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, layoutEMSpotNameList);
		}
		return layoutEMSpotNameList;
	}

	/**
	 * Return the layout marketing spot name of the parent category for the current
	 * page type, or null if there is no category parent or no allowed page type.
	 */

	protected String constructParentLayoutEMSpotName() {
		final String METHODNAME = "constructParentLayoutEMSpotName";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		StorePageAssociationHelperCmd cmd = getStorePageAssociationHelper();
		// Page layout spot name to return
		String parentLayoutEMSpotName = null;
		// current page type
		String pageType = this.getPageType();

		// get category parent and TOP CATEGORY parent
		String parentObjectIdentifier = getParentObjectIdentifier();
		String parentPageType = getParentPageType();
		String key = null;
		// A parent name is built only when both parent control parameters were supplied, the
		// parent is a top or ordinary category page, and the helper reports an allowed page type
		// for this child.
		if (parentObjectIdentifier != null && parentPageType != null) {
			if (parentPageType.equals("TopCategoryPage")
					|| parentPageType.equals("CategoryPage")) {
				key = cmd.getAllowedPageType(parentPageType, pageType);
				if (key != null) {
					parentLayoutEMSpotName = cmd.constructLayoutEMSpotName(
							parentPageType, parentObjectIdentifier, key);
				}
			}
		}
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, parentLayoutEMSpotName);
		}
		return parentLayoutEMSpotName;
	}

	/**
	 * 
	 * @param uniqueIdList
	 * @return listPageLayoutNoun
	 * @throws Exception
	 */

	protected List getPageLayoutsNounByIds(List uniqueIdList) throws Exception {
		final String METHODNAME = "getPageLayoutNounById";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { uniqueIdList.toString() });
		}
		List pageLayoutNounList = StorePageRegistry.singleton().findPageLayouts(
				uniqueIdList);

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { pageLayoutNounList });
		}
		return pageLayoutNounList;
	}

	/**
	 * @return the iStorePageAssociationHelper
	 */
	private StorePageAssociationHelperCmd getStorePageAssociationHelper() {
		// The shared helper command is reset on every fetch so that state left from an earlier use
		// does not carry over.
		StorePageAssociationHelperCmd iStorePageAssociationHelper = InfrastructureComponentHelper
				.getStorePageAssociationHelperCmd();
		iStorePageAssociationHelper.reset();
		return iStorePageAssociationHelper;
	}

	/**
	 * This method returns a reference to InfrastructureFactory.
	 * 
	 * @return InfrastructureFactory reference
	 */
	protected InfrastructureFactory getInfrastructureFactory() {

		return InfrastructureFactory.eINSTANCE;
	}

	/**
	 * This method returns a reference to CommerceFoundationFactory.
	 * 
	 * @return CommerceFoundationFactory reference
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {

		return CommerceFoundationFactory.eINSTANCE;
	}

	/**
	 * Clears all per-request state so the command instance can be reused for another fetch.
	 */
	@Override
	public void reset() {
		super.reset();
		iNouns = null;
		iObjectIdentifier = null;
		iPageType = null;
		iParentObjectIdentifier = null;
		iParentPageType = null;
	}
}
