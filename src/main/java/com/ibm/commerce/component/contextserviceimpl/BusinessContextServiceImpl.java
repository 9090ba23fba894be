package com.ibm.commerce.component.contextserviceimpl;

import com.ibm.commerce.base.helpers.OptCounterInfo;
import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityDataNameValuePairs;
import com.ibm.commerce.component.contextservice.ActivityGUID;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextConstants;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.commands.ContextDataSerValueCacheCmdImpl;
import com.ibm.commerce.component.contextservice.commands.ContextManagementCacheCmdImpl;
import com.ibm.commerce.component.contextservice.util.ActivityCache;
import com.ibm.commerce.component.contextservice.util.AuthenticationHelper;
import com.ibm.commerce.component.contextservice.util.BusinessContextServiceConfigProperties;
import com.ibm.commerce.component.contextservice.util.BusinessContextServiceHelper;
import com.ibm.commerce.component.exception.ServiceException;
import com.ibm.commerce.component.exception.ServiceExceptionTransformer;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.base.BusinessContextFactory;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.base.ContextSPI;
import com.ibm.commerce.context.bcsversion.BusinessContextVersionContext;
import com.ibm.commerce.context.exception.BusinessContextException;
import com.ibm.commerce.context.exception.BusinessContextNotFoundException;
import com.ibm.commerce.context.exception.BusinessContextNotPersistedException;
import com.ibm.commerce.context.exception.BusinessContextServiceAuthenticationException;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.context.exception.InvalidActivityTokenException;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.context.objects.ContextDataAccessBean;
import com.ibm.commerce.context.objects.ContextManagementAccessBean;
import com.ibm.commerce.context.ras.WcBusinessContextMessage;
import com.ibm.commerce.context.ras.WcBusinessContextMessageHelper;
import com.ibm.commerce.context.util.BusinessContextConfigurationRegistry;
import com.ibm.commerce.datatype.ActivityGUIDLock;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.datatype.WCConfigProperties;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.internal.common.environment.RequestContext;
import com.ibm.commerce.foundation.logging.LoggingHelper;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.LanguageRegistry;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.component.server.ConfigProperties;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.user.beans.MemberLock;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;
import com.ibm.commerce.util.SecurityHelper;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.websphere.command.CommandException;
import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.auth.WSSubject;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.persistence.NoResultException;
import javax.security.auth.Subject;

/**
 *
 *  Business Context Service Implementation. It contains non-interface methods used by the runtime for activity management.
 *
 */

