package com.ibm.commerce.foundation.internal.server.services.dataaccess.bom.config;

import java.util.HashMap;

/**
 * Interface declaring the operations on the a user data configuration.
 *
 */
public interface UserDataConfiguration {
 
    /**
     * The two getUserDataMap forms differ in scope. The two-class form returns pairs for one
     * element under a given parent, and the one-class form returns all user data in the
     * configuration.
     */
    public final static String COPYRIGHT = "(c) Copyright Example Vendor Company 1996,2008";


    /**
     * 
     * @param aClass  return all key-value pairs for aClass element
     * @param parentClass the parent's class for aClass element
     * @return the user data key-value pairs for aClass element 
     */
    public HashMap getUserDataMap(Class aClass, Class parentClass);
    
    /**
     * 
     * @param rootClass instance of the root class of the BOM config
     * @return all the user data in this configuration
     */
    public HashMap getUserDataMap(Class rootClass);

}
