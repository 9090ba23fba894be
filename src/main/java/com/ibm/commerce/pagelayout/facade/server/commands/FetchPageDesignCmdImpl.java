package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.datatype.MapBasedTypedProperty;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.marketing.facade.client.MarketingFacadeClient;
import com.ibm.commerce.marketing.facade.client.MarketingSpotDataException;
import com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutSystemException;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import com.ibm.commerce.pagelayout.layout.cache.LayoutCache;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Fetches page design nouns.
 * <p>
 * When no layout ID or layout activity ID is given, the command takes a page group, a device class
 * and an object identifier from the search expression, resolves the winning layout through the
 * marketing e-Marketing Spots and falls back to the default layout if there is no winner.
 * Otherwise the layout ID and layout name are looked up by layout ID or layout activity ID.
 * </p>
 */
public class FetchPageDesignCmdImpl extends AbstractFetchNounCmdImpl implements FetchPageDesignCmd
{
	private static final String COPYRIGHT = "(c) Copyright "
			+ "International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = FetchPageDesignCmdImpl.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchPageDesignCmdImpl.class);

	/**
	 * Constant reference to layoutId.1
	 */
	private static final String RELATIONAL_EXP_LAYOUT_ID = "layoutId.1"; //$NON-NLS-1$
	/**
	 * Read only when no non-blank layout ID is given.
	 */
	private static final String RELATIONAL_EXP_LAYOUT_ACTIVITY_ID = "layoutActivityId.1"; //$NON-NLS-1$
	private static final String SQL_SELECT_PAGE_DESIGN_BY_LAYOUT_ACTIVITY_ID = "IBM_Select_PageDesign_By_Layout_Activity_Id"; //$NON-NLS-1$
	private static final String SQL_SELECT_PAGE_DESIGN_BY_LAYOUT_ID = "IBM_Select_PageDesign_By_Layout_Id"; //$NON-NLS-1$
	private static final String PARAMETER_LAYOUT_ACTIVITY_ID = "layoutActivityId"; //$NON-NLS-1$
	private static final String PARAMETER_LAYOUT_ID = "layoutId"; //$NON-NLS-1$
	private static final String COLUMN_PAGELAYOUT_ID = "PAGELAYOUT_ID"; //$NON-NLS-1$
	private static final String COLUMN_NAME = "NAME"; //$NON-NLS-1$
	/**
	 * Added to the preview report when the default layout is assigned instead of a marketing
	 * winner.
	 */
	private static final String PREVIEW_ASSIGNED_DEFAULT_LAYOUT = "UseDefaultLayout"; //$NON-NLS-1$
	
	/**
	 * The list of page design nouns.
	 */
	private List<PageDesignType> nouns = new ArrayList<PageDesignType>();
	
	/**
	 * Constant reference to pageGroup.1
	 */
	private static final String RELATIONAL_EXP_PAGE_GROUP = "pageGroup.1"; //$NON-NLS-1$
	
	/**
	 * Constant reference to deviceClass.1
	 */
	private static final String RELATIONAL_EXP_DEVICE_CLASS = "deviceClass.1"; //$NON-NLS-1$
	
	/**
	 * Constant reference to ObjectIdentifier.1
	 */
	private static final String RELATIONAL_EXP_OBJECT_IDENTIFIER = "ObjectIdentifier.1"; //$NON-NLS-1$
	
	/**
	 * Trigger parameter requesting resolved parent categories.
	 */
	private static final String TRIGGER_PARAM_RESOLVED_PARENT_CATEGORIES = "DM_resolvedParentCategories=true"; //$NON-NLS-1$
	
	/**
	 * {@link MarketingFacadeClient} instance used to invoke marketing service.
	 */
	private MarketingFacadeClient marketingFacadeClient;
	
	/**
	 * Fetch Marketing Spot Data Access Profile.
	 */
	private String fetchMarketingSpotDataAccessProfile;
	
	/**
	 * Fetch Layout Details Access Profile.
	 */
	private String fetchLayoutDetailsAccessProfile;
	
	/**
	 * Attribute representing the specified Managing Tool.
	 * 
	 */
	private String managingTool;
	
	/**
	 * The type of encoding.
	 */
	private static final String UTF_8 = "UTF-8"; //$NON-NLS-1$
	
	/**
	 * The strings that are replaced to be able to get the correct encoding of a ESpotName.
	 */
	private static final Object ENCODE_STRINGS[] = {
			new String[] { "&#034;", "\""}, //$NON-NLS-1$ //$NON-NLS-2$			
			new String[] { "&#039;", "'"}, //$NON-NLS-1$ //$NON-NLS-2$			
			new String[] { "&lt;", "<"}, //$NON-NLS-1$ //$NON-NLS-2$				
			new String[] { "&gt;", ">"}, //$NON-NLS-1$ //$NON-NLS-2$				
			new String[] { "&amp;", "&"} }; //$NON-NLS-1$ //$NON-NLS-2$				

