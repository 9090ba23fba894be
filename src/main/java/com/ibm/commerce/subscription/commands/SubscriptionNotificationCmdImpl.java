package com.ibm.commerce.subscription.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.infrastructure.facade.client.InfrastructureFacadeClient;
import com.ibm.commerce.infrastructure.facade.client.OnlineStoreException;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreDataAreaType;
import com.ibm.commerce.member.facade.client.MemberFacadeClient;
import com.ibm.commerce.member.facade.client.PersonException;
import com.ibm.commerce.member.facade.datatypes.PersonType;
import com.ibm.commerce.member.facade.datatypes.ShowPersonDataAreaType;
import com.ibm.commerce.messaging.outboundservice.Messaging;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionComponentHelper;
import com.ibm.commerce.tickler.commands.CreateTicklerCmd;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The task command implementation that notifies the store/user/csr about the subscription
 * life cycle changes.
 */
public class SubscriptionNotificationCmdImpl extends TaskCommandImpl implements
        SubscriptionNotificationCmd {
    /*
     * The name of this class for tracing and logging.
     */
    private static final String CLASSNAME = SubscriptionNotificationCmdImpl.class.getName();

    /**
     * This is the copyright statement
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Reference to the logger
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SubscriptionNotificationCmdImpl.class);
    /**
     * Specify whether a tickler must be created for CSR or not
     */
    private boolean iBoolCreateTicklerForCSR;

    /**
     * Specify whether a notification must be sent to the merchant or not
     */
    private boolean iBoolNotifyMerchantByEmail;

    /**
     * Specify whether a notification must be sent to the user or not
     */
    private boolean iBoolNotifyUser;

    /**
     * The subscription identifier for which notifications are to be sent.
     */
    private Long iLngSubscriptionId;

    /**
     * The properties used to compose the user notification message.
     */
    private TypedProperty iUserNotificationProperties;

    /**
     * The properties used to compose the store notification message.
     */
    private TypedProperty iMerchantNotificationProperties;

    /**
     * The properties used to create the CSR tickler.
     */
    private TypedProperty iTicklerNotificationProperties;

    /**
     * The subscription object that is retrieved from the datastore. This can be used
     * to retrieve other relevant information such as the member id and store id.
     */
    private Subscription iSubscription;

    /**
     * Holds a MemberFacade Datatypes type person object. This is needed to get
     * the user's email id and his preferred language.
     */
    private PersonType iPerson;

    /**
     * Holds a InfraturctureFacade Datatypes type OnlineStore object. This is needed to get
     * the store's contact information.
     */
    private OnlineStoreType iOnlineStore;

	/*
	 * Key used to build selection criteria xPath for searching persons by ID. 
	 */
	private final static String _STR_XPATH_KEY_FIND_PERSON_BY_ID_BEGIN_KEY = "/Person[PersonIdentifier[(UniqueID="; //$NON-NLS-N$
	private final static String _STR_XPATH_KEY_FIND_PERSON_BY_ID_END_KEY = ")]]"; //$NON-NLS-N$
	
	private static final String LOCALE = "Locale";
    /**
     * Default constructor which does nothing
     */
    public SubscriptionNotificationCmdImpl() {
        super();
    }

    /**
     * Set whether to create a tickler for CSR or not
     */
    public void setCreateTicklerForCSR(boolean createTickler) {
        this.iBoolCreateTicklerForCSR = createTickler;
    }

    /**
     * Set whether to notify merchant by email or not
     */
    public void setNotifyMerchantByEmail(boolean notifyMerchantByEmail) {
        this.iBoolNotifyMerchantByEmail = notifyMerchantByEmail;
    }

    /**
     * Set whether to notify user by email not
     */
    public void setNotifyUser(boolean notifyUserByEmail) {
        this.iBoolNotifyUser = notifyUserByEmail;
    }

    /**
     * Set the subscription identifier for which notifications will be sent
     */
    public void setSubscriptionId(Long subscriptionId) {
        this.iLngSubscriptionId = subscriptionId;
    }

    /**
     * Set the non-persistent message properties for the merchant notification
     */
    public void setMerchantNotificationProperties(TypedProperty properties) {
        this.iMerchantNotificationProperties = properties;
    }

    /**
     * Set the non-persistent message properties for the tickler notification
     */
    public void setTicklerProperties(TypedProperty properties) {
        this.iTicklerNotificationProperties = properties;
    }

    /**
     * Set the non-persistent message properties for the user notification
     */
    public void setUserNotificationProperties(TypedProperty properties) {
        this.iUserNotificationProperties = properties;
    }

    /**
     * First the validations listed below are performed. If any of them fail, an ECException with
     * the corresponding error code is thrown.
     * <li>The subscription identifier must be specified.</li>
     * <li>A subscription exists for the specified identifier.</li>
     * 
     * @throws ECException
     */
    public void validateParameters() throws ECException {
        final String METHODNAME = "validateParameters"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // validate subscription id is specified

        if (getSubscriptionId() == null) {

            // A missing id is reported before any lookup is attempted.
            ApplicationError error = new ApplicationError((short) 1,
                    "_ERR_EXCEPTION_MISSING_SUBSCRIPTION_ID",
                    new Object[] { getSubscriptionId() }, LOGGER.getResourceBundleName());
            throw new ECApplicationException(error);
        }

        // validate an subscription with id exits

        Subscription subscription = SubscriptionComponentHelper.getSubscriptionById(getSubscriptionId());

        if (subscription == null) {

            ApplicationError error = new ApplicationError((short) 1,
                    "_ERR_DELETE_OR_UPDATE_NON_EXIST_SUBSCRIPTION",
                    new Object[] { getSubscriptionId() }, LOGGER.getResourceBundleName());
            throw new ECApplicationException(error);
        }

        // The subscription is cached here, and everything that runs later calls getSubscription()
        // without a null check. performExecute therefore relies on validateParameters having
        // succeeded first.
        setSubscription(subscription);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Will notify the merchant, user about the subscription life cycle change event.
     * 
     * @throws ECException
     * 
     */
    public void performExecute() throws ECException {
        final String METHODNAME = "validateParameters"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // notify merchant
        if (isSetNotifyMerchantByEmail()) {

            // don't throw exception
            try {
                notifyMerchant();
            } catch (ECException e) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHODNAME,
                            "An exception occurred while sending a notification to the merchant",
                            e);
                }
            }
        }

        // notify user
        if (isSetNotifyUser()) {

            // don't throw exception
            try {
                notifyUser();
            } catch (ECException e) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHODNAME,
                            "An exception occurred while sending a notification to the user",
                            e);
                }

            }
        }

        // create tickler

        if (isSetCreateTicklerForCSR()) {

            // don't throw exception
            try {
                createTicklerForCSR();
            } catch (ECException e) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "An exception occurred while creating a tickler", e);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * @return true if a tickler must be created for CSR
     */
    protected boolean isSetCreateTicklerForCSR() {
        return iBoolCreateTicklerForCSR;
    }

    /**
     * @return true if the merchant must be notified by email
     */
    protected boolean isSetNotifyMerchantByEmail() {
        return iBoolNotifyMerchantByEmail;
    }

    /**
     * @return true if the user must be notified by email
     */
    protected boolean isSetNotifyUser() {
        return iBoolNotifyUser;
    }

    /**
     * @return the subscription identifier associated with this command
     */
    protected Long getSubscriptionId() {
        return iLngSubscriptionId;
    }

    /**
     * @return the subscription associated with this command. This method returns
     * null if the command execution has not yet started, i.e. validateParameters method has not yet
     * been not yet called.
     */
    protected Subscription getSubscription() {
        return iSubscription;
    }

    /**
     * This method will perform the following steps
     * <ul>
     * <li>fetch the user and store contact information </li>
     * <li>build the xml message by localizing the message as per the user preferred language and other message</li>
     * <li>SEND the xml message via the messaging component</li>
     * </ul>
     * If a error occurs during build of the xml message the user will not be notified.
     * 
     * @throws ECException
     */
    protected void notifyUser() throws ECException {
        final String METHODNAME = "notifyUser"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        String[] userEmailIds = getUserContactAddress();

        // Without a user email nothing is sent, and this returns normally. No exception is raised,
        // so performExecute goes on to the tickler.
        if (userEmailIds == null || userEmailIds.length <= 0) {

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "The user contact information is not updated");
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return;
        }
        // get merchant info
        String[] storeEmailIds = getStoreContactAddress();

        // set the user notification property bag first
        getUserNotificationProperties().put("subscriptionId", getSubscriptionId());

        // This context is the command's own, not a copy, so the language set below stays on it
        // after notifyUser returns and also applies to steps run later in performExecute.
        CommandContext context = getCommandContext();

        // set the command context
        // retrieve the language information
        Integer storeDefaultLanguage = getStoreDefaultLanguage();
        Integer userDefaultLanguage = getUserDefaultLanguage();

        // The user's preferred language wins. The store default is used only when the user has
        // none or it cannot be mapped. If both are null, the language is set to null.
        if (userDefaultLanguage != null) {
            context.setLanguageId(userDefaultLanguage);
        } else {
            context.setLanguageId(storeDefaultLanguage);
        }
        // The message type can be overridden through the property bag. The default is
        // SubscriptionUserNotify.
        String msgType = getUserNotificationProperties().getString(
        "userNotificationMessageType", "SubscriptionUserNotify");
        Messaging msging = new Messaging(msgType, context.getStoreId());

        // set the user email
        for (String emailId : userEmailIds)
            msging.setConfigData("recipient", emailId);

        // set the merchant email
        if (storeEmailIds != null && storeEmailIds.length > 0) {
            // since we have at lease 1 store contact email Ids available, let's
            // CC all of these.
            for (String emailId : storeEmailIds)
                msging.setConfigData("CC", emailId);
        }

        // if there is a topic (subject) for this message defined in the per store transport file
        // we will try to localize it, and that gets set as the subject for this message, to override
        // the subject defined in xml message file.
        String strMsgSubject, strMsgSubjectKey = null;
        strMsgSubject = msging.getUserData(null, "subject");
        // The value "Blank" is handled like a missing subject, so the transport configuration can
        // mark it as unset. Only then is subject_key tried.
        if ((strMsgSubject == null) || (strMsgSubject.length() == 0)
                || (strMsgSubject.equals("Blank"))) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "strMsgSubject is null or empty or Blank");
            }

            // there is not a subject specified in the transport file so see if there is a subject-key
            strMsgSubjectKey = msging.getUserData(null, "subject_key");
            if (strMsgSubjectKey != null) {
                String subject = buildSubjectForUserNotification(strMsgSubjectKey, context);
                if (subject != null)
                    msging.setConfigData("subject", subject);
            }
        } else {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "strMsgSubject = ", strMsgSubject);
            }
            // there is a non-blank subject (topic) set in the transport file so use it.
            msging.setConfigData("subject", strMsgSubject);
        }
        // Compose must come after all recipient and subject config data is set, because it builds
        // the message from that state. sendTransacted then sends it within the current
        // transaction.
        msging.compose(null, context, getUserNotificationProperties());
        msging.sendTransacted();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Return the subject to use in the outgoing message built in the notifyUser method.
     * The message subject will be based on the resource bundle key specified; that is, the return
     * value from this method is the localized for the message key passed to it (method param).
     * 
     */
    protected String buildSubjectForUserNotification(String strMsgSubjectKey,
            CommandContext context) {
        final String METHODNAME = "buildSubjectForUserNotification";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        String subject = null;
        if (strMsgSubjectKey != null && strMsgSubjectKey.length() > 0) {
            // The ECMessage is built only to carry the subject key into ECMessageHelper, which
            // looks the key up and fills in the parameters for the context locale.
            ECMessage subjectMsg = new ECMessage(ECMessage.SEVERITY_INFO,
                    ECMessage.TYPE_USER, strMsgSubjectKey);
            try {
                subject = ECMessageHelper.getUserMessage(subjectMsg,
                        buildNotificationMessageSubjectParameters(
                                context.getLanguageId(), strMsgSubjectKey),
                        context.getLocale());
            } catch (Exception ex) {
                // subject will be null
                subject = null;
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return subject;
    }

    /**
     * This method will extract the message parameters from the list of properties specified
     * by the notification request properties of this command.
     * 
     * @param languageId
     *            the language ID that should be used to localize the message
     * 
     * @return the array of message parameters
     */

    protected Object[] buildNotificationMessageSubjectParameters(Integer languageId,
            String subjectMessageKey) {
        final String METHODNAME = "buildNotificationMessageSubjectParameters"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Currently, the key passed in is for localizing the subject that has
        // only one parameter
        // at position 0
        Object parameters[] = new Object[] { String.valueOf(getSubscriptionId()) };
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return parameters;
    }

    /**
     * @return the merchant notification property bag
     */
    protected TypedProperty getMerchantNotificationProperties() {
        return this.iMerchantNotificationProperties;
    }

    /**
     * @return the user notification property bag
     */

    protected TypedProperty getUserNotificationProperties() {
        return this.iUserNotificationProperties;
    }

    /**
     * @return the person object associated with the member id associated with
     * this subscription
     */
    protected PersonType getPerson() {
        final String METHODNAME = "getPerson"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // The person is fetched once and cached. A lookup that finds nothing or throws
        // PersonException leaves it null, so the query is tried again on the next call.
        if (iPerson == null) {
            // query for the person using this as the id
            MemberFacadeClient iClient = new MemberFacadeClient(buildBusinessContext(), null);
            StringBuffer buffer = new StringBuffer();
	        buffer.append(_STR_XPATH_KEY_FIND_PERSON_BY_ID_BEGIN_KEY);
	        // The subscription's member id is inserted between the two key fragments. For member
	        // 42 this gives /Person[PersonIdentifier[(UniqueID=42)]].
	        buffer.append(getSubscription().getMember_id());
	        buffer.append(_STR_XPATH_KEY_FIND_PERSON_BY_ID_END_KEY);
            
            SelectionCriteriaHelper helper = new SelectionCriteriaHelper(buffer.toString());
            // The IBM_All access profile is requested so the reply carries the contact info and
            // personal profile that are read later.
            helper.addAccessProfile("IBM_All");
	
            try {
            	ShowPersonDataAreaType showPersonResponse = iClient
    					.getPerson(MemberFacadeClient
    							.createGetVerb(helper
    									.getSelectionCriteriaExpression()));
                if (showPersonResponse != null) {
                	// Only the first person returned is used.
                	if (!showPersonResponse.getPerson().isEmpty()) {
                		iPerson = (PersonType) showPersonResponse.getPerson().get(0);
                	}		
                }
            } catch (PersonException e) {
                // user details not found

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "An exception occurred while finding the user details", e);
                }
            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return iPerson;
    }

    /**
     * This method will perform the following steps
     * <ul>
     * <li>fetch the store contact information </li>
     * <li>build the xml message by localizing the message as per the store preferred language and other message</li>
     * <li>SEND the xml message via the messaging component</li>
     * </ul>
     * If a error occurs during build of the xml message the merchant will not be notified.
     * 
     * @throws ECException
     */
    protected void notifyMerchant() throws ECException {
        final String METHODNAME = "notifyMerchant";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // get merchant info
        String[] emailIds = getStoreContactAddress();

        // Without store emails the merchant message is skipped and the method returns normally.
        if (emailIds == null || emailIds.length <= 0) {

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "The store contact information is not updated");
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return;
        }
        // set the merchant notification property bag first
        getMerchantNotificationProperties().put("subscriptionId", getSubscriptionId());

        // The command context is cloned so that switching to the store language applies only to
        // the merchant message and leaves the caller's context unchanged.
        CommandContext context = (CommandContext) getCommandContext().clone();

        Integer storeLanguageId = getStoreDefaultLanguage();
        // The context language is changed only when the store default maps to an id. Otherwise the
        // caller's language is kept.
        if (storeLanguageId != null) {
            context.setLanguageId(storeLanguageId);
        }

        /*
         * So the transport file can specify the message type
         */
        String merchantNotificationMessageType = getMerchantNotificationProperties().getString(
                "merchantNotificationMessageType", "SubscriptionMerchantNotify");

        Messaging msging = new Messaging(merchantNotificationMessageType,
                context.getStoreId());

        // set the merchant email
        for (String emailId : emailIds)
            msging.setConfigData("recipient", emailId);

        // if there is a topic (subject) for this message defined in the per store transport file
        // we will try to localize it, and that gets set as the subject for this message, to override
        // the subject defined in xml message file.

        String strMsgSubject, strMsgSubjectKey = null;

        strMsgSubject = msging.getUserData(null, "subject");

        // Same rule as for the user message: an empty or "Blank" subject falls back to a localized
        // subject_key, and otherwise the configured subject is used as is.
        if (strMsgSubject == null || strMsgSubject.length() == 0
                || strMsgSubject.equals("Blank")) {

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "strMsgSubject is null or empty or Blank");
            }
            // there is not a subject specified in the transport me file so see if there is a
            // subject-key

            strMsgSubjectKey = msging.getUserData(null, "subject_key");

            if (strMsgSubjectKey != null) {
                String subject = buildSubjectForMerchantNotification(strMsgSubjectKey, context);

                if (subject != null) {
                    msging.setConfigData("subject", subject);
                }
            }
        } else {

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "strMsgSubject = ", strMsgSubject);
            }
            // there is a non-blank subject (topic) set in the transport file so use it.

            msging.setConfigData("subject", strMsgSubject);
        }

        // Compose runs after recipients and subject are set. It uses the cloned context, so the
        // store language drives localization.
        msging.compose(null, context, getMerchantNotificationProperties());
        msging.sendTransacted();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Return the subject to use in the outgoing message built in the notifyMerchant method.
     * The message subject will be based on the resource bundle key specified; that is, the return
     * value from this method is the localized for the message key passed to it (method param).
     * 
     */
    protected String buildSubjectForMerchantNotification(String subjectKey, CommandContext context) {
        final String METHODNAME = "buildSubjectForMerchantNotification";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        String subject = null;
        if (subjectKey != null && subjectKey.length() > 0) {
            ECMessage subjectMsg = new ECMessage(ECMessage.SEVERITY_INFO,
                    ECMessage.TYPE_USER, subjectKey);
            try {
                subject = ECMessageHelper.getUserMessage(subjectMsg,
                        buildNotificationMessageSubjectParameters(
                                context.getLanguageId(), subjectKey),
                        context.getLocale());
            } catch (Exception ex) {
                // subject will be null
                subject = null;
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return subject;
    }

    /**
     * @return the online store associated with this subscription, which holds the store's
     * contact information.
     */
    protected OnlineStoreType getOnlineStore() {
        final String METHODNAME = "getOnlineStore";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // The store is looked up once and cached. On OnlineStoreException it stays null, and
        // contact addresses and the store language come back empty.
        if (iOnlineStore == null) {
            // query for the store contact use Store id to get information
            InfrastructureFacadeClient iClient = new InfrastructureFacadeClient(
                    buildBusinessContext(), null);
            // For store 10101 the selection xPath is
            // /OnlineStore[StoreIdentifier[(UniqueID=10101)]].
            String xPath = MessageFormat.format("/OnlineStore[StoreIdentifier[(UniqueID={0})]]",
                    String.valueOf(getSubscription().getStoreent_id()));
            SelectionCriteriaHelper helper = new SelectionCriteriaHelper(xPath);
            helper.addAccessProfile("IBM_All");
            try {
                ShowOnlineStoreDataAreaType  response = iClient
                        .getOnlineStore(InfrastructureFacadeClient
                                .createGetVerb(helper
                                        .getSelectionCriteriaExpression()));
                // Only the first matching store is used.
                if (!response.getOnlineStore().isEmpty()) {
                    iOnlineStore = (OnlineStoreType) response.getOnlineStore().get(0);
                }
            } catch (OnlineStoreException e) {
                // if not found we continue but the email will not be sent.
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "An exception was caught while querying the store contact info", e);
                }

            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return iOnlineStore;
    }

    /**
     * To create the Factory.
     * 
     * @return the factory created
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        return CommerceFoundationFactory.eINSTANCE;
    }

    /**
     * Will create a tickler and send it to the CSR
     */
    protected void createTicklerForCSR() throws ECException {
        final String METHODNAME = "createTicklerForCSR";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // The tickler command is created for the command's own store id, not the subscription's
        // store.
        CreateTicklerCmd createTickler = (CreateTicklerCmd) CommandFactory.createCommand(
                CreateTicklerCmd.class.getName(), getStoreId());

        // get message information from the ticler properties
        String comment = getTicklerProperties().getString("csrComment", null);
        Integer ticklerReasonId = getTicklerProperties().getInteger("ticklerReasonId", null);

        // the tickler is attached to the order of the subscription
        Long orderId = getSubscription().getOrders_id();

        createTickler.setTicklerComment(comment);
        // The tickler is attached to the subscription's order, so it shows up for CSRs working on
        // that order.
        createTickler.setActionObjectId(orderId);
        createTickler.setActionObjectType("ORDER");
        createTickler.setTicklerReasonId(ticklerReasonId);
        // The whole tickler bag is forwarded, so extra keys reach CreateTicklerCmd unchanged.
        createTickler.setRequestProperties(getTicklerProperties());
        // The tickler command shares this command's context, so it runs with the same user, store
        // and transaction.
        createTickler.setCommandContext(getCommandContext());
        createTickler.execute();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * @return the tickler property bag
     */
    protected TypedProperty getTicklerProperties() {
        return this.iTicklerNotificationProperties;
    }

    /**
     * Set the subscription. This method is used during parameter validation.
     */

    private void setSubscription(Subscription subscription) {
        this.iSubscription = subscription;
    }

    /**
     * Retrieves the default language to be used for the user associated with
     * this subscription
     * 
     * @return the default user language, might be null if a tag is not present
     */
    private Integer getUserDefaultLanguage() {
        final String METHODNAME = "getUserDefaultLanguage()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        Integer userDefaultLanguage = null;
        PersonType person = getPerson();
        // Null is returned when there is no person, no personal profile, or an empty or unmapped
        // preferred language.
        if (person != null && person.getPersonalProfile() != null) {
            String preferredLanguage = person.getPersonalProfile().getPreferredLanguage();
            if (preferredLanguage != null && preferredLanguage.length() > 0) {
                userDefaultLanguage = getLanguageIdForLanguage(preferredLanguage);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, userDefaultLanguage);
        }
        return userDefaultLanguage;
    }

    private Integer getLanguageIdForLanguage(String preferredLanguage) {
        final String METHODNAME = "getLanguageIdForLanguage(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, preferredLanguage);
        }
        Integer languageId = null;
        // as we are using external values
        Object objInternalValue = ValueMappingService.getInstance("com.ibm.commerce.foundation")
                .getInternalValue(LOCALE, preferredLanguage);

        if (objInternalValue != null) {
            try {

                // A mapped value that is not numeric is traced and yields null, so callers fall
                // back to another language.
                languageId = Integer.valueOf(objInternalValue.toString());
            } catch (NumberFormatException e) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "Error occurred while parsing the language ID", e);
                }
            }

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, languageId);
        }
        return languageId;
    }

    /**
     * Retrieves the default language for the store
     * 
     * @return the default store language, null if one is not found
     */
    private Integer getStoreDefaultLanguage() {
        final String METHODNAME = "getStoreDefaultLanguage()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        OnlineStoreType onlineStore = getOnlineStore();

        Integer storeDefaultLanguage = null;

        // Each level can be absent, and any null along the chain gives a null result.
        if (onlineStore != null && onlineStore.getOnlineStoreSupportedLanguages() != null
                && onlineStore.getOnlineStoreSupportedLanguages().getDefaultLanguage() != null) {
            storeDefaultLanguage = getLanguageIdForLanguage(onlineStore.getOnlineStoreSupportedLanguages().getDefaultLanguage());
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeDefaultLanguage);
        }
        return storeDefaultLanguage;
    }

    /**
     * Returns the contact addresses (email) for the user associated with this subscription
     * 
     * @returns null if one is not found.
     */
    private String[] getUserContactAddress() {
        final String METHODNAME = "getUserContactAddress";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        String[] userContactIds = (String[]) null;
        PersonType person = getPerson();
        if (person != null && person.getContactInfo() != null) {
            ContactInfoType contactInfo = person.getContactInfo();
            List<String> contactlist = null;
            // Email address 1 is added before address 2, and empty values are skipped. A person
            // with neither gets null rather than an empty array.
            if (contactInfo.getEmailAddress1() != null
                    && contactInfo.getEmailAddress1().getValue() != null
                    && contactInfo.getEmailAddress1().getValue().length() > 0) {
                contactlist = new ArrayList<String>();
                contactlist.add(contactInfo.getEmailAddress1().getValue());
            }
            if (contactInfo.getEmailAddress2() != null
                    && contactInfo.getEmailAddress2().getValue() != null
                    && contactInfo.getEmailAddress2().getValue().length() > 0) {
                if (contactlist == null) {
                    contactlist = new ArrayList<String>();
                }
                contactlist.add(contactInfo.getEmailAddress2().getValue());
            }
            // The list is created only when an address is found, so a null result means no usable
            // email.
            if (contactlist != null) {
                userContactIds = contactlist.toArray(new String[0]);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, userContactIds);
        }
        return userContactIds;
    }

    /**
     * @return the non-blank contact addresses (email) for the store associated with
     * this subscription, null if the store has no contact information.
     */
    private String[] getStoreContactAddress() {
        final String METHODNAME = "getStoreContactAddress";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        String[] emailAddresses = (String[]) null;
        OnlineStoreType onlineStore = getOnlineStore();
        if (onlineStore != null) {
            List contactInfo = onlineStore.getOnlineStoreContactInfo();
            // If the store has no contact entries, the result stays null and callers treat that
            // the same as having no addresses.
            if (!contactInfo.isEmpty()) {
                // The array is sized to the number of contact entries, and only entries with a
                // non-empty first email address fill slots from the front. With three contacts
                // where the second has no email, the result is [a, c, null].
                emailAddresses = new String[contactInfo.size()];
                int i = 0;
                for (Object object : contactInfo) {
                    ContactInfoType contact = (ContactInfoType) object;
                    if (contact.getEmailAddress1() != null
                            && contact.getEmailAddress1().getValue() != null
                            && contact.getEmailAddress1().getValue().length() > 0) {
                        emailAddresses[i++] = contact.getEmailAddress1().getValue();
                    }

                }
            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, emailAddresses);
        }
        return emailAddresses;
    }

    /**
     * @return a business context based on this command
     */
    private BusinessContextType buildBusinessContext() {
        final String METHODNAME = "buildBusinessContext";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        BusinessContextType context = getCommerceFoundationFactory().createBusinessContextType();
        ContextDataType contextData = getCommerceFoundationFactory().createContextDataType();
        contextData.setName("storeId");
        // The business context carries the subscription's store id, so the member and store
        // queries run in the scope of that store.
        contextData.setValue(Integer.toString(getSubscription().getStoreent_id()));
        context.getContextData().add(contextData);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, context);
        }
        return context;
    }}
