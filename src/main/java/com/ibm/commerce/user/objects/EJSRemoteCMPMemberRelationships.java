/*
 * Concrete remote wrapper for MemberRelationships that adds only a no-argument constructor to the
 * inherited wrapper.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMemberRelationships extends com.ibm.commerce.user.objects.EJSRemoteCMPMemberRelationships_ed6ce5fe implements MemberRelationships {
    public EJSRemoteCMPMemberRelationships()
        throws java.rmi.RemoteException
    {
        super();
    }
}
