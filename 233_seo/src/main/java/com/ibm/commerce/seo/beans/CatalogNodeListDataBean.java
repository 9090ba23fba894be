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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import javax.transaction.RollbackException;

public class CatalogNodeListDataBean extends SmartDataBeanImpl implements Delegator, Protectable{
	
	public final static String COPYRIGHT = "(c) Copyright Sample Software Co. 1996,2008";
	
	/** The class name constant. */
	public final static String CLASS_NAME = CatalogNodeListDataBean.class.getName();
	
	/** The logger. */
	private final Logger logger;
	
	/** The boolean which determines whether "CONFIG" trace is made. */
	private final boolean traceEnabled;

	/** The boolean which determines whether "ENTRY" and "EXIT" traces are made. */
	private final boolean traceEntryExit;
	
	/**
	 * Maps a column name to its position in each catalog entry search result row.
	 */
	private Hashtable indices;
	
	/**
	 * The observer to change the catalog node information before creating CatalogNodeInterface objects.
	 */
	private AbstractCatalogNodeBeanObservable iCatalogNodeBeanPreprocessor;
	
	/** The node list for which the SEO values to be generated. */
	private ArrayList nodeList;
	
	/**
	 * IDs of every category already queued, across populate and all iteration. It is never
	 * cleared, so a second populate on the same bean skips categories it has already seen.
	 */
	private HashSet visitedCategories;
	
	/**
	 * The catalog ID. (This field is required.)
	 */
	private String catalogId;
	
	/**
	 * The store ID. (This field is required.)
	 */
	private String storeId;
	
	/**
	 * Flag indicating Admin mode. (optional)
	 */
	private boolean adminMode;

	/**
	 * The command context passed to the catalog bean. (optional)
	 */
	private CommandContext commandContext;
	
	/**
	 * Flag indicating whether to fetch product. (optional)
	 */
	private boolean includeProducts;
	
	/**
	 * Flag indicating whether to fetch sub-items. (optional)
	 */
	private boolean includeItems;
		
	/**
	 * Flag indicating whether to fetch packages. (optional)
	 */
	private boolean includePackages;
	
	/**
	 * Flag indicating whether to fetch bundles. (optional)
	 */
	private boolean includeBundles;
	
	/**
	 * Flag indicating whether to fetch dynamic kits. (optional)
	 */
	private boolean includeDynamicKits;
	
	/**
	 * The constructor also initalizes instance variables.
	 * 
	 */
	public CatalogNodeListDataBean() {
		logger = LoggingHelper.getLogger(CatalogNodeListDataBean.class);
		traceEnabled = LoggingHelper.isTraceEnabled(logger);
		traceEntryExit = LoggingHelper.isEntryExitTraceEnabled(logger);
		final String methodName = "CatalogNodeListDataBean";
		if (traceEntryExit)
			entry("CatalogNodeListDataBean", new Object[]{});
		nodeList = new ArrayList();
		visitedCategories = new HashSet();
		catalogId = "";
		storeId = "";
		commandContext = null;
		adminMode = false;
		includeProducts = true;
		includeItems = false;
		includePackages = false;
		includeBundles = false;
		includeDynamicKits = false;
		indices = new Hashtable();
		// These positions say where each attribute sits in a search result row. CatEntrySearcher
		// places its result columns by them and addCatEntries reads row values by them, so both
		// must stay in step. They must cover 0 to 3 because the result array has length 4.
		indices.put("catEntryIdIndex", new Integer(0));
		indices.put("partNumberIndex", new Integer(1));
		indices.put("catEntryTypeIndex", new Integer(2));
		indices.put("lastUpdateIndex", new Integer(3));
		if (traceEntryExit)
			exit("CatalogNodeListDataBean", "All fields are initialized.");
	}
	
