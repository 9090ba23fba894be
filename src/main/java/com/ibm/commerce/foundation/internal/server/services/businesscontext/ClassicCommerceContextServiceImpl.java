/*
 * Ties the business context service to a per-request lifecycle for service requests. startRequest
 * picks an activity token for the caller, fills in and validates the language and store in the
 * session data, starts the request on that token and applies any preview token. When the identity
 * token cannot serve the requested store or run-as user, it finds, copies or begins another
 * activity. endRequest and rollbackRequest end or undo the request and then decide from activity
 * request counts and caller IDs whether to flush the activity cache. flushCache only acts when
 * RequestContext holds the "bodservice" request type, which startRequest sets first. Business
 * context failures reach callers as FoundationApplicationException carrying a single
 * ApplicationError.
 */
package com.ibm.commerce.foundation.internal.server.services.businesscontext;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.util.ActivityCache;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextServiceImpl;
import com.ibm.commerce.content.preview.helper.PreviewTokenHelper;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.exception.BusinessContextException;
import com.ibm.commerce.context.exception.BusinessContextNotFoundException;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.context.ras.WcBusinessContextMessage;
import com.ibm.commerce.context.ras.WcBusinessContextMessageHelper;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.identity.IdentityManager;
import com.ibm.commerce.foundation.identity.IdentityManagerFactory;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.environment.RequestContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.authorization.AuthorizationException;
import com.ibm.commerce.foundation.internal.server.services.authorization.AuthorizationServiceFactory;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.registry.LanguageRegistry;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.user.objsrc.UserRegistryCache;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The Classic Commerce implementation of {@link ContextService} is an extension
 * of {@link BusinessContextServiceImpl}.
 */

