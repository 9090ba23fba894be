/*
 * Builds a fresh Hashtable per call describing the request environment: host, separator,
 * timestamp, locale, browser details and merchant id.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.util.Util;

import java.io.File;
import java.util.Hashtable;

public class EnvInst implements BeanInstantiator
{
    public Object createBean(Session session) throws NCException,DBException
    {
        Hashtable env = new Hashtable();

        env.put("hostname", Configuration.getHostname());
        env.put("affiliate", "CHS");
        env.put("separator", File.separator);
        env.put("currentTimeMillis", new Long(System.currentTimeMillis()));
        // The same converted locale is used both alone and as the suffix of "path", which is
        // always "CHS/" followed by it.
        env.put("locale", Util.toNCLocale(session.getLocale()));
        env.put("path", new StringBuffer ("CHS/").append(Util.toNCLocale(session.getLocale())).toString ());

        // Stays null when the session has no request or the request lacks a USER-AGENT header;
        // "browser" then becomes "unknown".
        String obj = null;
        if (null != session.getRequest())
            obj = session.getRequest().getHeader("USER-AGENT");
        env.put("browser", ((null == obj) ? "unknown" : obj));

        // browser type 1 is Internet Explorer
        if (session.getBrowserType() == 1)
        {
            env.put("isInternetExplorer", Boolean.TRUE);
            env.put("isNetscape", Boolean.FALSE);
        }
        else
        {
            env.put("isInternetExplorer", Boolean.FALSE);
            env.put("isNetscape", Boolean.TRUE);
        }

        // Case-sensitive substring test on the user agent; a missing header yields false.
        if (obj != null && obj.indexOf("Win") != -1)
            env.put("isWin32", Boolean.TRUE);
        else
            env.put("isWin32", Boolean.FALSE);

        env.put("merchant_id", new Integer(session.getMerchantRefno()));

        return env;
    }
}
