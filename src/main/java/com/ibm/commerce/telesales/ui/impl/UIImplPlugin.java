package com.ibm.commerce.telesales.ui.impl;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.actions.DynamicMenuItems;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The impl level UI plugin class.
 */
public class UIImplPlugin extends AbstractUIPlugin implements IStartup
{

	/**
	 * Copyright
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Software Group 2000,2006";

	/**
	 * Plugin ID
	 */
	public static final String PLUGIN_ID = "com.ibm.commerce.telesales.ui.impl";

	/**
	 * Debug enabled flag.
	 */
	public static boolean DEBUG = false;

	/**
	 * Debug logging flag.
	 */
	public static boolean DEBUG_LOGGING = false;

	/**
	 * Debug extensions loading flag.
	 */
	public static boolean EXTENSIONS_LOGGING = false;

	/**
	 * Debug tracing flag.
	 */
	public static boolean DEBUG_TRACING = false;

	/**
	 * The UIImplPlugin singleton
	 */
	private static UIImplPlugin plugin_ = null;

	/**
	 * The resource bundle being wrapped.
	 */
	private ResourceBundle resourceBundle_;

	/**
	 * UIImplPlugin constructor.
	 */
	public UIImplPlugin()
	{
		// The singleton is published before the bundle lookup, so getDefault() is non-null as soon
		// as the platform has constructed the plugin, even if the bundle is missing.
		plugin_ = this;

		try
		{
			resourceBundle_ = ResourceBundle.getBundle("com.ibm.commerce.telesales.ui.impl.resources");
		}
		catch (MissingResourceException e)
		{
			// A missing bundle is tolerated; getString then returns the key itself instead of
			// failing.
			resourceBundle_ = null;
		}
	}

	/**
	 * Returns the formatted <var>key</var> of the given resource key and
	 * arguments.
	 * 
	 * @param key
	 *            The resource key.
	 * @param args
	 *            The resource arguments.
	 * @return The formatted key of the given resource key and arguments.
	 */
	public static String format(String key, String[] args)
	{
		String text = getString(key);
		// MessageFormat treats single quotes in the resource text as escapes, so a literal
		// apostrophe must be doubled in the bundle.
		return text = MessageFormat.format(text, args);
	}

	/**
	 * Returns the formatted string for the given resource key and argument.
	 * 
	 * @param key
	 *            The resource key.
	 * @param arg
	 *            The resource argument.
	 * @return The formatted key of the given resource key and argument.
	 */
	public static String format(String key, String arg)
	{
		String text = getString(key);
		return text = MessageFormat.format(text, arg);
	}

	/**
	 * Returns the singleton instance of this plugin.
	 * 
	 * @return The singleton instance of this plugin.
	 */
	public static UIImplPlugin getDefault()
	{
		return plugin_;
	}

	/**
	 * Returns the resource bundle being wrapped.
	 * 
	 * @return The resource bundle being wrapped.
	 */
	public ResourceBundle getResourceBundle()
	{
		return resourceBundle_;
	}

	/**
	 * Returns the string associated with the given key.
	 * 
	 * @param key
	 *            The resource key.
	 * @return The string associated with the given key.
	 */
	public static String getString(String key)
	{
		// Requires the plugin to have been constructed; before that getDefault() returns null and
		// this line throws a NullPointerException.
		ResourceBundle bundle = UIImplPlugin.getDefault().getResourceBundle();
		try
		{
			// Falling back to the key keeps the UI and log readable when a key is absent, for
			// example "UIImplPlugin.LogInfo.startup".
			return (bundle != null) ? bundle.getString(key) : key;
		}
		catch (MissingResourceException e)
		{
			return key;
		}
	}

	/**
	 * Convenience method which returns the unique identifier of this plugin.
	 * 
	 * @return The unique identifier of this plugin.
	 */
	public static String getUniqueIdentifier()
	{
		// Before the bundle is attached, or if no instance exists, the hard-coded id below is
		// used, and it matches PLUGIN_ID.
		if (getDefault() != null && getDefault().getBundle() != null)
		{
			return getDefault().getBundle().getSymbolicName();
		}
		return "com.ibm.commerce.telesales.ui.impl";
	}

