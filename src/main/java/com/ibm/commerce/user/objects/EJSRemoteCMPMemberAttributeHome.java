/*
 * Member-attribute remote home that keeps the inherited wrapper behaviour but overrides the
 * support hooks. Each call creates a fresh EJSDeployedSupport, and handing one back does nothing.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;

import java.rmi.RemoteException;

public class EJSRemoteCMPMemberAttributeHome extends com.ibm.commerce.user.objects.EJSRemoteCMPMemberAttributeHome_19df033a implements MemberAttributeHome
{
    public EJSRemoteCMPMemberAttributeHome()
        throws RemoteException
    {
    }

    public EJSDeployedSupport getDeployedSupport()
    {
        return new EJSDeployedSupport();
    }

    public void putDeployedSupport(EJSDeployedSupport s)
    {
    }

}
