package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtilCatalog;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.registry.StoreRegistry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <code>CustomerFilterOrderTargetBase</code> is the base class for
 * all the customer filter campaign elements related to the number of orders
 * a customer has and the total value of orders made.
 * 
 */
public class CustomerFilterOrderTargetBase extends MarketingCampaignElementTaskCmdImpl {
	
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class name
     */
    public static final String CLASSNAME = CustomerFilterOrderTargetBase.class.getName();
    
    /**
     * Logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(CustomerFilterOrderTargetBase.class);
        
    /** 
     * Type shopcart 
     */
    public static final String TYPE_SHOPCART = "sc";    

    /** 
     * Type purchase history 
     */
    public static final String TYPE_PURCHASE_HISTORY = "ph"; 

    /** 
     * Subtype to decide whether checks for product 
     */
    private static final String SUBTYPE_PRODUCT = "product"; 

    /** 
     * Subtype to decide whether checks for category 
     */
    private static final String SUBTYPE_CATEGORY = "category";  
    
    /** 
     * String <b>any</b>. 
     */
    public static final String ANY = "any";     
    
    /** 
     * String <b>all</b>. 
     */
    public static final String ALL = "all";     

    /** 
     * Order amount total
     */
    protected static final int ORDER_AMOUNT_TOTAL = 0;

    /** 
     * Order number
     */
    protected static final int ORDER_NUMBER = 1;

    /** 
     * Order data
     */
    protected static final int ORDER_INFO_ARRAY = 2;

    /** 
     * Parameter type
     */ 
    protected static final String PARAM_TYPE = "type";

    /** 
     * Parameter anyOrAll
     */ 
    protected static final String PARAM_ANY_OR_ALL = "anyOrAll";

    /** 
     * Parameter containsOperator
     */ 
    protected static final String PARAM_CONTAINS_OPERATOR = "containsOperator";
    
    /** 
     * Parameter daysOperator
     */
    protected static final String PARAM_DAYS_OPERATOR = "daysOperator";

    /** 
     * Parameter daysValue
     */
    protected static final String PARAM_DAYS_VALUE = "daysValue";    

    /**
     * Parameter dateOperator1
     */
    protected static final String PARAM_DATE_OPERATOR_1 = "dateOperator1";    

    /** 
     * Parameter dateValue1
     */
    protected static final String PARAM_DATE_VALUE_1 = "dateValue1";    

    /** 
     * Parameter dateOperator2
     */
    protected static final String PARAM_DATE_OPERATOR_2 = "dateOperator2";    

    /** 
     * Parameter dateValue2
     */
    protected static final String PARAM_DATE_VALUE_2 = "dateValue2";    

    /** 
     * Parameter amountOperator1
     */ 
    protected static final String PARAM_AMOUNT_OPERATOR_1 = "amountOperator1";       

    /** 
     * Parameter amountValue1
     */ 
    protected static final String PARAM_AMOUNT_VALUE_1 = "amountValue1";    

    /** 
     * Parameter amountOperator2
     */ 
    protected static final String PARAM_AMOUNT_OPERATOR_2 = "amountOperator2";   

    /** 
     * Parameter amountValue2
     */ 
    protected static final String PARAM_AMOUNT_VALUE_2 = "amountValue2";    

    /** 
     * Parameter amountCurrency
     */ 
    protected static final String PARAM_AMOUNT_CURRENCY = "amountCurrency";

    /** 
     * Parameter quantityOperator1
     */ 
    protected static final String PARAM_QUANTITY_OPERATOR_1 = "quantityOperator1";

    /** 
     * Parameter quantityValue1
     */ 
    protected static final String PARAM_QUANTITY_VALUE_1 = "quantityValue1";    

    /** 
     * Parameter quantityOperator2
     */ 
    protected static final String PARAM_QUANTITY_OPERATOR_2 = "quantityOperator2";

    /** 
     * Parameter quantityValue2
     */ 
    protected static final String PARAM_QUANTITY_VALUE_2 = "quantityValue2";    

    /** 
     * Parameter catalogEntryIdList
     */ 
    protected static final String PARAM_CATENTRY_ID_LIST = "catalogEntryIdList";    

    /** 
     * Parameter categoryIdList 
     */ 
    protected static final String PARAM_CATEGORY_ID_LIST = "categoryIdList";    

    /** 
     * Element parameter days 
     */ 
    protected static final String ELEMENT_DAYS_VALUE = "days";

