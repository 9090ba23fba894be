/*
 * Describes one catalog tree node: its type, parent and top category ids, catalog entry id, part
 * number, last-modified text and category bean. CatalogNodeListDataBean builds nodes through this
 * type and hands out each node's getCatalogNodeDataBean result while walking the catalog.
 */
package com.ibm.commerce.seo.beans;

import com.ibm.commerce.catalog.beans.CategoryDataBean;

/**
 * Interface for CatalogNodeDataBean
 * <p/>
 *
 */
public interface CatalogNodeInterface {

	String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The tree iterator returns this value for each node it visits; CatalogNodeDataBean returns
	 * itself.
	 */
	CatalogNodeDataBean getCatalogNodeDataBean();
	
	/**
	 * Must not be null: the iterator calls equals on it against CATEGORY_TYPE to decide whether to
	 * expand the node's children.
	 */
	String getType();
	
	String getParentId();
	
	/**
	 * Category-type nodes must carry one, since expanding them calls methods on it.
	 */
	CategoryDataBean getCategory();
	
	String getCatalogEntryId();
	
	String getTopCategoryId();
	
	void setCategory(CategoryDataBean aData);
	
	void setType(java.lang.String aType);
	
	void setCatalogEntryId(java.lang.String aCatalogEntryId);
	
	void setParentId(java.lang.String aParentId);
	
	void setTopCategoryId(java.lang.String aTopCategoryId);
	
	String getLastModifiedDate();
	
	void setLastModifiedDate(String aLastUpdate);
	
	String getPartNumber();
	
	void setPartNumber(String aPartNumber);

}
