/*
 * Holds one releasable item for display. The list bean builds it with the item's catalog entry
 * type and then calls addContent once for each component. The type string sets one of the package
 * and configured-item flags, or neither. Both sets of content getters read the same three parallel
 * lists, and each count getter returns zero unless its own flag is set.
 */
package com.ibm.commerce.tools.optools.order.beans;

import java.util.Vector;

import com.ibm.commerce.order.objects.OrderItemAccessBean;

/**
 * An order item waiting for release (OrderItemsToReleaseListBean): its access bean, the name of its
 * catalog entry, the components of a package (PackageBean) or of a configured dynamic kit
 * (DynamicKitBean) with their quantities, names and part numbers, and the fulfillment centers it can
 * be released to.
 */
public class OrderItemsToReleaseListData {

	private OrderItemAccessBean orderItemAB;
	private String productName;
	private boolean isPackage;
	private boolean isConfiguredItem;
	/**
	 * These are parallel lists: index i of each describes the same component. addContent keeps
	 * them the same length.
	 */
	private Vector contentQuantities = new Vector();
	private Vector contentNames = new Vector();
	private Vector contentSKUs = new Vector();
	/**
	 * This holds the Vector the constructor received, not a copy.
	 */
	private Vector fulfillmentCenters;

	OrderItemsToReleaseListData(OrderItemAccessBean orderItemAB, String productName, String catentryType, Vector fulfillmentCenters) {
		this.orderItemAB = orderItemAB;
		this.productName = productName;
		// The comparison is exact and case-sensitive. Any other type, or null, leaves both flags
		// false.
		this.isPackage = "PackageBean".equals(catentryType);
		this.isConfiguredItem = "DynamicKitBean".equals(catentryType);
		this.fulfillmentCenters = fulfillmentCenters;
	}

	void addContent(String quantity, String name, String sku) {
		contentQuantities.addElement(quantity);
		contentNames.addElement(name);
		contentSKUs.addElement(sku);
	}

	public OrderItemAccessBean getOrderItemAB() {
		return orderItemAB;
	}

	public String getProductName() {
		return productName;
	}

	public boolean isPackage() {
		return isPackage;
	}

	public boolean isConfiguredItem() {
		return isConfiguredItem;
	}

	public int getNumItemsInPackage() {
		// Example: a package with three components gives 3 here, while getNumItemsInConfiguredItem
		// gives 0 for it.
		return isPackage ? contentNames.size() : 0;
	}

	/**
	 * There is no flag check: this reads the shared lists, and an index past their end throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getPackageContentQuantities(int i) {
		return (String) contentQuantities.elementAt(i);
	}

	public String getPackageContentNames(int i) {
		return (String) contentNames.elementAt(i);
	}

	public String getPackageContentSKUs(int i) {
		return (String) contentSKUs.elementAt(i);
	}

	public int getNumItemsInConfiguredItem() {
		return isConfiguredItem ? contentNames.size() : 0;
	}

	public String getConfiguredItemContentQuantities(int i) {
		return (String) contentQuantities.elementAt(i);
	}

	public String getConfiguredItemContentNames(int i) {
		return (String) contentNames.elementAt(i);
	}

	public String getConfiguredItemContentSKUs(int i) {
		return (String) contentSKUs.elementAt(i);
	}

	/**
	 * @return the IDs (Integers) of the fulfillment centers that the item can be released to
	 */
	public Vector getFulfillmentCenters() {
		return fulfillmentCenters;
	}
}
