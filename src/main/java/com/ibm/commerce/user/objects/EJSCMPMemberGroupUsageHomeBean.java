/*
 * Concrete member group usage home that adds nothing beyond its superclass.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSCMPMemberGroupUsageHomeBean extends EJSCMPMemberGroupUsageHomeBean_1db6b319
{
    public EJSCMPMemberGroupUsageHomeBean()
        throws RemoteException
    {
    }
}
