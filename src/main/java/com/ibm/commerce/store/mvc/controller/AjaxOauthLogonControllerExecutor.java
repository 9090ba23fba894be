/*
 * Completes an OAuth logon answered by a REST service. When the response comes back, this override
 * first checks it for an error. On success it hands every response property to the session context
 * as JSON and marks the caller fully authenticated. It then adds the redirect URL and language
 * before the parent finishes the response.
 */
package com.ibm.commerce.store.mvc.controller;

import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.foundation.session.StoreSessionContextHelper;
import com.ibm.json.java.JSONObject;

import java.util.Enumeration;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Ajax controller executor for logon requests through an OAuth provider. The configured REST
 * service logs the user on with what the provider returned; after a successful logon the session
 * context takes the credentials in the response, and the caller is sent to the URL parameter.
 */
public class AjaxOauthLogonControllerExecutor extends AjaxRESTActionControllerExecutor {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = AjaxOauthLogonControllerExecutor.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(AjaxOauthLogonControllerExecutor.class);

    /**
     * Constant string for URL parameter
     */
    private static final String EC_POSTLOGIN_URL = "URL";

    /**
     * After a successful logon the credentials returned by the REST service go into the session
     * context, and the response redirects to the URL parameter when one was given. A failed logon
     * (the response holds ErrorCode or excMsgParm) leaves the session as it is.
     */
    protected void postprocessResponseParameters(Map inMap, TypedProperty rspProp, HttpServletRequest req,
            HttpServletResponse res) throws Exception {
        final String METHODNAME = "postprocessResponseParameters";
        // Either key marks a failed logon, and then only the parent's processing runs.
        if (!rspProp.containsKey("excMsgParm") && !rspProp.containsKey("ErrorCode")) {
            // Every response property is copied, so whatever credential entries the service
            // returned reach updateContextDataWithCredentials.
            JSONObject json = new JSONObject();
            Enumeration keyEnum = rspProp.keys();
            while (keyEnum.hasMoreElements()) {
                String key = (String) keyEnum.nextElement();
                json.put(key, rspProp.get(key));
            }
            StoreSessionContextHelper.updateContextDataWithCredentials(json, req, res);
            TypedProperty requestProperties = StoreSessionContextHelper.getSessionContext(req).getRequestProperties();
            // FULLCRED overwrites any earlier status, such as PARTIALCRED, so views see a full
            // logon for the rest of the request.
            requestProperties.put("ibm.wc.credentialsStatus", "FULLCRED");
            // The target comes from the request's URL parameter, not from the response; without
            // one, no redirecturl is added.
            String postLogonURL = requestProperties.getString(EC_POSTLOGIN_URL, null);
            if (postLogonURL != null) {
                rspProp.put("redirecturl", postLogonURL);
            }
            // The language is read from the business context after the credentials are applied.
            rspProp.put("langId", BusinessContextHelper.getLanguageId());
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "logged on, return to " + postLogonURL);
            }
        }
        // The parent runs after the additions in both cases, so it sees redirecturl and langId.
        super.postprocessResponseParameters(inMap, rspProp, req, res);
    }
}
