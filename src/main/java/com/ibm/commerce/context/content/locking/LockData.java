/*
 * Holds the lock details for one managed resource (owner member id, lock time, workspace, task
 * group, task, action, resource key, policy) and answers whether the current activity is locked
 * out of it. isLocked first resolves a policy from the workspace data of the current
 * ContentContext. It then asks that policy whether the activity may modify the resource and
 * returns the opposite answer. The policies read the workspace, task group, task and member id
 * through the getters, so those fields must be filled before isLocked is called. A null token
 * makes both the resolution and the shown policies fall back to the context service instead of the
 * token.
 */
package com.ibm.commerce.context.content.locking;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.content.resources.ManagedResourceKey;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  This class performs the  following: <br>  
 *
 *  Lock meta Java Bean. It contains the following data:
 * <ul>
 * <li> workspace name
 * <li> taskgroup name
 * <li> task name
 * <li> action
 * <li> locking policy 
 * </ul> 
 *
 */
@SuppressWarnings("PMD.AvoidReassigningParameters")
public class LockData implements Serializable{

    
    private static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
    /**
     * Used only by resolveLockingPolicy, to record a failed context lookup at FINER level instead
     * of failing the call.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(LockData.class);

    /**
     * A null owner means the lock belongs to no specific member; SingleUserLockingPolicy then lets
     * any caller modify the resource.
     */
    private Long iMemberId = null;
    private Timestamp iLockTimestamp = null;
    private String iWorkspace = null;
    private String iTaskGroup = null;
    private String iTask = null;
    private String iAction = null;
    /**
     * Set by the constructor or setter, but isLocked replaces it whenever the workspace data names
     * a policy class; if it is still null after that, isLocked reports unlocked.
     */
    private LockingPolicy iLockingPolicy = null;
    /**
     * Not part of toString and not read by any of the locking policies in this package.
     */
    private ManagedResourceKey iManagedResourceKey = null;

    /**
     * The constructor of LOCK.
     */
    public LockData(){}

    /**
     * The constructor of LOCK.
     * @param aLockingPolicy an {@link LockingPolicy} instance
     */
    public LockData(final LockingPolicy aLockingPolicy) {
        this.iLockingPolicy = aLockingPolicy;
    }

    /**
     * Returns a <code>String</code> that represents the value of this 
     * <code>DataItem</code>.
     * @return a string representation of the <code>DataItem</code>
     */
    @Override
    public String toString() {
        // The timestamp and managed resource key are left out of this text.
        return this.getClass().getName() +  
            " [action = " + this.iAction +
            " | memberId = " + this.iMemberId +
            " | workspace = " + this.iWorkspace + 
            " | taskgroup = " + this.iTaskGroup +
            " | task = " + this.iTask +
            " | locking policy = " + this.iLockingPolicy + "]";
    }
    /**
     * Returns the action associated with this container.
     * @return a {@link java.lang.String} representing action used to change a 
     *             resource that triggered the creation of the container.
     */
    public String getAction() {
        return this.iAction;
    }  

    /**
     * Returns the lock timestamp.
     * @return the lock timestamp representing the date/time at which the resource
     *            was locked.
     */
    public Timestamp getLockTimestamp() {
        return this.iLockTimestamp;
    }

    /**
     * Returns the member id.
     * @return a {@link java.lang.Long} representing the id of the lock owner, a 
     *            <code>null</code> value indicates that the lock is not owned by
     *            any specific member.
     */
    public Long getMemberId() {
        return this.iMemberId;
    }  

    /**
     * The getter method for task.
     * @return a {@link java.lang.String} representing the task associated with this
     *         resource.
     */
    public String getTask() {
        return this.iTask;
    }

    /**
     * The getter method for the taskgroup.
     * @return a {@link java.lang.String} representing the task group associated 
     *            with this resource.
     */
    public String getTaskGroup() {
        return this.iTaskGroup;
    }  

    /**
     * The getter method for the workspace.
     * @return a {@link java.lang.String} representing the workspace associated 
     *        with this resource.
     */
    public String getWorkspace() {
        return this.iWorkspace;
    }

    /**
     * The setter method for the action.
     * @param aAction a {@link java.lang.String} representing action used to create
     *            the container.
     */
    public void setAction(final String aAction) {
        this.iAction = aAction;
    }