@SuppressWarnings("deprecation")
public class ClassicCommerceContextServiceImpl extends BusinessContextServiceImpl
        implements ContextService, ContextInternalService {

    /**
     * The copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Name of class to be used in logging.
     */
    private static final String CLASS_NAME = ClassicCommerceContextServiceImpl.class
            .getName();

    /**
     * Logger to be used in trace, logging, and error logging.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ClassicCommerceContextServiceImpl.class);

    /**
     * Name of external Locale business context external name as defined in the
     * external_name table coming from value mapping.
     */
    private static final String LOCALE_EXTERNAL_NAME = "Locale";

    /** Constructor */
    public ClassicCommerceContextServiceImpl() {
        super();
    }

    /**
     * @see com.ibm.commerce.foundation.server.services.businesscontext.ContextService#endRequest()
     */
    public void endRequest() throws BusinessContextServiceException {
        String strMethodName = "endRequest()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME, strMethodName);
        }

        // The token current for this request; it is the activity that super.endRequest ends below.
        ActivityToken token = getActivityToken();

        // The caller ID is read before ending the request, because the token current afterwards
        // may belong to another activity and another caller, and the two are compared below.
        BaseContext baseCtx = (BaseContext) findContext(token, BaseContext.class.getName());
        Long nOrigCallerId = baseCtx.getCallerId(); 
        
        
        super.endRequest(

        token);
        // After the base class ends the request, getActivityToken may return a different token, so
        // the token now current is resolved again before the cache decision.
        ActivityToken currentTokenAfterEndRequest = retrieveInitialToken(getActivityToken());
        
        
        // A count of zero or less means no request is still counted on the now-current activity,
        // so the cache is flushed without comparing callers.
        if (ActivityCache.getInstance().getRequestCountForActivity(currentTokenAfterEndRequest) <= 0) {
        	flushCache();
        }else {
 
	        // Requests are still open on the current activity, so its base context is read again
	        // to compare its caller with the caller of the request just ended.
	        baseCtx = (BaseContext) findContext(currentTokenAfterEndRequest, BaseContext.class.getName());
	        Long nCallerIdAfterEndRequest = baseCtx.getCallerId(); 
	        
	        // Flushes only when all four hold: the caller changed, the activity GUID changed, the
	        // current activity has at most one counted request, and the ended activity has none
	        // left. Example: a request ran as caller 2000 on activity A inside a request by caller
	        // 1000 on activity B; B counts 1 and A counts 0, so the cache is flushed, while a
	        // count of 2 on B leaves it alone.
	        if (!nOrigCallerId.equals(nCallerIdAfterEndRequest) && !token.getActivityGUID().equals(currentTokenAfterEndRequest.getActivityGUID())
	    			&& ActivityCache.getInstance().getRequestCountForActivity(currentTokenAfterEndRequest) <= 1
	    			&& ActivityCache.getInstance().getRequestCountForActivity(token) == 0) {
	        	flushCache();
	        }
        }
        
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME, strMethodName);
        }
    }

    /**
     * @see com.ibm.commerce.foundation.server.services.businesscontext.ContextService#findContext(java.lang.String)
     */
    public Object findContext(String strContextName)
            throws BusinessContextServiceException,
            BusinessContextNotFoundException {
        // Resolves the context against the token current for this request, so callers need not
        // pass a token.
        ActivityToken token = getActivityToken();
        return super.findContext(token, strContextName);
    }

    /**
     * This method is called to perform rollback of a startRequest call.
     * 
     * 
     * @see com.ibm.commerce.foundation.server.services.businesscontext.ContextService#rollbackRequest()
     */
    public void rollbackRequest() throws BusinessContextServiceException {

        String strMethodName = "rollbackRequest()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME, strMethodName);
        }

        // The token is null when no activity was set for this request, and then nothing is rolled
        // back.
        ActivityToken token = getActivityToken();
        if (token != null) {
            try {
	            // As in endRequest, the caller ID is captured before the rollback so it can be
	            // compared with the caller of whatever activity is current afterwards.
	            BaseContext baseCtx = (BaseContext) findContext(token, BaseContext.class.getName());
	            Long nOrigCallerId = baseCtx.getCallerId(); 
	            
	            // The base class undoes the request on this token; the flush decision that follows
	            // uses the same four conditions as endRequest.
	            super.rollbackRequest(token);
				            
	            ActivityToken currentTokenAfterRollback = retrieveInitialToken(getActivityToken());
				// Zero or fewer requests counted on the now-current activity means the cache is
				// flushed outright.
				if (ActivityCache.getInstance().getRequestCountForActivity(currentTokenAfterRollback) <= 0) {
					flushCache();
				}else {

				    baseCtx = (BaseContext) findContext(currentTokenAfterRollback,
				            BaseContext.class.getName());
				     Long nCallerIdAfterRollbackRequest = baseCtx.getCallerId();
				
				     // Flushes only when the caller and activity GUID both changed, the current
				     // activity counts at most one request and the rolled-back activity counts
				     // none.
				     if (!nOrigCallerId.equals(nCallerIdAfterRollbackRequest) && !token.getActivityGUID().equals(currentTokenAfterRollback.getActivityGUID())
				 			&& ActivityCache.getInstance().getRequestCountForActivity(currentTokenAfterRollback) <= 1
				 			&& ActivityCache.getInstance().getRequestCountForActivity(token) == 0) {
				         flushCache();
				     }
				}
            } catch (Exception e) {
                // Every exception raised inside the try block is traced and not rethrown, so the
                // rollback ends with a cache flush instead of an error.
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASS_NAME, strMethodName, e.getMessage(), e);
                }
                //Flush cache when an exception occurred.
				flushCache();
            }
        } else {
            // Only a trace entry is written when there is no token; no cache flush happens on this
            // path.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER
                        .logp(
                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                CLASS_NAME,
                                strMethodName,
                                "Failed to retrieve current acitivity token.  Exception could be occured when startRequest is called.");
            }

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME, strMethodName);
        }
    }

    /**
     * Flush the cache objects for the business context service activity.
     * 
     * @see com.ibm.commerce.foundation.internal.server.services.businesscontext.ContextInternalService#flushCache()
     */
    public void flushCache() {
        final String strMethodName = "flushCache()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME, strMethodName,
                    new Object[] { RequestContext.getInitialRequestType() });
        }
        // Any other initial request type makes this method a no-op, so flushes requested by
        // endRequest and rollbackRequest take effect only after the request type was set to
        // "bodservice", as startRequest does.
        if ("bodservice"
                .equals(RequestContext.getInitialRequestType())) {
            super.flushCache();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME, strMethodName);
        }
    }

    /**
     * @see com.ibm.commerce.foundation.server.services.businesscontext.ContextService#startRequest(ActivityData)
     */
    @SuppressWarnings("rawtypes")
	public void startRequest(ActivityData sessionData)
            throws BusinessContextServiceException,
            FoundationApplicationException {
        final String strMethodName = "startRequest(ActivityData)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME, strMethodName, sessionData);
        }

        // The request type is set before anything else, so the flushCache calls made later for
        // this request and the type check below see "bodservice".
        RequestContext.setInitialRequestType("bodservice");

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
                    strMethodName, "RequestType is set to "
                            + RequestContext.getInitialRequestType());
        }

        // The command entry is read before the session data is processed and is written back under
        // REQUEST_DOCUMENT_SESSION_DATA_KEY further down; with a null map the command is null.
        Map mapSessionData = sessionData.getMap();
        Object command = mapSessionData == null ? null : mapSessionData
                .get("cmdImplementationClass");
        // Set only when a new or found activity runs as a user other than the caller; the check
        // itself runs after the request has started.
        boolean forUserAuthorizationCheck = false;


        IdentityManager manager = IdentityManagerFactory.getIdentityManager();


        //Test to see if the identity token is an activity token.

        ActivityToken returnIdentityToken = null;
        ActivityToken initialIdentityToken = null;

        // When the identity is an activity token, it becomes both the initial token and the
        // candidate token to reuse; otherwise both stay null and an activity is found or created
        // further down.
        if (manager.getIdentity() instanceof ActivityToken) {


            //Validate the token and pass it back.
            initialIdentityToken = (ActivityToken) manager.getIdentity();

            returnIdentityToken = initialIdentityToken;

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
                        strMethodName, "Activity Token, " + initialIdentityToken + ", is used as identity token.");
            }

            // For an activity with no counted requests, a cache entry is created first, and the
            // token is validated only if the current thread is active for it.
            ActivityCache activityCache = ActivityCache.getInstance();
            if ("bodservice"
                    .equals(RequestContext.getInitialRequestType())
                    && activityCache.getRequestCountForActivity(initialIdentityToken) <= 0) {
                activityCache.createActivityCacheEntry(initialIdentityToken);
                //If identity token is active at this point of time.
                if (activityCache.isCurrentThreadActiveForActivity(initialIdentityToken)) {
                    try {
                        isValidToken(initialIdentityToken);
                    } catch (BusinessContextServiceException bcsexception) {
                        // Only reason code 1010 stops the request; any other validation failure is
                        // dropped and the token remains the candidate.
                        long rc = bcsexception.getReasonCode();
                        if (rc == 1010L) {
                            throw convertToFoundationApplicationExceptionUsingSystemMessageIdentifier(bcsexception);
                        }
                    }
                }

            }
        } else {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
                        strMethodName, manager.getIdentity() + ", is used as identity token.");
            }
        }

        Integer nTokenStoreId = null;
        Integer nStoreId = PropertyHelper.getInteger(sessionData.getMap(),
                "storeId");
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
                    strMethodName, "storeId from request = " + nStoreId);
        }
        // The token's store is read only when the request names a store and a candidate token
        // exists, so nTokenStoreId stays null otherwise.
        if (nStoreId != null && returnIdentityToken != null) {

            BaseContext baseCtx = (BaseContext) super.findContext(
                    returnIdentityToken, BaseContext.class
                            .getName());
            nTokenStoreId = baseCtx.getStoreId();
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
                        strMethodName, "storeId from base context = "
                                + nTokenStoreId);
            }
        }

        Long nTokenRunAsUserId = null;
        // The run-as user comes from forUser or forUserId; it is null when the request gives
        // neither.
        Long nRunAsUserId = getRunAsUserId(sessionData);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
                    strMethodName, "run as user id from request = "
                            + nRunAsUserId);
        }
        // As with the store, the token's run-as ID is only fetched when there is both a requested
        // value and a candidate token.
        if (nRunAsUserId != null && returnIdentityToken != null) {

            BaseContext baseCtx = (BaseContext) super.findContext(
                    returnIdentityToken, BaseContext.class
                            .getName());
            nTokenRunAsUserId = baseCtx.getRunAsId();
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
                        strMethodName,
                        "run as user id from base context = "
                                + nTokenRunAsUserId);
            }
        }

        // Because && binds tighter than ||, this reads: a candidate exists and either the
        // requested run-as ID or the requested store differs from the token's. Example: request
        // storeId 10153 against a token store of 10001 discards the token; a request with neither
        // value keeps it.
        if (returnIdentityToken != null
                && (nRunAsUserId != null && !nRunAsUserId
                        .equals(nTokenRunAsUserId) || nStoreId != null
                        && !nStoreId.equals(nTokenStoreId))) {

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                        LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASS_NAME,
                        strMethodName,
                        "runAsUserId="
                                + nRunAsUserId
                                + ", tokenRunAsUserId="
                                + nTokenRunAsUserId
                                + ", storeId="
                                + nStoreId
                                + ", tokenStoreId="
                                + nTokenStoreId
                                + ":  This activity token does not match the session data specified by the client.");
            }
            // initialIdentityToken is not null here, since returnIdentityToken can only be
            // non-null by having been set from it.
            ActivityCache activityCache = ActivityCache.getInstance();
            if (activityCache.getRequestCountForActivity(initialIdentityToken) <= 0) {
                activityCache.createActivityCacheEntry(initialIdentityToken);
                //If identity token is active at this point of time.
                if (activityCache.isCurrentThreadActiveForActivity(initialIdentityToken)) {
                    try {
                        // The mismatched token is still checked for being active and unexpired for
                        // the request's channelId; only reason codes 1011 and 1012 stop the
                        // request, and other failures are ignored.
                        isActivityActive(initialIdentityToken);
                        String channelId = (String) sessionData.get("channelId");
                        checkActivityExpiredWithChannel(initialIdentityToken, channelId);
                    } catch (BusinessContextServiceException bcsexception) {
                        long rc = bcsexception.getReasonCode();
                        if (rc == 1011L
                                || rc == 1012L) {
                            throw convertToFoundationApplicationExceptionUsingSystemMessageIdentifier(bcsexception);
                        }
                    }

                }

            }
            // Dropping the token makes the block below look up, copy or begin an activity for the
            // requested store and user.
            returnIdentityToken = null;
        }

        try {
            // An explicit langId wins; a locale is consulted only when langId is absent.
            String langId = PropertyHelper.getString(sessionData.getMap(),
                    "langId");

            if (langId == null) {
                String locale = PropertyHelper.getString(sessionData
                        .getMap(), "locale");

                if (locale != null) {
                    // The locale is mapped to an internal language ID through the "Locale"
                    // external name in the com.ibm.commerce.foundation value mapping.
                    langId = (String) ValueMappingService.getInstance(
                            "com.ibm.commerce.foundation")
                            .getInternalValue(LOCALE_EXTERNAL_NAME, locale);
                    if (langId != null && langId.length() > 0
                            && langId != locale) {
                        // A non-empty mapped value is written back as langId, so validation and
                        // the new context both use it.
                        sessionData.set("langId", langId);
                    }
                }
            }

            try {
                //Validate input parameter first.
                validateInputParameters(sessionData);
            } catch (BusinessContextServiceException bcsexception) {

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASS_NAME, strMethodName,
                            "Invalid input parameter.");
                }

                // On invalid input a temporary activity is still begun, with the caller as both
                // caller and run-as user, and a request is started on it before the original
                // exception is rethrown; the outer catch then converts that exception.
                sessionData.setTemporary(true);

                returnIdentityToken = super.begin(sessionData);

                BaseContext baseCtx = (BaseContext) super.findContext(
                        returnIdentityToken,
                        BaseContext.class.getName());
                baseCtx.setCallerId(manager.getCallerId());
                baseCtx.setRunAsId(manager.getCallerId());

                startRequest(returnIdentityToken, sessionData);
                throw bcsexception;
            }

            // Reached when no candidate token survived: either the identity was not an activity
            // token or it did not match the requested store or run-as user.
            if (returnIdentityToken == null) {
                Long nCallerId = manager.getCallerId();

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER
                            .logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                    CLASS_NAME, strMethodName,
                                    "callerId from identity token ="
                                            + nCallerId);
                }

                // A missing store falls back to the token's store when known, otherwise to
                // BaseContext.DEFAULT_STOREID.
                if (nStoreId == null) {
                    if (nTokenStoreId != null) {
                        nStoreId = nTokenStoreId;
                    } else {
                        nStoreId = BaseContext.DEFAULT_STOREID;
                    }
                }
                // With no forUser or forUserId, the caller runs as itself.
                if (nRunAsUserId == null) {
                    nRunAsUserId = nCallerId;
                }
                // The generic user never looks for an existing activity; it always gets a copied
                // or new one.
                if (!nCallerId.equals(BaseContext.GENERIC_USER_ID)) {
                    returnIdentityToken = findActivityTokenForUserAndStore(
                            nCallerId, nRunAsUserId, nStoreId);
                }

                // When no existing activity fits, the identity token's activity is copied with the
                // new session data if there is one; otherwise a temporary activity is begun with
                // the resolved caller and run-as IDs.
                if (returnIdentityToken == null) {
                    //Use the same creator ID.
                    if (initialIdentityToken != null) {
                        returnIdentityToken = copyActivity(initialIdentityToken,
                                sessionData);
                    } else {

                        sessionData.setTemporary(true);

                        returnIdentityToken = super.begin(sessionData);

                        BaseContext baseCtx = (BaseContext) super.findContext(
                                returnIdentityToken,
                                BaseContext.class.getName());

                        baseCtx.setCallerId(nCallerId);
                        baseCtx.setRunAsId(nRunAsUserId);
                    }
                }

                // Example: caller 1000 with forUserId 2000 sets the flag, so the for-user
                // authorization check runs after the request starts. A reused token never sets it.
                if (!nCallerId.equals(nRunAsUserId)) {
                    forUserAuthorizationCheck = true;
                }
            }

            // Writes the command captured at the start back into the session data map before the
            // request is started on it.
            if (mapSessionData != null) {
                //Restore the REQUEST_DOCUMENT_SESSION_DATA_KEY entries into the
                // session data.
                mapSessionData
                        .put(
                                BusinessContextServiceImpl.REQUEST_DOCUMENT_SESSION_DATA_KEY,
                                command);
            }

            // Starts the request on the chosen token; preview data is attached to the same token
            // afterwards, using the resolved store.
            this.startRequest(returnIdentityToken, sessionData);

            processPreviewToken(returnIdentityToken, sessionData, nStoreId);
        } catch (BusinessContextServiceException bcsexception) {
            // Reason codes 1011 and 1012 are converted using the message's system identifier;
            // every other code uses the message key.
            long rc = bcsexception.getReasonCode();
            if (rc == 1011L
                    || rc == 1012L) {
                throw convertToFoundationApplicationExceptionUsingSystemMessageIdentifier(bcsexception);
            } else {
                throw convertToFoundationApplicationException(bcsexception);
            }
        }

        // Runs outside the try block, so its FoundationApplicationException reaches the caller
        // unconverted.
        if (forUserAuthorizationCheck) {
            performForUserAuthorizationCheck(command);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME, strMethodName);
        }
    }

    /**
     * This helper method will process the preview token and put PreviewData
     * object into the the input activity token.
     * 
     * @param aActivityToken
     *            activity token
     * @param aSessionData
     *            request session data
     * @param anStoreId
     *            store ID
     * @throws BusinessContextServiceException
     *             business context service exception
     */
    public void processPreviewToken(ActivityToken aActivityToken,
            ActivityData aSessionData, Integer anStoreId)
            throws BusinessContextServiceException, FoundationApplicationException {
        String strMethodName = "processPreviewToken(ActivityToken, ActivityData, Integer)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER
                    .entering(
                            CLASS_NAME,
                            strMethodName,
                            new Object[] { aActivityToken, aSessionData,
                                    anStoreId });
        }
        // An absent or empty previewToken leaves the activity untouched.
        String strPreviewToken = PropertyHelper.getString(aSessionData
                .getMap(), "previewToken");
        if (strPreviewToken != null && strPreviewToken.length() != 0) {
            // The token must be valid and must match the given store; otherwise an
            // invalid-parameter error naming the previewToken value is thrown.
            if (!PreviewTokenHelper.isPreviewTokenValid(strPreviewToken)
                    || !PreviewTokenHelper.isStoreValid(strPreviewToken,
                            anStoreId)) {
                throw new BusinessContextException(
                        WcBusinessContextMessage._ERR_BUSINESSCONTEXT_INVALID_PARAM,
                        CLASS_NAME,
                        strMethodName,
                        WcBusinessContextMessageHelper
                                .generateMsgParms(new StringBuilder(
                                        "previewToken=").append(
                                        strPreviewToken).toString()));
            }
            // Only a token that passed both checks is processed and attached to the activity
            // token.
            PreviewTokenHelper.processPreviewToken(strPreviewToken,
                    aActivityToken);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME, strMethodName);
        }
    }

    /**
     * Resolves the run-as user ID from the forUser logon ID or the forUserId
     * in the session data.
     * 
     * @param sessionData
     * @return the run-as user ID, or null if none is given
     * @throws BusinessContextServiceException
     */
    private Long getRunAsUserId(ActivityData sessionData)
            throws BusinessContextServiceException {

        final String strMethodName = "getRunAsUserId(ActivityData)";
        Long nRunAsUserId = null;

        // A forUser logon ID takes precedence; forUserId is read only when forUser is absent.
        String strRunAsLogonId = PropertyHelper.getString(sessionData.getMap(),
                "forUser");

        if (strRunAsLogonId == null) {
            nRunAsUserId = PropertyHelper.getLong(sessionData.getMap(),
                    "forUserId");
        } else {
            try {
                // The logon ID is resolved to a user ID through the user registry cache.
                nRunAsUserId = UserRegistryCache
                        .findByUserLogonId(strRunAsLogonId)
                        .getUserIdInEJBType();
            } catch (RemoteException ex) {
                BusinessContextServiceException expTmp = new BusinessContextServiceException(
                        ECMessage._ERR_REMOTE_EXCEPTION, CLASS_NAME,
                        strMethodName, WcBusinessContextMessageHelper
                                .generateMsgParms(ex.toString()), ex);
                throw expTmp;
            } catch (FinderException ex) {
                BusinessContextServiceException expTmp = new BusinessContextServiceException(
                        ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME,
                        strMethodName, WcBusinessContextMessageHelper
                                .generateMsgParms(ex.toString()
                                        + ": forUserId " + strRunAsLogonId
                                        + " does not exist"), ex);
                throw expTmp;
            } catch (CreateException ex) {
                BusinessContextServiceException expTmp = new BusinessContextServiceException(
                        ECMessage._ERR_CREATE_EXCEPTION, CLASS_NAME,
                        strMethodName, WcBusinessContextMessageHelper
                                .generateMsgParms(ex.toString()), ex);
                throw expTmp;
            } catch (NamingException ex) {
                BusinessContextServiceException expTmp = new BusinessContextServiceException(
                        ECMessage._ERR_NAMING_EXCEPTION, CLASS_NAME,
                        strMethodName, WcBusinessContextMessageHelper
                                .generateMsgParms(ex.toString()), ex);
                throw expTmp;
            }
        }
        return nRunAsUserId;
    }

    /**
     * Validation for input arguments defined in Locale and Store table etc.
     * 
     * @param sessionData
     * @throws BusinessContextServiceException
     */
    @SuppressWarnings("rawtypes")
	private void validateInputParameters(ActivityData sessionData)
            throws BusinessContextServiceException {

        final String METHODNAME = "validateInputParameters(ActivityData)";

        try { // Check valid language id

            // A langId that is not numeric surfaces as a NumberFormatException, which is reported
            // below with the raw string value.
            Integer nLangId = PropertyHelper.getInteger(sessionData.getMap(),
                    "langId");

            // A numeric langId must also exist in the language registry; a null langId passes.
            if (nLangId != null
                    && LanguageRegistry.singleton().find(nLangId) == null) {

                throw new BusinessContextException(
                        WcBusinessContextMessage._ERR_BUSINESSCONTEXT_INVALID_PARAM,
                        CLASS_NAME,
                        METHODNAME,
                        WcBusinessContextMessageHelper
                                .generateMsgParms(new StringBuilder("langId=")
                                        .append(nLangId).toString()));
            }
        } catch (NumberFormatException e) {
            throw new BusinessContextException(
                    WcBusinessContextMessage._ERR_BUSINESSCONTEXT_INVALID_PARAM,
                    CLASS_NAME,
                    METHODNAME,
                    WcBusinessContextMessageHelper
                            .generateMsgParms(new StringBuilder("langId=")
                                    .append(
                                            PropertyHelper.getString(sessionData
                                                    .getMap(),
                                                    "langId"))
                                    .toString()));
        }

        try { // Check valid store id

            // Same pattern for storeId: a non-numeric value is reported with its raw string, and a
            // numeric one must exist in the store registry.
            Integer nStoreId = PropertyHelper.getInteger(sessionData.getMap(),
                    "storeId");

            //A store ID of 0 is not looked up in the store registry.
            if (nStoreId != null && nStoreId.intValue() != 0 && StoreRegistry.singleton().find(nStoreId) == null) {

                throw new BusinessContextException(
                        WcBusinessContextMessage._ERR_BUSINESSCONTEXT_INVALID_PARAM,
                        CLASS_NAME,
                        METHODNAME,
                        WcBusinessContextMessageHelper
                                .generateMsgParms(new StringBuilder("storeId=")
                                        .append(nStoreId).toString()));
            }
        } catch (NumberFormatException e) {
            throw new BusinessContextException(
                    WcBusinessContextMessage._ERR_BUSINESSCONTEXT_INVALID_PARAM,
                    CLASS_NAME,
                    METHODNAME,
                    WcBusinessContextMessageHelper
                            .generateMsgParms(new StringBuilder("storeId=")
                                    .append(
                                            PropertyHelper.getString(sessionData.getMap(),
                                                    "storeId"))
                                    .toString()));
        }

    }

    /**
     * Builds a FoundationApplicationException whose error list holds exactly one error, built from
     * the message key, localized text, parameters, default resource property and the reason code
     * as a string.
     */
    private FoundationApplicationException convertToFoundationApplicationException(
            BusinessContextServiceException bcsexception) {

        FoundationApplicationException appException = new FoundationApplicationException(
                bcsexception);

        ApplicationError error = new ApplicationError(
                (short) 0, bcsexception.getECMessage()
                        .getMessageKey(), bcsexception.getLocalizedMessage(),
                bcsexception.getMessageParameters(), bcsexception
                        .getECMessage().getDefaultResourceProperty(), String
                        .valueOf(bcsexception.getReasonCode()));

        // Clearing first ensures any errors the constructor adds are replaced by the single error
        // built above.
        appException.getApplicationErrors().clear();
        appException.addApplicationError(error);

        return appException;
    }

    /**
     * Same conversion for an ECException, except that the error carries no reason code.
     */
    private FoundationApplicationException convertToFoundationApplicationException(
            ECException ecexception) {

        FoundationApplicationException appException = new FoundationApplicationException(
                ecexception);

        ApplicationError error = new ApplicationError(
                (short) 0, ecexception.getECMessage()
                        .getMessageKey(), ecexception.getLocalizedMessage(),
                ecexception.getMessageParameters(), ecexception.getECMessage()
                        .getDefaultResourceProperty(), null);

        appException.getApplicationErrors().clear();
        appException.addApplicationError(error);

        return appException;
    }

    /**
     * Differs from the conversion above only in using the message's system message identifier
     * instead of its message key.
     */
    private FoundationApplicationException convertToFoundationApplicationExceptionUsingSystemMessageIdentifier(
            BusinessContextServiceException bcsexception) {

        FoundationApplicationException appException = new FoundationApplicationException(
                bcsexception);

        ApplicationError error = new ApplicationError(
                (short) 0, bcsexception.getECMessage()
                        .getSystemMessageIdentifier(), bcsexception
                        .getLocalizedMessage(), bcsexception
                        .getMessageParameters(), bcsexception.getECMessage()
                        .getDefaultResourceProperty(), String
                        .valueOf(bcsexception.getReasonCode()));

        appException.getApplicationErrors().clear();
        appException.addApplicationError(error);

        return appException;
    }

    /**
     * Checks whether the activity has expired, without a channel.
     */
    protected void checkActivityExpired(ActivityToken token)
            throws BusinessContextServiceException {
        // Delegates with a null channel, so the expiry check runs without a channel.
        checkActivityExpiredWithChannel(token, null);
    }

    /**
     * Checks whether the activity has expired for the given channel.
     */
    protected void checkActivityExpiredWithChannel(ActivityToken token, String channelId)
            throws BusinessContextServiceException {
        // Make sure the activity has a cache entry before checking its expiry.
        ActivityCache.getInstance().createActivityCacheEntry(token);
        // The cache entry created just above ensures the activity is in the cache before the base
        // class checks its expiry for this channel.
        super.checkActivityExpired(token, channelId);
    }

    /**
     * Perform for-user authorization check.
     *
     * @param command command that is preparing to executed
     * @throws FoundationApplicationException
     *             authorization exception occurred.
     */
    protected void performForUserAuthorizationCheck(Object command)
            throws FoundationApplicationException {

        String strMethodName = "performForUserAuthorizationCheck(Object)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME, strMethodName, command.getClass()
                    .getName());
        }

        // The component ID from the execution context selects which authorization service decides
        // the for-user operation.
        String componentId = ExecutionContext.getInstance().getComponentId();

        // For user authorization check
        if (!AuthorizationServiceFactory.getInstance(componentId).canPerformForUserOperation(
                command)) {
            // On denial, the error list is replaced by a single USR.CWXFR0104I error naming the
            // command class, and the exception is wrapped in a FoundationApplicationException.
            AuthorizationException authException = new AuthorizationException();
            ApplicationError authError = new ApplicationError(
                    (short) 0, "USR.CWXFR0104I",
                    new Object[] { command.getClass().getName() }, LOGGER.getResourceBundleName());

            authException.getApplicationErrors().clear();
            authException.addApplicationError(authError);

            throw new FoundationApplicationException(authException);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME, strMethodName);
        }
    }

    /**
     * Get user ID in the current request. Though this commerce implementation
     * is based on BodService, it should still be able to find user ID in the
     * execution context.
     * 
     * @return User ID in the current request. Null is possible.
     * 
     */
    public Long getRequestUserId() {

        final String strMethodName = "getRequestUserId()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME, strMethodName);
        }

        Long runAsId = null;

        // The lookup goes through ContextServiceFactory, so it uses whichever ContextService the
        // factory supplies for the current request.
        ContextService contextService = ContextServiceFactory
                .getContextService();
        try {

            BaseContext baseContext = (BaseContext) contextService
                    .findContext(BaseContext.class.getName());

            if (baseContext != null) {
                // The run-as ID is returned, not the caller ID, so with forUserId set this is the
                // user acted for.
                runAsId = baseContext.getRunAsId();
            }

        } catch (Exception e) {
            // Any lookup failure is traced and not rethrown; the method then returns null.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER
                        .logp(
                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                CLASS_NAME,
                                strMethodName,
                                "An exception occurred while looking up the request userId.",
                                e);
            }            
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME, strMethodName, runAsId);
        }

        return runAsId;

    }
}
