package com.ibm.commerce.component.tools.common;

import com.ibm.commerce.component.server.ConfigProperties;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebModuleConfig;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.server.ComponentConfiguration;
import com.ibm.commerce.tools.common.ECToolsMessage;
import com.ibm.commerce.tools.util.Util;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Read common configuration parameters for the tools.
 */
public final class ToolsConfiguration extends Object implements ComponentConfiguration
{
  private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

  private static final Logger LOGGER = LoggingHelper.getLogger(com.ibm.commerce.component.tools.common.ToolsConfiguration.class);
  
  private final static String CLASSNAME = "ToolsConfiguration";

  /**
   * Resource Bundle Directory.
   */
  private static String resource_bundle_path = "";

  /**
   * DTD Directory.
   */
  private static String dtd_path = "";

  /**
   * XML Directory.
   */
  private static String xml_path = "";

  /**
   * Indicates if the server is running in development mode.
   */
  private static boolean developmentMode = false;

  /**
   * Size of the XMLReader cache.
   */
  private static int xml_cache_size = 0;

  /**
   * General configuration data.
   */
  private static Hashtable config = new Hashtable();

  /**
   * List of available components, indexed by component name with value
   * "Boolean"
   */
  private static Hashtable components = null;

  /**
   * list of webmodules, indexed by context path
   */
  private static Hashtable webmodules = null;
  
  /**
   * list of webmodules, indexed by name, 
   */
  private static Hashtable webmodules2 = null;

  /**
   * List of variables, with values from 'config' substituted for variable names
   * inside '$' delimiters
   */
  private static java.util.Vector varReplaceHash = null;

  /**
   * Indicates is the configuration code is enabled.
   */
  private static boolean enabled = true;

  /**
   * Indicates is the configuration is loaded.
   */
  private static boolean loaded = false;
  
  private final static int DEFAULT_MAX_STORE_LIST = 100;
  
  /**
   * Holds 100 until loadConfiguration reads maxStoreList.
   */
  private static int maxStoreList = DEFAULT_MAX_STORE_LIST;
  
  private static java.util.Vector wcaStoreTypes = new java.util.Vector();

  /**
   * Does nothing.
   */
  public final void destroy()
  {
  }

  /**
   * Enable/disable the use of the configuration parameters.
   * 
   * @param val <code>true</code> to enable the configuration,
   *          <code>false</code> otherwise.
   */
  public void enable(boolean val) throws Exception
  {
    // Affects only whether init loads; a configuration that is already loaded stays loaded.
    enabled = val;
  }

  /**
   * Looks for files based on the filename, the path, and whether or not the
   * file is enabled.
   * 
   * @param configTag Configuration tag.
   * @param path Path to search in.
   * 
   * @throws ECSystemException If an enabled file cannot be found.
   */
  private static Vector findFiles(String configTag, String path) throws ECSystemException
  {
    // Each element of the resulting Vector is cast to a Hashtable holding "file" and an optional
    // "enabled" key.
    java.util.Vector config_tags = Util.convertToVector(config.get(configTag));
    java.util.Vector files = new java.util.Vector(config_tags.size());

    java.util.Enumeration e = config_tags.elements();

    while (e.hasMoreElements())
    {
      java.util.Hashtable tmp = (java.util.Hashtable) e.nextElement();
      String filename = replaceVars(tmp.get("file"));
      String res_enabled = (String) tmp.get("enabled");

      java.io.File file;

      // Only an explicit "false", in any case, skips the entry. A missing or other value counts as
      // enabled.
      if ((res_enabled != null) && res_enabled.equalsIgnoreCase("false"))
      { // Don't return disabled file
        continue;
      }

      file = Util.findFile(filename, path);

      // The first enabled entry that cannot be found aborts the whole call, and files already
      // found are not returned.
      if (file == null)
      {
        // File not found exception.
        Object args[] = new Object[2];
        args[0] = filename;
        args[1] = path;

        throw new ECSystemException(ECToolsMessage.ERROR_FILE_NOT_FOUND,
          "ToolsConfiguration", "findFiles", args);
      }
      else
      {
        files.addElement(file);
      }
    }
    return files;
  }

  /**
   * Get the general configuration parameters.
   * 
   * @return The configuration data.
   */
  public static final Hashtable getConfig()
  {
    return config;
  }

