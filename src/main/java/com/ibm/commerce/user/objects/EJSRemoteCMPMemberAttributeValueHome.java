/*
 * Subclass of EJSRemoteCMPMemberAttributeValueHome_3eafa34b that adds only a no-argument
 * constructor and inherits all its home operations.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMemberAttributeValueHome extends EJSRemoteCMPMemberAttributeValueHome_3eafa34b implements MemberAttributeValueHome
{
    public EJSRemoteCMPMemberAttributeValueHome( )
        throws java.rmi.RemoteException
    {
        super( );
    }
}
