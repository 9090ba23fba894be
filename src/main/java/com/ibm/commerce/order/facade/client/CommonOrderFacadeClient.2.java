/*
 * Turns a map of request parameters into an array of order item objects for one named order
 * action. The single method branches on the action name, which can be adding, deleting or updating
 * items, or changing per-item shipping details. In each branch, position u of every parameter
 * array describes item u, and a parameter array shorter than the item count leaves the later items
 * without that value. Helper calls on this client read the parameters, build gift data and create
 * the data objects, while the order and foundation factories supply the nested identifier and
 * detail types. Non-numeric quantities and rejected ship dates surface as an OrderException
 * carrying an INVALID_PARAMETER_VALUE client error, and an unknown or null action yields an empty
 * array.
 */
package com.ibm.commerce.order.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.ContractIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.FulfillmentCenterIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PolicyExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PolicyIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.order.facade.datatypes.FulfillmentCenterType;
import com.ibm.commerce.order.facade.datatypes.GiftItemInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemShippingInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemType;
import com.ibm.commerce.order.facade.datatypes.ShippingModeIdentifierType;
import com.ibm.commerce.order.facade.datatypes.ShippingModeType;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Holds no instance fields of its own; the only state here is the two static logging constants
 * below.
 */
public class CommonOrderFacadeClient extends AbstractOrderFacadeClient {
  
    /**
     * Class name passed to the entry and exit trace calls so trace lines name this class.
     */
    private static final String CLASSNAME = CommonOrderFacadeClient.class.getName();

