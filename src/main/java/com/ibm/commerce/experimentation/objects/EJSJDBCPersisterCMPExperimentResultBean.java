/*
 * Concrete ExperimentResult persister; only a RemoteException constructor, with all behavior
 * inherited from its parent.
 */
package com.ibm.commerce.experimentation.objects;

import java.rmi.RemoteException;

public class EJSJDBCPersisterCMPExperimentResultBean extends EJSJDBCPersisterCMPExperimentResultBean_1702de27
{
  public EJSJDBCPersisterCMPExperimentResultBean()
    throws RemoteException
  {
  }
}
