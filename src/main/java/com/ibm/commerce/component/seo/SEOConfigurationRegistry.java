/*
 * Keeps an in-memory, per-store copy of SEO configuration: substitution parameters and token
 * usages grouped by store ID, sorted lists of store URL keywords and store token keys, default URL
 * language IDs, and settings read once from the server's SEOConfiguration node. The static
 * singleton() builds and initializes one shared instance on first use. initialize() fills the
 * caches in place, while refresh() loads new collections and swaps the references under the
 * instance lock. Lookups try the store first, then the stores on its view store path, then the
 * site entries kept under EC_NO_STOREID. The keyword and token-key lists are searched with
 * Collections.binarySearch, so each list must stay sorted by the comparator that later searches
 * it.
 */
package com.ibm.commerce.component.seo;

import com.ibm.commerce.component.context.ComponentContextServiceFactory;
import com.ibm.commerce.component.dataobject.Storeconf;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.component.helper.SEOHelper;
import com.ibm.commerce.component.registry.StoreRegistry;
import com.ibm.commerce.component.seo.dataobject.SEOTokenUsage;
import com.ibm.commerce.component.seo.dataobject.SEOUrl;
import com.ibm.commerce.component.seo.dataobject.SEOUrlKeyword;
import com.ibm.commerce.component.seo.url.helpers.SEOURLMapper;
import com.ibm.commerce.component.seo.url.helpers.SEOURLMapperSource;
import com.ibm.commerce.component.seo.util.SEOConstants;
import com.ibm.commerce.component.seo.util.SEOSystemException;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebModuleConfig;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.server.ECConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A <code>SEOConfigurationRegistry</code> provides common access to SEO configuration. 
 *             It stores configuration data on the logical model in memory in order to improve performance.
 *             <p>
 *             The caches are loaded on initialization and can be 
 *               reloaded with {@link #refresh()}.</p> 
 */
public class SEOConfigurationRegistry {

    public static final String CLASSNAME = SEOConfigurationRegistry.class.getName();
    public static final String REGISTRYNAME = "SEOConfigurationRegistry";
    public static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";
    private static final Logger LOGGER = LoggingHelper.getLogger(SEOConfigurationRegistry.class);
    
    public static final String IBM_SELECT_SEO_SUBSTITUTION_PARAMETERS = "IBM_Select_SEO_Substitution_Parameters";
    public static final String COLUMN_NAME_STOREENT_ID = "STOREENT_ID";
    public static final String COLUMN_NAME_SUBSTITUTION_PARAM_NAME = "SUBPARAMNAME";
    public static final String COLUMN_NAME_SUBSTITUTION_PARAM_CLASSNAME = "CLASSNAME";
    public static final String COLUMN_NAME_SUBSTITUTION_PARAM_DESCRIPTION = "ADMINDESC";

    public static final String _STR_XPATH_GET_SEO_TOKEN_USAGES_FOR_SITE = "/SEOTOKENUSGTYPE";
    public static final String _STR_GET_STORE_URL_KEYWORDS = "/SEOURLKEYWORD[(STORETOKEN=)]"; 
    public static final String PARAMETER_NAME_STORE_TOKEN = "STORETOKEN";
    
    /**
     * Shared by all instances and guarded by the class lock in initialize(). Once it is true,
     * later initialize() calls on any instance load nothing.
     */
    private static boolean initialized = false;
    /**
     * Set to 1 by initializeRegistry() only after a successful initialization. While it is 0,
     * every singleton() call goes through the synchronized initialization again.
     */
    private static int initDone = 0;
    
    /**
     * 'Global' cache that contains information on substitution parameters that
     * can be used in SEO URLs. It contains entries for EC_NO_STOREID and for individual stores. 
     *
     */
    private Map<Integer, Map<String, SubstitutionParameterEntry>> aCacheOfSubstitutionParameters = new HashMap<Integer, Map<String, SubstitutionParameterEntry>>(); //[storeid, Map<String, SubstitutionParameterEntry>]
    
    /**
     * 'Global' cache that contains information on SEO token usages, defined on this server.
     */
    private Map<Integer, Map<String, SEOTokenUsage>> aCacheOfTokenUsage = new HashMap<Integer, Map<String, SEOTokenUsage>>(); //[storeid, Map<String, SEOTokenUsage>]
    
    /**
     * There is one store token rewrite rule applicable to all stores.
     */
    private String simplifiedContextRoot; 
    
    private Class urlMapperClassz = SEOURLMapperImpl.class;
    
    /**
     * Maps a store ID to that store's token usage of type Store. Both initialize() and refresh()
     * pass its values to populateStoreUrlKeywords, which only checks that at least one exists.
     */
    private Map<Integer, SEOTokenUsage> aCacheOfStoreTokenUsageTypes = new HashMap<Integer, SEOTokenUsage>();
    /**
     * Set by readSEOConfiguration from the enable attribute. refresh() does not reread it, so it
     * keeps the value from initialization.
     */
    private boolean isSEOEnabled = false;
    private boolean isConstructUrlWithoutHost = false;
    
    /**
     * Store token keys, sorted by token name, language ID, token value and store ID.
     */
    private ArrayList<StoreTokenKey> aCacheOfStoreTokenKeys = new ArrayList<StoreTokenKey>();
    /**
     * Store URL keywords sorted by browser URL keyword with myURLkeywordComparator.
     * findSEOUrlForStoreUrlKeyword relies on that order for its binary search.
     */
    private ArrayList<SEOUrlKeyword> aCacheOfStoreURLKeywords  = new ArrayList<SEOUrlKeyword>();
    /**
     * Holds only keywords with a non-empty mobile URL keyword, sorted by mobile keyword with
     * myMobileURLKeywordComparator for the fallback search.
     */
    private ArrayList<SEOUrlKeyword> aCacheOfStoreMobileUrlKeywords = new ArrayList<SEOUrlKeyword>();

    /**
     * Instantiated anew on each getSEOURLParser call. It is replaced only when an SEOURLParser
     * element names a class that can be loaded.
     */
    private Class parserClassz = SEOURLGrammarParser.class;
    /**
     * Assigned inside initialize() before any cache is loaded, so it can refer to an instance
     * whose load failed.
     */
    private static SEOConfigurationRegistry singleton = null; 
    /**
     * Memoized by getDefaultContextRootForStore. Once set it is never recomputed, not even by
     * refresh().
     */
    private String iDefaultContextRootForStore;
    /**
     * Comparator instances shared by sorting and searching. A list searched with one of them must
     * have been sorted with that same comparator, or binarySearch results are undefined.
     */
    private Comparator<SEOUrlKeyword> myURLkeywordComparator = new MySEOUrlKeywordComparator(false);
    private Comparator<SEOUrlKeyword> myMobileURLKeywordComparator = new MySEOUrlKeywordComparator(true);
    private Comparator<StoreTokenKey> myStoreTokenKeyComparator = new MyStoreTokenKeyComparator();
    /**
     * Maps a store ID to its default URL language ID. It is null until initialize() runs, and an
     * immutable empty map when no store has a value.
     */
    private Map<Integer, Integer> aCacheOfDefaultUrlLangIdsForStores;
 
      /**
     * Initializes the <code>SEOConfigurationRegistry</code>: loads the caches and reads the SEO configuration.
     * 
     * @throws Exception  An exception is thrown if an error occurs while loading the caches.
     */
    public void initialize() throws Exception
    {
    	final String METHODNAME = "initialize()";
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
    	
       // The class lock together with the static flag lets only one caller run the load, even when
       // several instances call initialize() at the same time.
       synchronized (SEOConfigurationRegistry.class)  {
	        if(!initialized){      
	        	
	            try  
	            {
	        		// Published before loading, so initializeRegistry() adopts an instance
	        		// initialized directly through this method instead of creating another one.
	        		singleton = this;
	            	// Load substitution parameters
	                populateSubstitutionParameters(aCacheOfSubstitutionParameters);
	                // Must run before populateStoreUrlKeywords, because that call receives the
	                // Store token usages gathered here.
	                populateTokenUsageTypes(aCacheOfTokenUsage, aCacheOfStoreTokenUsageTypes);
	                // Fills the three instance lists in place and sorts them. The later binary
	                // searches depend on that order.
	                populateStoreUrlKeywords(aCacheOfStoreTokenKeys, aCacheOfStoreURLKeywords, aCacheOfStoreMobileUrlKeywords, aCacheOfStoreTokenUsageTypes.values());
	                aCacheOfDefaultUrlLangIdsForStores = readDefaultURLLangIdForStores();
	                // Reads the enable flags, the context root rewrite value and the parser class.
	                // Unlike the caches, refresh() does not call this again.
	                readSEOConfiguration();
	                
	                // Set last, so a failure in any step leaves the flag false and a later
	                // initialize() call runs every step again.
	                initialized = true;
	            } // end try
	            catch (Exception e)
	            {
	            	// An ECException is logged and rethrown unchanged. Any other exception is
	            	// wrapped in an ECSystemException that carries the same server-init-failure
	            	// message and the cause.
	            	if( e instanceof ECException )
	            	{
	            		e.printStackTrace();
		                ECMessageLog.out(ECMessage._ERR_SERVER_INIT_FAIL, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e));
	                    throw e;
	            	} // end if
	            	else
	            	{
	            		e.printStackTrace();
	                    throw new ECSystemException(
	                                                ECMessage._ERR_SERVER_INIT_FAIL, 
	                                                CLASSNAME, 
	                                                METHODNAME, 
	                                                ECMessageHelper.generateMsgParms(e),
	                                                e);
	            	} // end else
	            } // end catch
	            if(LoggingHelper.isTraceEnabled(LOGGER))
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The registry is initialized successfully");
            } // end if
        }// end synchronized     
        
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
        
    }  
    
    /**
     * Reads the default URL language setting of every store through SEOHelper and keys the numeric
     * value by store entity ID.
     */
    private Map<Integer, Integer> readDefaultURLLangIdForStores() throws Exception {
    	final String METHODNAME = "readDefaultURLLangIdForStores";
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
    	
    	// Stays an immutable empty map when no rows are found, so later get calls return null
    	// instead of failing.
    	Map<Integer, Integer> defaultURLLangIdForStores = Collections.<Integer, Integer>emptyMap();     	
    	
       	// find out the default url language id
    	List list = SEOHelper.retrieveAllDefaultURLLanguageIds(null, null);
    	if(list!=null && list.size()>0){
    		defaultURLLangIdForStores= new HashMap<Integer, Integer>(1 + 1*list.size());
    		for(Object object : list){
    			Storeconf storeConf = (Storeconf)object;
    			// Integer.valueOf throws NumberFormatException for a non-numeric value, which
    			// aborts initialize() or refresh(). A store that appears in two rows keeps the
    			// value of the later row.
    			defaultURLLangIdForStores.put(storeConf.getStoreent_id(), Integer.valueOf(storeConf.getValue()));
    		}
    	}

    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, defaultURLLangIdForStores);
    	
    	return defaultURLLangIdForStores;
	}

	/**
	 * Builds the store token keys and keyword lists from every SEOUrl whose token holds a store
	 * ID. For each keyword of a URL it adds one StoreTokenKey with the full token name and value,
	 * stamps the store ID on the keyword and adds the keyword to the browser list. The keyword
	 * also goes into the mobile list when it has a mobile keyword. The three lists are sorted at
	 * the end for the binary searches in the lookup methods.
	 */
	private void populateStoreUrlKeywords(ArrayList<StoreTokenKey> cacheOfStoreTokenKeys,  ArrayList<SEOUrlKeyword> cacheOfStoreUrlKeywords , ArrayList<SEOUrlKeyword> cacheOfStoreMobileUrlKeywords,  Collection<SEOTokenUsage>  storeTokenUsages) throws Exception {
    	final String METHODNAME = "populateStoreUrlKeywords";
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{cacheOfStoreUrlKeywords, storeTokenUsages});
    	
        // With no Store token usage at all, nothing is loaded and the passed lists stay as they
        // are.
        if(storeTokenUsages==null || storeTokenUsages.isEmpty()) {
        	if(LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No Store tokens are defined.");
        	
        	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    			LOGGER.exiting(CLASSNAME, METHODNAME,  cacheOfStoreUrlKeywords);
    	
            return;
        }
        
    	List result = SEOHelper.retrieveAllStoreUrlKeywords(null, null);
    	if(result!=null && result.size()>0){
            for(int pos=0; pos<result.size(); pos++) {
            	SEOUrl urlSDO = (SEOUrl)result.get(pos);  
            	String strStoreId = null;
            	String tokenName = urlSDO.getTokenName();
            	// We need to see if the token name is a composite name and extract the
            	// storeToken value
            	if(tokenName.contains(":")){
            		// composite token name contains store token, find out which index is it
            		String[] innerTokens = tokenName.split(":");
            		// After the loop, i is the position of StoreToken in the name, or the number
            		// of name parts if StoreToken is absent. For the name A:StoreToken with the
            		// value 7:10001, i is 1 and the store ID text is 10001. If StoreToken is
            		// absent, a value is taken only when the value has more parts than the name.
            		int i = 0;
            		for (; i < innerTokens.length; i++) {
            			String innerToken = innerTokens[i];
            			if ("StoreToken".equals(innerToken)) {
            				break;
            			}
            		}
            		
            		// Read token value
            		String compositeValue = urlSDO.getTokenValue();
            		if(compositeValue.contains(":")){
                		String[] innerTokenValues = compositeValue.split(":");
                		// When the value has too few parts, strStoreId stays null and the URL is
                		// skipped after a trace message.
                		if (innerTokenValues != null && innerTokenValues.length > i) {
                			strStoreId = innerTokenValues[i];
                		} else {
    						if(LoggingHelper.isTraceEnabled(LOGGER))
    							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The Store URL keyword {0} has a composite token name {1} and does not have " +
   										"adequate token values {2}.", new Object[]{urlSDO, tokenName, compositeValue});
    						
                        } // end else
            		} // end if
            		else{
                	if(LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The Store URL keyword {0} has a composite token name {1} and does not have " +
									"composite value.",	new Object[]{urlSDO, tokenName});
            		}
            	} // end if
            	else{
                	// token is a store token, read token value
                    strStoreId = urlSDO.getTokenValue();
                } // end else

            	// URLs without store ID text are skipped. Non-numeric text raises
            	// NumberFormatException, which is caught below, so one bad row does not stop the
            	// load.
            	if(strStoreId!=null && strStoreId.length() > 0) {
            		try{
                        Integer storeId = Integer.parseInt(strStoreId);     		
            			List<SEOUrlKeyword> seoUrlKeywords = urlSDO.getSEOUrlKeywordForSEOUrl();
        				if (seoUrlKeywords != null) {
        					for (SEOUrlKeyword seoUrlKeyword : seoUrlKeywords) {
        						// The key keeps the full, possibly composite, token name and
        						// value. getURLKeywordForStoreToken must therefore be called with
        						// the same composite strings to find it.
        						StoreTokenKey stk = new StoreTokenKey(tokenName, urlSDO.getTokenValue(), storeId, seoUrlKeyword.getLanguageId());
        						// findStoreIdFromStoreUrlKeyword later reads this store ID back
        						// from the keyword it finds by URL keyword.
        						seoUrlKeyword.setStoreentId(storeId);
        						stk.setMatchingKeyword(seoUrlKeyword);
                     			cacheOfStoreTokenKeys.add(stk);
        						cacheOfStoreUrlKeywords.add(seoUrlKeyword);
        						// The browser and mobile lists share the same keyword object. Only
        						// keywords with a non-empty mobile keyword go into the mobile
        						// list.
        						if(seoUrlKeyword.getMobileUrlKeyword() != null && seoUrlKeyword.getMobileUrlKeyword().length() > 0)
        							cacheOfStoreMobileUrlKeywords.add(seoUrlKeyword);
        					}
        				}
            			if(LoggingHelper.isTraceEnabled(LOGGER))
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Saved UrlKeyword {0} for store {1}", new Object []{urlSDO, storeId});

            		} catch(NumberFormatException e){            			
            			if(LoggingHelper.isTraceEnabled(LOGGER))
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, SEOHelper.getLocalizedMessage("_APP_URL_KEYWORD_FOR_STORE_HAS_NON_NUMERIC_VALUE",  new Object []{urlSDO, strStoreId}));
            		} // end catch
            	} // end if
            } // end for
    	} // end if
    	
		if (cacheOfStoreTokenKeys != null && !cacheOfStoreTokenKeys.isEmpty()) {
			cacheOfStoreTokenKeys.trimToSize();
			// Sorted with the same comparator that getURLKeywordForStoreToken searches with.
			// binarySearch gives undefined results on a list sorted any other way.
			Collections.sort(cacheOfStoreTokenKeys, myStoreTokenKeyComparator);
		}

    	if(cacheOfStoreUrlKeywords!=null && !cacheOfStoreUrlKeywords.isEmpty()){
    		cacheOfStoreUrlKeywords.trimToSize();
      		// The browser list is ordered by browser keyword to suit
      		// findSEOUrlForStoreUrlKeyword's first search.
      		Collections.sort(cacheOfStoreUrlKeywords, myURLkeywordComparator);
    	}
    	
    	if (cacheOfStoreMobileUrlKeywords != null && !cacheOfStoreMobileUrlKeywords.isEmpty()) {
    		cacheOfStoreMobileUrlKeywords.trimToSize();
    		// The mobile list is ordered by mobile keyword, which the second search in
    		// findSEOUrlForStoreUrlKeyword expects.
    		Collections.sort(cacheOfStoreMobileUrlKeywords, myMobileURLKeywordComparator);
    	}
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME,  cacheOfStoreUrlKeywords);
	}

	/**
	 * Reads settings from the SEOConfiguration element in the server configuration cache: the
	 * enable and constructUrlWithoutHost attributes, the first context-root-rewrite value and the
	 * first SEOURLParser class name. Without that node, SEO counts as enabled,
	 * constructUrlWithoutHost is false, and the default context root and parser class are used.
	 */
	private void readSEOConfiguration() {
      final String METHODNAME = "readSEOConfiguration";
      
      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		
        Node seoConfigurationNode = null;

        seoConfigurationNode = WcsApp.serverConfiguration != null && WcsApp.serverConfiguration.configCache != null ?
                                    (Node) WcsApp.serverConfiguration.configCache.get("SEOConfiguration") : null;
        
        boolean readContextRoot = false;
        boolean readParserClass = false;
        
        Element seoConfigurationElement = (Element) seoConfigurationNode;
        // A missing node counts as enabled. When the element exists, Boolean.valueOf gives true
        // only for the text true in any letter case, so a missing enable attribute turns SEO off.
        String strSEOEnabled =  seoConfigurationElement == null ? "true" : seoConfigurationElement.getAttribute("enable");
        isSEOEnabled  = Boolean.valueOf(strSEOEnabled);  
        // read the attribute constructUrlWithoutHost
        String strConstructUrlWithoutHost = seoConfigurationElement == null ? null :seoConfigurationElement.getAttribute("constructUrlWithoutHost");
        // Boolean.valueOf(null) is false, so this flag is false when the node is missing.
        isConstructUrlWithoutHost  = Boolean.valueOf(strConstructUrlWithoutHost);

        if (seoConfigurationNode != null)
        {
            // The loop ends once both values have been read, so only the first matching element of
            // each name is used.
            for (Node childNode = seoConfigurationNode.getFirstChild();
                    (childNode != null && ( !readContextRoot || !readParserClass) );
                    childNode = childNode.getNextSibling())
            {
                if (!readContextRoot && childNode.getNodeType() == Node.ELEMENT_NODE
                        && "context-root-rewrite".equals(childNode.getNodeName()) )
                {
                    Element contextRootRewriteNode = (Element) childNode;
                    // An element with an empty value still counts as read. The empty result is
                    // replaced below by the default context root.
                    simplifiedContextRoot = contextRootRewriteNode.getAttribute("value");
                    readContextRoot = true;
                }
                else if (!readParserClass && childNode.getNodeType() == Node.ELEMENT_NODE
                        && "SEOURLParser".equals(childNode.getNodeName()))
                {
                    Element parserClassNode = (Element) childNode;
                    String parserClassName  = parserClassNode.getAttribute("value");
                    
                    // An empty class name leaves the flag unset, so a later SEOURLParser element
                    // can still supply a class.
                    if(parserClassName!=null && !parserClassName.equals(""))
                    {
                        try
                        {
                            // On ClassNotFoundException the default SEOURLGrammarParser class
                            // stays in place, yet the element still counts as read.
                            parserClassz = Class.forName(parserClassName);
                        } // end try
                        catch (ClassNotFoundException e)
                        {
                    		if(LoggingHelper.isTraceEnabled(LOGGER))
                    		{
            					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while loading the {0}. Reverting to default parser implementation", parserClassName);
								LOGGER.fine(ExceptionHandler.convertStackTraceToString(e));
                    		} // end if
                        } // end catch
                        
                        readParserClass = true;
                    } // end if
                } // end else if
                else if (readContextRoot && readParserClass) {
                	
                	break;
                } // end else if
                
            } // end for
            
        } // end if
        
        // When no rewrite element or no non-empty value was found, the root is built from the
        // store web module. That call throws SEOSystemException when the module is not configured.
        if(simplifiedContextRoot==null || simplifiedContextRoot.length()==0)
        {
    		if(LoggingHelper.isTraceEnabled(LOGGER))
    			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No simplified context root defined in the SEO configuration node. Constructing the default context root");
    		
            simplifiedContextRoot = getDefaultContextRootForStore();
            
            
        } // end if
        
		// A root equal to the forward-slash constant is stored as the empty string, and that is
		// what getRewriteRuleForStore returns.
		if (simplifiedContextRoot.equals(SEOConstants.FORWARD_SLASH))
		{
			simplifiedContextRoot = "";
		}
        
		if(LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The simplified context root for stores is {0}", simplifiedContextRoot);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME);
    }

	/**
	 * Rebuilds every cache, but not the settings from readSEOConfiguration or the memoized default
	 * context root. All loading goes into new local collections outside any lock, then the seven
	 * references are replaced together under the instance lock. A reader that takes a reference
	 * under the same lock never sees a half-filled collection. If any load step throws, no
	 * reference is replaced and the old caches stay in use.
	 */
	public void refresh() throws Exception {
		final String METHODNAME = "refresh";
		
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		//refresh caches
		Map<Integer, Map<String, SubstitutionParameterEntry>> substitutionParameterMap = new HashMap<Integer, Map<String, SubstitutionParameterEntry>>();
		populateSubstitutionParameters(substitutionParameterMap);

		Map<Integer, Map<String, SEOTokenUsage>> tokenUsageMap = new HashMap<Integer, Map<String, SEOTokenUsage>>();
		Map<Integer, SEOTokenUsage> storeTokenUsageMap= new HashMap<Integer, SEOTokenUsage>();
		// The Store token usages collected here feed the keyword load below, so these calls must
		// keep this order.
		populateTokenUsageTypes(tokenUsageMap, storeTokenUsageMap);
		
		ArrayList<StoreTokenKey> storeTokenKeys = new ArrayList<StoreTokenKey>();
		ArrayList<SEOUrlKeyword> storeUrlKeywords  = new ArrayList<SEOUrlKeyword>();
		ArrayList<SEOUrlKeyword> storeMobileUrlKeywords  = new ArrayList<SEOUrlKeyword>();
		populateStoreUrlKeywords(storeTokenKeys, storeUrlKeywords, storeMobileUrlKeywords, storeTokenUsageMap.values());
		
		Map<Integer, Integer> defaultUrlLangIds =  readDefaultURLLangIdForStores();
		
		synchronized(this){
			aCacheOfSubstitutionParameters = substitutionParameterMap;
			aCacheOfTokenUsage = tokenUsageMap;	
			aCacheOfStoreTokenUsageTypes = storeTokenUsageMap;
			aCacheOfStoreURLKeywords = storeUrlKeywords;
			aCacheOfStoreTokenKeys = storeTokenKeys;
			aCacheOfStoreMobileUrlKeywords = storeMobileUrlKeywords;
			aCacheOfDefaultUrlLangIdsForStores = defaultUrlLangIds;
		}

		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}	
	
    /**
     * Lazily creates and initializes the shared registry. After initDone is set it returns the
     * field without locking; before that it goes through the synchronized initializeRegistry().
     * When loading fails, that exception is discarded and the returned instance may hold partly
     * filled caches; the next call tries again.
     */
    public static SEOConfigurationRegistry singleton()
    {
        if(initDone==0) {

            initializeRegistry();
    
        }
        
        return singleton;
    }

    /**
     * Collects the substitution parameters of the site, of the related stores and of the given store.
     * Entries collected later replace entries with the same name.
     * 
     * @return Returns all entries from the singleton registry cache that are applicable for the store with the given ID.
     */
    public List<SubstitutionParameterEntry> getAllSubstitutionParametersApplicableForStore(Integer storeId) {
    	final String METHODNAME = "getAllSubstitutionParametersApplicableForStore(Integer storeId)";
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    		LOGGER.entering(CLASSNAME, METHODNAME, storeId);
    	
        // The result is a new list built from HashMap values, so it has no defined order. Related
        // stores are applied in view path order, so a later store on the path overrides an earlier
        // one.
        List<SubstitutionParameterEntry> entries = new ArrayList<SubstitutionParameterEntry>();		

        Map<String, SubstitutionParameterEntry> collectedEntries = new HashMap<String, SubstitutionParameterEntry>();
        
        collectSubstitutionParametersForStore(collectedEntries, ECConstants.EC_NO_STOREID);
        
    	// A null store ID or EC_NO_STOREID stops after the site entries. Exceptions from the store
    	// path lookup in the related-store step are not caught here.
    	if(storeId!=null && !storeId.equals(ECConstants.EC_NO_STOREID)){
    		// relatedstore entries
    		collectSubstitutionParameterFromRelatedStores(collectedEntries, storeId);
    		// store entries go last so they replace site and related store entries
            collectSubstitutionParametersForStore(collectedEntries, storeId);
        } // end if
        // otherwise we already have site level entry
        
        // return all collected entries
        entries.addAll(collectedEntries.values());
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    		LOGGER.exiting(CLASSNAME, METHODNAME, entries);
        return entries;
    }
    
    /**
     * Returns the substitution parameter with the given name. When the parameter with the name 
     * is not found in the given store scope, it looks for the parameter 
     * in the related stores and then in the site scope.
     * 
     * @param paramName The name of the parameter to find.
     * @param storeId The store id.
     * @return The substitution parameter entry found from the registry. Returns null if no substitution parameter is found.
     */
    public SubstitutionParameterEntry getSubstitutionParameterEntryByNameAndStore(String paramName, Integer storeId) {
    	final String METHODNAME = "getSubstitutionParameterEntryByNameAndStore(String, Integer)";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{paramName, storeId});
		
        SubstitutionParameterEntry entry  = null;
        
        if(paramName!=null && storeId!=null) {

            // The store's own map wins. The related-store step below takes the first store on the
            // view path that defines the name, and only then the site map is tried.
            Map<String,SubstitutionParameterEntry> specificStoreEntries = getSubstitutionParameterCache().get(storeId);
    
            //check for a store entry first
            if(specificStoreEntries!=null && !specificStoreEntries.isEmpty()) {
                entry = specificStoreEntries.get(paramName);
            } // end if
            
            if(entry==null) {
            	// Any exception from the store registry lookup or its store path is swallowed, so
            	// the search falls through to the site entries.
            	try{
                    // relatedstore entries
                    Integer[] relatedStores = StoreRegistry.getInstance().findByStoreId(storeId).getStorePath("com.ibm.commerce.view");
                    if(relatedStores!=null && relatedStores.length>0) {
                        for(int i=0; i<relatedStores.length; i++) {
                        	Map<String, SubstitutionParameterEntry> relatedStoreEntries = getSubstitutionParameterCache().get(relatedStores[i]);
                            if(relatedStoreEntries!=null && !relatedStoreEntries.isEmpty() && relatedStoreEntries.containsKey(paramName)) {
                                entry = relatedStoreEntries.get(paramName);
                                break;
                            } 
                        } // end for
                    } // end if            	
                }
                catch (Exception e) {
					// do nothing
				}
            } // end if
            
    
            if(entry==null) {
                //read EC_NO_STOREID substitution parameters
                Map<String, SubstitutionParameterEntry> siteLevelEntries = getSubstitutionParameterCache().get(ECConstants.EC_NO_STOREID);
    
                if(siteLevelEntries!=null && !siteLevelEntries.isEmpty())
                entry  = siteLevelEntries.get(paramName);
    
            } // end if
        } // end if
        
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.exiting(CLASSNAME, METHODNAME, entry);
        
        return entry;

    }

    /**
     * 
     * Returns the token Usage with the given name, either in the store scope,
     * in a related store scope or in the site scope.
     * 
     * @param usage the name of the usage
     * @param storeId the store id for which we want to retrieve the usage
     * 
     * @return the SEO token usage for the given tokenUsage name and store id combination
     */
    public SEOTokenUsage getSEOTokenUsageByUsageAndStore(String usage, Integer storeId)
    {
    	final String METHODNAME = "getSEOTokenUsageByUsageAndStore(String, Integer)";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{usage, storeId});
		
        SEOTokenUsage entry  = null;
        
        if(usage!=null && storeId!=null)
        {
            // Read once under the lock, so the store-level check uses one consistent cache even if
            // refresh() swaps it meanwhile.
            Map<Integer, Map<String, SEOTokenUsage>> tokenUsageCache = getSEOTokenUsageCache();

            Map<String, SEOTokenUsage> specificStoreEntries = tokenUsageCache.get(storeId);

            //check for a store entry first
            if(specificStoreEntries!=null && specificStoreEntries.containsKey(usage)) {

                entry = specificStoreEntries.get(usage);

            } // end if
            
            if(entry==null) {
            	// The first related store on the view path that defines the usage wins. Any lookup
            	// exception is swallowed and the site scope is tried next.
            	try{
                    // relatedstore entries
                    Integer[] relatedStores = StoreRegistry.getInstance().findByStoreId(storeId).getStorePath("com.ibm.commerce.view");
                    if(relatedStores!=null && relatedStores.length>0)
                    {
                        for(int i=0; i<relatedStores.length; i++)
                        {
                        	Map<String, SEOTokenUsage> relatedStoreEntries = getSEOTokenUsageCache().get(relatedStores[i]);
                            if(relatedStoreEntries!=null && !relatedStoreEntries.isEmpty() && relatedStoreEntries.containsKey(usage))
                            {
                                entry = relatedStoreEntries.get(usage);
                                break;
                            } // end if
                        } // end for
                    } // end if            	
                }
                catch (Exception e) {
					// do nothing
				}
            } // end if
            

            if(entry==null)
            {
                //read EC_NO_STOREID token usage type
                Map<String, SEOTokenUsage> siteLevelEntries = getSEOTokenUsageCache().get(ECConstants.EC_NO_STOREID);

                if(siteLevelEntries!=null && !siteLevelEntries.isEmpty())
                    entry  = siteLevelEntries.get(usage);

            } // end if
        } // end if
        
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.exiting(CLASSNAME, METHODNAME, entry);
		
        return entry;
    }

    /**
     * 
     * @param storeId for which all the SEOTokenUsages has to be obtained
     * @return Returns all static token usages of the site, the related stores and the given store
     */
    public Set getAllStaticSEOTokenUsagesForStore(Integer storeId) {
    	final String METHODNAME = "getAllStaticSEOTokenUsagesForStore(Integer)";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
    	
        // The short value 1 selects usages whose static flag equals 1.
        // getAllNonStaticSEOTokenUsagesForStore passes 0, so a usage with any other flag value
        // appears in neither set.
        Set tokenUsageTypes = collectAllTokenUsageTypesForStore(storeId, (short)1);

		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.exiting(CLASSNAME, METHODNAME, tokenUsageTypes);
		        
        return tokenUsageTypes;
    }

    /**
     * Returns the rewrite value read at initialization. It is empty when the configured or default
     * root equals the forward-slash constant.
     */
    public String getRewriteRuleForStore() {
    	final String METHODNAME = "getRewriteRuleForStore";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
    	{
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME, simplifiedContextRoot);
    	}
    	
        return simplifiedContextRoot;
    }
    
	/**
	 * Returns the default value for context root replacement for store. The default context root
	 * is ContextPath of the StoreWebModuleConfig with the registered url mapping path.
	 * @return String The default context root for store.
	 */
    public String getDefaultContextRootForStore()
    {
    	final String METHODNAME = "getDefaultContextRootForStore";
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME);
    	
		// Computed once per instance. Later calls return the stored text even if the web module
		// configuration changes.
		if (iDefaultContextRootForStore == null)
		{
			// Without configuration properties, the fixed /shop root is stored and returned at
			// once, skipping the exit trace.
			if (WcsApp.configProperties == null)
			{
				iDefaultContextRootForStore = "/shop";
				return iDefaultContextRootForStore;
			}
			WebModuleConfig config =  WcsApp.configProperties.getWebModule (WcsApp.storeWebModuleName) ; 

			if (config == null) {
				throw new SEOSystemException("_ERR_STORE_WEB_MODULE_CONFIG_NOT_FOUND", new Object[0], CLASSNAME, METHODNAME);
			} // end if

			// Joins the context path and the mapping path: a context path /store with the mapping
			// path /servlet gives /store/servlet. A context path equal to the forward-slash
			// constant is left out, and a mapping path that is null or does not start with that
			// constant is replaced by the slash character.
			StringBuilder buffer = new StringBuilder();
			if (!config.getContextPath().equals(SEOConstants.FORWARD_SLASH))
				buffer.append(config.getContextPath());

			if (config.getUrlMappingPath() != null && config.getUrlMappingPath().startsWith(SEOConstants.FORWARD_SLASH))
			{
				buffer.append(config.getUrlMappingPath());
			}
			else
			{
				buffer.append(SEOConstants.CHAR_SLASH);
			}
			iDefaultContextRootForStore = buffer.toString();
		} // end if
        
        if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        	LOGGER.exiting(CLASSNAME, METHODNAME, iDefaultContextRootForStore);

		return iDefaultContextRootForStore;
    }

    public boolean isSEOEnabled()
    {
    	final String METHODNAME = "isSeoEnabled";
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME, isSEOEnabled);
		}
		
        return isSEOEnabled;
    }
    
    /**
     * Set from the constructUrlWithoutHost attribute at initialization, and false when the
     * SEOConfiguration node or the attribute is missing.
     */
    public boolean isConstructUrlWithoutHost()
    {
    	final String METHODNAME = "isConstructUrlWithoutHost";
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME, isConstructUrlWithoutHost);
		}
        return isConstructUrlWithoutHost;
    }
    

    /**
     * Merges matching token usages by usage name: site first, then each store on the view path in
     * order, then the store itself. Each later put replaces an earlier entry with the same name.
     * The merged values are returned in a new HashSet.
     */
    private Set collectAllTokenUsageTypesForStore(Integer storeId, short isStaticValue)
    {
        
        Set  tokenUsageTypes = new HashSet();
        Map<String, SEOTokenUsage> tokenUsages = new HashMap<String, SEOTokenUsage>();
        
        collectTokenUsageTypeForStore(tokenUsages, ECConstants.EC_NO_STOREID, isStaticValue);
        
        if(storeId!=null && !storeId.equals(ECConstants.EC_NO_STOREID))
        {
        	collectTokenUsageTypeFromRelatedStores(tokenUsages, storeId, isStaticValue);
        	// store entries go last so they replace site and related store entries
        	collectTokenUsageTypeForStore(tokenUsages, storeId, isStaticValue);
        } // end if
        // otherwise we already have site level entry
        
        // return all collected entries
        tokenUsageTypes.addAll(tokenUsages.values());
        return tokenUsageTypes;
    }

    /**
     * Any exception from resolving the store or its view path is swallowed, so only the entries
     * collected so far are kept.
     */
    private void collectTokenUsageTypeFromRelatedStores(
            Map<String, SEOTokenUsage>  collectedTokenUsages,
            Integer storeId,
            short isStaticValue)
    {
    	final String METHODNAME="collectTokenUsageTypeFromRelatedStores";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{collectedTokenUsages, storeId, isStaticValue});
    	
    	try{
            // relatedstore entries
            Integer[] relatedStores = StoreRegistry.getInstance().findByStoreId(storeId).getStorePath("com.ibm.commerce.view");
            if(relatedStores!=null && relatedStores.length>0)
            {
                for(int i=0; i<relatedStores.length; i++)
                {
                    collectTokenUsageTypeForStore(collectedTokenUsages,relatedStores[i],  isStaticValue);
                }
            } // end if    		
    	}catch (Exception e) {
    		//do nothing
		}

    }

    /**
     * Copies only the entries whose static flag equals the requested value, overwriting same-named
     * entries already collected.
     */
    private void collectTokenUsageTypeForStore(
            Map<String, SEOTokenUsage>  tokenUsages,
            Integer storeId,
            short isStaticValue)
    {
        Map<String, SEOTokenUsage> storeSpecificEntries = getSEOTokenUsageCache().get(storeId);
        if(storeSpecificEntries!=null && !storeSpecificEntries.isEmpty()) 
        {
            Set<Map.Entry<String, SEOTokenUsage>> entries = storeSpecificEntries.entrySet();
            for(Map.Entry<String, SEOTokenUsage> entry : entries) {
             
               if(entry.getValue().getIsStatic()==isStaticValue)
               {
                   tokenUsages.put(entry.getKey(), entry.getValue());
               }   

            }
        } // end if
        
    }

    /**
     * 
     * @param storeId Integer
     * @return Returns all non static token usages of the site, the related stores and the given store
    */

    public Set getAllNonStaticSEOTokenUsagesForStore(Integer storeId) 
    {
    	final String METHODNAME = "getAllNonStaticSEOTokenUsagesForStore(Integer)";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
		
        Set tokenUsageTypes = collectAllTokenUsageTypesForStore(storeId, (short)0);
        
        if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.exiting(CLASSNAME, METHODNAME, tokenUsageTypes);
        
        return tokenUsageTypes;
    }
    
    /**
     * Returns the mapper instance.
     * 
     * @return the mapper instance.
     */
    public  SEOURLMapper getMapperInstance()
    {
    	// Delegates to SEOURLMapperSource.INSTANCE; this registry keeps no mapper state of its
    	// own.
    	final String METHODNAME = "getMapperInstance()";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME);
    	
        SEOURLMapper mapperInstance = null;
        mapperInstance = SEOURLMapperSource.INSTANCE.getMapperInstance();
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.exiting(CLASSNAME, METHODNAME, mapperInstance);

		return mapperInstance;
    }
    
    /**
     * Returns the URL pattern configuration registry.
     * 
     * @return the URL pattern configuraion registry.
     */
    public static SEOURLPatternConfigurationRegistry getURLPatternConfigurationRegistry()
    {
    	// Static, so it works without an initialized registry. It first uses the servlet context
    	// of the store web module. Any exception on that path, including the one thrown for a
    	// missing module configuration, makes it try the servletContext object from the component
    	// context service. SEOSystemException is thrown only if that also fails.
    	final String METHODNAME = "getURLPatternConfigurationRegistry()";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(SEOURLMapperImpl.CLASSNAME, METHODNAME);
    	
    	SEOURLPatternConfigurationRegistry registry = null;
		try
		{
			WebModuleConfig config = getStoresWebModuleConfig();
			
			if (config == null) {
				throw new SEOSystemException("_ERR_STORE_WEB_MODULE_CONFIG_NOT_FOUND",
						new Object[0], SEOURLMapperImpl.CLASSNAME, METHODNAME);
			} // end if
			registry = SEOURLPatternConfigurationRegistry.getInstance(config.getServletContext());
		} 
		catch (Exception e)
		{
			try{
				registry = SEOURLPatternConfigurationRegistry.getInstance((ServletContext)ComponentContextServiceFactory.getComponentContextService().getContextObject("servletContext"));
			}catch(Exception e1){
				throw new SEOSystemException(
						"_ERR_STORE_WEB_MODULE_CONFIG_NOT_FOUND", new Object[0],
						SEOURLMapperImpl.CLASSNAME, METHODNAME);				
			}
		} // end try-catch
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.exiting(CLASSNAME, METHODNAME, registry);
		
		return registry;

    }
	
	/**
	 * Looks up the store web module in the server configuration properties on each call.
	 * getURLPatternConfigurationRegistry treats a null result as an error.
	 */
	public static WebModuleConfig getStoresWebModuleConfig()
	{
		final String METHODNAME = "getStoresWebModuleConfig";
		
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return WcsApp.configProperties.getWebModule ( WcsApp.storeWebModuleName );
	}	

	/**
	 * The lock orders this read with the reference swap in refresh(). Callers then use the
	 * returned map without the lock, which works because refresh() builds new maps instead of
	 * changing published ones.
	 */
	protected Map<Integer, Map<String, SEOTokenUsage>> getSEOTokenUsageCache()
    {
		synchronized(this){
			return aCacheOfTokenUsage;	
		}
    }

    protected Map<Integer, Map<String, SubstitutionParameterEntry>> getSubstitutionParameterCache()
    {
		synchronized(this){
	        return aCacheOfSubstitutionParameters;
		}
    }
  
    
    protected Map<Integer, SEOTokenUsage> getCacheOfStoreTokenUsageTypes()
    {
		synchronized(this){
			return aCacheOfStoreTokenUsageTypes;
		}
    }
      
      
      
      
    /**
     * Groups the token usages by store. The "Store" token usages are also kept per store.
     */
    private void populateTokenUsageTypes(Map<Integer, Map<String, SEOTokenUsage>> cache, Map<Integer, SEOTokenUsage> storeTokenUsageTypeCache) throws Exception {
        final String METHODNAME = "populateTokenUsageTypes(Map<Integer, Map<String, SEOTokenUsage>>)";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME, cache);
    	
        List aListOfAllTokenUsages = retrieveTokenUsages();
        
        // A null list leaves both caches empty.
        if(aListOfAllTokenUsages!=null) {
            
            for(Object object:aListOfAllTokenUsages) {

                SEOTokenUsage  aTokenUsage = (SEOTokenUsage)object;
                int storeId = aTokenUsage.getStoreentId();
               
                if(!cache.containsKey(storeId))
                    cache.put(storeId,new HashMap<String, SEOTokenUsage>());
               
                Map<String, SEOTokenUsage>  storeLevelEntries = cache.get(storeId);
               
                // prevent duplicates
                if(!storeLevelEntries.containsKey(aTokenUsage.getTokenUsageType())){
                
                    // The first usage of each type per store is kept, in the order SEOHelper
                    // returns them.
                    storeLevelEntries.put(aTokenUsage.getTokenUsageType(), aTokenUsage);
                    
                } // end if

                // Unlike the map above, a later Store usage for the same store replaces an earlier
                // one here.
                if ("Store".equals(aTokenUsage.getTokenUsageType())){
                	storeTokenUsageTypeCache.put(storeId, aTokenUsage);
                }
            } // end for
        } // end if
        
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.exiting(CLASSNAME, METHODNAME, cache);
        
	} // end populateTokenUsageTypes(Map<Integer, Map<String, SEOTokenUsage>>)
    
    private List retrieveTokenUsages() throws Exception
    {
    	final String METHODNAME = "retrieveTokenUsages";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME);
    	
    	List tokenUsages = null;
    	
    	tokenUsages = SEOHelper.retrieveAllSEOTokenUsages(
                                                            null,
                                                            null);
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.exiting(CLASSNAME, METHODNAME, tokenUsages);
    	
        return tokenUsages;  
        
    }


    /**
     * Applies each store on the view path in order. No exception is caught here, so a failing
     * store lookup propagates to getAllSubstitutionParametersApplicableForStore.
     */
    private void collectSubstitutionParameterFromRelatedStores(
            Map<String, SubstitutionParameterEntry>  collectedEntries,
            Integer storeId)
    {
    	final String METHODNAME = "collectSubstitutionParameterFromRelatedStores";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{collectedEntries, storeId});
    	
        // relatedstore entries
        Integer[] relatedStores = StoreRegistry.getInstance().findByStoreId(storeId).getStorePath("com.ibm.commerce.view");
        if(relatedStores!=null && relatedStores.length>0)
        {
            for(int i=0; i<relatedStores.length; i++)
            {
                collectSubstitutionParametersForStore(collectedEntries,relatedStores[i]);
            }
        } // end if

    }
    /**
     * A missing or empty store map adds nothing. Otherwise every entry overwrites a same-named
     * entry already collected.
     */
    private void collectSubstitutionParametersForStore(
            Map<String, SubstitutionParameterEntry>  collectedEntries,
            Integer storeId)
    {
    	Map<String, SubstitutionParameterEntry> specificStoreEntries = getSubstitutionParameterCache().get(storeId);

        if(specificStoreEntries!=null && !specificStoreEntries.isEmpty()) {

        	putEntriesToMap(specificStoreEntries, collectedEntries);
        } // end if
    }
    
    /**
     * Copies all entries and replaces existing keys. This overwrite is what gives later scopes
     * precedence in the collect methods.
     */
    private void putEntriesToMap(
    		Map<String, SubstitutionParameterEntry> sourceMap,
    		Map<String, SubstitutionParameterEntry> destinationMap) {
    	
    	if(sourceMap!=null) {
    		Iterator<Map.Entry<String, SubstitutionParameterEntry>> iter = sourceMap.entrySet().iterator();
    		while(iter.hasNext()) {
    			Map.Entry<String, SubstitutionParameterEntry> entry = iter.next();
    			destinationMap.put(entry.getKey(),entry.getValue());
    		}
    	}
	}

    /**
     * Groups the substitution parameters by store to support site and store level configurations.
     */
    private void populateSubstitutionParameters(Map<Integer, Map<String, SubstitutionParameterEntry>> cache) throws Exception {
        final String METHODNAME = "populateSubstitutionParameters(Map<Integer, Map<String, SubstitutionParameterEntry>>)";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME, cache);
    	
        List substitutionParameters = SEOHelper.retrieveAllSubstitutionParameters(
                                                                                    null,
                                                                                    null);
          
        // Rows are grouped by store ID. Only the first entry for each parameter name and store is
        // kept, in the order SEOHelper returns them.
        for(Object object : substitutionParameters)
        {
            
            SubstitutionParameterEntry entry = (SubstitutionParameterEntry) object;
            
            Map<String, SubstitutionParameterEntry>  storeParameterMap = cache.get(entry.getStoreId());
            if(storeParameterMap==null) 
            {
                storeParameterMap = new HashMap<String, SubstitutionParameterEntry>();
                cache.put(entry.getStoreId(), storeParameterMap);
            }
            if(!storeParameterMap.containsKey(entry.getParameterName()))
            {
                storeParameterMap.put(entry.getParameterName(), entry);
            } // end if
        } // end for
        
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.exiting(CLASSNAME, METHODNAME, cache);

    } // end populateSubstitutionParameters(Map<Integer, Map<String, SubstitutionParameterEntry>>)
    

    /**
     * Static and synchronized on the class, so concurrent first calls to singleton() run here one
     * at a time, and the initDone check stops repeats. An instance already initialized through
     * initialize() is reused. Otherwise a fresh instance is created, which drops one whose load
     * failed. Exceptions are discarded, so callers of singleton() never see them.
     */
    private static synchronized void initializeRegistry()
    {
    	final String METHODNAME = "initializeRegistry()";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME);
    	
    	if(initDone!=0)
    	{
    		return;
    	}
		try{
			if(singleton==null || !initialized)
				singleton = new SEOConfigurationRegistry();

			singleton.initialize();
    	
	    	// initDone is set only after success, so a failed attempt is retried on the next
	    	// singleton() call.
	    	if (initialized) 
	    	{
	    		initDone = 1;
	    	}
    	}
    	catch (Exception e)
    	{

    	}
        if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    

	 /**
	 * 
	 * An SEO ready substitution parameter. It maps a parameter name
	 * to a configurable implementation.
	 *
	 */
	public static class SubstitutionParameterEntry  {
		
	    public static final String CLASSNAME = SubstitutionParameterEntry.class.getName();
	    private String substitutionParameterName;
	    private String implementationClass;
	    private String description;
	    private Integer storeId;
	    /**
	     * Loaded lazily from implementationClass by getImplementationClazz.
	     */
	    private Class implementationClazz;
	    
	    public SubstitutionParameterEntry(
	    		String substitutionParameterName, 
	    		String implementationClass, 
	    		String description, 
	    		Integer storeentId) {
			this.substitutionParameterName = substitutionParameterName;
			this.implementationClass = implementationClass;
			this.description = description;
			this.storeId = storeentId;
		} // end SubstitutionParameterEntry(String, String, String, Integer)
	    
	    public String getParameterName() {
	        return substitutionParameterName;
	    } // end getParameterName()
	    
	    public String getImplementationClass() {
	        return implementationClass;
	    } // end getImplementationClass()
	    
	    public String getDescription() {
	        return description;
	    } // end getDescription()
	    
	    public Class getImplementationClazz() {
	    	// On ClassNotFoundException the stack trace is printed and null is returned. The field
	    	// stays null, so each later call tries to load the class again.
	    	if(implementationClazz==null) {
				try {
					implementationClazz = Class.forName(implementationClass);
				} catch (ClassNotFoundException e) {
			        e.printStackTrace();					
				} // end try - catch 
	    	} // end if
			return implementationClazz;
		} // end getImplementationClazz()

		public Integer getStoreId() {
			return storeId;
		} // end getStoreId()
	}
    
    
    /**
     * Finds a token usage whose primary token equals tokenName, not by usage name. It searches the
     * store, then the stores on its view path in order with the first match winning, then the site
     * scope. Exceptions from the store path lookup are swallowed.
     */
    public SEOTokenUsage getSEOTokenUsageByTokenNameAndStore(
            String tokenName,
            Integer storeId)
    {
    	final String METHODNAME = "getSEOTokenUsageByTokenNameAndStore(String, Integer)";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{tokenName, storeId});
    	
        SEOTokenUsage usage = null;
        
        Map<String, SEOTokenUsage> cachedEntriesForStore = getSEOTokenUsageCache().get(storeId);
        if(cachedEntriesForStore!=null && !cachedEntriesForStore.isEmpty())    {
            usage = findTokenUsageTypeByTokenName(tokenName, cachedEntriesForStore) ;
             
        } // end if
        
        if(usage==null) {
        	try{
                // relatedstore entries
                Integer[] relatedStores = StoreRegistry.getInstance().findByStoreId(storeId).getStorePath("com.ibm.commerce.view");
                if(relatedStores!=null && relatedStores.length>0)
                {
                    for(int i=0; i<relatedStores.length; i++)
                    {
                    	Integer relatedStore = relatedStores[i];
                    	
                    	cachedEntriesForStore = getSEOTokenUsageCache().get(relatedStore);
                        if(cachedEntriesForStore!=null && !cachedEntriesForStore.isEmpty())
                        {
                            usage = findTokenUsageTypeByTokenName(tokenName, cachedEntriesForStore) ;
                            if (usage != null) {
                            	break;
                            }                             
                        } // end if
                    } // end for
                } // end if            	
        	}catch (Exception e) {
        	// do nothing
        	}
        } // end if
        
        if(usage==null){
            
        	cachedEntriesForStore = getSEOTokenUsageCache().get(ECConstants.EC_NO_STOREID);
            
            if(cachedEntriesForStore!=null && !cachedEntriesForStore.isEmpty())    
            {
                usage = findTokenUsageTypeByTokenName(tokenName, cachedEntriesForStore) ;
            }
        }
        
        if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.exiting(CLASSNAME, METHODNAME, usage);
        
        return usage;
    }
    
    /**
     * Scans one store's usages in order. HashMap iteration order is unspecified, so when several
     * usages share a primary token, which one is returned is not defined. A null tokenName never
     * matches.
     */
    private SEOTokenUsage findTokenUsageTypeByTokenName(String tokenName, 
            Map<String, SEOTokenUsage> cachedEntriesForStore)
    {
    	final String METHODNAME = "findTokenUsageTypeByTokenName";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{tokenName, cachedEntriesForStore});
    	
        SEOTokenUsage usage=null;
        
        Collection<SEOTokenUsage> usages = cachedEntriesForStore.values();
        for(SEOTokenUsage tokenUsageType : usages) {
             
            if(tokenUsageType.getPrimaryToken().equals(tokenName)) {
                usage = tokenUsageType;
                break;
                
            } // end if
        } // end for
         
        
        if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.exiting(CLASSNAME, METHODNAME, usage);
        
        return usage;
    }

    /**
     * @return Returns the SEO URL parser.
     */
    public SEOURLParser getSEOURLParser()
    {
    	// Creates a new parser on every call, using the configured class's no-argument
    	// constructor. Any failure, including a class that is not an SEOURLParser, falls back to a
    	// new SEOURLGrammarParser, so the result is never null.
    	final String METHODNAME = "getSEOURLParser()";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME, this.parserClassz);

		SEOURLParser parser = null;
		try
		{
			parser = (SEOURLParser) parserClassz.newInstance();
		}
		catch (Exception e)
		{
			if(LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while creating the instance of the URL parser. Ensure"
						+ "that the class has a public default constructor and is accessible", e);
		}
		if (parser == null)
		{
		    if(LoggingHelper.isTraceEnabled(LOGGER))
		        LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "parser is null. use default.");

			parser = new SEOURLGrammarParser();
		}
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.exiting(CLASSNAME, METHODNAME, parser);
		
		return parser;
    }
    
    /**
     * A key class for arranging the SEOUrlKeyword sdos in the cache according to the token name and token value
     *
     */

    public class StoreTokenKey {
        
        private String tokenName;
        private String tokenValue;
        private Integer storeId;
        private Integer langId;
        /**
         * Set on the keys built during loading. Search keys built in getURLKeywordForStoreToken
         * leave it null, and the cached key that the search finds supplies it.
         */
        private SEOUrlKeyword matchingKeyword;
        
        /**
         * @return Returns the storeId.
         */
        public Integer getStoreId() {
        
            return storeId;
        }

        public Integer getLangId()
        {
            return langId;
        }

        public String getTokenName() {
            return tokenName;
        }

        public String getTokenValue() {
            return tokenValue;
        }
        
        public StoreTokenKey(
                String name, String value, Integer storeent_Id, Integer languageId) {
            this.tokenName=name;
            this.tokenValue=value;
            this.storeId=storeent_Id;
            this.langId=languageId;
        }

        public SEOUrlKeyword getMatchingKeyword() {
            return matchingKeyword;
        }
        
        private void setMatchingKeyword(SEOUrlKeyword match) {
            this.matchingKeyword = match;
        } // end setMatchingKeyword (SEOUrlKeyword)
        
        /**
         * Equal only when all four fields are non-null and equal. A key with a null field
         * therefore equals nothing but itself.
         */
        @Override
        public boolean equals( Object obj2 )
        {
            if ( this == obj2)
            {
                return true;
            } // end if
            if ( obj2 == null || !(obj2 instanceof StoreTokenKey))
            {
                return false;
            } // end if
            StoreTokenKey o2 = (StoreTokenKey) obj2;
            return tokenName != null && tokenName.equals(o2.tokenName) && 
            tokenValue != null && tokenValue.equals(o2.tokenValue) &&
            storeId != null && storeId.equals(o2.storeId) &&
            langId != null && langId.equals(o2.langId);
        } // end equals( Object )
        
        /**
         * XOR of the four field hashes, with null counted as 0. Equal keys have equal fields and
         * so equal hashes. Sorting and searching use the comparator, not this method.
         */
        @Override
        public int hashCode()
        {
            int result = hashCode( tokenName );
            result ^= hashCode( tokenValue );
            result ^= hashCode( storeId );
            result ^= hashCode( langId );
            return result;
        } // end hashCode()
        
        private int hashCode( final Object aObj )
        {
            return aObj == null ? 0 : aObj.hashCode();
        } // end hashCode( Object )       

    }

    /**
     * Returns all the store ids loaded in the registry.
     * @return  Returns the storeIds.
     */
    public List<Integer> getAllStoreIds() {
    	final String METHODNAME = "getAllStoreIds()";

    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME);
    	
    	// Adds one entry per cached store token key, in key order, so a store with several
    	// keywords or languages appears several times.
    	List<Integer> allStoreIds = new ArrayList<Integer>(aCacheOfStoreTokenKeys.size());
    	
    	for (StoreTokenKey storeToken : aCacheOfStoreTokenKeys) {
			allStoreIds.add(storeToken.getStoreId());
		}

    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.exiting(CLASSNAME, METHODNAME, allStoreIds);
    	
        return allStoreIds;
    } // end getAllStoreIds()
	
	/**
	 * Orders by token name, then language ID, then token value, then store ID. It dereferences
	 * every field it reaches, so compared keys must carry those values. The cache sort and the
	 * search in getURLKeywordForStoreToken use the same instance.
	 */
	private static class MyStoreTokenKeyComparator implements Comparator<StoreTokenKey> {
		
		public int compare(StoreTokenKey object1, StoreTokenKey object2) {

			int compareTo = object1.tokenName.compareTo(object2.tokenName);
			if ( compareTo == 0 ) {
				compareTo = object1.langId.compareTo(object2.langId);
				if (compareTo == 0)
				{
					compareTo = object1.tokenValue.compareTo(object2.tokenValue);
				}
				
				if (compareTo == 0)
				{
					compareTo = object1.storeId.compareTo(object2.storeId);
				}
			}
				
			return compareTo;
		} //end compare        	
	}	
	
	/**
	 * Compares either the browser or the mobile URL keyword by case-sensitive natural String
	 * order. String.valueOf turns a null keyword into the text null, so it sorts as that word
	 * instead of failing.
	 */
	private static class MySEOUrlKeywordComparator implements Comparator<SEOUrlKeyword> {

		boolean compareMobileUrlKeyword = false;

		public MySEOUrlKeywordComparator(boolean compareMobileUrlKeyword) {
			this.compareMobileUrlKeyword = compareMobileUrlKeyword;
		}

		public int compare(SEOUrlKeyword object1, SEOUrlKeyword object2) {
			int compareTo = 0;

			String obj1 = String.valueOf(object1.getUrlKeyword());
			String obj2 = String.valueOf(object2.getUrlKeyword());
			if (compareMobileUrlKeyword) {
				obj1 = String.valueOf(object1.getMobileUrlKeyword());
				obj2 = String.valueOf(object2.getMobileUrlKeyword());
			}
			compareTo = obj1.compareTo(obj2);

			return compareTo;
		} // end compare
	} // end MySEOUrlKeywordComparator
	
    /**
     * Returns the store SEOUrlKeyword whose browser or mobile URL keyword matches the given URL keyword.
     * 
     * @return the matching SEOUrlKeyword, or null if none matches
     */
     

    public SEOUrlKeyword findSEOUrlForStoreUrlKeyword(final String urlKeyword)
    {
    	final String METHODNAME = "findSEOUrlForStoreUrlKeyword(String)";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME, urlKeyword);
    	
        SEOUrlKeyword match = null;
            
        if(urlKeyword!=null)
        {
        	// A probe keyword that holds only the searched text. The comparators read only the
        	// keyword fields, so its other fields can stay unset.
        	SEOUrlKeyword keyword = new SEOUrlKeyword();
        	keyword.setUrlKeyword(urlKeyword);            

        	
        	int index = -1;
            ArrayList<SEOUrlKeyword> cacheOfStoreURLKeywords = null;
            ArrayList<SEOUrlKeyword> cacheOfStoreMobileUrlKeywords = null;
            
            // Both references are copied in one locked block, so the two searches use lists from
            // the same load.
            synchronized(this){
            	cacheOfStoreURLKeywords = aCacheOfStoreURLKeywords;
            	cacheOfStoreMobileUrlKeywords = aCacheOfStoreMobileUrlKeywords;
            }
            
            
            // Exact, case-sensitive match on the browser keyword. If several stores share the
            // keyword, binarySearch may return any of them.
            index = Collections.binarySearch(cacheOfStoreURLKeywords, keyword,  myURLkeywordComparator);
            if(index>=0)
            {
            	match = cacheOfStoreURLKeywords.get(index);
            }  
            else //look in mobile url keywords
            {
            	// The mobile comparator reads only the mobile field, so the browser text already
            	// in the probe does not affect this search.
            	keyword.setMobileUrlKeyword(urlKeyword);
            	index = Collections.binarySearch(cacheOfStoreMobileUrlKeywords, keyword,  myMobileURLKeywordComparator);
            	
            	if(index>=0)
                {
                	match = cacheOfStoreMobileUrlKeywords.get(index);
                } 
            }
            
        }
        if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.exiting(CLASSNAME, METHODNAME, match);
        
        return match;
    }
    
    /**
     * Returns the store ID stamped on the keyword during loading. It is null when the keyword is
     * null or matches neither list.
     */
    public Integer findStoreIdFromStoreUrlKeyword(final String urlKeyword)
    {
    	final String METHODNAME = "findStoreIdFromStoreUrlKeyword(String)";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME, urlKeyword);
        
    	Integer storeId = null;
    	SEOUrlKeyword urlDO = findSEOUrlForStoreUrlKeyword(urlKeyword);
    	if(urlDO!=null){
    		storeId = urlDO.getStoreentId();
    	}
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
    	
    	return storeId;
    }

    /**
     * Returns the URL keyword of the store token given the store id, language id, device, token value and token name.
     * @param storeId
     * @param langId
     * @param device
     * @param tokenValue
     * @param tokenName 
     * @return the browser or mobile URL keyword, or null if none is found
     */
	public String getURLKeywordForStoreToken(int storeId, int langId,
			 String device, String tokenValue, String tokenName) {
    	final String METHODNAME = "getURLKeywordForStoreToken(Integer, Integer, String,String,String)";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{Integer.valueOf(storeId), Integer.valueOf(langId), device, tokenValue, tokenName});
    	
        String urlKeyword = null;
        
        // The int arguments are boxed into the key. tokenName and tokenValue must be the same,
        // possibly composite, strings stored at load time for the search to succeed.
        StoreTokenKey stk = new StoreTokenKey(tokenName, tokenValue, storeId, langId);
        
        ArrayList<StoreTokenKey> cacheOfStoreTokenKeys = null;
        synchronized(this){
        	cacheOfStoreTokenKeys = aCacheOfStoreTokenKeys;
        }
        
        // A negative result means no cached key matches on all four fields under the comparator.
        int match = Collections.binarySearch(cacheOfStoreTokenKeys, stk,  myStoreTokenKeyComparator);
        if(match >= 0){
        	stk = cacheOfStoreTokenKeys.get(match);
        	SEOUrlKeyword storeURLKeywordSDO = stk.getMatchingKeyword();
            if(storeURLKeywordSDO!=null) {
            	// Only the device names browser and mobile are recognized. Any other device, or
            	// null, yields null even when the key is found.
            	if("browser".equals(device)) {
            		urlKeyword = storeURLKeywordSDO.getUrlKeyword();
            	}else if("mobile".equals(device)) {
            		urlKeyword = storeURLKeywordSDO.getMobileUrlKeyword();
            	}
            }
        }
        
        if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.exiting(CLASSNAME, METHODNAME, urlKeyword);
        
        return urlKeyword;
    }
	
	/**
	 * Returns the language Id of the default URL language given the store id.
	 * @param storeentId
	 * @return 
	 */
	public Integer getDefaultURLLangIdForStore(Integer storeentId) {
    	final String METHODNAME = "getDefaultURLLangIdForStore(Integer)";
    	
    	if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.entering(CLASSNAME, METHODNAME, storeentId);
        
        Integer languageId  = null;
        
        // Returns the default language of the first store on the view store path that has one. The
        // given store ID itself is consulted only when that path contains it. An exception from
        // the store registry is swallowed and null is returned.
        try{
            // relatedstore entries
            Integer[] relatedStores = StoreRegistry.getInstance().findByStoreId(storeentId).getStorePath("com.ibm.commerce.view");
            if(relatedStores!=null && relatedStores.length>0) {
                for(int i=0; i<relatedStores.length; i++) {
                	languageId = aCacheOfDefaultUrlLangIdsForStores.get(relatedStores[i]);
                	if(languageId != null)
                	{
                    	break;
                	}
                } // end for
            } // end if            	
        }
        catch (Exception e) {
        	// do nothing
		} 

        if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
			LOGGER.exiting(CLASSNAME, METHODNAME, languageId);
        
		return languageId;
	}
}
