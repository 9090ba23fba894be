/*
 * Maps a CALUSAGE row to a JPA entity with property access, where the annotations on the getters
 * choose each column. CalculationUsageAccessBean reads the two store relationship type names as
 * plain strings, and CalculationCode and CalculationMethod point to a usage through its
 * CALUSAGE_ID.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.objects.EntityBase;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A calculation usage (table CALUSAGE): a kind of calculation (discount, shipping, tax, coupon, ...)
 * and the store relationship types whose store paths the calculation codes of that usage are read
 * from (at configuration and at run time).
 */
@Entity(name = "CalculationUsage")
@Table(name = "CALUSAGE")
public class CalculationUsage extends EntityBase {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private Integer calculationUsageId;
	private String description;
	/**
	 * Mapped to CONFSTRELTYPNAME and RUNSTRELTYPNAME and stored as names, not ids; nothing here
	 * resolves them.
	 */
	private String configurationStoreRelationshipTypeName;
	private String runtimeStoreRelationshipTypeName;

	/**
	 * The only column declared non-nullable; CalculationUsageAccessBean passes this id to find.
	 */
	@Id
	@Column(name = "CALUSAGE_ID", nullable = false)
	public Integer getCalculationUsageId() {
		return calculationUsageId;
	}

	public void setCalculationUsageId(Integer value) {
		calculationUsageId = value;
	}

	@Column(name = "DESCRIPTION")
	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		description = value;
	}

	@Column(name = "CONFSTRELTYPNAME")
	public String getConfigurationStoreRelationshipTypeName() {
		return configurationStoreRelationshipTypeName;
	}

	public void setConfigurationStoreRelationshipTypeName(String value) {
		configurationStoreRelationshipTypeName = value;
	}

	@Column(name = "RUNSTRELTYPNAME")
	public String getRuntimeStoreRelationshipTypeName() {
		return runtimeStoreRelationshipTypeName;
	}

	public void setRuntimeStoreRelationshipTypeName(String value) {
		runtimeStoreRelationshipTypeName = value;
	}
}
