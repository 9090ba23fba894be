/*
 * Routes content events to workspace and resource-container actions, choosing the action from the
 * integer event type carried by ContentData. Event data of any other class, or an event type
 * outside 0 to 7, does nothing beyond entry and exit tracing. Commit, rollback and completion also
 * act on the change history of each task group in the event, but only when the foundation feature
 * check passes and the WorkspaceChangeHistoryEnabled property is true. Each caught naming, SQL,
 * resource or change history exception is traced with its stack trace and rethrown as an
 * ECSystemException with the generic error message, so the caller sees one exception type.
 */
package com.ibm.commerce.context.content.resources;

import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceHelper;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.context.task.TaskGroup;
import com.ibm.commerce.event.WCSEvent;
import com.ibm.commerce.event.WCSEventListener;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.internal.server.services.changehistory.exception.ChangeHistoryApplicationException;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistoryUtilityHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.wc.appmanagement.exception.WCAppManagementException;
import com.ibm.commerce.wc.version.FeatureVersionUtilityFactory;

import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Implement the WCSEventListener interface to process content  
 * data events.
 */
public class ResourceContentEventListener implements WCSEventListener
{ 
	private static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";
	/**
	 * Passed as the class name to every entry, exit and trace call so that all log lines from this
	 * listener share one source.
	 */
	private static final String CLASSNAME = ResourceContentEventListener.class.getName();	
	
	/**
	 * Indicates if the object requires a transaction when being passed 
	 * an object through the activity framework.
	 * @return boolean True if transaction required, false otherwise.
	 */
	public boolean isTransactionRequired()
	{
		// Returns true for every event, so the activity framework should run this listener inside
		// a transaction.
		return true;
	}
	
