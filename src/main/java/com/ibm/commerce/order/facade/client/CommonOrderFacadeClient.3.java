package com.ibm.commerce.order.facade.client;
import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.OrderItemType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.RespondOrderDataAreaType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Client facade that turns request parameter maps into order objects, calls the order backend and
 * turns the reply back into a map whose values are always String arrays.
 */
public class CommonOrderFacadeClient extends AbstractOrderFacadeClient {
	// ----------------------------------------------------------------------
	//          Java Logging Constants
	// ----------------------------------------------------------------------
	/**
	 * Fully qualified class name
	 */
	private static final String CLASSNAME = CommonOrderFacadeClient.class.getName();

	/**
	 * Logger for this class
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(CommonOrderFacadeClient.class);

	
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
		final String METHODNAME = "buildOrder";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, actionName);
		}

		try {
			OrderType order = getOrderFactory().createOrderType();
			OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, actionName);
			order.setOrderIdentifier(orderIdent);

			// Ship-as-complete is read only for the shipping-info action. Other actions ignore the
			// parameter even if it is present.
			if (actionName.equals("updateOrderShippingInfo")) {
				String[] isShipAsComplete = resolveParameter(parameters, "ShipAsComplete");
				Boolean shipAsComplete = null;
				// Only the exact first values "N" and "Y" are understood, and case matters. Any
				// other value leaves the order's ship-as-complete setting untouched.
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

			UserDataType orderUserData = order.getUserData();

			// A freshly created order may have no user data. It is created once here so that every
			// flag below writes into the same map.
			if (orderUserData == null) {
				orderUserData = getCommerceFoundationFactory().createUserDataType();
				order.setUserData(orderUserData);
			}

			// Populate the calculationUsage flag into order
			String[] calUsageId = resolveParameter(parameters, "calculationUsage");
			// Each flag below follows the same rule: only the first value is used, and a missing,
			// empty or null value stores nothing, so the backend default applies.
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
			// Inventory flags are copied under their own parameter names without trace logging.
			// The order of the list does not matter, because each name writes its own key.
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
			if (validateInventory != null && validateInventory.length > 0 && validateInventory[0] != null) {
				orderUserData.getUserDataField().put("inventoryValidation", validateInventory[0]);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Pass the inventory validation settings: " + validateInventory[0]);
			}

			// Populate the calculateOrder flag into the order.
			orderUserData.getUserDataField().put("calculateOrder", "1");

			// A usable request value replaces the "1" stored just above. If the parameter is
			// missing, empty or null, the order keeps "1", so the order is calculated unless the
			// caller says otherwise.
			String[] calculateOrder = resolveParameter(parameters, "calculateOrder");
			if (calculateOrder != null && calculateOrder.length > 0 && calculateOrder[0] != null) {
				orderUserData.getUserDataField().put("calculateOrder", calculateOrder[0]);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Pass the calculateOrder flag: " + calculateOrder[0]);
			}

			// Populate the unbound flag into the order data
			String[] unbound = resolveParameter(parameters, "unbound");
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
		final String METHODNAME = "addOrderItem";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		OrderItemType[] orderItems = buildOrderItem(parameters, "addOrderItem");
		OrderType order = buildOrder(parameters, "addOrderItem");

		String[] actionCodeArray = resolveParameter(parameters, "actionCode");
		// Only the first actionCode value is passed on. If there is none, null is passed and the
		// backend chooses the behaviour.
		RespondOrderDataAreaType orderData = addOrderItem((actionCodeArray != null && actionCodeArray.length > 0) ? actionCodeArray[0] : null, order,
				orderItems);

		ChangeStatusType changeStatus = null;

		try {
			// Any failure while reading the first response criterion (no respond area, empty list,
			// other element type) counts as "no change status", so a malformed reply is treated as
			// a success here.
			ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) orderData.getRespond().getResponseCriteria().get(0);

			changeStatus = responseActionCriteria.getChangeStatus();
		} catch (Exception e) {
			changeStatus = null;
		}

		// A non-null change status is how the backend reports that the action failed. It is turned
		// into an OrderException that carries the respond area and the orders.
		if (changeStatus != null) {
			throw new OrderException(changeStatus, orderData.getRespond(), orderData.getOrder());
		}

		String orderIdOut = null;
		try {
			// The order ID is optional in the reply. Any failure to read it just omits the
			// "orderId" key instead of failing the call.
			orderIdOut = ((OrderType) orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
		} catch (Exception e) {
			orderIdOut = null;
		}

		HashMap response = new HashMap();

		String[] orderItemIdOut = null;
		try {
			// One item without an identifier makes the whole array null, so the "orderItemId" key
			// is left out rather than returned partly filled. An order with no items also leaves
			// the key out.
			List orderItemOut = ((OrderType) orderData.getOrder().get(0)).getOrderItem();

			orderItemIdOut = new String[orderItemOut.size()];

			for (int v = 0; v < orderItemOut.size(); v++) {
				String orderItemId = ((OrderItemType) orderItemOut.get(v)).getOrderItemIdentifier().getUniqueID();
				orderItemIdOut[v] = orderItemId;
			}
		} catch (Exception e) {
			orderItemIdOut = null;
		}

		// Response values are String arrays to match the request parameter map format. The order
		// ID is wrapped in a one-element array for the same reason.
		if (orderItemIdOut != null && orderItemIdOut.length > 0) {
			response.put("orderItemId", orderItemIdOut);
		}

		if (orderIdOut != null) {
			response.put("orderId", new String[] { orderIdOut });
		}

		// Run all the extension logic to add other parameters to the response.
		populateResponse(response, "addOrderItem", orderData);

		// The hook above runs after the standard keys are set, so an override can read or replace
		// "orderId" and "orderItemId".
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
		// Extension hook for the respond-area reply. The base version only traces and adds
		// nothing, so subclasses add extra response keys here.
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
		// Same hook for acknowledge-area replies such as the cancel action. By default it also
		// adds nothing.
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
		final String METHODNAME = "deleteOrderItem";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		OrderItemType[] orderItems = buildOrderItem(parameters, "deleteOrderItem");
		OrderType order = buildOrder(parameters, "deleteOrderItem");

		// Delete uses the same backend call as update. Only the items built for "deleteOrderItem"
		// set it apart from an update.
		RespondOrderDataAreaType orderData = updateOrderItem(order, orderItems);

		ChangeStatusType changeStatus = null;

		try {
			// The status check comes before any response data is read, so a failed delete never
			// returns a partial map.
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

		// Unlike add and update, delete returns no "orderItemId" key, only the order ID and any
		// keys the hook adds.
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
		final String METHODNAME = "updateOrderShippingInfo";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		OrderType order = buildOrder(parameters, "updateOrderShippingInfo");

		RespondOrderDataAreaType orderData = null;

		String[] orderItemIDs = resolveParameter(parameters, "orderItemId");

		// With item IDs the shipping data is applied per item. Without them it goes to the whole
		// order through the parameter map.
		if (orderItemIDs != null && orderItemIDs.length > 0) {
			OrderItemType[] orderItems = buildOrderItem(parameters, "updateOrderShippingInfo");
			orderData = updateOrderShippingInfo(order, orderItems);
		} else {
			orderData = updateSingleOrderShippingInfo(order, parameters);
		}

		String orderIdOut = null;
		try {
			// The order ID is read before the status check. If the status check throws, the value
			// is simply discarded.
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
		final String METHODNAME = "updateOrderGiftInfo";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		OrderType order = buildOrder(parameters, "updateOrderGiftInfo");

		RespondOrderDataAreaType orderData = null;

		// Gift information is read by the backend call straight from the parameter map, not from
		// built order items.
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
		final String METHODNAME = "cancelShoppingCart";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Cancelling needs only the order identifier, so no order or items are built and the order
		// flags above are never sent.
		OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "cancelShoppingCart");

		AcknowledgeOrderDataAreaType orderData = cancelShoppingCart(orderIdent);

		ChangeStatusType changeStatus = null;

		try {
			// Cancel replies with an acknowledge area instead of a respond area. The status check
			// and the exception use that area in the same way.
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

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// The exit trace is written before this hook runs, so trace output does not cover the
		// hook.
		populateResponse(response, "cancelShoppingCart", orderData);
		return response;
	}
	
}
