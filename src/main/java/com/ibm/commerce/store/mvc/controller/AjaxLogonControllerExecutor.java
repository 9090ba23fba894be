/*
 * Drives an Ajax logon through the REST action pipeline in three stages.
 * preprocessParameterValidation checks the request before the service is called. It throws when
 * reLogonURL or URL is missing, and it returns redirect error properties when the logon id or
 * password fails a check. handleRESTException turns the known logon error keys into ErrorCode and
 * excMsgParm entries, and adds change-password redirect data when the password has expired.
 * postprocessResponseParameters uses those keys to decide whether to update the session
 * credentials, and it strips the password from both maps in every case.
 */
package com.ibm.commerce.store.mvc.controller;

import com.ibm.commerce.component.foundation.util.RequestParameterHelper;
import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.rest.helper.RESTInvokeException;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.store.foundation.session.StoreSessionContextHelper;
import com.ibm.commerce.store.foundation.utils.RequestHandlingHelper;
import com.ibm.commerce.store.servlet.RequestHandle;
import com.ibm.json.java.JSONObject;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Ajax controller executor for logon requests. It validates the logon
 * parameters, maps logon errors returned by the REST service and updates the
 * session context with the credentials after a successful logon.
 */

public class AjaxLogonControllerExecutor extends AjaxRESTActionControllerExecutor{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Both CLASSNAME and LOGGER are built from LogonControllerExecutor, so the trace entries
     * written here carry that class's name and go to that class's logger.
     */
    private static final String CLASSNAME = LogonControllerExecutor.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(LogonControllerExecutor.class);
    /**
     * Constant string for RelogonURL parameter
     */
    private static final Object EC_RELOGIN_URL = "reLogonURL";
    /**
     * Constant string for relogontask view template.
     */
    public static final String ERRTASK_NAME="LogonErrorView";
    /**
     * Constant string for URL parameter
     */
    private static final Object EC_POSTLOGIN_URL = "URL";
    /**
     * Constant string for logonId parameter.
     */
    private static final String EC_UREG_LOGONID = "logonId";
    /**
     * Constant string for logonPassword parameter.
     */
    private static final String EC_UREG_LOGONPASSWORD = "logonPassword";
    /**
     * Constant string for logonId length.
     */
    private static final String EC_DB_LOGONID_MAX_LENGTH = "254";
 
