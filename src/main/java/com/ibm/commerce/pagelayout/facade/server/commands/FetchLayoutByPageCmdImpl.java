package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutSystemException;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationActivity;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationActivityESpot;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationActivityHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationMediationHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Finds a list of layout definitions for a page given the page group and unique identifier of the page. 
 */
public class FetchLayoutByPageCmdImpl extends AbstractFetchNounCmdImpl implements FetchLayoutCmd {

	// The copyright.
	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

	// The name of this class.
	private static final String CLASSNAME = FetchLayoutByPageCmdImpl.class.getName();

	// The logger
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchLayoutByPageCmdImpl.class);

	// The nouns.
	private List<LayoutType> iNouns = null; 
	
	// The page group
	private String iPageGroup = null;
	
	// The page id
	private String iPageId = null;
	
	// The names of xPaths.
	private static final String XPATH_PARAMETER_PAGEGROUP_1 = "pageGroup.1";
	private static final String XPATH_PARAMETER_UNIQUEID_1 = "UniqueID.1";
	
	/**
	 * The default helper can be replaced by reflection through setPageLocationActivityHelper
	 * before execution.
	 */
	private PageLocationActivityHelper      iPageLocationActivityHelper = new PageLocationActivityHelper();
    
    // sql query names and column names
	private static final String SQL_SELECT_PAGE_LOCATION_BY_LAYOUT_ID_AND_ACTIVITY_ID = "IBM_Select_PageLocation_By_Layout_Id_And_Activity_Id";
	private static final String PARAMETER_LAYOUT_ID = "layoutId";
	private static final String PARAMETER_ACTIVITY_ID = "activityId";
	private static final String COLUMN_PLLOCATION_ID = "PLLOCATION_ID";
	private static final String COLUMN_PAGELAYOUT_ID = "PAGELAYOUT_ID";
	private static final String COLUMN_DMACTIVITY_ID = "DMACTIVITY_ID";
	private static final String COLUMN_GROUPNUMBER = "GROUPNUMBER";

	/**
	 * This names the configuration grouping whose property, keyed by page group, lists the sub
	 * page groups as a comma-separated string.
	 */
	private static final String EXTENDED_CONFIGURATION_FIND_PAGE_GROUP_SUB_PAGES = "FindPageGroupSubPages";
	private static final String SUB_PAGE_DELIMITER = ",";

	/**
	 * Executes the logic to find layout definitions for a page.
	 * 
	 * @throws Exception
	 */
	public void performExecute() throws Exception {
		
		String METHODNAME = "performExecute";
		LOGGER.entering(CLASSNAME, METHODNAME);
		
		// Resolve the XPath parameters so they can be used again later.
		resolveXPathParameters();
		
		// Find a list of ESpots based on the page group and page name
		
		PageLocationActivityESpot espot = new PageLocationActivityESpot();
		espot.setPageGroup(getPageGroup());
		espot.setObjectId(getPageId());

		// A null result means no sub pages are configured, and only the base e-spot is searched.
		// With "A,B", three e-spots are searched: the base one plus one each for A and B, all
		// sharing the same page group and page id.
		String[] subPageGroups = getPageGroupSubPages(getPageGroup());
		List<PageLocationActivityESpot> espotList = null;
		if(subPageGroups != null){
			espotList = new ArrayList<PageLocationActivityESpot>(subPageGroups.length+1);
			espotList.add(espot);
			
			for(String subPage: subPageGroups){
				PageLocationActivityESpot temp = new PageLocationActivityESpot();
				temp.setPageGroup(getPageGroup());
				temp.setObjectId(getPageId());
				temp.setSubPageGroup(subPage);
				
				espotList.add(temp);
			}
		}else{
			espotList = new ArrayList<PageLocationActivityESpot>(1);
			espotList.add(espot);
		}
		
		// Build the Get and Show verbs
		GetType getVerb   = getGet();		
		ShowType showVerb = Oagis9Factory.eINSTANCE.createShowType();
				
		PageLocationActivityHelper pageLocationActivityHelper = getPageLocationActivityHelper();
		List<PageLocationActivity> pageLocationActivityList = new ArrayList<PageLocationActivity>();
		// The helper may return null, which is treated as no matches.
		List<PageLocationActivity> tempList = pageLocationActivityHelper.getPageLocationActivity(espotList, null, getVerb, showVerb);
		if(tempList != null)
			pageLocationActivityList.addAll(tempList);
	
		// Create a map of layout UniqueID (String) to PageLocationActivity 
		if (pageLocationActivityList != null && pageLocationActivityList.size() > 0) {			
			Map<String, PageLocationActivity> layoutIdToPageLocationActivityMap = new HashMap<String, PageLocationActivity>();			
			List<String> layoutIdList = new ArrayList<String>();			
			List<String> activityIdList = new ArrayList<String>();		
			for (PageLocationActivity pageLocationActivity : pageLocationActivityList) {
				String layoutId = pageLocationActivity.getLayoutId();
				// Only the first activity for a given layout id is kept, and null layout ids are
				// skipped. layoutIdList and activityIdList grow together, so they stay
				// index-aligned.
				if (layoutId != null && !layoutIdList.contains(layoutId)) {
					layoutIdList.add(layoutId);
					layoutIdToPageLocationActivityMap.put(layoutId, pageLocationActivity);
					activityIdList.add(pageLocationActivity.getActivityId());
				}
			}
								
			// Fetch Layout business objects
			if (layoutIdList.size() > 0) {
				// Layouts are fetched in one query, so their order follows the mediator's result,
				// not layoutIdList.
				iNouns = getLayoutsByIds(layoutIdList);
			
				// Build PageLocationType for each Layout
				if (iNouns != null) {					
					// If the query finds no row for a layout, the map yields null for it, and that
					// null is passed to buildPageLocation and added to the layout.
					Map<String, PageLocationType> layoutIdToPageLocationTypeMap = buildPageLocationTypes(layoutIdList, activityIdList);
					
					// Set PageLocationType on each Layout
					PageLocationMediationHelper pageLocationMediationHelper = pageLocationActivityHelper.getPageLocationMediationHelper();
					for (LayoutType layoutType : iNouns) {
						String layoutId = layoutType.getLayoutIdentifier().getUniqueID();
						PageLocationActivity pageLocationActivity = layoutIdToPageLocationActivityMap.get(layoutId);
						PageLocationType pageLocationType = layoutIdToPageLocationTypeMap.get(layoutId);
						pageLocationMediationHelper.buildPageLocation(pageLocationType, pageLocationActivity);
						// Clearing first replaces any page locations the mediator loaded, so each
						// layout carries exactly one.
						layoutType.getPageLocation().clear();
						layoutType.getPageLocation().add(pageLocationType);
					}
	
					// Set the Show verb
					setShow(showVerb);
				}
			}		
		}
		
		LOGGER.exiting(CLASSNAME, METHODNAME, iNouns);
	}
	
	/**
	 * Builds a map of Layout UniqueID (String) to the PageLocationType object for each Layout.
	 * 
	 * @param layoutIdList the Layout unique IDs.
	 * 
	 * @param activityIdList the activity IDs.
	 * 
	 * @return a map of Layout UniqueID to the PageLocationType object for each Layout.
	 * 
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	private Map<String, PageLocationType> buildPageLocationTypes(List<String> layoutIdList, List<String> activityIdList)
		throws QueryServiceApplicationException, SQLException {
		String METHODNAME = "buildPageLocationTypes";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {layoutIdList, activityIdList});
		}

		Map<String, PageLocationType> layoutIdToPageLocationTypeMap = new HashMap<String, PageLocationType>();
		
		if (layoutIdList != null && !layoutIdList.isEmpty() && activityIdList != null && !activityIdList.isEmpty()) {
			
			// Get the component ID that should be used to resolve SQL statements 
			// for all query service calls from this command.
			JDBCQueryService jdbcQueryService = new JDBCQueryService("com.ibm.commerce.pagelayout");
	
			Map params = new HashMap();
			params.put(PARAMETER_LAYOUT_ID, layoutIdList);
			params.put(PARAMETER_ACTIVITY_ID, activityIdList);
			
			// Both lists are passed as whole collections, so the named query matches any pairing
			// of the given layout and activity ids, not only the pairs built above.
			List results = jdbcQueryService.executeQuery(SQL_SELECT_PAGE_LOCATION_BY_LAYOUT_ID_AND_ACTIVITY_ID, params);
			
			if (results != null && results.size() > 0) {				
				for (int i = 0; i < results.size(); i++) {
					Map row = (Map) results.get(i);
					
					// String.valueOf turns a null column into the text "null" instead of failing.
					String pageLocationId = String.valueOf(row.get(COLUMN_PLLOCATION_ID)); 
					String layoutId       = String.valueOf(row.get(COLUMN_PAGELAYOUT_ID)); 
					String activityId     = String.valueOf(row.get(COLUMN_DMACTIVITY_ID));
					String groupNumber    = String.valueOf(row.get(COLUMN_GROUPNUMBER));
					
					// Rows whose activity is not the one collected for their layout are skipped.
					int index = layoutIdList.indexOf(layoutId);
					if (index < 0 || !String.valueOf(activityIdList.get(index)).equals(activityId)) {
						continue;
					}
					
					PageLocationType pageLocationType = getPageLayoutFactory().createPageLocationType();
					pageLocationType.setPageLocationID(pageLocationId);
					// GROUPNUMBER must parse as a short. A null or non-numeric value throws
					// NumberFormatException.
					pageLocationType.setGroupNumber(Short.valueOf(groupNumber));
					pageLocationType.setActivityID(activityId);
					
					// When several rows share a layout id, the last row wins.
					layoutIdToPageLocationTypeMap.put(layoutId, pageLocationType);
				}
			}
		}
		
		LOGGER.exiting(CLASSNAME, METHODNAME, layoutIdToPageLocationTypeMap);
		
		return layoutIdToPageLocationTypeMap;
	}
	
	/**
	 * Resolves the parameters in the xPath and sets them so they can be used
	 * again without having to look them up again.
	 */
	protected void resolveXPathParameters() {
		
		String METHODNAME = "resolveXPathParameters";
		LOGGER.entering(CLASSNAME, METHODNAME);
		
		SearchExpression searchExpression = getSearchExpression();
		// getSearchExpression() must not be null, because it is dereferenced without a check.
		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The XPath is: " + searchExpression.getXPath());

		Map mapXPathParameters = searchExpression.getXPathParameters();
		
		// PageGroup
		RelationalExpression relationalExpression_PAGEGROUP_1 = (RelationalExpression) mapXPathParameters.get(XPATH_PARAMETER_PAGEGROUP_1);
		
		if (relationalExpression_PAGEGROUP_1 != null) {
			List listXPathParameterValues_PAGEGROUP_1 = relationalExpression_PAGEGROUP_1.getValues();
			
			if (listXPathParameterValues_PAGEGROUP_1 != null &&
				!listXPathParameterValues_PAGEGROUP_1.isEmpty()) {	
				// Only the first value of each parameter is used; any additional values are
				// ignored.
				setPageGroup((String) listXPathParameterValues_PAGEGROUP_1.get(0));
			}
		}
		
		// PageId
		RelationalExpression relationalExpression_UNIQUEID_1 = (RelationalExpression) mapXPathParameters.get(XPATH_PARAMETER_UNIQUEID_1);
		
		if (relationalExpression_UNIQUEID_1 != null) {
			List listXPathParameterValues_UNIQUEID_1 = relationalExpression_UNIQUEID_1.getValues();
			
			if (listXPathParameterValues_UNIQUEID_1 != null &&
				!listXPathParameterValues_UNIQUEID_1.isEmpty()) {	
				setPageId((String) listXPathParameterValues_UNIQUEID_1.get(0));
			}
		}
		
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Builds a list of Layout business object documents for the specified uniqueId's.
	 * 
	 * @param uniqueIdList the Layout unique IDs.
	 * 
	 * @return a list of Layout business object documents for the specified uniqueId's.
	 * 
	 * @throws AbstractApplicationException
	 */
	private List<LayoutType> getLayoutsByIds(List<String> uniqueIdList)
		throws AbstractApplicationException {
		
		String METHODNAME = "getLayoutsByIds";
		LOGGER.entering(CLASSNAME, METHODNAME, uniqueIdList);
		
		List<LayoutType> layoutTypeList = null;
		
		if (uniqueIdList != null && uniqueIdList.size() > 0) {
			
			// Create a new search expression so we can use the DataServiceFacade to find Layout objects			
			SearchExpression searchExpression = new SearchExpression();

			// Build an OR expression over all the unique IDs
			StringBuffer uniqueIdBuff = new StringBuffer();
			int i = 0;
			for (String layoutId : uniqueIdList) {
				if (i++ > 0) {
					uniqueIdBuff.append(" or ");
				}
				uniqueIdBuff.append("UniqueID='").append(layoutId).append("'"); 
			}	
			// Each id is quoted and joined with "or". For ids 1 and 2 this gives
			// /Layout[LayoutIdentifier[(UniqueID='1' or UniqueID='2')]]. The ids are inserted
			// without escaping, and replaceAll treats "$" and "\" in them as replacement syntax.
			String xpath = "/Layout[LayoutIdentifier[(?uniqueId?)]]".replaceAll("\\?uniqueId\\?", uniqueIdBuff.toString());
			
			searchExpression.setXPath(xpath);
	
			// Set the access profile on the search expression.
			searchExpression.setAccessProfile(getSearchExpression().getAccessProfile());
		
			// Get the data service facade instance.
			DataServiceFacade dataService = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout");
	
			// Fetch the Layout objects.
			ReadBusinessObjectMediator mediator = null;
	
			mediator = dataService.getReadNounMediator(searchExpression);
			
			if (mediator != null) {
				layoutTypeList = (List<LayoutType>) mediator.getNouns();				
			}
		}
		
		LOGGER.exiting(CLASSNAME, METHODNAME, layoutTypeList);
		
		return layoutTypeList;
	}
        
    public void setPageLocationActivityHelper(String activityHelperClassName) 
    	throws PageLayoutSystemException{
    	
		String METHODNAME = "setPageLocationActivityHelper(String activityHelperClassName)";
		
		try {			
			// The class must have an accessible no-arg constructor and extend
			// PageLocationActivityHelper. A class of the wrong type throws ClassCastException,
			// which is not wrapped.
			Class activityHelperClass = Class.forName(activityHelperClassName);			
            iPageLocationActivityHelper = (PageLocationActivityHelper) activityHelperClass.newInstance();
		} catch (ClassNotFoundException e) {
			// Load class failed.
			throw new PageLayoutSystemException(
					"_SYS_FAILED_TO_LOAD_CLASS",
					activityHelperClassName,
					CLASSNAME,
					METHODNAME,
					e);
		} catch (IllegalAccessException e) {
			throw new PageLayoutSystemException(
					"_SYS_FAILED_TO_LOAD_CLASS",
					activityHelperClassName,
					CLASSNAME,
					METHODNAME,
					e);
		} catch (InstantiationException e) {
			throw new PageLayoutSystemException(
					"_SYS_FAILED_TO_LOAD_CLASS",
					activityHelperClassName,
					CLASSNAME,
					METHODNAME,
					e);
		}
	}
	
	 /**
     * find the sub page groups for this page group
     * 
     * @param pageGroup the primary page group.
     */
    private static String[] getPageGroupSubPages(String pageGroup){
    	
    	String METHODNAME = "getPageGroupSubPages(String pageGroup)";
            	    
        String[] subPageArray = null;
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{pageGroup});
        }
        
        ComponentConfiguration config = ComponentConfigurationRegistry.instance().
        									getComponentConfiguration("com.ibm.commerce.pagelayout");
        // Throws NullPointerException if the component configuration is not registered.
        String subPageGroups = config.getValueByConfigGroupingNameAndPropertyName(EXTENDED_CONFIGURATION_FIND_PAGE_GROUP_SUB_PAGES, pageGroup);
       
		if(subPageGroups != null){	
			// Sub page names are not trimmed, so "A, B" yields " B" with a leading space.
			subPageArray = subPageGroups.split(SUB_PAGE_DELIMITER);
    	}
        
        LOGGER.exiting(CLASSNAME, METHODNAME, subPageArray);  
        return subPageArray;
	}
    
    protected PageLocationActivityHelper getPageLocationActivityHelper()
    {
    	return iPageLocationActivityHelper;
    }
    
    protected void setPageGroup(String astrPageGroup)
    {
    	this.iPageGroup = astrPageGroup;
    }
    
    protected String getPageGroup()
    {
    	return this.iPageGroup;
    }
    
    protected void setPageId(String astrPageId)
    {
    	this.iPageId = astrPageId;
    }
    
    protected String getPageId()
    {
    	return this.iPageId;
    }

	/**
	 * Gets the nouns.
	 * 
	 * @return The nouns. An empty list is returned if no noun exists.
	 */
	public List getNouns() {
	
		// Lazily creates the list so callers never get null, even when performExecute found
		// nothing.
		if (iNouns == null) {
			iNouns = new ArrayList<LayoutType>(0);
		}
	
		return iNouns;
	}
	
	/**
	 * Gets the work service component factory of this component.
	 * 
	 * @return The work service component factory of this component.
	 */
	protected PageLayoutFactory getPageLayoutFactory() {
		
		return PageLayoutFactory.eINSTANCE;
	}
}