    /** 
     * Element parameter date1 
     */ 
    protected static final String ELEMENT_DATE_VALUE_1 = "date1";

    /**
     * Double one
     */ 
    protected static final Double DOUBLE_ONE = Double.valueOf("1");    // default value is one
     
    /**
     * Integer one
     */
    protected static final Integer INTEGER_ONE = Integer.valueOf("1");    // default value is one

    /**
     * Get the member IDs that are relevant to the type of order condition that is being used.
     * 
     * @param type <b>sc</b> if this rule is based on shopping cart items,
     * <b>ph</b> if this rule is based on purchase history items
     * @return member IDs
     */
    public Long[] getMemberIdsForOrderQuery(String type) {
        
        final String METHOD_NAME = "getMemberIdsForOrderQuery";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        
        // The result stays null when the type is neither "sc" nor "ph", or for "sc" when
        // getMemberId returns null. Callers treat null as "no orders".
        Long[] memberIds = (Long[]) null;

        if (TYPE_SHOPCART.equals(type)) {
            
            // Look  for the member ID of a logged in customer.
            // If they are logged in, we'll only have one possible member ID.
            Long memberId = getMemberId(true);
            if (memberId != null) {
                memberIds = new Long[] { memberId };
            }
        } else if (TYPE_PURCHASE_HISTORY.equals(type)) {
            // For purchase history, all the member IDs returned for the personalization ID are
            // used, so the orders of several members can be combined.
            memberIds = getMemberIdsForPersonalizationId(true);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                   
            LOGGER.exiting(CLASSNAME, METHOD_NAME, memberIds);
            if (memberIds != null) {
                for (int i=0; i<memberIds.length; i++) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "memberIds[" + i + "]=" + memberIds[i]);
                }
            }
        }
        
        return memberIds;
    }
    
    /**
     * Read order data for the provided shopper. If <b>getItems</b> is not specified,
     * individual order items are not returned... just the orders. 
     * 
     * @param type <b>sc</b> if this rule is based on shopping cart items,
     * <b>ph</b> if this rule is based on purchase history items
     * @param memberIds an array of member IDs or null if we have no members...
     * @param daysOperator Decision operator based on dateInserted relative to current date. 
     * Valid values are: <b>greater</b>,<b>lesser</b>,<b>equal</b>
     * @param daysValue If daysOperator is not null, days value is a number. 
     * Order items that have been added n <b>greater</b>/<b>lesser</b> or <b>equalto</b>
     * days are included in this list. 
     * @param dateOperator1 Decision operator based on dateValue1 value. 
     * Valid values are: <b>greater</b>,<b>lesser</b>,<b>equal</b>      
     * @param dateValue1 SimpleDate format (yyyy-MM-dd)
     * @param dateOperator2 Decision operator based on dateValue2 value. 
     * Valid values are: <b>greater</b>,<b>lesser</b>,<b>equal</b>      
     * @param dateValue2 SimpleDate format (yyyy-MM-dd)
     * @param getItems <b>true</b> if individual order items are required, <b>false</b> if not.
     * @return order info array or <b>null</b> if not any orders found. 
     * @exception Exception may be thrown
     */
    public OrderInfo[] getOrderData(String type, Integer storeId, Long[] memberIds, String daysOperator, String daysValue, 
                                    String dateOperator1, String dateValue1, String dateOperator2, String dateValue2, boolean getItems) 
    throws Exception {
        
        final String METHOD_NAME = "getOrderData";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }        
        
        // The result stays null for a type other than "sc" or "ph". In that case no query is made.
        OrderInfo[] orderInfoList = (OrderInfo[]) null;
        
        if (TYPE_SHOPCART.equals(type)) {

            // Only the first member ID is passed for the shopping cart. The callers in this class
            // call this method only after checking that memberIds is non-null, non-empty and that
            // memberIds[0] is non-null. Any other caller must do the same, or this line throws.
            orderInfoList = ConditionUtil.getShoppingCartOrderItems(storeId, memberIds[0], daysOperator, daysValue, 
                    dateOperator1, dateValue1, dateOperator2, dateValue2);
        } else if (TYPE_PURCHASE_HISTORY.equals(type)) {
        	
        	// Items are needed only when matching by product or category. Totals and counts use
        	// whole orders, and getOrderData is called with getItems false for them.
        	if (getItems) {
	            orderInfoList = ConditionUtil.getPurchaseHistoryOrderItems(storeId, memberIds, daysOperator, daysValue, 
	                    dateOperator1, dateValue1, dateOperator2, dateValue2);
        	} else {
	            orderInfoList = ConditionUtil.getPurchaseHistoryOrders(storeId, memberIds, daysOperator, daysValue, 
	                    dateOperator1, dateValue1, dateOperator2, dateValue2);        		
        	}
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        
        return orderInfoList;
    }    

    /**
     * Get a temporary shared data cache key that is unique for a set of filter parameters.
     * The values are joined with commas.
     * 
     * @param type order type
     * @param storeId store ID
     * @param daysOperator operator
     * @param daysValue numeric days as a string
     * @param dateOperator1 operator
     * @param dateValue1 dateValue1
     * @param dateOperator2 operator
     * @param dateValue2 dateValue2
     * @return cache key
     */
    public String getTemporarySharedDataCacheKey(String type, Integer storeId, String daysOperator, String daysValue, 
                                                 String dateOperator1, String dateValue1, String dateOperator2, String dateValue2) {
       
        // Null values are appended as the text "null", so a missing filter still takes its place
        // in the key. For example: "ph,10001,greater,30,null,null,null,null". Values that contain
        // a comma could make two different filter sets produce the same key.
        StringBuffer key = new StringBuffer(type);
        key.append(",");
        key.append(storeId);
        key.append(",");
        key.append(daysOperator);
        key.append(",");
        key.append(daysValue);
        key.append(",");
        key.append(dateOperator1);
        key.append(",");
        key.append(dateValue1);
        key.append(",");
        key.append(dateOperator2);
        key.append(",");
        key.append(dateValue2);
        
        return key.toString();
    }

     
     
    /**
     * Service class to contain a OrderInfo array. 
     * An instance is put into the temporary shared data to prevent
     * loading order items more than once.
     */
    protected class OrderInfoArray {
        
        /**
         * This wrapper lets the order array be stored in the temporary shared data. Storing a
         * wrapper around null also records that the query already returned nothing.
         */
        OrderInfo[] orderInfoArray = null;
         
        /**
         * Creates an instance of OrderInfoArray.
         * 
         * @param newOrderInfoArray new order info array
         */       
        protected OrderInfoArray(OrderInfo[] newOrderInfoArray) {            
            this.orderInfoArray = newOrderInfoArray;
        }         
         
        /**
         * @return order info array.
         */
        public OrderInfo[] getOrderInfoArray() {
            return this.orderInfoArray;
        }         
    }    

    /**
     * Get order total and number of orders. 
     * If not provided, reads all purchase history orders for all personalization IDs 
     * and all shopping cart items for a member. 
     * 
     * @param type <b>sc</b> if this rule is based on shopping cart items,
     * <b>ph</b> if this rule is based on purchase history items
     * @param order previously computed order data, or null.
     * @param currency currency value is three character string like USD or EUR 
     * @param daysOperator Decision operator based on dateInserted relative to current date. 
     * Valid values are: <b>greater</b>,<b>lesser</b>,<b>equal</b>
     * @param daysValue If daysOperator is not null, days value is a number. 
     * Order items that have been added n <b>greater</b>/<b>lesser</b> or <b>equalto</b>
     * days are included in this list. 
     * @param dateOperator1 Decision operator based on dateValue1 value. 
     * Valid values are: <b>greater</b>,<b>lesser</b>,<b>equal</b>      
     * @param dateValue1 SimpleDate format (yyyy-MM-dd)
     * @param dateOperator2 Decision operator based on dateValue2 value. 
     * Valid values are: <b>greater</b>,<b>lesser</b>,<b>equal</b>      
     * @param dateValue2 SimpleDate format (yyyy-MM-dd)
     * @return total value of shopping cart and/or purchase history orders 
     * for a member. It also returns the number of orders read. 
     * The first entry is amount total and the second number of orders.
     */
    public List getOrder(String type, List order, String currency, 
                             String daysOperator, String daysValue, 
                             String dateOperator1, String dateValue1, 
                             String dateOperator2, String dateValue2) {

        final String METHOD_NAME = "getOrder";

        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // Returned lists contains the value and number of orders.
        List returnValues = null;
        
        // if the list of order is already created just return it to 
        // avoid computation duplication. 
        if (order != null) {
            // A list passed in is returned as is, without recomputing it, so the caller's earlier
            // total and count are reused exactly.
            return order;
        }
        
        // Declare the return variable
        BigDecimal orderTotal = new BigDecimal(0.0);
        int orderNumber = 0;
        // Any exception stops the loop but is not rethrown. The total and count reached so far are
        // still returned, so a failure in the middle of the loop gives a partial sum rather than
        // an error.
        try {
            
            // Get store ID...
            Integer storeId = getStoreId();            

            // OrderInfo array is the order data. Member ID is needed
            // for a number of reasons:
            // 1. we need to check for personalization IDs for this member
            // 2. the member could be logged in, in which case we might need
            //    to add their shopping cart order items.
            OrderInfo[] orderInfoList = (OrderInfo[]) null;
            Long[] memberIds = getMemberIdsForOrderQuery(type);
            if (memberIds != null && memberIds.length>0 && memberIds[0]!=null) {  // I'm always either anonymous or logged in.
            
                    // The cache key holds the type, store and date filters but not the member IDs
                    // or the currency. Calls that share those filters within the same temporary
                    // shared data get the same array. The currency is applied afterwards, on every
                    // call.
                    String key = getTemporarySharedDataCacheKey(type, storeId, daysOperator, daysValue, 
                            dateOperator1, dateValue1, dateOperator2, dateValue2);
                    OrderInfoArray orderInfoArrayObject = (OrderInfoArray) getTemporarySharedDataObject(key);
                    if (orderInfoArrayObject != null) {
                        orderInfoList = orderInfoArrayObject.getOrderInfoArray();
                    } else {

                    // get order data
                    orderInfoList = getOrderData(type, storeId, memberIds, daysOperator, daysValue, 
                                                 dateOperator1, dateValue1, dateOperator2, dateValue2,
                                                 false);
                        // set data.
                        putTemporarySharedDataObject(key, new OrderInfoArray(orderInfoList));
                    }
            }

            // Now get the amount total...
            if (orderInfoList != null) {
                
                // For number of orders, return the size of the array
                orderNumber = orderInfoList.length;
                
                // Store and currency manager are looked up only when a
                // currency conversion is needed.
                StoreAccessBean storeAccessBean = null;
                CurrencyManager currencyManager = null;
                
                for (int i=0; i<orderInfoList.length; i++) {
                     
                    // get each order item...                    
                    OrderInfo orderInfo = orderInfoList[i];
                    
                    // When currency is null, no amount is added, so the total stays 0 while the
                    // count is still returned.
                    if (currency != null) {
                         
                        // order in shopping cart or purchase history could be in 
                        // different currency (no store restriction)
                        String orderCurrency = orderInfo.getCurrency() != null ? orderInfo.getCurrency().trim() : null;                    
                        if (orderCurrency != null) {
    
                            BigDecimal orderAmount = orderInfo.getAmount();
                            BigDecimal adjustment = orderInfo.getAdjustment();
                            
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "orderCurrency: " + orderCurrency);
                                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "orderAmount: " + orderAmount);
                                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "adjustment: " + adjustment);
                            }
                            
                            if (orderAmount != null) {
    
                                if (adjustment != null) {
                                    // The adjustment is added to the amount. For example, 100.00
                                    // with an adjustment of -15.00 gives 85.00. An item with a
                                    // null amount adds nothing, even if it has an adjustment.
                                    orderAmount = orderAmount.add(adjustment);
                                } 
        
                                // if the desired currency matches the one found... no need to convert.
                                if (orderCurrency.equals(currency)) {
    
                                    orderTotal = orderTotal.add(orderAmount);
        
                                } else {
        
                                    // Find the store data if not set for this request...
                                    if (storeAccessBean == null) {
                                        
                                        // Find the store data the first time...
                                        storeAccessBean = StoreRegistry.singleton().find(storeId);
                                        currencyManager = CurrencyManager.getInstance();
                                    }
        
                                    // amount not of the same currency... need to convert...
                                    MonetaryAmount convertedAmount = 
                                        currencyManager.convert(new MonetaryAmount(orderAmount, orderCurrency), 
                                                                storeAccessBean, 
                                                                currency);
                                    // The converted value is in the requested currency, so every
                                    // amount added to orderTotal is in that one currency.
                                    orderTotal = orderTotal.add(convertedAmount.getValue());
                                }
                            }
                        } else {
                           // this should not be happening.
                           if (traceEnabled) {
                               LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "orderCurrency: " + orderCurrency);
                          }
                        }
                    }
                } 
            }
            
        } catch (Exception e) {
            // just log the exception and return what was computed so far
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }

        // log the data...
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "orderTotal: " + orderTotal);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "orderNumber: " + orderNumber);
        }
        // The returned list always has two entries: index ORDER_AMOUNT_TOTAL (0) holds the
        // BigDecimal total and index ORDER_NUMBER (1) holds the Integer count. This holds even
        // after an exception, when they are 0 and 0.
        returnValues = new ArrayList(2); //when there is only amount total and order number
        returnValues.add(orderTotal);
        returnValues.add(new Integer(orderNumber));

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

        return returnValues;
    }

    /**
     * Get order data for the products specified. 
     * If not provided, reads all purchase history orders for all personalization IDs 
     * and all shopping cart items for a member.
     * 
     * @param type <b>sc</b> if this rule is based on shopping cart items,
     * <b>ph</b> if this rule is based on purchase history items
     * @param order previously computed order data, or null.
     * @param catentryId catentry ID
     * @param childCatentries a list of child catalog entry IDs for the specified catalog entry ID 
     * @param currency currency value is three character string like USD or EUR   
     * @param daysOperator Decision operator based on dateInserted relative to current date. 
     * Valid values are: <b>greater</b>,<b>lesser</b>,<b>equal</b>
     * @param daysValue If daysOperator is not null, days value is a number. 
     * @param dateOperator1 Decision operator based on dateValue1 value. 
     * Valid values are: <b>greater</b>,<b>lesser</b>,<b>equal</b>      
     * @param dateValue1 SimpleDate format (yyyy-MM-dd)
     * @param dateOperator2 Decision operator based on dateValue2 value. 
     * Valid values are: <b>greater</b>,<b>lesser</b>,<b>equal</b>      
     * @param dateValue2 SimpleDate format (yyyy-MM-dd)
     * @return returns order data containing:-
     * order total, number and order items 
     */
    public List getOrderProduct(String type, List order, String catentryId, List childCatentries, 
                                    String currency, 
                                    String daysOperator, String daysValue, 
                                    String dateOperator1, String dateValue1, 
                                    String dateOperator2, String dateValue2) {
        
        final String METHOD_NAME = "getOrderProduct";

        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // See what data we were sent for order...
        BigDecimal orderTotal = new BigDecimal(0.0);
        // The quantity is kept as a Double so fractional item quantities add up exactly as they
        // are stored. For example, quantities 2 and 3.5 give 5.5.
        Double orderNumber = new Double(0.0);
        OrderInfo[] orderInfoList = (OrderInfo[]) null;
        
        try {

            // Get store ID...
            Integer storeId = getStoreId();
            
            // Did we receive our data for order items?
            if (order != null) {
                
                // If so, recycle them as they remain static for each product 
                // they only need to be computed once and can be reused for each product 
                orderInfoList = (OrderInfo[]) order.get(ORDER_INFO_ARRAY); 
            } else {
            
                // Get member ID if logged in...
                Long[] memberIds = getMemberIdsForOrderQuery(type);    
                if (memberIds != null && memberIds.length>0 && memberIds[0]!=null) {  // I'm always either anonymous or logged in.

                    // The "product" suffix keeps this cache entry apart from the one getOrder
                    // writes for the same filters. getOrder loads orders without items (getItems
                    // false), but product matching needs individual items. For example, the key
                    // becomes "phproduct,10001,greater,30,null,null,null,null" instead of
                    // "ph,10001,...".
                    String key = getTemporarySharedDataCacheKey((new StringBuffer(String.valueOf(type))).append(SUBTYPE_PRODUCT).toString(), storeId, daysOperator, daysValue, 
                                                                 dateOperator1, dateValue1, dateOperator2, dateValue2);
                    OrderInfoArray orderInfoArrayObject = (OrderInfoArray) getTemporarySharedDataObject(key);
                    if (orderInfoArrayObject != null) {
                        orderInfoList = orderInfoArrayObject.getOrderInfoArray();
                    } else {

                        // get order data
                        orderInfoList = getOrderData(type, storeId, memberIds, daysOperator, daysValue, 
                                                     dateOperator1, dateValue1, dateOperator2, dateValue2,
                                                     true);
                        // set data.
                        putTemporarySharedDataObject(key, new OrderInfoArray(orderInfoList));
                    }
                }
            }

            // Now get the amount total... and number of orders for that product
            if (orderInfoList != null && catentryId != null) {
                
                // Store and currency manager are looked up only when a
                // currency conversion is needed.
                StoreAccessBean storeAccessBean = null;
                CurrencyManager currencyManager = null;
                
                for (int i=0; i<orderInfoList.length; i++) {
                     
                    // get each order item...                    
                    OrderInfo orderInfo = orderInfoList[i];
                    
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "orderInfo.getCatentryId(): " + orderInfo.getCatentryId());
                        // childCatentries must not be null. contains is called on it for every
                        // item, and here it is also printed when tracing is on.
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "childCatentries: " + childCatentries.toString());
                    }
                    // Check to see whether this order item is for the product specified
                    // or for one of its child catalog entries.
                    if (catentryId.equals(orderInfo.getCatentryId()) || childCatentries.contains(orderInfo.getCatentryId())) {
                        
                        // Increase the product count...
                        orderNumber = new Double(orderInfo.getQuantity().doubleValue() + orderNumber.doubleValue());
                        
                        if (currency != null) {
                             
                            // order in shopping cart or purchase history could be in 
                            // different currency (no store restriction)
                            String orderCurrency = orderInfo.getCurrency() != null ? orderInfo.getCurrency().trim() : null;                    
                            if (orderCurrency != null) {
        
                                BigDecimal orderAmount = orderInfo.getAmount();
                                BigDecimal adjustment = orderInfo.getAdjustment();
                                
                                if (traceEnabled) {
                                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "orderCurrency: " + orderCurrency);
                                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "orderAmount: " + orderAmount);
                                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "adjustment: " + adjustment);
                                }
                                if (orderAmount != null) {
        
                                    if (adjustment != null) {
                                        orderAmount = orderAmount.add(adjustment);
                                    } 
                                    
                                    // if the desired currency matches the one found... no need to convert.
                                    if (orderCurrency.equals(currency)) {
        
                                        orderTotal = orderTotal.add(orderAmount);
        
                                    } else {
        
                                        // Find the store data if not set for this request...
                                        if (storeAccessBean == null) {
                                            
                                            // Find the store data the first time...
                                            storeAccessBean = StoreRegistry.singleton().find(storeId);
                                            currencyManager = CurrencyManager.getInstance();
                                        }
        
                                        // amount not of the same currency... need to convert...
                                        MonetaryAmount convertedAmount = 
                                            currencyManager.convert(new MonetaryAmount(orderAmount, orderCurrency), 
                                                                    storeAccessBean, 
                                                                    currency);
                                        orderTotal = orderTotal.add(convertedAmount.getValue());
                                    }
                                }
                            } else {
                               // this should not be happening.
                               if (traceEnabled) {
                                   LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "orderCurrency: " + orderCurrency);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // just log the exception and return what was computed so far
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }

        // log the data...
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "orderTotal: " + orderTotal);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "orderNumber: " + orderNumber);
        }
        
        // on return, the total amount spent for the particular product,
        // the quantity bought and the order items read are returned.
        List returnValues = new ArrayList(3); //amount total, quantity and order items
        returnValues.add(orderTotal);
        returnValues.add(orderNumber);
        returnValues.add(orderInfoList);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return returnValues;
    }    

    /**
     * Get order data for the categories specified. 
     * If not provided, reads all purchase history orders for all personalization IDs 
     * and all shopping cart items for a member.
     * 
     * @param type <b>sc</b> if this rule is based on shopping cart items,
     * <b>ph</b> if this rule is based on purchase history items
     * @param order previously computed order data, or null.
     * @param categoryId category ID
     * @param currency currency value is three character string like USD or EUR 
     * @param daysOperator Decision operator based on dateInserted relative to current date. 
     * Valid values are: <b>greater</b>,<b>lesser</b>,<b>equal</b>
     * @param daysValue If daysOperator is not null, days value is a number. 
     * @param dateOperator1 Decision operator based on dateValue1 value. 
     * Valid values are: <b>greater</b>,<b>lesser</b>,<b>equal</b>      
     * @param dateValue1 SimpleDate format (yyyy-MM-dd)
     * @param dateOperator2 Decision operator based on dateValue2 value. 
     * Valid values are: <b>greater</b>,<b>lesser</b>,<b>equal</b>      
     * @param dateValue2 SimpleDate format (yyyy-MM-dd)
     * @return returns order data containing:-
     * order total, number and order items 
     */
    public List getOrderCategory(String type, List order, String categoryId,  
                                 String currency, 
                                 String daysOperator, String daysValue, 
                                 String dateOperator1, String dateValue1, 
                                 String dateOperator2, String dateValue2) {

        final String METHOD_NAME = "getOrderCategory";

        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // See what data we were sent for order...
        BigDecimal orderTotal = new BigDecimal(0.0);
        Double orderNumber = new Double(0.0);
        OrderInfo[] orderInfoList = (OrderInfo[]) null;
        
        try {

            // Get store ID...
            Integer storeId = getStoreId();
            
            // Did we receive our data for order items?
            if (order != null) {
                
                // If so, recycle them as they remain static for each category 
                // they only need to be computed once and can be reused for each category 
                orderInfoList = (OrderInfo[]) order.get(ORDER_INFO_ARRAY); 
            } else {
            
                // Get member ID if logged in...
                Long[] memberIds = getMemberIdsForOrderQuery(type);    
                if (memberIds != null && memberIds.length>0 && memberIds[0]!=null) {  // I'm always either anonymous or logged in.

                    // The "category" suffix keeps this entry apart from the product entry. Items
                    // cached here have their parent categories attached below, and the product
                    // entry's items do not.
                    String key = getTemporarySharedDataCacheKey((new StringBuffer(String.valueOf(type))).append(SUBTYPE_CATEGORY).append(categoryId).toString(), storeId, 
                                                                daysOperator, daysValue, 
                                                                 dateOperator1, dateValue1, dateOperator2, dateValue2);
                    OrderInfoArray orderInfoArrayObject = (OrderInfoArray) getTemporarySharedDataObject(key);
                    if (orderInfoArrayObject != null) {
                        orderInfoList = orderInfoArrayObject.getOrderInfoArray();
                    } else {
    
                        // get order data
                        orderInfoList = getOrderData(type, storeId, memberIds, daysOperator, daysValue, 
                                                     dateOperator1, dateValue1, dateOperator2, dateValue2,
                                                     true);
                        
                        // load parent categories per each product
                        // in order to avoid duplicated CMD call, do it here
                        List parentCategories = null;
                        if (orderInfoList != null && categoryId != null) {
                            int len = orderInfoList.length;
                            for(int i=0; i<len; i++) {
                                OrderInfo orderItem = orderInfoList[i];
                                parentCategories = MarketingUtilCatalog.getParentCategories(Long.valueOf(orderItem.getCatentryId()), 
                                        Collections.singletonList(categoryId));
                                orderItem.setParentCategories(parentCategories);
                            }
                        }
                        
                        // set data.
                        putTemporarySharedDataObject(key, new OrderInfoArray(orderInfoList));
                    }
                }
            }

            // Now get the amount total... and number of orders for that category
            if (orderInfoList != null) {
                
                // Store and currency manager are looked up only when a
                // currency conversion is needed.
                StoreAccessBean storeAccessBean = null;
                CurrencyManager currencyManager = null;
                
                for (int i=0; i<orderInfoList.length; i++) {
                     
                    // get each order item...                    
                    OrderInfo orderInfo = orderInfoList[i];
                    
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "orderInfo.getCatentryId(): " + orderInfo.getCatentryId());
                        // Every item must already carry parent categories. Only the loading step
                        // above sets them, so items passed in through order must come from an
                        // earlier call of this method.
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "parentCategories: " + orderInfo.getParentCategories().toString());
                    }
                    
                    // Check to see whether this order item belongs to the category specified.
                    if (orderInfo.getParentCategories().contains(categoryId)) {
                        
                        // Increase the product count...
                        orderNumber = new Double(orderInfo.getQuantity().doubleValue() + orderNumber.doubleValue());
                        
                        if (currency != null) {
                             
                            // order in shopping cart or purchase history could be in 
                            // different currency (no store restriction)
                            String orderCurrency = orderInfo.getCurrency() != null ? orderInfo.getCurrency().trim() : null;                    
                            if (orderCurrency != null) {
        
                                BigDecimal orderAmount = orderInfo.getAmount();
                                BigDecimal adjustment = orderInfo.getAdjustment();
                                
                                if (traceEnabled) {
                                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "orderCurrency: " + orderCurrency);
                                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "orderAmount: " + orderAmount);
                                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "adjustment: " + adjustment);
                                }
                                if (orderAmount != null) {
        
                                    if (adjustment != null) {
                                        orderAmount = orderAmount.add(adjustment);
                                    } 
        
                                    // if the desired currency matches the one found... no need to convert.
                                    if (orderCurrency.equals(currency)) {
        
                                        orderTotal = orderTotal.add(orderAmount);
        
                                    } else {
        
                                        // Find the store data if not set for this request...
                                        if (storeAccessBean == null) {
                                            
                                            // Find the store data the first time...
                                            storeAccessBean = StoreRegistry.singleton().find(storeId);
                                            currencyManager = CurrencyManager.getInstance();
                                        }
        
                                        // amount not of the same currency... need to convert...
                                        MonetaryAmount convertedAmount = 
                                            currencyManager.convert(new MonetaryAmount(orderAmount, orderCurrency), 
                                                                    storeAccessBean, 
                                                                    currency);
                                        orderTotal = orderTotal.add(convertedAmount.getValue());
                                    }
                                }
                            } else {
                               // this should not be happening.
                               if (traceEnabled) {
                                   LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "orderCurrency: " + orderCurrency);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // just log the exception and return what was computed so far
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }

        // log the data...
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "orderTotal: " + orderTotal);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "orderNumber: " + orderNumber);
        }
        
        // on return, the total amount spent for the particular category,
        // the quantity bought and the order items read are returned.
        List returnValues = new ArrayList(3); //amount total, quantity and order items
        returnValues.add(orderTotal);
        returnValues.add(orderNumber);
        returnValues.add(orderInfoList);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return returnValues;

    } 
    
    /**
     * Validation method to validate all the numeric parameters.
     * 
     * @param elementParameters the elemnt parameters for the campaign element name
     * @param validationErrors a list containing errors to be reported back
     */
    public void validateParameters(Map elementParameters, List validationErrors) {
        
        final String METHOD_NAME = "validateParameters";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
        }

        // get validation parameters
        Object daysValue = elementParameters.get(ELEMENT_DAYS_VALUE);
        Object amountValue1 = elementParameters.get(PARAM_AMOUNT_VALUE_1);
        Object amountValue2 = elementParameters.get(PARAM_AMOUNT_VALUE_2);
        Object quantityValue1 = elementParameters.get(PARAM_QUANTITY_VALUE_1);
        Object quantityValue2 = elementParameters.get(PARAM_QUANTITY_VALUE_2);
    
        // validate all numeric parameters
        if (daysValue != null) {
            try {

                // Only values that parse are accepted. Values outside the int range, decimals and
                // blank text all add an invalid-integer error. A null value is skipped, not
                // reported.
                Integer.parseInt(daysValue.toString()); // integer
            } catch (NumberFormatException e) {
                ApplicationError validateError = new ApplicationError((short) 0, 
                        "_APP_ELEMENT_INVALID_INTEGER", 
                        new Object[] { daysValue }, LOGGER.getResourceBundleName());
                // Errors are appended to the caller's list and not thrown, so every bad value gets
                // its own entry and validation always runs through all five values.
                validationErrors.add(validateError);
            }
        }
        if (quantityValue1 != null) {
           try {
              Integer.parseInt(quantityValue1.toString()); //integer 
           } catch (NumberFormatException e) {
               ApplicationError validateError = new ApplicationError((short) 0, 
                       "_APP_ELEMENT_INVALID_INTEGER", 
                       new Object[] { quantityValue1 }, LOGGER.getResourceBundleName());
               validationErrors.add(validateError);
           }
        }
        if (quantityValue2 != null) {
            try {

                Integer.parseInt(quantityValue2.toString()); //integer 
            } catch (NumberFormatException e) {
                ApplicationError validateError = new ApplicationError((short) 0, 
                        "_APP_ELEMENT_INVALID_INTEGER", 
                        new Object[] { quantityValue2 }, LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }
        }
        if (amountValue1 != null) {
            try {

                // Double.parseDouble accepts forms such as "1e3", "NaN" and surrounding spaces, so
                // these pass as valid amounts. An empty string fails and adds an error.
                Double.parseDouble(amountValue1.toString()); //double 
            } catch (NumberFormatException e) {
                ApplicationError validateError = new ApplicationError((short) 0, 
                        "_APP_ELEMENT_INVALID_NUMBER", 
                        new Object[] { amountValue1 }, LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }
        }
        if (amountValue2 != null) {
            try {

                Double.parseDouble(amountValue2.toString()); //double 
            } catch (NumberFormatException e) {
                ApplicationError validateError = new ApplicationError((short) 0, 
                        "_APP_ELEMENT_INVALID_NUMBER", 
                        new Object[] { amountValue2 }, LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
        }
    }
}
