/*
 * Remote ExperimentHome built on its base class; getDeployedSupport returns a new
 * EJSDeployedSupport on each call, and putDeployedSupport does nothing with its argument.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.ejs.container.EJSDeployedSupport;

public class EJSRemoteCMPExperimentHome extends EJSRemoteCMPExperimentHome_1ecaf38d implements ExperimentHome 
{

	public EJSRemoteCMPExperimentHome() throws java.rmi.RemoteException {
		super();
	}
	public EJSDeployedSupport getDeployedSupport() {

		return new com.ibm.ejs.container.EJSDeployedSupport();
	}
	public void putDeployedSupport(EJSDeployedSupport s) {
	}
}
