/*
 * Picks one ConfigurationFactorySource when the class loads and forwards every data source query
 * to it. The constructor tries three sources in turn: the class named by the first key of a
 * resource bundle named after this class, then the classic commerce implementation, then the
 * implementation that returns nulls. Failures in the first two steps are only logged, and only a
 * failure of the last step throws. Because the singleton is built in a static initializer, that
 * exception surfaces when the class is first used, wrapped by the JVM in an
 * ExceptionInInitializerError.
 */
package com.ibm.commerce.foundation.internal.common.config;

import com.ibm.commerce.foundation.common.exception.ComponentConfigurationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.spi.ConfigurationFactorySource;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

public class ConfigurationFactory
{
    private static final String COPYRIGHT = 
        "(c) Copyright Example Vendor 1996,2008"; 
    /**
     * Static fields initialize in textual order, so CLASSNAME, LOGGER and
     * CONFIG_SOURCE_PROPERTY_FILE must stay above SINGLETON, or the constructor would run while
     * they are still null.
     */
    private static final String CLASSNAME = ConfigurationFactory.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigurationFactory.class);
    
    /**
     * The bundle base name equals the fully qualified class name, so the lookup uses a properties
     * file with that name on the classpath.
     */
    private static final String CONFIG_SOURCE_PROPERTY_FILE
        = ConfigurationFactory.CLASSNAME;
    
    /**
     * Created eagerly, so the source is chosen once and never changes afterwards.
     */
    private static final ConfigurationFactory SINGLETON = new ConfigurationFactory();
    
    private ConfigurationFactorySource iConfigurationFactorySource
        = null;
    
    public static ConfigurationFactory getInstance()
    {
        return SINGLETON;
    }
    
    /**
     * This is a compile-time constant, so it is already usable in the constructor even though it
     * is declared below SINGLETON.
     */
    private static final String CLASSIC_COMMERCE_CONFIGURATION_FACTORY_CLASSNAME =
        "com.ibm.commerce.foundation.internal.common.config.ClassicCommerceConfigurationFactorySourceImpl";
  
    private ConfigurationFactory() 
    {
        final String METHODNAME = "ConfigurationFactory()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        try
        {
          ResourceBundle bundle = ResourceBundle.getBundle
              (CONFIG_SOURCE_PROPERTY_FILE);
          Enumeration iEnum = bundle.getKeys();
          // Only the first key the bundle yields is used as a class name, and its value is
          // ignored. ResourceBundle does not define key order, so a bundle with several keys gives
          // no reliable choice.
          if (iEnum.hasMoreElements())
          {
            String commandFactorySourceClassName = 
                (String) iEnum.nextElement();
            // The named class needs a public no-argument constructor and must implement
            // ConfigurationFactorySource.
            iConfigurationFactorySource
                = (ConfigurationFactorySource)Class.forName(commandFactorySourceClassName).newInstance();
          }
              
          if (LoggingHelper.isTraceEnabled(LOGGER))
          {
              LOGGER.logp(
                  LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                  CLASSNAME, 
                  METHODNAME, 
                  "Used class: " +  CONFIG_SOURCE_PROPERTY_FILE + " iConfigurationFactorySource: " + iConfigurationFactorySource);
          }
        }
        catch (MissingResourceException e)
        {
            LOGGER.logp(
                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                CLASSNAME, 
                METHODNAME, 
                "Cannot find properties file: " + CONFIG_SOURCE_PROPERTY_FILE + " Use the default class: " + CLASSIC_COMMERCE_CONFIGURATION_FACTORY_CLASSNAME);
        }
        catch (InstantiationException e)
        {
            // These failures are logged as warnings only when trace is on, and the field stays
            // null so the fallback below runs.
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.log(Level.WARNING,
                    e.getMessage(), 
                    e);
            }
        }
        catch (IllegalAccessException e)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.log(Level.WARNING,
                    e.getMessage(), 
                    e);
            }
        }
        catch (ClassNotFoundException e)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.log(Level.WARNING,
                    e.getMessage(), 
                    e);
            }
        }
        
        // Reached when the bundle is missing, is empty, or its class could not be created.
        if (iConfigurationFactorySource == null)
        {
          try
          {
              String iClassName = CLASSIC_COMMERCE_CONFIGURATION_FACTORY_CLASSNAME;
              iConfigurationFactorySource = (ConfigurationFactorySource)Class.forName(iClassName).newInstance();
              
              if (LoggingHelper.isTraceEnabled(LOGGER))
              {
                  LOGGER.logp(
                      LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                      CLASSNAME, 
                      METHODNAME, 
                      "Used class: " +  CLASSIC_COMMERCE_CONFIGURATION_FACTORY_CLASSNAME + " iConfigurationFactorySource: " + iConfigurationFactorySource);
              }
          }
          catch (InstantiationException e)
          {
              if (LoggingHelper.isTraceEnabled(LOGGER))
              {
                  LOGGER.log(Level.WARNING,
                      e.getMessage(), 
                      e);
              }
          }
          catch (IllegalAccessException e)
          {
              if (LoggingHelper.isTraceEnabled(LOGGER))
              {
                  LOGGER.log(Level.WARNING,
                      e.getMessage(), 
                      e);
              }
          }
          catch (ClassNotFoundException e)
          {
              if (LoggingHelper.isTraceEnabled(LOGGER))
              {
                  LOGGER.log(Level.WARNING,
                      e.getMessage(), 
                      e);
              }
          }
        }
        
        // The last resort is the implementation that answers every query with null.
        if (iConfigurationFactorySource == null)
        {
          String DEFAULT_CONFIG_FACTORY_SOURCE_IMPL_CLASS_NAME
              = "com.ibm.commerce.foundation.internal.common.config.ConfigurationFactorySourceImpl";
          try
          {
              iConfigurationFactorySource = (ConfigurationFactorySource)Class.forName(DEFAULT_CONFIG_FACTORY_SOURCE_IMPL_CLASS_NAME).newInstance();
              
              if (LoggingHelper.isTraceEnabled(LOGGER))
              {
                  LOGGER.logp(
                      LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                      CLASSNAME, 
                      METHODNAME, 
                      "Used class: " +  DEFAULT_CONFIG_FACTORY_SOURCE_IMPL_CLASS_NAME + " iConfigurationFactorySource: " + iConfigurationFactorySource);
              }
          }
          catch (Exception e)
          {
              // Any failure here is fatal, with the class name as the message argument.
              throw new ComponentConfigurationException(
                  "CWXFR0013E",
                  new Object[]{DEFAULT_CONFIG_FACTORY_SOURCE_IMPL_CLASS_NAME},
                  CLASSNAME,
                  METHODNAME,
                  null);
          }
        }
                
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * The result depends entirely on the chosen source and is null with the last-resort
     * implementation, as are the two methods below.
     */
    public String getDataSourceJNDIName()
    {
        return iConfigurationFactorySource.getDataSourceJNDIName();
    }
    
    public String getDBType()
    {
        return iConfigurationFactorySource.getDBType();
    }

    public DataSource getDefaultDataSource()
    {
        return iConfigurationFactorySource.getDefaultDataSource();
    }
}
