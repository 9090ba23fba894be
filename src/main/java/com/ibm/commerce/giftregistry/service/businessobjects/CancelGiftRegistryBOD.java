/*
 * A typed business object document for the cancel request that adds no fields; only its class sets
 * it apart.
 */
package com.ibm.commerce.giftregistry.service.businessobjects;

import com.ibm.commerce.component.bod.BOD;

/**
 * The request document of the gift registry service that carries the cancellation of a gift registry.
 */
public class CancelGiftRegistryBOD extends BOD {

	private static final long serialVersionUID = 1L;

	public CancelGiftRegistryBOD() {
	}
}
