package com.ibm.commerce.inventory.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.inventory.facade.InventoryAvailabilityFacade;
import com.ibm.commerce.inventory.facade.InventoryFacadeConstants;
import com.ibm.commerce.inventory.facade.InventoryRequirementFacade;
import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.DocumentRoot;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityType;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;

import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * Abstract base class integrates the inventory functionality into the 
 * B2B DataBinding framework. It inherits <code>AbstractBusinessObjectDocumentFacadeClient</code>,
 * which in turn provides the support for the service layer and transaction
 * management. The InventoryFactory class is used to create the DataBinding
 * objects as they need to be entitled to take part in the B2B DataBinding
 * framework.
 * 
 */
public abstract class AbstractInventoryFacadeClient extends AbstractBusinessObjectDocumentFacadeClient {

	/**
	 * Unique identifier for copyright notice.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Package and class name used by the logger.
	 */
	private static final String CLASSNAME = AbstractInventoryFacadeClient.class.getName();

	/**
	 * Used to log trace and error information.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractInventoryFacadeClient.class);
	
	/**
	 * Constructs a new <code>AbstractInventoryFacadeClient</code> object using the default 
	 * data area factory.
	 */
	public AbstractInventoryFacadeClient() {
		super();
	}
	
	/**
 	 * Constructs a new instance of the <code>AbstractInventoryFacadeClient</code> class
 	 * with the specified business context and callback handler.
 	 * 
 	 * @param businessContext contains information that identifies the current context of the
 	 * client operation and enables the framework to correctly execute the operation.
 	 * @param callbackHandler an object that implements the <code>javax.security.auth.callback.CallbackHandler</code>
 	 * interface and is used to obtain validating information needed to authenticate the requests
 	 * with the server.
	 */
	public AbstractInventoryFacadeClient(BusinessContextType businessContext,
			CallbackHandler callbackHandler) {
		super(businessContext, callbackHandler);
	}
	
	/**
	 * Returns the factory used to create DataBinding objects.
	 * 
	 * @return the factory used to create DataBinding objects.
	 */
	protected InventoryFactory getInventoryFactory() {
		return InventoryFactory.eINSTANCE;
	}
	
	/**
	 * Makes uses of the SOA single framework to run the service layer and transaction
	 * management. 
	 * 
	 * @see com.ibm.commerce.inventory.facade.InventoryAvailabilityFacade#getInventoryAvailability(com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType)
	 */
	public ShowInventoryAvailabilityType getInventoryAvailability(
			GetInventoryAvailabilityType aGetInventoryAvailability) {
		final String METHODNAME = "getInventoryAvailability(GetInventoryAvailabilityType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetInventoryAvailability);
		}
		// The DocumentRoot exists only to attach the request to it, so that the BOD version can be
		// read. The request must be set on it before getInventoryAvailabilityBODVersion is called.
		DocumentRoot docRoot = getInventoryFactory().createDocumentRoot();
		docRoot.setGetInventoryAvailability(aGetInventoryAvailability);
		// This stamps the request with the version this client was built for, so that the
		// receiving side can interpret the document. A null request fails here with a
		// NullPointerException.
		aGetInventoryAvailability.setVersionID(docRoot.getInventoryAvailabilityBODVersion());
		
