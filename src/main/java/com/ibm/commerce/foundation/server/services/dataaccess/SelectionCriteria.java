/*
 * Turns an XPath request string into the pieces a query lookup needs: a query key, indexed XPath
 * parameters, control parameters grouped by name, search attributes with their derived search
 * parameters, and an access profile. init runs context substitution, formatting and parsing, then
 * caches a deep copy of the result in up to two places: a per-transaction map (used only when
 * TransactionCachedMap loads and reports itself enabled) and a process-wide MRU map. Cache hits
 * are copied into the calling instance, but the paging fields it already holds are kept. The
 * component ID should be set before the XPath, because it is part of every cache key and of key
 * substitution. toCacheKeyString flattens the whole state, with map keys sorted, into one string.
 */
package com.ibm.commerce.foundation.server.services.dataaccess;

import com.ibm.commerce.datatype.TransactionCachedMap;
import com.ibm.commerce.datatype.WCConfigProperties;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.QueryServiceHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.SubstitutionHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen.AttributeExpression;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen.ComparisonExpression;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen.ContainsFunctionExpression;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen.EndsWithFunctionExpression;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen.MRUDynamicMap;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen.SearchAttributesInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen.StartsWithFunctionExpression;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath.ParseException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath.XPathTranslator;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath.XPathUtil;
import com.ibm.commerce.foundation.server.util.oagis.SearchParameters;

import java.io.Serializable;
import java.io.StringReader;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Logger;

/**
 * Holds one parsed selection request. Its maps and lists are mutable, and the getters return them
 * as they are, so changes a caller makes go straight into this instance.
 */
public class SelectionCriteria {

	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final Logger LOGGER =
		LoggingHelper.getLogger(SelectionCriteria.class);
	private static final String CLASSNAME = SelectionCriteria.class.getName();

	/**
	 * Loaded by name through reflection so that this class still initializes when
	 * TransactionCachedMap is absent at runtime.
	 */
	private static final String TRANSACTION_CACHED_MAP_CLASS_NAME = "com.ibm.commerce.datatype.TransactionCachedMap";

