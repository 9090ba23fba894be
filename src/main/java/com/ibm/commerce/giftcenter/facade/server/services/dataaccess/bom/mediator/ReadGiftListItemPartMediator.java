package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListItemType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftitm;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grperattr;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 *
 * 
 * This implementation of the GiftListType item part mediator component,
 * in addition to populating the entire noun part will populate the userdata of the 
 * noun part.
 *
 */
public class ReadGiftListItemPartMediator extends AbstractReadBusinessObjectPartMediatorImpl {

    private static final String CLASSNAME = ReadGiftListItemPartMediator.class.getName();
    
    // Logger written to use for Facade component level
    private static final Logger LOGGER = LoggingHelper.getLogger(ReadGiftListItemPartMediator.class);

    
    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectPartMediator#buildNounPart
     * 	
     * @param aNoun					An instance of the {@link GiftListType} business object to contain all of the corrisponding values.
     * @param aPhysicalEntity		An instance of the {@link Grgftreg} class, to be used to locate the the corrisponding values.
     */
    public void buildNounPart(Object aNoun, Object aPhysicalEntity)
            throws AbstractApplicationException {
        final String METHODNAME = "buildNounPart";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object []{aNoun,aPhysicalEntity});
        }

        if ((aNoun != null) && (aPhysicalEntity != null)) {
            GiftListType giftListTypeNoun = (GiftListType) aNoun;
            Grgftreg giftListTypePhysicalDO = (Grgftreg) aPhysicalEntity;

            // Each related gift item becomes one item on the noun, in the order the list returns
            // them; an empty list adds no items.
            List grItems = giftListTypePhysicalDO.getGrgftitmForGrgftreg();
            for (Iterator iterator = grItems.iterator(); iterator.hasNext();) {
                // itemDataObject / Physical Entity is of class Grgftitm
                Grgftitm grItem = (Grgftitm) iterator.next();
                // logicalEntity / Logical Entity is of class GiftListItemType
                GiftListItemType giftListItem = getGiftCenterFactory().createGiftListItemType();
              
                giftListItem.setGiftListItemID(Long.toString(grItem.getGiftitem_id()));
                
                CatalogEntryIdentifierType catalogEntryIdentifier = getCommerceFoundationFactory().createCatalogEntryIdentifierType();
                giftListItem.setCatalogEntryIdentifier(catalogEntryIdentifier);
                // The identifier is first built from the stored part number so it can be used to
                // look up the catalog entry.
                populateCatalogEntryIdentifier(catalogEntryIdentifier, grItem);
               
                // look up the catalog entry through the catalog component and use its identifier if found
             	CatalogEntryType catalogEntry = GiftCenterComponentHelper.getCatalogEntry(catalogEntryIdentifier);
                // When the catalog lookup finds an entry with an identifier, that identifier
                // replaces the part number one; otherwise the part number identifier stays.
                if (catalogEntry != null && catalogEntry.getCatalogEntryIdentifier() != null) {
                      giftListItem.setCatalogEntryIdentifier(catalogEntry.getCatalogEntryIdentifier());
                }
             
                // quantityRequested

                QuantityType quantityRequested = getCommerceFoundationFactory().createQuantityType();
                // Requested and bought quantities are copied as stored, with no check that bought
                // stays within requested.
                quantityRequested.setValue(grItem.getQuantityrequested());
                giftListItem.setQuantityRequested(quantityRequested );
                
                // quantityBought
                QuantityType quantityBought = getCommerceFoundationFactory().createQuantityType();
                quantityBought.setValue(grItem.getQuantitybought());
                giftListItem.setQuantityBought(quantityBought );
                
                
                // location
                giftListItem.setLocation(grItem.getLocation());
                
                // Both timestamps are passed through the SDO helper to produce XML date time
                // strings.
                giftListItem.setLastUpdate(SDODataTypeHelper.formatXMLDateTime(grItem.getLastupdate()));
                giftListItem.setCreatedTime(SDODataTypeHelper.formatXMLDateTime(grItem.getCreatetime()));
                // set attributes
                populateAttributes (giftListItem.getAttribute(), grItem.getGrperattrForGrgftitm());               
                
                // The item is added to the noun before its user data is built, so it is already
                // visible on the noun when user data is filled in.
                giftListTypeNoun.getItem().add(giftListItem);
                
                buildUserData(giftListItem, grItem);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Puts the id and value of each {@link Grperattr} into the attribute map.
     * 
     * @param attributes The attribute map to fill.
     * @param grperattrForGrgftitm The list of data objects of type {@link Grperattr} to convert.
     */
    protected void populateAttributes(Map attributes, List grperattrForGrgftitm) {
        // Each attribute row adds its id and value to the map; a repeated id keeps the last value
        // seen.
        for (Iterator iterator = grperattrForGrgftitm.iterator(); iterator.hasNext();) {
            Grperattr grperattr = (Grperattr) iterator.next();
            attributes.put(grperattr.getPerattr_id(),grperattr.getValue());
        }
        
    }
    
    /**
     * Sets a part number external identifier, built from the gift item's part number
     * and part aux key, on the catalog entry identifier.
     * 
     * @param catalogEntryIdentifier The catalog entry identifier to populate.
     * @param grItem The {@link Grgftitm} to read the part number from.
     */
     protected void populateCatalogEntryIdentifier(CatalogEntryIdentifierType catalogEntryIdentifier,
			Grgftitm grItem) {
       
    	PartNumberIdentifierType partNumberIdentifier = getCommerceFoundationFactory().createPartNumberIdentifierType();
    	catalogEntryIdentifier.setExternalIdentifier(partNumberIdentifier);
    	// The part aux key is used as the owner id of the part number identifier.
    	partNumberIdentifier.setOwnerID(grItem.getPartauxkey());
    	partNumberIdentifier.setPartNumber(grItem.getPartnumber());
    	
	}
     
     /**
     * 
     * @return CommerceFoundationFactory
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        return CommerceFoundationFactory.eINSTANCE;
    }
    
    
    /**
     * 
     * @return GiftCenterFactory
     */
    protected GiftCenterFactory getGiftCenterFactory(){
    	return GiftCenterFactory.eINSTANCE;
    }

    
    /** 
     * Populate all attributes of GiftListItem that are of type userData
     * 
     * Covers cases when a given name value pair does exist in the noun part 
     * but does not have a dedicated field as part of the interface.
     * 	
     * @param giftListItem  An instance of {@link GiftListItemType} that maps to the item part object of the GiftList business object.
     * 
     * @param grItem An instance of the {@link Grgftitm} class, to be used to locate the the corrisponding values.
     * 
     * @throws AbstractApplicationException or one of it's subclasses if any exceptions occur.
     * 
     */
    public void buildUserData(
            GiftListItemType giftListItem, Grgftitm grItem)
            throws AbstractApplicationException {
        final String METHODNAME = "buildUserData";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    giftListItem, grItem });
        }

        // Name value pairs for the item are gathered into a scratch map, then copied as strings
        // into a newly created user data object that replaces any existing one.
        Map attributes = new HashMap();
        populateNameValuePairType(attributes, giftListItem, grItem);
        UserDataType userData = getCommerceFoundationFactory().createUserDataType();
        giftListItem.setUserData(userData);

        Iterator anIter = attributes.entrySet().iterator();
        for (; anIter.hasNext();) {
            Map.Entry anEntry = (Map.Entry) anIter.next();

            // Entries with a null key or value are skipped
            if (anEntry.getKey() != null && anEntry.getValue() != null) {
                // Keys and values are stored by their toString form, so non-string values are
                // flattened to text.
                giftListItem.getUserData().getUserDataField().put(
                        anEntry.getKey().toString(), anEntry.getValue().toString());
            } 

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

}
