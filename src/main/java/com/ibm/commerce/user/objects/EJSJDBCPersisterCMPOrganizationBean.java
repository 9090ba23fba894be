/*
 * Adds no behavior to its superclass; the constructor only calls super.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPOrganizationBean extends EJSJDBCPersisterCMPOrganizationBean_d994782b
{
    public EJSJDBCPersisterCMPOrganizationBean() throws java.rmi.RemoteException
    {
        super();
    }
}
