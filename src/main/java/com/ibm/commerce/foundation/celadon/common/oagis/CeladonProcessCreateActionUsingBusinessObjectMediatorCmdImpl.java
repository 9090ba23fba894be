/*
 * Extends the framework's create-action command so that, after the inherited create logic
 * succeeds, the created noun is broadcast as a "DataObjectAdded" event to the listeners registered
 * with the shared listener manager, tagged with the component id of the current execution context.
 * The class is abstract, so a concrete subclass is needed before it can run.
 */
package com.ibm.commerce.foundation.celadon.common.oagis;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;

import commonj.sdo.DataObject;

import java.util.logging.Logger;

public abstract class CeladonProcessCreateActionUsingBusinessObjectMediatorCmdImpl extends AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl
{
  	private final static String COPYRIGHT = 
  		"(c) Copyright Sample Software Group 1996,2008";

  	private static final String CLASSNAME = CeladonProcessCreateActionUsingBusinessObjectMediatorCmdImpl.class.getName();
  	private static final Logger LOGGER = LoggingHelper.getLogger(CeladonProcessCreateActionUsingBusinessObjectMediatorCmdImpl.class);
	  
	public CeladonProcessCreateActionUsingBusinessObjectMediatorCmdImpl()
	{
		
	}

	@Override
	public void performExecute() throws Exception
	{
       String METHODNAME = "performExecute()";

       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
           LOGGER.entering(CLASSNAME, METHODNAME);
       }
       
   		// Any exception from the inherited create is rethrown unchanged, so a failed create skips
   		// both the broadcast and the exit trace.
   		try {
   			super.performExecute();
   		}
   		catch (Exception e) {
   			throw e;
   		}

   		// Broadcast that this object was added
   		String component_id = ExecutionContext.getInstance().getComponentId();
   		DataObject noun = (DataObject)getNoun();
   		// A null noun means there is nothing to announce, so no event is reported.
   		if( noun != null) {		
   			CeladonCommandListenerManager.shared_instance.reportEventToListeners( component_id, "DataObjectAdded", noun, null, null);
   		}
		
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
           LOGGER.exiting(CLASSNAME, METHODNAME);
       }
	}
}
