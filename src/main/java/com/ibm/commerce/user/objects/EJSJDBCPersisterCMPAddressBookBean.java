/*
 * Thin persister for address books: only a no-argument constructor, inheriting all SQL handling
 * from EJSJDBCPersisterCMPAddressBookBean_02df958b.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPAddressBookBean extends com.ibm.commerce.user.objects.EJSJDBCPersisterCMPAddressBookBean_02df958b
{

    public EJSJDBCPersisterCMPAddressBookBean() throws java.rmi.RemoteException
    {
        super();
    }
}
