/*
 * Accepts request maps whose keys may end in a numeric suffix such as quantity_1, regroups them
 * into per-name string arrays, and passes those to the inherited order operations. A second
 * suffix, as in name_1_2, yields a nested map keyed by the inner index. Any suffix above a limit
 * is rejected with an OrderException; the limit is read once from the order component
 * configuration and kept in static fields shared by every instance. Other operations build order
 * documents directly: status updates from flat keys and an item vector, receipt data stored as
 * order user data, and configured kit items that are sent through changeOrder and reduced to order
 * and item ids.
 */
package com.ibm.commerce.order.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.ContractIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.FulfillmentCenterIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.OrderChargesType;
import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.order.facade.client.util.GetOrderExpressionBuilder;
import com.ibm.commerce.order.facade.client.util.ResolveMapParameter;
import com.ibm.commerce.order.facade.client.util.TypedMap;
import com.ibm.commerce.order.facade.datatypes.FulfillmentCenterType;
import com.ibm.commerce.order.facade.datatypes.OrderFactory;
import com.ibm.commerce.order.facade.datatypes.OrderItemFulfillmentInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemShippingInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemStatusType;
import com.ibm.commerce.order.facade.datatypes.OrderItemType;
import com.ibm.commerce.order.facade.datatypes.OrderStatusType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.RespondOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ShippingModeIdentifierType;
import com.ibm.commerce.order.facade.datatypes.ShippingModeType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderDataAreaType;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/** Order facade client that converts enumerated request parameters
 * (for example <code>name_1</code>) into value arrays before delegating to
 * {@link com.ibm.commerce.order.facade.client.CommonOrderFacadeClient}, and
 * adds order status, order receipt and dynamic kit configuration operations.
 *
 * @see com.ibm.commerce.order.facade.client.CommonOrderFacadeClient
 */

public class OrderFacadeClient extends CommonOrderFacadeClient 
{
	
	private static final String COPYRIGHT =
	    "(c) Copyright Example Software Ltd. 1996,2008";

	private final static String CLASSNAME = OrderFacadeClient.class.getName();

	/**
	 * Trace messages and the client error texts built below share this logger's resource bundle
	 * name.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(OrderFacadeClient.class);
	
	/*************************************************************
	* Default maximum shopping cart size
	************************************************************/
	private static final int DEFAULT_MAX_SHOPPINGCART_SIZE = 10000;
	
	/*************************************************************
	* Flag to indicate if 'ShoppingCartThreshold/size' in the component
	* configuration has been loaded already.
	************************************************************/	
	private static boolean maxShopCartSizeLoaded = false;
	
	/*************************************************************
	* Maximum allowable shopping cart size
	************************************************************/	
	private static int maxShoppingCartSize = DEFAULT_MAX_SHOPPINGCART_SIZE;

	/**
	 * Creates an order facade client.
	 */
	public OrderFacadeClient() 
	{
		// Only the superclass constructor runs; the static cart-size limit is not loaded until it
		// is first needed.
		super();
	}

	/**
	 * Creates an order facade client for the given business context.
	 * 
	 * @param bContext
	 *            the business context indicating buyer, seller, and application
	 *            at which the call is made
	 * @param handler
	 *            handles the authentication callback request for the security operations
	 */
	public OrderFacadeClient(BusinessContextType bContext,
		CallbackHandler handler) 
	{
		super(bContext, handler);
	}

    /**
    * Parses a parameter, and checks its index value.
    *
    * @param parameter The parameter name
    * @return The parsed index
    */
    private int parseIndex(String parameter)
    {
		// Returns -1 for a name without an underscore, a non-numeric last segment, or a value
		// above the cart limit; for example attr_1 gives 1, attr_x gives -1, and attr_20000 gives
		// -1 under the default limit of 10000.
		int index = -1;    	
    	if (parameter.lastIndexOf("_") > -1) {
	      
	       try
	       {
	           // Only the last underscore-separated token is used; a name made only of underscores
	           // yields no tokens, so reading index countToken-1 fails and the catch returns -1.
	           StringTokenizer stok = new StringTokenizer(parameter,"_");
	           int countToken = stok.countTokens();
	           String orikeyArr[] = new String[countToken];
		       for (int s=0; s<countToken; s++){
			        orikeyArr[s] = stok.nextToken();
		       }
		       index = Integer.parseInt(orikeyArr[countToken-1]);
		       // check for valid index value
		       if (index > getMaxShoppingCartSize()){
		       	   return -1;	
		       }
	       } catch(Exception e) {
		    	// ignore exception
		    	return -1;
		   }
    	}
    	return index;
    }
    
	/**
	 * Parses the given Map object and returns the updated Map object as
	 * the response.
	 * @param parameters The Map object to be parsed
	 * @return The parsed Map object.
	 */
	private Map convertParameters(Map parameters)
		throws OrderException 
	{
			String METHOD_NAME = "convertParameters(Map parameters)";
			// The result maps each base name either to a String[] or, for names carrying two
			// numeric suffixes, to a HashMap from the inner index to a String[].
			HashMap response = new HashMap();
			Iterator keys = parameters.keySet().iterator();
			HashSet originalKeys = new HashSet();
			String key = null;
			String originalKey = null;
			if (keys != null) {
				while (keys.hasNext()) {
					// First pass: strip one trailing numeric suffix from each key and collect the
					// distinct base names, so quantity_1 and quantity_2 both contribute quantity
					// while name_1_2 contributes name_1.
					key = String.valueOf(keys.next());
					originalKey = retrieveKeyFromEnumerationKey(key);
					// A null base name means the suffix was negative or above the cart limit; the
					// whole request is rejected before any value is converted.
					if(originalKey == null){
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHOD_NAME,"index for parameter '" + key + "' exceed the maximum limit " + getMaxShoppingCartSize());
						ClientError clientError = new ClientError((short)2,"INVALID_PARAMETER_VALUE",new Object[] { key }, LOGGER.getResourceBundleName());
						OrderException exception = new OrderException(null);
						exception.addClientError(clientError);
						throw exception;
					}
					if(!originalKeys.contains(originalKey)){
						originalKeys.add(originalKey);
					}
				}
			}
			