	/**
	 * The trace routine for this class. It traces the event through the
	 * LoggingHelper.
	 *
	 * @param methodName
	 *            The name of the method being traced.
	 * @param eventPointDescription
	 *            The description of the event point.
	 *
	 * @see LoggingHelper
	 */
	private void trace(final String methodName, final String eventPointDescription) {
		logger.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, methodName, eventPointDescription);
	}
	
	private void throwing(final String methodName, final Throwable t) {
		logger.throwing(CLASS_NAME, methodName, t);
	}

	private void entry(final String methodName, final Object[] inputValues) {
		logger.entering(CLASS_NAME, methodName, inputValues);
	}

	private void exit(final String methodName, final Object returnValue) {
		logger.exiting(CLASS_NAME, methodName, returnValue);
	}

	private void exit(final String methodName) {
		logger.exiting(CLASS_NAME, methodName);
	}

	/**
	 * Sets the catalog ID used to retrieve the SEO values from. The catalog ID is required.
	 * 
	 * @param aCatalogId The catalog ID
	 */
	public void setCatalogId(String aCatalogId) {
		final String methodName = "setCatalogId";
		if (traceEntryExit)
			entry("setCatalogId", new Object[]{aCatalogId});
		catalogId = aCatalogId;
		if (traceEntryExit)
			exit("setCatalogId", "catalogId is " + catalogId);
	}

	/**
	 * Returns the catalog ID.
	 * 
	 * @return catalogId The catalog ID
	 */
	public String getCatalogId() {
		final String methodName = "getCatalogId";
		if (traceEntryExit) {
			entry("getCatalogId", new Object[]{});
			exit("getCatalogId", catalogId);
		}
		return catalogId;
	}
	
	/**
	 * Sets the store ID used to retrieve the SEO values from. Required.
	 * 
	 * @param aStoreId The store ID
	 */
	public void setStoreId(String aStoreId) {
		final String methodName = "setStoreId";
		if (traceEntryExit)
			entry("setStoreId", new Object[]{aStoreId});
		storeId = aStoreId;
		if (traceEntryExit)
			exit("setStoreId", "storeId is " + storeId);
	}

	/**
	 * Returns the store ID.
	 * 
	 * @return storeId The store ID
	 */
	public String getStoreId() {
		final String methodName = "getStoreId";
		if (traceEntryExit) {
			entry("getStoreId", new Object[]{});
			exit("getStoreId", storeId);
		}
		return storeId;
	}
	
	/**
	 * Returns the live set rather than a copy, so it grows as iteration proceeds. Its size is
	 * final only once hasNext() returns false.
	 */
	public HashSet getAllCategories(){
		return visitedCategories;
	}
	
	/**
	 * set the admin mode
	 */
	public void setAdminMode(boolean aMode) {
		this.adminMode = aMode;
	}
	
	/**
	 * get the bundle inclusion
	 */
	public boolean getIncludeBundles() {
		return includeBundles;
	}

	/**
	 * set the bundle inclusion
	 */
	public void setIncludeBundles(boolean aIncludeBundles) {
		this.includeBundles = aIncludeBundles;
	}

	/**
	 * get the dynamic kit inclusion
	 */
	public boolean getIncludeDynamicKits() {
		return includeDynamicKits;
	}

	/**
	 * set the dynamic kit inclusion
	 */
	public void setIncludeDynamicKits(boolean aIncludeDynamicKits) {
		this.includeDynamicKits = aIncludeDynamicKits;
	}

	/**
	 * get the sub-item inclusion
	 */
	public boolean getIncludeItems() {
		return includeItems;
	}

	/**
	 * set the sub-item inclusion
	 */
	public void setIncludeItems(boolean aIncludeItems) {
		this.includeItems = aIncludeItems;
	}

	/**
	 * get the package inclusion
	 */
	public boolean getIncludePackages() {
		return includePackages;
	}

	/**
	 * set the package inclusion
	 */
	public void setIncludePackages(boolean aIncludePackages) {
		this.includePackages = aIncludePackages;
	}

	/**
	 * get the product inclusion
	 */
	public boolean getIncludeProducts() {
		return includeProducts;
	}

	/**
	 * set the product inclusion
	 */
	public void setIncludeProducts(boolean aIncludeProducts) {
		this.includeProducts = aIncludeProducts;
	}	
	
	/**
	 * This method populates this bean.
	 * 
	 */
	public void populate() throws ECException {
		final String methodName = "populate";
		if (traceEntryExit)
			entry("populate", new Object[]{});
		if (traceEnabled)
			trace("populate", "admin mode is " + adminMode);

		TransactionHandle th = TransactionManager.begin();
		try{
		    //return an array of top categories
			CatalogDataBean catalogDB = new CatalogDataBean();
			catalogDB.setCatalogId(catalogId);
			catalogDB.setAdminMode(adminMode);
			catalogDB.setCommandContext(commandContext);
			if (traceEnabled)
				trace("populate","storeId in commandContext is " + this.getCommandContext().getStoreId());
			DataBeanManager.activate(catalogDB, this.getCommandContext());
			CategoryDataBean[] topCategories = catalogDB.getTopCategories();
			
			// When the catalog has no top categories, nodeList stays empty and the iterator
			// returns nothing.
			if (topCategories != null) {
				if (traceEnabled)
					trace("populate", "The number of topCategories is " + topCategories.length);
				String parentId = "";
				int TEMP_LIST_INITIAL_CAPACITY = 100;
	    	    List tempNodeList = new ArrayList(TEMP_LIST_INITIAL_CAPACITY);

	    	    // Top categories are added in reverse so that, with nodeList used as a stack
	    	    // (removal from the end), the first top category in the returned array is visited
	    	    // first.
	    	    for (int i=topCategories.length-1; i>=0; i--) {
	    	    	//create a CompactCatalogNodeDataBean object with its type being "CategoryBean"
		    	    CatalogNodeInterface catalogNodeDB = new CompactCatalogNodeDataBean("CategoryBean", parentId, topCategories[i].getCategoryId());
		    	    catalogNodeDB.setCategory(topCategories[i]);
		    	    tempNodeList.add(catalogNodeDB);
		    	    // Top categories are marked visited up front so they are not queued again when
		    	    // they also appear as subcategories.
		    	    visitedCategories.add(topCategories[i].getCategoryId());
		    	    if (traceEnabled) {
						trace("populate", "Top category id is: " + topCategories[i].getCategoryId());
					}
				}

				// A failing observer must not stop population, so its exceptions are only traced
				// and the unprocessed nodes are still added.
				try {
					// Notify observers that node list is populated
					final AbstractCatalogNodeBeanObservable processor = getCatalogNodeBeanObservable();
					if (processor != null) {
						// The observer gets a read-only view, so it may change the nodes but not
						// add or remove any.
						processor.processNodes(Collections.unmodifiableCollection(tempNodeList), null);
					}
				} catch (Exception e) {
					if (traceEnabled) {
						trace(methodName, "Exception caught while pre processing nodes " + ExceptionHandler.convertStackTraceToString(e));
					}
				}
	    	    nodeList.addAll(tempNodeList);
			}
		} catch (ECException ece) {
			if (traceEnabled)
				throwing("populate", ece);
			throw ece;
		} finally {
			// The transaction is committed in every case, including after an exception. A
			// RollbackException from the commit is ignored, so populate still returns or rethrows
			// the original exception.
			try {
				TransactionManager.commit(th);
			} catch (RollbackException rbe) {
			}
			if (traceEntryExit)
				exit("populate");
		}
	}
	
	public AbstractCatalogNodeBeanObservable getCatalogNodeBeanObservable() {
		return iCatalogNodeBeanPreprocessor;
	}
	
	/**
	 * Sets the observer.
	 * 
	 * @param aCatalogNodeBeanObservable
	 *            The observer that modifies information before the catalogNodeDB objects are created.
	 */
	public void setCatalogNodeBeanObservable(final AbstractCatalogNodeBeanObservable aCatalogNodeBeanObservable) {
		iCatalogNodeBeanPreprocessor = aCatalogNodeBeanObservable;
	}
	
	/**
	 * Returns an interator of the nodeList.
	 *
	 * @return iterator
	 */
	public Iterator getIterator() {
		final String methodName = "getIterator";
		if (traceEntryExit)
			entry("getIterator", new Object[]{});
		// All iterators share nodeList and consume it, so only one full traversal is possible per
		// populate.
		Iterator it = new CatalogTreeIterator();
		if (traceEntryExit)
			exit("getIterator", "an iterator is created");
		return it;
	}
	
	/**
	 * Private class for the stack-based, depth-first, catalog tree iterator implementation.
	 */
	private class CatalogTreeIterator implements Iterator {

		/**
		 * {@inheritDoc}
		 */
		public boolean hasNext() {
			final String methodName = "hasNext";
			if (traceEntryExit)
				entry("hasNext", new Object[]{});
            
			if (traceEnabled && nodeList.isEmpty() ) {
				trace("hasNext", "The number of visited categories is " + getAllCategories().size());
			}
			boolean hasNext = (!nodeList.isEmpty());
            if (traceEntryExit)
				exit("hasNext", "value returned " + hasNext);
            return (hasNext);
		}

		/**
		 * {@inheritDoc}
		 */
		public Object next() {
			final String methodName = "next";
			if (traceEntryExit)
				entry("next", new Object[]{});
			// nodeList is a LIFO stack: the last element is popped, so traversal is depth-first.
			// Calling next() on an empty list throws IndexOutOfBoundsException, so callers must
			// check hasNext() first.
			CatalogNodeInterface current = (CatalogNodeInterface)nodeList.remove(nodeList.size()-1);			
			// Only category nodes are expanded. Entry nodes created by addCatEntries are leaves
			// and are returned without a transaction.
			if (current.getType().equals("CategoryBean")) {
	        TransactionHandle th = null;
			try{
				th = TransactionManager.begin();
				CategoryDataBean category = current.getCategory();
				category.setAdminMode(adminMode);
				category.setDeepFetch(false);
				int TEMP_LIST_INITIAL_CAPACITY = 1000;
	    	    List tempList = new ArrayList(TEMP_LIST_INITIAL_CAPACITY);
	    	    CategoryDataBean[] subCat = category.getSubCategories();
	    	    if (subCat != null) {
	    	    	if (traceEnabled)
	    	    		trace("next", "The number of subCategories for " + category.getCategoryId() + " is " + subCat.length);
	    	    	// Children are pushed in reverse so the first subcategory is popped next,
	    	    	// keeping the catalog's order in a depth-first walk.
	    	    	for (int i=subCat.length-1; i>=0; i--) {
	    	    		String categoryId = subCat[i].getCategoryId();
		    	    	// visitedCategories stops a category reachable from several parents, or
		    	    	// through a cycle, from being queued twice. The first parent reached is
		    	    	// the one recorded as its parent.
		    	    	if (!visitedCategories.contains(categoryId)) {
		    	    		// The third argument is the top category ID from the current node, so
		    	    		// every descendant carries the ID of the top category it was reached
		    	    		// from.
		    	    		CatalogNodeInterface catalogNodeDB = new CompactCatalogNodeDataBean("CategoryBean", category.getCategoryId(), current.getTopCategoryId());
							catalogNodeDB.setCategory(subCat[i]);
							tempList.add(catalogNodeDB); 
							visitedCategories.add(categoryId);
							if (traceEnabled) {
			    	    		trace("next", "Subcategory of " + category.getCategoryId() + " is: " + subCat[i].getCategoryId());
			    	    	}
		    	        }
					}
				}
				// Catalog entries are added after the subcategories in the same temporary list, so
				// they are popped before the subcategories and returned first.
				addCatEntries(category, current.getTopCategoryId(), tempList);

				try {
					// Notify observers that node list is populated
					final AbstractCatalogNodeBeanObservable processor = getCatalogNodeBeanObservable();
					if (processor != null) {
						processor.processNodes(Collections.unmodifiableCollection(tempList), null);
					}
				} catch (Exception e) {
					if (traceEnabled) {
						trace(methodName, "Exception caught while pre processing nodes " + ExceptionHandler.convertStackTraceToString(e));
					}
				}

		    	// Children are pushed only after the observer has processed the list, so the
		    	// observer sees and can change each batch before any of its nodes are returned.
		    	nodeList.addAll(tempList);

			} catch (Exception ece) {
				ece.printStackTrace();
				if (traceEnabled)
					throwing("next", ece);
			} finally {
				if (th != null) {
					try {
						TransactionManager.commit(th);
					} catch (Exception rbe) {
					}
				}
				if (traceEntryExit)
					exit("next", "");
			}
			}
			return current.getCatalogNodeDataBean();
		}

		/**
		 * {@inheritDoc}
		 */
		public void remove() throws UnsupportedOperationException {
			final String methodName = "remove";
			if (traceEntryExit) {
				entry("remove", new Object[]{});
				exit("remove", "This method is not implemented");
			}
			throw new UnsupportedOperationException("This method is not implemented.");
		}
	}
	
	/**
	 * Catalog entry search that returns only the ID, part number, type and last update columns, in
	 * the order set by indices.
	 */
	private class CatEntrySearcher extends CatEntrySearchListDataBean {

		private CatEntrySearcher(CommandContext aContext) throws Exception {
			final String methodName = "CatEntrySearcher";
			if (traceEntryExit) {
				entry("CatEntrySearcher", new Object[] { });
			}
			setCommandContext(aContext);
			initialize();
			// Catalog entries are listed whether or not they are buyable.
			super.setIgnoreBuyable(true);
			final Result[] results = new Result[4];
			results[(Integer)indices.get("catEntryIdIndex")] = new Result(CatEntryIdentifierAttributeInfo.getSingleton());
			results[(Integer)indices.get("partNumberIndex")] = new Result(CatEntryPartnumberAttributeInfo.getSingleton());
			results[(Integer)indices.get("catEntryTypeIndex")] = new Result(CatEntryTypeAttributeInfo.getSingleton());
			results[(Integer)indices.get("lastUpdateIndex")] = new Result(CatEntryLastUpdateAttributeInfo.getSingleton());
			q.getMcQuery().setResultSetInfo(results);
			if (traceEntryExit) {
				exit("CatEntrySearcher", "");
			}
		}		
	}
	
	/**
	 * Searches the entries directly in the given category, filtered by the include flags, starting
	 * at result 0 and returning a cached enumeration.
	 */
	private CachedCollectionEnumeration getCatEntries(CategoryDataBean aCategory) throws Exception {
		final String methodName = "getCatEntries";
		if (traceEntryExit) {
			entry("getCatEntries", new Object[] { });
		}
		final CatEntrySearcher searcher = new CatEntrySearcher(getCommandContext());
		searcher.setCatGroupId(aCategory.getCategoryId());
		searcher.setCatalogId(catalogId);
		searcher.setBeginIndex(String.valueOf(0));
		searcher.setIsProduct(includeProducts);
		searcher.setIsItem(includeItems);
		searcher.setIsPackage(includePackages);
		searcher.setIsBundle(includeBundles);
		searcher.setIsDynamicKit(includeDynamicKits);
		searcher.setUseCachedCollectionEnumeration(true);
		
		DataBeanManager.activate(searcher, getCommandContext());
		CachedCollectionEnumeration enumResult = searcher.getCachedResult();
		if(traceEntryExit) {
			exit("getCatEntries", "");
		}
		return enumResult;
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
	

	//  Security
	/**
	 * Gets the protectable object that this object delegates to.
	 *
	 * @return the protectable object that this object delegates to
	 */
	public Protectable getDelegate()
	throws Exception
	{
	    final String METHODNAME = "getDelegate";
	    if (traceEntryExit)
	        entry(METHODNAME, new Object[]{});

	    if (traceEntryExit)
	        exit(METHODNAME, "");
	    // The bean is its own protectable object, so access checks use getOwner below.
	    return this;
	}
	
	/**
	 * Gets the owner of this object.
	 *
	 * @return the owner of this object
	 */
	public Long getOwner()
	throws Exception
	{
	    final String METHODNAME = "getOwner";
	    if (traceEntryExit)
	        entry(METHODNAME, new Object[]{});

	    // The owner is the user in the command context, so any user can own this bean's data.
	    Long me = getCommandContext().getUserId();
	    if (traceEntryExit)
	        exit(METHODNAME, "member ID is " + me);
	    return me;
	}
}
