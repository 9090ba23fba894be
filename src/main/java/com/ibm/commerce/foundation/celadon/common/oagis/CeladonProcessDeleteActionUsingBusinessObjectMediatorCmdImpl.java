/*
 * Extends the framework's delete-action command so that, once the inherited delete logic completes
 * without an exception, the deleted noun is reported as a "DataObjectDeleted" event through the
 * shared listener manager, keyed by the component id of the current execution context. It mirrors
 * the create variant and differs only in the event name.
 */
package com.ibm.commerce.foundation.celadon.common.oagis;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl;

import commonj.sdo.DataObject;

import java.util.logging.Logger;

public abstract class CeladonProcessDeleteActionUsingBusinessObjectMediatorCmdImpl extends AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl
{
  	private final static String COPYRIGHT = 
  		"(c) Copyright Sample Software Group 1996,2008";

  	private static final String CLASSNAME = CeladonProcessDeleteActionUsingBusinessObjectMediatorCmdImpl.class.getName();
  	private static final Logger LOGGER = LoggingHelper.getLogger(CeladonProcessDeleteActionUsingBusinessObjectMediatorCmdImpl.class);
	  
	public CeladonProcessDeleteActionUsingBusinessObjectMediatorCmdImpl()
	{
		super();
	}

	@Override
	public void performExecute() throws Exception
	{
       String METHODNAME = "performExecute()";

       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
           LOGGER.entering(CLASSNAME, METHODNAME);
       }
       
   		// Rethrowing keeps the original exception and its stack trace and leaves the method before
   		// the broadcast, so listeners never hear of a delete that failed.
   		try {
   			super.performExecute();
   		}
   		catch (Exception e) {
   			throw e;
   		}

   		// Broadcast that this object was deleted
   		String component_id = ExecutionContext.getInstance().getComponentId();
   		DataObject noun = (DataObject)getNoun();
   		// Listeners are notified only when getNoun returns a value.
   		if( noun != null) {		
   			CeladonCommandListenerManager.shared_instance.reportEventToListeners( component_id, "DataObjectDeleted", noun, null, null);
   		}
		
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
           LOGGER.exiting(CLASSNAME, METHODNAME);
       }
	}
}
