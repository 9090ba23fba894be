/*
 * Base of the workspace, task group and task policy chain. canActivityModifyManagedResource
 * collects the ContentContext and TaskContext, from the token when one is given or from the
 * context service otherwise. It passes them, with the lock's workspace, task group and task, to
 * the protected canCurrentContextModifyResource, which subclasses override and extend by calling
 * super first. Here that method only compares the lock's workspace with the content context's
 * workspace and treats a null lock workspace as open. isManagedResourcedLocked compares the
 * workspaces of two LockData objects and is extended the same way.
 */
package com.ibm.commerce.context.content.locking;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.task.TaskContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class performs the following: <br>
 * 
 * Workspace policy is used to determine if a resource can be modified by this 
 * callback.
 *
 */
public class WorkspaceLockingPolicy implements LockingPolicy {

    private static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
    private static final String CLASSNAME = WorkspaceLockingPolicy.class.getName();
    /**
     * Used only on the null-token path, to record a failed context lookup at FINER level.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(WorkspaceLockingPolicy.class);
    /**
     * Check if the current content context can modify the associated resource.
     *
     * @param aContentCtx A ContentContext instance
     * @param aTaskCtx A TaskContext instance
     * @param aWorkspace The workspace which owns this resource
     * @param aTaskGroup The task group which owns this resource
     * @param aTask The task which owns this resource
     * @return boolean Returns true if the current workspace is the same than the 
     *                    workspace in the lock data.
     */
    protected boolean canCurrentContextModifyResource(
                                                      ContentContext aContentCtx, 
                                                      TaskContext aTaskCtx, 
                                                      String aWorkspace, 
                                                      String aTaskGroup, 
                                                      String aTask
                                                      )
    {
        // The task context and the task group and task arguments are unused at this level; they
        // exist for the overriding subclasses.
        final String METHODNAME= "canCurrentContextModifyResource(ContentContext, String, String, String)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] obj = { aContentCtx, aWorkspace, aTaskGroup, aTask };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }
        
        boolean result = false;
        
        String myLockingWs = null; 
        
        // A missing content context leaves the current workspace null, which denies every resource
        // that is locked to a workspace.
        if (aContentCtx != null)
            myLockingWs = aContentCtx.getWorkspace();

        // Example: lock workspace "WS1" with context workspace "WS1" gives true, "WS2" gives
        // false; a null lock workspace gives true even with no content context.
        final boolean canModifyBasedOnWorkspace = aWorkspace == null || aWorkspace.equals(myLockingWs);
        result = canModifyBasedOnWorkspace;
    
        if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(result)); }
        return result;
    }

    /**
     * Returns true if current callback can modify the resource.
     *
     * @param aToken an {@link ActivityToken} instance
     * @param aLockData a {@link LockData} instance
     * @return boolean Returns true if the current resource workspace fits with 
     *                the one of the environment.
     */
    @Override
    public boolean canActivityModifyManagedResource(ActivityToken aToken, LockData aLockData){
       final String METHODNAME= "canActivityModifyManagedResource(ActivityToken activityToken, LockData lockData)";
       if (WcContentTraceLogger.isLoggableEntryExit()) {
           Object[] obj = { aToken, aLockData };
           WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
       }  
       // Stays false if anything in the null-token path throws.
       boolean result = false;
       
       ContentContext myContentCtx = null;
       TaskContext myTaskCtx = null;
       // With no token, both contexts come from the context service bound to the current thread.
       if (aToken == null) {
           try {
               ContextService bcs = ContextServiceFactory.getContextService();
               myContentCtx = (ContentContext) bcs.findContext(ContentContext.NAME);
               myTaskCtx = (TaskContext) bcs.findContext(TaskContext.NAME);
               // The call is dispatched to the subclass override, which is how the task group and
               // task checks get applied on this path.
               result = this.canCurrentContextModifyResource ( 
                                                          myContentCtx, 
                                                          myTaskCtx,
                                                          aLockData.getWorkspace(),
                                                          aLockData.getTaskGroup(),
                                                          aLockData.getTask()
                                                          );
           }    
           // A failed context lookup is logged and leaves the result false.
           catch (Exception e){ if(LOGGER.isLoggable(Level.FINER)){ LOGGER.log(Level.FINER, "Exception is ignored. The exception is: " + e.getMessage()); } }
       } else {
           // On the token path there is no try block, so lookup errors and a null lock data
           // propagate to the caller.
           myContentCtx = (ContentContext) ContextHelper.getContext(aToken, ContentContext.NAME);
           myTaskCtx = (TaskContext) ContextHelper.getContext(aToken, TaskContext.NAME);
           // Same dispatch as the null-token path, so subclass rules also apply when a token is
           // supplied.
           result = this.canCurrentContextModifyResource ( 
                                                      myContentCtx,
                                                      myTaskCtx,
                                                      aLockData.getWorkspace(),
                                                      aLockData.getTaskGroup(),
                                                      aLockData.getTask()
                                                      );
       }
    
       if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(result)); }
       return result;
    }

    /**
     * Return true if the managed resource can only be modified in current 
     * context.
     * 
     * @param aManagedResourceLockData a {@link LockData} instance
     * @param aEnvLockData a {@link LockData} instance
     * @return Returns true if the resource is locked under another workspace other than 
     *                current environment workspace.
     */
    @Override
    public boolean isManagedResourcedLocked(LockData aManagedResourceLockData, LockData aEnvLockData){
        final String METHODNAME= "isManagedResourcedLocked(LockData managedResourceLockData, LockData environmentLockData)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] obj = { aManagedResourceLockData, aEnvLockData };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }  
        // The initial true is always replaced by one of the two branches below.
        boolean result = true;
            // Example: "WS1" against "WS1" gives false, "WS1" against "WS2" gives true; exactly
            // one null gives true, and both null give false.
            if (aManagedResourceLockData.getWorkspace() != null && aEnvLockData.getWorkspace() != null)
                result = !aManagedResourceLockData.getWorkspace().equals(aEnvLockData.getWorkspace());
            else
                result = ( aManagedResourceLockData.getWorkspace() != null || 
                           aEnvLockData.getWorkspace() != null);
        // Subclasses call this method through super and add their own comparison only when it
        // returns false.
        if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(result)); }
        return result;
    }  
}
