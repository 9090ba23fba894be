package com.ibm.commerce.telesales.model;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * This defines a SalesContainer.
 */
public class SalesContainer extends Session {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006";

  /**
   * The order status is pending indicating that an order is not yet ready for
   * processing.
   */
  public static final String STATUS_ORDER_PENDING = "P";

  /**
   * The order status is canceled indicating that an original order is not
   * processed. To cancel an order means to set an order to this status.
   */
  public static final String STATUS_ORDER_CANCELED = "X";

  /**
   * The order status is order completed indicating that the order is completed
   * through the settlement process.
   */
  public static final String STATUS_ORDER_COMPLETED = "C";

  /**
   * The order status is order submitted indicating that the order has been
   * submitted to the order processing system for fulfillment.
   */
  public static final String STATUS_ORDER_SUBMITTED = "I";

  /**
   * The order status is order payment authorization allowed indicating that
   * the authorization processing of this order is successful.
   */
  public static final String STATUS_ORDER_AUTH_ALLOWED = "M";

  /**
   * The order status is of Inventory update failed
   */
  public static final String STATUS_ORDER_INV_UPDATE_FAILED = "L";

  /**
   * The order status is of Backordered
   */
  public static final String STATUS_ORDER_BACKORDERED = "B";

  /**
   * The order status is order payment authorization review indicating that
   * authorization of the payment for the order needs manual review.
   */
  public static final String STATUS_ORDER_PAYMENT_AUTH_REVIEW = "A";

  /**
   * The order status is order released indicating that the order is in a
   * release state in the order fulfillment process.
   */
  public static final String STATUS_ORDER_RELEASED = "R";

  /**
   * The order status is order shipped indicating that the order has shipped.
   */
  public static final String STATUS_ORDER_SHIPPED = "S";

  /**
   * The order status is order authorization amount deposited indicating that
   * the authorization amount for the order is deposited to the seller's bank
   * account.
   */
  public static final String STATUS_ORDER_DEPOSITED = "D";

  /**
   * The order status is order ready for remote fulfillment.
   */
  public static final String STATUS_ORDER_READY_FOR_REMOTE_FULFILLMENT = "F";

  /**
   * The order status is order pending remote fulfillment.
   */
  public static final String STATUS_ORDER_PENDING_REMOTE_FULFILLMENT = "G";

  /**
   * The order status is order remote fulfillment failed.
   */
  public static final String STATUS_ORDER_REMOTE_FULFILLMENT_FAILED = "H";

  /**
   * The order status is order denied indicating that the authorization
   * processing of this order is unsuccessful.
   */
  public static final String STATUS_ORDER_DENIED = "N";

  /**
   * The order status is edited indicating that order is being edited through
   * a web interface.
   */
  public static final String STATUS_ORDER_EDITED = "E";

  /**
   * The order status is waiting approval indicating that order is waiting for
   * the approval from the push approval process.
   */
  public static final String STATUS_ORDER_WAITING_APPROVAL = "W";

  /**
   * The requisition list status is private indicating that the requisition
   * list is private and it is an exclusive shopping cart list for an
   * authorized buyer.
   */
  public static final String STATUS_REQUISITION_LIST_PRIVATE = "Y";

  /**
   * The requisition list status is shareable indicating that the requisition
   * list is shareable and the items in the requisition list can be
   * re-processed by anyone with the proper access authority.
   */
  public static final String STATUS_REQUISITION_LIST_SHAREABLE = "Z";

  /**
   * The order profile status is profile indicating the status of order
   * profile.
   */
  public static final String STATUS_ORDER_PROFILE = "Q";

  /**
   * The status indicating the sales container is temporary.Used when creating a temporary order.Temporary order is not saved to the database.
   */
  public static final String STATUS_TEMPORARY = "T";
  
  /**
   * The status indicating the quote status is new.
   */
  public static final String STATUS_QUOTE_NEW = "NEW";
  
  /**
   * The status indicating the quote status is ready.
   */
  public static final String STATUS_QUOTE_READY = "RDY";
  
  /**
   * The status indicating the quote status is cancel.
   */
  public static final String STATUS_QUOTE_CANCELED = "CAN";
  
  /**
   * The status indicating that there is no active order.
   */
  public static final String STATUS_NONE = "NONE";
  
  /**
   * The status indicating that the order is being read from the database.
   */
  public static final String STATUS_READ = "READ";

  /**
   * The type property value.
   */
  public static final String PROP_TYPE = "type";
  
  /**
   * The order type property value.
   */
  public static final String TYPE_ORDER = "ORDER";
  
  /**
   * The quote type property value.
   */
  public static final String TYPE_QUOTE = "QUOTE";
  
  /**
   * The isEmpty property name.
   */
  public static final String PROP_IS_EMPTY="isEmpty";

  /**
   * The available payment property name base.
   */
  public static final String PROP_AVAILABLE_PAYMENT = "availablePayment.";
  
  /**
   * The available payment attributes property name base.
   */
  public static final String PROP_AVAILABLE_PAYMENT_ATTRIBUTES = "availablePaymentAttributes.";
  
  /**
   * The available payment addresses property name base.
   */
  public static final String PROP_AVAILABLE_BILLING_ADDRESSES = "availableBillingAddresses.";
  
  /**
   * The miscellaneous charge property name base.
   */
  public static final String PROP_MISCELLANEOUS_CHARGE = "miscellaneousCharge.";
  
  /**
   * The shipping information property name
   */
  public static final String PROP_SHIPPING_INFO = "shippingInformation";
  
  /**
   * the current charge discount amount property name.
   */
  public static final String PROP_CURRENT_CHARGE_DISCOUNT_AMOUNT = "currentChargeDiscountAmount";
  
  /**
   * The current charge extended price property name.
   */
  public static final String PROP_CURRENT_CHARGE_EXTENDED_PRICE = "currentChargeExtendedPrice";
  
  /**
   * The  current charge shipping amount property name.
   */
  public static final String PROP_CURRENT_CHARGE_SHIPPING_AMOUNT = "currentChargeShippingAmount";
  
  /**
   * The  current charge tax amount property name.
   */
  public static final String PROP_CURRENT_CHARGE_TAX_AMOUNT = "currentChargeTaxAmount";
  
  /**
   * The current charge total amount property name.
   */
  public static final String PROP_CURRENT_CHARGE_TOTAL_AMOUNT = "currentChargeTotalAmount";
  
  /**
   * The currency code property name.
   */
  public static final String PROP_CURRENCY_CODE = "currencyCode";
  
  /**
   * The placed on date property name.
   */
  public static final String PROP_DATE_PLACED = "datePlaced";

                /**
                 * The time stamp property name.
                */
  public static final String PROP_DATE_TIME_LAST_MODIFIED = "dateTimeLastModified";
  
  /**
   * The discount amount property name.
   */
  public static final String PROP_DISCOUNT_AMOUNT = "discountAmount";
  
  /**
   * The editor id property name.
   */
  public static final String PROP_EDITOR_ID = "editorId";
  
  /**
   * The editor logon id property name.
   */
  public static final String PROP_EDITOR_LOGON_ID = "editorLogonId";
  
  /**
   * The extended price property name.
   */
  public static final String PROP_EXTENDED_PRICE = "extendedPrice";

  /**
   * The prepared property name.
   */
  public static final String PROP_IS_PREPARED = "isPrepared";

  /**
   * The require preparation property name.
   */
  public static final String PROP_REQUIRE_PREPARATION = "requirePreparation";

  /**
   * The item property name base.
   */
  public static final String PROP_ITEM = "item.";
  
  /**
   * The id property name.
   */
  public static final String PROP_CONTAINER_ID = "containerId";
  
  /**
   * The status property name.
   */
  public static final String PROP_STATUS = "status";
  
  /**
   * The status label property name.
   */
  public static final String PROP_STATUS_LABEL = "statusLabel";
  
  /**
   * The order blocks property name.
   */
  public static final String PROP_ORDER_BLOCKS = "orderBlocks";
  
  /**
   * The ordering customer property name
   */
  public static final String PROP_ORDERING_CUSTOMER = "orderingCustomer";
  
  /**
   * The paying customer property name.
   */
  public static final String PROP_PAYING_CUSTOMER = "payingCustomer";
  
  /**
   * The payment property name base.
   */
  public static final String PROP_PAYMENT = "payment.";
  
  /**
   * The ship to customer property name.
   */
  public static final String PROP_SHIP_TO_CUSTOMERS = "shipToCustomers";
  
  /**
   * The tax charge property name base.
   */
  public static final String PROP_TAX = "tax.";

  /**
   * The current tax charge property name base.
   */
  public static final String PROP_CURRENT_TAX = "currentTax.";
  
  /**
   * The total amount property name.
   */
  public static final String PROP_TOTAL_AMOUNT = "totalAmount";

  /**
   * The transportation change amount property name.
   */
  public static final String PROP_TRANSPORTATION_CHARGE = "transportationCharge";
  
  /**
   * The unique id property name.
   */
  public static final String PROP_UNIQUE_ID = "uniqueId";
  
  /**
   * The flag indicating ERS confirmation flag property name.
   */
  public static final String PROP_CONFIRM_VIA_EMAIL = "confirmViaEmail";
 
  /**
   * The next tie code that will be used when adding or updating items.
   */
  public static final String PROP_CURRENT_TIE_CODE = "currentTieCode";
  
  /**
   * The flag indicating ERS order ship as complete property name.
   */
  public static final String PROP_SHIP_AS_COMPLETE = "shipAsComplete";
  
  /**
   * The business channel for this sales container property name.
   */
  public static final String PROP_BUSINESS_CHANNEL = "businessChannel";
  
  /**
   * The shipmodes for this sales container property name.
   */
  public static final String PROP_SHIP_MODES = "shipmodes";

    /**
     * The order unpaid balance property name
     */
    public static final String PROP_ORDER_UNPAID_BALANCE = "orderUnpaidBalance";
    
    /**
     * The cached products for this sales container key name.
     */
    public static final String PROP_CACHED_PRODUCTS = "cachedProducts";
    
    /**
     * The cached addresses for this sales container key name.
     */
    public static final String PROP_CACHED_ADDRESSES = "cachedAddresses";
    
    /**
     * QuoteExpiryPeriod property name.
     */
    public static final String PROP_QUOTE_EXPIRY_PERIOD = "QuoteExpiryPeriod";

    /**
     * QuoteExpiredDate property name.
     */
    public static final String PROP_EXPIRE_DATE = "ExpireDate";
        
    /**
     * The closing property name
     */
    public static final String PROP_CLOSING = "Closing";
    
    /**
     * The items property name.
     */
    public static final String PROP_ITEMS = "items";
    
    /**
     * The Order Version for a salesContainer
     */
    public static final String PROP_ORDER_VERSION = "orderVersion";
    
