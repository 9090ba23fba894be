package com.ibm.commerce.inventory.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.inventory.facade.InventoryAvailabilityFacade;
import com.ibm.commerce.inventory.facade.InventoryRequirementFacade;
import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.DocumentRoot;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;

import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * Client proxy providing convenient access to the
 * <code>GetInventoryAvailability</code> and <code>ProcessInventoryRequirement</code> business object
 * documents of the external inventory facade.
 */
public class ExternalInventoryFacadeClient extends AbstractBusinessObjectDocumentFacadeClient 
{        
    private static final String COPYRIGHT              = "(c) Copyright Sample Vendor Ltd 1996,2008";
    
    /** Fully qualified class name for logging purposes. */
    private static final String  CLASSNAME             = ExternalInventoryFacadeClient.class.getName();
    
    
    /**
     *  Create a non-initialized empty Inventory facade client proxy. The proxy can then
     *  be initialized setting default properties and using any available constructor.
     */
    public ExternalInventoryFacadeClient()
    {
    }
    
    
    /**
     * Create a new Inventory facade client proxy with the provided business context
     * and callback handler.
     * 
     * @param businessContext The default business context to use with each business object document. Not null.
     * @param callbackHandler The default callback handler to use with each business object document.  Null OK.
     */
    public ExternalInventoryFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler)
    {
        super(businessContext, callbackHandler);
    }


    /**
     * Use a proxy to perform a synchronous request to get an <code>InventoryAvailability</code>
     * business object document.
     * 
     * @param aGetInventoryAvailability Not null.
     * @return Indicates the result of action. Not null.
     */
    public ShowInventoryAvailabilityType getInventoryAvailability(GetInventoryAvailabilityType aGetInventoryAvailability)
    {
        final String METHODNAME = "getInventoryAvailability(GetInventoryAvailabilityType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetInventoryAvailability);
        }

        // Wrap this in a document root
        DocumentRoot docRoot = getInventoryFactory().createDocumentRoot();
        // The root must hold the request before the version is read, since the BOD version is
        // taken from the document root that now contains it.
        docRoot.setGetInventoryAvailability(aGetInventoryAvailability);
        
        // Tag the GetInventoryAvailability with the version of this BOD
        aGetInventoryAvailability.setVersionID(docRoot.getInventoryAvailabilityBODVersion());
        
        // Sent through the InventoryAvailabilityFacade interface under the
        // "com.ibm.commerce.inventory.external" component; the cast assumes the reply to a Get is
        // always a Show document.
        ShowInventoryAvailabilityType response = (ShowInventoryAvailabilityType)sendBusinessObjectDocument(
            InventoryAvailabilityFacade.class, "com.ibm.commerce.inventory.external", aGetInventoryAvailability);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    
    /**
     * Use a proxy to perform a synchronous request to process an <code>InventoryRequirement</code>
     * business object document.
     * 
     * @param aProcessInventoryRequirement Not null.
     * @return Indicates the result of action. Not null.
     */
    public AcknowledgeInventoryRequirementType processInventoryRequirement(ProcessInventoryRequirementType aProcessInventoryRequirement)
    {
        final String METHODNAME = "processInventoryRequirement(ProcessInventoryRequirementType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aProcessInventoryRequirement);
        }

        // Wrap this in a document root
        DocumentRoot docRoot = getInventoryFactory().createDocumentRoot();
        docRoot.setProcessInventoryRequirement(aProcessInventoryRequirement);
        
        // Tag the ProcessInventoryRequirement with the version of this BOD
        aProcessInventoryRequirement.setVersionID(docRoot.getInventoryRequirementBODVersion());
        
        // The cast assumes the reply to a Process is always an Acknowledge document; the same
        // "com.ibm.commerce.inventory.external" component is used as for availability.
        AcknowledgeInventoryRequirementType response = (AcknowledgeInventoryRequirementType)sendBusinessObjectDocument(
            InventoryRequirementFacade.class, "com.ibm.commerce.inventory.external", aProcessInventoryRequirement);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    
    /**
     * Obtains the availability of the inventory catalog entries.
     * 
     * @param getVerb Not null.
     * @return The ShowInventoryAvailabilityDataAreaType. Not null.
     * @throws InventoryAvailabilityException 
     */
    public ShowInventoryAvailabilityDataAreaType getInventoryAvailability(final GetType getVerb) 
        throws InventoryAvailabilityException {

        final String METHODNAME = "getInventoryAvailability(GetType)"; //$NON-NLS-1$
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }
        
        // Builds a fresh Get document around the caller's verb, so the caller supplies only the
        // Get verb and none of the BOD envelope.
        GetInventoryAvailabilityType getInventoryAvailability = getInventoryFactory().createGetInventoryAvailabilityType();
        GetInventoryAvailabilityDataAreaType dataArea = getInventoryFactory().createGetInventoryAvailabilityDataAreaType();
        getInventoryAvailability.setDataArea(dataArea);
        dataArea.setGet(getVerb);
        
        //Provide the request to service provider.
        ShowInventoryAvailabilityDataAreaType response = checkShowInventoryAvailability(
            getInventoryAvailability(getInventoryAvailability).getDataArea());
        
        // Tracing exit.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }
    
    /**
     * Inspects result of <code>InventoryAvailabilityFacade.getInventoryAvailability</code> to see if an exception needs to
     * be thrown.
     * 
     * @param showInventoryAvailabilityDataArea
     *            The result from <code>InventoryAvailabilityFacade.getInventoryAvailability</code>. Not null.
     * @return Not null.
     * @throws InventoryAvailabilityException
     *             If status is an error.
     */
    protected ShowInventoryAvailabilityDataAreaType checkShowInventoryAvailability(
        ShowInventoryAvailabilityDataAreaType showInventoryAvailabilityDataArea)
        throws InventoryAvailabilityException 
    {
        final String METHODNAME = "checkShowInventoryAvailability(ShowInventoryAvailabilityDataAreaType)"; //$NON-NLS-1$

        // Tracing entry.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
        	LOGGER.entering(CLASSNAME, METHODNAME, showInventoryAvailabilityDataArea);
        }

        // Only the first response criterion is examined; a missing Show verb, a null list or an
        // empty list all count as success and the data area is returned unchanged.
        if (showInventoryAvailabilityDataArea.getShow() != null 
            && showInventoryAvailabilityDataArea.getShow().getResponseCriteria() != null
            && showInventoryAvailabilityDataArea.getShow().getResponseCriteria().size() > 0) 
        {
            ResponseActionCriteriaType
                response = (ResponseActionCriteriaType) showInventoryAvailabilityDataArea.getShow().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            if (changeStatus != null) 
            {
                // Any change status on the first criterion is treated as an error; the exception
                // carries the Show verb and the returned availability nouns so callers can still
                // inspect partial results.
                throw new InventoryAvailabilityException(changeStatus,
                		showInventoryAvailabilityDataArea.getShow(),
                		showInventoryAvailabilityDataArea.getInventoryAvailability());
            }
        }

        // Tracing exit.
        ShowInventoryAvailabilityDataAreaType response = showInventoryAvailabilityDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    
    /**
     * Inspects result of <code>InventoryRequirementFacade.processInventoryRequirement</code> to see if an exception needs to
     * be thrown.
     * 
     * @param acknowledgeInventoryRequirementDataArea
     *            The result from <code>InventoryRequirementFacade.processInventoryRequirement</code>. Not null.
     * @return Not null.
     * @throws InventoryRequirementException
     *             If status is an error.
     */
    protected AcknowledgeInventoryRequirementDataAreaType checkAcknowledgeInventoryRequirement(
        AcknowledgeInventoryRequirementDataAreaType acknowledgeInventoryRequirementDataArea)
        throws InventoryRequirementException 
    {
        final String METHODNAME = "checkAcknowledgeInventoryRequirement(AcknowledgeInventoryRequirementDataAreaType)"; //$NON-NLS-1$

        // Tracing entry.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeInventoryRequirementDataArea);
        }

        // Same rule as for availability: only the first response criterion decides, and no
        // Acknowledge verb or no criteria means success.
        if (acknowledgeInventoryRequirementDataArea.getAcknowledge() != null 
            && acknowledgeInventoryRequirementDataArea.getAcknowledge().getResponseCriteria() != null
            && acknowledgeInventoryRequirementDataArea.getAcknowledge().getResponseCriteria().size() > 0) 
        {
            ResponseActionCriteriaType
                response = (ResponseActionCriteriaType) acknowledgeInventoryRequirementDataArea.getAcknowledge().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            if (changeStatus != null) 
            {
                // Carries the Acknowledge verb and the returned requirement nouns along with the
                // status.
                throw new InventoryRequirementException(changeStatus,
                		acknowledgeInventoryRequirementDataArea.getAcknowledge(),
                		acknowledgeInventoryRequirementDataArea.getInventoryRequirement());
            }
        }

        // Tracing exit.
        AcknowledgeInventoryRequirementDataAreaType response = acknowledgeInventoryRequirementDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    
    /**
     * Returns the factory from the model.
     * 
     * @return The single instance of this model's factory. Not null.
     */
    protected InventoryFactory getInventoryFactory()
    {
        // Every document here is created from this one shared factory instance; subclasses may
        // override this to supply another factory.
        return InventoryFactory.eINSTANCE;
    }
    
    /** The logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(ExternalInventoryFacadeClient.class);

}
