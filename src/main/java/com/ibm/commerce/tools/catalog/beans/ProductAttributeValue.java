/*
 * Holds one attribute value's ID, value, display sequence and image, all fixed by the constructor.
 * ProductAttributeForAllLanguagesDataBean creates these from ATTRVALUE rows.
 */
package com.ibm.commerce.tools.catalog.beans;

/**
 * A value of a product's attribute in one language, as the attribute detail pages show it: its
 * ID, the value (a string, integer or floating point number by the attribute's type), its display
 * sequence and its image.
 */
public class ProductAttributeValue implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Long attributeValueId;
	/**
	 * A String, Long or Double, or an empty string when the row has no value.
	 */
	private Object attributeValue;
	/**
	 * The sequence as text, such as "2.0", or an empty string when none was stored.
	 */
	private String displaySequence;
	private String image1;

	public ProductAttributeValue(Long attributeValueId, Object attributeValue, String displaySequence, String image1) {
		this.attributeValueId = attributeValueId;
		this.attributeValue = attributeValue;
		this.displaySequence = displaySequence;
		this.image1 = image1;
	}

	public Long getAttributeValueId() {
		return attributeValueId;
	}

	public Object getAttributeValue() {
		return attributeValue;
	}

	public String getDisplaySequence() {
		return displaySequence;
	}

	public String getImage1() {
		return image1;
	}
}
