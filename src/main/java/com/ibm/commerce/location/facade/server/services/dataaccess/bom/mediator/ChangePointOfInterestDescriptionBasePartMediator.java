package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.celadon.common.oagis.ChangeBasePartMediator;

/**
 * Point of interest description ChangeNoun Base Part Mediator
 */

public class ChangePointOfInterestDescriptionBasePartMediator extends ChangeBasePartMediator 
{
  private final static String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";
  /**
   * Default constructor method for ChangePointOfInterestDescriptionBasePartMediator.
   */
  public 
  ChangePointOfInterestDescriptionBasePartMediator() 
  {
    // Uses the shared description utilities. Unlike the point of interest base part, it adds no
    // entries to change_mediator_mapping.
    mediator_utilities = PointOfInterestDescriptionTypeMediatorUtilities.getSharedInstance();
  }
}
