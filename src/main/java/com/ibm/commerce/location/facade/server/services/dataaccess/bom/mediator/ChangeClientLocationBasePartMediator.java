/*
 * Builds the base part mediator for client location changes: it attaches the shared client
 * location utilities, then asks the current component's business object mediator factory for the
 * change mediator that handles ClientLocationType. When one is found, it records it in the
 * inherited change_mediator_mapping under that class. All of this runs in the constructor, so a
 * failed lookup leaves no ClientLocationType entry in the mapping.
 */
package com.ibm.commerce.location.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.celadon.common.oagis.ChangeBasePartMediator;
import com.ibm.commerce.foundation.celadon.common.oagis.ChangeMediator;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.BusinessObjectMediatorFactory;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;

import java.util.logging.Logger;

/**
 * ClientLocationType mediator base part ChangeNounBasePartMediator for Client Location base part.
 */

public class ChangeClientLocationBasePartMediator extends ChangeBasePartMediator 
{
	private static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";

	/** the name of the current class */
	private static final String  CLASSNAME = ChangeClientLocationBasePartMediator.class.getName(); 

	/** The logger to use for logging. */
	private static final Logger          LOGGER = LoggingHelper.getLogger(ChangeClientLocationBasePartMediator.class);

	/**
	 * Default constructor method for ChangeClientLocationBasePartMediator.
	 */
	public 
	ChangeClientLocationBasePartMediator() 
	{
		final String METHODNAME = "ChangeClientLocationBasePartMediator()";

		mediator_utilities = ClientLocationTypeMediatorUtilities.getSharedInstance();

	  // The factory is chosen by component, so the component id in the execution context at
	  // construction time decides which mediators can be found.
	  String component_id = ExecutionContext.getInstance().getComponentId();
	  // An empty instance is created only so it can be passed to the factory lookup below.
	  ClientLocationType sample = 
	    LocationFactory.eINSTANCE.createClientLocationType();

	  Class cl = ClientLocationType.class;

	  ChangeMediator change_mediator = null;
	  
	  try {
	    BusinessObjectMediatorFactory bom_factory = 
	      BusinessObjectMediatorFactory.getInstance(component_id);	  
	    change_mediator = (ChangeMediator) bom_factory.getChangeBusinessObjectMediator(sample);
	  }
	  catch (Exception e) {
	    // Any failure in the lookup is swallowed and the constructor still completes; the message
	    // is logged only when tracing is enabled.
	    if (LoggingHelper.isTraceEnabled(LOGGER)) {
	      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,e.getMessage());
	    }
	  }
	  
	  if (change_mediator != null) {	    
	    change_mediator_mapping.put(cl, change_mediator);
	  }
	}
}
