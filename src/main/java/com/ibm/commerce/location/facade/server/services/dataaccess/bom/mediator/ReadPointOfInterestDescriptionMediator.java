/*
 * Read mediator for point-of-interest descriptions. All mapping is delegated to the shared
 * PointOfInterestDescriptionType mediator utilities.
 */
package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.celadon.common.oagis.ReadMediator;

public class ReadPointOfInterestDescriptionMediator

	extends		ReadMediator

{

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";


	public ReadPointOfInterestDescriptionMediator()

	{

		mediator_utilities = PointOfInterestDescriptionTypeMediatorUtilities.getSharedInstance();

	}


}
