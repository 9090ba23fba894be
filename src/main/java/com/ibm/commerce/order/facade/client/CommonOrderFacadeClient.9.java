/*
 * Builds order requests on the client side for repay, coupon, promotion code, lock, unlock and
 * calculate actions, plus one query for an order item's configuration. Each map-based method reads
 * a name-value parameter map, builds an OrderType whose identifier comes from buildOrderIdentifier
 * with an action name, adds any action-specific children, and passes it to a typed overload that
 * calls the inherited processOrder with that same action name. The acknowledge data area it gets
 * back is checked: a change status in the first response criterion becomes an OrderException,
 * otherwise the first returned order's ID goes under "orderId" and populateResponse adds the rest.
 * findConfigurationByOrderItemId instead builds a query expression and sends it with sendGetBOD.
 * The only shared state is the static class name and logger used for entry and exit tracing.
 */
package com.ibm.commerce.order.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.order.facade.client.util.GetOrderExpressionBuilder;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.CalculationInfoType;
import com.ibm.commerce.order.facade.datatypes.CouponCodeType;
import com.ibm.commerce.order.facade.datatypes.OrderPaymentInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.PaymentInstructionType;
import com.ibm.commerce.order.facade.datatypes.PromotionCodeType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderDataAreaType;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Adds action-specific request builders to the AbstractOrderFacadeClient base, and relies on its
 * factory, parameter resolution, identifier building and send methods.
 */
public class CommonOrderFacadeClient extends AbstractOrderFacadeClient {
	/**
	 * Passed with each method's METHODNAME to the logger's entering and exiting calls, so trace
	 * records carry the full class name.
	 */
	private final static String CLASSNAME = CommonOrderFacadeClient.class.getName();
	/*
     * Logger for logging information
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(CommonOrderFacadeClient.class);
	/**
     * Sends the Repay business object document with the specified parameters
     * @param parameters HashMap parameters to use.
     * @return Map Map of output parameters
	 * @throws OrderException 
     */
    @SuppressWarnings("unchecked")
	public Map repay(Map parameters) throws OrderException {
        // Local constant so the entering and exiting trace calls name the same method; each public
        // map-based method repeats this pattern.
        final String METHODNAME = "repay";
    	// Entry and exit records are written only when entry/exit tracing is on for LOGGER, so the
    	// normal path does no trace work.
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // A new OrderType from the inherited factory; the identifier and payment instructions are
        // set on it before it is sent.
        OrderType order = getOrderFactory().createOrderType();

        // The action name "Repay" here matches the one the typed repay overload passes to
        // processOrder, so both describe the same action.
        OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "Repay");        
        order.setOrderIdentifier(orderIdent);
        
        OrderPaymentInfoType orderPayInfo = getOrderFactory().createOrderPaymentInfoType();
        // Every value under "piId" becomes one payment instruction. Null entries in the resolved
        // array are skipped, so a parameter of {"5", null} adds just one instruction with unique
        // ID "5".
        String pis[] = this.resolveParameter(parameters, "piId");
        for (int i=0; i < pis.length; i++) {
            // This null check guards array entries only; the loop itself reads pis.length, so the
            // resolved array must be non-null.
            if (pis[i] != null) {
                PaymentInstructionType pi = this.createPaymentInstructionType();
                pi.setUniqueID(pis[i]);
                orderPayInfo.getPaymentInstruction().add(pi);
            }
        }
        // The payment info is attached even when no instruction was added, so an empty or all-null
        // "piId" sends an order with an empty instruction list.
        order.setOrderPaymentInfo(orderPayInfo);
                
        
        // Calls the typed overload below, which passes the order to processOrder with the "Repay"
        // action.
        AcknowledgeOrderDataAreaType orderData = repay(order);

