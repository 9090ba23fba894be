package com.ibm.commerce.telesales.config;

import com.ibm.commerce.telesales.platform.util.SWTUtil;
import com.ibm.commerce.telesales.resources.ResourcesPlugin;
import com.ibm.math.BigDecimal;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import org.eclipse.core.internal.runtime.DataArea;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * <code>ConfigPlugin</code> represents the plug-in runtime class for the
 * &quot;com.ibm.commerce.telesales.config&quot; plug-in.
 */
public class ConfigPlugin extends AbstractUIPlugin
{
   public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 2000,2006";

   /**
    * Value for the plug-in unique identifier.
    */
   public static final String PLUGIN_ID = "com.ibm.commerce.telesales.config";

   private ResourceBundle resourceBundle_;

   /**
    * Global debug support.
    */
   public static boolean DEBUG = false;

   /**
    * Global debug logging support.
    */
   public static boolean DEBUG_LOGGING = false;

   /**
    * Local (static) reference to the plug-in.
    */
   private static ConfigPlugin plugin_ = null;

   /**
    * Creates a new instance for the ConfigPlugin class and initializes the
    * resource bundle used for globalization.
    */
   public ConfigPlugin()
   {
      super();

      plugin_ = this;

      try
      {
         resourceBundle_ = ResourceBundle.getBundle("com.ibm.commerce.telesales.config.resources");
      }
      catch (MissingResourceException mre)
      {
         // ignore for now
         resourceBundle_ = null;
      }
   }

   /**
    * Parse out the string for the specified key containing one or more
    * parameters in the form {X} where &quot;X&quot; is a positive number,
    * starting from 0 and incremented by one for each parameter.
    *
    * @param key
    *           the key
    * @param aStrings
    *           the array of strings to place into the parameters
    */
   public static String format(String key, String[] aStrings)
   {
      String aText = getString(key);
      return MessageFormat.format(aText, aStrings);
   }

   /**
    * Parse out the specified string by replacing {0} with aString.
    *
    * @param key
    *           the key
    * @param aString
    *           the string to place where {0} is
    * @return the parsed string from key using aString
    */
   public static String format(String key, String aString)
   {
      String aText = getString(key);
      return MessageFormat.format(aText, aString);
   }

   /**
    * Gets the custom plug-in reference for the config plug-in.
    *
    * @return the plug-in instance
    */
   public static ConfigPlugin getPlugin()
   {
      return plugin_;
   }

   /**
    * Accessor for the resource bundle containing properties.
    */
   public ResourceBundle getResourceBundle()
   {
      return resourceBundle_;
   }

   /**
    * Returns the string from the plugin's resource bundle, or 'key' if not
    * found.
    *
    * @param key
    *           a non-null <code>String</code> key
    * @return the string from the plugin's resource bundle, or 'key' if not
    *         found.
    */
   public static String getString(String key)
   {
      ResourceBundle bundle = getPlugin().getResourceBundle();
      try
      {
         return (bundle != null) ? bundle.getString(key) : key;
      }
      catch (MissingResourceException e)
      {
         return key;
      }
   }

   /**
    * Get the unique identifier for the config plug-in.
    *
    * @return the unique identifier for the config plug-in.
    */
   public static String getUniqueIdentifier()
   {
      String id = null;

      if ((getPlugin() != null) && (getPlugin().getBundle() != null))
      {
         id = getPlugin().getBundle().getSymbolicName();
      }
      else
      {
         id = PLUGIN_ID;
      }

      return id;
   }

   /**
    * (non-Javadoc)
    *
    * @see org.eclipse.core.runtime.Plugin#start(BundleContext)
    */
   public void start(BundleContext context) throws Exception
   {
      super.start(context);

      DEBUG = isDebugging();
      if (DEBUG)
         DEBUG_LOGGING = "true".equalsIgnoreCase(Platform
               .getDebugOption("com.ibm.commerce.telesales.config/debug/logging")); //$NON-NLS-1$

      String time = (new Date()).toString();
      String text = format("ConfigPlugin.LogInfo.startup", new String[] { this.toString(), time });
      log(new Status(IStatus.INFO, getBundle().getSymbolicName(), 0, text, null));
   }

