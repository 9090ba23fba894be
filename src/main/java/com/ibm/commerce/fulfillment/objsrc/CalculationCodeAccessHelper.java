/*
 * Supplies the access-control owner of a calculation code by passing the code's store entity id to
 * the getStoreOwner lookup inherited from AccessHelper.
 */
package com.ibm.commerce.fulfillment.objsrc;

import com.ibm.commerce.fulfillment.objects.CalculationCodeAccessBean;
import com.ibm.commerce.security.AccessHelper;

/**
 * Access helper of calculation codes: a code belongs to its store, so its owner is the member who
 * owns the store; it fulfills no relationship.
 */
public class CalculationCodeAccessHelper extends AccessHelper {

	public CalculationCodeAccessHelper() {
		super();
	}

	/**
	 * @param obj a CalculationCodeAccessBean
	 * @return the member id of the owner of the code's store
	 */
	public Long getOwner(Object obj) throws Exception {
		// The cast throws ClassCastException for any other type, so callers must pass a
		// CalculationCodeAccessBean.
		CalculationCodeAccessBean bean = (CalculationCodeAccessBean) obj;
		return getStoreOwner(bean.getStoreEntityIdInEntityType());
	}
}
