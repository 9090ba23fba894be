package com.ibm.commerce.order.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.GiftListExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.GiftListIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.order.facade.OrderFacadeConstants;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderType;
import com.ibm.commerce.order.facade.datatypes.CalculationInfoType;
import com.ibm.commerce.order.facade.datatypes.ChangeOrderType;
import com.ibm.commerce.order.facade.datatypes.DocumentRoot;
import com.ibm.commerce.order.facade.datatypes.GetOrderType;
import com.ibm.commerce.order.facade.datatypes.GiftItemInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemShippingInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemType;
import com.ibm.commerce.order.facade.datatypes.OrderShippingInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.PaymentInstructionType;
import com.ibm.commerce.order.facade.datatypes.ProcessOrderType;
import com.ibm.commerce.order.facade.datatypes.RespondOrderType;
import com.ibm.commerce.order.facade.datatypes.RewardChoiceType;
import com.ibm.commerce.order.facade.datatypes.RewardOptionType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderType;
import com.ibm.commerce.order.facade.datatypes.SyncOrderType;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * Client class for order facade operations. It creates order request documents,
 * resolves request parameters, and builds order, calculation, gift and identifier objects.
 */
public class CommonOrderFacadeClient extends AbstractOrderFacadeClient
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	//ProcessOrder ProcessVerb Action
	private static final String PROCESS_VERB_ACTION_PREPARE ="Prepare";
	private static final String PROCESS_VERB_ACTION_SUBMIT ="Submit";
	private static final String PROCESS_VERB_ACTION_CANCEL ="Cancel";
	private static final String PROCESS_VERB_ACTION_SCHEUDLE ="Schedule";
	private static final String PROCESS_VERB_ACTION_REPAY ="Repay";
	private static final String PROCESS_VERB_ACTION_SCHEUDLEDCANCEL ="CancelSchedule";
	private static final String PROCESS_VERB_ACTION_APPLYCOUPON ="ApplyCoupon";
	private static final String PROCESS_VERB_ACTION_REMOVECOUPON="RemoveCoupon";
	private static final String PROCESS_VERB_ACTION_APPLYPROMOCODE="ApplyPromotionCode";
	private static final String PROCESS_VERB_ACTION_REMOVEPROMOCODE="RemovePromotionCode";
	private static final String PROCESS_VERB_ACTION_LOCK="Lock";
	private static final String PROCESS_VERB_ACTION_UNLOCK="Unlock";
	private static final String PROCESS_VERB_ACTION_CALCULATE="CalculateInternally";

	//ExternalOrderId name
	private static final String STR_EXT_ORDER_ID = "ExternalOrderId";
	private static final String STR_EXT_QUOTE_ID = "ExternalQuoteId";


	//default calculation usages
	private static final String STR_DEFAULT_CAL_USAGES = "-1,-2,-3,-4,-5,-6,-7";

	private static final String CLASSNAME = CommonOrderFacadeClient.class.getName();


	private final static String PAYMENT_INSTRUCTION_UNBOUND = "unbound";

	public static final String COMPONENT_NAME = "com.ibm.commerce.order";

	/**
	 * Constructor
	 */
	 public CommonOrderFacadeClient() {
		super();
	}

	/**
	 * Constructor
	 *
	 * @param businessContext Common Foundation Business Context Type that contains the information about store and user
	 * @param callbackHandler the callback handler
	 */
	public CommonOrderFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler) {
		super(businessContext, callbackHandler);
	}

	private static final Logger LOGGER = LoggingHelper.getLogger(CommonOrderFacadeClient.class);

	/**
	 * Each create method wraps the new verb in a fresh DocumentRoot before returning it. The root
	 * itself is not returned.
	 */
	public GetOrderType createGetOrder() {

		GetOrderType getOrder = getOrderFactory().createGetOrderType();

		DocumentRoot docRoot = getOrderFactory().createDocumentRoot();

		docRoot.setGetOrder(getOrder);

		return getOrder;
	}

	protected OrderShippingInfoType createOrderShippingInfoType() {
		return getOrderFactory().createOrderShippingInfoType();
	}

	public ShowOrderType createShowOrder() {

		ShowOrderType showOrder = getOrderFactory().createShowOrderType();

		DocumentRoot docRoot = getOrderFactory().createDocumentRoot();

		docRoot.setShowOrder(showOrder);

		return showOrder;
	}

	public ProcessOrderType createProcessOrder() {

		ProcessOrderType processOrder = getOrderFactory().createProcessOrderType();

		DocumentRoot docRoot = getOrderFactory().createDocumentRoot();

		docRoot.setProcessOrder(processOrder);

		return processOrder;
	}

	public ChangeOrderType createChangeOrder() {

		ChangeOrderType changeOrder = getOrderFactory().createChangeOrderType();

		DocumentRoot docRoot = getOrderFactory().createDocumentRoot();

		docRoot.setChangeOrder(changeOrder);

		return changeOrder;
	}

    public SyncOrderType createSyncOrder() {

        SyncOrderType syncOrder = getOrderFactory().createSyncOrderType();

        DocumentRoot docRoot = getOrderFactory().createDocumentRoot();

        docRoot.setSyncOrder(syncOrder);

        return syncOrder;
    }

    public AcknowledgeOrderType createAcknowledgeOrder() {

        AcknowledgeOrderType acknowledgeOrder = getOrderFactory().createAcknowledgeOrderType();

        DocumentRoot docRoot = getOrderFactory().createDocumentRoot();

        docRoot.setAcknowledgeOrder(acknowledgeOrder);

        return acknowledgeOrder;

    }

	public RespondOrderType createRespondOrder() {

		RespondOrderType respondOrder = getOrderFactory().createRespondOrderType();

		DocumentRoot docRoot = getOrderFactory().createDocumentRoot();

		docRoot.setRespondOrder(respondOrder);

		return respondOrder;
	}

	/**
	 * Returns the String[] stored under key, or an empty array when the key has no entry, so
	 * callers can test length without a null check. A null key is reported as a MISSING_PARAMETER
	 * client error (code 1).
	 */
	protected String[] resolveParameter(Map parameters, String key)
			throws OrderException {

		final String METHODNAME = "resolvePrameter"; //$NON-NLS-1$

		boolean entryExittraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if (entryExittraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (key == null) {
			ClientError clientError = new ClientError(
					(short) 1,
					"MISSING_PARAMETER", new Object[] {},
					LOGGER.getResourceBundleName());
			OrderException exception = new OrderException(null);
			exception.addClientError(clientError);
			throw exception;
		}

		String[] result = new String[] {};

		Object obj = parameters.get(key);

		if (obj == null) {
			return new String[] {};
		} else {
			try {

				// Any value that is not a String[] fails this cast, and the ClassCastException is
				// reported as client error code 2 carrying the key and the offending value.
				result = (String[]) obj;

				return result;
			} catch (Exception e) {
				ClientError clientError = new ClientError(
						(short) 2,
						"INVALID_PARAMETER_VALUE" + key,
						new Object[] { key, obj },
						LOGGER.getResourceBundleName());
				OrderException exception = new OrderException(null);
				exception.addClientError(clientError);
				throw exception;
			}

		}

	}

	/**
	 * Unlike resolveParameter, this returns null rather than an empty map when the key has no
	 * entry, so callers must check for null.
	 */
	protected HashMap resolveParameterForHashMap(Map parameters, String key)
	throws OrderException {

		final String METHODNAME = "resolvePrameterForHashMap"; //$NON-NLS-1$

		boolean entryExittraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if (entryExittraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (key == null) {
			ClientError clientError = new ClientError(
					(short) 1,
					"MISSING_PARAMETER", new Object[] {},
					LOGGER.getResourceBundleName());
			OrderException exception = new OrderException(null);
			exception.addClientError(clientError);
			throw exception;
		}

		HashMap result = new HashMap();

		Object obj = parameters.get(key);

		if (obj == null) {
			return null;
		} else {
			try {

				// Any value that is not a HashMap fails this cast and is reported as client error
				// code 2, like resolveParameter.
				result = (HashMap) obj;

				return result;
			} catch (Exception e) {
				ClientError clientError = new ClientError(
						(short) 2,
						"INVALID_PARAMETER_VALUE" + key,
						new Object[] { key, obj },
						LOGGER.getResourceBundleName());
				OrderException exception = new OrderException(null);
				exception.addClientError(clientError);
				throw exception;
			}

		}

	}

	protected OrderIdentifierType buildOrderIdentifier(Map parameters, String actionName) throws OrderException
	{
		String strMethodName = "buildOrderIdentifier"; //$NON-NLS-1$
		if (actionName != null) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					strMethodName,
					actionName);
		}

		String[] orderId = resolveParameter(parameters, "orderId");

		OrderIdentifierType orderIdent = (OrderIdentifierType) this
				.createOrderIdentifierType();


		// Only the first orderId value is used. If orderId is absent, the unique ID is set to ".";
		// if its first element is null, the unique ID is left unset.
		if(orderId.length > 0){
			if(orderId[0] != null){
				orderIdent.setUniqueID(orderId[0]);
			}
		}else{
			// The "." placeholder is sent whenever the request carries no orderId value.
			orderIdent.setUniqueID(String.valueOf("."));
		}

		return orderIdent;

	}

	protected void buildCustomizationFieldsToOrderUserData(OrderType order, Map parameters, String actionName) throws OrderException
	{
		String strMethodName = "buildCustomizationFieldsToOrderUserData"; //$NON-NLS-1$
		if (actionName != null) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					strMethodName,
					actionName);
		}


		// The user data object is created and attached first when the order has none, so the puts
		// below always have a map to write into.
		UserDataType orderUserData = order.getUserData();
		if(orderUserData == null){
			orderUserData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
			order.setUserData(orderUserData);
		}



		// For field1 to field3, only the first value is copied. A missing parameter or a null
		// first value leaves any existing entry for that field untouched.
		String[] field1 = resolveParameter(parameters, "field1");

		if(field1 != null && field1.length > 0)
		{
			if(field1[0] != null){
			    orderUserData.getUserDataField().put("field1", field1[0]);
			}
		}

		String[] field2 = resolveParameter(parameters, "field2");
		if(field2 != null && field2.length > 0)
		{
			if(field2[0] != null){
			    orderUserData.getUserDataField().put("field2", field2[0]);
			}
		}

		String[] field3 = resolveParameter(parameters, "field3");
		if(field3 != null && field3.length > 0)
		{
			if(field3[0] != null){
				orderUserData.getUserDataField().put("field3", field3[0]);
			}
		}


	}

	protected CalculationInfoType buildCalculationInfo(Map parameters, String actionName) throws OrderException
	{
		String strMethodName = "buildCalculationInfo(Map parameters, String actionName)";
	    boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
	    if( traceEnabled ) {
	    	LOGGER.entering( CLASSNAME, "buildCalculationInfo(Map parameters, String actionName)", new Object [] { parameters, actionName } );
	    }

		String[] calculationUsages = resolveParameter(parameters,
				"calculationUsageIds");

		CalculationInfoType calculationInfo = (CalculationInfoType) createCalculationInfoType();

		// When no calculationUsageIds are supplied, the fixed default usage list is sent.
		String usageStr = STR_DEFAULT_CAL_USAGES;

		if (calculationUsages != null
				&& calculationUsages.length > 0) {
			// The supplied values are joined with commas and no trailing separator, e.g.
			// {"-1","-3"} becomes "-1,-3". Values are not trimmed or checked.
			StringBuilder usageStrBuffer = new StringBuilder();
			for (int i = 0; i < calculationUsages.length; i++) {
				if (i < calculationUsages.length - 1) {
					usageStrBuffer.append(calculationUsages[i]).append(",");
				} else {
					usageStrBuffer.append(calculationUsages[i]);
				}
			}
			usageStr = usageStrBuffer.toString();
		} 

		calculationInfo.setUsage(usageStr);
	    if( traceEnabled ) {
	    	LOGGER.exiting( CLASSNAME, "buildCalculationInfo(Map parameters, String actionName)", calculationInfo );
	    }

		return calculationInfo;
	}

    /**
     * Thin factory wrappers like this one are protected so subclasses can supply different
     * instances.
     */
    protected OrderItemShippingInfoType createOrderItemShippingInfoType()
    {
        return getOrderFactory().createOrderItemShippingInfoType();
    }

	protected OrderItemType createOrderItemType() {
		return getOrderFactory().createOrderItemType();
	}

	protected OrderIdentifierType createOrderIdentifierType() {
		return getCommerceFoundationFactory().createOrderIdentifierType();
	}

	protected CalculationInfoType createCalculationInfoType() {
		return getOrderFactory().createCalculationInfoType();
	}

	protected RewardOptionType createRewardOptionType()
	{
		return getOrderFactory().createRewardOptionType();
	}

	protected RewardChoiceType createRewardChoiceType()
	{
		return getOrderFactory().createRewardChoiceType();
	}

	protected PaymentInstructionType createPaymentInstructionType() {
		return getOrderFactory().createPaymentInstructionType();
	}

	/**
	 * Builds one slot per order item. Parameter arrays are matched by position and may be shorter
	 * than orderItemNum, so every access is bounds-checked. A negative orderItemNum makes the
	 * array allocation throw NegativeArraySizeException.
	 */
	protected GiftItemInfoType[] createGiftItemInfo(Map parameters, int orderItemNum)
	throws OrderException {

    	GiftItemInfoType[] giftItemInfoArray =  new GiftItemInfoType[orderItemNum];

    	String[] externalGiftListId = resolveParameter(parameters,
                "externalId");

    	String[] giftMessage = resolveParameter(parameters,
                "giftMessage");

    	String[] shipToRegistrant = resolveParameter(parameters,
                "shipToRegistrant");

    	for(int u=0; u<orderItemNum; u++){

    		// A GiftItemInfoType is created only when at least one of the three gift parameters
    		// has a non-null value at this position; otherwise the slot stays null, so callers
    		// must expect null entries.
    		if((u < externalGiftListId.length && externalGiftListId[u] != null)
    				|| (u < giftMessage.length && giftMessage[u] != null)
    				|| (u < shipToRegistrant.length && shipToRegistrant[u] != null)){

	        	GiftItemInfoType giftItemInfoType = getOrderFactory().createGiftItemInfoType();
	        	if(u < externalGiftListId.length && externalGiftListId[u] != null){
	        		GiftListIdentifierType giftListIdentifier = getCommerceFoundationFactory().createGiftListIdentifierType();
		            GiftListExternalIdentifierType giftListExtIdentifier = getCommerceFoundationFactory().createGiftListExternalIdentifierType();
		            giftListExtIdentifier.setExternalIdentifier(externalGiftListId[u]);
		            giftListIdentifier.setGiftListExternalIdentifier(giftListExtIdentifier);
	            	giftItemInfoType.setGiftListIdentifier(giftListIdentifier);
	        	}
	        	if(u < giftMessage.length && giftMessage[u] != null){
    	        	giftItemInfoType.setGiftMessage(giftMessage[u]);
	        	}

                if (u < shipToRegistrant.length && shipToRegistrant[u] != null) {
                    // shipToRegistrant must be an integer string. A non-numeric value throws
                    // NumberFormatException, which is not turned into an OrderException.
                    Integer inShipToRegistrant = new Integer(shipToRegistrant[u]);
                    // Only a value equal to SHIP_TO_REGISTRANT_CONSTANT sets the flag to true; any
                    // other integer explicitly sets it to false.
                    if (inShipToRegistrant.compareTo(OrderFacadeConstants.SHIP_TO_REGISTRANT_CONSTANT) == 0) {
                        giftItemInfoType.setShipToRegistrant(true);
                    } else {
                        giftItemInfoType.setShipToRegistrant(false);
                    }
                }

            	giftItemInfoArray[u] = giftItemInfoType;
    		}
    	}

    	return giftItemInfoArray;
	}


}
