package com.ibm.commerce.contract.facade.client;

import com.ibm.commerce.contract.facade.ContractFacadeConstants;
import com.ibm.commerce.contract.facade.datatypes.ContractType;
import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 *  Retrieves contract details.
 */
public class ContractFacadeClient extends AbstractContractFacadeClient {
    /** The copyright notice. */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    

    /** The name of this class. */
    private final static String CLASSNAME = ContractFacadeClient.class.getName();

    /** The logger. */
    private final static Logger LOGGER = LoggingHelper.getLogger(ContractFacadeClient.class);

	/**
     * Constructs an instance of {@linkplain ContractFacadeClient} without
     * specifying a {@linkplain BusinessContextType} or 
     * a {@linkplain CallbackHandler}.
     */
    public ContractFacadeClient(){
        super();
    }
    
    /**
     * Constructs a client with a business context and a CallbackHandler
     * @param businessContext - BusinessContextType
     * @param callbackHandler - CallbackHandler
     */
    public ContractFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler){
        super(businessContext, callbackHandler);
    }
    
    /** 
     * Retrieves the contract details associated with the contract UniqueID.
     * 
     * @param  contractId the contract UniqueID.
     * @return ContractType contract details.
     * @throws ContractException if there is no contract associated with the specified UniqueID
     */
    public ContractType getContract(long contractId) throws ContractException { 
        final String METHODNAME = "getContract(long)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {new Long(contractId)});
        }
        // Builds an expression such as
        // {_wcf.ap=IBM_Summary}/Contract[ContractIdentifier[(UniqueID='10001')]] for contractId
        // 10001.
        StringBuffer sbXPath = new StringBuffer(); 
        
        sbXPath.append("{"); //$NON-NLS-1$
        sbXPath.append("_wcf.ap"); //$NON-NLS-1$
        sbXPath.append("="); //$NON-NLS-1$
        // The summary access profile is always requested here, so only summary data is returned.
        sbXPath.append(ContractFacadeConstants.ACCESS_PROFILE_SUMMARY_INFOMATION);
        sbXPath.append("}"); //$NON-NLS-1$
        sbXPath.append("/Contract[ContractIdentifier[("); //$NON-NLS-1$
        sbXPath.append(ContractFacadeConstants.PARAM_NAME_UNIQUE_ID);
        sbXPath.append("='"); //$NON-NLS-1$
        // The id is appended as a decimal long, so a negative value yields an id such as '-5' and
        // simply matches nothing.
        sbXPath.append(contractId);
        sbXPath.append("')]]"); //$NON-NLS-1$
        
        List response = getContract("_wcf:XPath", sbXPath.toString()); //$NON-NLS-1$
        // An empty result becomes a client-side ContractException with the invalid parameter
        // message instead of an empty return.
        if (response.size() == 0){
            // The message parameter repeats the id on both sides of a colon, so id 42 gives
            // "42:42".
            ClientError clientError = new ClientError((short) 2, ContractFacadeConstants.KEY_INVALID_PARAMETER_VALUE, new Object[]{new StringBuilder(String.valueOf(contractId)).append(":").append(Long.toString(contractId)).toString()}, LOGGER.getResourceBundleName());
            List errorList = new ArrayList();
            errorList.add(clientError);
            ContractException exception = new ContractException(errorList);
            throw exception;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        // Only the first match is returned; any further contracts in the response are dropped.
        return (ContractType)response.get(0);         
    }  

    /** 
     * Retrieves the contracts the user is entitled to. 
     * 
     * @return List of user's contracts.
     * @throws ContractException if any errors were reported in the show verb.
     */
    public List getEntitledContracts() throws ContractException { 
        final String METHODNAME = "getEntitledContracts()"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Builds {_wcf.ap=IBM_Summary;_ctr.isEntitledContracts=true}/Contract; parameters inside
        // the braces are separated by semicolons.
        StringBuffer sbXPath = new StringBuffer(); 
        
        sbXPath.append("{"); //$NON-NLS-1$
        sbXPath.append("_wcf.ap"); //$NON-NLS-1$
        sbXPath.append("="); //$NON-NLS-1$
        sbXPath.append(ContractFacadeConstants.ACCESS_PROFILE_SUMMARY_INFOMATION);
        sbXPath.append(";"); //$NON-NLS-1$
        sbXPath.append(ContractFacadeConstants.PARAM_NAME_IS_ENTITLED_CONTRACTS);
        sbXPath.append("="); //$NON-NLS-1$
        sbXPath.append(Boolean.toString(true));
        sbXPath.append("}"); //$NON-NLS-1$
        sbXPath.append("/Contract"); //$NON-NLS-1$
        
        // Unlike getContract(long), an empty list is returned as is and is not treated as an
        // error.
        List response =  getContract("_wcf:XPath", sbXPath.toString()); //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }  
}
