/*
 * Turns a request parameter map, in which each name holds an array of strings, into order facade
 * objects, sends a reward option change, and turns the reply back into such a map. Settings that
 * take one value use index 0 of their array. For settings that describe several items, index i of
 * every array belongs to item i, so parallel arrays line up by position. Number parsing failures
 * are reported as an OrderException holding one INVALID_PARAMETER_VALUE client error.
 * resolveParameter, buildOrder, changeOrder and populateResponse are inherited helpers.
 */
package com.ibm.commerce.order.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.MobilePhoneType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.RewardOptionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.order.facade.datatypes.GiftItemType;
import com.ibm.commerce.order.facade.datatypes.OrderNotificationInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.PaymentInstructionType;
import com.ibm.commerce.order.facade.datatypes.PaymentMethodType;
import com.ibm.commerce.order.facade.datatypes.ProtocolDataType;
import com.ibm.commerce.order.facade.datatypes.RespondOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.RewardChoiceType;
import com.ibm.commerce.order.facade.datatypes.RewardOptionType;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Turns request parameter maps, where each name maps to a String[], into order facade objects for
 * payment instructions, reward options and notifications, and sends reward option updates.
 */
public class CommonOrderFacadeClient extends AbstractOrderFacadeClient {

    
    /**
     * Class name written into the entry, exit and trace log records of this class.
     */
    private static final String CLASSNAME = CommonOrderFacadeClient.class.getName(); 
    
    /* Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(CommonOrderFacadeClient.class);

  
    /**
     * Returns user data that is empty unless an inventoryReservation value is given. Only the
     * first value is passed, under the same key.
     */
    protected UserDataType buildInventoryReservationToOrderUserData(Map parameters) 
        throws OrderException 
    {
        String METHODNAME = "buildOrderUserData";
        
        // trace entry
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // building UserDataType
        UserDataType orderUserData = getCommerceFoundationFactory().createUserDataType();
        String[] inventoryReservation = resolveParameter(parameters, "inventoryReservation");
        // An absent parameter, an empty array or a null first value all leave the user data empty.
        if (inventoryReservation != null && inventoryReservation.length > 0) {
            if (inventoryReservation[0] != null) {
                orderUserData.getUserDataField().put("inventoryReservation", inventoryReservation[0]);
                // The value passed on is also written to the trace log at the default trace level.
                // For a request value of {"1","2"}, only "1" is stored and logged.
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "Pass the inventory reservation settings: " + inventoryReservation[0]);
            }
        }

