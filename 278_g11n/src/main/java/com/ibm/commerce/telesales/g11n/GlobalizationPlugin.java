package com.ibm.commerce.telesales.g11n;

import com.ibm.commerce.telesales.platform.util.SWTUtil;

import java.lang.reflect.InvocationTargetException;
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
 * Main class for the Telesales globalization plug-in - responsible for configuring the plugin and 
 * providing utility methods used by other globalization plug-in classes.
 * 
 * @see Plugin
 */
public class GlobalizationPlugin extends Plugin
{
    public static final String COPYRIGHT ="(c) Copyright Example Software Co. 2000,2006";
    
	/** The globalization plugin ID */
	public static final String PLUGIN_ID = "com.ibm.commerce.telesales.g11n";

	/** Debug option to test.  Set only when the platform is running in debug mode. */
	public static boolean DEBUG = false;
	/** Debug option to test.  Set only when the platform debug "com.ibm.commerce.telesales.g11n/debug/logging" is specified. */
	public static boolean DEBUG_LOGGING = false;
	/** Debug option to test.  Set only when the platform debug "com.ibm.commerce.telesales.g11n/debug/logging/extensions" is specified. */
	public static boolean EXTENSIONS_LOGGING = false;
	
	// The accessor for the plugin
	private static GlobalizationPlugin plugin_ = null;
	/** The resource bundle for the plugin */
	private ResourceBundle resourceBundle_;
	
	public GlobalizationPlugin()
	{
		super();
		// The static instance is set only when the platform constructs the plugin. Static helpers
		// called before then fail, because getDefault returns null.
		plugin_ = GlobalizationPlugin.this;
		try
		{
			resourceBundle_ = ResourceBundle.getBundle("com.ibm.commerce.telesales.g11n.resources");
		}
		catch (MissingResourceException mre)
		{
			// With no bundle, getString returns keys unchanged, so log messages show the raw key.
			resourceBundle_ = null;
		}
	}
	
	
	/**
	 * @return the single instance of this plugin
	 */
	public static GlobalizationPlugin getDefault()
	{
		return plugin_;
	}

	/**
	 * Get the string from the plugin's resource bundle and substitute the
     * specified substitution values. If the key is not found, return the key.
	 * @param key the message identifier
	 * @return the format String
	 * @see MessageFormat
	 */
	public static String format(String key, String[] args)
	{
		String text = getString(key);
		// MessageFormat treats single quotes in the bundle text as escapes, so they must be
		// doubled to appear.
		return MessageFormat.format(text, args);
	}
	
    
    public static String format(String key, String arg)
    {
        String text = getString(key);
        return MessageFormat.format(text,arg);
    }
    
    
    /**
     * Returns the currently loaded message resource bundle for this plugin
     * 
     * @return an instance of the currently loaded message resource bundle for this plugin 
     */
    public ResourceBundle getResourceBundle()
    {
        return resourceBundle_;
    }
    
    
    /**
     * Gets the string from the plugin's resource bundle, or 'key' if not found.
     * 
     * @param key the resource bundle key
     * @return the string from the plugin's resource bundle, or 'key' if not found
     */
    public static String getString(String key)
    {
        // This throws NullPointerException if the plugin has not been constructed yet.
        ResourceBundle bundle = GlobalizationPlugin.getDefault().getResourceBundle();
        try
        {
            // Both a missing bundle and a missing key return the key itself, never null.
            return (bundle != null) ? bundle.getString(key) : key;
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }

	
	/**
	 * Get the unique identifier of this plugin.
	 * 
	 * @return the unique identifier for this plug-in
	 */
	public static String getUniqueIdentifier()
	{
		// Unlike log and logErrorMessage, this tolerates a missing instance or bundle.
		if (getDefault() == null || getDefault().getBundle() == null)
        {
            // Fall back to the plugin ID when no bundle is available.
			return PLUGIN_ID;
        }
		return getDefault().getBundle().getSymbolicName();
	}
    
	
	/* (non-Javadoc)
	 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
	 */
    public void start(BundleContext context) throws Exception
    {
        super.start(context);
        
        // Read in the debug options
        DEBUG = isDebugging();
        // The logging flags stay false unless the platform is in debug mode, whatever the debug
        // options say.
        if (DEBUG)
        {
            DEBUG_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption("com.ibm.commerce.telesales.g11n/debug/logging"));
            EXTENSIONS_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption("com.ibm.commerce.telesales.g11n/debug/logging/extensions"));
        }
                
