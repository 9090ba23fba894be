package com.ibm.commerce.telesales.core;

import com.ibm.commerce.telesales.platform.util.SWTUtil;
import com.ibm.commerce.telesales.resources.Resources;

import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Display;
import org.osgi.framework.BundleContext;

/**
 * The main plug-in class for this plug-in.  Controls the plug-in
 * life cycle
 */
public class CorePlugin extends Plugin {

	public static final String COPYRIGHT = "(c) Copyright Sample Software Group 2000,2006";

	/** The plug-in ID */
	public static final String PLUGIN_ID = "com.ibm.commerce.telesales.core";

	/** Set when the plug-in runs in debug mode */
	public static boolean DEBUG = false;
	public static boolean DEBUG_LOGGING = false;
	public static boolean DEBUG_TRACING = false;
	public static boolean EXTENSIONS_LOGGING = false;

	private static CorePlugin plugin_ = null;

	// resource bundle

	private ResourceBundle resourceBundle_;

	/**
	 * Default Core constructor
	 */
	public CorePlugin() {
		super();
		// The static instance is set before the bundle lookup so getPlugin() returns this object
		// even when the bundle is missing; every static helper below dereferences getPlugin() and
		// fails with a NullPointerException if no instance was ever constructed.
		plugin_ = this;

		try {
			resourceBundle_ = ResourceBundle.getBundle("com.ibm.commerce.telesales.core.resources");
		} catch (MissingResourceException mre) {
			// A missing bundle is tolerated: getResourceString then returns keys unchanged instead
			// of failing.
			resourceBundle_ = null;
		}
	}

	public static CorePlugin getPlugin() {
		return plugin_;
	}

	public static String getUniqueIdentifier() {
		// Falls back to the constant ID when the plug-in has not been constructed or has no bundle
		// yet, so status objects can still be built early.
		if (getPlugin() == null || getPlugin().getBundle() == null)
			return PLUGIN_ID;

		return getPlugin().getBundle().getSymbolicName();
	}

	/**
	 * @see org.eclipse.core.runtime.Plugin#start(BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);

		// check if we are running in debug mode
		DEBUG = isDebugging();
		// The sub-options are read only in debug mode; otherwise they keep their previous values,
		// which start as false.
		if (DEBUG) {
			// enable logging debugging
			DEBUG_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption(PLUGIN_ID+"/debug/logging"));
			// enable tracing debugging
			DEBUG_TRACING = "true".equalsIgnoreCase(Platform.getDebugOption(PLUGIN_ID+"/debug/tracing"));

			// enable debugging of extensions
			EXTENSIONS_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption(PLUGIN_ID+"/debug/logging/extensions"));
		}

		// log the startup time
		String startupTime = DateFormat.getDateTimeInstance().format(new Date());
		// The startup message takes two arguments: this plug-in's toString() and the formatted
		// current date and time.
		String logText = CorePlugin.format("CorePlugin.LogInfo.startup", new String[]{toString(), startupTime});
		log(new Status(IStatus.INFO,getBundle().getSymbolicName(), IStatus.OK, logText, null));
	}

	/**
	 * @see org.eclipse.core.runtime.Plugin#stop(BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
	}

	public ResourceBundle getResourceBundle() {
		return resourceBundle_;
	}

	/**
	 * Get a String from the resource bundle using the given key.
	 *
	 * @param key the key
	 * @return the string from the resource bundle
	 */
	public static String getResourceString(String key) {
		String result = null;
		// Throws a NullPointerException if called before the plug-in instance exists.
		ResourceBundle bundle = getPlugin().getResourceBundle();

		if (bundle != null) {
			try {
				result = bundle.getString(key);
			} catch (MissingResourceException mre) {
				// A missing key yields the key itself, so callers always get a non-null string to
				// format.
				result = key;
			}
			return result;
		} else
			return key;
	}

	/**
	 * Get and format a String using the given key and optional arguments.
	 *
	 * @param String the resource bundle key
	 * @param String the first argument
	 * @return the string
	 */
	public static String format(String key, String arg1) {
		String fmt = getResourceString(key);

		// The resolved text is used as a MessageFormat pattern, so a key returned as-is without
		// placeholders formats to itself and a single quote in the text is treated as an escape.
		return MessageFormat.format(fmt, arg1);
	}

