package com.ibm.commerce.pagelayout.widget.management.impl;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.contentmanagement.service.ContentManagementResourceManagerHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.contentmanagement.resources.MarketingSpotManagementResourceManagerImpl;
import com.ibm.commerce.marketing.facade.client.MarketingSpotException;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.pagelayout.contentmanagement.resources.LayoutManagementResourceManager;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.facade.server.helpers.MarketingHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MarketingWidgetManager extends DefaultWidgetManager {

	protected static final Logger LOGGER = LoggingHelper.getLogger(MarketingWidgetManager.class);
	private static final String CLASSNAME = MarketingWidgetManager.class.getName();

	/**
	 * undoActivitiesForEMSpot
	 * 
	 * This method will remove activities that were associated with an ms spot
	 */
	private void undoActivitiesForEMSpot(
			Long emsId,
			Long storeId,
			LayoutManagementResourceManager layoutResourceManager,
			Map replaceMap, ServerJDBCHelperAccessBean jdbcHelper) 
	throws Exception {
		
		
		final String METHODNAME = "undoActivitiesForEMSpot(Long, Long, LayoutManagementResourceManager, Map)";
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {emsId, storeId, layoutResourceManager, replaceMap});
		}
		
		// These are the activities linked to the spot in the write schema of the given store.
		List results = MarketingSpotManagementResourceManagerImpl.getActivitiesForEMSpot(
				jdbcHelper, emsId,
				storeId, layoutResourceManager
				.getWriteSchema());
		Iterator activityIterator = results.iterator();
		String query = null, activityId = null;
		List dmelementIDs = null;
		while (activityIterator.hasNext()) {
			
			activityId = activityIterator.next().toString();
			
			if (LOGGER.isLoggable(Level.FINEST)){				
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Remove the association of Marketing Activity: " + activityId + " with eMarketing Spot: " + emsId.toString());
			}
			
			// The schema tags are filled in from replaceMap. Only elements built from the
			// viewEMarketingSpot template are matched.
			query = ContentManagementResourceManagerHelper
							.replaceTagsInStatement(
									"SELECT A.DMELEMENT_ID FROM <READ_SCHEMA>.DMELEMENT A, <READ_SCHEMA>.DMELETEMPLATE B WHERE A.DMACTIVITY_ID = ?" +
									" AND A.DMELETEMPLATE_ID = B.DMELETEMPLATE_ID AND B.NAME = 'viewEMarketingSpot'",
									replaceMap);

			Object[] sqlParams = new Object[] { activityId };
			dmelementIDs = jdbcHelper.executeParameterizedQuery(query, sqlParams);

			// A null result means no elements for this activity, so the next activity is checked.
			if (dmelementIDs == null) {
				continue;
			}

			Iterator dmelementIDsIterator = dmelementIDs.iterator();
			Vector vDmelementId = null;
			String dmelementId = null;
			Long lDmelementId = null;
			while (dmelementIDsIterator.hasNext()) {
				
				vDmelementId = (Vector)dmelementIDsIterator.next();
				// Each result row is a Vector whose first column is DMELEMENT_ID. A non-numeric
				// value makes Long.valueOf throw.
				dmelementId = vDmelementId.get(0).toString();
				
				lDmelementId = Long.valueOf(dmelementId);
				
				if (LOGGER.isLoggable(Level.FINEST)){
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Remove Marketing Activity element: " + dmelementId);
				}
				
				// Only the 'emsId' name-value pair whose value matches this spot is deleted. The
				// element row and its other pairs stay, so the activity is left without this spot
				// rather than removed.
				query = ContentManagementResourceManagerHelper.replaceTagsInStatement("DELETE FROM <WRITE_SCHEMA>.DMELEMENTNVP WHERE DMELEMENT_ID = ? AND NAME = 'emsId' AND VALUE = ?", replaceMap);
				
				// VALUE is compared as text, so the spot id is passed as a string. A null emsId
				// fails here once any element is found.
				Serializable[] sqlParamsForDelete = new Serializable[]{lDmelementId,emsId.toString()};
				
				int resultSize = jdbcHelper.executeParameterizedUpdate(query,sqlParamsForDelete);
				
				if (LOGGER.isLoggable(Level.FINEST))
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Rows deleted: "+resultSize);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	protected String createLocalEMarketingSpotForWidgetInExtendedSite(String eSpotName, String widgetId, String widgetDefId, List widgetPropertyList) throws LayoutException{
		
		final String METHODNAME = "createLocalEMarketingSpotForWidgetInExtendedSite";
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {eSpotName, widgetId, widgetDefId, widgetPropertyList});
		}
		
		Integer storeId = PageLayoutComponentHelper.getStoreId();
		String eSpotId = null;
		
		// An existing MARKETING-usage spot with this name in the current store is reused. A new
		// one is created only when none is found, so repeated calls for the same name share one
		// spot.
		Emspot spot =  ActivityPersistenceManager.findMarketingSpotByNameStoreAndUsage(eSpotName, "MARKETING", storeId);
		
		if (spot != null){
			
			eSpotId = String.valueOf(spot.getEmspot_id());
						
		}else{
			
			// Create an eMarketingSpot from the ESpot name
			try{
				eSpotId = MarketingHelper.createMarketingSpot(eSpotName, storeId, false);
			}catch(MarketingSpotException e){
				// Spot creation errors reach callers only as a LayoutException that carries the
				// same client errors.
				LayoutException pe = new LayoutException(e.getClientErrors());
				throw pe;
			}
		}
		
		if (LOGGER.isLoggable(Level.FINEST))
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "eSpotId: " + eSpotId);
				
		// The value holds the storeId as well as the spot id
		String value = String.valueOf(storeId) + "_" + eSpotId;
		
		
		if (LOGGER.isLoggable(Level.FINEST))
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "value: " + value);
		
		// Set the ESpot Id as a property of the widget.
		WidgetPropertyType emsIdProperty = PageLayoutFactory.eINSTANCE.createWidgetPropertyType();
		// The caller's list is changed in place. For store 10101 and spot 5, the value is
		// "10101_5".
		emsIdProperty.setName("emsIdOverride");
		emsIdProperty.setValue(value);
		widgetPropertyList.add(emsIdProperty);
		
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) 
		{
			LOGGER.exiting( CLASSNAME,METHODNAME, eSpotId);
		}
		return eSpotId;
	}
}
