/*
 * Builds the base part mediator for point of interest changes in the same way as the client
 * location one, with one difference. The change mediator found for PointOfInterestType is also
 * recorded for PointOfInterestDescriptionType, so both classes resolve to the same mediator.
 * Everything runs in the constructor, and a failed or empty lookup leaves neither class mapped.
 */
package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.celadon.common.oagis.ChangeBasePartMediator;
import com.ibm.commerce.foundation.celadon.common.oagis.ChangeMediator;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.BusinessObjectMediatorFactory;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestDescriptionType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;

import java.util.logging.Logger;

/**
 * PointOfInterestType mediator base part ChangeNounBasePartMediator for PointOfInterest base part.
 */

public class ChangePointOfInterestBasePartMediator extends ChangeBasePartMediator 
{
  private static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";
 
  
  /** the name of the current class */
  private static final String  CLASSNAME = ChangePointOfInterestBasePartMediator.class.getName(); 

  /** The logger to use for logging. */
  private static final Logger          LOGGER = LoggingHelper.getLogger(ChangePointOfInterestBasePartMediator.class);

  /**
   * Default constructor method for ChangePointOfInterestBasePartMediator.
   */
  public 
  ChangePointOfInterestBasePartMediator() 
  {
    final String METHODNAME = "ChangePointOfInterestBasePartMediator()";

    mediator_utilities = PointOfInterestTypeMediatorUtilities.getSharedInstance();

    String component_id = ExecutionContext.getInstance().getComponentId();
    // A blank PointOfInterestType is built only so it can be passed to the factory lookup.
    PointOfInterestType sample = 
      LocationFactory.eINSTANCE.createPointOfInterestType();

    Class cl = PointOfInterestType.class;

    ChangeMediator change_mediator = null;
    
    try {
      BusinessObjectMediatorFactory bom_factory = 
        BusinessObjectMediatorFactory.getInstance(component_id); 
      change_mediator = (ChangeMediator) bom_factory.getChangeBusinessObjectMediator(sample);
    }
    catch (Exception e) {
      // Lookup errors are swallowed and logged only when tracing is enabled, and change_mediator
      // then stays null.
      if (LoggingHelper.isTraceEnabled(LOGGER)) {
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,e.getMessage());
      }
    }
    
    if (change_mediator != null) {      
      change_mediator_mapping.put(cl, change_mediator);
      // Descriptions are mapped to the point of interest mediator as well, which matches
      // ChangePointOfInterestMediator mapping both classes to itself.
      change_mediator_mapping.put(PointOfInterestDescriptionType.class, change_mediator);
    }
  }
}
