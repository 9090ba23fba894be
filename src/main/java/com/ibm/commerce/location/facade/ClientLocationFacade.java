/*
 * Declares the three client-location operations, each pairing a request type with its reply: Get
 * returns Show, Process returns Acknowledge and Change returns Respond.
 * AbstractExternalLocationFacadeClient implements them by putting the request on a new
 * DocumentRoot, copying the client-location BOD version into it and sending it under
 * ClientLocationFacade.
 */
package com.ibm.commerce.location.facade;

import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ChangeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationType;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ShowClientLocationType;

public	interface	ClientLocationFacade
{
	public static final String COPYRIGHT =
	    "(c) Copyright International Business Machines Corporation 1996,2008";

	ShowClientLocationType	getClientLocation(GetClientLocationType getClientLocation);

	AcknowledgeClientLocationType	processClientLocation(ProcessClientLocationType processClientLocation);

	RespondClientLocationType	changeClientLocation(ChangeClientLocationType changeClientLocation);

}
