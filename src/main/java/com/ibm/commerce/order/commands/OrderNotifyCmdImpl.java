package com.ibm.commerce.order.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreEntityDescriptionAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.messaging.outboundservice.Messaging;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.order.utils.OrderConstants;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.user.objects.AddressAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;


import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Order Notification Task Command.
**/
public class OrderNotifyCmdImpl extends TaskCommandImpl implements OrderNotifyCmd
{
	/** Class Name */ 
	private static final String CLASS_NAME =	
		"com.ibm.commerce.order.commands.OrderNotifyCmdImpl";
	/** performExecute function */
	private static final String ISTRPERFORMFUNC = "performExecute";
	private static final String ISTRBUILDMESSAGESUBJECTFUNC = "buildMessageSubject";
	private static final String ISTRBUILDMESSAGESUBJECTFUNCPARAMS = "buildNotificationMessageSubjectParameters";

	/** Subject NVP */ private static final String SUBJECT    = "subject";
	/** Subject Key NVP */ private static final String SUBJECT_KEY    = "subject_key";
	/** Recipient NVP */ private static final String RECIPIENT    = "recipient";
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	// Template ids for which the order's member and store are put into the NVPs
	private static final Integer ORDER_AUTHORISED = new Integer(125);
	private static final Integer MERCHANT_NOTIFY = new Integer(128);
	private static final Integer SELLER_ORDER_NOTIFY = new Integer(-628);

	/** Order */
	private OrderAccessBean iabOrder = null;
	/** Notification Template Id */
	private Integer inNotificationTemplateId = null;
	/** Notification Enabled Flag */
	private boolean ibNotificationEnabled = false;
	/** Notification Recipient Array */
	private Vector ivRecipients = null;
	/** Message subject parameters */
	private Object[] iarroMessageSubjectParms = null;

	/** Copy of the command context used to compose the message */
	private CommandContext cmdContextClone = null;

	/**
	 * <code>NVPs</code> Typed Properties object. It holds the name-value pairs
	 * passed to message composition.
	 */
	private TypedProperty NVPs = null;


/**
 * Reads the order notification enabled flag from the Notification configuration.
 */
public OrderNotifyCmdImpl() {
	// The enabled flag is read once per instance, from the first "order" element under the
	// Notification config node. If the node or the attribute is missing, getAttribute gives "" and
	// the flag stays false. Only the exact lowercase "true" enables notification.
	super();
	
	String strNotificationEnabled = "false";	
	Node registryNode = WcsApp.serverConfiguration.getConfigCache("Notification");
	if (null != registryNode)
	{
		// Access to the shared cached configuration DOM is synchronised on the node itself.
		synchronized (registryNode)
		{
			for (Node node = registryNode.getFirstChild(); node != null; node = node.getNextSibling())
			{
				if (node.getNodeType() == Node.ELEMENT_NODE && node.getNodeName().equalsIgnoreCase("order"))
				{
					strNotificationEnabled = ((Element) node).getAttribute("enabled");
					break;
				}
			}
		}
	}
	ibNotificationEnabled = strNotificationEnabled.equals("true");
}

/**
 * Build order status message subject parameters for language Id.
 */
protected Object[] buildNotificationMessageSubjectParameters( 
		Integer inLangId)
		throws ECSystemException, java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		ECTrace.entry(3, CLASS_NAME, 
				ISTRBUILDMESSAGESUBJECTFUNCPARAMS);
		StoreAccessBean abStore = 
		getCommandContext().getStore(new Integer(getOrder().getStoreEntityId()));
        if(ECTrace.traceEnabled(3)) ECTrace.trace(3,CLASS_NAME, ISTRBUILDMESSAGESUBJECTFUNCPARAMS,new StringBuilder().append("inLangId : ").append(inLangId).toString());

		StoreEntityDescriptionAccessBean abStoreDescription = null;
		String emptyString = "";
		String strDescription = emptyString;

