/*
 * Adds only a no-argument constructor to EJSRemoteCMPMemberAttributeValue_3eafa34b, inheriting its
 * business methods.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMemberAttributeValue extends EJSRemoteCMPMemberAttributeValue_3eafa34b implements MemberAttributeValue
{
    public EJSRemoteCMPMemberAttributeValue( )
        throws java.rmi.RemoteException
    {
        super( );
    }
}