			Iterator originalKeyIterator = null;
			HashMap paraTable = null;
			Object indexes[] = null;
			int tempCount = 0;
			int count_0 = 0; //check for maximum number of actual entries
			int count_1 = 0; //check for maximum number of virtual entries
			originalKeyIterator = originalKeys.iterator();
			// Second pass: for each group, find the array length as the largest index of any base
			// name plus one; plain names and names still carrying an inner index are measured
			// separately. If quantity resolves to indexes 1 and 3, tempCount is 4, so count_0
			// becomes at least 4.
			while(originalKeyIterator.hasNext()) {
				originalKey = String.valueOf(originalKeyIterator.next());
				// The resolved table is keyed by Integer index, as the cast two lines below
				// requires.
				paraTable = ResolveMapParameter.resolveValues(originalKey, new TypedMap(parameters), false);
				indexes = paraTable.keySet().toArray();
				// Sorting the Integer keys puts the largest index last, which sets the length this
				// name needs.
				Arrays.sort(indexes);
				tempCount = ((Integer) indexes[indexes.length -1]).intValue() +1;
				// A base name that still ends in a numeric suffix, such as name_1, belongs to the
				// nested group and raises count_1 instead of count_0.
				if(parseIndex(originalKey) > -1){
					if(count_1 < tempCount){
						count_1 = tempCount;
					}	
				} else {
					if(count_0 < tempCount){
						count_0 = tempCount;
					}	
				}
			}
			
			int count;
			int secondIndex;
			String [] values;
		
