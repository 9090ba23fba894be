/*
 * Maps one row of SHPJCRULE. Every reference (calculation rule, fulfillment center, jurisdiction
 * group and ship mode) is kept as a bare id column rather than a relationship, so no related
 * entity is loaded and nothing here checks that an id names an existing row. Only the calculation
 * rule id and the precedence are declared required. The other three reference columns may be null.
 */
package com.ibm.commerce.fulfillment.objimpl;

import com.ibm.commerce.base.objects.EntityBase;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * The base persistent implementation class for
 * the persistent implementation class for ShippingJurisdictionGroupCalculationRule (table
 * SHPJCRULE): a calculation rule that applies to a jurisdiction group, optionally only for a ship
 * mode and a fulfillment center, with a precedence among the rules that match.
 */
@MappedSuperclass
public class ShippingJurisdictionGroupCalculationRuleEntityBase extends EntityBase {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The key is a Long, as are the calculation rule and jurisdiction group ids, while the
	 * fulfillment center and ship mode ids are Integer.
	 */
	private Long shippingJurisdictionGroupCalculationRuleId;
	private Long calculationRuleId;
	private Integer fulfillmentCenterId;
	private Long jurisdictionGroupId;
	/**
	 * Defaults to 0.0 so that a rule built without an explicit precedence still meets the not-null
	 * PRECEDENCE column. getPrecedence therefore returns 0.0, not null, until a value is set.
	 */
	private Double precedence = 0.0;
	private Integer shippingModeId;

	@Id
	@Column(name = "SHPJCRULE_ID", nullable = false)
	public Long getShippingJurisdictionGroupCalculationRuleId() {
		return shippingJurisdictionGroupCalculationRuleId;
	}

	public void setShippingJurisdictionGroupCalculationRuleId(Long pId) {
		shippingJurisdictionGroupCalculationRuleId = pId;
	}

	@Column(name = "CALRULE_ID", nullable = false)
	@Basic(optional = false)
	public Long getCalculationRuleId() {
		return calculationRuleId;
	}

	public void setCalculationRuleId(Long pCalculationRuleId) {
		calculationRuleId = pCalculationRuleId;
	}

	@Column(name = "FFMCENTER_ID")
	public Integer getFulfillmentCenterId() {
		return fulfillmentCenterId;
	}

	public void setFulfillmentCenterId(Integer pFulfillmentCenterId) {
		fulfillmentCenterId = pFulfillmentCenterId;
	}

	@Column(name = "JURSTGROUP_ID")
	public Long getJurisdictionGroupId() {
		return jurisdictionGroupId;
	}

	public void setJurisdictionGroupId(Long pJurisdictionGroupId) {
		jurisdictionGroupId = pJurisdictionGroupId;
	}

	@Column(name = "PRECEDENCE", nullable = false)
	@Basic(optional = false)
	public Double getPrecedence() {
		return precedence;
	}

	public void setPrecedence(Double pPrecedence) {
		precedence = pPrecedence;
	}

	@Column(name = "SHIPMODE_ID")
	public Integer getShippingModeId() {
		return shippingModeId;
	}

	public void setShippingModeId(Integer pShippingModeId) {
		shippingModeId = pShippingModeId;
	}
}