  /**
   * Get a specific general configuration parameter.
   * 
   * @param tag Configuration parameter tag.
   * 
   * @return The configuration parameter.
   */
  public static final String getConfigString(String tag)
  {
    return getString(config, tag);
  }

  /**
   * Get the DTD path.
   * 
   * @return The DTD path.
   */
  public static final String getDTDPath()
  {
    return dtd_path;
  }

  /**
   * Find the integer value of the configuration parameter specified by the tag.
   * 
   * @param configTag The configuration tag.
   * 
   * @return The integer value of the configuration parameter.
   */
  private static int getInteger(String configTag)
  {
    // An absent or empty tag gives 0. Text that is not an integer, such as "abc", makes
    // Integer.parseInt throw NumberFormatException.
    String val = (String) config.get(configTag);

    if (val != null && !val.equals(""))
    {
      return Integer.parseInt(val);
    }

    return 0;
  }

  /**
   * Get the Resource Bundle path.
   * 
   * @return The Resource Bundle path.
   */
  public static final String getResourceBundlePath()
  {
    return resource_bundle_path;
  }

  /**
   * Get the String value of the configuration parameter specified by the tag.
   * 
   * @param configTag The configuration tag.
   * 
   * @return The String value of the configuration parameter.
   */
  private static String getString(String configTag)
  {
    // Values go through replaceVars, so an absent tag gives "" rather than null.
    return replaceVars(config.get(configTag));
  }

  /**
   * Get the String value of the configuration parameter specified by the tag.
   * 
   * @param table The Hashtable to read the parameter from.
   * @param configTag The configuration tag.
   * 
   * @return The String value of the configuration parameter.
   */
  private static String getString(Hashtable table, String configTag)
  {
    return replaceVars(table.get(configTag));
  }

  /**
   * Get the Vector for the variable replacement.
   * 
   * @return The Vector of variables.
   */
  public static final Vector getVariableReplaceMap()
  {
    return varReplaceHash;
  }

  /**
   * Get the size of the XML cache.
   * 
   * @return The size of the cache.
   */
  public static final int getXMLCacheSize()
  {
    return xml_cache_size;
  }

  /**
   * Get the XML path.
   * 
   * @return The XML path.
   */
  public static final String getXMLPath()
  {
    return xml_path;
  }

  /**
   * Loads the configuration if it is enabled and not yet loaded.
   * 
   * @param node DOM node passed in by the component configuration.
   * 
   * @see #isEnabled()
   */
  public void init(org.w3c.dom.Element node) throws Exception
  {
    // Loads at most once while loaded is true; setLoaded(false) allows the next init to reload.
    if (!isLoaded() && isEnabled())
    {
      loadConfiguration();
    }
  }

  /**
   * Indicates if the specified component is enabled.
   * 
   * @param comp name of the component to check.
   * 
   * @return True if component is enabled, false otherwise.
   */
  public static boolean isComponentEnabled(String comp)
  {
    // Rules: null gives false, "" gives true, and a leading "!" inverts the answer. A name not in
    // the table, or any name before loadComponents has run, counts as enabled. Example: with
    // {a=false}, "a" is false, "!a" is true, "b" is true and "!b" is false.
    boolean reverse = false;

    if (comp == null)
    {
      return false;
    }

    if (comp.length() == 0)
    {
      return true;
    }

    if (comp.charAt(0) == '!')
    {
      reverse = true;
      comp = comp.substring(1);
    }

    boolean retValue = true;

    if (components != null)
    {
      Boolean b = (Boolean) components.get(comp);

      if (b != null)
      {
        retValue = b.booleanValue();
      }
    }

    // return false or true depending upon whether the reverse (! operator)
    // is indicated in the component name
    if (reverse)
    {
      return !retValue;
    }
    else
    {
      return retValue;
    }
  }

  /**
   * Indicates if the servlets is running in development mode.
   * 
   * @return <code>true</code> if the servlets is in development mode, false
   *         otherwise.
   */
  public static final boolean isDevelopmentMode()
  {
    return developmentMode;
  }

  /**
   * Indicate if the code is enabled.
   * 
   * @return <code>true</code> if enabled, <code>false</code> otherwise.
   */
  public static boolean isEnabled()
  {
    return enabled;
  }

  /**
   * Indicate if the code is loaded.
   * 
   * @return <code>true</code> if loaded, <code>false</code> otherwise.
   */
  public static boolean isLoaded()
  {
    return loaded;
  }
  