		try {
			abStoreDescription = abStore.getDescription(inLangId);
			if( abStoreDescription != null)
			{
			    strDescription = abStoreDescription.getDisplayName();
			    if(strDescription == null)
			    {
			       strDescription = emptyString;
			    }
		        if(ECTrace.traceEnabled(3)) 
		        {
			        ECTrace.trace(3,CLASS_NAME,ISTRBUILDMESSAGESUBJECTFUNCPARAMS,"abStoreDescription object is not null");

					ECTrace.trace(3,CLASS_NAME, ISTRBUILDMESSAGESUBJECTFUNCPARAMS,new StringBuilder().append("strDescription = ").append(strDescription).toString());	               
                }                
			}
		} catch (Exception ex)
		{
		   if(ECTrace.traceEnabled(3)) ECTrace.trace(3,CLASS_NAME, ISTRBUILDMESSAGESUBJECTFUNCPARAMS,new StringBuilder().append("EXCEPTION CATCHED : ").append(ex).toString());	               		   
		}
		    
        String[] subjectMessageParms = new String[2];
	    subjectMessageParms [0] = strDescription;
	    subjectMessageParms [1] = getOrder().getOrderId();
        if(ECTrace.traceEnabled(3)) ECTrace.trace(3,CLASS_NAME, ISTRBUILDMESSAGESUBJECTFUNCPARAMS,new StringBuilder().append("Description : ").append(subjectMessageParms [0]).append(", store id ").append(subjectMessageParms [1]).toString());

		ECTrace.exit(3, CLASS_NAME, 
				ISTRBUILDMESSAGESUBJECTFUNCPARAMS);
		return subjectMessageParms;
}

/**
 * Build order status message based on order message key.
 */
protected String buildMessageSubject( String astrSubjectMessageKey )
{
   ECTrace.entry(3,CLASS_NAME,ISTRBUILDMESSAGESUBJECTFUNC);

   ECMessage subjectMsg = new ECMessage(ECMessage.SEVERITY_INFO, ECMessage.TYPE_USER, astrSubjectMessageKey);
   String strSubject = ECMessageHelper.getUserMessage(subjectMsg, getMessageSubjectParms(), getCommandContext().getLocale());

   ECTrace.exit(3,CLASS_NAME,ISTRBUILDMESSAGESUBJECTFUNC);

   return strSubject;
}

/**
 * Build order status message based on order message key for language Id.
 */
protected String buildMessageSubject( 
	String astrSubjectMessageKey, 
	Locale inLocale, 
	Integer inLangId )
{
   ECTrace.entry(3,CLASS_NAME,ISTRBUILDMESSAGESUBJECTFUNC);

   ECMessage subjectMsg = new ECMessage(ECMessage.SEVERITY_INFO, ECMessage.TYPE_USER, astrSubjectMessageKey); 
   String strSubject = null;
   try
   {
	   strSubject = ECMessageHelper.getUserMessage(subjectMsg, 
		   buildNotificationMessageSubjectParameters(inLangId), inLocale);
   } catch (Exception ex)
   {
	  strSubject = null;
   }

   ECTrace.exit(3,CLASS_NAME,ISTRBUILDMESSAGESUBJECTFUNC);

   return strSubject;
}

/**
 * Build a custom order status message text.
 * You will need to subclass and modify this function if you need to build
 * customized order status messages.
 */
protected String buildMsgText() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
{
	String strMsgText = "";

	String strTemplateId = getNotificationTemplateId().toString();

	if (strTemplateId.equals(OrderConstants.EC_ORDER_AUTHORIZED_MSG_TYPE) ||
		strTemplateId.equals(OrderConstants.EC_MERCHANT_ORDER_NOTIFY_MSG_TYPE) ||
		strTemplateId.equals(OrderConstants.EC_ORDER_RECEIVED_MSG_TYPE))
	{
		strMsgText = "Your order " + getOrder().getOrderId() + " has been accepted" +				
					 System.getProperty("line.separator");
	}
	else if (strTemplateId.equals(OrderConstants.EC_ORDER_CANCELLED_MSG_TYPE)) 
	{
		strMsgText = "Your order " + getOrder().getOrderId() + " has been canceled" +				
					 System.getProperty("line.separator");
	}

	return strMsgText;
}

