package com.ibm.commerce.order.facade.client;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderType;
import com.ibm.commerce.order.facade.datatypes.OrderItemType;
import com.ibm.commerce.order.facade.datatypes.OrderNotificationInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderPaymentInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.PaymentInstructionType;
import com.ibm.commerce.order.facade.datatypes.ProcessOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ProcessOrderType;
import com.ibm.commerce.order.facade.datatypes.RespondOrderDataAreaType;

import commonj.sdo.DataObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Order facade client. The Map-based methods turn request parameters into order requests and
 * return maps whose values are String arrays, the same shape resolveParameter returns for inputs.
 * The typed overloads build the change or process verbs and return the raw data areas.
 */
public class CommonOrderFacadeClient extends AbstractOrderFacadeClient {

	/**
	 * Display name for the class used for logging purposes.
	 */
	final private static String CLASSNAME = CommonOrderFacadeClient.class.getName();
	/**
	 * Standard logger
	 */
	final private static Logger LOGGER = LoggingHelper.getLogger(CommonOrderFacadeClient.class);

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

		final String METHODNAME = "addPaymentInstruction";

		// Entry and exit tracing is guarded, so nothing is logged when tracing is off.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "addPaymentInstruction");
		PaymentInstructionType[] pits = buildPaymentInstruction(parameters, "addPaymentInstruction");

		// submit order to parent interface
		RespondOrderDataAreaType orderData = addPaymentInstruction(orderIdent, pits);

		// Immediately check for filter rule execution failure.
		ChangeStatusType changeStatus = null;
		try {
			// Only the first response criteria is checked. Any failure on the way (no respond
			// element, an empty list, a different element type) is treated as "no change status".
			// A non-null change status means a filter rule failed, and it is raised as an
			// OrderException carrying the respond and order parts.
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
			// If the order or its identifier is missing, the "orderId" key is left out of the
			// response and no exception is raised.
			orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
		} catch (Exception e) {
			orderIdOut = null;
		}

		HashMap response = new HashMap();
		List pis = null;

		// Parse the added payment instructions
		try {
			// This is an SDO path. "Order.0" selects the first order, and the path yields the list
			// of payment instructions under its payment info. If the path cannot be resolved,
			// "piId" is left out of the response.
			pis = (List) ((DataObject) orderData).get("Order.0/OrderPaymentInfo/PaymentInstruction");
		} catch (Exception e) {
			pis = null;
		}

		// Generate a formated response
		if (orderIdOut != null) {
			response.put("orderId",new String[] {orderIdOut});
		}

		if (pis != null) {
			// The ID array has the same length as the instruction list, so positions stay aligned.
			// A null entry leaves a null ID in its slot; for example, three instructions with the
			// middle one null give {id1, null, id3}.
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

		final String METHODNAME = "updatePaymentInstruction";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		// Add payment instruction inputs to new PaymentInstructionType instance.
		OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "updatePaymentInstruction");
		PaymentInstructionType[] pits = buildPaymentInstruction(parameters, "updatePaymentInstruction");

		// Submit order to parent interface
		RespondOrderDataAreaType orderData = updatePaymentInstruction(orderIdent, pits);

		// Immediately check for filter rule execution failure.
		ChangeStatusType changeStatus = null;
		try {
			// Same filter-failure check as addPaymentInstruction: only the first response criteria
			// counts, and any lookup failure means no change status.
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
			// Same SDO path as in addPaymentInstruction. Null instructions keep null IDs at their
			// positions.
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
			// Same filter-failure check as the add and update methods. Only the order ID is
			// returned, with no payment instruction IDs.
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

		final String METHODNAME = "prepareOrder";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "prepareOrder");

		OrderType order = getOrderFactory().createOrderType();
		order.setOrderIdentifier(orderIdent);

		// Add the element "OrderUserData" to be consumed later from inventory reservation command.
		UserDataType orderUserData = buildInventoryReservationToOrderUserData(parameters);
		// The order is newly created, so this sets its only user data, which holds the inventory
		// reservation settings.
		order.setUserData(orderUserData);

		// Submit order to parent interface
		AcknowledgeOrderDataAreaType orderData = prepareOrder(order);

		// Immediately check for filter rule execution failure.
		ChangeStatusType changeStatus = null;
		try {
			// Prepare and submit read the acknowledge element, not the respond element used by the
			// change methods.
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

		final String METHODNAME = "submitOrder";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		String[] buyerPONumber = resolveParameter(parameters, "purchaseorder_id");

		// Add cart inputs to new OrderType instance.
		OrderType order = getOrderFactory().createOrderType();

		OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "submitOrder");
		PaymentInstructionType[] pits = buildPaymentInstruction(parameters, "submitOrder");

		order.setOrderIdentifier(orderIdent);
		// Only the first purchase order value is used. An empty array or a null first value leaves
		// the buyer PO number unset.
		if (buyerPONumber.length > 0 && buyerPONumber[0] != null)
			order.setBuyerPONumber(buyerPONumber[0]);

		// Create an instance of the OrderPaymentInfoType in order to handle the case whereby
		// a payment instruction is specified as an input
		OrderPaymentInfoType orderPayInfo = getOrderFactory().createOrderPaymentInfoType();
		// The payment info is always attached, even with no instructions, so the loop below can
		// always add to it.
		order.setOrderPaymentInfo(orderPayInfo);

		// The "pits" argument may have null elements.
		// Prune off the null elements before passing into the command.
		for (int i = 0; i < pits.length; i++)
			if (pits[i] != null) order.getOrderPaymentInfo().getPaymentInstruction().add(pits[i]);

