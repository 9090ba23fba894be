/*
 * Mapped superclass holding the JPA columns of a catalog entry's shipping data: weight and size
 * with their units, plus quantity rules. The catalog entry id is the only key, so each entry has
 * at most one row. The key has no generated value, so the caller sets it to the entry's id.
 */
package com.ibm.commerce.fulfillment.objimpl;

import com.ibm.commerce.base.objects.EntityBase;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * The base persistent implementation class for
 * the persistent implementation class for CatalogEntryShipping (table CATENTSHIP).
 */
@MappedSuperclass
public class CatalogEntryShippingEntityBase extends EntityBase {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private Long catalogEntryId;
	/**
	 * The weight is given in the unit stored in weightMeasure; the two are read together.
	 */
	private Double weight;
	private String weightMeasure;
	/**
	 * Length, width and height share the single unit in sizeMeasure. They are Double wrappers over
	 * nullable columns, so a missing dimension stays null, and a caller that unboxes it must check
	 * for that first.
	 */
	private Double length;
	private Double width;
	private Double height;
	private String sizeMeasure;
	private Double nominalQuantity;
	private Double quantityMultiple;
	private String quantityMeasure;

	@Id
	@Column(name = "CATENTRY_ID", nullable = false)
	public Long getCatalogEntryId() {
		return catalogEntryId;
	}

	public void setCatalogEntryId(Long pCatalogEntryId) {
		catalogEntryId = pCatalogEntryId;
	}

	@Column(name = "WEIGHT")
	public Double getWeight() {
		return weight;
	}

	public void setWeight(Double pWeight) {
		weight = pWeight;
	}

	@Column(name = "WEIGHTMEASURE", length = 16)
	public String getWeightMeasure() {
		return weightMeasure;
	}

	public void setWeightMeasure(String pWeightMeasure) {
		weightMeasure = pWeightMeasure;
	}

	@Column(name = "LENGTH")
	public Double getLength() {
		return length;
	}

	public void setLength(Double pLength) {
		length = pLength;
	}

	@Column(name = "WIDTH")
	public Double getWidth() {
		return width;
	}

	public void setWidth(Double pWidth) {
		width = pWidth;
	}

	@Column(name = "HEIGHT")
	public Double getHeight() {
		return height;
	}

	public void setHeight(Double pHeight) {
		height = pHeight;
	}

	@Column(name = "SIZEMEASURE", length = 16)
	public String getSizeMeasure() {
		return sizeMeasure;
	}

	public void setSizeMeasure(String pSizeMeasure) {
		sizeMeasure = pSizeMeasure;
	}

	/**
	 * Nominal quantity, quantity multiple and quantity measure are required columns with no
	 * default here, so all three must be set before persist or the insert fails.
	 */
	@Column(name = "NOMINALQUANTITY", nullable = false)
	@Basic(optional = false)
	public Double getNominalQuantity() {
		return nominalQuantity;
	}

	public void setNominalQuantity(Double pNominalQuantity) {
		nominalQuantity = pNominalQuantity;
	}

	@Column(name = "QUANTITYMULTIPLE", nullable = false)
	@Basic(optional = false)
	public Double getQuantityMultiple() {
		return quantityMultiple;
	}

	public void setQuantityMultiple(Double pQuantityMultiple) {
		quantityMultiple = pQuantityMultiple;
	}

	@Column(name = "QUANTITYMEASURE", nullable = false, length = 16)
	@Basic(optional = false)
	public String getQuantityMeasure() {
		return quantityMeasure;
	}

	public void setQuantityMeasure(String pQuantityMeasure) {
		quantityMeasure = pQuantityMeasure;
	}
}
