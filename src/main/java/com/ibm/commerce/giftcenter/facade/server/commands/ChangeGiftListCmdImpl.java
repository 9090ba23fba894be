/*
 * Processes a ChangeGiftList business object document using the inherited noun-change logic, which
 * works with a business object mediator. Before the inherited permission checks run,
 * canPerformAction has the gift center enablement helper validate the requested nouns and actions.
 * After processing, buildRespondBusinessObjectDocument returns a RespondGiftList document that
 * carries the gift list nouns taken from the request. The response is built from the request, not
 * reread from the persistent objects.
 */
package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.giftcenter.facade.datatypes.ChangeGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.RespondGiftListType;
import com.ibm.commerce.giftcenter.facade.server.internal.GiftCenterEnablementCheckHelper;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

public class ChangeGiftListCmdImpl
	
extends 	AbstractChangeNounUsingBusinessObjectMediatorCmdImpl 
implements ChangeGiftListCmd { 

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The Class Name.
	 */
	private static final String CLASSNAME = "com.ibm.commerce.giftcenter.facade.server.commands.ChangeGiftListCmdImpl";

	/**
	 * Standard loggable class object reference.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeGiftListCmdImpl.class);


	/**
	 * Initial constructor.
	 */
	public ChangeGiftListCmdImpl() {
		super();
	}

	/**
	 * This is a protected factory hook. Subclasses can override it to create the response types
	 * with a different factory.
	 */
	protected GiftCenterFactory getGiftCenterFactory() {
		return GiftCenterFactory.eINSTANCE;
	}

	/**
	 * Builds the respond document, which carries the gift lists of the change request.
	 * 
	 * @param nounsAndActions the nouns and actions map
	 * @param persistentObjects the persistent object map
	 * 
	 * @return a RespondGiftListType document
	 */
	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
		final String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			final Object [] entryParms = new Object[] {nounsAndActions, persistentObjects};	
			LOGGER .entering( CLASSNAME, METHODNAME, entryParms);
		}
		
		// The data area must be set before getDataArea() is called on the next lines, or those
		// calls would dereference null.
		RespondGiftListType respond = this.getGiftCenterFactory().createRespondGiftListType();
		respond.setDataArea(this.getGiftCenterFactory().createRespondGiftListDataAreaType());
		respond.getDataArea().setRespond(this.getOagis9Factory().createRespondType());
		
		// The cast needs the request document to be a ChangeGiftListType, otherwise a
		// ClassCastException is thrown. The map parameters are used only for tracing.
		ChangeGiftListType changeGiftListRequest = (ChangeGiftListType) this.getRequestBusinessObjectDocument();						
		// Set Data Area in response
		respond.getDataArea().getGiftList().addAll( changeGiftListRequest.getDataArea().getGiftList() );

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER .exiting( CLASSNAME, METHODNAME, respond);
		}

		return respond;		

	}

	@Override
	protected void canPerformAction(Map nounsAndActions,Map persistentObjects)
			throws AbstractApplicationException {

		final String METHODNAME = "canPerformAction";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);

		}	

		// The enablement check runs first. If it throws, the inherited checks in
		// super.canPerformAction never run and no action is carried out.
		GiftCenterEnablementCheckHelper.getHelper().validateAction(nounsAndActions);
		super.canPerformAction(nounsAndActions, persistentObjects);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);

		}

	}

}
