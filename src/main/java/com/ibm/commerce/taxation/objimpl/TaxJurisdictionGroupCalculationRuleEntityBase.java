package com.ibm.commerce.taxation.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.taxation.objects.TaxJurisdictionGroupCalculationRuleKey;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.MappedSuperclass;

/**
 * <p>
 * Represents a calculation rule in a tax jurisdiction group
 * </p>
 * 
 */

@MappedSuperclass
@IdClass(TaxJurisdictionGroupCalculationRuleKey.class)
public class TaxJurisdictionGroupCalculationRuleEntityBase extends
		EntityBase {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Field names must match the getter property names of TaxJurisdictionGroupCalculationRuleKey,
	 * since that class is the IdClass.
	 */
	private Integer nCalculationRuleId;

	/**
	 * Part of the composite key yet mapped nullable, so a rule with no fulfillment center still
	 * matches in the sorted lookup.
	 */
	private Integer nFulfillmentCenterId;

	/**
	 * Also nullable in the key; a null group is treated as matching any jurisdiction by the sorted
	 * lookup.
	 */
	private Integer nJurisdictionGroupId;
	
	/**
	 * Higher values win: the query helper picks the MAX precedence and sorts rows by precedence
	 * descending.
	 */
	private Double fPrecedence;
	
	/**
	 * TAXJCRULE_ID is mapped as a required column but is not part of the id; the key is
	 * calculation rule, fulfillment center and jurisdiction group together.
	 */
	private Integer taxJCRuleId;

	/**
	 * <p>
	 * Set calculation rule id relationship.
	 * </p>
	 * 
	 * @param nCalculationRuleId
	 *            The calculation rule's key id.
	 */
	public void setCalculationRuleId(Integer nCalculationRuleId) {
		this.nCalculationRuleId = nCalculationRuleId;
	}

	/**
	 * <p>
	 * Returns calculation rule id.
	 * </p>
	 * 
	 * @return The calculation rule's key id.
	 */
	@Column(name = "CALRULE_ID", nullable = false)
	@Basic(optional = false)
	@Id
	public Integer getCalculationRuleId() {
		return nCalculationRuleId;
	}

	/**
	 * <p>
	 * Set fulfillment center id relationship.
	 * </p>
	 * 
	 * @param nFulfillmentCenterId
	 *            The fulfillment center's key id.
	 */
	public void setFulfillmentCenterId(Integer nFulfillmentCenterId) {
		this.nFulfillmentCenterId = nFulfillmentCenterId;
	}

	/**
	 * <p>
	 * Returns fulfillment center id.
	 * </p>
	 * 
	 * @return The fulfillment center's key id.
	 */
	@Column(name = "FFMCENTER_ID")
	@Id
	public Integer getFulfillmentCenterId() {
		return nFulfillmentCenterId;
	}

	public void setJurisdictionGroupId(Integer nJurisdictionGroupId) {
		this.nJurisdictionGroupId = nJurisdictionGroupId;
	}

	/**
	 * @return The jurisdiction group's key id.
	 */
	@Column(name = "JURSTGROUP_ID")
	@Id
	public Integer getJurisdictionGroupId() {
		return nJurisdictionGroupId;
	}

	public void setPrecedence(Double fPrecedence) {
		this.fPrecedence = fPrecedence;
	}

	/**
	 * @return precedence.
	 */
	@Column(name = "PRECEDENCE", nullable = false)
	@Basic(optional = false)
	public Double getPrecedence() {
		return fPrecedence;
	}

	public void setTaxJCRuleId(Integer taxJCRuleId) {
		this.taxJCRuleId = taxJCRuleId;
	}

	@Column(name = "TAXJCRULE_ID", nullable = false)
	@Basic(optional = false)
	public Integer getTaxJCRuleId() {
		return taxJCRuleId;
	}
}