	/**
	 * @see org.eclipse.core.runtime.Plugin#start(BundleContext)
	 */
	public void start(BundleContext context) throws Exception
	{
		super.start(context);

		// The debug flags are read only after super.start, and only when the bundle is in debug
		// mode; otherwise all three sub-flags keep their previous values, false by default.
		DEBUG = isDebugging();

		if (DEBUG)
		{
			DEBUG_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption("com.ibm.commerce.telesales.ui.impl/debug/logging"));
			DEBUG_TRACING = "true".equalsIgnoreCase(Platform.getDebugOption("com.ibm.commerce.telesales.ui.impl/debug/tracing"));
			EXTENSIONS_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption("com.ibm.commerce.telesales.ui.impl/debug/logging/extensions"));
		}

		String startupTime = new Date().toString();
		// Arguments {0} and {1} of the startup message are this plugin's toString() and the
		// current time.
		String logText = UIImplPlugin.format("UIImplPlugin.LogInfo.startup", new String[]{toString(), startupTime});

		UIImplPlugin.log(new Status(Status.INFO, getBundle().getSymbolicName(), Status.OK, logText, null));
	}

	/**
	 * @see org.eclipse.core.runtime.Plugin#stop(BundleContext)
	 */
	public void stop(BundleContext context) throws Exception
	{
		super.stop(context);
	}

	/**
	 * @see org.eclipse.ui.IStartup#earlyStartup()
	 */
	public void earlyStartup()
	{
		// The menu items are added through the display's event queue, because earlyStartup is not
		// called on the UI thread.
		Display.getDefault().asyncExec(new Runnable()
		{
			/**
			 * Copyright
			 */
			public static final String COPYRIGHT = "(c) Copyright Sample Software Group 2000,2006";

			public void run()
			{
				// trigger required dynamic menu items
				DynamicMenuItems.getInstance().addDynamicMenuItems();
			}
		});
	}

	/**
	 * Convenience method to log the given status to the plug-in log.
	 * 
	 * @param status
	 *            The status to log.
	 */
	public static void log(IStatus status)
	{
		// Throws a NullPointerException if called before the plugin has been constructed.
		getDefault().getLog().log(status);
	}

	/**
	 * Convenience method to log the given error message to the plug-in log.
	 * 
	 * @param message
	 *            The error message to log.
	 */
	public static void logErrorMessage(String message)
	{
		UIImplPlugin.log(new Status(IStatus.ERROR, UIImplPlugin.getUniqueIdentifier(), IStatus.ERROR, message, null));
	}

	/**
	 * Convenience method to log the given exception to the plug-in log. If the
	 * exception is an instance of CoreException then the underlying status is
	 * logged.
	 * 
	 * @param exception
	 *            The exception to log.
	 */
	public static void log(Throwable exception)
	{
		if (exception instanceof InvocationTargetException)
		{
			// The wrapped target exception is logged in place of the reflective wrapper, so the
			// real cause is what gets classified below.
			exception = ((InvocationTargetException) exception).getTargetException();
		}

		IStatus status = null;

		if (exception instanceof CoreException)
		{
			// A CoreException already carries a complete status, so it is logged unchanged.
			status = ((CoreException) exception).getStatus();
		}
		else if (exception instanceof InterruptedException && !DEBUG_LOGGING)
		{
			// Unless debug logging is on, an interruption is logged without its stack trace. An
			// empty message falls back to toString(), which includes the class name.
			String message = (exception.getMessage() != null && exception.getMessage().length() != 0) ? exception.getMessage() : exception.toString();

			status = new Status(IStatus.ERROR, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, message, null);
		}
		else
		{
			String message = (exception.getMessage() != null && exception.getMessage().length() != 0) ? exception.getMessage() : exception.toString();

			status = new Status(IStatus.ERROR, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, message, exception);
		}
		UIImplPlugin.log(status);
	}

	/**
	 * Log API entry event.
	 *
	 * @param className The name of the class where the API is being entered from.
	 * @param methodName The name of the method being entered.
	 * @param inputParameters The API inputs.
	 */
	public static void logEntry(String className, String methodName, Object[] inputParameters)
	{
		// Entry and exit traces go to the TelesalesUIPlugin log, not this plugin's log, although
		// they are tagged with PLUGIN_ID.
		String logText = Resources.getMessageString("Tracing.LogTrace.entry", className, methodName, inputParameters);
		IStatus status = new Status(IStatus.INFO, PLUGIN_ID, IStatus.INFO, logText, null);
		TelesalesUIPlugin.log(status);
	}

	/**
	 * Log API exit event.
	 *
	 * @param className The name of the class where the API is being called.
	 * @param methodName The name of the method being exited.
	 * @param inputParameters The API inputs.
	 */
	public static void logExit(String className, String methodName, Object[] inputParameters)
	{
		String logText = Resources.getMessageString("Tracing.LogTrace.exit", className, methodName, inputParameters);
		IStatus status = new Status(IStatus.INFO, PLUGIN_ID, IStatus.INFO, logText, null);
		TelesalesUIPlugin.log(status);
	}
}