	/**
	 * This is a component configuration reference.
	 */
	private static final ComponentConfiguration COMP_CONFIG = ComponentConfigurationRegistry.instance()
			.getComponentConfiguration("com.ibm.commerce.pagelayout"); //$NON-NLS-1$

	/**
	 * Configuration grouping name of the page group default layout fallback.
	 */
	private static final String EXTENDED_CONFIGURATION_PAGE_GROUP_DEFAULT_LAYOUT_FALLBACK = "PageGroupDefaultLayoutFallback"; //$NON-NLS-1$
	
	/**
	 * Configuration grouping name of the device class default layout fallback.
	 */
	private static final String EXTENDED_CONFIGURATION_DEVICE_CLASS_DEFAULT_LAYOUT_FALLBACK = "DeviceClassDefaultLayoutFallback"; //$NON-NLS-1$

	/**
	 * Property name of the generic device class fallback.
	 */
	private static final String EXTENDED_CONFIGURATION_DEVICE_CLASS_GENERIC = "*"; //$NON-NLS-1$
	
	/**
	 * Attribute representing the default fallback device class.
	 */
	private static final String DEFAULT_FALLBACK_DEVICE_CLASS = COMP_CONFIG
			.getValueByConfigGroupingNameAndPropertyName(EXTENDED_CONFIGURATION_DEVICE_CLASS_DEFAULT_LAYOUT_FALLBACK,
					EXTENDED_CONFIGURATION_DEVICE_CLASS_GENERIC);
	