/**
 * Returns the message subject parameters.
 */
public Object[] getMessageSubjectParms() {
	return iarroMessageSubjectParms;
}

/**
 * Returns the notification template id.
 */
public Integer getNotificationTemplateId() {
	return inNotificationTemplateId;
}

	/**
	 * Returns the order.
	 */
public OrderAccessBean getOrder() {
	return iabOrder;
}

/**
 * Returns the recipients.
 */
public Vector getRecipients() {
	return ivRecipients;
}

/**
 * Returns the notification enabled flag.
 */
public boolean isNotificationEnabled() {
	return ibNotificationEnabled;
}

/**
 * Set more message profile NVP data.
 * You can override this function to set additional NVP data from
 * the order in the messaging component.
 */
protected void setMoreConfigData( Messaging ms ) 
	  throws ECSystemException
{
}

/**
 * Builds and sends the order notification message.
 * @exception com.ibm.commerce.exception.ECException
 */
public void performExecute() throws ECException
{
	// check if notification is turned on
	// if not, just return control
	ECTrace.entry(3,CLASS_NAME,ISTRPERFORMFUNC);

	try
	{
		if (isNotificationEnabled())
		{
			// an order is required
			if (getOrder() == null)
			{
					throw new ECApplicationException(
						new ECMessage("_API_CANT_FIND_IN_ENV"), 
						this.getClass().getName(),
						ISTRPERFORMFUNC,
						"order");
			}

			// a notification template id is required
			if (getNotificationTemplateId() == null)
			{
					throw new ECApplicationException(
						new ECMessage("_API_CANT_FIND_IN_ENV"), 
						this.getClass().getName(),
						ISTRPERFORMFUNC,
						"notification template id");
			}

			// start building an order notification msg

			Messaging ms= new Messaging(getNotificationTemplateId(), 
				getOrder().getStoreEntityIdInEntityType());

			// Set the common properties for this order
			NVPs = new TypedProperty();
			NVPs.put("orderId", getOrder().getOrderId());
				
			ArrayList<Integer> templateIds = new ArrayList<>();
			templateIds.add(ORDER_AUTHORISED);
			templateIds.add(MERCHANT_NOTIFY);
			templateIds.add(SELLER_ORDER_NOTIFY);
			// For order authorised (125), merchant notify (128) and seller order notify (-628),
			// userId and storeId come from the order's own member and store. Every other template
			// takes them from the caller's context, which can be a different user or store.
			if (templateIds.contains(getNotificationTemplateId()))
			{
				NVPs.put("userId", getOrder().getMemberIdInEntityType());
				NVPs.put("storeId", getOrder().getStoreEntityIdInEntityType());
			}
			else
			{
				NVPs.put("userId", getCommandContext().getUserId());
				NVPs.put("storeId", getCommandContext().getStoreId());  
			}

			if (ECTrace.traceEnabled(3))
			{
				ECTrace.trace(3, CLASS_NAME, 
					ISTRPERFORMFUNC, 
					"The userId in NVPs is: " +
					NVPs.getLong("userId"));
				ECTrace.trace(3, CLASS_NAME, 
					ISTRPERFORMFUNC, 
					"The storeId in NVPs is: " +
					NVPs.getInteger("storeId"));
			}

			// Clone the command context and point it at the order's store
			cmdContextClone = (CommandContext) getCommandContext().clone();
			cmdContextClone.setStoreId(getOrder().getStoreEntityIdInEntityType());
			cmdContextClone.setStore(getCommandContext().getStore(getOrder().getStoreEntityIdInEntityType()));
			cmdContextClone.setStoreCommand(true);
			// resetStoreRef is called after setStoreId and setStore so that the clone's store
			// reference follows the new store id and does not keep a cached one.
			cmdContextClone.resetStoreRef();


			// Use the notification id stored in the order, if any
			Long nNotificationId = getOrder().getNotificationIdInEntityType();
			// A notification id stored on the order is reused, so this message carries that id.
			if (nNotificationId != null)
				ms.setNotificationID(nNotificationId);

			// Sends a copy to the order's editor. An editor with no user record, no self address
			// or no usable email is traced and skipped, and the message is still sent. When email1
			// is null or blank, email2 is used as is, so CC may end up null or empty.
			if (getNotificationTemplateId().equals(OrderConstants.EC_ORDER_CHANGED_MSG_TYPE)) 
			{
				// Send a copy of the notification to the order's editor, using email1
				// of the editor's self address, or email2 if email1 is empty.
				UserRegistryAccessBean userregAB = new UserRegistryAccessBean();
				Long editorID = getOrder().getEditorId();
				if(editorID != null)
				{
					try
					{
						userregAB.setInitKey_userId(String.valueOf(editorID));
						userregAB.instantiateEntity();
	
						AddressAccessBean aab = new AddressAccessBean();
						AddressAccessBean curr_aab = null;
						curr_aab = aab.findSelfAddressByMember(editorID);
	
						String email = curr_aab.getEmail1();
						if (email == null || email.trim().length() == 0)
							email = curr_aab.getEmail2();
	
						ms.setConfigData("CC", email);
	
					}
					catch(Exception exp)
					{
						if(ECTrace.traceEnabled(3))
						{
							ECTrace.trace(3, CLASS_NAME, 
								ISTRPERFORMFUNC, 
								"The editor for order " + getOrder().getOrderId() + " does not have a valid email address.");
						}
					}              
				}
			}

			String strCreatedSubject = null;
			// Now Set the Subject parameters and subject for this order
			String strMsgSubjectKey = null;
			String strMsgSubject = null;
			
			// The subject is looked up in the user's message language when one can be found. When
			// no language can be found, the lookup falls back to the subject configured without a
			// language.
			Integer messageLanguageId = getMessageLanguageId();
			if (messageLanguageId == null)
			{
				strMsgSubject = ms.getConfigData(SUBJECT);				
			}
			else
			{
				strMsgSubject = ms.getConfigData(SUBJECT, messageLanguageId.toString());				
			}
			
			// A missing, empty or literal "Blank" subject counts as no subject. In that case
			// subject_key from the user data is read, and the subject is built from that key
			// further on.
			if( strMsgSubject == null  || strMsgSubject.length() == 0 || strMsgSubject.equals("Blank") )
			{
		        if(ECTrace.traceEnabled(3)) 
		        {
			        ECTrace.trace(3,CLASS_NAME,ISTRPERFORMFUNC,"strMsgSubject is null or empty or Blank");
                }

				strMsgSubjectKey = ms.getUserData(null, SUBJECT_KEY);				
			}
			else
			{
		         if(ECTrace.traceEnabled(3)) 
		         {
			        ECTrace.trace(3,CLASS_NAME,ISTRPERFORMFUNC,new StringBuilder().append("strMsgSubject = ").append(strMsgSubject).toString());
                 }
			}

			// delegate sending to peer user list
			// or current user
			if (getRecipients() != null && getRecipients().size() > 0)
			{
				// build message subject in the store language when a subject key
				// is configured
				cmdContextClone.setLanguageId(getCommandContext().
					getStore(getOrder().getStoreEntityIdInEntityType()).getLanguageIdInEntityType());
				cmdContextClone.setLocale(getCommandContext().
					getLocale(getCommandContext().getStore(getOrder().getStoreEntityIdInEntityType()).getLanguageIdInEntityType()));

				if (ECTrace.traceEnabled(3))
				{
					ECTrace.trace(3, CLASS_NAME, 
						ISTRPERFORMFUNC, 
						"recipients are: " + getRecipients());
				}
				if( strMsgSubjectKey != null)
				{
					strCreatedSubject = buildMessageSubject(
						strMsgSubjectKey, 
						getCommandContext().
						getLocale(getCommandContext().getStore(getOrder().getStoreEntityIdInEntityType()).getLanguageIdInEntityType()), 
						getCommandContext().
								getStore(getOrder().getStoreEntityIdInEntityType()).getLanguageIdInEntityType()
					);

					if(ECTrace.traceEnabled(3)) 
					{
					   ECTrace.trace(3,CLASS_NAME,ISTRPERFORMFUNC,new StringBuilder().append("message subject is ").append(strCreatedSubject).toString());
					}
					
					// A subject that fails to build or comes out empty leaves the configured
					// subject untouched, rather than overwriting it with nothing.
					if (strCreatedSubject != null && !strCreatedSubject.equals(""))
					{
							ms.setConfigData(SUBJECT,strCreatedSubject);
					}
				}
				sendNotification(ms, getRecipients().elements());
			}
			else
			{
				// Get preferred language of the user so that the message subject is expressed
				// in the correct language
				if (ECTrace.traceEnabled(3))
				{
					ECTrace.trace(3, CLASS_NAME, 
					ISTRPERFORMFUNC, 
					"shopper message");
				}

				// The clone's user is switched to the order's member so that composition runs as
				// the shopper.
				cmdContextClone.setUserId(getOrder().getMemberIdInEntityType());
				UserAccessBean userAB = new UserAccessBean();
				userAB.setInitKey_memberId(getOrder().getMemberId());
				userAB.instantiateEntity();
				Integer LangId = userAB.getPreferredLanguageIdInEntityType();
				Long userInContext = getCommandContext().getUserId();
				Long userInOrder = getOrder().getMemberIdInEntityType();
				
				// The language falls back in this order: the member's preferred language, then the
				// context language if the caller is the order's member, then the store's default
				// language. getMessageLanguageId applies the same order.
				if (LangId == null) 
				{
					// userInOrder is not checked for null before compareTo; a null value here
					// would throw.
					if ((userInContext != null) && (userInContext.compareTo(userInOrder) == 0))
					{
						LangId = getCommandContext().getLanguageId();
					}
					else
					{
						LangId = getCommandContext().getStore(getOrder().getStoreEntityIdInEntityType()).getLanguageIdInEntityType();						
					}
				}
				
				if( strMsgSubjectKey != null )
				{	
					strCreatedSubject = buildMessageSubject(
							strMsgSubjectKey,
							getCommandContext().getLocale(LangId), 
							LangId);				
				    if(ECTrace.traceEnabled(3)) 
				    {
					   ECTrace.trace(3,CLASS_NAME,ISTRPERFORMFUNC,new StringBuilder().append("strCreatedSubject = ").append(strCreatedSubject).toString());
                    }
					if (strCreatedSubject != null && !strCreatedSubject.equals(""))
					{
						ms.setConfigData(SUBJECT,strCreatedSubject);
					}
				}
				// Now add the member for this order to the notification profile
				ms.addMember(getOrder().getMemberIdInEntityType());

				// provide any customized profile data from the subclass
				setMoreConfigData(ms);

				sendNotification(ms);
			}
               
		}
	}
	catch (ECSystemException e)
	{
	    if (ECTrace.traceEnabled(3))
		{
			ECTrace.trace(3, CLASS_NAME, ISTRPERFORMFUNC, "Failed sending order notification message");
		}
        
        // The cause is read from getThrowable, not from the standard Java cause chain.
        Throwable cause = e.getThrowable();
        if ((cause != null) && cause instanceof RemoteException)
        {
			throw e;
        }
	} catch (javax.ejb.FinderException e) {
		throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, this.getClass().getName(), ISTRPERFORMFUNC, ECMessageHelper.generateMsgParms(e.getMessage()), e);
	} catch (RemoteException | javax.ejb.CreateException | javax.naming.NamingException e) {
		throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, this.getClass().getName(), ISTRPERFORMFUNC, ECMessageHelper.generateMsgParms(e.getMessage()), e);
	}
	
	ECTrace.exit(3,CLASS_NAME,ISTRPERFORMFUNC);
}

    /**
     * Composes and sends the message to the members already added to it.
     * @param anMs com.ibm.commerce.messaging.outboundservice.Messaging
     */
	private void sendNotification(Messaging anMs) throws ECException
	{
		anMs.compose(null, cmdContextClone, NVPs);
		anMs.sendTransacted();
	}

    /**
     * Composes and sends the message to the given recipients, joined by commas.
     * @param anMs com.ibm.commerce.messaging.outboundservice.Messaging
     * @param anenRecipients java.util.Enumeration
     */
	private void sendNotification(
			Messaging anMs, Enumeration anenRecipients) throws ECException
	{
		// Joins recipients with commas and no trailing comma, for example ["a@x","b@y"] becomes
		// "a@x,b@y". Each element must be a String, or the cast throws.
		StringBuffer allRecipients = new StringBuffer();
		int counter = 0;
		while (anenRecipients.hasMoreElements())
		{
			if (counter != 0)
			{
				allRecipients.append(",");
			}
			allRecipients.append((String) anenRecipients.nextElement());
			counter++;
		}
		anMs.setConfigData(RECIPIENT, allRecipients.toString());
		anMs.compose(null, cmdContextClone, NVPs);
		anMs.sendTransacted();
	}


