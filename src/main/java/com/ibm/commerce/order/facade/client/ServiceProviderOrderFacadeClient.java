package com.ibm.commerce.order.facade.client;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleEndInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleFrequencyInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleStartInfoType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionInfoType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionPaymentInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.order.facade.client.util.GetOrderExpressionBuilder;
import com.ibm.commerce.order.facade.client.util.GetOrderExpressionBuilderExtension;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.OrderItemType;
import com.ibm.commerce.order.facade.datatypes.OrderNotificationInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderPaymentInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.PaymentInstructionType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderDataAreaType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

public class ServiceProviderOrderFacadeClient  extends OrderFacadeClient {

    private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASS_NAME = ServiceProviderOrderFacadeClient.class.getName();
    private static final Logger LOGGER =LoggingHelper.getLogger(OrderFacadeClient.class);

    private static final String PROCESS_VERB_ACTION_CREATECHILDORDER = "CreateChildOrder";
    private static final String PROCESS_VERB_ACTION_CANCELSUBSCRIPTION = "CancelSubscription";
    private static final String PROCESS_VERB_ACTION_CANCELRECURRINGORDER = "CancelRecurringOrder";
    private static final String NON_RECURRING_ACCESS_PROFILE = "IBM_NonRecurring";
    private static final String STR_NVP_SEPARATOR = ";";
    private static final String STR_EQUALS = "=";
    private static final String STR_OPEN_BRACKET = "{";
    private static final String STR_CLOSE_BRACKET = "}";
    private static final String STR_END_ORDER = "/Order";
    private static final String STR_PREFIX_ORDER = "ibmord.";


    public ServiceProviderOrderFacadeClient( ){
        super();
    }

    public ServiceProviderOrderFacadeClient(BusinessContextType businessContext,CallbackHandler callbackHandler) {
        super(businessContext,callbackHandler);
    }

    /**
    *
    * This method will invoke the Order Service submitOrder method to place an order for a recurring order.
    *
    *@param parameters  is a Map that contains all input parameters ,The value of parameter for each key should a String array.
    *                   Please check each individual key for its usage that happens to be an array.
    *
    *
    *  <br>Possible values for parameters are listed below:
    *
    *     <li>parameters.get("orderId,staging")</li>
    *     <li>parameters.get("state")</li>
    *     <li>parameters.get("applicationId")</li>
    *     <li>parameters.get("updateChannelId")</li>
    *     <li>parameters.get("buyerId")</li>
    *     <li>parameters.get("billTo")</li>
    *     <li>parameters.get("sellerId")</li>
    *     <li>parameters.get("locationId")</li>
    *     <li>parameters.get("channelId")</li>
    *     <li>parameters.get("purchaseorder_id")</li>
    *     <li>parameters.get("startDate")</li>
    *     <li>parameters.get("endDate")</li>
    *     <li>parameters.get("fulfillmentInterval")</li>
    *     <li>parameters.get("fulfillmentIntervalUOM")</li>
    *     <li>parameters.get("paymentInterval")</li>
    *     <li>parameters.get("paymentIntervalUOM")</li>
    *     <li>parameters.get("numberOfFulfillment")</li>
    *     <li>parameters.get("timePeriod")</li>
    *     <li>parameters.get("timePeriodUOM")</li>
    *     <li>parameters.get("paymentInstruction")</li>
    *     <li>parameters.get("orderLanguage")</li>
    *
    *@return  Map of type <code>HashMap</code> holding the orderId of the submitted order under the key <i>"orderId"</i>.
    *@return       Key values pairs as set for #populateResponse method also set as member of the Map.
    *              Please refer #populateResponse() method for more details
    *
    *@throws  OrderException if the service reports an error.
    */
   public Map submitRecurringOrder(Map parameters) throws OrderException
   {
       // Submits a new recurring order built from the request parameters and returns its order id;
       // errors the service reports come back as OrderException.
       final String METHODNAME = "submitRecurringOrder(Map)";
       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
       {
           LOGGER.entering(CLASS_NAME,METHODNAME);
       }

       // Building the order removes the schedule keys from the caller's parameters map, so the map
       // is changed after this call.
       OrderType order = prepareOrderTypeForRecurringOrder(parameters);

       // Invoke submitOrder method
       AcknowledgeOrderDataAreaType orderData = submitOrder(order);
       ChangeStatusType changeStatus = null;
       // A response without an acknowledge, response criteria or change status counts as success;
       // any exception while reading these leaves changeStatus null.
       try
       {
           ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) orderData.getAcknowledge().getResponseCriteria().get(0);
           changeStatus = responseActionCriteria.getChangeStatus();
       }
       catch (Exception e)
       {
           changeStatus = null;
       }
       // A non-null change status means the service rejected the request, so the acknowledge and
       // returned orders are passed on in the exception.
       if (changeStatus != null)
       {

           throw new OrderException(changeStatus,orderData.getAcknowledge(), orderData.getOrder());
       }


