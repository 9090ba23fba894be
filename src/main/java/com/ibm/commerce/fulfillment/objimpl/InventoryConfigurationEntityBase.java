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
 * the persistent implementation class for InventoryConfiguration.
 */

@MappedSuperclass
public class InventoryConfigurationEntityBase extends EntityBase implements Protectable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * INVCNF_ID is the only key column; IDENTIFIER is required but nothing here makes it unique.
	 */
	private Long invCnfId;
	private String identifier;
	private String description;
	/**
	 * Precedence, flags and cache priority start at 0 so new rows meet their NOT NULL columns;
	 * setting null on any of them fails on write.
	 */
	private Double precedence = 0.0;
	private Integer flags = 0;
	/**
	 * The threshold and both values tied to it are nullable, so readers must allow for any of them
	 * missing.
	 */
	private Double thresholdQuantity;
	private Integer chexpAboveThres;
	private Integer chexpBelowThres;
	private Integer cachePriority = 0;
	/**
	 * FALLBACKINVSTAT holds at most 4 characters, the same width as INVENTORYSTATUS on inventory
	 * availability.
	 */
	private String fallBackInvStat;
	private Timestamp fallBackAvailTime;
	private Integer fallBackInvOffset;
	private Integer field1;
	private Double field2;
	private String field3;
	/**
	 * New rows default to "C62" because QUANTITYMEASURE is not nullable, as for inventory
	 * availability.
	 */
	private String quantityMeasure = "C62";

	/**
	 * Returns the invCnfId attribute.
	 *
	 * @return the value of the invCnfId attribute
	 */
	@Column(name = "INVCNF_ID", nullable = false)
	@Basic(optional = false)
	@Id
	public Long getInvCnfId() {
		return invCnfId;
	}

	/**
	 * Sets the invCnfId attribute.
	 */
	public void setInvCnfId(Long invCnfId) {
		this.invCnfId = invCnfId;
	}

	/**
	 * Returns the identifier attribute.
	 *
	 * @return the value of the identifier attribute
	 */
	@Column(name = "IDENTIFIER", length = 16, nullable = false)
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * Sets the identifier attribute.
	 */
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	/**
	 * Returns the description attribute.
	 *
	 * @return the value of the description attribute
	 */
	@Column(name = "DESCRIPTION", length = 254)
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the description attribute.
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the precedence attribute.
	 *
	 * @return the value of the precedence attribute
	 */
	@Column(name = "PRECEDENCE", nullable = false)
	public Double getPrecedence() {
		return precedence;
	}

	/**
	 * Sets the precedence attribute.
	 */
	public void setPrecedence(Double precedence) {
		this.precedence = precedence;
	}

	/**
	 * Returns the flags attribute.
	 *
	 * @return the value of the flags attribute
	 */
	@Column(name = "FLAGS", nullable = false)
	public Integer getFlags() {
		return flags;
	}

	/**
	 * Sets the flags attribute.
	 */
	public void setFlags(Integer flags) {
		this.flags = flags;
	}

	/**
	 * Returns the thresholdQuantity attribute.
	 *
	 * @return the value of the thresholdQuantity attribute
	 */
	@Column(name = "THRESHOLDQUANTITY")
	public Double getThresholdQuantity() {
		return thresholdQuantity;
	}

	/**
	 * Sets the thresholdQuantity attribute.
	 */
	public void setThresholdQuantity(Double thresholdQuantity) {
		this.thresholdQuantity = thresholdQuantity;
	}

	/**
	 * Returns the chexpAboveThres attribute.
	 *
	 * @return the value of the chexpAboveThres attribute
	 */
	@Column(name = "CHEXPABOVETHRES")
	public Integer getChexpAboveThres() {
		return chexpAboveThres;
	}

	/**
	 * Sets the chexpAboveThres attribute.
	 */
	public void setChexpAboveThres(Integer chexpAboveThres) {
		this.chexpAboveThres = chexpAboveThres;
	}

	/**
	 * Returns the chexpBelowThres attribute.
	 *
	 * @return the value of the chexpBelowThres attribute
	 */
	@Column(name = "CHEXPBELOWTHRES")
	public Integer getChexpBelowThres() {
		return chexpBelowThres;
	}

	/**
	 * Sets the chexpBelowThres attribute.
	 */
	public void setChexpBelowThres(Integer chexpBelowThres) {
		this.chexpBelowThres = chexpBelowThres;
	}

	/**
	 * Returns the cachePriority attribute.
	 *
	 * @return the value of the cachePriority attribute
	 */
	@Column(name = "CACHEPRIORITY", nullable = false)
	public Integer getCachePriority() {
		return cachePriority;
	}

	/**
	 * Sets the cachePriority attribute.
	 */
	public void setCachePriority(Integer cachePriority) {
		this.cachePriority = cachePriority;
	}

	/**
	 * Returns the fallBackInvStat attribute.
	 *
	 * @return the value of the fallBackInvStat attribute
	 */
	@Column(name = "FALLBACKINVSTAT", length = 4)
	public String getFallBackInvStat() {
		return fallBackInvStat;
	}

	/**
	 * Sets the fallBackInvStat attribute.
	 */
	public void setFallBackInvStat(String fallBackInvStat) {
		this.fallBackInvStat = fallBackInvStat;
	}

	/**
	 * Returns the fallBackAvailTime attribute.
	 *
	 * @return the value of the fallBackAvailTime attribute
	 */
	@Column(name = "FALLBACKAVAILTIME")
	public Timestamp getFallBackAvailTime() {
		return fallBackAvailTime;
	}

	/**
	 * Sets the fallBackAvailTime attribute.
	 */
	public void setFallBackAvailTime(Timestamp fallBackAvailTime) {
		this.fallBackAvailTime = fallBackAvailTime;
	}

	/**
	 * Returns the fallBackInvOffset attribute.
	 *
	 * @return the value of the fallBackInvOffset attribute
	 */
	@Column(name = "FALLBACKINVOFFSET")
	public Integer getFallBackInvOffset() {
		return fallBackInvOffset;
	}

	/**
	 * Sets the fallBackInvOffset attribute.
	 */
	public void setFallBackInvOffset(Integer fallBackInvOffset) {
		this.fallBackInvOffset = fallBackInvOffset;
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
	 * Sets the field1 attribute.
	 */
	public void setField1(Integer field1) {
		this.field1 = field1;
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
	 * Sets the field2 attribute.
	 */
	public void setField2(Double field2) {
		this.field2 = field2;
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
	 * Sets the field3 attribute.
	 */
	public void setField3(String field3) {
		this.field3 = field3;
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
	 * Sets the quantityMeasure attribute.
	 */
	public void setQuantityMeasure(String quantityMeasure) {
		this.quantityMeasure = quantityMeasure;
	}


	/**
	 * Inventory configurations belong to the site, so their owner is the root organization.
	 */
	@javax.persistence.Transient
	public Long getOwner() throws Exception {
		return Long.valueOf(com.ibm.commerce.user.helpers.ECUserConstants.EC_ROOT_ORGENTITYID);
	}

	/**
	 * The configuration has no relationships with members.
	 */
	public boolean fulfills(Long member, String relationship) throws Exception {
		return false;
	}
}
