/*
 * Remote EJB home whose create method returns the remote contract services object, reporting
 * failure as RemoteException or CreateException.
 */
package com.ibm.commerce.contract.facade.server;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ContractServicesPortTypeHome extends EJBHome {
  static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  public ContractServicesPortType_RI create() throws RemoteException, CreateException;
}
