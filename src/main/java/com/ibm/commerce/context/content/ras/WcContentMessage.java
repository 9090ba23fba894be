/*
 * Defines the fixed set of ECMessage constants that the content management and content preview
 * code pass to the commerce messaging layer. Each constant pairs a numeric id, a message type, a
 * key, a resource bundle name, a severity and a CWXBE code. The two bundle names are computed once
 * from this class's own package and are read by the message constants built below them, so their
 * declarations must stay above those constants. All state is static and the constructor is
 * private, so callers use the constants directly and never create an instance.
 */
package com.ibm.commerce.context.content.ras;

import com.ibm.commerce.ras.ECMessage;

/**
 * This class lists all of the messages for the Content Management application.
 */

public class WcContentMessage {

   // ------------------------------------
   // Resource bundles
   // ------------------------------------
   public static final String COPYRIGHT =
         "(c) Copyright International Business Machines Corporation 1996,2008";
   /**
    * Resolves to the package name plus a fixed suffix. With this class in
    * com.ibm.commerce.context.content.ras, the value is
    * com.ibm.commerce.context.content.ras.properties.WcContentUserMessages, so moving the class to
    * another package renames the bundle too. The value comes from a method call, so it is not a
    * compile-time constant, and static fields are initialized in textual order. A message constant
    * declared above this line that read it would therefore be built with null.
    */
   public static final String USER_RESOURCE_BUNDLE = WcContentMessage.class
         .getPackage().getName()
         + ".properties.WcContentUserMessages";
   /**
    * Built the same way as the user bundle, giving
    * com.ibm.commerce.context.content.ras.properties.WcContentSystemMessages. Sixteen of the
    * twenty message constants name this bundle in their fourth argument, everything except the
    * four TYPE_USER preview entries. The task group errors and the restricted URL entry also pass
    * it in the last argument slot.
    */
   public static final String SYSTEM_RESOURCE_BUNDLE = WcContentMessage.class
         .getPackage().getName()
         + ".properties.WcContentSystemMessages";

   /**
    * This class cannot be instantiated.
    */
   private WcContentMessage() {
   }

   /**
    * CWXBE0400E: resource locking error.
    */
   public final static ECMessage _ERR_CONTENT_MANAGEMENT_RESOURCE_LOCKED = new ECMessage(
         0x100,
         ECMessage.TYPE_SYSTEM,
         "_ERR_CONTENT_MANAGEMENT_RESOURCE_LOCKED",
         SYSTEM_RESOURCE_BUNDLE,
         ECMessage.SEVERITY_INFO,
         "CWXBE0400E",
         "_ERR_CONTENT_MANAGEMENT_RESOURCE_LOCKED",
         USER_RESOURCE_BUNDLE);

   /**
    * CWXBE0010I: update / insert violation detected
    */
   public final static ECMessage _INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_DETECTED = new ECMessage(
                                                                                                        0x08,
                                                                                                        ECMessage.TYPE_SYSTEM,
                                                                                                        "_INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_DETECTED",
                                                                                                        SYSTEM_RESOURCE_BUNDLE,
                                                                                                        ECMessage.SEVERITY_INFO,
                                                                                                        "CWXBE0010I",
                                                                                                        "_INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_DETECTED",
                                                                                                        USER_RESOURCE_BUNDLE);

   /**
    * CWXBE0011I: primary key update violation detected
    */
   public final static ECMessage _INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_PKUPDATE = new ECMessage(
                                                                                                        0x09,
                                                                                                        ECMessage.TYPE_SYSTEM,
                                                                                                        "_INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_PKUPDATE",
                                                                                                        SYSTEM_RESOURCE_BUNDLE,
                                                                                                        ECMessage.SEVERITY_INFO,
                                                                                                        "CWXBE0011I",
                                                                                                        "_INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_PKUPDATE",
                                                                                                        USER_RESOURCE_BUNDLE);

   /**
    * CWXBE0012I: primary key delete violation detected
    */
   public final static ECMessage _INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_PKDELETE = new ECMessage(
                                                                                                        0x0a,
                                                                                                        ECMessage.TYPE_SYSTEM,
                                                                                                        "_INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_PKDELETE",
                                                                                                        SYSTEM_RESOURCE_BUNDLE,
                                                                                                        ECMessage.SEVERITY_INFO,
                                                                                                        "CWXBE0012I",
                                                                                                        "_INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_PKDELETE",
                                                                                                        USER_RESOURCE_BUNDLE);
   /**
    * CWXBE0013I: foreign key modification (update / insert) violation detected
    */
   public final static ECMessage _INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_FKUPDATE = new ECMessage(
                                                                                                        0x0b,
                                                                                                        ECMessage.TYPE_SYSTEM,
                                                                                                        "_INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_FKUPDATE",
                                                                                                        SYSTEM_RESOURCE_BUNDLE,
                                                                                                        ECMessage.SEVERITY_INFO,
                                                                                                        "CWXBE0013I",
                                                                                                        "_INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_FKUPDATE",
                                                                                                        USER_RESOURCE_BUNDLE);
   /**
    * CWXBE0014I: foreign key delete violation detected
    */
   public final static ECMessage _INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_FKDELETE = new ECMessage(
                                                                                                        0xc,
                                                                                                        ECMessage.TYPE_SYSTEM,
                                                                                                        "_INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_FKDELETE",
                                                                                                        SYSTEM_RESOURCE_BUNDLE,
                                                                                                        ECMessage.SEVERITY_INFO,
                                                                                                        "CWXBE0014I",
                                                                                                        "_INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_FKDELETE",
                                                                                                        USER_RESOURCE_BUNDLE);