    /**
     * This method changes the flat properties returned from REST to JSONObject and store the JSON
     * object under session.
     */
    protected void postprocessResponseParameters(Map inMap, TypedProperty rspProp, HttpServletRequest req, HttpServletResponse res) throws Exception {
        final String METHODNAME = "processResponseParameters(RequestHandle handle, StoreControllerMapping mapping, TypedProperty rspProp, HttpServletRequest request,\tHttpServletResponse response)";
        // Either key marks a failed logon, because handleRESTException writes both for every logon
        // error it recognises. In that case the session credentials and the redirect data are left
        // untouched.
        if (rspProp.containsKey("excMsgParm") || rspProp.containsKey("ErrorCode")) {
           // logon failed, or user is not allowed to logon now.
        } else {
            // Every response property is copied into the JSON object before the credentials are
            // written to the session, including a password if one was returned; the password is
            // removed only afterwards.
            JSONObject json = convertToJSONObject(rspProp);
            if ( json != null ) { 
                StoreSessionContextHelper.updateContextDataWithCredentials(json,
                        req, res); 
            } 
            // Marks the session's request properties as fully credentialed. The post-logon URL
            // stored there is then returned to the client as redirecturl.
            TypedProperty requestProperties = StoreSessionContextHelper
                    .getSessionContext(req).getRequestProperties();
            requestProperties
                    .put("ibm.wc.credentialsStatus",
                            "FULLCRED");
            //assign forwardURL from session back to rspProp
            String postLogonURL = requestProperties.getString("URL");
            rspProp.put("redirecturl", postLogonURL);
            rspProp.put("langId", BusinessContextHelper.getLanguageId());
        }
        
        // The password is removed whether or not the logon succeeded, and before the superclass
        // runs, so neither map holds it when the superclass post-processing sees them.
        if (rspProp.containsKey(EC_UREG_LOGONPASSWORD)) {
            rspProp.remove(EC_UREG_LOGONPASSWORD);
        }
        
        if (inMap.containsKey(EC_UREG_LOGONPASSWORD)) {
            inMap.remove(EC_UREG_LOGONPASSWORD);
        }
        
        // Must run last, because the superclass sets the Ajax view name and the no-store cache
        // header on the cleaned properties.
        super.postprocessResponseParameters(inMap, rspProp, req, res);
        
    }
    /**
     * Copies each key and value of the typed property as is, with no conversion of nested values.
     * An empty property gives an empty JSON object, so the result is never null.
     */
    private JSONObject convertToJSONObject(TypedProperty prop) throws Exception{
        JSONObject response = new JSONObject();
        Enumeration keyEnum = prop.keys();
        while ( keyEnum.hasMoreElements() ){
            String key = (String) keyEnum.nextElement();
            Object value = prop.get(key);
            response.put(key, value);
        }
        return response;
    }
    /**
     * This method does error handling after invoking REST service. The errors
     * are kept in the map which is returned for later processing.
     */
    protected Map handleRESTException(RESTInvokeException e,Map responseMap,String serviceName,Map inMap,
            HttpServletRequest request,HttpServletResponse response) throws Exception {
        // A null response map is replaced by an empty one, so the fall-through branch always
        // returns a map.
        if( responseMap == null ){
            responseMap = new HashMap();
        }
        
        RequestHandle handle = RequestHandlingHelper.getRequestHandle(request);   
        TypedProperty requestProperties = handle.getViewCommandContext().getRequestProperties();
       
        // For these keys the input map, not responseMap, is returned with the error entries added,
        // so the error travels together with the request's input values.
        if ("_ERR_AUTHENTICATION_ERROR".equals(e.getErrorKey()) ||
                "_ERR_PERSON_ACCOUNT_DISABLED".equals(e.getErrorKey()) || 
                "_ERR_LOGIN_NOT_ALLOWED_NOW".equals(e.getErrorKey()) ||
                "_ERR_PERSON_ANCESTOR_ORG_LOCKED".equals(e.getErrorKey()) ||
                "_ERR_PERSON_HAS_NO_ROLES_IN_STORE".equals(e.getErrorKey()) ||
                "_ERR_PERSON_REGISTRATION_PENDING_APPROVAL".equals(e.getErrorKey()) ||
                "_ERR_PASSWORD_RESET".equals(e.getErrorKey()) ||
                "_ERR_PERSON_ACCOUNT_LOCKED_OUT".equals(e.getErrorKey()) ||
                "_ERR_PERSON_ACCOUNT_PENDING_EMAIL_ACTIVATION".equals(e.getErrorKey()) ) {
            // login failed case, kept the errorcode and associated parameters here
            // for later process in postprocessResponseParameters.
            inMap.put("ErrorCode",e.getErrorCode());
            inMap.put("excMsgParm",ECMessageHelper.generateMsgParms(e.getErrorParameters()));
            return inMap;
        }
        else if ("_ERR_PASSWORD_EXPIRED".equals(e.getErrorKey())){
            // login failed case, kept the errorcode and associated parameters here
            // for later process in postprocessResponseParameters.
            inMap.put("ErrorCode",e.getErrorCode());
            inMap.put("excMsgParm",ECMessageHelper.generateMsgParms(e.getErrorParameters()));
            
            // Builds a redirect to ChangePassword from the current request properties, using the
            // request's character encoding. The client gets this URL as redirecturl instead of the
            // normal post-logon page.
            String reLogonURL = RequestParameterHelper.buildRedirectUrl("ChangePassword",
                    requestProperties, response, true, request.getCharacterEncoding());
            inMap.put("redirecturl", reLogonURL);
            // The original post-logon URL and the logon id are returned with the redirect, as
            // loginReturnUrl and logonId.
            String postLogonURL = requestProperties.getString("URL");
            inMap.put("loginReturnUrl", postLogonURL);  
            String logonId = requestProperties.getString(EC_UREG_LOGONID);
            inMap.put(EC_UREG_LOGONID, logonId);
            return inMap;
        } else {
            // Any other error key leaves responseMap as it is, with no logon error code added.
            return responseMap;
        }
    }
    
