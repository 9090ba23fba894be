/*
 * Top-level change mediator for ClientLocationType: it records its creation time, attaches the
 * shared client location utilities and maps ClientLocationType to itself.
 */
package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.celadon.common.oagis.ChangeMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectPartMediator;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;

/**
 * Client location ChangeNoun Mediator
 */

public class ChangeClientLocationMediator extends ChangeMediator 
{
	private final static String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";
	
	public
	ChangeClientLocationMediator() 
	{
		super();
		creation_time = System.currentTimeMillis();
		mediator_utilities = ClientLocationTypeMediatorUtilities.getSharedInstance();

		change_mediator_mapping.put(ClientLocationType.class, this);
		
	}
	/**
	 * Each call builds a new base part mediator, which repeats its own factory lookup.
	 */
	public ChangeBusinessObjectPartMediator createChangeNounBasePartMediator() {
		return new ChangeClientLocationBasePartMediator();
	}
}
