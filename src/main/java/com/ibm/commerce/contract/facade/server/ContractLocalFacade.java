package com.ibm.commerce.contract.facade.server;

import javax.ejb.EJBLocalObject;

/**
 * Local EJB view of the contract facade.
 */
public interface ContractLocalFacade extends ContractFacade, EJBLocalObject {
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
