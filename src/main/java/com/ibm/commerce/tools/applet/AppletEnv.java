/*
 * Runs one-time startup for an applet. On a Netscape browser it first enables two browser
 * privileges. It then reads the properties.CHSMerchantPack properties and initializes Log with a
 * file name, a logs directory under dir.root, a level, a maximum size and an overwrite flag, using
 * defaults for any that are missing. The static initialized_ flag makes later init calls return at
 * once after a successful run, and isInitialized reports that flag.
 */
package com.ibm.commerce.tools.applet;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.util.Util;

import java.util.Properties;

import netscape.security.PrivilegeManager;

public class AppletEnv
{
  private AppletEnv()
  {
  }
  /**
    * init(): Performs program initialization  operations for an applet.
    * These operations include:
    *    1. For Netscape, enable the UniversalFileAccess and TerminalEmulator
    *       browser privileges.
    *    2. Initializes the log from the settings in the
    *       properties.CHSMerchantPack properties file.
    * @return      boolean         True, if the property settings were successful
    */
  public static boolean init()
  {
    // Only a run that reaches Log.initialize sets the flag, so a return for a missing properties
    // file leaves it false and the next call tries again.
    if ( initialized_ == false )
    {
      // isNetscape reads the static browser type that AppletSupport.setBrowserType stores, so that
      // setter must run before init; indexOf on a null type throws.
      if (com.ibm.commerce.tools.applet.AppletSupport.isNetscape())
      {
        netscape.security.PrivilegeManager.enablePrivilege("UniversalFileAccess");
        netscape.security.PrivilegeManager.enablePrivilege("TerminalEmulator");
      }

      String propFileNameKey = "properties.CHSMerchantPack";
      String rootPathKey = "dir.root";
      String logLevelkey = "log.level";
      String logFileKey = "log.fileName";
      String logMaxSizekey = "log.maxSize";
      String logOverwritekey = "log.overwrite";

      Properties props = Util.getProperties(propFileNameKey);

      if ( props == null )
      {
        System.out.println("The " + propFileNameKey + " properties file could not be found.");
        return initialized_;
      }
      // A trailing slash is appended, so dir.root "/opt/app" gives the log directory
      // "/opt/app/logs/".
      String rootpath = "" + props.getProperty(rootPathKey) + "/";
      if ( rootpath == null )
      {
        System.out.println("The " + rootPathKey + " property could not be found in the " + propFileNameKey + " properties file.");
        return initialized_;
      }
      // Missing keys fall back to level "1", file "nchs.log", maximum size "200000" and overwrite
      // "false".
      String loglevel = props.getProperty(logLevelkey,"1");
      String logPath = rootpath + "logs/";
      Log.initialize(props.getProperty(logFileKey,"nchs.log"),logPath,loglevel,
                     props.getProperty(logMaxSizekey,"200000"),props.getProperty(logOverwritekey,"false"));

      initialized_ = true;
    }

    return initialized_;
  }

  public static boolean isInitialized()
  {
    return initialized_;
  }
  /**
   * Shared by every caller in the JVM, since init and isInitialized are static.
   */
  private static boolean initialized_=false;
}
