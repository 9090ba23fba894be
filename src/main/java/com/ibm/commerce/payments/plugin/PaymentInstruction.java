package com.ibm.commerce.payments.plugin;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The STATE_ values 0 to 3 move as follows. STATE_NEW usually goes to STATE_INVALID and then to
 * STATE_VALID, or goes straight to STATE_VALID. STATE_INVALID may go only to STATE_VALID.
 * STATE_VALID may stay valid or close. While the instruction is valid, the approving and deposited
 * totals must be kept current as each transaction happens, because every payment and credit under
 * this instruction reads them. The required amount and the per-credit amounts change after order
 * activity; for example, a cancellation followed by a partial shipment changes getAmount.
 */
public interface PaymentInstruction extends Serializable
{
	/**
	 * The property names below are exact keys and differ in style: ORDER_ID is "orderId", CAVV and
	 * XID are upper case, and the rest are lower case with underscores, so use the constants
	 * rather than retyped strings. As interface constants, their values are compiled into callers.
	 * toString may give only name-value pairs that are not sensitive to the payment system.
	 * getTimeCreated and getTimeUpdate are milliseconds since the Unix epoch in UTC, the same
	 * value new Date().getTime() gives. new java.sql.Timestamp(getTimeCreated()) converts one, and
	 * 86400000 is one day. getCredits and getPayments return raw ArrayList objects holding Credit
	 * and Payment elements.
	 */
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * State in which object is in creation. Under normal conditions, transactions
	 * do not remain in this state.
	 */
	public static final short STATE_NEW = 0;
	
	/**
	 * State in which the payment instruction is in a valid state and can support payment processing and order fulfillment.
	 * The Plugin must first determine the state when it creates the object. At that point, the instruction is considered valid if it
	 * appears to contain all required information. The allowable state transitions are valid to valid and valid to closed. After the object
	 * is in the STATE_VALID state, the Plugin must update the object as communication with the payment system proceeds.
	 * Updates to the object must continue until the credit has a meaningful disposition or until the global state is closed.
	 * The important information is: total amount to be approved, total deposited amount, required amount, and amount of each credit in approval.
	 * The Plugin must update the total amount to be approved and the total deposited amount in real time, because the information affects
	 * all transactions.
	 * It must also update the required amount and the amount of each credit in approval after some order activity.
	 * For example, a cancellation followed by a partial shipment causes a change in the required amount.
	 */
	public static final short STATE_VALID = 1;

	/**
	 * State indicates that the payment instruction does not contain valid information. The conditions
	 * you detect can be temporary or permanent. Temporary error conditions exist when a transaction might be processed
	 * at some time in the future. The allowed transition for the invalid state is only to the valid state. Most payment instructions transition from the
	 * STATE_NEW state to the invalid state and then transition to the valid state.
	 * However, you can create a payment instruction directly into the STATE_VALID state.
	 */
	public static final short STATE_INVALID = 2;

	/**
	 * State indicates that the payment instruction was closed. The Plugin can set this state if external conditions put the
	 * order in conflict with the payment instruction. For example, a customer's requirement to cancel an existing order is a condition.
	 * Many possible conditions can cause your plug-in to close a payment instruction,
	 * and no restrictions exist on a transition to a closed state.
	 * However, an open payment instruction can never transition more than once to
	 * another state.
	 */
	public static final short STATE_CLOSED = 3;
	
	/**
	 * Purchase order ID
	 */   
   public static final String PURCHASEORDER_ID = "purchaseorder_id"; 
   
   /**
	 * Order ID
	 */
	public static final String ORDER_ID = "orderId";   
	
	/**
	 * RMA ID
	 */
	public static final String RMA_ID = "rma_id";   
                       
   /**
	 * Payment method.
	 */
	public static final String PAYMENT_METHOD = "payment_method";                      

   /**
	 * This property indicates the credit card number.
	 */
	public static final String ACCOUNT = "account";
	
	/**
	 * Expire year
	 */
	public static final String EXPIREYEAR = "expire_year";

	/**
	 * Expire month
	 */
	public static final String EXPIREMONTH = "expire_month";
	
	/**
	 * Expire day
	 */
	public static final String EXPIREDAY = "expire_day";
	
	/**
	 * Bill-to first name
	 */
	public static final String BILLTOFIRSTNAME = "billto_firstname";
	
	/**
	 * Bill-to middle Name
	 */
	public static final String BILLTOMIDDLENAME = "billto_middlename";
	
	/**
	 * Bill-to last Name
	 */
	public static final String BILLTOLASTNAME = "billto_lastname";
	
	/**
	 * Bill-to address 1
	 */
	public static final String BILLTOADDRESS1 = "billto_address1";	
	
	/**
	 * Bill-to address 2
	 */
	public static final String BILLTOADDRESS2 = "billto_address2";	
	
	/**
	 * Bill-to address 3
	 */
	public static final String BILLTOADDRESS3 = "billto_address3";	
    
   /**
    * Bill-to city
    */
	public static final String BILLTOCITY = "billto_city";
   
