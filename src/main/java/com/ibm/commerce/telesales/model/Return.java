package com.ibm.commerce.telesales.model;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.resources.Resources;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
* A Return
*/
public class Return extends Session {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";
    public static final String PROP_RMA_ID = "rmaId";
    public static final String PROP_RMA_STATUS = "rmaStatus";
    public static final String PROP_STATUS_LABEL = "statusLabel";
    public static final String PROP_LAST_UPDATED = "lastUpdated";
    public static final String PROP_STORE_ID = "storeId";
    public static final String PROP_DATE_CREATED = "dateCreated";
    public static final String PROP_CUSTOMER = "customer";
    public static final String PROP_CONTRACT = "contract";
    public static final String PROP_FULFILLMENT_CENTER= "ffmCenter";
    public static final String PROP_CURRENCY = "currency";
    public static final String PROP_TOTAL_CREDIT = "totalCredit";
    public static final String PROP_TAX = "tax";
    public static final String PROP_OTHER_CHARGES = "otherCharges";
    public static final String PROP_PAYMENT_METHOD_ORDER_ID = "payMethodOrderId";
    public static final String PROP_REFUND_POLICY_ID = "refundPolicyId";
    public static final String PROP_REFUND_PAYMENT_TYPE = "refundPaymentType";
    public static final String PROP_ALLOWED_REFUND_POLICIES = "allowedRefundPolicies";
    public static final String PROP_ALLOWED_PAYMENT_TYPES = "allowedPaymentTypes";
    public static final String PROP_ALLOWED_CREDIT_LINE_TYPES = "allowedCreditLineTypes";
    public static final String PROP_ITEMS = "items";
    public static final String PROP_APPROVED_BY = "approvedBy";
    public static final String PROP_TOTAL_CREDIT_AMOUNT = "totalCreditAmount";
    public static final String PROP_COMMENT = "comment";
    public static final String PROP_UNIQUE_ID = "uniqueId";
    public static final String PROP_IS_LOCKED = "isLocked";
    public static final String PROP_IS_EDIT_STARTED = "isEditStarted";
	public static final String INIT_RMAID = "00";
	private static int uniqueIdCounter_ = 0;
	public static final String STATUS_CAN = "CAN";
	public static final String STATUS_CLO = "CLO";
	public static final String STATUS_EDT = "EDT";
	public static final String STATUS_PRC = "PRC";
	public static final String STATUS_PND = "PND";

	public static final String STATUS_APP = "APP";
	private static final String STATUS_LABEL_KEY = "Global.rmaStatus_";
	private static final int MAX_COMMENT_LEN = 254;
	
	
	/** 
	 * Boolean variable indicating whether this is new or existing return objecd
	 */
	private boolean isNew = true;

    /**
     * Return constructor comment.
     */
    public Return() {
            super();
            // Each new Return takes the next value of a static counter shared by every instance.
            // The counter is not synchronized, so two Returns built on different threads at the
            // same moment can receive the same id.
            setData(PROP_UNIQUE_ID, new Integer(uniqueIdCounter_++));
            setData(PROP_RMA_ID,  INIT_RMAID);
            // The total credit amount starts as "0.00" rather than unset. With that default,
            // getTotalCreditAmount returns "0.00" on a new Return and never the empty string.
            setTotalCreditAmount("0.00");
            setData(PROP_RMA_STATUS,  STATUS_EDT);
            setData(PROP_LAST_UPDATED,  new Date().toString());
            setData(PROP_ITEMS, new ArrayList());
            setData(PROP_IS_LOCKED, new Boolean(false));
            // RMA_ID is the property that identifies this object. Every unsaved Return starts with
            // INIT_RMAID, so all unsaved returns carry the same significant value until a real id
            // is set.
            addSignificantProperty(PROP_RMA_ID);
    }
    public String getTotalCreditAmount() {
        	String totalCreditAmount = (String) getData(PROP_TOTAL_CREDIT_AMOUNT);
        	return (totalCreditAmount == null) ? "" : totalCreditAmount;
    }
    public void setTotalCreditAmount(String totalCreditAmount) {
        	setData(PROP_TOTAL_CREDIT_AMOUNT, totalCreditAmount);
    }
    public Contract getContract() {
        	Contract contract = (Contract) getData(PROP_CONTRACT);
        	if(contract == null){
        		// The contract is created lazily and stored, so every later call returns the same
        		// object. Callers therefore never receive null, even on a new Return.
        		contract = (Contract) TelesalesModelObjectFactory.createModelObject(Contract.class.getName());
        		setContract(contract);
        	}
        	return contract;
    }
    public void setContract(Contract contract) {
        	setData(PROP_CONTRACT, contract);
    }
    public String getCurrency() {
        	String currency = (String) getData(PROP_CURRENCY);
        	return (currency == null) ? "" : currency;
    }
    public void setCurrency(String currency) {
    	  setData(PROP_CURRENCY, currency);
    }
    public Customer getCustomer() {
        	Customer customer = (Customer) getData(PROP_CUSTOMER);
        	if(customer == null){
        		customer = (Customer) TelesalesModelObjectFactory.createModelObject(Customer.class.getName());
        		setCustomer(customer);
        	}
        	return customer;
    }
    public void setCustomer(Customer customer) {
        	setData(PROP_CUSTOMER, customer);
    }
    public String getDateCreated() {
        	String dateCreated = (String) getData(PROP_DATE_CREATED);
        	return (dateCreated == null) ? "" : dateCreated;
    }
    public void setDateCreated(String dateCreated) {
    		setData(PROP_DATE_CREATED, dateCreated);
    }
    public FFMCenter getFfmCenter() {
        	FFMCenter ffmCenter = (FFMCenter) getData(PROP_FULFILLMENT_CENTER);
        	if(ffmCenter == null){
        		ffmCenter = (FFMCenter)TelesalesModelObjectFactory.createModelObject(FFMCenter.class.getName());
        		setFfmCenter(ffmCenter);
        	}
        	return ffmCenter;
    }
    public void setFfmCenter(FFMCenter ffmCenter) {
        	setData(PROP_FULFILLMENT_CENTER, ffmCenter);
    }

