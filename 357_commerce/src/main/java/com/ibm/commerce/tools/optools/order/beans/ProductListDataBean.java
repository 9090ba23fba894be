package com.ibm.commerce.tools.optools.order.beans;

/**
 * One catalog entry of a product search (ProductListBean): its ID, part number, and name and short
 * description in the language of the search.
 */
public class ProductListDataBean {

	private String catentryId;
	private String partNumber;
	private String name;
	private String description;

	public ProductListDataBean(String catentryId, String partNumber, String name, String description) {
		this.catentryId = catentryId;
		this.partNumber = partNumber;
		this.name = name;
		this.description = description;
	}

	public String getCatentryId() {
		return catentryId;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the short description of the catalog entry
	 */
	public String getDescription() {
		return description;
	}
}
