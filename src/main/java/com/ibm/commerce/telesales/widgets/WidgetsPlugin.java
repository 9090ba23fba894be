package com.ibm.commerce.telesales.widgets;

import com.ibm.commerce.telesales.resources.Resources;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class WidgetsPlugin extends AbstractUIPlugin {

    public static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd 2000,2006"; //$NON-NLS-1$

    public static final String PLUGIN_ID = "com.ibm.commerce.telesales.widgets"; //$NON-NLS-1$

    //Debug trace flags.
    public static boolean DEBUG = false;
    public static boolean DEBUG_LOGGING = false;
    public static boolean DEBUG_WIDGET_HOVER_LOGGING = false;
    public static boolean DEBUG_TRACING = false;

    private static WidgetsPlugin plugin_ = null;

    //Resource bundle.
    private ResourceBundle resourceBundle_;

    /**
     * The constructor.
     * 
     */
    public WidgetsPlugin() {
        super();
        // The shared instance is set in the constructor, before start runs, so getString and log
        // work only after the platform has created this plugin.
        plugin_ = this;
        try {
            // A missing bundle is tolerated. getString then returns the keys themselves.
            resourceBundle_ = ResourceBundle.getBundle("com.ibm.commerce.telesales.widgets.resources"); //$NON-NLS-1$
        } catch (MissingResourceException x) {
            resourceBundle_ = null;
        }
    }

    /**
     * Formats the specified string using the specified parameters. 
     * The parameters should not be translated.
     * 
     * @param key The String whose value is to be formatted.
     * @param params An array of <code>String</code> values.
     * @return String The formatted String (i.e. the value).
     */
    public static String format(String key, String[] params) {
        String value = getString(key);
        // The looked-up text is used as a MessageFormat pattern, so single quotes in it act as
        // escapes. For example, {0} in the pattern is replaced by params[0].
        return MessageFormat.format(value, params);
    }

    /**
     * A convenience method for formatting the specified string using the 
     * specified parameter. The parameter string should not be translated.
     * 
     * @param key The String whose value is to be formatted.
     * @param param A <code>String</code> parameter.
     * @return String The formatted String (i.e. the value).
     */
    public static String format(String key, String param) {
        String value = getString(key);
        return MessageFormat.format(value, param);
    }

    /**
     * Returns the shared instance.
     * 
     * @return WidgetsPlugin The Plugin instance
     */
    public static WidgetsPlugin getPlugin() {
        return plugin_;
    }

    /**
     * Returns the plugin's resource bundle.
     * 
     * @return ResourceBundle The plugin's resource bundle.
     */
    public ResourceBundle getResourceBundle() {
        return resourceBundle_;
    }

    /**
     * Convenience method to return the value of a property.
     * 
     * @param key The String whose value is to be returned.
     * @return String The (translated) value.
     */
    public static String getString(String key) {
        // A missing key, or no bundle at all, yields the key itself, so callers always get
        // non-null text for a non-null key.
        String stringValue = key;
        ResourceBundle resourceBundle = WidgetsPlugin.getPlugin().getResourceBundle();
        try {
            stringValue = (resourceBundle != null) ? resourceBundle.getString(key) : key;
        } catch (MissingResourceException e) {
            stringValue = key;
        }
        return stringValue;
    }

    /**
     * This method is called upon plug-in activation.
     * 
     * @param context 
     * @throws Exception 
     */
    public void start(BundleContext context) throws Exception {
        super.start(context);

        // The two finer trace flags are read only when plugin debugging is on. Otherwise they keep
        // their current values.
        DEBUG = isDebugging();
        if (DEBUG) {
            String TRACE_LOGGING_OPTION = "/debug/logging"; //$NON-NLS-1$

            // The option names resolve to PLUGIN_ID followed by "/debug/logging". A missing option
            // gives null, which compares as false.
            DEBUG_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption(PLUGIN_ID + TRACE_LOGGING_OPTION));

            String TRACE_WIDGET_HOVER_LOGGING_OPTION = "/debug/widgetHoverLogging"; //$NON-NLS-1$

            DEBUG_WIDGET_HOVER_LOGGING =
                "true".equalsIgnoreCase(Platform.getDebugOption(PLUGIN_ID + TRACE_WIDGET_HOVER_LOGGING_OPTION));

            DEBUG_TRACING = "true".equalsIgnoreCase(Platform.getDebugOption(PLUGIN_ID + "/debug/tracing")); //$NON-NLS-1$
        }

        String time = new Date().toString();
        String message = WidgetsPlugin.format("WidgetsPlugin.LogInfo.startup", new String[] { toString(), time }); //$NON-NLS-1$
        WidgetsPlugin.log(new Status(IStatus.INFO, getBundle().getSymbolicName(), 0, message, null));
    }

    /**
     * This method is called when the plug-in is stopped.
     *            
     * @param context 
     * @throws Exception 
     */
    public void stop(BundleContext context) throws Exception {
        super.stop(context);
    }

    /**
     * Records the specified <code>IStatus</code> in the Eclipse Platform log.
     * 
     * @param status The <code>IStatus</code> to log.
     */
    public static void log(IStatus status) {
        getPlugin().getLog().log(status);
    }

    /**
     * Logs an entry trace message; callers check DEBUG_TRACING first.
     */
    public static void logEntry(String className, String methodName, Object[] inputParameters) {
        String logText = Resources.getMessageString("Tracing.LogTrace.entry", className, methodName, inputParameters); //$NON-NLS-1$
        log(new Status(IStatus.INFO, PLUGIN_ID, IStatus.INFO, logText, null));
    }

    /**
     * Logs an exit trace message; callers check DEBUG_TRACING first.
     */
    public static void logExit(String className, String methodName, Object[] inputParameters) {
        String logText = Resources.getMessageString("Tracing.LogTrace.exit", className, methodName, inputParameters); //$NON-NLS-1$
        log(new Status(IStatus.INFO, PLUGIN_ID, IStatus.INFO, logText, null));
    }

    /**
     * A convenience method for recording an error message in the Eclipse 
     * Runtime log.
     * 
     * @param message The message to log.
     */
    public static void logErrorMessage(String message) {
        log(new Status(IStatus.ERROR, PLUGIN_ID, IStatus.ERROR, message, null));
    }

    /**
     * A convenience method for recording the specified <code>Throwable</code>
     * in the Eclipse Platform log.
     * 
     * @param exception The <code>Throwable</code> to log.
     */
    public static void log(Throwable exception) {
        if (exception instanceof InvocationTargetException)
            exception = ((InvocationTargetException) exception).getTargetException();
        IStatus status = null;
        // A CoreException already carries its own status, which is logged as is, and its stack
        // trace is not attached again.
        if (exception instanceof CoreException)
            status = ((CoreException) exception).getStatus();
        else {
            String message = exception.getMessage();
            // An empty or null message falls back to toString, which includes the exception class
            // name.
            if (message == null || message.length() == 0)
                message = exception.toString();
            status = new Status(IStatus.ERROR, PLUGIN_ID, 0, message, exception);
        }
        log(status);
    }
}
