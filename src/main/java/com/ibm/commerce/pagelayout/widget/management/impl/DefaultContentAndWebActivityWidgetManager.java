package com.ibm.commerce.pagelayout.widget.management.impl;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.marketing.facade.client.ActivityException;
import com.ibm.commerce.marketing.facade.client.MarketingContentException;
import com.ibm.commerce.marketing.facade.client.MarketingSpotException;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotdef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;
import com.ibm.commerce.pagelayout.facade.datatypes.AttributesType;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetNameValuePair;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.helpers.MarketingHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * <code>DefaultContentAndWebActivityWidgetManager</code> extends the default content
 * widget manager with support for IBM_WebActivity extended data and the e-spots
 * that the widget uses for web activities.
 */
public class DefaultContentAndWebActivityWidgetManager extends DefaultContentWidgetManager {
	
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	
	// The class name for logger
	private static final String CLASSNAME = DefaultContentAndWebActivityWidgetManager.class.getName();
	
	/*
	 *@see com.ibm.commerce.pagelayout.widget.management.impl.DefaultContentWidgetManager
	 * #createExtendedData(com.ibm.commerce.pagelayout.facade.datatypes.LayoutType,
	 *      com.ibm.commerce.pagelayout.facade.datatypes.WidgetType,
	 *      com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType,
	 *      com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget)
	 */
	@Override
	public void createExtendedData(LayoutType aLayout,
			WidgetType aWidget, ExtendedDataType aExtData,
			PageLayoutWidget aWidgetSDO) throws LayoutException {

		final String METHODNAME = "createExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME,  new Object[] {aLayout, aWidget, aExtData, aWidgetSDO});
        }

		// The superclass handles its own extended data first; the web activity steps below run
		// only for data type IBM_WebActivity, and other types pass through unchanged.
		super.createExtendedData(aLayout, aWidget, aExtData, aWidgetSDO);
		
		String dataType = aExtData.getDataType();
		if ("IBM_WebActivity".equals(dataType)) {

			// Get the activity id.
			String activityId = getActivityId(aExtData);
			
			// Get the e-spot ID.
			String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);