        // trace exit
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // A new user data object is returned on every call and is never null.
        return orderUserData;
    }
    
    /**
     * Only the updateRewardOption action fills the option. For that action, each catEntryId value
     * becomes one gift item, and the quantity and UOM at the same index describe its amount. For
     * example, catEntryId {A,B}, quantity {"3"} and no UOM give A a quantity of 3.0 with the
     * default unit, and B the default unit with no quantity value set.
     */
    protected RewardOptionType buildRewardOption(Map inputParameters, String actionName)
    throws OrderException{
  
  /*
   * Create the RewardOption
   */
    RewardOptionType aRewardOptionType = createRewardOptionType();
    
    /*
     * Update RewardOption
     */
    if (actionName.equals("updateRewardOption"))
    {   
        String[] rewardOptionID = resolveParameter(inputParameters, "rewardOptionId");
        String[] catalogEntryID = resolveParameter(inputParameters, "catEntryId");
        String[] quantity = resolveParameter(inputParameters, "quantity");
        String[] uomValue = resolveParameter(inputParameters, "UOM");
        
        try{
        /*
         * Build the reward option identifier
         */
        RewardOptionIdentifierType aRewardOptionIdentifierType = getCommerceFoundationFactory().createRewardOptionIdentifierType();
        // Only the first rewardOptionId value is used. An empty array leaves the identifier
        // without IDs, but the identifier object is still set on the option.
        if (rewardOptionID.length > 0)
        {
            if (rewardOptionID[0] != null)
            {
                // The same request value is used as both the external and the unique identifier of
                // the reward option.
                aRewardOptionIdentifierType.setExternalIdentifier(rewardOptionID[0]);
                aRewardOptionIdentifierType.setUniqueID(rewardOptionID[0]);
            }
        }
        aRewardOptionType.setRewardOptionIdentifier(aRewardOptionIdentifierType);
        
        /*
          * Build the reward choice
        */
        RewardChoiceType rewardChoiceType = createRewardChoiceType();
        // The gift set is created before the loop because line 148 reaches it through
        // getRewardChoice().getGiftSet(). If there are no catEntryId values, the gift set stays
        // empty.
        rewardChoiceType.setGiftSet(getOrderFactory().createGiftSetType());
        aRewardOptionType.setRewardChoice(rewardChoiceType);
        
        /*
         * Build the gift item
         */
        for (int i =0; i < catalogEntryID.length; i++)
        {
          // Every catEntryId entry, a null one included, yields a gift item. A null entry only
          // leaves its catalog entry identifier without a unique ID.
          GiftItemType aGiftItemType = getOrderFactory().createGiftItemType();
          /*
           * Build the catalog entry identifier
           */
          CatalogEntryIdentifierType aCatalogEntryIdentifierType = getCommerceFoundationFactory().createCatalogEntryIdentifierType();
          if (catalogEntryID[i] != null)
          {
              aCatalogEntryIdentifierType.setUniqueID(catalogEntryID[i]);
          }
          aGiftItemType.setCatalogEntryIdentifier(aCatalogEntryIdentifierType);
          
          /*
           * Build the quantity of the gift item
           */
          QuantityType quantityType = getCommerceFoundationFactory().createQuantityType();
          // A gift item takes the UOM value at its own index when there is one. It falls back to
          // the default code when UOM has no entry at that index or that entry is null.
          if (i < uomValue.length)
          {
              if (uomValue[i] != null)
              {
                  quantityType.setUom(uomValue[i]);
              }
              else{ // default UOM
                  quantityType.setUom("C62");
              }
          }else{ // default UOM
          quantityType.setUom("C62");
          }
          // When there is no quantity at this index, the quantity keeps whatever value a new
          // QuantityType has. Its unit is still set above.
          if (i < quantity.length && quantity[i] != null)
          {
              // The quantity is trimmed before parsing, so " 2 " becomes 2.0. Text that is not a
              // number throws NumberFormatException, which the catch below reports.
              quantityType.setValue(Double.valueOf(quantity[i].trim()).doubleValue());
          }
          aGiftItemType.setQuantity(quantityType);
          // Items are appended in catEntryId order, so the gift set keeps the order of the
          // request.
          aRewardOptionType.getRewardChoice().getGiftSet().getGiftItem().add(aGiftItemType);
        }
        } catch (NumberFormatException e){
          // Number parsing failures become an OrderException holding a single
          // INVALID_PARAMETER_VALUE client error, so callers see a parameter error rather than a
          // runtime exception.
          ClientError clientError = new ClientError((short)2, "INVALID_PARAMETER_VALUE",
              new Object[]{e}, LOGGER.getResourceBundleName());
          // The exception is created with a null argument and then given the client error. Only
          // NumberFormatException is caught, so other runtime exceptions pass through unchanged.
          OrderException  exception = new OrderException(null);
          exception.addClientError(clientError);
          throw exception;
       }
    }
    
    // For any other action name, the option is returned with no identifier and no reward choice.
    return aRewardOptionType;
 }
    
    /**
     * Builds the payment instructions for the given payment instruction action.
     */
    protected PaymentInstructionType[] buildPaymentInstruction(Map inputParameters, String actionName)
    throws OrderException 
  {
        if(actionName == null)
        {
           // A null action yields an empty array, so callers can iterate the result without a null
           // check.
           return new PaymentInstructionType[0];
        }
        /*
         * Add a new payment instruction to an order
         */
        if (actionName.equals("addPaymentInstruction")){
            // Values at the same index across these arrays describe the same instruction. For
            // payMethodId {"A","B"} and piAmount {"10.00"}, instruction 0 gets method A and amount
            // 10.00, while instruction 1 gets method B and no amount.
            String[] payment_method = resolveParameter(inputParameters, "payMethodId");
            String[] piAmount = resolveParameter(inputParameters, "piAmount");
            String[] paymentTCId = resolveParameter(inputParameters, "paymentTCId");
            String[] billing_address_id = resolveParameter(inputParameters, "billing_address_id");
  
            /*
             * initialize PaymentInstructionType attributes
             */
            int piNumber = 0;
            if (payment_method != null)
            {
                // One instruction is built per payMethodId value. When payMethodId is absent, the
                // result is an empty array. The i < length checks below let the other parameters
                // have fewer values than payMethodId.
                piNumber = payment_method.length;
            }
            PaymentInstructionType[] paymentInstructions = new PaymentInstructionType[piNumber];
          
          try
          {
              for (int i = 0; i < paymentInstructions.length; i++)
              {
                /*
                 * Building payment instructions
                 */
                PaymentInstructionType paymentInstruction = createPaymentInstructionType();
                
                /*
                 * Build payment amount
                 */
                MonetaryAmountType money = getCommerceFoundationFactory().createMonetaryAmountType();
                // An instruction with no amount value keeps a null amount rather than zero.
                // BigDecimal parsing throws NumberFormatException on text that is not a number.
                if (i < piAmount.length && piAmount[i] != null)
                {
              // new BigDecimal keeps the scale written in the text, so "10.50" stays 10.50 and
              // does not become 10.5.
              money.setValue(new BigDecimal(piAmount[i]));
              paymentInstruction.setAmount(money);
                }
                
                /*
                 * Build payment method
                 */
                if (i < payment_method.length && payment_method[i] != null)  
                {    
              PaymentMethodType paymentMethod = getOrderFactory().createPaymentMethodType();
              // The request value is stored as the payment method's name.
              paymentMethod.setPaymentMethodName(payment_method[i]);
              paymentInstruction.setPaymentMethod(paymentMethod);
                }
                
                /*
                 * Set the payment term condition ID
                 */
                if (i < paymentTCId.length && paymentTCId[i] != null) {
                    // The payment term condition ID is passed through as given, without parsing.
                    paymentInstruction.setPaymentTermConditionId(paymentTCId[i]);
              }
              
              /*
               * Build the billing address ID
               */
              if (i < billing_address_id.length && billing_address_id[i] != null) {
                  
                  // The billing address is carried only as a contact info identifier holding the
                  // request value as its unique ID. No other address fields are set.
                  ContactInfoIdentifierType contactInfoIdent = getCommerceFoundationFactory().createContactInfoIdentifierType();
                  ContactInfoType contactInfoType = getCommerceFoundationFactory().createContactInfoType();
              contactInfoIdent.setUniqueID(billing_address_id[i]);
              contactInfoType.setContactInfoIdentifier(contactInfoIdent);
              paymentInstruction.setBillingAddress(contactInfoType);
              }
                
              /*
               * Set other protocol data
               */
              Set keys = inputParameters.keySet();
              // Every parameter outside the filter becomes protocol data on the instruction.
              // payMethodId, piAmount, paymentTCId and billing_address_id are skipped because they
              // already fill typed fields above, and orderId is skipped as well.
              Iterator keyI = keys.iterator();
              while (keyI.hasNext()) {
                String key = (String)keyI.next();
                /*
                 * Filter reserved parameters
                 */
                if (key.equals("orderId") || key.equals("piAmount") || key.equals("paymentTCId") ||
                        key.equals("billing_address_id") || key.equals("payMethodId")) {
                    continue;
                }
                else {
                    String[] values = (String[])inputParameters.get(key);
                    // Each parameter value must be a String[]. The instruction takes the element
                    // at its own index, so instruction 1 gets the second value of every
                    // non-reserved parameter. A parameter with no value at that index is skipped.
                    if (i < values.length) {
                        ProtocolDataType protocol = getOrderFactory().createProtocolDataType();
                        protocol.setName(key);
                        protocol.setValue(values[i]);
                        paymentInstruction.getProtocolData().add(protocol);
                    }
                }
              }
                  // Every slot is filled, so a successful call returns an array without null
                  // entries.
                  paymentInstructions[i] = paymentInstruction;
              }
          }
          catch (NumberFormatException e)
          {
            // A single unparsable amount fails the whole call, and no partially built array is
            // returned.
            ClientError clientError = new ClientError((short)2, "INVALID_PARAMETER_VALUE",
                new Object[]{e}, LOGGER.getResourceBundleName());
            OrderException  exception = new OrderException(null);
            exception.addClientError(clientError);
            throw exception;
          }
          
          return paymentInstructions;
        } /* end of add command */
  
        /*
         * Update a payment instruction
         */
        else if (actionName.equals("updatePaymentInstruction")){
    
            String[] arrPIIDs = resolveParameter(inputParameters, "piId");
            String[] payment_method = resolveParameter(inputParameters, "payMethodId");
            String[] piAmount = resolveParameter(inputParameters, "piAmount");
            String[] paymentTCId = resolveParameter(inputParameters, "paymentTCId");
            String[] billing_address_id = resolveParameter(inputParameters, "billing_address_id");
    
            // Update always builds exactly one instruction from index 0 of each parameter. Any
            // extra values sent for a parameter are ignored.
            int piNumber = 1;
            PaymentInstructionType[] paymentInstructions = new PaymentInstructionType[piNumber];
            // The amount object is created once, outside the loop. This is only safe while the
            // loop runs a single time.
            MonetaryAmountType money = getCommerceFoundationFactory().createMonetaryAmountType();
            try
            {
              for (int i = 0; i < paymentInstructions.length; i++)
              { 
                PaymentInstructionType paymentInstruction = createPaymentInstructionType();
                // For piAmount {"5"}, the instruction gets amount 5. An absent or null first value
                // leaves the amount unset.
                if (i < piAmount.length && piAmount[i] != null)
                {
                    money.setValue(new BigDecimal(piAmount[i]));
                    paymentInstruction.setAmount(money);
                }
              
                if (i < payment_method.length && payment_method[i] != null)
                {    
                PaymentMethodType paymentMethod = getOrderFactory().createPaymentMethodType();
              paymentMethod.setPaymentMethodName(payment_method[i]);
              paymentInstruction.setPaymentMethod(paymentMethod);
                }
              if (i < paymentTCId.length && paymentTCId[i] != null) {
                paymentInstruction.setPaymentTermConditionId(paymentTCId[i]);
              }
                
              // The piId at index 0 becomes the instruction's unique ID, which names the
              // instruction to update. Without it, no ID is set.
              if (i < arrPIIDs.length && arrPIIDs[i] != null) {
                paymentInstruction.setUniqueID(arrPIIDs[i]);
              }
              
              if (i < billing_address_id.length && billing_address_id[i] != null) {
                ContactInfoIdentifierType contactInfoIdent = getCommerceFoundationFactory().createContactInfoIdentifierType();
                ContactInfoType contactInfoType = getCommerceFoundationFactory().createContactInfoType();
                contactInfoIdent.setUniqueID(billing_address_id[i]);
                contactInfoType.setContactInfoIdentifier(contactInfoIdent);
                paymentInstruction.setBillingAddress(contactInfoType);
              }
                
              /*
               * Set other protocol data
               */
              Set keys = inputParameters.keySet();
              Iterator keyI = keys.iterator();
              while (keyI.hasNext()) {
                // Only orderId, piId and piAmount are skipped here, so payMethodId, paymentTCId
                // and billing_address_id reach protocol data as well as their typed fields. Every
                // other request parameter is copied too.
                String key = (String)keyI.next();
            
                /*
                 * Filter reserved parameters
                 */
                if (key.equals("orderId") || key.equals("piId") || key.equals("piAmount")) {
                  continue;
                }
            
                // Each copied parameter adds one name and value pair under its request name, taken
                // from index 0.
                ProtocolDataType protocol = getOrderFactory().createProtocolDataType();
                protocol.setName(key);
                protocol.setValue(((String[])inputParameters.get(key))[i]);
                paymentInstruction.getProtocolData().add(protocol);
              }
            
              paymentInstructions[i] = paymentInstruction;
              }
            }
            catch (NumberFormatException e)
            {
              // In this branch, only an unparsable piAmount can raise this exception.
              ClientError clientError = new ClientError((short)2, "INVALID_PARAMETER_VALUE",
                  new Object[]{e}, LOGGER.getResourceBundleName());
              OrderException  exception = new OrderException(null);
              exception.addClientError(clientError);
              throw exception;
            }
            return paymentInstructions;
      } /* end of update command */
      
      /*
       * Remove a payment instruction from order
       */
        else if (actionName.equals("removePaymentInstruction")){
        String[] arrPIs = resolveParameter(inputParameters, "piId");
    
        int piNumber = 0;
        if (arrPIs != null)
        {
            piNumber = arrPIs.length;
        }
        // One instruction is built per piId value, and each carries only its unique ID. With no
        // piId, the result is an empty array.
        PaymentInstructionType[] paymentInstructionTypes = new PaymentInstructionType[piNumber];
        // For example, piId {"5","7"} gives two instructions with unique IDs 5 and 7 and nothing
        // else set.
        for (int i = 0; i < paymentInstructionTypes.length; i++)
        {  
            PaymentInstructionType paymentInstruction = createPaymentInstructionType();
      
            // A null piId entry still yields an instruction in its slot, only without an ID.
            if (arrPIs.length > 0)
            {
                if (arrPIs[i] != null) {
                    paymentInstruction.setUniqueID(arrPIs[i]);
                }
            }
            paymentInstructionTypes[i] = paymentInstruction;
        } 
        return paymentInstructionTypes;
      } /* end of remove command */
  
      else if(actionName.equals("submitOrder")){
          String[] payment_method = resolveParameter(inputParameters, "payMethodId");
          String[] piAmount = resolveParameter(inputParameters, "piAmount");
          String[] paymentTCId = resolveParameter(inputParameters, "paymentTCId");
          String[] billing_address_id = resolveParameter(inputParameters, "billing_address_id");
        
          /*
           * Build the payment instructions
           */
          PaymentInstructionType[] paymentInstructions = new PaymentInstructionType[1];
          try
          {
              // submitOrder builds exactly one instruction from index 0 of each parameter, in the
              // same way as the update action, but without a piId.
              int i = 0;
                PaymentInstructionType paymentInstruction = createPaymentInstructionType();
                
                /*
                 * Payment amount
                 */
                MonetaryAmountType money = getCommerceFoundationFactory().createMonetaryAmountType();
                if (i < piAmount.length && piAmount[i] != null)
                {
                    money.setValue(new BigDecimal(piAmount[i]));
                    paymentInstruction.setAmount(money);
                }
                
                /*
                 * Payment method
                 */
                if (i < payment_method.length && payment_method[i] != null)  
                {    
              PaymentMethodType paymentMethod = getOrderFactory().createPaymentMethodType();
              paymentMethod.setPaymentMethodName(payment_method[i]);
              paymentInstruction.setPaymentMethod(paymentMethod);
                }
                /*
                 * Payment term condition ID
                 */
                if (i < paymentTCId.length && paymentTCId[i] != null) {
                paymentInstruction.setPaymentTermConditionId(paymentTCId[i]);
              }
              /*
               * Billing address of the payment instruction
               */
              if (i < billing_address_id.length && billing_address_id[i] != null) {
                ContactInfoIdentifierType contactInfoIdent = getCommerceFoundationFactory().createContactInfoIdentifierType();
                ContactInfoType contactInfoType = getCommerceFoundationFactory().createContactInfoType();
                contactInfoIdent.setUniqueID(billing_address_id[i]);
                contactInfoType.setContactInfoIdentifier(contactInfoIdent);
                paymentInstruction.setBillingAddress(contactInfoType);
              }
                  
                /*
                 * Add other protocolData
                 */
              Set keys = inputParameters.keySet();
              // This filter also drops the notification parameters (the notify flags, the
              // recipient parameters, Email, SMS and updateChannelId), as well as field1 to
              // field3, so they do not become payment protocol data. payMethodId, paymentTCId and
              // billing_address_id are not filtered here, so they are copied too.
              Iterator keyI = keys.iterator();
              while (keyI.hasNext()) {
                String key = (String)keyI.next();
                /*
                 * Filter reserved parameters
                 */
                if (key.equals("orderId") || key.equals("piId") || key.equals("piAmount") ||
                    key.equals("notify_EMailSender_recipient") ||
                    key.equals("notify_OrderReceived_EMailSender_recipient") ||
                    key.equals("notify_OrderCancel_EMailSender_recipient") ||
                    key.equals("notify_OrderCancelForMerchant_EMailSender_recipient") ||
                    key.equals("notify_OrderChanged_EMailSender_recipient") ||
                    key.equals("notify_ReleaseShipNotify_EMailSender_recipient") ||
                    key.equals("notifyMerchant") || key.equals("notifyShopper") || key.equals("notifyOrderSubmitted") ||
                    key.equals("Email") || key.equals("updateChannelId") || key.equals("SMS") ||
                    key.equals("field1") || key.equals("field2") || key.equals("field3")) {
                  continue;
                }                  
                else  {
                  ProtocolDataType protocol = getOrderFactory().createProtocolDataType();
                  protocol.setName(key);
                  protocol.setValue(((String[])inputParameters.get(key))[i]);
                  paymentInstruction.getProtocolData().add(protocol);
                }
              }
              
              paymentInstructions[i] = paymentInstruction;
            }
          catch (NumberFormatException e)
          {
            ClientError clientError = new ClientError((short)2, "INVALID_PARAMETER_VALUE",
                new Object[]{e}, LOGGER.getResourceBundleName());
            OrderException  exception = new OrderException(null);
            exception.addClientError(clientError);
            throw exception;
          }
          
          // On success, the array always holds exactly one instruction.
          return paymentInstructions;
      }      
      // An action name not handled above yields an empty array rather than an exception.
      return new PaymentInstructionType[0];
    }
  
    /**
     * 
     * This method builds the order notification settings.
     * 
     * @param inputParameters the request parameters
     * 
     * @return the notification setup object
     * 
     */
    
    protected OrderNotificationInfoType buildOrderNotification(Map inputParameters) throws
      OrderException{
    
        // The notification object is always returned. When none of these parameters is given, it
        // has no flags and no addresses set.
        OrderNotificationInfoType orderNotificationInfo = getOrderFactory().createOrderNotificationInfoType();
    
        String[] merchantNotify = resolveParameter(inputParameters, "notifyMerchant");
        String[] shopperNotify = resolveParameter(inputParameters, "notifyShopper");
        String[] orderSubmittedNotify = resolveParameter(inputParameters, "notifyOrderSubmitted");
    
        String[] emailAddresses = resolveParameter(inputParameters, "Email");
        String[] smsAddresses = resolveParameter(inputParameters, "SMS");
    
        // Only the first value of each notify flag is used, and a null first value leaves that
        // flag unset.
        if (merchantNotify != null && merchantNotify.length > 0)
        {
            if (merchantNotify[0] != null)  {
                orderNotificationInfo.setMerchantNotify(merchantNotify[0]);
            }
        }
        if (shopperNotify != null && shopperNotify.length > 0)
        {
            if (shopperNotify[0] != null)  {
                orderNotificationInfo.setShopperNotify(shopperNotify[0]);
            }
        }
        if (orderSubmittedNotify != null && orderSubmittedNotify.length > 0)
        {
            if (orderSubmittedNotify[0] != null)  {
                orderNotificationInfo.setOrderSubmittedNotify(orderSubmittedNotify[0]);
            }
        }
    
        // Every non-null Email and SMS value is added, so several addresses may be given. Null
        // entries are skipped.
        if (emailAddresses != null && emailAddresses.length > 0) {
            for (int count = 0; count < emailAddresses.length; count++)
            {
              if (emailAddresses[count] != null)
              {
                  EmailAddressType email = CommerceFoundationFactory.eINSTANCE.createEmailAddressType();
                  email.setValue(emailAddresses[count]);
                  // For example, Email values {A, null, B} add two addresses, A then B, in request
                  // order. SMS values are handled the same way.
                  orderNotificationInfo.getEMail().add(email);
              }
            }
        }
        
        if (smsAddresses != null && smsAddresses.length > 0) {
            for (int count = 0; count < smsAddresses.length; count++)
            {
              if (smsAddresses[count] != null)
              {
                  MobilePhoneType mobile = CommerceFoundationFactory.eINSTANCE.createMobilePhoneType();
                  mobile.setValue(smsAddresses[count]);
                  orderNotificationInfo.getSMS().add(mobile);
              }
            }
        }
        
        // Set user data for order notification
        orderNotificationInfo.setUserData(buildOrderNotificationUserData(inputParameters));
    
        return orderNotificationInfo;
    
    }
    
    /**
     * Sends the order with the reward option attached and returns the raw response data. Unlike
     * the map-based overload, it does not check the change status.
     */
    public RespondOrderDataAreaType updateRewardOption(OrderType order, RewardOptionType rewardOption)
  throws OrderException {
         // The reward option is appended to the order's list in place, so the caller's order
         // object is changed before the request is sent.
         order.getRewardOption().add(rewardOption);
          // The request uses action "Update" on the "/Order/RewardOption" path.
          return changeOrder("Update", order, "/Order/RewardOption");
        }

    /**
     * Builds the order and the reward option from the request and sends them. It throws
     * OrderException when the response reports a change status, and otherwise returns a map
     * holding orderId plus whatever populateResponse adds.
     */
    public Map updateRewardOption(Map inputParameters)
      throws OrderException
  {
      final String METHODNAME = "updateRewardOption";
      // trace entry
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.entering(CLASSNAME, METHODNAME);
      }
      
          // The order and the reward option are built from the same parameters, using the same
          // action name.
          OrderType order = buildOrder(inputParameters, "updateRewardOption");
          RewardOptionType rwdOption = buildRewardOption(inputParameters, "updateRewardOption");
          RespondOrderDataAreaType orderData= updateRewardOption(order, rwdOption);
          
          /*
           * Build returned parameters
           */
          ChangeStatusType changeStatus = null;
          try {
              // The change status is read from the first response criteria only. If there is no
              // respond part, no criteria, or any other exception, it counts as no change status
              // and the call is treated as a success.
              ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType)orderData.getRespond().getResponseCriteria().get(0);
              changeStatus = responseActionCriteria.getChangeStatus();
          }
          catch (Exception e) {
              changeStatus = null;
          }
  
          if (changeStatus != null) {
              // A change status in the response means the update did not go through. It is turned
              // into an OrderException that carries the full respond part and the returned orders.
              throw new OrderException(changeStatus, orderData.getRespond(), orderData.getOrder());
          }
          
          String orderIdOut = null;
          try {
              // The order ID is taken from the first returned order. Any failure on the way leaves
              // it null, and then orderId is omitted from the response.
              orderIdOut = ((OrderType)orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
          }
          catch (Exception ln_e) {
              orderIdOut = null;
          }
          // A new map is built for every call.
          HashMap response = new HashMap();
          if (orderIdOut != null) {
              // Response values are String[], matching the request parameter shape.
              response.put("orderId",new String[] {orderIdOut});
          }
          
          // populateResponse runs after orderId is set and receives the same map.
          populateResponse(response, "updateRewardOption", orderData);

          // trace exit
          if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
              // The exit record is written only on success. When the OrderException above is
              // thrown, no exit is traced.
              LOGGER.exiting(CLASSNAME, METHODNAME);
          }
          
          // For example, a successful update that returns order 123 gives orderId mapped to
          // {"123"}, together with the entries added by populateResponse.
          return response;
  }     
}
