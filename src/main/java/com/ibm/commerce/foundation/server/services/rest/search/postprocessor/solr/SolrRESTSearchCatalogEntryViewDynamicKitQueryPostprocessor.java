package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.icu.text.SimpleDateFormat;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This is the SOLR Search Query Postprocessor for the REST Search
 * Catalog Entry View Index Dynamic Kit Query
 * 
 */
public class SolrRESTSearchCatalogEntryViewDynamicKitQueryPostprocessor
extends AbstractSolrSearchQueryPostprocessor
implements SearchQueryPostprocessor
{
	//Copyright
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// -------------------------------------------------------------------------
	// Class and logger variables
	// -------------------------------------------------------------------------
	/**
	 * The canonical name of this class.
	 */
	private static final String CLASSNAME = SolrRESTSearchCatalogEntryViewDynamicKitQueryPostprocessor.class.getName();

	/**
	 * The logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchCatalogEntryViewDynamicKitQueryPostprocessor.class);
	
	// -------------------------------------------------------------------------
	// Component ID variable
	// -------------------------------------------------------------------------
	/**
	 * The component ID for which this request is operating under.
	 */
	private String iComponentId                                = null;

	//to hold the Solr search configuration DB registry
	private SolrSearchConfigurationRegistry iSearchRegistry = null;
	//to hold the search profile of this request being processed
	private String iSearchProfile = null;

	// ----------------------------------------------------------------
	// Internal Components/Includes/Accessories Fields
	// ---------------------------------------------------------------
	private static final String INTERNAL_COMPONENTS_QUANTITY_FIELD = "quantity";
	private static final String CATALOG_ENTRY_VIEW_PRICE_VALUE = "value";
	private static final String CATALOG_ENTRY_VIEW_PRICE_USAGE = "usage";

	private static final String ATTRIBUTES_SPLITTER       = "/_/";
	// Configurator URL and  Sterling Organization configuration attributes
	private static final String CONFIGURATION_ATTRIBUTE_CONFIGURATOR_URL = "configuratorURL";
	private static final String CONFIGURATION_ATTRIBUTE_STERLING_ORGANIZATION = "sterlingOrganization";
	
	//Dynamic kit not return price
	private static final String SEARCH_PROFILE_NO_PRICE = "IBM_findCatalogEntryDynamicKitSummary";
	private static final String DYNAMIC_KIT_NO_PRICE_SEARCH_PROFILE_PARAM_NAME = "DynamicKitReturnPrice";
	
	// Values for determining whether the sterling configuration is complete and valid or not
	private static final String CONFIG_COMPLETE = "1";    // dynamic kit is configurable
	private static final String CONFIG_INCOMPLETE = "0";  // dynamic kit is not configurable
	private static final String ORG_CODE_NULL = "null";
	
	// Price Lock values
	public final static String CONFIGURATOR_BOM_XML_ATTRIBUTE_PRICELOCK_DEFAULTVALUE = "false";
	public final static String CONFIGURATOR_BOM_XML_ATTRIBUTE_PRICELOCK_TRUEVALUE = "true";
	
	//XML to Data services mapping columns names
	private ValueMappingService iMappingService                = null;
	private String iCatalogEntryViewMapper						= null;
	private String iCatalogEntryViewName							= null;
	private String iCatalogEntryViewProductTypeName				= null;
	private String iCatalogEntryViewUniqueIdName					= null;
	private String iCatalogEntryGroupViewName						= null;
	private String iCatalogEntryDKModelReferenceName				= null;
	private String iParentCatalogEntryDKModelReferenceName		= null;
	private String iCatalogEntryDKDefaultConfigurationName		= null;
	private String iCatalogEntryIsDKPreConfiguredName			= null;
	private String iCatalogEntryDKURLName							= null;
	private String iCatalogEntryDKCodeMappingName					= null;
	private String iCatalogEntryDKConfigurationDateName			= null;
	private String iPriceMapper									= null;
	private String iPriceName										= null;
	private String iPriceValueName									= null;
	private String iPriceUsageName									= null;
	
	// -----------------------------------------------------------------------
	// Constructor
	// -----------------------------------------------------------------------
	/**
	 * Constructor for SolrRESTSearchCatalogEntryViewDynamicKitQueryPostprocessor.
	 * 
	 * @param componentId     The component ID for which this request is operating for.
	 */
	public SolrRESTSearchCatalogEntryViewDynamicKitQueryPostprocessor (String componentId)
	{
		iComponentId = componentId;
		// Obtain the Registry
		iSearchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
	}

	/**
	 * Method representing the invocation of this new postprocessor class.
	 * 
	 * @param selectionCriteria Selection criteria for the search query.
	 * @param queryResponseObjects Response object for the search query.
	 * @throws RuntimeException Exception thrown in case of failure.
	 */
	public void invoke (SelectionCriteria selectionCriteria, Object... queryResponseObjects) throws RuntimeException
	{

		final String METHODNAME = "invoke(SelectionCriteria, Object[])";
		if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
			LOGGER.entering (CLASSNAME, METHODNAME, new Object[]{selectionCriteria, queryResponseObjects});
		}

		// The superclass sets up the selection criteria and response used below, and
		// initMappingParameters reads iSelectionCriteria, so this call must come first.
		super.invoke(selectionCriteria, queryResponseObjects);
		
		// Field names are resolved again on every call because the mapper depends on the resource
		// named in the request's control parameters.
		initMappingParameters();
		
		//store the search profile name in a member variable
		iSearchProfile = selectionCriteria.getSearchProfile();

		//get the list of catalog entry views from the response
		List<Map<String, Object>> catalogEntryViews = (LinkedList<Map<String, Object>>) iSearchResponseObject.getResponse().get(iCatalogEntryViewName);
		
		//if no such list, then look into the response's group view
		if (catalogEntryViews == null || catalogEntryViews.isEmpty()) {
			//get the catalog entry group views
			Map<String, LinkedList<Map<String, Object>>> catalogEntryGroups = (Map<String, LinkedList<Map<String, Object>>>) iSearchResponseObject.getResponse().get(iCatalogEntryGroupViewName);
			
			//convert the grouping to list of all catalog entry views
			if (catalogEntryGroups != null && catalogEntryGroups.size() > 0) {
				// Grouped responses are flattened into one list. The maps in it are the same
				// objects held by the groups, so changes made below show up in the grouped
				// response too.
				catalogEntryViews = new LinkedList<Map<String, Object>>();
				for (Map.Entry<String, LinkedList<Map<String, Object>>> catalogEntryGroup : catalogEntryGroups.entrySet()) {
					catalogEntryViews.addAll(catalogEntryGroup.getValue());
				}
			}
		}
		
		if (catalogEntryViews != null && !catalogEntryViews.isEmpty()) {
			for (Map<String, Object> catalogEntryView : catalogEntryViews ) {
				//check to see if the current catalog entry is a dynamic kit or not
				String catalogEntryTypeId =  (String) catalogEntryView.get(iCatalogEntryViewProductTypeName);
				// Only these two catalog entry types are treated as dynamic kits; all other
				// entries pass through unchanged.
				if ("DynamicKitBean".equals(catalogEntryTypeId) || "PredDynaKitBean".equals(catalogEntryTypeId)) {
					//if it is a dynamic kit, now populate the missing URL, code mapping, configuration date and price
					populateBasicDynamicKitProperties(catalogEntryView);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
			LOGGER.exiting (CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Fills in or strips configurator fields and price for one dynamic kit entry, changing the map
	 * in place. Any exception is logged and leaves the entry as far as it had been updated.
	 */
	private void populateBasicDynamicKitProperties (Map<String, Object> dynamicKit)
	{
		final String METHODNAME = "populateBasicDynamicKitProperties(Map<String, Object> dynamicKit)";
		if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
			LOGGER.entering (CLASSNAME, METHODNAME, dynamicKit);
		}

		try {
			String catalogEntryUniqueId =  (String) dynamicKit.get(iCatalogEntryViewUniqueIdName);
			String store_id = getFinalControlParameterValue ("_wcf.search.store.online");

			String isEnabled = iSearchRegistry.getSterlingConfiguratorMetaDataByStoreId (store_id).get("active");
			// The store's configurator "active" flag must be present, non-blank and not "0".
			// Otherwise every configurator field is removed so that it renders as null.
			if (isEnabled == null || isEnabled.equals(CONFIG_INCOMPLETE) || isEnabled.trim().length() == 0) {   // if used as enabler
				if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
					LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Configurator is not enabled for store id {0}" + store_id);
				}
				//ensure configuration fields are rendered as null in Catalog Entry view response for DK if it is not configurable
				dynamicKit.remove(iCatalogEntryIsDKPreConfiguredName);
				dynamicKit.remove(iCatalogEntryDKModelReferenceName);
				dynamicKit.remove(iCatalogEntryDKDefaultConfigurationName);
				dynamicKit.remove(iCatalogEntryDKURLName);
				dynamicKit.remove(iParentCatalogEntryDKModelReferenceName);
				return;
			}

			//first check to see if the current dynamic kit has model ref info
			String dynamicKitModelReference = (String) dynamicKit.get(iCatalogEntryDKModelReferenceName);
			// A blank model reference on the entry falls back to the parent kit's reference.
			if (dynamicKitModelReference == null || dynamicKitModelReference.trim().length() == 0) {
				//does not have model ref info, check to see if the parent dynamic kit has
				dynamicKitModelReference = (String) dynamicKit.get(iParentCatalogEntryDKModelReferenceName);
			}
			// The parent reference is only a lookup source, so it is always removed from the
			// response once it has been read.
			dynamicKit.remove(iParentCatalogEntryDKModelReferenceName);
			if (dynamicKitModelReference == null || dynamicKitModelReference.trim().length() == 0) {
				if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
					LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Could not find Model Reference in the index for DK: " + catalogEntryUniqueId + " , ensure a Model has been attached to DK");
				}
				//if dynamic kit does not have reference to a model, flag it as not pre-configured
				dynamicKit.put(iCatalogEntryIsDKPreConfiguredName, "0");
				return;
			}

			//add model reference to the dynamic kit
			dynamicKit.put (iCatalogEntryDKModelReferenceName, dynamicKitModelReference);
			
			// Get configurator URL from the registry if it is not in the index.
			String dkURL = (String) dynamicKit.get(iCatalogEntryDKURLName);
			// The index value takes precedence; the store's configurator metadata is used only
			// when the index value is blank.
			if (dkURL == null || dkURL.trim().length() == 0) {
				dkURL = iSearchRegistry.getSterlingConfiguratorMetaDataByStoreId (store_id).get("dkURL");
				dynamicKit.put(iCatalogEntryDKURLName, dkURL);
			}
			
			String orgCode = (String) dynamicKit.get(iCatalogEntryDKCodeMappingName); 
			if (orgCode == null || orgCode.trim().length() == 0) {
				orgCode = iSearchRegistry.getSterlingConfiguratorMetaDataByStoreId (store_id).get("codeMapping");
				// The literal text "null" counts as missing, just like null or blank. The store
				// name is used instead, and the entry keeps the unset value if the store is not
				// registered.
				if (orgCode == null || orgCode.trim().length() == 0 || orgCode.trim().equalsIgnoreCase(ORG_CODE_NULL)) {
					//if code mapping field is not defined, then we will use store name as orgCode
					StoreObject store = StoreRegistry.getInstance().get(new Integer(store_id));
					if(store != null){
						orgCode = store.getName().trim();
					}
				}
				dynamicKit.put(iCatalogEntryDKCodeMappingName, orgCode);
			}
			
			// The date is the moment of this request, not a value stored in the index.
			dynamicKit.put(iCatalogEntryDKConfigurationDateName,getConfigurationDate());

			String dynamicKitDefaultConfiguration = (String) dynamicKit.get(iCatalogEntryDKDefaultConfigurationName);
			//if dynamic kit does not have a default configuration, then flag it as configurable dk
			if (dynamicKitDefaultConfiguration == null || dynamicKitDefaultConfiguration.isEmpty()) {
				dynamicKit.put(iCatalogEntryIsDKPreConfiguredName, "0");
				if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
					LOGGER.exiting (CLASSNAME, METHODNAME, "It is a configurable DK becasue dynamicKitDefaultConfiguration data not found for DK: " + catalogEntryUniqueId);
				}
				return;
			}
			
			//check to see if we need to calculate dynamic kit price or not, i.e. if DK calculated price needs to be returned or not.
			if (!isIncludeGetPrice()) {
				//Remove price from catalog entry view.
				dynamicKit.remove (iPriceName);
				
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search Profile : {0}, has parameter DynamicKitReturnPrice set to false. No need to include DK price into the CatalogEntryView response", new Object[]{iSearchProfile});
				}
	
				//DK is not preconfigured dont return price in 'GetPriceList'.
				dynamicKit.put (iCatalogEntryIsDKPreConfiguredName, "0");
				
				if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
					LOGGER.exiting (CLASSNAME, METHODNAME);
				}
				return;
				
			}
				//check to see if the default configuration has locked price, if so, use that price and return it for 'GetPriceList'.
				String lockedPrice = getDynamicKitLockedPrice(dynamicKitDefaultConfiguration);
				// A locked price overrides the "Offer" entry, and the price list shrinks to that
				// single entry. If no entry has usage "Offer", the list and the flag are left
				// unchanged.
				if (lockedPrice != null) {
					//we want to override price to pre-configured. Create list with price objects.
					List<Map<String, Object>> prices = (List<Map<String, Object>>) dynamicKit.get(iPriceName);
					for (Map<String, Object> price : prices) {
						String usage = (String) price.get(iPriceUsageName);
						if (usage.equals("Offer")) {
							//Replace offer price with pre-configured price
							price.put(iPriceValueName, lockedPrice);
							dynamicKit.put(iPriceName, new ArrayList<Map<String, Object>>(Arrays.asList(price)));
							//flag the DK as pre-configured only when its offer price was replaced
							dynamicKit.put (iCatalogEntryIsDKPreConfiguredName, "1");
							break;
						}
					}
				} else {
					//price is not locked, use the price from the catalog entry if there is one
					if (dynamicKit.containsKey(iPriceName) && dynamicKit.get(iPriceName) != null) {
						Object priceList = (dynamicKit.get(iPriceName));
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
									"Price is not locked. Using the calculated price {0} from the original Dynamic Kit {1}. ", 
									new Object[]{priceList, catalogEntryUniqueId});
						}
						dynamicKit.put (iCatalogEntryIsDKPreConfiguredName, "1");
					} else {
						//could not find a price for the DK
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Unable to calculate price for Dynamic Kit {0}. Shopper will have to use configurator to get the DK price", new Object[] {dynamicKit});
						}
						dynamicKit.remove (iPriceName);
						dynamicKit.put (iCatalogEntryIsDKPreConfiguredName, "0");
					}
				}
			 
		} catch (Exception ex) {
			LoggingHelper.logUnexpectedException (LOGGER, CLASSNAME, METHODNAME, ex);
		}
		if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
			LOGGER.exiting (CLASSNAME, METHODNAME);
		}
	} 

	/**
	 * Helper method used to determine whether to return dynamic kit pricing for find catalog entry dynamic kit
	 * based on the parameters of the current search profile.
	 * 
	 * 
	 * @return Whether the price should be included into the resulting catalog entry view of dynamic kit.
	 */
	private  boolean isIncludeGetPrice()
	{
		final String METHODNAME = " isIncludeGetPrice()";
		if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
		{
			LOGGER.entering (CLASSNAME, METHODNAME);
		}

		// Price is included by default; only an explicit "false" (any case) turns it off, and a
		// missing parameter keeps it on.
		boolean checkPrice = true;
		// get the value of the dynamic kit price parameter of the current search profile from registry
		String dynamicKitReturnPrice = SolrSearchConfigurationRegistry.getInstance().getSolrSearchProfileConfiguration(iSearchProfile).getParameters().get(DYNAMIC_KIT_NO_PRICE_SEARCH_PROFILE_PARAM_NAME);
		
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Request Search profile : {0}, {1} param in wc-search.xml is set to {2}.    ", 
						new Object[] {iSearchProfile, DYNAMIC_KIT_NO_PRICE_SEARCH_PROFILE_PARAM_NAME, dynamicKitReturnPrice});
		}
		
		if (dynamicKitReturnPrice != null && dynamicKitReturnPrice.equalsIgnoreCase("false"))
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Pricing data not to be included in CatalogEntryView response.");
			}
			checkPrice = false;
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, checkPrice);
			}
			return checkPrice;
		}
		else
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Pricing data to be included in CatalogEntryView response");
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, checkPrice);
			}
			return checkPrice;			
		}	

	}

	/**
	 * Returns the current date and time in ISO 8601 format
	 *
	 * @return String containing the date time in ISO 8601 format
	 */
	private String getConfigurationDate () {
		Date date = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ssZ");

		String formattedDate = formatter.format(date);
		// The "Z" pattern gives an offset without a colon, such as "+0530". These steps split off
		// the last two characters and insert a colon, so the result ends in "+05:30" as ISO 8601
		// extended format expects.
		StringBuffer buf = new StringBuffer (formattedDate.substring(0, formattedDate.length() - 2));
		buf.append(":");
		buf.append(formattedDate.substring(formattedDate.length() - 2, formattedDate.length()));
		return buf.toString();
	}
	
	/**
	 * Calculates the locked price for the Dynamic Kit by taking the configuration XML
	 * and parsing it with SterlingConfigurationBOMParser.
	 * @param configuratorBOM to get the lock price for
	 * @return the locked price or null
	 */
	private String getDynamicKitLockedPrice (String configuratorBOM) {
		final String METHODNAME = "getDynamicKitLockedPrice(String)";
		if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
			LOGGER.entering (CLASSNAME, METHODNAME, configuratorBOM);
		}

		// value to be returned
		String dynamicKitPriceLock = null;
		// The parser reads the XML in its constructor, so its lists are ready to use right away.
		SterlingConfigurationBOMParser parser = new SterlingConfigurationBOMParser(configuratorBOM);

		// check if at least 1 component has a price lock 
		boolean isCompPriceLocked = false;
		ArrayList<String> componentsPriceLock = parser.getComp_priceLocks();
		// A single component whose lock is exactly "true" (case-sensitive) is enough to treat the
		// configuration as price-locked.
		for (String compntentLock : componentsPriceLock){
			if (compntentLock.equals("true"))
			{
				isCompPriceLocked = true;
				break;
			}
		}

		// When no component is locked there is no locked price, and the caller keeps the catalog
		// price.
		if (!isCompPriceLocked) {
			if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
				LOGGER.exiting (CLASSNAME, METHODNAME, "DK component level price lock is : "+isCompPriceLocked);
			}
			return null;
		}

		if (LoggingHelper.isTraceEnabled (LOGGER)) {
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "DK Lock price is true");
		}

		// getting the DK price's string value (only logged)
		String dynamicKitPrice = parser.getDynamicKitPrice();
		if (LoggingHelper.isTraceEnabled (LOGGER)) {
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "DK level price value is : "+dynamicKitPrice);
		}

		//to calculate the component price of dk dynamically, if and only if the component prices are numerical
		try {
			// Float.MIN_VALUE serves as the "nothing summed yet" marker. It stays in place when
			// either list is null, the lists differ in size, or there are no components, and the
			// method then returns null.
			Float numericDynamicKitComponentPrice = Float.MIN_VALUE;
			ArrayList<String> componentPrice = parser.getComp_prices();
			ArrayList<String> componentQuantities = parser.getComp_quantities();

			// only sum up when every component price has a matching quantity
			if ((componentPrice != null) 
					&& (componentQuantities != null)
					&& (componentPrice.size() == componentQuantities.size()))
			{
				for (int i=0; i<componentPrice.size(); i++) 
				{
					BigDecimal price = null;
					// getting the price and quantity of the components
					BigDecimal skuPrice = BigDecimal.valueOf(Double.valueOf(componentPrice.get(i)));
					BigDecimal skuQuantity = BigDecimal.valueOf(Double.valueOf(componentQuantities.get(i)));

					//check for null values of the price and quantity
					if (skuPrice != null && skuQuantity != null)
					{
						// Each component contributes price times quantity. For example, 12.50 x 2
						// = 25.00; adding a second component at 5 x 1 gives a total of 30.0.
						price = skuPrice.multiply(skuQuantity);
					}
					else 
					{
						break;
					}

					// to calculate the total component price of all the components by adding the component prices and their quantities
					if (numericDynamicKitComponentPrice.equals(Float.MIN_VALUE)) 
					{
						numericDynamicKitComponentPrice = price.floatValue();
					}
					else 
					{
						numericDynamicKitComponentPrice = numericDynamicKitComponentPrice+price.floatValue();
					}


				}
			}

			// the DK component price was not calculated
			if (numericDynamicKitComponentPrice.equals(Float.MIN_VALUE)) 
			{
				if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {   
					LOGGER.exiting (CLASSNAME, METHODNAME, "Could not calculate the DK component's total price for DK");
				}
				return null;
			}
			

			// converting the float to string 
			dynamicKitPriceLock = String.valueOf(numericDynamicKitComponentPrice);
			if (LoggingHelper.isTraceEnabled (LOGGER)) {
				LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "DK component's total price value is : "+numericDynamicKitComponentPrice);
			}

		} catch (Exception ex) {
			LoggingHelper.logUnexpectedException (LOGGER, CLASSNAME, METHODNAME, ex);
			return null;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
			LOGGER.exiting (CLASSNAME, METHODNAME, dynamicKitPriceLock);
		}
		
		return dynamicKitPriceLock;
	}
	
	
	/**
	 * Resolves the external response field names for this request through the value mapping
	 * service. The catalog entry group view name comes from a fixed mapper rather than the
	 * resource's mapper.
	 */
	private void initMappingParameters () {
		final String METHODNAME = "initMappingParameters";
		if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
			LOGGER.entering (CLASSNAME, METHODNAME);
		}

		iMappingService = ValueMappingService.getInstance(iSelectionCriteria.getComponentId());
		SearchCriteria searchCriteria = new SearchCriteria (iSelectionCriteria);
		String resourceName = searchCriteria.getControlParameterValue("_wcf.search.internal.service.resource");
		
		//get column names
		iCatalogEntryViewMapper = getMapperName (searchCriteria, resourceName, "CatalogEntryView");
		iCatalogEntryViewName = getExternalFieldName (iMappingService, iCatalogEntryViewMapper, "catalogEntryView");
		iCatalogEntryViewProductTypeName = getExternalFieldName (iMappingService, iCatalogEntryViewMapper, "catenttype_id_ntk_cs");
		iCatalogEntryViewUniqueIdName = getExternalFieldName (iMappingService, iCatalogEntryViewMapper, "catentry_id");
		iCatalogEntryIsDKPreConfiguredName = getExternalFieldName (iMappingService, iCatalogEntryViewMapper, "isDKPreConfigured");
		iCatalogEntryDKModelReferenceName = getExternalFieldName (iMappingService, iCatalogEntryViewMapper, "dkModelReference");
		iParentCatalogEntryDKModelReferenceName = getExternalFieldName (iMappingService, iCatalogEntryViewMapper, "parentDKModelRef");
		iCatalogEntryDKDefaultConfigurationName = getExternalFieldName (iMappingService, iCatalogEntryViewMapper, "dkDefaultConfiguration");
		iCatalogEntryDKURLName = getExternalFieldName (iMappingService, iCatalogEntryViewMapper, "dkURL");
		iCatalogEntryDKCodeMappingName = getExternalFieldName (iMappingService, iCatalogEntryViewMapper, "codeMapping");
		iCatalogEntryDKConfigurationDateName = getExternalFieldName (iMappingService, iCatalogEntryViewMapper, "configurationDate");
		iCatalogEntryGroupViewName = getExternalFieldName (iMappingService, "XPathToGroupingBODResponseFieldNameMapping", "catalogEntryGroupView");
		
		iPriceMapper = getMapperName (searchCriteria, resourceName, "CatalogEntryView/Price");
		iPriceName = getExternalFieldName (iMappingService, iPriceMapper, "price");
		iPriceValueName = getExternalFieldName (iMappingService, iPriceMapper, "value");
		iPriceUsageName = getExternalFieldName (iMappingService, iPriceMapper, "usage");
		
		if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
			LOGGER.exiting (CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Parses a configurator BOM XML once, in the constructor, into parallel string lists for the
	 * components and single values for the kit. A LineItem directly under the ConfiguratorBOM root
	 * is the kit; any deeper LineItem is a component.
	 */
	class SterlingConfigurationBOMParser {

		/**
		 * This java class is used to parse configuration xml through the DOM parser.
		 * It collects the Information like
		 * 1. Component Quantity
		 * 2. Dynamic Kit Quantity
		 * 3. Component Price
		 * 4. Dynamic Kit Price
		 * 5. Price locks
		 */

		// Copyright
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

		//Variable definitions
		private final Logger iLOGGER = LoggingHelper.getLogger(SterlingConfigurationBOMParser.class);
		private final String iCLASSNAME = SterlingConfigurationBOMParser.class.getName();

		public static final String CONFIGURATOR_BOM_XML_NODE_CONFIGURATOR_BOM = "ConfiguratorBOM";
		public static final String CONFIGURATOR_BOM_XML_ELEMENT_LINE_ITEM = "LineItem";
		public static final String CONFIGURATOR_BOM_XML_ATTRIBUTE_SKU = "SKU";
		public static final String CONFIGURATOR_BOM_XML_ATTRIBUTE_QUANTITY = "Quantity";
		private String configXML = null;
		// Array list for storing the quantities of the components
		private ArrayList<String> comp_quantities = null;

		// String to hold the quantity of dynamic kit
		private String dynamicKitQuantity = null;

		public final static String CONFIGURATOR_BOM_XML_ATTRIBUTE_PRICE = "Price";
		public final static String CONFIGURATOR_BOM_XML_ATTRIBUTE_PRICELOCK = "lockprice";
		public final static String CONFIGURATOR_BOM_XML_ATTRIBUTE_PRICE_DEFAULTVALUE = "0";
		public final static String CONFIGURATOR_BOM_XML_ATTRIBUTE_PRICELOCK_DEFAULTVALUE = "false";

		private ArrayList<String> comp_prices = null;
		private ArrayList<String> comp_priceLocks = null;
		private String dynamicKitPrice = null;
		private String dynamicKitPriceLock = null;

		// Parses the XML right away, so the getters can be used after construction
		public SterlingConfigurationBOMParser(String configurationXML)
		{
			this.configXML = configurationXML;
			parseBOMXML();
		}

		public ArrayList<String> getComp_quantities() {
			return comp_quantities;
		}

		public String getDynamicKitQuantity() {
			return dynamicKitQuantity;
		}

		public ArrayList<String> getComp_prices() {
			return comp_prices;
		}

		public ArrayList<String> getComp_priceLocks() {
			return comp_priceLocks;
		}

		public String getDynamicKitPrice() {
			return dynamicKitPrice;
		}

		public String getDynamicKitPriceLock() {
			return dynamicKitPriceLock;
		}

		/**
		 * Setting new XML does not parse it again; the getters keep the results from the
		 * constructor until parseBOMXML is called.
		 */
		public void setConfigXML(String configurationXML)
		{
			this.configXML = configurationXML;
		}

		public void parseBOMXML()
		{

			final String METHODNAME = "parseBOMXML";
			if (LoggingHelper.isEntryExitTraceEnabled (iLOGGER)) {
				iLOGGER.entering (iCLASSNAME, METHODNAME, "configXML = " + configXML);
			}

			// The reader is closed in the finally block below, whether parsing succeeds or fails.
			StringReader xmlInput = new StringReader(configXML);

			String dynamicKitPartNumber = null;
			ArrayList<String> comp_partNumbers = new ArrayList<String>();
			comp_quantities = new ArrayList<String>();
			comp_priceLocks = new ArrayList<String>();
			comp_prices = new ArrayList<String>();

			try{ 
				String rootNodeName = null;
				//Create document here
				DocumentBuilderFactory bldrFactory = DocumentBuilderFactory.newInstance();
				// do not resolve external entities from the configuration XML
				bldrFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				bldrFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				bldrFactory.setExpandEntityReferences(false);
				DocumentBuilder docBldr = bldrFactory.newDocumentBuilder();
				Document doc = docBldr.parse(new InputSource(xmlInput));

				//Search for the xml to get the sku and quantity 
				Element root = doc.getDocumentElement();
				// If the root element is not ConfiguratorBOM, nothing is collected and all lists
				// stay empty. With empty lists the caller finds no lock and returns null.
				rootNodeName = root.getNodeName();
				Node tempNode = null;

				//Check for the root node name element with the NODE_CONFIGURATOR_BOM string
				if (rootNodeName.equals(CONFIGURATOR_BOM_XML_NODE_CONFIGURATOR_BOM))
				{
					NodeList lineItemList = root.getElementsByTagName(CONFIGURATOR_BOM_XML_ELEMENT_LINE_ITEM);
					//iterate over the tag lineItem in the lineItemList to get their attributes
					for (int i = 0; i < lineItemList.getLength(); i++)
					{
						Node lineItem = lineItemList.item(i);
						Node parentNode =  lineItem.getParentNode();
						String partNumber = null;

						//Not the top line item. This will be the component
						if(!parentNode.equals(root))
						{
							tempNode = lineItem.getAttributes().getNamedItem(CONFIGURATOR_BOM_XML_ATTRIBUTE_SKU);
							if (tempNode != null)
							{
								partNumber = tempNode.getNodeValue();
							}
							else 
							{
								continue;
							}
						}
						if (parentNode.equals(root))
						{
							// The parent node is a root node. This is the Dynamic kit
							//Lets get the dynamic kit price and price lock
							tempNode = lineItem.getAttributes().getNamedItem(CONFIGURATOR_BOM_XML_ATTRIBUTE_SKU);
							if (tempNode != null)
							{
								tempNode = lineItem.getAttributes().getNamedItem(CONFIGURATOR_BOM_XML_ATTRIBUTE_PRICE);
								if (tempNode != null)
								{
									dynamicKitPrice = tempNode.getNodeValue();
								}
								else 
								{
									// A kit with a SKU but no Price attribute gets "0". A kit
									// without a SKU leaves dynamicKitPrice untouched.
									dynamicKitPrice = CONFIGURATOR_BOM_XML_ATTRIBUTE_PRICE_DEFAULTVALUE;
								}
							}
							tempNode = lineItem.getAttributes().getNamedItem(CONFIGURATOR_BOM_XML_ATTRIBUTE_PRICELOCK);
							if (tempNode != null)
							{
								dynamicKitPriceLock = tempNode.getNodeValue();
								if(LoggingHelper.isTraceEnabled (iLOGGER)) 
									iLOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, iCLASSNAME, METHODNAME, "dk partNumber = " +dynamicKitPartNumber+ ", dynamicKitPriceLock = "+dynamicKitPriceLock);
							}
							else 
							{
								dynamicKitPriceLock = CONFIGURATOR_BOM_XML_ATTRIBUTE_PRICELOCK_DEFAULTVALUE;
								if(LoggingHelper.isTraceEnabled (iLOGGER)) 
									iLOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, iCLASSNAME, METHODNAME, "dk partNumber = " +dynamicKitPartNumber+ ", dynamicKitPriceLock = "+dynamicKitPriceLock);
							}
						}
						else
						{
							// The node is a component node. Get its qty, price lock and price
							tempNode = lineItem.getAttributes().getNamedItem(CONFIGURATOR_BOM_XML_ATTRIBUTE_QUANTITY);
							if (tempNode != null)
							{
								// Only a quantity that parses to a number greater than 0 is
								// recorded, together with its part number. The lock and price
								// below are added whatever the quantity is.
								if (isPositiveQuantity(tempNode.getNodeValue()))
								{
									comp_quantities.add(tempNode.getNodeValue());
									comp_partNumbers.add(partNumber);
									if(LoggingHelper.isTraceEnabled (iLOGGER)) 
										iLOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, iCLASSNAME, METHODNAME, "component partNumber = " + partNumber + ", component quantity = " +tempNode.getNodeValue());

								}
							}
							tempNode = lineItem.getAttributes().getNamedItem(CONFIGURATOR_BOM_XML_ATTRIBUTE_PRICELOCK);
							if (tempNode != null)
							{
								comp_priceLocks.add(tempNode.getNodeValue());
							}
							else 
							{
								// A component without its own lockprice attribute inherits the
								// kit's lock. This relies on the kit's LineItem coming first in
								// document order, so that dynamicKitPriceLock has already been set
								// from it or from its default.
								if (dynamicKitPriceLock.equals(CONFIGURATOR_BOM_XML_ATTRIBUTE_PRICELOCK_TRUEVALUE))
									comp_priceLocks.add(CONFIGURATOR_BOM_XML_ATTRIBUTE_PRICELOCK_TRUEVALUE);
								else comp_priceLocks.add(CONFIGURATOR_BOM_XML_ATTRIBUTE_PRICELOCK_DEFAULTVALUE);
							}
							tempNode = lineItem.getAttributes().getNamedItem(CONFIGURATOR_BOM_XML_ATTRIBUTE_PRICE);
							if (tempNode != null)
							{
								comp_prices.add(tempNode.getNodeValue());
								if(LoggingHelper.isTraceEnabled (iLOGGER)) 
									iLOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, iCLASSNAME, METHODNAME, "component price = " + tempNode.getNodeValue());
							}
							else 
							{
								if(LoggingHelper.isTraceEnabled (iLOGGER)) 
									iLOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, iCLASSNAME, METHODNAME, "component price = 0");
								// A component with no Price attribute counts as "0", which keeps
								// an entry in the price list for that component.
								comp_prices.add("0");
							}
						}
					}
				}

			} catch (ParserConfigurationException e) {
				// Parse failures are only logged, so the getters return whatever was collected
				// before the failure, possibly empty lists.
				LoggingHelper.logUnexpectedException (LOGGER, CLASSNAME, METHODNAME, e);
			} catch (Exception e) {
				LoggingHelper.logUnexpectedException (LOGGER, CLASSNAME, METHODNAME, e);
			} finally {
				xmlInput.close();
			}
			if (LoggingHelper.isEntryExitTraceEnabled (iLOGGER)) {
				iLOGGER.exiting (iCLASSNAME, METHODNAME);
			}
		}

		private boolean isPositiveQuantity(String strQty) {
			final String METHODNAME = "isPositiveQuantity";
			if (LoggingHelper.isEntryExitTraceEnabled (iLOGGER)) {
				iLOGGER.entering (iCLASSNAME, METHODNAME);
			}

			boolean result = false;

			try {
				// parseDouble accepts forms such as "2.0" and "1e2". NaN is not greater than 0, so
				// it is rejected like zero or a negative number.
				if (Double.parseDouble(strQty) > 0) {
					result = true;
				}
				else {
					if(LoggingHelper.isTraceEnabled (iLOGGER)) {
						iLOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, iCLASSNAME, METHODNAME, "Quantity in configuration XML is not greater than 0.");
					}
				}
			}
			catch (NumberFormatException e) {
				if(LoggingHelper.isTraceEnabled (LOGGER)) {
					LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, iCLASSNAME, METHODNAME, "Quantity in configuration XML is invalid.");
				}
			}
			if (LoggingHelper.isEntryExitTraceEnabled (iLOGGER)) {
				iLOGGER.exiting (iCLASSNAME, METHODNAME, result);
			}

			return result;
		}
	}
		
}
