package com.ibm.commerce.seo.beans;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.catalog.beans.CatalogDataBean;
import com.ibm.commerce.catalog.beans.CategoryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.cache.datatype.CachedCollectionEnumeration;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.search.base.Result;
import com.ibm.commerce.search.beans.CatEntrySearchListDataBean;
import com.ibm.commerce.search.catalog.CatEntryIdentifierAttributeInfo;
import com.ibm.commerce.search.catalog.CatEntryLastUpdateAttributeInfo;
import com.ibm.commerce.search.catalog.CatEntryPartnumberAttributeInfo;
import com.ibm.commerce.search.catalog.CatEntryTypeAttributeInfo;
import com.ibm.commerce.security.Delegator;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.seo.beans.util.AbstractCatalogNodeBeanObservable;
import com.ibm.commerce.seo.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.databaseconnection.TransactionHandle;
import com.ibm.commerce.server.TransactionManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import javax.transaction.RollbackException;

/**
 * This bean implements a tree data structure of the catalog. It can iterate through the 
 * catalog and supply one node of the catalog structure at the time during
 * an iteration.
 *
 */
/*
 * Implementation
 * This implementation of iterator traverse depth first of the catalog tree structure.
 */

public class CatalogNodeListDataBean extends SmartDataBeanImpl
		implements Delegator, Protectable {
	
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASS_NAME = CatalogNodeListDataBean.class.getName();
	
	/**
	 * Maps the result column names to their indices
	 */		
	private Hashtable indices;
	
	/**
	 * Stores CatalogNodeInterface objects. 
	 */
	private ArrayList nodeList;
	
	/**
	 * This category list stores category ids that have been visited 
	 * during the iteration.
	 * 
	 */
	private HashSet visitedCategories;
	
	/**
	 * Stores catalog id used to traverse the catalog tree
	 */
	private String catalogId; 
	
	/**
	 * Stores store id used to traverse the catalog tree
	 */
	private String storeId;
	
	/**
	 * command context
	 */
	private CommandContext commandContext;
	
	/**
	 * If true, then admin mode is used to access the catalog.
	 */
	private boolean adminMode;
	
	/**
	 * If true, then the produts are included in the catalog tree during
	 * iteration
	 */
	private boolean includeProducts;
	
	/**
	 * If true, then the items are included in the catalog tree during
	 * iteration
	 */
	private boolean includeItems;
	
	/**
	 * If true, then the packages are included in the catalog tree during
	 * iteration
	 */
	private boolean includePackages;
	
	/**
	 * If true, then the bundles are included in the catalog tree during
	 * iteration
	 */
	private boolean includeBundles;
	
	/**
	 * If true, then the dynamic kits are included in the catalog tree during
	 * iteration
	 */
	private boolean includeDynamicKits;
	
	private final Logger logger = LoggingHelper.getLogger(CatalogNodeListDataBean.class);
	private final boolean traceEnabled = LoggingHelper.isTraceEnabled(logger);
	private final boolean traceEntryExit = LoggingHelper.isEntryExitTraceEnabled(logger);
	
	private AbstractCatalogNodeBeanObservable iCatalogNodeBeanPreprocessor;
	
	private void trace( final String methodName, final String message) {
		logger.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, methodName, message);
	}
	
	private void throwing(final String methodName, final Throwable thrown) {
		logger.throwing(CLASS_NAME, methodName, thrown);
	}
	
	private void entry(final String methodName, final Object[] params ){
	    logger.entering(CLASS_NAME,methodName,params);
	}
	
	private void exit( final String methodName, final Object result ) {
		logger.exiting(CLASS_NAME,methodName,result);
	}
	
	private void exit( final String methodName ) {
		logger.exiting(CLASS_NAME,methodName);
	}
	
	/**
	 * Default Constructor
	 */
	public CatalogNodeListDataBean() {
		super();
		final String methodName = "CatalogNodeListDataBean";
		if (traceEntryExit) entry(methodName, new Object[0]);
		
		nodeList = new ArrayList();
		visitedCategories = new HashSet();
		catalogId = "";
		storeId = "";
		commandContext = null;
		adminMode = false;
		// By default only products are listed under each category; items, packages, bundles and
		// dynamic kits must be switched on explicitly.
		includeProducts = true;
		includeItems = false;
		includePackages = false;
		includeBundles = false;
		includeDynamicKits = false;
		
		indices = new Hashtable();
		// These four positions must match both the Result array built in CatEntrySearcher and the
		// column reads in next(); changing one without the others reads the wrong column.
		indices.put("catEntryIdIndex", new Integer(0));
		indices.put("partNumberIndex", new Integer(1));
		indices.put("catEntryTypeIndex", new Integer(2));
		indices.put("lastUpdateIndex", new Integer(3));
		
		if (traceEntryExit) exit(methodName, "All fields are initialized.");
	}
	
	/**
	 * Sets the catalog id 
	 * @param aCatalogId The ID of the catalog.
	 * @return none
	 */
	public void setCatalogId(String aCatalogId) {
		final String methodName = "setCatalogId";
		if (traceEntryExit) entry(methodName, new Object[]{aCatalogId});
		
		catalogId = aCatalogId;
		
		if (traceEntryExit) exit(methodName, "catalogId is " + catalogId);
	}
	
	/**
	 * Gets the catalog id
	 * @return String The catalog ID
	 */
	public String getCatalogId() {
		final String methodName = "getCatalogId";
		if (traceEntryExit) entry(methodName, new Object[0]);

        if (traceEntryExit) exit(methodName, catalogId);
		
		return catalogId;
	}
	
	/**
	 * Sets the store id 
	 * @param aStoreId The ID of the Store.
	 * @return none
	 */
	public void setStoreId(String aStoreId) {
		final String methodName = "setStoreId";
		if (traceEntryExit) entry(methodName, new Object[]{aStoreId});
		
		storeId = aStoreId;
		
		if (traceEntryExit) exit(methodName, "storeId is " + storeId);
	}
	
	/**
	 * Gets the store id
	 * @return String The Store ID
	 */
	public String getStoreId() {
		final String methodName = "getStoreId";
		if (traceEntryExit) entry(methodName, new Object[0]);

        if (traceEntryExit) exit(methodName, storeId);
		
		return storeId;
	}
	
	/**
	 * getAllCatagories
	 * @return HashSet of catagories
	 */
	public HashSet getAllCategories() {
		// Returns the live set, not a copy; it grows as the iterator expands categories, so its
		// size is only complete once hasNext() returns false.
		return visitedCategories;
	}
	
	/**
	 * Sets mode to be admin for accessing the catalog dataBean
	 * during iteration.
	 * @param aMode Admin mode 
	 */
	public void setAdminMode(boolean aMode) {
		adminMode = aMode;
	}

	public boolean getIncludeBundles() {
		return includeBundles;
	}

	public void setIncludeBundles(boolean aIncludeBundles) {
		includeBundles = aIncludeBundles;
	}

	public boolean getIncludeDynamicKits() {
		return includeDynamicKits;
	}

	public void setIncludeDynamicKits(boolean aIncludeDynamicKits) {
		this.includeDynamicKits = aIncludeDynamicKits;
	}

	public boolean getIncludeItems() {
		return includeItems;
	}

	public void setIncludeItems(boolean aIncludeItems) {
		includeItems = aIncludeItems;
	}

	public boolean getIncludePackages() {
		return includePackages;
	}

	public void setIncludePackages(boolean aIncludePackages) {
		includePackages = aIncludePackages;
	}

	public boolean getIncludeProducts() {
		return includeProducts;
	}

	public void setIncludeProducts(boolean aIncludeProducts) {
		includeProducts = aIncludeProducts;
	}

	/**
	 * To initialize the catalog tree.
	 * @throws ECException 
	 *
	 */
	public void populate() throws ECException {
		final String methodName = "populate";
		if (traceEntryExit) entry(methodName, new Object[0]);
		
		if (traceEnabled) trace(methodName, "admin mode is " + adminMode);
		
		// The catalog read runs inside its own transaction, committed in the finally block even
		// when activation throws.
		TransactionHandle handle = TransactionManager.begin();

		try {
			CatalogDataBean catalogDB = new CatalogDataBean();
			catalogDB.setCatalogId(catalogId);
			catalogDB.setAdminMode(adminMode);
			catalogDB.setCommandContext(commandContext);
			// getCommandContext() must not be null here, or this trace line throws before the
			// catalog is read.
			if (traceEnabled) trace(methodName, "storeId in commandContext is " + getCommandContext().getStoreId());
			
			DataBeanManager.activate(catalogDB, getCommandContext());
			
			CategoryDataBean topCategories[] = catalogDB.getTopCategories();

			if (topCategories != null) {
				if (traceEnabled) trace(methodName, "The number of topCategories is " + topCategories.length);
				
				String parentId = "";
				final int TEMP_LIST_INITIAL_CAPACITY = 100;
				List tempNodeList = new ArrayList(TEMP_LIST_INITIAL_CAPACITY);
				// Top categories are added last to first because next() removes from the end of
				// nodeList; for top categories A, B, C the list becomes C, B, A and A comes out
				// first.
				for (int i = topCategories.length-1; i >= 0; i--) {
					CatalogNodeInterface catalogNodeDB = new CompactCatalogNodeDataBean(CatalogNodeDataBean.CATEGORY_TYPE,parentId,
							topCategories[i].getCategoryId());
					catalogNodeDB.setCategory(topCategories[i]);
					tempNodeList.add(catalogNodeDB);
					// Marking top categories as visited keeps them from being listed again if they
					// also appear as a subcategory elsewhere.
					visitedCategories.add(topCategories[i].getCategoryId());
					if (traceEnabled) trace(methodName, "Top category id is: " + topCategories[i].getCategoryId());
				}
				//preprocess the collection
				try {
					AbstractCatalogNodeBeanObservable processor = this.getCatalogNodeBeanObservable();
					if (processor != null) {
						// The processor gets a read-only view, so it can inspect or alter nodes
						// but not add or remove them.
						processor.processNodes(Collections.unmodifiableCollection(tempNodeList), null);
					}
				} catch (Exception e) {
					if (traceEnabled) trace(methodName, "Exception caught while pre processing nodes " 
							+ ExceptionHandler.convertStackTraceToString(e));
				}
				// populate() appends and never clears nodeList, so calling it twice lists the top
				// categories twice.
				nodeList.addAll(tempNodeList);
			}

		} catch (ECException ece) {
			if (traceEnabled) throwing(methodName, ece);
			throw ece;
		} catch (Exception ex) {
			if (traceEnabled) throwing(methodName, ex);
			com.ibm.commerce.exception.ECSystemException ece = new com.ibm.commerce.exception.ECSystemException(
					com.ibm.commerce.ras.ECMessage._ERR_GENERIC, getClass().getName(), methodName, new Object[] {ex.getMessage()}, ex);
			throw ece;
		} finally {
			try {
				// A RollbackException on commit is swallowed, so a failed commit does not reach
				// the caller.
				TransactionManager.commit(handle);
			} catch (RollbackException ex) {
				// a failed commit is ignored
			}
			if (traceEntryExit) exit(methodName);
		}
	}
	
	/**
	 * Gets the processor that pre processes a collection of {@link CatalogNodeInterface}s prior to 
	 * adding them to the internal node {@link java.util.Collection}
	 * @return Implementation of {@link AbstractCatalogNodeBeanObservable}, or null if none is set
	 */
	public AbstractCatalogNodeBeanObservable getCatalogNodeBeanObservable(){
		return this.iCatalogNodeBeanPreprocessor;
	}

	/**
	 * Set a processor to pre process the collection prior to adding them to
	 * the internal catalog node {@link java.util.Collection} {@link ArrayList}
	 * @param aCatalogNodeBeanObservable Implementation of {@link AbstractCatalogNodeBeanObservable}
	 */
	public void setCatalogNodeBeanObservable(
			AbstractCatalogNodeBeanObservable aCatalogNodeBeanObservable) {
		iCatalogNodeBeanPreprocessor = aCatalogNodeBeanObservable;
	}

	/**
	 * Gets an iterator, which can traverse the catalog structure.
	 * Note that a new iterator is created everytime this method is
	 * called.
	 * @return an iterator
	 */
	public Iterator getIterator() {
		final String methodName = "getIterator";
		if (traceEntryExit) entry(methodName, new Object[0]);
		
		// Every iterator shares this bean's nodeList and visitedCategories, so two iterators
		// consume the same nodes rather than each walking the full tree.
		Iterator it = new CatalogTreeIterator();
		
		if (traceEntryExit) exit(methodName, "an iterator is created");
		
		return it;
	}
	
	
	/**
	 * The implementation of the iterator for the catalog tree. 
	 */
	private class CatalogTreeIterator implements Iterator {
				
		/**
		 * Determines whether the iterator has more elements to be
		 * avaliable.
		 * @return true if more element is available
		 */
		public boolean hasNext() {			
			final String methodName = "hasNext";
			if (traceEntryExit) entry(methodName, new Object[0]);
			
			if ( traceEnabled && nodeList.isEmpty()){
				trace(methodName, "The number of visited categories is " + getAllCategories().size());
			}
			
			// Empty until populate() has run, so an iterator obtained before populate() reports no
			// elements.
			boolean hasNext = !nodeList.isEmpty();
			if (traceEntryExit) exit(methodName, "value returned " + hasNext);
			
			return hasNext;
		}
		
		/**
		 * Gets the next element of the iteration
		 * @return the next element of the iteration
		 */
		public Object next() {
			final String methodName = "next";
			if (traceEntryExit) entry(methodName, new Object[0]);
			
			/*
			 * the nodes in the nodeList are in reverse order of the way
			 * they were added. The remove operation removes a node from
			 * the top of the tree. 
			 */
			CatalogNodeInterface current = (CatalogNodeInterface)nodeList.remove(nodeList.size() - 1);
						
			// Only category nodes expand; catalog entry nodes are returned with no further lookup.
			if (current.getType().equals(CatalogNodeDataBean.CATEGORY_TYPE)) {	// if type is category				
		        TransactionHandle handle = null;
                
                try {
                    
		            handle = TransactionManager.begin();
                    CategoryDataBean category = current.getCategory();
				    category.setAdminMode(adminMode);
                    // Deep fetch is turned off so getSubCategories returns only direct children;
                    // deeper levels are loaded when those children are themselves taken from the
                    // list.
                    category.setDeepFetch(false);
                    /*
                     * collects the child nodes before they are added to nodeList
                     */
                    final int TEMP_LIST_INITIAL_CAPACITY = 1000;
                    List tempList = new ArrayList(TEMP_LIST_INITIAL_CAPACITY);
				
                    // get subCategories if any
                    CategoryDataBean subCat[] = category.getSubCategories();
							
                    if (subCat != null) {
						
                        if (traceEnabled) trace(methodName, "The number of subCategories for " + category.getCategoryId() +  " is " + subCat.length );

                        // Children are collected last to first so that, taken from the end of
                        // nodeList, they come out in their original order, giving a depth-first,
                        // pre-order walk.
                        for (int i = subCat.length-1; i >= 0; i--) {
                            String categoryId = subCat[i].getCategoryId();
                            
                            /*
                             * Check that we have not already visited this category
                             */
                            if (!visitedCategories.contains(categoryId)){
                                CatalogNodeInterface catalogNodeDB = new CompactCatalogNodeDataBean(CatalogNodeDataBean.CATEGORY_TYPE,
        							category.getCategoryId(),
        							current.getTopCategoryId()); 
                                catalogNodeDB.setCategory(subCat[i]);
                                tempList.add(catalogNodeDB);
                                visitedCategories.add(categoryId);
                                if (traceEnabled) trace(methodName, "Subcategory of " + category.getCategoryId() 
        								+ " is: " + subCat[i].getCategoryId());						
                            }
        				}
                    }
				
                    // traverse the catalog entries
                    CachedCollectionEnumeration enumCatEntries = getCatEntries(category);
				
                    while (enumCatEntries.hasMoreElements()) {
													
                        List catEntry = (List)enumCatEntries.nextElement();
					
                        String type = catEntry.get(((Integer)indices.get("catEntryTypeIndex")).intValue()).toString();
                        String lastUpdate;
                        // A null last-update column becomes the empty string; the other three
                        // columns are read with toString() and so must be non-null.
                        if (catEntry.get(((Integer)indices.get("lastUpdateIndex")).intValue()) != null){
                            lastUpdate = catEntry.get(((Integer)indices.get("lastUpdateIndex")).intValue()).toString();
                        }
                        else{
                            lastUpdate = "";
                        }
        				CatalogNodeInterface catalogNodeDB = new CompactCatalogNodeDataBean(type,
                                category.getCategoryId(),
        						current.getTopCategoryId());
        				catalogNodeDB.setCatalogEntryId(catEntry.get(((Integer)indices.get("catEntryIdIndex")).intValue()).toString());
					    catalogNodeDB.setPartNumber(catEntry.get(((Integer)indices.get("partNumberIndex")).intValue()).toString());
        				catalogNodeDB.setLastModifiedDate(lastUpdate);
                        // Catalog entries are added after the subcategories in tempList, so they
                        // are removed first and come out before the subcategories of the same
                        // category.
                        tempList.add(catalogNodeDB);
					
                        if (traceEnabled) trace(methodName, "value of catEntry is " + catEntry.get(((Integer)indices.get("partNumberIndex")).intValue()).toString());
                    }
					
                    if (traceEnabled) trace(methodName, "The number of catEntries for " + category.getCategoryId() + " is " + enumCatEntries.getNextIndex());
                    
                    //preprocess the collection
                    try {
                        AbstractCatalogNodeBeanObservable processor = getCatalogNodeBeanObservable();
                        if (processor != null) {
                            processor.processNodes(Collections.unmodifiableCollection(tempList), null);
                        }
                    } catch (Exception e) {
                        if (traceEnabled) trace(methodName, "Exception caught while pre processing nodes " 
                                + ExceptionHandler.convertStackTraceToString(e));
                    }
                    nodeList.addAll(tempList);
                
                } catch (Exception ece) {
                    ece.printStackTrace();
                    if (traceEnabled) throwing(methodName, ece);
		        } finally {
				    try {
                        if (handle != null){
                            // handle stays null if begin() itself failed, so the commit is only
                            // attempted for a transaction that was started.
                            TransactionManager.commit(handle);		
                        }
                    } catch (Exception e) {
                        // a failed commit is ignored
                    }
				    if (traceEntryExit) exit(methodName, "");
		            
			    }
            }
			
			return current.getCatalogNodeDataBean();
		}
		
		/**
		 * This method is not implemented
		 */
		public void remove() throws UnsupportedOperationException {
			final String methodName = "remove";
			if (traceEntryExit) {
				entry(methodName, new Object[0]);
				exit(methodName, "This method is not implemented");
			}
			
			throw new UnsupportedOperationException("This method is not implemented.");
		}
	}
	
	/**
	 * CatEntrySearcher is used to construct the catentry queries for 
	 * searching the catalog entries for a specific category. It is 
	 * a subclass of the CatEntrySearchListDataBean. 
	 *
	 */
	private class CatEntrySearcher extends CatEntrySearchListDataBean {
								
		/**
		 * This constructors set up the result set for the queries to be run.
		 * @throws Exception
		 */
		private CatEntrySearcher(CommandContext context) throws Exception {
			final String methodName = "CatEntrySearcher";
			if (traceEntryExit) entry(methodName, new Object[0]);
			
			setCommandContext(context);
			
			initialize();
			
			// The array size of 4 must match the number of entries in indices.
			Result[] results = new Result[4];
			results[((Integer)indices.get("catEntryIdIndex")).intValue()] = new Result(CatEntryIdentifierAttributeInfo.getSingleton());
			results[((Integer)indices.get("partNumberIndex")).intValue()] = new Result(CatEntryPartnumberAttributeInfo.getSingleton());
			results[((Integer)indices.get("catEntryTypeIndex")).intValue()] = new Result(CatEntryTypeAttributeInfo.getSingleton());
			results[((Integer)indices.get("lastUpdateIndex")).intValue()] = new Result(CatEntryLastUpdateAttributeInfo.getSingleton());
			// Overwrites the default result columns so each row is a List in the index order set
			// up in the constructor.
			q.getMcQuery().setResultSetInfo(results); 		
			
			if (traceEntryExit) exit(methodName, "");
		}
		
	}
	
    /**
     * Gets an enumeration of catalog entries for a specific category.
     * @param aCategory the category for which catalog entries should be retrieved
     * @return the enumeration, which contains the result   
     * @throws Exception
     */
	private CachedCollectionEnumeration getCatEntries(CategoryDataBean aCategory) throws Exception {
		final String methodName = "getCatEntries";
		if (traceEntryExit) entry(methodName, new Object[0]);
		
		CatEntrySearcher searcher = new CatEntrySearcher(getCommandContext());
		searcher.setCatGroupId(aCategory.getCategoryId());
		searcher.setCatalogId(catalogId);
		// The search starts at the first result and uses a cached enumeration, so the while loop
		// in next() reads every matching entry of the category.
		searcher.setBeginIndex(String.valueOf(0));
		searcher.setIsProduct(includeProducts);
		searcher.setIsItem(includeItems);
		searcher.setIsPackage(includePackages);
		searcher.setIsBundle(includeBundles);
		searcher.setIsDynamicKit(includeDynamicKits);
		searcher.setUseCachedCollectionEnumeration(true);
		
		DataBeanManager.activate(searcher, getCommandContext());
		
		CachedCollectionEnumeration enumResult = searcher.getCachedResult();
		
		if (traceEntryExit) exit(methodName, "");	
			
		return enumResult;
	}
	
	/**
     * Returns the Protectable information that conveys the entitled object
     * information for this dataBean.
	 */
	public Protectable getDelegate() throws Exception {
		final String methodName = "getDelegate";
		if (traceEntryExit) entry(methodName, new Object[0]);
				
		if (traceEntryExit) exit(methodName, "");
		
		return this;
	}

	/**
     * Returns the owner ID of the catalog.
	 */
	public Long getOwner() throws Exception, RemoteException {
		final String methodName = "getOwner";
		if (traceEntryExit) entry(methodName, new Object[0]);
		
		// The owner reported for access checks is the current user from the command context, not
		// an owner read from the catalog.
		Long memberId = getCommandContext().getUserId();
		
		if (traceEntryExit) exit(methodName, "member ID is " + memberId);
				
		return memberId;
	}
	
 

	/**
	 * Appends one leaf node per catalog entry of the category to tempList. Entries have no
	 * subcategories, so the visited set is not used here.
	 */
	public void addCatEntries(CategoryDataBean aCategory, String aTopCategoryId, List tempList) throws Exception {
		final String methodName = "addCatEntries";
		if (traceEntryExit)
			entry("addCatEntries", new Object[]{});
		CachedCollectionEnumeration enumCatEntries = getCatEntries(aCategory);
		while(enumCatEntries.hasMoreElements()) {
			List catEntry = (List)enumCatEntries.nextElement();
			String type = catEntry.get((Integer)indices.get("catEntryTypeIndex")).toString();
			String lastUpdate;
			// A null last update date becomes an empty string, but a null ID, part number or type
			// would throw NullPointerException.
			if (catEntry.get((Integer)indices.get("lastUpdateIndex")) != null) {
				lastUpdate = catEntry.get((Integer)indices.get("lastUpdateIndex")).toString();
			} else {
				lastUpdate = "";
			}
			//create a CompactCatalogNodeDataBean object with its type being product or sub-item or package or bundle or dynamic kit
			CatalogNodeInterface catalogNodeDB = new CompactCatalogNodeDataBean(type, aCategory.getCategoryId(), aTopCategoryId);
			catalogNodeDB.setCatalogEntryId(catEntry.get((Integer)indices.get("catEntryIdIndex")).toString());
	    	catalogNodeDB.setPartNumber(catEntry.get((Integer)indices.get("partNumberIndex")).toString());
	    	catalogNodeDB.setLastModifiedDate(lastUpdate);
	    	tempList.add(catalogNodeDB);
	    	if (traceEnabled)
	    		trace("addCatEntries", "value of catEntry is " + catEntry.get(((Integer)indices.get("partNumberIndex")).intValue()).toString());
		}
		if (traceEnabled)
			trace("addCatEntries", "The number of catEntries for " + aCategory.getCategoryId() + " is " + enumCatEntries.getNextIndex());
    	if (traceEntryExit)
			exit("addCatEntries", "");
	}
}
