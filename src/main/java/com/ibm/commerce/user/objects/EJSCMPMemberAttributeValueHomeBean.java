/*
 * Adds only a no-argument constructor to EJSCMPMemberAttributeValueHomeBean_3eafa34b, inheriting
 * all behaviour.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSCMPMemberAttributeValueHomeBean extends EJSCMPMemberAttributeValueHomeBean_3eafa34b
{

    public EJSCMPMemberAttributeValueHomeBean() throws RemoteException
    {
    }
}
