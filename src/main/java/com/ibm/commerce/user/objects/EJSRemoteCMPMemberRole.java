/*
 * Concrete remote wrapper for MemberRole; all methods are inherited, and only a no-argument
 * constructor is added.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMemberRole extends com.ibm.commerce.user.objects.EJSRemoteCMPMemberRole_9464cf72 implements MemberRole {
    public EJSRemoteCMPMemberRole()
        throws java.rmi.RemoteException
    {
        super();
    }
}