/**
 * Sets the message subject parameters.
 * @param newMessageSubjectParms
 */
public void setMessageSubjectParms(Object[] newMessageSubjectParms) {
	iarroMessageSubjectParms = newMessageSubjectParms;
}

/**
 * Sets the notification enabled flag.
 */
public void setNotificationEnabled(boolean newNotificationEnabled) {
	ibNotificationEnabled = newNotificationEnabled;
}

/**
 * Sets the notification template id.
 */
public void setNotificationTemplateId(Integer newNotificationTemplateId) {
	inNotificationTemplateId = newNotificationTemplateId;
}

/**
 * Sets the order.
 */
public void setOrder(OrderAccessBean newOrder) {
	iabOrder = newOrder;
}

/**
 * Sets the recipients.
 */
public void setRecipients(Vector newRecipients) {
	ivRecipients = newRecipients;
}

/**
 * Returns the language for the subject lookup, using the same fallback order as the shopper path.
 * Any failure, including a missing user entity, is traced and gives null, which selects the
 * subject configured without a language.
 */
protected Integer getMessageLanguageId()
{
	final String METHOD_NAME = "getMessageLanguageId";
	
	Integer languageId = null;
	
	try
	{
		UserAccessBean userAB = new UserAccessBean();
		userAB.setInitKey_memberId(getOrder().getMemberId());
		userAB.instantiateEntity();
		languageId = userAB.getPreferredLanguageIdInEntityType();
		
		Long userInContext = getCommandContext().getUserId();
		Long userInOrder = getOrder().getMemberIdInEntityType();
		
		if (languageId == null) 
		{
			if ((userInContext != null) && (userInContext.compareTo(userInOrder) == 0))
			{
				languageId = getCommandContext().getLanguageId();
			}
			else
			{
				languageId = getCommandContext().getStore(getOrder().getStoreEntityIdInEntityType()).getLanguageIdInEntityType();						
			}
		}
		
		
	}
	catch (Exception e)
	{
		if(ECTrace.traceEnabled(3)) 
		{
			ECTrace.trace(3, CLASS_NAME, 
				ISTRPERFORMFUNC, 
				"Failed to get notification message language :" + e.getMessage());
		}
	}
	
	if(ECTrace.traceEnabled(3)) 
	{
		ECTrace.trace(3, CLASS_NAME, 
			METHOD_NAME, 
			"Get language id for notification : " + languageId);
	}
	
	return languageId;
}
}
