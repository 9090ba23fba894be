package com.ibm.commerce.store.mvc.controller;

/**
 * Ajax controller executor for logon requests that carry an OAuth access token. The configured
 * REST service logs the user on with the token; the session is then updated as for any OAuth
 * logon.
 */
public class AjaxOauthTokenLogonControllerExecutor extends AjaxOauthLogonControllerExecutor {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