   /**
    * CWXBE0015I: update / insert foreign key violation detected
    */
   public final static ECMessage _INFO_CONTENT_MANAGEMENT_APPROVE_FKVIOLATION_DETECTED = new ECMessage(
                                                                                                        0x0d,
                                                                                                        ECMessage.TYPE_SYSTEM,
                                                                                                        "_INFO_CONTENT_MANAGEMENT_APPROVE_FKVIOLATION_DETECTED",
                                                                                                        SYSTEM_RESOURCE_BUNDLE,
                                                                                                        ECMessage.SEVERITY_INFO,
                                                                                                        "CWXBE0015I",
                                                                                                        "_INFO_CONTENT_MANAGEMENT_APPROVE_FKVIOLATION_DETECTED",
                                                                                                        USER_RESOURCE_BUNDLE);

   /**
    * CWXBE0016I: foreign key dependency violation detected
    */
   public final static ECMessage _INFO_CONTENT_MANAGEMENT_APPROVE_FKDEPENDENCY_DETECTED = new ECMessage(
                                                                                                        0x0e,
                                                                                                        ECMessage.TYPE_SYSTEM,
                                                                                                        "_INFO_CONTENT_MANAGEMENT_APPROVE_FKDEPENDENCY_DETECTED",
                                                                                                        SYSTEM_RESOURCE_BUNDLE,
                                                                                                        ECMessage.SEVERITY_INFO,
                                                                                                        "CWXBE0016I",
                                                                                                        "_INFO_CONTENT_MANAGEMENT_APPROVE_FKDEPENDENCY_DETECTED",
                                                                                                        USER_RESOURCE_BUNDLE);

   /**
    * CWXBE0017I: primary key delete, foreign key violation detected
    */
   public final static ECMessage _INFO_CONTENT_MANAGEMENT_APPROVE_FKVIOLATION_PKDELETE = new ECMessage(
                                                                                                        0x0f,
                                                                                                        ECMessage.TYPE_SYSTEM,
                                                                                                        "_INFO_CONTENT_MANAGEMENT_APPROVE_FKVIOLATION_PKDELETE",
                                                                                                        SYSTEM_RESOURCE_BUNDLE,
                                                                                                        ECMessage.SEVERITY_INFO,
                                                                                                        "CWXBE0017I",
                                                                                                        "_INFO_CONTENT_MANAGEMENT_APPROVE_FKVIOLATION_PKDELETE",
                                                                                                        USER_RESOURCE_BUNDLE);

   /**
    * CWXBE0014I: foreign key delete violation detected
    */
   public final static ECMessage _INFO_CONTENT_MANAGEMENT_APPROVE_FKVIOLATION_FKDELETE = new ECMessage(
                                                                                                        0xc,
                                                                                                        ECMessage.TYPE_SYSTEM,
                                                                                                        "_INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_FKDELETE",
                                                                                                        SYSTEM_RESOURCE_BUNDLE,
                                                                                                        ECMessage.SEVERITY_INFO,
                                                                                                        "CWXBE0014I",
                                                                                                        "_INFO_CONTENT_MANAGEMENT_APPROVE_UIVIOLATION_FKDELETE",
                                                                                                        USER_RESOURCE_BUNDLE);

   /**
    * CWXBE2000E: Invalid task/taskgroup combination.
    */
   public final static ECMessage _ERR_INVALID_TASKGROUP_TASK_COMBINATION = new ECMessage(
         0x7d0,
         ECMessage.TYPE_SYSTEM,
         "_ERR_INVALID_TASKGROUP_TASK_COMBINATION",
         SYSTEM_RESOURCE_BUNDLE,
         ECMessage.SEVERITY_ERROR,
         "CWXBE2000E",
         "_ERR_INVALID_TASKGROUP_TASK_COMBINATION",
         SYSTEM_RESOURCE_BUNDLE);

   /**
    * CWXBE2001E: Invalid taskgroup status.
    */
   public final static ECMessage _ERR_INVALID_TASKGROUP_STATUS = new ECMessage(
         0x7d1,
         ECMessage.TYPE_SYSTEM,
         "_ERR_INVALID_TASKGROUP_STATUS",
         SYSTEM_RESOURCE_BUNDLE,
         ECMessage.SEVERITY_ERROR,
         "CWXBE2001E",
         "_ERR_INVALID_TASKGROUP_STATUS",
         SYSTEM_RESOURCE_BUNDLE);
   // -------------------------------------------------------------
	// Content Preview Controller
	// -------------------------------------------------------------