			// Third pass: build every value array with the shared length of its group, so
			// quantity[i] and catEntryId[i] refer to the same position even when one name skipped
			// an index.
			originalKeyIterator = originalKeys.iterator();
			while(originalKeyIterator.hasNext()) {
				originalKey = String.valueOf(originalKeyIterator.next());
				paraTable = ResolveMapParameter.resolveValues(originalKey, new TypedMap(parameters), false);
				// Each name starts with the plain-group length and switches to the nested-group
				// length when it still carries an inner index.
				count =  count_0;
				// keys with a second index are grouped into a map by that index
				secondIndex = parseIndex(originalKey);
				if(secondIndex > -1) {
					count =  count_1;					
				}

				values = resovleParameterWithEnumerationGrp(paraTable, count);
				
				// A group length of zero gives an empty array, and such names are left out of the
				// result.
				if (values != null && values.length > 0) {
					if(secondIndex > -1){
						// Strip the inner index too, so name_1 is stored under name with its
						// values in a map keyed by 1; further inner indexes of the same name are
						// added to that same map.
						originalKey = retrieveKeyFromEnumerationKey(originalKey);	
						if(response.get(originalKey) != null){
							((HashMap)response.get(originalKey)).put(secondIndex,values);
						} else {
							HashMap map = new HashMap();
							map.put(secondIndex,values);
							response.put(originalKey,map);
						}
					} else {
						response.put(originalKey, values);
					}
					
				}
			}
			return response;
		}
	
	/**
	 * @see com.ibm.commerce.order.facade.client.CommonOrderFacadeClient#addOrderItem(java.util.Map)
	 */
	public Map addOrderItem(Map parameters) throws OrderException
	{
    	// Conversion runs first, so an out-of-range suffix raises OrderException before the
    	// inherited add is attempted; the superclass receives arrays keyed by base names.
    	Map stringMap = convertParameters(parameters);
		return super.addOrderItem(stringMap);
	}
	
	/**
	 * @see com.ibm.commerce.order.facade.client.CommonOrderFacadeClient#updateOrderItem(java.util.Map)
	 */
	public Map updateOrderItem(Map parameters) throws OrderException
	{	
    	// The inherited update reads the regrouped arrays produced by the same conversion, not the
    	// suffixed keys.
    	Map stringMap = convertParameters(parameters);
		return super.updateOrderItem(stringMap);
	}

	/**
	 * @see com.ibm.commerce.order.facade.client.CommonOrderFacadeClient#deleteOrderItem(java.util.Map)
	 */
	public Map deleteOrderItem(Map parameters) throws OrderException
	{
    	// Converted before delegation, so the inherited delete sees each item's values at matching
    	// array positions.
    	Map stringMap = convertParameters(parameters);
		return super.deleteOrderItem(stringMap);
	}

	/**
	 * @see com.ibm.commerce.order.facade.client.CommonOrderFacadeClient#updateOrderShippingInfo(java.util.Map)
	 */
	public Map updateOrderShippingInfo(Map parameters) throws OrderException
	{
    	// Shipping keys sent with suffixes, such as one address per item, reach the superclass as
    	// aligned arrays.
    	Map stringMap = convertParameters(parameters);
		return super.updateOrderShippingInfo(stringMap);
	}

	/**
	 * @see com.ibm.commerce.order.facade.client.CommonOrderFacadeClient#updateOrderGiftInfo(java.util.Map)
	 */
	public Map updateOrderGiftInfo(Map parameters) throws OrderException
	{
    	// Converted the same way as the item operations before the inherited gift update runs.
    	Map stringMap = convertParameters(parameters);
		return super.updateOrderGiftInfo(stringMap);
	}
	
	/**
	 *
	 * This method returns the parameter values.
	 *
	 * @param paraTable The parameters.
	 * @param count The count for the parameters.
	 * @return string[] The parameter value.
	 */
	protected String[]  resovleParameterWithEnumerationGrp(HashMap paraTable, int count) 
            						throws OrderException {
		try{
			// A null table yields null, which convertParameters treats as no values for that name.
			if(paraTable == null){
				return null;
			}
			
			// The array has exactly count slots whatever the table holds; table entries at or
			// above count are not copied.
			String para[] = new String[count];
			for (int i=0; i<count; i++){
				para[i] = ResolveMapParameter.getString(new Integer(i), paraTable);
			}
			return para;
		} catch (NumberFormatException ex) {
			// A NumberFormatException raised while reading an entry is rethrown as an
			// OrderException carrying its message.
			throw new OrderException(null, ex.getMessage());
		}
		
	}
	/**
	 * Strips one trailing _N suffix when N parses as an int from 0 to the cart limit: quantity_2
	 * gives quantity, while order_id and quantity_ are returned unchanged because the suffix is
	 * not a number, and quantity_20000 gives null under the default limit of 10000. An underscore
	 * at position 0 is not treated as a separator, so _5 comes back unchanged.
	 */
	protected String retrieveKeyFromEnumerationKey(String enumerationKey){
		
		String name = enumerationKey;
		String nameNVP = enumerationKey;
		int j;
		int i = nameNVP.lastIndexOf("_");
		if(i > 0){ 
			try {
				j = Integer.parseInt(nameNVP.substring(i+1));
			} catch (NumberFormatException ex){
				return name;
			}
			// Negative or too-large suffixes return null, which convertParameters turns into an
			// invalid-parameter error.
			if(j < 0 || j > getMaxShoppingCartSize()){
				return null;
			}
			name = nameNVP.substring(0,i);
		}
		return name;
	}
	
	/**
	 * Builds the order sent by updateOrderStatus straight from flat keys, without suffix
	 * conversion; values are read through toString, and amount or quantity keys must hold text
	 * that BigDecimal or Double can parse, otherwise NumberFormatException propagates. One
	 * identifier object serves orderId and merchantOrderNumber, so both land on it when both are
	 * given.
	 */
	protected OrderType buildOrderStatus(Map parameters) {
		    OrderType order = OrderFactory.eINSTANCE.createOrderType();
		    
			OrderIdentifierType orderIdentifier = CommerceFoundationFactory.eINSTANCE.createOrderIdentifierType();
			if (parameters.containsKey("orderId")) {
				orderIdentifier.setUniqueID(parameters.get("orderId").toString());
				order.setOrderIdentifier(orderIdentifier);
			}
			if(parameters.containsKey("merchantOrderNumber")) {
				orderIdentifier.setExternalOrderID(parameters.get("merchantOrderNumber").toString());
			    order.setOrderIdentifier(orderIdentifier);			
			}
			
			OrderChargesType orderCharge = CommerceFoundationFactory.eINSTANCE.createOrderChargesType();
			MonetaryAmountType totalProductPrice=CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType();
			// With a currency given, the product total starts at 0 so the amount is complete;
			// priceTotal then replaces that value on the same object. Only the product total
			// carries a currency; shipping and tax amounts get a value only.
			if(parameters.containsKey("currency")){
				totalProductPrice.setCurrency(parameters.get("currency").toString());
				totalProductPrice.setValue(new BigDecimal(0));
				orderCharge.setTotalProductPrice(totalProductPrice);
			}
			if(parameters.containsKey("priceTotal")){
				totalProductPrice.setValue((new BigDecimal(parameters.get("priceTotal").toString())));
				orderCharge.setTotalProductPrice(totalProductPrice);
			}
			MonetaryAmountType totalShippingCharge=CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType();
			if(parameters.containsKey("shippingTotal")){
				totalShippingCharge.setValue(new BigDecimal(parameters.get("shippingTotal").toString()));
				orderCharge.setTotalShippingCharge(totalShippingCharge);
			}
			MonetaryAmountType totalSalesTax=CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType();
			if(parameters.containsKey("taxTotal")){
				totalSalesTax.setValue(new BigDecimal(parameters.get("taxTotal").toString()));
				orderCharge.setTotalSalesTax(totalSalesTax);
			}
			MonetaryAmountType totalShippingTax=CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType();
			if(parameters.containsKey("shippingTaxTotal")){
				totalShippingTax.setValue(new BigDecimal(parameters.get("shippingTaxTotal").toString()));
				orderCharge.setTotalShippingTax(totalShippingTax);
			}
			// The charges object is attached even when no amount key was given, in which case it
			// stays empty.
			order.setOrderAmount(orderCharge);
			
			OrderStatusType orderStatus=OrderFactory.eINSTANCE.createOrderStatusType();
			if(parameters.containsKey("orderStatus")){
				orderStatus.setStatus(parameters.get("orderStatus").toString());
				order.setOrderStatus(orderStatus);
			}
			
			if(parameters.containsKey("comment")){
				order.setComments(parameters.get("comment").toString()); 
			}
			
			if(parameters.containsKey("placeDateTime")){
				// Date values are passed on as the objects found in the map, not converted to
				// text.
				order.setPlacedDate(parameters.get("placeDateTime")); 
			}
			
			if(parameters.containsKey("lastUpdateTime")){
				order.setLastUpdateDate(parameters.get("lastUpdateTime")); 	
			}
			// These four keys are copied into user data under the same names, including the
			// spelling shipCondtion, so readers must use those exact names; user data is attached
			// even when empty.
			UserDataType orderUserData=CommerceFoundationFactory.eINSTANCE.createUserDataType();
			if(parameters.containsKey("sequenceNumber")){
				orderUserData.getUserDataField().put("sequenceNumber",parameters.get("sequenceNumber"));
			}
			
			if(parameters.containsKey("requestShipDateTime")){
				orderUserData.getUserDataField().put("requestShipDateTime",parameters.get("requestShipDateTime"));
			}
			
			if(parameters.containsKey("shipCondtion")){
				orderUserData.getUserDataField().put("shipCondtion",parameters.get("shipCondtion"));
			}
			
			if(parameters.containsKey("shippingModeFlag")){
				orderUserData.getUserDataField().put("shippingModeFlag",parameters.get("shippingModeFlag")); 
			}
			order.setUserData(orderUserData);
			     
	        // itemsVector must be a Vector whose elements are Maps; each one produces one order
	        // item from per-item keys that mirror the order-level ones.
	        if(parameters.containsKey("itemsVector")) {
	        	Vector orderItems=(Vector)parameters.get("itemsVector");
	        	
	        	for(int i=0; i<orderItems.size(); i++) {
	        		
	        		Map mapOrderItem = (Map) orderItems.elementAt(i);
	        		
	        		OrderItemType orderItem = OrderFactory.eINSTANCE.createOrderItemType();
	        		OrderItemIdentifierType orderItemIdentifier = CommerceFoundationFactory.eINSTANCE.createOrderItemIdentifierType();
	    			if(mapOrderItem.containsKey("orderItemId")){
	    				orderItemIdentifier.setUniqueID(mapOrderItem.get("orderItemId").toString());
	    				orderItem.setOrderItemIdentifier(orderItemIdentifier);
	    			}
	    			
	    			if(mapOrderItem.containsKey("merchantItemNumber")){
	    				orderItemIdentifier.setExternalOrderItemID(mapOrderItem.get("merchantItemNumber").toString());
	    			    orderItem.setOrderItemIdentifier(orderItemIdentifier);
	    			}
	    			
	    			CatalogEntryIdentifierType catalogEntryIdentifier=CommerceFoundationFactory.eINSTANCE.createCatalogEntryIdentifierType();
	    			PartNumberIdentifierType partNumberIdentifier=CommerceFoundationFactory.eINSTANCE.createPartNumberIdentifierType();
	    			if(mapOrderItem.containsKey("partNumber")){
	    				partNumberIdentifier.setPartNumber(mapOrderItem.get("partNumber").toString());
	    				catalogEntryIdentifier.setExternalIdentifier(partNumberIdentifier);
	    				orderItem.setCatalogEntryIdentifier(catalogEntryIdentifier);
	    			}
	    			
	    			QuantityType quantity=CommerceFoundationFactory.eINSTANCE.createQuantityType();
	    			if(mapOrderItem.containsKey("quantityRequested")){
	    				quantity.setValue(new Double(mapOrderItem.get("quantityRequested").toString()));
	    				orderItem.setQuantity(quantity);
	    			}
	    			
	    			if(mapOrderItem.containsKey("itemComment")){
	    				orderItem.setComments(mapOrderItem.get("itemComment").toString());  
	    			}
	    			
	    			OrderItemStatusType orderItemStatus=OrderFactory.eINSTANCE.createOrderItemStatusType();
	    			if(mapOrderItem.containsKey("orderItemStatus")) {
	    				orderItemStatus.setStatus(mapOrderItem.get("orderItemStatus").toString());
	    				orderItem.setOrderItemStatus(orderItemStatus);
	    			}
	    			
	    			OrderItemFulfillmentInfoType orderItemFulfillmentInfo=OrderFactory.eINSTANCE.createOrderItemFulfillmentInfoType();
	    			if(mapOrderItem.containsKey("actualShipDateTime")){
	    				orderItemFulfillmentInfo.setTimeShipped(mapOrderItem.get("actualShipDateTime"));
	    				orderItem.setOrderItemFulfillmentInfo(orderItemFulfillmentInfo);
	    			}
	    			
	    			OrderItemChargesType orderItemCharge=CommerceFoundationFactory.eINSTANCE.createOrderItemChargesType();
	    			UnitPriceType unitPrice=CommerceFoundationFactory.eINSTANCE.createUnitPriceType();
	    			MonetaryAmountType price=CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType();
	    			// As at order level, unit price currency and value share one amount object, so
	    			// either key alone attaches a partial price.
	    			if(mapOrderItem.containsKey("currency")){
	    				price.setCurrency(mapOrderItem.get("currency").toString());
	    				unitPrice.setPrice(price);
	    				orderItemCharge.setUnitPrice(unitPrice);	
	    			}
	    			
	    			if(mapOrderItem.containsKey("unitPrice")){
	    				price.setValue(new BigDecimal(mapOrderItem.get("unitPrice").toString()));
	    				unitPrice.setPrice(price);
	    				orderItemCharge.setUnitPrice(unitPrice);	
	    			}
	    			
	    			//orderItemAmount
	    			MonetaryAmountType orderItemPrice=CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType();
	    			if(mapOrderItem.containsKey("priceTotal")){
	    				orderItemPrice.setValue(new BigDecimal(mapOrderItem.get("priceTotal").toString()));
	    				orderItemCharge.setOrderItemPrice(orderItemPrice);
	    			}
	    			MonetaryAmountType shippingCharge=CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType();
	    			if(mapOrderItem.containsKey("shippingTotal")){
	    				shippingCharge.setValue(new BigDecimal(mapOrderItem.get("shippingTotal").toString()));
	    				orderItemCharge.setShippingCharge(shippingCharge);
	    			}
	    			MonetaryAmountType salesTax=CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType();
	    			if(mapOrderItem.containsKey("taxTotal")){
	    				salesTax.setValue(new BigDecimal(mapOrderItem.get("taxTotal").toString()));
	    				orderItemCharge.setSalesTax(salesTax);
	    			}
	    			MonetaryAmountType shippingTax=CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType();
	    			if(mapOrderItem.containsKey("shippingTaxTotal")){
	    				shippingTax.setValue(new BigDecimal(mapOrderItem.get("shippingTaxTotal").toString()));
	    				orderItemCharge.setShippingTax(shippingTax);
	    			}
	    			orderItem.setOrderItemAmount(orderItemCharge);
	    			
	    			OrderItemShippingInfoType orderItemShippinginfo=OrderFactory.eINSTANCE.createOrderItemShippingInfoType();
	    			if(mapOrderItem.containsKey("requestShipDateTime")){
	    				orderItemShippinginfo.setRequestedShipDate(mapOrderItem.get("requestShipDateTime"));
	    			}
	    			// Shipping info is attached to every item, carrying a requested ship date only
	    			// when one was supplied.
	    			orderItem.setOrderItemShippingInfo(orderItemShippinginfo);
	    			order.getOrderItem().add(orderItem);
	        	}
	        }
			return order;
		   
	}
	
	/**
	* Update order status.
	* 
	* @param parameters Set of url parameters.
	* @return the response from the Foundation.
	* @throws OrderException
	*/
	public Map updateOrderStatus(Map parameters)  throws OrderException
	{

		// Unlike the item operations, parameters are not suffix-converted here; buildOrderStatus
		// reads them as flat keys.
		Map response = new HashMap();

		// The order is sent with a Change action through syncOrder, and the confirmation's data
		// area is copied into the response map.
		ConfirmBODType responseOrder = syncOrder("Change", buildOrderStatus(parameters));
			       
		populateOrderResponse(response, responseOrder.getDataArea());
		
		return response;
	}

	/**
	 * @see com.ibm.commerce.order.facade.client.CommonOrderFacadeClient#scheduleOrder(java.util.Map)
	 */
	public Map scheduleOrder(Map parameters) throws OrderException
	{
    	Map stringMap = convertParameters(parameters);
		return super.scheduleOrder(stringMap);
	}

	/**
	 * @see com.ibm.commerce.order.facade.client.CommonOrderFacadeClient#cancelScheduledOrder(java.util.Map)
	 */
	public Map cancelScheduledOrder(Map parameters) throws OrderException
	{
    	Map stringMap = convertParameters(parameters);
		return super.cancelScheduledOrder(stringMap);
	}
	
	/** 
     * Change an existing order's receipt information. If order receipt information is already
     * existing, update to the new one; if not, add to it.
     * @param parameters The order receipt data as a NVP.
     * @return The order ID.
     * @throws OrderException
    */
	public Map changeReceipt(Map parameters)
        throws OrderException {
    	
    	final String METHODNAME = "changeReceipt";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
    	
		// Only the order identifier is taken from the converted map, but this call also rejects
		// any key with an out-of-range suffix before anything is sent.
		Map stringMap = convertParameters(parameters);
		
		//
		// USER INPUT
		//
		
		// --- Order Identifier ---
		//
        // orderId
        //
		OrderIdentifierType orderIdent = buildOrderIdentifier(stringMap, METHODNAME);

        // --- Order ---		
		OrderType order = getOrderFactory().createOrderType();
		order.setOrderIdentifier(orderIdent);

		// --- User Data ---
		UserDataType userData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
        //
        // receiptTitle
        //
		String[] receipTitleArray = resolveParameter(parameters, "receiptTitle");
		// Receipt fields are read from the original parameters and only the first value of each is
		// kept; absent fields are left out of user data.
		if (receipTitleArray != null && receipTitleArray.length > 0) {
			String receiptTitle = receipTitleArray[0];
			userData.getUserDataField().put("receiptTitle", receiptTitle);
		}

        //
        // receiptType
        //
		String[] receiptTypeArray = resolveParameter(parameters, "receiptType");
		if (receiptTypeArray != null && receiptTypeArray.length > 0) {
			String receiptType = receiptTypeArray[0];
			userData.getUserDataField().put("receiptType", receiptType);
		}

        //
        // receiptContent
        //
		String[] receiptContentArray = resolveParameter(parameters, "receiptContent");
		if (receiptContentArray != null && receiptContentArray.length > 0) {
			String receiptContent = receiptContentArray[0];
			userData.getUserDataField().put("receiptContent", receiptContent);
		}

        //
        // receiptAction
        //
		String[] receiptActionArray = resolveParameter(parameters, "receiptAction");
		if (receiptActionArray != null && receiptActionArray.length > 0) {
			String receiptAction= receiptActionArray[0];
			userData.getUserDataField().put("receiptAction", receiptAction);
		}
		else {
			// With no receiptAction supplied, C is stored as the action.
			userData.getUserDataField().put("receiptAction", "C");
		}

        //
        // receiptInstruction
        //
		String[] receiptInstructionArray = resolveParameter(parameters, "receiptInstruction");
		if (receiptInstructionArray != null && receiptInstructionArray.length > 0) {
			String receiptInstruction= receiptInstructionArray[0];
			userData.getUserDataField().put("receiptInstruction", receiptInstruction);
		}

        //
        // receiptAddressId
        //
		String[] receiptAddressIDArray = resolveParameter(parameters, "receiptAddressId");
		if (receiptAddressIDArray != null && receiptAddressIDArray.length > 0) {
			String receiptAddressID = receiptAddressIDArray[0];
			userData.getUserDataField().put("receiptAddressId", receiptAddressID);
		}

		//
        // receiptField1
        //
		String[] receiptField1Array = resolveParameter(parameters, "receiptField1");
		if (receiptField1Array != null && receiptField1Array.length > 0) {
			String receiptField1 = receiptField1Array[0];
			userData.getUserDataField().put("receiptField1", receiptField1);
		}

		//
        // receiptField2
        //
		String[] receiptField2Array = resolveParameter(parameters, "receiptField2");
		if (receiptField2Array != null && receiptField2Array.length > 0) {
			String receiptField2 = receiptField2Array[0];
			userData.getUserDataField().put("receiptField2", receiptField2);
		}

		//
        // receiptField3
        //
		String[] receiptField3Array = resolveParameter(parameters, "receiptField3");
		if (receiptField3Array != null && receiptField3Array.length > 0) {
			String receiptField3 = receiptField3Array[0];
			userData.getUserDataField().put("receiptField3", receiptField3);
		}

		// --- Order User Data ---
		order.setUserData(userData);

		//
		// process	    
	    //
	    RespondOrderDataAreaType orderData = changeOrder("Change", order, "/Order/UserData/OrderReceipt");
    	
	    //
	    // ChangeStatus, throw if found any errors
	    //
    	ChangeStatusType changeStatus = null;
    	try	{
    		// Any failure while reaching the first response criterion, such as an empty list or a
    		// missing respond element, is treated as no change status.
    		ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType)orderData.getRespond().getResponseCriteria().get(0);
    		changeStatus = responseActionCriteria.getChangeStatus();
    	} catch (Exception e) {
    		changeStatus = null;
    	}
   	    // A non-null change status is raised as an OrderException carrying the reply's respond
   	    // element and orders.
   	    if (changeStatus != null) {
    		throw new OrderException(changeStatus, orderData.getRespond(), orderData.getOrder());
    	}
    	
    	//
    	// response
    	//
    	String orderIdOut = null;
	    try	{
	    	// The order id comes from the first order in the reply; if it cannot be read, the
	    	// response omits orderId instead of failing.
	    	orderIdOut = ((OrderType)orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
	    } catch (Exception e) {
	    	orderIdOut = null;
	    }	
	    	
	    // Process Response
		HashMap response = new HashMap();
		if (orderIdOut != null)
		    response.put("orderId", new String[] { orderIdOut });

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}
	
	/**
	 * Retrieve the Order Receipt Information.
	 * @param parameters Set of URL parameters.
	 * @return The Order Receipt Information.
	 * @throws OrderException
	 */
	public Map findReceiptByOrderId(Map parameters)
    	throws OrderException 
	{
		final String METHODNAME = "findReceiptByOrderId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		//
		// Get Input Parameter
		//
		
		// --- Order Identifier ---
		//
        // orderId
        //
		OrderIdentifierType orderIdent = buildOrderIdentifier(parameters, "processReceipt");	    	
		
        // --- Order NVP Builder ---
		HashMap hmNVPs = new HashMap();

		//
        // AccessProfile
        //
		String strAccessProfile = (String) parameters.get("accessProfile");
        // A missing accessProfile falls back to the receipt profile named below; a supplied value
        // must be a String, since it is cast directly.
        if (strAccessProfile == null) { 
			strAccessProfile = "IBM_Store_OrderWithReceipt";  
		}
 		hmNVPs.put("AccessProfile", new String[]{strAccessProfile});
    	
		// --- Order NVP Builder ---
        //
        // orderId
        //
		String orderId = orderIdent.getUniqueID();
		String[] orderIdOut = new String[1];
		orderIdOut[0] = orderId;
		// Each value is put as a String array, the shape handed to findByOrderId.
		hmNVPs.put("orderId", orderIdOut);

		// build order query expression from name-value pairs
		GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();
		ExpressionType queryExpressions = expressionBuilder.findByOrderId(hmNVPs);

		// prepare get request
		GetType verb = createGetVerb(queryExpressions);
		
    	//
		// process
    	//
    	ShowOrderDataAreaType iShowOrderDataType = getOrder(verb);
		
		//
    	// UserData
    	//
    	UserDataType userData = ((OrderType)iShowOrderDataType.getOrder().get(0)).getUserData();
    	
    	//
		// result
		//
		HashMap response = new HashMap();
		// When user data exists all nine receipt keys are returned, each as a one-element array
		// whose element is null if that field was never stored; without user data the map is
		// empty.
		if (userData != null && userData.getUserDataField() != null) {
			response.put("receiptTitle",		new String[]{(String)userData.getUserDataField().get("receiptTitle")});
			response.put("receiptType",			new String[]{(String)userData.getUserDataField().get("receiptType")});
			response.put("receiptContent",		new String[]{(String)userData.getUserDataField().get("receiptContent")});
			response.put("receiptAction",		new String[]{(String)userData.getUserDataField().get("receiptAction")});
			response.put("receiptInstruction",	new String[]{(String)userData.getUserDataField().get("receiptInstruction")});
			response.put("receiptAddressId",	new String[]{(String)userData.getUserDataField().get("receiptAddressId")});
			response.put("receiptField1",		new String[]{(String)userData.getUserDataField().get("receiptField1")});
			response.put("receiptField2",		new String[]{(String)userData.getUserDataField().get("receiptField2")});
			response.put("receiptField3",		new String[]{(String)userData.getUserDataField().get("receiptField3")});
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}
    
    /**
    * Get the maximum shopping cart size from the property 'size' of the config group
    * 'ShoppingCartThreshold' in the Order component configuration.
    *
    * 'maxShoppingCartSize' is loaded only when this method is first called; if the
    * property is missing or cannot be loaded, the default size is kept.
    * @return The maximum shopping cart size allowed.
    */
    protected int getMaxShoppingCartSize(){
    	final String METHOD_NAME = "getMaxShoppingCartSize";
    	
    	// The flag is set after the first attempt whether it succeeded or not, so later calls skip
    	// the lookup and return the cached static value shared by all instances.
    	if (!maxShopCartSizeLoaded)
    	{
    		try
    		{
		    	ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.order");
		    	String strMaxSize = config.getValueByConfigGroupingNameAndPropertyName("ShoppingCartThreshold", "size");
		    	
		    	// A blank or missing size keeps the default of 10000.
		    	if (strMaxSize != null && strMaxSize.trim().length() > 0)
		    	{
		    		// A non-numeric size throws NumberFormatException, which the Throwable catch
		    		// below logs, leaving the default in place.
		    		Integer size = new Integer(strMaxSize);
		    		maxShoppingCartSize = size.intValue();
		    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHOD_NAME, "Succeed loading 'ShoppingCartThreshold/size' from Order component configuration: " + maxShoppingCartSize);
		    	}
		    	else 
		    	{
		    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHOD_NAME, "Failed to load, 'ShoppingCartThreshold/size' is not correctly configured in Order component configuration.");
		    	}
	    		
    		}catch(Throwable ex){
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHOD_NAME, "Failed to load 'ShoppingCartThreshold/size' from Order component configuration due to exception: " + ex.getMessage());
    		}
    		maxShopCartSizeLoaded = true;
    	}
    	return maxShoppingCartSize;
    }

	/**
	 * Add a pre configured parent product item to Shopping Cart.
	 *
	 * @param parameters Set of URL parameters.
	 * @return order item ID.
	 * @throws OrderException
	 */
	public Map addPreConfigurationToCart(Map parameters) throws OrderException 
	{
		final String METHODNAME = "addPreConfigurationToCart";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Converted parameters replace the originals so both the item builder and buildOrder see
		// regrouped arrays.
		parameters = convertParameters(parameters);
		// The method name selects how buildDynamicKitOrderItem sizes the item array: here by the
		// larger of the catEntryId and partNumber counts, ignoring any ConfigXML.
		OrderItemType orderItems[] = buildDynamicKitOrderItem(parameters, METHODNAME);
		OrderType order = buildOrder(parameters, "addOrderItem");
	    
		// Items are attached to the order and sent with an Add action on the item configuration
		// path; the reply is then checked and reduced to order and item ids.
		RespondOrderDataAreaType orderData = addDynamicKitOrderItem(order, orderItems);
	    Map response = composeResponseMap(orderData);
    	populateResponse(response, METHODNAME, orderData);
    	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return response;
	}
	
	/**
	 * Add a configurable parent product item to shopping cart.
	 *
	 * @param parameters Set of URL parameters.
	 * @return order item ID.
	 * @throws OrderException
	 */
	 public Map addConfigurationToCart(Map parameters) throws OrderException 
	 {
		final String METHODNAME = "addConfigurationToCart";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		parameters = convertParameters(parameters);
		// Here one item is built per ConfigXML value, so positions without a configuration string
		// produce no item.
		OrderItemType orderItems[] = buildDynamicKitOrderItem(parameters, METHODNAME);
		OrderType order = buildOrder(parameters, "addOrderItem");
		
	    RespondOrderDataAreaType orderData = addDynamicKitOrderItem(order, orderItems);
	    
	   	Map response = composeResponseMap(orderData);
    	populateResponse(response, METHODNAME, orderData);
    	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return response;
	 }
	 
	/**
	 * Update a configurable parent product item in Shopping Cart.
	 *
	 * @param parameters Set of URL parameters.
	 * @return order item ID.
	 * @throws OrderException
	 */
	 public Map updateConfigurationInCart(Map parameters) throws OrderException  
	 {
		final String METHODNAME = "updateConfigurationInCart";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		parameters = convertParameters(parameters);
		OrderItemType orderItems[] = buildDynamicKitOrderItem(parameters, METHODNAME);
		// Items are sized as in addConfigurationToCart, but the order is built for an update and
		// sent with a Change action.
		OrderType order = buildOrder(parameters, "updateOrderItem");
		
	    RespondOrderDataAreaType orderData = updateDynamicKitOrderItem(order, orderItems);
	    
	   	Map response = composeResponseMap(orderData);
    	populateResponse(response, METHODNAME, orderData);
    	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return response;
		
	 }
	 
    /**
     * Appends each non-null item to the order in array order and sends it with an Add action
     * scoped to the item configuration path; null slots are skipped.
     */
    public  RespondOrderDataAreaType addDynamicKitOrderItem(OrderType order, OrderItemType[] orderItems)
        throws OrderException {
    	
    	for(int i=0; i<orderItems.length; i++) {
    		if(orderItems[i] != null) {
				order.getOrderItem().add(orderItems[i]);	    			
    		}
    	}
    	return changeOrder("Add", order, "/Order/OrderItem/OrderItemConfiguration");
    }
    
    /**
     * Mirrors addDynamicKitOrderItem, differing only in sending a Change action instead of Add.
     */
    public RespondOrderDataAreaType updateDynamicKitOrderItem(OrderType order, OrderItemType[] orderItems)
        throws OrderException {
    	
    	for(int i=0; i<orderItems.length; i++){
    		if(orderItems[i] != null){
				order.getOrderItem().add(orderItems[i]);		
    		}
    	}
		return changeOrder("Change", order, "/Order/OrderItem/OrderItemConfiguration");
    }
    
    /**
     * Reduces a reply to a map of orderId and orderItemId arrays taken from the first returned
     * order; checkRespondOrder runs first, before anything is read.
     */
    private Map composeResponseMap(RespondOrderDataAreaType orderData) throws OrderException {
    	
			checkRespondOrder(orderData);
	    	
	    	//
	    	// response
	    	//
	    	String orderIdOut = null;
	    	// An unreadable order id leaves orderId out of the map instead of failing.
	    	try	{
	    		orderIdOut = ((OrderType)orderData.getOrder().get(0)).getOrderIdentifier().getUniqueID();
	    	} catch (Exception e) {
	    		orderIdOut = null;
	    	}	
	    	 		
		    HashMap response = new HashMap();
		
	    	String orderItemIdOut[] = null;
		    // Item ids are listed in the reply's item order; if any item lacks an identifier, the
		    // resulting exception discards the whole array and orderItemId is omitted.
		    try	{    		
		    	List orderItemOut = ((OrderType)orderData.getOrder().get(0)).getOrderItem();
		    	orderItemIdOut = new String[orderItemOut.size()];
		    	for(int v=0; v<orderItemOut.size(); v++){
			    	String orderItemId = ((OrderItemType)orderItemOut.get(v)).getOrderItemIdentifier().getUniqueID();
			    	orderItemIdOut[v] = orderItemId;
		    	}
		    } catch (Exception e){
		    	orderItemIdOut = null;
		    }
		   if (orderItemIdOut != null && orderItemIdOut.length > 0){
		    	response.put("orderItemId", orderItemIdOut);
		   }
		    
		   if (orderIdOut != null){
		    	response.put("orderId", new String[] { orderIdOut });
		   }
		   return response;
	}
    
    /**
     * Builds one order item per position across parallel parameter arrays, taking element u of
     * each array when present and non-null; the action name decides how many positions there are,
     * and null or an unrecognised name gives an empty array.
     */
    protected OrderItemType[] buildDynamicKitOrderItem(Map parameters, String actionName) throws OrderException {

    	final String METHODNAME = "buildDynamicKitOrderItem";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
    	try{
			//
			//USER INPUT
			//
			// orderItemID
			//
			String[] orderItemID = resolveParameter(parameters, "orderItemId");
			
			//
			// quantity
			//
			String[] quantity = resolveParameter(parameters, "quantity");

			//
			// UOM
			//
			String[] uom =  resolveParameter(parameters, "UOM");

			//
			// catentry_id
			//
			String[] catentry_id = resolveParameter(parameters, "catEntryId");
			
			//
			// Part Number
			//
			String[] partNumber = resolveParameter(parameters, "partNumber");

			//
			// XML String to hold the configuration
			//
			String[] configXML = resolveParameter(parameters,"ConfigXML");

			//
			// ContractId
			//
			String[] contractId = resolveParameter(parameters, "contractId");

			//
	    	// Fulfillment Center
	    	//
			String[] fulfillmentCenter_id = resolveParameter(parameters, "fulfillmentCenterId");

	    	//
	    	// Ship Mode 
	    	//
			String[] shipMode_id = resolveParameter(parameters, "shipModeId");

	    	//
	    	// Address 
	    	//
			String[] address_id = resolveParameter(parameters, "addressId");
			
			//
			// comment
			//
			String[] comment = resolveParameter(parameters, "comment");
			
			//
			// physicalStore_id
			//
			String[] physicalStore_id = resolveParameter(parameters, "physicalStoreId");
						
			OrderItemType orderItems[] =  new OrderItemType[0];
						
			if(actionName == null)
			{
				return orderItems;
			}
			
			// For a preconfigured kit the count is the larger of the catEntryId and partNumber
			// counts, and ConfigXML is cleared so none is attached; for example 2 catalog entry
			// ids and 3 part numbers give 3 items.
			if(actionName.equals("addPreConfigurationToCart"))
			{
				int itemLength = catentry_id.length;
				if(partNumber.length > catentry_id.length){
					itemLength = partNumber.length;
				}
				orderItems =  new OrderItemType[itemLength];
				configXML = new String[0];
			}else if (actionName.equals("addConfigurationToCart") || actionName.equals("updateConfigurationInCart"))
			{
				// For configurable kits each ConfigXML value defines one item, so values in other
				// arrays beyond that count are ignored.
				orderItems =  new OrderItemType[configXML.length];
			}
			
			for(int u=0; u<orderItems.length; u++) {
	        
				OrderItemType orderItem = createOrderItemType();
				
				// create orderItemIdentifierType 
				OrderItemIdentifierType orderItemIdent = getCommerceFoundationFactory().createOrderItemIdentifierType();
				// Every item gets an identifier object, even when no orderItemId was given for its
				// position.
				orderItem.setOrderItemIdentifier(orderItemIdent);
				
				if(u < orderItemID.length && orderItemID[u] != null)
					orderItemIdent.setUniqueID(orderItemID[u]);   
				
				// Create quantity 
				QuantityType quant = getCommerceFoundationFactory().createQuantityType();
				// A quantity that Double cannot parse throws NumberFormatException, handled at the
				// end of this method.
				if(u < quantity.length && quantity[u] != null) {
					quant.setValue(new Double(quantity[u]));    
					orderItem.setQuantity(quant);    
				}
				
				// Set UOM
				if(u < uom.length && uom[u] != null){
					// The unit of measure is set on the same quantity object, so it reaches the
					// item only when a quantity was also attached.
					quant.setUom(uom[u]);
				}
				
				// create the catentry identifier	
				CatalogEntryIdentifierType catEntryIdent = getCommerceFoundationFactory()
						.createCatalogEntryIdentifierType();
				if(u < catentry_id.length && catentry_id[u] != null) {
					catEntryIdent.setUniqueID(catentry_id[u]);
					orderItem.setCatalogEntryIdentifier(catEntryIdent);
				}
							
				// The part number goes onto the same catalog entry identifier, so an item given
				// both an id and a part number carries both.
				if(u < partNumber.length && partNumber[u]!= null) {
					PartNumberIdentifierType partNumberIdent = getCommerceFoundationFactory()
						.createPartNumberIdentifierType();
					partNumberIdent.setPartNumber(partNumber[u]);
					catEntryIdent.setExternalIdentifier(partNumberIdent);
					orderItem.setCatalogEntryIdentifier(catEntryIdent);		
				}
			
				// Put the configuration XML
				if(u < configXML.length && configXML[u] != null) {
					orderItem.setOrderItemConfiguration(configXML[u]);   
				}

				// Contract Identifier
				ContractIdentifierType contractIdent = getCommerceFoundationFactory().createContractIdentifierType();
				// A contract id applies only to the item at the same position; items beyond the
				// contractId array get none.
				if(u < contractId.length && contractId[u] != null) {
					contractIdent.setUniqueID(contractId[u]);
					orderItem.setContractIdentifier(contractIdent);
				}

				// Fulfillment Center
				if(u < fulfillmentCenter_id.length && fulfillmentCenter_id[u] != null) {
					FulfillmentCenterType ffmCenter = getOrderFactory().createFulfillmentCenterType();
					FulfillmentCenterIdentifierType ffmCenterIdent = getCommerceFoundationFactory().createFulfillmentCenterIdentifierType();
					ffmCenterIdent.setUniqueID(fulfillmentCenter_id[u]);
					ffmCenter.setFulfillmentCenterIdentifier(ffmCenterIdent);
					orderItem.setFulfillmentCenter(ffmCenter);
				}
			
				// Ship Mode
				if(u < shipMode_id.length && shipMode_id[u] != null) {
					// Ship mode creates a fresh shipping info object; it must run before address
					// and physical store, which reuse whatever shipping info the item already has,
					// or their values would be replaced.
					OrderItemShippingInfoType oiShipInfo = getOrderFactory().createOrderItemShippingInfoType();
					ShippingModeType shipMode = getOrderFactory().createShippingModeType();
					ShippingModeIdentifierType shipModeIdentifier = getOrderFactory().createShippingModeIdentifierType();
					shipModeIdentifier.setUniqueID(shipMode_id[u]);
					shipMode.setShippingModeIdentifier(shipModeIdentifier);
					oiShipInfo.setShippingMode(shipMode);
					orderItem.setOrderItemShippingInfo(oiShipInfo);
				}
				
				// Address 
				if (u < address_id.length && address_id[u] != null) {
					// Reusing the existing shipping info merges the address with any ship mode set
					// above.
					OrderItemShippingInfoType oiShipInfo = orderItem.getOrderItemShippingInfo();
					if (oiShipInfo == null){
						oiShipInfo = getOrderFactory().createOrderItemShippingInfoType();  
					}
					ContactInfoType contactInfo = getCommerceFoundationFactory().createContactInfoType();
					ContactInfoIdentifierType contactInfoIdentifier = getCommerceFoundationFactory().createContactInfoIdentifierType();
					contactInfoIdentifier.setUniqueID(address_id[u]);
					contactInfo.setContactInfoIdentifier(contactInfoIdentifier);
					oiShipInfo.setShippingAddress(contactInfo);
					orderItem.setOrderItemShippingInfo(oiShipInfo);
				}
				
				//
				// comment
				//
				if(u < comment.length && comment[u] != null) {
					orderItem.setComments(comment[u]);
				}
				
				//
				// physicalStore_id
				//
				if(u < physicalStore_id.length && physicalStore_id[u] != null){
					// Same reuse as for the address, so ship mode, address and physical store can
					// all end up on one shipping info.
					OrderItemShippingInfoType oiShipInfo = orderItem.getOrderItemShippingInfo();
					if (oiShipInfo == null){
						oiShipInfo = getOrderFactory().createOrderItemShippingInfoType();  
					}
			   		PhysicalStoreIdentifierType physicalStoreIdentifier = getCommerceFoundationFactory()
			   				.createPhysicalStoreIdentifierType();
		    		physicalStoreIdentifier.setUniqueID(String.valueOf(physicalStore_id[u]));
		    		oiShipInfo.setPhysicalStoreIdentifier(physicalStoreIdentifier);
					orderItem.setOrderItemShippingInfo(oiShipInfo);
				}
				
				orderItems[u] = orderItem;
			} // end for
			
			return orderItems;
			
    	}catch (NumberFormatException e) 
		{
			// A parse failure, here from quantity, is reported as an invalid-parameter client
			// error instead of a raw NumberFormatException.
			ClientError clientError = new ClientError((short)2,"INVALID_PARAMETER_VALUE",new Object[] { e }, LOGGER.getResourceBundleName());
			OrderException exception = new OrderException(null);
			exception.addClientError(clientError);
			throw exception;
		} finally {
			// The exit trace runs on every path, including the early return for a null action name
			// and the thrown error.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}
    }
    
   
}
