/*
 * Handles gift list process requests. canPerformAction rejects a request that carries more than
 * one noun, then runs the gift center enablement check before the inherited check. Once processing
 * is done, buildAcknowledgeBusinessObjectDocument builds an acknowledge document that echoes the
 * request's nouns. It then sends a confirmation email for each gift list with a "Create" action
 * whose owner opted in to email. Any failure while sending these notifications is logged at FINE
 * only and swallowed, so the acknowledge response is still returned.
 */
package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.catalog.businesscontext.CatalogContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.ActionExpression;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.giftcenter.commands.SendGiftListConfirmationCmd;
import com.ibm.commerce.giftcenter.facade.datatypes.AcknowledgeGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.giftcenter.facade.server.internal.GiftCenterEnablementCheckHelper;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProcessGiftListCmdImpl extends	AbstractProcessNounUsingBusinessObjectMediatorCmdImpl implements
		ProcessGiftListCmd {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = ProcessGiftListCmdImpl.class.getName();
	/**
	 * Its resource bundle name is passed to each ApplicationError built here, so the error keys
	 * are resolved against that bundle.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ProcessGiftListCmdImpl.class);
	
	/**
	 * Rejects requests carrying more than one noun, then checks that the
	 * requested actions are enabled for the gift center.
	 * @param nounsAndActions
	 * @param persistentObjects
	 * @throws AbstractApplicationException 
	 */
	protected void canPerformAction(Map nounsAndActions, Map persistentObjects)
	throws AbstractApplicationException
	{
		final String METHODNAME = "canPerformAction";
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The map's keys are the nouns and its values are their actions, so a size above one means
		// several nouns, for example two gift lists in one request. The whole map is passed as the
		// error's message argument.
		if(nounsAndActions.size()>1)
		{
			List validationErrors = new ArrayList();
	    	/* Constructing the ApplicationError for Invalid operation exception */
	    	ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_ERR_INVALID_OPERATION", new Object[] { nounsAndActions }, LOGGER.getResourceBundleName());
	    	validationErrors.add(validateError);
	    	if (validationErrors != null && validationErrors.size() > 0) 
	    	{
	    		throw new FoundationApplicationException(
	    													validationErrors, CLASSNAME, METHODNAME, null);
	    	}
		}
		
		// The gift center enablement check runs before the inherited check, so any exception it
		// throws stops the request before the parent's logic sees it.
		GiftCenterEnablementCheckHelper.getHelper().validateAction(nounsAndActions);
        super.canPerformAction(nounsAndActions, persistentObjects);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	public ProcessGiftListCmdImpl()
	{
		
	}

	/**
	 * Both the acknowledge document and its data area come from this factory, so an override
	 * changes the response types in one place.
	 */
	protected GiftCenterFactory getGiftCenterFactory() 
    {
        return GiftCenterFactory.eINSTANCE;    
    }

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl#buildAcknowledgeBusinessObjectDocument(java.util.Map, java.util.Map)
	 */
	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map peristentObjects)
    {
		final String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            Object[] param = {nounsAndActions, peristentObjects };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        AcknowledgeGiftListType response = getGiftCenterFactory().createAcknowledgeGiftListType();
        
        response.setDataArea(getGiftCenterFactory().createAcknowledgeGiftListDataAreaType());
        response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
        // The request's nouns, taken from the map keys in the map's own iteration order, are
        // echoed as the gift lists in the response.
        response.getDataArea().getGiftList().addAll(nounsAndActions.keySet());
        // Notifications are sent only after the response is built. Catching Exception keeps
        // notification failures from reaching the caller, while an Error would still escape.
        try
        {
        	sendGiftListProcessNotifications(nounsAndActions, peristentObjects);
        }
        catch (Exception exception)
        {
        	/*Since exception during notifications is not a concern to the consumers of process operation, just log and ignore */
            if(LoggingHelper.isTraceEnabled(LOGGER))
            {
            	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception while processing the GiftList notifications: "+	ExceptionHandler.convertStackTraceToString(exception));
            }
            
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }
	
	/**
	 * Method which sends the notifications like confirmation mails etc
	 * Note - Notification processing failure should not cause any failure
	 * to the main process.
	 * @param nounsAndActions
	 * @param peristentObjects
	 * @throws Exception 
	 */
	protected void sendGiftListProcessNotifications(Map nounsAndActions, Map peristentObjects) throws Exception
	{
		final String METHODNAME = "sendGiftListProcessNotifications(Map, Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
		
		// canPerformAction rejects maps with more than one key, so when it has run earlier this
		// loop sees at most one noun.
		Iterator nounIterator  = nounsAndActions.keySet().iterator();
		while(nounIterator.hasNext())
		{
			Object noun = nounIterator.next();
			// Keys that are not GiftListType are skipped. A gift list whose actions are [Change]
			// gets no email, while one with [Create] goes on to sendConfirmationEmail.
			if (noun instanceof GiftListType && isGiftListCreateAction(nounsAndActions, noun))
			{
				sendConfirmationEmail((GiftListType)noun);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	/**
	 * Method which checks whether a create action was requested for the noun
	 * @param nounsAndActions
	 * @param noun
	 * @return true if one of the noun's actions is a create action
	 */
	private boolean isGiftListCreateAction(Map nounsAndActions, Object noun)
	{
		final String METHODNAME = "isGiftListCreateAction(Map, GiftListType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
		boolean isGiftListCreateAction= false;
		
		// Only an ArrayList value is searched. A null value or any other List implementation
		// yields false without inspecting its contents.
		Object actionList = nounsAndActions.get(noun);
		if (actionList instanceof ArrayList)
		{
			ArrayList actions = (ArrayList)actionList;
			Iterator actionIterator = actions.iterator();
			while (actionIterator.hasNext())
			{
				Object action = actionIterator.next();
				if (action instanceof ActionExpression)
				{
					ActionExpression actionExpression = (ActionExpression)action;
					// The match is case-sensitive, so an action code of "create" does not count.
					// Elements that are not ActionExpression are ignored.
					if ("Create".equals(actionExpression.getActionCode()))
					{
						isGiftListCreateAction = true;
						// The search stops at the first "Create", so duplicate create actions
						// still produce a single true.
						break;
					}
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, isGiftListCreateAction);
        }
		return isGiftListCreateAction;
	}
	
	/**
	 * Method which triggers command for sending the confirmation email
	 * @param giftList
	 */
	private void sendConfirmationEmail(GiftListType giftList)
	{
		final String METHODNAME = "sendConfirmationEmail(GiftListType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
		
		
		// A null gift list and one that has not opted in both take the same path: a trace message
		// and no command.
		if (giftList != null && giftList.isOptForEmail())
        {
            try
            {
            	 SendGiftListConfirmationCmd sendGiftListConfirmationCmd = 
                    (SendGiftListConfirmationCmd) CommandFactory.createCommand(SendGiftListConfirmationCmd.NAME, GiftCenterComponentHelper.getStoreId());
                 sendGiftListConfirmationCmd.setGiftList(giftList);
                 
                 sendGiftListConfirmationCmd.setCommandContext(GiftCenterComponentHelper.createCommandContext());
                 // The catalog id stays null when no CatalogContext is found, and the command
                 // receives that null as is.
                 String catalogId = null;
                 	/* Get the catalog id */ 
                 ContextService contextService = ContextServiceFactory.getContextService();
                 CatalogContext catalogCtx = (CatalogContext) contextService.findContext("com.ibm.commerce.catalog.businesscontext.CatalogContext");
                 if(catalogCtx != null)
                 {
                 	catalogId = catalogCtx.getCatalogID(); 
                 }
                 sendGiftListConfirmationCmd.setCatalogId(catalogId);
                 
                 // Any exception from creating, configuring or executing the command is caught
                 // below and logged at FINE, so an email failure never reaches
                 // sendGiftListProcessNotifications.
                 sendGiftListConfirmationCmd.execute();
            }  
            catch(Exception ex)
            {
            	 if(LoggingHelper.isTraceEnabled(LOGGER))
                 {
                 	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception while sending the confirmation email to the registrants: "+	ExceptionHandler.convertStackTraceToString(ex));
                 }
            }
        } 
		else
		{
			if(LoggingHelper.isTraceEnabled(LOGGER))
            {
            	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Confirmation email wont be send since the user has not opted for emails...");
            }
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
}
