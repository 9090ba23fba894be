/*
 * Fills in page location fields on layout nouns, using activity data that is fetched in one batch.
 * performExecute first collects the activity ID of every page location across all layouts and asks
 * the activity helper for the matching activities in a single call. It then walks the layouts
 * again and has the helper's mediation helper copy each activity's data into its page location. A
 * page location whose activity is not returned is removed from its layout. The helper defaults to
 * a new PageLocationActivityHelper and can be replaced by class name through
 * setPageLocationActivityHelper before execution.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutSystemException;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationActivity;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationActivityHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationMediationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Implementation of InsertMoreLayoutDataCmd, which inserting data into Layout Object for pageLocation-related fields.
 */
public class InsertMoreLayoutPageLocationDataCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements InsertMoreLayoutDataCmd {

	private static final String COPYRIGHT = "(c) Copyright Example Systems Ltd. 1996,2008";
	private static final String CLASSNAME = InsertMoreLayoutPageLocationDataCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(InsertMoreLayoutPageLocationDataCmdImpl.class);

	/**
	 * Supplies both the batch activity lookup and the mediation helper, and is used by both passes
	 * of performExecute.
	 */
	private PageLocationActivityHelper iPageLocationActivityHelper;

	public InsertMoreLayoutPageLocationDataCmdImpl() {
		super();

		//Create and store the PageLocationActivityHelper instance.
		iPageLocationActivityHelper = new PageLocationActivityHelper();
	}

	/**
	 * Loads the named class and creates it with its no-argument constructor. The class must be
	 * PageLocationActivityHelper or a subclass of it, or the cast fails. Loading, access and
	 * instantiation failures are each rethrown as a PageLayoutSystemException that carries the
	 * class name.
	 */
	public void setPageLocationActivityHelper(String activityHelperClassName) throws PageLayoutSystemException {
		final String METHODNAME = "setPageLocationActivityHelper(String activityHelperClassName)";
		try {
			Class activityHelperClass = Class.forName(activityHelperClassName);
			iPageLocationActivityHelper = (PageLocationActivityHelper)activityHelperClass.newInstance();
		} catch (ClassNotFoundException e) {
			throw new PageLayoutSystemException("_SYS_FAILED_TO_LOAD_CLASS",
					activityHelperClassName,
					CLASSNAME,
					METHODNAME,
					e);
		} catch (IllegalAccessException e) {
			throw new PageLayoutSystemException("_SYS_FAILED_TO_LOAD_CLASS",
					activityHelperClassName,
					CLASSNAME,
					METHODNAME,
					e);
		} catch (InstantiationException e) {
			throw new PageLayoutSystemException("_SYS_FAILED_TO_LOAD_CLASS",
					activityHelperClassName,
					CLASSNAME,
					METHODNAME,
					e);
		}
	}

	/** 
	 * Returns the PageLocationActivity.
	 * @return The PageLocationActivity.
	 */
	protected PageLocationActivityHelper getPageLocationActivityHelper() {
		return iPageLocationActivityHelper;
	}

	
	/**
	 * Implementation of the InsertMoreLayoutDataCmd.
	 * 
	 * @see com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd#performExecute()
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute";
		LOGGER.entering(CLASSNAME, METHODNAME);
		
		List<LayoutType> layoutList = (List<LayoutType>)getNouns();
		PageLocationActivityHelper pageLocationActivityHelper = getPageLocationActivityHelper();

		// An empty noun list skips both passes.
		if (layoutList.size() > 0) {
			//First pass: Go through the elements of the layoutList and build up a list of PageLocation ActivityIDs.
			List<String> activityIdList = new ArrayList<String>(); 
			for (LayoutType layout : layoutList) {
				List<PageLocationType> pageLocationList = layout.getPageLocation();

				if (pageLocationList.size() > 0) {
					for (PageLocationType pageLocation : pageLocationList) {
						// IDs are gathered across all layouts so that the helper is called once,
						// not once per layout.
						activityIdList.add(pageLocation.getActivityID());
					}
				}
			}

			//Fetch all of the needed PageLocationActivity objects from their enablement projects, via the helper.
			if (activityIdList.size() > 0) {
				Map<String, PageLocationActivity> activityMap = pageLocationActivityHelper.getPageLocationActivity(activityIdList);
				// A null map is treated as an empty one, so in that case the second pass removes
				// every page location.
				if (activityMap == null) {
					activityMap = new HashMap<String, PageLocationActivity>();
				}

				//Second pass: For each PageLocation in the layout, fill in the fields into the layout object.
				PageLocationMediationHelper mediationHelper = pageLocationActivityHelper.getPageLocationMediationHelper();

				for (LayoutType layout : layoutList) {
					List<PageLocationType> pageLocationList = layout.getPageLocation();

					if (pageLocationList.size() > 0) {
						// The loop iterates over a copy because it removes entries from the live
						// list, and removing them while iterating that list directly would throw a
						// ConcurrentModificationException. For example, with locations A, B and C
						// where only B's activity is returned, A and C are removed and B is filled
						// in.
						List<PageLocationType> oriPageLocationList = new ArrayList<PageLocationType>(pageLocationList);
						for (PageLocationType pageLocation : oriPageLocationList) {
							PageLocationActivity pageLocationActivity = activityMap.get(pageLocation.getActivityID());
							if (pageLocationActivity != null) {
								mediationHelper.buildPageLocation(pageLocation, pageLocationActivity);
							} else {
								// Removes this location from the layout itself, not from the copy
								// being iterated.
								pageLocationList.remove(pageLocation);
							}
						}
					}
				}
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

}
