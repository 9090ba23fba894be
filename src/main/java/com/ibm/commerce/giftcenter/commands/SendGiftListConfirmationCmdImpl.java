/*
 * Sends a confirmation message about a gift list to the email addresses of its registrant and
 * co-registrants. The caller sets the gift list and catalog ID through the setters before
 * execution. performExecute gets the recipients from getEmailRecipientList and builds message
 * properties from the list's identifiers, the store and the catalog. It then creates a SendMsgCmd,
 * composes the message once and sends it once per address. Nothing is sent when the gift list is
 * null or no address could be read.
 */
package com.ibm.commerce.giftcenter.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.messaging.commands.SendMsgCmd;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * @see com.ibm.commerce.giftcenter.commands.SendGiftListConfirmationCmd
 */
public class SendGiftListConfirmationCmdImpl extends TaskCommandImpl implements
		SendGiftListConfirmationCmd {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	private static final String CLASSNAME = SendGiftListConfirmationCmdImpl.class
			.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(SendGiftListConfirmationCmdImpl.class);

	/**
	 * The gift list whose confirmation is sent
	 */
	private GiftListType giftList;

	/**
	 * @see com.ibm.commerce.giftcenter.commands.SendGiftListConfirmationCmd#setGiftList(GiftListType)
	 */
	public void setGiftList(GiftListType aGiftList) {
		this.giftList = aGiftList;
	}

	/**
	 * Executes the assigned task
	 * 
	 * @exception ECException
	 *                The exception is thrown if an error is encountered during
	 *                the execution.
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, this.giftList);
		}
		// With no gift list set, the method only writes its entry and exit trace.
		if (giftList != null) {
			ArrayList<String> recipients = getEmailRecipientList();
			// An empty recipient list means no message command is created at all.
			if(recipients.size()>0){
				TypedProperty msgPropeties = new TypedProperty();
				msgPropeties.put("giftListId", giftList.getGiftListIdentifier()
						.getUniqueID());
				msgPropeties.put("externalId", giftList.getGiftListIdentifier()
						.getGiftListExternalIdentifier().getExternalIdentifier());
				msgPropeties.put(" storeId", getStoreId());
				msgPropeties.put("catalogId", catalogId);
				SendMsgCmd sendMsgCmd = (SendMsgCmd) CommandFactory
						.createCommand(
								"com.ibm.commerce.messaging.commands.SendMsgCmd",
								getStoreId());
				// The message type follows the list kind: a registry gets
				// GiftRegistryConfirmationNotify, and any other list, such as a wish list, gets
				// WishListConfirmationNotify.
				if (giftList.isRegistry()) {
					sendMsgCmd.setMsgType("GiftRegistryConfirmationNotify");
				} else {
					sendMsgCmd.setMsgType("WishListConfirmationNotify");
				}
				// The message command is given a clone of this command's context rather than the
				// same context object.
				CommandContext cmdCtx = (CommandContext) getCommandContext()
				.clone();
				sendMsgCmd.setStoreID(cmdCtx.getStoreId());
				sendMsgCmd.setCommandContext(cmdCtx);
				// CC and BCC are cleared before composing, so each send goes only to the recipient
				// set in the loop.
				sendMsgCmd.setConfigData("CC", null);
				sendMsgCmd.setConfigData("BCC", null);
				// The message is composed once with the shared properties, so every recipient gets
				// the same content and only the recipient setting changes per pass.
				sendMsgCmd.compose(null, cmdCtx, msgPropeties);
				// For example, a registrant plus one co-registrant with addresses gives two passes
				// and two sends.
				for (int i = 0; i < recipients.size(); i++) {
					sendMsgCmd.setConfigData("recipient", recipients.get(i));
					
					sendMsgCmd.sendTransacted();
					sendMsgCmd.execute();
				}
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, this.giftList);
		}
	}

	/**
	 *  Return the list of email addresses associated with the registrant and the co-registrants.
	 * 
	 * @return ArrayList<String>  containing the email addresses
	 */
	private ArrayList<String> getEmailRecipientList(){
		final String METHODNAME = "getEmailRecipientList";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, this.giftList);
		}
		// The registrant's address is added first, then co-registrants' addresses in list order.
		// The result may be empty but is never null.
		ArrayList<String> emailList = new ArrayList<String>();
		// Any failure along the address chain skips the registrant and is only logged at FINE when
		// tracing is on.
		try {
			String regstrantEmail = giftList.getRegistrant().getRegistrantAddress().getEmailAddress1().getValue();
			emailList.add(regstrantEmail);
		} catch (Exception npe) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Error while getting registrants email address");
			}
		}
		
		// This outer catch covers a failure in getting or walking the co-registrant list. A failed
		// cast there ends the loop, but the addresses already gathered are kept.
		try {
			List coRegistrants = giftList.getCoRegistrant();
			for (int i = 0; i < coRegistrants.size(); i++) {
				GiftListRegistrantType coReg = (GiftListRegistrantType) coRegistrants.get(i);
				// The inner try lets one co-registrant without a readable address be skipped while
				// the loop goes on.
				try {
					String coRegEmail = coReg.getRegistrantAddress().getEmailAddress1().getValue();
					emailList.add(coRegEmail);
				} catch (Exception npe) {
					if(LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Error while getting co-registrants email address");
					}
				}
				
			}		
		} catch (Exception npe) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception while getting co-registrants details: "+ ExceptionHandler.convertStackTraceToString(npe));
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, emailList);
		}
		return emailList;
		
	}
	/**
	 * Passed as the catalogId message property. It stays null when setCatalogId is not called.
	 */
	private String catalogId;
	
	/**
	 * @see com.ibm.commerce.giftcenter.commands.SendGiftListConfirmationCmd#setCatalogId(String)
	 */
	public void setCatalogId(String aCatalogId) {
		this.catalogId = aCatalogId;
	}
}
