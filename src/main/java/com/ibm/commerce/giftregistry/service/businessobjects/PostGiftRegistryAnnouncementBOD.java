/*
 * A typed business object document for the announcement request; it adds no fields beyond BOD.
 */
package com.ibm.commerce.giftregistry.service.businessobjects;

import com.ibm.commerce.component.bod.BOD;

/**
 * The request document of the gift registry service that carries an announcement of a gift registry to send.
 */
public class PostGiftRegistryAnnouncementBOD extends BOD {

	private static final long serialVersionUID = 1L;

	public PostGiftRegistryAnnouncementBOD() {
	}
}