	public final static ECMessage _INFO_CONTENT_PREVIEW_NO_PLUGINS = new ECMessage(
			0x3E8,
			ECMessage.TYPE_SYSTEM,
			"_INFO_CONTENT_PREVIEW_NO_PLUGINS",
			SYSTEM_RESOURCE_BUNDLE,
			ECMessage.SEVERITY_INFO,
			"CWXBE1000I",
			null, null);

	/**
	 * Same shape as the no-plugins entry just above it, with the next id. 0x3E8 is 1000 and 0x3E9
	 * is 1001 in decimal, matching the digits of CWXBE1000I and CWXBE1001I. As in the other
	 * preview entries with null trailing arguments, only the first key and bundle pair is given,
	 * whereas the content management entries repeat the key with a second bundle.
	 */
	public final static ECMessage _INFO_CONTENT_PREVIEW_LOADING_PLUGIN = new ECMessage(
			0x3E9,
			ECMessage.TYPE_SYSTEM,
			"_INFO_CONTENT_PREVIEW_LOADING_PLUGIN",
			SYSTEM_RESOURCE_BUNDLE,
			ECMessage.SEVERITY_INFO,
			"CWXBE1001I",
			null, null);

	/**
	 * Uses id 0x578, which is 1400 in decimal and lines up with CWXBE1400E. Like the two entries
	 * above, it passes null for both trailing arguments, so only the system bundle key is
	 * supplied.
	 */
	public final static ECMessage _ERR_CONTENT_PREVIEW_NO_STORE_WEBAPP_REGISTERED = new ECMessage(
			0x578,
			ECMessage.TYPE_SYSTEM,
			"_ERR_CONTENT_PREVIEW_NO_STORE_WEBAPP_REGISTERED",
			SYSTEM_RESOURCE_BUNDLE,
			ECMessage.SEVERITY_INFO,
			"CWXBE1400E",
			null, null);

	/**
	 * Uses id 0x5dc, which is 1500 in decimal, matching CWXBE1500E. Unlike the preview entries
	 * around it, it repeats its own key with SYSTEM_RESOURCE_BUNDLE in the last two slots. This is
	 * the same pattern as the task group errors, so both key and bundle pairs point into the
	 * system bundle.
	 */
	public final static ECMessage _ERR_CONTENT_PREVIEW_RESTRICTED_URL = new ECMessage(
			0x5dc,
			ECMessage.TYPE_SYSTEM,
			"_ERR_CONTENT_PREVIEW_RESTRICTED_URL",
			SYSTEM_RESOURCE_BUNDLE,
			ECMessage.SEVERITY_ERROR,
			"CWXBE1500E",
			"_ERR_CONTENT_PREVIEW_RESTRICTED_URL",
			SYSTEM_RESOURCE_BUNDLE);

	/**
	 * Starts the run of user-type preview messages. Each of the four constants from here to the
	 * end of the class pairs ECMessage.TYPE_USER with USER_RESOURCE_BUNDLE instead of the system
	 * pair. Their ids are consecutive, from 0x640 (1600) to 0x643 (1603), matching CWXBE1600E
	 * through CWXBE1603E. A new entry in this group would take 0x644 to keep that pattern.
	 */
	public final static ECMessage _ERR_CONTENT_PREVIEW_URL_INVALID = new ECMessage(
			0x640,
			ECMessage.TYPE_USER,
			"_ERR_CONTENT_PREVIEW_URL_INVALID",
			USER_RESOURCE_BUNDLE,
			ECMessage.SEVERITY_ERROR,
			"CWXBE1600E",
			null, null);

	/**
	 * Next id in the user-type run: 0x641 is 1601, paired with CWXBE1601E. Null is passed for the
	 * trailing key and bundle, as in the rest of the group.
	 */
	public final static ECMessage _ERR_CONTENT_PREVIEW_STORE_INVALID = new ECMessage(
			0x641,
			ECMessage.TYPE_USER,
			"_ERR_CONTENT_PREVIEW_STORE_INVALID",
			USER_RESOURCE_BUNDLE,
			ECMessage.SEVERITY_ERROR,
			"CWXBE1601E",
			null, null);


	/**
	 * Id 0x642 (1602) with code CWXBE1602E. Same type, bundle and severity as the two entries
	 * before it.
	 */
	public final static ECMessage _ERR_CONTENT_PREVIEW_CONTEXT_DATA_INVALID = new ECMessage(
			0x642,
			ECMessage.TYPE_USER,
			"_ERR_CONTENT_PREVIEW_CONTEXT_DATA_INVALID",
			USER_RESOURCE_BUNDLE,
			ECMessage.SEVERITY_ERROR,
			"CWXBE1602E",
			null, null);

	/**
	 * Last entry of the user-type run and of the class, id 0x643 (1603) with code CWXBE1603E. It
	 * again leaves both trailing arguments null.
	 */
	public final static ECMessage _ERR_CONTENT_PREVIEW_USER_AUTHORITY = new ECMessage(
			0x643,
			ECMessage.TYPE_USER,
			"_ERR_CONTENT_PREVIEW_USER_AUTHORITY",
			USER_RESOURCE_BUNDLE,
			ECMessage.SEVERITY_ERROR,
			"CWXBE1603E",
			null, null);

}
