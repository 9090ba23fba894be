/*
 * Read mediator for the ClientLocationType noun. It delegates the physical-to-logical mapping to
 * the shared ClientLocationType utilities, registers itself as the read mediator for that class,
 * and creates empty nouns through the location factory.
 */
package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.celadon.common.oagis.ReadMediator;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;

public class ReadClientLocationMediator

	extends		ReadMediator

{

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";


	public ReadClientLocationMediator()

	{
		mediator_utilities = ClientLocationTypeMediatorUtilities.getSharedInstance();
		// Entering this instance in the mapping lets the read mediator for the ClientLocationType
		// class be found by that class.
		read_mediator_mapping.put(ClientLocationType.class, this);
	}


	public Object createNounType()

		throws AbstractApplicationException

	{

		return LocationFactory.eINSTANCE.createClientLocationType();

	}


}