		OrderNotificationInfoType orderNotificationInfo = buildOrderNotification(parameters);

		// Set the order notification info
		order.setOrderNotificationInfo(orderNotificationInfo);

		UserDataType orderUserData = order.getUserData();
		// A new order may have no user data. It is created here so the following fields have a map
		// to go into.
		if (orderUserData == null) {
			orderUserData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
			order.setUserData(orderUserData);
		}

		String[] updateChannelId = resolveParameter(parameters, "updateChannelId");
		// Only the first value is used. A null or empty parameter, or a null first value, leaves
		// the field absent.
		if (updateChannelId != null && updateChannelId.length > 0 && updateChannelId[0] != null) {
			orderUserData.getUserDataField().put( "updateChannelId", updateChannelId[0] );
		}
		String[] validateInventory = resolveParameter(parameters, "inventoryValidation");
		if (validateInventory != null && validateInventory.length > 0 && validateInventory[0] != null) {
			orderUserData.getUserDataField().put( "inventoryValidation", validateInventory[0] );
			// The inventory validation value is also written to the trace log at the default trace
			// level.
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Pass the inventory validation settings: " + validateInventory[0] );
		}

		// Runs after the user data has been ensured and the channel and inventory fields have been
		// set.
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
		// Only this method lets a missing order or identifier throw instead of omitting "orderId".
		// The ID is parsed as a Long, so a non-numeric value throws NumberFormatException. Parsing
		// also normalises the text, for example "0042" becomes "42".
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
		OrderType order = createOrder(orderId);
		// orderItems must not be null here, unlike in updateOrderShippingInfo. Null elements are
		// skipped.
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
		// Delegates with the 'Create' action. The items are added to the caller's order, which is
		// therefore changed by this call.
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
		for ( int i = 0; i < orderItems.length; i++)
			if (orderItems[i] != null)  order.getOrderItem().add(orderItems[i]);
		// A null action code falls back to 'Create'. The given order is changed by adding the
		// items.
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
		OrderType order = createOrder(orderId);
		// orderItems must not be null. Null elements are skipped.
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
		// The caller's order receives the items before the verb is built.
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
		OrderType order = createOrder(orderId);

		// A null flag leaves ShipAsComplete unset on the order, so it is not part of the update.
		if (isShipAsComplete != null) order.setShipAsComplete(isShipAsComplete.booleanValue());

		// A null items array is allowed and sends the update with no order items.
		if (orderItems != null)
			for (int i = 0; i < orderItems.length; i++)
				if (orderItems[i] != null)
					order.getOrderItem().add(orderItems[i]);

		// The expression targets the shipping info of the items, not the items themselves.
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
		// A null items array is allowed. Items are added to the caller's order.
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
		OrderType order = createOrder(orderId);
		// Cancel is sent as a process verb on the whole order, "/Order".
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
		OrderType order = createOrder(orderId);
		OrderPaymentInfoType orderPayInfo = getOrderFactory().createOrderPaymentInfoType();
		order.setOrderPaymentInfo(orderPayInfo);
		// paymentInstructions must not be null. Null elements are skipped, so an all-null array
		// sends an empty payment info.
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
		OrderType order = createOrder(orderId);
		OrderPaymentInfoType orderPayInfo = getOrderFactory().createOrderPaymentInfoType();
		order.setOrderPaymentInfo(orderPayInfo);
		// Same rules as addPaymentInstruction, but with the 'Update' action.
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
		OrderType order = createOrder(orderId);
		OrderPaymentInfoType orderPayInfo = getOrderFactory().createOrderPaymentInfoType();
		order.setOrderPaymentInfo(orderPayInfo);
		for (int i = 0; i < paymentInstruction.length; i++)
			if (paymentInstruction[i] != null )
				order.getOrderPaymentInfo().getPaymentInstruction().add(paymentInstruction[i]);
		// The listed instructions are sent with the 'Delete' action. Null elements are skipped.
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
		// No expression is given, so the action expression type and value stay null.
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

		ProcessOrderType processOrder = createProcessOrder();
		// Exactly one action is built.
		List actions = new ArrayList(1);

		// With an expression, the action is typed "_wcf:XPath". Without one, both the type and the
		// value are null.
		if (expression != null)
			actions.add(createActionExpression(action, "_wcf:XPath", expression));
		else
			actions.add(createActionExpression(action, null, null));

		// After the verb is built, the value of its first action expression is set to the
		// expression again, so it is null when no expression was given.
		ProcessType process = createProcessVerb( actions);
		((ActionExpressionType) ((ActionCriteriaType) process.getActionCriteria().get(0)).getActionExpression().get(0)).setValue(expression);

		ProcessOrderDataAreaType dataArea = getOrderFactory().createProcessOrderDataAreaType();
		dataArea.setProcess(process);
		// The data area always holds exactly this one order.
		dataArea.getOrder().add(order);

		// The application area must be set before sending, together with the data area.
		processOrder.setApplicationArea(getApplicationArea());
		processOrder.setDataArea(dataArea);

		// unwrap
		AcknowledgeOrderType acknowledge = processOrder(processOrder);
		// Only the data area is returned, and the acknowledgement wrapper is dropped.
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
		// Apart from entry and exit tracing, nothing happens here, and the response map is not
		// modified.
		String METHODNAME = "populateOrderResponse(response, confirmBOD)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { response, confirmBODDataArea });

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}
}
