package com.ibm.commerce.telesales.model;

import com.ibm.commerce.telesales.core.CorePlugin;
import com.ibm.commerce.telesales.g11n.Globalization;

import java.util.ArrayList;

/** 
 * The ReturnItem is the atomic item that making up the return.
 * In addition convenience methods are provided to enhance ReturnItem.
 */
public class ReturnItem extends ModelObject {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";
	/** Data member name constants */
	public static final String PROP_RMAITEM_ID = "rMAItem_id";
	public static final String PROP_RMAITEM_COMPONENT_ID = "rMAItemComponent_id";
	public static final String PROP_ORDER_ITEM_ID = "orderItemId";
	public static final String PROP_CATENTRY_ID = "catEntryID";
	public static final String PROP_PRODUCT_SKU = "productSKU";
	public static final String PROP_PRODUCT_NAME = "productName";
	public static final String PROP_QUANTITY = "quantity";
	public static final String PROP_RETURN_REASON = "returnReason";
	public static final String PROP_PHYSICAL_RETURN = "physicalReturn";
	public static final String PROP_CREDIT_AMOUNT = "creditAmount";
	public static final String PROP_CREDIT_ADJUSTMENT = "creditAdjustment";
	public static final String PROP_CREDIT_BEFORE_TAX = "creditBeforeTax";
	public static final String PROP_CREDIT_DATE = "creditDate";
	public static final String PROP_SERIAL_NUMBERS = "serialNumbers";
	public static final String PROP_LAST_UPDATED = "lastUpdated";
	public static final String PROP_COMMENT = "comment";
	public static final String PROP_ORDERID = "orderId";
	public static final String PROP_CURRENCY_CODE = "currencyCode";


	/** Physical return flag values and the zero amount */
	public static final String RECEIVE_YES = "Y";
	public static final String RECEIVE_NO = "N";
	public static final String ZERO_CASH = "0.00";

	public static final String PROP_AVAIL_SERIAL_NUMBERS = "availableSerialNumbers";
	public static final String PROP_SELECTED_SERIAL_NUMBERS = "selectedSerialNumbers";
	public static final String PROP_ADDED_SERIAL_NUMBERS = "addedSerialNumbers";
	public static final String PROP_UNIQUE_ID = "uid";
	public static final String PROP_DIRTY = "dirty";
	public static final String PROP_EDITABLE = "editable";
	//Whether the item has its required fields filled out.
	public static final String PROP_HAS_REQUIRED = "required";
	/** ReturnItem state values */
	public static final String NEW_STATE = "new";
	public static final String EDIT_STATE = "edit";
	public static final String PROP_STATE = "state";

	public static final String PROP_RECIEPT = "reciept";
	/** Used to mark returnItem serial because it had been deleted from an order */
	public static final String PROP_SERIAL_DELETED_FLAG = "serialDeleted";	  
	public static final String PROP_IS_VALID_PRODUCT = "isValidProduct";

