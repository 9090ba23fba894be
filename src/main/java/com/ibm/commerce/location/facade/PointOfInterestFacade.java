/*
 * Declares the three point-of-interest operations, pairing each request type with its reply: Get
 * returns Show, Process returns Acknowledge and Change returns Respond.
 * AbstractExternalLocationFacadeClient implements them by setting the request on a new
 * DocumentRoot, copying the point-of-interest BOD version into it and sending it under
 * PointOfInterestFacade.
 */
package com.ibm.commerce.location.facade;

import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestType;

public	interface	PointOfInterestFacade
{
	public static final String COPYRIGHT =
	    "(c) Copyright International Business Machines Corporation 1996,2008";

	ShowPointOfInterestType	getPointOfInterest(GetPointOfInterestType getPointOfInterest);

	AcknowledgePointOfInterestType	processPointOfInterest(ProcessPointOfInterestType processPointOfInterest);

	RespondPointOfInterestType	changePointOfInterest(ChangePointOfInterestType changePointOfInterest);

}