        // Log a startup message
        String startupTime = new Date().toString();
        String logText = GlobalizationPlugin.format("GlobalizationPlugin.LogInfo.startup", new String[] {  this.toString(), startupTime });
        GlobalizationPlugin.log(new Status(IStatus.INFO, ((Plugin)this).getBundle().getSymbolicName(), 0, logText, null));
    }
	
    
    /* (non-Javadoc)
     * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
     */
    public void stop(BundleContext context) throws Exception
    {
        super.stop(context);
    }
	

	/**
	 * Logging method.  Logs the given message to the plug-in's log.
	 * @param status the status of the message
	 */
	public static void log(IStatus status)
	{
		// This needs the plugin instance; it throws NullPointerException if called before
		// construction.
		getDefault().getLog().log(status);
	}
	
	/**
	 * Logging method.  Logs the given message to the plug-in's log.
	 * @param str the message string to be logged
	 */
	public static void logErrorMessage(String str)
	{
		log(new Status(IStatus.ERROR, getDefault().getBundle().getSymbolicName(), IStatus.ERROR, str, null));
	}
	
	/** 
	 *  Indicate that an exception was caught, put the stack trace in the
	 *  log and show an error dialog.
	 *  @param exception the exception that was caught
	 *  @param title the text used for a dialog title, if any
	 *  @param message the text used as the message body (if null, the
	 *         message of the throwable is used)
	 */
	public static void logException(final Throwable exception, final String title, String message)
	{
		Throwable ex = exception;
		if (ex instanceof InvocationTargetException)
		{	 
			// The wrapped cause is unwrapped, so the reported status describes the real failure.
			ex = ((InvocationTargetException) ex).getTargetException();
			}
	 	 
		IStatus status = null;
		if (ex instanceof CoreException)
		{
			// A CoreException's own status is used as is, so the message argument is ignored.
			status = ((CoreException)ex).getStatus();
		}
		else
		{
			// If no message was provided, use the exception's message
			if (message == null) message = ex.getMessage();
			if (message == null) message = ex.toString();
			status = new Status(IStatus.ERROR, getDefault().getBundle().getSymbolicName(), 0, message, ex);
		}
		// The status is logged before the dialog is queued, so it is recorded even if no display
		// is available.
		getDefault().getLog().log(status);
		
		Display display = SWTUtil.getStandardDisplay();
		final IStatus fstatus = status;
		// The dialog is shown on the UI thread, asynchronously, so this method can be called from
		// any thread and returns before the dialog opens.
		display.asyncExec(new Runnable()
		{
            public static final String COPYRIGHT = "(c) Copyright Example Software Co. 2000,2006";
            public void run()
			{
				ErrorDialog.openError(null, title, null, fstatus);
			}
		});
	}
	
	/** 
	 *  Indicate that an exception was caught, put the stack trace in the
	 *  log and show an error dialog.
	 *  @param exception the exception that was caught
	 */
	public static void logException(Throwable exception)
	{
		logException(exception, null, null);
	}
	
	/**
	 *  Indicate that an exception was caught and put the stack trace in the
	 *  log.
	 *  @param exception the exception that was caught
	 */
	public static void log(Throwable exception)
	{
		Throwable ex = exception;
		if (ex instanceof InvocationTargetException)
		{	 
			ex = ((InvocationTargetException)ex).getTargetException();
		}
		IStatus status = null;
		if (ex instanceof CoreException)
		{
			status = ((CoreException)ex).getStatus();
		}
		else
		{
			// The message may be null when the exception has none. Unlike logException, this
			// method does not fall back to toString.
			status = new Status(IStatus.ERROR, getDefault().getBundle().getSymbolicName(), 0, ex.getMessage(), ex);
		}
		log(status);
	}
	
}
