package com.ibm.commerce.telesales.ATPT.tracing;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

/**
 * Plugin class for tracing.
 */
public class ATPTTracingPlugin extends Plugin
{
	/** Default plugin */
	private static ATPTTracingPlugin plugin;

	/** Resource bundle */
	private ResourceBundle resourceBundle_;

	/**True if DEBUG option enabled for the plugin*/
	public static boolean DEBUG = false;

	/**True if DEBUG logging option enabled for the plugin*/
	public static boolean DEBUG_LOGGING = false;

	/**
	 * The constructor.
	 */
	public ATPTTracingPlugin()
	{
		super();
		// The static instance is set in the constructor rather than in start, so getDefault and
		// getPlugin return it as soon as the plugin object exists.
		plugin = this;

		//Get plugin resource bundle
		try
		{
			// A missing bundle leaves resourceBundle_ null. getResourceString then returns every
			// key unchanged instead of failing.
			resourceBundle_ = ResourceBundle.getBundle("com.ibm.commerce.telesales.ATPT.tracing.ATPTPluginResources");
		}
		catch(MissingResourceException x)
		{
			resourceBundle_ = null;
		}
	}

	/**
	 * This method is called upon plugin activation
	 */
	public void start(BundleContext context) throws Exception
	{			
		super.start(context);

		// DEBUG_LOGGING can become true only when plugin debugging is on and the logging option
		// equals "true", ignoring case. Otherwise it stays at its false default.
		DEBUG = isDebugging();

		if(DEBUG)
			DEBUG_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption("com.ibm.commerce.telesales.ATPT.tracing/debug/logging"));
		
		return;
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	public void stop(BundleContext context) throws Exception
	{
		super.stop(context);

		return;
	}

	/**
	 * Returns the shared instance.
	 */
	public static ATPTTracingPlugin getDefault()
	{
		return plugin;
	}

	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle()
	{
		return resourceBundle_;
	}

	/**
	 * Returns the shared instance.
	 * @return plugin
	 */
	public static ATPTTracingPlugin getPlugin()
	{
		return plugin;
	}

	/**
	 * Helper method to obtain unique identifier
	 * @return UniqueIdentifier
	 */
	public static String getUniqueIdentifier()
	{
		if((getPlugin() != null) && (getPlugin().getBundle() != null))
			return getPlugin().getBundle().getSymbolicName();
		// When no bundle is available, this falls back to the core plugin's identifier, so the
		// entry is attributed to that id.
		return "com.ibm.commerce.telesales.core"; //$NON-NLS-1$
	}

	/**
	 * Helper method to obtain particular resource string
	 * @param key
	 * @return String
	 */
	public static String getResourceString(String key)
	{
		// This fails with a NullPointerException if the plugin has not been constructed yet. Every
		// RequestHandler log call depends on this method.
		ResourceBundle bundle = ATPTTracingPlugin.getDefault().getResourceBundle();
		if(bundle != null)
		{
			try
			{
				return bundle.getString(key);
			}
			catch(MissingResourceException mre)
			{
				// An unknown key is returned as its own text, so a missing entry shows up in logs
				// as the raw key.
				return key;
			}
		}
		return key;
	}

	/**
	 * log a Status to the plugin log
	 * @param Status to be logged
	 */
	public static void log(IStatus status)
	{
		// Like getResourceString, this requires the plugin instance to exist and has no null
		// guard.
		getPlugin().getLog().log(status);
	}

	/**
	 * Convience method which logs the given message and an ERROR status.
	 * @param message The message to put into the status log.
	 */
	public static void logErrorMessage(String message)
	{
		log(new Status(IStatus.ERROR, getUniqueIdentifier(), IStatus.ERROR, message, null));
	}

	/**
	 * Logs the specified Throwable as an ERROR status. A CoreException is logged with its own status; an
	 * InvocationTargetException is unwrapped to its target exception first.
	 * 
	 * @param throwable The exception to log.
	 * @param title A title to be used in a dialog if the log is displayed in a dialog.
	 * @param message A message explaining why the exception occurred, meant for the user. If this parameter is null we
	 *            use throwable.getMessage().
	 */
	public static void logException(Throwable throwable, String title, String message)
	{
		IStatus status;
		if(throwable instanceof InvocationTargetException)
			throwable = ((InvocationTargetException) throwable).getTargetException();
		if(throwable instanceof CoreException)
			status = ((CoreException) throwable).getStatus();
		else
		{
			// If useful message wasn't defined, use the throwable's own message
			// If that's null too, use the throwable's string form
			if(message == null)
				message = throwable.getMessage();

			if(message == null)
				message = throwable.toString();

			// The severity is ERROR but the code is IStatus.OK here, unlike log(Throwable), which
			// uses ERROR for both. The title argument is never used.
			status = new Status(IStatus.ERROR, getUniqueIdentifier(), IStatus.OK, message, throwable);
		}
		getPlugin().getLog().log(status);
	}

	/**
	 * Logs the specified Throwable as an ERROR status. A CoreException is logged with its own status; an
	 * InvocationTargetException is unwrapped to its target exception first.
	 * 
	 * @param throwable The throwable to log.
	 */
	public static void logException(Throwable throwable)
	{
		logException(throwable, null, null);
	}

	/**
	 * Logs the specified throwable as an ERROR status. A CoreException is logged with its own status; an
	 * InvocationTargetException is unwrapped to its target exception first.
	 * 
	 * @param throwable The exception to log.
	 */
	public static void log(Throwable throwable)
	{
		IStatus status;
		if(throwable instanceof InvocationTargetException)
			throwable = ((InvocationTargetException) throwable).getTargetException();
		if(throwable instanceof CoreException)
			status = ((CoreException) throwable).getStatus();
		else
			status = new Status(IStatus.ERROR, getUniqueIdentifier(), IStatus.ERROR, throwable.getMessage(), throwable);
		log(status);
	}

	/**
	 * Helper method to obtain a formatted <code>String</code> with place-holders.
	 * @param key <code>String</code>
	 * @param args <code>Object[]</code>
	 * @return String
	 */
	public static String getFormattedMessage(String key, String[] args) 
	{
		String text = getResourceString(key);
		// MessageFormat treats single quotes and braces in the resource text as syntax. A key with
		// no entry is formatted as the pattern itself.
		return MessageFormat.format(text, args);
	}

}
