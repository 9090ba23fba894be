package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ControllerCommand;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PriceListIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.soi.MessageMappingResponseCmd;
import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.CodeType;
import com.ibm.commerce.oagis9.datatypes.DescriptionType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.RespondType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType;
import com.ibm.commerce.price.facade.datatypes.DocumentRoot;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListType;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.websphere.command.CommandException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This is the base implementation class for price list response build command for all 
 * actions creates an empty response price list and initiatlizes the data area.
 */
public abstract class PriceListResponseBuildBaseCmdImpl implements MessageMappingResponseCmd {

	/**
	 * The copyright statement.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008"; //$NON-NLS-1$

	/**
	 * The static logger object.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(PriceListResponseBuildBaseCmdImpl.class);

	/**
	 * The classname to be used in logger message
	 */
	private static final String CLASSNAME = "PriceListResponseBuildBaseCmdImpl"; //$NON-NLS-1$

	/**
	 * The private ControllerCommand instance variable
	 */
	private ControllerCommand iControllerCommand = null;

	/**
	 * The private Exception instance variable.
	 */
	private Exception iException = null;

	/**
	 * The private BusinessObjectDocumentType instance variable.
	 */
	private BusinessObjectDocumentType iBOD = createResponseBusinessOjectDocument();
	
	/**
	 * Called from a field initializer, so it runs before any subclass constructor body or subclass
	 * field initializer; implementations must not depend on subclass state. If it returns a type
	 * other than RespondPriceListType or AcknowledgePriceListType, no data area is created and
	 * later getDataArea() calls return whatever that type holds.
	 */
	public abstract BusinessObjectDocumentType createResponseBusinessOjectDocument();

	/**
	 * Default constructor
	 */
	public PriceListResponseBuildBaseCmdImpl()
	{
		//Create initial document root
		DocumentRoot docRoot = getPriceFactory().createDocumentRoot();
		
		//Create initial data areas and set respective values
		
		//Based on the value of iBOD, the following values will be set: <RespondPriceList>
		//or <AcknowledgePriceList>, <dataArea>, 
		
		//1) <RespondPriceList> <dataArea>
		if(iBOD instanceof RespondPriceListType)
		{
			// The document root is local and dropped after the constructor; attaching the BOD to
			// it is what links the BOD to a root, so this call must stay before the data area is
			// set.
			docRoot.setRespondPriceList((RespondPriceListType)iBOD);
			// A fresh data area is created here so subclasses and populateChangeStatus can call
			// getDataArea() without a null check.
			RespondPriceListDataAreaType dataArea = getPriceFactory().createRespondPriceListDataAreaType();
			((RespondPriceListType)iBOD).setDataArea(dataArea);
		}
		//2) <AcknowledgePriceList> <dataArea>
        else if(iBOD instanceof AcknowledgePriceListType)
        {
			// Same pattern as the respond branch, for the acknowledge form of the response.
			docRoot.setAcknowledgePriceList((AcknowledgePriceListType)iBOD);
			AcknowledgePriceListDataAreaType dataArea = getPriceFactory().createAcknowledgePriceListDataAreaType();
			((AcknowledgePriceListType)iBOD).setDataArea(dataArea);
        }
		
	}

