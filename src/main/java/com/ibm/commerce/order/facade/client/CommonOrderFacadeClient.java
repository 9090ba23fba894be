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
import com.ibm.commerce.order.facade.datatypes.FulfillmentCenterType;
import com.ibm.commerce.order.facade.datatypes.ShippingModeIdentifierType;
import com.ibm.commerce.order.facade.datatypes.ShippingModeType;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.RespondOrderDataAreaType;
import java.util.List;
import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.MobilePhoneType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.RewardOptionIdentifierType;
import com.ibm.commerce.order.facade.datatypes.GiftItemType;
import com.ibm.commerce.order.facade.datatypes.OrderNotificationInfoType;
import com.ibm.commerce.order.facade.datatypes.PaymentMethodType;
import com.ibm.commerce.order.facade.datatypes.ProtocolDataType;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Set;
import com.ibm.commerce.oagis9.datatypes.ActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.order.facade.datatypes.OrderPaymentInfoType;
import com.ibm.commerce.order.facade.datatypes.ProcessOrderDataAreaType;
import commonj.sdo.DataObject;
import java.util.ArrayList;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.SyncType;
import com.ibm.commerce.order.facade.client.util.GetOrderExpressionBuilder;
import com.ibm.commerce.order.facade.datatypes.ChangeOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.OrderFactory;
import com.ibm.commerce.order.facade.datatypes.ShowOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.SyncOrderDataAreaType;
import java.math.BigInteger;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import java.util.Date;
import com.ibm.commerce.order.facade.datatypes.OrderScheduleInfoType;
import com.ibm.commerce.order.facade.datatypes.ShowQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.CouponCodeType;
import com.ibm.commerce.order.facade.datatypes.PromotionCodeType;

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

	/**
	 * Fully qualified class name passed to every entering, exiting and logp call in this class, so
	 * trace records from all its methods carry the same source name.
	 */
	private static final String CLASSNAME = CommonOrderFacadeClient.class.getName();


	private final static String PAYMENT_INSTRUCTION_UNBOUND = "unbound";

	public static final String COMPONENT_NAME = "com.ibm.commerce.order";

	/**
	 * Constructor
	 */
	 public CommonOrderFacadeClient() {
		// No business context or callback handler is supplied here; the parent's no-argument
		// constructor decides what this client starts with.
		super();
	}

	/**
	 * Constructor
	 *
	 * @param businessContext Common Foundation Business Context Type that contains the information about store and user
	 * @param callbackHandler the callback handler
	 */
	public CommonOrderFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler) {
		// Both arguments go to the parent constructor unchanged; this class declares no instance
		// fields of its own, so it keeps no copy of them.
		super(businessContext, callbackHandler);
	}

	/**
	 * Shared by all instances. Besides tracing, its resource bundle name is passed into every
	 * ClientError built in this class, so each error carries that bundle name along with its
	 * message key, such as MISSING_PARAMETER or INVALID_PARAMETER_VALUE.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(CommonOrderFacadeClient.class);

	/**
	 * Creates the request and attaches it to a fresh DocumentRoot before returning it, so the
	 * caller receives a request that already sits under a document root. The root is not stored
	 * anywhere else in this class; the create methods for the other verbs below follow the same
	 * pattern, each with its own setter on the root.
	 */
	public GetOrderType createGetOrder() {

		GetOrderType getOrder = getOrderFactory().createGetOrderType();

		DocumentRoot docRoot = getOrderFactory().createDocumentRoot();

		docRoot.setGetOrder(getOrder);

		return getOrder;
	}

	/**
	 * Overridable factory hook for order-level shipping info; updateSingleOrderShippingInfo
	 * obtains its OrderShippingInfoType only through this method, so a subclass can substitute its
	 * own type there.
	 */
	protected OrderShippingInfoType createOrderShippingInfoType() {
		return getOrderFactory().createOrderShippingInfoType();
	}

	/**
	 * Same root-attached pattern as createGetOrder, for the show verb.
	 */
	public ShowOrderType createShowOrder() {

		ShowOrderType showOrder = getOrderFactory().createShowOrderType();

		DocumentRoot docRoot = getOrderFactory().createDocumentRoot();

		docRoot.setShowOrder(showOrder);

		return showOrder;
	}

	/**
	 * processOrder(String, OrderType, String) starts from this object, fills in its application
	 * area and data area, and passes it to the inherited processOrder(ProcessOrderType) for
	 * sending.
	 */
	public ProcessOrderType createProcessOrder() {

		ProcessOrderType processOrder = getOrderFactory().createProcessOrderType();

		DocumentRoot docRoot = getOrderFactory().createDocumentRoot();

		docRoot.setProcessOrder(processOrder);

		return processOrder;
	}

	/**
	 * changeOrder(String, OrderType, String) calls this for every change request it sends, so all
	 * item, shipping, payment, gift and reward updates start from a root-attached ChangeOrderType
	 * built here.
	 */
	public ChangeOrderType createChangeOrder() {

		ChangeOrderType changeOrder = getOrderFactory().createChangeOrderType();

		DocumentRoot docRoot = getOrderFactory().createDocumentRoot();

		docRoot.setChangeOrder(changeOrder);

		return changeOrder;
	}

    /**
     * syncOrder(String, OrderType, String) starts from this object and then sets only its data
     * area.
     */
    public SyncOrderType createSyncOrder() {

        SyncOrderType syncOrder = getOrderFactory().createSyncOrderType();

        DocumentRoot docRoot = getOrderFactory().createDocumentRoot();

        docRoot.setSyncOrder(syncOrder);

        return syncOrder;
    }

    /**
     * Same root-attached pattern as the other create methods, for the acknowledge verb.
     */
    public AcknowledgeOrderType createAcknowledgeOrder() {

        AcknowledgeOrderType acknowledgeOrder = getOrderFactory().createAcknowledgeOrderType();

        DocumentRoot docRoot = getOrderFactory().createDocumentRoot();

        docRoot.setAcknowledgeOrder(acknowledgeOrder);

        return acknowledgeOrder;

    }

	/**
	 * Same root-attached pattern as the other create methods, for the respond verb.
	 */
	public RespondOrderType createRespondOrder() {

		RespondOrderType respondOrder = getOrderFactory().createRespondOrderType();

		DocumentRoot docRoot = getOrderFactory().createDocumentRoot();

		docRoot.setRespondOrder(respondOrder);

		return respondOrder;
	}

	/**
	 * Returns the String array stored under key, so callers index it directly and treat length 0
	 * as absent. A missing key or a null value yields a new empty array, never null, which is why
	 * most callers can read .length without a null check. A null key throws OrderException with
	 * MISSING_PARAMETER. A value that is not a String[], for example a plain String, fails the
	 * cast and throws INVALID_PARAMETER_VALUE carrying the key and the offending value.
	 */
	protected String[] resolveParameter(Map parameters, String key)
			throws OrderException {

		final String METHODNAME = "resolvePrameter"; //$NON-NLS-1$

		boolean entryExittraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if (entryExittraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Checked before the lookup, so a null key is reported as a missing parameter rather than
		// depending on how the particular Map implementation treats a null key.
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

		// Absent and explicitly null values are handled the same way: both give an empty array, so
		// a caller cannot tell them apart.
		if (obj == null) {
			return new String[] {};
		} else {
			try {

				// The cast is the type check: a String[] passes through unchanged, while any other
				// type raises ClassCastException, which the catch below turns into an
				// OrderException with one client error.
				result = (String[]) obj;

				return result;
			} catch (Exception e) {
				ClientError clientError = new ClientError(
						(short) 2,
						"INVALID_PARAMETER_VALUE",
						new Object[] { key, obj },
						LOGGER.getResourceBundleName());
				OrderException exception = new OrderException(null);
				exception.addClientError(clientError);
				throw exception;
			}

		}

	}

	/**
	 * Works like resolveParameter but for values that are themselves HashMaps, as buildOrderItem
	 * uses for per-item attribute names and values. Unlike resolveParameter, it returns null
	 * rather than an empty map when the key has no value, so callers must test the result for null
	 * before reading from it. A null key and a value of the wrong type are reported the same way
	 * as in resolveParameter.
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

				// Any value that is not a HashMap, including other Map implementations such as a
				// TreeMap, fails this cast and becomes INVALID_PARAMETER_VALUE with the key and
				// the value as arguments.
				result = (HashMap) obj;

				return result;
			} catch (Exception e) {
				ClientError clientError = new ClientError(
						(short) 2,
						"INVALID_PARAMETER_VALUE",
						new Object[] { key, obj },
						LOGGER.getResourceBundleName());
				OrderException exception = new OrderException(null);
				exception.addClientError(clientError);
				throw exception;
			}

		}

	}

	/**
	 * Uses only the first orderId value; any further values are ignored. With no orderId at all,
	 * the unique ID is set to a single period; with a null first element, the identifier is
	 * returned without a unique ID. The action name is only written to the trace log and does not
	 * change the result.
	 */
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

		OrderIdentifierType orderIdent = this
				.createOrderIdentifierType();


		// For orderId {"1234", "99"} the identifier gets "1234"; for orderId {} it gets "."; for
		// orderId {null} it gets no unique ID at all.
		if(orderId.length > 0){
			if(orderId[0] != null){
				orderIdent.setUniqueID(orderId[0]);
			}
		}else{
			orderIdent.setUniqueID(String.valueOf("."));
		}

		return orderIdent;

	}

	/**
	 * Copies the first values of field1, field2 and field3 into the order's user data map under
	 * the same three names, creating the user data holder on the order when it has none. A field
	 * that is absent, or whose first element is null, leaves any entry already in the map under
	 * that name untouched. submitOrder calls this after adding its own entries, so all of them end
	 * up in one map.
	 */
	protected void buildCustomizationFieldsToOrderUserData(OrderType order, Map parameters, String actionName) throws OrderException
	{
		String strMethodName = "buildCustomizationFieldsToOrderUserData"; //$NON-NLS-1$
		if (actionName != null) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					strMethodName,
					actionName);
		}


		// Reuses an existing holder so that entries placed earlier by the caller, such as
		// updateChannelId and inventoryValidation in submitOrder, stay in the same map as the
		// three fields added here.
		UserDataType orderUserData = order.getUserData();
		if(orderUserData == null){
			orderUserData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
			order.setUserData(orderUserData);
		}



		// Only the first element of each field is used; a request with field1 {"a", "b"} stores
		// just "a".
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

	/**
	 * Joins all calculationUsageIds values with commas into one usage string, or uses the fixed
	 * default list when none are given. For input {"-1", "-2"} the loop appends "-1," and then
	 * "-2", giving "-1,-2". A null element is appended as the four letters null, because
	 * StringBuilder.append writes a null String that way. calculateOrder is the caller that
	 * attaches the result to an order.
	 */
	protected CalculationInfoType buildCalculationInfo(Map parameters, String actionName) throws OrderException
	{
		String strMethodName = "buildCalculationInfo(Map parameters, String actionName)";
	    boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
	    if( traceEnabled ) {
	    	LOGGER.entering( CLASSNAME, "buildCalculationInfo(Map parameters, String actionName)", new Object [] { parameters, actionName } );
	    }

		String[] calculationUsages = resolveParameter(parameters,
				"calculationUsageIds");

		CalculationInfoType calculationInfo = createCalculationInfoType();

		// The default applies when the parameter is absent or empty; a supplied list replaces it
		// entirely rather than being merged with it.
		String usageStr = STR_DEFAULT_CAL_USAGES;

		if (calculationUsages != null
				&& calculationUsages.length > 0) {
			StringBuilder usageStrBuffer = new StringBuilder();
			for (int i = 0; i < calculationUsages.length; i++) {
				// The comma goes after every element except the last, so there is no trailing
				// separator; a single value such as {"-3"} gives just "-3".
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

    protected OrderItemShippingInfoType createOrderItemShippingInfoType()
    {
        return getOrderFactory().createOrderItemShippingInfoType();
    }

	/**
	 * buildOrderItem calls this for every item it builds in all four of its branches, so
	 * overriding it changes the item type for add, delete, update and shipping-info actions at
	 * once.
	 */
	protected OrderItemType createOrderItemType() {
		return getOrderFactory().createOrderItemType();
	}

	/**
	 * Order identifiers come from the foundation factory rather than the order factory, matching
	 * the other identifier types built in this class.
	 */
	protected OrderIdentifierType createOrderIdentifierType() {
		return getCommerceFoundationFactory().createOrderIdentifierType();
	}

	protected CalculationInfoType createCalculationInfoType() {
		return getOrderFactory().createCalculationInfoType();
	}

	/**
	 * buildRewardOption obtains its reward option only through this hook.
	 */
	protected RewardOptionType createRewardOptionType()
	{
		return getOrderFactory().createRewardOptionType();
	}

	/**
	 * buildRewardOption obtains its reward choice only through this hook; the gift set inside it
	 * is created separately.
	 */
	protected RewardChoiceType createRewardChoiceType()
	{
		return getOrderFactory().createRewardChoiceType();
	}

	/**
	 * Used by every branch of buildPaymentInstruction and by repay for each instruction they
	 * build.
	 */
	protected PaymentInstructionType createPaymentInstructionType() {
		return getOrderFactory().createPaymentInstructionType();
	}

	/**
	 * Builds one gift info per item position from the parallel externalId, giftMessage and
	 * shipToRegistrant arrays. Position u gets an object only if at least one of the three arrays
	 * has a non-null value at u; otherwise that slot stays null, and the callers in buildOrderItem
	 * skip null slots. The result always has orderItemNum entries, so callers can index it with
	 * the same counter they use for items. For giftMessage {"Hi", null} and orderItemNum 2, slot 0
	 * gets a message and slot 1 stays null unless another array has a value there.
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

    		// The length checks come first because the three arrays may be shorter than
    		// orderItemNum, or empty when the parameter is absent; reading past their end would
    		// throw.
    		if((u < externalGiftListId.length && externalGiftListId[u] != null)
    				|| (u < giftMessage.length && giftMessage[u] != null)
    				|| (u < shipToRegistrant.length && shipToRegistrant[u] != null)){

	        	GiftItemInfoType giftItemInfoType = getOrderFactory().createGiftItemInfoType();
	        	// The external gift list ID is wrapped twice, first in an external identifier and
	        	// then in a gift list identifier, before it is set on the gift info.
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
                    // The value must parse as an integer. Anything else throws
                    // NumberFormatException out of this method, because the parse happens here and
                    // not inside the try blocks of buildOrderItem.
                    Integer inShipToRegistrant = new Integer(shipToRegistrant[u]);
                    // Only an exact match with OrderFacadeConstants.SHIP_TO_REGISTRANT_CONSTANT
                    // sets true; every other integer sets false, and an absent value leaves the
                    // flag unset.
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

    // Builds the order item array for the add, delete, update and shipping-info update actions.
    protected OrderItemType[] buildOrderItem(Map parameters, String actionName) throws OrderException {
        // Dispatches on actionName. addOrderItem, deleteOrderItem, updateOrderItem and
        // updateOrderShippingInfo each read their own parameter arrays and build one item per
        // position; a null or unrecognised name yields an empty array. The finally block writes
        // the exit trace on every path, including the exceptions thrown for bad numbers or dates.
        String METHODNAME = "buildOrderItem";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        try {
            if (actionName == null) {
                return new OrderItemType[0];
            }

            // Add: the item count is the longer of catEntryId and partNumber, so an item can be
            // named by either one. All other arrays are optional and matched by position; an array
            // shorter than the item count simply leaves the later items without that field.
            if (actionName.equals("addOrderItem")) {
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
                HashMap attrNames = resolveParameterForHashMap(parameters, 
                                       "attrName");
                HashMap attrValues = resolveParameterForHashMap(parameters, 
                                       "attrValue");
                // Example: catEntryId {"10", "11"} and partNumber {"A", "B", "C"} give three
                // items; the third one is identified only by its part number.
                int itemLength = 
                                  catentry_id.length;
        
                if ( partNumber.length > catentry_id.length ){
                    itemLength = partNumber.length;
          
                }

                // Gift info is sized to the same item count, so giftItemInfoList[u] is always in
                // range inside the loop below.
                GiftItemInfoType[] giftItemInfoList = 
                                  createGiftItemInfo(parameters, itemLength);

        
                OrderItemType[] orderItems = new OrderItemType[itemLength];
    
    
                // Only NumberFormatException is caught here, which covers the quantity parse; it
                // becomes INVALID_PARAMETER_VALUE with the exception object itself as the message
                // argument.
                try {
                    for (int u = 0; u < itemLength; u++) {
                        OrderItemType orderItem = createOrderItemType();
            
                        // The contract identifier is built and attached only when this position
                        // has a non-null contract ID; otherwise the item carries no contract.
                        if (u < contractId.length && contractId[u] != null) {
                            ContractIdentifierType contractIdent =
                                      getCommerceFoundationFactory().createContractIdentifierType();
              
                            contractIdent.setUniqueID(contractId[u]);
              
                            orderItem.setContractIdentifier(contractIdent);
                            
                        }

                        // Created for every item but attached only when a catalog entry ID or a
                        // part number is present, so when both are given they end up on the same
                        // identifier object.
                        CatalogEntryIdentifierType catEntryIdent =
                                   getCommerceFoundationFactory().createCatalogEntryIdentifierType();
            
                        if (u < catentry_id.length && catentry_id[u] != null) {
                            catEntryIdent.setUniqueID(catentry_id[u]);
                            orderItem.setCatalogEntryIdentifier(catEntryIdent);
              
                        }
              
                        // The attribute maps are keyed by item position, and get(u) boxes u into
                        // an Integer, so the maps must use Integer keys for any attributes to be
                        // found. Names and values are paired only when both arrays for this item
                        // have the same length, and pairs with a null name or null value are
                        // skipped. For names {"color", "size"} and values {"red", "L"}, the item
                        // gets color -> red and size -> L.
                        if (attrNames != null && attrValues !=null && attrNames.get(u) != null && attrValues.get(u) != null ){
                            Map itemAttributes = orderItem.getItemAttributes();
                            String[] names = (String[]) attrNames.get(u);
                            String[] values = (String[])attrValues.get(u);

                            if (names.length == values.length) {
                                for (int i = 0; i < names.length; i++) {
                                    if (names[i] != null && values[i] != null ){
                                        itemAttributes.put(names[i], values[i]);
                                    }
                                }
                            }
                        }

                        // The part number goes onto the same identifier object used for the
                        // catalog entry ID, and the identifier is set on the item again, which
                        // also covers items that had no catalog entry ID.
                        if (u < partNumber.length && partNumber[u] != null) {
                            PartNumberIdentifierType partNumberIdent =
                                       getCommerceFoundationFactory().createPartNumberIdentifierType();
              
                            partNumberIdent.setPartNumber(partNumber[u]);
              
                            catEntryIdent.setExternalIdentifier(partNumberIdent);
                            orderItem.setCatalogEntryIdentifier(catEntryIdent);
              
                        }
            
              
                        // The UOM below is stored on this same quantity object, so it reaches the
                        // item only when a quantity value was also given at this position.
                        QuantityType quant = getCommerceFoundationFactory().createQuantityType();

                        if (u < quantity.length && quantity[u] != null) {
                            // new Double parses the text: "2.5" gives 2.5, while "two" throws
                            // NumberFormatException, which the catch below reports.
                            quant.setValue(new Double(quantity[u]));
                            orderItem.setQuantity(quant);
                        }

                        if (u < uom.length && uom[u] != null) {
                            quant.setUom(uom[u]);
              
                        }
            
                        // The fulfillment center ID is wrapped in an identifier, and that
                        // identifier in a fulfillment center object, before it is set on the item.
                        if (u < fulfillmentCenter_id.length && fulfillmentCenter_id[u] != null) {

                            FulfillmentCenterType ffmCenter = getOrderFactory().
                                                              createFulfillmentCenterType();
              
                            FulfillmentCenterIdentifierType ffmCenterIdent = 
                                getCommerceFoundationFactory().
                                                                    
                                   createFulfillmentCenterIdentifierType();

                            ffmCenterIdent.setUniqueID(fulfillmentCenter_id[u]);
              
                            ffmCenter.setFulfillmentCenterIdentifier(ffmCenterIdent);
              
                            orderItem.setFulfillmentCenter(ffmCenter);
              
                        }
            
                        // A new shipping info is created here, so the ship mode must be handled
                        // before the address and physical store, which reuse whatever shipping
                        // info is already on the item. Moving this block after them would replace
                        // their values.
                        if (u < shipMode_id.length && shipMode_id[u] != null) {
                            OrderItemShippingInfoType oiShipInfo = getOrderFactory().
                                                                   createOrderItemShippingInfoType();
              
                            ShippingModeType shipMode = getOrderFactory().createShippingModeType();
              
                            ShippingModeIdentifierType shipModeIdentifier = 
                                getOrderFactory().
                                                             createShippingModeIdentifierType();
              
                            shipModeIdentifier.setUniqueID(shipMode_id[u]);
              
                            shipMode.setShippingModeIdentifier(shipModeIdentifier);
              
                            oiShipInfo.setShippingMode(shipMode);
              
                            orderItem.setOrderItemShippingInfo(oiShipInfo);
             
                        }
            
                        // Reuses the shipping info created for the ship mode if there is one, so
                        // an item with both a ship mode and an address carries both in one object.
                        if (u < address_id.length && address_id[u] != null) {
                            OrderItemShippingInfoType oiShipInfo = orderItem.getOrderItemShippingInfo();
                            if(oiShipInfo==null){
                                oiShipInfo = getOrderFactory().createOrderItemShippingInfoType();
                            }

                            ContactInfoType contactInfo = 
                                getCommerceFoundationFactory().createContactInfoType();

                            ContactInfoIdentifierType contactInfoIdentifier =
                                getCommerceFoundationFactory().
                                                            createContactInfoIdentifierType();

                            contactInfoIdentifier.setUniqueID(address_id[u]);

                            contactInfo.setContactInfoIdentifier(contactInfoIdentifier);
            
                        
                            oiShipInfo.setShippingAddress(contactInfo);
                            orderItem.setOrderItemShippingInfo(oiShipInfo);
        
                        }
            
                        // The comment text is set as given, without trimming.
                        if (u < comment.length && comment[u] != null) {
                            orderItem.setComments(comment[u]);
        
                        }
          
                        // Same reuse rule as for the address: the physical store joins the
                        // shipping info already on the item rather than replacing it.
                        if (u < physicalStore_id.length && physicalStore_id[u] != null){

                            OrderItemShippingInfoType oiShipInfo = orderItem.getOrderItemShippingInfo();
                            if(oiShipInfo==null){
                                oiShipInfo = getOrderFactory().createOrderItemShippingInfoType();
                            }

                            PhysicalStoreIdentifierType physicalStoreIdentifier = 
                                getCommerceFoundationFactory().
                                                              createPhysicalStoreIdentifierType();

                            physicalStoreIdentifier.setUniqueID(String.valueOf(physicalStore_id[u]));

                            oiShipInfo.setPhysicalStoreIdentifier(physicalStoreIdentifier);
          
                            orderItem.setOrderItemShippingInfo(oiShipInfo);
        
                        }

                        // A null slot means none of the three gift parameters had a value at this
                        // position, so the item is sent without gift info.
                        if (giftItemInfoList[u] != null){
                            orderItem.setGiftItemInfo(giftItemInfoList[u]);
                        } 

                        orderItems[u] = orderItem;
                    }
                    return orderItems;
        
                } catch (NumberFormatException e) {
                    ClientError clientError = 
                        new ClientError((short) 2, "INVALID_PARAMETER_VALUE", 
                                        new Object[]{ e }, LOGGER.getResourceBundleName());
          
                    OrderException exception = new OrderException( null);
          
                    exception.addClientError(clientError);
          
                    throw exception;
                }   

            } else if (actionName.equals("deleteOrderItem")) { 
        
                // Delete: one item per orderItemId value, each sent with quantity 0; no other
                // parameter is read in this branch.
                String[] orderItemID = resolveParameter(parameters, 
                                       "orderItemId");
        
                OrderItemType[] orderItems = new OrderItemType[orderItemID.length];
    
                for (int u = 0; u < orderItemID.length; u++) {
    
                    OrderItemType orderItem = createOrderItemType();
                    OrderItemIdentifierType orderItemIdent =
                              getCommerceFoundationFactory().createOrderItemIdentifierType();
              
                    // A null ID still produces an item with quantity 0, but without an identifier
                    // attached.
                    if (orderItemID[u] != null) {
                        orderItem.setOrderItemIdentifier(orderItemIdent);
                        orderItemIdent.setUniqueID(orderItemID[u]);              
                    }
    
                    orderItems[u] = orderItem;
          
                    QuantityType quantity = getCommerceFoundationFactory().createQuantityType();
          
                    // Zero quantity is how removal is expressed; deleteOrderItem(Map) sends these
                    // items through the same Update change that ordinary quantity updates use.
                    quantity.setValue(0D);
          
                    orderItem.setQuantity(quantity);
                }
                return orderItems;
      
            } else if (actionName.equals("updateOrderItem")) {
        
                // Update: the item count comes from orderItemId alone, and every other array is
                // matched by that position. Unlike the add branch, each item always gets an
                // identifier object, even when its ID is null, and no item attributes or part
                // numbers are read.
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
                                       
                // Gift info is sized by the orderItemId count so it lines up with the items built
                // below.
                GiftItemInfoType[] giftItemInfoList = 
                    createGiftItemInfo(parameters, orderItemID.length);
        

                OrderItemType[] orderItems = new OrderItemType[orderItemID.length];
    
                try {
                    for (int u = 0; u < orderItems.length; u++) {
                        OrderItemType orderItem = createOrderItemType();
              
                        // Created for every item but attached only when a contract ID exists at
                        // this position.
                        ContractIdentifierType contractIdent = 
                            getCommerceFoundationFactory().
                                                     createContractIdentifierType();
              
                        if (u < contractId.length && contractId[u] != null) {    
                            contractIdent.setUniqueID(contractId[u]);
                            orderItem.setContractIdentifier(contractIdent);                
                        }
                
                        OrderItemIdentifierType orderItemIdent =
                                         getCommerceFoundationFactory().createOrderItemIdentifierType();
            
                        // The identifier is attached before its unique ID is filled in; a null ID
                        // leaves an empty identifier on the item.
                        orderItem.setOrderItemIdentifier(orderItemIdent);
              
                        if (orderItemID[u] != null){                
                            orderItemIdent.setUniqueID(orderItemID[u]);
                        }
            
                        QuantityType quant = 
                            getCommerceFoundationFactory().createQuantityType();

                
                        // As in the add branch, "3" gives 3.0 and a non-numeric value throws
                        // NumberFormatException, which the catch below reports.
                        if (u < quantity.length && quantity[u] != null) {
                            quant.setValue(new Double(quantity[u]));
                            orderItem.setQuantity(quant);
                        }
            
                        // The UOM reaches the item only through the quantity object, so it is sent
                        // only when a quantity value was also given here.
                        if (u < uom.length && uom[u] != null) {
                            quant.setUom(uom[u]);
              
                        }
            
                        if (u < fulfillmentCenter_id.length && fulfillmentCenter_id[u] != null) {

                            FulfillmentCenterType ffmCenter = getOrderFactory().
                                                                createFulfillmentCenterType();
                            FulfillmentCenterIdentifierType ffmCenterIdent = 
                                         getCommerceFoundationFactory().
                                             createFulfillmentCenterIdentifierType();

                            ffmCenterIdent.setUniqueID(fulfillmentCenter_id[u]);
              
                            ffmCenter.setFulfillmentCenterIdentifier(ffmCenterIdent);
              
                            orderItem.setFulfillmentCenter(ffmCenter);
              
                        }
            
                        // Same ordering rule as in the add branch: the ship mode creates a fresh
                        // shipping info, and the address and physical store blocks below attach to
                        // it.
                        if (u < shipMode_id.length && shipMode_id[u] != null) {
                            OrderItemShippingInfoType oiShipInfo = getOrderFactory().
                                                                       createOrderItemShippingInfoType();

                            ShippingModeType shipMode = getOrderFactory().createShippingModeType();
              
                            ShippingModeIdentifierType shipModeIdentifier = 
                                getOrderFactory().
                                                               createShippingModeIdentifierType();
              
                            shipModeIdentifier.setUniqueID(shipMode_id[u]);
              
                            shipMode.setShippingModeIdentifier(shipModeIdentifier);
              
                            oiShipInfo.setShippingMode(shipMode);
              
                            orderItem.setOrderItemShippingInfo(oiShipInfo);
              
                        }
            
                        // Reuses the shipping info from the ship mode when present, otherwise
                        // starts a new one for the address.
                        if (u < address_id.length && address_id[u] != null) {
                            OrderItemShippingInfoType oiShipInfo = orderItem.getOrderItemShippingInfo();
                            if(oiShipInfo==null){
                                oiShipInfo = getOrderFactory().createOrderItemShippingInfoType();
                            }

                            ContactInfoType contactInfo = 
                                                          getCommerceFoundationFactory().
                                                              createContactInfoType();

                        ContactInfoIdentifierType contactInfoIdentifier =
                                                                             
                                    getCommerceFoundationFactory().createContactInfoIdentifierType();

                        contactInfoIdentifier.setUniqueID(address_id[u]);

                        contactInfo.setContactInfoIdentifier(contactInfoIdentifier);
            
                        
                        oiShipInfo.setShippingAddress(contactInfo);

                        orderItem.setOrderItemShippingInfo(oiShipInfo);
            
                        }
            
                        if (u < comment.length && comment[u] != null) {
                            orderItem.setComments(comment[u]);
        
                        }

                        // The physical store also joins any shipping info already on the item.
                        if (u < physicalStore_id.length && physicalStore_id[u] != null){

                            OrderItemShippingInfoType oiShipInfo = orderItem.getOrderItemShippingInfo();
                            if(oiShipInfo==null){
                                oiShipInfo = getOrderFactory().createOrderItemShippingInfoType();
                            }

                            PhysicalStoreIdentifierType physicalStoreIdentifier =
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
                    ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE", 
                                                                   new Object[]{ e },
                                                                   LOGGER.getResourceBundleName());
          
                    OrderException exception = new OrderException( null);
          
                    exception.addClientError(clientError);
          
                    throw exception;
                }          

            } else if (actionName.equals("updateOrderShippingInfo")) {
                // Shipping-info update: one item per orderItemId, each always given a shipping
                // info object, even when no shipping field is set for its position.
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
                String[] shippingAccountNum = resolveParameter(parameters,
                                       "shipCarrAccntNum");
                // Gift info is sized by the orderItemId count, matching the items below.
                GiftItemInfoType[] giftItemInfoList = 
                   createGiftItemInfo(parameters, orderItemID.length);
        
                OrderItemType[] orderItems = new OrderItemType[orderItemID.length];
    
    
                for (int u = 0; u < orderItemID.length; u++) {     
                    OrderItemType orderItem = createOrderItemType();          
                    OrderItemIdentifierType orderItemIdent =
                                     getCommerceFoundationFactory().createOrderItemIdentifierType();
            
                    if (orderItemID[u] != null) {            
                        orderItemIdent.setUniqueID(orderItemID[u]);          
                    }
            
                    // The identifier is attached whether or not it received an ID.
                    orderItem.setOrderItemIdentifier(orderItemIdent);
                    OrderItemShippingInfoType orderItemShippingInfo = createOrderItemShippingInfoType();       
            
                    // Only the exact text "Y" sets expedite to true; any other non-null value,
                    // including "y", sets it false, and a missing value leaves it unset.
                    if (u < isExpedited.length && isExpedited[u] != null) {           
                        if (isExpedited[u].equals("Y")) {
                            orderItemShippingInfo.setExpedite(true);        
                        } else {
                            orderItemShippingInfo.setExpedite(false);  
                        }         
                    }
                        
                    if (u < requestedShipDate.length && requestedShipDate[u] != null) {
                        // The date must parse as an XML date-time through validate. A bad value
                        // stops the whole request before any item is sent, and the error reports
                        // the rejected text.
                        if ( !validate(requestedShipDate[u])) {
                            ClientError clientError = new ClientError((short) 2, 
                                "INVALID_PARAMETER_VALUE",
                                new Object[]{ String.valueOf( requestedShipDate[u]) },
                                LOGGER.getResourceBundleName());
                    
                            OrderException exception = new OrderException( null);
              
                            exception.addClientError(clientError);
 
                            throw exception;
                        }
                       
                        orderItemShippingInfo.setRequestedShipDate(requestedShipDate[u]);
          
                    }
                            
                    // The tie code and shipping instruction are copied as given, without
                    // validation.
                    if (u < tieShipCode.length && tieShipCode[u] != null) {
                        orderItemShippingInfo.setShipTieCode(tieShipCode[u]);
                    }
                        
                    if (u < shipInstructions.length && shipInstructions[u] != null) {
                        orderItemShippingInfo.setShippingInstruction(shipInstructions[u]);
                    }
                        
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
                        ContactInfoIdentifierType contactInfoIdent =
                                 getCommerceFoundationFactory().createContactInfoIdentifierType();
                        ContactInfoType contactInfoType =
                                 getCommerceFoundationFactory().createContactInfoType();
                  
                        contactInfoIdent.setUniqueID(addressId[u]);
                        contactInfoType.setContactInfoIdentifier(contactInfoIdent);
                        orderItemShippingInfo.setShippingAddress(contactInfoType);  
                    }
                        
                    // The charge type is sent as the name of an external policy identifier, not as
                    // a unique ID.
                    if (u < shippingChargeType.length && shippingChargeType[u] != null) {                
                        PolicyIdentifierType policy =
                               getCommerceFoundationFactory().createPolicyIdentifierType();

                        PolicyExternalIdentifierType external = getCommerceFoundationFactory().                                                   createPolicyExternalIdentifierType();

                        external.setName(shippingChargeType[u]);                   
                        policy.setExternalIdentifier(external);                   
                        orderItemShippingInfo.setShippingChargePolicy(policy);
                                    
                    }

                    // The carrier account number is copied as given onto this item's shipping
                    // info.
                    if (u < shippingAccountNum.length && shippingAccountNum[u] != null) {
                        orderItemShippingInfo.setShippingCarrierAccountNumber(shippingAccountNum[u]);
                    }

                    // Set after all fields are filled, so every item carries a shipping info
                    // object in this branch.
                    orderItem.setOrderItemShippingInfo(orderItemShippingInfo);
                            
                    if (giftItemInfoList[u] != null){                    
                        orderItem.setGiftItemInfo(giftItemInfoList[u]);
                    } 
    
                    orderItems[u] = orderItem;              
                }            
                return orderItems;               
            }

            // Reached when actionName matches none of the four branches.
            return new OrderItemType[0];
        } finally {
          if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
          }
        }
    }

	
	/**
	 * Method to build an ESDDE <code>OrderType<code> object.
	 * 
	 * @param parameters
	 * @param actionName
	 *            The action name.
	 * 
	 * @return The <code>OrderType<code> object built.
	 * 
	 * @throws OrderException
	 */
	protected OrderType buildOrder(Map parameters, String actionName) throws OrderException {
		// Builds the order header shared by the item, shipping, gift and reward actions: the
		// identifier, an optional ShipAsComplete flag, and a set of flags copied into the order's
		// user data map. Each flag takes only its first value and is skipped when absent.
		// actionName must not be null, because it is compared with equals. The finally block
		// writes the exit trace on every path.
		final String METHODNAME = "buildOrder";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, actionName);
		}

		try {
			OrderType order = getOrderFactory().createOrderType();
			OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, actionName);
			order.setOrderIdentifier(orderIdent);

			// ShipAsComplete is read only for shipping-info updates. "N" maps to false and "Y" to
			// true; any other value, or none, leaves the order's setting untouched.
			if (actionName.equals("updateOrderShippingInfo")) {
				String[] isShipAsComplete = resolveParameter(parameters, "ShipAsComplete");
				Boolean shipAsComplete = null;
				if (isShipAsComplete != null && isShipAsComplete.length >= 1) {
					if ("N".equals(isShipAsComplete[0])) {
						shipAsComplete = Boolean.FALSE;
					} else if ("Y".equals(isShipAsComplete[0])) {
						shipAsComplete = Boolean.TRUE;
					}

				}

				if (shipAsComplete != null) {
					order.setShipAsComplete(shipAsComplete);
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Pass the shipAsComplete: " + shipAsComplete.toString());
				}
			}

			// If the new order has no user data, a holder is created and set here, so the flags
			// below always have a map to go into.
			UserDataType orderUserData = order.getUserData();

			if (orderUserData == null) {
				orderUserData = getCommerceFoundationFactory().createUserDataType();
				order.setUserData(orderUserData);
			}

			// Populate the calculationUsage flag into order
			String[] calUsageId = resolveParameter(parameters, "calculationUsage");
			// The calculation usage flag is copied under the name calculationUsage and traced;
			// only a non-null first value is used.
			if (calUsageId != null && calUsageId.length > 0 && calUsageId[0] != null) {
				orderUserData.getUserDataField().put("calculationUsage", calUsageId[0]);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Pass the calculate usage id: " + calUsageId[0]);
			}

			// Populate the doInventory flag into order
			String[] doInventory = resolveParameter(parameters, "doInventory");
			if (doInventory != null && doInventory.length > 0 && doInventory[0] != null) {
				orderUserData.getUserDataField().put("doInventory", doInventory[0]);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Pass the doInventory flag: " + doInventory[0]);
			}

			// Populate the doPrice flag into order
			String[] doPrice = resolveParameter(parameters, "doPrice");
			if (doPrice != null && doPrice.length > 0 && doPrice[0] != null) {
				orderUserData.getUserDataField().put("doPrice", doPrice[0]);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Pass the doPrice flag: " + doPrice[0]);
			}

			// Populate the inventory order flags into order.
			String[] atpParams = { "remerge", "merge", "allocate", "check", "backorder", "reverse" };
			// Each name in atpParams is copied under its own name; for example remerge {"1"} adds
			// the entry remerge -> "1", and absent names add nothing.
			for (int i = 0; i < atpParams.length; i++) {
				String atpParam = atpParams[i];
				String[] atpValues = resolveParameter(parameters, atpParam);
				// Populate the inventory order flags into the user data extension.
				if (atpValues != null && atpValues.length > 0 && atpValues[0] != null) {
					orderUserData.getUserDataField().put(atpParam, atpValues[0]);
				}
			}

			// Populate the inventoryValidation flag to the order information.
			String[] validateInventory = resolveParameter(parameters, "inventoryValidation");
			// inventoryValidation is copied the same way here and separately in submitOrder, which
			// does not use buildOrder.
			if (validateInventory != null && validateInventory.length > 0 && validateInventory[0] != null) {
				orderUserData.getUserDataField().put("inventoryValidation", validateInventory[0]);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Pass the inventory validation settings: " + validateInventory[0]);
			}

			// Populate the calculateOrder flag into the order.
			orderUserData.getUserDataField().put("calculateOrder", "1");

			// The default "1" put just above is overwritten only when the request supplies
			// calculateOrder, so every order built here carries that flag.
			String[] calculateOrder = resolveParameter(parameters, "calculateOrder");
			if (calculateOrder != null && calculateOrder.length > 0 && calculateOrder[0] != null) {
				orderUserData.getUserDataField().put("calculateOrder", calculateOrder[0]);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Pass the calculateOrder flag: " + calculateOrder[0]);
			}

			// Populate the unbound flag into the order data
			String[] unbound = resolveParameter(parameters, "unbound");
			// The unbound flag is copied as given when its first value is non-null.
			if (unbound != null && unbound.length > 0 && unbound[0] != null) {
				orderUserData.getUserDataField().put("unbound", unbound[0]);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Pass the unbound flag: " + unbound[0]);
			}
			return order;
		} finally {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}
	}
	
	/**
	 * This method is used as the WebSphere Commerce implementation of the AddOrderItem API.
	 * 
	 * @param parameters
	 *            Map of request parameters.
	 * 
	 * @return Map of response parameters.
	 * 
	 * @throws OrderException
	 */
	public Map addOrderItem(Map parameters) throws OrderException {
		// Builds the items before the order header, then sends them with the first actionCode
		// value. On success the response holds orderId and, when the reply lists items, their IDs
		// in reply order, before populateResponse adds anything else.
		final String METHODNAME = "addOrderItem";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		OrderItemType[] orderItems = buildOrderItem(parameters, "addOrderItem");
		OrderType order = buildOrder(parameters, "addOrderItem");

		String[] actionCodeArray = resolveParameter(parameters, "actionCode");
		// A missing actionCode passes null, which addOrderItem(String, OrderType, OrderItemType[])
		// replaces with the Create action.
		RespondOrderDataAreaType orderData = addOrderItem((actionCodeArray != null && actionCodeArray.length > 0) ? actionCodeArray[0] : null, order,
				orderItems);

		ChangeStatusType changeStatus = null;

		// Any failure while reading the first response criteria, such as no respond section, an
		// empty list or an entry of another type, is treated as no change status, meaning success.
		try {
			ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) orderData.getRespond().getResponseCriteria().get(0);

			changeStatus = responseActionCriteria.getChangeStatus();
		} catch (Exception e) {
			changeStatus = null;
		}

		if (changeStatus != null) {
			// A change status means the request failed; the exception carries that status, the
			// respond section and the returned orders.
			throw new OrderException(changeStatus, orderData.getRespond(), orderData.getOrder());
		}

		String orderIdOut = null;
		try {
			// If the reply has no order or no identifier, orderId is simply left out of the
			// response.
			orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
		} catch (Exception e) {
			orderIdOut = null;
		}

		HashMap response = new HashMap();

		String[] orderItemIdOut = null;
		// An item without an identifier throws inside the loop, and the catch then discards the
		// whole ID list, so either every item ID is returned or none is.
		try {
			List orderItemOut = ((OrderType) orderData.getOrder().get(0)).getOrderItem();

			orderItemIdOut = new String[orderItemOut.size()];

			for (int v = 0; v < orderItemOut.size(); v++) {
				String orderItemId = ((OrderItemType) orderItemOut.get(v)).getOrderItemIdentifier().getUniqueID();
				orderItemIdOut[v] = orderItemId;
			}
		} catch (Exception e) {
			orderItemIdOut = null;
		}

		if (orderItemIdOut != null && orderItemIdOut.length > 0) {
			response.put("orderItemId", orderItemIdOut);
		}

		if (orderIdOut != null) {
			response.put("orderId", new String[] { orderIdOut });
		}

		// Run all the extension logic to add other parameters to the response.
		populateResponse(response, "addOrderItem", orderData);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}
	
	/**
	 * Extends the response to the request. This method will be called by each facade method to extend the response parameters to include nonstandard information. The information added here can be obtained from
	 * the orderData according to the user needs.
	 * 
	 * @param response
	 *            The response parameters.
	 * @param actionName
	 *            The transaction action name.
	 * @param respondOrderDataArea
	 *            The ESDDE application area returned by the backend.
	 * 
	 * @throws OrderException
	 */
	protected void populateResponse(Map response, String actionName, RespondOrderDataAreaType respondOrderDataArea) throws OrderException {
		// Extension point: this base version adds nothing to the response and only traces its
		// arguments, and it uses the general trace check rather than the entry/exit check used
		// elsewhere in this class.
		final String METHODNAME = "extendResponseParameters";
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { response, actionName, respondOrderDataArea });
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Extends the response to the request. This method will be called by each facade method to extend the response parameters to include nonstandard information. The information added here can be obtained from
	 * the acknowledgeOrderDataArea according to the user needs.
	 * 
	 * @param response
	 *            The response parameters.
	 * @param actionName
	 *            The transaction action name.
	 * @param acknowledgeOrderDataArea
	 *            The ESDDE application area returned by the backend.
	 * 
	 * @throws OrderException
	 */
	protected void populateResponse(Map response, String actionName, AcknowledgeOrderDataAreaType acknowledgeOrderDataArea) throws OrderException {
		// Acknowledge-side counterpart of the hook above; the base version likewise leaves the
		// response unchanged.
		final String METHODNAME = "extendResponseParameters";
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { response, actionName, acknowledgeOrderDataArea });
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	
	/**
	 * This method is used as the WebSphere Commerce implementation of the DeleteOrderItem API.
	 * 
	 * @param parameters
	 *            Map of request parameters.
	 * 
	 * @return Map of response parameters.
	 * 
	 * @throws OrderException
	 */
	public Map deleteOrderItem(Map parameters) throws OrderException {
		// Sends the zero-quantity items from buildOrderItem through updateOrderItem(OrderType,
		// OrderItemType[]), so removal travels as an Update change on /Order/OrderItem. Only
		// orderId is returned; item IDs are not read back.
		final String METHODNAME = "deleteOrderItem";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		OrderItemType[] orderItems = buildOrderItem(parameters, "deleteOrderItem");
		OrderType order = buildOrder(parameters, "deleteOrderItem");

		RespondOrderDataAreaType orderData = updateOrderItem(order, orderItems);

		ChangeStatusType changeStatus = null;

		try {
			ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) orderData.getRespond().getResponseCriteria().get(0);

			changeStatus = responseActionCriteria.getChangeStatus();
		} catch (Exception e) {
			changeStatus = null;
		}

		if (changeStatus != null) {
			throw new OrderException(changeStatus, orderData.getRespond(), orderData.getOrder());
		}

		String orderIdOut = null;
		try {
			orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
		} catch (Exception e) {
			orderIdOut = null;
		}

		HashMap response = new HashMap();

		if (orderIdOut != null) {
			response.put("orderId", new String[] { orderIdOut });
		}

		// Run all the extension logic to add other parameters to the response.
		populateResponse(response, "deleteOrderItem", orderData);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}

	/**
	 * This method is used as the WebSphere Commerce implementation of the UpdateOrderItem API.
	 * 
	 * @param parameters
	 *            Map of request parameters.
	 * 
	 * @return Map of response parameters.
	 * 
	 * @throws OrderException
	 */
	public Map updateOrderItem(Map parameters) throws OrderException {
		// Same flow as addOrderItem(Map), except that the Update action is always used and no
		// actionCode parameter is read.
		final String METHODNAME = "updateOrderItem";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		OrderItemType[] orderItems = buildOrderItem(parameters, "updateOrderItem");
		OrderType order = buildOrder(parameters, "updateOrderItem");

		RespondOrderDataAreaType orderData = updateOrderItem(order, orderItems);

		ChangeStatusType changeStatus = null;

		try {
			ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) orderData.getRespond().getResponseCriteria().get(0);

			changeStatus = responseActionCriteria.getChangeStatus();
		} catch (Exception e) {
			changeStatus = null;
		}

		if (changeStatus != null) {
			throw new OrderException(changeStatus, orderData.getRespond(), orderData.getOrder());
		}

		String orderIdOut = null;

		try {
			orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
		} catch (Exception e) {
			orderIdOut = null;
		}

		HashMap response = new HashMap();

		String[] orderItemIdOut = null;
		try {
			List orderItemOut = ((OrderType) orderData.getOrder().get(0)).getOrderItem();

			orderItemIdOut = new String[orderItemOut.size()];

			for (int v = 0; v < orderItemOut.size(); v++) {
				String orderItemId = ((OrderItemType) orderItemOut.get(v)).getOrderItemIdentifier().getUniqueID();
				orderItemIdOut[v] = orderItemId;
			}
		} catch (Exception e) {
			orderItemIdOut = null;
		}

		if (orderItemIdOut != null && orderItemIdOut.length > 0) {
			response.put("orderItemId", orderItemIdOut);
		}

		if (orderIdOut != null) {
			response.put("orderId", new String[] { orderIdOut });
		}

		// Run all the extension logic to add other parameters to the response.
		populateResponse(response, "updateOrderItem", orderData);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}


	/**
	 * This method is used as the WebSphere Commerce implementation of the UpdateOrderShippingInfo API.
	 * 
	 * @param parameters
	 *            Map of request parameters.
	 * @return Map of response parameters.
	 * @throws OrderException
	 */
	public Map updateOrderShippingInfo(Map parameters) throws OrderException {
		// Chooses between item-level and order-level updates. With orderItemId values it sends
		// per-item shipping info on /Order/OrderItem/OrderItemShippingInfo; otherwise
		// updateSingleOrderShippingInfo sends one order-level shipping info on
		// /Order/OrderShippingInfo. The order header is built first in both cases, so
		// ShipAsComplete and the user data flags travel with either request.
		final String METHODNAME = "updateOrderShippingInfo";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		OrderType order = buildOrder(parameters, "updateOrderShippingInfo");

		RespondOrderDataAreaType orderData = null;

		String[] orderItemIDs = resolveParameter(parameters, "orderItemId");

		if (orderItemIDs != null && orderItemIDs.length > 0) {
			OrderItemType[] orderItems = buildOrderItem(parameters, "updateOrderShippingInfo");
			orderData = updateOrderShippingInfo(order, orderItems);
		} else {
			orderData = updateSingleOrderShippingInfo(order, parameters);
		}

		String orderIdOut = null;
		try {
			// Reading the order ID before the status check does not change the outcome, since a
			// change status still throws before the response map is returned.
			orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
		} catch (Exception e) {
			orderIdOut = null;
		}

		HashMap response = new HashMap();

		ChangeStatusType changeStatus = null;

		try {
			ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) orderData.getRespond().getResponseCriteria().get(0);

			changeStatus = responseActionCriteria.getChangeStatus();
		} catch (Exception e) {
			changeStatus = null;
		}

		if (changeStatus != null) {
			throw new OrderException(changeStatus, orderData.getRespond(), orderData.getOrder());
		}

		String[] orderItemIdOut = null;
		try {
			List orderItemOut = ((OrderType) orderData.getOrder().get(0)).getOrderItem();

			orderItemIdOut = new String[orderItemOut.size()];

			for (int v = 0; v < orderItemOut.size(); v++) {
				String orderItemId = ((OrderItemType) orderItemOut.get(v)).getOrderItemIdentifier().getUniqueID();
				orderItemIdOut[v] = orderItemId;
			}
		} catch (Exception e) {
			orderItemIdOut = null;
		}

		if (orderItemIdOut != null && orderItemIdOut.length > 0) {
			response.put("orderItemId", orderItemIdOut);
		}

		if (orderIdOut != null) {
			response.put("orderId", new String[] { orderIdOut });
		}

		// Run all the extension logic to add other parameters to the response.
		populateResponse(response, "updateOrderShippingInfo", orderData);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}

	/**
	 * This method is used as the WebSphere Commerce implementation of the UpdateOrderGiftInfo API.
	 * 
	 * @param parameters
	 *            Map of request parameters.
	 * @return Map of response parameters.
	 * @throws OrderException
	 */
	public Map updateOrderGiftInfo(Map parameters) throws OrderException {
		// Sends order-level gift info through updateOrderGiftInfo(OrderType, Map), which reads
		// only the first giftMessage and shipToRegistrant values; the header comes from
		// buildOrder, so its user data flags are sent too.
		final String METHODNAME = "updateOrderGiftInfo";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		OrderType order = buildOrder(parameters, "updateOrderGiftInfo");

		RespondOrderDataAreaType orderData = null;

		// The gift info is set on the order built above and sent as an Update on
		// /Order/OrderGiftInfo.
		orderData = updateOrderGiftInfo(order, parameters);
		
		String orderIdOut = null;
		try {
			orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
		} catch (Exception e) {
			orderIdOut = null;
		}

		HashMap response = new HashMap();

		ChangeStatusType changeStatus = null;

		try {
			ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) orderData.getRespond().getResponseCriteria().get(0);

			changeStatus = responseActionCriteria.getChangeStatus();
		} catch (Exception e) {
			changeStatus = null;
		}

		if (changeStatus != null) {
			throw new OrderException(changeStatus, orderData.getRespond(), orderData.getOrder());
		}

		String[] orderItemIdOut = null;
		try {
			List orderItemOut = ((OrderType) orderData.getOrder().get(0)).getOrderItem();

			orderItemIdOut = new String[orderItemOut.size()];

			for (int v = 0; v < orderItemOut.size(); v++) {
				String orderItemId = ((OrderItemType) orderItemOut.get(v)).getOrderItemIdentifier().getUniqueID();
				orderItemIdOut[v] = orderItemId;
			}
		} catch (Exception e) {
			orderItemIdOut = null;
		}

		if (orderItemIdOut != null && orderItemIdOut.length > 0) {
			response.put("orderItemId", orderItemIdOut);
		}

		if (orderIdOut != null) {
			response.put("orderId", new String[] { orderIdOut });
		}

		// Run all the extension logic to add other parameters to the response.
		populateResponse(response, "updateOrderGiftInfo", orderData);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}

	/**
	 * This method is used as the WebSphere Commerce implementation of the CancelShoppingCart API.
	 * 
	 * @param parameters
	 *            Map of request parameters.
	 * @return Map of response parameters.
	 * @throws OrderException
	 */
	public Map cancelShoppingCart(Map parameters) throws OrderException {
		// Sends only an order identifier with a Cancel process action on /Order; no header flags
		// are built. Errors are read from the acknowledge section instead of a respond section.
		final String METHODNAME = "cancelShoppingCart";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "cancelShoppingCart");

		AcknowledgeOrderDataAreaType orderData = cancelShoppingCart(orderIdent);

		ChangeStatusType changeStatus = null;

		try {
			ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) orderData.getAcknowledge().getResponseCriteria().get(0);

			changeStatus = responseActionCriteria.getChangeStatus();
		} catch (Exception e) {
			changeStatus = null;
		}

		if (changeStatus != null) {
			throw new OrderException(changeStatus, orderData.getAcknowledge(), orderData.getOrder());
		}

		String orderIdOut = null;
		try {
			orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
		} catch (Exception e) {
			orderIdOut = null;
		}

		HashMap response = new HashMap();
		
		if (orderIdOut != null) {
			response.put("orderId", new String[] { orderIdOut });
		}

		// The exit trace is written before populateResponse runs, so any extension work falls
		// outside the traced span.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		populateResponse(response, "cancelShoppingCart", orderData);
		return response;
	}

  
    protected UserDataType buildInventoryReservationToOrderUserData(Map parameters) 
        throws OrderException 
    {
        // Returns a new user data holder with at most one entry, the first inventoryReservation
        // value. prepareOrder sets it as the order's whole user data, so it is the only holder the
        // Prepare request carries.
        String METHODNAME = "buildOrderUserData";
        
        // trace entry
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // building UserDataType
        UserDataType orderUserData = getCommerceFoundationFactory().createUserDataType();
        String[] inventoryReservation = resolveParameter(parameters, "inventoryReservation");
        if (inventoryReservation != null && inventoryReservation.length > 0) {
            if (inventoryReservation[0] != null) {
                orderUserData.getUserDataField().put("inventoryReservation", inventoryReservation[0]);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "Pass the inventory reservation settings: " + inventoryReservation[0]);
            }
        }

        // trace exit
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return orderUserData;
    }
    
    /**
     * Builds a reward option only for the updateRewardOption action; for any other action name an
     * empty reward option is returned. The option's identifier takes the first rewardOptionId, and
     * each catEntryId becomes one gift item in the choice's gift set, with quantity and UOM
     * matched by position. actionName must not be null, because it is compared with equals.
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
        if (rewardOptionID.length > 0)
        {
            if (rewardOptionID[0] != null)
            {
                aRewardOptionIdentifierType.setExternalIdentifier(rewardOptionID[0]);
                // The same first value fills both the external identifier and the unique ID.
                aRewardOptionIdentifierType.setUniqueID(rewardOptionID[0]);
            }
        }
        aRewardOptionType.setRewardOptionIdentifier(aRewardOptionIdentifierType);
        
        /*
          * Build the reward choice
        */
        RewardChoiceType rewardChoiceType = createRewardChoiceType();
        // The gift set is created up front so that the loop can append gift items through
        // getRewardChoice().getGiftSet() without checking for null.
        rewardChoiceType.setGiftSet(getOrderFactory().createGiftSetType());
        aRewardOptionType.setRewardChoice(rewardChoiceType);
        
        /*
         * Build the gift item
         */
        for (int i =0; i < catalogEntryID.length; i++)
        {
          // Every catEntryId position becomes one gift item, even when its ID is null; the
          // identifier is then attached without a unique ID.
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
          if (i < quantity.length && quantity[i] != null)
          {
              // The quantity text is trimmed before parsing, so " 3 " gives 3.0; a non-numeric
              // value throws NumberFormatException, which is reported as INVALID_PARAMETER_VALUE.
              quantityType.setValue(Double.valueOf(quantity[i].trim()).doubleValue());
          }
          aGiftItemType.setQuantity(quantityType);
          // Items are appended in catEntryId order, so gift item i in the reply request matches
          // catEntryId i.
          aRewardOptionType.getRewardChoice().getGiftSet().getGiftItem().add(aGiftItemType);
        }
        } catch (NumberFormatException e){
          ClientError clientError = new ClientError((short)2, "INVALID_PARAMETER_VALUE",
              new Object[]{e}, LOGGER.getResourceBundleName());
          OrderException  exception = new OrderException(null);
          exception.addClientError(clientError);
          throw exception;
       }
    }
    
    return aRewardOptionType;
 }
    
    /**
     * Builds the payment instructions for the given payment instruction action.
     */
    protected PaymentInstructionType[] buildPaymentInstruction(Map inputParameters, String actionName)
    throws OrderException 
  {
        // Dispatches on actionName to four layouts: add builds one instruction per payMethodId,
        // update always builds exactly one, remove builds one per piId, and submitOrder builds one
        // from the first values. A null or unrecognised action gives an empty array. In add,
        // update and submit, request parameters outside a reserved list also become protocol data
        // on the instruction.
        if(actionName == null)
        {
           return new PaymentInstructionType[0];
        }
        /*
         * Add a new payment instruction to an order
         */
        if (actionName.equals("addPaymentInstruction")){
            // Add: the instruction count equals the number of payMethodId values, so amounts,
            // terms or billing addresses beyond that count are ignored.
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
                if (i < piAmount.length && piAmount[i] != null)
                {
              // BigDecimal parses the amount exactly; "12.50" keeps scale 2, while text such as
              // "12,50" throws NumberFormatException, reported below as INVALID_PARAMETER_VALUE.
              money.setValue(new BigDecimal(piAmount[i]));
              paymentInstruction.setAmount(money);
                }
                
                /*
                 * Build payment method
                 */
                if (i < payment_method.length && payment_method[i] != null)  
                {    
              PaymentMethodType paymentMethod = getOrderFactory().createPaymentMethodType();
              paymentMethod.setPaymentMethodName(payment_method[i]);
              paymentInstruction.setPaymentMethod(paymentMethod);
                }
                
                /*
                 * Set the payment term condition ID
                 */
                if (i < paymentTCId.length && paymentTCId[i] != null) {
                    // The payment term condition ID is copied as given.
                    paymentInstruction.setPaymentTermConditionId(paymentTCId[i]);
              }
              
              /*
               * Build the billing address ID
               */
              if (i < billing_address_id.length && billing_address_id[i] != null) {
                  
                  ContactInfoIdentifierType contactInfoIdent = getCommerceFoundationFactory().createContactInfoIdentifierType();
                  ContactInfoType contactInfoType = getCommerceFoundationFactory().createContactInfoType();
              // The billing address ID is wrapped in a contact info identifier and a contact info
              // before it is set on the instruction.
              contactInfoIdent.setUniqueID(billing_address_id[i]);
              contactInfoType.setContactInfoIdentifier(contactInfoIdent);
              paymentInstruction.setBillingAddress(contactInfoType);
              }
                
              /*
               * Set other protocol data
               */
              Set keys = inputParameters.keySet();
              // Every request parameter not in the reserved list becomes protocol data on the
              // instruction, so any extra field the caller adds passes through by name. In this
              // branch piId is not reserved, so a piId parameter would also be copied.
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
                    // The cast expects every non-reserved parameter to hold a String[], the same
                    // shape resolveParameter expects.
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
                  paymentInstructions[i] = paymentInstruction;
              }
          }
          catch (NumberFormatException e)
          {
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
    
            // Update: builds exactly one instruction from the first value of each array,
            // identified by the first piId.
            String[] arrPIIDs = resolveParameter(inputParameters, "piId");
            String[] payment_method = resolveParameter(inputParameters, "payMethodId");
            String[] piAmount = resolveParameter(inputParameters, "piAmount");
            String[] paymentTCId = resolveParameter(inputParameters, "paymentTCId");
            String[] billing_address_id = resolveParameter(inputParameters, "billing_address_id");
    
            // The count is fixed at 1, so additional piId values are not used in this branch.
            int piNumber = 1;
            PaymentInstructionType[] paymentInstructions = new PaymentInstructionType[piNumber];
            // One amount object is created outside the loop; with a single iteration it belongs to
            // that one instruction only.
            MonetaryAmountType money = getCommerceFoundationFactory().createMonetaryAmountType();
            try
            {
              for (int i = 0; i < paymentInstructions.length; i++)
              { 
                PaymentInstructionType paymentInstruction = createPaymentInstructionType();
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
                String key = (String)keyI.next();
            
                /*
                 * Filter reserved parameters
                 */
                if (key.equals("orderId") || key.equals("piId") || key.equals("piAmount")) {
                  continue;
                }
            
                ProtocolDataType protocol = getOrderFactory().createProtocolDataType();
                protocol.setName(key);
                // Reads element i of each remaining parameter, which is always the first value
                // here because the loop runs once.
                protocol.setValue(((String[])inputParameters.get(key))[i]);
                paymentInstruction.getProtocolData().add(protocol);
              }
            
              paymentInstructions[i] = paymentInstruction;
              }
            }
            catch (NumberFormatException e)
            {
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
        // Remove: one instruction per piId, each carrying only its unique ID; a null entry gives
        // an instruction without an ID.
        String[] arrPIs = resolveParameter(inputParameters, "piId");
    
        int piNumber = 0;
        if (arrPIs != null)
        {
            piNumber = arrPIs.length;
        }
        PaymentInstructionType[] paymentInstructionTypes = new PaymentInstructionType[piNumber];
        for (int i = 0; i < paymentInstructionTypes.length; i++)
        {  
            PaymentInstructionType paymentInstruction = createPaymentInstructionType();
      
            if (arrPIs.length > 0)
            {
                if (arrPIs[i] != null) {
                    // Only the unique ID is set; amount, method and addresses are not needed to
                    // name the instruction to delete.
                    paymentInstruction.setUniqueID(arrPIs[i]);
                }
            }
            paymentInstructionTypes[i] = paymentInstruction;
        } 
        return paymentInstructionTypes;
      } /* end of remove command */
  
      else if(actionName.equals("submitOrder")){
          // Submit: builds one instruction from the first values, with protocol data taken from
          // every other parameter except the reserved keys listed below.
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
                  // Reads the first value of each remaining parameter as the protocol data value.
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
          
          return paymentInstructions;
      }      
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
    
        // Copies the first notifyMerchant, notifyShopper and notifyOrderSubmitted values as given,
        // and every non-null Email and SMS value as a separate entry, so three Email values with a
        // null in the middle yield two e-mail entries. Recipient overrides go into a separate user
        // data holder built by buildOrderNotificationUserData and set on this notification info.
        OrderNotificationInfoType orderNotificationInfo = getOrderFactory().createOrderNotificationInfoType();
    
        String[] merchantNotify = resolveParameter(inputParameters, "notifyMerchant");
        String[] shopperNotify = resolveParameter(inputParameters, "notifyShopper");
        String[] orderSubmittedNotify = resolveParameter(inputParameters, "notifyOrderSubmitted");
    
        String[] emailAddresses = resolveParameter(inputParameters, "Email");
        String[] smsAddresses = resolveParameter(inputParameters, "SMS");
    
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
    
        if (emailAddresses != null && emailAddresses.length > 0) {
            for (int count = 0; count < emailAddresses.length; count++)
            {
              if (emailAddresses[count] != null)
              {
                  // E-mail and mobile entries come from the foundation factory instance directly
                  // and keep the request's order.
                  EmailAddressType email = CommerceFoundationFactory.eINSTANCE.createEmailAddressType();
                  email.setValue(emailAddresses[count]);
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
     * Appends the option to the order's reward option list and sends an Update change on
     * /Order/RewardOption; the caller's order object is modified in place.
     */
    public RespondOrderDataAreaType updateRewardOption(OrderType order, RewardOptionType rewardOption)
  throws OrderException {
         order.getRewardOption().add(rewardOption);
          return changeOrder("Update", order, "/Order/RewardOption");
        }

    public Map updateRewardOption(Map inputParameters)
      throws OrderException
  {
      // Builds the header through buildOrder, so its user data flags, including the calculateOrder
      // default, travel with the reward option update; only orderId is returned.
      final String METHODNAME = "updateRewardOption";
      // trace entry
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.entering(CLASSNAME, METHODNAME);
      }
      
          OrderType order = buildOrder(inputParameters, "updateRewardOption");
          // The reward option comes from the update branch of buildRewardOption because the same
          // action name is passed.
          RewardOptionType rwdOption = buildRewardOption(inputParameters, "updateRewardOption");
          RespondOrderDataAreaType orderData= updateRewardOption(order, rwdOption);
          
          /*
           * Build returned parameters
           */
          ChangeStatusType changeStatus = null;
          try {
              ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType)orderData.getRespond().getResponseCriteria().get(0);
              changeStatus = responseActionCriteria.getChangeStatus();
          }
          catch (Exception e) {
              changeStatus = null;
          }
  
          if (changeStatus != null) {
              throw new OrderException(changeStatus, orderData.getRespond(), orderData.getOrder());
          }
          
          String orderIdOut = null;
          try {
              orderIdOut = ((OrderType)orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
          }
          catch (Exception ln_e) {
              orderIdOut = null;
          }
          HashMap response = new HashMap();
          if (orderIdOut != null) {
              response.put("orderId",new String[] {orderIdOut});
          }
          
          populateResponse(response, "updateRewardOption", orderData);

          // trace exit
          if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
              LOGGER.exiting(CLASSNAME, METHODNAME);
          }
          
          return response;
  }

	/**
	 * Adds the payment instructions to order map.
	 *
	 * @param parameters The input parameters
	 *
	 * @return The map holding the order ID and payment instruction IDs
	 *
	 * @throws OrderException
	 */
	public Map addPaymentInstruction(Map parameters) throws OrderException {

		// Adds the instructions to the order named by orderId and returns orderId plus piId, the
		// unique IDs of the instructions in the reply. Only the order identifier is sent with the
		// instructions, so none of the header flags from buildOrder are included.
		final String METHODNAME = "addPaymentInstruction";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "addPaymentInstruction");
		PaymentInstructionType[] pits = buildPaymentInstruction(parameters, "addPaymentInstruction");

		// submit order to parent interface
		RespondOrderDataAreaType orderData = addPaymentInstruction(orderIdent, pits);

		// Immediately check for filter rule execution failure.
		ChangeStatusType changeStatus = null;
		try {
			ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) orderData.getRespond().getResponseCriteria().get(0);
			changeStatus = responseActionCriteria.getChangeStatus();
		} catch (Exception e) {
			changeStatus = null;
		}
		if (changeStatus != null)
			throw new OrderException(changeStatus, orderData.getRespond(), orderData.getOrder());

		// Get a string representation of the id of the order
		String orderIdOut = null;
		try {
			orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
		} catch (Exception e) {
			orderIdOut = null;
		}

		HashMap response = new HashMap();
		List pis = null;

		// Parse the added payment instructions
		try {
			// The SDO path reads the PaymentInstruction list of the first returned order. Any
			// failure on that path, including a data area that is not a DataObject, leaves pis
			// null, and piId is then left out of the response.
			pis = (List) ((DataObject) orderData).get("Order.0/OrderPaymentInfo/PaymentInstruction");
		} catch (Exception e) {
			pis = null;
		}

		// Generate a formated response
		if (orderIdOut != null) {
			response.put("orderId",new String[] {orderIdOut});
		}

		if (pis != null) {
			// A null entry in the reply leaves its slot null, so the piId array keeps the reply's
			// order and length.
			String[] piIds = new String[pis.size()];
			for (int u = 0; u < pis.size(); u++) {
				PaymentInstructionType piId = (PaymentInstructionType)pis.get(u);
				if (piId != null) {
					piIds[u] = piId.getUniqueID();
				}
			}
			response.put("piId", piIds);
		}

		// Populate the remaining output parameter
		populateResponse(response, "addPaymentInstruction", orderData);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

		return response;

	}

	/**
	 * Updates the payment instructions in the order map.
	 *
	 * @param parameters The input parameters
	 *
	 * @return The map holding the order ID and payment instruction IDs
	 *
	 * @throws OrderException
	 */
	public Map updatePaymentInstruction(Map parameters) throws OrderException {

		// Same flow as addPaymentInstruction(Map), except that the single instruction built from
		// the first values is sent with the Update action and should carry its piId.
		final String METHODNAME = "updatePaymentInstruction";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		// Add payment instruction inputs to new PaymentInstructionType instance.
		OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "updatePaymentInstruction");
		// Builds one instruction from the first values of each array; see the update branch of
		// buildPaymentInstruction.
		PaymentInstructionType[] pits = buildPaymentInstruction(parameters, "updatePaymentInstruction");

		// Submit order to parent interface
		RespondOrderDataAreaType orderData = updatePaymentInstruction(orderIdent, pits);

		// Immediately check for filter rule execution failure.
		ChangeStatusType changeStatus = null;
		try {
			ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) orderData.getRespond().getResponseCriteria().get(0);
			changeStatus = responseActionCriteria.getChangeStatus();
		} catch (Exception e) {
			changeStatus = null;
		}
		if (changeStatus != null)
			throw new OrderException(changeStatus, orderData.getRespond(), orderData.getOrder());

		// Get a string representation of the id of the order
		String orderIdOut = null;
		try {
			orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
		} catch (Exception e) {
			orderIdOut = null;
		}

		// Parse the updated payment instructions
		List pis = null;
		try {
			pis = (List) ((DataObject) orderData).get("Order.0/OrderPaymentInfo/PaymentInstruction");
		} catch (Exception e) {
			pis = null;
		}

		// Generate a formated response
		HashMap response = new HashMap();
		if (orderIdOut != null) {
			response.put("orderId",new String[] {orderIdOut});
		}

		if (pis != null) {
			String[] piIds = new String[pis.size()];
			for (int u = 0; u < pis.size(); u++) {
				PaymentInstructionType piId = (PaymentInstructionType)pis.get(u);
				if (piId != null) {
					piIds[u] = piId.getUniqueID();
				}
			}
			response.put("piId", piIds);
		}

		// Populate the remaining output parameter
		populateResponse(response, "updatePaymentInstruction", orderData);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

		return response;

	}

	/**
	 * Removes the order sub-element payment information from the cart.
	 *
	 * @param parameters The input parameters
	 *
	 * @return The map holding the order ID
	 *
	 * @throws OrderException
	 * @throws NumberFormatException
	 */
	public Map removePaymentInstruction(Map parameters) throws OrderException, NumberFormatException {

		// Sends one ID-only instruction per piId with a Delete change and returns only orderId.
		final String METHODNAME = "removePaymentInstruction";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "removePaymentInstruction");
		PaymentInstructionType[] pits = buildPaymentInstruction(parameters, "removePaymentInstruction");

		// Submit order to parent interface
		RespondOrderDataAreaType orderData = removePaymentInstruction(orderIdent, pits);

		// Immediately check for filter rule execution failure.
		ChangeStatusType changeStatus = null;
		try {
			ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) orderData.getRespond().getResponseCriteria().get(0);
			changeStatus = responseActionCriteria.getChangeStatus();
		} catch (Exception e) {
			changeStatus = null;
		}
		if (changeStatus != null)
			throw new OrderException(changeStatus, orderData.getRespond(), orderData.getOrder());

		// Get a string representation of the id of the order
		String orderIdOut = null;
		try {
			orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
		} catch (Exception e) {
			orderIdOut = null;
		}

		// Generate a formated response
		HashMap response = new HashMap();
		if (orderIdOut != null) {
			response.put("orderId",new String[] {orderIdOut});
		}

		// Populate the remaining output parameter
		populateResponse(response, "removePaymentInstruction", orderData);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

		return response;

	}

	/**
	 * Prepares an order, passing the inventory reservation settings in the
	 * order user data.
	 *
	 * @param parameters The input parameters
	 *
	 * @return The map holding the order ID
	 *
	 * @throws OrderException
	 */
	public Map prepareOrder(Map parameters) throws OrderException {

		// Sends a Prepare process action with the order identifier and the inventoryReservation
		// user data, then returns orderId.
		final String METHODNAME = "prepareOrder";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "prepareOrder");

		OrderType order = getOrderFactory().createOrderType();
		order.setOrderIdentifier(orderIdent);

		// Add the element "OrderUserData" to be consumed later from inventory reservation command.
		UserDataType orderUserData = buildInventoryReservationToOrderUserData(parameters);
		// Set rather than merged: the order was just created, so this holder becomes its only user
		// data.
		order.setUserData(orderUserData);

		// Submit order to parent interface
		AcknowledgeOrderDataAreaType orderData = prepareOrder(order);

		// Immediately check for filter rule execution failure.
		ChangeStatusType changeStatus = null;
		try {
			ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) orderData.getAcknowledge().getResponseCriteria().get(0);
			changeStatus = responseActionCriteria.getChangeStatus();
		} catch (Exception e) {
			changeStatus = null;
		}
		if (changeStatus != null)
			throw new OrderException(changeStatus, orderData.getAcknowledge(), orderData.getOrder());

		// Get a string representation of the id of the modified order
		String orderIdOut = null;
		try {
			orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
		} catch (Exception e) {
			orderIdOut = null;
		}

		// Generate a formated response
		HashMap response = new HashMap();
		if (orderIdOut != null) {
			response.put("orderId",new String[] {orderIdOut});
		}

		// Populate the remaining output parameter
		populateResponse(response, "prepareOrder", orderData);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

		return response;

	}

	/**
	 * Process an order.
	 *
	 * @param parameters The input parameters
	 *
	 * @return The map holding the order ID
	 *
	 * @exception OrderException
	 */
	public Map submitOrder(Map parameters) throws OrderException {

		// Assembles the full submit payload: purchase order number, one payment instruction,
		// notification settings and user data entries, then sends a Submit process action. The
		// header does not come from buildOrder, so the buildOrder flags such as doPrice or
		// calculateOrder are not sent here.
		final String METHODNAME = "submitOrder";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		// Read before the order exists; only the first purchaseorder_id value is used.
		String[] buyerPONumber = resolveParameter(parameters, "purchaseorder_id");

		// Add cart inputs to new OrderType instance.
		OrderType order = getOrderFactory().createOrderType();

		OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "submitOrder");
		PaymentInstructionType[] pits = buildPaymentInstruction(parameters, "submitOrder");

		order.setOrderIdentifier(orderIdent);
		if (buyerPONumber.length > 0 && buyerPONumber[0] != null)
			order.setBuyerPONumber(buyerPONumber[0]);

		// Create an instance of the OrderPaymentInfoType in order to handle the case whereby
		// a payment instruction is specified as an input
		OrderPaymentInfoType orderPayInfo = getOrderFactory().createOrderPaymentInfoType();
		order.setOrderPaymentInfo(orderPayInfo);

		// The "pits" argument may have null elements.
		// Prune off the null elements before passing into the command.
		for (int i = 0; i < pits.length; i++)
			if (pits[i] != null) order.getOrderPaymentInfo().getPaymentInstruction().add(pits[i]);

		// Notification settings and their recipient user data are built separately from the
		// order's own user data below.
		OrderNotificationInfoType orderNotificationInfo = buildOrderNotification(parameters);

		// Set the order notification info
		order.setOrderNotificationInfo(orderNotificationInfo);

		UserDataType orderUserData = order.getUserData();
		// The holder is created only if the order still has none at this point.
		if (orderUserData == null) {
			orderUserData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
			order.setUserData(orderUserData);
		}

		// updateChannelId and inventoryValidation are copied with their first values; absent ones
		// add nothing.
		String[] updateChannelId = resolveParameter(parameters, "updateChannelId");
		if (updateChannelId != null && updateChannelId.length > 0 && updateChannelId[0] != null) {
			orderUserData.getUserDataField().put( "updateChannelId", updateChannelId[0] );
		}
		String[] validateInventory = resolveParameter(parameters, "inventoryValidation");
		if (validateInventory != null && validateInventory.length > 0 && validateInventory[0] != null) {
			orderUserData.getUserDataField().put( "inventoryValidation", validateInventory[0] );
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Pass the inventory validation settings: " + validateInventory[0] );
		}

		// Runs after the holder exists and its own entries are set, reusing the same holder, so
		// all entries end up in one map.
		buildCustomizationFieldsToOrderUserData(order, parameters, "submitOrder");

		// Submit order to parent interface
		AcknowledgeOrderDataAreaType orderData = submitOrder(order);

		// Immediately check for filter rule execution failure.
		ChangeStatusType changeStatus = null;
		try {
			ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) orderData.getAcknowledge().getResponseCriteria().get(0);
			changeStatus = responseActionCriteria.getChangeStatus();
		} catch (Exception e) {
			changeStatus = null;
		}
		if (changeStatus != null)
			throw new OrderException(changeStatus, orderData.getAcknowledge(), orderData.getOrder());

		// Get a string representation of the id of the submitted order
		String orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();

		// Generate a formated response
		HashMap response = new HashMap();
		// new Long parses the reply's ID and String.valueOf writes it back, so a value such as
		// "0012" is returned as "12"; a non-numeric ID throws NumberFormatException.
		if (orderIdOut != null) response.put("orderId", new String[]{String.valueOf(new Long(orderIdOut))});

		// Populate the remaining output parameters
		populateResponse(response, "submitOrder", orderData);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

		return response;

	}

	/**
	 * Adds the non-null order items to a new order for the given identifier
	 * and builds a changeOrder verb with the 'Create' action on /Order/OrderItem.
	 *
	 * @param orderId
	 * @param orderItems
	 * @return RespondOrderDataAreaType
	 * @throws OrderException
	 */
	public RespondOrderDataAreaType addOrderItem(OrderIdentifierType orderId, OrderItemType[] orderItems) throws OrderException{
		// Starts from a bare order holding only the identifier, so no user data flags are sent;
		// null array slots are skipped.
		OrderType order = createOrder(orderId);
		for ( int i = 0; i < orderItems.length; i++)
			if (orderItems[i] != null)
				order.getOrderItem().add(orderItems[i]);
		return changeOrder("Create", order, "/Order/OrderItem");
	}

	/**
	 * Adds the order items using the 'Create' action.
	 *
	 * @see #addOrderItem(String, OrderType, OrderItemType[] )
	 *
	 * @param order
	 * @param orderItems
	 * @return RespondOrderDataAreaType
	 * @throws OrderException
	 */
	public RespondOrderDataAreaType addOrderItem(OrderType order, OrderItemType[] orderItems)throws OrderException {
		// Passes Create explicitly, which is also the fallback used for a null action code.
		return addOrderItem("Create", order, orderItems);
	}

	/**
	 * Adds the non-null order items to the order and builds a changeOrder verb
	 * on /Order/OrderItem. If the action code is null, 'Create' is used.
	 *
	 * @param actionCode Action Code
	 * @param order OrderType
	 * @param orderItems OrderItemType[]
	 *
	 * @return RespondOrderDataAreaType
	 * @throws OrderException
	 */
	public RespondOrderDataAreaType addOrderItem(String actionCode, OrderType order, OrderItemType[] orderItems) throws OrderException {
		// The items are appended to the caller's order, so calling this twice with the same order
		// sends the first batch again along with the second.
		for ( int i = 0; i < orderItems.length; i++)
			if (orderItems[i] != null)  order.getOrderItem().add(orderItems[i]);
		// Any non-null action code is passed through unchecked as the change action on
		// /Order/OrderItem.
		return changeOrder((actionCode != null)? actionCode : "Create", order, "/Order/OrderItem");
	}

	/**
	 * Adds the non-null order items to a new order for the given identifier
	 * and builds a changeOrder verb with the 'Update' action on /Order/OrderItem.
	 *
	 * @see #updateOrderItem(OrderType, OrderItemType[])
	 *
	 * @param orderId OrderIdentifierType
	 * @param orderItems OrderItemType[]
	 * @return RespondOrderDataAreaType
	 * @throws OrderException
	 */
	public RespondOrderDataAreaType updateOrderItem(OrderIdentifierType orderId, OrderItemType[] orderItems)  throws OrderException {
		// Same as the Create variant above but with the Update action.
		OrderType order = createOrder(orderId);
		for ( int i = 0; i < orderItems.length; i++)
			if (orderItems[i] != null)
				order.getOrderItem().add(orderItems[i]);
		return changeOrder("Update", order, "/Order/OrderItem");
	}

	/**
	 * Adds the non-null order items to the given order and builds a
	 * changeOrder verb with the 'Update' action on /Order/OrderItem.
	 *
	 * @see #updateOrderItem(OrderIdentifierType, OrderItemType[])
	 *
	 * @param order OrderType
	 * @param orderItems OrderItemType[]
	 * @return RespondOrderDataAreaType
	 * @throws OrderException
	 */
	public RespondOrderDataAreaType updateOrderItem(OrderType order, OrderItemType[] orderItems) throws OrderException {
		// Appends to the caller's order; buildOrder supplies that order in the Map-based actions,
		// so its user data goes with the items.
		for ( int i = 0; i < orderItems.length; i++)
			if (orderItems[i] != null)
				order.getOrderItem().add(orderItems[i]);
		return changeOrder("Update", order, "/Order/OrderItem");
	}

	/**
	 * Updates the ShipAsComplete, and OrderShippingInfo elements of an order.
	 *
	 * <i>ShipAsComplete</i> can take on one of three options: <ul> <li>If the
	 * <i>isShipAsComplete</i> parameter is <b>true</b>, then ShipAsComplete is
	 * set to <b>true</b>.</li> <li>If the <i>isShipAsComplete</i> parameter is
	 * <b>false</b>, then ShipAsComplete is set to <b>false</b>.</li> <li>If the
	 * <i>isShipAsComplete</i> parameter is <b>null</b>, then ShipAsComplete is
	 * not set on the order.</li></ul>
	 *
	 * @see #updateOrderShippingInfo(OrderType, OrderItemType[])
	 *
	 * @param orderId  OrderIdentifierType
	 * @param isShipAsComplete Boolean
	 * @param orderItems OrderItemType[]
	 * @return RespondOrderDataAreaType
	 * @throws OrderException
	 */
	public RespondOrderDataAreaType updateOrderShippingInfo(OrderIdentifierType orderId, Boolean isShipAsComplete, OrderItemType[] orderItems) throws OrderException {
		// Unlike the add and update helpers above, a null orderItems array is accepted and sends
		// the order with no items.
		OrderType order = createOrder(orderId);

		if (isShipAsComplete != null) order.setShipAsComplete(isShipAsComplete.booleanValue());

		if (orderItems != null)
			for (int i = 0; i < orderItems.length; i++)
				if (orderItems[i] != null)
					order.getOrderItem().add(orderItems[i]);

		return changeOrder("Update", order, "/Order/OrderItem/OrderItemShippingInfo");
	}

	/**
	 * Similar to
	 * {@link #updateOrderShippingInfo(OrderIdentifierType, Boolean, OrderItemType[])}
	 * , except this method uses the given OrderType.
	 *
	 * @see #updateOrderShippingInfo(OrderIdentifierType, Boolean, OrderItemType[])
	 * @param order  OrderType
	 * @param orderItems OrderItemType[]
	 * @return RespondOrderDataAreaType
	 * @throws OrderException
	 */
	public RespondOrderDataAreaType updateOrderShippingInfo(OrderType order, OrderItemType[] orderItems) throws OrderException {
		// Same acceptance of a null array as the overload above; ShipAsComplete comes from
		// whatever the given order already holds.
		if (orderItems != null)
			for (int i = 0; i < orderItems.length; i++)
				if (orderItems[i] != null)
					order.getOrderItem().add(orderItems[i]);

		return changeOrder("Update", order, "/Order/OrderItem/OrderItemShippingInfo");
	}

	/**
	 * Cancels a shopping cart.
	 *
	 * @param orderId  OrderIdentifierType
	 * @return AcknowledgeOrderDataAreaType
	 * @throws OrderException
	 */
	public AcknowledgeOrderDataAreaType cancelShoppingCart(OrderIdentifierType orderId) throws OrderException {
		// Cancel goes through the process verb with the explicit /Order expression.
		OrderType order = createOrder(orderId);
		return processOrder("Cancel", order, "/Order");
	}

	/**
	 * Adds the non-null payment instructions to a new order for the given
	 * identifier and builds a changeOrder verb with the 'Create' action on
	 * /Order/OrderPaymentInfo/PaymentInstruction.
	 *
	 * @see #addPaymentInstruction(Map)
	 *
	 * @param orderId OrderIdentifierType
	 * @param paymentInstructions PaymentInstructionType[]
	 * @return RespondOrderDataAreaType
	 * @throws OrderException
	 */
	public RespondOrderDataAreaType addPaymentInstruction(OrderIdentifierType orderId, PaymentInstructionType[] paymentInstructions) throws OrderException{
		// A new payment info holder is set on the fresh order so the instructions have a list to
		// join; null entries are skipped.
		OrderType order = createOrder(orderId);
		OrderPaymentInfoType orderPayInfo = getOrderFactory().createOrderPaymentInfoType();
		order.setOrderPaymentInfo(orderPayInfo);
		for (int i = 0; i < paymentInstructions.length; i++)
			if (paymentInstructions[i] != null )
				order.getOrderPaymentInfo().getPaymentInstruction().add(paymentInstructions[i]);
		return changeOrder("Create", order, "/Order/OrderPaymentInfo/PaymentInstruction");
	}

	/**
	 * @see #addPaymentInstruction(OrderIdentifierType, PaymentInstructionType[])
	 * @see #updatePaymentInstruction(Map)
	 *
	 * @param orderId OrderIdentifierType
	 * @param paymentInstructions PaymentInstructionType[]
	 * @return RespondOrderDataAreaType
	 * @throws OrderException
	 */
	public RespondOrderDataAreaType updatePaymentInstruction(OrderIdentifierType orderId, PaymentInstructionType[] paymentInstructions) throws OrderException{
		// Same shape as addPaymentInstruction, sent with the Update action.
		OrderType order = createOrder(orderId);
		OrderPaymentInfoType orderPayInfo = getOrderFactory().createOrderPaymentInfoType();
		order.setOrderPaymentInfo(orderPayInfo);
		for (int i = 0; i < paymentInstructions.length; i++)
			if (paymentInstructions[i] != null )
				order.getOrderPaymentInfo().getPaymentInstruction().add(paymentInstructions[i]);
		return changeOrder("Update", order, "/Order/OrderPaymentInfo/PaymentInstruction");
	}

	/**
	 * Removes the order sub-element payment information from the cart.
	 *
	 * @see #addPaymentInstruction(OrderIdentifierType, PaymentInstructionType[])
	 * @see #removePaymentInstruction(Map)
	 *
	 * @param orderId OrderIdentifierType
	 * @param paymentInstruction PaymentInstructionType[]
	 * @return  RespondOrderDataAreaType
	 * @throws OrderException
	 */
	public RespondOrderDataAreaType removePaymentInstruction(OrderIdentifierType orderId, PaymentInstructionType[] paymentInstruction) throws OrderException{
		// Same shape again, sent with the Delete action; the instructions normally carry only
		// their IDs.
		OrderType order = createOrder(orderId);
		OrderPaymentInfoType orderPayInfo = getOrderFactory().createOrderPaymentInfoType();
		order.setOrderPaymentInfo(orderPayInfo);
		for (int i = 0; i < paymentInstruction.length; i++)
			if (paymentInstruction[i] != null )
				order.getOrderPaymentInfo().getPaymentInstruction().add(paymentInstruction[i]);
		return changeOrder("Delete", order, "/Order/OrderPaymentInfo/PaymentInstruction");
	}

	/**
	 * @see #prepareOrder(Map)
	 *
	 * @param order OrderType
	 * @return AcknowledgeOrderDataAreaType
	 * @throws OrderException
	 */
	public AcknowledgeOrderDataAreaType prepareOrder(OrderType order) throws OrderException{
		// Delegates without an expression, so the Prepare action carries no XPath.
		return processOrder("Prepare", order);
	}

	/**
	 * @see #submitOrder(Map)
	 *
	 * @param order OrderType
	 * @return AcknowledgeOrderDataAreaType
	 * @throws OrderException
	 */
	public AcknowledgeOrderDataAreaType submitOrder(OrderType order) throws OrderException{
		// Delegates without an expression, so the Submit action carries no XPath.
		return processOrder("Submit", order);
	}

	/**
	 * Processes the order with the given action and no expression.
	 *
	 * @see #processOrder(String, OrderType, String)
	 *
	 * @param action The process action, for example "Prepare" or "Submit"
	 * @param order An OrderType with OrderIdentifier
	 * @return AcknowledgeOrderDataAreaType
	 * @throws OrderException
	 */
	public AcknowledgeOrderDataAreaType processOrder(String action, OrderType order) throws OrderException{
		// Passes a null expression, which makes the three-argument overload build the action with
		// no expression language either.
		return processOrder(action, order, null);
	}

	/**
	 * Builds a ProcessOrder request with the given action and order and
	 * returns the data area of the acknowledgement. A non-null expression is
	 * passed as an XPath action expression.
	 *
	 * @see #processOrder(String, OrderType)
	 *
	 * @param action Action Type
	 * @param order Order Type
	 * @param expression  XPath expression, or null
	 * @return  Acknowledge Order Data Area Type [AcknowledgeOrderDataAreaType]
	 */
	public AcknowledgeOrderDataAreaType processOrder(String action, OrderType order, String expression) {

		// Wraps the order in a process verb with one action expression. With an expression, the
		// action uses the _wcf:XPath language; without one, both language and expression are null.
		// After the verb is built, the first action's value is set to the expression again. The
		// application area comes from the parent client, and the acknowledgement's data area is
		// returned with no change-status check, so each caller performs its own check.
		ProcessOrderType processOrder = createProcessOrder();
		// Capacity 1 because exactly one action expression is ever added.
		List actions = new ArrayList(1);

		if (expression != null)
			actions.add(createActionExpression(action, "_wcf:XPath", expression));
		else
			actions.add(createActionExpression(action, null, null));

		ProcessType process = createProcessVerb( actions);
		((ActionExpressionType) ((ActionCriteriaType) process.getActionCriteria().get(0)).getActionExpression().get(0)).setValue(expression);

		ProcessOrderDataAreaType dataArea = getOrderFactory().createProcessOrderDataAreaType();
		dataArea.setProcess(process);
		// The order is added to the data area's order list as the single order of the request.
		dataArea.getOrder().add(order);

		processOrder.setApplicationArea(getApplicationArea());
		processOrder.setDataArea(dataArea);

		// unwrap
		AcknowledgeOrderType acknowledge = processOrder(processOrder);
		// No status check here; each Map-based caller inspects the acknowledge response criteria
		// itself.
		return acknowledge.getDataArea();
	}

	/**
	 * Populates the response from a ConfirmBOD data area. Only entry and exit
	 * are traced here.
	 *
	 * @param response Map
	 * @param confirmBODDataArea  ConfirmBODDataAreaType
	 */
	protected void populateOrderResponse(Map response, ConfirmBODDataAreaType confirmBODDataArea) {
		// This base version only traces; the response map is not changed.
		String METHODNAME = "populateOrderResponse(response, confirmBOD)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { response, confirmBODDataArea });

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}


	/**
	 * Please see syncOrder(String actionCode, OrderType order, String expression); no expression is passed.
	 * @param actionCode
	 * @param order
	 * @return nounConfirmBOD
	 * @throws OrderException
	 */
	public ConfirmBODType syncOrder(String actionCode, OrderType order) throws OrderException {

		// Delegates with a null expression. The exiting trace is written before the delegate call,
		// so its span does not cover the request itself.
		final String METHODNAME = "syncOrder(String actionCode, OrderType Order)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object[] parameters = { actionCode, order };
			LOGGER.entering(CommonOrderFacadeClient.CLASSNAME, "syncOrder(String actionCode, OrderType Order)", parameters);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CommonOrderFacadeClient.CLASSNAME, "syncOrder(String actionCode, OrderType Order)");
		}

		return this.syncOrder(actionCode, order, null);
	}

	/**
	 * Sends a sync request for the order using the given action and XPath expression.
	 * @param actionCode
	 * @param order
	 * @param expression
	 * @return
	 * @throws OrderException
	 */
	public ConfirmBODType syncOrder(String actionCode, OrderType order, String expression) throws OrderException {
		// Unlike changeOrder and processOrder, the confirm reply is checked here through
		// checkConfirmBODOrder, which throws OrderException on a change status, so a caller only
		// ever receives a confirm without one. The action always uses the _wcf:XPath language,
		// even when expression is null.
		final String METHODNAME = "syncOrder(String actionCode, OrderType order, String expression,)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object[] parameters = { actionCode, order, expression };
			LOGGER.entering(CommonOrderFacadeClient.CLASSNAME, "syncOrder(String actionCode, OrderType order, String expression,)", parameters);
		}

		final SyncOrderType syncOrder = createSyncOrder();
		final SyncOrderDataAreaType syncOrderDataArea = OrderFactory.eINSTANCE.createSyncOrderDataAreaType();
		final List actions = new ArrayList();
		actions.add(createActionExpression(actionCode, "_wcf:XPath", expression));
		
		final SyncType syncVerb = createSyncVerb(actions);				
		syncOrderDataArea.setSync(syncVerb);
		syncOrderDataArea.getOrder().add(order);
		syncOrder.setDataArea(syncOrderDataArea);

		final ConfirmBODType confirmBODOrder = this.syncOrder(syncOrder);
		// Throws before returning when the confirm carries a change status.
		checkConfirmBODOrder(confirmBODOrder.getDataArea());
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CommonOrderFacadeClient.CLASSNAME, "syncOrder(String actionCode, OrderType order, String expression,)", confirmBODOrder);
		}

		return confirmBODOrder;
	}
	
	/**
	 * Checks for any problems with the confirm BOD.
	 * 
	 * @param confirmBODDataArea
	 * @throws OrderException
	 */
	protected void checkConfirmBODOrder(ConfirmBODDataAreaType confirmBODDataArea) throws OrderException {
		final String METHODNAME = "checkConfirmBODOrder(ConfirmBODDataAreaType confirmBODDataArea)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {	        
			LOGGER.entering(CommonOrderFacadeClient.CLASSNAME, "checkConfirmBODOrder(ConfirmBODDataAreaType confirmBODDataArea)", confirmBODDataArea);
		}
		
		// A missing confirm section or empty response criteria counts as success; only the first
		// criteria entry is inspected.
		if(confirmBODDataArea.getConfirm() != null && confirmBODDataArea.getConfirm().getResponseCriteria() != null 
				&& confirmBODDataArea.getConfirm().getResponseCriteria().size() > 0) {
			
			final ResponseActionCriteriaType response = (ResponseActionCriteriaType) confirmBODDataArea.getConfirm().getResponseCriteria().get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();

			// A change status in the response means an error occurred.
			if (changeStatus != null) {					
				// No order list is passed to the exception here, unlike the respond and
				// acknowledge checks elsewhere.
				throw new OrderException(changeStatus, confirmBODDataArea.getConfirm(), null);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {	        
			LOGGER.exiting(CommonOrderFacadeClient.CLASSNAME, "checkConfirmBODOrder(ConfirmBODDataAreaType confirmBODDataArea)", confirmBODDataArea);
		}
	}

	/**
	 * Perform a ChangeType operation on an Order BO
	 * 
	 * @param action
	 * @param order
	 * @param expression
	 * @return RespondOrderDataAreaType
	 * @exception OrderException
	 */
	public RespondOrderDataAreaType changeOrder(String action, OrderType order, String expression) throws OrderException {
		// Builds a change verb with one action made of the action code, the _wcf:XPath language
		// and the expression, puts the order in the data area, attaches the parent's application
		// area, and returns the respond data area without a status check. Callers pass the path of
		// the part being changed, such as /Order/OrderItem or /Order/RewardOption.
		final ChangeOrderType changeOrder = this.createChangeOrder();
		final List actions = new ArrayList(1);
		actions.add(this.createActionExpression(action, "_wcf:XPath", expression));
		
		final ChangeType change = this.createChangeVerb(actions);
		
		final ChangeOrderDataAreaType dataArea = this.getOrderFactory().createChangeOrderDataAreaType();
		dataArea.setChange(change);
		dataArea.getOrder().add(order);
		
		changeOrder.setApplicationArea(this.getApplicationArea());
		changeOrder.setDataArea(dataArea);

		final RespondOrderType respondOrder = this.changeOrder(changeOrder);
		return respondOrder.getDataArea();
	}

	/**
	 * Create and OrderType and set its IDs.
	 *              
	 * @param orderId
	 * @return - the Order
	 */
	private OrderType createOrder(OrderIdentifierType orderId) {
		// Returns an order holding only the identifier; every other field is left for the caller
		// to fill.
		final OrderType order = this.getOrderFactory().createOrderType();
		order.setOrderIdentifier(orderId);

		return order;
	}

	/**
	 * Find the shopping cart in a collection of store/member/profile.
	 * 
	 * @param storeId
	 * @param memberId
	 * @param dispayCurrency
	 * @param startCreateDate
	 * @param endCreateDate
	 * @param recordSetStartNumber
	 * @param maxItems
	 * @return ShowOrderDataAreaType
	 * @throws OrderException if there is any error during execution of this method.
	 */
	public ShowOrderDataAreaType findShoppingCartItemsWithValue(String storeId, String memberId, String dispayCurrency, String startCreateDate,
			String endCreateDate, BigInteger recordSetStartNumber, BigInteger maxItems) throws OrderException {
		// Restricts to the single status code "P" and one member, using the amount-and-quantity
		// access profile; all validation happens in the general finder.
		return this.findOrderItemByStoreMemberAndCreateDate("IBM_OrderItem_Amount_Quantity", new String[] { "P" }, storeId, new String[] { memberId }, dispayCurrency, startCreateDate, endCreateDate, recordSetStartNumber, maxItems);
	}

	/**
	 * Find the shopping cart in a collection of store/member/profile.
	 * 
	 * @param storeId
	 * @param memberId
	 * @param startCreateDate 
	 * @param endCreateDate
	 * @param recordSetStartNumber
	 * @param maxItems
	 * @return ShowOrderDataAreaType
	 * @throws OrderException if there is any error during execution of this method.
	 */
	public ShowOrderDataAreaType findShoppingCartItemsWithProductID(String storeId, String memberId, String startCreateDate, String endCreateDate, BigInteger recordSetStartNumber, BigInteger maxItems)	throws OrderException {
		// Same as above with the product-ID access profile and no display currency.
		return this.findOrderItemByStoreMemberAndCreateDate("IBM_OrderItem_Product_ID", new String[] { "P" },	storeId, new String[] { memberId }, null, startCreateDate, endCreateDate, recordSetStartNumber, maxItems);
	}

	/**
	 * Find the purchase history items in a collection of store/member/profile.
	 * 
	 * @param storeId
	 * @param memberIds
	 * @param dispayCurrency
	 * @param startCreateDate 
	 * @param endCreateDate
	 * @param recordSetStartNumber
	 * @param maxItems
	 * @return ShowOrderDataAreaType
	 * @throws OrderException if there is any error during execution of this method.
	 */
	public ShowOrderDataAreaType findPurchaseHistoryItemsWithValue(String storeId, String[] memberIds, String dispayCurrency, String startCreateDate,
			String endCreateDate, BigInteger recordSetStartNumber, BigInteger maxItems) throws OrderException {
		// Twelve one-character status codes, shared with the other purchase-history finders; each
		// passes validateOrderItemStatuses because it is exactly one character long.
		final String[] status = { "A", "B", "C", "D",
								  "E", "F", "G", "H", 
								  "M", "R",	"S", "W" };
		return this.findOrderItemByStoreMemberAndCreateDate("IBM_OrderItem_Amount_Quantity", status, storeId, memberIds, dispayCurrency, startCreateDate, endCreateDate, recordSetStartNumber, maxItems);

	}

	/**
	 * Find the purchase history items in a collection of store/member/profile.
	 * 
	 * @param storeId
	 * @param memberIds
	 * @param startCreateDate 
	 * @param endCreateDate
	 * @param recordSetStartNumber
	 * @param maxItems
	 * @return ShowOrderDataAreaType
	 * @throws OrderException if there is any error during execution of this method.
	 */
	public ShowOrderDataAreaType findPurchaseHistoryItemsWithProductID(String storeId, String[] memberIds, String startCreateDate, String endCreateDate, BigInteger recordSetStartNumber, BigInteger maxItems)	throws OrderException {
		final String[] status = { "A", "B", "C", "D",
								  "E", "F", "G", "H", 
								  "M", "R", "S", "W" };
		// Same statuses as above with the product-ID access profile and no display currency.
		return this.findOrderItemByStoreMemberAndCreateDate("IBM_OrderItem_Product_ID", status, storeId, memberIds, null, startCreateDate, endCreateDate, recordSetStartNumber, maxItems);

	}

	/**
	 * Find the purchase history in a collection of store/member/profile.
	 * 
	 * @param storeId
	 * @param memberIds
	 * @param dispayCurrency
	 * @param startPlacedDate 
	 * @param endPlacedDate
	 * @param recordSetStartNumber
	 * @param maxItems
	 * @return ShowOrderDataAreaType
	 * @throws OrderException if there is any error during execution of this method.
	 */
	public ShowOrderDataAreaType findPurchaseHistory(String storeId, String[] memberIds, String dispayCurrency, String startPlacedDate, String endPlacedDate, BigInteger recordSetStartNumber, BigInteger maxItems)	throws OrderException {
		// The same twelve codes, checked here by validateOrderStatuses in the order-level finder.
		final String[] status = { "A", "B", "C", "D",
				  				  "E", "F", "G", "H", 
				  				  "M", "R", "S", "W" };
		
		return this.findOrderByStoreMemberAndPlacedDate("IBM_Order_Amount", status, storeId, memberIds, dispayCurrency, startPlacedDate, endPlacedDate, recordSetStartNumber, maxItems);
	}

	/**
	 * Obtain order items based on a access profile name, order item status, store identifier, members 
	 * identifier, display currency locale name, start create date and end create date.
	 * 
	 * @param strAccessProfile
	 * @param orderItemStatuses
	 * @param storeId
	 * @param memberIds
	 * @param dispayCurrency
	 * @param startCreateDate
	 * @param endCreateDate
	 * @param recordSetStartNumber
	 * @param maxItems
	 * @return ShowOrderDataAreaType
	 * @throws OrderException if a parameter is invalid or there is any error during execution of this method.
	 */
	public ShowOrderDataAreaType findOrderItemByStoreMemberAndCreateDate(String strAccessProfile, 
																		 String[] orderItemStatuses, 
																		 String storeId, 
																		 String[] memberIds,
																		 String dispayCurrency,
																		 String startCreateDate, 
																		 String endCreateDate,
																		 BigInteger recordSetStartNumber, 
																		 BigInteger maxItems) throws OrderException {
		
		
		// Validation runs before any date handling: the access profile must be non-empty, each
		// status exactly one character, storeId an int, and each memberId an integer of any size.
		// The first failure throws and nothing is sent.
		validateAccessProfile(strAccessProfile);
		validateOrderItemStatuses(orderItemStatuses);
		validateStoreId(storeId);
		validateMemberIds(memberIds);

		/*Date validations*/
		if(startCreateDate!=null){
			// A null date is allowed and means no bound; a non-null one must parse through
			// validate.
			if(!validate(startCreateDate)){
				final ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE", new Object[] { "startCreateDate", startCreateDate}, LOGGER.getResourceBundleName());
				OrderException exception = new OrderException(null);
				exception.addClientError(clientError);
				throw exception;
			}
		}
		if(endCreateDate!=null){
			if(!validate(endCreateDate)){
				final ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE", new Object[] { "endCreateDate", endCreateDate}, LOGGER.getResourceBundleName());
				OrderException exception = new OrderException(null);
				exception.addClientError(clientError);
				throw exception;
			}
		}
		try{
			// Both dates are already known to parse, so this block only compares them. The
			// reversed-date exception thrown inside is itself caught below and replaced by an
			// equal one, so either path reports both dates.
			if(startCreateDate!=null && endCreateDate!=null && validate(startCreateDate) && validate(endCreateDate)){
				/*Date formats are taken care through SDODataTypeHelper. left lower time, 
				 * right higher time for comparision*/
				if(SDODataTypeHelper.getXMLDateTime(startCreateDate).after(SDODataTypeHelper.getXMLDateTime(endCreateDate))){
					final ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE", new Object[] { "startCreateDate", startCreateDate, "endCreateDate", endCreateDate }, LOGGER.getResourceBundleName());
					final OrderException exception = new OrderException(null);
					exception.addClientError(clientError);
					throw exception;

				}

			}
		}catch (Exception e) {
			final ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE", new Object[] { "startCreateDate", startCreateDate, "endCreateDate", endCreateDate }, LOGGER.getResourceBundleName());
			final OrderException exception = new OrderException(null);
			exception.addClientError(clientError);
			throw exception;
		}
		
		// places all the parameters in a map.
		final HashMap hmNVPs = new HashMap();
		// The access profile is wrapped in a one-element array, while storeId, the currency and
		// the dates are stored as plain Strings that may be null.
		hmNVPs.put("AccessProfile",	new String[] {strAccessProfile});
		hmNVPs.put("orderItemStatus",	orderItemStatuses);
		hmNVPs.put("storeId",			storeId);
		hmNVPs.put("memberId",			memberIds);
		hmNVPs.put("_ord.displayCurrency",	dispayCurrency);
		hmNVPs.put("startCreateDate", startCreateDate);
		hmNVPs.put("endCreateDate", endCreateDate);

		// obtain a query expression from the map
		final GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();
		// The builder turns the name-value map into the query expression sent by sendGetBOD with
		// the caller's paging values.
		final ExpressionType queryExpressions = expressionBuilder.findOrderItemByStoreMemberAndCreateDate(hmNVPs);
		
		// issue the Get BOD request and return the response.
		return sendGetBOD(queryExpressions, recordSetStartNumber, maxItems);
	}

	/**
	 * Obtain orders based on a access profile name, order status, store identifier, members 
	 * identifier, display currency locale name, start placed date and end placed date.
	 * 
	 * @param strAccessProfile
	 * @param orderStatuses
	 * @param storeId
	 * @param memberIds
	 * @param dispayCurrency
	 * @param startPlacedDate
	 * @param endPlacedDate
	 * @param recordSetStartNumber
	 * @param maxItems
	 * @return ShowOrderDataAreaType
	 * @throws OrderException if a parameter is invalid or there is any error during execution of this method.
	 */
	public ShowOrderDataAreaType findOrderByStoreMemberAndPlacedDate(String strAccessProfile, 
																	 String[] orderStatuses, 
																	 String storeId, 
																	 String[] memberIds, 
																	 String dispayCurrency,
																	 String startPlacedDate, 
																	 String endPlacedDate,
																	 BigInteger recordSetStartNumber, 
																	 BigInteger maxItems) throws OrderException {
		
		
		// Same validation order as the item-level finder, with order statuses in place of order
		// item statuses.
		validateAccessProfile(strAccessProfile);
		validateOrderStatuses(orderStatuses);
		validateStoreId(storeId);
		validateMemberIds(memberIds);

		/*Date validations*/
		if(startPlacedDate!=null){
			if(!validate(startPlacedDate)){
				final ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE", new Object[] { "startPlacedDate", startPlacedDate}, LOGGER.getResourceBundleName());
				OrderException exception = new OrderException(null);
				exception.addClientError(clientError);
				throw exception;
			}
		}
		if(endPlacedDate!=null){
			if(!validate(endPlacedDate)){
				final ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE", new Object[] { "endPlacedDate", endPlacedDate}, LOGGER.getResourceBundleName());
				OrderException exception = new OrderException(null);
				exception.addClientError(clientError);
				throw exception;
			}
		}		

		try{
			// Same comparison as in the item-level finder; a start later than the end is rejected
			// with both dates reported.
			if(startPlacedDate!=null && endPlacedDate!=null && validate(startPlacedDate) && validate(endPlacedDate)){
				/*the start date must not be after the end date*/
				if(SDODataTypeHelper.getXMLDateTime(startPlacedDate).after(SDODataTypeHelper.getXMLDateTime(endPlacedDate))){
					final ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE", new Object[] { "startPlacedDate", startPlacedDate, "endPlacedDate", endPlacedDate }, LOGGER.getResourceBundleName());
					final OrderException exception = new OrderException(null);
					exception.addClientError(clientError);
					throw exception;

				}

			}
		}catch (Exception e) {
			final ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE", new Object[] { "startPlacedDate", startPlacedDate, "endPlacedDate", endPlacedDate }, LOGGER.getResourceBundleName());
			final OrderException exception = new OrderException(null);
			exception.addClientError(clientError);
			throw exception;
		}

		
		//places all the parameters in a map.
		final HashMap hmNVPs = new HashMap();
		// Same map layout as the item-level finder, with orderStatus and the placed-date keys.
		hmNVPs.put("AccessProfile",	new String[] { strAccessProfile });
		hmNVPs.put("orderStatus",		orderStatuses);
		hmNVPs.put("storeId",			storeId);
		hmNVPs.put("memberId",			memberIds);
		hmNVPs.put("_ord.displayCurrency",	dispayCurrency);
		hmNVPs.put("startPlacedDate",	startPlacedDate);
		hmNVPs.put("endPlacedDate",		endPlacedDate);

		//obtain a query expression from the map
		final GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();
		final ExpressionType queryExpressions = expressionBuilder.findOrderByStoreMemberAndPlacedDate(hmNVPs);
		
		//issue the Get BOD request and return the response.
		return sendGetBOD(queryExpressions, recordSetStartNumber, maxItems);
	}

	/**
	 * Method is used to obtain the order items with specific order status. 
	 * 
	 * @param orderStatusTypes  Array of String values containing all the order statuses.
	 * @param isSummary Boolean value indicating if it is summary.
	 * @return ShowOrderDataAreaType
	 * @throws OrderException
	 */
	public ShowOrderDataAreaType findByOrderStatus(String[] orderStatusTypes, boolean isSummary) throws OrderException {
		// Null paging arguments are passed through to the Get verb as null start and maximum
		// values.
		return this.findByOrderStatus(orderStatusTypes, isSummary, null, null);
	}

	/**
	 * Method is used to obtain the order items with specific order status. 
	 * 
	 * @param orderStatusTypes  Array of String values containing all the order statuses.
	 * @param isSummary Boolean value indicating if it is summary.
	 * @param recordSetStartNumber Integer value which is the position of the first record returned.
	 * @param maxItems Integer value which is the maximum number of records returned.
	 * @return ShowOrderDataAreaType
	 * @throws OrderException if there is any error during execution of this method.
	 */
	public ShowOrderDataAreaType findByOrderStatus(String[] orderStatusTypes, boolean isSummary, BigInteger recordSetStartNumber, BigInteger maxItems) throws OrderException {
		final String METHODNAME = "findByOrderStatus";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CommonOrderFacadeClient.CLASSNAME, METHODNAME);
		}
		
		final HashMap hmNVPs = new HashMap();
		// true picks the summary profile and false the details profile; the statuses are not
		// validated in this finder.
		final String strAccessProfile = isSummary ? "IBM_Summary" : "IBM_Details";
		hmNVPs.put("AccessProfile", new String[] { strAccessProfile });
		hmNVPs.put("orderStatus", orderStatusTypes);

		final GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();
		final ExpressionType queryExpressions = expressionBuilder.findByOrderStatus(hmNVPs);

		final ShowOrderDataAreaType showOrderDataArea = sendGetBOD(queryExpressions, recordSetStartNumber, maxItems);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CommonOrderFacadeClient.CLASSNAME, METHODNAME);
		}
		
		return showOrderDataArea;
	}

	/**
	 * Find the orders of the specified IDs.
	 * 
	 * @param orderIdTypes Array of String values which are the order IDs.
	 * @param isSummary Boolean value indicating if it is summary.
	 * @return ShowOrderDataAreaType
	 * @throws OrderException
	 */
	public ShowOrderDataAreaType findByOrderId(String[] orderIdTypes, boolean isSummary ) throws OrderException {
		final String METHODNAME = "findByOrderId(String[],boolean)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CommonOrderFacadeClient.CLASSNAME, METHODNAME);
		}
		
		// Delegates with null paging values to the private overload.
		final ShowOrderDataAreaType showOrder = this.findByOrderId(orderIdTypes, isSummary, null, null);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CommonOrderFacadeClient.CLASSNAME, METHODNAME);
		}
		
		return showOrder;
		
	}
	
	/**
	 * Find the order of the specified ID, with details.
	 * 
	 * @param orderID String value which is the order ID.
	 * @param recordSetStartNumber Integer value which is the position of the first record returned.
	 * @param maxItems Integer value which is the maximum number of records returned.
	 * @return ShowOrderDataAreaType
	 * @throws OrderException
	 */
	public ShowOrderDataAreaType findByOrderId(String orderID, BigInteger recordSetStartNumber, BigInteger maxItems) throws OrderException {
		final String METHODNAME = "findByOrderId(String,BigInteger,BigInteger)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CommonOrderFacadeClient.CLASSNAME, METHODNAME);
		}
		
		// Always asks for details, with isSummary false, for the one given ID.
		final ShowOrderDataAreaType showOrder = this.findByOrderId(new String[] { orderID }, false, recordSetStartNumber, maxItems);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CommonOrderFacadeClient.CLASSNAME, METHODNAME);
		}
		
		return showOrder;
		
	}


	
	/**
	 * Shared by both public findByOrderId overloads; the order IDs are not validated and go into
	 * the expression as given.
	 */
	private ShowOrderDataAreaType findByOrderId(String[] orderIDs, boolean isSummary, BigInteger recordSetStartNumber, BigInteger maxItems) throws OrderException {
		final String METHODNAME = "findByOrderId(String[],boolean,BigInteger,BigInteger)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CommonOrderFacadeClient.CLASSNAME, METHODNAME);
		}

		final HashMap hmNVPs = new HashMap();
		
		String strAccessProfile = null;
		if (isSummary) {
			strAccessProfile = "IBM_Summary";
		} else {
			strAccessProfile = "IBM_Details";
		}
		hmNVPs.put("AccessProfile", new String[] { strAccessProfile });
		hmNVPs.put("orderId", orderIDs);
		// page over the order items of the returned orders
		hmNVPs.put("pagingOn", "OrderItem");

		final GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();
		final ExpressionType queryExpressions = expressionBuilder.findByOrderId(hmNVPs);
		
		final ShowOrderDataAreaType showOrderDataArea = sendGetBOD(queryExpressions, recordSetStartNumber, maxItems);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CommonOrderFacadeClient.CLASSNAME, METHODNAME);
		}
		
		return showOrderDataArea;
		
	}

	/**
	 * Method is used to obtain the current user's shopping cart.
	 * 
	 * @param isSummary Boolean value indicating if it is summary.
	 * @return ShowOrderDataAreaType
	 * @throws OrderException if there is any error during execution of this method.
	 */
	public ShowOrderDataAreaType findCurrentShoppingCart(boolean isSummary) throws OrderException{

		final String METHODNAME = "findCurrentShoppingCart(boolean)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CommonOrderFacadeClient.CLASSNAME, METHODNAME);
		}
		
		// Passes null sorting and paging values, so no sort column or record limits are set on the
		// request.
		final ShowOrderDataAreaType iShowOrderDataType = this.findCurrentShoppingCart(isSummary, null, null, null);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CommonOrderFacadeClient.CLASSNAME, METHODNAME);
		}
		
		return iShowOrderDataType;
		
	}

    /**
     * This method returns the current shopping cart(s).
     *
     * @param isSummary
     *            If the user desires only to get the summary information
     *            isSummary has to be "true" otherwise it has to be "false"
     *
     * @param sortOrderItemBy
     *            This parameter allows the order items to be sorted by a column
     *            in the OrderItemDescription table.
     */
    public ShowOrderDataAreaType findCurrentShoppingCart(boolean isSummary, String sortOrderItemBy) throws OrderException {
        final String METHODNAME = "findCurrentShoppingCart(boolean,String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Adds a sort column but no paging limits.
        ShowOrderDataAreaType showOrder = findCurrentShoppingCart(isSummary, sortOrderItemBy, null, null);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return showOrder;
    }

    /**
     * This method finds the current shopping cart
     *
     * @param sortOrderItemBy
     *            This parameter allows the order items to be sorted by a column
     *            in the OrderItemDescription table.
     *
     * @param recordSetStartNumber
     *            The client specifies either the start number or "reference id"
     *            in order to say where it wants to start
     *
     * @param maxItems
     *            This one indicates how many items to return.
     *
     * @return ShowOrderDataAreaType if successful.
     * @throws OrderException
     *             throws exception if parameter violations.
     */
    public ShowOrderDataAreaType findCurrentShoppingCart(String sortOrderItemBy, BigInteger recordSetStartNumber, BigInteger maxItems)
            throws OrderException {
        final String METHODNAME = "findCurrentShoppingCart(String,BigInteger,BigInteger)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Always asks for details, with paging limits.
        ShowOrderDataAreaType showOrderDataArea = findCurrentShoppingCart(false, sortOrderItemBy, recordSetStartNumber, maxItems);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return showOrderDataArea;

    }

    /**
     * This method finds the current shopping cart
     *
     * @param isSummary
     *            If the user desires only to get the summary information
     *            isSummary has to be "true" otherwise it has to be "false"
     *
     * @param sortOrderItemBy
     *            This parameter allows the order items to be sorted by a column
     *            in the OrderItemDescription table.
     *
     * @param recordSetStartNumber
     *            The client specifies either the start number or "reference id"
     *            in order to say where it wants to start
     *
     * @param maxItems
     *            This one indicates how many items to return.
     *
     * @return ShowOrderDataAreaType if successful.
     * @throws OrderException
     *             throws exception if parameter violations.
     */
    private ShowOrderDataAreaType findCurrentShoppingCart(boolean isSummary, String sortOrderItemBy,
            BigInteger recordSetStartNumber, BigInteger maxItems) throws OrderException {
        // No order ID, store or member is put in the map; only the access profile, OrderItem
        // paging and sortOrderItemBy go into the query.
        final String METHODNAME = "findCurrentShoppingCart(boolean,String,BigInteger,BigInteger)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        HashMap hmNVPs = new HashMap();
        ShowOrderDataAreaType showOrderDataArea = null;

        String strAccessProfile = null;
        if (isSummary)
            strAccessProfile = "IBM_Summary";
        else
            strAccessProfile = "IBM_Details";

        hmNVPs.put("AccessProfile", new String[] { strAccessProfile }); // this is the access profile
        hmNVPs.put("pagingOn", "OrderItem");

        GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();
        ExpressionType queryExpressions = expressionBuilder.findCurrentShoppingCart(hmNVPs, sortOrderItemBy);
        showOrderDataArea = this.sendGetBOD(queryExpressions, recordSetStartNumber, maxItems);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return showOrderDataArea;
    }

    /**
     * This method finds the usable payment or shipping information for the
     * given orders, payment whenever <code>isPaymentInfo</code> is true and
     * shipping otherwise.
     *
     * @param orderIdTypes
     *            The order IDs to look up.
     * @param isPaymentInfo
     *            true to find usable payment information, false to find usable
     *            shipping information.
     * @return ShowOrderDataAreaType if successful.
     * @throws OrderException
     *             throws exception if parameter violations.
     */
    public ShowOrderDataAreaType findUsablePaymentOrShipInformation(String[] orderIdTypes, boolean isPaymentInfo)
            throws OrderException {
        final String METHODNAME = "findUsablePaymentOrShipInformation";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        HashMap hmNVPs = new HashMap();
        ShowOrderDataAreaType showOrderDataArea = null;

        // Paging is not offered; both null values go to the Get verb, and unlike findByOrderId
        // there is no pagingOn entry.
        String strAccessProfile = !isPaymentInfo ? "IBM_UsableShippingInfo" : "IBM_UsablePaymentInfo";
        hmNVPs.put("AccessProfile", new String[] { strAccessProfile }); // this is the access profile
        hmNVPs.put("orderId", orderIdTypes);

        GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();
        ExpressionType queryExpressions = expressionBuilder.findByOrderId(hmNVPs);
        showOrderDataArea = this.sendGetBOD(queryExpressions, null, null);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return showOrderDataArea;
    }

    /**
     * This method validates the date string as an XML date time.
     * @param dateStr, date string in a supported format
     * @return a boolean value to indicate if the passed in date string matches the required format.
     */
    private boolean validate(String dateStr) {
        try {
            // A null result or any exception from parsing counts as invalid, so validate never
            // throws; callers turn false into their own client error.
            Date date = SDODataTypeHelper.getXMLDateTime(dateStr);
            if (date != null) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * This method validates the access profile.
     * @param strAccessProfile, access profile
     * @throws OrderException if the given access profile is invalid.
     */
    private void validateAccessProfile(String strAccessProfile) throws OrderException {
        // A null or zero-length profile name is a missing parameter; any other value passes,
        // whatever its content.
        if (strAccessProfile == null || strAccessProfile.length() == 0) {
            ClientError clientError = new ClientError((short) 1, "MISSING_PARAMETER", new Object[] { "AccessProfile" },
                                                      LOGGER.getResourceBundleName());
            OrderException exception = new OrderException(null);
            exception.addClientError(clientError);
            throw exception;
        }

    }

    /**
     * This method validates the orderStatuses.
     *
     * @param orderStatuses
     *            The arrays of order status codes for which to look.
     *
     * @throws OrderException
     *             if the given orderStatuses are invalid.
     */
    private void validateOrderStatuses(String[] orderStatuses) throws OrderException {
        // A null or empty array is a missing parameter. Each entry must then be non-empty and
        // exactly one character, so "M" passes and "MX" gives INVALID_PARAMETER_VALUE naming the
        // offending value.
        if (orderStatuses == null || orderStatuses.length == 0) {
            ClientError clientError = new ClientError((short) 1, "MISSING_PARAMETER", new Object[] { "orderStatus" },
                                                      LOGGER.getResourceBundleName());
            OrderException exception = new OrderException(null);
            exception.addClientError(clientError);
            throw exception;
        }
        for (int i = 0; i < orderStatuses.length; i++) {
            String orderStatus = orderStatuses[i];
            if (orderStatus == null || orderStatus.length() == 0) {
                ClientError clientError = new ClientError((short) 1, "MISSING_PARAMETER", new Object[] { "orderStatus" },
                                                          LOGGER.getResourceBundleName());
                OrderException exception = new OrderException(null);
                exception.addClientError(clientError);
                throw exception;
            } else if (orderStatus.length() > 1) {
                ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE",
                                                          new Object[] { "orderStatus", orderStatus }, LOGGER.getResourceBundleName());
                OrderException exception = new OrderException(null);
                exception.addClientError(clientError);
                throw exception;
            }
        }
    }

    /**
     * This method validates the orderItemStatuses.
     * @param orderItemStatuses, The array of order item status codes for which to look.
     * @throws OrderException if the given orderItemStatuses are invalid.
     */
    private void validateOrderItemStatuses(String[] orderItemStatuses) throws OrderException {
        // Same rule as validateOrderStatuses, reported under the orderItemStatus name.
        if (orderItemStatuses == null || orderItemStatuses.length == 0) {
            ClientError clientError = new ClientError((short) 1, "MISSING_PARAMETER",
                                                      new Object[] { "orderItemStatus" }, LOGGER.getResourceBundleName());
            OrderException exception = new OrderException(null);
            exception.addClientError(clientError);
            throw exception;
        }
        for (int i = 0; i < orderItemStatuses.length; i++) {
            String orderItemStatus = orderItemStatuses[i];
            if (orderItemStatus == null || orderItemStatus.length() == 0) {
                ClientError clientError = new ClientError((short) 1, "MISSING_PARAMETER",
                                                          new Object[] { "orderItemStatus" }, LOGGER.getResourceBundleName());
                OrderException exception = new OrderException(null);
                exception.addClientError(clientError);
                throw exception;
            } else if (orderItemStatus.length() > 1) {
                ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE",
                                                          new Object[] { "orderItemStatus", orderItemStatus }, LOGGER.getResourceBundleName());
                OrderException exception = new OrderException(null);
                exception.addClientError(clientError);
                throw exception;
            }
        }
    }

    /**
     * This method validates the storeId.
     * @param storeId, store ID value
     * @throws OrderException if the given storeId is invalid.
     */
    private void validateStoreId(String storeId) throws OrderException {
        // storeId must parse as a Java int: "10001" passes, while "10.5" or any value above
        // 2147483647 fails with INVALID_PARAMETER_VALUE.
        if (storeId == null || storeId.length() == 0) {
            ClientError clientError = new ClientError((short) 1, "MISSING_PARAMETER", new Object[] { "storeId" },
                                                      LOGGER.getResourceBundleName());
            OrderException exception = new OrderException(null);
            exception.addClientError(clientError);
            throw exception;
        } else {
            try {
                Integer.valueOf(storeId);
            } catch (NumberFormatException e) {
                ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE",
                                                          new Object[] { "storeId", storeId }, LOGGER.getResourceBundleName());
                OrderException exception = new OrderException(null);
                exception.addClientError(clientError);
                throw exception;
            }
        }
    }

    /**
     * This method validates the memberIds.
     * @param memberIds, member ID array.
     * @throws OrderException if the given memberIds are invalid.
     */
    private void validateMemberIds(String[] memberIds) throws OrderException {
        // Each member ID is checked with BigInteger, so digits of any length pass, with an
        // optional leading sign, which means a value such as "-1002" is accepted.
        if (memberIds == null || memberIds.length == 0) {
            ClientError clientError = new ClientError((short) 1, "MISSING_PARAMETER", new Object[] { "memberId" },
                                                      LOGGER.getResourceBundleName());
            OrderException exception = new OrderException(null);
            exception.addClientError(clientError);
            throw exception;
        }
        for (int i = 0; i < memberIds.length; i++) {
            String memberId = memberIds[i];
            if (memberId == null || memberId.length() == 0) {
                ClientError clientError = new ClientError((short) 1, "MISSING_PARAMETER", new Object[] { "memberId" },
                                                          LOGGER.getResourceBundleName());
                OrderException exception = new OrderException(null);
                exception.addClientError(clientError);
                throw exception;
            } else {
                try {
                    new BigInteger(memberId);
                } catch (NumberFormatException e) {
                    ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE",
                                                              new Object[] { "memberId", memberId }, LOGGER.getResourceBundleName());
                    OrderException exception = new OrderException(null);
                    exception.addClientError(clientError);
                    throw exception;
                }
            }
        }
    }

    /**
     * @param queryExpressions
     *            query expression (could be order id, guest order query, access
     *            profile query etc)
     * @return ShowOrderDataArea
     * @throws OrderException
     *             throws exception if parameter violations.
     */
    private ShowOrderDataAreaType sendGetBOD(ExpressionType queryExpressions, BigInteger recordSetStartNumber, BigInteger maxItems)
            throws OrderException {
        // Create Get BOD.
        GetType verb = createGetVerb(queryExpressions, null, recordSetStartNumber, maxItems);

        // Execute the operation
        ShowOrderDataAreaType showOrderDataArea = getOrder(verb);
        // Check for issues.
        ChangeStatusType changeStatus = null;
        // The Get verb is built without a record set reference ID and sent through the parent's
        // getOrder. A change status in the first response criteria throws OrderException carrying
        // the show section and the orders; missing or empty criteria are detected with explicit
        // checks rather than a catch.
        List lstResponseActionCriteria = showOrderDataArea.getShow().getResponseCriteria();
        if (lstResponseActionCriteria != null && lstResponseActionCriteria.size() > 0) {
            ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) lstResponseActionCriteria.get(0);
            changeStatus = responseActionCriteria.getChangeStatus();
        }
        if (changeStatus != null) {
            throw new OrderException(changeStatus, showOrderDataArea.getShow(), showOrderDataArea.getOrder());
        } else
            return showOrderDataArea;
    }

    /**
     * Creates a Get BOD from the given parameters.
     *
     * @see CommonOrderFacadeClient#createGetVerb(ExpressionType, String, BigInteger,
     *      BigInteger)
     *
     * @param selectionCriteriaExpression
     *            The <code>ExpressionType</code> containing the
     *            <code>ExpressionItems</code> that specify the selection
     *            criteria for the Get verb
     * @param recordSetReferenceId
     *            The record set reference ID
     * @param recordSetStartNumber
     *            The record set start number
     * @param maxItems
     *            The maximum number of returned records
     * @return a Get BOD
     */
    public static GetType createGetVerb(ExpressionType selectionCriteriaExpression, String recordSetReferenceId,
            int recordSetStartNumber, int maxItems) {
        // The int arguments are converted with BigInteger.valueOf; unlike the BigInteger overload,
        // this one cannot leave the start or the maximum unset.
        return createGetVerb(selectionCriteriaExpression, recordSetReferenceId,
                                     BigInteger.valueOf(recordSetStartNumber), BigInteger.valueOf(maxItems));
    }

    /**
     * Creates a Get BOD from the given parameters.
     *
     * @param selectionCriteriaExpression
     *            The <code>ExpressionType</code> containing the
     *            <code>ExpressionItems</code> that specify the selection
     *            criteria for the Get verb
     * @param recordSetReferenceId
     *            The record set reference ID
     * @param recordSetStartNumber
     *            The record set start number
     * @param maxItems
     *            The maximum number of returned records
     * @return a Get BOD
     */
    private static GetType createGetVerb(ExpressionType selectionCriteriaExpression, String recordSetReferenceId,
            BigInteger recordSetStartNumber, BigInteger maxItems) {
        // Null start or maximum values are passed straight to the setters along with the reference
        // ID.
        GetType verb = Oagis9Factory.eINSTANCE.createGetType();
        verb.getExpression().add(selectionCriteriaExpression);
        verb.setRecordSetReferenceId(recordSetReferenceId);
        verb.setMaxItems(maxItems);
        verb.setRecordSetStartNumber(recordSetStartNumber);
        return verb;
    }

    /**
     *
     * This method updates the order's shipping information.
     *
     * @param order
     *            The order to change
     *
     * @param parameters
     *            The map of values to change. The complete set of choices is:
     * <ul>
     *  <li><b>addressId</b> - Address ID</li>
     *  <li><b>requestedShipDate</b> - Requested ship date</li>
     *  <li><b>shipModeId</b> - Shipment mode ID</li>
     *  <li><b>physicalStoreId</b> - Physical store ID</li>
     * </ul>
     *
     * @return RespondOrderDataArea if successful.
     *
     * @throws OrderException
     *             throws exception if parameter violations.
     */
    private RespondOrderDataAreaType updateSingleOrderShippingInfo(OrderType order, Map parameters) throws OrderException {
        // Reads first values only and sets the date, ship mode, address and physical store on one
        // order-level shipping info when present; absent fields are left unset. The shipping info
        // is attached even when it is empty, and the Update targets /Order/OrderShippingInfo. The
        // exit trace is written before the change request is sent.
        final String METHODNAME = "updateOrderShippingInfo";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { order, parameters });
        }

        RespondOrderDataAreaType respondOrderDataArea = null;

        OrderShippingInfoType orderShippingInfo = createOrderShippingInfoType();

        String[] requestedShipDate = resolveParameter(parameters, "requestedShipDate");
        // The requested ship date is rejected before anything else is built when it does not parse
        // through validate.
        if (requestedShipDate != null && requestedShipDate.length > 0 && requestedShipDate[0] != null) {
            String strRequestedShipDate = requestedShipDate[0];

            // The requested ship date must be in a supported date string format.
            if (!validate(strRequestedShipDate)) {
                ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE",
                                                          new Object[] { String.valueOf(strRequestedShipDate) },
                                                          LOGGER.getResourceBundleName());
                OrderException exception = new OrderException(null);
                exception.addClientError(clientError);
                throw exception;
            }
            orderShippingInfo.setRequestedShipDate(strRequestedShipDate);
        }

        String[] shipMode_id = resolveParameter(parameters, "shipModeId");
        if (shipMode_id != null && shipMode_id.length > 0 && shipMode_id[0] != null) {
            String strShipModeID = shipMode_id[0];
            ShippingModeType shipMode = getOrderFactory().createShippingModeType();
            ShippingModeIdentifierType shipModeIdentifier = getOrderFactory().createShippingModeIdentifierType();
            shipModeIdentifier.setUniqueID(strShipModeID);
            shipMode.setShippingModeIdentifier(shipModeIdentifier);
            orderShippingInfo.setShippingMode(shipMode);
        }

        String[] address_id = resolveParameter(parameters, "addressId");
        if (address_id != null && address_id.length > 0 && address_id[0] != null) {
            String strAddressID = address_id[0];
            ContactInfoIdentifierType contactInfoIdent = getCommerceFoundationFactory().createContactInfoIdentifierType();
            ContactInfoType contactInfoType = getCommerceFoundationFactory().createContactInfoType();
            contactInfoIdent.setUniqueID(strAddressID);

            contactInfoType.setContactInfoIdentifier(contactInfoIdent);

            orderShippingInfo.setShippingAddress(contactInfoType);
        }

        String[] physicalStore_id = resolveParameter(parameters, "physicalStoreId");
        if (physicalStore_id != null && physicalStore_id.length > 0 && physicalStore_id[0] != null) {
            String physicalStoreId = physicalStore_id[0];
            PhysicalStoreIdentifierType physicalStoreIdentifier = getCommerceFoundationFactory().createPhysicalStoreIdentifierType();
            physicalStoreIdentifier.setUniqueID(physicalStoreId);
            orderShippingInfo.setPhysicalStoreIdentifier(physicalStoreIdentifier);
        }

        // Set on the order that updateOrderShippingInfo(Map) built, so its header flags are sent
        // along with it.
        order.setOrderShippingInfo(orderShippingInfo);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        respondOrderDataArea = changeOrder("Update", order, "/Order/OrderShippingInfo");
        return respondOrderDataArea;
    }

    /**
     * This method updates the order gift information.
     *
     * @param order
     *            The order to change
     *
     * @param parameters
     *            The map of values to change. The complete set of choices is:
     * <ul>
     *  <li><b>giftMessage</b> - The gift message to be attached to the order.</li>
     *  <li><b>shipToRegistrant</b> - A numeric value; the order is shipped to the registrant
     *      when it equals OrderFacadeConstants.SHIP_TO_REGISTRANT_CONSTANT.</li>
     * </ul>
     *
     * @return RespondOrderDataArea if successful.
     *
     * @throws OrderException
     *             throws exception if parameter violations.
     */
    private RespondOrderDataAreaType updateOrderGiftInfo(OrderType order, Map parameters) throws OrderException {
        // Same pattern for gift info on /Order/OrderGiftInfo: only the first giftMessage and
        // shipToRegistrant values are used, and a non-integer shipToRegistrant throws
        // NumberFormatException out of this method.
        final String METHODNAME = "updateOrderGiftInfo";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { order, parameters });
        }

        RespondOrderDataAreaType respondOrderDataArea = null;

        GiftItemInfoType orderGiftInfo = getOrderFactory().createGiftItemInfoType();

        String[] giftMessage = resolveParameter(parameters, "giftMessage");
        if (giftMessage != null && giftMessage.length > 0 && giftMessage[0] != null) {
            String strGiftMessage = giftMessage[0];
            orderGiftInfo.setGiftMessage(strGiftMessage);
        }

        String[] shipToRegistrant = resolveParameter(parameters, "shipToRegistrant");
        if (shipToRegistrant != null && shipToRegistrant.length > 0 && shipToRegistrant[0] != null) {
            Integer inShipToRegistrant = new Integer(shipToRegistrant[0]);
            // Only an exact match with SHIP_TO_REGISTRANT_CONSTANT sets true; any other integer
            // sets false.
            if (inShipToRegistrant.compareTo(OrderFacadeConstants.SHIP_TO_REGISTRANT_CONSTANT) == 0) {
                orderGiftInfo.setShipToRegistrant(true);
            } else {
                orderGiftInfo.setShipToRegistrant(false);
            }
        }

        order.setOrderGiftInfo(orderGiftInfo);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        respondOrderDataArea = changeOrder("Update", order, "/Order/OrderGiftInfo");
        return respondOrderDataArea;
    }     
	
	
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
        			// Each of the six recipient keys is copied under the same name with its first
        			// value; keys absent from the request add nothing, so a request with none of
        			// them gives an empty holder.
        			UserDataType orderUserData = CommerceFoundationFactory.eINSTANCE.createUserDataType();     			
        			String[] allEmailsRecipient = resolveParameter(parameters, "notify_EMailSender_recipient");          			
        			String[] orderReceivedEMailRecipient = resolveParameter(parameters, "notify_OrderReceived_EMailSender_recipient");
        			String[] orderCancelEMailRecipient = resolveParameter(parameters, "notify_OrderCancel_EMailSender_recipient");
        			String[] orderCancelForMerchantEMailRecipient = resolveParameter(parameters, "notify_OrderCancelForMerchant_EMailSender_recipient");
        			String[] orderChangedEMailRecipient = resolveParameter(parameters, "notify_OrderChanged_EMailSender_recipient");
        			String[] releaseShipNotifyEMailRecipient = resolveParameter(parameters, "notify_ReleaseShipNotify_EMailSender_recipient"); 
        			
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
        			         			
        			return orderUserData;

    }//END buildOrderNotificationUserData
    
    
    /**
     * Single-ID lookup with the usable-shipping profile that, unlike
     * findUsablePaymentOrShipInformation, pages on order items and accepts paging limits; the ID
     * is not validated before the query.
     */
    public ShowOrderDataAreaType findUsableShippingInfoByOrderID(String orderID, BigInteger recordSetStartNumber, BigInteger maxItems) throws OrderException {
		final String METHODNAME ="findUsableShippingInfoByOrderID(String,BigInteger,BigInteger)";		    		
		String strAccessProfile = "IBM_UsableShippingInfo";	
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{recordSetStartNumber, maxItems});
        }
		
		//named value pair for expression arguments
        HashMap hmNVPs = new HashMap();
        hmNVPs.put("AccessProfile", new String[]{strAccessProfile});					        						
		String[] orderIDs = {orderID};			        		
        hmNVPs.put("orderId", orderIDs);
        hmNVPs.put("pagingOn", "OrderItem");
        GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();
        ExpressionType queryExpressions = expressionBuilder.findByOrderId(hmNVPs);
		    			
		ShowOrderDataAreaType showOrder =  sendGetBOD(queryExpressions, recordSetStartNumber, maxItems);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, showOrder);
        }
		
		return showOrder;
		    		
    }//END findUsableShippingInfoByOrderID
    
    
    public Map scheduleOrder(Map parameters) throws OrderException {

        // Sends a Schedule process action on /Order with a new user data holder for
        // notifyOrderSubmitted and notifyShopper, schedule info with a start time and optional
        // interval, and an optional purchase order number. strStartDate is required: an absent
        // value throws INVALID_PARAMETER_VALUE before anything is sent.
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
        order.setUserData(orderUserData);
              
        //pass on the order submitted notification flag
        String[] notifyOrderSubmitted = resolveParameter(parameters, "notifyOrderSubmitted");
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
        
        
        String[] startDate = resolveParameter(parameters, "strStartDate");
        String[] interval = resolveParameter(parameters, "interval");
               
        OrderScheduleInfoType scheduleInfo = getOrderFactory().createOrderScheduleInfoType();
        // A present but null first start value still passes this test; the schedule info is then
        // attached without a start time.
        if (startDate != null && startDate.length > 0) {
            if (startDate[0] != null) {                
                scheduleInfo.setStartTime(startDate[0]);
            }
            // A blank or whitespace-only interval is skipped. "7" sets 7, while " 7 " passes the
            // blank test but fails Integer.parseInt, which does not trim, and is reported as
            // INVALID_PARAMETER_VALUE.
            if (interval != null && interval.length > 0 && interval[0] != null && interval[0].trim().length() > 0) {
                try {
                    scheduleInfo.setInterval(Integer.parseInt(interval[0]));
                } catch (NumberFormatException e) {
                    ClientError clientError =
                        new ClientError((short) 2, "INVALID_PARAMETER_VALUE",
                                new Object[] {"interval", interval[0]}, LOGGER.getResourceBundleName());
                    OrderException exception = new OrderException(null);
                    exception.addClientError(clientError);
                    throw exception;
                }
            }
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
        if (pos != null && pos.length > 0) {
            // The first value is trimmed before use, so " PO1 " is sent as "PO1".
            order.setBuyerPONumber(pos[0].trim());
        }

        //
        // Call the process verb
        //
        AcknowledgeOrderDataAreaType orderData = processOrder("Schedule", order, "/Order");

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
            // The ID is normalised through Long, so "0012" is returned as "12".
            response.put("orderId", new String[]{String.valueOf(new Long(orderIdOut))});
        }        
        // The trace-style name scheduleOrder(Map) is passed as the action name, unlike the plain
        // names used by most other actions.
        populateResponse(response, METHODNAME, orderData);

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }//END isEntryExitTraceEnabled(LOGGER)
        return response;        
    }//END scheduleOrder   

    
    public ShowOrderDataAreaType findScheduledOrder(boolean isSummary, String memberId, String storeId, String startTime, BigInteger recordSetStartNumber, BigInteger maxItems) throws OrderException {

        // Validates storeId and the single memberId as the date-based finders do, and requires a
        // non-null startTime to parse as an XML date-time; a null startTime is accepted. The
        // memberId goes into the map as a plain String here, not an array.
        final String METHODNAME = "findScheduledOrder(String, String, String, BigInteger, BigInteger)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {Boolean.valueOf(isSummary), memberId, storeId, startTime, recordSetStartNumber, maxItems});
        }
        validateStoreId(storeId);
        validateMemberIds(new String[] {memberId});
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
    
    
    public Map cancelScheduledOrder(Map parameters) throws OrderException {

        // Sends only the identifier with the CancelSchedule action on /Order and returns the
        // normalised orderId.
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
            response.put("orderId", new String[]{String.valueOf(new Long(orderIdOut))});
        }        
        // As in scheduleOrder, the trace-style method name is passed as the action name.
        populateResponse(response, METHODNAME, orderData);

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }//END isEntryExitTraceEnabled(LOGGER)
        return response;        
    }//END cancelScheduledOrder       
    
    
    public ShowOrderDataAreaType findOrderByExternalOrderID(String[] astrOrderId,
            boolean isSummary, BigInteger recordSetStartNumber, BigInteger maxItems)
            throws OrderException {
        // Uses the external-ID access profiles. The map is filled before the empty check, but
        // nothing is sent when no IDs are given. Paging is set on the verb after it is created
        // through the parent's one-argument createGetVerb, and the status check is done inline
        // rather than through sendGetBOD.
        final String METHODNAME = "findOrderByExternalOrderID";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrOrderId);
        }

        //named value pair for expression arguments
        HashMap hmNVPs = new HashMap();
    	String strAccessProfile = (isSummary ? "IBM_External_Summary" : "IBM_External_Details");
        hmNVPs.put("AccessProfile", new String[]{strAccessProfile});
        hmNVPs.put("orderId", astrOrderId);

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
        if (changeStatus != null) { 
            throw new OrderException(changeStatus,  iShowOrderDataType.getShow(), iShowOrderDataType.getOrder());
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iShowOrderDataType);
        }

        return iShowOrderDataType;
    }


    public ShowQuoteDataAreaType findQuoteByExternalQuoteID(String[] astrQuoteId,
            boolean isSummary, BigInteger recordSetStartNumber, BigInteger maxItems)
            throws QuoteException {
        // Same as the external order lookup but for quotes: it fails with QuoteException and reads
        // errors from the quote show section.
        final String METHODNAME = "findQuoteByExternalQuoteID";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrQuoteId);
        }

        //named value pair for expression arguments
        HashMap hmNVPs = new HashMap();
    	String strAccessProfile = (isSummary ? "IBM_External_Summary" : "IBM_External_Details");
        hmNVPs.put("AccessProfile", new String[]{strAccessProfile});
        hmNVPs.put("quoteId", astrQuoteId);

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
    
    
    public ShowQuoteDataAreaType findQuotesByStatus(String[] orderStatusTypes,
    		boolean isSummary, BigInteger recordSetStartNumber, BigInteger maxItems)
    		throws QuoteException {
    	// The statuses are not validated here, unlike findOrderByStoreMemberAndPlacedDate; a null
    	// or empty array goes to the expression builder as given.
    	final String METHODNAME = "findQuotesByStatus";

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}

    	//named value pair for expression arguments
    	HashMap hmNVPs = new HashMap();
    	String strAccessProfile = (isSummary ? "IBM_Summary" : "IBM_Details");
    	hmNVPs.put("AccessProfile", new String[]{strAccessProfile});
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
    	if (changeStatus != null) { 
    		throw new QuoteException(changeStatus,  iShowQuoteDataType.getShow(), iShowQuoteDataType.getQuote());
    	}

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}

    	return iShowQuoteDataType;
    }
	/**
     * Sends the Repay business object document with the specified parameters
     * @param parameters HashMap parameters to use.
     * @return Map Map of output parameters
	 * @throws OrderException 
     */
    @SuppressWarnings("unchecked")
	public Map repay(Map parameters) throws OrderException {
        // Sends one ID-only payment instruction per non-null piId with a Repay process action; the
        // returned order ID must be numeric and is normalised through Long.
        final String METHODNAME = "repay";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        OrderType order = getOrderFactory().createOrderType();

        OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "Repay");        
        order.setOrderIdentifier(orderIdent);
        
        OrderPaymentInfoType orderPayInfo = getOrderFactory().createOrderPaymentInfoType();
        String pis[] = this.resolveParameter(parameters, "piId");
        for (int i=0; i < pis.length; i++) {
            if (pis[i] != null) {
                PaymentInstructionType pi = this.createPaymentInstructionType();
                pi.setUniqueID(pis[i]);
                orderPayInfo.getPaymentInstruction().add(pi);
            }
        }
        order.setOrderPaymentInfo(orderPayInfo);
                
        
        AcknowledgeOrderDataAreaType orderData = repay(order);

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
        populateResponse(response, "repay", orderData);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return response;    
    }
    
    /**
     * Delegates without an expression.
     */
    public AcknowledgeOrderDataAreaType repay (OrderType order) throws OrderException {
        return processOrder("Repay", order);
    }
    
    /**
     * Get Order Configuration info by using orderItemId.
     * 
     */
    public ShowOrderDataAreaType findConfigurationByOrderItemId(String orderItemId) throws OrderException{
    	// A null or empty orderItemId throws MISSING_PARAMETER before any query is built; no
    	// paging limits are set.
    	final String METHODNAME = "findConfigurationByOrderItemId";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }      
    	if(orderItemId == null || orderItemId.length() == 0){
    		ClientError clientError = new ClientError((short) 1, "MISSING_PARAMETER", new Object[]{"orderItemId"}, LOGGER.getResourceBundleName());
            OrderException exception = new OrderException(null);
            exception.addClientError(clientError);
            throw exception;
        }   	
        HashMap hmNVPs = new HashMap();    	
    	hmNVPs.put("AccessProfile", new String[]{"IBM_OrderItem_Configuration"});
        hmNVPs.put("orderItemId", new String[]{orderItemId});

        GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();   
        ExpressionType queryExpressions = expressionBuilder.findConfigurationByOrderItemId(hmNVPs);
          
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
        // Every couponId value becomes a coupon code entry; the loop has no null check, so null
        // values are added as entries too. The response echoes the submitted couponId array, not
        // the coupons the reply reports.
        final String METHODNAME = "applyCoupon";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }        
        OrderType order = getOrderFactory().createOrderType();

        OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "ApplyCoupon");        
        order.setOrderIdentifier(orderIdent);
        
        String[] couponIds = this.resolveParameter(parameters, "couponId");

        for (int i = 0; i < couponIds.length; i++) {
        	CouponCodeType couponCodeType = getOrderFactory().createCouponCodeType();
        	couponCodeType.setCouponId(couponIds[i]);
        	order.getCouponCode().add(couponCodeType);
        }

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
        
        String orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
        HashMap response = new HashMap();

        if (orderIdOut != null) {
            response.put("orderId", new String[] { String.valueOf(new Long(orderIdOut)) });
        }
        
        // Echoes the request's coupon IDs when there were any.
        if (couponIds != null && couponIds.length > 0) {
            response.put("couponId", couponIds);
        }
        populateResponse(response, "applyCoupon", orderData);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return response;         
    }
    
    /**
     * Delegates without an expression.
     */
    public AcknowledgeOrderDataAreaType applyCoupon (OrderType order) throws OrderException {
    	return processOrder("ApplyCoupon", order);
    }   

    /**
     * Remove Coupons with the specified parameters
     * @param parameters HashMap parameters to use.
     * @return Map Map of output parameters
     * @throws OrderException 
     */
    @SuppressWarnings("unchecked")
	public Map removeCoupon(Map parameters) throws OrderException {
        // Same order shape as applyCoupon, but the response holds only orderId.
        final String METHODNAME = "removeCoupon";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        OrderType order = getOrderFactory().createOrderType();

        OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "RemoveCoupon");
        order.setOrderIdentifier(orderIdent);
        
        
        String[] couponIds = this.resolveParameter(parameters, "couponId");

        for (int i = 0; i < couponIds.length; i++) {
        	CouponCodeType couponCodeType = getOrderFactory().createCouponCodeType();
        	couponCodeType.setCouponId(couponIds[i]);
        	order.getCouponCode().add(couponCodeType);
        }   	
        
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
        
        populateResponse(response, "removeCoupon", orderData);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
        return response;         
    }
    
    public AcknowledgeOrderDataAreaType removeCoupon (OrderType order) throws OrderException {
        // Delegates without an expression.
        return processOrder("RemoveCoupon", order);
    }

    /**
     * Add Promotion Codes with the specified parameters
     * @param parameters HashMap parameters to use.
     * @return Map Map of output parameters
     * @throws OrderException 
     */
    @SuppressWarnings("unchecked")
	public Map applyPromotionCode(Map parameters) throws OrderException {
        // Every promoCode value becomes a promotion code entry, and the response echoes the
        // submitted codes alongside orderId.
        final String METHODNAME = "applyPromotionCode";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }        
        OrderType order = getOrderFactory().createOrderType();

        OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "ApplyPromotionCode");        
        order.setOrderIdentifier(orderIdent);
        
        String[] promoCodes = this.resolveParameter(parameters, "promoCode");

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
    	// Delegates without an expression.
    	return processOrder("ApplyPromotionCode", order);
    }   

    /**
     * Remove Promotion Codes with the specified parameters
     * @param parameters HashMap parameters to use.
     * @return Map Map of output parameters
     * @throws OrderException 
     */
    @SuppressWarnings("unchecked")
	public Map removePromotionCode(Map parameters) throws OrderException {
        // Same order shape as applyPromotionCode, but the response holds only orderId.
        final String METHODNAME = "removePromotionCode";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        OrderType order = getOrderFactory().createOrderType();

        OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "RemovePromotionCode");
        order.setOrderIdentifier(orderIdent);
        
        
        String[] promoCodes = this.resolveParameter(parameters, "promoCode");

        for (int i = 0; i < promoCodes.length; i++) {
        	PromotionCodeType promotionCodeType = getOrderFactory().createPromotionCodeType();
        	promotionCodeType.setCode(promoCodes[i]);
        	order.getPromotionCode().add(promotionCodeType);
        }   	
        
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
        
        populateResponse(response, "removePromotionCode", orderData);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
        return response;         
    }
    
    public AcknowledgeOrderDataAreaType removePromotionCode (OrderType order) throws OrderException {
        // Delegates without an expression.
        return processOrder("RemovePromotionCode", order);
    }    

    
    /**
     * Lock Order with the specified parameters
     * @param parameters HashMap parameters to use.
     * @return Map Map of output parameters
     * @throws OrderException 
     */
    @SuppressWarnings("unchecked")
	public Map lockOrder(Map parameters) throws OrderException {
        // Sends only the identifier with the Lock action and returns the normalised orderId.
        final String METHODNAME = "lockOrder";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        OrderType order = getOrderFactory().createOrderType();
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
        // Sends only the identifier with the Unlock action and returns the normalised orderId.
        final String METHODNAME = "unlockOrder";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        OrderType order = getOrderFactory().createOrderType();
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
    
    public AcknowledgeOrderDataAreaType lockOrder (OrderType order) throws OrderException {
        // Delegates without an expression.
        return processOrder("Lock", order);
    }
    
    public AcknowledgeOrderDataAreaType unlockOrder (OrderType order) throws OrderException {
        // Delegates without an expression.
        return processOrder("Unlock", order);
    }
    
    /**
     * Calculate Order with the specified parameters
     * @param parameters HashMap parameters 
     * @return Map Map of output parameters
     * @throws OrderException 
     */
    @SuppressWarnings("unchecked")
	public Map calculateOrder(Map parameters) throws OrderException {
        // Sends the identifier plus the calculation usages from buildCalculationInfo with the
        // CalculateInternally action; with no calculationUsageIds, the fixed default usage list is
        // sent.
        final String METHODNAME = "calculateOrder";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        OrderType order = getOrderFactory().createOrderType();
        OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "CalculateInternally");        
        order.setOrderIdentifier(orderIdent);
        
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
        
        populateResponse(response, "calculateOrder", orderData);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return response;         
    }
    
    public AcknowledgeOrderDataAreaType calculateOrder (OrderType order) throws OrderException {
        // Delegates without an expression.
        return processOrder("CalculateInternally", order);
    }










}
