/*
 * Concrete member group type home that adds nothing beyond its superclass.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSCMPMemberGroupTypeHomeBean extends EJSCMPMemberGroupTypeHomeBean_1dc6acef
{
    public EJSCMPMemberGroupTypeHomeBean()
        throws RemoteException
    {
    }
}
