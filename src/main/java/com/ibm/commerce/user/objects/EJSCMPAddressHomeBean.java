/*
 * Adds only a no-argument constructor to the address home it extends.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSCMPAddressHomeBean extends EJSCMPAddressHomeBean_ac2492a3
{

    public EJSCMPAddressHomeBean()
        throws RemoteException
    {}
}
