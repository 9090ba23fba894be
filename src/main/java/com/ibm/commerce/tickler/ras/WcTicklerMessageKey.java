/*
 * Lists the tickler error keys as plain string constants, each equal to its own field name. The
 * set is the same as the keys used by the message objects in WcTicklerMessage, so code can refer
 * to a key by constant without building an ECMessage. The class only holds static values and
 * cannot be instantiated.
 */
package com.ibm.commerce.tickler.ras;

public class WcTicklerMessageKey
{

   //==============================================================================
   // Copyright section
   //==============================================================================
   public final static String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";


      
   //==============================================================================
   // Private constructor
   //==============================================================================
   /**
    * To prevent instance creation,
	* this class only consists of static attributes.
	* There is no reason to instantiate it.
	* This private constructor will ensure no instance is created.
	*/
		private WcTicklerMessageKey ( ) {
			// Private, so the class is used only through its static fields.
			super ( );
		}
   
   
   //==============================================================================
   // List of messages
   //==============================================================================
   public static final String _ERR_TICKLER_GENERIC_USER_EXCEPTION			= "_ERR_TICKLER_GENERIC_USER_EXCEPTION";
   
   /**
    * Each value matches the key passed to the WcTicklerMessage constant of the same name. A key
    * renamed here must also be renamed there and in the user message bundle.
    */
   public static final String _ERR_TICKLER_MISSING_REASONID					= "_ERR_TICKLER_MISSING_REASONID";
   public static final String _ERR_TICKLER_MISSING_COMMENT					= "_ERR_TICKLER_MISSING_COMMENT";
   public static final String _ERR_TICKLER_COMMENT_TOO_LONG					= "_ERR_TICKLER_COMMENT_TOO_LONG";
   public static final String _ERR_TICKLER_MISSING_URL							= "_ERR_TICKLER_MISSING_URL";
   public static final String _ERR_TICKLER_MISSING_ACTIONOBJECT_ID_TYPE		= "_ERR_TICKLER_MISSING_ACTIONOBJECT_ID_TYPE";
   public static final String _ERR_TICKLER_INVALID_ORDER_ID					= "_ERR_TICKLER_INVALID_ORDER_ID";
   public static final String _ERR_TICKLER_INVALID_QUOTE_ID					= "_ERR_TICKLER_INVALID_QUOTE_ID";
   public static final String _ERR_TICKLER_INVALID_RMA_ID						= "_ERR_TICKLER_INVALID_RMA_ID";
   public static final String _ERR_TICKLER_INVALID_USER_ID						= "_ERR_TICKLER_INVALID_USER_ID";
   /**
    * Same key as the lock error that the update command raises for a tickler held by another user.
    */
   public static final String _ERR_TICKLER_LOCKED								= "_ERR_TICKLER_LOCKED";
   public static final String _ERR_TICKLER_INVALID_TICKLER_ID					= "_ERR_TICKLER_INVALID_TICKLER_ID";
   public static final String _ERR_TICKLER_MISSING_TICKLER_ID					= "_ERR_TICKLER_MISSING_TICKLER_ID";
   public static final String _ERR_TICKLER_INVALID_TIMESTAMP					= "_ERR_TICKLER_INVALID_TIMESTAMP";
   public static final String _ERR_TICKLER_CLOSED								= "_ERR_TICKLER_CLOSED";
   public static final String _ERR_TICKLER_NOT_LOCKED							= "_ERR_TICKLER_NOT_LOCKED";
   public static final String _ERR_TICKLER_INVALID_UNLOCKAFTERNUMBEROFHOURS	= "_ERR_TICKLER_INVALID_UNLOCKAFTERNUMBEROFHOURS";
   public static final String _ERR_TICKLER_INVALID_TICKLER_ACTION_ID			= "_ERR_TICKLER_INVALID_TICKLER_ACTION_ID";
   public static final String _ERR_TICKLER_MISSING_TICKLER_ACTION_ID			= "_ERR_TICKLER_MISSING_TICKLER_ACTION_ID";
   public static final String _ERR_TICKLER_INVALID_TICKLER_REASON_ID			= "_ERR_TICKLER_INVALID_TICKLER_REASON_ID";
   public static final String _ERR_TICKLER_INVALID_REMINDONDATE				= "_ERR_TICKLER_INVALID_REMINDONDATE";
}
