package com.ibm.commerce.security;

/**
 * An object (a data bean, for example) whose access is decided by another, protectable object.
 */
public interface Delegator {

   /** The protectable whose owner and relationships decide the access to this object. */
   Protectable getDelegate() throws Exception;
}
