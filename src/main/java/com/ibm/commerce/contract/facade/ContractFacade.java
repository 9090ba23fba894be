package com.ibm.commerce.contract.facade;

import com.ibm.commerce.contract.facade.datatypes.GetBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.GetContractType;
import com.ibm.commerce.contract.facade.datatypes.ShowBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.ShowContractType;

/**
 * The <code>ContractFacade</code> interface defines the operations performed to retrieve contract details.
 * <p>
 * This facade exposes the following Contract Services:
 * </p>
 * <ul>
 * <li>
 * getContract
 * </li>
 * <li>
 * getBusinessAccount
 * </li> 
 * </ul>
 */
public interface ContractFacade {
    /** The copyright notice. */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * The <code>getContract</code> operation retrieves specified contract details.
     * @param aGetContract - GetContractType
     * @return ShowContractType The specified contract details.
     */
    public ShowContractType getContract(GetContractType aGetContract);
    
    /**
     * The <code>getBusinessAccount</code> operation retrieves details of the specified business account.
     * @param aGetBusinessAccount - GetBusinessAccountType
     * @return ShowBusinessAccountType The specified business account details.
     */
    public ShowBusinessAccountType getBusinessAccount(GetBusinessAccountType aGetBusinessAccount);
}
