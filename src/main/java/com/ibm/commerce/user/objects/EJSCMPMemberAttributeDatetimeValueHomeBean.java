/*
 * Adds only a no-argument constructor, declared to throw RemoteException, to the class it extends.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSCMPMemberAttributeDatetimeValueHomeBean extends EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468
{

    public EJSCMPMemberAttributeDatetimeValueHomeBean()
        throws RemoteException
    {}
}
