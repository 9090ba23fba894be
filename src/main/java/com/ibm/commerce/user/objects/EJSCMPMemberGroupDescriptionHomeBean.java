/*
 * Adds only a no-argument constructor to EJSCMPMemberGroupDescriptionHomeBean_f1ddd395, inheriting
 * all behaviour.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSCMPMemberGroupDescriptionHomeBean extends EJSCMPMemberGroupDescriptionHomeBean_f1ddd395
{

    public EJSCMPMemberGroupDescriptionHomeBean() throws RemoteException
    {
    }
}
