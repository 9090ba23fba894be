/*
 * Answers contract and business account requests by passing each request document to the shared
 * business object document processor under the contract component name, then casting the reply to
 * the matching show type. It holds no state, so one instance can serve any number of calls.
 */
package com.ibm.commerce.contract.facade.server;

import com.ibm.commerce.contract.facade.datatypes.GetBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.GetContractType;
import com.ibm.commerce.contract.facade.datatypes.ShowBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.ShowContractType;
import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentProcessor;

public class ContractFacadeImpl implements ContractFacade {
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  public ContractFacadeImpl() {
  }

  public ShowContractType getContract(GetContractType aGetContract) {
    // A reply of any other type makes this cast throw ClassCastException.
    return (ShowContractType) BusinessObjectDocumentProcessor.getInstance()
        .processBusinessObjectDocument(aGetContract, "com.ibm.commerce.contract");
  }

  public ShowBusinessAccountType getBusinessAccount(GetBusinessAccountType aGetBusinessAccount) {
    return (ShowBusinessAccountType) BusinessObjectDocumentProcessor.getInstance()
        .processBusinessObjectDocument(aGetBusinessAccount, "com.ibm.commerce.contract");
  }
}
