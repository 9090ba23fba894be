package com.ibm.commerce.telesales.core.impl;

import com.ibm.commerce.telesales.resources.Resources;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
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
import org.osgi.framework.BundleContext;

/**
 * The plug-in runtime class for the plug-in \"com.ibm.commerce.telesales.core.impl\".
 */
public class CoreImplPlugin extends Plugin
{

  /**
   * The copyright string for this plug-in.
   */
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

  /**
   * The plug-in identifier.
   */
  public static final String PLUGIN_ID = "com.ibm.commerce.telesales.core.impl"; //$NON-NLS-1$

  /**
   * Flag to indicate if this plug-in is being run in debug mode.
   */
  public static boolean DEBUG = false;

  /**
   * Flag to indicate if this plug-in is to write debug log messages.
   */
  public static boolean DEBUG_LOGGING = false;

  /**
   * Flag to indicate if this plug-in is to log the content of request BOD messages.
   */
  public static boolean REQUEST_BOD_LOGGING = false;

  /**
   * Flag to indicate if this plug-in is to trace method entries and exits.
   */
  public static boolean DEBUG_TRACING = false;

  /**
   * Flag to indicate if this plug-in is to log the content of response BOD messages.
   */
  public static boolean RESPONSE_BOD_LOGGING = false;

  /**
   * Dump all BOD request messages to file system
   */
  public static boolean REQUEST_BOD_DUMP_TO_FS = false;

  /**
   * Dump all BOD response messages to file system
   */
  public static boolean RESPONSE_BOD_DUMP_TO_FS = false;

  /**
   * Root location for the BOD XML messages dumping.
   */
  public static String BOD_MESSAGES_DUMP_LOCATION = null;
  
  /**
   * Default root location for the BOD XML messages dumping.
   */
  public static final String DEFAULT_BOD_MESSAGES_DUMP_LOCATION = "debug/bodmessages/"; //$NON-NLS-1$

  /**
   * The shared instance.
   */
  private static CoreImplPlugin plugin_ = null;

  /**
   * Resource bundle.
   */
  private ResourceBundle resourceBundle_;

  /**
   * The constructor of the plugin.
   */
  public CoreImplPlugin()
  {
    super();
    // The shared instance is set before the bundle loads, so static helpers work from here on. A
    // second construction replaces it.
    plugin_ = this;
    try
    {
      resourceBundle_ = ResourceBundle.getBundle("com.ibm.commerce.telesales.core.impl.resources"); //$NON-NLS-1$
    }
    catch (MissingResourceException mre)
    {
      // A missing bundle is tolerated; lookups then return the key itself.
      resourceBundle_ = null;
    }
  }

  /**
   * Returns the shared instance.
   */
  public static CoreImplPlugin getDefault() {
    return plugin_;
  }

  /**
   * Returns the plugin unique identifier.
   * The plugin unique identifier is the symbolic name of
   * the bundle that provides the plugin.
   */
  public static String getUniqueIdentifier()
  {
    // Before the bundle is attached, the fixed PLUGIN_ID is used instead.
    if ( getDefault() != null && getDefault().getBundle() != null )
    {
      return getDefault().getBundle().getSymbolicName();
    }
    return PLUGIN_ID;
  }

  public static String getFormattedMessage(String key, String[] args)
  {
    String text = getResourceString(key);
    // The cast passes the array as the varargs list rather than as one argument.
    return MessageFormat.format(text, (Object[]) args);
  }

  public static String getFormattedMessage(String key, String arg)
  {
    String text = getResourceString(key);
    return MessageFormat.format(text, (Object) arg);
  }

  /**
   * Returns the key itself when there is no bundle or no entry, so callers always get non-null
   * text. It requires getDefault() to be non-null.
   */
  public static String getResourceString(String key)
  {
    ResourceBundle bundle = getDefault().getResourceBundle();
    if (bundle != null)
    {
      try
      {
        return bundle.getString(key);
      }
      catch (MissingResourceException mre)
      {
        return key;
      }
    }
    return key;
  }

  /**
   * Returns the plugin's resource bundle,
   */
  public ResourceBundle getResourceBundle() {
    return resourceBundle_;
  }

  /*
   * (non-Javadoc)
   * Method declared on Plugin.
   */
  public void start(BundleContext context) throws Exception
  {
	final int PERIOD = 1000; //milliseconds

    super.start(context);
    // All finer debug flags are read only when the plug-in itself runs in debug mode; otherwise
    // they keep their false defaults.
    DEBUG = isDebugging();

    if (DEBUG)
    {
      String s;
      DEBUG_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption(PLUGIN_ID+"/debug/logging")); //$NON-NLS-1$ //$NON-NLS-2$

      DEBUG_TRACING = "true".equalsIgnoreCase(Platform.getDebugOption(PLUGIN_ID+"/debug/tracing")); //$NON-NLS-1$ //$NON-NLS-2$

      RESPONSE_BOD_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption(PLUGIN_ID+"/debug/bod/response")); //$NON-NLS-1$ //$NON-NLS-2$

