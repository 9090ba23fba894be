/*
 * Carries one value for every CALCODE column used to create a calculation code, with the same
 * properties as CalculationCode, as plain getter/setter pairs with no defaults, checks or
 * conversions. Each field stays null until it is set, so whatever the creation step receives is
 * exactly what the caller set.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.context.content.resources.EntityBeanCreationData;

/**
 * Holds the values for creating a calculation code (CalculationCodeAccessBean(EntityBeanCreationData)).
 */
public class CalculationCodeEntityCreationData implements EntityBeanCreationData {

	private static final long serialVersionUID = 1L;

	/**
	 * No id is generated here; the key is whatever the caller sets, and null otherwise.
	 */
	private Integer calculationCodeId;
	private String code;
	private Integer calculationUsageId;
	private Integer storeEntityId;
	private Integer groupBy;
	private Integer taxCodeClassId;
	private Integer published;
	/**
	 * sequence and precedence are Double, as in CalculationCode, so they pass across without
	 * conversion.
	 */
	private Double sequence;
	private Integer combination;
	/**
	 * Timestamps are stored by reference, and java.sql.Timestamp is mutable, so a caller that
	 * changes its Timestamp after setLastUpdate, setStartDate or setEndDate changes the value held
	 * here too.
	 */
	private java.sql.Timestamp lastUpdate;
	/**
	 * Three method ids for the CALMETHOD_ID, CALMETHOD_ID_APP and CALMETHOD_ID_QFY columns; unlike
	 * CalculationCode, there is no setter that takes a CalculationMethod, so callers pass the raw
	 * ids.
	 */
	private Integer calculationMethodId;
	private Integer calculationCodeApplyMethodId;
	private Integer calculationCodeQualifyMethodId;
	private String field1;
	/**
	 * The value for the CALCODE DESCRIPTION column, not a per-language CALCODEDSC text.
	 */
	private String description;
	private Integer displayLevel;
	/**
	 * Either date may stay null, and nothing here checks that the start comes before the end.
	 */
	private java.sql.Timestamp startDate;
	private java.sql.Timestamp endDate;
	private Integer flags;
	private Double precedence;

	public Integer getCalculationCodeId() {
		return calculationCodeId;
	}

	public void setCalculationCodeId(Integer value) {
		calculationCodeId = value;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String value) {
		code = value;
	}

	public Integer getCalculationUsageId() {
		return calculationUsageId;
	}

	public void setCalculationUsageId(Integer value) {
		calculationUsageId = value;
	}

	public Integer getStoreEntityId() {
		return storeEntityId;
	}

	public void setStoreEntityId(Integer value) {
		storeEntityId = value;
	}

	public Integer getGroupBy() {
		return groupBy;
	}

	public void setGroupBy(Integer value) {
		groupBy = value;
	}

	public Integer getTaxCodeClassId() {
		return taxCodeClassId;
	}

	public void setTaxCodeClassId(Integer value) {
		taxCodeClassId = value;
	}

	public Integer getPublished() {
		return published;
	}

	public void setPublished(Integer value) {
		published = value;
	}

	public Double getSequence() {
		return sequence;
	}

	public void setSequence(Double value) {
		sequence = value;
	}

	public Integer getCombination() {
		return combination;
	}

	public void setCombination(Integer value) {
		combination = value;
	}

	public java.sql.Timestamp getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(java.sql.Timestamp value) {
		lastUpdate = value;
	}

	public Integer getCalculationMethodId() {
		return calculationMethodId;
	}

	public void setCalculationMethodId(Integer value) {
		calculationMethodId = value;
	}

	public Integer getCalculationCodeApplyMethodId() {
		return calculationCodeApplyMethodId;
	}

	public void setCalculationCodeApplyMethodId(Integer value) {
		calculationCodeApplyMethodId = value;
	}

	public Integer getCalculationCodeQualifyMethodId() {
		return calculationCodeQualifyMethodId;
	}

	public void setCalculationCodeQualifyMethodId(Integer value) {
		calculationCodeQualifyMethodId = value;
	}

	public String getField1() {
		return field1;
	}

	public void setField1(String value) {
		field1 = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		description = value;
	}

	public Integer getDisplayLevel() {
		return displayLevel;
	}

	public void setDisplayLevel(Integer value) {
		displayLevel = value;
	}

	public java.sql.Timestamp getStartDate() {
		return startDate;
	}

	public void setStartDate(java.sql.Timestamp value) {
		startDate = value;
	}

	public java.sql.Timestamp getEndDate() {
		return endDate;
	}

	public void setEndDate(java.sql.Timestamp value) {
		endDate = value;
	}

	public Integer getFlags() {
		return flags;
	}

	public void setFlags(Integer value) {
		flags = value;
	}

	public Double getPrecedence() {
		return precedence;
	}

	public void setPrecedence(Double value) {
		precedence = value;
	}
}
