package com.ibm.commerce.foundation.internal.server.services.dataaccess.util;

/**
 * JDBC data mediator uses a parent-child key pair definition
 * to encapsulate a parent table key and a child table key.
 */
public class ParentChildKeyPair {
    
    /**
     * Unused in this class.
     */
    private final static String COPYRIGHT = 
        "(c) Copyright Example Systems Inc. 1996,2008";
    
    /**
     * Holds the key information descriptor for the child table.
     */
    private KeyInfo childKey;
    
    /**
     * Holds the key information descriptor for the parent table.
     */
    private KeyInfo parentKey;
    
    /**
     * Constructor used on initialization to set the information for the
     * parent and the child.
     * 
     * @param aParentKey Defines the parent data for this object.
     * @param aChildKey Defines the child data for this object.
     */
    public ParentChildKeyPair(KeyInfo aParentKey, KeyInfo aChildKey) {
        // Both keys are stored as given; null is not rejected here.
        parentKey = aParentKey;
        childKey  = aChildKey; 
    }
    
    /**Gets the key information descriptor for the child table.
     * @return KeyInfo The key information for the child table.
     */
    public final KeyInfo getChildKey() {
        return childKey;
    }

    /**
     * Gets the key information descriptor for the parent table.
     * @return KeyInfo The key information for the parent table.
     */
    public final KeyInfo getParentKey() {
        return parentKey;
    }
}
