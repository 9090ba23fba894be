package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocation;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutSystemException;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationActivityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * This command performs the actions required to delete a Layout. It performs a standard delete via the business object mediator.
 * It then deletes the activities that created the page locations of the layout.
 */
public class ProcessLayoutDeleteActionCmdImpl extends AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl
		implements ProcessLayoutActionCmd {
	
	/**
	 * The copyright statement for this object.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc 1996,"
			+ "2008";

	/**
	 * The name of this class.
	 */
	private static final String CLASSNAME = ProcessLayoutDeleteActionCmdImpl.class
			.getName();

	/**
	 * Logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ProcessLayoutDeleteActionCmdImpl.class);
	
	/**
	 * PageLocationActivityHelper which provides access to the EDM interfaces required for the creation of activities.
	 */
	private PageLocationActivityHelper iPageLocationActivityHelper = new PageLocationActivityHelper();

	
	/**
	 * This is the execute of this command. It invokes deletion.
	 * @throws Exception - if an exception occurs.
	 */
	@Override
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute()";
        LOGGER.entering(CLASSNAME, METHODNAME);
		
    	// The business object mediator delete runs first; if it throws, no activities are looked
    	// up or deleted.
    	super.performExecute();
    	
        // The noun is assumed to be a LayoutType with a non-null identifier; any other noun fails
        // the cast here.
        LayoutType layout = (LayoutType)getNoun();
    	//find the activity details, and then call pageLocationActivityHelper to delete the activities with that ID
        List<String> activityIdsToBeDeleted = getPageLocationActivityIds(layout.getLayoutIdentifier().getUniqueID());
        // An empty list means the layout had no page locations, so the helper is not called with
        // nothing to delete.
        if (activityIdsToBeDeleted != null && activityIdsToBeDeleted.size() > 0) {
        	iPageLocationActivityHelper.deleteActivity(activityIdsToBeDeleted);
        }
        
        LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Sets the page location activity helper implementation to the class provided.
	 * @param activityHelperClassName - The classname of the helper to use.
	 * @throws PageLayoutSystemException - if there is a problem initializing the helper.
	 */
	public void setPageLocationActivityHelper(String activityHelperClassName) throws PageLayoutSystemException {
		final String METHODNAME = "setPageLocationActivityHelper(String activityHelperClassName)";
        
		try {
			// The class must have a public no-argument constructor and be a
			// PageLocationActivityHelper; a class of another type fails the cast with a
			// ClassCastException, which is not wrapped below.
			Class activityHelperClass = Class.forName(activityHelperClassName);
			iPageLocationActivityHelper = (PageLocationActivityHelper)activityHelperClass.newInstance();
		} catch (ClassNotFoundException e) {
			// Each load failure is wrapped in the same system exception key with the requested
			// class name, so callers see one error type whatever the cause.
			throw new PageLayoutSystemException("_SYS_FAILED_TO_LOAD_CLASS",
					activityHelperClassName,
					ProcessLayoutDeleteActionCmdImpl.CLASSNAME,
					METHODNAME,
					e);
		} catch (IllegalAccessException e) {
			throw new PageLayoutSystemException("_SYS_FAILED_TO_LOAD_CLASS",
					activityHelperClassName,
					ProcessLayoutDeleteActionCmdImpl.CLASSNAME,
					METHODNAME,
					e);
		} catch (InstantiationException e) {
			throw new PageLayoutSystemException("_SYS_FAILED_TO_LOAD_CLASS",
					activityHelperClassName,
					ProcessLayoutDeleteActionCmdImpl.CLASSNAME,
					METHODNAME,
					e);
		}
	}
	
	/**
	 * @return pageLocationActivityHelper - the helper which provides access to the EDM interfaces required for the creation of activities.
	 */
	protected PageLocationActivityHelper getPageLocationActivityHelper()
	{
		// Returns the default helper unless setPageLocationActivityHelper has replaced it.
		return iPageLocationActivityHelper;
	}
	
	/**
	 * This method will return the distinct activity ids of the page locations of a given layout.
	 * @param layoutId - the layoutId of the layout for which the activity ids are to be retrieved
	 * @return The ids of the activities that created the page locations.
	 * @throws DataMediatorException - If the page locations cannot be retrieved.
	 */
	private List<String> getPageLocationActivityIds(String layoutId) throws DataMediatorException {
		final String METHODNAME = "getPageLocationActivityIds";
        LOGGER.entering(CLASSNAME, METHODNAME, layoutId);
               
        // The result is never null; a layout with no page locations yields an empty list.
        List<String> activityIdList = new ArrayList<String>();
        SelectionCriteria anExpression = new SelectionCriteria();
        anExpression.setXPathKey(
                                 "/Layout[LayoutIdentifier[(UniqueID=)]]/PageLocation[]");
        // The page locations are read with the update access profile.
        anExpression.setAccessProfile("IBM_Admin_Layout_PageLocation_Update");
                
        // Binds the layout id to the UniqueID placeholder in the XPath key above.
        anExpression.setXPathParameter(new RelationalExpression("UniqueID", layoutId));
        PhysicalDataContainer pdc =
            DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(anExpression);
        
        List<PageLayoutLocation> physicalEntityList = pdc.getPhysicalObjects();
        if(physicalEntityList != null && !physicalEntityList.isEmpty()){
        	for (PageLayoutLocation plLocationPSDO : physicalEntityList) {
        		// String.valueOf is used so the activity id, whatever its type, becomes a string;
        		// a null id becomes the text "null".
        		String activityId = String.valueOf(plLocationPSDO.getDmactivityId());
        		// Several page locations can share one activity, so duplicates are skipped while
        		// keeping first-seen order, for example ids 5, 5, 7 give [5, 7].
        		if (!activityIdList.contains(activityId)) {
        			activityIdList.add(activityId);
        		}
        	}
        }

        LOGGER.exiting(CLASSNAME, METHODNAME, activityIdList);
        return activityIdList;
	}	
}
