/*
 * Adds only a no-argument constructor to EJSCMPMemberGroupConditionHomeBean_3942e4d3, inheriting
 * all behaviour.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSCMPMemberGroupConditionHomeBean extends EJSCMPMemberGroupConditionHomeBean_3942e4d3
{

    public EJSCMPMemberGroupConditionHomeBean() throws RemoteException
    {
    }
}