       // get orderId from OrderType and send into orderId key
       String orderIdOut = (((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID());

       // The "orderId" key is left out when the service returns no unique id, so callers must
       // allow for it being absent.
       HashMap response = new HashMap();
       if (orderIdOut != null){
           response.put("orderId", new String[] {orderIdOut});
       }
       // The "orderId" key is set before populateResponse runs, and populateResponse adds its own
       // keys to the same map.
       populateResponse(response, METHODNAME, orderData);
       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
       {
           LOGGER.exiting(CLASS_NAME,METHODNAME);
       }
       return response;
   }



   /**
    * Builds the OrderType for submitRecurringOrder: identifier, notification info, user data,
    * subscription schedule, buyer PO number and payment instructions.
    */
   protected OrderType prepareOrderTypeForRecurringOrder(Map parameters) throws OrderException
   {
     final String METHODNAME="prepareOrderTypeForRecurringOrder(Map)";
       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
       {
           LOGGER.entering(CLASS_NAME,METHODNAME);
       }


       String[] buyerPONumber = resolveParameter(parameters, "purchaseorder_id");
       OrderType order = getOrderFactory().createOrderType();

       OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "submitOrder");
       OrderNotificationInfoType orderNotificationInfo = buildOrderNotification(parameters);
       order.setOrderNotificationInfo(orderNotificationInfo);


       {
           // The user data container is created only if the order does not already have one, so
           // fields set earlier are kept.
           UserDataType orderUserData = order.getUserData();
           if (orderUserData == null)
           {
               orderUserData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
               order.setUserData(orderUserData);
           }

           // Only the first value of "updateChannelId" is stored, and only when it is present and
           // non-null.
           String[] updateChannelId = resolveParameter(parameters, "updateChannelId");
           if (updateChannelId != null && updateChannelId.length > 0 && updateChannelId[0] != null)
           {
               orderUserData.getUserDataField().put("updateChannelId", updateChannelId[0]);
           }

       }

       ///////////////////////////////////////////////////////////////////
       // create a SubscriptionInfoType and set into the ordertype
       ///////////////////////////////////////////////////////////////////
       prepareSubscriptionInfoForRecurringOrder(parameters, order);




       PaymentInstructionType[] pits = buildPaymentInstruction(parameters, "submitOrder");

       order.setOrderIdentifier(orderIdent);
       // Only the first purchase order value is used, and only when it is non-null.
       if (buyerPONumber.length > 0 && buyerPONumber[0] != null)
       {
           order.setBuyerPONumber(buyerPONumber[0]);
       }


       //set payment instruction
       OrderPaymentInfoType orderPayInfo = getOrderFactory().createOrderPaymentInfoType();
       // A payment info container is always set, even when no payment instruction is built, so the
       // order never has a null payment info.
       order.setOrderPaymentInfo(orderPayInfo);
       for (int i = 0; i < pits.length; i++)
       {
           // Null entries in the instruction array are skipped, so the order lists only the
           // instructions that were built.
           if (pits[i] != null)
           {
               order.getOrderPaymentInfo().getPaymentInstruction().add(pits[i]);
           }
       }

       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
       {
           LOGGER.exiting(CLASS_NAME,METHODNAME);
       }
       return order;
   }


