/*
 * Narrows the workspace policy with a task group rule. Both checks first run the
 * WorkspaceLockingPolicy logic and only compare task groups when that logic passes. The modify
 * decision comes through the inherited canActivityModifyManagedResource, which gathers the content
 * and task contexts and then calls this override. A resource is therefore modifiable only when it
 * matches both the current workspace and the task group of the current task context. The conflict
 * check reports a conflict when the workspaces conflict or the task groups differ.
 */
package com.ibm.commerce.context.content.locking;

import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.task.TaskContext;

/**
 * This class performs the following: <br>  
 *
 * Task group locking policy used to determine if a resource can be modified by 
 * this callback.
 *
 */
public class TaskGroupLockingPolicy extends WorkspaceLockingPolicy implements LockingPolicy {

    private static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
    /**
     * Class identifier passed to the tracer, so these records are told apart from those of the
     * parent policy.
     */
    private static final String CLASSNAME = TaskGroupLockingPolicy.class.getName();

    /**
     * Check if the current content context can modify the associated resource.
     *
     * @param aContentCtx A ContentContext instance
     * @param aTaskCtx A TaskContext instance
     * @param aWorkspace The workspace which owns this resource
     * @param aTaskGroup The task group which owns this resource
     * @param aTask The task which owns this resource
     * @return boolean Returns true if the current context can modify the resource
     *                    managed by the specified ws, taskgroup and task.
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
            // The task context is not in the traced arguments, so a trace shows only the content
            // context and the three lock fields.
            Object[] obj = { aContentCtx, aWorkspace, aTaskGroup, aTask };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }
        
        // A workspace mismatch already yields false here, and then the task group is not compared
        // at all.
        boolean result = super.canCurrentContextModifyResource(aContentCtx, aTaskCtx, aWorkspace, aTaskGroup, aTask);
        if (result)
        {
            String myLockingTg = null; 
            
            // Without a task context the current task group stays null, so only resources whose
            // lock task group is null pass.
            if (aTaskCtx != null)
                myLockingTg = aTaskCtx.getTaskGroup();
            // Example: lock task group "TG1" with task context group "TG1" gives true; "TG2" or no
            // task context gives false; a null lock task group gives true.
            final boolean canModifyBasedOnTaskgroup = aTaskGroup == null || aTaskGroup.equals(myLockingTg);
            result = canModifyBasedOnTaskgroup;
        }
    
        if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(result)); }
        return result;
    }

    /**
     * Return true if the managed resource can only be modified in current context.
     * 
     * @param aManagedResourceLockData a {@link LockData} instance
     * @param aEnvLockData a {@link LockData} instance
     * @return Returns true if the resource is locked under a taskgroup other than 
     *                current environment taskgroup.
     */
    @Override
    public boolean isManagedResourcedLocked(LockData aManagedResourceLockData, LockData aEnvLockData){
        final String METHODNAME= "isManagedResourcedLocked(LockData managedResourceLockData, LockData environmentLockData)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] obj = { aManagedResourceLockData, aEnvLockData };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }
        // The workspace comparison runs first; a workspace conflict is returned as it is, without
        // looking at task groups.
        boolean result = super.isManagedResourcedLocked(aManagedResourceLockData, aEnvLockData);
        if (!result ){
            // The same null rules as for workspaces: both null means no conflict, exactly one null
            // means conflict, otherwise equal names mean no conflict.
            if (aManagedResourceLockData.getTaskGroup() != null && aEnvLockData.getTaskGroup() != null)
                result = !aManagedResourceLockData.getTaskGroup().equals(aEnvLockData.getTaskGroup());
            else
                result = ( aManagedResourceLockData.getTaskGroup() != null || 
                           aEnvLockData.getTaskGroup() != null);
        }
        // The traced exit value covers both the workspace and the task group comparisons.
        if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(result)); }
        return result;
    }  
}
