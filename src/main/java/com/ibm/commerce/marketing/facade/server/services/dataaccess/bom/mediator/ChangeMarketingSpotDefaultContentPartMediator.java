package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotdef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class defines the part mediator for mediating between an MarketingSpotDefaultContent NounPart and the data operations required for the MarketingSpot.
 */
public class ChangeMarketingSpotDefaultContentPartMediator extends AbstractChangeBusinessObjectPartMediatorImpl
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = ChangeMarketingSpotDefaultContentPartMediator.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(ChangeMarketingSpotDefaultContentPartMediator.class);
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.NounPartToPhysicalDataMediator#create(java.lang.Object, java.lang.Object)
	 */
	public void create(Object aNoun, Object aNounPart) throws AbstractApplicationException
	{
		final String METHODNAME = "create";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart} );		
		
		MarketingSpotType emspot = (MarketingSpotType) aNoun;
		DefaultContentType defaultContentNoun = (DefaultContentType) aNounPart;
		Long emspotId =Long.valueOf( emspot.getMarketingSpotIdentifier().getUniqueID());
		
		// create a new dmemspotdef
		Dmemspotdef defaultContentToCreate = (Dmemspotdef) getPhysicalDataContainer().createPhysicalObject(null, Dmemspotdef.class);
		
		// create id - would create new unique id for the dmemspotdef 
		Long dmemspotdefId = getPhysicalDataContainer().getNextPrimaryKey(Dmemspotdef.class);
		// The generated key is written back to the noun part so later lookups by UniqueID find
		// this new row. Without it, a later update or delete in the same request would not match
		// the new row.
		defaultContentNoun.setUniqueID(dmemspotdefId.toString());

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "new content dmemspotdef_id: " + dmemspotdefId);
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "unique id: " + defaultContentNoun.getContentUniqueID());
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "format: " + defaultContentNoun.getFormat());
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Emspot_id: " + emspotId);
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Storeent_id: " + defaultContentNoun.getStoreIdentifier().getUniqueID());
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Sequence: " + defaultContentNoun.getDisplaySequence());
		}
		// set the data to the Dmemspotdef
		defaultContentToCreate.setDmemspotdef_id(dmemspotdefId.intValue());
		defaultContentToCreate.setContent(defaultContentNoun.getContentUniqueID());
		defaultContentToCreate.setContenttype(defaultContentNoun.getFormat());
		// Same int narrowing as the primary key. The spot id is parsed with Long.valueOf, so a
		// non-numeric spot UniqueID fails before this point with NumberFormatException.
		defaultContentToCreate.setEmspot_id(emspotId.intValue());
		// The store UniqueID must be a numeric string. A null store identifier throws
		// NullPointerException, and a non-numeric one throws NumberFormatException.
		defaultContentToCreate.setStoreent_id(Integer.parseInt(defaultContentNoun.getStoreIdentifier().getUniqueID()));
		defaultContentToCreate.setSeq(defaultContentNoun.getDisplaySequence());
				
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.NounPartToPhysicalDataMediator#update(java.lang.Object, java.lang.Object)
	 */
	public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "update";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart} );
		
		MarketingSpotType aNounType = (MarketingSpotType) aNoun;
		DefaultContentType aNounPartType = (DefaultContentType) aNounPart;
		
		// Locate the existing entity.
		Dmemspotdef existingEmspotDef = (Dmemspotdef)findPhysicalEntity(aNounType, aNounPartType);
		
		if(existingEmspotDef != null)		
		{
			// Update existing entity with values from aNounPart.
			String contentId = aNounPartType.getContentUniqueID();
			if(contentId != null)
			{
				existingEmspotDef.setContent(contentId);
				// These detail messages only log when entry/exit tracing is on, not when general
				// trace is on.
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "set content ID: " + existingEmspotDef.getContent());
			}
			
			String contentType = aNounPartType.getFormat();
			if(contentType != null)
			{
				existingEmspotDef.setContenttype(contentType);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "set content type: " + existingEmspotDef.getContenttype());
			}
			
			// Display sequence is a primitive compared by value, so it is always taken from the
			// noun part. Content ID and format are only overwritten when supplied. An omitted
			// sequence therefore resets the stored value rather than leaving it unchanged.
			if(existingEmspotDef.getSeq() != aNounPartType.getDisplaySequence())
			{
				existingEmspotDef.setSeq(aNounPartType.getDisplaySequence());
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "set sequence: " + existingEmspotDef.getSeq());
			}
			
		}
		else 
		{
			// The existing entity wasn't found, so do a create instead of an update
			create(aNoun, aNounPart);
		}
			
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.NounPartToPhysicalDataMediator#delete(java.lang.Object, java.lang.Object)
	 */
	public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException
	{
		final String METHODNAME = "delete";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart} );
		
		MarketingSpotType aNounType = (MarketingSpotType) aNoun;
		DefaultContentType aNounPartType = (DefaultContentType) aNounPart;
		
		Dmemspotdef anEntityForDeletion = (Dmemspotdef) findPhysicalEntity(aNounType, aNounPartType);
		if (anEntityForDeletion != null)
		{
			// Modify the parent e-marketing spot's last update time and user.
			List spotIdList = new ArrayList(1);
			Integer spotId = anEntityForDeletion.getEmspot_id();
			spotIdList.add(spotId.toString());
			if (traceEnabled)
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Modify update time for parent e-Marketing Spot: "+spotId);
			PhysicalDataContainer pdc = ActivityPersistenceManager.getMarketingSpotContainer(spotIdList, "IBM_Admin_Details");
			// This assumes the spot with the stored emspot_id exists. If it is not found, the
			// setter calls below fail.
			Emspot existingSpot = ActivityPersistenceManager.getMarketingSpot(pdc, spotId);
			existingSpot.setLastupdate(MarketingMetadata.getCurrentTime());
			existingSpot.setLastupdatedby(MarketingMetadata.getContextParameters().toString());
			pdc.save();
			
			// Now remove the default content.
			getPhysicalDataContainer().removePhysicalObject(anEntityForDeletion);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}	

	/**
	 * The trailing [] marks DefaultContent as a repeating part. Each element is mediated on its
	 * own.
	 */
	private static final String[] XPATH = new String[] { "/DefaultContent[]"};
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.PhysicalDataMediator#getNounPartXPaths()
	 */
	public String[] getNounPartXPaths()
	{
		return XPATH;
	}

	
	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractBOMPartMediatorImpl#initializePhysicalDataContainer(java.util.Map)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.NounPartToPhysicalDataMediator
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart) throws DataMediatorException 
	{
		final String METHODNAME = "initializePhysicalDataContainer(Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aMapNounPart} );
		
		// Gather the marketing spot Ids and query for the corresponding containers
		PhysicalDataContainer pdc = null;
		// The map keys are the MarketingSpot nouns. Only spots whose identifier has a non-blank
		// UniqueID are used in the query.
		List marketingSpotIdList = new ArrayList(aMapNounPart.size());		
		Iterator marketingSpotNounIterator = aMapNounPart.keySet().iterator();
		
		while(marketingSpotNounIterator.hasNext())
		{
			MarketingSpotType marketingSpotType = (MarketingSpotType)marketingSpotNounIterator.next();
			if(marketingSpotType.getMarketingSpotIdentifier() != null)
			{
				String uniqueID = marketingSpotType.getMarketingSpotIdentifier().getUniqueID();
				if (uniqueID != null && uniqueID.trim().length() > 0)
				{
					marketingSpotIdList.add(uniqueID);		
				}
			}
		}
		
		// query for the DefaultContent if we have any IDs
		if (marketingSpotIdList.size() > 0 )
			pdc = ActivityPersistenceManager.getMarketingSpotContainer(marketingSpotIdList, getUpdateAccessProfile());
		else
			pdc = MarketingMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
		
		return pdc;
	}

	
	/*
	 * (non-Javadoc)
	 * This method checks the external identifier for any data that could be used to resolve the business object to the physical data.  
	 * @see AbstractBOMPartMediatorImpl.resolveByExternalIdentifier(Object, Object)
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart)
	{
		final String METHODNAME = "resolveByExternalIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart} );
		
		// Assume we can never resolve by external identifier.
		boolean resolved = false;
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
		
		return resolved;
		
	}

	
	/*
	 * (non-Javadoc)
	 * Pre-create validation.  Here we want to look for duplicate default contents already in the db.
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#validateCreate(java.lang.Object, java.lang.Object)
	 */
	public List validateCreate(Object aNoun, Object aNounPart) throws DataMediatorException
	{
		final String METHODNAME = "validateCreate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart} );
		
		List validationErrors = new ArrayList(0);
		
		MarketingSpotType spot = (MarketingSpotType) aNoun;
		DefaultContentType defaultContent = (DefaultContentType) aNounPart;
		
		// We want to check if default content already exists for the marketing spot/contentId/format/store.
		if (ActivityPersistenceManager.checkForExistingDefaultContent( defaultContent.getContentUniqueID(), defaultContent.getFormat(), spot.getMarketingSpotIdentifier().getUniqueID(), defaultContent.getStoreIdentifier().getUniqueID() ) != null )
		{
			// The error key identifies the message in the logger's resource bundle. No message
			// parameters are passed.
			ApplicationError validateError = new ApplicationError((short) 0, "_APP_MARKETINGSPOT_DEFAULT_CONTENT_DUPLICATE", null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		
		return validationErrors;
	}

	
	/**
	 * Validates a change of a DefaultContent. No validation is currently performed.
	 * 
	 * @param aNoun A reference to the MarketingSpot business object that the NounPart's data is to be written to.
	 * @param aNounPart A reference to the NounPart that is to be converted in to physical objects.
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#validateChange(java.lang.Object, java.lang.Object)
	 */
	public List validateChange(Object aNoun, Object aNounPart) throws DataMediatorException
	{
		final String METHODNAME = "validateChange";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart} );
		
		// A change is always accepted here. A missing row is handled by update, which falls back
		// to create.
		List validationErrors = new ArrayList(0);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
		
		return validationErrors;
	}
	
	
	/**
	 * Validates that the DefaultContent to be deleted exists within the physical data container.
	 * 
	 * @param aNoun A reference to the MarketingSpot business object that the NounPart's data is to be written to.
	 * @param aNounPart A reference to the NounPart that is to be converted in to physical objects.
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#validateDelete(java.lang.Object, java.lang.Object)
	 */
	public List validateDelete(Object aNoun, Object aNounPart) throws DataMediatorException
	{
		final String METHODNAME = "validateDelete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart} );
		
		List validationErrors = new ArrayList(0);
		
		// Report an error if the default content to delete can't be found.
		if (findPhysicalEntity(aNoun, aNounPart) == null )
		{
			// The MarketingSpot noun is passed as the message parameter.
			ApplicationError validateError = new ApplicationError((short) 0, "_APP_MARKETINGSPOT_DEFAULT_CONTENT_NOT_FOUND", new Object[]{aNoun}, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		
		return validationErrors;
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.NounPartToPhysicalDataMediator#findPhysicalEntity(java.lang.Object, java.lang.Object)
	 */
	public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws DataMediatorException {
		final String METHODNAME = "findPhysicalEntity";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart} );

		DefaultContentType aNounPartType = (DefaultContentType) aNounPart;
 		
		// Get a list of all entities of the type being searched for.
		List marketingSpotList = getPhysicalDataContainer().getPhysicalObjects();
		if (LoggingHelper.isTraceEnabled(LOGGER)) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "marketingSpotList.size(): " + marketingSpotList.size());
		
		// Loop through the list of entities and locate the Dmemspotdef whose 
		// Dmemspotdef_id matches that of the default content being searched for.
		Dmemspotdef defaultContent = null;
		if (marketingSpotList.size() > 0)
		{
			ITERATE_EMSPOTLIST : for(Iterator defaultContentListIterator = marketingSpotList.iterator(); defaultContentListIterator.hasNext();)
			{
				Dmemspotdef aPhysicalEntity = (Dmemspotdef)defaultContentListIterator.next();
				if (LoggingHelper.isTraceEnabled(LOGGER)) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "aNounPartType.getUniqueID(): " + aNounPartType.getUniqueID());
				if (LoggingHelper.isTraceEnabled(LOGGER)) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "aPhysicalEntity.getDmemspotdef_id(): " + aPhysicalEntity.getDmemspotdef_id());
				
				// If we find the entity, its id and the noun part id should match.
				if(aNounPartType.getUniqueID() != null && Integer.parseInt(aNounPartType.getUniqueID()) == aPhysicalEntity.getDmemspotdef_id())
				{
					defaultContent = aPhysicalEntity;
					if (LoggingHelper.isTraceEnabled(LOGGER)) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Physical Entity found for defaultContent with id: "+ aPhysicalEntity.getDmemspotdef_id());
					break ITERATE_EMSPOTLIST;
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
		
		return defaultContent;
	}

}
