/*
 * Concrete remote home for MemberRelationships; all behaviour is inherited, and only a no-argument
 * constructor calling super is added.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMemberRelationshipsHome extends com.ibm.commerce.user.objects.EJSRemoteCMPMemberRelationshipsHome_ed6ce5fe implements MemberRelationshipsHome {
    public EJSRemoteCMPMemberRelationshipsHome()
        throws java.rmi.RemoteException
    {
        super();
    }
}
