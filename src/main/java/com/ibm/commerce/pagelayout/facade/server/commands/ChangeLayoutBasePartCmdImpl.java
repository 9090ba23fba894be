/*
 * Applies a change to layout noun parts, then carries any layout schedule over to the page
 * location activities tied to those layouts. performExecute first lets the inherited
 * mediator-based processing update the layout. It then collects each noun that has a schedule,
 * looks up that layout's page locations through the data service and fetches the distinct
 * activities they reference through the activity helper. Start date, end date and priority are
 * copied onto those activities before one bulk save. setPageLocationActivityHelper can swap the
 * helper instance field for another class by name before execution, and the validate overrides
 * only wrap the inherited checks in trace.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutScheduleType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocation;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutSystemException;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationActivity;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationActivityHelper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides basic implementation for commands that
 * act on LayoutType object only
 */
public class ChangeLayoutBasePartCmdImpl  extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
											implements ChangeLayoutPartActionCmd
{
	/** Copyright statement */
    private final static String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";
    /**
     * Used as the source class name in every trace call and in the system exceptions thrown by
     * setPageLocationActivityHelper.
     */
    private final static String CLASSNAME = ChangeLayoutBasePartCmdImpl.class.getName();
    
    // Console Logger
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeLayoutBasePartCmdImpl.class);
    
    // Service logger
    private static final Logger SERVICELOGGER = LoggingHelper.getLogger("com.ibm.commerce.foundation.logging.ServiceLogger");
    
    /**
     * PageLocationActivityHelper implementation
     */
    private PageLocationActivityHelper iPageLocationActivityHelper = new PageLocationActivityHelper();
	
	/**
	 * Constructor
	 */
	public ChangeLayoutBasePartCmdImpl()
	{
		final String METHODNAME = "ChangeLayoutBasePartCmdImpl()";
        // Entry and exit are logged back to back, and only when entry/exit tracing is on.
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME,METHODNAME);  
            LOGGER.exiting(CLASSNAME,METHODNAME);      
        }
	}
	
	/**
     * Business logic execution. 
     */
	@Override
    public void performExecute() throws Exception
    {
        final String METHODNAME = "performExecute()";
        LOGGER.entering(CLASSNAME,METHODNAME);
        long startTime = 0;
        
         // If logging service is enabled.
        if (SERVICELOGGER.isLoggable(Level.FINEST))
        {
            // The start time is taken only when the service logger is at FINEST; the elapsed time
            // is computed later under the same check, so it never uses the zero default.
            startTime = System.currentTimeMillis();
            
            SERVICELOGGER.finest("Change noun part action command " + this.getClass().getName() + "  ENTRY");
        }

        // update layout entity
        super.performExecute();
         
        //  check for schedule being set
        changeScheduleForPageLocations();
        
        // If logging service is enabled.
        if (SERVICELOGGER.isLoggable(Level.FINEST))
        {
                SERVICELOGGER.finest("Change noun part action command " + this.getClass().getName() + " taken " + (System.currentTimeMillis() - startTime) + " ms to" + " complete  RETURN");
        }
        LOGGER.exiting(CLASSNAME,METHODNAME);      
    }
    
    /**
     * Check if schedule is set, if so, update all page location activities
     */
    private void changeScheduleForPageLocations() throws DataMediatorException, PageLayoutApplicationException
    {
    	final String METHODNAME = "changeScheduleForPageLocations()";
    	LOGGER.entering(CLASSNAME, METHODNAME);
    	
    	// get the nouns
        Set nouns = this.getNouns();
        // Each noun is cast to LayoutType below, so the noun set must hold only layout nouns.
        Iterator nounIter = nouns.iterator();
        
        // list of layout identifier for which schedule is specified
        Map<String, LayoutScheduleType> layoutIdToScheduleTypeMap = new HashMap<String, LayoutScheduleType>();
        // Kept alongside the map as the query parameter; a layout repeated in the nouns adds its
        // id twice here, while the map keeps only the last schedule seen for it.
        List<String> layoutIdList = new ArrayList<String>();
        while(nounIter.hasNext())
        {
            Object noun = nounIter.next();
            LayoutType layoutType = (LayoutType)noun;
            
            // check for schedule being specified on it, if so, fix the page location activities for this layout
            LayoutScheduleType layoutScheduleType = layoutType.getSchedule();
            // Nouns without a schedule are left out, so their page location activities are neither
            // read nor saved.
            if(layoutScheduleType!=null)
            {
            	String layoutId = layoutType.getLayoutIdentifier().getUniqueID();
            	layoutIdToScheduleTypeMap.put(layoutId, layoutScheduleType);
            	layoutIdList.add(layoutId);
            }
        }
        
        // When no noun carries a schedule, no data service query or save is made.
        if (!layoutIdToScheduleTypeMap.isEmpty())
        {
        	// Get the page location activities for layouts identfied above
        	Map<String, List<PageLocationActivity>> layoutIdToPageLocationActivitiesMap = getPageLocationActivitiesForLayouts(layoutIdList);        
        	// The lookup returns null rather than an empty map when nothing matches, so both cases
        	// are checked.
        	if(layoutIdToPageLocationActivitiesMap!=null && (!layoutIdToPageLocationActivitiesMap.isEmpty()))
        	{
        		List<PageLocationActivity> pageLocationActivitiesToBeSaved = new ArrayList<PageLocationActivity>();
        		
        		// we need to fix page location activities such that it has start date and end date and priority as per layout schedule
	        	Iterator<Map.Entry<String, List<PageLocationActivity>>> entryIter = layoutIdToPageLocationActivitiesMap.entrySet().iterator();
	        	while(entryIter.hasNext())
	        	{
	        		Map.Entry<String, List<PageLocationActivity>> entry = entryIter.next();
	        		String layoutId = entry.getKey();
	        		
	        		List<PageLocationActivity> pageLocationActivityList = entry.getValue();
	        		
	        		// The schedule is looked up by the layout id that each fetched activity
	        		// reports, and these ids are matched against the ids collected from the nouns.
	        		LayoutScheduleType layoutScheduleType = layoutIdToScheduleTypeMap.get(layoutId);
	        		BigInteger priority = layoutScheduleType.getPriority();
	        		// For example, a schedule with start and end dates but no priority gives every
	        		// matching activity priority 0.
	        		if(priority == null) // if not set, assume 0
	        		{
	        			priority = BigInteger.ZERO;
	        		}
	        		
	        		if(pageLocationActivityList!=null && (!pageLocationActivityList.isEmpty()))
	        		{
	        			Iterator<PageLocationActivity> pageLocationActivityIter = pageLocationActivityList.iterator();
	        			while(pageLocationActivityIter.hasNext())
	        			{
	        				PageLocationActivity pageLocationActivity = pageLocationActivityIter.next();
	        				
	        				// Only fields explicitly set on the schedule are copied, so an unset
	        				// start or end date leaves the activity's current value in place,
	        				// while priority is always overwritten.
	        				if(layoutScheduleType.isSetStartDate())
			    			{
	        					pageLocationActivity.setStartDate(layoutScheduleType.getStartDate());
							}
			    			
			    			if (layoutScheduleType.isSetEndDate())
			    			{
			    				pageLocationActivity.setEndDate(layoutScheduleType.getEndDate());
			    			}
	        				
			    			pageLocationActivity.setPriority(priority);
			    			
			    			// add it to list for bulk update
			    			pageLocationActivitiesToBeSaved.add(pageLocationActivity);
	        			}
	        		}
	     	   	}
	        	
	        	// Activities from every scheduled layout are saved in one helper call, and the
	        	// call is skipped when the list is empty.
	        	if(!pageLocationActivitiesToBeSaved.isEmpty())
	        	{
	        		// save the page location activity
			  	    PageLocationActivityHelper pageLocationActivityHelper = getPageLocationActivityHelper();
			  	    pageLocationActivityHelper.savePageLocationActivity(pageLocationActivitiesToBeSaved);
	        	}
        	}
        }
        
        LOGGER.exiting(CLASSNAME, "changeScheduleForPageLocations()");
    }
    
    /**
     * given list of layout identifier, find the corresponding page location activities.
     * @param layoutIdList
     * 
     * @return Map of layout identifier versus list of page location activities corresponding to it. @see PageLocationActivity
     * 
     * @throws PageLayoutApplicationException
     * @throws DataMediatorException
     */
    private Map<String, List<PageLocationActivity>> getPageLocationActivitiesForLayouts(List<String> layoutIdList) throws PageLayoutApplicationException, DataMediatorException
    {
		final String METHODNAME = "getPageLocationActivitiesForLayouts";
    	LOGGER.entering(CLASSNAME, METHODNAME, layoutIdList);
    	
    	// Stays null when there are no ids, no page locations or no activities, which the caller
    	// treats the same as an empty map.
    	Map<String, List<PageLocationActivity>> layoutIdToPageLocationActivitiesMap = null;
    	
    	if(layoutIdList!=null && layoutIdList.size() > 0)
    	{
    		// get page location pertaining to layouts identfied by layoutIdList
    		SelectionCriteria  anExpression = new SelectionCriteria();
		    
		    anExpression.setXPathKey("/Layout[LayoutIdentifier[(UniqueID=)]]/PageLocation[]");
		    anExpression.setAccessProfile("IBM_Admin_Layout_PageLocation_Update");
		    // All layout ids go into a single relational parameter, so one query returns the page
		    // locations of every scheduled layout.
		    anExpression.setXPathParameter(new RelationalExpression("UniqueID", layoutIdList));
		    
		    PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(anExpression);
		    // Unchecked cast: the physical objects for this access profile are expected to be page
		    // layout location entities.
		    List<PageLayoutLocation> physicalEntityList = (List<PageLayoutLocation>)pdc.getPhysicalObjects(); 
		    
		    if(physicalEntityList!=null && (!physicalEntityList.isEmpty()))
		    {
		    	List<String> activityIdList = new ArrayList<String>();
		    	
		    	Iterator<PageLayoutLocation> physicalEntityListIter = physicalEntityList.iterator();
		    	while(physicalEntityListIter.hasNext())
		    	{
		    		PageLayoutLocation plLocationPSDO = physicalEntityListIter.next();
		    		
		    		// Several page locations can reference the same activity, so ids are reduced
		    		// to distinct strings before the fetch; for example, locations pointing to
		    		// activities 7, 7 and 9 yield the list ["7", "9"].
		    		String activityId = String.valueOf(plLocationPSDO.getDmactivityId());
		    		
		    		if(!activityIdList.contains(activityId))
		    		{
		    			activityIdList.add(activityId);
		    		}
		    	}
		    	
		    	// get the page location activity corresponding to layouts identfied earlier
		    	if(!activityIdList.isEmpty())
		    	{
		    		PageLocationActivityHelper pageLocationActivityHelper = getPageLocationActivityHelper();
		    		// The keys of the returned map are not used; each activity is regrouped below
		    		// by its own layout id.
		    		Map<String, PageLocationActivity> pageLocationActivityMap = pageLocationActivityHelper.getPageLocationActivity(activityIdList);
		    		
		    		if(pageLocationActivityMap!=null && pageLocationActivityMap.size() > 0)
		    		{
		    			layoutIdToPageLocationActivitiesMap = new HashMap<String, List<PageLocationActivity>>();
		    			Iterator<Map.Entry<String, PageLocationActivity>> pageLocationActivityMapIter = pageLocationActivityMap.entrySet().iterator();
		    			while(pageLocationActivityMapIter.hasNext())
		    			{
		    				Map.Entry<String, PageLocationActivity> entry = pageLocationActivityMapIter.next();
		    				
		    				PageLocationActivity pageLocationActivity = entry.getValue();
		    				// Grouping by the activity's layout id lets one layout collect several
		    				// activities, one list per layout.
		    				String layoutId = pageLocationActivity.getLayoutId();
		    				
		    				List<PageLocationActivity> pageLocationActivityListForALayout = layoutIdToPageLocationActivitiesMap.get(layoutId);
		    				// A list is created only on the first activity seen for a layout, so
		    				// every list stored in the map is non-empty.
		    				if(pageLocationActivityListForALayout==null)
		    				{
		    					pageLocationActivityListForALayout = new ArrayList<PageLocationActivity>();
		    					layoutIdToPageLocationActivitiesMap.put(layoutId, pageLocationActivityListForALayout);
		    				}
		    				
		    				pageLocationActivityListForALayout.add(pageLocationActivity);
		    			}
		    				
		    		}
		    	}
		    }
    	}
    	
    	LOGGER.exiting(CLASSNAME, METHODNAME, layoutIdToPageLocationActivitiesMap);
    	
    	return layoutIdToPageLocationActivitiesMap;
    }
    
    
    /**
     * Validate add operation. 
    */
    @Override
    protected void validateAdd(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException
    {
    	final String METHODNAME = "validateAdd(Object,Object,List)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
    		Object [] param =  {noun, nounPart, controlParameters};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

    	// No layout-specific check is added here; the inherited validation runs unchanged between
    	// the optional entry and exit traces.
    	super.validateAdd(noun, nounPart, controlParameters);
    	        
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
    }
    
    
    /**
     * Validate change operation. 
    */
   @Override
   protected void validateChange(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException
   {
    	final String METHODNAME = "validateChange(Object,Object,List)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
    		Object [] param =  {noun, nounPart, controlParameters};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

    	// Delegates to the inherited change validation, adding only tracing.
    	super.validateChange(noun, nounPart, controlParameters);
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
   }
   
   
   /**
    * Validate delete operation. 
   */
   @Override
   protected void validateDelete(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException
   {
	   final String METHODNAME = "validateDelete(Object,Object,List)";
	   if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	   {
		   Object [] param =  {noun, nounPart, controlParameters};
		   LOGGER.entering(CLASSNAME, METHODNAME, param);
	   }

	   // Delegates to the inherited delete validation, adding only tracing.
	   super.validateDelete(noun, nounPart, controlParameters);

	   if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	   {
		   LOGGER.exiting(CLASSNAME, METHODNAME);
	   }
   }
   
   /**
    * Set PageLocationActivityHelper.
    */
   public void setPageLocationActivityHelper(String activityHelperClassName) throws PageLayoutSystemException
   {
	   final String METHODNAME = "setPageLocationActivityHelper(String activityHelperClassName)";
	   
	   try {
		   // The named class must have an accessible no-argument constructor; a missing class or a
		   // failed instantiation is wrapped in a system exception that carries the class name.
		   Class activityHelperClass = Class.forName(activityHelperClassName);
		   // This replaces the default helper created at field initialization, so it must run
		   // before performExecute to affect the fetch and the save.
		   iPageLocationActivityHelper = (PageLocationActivityHelper)activityHelperClass.newInstance();
	   } catch (ClassNotFoundException e) {
		   throw new PageLayoutSystemException("_SYS_FAILED_TO_LOAD_CLASS", activityHelperClassName, CLASSNAME, METHODNAME, e);
	   } catch (IllegalAccessException e) {
		   throw new PageLayoutSystemException("_SYS_FAILED_TO_LOAD_CLASS", activityHelperClassName, CLASSNAME, METHODNAME, e);
	   } catch (InstantiationException e) {
		   throw new PageLayoutSystemException("_SYS_FAILED_TO_LOAD_CLASS", activityHelperClassName, CLASSNAME, METHODNAME, e);
	   }
   }
   
   /**
    * Returns the PageLocationActivityHelper implementation.
    */
   protected PageLocationActivityHelper getPageLocationActivityHelper()
   {
	   // Both the activity fetch and the bulk save go through this accessor, so a subclass
	   // override changes both.
	   return this.iPageLocationActivityHelper;
   }
   
   /**
    * Returns the unique identifiers of the layout nouns
    */
   public final Collection getUniqueID()
   {
       // Unchecked view of the nouns as layouts, in iteration order of the underlying set.
       Set<LayoutType> nouns = getNouns();
       // Returns null, not an empty collection, when no nouns are set.
       ArrayList ids = null;
       if (nouns != null)
       {
           ids = new ArrayList(nouns.size());
           for (LayoutType layoutType : nouns)
           {
               // A noun without a layout identifier contributes a null entry, so the result stays
               // the same size as the noun set.
               ids.add( layoutType.getLayoutIdentifier() != null ? layoutType.getLayoutIdentifier().getUniqueID() : null  );
           }
           return ids;
       }
       return ids;
   }
}
