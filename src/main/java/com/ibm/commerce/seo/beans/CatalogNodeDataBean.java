package com.ibm.commerce.seo.beans;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.catalog.beans.CategoryDataBean;

/**
 * This bean contains the details of the following type of a node in the 
 * catalog tree:
 * 1. the node type 
 * 2. parent id of the node
 * 3. part number of the node
 * 4. category object of the node
 * 5. last update date
 *
 */

public class CatalogNodeDataBean extends SmartDataBeanImpl implements 
CatalogNodeInterface {
	
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * CATEGORY Constant which a node type.
	 */
	public final static String CATEGORY_TYPE = "CategoryBean";
	/**
	 * PRODUCT Constant which a node type.
	 */
	public final static String PRODUCT_TYPE = "ProductBean";
	/**
	 * ITEM Constant which a node type.
	 */
	public final static String ITEM_TYPE = "ItemBean";
	/**
	 * BUNDLE Constant which a node type.
	 */
	public final static String BUNDLE_TYPE = "BundleBean";
	/**
	 * PACKAGE Constant which a node type.
	 */
	public final static String PACKAGE_TYPE = "PackageBean";
	/**
	 * KIT Constant which a node type.
	 */
	public final static String KIT_TYPE = "DynamicKitBean";

	/**
	 * The category dataBean associated to this node in the catalog tree.
	 */
	private CategoryDataBean categoryDB;
	
	/**
	 * Stores the type of this node in the catalog tree.
	 */
	private String type;
	
	/**
	 * Stores the parent id of this node.
	 * 
	 */
	private String parentId;
	/**
	 * Stores the top category id which covers this node.
	 * 
	 */
	private String topCategoryId;
		
	/**
	 * Stores the catalog entry id of this node.
	 */
	private String catalogEntryId; 
	
	/**
	 * The part number of the associated CatlogNode
	 */
	private String partNumber;
	
	/**
	 * The last update of the associated catalogNode
	 */
	private String lastUpdate;
	
	/**
	 * Default constructor
	 */
	public CatalogNodeDataBean() {
		super();
		// Every string field starts as the empty string rather than null, so callers such as the
		// iterator can call equals on getType() without a null check.
		type = "";
		parentId = "";
		topCategoryId = "";
		lastUpdate = "";
		catalogEntryId = "";
		partNumber = "";
		categoryDB = null;
	}
	
	/**
	 * This constructor is used to initialize the search result
	 * @param aType type of the node
	 * @param aParentId parentId of the node
	 * @param aTopCategoryId topCategoryId of the node
	 */
	public CatalogNodeDataBean(String aType, String aParentId, String aTopCategoryId){
		// Unlike the default constructor, this one does not call super() explicitly; the implicit
		// call does the same. The three arguments are stored as given, so a null aType here makes
		// the iterator's type comparison throw.
		type = aType;
		parentId = aParentId;
		topCategoryId = aTopCategoryId;
		lastUpdate = "";
		partNumber = "";
		catalogEntryId = "";
		// The category stays null until setCategory is called; a node of CATEGORY_TYPE must get
		// one before the iterator reaches it.
		categoryDB = null;
	}
	
	/**
	 * Returns this same instance, not a copy, so changes made through the interface show in the
	 * returned bean.
	 */
	public CatalogNodeDataBean getCatalogNodeDataBean(){
		return this;
	}
		
	/**
	 * Gets the node type
	 * @return java.lang.String
	 */
	public String getType() {
		return type;
	}
	
	/**
	 * Gets the parentId of this node
	 * @return java.lang.String
	 */
	public String getParentId() {
		return parentId;
	}
    /**
     * get the CategoryDataBean from this catalog node bean
     * @return CategoryDataBean underlying category
     */
	public CategoryDataBean getCategory(){
		return categoryDB;
	}
	
	/**
	 * Gets the catalogEntryId of this node
	 * @return java.lang.String
	 */
	public String getCatalogEntryId() {
		return catalogEntryId;
	}	
	
	/**
	 * Gets the top category id which covers this node
	 * @return java.lang.String
	 */
	public String getTopCategoryId() {
		return topCategoryId;
	}
	/**
	 *Sets the category of this node.
	 */
	public void setCategory(CategoryDataBean aData) {
		// Only category nodes carry a CategoryDataBean; catalog entry nodes leave it null.
		categoryDB = aData;
	}
	
	/**
	 *Sets the type of this node.
	 */
	public void setType( String aType) {
		// The type string is compared with the *_TYPE constants by exact equals, so only the
		// literal "CategoryBean" makes a node expand into children.
		type = aType;
	}
	
	/**
	 *Sets the catalog entry id of this node.
	 */
	public void setCatalogEntryId( String aCatalogEntryId) {
		catalogEntryId = aCatalogEntryId;
	}	
	
	/**
	 *Sets the parendId of this node.
	 */
	public void setParentId(String aParentId) {
		parentId = aParentId;
	}

	/**
	 * The nodes nearest ancestor top category.
	 */
	public void setTopCategoryId(String aTopCategoryId) {
		topCategoryId = aTopCategoryId;
	}
	
	/**
	 * Getter for lastUpdate
	 * @return String of the last udpate
	 */
	public String getLastModifiedDate(){
		// The date is kept as whatever string the search result produced, or the empty string when
		// the result held none; it is not parsed.
		return lastUpdate;
	}

    /**
     * Setter for lastUpdate
     * @param aLastUpdate Last update of this catalog node
     */
	public void setLastModifiedDate(String aLastUpdate) {
		lastUpdate = aLastUpdate;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String aPartNumber) {
		partNumber = aPartNumber;
	}
}
