/*
 * Loads the tools runtime configuration into a static Hashtable and sets up the services that
 * depend on it. loadConfiguration reads an XML file and resolves the directory entries, then
 * initializes Log. It merges key/value lines from a plain-text file into the table and caches
 * common values in static fields. It then passes settings to MPGSettings, Security and
 * DBSessionPool, loads the model, task and home XML files, and runs the access-control task. Order
 * matters because replaceVars substitutes only directories that are already assigned. The getters
 * return these cached statics, which hold their initial defaults until loading runs.
 */
package com.ibm.commerce.tools.common;

import com.ibm.commerce.tools.mpg.MPGSettings;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.HomeDirectory;
import com.ibm.commerce.tools.request_management.InstDirectory;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.util.ResourceBundleDirectory;
import com.ibm.commerce.tools.util.ResourceBundleReader;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileReader;

import java.io.File;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Class used to set up the tools runtime configuration.
 **/

public final class Configuration
{
  private Configuration()
  {
  }

  /**
   * The XML root must map "config" to a Hashtable; a missing base or config directory throws
   * NCException before any logging is set up.
   */
  public static final void loadConfiguration(File configFile) throws DBException, NCException
  {
    new File(configFile.getParent());

    // Replaces the whole table, so entries from an earlier load do not carry over.
    config = (Hashtable) new XMLFileReader(configFile).read().get("config");

    // Directories are assigned in the order base, NCHS, merchantSource, config, custom, so each
    // entry can only use placeholders of the ones before it; for example, merchantSource may
    // contain $baseDirectory$ but not $configDirectory$.
    baseDirectory = getFile("baseDirectory");
    if ( !baseDirectory.exists() )
      throw new NCException(Errors.BASEDIR_NO_EXIST,baseDirectory);

    NCHSBaseDirectory = getFile("NCHSBaseDirectory");

    merchantSourceDirectory = getFile("merchantSource");

    configDirectory = getFile("configDirectory");
    if ( !configDirectory.exists() )
      throw new NCException(Errors.CONFIGDIR_NO_EXIST,configDirectory);

    // Only the base and config directories are checked for existence; the others may name missing
    // paths.
    customDirectory = getFile("customDirectory");

    // the log settings come from the logConfig section
    Hashtable logConfig = (Hashtable)config.get("logConfig");
    // logConfig must contain filename, level, maxSize and overwrite, because calling toString on a
    // missing value throws NullPointerException.
    String logdir = getString(logConfig, "logDir");
    Log.initialize( logConfig.get("filename").toString().trim(),logdir,
                    logConfig.get("level").toString().trim(),
                    logConfig.get("maxSize").toString().trim(),
                    logConfig.get("overwrite").toString().trim() );


    Log.info(Messages.get("LOADING_CONFIG",configFile.getAbsolutePath()));

    try
    {
      File ncconfig = new File(getString("netCommerceConfig"));
      if ( !ncconfig.exists() )
        throw new NCException(Errors.NCCONF_NO_EXIST,ncconfig);

      // Comment and blank lines are skipped. Tokens split on tab, CR and space, and all tokens
      // after the key are joined by single spaces, so "MS_HOSTNAME   my  host" stores "my host"
      // and overrides an XML entry with the same key.
      LineNumberReader reader = new LineNumberReader(new FileReader(ncconfig));
      String line = reader.readLine();
      while ( line != null )
      {
        if ( !(line.trim().startsWith("#")) && !(line.trim().equals("")) )
        {
          StringTokenizer st = new StringTokenizer(line,"\t\r ",false);
          // A line holding only a key is ignored.
          if ( st.countTokens() >= 2 )
          {
            String key   = st.nextToken();
            String value = st.nextToken();
            while ( st.hasMoreTokens() )
              value += " " + st.nextToken();
            config.put(key,value);
          }
        }
        line = reader.readLine();
      }
    }
    catch (Throwable t)
    {
      // Any failure, including the NCCONF_NO_EXIST thrown above, is only logged; lines merged
      // before the failure stay, and loading continues.
      Log.error(Errors.get("ERROR_LOAD_NC_CONFIG"), t);
    }

    // configuration optimizations
    macro_path = getString("MACRO_PATH");
    template_path = getString("MPGPath");
    resource_bundle_path = getString("resourceBundlePath");
    xml_path = getString("XMLPath");
    task_path = getString("taskPath");
    hostname = getString("MS_HOSTNAME");
    html_dir = getFile("HTML_PATH");
    // Boolean.valueOf is true only for "true" in any case; a missing key resolves to "" and so to
    // false.
    developmentMode = Boolean.valueOf(getString("developmentMode")).booleanValue();
    showURLs = Boolean.valueOf(getString("showURLs")).booleanValue();
    accessCtrlFilesMonitored = Boolean.valueOf(getString("accessCtrlFilesMonitored")).booleanValue();

    // NC_LANG is passed raw, without placeholder substitution.
    locale = com.ibm.commerce.tools.util.Util.constructLocale((String) config.get("NC_LANG"));

    currencyMap = ResourceBundleDirectory.lookup(getString("currencyMap"));

    MPGSettings.setLocale(getLocale());
    MPGSettings.setCurrencyMap(currencyMap);
    MPGSettings.setDevelopmentMode(isDevelopmentMode());
    MPGSettings.setTemplatePath(getTemplatePath());
    Security.setMerchantKey(getString("MERCHANT_KEY"));

    // Receives the whole merged table, including the plain-text entries.
    DBSessionPool.initialize(config);

    Log.info(Messages.get("LOADING_MODEL"));
    InstDirectory.loadInstDirectory(findFiles("modelConfig", xml_path));

    Log.info(Messages.get("LOADING_TASKS"));
    TaskDirectory.loadTaskDirectory(findFiles("taskConfig", xml_path));

    Log.info(Messages.get("LOADING_HOME_DIRECTORY"));
    HomeDirectory.setConfigFiles(findFiles("homeConfig", xml_path));

    Log.info(Messages.get("CREATING_ACCESS_CONTROL"));
    try
    {
      // The access-control task runs with the system database session; any exception is logged and
      // not rethrown.
      Session session = new Session();
      session.setDBSession(DBSessionPool.getSystemDB());

      TaskDirectory.process("CTcommon.AccessControl",session);
    }
    catch (Exception e)
    {
      Log.error(Messages.get("TASK_DIR_EXCEPTION"), e);
    }

    Log.info(Messages.get("CONFIG_LOADED"));
  }

