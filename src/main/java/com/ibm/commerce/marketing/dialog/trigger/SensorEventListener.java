package com.ibm.commerce.marketing.dialog.trigger;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ViewCommandContext;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.util.BusinessContextFacade;
import com.ibm.commerce.context.audit.AuditContext;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.exception.BusinessContextException;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.event.WCSEvent;
import com.ibm.commerce.event.usertraffic.UserTrafficData;
import com.ibm.commerce.event.usertraffic.UserTrafficEvent;
import com.ibm.commerce.event.usertraffic.UserTrafficEventListener;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.marketing.beans.EMarketingSpot;
import com.ibm.commerce.marketing.dialog.context.MarketingContext;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.dialog.util.UserBehaviorRule;
import com.ibm.commerce.marketing.facade.client.MarketingFacadeClient;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;
import com.ibm.commerce.marketing.runtime.engine.TriggerHandler;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;

import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Element;

/**
 * Listens for user traffic activity events and checks them against the
 * cached marketing behavior rules, sending matching triggers to the
 * marketing facade.
 * 
 * This class provides the operation processActivityEvent() required by any listener to actually
 * process an activity event. 
 *
 */
public class SensorEventListener extends UserTrafficEventListener {

    /** Copyright notice */
    public static final String COPYRIGHT = "(c) Copyright Example Co. 1996,2008";

    /** Class name - added for tracing/debugging */
    public static final String CLASSNAME = "com.ibm." + "commerce.marketing.dialog.trigger.SensorEventListener";

    /** The logger for this class */
    private static final Logger LOGGER = LoggingHelper.getLogger(SensorEventListener.class);

    /** component name */
    public static final String COMPONENT_NAME = "SensorEventListener";

    /** Event occurrence for activity - begin */
    public static final String TYPE_REQUEST_BEGIN = "0";

    /** Event occurrence for activity - end */
    public static final String TYPE_REQUEST_END = "1";

    /** Event occurrence for activity - command exit */
    public static final String TYPE_COMMAND_EXIT = "2";

    /** Integer zero */
    private static final Integer STORE_ZERO = new Integer(0);

    /** Wcsadmin UserId */
    private static final String WCSADMIN_USER_ID = "-1000";

    /** Wcsadmin UserId */
    private static final Long WCSADMIN_USER = new Long(WCSADMIN_USER_ID);

    /** Name of storeId */
    private static final String STORE_ID = "storeId";
    

    //================================================================
    // Public methods
    //================================================================

    /**
     * Initialize the listener and load the behavior rules into the cache.
     * 
     * @param node
     *            the XML node.
     * @throws Exception
     *             if an error occurs.
     */
    @Override
    public void init(Element node) throws Exception 
    {
    	// The parent init must run before the rules are loaded.
    	super.init(node);

        /*
         * Load behavior rules into cache.
         */
        String METHOD_NAME = "init";
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            // 0-Entry
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        

        // load/reload the behavior rules into the cache.
        MarketingEngineCache.loadBehaviorRulesByServiceCall();
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            // 3-Exit
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
    }

    /**
     * Destroy this component, saving the marketing statistics first.
     */
    public void destroy()
    {
        /*
         *  save statistics when this listener is destroyed
         */
        String METHOD_NAME = "destroy";
        
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            // 0-Entry
            LOGGER.entering(CLASSNAME, METHOD_NAME);

        if(traceEnabled)
            // 70-Step
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "save statistics");
        
        ActivityData activityData = new ActivityData();
        activityData.setTemporary(true);        
        activityData.set(STORE_ID, STORE_ZERO);
        
