/*
 * Change mediator for point of interest external identifiers: it stamps its creation time,
 * attaches the shared external identifier utilities and returns a new matching base part mediator
 * on each call. Unlike ChangePointOfInterestMediator, it registers nothing in
 * change_mediator_mapping.
 */
package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.celadon.common.oagis.ChangeMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectPartMediator;

public class
ChangePointOfInterestExternalIdentifierMediator extends ChangeMediator 
{
  private static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008"; 

  public
	ChangePointOfInterestExternalIdentifierMediator() 
	{
		super();
		creation_time = System.currentTimeMillis();
		mediator_utilities = PointOfInterestExternalIdentifierTypeMediatorUtilities.getSharedInstance();
	}
	
  @Override
  public ChangeBusinessObjectPartMediator createChangeNounBasePartMediator() {
    return new ChangePointOfInterestExternalIdentifierBasePartMediator();
  }

}