  /**
   * Only the session pool is released; the cached statics keep their values.
   */
  public static final void destroy() throws DBException
  {
    DBSessionPool.destroy();
  }

  public static final Hashtable getConfig()
  {
    return config;
  }

  /**
   * Substitution happens at each call, and a missing key gives "".
   */
  public static final String getConfigString(String key)
  {
    return getString(config, key);
  }

  public static final File getBaseDir()
  {
    return baseDirectory;
  }
  private static File baseDirectory = null;

  public static final File getCustomDir()
  {
    return customDirectory;
  }
  private static File customDirectory = null;

  public static final File getNCHSBaseDir()
  {
    return NCHSBaseDirectory;
  }
  private static File NCHSBaseDirectory = null;

  public static final File getMerchantSourceDir()
  {
    return merchantSourceDirectory;
  }
  private static File merchantSourceDirectory = null;

  public static final File getConfigDir()
  {
    return configDirectory;
  }
  private static File configDirectory = null;

  public static final String getMacroPath()
  {
    return macro_path;
  }
  private static String macro_path = "";

  public static final File getHtmlDir()
  {
    return html_dir;
  }
  private static File html_dir = null;

  public static final boolean isDevelopmentMode()
  {
    return developmentMode;
  }
  private static boolean developmentMode = false;

  public static final boolean isShowURLs()
  {
    return showURLs;
  }
  private static boolean showURLs = false;

  public static final boolean isAccessCtrlFilesMonitored()
  {
    return accessCtrlFilesMonitored;
  }
  private static boolean accessCtrlFilesMonitored = false;

  public static final String getHostname()
  {
    return hostname;
  }
  private static String hostname = "";

