/*
 * Adds the purchase records of a Grgftreg gift registry row to an already built GiftListType noun.
 * buildNounPart walks the row's Grpurrec list. For each record it appends a new
 * GiftListPurchaseRecordType to the noun and then fills it through buildGiftListPurchaseRecords.
 * That method sets the identifier, times, location, memo, note flag and purchase date. It then
 * builds the purchased item details, fills the purchaser address through the shared
 * ReadGiftListUtilityMediator, maps the status and finally copies the user data. Item details come
 * from the stored part number alone when the record has no order item id. Otherwise they come from
 * the rows of a named select on the order item gifts.
 */
package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListPurchaseRecordType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.PurchaseRecordIdentifierType;
import com.ibm.commerce.giftcenter.facade.datatypes.PurchasedItemDetailsType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Graddr;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grpurrec;
import com.ibm.commerce.giftcenter.facade.server.exception.GiftCenterApplicationException;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.text.SimpleDateFormat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class ReadGiftListPurchaseRecordPartMediator extends AbstractReadBusinessObjectPartMediatorImpl{

    private static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 1996,2008";
    
	 /** The class name for logging. */
    private static final String CLASSNAME = ReadGiftListPurchaseRecordPartMediator.class.getName();

    /** The logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(ReadGiftListPurchaseRecordPartMediator.class);
	        
    
    /**
     * Name of the select statement run through GiftCenterComponentHelper; the two PARAM keys name
     * its parameters, and the two COL keys are the column names read from each result row map.
     */
    private static final String QUERY_SELECT_ORDERITEMGIFTS = "IBM_Select_GiftList_OrderItemGifts"; //$NON-NLS-1$
    private static final String PARAM_GIFTLIST_ID = "giftListId"; //$NON-NLS-1$
    private static final String PARAM_ORDERITEMS_ID   = "orderItemsId"; //$NON-NLS-1$
    private static final String COL_SHIPTORGSTRNT   = "SHIPTORGSTRNT"; //$NON-NLS-1$
    private static final String COL_GIFTMESSAGE = "GIFTMESSAGE"; //$NON-NLS-1$

    
    
	/**
	 *
	 * @param aNoun
	 * 
	 * @param aPhysicalEntity
	 * @throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException
	 *
	 *
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl#buildNounPart(java.lang.Object,
	 *      java.lang.Object)
	 */
	public void buildNounPart(Object aNoun, Object aPhysicalEntity)
	throws AbstractApplicationException {
        final String METHODNAME = "buildNounPart(Object aNoun,Object aPhysicalEntity)"; //$NON-NLS-1$
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aPhysicalEntity});
        }
        
		// With a null noun or null entity, only the trace calls run and the noun keeps its current
		// purchase records.
		if (aNoun != null && aPhysicalEntity != null) {
		    GiftListType giftListType = (GiftListType) aNoun;
		    Grgftreg grgftreg = (Grgftreg) aPhysicalEntity;
		    // The iteration order of this list sets the order in which records are appended to the
		    // noun's purchase record list.
		    List pruchaseRecordList = grgftreg.getGrpurrecForGrgftreg();
		  
		    Iterator iterator = pruchaseRecordList.iterator();
		    while (iterator.hasNext()) {
		        Grpurrec grpurrec = (Grpurrec)iterator.next();
		        GiftListPurchaseRecordType purchaseRecordType = getGiftCenterFactory().createGiftListPurchaseRecordType();
		        // The record is appended before it is filled, so if filling throws, a partly
		        // filled record stays in the noun and the later records are not added.
		        giftListType.getPurchaseRecord().add(purchaseRecordType);
		        buildGiftListPurchaseRecords(grpurrec , purchaseRecordType);
		    }
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    
	}
	
	private void buildGiftListPurchaseRecords(Grpurrec grpurrec , GiftListPurchaseRecordType purchaseRecordType) throws AbstractApplicationException{
		// Filling order matters: the item details, address, status and user data are set only
		// after the simple fields, and an exception from the item details stops the rest.
		final String METHODNAME ="buildPurchaseRecords(Grpurrec grpurrec,PurchaseRecordType purchaseRecordType)"; //$NON-NLS-1$
		 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {grpurrec, purchaseRecordType});
	        }
	        
		//Set purchase record id
		PurchaseRecordIdentifierType purchaseRecordIndetifierType = getGiftCenterFactory().createPurchaseRecordIdentifierType();
		// The numeric purchase record id becomes its decimal string, so 10001 becomes "10001".
		purchaseRecordIndetifierType.setUniqueID(Long.toString(grpurrec.getPurchaserecord_id()));
		purchaseRecordType.setPurchaseRecordIdentifier(purchaseRecordIndetifierType);
		
		//Set date created
		purchaseRecordType.setDateCreated(SDODataTypeHelper.formatXMLDateTime(grpurrec.getCreatetime()));
		
		//set last update
		purchaseRecordType.setLastUpdate(SDODataTypeHelper.formatXMLDateTime(grpurrec.getUpdatetime()));
		
		//set location
		purchaseRecordType.setLocation(grpurrec.getPurchaselocation());
		
		// set registrant memo
		purchaseRecordType.setRegistrantMemo(grpurrec.getRegistrantmemo());
		
		// set note sent
		purchaseRecordType.setNoteSent(grpurrec.getIsnotesent()== 1 ? Boolean.TRUE : Boolean.FALSE);
		
		// set PurchaseDate
		if (grpurrec.getPurchasedate() != null) {
		    // The purchase date is set only when non-null, as date only text: a four-digit year,
		    // two-digit month and two-digit day joined by hyphens, with the time of day dropped.
		    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //$NON-NLS-1$
		    purchaseRecordType.setPurchaseDate(sdf.format(grpurrec.getPurchasedate()));
		}
		
		// May throw GiftCenterApplicationException when the order item gifts query fails, in which
		// case the address, status and user data are not set.
		buildGiftListPurchasedItemDetails(purchaseRecordType , grpurrec);
		
		//set Purchaser address
		Graddr grAddress = grpurrec.getGraddrForGrpurrec();
		// A new ContactInfoType is attached first and is then filled in place by the utility
		// mediator from the record's Graddr.
		ContactInfoType contactInfoType = getCommerceFoundationFactory().createContactInfoType();
		purchaseRecordType.setPurchaserAddress(contactInfoType);
		getReadGiftListUtilityMediator().populateGiftListAddress(purchaseRecordType.getPurchaserAddress(), grAddress);
		// Same mapping as for gift list states but under PurchaseRecordStatuses: the status is
		// formatted with the default-locale NumberFormat, so 1 becomes "1", and the external value
		// is stored as the status.
		String state = (String) ValueMappingService.getInstance(getBusinessObjectMediatorConfig().getComponentId()).getExternalValue(
		        "PurchaseRecordStatuses", NumberFormat.getNumberInstance().format( //$NON-NLS-1$
		                grpurrec.getStatus()));
		
		// set status		
		purchaseRecordType.setStatus(state);
		buildUserData(purchaseRecordType , grpurrec);
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

	}

    /**
     * Get CommerceFoundationFactory. The Part Mediator creates the needed entity for the wrapper upon
     * the retrieved data. This helper method allows to get the CommerceFoundationFactory to be used
     * for building the wrapper and it's wrapped components.
     * 
     * @return The CommerceFoundationFactory
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        // Returns the shared CommerceFoundationFactory singleton used for contact, identifier,
        // quantity and user data types.
        return CommerceFoundationFactory.eINSTANCE;
    }
    
    /**
     * Gets the com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory instance
     * @return GiftCenterFactory object
     */
    protected GiftCenterFactory getGiftCenterFactory() {
        // Returns the shared GiftCenterFactory singleton used for purchase records, their
        // identifiers and item details.
        return com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory.eINSTANCE;
    }
    
    /***
     * Finds all the object's user data values (name value pairs) and adds them to the value object.
     * 
     * @param purchaseRecordType
     *            the gift list purchase record
     * @param aPhysicalEntity
     *            the physical entity
     * @throws AbstractApplicationException
     *             an abstract application exception
     */
    public void buildUserData(GiftListPurchaseRecordType purchaseRecordType , Object aPhysicalEntity) throws AbstractApplicationException {
        final String METHODNAME = "buildUserData(GiftListPurchaseRecordType purchaseRecordType , Object aPhysicalEntity)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {purchaseRecordType, aPhysicalEntity});
        }
        Map attributes = new HashMap();
        // The inherited populateNameValuePairType fills this map with the extra attributes of the
        // purchase record entity.
        populateNameValuePairType(attributes, purchaseRecordType, aPhysicalEntity);
      
        // Initialize a UserData into the Logical Entity Type
        UserDataType userData = getCommerceFoundationFactory().createUserDataType();
        // Any earlier UserData on the record is replaced, and the record keeps an empty UserData
        // when the map has no usable entries.
        purchaseRecordType.setUserData(userData);
        Iterator anIter = attributes.entrySet().iterator();
        while (anIter.hasNext()) {
            Map.Entry anEntry = (Map.Entry)anIter.next();
            // Pairs with a null key or value are skipped; the rest are stored as strings.
            if ((anEntry.getKey() != null) && (anEntry.getValue() != null)) {
                purchaseRecordType.getUserData().getUserDataField().put(anEntry.getKey().toString(), anEntry.getValue().toString());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
	 * Gets an instance of the {@link ReadGiftListUtilityMediator}.
	 * 
	 * @return an instance of ReadGiftListUtilityMediator
	 */
	protected ReadGiftListUtilityMediator getReadGiftListUtilityMediator() {
		// Returns the ReadGiftListUtilityMediatorImpl singleton, which fills the purchaser
		// address.
		return ReadGiftListUtilityMediatorImpl.eINSTANCE;
	}  
    

    /**
     * Populates the {@link com.ibm.commerce.giftcenter.facade.datatypes.GiftListPurchaseRecordType} "purchaseRecordType" object with the {@link com.ibm.commerce.giftcenter.facade.datatypes.PurchasedItemDetailsType}. 
     *
     *
     * @param purchaseRecordType {@link com.ibm.commerce.giftcenter.facade.datatypes.GiftListPurchaseRecordType} the object to be populated.
     * @param grpurrec the physical purchase record to read from.
     * @throws AbstractApplicationException
     */
    private void buildGiftListPurchasedItemDetails(GiftListPurchaseRecordType purchaseRecordType, Grpurrec grpurrec) throws AbstractApplicationException {
        final String METHODNAME = "buildPurchasedItemDetails(GiftListPurchaseRecordType purchaseRecordType, Grpurrec grpurrec)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME); //$NON-NLS-1$
        }

        
        
        // Get order is from gift record, the gift in order record,
        // the order item id of a gift list may be null if no gift purchase happened.
        Long orderItemsId = grpurrec.getOrderitemid();
        // The transaction id is copied unchanged into the item details on either branch, null
        // included.
        String transactionId = grpurrec.getTransactionid();
        
        // Without an order item id, item details are built only from a part number that is not
        // blank; a null or blank part number leaves the record with no purchased item details.
        if (orderItemsId == null){
            String partNumber = grpurrec.getPartnumber();
            if (partNumber!= null && partNumber.trim().length() > 0){
                PurchasedItemDetailsType purchasedItemDetailsType = getGiftCenterFactory().createPurchasedItemDetailsType();

                CatalogEntryIdentifierType catalogEntryIdentifierType = getCommerceFoundationFactory().createCatalogEntryIdentifierType();
                PartNumberIdentifierType partNumberIdentifierType = getCommerceFoundationFactory().createPartNumberIdentifierType();
                // The part number is trimmed before use, so " ABC " is stored and looked up as
                // "ABC".
                partNumberIdentifierType.setPartNumber(partNumber.trim());
                catalogEntryIdentifierType.setExternalIdentifier(partNumberIdentifierType);

                CatalogEntryType catalogEntry = GiftCenterComponentHelper.getCatalogEntry(catalogEntryIdentifierType);
                if(catalogEntry != null){
                	// When the catalog lookup finds an entry, only its unique id is copied, and
                	// the trimmed part number stays as the external identifier; with no match the
                	// identifier carries the part number alone.
                	catalogEntryIdentifierType.setUniqueID(catalogEntry.getCatalogEntryIdentifier().getUniqueID());
                }
                purchasedItemDetailsType.setItemBought(catalogEntryIdentifierType);
                // This branch sets no order item identifier, no ship-to-registrant flag and no
                // message for the registrant.
                purchasedItemDetailsType.setTransactionID(transactionId);
                QuantityType quantityType = getCommerceFoundationFactory().createQuantityType();
                quantityType.setValue(grpurrec.getPurchasequantity());
                purchasedItemDetailsType.setQuantity(quantityType);
                purchaseRecordType.setPurchasedItemDetails(purchasedItemDetailsType);
            }
            
        }else{
            // Attempt to retrieve the relevant OrderItemGiftsType.
            Map selectParams = new HashMap();
            // Each parameter is passed as a single-element list holding the record's registry id
            // and order item id.
            selectParams.put(PARAM_GIFTLIST_ID, Arrays.asList(new Long[]{grpurrec.getGiftregistry_id()}));
            selectParams.put(PARAM_ORDERITEMS_ID, Arrays.asList(new Long[]{orderItemsId}));
            List list = null;
            try{
                list = GiftCenterComponentHelper.executeSelectStatement(QUERY_SELECT_ORDERITEMGIFTS, selectParams);
            }catch (Exception e) {
                // Any exception from the select is turned into a GiftCenterApplicationException
                // with key _ERR_GETTING_ORDERITEMGIFTS and the record pair as parameters.
                throw new GiftCenterApplicationException(
                        "_ERR_GETTING_ORDERITEMGIFTS", new Object[]{purchaseRecordType, grpurrec}, CLASSNAME, METHODNAME);
            }
            // A null or empty result leaves the record with no purchased item details.
            if(list != null && list.size() > 0){
                Object objGiftMessage = null;
                Object objShiptoRegistrant = null;
                // Each row builds a fresh details object and sets it on the record, so with
                // several rows the details from the last row are the ones that remain.
                for(Object colValue : list){
                    HashMap row = (HashMap) colValue;
                    objGiftMessage = row.get(COL_GIFTMESSAGE);
                    objShiptoRegistrant = row.get(COL_SHIPTORGSTRNT);
                    
                    PurchasedItemDetailsType purchasedItemDetailsType = getGiftCenterFactory().createPurchasedItemDetailsType();

                    CatalogEntryIdentifierType catalogEntryIdentifierType = getCommerceFoundationFactory().createCatalogEntryIdentifierType();
                    PartNumberIdentifierType partNumberIdentifierType = getCommerceFoundationFactory().createPartNumberIdentifierType();
                    // Unlike the branch without an order item, the part number is used untrimmed
                    // here.
                    partNumberIdentifierType.setPartNumber(grpurrec.getPartnumber());
                    catalogEntryIdentifierType.setExternalIdentifier(partNumberIdentifierType);

                    CatalogEntryType catalogEntry = GiftCenterComponentHelper.getCatalogEntry(catalogEntryIdentifierType);
                    if(catalogEntry != null){
                        // On a match, the whole identifier is swapped for the catalog entry's own
                        // identifier, so the part number identifier built above is dropped.
                        catalogEntryIdentifierType = catalogEntry.getCatalogEntryIdentifier();
                    }

                    purchasedItemDetailsType.setItemBought(catalogEntryIdentifierType);

                    // Only an Integer column value sets the flag: 1 gives TRUE and any other
                    // integer FALSE, while null or a non-Integer value leaves it unset.
                    if (objShiptoRegistrant != null && objShiptoRegistrant instanceof Integer) {
                        purchasedItemDetailsType.setItemShippedToRegistrant(((Integer) objShiptoRegistrant).intValue() == 1 ? Boolean.TRUE : Boolean.FALSE);
                    }

                    OrderItemIdentifierType orderItemIdentifierType = getCommerceFoundationFactory().createOrderItemIdentifierType();
                    // The order item id comes from the purchase record, so every row gets the same
                    // identifier, for example 5001 becomes "5001".
                    orderItemIdentifierType.setUniqueID(Long.toString(orderItemsId));
                    purchasedItemDetailsType.setOrderItemIdentifier(orderItemIdentifierType);

                    QuantityType quantityType = getCommerceFoundationFactory().createQuantityType();
                    quantityType.setValue(grpurrec.getPurchasequantity());
                    purchasedItemDetailsType.setQuantity(quantityType);
                    purchasedItemDetailsType.setTransactionID(transactionId);
                    purchaseRecordType.setPurchasedItemDetails(purchasedItemDetailsType);
                    
                    // Only a non-empty String message is copied; otherwise the message set by an
                    // earlier row, if any, is kept.
                    if(objGiftMessage != null && objGiftMessage instanceof String && ((String) objGiftMessage).length() > 0){
                        purchaseRecordType.setMessageForRegistrant((String) objGiftMessage);
                    }
                }   
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // The exit trace reports 0 as the result value.
            LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(0)); //$NON-NLS-1$
        }        
    }




}
