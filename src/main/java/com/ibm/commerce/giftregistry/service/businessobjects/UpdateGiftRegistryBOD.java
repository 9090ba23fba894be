/*
 * A typed business object document for the update request; it adds no fields, so only its class
 * marks it.
 */
package com.ibm.commerce.giftregistry.service.businessobjects;

import com.ibm.commerce.component.bod.BOD;

/**
 * The request document of the gift registry service that carries a gift registry's changes (update, and the sync of a registry from another system).
 */
public class UpdateGiftRegistryBOD extends BOD {

	private static final long serialVersionUID = 1L;

	public UpdateGiftRegistryBOD() {
	}
}
