package com.ibm.commerce.seo.beans;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.catalog.beans.CatalogDataBean;
import com.ibm.commerce.catalog.beans.CategoryDataBean;
import com.ibm.commerce.command.CommandContext;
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

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * This class acts as an integrated collection of all the categories and
 * catalog entries of a catalog.
 * <p>
 * If a store admin wants to view all categories and catalog entries of a
 * store, there are two ways to do it. One is to traverse the nodes of a catalog with the assistance of
 * {@link com.ibm.commerce.catalog.beans.CategoryDataBean}. The other way is to
 * use the framework powered by this bean to construct a collection of heterogeneous
 * nodes, namely <code>CatalogNodeDataBean</code>. Each node can be one of the
 * following types:
 * <ul>
 * <li>A category</li>
 * <li>A catalog item</li>
 * <li>A catalog product</li>
 * <li>A bundle</li>
 * <li>A package</li>
 * <li>A dynamic kit</li>
 * </ul>
 * All these nodes are fetched and aggregated here to facilitate traversal of
 * all the nodes of a catalog.
 * </p>
 * <p>
 * Multiple <code>CatalogNodeDataBean</code> objects along with associated information can be
 * stored in the collection maintained by <code>CatalogNodeListDataBean</code>. They can
 * be retrieved using the <code>Iterator</code> interface, which refers
 * to an interface <code>java.util.Iterator</code>. 
 * Catalog entries are fetched based on (1) catalog ID, (2) category
 * ID, and (3) includeFlag for each type of catalog entry. Content excerpt is not
 * fetched.
 * </p>
 * 
 * @see com.ibm.commerce.beans.SmartDataBeanImpl
 * @see com.ibm.commerce.catalog.beans.CatalogDataBean
 * @see com.ibm.commerce.catalog.beans.CategoryDataBean
 */