    /**
        * This method validates the relogonURL, postLogonURL, logonId and logonPassword
        * parameters. If the parameters are valid, they are passed on to the
        * superclass validation. A missing relogonURL or postLogonURL throws an
        * ECApplicationException; an invalid logonId or logonPassword returns
        * error properties that redirect to the relogonURL.
        */
    protected TypedProperty preprocessParameterValidation(Map requestParameters,HttpServletRequest request,HttpServletResponse response)
       throws ECApplicationException {   	
        String strMethodName = "preprocessRequestParameters(Map requestParameters,HttpServletRequest request, HttpServletResponse response)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
               {
                LOGGER.entering(CLASSNAME, strMethodName);
               }
           //Validates RelogonURL parameter.
           String istrRelogonURL[] = (String[]) requestParameters.get(EC_RELOGIN_URL);
           // Only the first value of the parameter array is checked, and a value made only of
           // spaces counts as missing. The two URL checks throw for the ERRTASK_NAME view, while
           // the later field checks return properties instead.
           if (istrRelogonURL == null || istrRelogonURL[0].trim().length() == 0){
        	   TypedProperty hshNVPs = new TypedProperty();
           // ErrorCode holds the parameter name itself, "reLogonURL", not a numeric code, and the
           // same name is passed as the message parameter.
           hshNVPs.put("ErrorCode", EC_RELOGIN_URL);
           ECApplicationException expTmp = new ECApplicationException(ECMessage._ERR_MISSING_PARMS,
           CLASSNAME, strMethodName,
           ECMessageHelper.generateMsgParms(EC_RELOGIN_URL),
           ERRTASK_NAME, hshNVPs);
          
           LOGGER.exiting(CLASSNAME, strMethodName);
           throw expTmp;
           }
           //Validates postLoginURL parameter.
           String istrPostLogonURL[] = (String[]) requestParameters.get(EC_POSTLOGIN_URL);
           if (istrPostLogonURL == null || istrPostLogonURL[0].trim().length() == 0){
           TypedProperty hshNVPs = new TypedProperty();
           hshNVPs.put("ErrorCode", EC_POSTLOGIN_URL);
           ECApplicationException expTmp = new ECApplicationException(ECMessage._ERR_MISSING_PARMS,
           CLASSNAME, strMethodName,
           ECMessageHelper.generateMsgParms(EC_POSTLOGIN_URL),
           ERRTASK_NAME, hshNVPs);
          
           LOGGER.exiting(CLASSNAME, strMethodName);
           throw expTmp;
           }
           boolean bCheckParametersError = false;
           // Check if logonID parameter is supplied, if not, return error
           String istrLogonId[] = (String[]) requestParameters.get(EC_UREG_LOGONID);
           // Example: "  jdoe  " trims to length 4 and passes. An empty or whitespace-only id
           // fails with code 2000, and so does an id longer than 254 characters after trimming.
           if (istrLogonId == null || istrLogonId[0].trim().length() == 0 || istrLogonId[0].trim().length() > Integer.parseInt(EC_DB_LOGONID_MAX_LENGTH)) {
           TypedProperty hshNVPs = new TypedProperty();
           // redirecturl holds the whole reLogonURL parameter array, not just its first element,
           // and viewTaskName selects RedirectView.
           hshNVPs.put("redirecturl", istrRelogonURL);
           hshNVPs.put("ErrorCode", "2000");
           hshNVPs.put("viewTaskName", "RedirectView");
           bCheckParametersError = true;
           LOGGER.logp(java.util.logging.Level.FINER,CLASSNAME,strMethodName,"Missing parameter: logonId");
           LOGGER.exiting(CLASSNAME, strMethodName);
           return hshNVPs;
           }

           // Check if logonPassword parameter is supplied, if not, return error
           String istrLogonPassword[] = (String[]) requestParameters.get(EC_UREG_LOGONPASSWORD);
           // This check is reached only when the logon id passed, so a request missing both fields
           // reports 2000, not 2020.
           if (!bCheckParametersError && (istrLogonPassword == null || istrLogonPassword[0].trim().length() == 0))
           {
           TypedProperty hshNVPs = new TypedProperty();
           hshNVPs.put("redirecturl", istrRelogonURL);
           hshNVPs.put("ErrorCode", "2020");
           hshNVPs.put("viewTaskName", "RedirectView");
           bCheckParametersError = true;
           LOGGER.logp(java.util.logging.Level.FINER,CLASSNAME,strMethodName,"Missing the parameter: logonPassword");
           LOGGER.exiting(CLASSNAME, strMethodName);
           return hshNVPs;
           }
           // Check if logonPassword parameter is longer than 70 char
           if (!bCheckParametersError && istrLogonPassword[0].length() > 70)
           {
           TypedProperty hshNVPs = new TypedProperty();
           hshNVPs.put("redirecturl", istrRelogonURL);
           hshNVPs.put("ErrorCode", "2120");
           hshNVPs.put("viewTaskName", "RedirectView");
           bCheckParametersError = true;
           LOGGER.logp(java.util.logging.Level.FINER,CLASSNAME,strMethodName,"The password entered is more than 70");
           LOGGER.exiting(CLASSNAME, strMethodName);
           return hshNVPs;
           }

           // delegate to the superclass validation if there is no error with the parameters
           return super.preprocessParameterValidation(requestParameters,request, response);
       }
}
