package com.ibm.commerce.context.content.resources;

import java.io.Serializable;

/**
 * Creation data which names the access bean class to be constructed.
 */
public interface EntityBeanCreationDelegator extends Serializable {

    /**
     * Serializable so the creation data can travel with the event data.
     */
    final static String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";
    
    /**
     * Retrieves the class name of the access bean which needs to be created.
     */
    public String getConstructorClassName();
}
