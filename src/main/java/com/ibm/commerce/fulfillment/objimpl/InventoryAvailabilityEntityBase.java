package com.ibm.commerce.fulfillment.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.security.Protectable;

import java.sql.Timestamp;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * The base persistent implementation class for
 * the persistent implementation class for InventoryAvailability.
 */

@MappedSuperclass
public class InventoryAvailabilityEntityBase extends EntityBase implements Protectable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * INVAVL_ID is the only key column; catalog entry, store and location are plain nullable
	 * columns, so nothing here stops two rows from sharing them.
	 */
	private Long invAvlId;
	private Double availQuantity;
	private Timestamp availTime;
	/**
	 * AVAILOFFSET is nullable and separate from AVAILTIME; either may be absent.
	 */
	private Integer availOffset;
	private Timestamp lastUpdate;
	private Integer field1;
	private Double field2;
	private String field3;

	private Long catentryId;
	private Integer storeId;
	private Integer stLocId;

	/**
	 * New rows default to "C62" because QUANTITYMEASURE is not nullable; setting null fails on
	 * write.
	 */
	private String quantityMeasure = "C62";
	/**
	 * INVENTORYSTATUS holds at most 4 characters.
	 */
	private String inventoryStatus;

	/**
	 * Sets the invAvlId attribute.
	 */
	public void setInvAvlId(Long invAvlId) {
		this.invAvlId = invAvlId;
	}

	/**
	 * Returns the invAvlId attribute.
	 *
	 * @return the value of the invAvlId attribute
	 */
	@Column(name = "INVAVL_ID", nullable = false)
	@Basic(optional = false)
	@Id
	public Long getInvAvlId() {
		return invAvlId;
	}

	/**
	 * Sets the availQuantity attribute.
	 */
	public void setAvailQuantity(Double availQuantity) {
		this.availQuantity = availQuantity;
	}

	/**
	 * Returns the availQuantity attribute.
	 *
	 * @return the value of the availQuantity attribute
	 */
	@Column(name = "AVAILQUANTITY")
	public Double getAvailQuantity() {
		return availQuantity;
	}

	/**
	 * Sets the availTime attribute.
	 */
	public void setAvailTime(Timestamp availTime) {
		this.availTime = availTime;
	}

	/**
	 * Returns the availTime attribute.
	 *
	 * @return the value of the availTime attribute
	 */
	@Column(name = "AVAILTIME")
	public Timestamp getAvailTime() {
		return availTime;
	}

	/**
	 * Sets the availOffset attribute.
	 */
	public void setAvailOffset(Integer availOffset) {
		this.availOffset = availOffset;
	}

	/**
	 * Returns the availOffset attribute.
	 *
	 * @return the value of the availOffset attribute
	 */
	@Column(name = "AVAILOFFSET")
	public Integer getAvailOffset() {
		return availOffset;
	}

	/**
	 * Sets the lastUpdate attribute.
	 */
	public void setLastUpdate(Timestamp lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	/**
	 * Returns the lastUpdate attribute.
	 *
	 * @return the value of the lastUpdate attribute
	 */
	@Column(name = "LASTUPDATE")
	public Timestamp getLastUpdate() {
		return lastUpdate;
	}

	/**
	 * Sets the field1 attribute.
	 */
	public void setField1(Integer field1) {
		this.field1 = field1;
	}

	/**
	 * Returns the field1 attribute.
	 *
	 * @return the value of the field1 attribute
	 */
	@Column(name = "FIELD1")
	public Integer getField1() {
		return field1;
	}

	/**
	 * Sets the field2 attribute.
	 */
	public void setField2(Double field2) {
		this.field2 = field2;
	}

	/**
	 * Returns the field2 attribute.
	 *
	 * @return the value of the field2 attribute
	 */
	@Column(name = "FIELD2")
	public Double getField2() {
		return field2;
	}

	/**
	 * Sets the field3 attribute.
	 */
	public void setField3(String field3) {
		this.field3 = field3;
	}

	/**
	 * Returns the field3 attribute.
	 *
	 * @return the value of the field3 attribute
	 */
	@Column(name = "FIELD3", length = 254)
	public String getField3() {
		return field3;
	}

	/**
	 * Sets the catentryId attribute.
	 */
	public void setCatentryId(Long catentryId) {
		this.catentryId = catentryId;
	}

	/**
	 * Returns the catentryId attribute.
	 *
	 * @return the value of the catentryId attribute
	 */
	@Column(name = "CATENTRY_ID")
	public Long getCatentryId() {
		return catentryId;
	}

	/**
	 * Sets the storeId attribute.
	 */
	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	/**
	 * Returns the storeId attribute.
	 *
	 * @return the value of the storeId attribute
	 */
	@Column(name = "STORE_ID")
	public Integer getStoreId() {
		return storeId;
	}

	/**
	 * Sets the stLocId attribute.
	 */
	public void setStLocId(Integer stLocId) {
		this.stLocId = stLocId;
	}

	/**
	 * Returns the stLocId attribute.
	 *
	 * @return the value of the stLocId attribute
	 */
	@Column(name = "STLOC_ID")
	public Integer getStLocId() {
		return stLocId;
	}

	/**
	 * Sets the quantityMeasure attribute.
	 */
	public void setQuantityMeasure(String quantityMeasure) {
		this.quantityMeasure = quantityMeasure;
	}

	/**
	 * Returns the quantityMeasure attribute.
	 *
	 * @return the value of the quantityMeasure attribute
	 */
	@Column(name = "QUANTITYMEASURE", length = 16, nullable = false)
	public String getQuantityMeasure() {
		return quantityMeasure;
	}

	/**
	 * Sets the inventoryStatus attribute.
	 */
	public void setInventoryStatus(String inventoryStatus) {
		this.inventoryStatus = inventoryStatus;
	}

	/**
	 * Returns the inventoryStatus attribute.
	 *
	 * @return the value of the inventoryStatus attribute
	 */
	@Column(name = "INVENTORYSTATUS", length = 4)
	public String getInventoryStatus() {
		return inventoryStatus;
	}


	/**
	 * The owner of the availability is the owner of its store.
	 */
	@javax.persistence.Transient
	public Long getOwner() throws Exception {
		return com.ibm.commerce.registry.StoreRegistry.singleton().find(getStoreId()).getOwner();
	}

	/**
	 * The availability has no relationships with members.
	 */
	public boolean fulfills(Long member, String relationship) throws Exception {
		return false;
	}
}
