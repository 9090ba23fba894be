/*
 * Serves the Change request for marketing spot nouns through the business object mediator base
 * class and shapes its reply. buildRespondBusinessObjectDocument answers with a Respond document
 * whose data area carries the marketing spot nouns taken from the request. getUniqueName reads the
 * result document afterwards and resolves each spot ID found there to the spot's name through
 * ActivityPersistenceManager. Both rely on the base class having already set the request or result
 * document.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ChangeMarketingSpotCmdImpl extends AbstractChangeNounUsingBusinessObjectMediatorCmdImpl 	implements ChangeMarketingSpotCmd {
	//logging and tracing variables
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = ChangeMarketingSpotCmdImpl.class.getName();
	private static final  Logger LOGGER=LoggingHelper.getLogger(ChangeMarketingSpotCmdImpl.class);
	/**
	 * Supplies the factory that creates the response document and its data area, so a subclass can
	 * change which implementation builds them.
	 */
	protected MarketingFactory getMarketingFactory() {
		return MarketingFactory.eINSTANCE;
	}
	
	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
		final String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { nounsAndActions, persistentObjects };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// The two map arguments are only traced; the reply is built solely from the request
		// document, with an OAGIS Respond verb and the request's marketing spot nouns added to its
		// data area.
		RespondMarketingSpotType response = getMarketingFactory().createRespondMarketingSpotType();
		response.setDataArea(getMarketingFactory().createRespondMarketingSpotDataAreaType());
		response.getDataArea().setRespond(getOagis9Factory().createRespondType());
		ChangeMarketingSpotType request = (ChangeMarketingSpotType) getRequestBusinessObjectDocument();
		response.getDataArea().getMarketingSpot().addAll(request.getDataArea().getMarketingSpot());
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}


	/**
	 * @return    true, since authorization is done on the noun parts
	 */
	protected boolean isAuthorizationOnNounParts() {
		return true;
	}
	
	/**
	 * This method looks for the marketing spots in the result document and returns their names.
	 * 
	 * @return	A set of marketing spot names.
	 */
	public Collection getUniqueName(){
		final String DATA_AREA_ELEMENT_NAME = "DataArea";
		final String SPOT_ID_XPATH = "MarketingSpotIdentifier/UniqueID";
		
		final String METHODNAME = "getUniqueName";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		Set names = null;
		
		// Returns null when the result document has no DataArea, but an empty set when it has one
		// without resolvable spots.
		DataObject dataArea = ((DataObject)getResultBusinessObjectDocument()).getDataObject(DATA_AREA_ELEMENT_NAME);
		if (dataArea != null) {
			names =  new HashSet();
			
			// Get the properties within the DataArea
			List properties = dataArea.getType().getProperties();
			Property property = null;
			Object obj = null;
			// Every DataArea property is scanned and only list-valued ones are treated as noun
			// lists, so each element is expected to be a DataObject carrying
			// MarketingSpotIdentifier/UniqueID.
			for (Iterator iter = properties.iterator(); iter.hasNext();) {
				property = (Property) iter.next();
				obj = dataArea.get(property);
				if (obj instanceof List) {
					for (Iterator itr = ((List)obj).iterator(); itr.hasNext();) {
						// Any exception for one element, such as a failed cast or lookup, is
						// logged at WARNING and only that element is skipped, so the rest still
						// contribute names.
						try {
							DataObject noun = (DataObject) itr.next();
							String spotId = noun.getString(SPOT_ID_XPATH);
							// Null or empty IDs are skipped without a lookup; because names is a
							// set, two nouns pointing at the same spot yield one entry.
							if (spotId != null && spotId.length() > 0) {
								// Get spot by id through a orm search
								Emspot databaseSpot = ActivityPersistenceManager.findMarketingSpotById(spotId);
								// Add its name into the set 
								names.add(databaseSpot.getName());
							}
						} catch (Exception e) {
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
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
}