    /**
     * The New Version which has been generated for a salesContainer
     */
    public static final String PROP_NEW_VERSION_GENERATED = "newVersionGenerated";
    
    /**
     * The orderChange information list
     */
    public static final String PROP_ORDERCHANGE_INFORMATION_LIST = "orderChanges";

    /**
     * The orderVersions information list
     */
    public static final String PROP_ORDER_VERSIONS = "orderVersions";    
    
    /**
     * The orderChangeReasons information list
     */
    public static final String PROP_ORDERCHANGE_REASONS_LIST = "orderChangeReasons";
    
     /**
     * The comments for this sales container key name.
     */
    public static final String PROP_COMMENTS = "salesContainerComment";
    
    /**
     * The payments property name.
     */
    public static final String PROP_PAYMENTS = "payments";

    /**
     * The storeId property name.
     */
    public static final String PROP_STORE_ID = "storeId";
    
    /**
     * The storeDescription property name.
     */
    public static final String PROP_STORE_DESCRIPTION = "storeDescription";
    
    /**
     * The PONumberRequired property name.
     */
    public static final String PROP_PO_NUMBER_REQUIRED = "PONumberRequired";
    
    /**
     * The PONumber property name.
     */
    public static final String PROP_PO_NUMBER = "PONumber";
    
    /**
     * The orderEditable property name.
     */
    public static final String PROP_ORDER_EDITABLE_STATUS = "orderEditable";
    
    /**
     * The orderApprovalPending property name.
     */
    public static final String PROP_ORDER_PENDING_APPROVAL_STATUS = "orderApprovalPending";
    
    /**
     * The Order Comment property name.
     */
    public static final String  PROP_ORDER_COMMENT = "orderComment";
    
    /**
     * Send Email Notification property name.
     */
    public static final String PROP_NOTIFY_CUSTOMER = "sendEmailNotification";
    
    /**
     * Perform Payment Refund property name.
     */
    public static final String PROP_PERFORM_PAYMENT_REFUND = "performPaymentRefund";
    
    /**
     * The customersEmailAddress property name.
     */
    public static final String PROP_CUSTOMERS_EMAIL_ADDRESS = "customersEmailAddress";
    
    /**
     * The AutoPayment property name
     */
    public static final String PROP_IS_AUTO_PAYMENT="isAutoPayment";
    
    /**
     * Take over order property name.
     */
    public static final String PROP_TAKE_OVER_ORDER = "takeOverOrder";
    
    /**
     * The isLocked property name.
     */
    public static final String PROP_ORDER_LOCKED="isLocked";
    
    /**
     * The isHistoryExisted property name.
     */
    public static final String PROP_ORDER_HISTORY_EXISTED="isHistoryExisted";
    
    /**
     * The promotion property code applicable property name.
     */
    public static final String PROP_PROMOTION_CODE_APPLICABLE="isPromotionCodeApplicable";
    
    /**
     * The avilableTieCode property name.
     */
    public static final String PROP_AVILABLE_NEXT_TIE_CODE="avilableTieCode";
    
    /**
     * The checkLock property name.
     */
    public static final String PROP_CHECK_ORDER_LOCK = "checkLock";
    
    /**
     * The orderMode property name.
     */    
    public static final String PROP_ORDER_MODE = "orderMode";

    /**
     * The constant value "createMode".
     */    
    public static final String CREATE_MODE = "createMode";
    
    /**
     * The constant value "editMode".
     */    
    public static final String EDIT_MODE = "editMode";
    
    /**
     * The appliedOrderPromotionCodes property name.
     */
     public static final String PROP_APPLIED_ORDER_PROMOTION_CODES = "appliedOrderPromotionCodes";
    
    /**
     * The next uniqueId that will be assigned to a new SalesContainer.
     */
    private static int uniqueIdCounter_ = 0;

    
    /**
     * Converts fractional seconds to milliseconds.
     */
    private static final int MILLISECOND_CONVERTER = 1000;
  
