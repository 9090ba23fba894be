/*
 * Declares the entry points of a contract Get command: set the GetContract request, then read the
 * ShowContract response.
 */
package com.ibm.commerce.contract.facade.server.commands;

import com.ibm.commerce.contract.facade.datatypes.GetContractType;
import com.ibm.commerce.contract.facade.datatypes.ShowContractType;

public interface GetContractCmd {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    public void setGetContract(GetContractType getContract);

    public ShowContractType getShowContract();

}
