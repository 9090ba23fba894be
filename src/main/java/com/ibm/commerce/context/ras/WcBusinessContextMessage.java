/*
 * Declares the business context service's errors as shared ECMessage constants. Each one pairs
 * error severity and system type with a key equal to its field name, and with the system bundle in
 * which that key's text is looked up. Code that fails in the service throws one of them together
 * with a parameter array from WcBusinessContextMessageHelper, as
 * BusinessContextConfigurationRegistry does with _ERR_BUSINESSCONTEXT_NOT_FOUND, the context name
 * and the token.
 */
package com.ibm.commerce.context.ras;

import com.ibm.commerce.ras.ECMessage;

/**
 * Holds the messages of the business context service and its contexts. The keys resolve against
 * the system bundle named below.
 */
public class WcBusinessContextMessage {

   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   /**
    * The bundle name is derived from this class's package, so moving the class moves the expected
    * bundle; here it resolves to
    * com.ibm.commerce.context.ras.properties.WcBusinessContextUserMessages.
    */
   public static final String USER_RESOURCE_BUNDLE = WcBusinessContextMessage.class.getPackage().getName()
         + ".properties.WcBusinessContextUserMessages";
   /**
    * This is not a compile-time constant, because it calls getPackage at class initialization, so
    * it must stay declared above the messages: static fields initialize in textual order, and a
    * message declared earlier would capture a null bundle name.
    */
   public static final String SYSTEM_RESOURCE_BUNDLE = WcBusinessContextMessage.class.getPackage().getName()
         + ".properties.WcBusinessContextSystemMessages";

   /** The class holds only static constants, so no instance is ever created. */
   private WcBusinessContextMessage() {
      super();
   }

   /** Any failure of the service; the parameter is the text of what went wrong. */
   public static final ECMessage _ERR_BUSINESSCONTEXT_GENERIC_SYSTEM_EXCEPTION = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_SYSTEM,
         "_ERR_BUSINESSCONTEXT_GENERIC_SYSTEM_EXCEPTION", SYSTEM_RESOURCE_BUNDLE);
   /** A context value that is not valid; the parameter names it, for example "storeId=...". */
   public static final ECMessage _ERR_BUSINESSCONTEXT_INVALID_PARAM = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_SYSTEM,
         "_ERR_BUSINESSCONTEXT_INVALID_PARAM", SYSTEM_RESOURCE_BUNDLE);
   /** A value that a context needs and that was not given; the parameter names it. */
   public static final ECMessage _ERR_BUSINESSCONTEXT_PARAM_NOT_SPECIFIED = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_SYSTEM,
         "_ERR_BUSINESSCONTEXT_PARAM_NOT_SPECIFIED", SYSTEM_RESOURCE_BUNDLE);
   /** The named context of the activity could not be found; the parameters are the context and the activity. */
   public static final ECMessage _ERR_BUSINESSCONTEXT_NOT_FOUND = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_SYSTEM,
         "_ERR_BUSINESSCONTEXT_NOT_FOUND", SYSTEM_RESOURCE_BUNDLE);

   /**
    * Like the others, this is an error of system type whose text is found in the system bundle
    * under a key equal to the field name.
    */
   public static final ECMessage _ERR_BUSINESSCONTEXT_NOT_PERSISTED = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_SYSTEM,
         "_ERR_BUSINESSCONTEXT_NOT_PERSISTED", SYSTEM_RESOURCE_BUNDLE);
   /** The token's signature does not match its activity; the parameter is the activity. */
   public static final ECMessage _ERR_INVALID_ACTIVITY_TOKEN = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_SYSTEM,
         "_ERR_INVALID_ACTIVITY_TOKEN", SYSTEM_RESOURCE_BUNDLE);
   /** The activity has expired; the parameter is the activity. */
   public static final ECMessage _ERR_EXPIRED_ACTIVITY_TOKEN = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_SYSTEM,
         "_ERR_EXPIRED_ACTIVITY_TOKEN", SYSTEM_RESOURCE_BUNDLE);
   /** The activity has been terminated; the parameter is the activity. */
   public static final ECMessage _ERR_TERMINATED_ACTIVITY_TOKEN = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_SYSTEM,
         "_ERR_TERMINATED_ACTIVITY_TOKEN", SYSTEM_RESOURCE_BUNDLE);
   /** The logon id and password given to begin an activity were not accepted; the parameter is the logon id. */
   public static final ECMessage _ERR_BCS_AUTHENTICATION_EXCEPTION = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_SYSTEM,
         "_ERR_BCS_AUTHENTICATION_EXCEPTION", SYSTEM_RESOURCE_BUNDLE);
}
