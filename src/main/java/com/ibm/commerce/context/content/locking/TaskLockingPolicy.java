/*
 * Adds a task rule on top of the task group policy, making it the strictest in the chain. A
 * resource is modifiable only if its workspace, task group and task all match the current
 * contexts. Each check first delegates to its parent and compares tasks only when the parent
 * passes. The conflict check likewise reports a conflict if the workspace, task group or task
 * differs between the resource and environment lock data.
 */
package com.ibm.commerce.context.content.locking;

import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.task.TaskContext;

/**
 * This class performs the following: <br>  
 *
 * Task locking policy used to determine if a resource can be modified by this 
 * callback.
 */
public class TaskLockingPolicy extends TaskGroupLockingPolicy implements LockingPolicy {
    private static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
    /**
     * Class identifier passed to the tracer, so these records are told apart from those of the
     * parent policies.
     */
    private static final String CLASSNAME = TaskLockingPolicy.class.getName();

    /**
     * Check if the current content context can modify the associated resource.
     *
     * @param aContentCtx A ContentContext instance
     * @param aTaskCtx A TaskContext instance
     * @param aWorkspace The workspace which owns this resource
     * @param aTaskGroup The task group which owns this resource
     * @param aTask The task which owns this resource
     * @return boolean Returns true if we the environment task is the same than the 
     *                node task, else it returns false.
     */
    @Override
    protected boolean  canCurrentContextModifyResource(
                                                       ContentContext aContentCtx, 
                                                       TaskContext aTaskCtx, 
                                                       String aWorkspace, 
                                                       String aTaskGroup, 
                                                       String aTask
                                                       )
    {
        final String METHODNAME= "canCurrentContextModifyResource(ContentContext, String, String, String)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            // The task context is left out of the traced arguments, as in the parent classes.
            Object[] obj = { aContentCtx, aWorkspace, aTaskGroup, aTask };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }
        
        // The parent chain checks the workspace and then the task group, returning false as soon
        // as either one fails.
        boolean result = super.canCurrentContextModifyResource(aContentCtx, aTaskCtx, aWorkspace, aTaskGroup, aTask);
        if (result)
        {
            String myLockingT = null; 
            
            // Without a task context the current task stays null, so only resources whose lock
            // task is null pass.
            if (aTaskCtx != null)
                myLockingT = aTaskCtx.getTask();
    
            // Example: lock task "T1" with task context task "T1" gives true; "T2" or no task
            // context gives false; a null lock task gives true.
            final boolean canModifyBasedOnTask = aTask == null || aTask.equals(myLockingT);
            result = canModifyBasedOnTask;
        }
    
        if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(result)); }
        return result;
    }    
    /**
     * Return true if the managed resource can only be modified in current 
     * context.
     * 
     * @param aManagedResourceLockData
     * @param aEnvLockData
     * 
     * @return Returns true if the resource is locked under another task other than 
     *                the current environement task.
     */
    @Override
    public boolean isManagedResourcedLocked(LockData aManagedResourceLockData, LockData aEnvLockData){
        final String METHODNAME= "isManagedResourcedLocked(LockData managedResourceLockData, LockData environmentLockData)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] obj = { aManagedResourceLockData, aEnvLockData };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }  
        // The parent chain compares workspaces and then task groups; any conflict found there is
        // returned unchanged.
        boolean result = super.isManagedResourcedLocked(aManagedResourceLockData, aEnvLockData);
        if (!result ){
            // Example: "T1" against "T1" gives no conflict, "T1" against null gives a conflict,
            // and both null give no conflict.
            if (aManagedResourceLockData.getTask() != null && aEnvLockData.getTask() != null)
                result = !aManagedResourceLockData.getTask().equals(aEnvLockData.getTask());
            else
                result = ( aManagedResourceLockData.getTask() != null || 
                           aEnvLockData.getTask() != null);
           
        }
        // The traced exit value covers all three comparisons in the chain.
        if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(result)); }
        return result;
    }  
}
