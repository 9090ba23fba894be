package com.ibm.commerce.seo.beans;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.catalog.beans.CategoryDataBean;

/**
 * This class is used to store information of catalog entry and catalog group.
 * <code>CatalogNodeDataBean</code> only provides getters and setters for its attributes.
 * 
 * @see com.ibm.commerce.seo.beans.CatalogNodeListDataBean
 * @see com.ibm.commerce.beans.SmartDataBeanImpl
 */

public class CatalogNodeDataBean extends SmartDataBeanImpl {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Type value for category nodes.
	 */
	public static final String CATEGORY_TYPE = "CategoryBean";
	
	/**
	 * Type value for product nodes.
	 */
	public static final String PRODUCT_TYPE = "ProductBean";
	
	/**
	 * Type value for item nodes.
	 */
	public static final String ITEM_TYPE = "ItemBean";
	
	/**
	 * Type value for bundle nodes.
	 */
	public static final String BUNDLE_TYPE = "BundleBean";
	
	/**
	 * Type value for package nodes.
	 */
	public static final String PACKAGE_TYPE = "PackageBean";
	
	/**
	 * Type value for dynamic kit nodes.
	 */
	public static final String KIT_TYPE = "DynamicKitBean";
	
	/**
	 * Category information for a category node.
	 */
	private CategoryDataBean categoryDB;
	
	/**
	 * type of the node: <code>CATEGORY_TYPE</code>, <code>PRODUCT_TYPE</code>, <code>ITEM_TYPE</code>, <code>BUNDLE_TYPE</code>, <code>PACKAGE_TYPE</code> or <code>KIT_TYPE</code>
	 */
	private String type;
	
	/**
	 * parent categroy id of the current node
	 */
	private String parentId;
	
	/**
	 * Top category id of the current node
	 */
	private String topCategoryId;
	
	/**
	 * id of retrieved catalog entry
     * <p>Catalog group nodes do not have a catalog entry ID, the field is left empty for a catalog group node.</p>
	 */
	private String catalogEntryId;
	
	/**
	 * Part number of retrieved catalog entry
	 * <p>Catalog group nodes do not have a part number, the field is left empty for catalog group nodes.</p>
	 */
	private String partNumber;
	
	/**
	 * Last update date of a catalog entry
	 */
	private String lastUpdate;
	
	/**
	 * creates an instance of <code>CatalogNodeDataBean</code>.
	 * <p>The constructor initializes all the fields.</p> 
	 */
	public CatalogNodeDataBean() {
		// Every String field starts as an empty string rather than null, so callers can compare or
		// concatenate the values without a null check. Only the category bean is left null until
		// setCategory is called.
		type = "";
    	parentId = "";
    	topCategoryId = "";
    	lastUpdate = "";
    	catalogEntryId = "";
    	partNumber = "";
    	categoryDB = null;
	}

	/**
	 * Non-default constructor with parameters
	 * @param aType
	 *            type of the catalog node. For available types, refer to the
	 *            following <code>static final</code> fields:
	 *            <ul>
	 *            <li><code>CATEGORY_TYPE</code></li>
	 *            <li><code>PRODUCT_TYPE</code></li>
	 *            <li><code>ITEM_TYPE</code></li>
	 *            <li><code>BUNDLE_TYPE</code></li>
	 *            <li><code>PACKAGE_TYPE</code></li>
	 *            <li><code>KIT_TYPE</code></li>
	 *            </ul>
	 * @param aParentId
	 *            Catalog node's parent category ID
	 * @param aTopCategoryId
	 *            Catalog node's top category ID
	 */
	public CatalogNodeDataBean(String aType, String aParentId, String aTopCategoryId) {
    	// The three arguments are stored as given and are not checked, so a null or unlisted type
    	// is kept. The iterator calls getType().equals(...), so a null type makes next() throw a
    	// NullPointerException.
    	type = aType;
    	parentId = aParentId;
    	topCategoryId = aTopCategoryId;
    	lastUpdate = "";
    	partNumber = "";
    	// Catalog entry fields start empty. For a category node they stay empty, and for an entry
    	// node the iterator fills them afterwards.
    	catalogEntryId = "";
    	// The category bean stays null here even for CATEGORY_TYPE nodes. The caller must call
    	// setCategory before the node reaches the iterator, because next() dereferences it without
    	// a null check.
    	categoryDB = null;
	}
	    	
