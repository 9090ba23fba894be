/*
 * Remote wrapper for the ExtensionJDBCHelper interface; its two methods hand EJSDeployedSupport
 * objects out of and back to the inherited container.
 */
package com.ibm.commerce.extension.helpers;

import com.ibm.ejs.container.EJSDeployedSupport;

public class EJSRemoteStatelessExtensionJDBCHelper_dfa4b028 extends com.ibm.ejs.container.EJSWrapper implements ExtensionJDBCHelper {

	public EJSRemoteStatelessExtensionJDBCHelper_dfa4b028()
			throws java.rmi.RemoteException {
		super();
	}

	public EJSDeployedSupport getDeployedSupport() {
		return container.getEJSDeployedSupport(this);
	}

	public void putDeployedSupport(EJSDeployedSupport ds) {
		container.putEJSDeployedSupport(ds);
	}

}
