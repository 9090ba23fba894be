/*
 * Concrete member home that adds nothing to EJSCMPMemberHomeBean_298d0cb0.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSCMPMemberHomeBean extends EJSCMPMemberHomeBean_298d0cb0
{
    public EJSCMPMemberHomeBean()
        throws RemoteException
    {
    }
}