	/**
	 * @see com.ibm.commerce.foundation.server.command.soi.MessageMappingResponseCmd#setControllerCommand(com.ibm.commerce.command.ControllerCommand)
	 */
	public void setControllerCommand(ControllerCommand controllerCommand) {
		iControllerCommand = controllerCommand;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.command.soi.MessageMappingResponseCmd#getBusinessObjectDocument()
	 */
	public BusinessObjectDocumentType getBusinessObjectDocument() {
		return iBOD;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.command.soi.MessageMappingResponseCmd#setException(java.lang.Exception)
	 */
	public void setException(Exception exception) {
		iException = exception;
	}

	/**
	 * @see com.ibm.commerce.command.PreemptableTaskCommand#performExecute()
	 */
	abstract public void performExecute() throws ECException;

	/**
	 * Execute method to invoke the command.
	 * 
	 * @throws CommandException 
	 */
	public void execute() throws CommandException {
		// Validation runs first so performExecute never sees a null controller command.
		this.validateParameters();
		this.performExecute();
	}

	/**
	 * @see com.ibm.commerce.foundation.server.command.soi.MessageMappingResponseCmd#isReadyToCallExecute()
	 */
	public boolean isReadyToCallExecute() {
		return true;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.command.soi.MessageMappingResponseCmd#reset()
	 */
	public void reset() {
		// Rebuilds the BOD from scratch so a reused command instance never carries nouns or status
		// from an earlier request.
		iBOD = createResponseBusinessOjectDocument();

		// Create initial document root
		DocumentRoot docRoot = getPriceFactory().createDocumentRoot();

		// Create initial data areas and set respective values

		// Based on the value of iBOD, the following values will be set: <RespondPriceList>
		// or <AcknowledgePriceList>, <dataArea>,

		// 1) <RespondPriceList> <dataArea>
		if (iBOD instanceof RespondPriceListType)
		{
			docRoot.setRespondPriceList((RespondPriceListType) iBOD);
			RespondPriceListDataAreaType dataArea = getPriceFactory().createRespondPriceListDataAreaType();
            ((RespondPriceListType) iBOD).setDataArea(dataArea);
		}
		// 2) <AcknowledgePriceList> <dataArea>
		else if (iBOD instanceof AcknowledgePriceListType)
		{
			docRoot.setAcknowledgePriceList((AcknowledgePriceListType) iBOD);
            AcknowledgePriceListDataAreaType dataArea = getPriceFactory().createAcknowledgePriceListDataAreaType();
            ((AcknowledgePriceListType) iBOD).setDataArea(dataArea);
		}
		// Cleared so the next use must set a controller command again, or validateParameters will
		// throw.
		iControllerCommand = null;
		// Cleared so populateChangeStatus on the next use does not report an error left over from
		// the previous one.
		iException = null;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.command.soi.MessageMappingResponseCmd#getCommandContext()
	 * 
	 * For inbound message, C&C only call the getCommandContext API after the response
	 * BOD assembly command had been executed. The command core is unable to initialize
	 * correct command context during asynchronous call.
	 */
	public CommandContext getCommandContext()
	{
		// A new command context is built from the current activity token on every call rather than
		// cached, so it reflects the business context at the time of the call.
		CommandContext commandContext = null;
		//Command Context using Business Context
		ActivityToken newToken = ((BusinessContextInternalService)BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();
        commandContext = ContextHelper.createCommandContext(newToken);
		
		return commandContext;
	}

	/**
	 * This method creates price list nouns and no action.
	 * @throws ECException 
	 */
	@SuppressWarnings("unchecked")
	protected List composeResponsePriceList(Map parameters) throws ECException
	{
		String METHODNAME = "composeResponsePriceList"; //$NON-NLS-1$
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Returned as is, empty, when no price list IDs are given, so callers always get a
		// non-null list.
		List response = new ArrayList(1);
		
		// The value is expected to be a String array; any other type under this key causes a
		// ClassCastException.
		String[] priceListIds = (String[])parameters.get("priceListId"); //$NON-NLS-1$
		
		if (priceListIds == null)
		{
			return response;
		}

		for (int i = 0; i < priceListIds.length; i++) {
			
			PriceListType priceList = getPriceFactory().createPriceListType();
			response.add(priceList);
			
			//Create PriceListIdentifierType element.
			PriceListIdentifierType priceListIdentifier = getCommerceFoundationFactory().createPriceListIdentifierType();
			// A null entry still produces a price list noun, but with an identifier that has no
			// unique ID, so the result size always equals the array length.
			if (priceListIds[i] != null)
			{
				priceListIdentifier.setUniqueID(String.valueOf(priceListIds[i]));
			}

			priceList.setPriceListIdentifier(priceListIdentifier);
		}

		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return response;
	}

	/**
	 * This method validates parameter which is to be set using the setter method.
	 * @throws ECException
	 */
	protected void validateParameters() throws ECException
	{
		String methodName = "validateParameters";  //$NON-NLS-1$
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, methodName);
		}
			
			// The only parameter checked; the exception is not.
			if (iControllerCommand == null) {
				throw new ECApplicationException(ECMessage._ERR_MISSING_PARAMETER,
						this.getClass().getName(), methodName,
				ECMessageHelper.generateMsgParms("Controller command")); //$NON-NLS-1$
			}
			
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, methodName);
			}
	}

	public ControllerCommand getControllerCommand() {
		return iControllerCommand;
	}

	public Exception getException() {
		return iException;
	}
	
	protected void populateChangeStatus()
	{
		final String METHODNAME = "populateChangeStatus"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		//if an exception object exists, build change status structure
		ECException ecException = null;
		// With no exception recorded the BOD is left unchanged, so a success response carries no
		// respond or acknowledge element from this method.
		if (iException != null)
		{
			ChangeStatusType changeStatus = Oagis9Factory.eINSTANCE.createChangeStatusType();
			CodeType code = Oagis9Factory.eINSTANCE.createCodeType();
			code.setValue("ERROR");
			changeStatus.setCode(code);
			
			DescriptionType description = Oagis9Factory.eINSTANCE.createDescriptionType();
			description.setValue(iException.getLocalizedMessage());
			changeStatus.setDescription(description);
			
			CodeType status_reasonCode = Oagis9Factory.eINSTANCE.createCodeType();
			// Application exceptions already carry a message key; anything else is converted to an
			// ECException first so the reason code always holds a message key.
			if (iException instanceof AbstractApplicationException)
			{
				status_reasonCode.setValue(((AbstractApplicationException) iException).getMessageKey());
			}
			else
			{
				ecException = ExceptionHandler.convertToECException(iException);
				status_reasonCode.setValue(ecException.getMessageKey());
			}
			changeStatus.setReasonCode(status_reasonCode);

	        // The change status is placed under Respond or Acknowledge to match the BOD type
	        // chosen by createResponseBusinessOjectDocument; for any other type it is built but
	        // not attached.
	        if (iBOD instanceof RespondPriceListType)
	        {
		        RespondType respond = Oagis9Factory.eINSTANCE.createRespondType();
		        ((RespondPriceListType) iBOD).getDataArea().setRespond(respond);
		        
		        ResponseActionCriteriaType responseActionCriteria = Oagis9Factory.eINSTANCE.createResponseActionCriteriaType();
		        // Each call adds another response criteria entry to a newly created Respond,
		        // replacing any Respond set earlier on the data area.
		        respond.getResponseCriteria().add(responseActionCriteria);
		        responseActionCriteria.setChangeStatus(changeStatus);
	        }
	        else if (iBOD instanceof AcknowledgePriceListType)
	        {
		        AcknowledgeType acknowledge = Oagis9Factory.eINSTANCE.createAcknowledgeType();
		        ((AcknowledgePriceListType) iBOD).getDataArea().setAcknowledge(acknowledge);
		        
		        ResponseActionCriteriaType responseActionCriteria = Oagis9Factory.eINSTANCE.createResponseActionCriteriaType();
		        acknowledge.getResponseCriteria().add(responseActionCriteria);
		        responseActionCriteria.setChangeStatus(changeStatus);
	        }
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Returns an instance of the commerce foundation factory.
	 * @return CommerceFoundationFactory.
	 */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        return CommerceFoundationFactory.eINSTANCE;
    }
    
    /**
     * Returns an instance of the price factory. 
     * @return PriceFactory.
     */
    protected PriceFactory getPriceFactory() {
    	return PriceFactory.eINSTANCE;
    }
}