	/** Used to generate unique identifier */
	private static int uniqueCounter = 0;

	
  /**
   * ReturnItem constructor comment.
   */
  public ReturnItem() {	  
	  // Give ReturnItem a unique identifier so it can be kept track of
	  // during "add" and "edit" state.
	  setData(PROP_UNIQUE_ID, new Integer (uniqueCounter++));
	  // Set the default values to 0.00
	  setCreditAmount("0.00");
	  setCreditBeforeTax("0.00");
	  setPhysicalReturn(RECEIVE_YES); 
	  setCreditAdjustment("0.00");
	  setComment("");
	  // The item is identified by UNIQUE_ID until setRMAItem_id switches it to the persisted id.
	  addSignificantProperty(PROP_UNIQUE_ID);
  }
  /**
   * ReturnItem constructor initialized using OrderItem
   * @param orderItem OrderItem from which attributes will be derived
   */
  public ReturnItem(Line orderItem) {
          // this() must run first, so the defaults and the unique id exist before the order line's
          // values overwrite them.
          this();
		  initialize(orderItem);
  }
  /**
   * ReturnItem constructor initialized using Product
   * @param product Product from which attributes will be derived
   */
  public ReturnItem(Product product) {
		  this();
		  initialize(product);
  }
  
  
  /**
   * 
   * @param orderItem OrderItem used to initialize ReturnItem attributes
   */
  public void initialize(Line orderItem) {
		  setCatEntryID(orderItem.getCatalogEntryId());
		  setOrderItemId(orderItem.getCorrelationNumber());
		  setQuantity(orderItem.getQuantity());
		  setProductName(orderItem.getProduct().getProductName());
		  setProductSKU(orderItem.getProduct().getProductId());
		  // The credit amount is taken from the order line's unit price. A null or empty price
		  // becomes "0.00".
		  setCreditAmount(orderItem.getUnitPrice());
		  setAvailableSerialNumbers(orderItem.getSerialNumbers());
		  // Set the return item to valid product.		  
		  setProductValid(true);
		  
		  try{
			  // The first key of the store's return-reason map becomes the default reason. Which
			  // key counts as first depends on that map's iteration order. An empty map throws
			  // ArrayIndexOutOfBoundsException, which the catch below does not handle.
			  String defaultReturnReason = (String) TelesalesModelManager.getInstance().getActiveStore().getReturnReasons().keySet().toArray()[0];	
			  setReturnReason(defaultReturnReason);
		  }catch(NullPointerException npe){
			  // A missing manager, store or reason map is logged, not thrown. The item is then
			  // left with no return reason.
			  CorePlugin.logErrorMessage("Null pointer getting default return reason");
		  }
  }
  
  /**
   * 
   * @param product Product from which ReturnItem attributes will be derived.
   */
  public void initialize(Product product) {
		  setCatEntryID(product.getCatalogEntryId());
		  // An item built from a product alone always starts with a quantity of one.
		  setQuantity("1");	
		  setProductName(product.getProductName());
		  setProductSKU(product.getProductId());
		  // The string "0.0" is stored as given, unlike the "0.00" set in the constructor.
		  setCreditAdjustment("0.0");
		  
		  setProductValid(true);
		  
		  try{
			  String defaultReturnReason = (String) TelesalesModelManager.getInstance().getActiveStore().getReturnReasons().keySet().toArray()[0];	
			  setReturnReason(defaultReturnReason);
		  }catch(NullPointerException npe){
			  CorePlugin.logErrorMessage("Null pointer getting default return reason");
		  }
  }
  /**
   * @return A string representation of this object
   */
  public String toString() {
          StringBuffer buffer = new StringBuffer();
          buffer.append(getRMAItem_id());
          buffer.append("[");
          buffer.append(getProductSKU());
          buffer.append(",");
          buffer.append(getCreditBeforeTax());
          buffer.append("]");
          return buffer.toString();
  }

  public String getCatEntryID() {
    		String catentryID = (String) getData(PROP_CATENTRY_ID);
    		return (catentryID == null) ? "" : catentryID;
  }

  public void setCatEntryID(String catEntryID) {
        	setData(PROP_CATENTRY_ID, catEntryID);
  }

  public String getOrderItemId() {
    		String orderItemId = (String) getData(PROP_ORDER_ITEM_ID);
    		return (orderItemId == null) ? "" : orderItemId;
  }

  public void setOrderItemId(String orderItemId) {
        setData(PROP_ORDER_ITEM_ID, orderItemId);
  }

  public String getProductName() {
    		String productName = (String) getData(PROP_PRODUCT_NAME);
    		return (productName == null) ? "" : productName;
  }

  public void setProductName(String productName) {
        	setData(PROP_PRODUCT_NAME, productName);
  }

  public String getProductSKU() {
    		String productSKU = (String) getData(PROP_PRODUCT_SKU);
    		return (productSKU == null) ? "" : productSKU;
  }
  public void setProductSKU(String productSKU) {
        setData(PROP_PRODUCT_SKU, productSKU);
  }

