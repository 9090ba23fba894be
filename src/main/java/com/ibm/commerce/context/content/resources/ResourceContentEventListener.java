/*
 * Receives content lifecycle events and, when the event data is a ContentData, dispatches on its
 * event type to the ResourceContainerManager singleton, the content utility service and, when
 * configured, the change history helper. Begin registers the workspace; commit, synchronize,
 * publish, post publish and rollback go to the container manager; release rolls back, removes
 * managed resource metadata and deallocates the workspace; end either removes task group change
 * history or frees the workspace. Naming, SQL, resource and change history exceptions are traced
 * and rethrown wrapped in ECSystemException with the generic message, so callers see one exception
 * type. In commit and rollback, change history work runs only after the container manager call has
 * returned normally.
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

import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * <p>
 * ResourceContentEventListener listens to content events and forwards them to the ResourceContainerManager and the content utility
 * service. When WorkspaceChangeHistoryEnabled/enable is set, the change history of the task groups is committed, rolled back or removed
 * accordingly.
 * </p>
 * 
 */
public class ResourceContentEventListener implements WCSEventListener {
    final private static String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    /**
     * Class name used as the source identifier in every trace entry, exit and message written by
     * this listener.
     */
    private static final String CLASSNAME = ResourceContentEventListener.class.getName();

    /**
     * @see com.ibm.commerce.event.WCSEventListener#isTransactionRequired()
     */
    public boolean isTransactionRequired() {
        // The listener asks to be run inside a transaction, so the workspace, container and change
        // history updates made for one event can commit or fail together.
        return true;
    }

