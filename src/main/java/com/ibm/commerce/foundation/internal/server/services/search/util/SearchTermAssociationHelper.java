package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.component.cache.datatype.Scrubb;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.ejb.ObjectNotFoundException;
import javax.persistence.NoResultException;

/** 
 * Helper for retrieving search term associations.
 */
public class SearchTermAssociationHelper {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";  //$NON-NLS-1$

	/**
	 * This property holds the full name of this class.
	 */
	private static final String CLASSNAME = SearchTermAssociationHelper.class.getName();
    
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchTermAssociationHelper.class);
	
	private static final String COMPONENT_ID = "com.ibm.commerce.catalog";
	
	private static final String CACHE_NAME = SearchTermAssociationHelper.class.getName();
	
	private static final String SRCHTERM_TABLE = CacheRule.SRCHTERM_TABLE;
	private static final String SRCHTERMASSOC_TABLE = CacheRule.SRCHTERMASSOC_TABLE;
	private static final String STOREREL_TABLE = CacheRule.STOREREL_TABLE;
	private static final String STOREREL_KEY_COLUMN_STORE_ID_2 = "STORE_ID";
	private static final String LANGUAGE_TABLE = CacheRule.LANGUAGE_TABLE;
	private static final String LANGUAGE_KEY_COLUMN_LANGUAGE_ID_1 = CacheRule.LANGUAGE_KEY_COLUMN_LANGUAGE_ID_1;
	
	private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;
	private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;
	
	private static final Integer SRCHTERM_INPUT_TERM_TYPE = Integer.valueOf(1);
	
	private static final String VM_STA_ASSOCIATION_TYPE = "STAAssociationType";
	
	private static final String GET_SEARCH_TERM_ASSOCIATIONS = "getSearchTermAssociations";
	
	private static final class MyGetSearchTermAssociations implements CacheableDataGenerator, CacheDependencyIdGenerator {
		
		private static final String MY_CLASS_NAME = MyGetSearchTermAssociations.class.getName();
		
		private static final CacheRule[] DEPENDENCIES = {
			new CacheRule(SRCHTERM_TABLE)
			,new CacheRule(SRCHTERMASSOC_TABLE)
			, new CacheRule(STOREREL_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(STOREREL_KEY_COLUMN_STORE_ID_2, CacheRule.newFinderArgIndex(1)) })
			, new CacheRule(LANGUAGE_TABLE, new CacheRule.ColumnInfo[] { CacheRule.newColumnInfo(LANGUAGE_KEY_COLUMN_LANGUAGE_ID_1, CacheRule.newFinderArgIndex(2)) })
		
		};

		public Collection generateCacheableData(AbstractFinderResult aFinderResult) throws Exception {
			final String METHODNAME = "generateCacheableData";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(MY_CLASS_NAME, METHODNAME);
			}
			
			List listFinderArgs = aFinderResult.getFinderArgs();
			
			// Finder argument 0 is the cache-key tag, 1 is the store ID and 2 is the language ID;
			// the STOREREL and LANGUAGE dependency rules point at those same indexes, so the order
			// must stay in step with the key built in getSrchTermAssocByTypes.
			String strStoreId = (String) listFinderArgs.get(1);
			String strLanguageId = (String) listFinderArgs.get(2);
			
			List<SrchTermAssoc> srchTermAssocList = getAllSrchTermAssoc(strStoreId, strLanguageId);
			
			boolean bFirst = true;
			long startSrchTermAssocId = 0;
			
			HashMap<ArrayList/*<String term, int associationType, int languageId>*/, HashMap<Integer/*term type*/, HashSet<String/*term*/>>> mapResult = new HashMap();
			HashMap<Integer/*term type*/, HashSet<String/*term*/>> mapType2Terms = null;
			HashSet<String/*term*/> setTerms = null;
			
			for (SrchTermAssoc srchTermAssoc : srchTermAssocList) {
				long srchTermAssocId = srchTermAssoc.getSrchTermAssocId();
				Integer nAssociationType = srchTermAssoc.getAssociationType();
				String strTerm = srchTermAssoc.getTerm();
				Integer nLanguageId = srchTermAssoc.getLanguageId();
				Integer nType = srchTermAssoc.getType();
				
				// Rows of one association share a SRCHTERMASSOC_ID and must arrive next to each
				// other; a row with a new ID starts fresh maps, so if rows of one ID were split by
				// another ID, the later group would lose the earlier terms.
				if (!bFirst && startSrchTermAssocId == srchTermAssocId) {
															
					// Same association as the previous row: add the term to the set for its term
					// type, creating that set the first time the type is seen.
					setTerms = mapType2Terms.get(nType);
					
					if (setTerms == null) {
						setTerms = new HashSet<String>(4);
						mapType2Terms.put(nType, setTerms);
					}
					
				} else {
					// bFirst is needed because 0 could be a real ID, so the first row can't be
					// told apart by comparing with the starting value alone.
					bFirst = false;
					startSrchTermAssocId = srchTermAssocId;
					setTerms = new HashSet<String>(4);
					mapType2Terms = new HashMap<Integer, HashSet<String>>(4);					
					mapType2Terms.put(nType, setTerms);
				}
				
				setTerms.add(strTerm);
				
				// The map for the whole association is stored under the input term's key, so every
				// term of every type in the group becomes reachable from that input term. Rows
				// that come after the input row still reach the stored map, because it is the same
				// object. If two associations share term, type and language, the later one
				// replaces the earlier one.
				if (SRCHTERM_INPUT_TERM_TYPE.equals(nType)) {
					// here we have the input term, so its associations can be stored
					
					// create hash key: <String term, int associationType, int languageId>
					ArrayList listKey = new ArrayList(3);
					listKey.add(strTerm);
					listKey.add(nAssociationType);
					listKey.add(nLanguageId);

					mapResult.put(listKey, mapType2Terms);
					
				}
				
			}
			
			// Sizes the copy so it holds every entry without rehashing: capacity = 1 + size * 100
			// / 75. For example, 300 entries give 1 + 30000 / 75 = 401.
			HashMap<ArrayList/*<String term, int associationType, int languageId>*/, HashMap<Integer/*term type*/, HashSet<String/*term*/>>> resultCopy = new HashMap(1 + mapResult.size() * DEFAULT_LOAD_FACTOR_NUMERATOR / DEFAULT_LOAD_FACTOR_DENOMINATOR);
			
			resultCopy.putAll(mapResult);
			mapResult = null;
			
			resultCopy = (HashMap) Scrubb.objectt(resultCopy, null);

			// The cache expects a collection, so the single result map is wrapped in a list of one
			// element.
			List listResult = new ArrayList(1);
			listResult.add(resultCopy);
							
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(MY_CLASS_NAME, METHODNAME, listResult);
			}

			return listResult;
		}
		
		public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
			// Only sets the invalidation rules on the finder result; null is returned because the
			// rules are handed over instead of explicit dependency IDs.
			aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
			return null;
		}
		
	}
	
	private static final MyGetSearchTermAssociations MY_GET_SEARCH_TERM_ASSOCIATIONS = new MyGetSearchTermAssociations();

	private static final DistributedMapCache MY_GET_SEARCH_TERM_ASSOCIATIONS_CACHE = myGetSearchTermAssociationsInitializeDistributedMapCache();
	
	/**
	 * Runs during static initialisation. It must come after MY_GET_SEARCH_TERM_ASSOCIATIONS in
	 * source order, or the generators set here would be null.
	 */
	private static final DistributedMapCache myGetSearchTermAssociationsInitializeDistributedMapCache() {
		
		DistributedMapCache dmapCache = new DistributedMapCache(CACHE_NAME);
		
		// Table-driven invalidation of this cache is turned on only when dynamic caching is
		// enabled.
		if (dmapCache.isDynamicCachingEnabled()) {
			CacheRule.enableDynamicInvalidationsForTable(SRCHTERM_TABLE, CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(SRCHTERMASSOC_TABLE, CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(STOREREL_TABLE, CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(LANGUAGE_TABLE, CACHE_NAME);
		}
		
		dmapCache.setCacheableDataGenerator(MY_GET_SEARCH_TERM_ASSOCIATIONS);
		dmapCache.setDependencyIdGenerator(MY_GET_SEARCH_TERM_ASSOCIATIONS);
		
		return dmapCache;
	}
	
	/**
	 * Defines the association type 'SYNONYM'.
	 */
	public static final String SYNONYM = "Synonym";
	
	/**
	 * Defines the association type 'ALSOSEARCHFOR'.
	 */
	public static final String ALSO_SEARCH_FOR = "AlsoSearchFor";

	/**
	 * Defines the association type 'SEARCHFORINSTEAD'.
	 */
	public static final String SEARCH_FOR_INSTEAD = "SearchForInstead";
	
	/**
	 * Defines the type of the STA that is a landing page URL.
	 * This type is treated like SEARCH_FOR_INSTEAD.
	 */
	public static final String LANDING_PAGE_URL = "LandingPageURL";

	/**
	 * Defines the default search term association types that will be used to retrieve the synonymous
	 * keywords.  All terms are NOT uppercase.
	 */
	private static final String[] DEFAULT_SEARCH_TERM_ASSOC_TYPES = { 
			SYNONYM, 
			ALSO_SEARCH_FOR, 
			SEARCH_FOR_INSTEAD 			
		};
    
	private static final int AVG_QUERY_LENGTH = 50;
	
	/**
	 * Retrieves the synonymous terms of a search term, using the default search term
	 * association types.  <code>NULL</code> search terms and blank search terms should
	 * be caught before calling this method.
	 * @param searchTerm The search term for which the synonymous terms are requested.
	 * @param languageId The ID of the language in which the search synonyms should be returned.
	 * @param threshold The threshold value.
	 * @param storeId The ID of the store in whose context the search synonyms should be returned.
	 * @return A set of synonymous keywords of the search term.  If the search term does not have
	 * any search synonyms, then an empty set is returned.
	 * @throws ECException Thrown if the search term association information cannot be retrieved.
	 */
	public static Set<String> getSrchTermAssoc(String searchTerm, String languageId, Integer threshold, String storeId) throws ECException, NumberFormatException {
		final String METHODNAME = "getSrchTermAssoc(searchTerm, languageId, threshold, storeId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = {searchTerm, languageId, threshold, storeId};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Use the default search term association types.
		Set<String> synonymTermSet = getSrchTermAssocByTypes(searchTerm, languageId, threshold, storeId, DEFAULT_SEARCH_TERM_ASSOC_TYPES);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, synonymTermSet);
		}

		return synonymTermSet;
	}
	
	/**
	 * Retrieves the synonymous terms of a search term by the given search terms association types.
	 * @param searchTerm The search term.
	 * @param languageId The language id.
	 * @param threshold The threshold value.
	 * @param storeId The store id.
	 * @param arrTypes Optional search terms association types.  If the array is null, the default
	 * search term association types will be used. 
	 * @return A set of synonymous keywords of the search term.  If the search term does not have
	 * any search synonyms of the given types, then an empty set is returned.
	 * @throws ECException Thrown if the search term association information cannot be retrieved.
	 */
	public static Set<String> getSrchTermAssocByTypes(String searchTerm, String languageId, Integer threshold, String storeId, String[] arrTypes) throws ECException, NumberFormatException {
		final String METHODNAME = "getSrchTermAssocByTypes(searchTerm,languageId,threshold,storeId,arrTypes)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = {searchTerm, languageId, threshold, storeId, arrTypes != null ? Arrays.asList(arrTypes) : arrTypes};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		if (arrTypes == null) {
			// use the default array
			arrTypes = DEFAULT_SEARCH_TERM_ASSOC_TYPES;
		}
		
		// Maps each external association-type name to its internal integer code, which is the
		// second element of the cache key. A type with no mapping, or a non-numeric mapping, makes
		// Integer.valueOf throw.
		Map<String/*string type*/, Integer/*int type*/> associationTypeReverseMap = new HashMap(arrTypes.length);
		for (int i=0; i<arrTypes.length; i++) {
			
			String strInternalAssocType = (String) ValueMappingService.getInstance(COMPONENT_ID).getInternalValue(VM_STA_ASSOCIATION_TYPE, arrTypes[i]);
			associationTypeReverseMap.put(arrTypes[i], Integer.valueOf(strInternalAssocType));
		}
		
		// languageId must be numeric, or NumberFormatException is thrown. The Integer form must
		// match the Integer that the generator stores in its keys, because ArrayList equality
		// compares each element.
		Integer nLanguageId = Integer.valueOf(languageId);
		
		HashSet<String> synonymTermSet = null;
		
		try {
			// One cache entry holds every association for the store and language, so the first
			// lookup for that pair loads the whole data set.
			Serializable[] key = { GET_SEARCH_TERM_ASSOCIATIONS, storeId, languageId };
			Collection collResult = MY_GET_SEARCH_TERM_ASSOCIATIONS_CACHE.getOrPut(key);
		
			if ( collResult != null && !collResult.isEmpty()) {
				HashMap<ArrayList/*<String term, int associationType, int languageId>*/, HashMap<Integer/*term type*/, HashSet<String/*term*/>>> srchTermAssocMap = (HashMap<ArrayList/*<String term, int associationType, int languageId>*/, HashMap<Integer/*term type*/, HashSet<String/*term*/>>>) collResult.iterator().next();

				// LinkedHashSet keeps terms in the order of arrTypes, and a term repeated across
				// types appears only once.
				synonymTermSet = new LinkedHashSet<String>();
				for (int i=0; i<arrTypes.length; i++) {
					String strAssociationType = arrTypes[i];

					final boolean bInsteadOrLanding = SEARCH_FOR_INSTEAD.equals(strAssociationType) || LANDING_PAGE_URL.equals(strAssociationType);
					final boolean bAlsoOrInsteadOrLanding = ALSO_SEARCH_FOR.equals(strAssociationType) || bInsteadOrLanding;
					
					    // create hash key: <String term, int associationType, int languageId>
						ArrayList listKey = new ArrayList(3);
						listKey.add(searchTerm);
						listKey.add(associationTypeReverseMap.get(arrTypes[i]));
						listKey.add(nLanguageId);

						HashMap<Integer/*term type*/, HashSet<String/*term*/>> mapType2Terms = srchTermAssocMap.get(listKey);
						
						if (mapType2Terms != null) {
							
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("returned type: ").append(strAssociationType).toString());
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("returned values: ").append(mapType2Terms).toString());
							}
							
							// Plain types such as Synonym add every term of the association,
							// including the input term itself.
							if (!bAlsoOrInsteadOrLanding) {
								for (HashSet<String/*term*/> setTerms : mapType2Terms.values()) {									
									synonymTermSet.addAll(setTerms);
								}
								
								continue;
							}
							
							// Type 'Also', 'Instead' or 'Landing'
							
							HashSet<String/*term*/> setInputTerms = mapType2Terms.get(SRCHTERM_INPUT_TERM_TYPE);
							
							// Also, Instead and Landing only apply when the search term itself is
							// one of the input terms. The lookup key already requires this, so the
							// check is a guard.
							if (setInputTerms != null && setInputTerms.contains(searchTerm)) {
								// The input term has been found
								
								if (bInsteadOrLanding) {
									
									for (Map.Entry<Integer, HashSet<String>> entry : mapType2Terms.entrySet()) {
										Integer nType = entry.getKey();
										if (!SRCHTERM_INPUT_TERM_TYPE.equals(nType)) {
											synonymTermSet.addAll(entry.getValue());
										}
									}
								} else {
									for (HashSet<String/*term*/> setTerms : mapType2Terms.values()) {									
										synonymTermSet.addAll(setTerms);
									}									
								}
								
							}
							
						}
											
				}
			}
			
			
		} catch (NoResultException | ObjectNotFoundException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Unable to find the object: ").append(ExceptionHelper.convertStackTraceToString(e)).toString());
			}
		}
				
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, synonymTermSet);
		}

		// When the cache returns nothing, or NoResultException is caught, an empty mutable set is
		// returned instead of null.
		return (synonymTermSet == null) ? new HashSet(1) : synonymTermSet;
	}
	
	/**
	 * Loads every association row visible to the store path in the given language. Both IDs must
	 * be numeric strings. Every record gets the passed language ID, not a value read from the row.
	 */
	public static List<SrchTermAssoc> getAllSrchTermAssoc(String storeId, String languageId) throws QueryServiceApplicationException,  SQLException {
		
		final String METHODNAME = "getAllSrchTermAssoc";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, languageId });
    	}
    	
		int nLanguageId = Integer.valueOf(languageId);
		
		SrchTermAssoc srchTermAssoc = null;
		List<SrchTermAssoc> srchTermAssocList = new ArrayList<>();

		JDBCQueryService service = new JDBCQueryService(COMPONENT_ID);
		
    	// set up the parameters.
    	Map queryParameters = new HashMap(3);

        // Passes the store and all stores on its path, so associations defined in related stores
        // are included too.
        queryParameters.put("storeId", getStoreIds(Integer.parseInt(storeId)));
        List languageIdList = new ArrayList(1);
        languageIdList.add(languageId);
        queryParameters.put("languageId", languageIdList);

        // Establish workspace context for the query
        List<HashMap> results = null;
        SolrSearchConfigurationRegistry.getInstance();
        String readSchema = SolrSearchConfigurationRegistry.getReadSchema();
        // A non-empty read schema switches to the workspace variant of the query and passes the
        // schema as $SCHEMA$.
        if (readSchema != null && readSchema.length() > 0) {
        	ArrayList list = new ArrayList();
    		list.add(readSchema);
    		queryParameters.put("$SCHEMA$", list);
	        results = service.executeQuery("SELECT_SRCHTERMASSOCS_WORKSPACE", queryParameters);
        } else {
	        results = service.executeQuery("SELECT_SRCHTERMASSOCS", queryParameters);
        }

        Iterator<HashMap> recordIterator = results.iterator();

        while (recordIterator.hasNext()) {
            HashMap<String, String> record = (HashMap<String, String>) recordIterator.next();
            // Columns are read through String.valueOf, so whatever object type the driver returns
            // is handled. A null column would become "null", which is kept as is for TERM and
            // makes parsing fail for the numeric columns.
            long srchTermAssocId = Long.valueOf(String.valueOf(record.get("SRCHTERMASSOC_ID")));
            String term = String.valueOf(record.get("TERM"));
            int associationType = Integer.valueOf(String.valueOf(record.get("ASSOCIATIONTYPE")));
            int type = Integer.valueOf(String.valueOf(record.get("TYPE")));
            // SrchTermAssoc is an inner class, so it needs an enclosing instance; a throwaway
            // helper is created for each row.
            srchTermAssoc = new SearchTermAssociationHelper().new SrchTermAssoc(srchTermAssocId, term, associationType, type, nLanguageId);
            srchTermAssocList.add(srchTermAssoc);
        }
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, srchTermAssocList);
    	}
		return srchTermAssocList;
	}
	
    class SrchTermAssoc {
    	
		private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
    	
		private long srchTermAssocId;
		private String term;
		private int associationType;
		private int languageId;
		private int type;
		
		SrchTermAssoc(long srchTermAssocId, String term, int associationType, int type, int languageId) {
			this.srchTermAssocId = srchTermAssocId;
			this.term = term;
			this.associationType = associationType;
			this.type = type;
			this.languageId = languageId;
		}
		
		public long getSrchTermAssocId() {
			return srchTermAssocId;
		}
		
		public void setSrchTermAssocId(long srchTermAssocId) {
			this.srchTermAssocId = srchTermAssocId;
		}
		
		public String getTerm() {
			return term;
		}
		
		public void setTerm(String term) {
			this.term = term;
		}
		
		public int getAssociationType() {
			return associationType;
		}
		
		public void setType(int type) {
			this.type = type;
		}
		
		public int getType() {
			return type;
		}
		
		public void setAssociationType(int associationType) {
			this.associationType = associationType;
		}
		
		public int getLanguageId() {
			return languageId;
		}
		
		public void setLanguageId(int languageId) {
			this.languageId = languageId;
		}
    }
    
    /**
     * Returns the unique IDs along the store path, keeping path order. Null IDs and duplicates are
     * skipped, and a null path gives an empty list.
     */
    private static List getStoreIds(Integer anStoreId) {

        StoreObject[] storePath = StoreHelper.getStorePath(anStoreId);
        int len = storePath == null ? 0 : storePath.length;
        List storeIdList = new ArrayList(len + 1);
        for (int i = 0; i < len; i++) {

            if (storePath != null) {
                Integer relatedStoreId = storePath[i].getUniqueIdentifier();
                if (relatedStoreId != null) {
                    if (!storeIdList.contains(relatedStoreId)) {
                        storeIdList.add(relatedStoreId);
                    }
                }
            }
        }
        return storeIdList;
    }


    /**
     * Determine if the synonym is a multi-word synonym.
	 * @param astrSynonym The synonym.
	 * @return <code>true</code> if the synonym contains more than one word;
	 * <code>false</code> otherwise.
     */
	public static final boolean isMultiWordTerm(String astrSynonym) {
		final String METHODNAME = "isMultiWordSynonym(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, astrSynonym);
		}

		boolean bMultiWordSynonym = false;
		// Null or blank input counts as one word or fewer. Tokens are split on whitespace, so "red
		// shoes" counts 2 and is multi-word.
		if (astrSynonym != null && astrSynonym.trim().length() > 0) {
			final int iWordCount = new StringTokenizer(astrSynonym).countTokens();
			bMultiWordSynonym = iWordCount > 1;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bMultiWordSynonym));
		}

		return bMultiWordSynonym;
	}
	

    /**
     * Determine if the search type is ANY.
	 * @param searchType The search type.
     * @return <code>true</code> if the search type is one of the ANY search types;
	 * <code>false</code> otherwise.
     */
	public static final boolean checkIfSearchTypeIsAny(String searchType) {
		  // Only these five exact strings count as ANY; null and any other value give false.
		  return ("0".equals(searchType) ||
		             "10".equals(searchType) ||
		             "100".equals(searchType) ||
		             "1000".equals(searchType) ||
		             "10000".equals(searchType));
	}
	
    /**
     * Get the minimum match value from either the URL or the profile.
	 * @param aSelectionCriteria The selection criteria.
	 * @return The minimum match value if set; <code>null</code> otherwise.
     */	
	public static final String getMinMatchValue(SelectionCriteria aSelectionCriteria) {
		final String METHODNAME = "getMinMatchValue";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aSelectionCriteria });
		}
		
		final String strComponentId = aSelectionCriteria.getComponentId();
		final ControlParameterManager controlParamManager = new ControlParameterManager(aSelectionCriteria);
		
		// Order of lookup: the request parameter first, then the min-match setting of the named
		// profile, then the internal parameter. An empty string counts as not set at each step.
		String strMinMatchVal = controlParamManager.getControlParameterValue("_wcf.search.edismax.mm");

		// If the minmatch is not found in the URL parameter, then check the profile for the min match.
		if (strMinMatchVal == null || strMinMatchVal.length() == 0) {

			String strProfile = controlParamManager.getControlParameterValue("_wcf.search.profile");
			if (strProfile != null && strProfile.trim().length() > 0) {

				// get the registry from the component configuration corresponding to
				// the component ID
				SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(strComponentId);
				strMinMatchVal = searchRegistry.getMinMatch(strProfile);
			}

			// If the minmatch is not found in the profile, then check the internal control parameter
			// for the min match.
			if (strMinMatchVal == null || strMinMatchVal.length() == 0) {
				strMinMatchVal = controlParamManager.getControlParameterValue("_wcf.search.internal.edismax.mm");
			}
   		 
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, strMinMatchVal);
		}
		
		return strMinMatchVal;
	}

	/**
     * Get the minimum match option for the search term association.
	 * @param aSelectionCriteria The selection criteria.
	 * @return The minimum match option for the search term association. Default
	 * value is 0.
     */
	public static int getMinMatchOptionsForSTA(SelectionCriteria aSelectionCriteria) {
		final String METHODNAME = "getMinMatchOptionsForSTA";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aSelectionCriteria });
		}

		
		// Defaulting the value to 0.
		int minMatchOption = 0;
		
		// Get the component Id 
		final String iComponentId = aSelectionCriteria.getComponentId();
		
		// Get the component configuration for the component from the registry
		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
		
		final ControlParameterManager controlParamMgr = new ControlParameterManager(aSelectionCriteria);
		String minMatchModeFromUrl = controlParamMgr.getControlParameterValue("_wcf.search.minMatch.option");

   		String strMinMatchOption = null;
   		try {
   			// A URL value that isn't a number falls back to the configured minMatchOption. If that
   			// is missing, the result stays 0.
   			if (minMatchModeFromUrl != null && minMatchModeFromUrl.length() > 0) {
                try{
                    minMatchOption = Integer.valueOf(minMatchModeFromUrl);                    
                }
                catch(Exception e){
                    strMinMatchOption = searchRegistry.getExtendedConfigurationPropertyValue("minMatchOption");
                    if (strMinMatchOption != null) {                   
                        minMatchOption = Integer.valueOf(strMinMatchOption);
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("The url minMatchOption value: ").append(minMatchOption).append(" is not valid. Hence defaulting it to the value set in the wc-component.xml file.").toString());
                        }
                    }
                }
   				
   			} else {
  	   			strMinMatchOption = searchRegistry.getExtendedConfigurationPropertyValue("minMatchOption");
  	   			
	   			if (strMinMatchOption != null && strMinMatchOption.length() > 0) {
	   				minMatchOption = Integer.valueOf(strMinMatchOption);
	   			}   				
   			}
   			
   		} catch (NumberFormatException ex) {
	   		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("The minMatchOption value: ").append(strMinMatchOption).append(" is not valid; minimum match will not be used in the query.").toString());
   		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(minMatchOption));
		}
		
		return minMatchOption;
	}

	/**
	 * Fetches values of all relational expressions in given list and
	 * combines them into one with supplied value separator.
	 * @param alQueryExpressions
	 * @param astrExpressionSeparator
	 * @return The combined query expression.
	 */
	public static final String combineQueryExpressions(List<RelationalExpression> alQueryExpressions, String astrExpressionSeparator) {
		final String METHODNAME = "combineQueryExpressions";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { alQueryExpressions, astrExpressionSeparator });
		}
					
		StringBuffer sbQuery = new StringBuffer(0);
		
		if (alQueryExpressions != null && !alQueryExpressions.isEmpty()) {
			sbQuery.ensureCapacity(alQueryExpressions.size() * AVG_QUERY_LENGTH);
			
			// With a single expression its value is used without brackets or separator. With
			// several, each non-blank value becomes "(value)" followed by the separator, and the
			// last separator is then cut off. For example, a, b with " OR " gives "(a) OR (b)".
			if (alQueryExpressions.size() != 1) {
	
				String strQuery;
				ListIterator<RelationalExpression> itr = alQueryExpressions.listIterator();
				while (itr.hasNext()) {
					strQuery = relationalExpressionSingleValue(itr.next());
					
					// append query surrounded by brackets
					if (strQuery != null && strQuery.trim().length() > 0) {
						sbQuery.append("(");
						sbQuery.append(strQuery);
						sbQuery.append(")");
						sbQuery.append(astrExpressionSeparator);
					}
				}
				// The separator must not be null, even when every value is blank. In that case the
				// buffer is empty and stays empty.
				trimSuffix(sbQuery, astrExpressionSeparator.length());
			} else {
				String strQuery = relationalExpressionSingleValue(alQueryExpressions.get(0));
				if (strQuery != null) {
					sbQuery.append(strQuery);
				}
			}
			
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, sbQuery.toString().trim());
		}
		
		return sbQuery.toString().trim();
	}
	
	/**
	 * Removes a suffix of a (relatively) fixed length from a given StringBuffer object.
	 * The suffix is supposed to originate from a String of fixed length that was appended
	 * to the StringBuffer after every complete value of a finite list of values.
	 * The purpose of the method is to save if-instructions otherwise necessary to
	 * detect, when the last value from the list is just being appended and prevent it
	 * from being suffixed by that fixed length String.
	 * @param sbStringToTrim
	 * @param aiSuffixLength
	 */
	public static final void trimSuffix(StringBuffer sbStringToTrim, int aiSuffixLength) {
		final int iStringToTrimLength = sbStringToTrim.length();
		// If the buffer is shorter than the suffix it is left unchanged, so setLength never gets a
		// negative value.
		if (iStringToTrimLength >= aiSuffixLength) {
			sbStringToTrim.setLength(iStringToTrimLength - aiSuffixLength);
		}
	}

	/**
	 * Retrieves the value information from a RelationalExpression object.  If
	 * a control parameter is not set, which is essentially the same as not specifying
	 * the control parameter in the request, the value property of the control parameter
	 * object will be blank.
	 * @param aRelExpr The relational expression object to retrieve the value.
	 * @return If the control parameter value is set in the search request, then the value
	 * is returned; otherwise, <code>null</code> is returned.
	 */
	public static final String relationalExpressionSingleValue(RelationalExpression aRelExpr) {
		final String METHODNAME = "relationalExpressionSingleValue";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aRelExpr != null ? aRelExpr.getName() : null);
		}

		String strValue = null;
		if (aRelExpr != null) {
			List lValues = aRelExpr.getValues();
			if (lValues != null && !lValues.isEmpty()) {
				// Only the first value is used; any further values are ignored.
				strValue = (String) lValues.get(0);
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("The value for control parameter '").append(aRelExpr.getName()).append("' is not set").toString());
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, strValue);
		}
		
		return strValue;
	}
}
