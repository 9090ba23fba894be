/*
 * Thin persister for addresses: its only member is a no-argument constructor that calls the
 * superclass, which does all the work.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPAddressBean extends com.ibm.commerce.user.objects.EJSJDBCPersisterCMPAddressBean_ac2492a3
{

    public EJSJDBCPersisterCMPAddressBean() throws java.rmi.RemoteException
    {
        super();
    }
}
