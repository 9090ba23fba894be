/*
 * Adds only a public no-argument constructor that calls the superclass constructor; every other
 * behaviour is inherited from the extended persister.
 */
package com.ibm.commerce.experimentation.objects;

public class EJSJDBCPersisterCMPExperimentTypeBean extends EJSJDBCPersisterCMPExperimentTypeBean_056fb089 {
	
/**
* EJSJDBCPersisterCMPExperimentTypeBean constructor.
*/
public EJSJDBCPersisterCMPExperimentTypeBean() throws java.rmi.RemoteException {
	super();
}

}