	/**
	 * Returns the type of this node
	 * 
	 * @return String indicating type, which is one of the following
	 *         <code>static final</code> fields:
	 *         <ul>
	 *         <li><code>CATEGORY_TYPE</code></li>
	 *         <li><code>PRODUCT_TYPE</code></li>
	 *         <li><code>ITEM_TYPE</code></li>
	 *         <li><code>BUNDLE_TYPE</code></li>
	 *         <li><code>PACKAGE_TYPE</code></li>
	 *         <li><code>KIT_TYPE</code></li>
	 *         </ul>
	 */
	public String getType() {
		// The iterator matches this value against CATEGORY_TYPE to decide whether to expand a
		// node. Any other value, including a type string passed straight through from search
		// results, is returned to the caller as a leaf.
		return type;
	}

	/**
	 * Returns the category ID of this node's parent
	 * 
	 * @return String indicating the category ID of this node's parent catalog node.
	 */
	public String getParentId() {
		// For top categories this is the empty string, because populate passes "" as their parent.
		return parentId;
	}

	/**
	 * Returns the <code>CategoryDataBean</code> for this node
	 * 
	 * @return <code>CategoryDataBean</code> for this node, <code>null</code>  if not initialized
	 */
	public CategoryDataBean getCategory() {
		// This is non-null only for category nodes, which populate and the iterator set. Entry
		// nodes always return null.
		return categoryDB;
	}
	
	/**
	 * Return the catalog entry ID of this node
	 * 
	 * @return String indicating the catalog entry ID of this node, empty if not initialized
	 */
	public String getCatalogEntryId() {
		return catalogEntryId;
	}
	
	/**
	 * Returns the ID of the top category of this node.
	 * 
	 * @return String indicating the top category ID of this node
	 */
	public String getTopCategoryId() {
		// Every node made by the iterator copies this value from its parent node, so all nodes
		// under one top category share that top category's ID.
		return topCategoryId;
	}
	
	/**
	 * Sets the <code>CategoryDataBean</code> for this node
	 * 
	 * @param aData
	 *            <code>CategoryDataBean</code> to set
	 */
	public void setCategory(CategoryDataBean aData) {
		// The iterator calls setAdminMode and setDeepFetch on this bean in place, so the bean must
		// not be shared with code that expects other settings.
		categoryDB = aData;
	}
	
	/**
	 * Sets the type of this node
	 * 
	 * @param aType
	 *            <code>String</code> indicating the type of node. Accepts the
	 *            following <code>static final</code> fields:
	 *            <ul>
	 *            <li><code>CATEGORY_TYPE</code></li>
	 *            <li><code>PRODUCT_TYPE</code></li>
	 *            <li><code>ITEM_TYPE</code></li>
	 *            <li><code>BUNDLE_TYPE</code></li>
	 *            <li><code>PACKAGE_TYPE</code></li>
	 *            <li><code>KIT_TYPE</code></li>
	 *            </ul>
	 */
	public void setType(String aType) {
		// The value is not checked against the listed constants.
		type = aType;
	}
	
	/**
	 * Sets the catalog entry ID for this node
	 * 
	 * @param aCatalogEntryId
	 *            <code>String</code> indicating the catalog entry ID 
	 */
	public void setCatalogEntryId(String aCatalogEntryId) {
		catalogEntryId = aCatalogEntryId;
	}
	
	/**
	 * Sets the parent category ID for this node
	 * 
	 * @param aParentId
	 *            <code>String</code> indicating the parent category ID
	 */
	public void setParentId(String aParentId) {
		parentId = aParentId;
	}
	
	/**
	 * Set the top category ID for the current node
	 * 
	 * @param aTopCategoryId
	 *            <code>String</code> indicating the top category ID 
	 */
	public void setTopCategoryId(String aTopCategoryId) {
		topCategoryId = aTopCategoryId;
	}
	
	/**
	 * Returns the last updated date of the catalog entry
     * <p>Catalog group nodes do not have a last updated date, the field is left empty for catalog group nodes.</p>
	 * @return last updated date of this node
	 */
	public String getLastModifiedDate() {
		// This is empty for category nodes, and also for entries whose search result had no
		// last-update value.
		return lastUpdate;
	}
	
	/**
	 * Sets the last updated date
	 * 
	 * @param aLastUpdate
	 *            <code>String</code> indicating the last updated date of the catalog entry.
	 */
	public void setLastModifiedDate(String aLastUpdate) {
		lastUpdate = aLastUpdate;
	}
	
	/**
	 * returns the part number of this node
	 * 
	 * @return <code>String</code> indicating the part number of the catalog entry
	 */
	public String getPartNumber() {
		return partNumber;
	}
	
	/**
	 * Sets the part number of a catalog entry
	 * 
	 * @param aPartNumber
	 *            <code>String</code> indicating the part number of the catalog entry
	 */
	public void setPartNumber(String aPartNumber) {
		partNumber = aPartNumber;
	}
}
