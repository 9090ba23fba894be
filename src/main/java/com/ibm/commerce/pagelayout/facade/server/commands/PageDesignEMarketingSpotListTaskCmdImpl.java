package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.catalog.facade.client.CatalogEntryFacadeClient;
import com.ibm.commerce.catalog.facade.client.CatalogGroupFacadeClient;
import com.ibm.commerce.catalog.facade.datatypes.BreadcrumbLocationType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogGroupType;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.PageDesignType;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutSystemException;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationActivityESpot;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Task command implementation of {@link PageDesignEMarketingSpotListTaskCmd}.
 */
public class PageDesignEMarketingSpotListTaskCmdImpl extends TaskCommandImpl implements PageDesignEMarketingSpotListTaskCmd{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/* Class name and logger. */
	public static final String CLASSNAME = PageDesignEMarketingSpotListTaskCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(PageDesignEMarketingSpotListTaskCmdImpl.class);

	private static final String XPATH_FETCH_CATGROUP_BREADCRUMBS = "'{_wcf.ap=IBM_Admin_CatalogGroupLocations'}/CatalogGroup[CatalogGroupIdentifier[(UniqueID={0})]]";

	private static final String XPATH_FETCH_CATENTRY_BREADCRUMBS = "'{_wcf.ap=IBM_Admin_CatalogEntryLocations'}/CatalogEntry[CatalogEntryIdentifier[(UniqueID={0})]]";
	
	private PageDesignType pageDesign = null;
	private List<List<String>> eSpotOuterList = null;
	private List<String> eSpotFlatList = null;

	/**
	 * Default constructor.
	 */
	public PageDesignEMarketingSpotListTaskCmdImpl(){
		super();
	}


	@Override
	public void setPageDesign(PageDesignType  pageDesignType) {
		this.pageDesign = pageDesignType;
	}

	@Override
	public List<String> getPageDesignContributingESpotsFlatList() {
		return this.eSpotFlatList;
	}

	@Override
	public List<List<String>> getPageDesignContributingESpotsHierarchy() {
		return this.eSpotOuterList;
	}