  public String getPhysicalReturn() {
        	// If no flag is set, the item counts as a physical return, matching the RECEIVE_YES
        	// default set in the constructor.
        	return ((getData(PROP_PHYSICAL_RETURN)) == null ? ("Y"):((String)getData(PROP_PHYSICAL_RETURN)));
  }

  public void setPhysicalReturn(String physicalReturn) {
        	setData(PROP_PHYSICAL_RETURN, physicalReturn);
  }

  public String getQuantity() {
    		String quantity = (String) getData(PROP_QUANTITY);
    		return (quantity == null) ? "" : quantity;
  }

  public void setQuantity(String quantity) {
        	setData(PROP_QUANTITY, quantity);
  }

  public String getReturnReason() {
    		String returnReason = (String) getData(PROP_RETURN_REASON);
    		return (returnReason == null) ? "" : returnReason;
  }

  public void setReturnReason(String returnReason) {
        	setData(PROP_RETURN_REASON, returnReason);
  }

  public String getRMAItem_id() {
    		String item_id = (String) getData(PROP_RMAITEM_ID);
    		return (item_id == null) ? "" : item_id;
  }

  public void setRMAItem_id(String item_id) {
        	setData(PROP_RMAITEM_ID, item_id);
        	// Identify the item by PROP_RMAITEM_ID instead of PROP_UNIQUE_ID
        	// in the significant properties of the ModelObject.
        	addSignificantProperty(PROP_RMAITEM_ID);
   		    // After this call, equality depends on the persisted RMA item id, not on the session
   		    // counter.
   		    removeSignificantProperty(PROP_UNIQUE_ID);
  }

  public String getComment() {
    		String comment = (String) getData(PROP_COMMENT);
    		return (comment == null) ? "" : comment;
  }

  public void setComment(String comment) {
	 	setData(PROP_COMMENT, comment);
  }

  public String getCreditAdjustment() {
    		String creditadjustment = (String) getData(PROP_CREDIT_ADJUSTMENT);
    		// Null and empty both read as ZERO_CASH, so callers can parse the value as a number.
    		return (creditadjustment == null) || (creditadjustment.compareTo("") == 0) ? (ZERO_CASH):(creditadjustment);
  }

  public void setCreditAdjustment(String creditAdjustment) {

	  // Null and empty are normalized to ZERO_CASH when stored, so the stored value is never
	  // empty.
	  if (creditAdjustment == null)	
	  {  		 
		  creditAdjustment = ZERO_CASH;         		
	  }
	  else if (creditAdjustment.compareTo("") == 0)    	  
	  {
		  creditAdjustment = ZERO_CASH;   
	  }

	  setData(PROP_CREDIT_ADJUSTMENT, creditAdjustment); 
 
  }

  public String getCreditAmount() {
	  	String creditAmount = (String) getData(PROP_CREDIT_AMOUNT);
	  	return ((creditAmount == null) || (creditAmount.compareTo("") == 0)) ?(ZERO_CASH):(creditAmount);
  }

  public void setCreditAmount(String creditAmount) 
  {	  
	  if (creditAmount == null)	
	  {  		 
		  creditAmount = ZERO_CASH;         		
	  }
	  else if (creditAmount.compareTo("") == 0)    	  
	  {
		  creditAmount = ZERO_CASH;   
	  }
       	
	  setData(PROP_CREDIT_AMOUNT, creditAmount);
  }

  public String getCreditDate() {
        	String creditdate = (String) getData(PROP_CREDIT_DATE);
        	return (creditdate == null) ? "" : creditdate;
  }

  public void setCreditDate(String creditDate) {
        	setData(PROP_CREDIT_DATE, creditDate);
  }

  public String getLastUpdated() {
        	String lastUpdated = (String) getData(PROP_LAST_UPDATED);
        	return (lastUpdated == null) ? "" : lastUpdated;
  }

  public void setLastUpdated(String lastUpdated) {
        	setData(PROP_LAST_UPDATED, lastUpdated);
  }