  public static final String getTemplatePath()
  {
    return template_path;
  }
  private static String template_path = "";

  public static final String getXMLPath()
  {
    return xml_path;
  }
  private static String xml_path = "";

  public static final String getTaskPath()
  {
    return task_path;
  }
  private static String task_path = "";

  public static final String getResourceBundlePath()
  {
    return resource_bundle_path;
  }
  private static String resource_bundle_path = "";

  /**
   * Falls back to the JVM default locale while no locale is set, for example before loading.
   */
  public static final Locale getLocale()
  {
    if ( locale == null )
      return Locale.getDefault();
    else
      return locale;
  }
  private static Locale locale = null;
  /**
   * Starts empty, so string lookups before loading return "" instead of throwing.
   */
  private static Hashtable config = new Hashtable();

  /**
   * Rereads the reader on each call; currencyMap is null until loadConfiguration has run.
   */
  public static final Hashtable getCurrencyMap()
  {
    return currencyMap.read();
  }

  /**
   * Decided only by File.separator; on a platform using neither separator, both tests return
   * false.
   */
  public static boolean isWindowsOS()
  {
    if(File.separator.equals("\\"))
      return true;
    else
      return false;
  }

  public static boolean isUnixOS()
  {
    if(File.separator.equals("/"))
      return true;
    else
      return false;
  }
  private static com.ibm.commerce.tools.util.ResourceBundleReader currencyMap = null;

  /**
   * Each entry under key must be a Hashtable with a "file" value. Files found through
   * Util.findFile in var are returned in order; missing ones are logged at info level and skipped,
   * so the result may be empty.
   */
  private static Vector findFiles(String key, String var)
  {
    Vector fileList  = Util.convertToVector(config.get(key));
    Vector retFileList = new Vector();
    Enumeration e = fileList.elements();
    while ( e.hasMoreElements() )
    {
      Hashtable h = (Hashtable) e.nextElement();
      String fileName = replaceVars(h.get("file"));
      // get actual file
      File f = Util.findFile(fileName,var);
      if ( f != null )
      {
        retFileList.addElement(f);
      }
      else
      {
        Log.info(Errors.get(Errors.FILE_NOT_FOUND,fileName,var));
      }
    }
    return retFileList;
  }

  /**
   * Unlike the one-argument getFile, this one searches var through Util.findFile.
   */
  private static File getFile(String key, String var)
  {
    return Util.findFile(replaceVars(config.get(key)),var);
  }

  private static String getString(String key)
  {
    return replaceVars(config.get(key));
  }

  private static String getString(Hashtable Config, String key)
  {
    return replaceVars(Config.get(key));
  }

  /**
   * Builds the File directly from the resolved string with no search, so the path may not exist.
   */
  private static File getFile(String key)
  {
    String filename = Util.replace(replaceVars(config.get(key)), "/", File.separator);
    return new File(filename);
  }

  /**
   * Null becomes "", and the value is trimmed. Each placeholder is replaced only if its directory
   * is set, and unknown ones stay literal. With base "C:\tools", "$baseDirectory$/xml" gives
   * "C:\tools\xml" once the slashes are swapped for the platform separator.
   */
  private static String replaceVars(Object obj)
  {
    if ( obj == null )
      return "";

    String objStr = obj.toString().trim();
    if ( baseDirectory != null )
      objStr = Util.replace(objStr,"$baseDirectory$",baseDirectory.getAbsolutePath());
    if ( customDirectory != null )
      objStr = Util.replace(objStr,"$customDirectory$",customDirectory.getAbsolutePath());
    if ( NCHSBaseDirectory != null )
      objStr = Util.replace(objStr,"$NCHSBaseDirectory$",NCHSBaseDirectory.getAbsolutePath());
    if ( configDirectory != null )
      objStr = Util.replace(objStr,"$configDirectory$",configDirectory.getAbsolutePath());
    if ( merchantSourceDirectory != null )
      objStr = Util.replace(objStr,"$merchantSource$",merchantSourceDirectory.getAbsolutePath());

    // fix path separators
    objStr = Util.replace(objStr, "/", File.separator);

    return objStr;
  }
}
