/*
 * Top-level change mediator for points of interest: it stamps its creation time, attaches the
 * shared point of interest utilities and registers itself for both PointOfInterestType and
 * PointOfInterestDescriptionType.
 */
package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.celadon.common.oagis.ChangeMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectPartMediator;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestDescriptionType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;

/**
 * Point of interest ChangeNoun Mediator
 */

public class ChangePointOfInterestMediator extends ChangeMediator 
{
  private final static String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";
  public
  ChangePointOfInterestMediator() 
  {
    super();
    creation_time = System.currentTimeMillis();
    mediator_utilities = PointOfInterestTypeMediatorUtilities.getSharedInstance();

    change_mediator_mapping.put(PointOfInterestType.class, this);
    // With this entry, a lookup by PointOfInterestDescriptionType in change_mediator_mapping
    // yields this mediator.
    change_mediator_mapping.put(PointOfInterestDescriptionType.class, this);
  }
  /**
   * Returns a new base part mediator on every call, and each one performs its own factory lookup.
   */
  public ChangeBusinessObjectPartMediator createChangeNounBasePartMediator() {
    return new ChangePointOfInterestBasePartMediator();
  }
}
