package com.ibm.commerce.order.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.SyncType;
import com.ibm.commerce.order.facade.client.util.GetOrderExpressionBuilder;
import com.ibm.commerce.order.facade.datatypes.ChangeOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ChangeOrderType;
import com.ibm.commerce.order.facade.datatypes.OrderFactory;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.RespondOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.RespondOrderType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.SyncOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.SyncOrderType;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

/**
 * Client-side order facade that builds Sync, Change and Get order requests and checks or returns
 * their responses. The finders turn their parameters into a name/value map and let
 * GetOrderExpressionBuilder produce the query expression.
 */
public class CommonOrderFacadeClient extends AbstractOrderFacadeClient {

	
	/**
	 * Class name for logging purposes.
	 */
	private static final String CLASSNAME = CommonOrderFacadeClient.class.getName();

	/**
	 * Logger for logging.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(CommonOrderFacadeClient.class);


	/**
	 * Please see syncOrder(String actionCode, OrderType order, String expression); no expression is passed.
	 * @param actionCode
	 * @param order
	 * @return nounConfirmBOD
	 * @throws OrderException
	 */
	public ConfirmBODType syncOrder(String actionCode, OrderType order) throws OrderException {

		final String METHODNAME = "syncOrder(String actionCode, OrderType Order)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object[] parameters = { actionCode, order };
			LOGGER.entering(CommonOrderFacadeClient.CLASSNAME, "syncOrder(String actionCode, OrderType Order)", parameters);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CommonOrderFacadeClient.CLASSNAME, "syncOrder(String actionCode, OrderType Order)");
		}

		// Entry and exit are both traced before this delegation, so the trace for this overload
		// does not cover the call it forwards to.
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
		final String METHODNAME = "syncOrder(String actionCode, OrderType order, String expression,)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object[] parameters = { actionCode, order, expression };
			LOGGER.entering(CommonOrderFacadeClient.CLASSNAME, "syncOrder(String actionCode, OrderType order, String expression,)", parameters);
		}

		final SyncOrderType syncOrder = createSyncOrder();
		final SyncOrderDataAreaType syncOrderDataArea = OrderFactory.eINSTANCE.createSyncOrderDataAreaType();
		final List actions = new ArrayList();
		// The sync request always holds exactly one action, with its expression typed as
		// "_wcf:XPath". The two-argument overload sends a null expression here.
		actions.add(createActionExpression(actionCode, "_wcf:XPath", expression));
		
		final SyncType syncVerb = createSyncVerb(actions);				
		syncOrderDataArea.setSync(syncVerb);
		syncOrderDataArea.getOrder().add(order);
		syncOrder.setDataArea(syncOrderDataArea);

		final ConfirmBODType confirmBODOrder = this.syncOrder(syncOrder);
		// The confirm BOD is checked before it is returned, so a change status in the response
		// reaches the caller as an OrderException rather than as a returned BOD.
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
		
		// A missing confirm, or an empty or null response criteria list, means the response is
		// treated as success and the method returns normally. The data area itself must be
		// non-null, because getConfirm() is called on it first.
		if(confirmBODDataArea.getConfirm() != null && confirmBODDataArea.getConfirm().getResponseCriteria() != null 
				&& confirmBODDataArea.getConfirm().getResponseCriteria().size() > 0) {
			
			// Only the first response criteria entry is inspected. A change status on any later
			// entry does not raise an exception.
			final ResponseActionCriteriaType response = (ResponseActionCriteriaType) confirmBODDataArea.getConfirm().getResponseCriteria().get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();

			// A change status in the response means an error occurred.
			if (changeStatus != null) {					
				// The thrown exception carries both the change status and the whole confirm, so
				// callers can read the detail of the failed action.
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
		final ChangeOrderType changeOrder = this.createChangeOrder();
		final List actions = new ArrayList(1);
		actions.add(this.createActionExpression(action, "_wcf:XPath", expression));
		
		final ChangeType change = this.createChangeVerb(actions);
		
		final ChangeOrderDataAreaType dataArea = this.getOrderFactory().createChangeOrderDataAreaType();
		dataArea.setChange(change);
		dataArea.getOrder().add(order);
		
		// Unlike syncOrder above, this method sets the application area on the request itself
		// before sending.
		changeOrder.setApplicationArea(this.getApplicationArea());
		changeOrder.setDataArea(dataArea);

		final RespondOrderType respondOrder = this.changeOrder(changeOrder);
		// Only the data area of the response is returned. Unlike syncOrder, no check of the
		// response for a change status is made here.
		return respondOrder.getDataArea();
	}

	/**
	 * Create and OrderType and set its IDs.
	 *              
	 * @param orderId
	 * @return - the Order
	 */
	private OrderType createOrder(OrderIdentifierType orderId) {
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
		// The cart lookup restricts order items to status "P" and wraps the single member ID into
		// a one-element array, which is the form the shared finder expects.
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
		// The product-ID access profile is queried with a null display currency.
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
		// The same twelve-status list appears in all three purchase-history finders, so a change
		// must be made in each of them. It leaves out "P", the status the shopping-cart finders
		// use, so cart items and history items never overlap.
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
		
		
		// The non-date parameters are validated before the dates, so when several are bad, the
		// first failing check decides which error is reported.
		validateAccessProfile(strAccessProfile);
		validateOrderItemStatuses(orderItemStatuses);
		validateStoreId(storeId);
		validateMemberIds(memberIds);

		/*Date validations*/
		if(startCreateDate!=null){
			if(!validate(startCreateDate)){
				// The error names the single offending parameter and its value. The start bound is
				// checked before the end bound, so the start is reported when both are malformed.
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
			// The range is compared only when both bounds are present. With one bound null, no
			// ordering check happens.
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
		// The access profile is stored as a one-element array and storeId as a plain string. The
		// expression builder receives these value shapes together with these exact key names.
		hmNVPs.put("AccessProfile",	new String[] {strAccessProfile});
		hmNVPs.put("orderItemStatus",	orderItemStatuses);
		hmNVPs.put("storeId",			storeId);
		hmNVPs.put("memberId",			memberIds);
		// A null currency is stored under its key as well, rather than being left out of the map.
		hmNVPs.put("_ord.displayCurrency",	dispayCurrency);
		hmNVPs.put("startCreateDate", startCreateDate);
		hmNVPs.put("endCreateDate", endCreateDate);

		// obtain a query expression from the map
		final GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();
		final ExpressionType queryExpressions = expressionBuilder.findOrderItemByStoreMemberAndCreateDate(hmNVPs);
		
		// issue the Get BOD request and return the response.
		final ShowOrderDataAreaType showOrderDataArea = sendGetBOD(queryExpressions, recordSetStartNumber, maxItems);
		return showOrderDataArea;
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
		
		
		// This is the same validation sequence as the order-item finder, except that the statuses
		// are checked as order statuses rather than order item statuses.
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
		final ShowOrderDataAreaType showOrderDataArea = sendGetBOD(queryExpressions, recordSetStartNumber, maxItems);
		return showOrderDataArea;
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
		
		// No parameters are validated on this path. The statuses go into the query exactly as
		// given, including null.
		final HashMap hmNVPs = new HashMap();
		// isSummary only chooses between the summary and details access profiles. The query
		// criteria are the same either way.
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
		
		// The single-ID lookup always uses the details profile, since isSummary is passed as
		// false.
		final ShowOrderDataAreaType showOrder = this.findByOrderId(new String[] { orderID }, false, recordSetStartNumber, maxItems);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CommonOrderFacadeClient.CLASSNAME, METHODNAME);
		}
		
		return showOrder;
		
	}


	
	/**
	 * All public findByOrderId overloads end here, and this method builds the only query that sets
	 * the pagingOn key.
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
		
		final ShowOrderDataAreaType iShowOrderDataType = this.findCurrentShoppingCart(isSummary, null, null, null);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CommonOrderFacadeClient.CLASSNAME, METHODNAME);
		}
		
		return iShowOrderDataType;
		
	}
}
