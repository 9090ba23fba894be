/*
 * Builds one WidgetManagerSource when the class initialises and hands every manager lookup to it.
 * The constructor reads a class name from a resource bundle named after this class, keyed by
 * WidgetManager.CURRENT_ENVIRONMENT, and instantiates it by reflection. If that leaves the source
 * null, it falls back to a built-in class chosen by whether the environment equals "j2ee".
 * Failures at either step are only logged at FINE, so the source can stay null, and then each
 * lookup method returns null instead of a manager.
 */
package com.ibm.commerce.pagelayout.widget.management;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.pagelayout.facade.client.WidgetDefinitionException;
import com.ibm.commerce.pagelayout.widget.management.spi.WidgetManager;
import com.ibm.commerce.pagelayout.widget.management.spi.WidgetManagerSource;

import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WidgetManagerFactory
{

  // ------------------------------------------------------------------------
  // Class Constants
  // ------------------------------------------------------------------------

  public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * Assigned only inside the constructor; stays null when neither the configured class nor the
   * fallback class could be loaded.
   */
  private WidgetManagerSource widgetManagerSource = null;
  private static final String J2EE_WIDGET_MANAGER_SOURCE = "com.ibm.commerce.pagelayout.widget.management.J2EEWidgetManagerSource";
  private static final String J2SE_WIDGET_MANAGER_SOURCE = "com.ibm.commerce.pagelayout.widget.management.J2SEWidgetManagerSource";
  private static final String CLASSNAME = WidgetManagerFactory.class.getName();
  /**
   * The bundle base name is the fully qualified class name, so ResourceBundle looks for the
   * properties file under this class's package path.
   */
  private static final String WIDGETMANAGER_SOURCE_PROPERTY_FILE = CLASSNAME;
 
  // ------------------------------------------------------------------------
  // Class Variables
  // ------------------------------------------------------------------------

  private static final Logger LOGGER = LoggingHelper.getLogger(WidgetManagerFactory.class);
  /**
   * Created during class initialisation, so bundle loading and reflection run the first time the
   * class is used.
   */
  public static WidgetManagerFactory SINGLETON = new WidgetManagerFactory();

  // ------------------------------------------------------------------------
  // Constructor
  // ------------------------------------------------------------------------

  private WidgetManagerFactory()  
{ 
  final String METHODNAME = "WidgetManagerFactory()";

  if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.entering(CLASSNAME, METHODNAME);
  }
  
        try 
        {
            String className = null;
            ResourceBundle bundle = ResourceBundle.getBundle(WIDGETMANAGER_SOURCE_PROPERTY_FILE);
            if (bundle != null) 
            {
                // getBundle and getString throw MissingResourceException when the bundle or key is
                // absent; the catch below logs it and the finally block picks a default class.
                className = bundle.getString(WidgetManager.CURRENT_ENVIRONMENT);
            }
            if (null != className) 
            {
             widgetManagerSource = createManagerSource(className);
            }
        } 
        catch (Exception e1) 
        {
          if(LoggingHelper.isTraceEnabled(LOGGER))
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"An exception occured while loading the widget manager source", e1);
        } 
        finally 
        {
            // The finally block runs after success and failure alike, but acts only when the first
            // attempt left the source null.
            try 
            {
                if (widgetManagerSource == null) 
                {
                  String className = WidgetManager.CURRENT_ENVIRONMENT.equals("j2ee") ? J2EE_WIDGET_MANAGER_SOURCE : J2SE_WIDGET_MANAGER_SOURCE;
                  Class<?> widgetManagerSourceClazz = Class.forName(className);
                  // newInstance needs an accessible no-argument constructor; any failure here is
                  // logged, and the source stays null.
                  widgetManagerSource = (WidgetManagerSource)widgetManagerSourceClazz.newInstance();
                }
            } 
            catch (Exception e1) 
            {
            if(LoggingHelper.isTraceEnabled(LOGGER)) 
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"An exception occured while loading the widget manager source", e1);
            }
        }
        
  if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.exiting(CLASSNAME, METHODNAME);
  }

}
  
  private WidgetManagerSource createManagerSource(String className) throws Exception 
  {
    Class<?> widgetManagerSourceClazz = Class.forName(className);
    return (WidgetManagerSource)widgetManagerSourceClazz.newInstance();
  }

  // ------------------------------------------------------------------------
  // Instance Methods
  // ------------------------------------------------------------------------

  public WidgetManager getWidgetManager(String widgetDefinitionUniqueId) throws WidgetDefinitionException 
  {
    // Each lookup returns null rather than throwing when no source was loaded.
    return widgetManagerSource != null ? widgetManagerSource.getWidgetManager(widgetDefinitionUniqueId) : null;
  }

  public WidgetManager getWidgetManager( String widgeDefinitiontIdentifier, Integer storeId ) throws WidgetDefinitionException 
  {
    return widgetManagerSource != null ? widgetManagerSource.getWidgetManager(widgeDefinitiontIdentifier, storeId) : null;
  }
  
  public WidgetManager getWidgetManagerByWidgetUniqueId(String widgetId, Integer storeId) throws WidgetDefinitionException{
    return widgetManagerSource != null ? widgetManagerSource.getWidgetManagerByWidgetUniqueId(widgetId, storeId) : null;
  }

  public WidgetManager getWidgetManagerByWidgetDefinitionUniqueId(String widgetDefinitionUniqueId, Integer storeId) throws WidgetDefinitionException{
    return widgetManagerSource != null ? widgetManagerSource.getWidgetManagerByWidgetDefinitionUniqueId(widgetDefinitionUniqueId, storeId) : null;
  }

}