   /**
    * Bill-to state or province
	 */
	public static final String BILLTOSTATE = "billto_stateprovince";	

   /**
    * Bill-to zip code
    */
	public static final String BILLTOZIPCODE = "billto_zipcode";
   
   /**
    * Bill-to country
    */
	public static final String BILLTOCOUNTRY = "billto_country";
	
	/**
	 * Bill-to phone number
	 */
	public static final String BILLTOPHONENUMBER = "billto_phone_number";
	
	/**
	 * Credit card brand
	 */
	public static final String CC_BRAND = "cc_brand";
	
	/**
	 * Card Validation Code.  This is the CVC2 number on MasterCard and the CVV2 number on Visa. 
	 */
	public static final String CC_CVC = "cc_cvc";
	
	/**
	 * Credit card name on card.
	 */
	public static final String CC_NAMEONCARD = "cc_nameoncard";
   
	/**
	 * Cardholder Authentication Verification Value (CAVV), which is used in 3D Secure transactions. 
	 */
	public static final String CAVV = "CAVV";
   
		/**
	    * Transaction ID (XID) used in 3D secure and SET.
	    */
	public static final String XID = "XID";

	/**
	 * This is the US bank routing number applied in a check transaction.
	 */
	public static final String CHECK_ROUTING_NUMBER = "check_routing_number";
	
	/**
	 * A customer's check number.
	 */
	public static final String CHECK_NUMBER = "check_number";
	
	/**
	 * This property specifies the year when this gift card was issued.
	 */
	public static final String SV_ISSUE_YEAR = "sv_issue_year";
	
	/**
	 * This property specifies the month when this gift card was issued.
	 */
	public static final String SV_ISSUE_MONTH = "sv_issue_month";
	
	/**
	 * This property specifies the day when this gift card was issued.
	 */
	public static final String SV_ISSUE_DAY = "sv_issue_day";
	
	/**
	 * This property specifies who issued this gift card.
	 */
	public static final String SV_ISSUER = "sv_issuer";

	
	
	
	
	
	
	
	
	
	
	
	/**
	 * Sets the account information for the user
	 */
	public void setAccount(String account);
	
	/**
	 * Returns the account information.
	 */
	public String getAccount();
	
	/**
	 * Returns the amount that a client entity requires to authorize the payment instruction.
	 */
	public BigDecimal getAmount();
	
	/**
	 * Returns the actual amount with which payment processing for this payment instruction was authorized.  
	 */
	public BigDecimal getApprovedAmount();

	/**
	 * Returns the amount that is currently being approved.
	 */
	public BigDecimal getApprovingAmount();
	
	/**
	 * Returns the amount of the credit that has been setup. It can imply that credits have been executed at different times.
	 */
	public BigDecimal getCreditedAmount();
	
	/**
	 * Returns the amount that is currently being credited.
	 */
	public BigDecimal getCreditingAmount();
	
	/**
	 * Returns the array of credits associated with the payment instruction.
	 */
	public ArrayList getCredits();
	
	
	/**
	 * Currency for the total amount of this payment instruction
	 */
	public String getCurrency();
	
	/**
	 * Returns the deposited amount of the transaction that has been setup.
	 */
	public BigDecimal getDepositedAmount();
	
	/**
	 * Returns the deposit that a client entity is requesting.
	 */
	public BigDecimal getDepositingAmount();
	
	/**
	 * Returns the extended data object for this transaction.
	 */
	public ExtendedData getExtendedData();
	
	/**
	 * Returns the ID of this object
	 */
	public String getId();
	
	/**
	 * Returns the order ID.
	 *
	 */
	public String getOrderId();
	
	/**
	 * Returns the RMA ID.
	 *
	 */
	public String getRmaId();
	
	/**
	 * Returns the unique name of a Commerce object.
	 */
	public String getPaymentSystemName();
	
	/**
	 * Returns an array of payment objects associated with the payment instruction.
	 */
	public ArrayList getPayments();
	
	/**
	 * Returns the state of the payment instruction.
	 */
	public short getState();
	
	/**
	 * Returns the ID of the store that submitted the payment instruction.
	 */
	public String getStore();
	
	/**
	 * Returns the time when the object was created in the database, measured in
	 * milliseconds since January 1, 1970 UTC [equivalent to the time value that is
	 * returned by new Date().getTime()]. At the point of conversion between Java and the database, it can be
	 * converted into a java.sql.Timestamp and vice versa.
	 */
	public long getTimeCreated();
	
	/**
	 * Time at which the object's state has been updated the last time, 
	 * in the same format as getTimeCreated().
	 */
	public long getTimeUpdate();

	/**
	 * Returns a string representation of the object to be used in data tools
	 * such as trace logs and command output.
	 * <p>
	 * This method must only return name value pairs of information that is not 
	 * sensitive to the payment system. For example, if your implementation maps 
	 * a store to a user ID and password on the payment system
	 * (for example, using Payment Manager), your string cannot contain either 
	 * username or password.
	 *
	 *
	 */
	public String toString();
	
}
