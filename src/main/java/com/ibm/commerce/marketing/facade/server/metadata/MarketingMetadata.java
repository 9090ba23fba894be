/*
 * Supplies the marketing component's identity and EMF package to the ComponentMetadata framework,
 * and offers static helpers that read the current business contexts (base, audit, globalization,
 * preview, content) through the context service. The parameter builders assemble query-string
 * fragments in a fixed order: member and store first, then any trigger parameters from an action
 * expression, then the personalization ID with its own leading "&". The current-time helpers use a
 * preview timestamp when one is set. Otherwise they use a database timestamp, cached as an offset
 * from the system clock and re-read at most every five minutes, and pass the result to the
 * services task command for store time adjustment. Most context lookups catch and log exceptions
 * and return null, false or a default instead of throwing.
 */
package com.ibm.commerce.marketing.facade.server.metadata;

import com.ibm.commerce.context.audit.AuditContext;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.context.preview.PreviewConstants;
import com.ibm.commerce.context.preview.PreviewContext;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.ActionExpression;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;
import com.ibm.commerce.marketing.dialog.util.MarketingServicesTaskCmd;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;
import com.ibm.commerce.marketing.runtime.engine.Activity;

import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;

/**
 * Provides low level methods for Marketing related metadata.
 * 
 * @ibm-private-in-use
 *
 */
public class MarketingMetadata extends ComponentMetadata {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = MarketingMetadata.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(MarketingMetadata.class);
	/**
	 * Compared against the personalization ID so that the literal text "null" is treated like a
	 * missing value and produces no DM_PznId parameter.
	 */
	private static final String NULL = "null";
	/**
	 * Charset name used by invalidStringLength to count bytes rather than characters.
	 */
	private static final String UTF8_ENCODING = "UTF-8";	
	
	public static final int STRING_LENGTH_64 = 64;
	public static final int STRING_LENGTH_254 = 254;
	public static final int STRING_LENGTH_256 = 256;
	public static final int STRING_LENGTH_1024 = 1024;	
	public static final int STRING_LENGTH_30 = 30;
	public static final int STRING_LENGTH_4000 = 4000;

	/**
	 * Returned by getComponentId and also used to scope the JDBCQueryService and DataServiceFacade
	 * instances created below.
	 */
	public static final String COMPONENT_NAME = "com.ibm.commerce.marketing";
	public static final String MARKETING_STORE_RELATIONSHIP = "com.ibm.commerce.campaigns";
	public static final String CATALOG_STORE_RELATIONSHIP = "com.ibm.commerce.catalog";
	/**
	 * Fully qualified class name of the EMF package implementation, handed out by getEPackageName.
	 */
	private static final String PACKAGE_NAME = "com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingEntityPackageImpl";
	public static final String MARKETING_CONFIG_SECTION = "MarketingRuntime";
	/**
	 * Placeholder personalization ID used when the audit context returns null or throws while
	 * reading the current ID, so a DM_PznId parameter is still produced.
	 */
	public static final String PERSONALIZATION_ID_NOT_ENABLED = "GenericPersonalizationId";
	
	public static final String ACTIVITY_FORMAT_ENUMERATION = "ActivityFormat";
	public static final String ACTIVITY_TEMPLATE_FORMAT_ENUMERATION = "ActivityTemplateFormat";
	public static final String ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION = "ActivityExperimentFormat";	
	public static final String CAMPAIGN_ELEMENT_ENUMERATION = "CampaignElementFormat";
	public static final String MARKETING_STATE_FORMAT_ENUMERATION = "MarketingStateFormat";
	public static final String MARKETING_CONTENT_FORMAT_ENUMERATION = "MarketingContentFormat";
	public static final String MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION = "MarketingEmailTemplateStatus";
	public static final String MARKETING_EMAIL_TEMPLATE_BODY_FORMAT_ENUMERATION = "MarketingEmailTemplateBodyFormat";
	public static final String MARKETING_SPOT_SUPPORTED_TYPE_ENUMERATION = "MarketingSpotSupportedType";
	
	/**
	 * Constructor.
	 */
	public MarketingMetadata(){
		super();
	}
	
	/**
	 * Returns the component name for the commerce component.
	 * 
	 * @return the component name.
	 */
	protected String getComponentId() {
		return COMPONENT_NAME;
	}
	
