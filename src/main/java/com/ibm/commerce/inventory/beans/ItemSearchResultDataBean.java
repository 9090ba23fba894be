/*
 * Holds one item found by ItemSearchResultListDataBean as five text values; the fields are final
 * once built.
 */
package com.ibm.commerce.inventory.beans;

import java.io.Serializable;

/**
 * One item found by ItemSearchResultListDataBean: its item specification id, part number,
 * descriptions in the search's language and the description of its unit of measure.
 */
public class ItemSearchResultDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String itemSpcId;
	private final String partNumber;
	private final String shortDescription;
	private final String longDescription;
	/**
	 * Null when the item has no shipping row or no unit description in the language, because of
	 * the outer joins in the search.
	 */
	private final String qtyUnitDescription;

	public ItemSearchResultDataBean(String itemSpcId, String partNumber, String shortDescription,
			String longDescription, String qtyUnitDescription) {
		this.itemSpcId = itemSpcId;
		this.partNumber = partNumber;
		this.shortDescription = shortDescription;
		this.longDescription = longDescription;
		this.qtyUnitDescription = qtyUnitDescription;
	}

	public String getItemSpcId() {
		return itemSpcId;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public String getLongDescription() {
		return longDescription;
	}

	public String getQtyUnitDescription() {
		return qtyUnitDescription;
	}
}
