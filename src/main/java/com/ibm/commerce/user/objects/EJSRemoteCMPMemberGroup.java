/*
 * Declares only a no-argument constructor; MemberGroup methods come from
 * EJSRemoteCMPMemberGroup_d875a1e6.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMemberGroup extends EJSRemoteCMPMemberGroup_d875a1e6 implements MemberGroup
{
    public EJSRemoteCMPMemberGroup( )
        throws java.rmi.RemoteException
    {
        super( );
    }
}