  /**
   * Creates an empty sales container.
   */
  public SalesContainer()
  {
    super();

    // "00000000" is the container id for a blank, unsaved container. setContainerId compares
    // against this exact value when deciding whether uniqueId stays a significant property.
    setData(PROP_CONTAINER_ID, "00000000");
    setData(PROP_CURRENCY_CODE, "USD");
    setData(PROP_TOTAL_AMOUNT, "0.0");
    setData(PROP_EXTENDED_PRICE, "0.0");
    setData(PROP_DISCOUNT_AMOUNT, "0.0");
    setData(PROP_TRANSPORTATION_CHARGE, "0.0");
    setData(PROP_STATUS, STATUS_NONE);
    setData(PROP_IS_PREPARED, new Boolean(false));
    setData(PROP_SHIP_TO_CUSTOMERS, new ModelObjectList());
    // Each new instance takes the next value of a static counter that is not synchronized, so the
    // first container gets 0. Creating instances concurrently from several threads can give
    // duplicate ids.
    setData(PROP_UNIQUE_ID, new Integer(uniqueIdCounter_++));
    // The container id and uniqueId are registered as significant properties. Two blank containers
    // both have id "00000000", so they are told apart by uniqueId alone until a real id is
    // assigned.
    addSignificantProperty(PROP_CONTAINER_ID);
    addSignificantProperty(PROP_UNIQUE_ID);
    // The ordering customer is registered as refresh-protected.
    addRefreshProtectedProperty(PROP_ORDERING_CUSTOMER);
    // The shipping info is built through the model object factory by class name, not with a direct
    // constructor.
    setData(PROP_SHIPPING_INFO, TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ShippingInfo"));
    setData(PROP_SHIP_MODES, new ModelObjectList());
    setData(PROP_CACHED_PRODUCTS, new Hashtable());
    setData(PROP_CACHED_ADDRESSES, new Hashtable());
    setData(PROP_COMMENTS, new ModelObjectList());
   setData(PROP_ORDER_VERSION,"0");
   setData(PROP_NEW_VERSION_GENERATED,"0");
   setData(PROP_ORDERCHANGE_INFORMATION_LIST,new ArrayList());
   setData(PROP_ORDER_VERSIONS, new ModelObjectList());
   setData(PROP_ITEMS, new ModelObjectList());
   setData(PROP_PAYMENTS, new ModelObjectList());   
   setData(PROP_ORDERCHANGE_REASONS_LIST, new ArrayList());    
  }
  /**
   * Adds the given payment method ID to this sales container.
   * 
   * @param paymentMethodId the payment method ID
   */
  public void addAvailablePayment(String paymentMethodId)
  {
    setData(new StringBuffer().append(PROP_AVAILABLE_PAYMENT).append(paymentMethodId).toString(), paymentMethodId);
  }

  /**
   * Adds a line item to this sales container.
   * 
   * @param item the line item
   */
  public void addItem(Line item)
  {
    // Items are stored under "item." plus the correlation number. Adding a second item with the
    // same correlation number replaces the first.
    setData(new StringBuffer().append(PROP_ITEM).append(item.getCorrelationNumber()).toString(), item);

    // The setData method will take care of updating the single valued item property, but the ModelObjectList
    // property is not automatically updated. We will take care of updating it here (and in the setItems method as well).
    getItemsModelObjectList().clear();
    getItemsModelObjectList().addData(getItems());
  }

    /**
     * Adds a payment to this sales container.
     * 
     * @param payment A payment object.
     */
    public void addPayment(Payment payment)
    {
        // Payments are stored under "payment." plus the unique identifier. A payment with an
        // identifier already present replaces the earlier one. The list is then rebuilt in
        // property-enumeration order.
        setData(new StringBuffer().append(PROP_PAYMENT).append(payment.getUniqueIdentifier()).toString(), payment);
        getPaymentsModelObjectList().clear();
        getPaymentsModelObjectList().addData(getPayments());
    }
  
  /**
   * Adds the given miscellaneous charge to this sales container.
   * 
   * @param miscellaneousCharge the miscellaneous charge
   */
  public void addMiscellaneousCharge(MiscellaneousCharge miscellaneousCharge)
  {
    setData(new StringBuffer().append(PROP_MISCELLANEOUS_CHARGE).append(miscellaneousCharge.getUniqueIdentifier()).toString(),
            miscellaneousCharge);
  }

  /**
   * Removes the miscellaneous charges from this sales container.
   */
  public void removeMiscellaneousCharges()
  {
      Enumeration propertyNames = getPropertyNames();

      while (propertyNames.hasMoreElements())
      {
          String propertyName = (String) propertyNames.nextElement();

          if (propertyName.startsWith(PROP_MISCELLANEOUS_CHARGE))
          {
              // Each miscellaneous charge is cleared by setting its property to null.
              setData(propertyName, null);              
          }
      }
  }
  
  /**
   * Adds the given tax amount to the sales container. If an amount already
   * exists for this tax charge then the amount will be overwritten with the
   * new amount.
   * 
   * @param charge the tax charge
   * @param amount the tax amount
   */
  public void addTaxAmount(String charge, String amount)
  {
    // Empty or null charge names and amounts are rejected, so every stored tax entry can be summed
    // by getTaxAmount.
    if ((charge == null) || (charge.length() == 0))
    {
      throw new IllegalArgumentException("Can't add charge for null or length of zero");
    }
    else if ((amount == null) || (amount.length() == 0))
    {
      throw new IllegalArgumentException("Can't add amount for null or length of zero");
    }
    else
    {
      setData(new StringBuffer().append(PROP_TAX).append(charge).toString(), amount);
    }
  }

  /**
   * Adds the given tax amount to the current charges. If an amount already
   * exists for this tax charge then the amount will be overwritten with the
   * new amount.
   * 
   * @param charge the tax charge
   * @param amount the tax amount
   */
  public void addCurrentTaxAmount(String charge, String amount)
  {
    if ((charge == null) || (charge.length() == 0))
    {
      throw new IllegalArgumentException("Can't add charge for null or length of zero");
    }
    else if ((amount == null) || (amount.length() == 0))
    {
      throw new IllegalArgumentException("Can't add amount for null or length of zero");
    }
    else
    {
      setData(new StringBuffer().append(PROP_CURRENT_TAX).append(charge).toString(), amount);
    }
  }  
  
  /**
   * Returns the type of this sales container.
   * 
   * @return the type of this sales container
   */
  public String getType()
  {
    return (String) getData(PROP_TYPE);
  }
 
  /**
   * Returns all of the available payment IDs.
   * 
   * @return an array of the available payment IDs
   */
  public String[] getAvailablePayments()
  {
    List payments = new ArrayList();
    Enumeration propertyNames = getPropertyNames();
    
    while (propertyNames.hasMoreElements())
    {
      String propertyName = (String) propertyNames.nextElement();
      
      // Prefix matching also catches keys that start with "availablePayment." followed by more
      // text. "availablePaymentAttributes." does not match, because its character after
      // "availablePayment" is 'A', not '.'.
      if (propertyName.startsWith(PROP_AVAILABLE_PAYMENT))
      {
        payments.add(getData(propertyName));
      }
    }
    
    return (String[]) payments.toArray(new String[0]);
  }

  /**
   * Returns the current amount of the change discounts for this sales container.
   * 
   * @return the ammount of the charge discounts.
   */
  public String getCurrentChargeDiscountAmount()
  {
    return (String) getData(PROP_CURRENT_CHARGE_DISCOUNT_AMOUNT);
  }

  /**
   * Returns the current extended price for this sales container.
   * 
   * @return the extended price.
   */
  public String getCurrentChargeExtendedPrice()
  {
    return (String) getData(PROP_CURRENT_CHARGE_EXTENDED_PRICE);
  }

  /**
   * Returns the current amount of shipping charge for this sales container.
   * 
   * @return the current ammount of the shipping charge.
   */
  public String getCurrentChargeShippingAmount()
  {
    return (String) getData(PROP_CURRENT_CHARGE_SHIPPING_AMOUNT);
  }

  /**
   * Returns the current total amount for this sales container.
   * 
   * @return the current total amount.
   */
  public String getCurrentChargeTotalAmount()
  {
    return (String) getData(PROP_CURRENT_CHARGE_TOTAL_AMOUNT);
  }

  /**
   * Returns the currency code used in this sales container.
   * 
   * @return the currency code.
   */
  public String getCurrencyCode()
  {
    return (String) getData(PROP_CURRENCY_CODE);
  }
    

    /**
     * The time stamp for the last time the sales container was modified.
     * 
     * @return time stamp for the last time the sales container was modified.
     */
    public String getDateTimeLastModified()
    {
        return (String) getData(PROP_DATE_TIME_LAST_MODIFIED);
    }
  
  /**
   * Returns the date this sales container was placed.
   * 
   * @return the placed on date.
   */
  public String getDatePlaced()
  {
    return (String) getData(PROP_DATE_PLACED);
  }
  

  /**
   * Returns the sales container discount amount.
   * 
   * @return the discount amount.
   */
  public String getDiscountAmount()
  {
    return (String) getData(PROP_DISCOUNT_AMOUNT);
  }

  /**
   * Returns the member id of the editor of this sales container.
   * 
   * @return the member id.
   */
  public String getEditorId()
  {
    return (String) getData(PROP_EDITOR_ID);
  }
  
  /**
   * Returns the logon id of the editor of this sales container.
   * 
   * @return the logon id.
   */
  public String getEditorLogonId()
  {
    return (String) getData(PROP_EDITOR_LOGON_ID);
  }

  /**
   * Returns the sales container's extended price.
   * 
   * @return the extended price.
   */
  public String getExtendedPrice()
  {
    return (String) getData(PROP_EXTENDED_PRICE);
  }

  /**
   * Returns the item with the given line number from this sales container.
   * 
   * @param lineNumber the line number of an item in the sales container
   * @return the item
   */
  public Line getItem(String lineNumber)
  {
    return (Line) getData(new StringBuffer().append(PROP_ITEM).append(lineNumber).toString());
  }

  /**
   * Returns all of the items in this sales container, sorted by creation date.
   * 
   * @return an array of items
   */
  public Line[] getItems()
  {
    Vector items = new Vector();
    Enumeration propertyNames = getPropertyNames();

    while (propertyNames.hasMoreElements())
    {
      String propertyName = (String) propertyNames.nextElement();

      // "item." does not match "items", which has no dot, so the list property is never mistaken
      // for an item.
      if (propertyName.startsWith(PROP_ITEM))
      {
        items.add(getData(propertyName));
      }
    }

    Line[] l = (Line[]) items.toArray(new Line[0]);
    // The items come out of the property enumeration in no particular order, so they are sorted
    // here by create date, oldest first. The sort is not stable, so items with identical create
    // dates may come back in any order.
    quickSort(l, 0, l.length-1);
    return l;
  }


  /**
   * Returns the items as a model object list.
   * 
   * @return the model object list of the items.
   */
  public ModelObjectList getItemsModelObjectList()
  {
    return (ModelObjectList) getData(PROP_ITEMS);
  }

  /**
   * Performs a quick sort of a given array of order line items
   * 
   * @param lineItems an array of a order line items
   * @param lo_in the lower bound on the array
   * @param hi_in the higher bound on the array
   */
   private void quickSort(Line[] lineItems, int lo_in, int hi_in) {

      int lo = lo_in;
      int hi = hi_in;
      if(hi_in > lo_in) {
         // The pivot is the middle element, captured before any swap, and the scans compare
         // against that fixed reference. This is a Hoare-style partition: lo and hi cross, then
         // the two sides are sorted recursively.
         Line mid = lineItems[(lo_in + hi_in)/2];
         while(lo <= hi) {
          // The lo < hi_in and hi > lo_in bounds stop the scans from running off the subrange when
          // every remaining element is on one side of the pivot.
          while((lo < hi_in) && (compareDates(lineItems[lo], mid) < 0)) {
           lo++;
          }

         while((hi > lo_in) && (compareDates(lineItems[hi], mid) > 0)) {
             hi--;
           }

           // When lo == hi, the element is swapped with itself and both pointers still move. This
           // guarantees progress and ends the outer loop.
           if(lo <= hi) {
              swap(lineItems, lo, hi);
              lo++;
              hi--;
          }
        }
        // After partitioning, everything in [lo_in..hi] is no later than the pivot, and everything
        // in [lo..hi_in] is no earlier. Each recursive call covers a strictly smaller range.
        if(lo_in < hi) quickSort(lineItems, lo_in, hi);
        if(lo < hi_in) quickSort(lineItems, lo, hi_in);
     }
  }
  
  /**
   * private method used to swap an array of line items
   * 
   * @param lineItems an array of order line items
   * @param i the index to swap
   * @param j the index to swap
   */
  private void swap(Line lineItems[], int i, int j) {

     Line tempLineItem = lineItems[i];
     lineItems[i] = lineItems[j];
     lineItems[j] = tempLineItem;
  }
  
  /**
   * method used to compare two item create dates
   * 
   * @param e1 an order line item
   * @param e2 an order line item
   */
  protected int compareDates(Object e1, Object e2)
  {
      int retval = 0;
      Line entry1 = (Line) e1;
      Line entry2 = (Line) e2;

      // Both items need a create date in the format getDate parses. A null date throws
      // NullPointerException while getItems is sorting.
      Calendar date1 = getDate(entry1.getItemCreateDate());
      Calendar date2 = getDate(entry2.getItemCreateDate());

      // Returns -1, 0 or 1. Equal timestamps give 0, and the sort then treats the two items as
      // interchangeable.
      if (date1.before(date2))
      {
          retval = -1;
      }

      if (date1.after(date2))
      {
          retval = 1;
      }
      return retval;
  }
  
  /**
   * private method used to format a Calendar date from a given date string
   * 
   * @param dateString the date to format
   */
  private Calendar getDate(String dateString)
  {
      // The timestamp is split on '.', whitespace, ':' and '-'. At least seven fields must be
      // present in year, month, day, hour, minute, second, fraction order. Fewer fields throw
      // ArrayIndexOutOfBoundsException, and a non-numeric field throws NumberFormatException.
      String dateFields[] = dateString.split("[\\.\\s:-]");
      int year = new Integer(dateFields[0]).intValue();
      int month = new Integer(dateFields[1]).intValue();
      int day = new Integer(dateFields[2]).intValue();
      int hour = new Integer(dateFields[3]).intValue();
      int minute = new Integer(dateFields[4]).intValue();
      int second = new Integer(dateFields[5]).intValue();
      String millisecondValue = dateFields[6];
      // The digits after the seconds field are read as a decimal fraction of a second, so the
      // result does not depend on how many digits there are. For example, "5" gives .5 * 1000 =
      // 500 ms, "123456" gives .123456 * 1000 = 123 ms, and "05" gives 50 ms. The value is
      // truncated toward zero.
      double calculatedMillisecondValue = Double.parseDouble(new StringBuffer().append(".").append(millisecondValue).toString()) * MILLISECOND_CONVERTER;
      int millisecond = new Double(calculatedMillisecondValue).intValue();
        
      Calendar date = new GregorianCalendar();
      // clear() resets every field, including the current time the calendar was created with, so
      // only the parsed fields affect the result.
      date.clear();

      // The parsed month counts from one, while Calendar.set counts months from zero, so one is
      // subtracted before it is passed on.
      date.set(year, month - 1, day, hour, minute, second);
      date.set(Calendar.MILLISECOND, millisecond);
      
      return date;
  }

  /**
   * Returns all of the miscellaneous charges on this sales container.
   * 
   * @return an array of the miscellaneous charges.
   */
  public MiscellaneousCharge[] getMiscellaneousCharges()
  {
    List miscellaneousCharges = new ArrayList();
    Enumeration propertyNames = getPropertyNames();

    while (propertyNames.hasMoreElements())
    {
      String propertyName = (String) propertyNames.nextElement();

      if (propertyName.startsWith(PROP_MISCELLANEOUS_CHARGE))
      {
        miscellaneousCharges.add(getData(propertyName));
      }
    }

    return (MiscellaneousCharge[]) miscellaneousCharges.toArray(new MiscellaneousCharge[0]);
  }

  /**
   * Returns this sales container's id.
   * 
   * @return the id
   */
  public String getContainerId()
  {
    return (String) getData(PROP_CONTAINER_ID);
  }

 /**
  * Returns a copy of the order's order blocks. Because OrderBlock
  * objects are cloneable, individual blocks can be changed.
  *
  * @return a copy of the order's order blocks
  */
  public OrderBlock[] getCopyOfOrderBlocks()
  {
    OrderBlock[] orderBlocks = (OrderBlock[]) getData(PROP_ORDER_BLOCKS);

    if (orderBlocks != null)
    {
      OrderBlock[] copyOrderBlocks = new OrderBlock[orderBlocks.length];

      for (int i = 0; i < copyOrderBlocks.length; i++)
      {
        try
        {
          // If cloning is not supported, the entry becomes null and the next line throws
          // NullPointerException.
          copyOrderBlocks[i] = (OrderBlock) orderBlocks[i].clone();
        }
        
        catch (CloneNotSupportedException cnsx)
        {
          copyOrderBlocks[i] = null;
        }
        // The reason code is copied explicitly onto each clone, so the copy carries the same
        // reason code as the original block.
        copyOrderBlocks[i].setBlockReasonCode(orderBlocks[i].getBlockReasonCode());
      }

      return copyOrderBlocks;
    }

    // Returns null, not an empty array, when no blocks have been set.
    return null;
  }
  
 /**
  * Returns the number of active order blocks for the order.
  *
  *
  * @return returns number of active order blocks
  */
  public int getNumberOfActiveBlocks()
  {
      OrderBlock[] orderBlocks = getOrderBlocks();
      int numberOfActiveBlocks = 0;
      // A null block array counts as zero blocks. Individual null entries in the array are not
      // checked.
      int numberOfBlocks = (orderBlocks != null) ? orderBlocks.length : 0;

      for (int i = 0; i < numberOfBlocks; i++)
      {
          if (orderBlocks[i].isBlockActive())
          {
              numberOfActiveBlocks++;
          }
      }

      return numberOfActiveBlocks;
  }
  
  /**
   * Returns the order's order blocks.
   *
   * 
   * @return the order's order blocks
   */
  public OrderBlock[] getOrderBlocks()
  {
    return (OrderBlock[]) getData(PROP_ORDER_BLOCKS);

  }

  /**
   * Returns the sales container's ordering customer.
   * 
   * @return the customer
   */
  public Customer getOrderingCustomer()
  {
    return (Customer) getData(PROP_ORDERING_CUSTOMER);
  }

  /**
   * Returns the sales container's order unpaid balance.
   * 
   * @return the order's ammount.
   */
  public String getOrderUnpaidBalance()
  {
    return (String) getData(PROP_ORDER_UNPAID_BALANCE);
  }

  /**
   * Returns the sales container's status.
   * 
   * @return the status
   */
  public String getStatus()
  {
    return (String) getData(PROP_STATUS);
  }

  /**
   * Returns the paying customer within this sales container.
   * 
   * @return the paying customer
   */
  public Customer getPayingCustomer()
  {
    return (Customer) getData(PROP_PAYING_CUSTOMER);
  }

  /**
   * Returns the payment with the given payment number.
   * 
   * @param paymentNumber the payment number
   * @return the payment
   */
  public Payment getPayment(String paymentNumber)
  {
    return (Payment) getData(new StringBuffer().append(PROP_PAYMENT).append(paymentNumber).toString());
  }

  /**
   * Returns all the payments.
   * 
   * @return an array fo the payments.
   */
  public Payment[] getPayments()
  {
    List payments = new ArrayList();
    Enumeration propertyNames = getPropertyNames();

    while (propertyNames.hasMoreElements())
    {
      String propertyName = (String) propertyNames.nextElement();

      // "payment." does not match "payments", which has no dot, so the list property is never
      // picked up here.
      if (propertyName.startsWith(PROP_PAYMENT))
      {
        payments.add(getData(propertyName));
      }
    }

    return (Payment[]) payments.toArray(new Payment[0]);
  }
  
  
    /**
     * This method returns the payments model object List
     */
    public ModelObjectList getPaymentsModelObjectList()
    {
        return (ModelObjectList) getData(PROP_PAYMENTS);
    }  

  /**
   * Returns all of the ship to customers within this sales container.
   * 
   * @return an array of the ship to customers
   */
  public Customer[] getShipToCustomers()
  {
    return (Customer[]) getShipToCustomersModelObjectList().toArray(new Customer[0]);
  }

  /**
   * Returns the ship to customers as a modelObjectList
   * 
   * @return the model object list of the ship to customers.
   */
  public ModelObjectList getShipToCustomersModelObjectList()
  {
    return (ModelObjectList) getData(PROP_SHIP_TO_CUSTOMERS);
  }
 
  /**
   * Returns the sum total tax amount for all tax charges.
   * 
   * @return the total tax amount.
   */
  public String getTaxAmount()
  {
    Enumeration propertyNames = getPropertyNames();
    BigDecimal total = new BigDecimal(0.0);

    while (propertyNames.hasMoreElements())
    {
      String propertyName = (String) propertyNames.nextElement();

      // "tax." and "currentTax." are separate prefixes and do not overlap, so the two totals never
      // count the same entry.
      if (propertyName.startsWith(PROP_TAX))
      {
        String amount = (String) getData(propertyName);

        // Make sure to get impact of any negative tax.
        total = total.add((new BigDecimal(amount)));
      }
    }

    return total.toString();
  }
  
  /**
   * Returns the sum total tax amount for all current tax charges.
   * 
   * @return the total tax amount.
   */
  public String getCurrentChargeTaxAmount()
  {
    Enumeration propertyNames = getPropertyNames();
    BigDecimal total = new BigDecimal(0.0);

    while (propertyNames.hasMoreElements())
    {
      String propertyName = (String) propertyNames.nextElement();

      if (propertyName.startsWith(PROP_CURRENT_TAX))
      {
        String amount = (String) getData(propertyName);
        // Each amount must parse as a BigDecimal, or NumberFormatException is thrown. With no
        // entries, the result is "0".
        total = total.add((new BigDecimal(amount)));
      }
    }

    return total.toString();
  }
  /**
   * Returns the amount of the given tax charges. 
   * 
   * @param charge the tax charge
   * @return the amount of the tax charge
   */
  public String getTaxAmount(String charge)
  {
    return (String) getData(new StringBuffer().append(PROP_TAX).append(charge).toString());
  }

  /**
   * Returns the amount of the given tax charges. 
   * 
   * @param charge the tax charge
   * @return the amount of the tax charge
   */
  public String getCurrentTaxAmount(String charge)
  {
    return (String) getData(new StringBuffer().append(PROP_CURRENT_TAX).append(charge).toString());
  }  
  
  /**
   * Returns all the items that have the specified tiecode.
   * 
   * @param tieCode 
   * @return the items that are linked to the specified item.
   */
  public Line[] getTiedItems(String tieCode)
  {
        Vector items = new Vector();

        // A null or empty tie code returns an empty array without scanning. Items with a null tie
        // code count as "", so they never match a non-empty code.
        if ((tieCode != null) && (tieCode.length() > 0))
        {
            Enumeration propertyNames = getPropertyNames();

            while (propertyNames.hasMoreElements())
            {
                String propertyName = (String) propertyNames.nextElement();

                if (propertyName.startsWith(PROP_ITEM))
                {
                    Line item = (Line) getData(propertyName);
                    String code = item.getTieCode();

                    if (code == null)
                    {
                        code = "";
                    }

                    // Tie codes are matched without regard to case.
                    if (code.equalsIgnoreCase(tieCode))
                    {
                        items.add(item);
                    }
                }
            }
        }

    return (Line[]) items.toArray(new Line[0]);    
  }
  
  /**
   * Returns this sales container's total amount.
   * 
   * @return the total
   */
  public String getTotalAmount()
  {
    return (String) getData(PROP_TOTAL_AMOUNT);
  }

  /**
   * Returns the transportation charges for this sales container.
   * 
   * @return the transporation amount.
   */
  public String getTransportationCharge()
  {
    return (String) getData(PROP_TRANSPORTATION_CHARGE);
  }
  
  
    /**
     * Returns the OrderChanges object
     * 
     * @return List containing the Order Changes
     */
  public List getOrderChanges()
  {
      // The stored value must be an ArrayList, or the cast fails. When nothing is stored, a fresh,
      // unattached list is returned, so adding to it does not change the container.
      List orderChangesList = (ArrayList) getData(PROP_ORDERCHANGE_INFORMATION_LIST);            
      return (orderChangesList == null ? new ArrayList() : orderChangesList);        
  }

    /**
     * Returns the Order Version of the salesContainer.
     * 
     * @return order Version.
     */
    public String getOrderVersion()
    {
        return (String) getData(PROP_ORDER_VERSION);
    }
    
    
    /**
     * Returns the New Version which has been generated for a salesContainer.
     * 
     * @return New Version.
     */
    public String getNewVersionGenerated()
    {
        return (String) getData(PROP_NEW_VERSION_GENERATED);
    }
    
    /**
     * Returns the orderVersions modelObjectList object
     * @return List Containing the OrderVersion Object
     */

    public ModelObjectList getOrderVersions()
    {
        return (ModelObjectList) getData(PROP_ORDER_VERSIONS);        
    }
    
    /**
     * Returns the order change reasons.
     * 
     * @return List Containing the Order Change Reasons
     */
  public List getOrderChangeReasons()
  {
      // Same as getOrderChanges: when nothing is stored, the returned empty list is detached from
      // the container.
      List orderChangeReasonsList = (ArrayList) getData(PROP_ORDERCHANGE_REASONS_LIST);            
      return (orderChangeReasonsList == null ? new ArrayList() : orderChangeReasonsList);        
  }
    
  /**
     * Set the OrderChanges object
     * 
     * @param orderChangesList List containing the Order Changes
     */
  public void setOrderChanges(ArrayList orderChangesList)
  {
      setData(PROP_ORDERCHANGE_INFORMATION_LIST, orderChangesList);        
  }

    /**
     * Sets the Order Version of the salesContainer.
     * 
     * @param orderVersion order Version.
     */
    public void setOrderVersion(String orderVersion)
    {
        setData(PROP_ORDER_VERSION, orderVersion);
    }
    
    
    /**
     * Sets the New Version which has been generated for a salesContainer.
     * 
     * @param newVersion - the new Version from RAW data.
     */
    public void setNewVersionGenerated(String newVersion)
    {
        setData(PROP_NEW_VERSION_GENERATED, newVersion);
    }
    
    
    /**
     * Add an OrderChangeInformation to the change information list.
     * 
     * @param orderChangeInfo The orderChangeInformation
     */
    public void addOrderChangeInfo(OrderHistoryInformation orderChangeInfo)
    {
        ArrayList ordChangeInfoList = (ArrayList) getData(PROP_ORDERCHANGE_INFORMATION_LIST);

        // An existing list is changed in place, and setData is not called for it. A missing list
        // is created and stored.
        if (ordChangeInfoList != null)
        {
            ordChangeInfoList.add(orderChangeInfo);
        }
        else
        {
            ordChangeInfoList = new ArrayList();
            ordChangeInfoList.add(orderChangeInfo);
            setData(PROP_ORDERCHANGE_INFORMATION_LIST, ordChangeInfoList);
        }      
    }

    
    /**
     * Add an OrderVersion object to the orderVersion list.
     * 
     * @param orderVersionObj The OrderVersion
     */
  public void addOrderVersionObject(OrderVersion orderVersionObj)
  {
      getOrderVersions().addData(orderVersionObj);

  }
   
  /**
   * Returns this sales container's shipping information.
   * 
   * @return the shipping information
   */
  public ShippingInfo getShippingInfo()
  {
    return (ShippingInfo) getData(PROP_SHIPPING_INFO);
  }
   
  /**
   * Returns true if any of the order's blocks are active, false otherwise.
   *
   * @return true if any of the order's blocks are active
   */
  public boolean isBlocked()
  {
    OrderBlock[] orderBlocks = getOrderBlocks();
    boolean orderIsBlocked = false;
    int numberOfBlocks = (orderBlocks != null) ? orderBlocks.length : 0;

    for (int i = 0; i < numberOfBlocks; i++)
    {
      // The loop stops at the first active block. A null or empty array gives false.
      orderIsBlocked = orderBlocks[i].isBlockActive();

      if (orderIsBlocked)
      {
        break;
      }
    }

    return orderIsBlocked;
  }  
 
  /**
   * Returns true if edits are enabled. 
   * 
   * @return true if edits are enabled
   */
  public boolean isEditEnabled()
  {
    return true;
  }

  /**
   * Returns true if this sales container is prepared.
   * 
   * @return true if prepared
   */
  public boolean isPrepared()
  {
    // This property is set in the constructor, so it is never null unless it is set to null later.
    return ((Boolean) getData(PROP_IS_PREPARED)).booleanValue();
  }

  /**
   * Returns true if this sales container requires preparation.
   * 
   * @return true if preparation is required
   */
  public boolean isRequirePreparation()
  {
    // A missing flag reads as false.
    Boolean b = (Boolean) getData(PROP_REQUIRE_PREPARATION);

    return ((b == null) ? false : b.booleanValue());
  }

  /**
   * Removes all the items from this sales container.
   */
  public void reset()
  {
    // Only the item properties are removed. The items list returned by getItemsModelObjectList
    // keeps its entries.
    Enumeration propertyNames = getPropertyNames();

    while (propertyNames.hasMoreElements())
    {
      String propertyName = (String) propertyNames.nextElement();

      if (propertyName.startsWith(PROP_ITEM))
      {
        setData(propertyName, null);
      }
    }
  }

  /**
   * Sets this sales container's available payments method ids.
   * 
   * @param paymentMethodIds the payment method ids
   */
  public void setAvailablePayments(String[] paymentMethodIds)
  {
    // Existing available-payment entries are removed before the new ids are stored. Duplicate ids
    // share one key, so they collapse into a single entry. A null array throws
    // NullPointerException after the removal.
    Enumeration propertyNames = getPropertyNames();

    while (propertyNames.hasMoreElements())
    {
      String propertyName = (String) propertyNames.nextElement();

      if (propertyName.startsWith(PROP_AVAILABLE_PAYMENT))
      {
        setData(propertyName, null);
      }
    }

    for (int i = 0; i < paymentMethodIds.length; i++)
    {
      setData(new StringBuffer().append(PROP_AVAILABLE_PAYMENT).append(paymentMethodIds[i]).toString(), paymentMethodIds[i]);
    }
  }

  /**
   * Sets this sales container's current charge discount amount.
   * 
   * @param discountAmount the amount of the discount change.
   */
  public void setCurrentChargeDiscountAmount(String discountAmount)
  {
    if ((discountAmount == null) || (discountAmount.length() == 0))
    {
      throw new IllegalArgumentException("Can't add amount for null or length of zero");
    }
    else
    {
      setData(PROP_CURRENT_CHARGE_DISCOUNT_AMOUNT, discountAmount);
    }
  }

  /**
   * Sets this sales container's current extended price.
   * 
   * @param extendedPrice the extended price amount.
   */
  public void setCurrentChargeExtendedPrice(String extendedPrice)
  {
    if ((extendedPrice == null) || (extendedPrice.length() == 0))
    {
      throw new IllegalArgumentException("Can't add amount for null or length of zero");
    }
    else
    {
      setData(PROP_CURRENT_CHARGE_EXTENDED_PRICE, extendedPrice);
    }
  }

  /**
   * Sets this sales container's current shipping amount.
   * 
   * @param shippingAmount the current shipping amount.
   */
  public void setCurrentChargeShippingAmount(String shippingAmount)
  {
    if ((shippingAmount == null) || (shippingAmount.length() == 0))
    {
      throw new IllegalArgumentException("Can't add amount for null or length of zero");
    }
    else
    {
      setData(PROP_CURRENT_CHARGE_SHIPPING_AMOUNT, shippingAmount);
    }
  }

  /**
   * Sets this sales container's current tax amount.
   * 
   * @param taxAmount the current tax amount.
   */
  public void setCurrentChargeTaxAmount(String taxAmount)
  {
    if ((taxAmount == null) || (taxAmount.length() == 0))
    {
      throw new IllegalArgumentException("Can't add amount for null or length of zero");
    }
    else
    {
      setData(PROP_CURRENT_CHARGE_TAX_AMOUNT, taxAmount);
    }
  }

  /**
   * Sets this sales container's current total amount.
   * 
   * @param totalAmount the sum total amount of the current charges being added.
   */
  public void setCurrentChargeTotalAmount(String totalAmount)
  {
    if ((totalAmount == null) || (totalAmount.length() == 0))
    {
      throw new IllegalArgumentException("Can't add amount for null or length of zero");
    }
    else
    {
      setData(PROP_CURRENT_CHARGE_TOTAL_AMOUNT, totalAmount);
    }
  }
  
  /**
   * Sets this sales container's currency code.
   * 
   * @param currencyCode the currency code.
   */
  public void setCurrencyCode(String currencyCode)
  {
    if ((currencyCode == null) || (currencyCode.length() == 0))
    {
      throw new IllegalArgumentException("Can't add currency code for null or length of zero");
    }
    else
    {
      setData(PROP_CURRENCY_CODE, currencyCode);
    }
  }
  
  /**
   * Sets this sales container's shipping information.
   * 
   * @param shippingInfo the shipping information object.
   */
  public void setShippingInfo(ShippingInfo shippingInfo)
  {
    setData(PROP_SHIPPING_INFO, shippingInfo);
  }
    

    /**
     * Sets this sales container's placed on date.
     * 
     * @param datePlaced the placed on date.
     */
    public void setDatePlaced(String datePlaced)
    {
        setData(PROP_DATE_PLACED, datePlaced);
    }
    
    
    /**
     * Sets the last time the sales container was modified with the given
     * time stamp.
     * 
     * @param timeStamp time stamp when the sales container was last modified.
     */
    public void setDateTimeLastModified(String timeStamp)
    {
        setData(PROP_DATE_TIME_LAST_MODIFIED, timeStamp);
    }

  /**
   * Sets this sales container's discount amount.
   * 
   * @param discountAmount the discount amount.
   */
  public void setDiscountAmount(String discountAmount)
  {
    if ((discountAmount == null) || (discountAmount.length() == 0))
    {
      throw new IllegalArgumentException("Can't add amount for null or length of zero");
    }
    else
    {
      setData(PROP_DISCOUNT_AMOUNT, discountAmount);
    }
  }

  /**
   * Sets this sales container's editor id with the given member id.
   * 
   * @param editorId the member id of the editor.
   */
  public void setEditorId(String editorId)
  {
    setData(PROP_EDITOR_ID, editorId);
  }
  
  
  /**
   * Sets this sales container's editor id with the given logon id.
   * 
   * @param editorId the logon id of the editor.
   */
  public void setEditorLogonId(String editorId)
  {
    setData(PROP_EDITOR_LOGON_ID, editorId);
  }

  
  /**
   * Sets this sales container's extended price.
   * 
   * @param extendedPrice the amount of extended price.
   */
  public void setExtendedPrice(String extendedPrice)
  {
    if ((extendedPrice == null) || (extendedPrice.length() == 0))
    {
      throw new IllegalArgumentException("Can't add amount for null or length of zero");
    }
    else
    {
      setData(PROP_EXTENDED_PRICE, extendedPrice);
    }
  }

  /**
   * Sets this sales container's line items.
   * 
   * @param items the line items.
   */
  public void setItems(Line[] items)
  {
      // All existing item properties are removed before the new items are stored, so any item
      // missing from the argument is dropped. A null array throws NullPointerException after that
      // removal has happened.
      Enumeration propertyNames = getPropertyNames();

      while (propertyNames.hasMoreElements())
      {
          String propertyName = (String) propertyNames.nextElement();

          if (propertyName.startsWith(PROP_ITEM))
          {
              setData(propertyName, null);
          }
      }
      
      getItemsModelObjectList().clear();
      
      for (int i = 0; i < items.length; i++)
      {
          setData(new StringBuffer().append(PROP_ITEM).append(items[i].getCorrelationNumber()).toString(), items[i]);
          
          // The setData method will take care of updating the single valued item property, but the ModelObjectList
          // property is not automatically updated. We will take care of updating it here (and in the addItem method as well).      
          getItemsModelObjectList().addData(i, items[i]);
      }
      
  }
  
  
  /**
   * Sets the miscellaneous charges on this sales container.
   * 
   * @param miscellaneousCharges the miscellaneous charges
   */
  public void setMiscellaneousCharges(MiscellaneousCharge[] miscellaneousCharges)
  {
    Enumeration propertyNames = getPropertyNames();

    while (propertyNames.hasMoreElements())
    {
      String propertyName = (String) propertyNames.nextElement();

      if (propertyName.startsWith(PROP_MISCELLANEOUS_CHARGE))
      {
        setData(propertyName, null);
      }
    }

    // The existing charges have already been removed, so the result holds exactly the given
    // charges. Charges with equal identifiers keep only the last one.
    for (int i = 0; i < miscellaneousCharges.length; i++)
    {
      setData(new StringBuffer().append(PROP_MISCELLANEOUS_CHARGE).append(miscellaneousCharges[i].getUniqueIdentifier())
          .toString(), miscellaneousCharges[i]);
    }
  }

  /**
   * Sets the id of this sales container.
   * 
   * @param id the id
   */
  public void setContainerId(String id)
  {
    // A null or empty id is rejected, so the null check further down can never fail.
    if ((id == null) || (id.length() == 0))
    {
      throw new IllegalArgumentException("Can't add id for null or length of zero");
    }
    else
    {
      setData(PROP_CONTAINER_ID, id);

      // Remove the uniqueid as a significant field from sales container. This
      // prevents the sales container from having the blank (uniqueId = 0)
      // active sales container
      // overwritten by a sales container read from the database. Now we will
      // read a new sales container from the database rather than overwrite the
      // exsiting one.
      // If we have just created a blank sales container then we will consider
      // this blank sales container the same as any other.
      if (id != null && !id.equals("00000000"))
      {
        removeSignificantProperty(PROP_UNIQUE_ID);
      }
    }
  }

  /**
   * Processes an Order Blocks change.
   * 
   * @param orderBlocks the order's order blocks.
   */
  public void setOrderBlocks(OrderBlock[] orderBlocks)
  {
      setData(PROP_ORDER_BLOCKS, orderBlocks);
  }
    
  /**
   * Sets the ordering customer of this sales container.
   * 
   * @param orderingCustomer the ordering customer.
   */
  public void setOrderingCustomer(Customer orderingCustomer)
  {
    setData(PROP_ORDERING_CUSTOMER, orderingCustomer);
  }
  
  /**
   * Sets the order unpaid balance
   * 
   * @param unpaidBalance the order unpaid balance.
   */
    public void setOrderUnpaidBalance(String unpaidBalance)
    {
      if ((unpaidBalance == null) || (unpaidBalance.length() == 0))
      {
          throw new IllegalArgumentException("Can't add amount for null or length of zero");
      }
      else
      {
          setData(PROP_ORDER_UNPAID_BALANCE, unpaidBalance);
      }
    }

  /**
   * Sets the status of this sales container and sets the status 
   * label to have the same value.
   * 
   * @param status this shopping cart's status.
   */
  public void setStatus(String status)
  {
    // The status label is always set to the raw status code, so the two stay equal unless the
    // label is set on its own.
    setData(PROP_STATUS, status);
    setStatusLabel(status);
  }

  /**
   * Sets this sales container's paying customer.
   *
   * @param payingCustomer the paying customer.
   */
  public void setPayingCustomer(Customer payingCustomer)
  {
    setData(PROP_PAYING_CUSTOMER, payingCustomer);
  }

  /**
   * Sets this sales container's payments with the given payments.
   * 
   * @param payments an array of the payments
   */
  public void setPayments(Payment[] payments)
  {
    // All existing payment properties are removed first, then the payments list is cleared and
    // refilled in argument order.
    Enumeration propertyNames = getPropertyNames();

    while (propertyNames.hasMoreElements())
    {
      String propertyName = (String) propertyNames.nextElement();

      if (propertyName.startsWith(PROP_PAYMENT))
      {
        setData(propertyName, null);
      }
    }
    
    getPaymentsModelObjectList().clear();

    for (int i = 0; i < payments.length; i++)
    {
      setData(new StringBuffer().append(PROP_PAYMENT).append(payments[i].getUniqueIdentifier()).toString(), payments[i]);
      
      // The setData method will take care of updating the single valued payment property, but the ModelObjectList
      // property is not automatically updated. We will take care of updating it here (and in the addPayment method as well).      
      getPaymentsModelObjectList().addData(i, payments[i]);
    }
  }

  /**
   * Sets this sales container's prepared state.
   * 
   * @param prepared true if prepared
   */
  public void setPrepared(boolean prepared)
  {
    setData(PROP_IS_PREPARED, new Boolean(prepared));
  }

  /**
   * Sets whether this sales container requires preparation.
   * 
   * @param requirePreparation true if preparation is required
   */
  public void setRequirePreparation(boolean requirePreparation)
  {
    setData(PROP_REQUIRE_PREPARATION, new Boolean(requirePreparation));
  }

  /**
   * Sets this sales container's ship to customers with the given customers.
   * 
   * @param customers an array of customers
   */
  public void setShipToCustomers(Customer[] customers)
  {
      // The existing list object is cleared and refilled, not replaced. A null array leaves it
      // empty.
      ModelObjectList shipToCustomersModelObjectList = getShipToCustomersModelObjectList();
      shipToCustomersModelObjectList.clear();
      
      if (customers != null)
      {
        for (int i = 0; i < customers.length; i++)
        {
            shipToCustomersModelObjectList.addData(customers[i]);
        }
      }
  }

  /**
   * Sets this sales container's total amount.
   * 
   * @param totalAmount the sum total amount of the sales container.
   */
  public void setTotalAmount(String totalAmount)
  {
    if ((totalAmount == null) || (totalAmount.length() == 0))
    {
      throw new IllegalArgumentException("Can't add amount for null or length of zero");
    }
    else
    {
      setData(PROP_TOTAL_AMOUNT, totalAmount);
    }
  }

  /**
   * Sets the sales container's transportation charge.
   * 
   * @param transportationCharge the amount of transportation charge.
   */
  public void setTransportationCharge(String transportationCharge)
  {
    if ((transportationCharge == null) || (transportationCharge.length() == 0))
    {
      throw new IllegalArgumentException("Can't add charge for null or length of zero");
    }
    else
    {
      setData(PROP_TRANSPORTATION_CHARGE, transportationCharge);
    }
  }

  /**
   * Returns a string representation of this sales container. 
   * 
   * @return the string representation
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append(getContainerId());
    buffer.append("[");
    buffer.append(getExtendedPrice());
    buffer.append(",");
    buffer.append(getTotalAmount());
    buffer.append("]");

    return buffer.toString();
  }

  /**
   * Updates the given line item within this sales container.
   * 
   * @param item the line item
   */
  public void updateItem(Line item)
  {
    // Only the keyed property is replaced. The items list is not rebuilt, so it still holds the
    // previous instance for this correlation number.
    setData(new StringBuffer().append(PROP_ITEM).append(item.getCorrelationNumber()).toString(), item);
  }

  /**
   * Updates the given payment within this sales container.
   * 
   * @param payment the payment
   */
  public void updatePayment(Payment payment)
  {
    // Only the keyed property is replaced. The payments list is not rebuilt.
    setData(new StringBuffer().append(PROP_PAYMENT).append(payment.getUniqueIdentifier()).toString(), payment);
  }
  
  /**
   * Returns the available payment addresses for a given payment method.
   * 
   * @param paymentMethodId the payment method ID
   * @return the available payment addresses
   */
  public Address[] getAvailablePaymentAddresses(String paymentMethodId)
  {
    Address[] availableBillingAddresses = (Address[]) getData(new StringBuffer().append(PROP_AVAILABLE_BILLING_ADDRESSES).append(
        paymentMethodId).toString());

    // Returns an empty array, never null, when no addresses are set for the payment method.
    return (availableBillingAddresses == null) ? new Address[0] : availableBillingAddresses;
  }

  /**
   * Sets the available billing addresses for a given payment.
   * 
   * @param paymentMethodId the payment ID
   * @param addresses the available addresses
   */
  public void setAvailablePaymentAddresses(String paymentMethodId, Address[] addresses)
  {
    setData(new StringBuffer().append(PROP_AVAILABLE_BILLING_ADDRESSES).append(paymentMethodId).toString(), addresses);
  }
  
  /**
   * Returns the available payment attributes for a given payment method.
   * 
   * @param paymentMethodId the payment method ID
   * @return the available payment attributes.
   */
  public Payment getAvailablePaymentAttributes(String paymentMethodId)
  {
   return (Payment) getData(new StringBuffer().append(PROP_AVAILABLE_PAYMENT_ATTRIBUTES).append(paymentMethodId).toString());
  }

  /**
   * Sets the available payment attributes for a given payment.
   * 
   * @param paymentMethodId the payment ID
   * @param paymentAttributes the payment object.
   */
  public void setAvailablePaymentAttributes(String paymentMethodId, Payment paymentAttributes)
  {
    setData(new StringBuffer().append(PROP_AVAILABLE_PAYMENT_ATTRIBUTES).append(paymentMethodId).toString(), paymentAttributes);
  }
  
  
  /**
   * Returns the next tie code that will be used when adding or updating items.
   * 
   * @return the tie code
   */
  public String getAvailableTieCode()
  {
    return (String) getData(PROP_AVILABLE_NEXT_TIE_CODE);
  }

  /**
   * Returns the business chanel for this sales container.
   * 
   * @return the business channel object
   */
  public BusinessChannel getBusinessChannel()
  {
    return (BusinessChannel) getData(PROP_BUSINESS_CHANNEL);
  }

  /**
   * Returns true if the order confirmation email is to be sent,
   * otherwise false.
   * 
   * @return the email confirmation flag
   */
  public boolean getConfirmViaEmail()
  {
    // The stored flag is "Y" or "N". The default is "N", so an unset flag reads as false.
    return getData(PROP_CONFIRM_VIA_EMAIL, "N").equals("Y");
  }

  /**
   * Returns the next tie code that will be used when adding or updating items.
   * 
   * @return the tie code
   */
  public String getCurrentTieCode()
  {
    return (String) getData(PROP_CURRENT_TIE_CODE, "");
  }
  
  /**
   * Returns true if any item within this sales container has a tie code.
   * 
   * @return true if an item within this sales container has a tie code.
   */
  public boolean hasTieCode()
  {
        boolean result = false;
        Enumeration propertyNames = getPropertyNames();

        while (propertyNames.hasMoreElements())
        {
            String propertyName = (String) propertyNames.nextElement();

            if (!propertyName.startsWith(PROP_ITEM))
            {
                continue;
            }

            Line item = (Line) getData(propertyName);
            String code = item.getTieCode();
            // Any item with a null tie code throws NullPointerException here, unlike getTiedItems,
            // which treats null as empty.
            if (code.length() > 0)
            {
                result = true;
                break;
            }
        }

        return result;
  }

  /**
   * Returns true if this sales container will be shipped as complete.
   * 
   * @return the shipAsComplete
   */
  public boolean isShipAsComplete()
  {
    // Only the exact value "Y" means true. Whatever string setShipAsComplete stored is compared as
    // is.
    return getData(PROP_SHIP_AS_COMPLETE, "N").equals("Y");
  }

  /**
   * Returns true if this sales container contains any items that 
   * cannot be edited, otherwise returns false.
   * 
   * @return boolean
   */
  public boolean hasNonEditableItems()
  {
        boolean hasNonEditableItems = false;
        Line[] items = getItems();
        
        if(items !=null)
        {
	        for (int i = 0; i < items.length; i++)
	        {
	            if (!items[i].isEditable())
	            {
	                hasNonEditableItems = true;
	                break;
	            }
	        }
        }
        return hasNonEditableItems;
  }

  /**
   * Returns true if the editor id of this sales container is the member id
   * of the current active operator, otherwise returns false.
   * 
   * @return boolean
   */
  public boolean hasActiveOperatorEditorId()
  {
    String tsrMemberId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();

    // Ownership is decided by comparing the stored editor id with the member id of the active
    // operator.
    if (getEditorId() != null && getEditorId().equals(tsrMemberId))
    {
      // Currently owned by active operator
      return true;
    }

    return false;
  }

  /**
   * Sets the business channel for this sales container.
   * 
   * @param b the business channel
   */
  public void setBusinessChannel(BusinessChannel b)
  {
    setData(PROP_BUSINESS_CHANNEL, b);
  }

 /**
  * Set the next Tie code that will be used when adding or updating 
  * an item.
  */
  public void setCurrentTieCode(String tieCode)
  {
          setData(PROP_CURRENT_TIE_CODE, tieCode);
  }
  
  /**
   * Set the indication of whether or not the order confirmation email is to
   * be sent. Null or empty values are ignored.
   * 
   * @param confirmViaEmail - If set to 1 then send the confirmation email.
   *        If set to any other value then do not send the confirmation email.
   */
  public void setConfirmViaEmail(String confirmViaEmail)
  {
    if (confirmViaEmail != null && confirmViaEmail.length() > 0)
    {
      // Only "1" maps to "Y", and every other non-empty value maps to "N". A null or empty
      // argument leaves the current flag unchanged.
      if ("1".equalsIgnoreCase(confirmViaEmail))
      {
        setData(PROP_CONFIRM_VIA_EMAIL, "Y");
      }
      else
      {
        setData(PROP_CONFIRM_VIA_EMAIL, "N");
      }
    }
  }
  
  /**
   * Set the indication of whether or not this sales container will be shipped
   * as complete.
   * 
   * @return void
   */
  public void setShipAsComplete(String shipAsComplete)
  {
    // A null or empty value is ignored, so an earlier value stays in place.
    if (shipAsComplete != null && shipAsComplete.length() > 0)
    {
      setData(PROP_SHIP_AS_COMPLETE, shipAsComplete);
    }
  }

  protected void fireModelObjectChangedEvent(String propertyName, Object oldData, Object newData)
  {
    super.fireModelObjectChangedEvent(propertyName, oldData, newData);
  }
  
  /**
   * Adds the given shipping mode to the sales container. If the shipping mode already exists it will
   * be removed and the new shipping mode added in its place.
   * @param shipMode The shipping mode
   */
  public void addShipMode(ShippingMode shipMode)
  {
	  ModelObjectList shipModes = (ModelObjectList) getData(PROP_SHIP_MODES);
	  ShippingMode shippingMode = null;
	  String shipModeId = shipMode.getModeId();
	  String shippingModeId = null;
	  // The loop matches on mode id. A match is removed and the new mode is appended at the end,
	  // so replacing a mode changes its position. Each ship mode in the list needs a non-null mode
	  // id.
	  for (int i = 0; i < shipModes.size(); i++)
	  {
		  shippingMode = (ShippingMode)shipModes.getData(i);
	      shippingModeId = shippingMode.getModeId();
	      if (shippingModeId.equals(shipModeId))
	      {
	    	  shipModes.removeData(shippingMode);
	    	  shipModes.addData(shipMode);
	    	  return;
	      }
	      shippingModeId = null;
	  }
	  // Simply adds the shipping mode if it is not found.
	  shipModes.addData(shipMode);
  }

  /**
   * Returns all of the shipping modes associated with the order
   * @return An array of shipping modes
   */
  public ShippingMode[] getShipModes()
  {
	  ModelObjectList shipModes = (ModelObjectList) getData(PROP_SHIP_MODES);
	  return (ShippingMode[]) shipModes.toArray(new ShippingMode[0]);
  }
  
  /**
   * Returns a shipping mode matching the specified shipping mode id from the shipmodes
   * modelObjectList.
   * @param shippingModeId The id of the shipping mode
   * @return The ShippingMode instance or null if not found
   */
  public ShippingMode getShipMode(String shippingModeId)
  {
	  ModelObjectList shipModes = (ModelObjectList) getData(PROP_SHIP_MODES);
	  ShippingMode shippingMode = null;
	  String currentShippingModeId = null;
	  for (int i = 0; i < shipModes.size(); i++)
	  {
		  shippingMode = (ShippingMode)shipModes.getData(i);
	      currentShippingModeId = shippingMode.getModeId();
	      // The stored mode id is the receiver, so a stored mode with a null id throws
	      // NullPointerException. A null argument simply never matches.
	      if (currentShippingModeId.equals(shippingModeId))
	      {
	    	  return shippingMode;
	      }
	      currentShippingModeId = null;
	  }
	  return null;
  }

    /**
     * Returns a hashtable with all product instances cached for this sales container. 
     * 
     * @return hash table of cached products.
     */
    public Hashtable getCachedProducts()
    {        
        return (Hashtable)(getData(PROP_CACHED_PRODUCTS));
    }

    /**
     * Adds the specified product instance and all of its sub-product instances to the product cache for this sales container. 
     * 
     * @param product the product to cache.
     */
    public void addCachedProduct(Product product)
    {        
        Hashtable cachedProducts = getCachedProducts();
        // Products are keyed by catalog entry id, so the same id replaces the earlier entry.
        // Sub-products are cached recursively, and a product that contains itself would recurse
        // without end.
        cachedProducts.put(product.getCatalogEntryId(), product);
        
        // update the cached sub products too.
        ModelObjectList subProducts = product.getSubProductsModelObjectList();
        
        for (int i=0; i<subProducts.size(); i++)
        {
            addCachedProduct( (Product) (subProducts.getData(i)) );
        }
    }

    /**
     * Returns the cached product instance whose catalog entry id matches catalogEntryId. 
     * 
     * @param catalogEntryId the product identifier.
     * @return the cached product instance or null if not in the cache.
     */
    public Product findCachedProduct(String catalogEntryId)
    {        
        Hashtable cachedProducts = getCachedProducts();
        return ((Product)cachedProducts.get(catalogEntryId));
    }
    
    /**
     * Clears the product cache associated with this sales container. 
     */
    public void clearProductCache()
    {        
        Hashtable cachedProducts = getCachedProducts();
        cachedProducts.clear();
    }

    /**
     * Returns a hashtable with all address instances cached for this sales container. 
     * 
     * @return hash table of cached addresses.
     */
    public Hashtable getCachedAddresses()
    {        
        return (Hashtable)(getData(PROP_CACHED_ADDRESSES));
    }

    /**
     * Adds the specified address instance to the address cache for this sales container. 
     * 
     * @param address the address to cache.
     */
    public void addCachedAddress(Address address)
    {
        Hashtable cachedAddresses = getCachedAddresses();
        // Addresses are keyed by address id. A null id makes Hashtable.put throw
        // NullPointerException.
        cachedAddresses.put(address.getAddressId(), address);
    }

    /**
     * Returns the cached address instance whose address identifier matches addressId. 
     * 
     * @param addressId the address identifier.
     * @return the cached address instance or null if not in the cache.
     */
    public Address findCachedAddress(String addressId)
    {        
        Hashtable cachedAddresses = getCachedAddresses();
        return ((Address)cachedAddresses.get(addressId));
    }
    
    /**
     * Clears the address cache associated with this sales container. 
     */
    public void clearAddressCache()
    {        
        Hashtable cachedAddresses = getCachedAddresses();
        cachedAddresses.clear();
    }
    
    /**
     * Return quote expiry period.
     * 
     * @return Quote Expiry for this quote
     */
    public String getQuoteExpiryPeriod()
    {
        return (String) getData(PROP_QUOTE_EXPIRY_PERIOD, "");
    }
    
    /**
     * Set quote expiry period.
     * 
     * @param maxExpiryTime quote expiry
     */
    public void setQuoteExpiryPeriod(String maxExpiryTime)
    {
        setData(PROP_QUOTE_EXPIRY_PERIOD, maxExpiryTime);
    }
    
    /**
     * Return quote expired date.
     * 
     * @return Quote Expired Date 
     */
    public String getExpireDate()
    {
        return (String) getData(PROP_EXPIRE_DATE, "");
    }
    
    /**
     * Set quote expired date.
     * 
     * @param expireDate 
     */
    public void setExpireDate(String expireDate)
    {
        setData(PROP_EXPIRE_DATE, expireDate);
    }
     
    /**
     * Returns true if this order is in a state of closing.
     * 
     * @return closing
     */
    public boolean getClosing()
    {
      // Any non-Boolean stored value would fail the cast. An unset value reads as false.
      Boolean closing = (Boolean) getData(PROP_CLOSING, Boolean.FALSE);

      return Boolean.TRUE.equals(closing);
    }

    /**
     * Set true if this order is in a state of closing.
     * 
     * @param closing
     */
    public void setClosing(boolean closing)
    {
      setData(PROP_CLOSING, (closing ? Boolean.TRUE : Boolean.FALSE));
    }
    
     /**
     * Gets this sales Container's comment
     * 
     * @return comment
     */
    public ModelObjectList getSalesContainerComment()
    {  
        return ((ModelObjectList)this.getData(PROP_COMMENTS));
    }
    
     /**
     * sets this sales Container's comment
     */
    public void setSalesContainerComment(ModelObjectList comment)
    {
        setData(PROP_COMMENTS, comment);    
    }
    
     /**
     * Adds a comment to this sales container.
     * 
     */
    public void addComment(SalesContainerComment comment )
    {
        getSalesContainerComment().addData(comment);
    }
    
    /**
     * Returns all comments of this sales container in an array.
     * 
     */
    public SalesContainerComment[] getComments()
    {
        ModelObjectList comments = getSalesContainerComment();
        // The array is sized before copying, so the list must not change while it is being copied.
        SalesContainerComment[] comment = new SalesContainerComment[comments.size()];
     
        for ( int i=0; i< comments.size(); i++)
        {
            comment[i] = (SalesContainerComment) comments.getData(i);
        }
        return comment;
    }
           
     /**
     * Get order related store id.
     * 
     * @return store id
     */
    public String getStoreId()
    {
        return (String) getData(PROP_STORE_ID, "");
    }
    
    /**
     * Get order related store description.
     * 
     * @return store description
     */
    public String getStoreDescription()
    {
        return (String) getData(PROP_STORE_DESCRIPTION, "");
    }    

    /**
     * Set order related store ID.
     * 
     * @param String storeId
     */
    public void setStoreId(String storeId)
    {
        setData(PROP_STORE_ID, storeId);
    }
    
    /**
     * Set order related store description.
     * 
     * @param String storeDescription
     */
    public void setStoreDescription(String storeDescription)
    {
        setData(PROP_STORE_DESCRIPTION, storeDescription);
    }
    
    /**
     * Set an indication as to whether a PO Number is required for this sales container.
     * 
     * @param poNumberRequired a flag indicating if a purchase order number is required
     */
    public void setPONumberRequired(boolean poNumberRequired)
    {
        setData(PROP_PO_NUMBER_REQUIRED, poNumberRequired ? Boolean.TRUE: Boolean.FALSE);
    }
    
    /**
     * Returns True is a PO Number is required for this sales container.
     */
    public boolean isPONumberRequired()
    {   
        Boolean poNumberRequired = (Boolean)getData(PROP_PO_NUMBER_REQUIRED);   
        return (poNumberRequired == null ? false : poNumberRequired.booleanValue());
    }
    
    /**
     * Set the value of PO Number.
     * 
     * @param ponumber
     */
    public void setPONumber(String ponumber)
    {
        setData(PROP_PO_NUMBER, ponumber);
    }
    
     /**
     * Get the value of PO Number.
     * 
     * @return ponumber
     */
    public String getPONumber()
    {
        return (String) getData(PROP_PO_NUMBER, "");
    }
   
    /**
     * Get the editable status of the Order
     * 
     * @return boolean orderEditable status
     */
    public boolean isEditable()
    {
        Boolean editable = (Boolean) getData(PROP_ORDER_EDITABLE_STATUS);
        
        if (editable == null)
        {
            return false;
        }
        
        return editable.booleanValue();        
    }
    
    /**
     * Set the editable status of the Order
     * @param Boolean orderEditable status
     */
    public void setEditableStatus(Boolean orderEditable)
    {
        setData(PROP_ORDER_EDITABLE_STATUS, orderEditable);
    }
    
    /**
     * Get the Approval Pending status of the order 
     * 
     * @return boolean orderApprovalPending status
     */
    public boolean isApprovalPending()
    {
        Boolean pending = (Boolean) getData(PROP_ORDER_PENDING_APPROVAL_STATUS);
     
        if (pending == null)
        {
            return false;
        }
        
        return pending.booleanValue();        
    }
    
    /**
     * Set the Approval Pending status of the order 
     * 
     * @param Boolean orderApprovalPending status
     */
    public void setApprovalPendingStatus(Boolean orderApprovalPending)
    {
        setData(PROP_ORDER_PENDING_APPROVAL_STATUS, orderApprovalPending);
    }
    
    /** 
     * Sets the order comment
     * @param comment
     */
    public void setOrderComment(String comment)
    {
        setData(PROP_ORDER_COMMENT, comment);
    }
    
    /**
     * Set the Email Notification flag for Order Edit
     */
    public void setNotifyCustomer(String toNotify)
    {
        setData(PROP_NOTIFY_CUSTOMER,toNotify);
    }
    
    /**
     * Set the Perform Payment Refund flag for Order Edit
     */
    public void setPerformPaymentRefund(String performPaymentRefund)
    {
        setData(PROP_PERFORM_PAYMENT_REFUND,performPaymentRefund);
    }
    
     /**
     * Get the order comment 
     * @return comment
     */
    public String getOrderComment()
    {
        return (String) getData(PROP_ORDER_COMMENT, "");
    }
    
     /**
     * Get the Email Notification flag for Order Edit
     */
    public String getNotifyCustomer()
    {
        return (String) getData(PROP_NOTIFY_CUSTOMER, "false");
    }
     
     /**
     * Get the Perform Payment Refund flag for Order Edit
     */
    public String getPerformPaymentRefund()
    {
        return (String) getData(PROP_PERFORM_PAYMENT_REFUND, "false");
    }
    
    
    /**
     * Returns the customer's email address
     * 
     */
    public String getCustomersEmailAddress()
    {
        return (String) getData(PROP_CUSTOMERS_EMAIL_ADDRESS, "");

    }   
    
    /**
     * Sets the customer's email address
     * 
     */
    public void setCustomersEmailAddress(String customersEmailAddress)
    {
        setData(PROP_CUSTOMERS_EMAIL_ADDRESS, customersEmailAddress);
    }    

    
    /**
     * Sets the status label of this sales container.
     * 
     * @param statusCode the status code to use as the status label.
     */
    public void setStatusLabel(String statusCode)
    {
        setData(PROP_STATUS_LABEL, statusCode);
    }   
    
    /**
     * Gets the status label of this sales container.
     * 
     * @return the status label.
     */
    public String getStatusLabel()
    {
        return (String) getData(PROP_STATUS_LABEL);
    }   
    
        /**
    * Returns the customer's orderOwnershipTakeOver information.
    *
    * @return Order's Ownership information
    */

    public boolean takeOverOrder()
    {
        Boolean takeOver = (Boolean) getData(PROP_TAKE_OVER_ORDER);
        
        if (takeOver == null)
        {
            return false;
        }
        
        return takeOver.booleanValue();        
    }   
    
    /**
    * set Order Ownership information.
    *
    * @param takeOver as Boolean
    */

    public void setTakeOverOrder(Boolean takeOver)
    {
        setData(PROP_TAKE_OVER_ORDER, takeOver);        
    }    
    

     /**
    * Returns boolean indicating whether order is in locked state.
    *
    * @return locked boolean
    */
    
    public boolean isLocked()
    {
        Boolean locked = (Boolean) getData(PROP_ORDER_LOCKED);
        
        if (locked == null)
        {
            return false;
        }
        
        return locked.booleanValue();        
    }

     /**
    * Returns boolean indicating whether order history exists.
    *
    * @return ordHistoryExisted
    */
    public boolean isHistoryExisted()
    {
        Boolean ordHistoryExisted = (Boolean) getData(PROP_ORDER_HISTORY_EXISTED);
        
        if (ordHistoryExisted == null)
        {
            return false;
        }
        
        return ordHistoryExisted.booleanValue();        
    }    

     /**
    * set Order Lock
    *
    * @param Lock (as Boolean)
    */
    
    public void setLock(Boolean locked)
    {
        setData(PROP_ORDER_LOCKED, locked);        
    }
    
        /**
    * set Order History Existed
    *
    * @param ordHistoryExisted (as Boolean)
    */

    public void setHistoryExisted(Boolean ordHistoryExisted)
    {
        setData(PROP_ORDER_HISTORY_EXISTED, ordHistoryExisted);        
    }      

     /**
     * Returns whether the lock of the order is to be checked.
     * 
     * @return boolean which is true when the check lock flag is set or else false 
     */
    public boolean checkLock()
    {
        Boolean checkLockBool = (Boolean) getData(PROP_CHECK_ORDER_LOCK);
        
        if (checkLockBool == null)
        {
            return false;
        }
        
        return checkLockBool.booleanValue();        
    }          

     /**
     * Sets the check lock flag for the order. Clearing the flag also
     * clears the edit mode.
     * 
     * @param Boolean value
     * 
     */    
    public void setCheckLock(Boolean boolCheckLock)
    {
        setData(PROP_CHECK_ORDER_LOCK, boolCheckLock);
        
        // Passing null throws NullPointerException when the Boolean is unboxed. Clearing the flag
        // resets the mode only if the current mode is EDIT_MODE.
        if ( (boolCheckLock == false) && (getEditorMode().equals(EDIT_MODE) ) )
        {
            // The mode is set to null here, and getEditorMode then returns "" through its default.
            setEditorMode(null);     
        }
    } 


     /**
     * This method identifies whether the order is a create order or
     * editor order.
     * 
     * @return String which is EDIT_MODE when editor mode is true or else CREATE_MODE
     */
    public String getEditorMode()
    {
        return (String) getData(PROP_ORDER_MODE, "");
    }      



    /**
     * This method identifies whether the order is a create order or
     * editor order.
     * 
     * @param mode
     */
    public void setEditorMode(String mode)
    {

        setData(PROP_ORDER_MODE, mode);
    }             
    /**
     * Get the AutoPayment status of the Order
     * 
     * @return boolean AutoPayment status
     */
    public boolean isAutoPayment()
    {
        Boolean autoPayment = (Boolean) getData(PROP_IS_AUTO_PAYMENT);
     
        if (autoPayment == null)
        {
            return false;
        }
        
        return autoPayment.booleanValue();        
    }
    
    /**
     * Set the AutoPayment status of the order 
     * 
     * @param Boolean AutoPayment status
     */
    public void setAutoPaymentStatus(Boolean autoPayment)
    {
        setData(PROP_IS_AUTO_PAYMENT, autoPayment);
    }

    
    /**
     * This method determines whether or not ERS can add a payment to an order.
     * A payment can not be added if any existing payment is not compatible.
     * 
     * @return true if another payment can be added, false otherwise.
     */
    public boolean canAddPayment()
    {
        Payment[] payments = this.getPayments();
        // No payments means a payment can be added. Any single incompatible payment blocks adding
        // another.
        if(payments != null && payments.length > 0)
        {
            // There are one or more payments associated with this order
            for(int i = 0; i < payments.length; i++)
            {
               if(payments[i].isNotCompatiable())
               {
                   return false;
               }
            }
            
            return true;
        }
        else
        {
            return true;
        }
    }
    
    /**
     * Passes this sales container's editor mode on to a refreshing order
     * before refreshing.
     */
    public void refresh(ModelObject refreshSource)
    {
       // The editor mode is passed on only when the source is an Order. It is set on the source,
       // so the parent refresh copies this container's mode back and does not overwrite it.
       if(refreshSource instanceof Order)
       {
          ((SalesContainer)refreshSource).setEditorMode(this.getEditorMode());
       }
       super.refresh(refreshSource);
    }
    
    /**
     * Returns whether the promotion code is applicable for the current sales container
     * 
     * @return boolean - A boolean value indicating whether the promotion code is applicable for the current sales container
     */
    public boolean isPromotionCodeApplicable()
    {
        Boolean promotionCodeApplicable = (Boolean) getData(PROP_PROMOTION_CODE_APPLICABLE);
     
        if (promotionCodeApplicable == null)
        {
            return false;
        }
        
        return promotionCodeApplicable.booleanValue();
        
    }
    /**
     * Returns the applied order promotion codes.
     * 
     * @return ModelObjectList - The applied order promotion codes.
     */
    public ModelObjectList getAppliedOrderPromotionCodes()
    {        
        return  (ModelObjectList) getData(PROP_APPLIED_ORDER_PROMOTION_CODES);
    }
    
    /**
     * Set the applied order promotion codes.
     * 
     * @param ModelObjectList - The applied order promotion codes.
     */
    public void setAppliedOrderPromotionCodes(ModelObjectList promotionCodes)
    {               
        setData(PROP_APPLIED_ORDER_PROMOTION_CODES, promotionCodes);
    }

  /**
   * Clears the comments existing in the sales container.
   */
  public void clearComments()
  {
    // The comments list is cleared through setData(null), not by replacing the list object, so
    // anyone holding the list sees the change.
    getSalesContainerComment().setData(null);
  }
   
  /**
   * Clears the order versions existing in the sales container.
   */
  public void clearOrderVersions()
  {
      if(getData(PROP_ORDER_VERSIONS)!=null)
        ((ModelObjectList) getData(PROP_ORDER_VERSIONS)).clear();
  }   
   
  /**
   * Returns true if this sales container is empty. Defaults to true.
   * 
   * @return true if sales container is empty
   */
  public boolean isEmpty()
  {
    // A container counts as empty until setIsEmpty("false") is called.
    return (((Boolean) getData(PROP_IS_EMPTY, new Boolean(true))).booleanValue());
  }

  /**
   * This is passed to the model in order to indicate that this order exists and is no longer new.
   * 
   * @param isEmpty_ - the value of isEmpty.
   */
  public void setIsEmpty(String isEmpty_)
  {
    // Only the exact lowercase string "false" marks the container as not empty. Any other value,
    // including null or "FALSE", marks it empty.
    if (isEmpty_ != null && isEmpty_.compareTo("false") == 0)
    {
      setData(PROP_IS_EMPTY, new Boolean(false));
    }
    else
    {
      setData(PROP_IS_EMPTY, new Boolean(true));
    }
  }
  
  /**
   * Sets the next tie code that will be used when adding or updating items.
   * 
   * @param nextTieCode the tie code
   */
  public void setAvailableTieCode(String nextTieCode)
  {
    setData(PROP_AVILABLE_NEXT_TIE_CODE, nextTieCode);
  }
  
   
}
