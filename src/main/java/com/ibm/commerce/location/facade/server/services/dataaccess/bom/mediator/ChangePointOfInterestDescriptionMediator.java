/*
 * Change mediator for point of interest descriptions: it stamps its creation time, attaches the
 * shared description utilities and returns a new description base part mediator on each call.
 * Unlike ChangePointOfInterestMediator, it puts nothing into change_mediator_mapping.
 */
package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.celadon.common.oagis.ChangeMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectPartMediator;

public class
ChangePointOfInterestDescriptionMediator extends ChangeMediator 
{
  private static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008"; 

  public
  ChangePointOfInterestDescriptionMediator() 
  {
    super();
    creation_time = System.currentTimeMillis();
    mediator_utilities = PointOfInterestDescriptionTypeMediatorUtilities.getSharedInstance();
  }
  
  @Override
  public ChangeBusinessObjectPartMediator createChangeNounBasePartMediator() {
    return new ChangePointOfInterestDescriptionBasePartMediator();
  }

}
