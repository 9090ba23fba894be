package com.ibm.commerce.inventory.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.inventory.facade.InventoryRequirementFacade;
import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.DocumentRoot;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.order.facade.client.OrderException;
import com.ibm.commerce.order.facade.client.OrderFacadeClient;
import com.ibm.commerce.order.facade.datatypes.InventoryStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.OrderFactory;
import com.ibm.commerce.order.facade.datatypes.OrderItemShippingInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderDataAreaType;

import commonj.sdo.DataObject;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * The InventoryFacadeClient client allows for the management of inventory on the Commerce server.
 */
public class InventoryFacadeClient extends AbstractInventoryFacadeClient {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	// XPath for getting a single order
	private static final String XPATH_GET_ORDER_BY_UNIQUE_ID = "/Order[OrderIdentifier[(UniqueID=\"{0}\")]]"; //$NON-NLS-1$
	
	private static final String ACCESS_PROFILE_INVENTORY_INFORMATION = "IBM_Inventory"; //$NON-NLS-1$

	private static final String CLASSNAME = InventoryFacadeClient.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(InventoryFacadeClient.class);

	/**
	 * Constructs an InventoryFacadeClient object. This constructor uses the default business
	 * context and does not specify any callback handler.
	 */
	public InventoryFacadeClient() {
		super();
	}

