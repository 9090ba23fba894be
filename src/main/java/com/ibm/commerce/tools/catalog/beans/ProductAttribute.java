/*
 * Holds one attribute's details in one language. The constructor fills them, and the values are
 * attached afterwards through setAttributeValues. ProductAttributeForAllLanguagesDataBean.populate
 * builds and completes these objects.
 */
package com.ibm.commerce.tools.catalog.beans;

/**
 * A product's attribute in one language, as the attribute detail pages show it: its ID, name,
 * description, type and values.
 */
public class ProductAttribute implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Long attributeId;
	private Integer languageId;
	private String attributeName;
	private String attributeDescription;
	private String attributeType;
	/**
	 * Empty rather than null until values are set, so an attribute without values in its language
	 * still yields an array.
	 */
	private ProductAttributeValue[] attributeValues = new ProductAttributeValue[0];

	public ProductAttribute(Long attributeId, Integer languageId, String attributeName, String attributeDescription,
			String attributeType) {
		this.attributeId = attributeId;
		this.languageId = languageId;
		this.attributeName = attributeName;
		this.attributeDescription = attributeDescription;
		this.attributeType = attributeType;
	}

	public Long getAttributeId() {
		return attributeId;
	}

	public Integer getLanguageId() {
		return languageId;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public String getAttributeDescription() {
		return attributeDescription;
	}

	public String getAttributeType() {
		return attributeType;
	}

	public ProductAttributeValue[] getAttributeValues() {
		return attributeValues;
	}

	public void setAttributeValues(ProductAttributeValue[] attributeValues) {
		// Stores the given array itself, without copying it.
		this.attributeValues = attributeValues;
	}
}
