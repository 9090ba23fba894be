package com.ibm.commerce.store.mvc.controller;

import com.ibm.commerce.browseradapter.SessionConstants;
import com.ibm.commerce.component.context.ComponentContextServiceFactory;
import com.ibm.commerce.component.foundation.util.RequestParameterHelper;
import com.ibm.commerce.component.helper.AccessControlHelper;
import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.mvc.config.HttpRequestAttributes;
import com.ibm.commerce.component.mvc.config.ViewAttributesEntry;
import com.ibm.commerce.component.mvc.controller.AbstractWebControllerExecutor;
import com.ibm.commerce.component.mvc.helper.ExecutableUnit;
import com.ibm.commerce.component.mvc.helper.HttpRequestConfigHelper;
import com.ibm.commerce.component.registry.ViewWithACCFlagRegistry;
import com.ibm.commerce.component.rest.helper.RESTInvokeException;
import com.ibm.commerce.component.security.util.SecurityHelper;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.datatype.MapBasedTypedProperty;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.datatype.WcParam;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.store.cache.StoreDetailsCache;
import com.ibm.commerce.store.component.helper.MemberHelper;
import com.ibm.commerce.store.context.CommandContext;
import com.ibm.commerce.store.foundation.session.StoreSessionContext;
import com.ibm.commerce.store.foundation.session.StoreSessionContextHelper;
import com.ibm.commerce.store.foundation.utils.AuthenticationRequiredRequestHelper;
import com.ibm.commerce.store.foundation.utils.CrossSiteRequestForgeryHelper;
import com.ibm.commerce.store.foundation.utils.CrossSiteScriptingHelper;
import com.ibm.commerce.store.foundation.utils.HttpRedirectHelper;
import com.ibm.commerce.store.foundation.utils.LoginTimeoutHelper;
import com.ibm.commerce.store.foundation.utils.PartialCredentialHelper;
import com.ibm.commerce.store.foundation.utils.RequestHandlingHelper;
import com.ibm.commerce.store.foundation.utils.WhiteListProtectionHelper;
import com.ibm.commerce.store.mvc.view.StoreErrorViewExecUnit;
import com.ibm.commerce.store.mvc.view.StoreViewExecUnit;
import com.ibm.commerce.store.servlet.RequestHandle;
import com.ibm.commerce.store.utils.StoreJSPHelper;