   /**
    * (non-Javadoc)
    *
    * @see org.eclipse.core.runtime.Plugin#stop(BundleContext)
    */
   public void stop(BundleContext context) throws Exception
   {
      super.stop(context);
   }

   public static void log(IStatus status)
   {
      getPlugin().getLog().log(status);
   }

   protected void initializeDefaultPreferences(IPreferenceStore aPreferenceStore)
   {
      aPreferenceStore.setDefault(IConfigConstants.PREF_LANGUAGE_DEFAULT_CUSTOMER_LANGUAGE,
            Locale.US.toString());

      aPreferenceStore.setDefault(IConfigConstants.PREF_LANGUAGE_DEFAULT_CUSTOMER_COUNTRY,
            Locale.US.getDisplayCountry());

      aPreferenceStore.setDefault(IConfigConstants.PREF_LANGUAGE_DEFAULT_CUSTOMER_CURRENCY, "USD");

      aPreferenceStore.setDefault(IConfigConstants.PREF_OPEN_ON_SINGLE_CLICK, true);
      aPreferenceStore.setDefault(IConfigConstants.PREF_SELECT_ON_HOVER, false);
      aPreferenceStore.setDefault(IConfigConstants.PREF_OPEN_AFTER_DELAY, false);
      aPreferenceStore.setDefault(IConfigConstants.PREF_PROMOTIONS_FILTER, 0);

      aPreferenceStore.setDefault(IConfigConstants.PREF_ORDER_CRSD, 90);

      aPreferenceStore.setDefault(IConfigConstants.PREF_SSL_MODE,
            IConfigConstants.SSL_CERTIFICATES_OPTION_VALUE);

      aPreferenceStore.setDefault(IConfigConstants.PREF_SSL_TRUST_LOCATION, System
            .getProperty("user.home"));

      aPreferenceStore.setDefault(IConfigConstants.PREF_SSL_TRUST_PASSWORD, "password");

      aPreferenceStore.setDefault(IConfigConstants.PREF_SSL_ENABLED, true);

      // Product images preferences

      aPreferenceStore.setDefault(IConfigConstants.PREF_DISPLAY_PRODUCT_IMAGES, true);
      aPreferenceStore.setDefault(IConfigConstants.PREF_DISPLAY_IMAGES_SERVER_NAME, aPreferenceStore
            .getString(IConfigConstants.PREF_SERVER_NAME));
      aPreferenceStore.setDefault(IConfigConstants.PREF_DISPLAY_IMAGES_PORT_NUMBER, "80");
      aPreferenceStore.setDefault(IConfigConstants.PREF_DISPLAY_IMAGES_SSL_ENABLED, false);
      aPreferenceStore.setDefault(IConfigConstants.PREF_DISPLAY_IMAGES_REFRESH_OPTION, 0);
      aPreferenceStore.setDefault(IConfigConstants.PREF_DISPLAY_IMAGES_POLLING_INTERVAL, 0);

      aPreferenceStore.setDefault(IConfigConstants.PREF_DISPLAY_IMAGES_STORE_PATH,
            getDefaultImageStoreLocation().toOSString());

      aPreferenceStore.setDefault(IConfigConstants.PREF_DISPLAY_IMAGES_STORE_DISK_SPACE,
            getDefaultImageStoreDiskSpace());

      // Configure the maximum number of search results to present
      aPreferenceStore.setDefault(IConfigConstants.PREF_SEARCH_MAXIMUM_SEARCH_RESULTS, 50);

      // Configure simple pagination in the order editor
      aPreferenceStore
            .setDefault(IConfigConstants.PREF_ORDER_EDITOR_PAGES_DEFAULT_PAGE_SIZE, 25);

      //Configure Simple pagination in quote editor
      aPreferenceStore.setDefault(IConfigConstants.PREF_QUOTE_EDITOR_PAGES_DEFAULT_PAGE_SIZE, 25);
   }