    /**
     * Used for entry/exit tracing; its resource bundle name is also handed to each ClientError
     * built for invalid input.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(CommonOrderFacadeClient.class);

    // Builds the order item array for the add, delete, update and shipping-info update actions.
    protected OrderItemType[] buildOrderItem(Map parameters, String actionName) throws OrderException {
        // Method name for tracing; the finally block reports exit under the same name.
        String METHODNAME = "buildOrderItem";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The try/finally spans every branch, so the exit trace fires once whichever return or
        // throw leaves the method.
        try {
            // A null action gives an empty array rather than an exception; an action name not
            // matched below gets the same result from the final return.
            if (actionName == null) {
                return new OrderItemType[0];
            }

            // Matching uses String.equals, so action names are case-sensitive: "AddOrderItem"
            // falls through to the empty result.
            if (actionName.equals("addOrderItem")) {
                // Each parameter comes back as an array whose index u belongs to item u; .length
                // is read on each one without a null check, so this relies on resolveParameter
                // returning an array.
                String[] quantity = resolveParameter(parameters, 
                                       "quantity");
      
                String[] catentry_id = resolveParameter(parameters, 
                                       "catEntryId");
      
                String[] partNumber = resolveParameter(parameters, 
                                       "partNumber");
      
                String[] contractId = resolveParameter(parameters, 
                                       "contractId");
      
                String[] uom = resolveParameter(parameters, 
                                       "UOM");
      
                String[] fulfillmentCenter_id = resolveParameter(parameters, 
                                       "fulfillmentCenterId");
      
                String[] shipMode_id = resolveParameter(parameters, 
                                       "shipModeId");
      
                String[] address_id = resolveParameter(parameters, 
                                       "addressId");
      
                String[] comment = resolveParameter(parameters, 
                                       "comment");
      
                String[] physicalStore_id = resolveParameter(parameters, 
                                       "physicalStoreId");
                // The lookups below call get(u), which boxes u to an Integer, so these maps must
                // be keyed by Integer item positions and hold String[] values for the casts to
                // succeed.
                HashMap attrNames = resolveParameterForHashMap(parameters, 
                                       "attrName");
                HashMap attrValues = resolveParameterForHashMap(parameters, 
                                       "attrValue");
                // The item count is the longer of the catalog entry ID and part number arrays,
                // since either can identify an item; e.g. two catEntryId values and three
                // partNumber values give three items, and the other arrays are read only as far as
                // they reach.
                int itemLength = 
                                  catentry_id.length;
        
                if ( partNumber.length > catentry_id.length ){
                    itemLength = partNumber.length;
          
                }

                // Gift details are built for the same count; giftItemInfoList[u] is read without a
                // bounds check below, so the returned array must have at least itemLength entries.
                GiftItemInfoType[] giftItemInfoList = 
                                  createGiftItemInfo(parameters, itemLength);

        
                OrderItemType[] orderItems = new OrderItemType[itemLength];
    
    
                // The quantity parse below throws NumberFormatException on non-numeric text, and
                // the catch turns that into an OrderException.
                try {
                    for (int u = 0; u < itemLength; u++) {
                        OrderItemType orderItem = createOrderItemType();
            
                        // Each optional field uses the same guard: u must fall inside that
                        // parameter's array and the entry must be non-null; otherwise the item
                        // simply lacks that field.
                        if (u < contractId.length && contractId[u] != null) {
                            ContractIdentifierType contractIdent = (ContractIdentifierType)
                                      getCommerceFoundationFactory().createContractIdentifierType();
              
                            contractIdent.setUniqueID(contractId[u]);
              
                            orderItem.setContractIdentifier(contractIdent);
                            
                        }

                        // One catalog entry identifier per item is shared by the unique ID step
                        // and the part number step, so when both are given it carries the ID plus
                        // the part number as its external identifier.
                        CatalogEntryIdentifierType catEntryIdent = (CatalogEntryIdentifierType)
                                   getCommerceFoundationFactory().createCatalogEntryIdentifierType();
            
                        if (u < catentry_id.length && catentry_id[u] != null) {
                            catEntryIdent.setUniqueID(catentry_id[u]);
                            orderItem.setCatalogEntryIdentifier(catEntryIdent);
              
                        }
              
                        // Attributes are copied only when both maps exist and both have an entry
                        // at this item's position.
                        if (attrNames != null && attrValues !=null && attrNames.get(u) != null && attrValues.get(u) != null ){
                            Map itemAttributes = orderItem.getItemAttributes();
                            String[] names = (String[]) attrNames.get(u);
                            String[] values = (String[])attrValues.get(u);

                            // Names and values pair up by index; if the two arrays differ in
                            // length the whole set is skipped for this item rather than partly
                            // applied, and single pairs with a null side are dropped.
                            if (names.length == values.length) {
                                for (int i = 0; i < names.length; i++) {
                                    if (names[i] != null && values[i] != null ){
                                        itemAttributes.put(names[i], values[i]);
                                    }
                                }
                            }
                        }

                        // Setting the identifier again here matters for a part-number-only item,
                        // which skipped the unique ID step and so has no catalog entry identifier
                        // yet.
                        if (u < partNumber.length && partNumber[u] != null) {
                            PartNumberIdentifierType partNumberIdent = (PartNumberIdentifierType)
                                       getCommerceFoundationFactory().createPartNumberIdentifierType();
              
                            partNumberIdent.setPartNumber(partNumber[u]);
              
                            catEntryIdent.setExternalIdentifier(partNumberIdent);
                            orderItem.setCatalogEntryIdentifier(catEntryIdent);
              
                        }
            
              
                        QuantityType quant = getCommerceFoundationFactory().createQuantityType();

                        // Quantity text is parsed as a double, e.g. "3" gives 3.0 and "1.5" gives
                        // 1.5; text such as "two" throws NumberFormatException, handled by the
                        // catch below.
                        if (u < quantity.length && quantity[u] != null) {
                            quant.setValue(new Double(quantity[u]));
                            orderItem.setQuantity(quant);
                        }

                        if (u < uom.length && uom[u] != null) {
                            quant.setUom(uom[u]);
              
                        }
            
                        // The center ID is wrapped twice, first in an identifier and then in a
                        // FulfillmentCenterType, because the item takes the whole center object.
                        if (u < fulfillmentCenter_id.length && fulfillmentCenter_id[u] != null) {

                            FulfillmentCenterType ffmCenter = getOrderFactory().
                                                              createFulfillmentCenterType();
              
                            FulfillmentCenterIdentifierType ffmCenterIdent = 
                                (FulfillmentCenterIdentifierType) getCommerceFoundationFactory().
                                                                    
                                   createFulfillmentCenterIdentifierType();

                            ffmCenterIdent.setUniqueID(fulfillmentCenter_id[u]);
              
                            ffmCenter.setFulfillmentCenterIdentifier(ffmCenterIdent);
              
                            orderItem.setFulfillmentCenter(ffmCenter);
              
                        }
            
                        // A ship mode always starts a fresh shipping info object; it has to run
                        // before the address and physical store steps, which reuse the item's
                        // existing shipping info and would otherwise be replaced here.
                        if (u < shipMode_id.length && shipMode_id[u] != null) {
                            OrderItemShippingInfoType oiShipInfo = getOrderFactory().
                                                                   createOrderItemShippingInfoType();
              
                            ShippingModeType shipMode = getOrderFactory().createShippingModeType();
              
                            ShippingModeIdentifierType shipModeIdentifier = 
                                (ShippingModeIdentifierType) getOrderFactory().
                                                             createShippingModeIdentifierType();
              
                            shipModeIdentifier.setUniqueID(shipMode_id[u]);
              
                            shipMode.setShippingModeIdentifier(shipModeIdentifier);
              
                            oiShipInfo.setShippingMode(shipMode);
              
                            orderItem.setOrderItemShippingInfo(oiShipInfo);
             
                        }
            
                        // Reuse the shipping info set by the ship mode step so the address joins
                        // it; a new one is created only when no ship mode was given for this item.
                        if (u < address_id.length && address_id[u] != null) {
                            OrderItemShippingInfoType oiShipInfo = orderItem.getOrderItemShippingInfo();
                            if(oiShipInfo==null){
                                oiShipInfo = getOrderFactory().createOrderItemShippingInfoType();
                            }

                            ContactInfoType contactInfo = 
                                (ContactInfoType) getCommerceFoundationFactory().createContactInfoType();

                            ContactInfoIdentifierType contactInfoIdentifier =
                                (ContactInfoIdentifierType) getCommerceFoundationFactory().
                                                            createContactInfoIdentifierType();

                            contactInfoIdentifier.setUniqueID(address_id[u]);

                            contactInfo.setContactInfoIdentifier(contactInfoIdentifier);
            
                        
                            oiShipInfo.setShippingAddress(contactInfo);
                            orderItem.setOrderItemShippingInfo(oiShipInfo);
        
                        }
            
                        if (u < comment.length && comment[u] != null) {
                            orderItem.setComments(comment[u]);
        
                        }
          
                        // Same reuse rule as the address, so one shipping info can carry ship
                        // mode, address and physical store together.
                        if (u < physicalStore_id.length && physicalStore_id[u] != null){

                            OrderItemShippingInfoType oiShipInfo = orderItem.getOrderItemShippingInfo();
                            if(oiShipInfo==null){
                                oiShipInfo = getOrderFactory().createOrderItemShippingInfoType();
                            }

                            PhysicalStoreIdentifierType physicalStoreIdentifier = 
                                (PhysicalStoreIdentifierType) getCommerceFoundationFactory().
                                                              createPhysicalStoreIdentifierType();

                            // The entry was checked non-null, so String.valueOf returns the same
                            // text.
                            physicalStoreIdentifier.setUniqueID(String.valueOf(physicalStore_id[u]));

                            oiShipInfo.setPhysicalStoreIdentifier(physicalStoreIdentifier);
          
                            orderItem.setOrderItemShippingInfo(oiShipInfo);
        
                        }

                        // A null gift entry leaves the item without gift data.
                        if (giftItemInfoList[u] != null){
                            orderItem.setGiftItemInfo(giftItemInfoList[u]);
                        } 

                        orderItems[u] = orderItem;
                    }
                    // Reached only when every position parsed; a failure anywhere discards the
                    // partly built array.
                    return orderItems;
        
                } catch (NumberFormatException e) {
                    // Wraps the parse failure as client error code 2 with the exception as the
                    // message argument; the OrderException itself is created with no message.
                    ClientError clientError = 
                        new ClientError((short) 2, "INVALID_PARAMETER_VALUE", 
                                        new Object[]{ e }, LOGGER.getResourceBundleName());
          
                    OrderException exception = new OrderException( null);
          
                    exception.addClientError(clientError);
          
                    throw exception;
                }   

            } else if (actionName.equals("deleteOrderItem")) { 
        
                // Deletion is expressed as items with quantity zero, and only the orderItemId
                // parameter is read, so its length sets the item count.
                String[] orderItemID = resolveParameter(parameters, 
                                       "orderItemId");
        
                OrderItemType[] orderItems = new OrderItemType[orderItemID.length];
    
                for (int u = 0; u < orderItemID.length; u++) {
    
                    OrderItemType orderItem = createOrderItemType();
                    OrderItemIdentifierType orderItemIdent = (OrderItemIdentifierType)
                              getCommerceFoundationFactory().createOrderItemIdentifierType();
              
                    // A null ID leaves this item without an identifier, but it still keeps its
                    // slot in the array and gets quantity 0.
                    if (orderItemID[u] != null) {
                        orderItem.setOrderItemIdentifier(orderItemIdent);
                        orderItemIdent.setUniqueID(orderItemID[u]);              
                    }
    
                    orderItems[u] = orderItem;
          
                    QuantityType quantity = getCommerceFoundationFactory().createQuantityType();
          
                    // Every item in this branch gets quantity 0, with no unit of measure set.
                    quantity.setValue(0D);
          
                    orderItem.setQuantity(quantity);
                }
                return orderItems;
      
            } else if (actionName.equals("updateOrderItem")) {
        
                // Items are named by orderItemId here, so that array alone sets the item count;
                // catalog entry and part number are not read, and the other arrays are optional
                // and guarded by index as in the add branch.
                String[] quantity = resolveParameter(parameters, 
                                       "quantity");
        
                String[] orderItemID = resolveParameter(parameters, 
                                       "orderItemId");
        
                String[] contractId = resolveParameter(parameters, 
                                       "contractId");
        
                String[] uom = resolveParameter(parameters, 
                                       "UOM");
        
                String[] fulfillmentCenter_id = resolveParameter(parameters, 
                                       "fulfillmentCenterId");
        
                String[] shipMode_id = resolveParameter(parameters, 
                                       "shipModeId");
        
                String[] address_id = resolveParameter(parameters, 
                                       "addressId");
        
                String[] comment = resolveParameter(parameters, 
                                       "comment");

                String[] physicalStore_id = resolveParameter(parameters, 
                                       "physicalStoreId");
                                       
                // Sized by orderItemID.length to match the loop, since giftItemInfoList[u] is read
                // without a bounds check.
                GiftItemInfoType[] giftItemInfoList = 
                    createGiftItemInfo(parameters, orderItemID.length);
        

                OrderItemType[] orderItems = new OrderItemType[orderItemID.length];
    
                try {
                    for (int u = 0; u < orderItems.length; u++) {
                        OrderItemType orderItem = createOrderItemType();
              
                        // The contract identifier is created for every item but attached only when
                        // a contract ID exists at this position.
                        ContractIdentifierType contractIdent = 
                            (ContractIdentifierType) getCommerceFoundationFactory().
                                                     createContractIdentifierType();
              
                        if (u < contractId.length && contractId[u] != null) {    
                            contractIdent.setUniqueID(contractId[u]);
                            orderItem.setContractIdentifier(contractIdent);                
                        }
                
                        OrderItemIdentifierType orderItemIdent = (OrderItemIdentifierType)
                                         getCommerceFoundationFactory().createOrderItemIdentifierType();
            
                        // Unlike the delete branch, the identifier is attached even when the ID
                        // entry is null, which leaves an identifier with no unique ID.
                        orderItem.setOrderItemIdentifier(orderItemIdent);
              
                        if (orderItemID[u] != null){                
                            orderItemIdent.setUniqueID(orderItemID[u]);
                        }
            
                        QuantityType quant = 
                            (QuantityType) getCommerceFoundationFactory().createQuantityType();

                
                        // Same parse as in the add branch: "2" gives 2.0, while non-numeric text
                        // jumps to the catch below.
                        if (u < quantity.length && quantity[u] != null) {
                            quant.setValue(new Double(quantity[u]));
                            orderItem.setQuantity(quant);
                        }
            
                        if (u < uom.length && uom[u] != null) {
                            quant.setUom(uom[u]);
              
                        }
            
                        if (u < fulfillmentCenter_id.length && fulfillmentCenter_id[u] != null) {

                            FulfillmentCenterType ffmCenter = getOrderFactory().
                                                                createFulfillmentCenterType();
                            FulfillmentCenterIdentifierType ffmCenterIdent = 
                                     (FulfillmentCenterIdentifierType) 
                                         getCommerceFoundationFactory().
                                             createFulfillmentCenterIdentifierType();

                            ffmCenterIdent.setUniqueID(fulfillmentCenter_id[u]);
              
                            ffmCenter.setFulfillmentCenterIdentifier(ffmCenterIdent);
              
                            orderItem.setFulfillmentCenter(ffmCenter);
              
                        }
            
                        // As in the add branch, this creates a new shipping info, so it has to run
                        // before the address and physical store steps that reuse it.
                        if (u < shipMode_id.length && shipMode_id[u] != null) {
                            OrderItemShippingInfoType oiShipInfo = getOrderFactory().
                                                                       createOrderItemShippingInfoType();

                            ShippingModeType shipMode = getOrderFactory().createShippingModeType();
              
                            ShippingModeIdentifierType shipModeIdentifier = 
                                (ShippingModeIdentifierType) getOrderFactory().
                                                               createShippingModeIdentifierType();
              
                            shipModeIdentifier.setUniqueID(shipMode_id[u]);
              
                            shipMode.setShippingModeIdentifier(shipModeIdentifier);
              
                            oiShipInfo.setShippingMode(shipMode);
              
                            orderItem.setOrderItemShippingInfo(oiShipInfo);
              
                        }
            
                        // Reuses the shipping info from the ship mode step when there is one, so
                        // ship mode and address end up in the same object.
                        if (u < address_id.length && address_id[u] != null) {
                            OrderItemShippingInfoType oiShipInfo = orderItem.getOrderItemShippingInfo();
                            if(oiShipInfo==null){
                                oiShipInfo = getOrderFactory().createOrderItemShippingInfoType();
                            }

                            ContactInfoType contactInfo = (ContactInfoType) 
                                                          getCommerceFoundationFactory().
                                                              createContactInfoType();

                        ContactInfoIdentifierType contactInfoIdentifier = (ContactInfoIdentifierType)
                                                                             
                                    getCommerceFoundationFactory().createContactInfoIdentifierType();

                        contactInfoIdentifier.setUniqueID(address_id[u]);

                        contactInfo.setContactInfoIdentifier(contactInfoIdentifier);
            
                        
                        oiShipInfo.setShippingAddress(contactInfo);

                        orderItem.setOrderItemShippingInfo(oiShipInfo);
            
                        }
            
                        if (u < comment.length && comment[u] != null) {
                            orderItem.setComments(comment[u]);
        
                        }

                        // Same reuse rule, keeping ship mode, address and physical store on one
                        // shipping info.
                        if (u < physicalStore_id.length && physicalStore_id[u] != null){

                            OrderItemShippingInfoType oiShipInfo = orderItem.getOrderItemShippingInfo();
                            if(oiShipInfo==null){
                                oiShipInfo = getOrderFactory().createOrderItemShippingInfoType();
                            }

                            PhysicalStoreIdentifierType physicalStoreIdentifier = (PhysicalStoreIdentifierType)
                              getCommerceFoundationFactory().createPhysicalStoreIdentifierType();

                            physicalStoreIdentifier.setUniqueID(String.valueOf(physicalStore_id[u]));

                            oiShipInfo.setPhysicalStoreIdentifier(physicalStoreIdentifier);
              
                            orderItem.setOrderItemShippingInfo(oiShipInfo);

                        }
                                     
                        if (giftItemInfoList[u] != null){
                            orderItem.setGiftItemInfo(giftItemInfoList[u]);
                        } 

                        orderItems[u] = orderItem;
            
                    }
                    return orderItems;
      
                } catch (NumberFormatException e) {
                    // Same error handling as the add branch: code 2, the exception as argument,
                    // and no items returned.
                    ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE", 
                                                                   new Object[]{ e },
                                                                   LOGGER.getResourceBundleName());
          
                    OrderException exception = new OrderException( null);
          
                    exception.addClientError(clientError);
          
                    throw exception;
                }          

            } else if (actionName.equals("updateOrderShippingInfo")) {
                // Sets shipping details on existing items; the count follows orderItemId, and
                // every other parameter is optional at each position. No number is parsed here, so
                // this branch has no NumberFormatException handler.
                String[] orderItemID = resolveParameter(parameters, 
                                       "orderItemId");
      
                String[] requestedShipDate = resolveParameter(parameters, 
                                       "requestedShipDate");
      
                String[] shipModeId = resolveParameter(parameters, 
                                       "shipModeId");
      
                String[] tieShipCode = resolveParameter(parameters, 
                                       "tieShipCode");
      
                String[] shipInstructions = resolveParameter(parameters, 
                                       "shipInstructions");
      
                String[] addressId = resolveParameter(parameters, 
                                       "addressId");
          
                String[] isExpedited = resolveParameter(parameters, 
                                       "isExpedited");
      
                String[] shippingChargeType = resolveParameter(parameters, 
                                       "shippingChargeType");
                // Carrier account numbers come from the parameter named shipCarrAccntNum.
                String[] shippingAccountNum = resolveParameter(parameters,
                                       "shipCarrAccntNum");
                GiftItemInfoType[] giftItemInfoList = 
                   createGiftItemInfo(parameters, orderItemID.length);
        
                OrderItemType[] orderItems = new OrderItemType[orderItemID.length];
    
    
                for (int u = 0; u < orderItemID.length; u++) {     
                    OrderItemType orderItem = createOrderItemType();          
                    OrderItemIdentifierType orderItemIdent = (OrderItemIdentifierType)
                                     getCommerceFoundationFactory().createOrderItemIdentifierType();
            
                    // With a null ID the empty identifier is still attached to the item below.
                    if (orderItemID[u] != null) {            
                        orderItemIdent.setUniqueID(orderItemID[u]);          
                    }
            
                    orderItem.setOrderItemIdentifier(orderItemIdent);
                    // Each item gets its own new shipping info, built up by the steps below and
                    // attached even when no shipping parameter applied.
                    OrderItemShippingInfoType orderItemShippingInfo = createOrderItemShippingInfoType();       
            
                    // Only the exact string "Y" means expedited; any other present value, such as
                    // "N", "y" or "yes", sets false, and an absent value leaves the flag as
                    // created.
                    if (u < isExpedited.length && isExpedited[u] != null) {           
                        if (isExpedited[u].equals("Y")) {
                            orderItemShippingInfo.setExpedite(true);        
                        } else {
                            orderItemShippingInfo.setExpedite(false);  
                        }         
                    }
                        
                    if (u < requestedShipDate.length && requestedShipDate[u] != null) {
                        // A date that fails validate stops the whole call at once with an
                        // OrderException whose client error carries the date text; items already
                        // built in this loop are discarded.
                        if ( !validate(requestedShipDate[u])) {
                            ClientError clientError = new ClientError((short) 2, 
                                "INVALID_PARAMETER_VALUE",
                                new Object[]{ String.valueOf( requestedShipDate[u]) },
                                LOGGER.getResourceBundleName());
                    
                            OrderException exception = new OrderException( null);
              
                            exception.addClientError(clientError);
 
                            throw exception;
                        }
                       
                        // The date is stored as the given string, not as a parsed value.
                        orderItemShippingInfo.setRequestedShipDate(requestedShipDate[u]);
          
                    }
                            
                    if (u < tieShipCode.length && tieShipCode[u] != null) {
                        orderItemShippingInfo.setShipTieCode(tieShipCode[u]);
                    }
                        
                    if (u < shipInstructions.length && shipInstructions[u] != null) {
                        orderItemShippingInfo.setShippingInstruction(shipInstructions[u]);
                    }
                        
                    // Unlike the other branches, the ship mode goes onto this item's one shipping
                    // info instead of creating a new one, so the order of the steps in this loop
                    // does not matter.
                    if (u < shipModeId.length && shipModeId[u] != null) {
                        ShippingModeType shipMode = 
                            getOrderFactory().createShippingModeType();
                
                        ShippingModeIdentifierType shipModeIdent = 
                            getOrderFactory().createShippingModeIdentifierType();
                
                        shipModeIdent.setUniqueID(shipModeId[u]);
                
                        shipMode.setShippingModeIdentifier(shipModeIdent);
                
                        orderItemShippingInfo.setShippingMode(shipMode);
                
                    }

                    if (u < addressId.length && addressId[u] != null) {               
                        ContactInfoIdentifierType contactInfoIdent = (ContactInfoIdentifierType)
                                 getCommerceFoundationFactory().createContactInfoIdentifierType();
                        ContactInfoType contactInfoType =
                                 getCommerceFoundationFactory().createContactInfoType();
                  
                        contactInfoIdent.setUniqueID(addressId[u]);
                        contactInfoType.setContactInfoIdentifier(contactInfoIdent);
                        orderItemShippingInfo.setShippingAddress(contactInfoType);  
                    }
                        
                    // The charge type text becomes the name of a policy's external identifier, so
                    // the shipping charge policy is referred to by name rather than by unique ID.
                    if (u < shippingChargeType.length && shippingChargeType[u] != null) {                
                        PolicyIdentifierType policy = (PolicyIdentifierType)
                               getCommerceFoundationFactory().createPolicyIdentifierType();

                        PolicyExternalIdentifierType external = (PolicyExternalIdentifierType) getCommerceFoundationFactory().                                                   createPolicyExternalIdentifierType();

                        external.setName(shippingChargeType[u]);                   
                        policy.setExternalIdentifier(external);                   
                        orderItemShippingInfo.setShippingChargePolicy(policy);
                                    
                    }

                    // Stored as given, with no format check.
                    if (u < shippingAccountNum.length && shippingAccountNum[u] != null) {
                        orderItemShippingInfo.setShippingCarrierAccountNumber(shippingAccountNum[u]);
                    }

                    // Attached after all the shipping steps, so the item always has shipping info
                    // in this branch.
                    orderItem.setOrderItemShippingInfo(orderItemShippingInfo);
                            
                    if (giftItemInfoList[u] != null){                    
                        orderItem.setGiftItemInfo(giftItemInfoList[u]);
                    } 
    
                    orderItems[u] = orderItem;              
                }            
                return orderItems;               
            }

            // Reached only for an action name none of the branches above matched.
            return new OrderItemType[0];
        } finally {
          // Runs on every return and on each OrderException thrown, so entry and exit trace lines
          // stay paired.
          if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
          }
        }
    } 
}
