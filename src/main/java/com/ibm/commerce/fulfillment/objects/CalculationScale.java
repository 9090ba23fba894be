/*
 * Maps CALSCALE to a JPA entity with only its key column, CALSCALE_ID, accessed through the
 * getter.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.objects.EntityBase;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A calculation scale (table CALSCALE), as its descriptions refer to it by its id.
 */
@Entity(name = "CalculationScale")
@Table(name = "CALSCALE")
public class CalculationScale extends EntityBase {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * No other CALSCALE column has a property here, so a loaded instance carries nothing beyond
	 * this id.
	 */
	private Integer calculationScaleId;

	@Id
	@Column(name = "CALSCALE_ID", nullable = false)
	public Integer getCalculationScaleId() {
		return calculationScaleId;
	}

	public void setCalculationScaleId(Integer pCalculationScaleId) {
		calculationScaleId = pCalculationScaleId;
	}
}