	/**
	 * Get and format a String using the given key and optional arguments.
	 *
	 * @param String the resource bundle key
	 * @param String[] the message arguments
	 * @return the string
	 */
	public static String format(String key, String[] args) {
		String fmt = getResourceString(key);

		return MessageFormat.format(fmt, args);
	}

	/**
	 * Get and format a message using the given key and optional arguments.
	 *
	 * @param String the resource bundle key
	 * @param String[] the message arguments
	 * @return the string
	 */
	public static String getFormattedMessage(String key, String[] args) {
		String fmt = getResourceString(key);

		return MessageFormat.format(fmt, args);
	}

	/**
	 * Get and format a message using the given key and optional arguments.
	 *
	 * @param String the resource bundle key
	 * @param String the argument
	 * @return the string
	 */
	public static String getFormattedMessage(String key, String arg) {
		String fmt = getResourceString(key);

		return MessageFormat.format(fmt, arg);
	}

	/**
	 * Logs the specified status to this plug-in's log.
	 *
	 * @param status status to log
	 */
	public static void log(IStatus status) {
		getPlugin().getLog().log(status);
	}

	/**
	 * Logs the specified error message to the platform
	 * log.
	 */
	public static void logErrorMessage(String message) {
		log(new Status(IStatus.ERROR, getUniqueIdentifier(), IStatus.ERROR, message, null));
	}

	/**
	 * Logs an internal error with the specified message and throwable to the
	 * platform log and shows it in an error dialog.
	 *
	 * @param t the throwable
	 * @param title the title
	 * @param message the error message
	 */
	public static void logException(Throwable t, final String title, String message) {
		if (t instanceof InvocationTargetException) {
			// Unwraps reflection failures so the logged status shows the real cause rather than
			// the wrapper.
			t = ((InvocationTargetException) t).getTargetException();
		}
		IStatus status = null;
		if (t instanceof CoreException) {
			// A CoreException already carries a status, which is reused as-is and ignores the
			// given message.
			status= ((CoreException) t).getStatus();
		}
		else {
			// Message precedence: the caller's text, then the throwable's message, then its
			// toString(), so the status never gets a null message.
			if (message == null)
			{
				message= t.getMessage();
			}
			if (message == null)
			{
				message= t.toString();
			}
			status= new Status(IStatus.ERROR, getUniqueIdentifier(), 0, message, t);
		}
		// Logging happens synchronously; only the dialog is deferred.
		getPlugin().getLog().log(status);

		 final IStatus fstatus = status;

		Display display = SWTUtil.getStandardDisplay();
		// The dialog is queued on the UI thread with asyncExec so this method can be called from
		// any thread and never blocks waiting for the user.
		display.asyncExec(new Runnable() {
			public void run() {
				ErrorDialog.openError(null, title, null, fstatus);
			}
		}
		);
	}

	/**
	 * Logs an internal error with the specified throwable to the
	 * platform log and shows it in an error dialog.
	 */
	public static void logException(Throwable t) {
		logException(t, null, null);
	}

	/**
	 * Logs an internal error with the specified throwable to the
	 * platform log.
	 */
	public static void log(Throwable t) {
		if (t instanceof InvocationTargetException) {
			t = ((InvocationTargetException) t).getTargetException();
		}
		IStatus status = null;
		if (t instanceof CoreException) {
			status = ((CoreException) t).getStatus();
		} else {
			// Unlike logException, the message may be null here when the throwable has none.
			status = new Status(IStatus.ERROR, getUniqueIdentifier(), IStatus.ERROR, t.getMessage(), t);
		}
		log(status);

	}

	/* method for logging an entry trace message */
	public static void logEntry(String className, String methodName, Object [] inputParameters) {
		
		// Entry and exit traces are logged at INFO regardless of DEBUG_LOGGING; callers check
		// DEBUG_TRACING first.
		String logText = Resources.getMessageString("Tracing.LogTrace.entry", className, methodName, inputParameters);
			IStatus status = new Status(IStatus.INFO, PLUGIN_ID,
					IStatus.INFO, logText, null);
			
			log(status);
	}

	/* method for logging an exit trace message */
	public static void logExit(String className, String methodName, Object [] inputParameters) {
		String logText = Resources.getMessageString("Tracing.LogTrace.exit", className, methodName, inputParameters);
		IStatus status = new Status(IStatus.INFO, PLUGIN_ID,
				IStatus.INFO, logText, null);
		
		log(status);
	}

}
