/*
 * Read mediator for point-of-interest identifiers. Its mapping comes entirely from the shared
 * PointOfInterestIdentifierType mediator utilities.
 */
package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.celadon.common.oagis.ReadMediator;

public class ReadPointOfInterestIdentifierMediator

	extends		ReadMediator

{

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";


	public ReadPointOfInterestIdentifierMediator()

	{

		mediator_utilities = PointOfInterestIdentifierTypeMediatorUtilities.getSharedInstance();

	}


}
