package com.ibm.commerce.telesales.g11n;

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
 * GlobalizationPlugin holds plugin instance singleton to access resource
 * bundle and debugging options.
 *
 */
public class GlobalizationPlugin extends Plugin
{
    /**
     * Copyright tag.
     */
    public final static String COPYRIGHT = "(c) Copyright " + //$NON-NLS-1$
	"Example Software Group 2000,2006";  //$NON-NLS-1$

    //
    // Plugin name constants
    //
    /**
     * Plugin name constant.
     */
    public static final String PLUGIN_ID = "com.ibm.commerce.telesales.g11n";      //$NON-NLS-1$

    /**
     * Flag for whether or not this program is in debug mode.
     */
    public static boolean DEBUG = false;

    /**
     * Flag for whether or not this program is in debug logging mode.
     */
    public static boolean DEBUG_LOGGING = false;

    /**
     * Flag for whether or not this program is in debug (method) tracing mode.
     */
    public static boolean DEBUG_TRACING = false;

    /**
     * Flag for whether or not this program is in debug logging mode for extensions.
     */
    public static boolean EXTENSIONS_LOGGING = false;

    //
    // Static variables
    //
    private static GlobalizationPlugin plugin_ = null;


    //
    // Instance variables
    //
    private ResourceBundle resourceBundle_;

    //
    // Construction/initialization
    //

    /**
     * Construct a new GlobalizationPlugin.
     */
    public GlobalizationPlugin()
    {
	super();
	// The singleton is set before the bundle is loaded, so getDefault() works even if loading
	// fails below.
	plugin_ = this;

	// Load resources
	try
	{
	    String resources = "com.ibm.commerce.telesales.g11n.resources"; //$NON-NLS-1$
	    resourceBundle_ = ResourceBundle.getBundle(resources);
	}
	catch (MissingResourceException mre)
	{
	    // A missing bundle is tolerated here. getString then falls back to returning keys.
	    resourceBundle_ = null;
	}
    }


    /**
     * Return the singleton instance of the GlobalizationPlugin object.  This is the 
     * preferred way to access instance methods and globally accessible functions
     * on the currently installed plugin.
     *
     * @return The singleton instance of the GlobalizationPlugin object.
     */
    public static GlobalizationPlugin getDefault() {
        return plugin_;
    }

	//
	// Convenience methods
	//
	/**
	 *
	 * Convenience method which returns a formatted externalized string (with placeholders 
	 *  for arguments) found in the resource bundle specified in the constructor.
	 * @param key The resource key of this message.
	 * @param args The string arguments for the placeholders in the message.
	 * @return The formatted (substituted) version of this message.
	 */
	public static String format(String key, String[] args)
	{
		String text = getString(key);
		// If the key is missing, the key itself is used as the pattern. With no placeholders in
		// it, MessageFormat returns it unchanged.
		return MessageFormat.format(text, args);
	}
    
	/**
	 *
	 * Convenience method which returns a formatted externalized string (with placeholders 
	 *  for arguments) found in the resource bundle specified in the constructor.
	 * @param key The resource key of this message.
	 * @param arg1 The string argument for the placeholder in the message.
	 * @return The formatted (substituted) version of this message.
	 */
	public static String format(String key, String arg1)
	{
		String text = getString(key);
		return MessageFormat.format(text, arg1);
	}    
    

    /**
     * Return the ResourceBundle for this plugin.  All messages are kept in this
     * resource bundle.
     *
     * @return The ResourceBundle for this plugin.
     */
    public ResourceBundle getResourceBundle()
    {
	return resourceBundle_;
    }

