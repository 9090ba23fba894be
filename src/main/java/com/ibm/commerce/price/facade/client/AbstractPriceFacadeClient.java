package com.ibm.commerce.price.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.price.facade.DisplayPriceFacade;
import com.ibm.commerce.price.facade.EntitledPriceFacade;
import com.ibm.commerce.price.facade.PriceConstantFacade;
import com.ibm.commerce.price.facade.PriceEquationFacade;
import com.ibm.commerce.price.facade.PriceListFacade;
import com.ibm.commerce.price.facade.PriceRuleFacade;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.DocumentRoot;
import com.ibm.commerce.price.facade.datatypes.GetDisplayPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.GetPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListType;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceListType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.SyncPriceListType;

import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * The abstract class of a client used for calling the
 * WebSphere Commerce Price Facade.
 * 
 * It contains all of the common features required to 
 * call the WebSphere Commerce Price Facade.
 * 
 * When instantiating a Price client, the caller provides a 
 * BusinessContextType argument containing the business context
 * and a CallbackHandler argument.
 * 
 * @see BusinessContextType
 */

public abstract class AbstractPriceFacadeClient
    extends AbstractBusinessObjectDocumentFacadeClient
{

   /**
    * This is the class name used as the source class in the entering and exiting trace records of
    * every method.
    */
   private static final String CLASSNAME = AbstractPriceFacadeClient.class.getName();

   /**
    * This is one logger shared by all instances. Each method checks entry and exit tracing before
    * logging, so argument arrays are built only when tracing is on.
    */
   private static final Logger LOGGER = LoggingHelper.getLogger(AbstractPriceFacadeClient.class);

    /**
     * Default constructor.
     */
    public AbstractPriceFacadeClient() {}

    /**
     * This constructor takes parameters containing the business context 
     * and the callback handler and passes them to the superclass.
     * 
     * @param businessContext
     *   The business context for the service.
     *   @param callbackHandler
     *   The callback handler used to set up security credentials.
     */
    public AbstractPriceFacadeClient(
      BusinessContextType businessContext,
      CallbackHandler callbackHandler)
    {
        // The business context and callback handler are handed to the superclass as they are. This
        // class keeps no copy of either.
        super(businessContext, callbackHandler);
    }


    /**
     * Returns the PriceFactory associated with the current receiver for 
     * creating datatype model objects.
     * 
     * This method must be safe to use when called within the constructor.
     * 
     * @return The PriceFactory associated with the current 
     *   receiver for creating datatype model objects.  
     */
    protected PriceFactory getPriceFactory()
    {
        // This returns the shared static factory instance and reads no instance state. That is why
        // it can be called while the constructor is still running.
        return PriceFactory.eINSTANCE;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function  getPriceList.
     * 
     * @param aGetPriceList
     *            The GetPriceListType that contains the input for the function.
     * 
     * @return The results as an instance of ShowPriceListType.
     */
    public ShowPriceListType getPriceList(GetPriceListType aGetPriceList)
    {
        final String METHODNAME = "getPriceList(GetPriceListType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetPriceList);
        }
        
        // Fill in message version in the noun.
        DocumentRoot docRoot = getPriceFactory().createDocumentRoot();
        docRoot.setGetPriceList(aGetPriceList);
        // The noun is first attached to a freshly created DocumentRoot, and then its version ID is
        // set from that root's price list BOD version. Keep this order, because the version is
        // read only after the root holds the noun. The caller's object is changed in place, so any
        // version ID it already carried is overwritten. A null argument fails here with an
        // exception before any document is sent.
        aGetPriceList.setVersionID(docRoot.getPriceListBODVersion());
        
        // The reply is cast to the type this operation expects. A reply of any other type raises a
        // ClassCastException. No change-status check is made here. Callers who need one pass the
        // data area to checkShowPriceList.
        ShowPriceListType response = (ShowPriceListType)sendBusinessObjectDocument(PriceListFacade.class,
          "com.ibm.commerce.price", aGetPriceList);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function processPriceList.
     * 
     * @param aProcessPriceList
     *            The ProcessPriceListType that contains the input for the function.
     * 
     * @return The results as an instance of AcknowledgePriceListType.
     */
    public AcknowledgePriceListType processPriceList(ProcessPriceListType aProcessPriceList)
    {
        final String METHODNAME = "processPriceList(ProcessPriceListType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aProcessPriceList);
        }
        
        // Fill in message version in the noun.
        DocumentRoot docRoot = getPriceFactory().createDocumentRoot();
        docRoot.setProcessPriceList(aProcessPriceList);
        // The version ID is stamped in the same way as for a get, and the caller's Process noun is
        // modified in place.
        aProcessPriceList.setVersionID(docRoot.getPriceListBODVersion());
        
        // The Acknowledge reply is returned without inspection. Callers must run
        // checkAcknowledgePriceList to turn a reported change status into an exception.
        AcknowledgePriceListType response = (AcknowledgePriceListType)sendBusinessObjectDocument(PriceListFacade.class,
          "com.ibm.commerce.price", aProcessPriceList);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function changePriceList.
     * 
     * @param aChangePriceList
     *            The ChangePriceListType that contains the input for the function.
     * 
     * @return The results as an instance of RespondPriceListType.
     */
    public RespondPriceListType changePriceList(ChangePriceListType aChangePriceList)
    {
        final String METHODNAME = "changePriceList(ChangePriceListType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aChangePriceList);
        }
        
        // Fill in message version in the noun.
        DocumentRoot docRoot = getPriceFactory().createDocumentRoot();
        docRoot.setChangePriceList(aChangePriceList);
        // The version ID is stamped into the caller's Change noun before sending, overwriting any
        // earlier value.
        aChangePriceList.setVersionID(docRoot.getPriceListBODVersion());
        
        // The Respond reply is returned as is. checkRespondPriceList is the place that reports
        // errors carried in it.
        RespondPriceListType response = (RespondPriceListType)sendBusinessObjectDocument(PriceListFacade.class,
          "com.ibm.commerce.price", aChangePriceList);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function syncPriceList.
     * 
     * @param aSyncPriceList
     *            The SyncPriceListType that contains the input for the function.
     * 
     * @return The results as an instance of ConfirmBODType.
     */
    public ConfirmBODType syncPriceList(SyncPriceListType aSyncPriceList)
    {
        final String METHODNAME = "syncPriceList(SyncPriceListType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aSyncPriceList);
        }
        
        // Fill in message version in the noun.
        DocumentRoot docRoot = getPriceFactory().createDocumentRoot();
        docRoot.setSyncPriceList(aSyncPriceList);
        // Sync uses the same price list BOD version as the other price list operations, and the
        // same PriceListFacade class and component name.
        aSyncPriceList.setVersionID(docRoot.getPriceListBODVersion());
        
        // The reply is typed as a generic ConfirmBODType. This class has no matching check method
        // for it.
        ConfirmBODType response = (ConfirmBODType)sendBusinessObjectDocument(PriceListFacade.class,
          "com.ibm.commerce.price", aSyncPriceList);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function  getPriceRule.
     * 
     * @param aGetPriceRule
     *            The GetPriceRuleType that contains the input for the function.
     * 
     * @return The results as an instance of ShowPriceRuleType.
     */
    public ShowPriceRuleType getPriceRule(GetPriceRuleType aGetPriceRule)
    {
        final String METHODNAME = "getPriceRule(GetPriceRuleType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetPriceRule);
        }
        
        // Fill in message version in the noun.
        DocumentRoot docRoot = getPriceFactory().createDocumentRoot();
        docRoot.setGetPriceRule(aGetPriceRule);
        // Price rule messages take their version from the price rule BOD version, not the price
        // list one. The noun must be attached to the root before the version is read.
        aGetPriceRule.setVersionID(docRoot.getPriceRuleBODVersion());
        
        // Price rule operations are routed through PriceRuleFacade, while the component name stays
        // the same as for price lists.
        ShowPriceRuleType response = (ShowPriceRuleType)sendBusinessObjectDocument(PriceRuleFacade.class,
          "com.ibm.commerce.price", aGetPriceRule);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function processPriceRule.
     * 
     * @param aProcessPriceRule
     *            The ProcessPriceRuleType that contains the input for the function.
     * 
     * @return The results as an instance of AcknowledgePriceRuleType.
     */
    public AcknowledgePriceRuleType processPriceRule(ProcessPriceRuleType aProcessPriceRule)
    {
        final String METHODNAME = "processPriceRule(ProcessPriceRuleType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aProcessPriceRule);
        }
        
        // Fill in message version in the noun.
        DocumentRoot docRoot = getPriceFactory().createDocumentRoot();
        docRoot.setProcessPriceRule(aProcessPriceRule);
        // The caller's Process noun is stamped in place with the price rule BOD version.
        aProcessPriceRule.setVersionID(docRoot.getPriceRuleBODVersion());
        
        AcknowledgePriceRuleType response = (AcknowledgePriceRuleType)sendBusinessObjectDocument(PriceRuleFacade.class,
          "com.ibm.commerce.price", aProcessPriceRule);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function changePriceRule.
     * 
     * @param aChangePriceRule
     *            The ChangePriceRuleType that contains the input for the function.
     * 
     * @return The results as an instance of RespondPriceRuleType.
     */
    public RespondPriceRuleType changePriceRule(ChangePriceRuleType aChangePriceRule)
    {
        final String METHODNAME = "changePriceRule(ChangePriceRuleType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aChangePriceRule);
        }
        
        // Fill in message version in the noun.
        DocumentRoot docRoot = getPriceFactory().createDocumentRoot();
        docRoot.setChangePriceRule(aChangePriceRule);
        // The caller's Change noun is stamped in place with the price rule BOD version.
        aChangePriceRule.setVersionID(docRoot.getPriceRuleBODVersion());
        
        RespondPriceRuleType response = (RespondPriceRuleType)sendBusinessObjectDocument(PriceRuleFacade.class,
          "com.ibm.commerce.price", aChangePriceRule);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Check for PriceList Acknowledge data area errors
     */
    protected AcknowledgePriceListDataAreaType checkAcknowledgePriceList(
        AcknowledgePriceListDataAreaType acknowledgePriceListDataArea) throws PriceListException
    {
        final String METHODNAME = "checkAcknowledgePriceList(AcknowledgePriceListDataAreaType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, acknowledgePriceListDataArea);
        }
        
        // Only the first entry of the response criteria is examined, and only its change status
        // decides the outcome. Later entries are never read. A missing Acknowledge verb, a null
        // list or an empty list all pass straight through to the return. The element is cast to
        // ResponseActionCriteriaType, so an entry of any other type ends in a ClassCastException
        // rather than a PriceListException. A null data area argument fails with a
        // NullPointerException on the first call.
        if (acknowledgePriceListDataArea.getAcknowledge() != null
            && acknowledgePriceListDataArea.getAcknowledge().getResponseCriteria() != null
            && acknowledgePriceListDataArea.getAcknowledge().getResponseCriteria().size() > 0)
        {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) acknowledgePriceListDataArea
                .getAcknowledge().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            // Any non-null change status counts as a failure, whatever it holds. The exception
            // carries the status, the whole Acknowledge verb and the price list nouns, so callers
            // can still inspect what the service returned.
            if (changeStatus != null)
            {
                throw new PriceListException(
                    changeStatus,
                    acknowledgePriceListDataArea.getAcknowledge(),
                    acknowledgePriceListDataArea.getPriceList());
            }
        }
        
        // On success the same data area object is returned unchanged. Nothing is copied or
        // filtered.
        AcknowledgePriceListDataAreaType response = acknowledgePriceListDataArea;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Check for PriceList Respond data area errors
     */
    protected RespondPriceListDataAreaType checkRespondPriceList(
        RespondPriceListDataAreaType respondPriceListDataArea) throws PriceListException
    {
        final String METHODNAME = "checkRespondPriceList(RespondPriceListDataAreaType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, respondPriceListDataArea);
        }
        
        // Same rule as the Acknowledge check, applied to the Respond verb. Only the first response
        // criterion is read. A null Respond, a null list or an empty list means no error.
        if (respondPriceListDataArea.getRespond() != null
            && respondPriceListDataArea.getRespond().getResponseCriteria() != null
            && respondPriceListDataArea.getRespond().getResponseCriteria().size() > 0)
        {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) respondPriceListDataArea
                .getRespond().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            if (changeStatus != null)
            {
                // The Respond verb and the price list nouns travel with the exception, so a failed
                // change still exposes the service's reply.
                throw new PriceListException(changeStatus, respondPriceListDataArea.getRespond(),
                    respondPriceListDataArea.getPriceList());
            }
        }
        
        RespondPriceListDataAreaType response = respondPriceListDataArea;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Check for PriceList Show data area errors
     */
    protected ShowPriceListDataAreaType checkShowPriceList(
        ShowPriceListDataAreaType showPriceListDataArea) throws PriceListException
    {
        final String METHODNAME = "checkShowPriceList(ShowPriceListDataAreaType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, showPriceListDataArea);
        }
        
        // Same rule for the Show verb. Only the first response criterion is read, and a missing or
        // empty list is treated as success. Every getPriceList(GetType) call passes through here.
        if (showPriceListDataArea.getShow() != null
            && showPriceListDataArea.getShow().getResponseCriteria() != null
            && showPriceListDataArea.getShow().getResponseCriteria().size() > 0)
        {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) showPriceListDataArea
                .getShow().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            // A non-null change status on a Show reply turns a read into a PriceListException.
            // Callers of the GetType and expression overloads therefore never receive a failed
            // Show data area as a normal result.
            if (changeStatus != null)
            {
                throw new PriceListException(changeStatus, showPriceListDataArea.getShow(),
                    showPriceListDataArea.getPriceList());
            }
        }
        
        ShowPriceListDataAreaType response = showPriceListDataArea;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function getPriceList.
     * 
     * @param getVerb
     *            The verb to send to the service for the get operation.
     * 
     * @return The results as an instance of ShowPriceListDataAreaType.
     */
    public ShowPriceListDataAreaType getPriceList(GetType getVerb)
            throws PriceListException
    {
        final String METHODNAME = "getPriceList(GetType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }
        GetPriceListType getPriceList = getPriceFactory()
                .createGetPriceListType();
        // A new request and data area are built on every call, so the caller supplies only the
        // verb. The verb object is stored as given, and no null check is made at this level.
        GetPriceListDataAreaType dataArea = getPriceFactory()
                .createGetPriceListDataAreaType();
        getPriceList.setDataArea(dataArea);

        // Fill in GetType (Verb) data
        dataArea.setGet(getVerb);
        // The request is sent through the noun-based overload, which stamps the version. The Show
        // data area is then checked, so a non-null change status in the first response criterion
        // surfaces as a PriceListException instead of being returned.
        ShowPriceListDataAreaType response = checkShowPriceList(getPriceList(
                getPriceList).getDataArea());
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function getPriceList.
     * 
     * @param expressionLanguage
     *            The expression language to use when getting data using the
     *            expression.
     * @param expression
     *            The expression to use to get the data.
     * 
     * @return The list of instances of PriceListType that contain the requested
     *         data.
     */
    public List getPriceList(String expressionLanguage, String expression)
        throws PriceListException
    {
        final String METHODNAME = "getPriceList(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            // The two strings are wrapped in an array so that both appear in one entry record.
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
        }
        // The verb is built from the expression language and expression by the inherited helper.
        // Any PriceListException raised by the check propagates unchanged.
        GetType getVerb = createGetVerb(expressionLanguage, expression);
        // Only the list of price list nouns is returned. The Show verb and its response criteria
        // are dropped, so errors are known only through the exception. An empty result gives
        // whatever list the data area holds.
        List response = getPriceList(getVerb).getPriceList();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Check for PriceRule Acknowledge data area errors
     */
    protected AcknowledgePriceRuleDataAreaType checkAcknowledgePriceRule(
        AcknowledgePriceRuleDataAreaType acknowledgePriceRuleDataArea) throws PriceRuleException
    {
        final String METHODNAME = "checkAcknowledgePriceRule(AcknowledgePriceRuleDataAreaType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, acknowledgePriceRuleDataArea);
        }
        
        // Only the first response criterion of the Acknowledge verb is read, and a missing or
        // empty list means success. A non-null change status raises PriceRuleException carrying
        // the verb and the price rule nouns.
        if (acknowledgePriceRuleDataArea.getAcknowledge() != null
            && acknowledgePriceRuleDataArea.getAcknowledge().getResponseCriteria() != null
            && acknowledgePriceRuleDataArea.getAcknowledge().getResponseCriteria().size() > 0)
        {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) acknowledgePriceRuleDataArea
                .getAcknowledge().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            if (changeStatus != null)
            {
                throw new PriceRuleException(
                    changeStatus,
                    acknowledgePriceRuleDataArea.getAcknowledge(),
                    acknowledgePriceRuleDataArea.getPriceRule());
            }
        }
        
        AcknowledgePriceRuleDataAreaType response = acknowledgePriceRuleDataArea;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Check for PriceRule Respond data area errors
     */
    protected RespondPriceRuleDataAreaType checkRespondPriceRule(
        RespondPriceRuleDataAreaType respondPriceRuleDataArea) throws PriceRuleException
    {
        final String METHODNAME = "checkRespondPriceRule(RespondPriceRuleDataAreaType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, respondPriceRuleDataArea);
        }
        
        // Same first-entry rule for the Respond verb of price rules. A null Respond, a null list
        // or an empty list returns the data area unchanged.
        if (respondPriceRuleDataArea.getRespond() != null
            && respondPriceRuleDataArea.getRespond().getResponseCriteria() != null
            && respondPriceRuleDataArea.getRespond().getResponseCriteria().size() > 0)
        {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) respondPriceRuleDataArea
                .getRespond().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            if (changeStatus != null)
            {
                throw new PriceRuleException(changeStatus, respondPriceRuleDataArea.getRespond(),
                    respondPriceRuleDataArea.getPriceRule());
            }
        }
        
        RespondPriceRuleDataAreaType response = respondPriceRuleDataArea;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Check for PriceRule Show data area errors
     */
    protected ShowPriceRuleDataAreaType checkShowPriceRule(
        ShowPriceRuleDataAreaType showPriceRuleDataArea) throws PriceRuleException
    {
        final String METHODNAME = "checkShowPriceRule(ShowPriceRuleDataAreaType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, showPriceRuleDataArea);
        }
        
        // Same first-entry rule for the Show verb of price rules. getPriceRule(GetType) relies on
        // this check to report failures.
        if (showPriceRuleDataArea.getShow() != null
            && showPriceRuleDataArea.getShow().getResponseCriteria() != null
            && showPriceRuleDataArea.getShow().getResponseCriteria().size() > 0)
        {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) showPriceRuleDataArea
                .getShow().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            if (changeStatus != null)
            {
                throw new PriceRuleException(changeStatus, showPriceRuleDataArea.getShow(),
                    showPriceRuleDataArea.getPriceRule());
            }
        }
        
        ShowPriceRuleDataAreaType response = showPriceRuleDataArea;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function getPriceRule.
     * 
     * @param getVerb
     *            The verb to send to the service for the get operation.
     * 
     * @return The results as an instance of ShowPriceRuleDataAreaType.
     */
    public ShowPriceRuleDataAreaType getPriceRule(GetType getVerb)
            throws PriceRuleException
    {
        final String METHODNAME = "getPriceRule(GetType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }
        GetPriceRuleType getPriceRule = getPriceFactory()
                .createGetPriceRuleType();
        GetPriceRuleDataAreaType dataArea = getPriceFactory()
                .createGetPriceRuleDataAreaType();
        getPriceRule.setDataArea(dataArea);

        // Fill in GetType (Verb) data
        dataArea.setGet(getVerb);
        // The request goes through the noun-based getPriceRule, which stamps the price rule BOD
        // version. The Show data area is then checked before it is returned.
        ShowPriceRuleDataAreaType response = checkShowPriceRule(getPriceRule(
                getPriceRule).getDataArea());
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function getPriceRule.
     * 
     * @param expressionLanguage
     *            The expression language to use when getting data using the
     *            expression.
     * @param expression
     *            The expression to use to get the data.
     * 
     * @return The list of instances of PriceRuleType that contain the requested
     *         data.
     */
    public List getPriceRule(String expressionLanguage, String expression)
        throws PriceRuleException
    {
        final String METHODNAME = "getPriceRule(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
        }
        GetType getVerb = createGetVerb(expressionLanguage, expression);
        // Only the price rule nouns are returned. A failure shows up only as a PriceRuleException
        // from the check.
        List response = getPriceRule(getVerb).getPriceRule();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }
    
    /**
     * Delegates to the WebSphere Commerce Price Facade function  getPriceConstant.
     * 
     * @param aGetPriceConstant
     *            The GetPriceConstantType that contains the input for the function.
     * 
     * @return The results as an instance of ShowPriceConstantType.
     */
    public ShowPriceConstantType getPriceConstant(GetPriceConstantType aGetPriceConstant)
    {
        final String METHODNAME = "getPriceConstant(GetPriceConstantType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetPriceConstant);
        }
        
        // Fill in message version in the noun.
        DocumentRoot docRoot = getPriceFactory().createDocumentRoot();
        docRoot.setGetPriceConstant(aGetPriceConstant);
        // Price constant messages take the price constant BOD version. The caller's noun is
        // modified in place before sending.
        aGetPriceConstant.setVersionID(docRoot.getPriceConstantBODVersion());
        
        // Price constant operations are routed through PriceConstantFacade. The reply is cast
        // without a status check.
        ShowPriceConstantType response = (ShowPriceConstantType)sendBusinessObjectDocument(PriceConstantFacade.class,
          "com.ibm.commerce.price", aGetPriceConstant);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function processPriceConstant.
     * 
     * @param aProcessPriceConstant
     *            The ProcessPriceConstantType that contains the input for the function.
     * 
     * @return The results as an instance of AcknowledgePriceConstantType.
     */
    public AcknowledgePriceConstantType processPriceConstant(ProcessPriceConstantType aProcessPriceConstant)
    {
        final String METHODNAME = "processPriceConstant(ProcessPriceConstantType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aProcessPriceConstant);
        }
        
        // Fill in message version in the noun.
        DocumentRoot docRoot = getPriceFactory().createDocumentRoot();
        docRoot.setProcessPriceConstant(aProcessPriceConstant);
        // The caller's Process noun is stamped with the price constant BOD version before sending.
        aProcessPriceConstant.setVersionID(docRoot.getPriceConstantBODVersion());
        
        AcknowledgePriceConstantType response = (AcknowledgePriceConstantType)sendBusinessObjectDocument(PriceConstantFacade.class,
          "com.ibm.commerce.price", aProcessPriceConstant);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function changePriceConstant.
     * 
     * @param aChangePriceConstant
     *            The ChangePriceConstantType that contains the input for the function.
     * 
     * @return The results as an instance of RespondPriceConstantType.
     */
    public RespondPriceConstantType changePriceConstant(ChangePriceConstantType aChangePriceConstant)
    {
        final String METHODNAME = "changePriceConstant(ChangePriceConstantType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aChangePriceConstant);
        }
        
        // Fill in message version in the noun.
        DocumentRoot docRoot = getPriceFactory().createDocumentRoot();
        docRoot.setChangePriceConstant(aChangePriceConstant);
        // The caller's Change noun is stamped with the price constant BOD version before sending.
        aChangePriceConstant.setVersionID(docRoot.getPriceConstantBODVersion());
        
        RespondPriceConstantType response = (RespondPriceConstantType)sendBusinessObjectDocument(PriceConstantFacade.class,
          "com.ibm.commerce.price", aChangePriceConstant);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Check for PriceConstant Acknowledge data area errors
     */
    protected AcknowledgePriceConstantDataAreaType checkAcknowledgePriceConstant(
        AcknowledgePriceConstantDataAreaType acknowledgePriceConstantDataArea) throws PriceConstantException
    {
        final String METHODNAME = "checkAcknowledgePriceConstant(AcknowledgePriceConstantDataAreaType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, acknowledgePriceConstantDataArea);
        }
        
        // Only the first Acknowledge response criterion is read. A non-null change status raises
        // PriceConstantException, and a missing or empty list passes.
        if (acknowledgePriceConstantDataArea.getAcknowledge() != null
            && acknowledgePriceConstantDataArea.getAcknowledge().getResponseCriteria() != null
            && acknowledgePriceConstantDataArea.getAcknowledge().getResponseCriteria().size() > 0)
        {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) acknowledgePriceConstantDataArea
                .getAcknowledge().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            if (changeStatus != null)
            {
                throw new PriceConstantException(
                    changeStatus,
                    acknowledgePriceConstantDataArea.getAcknowledge(),
                    acknowledgePriceConstantDataArea.getPriceConstant());
            }
        }
        
        AcknowledgePriceConstantDataAreaType response = acknowledgePriceConstantDataArea;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Check for PriceConstant Respond data area errors
     */
    protected RespondPriceConstantDataAreaType checkRespondPriceConstant(
        RespondPriceConstantDataAreaType respondPriceConstantDataArea) throws PriceConstantException
    {
        final String METHODNAME = "checkRespondPriceConstant(RespondPriceConstantDataAreaType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, respondPriceConstantDataArea);
        }
        
        // Same first-entry rule for the Respond verb of price constants.
        if (respondPriceConstantDataArea.getRespond() != null
            && respondPriceConstantDataArea.getRespond().getResponseCriteria() != null
            && respondPriceConstantDataArea.getRespond().getResponseCriteria().size() > 0)
        {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) respondPriceConstantDataArea
                .getRespond().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            if (changeStatus != null)
            {
                throw new PriceConstantException(changeStatus, respondPriceConstantDataArea.getRespond(),
                    respondPriceConstantDataArea.getPriceConstant());
            }
        }
        
        RespondPriceConstantDataAreaType response = respondPriceConstantDataArea;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Check for PriceConstant Show data area errors
     */
    protected ShowPriceConstantDataAreaType checkShowPriceConstant(
        ShowPriceConstantDataAreaType showPriceConstantDataArea) throws PriceConstantException
    {
        final String METHODNAME = "checkShowPriceConstant(ShowPriceConstantDataAreaType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, showPriceConstantDataArea);
        }
        
        // Same first-entry rule for the Show verb of price constants, used by
        // getPriceConstant(GetType).
        if (showPriceConstantDataArea.getShow() != null
            && showPriceConstantDataArea.getShow().getResponseCriteria() != null
            && showPriceConstantDataArea.getShow().getResponseCriteria().size() > 0)
        {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) showPriceConstantDataArea
                .getShow().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            if (changeStatus != null)
            {
                throw new PriceConstantException(changeStatus, showPriceConstantDataArea.getShow(),
                    showPriceConstantDataArea.getPriceConstant());
            }
        }
        
        ShowPriceConstantDataAreaType response = showPriceConstantDataArea;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function getPriceConstant.
     * 
     * @param getVerb
     *            The verb to send to the service for the get operation.
     * 
     * @return The results as an instance of ShowPriceConstantDataAreaType.
     */
    public ShowPriceConstantDataAreaType getPriceConstant(GetType getVerb)
            throws PriceConstantException
    {
        final String METHODNAME = "getPriceConstant(GetType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }
        GetPriceConstantType getPriceConstant = getPriceFactory()
                .createGetPriceConstantType();
        GetPriceConstantDataAreaType dataArea = getPriceFactory()
                .createGetPriceConstantDataAreaType();
        getPriceConstant.setDataArea(dataArea);

        // Fill in GetType (Verb) data
        dataArea.setGet(getVerb);
        // The request is sent, then checked, so a failed Show arrives as a PriceConstantException
        // and not as a data area.
        ShowPriceConstantDataAreaType response = checkShowPriceConstant(getPriceConstant(
                getPriceConstant).getDataArea());
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function getPriceConstant.
     * 
     * @param expressionLanguage
     *            The expression language to use when getting data using the
     *            expression.
     * @param expression
     *            The expression to use to get the data.
     * 
     * @return The list of instances of PriceConstantType that contain the requested
     *         data.
     */
    public List getPriceConstant(String expressionLanguage, String expression)
        throws PriceConstantException
    {
        final String METHODNAME = "getPriceConstant(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
        }
        GetType getVerb = createGetVerb(expressionLanguage, expression);
        // Only the price constant nouns are returned to the caller.
        List response = getPriceConstant(getVerb).getPriceConstant();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }
    
    /**
     * Delegates to the WebSphere Commerce Price Facade function  getEntitledPrice.
     * 
     * @param aGetEntitledPrice
     *            The GetEntitledPriceType that contains the input for the function.
     * 
     * @return The results as an instance of ShowEntitledPriceType.
     */
    public ShowEntitledPriceType getEntitledPrice(GetEntitledPriceType aGetEntitledPrice)
    {
        final String METHODNAME = "getEntitledPrice(GetEntitledPriceType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetEntitledPrice);
        }
        
        // Fill in message version in the noun.
        DocumentRoot docRoot = getPriceFactory().createDocumentRoot();
        docRoot.setGetEntitledPrice(aGetEntitledPrice);
        // Entitled price messages take the entitled price BOD version. The caller's noun is
        // modified in place.
        aGetEntitledPrice.setVersionID(docRoot.getEntitledPriceBODVersion());
        
        // Entitled price is routed through EntitledPriceFacade. Only get operations exist for it
        // here, so there is only a Show check.
        ShowEntitledPriceType response = (ShowEntitledPriceType)sendBusinessObjectDocument(EntitledPriceFacade.class,
          "com.ibm.commerce.price", aGetEntitledPrice);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Check for EntitledPrice Show data area errors
     */
    protected ShowEntitledPriceDataAreaType checkShowEntitledPrice(
        ShowEntitledPriceDataAreaType showEntitledPriceDataArea) throws EntitledPriceException
    {
        final String METHODNAME = "checkShowEntitledPrice(ShowEntitledPriceDataAreaType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, showEntitledPriceDataArea);
        }
        
        // Only the first Show response criterion is read. A non-null change status raises
        // EntitledPriceException carrying the Show verb and the entitled price nouns.
        if (showEntitledPriceDataArea.getShow() != null
            && showEntitledPriceDataArea.getShow().getResponseCriteria() != null
            && showEntitledPriceDataArea.getShow().getResponseCriteria().size() > 0)
        {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) showEntitledPriceDataArea
                .getShow().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            if (changeStatus != null)
            {
                throw new EntitledPriceException(changeStatus, showEntitledPriceDataArea.getShow(),
                    showEntitledPriceDataArea.getEntitledPrice());
            }
        }
        
        ShowEntitledPriceDataAreaType response = showEntitledPriceDataArea;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function getEntitledPrice.
     * 
     * @param getVerb
     *            The verb to send to the service for the get operation.
     * 
     * @return The results as an instance of ShowEntitledPriceDataAreaType.
     */
    public ShowEntitledPriceDataAreaType getEntitledPrice(GetType getVerb)
            throws EntitledPriceException
    {
        final String METHODNAME = "getEntitledPrice(GetType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }
        GetEntitledPriceType getEntitledPrice = getPriceFactory()
                .createGetEntitledPriceType();
        GetEntitledPriceDataAreaType dataArea = getPriceFactory()
                .createGetEntitledPriceDataAreaType();
        getEntitledPrice.setDataArea(dataArea);

        // Fill in GetType (Verb) data
        dataArea.setGet(getVerb);
        // The request is sent, then checked, so a failed Show surfaces as an
        // EntitledPriceException.
        ShowEntitledPriceDataAreaType response = checkShowEntitledPrice(getEntitledPrice(
                getEntitledPrice).getDataArea());
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function getEntitledPrice.
     * 
     * @param expressionLanguage
     *            The expression language to use when getting data using the
     *            expression.
     * @param expression
     *            The expression to use to get the data.
     * 
     * @return The list of instances of EntitledPriceType that contain the requested
     *         data.
     */
    public List getEntitledPrice(String expressionLanguage, String expression)
        throws EntitledPriceException
    {
        final String METHODNAME = "getEntitledPrice(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
        }
        GetType getVerb = createGetVerb(expressionLanguage, expression);
        // Only the entitled price nouns are returned.
        List response = getEntitledPrice(getVerb).getEntitledPrice();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }
    
    /**
     * Delegates to the WebSphere Commerce Price Facade function  getDisplayPrice.
     * 
     * @param aGetDisplayPrice
     *            The GetDisplayPriceType that contains the input for the function.
     * 
     * @return The results as an instance of ShowDisplayPriceType.
     */
    public ShowDisplayPriceType getDisplayPrice(GetDisplayPriceType aGetDisplayPrice)
    {
        final String METHODNAME = "getDisplayPrice(GetDisplayPriceType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetDisplayPrice);
        }
        
        // Fill in message version in the noun.
        DocumentRoot docRoot = getPriceFactory().createDocumentRoot();
        docRoot.setGetDisplayPrice(aGetDisplayPrice);
        // Display price messages take the display price BOD version. The caller's noun is modified
        // in place.
        aGetDisplayPrice.setVersionID(docRoot.getDisplayPriceBODVersion());
        
        // Display price is routed through DisplayPriceFacade. Like entitled price, it has only a
        // get operation and a Show check.
        ShowDisplayPriceType response = (ShowDisplayPriceType)sendBusinessObjectDocument(DisplayPriceFacade.class,
          "com.ibm.commerce.price", aGetDisplayPrice);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Check for DisplayPrice Show data area errors
     */
    protected ShowDisplayPriceDataAreaType checkShowDisplayPrice(
        ShowDisplayPriceDataAreaType showDisplayPriceDataArea) throws DisplayPriceException
    {
        final String METHODNAME = "checkShowDisplayPrice(ShowDisplayPriceDataAreaType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, showDisplayPriceDataArea);
        }
        
        // Only the first Show response criterion is read. A non-null change status raises
        // DisplayPriceException with the verb and the display price nouns.
        if (showDisplayPriceDataArea.getShow() != null
            && showDisplayPriceDataArea.getShow().getResponseCriteria() != null
            && showDisplayPriceDataArea.getShow().getResponseCriteria().size() > 0)
        {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) showDisplayPriceDataArea
                .getShow().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            if (changeStatus != null)
            {
                throw new DisplayPriceException(changeStatus, showDisplayPriceDataArea.getShow(),
                    showDisplayPriceDataArea.getDisplayPrice());
            }
        }
        
        ShowDisplayPriceDataAreaType response = showDisplayPriceDataArea;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function getDisplayPrice.
     * 
     * @param getVerb
     *            The verb to send to the service for the get operation.
     * 
     * @return The results as an instance of ShowDisplayPriceDataAreaType.
     */
    public ShowDisplayPriceDataAreaType getDisplayPrice(GetType getVerb)
            throws DisplayPriceException
    {
        final String METHODNAME = "getDisplayPrice(GetType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }
        GetDisplayPriceType getDisplayPrice = getPriceFactory()
                .createGetDisplayPriceType();
        GetDisplayPriceDataAreaType dataArea = getPriceFactory()
                .createGetDisplayPriceDataAreaType();
        getDisplayPrice.setDataArea(dataArea);

        // Fill in GetType (Verb) data
        dataArea.setGet(getVerb);
        // The request is sent, then checked, so a failed Show surfaces as a DisplayPriceException.
        ShowDisplayPriceDataAreaType response = checkShowDisplayPrice(getDisplayPrice(
                getDisplayPrice).getDataArea());
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function getDisplayPrice.
     * 
     * @param expressionLanguage
     *            The expression language to use when getting data using the
     *            expression.
     * @param expression
     *            The expression to use to get the data.
     * 
     * @return The list of instances of DisplayPriceType that contain the requested
     *         data.
     */
    public List getDisplayPrice(String expressionLanguage, String expression)
        throws DisplayPriceException
    {
        final String METHODNAME = "getDisplayPrice(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
        }
        GetType getVerb = createGetVerb(expressionLanguage, expression);
        // Only the display price nouns are returned.
        List response = getDisplayPrice(getVerb).getDisplayPrice();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }
    
    /**
     * Delegates to the WebSphere Commerce Price Facade function  getPriceEquation.
     * 
     * @param aGetPriceEquation
     *            The GetPriceEquationType that contains the input for the function.
     * 
     * @return The results as an instance of ShowPriceEquationType.
     */
    public ShowPriceEquationType getPriceEquation(GetPriceEquationType aGetPriceEquation)
    {
        final String METHODNAME = "getPriceEquation(GetPriceEquationType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetPriceEquation);
        }
        
        // Fill in message version in the noun.
        DocumentRoot docRoot = getPriceFactory().createDocumentRoot();
        docRoot.setGetPriceEquation(aGetPriceEquation);
        // Price equation messages take the price equation BOD version. The caller's noun is
        // modified in place.
        aGetPriceEquation.setVersionID(docRoot.getPriceEquationBODVersion());
        
        // Price equation operations are routed through PriceEquationFacade, and the reply is cast
        // without a status check.
        ShowPriceEquationType response = (ShowPriceEquationType)sendBusinessObjectDocument(PriceEquationFacade.class,
          "com.ibm.commerce.price", aGetPriceEquation);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function processPriceEquation.
     * 
     * @param aProcessPriceEquation
     *            The ProcessPriceEquationType that contains the input for the function.
     * 
     * @return The results as an instance of AcknowledgePriceEquationType.
     */
    public AcknowledgePriceEquationType processPriceEquation(ProcessPriceEquationType aProcessPriceEquation)
    {
        final String METHODNAME = "processPriceEquation(ProcessPriceEquationType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aProcessPriceEquation);
        }
        
        // Fill in message version in the noun.
        DocumentRoot docRoot = getPriceFactory().createDocumentRoot();
        docRoot.setProcessPriceEquation(aProcessPriceEquation);
        // The caller's Process noun is stamped with the price equation BOD version before sending.
        aProcessPriceEquation.setVersionID(docRoot.getPriceEquationBODVersion());
        
        AcknowledgePriceEquationType response = (AcknowledgePriceEquationType)sendBusinessObjectDocument(PriceEquationFacade.class,
          "com.ibm.commerce.price", aProcessPriceEquation);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function changePriceEquation.
     * 
     * @param aChangePriceEquation
     *            The ChangePriceEquationType that contains the input for the function.
     * 
     * @return The results as an instance of RespondPriceEquationType.
     */
    public RespondPriceEquationType changePriceEquation(ChangePriceEquationType aChangePriceEquation)
    {
        final String METHODNAME = "changePriceEquation(ChangePriceEquationType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aChangePriceEquation);
        }
        
        // Fill in message version in the noun.
        DocumentRoot docRoot = getPriceFactory().createDocumentRoot();
        docRoot.setChangePriceEquation(aChangePriceEquation);
        // The caller's Change noun is stamped with the price equation BOD version before sending.
        aChangePriceEquation.setVersionID(docRoot.getPriceEquationBODVersion());
        
        RespondPriceEquationType response = (RespondPriceEquationType)sendBusinessObjectDocument(PriceEquationFacade.class,
          "com.ibm.commerce.price", aChangePriceEquation);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Check for PriceEquation Acknowledge data area errors
     */
    protected AcknowledgePriceEquationDataAreaType checkAcknowledgePriceEquation(
        AcknowledgePriceEquationDataAreaType acknowledgePriceEquationDataArea) throws PriceEquationException
    {
        final String METHODNAME = "checkAcknowledgePriceEquation(AcknowledgePriceEquationDataAreaType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, acknowledgePriceEquationDataArea);
        }
        
        // Only the first Acknowledge response criterion is read. A non-null change status raises
        // PriceEquationException with the verb and the price equation nouns.
        if (acknowledgePriceEquationDataArea.getAcknowledge() != null
            && acknowledgePriceEquationDataArea.getAcknowledge().getResponseCriteria() != null
            && acknowledgePriceEquationDataArea.getAcknowledge().getResponseCriteria().size() > 0)
        {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) acknowledgePriceEquationDataArea
                .getAcknowledge().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            if (changeStatus != null)
            {
                throw new PriceEquationException(
                    changeStatus,
                    acknowledgePriceEquationDataArea.getAcknowledge(),
                    acknowledgePriceEquationDataArea.getPriceEquation());
            }
        }
        
        AcknowledgePriceEquationDataAreaType response = acknowledgePriceEquationDataArea;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Check for PriceEquation Respond data area errors
     */
    protected RespondPriceEquationDataAreaType checkRespondPriceEquation(
        RespondPriceEquationDataAreaType respondPriceEquationDataArea) throws PriceEquationException
    {
        final String METHODNAME = "checkRespondPriceEquation(RespondPriceEquationDataAreaType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, respondPriceEquationDataArea);
        }
        
        // Same first-entry rule for the Respond verb of price equations.
        if (respondPriceEquationDataArea.getRespond() != null
            && respondPriceEquationDataArea.getRespond().getResponseCriteria() != null
            && respondPriceEquationDataArea.getRespond().getResponseCriteria().size() > 0)
        {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) respondPriceEquationDataArea
                .getRespond().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            if (changeStatus != null)
            {
                throw new PriceEquationException(changeStatus, respondPriceEquationDataArea.getRespond(),
                    respondPriceEquationDataArea.getPriceEquation());
            }
        }
        
        RespondPriceEquationDataAreaType response = respondPriceEquationDataArea;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Check for PriceEquation Show data area errors
     */
    protected ShowPriceEquationDataAreaType checkShowPriceEquation(
        ShowPriceEquationDataAreaType showPriceEquationDataArea) throws PriceEquationException
    {
        final String METHODNAME = "checkShowPriceEquation(ShowPriceEquationDataAreaType)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, showPriceEquationDataArea);
        }
        
        // Same first-entry rule for the Show verb of price equations, used by
        // getPriceEquation(GetType).
        if (showPriceEquationDataArea.getShow() != null
            && showPriceEquationDataArea.getShow().getResponseCriteria() != null
            && showPriceEquationDataArea.getShow().getResponseCriteria().size() > 0)
        {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) showPriceEquationDataArea
                .getShow().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            if (changeStatus != null)
            {
                throw new PriceEquationException(changeStatus, showPriceEquationDataArea.getShow(),
                    showPriceEquationDataArea.getPriceEquation());
            }
        }
        
        ShowPriceEquationDataAreaType response = showPriceEquationDataArea;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function getPriceEquation.
     * 
     * @param getVerb
     *            The verb to send to the service for the get operation.
     * 
     * @return The results as an instance of ShowPriceEquationDataAreaType.
     */
    public ShowPriceEquationDataAreaType getPriceEquation(GetType getVerb)
            throws PriceEquationException
    {
        final String METHODNAME = "getPriceEquation(GetType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }
        GetPriceEquationType getPriceEquation = getPriceFactory()
                .createGetPriceEquationType();
        GetPriceEquationDataAreaType dataArea = getPriceFactory()
                .createGetPriceEquationDataAreaType();
        getPriceEquation.setDataArea(dataArea);

        // Fill in GetType (Verb) data
        dataArea.setGet(getVerb);
        // The request is sent, then checked, so a failed Show surfaces as a
        // PriceEquationException.
        ShowPriceEquationDataAreaType response = checkShowPriceEquation(getPriceEquation(
                getPriceEquation).getDataArea());
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }

    /**
     * Delegates to the WebSphere Commerce Price Facade function getPriceEquation.
     * 
     * @param expressionLanguage
     *            The expression language to use when getting data using the
     *            expression.
     * @param expression
     *            The expression to use to get the data.
     * 
     * @return The list of instances of PriceEquationType that contain the requested
     *         data.
     */
    public List getPriceEquation(String expressionLanguage, String expression)
        throws PriceEquationException
    {
        final String METHODNAME = "getPriceEquation(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
        }
        GetType getVerb = createGetVerb(expressionLanguage, expression);
        // Only the price equation nouns are returned.
        List response = getPriceEquation(getVerb).getPriceEquation();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }
   
}
