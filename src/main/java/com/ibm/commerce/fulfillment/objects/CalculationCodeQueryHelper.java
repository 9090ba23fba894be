/*
 * A concrete CalculationCodeQueryHelperBase with only a no-argument constructor; every query it
 * offers comes from that base class.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.fulfillment.objsrc.CalculationCodeQueryHelperBase;

/**
 * The query helper of CalculationCodeAccessBean's native finders over CALCODE (its finders are
 * those of CalculationCodeQueryHelperBase).
 */
public class CalculationCodeQueryHelper extends CalculationCodeQueryHelperBase {

	public CalculationCodeQueryHelper() {
		super();
	}
}
