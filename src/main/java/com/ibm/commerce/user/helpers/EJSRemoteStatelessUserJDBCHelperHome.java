/*
 * The remote home counterpart: getDeployedSupport makes a new EJSDeployedSupport on every call,
 * and putDeployedSupport discards the one passed back, so no instance is reused between calls.
 */
package com.ibm.commerce.user.helpers;

import com.ibm.ejs.container.EJSDeployedSupport;

import java.rmi.RemoteException;

public class EJSRemoteStatelessUserJDBCHelperHome extends EJSRemoteStatelessUserJDBCHelperHome_def34521 implements UserJDBCHelperHome
{
    public EJSRemoteStatelessUserJDBCHelperHome() throws RemoteException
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
