package com.ibm.commerce.contract.facade.client;

import com.ibm.commerce.contract.facade.ContractFacade;
import com.ibm.commerce.contract.facade.ContractFacadeConstants;
import com.ibm.commerce.contract.facade.datatypes.ContractFactory;
import com.ibm.commerce.contract.facade.datatypes.DocumentRoot;
import com.ibm.commerce.contract.facade.datatypes.GetBusinessAccountDataAreaType;
import com.ibm.commerce.contract.facade.datatypes.GetBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.GetContractDataAreaType;
import com.ibm.commerce.contract.facade.datatypes.GetContractType;
import com.ibm.commerce.contract.facade.datatypes.ShowBusinessAccountDataAreaType;
import com.ibm.commerce.contract.facade.datatypes.ShowBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.ShowContractDataAreaType;
import com.ibm.commerce.contract.facade.datatypes.ShowContractType;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;

import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * <p> Retrieves contract details
 * </p>
 */
public abstract class AbstractContractFacadeClient extends AbstractBusinessObjectDocumentFacadeClient {
    /** The copyright notice. */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /** The name of this class. */
    private final static String CLASSNAME = AbstractContractFacadeClient.class.getName();

    /** The logger. */
    private final static Logger LOGGER = LoggingHelper.getLogger(AbstractContractFacadeClient.class);
    
    /**
     * Create an instance of AbstractContractFacadeClient with no parameters. 
     */
    public AbstractContractFacadeClient(){
        super();
    }
    