		// The cast assumes that the framework answers a Get with a Show document. Errors come back
		// inside that document's response criteria rather than as an exception.
		ShowInventoryAvailabilityType response = (ShowInventoryAvailabilityType) sendBusinessObjectDocument(
				InventoryAvailabilityFacade.class, InventoryFacadeConstants.COMPONENT_NAME, aGetInventoryAvailability);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}
	
	/**
	 * Makes uses of the SOA single framework to run the service layer and transaction
	 * management. 
	 * 
	 * @see com.ibm.commerce.inventory.facade.InventoryAvailabilityFacade#changeInventoryAvailability(com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityType)
	 */
	public RespondInventoryAvailabilityType changeInventoryAvailability(
			ChangeInventoryAvailabilityType aChangeInventoryAvailability) {
		final String METHODNAME = "changeInventoryAvailability(ChangeInventoryAvailabilityType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeInventoryAvailability);
		}
		DocumentRoot docRoot = getInventoryFactory().createDocumentRoot();
		docRoot.setChangeInventoryAvailability(aChangeInventoryAvailability);
		// This uses the same version stamping as the Get request, which requires that the request
		// was first attached to docRoot.
		aChangeInventoryAvailability.setVersionID(docRoot.getInventoryAvailabilityBODVersion());
		
		// The response may carry errors in its Respond verb, and checkRespondInventoryAvailability
		// is the method that turns them into an exception.
		RespondInventoryAvailabilityType response = (RespondInventoryAvailabilityType) sendBusinessObjectDocument(
				InventoryAvailabilityFacade.class, InventoryFacadeConstants.COMPONENT_NAME, aChangeInventoryAvailability);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;	
	}
	
	/**
	 * Makes uses of the SOA single framework to run the service layer and transaction
	 * management. 
	 * 
	 * @see com.ibm.commerce.inventory.facade.InventoryAvailabilityFacade#syncInventoryAvailability(com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityType)
	 */
	public ConfirmBODType syncInventoryAvailability(
			SyncInventoryAvailabilityType aSyncInventoryAvailability) {
		final String METHODNAME = "syncInventoryAvailability(SyncInventoryAvailabilityType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aSyncInventoryAvailability);
		}
		DocumentRoot docRoot = getInventoryFactory().createDocumentRoot();
		docRoot.setSyncInventoryAvailability(aSyncInventoryAvailability);
		// This also stamps the sync request with the inventory availability BOD version.
		aSyncInventoryAvailability.setVersionID(docRoot.getInventoryAvailabilityBODVersion());
		
		ConfirmBODType response = (ConfirmBODType) sendBusinessObjectDocument(
				InventoryAvailabilityFacade.class, InventoryFacadeConstants.COMPONENT_NAME, aSyncInventoryAvailability);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;					
	}

	/**
	 * Checks if the <code>RespondInventoryAvailabilityDataAreaType</code> object
	 * is valid. If it is not valid, an exception is thrown with the corresponding 
	 * verb and noun DataBinding object.
	 * <p>
	 * If this method successfully returns, the parameter 
	 * <code>respondInventoryAvailabilityDataArea</code> object is valid and
	 * all of it's contents can be accessed.
	 * 
	 * @param respondInventoryAvailabilityDataArea data area to validate.
	 * @return data area that is valid.
	 * @throws InventoryAvailabilityException if <code>respondInventoryAvailabilityDataArea</code>
	 * object is invalid.
	 */
	protected RespondInventoryAvailabilityDataAreaType checkRespondInventoryAvailability(
			RespondInventoryAvailabilityDataAreaType respondInventoryAvailabilityDataArea) throws InventoryAvailabilityException {
		final String METHODNAME = "checkRespondInventoryAvailability(RespondInventoryAvailabilityDataAreaType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, respondInventoryAvailabilityDataArea);
		}
		// Only the first response criteria entry is checked. An error that appears in a later
		// entry passes through without an exception.
		if (respondInventoryAvailabilityDataArea.getRespond() != null &&
				respondInventoryAvailabilityDataArea.getRespond().getResponseCriteria() != null &&
				respondInventoryAvailabilityDataArea.getRespond().getResponseCriteria().size() > 0) {
			
			final ResponseActionCriteriaType response = (ResponseActionCriteriaType) respondInventoryAvailabilityDataArea.getRespond().getResponseCriteria().get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			// A criteria entry without a change status is not treated as an error, so the data
			// area is returned unchanged.
			if (changeStatus != null) {
				// The verb and the nouns are passed along so that the caller can see which items
				// failed and what the server returned.
				throw new InventoryAvailabilityException(changeStatus, 
						respondInventoryAvailabilityDataArea.getRespond(),
						respondInventoryAvailabilityDataArea.getInventoryAvailability());
			}
		}
		// No error was found, return the data area as result.
		RespondInventoryAvailabilityDataAreaType response = respondInventoryAvailabilityDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}
	
	/**
	 * Checks if the <code>ShowInventoryAvailabilityDataAreaType</code> object
	 * is valid. If it is not valid, an exception is thrown with the corresponding 
	 * verb and noun DataBinding object.
	 * <p>
	 * If this method successfully returns, the parameter 
	 * <code>showInventoryAvailabilityDataArea</code> object is valid and
	 * all of it's contents can be accessed.
	 * 
	 * @param showInventoryAvailabilityDataArea data area to validate.
	 * @return data area that is valid.
	 * @throws InventoryAvailabilityException if <code>showInventoryAvailabilityDataArea</code>
	 * object is invalid.
	 */
	protected ShowInventoryAvailabilityDataAreaType checkShowInventoryAvailability(
			ShowInventoryAvailabilityDataAreaType showInventoryAvailabilityDataArea) throws InventoryAvailabilityException {
		final String METHODNAME = "checkShowInventoryAvailability(ShowInventoryAvailabilityDataAreaType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, showInventoryAvailabilityDataArea);
		}
		// A missing Show verb or an empty criteria list counts as success. A null data area,
		// however, fails here with a NullPointerException.
		if (showInventoryAvailabilityDataArea.getShow() != null &&
				showInventoryAvailabilityDataArea.getShow().getResponseCriteria() != null &&
				showInventoryAvailabilityDataArea.getShow().getResponseCriteria().size() > 0) {
			
			// As with Respond, only the first criteria entry decides whether an exception is
			// thrown.
			final ResponseActionCriteriaType response = (ResponseActionCriteriaType) showInventoryAvailabilityDataArea.getShow().getResponseCriteria().get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (changeStatus != null) {
				throw new InventoryAvailabilityException(changeStatus, 
						showInventoryAvailabilityDataArea.getShow(),
						showInventoryAvailabilityDataArea.getInventoryAvailability());
			}
		}
		// no error was found, return the data area as result.
		ShowInventoryAvailabilityDataAreaType response = showInventoryAvailabilityDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Retrieves information about the availability level of one or more inventory 
	 * items in the provided store or stores.
	 * 
	 * @param getVerb get verb for which to retrieve the inventory availability.
	 * @return the data area that contains the inventory availabilities
	 * as <code>InventoryAvailabilityType</code> data bindings with a valid/verified state.
	 * @throws InventoryAvailabilityException if the operation execution failed.
	 */
	public ShowInventoryAvailabilityDataAreaType getInventoryAvailability(GetType getVerb) throws InventoryAvailabilityException {
		final String METHODNAME = "getInventoryAvailability(GetType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}

		// This wraps the caller's Get verb in a new request and data area. The verb is attached as
		// it is, and its expression is not checked here.
		GetInventoryAvailabilityType getInventoryAvailability = getInventoryFactory().createGetInventoryAvailabilityType();
		GetInventoryAvailabilityDataAreaType dataArea = getInventoryFactory().createGetInventoryAvailabilityDataAreaType();
		getInventoryAvailability.setDataArea(dataArea);
		dataArea.setGet(getVerb);
		
		final ShowInventoryAvailabilityType showInventoryAvailability = getInventoryAvailability(getInventoryAvailability);
		// This converts error criteria into an InventoryAvailabilityException, so the caller never
		// receives a failed Show data area.
		final ShowInventoryAvailabilityDataAreaType response = checkShowInventoryAvailability(showInventoryAvailability.getDataArea());
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;	
	}

	/**
	 * Retrieves information about the availability level of one or more inventory 
	 * items in the provided store or stores. This method searches for the 
	 * inventory availabilities that match the given expression.
	 * 
	 * @param expressionLanguage the language of the search expression.
	 * @param expression the search expression.
	 * @return a list of the inventory availabilities
	 * as <code>InventoryAvailabilityType</code> data bindings with a valid/verified state.
	 * @throws InventoryAvailabilityException if the operation execution failed. 
	 */
	public List getInventoryAvailability(String expressionLanguage, String expression) throws InventoryAvailabilityException {
		final String METHODNAME = "getInventoryAvailability(String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {expressionLanguage, expression});
		}

		// createGetVerb is inherited from the base client. Any error in the expression surfaces
		// from the server through the exception path.
		GetType getVerb = createGetVerb(expressionLanguage, expression);
		// The list comes directly from the checked data area, and it may be empty when nothing
		// matched.
		List response = getInventoryAvailability(getVerb).getInventoryAvailability();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Makes uses of the SOA single framework to run the service layer and transaction
	 * management. 
	 * 
	 * @see com.ibm.commerce.inventory.facade.InventoryRequirementFacade#processInventoryRequirement(com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType)
	 */
	public AcknowledgeInventoryRequirementType processInventoryRequirement(
			ProcessInventoryRequirementType aProcessInventoryRequirement) {
		final String METHODNAME = "processInventoryRequirement(ProcessInventoryRequirementType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessInventoryRequirement);
		}
		DocumentRoot docRoot = getInventoryFactory().createDocumentRoot();
		docRoot.setProcessInventoryRequirement(aProcessInventoryRequirement);
		// Requirement documents use the inventory requirement BOD version, not the availability
		// version, so the two request kinds can be versioned separately.
		aProcessInventoryRequirement.setVersionID( docRoot.getInventoryRequirementBODVersion());
		
		// This is sent to the InventoryRequirementFacade, but the component name is the same one
		// used for availability requests.
		AcknowledgeInventoryRequirementType response = (AcknowledgeInventoryRequirementType) sendBusinessObjectDocument(
				InventoryRequirementFacade.class, InventoryFacadeConstants.COMPONENT_NAME, aProcessInventoryRequirement);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}
	
	/**
	 * Checks if the <code>AcknowledgeInventoryRequirementDataAreaType</code> object
	 * is valid. If it is not valid, an exception is thrown with the corresponding 
	 * verb and noun DataBinding object.
	 * <p>
	 * If this method successfully returns, the parameter 
	 * <code>acknowledgeInventoryRequirementDataArea</code> object is valid and
	 * all of it's contents can be accessed.
	 * 
	 * @param acknowledgeInventoryRequirementDataArea data area to validate.
	 * @return data area that is valid.
	 * @throws InventoryRequirementException if <code>acknowledgeInventoryRequirementDataArea</code>
	 * object is invalid.
	 */
	protected AcknowledgeInventoryRequirementDataAreaType checkAcknowledgeInventoryRequirement(
			AcknowledgeInventoryRequirementDataAreaType acknowledgeInventoryRequirementDataArea) throws InventoryRequirementException {
		final String METHODNAME = "checkAcknowledgeInventoryRequirement(AcknowledgeInventoryRequirementDataAreaType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeInventoryRequirementDataArea);
		}

		// A missing Acknowledge verb or an empty criteria list counts as success, and only the
		// first criteria entry is examined.
		if (acknowledgeInventoryRequirementDataArea.getAcknowledge() != null &&
				acknowledgeInventoryRequirementDataArea.getAcknowledge().getResponseCriteria() != null &&
				acknowledgeInventoryRequirementDataArea.getAcknowledge().getResponseCriteria().size() > 0) {
			
			final ResponseActionCriteriaType response = (ResponseActionCriteriaType) acknowledgeInventoryRequirementDataArea.getAcknowledge().getResponseCriteria().get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (changeStatus != null) {
				// An InventoryRequirementException is thrown here, not an
				// InventoryAvailabilityException, so callers have to catch the
				// requirement-specific type.
				throw new InventoryRequirementException(changeStatus, 
						acknowledgeInventoryRequirementDataArea.getAcknowledge(),
						acknowledgeInventoryRequirementDataArea.getInventoryRequirement());
			}
		}
		// No error was found, return the data area as result.
		AcknowledgeInventoryRequirementDataAreaType response = acknowledgeInventoryRequirementDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}
}
