package com.ibm.commerce.telesales.resources;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * <code>ResourcesPlugin</code> represents the plug-in runtime class for the
 * &quot;com.ibm.commerce.telesales.resources&quot; plug-in, which holds the
 * images and other resources of the telesales client.
 */
public class ResourcesPlugin extends AbstractUIPlugin
{
   public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 2000,2006";

   /**
    * Value for the plug-in unique identifier.
    */
   public static final String PLUGIN_ID = "com.ibm.commerce.telesales.resources";

   /**
    * Local (static) reference to the plug-in.
    */
   private static ResourcesPlugin plugin_ = null;

   public ResourcesPlugin()
   {
      super();

      plugin_ = this;
   }

   /**
    * Gets the plug-in instance.
    *
    * @return the plug-in instance
    */
   public static ResourcesPlugin getDefault()
   {
      return plugin_;
   }

   /**
    * Get the unique identifier for the resources plug-in.
    *
    * @return the unique identifier for the resources plug-in.
    */
   public static String getUniqueIdentifier()
   {
      String id = null;

      if ((getDefault() != null) && (getDefault().getBundle() != null))
      {
         id = getDefault().getBundle().getSymbolicName();
      }
      else
      {
         id = PLUGIN_ID;
      }

      return id;
   }

   public static void log(IStatus status)
   {
      getDefault().getLog().log(status);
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
}