   /**
    * Logs an error message.
    *
    * @param message
    *           the message to log
    */
   public static void logErrorMessage(String message)
   {
      log(new Status(IStatus.ERROR, getUniqueIdentifier(), IStatus.ERROR, message, null));
   }

   /**
    * Convenience method for logging a <code>Throwable</code> object that
    * logs a message with the specified title and message.
    *
    * @param exception
    *           the non-null exception to log
    * @param title
    *           the title to use in the dialog, may be null
    * @param message
    *           the message text; if null, the exception's message is used
    */
   public static void logException(Throwable exception, final String title, String message)
   {
      if (exception instanceof InvocationTargetException)
         exception = ((InvocationTargetException) exception).getTargetException();
      IStatus status = null;
      if (exception instanceof CoreException)
         status = ((CoreException) exception).getStatus();
      else
      {
         if (message == null)
            message = exception.getMessage();
         if (message == null)
            message = exception.toString();
         status = new Status(IStatus.ERROR, getUniqueIdentifier(), 0, message, exception);
      }

      // Log the exception to the Platform consumer's log.
      getPlugin().getLog().log(status);

      // Open an error dialog to display
      final IStatus fstatus = status;
      Display display = SWTUtil.getStandardDisplay();
      display.asyncExec(new Runnable()
      {
         public void run()
         {
            ErrorDialog.openError(null, title, null, fstatus);
         }
      });
   }

   /**
    * Convenience method for logging a <code>Throwable</code> object. The
    * specified throwable is logged to the current plug-in log.
    *
    * @param exception
    *           the non-null exception to log
    */
   public static void logException(Throwable exception)
   {
      logException(exception, null, null);
   }

   /**
    * Convenience method for logging a <code>Throwable</code> object.
    *
    * @param exception
    *           the exception to log
    */
   public static void log(Throwable exception)
   {
      if (exception instanceof InvocationTargetException)
         exception = ((InvocationTargetException) exception).getTargetException();
      IStatus status = null;
      if (exception instanceof CoreException)
         status = ((CoreException) exception).getStatus();
      else
         status = new Status(IStatus.ERROR, getUniqueIdentifier(), 0, exception.getMessage(),
               exception);

      log(status);
   }

   /**
    * Get the default location where images will be downloaded.
    */
   public static IPath getDefaultImageStoreLocation()
   {
      DataArea metaArea;
      metaArea = new DataArea();
      StringBuffer path = new StringBuffer(metaArea.getPreferenceLocation(
            ResourcesPlugin.getUniqueIdentifier(), true).toOSString());

      path.delete(path.indexOf("pref_store.ini"), path.length());
      path.append("images");
      IPath imageDirectory = new Path(path.toString());
      if (!imageDirectory.toFile().exists())
         imageDirectory.toFile().mkdir();

      return imageDirectory;
   }

   /**
    * Gets the default disk space in megabytes an image cache can consume (5%
    * of available space)
    */
   public static long getDefaultImageStoreDiskSpace()
   {
      BigDecimal extrapolationvalue = new BigDecimal(".05");
      BigDecimal diskSpace = new BigDecimal(0);
      try
      {
         diskSpace = new BigDecimal(getFreeSpace(getDefaultImageStoreLocation().toFile()));
         diskSpace = diskSpace.multiply(extrapolationvalue);
         diskSpace = diskSpace.divide(new BigDecimal(1024 * 1024));
      }
      catch (IOException e)
      {
         ResourcesPlugin.log(e);
      }
      return diskSpace.longValue();
   }

