/*
 * Concrete Experiment persister; only declares a RemoteException constructor, inheriting
 * everything else.
 */
package com.ibm.commerce.experimentation.objects;

import java.rmi.RemoteException;

public class EJSJDBCPersisterCMPExperimentBean extends EJSJDBCPersisterCMPExperimentBean_1ecaf38d
{
  public EJSJDBCPersisterCMPExperimentBean()
    throws RemoteException
  {
  }
}