	/**
	 * Performs task command. 
	 * 
	 * @throws ECException
	 *             if task command fails.
	 * 
	 * @see com.ibm.commerce.command.TaskCommandImpl#performExecute()
	 */
	public void performExecute() throws ECException {
		String METHODNAME = "performExecute()";
		//Debug
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// With no page design neither list is built, so both getters keep returning their earlier
		// values, which are null on a new command.
		if (this.pageDesign != null) {
		
			try {
				// The application exception is rethrown as a system exception with the same
				// message key and parameters.
				constructESpotNamesQueryList(this.pageDesign);
			} catch (PageLayoutApplicationException e) {
				// Handle the generic PageLayoutApplicationException here.
				throw new PageLayoutSystemException(e.getMessageKey(), e.getMessageParams(), CLASSNAME, METHODNAME);
			}
		}
		//Debug
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	     
	/**
	 * Construct the data structure that represents the hierarchical order in which eSpots need to be evaluated.
	 * 
	 * @param pageDesign page design holding the page group and object identifier of the requested page.
	 * @return the eSpot names grouped by depth.
	 *  
	 * @throws PageLayoutApplicationException if the breadcrumb lookup fails.
	 */  
	protected List<List<String>> constructESpotNamesQueryList(PageDesignType pageDesign) throws PageLayoutApplicationException {
		String METHODNAME = "constructESpotNamesQueryList(PageDesignType)";
		//Debug
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.entering(CLASSNAME, METHODNAME, pageDesign);
		}
		// On search pages the object identifier is the search term. The term's eSpot is depth 0
		// and the eSpots of its synonyms form depth 1.
		if ( "Search".equals(pageDesign.getPageGroup()) )
		{					
			// return the espot Names.   
			String baseESpotName = getBaseEspotName(pageDesign); 
			
			List<String> depth0 = new ArrayList<String>(1);
			depth0.add(baseESpotName);
			
			// Capacity 2 leaves room for the optional synonym depth.
			this.eSpotOuterList = new ArrayList<List<String>>(2);
			this.eSpotOuterList.add(depth0);
			
			/* initialize the flatlist*/
			this.eSpotFlatList = new ArrayList<String>();
			this.eSpotFlatList.add(baseESpotName);
			
			/* Construct ESpot names for synonyms and put them at the next depth after the search term. */ 
			// Fetch the synonyms and construct eSpots for every synonym.
			List<String> synonymsList = PageLayoutComponentHelper.getSynonyms(pageDesign.getObjectIdentifier());
			// With no synonyms only depth 0 is returned.
			if ( synonymsList!= null && !synonymsList.isEmpty() ) {
				List<String> depth1 = new ArrayList<String>(synonymsList.size());
	            for (String synonym : synonymsList)
	            {
	                PageLocationActivityESpot eSpot = new PageLocationActivityESpot();
	                eSpot.setPageGroup("Search");
	                eSpot.setObjectId(synonym);
	                String tempESpotName = eSpot.buildESpotName();
	                this.eSpotFlatList.add(tempESpotName);
	                depth1.add(tempESpotName);
	            }
	            this.eSpotOuterList.add(depth1); 
			}
		}
		else
		{
			// Find the breadcrumbs.
			List<BreadcrumbLocationType> breadcrumbs = getBreadcrumbLocations(pageDesign.getPageGroup(), pageDesign.getObjectIdentifier());
	
			// For each eSpot with its hierarchical structure.
			if (breadcrumbs != null && !breadcrumbs.isEmpty())
			{
				String evalStrategy = getEvalStrategy(); 
				
				//debug
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The evaluation strategy = " + evalStrategy);
				}
				
				// Any strategy value other than these two builds neither list. eSpotOuterList then
				// stays null, or keeps the value from an earlier run of this command, and the
				// empty-list cleanup below runs on it.
				if (evalStrategy.equals("IBM_CLOSEST_PARENT_FIRST"))
				{
					closestParentFirstAlogrithm(breadcrumbs);
				}
				else if (evalStrategy.equals("IBM_DEPTH_FIRST"))
				{
					depthFirstAlogrithm(breadcrumbs);
				}
			}
			else
			{
				// Without breadcrumbs only the base eSpot name is returned.
				String baseESpotName = getBaseEspotName(pageDesign); 
				
				List<String> depth0 = new ArrayList<String>(1);
				depth0.add(baseESpotName);
				
				this.eSpotOuterList = new ArrayList<List<String>>(1);
				this.eSpotOuterList.add(depth0);	
				
				this.eSpotFlatList = new ArrayList<String>(1);
				this.eSpotFlatList.add(baseESpotName);
				
			}
		}
		
		//remove the empty inner lists from the outer list.
		for (Iterator<List<String>> itr = this.eSpotOuterList.iterator(); itr.hasNext() ; )
		{
			List<String> innerList = itr.next();
			if (innerList.isEmpty())
				itr.remove();
		}
		
