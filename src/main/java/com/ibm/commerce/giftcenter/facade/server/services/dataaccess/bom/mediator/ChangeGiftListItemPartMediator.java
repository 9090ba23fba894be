package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListItemType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftitm;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grperattr;
import com.ibm.commerce.giftcenter.facade.server.exception.GiftCenterApplicationException;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.giftcenter.rules.GiftListRuleConstants;
import com.ibm.commerce.giftcenter.rules.validation.ValidateGiftListRulesHelper;
import com.ibm.commerce.giftcenter.rules.validation.exception.GiftListRuleValidationException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The mediator capable of performing the add, update and delete logic for a 
 * gift list item in a gift list. 
 *
 */
public class ChangeGiftListItemPartMediator extends
		AbstractChangeGiftListPartMediator {
	
	/**
	 * Copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";

	private static final String CLASSNAME = ChangeGiftListItemPartMediator.class.getCanonicalName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeGiftListItemPartMediator.class);


	public static String[] xpaths = new String[] {"/Item[]"};
	
	private static final int KEY_LENGTH = 64;
	
	/**
	 * Maximum length of the key of the personalization attribute
	 */
	public static final Integer MAX_PERSONALIZATION_ATTRIBUTE_KEY_LENGTH = new Integer(KEY_LENGTH);
	
	/**
	 * Maximum length of the value of the personalization attribute
	 */
	public static final Integer MAX_PERSONALIZATION_ATTRIBUTE_VALUE_LENGTH = new Integer(64);
	
	
	
	/**
	 * 
     * Initialize the PhysicalDataContainer that will be passed to the mediator. 
     * The gift list items are loaded by their gift list and gift list item ids.
     * If no such ids are found, an empty container is returned.
     *
     * @param mapNounPart A map of nouns to its sub-nouns.
     * 
     * @return The populated PhysicalDataContainer, or an empty one.
     * @throws Exception 
	 * 
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(Map mapNounPart)
			throws Exception  {
		
		final String METHODNAME = "initializePhysicalDataContainer";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		PhysicalDataContainer pdc = null;
		
		//
		// Collect the ids of the gift lists and of their items.
		//

		Iterator entries = mapNounPart.entrySet().iterator();
		boolean resolvedNounsFound = false;
		List giftListIds = new ArrayList();
		// A set, so an item id given twice is queried only once.
		Set itemIds = new HashSet();
		while(entries.hasNext()) {
			Map.Entry entry = (Map.Entry)entries.next();
			GiftListType aGiftList = (GiftListType) entry.getKey();
			String uniqueID = aGiftList.getGiftListIdentifier().getUniqueID();
			// Gift lists without a unique id are skipped together with all of their items.
			if(uniqueID!=null && uniqueID.length()>0) {
				resolvedNounsFound = true;
				giftListIds.add(uniqueID);
				List itemNounPartList = (List) entry.getValue();
				Iterator items = itemNounPartList.iterator();
				while(items.hasNext()) {
					GiftListItemType item = (GiftListItemType) items.next();
					if(item.getGiftListItemID()!=null && !"".equals(item.getGiftListItemID())) {
						itemIds.add(item.getGiftListItemID());
					}
				}
			}
		}

		// Found gift lists and items with IDs.
		if(resolvedNounsFound && itemIds.size()>0) {
		
			SelectionCriteria criteria = new SelectionCriteria();
		
			criteria.setAccessProfile(getUpdateAccessProfile()); 	
			
			// Load the gift lists by their Ids
			criteria.setXPathParameter(new RelationalExpression("UniqueID", giftListIds));

			List itemIDList = new ArrayList();
			itemIDList.addAll(itemIds);
			
			criteria.setXPathKey("/GiftList[GiftListIdentifier[(UniqueID=)] AND [GiftListItemIdentifier[(GiftListItemID=)]]]/Item");
			criteria.setXPathParameter(new RelationalExpression("GiftListItemID", itemIDList));		
		
			//
			// Load the physical data container.
			//
			pdc = DataServiceFacade.getInstance("com.ibm.commerce.giftcenter").getPhysicalDataContainer( 
				criteria );			
		}	
		else {
			// No gift list and item ids were found, so start with an empty container.
			pdc = DataServiceFacade.getInstance("com.ibm.commerce.giftcenter").getEmptyPhysicalDataContainer();
		}

		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, pdc);
		}	
        return pdc;
	}
	
	
	
	/**
	 * Resolve the gift list item based on the gift list id and the catalog entry
	 * identifier.
	 * 
	 * @param noun The gift list.
	 * @param nounPart The gift list item.
	 * @return boolean True if we found a match. False otherwise.
	 * @throws Exception 
	 * 
	 */
	protected boolean resolveByExternalIdentifier(Object noun, Object nounPart) throws Exception {
		
		final String METHODNAME = "resolveByExternalIdentifier";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}							

		boolean resolved = false;
		GiftListType aGiftList = (GiftListType) noun;
		GiftListItemType aGiftListItem = (GiftListItemType) nounPart;
		
		//
		// Resolve the gift list item by its ID if one is found.
		// 
		if(aGiftListItem.getGiftListItemID()!=null && aGiftListItem.getGiftListItemID().length()>0) {
			// An item that already has an id counts as resolved without any lookup.
			resolved = true;
		}
		else if(aGiftListItem.getCatalogEntryIdentifier() !=null) {
			
			CatalogEntryIdentifierType identifier = aGiftListItem.getCatalogEntryIdentifier();
			String partNumber = null;
			String ownerID = null;
			
			// Use the external identifier.
			if(identifier.getExternalIdentifier() !=null) {
				try {
					CatalogEntryType catalogEntry = GiftCenterComponentHelper.getCatalogEntry(identifier);
					if(catalogEntry!=null) {
						partNumber = catalogEntry.getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber();
						ownerID = catalogEntry.getCatalogEntryIdentifier().getExternalIdentifier().getOwnerID();
					}
					// The external identifier is specified but the catalog id resolution did not work. Use the given external identifier.
					else {
						PartNumberIdentifierType partNumberIdentifierType = identifier.getExternalIdentifier();
						if(partNumberIdentifierType.getPartNumber()!=null && partNumberIdentifierType.getPartNumber().length()>0) {
							partNumber = aGiftListItem.getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber();
						}
						if(partNumberIdentifierType.getOwnerID()!=null && partNumberIdentifierType.getOwnerID().length()>0) {
							ownerID = aGiftListItem.getCatalogEntryIdentifier().getExternalIdentifier().getOwnerID();
						}						
					}
				}
				catch (AbstractApplicationException aae ) {
					// This is ok. Catalog errors are logged and ignored.
					if(LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.fine("The catalog entry could not be found.");
					}							
				}
			}
			// The catalog entry identifier was specified. Look up the catalog entry to find the
			// external identifier
			else {
				
				try {
					CatalogEntryType catalogEntry = GiftCenterComponentHelper.getCatalogEntry(identifier);
					if(catalogEntry!=null) {
						partNumber = catalogEntry.getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber();
						ownerID = catalogEntry.getCatalogEntryIdentifier().getExternalIdentifier().getOwnerID();
						identifier.setExternalIdentifier(catalogEntry.getCatalogEntryIdentifier().getExternalIdentifier());
					}
				}
				catch (AbstractApplicationException aae ) {
					// This is ok. Catalog errors are logged and ignored.
					if(LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.fine("The catalog entry could not be found.");
					}							
				}				
			}

			// Get the physical data container and the matching item.
			if(partNumber!=null && partNumber.length()>0) {
				
				SelectionCriteria criteria = new SelectionCriteria();
				criteria.setXPathKey("/GiftList[GiftListIdentifier[UniqueID=] AND [GiftListItemIdentifier[CatalogEntryIdentifier[ExternalIdentifier[PartNumber= AND @OwnerID=]]]]]");
				criteria.setAccessProfile("IBM_IdResolve");	
				criteria.setXPathParameter(new RelationalExpression("UniqueID", aGiftList.getGiftListIdentifier().getUniqueID()));		
				criteria.setXPathParameter(new RelationalExpression("PartNumber", partNumber));
				// A null owner id is searched as "", in the same way create stores it.
				criteria.setXPathParameter(new RelationalExpression("OwnerID", ownerID==null?"":ownerID));
				
				PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.giftcenter").getPhysicalDataContainer( 
							criteria );		
				
				if(pdc!=null) {
					if(pdc.getPhysicalObjects().size()>0){
						resolved = true;
						// Only the first matching row is used.
						Grgftitm item= (Grgftitm)pdc.getPhysicalObjects().get(0);
						if(LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The gift list item id : " + item.getGiftitem_id());
						}
						// Storing the id lets the later steps match this item by id.
						aGiftListItem.setGiftListItemID(String.valueOf(item.getGiftitem_id()));
					}				
				}
			}
			else {
				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.fine("The gift list item could not be resolved");
				}				
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, resolved);
		}				
		return resolved;
	}		
	
    /**
     * Perform the create logic for a specific business object and sub business object. 
     * 
     * If the item already exists, the quantity requested is added to its quantity.
     * 
     * If the quantity requested is zero or less, an exception is thrown.
     * 
     * If the item has personalization attributes, the attribute information will be updated
     * 
     * @param noun The business object
     * @param nounPart The sub business object
     * 
     */
	public void create(Object noun, Object nounPart) throws AbstractApplicationException {

		final String METHODNAME = "create";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}																		

		GiftListType aGiftList = (GiftListType) noun;
		
		GiftListItemType aGiftListItem = (GiftListItemType) nounPart;
		
		PhysicalDataContainer pdc = getPhysicalDataContainer();
		
		Grgftitm phyGiftItem = (Grgftitm) findPhysicalEntity(noun, nounPart);
		
		// The item already exists. Increment its quantity.
		if(phyGiftItem!=null) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Found an existing item. Updating the quantity");
			}		
			
			phyGiftItem.setLastupdate(new Date(System.currentTimeMillis()));
			aGiftListItem.setLastUpdate(phyGiftItem.getLastupdate());	
			
			if (aGiftListItem.getQuantityRequested() != null) {										
				// The cast to int truncates the value. A request of 2.9 becomes 2, and a request
				// of 0.5 becomes 0, which is then rejected.
				int newQuantity = (int)aGiftListItem.getQuantityRequested().getValue();
				if(newQuantity<=0){
					throw new GiftCenterApplicationException("_ERR_GIFLIST_ITEM_INVALID_QUANTITY", new Object[]{aGiftListItem}, CLASSNAME, METHODNAME); 
				}
				int originalQuantity = phyGiftItem.getQuantityrequested();
				// Adds to the stored quantity instead of replacing it. For example, 3 already
				// stored plus 2 requested gives 5. When the quantity is null, the stored quantity
				// stays as it is.
				phyGiftItem.setQuantityrequested(newQuantity+originalQuantity);
			}
		}
		
		else {
	
			// Create a new item.
			Date date = new Date(System.currentTimeMillis());
			phyGiftItem = (Grgftitm)pdc.createPhysicalObject( null, Grgftitm.class);
			// The generated key is copied back to the incoming item, so later lookups in the same
			// request can match it by id.
			phyGiftItem.setGiftitem_id(pdc.getNextPrimaryKey (Grgftitm.class));			
			aGiftListItem.setGiftListItemID(String.valueOf(phyGiftItem.getGiftitem_id()));
			phyGiftItem.setGiftregistry_id(Long.parseLong(aGiftList.getGiftListIdentifier().getUniqueID()));
			phyGiftItem.setCreatetime(date);
			aGiftListItem.setCreatedTime(phyGiftItem.getCreatetime());	
			phyGiftItem.setLastupdate(date);
			aGiftListItem.setLastUpdate(phyGiftItem.getLastupdate());	
			phyGiftItem.setLocation(aGiftListItem.getLocation());
			phyGiftItem.setPartnumber(aGiftListItem.getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber());
			String ownerID = aGiftListItem.getCatalogEntryIdentifier().getExternalIdentifier().getOwnerID();
			// An empty owner id is stored as "" so that findPhysicalEntity can compare it with
			// equals.
			phyGiftItem.setPartauxkey(ownerID==null?"":ownerID);

			// validateCreate reports a missing quantity as an error before this point is reached.
			int newQuantity = (int)aGiftListItem.getQuantityRequested().getValue();
			if(newQuantity<=0) {
				throw new GiftCenterApplicationException("_ERR_GIFLIST_ITEM_INVALID_QUANTITY", new Object[]{aGiftListItem}, CLASSNAME, METHODNAME); 				
			}			
			phyGiftItem.setQuantityrequested(newQuantity);
		}
		
		//
		// Update the personalizations.
		//
		updatePersonalizations(phyGiftItem,aGiftListItem);
		
		//
		// Handle extended data.
		//
		updateNameValuePairType(aGiftListItem, phyGiftItem);
		
		//
		// Update the last change timestamp.
		//
		GiftCenterComponentHelper.updateGiftList(phyGiftItem.getGiftregistry_id());
    }	


    /**
     * Set the extended data on the gift list item.
     * 
     * @param aSubNoun The gift list item to extend.
     * @param aPhysicalEntity The corresponding physical entity.
     * @throws AbstractApplicationException 
     */
    private void updateNameValuePairType(Object aSubNoun, Object aPhysicalEntity) throws AbstractApplicationException{

    	final String METHODNAME = "updateNameValuePairType";
    	
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aSubNoun, aPhysicalEntity });
		}
     	
    	if(aSubNoun instanceof GiftListItemType){
        	GiftListItemType giftListItem = (GiftListItemType)aSubNoun;    		
    		if(giftListItem.getUserData() != null){
    			updateNameValuePairType(giftListItem.getUserData().getUserDataField(),giftListItem,aPhysicalEntity);	    			
    		}    		
    	}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}    	
    }

    
    /**
     * Update the personalization attributes for a particular gift list item. This processing is
     * run by methods such as create and update of gift list item to keep the 
     * personalization attributes in synch with the incoming ones. For every incoming 
     * attribute, this method may add it or update it.   
     * 
     * @param phyGiftItem The physical entity to update the personalizations on.
     * @param giftListItem The gift list item actual object to obtain the personalization
     * attributes.
     */
    protected void updatePersonalizations(Grgftitm phyGiftItem, GiftListItemType giftListItem) {
    	final String METHODNAME = "updatePersonalizations";
    	
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
				
		Map attributes = giftListItem.getAttribute();

		// The map is used without a null check. validatePersonalizationAttributes does check for
		// null.
		if(!attributes.isEmpty()) {
			
			//
			// Based on the key and value of the incoming attribute, we either add or update 
			// attributes.
			//
        	List phyPersonalizationAttributes = phyGiftItem.getGrperattrForGrgftitm();
			if(phyPersonalizationAttributes!=null && !phyPersonalizationAttributes.isEmpty()) {								
				
				//
				// Index the existing attributes by their key.
				//
				HashMap<String, Grperattr> existingAttributes = new HashMap<String, Grperattr>();
				Iterator it = phyPersonalizationAttributes.iterator();
				while(it.hasNext()) {
					Grperattr perAttribute = (Grperattr) it.next();
					// perattr_id holds the attribute key, as set in addPersonalization, so this
					// map is keyed by attribute name.
					existingAttributes.put(perAttribute.getPerattr_id(), perAttribute);
				}
				
				Set incomingAttributeEntries = attributes.entrySet();
				Iterator incomingAttributeIt = incomingAttributeEntries.iterator();
				// Incoming attributes are only added or updated. Stored attributes that are absent
				// from the incoming map are kept.
				while(incomingAttributeIt.hasNext()) {
					Map.Entry entry = (Map.Entry) incomingAttributeIt.next();
					String key = (String)entry.getKey();
					if(existingAttributes.containsKey(key)) {
						if(LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Personalization attribute  with key " + key +"already exists. It will be updated");
						}						
						updatePersonalization(phyGiftItem, existingAttributes.get(key), entry);
					}
					else {
						if(LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Personalization attribute with key " + key +"does not exist. It will be added");
						}					
						addPersonalization(phyGiftItem, entry);
					}
				}
			}
        	// Simply add all attributes defined in the incoming list of attributes.
			else {
				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"No personalization attributes exist. Allattributes passed will be added");
				}					
				Set entries = attributes.entrySet();
				Iterator it = entries.iterator();
				while(it.hasNext()){
					Map.Entry entry = (Map.Entry) it.next();
					addPersonalization(phyGiftItem, entry);
				}									
			}
        }
    }

    /**
     * Add a personalization attribute to the specified gift list item.
     * 
     * @param phyGiftItem
     * @param entry
     */
    protected void addPersonalization(Grgftitm phyGiftItem, Map.Entry entry){
    	final String METHODNAME = "addPersonalization(Grgftitm, Entry)";
    	
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME);
		}    	
    	
    	Grperattr newAttribute = (Grperattr) getPhysicalDataContainer().createPhysicalObject(phyGiftItem,Grperattr.class);
    	
    	// Set on the attribute, its foreign key, its key and value.
		newAttribute.setPerattr_id((String)entry.getKey());
		newAttribute.setValue((String)entry.getValue());			
		newAttribute.setGiftitem_id(phyGiftItem.getGiftitem_id());	
		
		List personalizationList = phyGiftItem.getGrperattrForGrgftitm();
		// The new attribute is also added to the item's list, so a later lookup in the same
		// request finds it.
		personalizationList.add(newAttribute);	    	

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}   		
    }
    
    /**
     * Update the personalization attribute based on the incoming one.
     * 
     * @param phyGiftItem
     * @param grperattr
     * @param entry
     */
    protected void updatePersonalization(Grgftitm phyGiftItem, Grperattr grperattr, Map.Entry entry){
    	
    	final String METHODNAME = "updatePersonalization(Grgftitm, Grperattr,Entry)";
    	
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[]{phyGiftItem, grperattr, entry});
		}    	
		
		// Only the value changes. The key is what matched this attribute and stays the same.
		grperattr.setValue((String)entry.getValue());
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}       	
    }
    
	@Override
	public void delete(Object noun, Object nounPart)
			throws AbstractApplicationException {
		final String METHODNAME = "delete";
		  	
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}  		

		PhysicalDataContainer pdc = getPhysicalDataContainer();
		Grgftitm phyGiftItem = (Grgftitm)findPhysicalEntity(noun, nounPart);
		if(phyGiftItem!=null) {
			
			// Remove all the personalizations.
			List personalizations = phyGiftItem.getGrperattrForGrgftitm();
			// Always takes the first element. The loop ends only when removePhysicalObject takes
			// the attribute out of this list.
			while(!personalizations.isEmpty()) {
				Object object = personalizations.get(0);
				Grperattr personalization = (Grperattr)object;
				pdc.removePhysicalObject(personalization);
			}
			
			// Remove the gift list item.
			pdc.removePhysicalObject(phyGiftItem);
			
			//
			// Update the last change timestamp.
			//
			GiftCenterComponentHelper.updateGiftList(phyGiftItem.getGiftregistry_id());
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}  			
		
		
	}

	/**
	 * Find the gift list item based on the its gift list item id or the catalog entry part number.
	 */
	public Object findPhysicalEntity(Object noun, Object nounPart) throws AbstractApplicationException{
		
		final String METHODNAME = "findPhysicalEntity";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{noun, nounPart});
		}
		
		// First match by the gift list item id, then by the catalog entry part number.
		// A match by part number takes precedence.
		GiftListItemType anItem = (GiftListItemType) nounPart;
		Grgftitm match = null;		
	
		// Get all the gift list items in the container.
		List physicalObjects = getPhysicalDataContainer().getPhysicalObjects();
	
		// Only items already loaded into the container are searched. No query is run here.
		if(physicalObjects!=null && physicalObjects.size()>0) {
		
			// Now we will compare the catalog entry. 
			boolean matchByPartNumber = false;
			
			if(anItem.getCatalogEntryIdentifier() != null		
				&& anItem.getCatalogEntryIdentifier().getExternalIdentifier() != null	
				&& anItem.getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber() != null		
				&& !anItem.getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber().equals(""))
			{					
				matchByPartNumber = true;
			}		
			
			// Match by the id of the already existing item.
			if(anItem.getGiftListItemID()!=null && !anItem.getGiftListItemID().equals("")) {
												
				Iterator iterator = physicalObjects.iterator();
				while(iterator.hasNext()) {
					Object physicalObject = iterator.next();
					Grgftitm item = (Grgftitm) physicalObject;
					// The id is parsed again for each item. An id that is not a whole number
					// throws NumberFormatException as soon as the container holds any item.
					Long giftItemId = Long.parseLong(anItem.getGiftListItemID());
					// A part number match, when one is found, replaces any match already made by
					// id.
					if(item.getGiftitem_id()==giftItemId.longValue()) {
						match = item;
						break;
					}
				}
			}
			
			// This pass runs after the id pass, so a match by part number and owner takes
			// precedence over a match by id. If no item has that part number and owner, the id
			// match is kept.
			if(matchByPartNumber) {	
				Iterator iterator = physicalObjects.iterator();	
				while(iterator.hasNext()){
					Object physicalObject = iterator.next();	
					Grgftitm item = (Grgftitm) physicalObject;	
					if(item.getPartnumber().equals(anItem.getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber())){						
		
						// No owner id is specified.						
						String ownerId = "";
						if(anItem.getCatalogEntryIdentifier().getExternalIdentifier().getOwnerID()!=null) {
							ownerId = anItem.getCatalogEntryIdentifier().getExternalIdentifier().getOwnerID();
						}
						if(item.getPartauxkey().equals(ownerId)){
							match = item;
							break;							
						}
					}
				}
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, match);
		}
		
		return match;
	}	
	
	/**
	 * Get the x paths for the gift list item business object.
	 */
	public String[] getNounPartXPaths() {
		return xpaths;
	}
	
	
	   /**
     * Perform the update logic for a specific business object and sub business object. 
     * 
     * If the quantity requested is 0 then the item is removed from the gift list.
     * 
     * If the quantity requested is less than zero, an exception is thrown.
     * 
     * If the item has personalization attributes, the attribute information will be updated
     * 
     * @param noun The business object
     * @param nounPart The sub business object
     * 
     */
	public void update(Object noun, Object nounPart)
			throws AbstractApplicationException {

		final String METHODNAME = "update";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}	
		
		GiftListItemType aGiftListItem = (GiftListItemType) nounPart;
		
		Grgftitm phyGiftItem = (Grgftitm) findPhysicalEntity(noun, nounPart);
		// If no stored item matches, nothing is changed and no error is raised here.
		// validateChange reports a missing item.
		if(phyGiftItem!=null){
			phyGiftItem.setLastupdate(new Date(System.currentTimeMillis()));
			aGiftListItem.setLastUpdate(phyGiftItem.getLastupdate());	
			if (aGiftListItem.getQuantityRequested() != null) {										
				// Unlike create, update replaces the quantity. For example, 3 stored and 2
				// requested leaves 2. The cast to int truncates, so a request of 0.4 becomes 0 and
				// removes the item.
				int newQuantity = (int)aGiftListItem.getQuantityRequested().getValue();
				if(newQuantity==0) {
					// Remove the item if the new quantity results in zero (0).
					delete(noun, nounPart);
					if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
						LOGGER.exiting(CLASSNAME, METHODNAME);
					}		
					return;
				}
				else if(newQuantity<0) {
					throw new GiftCenterApplicationException("_ERR_GIFLIST_ITEM_INVALID_QUANTITY", new Object[]{aGiftListItem}, CLASSNAME, METHODNAME); 
				}
				
				phyGiftItem.setQuantityrequested(newQuantity);
			}
			updatePersonalizations(phyGiftItem, aGiftListItem);
			updateNameValuePairType(aGiftListItem, phyGiftItem);
			GiftCenterComponentHelper.updateGiftList(phyGiftItem.getGiftregistry_id());		
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}	
	}
	
	// ************************************************************** 
	// VALIDATION METHODS
	// *************************************************************
	
	@Override
	public List validateChange(Object noun, Object nounPart) throws AbstractApplicationException {

		final String METHODNAME = "validateChange";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{noun, nounPart});			
		}
		
		//
		// Call the super validation to ensure that we have the main
		// gift list being updated owned by the creator and found.
		//
		List<ApplicationError> validateErrors = super.validateChange(noun, nounPart);

		if(validateErrors.size()==0) {

			GiftListType aGiftList = (GiftListType) noun;
			GiftListItemType aGiftListItem = (GiftListItemType) nounPart;
			
			// Check the validation for personalization attributes.
			List<ApplicationError> errors = validatePersonalizationAttributes(aGiftList, aGiftListItem);
			validateErrors.addAll(errors);

			// Ensure that we have found the item. If we have then it must be updatable.
			if(findPhysicalEntity(noun,nounPart)==null) {
				ApplicationError error = new ApplicationError((short) 1,
						"_ERR_GIFTLIST_ITEM_NOT_FOUND", new Object[] {aGiftList}, LOGGER.getResourceBundleName());
				validateErrors.add(error);					
			}
			
			//
			// We verify the rules.
			// 
			if(validateErrors.size()==0) {
				// The rules run only when there are no earlier errors, including an item not
				// found.
				ValidateGiftListRulesHelper helper = new ValidateGiftListRulesHelper();
				
				boolean valid = false;
				// failedRule names the rule being evaluated. If that rule throws, valid stays
				// false and the error reports that rule.
				int failedRule = GiftListRuleConstants.EC_RULE_MAX_NUM_OF_GIFT_ITEM_QTY;

				try {	
					// Validate the maximum quantity
					valid = helper.validateOnUpdate(noun,nounPart,GiftListRuleConstants.EC_RULE_MAX_NUM_OF_GIFT_ITEM_QTY);

					if(valid) {
						// Validate the quantity purchased checking, if the new quantity not less then the quantity purchased				
						failedRule = GiftListRuleConstants.EC_RULE_UPDATE_QTY_LESS_THAN_QTY_PURCHASED;
						// Runs only when the maximum quantity rule has passed.
						valid = helper.validateOnUpdate(noun,nounPart,GiftListRuleConstants.EC_RULE_UPDATE_QTY_LESS_THAN_QTY_PURCHASED);
					}
					
				} catch (GiftListRuleValidationException glrve) {
					if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Exception while evaluating the rule :"+failedRule);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Actual exception :"+ ExceptionHandler.convertStackTraceToString(glrve));
					}					
				}
				
				// A rule that threw an exception is reported in the same way as a rule that
				// failed.
				if(!valid) {
					String errorKey = GiftCenterComponentHelper.buildErrorKeyForRuleValidationError(
							"_ERR_RULE_EVALUATION_FAILED",
							aGiftList,
							failedRule);
					ApplicationError c = new ApplicationError(
		        			(short) 0, errorKey,
		        			new Object[] {new Integer(failedRule), noun }, LOGGER.getResourceBundleName());
					validateErrors.add(c);
				}				
			}			
		}		
				
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, validateErrors);			
		}
		
		return validateErrors;
	}	
	
	
	
	/**
	 * Validate that the creation of the gift list item. 
	 */
	@Override
	public List validateCreate(Object noun, Object nounPart)
			throws AbstractApplicationException {
	
		final String METHODNAME = "validateCreate";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);			
		}
		
		//
		// Call the super validation to ensure that we have the main
		// gift list owned by the creator and found.
		//
		List<ApplicationError> validateErrors = super.validateCreate(noun, nounPart);

		if(validateErrors.size()==0) {

			GiftListType aGiftList = (GiftListType) noun;
			GiftListItemType aGiftListItem = (GiftListItemType) nounPart;
			
			//
			// Ensure that there is a location. If one is not supplied, the location online would
			// be the default.
			//
			if(aGiftListItem.getLocation()==null || aGiftListItem.getLocation().length()==0) {
				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME, "Missing Location. Default location online would be used.");
				}
				// An empty location is replaced on the incoming item itself, so create stores
				// "online".
				aGiftListItem.setLocation("online");
			}			
		
			//
			// Ensure that there is a quantity.
			//
			if(aGiftListItem.getQuantityRequested()==null) {
				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME, "Missing Quantity.");
				}
				
				ApplicationError error = new ApplicationError((short) 1,
						"_ERR_GIFTLIST_ITEM_MISSING_QUANTITY", new Object[] {aGiftListItem}, LOGGER.getResourceBundleName());
				validateErrors.add(error);				
			}
			
			// If we find the item then we are running a quantity update on an existing item.
			boolean itemExist = findPhysicalEntity(noun,nounPart)!=null;
			if(itemExist && LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME, "The item to be added exists. The quantity would be updated");
			}
			
			//
			// Check the validation for personalization attributes.
			//
			List<ApplicationError> errors = validatePersonalizationAttributes(aGiftList, aGiftListItem);
			validateErrors.addAll(errors);		
			
			if(validateErrors.size()==0) {
				ValidateGiftListRulesHelper helper = new ValidateGiftListRulesHelper();
				
				boolean valid = false;
				int errRule = -1;

				try {	
					// Validate the maximum quantity
					errRule = GiftListRuleConstants.EC_RULE_MAX_NUM_OF_GIFT_ITEM_QTY;
					valid = helper.validateOnCreate(noun, nounPart, GiftListRuleConstants.EC_RULE_MAX_NUM_OF_GIFT_ITEM_QTY);				

					// The total item count rule is skipped for an existing item, since create then
					// only adds to that item's quantity.
					if(valid && !itemExist) {
						// Validate the total quantity not to be more then the allowed
						errRule = GiftListRuleConstants.EC_RULE_TOTAL_NUM_OF_REGISTRY_ITEMS;
						valid = helper.validateOnCreate(noun, nounPart, GiftListRuleConstants.EC_RULE_TOTAL_NUM_OF_REGISTRY_ITEMS);						
					}
					
					if(!valid) {
						String errorKey = GiftCenterComponentHelper.buildErrorKeyForRuleValidationError(
								null,
								aGiftList,
								errRule);
						ApplicationError c = new ApplicationError(
								(short) 0, errorKey,
								new Object[] { new Integer(errRule), noun, nounPart }, LOGGER.getResourceBundleName());
						validateErrors.add(c);
					}
				}
				catch (GiftListRuleValidationException e) {
					ApplicationError c = new ApplicationError(
		        			(short) 0, "_ERR_RULE_EVALUATION_EXCEPTION",
		        			new Object[] { noun , nounPart}, LOGGER.getResourceBundleName());
					validateErrors.add(c);								
				}				 
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, validateErrors);	
		}
		
		return validateErrors;
	}	
	
	
	/**
	 * Validate that the elements defining the personalization attributes do not exceed
	 * the length permitted.
	 * 
	 * @param aGiftList The gift list being updated.
	 * @param aGiftListItem The item being added.
	 * @return List<ApplicationError> The return list of errors.
	 */
	protected List<ApplicationError> validatePersonalizationAttributes(GiftListType aGiftList, GiftListItemType aGiftListItem){
		
		final String METHODNAME = "validatePersonalizationAttributes";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aGiftList, aGiftListItem  });			
		}

		ArrayList<ApplicationError> validateErrors = new ArrayList<ApplicationError>();
	

		// In the event that the incoming gift list item has personalization attributes,
		// check their length.
		Map attributes = aGiftListItem.getAttribute();
		if(attributes != null && !attributes.isEmpty()) {
			Set entries = attributes.entrySet();
			Iterator it = entries.iterator();
			while(it.hasNext()){
				Map.Entry entry = (Map.Entry) it.next();
				String key = (String)entry.getKey();
				String value = (String)entry.getValue();
								
				// Keys longer than 64 characters are rejected. For example, a key of 65 characters
				// produces the key error.
				if(key.length()>getMaximumLengthOfPersonalizationAttributeKey()){
					ApplicationError error = new ApplicationError((short) 1,
							"_ERR_GIFTLIST_PERSONALIZATION_ATTRIBUTE_KEY_LENGH_EXCEEDED", new Object[] {entry}, LOGGER.getResourceBundleName());
					validateErrors.add(error);					
				}
				else if(value!=null && value.length()>getMaximumLengthOfPersonalizationAttributeValue()) {
					ApplicationError error = new ApplicationError((short) 1,
							"_ERR_GIFTLIST_PERSONALIZATION_ATTRIBUTE_VALUE_LENGH_EXCEEDED", new Object[] {entry}, LOGGER.getResourceBundleName());
					validateErrors.add(error);					
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, validateErrors);	
		}		
		
		return validateErrors;
	}
	
	/**
	 * Get the maximum length of a personalization attribute value.
	 * @return The max length.
	 */
	protected int getMaximumLengthOfPersonalizationAttributeValue() {
		
		final String METHODNAME = "getMaximumLengthOfPersonalizationAttributeValue";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);			
			LOGGER.exiting(CLASSNAME, METHODNAME);		
		}
		
		return MAX_PERSONALIZATION_ATTRIBUTE_VALUE_LENGTH.intValue();
	}
	
	/**
	 * Get the maximum length of a personalization attribute key.
	 * @return The max length.
	 */
	protected int getMaximumLengthOfPersonalizationAttributeKey(){
		
		final String METHODNAME = "getMaximumLengthOfPersonalizationAttributeKey";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);			
			LOGGER.exiting(CLASSNAME, METHODNAME);		
		}
		
		return MAX_PERSONALIZATION_ATTRIBUTE_KEY_LENGTH.intValue();
	}
	
	@Override
	public List validateDelete(Object noun, Object nounPart)
			throws AbstractApplicationException {
		final String METHODNAME = "validateCreate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);			
		}
		
		//
		// Call the super validation to ensure that we have the main
		// gift list owned by the creator and found.
		//
		List<ApplicationError> validateErrors = super.validateDelete(noun, nounPart);

		if(validateErrors.size()==0) {


			GiftListType aGiftList = (GiftListType) noun;
			// An item that cannot be found cannot be deleted and is reported as an error.
			if(findPhysicalEntity(noun,nounPart)==null) {
				ApplicationError error = new ApplicationError((short) 1,
						"_ERR_GIFTLIST_ITEM_NOT_FOUND", new Object[] {aGiftList}, LOGGER.getResourceBundleName());
				validateErrors.add(error);
			}
			
			if(validateErrors.size()==0){
				
				ValidateGiftListRulesHelper helper = new ValidateGiftListRulesHelper();
				
				boolean valid = false;
				int failedRule = -1;

				try {	
					// Validate that the item can be removed given its purchase records
					valid = helper.validateARule(noun, nounPart, GiftListRuleConstants.EC_RULE_GR_ITEMS_CAN_BE_REMOVED_WITH_PURCHASE_RECORDS, "delete");				
				}
				catch (GiftListRuleValidationException glrve) {
					// A rule exception leaves valid false, so the error below is also added.
					failedRule = GiftListRuleConstants.EC_RULE_GR_ITEMS_CAN_BE_REMOVED_WITH_PURCHASE_RECORDS;
					if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Exception while evaluating the rule :"+failedRule);
						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Actual exception :"+ ExceptionHandler.convertStackTraceToString(glrve));
					}					
				}
				
				if(!valid) {
					failedRule = GiftListRuleConstants.EC_RULE_GR_ITEMS_CAN_BE_REMOVED_WITH_PURCHASE_RECORDS;
					String errorKey = GiftCenterComponentHelper.buildErrorKeyForRuleValidationError(
							null,
							aGiftList,
							failedRule);
					ApplicationError c = new ApplicationError(
		        			(short) 0, errorKey,
		        			new Object[] {new Integer(failedRule), noun }, LOGGER.getResourceBundleName());
					validateErrors.add(c);
				}				
			}			
		}		
				
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, validateErrors);				
		}
		return validateErrors;
	}	

}
