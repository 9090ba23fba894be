/*
 * Concrete remote home for MemberRole; all behaviour is inherited, and only a no-argument
 * constructor is added.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMemberRoleHome extends com.ibm.commerce.user.objects.EJSRemoteCMPMemberRoleHome_9464cf72 implements MemberRoleHome {
    public EJSRemoteCMPMemberRoleHome()
        throws java.rmi.RemoteException
    {
        super();
    }
}
