/*
 * Maps a CALMETHOD row to a JPA entity with property access: the annotations sit on the getters,
 * so each column moves through its getter/setter pair. CalculationCode refers to these rows by id
 * from three columns, and CalculationMethodAccessBean wraps one instance for lazy lookup by this
 * key.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.objects.EntityBase;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A calculation method (table CALMETHOD): the task command (its interface name, TASKNAME) that
 * performs one step of a calculation usage, such as calculating the amounts of a calculation code.
 */
@Entity(name = "CalculationMethod")
@Table(name = "CALMETHOD")
public class CalculationMethod extends EntityBase {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private Integer calculationMethodId;
	/**
	 * STOREENT_ID and CALUSAGE_ID tie the method to a store and a usage by raw id; no relationship
	 * objects are mapped.
	 */
	private Integer storeEntityId;
	private Integer calculationUsageId;
	/**
	 * Held as a plain string; nothing here resolves it to a class.
	 */
	private String taskName;
	private String description;
	private Integer subclass;
	private String name;

	/**
	 * The only column declared non-nullable; CalculationMethodAccessBean passes this id to find.
	 */
	@Id
	@Column(name = "CALMETHOD_ID", nullable = false)
	public Integer getCalculationMethodId() {
		return calculationMethodId;
	}

	public void setCalculationMethodId(Integer value) {
		calculationMethodId = value;
	}

	@Column(name = "STOREENT_ID")
	public Integer getStoreEntityId() {
		return storeEntityId;
	}

	public void setStoreEntityId(Integer value) {
		storeEntityId = value;
	}

	@Column(name = "CALUSAGE_ID")
	public Integer getCalculationUsageId() {
		return calculationUsageId;
	}

	public void setCalculationUsageId(Integer value) {
		calculationUsageId = value;
	}

	@Column(name = "TASKNAME")
	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String value) {
		taskName = value;
	}

	@Column(name = "DESCRIPTION")
	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		description = value;
	}

	@Column(name = "SUBCLASS")
	public Integer getSubclass() {
		return subclass;
	}

	public void setSubclass(Integer value) {
		subclass = value;
	}

	@Column(name = "NAME")
	public String getName() {
		return name;
	}

	public void setName(String value) {
		name = value;
	}
}
