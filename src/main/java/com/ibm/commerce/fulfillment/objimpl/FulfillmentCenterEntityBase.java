/*
 * Mapped superclass holding the JPA columns of a fulfillment center: the owning member, names,
 * inventory flags, delete mark, and shipping and picking settings. Its id is not generated here
 * and must be set before persist. memberId is required and has no default. The inventory flags and
 * the delete mark start at 0, so a new center already has values for their NOT NULL columns.
 */
package com.ibm.commerce.fulfillment.objimpl;

import com.ibm.commerce.base.objects.EntityBase;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * The base persistent implementation class for
 * the persistent implementation class for FulfillmentCenter (table FFMCENTER).
 */
@MappedSuperclass
public class FulfillmentCenterEntityBase extends EntityBase {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private Integer fulfillmentCenterId;
	private Long memberId;
	private String name;
	private String externalFulfillmentStoreNumber;
	/**
	 * Bit flags of the inventory operations the center allows; new rows start at 0.
	 */
	private Integer inventoryOperationFlags = 0;
	/**
	 * Starts at 0 so the NOT NULL MARKFORDELETE column always gets a value, even when the caller
	 * never sets it.
	 */
	private Integer markForDelete = 0;
	private Integer defaultShipOffset;
	private String dropShip;
	private Integer maxNumPick;
	private Integer pickDelayInMin;

	@Id
	@Column(name = "FFMCENTER_ID", nullable = false)
	public Integer getFulfillmentCenterId() {
		return fulfillmentCenterId;
	}

	public void setFulfillmentCenterId(Integer pFulfillmentCenterId) {
		fulfillmentCenterId = pFulfillmentCenterId;
	}

	/**
	 * Required both in the schema and to the provider, and left null by the constructor, so every
	 * new center needs a member id before it is written.
	 */
	@Column(name = "MEMBER_ID", nullable = false)
	@Basic(optional = false)
	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long pMemberId) {
		memberId = pMemberId;
	}

	@Column(name = "NAME", length = 128)
	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}

	@Column(name = "EXTFFMSTORENUM", length = 128)
	public String getExternalFulfillmentStoreNumber() {
		return externalFulfillmentStoreNumber;
	}

	public void setExternalFulfillmentStoreNumber(String pExternalFulfillmentStoreNumber) {
		externalFulfillmentStoreNumber = pExternalFulfillmentStoreNumber;
	}

	@Column(name = "INVENTORYOPFLAGS", nullable = false)
	@Basic(optional = false)
	public Integer getInventoryOperationFlags() {
		return inventoryOperationFlags;
	}

	public void setInventoryOperationFlags(Integer pInventoryOperationFlags) {
		inventoryOperationFlags = pInventoryOperationFlags;
	}

	@Column(name = "MARKFORDELETE", nullable = false)
	@Basic(optional = false)
	public Integer getMarkForDelete() {
		return markForDelete;
	}

	public void setMarkForDelete(Integer pMarkForDelete) {
		markForDelete = pMarkForDelete;
	}

	/**
	 * The offset, the pick limit and the pick delay all map to nullable columns, so null stays
	 * null rather than becoming 0, and code that unboxes them has to check first.
	 */
	@Column(name = "DEFAULTSHIPOFFSET")
	public Integer getDefaultShipOffset() {
		return defaultShipOffset;
	}

	public void setDefaultShipOffset(Integer pDefaultShipOffset) {
		defaultShipOffset = pDefaultShipOffset;
	}

	/**
	 * The column holds a single character.
	 */
	@Column(name = "DROPSHIP", length = 1)
	public String getDropShip() {
		return dropShip;
	}

	public void setDropShip(String pDropShip) {
		dropShip = pDropShip;
	}

	@Column(name = "MAXNUMPICK")
	public Integer getMaxNumPick() {
		return maxNumPick;
	}

	public void setMaxNumPick(Integer pMaxNumPick) {
		maxNumPick = pMaxNumPick;
	}

	@Column(name = "PICKDELAYINMIN")
	public Integer getPickDelayInMin() {
		return pickDelayInMin;
	}

	public void setPickDelayInMin(Integer pPickDelayInMin) {
		pickDelayInMin = pPickDelayInMin;
	}
}