   /////////////////////////////////////////////////////////////////////////////////////////////
   // This method will prepare the SubscriptionInfoType and set into the ordertype.
   /////////////////////////////////////////////////////////////////////////////////////////////
   protected void prepareSubscriptionInfoForRecurringOrder(Map parameters, OrderType order) throws OrderException
   {
     // Each schedule key is read once, copied into the subscription info and then removed from the
     // caller's map; the unit keys ("fulfillmentIntervalUOM", "paymentIntervalUOM",
     // "timePeriodUOM") are read but stay in the map.
     final String METHODNAME="prepareSubscriptionInfoForRecurringOrder(Map, OrderType)";
       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
       {
           LOGGER.entering(CLASS_NAME,METHODNAME);
       }
       // Schedule parts are created lazily: the first key that needs the fulfillment or payment
       // schedule creates it, and later keys reuse it instead of replacing it.
       SubscriptionInfoType subscriptionInfo =  CommerceFoundationFactory.eINSTANCE.createSubscriptionInfoType();

       String[] startDate = resolveParameter(parameters, "startDate");
       if (startDate != null && startDate.length > 0)
       {
           if (startDate[0] != null)
           {
               if (subscriptionInfo.getFulfillmentSchedule() == null)
               {
                   ScheduleInfoType fulfillmentSchedule = CommerceFoundationFactory.eINSTANCE.createScheduleInfoType();
                   subscriptionInfo.setFulfillmentSchedule(fulfillmentSchedule);
               }
               if (subscriptionInfo.getFulfillmentSchedule().getStartInfo() == null)
               {
                   ScheduleStartInfoType scheduleStart = CommerceFoundationFactory.eINSTANCE.createScheduleStartInfoType();
                   subscriptionInfo.getFulfillmentSchedule().setStartInfo(scheduleStart);
               }
               subscriptionInfo.getFulfillmentSchedule().getStartInfo().setStartDate(startDate[0]);
           }
           // The key is removed whenever it is present, even when its first value is null and
           // nothing is stored.
           parameters.remove("startDate");
       }

       String[] endDate = resolveParameter(parameters, "endDate");
       if (endDate != null && endDate.length > 0)
       {
           if (endDate[0] != null)
           {
               if (subscriptionInfo.getFulfillmentSchedule() == null)
               {
                   ScheduleInfoType fulfillmentSchedule = CommerceFoundationFactory.eINSTANCE.createScheduleInfoType();
                   subscriptionInfo.setFulfillmentSchedule(fulfillmentSchedule);
               }
               if (subscriptionInfo.getFulfillmentSchedule().getEndInfo() == null)
               {
                   ScheduleEndInfoType scheduleEnd = CommerceFoundationFactory.eINSTANCE.createScheduleEndInfoType();
                   subscriptionInfo.getFulfillmentSchedule().setEndInfo(scheduleEnd);
               }
               subscriptionInfo.getFulfillmentSchedule().getEndInfo().setEndDate(endDate[0]);
           }
           parameters.remove("endDate");
       }

       // Start date, end date, fulfillment interval, number of fulfillments and time period all go
       // into the same fulfillment schedule; only the payment interval goes into a separate
       // payment schedule.
       String[] fulINTERVAL = resolveParameter(parameters, "fulfillmentInterval");
       if (fulINTERVAL != null && fulINTERVAL.length > 0)
       {
           if (fulINTERVAL[0] != null)
           {
               if (subscriptionInfo.getFulfillmentSchedule() == null)
               {
                   ScheduleInfoType fulfillmentSchedule = CommerceFoundationFactory.eINSTANCE.createScheduleInfoType();
                   subscriptionInfo.setFulfillmentSchedule(fulfillmentSchedule);
               }

               if (subscriptionInfo.getFulfillmentSchedule().getFrequencyInfo() == null)
               {
                   ScheduleFrequencyInfoType scheduleFrequency = CommerceFoundationFactory.eINSTANCE.createScheduleFrequencyInfoType();
                   subscriptionInfo.getFulfillmentSchedule().setFrequencyInfo(scheduleFrequency);
               }

               QuantityType quantityType = CommerceFoundationFactory.eINSTANCE.createQuantityType();
               // The interval must be numeric text; a value such as "2" is stored as 2.0, and
               // non-numeric text throws NumberFormatException from the Double constructor.
               quantityType.setValue(new Double(fulINTERVAL[0]));
               String[] fulIntervalUOM = resolveParameter(parameters, "fulfillmentIntervalUOM");
               if (fulIntervalUOM != null && fulIntervalUOM.length > 0 && fulIntervalUOM[0] != null)
               {
                   // Without "fulfillmentIntervalUOM" the frequency is stored with a value but no
                   // unit.
                   quantityType.setUom(fulIntervalUOM[0]);
               }
               subscriptionInfo.getFulfillmentSchedule().getFrequencyInfo().setFrequency(quantityType);
           }
           parameters.remove("fulfillmentInterval");
       }

       // The payment interval is parsed the same way as the fulfillment interval, but it gets its
       // own schedule and frequency objects.
       String[] payINTERVAL = resolveParameter(parameters, "paymentInterval");
       if (payINTERVAL != null && payINTERVAL.length > 0)
       {
           if (payINTERVAL[0] != null)
           {
               if (subscriptionInfo.getPaymentSchedule() == null)
               {
                   ScheduleInfoType paymentSchedule = CommerceFoundationFactory.eINSTANCE.createScheduleInfoType();
                   subscriptionInfo.setPaymentSchedule(paymentSchedule);
               }
               if (subscriptionInfo.getPaymentSchedule().getFrequencyInfo() == null)
               {
                   ScheduleFrequencyInfoType scheduleFrequency = CommerceFoundationFactory.eINSTANCE.createScheduleFrequencyInfoType();
                   subscriptionInfo.getPaymentSchedule().setFrequencyInfo(scheduleFrequency);
               }
               QuantityType quantityType = CommerceFoundationFactory.eINSTANCE.createQuantityType();
               quantityType.setValue(new Double(payINTERVAL[0]));
               String[] payIntervalUOM = resolveParameter(parameters, "paymentIntervalUOM");
               if (payIntervalUOM != null && payIntervalUOM.length > 0 && payIntervalUOM[0] != null)
               {
                   quantityType.setUom(payIntervalUOM[0]);
               }
               subscriptionInfo.getPaymentSchedule().getFrequencyInfo().setFrequency(quantityType);
           }
           parameters.remove("paymentInterval");
       }

       // number of fulfillments, stored as completed occurrences of the fulfillment frequency
       String[] numberOfFUL = resolveParameter(parameters, "numberOfFulfillment");
       if (numberOfFUL != null && numberOfFUL.length > 0)
       {
           if (numberOfFUL[0] != null)
           {
               if (subscriptionInfo.getFulfillmentSchedule() == null)
               {
                   ScheduleInfoType fulfillmentSchedule = CommerceFoundationFactory.eINSTANCE.createScheduleInfoType();
                   subscriptionInfo.setFulfillmentSchedule(fulfillmentSchedule);
               }
               if (subscriptionInfo.getFulfillmentSchedule().getFrequencyInfo() == null)
               {
                   ScheduleFrequencyInfoType scheduleFrequency = CommerceFoundationFactory.eINSTANCE.createScheduleFrequencyInfoType();
                   subscriptionInfo.getFulfillmentSchedule().setFrequencyInfo(scheduleFrequency);
               }
               // Must be whole-number text: "12" gives 12 completed occurrences, while a decimal
               // such as "1.5" throws NumberFormatException from BigInteger.
               subscriptionInfo.getFulfillmentSchedule().getFrequencyInfo().setCompletedOccurrences(new BigInteger(numberOfFUL[0]));
           }
           parameters.remove("numberOfFulfillment");
       }

       // time period, stored as the duration of the fulfillment schedule
       String[] timePERIOD = resolveParameter(parameters, "timePeriod");
       if (timePERIOD != null && timePERIOD.length > 0)
       {
           if (timePERIOD[0] != null)
           {
               if (subscriptionInfo.getFulfillmentSchedule() == null)
               {
                   ScheduleInfoType fulfillmentSchedule = CommerceFoundationFactory.eINSTANCE.createScheduleInfoType();
                   subscriptionInfo.setFulfillmentSchedule(fulfillmentSchedule);
               }
               if (subscriptionInfo.getFulfillmentSchedule().getEndInfo() == null)
               {
                   ScheduleEndInfoType scheduleEnd = CommerceFoundationFactory.eINSTANCE.createScheduleEndInfoType();
                   subscriptionInfo.getFulfillmentSchedule().setEndInfo(scheduleEnd);
               }
               QuantityType periodQuantity = CommerceFoundationFactory.eINSTANCE.createQuantityType();
               // Parsed as a double in the same way as the intervals; without "timePeriodUOM" the
               // duration has no unit.
               periodQuantity.setValue(new Double(timePERIOD[0]));
               String[] timePeriodUOM = resolveParameter(parameters, "timePeriodUOM");
               if (timePeriodUOM != null && timePeriodUOM.length > 0 && timePeriodUOM[0] != null)
               {
                   periodQuantity.setUom(timePeriodUOM[0]);
               }
               subscriptionInfo.getFulfillmentSchedule().getEndInfo().setDuration(periodQuantity);
           }
           parameters.remove("timePeriod");
       }

       // The subscription info is always set on the order, even when none of the schedule keys
       // were supplied and it is empty.
       order.setSubscriptionInfo(subscriptionInfo);
       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
       {
           LOGGER.exiting(CLASS_NAME,METHODNAME);
       }
   }