    /**
     * @return Returns Collection of ReturnItems within this Return object
     * @see getAvailOrderIDs()
     */
    public List getItems() {
        ArrayList items = (ArrayList) getData(PROP_ITEMS);
        if (items == null){
        	items = new ArrayList();
        	setItems(items);
        }
        // The null branch here cannot be taken, because items was replaced just above. The method
        // always returns the stored list, so changes a caller makes to it change this Return.
        return ((items == null) ? new ArrayList() : items);
    }

    /**
     * @param items Set collection of ReturnItems within this Return object
     */
    public void setItems(ArrayList items) {
            setData(PROP_ITEMS, items);
    }
    /**
     * @return Returns a Collection of orderIds from whence the ReturnItems were taken
     * @see getItems()
     */
    public HashSet getAvailOrderIDs() {
        HashSet orderIds = new HashSet();
        if (getItems() != null && getItems().size() > 0){
            ReturnItem item = null;
            Iterator i = getItems().iterator();
            while(i.hasNext()){
                    item = (ReturnItem) i.next();
                    // Items that share an order collapse to one entry, because the ids go into a
                    // set. Iteration order is not kept. For example, items from orders 5, 5 and 7
                    // give {5, 7}. An empty Return gives an empty set.
                    orderIds.add(item.getOrderId());
            }
            return orderIds;
        }else {
                return orderIds;
        }
    }

    /**
     * @param item Add aditional ReturnItem to Collection
     * @see <code>getItems()</code>
     * */
    public void addItem(ReturnItem item) {
        // Reading and writing back creditBeforeTax turns a null or empty value into "0.00" before
        // the item is stored.
        item.setCreditBeforeTax(item.getCreditBeforeTax());
        ((ArrayList)getData(PROP_ITEMS)).add(item);
    }
    /**
     * @return Returns date this Return was last updated
     */
    public String getLastUpdated() {
        	String lastUpdated = (String) getData(PROP_LAST_UPDATED);
        	return (lastUpdated == null) ? "" : lastUpdated;
    }

    /**
     * 	@param lastUpdated Set date this return was last updated
     */
    public void setLastUpdated(String lastUpdated) {
        	setData(PROP_LAST_UPDATED, lastUpdated);
    }

    /**
     * @return Returns other charges associated with this return
     * @see <code>setOtherCharges(String)</code>
     */
    public String getOtherCharges() {
        	String otherCharges = (String) getData(PROP_OTHER_CHARGES);
        	return (otherCharges == null) ? "" : otherCharges;
    }
    /**
     * @param otherCharges
     * @see <code>getOtherCharges()</code>
     */
    public void setOtherCharges(String otherCharges) {
        	setData(PROP_OTHER_CHARGES, otherCharges);
    }

 
    /**
     * @return Returns payment method Order ID
     * @see <code>setPayMethodOrderId()</code>
     */
    public String getPayMethodOrderId() {
        		String payMethodOrderId = (String) getData(PROP_PAYMENT_METHOD_ORDER_ID);
        		return (payMethodOrderId == null) ? "" : payMethodOrderId;
    }

