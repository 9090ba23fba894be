/*
 * Local EJB home through which callers create a contract local facade; failures are reported as
 * CreateException.
 */
package com.ibm.commerce.contract.facade.server;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ContractLocalFacadeHome extends EJBLocalHome {
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  public ContractLocalFacade create() throws CreateException;

}
