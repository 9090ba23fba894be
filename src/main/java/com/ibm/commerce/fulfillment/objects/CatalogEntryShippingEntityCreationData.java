/*
 * Carries the values for a new CATENTSHIP row to the code that creates it. All access is through
 * plain getters and setters with no checks, so any field may be null. Each weight, size and
 * quantity value is paired with a separate measure string that names its unit.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.context.content.resources.EntityBeanCreationData;

/**
 * Holds the values for creating the shipping data of a catalog entry (CatalogEntryShipping).
 */
public class CatalogEntryShippingEntityCreationData implements EntityBeanCreationData {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final long serialVersionUID = 1L;

	/**
	 * Identifies the catalog entry that the new shipping row belongs to.
	 */
	private Long catalogEntryReferenceNumber;
	private Double weight;
	/**
	 * Unit of the weight, kept as a separate string; it is never applied to the number.
	 */
	private String weightMeasure;
	private Double length;
	private Double width;
	private Double height;
	/**
	 * One unit shared by length, width and height.
	 */
	private String sizeMeasure;
	/**
	 * The nominal quantity and quantityMultiple both use quantityMeasure as their unit.
	 */
	private Double nominalQuantity;
	private Double quantityMultiple;
	private String quantityMeasure;

	public Long getCatalogEntryReferenceNumber() {
		return catalogEntryReferenceNumber;
	}

	public void setCatalogEntryReferenceNumber(Long newCatalogEntryReferenceNumber) {
		this.catalogEntryReferenceNumber = newCatalogEntryReferenceNumber;
	}

	public Double getWeight() {
		return weight;
	}

	public void setWeight(Double newWeight) {
		this.weight = newWeight;
	}

	public String getWeightMeasure() {
		return weightMeasure;
	}

	public void setWeightMeasure(String newWeightMeasure) {
		this.weightMeasure = newWeightMeasure;
	}

	public Double getLength() {
		return length;
	}

	public void setLength(Double newLength) {
		this.length = newLength;
	}

	public Double getWidth() {
		return width;
	}

	public void setWidth(Double newWidth) {
		this.width = newWidth;
	}

	public Double getHeight() {
		return height;
	}

	public void setHeight(Double newHeight) {
		this.height = newHeight;
	}

	public String getSizeMeasure() {
		return sizeMeasure;
	}

	public void setSizeMeasure(String newSizeMeasure) {
		this.sizeMeasure = newSizeMeasure;
	}

	public Double getNominalQuantity() {
		return nominalQuantity;
	}

	public void setNominalQuantity(Double newNominalQuantity) {
		this.nominalQuantity = newNominalQuantity;
	}

	public Double getQuantityMultiple() {
		return quantityMultiple;
	}

	public void setQuantityMultiple(Double newQuantityMultiple) {
		this.quantityMultiple = newQuantityMultiple;
	}

	public String getQuantityMeasure() {
		return quantityMeasure;
	}

	public void setQuantityMeasure(String newQuantityMeasure) {
		this.quantityMeasure = newQuantityMeasure;
	}
}