    /**
     * Convenience method which returns the unformatted externalized string
     * found in the resource bundle specified in the constructor.
     * @param key The resource key of this message.
     * @return the value of the resource key to be found.
     */
    public static String getString(String key)	
    {
		// Every static helper here depends on getDefault(), so none of them can run before the
		// constructor has set the singleton. Calling one earlier ends in a NullPointerException.
		ResourceBundle bundle = getDefault().getResourceBundle();
		try
		{
			// Without a bundle, or for an unknown key, the key itself is returned. Callers
			// therefore always get a non-null string, and a missing entry shows up on screen as
			// its key.
			return (bundle != null) ? bundle.getString(key) : key;
		}
		catch (MissingResourceException e)
		{
			return key;
		}
	}
	
    /**
     * Returns the unique ID for this plug-in.
     * 
     * @return the unique ID for this plug-in.
     */
    public static String getUniqueIdentifier() {
    	// Before the bundle is attached there is no symbolic name, so the fixed PLUGIN_ID is used
    	// instead.
    	if (getDefault() != null && getDefault().getBundle() != null) {
    		return getDefault().getBundle().getSymbolicName();
    	}
    	return PLUGIN_ID;
    }
	
    /**
     * Start up the GlobalizationPlugin.
     *
     * @param context The context of the GlobalizationPlugin
     *
     * @exception Exception 
     */

