package com.ibm.commerce.struts;

import com.ibm.commerce.adapter.DeviceFormatAdapter;
import com.ibm.commerce.adapter.HttpAdapter;
import com.ibm.commerce.command.ViewCommandContext;
import com.ibm.commerce.datatype.MapBasedTypedProperty;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECParameterError;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.server.UploadedFile;
import com.ibm.commerce.struts.v2.util.AbstractVerificationCodeValidation;
import com.ibm.commerce.webcontroller.CommandHelper;
import com.ibm.commerce.webcontroller.ControllerReqObj;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;
import com.ibm.commerce.webcontroller.RequestHandle;
import com.ibm.commerce.webcontroller.WebControllerHelper;
import com.ibm.commerce.webcontroller.doubleclick.MultiClickRequestHandler;
import com.ibm.commerce.webcontroller.exception.RequestException;
import com.ibm.commerce.webcontroller.exception.RetryRequestException;
import com.ibm.commerce.webcontroller.exception.RollbackRequestException;
import com.ibm.commerce.webcontroller.exception.TerminateRequestException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.transaction.RollbackException;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.action.DynaActionForm;
import org.apache.struts.upload.FormFile;

/**
 * This class extends the Strut's Action class. It invokes the Command object
 * associated with this Action using the Parameter property. This class maps
 * the Exceptions thrown from the Controller into a well defined exception
 * hierarchy and identifies exceptions that result in roll backs and forms
 * the correct ErrorView data to present back to the user.
 */
public class BaseAction extends Action {
    /**
     * Holds copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * forward slash.
     */
    private final static String FORWARD_SLASH = "/";

    private final static String CLASSNAME = BaseAction.class.getName();

    private final static int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;

    private final static int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;

    /**
     * Processes the request for this action and returns the forward to
     * display.
     *
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @exception Exception
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        final String METHODNAME = "execute";
        ActionForward forward = null;
        Integer storeId = null;
        // The trace flag is read once, so every trace call in this request follows the setting in
        // force when it started.
        boolean traceEnabled = ECTrace.traceEnabled(0L);
        boolean noExceptionOccurred = true;
        Map inMap = null;
        ViewCommandContext vContext = null;
        if (traceEnabled) {
            ECTrace.entry(0L, CLASSNAME, "execute");
            ECTrace.trace(0L, CLASSNAME, "execute",
                    mapping.toString());
        }

        RequestHandle handle = null;
        // Extract RequestHandle
        handle = (RequestHandle) request
                .getAttribute("EC_requestHandle");

        // The handle is read from the EC_requestHandle request attribute and used without a null
        // check, so the request must already carry it when execute runs.
        vContext = handle.getViewCommandContext();
        try {
            if (traceEnabled){
                ECTrace.trace(0L, CLASSNAME, METHODNAME, "mapping.path= " + mapping.getPath());
             }
            // if the request is for an image or presentation asset then do
            // not try to process it
            forward = processImages(vContext, request, mapping);
            // A non-null forward means the path named a static asset, so the command and
            // transaction logic below is skipped for it.
            if (forward != null) {
                if (traceEnabled)
                    ECTrace.exit(0L, CLASSNAME, METHODNAME,
                            "return dummy forward for images");
                return forward;
            }

            if (traceEnabled){
                ECTrace.trace(0L, CLASSNAME, METHODNAME, "userId="
                        + vContext.getUserId());
            }

            storeId = vContext.getStoreId();
            // This map is the command input; it is also reused to build the error view if the
            // action fails later.
            inMap = getRequestParameters(request, form, mapping, storeId);
            forward = executeAction(handle, mapping, inMap, form, request,
                    response);

            if (traceEnabled)
                ECTrace.exit(0L, CLASSNAME, METHODNAME);

            return forward;
        } catch (RequestException e) {
            noExceptionOccurred = false;
            if (traceEnabled)
                ECTrace.trace(0L, CLASSNAME, METHODNAME,
                        "setUncacheable, RequestException " + e);
            /**
             * When user clicks back button and action encounters an exception
             * then causing the action error forward to call jsp to dispay an
             * error messge. We do not want to return the cached page but
             * execute the action again. Setting the response to uncacheable.
             */
            JSPHelper.setUncacheable(request, true);
            ECException ecx = e.getOriginalException();

            // Anything other than a RollbackRequestException is returned straight away as an error
            // view, without restarting the request process or storing Struts error messages.
            if (e instanceof RollbackRequestException == false) {
                // exception is not controller exception and transaction is
                // already rolled back just return exception
                if (traceEnabled)
                    ECTrace.trace(0L, CLASSNAME, METHODNAME,
                            "non rollback exception, just return");

                StrutsErrorExecUnit errorExecUnit = new StrutsErrorExecUnit(
                        handle.getViewCommandContext(),
                        new MapBasedTypedProperty(inMap), ecx);

                if (traceEnabled)
                    ECTrace.exit(0L, CLASSNAME, METHODNAME);
                return errorExecUnit.getForwardInstance();
            }

            if (traceEnabled)
                ECTrace.trace(0L, CLASSNAME, METHODNAME,
                        "RollbackRequestException");

            // Generate Exception data from the ecException object and
            // store them in the request
            generateExceptionData(ecx, request);

            // For a rollback exception the device adapter is asked first whether it handles the
            // error response. Both branches build the error view from the same input map and
            // exception.
            try {
                if (processErrorResponse(handle, e)) {
                    StrutsErrorExecUnit errorExecUnit = new StrutsErrorExecUnit(
                            handle.getViewCommandContext(),
                            new MapBasedTypedProperty(inMap), ecx);
                    try {
                        // This restart runs only when the adapter claims the error response. If it
                        // fails, a new transaction is begun so that rendering the error view still
                        // has one.
                        WebControllerHelper.restartRequestProcess(handle);
                    } catch (Exception ee) {
                        if (traceEnabled)
                            ECTrace.trace(0L, CLASSNAME,
                                    METHODNAME, "restart request exception "
                                            + ee);
                        TransactionManager.begin();
                    }
                    forward = errorExecUnit.getForwardInstance();

                    if (traceEnabled)
                        ECTrace.exit(0L, CLASSNAME,
                                METHODNAME);
                    return forward;
                } else {
                    StrutsErrorExecUnit errorExecUnit = new StrutsErrorExecUnit(
                            handle.getViewCommandContext(),
                            new MapBasedTypedProperty(inMap), ecx);
                    if (traceEnabled)
                        ECTrace.exit(0L, CLASSNAME,
                                METHODNAME);
                    return errorExecUnit.getForwardInstance();
                }
            } catch (Exception ex) {
                // generic exception, display error view
                ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
                        ECMessageHelper.generateMsgParms(ex));
                StrutsErrorExecUnit errorExecUnit = new StrutsErrorExecUnit(
                        handle.getViewCommandContext(),
                        new MapBasedTypedProperty(inMap), ex);

