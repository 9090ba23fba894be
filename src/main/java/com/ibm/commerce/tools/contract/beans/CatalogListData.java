/*
 * Holds one search result, filled in two steps by classes in this package. The constructor sets
 * the fields that catalog groups and entries share, and setEntryData adds the fields that only
 * entries have. For a catalog group that call is skipped, so those fields stay null.
 */
package com.ibm.commerce.tools.contract.beans;

/**
 * One result of a catalog search (ProductSearchListDataBean): a catalog group (identifier, name and
 * short description) or a catalog entry (part number as its identifier, name, short description, type,
 * the name of its category in the catalog, the number of its items, whether its description is
 * published, and its quantity unit).
 */
public class CatalogListData {

	private Long ID;
	private Long memberID;
	private String identifier;
	private String name;
	private String shortDescription;
	private String catentryType;
	private String categoryName;
	private Integer numOfSKUs;
	private String published;
	private String quantityUnit;

	/**
	 * Package-private, so only classes in this package can create results.
	 */
	CatalogListData(Long ID, Long memberID, String identifier, String name, String shortDescription) {
		this.ID = ID;
		this.memberID = memberID;
		this.identifier = identifier;
		this.name = name;
		this.shortDescription = shortDescription;
	}

	/**
	 * Called only for catalog entries. Until it runs, the entry-only getters return null.
	 */
	void setEntryData(String catentryType, String categoryName, Integer numOfSKUs, String published, String quantityUnit) {
		this.catentryType = catentryType;
		this.categoryName = categoryName;
		this.numOfSKUs = numOfSKUs;
		this.published = published;
		this.quantityUnit = quantityUnit;
	}

	public Long getID() {
		return ID;
	}

	/**
	 * @return the member that owns the catalog group or entry
	 */
	public Long getMemberID() {
		return memberID;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getName() {
		return name;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	/**
	 * @return the type of the catalog entry: ProductBean, ItemBean, PackageBean, BundleBean or DynamicKitBean
	 */
	public String getCatentryType() {
		return catentryType;
	}

	public String getCategoryName() {
		return categoryName;
	}

	/**
	 * @return the number of items of a product (its PRODUCT_ITEM children), 0 for other entries
	 */
	public Integer getNumOfSKUs() {
		return numOfSKUs;
	}

	public String getPublished() {
		return published;
	}

	public String getQuantityUnit() {
		return quantityUnit;
	}
}
