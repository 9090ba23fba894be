/*
 * Builds search-column configuration entries: a caller creates an empty ConfigurationType with
 * buildEmptyConfigurationType, then passes it to getConfiguration with one of the property-name
 * sets returned by the protected getters. getConfiguration looks up, for the current store, each
 * attribute registered in the Solr search configuration registry under each property name. It then
 * queries display names for those attribute ids in the context language. For each returned name it
 * appends one attribute holding the identifier, index column name, display name, data type and
 * unique id, and leaves out price facet columns of other currencies. Store id and currency come
 * from the business contexts and become null when they cannot be read.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchAttributeConfig;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Provides the configurations for the search columns.
 * The following search column types are supported.
 * 1. MerchandisingFilters
 * 2. Sort fields
 * 3. Rank fields
 * 4. search Rule facets
 * 5. Facets
 * 6. Facet exclusions
 */
public class CreateSearchColumnsAuthoringFiltersConfigurationCmdImpl 
	extends CreateConfigurationBaseCmdImpl {

	private static final String COPYRIGHT 
		= "(c) Copyright Sample Vendor Ltd. 1996,2008";

	/** The class name. */
	private static final String CLASSNAME =
		CreateSearchColumnsAuthoringFiltersConfigurationCmdImpl.class.getName();

	/** The instance of the logger. */
	private static final Logger LOGGER =
		LoggingHelper.getLogger(CreateSearchColumnsAuthoringFiltersConfigurationCmdImpl.class);
	
	/**
	 * Usage property names; each is a key for the registry lookup and is grouped into one of the
	 * sets built in the static block.
	 */
	private static final String SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_FILTER_EXACTSTRING 
		= "merchandising-Filter-ExactText";

	private static final String SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_FILTER_ANYSTRING 
		= "merchandising-Filter-AnyText";

	private static final String SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_FILTER_NUMERIC 
		= "merchandising-Filter-Numeric";

	private static final String SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_FILTER_NUMERIC_RANGE 
		= "merchandising-Filter-NumericRange";

	
	private static final String SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_FILTER_DATE 
		= "merchandising-Filter-Date";

	private static final String SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_SORT_STRING 
		= "merchandising-Sort-Text";

	private static final String SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_SORT_NUMERIC 
		= "merchandising-Sort-Numeric";

	
	private static final String SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_SORT_DATE 
		= "merchandising-Sort-Date";
	
	private static final String SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_RANK_EXACTSTRING 
		= "merchandising-Rank-ExactText";
	
	private static final String SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_RANK_ANYSTRING 
		= "merchandising-Rank-AnyText";

	private static final String SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_RANK_NUMERIC 
		= "merchandising-Rank-Numeric";

	private static final String SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_RANK_NUMERIC_RANGE 
		= "merchandising-Rank-NumericRange";

	
	private static final String SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_RANK_DATE 
		= "merchandising-Rank-Date";



	private static final String SEARCH_COLUMN_USAGE_PROPERTY_SEARCH_RULE_FACET_EXACTSTRING 
		= "merchandising-Facet-ExactText";

	private static final String SEARCH_COLUMN_USAGE_PROPERTY_FACET_EXCLUSION_STRING 
		= "merchandising-FacetExclusion";
	
	
	/**
	 * Data type labels written as the DATA_TYPE value of each returned attribute; EXACTSTRING is
	 * also the fallback in determineDataType.
	 */
	private static final String SEARCH_COLUMN_DATATYPE_EXACTSTRING = "EXACTSTRING";
	private static final String SEARCH_COLUMN_DATATYPE_ANYSTRING = "ANYSTRING";
	private static final String SEARCH_COLUMN_DATATYPE_NUMERIC = "NUMERIC";
	private static final String SEARCH_COLUMN_DATATYPE_NUMERIC_RANGE = "NUMERIC_RANGE";
	private static final String SEARCH_COLUMN_DATATYPE_DATE = "DATE";

	/**
	 * Property-name groups filled once in the static block; a caller passes one group to
	 * getConfiguration, which looks up every name in it.
	 */
	private static final HashSet<String> MERCHANDISING_SEARCH_FILTER_COLUMNS ;
	private static final HashSet<String> MERCHANDISING_SEARCH_SORT_COLUMNS ;
	private static final HashSet<String> MERCHANDISING_SEARCH_RANK_COLUMNS ;
	private static final HashSet<String> MERCHANDISING_SEARCH_RULE_FACET_COLUMNS ;
	private static final HashSet<String> MERCHANDISING_SEARCH_FACET_PROPERTY_COLUMNS ;
	private static final HashSet<String> MERCHANDISING_SEARCH_FACET_EXCLUSION_COLUMNS ;
	/**
	 * Maps each filter, sort, rank and search-rule facet property name to its data type; the facet
	 * and facet exclusion names have no entry and so fall back to EXACTSTRING.
	 */
	private static final HashMap<String, String>  PROPERTYNAME_TO_DATATYPE_MAP ;

	/**
	 * Taken from the registry singleton when the instance is built and read only through
	 * getSearchConfigRegistry, so overriding that method changes where getConfiguration finds its
	 * columns.
	 */
	private SolrSearchConfigurationRegistry iSearchRegistry 
		= SolrSearchConfigurationRegistry.getInstance();

	
	/**
	 * Names of the additional values attached to each returned attribute.
	 */
	private static final String DISPLAY_NAME  = "DISPLAY_NAME";
	private static final String DATA_TYPE   = "DATA_TYPE";
	private static final String UNIQUE_ID   = "UNIQUE_ID";
	
	/**
	 * The greedy first wildcard makes the group capture the text after the last dot: _cat.Brand
	 * gives Brand and _a.b.c gives c; an identifier without a leading underscore or without a dot
	 * does not match.
	 */
	private static final String STR_REG_EXP_LOGICAL_SEARCH_COLUMN_NAME = "_.*\\.(.*)";

	private static Pattern sREG_EXP_LOGICAL_SEARCH_COLUMN_NAME = null;

	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * Matches price facet identifiers and captures the currency suffix, so _cat.OfferPrice_USD
	 * captures USD.
	 */
	private static final String PRICE_FACET_IDENTIFIER_PREFIX 
		= "_cat.OfferPrice_(.*)";

	/**
	 * Compiled Pattern objects can be shared across threads; each use in getConfiguration creates
	 * its own Matcher.
	 */
	private static Pattern sREG_EXP_LOGICAL_SEARCH_COLUMN_PRICE_FACET_PREFIX = null;
	
	static {
		// Compiled once here so getConfiguration does not recompile a pattern for every column.
		sREG_EXP_LOGICAL_SEARCH_COLUMN_NAME = Pattern.compile(STR_REG_EXP_LOGICAL_SEARCH_COLUMN_NAME);
		sREG_EXP_LOGICAL_SEARCH_COLUMN_PRICE_FACET_PREFIX = Pattern.compile(PRICE_FACET_IDENTIFIER_PREFIX);
		
		// Constructor capacities are sizing hints only; the six sets end up holding 5, 3, 5, 1, 5
		// and 1 names.
		MERCHANDISING_SEARCH_FILTER_COLUMNS = new HashSet<String>(5);		
		MERCHANDISING_SEARCH_FILTER_COLUMNS.add(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_FILTER_EXACTSTRING);
		MERCHANDISING_SEARCH_FILTER_COLUMNS.add(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_FILTER_ANYSTRING);
		MERCHANDISING_SEARCH_FILTER_COLUMNS.add(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_FILTER_NUMERIC);
		MERCHANDISING_SEARCH_FILTER_COLUMNS.add(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_FILTER_NUMERIC_RANGE);
		MERCHANDISING_SEARCH_FILTER_COLUMNS.add(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_FILTER_DATE);

		MERCHANDISING_SEARCH_SORT_COLUMNS = new HashSet<String>(3);
		MERCHANDISING_SEARCH_SORT_COLUMNS.add(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_SORT_STRING);
		MERCHANDISING_SEARCH_SORT_COLUMNS.add(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_SORT_NUMERIC);
		MERCHANDISING_SEARCH_SORT_COLUMNS.add(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_SORT_DATE);

		MERCHANDISING_SEARCH_RANK_COLUMNS = new HashSet<String>(5);
		MERCHANDISING_SEARCH_RANK_COLUMNS.add(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_RANK_EXACTSTRING);
		MERCHANDISING_SEARCH_RANK_COLUMNS.add(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_RANK_ANYSTRING);
		MERCHANDISING_SEARCH_RANK_COLUMNS.add(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_RANK_NUMERIC);
		MERCHANDISING_SEARCH_RANK_COLUMNS.add(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_RANK_NUMERIC_RANGE);
		MERCHANDISING_SEARCH_RANK_COLUMNS.add(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_RANK_DATE);

		MERCHANDISING_SEARCH_RULE_FACET_COLUMNS = new HashSet<String>(1);
		MERCHANDISING_SEARCH_RULE_FACET_COLUMNS.add(SEARCH_COLUMN_USAGE_PROPERTY_SEARCH_RULE_FACET_EXACTSTRING);

		MERCHANDISING_SEARCH_FACET_PROPERTY_COLUMNS = new HashSet<String>(5);
		// These facet names are plain literals with no entry in PROPERTYNAME_TO_DATATYPE_MAP, so
		// their columns are typed EXACTSTRING.
		MERCHANDISING_SEARCH_FACET_PROPERTY_COLUMNS.add("facet");
		MERCHANDISING_SEARCH_FACET_PROPERTY_COLUMNS.add("facet-range");
		MERCHANDISING_SEARCH_FACET_PROPERTY_COLUMNS.add("facet-category");
		MERCHANDISING_SEARCH_FACET_PROPERTY_COLUMNS.add("facet-dynamicrange");
		MERCHANDISING_SEARCH_FACET_PROPERTY_COLUMNS.add("facet-classicAttribute");
		
		MERCHANDISING_SEARCH_FACET_EXCLUSION_COLUMNS = new HashSet<String>(1);
		MERCHANDISING_SEARCH_FACET_EXCLUSION_COLUMNS.add(SEARCH_COLUMN_USAGE_PROPERTY_FACET_EXCLUSION_STRING);

		// Fourteen entries; only filter and rank names map to ANYSTRING and NUMERIC_RANGE, because
		// no sort property exists for those types.
		PROPERTYNAME_TO_DATATYPE_MAP = new HashMap<String, String>(14);
		PROPERTYNAME_TO_DATATYPE_MAP.put(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_FILTER_EXACTSTRING, SEARCH_COLUMN_DATATYPE_EXACTSTRING);
		PROPERTYNAME_TO_DATATYPE_MAP.put(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_SORT_STRING, SEARCH_COLUMN_DATATYPE_EXACTSTRING);
		PROPERTYNAME_TO_DATATYPE_MAP.put(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_RANK_EXACTSTRING, SEARCH_COLUMN_DATATYPE_EXACTSTRING);
		PROPERTYNAME_TO_DATATYPE_MAP.put(SEARCH_COLUMN_USAGE_PROPERTY_SEARCH_RULE_FACET_EXACTSTRING, SEARCH_COLUMN_DATATYPE_EXACTSTRING);

		PROPERTYNAME_TO_DATATYPE_MAP.put(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_FILTER_ANYSTRING, SEARCH_COLUMN_DATATYPE_ANYSTRING);
		PROPERTYNAME_TO_DATATYPE_MAP.put(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_RANK_ANYSTRING, SEARCH_COLUMN_DATATYPE_ANYSTRING);

		PROPERTYNAME_TO_DATATYPE_MAP.put(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_FILTER_NUMERIC, SEARCH_COLUMN_DATATYPE_NUMERIC);
		PROPERTYNAME_TO_DATATYPE_MAP.put(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_SORT_NUMERIC, SEARCH_COLUMN_DATATYPE_NUMERIC);
		PROPERTYNAME_TO_DATATYPE_MAP.put(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_RANK_NUMERIC, SEARCH_COLUMN_DATATYPE_NUMERIC);

		PROPERTYNAME_TO_DATATYPE_MAP.put(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_FILTER_DATE, SEARCH_COLUMN_DATATYPE_DATE);
		PROPERTYNAME_TO_DATATYPE_MAP.put(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_SORT_DATE, SEARCH_COLUMN_DATATYPE_DATE);
		PROPERTYNAME_TO_DATATYPE_MAP.put(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_RANK_DATE, SEARCH_COLUMN_DATATYPE_DATE);

		PROPERTYNAME_TO_DATATYPE_MAP.put(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_FILTER_NUMERIC_RANGE, SEARCH_COLUMN_DATATYPE_NUMERIC_RANGE);
		PROPERTYNAME_TO_DATATYPE_MAP.put(SEARCH_COLUMN_USAGE_PROPERTY_MERCHANDISING_RANK_NUMERIC_RANGE, SEARCH_COLUMN_DATATYPE_NUMERIC_RANGE);
	}
	

	/**
	 * Constructs a command instance for creating the search columns
	 */
	public CreateSearchColumnsAuthoringFiltersConfigurationCmdImpl() throws Exception {
		// Do nothing
	}

	/**
	 * Does nothing besides entry and exit tracing; the configuration data is produced by the
	 * protected helpers below.
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute()";

		// Record the fact that we've started this method.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Record the fact that we are finished with this method.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	
	
	/**
	 * Hook that getConfiguration uses for every registry lookup.
	 */
	protected  SolrSearchConfigurationRegistry getSearchConfigRegistry() {
		return iSearchRegistry;
	}
	
	
	/**
	 * Each getter returns the shared static set itself, not a copy, so a change made through it
	 * would affect every instance and every later lookup.
	 */
	protected  HashSet<String> getMerchandisingFilterPropertyNames() {	
		return MERCHANDISING_SEARCH_FILTER_COLUMNS;
	}

	protected  HashSet<String> getMerchandisingSortPropertyNames() {	
		return MERCHANDISING_SEARCH_SORT_COLUMNS;
	}

	protected  HashSet<String> getMerchandisingRankPropertyNames() {	
		return MERCHANDISING_SEARCH_RANK_COLUMNS;
	}

	protected  HashSet<String> getMerchandisingSearchRuleFacetPropertyNames() {	
		return MERCHANDISING_SEARCH_RULE_FACET_COLUMNS;
	}

	protected  HashSet<String> getMerchandisingFacetPropertyNames() {	
		return MERCHANDISING_SEARCH_FACET_PROPERTY_COLUMNS;
	}
	
	protected  HashSet<String> getMerchandisingFacetExclusionPropertyNames() {	
		return MERCHANDISING_SEARCH_FACET_EXCLUSION_COLUMNS;
	}
	

	

	/**
	 * Returns a configuration with only its identifier set and no attributes, ready to be filled
	 * in place by getConfiguration.
	 */
	protected  ConfigurationType buildEmptyConfigurationType(String uniqueId) {
		final String METHODNAME = "buildEmptyConfigurationType()";

		// Record the fact that we've started this method.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, uniqueId);
		}
		ConfigurationType configuration =  InfrastructureFactory.eINSTANCE.createConfigurationType();
		ConfigurationIdentifierType configIdType 
			= InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
		configIdType.setUniqueID(uniqueId);
		configuration.setConfigurationIdentifier(configIdType);
		
		
		// Record the fact that we have finished this method.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, configuration);
		}
		return configuration;
	}


	
	/**
	 * Adds the search field data to the specified configuration.
	 * 
	 * @param configuration The configuration object.
	 * @param srchattrpropPropertyNames the property names that designate what type
	 * of search columns is being requested.
	 *   
	 * @throws Exception Thrown if there is an exception processing the 
	 * request to retrieve the search column configuration.
	 */
	protected void getConfiguration(
			ConfigurationType configuration,
			HashSet<String> srchattrpropPropertyNames) throws Exception {
		
		final String METHODNAME =  "getConfiguration(ConfigurationType configuration, HashSet<String> srchattrpropPropertyNames)";
		// Record the fact that we've started this method.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] {configuration, srchattrpropPropertyNames });
		}

		// If either argument is null, nothing is added and the configuration is left as passed in.
		if (configuration != null && srchattrpropPropertyNames != null) {
			// Keyed by attribute id. When one id is registered under two property names, the later
			// put overwrites the earlier, so the attribute is reported once, with the property
			// name the set iterator yielded last, while the id list holds the id twice.
			Map<Long, Object[]> dataBySRCHATTR_ID = new HashMap<Long, Object[]>();
			List<Long> srchattrIds = new ArrayList<Long>();

			// Unlike store id and currency, the language id is read without a catch, so an
			// exception here propagates out of getConfiguration.
			Integer languageId = getGlobalizationContext().getLanguageId();


			// A null store id leaves the id list empty, but the display-name query below is still
			// run with that empty list.
			Integer storeId = getStoreId();

			// do we have a valid storeId??
			if (storeId != null){
				Iterator<String> srchattrFilterPropertyIt = srchattrpropPropertyNames.iterator();
				while (srchattrFilterPropertyIt.hasNext()) {
					String   srchattrFilterProperty = srchattrFilterPropertyIt.next();
					// Gives the columns registered for this store under this usage property; each
					// value supplies the attribute id, identifier and per-property index column
					// name.
					Map<String,SolrSearchAttributeConfig> merchandisingFilterConfig 
						= getSearchConfigRegistry().getIndexColumnNameByType(storeId, srchattrFilterProperty);

					Set<String> entries =  merchandisingFilterConfig.keySet();
					Iterator<String > it = entries.iterator();
					while (it.hasNext() ) {
						String key = it.next();
						SolrSearchAttributeConfig config = merchandisingFilterConfig.get(key);
						// The attribute id is the key that later joins registry data to the
						// display-name rows.
						Long  srchattrId = config.getSrchattrId();
						srchattrIds.add(srchattrId);
						// maintain a map between the srchattrId and the config object for this attribute
						Object   [] dataObjects  = new Object[] {config, srchattrFilterProperty};						
						dataBySRCHATTR_ID.put(srchattrId, dataObjects);
					}
				}
			}
			// fetch the list of configurationAttributes so we can append our search attributes to it
			List<ConfigurationAttributeType> 	configurationParameterList = configuration.getConfigurationAttribute();
			
			// Output is driven by the query rows, not by the registry, so a registered column with
			// no non-null name row in this language is left out entirely.
			List<List<String>> displayNamesList = fetchDisplayNames(srchattrIds, languageId);
			
			Iterator<List<String>> displayNamesIterator = displayNamesList.iterator();
			while (displayNamesIterator.hasNext()){
				List<String> idAndName = displayNamesIterator.next();
				String strSrchattr_id = idAndName.get(0);
				String displayName = idAndName.get(1);
				
				// fetchDisplayNames turned the id into a Long and back into a string, so
				// Long.valueOf here rebuilds the same key that was stored above.
				Object[] dataObjects = dataBySRCHATTR_ID.get(Long.valueOf(strSrchattr_id));
				SolrSearchAttributeConfig config = (SolrSearchAttributeConfig)dataObjects[0];
				String srchattrFilterProperty = (String)dataObjects[1];
				// The data type follows the property name the column was found under, not the
				// column itself.
				String searchColumnDataType = determineDataType(srchattrFilterProperty);
				
				if (config != null){
					Long srchattrId = config.getSrchattrId();
					String identifier =  config.getIdentifier();
					String indexColumnName =  config.getIndexNameForProperty(srchattrFilterProperty);
					// The price check runs before any output objects are built, so a skipped
					// column leaves no partial attribute behind.
					Matcher m = sREG_EXP_LOGICAL_SEARCH_COLUMN_PRICE_FACET_PREFIX.matcher(identifier);
					// does this fit the pattern of a price facet?
					if (m.matches()  ){
						String currencyFromSearchColumn = null;
						int groupCount = m.groupCount() ;
						// Each of the two patterns has exactly one group, so this test always
						// holds once the match succeeds.
						if (groupCount == 1){
							// the currency is the value after the "OfferPrice_" prefix of the identifier
							currencyFromSearchColumn = m.group(1);
							
						}
						if (currencyFromSearchColumn != null){
							// skip price columns of a currency other than the current one
							String currency = getCurrency();
							// The comparison is exact and case-sensitive: with context currency
							// EUR, _cat.OfferPrice_EUR is kept and _cat.OfferPrice_USD is skipped.
							if (! currencyFromSearchColumn.equals(currency)){
								continue;
							}
						}
						
					}
				
					// fetchDisplayNames never yields a null name, but a name of only spaces is
					// empty after trimming and takes this fallback: _cat.Brand becomes Brand,
					// while an identifier that does not match the pattern is used whole.
					if (displayName == null || displayName.length() == 0){						
						displayName = identifier;
						m = sREG_EXP_LOGICAL_SEARCH_COLUMN_NAME.matcher(identifier);
						// does this fit the pattern of a logical search column name
						if (m.matches() ){
							int groupCount = m.groupCount() ;
							if (groupCount == 1){
								// displayName is the part of the identifier after the last dot
								displayName = m.group(1);
								
							}
						}
					}
					// Create the name-value pair objects including the field information
					// to be returned in the response
					ConfigurationAttributeType configurationParameter =  InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();

					// The primary value pairs the identifier with the index column name for this
					// property; the additional values are added in the order DISPLAY_NAME,
					// DATA_TYPE, UNIQUE_ID.
					ConfigurationValueType primaryValue =  InfrastructureFactory.eINSTANCE.createConfigurationValueType();
					ConfigurationValueType srchAttrIdValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
					ConfigurationValueType displayNameValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType(); 
					ConfigurationValueType searchColumnDataTypeValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType(); 


					primaryValue.setName(identifier);
					primaryValue.setValue(indexColumnName);

					srchAttrIdValue.setName(UNIQUE_ID);
					srchAttrIdValue.setValue(String.valueOf(srchattrId));

					displayNameValue.setName(DISPLAY_NAME);
					displayNameValue.setValue(displayName);

					searchColumnDataTypeValue.setName(DATA_TYPE);
					searchColumnDataTypeValue.setValue(searchColumnDataType);
					

					configurationParameter.setPrimaryValue(primaryValue);
					configurationParameter.getAdditionalValue().add(displayNameValue );					
					configurationParameter.getAdditionalValue().add(searchColumnDataTypeValue );
					configurationParameter.getAdditionalValue().add(srchAttrIdValue );

					// Appended to the live attribute list taken from the configuration, so the
					// caller's object is filled in place and any existing attributes are kept.
					configurationParameterList.add(configurationParameter);
				}
			}
		}
		// Record the fact that we have finished this method.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, configuration);
		}
	}



	/**
	 * @return storeId or null if not retrievable from the business context
	 */
	private Integer getStoreId() {
		final String METHODNAME = "getStoreId()";

		// Record the fact that we've started this method.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Stays null when the context or its store id cannot be read; the exception is logged at
		// FINE only and is not rethrown.
		Integer storeId = null;
		try {
			final BaseContext baseContext = getBaseContext();
			storeId  = baseContext.getStoreId();
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Store ID retrieved from the BaseContext: "
						+ storeId );
			}

		} catch (Exception e) {
			StringBuffer sb 
				= new StringBuffer();
			sb.append("An error occurred getting the store internal identifier from the business context. ");
			sb.append("The error was: ");
			sb.append(ExceptionHelper.convertStackTraceToString(e));
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,sb.toString() );
			}				
		}

		// Record the fact that we have finished this method.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeId );
		}
		return storeId;
	}


	/**
	 * @return currency from the business context or null if not retrievable
	 */
	private String getCurrency() {
		final String METHODNAME = "getCurrency()";

		// Record the fact that we've started this method.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Stays null when the globalization context fails; getConfiguration then drops every price
		// facet column, because no currency string equals null.
		String currency = null;
		try {
			
            GlobalizationContext globalizationContext = getGlobalizationContext();
			currency  = globalizationContext.getCurrency();
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Currency retrieved from the GlobalizationContext: "
						+ currency );
			}

		} catch (Exception e) {
			StringBuffer sb 
				= new StringBuffer();
			sb.append("An error occurred getting the currency from the business context. ");
			sb.append("The error was: ");
			sb.append(ExceptionHelper.convertStackTraceToString(e));
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,sb.toString() );
			}				
		}

		// Record the fact that we have finished this method.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, currency );
		}
		return currency;
	}
	private String determineDataType(String searchColumnPropertyName){
		final String METHODNAME = "determineDataType(searchColumnPropertyName)";

		// Record the fact that we've started this method.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, searchColumnPropertyName);
		}
		// Property names without an entry fall back to EXACTSTRING: merchandising-Sort-Date gives
		// DATE, while facet-range gives EXACTSTRING.
		String datatype = PROPERTYNAME_TO_DATATYPE_MAP.get(searchColumnPropertyName);
		if (datatype == null)
		{
			datatype = SEARCH_COLUMN_DATATYPE_EXACTSTRING;
		}
		

		// Record the fact that we have finished this method.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, datatype);
		}
		return datatype;

	}

	/**
	 * @param srchattrIds List of srchattr_id (Long)
	 * @param languageId languageId
	 * @return a list of [srchattr_id, display name] pairs for the given language ID
	 */
	private List<List<String>> fetchDisplayNames(List<Long> srchattrIds, Integer languageId ) {
		final String METHODNAME = "getDisplayName(List <Long> srchattrIds, Integer languageId)";
		// Record the fact that we've started this method.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object [] { srchattrIds,  languageId});
		}
		// Sized to the id count, but the list can end up shorter because rows without an id or a
		// name are skipped.
		List<List<String>> displayNamesList = new ArrayList<List<String>>(srchattrIds.size());


		// Both query parameters are lists: the id list is passed as given, and the single language
		// id is wrapped in a one-element list.
		Map queryParameters = new HashMap();
		queryParameters.put("srchattrIdList", srchattrIds); 
		List languageList = new ArrayList();
		languageList.add(languageId);
		queryParameters.put("languageId", languageList); //languageId

		JDBCQueryService queryService = new JDBCQueryService("com.ibm.commerce.infrastructure");

		//Running the query
		try {
			List<HashMap> results = queryService.executeQuery("SELECT_SEARCH_COLUMN_DISPLAY_NAMES", queryParameters);

			Iterator<HashMap> recordIterator = results.iterator();
			while (recordIterator.hasNext()) {
				HashMap<String, String> record = recordIterator.next();
				
				String sSrchAttrId =  null;
				 // A row is kept only when both its SRCHATTR_ID and its DISPLAYNAME are non-null.
				 if (  record.get("SRCHATTR_ID") != null)
				 {
					 sSrchAttrId =  String.valueOf(  record.get("SRCHATTR_ID"));					 
				 }
				 
				// trim() displayName
				String displayName =  null;
				if (record.get("DISPLAYNAME") != null )
				{					
                    displayName = record.get("DISPLAYNAME");
				}
				 if (sSrchAttrId != null) {
					 if (displayName != null) {
						 // Parsing through Long normalizes the text of the id. A non-numeric id
						 // throws here, the catch below handles it, and the method returns only
						 // the rows gathered before that row.
						 Long lSrchAttrId = Long.valueOf(sSrchAttrId);
						 displayName = displayName.trim();
						 List<String>idAndName = new ArrayList<String>(2);
						 // Long.valueOf never returns null, so this branch always runs.
						 if (lSrchAttrId != null)
						 {
							 idAndName.add(String.valueOf(lSrchAttrId));
							 idAndName.add(displayName);
							 displayNamesList.add(idAndName);
						 } 
					 }
				 }
			}
		} catch (Exception e) {
			
			// Query failures are logged only at FINEST and otherwise ignored, so the caller
			// receives an empty or partial list and emits fewer attributes instead of failing.
			if (LOGGER.isLoggable(Level.FINEST)) {
				StringBuffer sb 
				= new StringBuffer();
				sb.append("An error occurred attempting to fetch the display names from the SRCHATTRDESC table. ");
				sb.append("The error was: ");
				sb.append(ExceptionHelper.convertStackTraceToString(e));
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,sb.toString() );
			}
		}

		// Record the fact that we have finished this method.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, displayNamesList);
		}
		return displayNamesList;
	}

}
