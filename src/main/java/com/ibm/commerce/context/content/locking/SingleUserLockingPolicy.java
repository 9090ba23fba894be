/*
 * Grants modification only to the member who owns the lock. The modify check reads the BaseContext
 * from the token and compares its caller id with the lock data's member id. A lock with a null
 * member id is open to everyone. The conflict check compares the member ids of the resource and
 * environment lock data and reports a conflict when exactly one of them is null or both are set
 * but differ. Workspace, task group and task play no part in either decision.
 */
package com.ibm.commerce.context.content.locking;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

/**
 * This class performs the following: <br>  
 *
 * Single user locking policy used to determine if a resource can be modified 
 * by this callback.
 */
public class SingleUserLockingPolicy implements LockingPolicy {

    private static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
    /**
     * Class identifier passed to the tracer with every entry and exit record.
     */
    private static final String CLASSNAME = SingleUserLockingPolicy.class.getName();

    /**
     * Returns true if current callback can modify the resource.
     * @param aToken an {@link ActivityToken} instance
     * @param aLockData a {@link LockData} instance
     * @return boolean Returns true if the callback with this memberid can modify 
     *                    the resource.
     */
    @Override
    public boolean canActivityModifyManagedResource(ActivityToken aToken, LockData aLockData){
       final String METHODNAME= "canActivityModifyManagedResource(ActivityToken activityToken, LockData lockData)";
       if (WcContentTraceLogger.isLoggableEntryExit()) {
           Object[] obj = { aToken, aLockData };
           WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
       }

       // The BaseContext is looked up through the token by its class name string; unlike the
       // workspace policies, there is no fallback to the context service.
       BaseContext baseContext = (BaseContext) ContextHelper.getContext(aToken, "com.ibm.commerce.context.base.BaseContext");
       // The lock data is dereferenced directly, so it must be non-null; only its member id is
       // passed on.
       boolean result = this.canCurrentContextModifyResource(baseContext, aLockData.getMemberId());
       if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(result)); }
       return result;
    }
    
    /**
     * Check if the current base context can modify the associated resource.
     * @param aBaseContext A BaseContext instance
     * @param aResourceMemberId The member Id which own this resource
     * @return boolean Return true if the member from base context can modify the resource
     *                    managed by the memberId.
     */
    protected boolean canCurrentContextModifyResource(BaseContext aBaseContext, Long aResourceMemberId){
        // Protected so that a subclass can change how the caller is matched against the owner.
        final String METHODNAME= "canCurrentContextModifyResource(BaseContext, Long)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] obj = { aBaseContext, aResourceMemberId };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }
        // Starting at false means that an owned lock whose owner differs from the caller id, or
        // whose caller id is null, is denied.
        boolean result = false;
        // This early branch also means the base context is never read for an unowned lock, so it
        // may be null in that case.
        if (aResourceMemberId == null){
            /*
             * The lock data doesn't provide a memberid object, so the lock is
             * not owned by any specific member.
             */
            result = true;
        }else if (aResourceMemberId.equals(aBaseContext.getCallerId())){
            /*
             * The memberid of the base context equals the memberid from the lock
             * data, it means that the current callback owns the resource.
             */
            result = true;
        }

        // The traced exit value is the same result that is returned.
        if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(result)); }
        return result;
    }    

    /**
     * Return true if the managed resource can only be modified within current 
     * context.
     * @param aManagedResourceLockData a {@link LockData} instance
     * @param aEnvLockData a {@link LockData} instance
     * @return boolean Returns true if the resource is locked by another callback.
     */
    @Override
    public boolean isManagedResourcedLocked(LockData aManagedResourceLockData, LockData aEnvLockData){
        // Label used only in the trace records.
        final String METHODNAME= "isManagedResourcedLocked(LockData managedResourceLockData, LockData environmentLockData)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] obj = { aManagedResourceLockData, aEnvLockData };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
        }  
        /*
         * For single user locking policy, a resource is considered to be locked if
         * the resource locking memberid is different than environment memberid.
         */
        boolean result = true;
            // Both lock data objects must be non-null, since their member ids are read directly.
            if (aManagedResourceLockData.getMemberId() != null && aEnvLockData.getMemberId() != null){
                // Long.equals compares values, so example: owners 5 and 5 give false (no
                // conflict), 5 and 7 give true.
                result = !aManagedResourceLockData.getMemberId().equals(aEnvLockData.getMemberId());
            }else{
                // Example: both null gives false, since neither side has an owner; 5 against null
                // gives true.
                result = ( aManagedResourceLockData.getMemberId() != null || 
                           aEnvLockData.getMemberId() != null);
            }
        // Each input is traced on entry and the result on exit, so a trace shows both lock data
        // with the decision.
        if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(result)); }
        return result;
    }  
}
