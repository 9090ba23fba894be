/*
 * Handles a change request for marketing content through the business object mediator base class,
 * answers with a response that carries the request's content nouns, and collects the names of
 * eMarketingSpots tied to the changed content. Spot names come from two sources: spots referenced
 * by elements of activities that use the content, and spots that hold the content as default
 * content, found by a data service query. getEMarketingSpotNamesForCacheInvalidations reads the
 * result document, so it is only meaningful once that result exists. The static helpers share one
 * list, which the activity helper appends to in place.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.emarketing.utils.EmailActivityStorePathHelper;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementnvp;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Command implementation class for changing the information of a {@link MarketingContentType} the underlying persistent data store.
 * This class extends the {@link AbstractChangeNounUsingBusinessObjectMediatorCmdImpl}.
 * 
 */
public class ChangeMarketingContentCmdImpl extends
AbstractChangeNounUsingBusinessObjectMediatorCmdImpl implements
ChangeMarketingContentCmd {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = ChangeMarketingContentCmdImpl.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeMarketingContentCmdImpl.class);
	
	/**
	 * The empty ContentUniqueID and Format slots in this key are filled at query time by
	 * parameters whose names must match PARAM_CONTENT_UNIQUE_ID and PARAM_CONTENT_FORMAT.
	 */
	private static final String GET_ESPOT_COLLATERAL_ASSOCIATION_XPATH = "/MarketingSpot[DefaultContent[ContentUniqueID= and Format= and StoreIdentifer=0]]";
	private static final String GET_ESPOT_COLLATERAL_ASSOCIATION_ACCESS_PROFILE = "IBM_Admin_Summary";
	
	private static final String PARAM_CONTENT_UNIQUE_ID = "ContentUniqueID";
	private static final String PARAM_CONTENT_FORMAT = "Format";
	
	/**
	 * Every object in the response is created through this accessor, so a subclass can override it
	 * to supply another factory.
	 */
	protected MarketingFactory getMarketingFactory() {
		return MarketingFactory.eINSTANCE;
	}
	
	@Override
	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
		
		String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = new Object[] {nounsAndActions, persistentObjects};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		// The data area must be set before getDataArea() is used on the next lines, otherwise
		// those calls would dereference null.
		RespondMarketingContentType response = getMarketingFactory().createRespondMarketingContentType();
		response.setDataArea(getMarketingFactory().createRespondMarketingContentDataAreaType());
		response.getDataArea().setRespond(getOagis9Factory().createRespondType());
		
		ChangeMarketingContentType request = (ChangeMarketingContentType) this.getRequestBusinessObjectDocument();
		// The response echoes the content nouns of the request; nothing from persistentObjects is
		// added to it.
		response.getDataArea().getMarketingContent().addAll(request.getDataArea().getMarketingContent());
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}
	
	/**
	 * Gathers the names of all the eMarketingSpots associated with the marketing content in the result of this command.
	 * 
	 * @return the eMarketingSpot names, or null if the result has no data area
	 */
	public Collection getEMarketingSpotNamesForCacheInvalidations() {
		
		String DATA_AREA_ELEMENT_NAME = "DataArea";
		String CONTENT_ID_XPATH = "MarketingContentIdentifier/UniqueID";
		String METHODNAME = "getEMarketingSpotNamesForCacheInvalidations";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		Set names = null;
		// A null result means "no data area", which callers can tell apart from an empty set
		// meaning "no spots found".
		DataObject dataArea = ((DataObject)getResultBusinessObjectDocument()).getDataObject(DATA_AREA_ELEMENT_NAME);
		
		if (dataArea != null) {
			
			names = new HashSet();
			
			// Properties are walked generically, and only list-valued ones are treated as lists of
			// nouns; single-valued properties of the data area are skipped.
			Iterator properties = dataArea.getType().getProperties().iterator();
			while (properties.hasNext()) {
				Property property = (Property)properties.next();
				Object obj = dataArea.get(property);
				
				if (obj instanceof List) {
					Iterator itr = ((List)obj).iterator();
					while (itr.hasNext()) {
						// The try is inside the loop so that one failing noun, for example one
						// that is not a DataObject, is logged as a warning and the remaining nouns
						// are still processed.
						try {
							DataObject noun =  (DataObject) itr.next();
							String contentId = noun.getString(CONTENT_ID_XPATH);
							if (contentId != null && contentId.length() > 0) {
								// Collecting into a HashSet drops duplicates, such as a spot
								// reached both through an activity and as default content.
								names.addAll(getEMarketingSpotNamesAssociatedWithMarketingContent(contentId, MarketingMetadata.getStoreId()));
							}
						} catch (Exception e) {
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(),e);
						}
					}
				}
					
			}
			
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, names);
		}
		
		return names;
	}
	
	/**
	 * Returns the names of the eMarketingSpots associated with the marketing content, either through activities
	 * or as default content.
	 * 
	 * @param contentId - id of the marketing content
	 * @param storeId - id of store; the current store is used if null
	 * @return the eMarketingSpot names
	 */
	public static Collection getEMarketingSpotNamesAssociatedWithMarketingContent(String contentId, Integer storeId) {
		
		String METHODNAME = "getEMarketingSpotNamesAssociatedWithMarketingContent";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {contentId, storeId});
		}
		
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		// A null store id falls back to the current store from MarketingMetadata.
		if (storeId == null) {
			storeId = MarketingMetadata.getStoreId();
		}
		
		List<String> spotNamesList = new ArrayList<String>();
		
		try {
			
			// Find all the activities which use this collateral
			Dmactivity[] activityList = ActivityPersistenceManager.findActivitiesAssociatedWithBusinessObject("collateralIdList", contentId, EmailActivityStorePathHelper.getStoresByRelatedStoreAndStoreRelType(storeId, "com.ibm.commerce.campaigns"));
			if(activityList != null)
			{
				for(int i=0;i<activityList.length; i++)
				{
					String activityId = String.valueOf(activityList[i].getDmactivity_id());
					getEMarketingSpotNamesAssociatedWithActivity(activityId,spotNamesList);
				}
			}
			
			// Find all the eSpots which have this content as default content. The IBM_Admin_Summary access profile
			// together with store id 0 in the path expression returns these eSpots regardless of store.
			
			SelectionCriteria query = new SelectionCriteria();
			query.setComponentId("com.ibm.commerce.marketing");
			query.setXPathKey(GET_ESPOT_COLLATERAL_ASSOCIATION_XPATH);
			query.setAccessProfile(GET_ESPOT_COLLATERAL_ASSOCIATION_ACCESS_PROFILE);
			query.setXPathParameter(new RelationalExpression(PARAM_CONTENT_UNIQUE_ID, contentId));
			query.setXPathParameter(new RelationalExpression(PARAM_CONTENT_FORMAT, "MarketingContent"));
			
			// The physical objects are expected to be Emspot entities, since the loop below casts
			// each one.
			List emspotPhysicalDOList = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(query).getPhysicalObjects();
			
			// This list is not deduplicated, so a spot found both through an activity and as
			// default content appears twice here.
			if (emspotPhysicalDOList != null && emspotPhysicalDOList.size() > 0) {
				Emspot emspot;
				for (Iterator<Emspot> itr = emspotPhysicalDOList.iterator(); itr.hasNext();) {
					emspot = itr.next();
					spotNamesList.add(emspot.getName());
				}
			} else {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No default eSpots associated with this collateral were found.");    
				}
			}
			
		} catch (Exception e) {
			// Any failure is only logged; names collected before the failure are still returned,
			// so the result may be partial rather than empty.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, spotNamesList);
		}
		return spotNamesList;
		
	}
	
	/**
	 * Appends to the caller's list instead of returning one, so names accumulate across calls for
	 * several activities. The id must be a decimal string such as "1234"; a non-numeric id raises
	 * NumberFormatException, which is caught and logged, and the list is left unchanged.
	 */
	public static void  getEMarketingSpotNamesAssociatedWithActivity(String activityId,List<String> spotNames)
	{
		String METHODNAME = "getEMarketingSpotNamesAssociatedWithActivity";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,activityId);
		}
		try
		{
			// Find the eSpot trigger elements of the activity
			Integer activityIdValue = Integer.valueOf(activityId);
			// Finds the activity's elements that have a name-value pair named emsId and whose
			// element type is "1".
			List eMarketingSpotTriggerElement = ElementPersistenceManager.findElementsByActivityIdNvpNameAndElementType(
					activityIdValue, 
					"emsId", 
					"1");
			
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "eMarketingSpotTriggerElement: "+ eMarketingSpotTriggerElement);
			}
			
			// If there are eSpot elements, find the related eSpot name 
			if (eMarketingSpotTriggerElement != null && eMarketingSpotTriggerElement.size() > 0) {
				Dmelement spotElement;
				Dmelementnvp nvp;
				for (int i = 0; i < eMarketingSpotTriggerElement.size(); i++) {
					spotElement = (Dmelement) eMarketingSpotTriggerElement.get(i);
					List nvps = spotElement.getDmelementnvpForDmelement();
					if(nvps != null && nvps.size() > 0)
					{
						for(int j = 0; j < nvps.size(); j++)
						{
							nvp = (Dmelementnvp)nvps.get(j);
							// Every name-value pair of the element is looked up as a spot id,
							// whatever its name; values that match no spot add nothing.
							Object emsId = nvp.getValue();
							String strEmsId = emsId == null ? null : String.valueOf(emsId);
							Emspot emspot = ActivityPersistenceManager.findMarketingSpotById(strEmsId);
							if (emspot != null) {
								spotNames.add(emspot.getName());    	    	    		    		
							}
						}
					}
				}
			}
			
		}catch(Exception e)
		{
	    	// A failure part way through keeps whatever names were already appended to spotNames.
	    	LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
		}	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, spotNames);
		}	        
	}
}