        ChangeStatusType changeStatus = null;
        // Any exception while reading the first response criterion, such as a missing acknowledge,
        // an empty criteria list or an element that is not a ResponseActionCriteriaType, leaves
        // changeStatus null, and the method goes on as if there were no error status.
        try{
        	// Only the first response criterion is read; any others in the list are never looked
        	// at.
        	ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType)orderData.getAcknowledge().getResponseCriteria().get(0);
        	changeStatus = responseActionCriteria.getChangeStatus();
        }catch (Exception e){
        	changeStatus = null;
        }
        // A non-null change status is taken as a failed action: the exception carries the status,
        // the acknowledge and the returned order list so callers can inspect them.
        if(changeStatus != null ) {
        	throw new OrderException(changeStatus,orderData.getAcknowledge(),orderData.getOrder());
        }
        
        // Assumes the response holds at least one order with an identifier; an empty order list or
        // a null identifier makes this line throw instead of returning a map.
        String orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
        HashMap response = new HashMap();

        if (orderIdOut != null) {
            // The ID is parsed to a Long and turned back into a string, which normalizes its form:
            // "0042" is stored as "42". A non-numeric ID throws NumberFormatException. The value
            // is wrapped in a one-element array to match the String[] form of the parameter maps.
            response.put("orderId", new String[] { String.valueOf(new Long(orderIdOut)) });
        }
        // The action key "repay" is given to populateResponse together with the acknowledge data,
        // after orderId is set, so further entries are added to the same map.
        populateResponse(response, "repay", orderData);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return response;    
    }
    
    /**
     * Typed form of repay for callers that already hold an OrderType; it skips the change-status
     * check and response-map building done by the map-based form.
     */
    public AcknowledgeOrderDataAreaType repay (OrderType order) throws OrderException {
        AcknowledgeOrderDataAreaType acknowledgeOrderDataArea = processOrder("Repay", order);
        return acknowledgeOrderDataArea;
    }
    
    /**
     * Get Order Configuration info by using orderItemId.
     * 
     */
    public ShowOrderDataAreaType findConfigurationByOrderItemId(String orderItemId) throws OrderException{
    	final String METHODNAME = "findConfigurationByOrderItemId";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }      
    	// An empty or null item ID is rejected before any query is built, with a client error
    	// keyed "MISSING_PARAMETER" whose argument names the missing parameter.
    	if(orderItemId == null || orderItemId.length() == 0){
    		// The message is resolved from the logger's resource bundle; the error is wrapped in
    		// an OrderException built with no change status.
    		ClientError clientError = new ClientError((short) 1, "MISSING_PARAMETER", new Object[]{"orderItemId"}, LOGGER.getResourceBundleName());
            OrderException exception = new OrderException(null);
            exception.addClientError(clientError);
            throw exception;
        }   	
        // Name-value map handed to the expression builder, using the same String[] value form as
        // the parameter maps of the other methods.
        HashMap hmNVPs = new HashMap();    	
    	// The access profile is fixed here, so callers cannot choose how much of the order item is
    	// returned.
    	hmNVPs.put("AccessProfile", new String[]{"IBM_OrderItem_Configuration"});
        hmNVPs.put("orderItemId", new String[]{orderItemId});

        GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();   
        // The builder turns the profile and item ID into the query expression that is sent.
        ExpressionType queryExpressions = expressionBuilder.findConfigurationByOrderItemId(hmNVPs);
          
        // The two null arguments are passed unchanged to sendGetBOD; the data area is returned as
        // is, without the change-status check the change actions apply.
        ShowOrderDataAreaType showOrderDataArea = sendGetBOD(queryExpressions, null, null);
        	
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }    	
    	return showOrderDataArea;
    }

    /**
     * Add Coupons with the specified parameters
     * @param parameters HashMap parameters to use.
     * @return Map Map of output parameters
     * @throws OrderException 
     */
    @SuppressWarnings("unchecked")
	public Map applyCoupon(Map parameters) throws OrderException {
        final String METHODNAME = "applyCoupon";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }        
        OrderType order = getOrderFactory().createOrderType();

        OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "ApplyCoupon");        
        order.setOrderIdentifier(orderIdent);
        
        // All values under "couponId" are read; each becomes one coupon code entry, in array
        // order.
        String[] couponIds = this.resolveParameter(parameters, "couponId");

        // The loop reads couponIds.length, so a null array fails here before the null check
        // further down is reached; an empty array sends an order with no coupon codes.
        for (int i = 0; i < couponIds.length; i++) {
        	CouponCodeType couponCodeType = getOrderFactory().createCouponCodeType();
        	couponCodeType.setCouponId(couponIds[i]);
        	order.getCouponCode().add(couponCodeType);
        }

        // Sent through the typed overload with the "ApplyCoupon" action, the same name used for
        // the identifier above.
        AcknowledgeOrderDataAreaType orderData = applyCoupon(order);

        ChangeStatusType changeStatus = null;
        try{
        	ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType)orderData.getAcknowledge().getResponseCriteria().get(0);
        	changeStatus = responseActionCriteria.getChangeStatus();
        }catch (Exception e){
        	changeStatus = null;
        }
        if(changeStatus != null ) {
        	throw new OrderException(changeStatus,orderData.getAcknowledge(),orderData.getOrder());
        }
        
        // As in repay, the first returned order supplies the ID, and its form is normalized
        // through Long on the next lines.
        String orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
        HashMap response = new HashMap();

        if (orderIdOut != null) {
            response.put("orderId", new String[] { String.valueOf(new Long(orderIdOut)) });
        }
        
        // The requested coupon IDs are echoed back under "couponId" only when at least one was
        // given, so an empty request leaves that key out.
        if (couponIds != null && couponIds.length > 0) {
            response.put("couponId", couponIds);
        }
        // populateResponse runs after orderId and couponId are set, with the action key
        // "applyCoupon".
        populateResponse(response, "applyCoupon", orderData);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return response;         
    }
    
    /**
     * Typed form that sends the order with the "ApplyCoupon" action and returns the raw
     * acknowledge data area.
     */
    public AcknowledgeOrderDataAreaType applyCoupon (OrderType order) throws OrderException {
    	AcknowledgeOrderDataAreaType acknowledgeOrderDataArea = processOrder("ApplyCoupon", order);
    	return acknowledgeOrderDataArea;
    }   

    /**
     * Remove Coupons with the specified parameters
     * @param parameters HashMap parameters to use.
     * @return Map Map of output parameters
     * @throws OrderException 
     */
    @SuppressWarnings("unchecked")
	public Map removeCoupon(Map parameters) throws OrderException {
        final String METHODNAME = "removeCoupon";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        OrderType order = getOrderFactory().createOrderType();

        OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "RemoveCoupon");
        order.setOrderIdentifier(orderIdent);
        
        
        // Same coupon parameter handling as applyCoupon; each "couponId" value becomes one coupon
        // code on the order sent for removal.
        String[] couponIds = this.resolveParameter(parameters, "couponId");

        // A null resolved array fails on length here; an empty one sends a removal request with no
        // coupons listed.
        for (int i = 0; i < couponIds.length; i++) {
        	CouponCodeType couponCodeType = getOrderFactory().createCouponCodeType();
        	couponCodeType.setCouponId(couponIds[i]);
        	order.getCouponCode().add(couponCodeType);
        }   	
        
	    // Unlike applyCoupon, the coupon IDs are not copied into the response map; only orderId
	    // and whatever populateResponse adds are returned.
	    AcknowledgeOrderDataAreaType orderData = removeCoupon(order);
	    ChangeStatusType changeStatus = null;
	    try{
	    	ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType)orderData.getAcknowledge().getResponseCriteria().get(0);
	    	changeStatus = responseActionCriteria.getChangeStatus();
	    }catch (Exception e){
	    	changeStatus = null;
	    }
	    if(changeStatus != null ) {
	    	throw new OrderException(changeStatus,orderData.getAcknowledge(),orderData.getOrder());
	    }
	        
	    String orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
	    HashMap response = new HashMap();
	
	    if (orderIdOut != null) {
	        response.put("orderId", new String[] { String.valueOf(new Long(orderIdOut)) });
	    }     
        
        // The action key "removeCoupon" is passed so populateResponse gets this action's name.
        populateResponse(response, "removeCoupon", orderData);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
        return response;         
    }
    
    public AcknowledgeOrderDataAreaType removeCoupon (OrderType order) throws OrderException {
        AcknowledgeOrderDataAreaType acknowledgeOrderDataArea = processOrder("RemoveCoupon", order);
        return acknowledgeOrderDataArea;    	
    }

    /**
     * Add Promotion Codes with the specified parameters
     * @param parameters HashMap parameters to use.
     * @return Map Map of output parameters
     * @throws OrderException 
     */
    @SuppressWarnings("unchecked")
	public Map applyPromotionCode(Map parameters) throws OrderException {
        final String METHODNAME = "applyPromotionCode";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }        
        OrderType order = getOrderFactory().createOrderType();

        OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "ApplyPromotionCode");        
        order.setOrderIdentifier(orderIdent);
        
        // Each "promoCode" value becomes one PromotionCodeType whose code is the raw string, in
        // array order.
        String[] promoCodes = this.resolveParameter(parameters, "promoCode");

        // The loop reads promoCodes.length, so a null array fails here; an empty one sends an
        // order with no promotion codes.
        for (int i = 0; i < promoCodes.length; i++) {
        	PromotionCodeType promotionCodeType = getOrderFactory().createPromotionCodeType();
        	promotionCodeType.setCode(promoCodes[i]);
        	order.getPromotionCode().add(promotionCodeType);
        }

        AcknowledgeOrderDataAreaType orderData = applyPromotionCode(order);

        ChangeStatusType changeStatus = null;
        try{
        	ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType)orderData.getAcknowledge().getResponseCriteria().get(0);
        	changeStatus = responseActionCriteria.getChangeStatus();
        }catch (Exception e){
        	changeStatus = null;
        }
        if(changeStatus != null ) {
        	throw new OrderException(changeStatus,orderData.getAcknowledge(),orderData.getOrder());
        }
        
        String orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
        HashMap response = new HashMap();

        if (orderIdOut != null) {
            response.put("orderId", new String[] { String.valueOf(new Long(orderIdOut)) });
        }
        
        // The requested codes are echoed under "promoCode" only when at least one was given.
        if (promoCodes != null && promoCodes.length > 0) {
            response.put("promoCode", promoCodes);
        }
        populateResponse(response, "applyPromotionCode", orderData);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return response;         
    }
    
    public AcknowledgeOrderDataAreaType applyPromotionCode (OrderType order) throws OrderException {
    	AcknowledgeOrderDataAreaType acknowledgeOrderDataArea = processOrder("ApplyPromotionCode", order);
    	return acknowledgeOrderDataArea;
    }   

    /**
     * Remove Promotion Codes with the specified parameters
     * @param parameters HashMap parameters to use.
     * @return Map Map of output parameters
     * @throws OrderException 
     */
    @SuppressWarnings("unchecked")
	public Map removePromotionCode(Map parameters) throws OrderException {
        final String METHODNAME = "removePromotionCode";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        OrderType order = getOrderFactory().createOrderType();

        OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "RemovePromotionCode");
        order.setOrderIdentifier(orderIdent);
        
        
        // Same promotion code handling as applyPromotionCode, used here to list the codes to
        // remove.
        String[] promoCodes = this.resolveParameter(parameters, "promoCode");

        for (int i = 0; i < promoCodes.length; i++) {
        	PromotionCodeType promotionCodeType = getOrderFactory().createPromotionCodeType();
        	promotionCodeType.setCode(promoCodes[i]);
        	order.getPromotionCode().add(promotionCodeType);
        }   	
        
	    // As with removeCoupon, the removed codes are not echoed in the response; only orderId and
	    // populateResponse entries are returned.
	    AcknowledgeOrderDataAreaType orderData = removePromotionCode(order);
	    ChangeStatusType changeStatus = null;
	    try{
	    	ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType)orderData.getAcknowledge().getResponseCriteria().get(0);
	    	changeStatus = responseActionCriteria.getChangeStatus();
	    }catch (Exception e){
	    	changeStatus = null;
	    }
	    if(changeStatus != null ) {
	    	throw new OrderException(changeStatus,orderData.getAcknowledge(),orderData.getOrder());
	    }
	        
	    String orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
	    HashMap response = new HashMap();
	
	    if (orderIdOut != null) {
	        response.put("orderId", new String[] { String.valueOf(new Long(orderIdOut)) });
	    }     
        
        // The action key "removePromotionCode" tells populateResponse which action produced the
        // data.
        populateResponse(response, "removePromotionCode", orderData);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
        return response;         
    }
    
    public AcknowledgeOrderDataAreaType removePromotionCode (OrderType order) throws OrderException {
        AcknowledgeOrderDataAreaType acknowledgeOrderDataArea = processOrder("RemovePromotionCode", order);
        return acknowledgeOrderDataArea;    	
    }    

    
    /**
     * Lock Order with the specified parameters
     * @param parameters HashMap parameters to use.
     * @return Map Map of output parameters
     * @throws OrderException 
     */
    @SuppressWarnings("unchecked")
	public Map lockOrder(Map parameters) throws OrderException {
        final String METHODNAME = "lockOrder";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        OrderType order = getOrderFactory().createOrderType();
        // Lock takes only the identifier built from the parameters; no other children are added to
        // the order.
        OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "Lock");        
        order.setOrderIdentifier(orderIdent);
        
        
        AcknowledgeOrderDataAreaType orderData = lockOrder(order);

        ChangeStatusType changeStatus = null;
        try{
        	ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType)orderData.getAcknowledge().getResponseCriteria().get(0);
        	changeStatus = responseActionCriteria.getChangeStatus();
        }catch (Exception e){
        	changeStatus = null;
        }
        if(changeStatus != null ) {
        	throw new OrderException(changeStatus,orderData.getAcknowledge(),orderData.getOrder());
        }
        // The response is built the same way as for the other actions: change-status check first,
        // then the normalized orderId from the first returned order.
        String orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
        HashMap response = new HashMap();

        if (orderIdOut != null) {
            response.put("orderId", new String[] { String.valueOf(new Long(orderIdOut)) });
        }
        populateResponse(response, "lockOrder", orderData);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return response;         
    }
    
    /**
     * UnLock Order with the specified parameters
     * @param parameters HashMap parameters to use.
     * @return Map Map of output parameters
     * @throws OrderException 
     */
    @SuppressWarnings("unchecked")
	public Map unlockOrder(Map parameters) throws OrderException {
        final String METHODNAME = "unlockOrder";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        OrderType order = getOrderFactory().createOrderType();
        // Unlock also sends only the identifier, with the "Unlock" action name that the typed
        // overload below passes to processOrder.
        OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "Unlock");        
        order.setOrderIdentifier(orderIdent);
        
        
        AcknowledgeOrderDataAreaType orderData = unlockOrder(order);

        ChangeStatusType changeStatus = null;
        try{
        	ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType)orderData.getAcknowledge().getResponseCriteria().get(0);
        	changeStatus = responseActionCriteria.getChangeStatus();
        }catch (Exception e){
        	changeStatus = null;
        }
        if(changeStatus != null ) {
        	throw new OrderException(changeStatus,orderData.getAcknowledge(),orderData.getOrder());
        }
        String orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
        HashMap response = new HashMap();

        if (orderIdOut != null) {
            response.put("orderId", new String[] { String.valueOf(new Long(orderIdOut)) });
        }
        populateResponse(response, "unlockOrder", orderData);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return response;         
    }     
    
    /**
     * Typed lock form; the action name must match the "Lock" used by lockOrder(Map) when building
     * the identifier.
     */
    public AcknowledgeOrderDataAreaType lockOrder (OrderType order) throws OrderException {
        AcknowledgeOrderDataAreaType acknowledgeOrderDataArea = processOrder("Lock", order);
        return acknowledgeOrderDataArea;
    }
    
    /**
     * Typed unlock form; returns the acknowledge data area without checking its change status.
     */
    public AcknowledgeOrderDataAreaType unlockOrder (OrderType order) throws OrderException {
        AcknowledgeOrderDataAreaType acknowledgeOrderDataArea = processOrder("Unlock", order);
        return acknowledgeOrderDataArea;
    }
    
    /**
     * Calculate Order with the specified parameters
     * @param parameters HashMap parameters 
     * @return Map Map of output parameters
     * @throws OrderException 
     */
    @SuppressWarnings("unchecked")
	public Map calculateOrder(Map parameters) throws OrderException {
        final String METHODNAME = "calculateOrder";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        OrderType order = getOrderFactory().createOrderType();
        // Both the identifier and the calculation info below are built with the same
        // "CalculateInternally" action name that the typed overload sends.
        OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "CalculateInternally");        
        order.setOrderIdentifier(orderIdent);
        
        // Calculation info is built from the same parameter map and attached before sending; it is
        // the only child besides the identifier.
        CalculationInfoType calcuInfoType = this.buildCalculationInfo(parameters, "CalculateInternally");        
        order.setCalculationInfo(calcuInfoType);
        
        
        AcknowledgeOrderDataAreaType orderData = calculateOrder(order);

        ChangeStatusType changeStatus = null;
        try{
        	ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType)orderData.getAcknowledge().getResponseCriteria().get(0);
        	changeStatus = responseActionCriteria.getChangeStatus();
        }catch (Exception e){
        	changeStatus = null;
        }
        if(changeStatus != null ) {
        	throw new OrderException(changeStatus,orderData.getAcknowledge(),orderData.getOrder());
        }
        String orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
        HashMap response = new HashMap();

        if (orderIdOut != null) {
            response.put("orderId", new String[] { String.valueOf(new Long(orderIdOut)) });
        }        
        
        // The action key "calculateOrder" is given to populateResponse after orderId has been set.
        populateResponse(response, "calculateOrder", orderData);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return response;         
    }
    
    /**
     * Typed calculate form; sends the order with the "CalculateInternally" action and returns the
     * raw acknowledge data area.
     */
    public AcknowledgeOrderDataAreaType calculateOrder (OrderType order) throws OrderException {
        AcknowledgeOrderDataAreaType acknowledgeOrderDataArea = processOrder("CalculateInternally", order);
        return acknowledgeOrderDataArea;
    }    
    
}
