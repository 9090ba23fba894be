/*
 * Concrete remote wrapper for MemberViewPreference; all methods are inherited, and only a
 * no-argument constructor is added.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMemberViewPreference extends com.ibm.commerce.user.objects.EJSRemoteCMPMemberViewPreference_3e76efb0 implements MemberViewPreference {
    public EJSRemoteCMPMemberViewPreference()
        throws java.rmi.RemoteException
    {
        super();
    }
}
