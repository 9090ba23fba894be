/*
 * A process-wide, lazily created registry holding a concurrent map from JSP page path to view
 * name. findByJSPPage is both lookup and first registration: the first non-null view name recorded
 * for a page wins, and later callers get that name back instead of their own. Entries are only
 * ever added here, never replaced or removed.
 */
package com.ibm.commerce.component.registry;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Remembers, per JSP page, the name of the view that forwards to it. The view resolver records the
 * page of each view it loads; a request for the JSP page itself then finds the view name, so that
 * access control checks the view and not the raw page.
 */
public class JSPPageToViewRegistry {
    /**
     * Constant for holding the copyright
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";//$NON-NLS-1$

    /**
     * The classname for trace facility
     */
    private static final String CLASSNAME = JSPPageToViewRegistry.class.getName();

    /**
     * The logger for this registry.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(JSPPageToViewRegistry.class);

    /**
     * Instance of JSPPageToViewRegistry.
     */
    private static JSPPageToViewRegistry iRegistryInstance = null;

    /**
     * Map of JSP page path to view name.
     */
    private final ConcurrentHashMap<String, String> dataMap = new ConcurrentHashMap<String, String>();

    /**
     * Returns the instance of JSPPageToViewRegistry.
     * 
     * @return The instance of JSPPageToViewRegistry.
     */
    public static JSPPageToViewRegistry getInstance() {
        // The unsynchronised check skips the lock once the instance exists; the second check
        // inside the lock keeps two threads that both saw null from each building an instance.
        if (iRegistryInstance == null) {
            synchronized (JSPPageToViewRegistry.class) {
                if (iRegistryInstance == null) {
                    iRegistryInstance = new JSPPageToViewRegistry();
                }
            }
        }
        return iRegistryInstance;
    }

    /**
     * Returns the view name recorded for the JSP page. When none is recorded yet, the given view
     * name is recorded for the page and returned.
     * 
     * @param jspPage
     *            The path of the JSP page
     * @param viewName
     *            The view name to record and return when the page has none yet
     * @return The view name of the JSP page.
     */
    public String findByJSPPage(String jspPage, String viewName) {
        final String METHODNAME = "findByJSPPage(String jspPage, String viewName)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { jspPage, viewName });
        }
        // Falls back to the caller's view name, so a null page path, or a null view name for a
        // page with no entry, yields viewName unchanged.
        String result = viewName;
        // ConcurrentHashMap rejects null keys and values, hence the null checks before get and
        // putIfAbsent.
        if (jspPage != null) {
            String found = dataMap.get(jspPage);
            if (found != null) {
                result = found;
            } else if (viewName != null) {
                // putIfAbsent returns the value another thread stored between the get and this
                // call, and that earlier value wins: with "a.jsp" just mapped to "ViewA" by one
                // thread, a second call passing "ViewB" returns "ViewA".
                found = dataMap.putIfAbsent(jspPage, viewName);
                if (found != null) {
                    result = found;
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }
}
