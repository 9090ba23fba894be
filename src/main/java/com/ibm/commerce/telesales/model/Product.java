/*
 * Holds one catalog entry as keyed values, along with its collections: associations, sub-products,
 * defining and descriptive attributes, dynamic kits and contract prices. The constructor creates
 * every collection, so the add and get methods work on them in place. Sub-products point back to
 * their parent, and getInheritedAssociations follows that parent chain upward.
 * getDefaultContractPrice picks the cheapest contract price by comparing unit prices.
 */
package com.ibm.commerce.telesales.model;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This class describes a catalog entry: its identifiers, type, descriptions, attributes, associations and sub-products.
 */
public class Product extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_CATALOG_ENTRY_ID = "catalogEntryId"; //$NON-NLS-1$
	public static final String PROP_CATEGORY = "category"; //$NON-NLS-1$
	public static final String PROP_CURRENCY = "currency"; //$NON-NLS-1$
	public static final String PROP_LONG_DESCRIPTION = "longDescription"; //$NON-NLS-1$
	public static final String PROP_MANUFACTURER = "manufacturer"; //$NON-NLS-1$
	public static final String PROP_PARENT_PRODUCT = "parentProduct"; //$NON-NLS-1$
	public static final String PROP_PRODUCT_ID = "productId"; //$NON-NLS-1$
	public static final String PROP_PRODUCT_NAME = "productName"; //$NON-NLS-1$
	public static final String PROP_PRODUCT_TYPE = "productType"; //$NON-NLS-1$
	public static final String PROP_QUANTITY = "quantity"; //$NON-NLS-1$
	public static final String PROP_SHORT_DESCRIPTION = "shortDescription"; //$NON-NLS-1$
	public static final String PROP_AVAILABLE_FOR_SALE = "availableForSale"; //$NON-NLS-1$
	public static final String PROP_MERCHANDISE = "merchandise"; //$NON-NLS-1$
	public static final String PROP_INVENTORY = "inventory"; //$NON-NLS-1$
	public static final String PROP_FULL_IMAGE_PATH = "fullImagePath"; //$NON-NLS-1$
	public static final String PROP_THUMBNAIL_IMAGE_PATH = "thumbnailImagePath"; //$NON-NLS-1$
	public static final String PROP_ASSOCIATIONS = "associations"; //$NON-NLS-1$
	public static final String PROP_SUB_PRODUCTS = "subProducts"; //$NON-NLS-1$
	public static final String PROP_ATTRIBUTES = "attributes"; //$NON-NLS-1$
	public static final String PROP_DESCRIPTIVE_ATTRIBUTES = "descriptiveAttributes"; //$NON-NLS-1$
	public static final String PROP_DYNAMIC_KITS = "dynamicKits"; //$NON-NLS-1$
	public static final String PROP_CONTRACT_PRICES = "contractPrices"; //$NON-NLS-1$
	public static final String PROP_FULL_IMAGE = "fullImage"; //$NON-NLS-1$
	public static final String PROP_THUMBNAIL_IMAGE = "thumbnailImage"; //$NON-NLS-1$

	/**
	 * Each collection is created once here, so the add methods and getters never find a null
	 * collection, and subclasses such as PackageBean inherit them through super().
	 */
	public Product() {
		super();
		setData(PROP_ASSOCIATIONS, new ModelObjectList());
		setData(PROP_SUB_PRODUCTS, new ModelObjectList());
		setData(PROP_ATTRIBUTES, new Hashtable());
		setData(PROP_DESCRIPTIVE_ATTRIBUTES, new Hashtable());
		setData(PROP_DYNAMIC_KITS, new Vector());
		setData(PROP_CONTRACT_PRICES, new Vector());
		// Registers the catalog entry id as the significant property, in the same way as the other
		// model types here.
		addSignificantProperty(PROP_CATALOG_ENTRY_ID);
	}

	/**
	 * Adds an association of this product.
	 */
	public void addAssociation(Association association) {
		// Adds to the same list that getAssociationsModelObjectList returns.
		getAssociationsModelObjectList().addData(association);
	}

	/**
	 * Returns the list of the associations of this product.
	 */
	public ModelObjectList getAssociationsModelObjectList() {
		return (ModelObjectList) getData(PROP_ASSOCIATIONS);
	}

	/**
	 * Returns the associations of this product followed by those of its parent products.
	 */
	public ModelObjectList getInheritedAssociations() {
		// A new list is built on each call, so adding to the result does not change any product's
		// own associations.
		ModelObjectList inheritedAssociations = new ModelObjectList();
		// Walks from this product up through each parent until a parent is null; for example, an
		// item under product A returns the item's associations first and then A's. The walk ends
		// only when the chain reaches a product with no parent.
		for (Product product = this; product != null; product = product.getParentProduct()) {
			inheritedAssociations.addData(product.getAssociationsModelObjectList().toArray(new Object[0]));
		}
		return inheritedAssociations;
	}

	/**
	 * Adds a sub-product (an item of a product, a component of a package or bundle); its parent
	 * becomes this product.
	 */
	public void addSubProduct(Product subProduct) {
		// The parent is set before the sub-product is added, so the sub-product already points
		// back here when it joins the list.
		subProduct.setParentProduct(this);
		getSubProductsModelObjectList().addData(subProduct);
	}

	/**
	 * Returns the sub-products.
	 */
	public Vector getSubProducts() {
		// Wraps a copy of the elements in a new Vector, so adding to or removing from the result
		// does not change the model's list; the elements themselves are shared.
		return new Vector(java.util.Arrays.asList(getSubProductsModelObjectList().toArray(new Object[0])));
	}

	/**
	 * Returns the list of the sub-products.
	 */
	public ModelObjectList getSubProductsModelObjectList() {
		return (ModelObjectList) getData(PROP_SUB_PRODUCTS);
	}

	/**
	 * Sets the defining attribute <code>name</code>.
	 */
	public void addAttribute(String name, String value) {
		// Uses Hashtable.put, so setting a name again replaces its old value, and a null name or
		// value throws NullPointerException.
		getAttributes().put(name, value);
	}

	/**
	 * Returns whether this product has defining attributes.
	 */
	public boolean hasAttributes() {
		return !getAttributes().isEmpty();
	}

	/**
	 * Adds a value of the descriptive attribute <code>name</code>.
	 */
	public void addDescriptiveAttribute(String name, String value) {
		// Each descriptive attribute name maps to a Vector of values, so one name can hold several
		// values.
		Hashtable descriptiveAttributes = (Hashtable) getData(PROP_DESCRIPTIVE_ATTRIBUTES);
		Vector values = (Vector) descriptiveAttributes.get(name);
		// The first value under a name creates its Vector; for example, adding color=red and then
		// color=blue gives ["red", "blue"].
		if (values == null) {
			values = new Vector();
			descriptiveAttributes.put(name, values);
		}
		values.addElement(value);
	}

	/**
	 * Returns the names of the descriptive attributes.
	 */
	public String[] getDescriptiveAttributeNames() {
		Hashtable descriptiveAttributes = (Hashtable) getData(PROP_DESCRIPTIVE_ATTRIBUTES);
		// Hashtable key order is not defined, so the names come back in no fixed order.
		return (String[]) descriptiveAttributes.keySet().toArray(new String[0]);
	}

	/**
	 * Returns the values of the descriptive attribute <code>name</code>; none when it is not set.
	 */
	public String[] getValuesForDescriptiveAttribute(String name) {
		Vector values = (Vector) ((Hashtable) getData(PROP_DESCRIPTIVE_ATTRIBUTES)).get(name);
		// A name that was never added gives an empty array and never null.
		return values == null ? new String[0] : (String[]) values.toArray(new String[0]);
	}

	/**
	 * Adds a configured dynamic kit of this product.
	 */
	public void addDynamicKit(DynamicKitBean dynamicKit) {
		// Appends to the Vector that getDynamicKits returns, so kits stay in the order they were
		// added.
		getDynamicKits().addElement(dynamicKit);
	}

	public String getCatalogEntryId() {
		return (String) getData(PROP_CATALOG_ENTRY_ID);
	}

	public void setCatalogEntryId(String catalogEntryId) {
		setData(PROP_CATALOG_ENTRY_ID, catalogEntryId);
	}

	public String getCategory() {
		return (String) getData(PROP_CATEGORY);
	}

	public void setCategory(String category) {
		setData(PROP_CATEGORY, category);
	}

	public String getCurrency() {
		return (String) getData(PROP_CURRENCY);
	}

	public void setCurrency(String currency) {
		setData(PROP_CURRENCY, currency);
	}

	public String getLongDescription() {
		return (String) getData(PROP_LONG_DESCRIPTION);
	}

	public void setLongDescription(String longDescription) {
		setData(PROP_LONG_DESCRIPTION, longDescription);
	}

	public void setManufacturer(String manufacturer) {
		setData(PROP_MANUFACTURER, manufacturer);
	}

	/**
	 * Null for a top-level product; addSubProduct sets this value for each sub-product.
	 */
	public Product getParentProduct() {
		return (Product) getData(PROP_PARENT_PRODUCT);
	}

	public void setParentProduct(Product parentProduct) {
		setData(PROP_PARENT_PRODUCT, parentProduct);
	}

	public String getProductId() {
		return (String) getData(PROP_PRODUCT_ID);
	}

	public void setProductId(String productId) {
		setData(PROP_PRODUCT_ID, productId);
	}

	public String getProductName() {
		return (String) getData(PROP_PRODUCT_NAME);
	}

	public void setProductName(String productName) {
		setData(PROP_PRODUCT_NAME, productName);
	}

	public String getProductType() {
		return (String) getData(PROP_PRODUCT_TYPE);
	}

	public void setProductType(String productType) {
		setData(PROP_PRODUCT_TYPE, productType);
	}

	public String getQuantity() {
		return (String) getData(PROP_QUANTITY);
	}

	public void setQuantity(String quantity) {
		setData(PROP_QUANTITY, quantity);
	}

	public String getShortDescription() {
		return (String) getData(PROP_SHORT_DESCRIPTION);
	}

	public void setShortDescription(String shortDescription) {
		setData(PROP_SHORT_DESCRIPTION, shortDescription);
	}

	public void setAvailableForSale(Boolean availableForSale) {
		setData(PROP_AVAILABLE_FOR_SALE, availableForSale);
	}

	public void setMerchandise(Boolean merchandise) {
		setData(PROP_MERCHANDISE, merchandise);
	}

	public void setInventory(ModelObjectList inventory) {
		setData(PROP_INVENTORY, inventory);
	}

	public String getFullImagePath() {
		return (String) getData(PROP_FULL_IMAGE_PATH);
	}

	public void setFullImagePath(String fullImagePath) {
		setData(PROP_FULL_IMAGE_PATH, fullImagePath);
	}

	/**
	 * Returns the full image loaded from the full image path, or null while it is not loaded.
	 */
	public RemoteImage getFullImage() {
		// Unlike the image paths, this slot has no setter among these methods.
		return (RemoteImage) getData(PROP_FULL_IMAGE);
	}

	/**
	 * Returns the thumbnail loaded from the thumbnail image path, or null while it is not loaded.
	 */
	public RemoteImage getThumbnailImage() {
		return (RemoteImage) getData(PROP_THUMBNAIL_IMAGE);
	}

	public String getThumbnailImagePath() {
		return (String) getData(PROP_THUMBNAIL_IMAGE_PATH);
	}

	public void setThumbnailImagePath(String thumbnailImagePath) {
		setData(PROP_THUMBNAIL_IMAGE_PATH, thumbnailImagePath);
	}

	/**
	 * Returns the live Hashtable, so changes to it change this product's defining attributes.
	 */
	public Hashtable getAttributes() {
		return (Hashtable) getData(PROP_ATTRIBUTES);
	}

	public Vector getDynamicKits() {
		return (Vector) getData(PROP_DYNAMIC_KITS);
	}

	/**
	 * Adds a contract price of this product, after the ones it has.
	 */
	public void addContractPrice(ContractPrice contractPrice) {
		// Appending keeps the order of addition, and getDefaultContractPrice relies on that order
		// to break ties.
		getContractPrices().addElement(contractPrice);
	}

	/**
	 * Returns the contract prices of this product, in the order they were added.
	 */
	public Vector getContractPrices() {
		return (Vector) getData(PROP_CONTRACT_PRICES);
	}

	/**
	 * Returns the contract price with the lowest unit price, the first of them when several
	 * share it, or null when the product has no contract price.
	 */
	public ContractPrice getDefaultContractPrice() {
		// Stays null when the Vector is empty, and that null is what the method returns.
		ContractPrice defaultPrice = null;
		Vector prices = getContractPrices();
		for (int i = 0; i < prices.size(); i++) {
			ContractPrice price = (ContractPrice) prices.elementAt(i);
			// Only a strictly lower unit price replaces the current pick; for example, unit prices
			// 5, 3, 3 pick the element at index 1.
			if (defaultPrice == null || price.compareUnitPrice(defaultPrice) < 0) {
				defaultPrice = price;
			}
		}
		return defaultPrice;
	}
}
