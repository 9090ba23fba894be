/*
 * Declares the inputs of a subscription notification task command: a subscription id, three
 * boolean switches (merchant e-mail, a tickler for the CSR, user notification) and a TypedProperty
 * bag for each of these three. The String constants hold the key names and the default message
 * type names defined alongside those inputs.
 */
package com.ibm.commerce.subscription.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.datatype.TypedProperty;

public interface SubscriptionNotificationCmd extends TaskCommand
 {
     
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    
    public final static String NAME =  "com.ibm.commerce.subscription.commands.SubscriptionNotificationCmd";
    
    public static final String RECIPIENT = "recipient";
    
    // merchant e-mail notification
    public static final String DEFAULT_MERCHANT_NOTIFICATION_MESSAGE_TYPE = "SubscriptionMerchantNotify";
 	public static final String CONFIG_DATA_COPIED = "CC";

    public static final String DEFAULT_USER_NOTIFICATION_MESSAGE_TYPE = "SubscriptionUserNotify";

    public static final String COMMENT_TO_CSR = "csrComment";
    public static final String TICKLER_REASON_ID = "ticklerReasonId";
    public static final String MERCHANT_NOTIFICATION_MSG_TYPE = "merchantNotificationMessageType";
    public static final String USER_NOTIFICATION_MSG_TYPE = "userNotificationMessageType";
    public static final String CONFIG_DATA_SUBJECT = "subject";
    public static final String CONFIG_DATA_SUBJECT_KEY = "subject_key";
    
    public  void setSubscriptionId(Long subscriptionId);
    
    public  void setNotifyMerchantByEmail(boolean isNewRecurringOrder);
    
    public  void setCreateTicklerForCSR(boolean isModifiedRecurringOrder);
    
    public  void setNotifyUser(boolean isReinstateCouponSuccess);
    
    /**
     * Each property setter pairs by name with one boolean switch above, and the interface declares
     * no getters, so only an implementing class reads these values.
     */
    public void setUserNotificationProperties(TypedProperty userNotificationProperties);
    
    public void setMerchantNotificationProperties(TypedProperty merchantNotificationProperties);
    
    public void setTicklerProperties(TypedProperty ticklerProperties);
    
 }