	/**
	 * Returns the eObject factory name for the commerce component.
	 * 
	 * @return the name of the eObject factory
	 */
	public String getEPackageName() {
		return PACKAGE_NAME;
	}
	
	/**
	 * Returns the root EClass for the Marketing package.
	 * @return the root EClass for the Marketing package.
	 */
	public EClass getRootEClass() {
		// Taken from the generated package singleton, so every call returns the same EClass
		// instance.
		return MarketingEntityPackage.eINSTANCE.getMarketingRoot();
	}
	
	
	/**
	 * Retrieves and returns the member and store context parameters
	 * formatted as HTTP get parameters from the base context.
	 * 
	 * @return StringBuffer contains the member and store parameters.
	 * 
	 */
	public static StringBuffer getMemberAndStoreContextParameters() {
		final String METHODNAME = "getMemberAndStoreContextParameters";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
        
        // Starts empty and stays empty when the base context is missing or the lookup throws, so
        // callers get "" rather than null.
        StringBuffer contextParameterStringBuffer = new StringBuffer();
        
        try {

			// Obtain the context service.
			ContextService cs = ContextServiceFactory.getContextService();
			
			// Get the base context.
			BaseContext baseCtx = (BaseContext) cs
			    .findContext("com.ibm.commerce.context.base.BaseContext");

			// Without a base context nothing is appended; a caller that then adds the
			// personalization fragment gets a string starting with "&".
			if (baseCtx != null) {

				Long userId = baseCtx.getRunAsId();
				Integer storeId = baseCtx.getStoreId();
		
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME,
					    METHODNAME, "userId=" + userId);
					LOGGER.logp(Level.FINE, CLASSNAME,
					    METHODNAME, "storeId=" + storeId);
				}
                
                // Produces for example "DM_MbrId=1001&DM_StoreId=10101" for run-as ID 1001 and
                // store 10101; a null ID is written as the text "null" by StringBuffer.append.
                contextParameterStringBuffer.append("DM_MbrId");
                contextParameterStringBuffer.append("=");
                contextParameterStringBuffer.append(userId);
                contextParameterStringBuffer.append("&");
                contextParameterStringBuffer.append("DM_StoreId");
                contextParameterStringBuffer.append("=");
                contextParameterStringBuffer.append(storeId);
			}
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME
			    , "exception:", e);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, contextParameterStringBuffer);
		}
        
        return contextParameterStringBuffer;
	}
   
	/**
	 * Retrieves and returns the personalization ID formatted as a HTTP get
	 * parameter, taken from the trigger parameters or the audit context.
	 * 
	 * @return StringBuffer contains the personalization ID parameter.
	 * 
	 */
    public static StringBuffer getPersonalizationContextParameter(
        final StringBuffer triggerParameters) {

		final String METHODNAME = "getPersonalizationContextParameter";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		String pznId = null;

		// A null argument, as passed by getContextParameters, skips the extension command and goes
		// straight to the audit context.
		if (triggerParameters != null) {
			// Invoke the personalization getter extension point to find pznId.
			MarketingServicesTaskCmd task = (MarketingServicesTaskCmd) CommandFactory
			.getInstance().createCommand(
					new GenericCommandKeyImpl(MarketingServicesTaskCmd.class.getName()));
			// The task command is created through the CommandFactory on each call and reads the
			// personalization ID from the supplied parameter string.
			pznId = task.getPersonalizationId(triggerParameters);
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME,
					METHODNAME, "MarketingServicesTaskCmd pznId=" + pznId);
			}					
		}

		// The audit context is consulted only when the extension returned null or was not called.
		if (pznId == null) {
			try {
				// Obtain the context service.
				ContextService cs = ContextServiceFactory.getContextService();
				// Get the audit context.
				AuditContext auditCtx = (AuditContext) cs
				    .findContext(AuditContext.NAME);
		
				// If there is no audit context, pznId stays null and no DM_PznId parameter is
				// emitted.
				if (auditCtx != null) {			
					try {
						pznId = auditCtx.getCurrentPersonalizationId();
						// A null ID from the audit context is replaced by the placeholder, so once
						// an audit context exists a value is always emitted.
						if (pznId == null) {
							pznId = PERSONALIZATION_ID_NOT_ENABLED;
						}
					} catch (Exception e) {
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME,
							    METHODNAME, "Personalization ID not enabled :" + e);
						}
						pznId = PERSONALIZATION_ID_NOT_ENABLED;				
					}
		
					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME,
						    METHODNAME, "pznId=" + pznId);
					}
				}		
			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:"
				    , e);
			}
		}

        StringBuffer contextParameterStringBuffer = new StringBuffer();
        // The leading "&" lets this fragment be appended straight after the member and store
        // fragment; for example pznId "abc" gives "&DM_PznId=abc".
        if ((pznId != null) && (!NULL.equals(pznId))) {
            contextParameterStringBuffer.append("&");
            contextParameterStringBuffer.append("DM_PznId");
            contextParameterStringBuffer.append("=");
            contextParameterStringBuffer.append(pznId);
        }
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, contextParameterStringBuffer);
		}
        
        return contextParameterStringBuffer;
	}

	/**
	 * Returns the member, store and personalization context parameters.
	 * 
	 * @return StringBuffer
	 * 
	 */
	public static StringBuffer getContextParameters() {
		final String METHODNAME = "getContextParameters";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Order matters: member and store come first, so the result looks like
		// "DM_MbrId=1001&DM_StoreId=10101&DM_PznId=abc".
		StringBuffer contextParameterStringBuffer = getMemberAndStoreContextParameters();
		contextParameterStringBuffer.append(getPersonalizationContextParameter(null));
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, contextParameterStringBuffer);
		}
		return contextParameterStringBuffer;
	}
	
	/**
	 * Returns the context parameters combined with the trigger parameters
	 * found in the control parameters of the action expression.
	 * 
	 * @return String
	 * 
	 */
	public static String getExpressionParameters(ActionExpression actionExpression) {
		final String METHODNAME = "getExpressionParameters";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, actionExpression);
		}

        StringBuffer triggerParameterStringBuffer = new StringBuffer();
        
        // Member and store parameters come first; each trigger value is then added with its own
        // "&" separator.
        triggerParameterStringBuffer.append(getMemberAndStoreContextParameters());
        
        // The action expression and its control parameter list must be non-null; failures here are
        // not caught and propagate to the caller.
        List controlParameters = actionExpression.getControlParameters();
        Iterator controlIterator = controlParameters.iterator();
        while (controlIterator.hasNext()){
            RelationalExpression relationalExpression 
            = (RelationalExpression) controlIterator.next();
            
            // Only control parameters named "_mkt.triggerParameters" contribute. Each of their
            // values is appended unchanged as a preformatted fragment, in list order, across all
            // matching expressions.
            if ("_mkt.triggerParameters".equals(relationalExpression.getName())){
                List relationalExpressionList = 
                    relationalExpression.getValues();
                    Iterator relationalExpressionIterator = relationalExpressionList.iterator();
                    
                    while (relationalExpressionIterator.hasNext()){
                        triggerParameterStringBuffer.append("&");
                        String triggerParameters = (String) relationalExpressionIterator.next();
                        triggerParameterStringBuffer.append(triggerParameters);
                    }
            }
            
        }
        
        // The whole buffer built so far, member and store included, is passed as the trigger
        // parameters, so the extension command is always consulted here before the audit context;
        // its fragment is then appended to the same buffer.
        triggerParameterStringBuffer.append(getPersonalizationContextParameter(triggerParameterStringBuffer));
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
        
        return triggerParameterStringBuffer.toString();
	}  

	/**
	 * This method gets the store id of the context.
	 * 
	 * @return the store id
	 */
	public static Integer getStoreId() {
		final String METHODNAME = "getStoreId";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Null when there is no base context or the lookup throws; a failure getting the context
		// service itself is outside the try and propagates.
		Integer storeId = null;
		ContextService bcs = ContextServiceFactory.getContextService();
		try {
			BaseContext baseContext = (BaseContext) bcs.findContext("com.ibm.commerce.context.base.BaseContext");
			if (baseContext != null) {
				storeId = baseContext.getStoreId();
			}
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
				    "exception:", e);
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
		}
		return storeId;
	}
	
	/**
	 * This method gets the user ID of the context.
	 * 
	 * @return the user id
	 */
	public static Long getUserId() {
		final String METHODNAME = "getUserId";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Null when there is no base context or the lookup throws; the value is the base context's
		// run-as ID.
		Long userId = null;
		ContextService bcs = ContextServiceFactory.getContextService();
		try {
			BaseContext baseContext = (BaseContext) bcs.findContext("com.ibm.commerce.context.base.BaseContext");
			if (baseContext != null) {
				userId = baseContext.getRunAsId();
			}
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
				    "exception:", e);
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, userId);
		}
		return userId;
	}
	
	/**
	 * This method gets the personalization ID of the context.
	 * 
	 * @return the pznId
	 */
	public static String getPersonalizationId() {
		final String METHODNAME = "getPersonalizationId";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Same fallback as the audit branch of getPersonalizationContextParameter, but the raw ID
		// is returned: null only when the audit context is absent or its lookup throws.
		String pznId = null;
		ContextService bcs = ContextServiceFactory.getContextService();
		try {
			AuditContext auditCtx = (AuditContext) bcs
			    .findContext(AuditContext.NAME);

			if (auditCtx != null) {							
				try {
					pznId = auditCtx.getCurrentPersonalizationId();
					if (pznId == null) {
						pznId = PERSONALIZATION_ID_NOT_ENABLED;
					}
				} catch (Exception e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME,
						    METHODNAME, "Personalization ID not enabled :" + e);
					}
					pznId = PERSONALIZATION_ID_NOT_ENABLED;				
				}
			}				
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
				    "exception:", e);
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, pznId);
		}
		return pznId;
	}
	
	/**
	 * This method gets the locale of the context.
	 * 
	 * @return the locale
	 */
	public static Locale getLocale() {
		final String METHODNAME = "getLocale";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
        // Stays null when the globalization context is missing or its lookup throws.
        Locale locale = null;
    	
    	ContextService bcs =ContextServiceFactory.getContextService();
		try {
			GlobalizationContext globalizationContext = (GlobalizationContext)
		    bcs.findContext("com.ibm.commerce.context.globalization.GlobalizationContext");	
			if (globalizationContext != null) {
				locale = globalizationContext.getLocale();
			}
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
				    "exception:", e);
		}
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, locale);
		}  
		return locale;
	}

	/**
	 * This method gets the language id of the context.
	 * 
	 * @return the language id
	 */
	public static Integer getLanguageId() {
		final String METHODNAME = "getLanguageId";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
        // Stays null when the globalization context is missing or its lookup throws.
        Integer languageId = null;
    	
    	ContextService bcs =ContextServiceFactory.getContextService();
		try {
			GlobalizationContext globalizationContext = (GlobalizationContext)
		    bcs.findContext("com.ibm.commerce.context.globalization.GlobalizationContext");	
			if (globalizationContext != null) {
				languageId = globalizationContext.getLanguageId();
			}
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
				    "exception:", e);
		}
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, languageId);
		}  
		return languageId;
	}

	
	/**
	 * This method is used to check for the preview context
	 * 
	 */
	public static boolean isPreviewContext() {
		final String methodName = "isPreviewContext";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		ContextService bcs =ContextServiceFactory.getContextService();
		try {
			// The mere presence of a preview context makes this true; none of its properties are
			// inspected.
			PreviewContext previewContext = (PreviewContext) bcs.findContext(PreviewContext.CONTEXT_NAME);
			if (previewContext != null) {
				if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, methodName, "preview context is true");
				} 
				return true;
			}
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME,methodName,
				    "exception:", e);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}

		return false;
	}
 
    /**
     * This method is used to get the write schema in ContentContext
     * 
     */
     public static String getContentContextWriteSchemaName() { 
        final String methodName = "getContentContextWriteSchemaName";
        ContextService bcs = ContextServiceFactory.getContextService();
        try {
            ContentContext contentContext = (ContentContext) bcs
                .findContext(ContentContext.NAME);
            
            // Null when there is no content context or it has no workspace data; unlike
            // isContentContext, no entry trace is written and the exit trace appears only on
            // success.
            if ((contentContext == null) || (contentContext.getWorkspaceData() == null)) {
                return null;
            }
                        
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, methodName,
                        "content context: " + contentContext.getWorkspaceData().getWriteSchema());
            }
            
            return contentContext.getWorkspaceData().getWriteSchema();
                
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, methodName,
                    "exception:", e);
        }
        
        return null;
    }

    /**
     * This method is used to check for the content context
     * 
     */
    public static boolean isContentContext() {
        final String methodName = "isContentContext";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, methodName);
        }
        ContextService bcs = ContextServiceFactory.getContextService();
        try {
            ContentContext contentContext = (ContentContext) bcs
                .findContext(ContentContext.NAME);
            
            // Requires both the content context and its workspace data, the same conditions
            // getContentContextWriteSchemaName checks before reading the write schema.
            if ((contentContext != null) && (contentContext.getWorkspaceData() != null)) {
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, methodName,
                        "content context is true");
                }
                return true;
            }
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, methodName,
                    "exception:", e);
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
 
        return false;
    }
        
	/**
	 * This method gets the inventory evaluation setting of the preview context.
	 * 
	 */
	public static Integer getPreviewContextInventory() {
		final String methodName = "getPreviewContextInventory";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		
		// The default stays in place when there is no preview context or no "previewInventory"
		// property. A non-numeric property makes Integer.valueOf throw; the catch below logs it
		// and the default is kept.
		Integer returnValue = PreviewConstants.INVENTORY_EVAL_REAL;
		
		ContextService bcs =ContextServiceFactory.getContextService();
		try {
			PreviewContext previewContext = (PreviewContext) bcs.findContext(PreviewContext.CONTEXT_NAME);
			if (previewContext != null) {
				String previewInventoryValue = previewContext.getProperty("previewInventory");
				if(previewInventoryValue != null) {
					returnValue = Integer.valueOf(previewInventoryValue); 
				}
			}
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME,methodName,
				    "exception:", e);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, methodName, returnValue);
		}

		return returnValue;
	}
 
	/**
	 * Constants that set the time-offset refresh interval: 5 * 60 seconds * 1000 gives 300000
	 * milliseconds.
	 */
	private static final int MILLISECONDS_PER_SECOND = 1000;
	private static final int TIME_REFRESH_INTERVAL_SECONDS = 60 * 5;  
	private static final int TIME_REFRESH_INTERVAL_MILLISECONDS = TIME_REFRESH_INTERVAL_SECONDS * MILLISECONDS_PER_SECOND;
    /**
     * Next moment, in database-clock milliseconds, at which the offset must be re-read; starting
     * at 0 forces a database query on the first call. Guarded by the class lock together with
     * sTimeDiff.
     */
    private static long sNextRefreshTime = 0;
    /**
     * Database time minus system time in milliseconds, added to System.currentTimeMillis to
     * predict the database clock; it is 0 until the first successful query.
     */
    private static long sTimeDiff = 0; 
	/**
	 * gets the current time adjusted to the store timezone
	 */
	public static Timestamp getCurrentTime() {
		// No activity means no activity-specific time conversion, only the store adjustment.
		return getCurrentTime(null);		
	}

	/**
	 * gets the current time adjusted to the store timezone
	 */
	public static Timestamp getCurrentTime(Activity activity) {
		final String METHODNAME = "getCurrentTime";
		
		// Obtain the context service.
		ContextService bcs = ContextServiceFactory.getContextService();

		try {
			PreviewContext previewContext = (PreviewContext) bcs
			    .findContext(PreviewContext.CONTEXT_NAME);
	
			// A preview timestamp takes precedence and bypasses the database offset cache
			// entirely.
			if (previewContext != null) {
				Timestamp currentTime = previewContext.getTimestamp();
				if (currentTime != null) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER
						    .logp(Level.FINE, CLASSNAME, METHODNAME,
						        "return time from preview context: " + currentTime);
					}
					return adjustServerTime(currentTime,activity);
				}
			}
		} catch (Exception ex) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
			"exception:", ex);
		}

    // Don't call DB unless absolutely needed
    long systemNow = System.currentTimeMillis();
    long predictedDatabaseNow;
    boolean bRefreshNeeded;
    // Both cached fields are read under one lock so the offset and the refresh time form a
    // consistent pair. The database call below runs outside the lock, so several threads may
    // refresh at the same time.
    synchronized(MarketingMetadata.class) {
        // Example: system time 1,000,000 and offset 3,000 predict database time 1,003,000; a
        // refresh is needed once that passes sNextRefreshTime.
        predictedDatabaseNow = systemNow + sTimeDiff;
        bRefreshNeeded = predictedDatabaseNow > sNextRefreshTime;
    }

    if(bRefreshNeeded) {
        // Only call the DB if there is no cached value.
        try {
            JDBCQueryService queryService = new JDBCQueryService(
                MarketingMetadata.COMPONENT_NAME);
            Timestamp sqlTimestamp = queryService.getCurrentTimestamp();
            // Compute the clock difference between system milliseconds and SQL timestamp milliseconds.
            long databaseNow = sqlTimestamp.getTime();
            synchronized(MarketingMetadata.class) {
                // Example: systemNow 1,000,000 and databaseNow 1,003,000 store an offset of 3,000
                // and schedule the next refresh at 1,303,000 database time.
                sTimeDiff = databaseNow - systemNow;
                sNextRefreshTime = databaseNow + TIME_REFRESH_INTERVAL_MILLISECONDS;
            }
            return adjustServerTime(sqlTimestamp, activity);
        } catch (Throwable t) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                    "Failed to find timestamp: " + t);
            }
            // Let it drop through to adding the system timestamp.
        }
    }
    
    /* Return Cached SQL/System predicted clock time:
     * the clock difference is refreshed from the database every 5 minutes.
     */
    return adjustServerTime(new Timestamp(predictedDatabaseNow), activity);
  }	
 
  /**
   * adjust a date from database which doesn't include TimeZone to a time adjusted to store time
   */
  public static Timestamp adjustServerTime(Timestamp time) {
    return adjustServerTime(time, (Activity)null);
  }

  /**
   * adjust a date from database which doesn't include TimeZone to a time adjusted to store time
   */
  public static Timestamp adjustServerTime(Timestamp time, Activity activity) {
    // A new task command is created on each call; the store ID comes from the base context and may
    // be null.
    MarketingServicesTaskCmd task = (MarketingServicesTaskCmd) 
        CommandFactory.getInstance().createCommand(
            new GenericCommandKeyImpl(MarketingServicesTaskCmd.class.getName()));
    
    if (activity == null){
        return task.adjustServerTime(time, getStoreId());
    } else {
        // With an activity, the time is first converted by the task's getTime and then adjusted
        // for the store.
        return task.adjustServerTime(task.getTime(activity, time), getStoreId());
    }
  }
  
	/**
   * Get the current system time from the database timestamp
   * 
   * @return the current system timestamp
   */
  public static Timestamp getTimestamp() {
    final String METHODNAME = "getTimestamp";
    // Unlike getCurrentTime, this method queries the database every call, with no offset caching,
    // no preview override and no store adjustment.
    Timestamp timestamp = null;
    try {
      JDBCQueryService queryService = new JDBCQueryService(
          MarketingMetadata.COMPONENT_NAME);
      timestamp = queryService.getCurrentTimestamp();
    }
    catch (Throwable t) {
      if (LoggingHelper.isTraceEnabled(LOGGER)) {
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
            "Failed to find timestamp: " + t);
      }
      // Any failure, including Errors since Throwable is caught, falls back to the server's system
      // clock.
      timestamp = new Timestamp(System.currentTimeMillis());
    }
    return timestamp;
  }
	public static DataServiceFacade getDataServiceFacade() {
		// Returns the data service facade for this component's name.
		return DataServiceFacade.getInstance(COMPONENT_NAME);
	}

    /**
     * checks whether the UTF-8 size of a string exceeds a specified size
     * @param string
     * @param maxLength
     */
	public static boolean invalidStringLength(String string, int maxLength) {
		final String METHODNAME = "invalidStringLength";
		try {
			// Null or empty strings are never reported as too long.
			if (string != null && string.length() > 0)	{
				// Counts UTF-8 bytes, not characters: "ééé" has length 3 but encodes to 6 bytes,
				// so with maxLength 5 the method returns true.
				byte[] bytes = string.getBytes(UTF8_ENCODING);
				if (bytes.length > maxLength) {
					return true;
				}
			}
		}
		catch (UnsupportedEncodingException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
				"UnsupportedEncodingException: " + e);
			}
		}
		
		return false;
	}

}
