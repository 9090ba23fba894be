/*
 * Remote SOAP service contract for the two contract operations. Each operation takes and returns a
 * raw SOAP element, and, because this is a Remote interface, each declares RemoteException.
 */
package com.ibm.commerce.contract.facade.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

/**
 * The wrapper interface for RI services of SOAP Web Service.
 */
public interface ContractServicesPortType extends Remote {

  static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  public SOAPElement getContract(SOAPElement getContract) throws RemoteException;

  public SOAPElement getBusinessAccount(SOAPElement getBusinessAccount)
      throws RemoteException;

}
