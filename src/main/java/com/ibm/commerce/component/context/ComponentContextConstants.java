package com.ibm.commerce.component.context;

/**
 * Contains String constants used as keys to access context information.
 *
 */
public interface ComponentContextConstants {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/**
	 * Store ID
	 */
	public static final String STORE_ID				 				= "storeId";

	/**
	 * Locale (non-EO context value)
	 */
	public static final String LOCALE				 					= "locale";

	/**
	 * Language ID
	 */
	public static final String LANGUAGE_ID			 				= "languageId";

	/**
	 * Key used to read or write the preferred language value in the component context.
	 */
	public static final String PREFERRED_LANGUAGE_ID			 	= "preferredLanguageId";
	/**
	 * Currency
	 */
	public static final String CURRENCY			 			 		= "currency";
	
	/**
	 * Preferred Currency
	 */
	public static final String PREFERRED_CURRENCY			 		= "preferredCurrency";
	
	/**
	 * User ID
	 */
	public static final String USER_ID				 				= "userId";

	/**
	 * Sticky User ID (non-EO context value)
	 */
	public static final String STICKY_USER_ID		 			= "stickyUserId";

	/**
	 * Acting for User ID (non-EO context value)
	 */
	public static final String FOR_USER_ID			 				= "forUserId";

	/**
	 * Active OrgEntity Id
	 */
	public static final String FOR_ACTIVE_ORG_ID			 		= "forActiveOrgId";

	/**
	 * Calling User ID
	 */
	public static final String CALLER_ID			 				= "callerId";

	/**
	 * Run As User ID
	 */
	public static final String RUNAS_ID				 				= "runAsId";

	/**
	 * Registration Type
	 */
	public static final String REGISTER_TYPE		 				= "registerType";

	/**
	 * Catalog ID
	 */
	public static final String CATALOG_ID			 				= "catalogId";
	
	/**
	 * Contract ID (non-EO context value)
	 */
	public static final String CONTRACT_ID			 				= "contractId";

	/**
	 * Personalization Context
	 */
	public static final String PERSONALIZATION_ID	 				= "personalizationId";

	/**
	 * Session Token (non-EO context value)
	 */
	public static final String SESSION_TOKEN		 				= "sessionToken";

	/**
	 * Access Token (non-EO context value)
	 */
	public static final String SECURE_TOKEN		 					= "secureToken";
	
	/**
	 * Session Context
	 */
	public static final String SESSION_CONTEXT					= "sessionContext";

	/**
	 * Context key for a preview token; kept separate from the session and secure tokens.
	 */
	public final static String  PREVIEW_TOKEN					= "previewToken";

	/**
	 * Context key for a map of context values carried across remote calls.
	 */
	public final static String  REMOTE_CONTEXT_MAP				= "remoteContextMap";
	
	/**
	 * Request
	 */
	public static final String REQUEST								= "request";

	/**
	 * Response
	 */
	public static final String RESPONSE							= "response";

	/**
	 * Activity Token
	 */
	public static final String ACTIVITY_TOKEN						= "activityToken";

	/**
	 * Context key for the registration type recorded before a command is invoked, distinct from
	 * REGISTER_TYPE.
	 */
	public static final String PREINVOKE_REGISTER_TYPE				= "preInvokeRegType";

	/**
	 * Message Context
	 */
	public static final String MESSAGE_CONTEXT						= "messageContext";

	/**
	 * Preview flag
	 */
	public static final String IS_PREVIEW							= "isPreview";
	/**
	 * Secure flag
	 */
	public static final String IS_SECURE							= "isSecure";

	/**
	 * The active organization id.
	 */
	public static final String ACTIVE_ORGANIZATION_ID               = "activeOrganizationId";
	
	/**
	 * The current trading agreement IDs as string.
	 */
	public static final String CURRENT_TRADING_AGREEMENT_IDS_AS_STRING     = "currentTradingAgreementIdsAsString";
	
	/**
	 * The activity id
	 */
	
	 public static final String ACTIVITY_ID                                  = "activityId";
	 
	 /**
	  * The key to store the time stamp in the context
	  */
	 public static final String TIMESTAMP                                  = "timestamp";

	 /**
	  * The key string is "static", not "previewStatus"; callers must use this constant rather than
	  * the literal name.
	  */
	 public static final String PREVIEW_STATUS									= "static";
		
	/**
	 * Context key for the workspace ID used while previewing.
	 */
	public static final String WORKSPACE_ID = "workspaceId";
	
	/**
	 * Context key for preview store data held in the context.
	 */
	public static final String PREVIEW_STORE_DATA = "previewStoreData";
}