	/**
	 * Constructs an InventoryFacadeClient object. This constructor uses the
	 * specified {@link BusinessContextType} as the default context, and uses the
	 * specified CallbackHandler for application authentication, if necessary.
	 * 
	 * @param businessContext
	 *            The default business context to use.
	 * @param callbackHandler
	 *            The optional CallbackHandler to use for authentication.
	 */
	public InventoryFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler) {
		super(businessContext, callbackHandler);
	}

	/**
	 * Perform inventory check for a given order, once for the store and once for
	 * each requested physical store. To get the overall status of the store or
	 * physical store it loops the order items and selects the status with the
	 * highest ordering as the overall status. For the overall availability date,
	 * it selects the latest date among the order items carrying that status.
	 * 
	 * @param parameters
	 *            The Map including the inventory check context information.
	 *            The following list indicates the "key: value" pairs that can be
	 *            specified in the map:
	 * 
	 *            <ul>
	 *            <li>"orderId": The order ID of the order whose inventory is
	 *            going to be checked.</li>
	 * 
	 *            <li>"storeId": The store ID from where inventory availability of
	 *            the order will be computed.</li>
	 * 
	 *            <li>"physicalStoreId": The physical store ID from where
	 *            inventory availability of the order will be computed. If multiple
	 *            physical stores need to be evaluated, "physicalStoreId_0"
	 *            ... "physicalStoreId_N" can be used instead.</li>
	 *            </ul>
	 * 
	 * @return The resulting Map of the inventory check.
	 *         The following list indicates the "key: value" pairs that can be
	 *         returned in the map:
	 * 
	 *         <ul>
	 *         <li>
	 *         "storeId": The store ID of the store inventory requirement.</li>
	 * 
	 *         <li>
	 *         "overallInventoryStatus": The overall inventory status for the store.
	 *         </li>
	 * 
	 *         <li>
	 *         "overallAvailabilityDate": The overall date of availability for the store.
	 *         </li>
	 * 
	 *         <li>
	 *         "physicalStoreInventoryAvailability": The list of physical store inventory availability.
	 *         The list is a list of Maps, which includes physicalStoreId,
	 *         overallInventoryStatus, overallAvailabilityDate and inventoryRequirement.
	 *         </li>
	 * 
	 *         <li>
	 *         "inventoryRequirement": The inventory requirement returned for the store.
	 *         Order items in it show the inventory status per order item.
	 *         </li>
	 *         </ul>
	 * 
	 * @exception InventoryRequirementException
	 *                thrown if the order cannot be retrieved or the inventory check reports an error.
	 */
	public Map checkInventory(Map parameters) throws InventoryRequirementException {

		Map resultMap = new HashMap();
		Map mapRefinedParameters = refineMap(parameters);

		List listInventoryRequirements = new ArrayList();

		if (mapRefinedParameters != null) {
			String storeId = null;
			// refineMap never stores a null orderId entry but may store a null value; a missing
			// "orderId" key makes this cast index fail with a NullPointerException before any
			// request is built.
			String orderId = ((String[]) mapRefinedParameters.get("orderId"))[0]; //$NON-NLS-1$
			OrderType order = null;
			try {
				// The order is fetched once and every per-store request below is a clone of it, so
				// edits for one store never leak into another store's request.
				order = composeInventoryRequirement(orderId);
			} catch (OrderException e) {
				throw new InventoryRequirementException(e.getClientErrors());
			}
			if (order == null) {
				return resultMap;
			}

			// Add request for store
			if (mapRefinedParameters.get("storeId") != null) { //$NON-NLS-1$
				String[] storeIdArray = (String[]) mapRefinedParameters.get("storeId"); //$NON-NLS-1$
				if (storeIdArray != null && storeIdArray.length > 0) {
					storeId = storeIdArray[0];
				}
			}

			if (storeId != null) {
				// The clone is stripped of item-level physical store IDs, so buildResults sees no
				// physical store on its first item and treats this requirement as the online store
				// one.
				OrderType onlineStoreOrder = (OrderType) SDOHelper.clone((DataObject) order);
				StoreIdentifierType onlineStoreIdentifier = onlineStoreOrder.getStoreIdentifier();
				// An existing store identifier on the order is kept as is; the storeId parameter
				// only fills in a missing identifier.
				if (onlineStoreIdentifier == null) {
					onlineStoreIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
					onlineStoreOrder.setStoreIdentifier(onlineStoreIdentifier);
					onlineStoreIdentifier.setUniqueID(storeId);
				}
				List orderItems = onlineStoreOrder.getOrderItem();
				// Remove all the order item level physical store IDs for online store inventory check
				if (orderItems != null) {
					for (int i = 0; i < orderItems.size(); i++) {
						OrderItemType orderItem = (OrderItemType) orderItems.get(i);
						if (orderItem.getOrderItemShippingInfo() != null
								&& orderItem.getOrderItemShippingInfo().getPhysicalStoreIdentifier() != null) {
							orderItem.getOrderItemShippingInfo().setPhysicalStoreIdentifier(null);
						}
					}
				}
				listInventoryRequirements.add(onlineStoreOrder);
			}

			// Add request for physical store
			// Add physical store support for BOPS(Buy Online Pickup in Store)
			String[] physicalStoreIds = (String[]) null;
			if (mapRefinedParameters.get("physicalStoreId") != null) { //$NON-NLS-1$
				physicalStoreIds = (String[]) mapRefinedParameters.get("physicalStoreId"); //$NON-NLS-1$
			}

			if (physicalStoreIds != null && physicalStoreIds.length > 0) {
				for (int i = 0; i < physicalStoreIds.length; i++) {
					// Null slots come from refineMap when a physicalStoreId_N index in range was
					// not supplied, for example keys _0 and _2 with no _1; they are skipped.
					if (physicalStoreIds[i] != null) {
						OrderType physicalStoreOrder = (OrderType) SDOHelper.clone((DataObject) order);
						List orderItems = physicalStoreOrder.getOrderItem();
						if (orderItems != null) {
							for (int j = 0; j < orderItems.size(); j++) {
								OrderItemType orderItem = (OrderItemType) orderItems.get(j);
								OrderItemShippingInfoType oisit = orderItem.getOrderItemShippingInfo();
								if (oisit == null) {
									oisit = getOrderFactory().createOrderItemShippingInfoType();
									orderItem.setOrderItemShippingInfo(oisit);
								}
								PhysicalStoreIdentifierType psit = oisit.getPhysicalStoreIdentifier();
								// For each cloned order it only has one order item level physical store ID that
								// from the input parameter
								if (psit == null || (psit != null && !physicalStoreIds[i].equals(psit.getUniqueID()))) {
									psit = getCommerceFoundationFactory().createPhysicalStoreIdentifierType();
									oisit.setPhysicalStoreIdentifier(psit);
									psit.setUniqueID(physicalStoreIds[i]);
								}
							}
						}
						listInventoryRequirements.add(physicalStoreOrder);
					}
				}
			}
		}

		// Initialize the process request
		if (!listInventoryRequirements.isEmpty()) {
			// Construct the business object document
			ProcessInventoryRequirementType pirtObject = getInventoryFactory().createProcessInventoryRequirementType();
			ProcessInventoryRequirementDataAreaType pirdtObject = getInventoryFactory()
					.createProcessInventoryRequirementDataAreaType();
			pirtObject.setDataArea(pirdtObject);
			pirdtObject.getInventoryRequirement().addAll(listInventoryRequirements);

			// Construct the "Action" verb
			List expressions = new ArrayList();

			for (int i = 0; i < pirdtObject.getInventoryRequirement().size(); i++) {
				// XPath positions are 1-based, so the first requirement is
				// "/InventoryRequirement[1]"; one CheckInventory action is created per
				// requirement, in list order.
				String expression = "/InventoryRequirement[" + String.valueOf(i + 1) + "]"; //$NON-NLS-1$ //$NON-NLS-2$
				ActionExpressionType actionExpression = createActionExpression("CheckInventory", "_wcf:XPath", expression); //$NON-NLS-1$ //$NON-NLS-2$
				expressions.add(actionExpression);
			}
			ProcessType process = createProcessVerb(expressions);
			pirdtObject.setProcess(process);

			// Process inventory requirement
			AcknowledgeInventoryRequirementType result = processInventoryRequirement(pirtObject);
			// processInventoryRequirement throws when the acknowledge carries a change status, so
			// buildResults only sees successful responses.
			resultMap = buildResults(result);
			return resultMap;
		}
		
		return resultMap;
	}
	
	/**
	 * Get the inventory status ordering. No status or a status value of 0 maps to 0.
	 */
	private int getInventoryStatusOrder(InventoryStatusEnumerationType inventoryStatus) {
		if (inventoryStatus == null || inventoryStatus.getValue() == 0) {
			return 0;
		}
		else {
			if (inventoryStatus.getValue() == 5) {
				return 1;
			}
			else if (inventoryStatus.getValue() == 1) {
				return 2;
			}
			return 3;
		}
	}

	/**
	 * Build the to-be-returned result Map based on the acknowledged inventory
	 * requirements.
	 */
	private Map buildResults(AcknowledgeInventoryRequirementType acknowledgeResult) {

		Map tempMap = new HashMap();
		List listInventoryRequirements = acknowledgeResult.getDataArea().getInventoryRequirement();
		if (listInventoryRequirements == null || listInventoryRequirements.isEmpty()) {
			return tempMap;
		}
		List resultList = new ArrayList();
		for (int i = 0; i < listInventoryRequirements.size(); i++) {
			OrderType inventoryRequirement = (OrderType) listInventoryRequirements.get(i);
			Map resultMap = new HashMap();
			String storeId = inventoryRequirement.getStoreIdentifier().getUniqueID();
			// Default to be online store inventory check
			String physicalStoreId = null;
			boolean bPhysicalStore = false;
			Object overallInventoryStatus = null;
			Object overallAvailabilityDate = null;
			// Epoch zero is the "no date yet" floor, so any real availability date compares later
			// than it.
			Date overallAvailabilityDateController = new Date(0);
			// Starts below every rank, so the first item with a status, even rank 0, always takes
			// over.
			int currentInventoryStatus = -1;

			List listOrderItems = inventoryRequirement.getOrderItem();
			if (listOrderItems != null && !listOrderItems.isEmpty()) {
				// Loop order items of an inventory requirement (store or physical store).
				if (((OrderItemType) listOrderItems.get(0)).getOrderItemShippingInfo() != null
						&& ((OrderItemType) listOrderItems.get(0)).getOrderItemShippingInfo()
								.getPhysicalStoreIdentifier() != null) {
					bPhysicalStore = true;
					physicalStoreId = ((OrderItemType) listOrderItems.get(0)).getOrderItemShippingInfo()
							.getPhysicalStoreIdentifier().getUniqueID();
				}
				for (int j = 0; j < listOrderItems.size(); j++) {
					OrderItemType orderItem = (OrderItemType) listOrderItems.get(j);
					// Check on each order item
					if (orderItem.getOrderItemStatus() != null && orderItem.getOrderItemStatus().getInventoryStatus() != null) {
						// Ties count as taking over as well, so among items of equal rank the
						// later availability date is kept; a higher rank resets the date to that
						// item's date, or clears it if that item has none.
						if (currentInventoryStatus <= getInventoryStatusOrder((InventoryStatusEnumerationType)orderItem.getOrderItemStatus().getInventoryStatus())) {
							int tempCurrentInventoryStatus = currentInventoryStatus;
							currentInventoryStatus = getInventoryStatusOrder((InventoryStatusEnumerationType)orderItem.getOrderItemStatus().getInventoryStatus());
							overallInventoryStatus = orderItem.getOrderItemStatus().getInventoryStatus();
							if (currentInventoryStatus == tempCurrentInventoryStatus) {
								// If the status ordering is unchanged, keep the later availability date
								if (orderItem.getOrderItemFulfillmentInfo() != null
										&& orderItem.getOrderItemFulfillmentInfo().getAvailableDate() != null
										&& SDODataTypeHelper.getXMLDateTime(orderItem.getOrderItemFulfillmentInfo().getAvailableDate())
												.getTime() > overallAvailabilityDateController.getTime()) {
									overallAvailabilityDateController = SDODataTypeHelper
											.getXMLDateTime(orderItem.getOrderItemFulfillmentInfo().getAvailableDate());
									overallAvailabilityDate = orderItem.getOrderItemFulfillmentInfo().getAvailableDate();
								}
							} else {
								if (orderItem.getOrderItemFulfillmentInfo() != null
										&& orderItem.getOrderItemFulfillmentInfo().getAvailableDate() != null) {
									overallAvailabilityDateController = SDODataTypeHelper
											.getXMLDateTime(orderItem.getOrderItemFulfillmentInfo().getAvailableDate());
									overallAvailabilityDate = orderItem.getOrderItemFulfillmentInfo().getAvailableDate();
								} else {
									overallAvailabilityDateController = new Date(0);
									overallAvailabilityDate = null;
								}
							}
						}
					}
				}
			}

			// Add inventory attributes information to result Map
			if (bPhysicalStore) {
				resultMap.put("physicalStoreId", physicalStoreId); //$NON-NLS-1$ 
				if (overallInventoryStatus != null) {
					resultMap.put("overallInventoryStatus", overallInventoryStatus.toString()); //$NON-NLS-1$ 
				}
				if (overallAvailabilityDate != null) {
					resultMap.put("overallAvailabilityDate", overallAvailabilityDate.toString()); //$NON-NLS-1$ 
				}
				if (inventoryRequirement != null) {
					resultMap.put("inventoryRequirement", inventoryRequirement); //$NON-NLS-1$ 
				}
				resultList.add(resultMap);
			} else {
				// Online store results go straight into the top-level map; with more than one
				// non-physical requirement, the last one overwrites the earlier ones.
				tempMap.put("storeId", storeId); //$NON-NLS-1$ 
				if (overallInventoryStatus != null) {
					tempMap.put("overallInventoryStatus", overallInventoryStatus.toString()); //$NON-NLS-1$ 
				}
				if (overallAvailabilityDate != null) {
					tempMap.put("overallAvailabilityDate", overallAvailabilityDate.toString()); //$NON-NLS-1$ 
				}
				if (inventoryRequirement != null) {
					tempMap.put("inventoryRequirement", inventoryRequirement); //$NON-NLS-1$ 
				}
			}
		}
		if (resultList != null && resultList.size() > 0) {
			tempMap.put("physicalStoreInventoryAvailability", resultList); //$NON-NLS-1$
		}

		return tempMap;
	}

	/**
	 * Compose the InventoryRequirement for a given orderId.
	 * 
	 * @param orderId
	 *            The unique ID of the order.
	 * 
	 * @return the InventoryRequirement composed for the given order.
	 * @throws OrderException
	 *             thrown if the order cannot be retrieved
	 */
	private OrderType composeInventoryRequirement(String orderId) throws OrderException {
		final String METHODNAME = "composeInventoryRequirement"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, orderId);
		}

		// Construct the business object document
		OrderType order = null;

		// Construct the selection criteria
		String expression = MessageFormat.format(XPATH_GET_ORDER_BY_UNIQUE_ID, new Object[] { orderId });
		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(expression);
		// The IBM_Inventory access profile selects the order data this inventory check relies on.
		selectionCriteriaHelper.addAccessProfile(ACCESS_PROFILE_INVENTORY_INFORMATION);
		ExpressionType queryExpression = selectionCriteriaHelper.getSelectionCriteriaExpression();

		// Get the order
		GetType getVerb = createGetVerb(queryExpression);

		// Process getVerb and handle response through the OrderFacadeClient
		OrderFacadeClient orderFacadeClient = new OrderFacadeClient(getBusinessContext(), getCallbackHandler());
		ShowOrderDataAreaType showOrder = orderFacadeClient.getOrder(getVerb);
		List orders = showOrder.getOrder();

		if (orders != null && orders.size() > 0) {
			// Only the first matching order is used; null is returned when none matches.
			order = (OrderType) orders.get(0);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, order);
		}

		return order;
	}

	/**
	 * Refine the parameters map: copies orderId and storeId, and collects the
	 * physicalStoreId_N values (or physicalStoreId as the first one) into an array.
	 * 
	 * @param map
	 *            The Map used to refined.
	 */
	private Map refineMap(Map map) {
		if (map == null) {
			return null;
		}
		Map mapResult = new HashMap();
		mapResult.put("orderId", map.get("orderId")); //$NON-NLS-1$ //$NON-NLS-2$
		mapResult.put("storeId", map.get("storeId")); //$NON-NLS-1$ //$NON-NLS-2$

		// The array length is the highest suffix plus one, so gaps in the numbering become null
		// entries.
		int physicalStoreIdCount = getPhysicalStoreIdCount(map);
		String[] physicalStoreIds = new String[physicalStoreIdCount];
		// Index 0 falls back to the plain "physicalStoreId" key, which may be a String or a
		// String[], so the single-key form is treated as physicalStoreId_0.
		for (int i = 0; i < physicalStoreIdCount; i++) {
			String[] physicalStoreIdValues = (String[]) map.get("physicalStoreId_" + String.valueOf(i));
			String physicalStoreId = physicalStoreIdValues != null && physicalStoreIdValues.length > 0
					? physicalStoreIdValues[0] : null;
			if (physicalStoreId == null && i == 0) {
				Object singlePhysicalStoreId = map.get("physicalStoreId");
				if (singlePhysicalStoreId instanceof String[]) {
					String[] singleValues = (String[]) singlePhysicalStoreId;
					physicalStoreId = singleValues.length > 0 ? singleValues[0] : null;
				} else {
					physicalStoreId = (String) singlePhysicalStoreId;
				}
			}
			physicalStoreIds[i] = physicalStoreId;
		}
		mapResult.put("physicalStoreId", physicalStoreIds); //$NON-NLS-1$
		return mapResult;
	}

	/**
	 * Get physical store ID map key count.
	 * 
	 * @param map
	 */
	private int getPhysicalStoreIdCount(Map map) {
		if (map == null) {
			return 0;
		}
		int count = 0;
		Iterator keys = map.keySet().iterator();
		while (keys.hasNext()) {
			// For tempCount,1 starts the suffix check
			int tempCount = 0;
			// The cast assumes every key in the parameter map is a String.
			String key = (String) keys.next();
			// Example: "physicalStoreId_3" gives tokens "physicalStoreId" then "3", so tempCount
			// becomes 4; a non-numeric suffix leaves tempCount at 1, and a bare "physicalStoreId"
			// key also counts as 1.
			StringTokenizer keyToken = new StringTokenizer(key, "_");
			while (keyToken.hasMoreTokens()) {
				String keyTemp = keyToken.nextToken();
				if (tempCount == 1) {
					try {
						tempCount = Integer.parseInt(keyTemp) + 1;
						continue;
					} catch (Exception e) {
						// If catches exception, then use previous tempCount value
						continue;
					}
				}
				if ("physicalStoreId".equals(keyTemp)) {
					tempCount = 1;
				}
			}
			if (count < tempCount) {
				count = tempCount;
			}
		}
		return count;
	}

	/**
	 * Intended to be overridden by subclasses, this method returns the specific
	 * CommerceFoundationFactory subclass for this package.
	 * 
	 * @return the CommerceFoundationFactory implementation for this extension.
	 */
	public CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}

	/**
	 * Intended to be overridden by subclasses, this method returns the specific
	 * OrderFactory subclass for this package.
	 * 
	 * @return the OrderFactory implementation for this extension.
	 */
	public OrderFactory getOrderFactory() {
		return OrderFactory.eINSTANCE;
	}

	/**
	 * Intended to be overridden by subclasses, this method returns the specific
	 * InventoryFactory subclass for this package.
	 * 
	 * @return the InventoryFactory implementation for this extension.
	 */
	@Override
	public InventoryFactory getInventoryFactory() {
		return InventoryFactory.eINSTANCE;
	}

	/**
	 * Process the request for inventory requirement.
	 * 
	 * @param process
	 *            The process verb.
	 * @param orders
	 *            The InventoryRequirement list to be processed.
	 * 
	 * @return The acknowledge response of the inventory checking.
	 * 
	 * @exception InventoryRequirementException
	 *                If the response carries a change status.
	 */
	public AcknowledgeInventoryRequirementType processInventoryRequirement(ProcessType process, List orders)
			throws InventoryRequirementException {

		final String METHODNAME = "processInventoryRequirement(ProcessType process, List orders)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Construct the business object document
		ProcessInventoryRequirementType processInvReq = getInventoryFactory()
				.createProcessInventoryRequirementType();
		ProcessInventoryRequirementDataAreaType processInvReqDataArea = getInventoryFactory()
				.createProcessInventoryRequirementDataAreaType();
		processInvReq.setDataArea(processInvReqDataArea);
		processInvReqDataArea.setProcess(process);
		processInvReqDataArea.getInventoryRequirement().addAll(orders);

		// Set the default version ID into the verb
		DocumentRoot docRoot = getInventoryFactory().createDocumentRoot();
		docRoot.setProcessInventoryRequirement(processInvReq);
		// The version ID is only filled in once the request is attached to a document root, so
		// these steps must stay in this order.
		processInvReq.setVersionID(docRoot.getInventoryRequirementBODVersion());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.log(Level.FINER, METHODNAME, processInvReq);
		}

		// Execute the request
		AcknowledgeInventoryRequirementType response = (AcknowledgeInventoryRequirementType) sendBusinessObjectDocument(
				InventoryRequirementFacade.class, "com.ibm.commerce.inventory", processInvReq); 

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.log(Level.FINER, METHODNAME, response);
		}

		// Check if a InventoryRequirementException should be thrown. If there is an
		// error, change status
		// should be set, the exception will use it to produce error message
		ChangeStatusType changeStatus = null;
		// A missing data area, acknowledge or response criteria list throws here; that is treated
		// as no change status, meaning success.
		try {
			ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) response.getDataArea()
					.getAcknowledge().getResponseCriteria().get(0);
			changeStatus = responseActionCriteria.getChangeStatus();
		} catch (Exception e) {
			// No error happened, for no ChangeStatus Object was set
			changeStatus = null;
		}

		if (changeStatus != null) {
			// The change status, acknowledge verb and returned requirements are passed along so
			// the caller can build error messages and inspect the partial result.
			InventoryRequirementException inventoryRequirementException = new InventoryRequirementException(
					changeStatus, response.getDataArea().getAcknowledge(),
					response.getDataArea().getInventoryRequirement());
			throw inventoryRequirementException;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		return response;
	}
}