    /**
     * The setter method for the lock timestamp.
     * @param aTimestamp a {@link java.sql.Timestamp} representing the date/time at 
     *                     which the resource was locked.
     */
    public void setLockTimestamp(final Timestamp aTimestamp) {
        this.iLockTimestamp = aTimestamp;
    }  

    /**
     * The setter method for member id.
     * @param aMemberId a {@link java.lang.Long} representing the id of the lock owner,
     *                  a null value indicates that the lock is not owned by any
     *                  specific member.
     */
    public void setMemberId(final Long aMemberId) {
        this.iMemberId = aMemberId;
    }

    /**
     * The setter method for the task.
     * @param aTask a {@link java.lang.String} representing the task associated 
     *                 with this resource.
     */
    public void setTask( final String aTask ) {
        this.iTask = aTask;
    }

    /**
     * The setter method for task group.
     * @param aTaskgroup a {@link java.lang.String} representing the task group 
     *                    associated with this resource.
     */
    public void setTaskGroup( final String aTaskgroup ) {
        this.iTaskGroup = aTaskgroup;
    }

    /**
     * The setter method for workspace.
     * @param aWorkspace a {@link java.lang.String} representing the workspace 
     *                    associated with this resource.
     */
    public void setWorkspace( final String aWorkspace ) {
        this.iWorkspace = aWorkspace;
    }
     
    public ManagedResourceKey getManagedResourceKey() {
        return iManagedResourceKey;
    }

    public void setManagedResourceKey(ManagedResourceKey aManagedResourceKey) {
        iManagedResourceKey = aManagedResourceKey;
    }

    /**
     * Resolves the locking policy from the workspace data of the current content context.
     * @param aToken an {@link ActivityToken} instance, or null to use the context service
     */
    @SuppressWarnings("PMD.ConfusingTernary")
    private void resolveLockingPolicy (ActivityToken aToken){
        // Takes the ContentContext from the token when one is given, otherwise from the context
        // service of the current thread.
        ContentContext conCtx = null;
        if (aToken == null) {
            ContextService bcs = ContextServiceFactory.getContextService();
            // A lookup failure leaves conCtx null, so the method ends without touching the current
            // policy.
            try { conCtx = (ContentContext) bcs.findContext(ContentContext.NAME); }
            catch(Exception e){ if(LOGGER.isLoggable(Level.FINER)){ LOGGER.log(Level.FINER, "Exception is ignored. The exception is: " + e.getMessage()); } }
        } else {
            conCtx = (ContentContext) ContextHelper.getContext(aToken, ContentContext.NAME);
        }
        String wsLockingPolicyClass = null;
        
        // Both the context and its workspace data may be absent; either case leaves the class name
        // null.
        if (conCtx != null && conCtx.getWorkspaceData() != null)
            wsLockingPolicyClass = conCtx.getWorkspaceData().getLockingPolicy();
        // With no class name, whatever policy was already held (from the constructor or setter) is
        // kept.
        if (wsLockingPolicyClass != null)
            try {
                
                // The factory hands out one shared instance per class name, so every LockData in
                // the same workspace uses the same policy object.
                iLockingPolicy = LockingPolicyFactory.getLockingPolicy(wsLockingPolicyClass);
            } catch (InstantiationException e) {
                // The checked reflection failures are rethrown unchecked, so a bad class name in
                // the workspace data makes isLocked throw instead of returning.
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        
    }
    
    /**
     * Check if this lock is a locked one.
     * @param aToken an {@link ActivityToken} instance
     * @return A boolean
     */
    public boolean isLocked(ActivityToken aToken){
        
        // Must run before the null test below, because it may replace or supply the policy used
        // for the decision.
        resolveLockingPolicy(aToken);
        
        // No policy from either the workspace or the caller means the resource is treated as
        // unlocked.
        if (iLockingPolicy == null)
            return false;
        // Example: with WorkspaceLockingPolicy, a lock in workspace "A" checked from a context in
        // workspace "B" cannot be modified, so this returns true.
        return !iLockingPolicy.canActivityModifyManagedResource(aToken, this);
    }

    public LockingPolicy getLockingPolicy() {
        return iLockingPolicy;
    }

    /**
     * A value set here is only used by isLocked when the workspace data names no policy class.
     */
    public void setLockingPolicy(LockingPolicy aLockingPolicy) {
        iLockingPolicy = aLockingPolicy;
    }

}