			// Get the store ID.
			Integer storeId = PageLayoutComponentHelper.getStoreId();

			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "E-spot ID: " + spotId);
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Activity ID from request: " + activityId);
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Store Id: " + storeId);
			}
						
			try {
				// Add the e-spot to the activity.
				
				if (!isInheritedLayout(aExtData)) {

					MarketingHelper.addEMarketingSpotToActivity(activityId, spotId);

				} else {
					// first lets check if the original layout was set to use local copies of e-spots.
					boolean useLocalEspotForExtendedSite = useLocalEspotForExtendedSite(aExtData);
					
					String emsId_overrride = getEMSOverrideId(aWidgetSDO);
					
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "createLocalEspotForExtendedSite: "+useLocalEspotForExtendedSite);
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "emsId_overrride: "+emsId_overrride);
					}
					
					// if emsId_overrride is not null that means we had already created a local copy of that e-spot previously
					if (emsId_overrride == null && useLocalEspotForExtendedSite){
						// set emsId_overrride to the newly created local copy
						
						String emsName = PageLayoutComponentHelper.getEMarketingSpotName(aWidgetSDO);
						String strPageLayoutId = aLayout.getLayoutIdentifier().getUniqueID();
						String widgetDefId = this.getWidgetDefinition().getWidgetDefinitionIdentifier().getUniqueID();
						String widgetId = aWidget.getWidgetIdentifier().getUniqueID();
						List<WidgetPropertyType> widgetPropertyList = aWidget.getWidgetProperty();

						
						if (LOGGER.isLoggable(Level.FINEST)) {
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "E-spot Name: " + emsName + ".");
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Page Layout ID: " + strPageLayoutId + ".");
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Widget definition ID: " + widgetDefId  + ".");
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Widget ID: " + widgetId  + ".");
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Widget properties: " + widgetPropertyList + ".");
						}

						emsId_overrride = createLocalEMarketingSpotForWidgetInExtendedSite(emsName, widgetId, widgetDefId, widgetPropertyList);
						
						if (LOGGER.isLoggable(Level.FINEST)) {
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "New E-spot ID: " + emsId_overrride  + ".");
						}
					}
					// This inner catch turns ActivityException into LayoutException before the
					// outer catch sees it, so both paths surface the same client errors.
					try {
						// With local e-spots requested, only the local copy is mapped to the
						// activity, never the master spot; if no override id exists or could be
						// created, nothing is mapped here, but the unique ID is still set below.
						if (useLocalEspotForExtendedSite){
							if (emsId_overrride != null){
								MarketingHelper.addEMarketingSpotToActivity(activityId, emsId_overrride);
							}
						}else {
							MarketingHelper.addEMarketingSpotToActivity(activityId, spotId);
						}
					} catch (ActivityException e) {
						LayoutException pe = new LayoutException(e
								.getClientErrors());
						throw pe;
					}
				}
				
				// Modify the unique ID in the data
				aExtData.setUniqueID(activityId);
				
			} catch (ActivityException e) {
				LayoutException pe = new LayoutException(e.getClientErrors());
				throw pe;
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {aLayout, aWidget, aExtData, aWidgetSDO});
        }
	}

	/*
	 *@see com.ibm.commerce.pagelayout.widget.management.impl.DefaultContentWidgetManager
	 * #retrieveExtendedData(com.ibm.commerce.pagelayout.facade.datatypes.LayoutType,
	 * com.ibm.commerce.pagelayout.facade.datatypes.WidgetType,
	 * com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget,
	 * java.lang.Integer[], java.lang.Integer[], SelectionCriteria, java.lang.Object...)
	 */
	@Override
	public void retrieveExtendedData(LayoutType layout, WidgetType widget,
			PageLayoutWidget widgetSDO, Integer[] storePath,
			Integer[] languageIds, SelectionCriteria criteria, Object... parameters)
			throws LayoutException {

		final String METHODNAME = "retrieveExtendedData(LayoutType,WidgetType, PageLayoutWidget, Integer[], Integer[], SelectionCriteria, Object...)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { layout, widget, widgetSDO, storePath, languageIds, criteria, parameters });
        }

		// The varargs parameters are not forwarded to the superclass, which receives only the
		// fixed arguments.
		super.retrieveExtendedData(layout, widget, widgetSDO, storePath, languageIds, criteria);
		
		// Only if the widget is using a web activity should we try to get the associated events.
		if (isWidgetUsingWebActivity(widgetSDO)) {

			// Get the e-spot ID.
			String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(widgetSDO);	
			String emsId_overrride = getEMSOverrideId(widgetSDO);

			try {				
				// Build activities against the master em spot
				this.buildActivitiesForSpot(spotId, widget);
				
				// Build activities against the local copy of em spot
				this.buildActivitiesForSpot(emsId_overrride, widget);
				
			} catch (ActivityException e) {
				LayoutException pe = new LayoutException(e.getClientErrors());
				throw pe;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	
	/**
	 * Build a list of associated activities for a certain e-spot.
	 * @param spotId the e-spot which might be mapped to a set of activities.
	 * @param widget the widget whose extended data content might need to be filled.
	 * @throws ActivityException
	 */
	private void buildActivitiesForSpot(String spotId, WidgetType widget) throws ActivityException {
		// For each activity mapped to the spot that has an identifier, one IBM_WebActivity
		// extended data entry is appended to the widget, with the activity id as unique ID and the
		// spot id under the attribute emsId. Activities without an identifier are skipped.
		final String METHODNAME = "buildActivitiesForSpot(String, WidgetType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { spotId, widget });
        }

		List<ActivityType> activities = null;
		if (spotId != null) {
			// Get the list of associated activities.
			activities = MarketingHelper.getActivityForEMarketingSpot(spotId);
			// Relies on getActivityForEMarketingSpot returning a list, not null, for a non-null
			// spot id.
			for (ActivityType activity : activities) {
				if (activity.getActivityIdentifier() != null) {
					String activityId = activity.getActivityIdentifier().getUniqueID();
					// Generate event data for the spot-activity pair
					ExtendedDataType extData = this.getPageLayoutFactory()
						.createExtendedDataType();
					
					AttributesType attributes = this.getPageLayoutFactory()
						.createAttributesType();
					extData.getAttributes().add(attributes);
					Map attribute = attributes.getAttribute();
					extData.setDataType("IBM_WebActivity");
					extData.setUniqueID(activityId);
					attribute.put("emsId", spotId);
					
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Extended data: " + extData);
					}
					// Construct context data for the entire event container
					widget.getExtendedData().add(extData);	
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}

	/*
	 *@see com.ibm.commerce.pagelayout.widget.management.impl.DefaultContentWidgetManager#deleteExtendedData(
	 * 		LayoutType aLayout, 
	 * 		WidgetType aWidget,
	 *      ExtendedDataType aExtData,
	 *      PageLayoutWidget aWidgetSDO)
	 */
	@Override
	public void deleteExtendedData(LayoutType aLayout, WidgetType aWidget,
			ExtendedDataType aExtData, PageLayoutWidget aWidgetSDO) throws LayoutException {

		final String METHODNAME = "deleteExtendedData(LayoutType, WidgetType,ExtendedDataType, PageLayoutWidget)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLayout, aWidget, aExtData, aWidgetSDO });
        }

		super.deleteExtendedData(aLayout, aWidget, aExtData, aWidgetSDO);
		
		String dataType = aExtData.getDataType();
		if ("IBM_WebActivity".equals(dataType)) {

			// Get the e-spot ID.
			String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);	
			
			// if this layout was configured to use local copy we should remove from local copy.
			boolean removeLocalEspotForExtendedSite = useLocalEspotForExtendedSite(aExtData);
			
			String activityId = getActivityId(aExtData);
			
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "E-spot ID: " + spotId);
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Activity ID from request: " + activityId);
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Use local e-spot: " + removeLocalEspotForExtendedSite);
			}
			
			String emsId_overrride = getEMSOverrideId(aWidgetSDO);
			
			try {				
				// The local copy is unmapped only when the layout uses local e-spots and an
				// override id is stored; in every other case the master spot is unmapped, even if
				// a local copy exists.
				if (emsId_overrride != null && removeLocalEspotForExtendedSite){
					//  remove the event data from its own local copy.
					MarketingHelper.removeEMarketingSpotFromActivity(activityId,
						emsId_overrride);
				}else{
					//  remove the event data from its master
					MarketingHelper.removeEMarketingSpotFromActivity(activityId,
						spotId);
				}
			} catch (ActivityException e) {
				LayoutException pe = new LayoutException(e.getClientErrors());
				throw pe;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}

	/*
	 * @see com.ibm.commerce.pagelayout.widget.management.impl.DefaultContentWidgetManager#update(
	 * 			LayoutType aLayout, 
	 *      	WidgetType aWidget,
	 *          PageLayoutWidget aWidgetSDO)
	 */
	@Override
	public void update(LayoutType aLayout, WidgetType aWidget,
			PageLayoutWidget aWidgetSDO) throws LayoutException {
		
		final String METHODNAME = "update(LayoutType, WidgetType  PageLayoutWidget)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLayout, aWidget, aWidgetSDO });
        }
		
		super.update(aLayout, aWidget, aWidgetSDO);
		
		// The request properties show the new state, the stored SDO pairs show the old one; the
		// four combinations choose the branch. When web activity is neither requested nor used
		// before, nothing beyond the superclass update happens.
		boolean widgetRequestsToUsesWebActivity = isWidgetRequestingToUseWebActivity(aWidget.getWidgetProperty());
		
		boolean widgetPreviouslyUsingWebActivity = isWidgetUsingWebActivity(aWidgetSDO);
			
		try {			
	        // Get the layout ID
	        String strPageLayoutId = aLayout.getLayoutIdentifier().getUniqueID();	        	        	        
	        // Get the widget definition for this widget.
	        String widgetDefId = this.getWidgetDefinition().getWidgetDefinitionIdentifier().getUniqueID();
			// Get the widget ID and the widget identifier
			// (which describes what type of widget this is).
			String widgetId = aWidget.getWidgetIdentifier().getUniqueID();
			String widgetIdentifier = PageLayoutComponentHelper
					.getWidgetIdentifier(widgetDefId);
			String emsName = this.createEMarketingSpotNameForWidget(
					widgetIdentifier, widgetId);

			Integer layOutStoreId = PageLayoutComponentHelper.getStoreIdForLayout(strPageLayoutId);			        
			String emsId = null;
			List<WidgetPropertyType> widgetPropertyList = aWidget.getWidgetProperty(); 
			
			if (widgetRequestsToUsesWebActivity) {
				
				// Already on web activity: the e-spots stay as they are, and only the stored
				// emsIdOverride values are copied back into the request properties so the update
				// keeps them.
				if (widgetPreviouslyUsingWebActivity) {
					// Widget was previously using web activity 
					// we should leave the e-spot entity alone and update the widget property list accordingly
					updatePropertyListWithEmsIdOverride(aWidget, aWidgetSDO);
					
				} else {
					// delete the previous spot from this layout as well as empty any activity cross spot mapping. 
					this.deleteEMarketingSpotForWidget(aWidget, aWidgetSDO);
					
					// Because we are deleting the previous spot each time we do this, we may need to create a NEW spot with same name as old one
					Emspot spot = findMarketingSpot(strPageLayoutId, widgetDefId, widgetId, layOutStoreId);					
					
					if (spot != null){
						emsId = String.valueOf(spot.getEmspot_id());
						if (LOGGER.isLoggable(Level.FINEST)) {
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Found e-spot: " + spot);
						}
					}else{
						emsId = MarketingHelper.createMarketingSpot(emsName,
								layOutStoreId, false);
					}
					
					// Register the e-spot ID and name
					this.registerEMarketingSpotForWidget(
							widgetRequestsToUsesWebActivity, emsName, emsId, widgetPropertyList);					
				}			
				
			} else if (widgetPreviouslyUsingWebActivity) {
				// the widget was configured to use web activities before,
				//	so we need to unmap it from activities. 
				String eSpotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);
				// Activities are unmapped from the master spot and then from any local copy before
				// deleteEMarketingSpotForWidget runs.
				if (eSpotId != null) {
					try {
						List<ActivityType> activities = MarketingHelper.getActivityForEMarketingSpot(eSpotId);
						MarketingHelper.removeActivityForEMarketingSpot(activities, eSpotId);
						
						// if there is a local copy of an e-spot, remove the mapping to the activity as well
						String emsId_overrride = getEMSOverrideId(aWidgetSDO);
						if (emsId_overrride != null){
							activities = MarketingHelper.getActivityForEMarketingSpot(emsId_overrride);
							MarketingHelper.removeActivityForEMarketingSpot(activities, emsId_overrride);
						} 							
					} catch (ActivityException e) {
						LayoutException pe = new LayoutException(e.getClientErrors());
						throw pe;
					}						
				}
				
				// Delete the e-spot of the widget.
				this.deleteEMarketingSpotForWidget(aWidget, aWidgetSDO);
				
				// Collect the e-spot properties, which are no longer used.
				List<WidgetPropertyType> propertiesToRemove = new ArrayList<WidgetPropertyType>();
				// Names are trimmed before matching; any property whose name contains
				// emsIdOverride is dropped, not only exact matches. Removal happens in a second
				// loop to avoid changing the list while iterating over it.
				for (WidgetPropertyType widgetProperty : widgetPropertyList) {
					
					if (widgetProperty.getName() != null && widgetProperty.getName().trim().equals("emsName")) {
						propertiesToRemove.add(widgetProperty);
					}
					if (widgetProperty.getName() != null && widgetProperty.getName().trim().equals("emsId")) {
						propertiesToRemove.add(widgetProperty);
					}
					if (widgetProperty.getName() != null && widgetProperty.getName().trim().contains("emsIdOverride")) {
						propertiesToRemove.add(widgetProperty);
					}
				}

				for(WidgetPropertyType widgetProperty: propertiesToRemove){
					widgetPropertyList.remove(widgetProperty);
				}
				
				// Check for a master spot
				Emspot spot = findMarketingSpot(strPageLayoutId, widgetDefId, widgetId, layOutStoreId);				
				if (spot != null){
					emsId = String.valueOf(spot.getEmspot_id());
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Found e-spot: " + spot);
					}
				}else{
					// No existing e-spot, so create one
					emsId = MarketingHelper.createMarketingSpot(emsName,
							layOutStoreId, false);
				}
								
				// Register the e-spot ID and name
				this.registerEMarketingSpotForWidget(
						widgetRequestsToUsesWebActivity, emsName, emsId, widgetPropertyList);
			}
		} catch (PageLayoutApplicationException e) {
			LayoutException pe = new LayoutException(e.getApplicationErrors());
			throw pe;
		} catch (MarketingSpotException e) {
			LayoutException pe = new LayoutException(e.getClientErrors());
			throw pe;
		} catch (DataMediatorException e) {
			LayoutException pe = new LayoutException(e.getApplicationErrors());
			throw pe;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	/**
	 * This method is responsible for adding widget property values to this list that are stored as name value pairs.
	 * This must happen as the emsIdOverride must be preserved in this name value pair.
	 * The emsIdOverride properties of the widget are replaced with the ones from the database.
	 * @param aWidget
	 * @param aWidgetSDO
	 */
	private void updatePropertyListWithEmsIdOverride(WidgetType aWidget, PageLayoutWidget aWidgetSDO) {

		final String METHODNAME = "updatePropertyListWithEmsIdOverride(WidgetType  PageLayoutWidget)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aWidget, aWidgetSDO });
        }

		List<WidgetPropertyType> requestList = aWidget.getWidgetProperty();
		
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "requestList: " + requestList);
		}

		// lets get the properties from the database for this widget.
		List<PageLayoutWidgetNameValuePair> emsIdOverride_databaseList = new ArrayList<PageLayoutWidgetNameValuePair>();
		List<PageLayoutWidgetNameValuePair> widgetNVPs = aWidgetSDO
				.getPageLayoutWidgetNameValuePairForPageLayoutWidget();
		for (PageLayoutWidgetNameValuePair widgetNVP : widgetNVPs) {
			if (widgetNVP.getName().equals("emsIdOverride")) {
				emsIdOverride_databaseList.add(widgetNVP);
			}
		}

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "emsIdOverride_databaseList: " + emsIdOverride_databaseList);
		}

		// remove any prior emsIdOverride properties passed in
		List<WidgetPropertyType> removeList = new ArrayList<WidgetPropertyType>();
		// All request values for emsIdOverride are replaced by the stored ones, so a client cannot
		// change the override; with no stored pairs, the property disappears from the request.
		for (WidgetPropertyType property : requestList) {
			if (property.getName().equals("emsIdOverride")) {
				removeList.add(property);
			}
		}

		for (WidgetPropertyType property : removeList) {
			requestList.remove(property);
		}

		//Merge in properties from the database above.  
		for (PageLayoutWidgetNameValuePair property : emsIdOverride_databaseList) {
			WidgetPropertyType emsIdOverrideProperty = PageLayoutFactory.eINSTANCE
					.createWidgetPropertyType();
			emsIdOverrideProperty.setName("emsIdOverride");
			emsIdOverrideProperty.setValue(property.getValue());
			requestList.add(emsIdOverrideProperty);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, requestList);
        }
	}
	
	/*
	 * @see com.ibm.commerce.pagelayout.widget.management.impl.DefaultContentWidgetManager
	 * 			#createEMarketingSpotForWidget(String, String, String, List, boolean)
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected String createEMarketingSpotForWidget(String layoutId,
			String widgetId, String widgetDefId, List widgetPropertyList, boolean createVisibleEmarketingSpot)
			throws LayoutException {
		final String METHODNAME = "createEMarketingSpotForWidget";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { layoutId, widgetId, widgetDefId, widgetPropertyList, createVisibleEmarketingSpot });
        }
		
		String emsId = null;
		String emsName = null;

		try {
			String widgetIdentifier = PageLayoutComponentHelper
					.getWidgetIdentifier(widgetDefId);
			emsName = this.createEMarketingSpotNameForWidget(
					widgetIdentifier, widgetId);
			Integer layOutStoreId = PageLayoutComponentHelper
					.getStoreIdForLayout(layoutId);			

			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Finding e-spot with name='" + emsName + "', store='" + layOutStoreId + "', usage='MARKETING'.");
			}

			Emspot spot = findMarketingSpot(layoutId, widgetDefId, widgetId, layOutStoreId);	
			
			if (spot != null){
				emsId = String.valueOf(spot.getEmspot_id());
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Found e-spot: " + spot);
				}
			}else{
				// No existing e-spot, so create one
				emsId = MarketingHelper.createMarketingSpot(emsName,
						layOutStoreId, false);
			}
			

		} catch (PageLayoutApplicationException e) {
			LayoutException pe = new LayoutException(e.getApplicationErrors());
			throw pe;
		} catch (MarketingSpotException e) {
			LayoutException pe = new LayoutException(e.getClientErrors());
			throw pe;
		} catch (DataMediatorException e) {
			LayoutException pe = new LayoutException(e.getApplicationErrors());
			throw pe;
		}
		
		// Read after the spot is found or created; registration runs even when web activity is not
		// requested, because registerEMarketingSpotForWidget does not check the flag.
		boolean widgetRequestsToUsesWebActivity = isWidgetRequestingToUseWebActivity(widgetPropertyList);
		
		// Register the e-spot ID and name
		this.registerEMarketingSpotForWidget(
				widgetRequestsToUsesWebActivity, emsName, emsId, widgetPropertyList);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, emsId);
        }
		return emsId;	
	}
	
	/**
	 * Register the e-spot ID and name in the property list.
	 * @param widgetRequestsToUsesWebActivity
	 * @param emsName the name of the e-spot
	 * @param emsId the ID of the e-spot
	 * @param widgetPropertyList the widget property list where the ID and name
	 * should be set.
	 */
	@SuppressWarnings("unchecked")
	private void registerEMarketingSpotForWidget(
			boolean widgetRequestsToUsesWebActivity, String emsName,
			String emsId, List widgetPropertyList) {
		
		final String METHODNAME = "registerEMarketingSpotForWidget";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { widgetRequestsToUsesWebActivity, emsName, emsId, widgetPropertyList });
        }
		
		// With a null emsId the list is left unchanged. A property counts as existing only when
		// both name and value are non-blank after trimming, so an emsName or emsId entry with a
		// blank value gets a second entry added rather than being updated.
		if (emsId != null) {
			// Check if e-spot parameters exist and update these accordingly
			// iterator over a copied list just in case changing the list while 
			//   iterating causes a concurrent modification exception
			List<WidgetPropertyType> widgetPropertyCopyList = new ArrayList<WidgetPropertyType>(widgetPropertyList);
			boolean emsNameExists = false;
			for (WidgetPropertyType widgetProperty:widgetPropertyCopyList) {
				if (widgetProperty.getName() != null
						&& widgetProperty.getName().trim().equals("emsName") 
						&& widgetProperty.getValue() != null && widgetProperty.getValue().trim().length() > 0) {
					
					emsNameExists = true;
					widgetProperty.setValue(emsName);
					break;
				}
			}
			if (emsNameExists == false) {
				WidgetPropertyType emsNameProperty = PageLayoutFactory.eINSTANCE.createWidgetPropertyType();							
				emsNameProperty.setName("emsName");
				emsNameProperty.setValue(emsName);
				
				widgetPropertyList.add(emsNameProperty);
			}			
			
			WidgetPropertyType emsIdProperty = null;
			for (WidgetPropertyType widgetProperty:widgetPropertyCopyList) {
				if (widgetProperty.getName() != null
						&& widgetProperty.getName().trim().equals("emsId") 
						&& widgetProperty.getValue() != null && widgetProperty.getValue().trim().length() > 0) {
					
					emsIdProperty = widgetProperty;
					break;
				}
			}
			if (emsIdProperty != null) {
				emsIdProperty.setValue(emsId);
			} else {
				emsIdProperty = PageLayoutFactory.eINSTANCE.createWidgetPropertyType();	
				emsIdProperty.setName("emsId");
				emsIdProperty.setValue(emsId);
				
				widgetPropertyList.add(emsIdProperty);							
			}
				
		}	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, widgetPropertyList);
        }
	}
	
	/*
	 * @see com.ibm.commerce.pagelayout.widget.management.impl.DefaultContentWidgetManager
	 * 			#deleteEMarketingSpotForWidget(WidgetType, PageLayoutWidget)
	 */
	@Override
	protected void deleteEMarketingSpotForWidget(WidgetType aWidget,
			PageLayoutWidget aWidgetSDO) throws LayoutException {
		
		final String METHODNAME = "deleteEMarketingSpotForWidget";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aWidget, aWidgetSDO });
        }
		
		//before deleting the spot we need to unmap it from activities. 
		String eSpotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);
		if (eSpotId != null) {
			try {
				List<ActivityType> activities = MarketingHelper.getActivityForEMarketingSpot(eSpotId);
				MarketingHelper.removeActivityForEMarketingSpot(activities, eSpotId);				
				
				// delete the default title and default content of the e-spot in each store of the path
				Integer[] storePath = PageLayoutComponentHelper.getPageLayoutStorePath();
				for (int i=0; i<storePath.length; i++) {
					Integer storeId = storePath[i];
				
					String contentId = MarketingHelper.getMarketingSpotDefaultTitle(eSpotId, storeId);
					if(contentId != null) {
						MarketingHelper.deleteMarketingContent(contentId);
					}
					
					List<Dmemspotdef> defaultContentList = ActivityPersistenceManager.findMarketingSpotDefaultContent(storeId, eSpotId);
					// The inner loop advances j only after a delete succeeds, so a failure leaves
					// j in place and is rethrown as LayoutException; the list is read once per
					// store and is not re-queried after each delete.
					for (int j=0; j<defaultContentList.size();) {
						Dmemspotdef dmemspotdef = defaultContentList.get(j);
						String dmemspotdef_id = String.valueOf(dmemspotdef.getDmemspotdef_id());
						String defContentId = dmemspotdef.getContent();
						
						try { 
							MarketingHelper.deleteMarketingSpotDefaultContent(dmemspotdef_id,  eSpotId, defContentId, storeId); 
							j++;
						}
						catch (MarketingSpotException e) { throw new LayoutException (e.getClientErrors()); } 
					}		
				}
				
				MarketingHelper.deleteMarketingSpot(eSpotId);				
			} catch (ActivityException e) {
				LayoutException pe = new LayoutException(e.getClientErrors());
				throw pe;
			} catch (MarketingSpotException e) {
				LayoutException pe = new LayoutException(e.getClientErrors());
				throw pe;
			} catch (MarketingContentException e) {
				LayoutException pe = new LayoutException(e.getClientErrors());
				throw pe;
			} catch (PageLayoutApplicationException e) {
				LayoutException pe = new LayoutException(e.getApplicationErrors());
				throw pe;
			}			
		}
		
		// The local copy, if one exists, is cleaned up the same way even when the master spot id
		// is null.
		String emsId_overrride = getEMSOverrideId(aWidgetSDO);
		if (emsId_overrride != null) {
			// removing the local copy of an e-spot from all of its linked activities
			try {
				List<ActivityType> activities = MarketingHelper.getActivityForEMarketingSpot(emsId_overrride);
				MarketingHelper.removeActivityForEMarketingSpot(activities, emsId_overrride);

				Integer[] storePath = PageLayoutComponentHelper.getPageLayoutStorePath();
				for (int i=0; i<storePath.length; i++) {
					Integer storeId = storePath[i];
				
					String contentId = MarketingHelper.getMarketingSpotDefaultTitle(emsId_overrride, storeId);
					if(contentId != null) {
						MarketingHelper.deleteMarketingContent(contentId);
					}
					
					List<Dmemspotdef> defaultContentList = ActivityPersistenceManager.findMarketingSpotDefaultContent(storeId, emsId_overrride);
					// Same pattern as the master e-spot: j moves on only after the default content
					// row is deleted, and a MarketingSpotException ends the whole method as a
					// LayoutException.
					for (int j=0; j<defaultContentList.size();) {
						Dmemspotdef dmemspotdef = defaultContentList.get(j);
						String dmemspotdef_id = String.valueOf(dmemspotdef.getDmemspotdef_id());
						String defContentId = dmemspotdef.getContent();
						
						try { 
							MarketingHelper.deleteMarketingSpotDefaultContent(dmemspotdef_id,  emsId_overrride, defContentId, storeId); 
							j++;
						}
						catch (MarketingSpotException e) { throw new LayoutException (e.getClientErrors()); } 
					}							
				}
				MarketingHelper.deleteMarketingSpot(emsId_overrride);				
			} catch (ActivityException e) {
				LayoutException pe = new LayoutException(e.getClientErrors());
				throw pe;
			} catch (MarketingSpotException e) {
				LayoutException pe = new LayoutException(e.getClientErrors());
				throw pe;
			} catch (MarketingContentException e) {
				LayoutException pe = new LayoutException(e.getClientErrors());
				throw pe;
			} catch (PageLayoutApplicationException e) {
				LayoutException pe = new LayoutException(e.getApplicationErrors());
				throw pe;
			}
		}				
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	/**
	 * Checks if the list of widget properties have a @name=populationChoice 
	 * 		with a value of "useWebactivity".
	 * @param widgetPropertyList
	 * @return true if the widget requests to use a web activity
	 */
	protected boolean isWidgetRequestingToUseWebActivity(List widgetPropertyList) {
		final String METHODNAME = "isWidgetRequestingToUseWebActivity(List widgetPropertyList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { widgetPropertyList });
        }
		
		boolean widgetRequestsToUsesWebActivity = false;
		// Check if this widget will now use a web activity.
		Iterator<WidgetPropertyType> wit = widgetPropertyList.iterator();
		while (wit.hasNext()) {
			WidgetPropertyType wProp = wit.next();
			// Only the first populationChoice property decides the result; a later duplicate is
			// ignored. A null name or value on a property checked here throws
			// NullPointerException.
			if (wProp.getName().equals("populationChoice")) {
				if (wProp.getValue().equals("useWebactivity")) {
					widgetRequestsToUsesWebActivity = true;
				}
				break;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, widgetRequestsToUsesWebActivity);
        }
		return widgetRequestsToUsesWebActivity;
	}
	
	/**
	 * Checks if the widget SDO is using a web activity or not based
	 * on the widget property.
	 * @param aWidgetSDO
	 * @return true if the widget is using a web activity
	 */
	@SuppressWarnings("unchecked")
	protected boolean isWidgetUsingWebActivity(PageLayoutWidget aWidgetSDO) {
		final String METHODNAME = "isWidgetUsingWebActivity";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aWidgetSDO });
        }
	
		boolean isWidgetUsingWebActivity = false;
		
		// Check if this widget was previously using a web activity.	
		List<PageLayoutWidgetNameValuePair> widgetNVPs = aWidgetSDO.getPageLayoutWidgetNameValuePairForPageLayoutWidget();
		for (PageLayoutWidgetNameValuePair widgetNVP:widgetNVPs) {
			// Same rule as for request properties: the first populationChoice pair decides, and it
			// must hold exactly useWebactivity.
			if (widgetNVP.getName().equals("populationChoice")) {
				if (widgetNVP.getValue().equals("useWebactivity")) {
					isWidgetUsingWebActivity = true;
				}
				break;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, isWidgetUsingWebActivity);
        }
		return isWidgetUsingWebActivity;
	}

	/**
	 * Looks up an e-spot with usage MARKETING in the given store whose name is generated from the
	 * widget identifier and widget id. Returns null when none exists; layoutId is only traced, not
	 * used in the lookup.
	 */
	protected Emspot findMarketingSpot(String layoutId, String widgetDefId, String widgetId, Integer storeId)
			throws LayoutException {
		final String METHODNAME = "findMarketingSpot()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { layoutId, widgetDefId, widgetId, storeId });
        }
		
        Emspot spot = null;
		try {
			// Get the unique name for this spot.
			String widgetIdentifier = PageLayoutComponentHelper.getWidgetIdentifier(widgetDefId);		
			String emsName = this.createEMarketingSpotNameForWidget(widgetIdentifier, widgetId);
	        
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Finding e-spot with name='" + emsName + "', store='" + storeId + "', usage='MARKETING'.");
			}
			
			spot = ActivityPersistenceManager.findMarketingSpotByNameStoreAndUsage(emsName, "MARKETING", storeId);

		} catch (PageLayoutApplicationException e) {
			LayoutException pe = new LayoutException(e.getApplicationErrors());
			throw pe;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, spot);
        }
		return spot;
	}
}
