/*
 * Holds the ECMessage objects that the tickler commands throw, such as the lock, missing-id and
 * comment-length errors raised by the update command. Each constant pairs an error key with error
 * severity, user type and the user message bundle, and the key string is the same as its matching
 * constant in WcTicklerMessageKey. The bundle names are built from this class's package name, so
 * the bundles are located next to the class. The class is only a holder of static constants and
 * cannot be instantiated.
 */
package com.ibm.commerce.tickler.ras;

import com.ibm.commerce.ras.ECMessage;

public class WcTicklerMessage
{

   //==============================================================================
   // Copyright section
   //==============================================================================
   public final static String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";


   //==============================================================================
   // Bundle names
   //==============================================================================
   public static final String USER_RESOURCE_BUNDLE = WcTicklerMessage.class.getPackage ( ).getName ( ) + ".properties.WcTicklerUserMessages";
   /**
    * Built the same way as the user bundle name. With this package the name becomes
    * com.ibm.commerce.tickler.ras.properties.WcTicklerSystemMessages, and every message constant
    * below refers to the user bundle instead.
    */
   public static final String SYSTEM_RESOURCE_BUNDLE = WcTicklerMessage.class.getPackage ( ).getName ( ) + ".properties.WcTicklerSystemMessages";
   
      
   //==============================================================================
   // Private constructor
   //==============================================================================
   /**
    * To prevent instance creation,
	* this class only consists of static attributes.
	* There is no reason to instantiate it.
	* This private constructor will ensure no instance is created.
	*/
		private WcTicklerMessage ( ) {
			// Private, so the constants can only be reached statically.
			super ( );
		}
   
   
   //==============================================================================
   // List of messages
   //==============================================================================
   public static final ECMessage _ERR_RFQ_GENERIC_USER_EXCEPTION		= new ECMessage ( ECMessage.SEVERITY_ERROR , ECMessage.TYPE_USER , "_ERR_TICKLER_GENERIC_USER_EXCEPTION" ,	USER_RESOURCE_BUNDLE);

   /**
    * From here on, each message uses the longer constructor: -1L first, then user type, its key,
    * the user bundle, error severity and three null trailing arguments. Only the generic message
    * above uses the short form.
    */
   public static final ECMessage _ERR_TICKLER_MISSING_REASONID				= new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_MISSING_REASONID" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
   public static final ECMessage _ERR_TICKLER_MISSING_COMMENT				= new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_MISSING_COMMENT" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
   /**
    * Raised by the update command when a comment exceeds 1024 code points.
    */
   public static final ECMessage _ERR_TICKLER_COMMENT_TOO_LONG				= new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_COMMENT_TOO_LONG" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
   public static final ECMessage _ERR_TICKLER_MISSING_URL					= new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_MISSING_URL" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
   public static final ECMessage _ERR_TICKLER_MISSING_ACTIONOBJECT_ID_TYPE	= new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_MISSING_ACTIONOBJECT_ID_TYPE" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
   public static final ECMessage _ERR_TICKLER_INVALID_ORDER_ID				= new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_INVALID_ORDER_ID" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
   public static final ECMessage _ERR_TICKLER_INVALID_QUOTE_ID				= new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_INVALID_QUOTE_ID" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
   public static final ECMessage _ERR_TICKLER_INVALID_RMA_ID				= new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_INVALID_RMA_ID" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
   public static final ECMessage _ERR_TICKLER_INVALID_USER_ID				= new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_INVALID_USER_ID" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
   /**
    * Raised when a tickler is locked by a user other than the one running the command.
    */
   public static final ECMessage _ERR_TICKLER_LOCKED						= new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_LOCKED" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
   /**
    * Raised when an id supplied to the update command does not match an existing tickler.
    */
   public static final ECMessage _ERR_TICKLER_INVALID_TICKLER_ID			= new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_INVALID_TICKLER_ID" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
   /**
    * Raised when the update command receives no tickler id array at all.
    */
   public static final ECMessage _ERR_TICKLER_MISSING_TICKLER_ID			= new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_MISSING_TICKLER_ID" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
   public static final ECMessage _ERR_TICKLER_INVALID_TICKLER_ACTION_ID		= new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_INVALID_TICKLER_ACTION_ID" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
   public static final ECMessage _ERR_TICKLER_MISSING_TICKLER_ACTION_ID		= new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_MISSING_TICKLER_ACTION_ID" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
   public static final ECMessage _ERR_TICKLER_INVALID_TIMESTAMP				= new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_INVALID_TIMESTAMP" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
   public static final ECMessage _ERR_TICKLER_CLOSED						= new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_CLOSED" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
   public static final ECMessage _ERR_TICKLER_NOT_LOCKED					= new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_NOT_LOCKED" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
   public static final ECMessage _ERR_TICKLER_INVALID_UNLOCKAFTERNUMBEROFHOURS = new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_INVALID_UNLOCKAFTERNUMBEROFHOURS" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
   public static final ECMessage _ERR_TICKLER_INVALID_TICKLER_REASON_ID		= new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_INVALID_TICKLER_REASON_ID" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
   public static final ECMessage _ERR_TICKLER_INVALID_REMINDONDATE			= new ECMessage ( -1L , ECMessage.TYPE_USER , "_ERR_TICKLER_INVALID_REMINDONDATE" , USER_RESOURCE_BUNDLE, ECMessage.SEVERITY_ERROR, null, null, null );
}