  /**
   * Indicates is a store type is supported by WCA
   * 
   * @return <code>true</code> if supported, <code>false</code> otherwise.
   */
  public static boolean isSupportedWCAStoreType(String storeType)
  {
     // Matching uses equals, so it is exact and case-sensitive.
     if(wcaStoreTypes.contains(storeType))
     {
       return true;
     } else {
       return false;
     }
  }

  /**
   * Loads the list of available components.
   */
  public static void loadComponents() throws ECSystemException
  {
    final String METHODNAME = "loadComponents";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, "loadComponents");

    // Built only on the first call. A later loadConfiguration keeps the old table even though
    // config has been replaced.
    if (components == null)
    {
      components = new java.util.Hashtable();

      java.util.Vector comps = Util.convertToVector(config.get("component"));

      if ((comps != null))
      {
        java.util.Enumeration e = comps.elements();
        java.util.Hashtable curr = null;
        String name;
        Boolean b;

        while (e.hasMoreElements())
        {
          curr = (java.util.Hashtable) e.nextElement();

          name = (String) curr.get("name");

          // new Boolean(String) is true only for "true" in any case, so a missing or misspelled
          // "enabled" turns the component off. If a name repeats, the later entry wins.
          b = new Boolean((String) curr.get("enabled"));

          components.put(name, b);
        }
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, "loadComponents");
  }

