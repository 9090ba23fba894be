/*
 * Lets every activity modify every resource: the modify check always answers true and the conflict
 * check always answers false, whatever token or lock data is passed. Both methods only wrap their
 * constant answer in entry and exit tracing. As a result, LockData.isLocked always reports
 * unlocked under this policy.
 */
package com.ibm.commerce.context.content.locking;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

/**
 *  This class performs the  following: <br>  
 *
 *  No locking policy used to determine if a resource can be modified by this
 *  callback.
 *
 */
public class NoLockingPolicy implements LockingPolicy {

    private static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
    /**
     * Class identifier passed to the tracer with every entry and exit record.
     */
    private static final String CLASSNAME = NoLockingPolicy.class.getName();
     /**
     * Return true if current callback can modify the resource.
     * @param aToken an {@link ActivityToken} instance
     * @param aLockData a {@link LockData} instance
     * @return Returns always true. Since the locking feature is disabled, all
     *                callback can modify the resource.
     */
    @Override
    public boolean canActivityModifyManagedResource(ActivityToken aToken, LockData aLockData) {
       // Only a label for the trace records; it plays no part in the decision.
       final String METHODNAME= "canActivityModifyManagedResource(ActivityToken activityToken, LockData lockData)";
       if (WcContentTraceLogger.isLoggableEntryExit()) {
           Object[] obj = { aToken, aLockData };
           WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
       }  
       // Neither argument is read, so a null token or null lock data still yields true.
       boolean result = true;
       if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(result)); }
       return result;
    }    
   
    /**
     * Return true if the managed resource can only be modified in current context.
     * 
     * @param aManagedResourceLockData
     * @param aEnvLockData
     * 
     * @return Returns always false. Since locking feature is disabled, the managed 
     *                resource can be always modified in the current context.
     */
    @Override
    public boolean isManagedResourcedLocked(LockData aManagedResourceLockData, LockData aEnvLockData){
        final String METHODNAME= "isManagedResourcedLocked(LockData managedResourceLockData, LockData environmentLockData)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] obj = { aManagedResourceLockData, aEnvLockData };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }  
        // False here means no conflict between the two lock data, even when their owners,
        // workspaces or tasks differ.
        boolean result = false;
        if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(result)); }
        return result;
    }  
}