      REQUEST_BOD_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption(PLUGIN_ID+"/debug/bod/request")); //$NON-NLS-1$ //$NON-NLS-2$

      REQUEST_BOD_DUMP_TO_FS = "true".equalsIgnoreCase(Platform.getDebugOption(PLUGIN_ID+"/debug/bod/request/dump")); //$NON-NLS-1$ //$NON-NLS-2$

      RESPONSE_BOD_DUMP_TO_FS = "true".equalsIgnoreCase(Platform.getDebugOption(PLUGIN_ID+"/debug/bod/response/dump")); //$NON-NLS-1$ //$NON-NLS-2$


      boolean clean = "true".equalsIgnoreCase(Platform.getDebugOption(PLUGIN_ID + "/debug/bod/dumpLocation/clean")); //$NON-NLS-1$
      if (REQUEST_BOD_DUMP_TO_FS || RESPONSE_BOD_DUMP_TO_FS || clean)
      {
	    s = Platform.getDebugOption(PLUGIN_ID + "/debug/bod/dumplocation"); //$NON-NLS-1$
	    if (s == null || s.length () == 0)
	    {
	      s = DEFAULT_BOD_MESSAGES_DUMP_LOCATION;
	    }
	    // The dump folder is resolved against the workspace instance location, so a relative
	    // option such as the default "debug/bodmessages/" lands inside the workspace.
	    BOD_MESSAGES_DUMP_LOCATION = Platform.getInstanceLocation().getURL().getPath() + s;
	    File logDirectory = new File(BOD_MESSAGES_DUMP_LOCATION);
	    boolean valid = logDirectory.exists() && logDirectory.isDirectory();
	    // A path that exists but is a file is never replaced. It stays invalid, and both dump
	    // flags are switched off below.
	    if (!valid && !logDirectory.exists())
	    {
		  valid = logDirectory.mkdirs();
	    }
	    if (!valid)
	    {
	      REQUEST_BOD_DUMP_TO_FS = false;
		  RESPONSE_BOD_DUMP_TO_FS = false;
	      // The message text is only the rejected path, so the log entry shows which location
	      // could not be used.
	      log(new Status(IStatus.ERROR, getUniqueIdentifier(), IStatus.ERROR, BOD_MESSAGES_DUMP_LOCATION, null));
	    }

	    // Cleaning runs only when the directory is usable. Cleaning can be requested even with
	    // both dump flags off, which is why the shut-down flag is passed below.
	    if (clean && valid)
	    {
		  DirCleanTask cleanTask = new DirCleanTask();
		  cleanTask.setDir(BOD_MESSAGES_DUMP_LOCATION);

		  s = Platform.getDebugOption(PLUGIN_ID + "/debug/bod/dumpMaxFiles"); //$NON-NLS-1$
		  if (s != null && s.length() != 0)
			cleanTask.setMaxFiles(new Integer(s));

		  s = Platform.getDebugOption(PLUGIN_ID + "/debug/bod/dumpLocation/cleanintervel"); //$NON-NLS-1$
		  if (s != null && s.length() != 0)
			cleanTask.setPeriod(((new Long(s)).longValue()) * PERIOD);

		  s = Platform.getDebugOption(PLUGIN_ID + "/debug/bod/dumpLocation/initialdelay"); //$NON-NLS-1$
		  if (s != null && s.length() != 0)
		    cleanTask.setDelay(((new Long(s)).longValue()) * PERIOD);

		  // Tells the task it may stop when nothing is being dumped any more; it is computed after
		  // the validity check may have cleared the dump flags.
		  cleanTask.setShutDown(!REQUEST_BOD_DUMP_TO_FS && !RESPONSE_BOD_DUMP_TO_FS);

		  cleanTask.schedule();
	    }
      }
    }

    String startupTime = DateFormat.getDateTimeInstance().format(new Date());
    String logText = getFormattedMessage("CoreImplPlugin.LogInfo.startup", //$NON-NLS-1$
                                         new String[] { this.toString(), startupTime });
    log(new Status(IStatus.INFO, getBundle().getSymbolicName(), Status.OK,
                   logText, null));
  }

  /*
   * (non-Javadoc)
   * Method declared on Plugin.
   */
  public void stop(BundleContext context) throws Exception
  {
    super.stop(context);
  }

  /**
   * Utility method to log status entries against this plugin's log.
   * 
   * @param status
   *          status to log
   */
  public static void log(IStatus status)
  {
    // This needs the shared instance; calling it before the constructor has run throws
    // NullPointerException.
    getDefault().getLog().log(status);
  }

  /**
   * Utility method to log error messages.
   * 
   * @param message
   *          the message to be logged as a ERROR.
   */
  public static void logErrorMessage(String message)
  {
    log(new Status(IStatus.ERROR, getUniqueIdentifier(), IStatus.ERROR,
                   message, null));
  }

  /**
   * Utility method with conventions
   */
  public static void log(Throwable exception)
  {
    // Unwraps reflection wrappers so the real cause is logged. A CoreException keeps its own
    // status rather than getting a new one.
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
      status = new Status(IStatus.ERROR, getUniqueIdentifier(),
                          IStatus.OK, exception.getMessage(), exception);
    }
    log(status);
  }

  /**
   * Utility method to dump BOD messages to a file.
   * 
   * @param  bodMessage  BOD message (requests and responses) to dump to file.
   */
  public static void dumpBODMessage(String bodMessage)
  {
	final char LESS_THAN = '<';
	final char COLON = ':';
	final char PERIOD = '.';
	final char SPACE = ' ';
	final char UNDERSCORE = '_';
	final int BOD_NAME_SIZE = 30;
	final String XML = ".xml"; //$NON-NLS-1$

	// normally the BOD is of the form
	// <?xml version="1.0" encoding="UTF-8"?>
	// <SyncQuote xmlns="... 
	// so we want the name of the second element, limited to the first 30 chars when no space follows it
    int indexOfLessThan = bodMessage.indexOf(LESS_THAN, 1);
    indexOfLessThan = ((indexOfLessThan >= 0) ? (indexOfLessThan +1) : 0);
	// we're trying to get everything up to the first space after the indexOfLessThan character
    int indexOfSpace = bodMessage.indexOf(SPACE, indexOfLessThan);
    // With no space after the name, the end is capped at 30 characters or the message length. If
    // that cap falls before the start index, substring throws.
    indexOfSpace = ((indexOfSpace >= 0) ? indexOfSpace : Math.min (BOD_NAME_SIZE, bodMessage.length()));
    String type = bodMessage.substring(indexOfLessThan, indexOfSpace);
	// Example: "<wc:CancelQuote xmlns=..." gives type "wc.CancelQuote", so colons never reach the
	// file name.
	type = type.replace(COLON, PERIOD);
	type = type.replace(SPACE, UNDERSCORE);
    // The timestamp looks like "2000-01-01 10:20:30.5". Colons become periods and the space
    // becomes an underscore so the name is a legal file name, e.g.
    // "..._2000-01-01_10.20.30.5.xml".
    String time = new Timestamp (System.currentTimeMillis()).toString();
	time = time.replace(COLON, PERIOD);
	time = time.replace(SPACE, UNDERSCORE);
	// BOD_MESSAGES_DUMP_LOCATION is only set in start() when debug dumping or cleaning is on.
	// Otherwise the name begins with "null".
	String fileName = BOD_MESSAGES_DUMP_LOCATION + type + UNDERSCORE + time + XML;

    File outFile = null;
    FileWriter out = null;

	try
    {
      outFile = new File(fileName);
      out = new FileWriter(outFile);
      out.write(bodMessage);
	  // Close is repeated in finally, so a failed write still releases the writer. Closing twice
	  // is harmless for FileWriter.
	  out.close();
    }
    catch (IOException e)
    {
	  String message = e.getMessage() + ':' + fileName;
      log(new Status(IStatus.ERROR, getUniqueIdentifier(), IStatus.ERROR, message, e));
    }
    finally
    {
      try
      {
        if (out != null)
          out.close();
      }
      catch (IOException io)
      {
        log(new Status(IStatus.ERROR, getUniqueIdentifier(), IStatus.ERROR, io.getMessage(), io));
      }
    }
  }


  /**
   * Helper to log a method entry to the default log.
   * 
   * @param className
   *          entry class name
   * @param methodName
   *          entry method name.
   * @param inputParameters
   *          entry input parameter list.
   */
  public static void logEntry(String className, String methodName,
                              Object[] inputParameters)
  {
    String logText = Resources.getMessageString("Tracing.LogTrace.entry", //$NON-NLS-1$
                                                className, methodName,
                                                inputParameters);
    IStatus status = new Status(IStatus.INFO,
                                PLUGIN_ID, IStatus.INFO, logText, null);
    log(status);
  }

  /**
   * Helper to log a method exit to the default log.
   * 
   * @param className
   *          entry class name
   * @param methodName
   *          entry method name.
   * @param inputParameters
   *          entry input parameter list.
   */
  public static void logExit(String className, String methodName,
                             Object[] inputParameters)
  {
    String logText = Resources.getMessageString("Tracing.LogTrace.exit", //$NON-NLS-1$
                                                className, methodName,
                                                inputParameters);
    IStatus status = new Status(IStatus.INFO,
                                PLUGIN_ID, IStatus.INFO, logText, null);
    log(status);
  }
}
