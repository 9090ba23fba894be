/*
 * Serves the keys and values of a base resource bundle and an extension resource bundle, for a
 * locale named in the request, as one UTF-8 XML document with CDATA-wrapped values. doGet reads
 * the locale, baseName, extensionBaseName and developmentMode parameters. In development mode it
 * loads bundles through ResourceBundleHelper and sends no Expires header; otherwise it uses
 * ResourceBundle.getBundle and lets clients cache for about a year. iLastModifiedTime is set in
 * init and read by getLastModified, which in development mode also moves it forward on each call
 * so later conditional requests normally get full responses.
 */
package com.ibm.commerce.foundation.client.lobtools.servlet;

import com.ibm.commerce.foundation.client.lobtools.controllers.ResourceBundleHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ResourceBundleServlet
        extends HttpServlet {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = ResourceBundleServlet.class.getName();
    private static final transient Logger LOGGER = LoggingHelper.getLogger(ResourceBundleServlet.class);

    // Parameter names
    private static final String PARAM_DEVELOPMENT_MODE = "developmentMode"; //$NON-NLS-1$
    private static final String PARAM_LOCALE = "locale"; //$NON-NLS-1$
    private static final String PARAM_BASE_NAME = "baseName"; //$NON-NLS-1$
    private static final String PARAM_EXTENSION_BASE_NAME = "extensionBaseName"; //$NON-NLS-1$

    // XML containing the resource bundle values is CDATA-encoded
    private static final String OPEN_CDATA = "<![CDATA["; //$NON-NLS-1$
    private static final String END_CDATA = "]]>"; //$NON-NLS-1$
    /**
     * Replacement for each ']]>' inside a value: it ends the section after ']]' and opens a new
     * one starting with '>', so 'a]]>b' is written as '<![CDATA[a]]]]><![CDATA[>b]]>' and a parser
     * reads back 'a]]>b'.
     */
    private static final String ENCODE_END_CDATA = "]]]]><![CDATA[>"; //$NON-NLS-1$

    /**
     * Compiled once and shared by all request threads; Pattern is immutable and each use creates
     * its own Matcher.
     */
    private Pattern iEndCDataPattern = Pattern.compile(END_CDATA);

    /**
     * Millisecond time reported to the container as the last-modification time; set in init and,
     * in development mode, moved forward by getLastModified.
     */
    private long iLastModifiedTime;


    @Override
    public void init()
            throws ServletException {
        final String METHODNAME = "init()"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Startup time stands for the bundles' age, so in production mode a client holding a
        // response from before a restart gets a full copy after it.
        iLastModifiedTime = System.currentTimeMillis();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }


    /**
     * Serve up a resource bundle
     * 
     * @param req
     * @param resp
     * @throws ServletException
     * @throws IOException
     */
    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp)
            throws ServletException, IOException {
        final String METHODNAME = "doGet(HttpServletRequest req, HttpServletResponse resp)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            final Object[] param = { req, resp };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        final String developmentMode = req.getParameter(PARAM_DEVELOPMENT_MODE);
        final String curLocale = req.getParameter(PARAM_LOCALE);
        final String resourceBundleName = req.getParameter(PARAM_BASE_NAME);
        final String extResourceBundleName = req.getParameter(PARAM_EXTENSION_BASE_NAME);

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "developmentMode: " //$NON-NLS-1$
                    + developmentMode);
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "locale: " + curLocale); //$NON-NLS-1$
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "baseName: " //$NON-NLS-1$
                    + resourceBundleName);
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "extensionBaseName: " //$NON-NLS-1$
                    + extResourceBundleName);
        }

        // 'en_US' gives language 'en' and country 'US'; 'fr' gives only a language; parts after
        // the second underscore, as in 'en_US_POSIX', are ignored.
        final String[] curLocales = curLocale.split("_"); //$NON-NLS-1$

        final String curLanguage = curLocales[0];
        String curCountry = null;
        if (curLocales.length > 1) {
            curCountry = curLocales[1];
        }

        // Set before the writer is opened so the header's charset matches the UTF-8 encoding used
        // below.
        resp.setContentType("text/xml;charset=UTF-8"); //$NON-NLS-1$
        Locale currentLocale = new Locale(curLanguage);
        if (curCountry != null) {
            currentLocale = new Locale(curLanguage, curCountry);
        }

        ResourceBundle resourceBundle = null;
        ResourceBundle extResourceBundle = null;

        // Any value other than exactly 'true', including an absent parameter, selects the
        // production branch.
        if ("true".equals(developmentMode)) //$NON-NLS-1$
                {
            resourceBundle = ResourceBundleHelper.getBundle(resourceBundleName, currentLocale);
            extResourceBundle = ResourceBundleHelper.getBundle(extResourceBundleName, currentLocale);
        } else {
            // Same 1-year cache as images:
            resp.setDateHeader("Expires", System.currentTimeMillis() + 31556000000L); //$NON-NLS-1$

            // A missing bundle is logged and left null; the XML is still written without that
            // bundle's entries, so one absent bundle does not fail the request.
            try {
                resourceBundle = ResourceBundle.getBundle(resourceBundleName, currentLocale);
            } catch (final MissingResourceException e) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, e.getMessage());
                }
            }

            try {
                extResourceBundle = ResourceBundle.getBundle(extResourceBundleName, currentLocale);
            } catch (final MissingResourceException e) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, e.getMessage());
                }
            }
        }

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "resourceBundle: " + resourceBundle); //$NON-NLS-1$

            if (resourceBundle != null) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "resourceBundleLocale: " //$NON-NLS-1$
                        + resourceBundle.getLocale());
            }

            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "extResourceBundle: " + extResourceBundle); //$NON-NLS-1$

            if (extResourceBundle != null) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "extResourceBundleLocale: " //$NON-NLS-1$
                        + extResourceBundle.getLocale());
            }
        }

        OutputStreamWriter outputStreamWriter = null;

        try {
            // Wraps the response stream in UTF-8, matching both the Content-Type header and the
            // XML declaration.
            outputStreamWriter = new OutputStreamWriter(resp.getOutputStream(), "UTF-8"); //$NON-NLS-1$
            outputStreamWriter.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"); //$NON-NLS-1$
            outputStreamWriter.write("<values>"); //$NON-NLS-1$

            String key = null;
            String value = null;

            Enumeration keysEnum;

            if (resourceBundle != null) {
                // getKeys also returns keys inherited from parent bundles of less specific
                // locales, so fallback values are included.
                keysEnum = resourceBundle.getKeys();

                while (keysEnum.hasMoreElements()) {
                    key = (String) keysEnum.nextElement();
                    value = resourceBundle.getString(key);

                    outputStreamWriter.write("<"); //$NON-NLS-1$
                    // Keys become element names as they are, so each key must already be a valid
                    // XML name; only values are protected by CDATA.
                    outputStreamWriter.write(key);
                    outputStreamWriter.write(">"); //$NON-NLS-1$

                    outputStreamWriter.write(OPEN_CDATA);
                    outputStreamWriter.write(iEndCDataPattern.matcher(value).replaceAll(ENCODE_END_CDATA));
                    outputStreamWriter.write(END_CDATA);

                    outputStreamWriter.write("</"); //$NON-NLS-1$
                    outputStreamWriter.write(key);
                    outputStreamWriter.write(">"); //$NON-NLS-1$
                }
            }

            // Extension entries follow the base entries; a key present in both bundles yields two
            // elements, with the base one first.
            if (extResourceBundle != null) {
                keysEnum = extResourceBundle.getKeys();

                while (keysEnum.hasMoreElements()) {
                    key = (String) keysEnum.nextElement();
                    value = extResourceBundle.getString(key);

                    outputStreamWriter.write("<"); //$NON-NLS-1$
                    outputStreamWriter.write(key);
                    outputStreamWriter.write(">"); //$NON-NLS-1$

                    outputStreamWriter.write(OPEN_CDATA);
                    outputStreamWriter.write(iEndCDataPattern.matcher(value).replaceAll(ENCODE_END_CDATA));
                    outputStreamWriter.write(END_CDATA);

                    outputStreamWriter.write("</"); //$NON-NLS-1$
                    outputStreamWriter.write(key);
                    outputStreamWriter.write(">"); //$NON-NLS-1$
                }
            }

            outputStreamWriter.write("</values>"); //$NON-NLS-1$
        } finally {
            // Closing the writer flushes buffered characters to the response; a close failure is
            // only logged, and only when trace is enabled.
            if (outputStreamWriter != null) {
                try {
                    outputStreamWriter.close();
                } catch (final Exception e) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.toString(), e);
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }


    /**
     * Returns the time read before any update, so in development mode this response reports the
     * previous value while the next request sees the later one, normally newer than the
     * Last-Modified the browser last received, and gets a full body rather than 304.
     */
    @Override
    protected long getLastModified(HttpServletRequest req) {
        final String METHODNAME = "getLastModified(HttpServletRequest req)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            final Object[] param = { req };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        final long lastModified = iLastModifiedTime;

        final String developmentMode = req.getParameter(PARAM_DEVELOPMENT_MODE);

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "developmentMode: " //$NON-NLS-1$
                    + developmentMode);
        }

        // In development mode, advance the last modified time for subsequent requests
        if ("true".equals(developmentMode)) //$NON-NLS-1$
                {
            // Only development mode advances the time; in production the init value stays fixed.
            iLastModifiedTime = System.currentTimeMillis();
        }

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "last modified: " + lastModified); //$NON-NLS-1$
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, lastModified);
        }

        return lastModified;
    }
}