    /**
     * Dispatches the content event according to its event type.
     */
    public void processActivityEvent(WCSEvent ae) throws ECException {

        // Passed to the tracer and to each ECSystemException so failures point back to this
        // dispatch method.
        final String METHODNAME = "processActivityEvent(WCSEvent ae)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {

            Object object[] = { ae };

            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        // Events whose data is not ContentData fall through untouched; only the entry and exit
        // traces are written for them.
        if (ae.getEventData() instanceof ContentData) {

            ContentData data = (ContentData) ae.getEventData();

            // There is no default branch, so an event type not listed below is ignored without
            // error.
            switch (data.getEventType()) {

            case ContentData.EVENT_TYPE_BEGIN: // register the workspace

                try {

                    // The workspace is registered together with the locking policy from its
                    // workspace data, which must therefore be non-null at begin time.
                    ContentUtilityServiceHelper.getContentUtilityService().registerWorkspace(data.getWorkspace(),
                            data.getWorkspaceData().getLockingPolicy());

                }
                catch (NamingException ne) {

                    if (WcContentTraceLogger.isLoggableTrace()) {

                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(ne));
                    }

                    // Wrapping keeps the checked NamingException as the cause while presenting the
                    // caller with the ECException contract of this method.
                    throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, ne);
                }
                catch (SQLException se) {

                    if (WcContentTraceLogger.isLoggableTrace()) {

                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(se));
                    }

                    throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, se);
                }

                break;

            case ContentData.EVENT_TYPE_COMMIT: // commit

                try {

                    // The container manager commit must succeed before change history is touched;
                    // if it throws, the catch below rethrows and the history block is never
                    // reached.
                    ResourceContainerManager.singleton().commit(data);

                }
                catch (ResourceException re) {

                    if (WcContentTraceLogger.isLoggableTrace()) {

                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(re));
                    }

                    throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, re);
                }
                
                // after commit, we need to update the change history information
                //
                if (Boolean.valueOf(WcsApp.configProperties.getValue("WorkspaceChangeHistoryEnabled/enable",
                        "false"))) 
                {
                    // A fresh helper is created for each event; no helper state is kept between
                    // events.
                    ChangeHistoryUtilityHelper chHelper = new ChangeHistoryUtilityHelper();

                    try {
                    	String workspace = data.getWorkspace();
                    	
                    	// Each task group carried by the event gets its own change history commit,
                    	// keyed by the workspace and the group identifier.
                    	TaskGroup tg[] = data.getTaskGroups();
                    	
                    	// A null task group array means there is nothing to record, so the loop is
                    	// skipped rather than failing; an empty array likewise runs no iterations.
                    	if(tg !=null)
                    	{
                    		for (int i = 0; i< tg.length; i++)
                    		{
                    			String taskgrp = tg[i].getIdentifier();
                    			
                    			// Groups are committed in array order; if the helper throws on,
                    			// say, the second of three groups, the first stays committed and
                    			// the third is not attempted.
                    			chHelper.commitTaskGroupChangeHistory(workspace,taskgrp);
                    		}
                    	}

                    } catch (ChangeHistoryApplicationException cze) {
                        
                        if (WcContentTraceLogger.isLoggableTrace()) {

                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler
                                    .convertStackTraceToString(cze));
                        }
                        
                        // A change history failure is reported the same way as a container
                        // failure, with the ChangeHistoryApplicationException kept as the cause.
                        throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, cze);
                    }
                }

                break;

            case ContentData.EVENT_TYPE_SYNCHRONIZE: // synchronize

                try {

                    // Synchronize has no change history step; only the container manager is
                    // called.
                    ResourceContainerManager.singleton().synchronize(data);

                }
                catch (ResourceException re) {

                    if (WcContentTraceLogger.isLoggableTrace()) {

                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(re));
                    }

                    throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, re);
                }

                break;

            case ContentData.EVENT_TYPE_PUBLISH: // publish

                try {

                    // Publish delegates to the container manager with the event data alone; no
                    // publisher is passed from here.
                    ResourceContainerManager.singleton().publish(data);

                }
                catch (ResourceException re) {

                    if (WcContentTraceLogger.isLoggableTrace()) {

                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(re));
                    }

                    throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, re);
                }

                break;

            case ContentData.EVENT_TYPE_POST_PUBLISH: // post publish

                try {

                    // Post publish processing is skipped entirely when the container manager
                    // reports it is not enabled, so the event then completes with no work.
                    if (ResourceContainerManager.singleton().isPostPublish()) {

                        ResourceContainerManager.singleton().postPublish(data);
                    }

                }
                catch (ResourceException re) {

                    if (WcContentTraceLogger.isLoggableTrace()) {

                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(re));
                    }

                    throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, re);
                }

                break;

            case ContentData.EVENT_TYPE_ROLLBACK: // rollback

                try {

                    // Container rollback runs first; task group change history is rolled back only
                    // when this call returns without a ResourceException.
                    ResourceContainerManager.singleton().rollback(data);
                    
                    // Uses the same enable flag and default as the commit path, so commit and
                    // rollback of change history are switched on and off together.
                    if (Boolean.valueOf(WcsApp.configProperties.getValue("WorkspaceChangeHistoryEnabled/enable",
                    "false"))) 
                    {
                        ChangeHistoryUtilityHelper chHelper = new ChangeHistoryUtilityHelper();

                        try {
                        	String workspace = data.getWorkspace();
                        	
                        	TaskGroup tg[] = data.getTaskGroups();
                        	
                        	if(tg !=null)
                        	{
                        		for (int i = 0; i< tg.length; i++)
                        		{
                        			String taskgrp = tg[i].getIdentifier();
                        			
                        			// Each group in the event is rolled back by workspace and
                        			// group identifier, in array order, stopping at the first
                        			// helper failure.
                        			chHelper.rollbackTaskGroupChangeHistory(workspace,taskgrp);
                        		}
                        	}

                        } catch (ChangeHistoryApplicationException cze) {
                            
                            if (WcContentTraceLogger.isLoggableTrace()) {

                                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler
                                        .convertStackTraceToString(cze));
                            }
                            
                            throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, cze);
                        }
                    }

                }
                catch (ResourceException re) {

                    if (WcContentTraceLogger.isLoggableTrace()) {

                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(re));
                    }

                    throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, re);
                }

                break;

            case ContentData.EVENT_TYPE_RELEASE: // discard: rollback, remove metadata and deallocate the workspace

                try {

                    // Release discards the work: the container rollback comes first, then the
                    // metadata removal and workspace deallocation, so a rollback failure leaves
                    // the metadata and the workspace allocation in place.
                    ResourceContainerManager.singleton().rollback(data);

                    // Removes the managed resource metadata recorded for this event's content
                    // before the workspace itself is released.
                    ContentUtilityServiceHelper.getContentUtilityService().removeManagedResourceMetaData(data);

                    // Deallocation is the last step; unlike the end event, release does not
                    // unregister the workspace.
                    ContentUtilityServiceHelper.getContentUtilityService().deallocateWorkspace(data.getWorkspace());

                }
                catch (NamingException ne) {

                    if (WcContentTraceLogger.isLoggableTrace()) {

                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(ne));
                    }

                    throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, ne);
                }
                catch (SQLException se) {

                    if (WcContentTraceLogger.isLoggableTrace()) {

                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(se));
                    }

                    throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, se);
                }
                catch (ResourceException re) {

                    if (WcContentTraceLogger.isLoggableTrace()) {

                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(re));
                    }

                    throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, re);
                }
                
                break;
                
            case ContentData.EVENT_TYPE_END: // publish complete

            		/**
            		 * With task groups, remove their change history when change history and its audit are enabled.
            		 * Without task groups, deallocate and unregister the workspace.
            		 */
            		try {
            			
                        // The presence of task groups decides between two different cleanups for a
                        // completed publish.
                        TaskGroup tgs[] = data.getTaskGroups();
                        
                        // Both a null array and an empty array lead to the else branch, which
                        // frees the workspace instead of touching change history.
                        if ((tgs != null) && (tgs.length > 0)) {
                        	
                            // Change history is removed only when both the history flag and the
                            // audit flag read "true"; with either off, a workspace that has task
                            // groups is left as it is.
                            if ( Boolean.valueOf(WcsApp.configProperties.getValue("WorkspaceChangeHistoryEnabled/enable", "false")) &&
                            		Boolean.valueOf(WcsApp.configProperties.getValue("WorkspaceChangeHistoryAuditEnabled/enable", "false")))
                            {
                            	try{
                            		
                                    ChangeHistoryUtilityHelper chHelper = new ChangeHistoryUtilityHelper();

                                    String workspace = data.getWorkspace();                            	
                                	
                                	// The task groups are read again here and the null check
                                	// repeated; the outer check already guarantees at least one
                                	// group.
                                	TaskGroup tg[] = data.getTaskGroups();
                                	
                                	if(tg !=null)
                                	{
                                		for (int i = 0; i< tg.length; i++)
                                		{
                                			String taskgrp = tg[i].getIdentifier();
                                			
                                			// Removal is per group, keyed by workspace and group
                                			// identifier, and stops at the first
                                			// ChangeHistoryApplicationException.
                                			chHelper.removeTaskGroupChangeHistory(workspace,taskgrp);
                                		}
                                	}
                            	} catch (ChangeHistoryApplicationException cze) {
                                    
                                    if (WcContentTraceLogger.isLoggableTrace()) {

                                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler
                                                .convertStackTraceToString(cze));
                                    }
                                    
                                    throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, cze);
                                }
                            }

                        } else {

                            // Deallocation precedes unregistering, the reverse of the begin
                            // event's registration.
                            ContentUtilityServiceHelper.getContentUtilityService().deallocateWorkspace(data.getWorkspace());

                            // After unregistering, the workspace is no longer known to the content
                            // utility service.
                            ContentUtilityServiceHelper.getContentUtilityService().unregisterWorkspace(data.getWorkspace());
                        }
                        

                    } catch (NamingException ne) {

                        if (WcContentTraceLogger.isLoggableTrace()) {

                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(ne));
                        }

                        // Naming and SQL failures from either branch of the end event are wrapped
                        // like those of the other event types.
                        throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, ne);
                    } catch (SQLException se) {

                        if (WcContentTraceLogger.isLoggableTrace()) {

                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(se));
                        }

                        throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), METHODNAME, se);
                    }  
            		
                    break;
            }

        }

        // The exit trace is written on normal return; when a wrapped exception is thrown above,
        // the method leaves before reaching this point.
        if (WcContentTraceLogger.isLoggableEntryExit()) {

            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }

    }
}
