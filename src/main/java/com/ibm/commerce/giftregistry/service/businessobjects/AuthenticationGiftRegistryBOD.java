/*
 * A typed business object document for the authentication request; it adds no fields, so only its
 * class tells it apart.
 */
package com.ibm.commerce.giftregistry.service.businessobjects;

import com.ibm.commerce.component.bod.BOD;

/**
 * The request document of the gift registry service that carries a guest's or registrant's credentials for a gift registry.
 */
public class AuthenticationGiftRegistryBOD extends BOD {

	private static final long serialVersionUID = 1L;

	public AuthenticationGiftRegistryBOD() {
	}
}