	/**
	 * Constructs the FetchPageDesignCmdImpl instance and initializes the
	 * marketing client and the access profiles.
	 */
	public FetchPageDesignCmdImpl()
	{
		final String METHODNAME = "FetchPageDesignCmdImpl()"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		setMarketingFacadeClient(new MarketingFacadeClient(null,
				new LocalComponentInvocationIdentityCallbackHandlerImpl()));
		// Default access profiles. The setters are final, so subclasses change these values by
		// calling them rather than by overriding.
		setFetchMarketingSpotDataAccessProfile("IBM_Store_All"); //$NON-NLS-1$
		setFetchLayoutDetailsAccessProfile("IBM_Widgets_With_Hierarchy"); //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Set the marketing client.
	 * 
	 * @param marketingFacadeClient The {@link MarketingFacadeClient} to set.
	 */
	protected final void setMarketingFacadeClient(final MarketingFacadeClient marketingFacadeClient)
	{
		this.marketingFacadeClient = marketingFacadeClient;
	}
	
	/**
	 * Set the access profile to fetch marketing spot data.
	 * 
	 * @param fetchMarketingSpotDataAccessProfile fetchMarketingSpotDataAccessProfile in string.
	 */
	protected final void setFetchMarketingSpotDataAccessProfile(final String fetchMarketingSpotDataAccessProfile)
	{
		this.fetchMarketingSpotDataAccessProfile = fetchMarketingSpotDataAccessProfile;
	}

	/**
	 * Set the access profile to get LayoutType.
	 * 
	 * @param fetchLayoutDetailsAccessProfile fetchLayoutDetailsAccessProfile in string.
	 */
	protected final void setFetchLayoutDetailsAccessProfile(final String fetchLayoutDetailsAccessProfile)
	{
		this.fetchLayoutDetailsAccessProfile = fetchLayoutDetailsAccessProfile;
	}	

	/**
	 * Get the access profile to fetch LayoutType.
	 * 
	 */
	protected final String getFetchLayoutDetailsAccessProfile()
	{
		return fetchLayoutDetailsAccessProfile;
	}

	/**
	 * Get the access profile to fetch marketing spot data.
	 * 
	 */
	protected final String getFetchMarketingSpotDataAccessProfile()
	{
		return fetchMarketingSpotDataAccessProfile;
	}

	/**
	 * Resets the command.
	 */
	@Override
	public void reset()
	{
		// Clears the per-execution state of this command. The access profiles are not reset and
		// keep any value set through the setters.
		super.reset();

		// Clear nouns list.
		nouns.clear();

		// Reset the attribute values of this instance to their initial values.
		managingTool = null;
		// Instantiates a marketing client to handle all marketing operations.
		setMarketingFacadeClient(new MarketingFacadeClient(null,
				new LocalComponentInvocationIdentityCallbackHandlerImpl()));
	}

	/**
	 * Returns the fetched page design nouns.
	 * 
	 * @return The list of page design nouns.
	 */
	public List<PageDesignType> getNouns()
	{
		// Returns the live list, which reset clears; each execution adds at most one noun.
		return nouns;
	}
	

	/**
	 * Creates page layout noun as page design noun that contain all the information in the search expression.
	 * 
	 * @return The new page layout noun.
	 * @throws PageLayoutApplicationException when encounter error during page layout creation.
	 */
	private PageDesignType createPageDesignNoun() throws PageLayoutApplicationException
	{
		final String METHODNAME = "createPageDesignNoun()"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The new page design that contains all the information in the search expression.
		PageDesignType pageDesign = PageLayoutFactory.eINSTANCE.createPageDesignType();

		// Used for checking if any exceptions that are thrown.
		List<ApplicationError> errors = new ArrayList<ApplicationError>();
		
		// All three missing values are collected before throwing, so one exception lists every
		// missing parameter.
		SearchExpression expression = getSearchExpression();

		// Get all the summary page parameters.
		Map mapXPathParameters = expression.getXPathParameters();
		
		// Get and set page group.
		RelationalExpression pageGroupRelExp = (RelationalExpression) mapXPathParameters
				.get(RELATIONAL_EXP_PAGE_GROUP);

		if (pageGroupRelExp != null)
		{
			List<String> pageGroupRelExpValues = pageGroupRelExp.getValues();
	
			if ((pageGroupRelExpValues != null) && !pageGroupRelExpValues.isEmpty())
			{
				// Only the first value is used. Because it is trimmed, a whitespace-only value
				// counts as missing below.
				pageDesign.setPageGroup(pageGroupRelExpValues.get(0).trim());
			}
		}

		if ((pageDesign.getPageGroup() == null) || pageDesign.getPageGroup().isEmpty())
		{
			// The attribute page design's page group attribute is required.
			errors.add(new ApplicationError(
					(short) 1,
					"_ERR_PAGE_GROUP_NOT_SPECIFIED", new Object[] { expression.getXPath() }, LOGGER.getResourceBundleName())); //$NON-NLS-1$
		}

		// Get and set device class.
		RelationalExpression deviceClassRelExp = (RelationalExpression) mapXPathParameters
				.get(RELATIONAL_EXP_DEVICE_CLASS);
		
		if (deviceClassRelExp != null)
		{
			List<String> deviceClassRelExpValues = deviceClassRelExp.getValues();

			if ((deviceClassRelExpValues != null) && !deviceClassRelExpValues.isEmpty())
			{
				pageDesign.setDeviceClass(deviceClassRelExpValues.get(0).trim());
			}
		}
		
		if ((pageDesign.getDeviceClass() == null) || pageDesign.getDeviceClass().isEmpty())
		{
			// The attribute page design's device class attribute is required.
			errors.add(new ApplicationError(
					(short) 1,
					"_ERR_DEVICE_CLASS_NOT_SPECIFIED", new Object[] { expression.getXPath() }, LOGGER.getResourceBundleName())); //$NON-NLS-1$
		}
		
		// Get and set object identifier.
		RelationalExpression objectIdentifierRelExp = (RelationalExpression) mapXPathParameters
				.get(RELATIONAL_EXP_OBJECT_IDENTIFIER);
		if (objectIdentifierRelExp != null)
		{
			List<String> objectIdentifierRelExpValues = objectIdentifierRelExp.getValues();

			if ((objectIdentifierRelExpValues != null) && !objectIdentifierRelExpValues.isEmpty())
			{
				pageDesign.setObjectIdentifier(objectIdentifierRelExpValues.get(0).trim());
			}
		}
		
		if ((pageDesign.getObjectIdentifier() == null) || pageDesign.getObjectIdentifier().isEmpty())
		{
			// The attribute page design's object identifier attribute is required.
			errors.add(new ApplicationError(
					(short) 1,
					"_ERR_OBJECT_IDENTIFIER_NOT_SPECIFIED", new Object[] { expression.getXPath() }, LOGGER.getResourceBundleName())); //$NON-NLS-1$
		}

		if (!errors.isEmpty())
		{
			PageLayoutApplicationException exception = new PageLayoutApplicationException(
					"_ERR_INVALID_PARAMETERS", expression.getXPath(), CLASSNAME, METHODNAME);//$NON-NLS-1$

			exception.addApplicationError(errors);

			throw exception;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, pageDesign);
		}
		
		return pageDesign;
	}

	/**
	 * Evaluates the winning layout of the page design through the contributing e-Marketing Spots
	 * and sets its layout ID on the page design.
	 * 
	 * @param pageDesign The page design object to be used to evaluate the layout ID.
	 * @return The contributing e-Marketing Spot names.
	 * @throws PageLayoutApplicationException when error during layout evaluation.
	 */	
	protected final List<List<String>> evaluateWinningLayout(final PageDesignType pageDesign) throws
			PageLayoutApplicationException
	{
		final String METHODNAME = "evaluateWinningLayout(PageDesignType pageDesign)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, pageDesign);
		}

		//
		// Determine the evaluation strategy to use.
		//
		Map controlParameters = getSearchExpression().getControlParameters();
		// Used when the request carries no "evalStrategy" control parameter.
		String evalStrategy = "IBM_DEPTH_FIRST"; //$NON-NLS-1$
		if ((controlParameters != null) && (controlParameters.get("evalStrategy") != null)) //$NON-NLS-1$
		{
			evalStrategy = (String) controlParameters.get("evalStrategy"); //$NON-NLS-1$
		}
		//
		// Instantiate the command.
		//
		PageDesignEMarketingSpotListTaskCmd taskCommand = (PageDesignEMarketingSpotListTaskCmd) CommandFactory
				.getInstance().createCommand(
						new GenericCommandKeyImpl(PageDesignEMarketingSpotListTaskCmd.class.getName(), evalStrategy,
								true));

