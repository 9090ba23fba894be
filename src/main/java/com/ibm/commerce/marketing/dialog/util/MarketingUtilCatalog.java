package com.ibm.commerce.marketing.dialog.util;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.helpers.Neww;
import com.ibm.commerce.base.objects.ServerJDBCHelperCache;
import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.dynacache.commands.AbstractDistributedMapCache;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MarketingUtilCatalog {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = com.ibm.commerce.marketing.dialog.util.MarketingUtilCatalog.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(com.ibm.commerce.marketing.dialog.util.MarketingUtilCatalog.class);
	private static final String CACHE_NAME = com.ibm.commerce.marketing.dialog.util.MarketingUtilCatalog.class.getName();
	private static final String STATIC_INIT_ERR = "Static initialization error in com.ibm.commerce.marketing.dialog.util.MarketingUtilCatalog";
	private static final String LIST_GET_METHOD_NAME = "get";
	/**
	 * Resolved once when the class loads; the cache rule uses it to read column 0 from each result
	 * row.
	 */
	private static final Method LIST_GET_METHOD = myGetListGetMethod();


	private static Method myGetListGetMethod() {
		try {
			Class[] methodParameterTypes = {int.class};
			return List.class.getMethod(LIST_GET_METHOD_NAME, methodParameterTypes);
		}
		catch (Exception ex) {
			// A failed lookup becomes an unchecked exception during static initialization, so the
			// class cannot load.
			throw new NullPointerException(new StringBuilder(STATIC_INIT_ERR).append(String.valueOf(ex)).toString());
		}
	}


    /**
     * Appended only on DB2, so these reads use uncommitted-read isolation and may see changes that
     * are not yet committed.
     */
    private static final String SQL_DB2_UNCOMMITTED_READ = " WITH UR";
    
    //sql for finding the initial categories in the breadcrumb.
    //For example, Product 1 is under Category A and Category B.
    //For Category A, Category A is the direct parent and this should be returned.
    //For Category B, Category B is a child of Category C.  
    //Therefore, Category C is the direct parent of Product 1 under Category B. 
    //Category C should also be returned in the first sql, together with Category A 
	private static final String GET_PARENT_CATEGORIES_QUERY = "SELECT g.CATGROUP_ID, g.CATALOG_ID FROM CATGPENREL g WHERE g.CATENTRY_ID=? UNION  SELECT g.CATGROUP_ID, g.CATALOG_ID FROM CATGPENREL g, CATENTREL e WHERE g.CATENTRY_ID=e.CATENTRY_ID_PARENT AND e.CATRELTYPE_ID='PRODUCT_ITEM' AND e.CATENTRY_ID_CHILD=?";


    private static final String CATENTREL_TABLE = CacheRule.CATENTREL_TABLE;
    private static final String CATENTREL_KEY_CATENTRY_ID_CHILD_1 = CacheRule.CATENTREL_KEY_COLUMN_CATENTRY_ID_CHILD_1;
    private static final String CATGPENREL_TABLE = CacheRule.CATGPENREL_TABLE;
    private static final String CATGPENREL_KEY_CATGROUP_ID_3 = CacheRule.CATGPENREL_KEY_COLUMN_CATGROUP_ID_3;


    private static final class MyGetParentCategories implements CacheDependencyIdGenerator
    {
        /**
         * Results are tied to the child catalog entry in CATENTREL and to the found category in
         * CATGPENREL for deletes, while any other CATGPENREL change invalidates through the
         * table-wide rule.
         */
        private static final CacheRule[] GET_PARENT_CATEGORIES_DEPENDENCIES =
        {
            new CacheRule(CATENTREL_TABLE,
                new CacheRule.ColumnInfo[]{CacheRule.newColumnInfo(CATENTREL_KEY_CATENTRY_ID_CHILD_1, CacheRule.newFinderArgIndex(1))}),
            new CacheRule(CATGPENREL_TABLE,
                new CacheRule.ColumnInfo[]{CacheRule.newColumnInfo(CATGPENREL_KEY_CATGROUP_ID_3, CacheRule.newMethod(LIST_GET_METHOD, Neww.integerr(0)))}).setRestrictedToNonEmptyResult(true).setRestrictedToDelete(true),
            new CacheRule(CATGPENREL_TABLE).setRestrictedToNonDelete(true)
        };


        public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception
        {
            aFinderResult.setDependencyIdGenerationRules(GET_PARENT_CATEGORIES_DEPENDENCIES);
            // Returns null because the dependencies are given as rules set on the finder result,
            // not as a list of IDs.
            return null;
        }
    }


    /**
     * Both caches share CACHE_NAME and differ only in their generator and watched tables.
     */
    private static final AbstractDistributedMapCache GET_PARENT_CATEGORIES_CACHE = ServerJDBCHelperCache.getInitializedCache(CACHE_NAME, new MyGetParentCategories(), new String[]{CATENTREL_TABLE, CATGPENREL_TABLE});


    //sql to find upper-most categories in the breadcrumb.
    //SQL finder query against CATGRPREL
    private static final String FIND_PARENT_CATGROUPS_QUERY = "SELECT r.CATGROUP_ID_PARENT, r.CATALOG_ID FROM CATGRPREL r, CATGROUP g WHERE r.CATGROUP_ID_CHILD=? AND g.MARKFORDELETE=0 AND g.CATGROUP_ID=r.CATGROUP_ID_PARENT";


	private static final String CATGRPREL_TABLE = CacheRule.CATGRPREL_TABLE;
    private static final String CATGRPREL_KEY_CATGROUP_ID_CHILD_2 = CacheRule.CATGRPREL_KEY_COLUMN_CATGROUP_ID_CHILD_2;
    private static final String CATGROUP_TABLE = CacheRule.CATGROUP_TABLE;


    /**
     * MyFindParentCatgroups: generates cache dependency ID's to help determine and maintain cache dependencies
     * of the parent catgroup queries
     */
    private static final class MyFindParentCatgroups implements CacheDependencyIdGenerator
    {
        /**
         * FIND_PARENT_CATGROUPS_DEPENDENCIES  - provides definition of queried catgroups which need to be included
         * when determining what cache entries depend on the result
         */
        private static final CacheRule[] FIND_PARENT_CATGROUPS_DEPENDENCIES =
        {
            new CacheRule(CATGRPREL_TABLE, new CacheRule.ColumnInfo[]{CacheRule.newColumnInfo(CATGRPREL_KEY_CATGROUP_ID_CHILD_2, CacheRule.newFinderArgIndex(1))}),
            new CacheRule(CATGROUP_TABLE).setRestrictedToNonDelete(true)
        };


        /**
         * generateCacheDependencyIds - method used to register queried data so it can be invalidated
         * if needed.
         *
         * @param aFinderResult - allows specifying list of IDs (dependency data),
         * provides interface to main cache class
         */
        public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception
        {
            aFinderResult.setDependencyIdGenerationRules(FIND_PARENT_CATGROUPS_DEPENDENCIES);
            return null;
        }
    }


    private static final AbstractDistributedMapCache FIND_PARENT_CATGROUPS_CACHE = ServerJDBCHelperCache.getInitializedCache(CACHE_NAME, new MyFindParentCatgroups(), new String[]{CATGROUP_TABLE, CATGRPREL_TABLE});


	/**
	 * Get a list of parent categories for the catentId provided and the categories that already exist in
	 * the marketing content.
	 *
	 * @param catentryId - id for product or merchandising asset
	 * @param listToMatch - A list of categories which are the objects which need a top category
	 * @return list of parent category Id's
	 */
	public static List getParentCategories(Long catentryId, List listToMatch)
	{
		String METHOD_NAME = "getParentCategories";
	
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		if(traceEnabled){
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("find the parent category of product ").append(catentryId).toString());
		}
	
	    //SQL finder query against CATGPENREL
		StringBuffer sbQuery = new StringBuffer(GET_PARENT_CATEGORIES_QUERY);
	    if (BaseJDBCHelper.useDB2())
	    {
	        sbQuery.append(SQL_DB2_UNCOMMITTED_READ);
	    }
	    
	    // The query has two placeholders, one for the direct link and one for the item's parent
	    // product, and both take the same ID.
	    Serializable[] parameters = {catentryId, catentryId};
	    
	    List parentCategories = null;
	    
	    try
	    {
	        // The list of categories
	        Collection collResult = ServerJDBCHelperCache.executeParameterizedQuery(sbQuery.toString(), parameters, GET_PARENT_CATEGORIES_CACHE);
	        
	        // loop through the returned list
	        parentCategories = new ArrayList(3 * collResult.size());
	        Iterator iter = collResult.iterator();
	        
	        while(iter.hasNext())
	        {
	            Number numFoundCategoryId = (Number)((List)iter.next()).get(0);
	            
	            String foundCategoryId = String.valueOf(numFoundCategoryId);
	            
	            parentCategories.add(foundCategoryId);
	
	            if(traceEnabled){
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("found category: ").append(foundCategoryId).toString());
				}
	
	            // A match means the category is already in the content, so it is kept and the
	            // whole loop stops, leaving any remaining rows unexamined.
	            if(listToMatch != null && listToMatch.contains(foundCategoryId))
	            {
	                break;	//Once we reach the top category already existing in the content
	            }
	            else
	            {
	                // Each found category gets its ancestors appended to the same list, so the
	                // result mixes direct parents with their ancestors in walk order and may hold
	                // the same ID more than once.
	                findParentCatgroups(numFoundCategoryId.longValue(), parentCategories, listToMatch);
	            }
	        }// while iter.hasNext()
	    }
	    catch (Exception e)
	    {
	    	LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME , "exception:", e);
	        // On failure the caller still gets whatever was collected before the exception, or an
	        // empty list if the query itself failed; the method never returns null.
	        parentCategories = (parentCategories == null) ? new ArrayList(0) : parentCategories;
	    }
	
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
	    	LOGGER.exiting(CLASSNAME, METHOD_NAME);
	    }
	    return parentCategories;
	}


	/**
	 * findParentCatgroups: find the category IDs of the parent catgroups of the given categoryId
	 *
	 * @param categoryId - categoryId is the ID for category
	 * @param categoryList - List of categories to return
	 * @param listToMatch - A list of categories which are the objects which need a top category
	 * @return List of categoryIds
	 */
	public static List findParentCatgroups(long categoryId, List categoryList, List listToMatch) throws Exception
	{
		String METHOD_NAME = "findParentCatgroups";
	    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
	    
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
	            LOGGER.entering(CLASSNAME, METHOD_NAME);
	    }
	
	    int lenToMatch = (listToMatch == null) ? 0 : listToMatch.size();
	    // Sized so that a HashSet at its default 0.75 load factor holds every entry without
	    // rehashing; for example, 3 entries give a capacity of 1 + 300/75 = 5.
	    Set setToMatch = new HashSet( 1 + lenToMatch * 100/75);
	    if(listToMatch != null){
			setToMatch.addAll(listToMatch);
		}
	    
	    //SQL finder query against CATGRPREL
	    StringBuffer sbQuery = new StringBuffer(FIND_PARENT_CATGROUPS_QUERY);
		if (BaseJDBCHelper.useDB2()){
			sbQuery.append(SQL_DB2_UNCOMMITTED_READ);
		}
	    String strQuery = sbQuery.toString();
	    
	    boolean bMatched = false;
	    
	    LinkedList llistCategoryIdToQuery = new LinkedList();
	    llistCategoryIdToQuery.add(new Long(categoryId));
	    
	    //Set used to record whether we have already parsed the same parent category, in case
	    //of more than one parent category
	    Set setFound = new HashSet();
	    
	    while((!bMatched) && (!llistCategoryIdToQuery.isEmpty()))
	    {
	        Long nCategoryIdToQuery = (Long)llistCategoryIdToQuery.removeFirst();
	        if(traceEnabled){
				// This logs the starting categoryId on every pass, not the ID being queried.
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("find parent category of category: ").append(categoryId).toString());
			}
	
	        Serializable[] parameters = {nCategoryIdToQuery};
	        
	        //Execute each sql and get the parents.
	        //If any matched the item in listToMatch, break from the inner and outter loop.
	        Collection collResult = ServerJDBCHelperCache.executeParameterizedQuery(strQuery, parameters, FIND_PARENT_CATGROUPS_CACHE);
	
	        Iterator iter = collResult.iterator();
	        while((!bMatched) && iter.hasNext())
	        {
	            Number numParentCatgroupId = (Number)((List)iter.next()).get(0);
	
	            long parentCatgroupId = numParentCatgroupId.longValue();
	            
	            String foundCategoryId = String.valueOf(parentCatgroupId);
	
				// setFound keeps a category that is reachable through several parents from being
				// queued twice, which also keeps a cycle in CATGRPREL from looping forever.
				if(setFound.add(foundCategoryId)){
					llistCategoryIdToQuery.addLast(new Long(parentCatgroupId));
				}
	
				// Only the last parent checked decides bMatched, and the match stops both loops;
				// siblings not yet read in this result are never queued.
				bMatched = setToMatch.contains(foundCategoryId);
	
	        	if(traceEnabled){
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("found parent category: ").append(foundCategoryId).toString());
				}
	        } // while (!bMatched && iter.hasNext())
	    } // while ((!bMatched) && (!llistCategoryIdToQuery.isEmpty()))
	
	    // The visited set is appended in hash order, not in walk order, and the starting
	    // categoryId itself is not added.
	    categoryList.addAll(setFound);
	    
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
	    	LOGGER.exiting(CLASSNAME, METHOD_NAME);
	    }
	
	    return categoryList;
	}


	/**
	 * Get a list of parent catgroups starting from a catentryId.
	 *
	 * @param catentryId - id for product or merchandising asset
	 * @param catalogId - a catalog id
	 * @return list of parent category Id's
	 */
	public static List<LinkedList> getParentBreadcrumbs(Long catentryId, Long catalogId)
	{
		String METHOD_NAME = "getParentBreadcrumbs";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		if(traceEnabled){
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
						new StringBuilder("find the parent breadcrumbs for product ").append(catentryId).append(" and catalog ").append(catalogId).toString());
		}

		// Stays null if the query fails before the list is created, so callers must handle a null
		// result.
		List<LinkedList> listOfLists = null;

	    //SQL finder query against CATGPENREL
		StringBuffer sbQuery = new StringBuffer(GET_PARENT_CATEGORIES_QUERY);
		if (BaseJDBCHelper.useDB2()){
			sbQuery.append(SQL_DB2_UNCOMMITTED_READ);
		}

		Serializable[] parameters = {catentryId, catentryId};

		try
		{
			// The list of categories
			Collection collResult = ServerJDBCHelperCache.executeParameterizedQuery(sbQuery.toString(), parameters, GET_PARENT_CATEGORIES_CACHE);

			// loop through the returned list
			Iterator iter = collResult.iterator();
			listOfLists = new ArrayList<LinkedList>(collResult.size());
			while (iter.hasNext())
			{
				List nxt = (List) iter.next();
				Number numFoundCategoryId = (Number) nxt.get(0);
				Number numCatalogId = (Number) nxt.get(1);
				
				//filter out only those matching the catalog
				if (catalogId.longValue() != numCatalogId.longValue()) {
					continue;
				}

				LinkedList breadcrumbList = new LinkedList();
				breadcrumbList.addLast(numFoundCategoryId.longValue());
				listOfLists.add(breadcrumbList);
			}
		
			if (traceEnabled) {
				if (listOfLists.size() > 0) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							new StringBuilder("initial number of parent catalog groups: ").append(listOfLists.size()).toString());
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							new StringBuilder("initial parent catalog groups: ").append(listOfLists.toString()).toString());
				} else
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder(
							"did not find any parent categories for product: ")
							.append(catentryId).append(" and catalog ").append(catalogId).toString());
			}
			
			if (listOfLists.size() > 0)
				findParentBreadcrumbCatgroups(listOfLists, catalogId);
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return listOfLists;
	}


	/**
	 * Get a list of parent catgroups starting from a catgroupId.
	 *
	 * @param catgroupId - id for catgroup
	 * @param catalogId - a catalog id
	 * @return list of parent category Id's
	 */
	public static List<LinkedList> getParentCatgroupBreadcrumbs(Long catgroupId, Long catalogId)
	{
		// Traces under the getParentBreadcrumbs name, so both entry points log alike.
		String METHOD_NAME = "getParentBreadcrumbs";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		List<LinkedList> resultList = new ArrayList<LinkedList>(1);
		LinkedList breadcrumbList = new LinkedList();
		breadcrumbList.add(catgroupId);
		resultList.add(breadcrumbList);

		try {
			// The single-element breadcrumb is extended in place, and any branches are appended to
			// this same list.
			resultList = findParentBreadcrumbCatgroups(resultList, catalogId);
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return resultList;
	}


	/**
	 * findParentBreadcrumbCatgroups: find the category IDs of the parent catgroups of the given breadcrumbs
	 *
	 * @param listOfBreadcrumbs - resultant breadcrumbs
	 * @param catalogId - a catalog id
	 * @return List of lists containing categoryIds
	 */
	public static List<LinkedList> findParentBreadcrumbCatgroups(List<LinkedList> listOfBreadcrumbs, Long catalogId) throws Exception
	{
		String METHOD_NAME = "findParentBreadcrumbCatgroups";
	    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		boolean firstLoop = true;

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
	    }

	    if (traceEnabled) {
			// The ternary tests the built message, which is never null, so only
			// listOfBreadcrumbs.toString() is logged and the prefix is dropped.
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("initial list of breadcrumbs: ").append(listOfBreadcrumbs).toString() != null ? listOfBreadcrumbs.toString() : "null");
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("initial list of breadcrumbs for catalog ").append(catalogId).toString());
		}

	    //SQL finder query against CATGRPREL
	    StringBuffer sbQuery = new StringBuffer(FIND_PARENT_CATGROUPS_QUERY);
		if (BaseJDBCHelper.useDB2()) {
			sbQuery.append(SQL_DB2_UNCOMMITTED_READ);
		}
	    String strQuery = sbQuery.toString();

	    LinkedList llistCategoryIdToQuery = new LinkedList();
	    for (int i = 0; i < listOfBreadcrumbs.size(); i++) {
	    	llistCategoryIdToQuery.add(listOfBreadcrumbs.get(i));
	    }


	    LinkedList currentBreadcrumb;
	    List nxt;
	    Number numParentCatgroupId;
	    Number numCatalogId;

	    while (!llistCategoryIdToQuery.isEmpty())
	    {
	        currentBreadcrumb = (LinkedList) llistCategoryIdToQuery.removeFirst();
	        Long nCategoryIdToQuery = (Long) currentBreadcrumb.peekLast();

	        if (traceEnabled) {
	    		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("find parent category of category: ").append(nCategoryIdToQuery).toString());
	    	}

	    	// peekLast returns null for an empty breadcrumb, which is skipped instead of being
	    	// queried.
	    	if (nCategoryIdToQuery == null) {
	    		continue;
	    	}

    		Serializable[] parameters = {nCategoryIdToQuery};

	        Collection collResult = ServerJDBCHelperCache.executeParameterizedQuery(strQuery, parameters, FIND_PARENT_CATGROUPS_CACHE);

	        firstLoop = true;
	        Iterator iter = collResult.iterator();
	        while (iter.hasNext())
	        {
	        	nxt = (List)iter.next();
	            numParentCatgroupId = (Number) nxt.get(0);
	            numCatalogId = (Number) nxt.get(1);

				// filter out only those matching the catalog
				if (catalogId.longValue() != numCatalogId.longValue()) {
					continue;
				}

	            long parentCatgroupId = numParentCatgroupId.longValue();

	   			// every further parent starts a new breadcrumb branching off the current one
	   			if (!firstLoop)
	   			{
	   				LinkedList newList = new LinkedList(currentBreadcrumb);
	   				newList.removeLast();
	   				currentBreadcrumb = newList;
	   				// New branches are added to the caller's list while it is being walked, so
	   				// listOfBreadcrumbs is both input and output and must be modifiable.
	   				listOfBreadcrumbs.add(newList);
	   			}
	   			firstLoop = false;

		   		currentBreadcrumb.addLast(parentCatgroupId);
	            // The extended breadcrumb is queued again so its new last element is queried next;
	            // a breadcrumb ends when its last category has no parent in the catalog. No
	            // visited set is kept here, so a cycle in CATGRPREL would keep this loop running.
	            llistCategoryIdToQuery.addLast(currentBreadcrumb);

	        	if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("found parent category: ").append(parentCatgroupId).toString());
				}
	        }
	    }

	    if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("list of breadcrumbs returning: ").append(listOfBreadcrumbs).toString() != null ? listOfBreadcrumbs.toString() : "null");
		}
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
	    }

	    return listOfBreadcrumbs;
	}
}
