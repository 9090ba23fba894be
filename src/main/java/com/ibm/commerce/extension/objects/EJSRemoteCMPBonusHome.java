/*
 * Remote home for bonus entities with the same deployed-support handling: a new object on each
 * get, and nothing kept on put.
 */
package com.ibm.commerce.extension.objects;

import com.ibm.ejs.container.EJSDeployedSupport;

import java.rmi.RemoteException;

public class EJSRemoteCMPBonusHome
	extends EJSRemoteCMPBonusHome_13725080
	implements BonusHome
{
	public EJSRemoteCMPBonusHome ()
		throws RemoteException
	{
		super();
	}

	public EJSDeployedSupport getDeployedSupport(){return new EJSDeployedSupport();}
	public void putDeployedSupport(EJSDeployedSupport support){}
}