public class BusinessContextServiceImpl implements BusinessContextService,BusinessContextInternalService
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASS_NAME = BusinessContextServiceImpl.class.getName();

    // trace component of the business context service
    private static final long COMPONENT_ID = 52L;

    /**
     * Key under which a caller may place a command object in the request's session data;
     * startRequest removes it from the map before any context sees the data and hands it to
     * ActivityGUIDLock.serializeActivity.
     */
    public static final String REQUEST_DOCUMENT_SESSION_DATA_KEY =
        CLASS_NAME + ".businessObjectDocumentCmd";

    /**
     * Compared with the caller id in myCheckActivityExpired: when MemberLock reports the session
     * timeout override and the caller is this id, an expired activity is not committed, although
     * the expiry exception is still thrown.
     */
    private static final Long  SPI_USER_ID = Long.valueOf("-1020");

    // The set name used only internal in activity cache
    private static final String KEY_CTX_SET_NAME = "CTXSETNAME";

    /**
     * Session-data flag read by copyActivity; when it is true, the lookup of an existing
     * associated activity for the same caller, run-as user and store is skipped and a fresh token
     * is created on every call.
     */
    public static final String KEY_DISABLE_ACTIVITY_CACHE_SEARCH = "com.ibm.commerce.disableActivityCacheSearch";

    /**
     * Method names read once from configuration when the class loads; a method whose name string
     * is in this set skips member locking in the two-argument myLockMembers overloads, while the
     * one-argument overload always locks.
     */
    private static final HashSet SET_NO_LOCK_METHOD_NAMES = WCConfigProperties.getStringConfigValues( CLASS_NAME + "/noLockMethodNames", null );

    // the singleton instance is used internally by the runtime
    private static BusinessContextService instance = new BusinessContextServiceImpl(); 

    /**
     * Shared store of per-activity state used throughout this class: the ContextSPI objects keyed
     * by context name, the nested request count, the persisted flag, the context set name,
     * associated tokens and clone counters.
     */
    private ActivityCache activityCache = ActivityCache.getInstance();

    /**
     * Read by stopActivities; when false, logging on through begin no longer terminates the user's
     * other active activities.
     */
    private boolean ibTerminateActivityUponLogoff = true;

    /**
     * Used only for fine-level trace in persistActivityToken, separately from the ECTrace calls.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(BusinessContextServiceImpl.class);

    /** Fields for the initial capacity of HashMap */
    private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100, DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;

    /**
     * Each instance reads its logoff setting once here; the static instance is built at class
     * load, so a later configuration change reaches only instances created afterwards. Without a
     * ConfigProperties singleton the default true stays.
     */
    public BusinessContextServiceImpl()
    {
        if ( ConfigProperties.singleton() != null ) {
           /* 
            *  The property BusinessContextService/TerminateActivityUponLogoff is a boolean value which
            *  determines whether all the active activities tied to the user will be terminated at logon and logoff.
            *  Default is true.
            */
            String strTerminateActivity = ConfigProperties.singleton().getValue("BusinessContextService/TerminateActivityUponLogoff", "true");
            // Only the exact lowercase string "false" disables termination; "False", "no" or any
            // other value keeps the default true.
            if ( "false".equals(strTerminateActivity) ) ibTerminateActivityUponLogoff = false;
        }
    }

    /**
     * Returns the instance built when the class was loaded; every caller shares its cache
     * reference and logoff setting.
     */
    public static BusinessContextService getInstance()
    {
        return instance;
    }

    /**
     * Locks the given member ids unconditionally through ContextDataSerValueCacheCmdImpl;
     * startRequest uses it before inserting a context row for an activity that lacks one.
     */
    private static void myLockMembers (final Long[]  arnMemberIds)
    {
        ContextDataSerValueCacheCmdImpl.lockMembers (arnMemberIds);
    }

    /**
     * Same lock, but skipped when the calling method's name is configured in
     * SET_NO_LOCK_METHOD_NAMES; the guest refresh in myCheckActivityExpired passes its own name
     * here.
     */
    private static void myLockMembers (final Long[]  arnMemberIds, final String  astrMethodName)
    {
        if (!(SET_NO_LOCK_METHOD_NAMES.contains (astrMethodName)))
        {
            ContextDataSerValueCacheCmdImpl.lockMembers (arnMemberIds);
        }
    }

    /** Lock Business Context Member(s) specified in the input to keep the data consistant.
     */
    private void myLockMembers (final ActivityToken  aToken, final String  astrMethodName)
    throws BusinessContextNotFoundException,
           BusinessContextServiceException
    {
        // Lock the Members
        if ((!(aToken.isTemporary ()))
         && (!(SET_NO_LOCK_METHOD_NAMES.contains (astrMethodName))))
        {
            // Temporary tokens are never locked, since persistContextData and updateContextData
            // write nothing for them. The BaseContext found here supplies both ids to lock.
            final BaseContext  baseContext =
                (BaseContext  ) findContext (aToken, "com.ibm.commerce.context.base.BaseContext");
            // findContext returns null when the token is null or BaseContext is not in the
            // activity's context set, and then nothing is locked; otherwise caller and run-as ids
            // are locked together in one call.
            if (null != baseContext)  myLockMembers (
                new Long[] {   baseContext.getCallerId (),   baseContext.getRunAsId ()  });
        }
    }

    /**
     *  Reminder: All methods defined in BusinessContextService interface must have the JavaDoc comment
     *       and the throws list as declared in the interface file.
     *       Do not remove the exception in the throws list once it is used!
     *
     *  @see BusinessContextService#begin(ActivityData)
     */
    public ActivityToken begin(ActivityData initData)
    throws BusinessContextServiceException
    {
        // Starts an unauthenticated activity that lives only in the activity cache: the token
        // stays temporary and no token or context row is written, whatever initData asks for.
        String strMethodName = "begin(ActivityData)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {initData};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        ActivityToken activityToken;

        // createActivityToken also registers the new token in the activity cache with its
        // persisted flag set to false.
        activityToken = createActivityToken();
        activityToken.setTemporary(true);

        if (initData.isTemporary()) {
            // The temporary lock records that the caller itself asked for a temporary activity;
            // copyActivity copies this flag onto tokens derived from this one.
            activityToken.setTemporaryLock(true);
        }
        // remove authenticatedUserId from the map so that to avoid injection
        if (PropertyHelper.getLong(initData.getMap(), "authenticatedUserId") != null){
            //PropertyHelper is inadequate when it comes to deleting, so created a new map and set that
            HashMap map =  initData.getMap();
            // The authenticating begin overload stores the verified user id under this same key,
            // so a value supplied here by the caller is dropped and never reaches the context
            // initializers; setMap stores the edited map back.
            map.remove("authenticatedUserId");
            initData.setMap(map);
        }

        // The default context set name is used if not defined.
        // The context set name attached to the activityToken is the only one used for the activity.
        String contextSetName = initData.getContextSetName();

        if ( null==contextSetName )  contextSetName = getDefaultBusinessContextSetName();

        // The set name is cached before the contexts are created because findContextSPI filters
        // every later context lookup against the cached set name.
        activityCache.setContextSetName(activityToken, contextSetName);

        List initialContextList = getContextList(contextSetName);

        for(int i=0; i<initialContextList.size(); i++) {
            String ctxName = (String) initialContextList.get(i);
            // Each context is built by the factory registered for its name, initialized from
            // initData and cached on the token; the order of the configured list decides the
            // creation order.
            ContextSPI ctxSPI = createContextSPI(activityToken, initData, ctxName);

            ctxSPI.initialize(activityToken, initData);
            activityCache.addContextSPIToActivity(activityToken, ctxSPI);
        }

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName, activityToken);
        }

        return activityToken;
    }


    /**
     *  Reminder: All methods defined in BusinessContextService interface must have the JavaDoc comment
     *       and the throws list as declared in the interface file.
     *       Do not remove the exception in the throws list once it is used!
     *
     *  @see BusinessContextService#begin(Map, boolean)
     */
    public ActivityToken begin(Map contextSerializationMap, boolean temporary)
    throws BusinessContextServiceException
    {
        // Rebuilds an activity from a map produced by getContextMap without database access; the
        // temporary argument only sets the temporary lock, because the token itself is always
        // temporary.
        String strMethodName = "begin(Map,boolean)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {contextSerializationMap,temporary};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        ActivityToken activityToken;
        activityToken = createActivityToken();
        activityToken.setTemporary(true);

        if (temporary) {
        activityToken.setTemporaryLock(true);
        }
        // clear out the activity cache of the current thread first
        flushCache();

        // Depends on the flushCache above: setContextMap builds contexts only when the activity
        // has no cache entry (a negative request count), so an entry left in the thread's cache
        // would turn this call into a no-op.
        setContextMap(activityToken, contextSerializationMap);

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName, activityToken);
        }

        return activityToken;
    }


    /**
     *  Reminder: All methods defined in BusinessContextService interface must have the JavaDoc comment
     *       and the throws list as declared in the interface file.
     *       Do not remove the exception in the throws list once it is used!
     *
     *  @see BusinessContextService#begin(String logonId, String pwd, ActivityData initData)
     */
    public ActivityToken begin(String logonId, String pwd, ActivityData initData)
    throws  BusinessContextServiceException,
            BusinessContextServiceAuthenticationException
    {
        // Authenticates the user, or creates a guest user when both credentials are null, creates
        // a new activity and, for a non-generic user in a non-temporary session, writes the token
        // row and one context row per context of the set.
        String strMethodName = "begin(String,String,ActivityData)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {logonId,initData};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        // Switches to the configured run-as subject before the credential check and the database
        // writes; with global security off the identity stays as it is.
        setIdentity();

        ActivityToken retToken = null;
        try {
            Long nUserId = null;
            boolean bAuthentication = false;

            // If both logonId and password are null, set up the activity as guest shopper
            if ( ( logonId == null) && ( pwd == null) )
            {
                // Both credentials null means a new guest user is created; bAuthentication stays
                // false, so no termination of other activities happens for this path.
                nUserId = BusinessContextServiceHelper.createGuestUser();
            } else {    // authenticate user only if at least one is not null
                // A single non-null credential is still checked; a null user id from either branch
                // is treated as a failed authentication just below.
                nUserId = AuthenticationHelper.isCredentialsValid(logonId, pwd, initData);
                bAuthentication = true;
            }

            if ( nUserId == null ) {
                throw new BusinessContextServiceAuthenticationException(WcBusinessContextMessage._ERR_BCS_AUTHENTICATION_EXCEPTION, CLASS_NAME, strMethodName, logonId);
            }

            if (traceEnabled) {
                ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                    "User authenticated.  logonId=" + logonId + ", userId=" + nUserId + ".");
            }

            Integer nStoreId = PropertyHelper.getInteger(initData.getMap(), "storeId");
            if ( nStoreId == null ) {
                nStoreId = BaseContext.DEFAULT_STOREID;
            }

            // Stop found activity tokens, only if the user is authenticated and not specifying the session as temporary.
            if (bAuthentication && initData.isTemporary()==false) {
                // Runs before the new token is persisted, so when termination on logon is enabled
                // the user's earlier active activities are already marked terminated when this
                // activity's row is written.
                stopActivities( nUserId );
            }

            boolean bNewToken = false;
            if ( retToken == null ) {
                bNewToken = true;
                // The new token starts non-temporary so the loop below can persist it; a temporary
                // request makes it temporary with the temporary lock, and then nothing is written
                // to the database.
                retToken = createActivityToken();
                retToken.setTemporary(false);
                if (initData.isTemporary()) {
                retToken.setTemporary(true);
                retToken.setTemporaryLock(true);
                }
            } else {    // assume found token is persisted.
                activityCache.createActivityCacheEntry(retToken);
                activityCache.setActivityPersisted(retToken, true);
            }

            String contextSetName = initData.getContextSetName();

            if ( null==contextSetName )  contextSetName = getDefaultBusinessContextSetName();

            activityCache.setContextSetName(retToken, contextSetName);

            // Passes the verified user id to the context initializers through initData;
            // begin(ActivityData) strips this key from the data it receives.
            initData.set("authenticatedUserId", nUserId);

            boolean bPersistContext = false;    // the list of ContextSPIs for the newly created activity should be persisted in DB.
            // A null set name in initData reaches getContextList as null, which returns the
            // default list of contexts.
            List initialContextList = getContextList(initData.getContextSetName());

            for(int i=0; i<initialContextList.size(); i++) {
                String ctxName = (String) initialContextList.get(i);
                ContextSPI ctxSPI = null;

                if ( bNewToken ) {
                    // Every context is created and initialized from initData, which now carries
                    // the authenticated user id.
                    ctxSPI = createContextSPI(retToken, initData, ctxName);
                    ctxSPI.initialize(retToken, initData);
                } else {
                    ctxSPI = findContextSPI(retToken, ctxName, contextSetName);
                    ctxSPI.initialize(retToken, retToken, initData);
                }
                // The context is cached before persistActivityToken runs because that method reads
                // the BaseContext through findContext, which looks in the activity cache first.
                activityCache.addContextSPIToActivity(retToken, ctxSPI);
                // The token row is written at most once: after success the persisted flag is true,
                // and when persistActivityToken refuses the generic caller it turns the token
                // temporary, so the condition fails on later passes.
                if ( activityCache.isActivityPersisted(retToken) == false && !retToken.isTemporary()) {
                    persistActivityToken(retToken);
                    bPersistContext = true;   // set this flag so the context can be persisted in DB as well
                }
                // Once persistActivityToken has been called in this loop, this and every later
                // context are inserted as new rows; before that, updateContextData writes only
                // dirty, changed contexts of a non-temporary token this thread is active for.
                if (bPersistContext) {
                    persistContextData(retToken, ctxSPI);
                } else {
                    updateContextData(retToken, ctxSPI);
                }
            }
            // The token stays persistent only if the user is not the generic user and the session is not temporary.
            if ( nUserId.equals( BaseContext.GENERIC_USER_ID ) == false && initData.isTemporary() == false ) {
                // When the user is not the generic user and the session is not temporary, the
                // token ends non-temporary and the thread's cache is flushed, so the next request
                // loads contexts from the rows written above; otherwise the contexts exist only in
                // the cache and no flush happens.
                retToken.setTemporary( false );
                flushCache();
            } else {
                retToken.setTemporary( true );
            }
        } catch (BusinessContextServiceAuthenticationException expCmd) {
            if (traceEnabled) {
                ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
            }
            // Rethrown under this method's class and name with the original message key and
            // parameters, after recording the trace exit.
            throw new BusinessContextServiceAuthenticationException(expCmd.getECMessage(), CLASS_NAME, strMethodName, expCmd.getMessageParameters());
        }
        catch (javax.persistence.NoResultException ex)
        {
            // JPA's NoResultException and EntityExistsException extend PersistenceException, so
            // these two catches must stay ahead of the general one; each maps to its own message
            // key (finder, create, remote) with the stack trace text as parameter.
            BusinessContextServiceException expTmp =
                new BusinessContextServiceException( ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME, strMethodName,
                    WcBusinessContextMessageHelper.generateMsgParms(ExceptionHandler.convertStackTraceToString(ex)), ex);
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
            throw expTmp;
        }
        catch (javax.persistence.EntityExistsException ex)
        {
            BusinessContextServiceException expTmp =
                new BusinessContextServiceException( ECMessage._ERR_CREATE_EXCEPTION, CLASS_NAME, strMethodName,
                    WcBusinessContextMessageHelper.generateMsgParms(ExceptionHandler.convertStackTraceToString(ex)), ex);
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
            throw expTmp;
        }
        catch (javax.persistence.PersistenceException ex)
        {
            BusinessContextServiceException expTmp =
                new BusinessContextServiceException( ECMessage._ERR_REMOTE_EXCEPTION, CLASS_NAME, strMethodName,
                    WcBusinessContextMessageHelper.generateMsgParms(ExceptionHandler.convertStackTraceToString(ex)), ex);
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
            throw expTmp;
        }

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName, retToken);
        }

        return retToken;
    }


    /**
     *  Reminder: All methods defined in BusinessContextService interface must have the JavaDoc comment
     *       and the throws list as declared in the interface file.
     *       Do not remove the exception in the throws list once it is used!
     *
     *  @see BusinessContextService#begin(String logonId, String pwd, ActivityDataNameValuePairs initDataNVPs)
     */
    public ActivityToken begin(String logonId, String pwd, ActivityDataNameValuePairs initDataNVPs)
    throws ServiceException
    {
        String strMethodName = "begin(String,String,ActivityDataNameValuePairs)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
        ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName, "Begin activity.");
        }

        // Converts the name-value pairs into ActivityData and delegates to the authenticating
        // begin; exceptions from it propagate unchanged.
        return begin(logonId, pwd, initDataNVPs.toActivityData());
    }


    /**
     *  Reminder: All methods defined in BusinessContextService interface must have the JavaDoc comment
     *       and the throws list as declared in the interface file.
     *       Do not remove the exception in the throws list once it is used!
     *
     *  @see BusinessContextService#complete(ActivityToken)
     */
    public void complete(ActivityToken token)
    throws ServiceException
    {
        // Terminates a persisted activity for good and clears this thread's activity cache; for a
        // temporary token only the cache flush happens.
        String strMethodName = "complete(ActivityToken)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {token};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        // The termination below runs under the configured run-as subject when global security is
        // on.
        setIdentity();

        if (!(token.isTemporary ())) {
            try {
                // Members are locked before the status change unless this method's name is
                // configured as no-lock.
                myLockMembers (token, strMethodName);

                ActivityTokenProcessor.terminate(token);
                //Clear the cache of the activityGUID from database so that the terminated context is reflected
                invalidateContextDataCache(token.getActivityGUID().toLong(), null );
            }
            catch(BusinessContextServiceException bcse) {
                // Failures are reported as a ServiceException localized with the language id of
                // the activity's GlobalizationContext; the cache flush below does not run in that
                // case because the exception leaves the method first.
                GlobalizationContext globalCtx =
                    (GlobalizationContext)findContext(token, "com.ibm.commerce.context.globalization.GlobalizationContext");
                ServiceException se = ServiceExceptionTransformer.toServiceException(bcse,
                    BusinessContextServiceHelper.getLocaleForLanguageId(globalCtx.getLanguageId()));
                throw se;
            }
        }

        // Runs for temporary and persisted tokens alike, removing the thread's activities from the
        // cache and resetting the RequestContext.
        flushCache();
        
        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
        }

        return;
    }

    /**
     *  Reminder: All methods defined in BusinessContextService interface must have the JavaDoc comment
     *       and the throws list as declared in the interface file.
     *       Do not remove the exception in the throws list once it is used!
     *
     *  @see BusinessContextService#expire(ActivityToken)
     */
    public void expire(ActivityToken token)
        throws BusinessContextServiceException
    {
        // Expires a persisted activity through ActivityTokenProcessor and drops its cached context
        // data; unlike complete it does not switch identity and passes
        // BusinessContextServiceException through unchanged.
        String strMethodName = "expire(ActivityToken)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {token};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        if (! (token.isTemporary ())) {
            myLockMembers (token, strMethodName);

            ActivityTokenProcessor.expire(token);
            //Clear the cache of the activityGUID from database so that the expired context is reflected
            invalidateContextDataCache(token.getActivityGUID().toLong(), null  );
        }

        flushCache();
        
        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
        }

        return;
    }


    /**
     *  Reminder: All methods defined in BusinessContextService interface must have the JavaDoc comment
     *       and the throws list as declared in the interface file.
     *       Do not remove the exception in the throws list once it is used!
     *
     *  @see BusinessContextService#startRequest(ActivityToken inToken, ActivityData sessionData)
     */
    public void startRequest(ActivityToken inToken, ActivityData sessionData)
    throws BusinessContextServiceException
    {
        // Opens a request on an activity: the outermost call per activity loads or creates every
        // context of its set and applies the session data, while nested calls only raise the
        // request count that endRequest lowers again.
        final String strMethodName = "startRequest(ActivityToken,ActivityData)";
        final boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {inToken,sessionData};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        // This is a new request, set the request type to base
        RequestContext.setInitialRequestType("base");
        if (traceEnabled) {
            ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                "RequestType is set to " + RequestContext.getInitialRequestType());
        }

        // Every step below uses the initial token the activity cache links to inToken, or inToken
        // itself when there is none.
        ActivityToken token = retrieveInitialToken(inToken);

        Map mapSessionData = sessionData.getMap();
        // The command is removed before preInvoke receives sessionData, so contexts never see it;
        // it is used only for the activity serialization below. A null map yields a null command.
        Object command = mapSessionData == null ? null : mapSessionData.remove(REQUEST_DOCUMENT_SESSION_DATA_KEY);

        // Check for activity serialization
        final BaseContext  baseCtx =
            (BaseContext  ) findContext (token, "com.ibm.commerce.context.base.BaseContext");
        final Long nRunAsUserId = baseCtx.getRunAsId ();
        // Requests by the generic user are not passed to ActivityGUIDLock; for every other run-as
        // user, serializeActivity receives the command, the activity GUID and the run-as id.
        if (!BaseContext.GENERIC_USER_ID.equals (nRunAsUserId))
        {
        	if (null != token)
        	{
        		ActivityGUID guid = token.getActivityGUID();
        		if (null != guid)
        		{
                    ActivityGUIDLock.serializeActivity (command, guid.getGUID(), nRunAsUserId);
        		}
        	}
        }


        // STEP 1:  Create an entry for the activity in the cache before any persistence
        //           remove of the activity is done.
        activityCache.createActivityCacheEntry(token);

        // STEP 2:  Keep consistency of the context set name:
        //           use the one given in sessionData, else the one used in previous requests,
        //           else the default set name.
        String contextSetName = sessionData.getContextSetName();
        if (contextSetName==null) {
            contextSetName = activityCache.getContextSetName(token);
            if (contextSetName==null) {
                contextSetName = getDefaultBusinessContextSetName();
        }
        }
        activityCache.setContextSetName(inToken, contextSetName);

        // STEP 3:  Check for expiration.
        String channelId = null;
        // A channelId from session data takes priority in myCheckActivityExpired over the one
        // stored in the BaseContext.
        Object channelIdO = sessionData.get("channelId");
        if(channelIdO != null){
        	channelId = channelIdO.toString();
        }
        //If the channelId on the activity token or as part of the initData is not empty then only the
        //expiry check for channel should happen
        if(channelId != null || baseCtx.getChannelId() != null){
        	// With no channel id in either place the expiry check is skipped entirely; when it
        	// runs and finds the activity expired it throws, and nothing below executes.
        	checkActivityExpired(token,channelId);
        }

        // A return of 1 marks the outermost startRequest for this activity; any higher value means
        // a request is already open, and the contexts already loaded are reused as they are.
        if( activityCache.incrementRequestCountForActivity(token)==1 ) {
            ContextSPI ctxSPI = null;
            String contextName = null;

            List initialContextList = getContextList(contextSetName);

            for(int i=0; i<initialContextList.size(); i++) {
                contextName = (String) initialContextList.get(i) ;
                try {
                    // A context that cannot be loaded raises BusinessContextNotFoundException,
                    // which is treated like a null result: the context is then created from the
                    // session data below.
                    ctxSPI = findContextSPI(token, contextName, contextSetName);
                } catch (BusinessContextNotFoundException ex) {
                    ctxSPI = null;
                }

                if ( ctxSPI == null ) {
                    // Caller and run-as ids are locked before the new context row is inserted;
                    // this overload ignores the no-lock configuration.
                    myLockMembers (new Long[] {    baseCtx.getCallerId (),    nRunAsUserId  });

                    // The new context is initialized from session data, cached, inserted as a row
                    // (skipped for a temporary token) and then the activity's cached context data
                    // is invalidated.
                    ctxSPI = createContextSPI(token, sessionData, contextName);
                    ctxSPI.initialize(token, sessionData);
                    activityCache.addContextSPIToActivity(token, ctxSPI);
                    persistContextData(token, ctxSPI);
                    invalidateContextDataCache(token.getActivityGUID().toLong(), contextName  );
                }
                // call pre-set context attributes according to sessionData
                ctxSPI.preInvoke( sessionData );
                // Every context, loaded or new, first receives the session data through preInvoke
                // and then recalibrate, on each outermost request.
                ctxSPI.recalibrate();
            }

            // Update token's status in cache
            if ( !token.isTemporary() ) {
                // A non-temporary token is marked persisted, and isActivityActive then reads its
                // status when this thread is active for it, throwing for "E" or "T", so requests
                // on an expired or terminated activity fail here.
                activityCache.setActivityPersisted(token, true);

                isActivityActive(token);    // double check and throw exception if expired
            } else {
                activityCache.setActivityPersisted(token, false);
            }
        } else {
            // This is not the first request, no-op
            if (traceEnabled) {
                ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                    "This is not the first request.  No-op.");
            }
        }

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
        }

        return;
    }


    /**
     *  Reminder: All methods defined in BusinessContextService interface must have the JavaDoc comment
     *       and the throws list as declared in the interface file.
     *       Do not remove the exception in the throws list once it is used!
     *
     *  @see BusinessContextService#endRequest(ActivityToken inToken)
     */
    public void endRequest( ActivityToken inToken )
    throws BusinessContextServiceException
    {
        // Closes a request: when the outermost request ends (count back to 0) each cached context
        // runs postInvoke and is then written, inserted as a new row if the token row is written
        // here, updated otherwise.
        String strMethodName = "endRequest(ActivityToken,boolean)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {inToken};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        ActivityToken token = retrieveInitialToken(inToken);

        // Decrement the request count; when it drops to 0 the contexts of the activity are saved.
        if( activityCache.decrementRequestCountForActivity(token) == 0 ) {

            // Only contexts already in the cache are saved; contexts never loaded during the
            // request are left as they are in the database.
            Map M = activityCache.getAllContextSPIForActivity(token);

            // Becomes true only when persistActivityToken returns true inside this loop; from then
            // on contexts are inserted rather than updated.
            boolean bSwitchUser = false;

            if (M != null ) {
                // One lock before the loop covers every context write below.
                myLockMembers (token, strMethodName);
                ContextSPI ctxSPI = null;
                for (Iterator contextSPIs = M.values().iterator(); contextSPIs.hasNext(); ) {
                    ctxSPI = (ContextSPI)contextSPIs.next();

                    ctxSPI.postInvoke();

                    // Update token's status in cache
                    if ( activityCache.isActivityPersisted(token) == false && !token.isTemporary() ) {
                        // For a token not yet persisted the first context processed triggers the
                        // token row; for the generic caller persistActivityToken returns false and
                        // turns the token temporary, after which both writers skip it.
                        if ( persistActivityToken(token) ) bSwitchUser = true;
                    }

                    if (bSwitchUser) {
                        persistContextData(token, ctxSPI);
                    } else {
                        // updateContextData writes only when the context is dirty, differs from
                        // the stored value and this thread is active for the activity.
                        updateContextData(token, ctxSPI);
                    }
                }
            }
        } else {
            if (traceEnabled) {
                ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                    "This is not the first request.  No-op.");
            }
        }

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
        }

        return;
    }


    /**
     *  Reminder: All methods defined in BusinessContextService interface must have the JavaDoc comment
     *       and the throws list as declared in the interface file.
     *       Do not remove the exception in the throws list once it is used!
     *
     *  @see BusinessContextService#rollbackRequest(ActivityToken inToken)
     */
    public void rollbackRequest( ActivityToken token )
    throws BusinessContextServiceException
    {
        // Undoes a request without writing anything: the request count is lowered and every cached
        // context is reset; the generic activity is left untouched.
        String strMethodName = "rollbackRequest(ActivityToken)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {token};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        if (! (token.getActivityGUID ().toLong ().equals (
                        BusinessContextConstants.GENERIC_ACTIVITY_GUID)))   // protect from generic user trying to rollback
        {
            // The returned count is not used, so unlike endRequest no postInvoke or persistence
            // happens even when this was the outermost request.
            activityCache.decrementRequestCountForActivity(token);
            Map M = activityCache.getAllContextSPIForActivity(token);

            if (M != null ) {
                ContextSPI ctxSPI = null;

                for (Iterator contextSPIs = M.values().iterator(); contextSPIs.hasNext(); ) {
                    ctxSPI = (ContextSPI)contextSPIs.next();
                    ctxSPI.reset();
                }
            }
        }


        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
        }

        return;
    }


    /**
     *  Reminder: All methods defined in BusinessContextService interface must have the JavaDoc comment
     *       and the throws list as declared in the interface file.
     *       Do not remove the exception in the throws list once it is used!
     *
     *  @see BusinessContextService#copyActivity(ActivityToken currentToken, ActivityData sessionData)
     */
    public ActivityToken copyActivity(ActivityToken currentToken, ActivityData sessionData)
    throws BusinessContextServiceException
    {
        // Produces a second activity derived from currentToken that carries copies of its contexts
        // with sessionData applied on top, and persists it when the new token is non-temporary and
        // this thread is active for it.
        String strMethodName = "copyActivity(ActivityToken,ActivityData)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {currentToken,sessionData};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        setIdentity();

        // Only a persisted source token is checked: status "E" or "T" makes the copy fail, while a
        // null or temporary token skips the check.
        if ( currentToken != null && currentToken.isTemporary() == false ) {
            String strStatus = getActivityStatus(currentToken);

            if( "E".equals(strStatus) ) {
                throw new BusinessContextServiceException(
                    WcBusinessContextMessage._ERR_EXPIRED_ACTIVITY_TOKEN,
                    CLASS_NAME, strMethodName,
                    WcBusinessContextMessageHelper.generateMsgParms(currentToken.getActivityGUID ())
                    );
            } else if( "T".equals(strStatus) ) {
                throw new BusinessContextServiceException(
                    WcBusinessContextMessage._ERR_TERMINATED_ACTIVITY_TOKEN,
                    CLASS_NAME, strMethodName,
                    WcBusinessContextMessageHelper.generateMsgParms(currentToken.getActivityGUID ())
                    );
            }
        }

        ActivityToken activityToken = null;

        // With the cache search on, the same caller, run-as user and store reuse one associated
        // activity per source token, so repeated calls return the same copy.
        if ( ! PropertyHelper.getBoolean(sessionData.getMap(), KEY_DISABLE_ACTIVITY_CACHE_SEARCH) ) {

            // step 1. verify input parameters
            validateInputParameters( sessionData );

            // step 2. get the key for the activity cache based on callerId, runAsId and storeId
            BaseContext  baseContext = (BaseContext  ) findContext (currentToken, "com.ibm.commerce.context.base.BaseContext");

            // The cache key always uses the caller of the source activity, while the store and
            // run-as user may come from sessionData.
            Long callerId = baseContext.getCallerId();

            Long runAsId = null;
            Integer storeId = PropertyHelper.getInteger(sessionData.getMap(), "storeId");
            if ( storeId == null ) {
                storeId = baseContext.getStoreId();
            }

            // The run-as user is taken in this order: the forUser logon id resolved through the
            // user registry, then forUserId, then the source's run-as id. Example: forUserId=2001
            // and no forUser gives 2001; an unknown forUser raises the finder exception.
            String strRunAsLogonId = PropertyHelper.getString(sessionData.getMap(), "forUser");
            if ( strRunAsLogonId == null ) {
                runAsId = PropertyHelper.getLong(sessionData.getMap(), "forUserId");
            } else {
                UserRegistryAccessBean  abUserRegistry;
                try {
                    abUserRegistry = (UserRegistryAccessBean  )
                        JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable (
                            new UserRegistryAccessBean ());
                    runAsId = abUserRegistry.findByUserLogonId(strRunAsLogonId).getUserIdInEntityType();
                } catch (javax.persistence.NoResultException ex)
                {
                    BusinessContextServiceException expTmp =
                        new BusinessContextServiceException( ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME, strMethodName,
                            WcBusinessContextMessageHelper.generateMsgParms(ExceptionHandler.convertStackTraceToString(ex)), ex);
                    ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
                    throw expTmp;
                }
            }
            if ( runAsId == null ) {
                runAsId = baseContext.getRunAsId();
            }

            if (traceEnabled) {
                ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                    "Finding token in activity cache for callerId=" + callerId + ", runAsId=" + runAsId + ", storeId=" + storeId);
            }

            // step 3. lookup the activityToken by looking in the activity cache in the currentToken
            activityCache.createActivityCacheEntry(currentToken);
            // Makes sure the source token has a cache entry before looking up the copy associated
            // with it for this caller, run-as user and store.
            activityToken = activityCache.findActivityTokenForUserAndStore(currentToken, callerId, runAsId, storeId);

            // step 4. If no activityToken is found, create one and save the link in the activity cache
            if ( activityToken == null ) {
                // No associated copy yet: a new token is linked to the source under the same three
                // ids, so the next call with them finds it; it inherits the source's temporary and
                // temporary-lock flags.
                activityToken = createActivityToken();
                if (traceEnabled) {
                    ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                        "An activity is found in the cache, but undefined.");
                    ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                        "Associate activity " + activityToken.getActivityGUID() + " with activity " + currentToken.getActivityGUID());
                }
                activityCache.addToAssociatedActivitiesList( currentToken, activityToken, callerId, runAsId, storeId);
                // follow the token owner
                activityToken.setTemporary(currentToken.isTemporary ());
                activityToken.setTemporaryLock(currentToken.isTemporaryLock());
            } else {
                if (traceEnabled) {
                    ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                        "Activity is found from the cache: " + activityToken.getActivityGUID());
                }
            }
        } else {
            if (traceEnabled) {
                ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                    "Activity cache search is disabled.");
            }
            // With the search disabled an unlinked token is created on every call, still following
            // the source's temporary flags.
            activityToken = createActivityToken();
            activityToken.setTemporary(currentToken.isTemporary ());
            activityToken.setTemporaryLock(currentToken.isTemporaryLock());
        }

        ContextSPI ctxSPI = null;
        // Source contexts come from the activity cache when present, otherwise from the context
        // data cache for the source GUID; the result is null only when that command fails, and the
        // copy then gets no contexts.
        Map contextDataSerValueMap = getContextDataSerValueMap(currentToken);

        if (contextDataSerValueMap  != null)
        {
            // The lock covers the source activity's caller and run-as ids.
            myLockMembers (currentToken, strMethodName);

            String contextSetName = sessionData.getContextSetName();

            // A set name in sessionData overrides the source's set for the copy.
            if ( null==contextSetName )  contextSetName = activityCache.getContextSetName(currentToken);

            List contextList = getContextList(contextSetName);

            String contextName = null;
            for (Iterator contextNames = contextList.iterator(); contextNames.hasNext(); ) {
                contextName = (String) contextNames.next();
                // create a new SPI and set its value from prior found activity token!
                ctxSPI = createContextSPI(activityToken, sessionData, contextName);
                ContextSPI contextPrev = null;
                try {
                    // A null set name lets findContextSPI check membership against the source
                    // token's own cached set name.
                    contextPrev = findContextSPI(currentToken, contextName, null);
                    if (contextPrev != null) {
                // initialize from the prior context, attributes may be overwritten again by sessionData.
                        ctxSPI.initialize(currentToken, activityToken, sessionData);
                    }
                } catch (BusinessContextNotFoundException ex) {
                    contextPrev = null;
                }
                // When the source lacks the context or it fails to load, the copy starts from
                // sessionData alone.
                if (contextPrev == null) {
                    ctxSPI.initialize(activityToken, sessionData);
                }
                activityCache.addContextSPIToActivity(activityToken, ctxSPI);

                // The new token row is written only for a non-temporary token this thread is
                // active for, and only once, on the first context processed.
                if( activityCache.isActivityPersisted(activityToken) == false && activityToken.isTemporary() == false && activityCache.isCurrentThreadActiveForActivity(activityToken) ) {
                    persistActivityToken(activityToken);
                }
                // Every context of the copy is then inserted as a new row under the same
                // conditions.
                if (activityToken.isTemporary() == false && activityCache.isCurrentThreadActiveForActivity(activityToken)){
                    persistContextData(activityToken, ctxSPI);
                }
            }
        }

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName, activityToken);
        }

        return activityToken;
    }


    /**
     *  Reminder: All methods defined in BusinessContextService interface must have the JavaDoc comment
     *       and the throws list as declared in the interface file.
     *       Do not remove the exception in the throws list once it is used!
     *
     *  @see BusinessContextService#copyActivity(ActivityToken currentToken, ActivityDataNameValuePairs initDataNVPs)
     */
    public ActivityToken copyActivity(ActivityToken currentToken, ActivityDataNameValuePairs initDataNVPs)
        throws ServiceException
    {
        // Wraps the ActivityData variant: its failures become a ServiceException localized from
        // the source activity's GlobalizationContext.
        String strMethodName = "copyActivity(ActivityToken,ActivityDataNameValuePairs)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName, "Copy activity.");
        }

        ActivityToken retToken = null;
        try {
            retToken = copyActivity( currentToken, initDataNVPs.toActivityData() );
        }
        catch(BusinessContextServiceException bcse) {
            GlobalizationContext globalCtx =
                (GlobalizationContext)findContext(currentToken, "com.ibm.commerce.context.globalization.GlobalizationContext");
            ServiceException se = ServiceExceptionTransformer.toServiceException(bcse,
                BusinessContextServiceHelper.getLocaleForLanguageId(globalCtx.getLanguageId()));
            throw se;
        }
        finally {
            // Runs on success and failure alike, so the thread's activity cache and RequestContext
            // are always cleared after a copy, and the returned token's cached contexts do not
            // survive this call.
            flushCache();
        }

        return retToken;
    }


    /**
     *  Reminder: All methods defined in BusinessContextService interface must have the JavaDoc comment
     *       and the throws list as declared in the interface file.
     *       Do not remove the exception in the throws list once it is used!
     *
     *  @see BusinessContextService#resolveActivity(ActivityToken token, ActivityData initData)
     */
    public ActivityToken resolveActivity(ActivityToken token, ActivityData initData)
        throws BusinessContextServiceException
    {
        // Decides which activity a request for a given store and run-as user should use: the given
        // token when it matches, otherwise another active persisted activity of the same caller,
        // otherwise null.
        String strMethodName = "resolveActivity(ActivityToken,ActivityData)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {token,initData};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        ActivityToken retToken = null;

        if ( token != null ) {
            BaseContext  baseContext = null;
            boolean bStoreIdChecked = false;

            // must retrieve the storeId from new request context first
            Integer nStoreId = PropertyHelper.getInteger(initData.getMap(), "storeId");
            // Without a storeId in initData the token's own store is used, and bStoreIdChecked
            // records that the store therefore matches.
            if ( nStoreId == null ) {
                baseContext = (BaseContext  ) findContext (token, "com.ibm.commerce.context.base.BaseContext");
                nStoreId = baseContext.getStoreId();
                bStoreIdChecked = true;
            }

            Long nRunAsId = null;
            String strRunAsLogonId = PropertyHelper.getString(initData.getMap(), "forUser");
            // Unlike copyActivity, no run-as default is taken here yet: a null nRunAsId lets any
            // run-as user match the token.
            if ( strRunAsLogonId == null ) {
                nRunAsId = PropertyHelper.getLong(initData.getMap(), "forUserId");
            } else {
                UserRegistryAccessBean  abUserRegistry;
                try {
                    abUserRegistry = (UserRegistryAccessBean  )
                        JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable (
                            new UserRegistryAccessBean ());
                    nRunAsId = abUserRegistry.findByUserLogonId(strRunAsLogonId).getUserIdInEntityType();
                } catch (javax.persistence.NoResultException ex)
                {
                    BusinessContextServiceException expTmp =
                        new BusinessContextServiceException( ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME, strMethodName,
                            WcBusinessContextMessageHelper.generateMsgParms(ExceptionHandler.convertStackTraceToString(ex)), ex);
                    ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
                    throw expTmp;
                }
            }

            // nStoreId is null only when initData has none and the token's BaseContext store is
            // null; null is then returned.
            if (nStoreId != null)
            {
                if (baseContext == null) {
                    baseContext = (BaseContext  ) findContext (token, "com.ibm.commerce.context.base.BaseContext");
                }

                if (traceEnabled) {
                    ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                        "Resolving activity for callerId " + baseContext.getCallerId() + ", runAsId " + baseContext.getRunAsId() + " and store " + nStoreId + ".");
                }

                // check whether the supplied activity belongs to the same store
                // if it does, it will be returned as is: same userId
                // if not, available activities are searched for the same update userId and the same store
                // if such one is found it is returned
                // else a null is returned

                if ( (bStoreIdChecked || nStoreId.equals(baseContext.getStoreId())) &&
                     (((nRunAsId == null) || (nRunAsId != null && nRunAsId.equals(baseContext.getRunAsId())))) // and the same runAs/update user
                   ) {
                        // Reached when the store matches and the run-as user is absent or equal.
                        // Example: storeId=10 and forUserId=2001 against a token with store 10 and
                        // run-as 2001 keeps the token; storeId=11 goes to the search below. A
                        // persisted token is kept only with status "A"; an expired or terminated
                        // one falls through to the search.
                        if (!token.isTemporary ()) {
                            String strStatus = getActivityStatus(token);
                            if("A".equals(strStatus)) {
                                if (traceEnabled) {
                                    ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                                        "Token is not temporary: storeId in initData matches storeId of the current token.");
                                }
                                // activity ok, same store, same updateUserId !!
                                retToken = token;
                            }
                        }
                        else {
                            // A temporary token has no stored status, so a match alone is enough.
                            if (traceEnabled) {
                                ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                                    "Token is temporary and in cache: storeId in initData matches storeId of the current token.");
                            }
                            // activity ok, same store, same updateUserId !!
                            retToken = token;
                        }
                }

                if (retToken == null) {
                    Long nCallerId = baseContext.getCallerId();

                    // The generic caller never gets a database search, so null is returned for it
                    // when the token does not match.
                    if ( nCallerId.equals(BaseContext.GENERIC_USER_ID) == false ) {
                        // The run-as id defaults to the token's own, so the search looks for the
                        // same update user in the requested store.
                        if (nRunAsId == null) nRunAsId = baseContext.getRunAsId();
                        // No channel id is passed, so each candidate's own BaseContext channel
                        // decides its expiry check.
                        retToken = findActivityTokenForUserAndStore(nCallerId, nRunAsId, nStoreId);
                    }
                }
            }
        }

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName, retToken);
        }

        return retToken;
    }


    /**
     *  Reminder: All methods defined in BusinessContextService interface must have the JavaDoc comment
     *       and the throws list as declared in the interface file.
     *       Do not remove the exception in the throws list once it is used!
     *
     *  @see BusinessContextService#isValidToken(ActivityToken token)
     */
    public boolean isValidToken(ActivityToken token)
        throws InvalidActivityTokenException
    {
        // Returns true or throws InvalidActivityTokenException; it never returns false.
        String strMethodName = "isValidToken(ActivityToken)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {token};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        boolean bRet = false;

        // the token is verified only if it is not temporary and the current thread is active for it.
        if ( !(token.isTemporary ()) && activityCache.isCurrentThreadActiveForActivity(token) ) {
            // Only a persisted token this thread is active for is verified through
            // ActivityTokenProcessor; a temporary token, or one this thread is not active for,
            // passes unchecked.
            try {
                bRet = ActivityTokenProcessor.verify(token);
            } catch (BusinessContextServiceException ex) {
                // A failing verification is logged and counts as invalid, so it ends in
                // InvalidActivityTokenException carrying the GUID.
                ex.logException();
            }
        } else bRet = true;

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName, new Boolean(bRet));
        }

        if ( bRet == false ) {
            throw new InvalidActivityTokenException(CLASS_NAME, strMethodName, token.getActivityGUID ().toLong ());
        }

        return bRet;
    }


    /**
     *  Reminder: All methods defined in BusinessContextService interface must have the JavaDoc comment
     *       and the throws list as declared in the interface file.
     *       Do not remove the exception in the throws list once it is used!
     *
     *  @see BusinessContextService#findContext(ActivityToken token, String strContextName)
     */
    public Context findContext( ActivityToken token, String strContextName )
        throws BusinessContextServiceException,
            BusinessContextNotFoundException
    {
        Context ctx = null;

        // With no cached set name for the token, findContextSPI accepts any context name.
        String strContextSetName = activityCache.getContextSetName(token);

        ContextSPI ctxSPI = findContextSPI(token, strContextName, strContextSetName);

        // Null comes back when the token is null or the context is not in the token's set; callers
        // such as myLockMembers test for it.
        if ( ! (ctxSPI == null) ) ctx = (Context)ctxSPI;

        return ctx;
    }

    /**
     * Returns context SPI object
     * @param token
     * @param strContextName
     * @param astrContextSetName
     * @return
     * @throws BusinessContextServiceException
     * @throws BusinessContextNotFoundException
     */
    private ContextSPI findContextSPI( ActivityToken token, String strContextName, String astrContextSetName )
    throws BusinessContextServiceException,
        BusinessContextNotFoundException
    {
        String METHODNAME = "findContextSPI(ActivityToken, String)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] obj = {token, strContextName, activityCache.getContextSetName(token)};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, METHODNAME, obj);
        }

        // An explicit set name, as startRequest and getContextSPIs pass, takes priority over the
        // one cached for the token.
        String strContextSetName = (astrContextSetName != null) ? astrContextSetName : activityCache.getContextSetName(token);

        ContextSPI ctxSPI = null;
        // only return the context if it is listed in the defined context set.
        if ( token != null && (strContextSetName == null || getContextList(strContextSetName).contains(strContextName))) {
            // First step:  retrieve the context from within the activity cache.
            ctxSPI = activityCache.getContextSPIForActivity(token, strContextName);
            // Cache miss: the SPI is created without initialization data and filled just below.
            if ( ctxSPI == null ) {
                ctxSPI = createContextSPI(token, strContextName);
                try {

                    //If the token is the generic activity, initialize the context with default
                    if ( token.getActivityGUID().toLong().equals(BusinessContextConstants.GENERIC_ACTIVITY_GUID) ) {
                        // The generic activity is never loaded from storage; its contexts start
                        // from an empty ActivityData.
                        ctxSPI.initialize(token, new ActivityData());
                    } else {
                        //Otherwise load the context from the data cache / DB.
                        String serValue = loadContextData(token, strContextName);
                        // loadContextData may return null for a context with no stored value, and
                        // that null is handed to the SPI as it is.
                        ctxSPI.setContextSerializedString(token, serValue);  // token is needed for bcs version context
                    }

                    // add the to the activity cache
                    activityCache.addContextSPIToActivity(token, ctxSPI);

                } catch (Exception ex) {
                    if (traceEnabled) {
                        ECTrace.trace(COMPONENT_ID, CLASS_NAME, METHODNAME,
                            "Exception caught. " + ExceptionHandler.convertStackTraceToString(ex));
                    }
                    // Any failure while initializing or deserializing becomes
                    // BusinessContextNotFoundException with the context name and GUID; the partly
                    // built SPI is not cached, so the next call tries again.
                    throw new BusinessContextNotFoundException(CLASS_NAME, METHODNAME, strContextName,
                        token.getActivityGUID ().toLong (), ex);
                }
            } else if (traceEnabled) {
                ECTrace.trace(COMPONENT_ID, CLASS_NAME, METHODNAME,
                    "Context is found in the cache.");
            }
        } else if (traceEnabled) {
            ECTrace.trace(COMPONENT_ID, CLASS_NAME, METHODNAME,
                "Context is not defined.");
        }
        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, METHODNAME, ctxSPI);
        }

        return ctxSPI;
    }


    /**
     * Every activity created here starts in the cache as not persisted; persistActivityToken later
     * sets the flag when the row is written.
     */
    private ActivityToken createActivityToken()
    throws BusinessContextServiceException
    {
        String strMethodName = "createActivityToken()";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName);
        }

        ActivityToken activityToken = ActivityTokenProcessor.createActivityToken();

        activityCache.createActivityCacheEntry(activityToken);
        activityCache.setActivityPersisted(activityToken, false);

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName, activityToken);
        }

        return activityToken;
    }


    /**
     * Writes the activity's management row with the store, caller and run-as ids from its
     * BaseContext and returns whether a row was written; the cache's persisted flag always ends
     * equal to the returned value.
     */
    private boolean persistActivityToken(ActivityToken token)
        throws BusinessContextServiceException
    {
        String strMethodName = "persistActivityToken()";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {token, activityCache, new Long(Thread.currentThread().getId())};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        boolean bRet = false;
        if ( token.isTemporary() == false ) {
            BaseContext  baseCtx = (BaseContext  )findContext(token, "com.ibm.commerce.context.base.BaseContext");

            Integer storeId = baseCtx.getStoreId();
            Long callerId   = baseCtx.getCallerId();
            Long runAsId = baseCtx.getRunAsId();

            if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, strMethodName, "Base context: " + baseCtx);
            }

            // The generic caller is never persisted: the token is turned temporary instead, so
            // later persist and update calls skip it.
            if (BaseContext.GENERIC_USER_ID.equals(callerId) == false) {

                // A generic run-as id is replaced by the caller. Example: caller 5000 with the
                // generic run-as id is stored as caller 5000, run-as 5000. The Throwable is
                // created only to log the call stack that led here.
                if (BaseContext.GENERIC_USER_ID.equals(runAsId) == true) {
                    runAsId = callerId;
                    if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, strMethodName, "The runas_id value is " +
                                "the id of the generic shopper. Resetting it to the value of the caller_id - " + callerId);
                        Throwable throwable = new Throwable();
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, strMethodName, "Call stack: ", throwable);
                    }
                }

                // ActivityTokenProcessor reports whether the row was written; either outcome is
                // traced and stored as the persisted flag.
                bRet = ActivityTokenProcessor.persistActivityToken(token, storeId, callerId, runAsId);
                if(bRet) {
                    if (traceEnabled) {
                        ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                            "ActivityToken persisted: " + token.getActivityGUID());
                    }
                } else {
                    if (traceEnabled) {
                        ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                            "ActivityToken failed to be persisted: " + token.getActivityGUID());
                    }
                }
                activityCache.setActivityPersisted(token, bRet);
            } else {
                if (traceEnabled) {
                    ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                        "callerId = " + callerId + ", runAsId = " + runAsId + ".  Set the activity token to temporary.");
                }
                token.setTemporary(true);
                activityCache.setActivityPersisted(token, false);
            }
        } else {
            // for temporary token, there is no changed at all
            activityCache.setActivityPersisted(token, false);
        }

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName, new Boolean(bRet));
        }

        return bRet;
    }


    /**
     *  Returns the list of context names of the given context set, or of the default set if null.
     */
    private List getContextList(String contextSetName)
    {
        // A null set name selects the registry's default list; callers iterate the returned list
        // directly.
        List retList = null;
        BusinessContextConfigurationRegistry config = BusinessContextConfigurationRegistry.getInstance();

        if ( contextSetName != null ) {
        retList = config.getBusinessContextList(contextSetName);
        } else {
        retList = config.getDefaultBusinessContextList();
        }

        return retList;
    }


    /**
     *  Returns the name of the default business context set.
     */
    private String getDefaultBusinessContextSetName()
    {

        BusinessContextConfigurationRegistry config = BusinessContextConfigurationRegistry.getInstance();
        return config.getDefaultBusinessContextSetName();
    }


    /**
     *  Builds a map of context name to serialized value from the context SPIs in the activity cache.
     */
    private static final HashMap myGetContextDataSerValueMap (final Map  amapFromActivityCache)
    {
        // The capacity is the entry count divided by the default load factor 0.75, plus one, so
        // every entry fits without rehashing. Example: 3 contexts give 1 + 300/75 = 5.
        final HashMap  mapReturned = new HashMap (
            1 + ((amapFromActivityCache.size () * DEFAULT_LOAD_FACTOR_NUMERATOR) / DEFAULT_LOAD_FACTOR_DENOMINATOR));
        for (final Iterator  iter = amapFromActivityCache.entrySet ().iterator ();
             iter.hasNext ();  )
        {
            // A context whose serialization fails is logged and left out, so the result can have
            // fewer entries than the cache.
            final Map.Entry  entry = (Map.Entry  ) iter.next ();
            final String  contextName = (String  ) entry.getKey ();
            final ContextSPI  spi = (ContextSPI  ) entry.getValue ();
            try
            {
                mapReturned.put (contextName, spi.getContextSerializedString ());
            }
            catch (final BusinessContextServiceException  bcse)
            {
                bcse.logException ();
            }
        }
        return (mapReturned);
    }

    /**
     * Returns context name to serialized string for the activity: from the cached SPIs when any
     * exist, otherwise from the context data cache loaded for the GUID; null when that command
     * fails.
     */
    private Map getContextDataSerValueMap(ActivityToken token )
    {
        String strMethodName = "getContextDataSerValueMap(ActivityToken)";
        // must construct the map one by one, can't simply return the map
        Map ctxMap = activityCache.getAllContextSPIForActivity(token);
        Map retMap = null;

        if (ctxMap == null || ctxMap.isEmpty ()) {
            ContextDataSerValueCacheCmdImpl command = new ContextDataSerValueCacheCmdImpl();


            command.setActivityGUID(token.getActivityGUID ().toLong ());
            try {
                // doExecute loads the values for the GUID; a CommandException is logged here, not
                // thrown.
                command.doExecute();
                retMap = command.getContextDataSerValueMap();
            } catch (CommandException ce) {
                BusinessContextServiceException bcse =
                    new BusinessContextServiceException( WcBusinessContextMessage._ERR_BUSINESSCONTEXT_GENERIC_SYSTEM_EXCEPTION, CLASS_NAME, strMethodName,
                    WcBusinessContextMessageHelper.generateMsgParms(ce.getMessage ()), ce);
                bcse.logException();
            }
        } else {
            retMap = myGetContextDataSerValueMap (ctxMap);
        }

        return retMap;
    }

    /**
    *  Creates a new instance of ContextSPI.  It doesn't initialize the contextSPI
    *   with any initialization data or parameters.
    */
    private ContextSPI createContextSPI(ActivityToken token, String ctxName)
    throws BusinessContextServiceException
    {
        // Null initData is passed to the factory; callers then fill the SPI from a serialized
        // string.
        return createContextSPI(token, null, ctxName);
    }

    /**
    *  Creates a new instance of ContextSPI through the factory of the context,
    *   passing initData to the factory.
    */
    private ContextSPI createContextSPI(ActivityToken token, ActivityData initData, String ctxName)
    throws BusinessContextServiceException
    {
        String strMethodName = "createContextSPI(ActivityToken,ActivityData,String)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {token,initData,ctxName};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        BusinessContextConfigurationRegistry config = BusinessContextConfigurationRegistry.getInstance();
        // The factory registered for the context name builds the SPI; no initialize call happens
        // here.
        BusinessContextFactory factory = config.getFactory(ctxName);
        ContextSPI ctxSPI = factory.createContextSPI(token, initData);

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName, ctxSPI);
        }

        return ctxSPI;
    }


    /**
     *  Find an activity token for the given callerId and storeId values.
     *
     *  @see BusinessContextService#findActivityTokenForUserAndStore(Long callerId, Integer storeId)
     *
     */
    public ActivityToken findActivityTokenForUserAndStore(Long callerId, Integer storeId)
    throws BusinessContextServiceException
    {
        // Uses the caller as the run-as user and no channel id, so only activities the caller runs
        // for itself are found.
        return findActivityTokenForUserAndStore(callerId, callerId, storeId, null);
    }

    /**
     *  Find an activity token for the given callerId, runAsId, storeId values and channelId
     *
     */
    
    public ActivityToken findActivityTokenForUserAndStore(Long callerId, Long runAsId, Integer storeId, String channelId)
    throws BusinessContextServiceException
    {
        // Searches active ("A") management rows for caller, run-as user and store and returns a
        // token for the first non-generic one that passes the expiry check, or null when none
        // does.
        String strMethodName = "findActivityTokenForUserAndStore(Long,Long,Integer,String)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {callerId,runAsId,storeId, channelId};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        ActivityToken  retToken = null;

        // The generic caller is never searched and always gets null.
        if (!(BaseContext.GENERIC_USER_ID.equals(callerId)))
        {
            ActivityGUID  guid = null;
            Timestamp      tsStart;

            ContextManagementAccessBean lhCtxMgmt = null;
            // search again if an expired activity was committed while searching
            while (lhCtxMgmt == null) {
                // A fresh bean per pass; the outer loop repeats only when lhCtxMgmt is reset to
                // null after a committed expiry, otherwise it ends after one pass.
                lhCtxMgmt = new ContextManagementAccessBean();

                java.util.Collection lCtxMgmtList = lhCtxMgmt.findContextManagementByCallerIdRunAsIdStoreIdStatus(callerId, runAsId, storeId, "A");
                ContextManagementAccessBean lCtxMgmt;
                java.util.Iterator anIterator = lCtxMgmtList.iterator();
                while (anIterator.hasNext()) {
                    lCtxMgmt = (ContextManagementAccessBean) anIterator.next();
                        guid = new ActivityGUID(lCtxMgmt.getActivityId());
                        tsStart = lCtxMgmt.getStartTime();
                        // Each row is taken out of the result collection once it has been read.
                        anIterator.remove();
                    // The generic activity is never returned as a candidate.
                    if (guid.getGUID().equals(BusinessContextConstants.GENERIC_ACTIVITY_GUID) == false)
                    {
                        // A candidate token is rebuilt from the stored GUID and start time; the
                        // first one whose expiry check does not throw is returned at once.
                        retToken = ActivityTokenProcessor.createActivityToken(guid, tsStart);
                        final Boolean[]  arbCommitted = new Boolean[1];
                        try
                        {
                        myCheckActivityExpired(retToken,channelId,arbCommitted);
                        break;
                        }
                        catch (final BusinessContextServiceException  bcse)
                        {
                          // An expired candidate is dropped and the next row is tried.
                          retToken = null;
                          // arbCommitted[0] is set to FALSE at the start of every check, so it is
                          // never null here; TRUE means the check committed an expiration and
                          // began a new transaction, and the outer loop then runs the query again.
                          if (arbCommitted[0].booleanValue ())
                          {
                                lhCtxMgmt = null;
                                break;
                          }
                        }
                    }
                }
            }
        }
        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName, retToken);
        }

        return retToken;
    }

    /**
     * Three-id search with no channel id, used by resolveActivity.
     */
    protected ActivityToken findActivityTokenForUserAndStore(Long callerId, Long runAsId, Integer storeId)
    throws BusinessContextServiceException
    {
    	return findActivityTokenForUserAndStore(callerId, runAsId, storeId, null);
    }
    
    /**
     *  Check if the activity is expired for the given channel.
     *   Throw an exception if activity is already expired.
     *
     *  @see #checkActivityExpired(ActivityToken token)
     */
    public void checkActivityExpired(ActivityToken token,String channelId)
        throws BusinessContextServiceException
    {
        // Public entry that does not need to know whether an expiration was committed.
        myCheckActivityExpired (token, channelId, null);
    }

    /**
     * Throws when the activity is expired for its channel; for a guest it refreshes the activity's
     * access time instead. The check applies only when this thread is active for the activity, the
     * caller is not the generic user, its register type can be read, and expiry management is
     * enabled for the channel.
     */
    private void myCheckActivityExpired(final ActivityToken  token, final String  channelId,
                                        final Boolean[]  aarbCommitted)
        throws BusinessContextServiceException
    {
        final String strMethodName = "myCheckActivityExpired(ActivityToken,String)";
        final boolean traceEnabled = ECTrace.traceEnabled (COMPONENT_ID);

        if (traceEnabled) {
            ECTrace.entry (COMPONENT_ID, CLASS_NAME,
                           strMethodName, new Object[] {token});
        }

        // Reset first so the caller never reads a stale TRUE from an earlier check.
        if ((null != aarbCommitted) && (aarbCommitted.length > 0))
        {
            aarbCommitted[0] = Boolean.FALSE;
        }
        final BusinessContextServiceConfigProperties  config = BusinessContextServiceConfigProperties.getInstance();

         //If the activity is not in the cache (counter is -1), add a temporary entry to
         //check the active thread, and remove it afterwards.
        final int  requestCount = activityCache.getRequestCountForActivity(token);
        if (traceEnabled) {
        ECTrace.trace (COMPONENT_ID, CLASS_NAME,
                       strMethodName, "requestCount: " + requestCount);
        }
        // -1 means the activity has no cache entry; a temporary entry lets
        // isCurrentThreadActiveForActivity answer and is removed right after, so the check leaves
        // the cache as it found it.
        if (requestCount == -1) {
            if (traceEnabled) {
            ECTrace.trace (COMPONENT_ID, CLASS_NAME,
                           strMethodName, "Add " + token + " to activity cache");
            }
            activityCache.createActivityCacheEntry(token);
        }


        final boolean  isActiveThread = activityCache.isCurrentThreadActiveForActivity(token);
        if (traceEnabled) {
        ECTrace.trace (COMPONENT_ID, CLASS_NAME,
                       strMethodName, "isActiveThread: " + isActiveThread);
        }
        if (requestCount == -1) {
        if (traceEnabled) {
            ECTrace.trace (COMPONENT_ID, CLASS_NAME,
                           strMethodName, "Remove " + token + " from activity cache");
        }
        activityCache.removeActivity(token);
        }

        // Only the thread active for the activity checks expiry; any other thread returns without
        // a check.
        if ((token != null) && isActiveThread)
        {
            String  registerType = null;
            final BaseContext   baseCtx = (BaseContext  ) findContext (token, "com.ibm.commerce.context.base.BaseContext");
            final Long  userId = baseCtx.getCallerId ();

            try
            {
                // For the generic caller registerType stays null and nothing is checked; a failed
                // lookup is traced and also leaves it null.
                if (!(BaseContext.GENERIC_USER_ID.equals (userId)))
                {
                    final UserAccessBean  abUser = (UserAccessBean  )
                        JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable (
                            new UserAccessBean ());
                    abUser.setInitKey_memberId (userId);
                    abUser.instantiateEntity ();
                    registerType = abUser.getRegisterType ();
                }
            }
            catch (final Exception  e)
            {
                ECTrace.trace (COMPONENT_ID, CLASS_NAME,
                               strMethodName, "Failed to get the user register type.");
            }

            if (registerType != null)
            {
                String channelIdToCheck = null;

                /*
                 * if the channelId is null, use the one in the baseCtx
                 * if the channelId is present, then use channelId in the checks for timeouts
                 */
                if(channelId != null){
                	channelIdToCheck = channelId;
                }else{
                	channelIdToCheck = baseCtx.getChannelId();
                }

                // A channel without expiry management enabled is never expired here.
                if(channelIdToCheck != null && config.isExpiryManagementEnabled(channelIdToCheck)) {
                	if (traceEnabled) {
                		ECTrace.trace (COMPONENT_ID, CLASS_NAME,
                				strMethodName, "channelId: " + channelId);
                	}
                	// Both values are per channel in milliseconds; the threshold goes only to
                	// ActivityTokenProcessor, while the guest branch uses the timeout alone.
                	final Long channelTimeout =
                		config.getInactivityTimeoutInMilliSecondsForSpecificChannel(channelIdToCheck);

                	final Long  channelThreshold =
                		config.getInactivityTimeoutThresholdInMilliSecondsForSpecificChannel(channelIdToCheck);

                	final java.sql.Timestamp  currentTime = TimestampHelper.systemCurrentTimestamp ();

                	// Register type "G" takes the guest branch; every other type is expired by
                	// ActivityTokenProcessor using the channel timeout and threshold.
                	if (!("G".equals (registerType))) // not GUEST!
                	{
                		if (ActivityTokenProcessor.checkActivityExpired (token, channelTimeout, channelThreshold,
                				isActiveThread))
                		{
                			// The expired activity's cache entry is removed and the RequestContext
                			// reset before the exception.
                			flushCache (token);
        	                  // Check the SPI USER ID in case of overriding user by another.
        	                  if ( (MemberLock.isSpiUserSessionTimeoutOverride() == false) || (SPI_USER_ID.equals(userId) == false)){
        	                      // The commit is skipped only when MemberLock reports the timeout
        	                      // override and the caller is SPI_USER_ID. The committed flag is
        	                      // raised after a successful commit; a failing commit or begin is
        	                      // wrapped in the expired-token exception.
        	                      try
        	                      {
        	                          // Must commit to permanize the expiration.
                                      TransactionManager.commit ();

                                      if ((null != aarbCommitted) && (aarbCommitted.length > 0))
                                      {
                                          aarbCommitted[0] = Boolean.TRUE;
                                      }

        	                          TransactionManager.begin ();
        	                      }
        	                      catch (final Exception  e)
        	                      {
        	                          throw new BusinessContextServiceException (
        	                              WcBusinessContextMessage._ERR_EXPIRED_ACTIVITY_TOKEN,
        	                              CLASS_NAME, strMethodName,
        	                              WcBusinessContextMessageHelper.generateMsgParms (token.getActivityGUID ()),
        	                              e);
        	                      }
    	                      }
       		                  // Thrown for every expired activity, whether or not a commit
       		                  // happened.
       		                  throw new BusinessContextServiceException(
       		                      WcBusinessContextMessage._ERR_EXPIRED_ACTIVITY_TOKEN,
       		                      CLASS_NAME, strMethodName,
       		                      WcBusinessContextMessageHelper.generateMsgParms(token.getActivityGUID ())
       		                  );
                	    }
                    }
                    else
                    {
                        // Guest shoppers: refresh the last access time once the channel timeout has passed
                                      final ContextManagementCacheCmdImpl  command =
                                          new ContextManagementCacheCmdImpl ();
                                      // The activity's management data is read through the cache
                                      // command for its last access time; a null time leaves the
                                      // activity unchanged.
                                      command.setActivityGUID (token.getActivityGUID ().toLong ());
                            try
                            {
                                      command.execute ();

                                      final Timestamp  lastAccessTimestamp = command.getLastAccessTime ();
                              if (lastAccessTimestamp != null) {
                                      final long  lastAccessTime = lastAccessTimestamp.getTime ();

                                  // Example: last access at 1,000,000 ms with a timeout of
                                  // 1,800,000 ms; at 2,800,001 the refresh runs, at 2,800,000 it
                                  // does not. Guests never get an expiry exception from this
                                  // method.
                                  if ((currentTime.getTime () > (lastAccessTime + channelTimeout)))
                                  {
                                      if (traceEnabled)
                                      {
                                          ECTrace.trace (COMPONENT_ID, CLASS_NAME,
                                                         strMethodName, "activity: " + token.getActivityGUID ()
                                                         + " update the last access timestamp for guest shopper "
                                                         + userId);
                                      }

                                      // Locks the caller and run-as ids read from the management
                                      // data, unless this method's name is configured as no-lock.
                                      myLockMembers (
                                          new Long[] {  command.getCallerId (),
                                                        command.getRunAsId ()  },
                                          strMethodName);

                                      final com.ibm.commerce.context.objects.
                                      ContextManagementAccessBean  ctxMgmt =
                                          new com.ibm.commerce.context.objects.
                                          ContextManagementAccessBean ();
                                      // The access bean is keyed by activity id and its last
                                      // access and end times are both set to now; the version
                                      // context is then updated and the activity's cached context
                                      // data invalidated.
                                      ctxMgmt.setInitKey_activityId (token.getActivityGUID ().toLong ());
                                      ctxMgmt.setLastAccessTime (currentTime);
                                      ctxMgmt.setEndTime (currentTime);

                                          // Update the bcs version of the activity.
                                          BusinessContextServiceHelper.updateBCSVersionCtx (token);
                                          // Invalidate the context data cache of the activity
                                          ContextDataSerValueCacheCmdImpl.invalidate (
                                              token.getActivityGUID ().toLong ());
                                      }
                              }
                            }
                            catch (final NoResultException  ex)
                            {
                            // A missing management row maps to the finder message key and a failed
                            // command to the command message key.
                            BusinessContextServiceException expTmp =
                            new BusinessContextServiceException(ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME, strMethodName,
                                WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
                            throw expTmp;
                            }
                            catch (final CommandException  ex)
                            {
                            BusinessContextServiceException expTmp =
                            new BusinessContextServiceException(ECMessage._ERR_COMMAND_EXCEPTION, CLASS_NAME, strMethodName,
                                WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
                            throw expTmp;
                            }
                    }
                }
            }
        }
        if (traceEnabled) {
            ECTrace.exit (COMPONENT_ID, CLASS_NAME, strMethodName);
        }
    }

    /**
     *  Checks if the activity is expired.  If it is, throw an exception.
     *
     *  @see #checkActivityExpired(ActivityToken token, String channelId)
     *
     */
    protected void checkActivityExpired(ActivityToken token)
        throws BusinessContextServiceException
    {
        // Delegates with no channel id, so the activity's own BaseContext channel decides.
        String strMethodName = "checkActivityExpired(ActivityToken)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {token};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }
        checkActivityExpired(token,null);
        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
        }
    }

    /**
     *  Updates the persisted context information given in the ContextSPI from the activity associated in cache
     *
     */
    protected void updateContextData(ActivityToken token, ContextSPI ctxSPI)
        throws BusinessContextServiceException
    {
        // Writes a context's serialized value into its existing row when the value changed; no row
        // is created here.
        String strMethodName = "updateContextData(ActivityToken,ContextSPI)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {token,ctxSPI};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        // Writes happen only for a non-temporary token, a dirty context and the thread active for
        // the activity; otherwise nothing is done.
        if ( ! token.isTemporary() && ctxSPI.isDirty () && activityCache.isCurrentThreadActiveForActivity(token) ) {
            if (traceEnabled) {
                ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                    "Token is not temporary and context is dirty and this is the active thread, persist the context.");
            }
            String ctxSerValue = ctxSPI.getContextSerializedString();
            String ctxName = ((Context)ctxSPI).getContextName();

            // Don't update if the current cache is the same as the saved value
            String cachedSerValue = loadContextData(token,ctxName);
            // The value in the context data cache is compared first; a null or different cached
            // value goes on. Example: cached "a" and current "a" means no write and no version
            // update.
            if (cachedSerValue == null || cachedSerValue.equals(ctxSerValue)==false) {

                try {
                    ContextDataAccessBean ctxData;

                    ctxData = new ContextDataAccessBean();
                    ctxData.setInitKey_name(ctxName);
                    ctxData.setInitKey_contextmanagement_activityId(token.getActivityGUID ().toLong ());

                    // The row's stored value is then read; when it already equals the new value no
                    // setter is called, but the version context update and cache invalidation
                    // below still run.
                    String currentCtxSerValue = ctxData.getSerValue();

                    if (ctxSerValue == currentCtxSerValue ||
                     ( currentCtxSerValue != null &&      // may not be the same object, but the strings are equal
                     currentCtxSerValue.equals(ctxSerValue) )) {
                        ctxData = null;
                    } else {
                        ctxData.setSerValue(ctxSerValue);
                    }
                    //If the ctxName is bcVersion context, then there is no need to call the updateBCSVersionCtx method as this would result in a loop.
                    if (!(ctxName.equalsIgnoreCase(BusinessContextVersionContext.CONTEXT_NAME))){
                                //Update the bcs context with the version of the context being saved here.
                    BusinessContextServiceHelper.updateBCSVersionCtx(token);
                    }

                    // Invalidating after the write makes the next loadContextData read the new
                    // value.
                    invalidateContextDataCache(token.getActivityGUID ().toLong (),ctxName );

                } catch (javax.persistence.NoResultException ex)
                {
                    // A missing row for this activity and context surfaces as NoResultException
                    // and becomes a finder exception; rows are created only through
                    // persistContextData.
                    BusinessContextServiceException expTmp =
                        new BusinessContextServiceException( ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME, strMethodName,
                            WcBusinessContextMessageHelper.generateMsgParms(ExceptionHandler.convertStackTraceToString(ex)), ex);
                    ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
                    throw expTmp;
                }
            }
        }
        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
        }
    }

    /**
     *  Creates the persisted context data for the given ContextSPI.
     */
    protected void persistContextData(ActivityToken token, ContextSPI ctxSPI)
        throws BusinessContextServiceException
    {
        // Inserts a new row for the context of a non-temporary token; an existing row makes it
        // throw BusinessContextNotPersistedException naming the context and GUID.
        String strMethodName = "persistContextData(ActivityToken,ContextSPI)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {token,ctxSPI};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        if ( token.isTemporary() == false ) {
            if (traceEnabled) {
                ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                    "Token is not temporary, create and persist the context.");
            }
            String ctxSerValue = ctxSPI.getContextSerializedString();
            String ctxName = ((Context)ctxSPI).getContextName();

            try {
                // The access bean constructor creates the row from name, GUID and serialized
                // value; the activity's cached context data is invalidated afterwards so loads see
                // it.
                new ContextDataAccessBean(ctxName, token.getActivityGUID ().toLong (), ctxSerValue);
                invalidateContextDataCache(token.getActivityGUID ().toLong (), ctxName);
            } catch (javax.persistence.EntityExistsException ex)
            {
                if (traceEnabled) {
                    ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                        "Exception caught. " + ExceptionHandler.convertStackTraceToString(ex));
                }
                BusinessContextServiceException expTmp =
                    new BusinessContextNotPersistedException(CLASS_NAME, strMethodName, ctxName, token.getActivityGUID ().toLong(), ex);
                ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
                throw expTmp;
            }
        }
        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
        }
    }

    /**
     *  Retrieves the serialized value of the context from the context data cache.
     *
     *  @see com.ibm.commerce.component.contextservice.commands.ContextDataSerValueCacheCmdImpl
     */
    protected String loadContextData(ActivityToken token, String ctxName)
    throws BusinessContextServiceException
    {
        // Returns the stored serialized value of one context through the cache command for the
        // GUID; updateContextData and findContextSPI both handle a null result.
        String strMethodName = "loadContextData(ActivityToken,String)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {token,ctxName};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        String serValue = null;
        // Request the latest context serialized value from the cache or from the DB
        ContextDataSerValueCacheCmdImpl command = new ContextDataSerValueCacheCmdImpl();
        command.setActivityGUID(token.getActivityGUID ().toLong ());
        try {
            command.doExecute();
            serValue = command.getContextDataSerValue(ctxName);
        } catch (CommandException ce) {
            BusinessContextServiceException bcse =
                new BusinessContextServiceException( WcBusinessContextMessage._ERR_BUSINESSCONTEXT_GENERIC_SYSTEM_EXCEPTION, CLASS_NAME, strMethodName,
                WcBusinessContextMessageHelper.generateMsgParms(ce.getMessage ()), ce);
            // A command failure is thrown here, whereas getContextDataSerValueMap only logs it.
            throw bcse;
        }

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName, serValue);
        }

        return serValue;
    }

    /**
     *  @see BusinessContextService#getContextMap(ActivityToken token)
     *
     *  Retrieve all serialized contexts from the activity cache
     */
    public Map getContextMap(ActivityToken token)
        throws BusinessContextServiceException
    {
        // Returns each cached context's serialized string keyed by context name, plus the set name
        // under KEY_CTX_SET_NAME; setContextMap and begin(Map, boolean) take this map back.
        String strMethodName = "getContextMap(ActivityToken)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {token};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        Map ctxSPIMap = activityCache.getAllContextSPIForActivity(token);

        // The extra 1 in the count leaves room for the set-name key. Example: 4 contexts give 1 +
        // (5 * 100 / 75) = 7.
        Map ctxMap = new HashMap(1 + (((1 + ctxSPIMap.size()) * DEFAULT_LOAD_FACTOR_NUMERATOR) / DEFAULT_LOAD_FACTOR_DENOMINATOR));

        for (Iterator iter = ctxSPIMap.entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();

            String ctxName = (String)entry.getKey();
            ContextSPI spi = (ContextSPI) entry.getValue();
            //getContextSerializedString return String possibly null.
            String serValue = spi.getContextSerializedString();
            // A null serialized value is stored as is, since HashMap accepts null values.
            ctxMap.put(ctxName, serValue);
        }

        ctxMap.put(KEY_CTX_SET_NAME, activityCache.getContextSetName(token));

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName, ctxMap);
        }

        return ctxMap;
    }

    /**
     *  @see BusinessContextService#setContextMap(ActivityToken inToken, Map ctxMap)
     *
     *  Set all serialized contexts from the map in the activity cache
     */
    public void setContextMap(ActivityToken inToken, Map ctxMap )
        throws BusinessContextServiceException
    {
        // Rebuilds an activity's contexts from such a map, but only when the activity has no cache
        // entry yet.
        String strMethodName = "setContextMap(ActivityToken,Map)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {inToken,ctxMap};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        ActivityToken token = retrieveInitialToken(inToken);

        // A negative request count means no cache entry; the new entry is marked not persisted.
        if( activityCache.getRequestCountForActivity(token)<0 ) {
            activityCache.createActivityCacheEntry(token);
            activityCache.setActivityPersisted(token, false);

            // The set name saved by getContextMap wins; without it the default set is used.
            String contextSetName = (String)ctxMap.get(KEY_CTX_SET_NAME);

            if ( contextSetName == null ) contextSetName = getDefaultBusinessContextSetName();

            activityCache.setContextSetName(inToken, contextSetName);

            String ctxName = null;
            String serValue = null;
            ContextSPI ctxSPI = null;

            List initialContextList = getContextList(contextSetName);

            for(int i=0; i<initialContextList.size(); i++) {
                ctxName = (String)initialContextList.get(i);
                // Every context of the set is created; a name missing from the map passes null to
                // setContextSerializedString, and map keys outside the set are ignored.
                serValue = (String)ctxMap.get(ctxName);
                ctxSPI = createContextSPI(token, ctxName);
                ctxSPI.setContextSerializedString(token, serValue);  // token is needed for bcs version context
                activityCache.addContextSPIToActivity(token, ctxSPI);
            }
        } else {
            if (traceEnabled) {
                ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                    "The activity is already set up in activity cache, no-op.  This method should be called when activity is not already set up in the cache.");
            }
        }

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
        }

        return ;
    }

    /**
     *  @see BusinessContextService#isContextDirty(ActivityToken token)
     *
     *  Checks whether any context of the activity in the activity cache is dirty
     */
    public boolean isContextDirty(ActivityToken token)
    {
        // Returns true at the first dirty cached context and false when the activity has no cache
        // entry.
        String strMethodName = "isContextDirty(ActivityToken)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {token};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        boolean bRet = false;

        Map ctxSPIMap = activityCache.getAllContextSPIForActivity(token);

        if (ctxSPIMap !=  null){
            String ctxName = null;
            ContextSPI spi = null;

            for (Iterator keys = ctxSPIMap.keySet().iterator(); keys.hasNext ();) {
                ctxName = (String) keys.next();

                spi = (ContextSPI)ctxSPIMap.get(ctxName);
                if ( spi.isDirty() ) {
                    if (traceEnabled) {
                        ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                            "This context is dirty.  Context=" + spi);
                    }
                    bRet = true;
                    break;
                }
            }
        } else if (traceEnabled) {
            ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                "No context is found for the activity in the activityCache.");
        }

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName, new Boolean(bRet));
        }

        return bRet;
    }

    /**
     *  @see BusinessContextService#createTransientClonedActivity(ActivityToken)
     *
     **/

    public ActivityToken createTransientClonedActivity ( ActivityToken oldToken)
    {
        // Creates a temporary, temporary-locked copy of an activity that exists only in the
        // activity cache, built from the old token's serialized form and the serialized strings of
        // its contexts.
        String strMethodName = "createTransientClonedActivity(ActivityToken)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {oldToken};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        // Read before the clone exists; null when the old activity's contexts could not be loaded,
        // and the clone then gets no contexts.
        Map contextDataSerValueMap = getContextDataSerValueMap(oldToken);

        ActivityToken clonedActivityToken = null;
        // Create the clone from the serialized form of the old token so that it is identical to it.

            clonedActivityToken = new ActivityToken(BusinessContextServiceHelper.getSerializedActivityToken(oldToken));
            clonedActivityToken.setTemporary(true);
            clonedActivityToken.setTemporaryLock(true);
            // Each clone of the same activity gets the next number from the cache's counter for
            // that activity.
            clonedActivityToken.setCloneCounter(activityCache.getNextCloneNumberForActivity(oldToken));
            activityCache.createActivityCacheEntry(clonedActivityToken);

            if (contextDataSerValueMap != null) {
                ContextSPI ctxSPI = null;
                String contextName = null;
                String contextSetName = activityCache.getContextSetName(oldToken);
                // The clone uses the old activity's set; a context that fails to build is logged
                // and left out.
                List contextList = getContextList(contextSetName);

                for (Iterator contextNames = contextList.iterator(); contextNames.hasNext(); ) {
                    contextName = (String) contextNames.next();

                    try {
                        ctxSPI = createContextSPI(clonedActivityToken, contextName);
                        ctxSPI.setContextSerializedString(clonedActivityToken, (String)contextDataSerValueMap.get(contextName));
                        activityCache.addContextSPIToActivity(clonedActivityToken, ctxSPI);
                    } catch (BusinessContextServiceException e) {
                        e.logException();
                    }
                }
            }

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName, clonedActivityToken);
        }

        return clonedActivityToken;
    }


    /**
     *  @see BusinessContextService#stopActivities(Long nUserId)
     *
     *  Terminates all active activities of the user, if enabled.
     */
    public void stopActivities( Long nUserId )
    {
        // Marks every active activity of the caller id as terminated with one SQL update and
        // invalidates their cached context data; errors are logged, never thrown.
        String METHODNAME = "stopActivities(Long)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {nUserId};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, METHODNAME, params);
        }

        if (ibTerminateActivityUponLogoff ) {
        java.util.Collection lCtxMgmtCollection = null;
        // search for all currently active contexts belonging to this user

        if ( traceEnabled ) {
            ECTrace.trace( COMPONENT_ID, CLASS_NAME, METHODNAME, "Find active activities for user " + nUserId);
        }

        {
            com.ibm.commerce.context.objects.ContextManagementAccessBean lhCtxMgmt = new com.ibm.commerce.context.objects.ContextManagementAccessBean();
            // Active rows are read before the update so their ids are known for the invalidation
            // afterwards.
            lCtxMgmtCollection = lhCtxMgmt.findContextManagementByCallerIdAndStatus(nUserId, "A");
            int lenActivityIds = 0;
            if (lCtxMgmtCollection != null) lenActivityIds = lCtxMgmtCollection.size();
            if ( lenActivityIds > 0 ) {

                // Next, terminate all active contexts
                List<Long> listActivityId = new ArrayList<Long> ();
                com.ibm.commerce.context.objects.ContextManagementAccessBean lCtxMgmt;
                for ( java.util.Iterator iterator = lCtxMgmtCollection.iterator(); iterator.hasNext();) {
                    lCtxMgmt = (com.ibm.commerce.context.objects.ContextManagementAccessBean) iterator.next ();
                        listActivityId.add (lCtxMgmt.getActivityId ());
                }   // for
                java.sql.Timestamp currentTime = TimestampHelper.systemCurrentTimestamp();
                int numRowsUpdated = 0;

                // Bulk update with parameterized update
                ServerJDBCHelperBean serverJDBCHelper = (ServerJDBCHelperBean) SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
                // One statement terminates all active rows of the caller: status 'T', end time
                // now, optimistic counter raised through the fragment from OptCounterInfo, with
                // both values bound as parameters.
                String strUpdateSQL = "update ctxmgmt set status = 'T', endtime = ?, " + OptCounterInfo.getIncrementOptCounterFragment()
                    + " where caller_id = ? and status = 'A'";
                java.io.Serializable[] sqlParameters = new java.io.Serializable[2];
                sqlParameters[0] = currentTime;
                sqlParameters[1] = nUserId;

                try {

                    serverJDBCHelper.flush();

                    numRowsUpdated = serverJDBCHelper.executeParameterizedUpdate(strUpdateSQL, sqlParameters);

                    if ( traceEnabled ) {
                        ECTrace.trace( COMPONENT_ID, CLASS_NAME, METHODNAME, "Number of activities terminated: "+ numRowsUpdated );
                    }

                } catch (Exception e) {
                    // On failure numRowsUpdated stays 0, so the invalidation loop below does not
                    // run.
                    BusinessContextServiceException bcse =
                        new BusinessContextServiceException( WcBusinessContextMessage._ERR_BUSINESSCONTEXT_GENERIC_SYSTEM_EXCEPTION, CLASS_NAME, METHODNAME,
                        WcBusinessContextMessageHelper.generateMsgParms(e.getMessage ()), e);
                    bcse.logException();
                }

                // invalidate cache for all such activities
                Iterator<Long> iterListActivityId = listActivityId.iterator ();
                // Runs only when at least one row changed, and skips the generic activity.
                // Example: 3 active ids found and 3 rows updated give 3 invalidations unless one
                // of them is the generic activity.
                while ( iterListActivityId.hasNext () == true && numRowsUpdated > 0 ) {
                    Long nActivityId = iterListActivityId.next ();
                    if ( BusinessContextConstants.GENERIC_ACTIVITY_GUID.equals (nActivityId)  == false) {
                        if ( traceEnabled ) {
                            ECTrace.trace( COMPONENT_ID, CLASS_NAME, METHODNAME, 
                                    "Activity "+ nActivityId +" was active but now terminated. " +
                                    "Proceed to invalidate in cache." );
                        }
                        try {
                            invalidateContextDataCache(nActivityId, null  );
                        } catch (BusinessContextServiceException bcse) {
                            bcse.logException();
                        }
                    }
                } // process all terminated activities
            }
        }
    } else if ( traceEnabled ) {
        ECTrace.trace( COMPONENT_ID, CLASS_NAME, METHODNAME, "stopping activities at logon / logoff is disabled" );
    }

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, METHODNAME);
        }
    }

    /**
     *  @see BusinessContextService#stopActivity(ActivityToken token)
     */
    public void stopActivity( ActivityToken token )
    {
        // Locks and stops one activity through ActivityTokenProcessor; failures are logged, not
        // thrown.
        String strMethodName = "stopActivity(ActivityToken)";

        try {
            myLockMembers (token, strMethodName);

            ActivityTokenProcessor.stopActivity(token);
        } catch (BusinessContextServiceException bcse) {
            bcse.logException();
        }

        return;
    }

    /**
     *  @see BusinessContextService#flushCache()
     *
     *  Removes the activities of the current thread from the activity cache and resets the request context.
     */
    public void flushCache()
    {
        String strMethod = "flushCache()";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {activityCache};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethod, params);
        }

        // Removes every activity this thread holds in the cache, then resets the RequestContext.
        activityCache.removeActivity();

        if ( traceEnabled ) {
            ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethod, "Removing activity in thread " + new Long(Thread.currentThread().getId()) + ".  Remaining items in activity cache=" + activityCache);
        }

        RequestContext.reset ();

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethod);
        }

        return;
    }

    /**
     *  Removes the given activity from the activity cache and resets the request context.
     */
    private void flushCache(ActivityToken activityToken)
    {
        // Removes only the given activity; myCheckActivityExpired uses it when an activity
        // expires.
        String strMethod = "flushCache(ActivityToken)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {activityCache};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethod, params);
        }

        activityCache.removeActivity(activityToken);


        if ( traceEnabled ) {
            ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethod, "Removing activity in thread " + new Long(Thread.currentThread().getId()) + ".  Remaining items in activity cache=" + activityCache);
        }

        RequestContext.reset ();

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethod);
        }

        return;
    }

    /**
     *  @see BusinessContextService#getContextSPIs(ActivityToken token)
     *
     *  Retrieve all context SPIs of the activity's context set
     */
    public List getContextSPIs(ActivityToken token)
    {
        // Loads each context of the set into the cache as needed, in list order; a context that
        // fails is skipped, and logged only when trace is enabled.
        String strMethodName = "getContextSPIs(ActivityToken)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);
        if (traceEnabled) {
            Object[] params = {token};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        List retList = new ArrayList();
        ContextSPI ctxSPI = null;
        String contextName = null;

        String strContextSetName = activityCache.getContextSetName(token);

        List initialContextList = getContextList(strContextSetName);

        for(int i=0; i<initialContextList.size(); i++) {
            contextName = (String)initialContextList.get(i);
            try {
                ctxSPI = findContextSPI(token, contextName, strContextSetName);
                retList.add(ctxSPI);
            } catch (Exception e) {
                if (traceEnabled) {
                    BusinessContextServiceException bcse =
                        new BusinessContextServiceException( WcBusinessContextMessage._ERR_BUSINESSCONTEXT_GENERIC_SYSTEM_EXCEPTION, CLASS_NAME, strMethodName,
                        WcBusinessContextMessageHelper.generateMsgParms(e.getMessage ()), e);
                    bcse.logException();
                }
            }
        }

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName, retList);
        }

        return retList;
    }


        /**
         *  Recalibrates the contexts of the activity.  If the request is not started,
         *   the contexts are also persisted or updated.
         *  @see BusinessContextService#synchronizeContexts(ActivityToken, boolean)
         */
        public void synchronizeContexts(ActivityToken inToken, boolean bRequestStarted)
            throws BusinessContextServiceException
        {
            // Recalibrates every context of the activity; when no request is open it also writes
            // them, the same way endRequest does.
            String strMethodName = "synchronizeContexts(ActivityToken)";
            boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

            if (traceEnabled) {
                Object[] params = {inToken, new Boolean(bRequestStarted)};
                ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
            }

            ActivityToken token = retrieveInitialToken(inToken);

            boolean bSwitchUser = false;
            boolean bCtxSPIInCache = true;
            // Cached SPIs are preferred; otherwise SPIs are rebuilt from the serialized map for
            // this call only and are not added to the cache.
            Map theMap = activityCache.getAllContextSPIForActivity(token);
            if ( theMap == null ) {
                theMap = getContextDataSerValueMap(token);
                bCtxSPIInCache = false;
            }
            if (theMap != null) {
                // One lock before the loop covers every write below.
                myLockMembers (token, strMethodName);
                ContextSPI ctxSPI = null;
                String contextName = null;

                for (Iterator contextNames = theMap.keySet().iterator(); contextNames.hasNext(); ) {
                    contextName = (String) contextNames.next();

                    if (bCtxSPIInCache) {
                        ctxSPI = (ContextSPI) theMap.get(contextName);
                    } else {
                        ctxSPI = createContextSPI(token, contextName);
                        ctxSPI.setContextSerializedString(token, (String) theMap.get(contextName));
                    }

                    ctxSPI.recalibrate();

                    // With bRequestStarted true only recalibrate runs and nothing is written.
                    if( !bRequestStarted ) {
                        if ( activityCache.isActivityPersisted(token) == false && token.isTemporary() == false ) {
                            // After persistActivityToken has been called, this and every later
                            // context are inserted; before that, updateContextData writes dirty,
                            // changed ones.
                            persistActivityToken(token);
                            bSwitchUser = true;
                        }
                        if (bSwitchUser){
                            persistContextData(token, ctxSPI);
                        }
                        else {
                            updateContextData(token, ctxSPI);
                        }
                    }
                }
            }

            if (traceEnabled) {
                ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
            }

            return;
        }

        // Returns the initial activity token associated with the token in the activity cache, or the token itself.
        protected ActivityToken retrieveInitialToken(ActivityToken token) {
            // getInitialActivityToken returns null for a token with no linked initial token, and
            // the token itself is then used.
            ActivityToken retToken = activityCache.getInitialActivityToken(token);

            if ( retToken == null ) {
                retToken = token;
            }

            return retToken;
        }



    /**
     * Returns the activity's status letter: "A" by default, the stored status for persisted
     * tokens; callers treat "E" as expired and "T" as terminated.
     */
    private String getActivityStatus (ActivityToken token)
        throws BusinessContextServiceException
    {
        String strMethodName = "getActivityStatus(ActivityToken)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {token};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        // "A" is returned without reading when the token is null, temporary, or has an open
        // request while not yet persisted. Example: request count 1 and not persisted gives "A";
        // count 0 reads the stored status.
        String strStatus = "A";

        // skip the db hit if no request has been started yet for a non-persisted activity.
        if (token != null && token.isTemporary() == false && (activityCache.getRequestCountForActivity(token) <= 0 || activityCache.isActivityPersisted(token))) {
            if (traceEnabled) {
                ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                    "Token is not null nor temporary and is persisted.");
            }

            ContextManagementCacheCmdImpl command = new ContextManagementCacheCmdImpl();
            command.setActivityGUID(token.getActivityGUID().toLong ());

            try {
                command.execute();
                strStatus = command.getStatus();
            } catch (CommandException ce) {
                BusinessContextServiceException bcse =
                    new BusinessContextServiceException( WcBusinessContextMessage._ERR_BUSINESSCONTEXT_GENERIC_SYSTEM_EXCEPTION, CLASS_NAME, strMethodName,
                    WcBusinessContextMessageHelper.generateMsgParms(ce.getMessage ()), ce);
                throw bcse;
            }
        }

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName, strStatus);
        }

        return strStatus;
    }

    /**
     * Same result as getActivityToken.
     */
    public ActivityToken getActityToken() {
        return getActivityToken();
    }
    /**
     *  @see BusinessContextInternalService#getActivityToken()
     *
     *  Retrieve the activity token used for the current thread
     */
    public ActivityToken getActivityToken()
    {
        String METHODNAME = "getActivityToken()";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
        ECTrace.entry(COMPONENT_ID, CLASS_NAME, METHODNAME);
        }
        // The activity the cache records as current for the calling thread.
        ActivityToken activityToken = activityCache.getCurrentActivity();
        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, METHODNAME, activityToken);
        }

        return activityToken;
    }


    /**
     * ctxName is not used; every call invalidates all cached context values of the activity, so
     * the next load reads all of them again.
     */
    private void invalidateContextDataCache(Long nActivityGUID, String ctxName)
    throws BusinessContextServiceException
    {
        // the whole activity is invalidated in the context data cache
        ContextDataSerValueCacheCmdImpl.invalidate( nActivityGUID );
    }


    /**
     * Switches to the run-as subject from SecurityHelper; a failure becomes a RuntimeException, so
     * the calling begin, complete or copyActivity stops.
     */
    private void setIdentity(){
        String strMethodName = "setIdentity()";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, null);
        }

        /*
         * If global security is enabled, a subject is returned and set as the run-as subject.
         * If global security is disabled, null is returned and the original identity remains.
         */
        Subject subject = SecurityHelper.setIdentity();

        if (subject != null) {
            ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
            "global security is enabled.");
            try {
                WSSubject.setRunAsSubject(subject);
            } catch (WSSecurityException e) {
                ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                    "Caught an exception while setting security identity " + ExceptionHandler.convertStackTraceToString(e));
                throw new RuntimeException (e);
            }
        } else {
            if (traceEnabled) {
                ECTrace.trace(COMPONENT_ID, CLASS_NAME, strMethodName,
                    "global security is not enabled.");
            }
        }

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
        }
    }

    /**
     *  Checks that the activity is still active; throws an exception if it is expired or terminated.
     */
    public boolean isActivityActive(ActivityToken token) throws BusinessContextServiceException
    {
        // Returns true or throws; the status is read only for a persisted token this thread is
        // active for.
        String strMethodName = "isActivityActive(ActivityToken)";
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);

        if (traceEnabled) {
            Object[] params = {token};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }

        // the status is checked only if the current thread is active for the activity
        if(token!=null && token.isTemporary() == false && activityCache.isCurrentThreadActiveForActivity(token)) {
            String strStatus = getActivityStatus(token);

            if( "E".equals(strStatus) ) {
                throw new BusinessContextServiceException(
                    WcBusinessContextMessage._ERR_EXPIRED_ACTIVITY_TOKEN,
                    CLASS_NAME, strMethodName,
                    WcBusinessContextMessageHelper.generateMsgParms(token.getActivityGUID ())
                    );
            } else if( "T".equals(strStatus) ) {
                throw new BusinessContextServiceException(
                    WcBusinessContextMessage._ERR_TERMINATED_ACTIVITY_TOKEN,
                    CLASS_NAME, strMethodName,
                    WcBusinessContextMessageHelper.generateMsgParms(token.getActivityGUID ())
                    );
            }
        }

        if (traceEnabled) {
            ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
        }

        return true;
    }

    /*
     * verify input parameters - langId, forUser, forUserId, storeId
     */
    private void validateInputParameters( ActivityData sessionData )
    throws BusinessContextServiceException
    {
        // Checks langId, forUser, forUserId and storeId in the session data; the first invalid one
        // raises BusinessContextException naming the parameter and its value.
        String METHODNAME = "validateInputParameters(ActivityData)";

        // validate langId
        try {
            Integer nLangId = PropertyHelper.getInteger(sessionData.getMap(), "langId");
            // A language id must be known to LanguageRegistry; a non-numeric value surfaces as
            // NumberFormatException and is reported with the raw string.
            if ( nLangId != null && LanguageRegistry.singleton().find(nLangId) == null ) {
                throw new BusinessContextException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_INVALID_PARAM, CLASS_NAME, METHODNAME,
                WcBusinessContextMessageHelper.generateMsgParms("langId="+nLangId));
            }
        } catch(NumberFormatException nfe) {
            throw new BusinessContextException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_INVALID_PARAM, CLASS_NAME, METHODNAME,
                WcBusinessContextMessageHelper.generateMsgParms("langId="+PropertyHelper.getString(sessionData.getMap(), "langId")));
        }

        // validate forUser
        try {
            String strRunAsLogonId = PropertyHelper.getString(sessionData.getMap(), "forUser");
            if ( strRunAsLogonId != null ) {
                 UserRegistryAccessBean  abUserRegistry = (UserRegistryAccessBean  )
                     JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable (
                         new UserRegistryAccessBean ());
                 // An unknown logon id raises NoResultException or returns null, and both are
                 // reported as an invalid forUser.
                 abUserRegistry = abUserRegistry.findByUserLogonId (strRunAsLogonId);

                 if ( abUserRegistry == null ) {
                     throw new BusinessContextException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_INVALID_PARAM, CLASS_NAME, METHODNAME,
                     WcBusinessContextMessageHelper.generateMsgParms("forUser="+strRunAsLogonId));
                 }
            }
        } catch (javax.persistence.NoResultException ex)
        {
            throw new BusinessContextException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_INVALID_PARAM, CLASS_NAME, METHODNAME,
                WcBusinessContextMessageHelper.generateMsgParms("forUser="+PropertyHelper.getString(sessionData.getMap(), "forUser")));
        }

        // validate forUserId
        try {
            Long nForUserId = PropertyHelper.getLong(sessionData.getMap(), "forUserId");
            if ( nForUserId != null ) {  // validate the specified forUser !
                UserAccessBean userAccessBean = new UserAccessBean();
                userAccessBean.setInitKey_memberId(nForUserId);
                // Loading the member entity for forUserId fails with NoResultException for an
                // unknown id, reported as an invalid forUserId.
                userAccessBean.instantiateEntity();
            }
        } catch (NumberFormatException nfe) {
            throw new BusinessContextException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_INVALID_PARAM, CLASS_NAME, METHODNAME,
                WcBusinessContextMessageHelper.generateMsgParms("forUserId="+PropertyHelper.getString(sessionData.getMap(), "forUserId")));
        } catch (javax.persistence.NoResultException ex)
        {
            throw new BusinessContextException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_INVALID_PARAM, CLASS_NAME, METHODNAME,
                WcBusinessContextMessageHelper.generateMsgParms("forUserId="+PropertyHelper.getString(sessionData.getMap(), "forUserId")));
        }

        // verify input parameters - storeId
        try {
            Integer nStoreId = PropertyHelper.getInteger(sessionData.getMap(), "storeId");
            // storeId 0 is accepted without a registry lookup; any other value must exist in
            // StoreRegistry. Example: storeId=0 passes, an unknown storeId=99 is reported as
            // storeId=99.
            if ( nStoreId != null && !nStoreId.equals(0) && StoreRegistry.singleton().find(nStoreId) == null ) {
                throw new BusinessContextException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_INVALID_PARAM,
                                                   CLASS_NAME, METHODNAME,
                                                   WcBusinessContextMessageHelper.generateMsgParms("storeId="+nStoreId));
            }
        }
        catch (NumberFormatException nfe) {
            throw new BusinessContextException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_INVALID_PARAM,
                                               CLASS_NAME, METHODNAME,
                                               WcBusinessContextMessageHelper.generateMsgParms("storeId="+
                                                                                               PropertyHelper.getString(sessionData.getMap(), "storeId")));
        }
    }

    /**
     * Finds an ActivityToken.
     *
     * @param activityTokenId value
     * @exception BusinessContextServiceException
     */    
    public ActivityToken findActivityTokenById(Long activityTokenId)
    throws BusinessContextServiceException
	{
        // Define Method Name
        String strMethodName = "findActivityTokenById(activityTokenId)";
        // Rebuilds a token for a stored activity id; returns null for a null id, the generic
        // activity, a terminated or expired status, or a failed expiry check.
        boolean traceEnabled = ECTrace.traceEnabled(COMPONENT_ID);
        if (traceEnabled) {
            Object[] params = {activityTokenId};
            ECTrace.entry(COMPONENT_ID, CLASS_NAME, strMethodName, params);
        }
        
		// Initialize return value
		ActivityToken retToken = null;
		if (activityTokenId != null) {
            try
            {
                ContextManagementCacheCmdImpl command = new ContextManagementCacheCmdImpl();

				command.setActivityGUID( activityTokenId );
				command.execute();
                    String status = command.getStatus();
                    // A null status means no management data for the id; the finder exception is
                    // thrown directly, since the catch below handles only CommandException.
                    if (status == null) {
                        throw new BusinessContextServiceException(ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME, strMethodName,
                                WcBusinessContextMessageHelper.generateMsgParms( activityTokenId ));
                    }
                ActivityGUID guid = new ActivityGUID(activityTokenId);
                if ( guid.getGUID().equals( BusinessContextConstants.GENERIC_ACTIVITY_GUID ) == false // protect from restoring the generic activity
                     && "T".equals(status) == false && "E".equals(status) == false ) {
                	// The token is rebuilt with the stored start time and checked with no channel
                	// id; if the check throws, possibly after committing the expiration, null is
                	// returned.
                	retToken = ActivityTokenProcessor.createActivityToken( guid, command.getStartTime() );
                	try {
                        checkActivityExpired(retToken);
                    }
                    catch(BusinessContextServiceException bcse){
                        retToken = null;
                    }
                }
            }
            catch (CommandException ex)
            {
                // A failed command maps to the command message key, after recording the trace
                // exit.
                BusinessContextServiceException expTmp =
					new BusinessContextServiceException(ECMessage._ERR_COMMAND_EXCEPTION, CLASS_NAME, strMethodName,
							WcBusinessContextMessageHelper.generateMsgParms(ex.toString()), ex);
                ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName);
                throw expTmp;
            }
        }
		if (traceEnabled) { ECTrace.exit(COMPONENT_ID, CLASS_NAME, strMethodName, retToken); }

		return retToken;
	}

    
}
