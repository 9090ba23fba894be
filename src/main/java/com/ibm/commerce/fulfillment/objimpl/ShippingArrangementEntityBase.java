/*
 * Maps one row of SHPARRANGE onto bean properties. The mapping annotations sit on the getters, so
 * the persistence provider reads and writes state through these accessors. The fulfillment center
 * and ship mode are held as entity relationships, and the transient id getters derive plain ids
 * from them, so the ids callers see always follow whichever related object was last set. Every
 * field starts null except precedence and flags, which start at zero so that a new instance
 * already meets the columns declared not null. No setter checks its value; each stores what it is
 * given.
 */
package com.ibm.commerce.fulfillment.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.fulfillment.objects.FulfillmentCenter;
import com.ibm.commerce.fulfillment.objects.ShippingMode;

import java.sql.Timestamp;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

/**
 * The base persistent implementation class for
 * the persistent implementation class for ShippingArrangement (table SHPARRANGE).
 * The fulfillment center and the shipping mode (which may be null) are relationships.
 */
@MappedSuperclass
public class ShippingArrangementEntityBase extends EntityBase {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private Integer shipArrangementId;
	private Integer storeId;
	private FulfillmentCenter fulfillmentCenter;
	private ShippingMode shipMode;
	private Timestamp startDate;
	private Timestamp endDate;
	private String trackingNumber;
	private String field1;
	/**
	 * Starts at 0.0 rather than null because PRECEDENCE is declared not null, so an arrangement
	 * whose precedence is never set can still be written.
	 */
	private Double precedence = 0.0;
	private Integer field2;
	/**
	 * Starts at 0 for the same reason as precedence, because FLAGS is not nullable either.
	 */
	private Integer flags = 0;

	@Id
	@Column(name = "SHPARRANGE_ID", nullable = false)
	public Integer getShipArrangementId() {
		return shipArrangementId;
	}

	public void setShipArrangementId(Integer pShipArrangementId) {
		shipArrangementId = pShipArrangementId;
	}

	@Column(name = "STORE_ID", nullable = false)
	@Basic(optional = false)
	public Integer getStoreId() {
		return storeId;
	}

	public void setStoreId(Integer pStoreId) {
		storeId = pStoreId;
	}

	@ManyToOne
	@JoinColumn(name = "FFMCENTER_ID", nullable = false)
	public FulfillmentCenter getFulfillmentCenter() {
		return fulfillmentCenter;
	}

	public void setFulfillmentCenter(FulfillmentCenter pFulfillmentCenter) {
		fulfillmentCenter = pFulfillmentCenter;
	}

	/**
	 * The id of the fulfillment center, read from the relationship.
	 */
	@Transient
	public Integer getFulfillmentCenterId() {
		// Reads through the relationship instead of a stored column. It therefore returns null
		// until setFulfillmentCenter is given a center, even though FFMCENTER_ID itself is a
		// required column.
		return fulfillmentCenter == null ? null : fulfillmentCenter.getFulfillmentCenterId();
	}

	/**
	 * Unlike the fulfillment center join above, SHIPMODE_ID carries no not-null constraint, so a
	 * null ship mode is a state the row can legally store.
	 */
	@ManyToOne
	@JoinColumn(name = "SHIPMODE_ID")
	public ShippingMode getShipMode() {
		return shipMode;
	}

	public void setShipMode(ShippingMode pShipMode) {
		shipMode = pShipMode;
	}

	/**
	 * The id of the shipping mode, read from the relationship; null for an arrangement of every mode.
	 */
	@Transient
	public Integer getShipModeId() {
		return shipMode == null ? null : shipMode.getShippingModeId();
	}

	@Column(name = "STARTDATE")
	public Timestamp getStartDate() {
		return startDate;
	}

	public void setStartDate(Timestamp pStartDate) {
		startDate = pStartDate;
	}

	@Column(name = "ENDDATE")
	public Timestamp getEndDate() {
		return endDate;
	}

	public void setEndDate(Timestamp pEndDate) {
		endDate = pEndDate;
	}

	@Column(name = "TRACKINGNUMBER", length = 64)
	public String getTrackingNumber() {
		return trackingNumber;
	}

	public void setTrackingNumber(String pTrackingNumber) {
		trackingNumber = pTrackingNumber;
	}

	@Column(name = "FIELD1", length = 254)
	public String getField1() {
		return field1;
	}

	public void setField1(String pField1) {
		field1 = pField1;
	}

	@Column(name = "PRECEDENCE", nullable = false)
	@Basic(optional = false)
	public Double getPrecedence() {
		return precedence;
	}

	public void setPrecedence(Double pPrecedence) {
		precedence = pPrecedence;
	}

	@Column(name = "FIELD2")
	public Integer getField2() {
		return field2;
	}

	public void setField2(Integer pField2) {
		field2 = pField2;
	}

	@Column(name = "FLAGS", nullable = false)
	@Basic(optional = false)
	public Integer getFlags() {
		return flags;
	}

	public void setFlags(Integer pFlags) {
		flags = pFlags;
	}
}
