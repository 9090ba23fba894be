/*
 * A remote stateless UserJDBCHelper over its superclass: getDeployedSupport makes a new
 * EJSDeployedSupport on every call, and putDeployedSupport ignores what it receives, so nothing is
 * pooled.
 */
package com.ibm.commerce.user.helpers;

import com.ibm.ejs.container.EJSDeployedSupport;

import java.rmi.RemoteException;

public class EJSRemoteStatelessUserJDBCHelper extends EJSRemoteStatelessUserJDBCHelper_def34521 implements UserJDBCHelper
{
    public EJSRemoteStatelessUserJDBCHelper() throws RemoteException
    {
    }
    
    @Override
	public EJSDeployedSupport getDeployedSupport()
    {
        return new EJSDeployedSupport();
    }
    
    @Override
	public void putDeployedSupport(EJSDeployedSupport deployedsupport)
    {
    }
}
