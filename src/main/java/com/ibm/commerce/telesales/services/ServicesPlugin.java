package com.ibm.commerce.telesales.services;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class ServicesPlugin extends AbstractUIPlugin {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public static final String PLUGIN_ID = "com.ibm.commerce.telesales.services"; //$NON-NLS-1$

	//The shared instance.
	private static ServicesPlugin plugin_= null;	 
	
	//Resource bundle.
	private ResourceBundle resourceBundle_;
	
	/** Returns the shared instance.
	 * 
	 * @return the shared instance of this plugin
	 */
	public static ServicesPlugin getDefault() {
		return plugin_;
	}
	
	/** Returns the unique identifier of this plug in.
	 * 
	 * @return the unique identifier of this plug in
	 */
	public static String getUniqueIdentifier() {
		// Falls back to the literal id when no instance or bundle exists yet, so logging helpers
		// still have an id to report.
		if (getDefault() != null && getDefault().getBundle() != null) {
			return getDefault().getBundle().getSymbolicName();
		}
		return "com.ibm.commerce.telesales.services"; //$NON-NLS-1$;
	}

	/**
	 * The constructor.
	 */
	public ServicesPlugin() {
		super();
		// The shared instance is set before the bundle lookup so static helpers can reach it as
		// soon as the framework constructs the plug-in.
		plugin_ = this;
		
		try {
			resourceBundle_ = ResourceBundle.getBundle("com.ibm.commerce.telesales.services.resources"); //$NON-NLS-1$
		} catch (MissingResourceException mre) {
			// A missing bundle is tolerated; getResourceString then falls back to returning the
			// key itself.
			resourceBundle_ = null;
		}
	}

	/**
	 * This method is called upon plugin activation.
	 * @see org.eclipse.core.runtime.Plugin#start(BundleContext)
	 * 
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);

		//initialize debug flags	
		DEBUG = getDefault().isDebugging();
		// The three sub-flags are read only when the plug-in runs in debug mode; otherwise they
		// keep their default false even if the debug options are set.
		if (DEBUG) {
			DEBUG_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption("com.ibm.commerce.telesales.services/debug/logging")); //$NON-NLS-1$ //$NON-NLS-2$
			RESPONSE_TIME_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption("com.ibm.commerce.telesales.services/debug/responseTime")); //$NON-NLS-1$ //$NON-NLS-2$
			VERSIONING_TIME_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption("com.ibm.commerce.telesales.services/debug/versioning"));				 //$NON-NLS-1$ //$NON-NLS-2$ 
		}
		
		//init SSL		
		SSLEnabler.getInstance().configureDefaultSSLConnection();
		SSLEnabler.logSSLSettings(1);
		
		//log startup info
		String startupTime = new Date().toString();
		String logText = ServicesPlugin.getFormattedMessage(
			"ServicesPlugin.LogInfo.startup",  //$NON-NLS-1$
			new String[] {this.toString(), startupTime});
		// Logged only after SSL setup, so a failure there prevents the startup entry.
		log(new Status(Status.INFO, getBundle().getSymbolicName(), 0, logText, null)); 		
	}

	/**
	 * This method is called when the plug-in is stopped
	 * @see org.eclipse.core.runtime.Plugin#stop(BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
	}

	/**
	 * @return the plugins resource bundle
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle_;
	}

	/**
	 * Returns the string from the plugin's resource bundle,
	 * or 'key' if not found.
	 */
	public static String getResourceString(String key) {
		String result = null;
		// Requires the plug-in to have been constructed; before that getDefault() is null and this
		// throws.
		ResourceBundle bundle = ServicesPlugin.getDefault().getResourceBundle();
		if (bundle != null) {
			try {
				result = bundle.getString(key);
			} catch (MissingResourceException mre) {
				// An unknown key yields the key text, so callers always get a non-null string to
				// format.
				result = key;
			}
		} else {
			result = key;
		}
		return result;
	}

	/**
	 * Returns the message with inserted arguments.
	 */
	public static String getFormattedMessage(String key, String[] args) {
		String basePattern = ServicesPlugin.getResourceString(key);
		// If the key was not found, the key itself becomes the pattern; e.g. "a.b" with any args
		// formats to "a.b".
		return java.text.MessageFormat.format(basePattern, args);
	}

	/**
	 * Returns the message with inserted arguments.
	 */
	public static String getFormattedMessage(String key, String arg) {
		String basePattern = ServicesPlugin.getResourceString(key);
		return java.text.MessageFormat.format(basePattern, arg);
	}

	/**
	 * Logs the specified status with this plug-in's log.
	 * 
	 * @param status status to log
	 */
	public static void log(IStatus status) {
		getDefault().getLog().log(status);
	}
	
	/**
	 * Logs an error message.
	 */
	public static void logErrorMessage(String message) {
		log(new Status(Status.ERROR, getUniqueIdentifier(), Status.ERROR, message, null));
	}
	
	/**
	 * Logs the specified exception and shows it in an error dialog.
	 * If message is null, the exception's message is used.
	 * 
	 */
	public static void logException(Throwable t, final String title, String message) {
		// Unwraps reflective wrappers so the logged status describes the real cause, not the
		// wrapper.
		if (t instanceof InvocationTargetException) {
			t = ((InvocationTargetException) t).getTargetException();
		}
		IStatus status = null;
		// A CoreException already carries a status, so it is logged as is and the message argument
		// is ignored.
		if (t instanceof CoreException) {
			status = ((CoreException) t).getStatus();
		} else {
			if (message == null) {
				message = t.getMessage();
			}
			// Some exceptions have no message; toString() then gives at least the class name.
			if (message == null) {
				message = t.toString();
			}
			status = new Status(Status.ERROR, getUniqueIdentifier(), 0, message, t);
		}
		getDefault().getLog().log(status);
		// Off the UI thread there is no current display, so the default display is used to queue
		// the dialog.
		Display display = Display.getCurrent();
		if (display == null) 
			display = Display.getDefault(); 
		final IStatus fstatus = status;
		// The dialog is opened asynchronously so this method returns at once and may be called
		// from any thread.
		display.asyncExec(new Runnable(){
			public void run() {
				ErrorDialog.openError(null, title, null, fstatus);
			}
		});
	}

	/**
	 * Logs the specified exception in our log file.
	 */
	public static void logException(Throwable t) {
		// Despite the name this also shows an error dialog, with no title.
		logException(t, null, null);
	}
	
	/**
	 * Logs the specified exception in the RCP log file.
	 */
	public static void log(Throwable t) {
		if (t instanceof InvocationTargetException) {
			t = ((InvocationTargetException) t).getTargetException();
		}
		IStatus status = null;
		if (t instanceof CoreException) {
			status = ((CoreException) t).getStatus();
		} else {
			// Unlike logException, no fallback is applied, so the status message may be null.
			status = new Status(Status.ERROR, getUniqueIdentifier(), 0, t.getMessage(), t);
		}
		log(status);
	}
	/* PLUGIN conditional debug statements */	
	/**
	 * Flag which determines whether debugging is active for this plugin.
	 */	
	public static boolean DEBUG;
	
	/**
	 * Flag which determines whether debug logging is enabled.
	 */	
	public static boolean DEBUG_LOGGING;
	
	/**
	 * Flag which determines whether logging of server response time is
	 * to occur
	 */		
	public static boolean RESPONSE_TIME_LOGGING;
	
	/**
	 * Flag which determines whether logging of versioning time is
	 * to occur
	 */	
	public static boolean VERSIONING_TIME_LOGGING;
	

}