   /**
   *
   * This method will create a child order for a recurring parent order
   *
   *@param parameters  is a Map that contains the input parameters.
   *                   The value of parameter for each key should a String array.
   *                   <li>parameters.get("needPayment")</li>
   *                   <li>parameters.get("needRecalculate")</li>
   *                   plus the keys used to build the order identifier.
   *
   *@return  Map of type <code>HashMap</code> holding the orderId of the child order under the key <i>"orderId"</i>,
   *              together with the key value pairs set by #populateResponse.
   *@throws  OrderException if the service reports an error.
   */
  public Map createChildForRecur(Map parameters)
            throws OrderException
  {
      // Creates a child order of a recurring parent order through processOrder with the
      // CreateChildOrder action, optionally passing the needPayment and needRecalculate flags.
      final String METHODNAME="createChildForRecur(Map parameters)";
      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
          LOGGER.entering(CLASS_NAME,METHODNAME);
      }
       OrderType order = getOrderFactory().createOrderType();
       OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "submitOrder");
       order.setOrderIdentifier(orderIdent);


       // The flags are collected into a single expression of the form
       // "{ibmord.<flag>;ibmord.<flag>}/Order": the brace opens it, ";" separates entries, and
       // "}/Order" closes it.
       String expression = STR_OPEN_BRACKET;

       RelationalExpression extParaPayment = null;
       RelationalExpression extParaRecalculate = null;

       String[] needPaymentArray = resolveParameter(parameters, "needPayment");

       if (needPaymentArray.length > 0 && needPaymentArray[0] != null)
       {
           extParaPayment = new RelationalExpression("needPayment", needPaymentArray[0], STR_EQUALS);
           expression = expression + STR_PREFIX_ORDER + extParaPayment.toQueryString();
       }

       String[] needRecalculateArray = resolveParameter(parameters, "needRecalculate");
       if (needRecalculateArray.length > 0 && needRecalculateArray[0] != null)
       {
           extParaRecalculate = new RelationalExpression("needRecalculate", needRecalculateArray[0], STR_EQUALS);
           // When the expression is still just "{", needPayment was not added, so no leading
           // separator goes before needRecalculate.
           if (expression.equals(STR_OPEN_BRACKET))
           {
               expression = expression + STR_PREFIX_ORDER + extParaRecalculate.toQueryString();
           }
           else
           {
               expression = expression + STR_NVP_SEPARATOR + STR_PREFIX_ORDER + extParaRecalculate.toQueryString();
           }
       }

       // When neither flag was given, the expression is null and no extra expression is sent,
       // rather than an empty "{}/Order".
       if (expression.equals(STR_OPEN_BRACKET))
       {
           expression = null;
       }
       else
       {
           // With both flags given the result is "{" + "ibmord." + payment query + ";" + "ibmord."
           // + recalculate query + "}/Order".
           expression = expression + STR_CLOSE_BRACKET + STR_END_ORDER;
       }

       // Invoke processOrder method
       AcknowledgeOrderDataAreaType orderData = processOrder(PROCESS_VERB_ACTION_CREATECHILDORDER, order, expression);
       ChangeStatusType changeStatus = null;
       try
       {
           ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) orderData.getAcknowledge().getResponseCriteria().get(0);
           changeStatus = responseActionCriteria.getChangeStatus();
       }
       catch (Exception e)
       {
           changeStatus = null;
       }

       if (changeStatus != null)
       {
           throw new OrderException(changeStatus, orderData.getAcknowledge(), orderData.getOrder());
       }


       // get orderId from OrderType and send into orderId key
       String orderIdOut = null;
       // Unlike in submitRecurringOrder, a missing order or identifier in the response is
       // tolerated here and simply leaves out the "orderId" key.
       try
       {
       orderIdOut = (((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID());
       }
       catch (Exception e)
       {
           orderIdOut = null;
       }

       HashMap response = new HashMap();
       if (orderIdOut != null)
       {
           response.put("orderId", new String[] { orderIdOut });
       }
       
       populateResponse(response, METHODNAME, orderData);
       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
       {
           LOGGER.exiting(CLASS_NAME,METHODNAME);
       }
       return response;   
  }

   /**
    *
    * This method will cancel a subscription order item for given order .
    *
    *@param orderId  is the uniqueID of the order.
    *@param orderItemId is the uniqueID of the order item to be canceled.
    *@param refundAmount is the amount refunded to buyer when cancel operation is done.
    *@param cancelParentOrder indicates if the cancel is for this parent order or the entire recurring order chain including this parent.
    *
    *
    *@return  AcknowledgeOrderDataAreaType orderDA      ,which is the reply BOD back from processOrder call to service.
    *@throws  OrderException if the service reports an error.
    */
   public AcknowledgeOrderDataAreaType cancelSubscription(String orderId,String orderItemId,BigDecimal refundAmount,Boolean cancelParentOrder)
   throws OrderException
   {
       // Cancels one order item of a subscription and records the refund amount as the
       // subscription payment's amount to charge.
       final String METHODNAME = "cancelRecurringOrder";
       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
       {
           LOGGER.entering(CLASS_NAME,METHODNAME);
       }

       OrderIdentifierType orderIdent = createOrderIdentifierType();
       // A null orderId leaves the identifier's unique id unset rather than failing.
       if (orderId != null){orderIdent.setUniqueID(orderId);}

       OrderType order = getOrderFactory().createOrderType();
       order.setOrderIdentifier(orderIdent);

       OrderItemType orderItem = createOrderItemType();
       order.getOrderItem().add(orderItem);

       OrderItemIdentifierType orderitemIdent = getCommerceFoundationFactory().createOrderItemIdentifierType();
       orderItem.setOrderItemIdentifier(orderitemIdent);
       // The order item id is set as passed, including null.
       orderitemIdent.setUniqueID(orderItemId);

       SubscriptionInfoType subscriptionInfo = CommerceFoundationFactory.eINSTANCE.createSubscriptionInfoType();
       order.setSubscriptionInfo(subscriptionInfo);

       SubscriptionPaymentInfoType subscriptionPayInfo =  CommerceFoundationFactory.eINSTANCE.createSubscriptionPaymentInfoType();
       subscriptionInfo.setPaymentInfo(subscriptionPayInfo);
       MonetaryAmountType amount = getCommerceFoundationFactory().createMonetaryAmountType();
       // The refund amount is stored as passed; it is not checked or rounded.
       amount.setValue(refundAmount);     
       subscriptionPayInfo.setAmountToCharge(amount);

       String expression = STR_OPEN_BRACKET;
       RelationalExpression extPara = null;

       // the value should be true or false.
       extPara = new RelationalExpression("cancelParentOrder", cancelParentOrder.toString(), STR_EQUALS);
       expression = expression + STR_PREFIX_ORDER + extPara.toQueryString();
       // Unlike the child-order methods, this expression always has an entry, so it is never null.
       expression = expression + STR_CLOSE_BRACKET + STR_END_ORDER;


       AcknowledgeOrderDataAreaType orderDA = processOrder(PROCESS_VERB_ACTION_CANCELSUBSCRIPTION, order, expression);

       ChangeStatusType changeStatus = null;
       try
       {
           ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) orderDA.getAcknowledge().getResponseCriteria().get(0);
           changeStatus = responseActionCriteria.getChangeStatus();
       }
       catch (Exception e)
       {
           changeStatus = null;
       }

       // Errors are raised only from the first response criteria entry's change status; otherwise
       // the acknowledgement is returned to the caller.
       if (changeStatus != null)
       {
           throw new OrderException(changeStatus, orderDA.getAcknowledge(), orderDA.getOrder());
       }
       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
       {
           LOGGER.exiting(CLASS_NAME,METHODNAME);
       }
       return orderDA;
   }


   /**
   *
   * This method will create a child subscription order for parent order
   *
   *@param parameters  is a Map that contains following possible keys. 
   *                   The value of parameter for each key should a String array.
   *                   <li>parameters.get("orderItemId")</li>
   *                   <li>parameters.get("quantity")</li>
   *                   <li>parameters.get("UOM")</li>
   *                   <li>parameters.get("amountToCharge")</li>
   *                   <li>parameters.get("catEntryId")</li>
   *                   <li>parameters.get("needPayment")</li>
   *                   <li>parameters.get("needRecalculate")</li>
   *
   *  OrderItemChargesType type is defined to add amountToCharge based on the order item usage.
   *
   *@return  Map of type <code>HashMap</code> holding the orderId of the child order under the key <i>"orderId"</i>,
   *              together with the key value pairs set by #populateResponse.
   *@throws  OrderException if the service reports an error.
   */
  public Map createChildForSubs(Map parameters)
          throws OrderException
  {
      // Creates a child order for a single subscription item, using only the first value of each
      // item key.
      final String METHODNAME="createChildForSubs(Map parameters)";
      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
          LOGGER.entering(CLASS_NAME,METHODNAME);
      }
       OrderType order = getOrderFactory().createOrderType();
       OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "submitOrder");
       order.setOrderIdentifier(orderIdent);

       OrderItemType orderItem = createOrderItemType();

       OrderItemIdentifierType orderItemIdent = getCommerceFoundationFactory().createOrderItemIdentifierType();
       orderItem.setOrderItemIdentifier(orderItemIdent);
       // The item is added at index 0 before its fields are filled in; the same object is changed
       // afterwards, so the order sees every later setting.
       order.getOrderItem().add(0,orderItem);

       String[] orderItemId = resolveParameter(parameters, "orderItemId");
       if (orderItemId != null && orderItemId.length > 0 && orderItemId[0] != null)
       {
           orderItemIdent.setUniqueID(orderItemId[0]);
       }
       
       String[] amountToCharge = resolveParameter(parameters, "amountToCharge");
       if (amountToCharge != null && amountToCharge.length > 0 && amountToCharge[0] != null)
       {
           if (orderItem.getOrderItemAmount() == null)
           {
               OrderItemChargesType oiCharge = CommerceFoundationFactory.eINSTANCE.createOrderItemChargesType();
               orderItem.setOrderItemAmount(oiCharge);
           }
           MonetaryAmountType monetaryAT =  CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType();
           // "amountToCharge" is parsed as BigDecimal and stored as the item price, so "9.99" is
           // kept exactly; non-numeric text throws NumberFormatException.
           monetaryAT.setValue(new BigDecimal(amountToCharge[0]));
           orderItem.getOrderItemAmount().setOrderItemPrice(monetaryAT);            
       }
       
       String[] catEntId = resolveParameter(parameters, "catEntryId");
       if (catEntId != null && catEntId.length > 0 && catEntId[0] != null)
       {
           if (orderItem.getCatalogEntryIdentifier() == null)
           {
               CatalogEntryIdentifierType catEntIdentifier = CommerceFoundationFactory.eINSTANCE.createCatalogEntryIdentifierType();
               orderItem.setCatalogEntryIdentifier(catEntIdentifier);
           }
           orderItem.getCatalogEntryIdentifier().setUniqueID(catEntId[0]);
       }  
       
       String[] quantity = resolveParameter(parameters, "quantity");
       if (quantity != null && quantity.length > 0 && quantity[0] != null)
       {
           if (orderItem.getQuantity() == null)
           {
               QuantityType quantityType = CommerceFoundationFactory.eINSTANCE.createQuantityType();
               orderItem.setQuantity(quantityType);
           }
           // The quantity must be whole-number text parsed as a long: "3" gives 3, while "3.5"
           // throws NumberFormatException.
           orderItem.getQuantity().setValue(new Long(quantity[0]).longValue());
       }  
       
       String[] quantityUOM = resolveParameter(parameters, "UOM");
       if (quantityUOM != null && quantityUOM.length > 0 && quantityUOM[0] != null)
       {
           // A unit without a quantity still creates a quantity object, which then carries only
           // the unit.
           if (orderItem.getQuantity() == null)
           {
               QuantityType quantityType = CommerceFoundationFactory.eINSTANCE.createQuantityType();
               orderItem.setQuantity(quantityType);
           }
           orderItem.getQuantity().setUom(quantityUOM[0]);
       }       
       
       // A catalog entry identifier is always present on the item, and it is empty when
       // "catEntryId" was not given.
       if (orderItem.getCatalogEntryIdentifier() == null)
       {
           CatalogEntryIdentifierType catEntIdentifier = CommerceFoundationFactory.eINSTANCE.createCatalogEntryIdentifierType();
           orderItem.setCatalogEntryIdentifier(catEntIdentifier);
       }
       
       // The flag expression is built in the same way as in createChildForRecur and is null when
       // neither flag is given.
       String expression = STR_OPEN_BRACKET;
       RelationalExpression extParaPayment = null;
       RelationalExpression extParaRecalculate = null;

       String[] needPaymentArray = resolveParameter(parameters, "needPayment");

       if (needPaymentArray.length > 0 && needPaymentArray[0] != null)
       {
           extParaPayment = new RelationalExpression("needPayment", needPaymentArray[0], STR_EQUALS);
           expression = expression + STR_PREFIX_ORDER + extParaPayment.toQueryString();
       }

       String[] needRecalculateArray = resolveParameter(parameters, "needRecalculate");
       if (needRecalculateArray.length > 0 && needRecalculateArray[0] != null)
       {
           extParaRecalculate = new RelationalExpression("needRecalculate", needRecalculateArray[0], STR_EQUALS);
           if (expression.equals(STR_OPEN_BRACKET))
           {
               expression = expression + STR_PREFIX_ORDER + extParaRecalculate.toQueryString();
           }
           else
           {
               expression = expression + STR_NVP_SEPARATOR + STR_PREFIX_ORDER + extParaRecalculate.toQueryString();
           }
       }

       if (expression.equals(STR_OPEN_BRACKET))
       {
           expression = null;
       }
       else
       {
           expression = expression + STR_CLOSE_BRACKET + STR_END_ORDER;
       }
       
       // Invoke processOrder method
       AcknowledgeOrderDataAreaType orderData = processOrder(PROCESS_VERB_ACTION_CREATECHILDORDER, order, expression);
       
       ChangeStatusType changeStatus = null;
       try
       {
           ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) orderData.getAcknowledge().getResponseCriteria().get(0);
           changeStatus = responseActionCriteria.getChangeStatus();
       }
       catch (Exception e)
       {
           changeStatus = null;
       }

       if (changeStatus != null)
       {
           throw new OrderException(changeStatus, orderData.getAcknowledge(), orderData.getOrder());
       }


       // get orderId from OrderType and send into orderId key
       String orderIdOut = null;
       try
       {
       orderIdOut = (((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID());
       }
       catch (Exception e)
       {
           orderIdOut = null;
       }

       HashMap response = new HashMap();
       if (orderIdOut != null)
       {
           response.put("orderId", new String[] { orderIdOut });
       }
       
       populateResponse(response, METHODNAME, orderData);
       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
       {
           LOGGER.exiting(CLASS_NAME,METHODNAME);
       }
       return response;
   }  


   
    /**
     * findOrderByStatusAndType Find a list of service provider orders filtered by order status and order type
     * fulfill the filter criteria
     * @param strAccessProfile -  Optional. Pass in the access profile for order; defaults to IBM_Summary.
     * @param orderStatuses -  Required. Pass in one or more order status to filter on.
     * @param orderTypes    -  Required. Pass in one of more order type to filter on
     */
    public ShowOrderDataAreaType findOrderByStatusAndType(String strAccessProfile,String[] orderStatuses,
        String[] orderTypes) throws OrderException {
        
        // Delegates with no date range and no paging, so every matching order comes back in one
        // response.
        final String METHODNAME = "findOrderByStatusAndType(String strAccessProfile,String[] orderStatuses, String[] orderTypes)";
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME, METHODNAME);
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME, METHODNAME);
        }
        return findOrderByStatusAndType(strAccessProfile,orderStatuses, orderTypes, null, null,null,null);
    }
    
    /**
     * findOrderByStatusAndType Find a list of service provider orders filtered by order status and order type, 
     * which placed during a certain period of time
     * fulfill the filter criteria
     * @param strAccessProfile Optional. Pass in the access profile for order; defaults to IBM_Summary.
     * @param orderStatuses Required. Pass in one or more order status to filter on.
     * @param orderTypes Required. Pass in one of more order type to filter on
     * @param startPlacedDate Optional. Pass in the start of the placed date range for orders.
     * @param endPlacedDate Optional. Pass in the end of the placed date range for orders.
     * @param recordSetStartNumber Optional. Pass in a non-zero integer to indicate pagination. This
     *                              is record set start number.
     * @param maxItems Optional. Pass in a non-zero  integer to indicate pagination. This is 
     *                          max number of item in the page.
     */
    public ShowOrderDataAreaType findOrderByStatusAndType(String strAccessProfile, String[] orderStatuses,
                    String[] orderTypes,String startPlacedDate,String endPlacedDate,BigInteger recordSetStartNumber, BigInteger maxItems) 
                    throws OrderException {
    
        final String METHODNAME = 
        "findOrderByStatusAndType(String strAccessProfile,String[] orderStatuses, String[] orderTypes,String startPlacedDate, String endPlacedDate,BigInteger recordSetStartNumber, BigInteger maxItems )";
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME, METHODNAME);
        }

        HashMap hmNVPs = new HashMap();
        
        // A null or empty access profile falls back to "IBM_Summary".
        if(strAccessProfile == null || strAccessProfile.isEmpty())
            strAccessProfile = "IBM_Summary";
        
        hmNVPs.put("AccessProfile", new String[]{strAccessProfile});
        
        
        // Statuses and types are stored as arrays, while the dates are stored as plain Strings,
        // which may be null.
        hmNVPs.put("orderStatus", orderStatuses);
        hmNVPs.put("orderType", orderTypes);
        hmNVPs.put("startPlacedDate", startPlacedDate);
        hmNVPs.put("endPlacedDate", endPlacedDate);
        
        GetOrderExpressionBuilderExtension expressionBuilder = new GetOrderExpressionBuilderExtension();
        ExpressionType queryExpressions = expressionBuilder.findOrderByStatusAndType(hmNVPs);
        
        // Paging is applied only when both recordSetStartNumber and maxItems are non-null.
        ShowOrderDataAreaType showOrderDataArea = sendGetBOD(queryExpressions, recordSetStartNumber, maxItems);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME, METHODNAME);
        }

        return showOrderDataArea;
    }

    /**
     * findChildOrdersByParentOrderId  
     * Find a list of all orders (both pending and complete orders) that were generated by
     * a recurring order parent order, identified by parent order id.
     * @param orderId - Required. Pass in the recurring order parent order id.
     * @param accessProfile - Optional. Pass in the access profile.
     */
    public ShowOrderDataAreaType findChildOrdersByParentOrderId(String orderId,String accessProfile) throws OrderException {
    
        return findChildOrdersByParentOrderId(orderId,accessProfile,null,null);
    }
    
    /**
     * findChildOrdersByParentOrderId 
     * Find a list of all orders (both pending and complete orders) that were generated by
     * a recurring order parent order, identified by parent order id.
     * @param orderId - Required. Pass in the recurring order parent order id.
     * @param accessProfile - Optional. Pass in the access profile.
     * @param recordSetStartNumber Optional. Pass in a non-zero integer to indicate pagination. This
     *                              is record set start number.
     * @param maxItems Optional. Pass in a non-zero  integer to indicate pagination. This is 
     *                          max number of item in the page.
     */
    public ShowOrderDataAreaType findChildOrdersByParentOrderId(String orderId,String accessProfile,
        BigInteger recordSetStartNumber, BigInteger maxItems) throws OrderException {
    
        final String METHODNAME = "findChildOrdersByParentOrderId(String orderId,String accessProfile,BigInteger recordSetStartNumber, BigInteger maxItems)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME, METHODNAME);
        }
        // The order id is written to the trace log at the default trace level on every call,
        // whatever the entry and exit trace setting.
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL ,CLASS_NAME,METHODNAME,orderId);
        
        // The id is inserted into the path as given; for orderId "10001" the path is
        // "/Order[ParentInfo[ParentOrderIdentifier[UniqueID=10001]]]".
        String xPath = "/Order[ParentInfo[ParentOrderIdentifier[UniqueID=" + orderId + "]]]";
        
        SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(xPath);
        
        // Without an access profile, none is added to the selection criteria.
        if(accessProfile != null)
            selectionCriteriaHelper.addAccessProfile(accessProfile);
        
        ExpressionType queryExpressions = selectionCriteriaHelper.getSelectionCriteriaExpression();

        ShowOrderDataAreaType showOrderDataArea = sendGetBOD(queryExpressions, recordSetStartNumber, maxItems);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME, METHODNAME);
        }

        return showOrderDataArea;
    }  

    /**
     * findChildOrdersByParentOrderItemId 
     * Find a list of all orders (both pending and complete orders) that were generated by
     * a recurring order parent order's order item, identified by parent order item id.
     * @param orderItemId - Required. Pass in the recurring order parent order item id.
     * @param accessProfile - Optional. Pass in the access profile.
     */
    public ShowOrderDataAreaType findChildOrdersByParentOrderItemId(String orderItemId,String accessProfile)
               throws OrderException {
    
        return findChildOrdersByParentOrderItemId(orderItemId,accessProfile,null,null);
    }

    /**
     * findChildOrdersByParentOrderItemId 
     * Find a list of all orders (both pending and complete orders) that were generated by
     * a recurring order parent order's order item, identified by parent order item id.
     * @param orderItemId - Required. Pass in the recurring order parent order item id.
     * @param accessProfile - Optional. Pass in the access profile.
     * @param recordSetStartNumber Optional. Pass in a non-zero integer to indicate pagination. This
     *                              is record set start number.
     * @param maxItems Optional. Pass in a non-zero  integer to indicate pagination. This is 
     *                          max number of item in the page.
     */
    public ShowOrderDataAreaType findChildOrdersByParentOrderItemId(String orderItemId,String accessProfile,
         BigInteger recordSetStartNumber, BigInteger maxItems) throws OrderException {
    
        final String METHODNAME = 
        "findChildOrdersByParentOrderItemId(String orderItemId,String accessProfile,BigInteger recordSetStartNumber, BigInteger maxItems)";
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME, METHODNAME);
        }

        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL ,CLASS_NAME,METHODNAME,orderItemId);
        
        // Built in the same way as the parent-order query, but it matches on
        // ParentOrderItemIdentifier instead.
        String xPath = "/Order[ParentInfo[ParentOrderItemIdentifier[UniqueID=" + orderItemId + "]]]";
        
        SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(xPath);
        
        if(accessProfile != null)
            selectionCriteriaHelper.addAccessProfile(accessProfile);
        
        ExpressionType queryExpressions = selectionCriteriaHelper.getSelectionCriteriaExpression();

        ShowOrderDataAreaType showOrderDataArea = sendGetBOD(queryExpressions, recordSetStartNumber, maxItems);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME, METHODNAME);
        }

        return showOrderDataArea;
    }

    /**
     * Shared by the find methods: it builds the Get verb, calls getOrder and turns a change status
     * in the response into an OrderException.
     */
    private ShowOrderDataAreaType sendGetBOD(ExpressionType queryExpressions, 
                   BigInteger recordSetStartNumber, BigInteger maxItems) throws OrderException{
        final String METHODNAME = "sendGetBOD(ExpressionType queryExpressions, BigInteger recordSetStartNumber, BigInteger maxItems)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME, METHODNAME);
        }
        
        GetType verb = null;

        // Paging is used only when both values are given; if either is null, the other is ignored
        // and an unpaged Get is sent.
        if (recordSetStartNumber != null && maxItems != null)
        {
           // Both values are reduced with intValue, so values outside the int range wrap around
           // instead of failing.
           verb = createGetVerb(queryExpressions, null, recordSetStartNumber.intValue(), maxItems.intValue());
        } else
           verb = createGetVerb(queryExpressions);
        
        //Get the OAGIS 9 BOD back from the service.
        ShowOrderDataAreaType showOrderDataArea =  getOrder(verb);
        
        //Check for any errors
        ChangeStatusType changeStatus = null;
        List lstResponseActionCriteria = showOrderDataArea.getShow().getResponseCriteria();
        // Only the first response criteria entry is checked, and an empty or null list counts as
        // success.
        if(lstResponseActionCriteria != null && lstResponseActionCriteria.size() > 0)
        {
            ResponseActionCriteriaType responseActionCriteria = 
                (ResponseActionCriteriaType)lstResponseActionCriteria.get(0);
            changeStatus =responseActionCriteria.getChangeStatus();
        }
        if(changeStatus != null)
            throw new OrderException(changeStatus,showOrderDataArea.getShow(),showOrderDataArea.getOrder());

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME, METHODNAME);
        }
        return showOrderDataArea;
    }
   
    /**
    *
    * This method will cancel a recurring order.
    *
    *@param orderId  is the uniqueID of the recurring order to be canceled.
    *@return  AcknowledgeOrderDataAreaType orderDA      ,which is the reply BOD back from processOrder call to service.
    *@throws  OrderException if the service reports an error.
    */
   public AcknowledgeOrderDataAreaType cancelRecurringOrder(String orderId)
           throws OrderException
   {
       // Cancels the whole recurring order with the CancelRecurringOrder action and sends no extra
       // expression.
       final String METHODNAME = "cancelRecurringOrder";
       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
       {
           LOGGER.entering(CLASS_NAME,METHODNAME);
       }

       OrderIdentifierType orderIdent = createOrderIdentifierType();
       if (orderId != null){orderIdent.setUniqueID(orderId);}

       OrderType order = getOrderFactory().createOrderType();
       order.setOrderIdentifier(orderIdent);

       // A change status in the first response criteria entry is raised as an OrderException;
       // otherwise the acknowledgement is returned to the caller.
       AcknowledgeOrderDataAreaType orderDA = processOrder(PROCESS_VERB_ACTION_CANCELRECURRINGORDER, order);
       ChangeStatusType changeStatus = null;
       try
       {
           ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) orderDA.getAcknowledge().getResponseCriteria().get(0);
           changeStatus = responseActionCriteria.getChangeStatus();
       }
       catch (Exception e)
       {
           changeStatus = null;
       }
       if (changeStatus != null)
       {
           throw new OrderException(changeStatus, orderDA.getAcknowledge(), orderDA.getOrder());
       }
       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
       {
           LOGGER.exiting(CLASS_NAME,METHODNAME);
       }
       return orderDA;
   }
    
   /*
    * Find all the non recurring items in orders identified by the orders ids
    * 
    * @param orderIDs An array holding the order ids to filter on.
    * @param recordSetStartNumber Optional. Pass in a non-zero integer to indicate pagination. This
    *                              is record set start number.
    * @param maxItems         Optional. Pass in a non-zero integer to indicate pagination. This is 
    *                         max number of item in the page.
    */
    public ShowOrderDataAreaType findNonRecurringItemsByOrderID(String[] orderIDs,
            BigInteger recordSetStartNumber, BigInteger maxItems) throws OrderException {
        
        // Queries the given orders with the IBM_NonRecurring access profile.
        final String METHODNAME = "findNonRecurringItems(String,BigInteger,BigInteger)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME,METHODNAME);
        }
        
        HashMap hmNVPs = new HashMap();
        hmNVPs.put("AccessProfile", new String[]{NON_RECURRING_ACCESS_PROFILE});
        
        hmNVPs.put("orderId", orderIDs);

        // Item-level paging is requested only when both paging values are given, matching the
        // condition sendGetBOD uses to page the Get verb.
        if (recordSetStartNumber != null && maxItems != null) {
            hmNVPs.put("pagingOn", "OrderItem");
        }
        
        GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();
        ExpressionType queryExpressions = expressionBuilder.findByOrderId(hmNVPs);
        ShowOrderDataAreaType showOrderDataArea = sendGetBOD(queryExpressions, recordSetStartNumber, maxItems);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME,METHODNAME);
        }
        return showOrderDataArea;
    }
    
    /*
    * Find non-recurring items in the current user's shopping cart.
    *                         
    * @param recordSetStartNumber Optional. Pass in a non-zero integer to indicate pagination. This
    *                              is record set start number.
    * @param maxItems         Optional. Pass in a non-zero integer to indicate pagination. This is 
    *                         max number of item in the page.
    */
    public ShowOrderDataAreaType findNonRecurringItemsInCurrentShoppingCart(BigInteger
                    recordSetStartNumber, BigInteger maxItems) throws OrderException {
        
        final String METHODNAME = "findCurrentShoppingCart(boolean,String,BigInteger,BigInteger)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME,METHODNAME);
        }
        
        HashMap hmNVPs = new HashMap();
        hmNVPs.put("AccessProfile", new String[]{NON_RECURRING_ACCESS_PROFILE});
        // "pagingOn" is always set here, even when the paging values are null and sendGetBOD sends
        // an unpaged Get.
        hmNVPs.put("pagingOn", "OrderItem");
        
        GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();
        // no additional filter is passed to the cart query
        ExpressionType queryExpressions = expressionBuilder.findCurrentShoppingCart(hmNVPs, null);

        ShowOrderDataAreaType showOrderDataArea = sendGetBOD(queryExpressions, recordSetStartNumber,
                                                             maxItems);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME,METHODNAME);
        }
        
        return showOrderDataArea;
    }

}
