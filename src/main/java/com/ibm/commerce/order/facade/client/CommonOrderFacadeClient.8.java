/*
 * Builds Order and Quote BOD requests from caller arguments or parameter maps and unwraps the
 * replies. The process methods (schedule, cancel schedule) build an OrderType holding an order
 * identifier and send it with a verb name. They treat a change status in the first acknowledge
 * response criteria as failure, and otherwise copy the returned order ID into a response map. The
 * finder methods fill a name-value map with an access profile and search keys, turn it into an
 * expression through GetOrderExpressionBuilder, and send it as a Get request with paging values.
 * The only shared state is the static class name and logger used for entry and exit tracing.
 */
package com.ibm.commerce.order.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.order.facade.client.util.GetOrderExpressionBuilder;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.OrderScheduleInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ShowQuoteDataAreaType;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This client wrapper class calls the Order Facade Business Object Document (BOD) 
 * interface and converts data as needed.
 */
public class CommonOrderFacadeClient extends AbstractOrderFacadeClient
{
    /**
     * Passed as the source class on every entering, exiting and logp call, so trace records name
     * this class rather than the abstract parent.
     */
    private static final String CLASSNAME = CommonOrderFacadeClient.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(CommonOrderFacadeClient.class);     
	
	
	/**
     * build order notification user data
     *  
     * @param parameters a map of the following:
     * <ul>
     * <li> pass in key: "notify_EMailSender_recipient"<br>
     * 		value: String[] containing the email recipient 
     * <li> pass in key: "notify_OrderReceived_EMailSender_recipient"<br>
     * 		value: String[] containing the email recipient for order received
     * <li> pass in key: "notify_OrderCancel_EMailSender_recipient"<br>
     * 		value: String[] containing the notified email recipient for order cancel
     * <li> pass in key: "notify_OrderCancelForMerchant_EMailSender_recipient"<br>
     * 		value: String[] containing the notified email recipient for merchant when order has been cancelled      
     * <li> pass in key: "notify_OrderChanged_EMailSender_recipient"<br>
     * 		value: String[] containing the notified email recipient when order has been changed
     * <li> pass in key: "notify_ReleaseShipNotify_EMailSender_recipient"<br>
     * 		value: String[] containing the notified email recipient for order shipped
     * </ul>
     * 
     * @throws OrderException
     */
    protected UserDataType buildOrderNotificationUserData(Map parameters) throws OrderException {
        			// Each of the six keys is looked up and, when present, copied under the same
        			// key name into the user data. Only the first array element is kept, so
        			// {"notify_OrderCancel_EMailSender_recipient": ["a","b"]} yields a single
        			// field "a". An absent key, an empty array or a null first element adds
        			// nothing, so the result can have no fields at all.
        			UserDataType orderUserData = CommerceFoundationFactory.eINSTANCE.createUserDataType();     			
        			String[] allEmailsRecipient = resolveParameter(parameters, "notify_EMailSender_recipient");          			
        			String[] orderReceivedEMailRecipient = resolveParameter(parameters, "notify_OrderReceived_EMailSender_recipient");
        			String[] orderCancelEMailRecipient = resolveParameter(parameters, "notify_OrderCancel_EMailSender_recipient");
        			String[] orderCancelForMerchantEMailRecipient = resolveParameter(parameters, "notify_OrderCancelForMerchant_EMailSender_recipient");
        			String[] orderChangedEMailRecipient = resolveParameter(parameters, "notify_OrderChanged_EMailSender_recipient");
        			String[] releaseShipNotifyEMailRecipient = resolveParameter(parameters, "notify_ReleaseShipNotify_EMailSender_recipient"); 
        			
        			// The null, length and element checks run in this order so a missing key or an
        			// empty array is skipped instead of throwing on the [0] index.
        			if (allEmailsRecipient != null && allEmailsRecipient.length > 0 && allEmailsRecipient[0] != null) { 
        				orderUserData.getUserDataField().put("notify_EMailSender_recipient", allEmailsRecipient[0]);                     				             					
        			}
        			if (orderReceivedEMailRecipient != null && orderReceivedEMailRecipient.length > 0 && orderReceivedEMailRecipient[0] != null) { 
        				orderUserData.getUserDataField().put("notify_OrderReceived_EMailSender_recipient", orderReceivedEMailRecipient[0]);                     				             					
        			}
        			if (orderCancelEMailRecipient != null && orderCancelEMailRecipient.length > 0 && orderCancelEMailRecipient[0] != null) { 
        				orderUserData.getUserDataField().put("notify_OrderCancel_EMailSender_recipient", orderCancelEMailRecipient[0]);                     				             					
        			}
        			if (orderCancelForMerchantEMailRecipient != null && orderCancelForMerchantEMailRecipient.length > 0 && orderCancelForMerchantEMailRecipient[0] != null) { 
        				orderUserData.getUserDataField().put("notify_OrderCancelForMerchant_EMailSender_recipient", orderCancelForMerchantEMailRecipient[0]);                     				             					
        			}
        			if (orderChangedEMailRecipient != null && orderChangedEMailRecipient.length > 0 && orderChangedEMailRecipient[0] != null) { 
        				orderUserData.getUserDataField().put("notify_OrderChanged_EMailSender_recipient", orderChangedEMailRecipient[0]);                     				             					
        			}
        			if (releaseShipNotifyEMailRecipient != null && releaseShipNotifyEMailRecipient.length > 0 && releaseShipNotifyEMailRecipient[0] != null) { 
        				orderUserData.getUserDataField().put("notify_ReleaseShipNotify_EMailSender_recipient", releaseShipNotifyEMailRecipient[0]);                     				             					
        			}
        			         			
        			// The user data is returned on its own and is not attached to any order here;
        			// the caller must set it on the OrderType it builds.
        			return orderUserData;

    }//END buildOrderNotificationUserData
    
    
    /**
     * Looks up one order under the IBM_UsableShippingInfo access profile. The ID is wrapped in a
     * one-element array, and recordSetStartNumber and maxItems are handed unchanged to sendGetBOD
     * for paging.
     */
    public ShowOrderDataAreaType findUsableShippingInfoByOrderID(String orderID, BigInteger recordSetStartNumber, BigInteger maxItems) throws OrderException {
		final String METHODNAME ="findUsableShippingInfoByOrderID(String,BigInteger,BigInteger)";		    		
		String strAccessProfile = "IBM_UsableShippingInfo";	
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	// The entry trace records only the paging values, not the order ID.
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{recordSetStartNumber, maxItems});
        }
		
		//named value pair for expression arguments
        HashMap hmNVPs = new HashMap();
        // Every finder here stores the access profile as a one-element String array rather than a
        // plain String.
        hmNVPs.put("AccessProfile", new String[]{strAccessProfile});					        						
		String[] orderIDs = {orderID};			        		
        hmNVPs.put("orderId", orderIDs);
        // Unlike the array values around it, pagingOn is a plain String naming OrderItem as the
        // paged level, so the builder gets values of mixed types.
        hmNVPs.put("pagingOn", "OrderItem");
        GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();
        ExpressionType queryExpressions = expressionBuilder.findByOrderId(hmNVPs);
		    			
		ShowOrderDataAreaType showOrder =  sendGetBOD(queryExpressions, recordSetStartNumber, maxItems);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, showOrder);
        }
		
		return showOrder;
		    		
    }//END findUsableShippingInfoByOrderID
    
    
    /**
     * Requires strStartDate; interval, the notification flags and purchaseorder_id are optional.
     * The order gets its identifier, user data and schedule info before it is sent with the
     * Schedule verb. A change status in the reply is rethrown as OrderException, and otherwise the
     * reply's order ID and populateResponse entries form the returned map.
     */
    public Map scheduleOrder(Map parameters) throws OrderException {

        final String METHODNAME = "scheduleOrder(Map)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, parameters);
        }//END isEntryExitTraceEnabled(LOGGER)

        //
        // Create order BOD
        //
        OrderType order = getOrderFactory().createOrderType();

        //
        // fill in order ID
        //
        OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "scheduleOrder");
        order.setOrderIdentifier(orderIdent);

        //
        // Populate user data element by adding user data fields to
        // the order
        //
        UserDataType orderUserData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
        // The user data is attached before its fields are added; later puts still reach the order
        // because the order holds this same object.
        order.setUserData(orderUserData);
              
        //pass on the order submitted notification flag
        String[] notifyOrderSubmitted = resolveParameter(parameters, "notifyOrderSubmitted");
        // The flag value is passed through unchanged. logp is called without an isLoggable check,
        // so the logger's level decides whether the message appears.
        if(notifyOrderSubmitted != null && notifyOrderSubmitted.length > 0 && notifyOrderSubmitted[0] != null) {
            orderUserData.getUserDataField().put("notifyOrderSubmitted", notifyOrderSubmitted[0]);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Pass the notifyOrderSubmitted flag: " + notifyOrderSubmitted[0]);
        }//END notifyOrderSubmitted != null
        
        //pass on the shopper notification flag
        String[] notifyshopper = resolveParameter(parameters, "notifyShopper");
        if(notifyshopper != null && notifyshopper.length > 0 && notifyshopper[0] != null) {
            orderUserData.getUserDataField().put("notifyShopper", notifyshopper[0]);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Pass the notifyShopper flag: " + notifyshopper[0]);
        }//END notifyShopper != null   
        
        
        // These two values decide the schedule: the start time is required and the interval is
        // optional.
        String[] startDate = resolveParameter(parameters, "strStartDate");
        String[] interval = resolveParameter(parameters, "interval");
               
        OrderScheduleInfoType scheduleInfo = getOrderFactory().createOrderScheduleInfoType();
        // A null or empty strStartDate array goes to the else branch and fails with
        // INVALID_PARAMETER_VALUE at severity 2. A non-empty array whose first element is null
        // still passes, leaving the start time unset while the schedule info is attached.
        if (startDate != null && startDate.length > 0) {
            if (startDate[0] != null) {                
                scheduleInfo.setStartTime(startDate[0]);
            }
            // A blank or whitespace-only interval is skipped. A value that passes this check but
            // is not a bare integer is rejected: "7" becomes 7, while " 7" and "abc" make
            // Integer.parseInt throw, which becomes INVALID_PARAMETER_VALUE carrying the name
            // interval and the raw value.
            if (interval != null && interval.length > 0 && interval[0] != null && interval[0].trim().length() > 0) {
                try {
                    scheduleInfo.setInterval(Integer.parseInt(interval[0]));
                } catch (NumberFormatException e) {
                    ClientError clientError =
                        new ClientError((short) 2, "INVALID_PARAMETER_VALUE",
                                new Object[] {"interval", interval[0]}, LOGGER.getResourceBundleName());
                    // The exception is built with no cause and the client error added afterwards,
                    // the pattern every validation failure in this class uses.
                    OrderException exception = new OrderException(null);
                    exception.addClientError(clientError);
                    throw exception;
                }
            }
            // Schedule info is attached only on the valid-start-date path, so every order that
            // reaches processOrder carries it.
            order.setOrderScheduleInfo(scheduleInfo);
        } else {
            ClientError clientError =
                new ClientError((short) 2, "INVALID_PARAMETER_VALUE",
                        new Object[] {"strStartDate", startDate}, LOGGER.getResourceBundleName());
            OrderException exception = new OrderException(null);
            exception.addClientError(clientError);
            throw exception;
        }

        //buyer purchase order ID
        String[] pos = resolveParameter(parameters, "purchaseorder_id");        
        // The buyer PO number is trimmed, so "  PO-1 " is stored as "PO-1"; only the first array
        // element is used.
        if (pos != null && pos.length > 0) {
            order.setBuyerPONumber(pos[0].trim());
        }

        //
        // Call the process verb
        //
        AcknowledgeOrderDataAreaType orderData = processOrder("Schedule", order, "/Order");

        // After processOrder, failure is signalled only by a change status in the acknowledge's
        // first response criteria.
        ChangeStatusType changeStatus = null;
        // check error condition
        try {
            // Any exception here, such as a null acknowledge or an empty criteria list, is taken
            // as no change status, so only a status that is actually present causes an
            // OrderException.
            ResponseActionCriteriaType responseActionCriteria =
                 (ResponseActionCriteriaType) orderData.getAcknowledge().getResponseCriteria().get(0);
           changeStatus = responseActionCriteria.getChangeStatus();
        } catch (Exception e){
           changeStatus = null;
        }
        if (changeStatus != null) { 
            throw new OrderException(changeStatus,  orderData.getAcknowledge(), orderData.getOrder());
        }

        String orderIdOut = null;
        try { 
            // The ID comes from the first returned order; any failure along this chain leaves it
            // null, and the response then has no orderId entry.
            orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
        } catch (Exception e){
            orderIdOut = null;
        }

        //
        // Create the response expected by the caller
        //
        HashMap response = new HashMap();
        if (orderIdOut != null) {
            // Round-tripping through Long normalizes the ID, so "00042" is returned as "42". It is
            // wrapped in a one-element array to match the array-valued parameter maps.
            response.put("orderId", new String[]{String.valueOf(new Long(orderIdOut))});
        }        
        // populateResponse adds further entries from the acknowledge data to the same map, after
        // orderId.
        populateResponse(response, METHODNAME, orderData);

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }//END isEntryExitTraceEnabled(LOGGER)
        return response;        
    }//END scheduleOrder   

    
    /**
     * Store and member IDs are validated before any request is built, so bad input fails without a
     * call to the service. isSummary selects IBM_Summary or IBM_Details, and the paging values go
     * to sendGetBOD.
     */
    public ShowOrderDataAreaType findScheduledOrder(boolean isSummary, String memberId, String storeId, String startTime, BigInteger recordSetStartNumber, BigInteger maxItems) throws OrderException {

        final String METHODNAME = "findScheduledOrder(String, String, String, BigInteger, BigInteger)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {Boolean.valueOf(isSummary), memberId, storeId, startTime, recordSetStartNumber, maxItems});
        }
        validateStoreId(storeId);
        validateMemberIds(new String[] {memberId});
        // startTime is optional: null skips validation and is still put into the map as null,
        // while a non-null value that validate rejects raises INVALID_PARAMETER_VALUE under the
        // name StartTime.
        if (startTime != null && !validate(startTime)) {
            ClientError clientError =
                new ClientError((short) 2, "INVALID_PARAMETER_VALUE",
                        new Object[] {"StartTime", startTime}, LOGGER.getResourceBundleName());
            OrderException exception = new OrderException(null);
            exception.addClientError(clientError);
            throw exception;
        }
        
        String strAccessProfile;
        if (isSummary) {
            strAccessProfile = "IBM_Summary";
        }
        else {
            strAccessProfile = "IBM_Details";
        }
        
        //named value pair for expression arguments
        HashMap hmNVPs = new HashMap();
        hmNVPs.put("AccessProfile", new String[] {strAccessProfile});
        // These three values are stored as plain Strings, not arrays, unlike AccessProfile.
        hmNVPs.put("memberId", memberId);
        hmNVPs.put("storeId", storeId);
        hmNVPs.put("StartTime", startTime);
        GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();
        ExpressionType queryExpressions = expressionBuilder.findScheduledOrder(hmNVPs);
        ShowOrderDataAreaType showOrderDataArea = sendGetBOD(queryExpressions, recordSetStartNumber, maxItems);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, showOrderDataArea);
        }
        return showOrderDataArea;
    }//END findScheduledOrder
    
    
    /**
     * Follows scheduleOrder's flow, but the order carries only its identifier, with no user data
     * or schedule info, and is sent with the CancelSchedule verb.
     */
    public Map cancelScheduledOrder(Map parameters) throws OrderException {

        final String METHODNAME = "cancelScheduledOrder(Map)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, parameters);
        }//END isEntryExitTraceEnabled(LOGGER)

        //
        // Create order BOD
        //
        OrderType order = getOrderFactory().createOrderType();

        //
        // fill in order ID
        //
        OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "cancelScheduledOrder");
        order.setOrderIdentifier(orderIdent);   
        
        //
        // Call the process verb
        //
        AcknowledgeOrderDataAreaType orderData = processOrder("CancelSchedule", order, "/Order");

        // Same failure check as scheduleOrder: only a change status found in the first response
        // criteria aborts the call.
        ChangeStatusType changeStatus = null;
        // check error condition
        try {
            ResponseActionCriteriaType responseActionCriteria =
                 (ResponseActionCriteriaType) orderData.getAcknowledge().getResponseCriteria().get(0);
           changeStatus = responseActionCriteria.getChangeStatus();
        } catch (Exception e){
           changeStatus = null;
        }
        if (changeStatus != null) { 
            throw new OrderException(changeStatus,  orderData.getAcknowledge(), orderData.getOrder());
        }

        String orderIdOut = null;
        try { 
            orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
        } catch (Exception e){
            orderIdOut = null;
        }
        //
        // Create the response expected by the caller
        //
        HashMap response = new HashMap();
        if (orderIdOut != null) {
            // As in scheduleOrder, the ID is normalized through Long and returned as a one-element
            // array.
            response.put("orderId", new String[]{String.valueOf(new Long(orderIdOut))});
        }        
        populateResponse(response, METHODNAME, orderData);

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }//END isEntryExitTraceEnabled(LOGGER)
        return response;        
    }//END cancelScheduledOrder       
    
    
    /**
     * Builds the Get verb itself instead of going through sendGetBOD, sets paging on it, and calls
     * getOrder. The change status is read from the Show element of the reply rather than from an
     * acknowledge.
     */
    public ShowOrderDataAreaType findOrderByExternalOrderID(String[] astrOrderId,
            boolean isSummary, BigInteger recordSetStartNumber, BigInteger maxItems)
            throws OrderException {
        final String METHODNAME = "findOrderByExternalOrderID";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrOrderId);
        }

        //named value pair for expression arguments
        HashMap hmNVPs = new HashMap();
    	// External lookups use IBM_External_Summary or IBM_External_Details, not the IBM_Summary
    	// or IBM_Details profiles.
    	String strAccessProfile = (isSummary ? "IBM_External_Summary" : "IBM_External_Details");
        hmNVPs.put("AccessProfile", new String[]{strAccessProfile});
        hmNVPs.put("orderId", astrOrderId);

        // The map is filled before this check, but a null or empty ID array still fails here with
        // MISSING_PARAMETER at severity 1, before any expression is built.
        if (astrOrderId == null || astrOrderId.length == 0) {
            ClientError clientError =
                new ClientError((short) 1,
                        "MISSING_PARAMETER",
                        new Object[] {"ExternalOrderId"}, LOGGER.getResourceBundleName());
            OrderException exception = new OrderException(null);
            exception.addClientError(clientError);
            throw exception;
        }
        GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();
        ExpressionType queryExpressions = expressionBuilder.findByExternalOrderId(hmNVPs);
        // maxItems and recordSetStartNumber are set directly on the verb; they are passed through
        // without any range check here.
        GetType verb = createGetVerb(queryExpressions);
        verb.setMaxItems(maxItems);
        verb.setRecordSetStartNumber(recordSetStartNumber);

        ShowOrderDataAreaType iShowOrderDataType = getOrder(verb);

        ChangeStatusType changeStatus = null;
        // check error condition
        try {
            ResponseActionCriteriaType responseActionCriteria =
                 (ResponseActionCriteriaType) iShowOrderDataType.getShow().getResponseCriteria().get(0);
           changeStatus = responseActionCriteria.getChangeStatus();
        } catch (Exception e){
           changeStatus = null;
        }
        // When a change status is present, the Show element and order list go into the
        // OrderException so the caller keeps the reply details.
        if (changeStatus != null) { 
            throw new OrderException(changeStatus,  iShowOrderDataType.getShow(), iShowOrderDataType.getOrder());
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iShowOrderDataType);
        }

        return iShowOrderDataType;
    }


    /**
     * Quote counterpart of findOrderByExternalOrderID: it uses the quoteId key,
     * findByExternalQuoteId and getQuote, and signals every failure with QuoteException instead of
     * OrderException.
     */
    public ShowQuoteDataAreaType findQuoteByExternalQuoteID(String[] astrQuoteId,
            boolean isSummary, BigInteger recordSetStartNumber, BigInteger maxItems)
            throws QuoteException {
        final String METHODNAME = "findQuoteByExternalQuoteID";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrQuoteId);
        }

        //named value pair for expression arguments
        HashMap hmNVPs = new HashMap();
    	String strAccessProfile = (isSummary ? "IBM_External_Summary" : "IBM_External_Details");
        hmNVPs.put("AccessProfile", new String[]{strAccessProfile});
        hmNVPs.put("quoteId", astrQuoteId);

        // A null or empty quote ID array fails with MISSING_PARAMETER at severity 1 under the name
        // ExternalQuoteId.
        if (astrQuoteId == null || astrQuoteId.length == 0) {
            ClientError clientError =
                new ClientError((short) 1,
                        "MISSING_PARAMETER",
                        new Object[] {"ExternalQuoteId"}, LOGGER.getResourceBundleName());
            QuoteException exception = new QuoteException(null);
            exception.addClientError(clientError);
            throw exception;
        }
        GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();
        ExpressionType queryExpressions = expressionBuilder.findByExternalQuoteId(hmNVPs);
        GetType verb = createGetVerb(queryExpressions);
        verb.setMaxItems(maxItems);
        verb.setRecordSetStartNumber(recordSetStartNumber);

        ShowQuoteDataAreaType showQuoteDataType = getQuote(verb);

        ChangeStatusType changeStatus = null;
        // check error condition
        try {
            // As in the order finder, a missing Show or an empty criteria list counts as success,
            // and only a present change status throws.
            ResponseActionCriteriaType responseActionCriteria =
                 (ResponseActionCriteriaType) showQuoteDataType.getShow().getResponseCriteria().get(0);
           changeStatus = responseActionCriteria.getChangeStatus();
        } catch (Exception e){
           changeStatus = null;
        }
        if (changeStatus != null) { 
            throw new QuoteException(changeStatus, showQuoteDataType.getShow(), showQuoteDataType.getQuote());
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, showQuoteDataType);
        }

        return showQuoteDataType;
    }
    
    
    /**
     * Finds quotes by status with the non-external IBM_Summary or IBM_Details profiles.
     * orderStatusTypes is not checked, so a null or empty array goes to the builder as is.
     */
    public ShowQuoteDataAreaType findQuotesByStatus(String[] orderStatusTypes,
    		boolean isSummary, BigInteger recordSetStartNumber, BigInteger maxItems)
    		throws QuoteException {
    	final String METHODNAME = "findQuotesByStatus";

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		// The entry and exit traces here record no arguments or result, unlike the other
    		// finders.
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}

    	//named value pair for expression arguments
    	HashMap hmNVPs = new HashMap();
    	String strAccessProfile = (isSummary ? "IBM_Summary" : "IBM_Details");
    	hmNVPs.put("AccessProfile", new String[]{strAccessProfile});
    	// Statuses are stored under the orderStatus key even though the lookup returns quotes.
    	hmNVPs.put("orderStatus", orderStatusTypes);
    	GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();
    	ExpressionType queryExpressions = expressionBuilder.findQuotesByStatus(hmNVPs);
    	GetType verb = createGetVerb(queryExpressions);
    	verb.setMaxItems(maxItems);
    	verb.setRecordSetStartNumber(recordSetStartNumber);

    	ShowQuoteDataAreaType iShowQuoteDataType = getQuote(verb);

    	ChangeStatusType changeStatus = null;
    	// check error condition
    	try {
    		ResponseActionCriteriaType responseActionCriteria =
    			(ResponseActionCriteriaType) iShowQuoteDataType.getShow().getResponseCriteria().get(0);
    		changeStatus = responseActionCriteria.getChangeStatus();
    	} catch (Exception e){
    		changeStatus = null;
    	}
    	// A change status is rethrown as QuoteException with the Show element and quote list
    	// attached.
    	if (changeStatus != null) { 
    		throw new QuoteException(changeStatus,  iShowQuoteDataType.getShow(), iShowQuoteDataType.getQuote());
    	}

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}

    	return iShowQuoteDataType;
    }
}

//End of CommonOrderFacadeClient