   /**
    * Get the size of the directory.
    *
    * @return the size of the directory in bytes
    * @throws IllegalArgumentException
    *            if directory is null or is a file
    * @throws IllegalStateException
    *            if OS is not currently supported (Windows only)
    * @throws IOException
    *            if any other error occurs
    */
   public static long getDirectorySize(File directory) throws IllegalArgumentException,
         IllegalStateException, IOException
   {
      if (null == directory)
      {
         throw new IllegalArgumentException(
               "ConfigPlugin.getDirectorySize:  directory cannot be null");
      }
      if (!directory.isDirectory())
      {
         throw new IllegalArgumentException(
               "ConfigPlugin.getDirectorySize:  directory cannot be a file");
      }

      if (System.getProperty("os.name").startsWith("Windows"))
      {
         return getDirectorySizeInWindows(directory);
      }
      else
      {
         throw new IllegalStateException(
               "ConfigPlugin.getDirectorySize:  currently does not support the operating system "
                     + System.getProperty("os.name"));
      }
   }

   /**
    * Get the size of the directory for Windows only.
    *
    * @return the size of the directory in bytes
    * @throws IOException
    *            if any other error occurs
    */
   private static long getDirectorySizeInWindows(File directory) throws IllegalStateException,
         IOException
   {
      long size = 0L;
      File[] list = directory.listFiles();
      for (int i = 0; i < list.length; i++)
      {
         File aFile = list[i];
         size += aFile.isDirectory() ? getDirectorySizeInWindows(aFile) : aFile.length();
      }

      return size;
   }

   /**
    * Get the free space of the file (directory)
    *
    * @return the free space of the directory in bytes
    * @throws IllegalArgumentException
    *            if file is null
    * @throws IllegalStateException
    *            if OS is not currently supported (Windows only)
    * @throws IOException
    *            if any other error occurs
    */
   public static long getFreeSpace(File file) throws IllegalArgumentException,
         IllegalStateException, IOException
   {
      if (null == file)
      {
         throw new IllegalArgumentException("ConfigPlugin.getFreeSpace:  file cannot be null");
      }

      if (System.getProperty("os.name").startsWith("Windows"))
      {
         return getFreeSpaceInWindows(file);
      }
      else
      {
         throw new IllegalStateException(
               "ConfigPlugin.getFreeSpace:  currently does not support the operating system "
                     + System.getProperty("os.name"));
      }
   }

   /**
    * Get the free space of the directory for Windows only, parsed from the
    * last line of the output of a &quot;dir&quot; command.
    *
    * @return the free space of the directory in bytes
    * @throws IOException
    *            if any other error occurs
    */
   private static long getFreeSpaceInWindows(File file) throws IllegalStateException, IOException
   {
      PrintWriter fileOut = null;
      BufferedReader pipeIn = null;
      long freeByesAvalable = 0L;
      boolean controlReachedHereOnce = false;

      try
      {
         File dummyBatFile = File.createTempFile("script", ".bat");
         dummyBatFile.deleteOnExit();
         fileOut = new PrintWriter(new FileWriter(dummyBatFile, false), true);

         String dirCommand = "dir /-C \"" + file.getCanonicalPath() + "\"";
         fileOut.println(dirCommand);
         fileOut.close();

         Process p = Runtime.getRuntime().exec(dummyBatFile.getAbsolutePath());
         pipeIn = new BufferedReader(new InputStreamReader(p.getInputStream()));

         String line = "";
         String aLine = "";

         while (null != (aLine = pipeIn.readLine()))
         {
            if (aLine != null)
            {
               line = aLine;
            }
         }

         StringTokenizer st = new StringTokenizer(line);
         while (st.hasMoreElements())
         {
            try
            {
               freeByesAvalable = Long.parseLong(st.nextToken());
               if (controlReachedHereOnce)
                  return freeByesAvalable;
               else
                  controlReachedHereOnce = true;
            }
            catch (NumberFormatException nfe)
            {
               // do nothing
            }
         }

         return freeByesAvalable;
      }
      finally
      {
         if (fileOut != null)
            fileOut.close();
         if (pipeIn != null)
            pipeIn.close();
      }
   }
}
