/*
 * Declares the two questions every locking policy answers: whether the activity behind a token may
 * modify a resource described by a LockData, and whether a resource's lock data conflicts with the
 * environment's lock data. Implementations are created by class name through LockingPolicyFactory,
 * so each needs an accessible no-argument constructor.
 */
package com.ibm.commerce.context.content.locking;

import com.ibm.commerce.component.contextservice.ActivityToken;

/**
 * This class performs the following: <br> 
 * 
 * Interface which defines the locking policy is used to determine if a resource
 * can be modified by this callback.
 */
@SuppressWarnings("PMD.ShortClassName")
public interface LockingPolicy{

    String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
    /**
     * Returns true if current callback can modify the resource.
     * @param aToken
     * @param aLockData
     * @return boolean
     */
    boolean canActivityModifyManagedResource(ActivityToken aToken, LockData aLockData);

    /**
     * Returns true if the managed resource can only be modified in current context.
     * @param aManagedResourceLockData
     * @param aEnvLockData
     * @return boolean True if the managed resource was locked by another callback.
     */
    boolean isManagedResourcedLocked(LockData aManagedResourceLockData, LockData aEnvLockData);

}