                if (traceEnabled)
                    ECTrace.exit(0L, CLASSNAME, METHODNAME);
                return errorExecUnit.getForwardInstance();
            }

        } catch (Throwable e) {
            noExceptionOccurred = false;
            /**
             * When user clicks back button and action encounters an exception
             * then causing the action error forward to call jsp to dispay an
             * error messge. We do not want to return the cached page but
             * execute the action again. Setting the response to uncacheable.
             */
            JSPHelper.setUncacheable(request, true);

            ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
                    ECMessageHelper.generateMsgParms(e), e);
            Exception exception = null;

            // StrutsErrorExecUnit needs an Exception, so an Error or other Throwable is wrapped
            // first.
            if (e instanceof Exception) {
                exception = (Exception) e;
            } else {
                exception = new Exception(e);
            }
            StrutsErrorExecUnit errorExecUnit = new StrutsErrorExecUnit(
                    handle.getViewCommandContext(),
                    new MapBasedTypedProperty(inMap), exception);

            if (traceEnabled)
                ECTrace.exit(0L, CLASSNAME, METHODNAME);
            return errorExecUnit.getForwardInstance();
        } finally {
            // The result is marked successful only when no exception reached this method,
            // including the early return for static assets.
            if (noExceptionOccurred) {
                if (vContext != null) {
                    // indicate a successful result
                    vContext.setResult(true);
                }
            }
        }
    }

    /**
     * This method polishes the command result to generate a format that the
     * downstream process can consume.
     *
     * @param handle
     * @param oMap
     */
    private TypedProperty processCommandResponse(RequestHandle handle,
            TypedProperty oMap) {
        // Returns the response map when the adapter lets processing go on. Returns null when the
        // adapter has already answered or transferred the request, and the caller then builds no
        // view.
        final String METHODNAME = "processCommandResponse";
        boolean traceEnabled = ECTrace.traceEnabled(0L);
        ViewCommandContext context = handle.getViewCommandContext();
        HttpControllerRequestObject reqObj = (HttpControllerRequestObject) context
                .getRequest();
        HttpServletRequest req = reqObj.getHttpRequest();
        try {
            // A false result from processResponse means the adapter moved the request to another
            // URI, so the page must not be cached.
            if (reqObj.getDeviceFormatAdapter().processResponse(context, oMap)) {
                if (traceEnabled)
                    ECTrace.trace(0L, CLASSNAME,
                            METHODNAME, "processResponse data="
                                    + oMap.toProtectedString());
                return oMap;
            } else {
                // The adapter has transferred the request to a new URI. Thus
                // setting the response uncacheable and not caching any further
                // action.
                if (traceEnabled)
                    ECTrace.trace(0L, CLASSNAME,
                            METHODNAME,
                            "response transferred, setUncacheable");
                JSPHelper.setUncacheable(req, true);
                // A null return value indicates to the calling method, the
                // command has responded and no further processing is required.
                return null;
            }
        } catch (Throwable ex) {
            if (traceEnabled)
                ECTrace.trace(0L, CLASSNAME, METHODNAME,
                        "response transferred, setUncacheable");
            JSPHelper.setUncacheable(req, true);
            return null;
        }
    }

    /**
     * This method is used to get any default parameters from the
     * ECActionMapping to use when invoking the command.
     * @param request
     * @param mapping
     */
    protected Map getDefaultRequestParameters(HttpServletRequest request,
            ActionMapping mapping, Integer storeId) {

        final String METHODNAME = "getDefaultRequestParameters";
        final String DEFAULT_PARAMETERS = "defaultParameters";

        boolean traceEnabled = ECTrace.traceEnabled(0L);

        // look for any default parameters
        Map dMap = null;
        // Only an ECActionMapping carries per-store default parameters. For any other mapping, or
        // when parsing fails, the result is null.
        if (mapping instanceof ECActionMapping) {
            ECActionMapping ecMapping = (ECActionMapping) mapping;
            String defaultParameters = ecMapping
                    .getDefaultProperties(storeId);
            if (defaultParameters != null) {
                try {
                    // The defaults use request-parameter encoding and are decoded with the
                    // request's character encoding.
                    dMap = ServletHelper.extractEncodedRequestParameters(
                            defaultParameters, request.getCharacterEncoding())
                            .toMap();
                }

                catch (Throwable e) {
                    if (traceEnabled)
                        ECTrace.trace(0L, CLASSNAME,
                                METHODNAME,
                                "error extracting default action parameters "
                                        + e);
                    // A parsing failure is logged and never thrown; the action then runs as if
                    // there were no defaults.
                    if (e instanceof ECException == false) {
                        ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME,
                                METHODNAME, ECMessageHelper.generateMsgParms(e),
                                e);
                    } else {
                        ECMessageLog.out(ECMessage._ERR_BAD_CMD_PARAMETER,
                                CLASSNAME, METHODNAME, ECMessageHelper
                                        .generateMsgParms(DEFAULT_PARAMETERS,
                                                defaultParameters, mapping
                                                        .getName()), e);
                    }
                }
            }
        }
        return dMap;
    }

    /**
     * This method copies the decrypted request parameters into a new map and
     * adds the default parameters of the action mapping that are not present
     * in the request.
     *
     * @return Map containing the request instance data
     *
     */
    protected Map getRequestParameters(HttpServletRequest request,
            ActionForm form, ActionMapping mapping, Integer storeId) {
        final String METHODNAME = "getRequestParameters";
        boolean traceEnabled = ECTrace.traceEnabled(0L);
        if (traceEnabled) {
            ECTrace
                    .entry(0L, CLASSNAME,
                            "getRequestParameters");
        }

        // get any default request parameters.
        Map dMap = getDefaultRequestParameters(request, mapping, storeId);

        // Extract the original decrypted request property
        TypedProperty prop = (TypedProperty) request
                .getAttribute("DecryptedReqProp");

        Map inMap = null;

        /**
         * Map values may be added during execution, thus creating new copy of
         * the map.
         */
        if (inMap == null) {
            // The decrypted property is copied into a new map so that values added during
            // execution never change the request's own property.
            inMap = prop.getMap();
            int len = (inMap == null) ? 0 : inMap.size();
            // The initial capacity keeps the copy under HashMap's 0.75 load factor, so putAll does
            // not rehash. For example, 6 entries give 1 + 600 / 75 = 9 buckets.
            Map mapClone = new HashMap(1
                    + (len * DEFAULT_LOAD_FACTOR_NUMERATOR)
                    / DEFAULT_LOAD_FACTOR_DENOMINATOR);
            if (len > 0)
                mapClone.putAll(inMap);
            inMap = mapClone;
        }

        // set default request parameters if needed for parameters not present
        // in the request
        if (dMap != null && !dMap.isEmpty()) {
            if (traceEnabled) {
                ECTrace.trace(0L, CLASSNAME, METHODNAME,
                        "initial request Parameters = "
                                + PropertyHelper.getProtectedString(inMap));
            }
            Iterator itr = dMap.keySet().iterator();
            String paramName = null;
            while (itr.hasNext()) {
                paramName = (String) itr.next();
                // Values from the request always win; a default is used only for a parameter name
                // the request does not contain.
                if (!inMap.containsKey(paramName)) {
                    inMap.put(paramName, dMap.get(paramName));
                }
            }
        }

        if (traceEnabled) {
            ECTrace.exit(0L, CLASSNAME, METHODNAME,
                    "final request Parameters = "
                            + PropertyHelper.getProtectedString(inMap));
        }
        return inMap;
    }
    /**
     * This method actually executes the command using the
     * controller framework. Upon successful execution, it
     * polishes the response so that downstream code can continue
     * to process the request. Based on the results of the controller
     * execution it restarts and ends the request in a manner to ensure
     * that subsequent redirect are rendered appropriately.
     *
     * @param handle
     * @param mapping
     * @param inMap
     * @param form
     * @param req
     * @param res
     * @return ActionForward to display, or null
     *
     */
    private ActionForward executeAction(RequestHandle handle,
            ActionMapping mapping, Map inMap, ActionForm form,
            HttpServletRequest req, HttpServletResponse res)
            throws RequestException {

        final String METHODNAME = "executeAction";
        boolean traceEnabled = ECTrace.traceEnabled(0L);

        if (traceEnabled) {
            ECTrace.entry(0L, CLASSNAME, METHODNAME);
        }

        // The order matters: preProcess, then view or command execution, then the transaction
        // check, postProcess, response polishing and finally view building.
        TypedProperty rspProp = null;
        StrutsViewExecUnit execUnit = null;
        Map rsp = null;
        boolean retryAction = false;
        // Indicate to doDisplayView that an access control check can be
        // performed
        // against the viewTaskName.
        boolean accessCheck = true;
        // Indicate to doDisplayView if userId can be checked against userArray.
        boolean negotiateUserId = false;

        /********************
         ** STEP ONE
         ********************/
        // Invoke the preInvokeCommand on the adapter.
        String actionParameter = mapping.getParameter();

        try {
            // The leading slash of the mapping path is dropped to get the action name; for example
            // "/Logon" becomes "Logon".
            String actionName = mapping.getPath().substring(1);
            // invoke preprocess
            rspProp = preProcess(handle, mapping, form, inMap, req, res,
                    actionName);

            // Allow policies to perform a verification when calling the
            // 'canCallerAccessView()' method.
            boolean performAccessControlCheck = true;
            /********************
             ** STEP TWO
             ********************/
            if (rspProp == null) {
                // forward did not generate any data to pass to subsequent
                // action

                /** 
                 * action did nothing to service the request, assume
                 * view to be displayed
                 */
                if ( actionParameter == null) {
                    rsp = executeView(handle, req, inMap, actionName, mapping);
                    // Allow policies to verify against userArray.
                    negotiateUserId = true;
                } else {
                    // Invoke the appropriate service using the framework
               
                    // execute the command
                    rsp = invokeService(mapping, form, inMap, req, res);
                    // No access control check against the view task name.
                    accessCheck = false;
                    if (traceEnabled) {
                        if (rsp != null) {
                            ECTrace
                                    .trace(0L, CLASSNAME,
                                            METHODNAME,
                                            "resp data from command "
                                                    + PropertyHelper.getProtectedString(rsp));
                        } else {
                            ECTrace.trace(0L, CLASSNAME,
                                    METHODNAME, "no response data returned");
                        }
                    }
    
                    // check for retriable command
                    String retriableCmd = (rsp == null) ? null : (String) rsp
                            .get("RetryableCommand");
                    if (retriableCmd != null) {
                        rsp.remove("RetryableCommand");
                        if ("true".equals(retriableCmd)) {
                            if (traceEnabled)
                                ECTrace.trace(0L, CLASSNAME,
                                        METHODNAME, "is retriable command");
                            retryAction = true;
                        }
                    }
                }

                // The response is wrapped as a TypedProperty here because postProcess and the view
                // unit expect that type.
                rspProp = new MapBasedTypedProperty(rsp);
            } else {
                // The adapter already returned response data. Do not
                // perform
                // an access control check.
                performAccessControlCheck = false;
            }

            // If the command's transaction was rolled back, a new one is started so that
            // postProcess and the view have a transaction. If none can be started, the whole
            // request is rolled back.
            if (TransactionManager.transactionHasRolledback()) {
                ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
                        "No active transaction on return from execution of command : "
                                + actionParameter);
                try {
                    if (traceEnabled)
                        ECTrace.trace(0L, CLASSNAME,
                                METHODNAME, "begin a new transaction.");
                    TransactionManager.begin();
                } catch (Exception e) {
                    ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME,
                            METHODNAME, "cannot begin new transaction " + e);
                    throw WebControllerHelper.rollbackRequest(handle,
                            new javax.transaction.RollbackException(), false);
                }
            }

            /********************
             ** STEP THREE
             ********************/
            // Invoke the postInvokeCommand on the adapter.
            // Check adapter to determine if the request can proceed or not.
            postProcess(handle, mapping, form, rspProp, req, res);

            // After this call, rspProp is null when the adapter has already answered the client.
            rspProp = processCommandResponse(handle, rspProp);

            /********************
             ** STEP FOUR
             ********************/

            // Build the view execution unit from the response data.
            if (rspProp != null) {
                execUnit = new StrutsViewExecUnit(rspProp.getString("viewTaskName", null),
                        handle.getViewCommandContext(), null, rspProp,
                        accessCheck);

                if (traceEnabled)
                    ECTrace.trace(0L, CLASSNAME,
                            METHODNAME, "created execUnit " + execUnit);

                if (execUnit != null) {
                    // User negotiation and the view access check are done only for view mappings.
                    // Command mappings are checked against the command instead.
                    if ( actionParameter == null ) {
                        CommandHelper.negotiateUserId(execUnit.isGeneric(),
                                handle.getViewCommandContext());
                        // Only perform access control if the action is NOT
                        // marked as unknown
                        if (mapping.getUnknown() == false) {
                            //Get resource class name.
                            String strResourceClassName = null;
                            ECActionForward ecActFwd = execUnit.getForward();
                            if(ecActFwd != null)
                                strResourceClassName = ecActFwd.getResourceClassName();
                            // This check is skipped when preProcess already returned response
                            // data, and also for mappings marked unknown.
                            if (performAccessControlCheck
                                    && !StrutsActionHelper
                                            .canCallerAccessView(handle
                                                    .getViewCommandContext()
                                                    .getActivityToken(),
                                                    actionName, strResourceClassName,
                                                    handle.getViewCommandContext())) {
                                throw new ECApplicationException(
                                        ECMessage._ERR_USER_AUTHORITY,
                                        CLASSNAME, METHODNAME,
                                        ECMessageHelper
                                                .generateMsgParms(actionName),
                                        "AccessControlErrorView");
                            }
                        }
                    }
                    // A view that needs its own transaction forces the current one to be committed
                    // first. setResult(true) must come before the commit so the commit records
                    // success.
                    if (execUnit.isNewTransaction()) {
                        // The execution unit runs in its own transaction, so
                        // the current transaction has to be committed.
                        if (traceEnabled) {
                            ECTrace.trace(0L, CLASSNAME,
                                    METHODNAME,
                                    "commitRequestProcess for redirect view");
                        }
                        // Mark the result as successful before committing.
                        handle.getViewCommandContext().setResult(true);
                        // This request will commit the current transaction.
                        // Since we intend to run another view command, we do
                        // not end the controller context.
                        WebControllerHelper.commitRequestProcess(handle, true,
                                retryAction, false);
                    }
                }
            } else {
                // The adapter has already handled the response, the request
                // can end.
                if (traceEnabled)
                    ECTrace.trace(0L, CLASSNAME,
                            METHODNAME, "view data, endRequest now");
            }
        } catch (RequestException e) {
            if (traceEnabled) {
                ECTrace.trace(0L, CLASSNAME, METHODNAME,
                        "exception=" + e);
                ECTrace.trace(0L, CLASSNAME, METHODNAME,
                        "original exception=" + e.getOriginalException());
            }
            // A retriable failure is re-executed once. retryCount 0 means a second
            // RetryRequestException from reExecute is thrown rather than retried.
            if (e instanceof RetryRequestException) {
                // command responded with retriable, auto retry the command
                // The retry is done once.
                if (traceEnabled)
                    ECTrace.trace(0L, CLASSNAME,
                            METHODNAME, "retry exception");
                execUnit = reExecute(handle, mapping, inMap, form, req, res, 0);
            } else {
                if (traceEnabled)
                    ECTrace.trace(0L, CLASSNAME,
                            METHODNAME, "request exception " + e);
                // A retry exception loaded by a different class loader is
                // recognized by its class name.
                if (e.getClass().getName().equals(
                        RetryRequestException.class.getName())) {
                    if (traceEnabled)
                        ECTrace.trace(0L, CLASSNAME,
                                METHODNAME,
                                "class name is retry exeption, retry");
                    execUnit = reExecute(handle, mapping, inMap, form, req, res,
                            0);

                } else {
                    JSPHelper.setUncacheable(req, true);
                    throw e;
                }
            }
        } catch (ECException e) {
            // A plain ECException is turned into a rollback of the request. The page is made
            // uncacheable first so the back button runs the action again.
            JSPHelper.setUncacheable(req, true);
            // setUncacheable when error occurred
            throw WebControllerHelper.rollbackRequest(handle, e, true);
        } catch (NullPointerException e) {
            // Terminate the request on a NullPointerException.
            ECException ex = new ECSystemException(ECMessage._ERR_GENERIC,
                    CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e),
                    e);
            JSPHelper.setUncacheable(req, true);
            throw new TerminateRequestException(ex);
        }
        // A null return tells Struts that the response was already written or transferred, so
        // Struts does no forward.
        if (execUnit == null) {
            if (traceEnabled) {
                ECTrace.exit(0L, CLASSNAME, METHODNAME,
                        "cannot get execUnit, return null!");
            }
            return null;
        }

        ActionForward forward = execUnit.getForwardInstance();
        if (forward == null) {
            JSPHelper.setUncacheable(req, true);
            if (traceEnabled) {
                ECTrace.exit(0L, CLASSNAME, METHODNAME,
                        "forward instance is null!");
            }
            return null;
        } else if (forward instanceof ECDirectActionForward) {
            /**
             * For an ECDirectActionForward, getPath() is called for its side
             * effect and no forward is returned.
             */
            ((ECDirectActionForward) forward).getPath();
            if (traceEnabled) {
                ECTrace
                        .exit(
                                0L,
                                CLASSNAME,
                                METHODNAME,
                                "ECDirectActionForward, call getPath() and return NULL.");
            }
            return null;
        } else if (forward.getPath() == null) {
            JSPHelper.setUncacheable(req, true);
            if (traceEnabled) {
                ECTrace.exit(0L, CLASSNAME, METHODNAME,
                        "transferred, forward.getPath()==null");
            }
            return null;
        }

        if (traceEnabled) {
            ECTrace.exit(0L, CLASSNAME, METHODNAME,
                    "forward instance=" + forward);
        }
        return forward;
    }

    /**
     * This method retries the whole request process.
     * It is used for the case that the first attempt
     * of executing the method results in a retry exception.
     *
     * @param oldHandle
     * @param mapping
     * @param inMap
     * @param form
     * @param req
     * @param res
     * @param retryCount
     * @return StrutsViewExecUnit for the view to display
     *
     * @exception RequestException
     */
    private StrutsViewExecUnit reExecute(RequestHandle oldHandle,
            ActionMapping mapping, Map inMap, ActionForm form,
            HttpServletRequest req, HttpServletResponse res, int retryCount)
            throws RequestException {
        final String METHODNAME = "reExecute";
        boolean traceEnabled = ECTrace.traceEnabled(0L);
        if (traceEnabled) {
            ECTrace.entry(0L, CLASSNAME, METHODNAME);
        }

        TypedProperty rspProp = null;
        StrutsViewExecUnit execUnit = null;
        Map rsp = null;
        // Retries go on only while retryCount is positive. A call with 0 rethrows any further
        // RetryRequestException.
        boolean retry = retryCount > 0;

        RequestHandle handle = null;

        try {
            // create a new request handle
            handle = WebControllerHelper.restartRequestProcess(oldHandle);

            // execute the action command with controller framework
            rsp = invokeService(mapping, form, inMap, req, res);
            // The retry flag is removed without being read, because this path is already the
            // retry.
            rsp.remove("RetryableCommand");
            rspProp = new MapBasedTypedProperty(rsp);
            postProcess(handle, mapping, form, rspProp, req, res);
            rspProp = processCommandResponse(handle, rspProp);
            if (rspProp != null) {
                execUnit = new StrutsViewExecUnit(rspProp.getString("viewTaskName", null),
                        handle.getViewCommandContext(), null, rspProp, false);

                if (execUnit != null && execUnit.isNewTransaction()) {
                    // The execution unit runs in its own transaction, so the
                    // current transaction has to be committed.
                    if (traceEnabled) {
                        ECTrace.trace(0L, CLASSNAME,
                                METHODNAME, "commitRequestProcess");
                    }
                    // The new handle is made the owner so that commitRequestProcess commits the
                    // original transaction.
                    handle.setOwner(true);
                    // the commitRequestProcess below will commit the original
                    // transaction.
                    WebControllerHelper.commitRequestProcess(handle, true,
                            retry, !retry);
                }

            } else {
                if (traceEnabled)
                    ECTrace.trace(0L, CLASSNAME,
                            METHODNAME, "view data, endRequest now");
                // since no redirect happened the transaction context for the
                // second transaction can end.
                WebControllerHelper.commitRequestProcess(handle, true, retry,
                        !retry);

            }
            // The restarted request process is always ended here, whether or not a view unit was
            // built.
            WebControllerHelper.endRequestProcess(handle, false, false, false);
        } catch (RequestException e) {
            if (traceEnabled) {
                ECTrace.trace(0L, CLASSNAME, METHODNAME,
                        "exception=" + e);
                ECTrace.trace(0L, CLASSNAME, METHODNAME,
                        "original exception=" + e.getOriginalException());
            }
            if (retry && (e instanceof RetryRequestException)) {
                // retry exception , rerun the method.
                if (traceEnabled)
                    ECTrace.trace(0L, CLASSNAME,
                            METHODNAME, "retry exception");
                execUnit = reExecute(handle, mapping, inMap, form, req, res,
                        (retryCount--));
            } else {
                if (traceEnabled)
                    ECTrace.trace(0L, CLASSNAME,
                            METHODNAME, "request exception");
                // second retry exception , do not retry exceptions.
                JSPHelper.setUncacheable(req, true);
                throw e;
            }
        } catch (ECException e) {
            JSPHelper.setUncacheable(req, true);
            // setUncacheable when error occurred
            throw WebControllerHelper.rollbackRequest(handle, e, true);
        } catch (NullPointerException e) {
            // Terminate the request on a NullPointerException.
            ECException ex = new ECSystemException(ECMessage._ERR_GENERIC,
                    CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e),
                    e);
            JSPHelper.setUncacheable(req, true);
            throw new TerminateRequestException(ex);
        }
        if (traceEnabled) {
            ECTrace.exit(0L, CLASSNAME, METHODNAME);
        }
        return execUnit;

    }

    /**
     * This method saves the ECException to the request.
     * @param ecExcep
     * @param request
     */
    private void generateExceptionData(ECException ecExcep,
            HttpServletRequest request) {

        final String METHODNAME = "generateExceptionData(ECException,HttpServletRequest)";
        boolean traceEnabled = ECTrace.traceEnabled(0L);

        if (traceEnabled) {
            ECTrace.entry(0L, CLASSNAME, METHODNAME);
        }

        TypedProperty excepProperties = ExceptionHandler
                .getExceptionProperties(ecExcep);
        TypedProperty excepData = (TypedProperty) excepProperties.get(
                "excData", null);

        // Parameter errors become Struts errors keyed by the parameter identifier, so the form can
        // show each one next to its field.
        if (ecExcep instanceof ECApplicationException
                && ((ECApplicationException) ecExcep).getECParameterErrors() != null) {
            // Got an ECApplicationException with error parameters

            ECParameterError[] ecParameterErrors = ((ECApplicationException) ecExcep)
                    .getECParameterErrors();
            ActionErrors errors = new ActionErrors();

            for (int i = 0; i < ecParameterErrors.length; i++) {
                errors.add(ecParameterErrors[i].getParameterIdentifier(),
                        new ActionMessage(ecParameterErrors[i]
                                .getMessageKey(), ecParameterErrors[i]
                                .getMessageParameters()));
            }
            // Struts stores these errors in a request attribute, which error JSPs read.
            saveErrors(request, errors);

        } else {
            // Looking for at least an ECMessage in the exception.
            ECMessage ecMessage = (ECMessage) ecExcep.getErrorProperties().get(
                    "excMsg", null);
            if (ecMessage != null) {

                ActionMessages errors = new ActionMessages();
                // When the exception data has an ErrorCode, it is added to the message key; for
                // example, key "a.b" with ErrorCode "42" becomes "a.b.42". The full key is also
                // used as the resource key.
                StringBuilder key = new StringBuilder(ecMessage.getMessageKey());
                if (excepData != null) {
                    String errorCode = excepData.getString(
                            "ErrorCode", null);
                    if (errorCode != null) {
                        key.append(".");
                        key.append(errorCode);
                    }
                }
                // Use entire message key as the resource key
                errors.add(key.toString(), new ActionMessage(key.toString(),
                        (Object[]) ecExcep.getErrorProperties().get(
                                "excMsgParm", null)));
                saveErrors(request, errors);
            }
        }

        if (traceEnabled) {
            ECTrace.exit(0L, CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method updates the formBean with the new values present in the map
     *
     * @param form
     * @param oMap
     * @return ActionForm
     */

    protected ActionForm updateFormProperties(ActionForm form, Map oMap) {

        final String METHODNAME = "updateFormProperties";
        boolean traceEnabled = ECTrace.traceEnabled(0L);
        ECTrace.entry(0L, CLASSNAME, METHODNAME);

        if (form instanceof DynaActionForm) {
            if (traceEnabled) {
                ECTrace.trace(0L, CLASSNAME, METHODNAME,
                        "input is a dynamic action form");
            }
            Map iMap = ((DynaActionForm) form).getMap();
            Iterator oitr = oMap.keySet().iterator();
            while (oitr.hasNext()) {
                String name = (String) oitr.next();
                // Only names that are already properties of the dynamic form are set; other names
                // in oMap are ignored.
                if (iMap.containsKey(name)) {
                    ((DynaActionForm) form).set(name, oMap.get(name));
                }
            }

        } else {
            // Forms that are neither DynaActionForm nor ECActionForm are returned unchanged.
            if (form instanceof ECActionForm)
                ((ECActionForm) form).updateProperties(oMap);
        }
        ECTrace.exit(0L, CLASSNAME, METHODNAME);
        return form;
    }

    /**
     * This method processes the error response.
     * It returns true if the action will process it;
     * and returns false otherwise.
     * 
     * @param handle
     * @param e
     * @return
     */
    private boolean processErrorResponse(RequestHandle handle, Exception e) {

        final String METHODNAME = "processErrorResponse";
        boolean traceEnabled = ECTrace.traceEnabled(0L);
        if (traceEnabled) {
            ECTrace.entry(0L, CLASSNAME, METHODNAME);
        }

        try {
            // Returns true only when the device adapter handles the error itself. An adapter
            // failure is logged and counts as not handled.
            if (handle.getDeviceAdapter().processErrorResponse(
                    handle.getViewCommandContext(), e)) {
                if (traceEnabled)
                    ECTrace.exit(0L, CLASSNAME,
                            METHODNAME, "process error response");
                return true;
            }
        } catch (Exception ex) {
            if (traceEnabled)
                ECTrace.trace(0L, CLASSNAME, METHODNAME,
                        "adapter exception " + ex);
            ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
                    ECMessageHelper.generateMsgParms(ex));
        }
        if (traceEnabled) {
            ECTrace.exit(0L, CLASSNAME, METHODNAME,
                    "do not process error response");
        }
        return false;
    }

    /**
     * Generates a new transaction token when the mapping asks for it.
     *
     * @param req
     * @param context
     * @param mapping
     */
    private void doubleClickPostCommandProcessing(HttpServletRequest req,
            ViewCommandContext context, ECActionMapping mapping) {
        final String METHODNAME = "doubleClickPostCommandProcessing";
        boolean traceEnabled = ECTrace.traceEnabled(0L);

        // -------------------------------------------------------------------------
        // Return if doubleclick checking is turned off
        // -------------------------------------------------------------------------
        Integer storeId = context.getStoreId();
        // A new token is created only when the mapping asks for it for this store. It replaces the
        // session token that the next submit has to send back.
        if (mapping.isSaveToken(storeId)) {
            if (traceEnabled)
                ECTrace.trace(0L, CLASSNAME, METHODNAME,
                        "generate new transaction token");
            // generate a new token and save it on the session.
            saveToken(req);
        }
    }

    /**
     * This method converts the given ActionForm object to a Map. Uploaded
     * FormFile values are replaced by UploadedFile objects.
     *
     * @param req
     * @param form
     * @return
     * @throws Exception
     */
    protected Map convertFormDataToMap(HttpServletRequest req, ActionForm form) throws Exception{
        Map inMap = null;
        // For a DynaActionForm or ECActionForm, the form's own map is changed in place and
        // returned. For any other form the result is null.
        if ( form instanceof DynaActionForm) {
            inMap =((DynaActionForm)(Object)form).getMap();
        } else if (form instanceof ECActionForm) {
            inMap = ((ECActionForm)form).getMap();
        }

        if(inMap != null){
            Set keySet = inMap.keySet();
            Iterator itrKeys = keySet.iterator();
            while(itrKeys.hasNext()){
                Object aKey = itrKeys.next();
                Object aValue = inMap.get(aKey);

                // Replacing the value of an existing key leaves the key set unchanged, so the
                // iteration over the keys still runs through safely.
                if ( aValue instanceof FormFile) { // there is some file upload action. Convert FormFile to UploadedFile.
                    UploadedFile uploadedFile = new UploadedFile((FormFile)aValue);
                    inMap.put(aKey, uploadedFile);
                }
            }
            return inMap;
        } else{
            return inMap;
        }

    }

    /**
     * This method validates the transaction token of the request and marks
     * the request as active or not active for double click handling.
     *
     * @param request
     * @param context
     * @param mapping
     */
    private void doubleClickPreCommandProcessing(HttpServletRequest request, ViewCommandContext context, ECActionMapping mapping ) {
        final String METHODNAME = "doubleClickPreCommandProcessing";
        boolean traceEnabled = ECTrace.traceEnabled(0L);

        if (traceEnabled)
            ECTrace.entry(0L, CLASSNAME, METHODNAME);

        // S E T U P
        // -------------------------------------------------------------------------
        // Return if doubleclick checking is turned off

        Integer storeId = context.getStoreId();
        if (mapping.isValidateToken(storeId)) {

            // getSession() creates a session if there is none, so a session exists whenever token
            // validation is on.
            HttpSession session = request.getSession();

            if (traceEnabled) {
                ECTrace.trace(0L, CLASSNAME, METHODNAME,
                        "validate request");
                if (session != null) {
                    ECTrace.trace(0L, CLASSNAME,
                            METHODNAME, "sessionHashCode="
                                    + session.hashCode());

                } else {
                    ECTrace.trace(0L, CLASSNAME,
                            METHODNAME, "session not created");
                }
            }
            // The session token is saved before isTokenValid runs, because isTokenValid with reset
            // true removes it from the session.
            String sessionTkn = (session != null ? (String) session
                    .getAttribute("org.apache.struts.action.TOKEN") : null);

            String reqToken = request
                    .getParameter("org.apache.struts.taglib.html.TOKEN");

            if (traceEnabled) {
                StringBuilder sb = new StringBuilder(
                        "session transaction token present = ");
                sb.append(sessionTkn != null);
                sb.append(", input token present = ");
                sb.append(reqToken != null);
                ECTrace.trace(0L, CLASSNAME, METHODNAME,
                        sb.toString());
            }

            // The first request whose token matches becomes the active request, and the session
            // token is cleared. A repeated click with the same token then fails this test.
            if (isTokenValid(request, true)) {
                /*
                 * Input token matches the token on the session. Make this the
                 * active request in the controller; isTokenValid(request, true)
                 * resets the session token.
                 */

                if (traceEnabled) {
                    ECTrace.trace(0L, CLASSNAME,
                            METHODNAME, "token valid, make this the active request");
                }

                MultiClickRequestHandler.setActiveRequest(request, true,
                        reqToken);

            } else {
                /*
                 * Token does not match the session token, for example because
                 * the request is a doubleclick or a retry. Restore the session
                 * token and mark the request as not active.
                 */
                if (traceEnabled) {
                    ECTrace.trace(0L, CLASSNAME,
                            METHODNAME, "invalid transaction token");
                }

                // A request that does not match must not use up the session token, so the saved
                // value is put back for the active request to match.
                if (session != null && sessionTkn != null) {
                    if (traceEnabled) {
                        ECTrace.trace(0L, CLASSNAME,
                                METHODNAME, "restore token to original value");
                    }
                    session.setAttribute("org.apache.struts.action.TOKEN", sessionTkn);
                }

                MultiClickRequestHandler.setActiveRequest(request, false,
                        reqToken);

            }

        }
        if (traceEnabled) {
            ECTrace.exit(0L, CLASSNAME, METHODNAME);
        }
        return;
    }

    /**
     * This method checks to see if the request is referencing an image or
     * static file. If so we do not try to execute any command corresponding
     * to this request.
     * @param context
     * @param req
     * @return
     */
    private ActionForward processImages(ViewCommandContext context,
            HttpServletRequest req, ActionMapping mapping) {
        final String METHODNAME = "processImages";
        boolean traceEnabled = ECTrace.traceEnabled(0L);

        ActionForward forward = null;

        String pathInfo = req.getPathInfo();

        if (pathInfo == null) {
            pathInfo = req.getServletPath();
        }

        // Only a dot after the first character counts as an extension; a path whose only dot is at
        // index 0 is not treated as an asset.
        if (pathInfo.lastIndexOf(".") > 0) {
            /*
             * The request can correspond to a jsp or static asset (image, video
             * etc). Every extension other than "jsp" and "do" is treated as a
             * static asset.
             */
        	if (traceEnabled)
                ECTrace.trace(0L, CLASSNAME,
                        METHODNAME, "pathInfo has an extension. pathInfo=" + pathInfo);
            // Paths ending in .jsp or .do go on to action processing; every other extension is
            // served as a static asset.
            if (!(pathInfo.endsWith(".jsp")) && !(pathInfo.endsWith(".do"))) {
                if (traceEnabled)
                    ECTrace.trace(0L, CLASSNAME,
                            METHODNAME, "static web asset");

                HashMap map = new HashMap();

                map.put("docname", pathInfo);

                try {
                    // The asset forward is looked up under the action path without its leading
                    // slash. If there is no such forward, null is returned and the request is
                    // processed as a normal action.
                    ActionForward config = mapping.findForward(mapping.getPath().substring(1));
                    if (config != null) {
                        forward = StrutsActionHelper.getForwardInstance(
                                config, context, mapping, new MapBasedTypedProperty(
                                        map), false);
                    }
                } catch (ECException e) {
                    // Errors while building the asset forward are stored on the request and turned
                    // into an error view instead of being thrown.
                    generateExceptionData(e, req);
                    StrutsErrorExecUnit erroExecUnit = new StrutsErrorExecUnit(
                            context, null, e);
                    if (erroExecUnit != null) {
                        forward = erroExecUnit.getForwardInstance();
                    }
                } catch (NullPointerException e) {
                    // Convert the NullPointerException into an error forward.
                    ECException ecx = ExceptionHandler
                            .convertToECException(e);
                    generateExceptionData(ecx,req);
                    StrutsErrorExecUnit erroExecUnit = new StrutsErrorExecUnit(
                            context, null, ecx);
                    if (erroExecUnit != null) {
                        forward = erroExecUnit.getForwardInstance();
                    }
                }
            }
        }
        return forward;
    }


    /**
     * This method processes a view. It executes some access control logic to
     * determine whether the use has access to run this task. If so, control
     * is passed to the command framework so it can process the view name.
     *
     * @param handle
     * @param req
     * @param oMap
     * @param actionName
     * @param mapping
     * @throws RequestException
     */
    private Map executeView(RequestHandle handle, HttpServletRequest req,
            Map oMap, String actionName, ActionMapping mapping)
            throws RequestException {

        final String METHODNAME = "executeView";
        boolean traceEnabled = ECTrace.traceEnabled(0L);

        if (traceEnabled) {
            ECTrace.entry(0L, CLASSNAME, METHODNAME);
        }

        String pathInfo = req.getPathInfo();
        if (pathInfo == null)
            pathInfo = req.getServletPath();

        String viewName = actionName;
        ViewCommandContext context = handle.getViewCommandContext();

        /*
         * place the vcc in an attribute on the request.
         */
        req.setAttribute("CommandContext", context);
        req.setAttribute("ViewCommandContext", context);

        if ( traceEnabled ) {
            ECTrace.trace(0L, CLASSNAME, METHODNAME,
                    "actionName=" + actionName);
        }

        // Indicate to doDisplayView if the view name is interpreted and subject
        // to access control checks.
        //
        boolean negotiateUserId = true;
        try {
            // If it's a jsp, try and deduce the corresponding configuration.
            if (pathInfo.endsWith(".jsp")) {
                if (traceEnabled)
                    ECTrace.trace(0L, CLASSNAME,
                            METHODNAME, "input path refers to a jsp " + pathInfo);
                // Extract view name by dropping the trailing .jsp
                viewName = extractViewName(pathInfo.substring(0, pathInfo.length() - 4));
                // Keep only the part after the last slash
                int iFwdSlash = viewName.lastIndexOf(FORWARD_SLASH);
                if (iFwdSlash > -1){
                    viewName = viewName.substring(iFwdSlash+1);
                }
                if (traceEnabled){
                    ECTrace.trace(0L, CLASSNAME, METHODNAME,
                            "find config for " + viewName);
                }

                HttpAdapter httpAdapter = (HttpAdapter) handle.getDeviceAdapter();
                ActionForward config = StrutsActionHelper.findForwardConfig( context.getActivityToken(),
                        (DeviceFormatAdapter)httpAdapter, viewName, getServlet().getServletContext(), mapping);

                // The access check runs only when a forward configuration exists for the view.
                // Without one, the JSP is forwarded to without a check.
                if (config != null) {
                    //Get resource class name.
                    String strResourceClassName = null;
                    if (config instanceof ECActionForward) {
                        negotiateUserId = ((ECActionForward) config)
                                .isGeneric();
                        strResourceClassName = ((ECActionForward) config)
                                .getResourceClassName();
                    }
                    CommandHelper.negotiateUserId(negotiateUserId, context);
                    if ( traceEnabled ){
                        ECTrace.trace(0L, CLASSNAME, METHODNAME,
                                "view name for access control =" + viewName);
                    }
                    if (!StrutsActionHelper.canCallerAccessView(context
                            .getActivityToken(), viewName, strResourceClassName, context)) {
                        throw new ECApplicationException(ECMessage._ERR_USER_AUTHORITY,
                                CLASSNAME, METHODNAME, ECMessageHelper
                                        .generateMsgParms(actionName),
                                "AccessControlErrorView");
                    }
                }
                if ( traceEnabled ){
                    ECTrace.trace(0L, CLASSNAME, METHODNAME,
                            "forward to " + pathInfo);
                }
                // The JSP path is used directly as the document to forward to, and
                // excStoreDirPrefix is set to true.
                oMap.put("viewTaskName", actionName);
                oMap.put("docname", pathInfo);
                oMap.put("excStoreDirPrefix", ECConstants.EC_BOOL_TRUE);

            } else {
                oMap.put("viewTaskName", actionName);
                // Throw ECException if the action is marked "unknown"
                if (mapping.getUnknown()) {
                    String requestedView = null;
                    if ( req.getPathInfo() != null){
                        requestedView = req.getPathInfo().substring(1);
                        if ( traceEnabled ) {
                             ECTrace.trace(0L, this.getClass()
                                             .getName(), METHODNAME,
                                             "unknown view from path info: " + requestedView);
                        }
                        throw new ECApplicationException(
                                ECMessage._ERR_CMD_CMD_NOT_FOUND, CLASSNAME,
                                METHODNAME, ECMessageHelper
                                        .generateMsgParms(requestedView));
                    } else {
                        requestedView = handle.getRequestObject().getRequestName();
                        if ( traceEnabled ) {
                            ECTrace.trace(0L, this.getClass()
                                    .getName(), METHODNAME,
                                    "unknown view from request name: " + requestedView);
                        }
                        throw new ECApplicationException(
                                ECMessage._ERR_CMD_CMD_NOT_FOUND, CLASSNAME,
                                METHODNAME, ECMessageHelper
                                        .generateMsgParms(requestedView));
                    }
                }
            }
            return oMap;
        } catch (Throwable t) {
            if ( traceEnabled ){
                ECTrace.trace(0L, CLASSNAME,
                        METHODNAME, "exception " + t);
            }
            // Every failure here, including the authority and not-found exceptions thrown above,
            // becomes a request rollback.
            throw WebControllerHelper.rollbackRequest(handle, t, false);
        } finally {
            if ( traceEnabled ){
                ECTrace.exit(0L, CLASSNAME, METHODNAME);
            }
        }
    }

    /**
     * Default implementation calls ActionForm.validate method, which can be overwritten
     * by subclass.
     *
     * @param handle
     * @param mapping
     * @param form
     * @param requestParameters
     * @param request
     * @param response
     * @param viewName
     * @return
     */
    protected TypedProperty preProcess(RequestHandle handle,
            ActionMapping mapping, ActionForm form, Map requestParameters,
            HttpServletRequest request, HttpServletResponse response, String viewName)
            throws RequestException {

        final String METHODNAME = "preProcess";
        boolean traceEnabled = ECTrace.traceEnabled(0L);

        if (traceEnabled)
            ECTrace.entry(0L, CLASSNAME, METHODNAME);

        ViewCommandContext context = handle.getViewCommandContext();
        /**
         * Mapping must be instance of ECActionMapping, otherwise it will not
         * have isSaveToken.
         */
        ECActionMapping ecMapping = null;
        // Double-click checks need an ECActionMapping. Any other mapping is replaced by a new
        // ECActionMapping with the same path, which skips the token check.
        if (mapping instanceof ECActionMapping) {
            ecMapping = (ECActionMapping) mapping;
            doubleClickPreCommandProcessing(request, handle
                    .getViewCommandContext(), ecMapping);
        } else {
            // It's not ECActionMapping, new one will be created.
            ecMapping = new ECActionMapping();
            ecMapping.setPath(mapping.getPath());
        }

        Integer storeId = context.getStoreId();

        // Check the verification code first only when the internal configuration
        // indicates
        // to perform this check.
        if (ecMapping != null && ecMapping.isVerficationCodeProtected(storeId)) {
            ECException ecException = null;
            AbstractVerificationCodeValidation verCodeValidation =
                VerificationCodePlugInImpl.getVerificationCodeValidation(storeId.toString());

            // A missing validator for the store is a system error, so a protected action never
            // runs without verification.
            if (verCodeValidation != null) {
                try {
                    boolean passValidation = verCodeValidation.validationVerificationCode(requestParameters, request, response);
                    if (!passValidation) {
                        ecException = new ECApplicationException(
                                ECMessage._ERR_VER_CODE_MISMATCH, CLASSNAME, METHODNAME);
                    }
                }
                catch (Throwable e) {
                    if(e instanceof ECException)
                        ecException = (ECException)e;
                    else {
                        ecException = new ECSystemException(
                                ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
                                ECMessageHelper.generateMsgParms(e), e);

                        if (traceEnabled)
                            ECTrace.trace(0L, CLASSNAME,
                                    METHODNAME, "exception " + e);
                    }
                }
            } else {
                ecException = new ECSystemException(
                        ECMessage._ERR_MISSING_VER_CODE_VALID_CLASS, CLASSNAME,
                        METHODNAME);
            }

            // If there is an exception, then we can not continue doing business
            // logic
            // processing.
            if (ecException != null) {
                throw WebControllerHelper.rollbackRequest(handle, ecException,
                        false);
            }
        }

        TypedProperty resProp = null;
        try {
            // Invoke the controller framework preInvokeCommand method.
            DeviceFormatAdapter adapter = ((ControllerReqObj) context.getRequest()).getDeviceFormatAdapter();
            // A non-null result means the adapter has produced the response data itself, and
            // executeAction then skips the view or command.
            resProp = ((HttpAdapter) adapter).preInvokeCommand(context, ecMapping);
            if ( resProp == null ) {
                if (traceEnabled)
                    ECTrace.exit(0L, CLASSNAME, METHODNAME,
                            "proceed");
            } else {
                if (traceEnabled)
                    ECTrace.exit(0L, CLASSNAME, METHODNAME,
                            "response data returned");
            }
        } catch (Throwable e) {
            if (traceEnabled)
                ECTrace.trace(0L, CLASSNAME, METHODNAME,
                        "exception " + e);
            throw WebControllerHelper.rollbackRequest(handle, e, false);
        }

        // Validate the form only when the adapter returned no response data.
        if (resProp == null && form != null && isValidationEnabled()) {
            /*
             * Call ActionForm.validate method when ActionForm instance exists.
             */
            ActionMessages errors = form.validate(mapping, request);
            if (errors != null && errors.size() > 0) {

                if (traceEnabled)
                    ECTrace.trace(0L, CLASSNAME, METHODNAME,
                            "the action form validate returned action errors");

                List exceptionParameters = new ArrayList();
                Iterator itr = errors.get();
                ECMessage defaultECMessage = null;
                Object[] defaultObjectValues = null;
                /**
                 * Loop through the ActionMessage objects and construct ECParameterError
                 * objects using them.
                 */
                while (itr.hasNext()) {
                    ActionMessage actionMessage = (ActionMessage) itr.next();
                    ECMessage ecMessage = new ECMessage(1,
                            actionMessage.getKey());
                    ECParameterError ecError = new ECParameterError(ecMessage,
                            actionMessage.getValues());
                    exceptionParameters.add(ecError);
                    // The first validation message becomes the exception's main message and
                    // parameters; all messages are kept as parameter errors.
                    if ( defaultECMessage == null ) {
                        defaultECMessage = ecMessage;
                        defaultObjectValues = actionMessage.getValues();
                    }
                }

                ECParameterError[] ecParameterErrors =
                            (ECParameterError[])exceptionParameters.toArray(
                            new ECParameterError[exceptionParameters.size()]);

                ECApplicationException ecApplicationException =
                            new ECApplicationException(
                                    defaultECMessage,
                                    form.getClass().getName(),
                                    "validate()",
                                    defaultObjectValues,
                                    mapping.getInput(),
                                    null,
                                    ecParameterErrors);

                // This is thrown directly as a RollbackRequestException, so execute stores the
                // parameter errors and shows mapping.getInput() as the error view.
                RollbackRequestException requestException = new RollbackRequestException(ecApplicationException);
                throw requestException;
            }
        }

        if (traceEnabled)
            ECTrace.exit(0L, CLASSNAME, METHODNAME,
                    resProp);
        return resProp;
    }

    /**
     *
     * @param mapping
     * @param form
     * @param rsp
     * @param request
     * @param response
     * @return
     * @throws RequestException
     */
    protected Map postProcess(RequestHandle handle,
            ActionMapping mapping, ActionForm form, Map rsp,
            HttpServletRequest request, HttpServletResponse response) throws RequestException {
        final String METHODNAME = "postProcess";
        boolean traceEnabled = ECTrace.traceEnabled(0L);

        if (traceEnabled)
            ECTrace.entry(0L, CLASSNAME, METHODNAME);

        ViewCommandContext cmdCtxt = handle.getViewCommandContext();
        if (traceEnabled)
            ECTrace.trace(0L, CLASSNAME, METHODNAME,
                    "doubleClickPostCommandProcessing, userId="
                            + cmdCtxt.getUserId());
        // The mapping is cast to ECActionMapping without a check, so postProcess needs that type.
        doubleClickPostCommandProcessing(request, handle
                .getViewCommandContext(), (ECActionMapping) mapping);
        if (traceEnabled)
            ECTrace.trace(0L, CLASSNAME, METHODNAME,
                    "WebControllerHelper.postInvoke");
        // The command is post-invoked before the activity token is updated.
        WebControllerHelper.postInvokeCommand(handle);
        if (traceEnabled)
            ECTrace.trace(0L, CLASSNAME, METHODNAME,
                    "updateActivityToken");
        WebControllerHelper.updateActivityToken(handle);
        if (traceEnabled)
            ECTrace.exit(0L, CLASSNAME, METHODNAME);
        return rsp;
    }

    private String extractViewName(String path) {
        String viewName = null;
        int i = path.lastIndexOf("/");
        int j = path.lastIndexOf("\\");
        if (j > i){
            viewName = path.substring(j);
        } else if ( i > j ) {
            viewName = path.substring(i);
        }
        return path;
    }

    protected Map invokeService(ActionMapping mapping, ActionForm form, Map inMap,
            HttpServletRequest request, HttpServletResponse response) throws RequestException{
        RequestHandle handle = (RequestHandle)request.getAttribute("EC_requestHandle");
        // The mapping parameter names the command that the controller runs with inMap as its
        // input. Subclasses can override this method to call a different service.
        return WebControllerHelper.executeCommand(handle, inMap, mapping.getParameter());
    }

    /**
     * Subclass may override this method to bypass the
     * ActionForm.validate call.
     *
     * @return
     */
    protected boolean isValidationEnabled() {
        // Subclasses return false to skip ActionForm.validate in preProcess.
        return true;
    }

}