public class CatalogNodeListDataBean extends SmartDataBeanImpl implements Delegator, Protectable 
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 *  The class name.
	 */
	public static final String CLASS_NAME =
		CatalogNodeListDataBean.class.getName();
		
	/**
	 * The size of each page fetched using the underlying search API.
	 */
	private static final int PAGE_SIZE = 1000;

	/**
	 * Catalog node list.
	 */
	private ArrayList nodeList;

	/**
	 * The logger and both trace flags are read once, when the bean is constructed, so changing the
	 * log level later does not affect an existing instance.
	 */
	private final Logger logger = LoggingHelper.getLogger(CatalogNodeListDataBean.class);
	
	private final boolean traceEnabled = LoggingHelper.isTraceEnabled(logger);

	private final boolean traceEntryExit = LoggingHelper.isEntryExitTraceEnabled(logger);

	/**
	 * Helper method to issue trace via Logger.
	 */
	private void trace(String method, String msg) {
		logger.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, method, msg);
	}

	/**
	 * Helper method to issue trace via Logger.
	 */
	private void throwing(String method, Throwable t) {
		logger.throwing(CLASS_NAME, method, t);
	}

	/**
	 * Helper method to issue trace via Logger.
	 */
	private void entry(String method, Object[] params) {
		logger.entering(CLASS_NAME, method, params);
	}

	/**
	 * Helper method to issue trace via Logger.
	 */
	private void exit(String method, Object returnVal) {
		logger.exiting(CLASS_NAME, method, returnVal);
	}

	/**
	 * Helper method to issue trace via Logger.
	 */
	private void exit(String method) {
		logger.exiting(CLASS_NAME, method);
	}

	/**
	 * IDs of the categories visited so far.
	 */
	private HashSet visitedCategories;
	
	/**
	 * Catalog ID to be processed.
	 */
	private String catalogId;

	/**
	 * Store ID to be processed.
	 */
	private String storeId;
	
	/**
	 * <code>CommandContext</code> to be used for calling sub-tasks
	 */
	private CommandContext commandContext;

	/**
	 * A <code>boolean</code> indicating whether admin mode is turned on.
	 */
	private boolean adminMode;


	/**
	 * A <code>boolean</code> indicating whether bundle nodes should be
	 * included.
	 * 
	 * @see #setIncludeBundles(boolean)
	 * @see #getIncludeBundles()
	 */
	private boolean includeBundles;

	/**
	 * A <code>boolean</code> indicating whether dynamic kit nodes should be
	 * included.
	 * 
	 * @see #setIncludeDynamicKits(boolean)
	 * @see #getIncludeDynamicKits()
	 */
	private boolean includeDynamicKits;

	/**
	 * A <code>boolean</code> indicating whether item nodes should be
	 * included.
	 * 
	 * @see #setIncludeItems(boolean)
	 * @see #getIncludeItems()
	 */
	private boolean includeItems;

	/**
	 * A <code>boolean</code> indicating whether package nodes should be
	 * included.
	 * 
	 * @see #setIncludePackages(boolean)
	 * @see #getIncludePackages()
	 */
	private boolean includePackages;

	/**
	 * A <code>boolean</code> indicating whether product nodes should be
	 * included.
	 * 
	 * @see #setIncludeProducts(boolean)
	 * @see #getIncludeProducts()
	 */
	private boolean includeProducts;

	/**
	 * Name/value pairs of indices corresponding to columns in the result vector
	 * we need.
	 */
	private Hashtable indices;

	private AbstractCatalogNodeBeanObservable iCatalogNodeBeanPreprocessor;
	
	/**
	 * creates an instance of <code>CatalogNodeListDataBean</code>.
	 * <p>The constructor initializes all fields.</p> 
	 */
	public CatalogNodeListDataBean() 
	{
		// The fields below are the defaults that hold until the setters are called. Only products
		// are fetched unless the other include flags are turned on.
		final String m = "CatalogNodeListDataBean";
		if (traceEntryExit)
			entry(m, new Object[] {});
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
		
		// These positions must stay in the range 0 to 3 and must not repeat. CatEntrySearcher uses
		// them as slots in a four-element Result array, and next() uses them to read each result
		// row. Changing one without the other makes the columns disagree.
		indices.put ("catEntryIdIndex", new Integer (0));
		indices.put ("partNumberIndex", new Integer (1));
		indices.put ("catEntryTypeIndex", new Integer (2));
		indices.put ("lastUpdateIndex", new Integer(3));
		
		if (traceEntryExit)
			exit(m, "All fields are initialized.");

	}
	
	/**
	 * Sets the catalog ID for this bean.
	 * 
	 * @param aCatalogId
	 *            catalog ID to set
	 */
	public void setCatalogId(String aCatalogId) {
		final String m = "setCatalogId";
		if (traceEntryExit)
			entry(m, new Object[] { aCatalogId });
		catalogId = aCatalogId;
		if (traceEntryExit)
			exit(m, "catalogId is " + catalogId);
	}

	/**
	 * Returns catalog ID for this bean.
	 * 
	 * @return catalog ID
	 */
	public String getCatalogId() {
		final String m = "getCatalogId";
		if (traceEntryExit) {
			entry(m, new Object[] {});
			exit(m, catalogId);
		}
		return catalogId;
	}

	/**
	 * Sets the store ID for this bean.
	 * 
	 * @param aStoreId
	 *            store ID to set
	 */
	public void setStoreId(String aStoreId) {
		final String m = "setStoreId";
		if (traceEntryExit)
			entry(m, new Object[] { aStoreId });
		storeId = aStoreId;
		if (traceEntryExit)
			exit(m, "storeId is " + storeId);
	}

	/**
	 * Returns store ID for this bean.
	 * 
	 * @return store ID
	 */
	public String getStoreId() {
		final String m = "getStoreId";
		if (traceEntryExit) {
			entry(m, new Object[] {});
			exit(m, storeId);
		}
		return storeId;
	}

	/**
	 * returns all the categories visited so far
	 * 
	 * @return the set of all the category IDs of the visited categories
	 */
	public HashSet getAllCategories() 
	{
		// This returns the live set, not a copy. It grows as the iterator expands categories, so
		// its size is only complete once iteration is finished.
		return visitedCategories;
	}
	
	/**
	 * sets the admin mode to be either true or false.
	 * 
	 * @param aMode
	 *            admin mode to set
	 */
	public void setAdminMode(boolean aMode) 
	{
		adminMode = aMode;
	}

	/**
	 * returns whether bundles should be included.
	 */
	public boolean getIncludeBundles() {
		return includeBundles;
	}

	/**
	 * if set to true, the bean fetches bundles
	 * 
	 * @param aIncludeBundles
	 *            whether bundles should be fetched
	 */
	public void setIncludeBundles(boolean aIncludeBundles) {
		includeBundles = aIncludeBundles;
	}

	/**
	 * returns whether dynamic kits should be included.
	 */
	public boolean getIncludeDynamicKits() {
		return includeDynamicKits;
	}

	/**
	 * if set to true, the bean fetches dynamic kits
	 * 
	 * @param aIncludeDynamicKits
	 *            whether dynamic kits should be fetched
	 */
	public void setIncludeDynamicKits(boolean aIncludeDynamicKits) {
		includeDynamicKits = aIncludeDynamicKits;
	}

	/**
	 * returns whether items should be included.
	 * 
	 * @return a boolean indicating whether items should be included
	 */
	public boolean getIncludeItems() {
		return includeItems;
	}

	/**
	 * if set to true, the bean fetches items
	 * 
	 * @param aIncludeItems
	 *            whether items should be fetched
	 */
	public void setIncludeItems(boolean aIncludeItems) {
		includeItems = aIncludeItems;
	}

	/**
	 * returns whether packages should be included.
	 * 
	 * @return a boolean indicating whether packages should be listed
	 */
	public boolean getIncludePackages() {
		return includePackages;
	}

	/**
	 * if set to true, the bean fetches packages
	 * 
	 * @param aIncludePackages
	 *            whether packages should be fetched
	 */
	public void setIncludePackages(boolean aIncludePackages) {
		includePackages = aIncludePackages;
	}

	/**
	 * returns whether products should be included.
	 * 
	 * @return a boolean indicating whether products should be included
	 */
	public boolean getIncludeProducts() {
		return includeProducts;
	}

	/**
	 * if set to true, the bean fetches products
	 * 
	 * @param aIncludeProducts
	 *            whether products should be fetched
	 */
	public void setIncludeProducts(boolean aIncludeProducts) {
		includeProducts = aIncludeProducts;
	}

	/**
	 * inner class for creating an iterator for
	 * <code>CatalogNodeListDataBean</code>. The class implements the
	 * <code>java.util.Iterator</code> interface.
	 */
	private class CatalogTreeIterator implements Iterator {
		/**
		 * Checks whether the iteration has more elements
		 * 
		 * @return true if nodeList is not empty
		 */
		public boolean hasNext() {
			final String m = "hasNext";
			if(traceEntryExit)
				entry(m, new Object[]{});
			
			if(traceEnabled) {
				if(nodeList.isEmpty()) {
					trace(m, "The number of visited categories is " + getAllCategories().size());
				}
			}
			
			// The list is filled only by populate and by next(). Before populate runs, or after
			// its catalog has no top categories, this is false straight away.
			boolean hasNext=!nodeList.isEmpty();
			
			if(traceEntryExit)
				exit(m, "value returned " + hasNext);
			
			return hasNext;
		}

		/**
		 * Returns the next CatalogNodeDataBean in the iteration. For
		 * CategoryDataBean, the method first retrieves all its immediate
		 * subCategories, and catalogEntries belonging to this category. The
		 * method then creates the <code>CatalogNodeDataBean</code> objects for
		 * all these subcategories and catalogEntries and inserts them into
		 * nodeList.
		 * 
		 * @return a reference to a <code>CatalogNodeDataBean</code> object.
		 */
		public Object next() {
			final String m = "next";
			if (traceEntryExit)
				entry(m, new Object[]{});
			
			// Removing from the end makes nodeList a stack, so the tree is walked depth-first.
			// Calling next() on an empty list throws IndexOutOfBoundsException rather than
			// NoSuchElementException.
			CatalogNodeDataBean current = (CatalogNodeDataBean)nodeList.remove(nodeList.size() - 1);
			
			if (current.getType().equals(CatalogNodeDataBean.CATEGORY_TYPE)) {
				CategoryDataBean category = current.getCategory();
				// The category bean is changed in place before its children are read, so the
				// children follow the list bean's admin mode.
				category.setAdminMode(adminMode);
				category.setDeepFetch(false);
				
				try {
					List tempList = new LinkedList();
					
					CategoryDataBean[] subCat = category.getSubCategories();
					if(subCat != null) {
						if(traceEnabled)
							trace(m, "The number of subCategories for " + category.getCategoryId() + " is " + subCat.length);
						
						// Children are pushed in reverse order so the first subcategory ends up
						// last in nodeList and is popped first. This keeps the original sibling
						// order during traversal.
						for(int i = subCat.length - 1; i >= 0; i--) {
							// this particular subcategory has not been visited
							// in this session yet
							String categoryId = subCat[i].getCategoryId();
							// A category reachable from several parents is emitted only once,
							// under the first parent expanded. This also stops cycles from looping
							// forever.
							if (!visitedCategories.contains(categoryId)) {
								// create a new node
								
								CatalogNodeDataBean catalogNodeDB = new CatalogNodeDataBean(CatalogNodeDataBean.CATEGORY_TYPE, category.getCategoryId(), current.getTopCategoryId());
								catalogNodeDB.setCategory(subCat[i]);
								// collected first, added to nodeList after pre processing
								tempList.add(catalogNodeDB);
								
								// The ID is marked visited when the child is queued, not when it
								// is returned, so a later sibling subtree cannot queue it again.
								visitedCategories.add(categoryId);
								if(traceEnabled)
									trace(m, "Subcategory of " + category.getCategoryId() +" is: " +subCat[i].getCategoryId());
							}
						}
					}
					Vector catEntries = getCatEntries(category);
				
					if(traceEnabled)
						trace(m, "The number of catEntries for " + category.getCategoryId() + " is " + catEntries.size());
					
					for(Iterator it = catEntries.iterator(); it.hasNext();) {
							
						Vector catEntry = (Vector)it.next();
						// The type string from the search row is used directly as the node type.
						// An entry whose type text equals CATEGORY_TYPE would be expanded as a
						// category with a null bean.
						String type = catEntry.elementAt(((Integer) indices.get("catEntryTypeIndex")).intValue()).toString();
							
						String lastUpdate;
						// A null last-update column becomes an empty string, matching the field's
						// default. The other three columns are converted with toString() without a
						// null check.
						if(catEntry.elementAt(((Integer) indices.get("lastUpdateIndex")).intValue()) != null){	
		                 lastUpdate = catEntry.elementAt(((Integer) indices.get("lastUpdateIndex")).intValue()).toString();
		                }else{
		                    lastUpdate = "";
		                } 
		                       	                    	
						CatalogNodeDataBean catalogNodeDB = new CatalogNodeDataBean(type, category.getCategoryId(), current.getTopCategoryId());
							
						catalogNodeDB.setCatalogEntryId(catEntry.elementAt(((Integer) indices.get("catEntryIdIndex")).intValue()).toString());
						catalogNodeDB.setPartNumber(catEntry.elementAt(((Integer) indices.get("partNumberIndex")).intValue()).toString());
						catalogNodeDB.setLastModifiedDate(lastUpdate);
							// collected first, added to nodeList after pre processing
						tempList.add(catalogNodeDB);
							
						if(traceEnabled)
							trace(m, "value of catEntry is " + catEntry.elementAt(((Integer) indices.get("partNumberIndex")).intValue()).toString());
					}
					
			        // A failure inside the preprocessor is only traced. The children are still
			        // added to nodeList, so iteration goes on without preprocessing.
			        try {
		            	AbstractCatalogNodeBeanObservable preProcessor = getCatalogNodeBeanObservable();
		            	if (preProcessor != null) {
		            		preProcessor.processNodes(Collections.unmodifiableCollection(tempList), current);
		            	}
	            	} catch (Exception ex) {
	            		if(traceEnabled)
	            			trace (m, "Exception caught while pre processing nodes " + ExceptionHandler.convertStackTraceToString(ex));
	            	}
					
					// Children are added as a group after preprocessing, so the preprocessor sees
					// them all together with their parent node. They are not yet on the stack at
					// that point.
					nodeList.addAll(tempList);			
				} 		
				catch (Exception ece) {
					// Any failure while fetching children is swallowed. The current node is still
					// returned, but its children are partly or wholly missing and iteration
					// continues with the rest of the stack.
					ece.printStackTrace();
					if(traceEnabled)
						throwing(m, ece);
				}
				finally {
					if(traceEntryExit)
						exit(m, "");
				}
			}

			return current;
		}
		
		

		/**
		 * Removes from the underlying collection the last element returned by
		 * the iterator (optional operation). This method can be called only
		 * once per call to next. The behavior of an iterator is unspecified if
		 * the underlying collection is modified while the iteration is in
		 * progress in any way other than by calling this method.
		 * <p>
		 * This method is not used.
		 * 
		 * @throws UnsupportedOperationException
		 *             <code>remove</code> operation is not supported by this
		 *             Iterator.
		 */
		public void remove() throws UnsupportedOperationException {
			final String m = "remove";
			if (traceEntryExit){
				entry(m, new Object[] {});
				exit(m, "This method is not implemented");
			}
			// This always throws.
			throw new UnsupportedOperationException("This method is not implemented.");		
		}
	}

	public AbstractCatalogNodeBeanObservable getCatalogNodeBeanObservable() {
		// The preprocessor is optional. When it is null, nodes are added without any preprocessing
		// step.
		return iCatalogNodeBeanPreprocessor;
	}

	public void setCatalogNodeBeanObservable(AbstractCatalogNodeBeanObservable aCatalogNodeBeanObservable) {
		iCatalogNodeBeanPreprocessor = aCatalogNodeBeanObservable;
	}
		
	/**
	 * inner class for on-demand catalog entry search. Instances of
	 * <code>CatEntrySearcher</code> can be used to issue a basic search for
	 * catalog entries belonging to a category. The <code>categoryId</code>
	 * field needs to be set by the user.
	 */
	private class CatEntrySearcher extends CatEntrySearchListDataBean
	{
		private CatEntrySearcher (CommandContext commandContext) throws Exception
		{		
			final String m = "CatEntrySearcher";
			if (traceEntryExit)
				entry(m,new Object[]{});
			// The command context is set before initialize(), so initialization sees it.
			setCommandContext (commandContext);
			initialize();
			
			// The array size matches the four positions stored in indices. Adding a column means
			// enlarging this array and adding an entry to indices.
			Result[] results = new Result[4];
			
			results[((Integer)indices.get("catEntryIdIndex")).intValue()] = new Result(CatEntryIdentifierAttributeInfo.getSingleton());
			results[((Integer)indices.get("partNumberIndex")).intValue()] = new Result(CatEntryPartnumberAttributeInfo.getSingleton());
			results[((Integer)indices.get("catEntryTypeIndex")).intValue()] = new Result(CatEntryTypeAttributeInfo.getSingleton());
			results[((Integer)indices.get("lastUpdateIndex")).intValue()] = new Result(CatEntryLastUpdateAttributeInfo.getSingleton());
			q.getMcQuery().setResultSetInfo (results);
			
			if (traceEntryExit)
				exit(m, "");
		}
	}

	/**
	 * Retrieves all catalog entries according to parameters set (i.e.
	 * catalogId, categoryId, pageSize, and
	 * fetchFlag for each type of catalog nodes) and return the search result
	 * in a <code>Vector</code> object.
	 * 
	 * @param aCategory <code>CategoryDataBean</code> for the category
	 * @return <code>Vector</code> of the search result
	 */
	private Vector getCatEntries(CategoryDataBean aCategory) throws Exception
	{
		final String m = "getCatEntries";
		if (traceEntryExit)
			entry(m, new Object[]{});

		
		// Pages are fetched until the searcher reports no next page, and all rows are kept in
		// memory. With PAGE_SIZE 1000, a category with 2500 entries takes three searches, at begin
		// indexes 0, 1000 and 2000.
		boolean nextPageExists = true;
		int beginIndex=0;
		Vector resultSet = new Vector();

		while (nextPageExists)
		{
			// A new searcher is built for each page, so no state carries over from one page to the
			// next.
			CatEntrySearcher searcher = new CatEntrySearcher(getCommandContext());
			searcher.setCatGroupId(aCategory.getCategoryId());
			searcher.setCatalogId(catalogId);
			searcher.setPageSize(String.valueOf(PAGE_SIZE));
			searcher.setBeginIndex(String.valueOf(beginIndex));
			searcher.setIsProduct(includeProducts);
			searcher.setIsItem(includeItems);
			searcher.setIsPackage(includePackages);
			searcher.setIsBundle(includeBundles);
			searcher.setIsDynamicKit(includeDynamicKits);
			// This may throw. getCatEntries does not catch the exception, so it reaches next(),
			// which swallows it.
			DataBeanManager.activate(searcher, getCommandContext());
			resultSet.addAll(searcher.getResultSet());
			beginIndex += PAGE_SIZE;
			if(!searcher.isNextPageExists()) {
				nextPageExists = false;
			}
	     }
		
		if (traceEntryExit)
			exit(m,"");
		
	    return resultSet;
	}
	
	
	/**
	 * fetches the top categories of the catalog and
	 * inserts them in the list for processing
	 */
	public void populate() throws ECException 
	{
		final String m = "populate";
		if (traceEntryExit)
			entry(m, new Object[]{});
				if(traceEnabled) {
					trace(m, "admin mode is " +adminMode);
			}
		
		// Only top categories are loaded here. Everything below them is fetched lazily, one level
		// at a time, as next() expands each category.
		CatalogDataBean catalogDB = new CatalogDataBean ();
		
		catalogDB.setCatalogId(catalogId);
		catalogDB.setAdminMode(adminMode);
		catalogDB.setCommandContext(commandContext);
		
		if(traceEnabled)
			trace(m, "storeId in commandContext is " + getCommandContext().getStoreId());
		
		try 
		{
			// An ECException is rethrown after tracing. Any other exception from activation
			// propagates unchanged, since only ECException is caught.
			DataBeanManager.activate(catalogDB, getCommandContext());
			CategoryDataBean[] topCategories = catalogDB.getTopCategories();
			
			if (topCategories != null) 
			{
				if(traceEnabled)
					trace(m, "The number of topCategoies is " + topCategories.length);
				
				// create a CatalogNodeDataBean for each top category under the
				// catalog
				// there is no parent category for top categories
				String parentId = "";
				List tempNodeList = new LinkedList();

				// add them to the catalog node list
				for (int i = topCategories.length -1; i >=0; i--) 
				{
					CatalogNodeDataBean catalogNodeDB = new CatalogNodeDataBean (CatalogNodeDataBean.CATEGORY_TYPE,
							parentId,
							topCategories[i].getCategoryId());
					catalogNodeDB.setCategory(topCategories[i]);
					tempNodeList.add(catalogNodeDB);
					
					// Top categories are marked visited so that they are not emitted again when
					// they also appear as a subcategory.
					visitedCategories.add(topCategories[i].getCategoryId());
					
					if(traceEnabled)
						trace(m, "Top category id is: " + topCategories[i].getCategoryId());
				}
				
		        try {
		        	AbstractCatalogNodeBeanObservable preProcessor = getCatalogNodeBeanObservable();
		        	if (preProcessor != null) {
		        		// A null parent tells the preprocessor that this batch holds top
		        		// categories.
		        		preProcessor.processNodes(Collections.unmodifiableCollection(tempNodeList), null);
		        	}
		    	} catch (Exception ex) {
		    		if(traceEnabled)
		    			trace (m, "Exception caught while pre processing nodes " + ExceptionHandler.convertStackTraceToString(ex));
		    	}
		    	
				// Calling populate again adds the top categories again, but visitedCategories is
				// not cleared. Their subcategories are then skipped, because they are already
				// marked visited.
				nodeList.addAll(tempNodeList);	
			}
		}
		catch (ECException ece) 
		{
			if(traceEnabled)
				throwing(m, ece);
			
			throw ece;
		}
		finally {
			if(traceEntryExit)
				exit(m);
		}
	}
	
	/**
	 * returns an iterator for this bean
	 * 
	 * @return a <code>CatalogTreeIterator</code> object
	 */
	public Iterator getIterator() 
	{
		final String m = "getIterator";
		if (traceEntryExit)
			entry(m, new Object[] {});
		// Every iterator returned here shares the same nodeList, so two iterators on one bean
		// would take nodes from each other.
		Iterator it = new CatalogTreeIterator();
		if (traceEntryExit)
			exit(m, "an iterator is created");
		return it;
	}

	/**
     * Returns the delegate managing this Protectable object.  Return <code>this</code> as the delegate.
     * @return Protectable The Protectable object which delegates to this object.
     */
    public Protectable getDelegate() throws Exception
    {
		final String m = "getDelegate";
		if (traceEntryExit)
			entry(m, new Object[] {});
		
		if (traceEntryExit)
			exit(m, "");

		return this;
	}
    
    /**
     * Returns the user ID from the command context as the owner of this Protectable object.
     * @return Long The user ID of the command context.
     */    
	public Long getOwner() throws Exception, RemoteException   
	{
		final String m = "getOwner";
		if (traceEntryExit)
			entry(m, new Object[] {});
		// The owner is the user in the command context, so this throws if no command context is
		// set.
		Long memberId = getCommandContext().getUserId();
		if (traceEntryExit)
			exit(m, "member ID is " + memberId);
		return memberId;
	}
}