	/**
	 * Process the activity event.
	 * @param ae The Activity Event containing the object to be processed.
	 */
	public void processActivityEvent(WCSEvent ae) 
	  throws ECException
	{
		final String METHODNAME = "processActivityEvent(WCSEvent ae)";
		
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] object =
				{ae};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		// The instanceof test guards the cast on the next line; events carrying other data skip
		// the switch entirely.
		if (ae.getEventData() instanceof ContentData )
		{			
			ContentData data = (ContentData)ae.getEventData();

			// Each case is independent and ends with break; a type code with no case falls to
			// default, which does nothing.
			switch (data.getEventType())
			{
				case 0 : // register the workspace
				  try 
				  {
            // Registers the workspace together with its locking policy. A NamingException from the
            // service lookup and a SQLException from registration are each wrapped the same way.
            ContentUtilityServiceHelper.getContentUtilityService().registerWorkspace(
							data.getWorkspace(),data.getWorkspaceData().getLockingPolicy());
				  }
				  catch (NamingException e)
				  {
            if (WcContentTraceLogger.isLoggableTrace())
            {
              WcContentTraceLogger.trace
                (CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
            
					  throw new ECSystemException(ECMessage._ERR_GENERIC,this.getClass().getName(),METHODNAME, e);				    
				  }
          catch (SQLException e)
          {
            if (WcContentTraceLogger.isLoggableTrace())
            {
              WcContentTraceLogger.trace
                (CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
            
            throw new ECSystemException(ECMessage._ERR_GENERIC,this.getClass().getName(),METHODNAME, e);             
          }    				
				  break;
				  
				case 1 : // commit
				  try
				  {
				    // Container changes are committed first; if this throws, the change history
				    // below is never committed for this event.
				    ResourceContainerManager.singleton().commit(data);
				  }
				  catch(ResourceException e)
				  {
            if (WcContentTraceLogger.isLoggableTrace())
            {
              WcContentTraceLogger.trace
                (CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
            
				    throw new ECSystemException(ECMessage._ERR_GENERIC,this.getClass().getName(),METHODNAME, e);
				  }
				  //We need to call ChangeHistory to commit the change history objects
				  
				  try
				  {
					  // Change history runs only if the feature check passes and the property is
					  // true. The property defaults to "false" when absent, and Boolean.valueOf
					  // yields true only for "true" in any letter case, so a value such as "yes"
					  // turns it off.
					  if (FeatureVersionUtilityFactory.getFeatureVersionUtility().isFeatureEnabled("foundation", "7.0.3.0", true)){
		                 if (Boolean.valueOf(WcsApp.configProperties.getValue("WorkspaceChangeHistoryEnabled/enable", "false")).booleanValue()) {
				             ChangeHistoryUtilityHelper chHelper = new ChangeHistoryUtilityHelper();
				             try{
				          	    String workspace=data.getWorkspace();
				                // A null task group array skips the loop. Task groups are
				                // committed in array order, and the first failure stops the loop,
				                // leaving earlier groups already committed.
				                TaskGroup[] tg = data.getTaskGroups();				            
								if (tg!=null){
									for (int i=0;i<tg.length;i++){
										String taskgrp=tg[i].getIdentifier();
										chHelper.commitTaskGroupChangeHistory(workspace, taskgrp);
										}
								}
                             }
				             catch(ChangeHistoryApplicationException e)
						      {
                                if (WcContentTraceLogger.isLoggableTrace())
                                {
                                  WcContentTraceLogger.trace
                                    (CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
                                }            
						    	  throw new ECSystemException(ECMessage._ERR_GENERIC,this.getClass().getName(),METHODNAME, e);
						      
					        }
				          }
						
					  }
				  }
				  catch(WCAppManagementException ex){
		                // A failed feature check is only traced and not rethrown, so the commit
		                // event still completes, but without any change history work.
		                if (WcContentTraceLogger.isLoggableTrace())
		                {
		                  WcContentTraceLogger.trace
		                    (CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(ex));
		                }
		              }
				  break;
				  
				case 2 : // rollback
				  try
				  {
				    // Change history is rolled back only after the container rollback returns; a
				    // ResourceException from that rollback skips the change history step and is
				    // wrapped by the outer catch.
				    ResourceContainerManager.singleton().rollback(data);
                    //We need to call ChangeHistory to rollback the change history objects
				    try{
				            if (FeatureVersionUtilityFactory.getFeatureVersionUtility().isFeatureEnabled("foundation", "7.0.3.0", true)){
				                   if (Boolean.valueOf(WcsApp.configProperties.getValue("WorkspaceChangeHistoryEnabled/enable", "false")).booleanValue()) {
								          ChangeHistoryUtilityHelper chHelper = new ChangeHistoryUtilityHelper();
								          try{
													 String workspace=data.getWorkspace();
									                 TaskGroup[] tg = data.getTaskGroups();				            
													 if (tg!=null){
														 for (int i=0;i<tg.length;i++){
															 String taskgrp=tg[i].getIdentifier();
															 // Rolls back each task group's change history in
															 // array order; the first
															 // ChangeHistoryApplicationException ends the loop.
															 chHelper.rollbackTaskGroupChangeHistory(workspace, taskgrp);
															 }
													 }
									           }
								          catch(ChangeHistoryApplicationException e)
										      {
					                              if (WcContentTraceLogger.isLoggableTrace())
					                              {
					                                WcContentTraceLogger.trace
					                                  (CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
					                              }            
										    	  // The ECSystemException thrown here is not caught by
										    	  // the outer ResourceException handler, so it
										    	  // propagates straight to the caller.
										    	  throw new ECSystemException(ECMessage._ERR_GENERIC,this.getClass().getName(),METHODNAME, e);
										      
					        
					                      }
				          
				          }
										
								  
							  }
							}
				            catch(WCAppManagementException ex){
				                // As in commit, a feature check failure is traced and ignored,
				                // leaving the container rollback in place.
				                if (WcContentTraceLogger.isLoggableTrace())
				                {
				                  WcContentTraceLogger.trace
				                    (CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(ex));
				                }
				              }

				  }
				  catch(ResourceException e)
				  {
              if (WcContentTraceLogger.isLoggableTrace())
              {
                WcContentTraceLogger.trace
                  (CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
              }
            
	            throw new ECSystemException(ECMessage._ERR_GENERIC,this.getClass().getName(),METHODNAME, e);				    
				  }
					break;
					
				case 3 : // remove the workspace content
				  try
				  {
				    // Removal rolls back the containers first, then removes the managed resource
				    // metadata, then deallocates the workspace. Failure at any step stops the
				    // later ones, so a failed metadata removal leaves the workspace allocated.
				    ResourceContainerManager.singleton().rollback(data);
            ContentUtilityServiceHelper.getContentUtilityService().removeManagedResourceMetaData(data);
            ContentUtilityServiceHelper.getContentUtilityService().deallocateWorkspace(data.getWorkspace());                    
				  }
          catch (NamingException e)
          {
            if (WcContentTraceLogger.isLoggableTrace())
            {
              WcContentTraceLogger.trace
                (CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
            
            throw new ECSystemException(ECMessage._ERR_GENERIC,this.getClass().getName(),METHODNAME, e);             
          } 
          catch (SQLException e)
          {
            if (WcContentTraceLogger.isLoggableTrace())
            {
              WcContentTraceLogger.trace
                (CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
            
            throw new ECSystemException(ECMessage._ERR_GENERIC,this.getClass().getName(),METHODNAME, e);             
          }          
          catch (ResourceException e)
          {
            if (WcContentTraceLogger.isLoggableTrace())
            {
              WcContentTraceLogger.trace
                (CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
            
            throw new ECSystemException(ECMessage._ERR_GENERIC,this.getClass().getName(),METHODNAME, e);             
          }
				  break;

				case 4 : // publish
          try
          {
            // Publishes the event's containers; a ResourceException is traced and wrapped.
            ResourceContainerManager.singleton().publish(data);
          }
          catch(ResourceException e)
          {
            if (WcContentTraceLogger.isLoggableTrace())
            {
              WcContentTraceLogger.trace
                (CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
            
            throw new ECSystemException(ECMessage._ERR_GENERIC,this.getClass().getName(),METHODNAME, e);              
          }
          break;

        case 5 : // post publish
          try
          {            
            // Post-publish runs only when the manager reports that it is enabled; otherwise this
            // case is a no-op.
            if ( ResourceContainerManager.singleton().isPostPublish() ) 
            {            
              ResourceContainerManager.singleton().postPublish(data);
            }            
          }
          catch(ResourceException e)
          {
            if (WcContentTraceLogger.isLoggableTrace())
            {
              WcContentTraceLogger.trace
                (CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
            
            throw new ECSystemException(ECMessage._ERR_GENERIC,this.getClass().getName(),METHODNAME, e);              
          }
          break;				
				  
				case 6 : // complete
				  try
				  {
					  //With task groups, only their change history is cleaned up; otherwise the workspace is released
					  if (data.getTaskGroups()!=null && data.getTaskGroups().length>0){
					  try {
					         if (FeatureVersionUtilityFactory.getFeatureVersionUtility().isFeatureEnabled("foundation", "7.0.3.0", true)){
			                       if (Boolean.valueOf(WcsApp.configProperties.getValue("WorkspaceChangeHistoryEnabled/enable", "false")).booleanValue()) {
			                    	 // Cleanup also needs the WorkspaceChangeHistoryAuditEnabled
			                    	 // property, again defaulting to "false". With task groups
			                    	 // present but either flag off, this event does nothing: the
			                    	 // workspace is neither deallocated nor unregistered.
			                    	 if(Boolean.valueOf(WcsApp.configProperties.getValue("WorkspaceChangeHistoryAuditEnabled/enable", "false")).booleanValue()){

						                 try{
							                       ChangeHistoryUtilityHelper chHelper = new ChangeHistoryUtilityHelper();
									               String workspace=data.getWorkspace();
										           TaskGroup[] tg = data.getTaskGroups();				            
												   if (tg!=null){
													   for (int i=0;i<tg.length;i++){
															String taskgrp=tg[i].getIdentifier();
															// Removes the change history of each task group in
															// array order; a failure stops the loop and is
															// wrapped below.
															chHelper.removeTaskGroupChangeHistory(workspace, taskgrp);
															}
												   }
											  
					                      }
						                   
						                   catch(ChangeHistoryApplicationException e)
								            {
						                   if (WcContentTraceLogger.isLoggableTrace())
							              {
							                WcContentTraceLogger.trace
							                  (CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
							                }            
								            throw new ECSystemException(ECMessage._ERR_GENERIC,this.getClass().getName(),METHODNAME, e);
								            }
						                    
		   			                    	 }
			                    
						    }
						  }
					  }
					      catch(WCAppManagementException ex){
					                // A failed feature check only skips the change history
					                // cleanup; the completion event still succeeds.
					                if (WcContentTraceLogger.isLoggableTrace())
					                {
					                  WcContentTraceLogger.trace
					                    (CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(ex));
					                }
					              }
					  }
					  else{
						  // This branch runs when the task group array is null or empty, for
						  // example length 0. The workspace is deallocated before it is
						  // unregistered, and a failure in deallocation leaves it registered.
						  ContentUtilityServiceHelper.getContentUtilityService().deallocateWorkspace(data.getWorkspace());				    
				    	  ContentUtilityServiceHelper.getContentUtilityService().unregisterWorkspace(data.getWorkspace());
					  }
				  }
			    catch (NamingException e)
			    {
            if (WcContentTraceLogger.isLoggableTrace())
            {
              WcContentTraceLogger.trace
                (CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
            
				    throw new ECSystemException(ECMessage._ERR_GENERIC,this.getClass().getName(),METHODNAME, e); 				    
			    }
          catch (SQLException e)
          {
            if (WcContentTraceLogger.isLoggableTrace())
            {
              WcContentTraceLogger.trace
                (CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
            
            throw new ECSystemException(ECMessage._ERR_GENERIC,this.getClass().getName(),METHODNAME, e);             
          }			        
				  break;

				case 7 : // synchronize
				    try
				    {
				      // Synchronizes the event's containers; a ResourceException is traced and
				      // wrapped like the other container actions.
				      ResourceContainerManager.singleton().synchronize(data);
				    }
				    catch(ResourceException e)
				    {
              if (WcContentTraceLogger.isLoggableTrace())
              {
                WcContentTraceLogger.trace
                  (CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
              }
            
				      throw new ECSystemException(ECMessage._ERR_GENERIC,this.getClass().getName(),METHODNAME, e);
				    }
            break;
				// Unknown type codes end up here and are ignored without error.
				default:

			}
		}
		
		// Exit is traced only on normal return; any wrapped exception leaves the method before
		// this point.
		if ( WcContentTraceLogger.isLoggableEntryExit() )
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
		
	}
}
