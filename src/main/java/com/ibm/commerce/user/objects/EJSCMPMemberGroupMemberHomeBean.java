/*
 * Concrete member group member home that adds nothing beyond its superclass.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSCMPMemberGroupMemberHomeBean extends EJSCMPMemberGroupMemberHomeBean_fa2582a7
{
    public EJSCMPMemberGroupMemberHomeBean()
        throws RemoteException
    {
    }
}