  /**
   * Loads the configuration information for the tools.
   */
  public final static void loadConfiguration() throws ECSystemException
  {
    final String METHODNAME = "loadConfiguration";

    if (LoggingHelper.isTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, "loadConfiguration");

    Node node = ServerConfiguration.singleton().getConfigCache(
      "ToolsGeneralConfig");
    String instanceName = ConfigProperties.singleton().getValue("Instance/InstanceName");
    String installDir = ConfigProperties.singleton().getValue("Instance/WCSInstallDir");
    String configDir = ConfigProperties.singleton().getValue("Instance/ConfigFilePath");


    // The whole table is replaced, and the three instance values are added before any getString
    // call below. This lets settings refer to $WCSdirectory$, $instanceName$ and
    // $configDirectory$.
    config = (Hashtable) XMLUtil.processNode(node);
    config.put("WCSdirectory", installDir);
    config.put("instanceName", instanceName);
    config.put("configDirectory", configDir);
    
    // Load the configuration into local variables.
    resource_bundle_path = getString("resourceBundlePath");
    xml_path = getString("XMLPath");
    dtd_path = getString("DTDPath");

    xml_cache_size = getInteger("XMLCacheSize");

    developmentMode = Boolean.valueOf(
      getString("developmentMode")).booleanValue();

    // A missing, empty or "0" maxStoreList gives the default of 100. Any other integer, including
    // a negative one, is kept.
    maxStoreList = getInteger("maxStoreList")==0?DEFAULT_MAX_STORE_LIST:getInteger("maxStoreList");

    loadWebModuleConfig();

    loadComponents();

    // Load the variables.
    loadVariableReplaceMap();

    // Loaded is set only after this last step. If any earlier step throws, loaded stays false, and
    // the next init call loads again.
    loadSupportedStoreType();

    // indicate loaded
    setLoaded(true);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, "loadConfiguration");
  }

  /**
   * Reads the list of variables from the configuration.
   */
  private final static void loadVariableReplaceMap() throws ECSystemException
  {
    // Built only once, so variables from a later reload are not picked up.
    if (varReplaceHash == null)
    { // Only generate list once
      varReplaceHash = Util.convertToVector(config.get("variable"));
    }
  }
  
  private static final void loadWebModuleConfig() throws ECSystemException 
  {
  
    // The tables are built once from the property cache. Later calls keep them unchanged.
    if (webmodules != null) return;
    webmodules = new Hashtable();// indexed by context
    webmodules2 = new Hashtable(); //indexed by name
    WebModuleConfig wmc = null;
    Hashtable table = WcsApp.propertyManager.getPropertyCache();
    Node wsNode = (Node)table.get("Websphere");
    
    //<Websphere>
    
    if(wsNode!=null)
    {
      for (Node aNode = wsNode.getFirstChild();
                aNode != null;
                aNode = aNode.getNextSibling()) 
      {
       // Names are compared ignoring case. Only Module elements directly inside a WebModule
       // element directly inside Websphere are read.
       if(aNode.getNodeType()== Node.ELEMENT_NODE && aNode.getNodeName().equalsIgnoreCase("WebModule")) 
       {
        //<WebModule>
        Node aChild;
        for(aChild = aNode.getFirstChild(); 
                  aChild != null;
                  aChild = aChild.getNextSibling()) 
        {
           if(aChild.getNodeType()==Node.ELEMENT_NODE && aChild.getNodeName().equalsIgnoreCase("Module"))
           {
             //<Module>
               String name = ((Element)aChild).getAttribute("name");
               // A missing attribute reads as "", so modules without a contextPath or name share
               // that key. The later module replaces the earlier one in each table.
               String contextPath = ((Element)aChild).getAttribute("contextPath");
               String urlMappingPath = ((Element)aChild).getAttribute("urlMappingPath");
               String fileServletEnabled = ((Element)aChild).getAttribute("fileServletEnabled");
               String webAlias = ((Element)aChild).getAttribute("webAlias");
               wmc = new WebModuleConfig(name, contextPath, urlMappingPath, fileServletEnabled, webAlias);
               webmodules.put(contextPath,wmc);
               webmodules2.put(name,wmc);
           }
         }
        }
       }//end for
      }//end if
     }
     
  public static void loadSupportedStoreType() throws ECSystemException
  {
    final String methodName = "loadSupportedStoreType";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, methodName);
      
      
      // Each "wca" entry is a Hashtable, and its "storeType" value is appended in document order.
      // Entries are added to wcaStoreTypes without clearing it first.
      Hashtable supportedStoreType= (Hashtable) config.get("supportedStoreType");
      java.util.Vector wcaStores = Util.convertToVector(supportedStoreType.get("wca"));

     if ((wcaStores != null))
     {
        java.util.Enumeration e = wcaStores.elements();
        java.util.Hashtable curr = null;
        String storeType;

        while (e.hasMoreElements())
        {
          curr = (java.util.Hashtable) e.nextElement();

          storeType = (String) curr.get("storeType");

          wcaStoreTypes.addElement(storeType);
        }
      }
  
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, methodName);
  
  }
    
  
  /**
   * Replaces the name of a variable by its value in a String and returns the
   * substituted value.
   * 
   * @param value The string to be substituted.
   * 
   * @return The new String with the variable names replaced with their values.
   */
  private static String replaceVars(Object value)
  {
    if (value == null)
    {
      return "";
    }

    // Remove leading/trailing white space.
    String replaced = value.toString().trim();
    String variableName;
    int begin;
    int end;

    // Each pass replaces the first $name$ pair with the config value for name, and the loop
    // repeats while any "$" remains. Slashes are converted only after all substitutions, so
    // slashes from substituted values become File.separator too. Example: with instanceName=demo,
    // "$instanceName$/xml" becomes "demo/xml", which is "demo\xml" on Windows.
    while (replaced.indexOf("$") != -1)
    {
      begin = replaced.indexOf("$");
      end = replaced.indexOf("$", begin + 1);
      variableName = replaced.substring(begin + 1, end);

      replaced = Util.replace(replaced, "$" + variableName + "$",
        (String) config.get(variableName));
    }

    // replace all forward slashes with the platform file separator
    replaced = Util.replace(replaced, '/', File.separator.charAt(0));

    return replaced;
  }

  /**
   * @param newLoaded The loaded to set.
   */
  public static void setLoaded(boolean newLoaded)
  {
    loaded = newLoaded;
  }
  
  /**
   * Looks up by context path. Returns null before the web modules are loaded, or for an unknown
   * path.
   */
  public static WebModuleConfig getWebModule(String key)
  {
    if (webmodules == null) return null;
    if (webmodules.containsKey(key))
    {
       return (WebModuleConfig)webmodules.get(key);
    } else {
       return null;
    }
  }
  
  /**
   * Looks up by module name. Returns null before the web modules are loaded, or for an unknown
   * name.
   */
  public static WebModuleConfig getWebModuleByName(String name)
  {
    if (webmodules2 == null) return null;
    if (webmodules2.containsKey(name))
    {
       return (WebModuleConfig)webmodules2.get(name);
    } else {
       return null;
    }
  }
  
  public static int getMaxStoreList()
  {
    return maxStoreList;
  }
}
