/*
 * Adds no behavior and inherits every organization home method from the suffixed wrapper class.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPOrganizationHome extends EJSRemoteCMPOrganizationHome_d994782b
    implements OrganizationHome
{

    public EJSRemoteCMPOrganizationHome()
        throws java.rmi.RemoteException
    {
    }
}
