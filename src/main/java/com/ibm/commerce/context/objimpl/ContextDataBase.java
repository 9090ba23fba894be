/*
 * Remote view of context data: reading and writing its serValue string, where either call can
 * throw RemoteException.
 */
package com.ibm.commerce.context.objimpl;

public interface ContextDataBase
{

    static final public String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    String getSerValue() throws java.rmi.RemoteException;

    void setSerValue(String serValue)
        throws java.rmi.RemoteException;

}