    /**
     * @param payMethodOrderId
     */
    public void setPayMethodOrderId(String payMethodOrderId) {
        		setData(PROP_PAYMENT_METHOD_ORDER_ID, payMethodOrderId);
    }

    /**
     * @return Returns return ID
    */
    public String getRmaId() {
        		String rmaId = (String) getData(PROP_RMA_ID);
        		return (rmaId == null) ? "" : rmaId;
    }

    /**
     * @param rmaId
     */
    public void setRmaId(String rmaId) {
        		setData(PROP_RMA_ID, rmaId);
    }

    /**
     * @return Returns current RMA status
     * @see <code>setRmaStatus(status)</code>
     */
    public String getRmaStatus() {
        		String rmaStatus = (String) getData(PROP_RMA_STATUS);
        		return (rmaStatus == null) ? "" : rmaStatus;
    }

    /**
     * The order of these steps matters. The label is derived from the new code, and the isNew flag
     * changes only one way. A null status throws in setNew.
     */
    public void setRmaStatus(String rmaStatus) {
	        setData(PROP_RMA_STATUS, rmaStatus);
	        setStatusLabel(rmaStatus);
	        setNew(rmaStatus);
	}
    
    /**
     * Update the isNew value from the Rma Status.
     * 	PND and APP mark the return as no longer new; other statuses leave it unchanged.
     * @param rmaStatus
     */
    private void setNew(String rmaStatus) {
    	// Once PND or APP has been seen, isNew stays false. Setting EDT again later does not make
    	// the Return new again.
    	if (rmaStatus.compareTo(STATUS_PND) == 0 || rmaStatus.compareTo(STATUS_APP) == 0) 
    		this.isNew = false;
    }
    
    /**
     * @return whether this is a new return
     */
    public boolean isNew() {
    	return isNew;
    }

    /**
     * @return Returns storeId of current store
     * @see <code>setStoreId(storeId)</code>
     */
    public String getStoreId() {
        		String storeId = (String) getData(PROP_STORE_ID);
        		return (storeId == null) ? "" : storeId;
    }

    /**
     * @param storeId
     * @see <code>getStoreId()</code>
     */
    public void setStoreId(String storeId) {
        		setData(PROP_STORE_ID, storeId);
    }

    /**
     * @return Returns tax applicable to this return
     * @see <code>setTax(tax)</code>
     */
    public String getTax() {
        		String tax = (String) getData(PROP_TAX);
        		return (tax == null) ? "" : tax;
    }

    /**
     * @param tax
     * @see <code>getTax()</code>
     */
    public void setTax(String tax) {
        		setData(PROP_TAX, tax);
    }

    /**
     * @return Returns total credit of Return
     * @see <code>setTotalCredit</code>
     */
    public String getTotalCredit() {
        		String totalCredit = (String) getData(PROP_TOTAL_CREDIT);
        		return (totalCredit == null) ? "" : totalCredit;
    }

    /**
     * @param totalCredit
     * @see <code>getTotalCredit()</code>
     */
    public void setTotalCredit(String totalCredit) {
        		setData(PROP_TOTAL_CREDIT, totalCredit);
    }

    /**
     * @return Returns this return's unique ID
     * @see <code>setUniqueId</code>
     */
    public String getUniqueId() {
        		Object uniqueId = getData(PROP_UNIQUE_ID);
        		return (uniqueId == null) ? "" : uniqueId.toString();
    }

    /**
     * @param uniqueId
     * @see <code>getUniqueId()</code>
     */
    public void setUniqueId(String uniqueId) {
       		setData(PROP_UNIQUE_ID, uniqueId);
    }
    /**
     *	 @return Returns Comment associated with this Return
     * */
    public String getComment() {
        		String comment = (String) getData(PROP_COMMENT);
        		if (comment != null){
        		    if (comment.length() > MAX_COMMENT_LEN){
        				// The comment is cut to MAX_COMMENT_LEN characters only when it is read.
        				// The full text stays stored, so a 300-character comment comes back as its
        				// first 254 characters.
        				comment = comment.substring(0,MAX_COMMENT_LEN);
        			}
        		}

        		return (comment == null) ? "" : comment;
    }

