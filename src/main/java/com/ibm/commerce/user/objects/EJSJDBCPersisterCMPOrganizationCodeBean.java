/*
 * Adds no behavior to its superclass; the constructor only calls super.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPOrganizationCodeBean extends EJSJDBCPersisterCMPOrganizationCodeBean_87cffd58
{
    public EJSJDBCPersisterCMPOrganizationCodeBean() throws java.rmi.RemoteException
    {
        super();
    }
}
