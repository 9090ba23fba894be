/*
 * Holds shared constants for the telesales services. They fall into groups: keys for values passed
 * in a conversation, fixed store and channel values, a token retry limit, numeric business-context
 * result codes, URL protocol prefixes, and element and attribute names for a versioning document.
 */
package com.ibm.commerce.telesales.services.util;

/**
 * Fields declared in an interface are implicitly public, static and final, so callers read these
 * values without an instance. The modifiers written out below change nothing.
 */
public interface IServicesConstants {
   final String COPYRIGHT  = "(c) Copyright International Business Machines Corporation 2000,2006";

   public final String CONVERSATION_STORE_ID                  = "storeId"; //$NON-NLS-1$
   public final String CONVERSATION_LANG_ID                   = "langId"; //$NON-NLS-1$
   public final String CONVERSATION_CHANNEL_ID                = "channelId"; //$NON-NLS-1$
   
   public final String CONVERSATION_FOR_USER_ID               = "forUserId"; //$NON-NLS-1$
   public final String CONVERSATION_NEW_LOGON_PASSWORD        = "logonPassword"; //$NON-NLS-1$
   public final String CONVERSATION_NEW_LOGON_PASSWORD_VERIFY = "logonPasswordVerify"; //$NON-NLS-1$
   
   /**
    * Matches the copyActivity operation declared on BusinessContextServiceWrapper.
    */
   public final String CONVERSATION_CLONE_METHOD              = "copyActivity"; //$NON-NLS-1$

   public static final String TSR_STORE_ID_VALUE          = "0"; //$NON-NLS-1$
   public static final String TSR_CHANNEL_ID_VALUE        = "-4"; //$NON-NLS-1$
   
   public static final int    MAX_TOKEN_RETRY_ATTEMPTS    = 2;
   
   // BusinessContext Exception Codes
   
   public static final long   RC_UNKNOWN                           = -1L;
   /**
    * Result codes are long values. The named ones lie between 1000 and 1021 with gaps, and
    * RC_UNKNOWN is -1, so it cannot equal any of them.
    */
   public static final long   RC_GENERIC_SYSTEM                    = 1000L;
   public static final long   RC_BCS_CONFIG_INIT                   = 1001L;
   public static final long   RC_BC_FACTORY_INIT                   = 1002L;
   public static final long   RC_BC_NOT_FOUND                      = 1005L;
   public static final long   RC_BC_VALIDATION_FAIL                = 1006L;
   public static final long   RC_EXPIRED_ACTIVITY_TOKEN            = 1011L;
   public static final long   RC_TERMINATED_ACTIVITY_TOKEN         = 1012L;
   public static final long   RC_CREDENTIAL_VERIFICATION_FAIL      = 1020L;
   public static final long   RC_AUTHENTICATION_FAIL               = 1021L;
   
   // Enablement Services Property Constants
   
   public static final String HTTP_PROTOCOL                              = "http://"; //$NON-NLS-1$
   /**
    * Both prefixes include the trailing slashes, so a host name can be appended directly.
    */
   public static final String HTTPS_PROTOCOL                             = "https://"; //$NON-NLS-1$
   
   /**
    * Names for a versioning document: a root element, its child element, and two attributes.
    */
   public static final String VERSIONING_ROOT_ELEMENT         = "features"; //$NON-NLS-1$
   public static final String VERSIONING_CHILD_ELEMENT        = "feature"; //$NON-NLS-1$
   public static final String VERSIONING_ATTR_NAME            = "name"; //$NON-NLS-1$
   public static final String VERSIONING_ATTR_VERSION         = "version"; //$NON-NLS-1$
   
}