  public ArrayList getSerialNumbers() {
        	ArrayList serialNumbers = (ArrayList) getData(PROP_SERIAL_NUMBERS);
        	if (serialNumbers == null){
        		// The list is created lazily and stored, so addSerialNumber adds to the list this
        		// item keeps.
        		setData(PROP_SERIAL_NUMBERS, new ArrayList());
        	}
        	return (ArrayList)getData(PROP_SERIAL_NUMBERS);
  }

  public void setSerialNumbers(ArrayList serialNumbers) {
        	setData(PROP_SERIAL_NUMBERS, serialNumbers);
  }

  public void addSerialNumber(String serialNumber) {
        	getSerialNumbers().add(serialNumber);
  }
  
  public String getCreditBeforeTax() {
        	// This has no default and can return null. toString and Return.addItem rely on the
        	// constructor having set "0.00".
        	return (String) getData(PROP_CREDIT_BEFORE_TAX);
  }

  public void setCreditBeforeTax(String creditBeforeTax) {

	  	if (creditBeforeTax == null)	
	  	{   		 
	  		creditBeforeTax = ZERO_CASH; 		
	  	}
	  	else if (creditBeforeTax.compareTo("") == 0)	  	  
    		creditBeforeTax = ZERO_CASH;		
	  
      	setData(PROP_CREDIT_BEFORE_TAX, creditBeforeTax);
  }

  public String getOrderId() {
    		String orderId = (String) getData(PROP_ORDERID);
    		return (orderId == null) ? "" : orderId;
  }

  public void setOrderId(String orderId) {
        setData(PROP_ORDERID, orderId);
  }
  
  /** Convenience method: the preferred currency, or the currency of the current locale
   */
  public String getCurrencyCode(){	
	  TelesalesModelManager tmm = TelesalesModelManager.getInstance();
      String currencyCode = tmm.getPreferredCurrency();	
  	if( currencyCode == null || currencyCode.length() == 0 ){
      	currencyCode = java.util.Currency.getInstance(Globalization.getLocale()).getCurrencyCode();
  	}
  	return currencyCode;
  }
  /** Sets the currency of the item's refund amounts, as the server sends it
   */
  public void setCurrencyCode(String currencyCode) {
        setData(PROP_CURRENCY_CODE, currencyCode);
  }
  public ArrayList getAvailableSerialNumbers() {
	  		// When the value is missing, a fresh list is returned but not stored, so adding to it
	  		// changes nothing on the item.
	  		return getData(PROP_AVAIL_SERIAL_NUMBERS) == null ? new ArrayList():(ArrayList)getData(PROP_AVAIL_SERIAL_NUMBERS);
  }

  /**
   * Returns the serial numbers that the operator has picked from the available ones and that
   * setSelectableSerialNumbers has not yet handled; the list is kept on the item.
   */
  public ArrayList getSelectedSerialNumbers() {
        	ArrayList selected = (ArrayList) getData(PROP_SELECTED_SERIAL_NUMBERS);
        	if (selected == null) {
        		selected = new ArrayList();
        		setData(PROP_SELECTED_SERIAL_NUMBERS, selected);
        	}
        	return selected;
  }

  /**
   * Adds serial numbers that the operator picked from the available ones.
   */
  public void setSelectedSerialNumbers(String[] serialNumbers) {
        	getSelectedSerialNumbers().addAll(java.util.Arrays.asList(serialNumbers));
  }

  /**
   * Moves serial numbers between the available side and the item's serial numbers: a number
   * that was picked (getSelectedSerialNumbers) joins the serial numbers, any other one leaves
   * them and is selectable again.
   */
  public void setSelectableSerialNumbers(String[] serialNumbers) {
        	ArrayList itemSerialNumbers = getSerialNumbers();
        	ArrayList selected = getSelectedSerialNumbers();
        	for (int i = 0; i < serialNumbers.length; i++) {
        		if (selected.contains(serialNumbers[i])) {
        			if (!itemSerialNumbers.contains(serialNumbers[i])) {
        				itemSerialNumbers.add(serialNumbers[i]);
        			}
        		} else {
        			itemSerialNumbers.remove(serialNumbers[i]);
        		}
        	}
  }