        ActivityToken activityToken = null;
        try
        {
            // Destroy runs outside any request, so a temporary activity is begun for store 0 and
            // the caller is set to the administrator user. This gives the facade call a business
            // context to run in.
            activityToken = BusinessContextFacade.getInstance().begin(activityData);
            if(traceEnabled)
                // 70-Variable
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activityToken="+activityToken);

            // Set the caller id == wcsadmin and the runAsUserId == wcsadmin
            BaseContext baseContext = 
                (BaseContext) ContextHelper.getContext(activityToken, "com.ibm.commerce.context.base.BaseContext");
            // The caller and run-as ids are both set to the administrator user id, -1000, and the
            // store is set to 0. These values must be set before startRequest so that the request
            // runs with them.
            baseContext.setCallerId(WCSADMIN_USER);
            baseContext.setRunAsId(WCSADMIN_USER);
            baseContext.setStoreId(STORE_ZERO);

            BusinessContextFacade.getInstance().startRequest(activityToken, activityData);

            // SaveStatistics is sent with no name-value pairs and an empty parameter string,
            // through the client that has no business context of its own.
            getMarketingFacadeClient().processMarketingTrigger("SaveStatistics", null, "");
            
        } catch(BusinessContextException e)
        {
            if(traceEnabled)
                // 70-Variable
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception : " + e);
        } catch (BusinessContextServiceException ex) {
            if(traceEnabled)
                // 70-Variable
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception : " + ex);
        }finally
        {
            // The token is null only if begin failed, and then there is nothing to end or
            // complete.
            if(activityToken != null)
            {
                try
                {
                    BusinessContextFacade.getInstance().endRequest(activityToken);
                    BusinessContextFacade.getInstance().complete(activityToken);
                } catch(BusinessContextServiceException ex)
                {
                    if(traceEnabled)
                        // 70-Variable
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception : " + ex);
                }
            }

            // single cleanup point - removes any cached Contexts and Command Contexts
            BusinessContextFacade.getInstance().flushCache();
        }       
    }
    
    /**
     * Process an activity event based on the workflow of this engine.
     * 
     * Distinct from {@link #processActivityEvent(UserTrafficData, String, String, String)}
     * since it is booked for web filter and command exit processing.
     *
     * @param commandContext current command context.
     * @param httpServletRequest current http servlet request.
     * @param eventOccurrence the time/place in the event when processing occurs.  Legal values are begin request, end request, or command exit.
     * @param commandName the command to invoke this activity.  If null and httpServletRequest is not null, then pathInfo is applied.
     * @param forUserId  the userId for customer care to send mail on behalf
   */
    public static void processActivityEvent(final CommandContext commandContext, HttpServletRequest httpServletRequest, 
                                            String eventOccurrence, final String commandName, final String forUserId)
    {
        String METHOD_NAME = "processActivityEvent [web filter]";
        
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        try {

            /*
             * Dialog Marketing Feature needs to be enabled
             */
            if (!EMarketingSpot.getUseDialogMarketing()) {
                return;
            }

            // With no servlet request, the call comes from a command exit. The HTTP request is
            // then taken from the view command context's controller request, when there is one.
            if (httpServletRequest == null) {
                METHOD_NAME = "processActivityEvent [command exit]";
                if (commandContext instanceof ViewCommandContext) {
                    HttpControllerRequestObject controllerReq = (HttpControllerRequestObject)((ViewCommandContext)commandContext).getRequest();
                    if (controllerReq != null) {
                        httpServletRequest = controllerReq.getHttpRequest();
                    }
                }
            }
            
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                // 0-Entry
                LOGGER.entering(CLASSNAME, METHOD_NAME,
                                new Object[] { eventOccurrence, commandName, forUserId});

            // Entry tracing happens before this check, so the exit trace is still paired with it
            // when the method returns early.
            if (commandContext == null) {
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                    // 3-Exit
                    LOGGER.exiting(CLASSNAME, METHOD_NAME, "null command context");
                return;
            }
            
            // set UserTrafficData class
            UserTrafficData userTrafficData = new UserTrafficData(null);
            // The store id is copied from the command context. A store of 0 is later ignored by
            // the data-driven processActivityEvent.
            userTrafficData.setStoreId(commandContext.getStoreId());

            // set query string
            if (commandContext instanceof ViewCommandContext) {
                // The same resolved, encoded string is used for both the plain and the encoded
                // query string.
                String resolvedEncodedString = ((ViewCommandContext)commandContext).getResolvedEncodedQueryString();
                userTrafficData.setQueryString(resolvedEncodedString);
                userTrafficData.setEncodedQueryString(resolvedEncodedString);
            }

            // set PathInfo
            // if httpServletRequest == null (used commandName)
            //   set it directly from the command context other than httpServletRequest
            // if commandName is null ( use PathInfo )
            //   set from httpServletRequest
            if (httpServletRequest == null) {
                // On a command exit, the path info is the command name as given. The referral
                // comes from the audit context's transport data instead of the referer header.
                userTrafficData.setPathInfo(commandName);
                // Try to extract referrer from audit context
                try {
                    AuditContext auditContext = ((AuditContext)commandContext.getContext(AuditContext.NAME));
                    userTrafficData.setReferalURL(auditContext.getTransportData().getClientReferral());
                }
                catch (Exception e) {
                    if(traceEnabled)
                        // 70-Variable
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "OK Exception : " + e);
                }
            }
            else {
                // PathInfo
                if (commandName != null) {
                    userTrafficData.setPathInfo(commandName);
                } else {
                    String pathInfo = httpServletRequest.getPathInfo();
                    // When there is no path info, the servlet path is used. A leading slash is
                    // removed, so "/TopCategoriesDisplay" becomes "TopCategoriesDisplay", matching
                    // command-name keys.
                    if (pathInfo == null) {
                        pathInfo = httpServletRequest.getServletPath();
                    }
                    if (pathInfo != null && pathInfo.startsWith("/")) {
                        pathInfo = pathInfo.substring(1);
                    }
                    userTrafficData.setPathInfo(pathInfo);
                }
                
                // Referral
                String strReferURLValue = httpServletRequest.getHeader("referer");
                {
                    // get server name from http request
                    String serverName = httpServletRequest.getServerName();
                    int idx = serverName.indexOf('.');
                    
                    // get domain name from the server name
                    String domainName = null;
                    if (idx >= 0) {
                        domainName = serverName.substring(idx).toLowerCase();
                    }
                    else {
                        domainName = serverName.toLowerCase();
                    }
                    
                    if(strReferURLValue != null && strReferURLValue.length() > 0) {
                        // A malformed referer makes the URL constructor throw. The outer catch
                        // then logs it, and no event is processed for this request.
                        URL strReferURL = new URL(strReferURLValue);
                        String strReferHost = strReferURL.getHost().toLowerCase();
                            
                        // Store referral if host is not the same as our server.
                        if (strReferHost != null && !strReferHost.endsWith(domainName)) {
                            userTrafficData.setReferalURL(strReferURLValue);
                    	}
                    }
                }                
            }
    		  		
            //  Process the activity event in the usual way.
            new SensorEventListener().processActivityEvent(userTrafficData,
                                                           eventOccurrence,
                                                           getCustomInformation(commandContext, null),
                                                           forUserId);
        }
        catch (Exception e) 
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            // 3-Exit
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
    }  // processActivityEvent


    /**
     * Process an activity event based on the workflow of this engine.
     * 
     * Distinct from {@link #processActivityEvent(CommandContext, HttpServletRequest, String, String, String)}
     * since it works directly on the user traffic data and does not
     * handle the web filter or command exit preparation. 
     *
     * @param data the class contains activity data to use.
     * @param eventOccurrence request begin, request end, or command exit
     * @param customInformation the custom parameters to use.
     * @param forUserId the userId for customer care to send mail on behalf
     * @throws ECException if an error occurs.
     */
    public void processActivityEvent(UserTrafficData data, String eventOccurrence, String customInformation, String forUserId)
        throws ECException
    {
        String METHOD_NAME = "processActivityEvent";
        
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

         
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            // 0-Entry
            LOGGER.entering(CLASSNAME, METHOD_NAME);


        /*
         * Filter by storeId. If 0, we're done. 
         * Do not process any of the activity event data for this activity event or any of its children.
         */
        if (data.getStoreId().intValue() == 0) {
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                // 3-Exit
                LOGGER.exiting(CLASSNAME, METHOD_NAME, "ignore:" + data.getPathInfo());
            return;
        }

        if(traceEnabled) {
            // 70-Variable
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "eventOccurrence " + eventOccurrence);
            // 70-Variable
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getPathInfo " + data.getPathInfo());
            // Trace trigger parameters
            MarketingUtil.traceTriggerParameters(data.getEncodedQueryString());
            // 70-Variable
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getReferalURL " + data.getReferalURL());
            // 70-Variable
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getSessionId " + data.getSessionId());
            // 70-Variable
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getStoreId " + data.getStoreId());
            // 70-Variable
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getUserId " + data.getUserId());
        }

        /*
         * Check the URL against the behavior rules and take appropriate action.
         */

        if(TYPE_COMMAND_EXIT.equals(eventOccurrence)) {
            checkTriggerAgainstBehaviorRules(getBehaviorRules(data.getPathInfo(),  // Check it against
                                                              data.getStoreId(),
                                                              data.getEncodedQueryString(),
                                                              data.getReferalURL(),               
                                                              MarketingUtil.TYPE_TRIGGER_INTEGER, // behavior rules of this element type
                                                              eventOccurrence),
                                             data,  //  to reduce the parameters, include whole object
                                             customInformation,
                                             forUserId);

            checkTriggerAgainstBehaviorRules(getBehaviorRules(data.getPathInfo(),  // Check it against
                                                              data.getStoreId(),
                                                              data.getEncodedQueryString(),
                                                              data.getReferalURL(),               
                                                              MarketingUtil.TYPE_TARGET_INTEGER, // behavior rules of this element type
                                                              eventOccurrence),
                                             data,  //  to reduce the parameters, include whole object
                                             customInformation,
                                             forUserId);
        }
        else {
            checkTriggerAgainstBehaviorRules(getBehaviorRules(data.getPathInfo(),  // Check it against
                                                              data.getStoreId(),
                                                              data.getEncodedQueryString(),
                                                              data.getReferalURL(),               
                                                              MarketingUtil.TYPE_TRIGGER_INTEGER, // behavior rules of this element type
                                                              eventOccurrence),
                                             data,  //  to reduce the parameters, include whole object
                                             customInformation,
                                             forUserId);

    		// The "*" lookup picks up wildcard rules that apply whatever the path. A rule stored
    		// under both keys is matched, and acted on, twice.
    		checkTriggerAgainstBehaviorRules(getBehaviorRules("*",  // Check it against
                                                              data.getStoreId(),
                                                              data.getEncodedQueryString(),
                                                              data.getReferalURL(),               
                                                              MarketingUtil.TYPE_TRIGGER_INTEGER, // behavior rules of this element type
                                                              eventOccurrence),
                                             data,  //  to reduce the parameters, include whole object
                                             customInformation,
                                             forUserId);
        }
    		
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            // 3-Exit
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
    }  // processActivityEvent



    /**
     * Process an activity event sent by the user traffic event source.
     * The behavior rules checked here are those of the target element
     * type, processed as an end request, with the session id placed
     * into the custom information.
     *
     * @param event the WCSEvent object to handle.
     * @throws ECException if an error occurs.
     */
    public void processActivityEvent(WCSEvent event)
        throws ECException
    {
        String METHOD_NAME = "processActivityEvent [sensor]";
        
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        /*
         * Dialog Marketing Feature needs to be enabled
         */
        if (!EMarketingSpot.getUseDialogMarketing()) {
            if(traceEnabled)
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Dialog marketing is not enabled.");
            return;
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            // 0-Entry
            LOGGER.entering(CLASSNAME, METHOD_NAME);

        // Only user traffic events carry UserTrafficData, so events of any other type are ignored
        // instead of causing the cast below to fail.
        if(!((Object) event instanceof UserTrafficEvent))
		{
        	if(traceEnabled)
        		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "EventSource invoked a wrong target listener");
		    return;
		}
		    
        UserTrafficData data = (UserTrafficData)event.getEventData();
        
        if(data == null) {
			// Should never get here as we're expecting UserTrafficData class
			if(traceEnabled)
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Null data associated to event object.");	
			return;
        }
		
		/*
         * Filter by storeId. If 0, we're done. 
         * Do not process any of the activity event data for this activity event or any of its children.
         */
        if (data.getStoreId().intValue() == 0) {
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                // 3-Exit
                LOGGER.exiting(CLASSNAME, METHOD_NAME, "ignore: " + data.getPathInfo());
            return;
        }

        if(traceEnabled) {
            // 70-Variable
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getPathInfo " + data.getPathInfo());
            // Trace trigger parameters
            MarketingUtil.traceTriggerParameters(data.getEncodedQueryString());
            // 70-Variable
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getReferalURL " + data.getReferalURL());
            // 70-Variable
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getSessionId " + data.getSessionId());
            // 70-Variable
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getStoreId " + data.getStoreId());
            // 70-Variable
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getUserId " + data.getUserId());
        }
       
        // The session id is passed as custom information in the form "DM_PznId=<sessionId>". For
        // example, session 42 gives "DM_PznId=42".
        StringBuffer triggerParameterStringBuffer = new StringBuffer("DM_PznId");
        triggerParameterStringBuffer.append("=");
        triggerParameterStringBuffer.append(data.getSessionId());
        /*
         * Check the URL against the behavior rules and take appropriate action.
         */
        checkTriggerAgainstBehaviorRules(getBehaviorRules(data.getPathInfo(),  // Check it against
                                                          data.getStoreId(),
                                                          data.getEncodedQueryString(),
                                                          data.getReferalURL(),               
                                                          MarketingUtil.TYPE_TARGET_INTEGER, // behavior rules of this element type
                                                          TYPE_REQUEST_END),                //  end request for send strategy
                                         data,  //  to reduce the parameters, include whole object
                                         triggerParameterStringBuffer.toString(),  // place Session_ID into customInfo as Send
                                         null);
		checkTriggerAgainstBehaviorRules(getBehaviorRules("*",  // Check it against
                                                          data.getStoreId(),
                                                          data.getEncodedQueryString(),
                                                          data.getReferalURL(),               
                                                          MarketingUtil.TYPE_TARGET_INTEGER, // behavior rules of this element type
                                                          TYPE_REQUEST_END),                //  end request for send strategy
                                         data,  //  to reduce the parameters, include whole object
                                         triggerParameterStringBuffer.toString(),  // place Session_ID into customInfo as Send
                                         null);

 
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            // 3-Exit
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
    }  // processActivityEvent


    /**
     * Retrieve the custom info parameter name-value pairs.
     *
     * @param commandContext the command context
     * @param existingCustomInformation is the existing custom info.
     * @return name-value pairs.
     */
    static public String getCustomInformation(final CommandContext commandContext,
                                              final String existingCustomInformation)
    {
        String METHOD_NAME = "getCustomInformation";

        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            // 0-Entry
            LOGGER.entering(CLASSNAME, METHOD_NAME);

        // The marketing context may be absent. In that case only the existing custom information,
        // if any, is returned.
        MarketingContext marketingContext = (MarketingContext)
            commandContext.getContext("com.ibm.commerce.marketing.dialog.context.MarketingContext");

        String key;
        StringBuffer customInformationBuffer = new StringBuffer();

        if (existingCustomInformation != null && existingCustomInformation.length() > 0) {
            customInformationBuffer.append(existingCustomInformation);
        }

        if (marketingContext != null) {
            if(traceEnabled)
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Have a marketing context.");
            Iterator itr = marketingContext.getNames();
            if (itr != null) {
                if(traceEnabled)
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Have a marketing context iterator.");
                // loop on the names, while building the custom
                // information name-value pairs.
                while (itr.hasNext()) {
                    key = (String)itr.next();
                    if(traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "key=" + key);
                    }
                    String value = marketingContext.getValue(key);
                    if(traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "value=" +
                                    value);
                    }
                    // Each pair is appended as key=value followed by "&", so the result keeps a
                    // trailing "&". For example, "a=1&b=2&". An existing string is prefixed
                    // exactly as given, with no separator added.
                    customInformationBuffer.append(key)
                        .append("=")
                        .append(value)
                        .append("&");
                }
            } else {
                if(traceEnabled)
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No marketing context iterator.");
            }
        } else {
            if(traceEnabled)
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No marketing context.");
        }			

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            // 3-Exit
            LOGGER.exiting(CLASSNAME, METHOD_NAME, "customInformationBuffer=" +
                           customInformationBuffer);

        // Null, not an empty string, signals that there is no custom information at all.
        if (customInformationBuffer.length() == 0)
            return null;

        return customInformationBuffer.toString();
    }  // getCustomInformation


    /**
     * Build the memory cache key for the specified information.
     * Only the first of the keys built by the cache is used.
     *
     * @param elementTypeId
     * @param command
     * @param storeId
     * @return cache key.
     * @see com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache#buildBehaviorRuleKey(Integer, String, Integer)
     */
    public String buildBehaviorRuleKey(Integer elementTypeId, String command, Integer storeId)
    {
        // The cache builds one or more keys, and only the first is used for the lookup.
        return MarketingEngineCache.buildBehaviorRuleKey(elementTypeId, command, storeId)[0];
    }  // buildBehaviorRuleKey


    /**
     * Determines if the current date is valid for an activity.
     */
    public boolean isDateValidForActivity(Integer activityId)
    {
        // The activity comes from the engine cache, and the date check is left to TriggerHandler.
        return TriggerHandler.isDateValidForActivity(MarketingEngineCache.singleton().getActivity(activityId));
    }


    /**
     * Retrieve the behavior rules from the cache.  Those rules are keyed on
     * the behavior rule's element type (trigger or target) and on the
     * behavior rule's possible command name.
     *
     * @param commandName is the query name that we are looking for in a behavioral rule.
	 * @param storeId is the store id property is configured 
     * @param urlString is the url that contains parameter data (that is, name-value pairs)
     * @param referralURL the referral URL to match against.
     * @param elementTypeId trigger or target
	 * @param eventOccurrence request begin, request end, or command exit
     *
     * @return a list holding the matching behavior rules (0) and their matched name-value pairs (1).
     */
    public List getBehaviorRules(String commandName,
                                    Integer storeId,
                                    String urlString,
                                    String referralURL,
                                    Integer elementTypeId,
                                    String eventOccurrence)
    {
        String METHOD_NAME = "getBehaviorRules";

        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            // 0-Entry
            LOGGER.entering(CLASSNAME, METHOD_NAME);

        // load rules into a list (0) and their matches into a list of maps (1).
        List matches = new ArrayList(2);
        List userBehaviorRules = new ArrayList(5);
        List nvps = new ArrayList(5);
        matches.add(0, userBehaviorRules);
        matches.add(1, nvps);

        List behaviorRules = null;

        try {
            /*
             * Build the cache keys.
             * Retrieve the behavior rules for each key. Concatenate the lists, if necessary. 
             */
        
            Integer [] relatedStores = getStorePath(storeId);
			
            // Rules are gathered for every store on the campaign store path, not just this one,
            // and are concatenated in path order. A store without cached rules adds nothing.
            for(int i = 0; i < relatedStores.length; i++) {
            	String key = buildBehaviorRuleKey(elementTypeId,  commandName, relatedStores[i]);
            	
            	List ruleList = getBehaviorRules(key.toString());
            	if (ruleList != null) {
                	if (behaviorRules == null) {
                    	behaviorRules = new ArrayList(ruleList.size());
                	}
                	behaviorRules.addAll(ruleList);
            	}
            }
        } catch (Exception e) {
            if(traceEnabled)
                // 70-Variable
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception : " + e);
        }

        // if there are behavior rules, then for each behavior rule,
        // extract its parameters and compare to the search criteria.
        // If everything matches, then keep it in our return list.

        if (behaviorRules != null) 
        {
			// These are passed as empty lists because the matcher receives them as arguments. They
			// are never filled here.
			List parentCategoriesOfProduct = new ArrayList(0);  //  empty, but not null
	        List parentCategoriesOfCategory = new ArrayList(0);  //  empty, but not null

			// Parse the parameters
			Map triggerParameters = MarketingUtil.getTriggerParametersMap(urlString,true);

            for (int i= 0; i < behaviorRules.size(); i++) 
            {
                UserBehaviorRule curUbr = (UserBehaviorRule) behaviorRules.get(i);
            
                // Is it process-only-from-service rule (against the behavior rule) on the request begin/end ?
				// Is it process-on-command-exit rule (against the behavior rule) too?
                boolean processOnCommandExit = curUbr.getProcessOnCommandExit();
                boolean processOnlyFromService = curUbr.getProcessOnlyFromService();
                if (!processOnlyFromService && 
                    ((TYPE_REQUEST_BEGIN.equals(eventOccurrence) && !processOnCommandExit) ||
                     (TYPE_REQUEST_END.equals(eventOccurrence) && !processOnCommandExit) ||
                     (TYPE_COMMAND_EXIT.equals(eventOccurrence) && processOnCommandExit))) {
					// Get the map of all name_value pairs from the rule that match what we 
					// were sent. Stays null if the activity is not valid at this date.

					Map curData = null;
					
					// An activity outside its valid dates leaves curData null, so its rule is
					// treated as not matching instead of being evaluated.
					if(isDateValidForActivity(curUbr.getActivityId()))
					{
                        curData = MarketingUtil.getMatches(curUbr,
                                                           triggerParameters,
                                                           referralURL,
                                                           parentCategoriesOfProduct,
                                                           parentCategoriesOfCategory);
					}

                    if (curData != null) 
					{ 
						if(traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "It is a match!");
						}
						userBehaviorRules.add(curUbr); // this one matches
						nvps.add(curData);  // add the matches.
					}
					else {
						if(traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "It is NOT a match!");
						}
					}

                } else {
                    // Do not process this event at this time
                    if(traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Do not process this event at this time");
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "eventOccurrence=" + eventOccurrence);
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "processOnCommandExit=" + processOnCommandExit);
                    }
                }   
            }
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            // 3-Exit
            LOGGER.exiting(CLASSNAME, METHOD_NAME, "Matches: " + matches);
        return matches;

    }  // getBehaviorRules



    /**
     * @param key string combining element type and query name to find specific behavior rules.
     * @return list of behavior rules.  might be null.
     */
    public List getBehaviorRules(String key)
    {
        // The cache returns null when no rules exist for the key, and the caller skips such keys.
        return MarketingEngineCache.singleton().getBehaviorRules(key);
    }  // getBehaviorRules




    /**
     * Find out the store path of the store id
     *
     * @param storeId
     * @return Integer[] store path
     * @exception NamingException, SQLException
     */
    public Integer[] getStorePath(Integer storeId)
        throws NamingException, SQLException
    {
        // The store path is resolved for the campaigns relationship, which decides which stores
        // share rules.
        return StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
    }  // getStorePath



    /**
     * @return an instance of the MarketingFacadeClient
     */
    public MarketingFacadeClient getMarketingFacadeClient()
    {
        return new MarketingFacadeClient(null, 
            new LocalComponentInvocationIdentityCallbackHandlerImpl());
    }  // getMarketingFacadeClient



    /**
     * @return an instance of the MarketingFacadeClient 
     *  with businessContext set to storeId.
     */
    public MarketingFacadeClient getMarketingFacadeClient(Integer storeId, String forUserId)
    {
        String METHOD_NAME = "getMarketingFacadeClient";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            // 0-Entry
            LOGGER.entering(CLASSNAME, METHOD_NAME);

        // Need to have a valid BusinessContextType object in order to have 
        // the storeId propagated along.

        BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();

        ContextDataType storeCdt = CommerceFoundationFactory.eINSTANCE.createContextDataType();
        storeCdt.setName(STORE_ID);
        // storeId must not be null, since toString is called on it. The store id is carried as a
        // context data entry named "storeId" so that the facade runs in that store.
        storeCdt.setValue(storeId.toString());
        businessContext.getContextData().add(storeCdt);

        // The forUserId entry is added only when it is given, which lets customer care act on
        // behalf of another user.
        if (forUserId != null) {
            if(traceEnabled)
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "forUserId: " + forUserId);
    
            ContextDataType forUserCdt = CommerceFoundationFactory.eINSTANCE.createContextDataType();
            forUserCdt.setName("forUserId");
            forUserCdt.setValue(forUserId);
            businessContext.getContextData().add(forUserCdt);
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            // 3-Exit
            LOGGER.exiting(CLASSNAME, METHOD_NAME);

        return new MarketingFacadeClient(businessContext, 
            new LocalComponentInvocationIdentityCallbackHandlerImpl());
    }  // getMarketingFacadeClient



    /**
     * Split the matching behavior rules by their action into name-value
     * pairs to record and to send, then fire off the outgoing triggers.
     *
     * @param behaviorRules a list holding the matching behavior rules (0)
     *        and their matched name-value pairs (1).
     * @param data the user traffic data of the event.
     * @param customInformation the custom parameters to use.
     * @param forUserId the userId for customer care to send mail on behalf
     */
    protected void checkTriggerAgainstBehaviorRules(List behaviorRules,
                                                    UserTrafficData data,
                                                    String customInformation,
                                                    String forUserId)
    {
        String METHOD_NAME = "checkTriggerAgainstBehaviorRules";

        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            // 0-Entry
            LOGGER.entering(CLASSNAME, METHOD_NAME);

        // The argument must be the two-element list built by getBehaviorRules(String, Integer,
        // String, String, Integer, String). Element 0 holds the rules and element 1 holds their
        // matched name-value maps.
        List userBehaviorRules = (List)behaviorRules.get(0);  // get the first element, the list of rules
        List nvps = (List)behaviorRules.get(1);  // get the second element, the list of parameters

        if(!userBehaviorRules.isEmpty())
        {
            /*
             * At this time, we know that there's at least one matching behavior rule.
             */

            int numMatches =  userBehaviorRules.size();
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Found " + numMatches +
                            " behavior rules in the cache.");
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "userBehaviorRules " +
                            userBehaviorRules.toString());
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "nvps " +
                            nvps.toString());
            }

            /*
             * The retrieved data can have two different actions: record or send.  Therefore, 
             * we will have two different sets of data elements with their parameter NVPs.
             */
            Map nvpsForRecord = new HashMap(7);
            Map nvpsForSend = new HashMap(7);

            // Index i pairs each rule with its matched map in nvps. getBehaviorRules always
            // appends to both lists together, so both lists have the same length and the same
            // order.
            for(int i = 0; i < numMatches; i++) // note, position i of nvps corresponds to the i'th behavior rule
            {
                UserBehaviorRule curUBR = (UserBehaviorRule)userBehaviorRules.get(i);

                Integer curElementId     = curUBR.getElementId();
                String  action           = curUBR.getAction();
                Map     curNVPs   = (Map)nvps.get(i);

                // action is dereferenced without a null check, so every cached rule is expected to
                // carry a non-null action. Actions other than "record", "send" or the empty string
                // are passed over without notice.
                if(action.equals("record")) // record is a Map
                {
                    if(traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "action.equals(record)");
                    }
                    
                    Set keys = curNVPs.keySet();
                    Iterator keysIterator = keys.iterator();
                
                    Object curKey = null;
                    while(keysIterator.hasNext()){
                        curKey = keysIterator.next();
                        if (traceEnabled) {
                            // 70-Variable
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "curKey=" + curKey);
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "curNVPs.get(curKey)=" + curNVPs.get(curKey));
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "curElementId=" + curElementId);
                        }
                        // create nvps for parameters to record
                        nvpsForRecord.put(curElementId.toString(), curNVPs.get(curKey).toString());
                    } // for each of the elements to investigate
                }  // if we have such a list for this command
                else if(action.equals("send"))
                {
                    if(traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "action.equals(send)");
                    }
                    // create nvps for activity ids to send
                    nvpsForSend.put(curElementId.toString(), curUBR.getActivityId().toString());  
                }
                else if (action.equals("")) {
                    if(traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "action.equals(no action)");
                    }
                }

            } // For each match

            sendTriggers(nvpsForSend,
                         nvpsForRecord,
                         data.getPathInfo(),
                         data.getEncodedQueryString(),
                         data.getReferalURL(),
                         customInformation,
                         data.getStoreId(),
                         forUserId);  // which fires off the outbound events
        }
        else  // no matches
        {
            if(traceEnabled) {
                // 70-Step
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No behavior rules found for this event in the cache");
            }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            // 3-Exit
            LOGGER.exiting(CLASSNAME, METHOD_NAME);

    }  // checkTriggerAgainstBehaviorRules



    /**
     * @param nvpsForSend is the name-value pairs to be sent to the marketing
     *        facade with the "Send" trigger.
     * @param nvpsForRecord is the name-value pairs to be sent to the marketing
     *        facade with the "Record" trigger.
     * @param commandName the command being used in this request.
     * @param queryString the request parameters.
     * @param referralURL the referral URL to use.
     * @param customInformation the custom parameters to use.
     */
    protected void sendTriggers( 
        Hashtable nvpsForSend, 
        Hashtable nvpsForRecord,
        String commandName, 
        String queryString,
        String referralURL,
        String customInformation,
        Integer storeId,
        String forUserId)
    {
        // The Hashtable overload only forwards to the Map version, which does the work.
        sendTriggers(
            (Map)nvpsForSend,
            (Map)nvpsForRecord,
            commandName,
            queryString,
            referralURL,
            customInformation,
            storeId,
            forUserId);
    }

    /**
     * @param nvpsForSend is the name-value pairs to be sent to the marketing
     *        facade with the "Send" trigger.
     * @param nvpsForRecord is the name-value pairs to be sent to the marketing
     *        facade with the "Record" trigger.
     * @param commandName the command being used in this request.
     * @param queryString the request parameters.
     * @param referralURL the referral URL to use.
     * @param customInformation the custom parameters to use.
     */
    protected void sendTriggers( 
        Map nvpsForSend, 
        Map nvpsForRecord,
        String commandName, 
        String queryString,
        String referralURL,
        String customInformation,
        Integer storeId,
        String forUserId)
    {
        String METHOD_NAME = "sendTriggers";

        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            // 0-Entry
            LOGGER.entering(CLASSNAME, METHOD_NAME);


        // The trigger parameters are built once and shared by both the Record and the Send call.
        String triggerParameters = MarketingUtil.createTriggerParametersString(
            null, // URLString
            commandName, // pathInfo
            queryString,
            referralURL,
            customInformation);
        if (traceEnabled) {
            MarketingUtil.traceTriggerParameters(triggerParameters);
        }

        // Record is sent before Send, and either call is skipped when its map is empty. Each call
        // gets its own client, scoped to the store and the forUserId.
        if(!nvpsForRecord.isEmpty())
        {
            if (traceEnabled) {
                // 70-Variable
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "nvpsForRecord=" + nvpsForRecord);
            }
            // send values to the marketing facade
            getMarketingFacadeClient(storeId, forUserId).processMarketingTrigger(
                "Record", nvpsForRecord, triggerParameters);
        }

        if(!nvpsForSend.isEmpty())
        {
            if (traceEnabled) {
                // 70-Variable
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "nvpsForSend=" + nvpsForSend);
            }

            // send values to the marketing facade
            getMarketingFacadeClient(storeId, forUserId).processMarketingTrigger(
                "Send", nvpsForSend, triggerParameters);

        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            // 3-Exit
            LOGGER.exiting(CLASSNAME, METHOD_NAME);

    }  // sendTriggers



}   // SensorEventListener
