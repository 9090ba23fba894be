package com.ibm.commerce.giftcenter.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.giftcenter.facade.datatypes.EmailRecipientsType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListAnnouncementType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftListServerConstants;
import com.ibm.commerce.messaging.commands.SendMsgCmd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This task command sends an announcement message to the list of recipients specified for a Gift list.
 * 
 */
public class SendAnnouncementCmdImpl extends TaskCommandImpl implements SendAnnouncementCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The name of this class.
	 */
	private static final String CLASSNAME = SendAnnouncementCmdImpl.class.getName();
	
	/**
	 * Logger
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SendAnnouncementCmdImpl.class);	
	
	/** The GiftListType business object */
	private GiftListType giftList = null;
	
	/** The subject of the announcement */
	private String subject;
	
	/** Template name for this message */
	private String template;
	
	/** Event type id for the message */
	private Integer eventTypeId;
    
    /** The catalog id for the announcement message */
    private String catalogId;
    
	private final static  String GT_SYMB = ">"; //$NON-NLS-1$
	private final static String LT_SYMB = " <"; //$NON-NLS-1$
	
	/**
	 * Constructor
	 */

	public SendAnnouncementCmdImpl() {
		super();	
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.giftcenter.commands.SendAnnouncementCmd#setGiftList(com.ibm.commerce.giftcenter.facade.datatypes.GiftListType)
	 */
	@Override
	public void setGiftList(GiftListType aGiftList) {
		this.giftList = aGiftList;		
	}	

	/**
	 * This method is called by the command framework to perform the sendAnnoucement task.
	 * 
	 * @exception ECException
	 *                This is the base class for the checked exceptions in WebSphere Commerce Application. any
	 *                specific exceptions of the application is the sub class ot it.
	 */
	@Override
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, giftList);
		}
		
		// Without a gift list or at least one announcement, the command sends nothing and returns
		// normally.
		if (giftList != null && giftList.getAnnouncement() != null && giftList.getAnnouncement().size() > 0) {
			TypedProperty msgPropeties = new TypedProperty();
			//The first announcement in the list is the one to be sent for the gift list.
			GiftListAnnouncementType announcement = (GiftListAnnouncementType) giftList.getAnnouncement().get(0);
	        
			msgPropeties.put("guestAccessKey", giftList.getAccessSpecifier().getGuestAccessKey()); //$NON-NLS-1$

			/*
			 * Guest access password will be sent only in case of protected gift lists.
			 */
			if (GiftListServerConstants._STR_ACCESS_SPECIFIER_PROTECTED.equals(giftList.getAccessSpecifier().getAccessSpecifier())) {
				// If the password lookup fails, the failure is only traced and a null password is
				// put in the message properties.
				String password = null;
				try {
					password = GiftCenterComponentHelper
					.getGuestAccessPassword(giftList
							.getGiftListIdentifier().getUniqueID());
				} catch (AbstractApplicationException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception while getting the guest access password: " + ExceptionHandler.convertStackTraceToString(e)); //$NON-NLS-1$
					}
				}
				// The guest password is included only for protected lists; other lists get just
				// the access key.
				msgPropeties.put("guestAccessPassword", password); //$NON-NLS-1$
			}

			msgPropeties.put("giftListId", giftList.getGiftListIdentifier().getUniqueID()); //$NON-NLS-1$
			msgPropeties.put("externalId", giftList.getGiftListIdentifier().getGiftListExternalIdentifier().getExternalIdentifier()); //$NON-NLS-1$
			msgPropeties.put("senderName", announcement.getSenderName()); //$NON-NLS-1$
			msgPropeties.put("senderEmail", announcement.getSenderEmailAddress().getValue()); //$NON-NLS-1$
			msgPropeties.put("message", announcement.getMessage()); //$NON-NLS-1$
			msgPropeties.put("catalogId", this.catalogId); //$NON-NLS-1$
			
			SendMsgCmd sendMsgCmd = (SendMsgCmd)CommandFactory.createCommand("com.ibm.commerce.messaging.commands.SendMsgCmd", this.getStoreId()); //$NON-NLS-1$
			sendMsgCmd.setMsgType("SendGiftRegistryAnnouncementMessage"); //$NON-NLS-1$
			// The context is cloned so the messaging command's changes stay off this command's
			// context.
			CommandContext cmdCtx = (CommandContext)getCommandContext().clone();
			sendMsgCmd.setStoreID(cmdCtx.getStoreId());
			sendMsgCmd.setCommandContext(cmdCtx);
			
			// String.valueOf turns a null sender name into the text "null" rather than throwing.
			String sender = new StringBuilder(String.valueOf(announcement.getSenderName())).append(LT_SYMB).append(announcement.getSenderEmailAddress().getValue()).append(GT_SYMB).toString(); 
			sendMsgCmd.setConfigData("sender", sender); //$NON-NLS-1$
			sendMsgCmd.setConfigData("subject", this.subject); //$NON-NLS-1$
			
			// Get the template path
			String templatePath = null;
			
			// Without a template name and an event type, templatePath stays null and compose
			// receives null.
			if (template != null && template.trim().length() > 0 && eventTypeId != null) {
				List templateParamList = new ArrayList();
				templateParamList.add(template);
				
				List eventIdParamList = new ArrayList();
				eventIdParamList.add(eventTypeId);
	
				Map params = new HashMap();
				params.put("templateName", templateParamList); //$NON-NLS-1$
				params.put("eventTypeId", eventIdParamList); //$NON-NLS-1$
	
				List list = null;
						
				try {
					// A failed lookup is only traced; the message is then composed with a null
					// template path.
					list = GiftCenterComponentHelper.executeSelectStatement("IBM_Select_Template_Path", params); //$NON-NLS-1$
				} catch (Exception e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception while getting the template path for the template: " + template); //$NON-NLS-1$
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Actual exception: " + ExceptionHandler.convertStackTraceToString(e)); //$NON-NLS-1$
					}
				}  
						
				if (list != null && list.size() > 0) {
					Iterator itr = list.iterator();
					if (itr.hasNext()) {
						HashMap aRow = (HashMap)itr.next();
						// Only the first row's PATH is used, even if the query returns several.
						templatePath = (String)aRow.get("PATH"); //$NON-NLS-1$
					}
				}
			}			
			
			// The message is composed once and the same body goes to every recipient below.
			sendMsgCmd.compose(templatePath, cmdCtx, msgPropeties);

			List emailRecipientsList = announcement.getEmailRecipient();
			EmailRecipientsType emlRcpType = null;
			for(int i = 0; i< emailRecipientsList.size(); i++){
				emlRcpType = (EmailRecipientsType)emailRecipientsList.get(i);
				// CC and BCC are cleared each time so a setting from the previous recipient does
				// not carry over.
				sendMsgCmd.setConfigData("CC", null); //$NON-NLS-1$
				sendMsgCmd.setConfigData("BCC", null); //$NON-NLS-1$
				if("Copied".equals(emlRcpType.getAddressingMethod())){ //$NON-NLS-1$
					// For Copied or BlindCopied recipients, the sender address, not the recipient,
					// is put on CC or BCC.
					sendMsgCmd.setConfigData("CC", sender); //$NON-NLS-1$
				}else if("BlindCopied".equals(emlRcpType.getAddressingMethod())){ //$NON-NLS-1$
					sendMsgCmd.setConfigData("BCC", sender); //$NON-NLS-1$
				}
				sendMsgCmd.setConfigData("recipient", emlRcpType.getRecipientEmail().getValue()); //$NON-NLS-1$
				// Each recipient triggers its own transacted send through the same command
				// instance.
				sendMsgCmd.sendTransacted();
				sendMsgCmd.execute();
			}						
		}		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}	
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.giftcenter.commands.SendAnnouncementCmd#setSubject(String)
	 */
	@Override
	public void setSubject(String aSubject) {
		this.subject = aSubject;
	}	
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.giftcenter.commands.SendAnnouncementCmd#setTemplate(String)
	 */
	@Override
	public void setTemplate(String aTemplate) {
		this.template = aTemplate;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.giftcenter.commands.SendAnnouncementCmd#setEventTypeId(Integer)
	 */	@Override
	public void setEventTypeId(Integer evtTypeId) {
		this.eventTypeId = evtTypeId;
	}	
    
    /* (non-Javadoc)
     * @see com.ibm.commerce.giftcenter.commands.SendAnnouncementCmd#setCatalogId(String)
     */
    @Override
    public void setCatalogId(String aCatalogId) {
        this.catalogId = aCatalogId;
    }
}
