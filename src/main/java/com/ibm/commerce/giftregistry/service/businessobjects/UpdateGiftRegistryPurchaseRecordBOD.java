/*
 * A typed business object document for the purchase record request; it adds no fields beyond BOD.
 */
package com.ibm.commerce.giftregistry.service.businessobjects;

import com.ibm.commerce.component.bod.BOD;

/**
 * The request document of the gift registry service that carries the purchase records of a gift registry's items to change.
 */
public class UpdateGiftRegistryPurchaseRecordBOD extends BOD {

	private static final long serialVersionUID = 1L;

	public UpdateGiftRegistryPurchaseRecordBOD() {
	}
}