		//Debug
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Start printing the hierarchical structure of eSpots identified");
			for (int k=0 ; k < this.eSpotOuterList.size(); k++){
				List<String> temp = this.eSpotOuterList.get(k);
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "List of eSpots at depth " +  k + " are: " + temp);	
			}
		}
		//Debug
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.exiting(CLASSNAME,METHODNAME,this.eSpotOuterList);
		}
		return this.eSpotOuterList;
	}

 	
	
	/**
	 * Method to get the BreadcrumbLocationType list for the given object identifier
	 * 
	 * @param pageGroup
	 *            to determine the type of ID ( Product or Category, Item .. Predefined Kit). 
	 * @param objectIdentifier
	 *            identifier of type identified by the pageGroup
	 * @return list of BreadcrumbLocationType objects
	 * @throws PageLayoutApplicationException if a Business Object Document Exception occurs during {@link CatalogGroupType} or  {@link CatalogEntryType} lookup.
	 * 
	 */
	 protected final List<BreadcrumbLocationType> getBreadcrumbLocations
	 		(String pageGroup, String objectIdentifier) throws PageLayoutApplicationException
	 {
		 String METHODNAME = "getBreadcrumbLocations(String pageGroup, String objectIdentifier)";
		 //Debug
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pageGroup, objectIdentifier });
			}
		 
		List<BreadcrumbLocationType> breadcrumbs = null;

		// Fetch the category or catalog entry corresponding to the object identifier.
		try {
			if ("Category".equals(pageGroup)) {
				// The client runs under the local component invocation identity instead of a
				// caller-supplied context.
				CatalogGroupFacadeClient facadeClient = new CatalogGroupFacadeClient(null, 
						new LocalComponentInvocationIdentityCallbackHandlerImpl());

				// MessageFormat fills {0} with the identifier. The quotes around the
				// access-profile braces keep MessageFormat from reading them as a placeholder.
				List<CatalogGroupType> catalogGroups = facadeClient.getCatalogGroup("_wcf:XPath", 
						MessageFormat.format(XPATH_FETCH_CATGROUP_BREADCRUMBS, 
								new Object[] { objectIdentifier }));
				
				// Fetch the breadcrumbs from the category.
				if ( (catalogGroups != null) && !(catalogGroups.isEmpty()) ) {
					// Only the first matching catalog group is used.
					breadcrumbs = catalogGroups.get(0).getBreadcrumbLocation();
				}
			}
			else if ("Product".equals(pageGroup) 
					|| "Item".equals(pageGroup)
					|| "Kit".equals(pageGroup)
					|| "Bundle".equals(pageGroup)
					|| "DynamicKit".equals(pageGroup)
					|| "PredDynaKit".equals(pageGroup))
			{
				CatalogEntryFacadeClient facadeClient = new CatalogEntryFacadeClient(null, 
						new LocalComponentInvocationIdentityCallbackHandlerImpl());
	
				List<CatalogEntryType> catalogEntries = facadeClient.getCatalogEntry("_wcf:XPath", 
						MessageFormat.format(XPATH_FETCH_CATENTRY_BREADCRUMBS, 
								new Object[] { objectIdentifier }));
	
				// Fetch the breadcrumbs from the catalog entry.
				if ( (catalogEntries != null) && !(catalogEntries.isEmpty()) ) {
					 breadcrumbs = catalogEntries.get(0).getBreadcrumbLocation();
				}
			}
		}
		catch (AbstractBusinessObjectDocumentException e)
		{
			// Client errors are copied into the new exception so that callers can read them.
			PageLayoutApplicationException pe = new PageLayoutApplicationException(e.getMessage(), CLASSNAME, METHODNAME, e.getCause());
			pe.addApplicationError(e.getClientErrors());
			throw pe;
		}
		
		//Debug
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.exiting(CLASSNAME, METHODNAME, breadcrumbs);
		}
		
		return breadcrumbs;
	}

	 
	 /**
	 * Get the base eSpot name for the page design. 
	 * 
	 * @param pageDesign 
	 *            with page grp name and object identifier (The object identifier can be Category id or Product id or Kit id etc..)
	 *           
	 * @return baseESpotName the eSpot name of the base page group eSpot, or null if pageDesign is null.   
	 *
	 */
	private String getBaseEspotName(PageDesignType pageDesign)
	{
		String METHODNAME = "getBaseEspotName(PageDesignType)";
		//Debug
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		String baseESpotName = null;
		
		if (pageDesign!= null)
		{
			PageLocationActivityESpot baseESpot = new PageLocationActivityESpot();
		
			baseESpot.setPageGroup(pageDesign.getPageGroup());
			baseESpot.setObjectId(pageDesign.getObjectIdentifier());
			baseESpotName = baseESpot.buildESpotName();
		}
	
		//debug
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
		    LOGGER.exiting(CLASSNAME, METHODNAME, "BaseEspotName = " + baseESpotName);
		}
		
		return baseESpotName;
	}
	 

	 /**
		  * Get the eSpot EvaluationStrategy Property. 
		  * 
		  * @return evalStrategy The property specified within <Property name="evalStrategy" value="IBM_CLOSEST_PARENT_FIRST/IBM_DEPTH_FIRST(default value)" />.
		  * 
		  */
	 
		protected String getEvalStrategy() {
			String METHODNAME = "getEvalStrategy";
			//Debug
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			    LOGGER.entering(CLASSNAME, METHODNAME);
			}
		
			TypedProperty defProperties = getDefaultProperties();
			String evalStrategy = "IBM_DEPTH_FIRST";
		
			if (defProperties != null) {
				evalStrategy = defProperties.getString("evalStrategy", "IBM_DEPTH_FIRST");
			}
			
			//Debug
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			    LOGGER.exiting(CLASSNAME, METHODNAME,  "Eval Strategy == " + evalStrategy );
			}
					
			return evalStrategy;
		} 
		
	
		/**
		  * Construct the data structure that represents the hierarchical order in which eSpots need to be evaluated 
		  * using the depth first search algorithm.
		  * 
		  * @param breadcrumbs
		  *            a list of BreadcrumbLocationType objects.
		  */
		protected void depthFirstAlogrithm(List<BreadcrumbLocationType> breadcrumbs)
		{
			String METHODNAME = "depthFirstAlogrithm(List<BreadcrumbLocationType>)";
			//Debug
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			    LOGGER.entering(CLASSNAME, METHODNAME, breadcrumbs);
			}
			
			int longestDepth = 0;
			
			// Determine the longest path in the breadCrumb. 
			for (int i = 0; i < breadcrumbs.size(); i++)
			{
				int breadCrumbSize = breadcrumbs.get(i).getCatalogGroupUniqueID().size();
				longestDepth = (longestDepth > breadCrumbSize) ? longestDepth : breadCrumbSize;									
			}
			
			//Debug
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
			    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Longest path in the breadCrumb is: " + longestDepth);
			}
					
			int incrementCurrentNodeDepth = 0;
			
			
			String pageGroup = this.pageDesign.getPageGroup();
			
			boolean catalogEntryGroup = false;
			if (PageLayoutComponentHelper.isCatentryPageGroup(pageGroup)) {
				catalogEntryGroup = true;
			}
			
			// Catalog entry pages put their own eSpot at depth 0 and shift every category down by
			// one depth.
			if (catalogEntryGroup){
				incrementCurrentNodeDepth++;
				
				// The base eSpot of the catalog entry comes first.
				String baseESpotName = getBaseEspotName(this.pageDesign);
				
				List<String> depth0 = new ArrayList<String>(1);
				depth0.add(baseESpotName);
				 
				// The capacities are only sizing hints. The flat list can grow beyond them when
				// paths have more than one category per depth.
				this.eSpotOuterList = new ArrayList<List<String>>(longestDepth + incrementCurrentNodeDepth);
				this.eSpotFlatList = new ArrayList<String>(longestDepth + incrementCurrentNodeDepth);
				this.eSpotOuterList.add(depth0);
				this.eSpotFlatList.add(baseESpotName);
			}
			else {
				this.eSpotOuterList = new ArrayList<List<String>>(longestDepth);
				this.eSpotFlatList = new ArrayList<String>(longestDepth);
			}
			
			// Initialize the inner list.
			for (int i = 0; i < longestDepth; i++)
			{
				List<String> eSpotInnerList = new ArrayList<String>();
				this.eSpotOuterList.add(eSpotInnerList);
			}
			
			Set<String> foundCategories = new HashSet<String>();
			
			// Iterate over each path in the breadcrumbs and put the eSpots in order of level and depth of traversal (current node) 
			for (int i = 0; i < breadcrumbs.size(); i++)
			{
				// Get the category Id's that correspond to the path.
				List<String> breadCrumbPath = breadcrumbs.get(i).getCatalogGroupUniqueID();
				int currentTraversalPathDepth = breadCrumbPath.size();
				
				// Iterate over each current node of the path.
				for (int currentNode = 0; currentNode < currentTraversalPathDepth; currentNode++)
				{
					// Shorter paths are aligned to end at the deepest level, so the last category
					// of every path shares one inner list. Example: longest path 3, a path of 2
					// categories, catalog entry page (offset 1): node 0 goes to 3-2+0+1=2 and node
					// 1 to 3. The index never exceeds longestDepth + offset - 1, so it stays
					// inside the inner lists created above.
					int currentNodeDepth = longestDepth - currentTraversalPathDepth + currentNode + incrementCurrentNodeDepth;
					String categoryId = breadCrumbPath.get(currentNode);
					
					// The key joins the category id with its depth, so the same category can
					// appear at several depths but only once at any single depth.
					if (!foundCategories.contains(categoryId + " " + currentNodeDepth))
					{
						foundCategories.add(categoryId + " " + currentNodeDepth);
						
						// Construct the eSpot
						PageLocationActivityESpot eSpot = new PageLocationActivityESpot();
						
						// For the category page group, fetch the corresponding category activity.
						eSpot.setPageGroup("Category");
						eSpot.setObjectId(categoryId);
		        		// On catalog entry pages the sub page group is set, so the category eSpot
		        		// name also depends on the entry type.
		        		if (catalogEntryGroup)
		        		{
		        			eSpot.setSubPageGroup(this.pageDesign.getPageGroup());
		        		}
		        		String eSpotName = eSpot.buildESpotName();
		        		
		        		// Add to the eSpot to the appropriate list in eSpotOuterList  
		        		this.eSpotOuterList.get(currentNodeDepth).add(eSpotName);
		        		
		        		// Add the eSpotName to eSpotFlatList.
		        		this.eSpotFlatList.add(eSpotName);
					}
				}
				
			}
			
			//Debug
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			    LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}

		
		/**
		  * Construct the data structure that represents the hierarchical order in which eSpots need to be evaluated 
		  * using the closest parent first algorithm.
		  * 
		  * @param breadcrumbs
		  *            a list of BreadcrumbLocationType objects.
		  */
		protected void closestParentFirstAlogrithm(List<BreadcrumbLocationType> breadcrumbs)
		{
			String METHODNAME = "closestParentFirstAlogrithm(List<BreadcrumbLocationType>)";
			//Debug
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			    LOGGER.entering(CLASSNAME, METHODNAME);
			}  
			
			this.eSpotOuterList = new ArrayList<List<String>>();
			this.eSpotFlatList = new ArrayList<String>();
	
			int incrementCurrentNodeDepth = 0;
			
			boolean catalogEntryGroup = false;
			if (PageLayoutComponentHelper.isCatentryPageGroup(this.pageDesign.getPageGroup())){
				catalogEntryGroup = true;
			}
						
			if (catalogEntryGroup) {
				incrementCurrentNodeDepth++;
				
				// The base eSpot of the catalog entry comes first.
				String baseESpotName = getBaseEspotName(this.pageDesign);
				
				List<String> depth0 = new ArrayList<String>(1);
				depth0.add(baseESpotName);
				
				this.eSpotOuterList.add(depth0);
				this.eSpotFlatList.add(baseESpotName);
			}
			
			Set<String> foundCategories = new HashSet<String>();
			
			for (int i = 0; i < breadcrumbs.size(); i++)
			{
				// Get the category Id's that correspond to the path.
				List<String> breadCrumbPath = breadcrumbs.get(i).getCatalogGroupUniqueID();
				int currentBreadCrumbDepth = breadCrumbPath.size();
								
				for (int j = 0; j < currentBreadCrumbDepth; j++)
				{
					String categoryId = breadCrumbPath.get(j);
					
	                // Paths are aligned at their root here, so the first category of every path
	                // shares one inner list. Depth j of a path lands at j, or at j+1 on a catalog
	                // entry page where position 0 holds the base eSpot.
	                int innerListPosition = j + incrementCurrentNodeDepth ;
					if (!foundCategories.contains(categoryId + " " + innerListPosition))
					{
						foundCategories.add(categoryId + " " + innerListPosition);
						
						// Construct the eSpot
						PageLocationActivityESpot eSpot = new PageLocationActivityESpot();
						
						// For the category page group, fetch the corresponding category activity.
						eSpot.setPageGroup("Category");
						eSpot.setObjectId(categoryId);
		        		if (catalogEntryGroup)
		        		{
		        			eSpot.setSubPageGroup(this.pageDesign.getPageGroup());
		        		}
		        		
		        		// Build the Espot name corresponding to catalog group (category)
		        		String eSpotName = eSpot.buildESpotName();
		        		
		        		//Add the Espot to outer list.
		        		List<String> innerList = null;
		        		
		        		// Inner lists are created on demand. A new one is appended only when
		        		// innerListPosition equals the current size. That always holds, because
		        		// positions grow by one along each path and any shallower position was
		        		// already filled by an earlier node.
		        		if (this.eSpotOuterList.size() > innerListPosition){
		        			innerList = this.eSpotOuterList.get(innerListPosition);
		        		}
		        		else{
		        			innerList = new ArrayList<String>();
		        			this.eSpotOuterList.add(innerList);
		        		}
		        		
		        		innerList.add(eSpotName);
	
		        		this.eSpotFlatList.add(eSpotName);
					}
				}
			}
			//Debug
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
			    LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}
}
