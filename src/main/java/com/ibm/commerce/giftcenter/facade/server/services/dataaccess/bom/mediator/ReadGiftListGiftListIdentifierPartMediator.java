/*
 * Builds the identifier part of a GiftListType noun from a Grgftreg gift registry entity.
 * buildNounPart reads four values from the entity and nests four identifier objects: the gift list
 * identifier holds the external identifier, which holds the store identifier, which holds the
 * store external identifier. Every object comes from the factory returned by
 * getCommerceFoundationFactory.
 */
package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.GiftListExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.GiftListIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;

import java.util.logging.Logger;

/**
 *
 * 
 * This implementation of the GiftListType GiftListIdentifier part mediator component
 * populates the GiftListIdentifier part of the noun.
 *
 */
public class ReadGiftListGiftListIdentifierPartMediator extends
        AbstractReadBusinessObjectPartMediatorImpl {

    /**
     * Passed as the source class to every entering and exiting trace call in this class.
     */
    private static final String CLASSNAME = ReadGiftListGiftListIdentifierPartMediator.class
            .getName();

    // Logger written to use for Facade component level
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ReadGiftListGiftListIdentifierPartMediator.class);

    
    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectPartMediator#buildNounPart
     * 	
     * @param aNoun					An instance of the {@link GiftListType} business object to contain all of the corrisponding values.
     * @param aPhysicalEntity		An instance of the {@link Grgftreg} class, to be used to locate the the corrisponding values.
     */
    public void buildNounPart(Object aNoun, Object aPhysicalEntity)
            throws AbstractApplicationException {
        final String METHODNAME = "buildNounPart";

        // The argument array is only built when entry and exit tracing is enabled.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object []{aNoun,aPhysicalEntity});
        }

        // If either argument is null, the noun is left unchanged and only the trace calls run.
        if ((aNoun != null) && (aPhysicalEntity != null)) {
            GiftListType giftListTypeNoun = (GiftListType) aNoun;
            Grgftreg giftListTypePhysicalDO = (Grgftreg) aPhysicalEntity;

            // The numeric ids become decimal strings, so a registry id of 10001 becomes "10001".
            String giftListUniqueId = Long.toString(giftListTypePhysicalDO.getGiftregistry_id());
            String giftListExternalIdentifier = giftListTypePhysicalDO.getExternalid();
            String storeId = Integer.toString(giftListTypePhysicalDO.getStoreid());
            String name = giftListTypePhysicalDO.getName();
                      
            // Each new object is attached to its parent before its own fields are set, so the
            // result is one chain hanging off the noun.
            GiftListIdentifierType giftListIdentifierType =  getCommerceFoundationFactory().createGiftListIdentifierType();
            giftListTypeNoun.setGiftListIdentifier(giftListIdentifierType);
            giftListIdentifierType.setUniqueID(giftListUniqueId);
            
            GiftListExternalIdentifierType externalIdentifierType = getCommerceFoundationFactory().createGiftListExternalIdentifierType();
            giftListIdentifierType.setGiftListExternalIdentifier(externalIdentifierType);
            externalIdentifierType.setExternalIdentifier(giftListExternalIdentifier);
            
            StoreIdentifierType storeIdentifierType = getCommerceFoundationFactory().createStoreIdentifierType();
            externalIdentifierType.setStoreIdentifier(storeIdentifierType);
            storeIdentifierType.setUniqueID(storeId);
            
            StoreExternalIdentifierType storeExternalIdentifierType = getCommerceFoundationFactory().createStoreExternalIdentifierType();
            storeIdentifierType.setExternalIdentifier(storeExternalIdentifierType);
            // The owner ID here is the gift list's unique ID, the same string set on the gift list
            // identifier above, not the store id.
            storeExternalIdentifierType.setOwnerID(giftListUniqueId);
            storeExternalIdentifierType.setNameIdentifier(name);
            
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * 
     * @return CommerceFoundationFactory
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        // All four create calls in buildNounPart go through this method, so a subclass that
        // overrides it changes the factory for the whole part.
        return CommerceFoundationFactory.eINSTANCE;
    }
    
}