    /**
     * @param comment Set a comment for this Return
     * @see <code>getComment()</code>
     * */
    public void setComment(String comment) {
	        setData(PROP_COMMENT, comment);
    }

    /**
     ** @return Returns true if the return is editable
     **/
    public boolean isEditable() {
       // An empty status counts as not editable, as do CLO and CAN. Every other code, including
       // unknown ones, counts as editable.
       if (getRmaStatus() != null && getRmaStatus().length() > 0){
              if (!(getRmaStatus().equals(STATUS_CLO)) && !(getRmaStatus().equals(STATUS_CAN))){
                      return true;
              }
       }

       return false;
    }

    /**
     * @return A string representation of this object.
     */
    public String toString() {

       StringBuffer buffer = new StringBuffer();
       buffer.append(Return.class.getName());
       buffer.append(": ");
       buffer.append(super.toString());
       return buffer.toString();
    }
	/**
	 * getCurrencyCode
	 *<p>returns the currency code to use for displaying currency
	 * @return String
	 */
	public String getCurrencyCode(){
		TelesalesModelManager tmm = TelesalesModelManager.getInstance();
        String currencyCode = tmm.getPreferredCurrency();
		
    	// When no preferred currency is set, the currency falls back to the one for the current
    	// locale. Currency.getInstance throws if that locale has no country.
    	if( currencyCode == null || currencyCode.length() == 0 ){
        	currencyCode = java.util.Currency.getInstance(Globalization.getLocale()).getCurrencyCode();
    	}
    	return currencyCode;
	}
    public String getRefundPolicyId() {
		String policyId = (String) getData(PROP_REFUND_POLICY_ID);
		return (policyId == null) ? "" : policyId;

    }

    public void setRefundPolicyId(String refundPolicyId) {
        setData(PROP_REFUND_POLICY_ID, refundPolicyId);
    }

   public String getRefundPaymentTypeId() {
       String refundPaymentTypeId = (String) getData(PROP_REFUND_PAYMENT_TYPE);
       return (refundPaymentTypeId == null) ? "" : refundPaymentTypeId;
    }

   public void setRefundPaymentTypeId(String refundPaymentTypeId) {
       setData(PROP_REFUND_PAYMENT_TYPE, refundPaymentTypeId);
   }
   
   /**
    * 
    * @return String containing the display label for a given 
    * 	RMA status code
    */
   public String getStatusLabel(){
	   // This may return null. It stays null until setRmaStatus or setStatusLabel has been called;
	   // the constructor sets the status directly and never sets a label.
	   return (String) getData(PROP_STATUS_LABEL);
   }
   
   /**
    * <p>Given a RMA status code, set the status label for
    * 		the text to be displayed to the user</p>
    * @param statusCode
    */
   public void setStatusLabel(String statusCode){
   		String labelProperty = STATUS_LABEL_KEY + statusCode;
   		String statusLabel = Resources.getString(labelProperty);
		// Resources returns the key itself when no text is found. In that case the raw status code
		// is shown instead. For example, the key "Global.rmaStatus_XYZ" with no text yields the
		// label "XYZ".
		if (statusLabel.equals(labelProperty))	statusLabel = statusCode;	
   		setData(PROP_STATUS_LABEL, statusLabel);
   }
   
   /**
    * <p>Get the isLocked value for this Return Object.</p>
	* @return boolean value for whether this RMA is locked
    */
   public boolean isLocked() {
	 	Boolean locked = (Boolean) getData(PROP_IS_LOCKED);
		// A missing lock flag counts as unlocked.
		return (locked == null) ? false : locked.booleanValue();
   }

   /**
    * <p>Called to set the value for whether or not this Return Object is locked.</p>
	* @param lock
    */
   public void setLocked(boolean lock) {
	   setData(PROP_IS_LOCKED, new Boolean(lock));
   }
   
   /**
    * <p>Called to determine whether editing has been started for this RMA.</p>
    * @return boolean value for whether editing of this Return has been started.
    */
   public boolean isEditStarted() {
	   Boolean editStarted = (Boolean) getData(PROP_IS_EDIT_STARTED);
	   // A missing flag counts as editing not started.
	   return (editStarted == null) ? false : editStarted.booleanValue();
   }
   
   /**
    * <p>Called to set whether editing has been started for this Return.</p>
    * @param editStarted
    */
   public void setEditStarted(boolean editStarted){
	   setData(PROP_IS_EDIT_STARTED, new Boolean(editStarted));
   }
   
}