    public void start(BundleContext context) throws Exception
    {
		super.start(context);

		// Debugging codes
		DEBUG = isDebugging();
		// The three sub-options are only read when the plugin is debugging. Otherwise they stay at
		// their last values, which are false when nothing has set them.
		if (DEBUG) {
		    // Comparing from the literal handles a null option, which counts as false.
		    DEBUG_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption(//$NON-NLS-1$
			PLUGIN_ID + "/debug/logging")); //$NON-NLS-1$
		    DEBUG_TRACING = "true".equalsIgnoreCase(Platform.getDebugOption(//$NON-NLS-1$
			PLUGIN_ID + "/debug/tracing")); //$NON-NLS-1$
		    EXTENSIONS_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption(//$NON-NLS-1$
			PLUGIN_ID + "/debug/logging/extensions")); //$NON-NLS-1$
		}
	
		// Uses the default locale's date and time format, so the startup line differs from one
		// locale to another.
		String startupTime = DateFormat.getDateTimeInstance().format(new Date());
		// The startup message fills two placeholders, {0} with this plugin's toString and {1} with
		// the time.
		String logText = format("GlobalizationPlugin.LogInfo.startup", new String[]{toString(), startupTime}); //$NON-NLS-1$
		// This logs after super.start, when getBundle() is available for the plugin ID.
		IStatus status = new Status(IStatus.INFO, getBundle().getSymbolicName(), 0, logText, null);
		log(status);
    }

    /**
     * Stop a GlobalizationPlugin plugin.
     *
     * @param context The context of the GlobalizationPlugin
     *
     * @exception Exception 
     */
    public void stop(BundleContext context) throws Exception
    {
	super.stop(context);
    }


    //
    // Logging
    //
    
    /**
     * Log a status.
     *
     * @param status Status to log.
     */

    public static void log(IStatus status)
    {
		getDefault().getLog().log(status);
	}
	
	public static void logErrorMessage (String message)
	{
	   	// In this status the ERROR constant is also passed as the code, unlike logException, which
	   	// uses 0.
	   	IStatus status = new Status(IStatus.ERROR, getDefault().getBundle().getSymbolicName(), IStatus.ERROR, message, null);
        log(status);
 	}	
	/**
	 * Log an exception.
	 * 
	 * @param exception An 'exception' object to log.
	 * @param title Message title.
	 * @param message Message to show to the user.
	 */
	public static void logException(Throwable exception,final String title, String message)
	{
		if (exception instanceof InvocationTargetException)
		{
			// Unwraps reflection wrappers so the real cause is what gets logged and shown, not the
			// InvocationTargetException around it.
			exception = ((InvocationTargetException) exception).getTargetException();
		}
		final IStatus fstatus;
		IStatus status = null;
		if (exception instanceof CoreException)
		{
			// A CoreException already carries its own status, so that status is logged as-is, and
			// any message passed in is not used.
			status = ((CoreException) exception).getStatus();
			fstatus = status; 
		}
		else
		{
			// Message fallback order: the given message, then the exception's message, then its
			// toString, so the status never has a null message.
			if (message == null)
			{
				message = exception.getMessage();
			}
			if (message == null)
			{
				message = exception.toString();
			}
			status = new Status(IStatus.ERROR, getDefault().getBundle().getSymbolicName(), 0, message, exception);
			fstatus = status; 
		}  
		// Have log issue a status to the log file.
		getDefault().getLog().log(status);

		// Notify the user.
		Display display = SWTUtil.getStandardDisplay();  

		// The dialog is queued with asyncExec so it opens on the UI thread, which makes the call
		// usable from any thread. It also means logException returns before the user sees the
		// dialog.
		display.asyncExec(new Runnable()
		{
			public static final String COPYRIGHT = "(c) Copyright " + //$NON-NLS-1$
			"Example Software Group 2000,2006";  //$NON-NLS-1$

			public void run()
			{
				// The dialog gets the final copy because an anonymous class can only read
				// effectively final locals, and status is reassigned above. A null parent shell
				// and null message let ErrorDialog take its text from the status.
				ErrorDialog.openError(null, title, null, fstatus);
			}
		});
	}
	
  
    	/**
    	 * Convenience method for logging 'exception's to the .metadata log and
    	 * to the User (who's looking at the workbench).
    	 * 
    	 * @param exception An 'exception' object to log.
    	 */
    	public static void logException(Throwable exception)
    	{
    		// With a null title the dialog has no caller-given title, and the message falls back
    		// to the exception's own text.
    		logException(exception,null,null);
    	}
    	
    	/**
    	 * Convenience method for logging 'exception's to the log file.
    	 * 
    	 * @param exception An 'exception' object to log.
    	 */
    	public static void log(Throwable exception)
    	{
    		if (exception instanceof InvocationTargetException)
    		{
    			exception = ((InvocationTargetException) exception).getTargetException();
    		}
    		IStatus status = null;
    		if (exception instanceof CoreException)
    		{
    			status = ((CoreException) exception).getStatus();
    		}
    		else
    		{
    			// Unlike logException, there is no fallback when the exception has no message, so
    			// the status message may be null.
    			String message = exception.getMessage();
    			status = new Status(IStatus.ERROR, getDefault().getBundle().getSymbolicName(), 0, message, exception);
    		}  

    		// Have log issue a status to the log file.
    		log(status);
    	}
    	
    	/**
    	 * Convenience method to log entry into a method.
    	 * 
    	 * @param className The name of the class the method belongs to.
    	 * @param methodName The name of the method being logged.
    	 * @param inputParameters The input parameters to the method being logged.
    	 */
    	public static void logEntry( String className, String methodName, Object[] inputParameters )
    	{
    		// Format the log message.
    		String logText = Resources.getMessageString("Tracing.LogTrace.entry", className, methodName, inputParameters); //$NON-NLS-1$
    	    
    		// Create the status object.
    		IStatus status = new Status(IStatus.INFO, GlobalizationPlugin.PLUGIN_ID, IStatus.INFO, logText, null);
    		
    		// Have log issue a status to the log file.
    		log(status);
    	}
    	
    	/**
    	 * Convenience method to log exit from a method.
    	 * 
    	 * @param className The name of the class the method belongs to.
    	 * @param methodName The name of the method being logged.
    	 * @param inputParameters The parameters of the method being logged.
    	 */
    	public static void logExit( String className, String methodName, Object[] inputParameters )
    	{
    		// Format the log message.
    		String logText = Resources.getMessageString("Tracing.LogTrace.exit", className, methodName, inputParameters); //$NON-NLS-1$
    	    
    		// Create the status object.
    		IStatus status = new Status(IStatus.INFO, GlobalizationPlugin.PLUGIN_ID, IStatus.INFO, logText, null);
    		
    		// Have log issue a status to the log file.
    		log(status);
    	}

}