  /**
   * Sets the serial numbers that the operator typed in, which the order line did not list.
   */
  public void setAddedSerialNumbers(ArrayList addedSerialNumbers) {
        	setData(PROP_ADDED_SERIAL_NUMBERS, addedSerialNumbers);
  }

  public void setAvailableSerialNumbers(ArrayList serialNumberList) {
  				setData(PROP_AVAIL_SERIAL_NUMBERS, serialNumberList);
  }
  
  /**
   * Convenience method:
   * Marks whether the object has changed and should be updated
   * @param dirty
   */
  public void setDirty(boolean dirty){ 	  		
	  		setData(PROP_DIRTY, new Boolean(dirty));
  }
  
  /** 
   * Convenience method:
   * Intended to let us know when data has changed in the ReturnItem
   * @return boolean dirty
   */
  public boolean isDirty(){  		
  		Boolean dirty = (Boolean) getData(PROP_DIRTY);
      	if (dirty == null)return false;
      	else return dirty.booleanValue();
      		
  }
  
  /**
   * Convenience method:
   * Intended to let us know if the ReturnItem can be edited.
   * @return Boolean indicating whether ReturnItem can be edited
   */
  public boolean isEditable(){ 	  		
	  	Boolean editable = (Boolean) getData(PROP_EDITABLE);
      	// This throws NullPointerException if setEditable has never been called, because the
      	// constructor sets no default.
      	return editable.booleanValue(); 
  }
  
  /**
   * Intends to set whether the returnItem is editable.
   * @param editable Boolean indicating whether ReturnItem can be edited
   */
  public void setEditable(boolean editable){ 	  		
  		setData(PROP_EDITABLE, new Boolean(editable));
  }
  /**
   * Records whether this ReturnItem has its required fields filled out.
   * @param hasrequired
   */
  public void setHasRequired(boolean hasrequired){
	  setData(PROP_HAS_REQUIRED, new Boolean(hasrequired));
  }
  
   /**
    * Tells whether this ReturnItem has its required fields filled out.
    * @return false if not set
    */
   public boolean isHasRequired(){
	  	Boolean required = (Boolean) getData(PROP_HAS_REQUIRED);
	  	if (required == null) return false;
    	return required.booleanValue();
   } 
  
  
  public void setState(String state){
	  setData(PROP_STATE, state);
  }
  /**
   * @return Returns current state of ReturnItem (NEW_STATE or EDIT_STATE)
   */
  public String getState(){	  		
        // This may return null. The constructor sets no state.
        return (String) getData(PROP_STATE);
  }
  public boolean isReturnReciept(){

	  	Boolean reciept = (Boolean) getData(PROP_RECIEPT);
      	if (reciept == null)return false;
      	else return reciept.booleanValue();
      		
  }
  /**
   * @param returnReciept receipt flag for this ReturnItem
   */
  public void setReturnReciept(boolean returnReciept) {
        	// The value is autoboxed to a Boolean, so isReturnReciept can read it back.
        	setData(PROP_RECIEPT, returnReciept);
  }
  /**
   * Helps keep track of whether a serial has been deleted (i.e. no longer on the order).
   * @return false if not set
   */
  public boolean hasSerialDeleted(){  	  		
  		Boolean del = (Boolean) getData(PROP_SERIAL_DELETED_FLAG);
      	if (del == null)return false;
      	else return del.booleanValue();
      		
  }
  
  public void setSerialDeleted(boolean flag){
	  setData(PROP_SERIAL_DELETED_FLAG, new Boolean(flag));
  }
  public void setProductValid(boolean isValid){
	    setData(PROP_IS_VALID_PRODUCT, new Boolean(isValid));
  }
  public boolean isProductValid(){
	  Boolean isValid = (Boolean)getData(PROP_IS_VALID_PRODUCT);
	  // A missing flag counts as an invalid product. Both initialize methods set it to true.
	  if (isValid == null) return false;
	  return isValid.booleanValue();
  }
}
