package com.ibm.commerce.contract.facade.server;

import java.io.Serializable;

/**
 * Server-side contract facade that adds Serializable to the shared facade contract.
 */
public interface ContractFacade extends com.ibm.commerce.contract.facade.ContractFacade,
    Serializable {

  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
