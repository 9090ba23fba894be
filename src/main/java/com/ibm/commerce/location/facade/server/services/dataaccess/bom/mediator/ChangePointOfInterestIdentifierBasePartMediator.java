package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.celadon.common.oagis.ChangeBasePartMediator;

/**
 * Point of interest identifier ChangeNoun Base Part Mediator
 */

public class ChangePointOfInterestIdentifierBasePartMediator extends ChangeBasePartMediator 
{
  private final static String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";
  /**
   * Default constructor method for ChangePointOfInterestIdentifierBasePartMediator.
   */
  public 
  ChangePointOfInterestIdentifierBasePartMediator() 
  {
    // Uses the shared identifier utilities and adds no entries to change_mediator_mapping.
    mediator_utilities = PointOfInterestIdentifierTypeMediatorUtilities.getSharedInstance();
  }
}
