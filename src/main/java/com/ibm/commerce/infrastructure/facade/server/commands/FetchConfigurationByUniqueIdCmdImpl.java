/*
 * Fetches configuration nouns for the unique IDs named in the request's search expression, and
 * reports two selected failures in the response Show instead of throwing them. performExecute
 * reads the values of the UniqueID.1 relational expression and hands them to the inherited
 * createConfigurations. When that call returns, the Show it sets is empty. When it throws a
 * qualifying CommandException, the Show carries one error ChangeStatus built from the cause. Any
 * other CommandException propagates, and no Show is set.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.CodeType;
import com.ibm.commerce.oagis9.datatypes.DescriptionType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.oagis9.datatypes.TextType;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.websphere.command.CommandException;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This command represents the FetchConfiguration call that attempts to fetch 
 * configurations for given noun ids
 *
 */
public class FetchConfigurationByUniqueIdCmdImpl extends FetchConfigurationBaseCmdImpl implements FetchConfigurationCmd {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	///////////////////////////////////////////////////////////////////////////////////////
	// LOGGING
	///////////////////////////////////////////////////////////////////////////////////////
	private static final String CLASSNAME = FetchConfigurationByUniqueIdCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchConfigurationByUniqueIdCmdImpl.class);
	
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("selection expression : ").append(getSearchExpression()).toString());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("get verb : ").append(getGet()).toString());

		}
		SearchExpression searchExpression = getSearchExpression();
		Map mapXPathParameters = searchExpression.getXPathParameters();
		// The search expression must include a UniqueID.1 parameter, because the values of its
		// relational expression, read below, are the IDs passed to createConfigurations.
		RelationalExpression relExpr = (RelationalExpression)mapXPathParameters.get("UniqueID.1");
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("mapXPathParameters: ").append(mapXPathParameters).toString());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("XPath: ").append(searchExpression.getXPath()).toString());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("relExpr: ").append(relExpr).toString());
		}
		// Created before the fetch so that the success path and the handled-error path both pass
		// this same object to setShow; on success nothing is added to it.
		ShowType show = Oagis9Factory.eINSTANCE.createShowType();
		
		// Becomes true only when the caught exception is turned into a response entry; while it
		// stays false, the exception is rethrown below.
		boolean handleException = false;
		List lUniqueIds = relExpr.getValues();
			
		// Attempt to construct the configuration noun
		try {
			createConfigurations(lUniqueIds);
		} catch (CommandException e) {
			// The exception is converted only when WcsApp.TransactionMode equals the string "0"
			// and the cause is a FoundationApplicationException.
			if (WcsApp.TransactionMode.equals(String.valueOf(0)) && (e.getCause() != null && e.getCause() instanceof FoundationApplicationException)) {
				FoundationApplicationException foundationApplicationException = (FoundationApplicationException)e.getCause();
				String messageKey = foundationApplicationException.getMessageKey();
				
				// Only these two message keys are reported in the Show; any other key leaves
				// handleException false, so the exception is rethrown.
				if ("CWXFR0014E".equals(messageKey) || "CWXFR0043E".equals(messageKey)) {
					// Cast to a FoundationApplicationException and output XML code inside <Show>
					handleException = true;
					
					ChangeStatusType changeStatus = Oagis9Factory.eINSTANCE.createChangeStatusType();
					ResponseActionCriteriaType responseAction = Oagis9Factory.eINSTANCE.createResponseActionCriteriaType();
					
					CodeType code = Oagis9Factory.eINSTANCE.createCodeType();
					code.setValue("ERROR");
					
					DescriptionType description = Oagis9Factory.eINSTANCE.createDescriptionType();
					description.setValue(foundationApplicationException.getMessage());
					
					CodeType reasonCode = Oagis9Factory.eINSTANCE.createCodeType();
					reasonCode.setValue(messageKey);
					
					// The status carries the fixed code ERROR, the exception's message as its
					// description and the message key as its reason code, so a client can tell the
					// two handled keys apart.
					changeStatus.setCode(code);
					changeStatus.setDescription(description);
					changeStatus.setReasonCode(reasonCode);
					
					Object[] messageParams = foundationApplicationException.getMessageParams();
					
					// Each message parameter becomes one Reason entry, in array order, and a null
					// parameter is kept as null text. For example, params {"store", null} give two
					// reasons, "store" and null. A null array adds no reasons.
					if (messageParams != null) {
						for (int i=0; i<messageParams.length; i++) {
							TextType reason = Oagis9Factory.eINSTANCE.createTextType();
							reason.setValue(messageParams[i]==null?null:messageParams[i].toString());
							changeStatus.getReason().add(reason); // add other parameters
						}
					}
					
					responseAction.setChangeStatus(changeStatus);
					show.getResponseCriteria().add(responseAction);
				}
			}
			// An unhandled exception propagates unchanged, and setShow is then skipped.
			if (!handleException) {
				throw e;
			}
		}
		setShow(show);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);	
		}
	}
		
}
