/*
 * Turns a policy class name into a shared LockingPolicy instance. It loads and instantiates the
 * class by reflection on the first request for a name and stores the instance in a static map.
 * Later requests for the same name return that same object.
 */
package com.ibm.commerce.context.content.locking;

import java.util.HashMap;
import java.util.Map;

/**
 * A factory that caches {@link LockingPolicy} instances by class name.
 */
public class LockingPolicyFactory {
    public static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";

    /**
     * Keyed by the class name passed in; entries are never removed, so a policy instance lives as
     * long as this class.
     */
    private static Map iLockingPolicies = new HashMap(10);
    
    @SuppressWarnings({"PMD.UnnecessaryConstructor"})
    private LockingPolicyFactory(){
        super();
    }
    /**
     * Returns the cached locking policy for the class name, creating it on first use.
     * 
     * @param pLockingPolicy the class name of the locking policy
     * @return LockingPolicy, or null if the class name is null
     */
    public static LockingPolicy getLockingPolicy(String pLockingPolicy) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        // A null name returns null without touching the map, which LockData never hits because it
        // checks for null first.
        if (pLockingPolicy != null){
            LockingPolicy myLockingPolicy = (LockingPolicy) iLockingPolicies.get(pLockingPolicy);
            if (myLockingPolicy == null)
                synchronized(LockingPolicyFactory.iLockingPolicies){
                    // Reflection failures reach the caller as the declared checked exceptions, and
                    // a class that does not implement LockingPolicy fails the cast with a
                    // ClassCastException.
                    myLockingPolicy = (LockingPolicy) Class.forName(pLockingPolicy).newInstance();
                    iLockingPolicies.put(pLockingPolicy, myLockingPolicy);
                }
            return myLockingPolicy;
            
        } else return null;
        
    }      
}
