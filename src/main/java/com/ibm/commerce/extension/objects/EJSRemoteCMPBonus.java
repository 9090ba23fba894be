/*
 * Remote object for a bonus entity. Each getDeployedSupport call returns a new support object, and
 * putDeployedSupport discards whatever it receives.
 */
package com.ibm.commerce.extension.objects;

import com.ibm.ejs.container.EJSDeployedSupport;

import java.rmi.RemoteException;

public class EJSRemoteCMPBonus
	extends EJSRemoteCMPBonus_13725080
	implements Bonus
{
	public EJSRemoteCMPBonus ()
		throws RemoteException
	{
		super();
	}

	public EJSDeployedSupport getDeployedSupport(){return new EJSDeployedSupport();}
	public void putDeployedSupport(EJSDeployedSupport support){}
}