	/**
	 * Loads the named class and returns null instead of failing when it is missing
	 * (ClassNotFoundException or NoClassDefFoundError), tracing the outcome only. Any other
	 * RuntimeException is printed and rethrown, which makes initialization of this class fail.
	 * Static fields initialize in textual order, so LOGGER and CLASSNAME must stay declared above
	 * the first call.
	 */
	private static final Class myInitClass(String astrClassName) {
		final String METHODNAME = "myInitClass";
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		Class classResult = null;
		try {
			if( bTraceEnabled ) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						CLASSNAME, 
						METHODNAME, 
						new StringBuilder("Initializing class=").append(astrClassName).toString());
			}
			classResult = Class.forName(astrClassName);
		} catch(ClassNotFoundException exception) {
			if( bTraceEnabled ) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						CLASSNAME, 
						METHODNAME, 
						new StringBuilder("ClassNotFoundException class=").append(astrClassName).toString());
			}
		} catch( NoClassDefFoundError exception ) {
			if( bTraceEnabled ) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						CLASSNAME, 
						METHODNAME, 
						new StringBuilder("NoClassDefFoundError class=").append(astrClassName).toString());
			}
		} catch(RuntimeException ex) {
			ex.printStackTrace();
			throw ex;
		}
		return classResult;
	}
	/**
	 * True only when the class probe succeeds. Every touch of TRANSACTION_CACHE and every config
	 * read below depends on this flag, so that nothing references the missing class.
	 */
	private static final boolean TRANSACTION_CACHING_SUPPORTED = myInitClass(TRANSACTION_CACHED_MAP_CLASS_NAME) != null;
	private static final String TRANSACTION_CACHE_NAME_SPACE = SelectionCriteria.class.getName();
	private static final String TRANSACTION_CACHE_NAME = "1";
	private static final int TRANSACTION_CACHE_DEFAULT_MAX_SIZE = 100;
	/**
	 * Per-transaction cache, null when unsupported, with at most 100 entries. Keys are [raw XPath,
	 * component ID] lists and values are MyValueHolder objects.
	 */
	private static final TransactionCachedMap TRANSACTION_CACHE = TRANSACTION_CACHING_SUPPORTED ? new TransactionCachedMap(TRANSACTION_CACHE_NAME_SPACE, TRANSACTION_CACHE_NAME, true, TRANSACTION_CACHE_DEFAULT_MAX_SIZE) : null;
	/**
	 * Read once at class load, so enabling or disabling the transaction cache later has no effect
	 * on this class.
	 */
	private static final boolean TRANSACTION_CACHE_ENABLED = TRANSACTION_CACHING_SUPPORTED ? TRANSACTION_CACHE.isEnabled() : false; 
	private static final int MIN_SIZE_DEFAULT = 1000; // Number of entries
	private static final int MAX_SIZE_DEFAULT = 4000; // Number of entries
	/**
	 * 60*60*8 = 28800 seconds, that is 8 hours.
	 */
	private static final int INACTIVITY_TIMEOUT_SECONDS_DEFAULT = (60*60*8); // Number of seconds
	/**
	 * 60*60*24*4 = 345600 seconds, that is 4 days.
	 */
	private static final int EXPIRY_TIMEOUT_SECONDS_DEFAULT = (60*60*24*4); // Number of seconds
	/**
	 * Config keys are the class name plus a suffix, for example "<class>/minSize". When the
	 * transaction cache class is unavailable, the defaults are used without reading config. A
	 * configured maxSize of 0 turns off the global cache in init.
	 */
	private static final int MIN_SIZE = TRANSACTION_CACHING_SUPPORTED ? WCConfigProperties.getIntegerConfigValue(new StringBuilder(CLASSNAME).append("/minSize").toString(), MIN_SIZE_DEFAULT) : MIN_SIZE_DEFAULT;
	private static final int MAX_SIZE = TRANSACTION_CACHING_SUPPORTED ? WCConfigProperties.getIntegerConfigValue(new StringBuilder(CLASSNAME).append("/maxSize").toString(), MAX_SIZE_DEFAULT) : MAX_SIZE_DEFAULT;
	private static final int INACTIVITY_TIMEOUT = TRANSACTION_CACHING_SUPPORTED ? WCConfigProperties.getIntegerConfigValue(new StringBuilder(CLASSNAME).append("/maxInactivityTime").toString(), INACTIVITY_TIMEOUT_SECONDS_DEFAULT) : INACTIVITY_TIMEOUT_SECONDS_DEFAULT;
	private static final int EXPIRY_TIMEOUT = TRANSACTION_CACHING_SUPPORTED ? WCConfigProperties.getIntegerConfigValue(new StringBuilder(CLASSNAME).append("/maxTimeToLive").toString(), EXPIRY_TIMEOUT_SECONDS_DEFAULT) : EXPIRY_TIMEOUT_SECONDS_DEFAULT;
	/**
	 * Shared by all instances and threads. Keys are [formatted, substituted XPath, component ID]
	 * lists and values are MyValueHolder objects wrapping a private SelectionCriteria copy.
	 */
	private static final MRUDynamicMap SELECTION_CRITERIA_CACHE = new MRUDynamicMap(MIN_SIZE, MAX_SIZE, INACTIVITY_TIMEOUT, EXPIRY_TIMEOUT);
	private static final int MAX_ENTRIES_FOR_CACHE = 20; // Only criteria with at most this many parameters are cached
	/**
	 * Formatted XPath after context substitution, set only on a parse or copied from a cached
	 * entry.
	 */
	private String istrXPath = null;
	/**
	 * Query key from the parser after XPathKeyMap substitution; selects the query template.
	 */
	private String istrXPathKey = null;
	/**
	 * Keyed by indexed parameter name (see setXPathParameter). Each name maps to a single
	 * expression.
	 */
	private Map<String,RelationalExpression> iXPathParameters = new HashMap<String,RelationalExpression>();
	/**
	 * Parameters that are not XPath predicates, grouped by name in arrival order. Several values
	 * may share one name.
	 */
	private Map<String,List<RelationalExpression>> iControlParameters = new HashMap<String,List<RelationalExpression>>();
	private String istrComponentId = null;
	private String istrAccessProfile = null;
	/**
	 * The paging fields are never filled by init. They belong to the request, and
	 * myInitializeFromCached keeps them across cache hits.
	 */
	private BigInteger inPagingMaxItems = null;
	private Boolean ibPagingRecordSetSaveIndicator = null;
	private BigInteger inPagingRecordSetStartNumber = null;
	private Boolean ibPagingUniqueIndicator = null;
	private String istrPagingRecordSetReferenceId = null;
	private SearchParameters iSearchParameters = new SearchParameters();
	private List iSearchAttributes = new ArrayList();
	private String istrSearchProfile = null;
    /**
     * A parameter name containing "." is treated as already indexed.
     */
    private static final String INDEX = "."; //$NON-NLS-1$
	private static final String INDEX_1 = INDEX+"1"; //$NON-NLS-1$
    /**
     * Wraps a cached criteria object. Because iValue is transient, a holder that has gone through
     * Java serialization comes back with ibNull false and iValue null, so getValue returns null;
     * init treats that as a cache miss.
     */
    private static final class MyValueHolder implements Serializable {
    	private boolean ibNull = true;
    	private transient Object iValue = null;
    	private MyValueHolder() { 
    		super(); 
    	}
    	private MyValueHolder(Object aValue) {
    		super();
    		setValue(aValue);
    	}
    	private Object getValue() { return this.ibNull ? null : this.iValue; }
    	private void setValue(Object aValue) { this.iValue = aValue; this.ibNull = this.iValue == null; }
    	private boolean isNull() { return this.ibNull; }
    }
    /**
     * Together with the denominator this gives capacity = 1 + size*100/75, so the copy holds size
     * entries under HashMap's default 0.75 load factor without growing. For example, size 6 gives
     * 1 + 600/75 = 9, and 9 * 0.75 = 6.75 ≥ 6.
     */
    final static int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;
    final static int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;   
    /**
     * Leaves every field at its default with no parse. It is used for cache copies and for the
     * throwaway criteria in doesQueryTemplateExist.
     */
    public SelectionCriteria () {
         super();
    }
    /**
     * The component ID is set before init because init uses it in both cache keys, in context
     * substitution, in the query template check and in XPathKeyMap lookup. Reversing the two calls
     * would derive the ID from the ExecutionContext instead.
     */
    public SelectionCriteria (String astrXPath, String astrComponentId) {
    	super();
    	setComponentId(astrComponentId);
    	init(astrXPath);
    }
	/**
	 * Copies the list, cloning SearchAttributesInfo elements and sharing any other elements. A
	 * null list gives null.
	 */
	private List myCloneInfoList(List aList) {
		List listResult = null;
		if( aList != null ) {
			listResult = new ArrayList(aList.size());
			for( Iterator iter = aList.iterator(); iter.hasNext(); ) {
				Object element = iter.next();
				if( element instanceof SearchAttributesInfo ) {
					element = ((SearchAttributesInfo) element).clone();
				}
				listResult.add(element);
			}
			return listResult;
		} else {
			return listResult;
		}
	}
	/**
	 * Copies the list and clones every expression, so the copy's expressions can be renamed or
	 * changed without touching the source. A null list gives null.
	 */
	private List<RelationalExpression> myCloneExpressionList(List<RelationalExpression> aList) {
		List<RelationalExpression> listResult = null;
		if( aList != null ) {
			listResult = new ArrayList<RelationalExpression>(aList.size());
			for( Iterator<RelationalExpression> iter = aList.iterator(); iter.hasNext(); ) {
				listResult.add((RelationalExpression) iter.next().clone());
			}
			return listResult;
		} else {
			return listResult;
		}
	}
	/**
	 * Builds a presized map in which every value is a clone of the source expression and the keys
	 * are shared. A null map gives null.
	 */
	private Map<String,RelationalExpression> myCloneXPathParameters(Map<String,RelationalExpression> aMap) {
		Map<String,RelationalExpression> mapResult = null;
		if( aMap != null ) {
			int capacity = 1+(aMap.size()*DEFAULT_LOAD_FACTOR_NUMERATOR/DEFAULT_LOAD_FACTOR_DENOMINATOR);
			mapResult = new HashMap<String,RelationalExpression>(capacity);
			for( Iterator<Map.Entry<String,RelationalExpression>> iter = aMap.entrySet().iterator(); iter.hasNext(); ) {
				Map.Entry<String,RelationalExpression> entry = iter.next();
				RelationalExpression value = entry.getValue();
				mapResult.put(entry.getKey(),(RelationalExpression) value.clone());
			}
			return mapResult;
		} else {
			return mapResult;
		}
	}
	/**
	 * Copies the map and deep-copies each name's list through myCloneExpressionList. A null map
	 * gives null.
	 */
	private Map<String,List<RelationalExpression>> myCloneControlParameters(Map<String,List<RelationalExpression>> aMap) {
		Map<String,List<RelationalExpression>> mapResult = null;
		if( aMap != null ) {
			int capacity = 1+(aMap.size()*DEFAULT_LOAD_FACTOR_NUMERATOR/DEFAULT_LOAD_FACTOR_DENOMINATOR);
			mapResult = new HashMap<String,List<RelationalExpression>>(capacity);
			for( Iterator<Map.Entry<String,List<RelationalExpression>>> iter = aMap.entrySet().iterator(); iter.hasNext(); ) {
				Map.Entry<String,List<RelationalExpression>> entry = iter.next();
				List<RelationalExpression> value = entry.getValue();
				mapResult.put(entry.getKey(),myCloneExpressionList(value));
			}
			return mapResult;
		} else {
			return mapResult;
		}
	}
	/**
	 * Makes this instance an independent copy of the given one. The maps, search parameters and
	 * attribute list are cloned so that changes to either side cannot reach a cached entry shared
	 * by other requests. Strings, BigIntegers and Booleans are immutable, so sharing them is
	 * enough.
	 */
	private void myInitializeFrom(SelectionCriteria aSelectionCriteria) {
		this.istrXPath = aSelectionCriteria.istrXPath;
		this.istrXPathKey = aSelectionCriteria.istrXPathKey;
		this.iXPathParameters = myCloneXPathParameters(aSelectionCriteria.iXPathParameters);
		this.iControlParameters = myCloneControlParameters(aSelectionCriteria.iControlParameters);
		this.istrComponentId = aSelectionCriteria.istrComponentId;
		this.istrAccessProfile = aSelectionCriteria.istrAccessProfile;
		this.inPagingMaxItems = aSelectionCriteria.inPagingMaxItems;
		this.ibPagingRecordSetSaveIndicator = aSelectionCriteria.ibPagingRecordSetSaveIndicator;
		this.inPagingRecordSetStartNumber = aSelectionCriteria.inPagingRecordSetStartNumber;
		this.ibPagingUniqueIndicator = aSelectionCriteria.ibPagingUniqueIndicator;
		this.istrPagingRecordSetReferenceId = aSelectionCriteria.istrPagingRecordSetReferenceId;
		this.iSearchParameters = (SearchParameters) aSelectionCriteria.iSearchParameters.clone();
		this.iSearchAttributes = myCloneInfoList(aSelectionCriteria.iSearchAttributes);
		this.istrSearchProfile = aSelectionCriteria.istrSearchProfile;
	}
	/**
	 * Copies a cached entry but keeps the request-specific state this instance already holds. The
	 * five paging fields are saved and restored in full. The access profile from the cache wins;
	 * the caller's earlier value is restored only when the cached one is null. For example, an
	 * XPath that names profile A overrides a caller's B, while an XPath that names none leaves B
	 * in place.
	 */
	private void myInitializeFromCached(SelectionCriteria aCachedCriteria) {
		String strAccessProfile = this.istrAccessProfile;
		BigInteger nPagingMaxItems = this.inPagingMaxItems;
		Boolean bPagingRecordSetSaveIndicator = this.ibPagingRecordSetSaveIndicator;
		BigInteger nPagingRecordSetStartNumber = this.inPagingRecordSetStartNumber;
		Boolean bPagingUniqueIndicator = this.ibPagingUniqueIndicator;
		String strPagingRecordSetReferenceId = this.istrPagingRecordSetReferenceId;
		myInitializeFrom(aCachedCriteria);
		if (this.istrAccessProfile == null) this.istrAccessProfile = strAccessProfile;
		this.inPagingMaxItems = nPagingMaxItems;
		this.ibPagingRecordSetSaveIndicator = bPagingRecordSetSaveIndicator;
		this.inPagingRecordSetStartNumber = nPagingRecordSetStartNumber;
		this.ibPagingUniqueIndicator = bPagingUniqueIndicator;
		this.istrPagingRecordSetReferenceId = strPagingRecordSetReferenceId;
	}
    /**
     * Fills this instance from the XPath, first trying the transaction cache, then the global
     * cache, and finally a full parse that stores its result in whichever caches apply. A null
     * XPath changes nothing.
     */
    private void init(String astrXPath) {
        final String METHODNAME = "init(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrXPath);
        }

        if (astrXPath != null) {
            
            // Retrieve the component Id for the current transaction
            String strComponentId = this.getComponentId();

            MyValueHolder holder = null;

            // Attempt to retrieve the data from the transaction cache, if it exists. If it does
            // not exist or it is not initialized, then continue to process the XPath
    		ArrayList listTCKey = new ArrayList(2);
    		listTCKey.add(astrXPath);
    		listTCKey.add(strComponentId);
            if( TRANSACTION_CACHE_ENABLED ) holder = (MyValueHolder) TRANSACTION_CACHE.get(listTCKey);
            // A holder whose value is null, including one emptied by serialization, falls through
            // to the slower path.
            if( holder != null && holder.getValue() != null ) {
                // Initialize the local object with data from the transaction cache
            	SelectionCriteria cachedCriteria = (SelectionCriteria) holder.getValue();
            	this.myInitializeFromCached(cachedCriteria);
            } else {
                try {
                    // Attempt to substitute context variables in the XPath string, if it exists
                    astrXPath = SubstitutionHelper.substituteContext(strComponentId, astrXPath);

                    // Format the XPath string
                    String strXPath = XPathUtil.formatXPath(astrXPath);

                    // Attempt to get the information from the map, based on XPath and component Id
					ArrayList listKey = new ArrayList(2);
					listKey.add(strXPath);
					listKey.add(strComponentId);
					// A configured maximum size of 0 skips global cache reads altogether.
					holder = (MAX_SIZE == 0) ? null : (MyValueHolder) SELECTION_CRITERIA_CACHE.get(listKey);
                    
                    if( holder == null || holder.getValue() == null ) {
        
                        // Set SearchParameters object
                        this.iSearchParameters = new SearchParameters();
        
                        // Initialize control parameters map
                        this.iControlParameters = new HashMap();
        
                        // Parse the XPath string
                        XPathTranslator xpathTranslator = parseXPath(strXPath);
        
                        // Set the XPath
                        this.istrXPath = strXPath;
        
                        // Perform XpathKey substitution if needed.
                        String strKey = substituteXPathKey(xpathTranslator.getKey());
		                    	
                        // Set XPath key into selection criteria
                        this.setXPathKey(strKey);
        
                        // Add all XPath parameters
                        this.setXPathParameters(xpathTranslator.getParameters());
        
                        // Set the search attributes
                        this.setSearchAttributes(xpathTranslator.getSearchAttributesInfo());
        
                        // Set access profile, if any
                        List lAccessProfiles = xpathTranslator.getAccessProfiles();
                        // Only the first access profile the parser found is used.
                        if (!lAccessProfiles.isEmpty()) {
                            this.setAccessProfile((String) lAccessProfiles.get(0));
                        }
                        List lExtendedQueryParameters = xpathTranslator.getNonXPathParameters();
                        for (Iterator itrExtendedQueryParameters = lExtendedQueryParameters.iterator(); itrExtendedQueryParameters.hasNext();) {
                            RelationalExpression controlParameter = (RelationalExpression) itrExtendedQueryParameters.next();
        
                            // Add parameter to the Map
                            addParameterToMap(controlParameter, this.iControlParameters);

							// If the parameter is the "search profile" parameter, then set the istrSearchProfile field to its value
							if( controlParameter.getName().equalsIgnoreCase("_wcf.search.profile") ) {
								istrSearchProfile = (String) controlParameter.getValues().get(0);
							}
                        }
        
                        // Convert a SearchAttributesInfo object into SearchParameters object.
                        processSearchAttributes(this.getSearchAttributes());
        
                        // Cache the resulting selection criteria, unless the max size is zero (i.e. caching disabled)
                        // or it holds too many parameters
						boolean bCacheIt = MAX_SIZE != 0 && this.iXPathParameters.size()+this.iControlParameters.size()+this.iSearchParameters.getSearchParameters().size() <= MAX_ENTRIES_FOR_CACHE;
                        // A copy is built even when only the transaction cache will take it, so
                        // the transaction cache may hold criteria too large for the global cache.
                        if( TRANSACTION_CACHE_ENABLED || bCacheIt ) {
							SelectionCriteria cachedCriteria = new SelectionCriteria();
							// Caches a copy rather than this, so later changes the caller makes to
							// this instance's maps never leak into other requests.
							cachedCriteria.myInitializeFrom(this);
							// The cached access profile is set to the XPath's own profile, or
							// null. A profile the caller set earlier therefore stays in this
							// instance only and is not handed to other requests.
							cachedCriteria.istrAccessProfile = lAccessProfiles.isEmpty() ? null : (String) lAccessProfiles.get(0);
							holder = new MyValueHolder(cachedCriteria);
                            if( bCacheIt ) SELECTION_CRITERIA_CACHE.put(listKey, holder);
                            if( TRANSACTION_CACHE_ENABLED ) TRANSACTION_CACHE.put(listTCKey, holder);
                        }
                    } else {
                        // A global hit is also stored in the transaction cache under the raw-XPath
                        // key, so the next identical request in this transaction skips
                        // substitution and formatting.
                        if( TRANSACTION_CACHE_ENABLED ) TRANSACTION_CACHE.put(listTCKey, holder);
                        SelectionCriteria cachedCriteria = (SelectionCriteria) holder.getValue();
                        this.myInitializeFromCached(cachedCriteria);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    throw new FoundationSystemException("CWXFD3302E", new Object[] {astrXPath}, CLASSNAME, METHODNAME, e);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Parses the XPath with its searchable nodes. If that yields search attributes, the XPath is
     * parsed again with no searchable nodes, and the second translation is used when a query
     * template exists for its key and access profile. Otherwise the first translation is kept. A
     * parse failure is wrapped in FoundationSystemException.
     */
    private XPathTranslator parseXPath(String astrXPath) {
        final String METHODNAME = "parseXPath";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrXPath);
        }

        // Try to parse the XPath using a default XPath translator
        XPathTranslator xpathTranslator = new XPathTranslator(new StringReader(astrXPath));
        // These nodes are handed to the first parse; the second parse passes null instead.
        Set searchableNodes = XPathUtil.getSearchableNodes(astrXPath);

        try {
            xpathTranslator.parse(searchableNodes);

            // If the XPath contains searchable entities, then check whether there
            // exists a query for the key obtained by parsing the XPath without
            // searchable nodes. If such a query exists, use that translation.
            if (!xpathTranslator.getSearchAttributesInfo().isEmpty()) {
                XPathTranslator xpathTranslatorForSearchOverride = new XPathTranslator(new StringReader(astrXPath));
                // The key returned here is the one used to probe for a query template.
                String strSearchOverrideKey = xpathTranslatorForSearchOverride.parse(null);

                String strAccessProfile = null;
                List lAccessProfiles = xpathTranslatorForSearchOverride.getAccessProfiles();
                if (!lAccessProfiles.isEmpty()) {
                    strAccessProfile = (String) lAccessProfiles.get(0);
                }

                // Call our own doesQueryTemplateExist method
                String strComponentId = this.getComponentId();
                // Without a component ID there is nothing to look templates up in, so the override
                // check is skipped and the search translation stays.
                if (strComponentId != null && doesQueryTemplateExist(strSearchOverrideKey, strAccessProfile, strComponentId)) {
                    xpathTranslator = xpathTranslatorForSearchOverride;
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Found a query for XPath key '").append(strSearchOverrideKey).append("' and access profile '").append(strAccessProfile).append("'.").toString());
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            throw new FoundationSystemException("CWXFD3302E", new Object[] {astrXPath}, CLASSNAME, METHODNAME, e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, xpathTranslator.getKey());
        }

        return xpathTranslator;
    }

    /**
     * Reports whether a query template exists by building a throwaway criteria object with only
     * the key, access profile and component ID, then calling lookupQueryTemplate. Any exception
     * from the lookup counts as "no template" and is traced, not rethrown. The no-argument
     * constructor is used, so no XPath parsing or caching happens here.
     */
    private boolean doesQueryTemplateExist(String astrKey, String astrAccessProfile, String astrComponentId) {
        final String METHODNAME = "doesQueryTemplateExist";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {astrKey, astrAccessProfile, astrComponentId});
        }

        boolean queryTemplateExists = false;
        try {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setXPathKey(astrKey);
            selectionCriteria.setAccessProfile(astrAccessProfile);
            selectionCriteria.setComponentId(astrComponentId);
            QueryServiceHelper.lookupQueryTemplate(selectionCriteria, astrComponentId);
            queryTemplateExists = true;
        } catch (Exception ex) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("No queries found for the XPath key '").append(astrKey).append("' and access profile '").append(astrAccessProfile).append("'.").toString());
            }
        }

        return queryTemplateExists;
    }

    /**
     * Only the first SearchAttributesInfo in the list is read. Its operator flag and each
     * attribute expression are turned into entries of iSearchParameters. An empty list leaves the
     * search parameters untouched.
     */
    private void processSearchAttributes(List alsaInfo) {
        if (!alsaInfo.isEmpty()) {
            SearchAttributesInfo saInfo = (SearchAttributesInfo) alsaInfo.get(0);
            // -2 selects a logical OR, -1 a logical AND
            int nLogicalOperator = saInfo.isLogicalOROperation() ? -2 : -1;
            iSearchParameters.setLogicalOperator(nLogicalOperator);

            List lAttributes = saInfo.getAttributes();
            if (lAttributes != null) {
                for (Iterator itr = lAttributes.iterator(); itr.hasNext();) {
                    RelationalExpression relExpr = null;
                    AttributeExpression attributeExpr = (AttributeExpression) itr.next();
                    String strName = attributeExpr.getName();
                    String strValue = attributeExpr.getValue();
                    // A comparison keeps its own operator, while contains, starts-with and
                    // ends-with functions become relational expressions with that function name as
                    // the operator.
                    if (attributeExpr instanceof ComparisonExpression) {
                        relExpr = new RelationalExpression(strName, strValue, ((ComparisonExpression) attributeExpr).getOperator());
                    } else if (attributeExpr instanceof ContainsFunctionExpression) {
                        relExpr = new RelationalExpression(strName, strValue, "contains");
                    } else if (attributeExpr instanceof StartsWithFunctionExpression) {
                        relExpr = new RelationalExpression(strName, strValue, "starts-with");
                    } else if (attributeExpr instanceof EndsWithFunctionExpression) {
                        relExpr = new RelationalExpression(strName, strValue, "ends-with");
                    }
                    iSearchParameters.getSearchParameters().add(relExpr);
                }
            }
        }
    }

    /**
     * Groups expressions by name. A list is created on the first occurrence of a name, and later
     * ones are appended in order, duplicates included.
     */
    private void addParameterToMap(RelationalExpression aRelExpr, Map aToMap) {
        List lRelExpr = (List) aToMap.get(aRelExpr.getName());

        if (lRelExpr == null) {
            lRelExpr = new ArrayList();
            aToMap.put(aRelExpr.getName(), lRelExpr);
        }
        lRelExpr.add(aRelExpr);
    }

    /**
     * Returns the search profile used for searching.
     */
    public String getSearchProfile() {
		return istrSearchProfile;
	}

	/**
	 * Sets the search profile used for searching.
	 */
	public void setSearchProfile(String searchProfile) {
		istrSearchProfile = searchProfile;
	}

    /**
     * Returns the access profile.
     */
    public String getAccessProfile() {
        return istrAccessProfile;
    }

    /**
     * Sets the access profile.
     */
    public void setAccessProfile(String accessProfile) {
        istrAccessProfile = accessProfile;
    }

    /**
     * Returns a mapping of control parameters for searching.
     */
    public Map getControlParameters() {
        // The live map is returned, not a copy.
        return iControlParameters;
    }

    /**
     * Sets a mapping of control parameters for searching.
     */
    public void setControlParameters(Map controlParameters) {
        // Stores the given reference as is. toCacheKeyString expects keys that are Strings and
        // values that are lists of RelationalExpression.
        iControlParameters = controlParameters;
    }

    /**
     * Returns the maximum number of items to return per page.
     */
    public BigInteger getPagingMaxItems() {
        return inPagingMaxItems;
    }

    /**
     * Sets the maximum number of items to return per page.
     */
    public void setPagingMaxItems(BigInteger pagingMaxItems) {
        inPagingMaxItems = pagingMaxItems;
    }

    /**
     * Returns a flag indicating the desire to save the complete returned 
     *   resultset in its entirety within an identifiable data repository.
     */
    public Boolean getPagingRecordSetSaveIndicator() {
        return ibPagingRecordSetSaveIndicator;
    }

    /**
     * Sets the flag indicating whether the possibly complete returned 
     *   resultset is to be saved in its entirety within an 
     *   identifiable data repository.
     */
    public void setPagingRecordSetSaveIndicator(Boolean pagingRecordSetSaveIndicator) {
        ibPagingRecordSetSaveIndicator = pagingRecordSetSaveIndicator;
    }

    /**
     * Returns the first record in the resultset to be returned. 
     */
    public BigInteger getPagingRecordSetStartNumber() {
        return inPagingRecordSetStartNumber;
    }

    /**
     * Sets the first record to be returned.
     */
    public void setPagingRecordSetStartNumber(BigInteger pagingRecordSetStartNumber) {
        inPagingRecordSetStartNumber = pagingRecordSetStartNumber;
    }

    /**
     * Indicates whether or not non-unique records would be removed from the resultset.
     */
    public Boolean getPagingUniqueIndicator() {
        return ibPagingUniqueIndicator;
    }

    /**
     * Sets the flag indicating whether or not non-unique records are removed from the resultset.
     */
    public void setPagingUniqueIndicator(Boolean pagingUniqueIndicator) {
        ibPagingUniqueIndicator = pagingUniqueIndicator;
    }

    /**
     * Returns an XPath string that is used to determine which query template to use.
     * 
     * @return an XPath string
     */
    public String getXPath() {
        return istrXPath;
    }

    /**
     * Sets an XPath string that is used to determine which query template to use.
     */
    public void setXPath(String astrXPath) {
        // Parses anew, using the component ID already set, or the one derived from the
        // ExecutionContext when none is set.
        init(astrXPath);
    }

    /**
     * Returns an XPath key that is used to determine which query template to use.
     */
    public String getXPathKey() {
        return istrXPathKey;
    }

    /**
     * Sets an XPath key that is used to determine which query template to use.
     */
    public void setXPathKey(String pathKey) {
        this.istrXPathKey = pathKey;
    }

    /**
     * Returns a list of SearchAttributesInfo objects. 
     */
    public List getSearchAttributes() {
        return iSearchAttributes;
    }

    /**
     * Sets a list of SearchAttributesInfo objects.
     */
    public void setSearchAttributes(List aSearchAttrs) {
        iSearchAttributes = aSearchAttrs;
    }

    /**
     * Returns a map of relational expressions.
     * XPath parameters are parameters from an XPath
     */
    public Map getXPathParameters() {
        return iXPathParameters;
    }

    /**
     * Sets a map of XPath parameters.
     * XPath parameters are parameters from an XPath
     */
    public void setXPathParameters(Map aXPathParameters) {
        // Stores the reference as is. toCacheKeyString expects a non-null RelationalExpression for
        // every key.
        iXPathParameters = aXPathParameters;
    }

    /**
     * Adds an XPath parameter; a name without an index gets the index ".1".
     */
    public void setXPathParameter(RelationalExpression aParameter) {
        // A null parameter is ignored. For example, "storeId" is stored as "storeId.1", while
        // "storeId.2" is stored unchanged. The passed expression is renamed in place, and any
        // entry with the same name is replaced.
        if (aParameter != null) {
            String strName = aParameter.getName();
            if (strName.indexOf(INDEX) == -1) {
                strName = strName.concat(INDEX_1);
                aParameter.setName(strName);
            }
            iXPathParameters.put(strName, aParameter);
        }
    }

    /**
     * Returns a record set reference identifier associated with the record set that is saved.
     */
    public String getPagingRecordSetReferenceId() {
        return istrPagingRecordSetReferenceId;
    }

    /**
     * Sets the record set reference identifier.
     */
    public void setPagingRecordSetReferenceId(String pagingRecordSetReferenceId) {
        istrPagingRecordSetReferenceId = pagingRecordSetReferenceId;
    }

    /**
     * Returns a search parameters object. 
     */
    public SearchParameters getXPathSearchParameters() {
        return iSearchParameters;
    }

    /**
     * Sets a search parameters object.
     */
    public void setXPathSearchParameters(SearchParameters aSearchParameters) {
        iSearchParameters = aSearchParameters;
    }

    /**
     * Sets the component ID to which this SelectionCriteria object is scoped.
     */
    public final void setComponentId(String componentId) {
        this.istrComponentId = componentId;
    }

    /**
     * Returns the component ID to which this SelectionCriteria object is scoped.
     */
    public final String getComponentId() {
        //If the object's component ID hasn't yet been set, derive it from
        //the current execution context.
        if (istrComponentId == null) {
            // Filled lazily on first use. If the context returns null, the field stays null and
            // the context is asked again on the next call.
            istrComponentId = ExecutionContext.getInstance().getComponentId();
        }
        return istrComponentId;
    }

    /**
     * Maps the parser's key to an internal key through the component's XPathKeyMap. It reads the
     * field directly rather than calling getComponentId, so with no component ID the key comes
     * back unchanged.
     */
    private String substituteXPathKey(String astrXPathKey) {
        final String METHODNAME = "substituteXPathKey";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrXPathKey);
        }

        String strXPathKey = astrXPathKey;

        // Only search for an internal XPath Key if a Component ID is provided.
        if (istrComponentId != null) {
            XPathKeyMap keyMap = XPathKeyMap.getInstance(istrComponentId);
            strXPathKey = keyMap.findInternalXPathKey(astrXPathKey);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strXPathKey);
        }
        return strXPathKey;
    }

    /**
     * Generates a string representation of this object.
     *
     * @return a non-null String
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Only the XPath, the key and the access profile are shown; use toCacheKeyString for the
        // full state.
        sb.append("XPath '").append(this.getXPath()).append("', XPath key '").append(this.getXPathKey()).append("', access profile '").append(this.getAccessProfile()).append("'");

        return sb.toString();
    }

    /**
     * This method returns a <code>java.io.Serializable</code> object which can be
     * used as a cache key for this <code>SelectionCriteria</code> object.
     * @return a <code>String</code> representing the
     * <code>SelectionCriteria</code>.
     */
    public java.io.Serializable toCacheKeyString() {
        // Builds the string from the key, the access profile, the component ID, the paging fields,
        // the search profile and the attributes, then control parameters and XPath parameters in
        // brackets, then the logical operator and the search parameters. Map keys are sorted, so
        // HashMap iteration order cannot change the result. Calling it may fill the component ID
        // from the ExecutionContext.
        final String METHODNAME = "toCacheKeyString()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        StringBuilder sb = new StringBuilder();

        // Null fields print as "null". For example, key K, profile P and component C, with no
        // paging fields, no search profile and an empty attribute list, give
        // "K,P,C,null,null,null,null,null,null,[]" before the brackets that follow.
        sb.
                append(this.getXPathKey()).
                append(",").append(this.getAccessProfile()).
                append(",").append(this.getComponentId()).
                append(",").append(this.getPagingMaxItems()).
                append(",").append(this.getPagingRecordSetSaveIndicator()).
                append(",").append(this.getPagingRecordSetStartNumber()).
                append(",").append(this.getPagingUniqueIndicator()).
                append(",").append(this.getPagingRecordSetReferenceId()).
                append(",").append(this.getSearchProfile()).
                append(",").append(this.getSearchAttributes());

        sb.append(",[");
        Map controlParameters = this.getControlParameters();
        if (controlParameters != null) {
            // Sorting the names means two criteria with the same parameters always give the same
            // string.
            SortedSet<String> keys = new TreeSet<String>(controlParameters.keySet());
            for (String key : keys) {
                List<RelationalExpression> value = (List) controlParameters.get(key);
                sb.append(key);
                sb.append("=");
                // A null list still writes the name followed by "=" with nothing after it.
                if(value != null){
	                for (RelationalExpression relationalExpression : value) {
	                	relationalExpression.appendQueryStringBuilder(sb, 0);
	                }
                }
                sb.append(",");
            }
        }

        sb.append("],[");
        Map xpathParameters = this.getXPathParameters();
        if (xpathParameters != null) {
            SortedSet<String> xpathKeys = new TreeSet<String>(xpathParameters.keySet());
            for (String key : xpathKeys) {
                RelationalExpression value = (RelationalExpression) xpathParameters.get(key);
                sb.append(key);
                sb.append("=");
                // Each value writes its own query-string form directly into the builder.
                value.appendQueryStringBuilder(sb, 0);
                	
                sb.append(",");
            }
        }
        sb.append("],");

        SearchParameters xPathSearchParameters = this.getXPathSearchParameters();
        // The operator code (-1 or -2 when set by processSearchAttributes) comes first, then the
        // list's own toString.
        if (xPathSearchParameters != null) {
            sb.append(xPathSearchParameters.getLogicalOperator());
            sb.append(",");
            sb.append(xPathSearchParameters.getSearchParameters());
        }

        String returnValue = sb.toString();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, returnValue);
        }

        return returnValue;
    }
}
