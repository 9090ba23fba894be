/*
 * Thin persister for business profiles: a no-argument constructor that defers everything to its
 * superclass.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPBusinessProfileBean extends com.ibm.commerce.user.objects.EJSJDBCPersisterCMPBusinessProfileBean_e99b4ca6
{

    public EJSJDBCPersisterCMPBusinessProfileBean() throws java.rmi.RemoteException
    {
        super();
    }
}
