/*
 * A line item kept as named values in the inherited Session data store, whose identity changes
 * over its life. A new line carries the placeholder correlation number and a unique id from a
 * class-wide counter, both registered as significant, and setCorrelationNumber drops the unique id
 * once a real number arrives. The constructor also stores empty lists for sub-lines and
 * miscellaneous charges, which the add and get methods use, while serial numbers get their list
 * only on first use. Quantities, prices and dates are plain strings and are not parsed here.
 */
package com.ibm.commerce.telesales.model;

import java.util.ArrayList;

/**
 * This class describes a line item of a sales container. A line is identified by its
 * correlation number and, while it has none from the server ("-00000000"), by a unique id.
 */
public class Line extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_APPLIED_QUANTITY = "appliedQuantity"; //$NON-NLS-1$
	public static final String PROP_CATALOG_ENTRY_ID = "catalogEntryId"; //$NON-NLS-1$
	public static final String PROP_CATALOG_MEMBER_ID = "catalogMemberId"; //$NON-NLS-1$
	public static final String PROP_CONFIGURATION_ID = "configurationId"; //$NON-NLS-1$
	public static final String PROP_CONTRACT_ID = "contractID"; //$NON-NLS-1$
	public static final String PROP_CONTRACT_SHIPPING = "contractShipping"; //$NON-NLS-1$
	public static final String PROP_CORRELATION_NUMBER = "correlationNumber"; //$NON-NLS-1$
	public static final String PROP_CURRENCY = "currency"; //$NON-NLS-1$
	public static final String PROP_DISCOUNT_AMOUNT = "discountAmount"; //$NON-NLS-1$
	public static final String PROP_EXTENDED_PRICE = "extendedPrice"; //$NON-NLS-1$
	public static final String PROP_ITEM_CREATE_DATE = "itemCreateDate"; //$NON-NLS-1$
	public static final String PROP_PRICE_OVERRIDE_BEAN = "priceOverrideBean"; //$NON-NLS-1$
	public static final String PROP_PRODUCT = "product"; //$NON-NLS-1$
	public static final String PROP_QUANTITY = "quantity"; //$NON-NLS-1$
	public static final String PROP_QUANTITY_ALLOCATED = "quantityAllocated"; //$NON-NLS-1$
	public static final String PROP_REQUESTED_DELIVERY_DATE = "requestedDeliveryDate"; //$NON-NLS-1$
	public static final String PROP_SAVED_SHIPPING_MODE = "savedShippingMode"; //$NON-NLS-1$
	public static final String PROP_SHIPPING_ADDRESS = "shippingAddress"; //$NON-NLS-1$
	public static final String PROP_SHIPPING_CARRIERS = "shippingCarriers"; //$NON-NLS-1$
	public static final String PROP_SHIPPING_INSTRUCTIONS = "shippingInstructions"; //$NON-NLS-1$
	public static final String PROP_SHIPPING_MODE = "shippingMode"; //$NON-NLS-1$
	public static final String PROP_STATE = "state"; //$NON-NLS-1$
	public static final String PROP_TIE_CODE = "tieCode"; //$NON-NLS-1$
	public static final String PROP_UNIT_PRICE = "unitPrice"; //$NON-NLS-1$
	public static final String PROP_APPLY_TRIED = "applyTried"; //$NON-NLS-1$
	public static final String PROP_DIRTY = "dirty"; //$NON-NLS-1$
	public static final String PROP_EDITABLE = "editable"; //$NON-NLS-1$
	public static final String PROP_EXPEDITE = "expedite"; //$NON-NLS-1$
	public static final String PROP_FREE_GIFT = "freeGift"; //$NON-NLS-1$
	public static final String PROP_PRODUCT_VALID = "productValid"; //$NON-NLS-1$
	public static final String PROP_SHIPPED = "shipped"; //$NON-NLS-1$
	public static final String PROP_SUB_LINES = "subLines"; //$NON-NLS-1$
	public static final String PROP_MISCELLANEOUS_CHARGES = "miscellaneousCharges"; //$NON-NLS-1$
	public static final String PROP_SERIAL_NUMBERS = "serialNumbers"; //$NON-NLS-1$
	/**
	 * Holds the Integer given by setUniqueId; it stops counting toward identity once
	 * setCorrelationNumber receives a real number.
	 */
	public static final String PROP_UNIQUE_ID = "uniqueId"; //$NON-NLS-1$

	/** the placeholder correlation number of a line the server does not know yet */
	public static final String NEW_CORRELATION_NUMBER = "-00000000"; //$NON-NLS-1$

	/** gives each line a distinct unique id */
	private static int uniqueIdCounter_ = 0;

	public Line() {
		super();
		// The lists are stored first so that addSubLine and addMiscellaneousCharge find a list to
		// append to.
		setData(PROP_SUB_LINES, new ModelObjectList());
		setData(PROP_MISCELLANEOUS_CHARGES, new ModelObjectList());
		// Every new line shares this placeholder, so the unique id set below is what tells two new
		// lines apart.
		setData(PROP_CORRELATION_NUMBER, NEW_CORRELATION_NUMBER);
		addSignificantProperty(PROP_CORRELATION_NUMBER);
		setUniqueId();
	}

	/**
	 * Gives this line a new unique id, which identifies it until it gets a correlation number
	 * from the server.
	 */
	public void setUniqueId() {
		// Post-increment stores the current count and then advances it: the first line made in the
		// process gets 0 and the next gets 1. The counter is shared by every Line and is never
		// reset.
		setData(PROP_UNIQUE_ID, new Integer(uniqueIdCounter_++));
		// Registered again on every call, so calling this after a real correlation number has
		// removed it makes the unique id count again.
		addSignificantProperty(PROP_UNIQUE_ID);
	}

	/**
	 * Sets the correlation number; once it is a real one, the unique id no longer identifies
	 * the line.
	 */
	public void setCorrelationNumber(String correlationNumber) {
		setData(PROP_CORRELATION_NUMBER, correlationNumber);
		// Only a non-null value other than the placeholder drops the unique id: 1001 drops it,
		// while -00000000 or null keep it. Setting the placeholder again later does not restore
		// it.
		if (correlationNumber != null && !NEW_CORRELATION_NUMBER.equals(correlationNumber)) {
			removeSignificantProperty(PROP_UNIQUE_ID);
		}
	}

	/**
	 * Adds a sub-line.
	 */
	public void addSubLine(SubLine subLine) {
		// Appends to the list the constructor stored, the same one getSubLinesModelObjectList
		// hands out.
		getSubLinesModelObjectList().addData(subLine);
	}

	/**
	 * Returns the sub-lines.
	 */
	public SubLine[] getSubLines() {
		return (SubLine[]) getSubLinesModelObjectList().toArray(new SubLine[0]);
	}

	/**
	 * Returns the list of sub-lines.
	 */
	public ModelObjectList getSubLinesModelObjectList() {
		return (ModelObjectList) getData(PROP_SUB_LINES);
	}

	/**
	 * Adds a miscellaneous charge.
	 */
	public void addMiscellaneousCharge(MiscellaneousCharge miscellaneousCharge) {
		((ModelObjectList) getData(PROP_MISCELLANEOUS_CHARGES)).addData(miscellaneousCharge);
	}

	/**
	 * Returns the miscellaneous charges.
	 */
	public MiscellaneousCharge[] getMiscellaneousCharges() {
		// Built from the list the constructor stored under miscellaneousCharges; unlike sub-lines,
		// that list has no accessor of its own.
		return (MiscellaneousCharge[]) ((ModelObjectList) getData(PROP_MISCELLANEOUS_CHARGES)).toArray(new MiscellaneousCharge[0]);
	}

	/**
	 * Returns the serial numbers of the shipped units; the list is created on first use.
	 */
	public ArrayList getSerialNumbers() {
		// Created and stored on any call that finds none, including after setSerialNumber(null),
		// so this getter never returns null.
		ArrayList serialNumbers = (ArrayList) getData(PROP_SERIAL_NUMBERS);
		if (serialNumbers == null) {
			serialNumbers = new ArrayList();
			setData(PROP_SERIAL_NUMBERS, serialNumbers);
		}
		return serialNumbers;
	}

	/**
	 * Sets the serial numbers; null removes them.
	 */
	public void setSerialNumber(ArrayList serialNumbers) {
		// The name is singular, but the method replaces the whole list; addSerialNumber appends to
		// whatever is stored here.
		setData(PROP_SERIAL_NUMBERS, serialNumbers);
	}

	/**
	 * Adds the serial number of a shipped unit.
	 */
	public void addSerialNumber(String serialNumber) {
		// Goes through getSerialNumbers so that the list exists before the add.
		getSerialNumbers().add(serialNumber);
	}

	public String getAppliedQuantity() {
		return (String) getData(PROP_APPLIED_QUANTITY);
	}

	public void setAppliedQuantity(String appliedQuantity) {
		setData(PROP_APPLIED_QUANTITY, appliedQuantity);
	}

	public String getCatalogEntryId() {
		return (String) getData(PROP_CATALOG_ENTRY_ID);
	}

	public void setCatalogEntryId(String catalogEntryId) {
		setData(PROP_CATALOG_ENTRY_ID, catalogEntryId);
	}

	/**
	 * catalogMemberId, configurationId, discountAmount and quantityAllocated have setters only in
	 * this class.
	 */
	public void setCatalogMemberId(String catalogMemberId) {
		setData(PROP_CATALOG_MEMBER_ID, catalogMemberId);
	}

	public void setConfigurationId(String configurationId) {
		setData(PROP_CONFIGURATION_ID, configurationId);
	}

	public String getContractID() {
		return (String) getData(PROP_CONTRACT_ID);
	}

	public void setContractID(String contractID) {
		setData(PROP_CONTRACT_ID, contractID);
	}

	public ContractShipping getContractShipping() {
		return (ContractShipping) getData(PROP_CONTRACT_SHIPPING);
	}

	public void setContractShipping(ContractShipping contractShipping) {
		setData(PROP_CONTRACT_SHIPPING, contractShipping);
	}

	/**
	 * Starts as the placeholder and is null only if a caller stores null through
	 * setCorrelationNumber.
	 */
	public String getCorrelationNumber() {
		return (String) getData(PROP_CORRELATION_NUMBER);
	}

	public String getCurrency() {
		return (String) getData(PROP_CURRENCY);
	}

	public void setCurrency(String currency) {
		setData(PROP_CURRENCY, currency);
	}

	public void setDiscountAmount(String discountAmount) {
		setData(PROP_DISCOUNT_AMOUNT, discountAmount);
	}

	public String getExtendedPrice() {
		return (String) getData(PROP_EXTENDED_PRICE);
	}

	public void setExtendedPrice(String extendedPrice) {
		setData(PROP_EXTENDED_PRICE, extendedPrice);
	}

	public String getItemCreateDate() {
		return (String) getData(PROP_ITEM_CREATE_DATE);
	}

	public void setItemCreateDate(String itemCreateDate) {
		setData(PROP_ITEM_CREATE_DATE, itemCreateDate);
	}

	public PriceOverrideBean getPriceOverrideBean() {
		return (PriceOverrideBean) getData(PROP_PRICE_OVERRIDE_BEAN);
	}

	public void setPriceOverrideBean(PriceOverrideBean priceOverrideBean) {
		setData(PROP_PRICE_OVERRIDE_BEAN, priceOverrideBean);
	}

	public Product getProduct() {
		return (Product) getData(PROP_PRODUCT);
	}

	public void setProduct(Product product) {
		setData(PROP_PRODUCT, product);
	}

	public String getQuantity() {
		return (String) getData(PROP_QUANTITY);
	}

	/**
	 * The quantity is stored as the given string; no numeric check happens here.
	 */
	public void setQuantity(String quantity) {
		setData(PROP_QUANTITY, quantity);
	}

	public void setQuantityAllocated(String quantityAllocated) {
		setData(PROP_QUANTITY_ALLOCATED, quantityAllocated);
	}

	public String getRequestedDeliveryDate() {
		return (String) getData(PROP_REQUESTED_DELIVERY_DATE);
	}

	public void setRequestedDeliveryDate(String requestedDeliveryDate) {
		setData(PROP_REQUESTED_DELIVERY_DATE, requestedDeliveryDate);
	}

	public String getSavedShippingMode() {
		return (String) getData(PROP_SAVED_SHIPPING_MODE);
	}

	public void setSavedShippingMode(String savedShippingMode) {
		setData(PROP_SAVED_SHIPPING_MODE, savedShippingMode);
	}

	public Address getShippingAddress() {
		return (Address) getData(PROP_SHIPPING_ADDRESS);
	}

	public void setShippingAddress(Address shippingAddress) {
		setData(PROP_SHIPPING_ADDRESS, shippingAddress);
	}

	public ShippingCarriers getShippingCarriers() {
		return (ShippingCarriers) getData(PROP_SHIPPING_CARRIERS);
	}

	public void setShippingCarriers(ShippingCarriers shippingCarriers) {
		setData(PROP_SHIPPING_CARRIERS, shippingCarriers);
	}

	public ShippingInstructions getShippingInstructions() {
		return (ShippingInstructions) getData(PROP_SHIPPING_INSTRUCTIONS);
	}

	public void setShippingInstructions(ShippingInstructions shippingInstructions) {
		setData(PROP_SHIPPING_INSTRUCTIONS, shippingInstructions);
	}

	public String getShippingMode() {
		return (String) getData(PROP_SHIPPING_MODE);
	}

	public void setShippingMode(String shippingMode) {
		setData(PROP_SHIPPING_MODE, shippingMode);
	}

	public String getState() {
		return (String) getData(PROP_STATE);
	}

	public void setState(String state) {
		setData(PROP_STATE, state);
	}

	public String getTieCode() {
		return (String) getData(PROP_TIE_CODE);
	}

	public void setTieCode(String tieCode) {
		setData(PROP_TIE_CODE, tieCode);
	}

	public String getUnitPrice() {
		return (String) getData(PROP_UNIT_PRICE);
	}

	/**
	 * Like the quantity, the unit price is stored as an unparsed string.
	 */
	public void setUnitPrice(String unitPrice) {
		setData(PROP_UNIT_PRICE, unitPrice);
	}

	public boolean isApplyTried() {
		// Each boolean getter treats an unset flag as false, and each primitive setter stores a
		// Boolean, which the cast needs.
		Boolean applyTried = (Boolean) getData(PROP_APPLY_TRIED);
		return applyTried != null && applyTried.booleanValue();
	}

	public void setApplyTried(boolean applyTried) {
		setData(PROP_APPLY_TRIED, Boolean.valueOf(applyTried));
	}

	public boolean isDirty() {
		Boolean dirty = (Boolean) getData(PROP_DIRTY);
		return dirty != null && dirty.booleanValue();
	}

	public void setDirty(boolean dirty) {
		setData(PROP_DIRTY, Boolean.valueOf(dirty));
	}

	public boolean isEditable() {
		Boolean editable = (Boolean) getData(PROP_EDITABLE);
		return editable != null && editable.booleanValue();
	}

	public void setEditable(boolean editable) {
		setData(PROP_EDITABLE, Boolean.valueOf(editable));
	}

	public boolean isExpedite() {
		Boolean expedite = (Boolean) getData(PROP_EXPEDITE);
		return expedite != null && expedite.booleanValue();
	}

	public void setExpedite(boolean expedite) {
		setData(PROP_EXPEDITE, Boolean.valueOf(expedite));
	}

	public boolean isFreeGift() {
		Boolean freeGift = (Boolean) getData(PROP_FREE_GIFT);
		return freeGift != null && freeGift.booleanValue();
	}

	public void setFreeGift(boolean freeGift) {
		setData(PROP_FREE_GIFT, Boolean.valueOf(freeGift));
	}

	/**
	 * The Boolean overload can store null, which reads back as false; a literal true or false
	 * picks the boolean overload.
	 */
	public void setFreeGift(Boolean freeGift) {
		setData(PROP_FREE_GIFT, freeGift);
	}

	public boolean isProductValid() {
		Boolean productValid = (Boolean) getData(PROP_PRODUCT_VALID);
		return productValid != null && productValid.booleanValue();
	}

	public void setProductValid(boolean productValid) {
		setData(PROP_PRODUCT_VALID, Boolean.valueOf(productValid));
	}

	/**
	 * Shipped has a setter only; nothing in this class reads it back.
	 */
	public void setShipped(boolean shipped) {
		setData(PROP_SHIPPED, Boolean.valueOf(shipped));
	}
}
