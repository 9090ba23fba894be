/*
 * Defines the member commands' error messages as ECMessage constants, each pairing a key with
 * error severity, user type and the user resource bundle. The bundle names are computed from the
 * class's package when the class loads, for example
 * com.ibm.commerce.member.ras.properties.WcMemberUserMessages, so moving the class changes where
 * the keys are looked up.
 */
package com.ibm.commerce.member.ras;

import com.ibm.commerce.ras.ECMessage;

/**
 * Holds the messages that the member commands throw. The keys resolve against the user bundle
 * named below.
 */
public class WcMemberMessage {

   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   /**
    * Both bundle names are built from this class's package.
    */
   public static final String USER_RESOURCE_BUNDLE = WcMemberMessage.class.getPackage().getName()
         + ".properties.WcMemberUserMessages";
   /**
    * Built the same way as the user bundle name, ending in WcMemberSystemMessages.
    */
   public static final String SYSTEM_RESOURCE_BUNDLE = WcMemberMessage.class.getPackage().getName()
         + ".properties.WcMemberSystemMessages";

   /** The class holds only static constants, so no instance is ever created. */
   private WcMemberMessage() {
      super();
   }

   /**
    * A registration names a parent organization other than the default organization (-2000); the
    * registration that checks approval takes users of the default organization only.
    */
   public static final ECMessage _ERR_PARENT_ID_NOT_DEFAULT_ORG = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
         "_ERR_PARENT_ID_NOT_DEFAULT_ORG", USER_RESOURCE_BUNDLE);

   /**
    * The person to activate is neither pending activation nor approved; the parameters are the
    * logon ID, the pending activation state and the person's state.
    */
   public static final ECMessage _ERR_PERSON_WRONG_STATE_FOR_ACTIVATE = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
         "_ERR_PERSON_WRONG_STATE_FOR_ACTIVATE", USER_RESOURCE_BUNDLE);

   /**
    * The activation e-mail is sent again only to a person pending activation; the parameters are
    * the logon ID, the pending activation state and the person's state.
    */
   public static final ECMessage _ERR_PERSON_WRONG_STATE_FOR_RESEND_ACTIVATE = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
         "_ERR_PERSON_WRONG_STATE_FOR_RESEND_ACTIVATE", USER_RESOURCE_BUNDLE);
}