    /**
     * Create an instance of AbstractContractFacadeClient with a BusinessContext and a CallbackHandler. 
     * @param businessContext - BusinessContextType
     * @param callbackHandler - CallbackHandler
     */
    public AbstractContractFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler){
        super(businessContext, callbackHandler);
    }
    
    /**
     * Gets an instance of {@link ContractFactory ContractFactory}.
     * 
     * @return ContractFactory Factory for Contract BOD.
     */
    protected ContractFactory getContractFactory() {
        return ContractFactory.eINSTANCE;
    }
    
    /** 
     * Retrieve contract details.
     * 
     * @param aGetContract - GetContractType
     * @return ShowContractType show contract details. 
     */
    public ShowContractType getContract(final GetContractType aGetContract){
        final String METHODNAME = "getContract(GetContractType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetContract);
        }
        
        // The request is attached to a DocumentRoot so the root can supply the contract BOD
        // version stamped on the request below.
        DocumentRoot docRoot = getContractFactory().createDocumentRoot();
        docRoot.setGetContract(aGetContract);
        
        // The version ID is overwritten on the caller's object, so any version the caller set is
        // replaced by the one the document root reports.
        aGetContract.setVersionID(docRoot.getContractBODVersion());
        // The response is cast without a check; anything other than a ShowContractType from the
        // send fails here with a ClassCastException.
        ShowContractType response = (ShowContractType) sendBusinessObjectDocument(
                ContractFacade.class, ContractFacadeConstants.COMPONENT_NAME, aGetContract);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Throws ContractException if the show verb in the show contract type contains any error messages.
     * 
     * @param showContractDataArea - ShowContractDataAreaType
     * @return ShowContractDataAreaType the show data area.
     * @throws ContractException if the response contains any error messages.
     */
    protected ShowContractDataAreaType checkShowContract(final ShowContractDataAreaType showContractDataArea) throws ContractException{
        final String METHODNAME = "checkShowContract(ShowContractDataAreaType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, showContractDataArea);
        }
        // A response with no show verb, or an empty response criteria list, is treated as success
        // and returned unchanged.
        if (showContractDataArea.getShow()!= null){
            if (showContractDataArea.getShow().getResponseCriteria() != null 
                && showContractDataArea.getShow().getResponseCriteria().size() > 0){
                
                // Only the first response criteria entry is inspected; change statuses in later
                // entries never raise an exception.
                ResponseActionCriteriaType response = 
                    (ResponseActionCriteriaType) showContractDataArea.getShow().getResponseCriteria().get(0);
                ChangeStatusType changeStatus = response.getChangeStatus();
                if(changeStatus != null){
                    // The exception carries the show verb and the returned contracts, so callers
                    // can still read any nouns sent back with the error.
                    throw new ContractException(changeStatus,
                            showContractDataArea.getShow(), showContractDataArea.getContract()); 
                }
            }                    
        }
        ShowContractDataAreaType response = showContractDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /** 
     * Retrieve contract details.
     * 
     * @param getVerb associated with the contract action.
     * @return ShowContractDataAreaType show contract details. 
     * @throws ContractException Thrown if any errors were reported in the show verb.
     */
    public ShowContractDataAreaType getContract(GetType getVerb) throws ContractException{
        final String METHODNAME = "getContract(GetType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }
        // A fresh GetContract document is built around the caller's verb on each call; the verb
        // object itself is shared, not copied.
        GetContractType getContract = getContractFactory().createGetContractType();
        GetContractDataAreaType dataArea = getContractFactory().createGetContractDataAreaType();
        getContract.setDataArea(dataArea);
        
        dataArea.setGet(getVerb);
        
        // Errors reported in the response surface here as ContractException rather than being
        // returned to the caller.
        ShowContractDataAreaType response =  checkShowContract(getContract(getContract).getDataArea());
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /** 
     * Retrieve contract details.
     * 
     * @param expressionLanguage Name of the expression language used for the expression
     * @param expression details to uniquely identify the object to be selected.
     * @return List The contract details that were selected. 
     * @throws ContractException Thrown if any errors were reported in the show verb.
     */
    public List getContract(String expressionLanguage, String expression) throws ContractException {
        final String METHODNAME = "getContract(String, String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {expressionLanguage, expression});
        }
        // The expression is passed through as given; its syntax is not checked before the request
        // is sent.
        GetType getVerb = createGetVerb(expressionLanguage, expression);
        // The list may be empty when nothing matches; this method does not treat that as an error.
        List response =  getContract(getVerb).getContract();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }    
    
    /** 
     * Retrieve business account details.
     * 
     * @param aGetBusinessAccount - GetBusinessAccountType
     * @return ShowBusinessAccountType show business account details. 
     */
    public ShowBusinessAccountType getBusinessAccount(final GetBusinessAccountType aGetBusinessAccount){
        final String METHODNAME = "getBusinessAccount(GetBusinessAccountType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetBusinessAccount);
        }
        
        // As with contracts, the document root supplies the business account BOD version stamped
        // on the request.
        DocumentRoot docRoot = getContractFactory().createDocumentRoot();
        docRoot.setGetBusinessAccount(aGetBusinessAccount);
        
        // This replaces any version ID the caller set on the request object.
        aGetBusinessAccount.setVersionID(docRoot.getBusinessAccountBODVersion());
        ShowBusinessAccountType response = (ShowBusinessAccountType) sendBusinessObjectDocument(
                ContractFacade.class, ContractFacadeConstants.COMPONENT_NAME, aGetBusinessAccount);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Throws BusinessAccountException if the show verb in the show business account type contains any error messages.
     * 
     * @param showBusinessAccountDataArea - ShowBusinessAccountDataAreaType
     * @return ShowBusinessAccountDataAreaType the show data area.
     * @throws BusinessAccountException if the response contains any error messages.
     */
    protected ShowBusinessAccountDataAreaType checkShowBusinessAccount(final ShowBusinessAccountDataAreaType showBusinessAccountDataArea) throws BusinessAccountException{
        final String METHODNAME = "checkShowBusinessAccount(ShowBusinessAccountDataAreaType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, showBusinessAccountDataArea);
        }
        // A missing show verb or empty response criteria list counts as success.
        if (showBusinessAccountDataArea.getShow() != null){
            if (showBusinessAccountDataArea.getShow().getResponseCriteria() != null 
                && showBusinessAccountDataArea.getShow().getResponseCriteria().size() > 0){
                
                // Only the first response criteria entry is checked for a change status.
                ResponseActionCriteriaType response = 
                    (ResponseActionCriteriaType) showBusinessAccountDataArea.getShow().getResponseCriteria().get(0);
                ChangeStatusType changeStatus = response.getChangeStatus();
                if (changeStatus != null){
                    // The show verb and returned business accounts travel with the exception for
                    // the caller to inspect.
                    throw new BusinessAccountException(changeStatus,
                            showBusinessAccountDataArea.getShow(), showBusinessAccountDataArea.getBusinessAccount());           
                }
            }            
        }
        ShowBusinessAccountDataAreaType response = showBusinessAccountDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /** 
     * Retrieve business account details.
     * 
     * @param getVerb associated with the business account action.
     * @return ShowBusinessAccountDataAreaType show business account details. 
     * @throws BusinessAccountException Thrown if any errors were reported in the show verb.
     */
    public ShowBusinessAccountDataAreaType getBusinessAccount(GetType getVerb) throws BusinessAccountException{
        final String METHODNAME = "getBusinessAccount(GetType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }
        GetBusinessAccountType getBusinessAccount = getContractFactory().createGetBusinessAccountType();
        GetBusinessAccountDataAreaType dataArea = getContractFactory().createGetBusinessAccountDataAreaType();
        getBusinessAccount.setDataArea(dataArea);
        
        dataArea.setGet(getVerb);
        
        // Errors in the response are raised as BusinessAccountException from the check before the
        // data area is returned.
        ShowBusinessAccountDataAreaType response =  checkShowBusinessAccount(getBusinessAccount(getBusinessAccount).getDataArea());
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /** 
     * Retrieve business account details.
     * 
     * @param expressionLanguage Name of the expression language used for the expression
     * @param expression details to uniquely identify the object to be selected.
     * @return List The business account details that were selected. 
     * @throws BusinessAccountException Thrown if any errors were reported in the show verb.
     */
    public List getBusinessAccount(String expressionLanguage, String expression) throws BusinessAccountException {
        final String METHODNAME = "getBusinessAccount(String, String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {expressionLanguage, expression});
        }
        GetType getVerb = createGetVerb(expressionLanguage, expression);
        // An empty list means no business account matched; no exception is raised for that case.
        List response =  getBusinessAccount(getVerb).getBusinessAccount();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }    
    
}
