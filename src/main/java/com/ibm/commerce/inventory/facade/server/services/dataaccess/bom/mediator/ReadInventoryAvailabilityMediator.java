/*
 * Fills a logical inventory availability noun from one physical Invavl record. buildNoun casts
 * both arguments, then writes into the same logical object in a fixed sequence: the identifier
 * builder, the status mapping, the availability date and offset, the quantity builder, the
 * last-update date and finally the user data builder. The status codes "AVL", "BA" and "UAVL" set
 * the status enumeration. When no quantity is stored, the same codes also decide a derived
 * quantity. Factories come from protected getters returning their eINSTANCE singletons, which
 * subclasses can override. createNounType supplies the empty noun that buildNoun fills.
 */
package com.ibm.commerce.inventory.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invavl;
import com.ibm.commerce.inventory.facade.server.helper.XMLDateTimeHelper;
import com.ibm.commerce.store.facade.datatypes.StoreFactory;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Mediator for converting between InventoryAvailabilityType and Invavl.
 */
public class ReadInventoryAvailabilityMediator extends AbstractReadBusinessObjectMediatorImpl {
    private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

    /**
     * Passed as the source class to every entering and exiting trace call in this mediator.
     */
    private static final String CLASSNAME = ReadInventoryAvailabilityMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ReadInventoryAvailabilityMediator.class);

    /**
     * Physical status codes, compared after trimming in buildInventoryStatus and
     * buildAvailableQuantity. Any other code leaves the logical status unset and, when no quantity
     * is stored, leaves the quantity value unset too.
     */
    private static final String DOM_AVAILABLE = "AVL";
    private static final String DOM_UNAVAILABLE = "UAVL";
    private static final String DOM_BACKORDERABLE = "BA";

    

    /**
     * Builds the logical inventory availability noun from the physical Invavl data object.
     *
     * @param aLogicalInventoryAvailabilityType
     * @param aPhysicalInvavlType
     * @throws AbstractApplicationException
     */
    @SuppressWarnings("boxing")
    public void buildNoun(final Object aLogicalInventoryAvailabilityType, final Object aPhysicalInvavlType) throws AbstractApplicationException {
        final String METHODNAME = "buildNoun";

        // Log the entry to this method.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(ReadInventoryAvailabilityMediator.CLASSNAME, "buildNoun", new Object[] {aLogicalInventoryAvailabilityType, aPhysicalInvavlType});
        }

        // Any other argument type throws ClassCastException here, before anything is written to
        // the logical object.
        InventoryAvailabilityType aInventoryAvailabilityLogicalDO = (InventoryAvailabilityType) aLogicalInventoryAvailabilityType;
        Invavl aInventoryAvailabilityPhysicalDO = (Invavl) aPhysicalInvavlType;

        // Each helper takes the same two Objects and casts them again, so each can also be called
        // on its own or overridden separately.
        buildInventoryAvailabilityIdentifier(aInventoryAvailabilityLogicalDO, aInventoryAvailabilityPhysicalDO);
        buildInventoryStatus(aInventoryAvailabilityLogicalDO, aInventoryAvailabilityPhysicalDO);
        
        // A null result from format leaves the logical date field untouched rather than
        // overwriting it with null.
        String availTime = XMLDateTimeHelper.format(aInventoryAvailabilityPhysicalDO.getAvailtime());
        if (availTime != null) {
            aInventoryAvailabilityLogicalDO.setAvailabilityDateTime(availTime);
        }
        if (aInventoryAvailabilityPhysicalDO.getAvailoffset() != null) {
            // The offset goes through its string form into a BigInteger. That string must be a
            // plain integer, such as "24" giving 24, or the BigInteger constructor throws
            // NumberFormatException.
            aInventoryAvailabilityLogicalDO.setAvailabilityOffset(new BigInteger(aInventoryAvailabilityPhysicalDO.getAvailoffset().toString()));
        }
        buildAvailableQuantity(aInventoryAvailabilityLogicalDO, aInventoryAvailabilityPhysicalDO);
        String lastUpdate = XMLDateTimeHelper.format(aInventoryAvailabilityPhysicalDO.getLastupdate());
        if (lastUpdate != null) {
            aInventoryAvailabilityLogicalDO.setLastUpdateDateTime(lastUpdate);
        }
        buildUserData(aInventoryAvailabilityLogicalDO, aInventoryAvailabilityPhysicalDO);

        // Log the exit from this method.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(ReadInventoryAvailabilityMediator.CLASSNAME, "buildNoun", aLogicalInventoryAvailabilityType);
        }
    }

    /**
     * Maps the physical inventory status code to the logical inventory status.
     *
     * @param aLogicalInventoryAvailabilityType
     * @param aPhysicalInvavlType
     */
    protected void buildInventoryStatus(Object aLogicalInventoryAvailabilityType, Object aPhysicalInvavlType) {
        final String METHODNAME = "buildInventoryAvailabilityIdentifier";

        // Log the entry to this method.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(ReadInventoryAvailabilityMediator.CLASSNAME, "buildInventoryAvailabilityIdentifier", new Object[] {aLogicalInventoryAvailabilityType, aPhysicalInvavlType});
        }
        
        InventoryAvailabilityType aInventoryAvailabilityLogicalDO = (InventoryAvailabilityType) aLogicalInventoryAvailabilityType;
        Invavl aInventoryAvailabilityPhysicalDO = (Invavl) aPhysicalInvavlType;
        // A null status sets nothing. The comparisons are exact after trimming, so " AVL " matches
        // AVAILABLE but "avl" matches none of the three codes.
        String inventoryStatus = aInventoryAvailabilityPhysicalDO.getInventorystatus();
        if (inventoryStatus != null) {
            if (DOM_AVAILABLE.equals(inventoryStatus.trim())) {
                aInventoryAvailabilityLogicalDO.setInventoryStatus(InventoryStatusEnumerationType.AVAILABLE_LITERAL);
            }
            else if (DOM_BACKORDERABLE.equals(inventoryStatus.trim())) {
                aInventoryAvailabilityLogicalDO.setInventoryStatus(InventoryStatusEnumerationType.BACKORDERABLE_LITERAL);
            }
            else if (DOM_UNAVAILABLE.equals(inventoryStatus.trim())) {
                aInventoryAvailabilityLogicalDO.setInventoryStatus(InventoryStatusEnumerationType.UNAVAILABLE_LITERAL);
            }
        }
        
        // Log the exit from this method.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(ReadInventoryAvailabilityMediator.CLASSNAME, "buildInventoryAvailabilityIdentifier");
        }
        
    }

    protected void buildAvailableQuantity(Object aLogicalInventoryAvailabilityType, Object aPhysicalInvavlType) {
        final String METHODNAME = "buildAvailableQuantity";

        // Log the entry to this method.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(ReadInventoryAvailabilityMediator.CLASSNAME, "buildAvailableQuantity", new Object[] {aLogicalInventoryAvailabilityType, aPhysicalInvavlType});
        }
        
        InventoryAvailabilityType aInventoryAvailabilityLogicalDO = (InventoryAvailabilityType) aLogicalInventoryAvailabilityType;
        Invavl aInventoryAvailabilityPhysicalDO = (Invavl) aPhysicalInvavlType;
        // The quantity is attached before its value is decided. A record with no stored quantity
        // and an unmatched or null status therefore still gets a quantity object whose value is
        // never set.
        QuantityType quantity = getCommerceFoundationFactory().createQuantityType();
        aInventoryAvailabilityLogicalDO.setAvailableQuantity(quantity);
        // A stored quantity always wins over the status, so a record with quantity 0 and status
        // "AVL" reports 0, not unlimited.
        if (aInventoryAvailabilityPhysicalDO.getAvailquantity() != null) {
            quantity.setValue(aInventoryAvailabilityPhysicalDO.getAvailquantity());
        } else { // If the available quantity is null, derive it from the status
            String inventoryStatus = aInventoryAvailabilityPhysicalDO.getInventorystatus();
            if (inventoryStatus != null) {
                // Example: with no stored quantity, status "AVL" yields Double.POSITIVE_INFINITY,
                // while "BA" or "UAVL" yields 0. Consumers must handle an infinite value.
                if (DOM_AVAILABLE.equals(inventoryStatus.trim())) {
                    // Stands for unlimited availability
                    quantity.setValue(Double.POSITIVE_INFINITY);
                }
                else if (DOM_BACKORDERABLE.equals(inventoryStatus.trim())
                        || DOM_UNAVAILABLE.equals(inventoryStatus.trim())) {
                    // Stands for unavailable
                    quantity.setValue(0);
                }
            }
        }
        // The unit of measure is trimmed without a null check, so the record must carry a non-null
        // measure. Otherwise a NullPointerException is raised after the quantity is already
        // attached.
        quantity.setUom(aInventoryAvailabilityPhysicalDO.getQuantitymeasure().trim());
        
        // Log the exit from this method.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(ReadInventoryAvailabilityMediator.CLASSNAME, "buildAvailableQuantity");
        }
    }

    /**
     *
     * Populate inventory availability id, including physical DO and external id.
     *
     * @param aLogicalInventoryAvailabilityType
     * @param aPhysicalInvavlType
     */
    protected void buildInventoryAvailabilityIdentifier(Object aLogicalInventoryAvailabilityType, Object aPhysicalInvavlType) {
        final String METHODNAME = "buildInventoryAvailabilityIdentifier";

        // Log the entry to this method.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(ReadInventoryAvailabilityMediator.CLASSNAME, "buildInventoryAvailabilityIdentifier", new Object[] {aLogicalInventoryAvailabilityType, aPhysicalInvavlType});
        }

        InventoryAvailabilityType aInventoryAvailabilityLogicalDO = (InventoryAvailabilityType) aLogicalInventoryAvailabilityType;
        Invavl aInventoryAvailabilityPhysicalDO = (Invavl) aPhysicalInvavlType;

        // The identifier is attached first and then filled. Its unique ID is the decimal text of
        // the numeric key, for example invavl_id 10001 becomes "10001".
        InventoryAvailabilityIdentifierType aInventoryAvailabilityIdentifier = getCommerceFoundationFactory().createInventoryAvailabilityIdentifierType();
        aInventoryAvailabilityLogicalDO.setInventoryAvailabilityIdentifier(aInventoryAvailabilityIdentifier);
        aInventoryAvailabilityIdentifier.setUniqueID(Long.toString(aInventoryAvailabilityPhysicalDO.getInvavl_id()));
        
        // Business interaction between IA, part number and store
        InventoryAvailabilityExternalIdentifierType exId = getCommerceFoundationFactory().createInventoryAvailabilityExternalIdentifierType();
        aInventoryAvailabilityIdentifier.setExternalIdentifier(exId);
        
        CatalogEntryIdentifierType catEntryId = getCommerceFoundationFactory().createCatalogEntryIdentifierType();
        exId.setCatalogEntryIdentifier(catEntryId);
        // The catalog entry is always set. The two store identifiers below are only created when
        // their IDs are non-null, so a record with neither carries only the catalog entry.
        catEntryId.setUniqueID(String.valueOf(aInventoryAvailabilityPhysicalDO.getCatentry_id()));
        
        // Online store and physical store are independent. A record may carry one, both or
        // neither, and an absent one leaves that reference unset instead of empty.
        if (aInventoryAvailabilityPhysicalDO.getStore_id() != null) {
            StoreIdentifierType storeId = getCommerceFoundationFactory().createStoreIdentifierType();
            exId.setOnlineStoreIdentifier(storeId);
            storeId.setUniqueID(String.valueOf(aInventoryAvailabilityPhysicalDO.getStore_id()));
        }
        
        if (aInventoryAvailabilityPhysicalDO.getStloc_id() != null) {
            PhysicalStoreIdentifierType physicalStoreId = getCommerceFoundationFactory().createPhysicalStoreIdentifierType();
            exId.setPhysicalStoreIdentifier(physicalStoreId);
            physicalStoreId.setUniqueID(String.valueOf(aInventoryAvailabilityPhysicalDO.getStloc_id()));
        }
        
        // Log the exit from this method.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(ReadInventoryAvailabilityMediator.CLASSNAME, "buildInventoryAvailabilityIdentifier");
        }
    }

    /**
     * Returns a fresh, unfilled noun from the InventoryFactory singleton. buildNoun expects
     * exactly this type as its first argument.
     */
    public Object createNounType() throws BusinessObjectMediatorException {
        return getInventoryFactory().createInventoryAvailabilityType();
    }

    /**
     * Provides access to the InventoryFactory.
     *
     * @return The InventoryFactory for this service.
     */
    protected InventoryFactory getInventoryFactory() {
        return InventoryFactory.eINSTANCE;
    }

    /**
     * Provides access to the StoreFactory.
     * 
     * @return The StoreFactory for this service.
     */
    protected StoreFactory getStoreFactory() {
        return StoreFactory.eINSTANCE;
    }

    /**
     * Copies attributes from Invavl EReferenceField to UserData EReferanceField.
     *
     * @param aLogicalInventoryAvailabilityType
     * @param aPhysicalInvavlType
     * @throws AbstractApplicationException
     */
    protected void buildUserData(Object aLogicalInventoryAvailabilityType, Object aPhysicalInvavlType) throws AbstractApplicationException {
        final String METHODNAME = "buildUserData";

        // Log the entry to this method.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(ReadInventoryAvailabilityMediator.CLASSNAME, "buildUserData", new Object[] {aLogicalInventoryAvailabilityType, aPhysicalInvavlType});
        }

        InventoryAvailabilityType aInventoryAvailabilityLogicalDO = (InventoryAvailabilityType) aLogicalInventoryAvailabilityType;

        // Determine which physical DO attributes need to be added the userData reference.
        Map attributes = new HashMap();

        populateNameValuePairType(attributes, aLogicalInventoryAvailabilityType, aPhysicalInvavlType);
        
        // A new UserDataType is created and set on every call, replacing any user data the noun
        // held before.
        UserDataType userData = getCommerceFoundationFactory().createUserDataType();
        aInventoryAvailabilityLogicalDO.setUserData(userData);
        
        Iterator anIter = attributes.entrySet().iterator();        
        while (anIter.hasNext()) {
            Map.Entry anEntry = (Map.Entry)anIter.next();
            // Entries with a null key or value are skipped. The rest are stored as their toString
            // text, for example key "field1" with Integer 5 becomes "field1" → "5". Keys that
            // share a toString form would overwrite one another in the user data field map.
            if(anEntry.getKey() != null && anEntry.getValue() != null) {
                aInventoryAvailabilityLogicalDO.getUserData().getUserDataField().put(anEntry.getKey().toString(), anEntry.getValue().toString());  
            }                   
        } 
        
        // Log the exit from this method.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(ReadInventoryAvailabilityMediator.CLASSNAME, "buildUserData");
        }
    }
   
    /**
     * Provides access to the CommerceFoundationFactory.
     *
     * @return The CommerceFoundationFactory for this service.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        return CommerceFoundationFactory.eINSTANCE;
    }
}
