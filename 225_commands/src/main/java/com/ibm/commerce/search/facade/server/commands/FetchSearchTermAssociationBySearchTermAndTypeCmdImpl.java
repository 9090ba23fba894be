package com.ibm.commerce.search.facade.server.commands;

import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.util.oagis.SelectionCriteriaMapper;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;
import com.ibm.commerce.search.facade.server.util.CacheableSearchTermAssociationTypeImpl;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FetchSearchTermAssociationBySearchTermAndTypeCmdImpl extends
   AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements
   FetchSearchTermAssociationCmd {

   // --------------------------------------------------------------------
   // Constants
   // --------------------------------------------------------------------

   /**
    * Copyright statement.
    */
   public static final String COPYRIGHT =
       "(c) Copyright International Business Machines Corporation 1996,2008";

   /**
    * Class name.
    */
   private static final String CLASSNAME =
       FetchSearchTermAssociationBySearchTermAndTypeCmdImpl.class.getName();

   /**
    * Logger.
    */
   private static final Logger LOGGER =
       LoggingHelper.getLogger(FetchSearchTermAssociationBySearchTermAndTypeCmdImpl.class);

   /**
    * Static initialization error message.
    */
   private static final String STATIC_INIT_ERR =
      "Static initialization error in " + CLASSNAME;

   // The Search Term Association Type class method that
   // will be used to access the ID of the search term association.
   private static final String SEARCH_TERM_ASSOCIATION_TYPE_METHOD_NAME =
      "getUniqueID";

   /**
    * Resolved once when the class loads; the dependency rules call it on each cached entry to get
    * the association id.
    */
   private static final Method SEARCH_TERM_ASSOCIATION_TYPE_GET_UNIQUE_ID_METHOD =
      myGetSearchTermAssociationTypeGetUniqueIdMethod();

   /**
    * Returns the Search Term Association Type class method that will be used to
    * access the ID of the search term Association.
    *
    * @return the Search Term Association Type class method
    * @throws NullPointerException if the specified method cannot be found
    */
   private static Method myGetSearchTermAssociationTypeGetUniqueIdMethod() {
      try {
         Class[] methodParameterTypes = new Class[0];

         return CacheableSearchTermAssociationTypeImpl.class.getMethod(
                  SEARCH_TERM_ASSOCIATION_TYPE_METHOD_NAME, methodParameterTypes);
      } catch (Exception ex) {
         // Turns any lookup failure into an unchecked exception so class loading fails at once
         // instead of leaving the rules with a null method.
         throw new NullPointerException(STATIC_INIT_ERR + String.valueOf(ex));
      }
   }

   private static final String SRCHTERMASSOC_TABLE = CacheRule.SRCHTERMASSOC_TABLE;

   private static final String SRCHTERMASSOC_COLUMN_SRCHTERMASSOC_ID_1 =
         CacheRule.SRCHTERMASSOC_KEY_COLUMN_SRCHTERMASSOC_ID_1;

   private static final String SRCHTERM_TABLE = CacheRule.SRCHTERM_TABLE;

   private static final String SRCHTERM_COLUMN_SRCHTERMASSOC_ID_1 =
         CacheRule.SRCHTERM_KEY_COLUMN_SRCHTERMASSOC_ID_1;

   private static final String SRCHTERM_COLUMN_TERM_2 =
         CacheRule.SRCHTERM_KEY_COLUMN_TERM_2;

   private static final String STOREREL_TABLE = CacheRule.STOREREL_TABLE;

   /**
    * Given as a literal, unlike the other column names taken from CacheRule.
    */
   private static final String STOREREL_COLUMN_STORE_ID_2 =
      "STORE_ID";

   /**
    * Name of cache.
    */
   private static final String CACHE_NAME =
      FetchSearchTermAssociationBySearchTermAndTypeCmdImpl.class.getName();

   /**
    * delimiter
    */
   private static final String COMMA = ",";

   /**
    * Enables dynamic invalidations.
    */
   static {
      DistributedMapCache dmapCache =
         new DistributedMapCache(CACHE_NAME);

      // Invalidation rules are registered only while dynamic caching is on; with it off no rules
      // exist for these tables.
      if (dmapCache.isDynamicCachingEnabled()) {
         CacheRule.enableDynamicInvalidationsForTable(SRCHTERMASSOC_TABLE,
                  CACHE_NAME);

         CacheRule.enableDynamicInvalidationsForTable(SRCHTERM_TABLE, CACHE_NAME);
         
         // Changes to store relations invalidate results too, since they decide which asset-store
         // rows a store can see.
         CacheRule.enableDynamicInvalidationsForTable(STOREREL_TABLE, CACHE_NAME);
      }
   }

   // --------------------------------------------------------------------
   // Inner Classes
   // --------------------------------------------------------------------

   /**
    * This class defines the methods for a distributed data generator and
    * distributed dependency Id generator.
    */
   private static final class MyFindSearchTermAssociationBySearchTermAndType
      implements CacheableDataGenerator, CacheDependencyIdGenerator {

      // Precomputed dependencies
      private static final CacheRule[] DEPENDENCIES =
         new CacheRule[]{
            new CacheRule(SRCHTERMASSOC_TABLE, new CacheRule.ColumnInfo[]{
               CacheRule.newColumnInfo(SRCHTERMASSOC_COLUMN_SRCHTERMASSOC_ID_1,
                        CacheRule.newMethod(SEARCH_TERM_ASSOCIATION_TYPE_GET_UNIQUE_ID_METHOD))}),
            new CacheRule(SRCHTERM_TABLE, new CacheRule.ColumnInfo[]{
               CacheRule.newColumnInfo(SRCHTERM_COLUMN_SRCHTERMASSOC_ID_1, CacheRule.newMethod(
                        SEARCH_TERM_ASSOCIATION_TYPE_GET_UNIQUE_ID_METHOD))}),
            new CacheRule(SRCHTERM_TABLE, new CacheRule.ColumnInfo[]{
             CacheRule.newColumnInfo(SRCHTERM_COLUMN_TERM_2, CacheRule.newFinderArgIndex(0))}).setRestrictedToEmptyResult(
               true).setRestrictedToNonDelete(true),
            new CacheRule(STOREREL_TABLE, new CacheRule.ColumnInfo[]{
             CacheRule.newColumnInfo(STOREREL_COLUMN_STORE_ID_2, CacheRule.newFinderArgIndex(3))})            
         };

      // Reference to command that instantiated this command.
      private FetchSearchTermAssociationBySearchTermAndTypeCmdImpl iFetchCmd =
         null;

      /**
       * Constructor.
       *
       * @param aFetchCmd the command that is using this data generator
       */
      private MyFindSearchTermAssociationBySearchTermAndType(
         FetchSearchTermAssociationBySearchTermAndTypeCmdImpl aFetchCmd) {
         super();
         iFetchCmd = aFetchCmd;
      }

      /**
       * Generates data to be cached.
       *
       * @param aFinderResult Finder's result
       * @throws Exception, if something goes wrong
       */
      public Collection generateCacheableData(AbstractFinderResult aFinderResult)
                      throws Exception {
         final String METHODNAME = "MyFindSearchTermAssociationBySearchTermAndType.generateCacheableData()";

         boolean bTraceEnabled = LOGGER.isLoggable(Level.FINEST);

         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME);
         }

         if (bTraceEnabled) {
            LOGGER.logp(Level.FINEST,
            		CLASSNAME,
                    METHODNAME,
                    "AbstractFinderResult=" + aFinderResult);
         }
         //call internal super performExecute so that we get all the nouns
         //without sending that request to the cache.
         iFetchCmd.mySuperPerformExecute();

         // The finder args are the elements of the cache key built in performExecute, in the same
         // order.
         List listFinderArgs = aFinderResult.getFinderArgs();

         //cachekey Order is: term_2 and asspc_type, and langId and storeId
         String currentStoreId = (String) listFinderArgs.get(3);

         List nouns = iFetchCmd.getNouns();
         ArrayList eSiteSTAList = null;
         ArrayList aSsetSTAList = null;
         Map <String, ArrayList> type2ESiteSTA = new HashMap <String, ArrayList> ();
         Map <String, ArrayList> type2AssetSTA = new HashMap <String, ArrayList> ();
         //Traverse nouns, creating map of the assoctype and values are these list
         //separate two lists, one each for THIS-STORE  and other one for
         //asset-store
         Iterator<SearchTermAssociationType> it = nouns.iterator();
         while (it.hasNext()) {        	
        	 SearchTermAssociationType searchTerm = it.next();
        	 String storeId = searchTerm.getStoreIdentifier().getUniqueID();
        	 String assocType = searchTerm.getAssociationType().toString();
        	 
        	 // The store id of finder arg 3 is the current store; every noun from any other store
        	 // is treated as coming from an asset store.
        	 if(currentStoreId.equals(storeId)){
        		 eSiteSTAList = type2ESiteSTA.get(assocType);
        		 if(eSiteSTAList == null){
        			 eSiteSTAList = new ArrayList(0);        			 
        		 }
        		 eSiteSTAList.add(searchTerm);
        		 type2ESiteSTA.put(assocType, eSiteSTAList);
        		 if (LoggingHelper.isTraceEnabled(LOGGER)) {
      				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
      						CLASSNAME,
      	                    METHODNAME,
      	                    "searchTerm: "+searchTerm.getAssociatedTerms()+" is defined on current store");
        		 }
        		 
        	 } else {
        		 aSsetSTAList = type2AssetSTA.get(assocType);
        		 if(aSsetSTAList == null) {
        			 aSsetSTAList = new ArrayList(0);
        		 }
        		 aSsetSTAList.add(searchTerm);
        		 type2AssetSTA.put(assocType, aSsetSTAList);
        		 if (LoggingHelper.isTraceEnabled(LOGGER)) {
        			 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
        					 CLASSNAME,
        					 METHODNAME,
        					 "searchTerm: "+searchTerm.getAssociatedTerms()+" is defined on asset store");
        		 }
        	 }        	               
         }     
         
         //for each SearchTerm Assoc. Type if there is a non-empty asset STA elements,
         //remove those and not not return in nouns collection
         HashSet <String> assocTypeSet = new HashSet <String> ();
         assocTypeSet.addAll(type2ESiteSTA.keySet());
         assocTypeSet.addAll(type2AssetSTA.keySet());
         Iterator<String> typeIt = assocTypeSet.iterator();
         ArrayList <SearchTermAssociationType> removedSTA = null;
         while(typeIt.hasNext()){        	
        	 String assocType = typeIt.next();
        	 // Asset-store entries are dropped for a type only when that type has at least one
        	 // current-store entry as well. When only asset-store entries exist for a type, they
        	 // are all kept, so the store's own associations override the asset store's per type.
        	 removedSTA = type2ESiteSTA.get(assocType) == null || type2AssetSTA.get(assocType) == null
        	              || type2ESiteSTA.get(assocType).size() == 0 || type2AssetSTA.get(assocType).size() == 0
        	              ? null : type2AssetSTA.get(assocType);
        	 if(removedSTA != null) {
        		 // removeAll edits the list returned by getNouns in place, so the command's nouns
        		 // also lose the asset entries, not only the cached copy.
        		 nouns.removeAll(removedSTA);
        		 if (LoggingHelper.isTraceEnabled(LOGGER)) {
        			 Iterator assetIt = removedSTA.iterator();
        			 while (assetIt.hasNext()){
        				 SearchTermAssociationType tempSTA = (SearchTermAssociationType)assetIt.next();
        				 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
      						CLASSNAME,
      	                    METHODNAME,
      	                    "searchTerm: "+tempSTA.getAssociatedTerms()+" is removed from response");
        			 }
        		 }
        	 }
         }

         List listResult = new ArrayList(nouns.size());
         Iterator iter = nouns.iterator();
         while (iter.hasNext()) {
        	SearchTermAssociationType searchTermAssociation = (SearchTermAssociationType)iter.next();
        	// Each noun is wrapped as a cacheable copy before it is stored; performExecute
        	// converts these back with createEMFDataObject on a hit.
        	SearchTermAssociationType cacheableSearchTermAssociation =
                     CacheableSearchTermAssociationTypeImpl.createFrom(searchTermAssociation);

            listResult.add(cacheableSearchTermAssociation);
         }

         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME);
         }

         return listResult;
      }

      /**
       * Generates the dependencies.
       *
       * @param aFinderResult Finder's result
       */
      public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult)
                      throws Exception {
         // Dependency ids are produced by the framework from these rules; returning null here
         // means no extra ids are supplied.
         aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
         return null;
      }
   }
   //--------------------------------------------------------------------
   // Constructors
   //--------------------------------------------------------------------
	
   public FetchSearchTermAssociationBySearchTermAndTypeCmdImpl() {
      final String METHODNAME = "FetchSearchTermAssociationCmdImpl()";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   //--------------------------------------------------------------------
   // Public Methods
   //--------------------------------------------------------------------
	
   /**
    * The performExecute() method is called by the framework when a fetch
    * command is invoked.
    *
    * @exception Exception Thrown if an exception occurs during processing of the
    *            command.
    */
   public void performExecute()
      throws Exception {
      final String METHODNAME = "performExecute";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME,
                         METHODNAME);
      }

      // Get XPath Value, Control Parameters and XPath Parameters.
      SelectionCriteriaMapper selectionCriteria =
         new SelectionCriteriaMapper(getGet().getExpression());
      String strXPathKey = selectionCriteria.getXPathKey();
      HashMap<String, List> hshmapCtrlParam =
         selectionCriteria.getControlParameters();
      HashMap<String, RelationalExpression> hshmapXPathParam =
         selectionCriteria.getXPathParameters();

      if (LoggingHelper.isTraceEnabled(LOGGER)) {
         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                     CLASSNAME,
                     METHODNAME,
                     "XPath Key: " + strXPathKey +
                     "; Control Parameters: " + hshmapCtrlParam +
                     "; XPath Parameters: " + hshmapXPathParam);
      }

      //process AssociationType.1 XPath parameter
      RelationalExpression relExpressionAssocType =
         hshmapXPathParam.get("AssociationType.1");

      List lXPathValuesAssocType = null;
      String strAssociationType = null;
      if (relExpressionAssocType != null) {
         lXPathValuesAssocType = relExpressionAssocType.getValues();
         // Only the first value is used; without an AssociationType.1 parameter the type in the
         // key is null.
         strAssociationType = (String)lXPathValuesAssocType.get(0);
      }

      //process _wcf.dataLanguageIds control parameter
      List relExprs =
         (List)hshmapCtrlParam.get("_wcf.dataLanguageIds");
      List langIds = new ArrayList();
      if (relExprs != null) {
         for (int y = 0; y < relExprs.size(); y++) {
            RelationalExpression relExpr =
               (RelationalExpression)relExprs.get(y);
            if (relExpr != null) {
               List values = relExpr.getValues();
               if (values != null && values.size() > 0) {
                  for (int i = 0; i < values.size(); i++) {
                     // Each value may hold a comma-separated list; every token is added as its own
                     // language id, so "-1,-2" gives two ids.
                     StringTokenizer strTokens =
                        new StringTokenizer((String)values.get(i), COMMA);
                     while (strTokens.hasMoreTokens()) {
                        langIds.add(strTokens.nextToken());
                     }
                  }
               }
            }
         }
      }
      
      //get the storeId
      BaseContext baseContext = (BaseContext) ContextServiceFactory.getContextService().findContext("com.ibm.commerce.context.base.BaseContext");
      // The store comes from the business context rather than the request, so results are cached
      // per store.
      String strStoreId = baseContext.getStoreId().toString();

      //process SearchTerms.1 XPath parameter (search term)
      RelationalExpression relExpressionSearchTerms =
         hshmapXPathParam.get("SearchTerms.1");

      List lXPathValuesSearchTerms = null;
      String strXPathSearchTerm = null;
      if (relExpressionSearchTerms != null) {
         lXPathValuesSearchTerms = relExpressionSearchTerms.getValues();
         // Only the first value is used; a missing SearchTerms.1 parameter leaves a null term in
         // the key.
         strXPathSearchTerm = (String)lXPathValuesSearchTerms.get(0);
      }

      // Create an data generator
      MyFindSearchTermAssociationBySearchTermAndType generator =
         new MyFindSearchTermAssociationBySearchTermAndType(this);

      // Create the cache
      DistributedMapCache dmapCache =
         new DistributedMapCache(CACHE_NAME);
      // Set data generator and dependency Id generator
      dmapCache.setCacheableDataGenerator(generator);
      dmapCache.setDependencyIdGenerator(generator);

      /*
       * The code below converts the search term into upper case if
       * SRCHTERM is case-insensitive. This transformation is done for efficiency,
       * so that cache will not contain more than one set of search results for two
       * search terms with different case.
       *
       * Note that the search term may be set to null.
       */
      if (!CacheRule.isSearchTermCaseSensitive() && strXPathSearchTerm != null) {
         // Upper-casing here keeps keys equal for terms that differ only by case; it must match
         // how CacheRule compares SRCHTERM values, or invalidation by term would miss entries.
         strXPathSearchTerm = strXPathSearchTerm.toUpperCase();

         if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        "Since case-insensitive, using upper case value of " +
                        "search term in cache key: " + strXPathSearchTerm);
         }
      }

      // The cache key order is search term, association type, first language id, store id; the
      // DEPENDENCIES finder-arg indexes (0 for the term, 3 for the store) and
      // generateCacheableData's get(3) rely on it. langIds.get(0) throws if no
      // _wcf.dataLanguageIds value was supplied, and languages after the first are not part of the
      // key.
      Serializable[] key = {strXPathSearchTerm, strAssociationType, (String)langIds.get(0), strStoreId};

      // First check the cache and retrieve data if it exists there
      Collection collNouns = (Collection)dmapCache.getOrPut(key);

      List listNouns = getNouns();
      // This is a cache hit, so copy the results into the nouns property
      if (listNouns == null && collNouns != null) {
         listNouns = new ArrayList(collNouns.size());
         setNouns(listNouns);

         Iterator iter = collNouns.iterator();
         while (iter.hasNext()) {
            SearchTermAssociationType noun =
               (SearchTermAssociationType)iter.next();
            // Cached entries are converted back to EMF data objects, so callers never receive the
            // shared cached instances.
            listNouns.add(CacheableSearchTermAssociationTypeImpl.createEMFDataObject(noun));
         }
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME,
                        METHODNAME);
      }
   }

   /**
    * Call internal super class's performExecute.
    *
    * @throws Exception if something goes wrong
    */
   private void mySuperPerformExecute() throws Exception {
      final String METHODNAME = "mySuperPerformExecute";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME,
                         METHODNAME);
      }

      // Runs the mediator fetch, which fills the nouns list read by the data generator.
      super.performExecute();
   }
}