import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WebControllerExecutor extends AbstractWebControllerExecutor {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = WebControllerExecutor.class.getName();
    private static Logger LOGGER = LoggingHelper.getLogger(WebControllerExecutor.class);

    protected static final String PARAM_NAME_REQ_TYPE = "requesttype";
    protected static final String PARAM_VALUE_REQ_TYPE_AJAX = "ajax";
    protected static final String AJAX_ERROR_RESP_TASK_NAME = "AjaxActionErrorResponse";

    private static final String STORE_CLOSED_STATUS = "0";
    private static final String ERROR_VIEW = "StoreErrorView";
    private static final String RE_LOGON_FORM_VIEW = "ReLogonFormView";

    private static final String LOGOFF_COMMAND = "RestLogout";

    public WebControllerExecutor () {
        super();
    }

    /**
     * This method checks the incoming Http requests to see if any https
     * redirection has to be done to the incoming request
     *
     * @param requestParameters - incoming request parameters passed from the user
     * @param request - the HTTP request object
     * @param response - the HTTP response object
     * @return The TypedProperty object with the redirection URL if the request is to be redirected otherwise null object
     * @throws Exception If the store id or the redirect properties cannot be obtained
     */
    protected TypedProperty preprocessHttpsRedirection (Map requestParameters, HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        final String METHODNAME = "preprocessHttpsRedirection(Map requestParameters, HttpRequestAttributes httpRequestAttributes,HttpServletRequest request, HttpServletResponse resp)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        HttpRequestAttributes httpRequestAttributes = this.getControllerAttributes ();
        BusinessContextHelper.getRegisterType();
        // HTTPS is required when the view attributes demand it for this store or when the store
        // forces HTTPS. The redirect is produced only for requests that are not already secure, so
        // an HTTPS request returns null.
        boolean httpsValue = (httpRequestAttributes.isHttps(this.getStoreId()))
                || HttpRequestConfigHelper.getForceHttps(this.getStoreId(), null);

        TypedProperty resProp = null;

        if (httpsValue) {
            // Check if the incoming request is a SSL request
            boolean sslRequest = request.isSecure();
            // If the incoming request is not an SSL request, then redirect the request to an HTTPS request

            if (!sslRequest) {
                // Generate the HTTP redirection message
                LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "https redirect");
                resProp = HttpRedirectHelper.generateHttpRedirectResponseProperties(request, response, "true", this.getStoreId());

            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, resProp);
        }
        return resProp;
    }


    /**
     * This function determins weather the partial credentials authenticated user
     * can access the resource.
     *
     * @param requestParameters - the incoming request parameters
     * @param request - the HTTP request object
     * @param response - the HTTP response object
     * @return A TypedProperty, null if the authentication check passed;
     *         otherwise, a TypedProperty with a response forwarding to the re-logon form
     */
    protected TypedProperty preprocessPartialCredential (Map requestParameters, HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        final String METHODNAME = "handlePartialCredential(Integer aStoreId, TypedProperty aExceptionProperties)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        HttpRequestAttributes httpRequestAttributes = this.getControllerAttributes ();

        // Retrieve the request oriented context
        RequestHandle handle = RequestHandlingHelper.getRequestHandle(request);
        StoreSessionContext sessionContext = handle.getSessionContext();
        TypedProperty result = null;

        // no need to propagate the exception up to the browser layer,
        // just reject the request
        PartialCredentialHelper.migrateGuestUserEntries(sessionContext, httpRequestAttributes);
        // The guest entries are migrated before the partial credential flag is read. The migration
        // can change whether partial credentials are in use, and the log line in the else branch
        // reflects that.
        if (sessionContext.isPartialCredentialsUsed()) {

            // the request access is rejected
            if (!PartialCredentialHelper.isAccessAllowedWithPartialCredentials(sessionContext, this.getStoreId(), httpRequestAttributes)) {
                LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "partial authenticated user CANNOT access the resource "
                        + sessionContext.getRequestName());
                // An ajax caller is notified through the ajax error task. The re-logon form
                // response is still built and returned for both ajax and non-ajax callers.
                if (this.isAjaxRequest(sessionContext.getRequestProperties())) {
                    PartialCredentialHelper.handlesAjaxPartialCredentialNotAllowed(sessionContext, AJAX_ERROR_RESP_TASK_NAME);
                }
                // A rejected request must not be cached, since the same URL can succeed after a
                // full logon.
                this.setUncacheable(request, true);
                result = PartialCredentialHelper.forwardToReLogonForm(sessionContext.getRequestURI(), sessionContext.getRequest(), sessionContext.getResponse(), sessionContext.getRequestProperties());
            } else {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "partial authenticated user can access the resource " + sessionContext.getRequestName());
            }
        } else {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "partial credentials are not used .... (this could have been done because of the migrate guest user)");
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }


    /**
     * This method checks the incoming Http request to see if any authenticated
     * user is required to process the request, based on the authentication
     * params set in the http request attributes.
     *
     * @param requestParameters - the incoming request parameters to process later
     * @param request - HTTP servlet request object as available at the Web layer
     * @param response - HTTP servlet response object as available at the Web layer
     * @return null if the handling of the request can proceed, otherwise the logon redirect response properties
     * @throws Exception the Exception to be handled, an ECSystemException for unauthenticated ajax requests
     */
    protected TypedProperty preprocessAuthenticationRequiredRequest (Map requestParameters, HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        final String METHODNAME = "handleAuthenticationRequiredView";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // retrieve the HTTP session context
        RequestHandlingHelper.getRequestHandle(request);

        HttpRequestAttributes httpRequestAttributes = this.getControllerAttributes ();

        // retrieve the value of the authentication flag form the http request attributes
        boolean authenticate = httpRequestAttributes.isAuthenticate(this.getStoreId());
        if (authenticate) {
            // an authenticated user is required to call the view
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "check for authenticated caller");
            if (!AuthenticationRequiredRequestHelper.isCallerAuthenticated(request)) {
                // the command does not expect the guest user or the generic user;
                // for ajax requests an exception is thrown
                StoreSessionContext sessionContext = StoreSessionContextHelper.getSessionContext(request);
                TypedProperty requestProperties = sessionContext.getRequestProperties();
                // Unauthenticated ajax callers get an exception with error code 2500 instead of a
                // redirect. The redirect URL back to the original request is passed as the
                // originating command so that the client can resume after logon.
                if (this.isAjaxRequest(requestProperties)) {
                    ECSystemException e = new ECSystemException(ECMessage._ERR_DIDNT_LOGON, CLASSNAME, METHODNAME, AJAX_ERROR_RESP_TASK_NAME);
                    TypedProperty excData = new TypedProperty();
                    excData.put("ErrorCode", "2500");
                    e.getErrorProperties().put("excData", excData);
                    String redirectURL = RequestParameterHelper.buildRedirectUrl(sessionContext.getRequestName(),sessionContext.getRequestProperties(),response,false,request.getCharacterEncoding());
                    e.setOrginatingCommand(redirectURL);
                    throw e;
                }
                // Non-ajax callers are sent to the logon page, and the response is marked
                // uncacheable.
                TypedProperty resProp = AuthenticationRequiredRequestHelper.generateLogonRedirectResponseProperties(this.getStoreId(), request, response);
                this.setUncacheable(request, true);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME, resProp);
                }
                return resProp;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return null;
    }


    private boolean isAjaxRequest(TypedProperty requestProperties) {
        // The requesttype parameter is compared with "ajax" ignoring case. A missing parameter
        // counts as not ajax.
        if (PARAM_VALUE_REQ_TYPE_AJAX.equalsIgnoreCase(requestProperties.getString(PARAM_NAME_REQ_TYPE, null))) {
            return true;
        }
        return false;
    }

    /**
     *
     * This method checks the incoming Http request to see if CSRF prevetion needs to be performed
     * on this view and if so performs CSRF validation on it.
     *
     * @param request - The HTTP request object
     * @param response - the HTTP response object
     * @return a TypedProperty object with the error properties if an exception occurred, or null
     *            if the validation succeeded (with or without actions being applied)
     */
    protected TypedProperty preprocessCSRFProtection (HttpServletRequest request, HttpServletResponse response) throws Exception {
        final String strMethodName = "handleCSRFProtection(HttpRequestAttributes httpRequestAttributes, HttpServletRequest req, HttpServletResponse res)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, strMethodName);
        HttpRequestAttributes httpRequestAttributes = this.getControllerAttributes ();
        // Check the HTTP request attributes to see if CSRF protection is required for this view
        boolean csrfProtected = httpRequestAttributes.isCsrfProtected(this.getStoreId());
        RequestHandle handle = RequestHandlingHelper.getRequestHandle(request);
        StoreSessionContext sessionContext = handle.getSessionContext();
        // Validation runs only when the view is marked CSRF protected, no earlier exception is
        // saved in the session context, and the helper does not ask to skip it. When the check
        // passes, the helper's result is returned unchanged.
        if ((csrfProtected) && (sessionContext.getException() == null) && (CrossSiteRequestForgeryHelper.skipCSRFValidation(request)==false)) {
            TypedProperty resProp = CrossSiteRequestForgeryHelper.validateAuthenticationToken(request);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, strMethodName, resProp);
            }
            return resProp;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, strMethodName);
        }
        return null;
    }


    /**
     * This method checks to see if the current request corresponds to a forwarded request
     * after a login timeout.  If the login timeout is applicable for the specific request,
     * then it builds the appropriate response properties.  It also processes specific rules
     * related to the rememberMe login flow.
     *
     * @param requestParameters - The requestParameter
     * @param request - a HttpServletRequest object as available at the Web layer
     * @param response - a HttpServletResponse object as available at the Web layer
     *
     * @return Returns a bag of properties as a TypedProperty if the request was a login timeout request
     * @exception Exception if the request contains invalid parameters
     */
    protected TypedProperty preprocessLoginTimeout (Map requestParameters, HttpServletRequest request, HttpServletResponse response) throws Exception {
        final String METHODNAME = "preprocessLoginTimeout";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // retrieve the HTTP request oriented context
        StoreSessionContext sessionContext = StoreSessionContextHelper.getSessionContext(request);
        String origRequestName = sessionContext.getRequestName();
        TypedProperty requestProperties = sessionContext.getRequestProperties();
        // if login timeout handling is applicable then performe other checks regarding the authentication token in the request
        if (LoginTimeoutHelper.singleton().handleLoginTimeout(request)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Longin timeout handling " + origRequestName);

            TypedProperty newrequestProperties = sessionContext.getRequestProperties();

            // The session cookie is kept only when rememberMe is "on", compared without regard to
            // case. A missing rememberMe deletes the session.
            if (newrequestProperties.getString("rememberMe", null) == null
                    || !newrequestProperties.getString("rememberMe").equalsIgnoreCase(StoreSessionContext.PARAMVALUE_REMEMBERME_ON)) {
                // delete current session cookie
                StoreSessionContextHelper.deleteCurrentSession(request, response);
            }
            // The ajax check uses the properties read before the timeout handling, while the
            // rememberMe check uses the properties read afterward.
            if(this.isAjaxRequest(requestProperties)){
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Is ajax request " + origRequestName);
               // Ajax timeouts throw error code 2510 after the rememberMe handling has added its
               // data to the error properties. Non-ajax timeouts get the logoff response instead.
               ECSystemException e= new ECSystemException(ECMessage._ERR_DIDNT_LOGON, CLASSNAME, METHODNAME, AJAX_ERROR_RESP_TASK_NAME);
               TypedProperty excData = new TypedProperty();
               excData.put("ErrorCode", "2510");
               e.getErrorProperties().put("excData", excData);
               //we need to handle RememberMe
               LoginTimeoutHelper.singleton().handleRememberMeForSessionTimeoutForAjax(sessionContext, this.getStoreId(),e.getErrorProperties());
               throw e;
            }

            // generate the properties for the logoff response
            TypedProperty resProp = LoginTimeoutHelper.singleton().generateTimeoutLogoffResponseProperties(request);

            this.setUncacheable(request, true);

            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Redirecting to timeout logoff from " + origRequestName);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, resProp);
            }
            return resProp;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return null;
    }


    /**
     * This method checks to see if here is a previously saved exception and if it is, throws it.
     *
     * @param requestParameters - The raw request parameters that need to be validated
     * @param request - The HTTP servlet request object as available at the Web layer
     * @param response - The HTTP servlet response object as available at the Web layer
     *
     * @exception Exception the Exception to be handled
     */
    protected void preprocessCurrentExceptions(Map requestParameters, HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        final String METHODNAME = "preprocessCurrentExceptions";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // get the request oriented session context.
        StoreSessionContext sessionContext = StoreSessionContextHelper.getSessionContext(request);
        TypedProperty requestProperties = sessionContext.getRequestProperties();
        Throwable ecExcep  = sessionContext.getException();

        // The saved exception is rethrown unless it is an expired or terminated activity token for
        // a caller who is not a guest. In that case it is only logged and processing goes on.
        if (ecExcep != null && ecExcep instanceof ECException) {
            //if its an session out of sync (activity expired) or session terminated (activity terminated) exception
            //and not a guest user, bypass the exception
            if ((isActivityExpiredException((ECException)ecExcep) || isActivityTerminatedException((ECException)ecExcep)) &&
                !BusinessContextHelper.getRegisterType().equals("G")) {
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "ignore activity expires exception " +
                        ((ECException) ecExcep).getErrorMessageKey());
            } else {

                LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "throw previously saved exception " + ((ECException) ecExcep).getErrorMessageKey());
                //if the exception occur, the request should not be cached
                this.setUncacheable(request, true);
                //check if its Ajax request, then set the task name to 'AjaxActionErrorResponse' view
                if (PARAM_VALUE_REQ_TYPE_AJAX.equalsIgnoreCase(requestProperties.getString(PARAM_NAME_REQ_TYPE, null))) {
                    ((ECException) ecExcep).setErrorTaskName("AjaxActionErrorResponse");
                }
                throw ((ECException) ecExcep);

            }
        }

        // Following checks the special cases to see if it is an AJAX call and is serving for specific error views.
        // To Ajax, these views do not make sense,
        // therefore, try to send the proper ajax Error Response so that the users will see the error in the pop up AJAX window.
        if (PARAM_VALUE_REQ_TYPE_AJAX.equalsIgnoreCase(requestProperties.getString(PARAM_NAME_REQ_TYPE, null))) {
            if (sessionContext.getRequestName().equals("ProhibitedCharacterErrorView")) {
                ECSystemException e = new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, AJAX_ERROR_RESP_TASK_NAME);
                TypedProperty excData = new TypedProperty();
                excData.put("ErrorCode", "2520");
                e.getErrorProperties().put("excData", excData);

                throw e;
            }

            if (sessionContext.getRequestName().equals("PasswordReEnterFormView")) {
                ECSystemException e = new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, AJAX_ERROR_RESP_TASK_NAME);
                TypedProperty excData = new TypedProperty();
                excData.put("ErrorCode", "2530");
                e.getErrorProperties().put("excData", excData);
                e.setOrginatingCommand(requestProperties.getString("PASSWORD_REREQUEST_URL", null));
                throw e;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }


    /**
     * This method checks the incoming Http request to see if Cross Site Scripting protection is required
     * based on the resource name and attributes of the request. If XSS protection is enabled, the request is
     * converted to a request to the configured XSS error view.
     *
     * @param request - HTTP servlet request object as available at the Web layer
     * @param response - HTTP servlet response object as available at the Web layer
     * @return the response properties for the error view, or null if the request is not rejected
     */
    protected TypedProperty preprocessCrossSiteScriptingProtection (HttpServletRequest request, HttpServletResponse response) {
        final String strMethodName = "handleCrossSiteScriptingProtection(HttpRequestAttributes, HttpServletRequest, HttpServletResponse)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, strMethodName);
        }

        boolean bCrossSiteScriptingEnabled = false;
        RequestHandle handle = RequestHandlingHelper.getRequestHandle(request);
        StoreSessionContext httpSessionContext = handle.getSessionContext();
        TypedProperty requestProperties = httpSessionContext.getRequestProperties();
        TypedProperty responseProperties = null;

        // get the control enabled flag first
        String strCrossSiteScriptingEnabled = WcsApp.configProperties.getValue("XSiteScriptingProtection/enabled");
        // Protection is on only when the config value is exactly "true". A null value, a different
        // case or any other text leaves it off.
        if ((strCrossSiteScriptingEnabled != null) && ((strCrossSiteScriptingEnabled.equals("true")))) {
            bCrossSiteScriptingEnabled = true;
        }

        // use original request name as it might be modified here
        String origReqName = RequestHandlingHelper.getRequestName(request);

        if (bCrossSiteScriptingEnabled) {
            // Check if the resource name has any of the prohibited characters embedded. If so,
            // generate an error view to indictate the error to the requesting entity
            if (CrossSiteScriptingHelper.prohibitedCharactersExist(origReqName)) {
                responseProperties = CrossSiteScriptingHelper.handleXSSForRequestName(origReqName, httpSessionContext, requestProperties, responseProperties);
                LOGGER.logp(Level.INFO, CLASSNAME, strMethodName, ECMessage._ERR_REJCTED_REQUEST_PROHIB_CHARS.getMessageKey());

                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, strMethodName, requestProperties);
                }
                return (responseProperties);
            } else {
                // Traverse all attribute names of the request and the original resource name
                Enumeration attnames = requestProperties.keys();
                if (attnames != null) {
                    while (attnames.hasMoreElements()) {
                        String strAttributeName = (String) attnames.nextElement();
                        if (strAttributeName != null) {
                            // if the parameter name is prohibited as defined by the properties
                            if (CrossSiteScriptingHelper.isProhibitedAttribute(strAttributeName)) {
                                responseProperties = CrossSiteScriptingHelper.handleXSSForAttributeName(strAttributeName, httpSessionContext, requestProperties, responseProperties, request);
                                LOGGER.logp(Level.INFO, CLASSNAME, strMethodName, ECMessage._ERR_REJCTED_REQUEST_PROHIB_ATTRS.getMessageKey());
                                // The first prohibited attribute name ends the scan. Until then
                                // each attribute value is checked, and the response properties are
                                // passed from one call to the next.
                                break;
                            } else {
                                // Regular match, so analyze the value, passing the original request name
                                responseProperties = CrossSiteScriptingHelper.handleXSSForAllAttributeValues(strAttributeName, origReqName, httpSessionContext, requestProperties, responseProperties, request);
                            }
                        }
                    }
                }
            }
        }

        if (!RequestHandlingHelper.getRequestName(request).equals(origReqName)) {
            this.setUncacheable(request, true);
        }

        return responseProperties;
    }


    /**
     * This method checks the request properties against the white list if white list
     * protection is enabled for the web module.
     *
     * @param request - HTTP servlet request object as available at the Web layer
     * @param response - HTTP servlet response object as available at the Web layer
     * @return the response properties for an error task if the request is rejected, otherwise null
     */
    protected TypedProperty preprocessWhiteListProtection (HttpServletRequest request, HttpServletResponse response) {
        final String strMethodName = "handleWhiteListProtection(HttpRequestAttributes, HttpServletRequest, HttpServletResponse)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, strMethodName);
        }

        RequestHandle handle = RequestHandlingHelper.getRequestHandle(request);
        StoreSessionContext httpSessionContext = handle.getSessionContext();
        TypedProperty requestProperties = httpSessionContext.getRequestProperties();
        TypedProperty responseProperties = null;

        boolean bWhiteListEnabled = WhiteListProtectionHelper.isWhiteListProtectionEnabledForWebModule(request);

        if (bWhiteListEnabled){

            // check the request property value against whitelist
            // if the property is rejected due to the attack, return non null Typed Property for an error task
            responseProperties = WhiteListProtectionHelper.handle(request, requestProperties);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, strMethodName);
        }

        return responseProperties;
    }


    protected TypedProperty preprocessRequestParameters(Map requestParameters, HttpServletRequest request, HttpServletResponse response)
           throws Exception {
        final String METHODNAME = "preprocessInputParameters";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        //if the attribute is null, then it indicates the view was not found
        // by the server view controller factory resource provider.
        if(this.getControllerAttributes() == null){
            ECException ex = new ECApplicationException(ECMessage._ERR_VIEW_NAME_NOT_FOUND, CLASSNAME, "preprocessRequestParameters", new String[] { request.getPathInfo() });
            throw ex;
        }

        TypedProperty resp = preprocessParameterValidation(requestParameters, request, response);
        // The register type is recorded before the service runs. postprocessPersistentCookieUpdate
        // reads it back to detect a change in the user's type.
        String regTypePreInvoke = BusinessContextHelper.getRegisterType();
        BusinessContextHelper.setPreInvokeRegisterType(regTypePreInvoke);
        // jspStoreDir is dropped from the incoming parameters, so it cannot be supplied by the
        // request.
        requestParameters.remove("jspStoreDir");

        Integer storeIdInt = BusinessContextHelper.getStoreId();
        String storeId = null;

        // If the storeId is null, try to get it from the command context
        if (storeIdInt == null) {
            RequestHandle handle = RequestHandlingHelper.getRequestHandle(request);
            CommandContext aCommandContext = handle.getViewCommandContext();
            storeIdInt = aCommandContext.getStoreId();
        }
        if (storeIdInt != null) {
            storeId = storeIdInt.toString();
        }

        // store status and context change are only checked for store specific views (storeId other than 0)
        if ((storeId != null) && !(storeId.equals(STORE_CLOSED_STATUS))) {

            this.preprocessStoreStatus(request);
            this.preprocessContextChange(request);

        }


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return resp;
    }


    /**
     * This method allows the implementing class to perform pre-processing on the request parameters
     * before forwarding it on to the specified view for processing.
     *
     * @param requestParameters The raw request parameters that need to be validated
     * @param request The HTTP servlet request object as available at the Web layer
     * @param response The HTTP servlet response object as available at the Web layer
     * @return A TypedProperty representing the raw request properties
     * @throws ECApplicationException
     */
    protected TypedProperty preprocessParameterValidation (Map requestParameters, HttpServletRequest request, HttpServletResponse response)
            throws ECApplicationException {

        // Default hook: performs no validation and returns null, so preprocessRequestParameters
        // also returns null unless a subclass overrides this.
        return null;
    }


    /**
     * This method determines if the context of this request and session needs to be updated.
     * If the currency, language, preferred language or contract is to be changed, the context
     * is updated and the user session is refreshed.
     *
     * @param req The HTTP servlet request object as available at the Web layer
     * @throws Exception
     */
    protected void preprocessContextChange(HttpServletRequest req)
            throws Exception {

        // Get current cache values
        String oldCurrency = BusinessContextHelper.getCurrency();
        Integer oldLangId = BusinessContextHelper.getLanguageId();
        Integer oldPreferredLanguageId = BusinessContextHelper.getPreferredLanguageId();
        Long oldContractId = null;
        // A failure while reading the contract id is swallowed and leaves oldContractId null. That
        // later prevents any contract change from being applied.
        try {
            oldContractId = BusinessContextHelper.getContractId();
        } catch (Exception e) {
        }
        String currency;
        String langId;
        String preferredLanguageId;
        String contractId;

        // get the values of the cache
        currency = req.getParameter("currency");
        langId = req.getParameter("langId");
        preferredLanguageId = req.getParameter("preferredLanguage");
        contractId = req.getParameter("contractId");

        boolean refreshSession = false;
        // The currency has changed.  Update it in the cache.
        if (currency != null && (!currency.equals(oldCurrency)) && !currency.isEmpty()) {
            ComponentContextServiceFactory.getComponentContextService().setContextObjectMandated("currency", currency);
            refreshSession = true;
        }

        // The language has changed.  Update it in the cache.
        if (langId != null && !langId.isEmpty()) {
            // A langId that is not numeric throws NumberFormatException out of this method.
            Integer nLangId = Integer.valueOf(langId);
            if (!nLangId.equals(oldLangId)) {
                ComponentContextServiceFactory.getComponentContextService().setContextObjectMandated("languageId", nLangId);
                refreshSession = true;

                WcParam params = (WcParam) req.getAttribute("WCParam");
                if(params == null) {
                   params = new WcParam(req);
                   params.put ("langId", langId);
                }
            }
        }
        if(langId == null) {
           WcParam params = (WcParam) req.getAttribute("WCParam");
           if(params == null) {
              params = new WcParam(req);
              // With no langId parameter and no WCParam attribute, a WcParam is seeded with the
              // current language, or -1 if none is known.
              params.put ("langId", oldLangId == null ? new Integer(-1) : oldLangId);
           }
        }

        // Update the preferred language and the language in the cache.
        if (preferredLanguageId != null && !preferredLanguageId.isEmpty()) {
            Integer nPreferredLanguageId = Integer.valueOf(preferredLanguageId);
            if (!nPreferredLanguageId.equals(oldPreferredLanguageId)) {
                ComponentContextServiceFactory.getComponentContextService().setContextObjectMandated("preferredLanguageId",
                        nPreferredLanguageId);
                ComponentContextServiceFactory.getComponentContextService().setContextObjectMandated("languageId",
                        nPreferredLanguageId);
                refreshSession = true;
            }
        }

        // The contract selection has changed.  Update it in the cache.
        if (contractId != null && oldContractId != null && !contractId.equals(oldContractId.toString()) && !contractId.isEmpty()) {
            ComponentContextServiceFactory.getComponentContextService().setContextObjectMandated("contractId", contractId);
            refreshSession = true;
        }

        // The user session is refreshed at most once, however many values changed, and only if a
        // user session exists.
        if (refreshSession) {
            StoreSessionContext context = StoreSessionContextHelper.getSessionContext(req);
            if (context.getUserSession() != null)
                context.getUserSession().refreshSession();
        }
    }


    /**
     * This method checks to see if the current request is for a view from a
     * closed store. If the view in the given request come from a closed store,
     * then it stops processing the view and throws an application exception
     * that sends the user to an error page.
     *
     * @param request - the HTTP servlet request object as available at the Web layer.
     *
     * @exception NumberFormatException If the storeId does not parse as an Integer.
     * @exception ECException a ECApplicationException if the indicated store is closed.
     * @exception Exception If an exception occurred obtaining properties
     */
    protected void preprocessStoreStatus(HttpServletRequest request)
            throws NumberFormatException, ECException, Exception {
        final String METHODNAME = "preprocessStoreStatus";

        Integer storeIdInt = BusinessContextHelper.getStoreId();
        if (storeIdInt == null) {
            storeIdInt = RequestHandlingHelper.getRequestHandle(request).getViewCommandContext().getStoreId();
        }
        String storeId = (storeIdInt != null) ? storeIdInt.toString() : null;
        if (storeId != null) {
            // Preview requests for the no-store id return early, because there are no store
            // details to check.
            if(BusinessContextHelper.isPreview(request) && storeId.equals(ECConstants.EC_NO_STOREID.toString())){
               return;
            } else {
               // The status is read from the first cached store detail row. A status equal to "0"
               // rejects the request with an application exception routed to StoreErrorView.
               List storeData = StoreDetailsCache.retrieveStoreDetailsByStoreId(Integer.valueOf(storeId));
               Object storeObj = storeData.get(0);
               String storeStatus = ((Map) storeObj).get("status").toString();
                   if (storeStatus.equals(STORE_CLOSED_STATUS)) {
                       ECException e = new ECApplicationException(ECMessage._ERR_BAD_STORE_STATE, CLASSNAME, METHODNAME,
                           ECMessageHelper.generateMsgParms(storeId));
                       e.setErrorTaskName(ERROR_VIEW);
                       throw e;
                   }
            }
        }
    }

      /**
     * Prior reaching the end of service method processing, it reset the activity token
     *
     */
    protected void postprocessSessionUpdate(TypedProperty rspProp, HttpServletRequest req, HttpServletResponse res)
            throws Exception {

        // Runs at the end of request processing, so the activity token is refreshed for every
        // completed request.
        StoreSessionContextHelper.updateActivityToken(req);

    }

      /**
     * this method calls the helper to decide if it is necessary to
     * update the persistent cookie (within PartialCredentialHelper).
     */

    protected void postprocessPersistentCookieUpdate(TypedProperty rspProp, HttpServletRequest req, HttpServletResponse res)
            throws Exception {

        String userRegTypePreInvoke = BusinessContextHelper.getPreInvokeRegisterType();
        // Uses the register type saved in preprocessRequestParameters, so the cookie decision can
        // compare the user's type before and after the request.
        PartialCredentialHelper.handlePersistentCookieUpdate(req, userRegTypePreInvoke);

    }


    /**
     * This method performs post-processing on the response parameters after the
     * specified view has been invoked.
     *
     * The method removes the "currency" parameter from the response properties.
     *
     * @param inMap The input request parameters to the command
     * @param rspProp A list of view parameters representing the response
     * @param req The HTTP servlet request object as available at the Web layer
     * @param res The HTTP servlet response object as available at the Web layer
     *
     * @exception Exception An exception occurred obtaining the request properties
     */
    protected void postprocessResponseParameters(Map inMap, TypedProperty rspProp, HttpServletRequest req, HttpServletResponse res)
            throws Exception {
        // currency is removed from every response's properties after the view has been invoked.
        rspProp.remove("currency");
    }


    /**
     * This method invokes any necessary service for the
     * generation of the response view parameters, given the request
     * parameters. This implementation does not invoke any service.
     *
     * @param inMap The input request parameters to the command
     * @param req The http servlet request object as available at the Web layer
     * @param res The http servlet response object as available at the Web layer
     *
     * @return null
     *
     * @exception Exception if problems occur during the service invocation
     */
    protected Map invokeService (Map inMap, HttpServletRequest req, HttpServletResponse res) throws Exception {

        // Default hook: invokes no service.
        return null;
    }


    /**
     * Utility method used to create the executable unit based on the response
     * properties to be used generate the view
     * @param req - The HTTP servlet request object as available at the Web layer
     * @param res - The HTTP servlet response object as available at the Web layer
     * @param inMap - the request parameters map that is available after service invocation
     * @param rspProp - An instance of the TypedProperty object which represents the properties
     *        of the response view
     * @param error - The exception caught during the invocation of the controller
     * @return The created ExecutableUnit
     * @exception ECException If view execution unit cannot be created
     */
    protected ExecutableUnit createViewExecUnit(HttpServletRequest req, HttpServletResponse res, Map inMap,
                                                TypedProperty rspProp, Exception error) throws ECException {
        // A null error builds the normal view from viewTaskName in the response properties.
        // Otherwise the error view unit wraps the input map and the error.
        if (error == null) {
            return new StoreViewExecUnit(req, res, rspProp.getString("viewTaskName", null), null, rspProp,  getControllerAttributes());
        } else {
          return new StoreErrorViewExecUnit(req, res, new MapBasedTypedProperty(inMap), rspProp, error);
        }
    }

    /**
     * Perform further pre-processing of the executable unit before view processing.
     * Negotiates a registered session when needed and checks the view access control.
     *
     * @param execUnit The ExecutableUnit instance to be processed
     * @param req The http servlet request object as available at the Web layer
     * @param res The http servlet response object as available at the Web layer
     * @param inMap The request parameters map representing the input for the command
     * @param rspProp The response properties map that is available after service invocation
     * @param skipACL - flag indicating wheather to validate the ACL
     *
     * @return null
     *
     * @exception Exception if exec unit cannot be processed or the caller may not access the view
     */
    protected Object preprocessExecUnit(ExecutableUnit execUnit, HttpServletRequest req, HttpServletResponse res,   Map inMap, TypedProperty rspProp, boolean skipACL) throws Exception {

        final String METHODNAME = "preprocessExecUnit(ExecutableUnit execUnit, HttpServletRequest req, HttpServletResponse res, Map inMap, TypedProperty rspProp)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // retrieve the HTTP attributes for the request
        HttpRequestAttributes attributes = this.getControllerAttributes ();

         // See if the session happens to be initialized as a GENERIC USER, but the view ALSO requires an authenticated user
         // Session needs to be renegotiated as an registered user
        if ((BusinessContextHelper.getUserId()).longValue() == SessionConstants.GENERIC_USER_ID.longValue() && !execUnit.isGeneric()) {

            //All views require non generic user should be brought to a formal registered session
            MemberHelper.negotiateUserId(false, req, res);
        } else if((execUnit.isGeneric()) && ("G".equals(BusinessContextHelper.getRegisterType()))) {
            skipACL = true; // Don't perform ACL check on generic users
        }
        // ACL check is applicable for views defined in view attributes only
        if (!skipACL && attributes != null && attributes instanceof ViewAttributesEntry && !isBrowsingController()) {
            String viewName = attributes.getName();
            if (viewName != null) {
                // A configured name that holds a slash but does not start with one is replaced by
                // the request path info. Any leading slash is then stripped, so the name lookup
                // always sees a name without one.
                if (viewName.contains("/") && !viewName.startsWith("/")) {
                    viewName = req.getPathInfo();
                }
                if (viewName.startsWith("/")) {
                    viewName = viewName.substring(1);
                }
                String userId = BusinessContextHelper.getUserId(). toString();
                String registerType = BusinessContextHelper.getRegisterType();
                boolean isAllowed = false;
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Checking if this user "+userId+" with registerytype "+registerType+" could access this view " + viewName);
                }
                // Callers with register type "S" skip the view access check entirely. Every other
                // register type goes through the cache or the helper check below.
                if (!registerType.equals("S")) {
                    String viewAccessType = attributes.getViewAccessType(BusinessContextHelper.getStoreId());

                    // An empty or missing view access type falls back to the normalized view name.
                    // For example, a path of "/Foo" is checked as "Foo".
                    if (viewAccessType == null || viewAccessType.equals(""))
                        viewAccessType = viewName;

                    if(SecurityHelper.isAccessControlCacheEnabled()) {
                        isAllowed = ViewWithACCFlagRegistry.getInstance().findByViewName(userId, registerType, viewAccessType);
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Check access for this view "+viewAccessType+" and result is" + isAllowed );
                        }
                        // when the access control cache denies the view, only admin users get a second check
                        // through the access control helper
                        if(!isAllowed) {
                            // Reached only when the access control cache denies the view. Only an
                            // administrator ("A") gets a second check through AccessControlHelper,
                            // and every other register type is rejected at once. The error is
                            // routed to AccessControlErrorView.
                            if (!registerType.equals("A") || !AccessControlHelper.canCallerAccessView(req, res, userId, viewAccessType)) {
                                ECException e = new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(viewAccessType, userId));
                                e.setErrorTaskName("AccessControlErrorView");
                                throw e;
                            }
                        }
                    } else {
                        if (!AccessControlHelper.canCallerAccessView(req, res, userId, viewAccessType)) {
                            ECException e = new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(viewAccessType, userId));
                            e.setErrorTaskName("AccessControlErrorView");
                            throw e;
                        }
                    }
                }
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
            }
        }


        // The result is always null. Callers see failures only as thrown exceptions.
        return null;
    }

    /**
     * Here to notice the Request Handler there is no exception.
     *
     */
    protected void handleNoException(HttpServletRequest request, HttpServletResponse response, Map inMap){
        // Marks the view command context as successful, so the request handler knows that no
        // exception occurred.
        RequestHandlingHelper.getRequestHandle(request).getViewCommandContext().setResult(true);
    }

    /**
     * Handle any Exception/Error cases. This is invoked when any exception,
     * failure, or error cases is handled by the controller.
     *
     * @param t The error or exception thrown
     * @param request HttpServletRequest object to be forwarded to the error page
     * @param response HttpServletResponse object to be forwarded to the error page
     * @param inMap - the request parameters
     * @return the result of the error handling
     */
    @Override
    protected Object handleThrowable(Throwable t, HttpServletRequest request, HttpServletResponse response, Map inMap) {
        final String METHODNAME = "handleThrowable";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { t, request, response, inMap });
        }

        TypedProperty responseProperties = null;
        Object result = null;
        try {
             String errorKey = (t instanceof RESTInvokeException) ? ((RESTInvokeException)t).getErrorKey() : null;

             // These four error keys mark a timed-out session or a bad activity token. Only a
             // RESTInvokeException carries a key; any other throwable gets a null key and goes
             // straight to the superclass handling.
             if ("ERR_COOKIE_EXPIRED".equals(errorKey)
                || "_ERR_INVALID_COOKIE".equals(errorKey)
                || "_ERR_EXPIRED_ACTIVITY_TOKEN".equals(errorKey)
                || "_ERR_TERMINATED_ACTIVITY_TOKEN".equals(errorKey)) {
                 //session time out / invalid activity token
                 // Here to delete the current user session first, nullify the user credential information
                 StoreSessionContextHelper.deleteCurrentSession(request, response);
                 //if the response has been cached, then uncache the response
                 this.setUncacheable(request, true);
                 // get the current session context
                 StoreSessionContext sessionContext = StoreSessionContextHelper.getSessionContext(request);
                 TypedProperty requestProperties = sessionContext.getRequestProperties();
                 // For ajax requests the throwable is replaced by an ECSystemException with error
                 // code 2510, wrapping the original. responseProperties stays null, so the
                 // superclass renders this replacement.
                 if(this.isAjaxRequest(requestProperties)){
                    ECSystemException e = new ECSystemException(ECMessage._ERR_DIDNT_LOGON, CLASSNAME, METHODNAME, AJAX_ERROR_RESP_TASK_NAME, t);
                    TypedProperty excData = new TypedProperty();
                    excData.put("ErrorCode", "2510");
                    e.getErrorProperties().put("excData", excData);
                    LoginTimeoutHelper.singleton().handleRememberMeForSessionTimeoutForAjax(sessionContext, this.getStoreId(),e.getErrorProperties());
                    t = e;

                } else {
                     request.getRequestURI();
                     String strCharacterEncoding = request.getCharacterEncoding();


                    // The re-logon URL is built from the context path, the servlet path and
                    // ReLogonFormView. Only storeId and langId are carried over from the input
                    // map, and only when present.
                    String strReLogonFormViewURI = request.getContextPath() + request.getServletPath() + "/" + RE_LOGON_FORM_VIEW;
                    TypedProperty reLogonFormRequestProperties = new TypedProperty();
                    Object storeId = inMap.get("storeId");
                    if(storeId != null){
                        reLogonFormRequestProperties.put("storeId", storeId);
                    }
                    Object currLangId = inMap.get("langId");
                    if(currLangId != null){
                        reLogonFormRequestProperties.put("langId", currLangId);
                    }
                    String strRedirectToReLogonFormViewURL = RequestParameterHelper.buildHttpsRedirectUrl(strReLogonFormViewURI, reLogonFormRequestProperties, response,
                                     strCharacterEncoding);
                     requestProperties.put("URL", strRedirectToReLogonFormViewURL);

                 responseProperties = LoginTimeoutHelper.singleton().generateTimeoutLogoffResponseProperties(request);
                }
             }
         } catch (Exception e) {
             LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.toString (), e);
             responseProperties = null;
         }

         // A non-null responseProperties means the timeout logoff response was prepared. It is
         // rendered as a normal view unit, because the error argument is null. A failure while
         // rendering is only logged, and null is returned.
         if(responseProperties == null){
            //get the properties of this exception
            result = super.handleThrowable(t, request, response, inMap);
         } else {
            try {
               ExecutableUnit errorExecUnit = this.createViewExecUnit(request, response, inMap, responseProperties, null);
               result = errorExecUnit.getResult();
            } catch (Exception e) {
              LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.toString (), e);
            }
         }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    /**
     * this method is a wrapper of getting StoreId, which can be definaded by each controller.
     */
    protected Integer getStoreId() throws Exception {

        // Subclasses may override this. All the HTTPS, authentication, timeout and non-generic
        // checks in this class read the store id through this method.
        return BusinessContextHelper.getStoreId();
    }

    /**
     * Utility method to set up uncacheable setting to the response, it can be overrode by subclass as necessary.
     */
    protected void setUncacheable(HttpServletRequest request, boolean value){

        // Subclasses may override this. Every error and redirect path in this class marks the
        // response uncacheable through this method.
        StoreJSPHelper.setUncacheable(request, value);
    }

    /**
     * Preprocess the requests that require a non-generic user: negotiates the user id
     * according to whether the view allows the generic user.
     *
     * @param requestParameters parameter map from incoming request
     * @param request The http servlet request object as available at the Web layer
     * @param response The http servlet response object as available at the Web layer
     * @throws Exception if the view is not found
     */
    protected void preprocessNonGenericRequiredRequest(Map requestParameters, HttpServletRequest request, HttpServletResponse response) throws Exception {

        if(this.getControllerAttributes() == null){
            ECException ex = new ECApplicationException(ECMessage._ERR_VIEW_NAME_NOT_FOUND, CLASSNAME, "preprocessRequestParameters", new String[] { request.getPathInfo() });
            throw ex;
        }

        // The view's generic flag decides how the user id is negotiated. Any negotiation failure
        // is only logged, and the request continues.
        boolean bGeneric = this.getControllerAttributes().isGeneric(this.getStoreId());

        try{

            // failures of the user id negotiation are logged and not propagated
            MemberHelper.negotiateUserId(bGeneric, request, response);

        }  catch (Exception e1) {
            LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME, "preprocessNonGenericRequiredRequest", e1);
        }

    }

    /**
     * Subclasses that return true skip the view ACL check in preprocessExecUnit.
     */
    protected boolean isBrowsingController() {
        return false;
    }

    /**
     * Matches the message key exactly. A null message key would throw a NullPointerException here.
     */
    private boolean isActivityExpiredException (ECException e) {

        return e.getMessageKey().equals("_ERR_EXPIRED_ACTIVITY_TOKEN");
    }


    private boolean isActivityTerminatedException(ECException e) {
        return e.getMessageKey().equals("_ERR_TERMINATED_ACTIVITY_TOKEN");
    }

}