		taskCommand.setPageDesign(pageDesign);

		TypedProperty typ = new MapBasedTypedProperty(Collections.singletonMap("evalStrategy", evalStrategy));
		taskCommand.setDefaultProperties(typ);

		//
		// Execute the command.
		//
		try
		{
			taskCommand.execute();
		}
		catch (ECException ex)
		{
			throw new PageLayoutApplicationException(ex.getMessage(), CLASSNAME, METHODNAME, ex.getCause());
		}

		//
		// Process the list of contributing eSpots.
		//
		List<List<String>> eSpotNames = taskCommand.getPageDesignContributingESpotsHierarchy();

		// With no contributing eSpots the marketing service is not called and the layout ID stays
		// unset, so performExecute falls back to the default layout.
		if ((eSpotNames != null) && (!eSpotNames.isEmpty()))
		{
			StringBuilder triggerParamBuff = new StringBuilder();
			int emsCount = 0;
			int level = 0;
			for (List<String> eSpotNameList : eSpotNames)
			{
				if ((eSpotNameList != null) && (!eSpotNameList.isEmpty()))
				{
					for (String eSpotName : eSpotNameList)
					{
						eSpotName = encodeESpotName(eSpotName);

						// The separator goes before every name except the very first; emsCount
						// runs across all levels, so names from different levels are also joined
						// by "&".
						if (emsCount++ != 0)
						{
							triggerParamBuff
									.append("&"); //$NON-NLS-1$
						}

						// The first non-empty level uses the bare key and later levels add their
						// number. For [["A B"], [], ["C"]] this gives
						// "DM_EmsName=A+B&DM_EmsName1=C"; the empty list takes no level number.
						triggerParamBuff
								.append("DM_EmsName") //$NON-NLS-1$
								.append(level == 0 ? "" : String.valueOf(level)) //$NON-NLS-1$
								.append("=") //$NON-NLS-1$
								.append(eSpotName);
					}

					// Advances only after a non-empty list, so level numbers stay consecutive when
					// the hierarchy holds null or empty entries.
					level++;
				}
			}
			// The usage, device class and resolved-parent-categories parameters always follow the
			// names whenever the marketing service is called.
			triggerParamBuff.append("&"); //$NON-NLS-1$
			triggerParamBuff
					.append("DM_Emspot_Usage") //$NON-NLS-1$
					.append("=") //$NON-NLS-1$
					.append("LAYOUTMARKETINGSPOT"); //$NON-NLS-1$

			triggerParamBuff.append("&"); //$NON-NLS-1$
			triggerParamBuff
					.append("DM_DeviceClass") //$NON-NLS-1$
					.append("=") //$NON-NLS-1$
					.append(pageDesign.getDeviceClass());

			triggerParamBuff.append("&"); //$NON-NLS-1$
			triggerParamBuff.append(TRIGGER_PARAM_RESOLVED_PARENT_CATEGORIES);
			
			// Passes the control parameters, except the page layout ones, as trigger parameters.
			Map<String, List<RelationalExpression>> requestControlParams = getSearchExpression().getControlParameters();

			for (final Map.Entry<String, List<RelationalExpression>> entry : requestControlParams.entrySet())
			{
				final String key = entry.getKey();
				// Keys starting with "_pgl." belong to page layout itself, such as
				// "_pgl.managingTool", and are not passed to marketing. Every other key is
				// forwarded once per relational expression, with only that expression's first
				// value.
				if (!key.startsWith("_pgl.")) //$NON-NLS-1$
				{
					final List<RelationalExpression> values = entry.getValue();

					for (final RelationalExpression exp : values)
					{
						triggerParamBuff.append("&"); //$NON-NLS-1$
						triggerParamBuff.append(key).append("=").append( //$NON-NLS-1$
								exp.getValues().get(0));
					}
				}
			}
			triggerParamBuff.append("_mkt.endTriggerParameters"); //$NON-NLS-1$

			SelectionCriteriaHelper criteriaHelper = new SelectionCriteriaHelper(
					"/MarketingSpotData"); //$NON-NLS-1$
			criteriaHelper.addAccessProfile(fetchMarketingSpotDataAccessProfile);

			criteriaHelper.addNameValuePair(new RelationalExpression("_mkt.triggerParameters", //$NON-NLS-1$
					triggerParamBuff.toString()));

			List eSpotDataList = null;
			try
			{
				eSpotDataList = marketingFacadeClient.getMarketingSpotData(
						"_wcf:XPath", criteriaHelper.toString()); //$NON-NLS-1$
			}
			catch (MarketingSpotDataException e)
			{
				// The marketing client errors are carried over so the caller sees each individual
				// error, not just the message.
				PageLayoutApplicationException pe = new PageLayoutApplicationException(e.getMessage(), CLASSNAME,
						METHODNAME, e.getCause());
				pe.addApplicationError(e.getClientErrors());
				throw pe;
			}

			if (eSpotDataList != null && !eSpotDataList.isEmpty())
			{
				// Only the first marketing spot data entry is read, and within it the first
				// activity is taken as the winner.
				MarketingSpotDataType marketingSpotData = (MarketingSpotDataType) eSpotDataList.get(0);

				//
				// Get the baseSpotActivityData
				//
				List<BaseMarketingSpotActivityDataType> baseSpotActivityDataList = marketingSpotData
						.getBaseMarketingSpotActivityData();

				//
				// If the Base is not null then get the winner if present.
				//
				if (baseSpotActivityDataList != null && !baseSpotActivityDataList.isEmpty())
				{
					BaseMarketingSpotActivityDataType temp = baseSpotActivityDataList.get(0);
					pageDesign.setLayoutID(temp.getUniqueID());
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(
								Level.FINE,
								CLASSNAME,
								METHODNAME,
								new StringBuilder("The winning layoutId == ").append(temp.getUniqueID()).append(" name = ").append(
										temp.getName()).toString());
					}
				}

				// The preview report is copied even when there is no winning activity.
				pageDesign.getPreviewReport().addAll(marketingSpotData.getPreviewReport());

			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, eSpotNames);
		}
		return eSpotNames;
	}
	
	/**
	 * Decodes the HTML entities in an eSpot name and URL-encodes the result.
	 * 
	 * @param stringToProcess The String that will be processed to get the correct encoding.
	 * @return String The processed String.
	 */
	private String encodeESpotName(String stringToProcess)
	{

		for (int i = 0; i < ENCODE_STRINGS.length; i++)
		{

			// Entities are decoded in table order with "&amp;" last, so "&amp;lt;" becomes the
			// literal text "&lt;" rather than "<".
			stringToProcess = stringToProcess.replace(((String[]) ENCODE_STRINGS[i])[0],
					((String[]) ENCODE_STRINGS[i])[1]);
		}

		try
		{

			// Encoding after decoding keeps "&", "=" and spaces in a name from breaking the
			// name=value pairs of the trigger string, e.g. "A&B" becomes "A%26B". UTF-8 is a
			// standard charset that every Java platform must support; if encoding still failed,
			// the decoded but unencoded name would be returned.
			stringToProcess = URLEncoder.encode(stringToProcess, UTF_8);

		}
		catch (UnsupportedEncodingException e)
		{
			final String METHODNAME = "encodeESpotName(String stringToProcess)"; //$NON-NLS-1$
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e); //$NON-NLS-1$
		}

		return stringToProcess;
	}
	
	/**
	 * Returns the default layout of the given page group and device class.
	 * 
	 * @param pageGroup The page group used by the command.
	 * @param deviceClass The device class used by the command.
	 * @return The default layout of the given page group and device class, or null if not found.
	 * @throws PageLayoutApplicationException when any error occurs while performing the operation.
	 */
	protected LayoutType getDefaultLayout(String pageGroup, String deviceClass)
			throws PageLayoutApplicationException
	{
		final String METHODNAME = "getDefaultLayout(String pageGroup, String deviceClass)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pageGroup, deviceClass });
		}

		// The managing tool comes from getManagingTool, so an unknown "_pgl.managingTool" value
		// can throw here. The result is null when the cache has no default layout.
		LayoutType defaultLayout = LayoutCache.getDefaultLayoutByDeviceClassLayoutGroupAndManagingTool(deviceClass,
				pageGroup, getManagingTool(), getFetchLayoutDetailsAccessProfile());

		String defaultLayoutId = defaultLayout == null ? null : defaultLayout.getLayoutIdentifier().getUniqueID();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, defaultLayoutId);
		}

		return defaultLayout;
	}

	/**
	 * Returns the fallback page group for the given page group.
	 * 
	 * @param pageGroup The page group to find a fallback.
	 * @return The fallback page group, or null if not found.
	 */
	public static String getFallBackPageGroup(String pageGroup)
	{
		final String METHODNAME = "getFallBackPageGroup(String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pageGroup });
		}

		// Only one level of fallback exists: setDefaultLayout does not look up a fallback for the
		// returned page group. Null when none is configured.
		String fallBackPageGroup = COMP_CONFIG.getValueByConfigGroupingNameAndPropertyName(
				EXTENDED_CONFIGURATION_PAGE_GROUP_DEFAULT_LAYOUT_FALLBACK, pageGroup);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, fallBackPageGroup);
		}

		return fallBackPageGroup;
	}
	
	/**
	 * Returns the fallback device class for the given device class.
	 * 
	 * @param deviceClass The device class to find a fallback.
	 * @return The fallback device class, or the default fallback device class if not found.
	 */
	public static String getFallBackDeviceClass(String deviceClass)
	{
		final String METHODNAME = "getFallBackDeviceClass(String)"; //$NON-NLS-1$
		
		String fallBackDeviceClass = null;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { deviceClass });
		}

		// Get Fallback Device Class for the given DeviceClass.
		fallBackDeviceClass = COMP_CONFIG.getValueByConfigGroupingNameAndPropertyName(
				EXTENDED_CONFIGURATION_DEVICE_CLASS_DEFAULT_LAYOUT_FALLBACK, deviceClass);

		// If not found, Use Default Fallback Device Class.
		if (fallBackDeviceClass == null)
		{
			// The generic value is read once when the class is initialized, so later configuration
			// changes are not seen here; it may itself be null.
			fallBackDeviceClass = DEFAULT_FALLBACK_DEVICE_CLASS;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, fallBackDeviceClass);
		}

		return fallBackDeviceClass;
	}


	/**
	 * Assigns the default layout to the page design, trying the fallback device class and
	 * page group when no default layout is defined for the given ones.
	 * 
	 * @param pageDesign The page design object.
	 * @throws PageLayoutApplicationException when error during assign layout.
	 */
	private void setDefaultLayout(final PageDesignType pageDesign) throws PageLayoutApplicationException
	{
		final String METHODNAME = "setDefaultLayout()"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Lookups run in this order and stop at the first hit: (page group, device class), (page
		// group, fallback device class), (fallback page group, device class), (fallback page
		// group, fallback device class). The last one runs only when both fallbacks exist.
		LayoutType defaultLayout = getDefaultLayout(pageDesign.getPageGroup(), pageDesign.getDeviceClass());
		if (defaultLayout == null)
		{
			String fallbackDeviceClass = getFallBackDeviceClass(pageDesign.getDeviceClass());

			// Can still be null when neither the device class nor the generic "*" property has a
			// fallback configured; the device class fallback lookup is then skipped.
			if (fallbackDeviceClass != null)
			{
				// Trace Log
				if (LOGGER.isLoggable(Level.FINE))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "_APP_USING_FALLBACK_DEVICE_CLASS", new Object[] { //$NON-NLS-1$
							pageDesign.getDeviceClass(), fallbackDeviceClass });
				}
				defaultLayout = getDefaultLayout(pageDesign.getPageGroup(), fallbackDeviceClass);
			}

			if (defaultLayout == null)
			{
				String fallbackPageGroup = getFallBackPageGroup(pageDesign.getPageGroup());
				if (fallbackPageGroup != null)
				{
					// Trace Log
					if (LOGGER.isLoggable(Level.FINE))
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "_APP_USING_FALLBACK_PAGE_GROUP", new Object[] { //$NON-NLS-1$
								pageDesign.getPageGroup(), fallbackPageGroup });
					}
					defaultLayout = getDefaultLayout(fallbackPageGroup, pageDesign.getDeviceClass());
				}

				if (defaultLayout == null && fallbackPageGroup != null && fallbackDeviceClass != null)
				{
					// Trace Log
					if (LOGGER.isLoggable(Level.FINE))
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "_APP_USING_FALLBACK_PAGE_GROUP_DEVICE_CLASS", new Object[] { //$NON-NLS-1$
								fallbackPageGroup, fallbackDeviceClass });
					}
					defaultLayout = getDefaultLayout(fallbackPageGroup, fallbackDeviceClass);
				}
			}
		}
		if (defaultLayout != null)
		{
			pageDesign.setLayoutID(defaultLayout.getLayoutIdentifier().getUniqueID());
			if (defaultLayout.getLayoutIdentifier().getExternalIdentifier() != null)
			{
			pageDesign.setLayoutName(defaultLayout.getLayoutIdentifier().getExternalIdentifier().getName());
			}
			// The device class is overwritten with the layout's own, so after a fallback the noun
			// shows the device class that matched, not the requested one.
			pageDesign.setDeviceClass(defaultLayout.getDeviceClass());
			// Marks in the preview report that the default layout was used rather than a marketing
			// winner.
			pageDesign.getPreviewReport().add(PREVIEW_ASSIGNED_DEFAULT_LAYOUT);
			if ((defaultLayout.getWidget() != null) && !defaultLayout.getWidget().isEmpty())
			{
				// Only the first widget of the layout is kept.
				pageDesign.setWidget((WidgetType)defaultLayout.getWidget().get(0));
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder("Default LayoutId = ").append(
					defaultLayout.getLayoutIdentifier().getUniqueID()).toString());			
			}
			// Past this return no lookup found a layout; the thrown system exception names the
			// requested page group and device class, not the fallbacks.
			return;
		}
		
		// no default layout definied for pageGroup and devicegroup.
		throw new PageLayoutSystemException("_SYS_DEFAULT_LAYOUT_NOT_DEFINED", new Object[] {
			pageDesign.getPageGroup(), pageDesign.getDeviceClass() }, CLASSNAME, METHODNAME);
	}

	/**
	 * Resolves the winning layout of the page design and returns the contributing e-Marketing Spots.
	 * 
	 * @param pageDesign the page design to be resolved.
	 * @return The list of contributing e-Marketing Spots.
	 * @throws PageLayoutApplicationException when error during assigning layout.
	 */
	protected List<List<String>> resolveLayout(final PageDesignType pageDesign) throws PageLayoutApplicationException
	{
		final String METHODNAME = "resolveLayout(PageDesignType pageDesign)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, pageDesign);
		}

		// performExecute ignores the returned list; what matters there is the layout ID written to
		// pageDesign.
		List<List<String>> contributingESpots = evaluateWinningLayout(pageDesign);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, contributingESpots);
		}
		return contributingESpots;

	}

	/**
	 * This method will query from cache using layout Id to obtain the layout details.
	 * 
	 * @param pageDesign The page layout object to be populated.
	 * @throws PageLayoutApplicationException when error during fetching the layout details.
	 */
	protected void populateLayoutDetails(PageDesignType pageDesign) throws PageLayoutApplicationException
	{
		final String METHODNAME = "populateLayoutDetails(PageDesignType pageDesign)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, pageDesign);
		}

		if (pageDesign.getLayoutID() != null)
		{
			LayoutType layoutDetails = LayoutCache.getLayoutByUniqueID(pageDesign.getLayoutID(),
					getFetchLayoutDetailsAccessProfile());
		
			// Nothing is copied unless the cached layout has at least one widget; in that case the
			// noun keeps the winning layout ID but gets no name, widget or layout device class.
			if ((layoutDetails != null) && (layoutDetails.getWidget() != null) && !layoutDetails.getWidget().isEmpty())
			{
				if ((layoutDetails.getLayoutIdentifier() != null) && (layoutDetails.getLayoutIdentifier().getExternalIdentifier() != null))
				{
					pageDesign.setLayoutName(layoutDetails.getLayoutIdentifier().getExternalIdentifier().getName());
				}
				// Replaces the requested device class with the layout's own.
				pageDesign.setDeviceClass(layoutDetails.getDeviceClass());
				pageDesign.setWidget((WidgetType)layoutDetails.getWidget().get(0));
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Command execution logic.
	 * 
	 * @see com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl#performExecute()
	 */
	public void performExecute() throws Exception
	{
		final String METHODNAME = "performExecute()"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Map mapXPathParameters = getSearchExpression().getXPathParameters();
		String layoutId = null;
		String layoutActivityId = null;

		// Get Layout Id.
		RelationalExpression layoutIdRelExp = (RelationalExpression) mapXPathParameters.get(RELATIONAL_EXP_LAYOUT_ID);
		if (layoutIdRelExp != null)
		{
			List<String> layoutIdRelExpValues = layoutIdRelExp.getValues();
	
			if ((layoutIdRelExpValues != null) && !layoutIdRelExpValues.isEmpty())
			{
				layoutId = layoutIdRelExpValues.get(0).trim();
			}
		}
		// A layout ID takes precedence; the layout activity ID is read only when the layout ID is
		// missing or blank.
		if (layoutId == null || "".equals(layoutId.trim())) //$NON-NLS-1$
		{
			// Get Layout Activity Id.
			RelationalExpression layoutActivityIdRelExp = (RelationalExpression) mapXPathParameters.get(RELATIONAL_EXP_LAYOUT_ACTIVITY_ID);
			if (layoutActivityIdRelExp != null)
			{
				List<String> layoutActivityIdRelExpValues = layoutActivityIdRelExp.getValues();
		
				if ((layoutActivityIdRelExpValues != null) && !layoutActivityIdRelExpValues.isEmpty())
				{
					layoutActivityId = layoutActivityIdRelExpValues.get(0).trim();
				}
			}
		}
		// Page group, device class and object identifier are required only on this path; with a
		// layout ID or layout activity ID they are ignored.
		if (layoutId == null && layoutActivityId == null)
		{
			// Create the noun using the information from the search expression.
			PageDesignType pageDesign = createPageDesignNoun();
		
			// Get the managing tool.
			getManagingTool();	
		
			// Add page layout noun into nouns list.
			nouns.add(pageDesign);
		
			// Evaluate winner page layout marketing spot from the base and extended layout marketing spot.
			resolveLayout(pageDesign);		
		
			// If there is no winner found then assigned default layout to page layout.
			if (pageDesign.getLayoutID() == null)
			{
				// A null layout ID after resolution means no marketing winner; setDefaultLayout
				// either assigns a layout or throws.
				setDefaultLayout(pageDesign);
			}
			else
			{
				// A winner so far carries only its ID; name, device class and widget come from the
				// layout cache.
				populateLayoutDetails(pageDesign);
			}
		}
		else
		{
			populatePageDesignLayoutIdAndName(layoutId, layoutActivityId);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}

	/**
	 * Returns the managing tool value from the context of the command.
	 * 
	 * @return The managing tool value from the context of the command.
	 * @throws PageLayoutApplicationException when any error occurs while performing the operation.
	 */
	private String getManagingTool() throws PageLayoutApplicationException
	{
		// Log entry into this method.
		final String METHODNAME = "getManagingTool"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME, METHODNAME);

		// Computed once and cached in the field; reset clears it so the next execution reads the
		// control parameter again.
		if (managingTool == null)
		{
			// Will need to lazy initialize the managingTool so that it is
			// only done once for the life of the command.
	
			// Set the default value for the managingTool.
			managingTool = "0"; //$NON-NLS-1$
	
			// Get the search expressions for this command.
			SearchExpression expression = getSearchExpression();
	
			// Get the ControlParameters for the associated request.
			Map<String, List<RelationalExpression>> controlParameters = expression.getControlParameters();
	
			// Get the value for the specified control parameter name (if present).
			List<RelationalExpression> managingToolControlParamValue = controlParameters
					.get("_pgl.managingTool"); //$NON-NLS-1$
	
			if (managingToolControlParamValue == null)
			{
				// Since no managing tool is specified, use the default value.
				managingTool = "0"; //$NON-NLS-1$
			}
			else
			{
				// Get the managingTool specified in the relational expression.
				RelationalExpression managingToolRelExpression = managingToolControlParamValue.iterator().next();
	
				// Only the first value of the first relational expression is read.
				if ((managingToolRelExpression.getValues() != null) && managingToolRelExpression.getValues().size() > 0)
				{
					// Get the string representation of the specified managing tool.
					String externalManagingToolName = String.valueOf(managingToolRelExpression.getValues().iterator().next());
	
					// Get the corresponding internal value for the managingTool.
					Short internalManagingToolValue = 
							PageLayoutComponentHelper.getInternalManagingToolValue(externalManagingToolName);
	
					// An external name with no internal mapping is rejected rather than replaced
					// by the default.
					if (internalManagingToolValue == null)
					{
						// No internal managing tool was found corresponding to the given value, throw an exception.
						throw new PageLayoutApplicationException("_APP_INVALID_MANAGINGTOOL", 
								new Object[] { externalManagingToolName, expression.getXPathKey() }, CLASSNAME, METHODNAME);
					}
					
					managingTool = String.valueOf(internalManagingToolValue);
				}
			}
		}
		
		// Log exit from this method.
		LOGGER.exiting(CLASSNAME, METHODNAME, managingTool);

		return managingTool;
	}
	
	/**
	 * Populate page design attribute {@code layoutId} and {@code layoutName}.
	 *
	 *@param layoutId The layout ID used to set up the page design noun.
	 *@param layoutActivityId The associated layout activity ID to search for the layout ID and the layout name.
	 */
	private void populatePageDesignLayoutIdAndName(String layoutId, String layoutActivityId)
	{
		final String METHODNAME = "populatePageDesignLayoutIdAndName"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{layoutId, layoutActivityId});
		}
		
		// Create the page design noun.
		PageDesignType pageDesign = PageLayoutFactory.eINSTANCE.createPageDesignType();
	
		// Add the page design noun into nouns list.
		nouns.add(pageDesign);
		
		//
		// Instantiates the jdbcQueryService with the component config name.
		//
		JDBCQueryService jdbcQueryService = new JDBCQueryService("com.ibm.commerce.pagelayout"); //$NON-NLS-1$
		//
		// Instantiates the parameters map with a single entry.
		//
		Map params = new HashMap();
		// Query failures are logged, not thrown, so results stays null and the caller still gets
		// one noun, without layout ID or name.
		List results = null;
		//
		// Perform Select
		// execution.
		//
		try
		{
			// A non-blank layout ID wins; otherwise the layout activity ID is used. The layout ID
			// is parsed as a Long and the activity ID as an Integer; a NumberFormatException from
			// either is not caught here.
			if (layoutId != null && !"".equals(layoutId.trim())) //$NON-NLS-1$
			{
				List<Long> layoutIdList = new ArrayList<Long>();
				layoutIdList.add(Long.valueOf(layoutId));
				params.put(PARAMETER_LAYOUT_ID, layoutIdList);
				results = jdbcQueryService.executeQuery(SQL_SELECT_PAGE_DESIGN_BY_LAYOUT_ID, params);
			}
			else
			{
				List<Integer> layoutActivityIdList = new ArrayList<Integer>();
				layoutActivityIdList.add(Integer.valueOf(layoutActivityId));
				params.put(PARAMETER_LAYOUT_ACTIVITY_ID, layoutActivityIdList);
				results = jdbcQueryService.executeQuery(SQL_SELECT_PAGE_DESIGN_BY_LAYOUT_ACTIVITY_ID, params);
			}
		}
		catch (QueryServiceApplicationException e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", //$NON-NLS-1$
					e);
		}
		catch (SQLException e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", //$NON-NLS-1$
					e);
		}
		if (results != null && results.size() > 0)
		{
			// Each row overwrites the previous one, so with several rows the last row's ID and
			// name are kept.
			for (int i = 0; i < results.size(); i++)
			{
				Map row = (Map)results.get(i);
				pageDesign.setLayoutID(String.valueOf(row.get(COLUMN_PAGELAYOUT_ID)));
				pageDesign.setLayoutName(String.valueOf(row.get(COLUMN_NAME)));
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
