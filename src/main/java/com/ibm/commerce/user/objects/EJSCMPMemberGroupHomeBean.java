/*
 * Adds only a no-argument constructor to EJSCMPMemberGroupHomeBean_d875a1e6, inheriting everything
 * else.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSCMPMemberGroupHomeBean extends EJSCMPMemberGroupHomeBean_d875a1e6
{

    public EJSCMPMemberGroupHomeBean() throws RemoteException
    {
    }
}
