package com.ibm.commerce.tools.applet;

import com.ms.security.PermissionID;

import java.applet.Applet;

/**
 * Default IAppletInterface implementation whose lifecycle methods do nothing and which reports the
 * browser type as a static value.
 */
public class AppletSupport implements com.ibm.commerce.tools.applet.IAppletInterface
{

  final static String copyRight = "(C) Copyright Example Holdings 1998";

  /**
   * Returns a PermissionID array that specifies the permissions
   * the applet requires.
   * @return the file I/O, network I/O and UI permissions
   */
  public Object[] getRequiredPermissions()
  {
    PermissionID fileIO = PermissionID.FILEIO;
    PermissionID socket = PermissionID.NETIO;
    PermissionID ui = PermissionID.UI;
    // The order is file I/O, network I/O, then UI.
    PermissionID[] pIDs = {fileIO, socket, ui};
    return pIDs;
  }

  /**
   * Returns a String array that specifies the privileges necessary
   * when running on Netscape.
   */
  public String[] getRequiredPrivileges()
  {
    // No Netscape privileges are requested here; AppletEnv.init() enables its own.
    String[] privileges = {};
    return privileges;
  }

  /**
   * @return The supported version
   */
  public double getVersion()
  {
    return 1.1;
  }

    /**
     * Returns the applet corresponding to this interface.
     *
     * @return the applet corresponding to this interface.
     */

    public Applet getApplet()
    {
      return applet;
    }

    /**
     * Sets the applet corresponding to this interface.
     *
     */

    public void setApplet(Applet applet)
    {
      this.applet = applet;
    }

    /**
     * Sets the browser type for the applet.
     *
     * @param type The browser type.
     */

    public void setBrowserType(String type)
    {
      // The browser type is static, so setting it on one instance changes it for every instance
      // and also for NCApplet.
      browserType = type;
      com.ibm.commerce.tools.applet.NCApplet.browserType = type;
    }

    /**
     * Returns the browser type for the applet.
     *
     * @return The browser type for the applet.
     */

    public static String getBrowserType()
    {
      return browserType;
    }

    /**
     * Initializes the applet.
     */
    public void init() throws Throwable
    {
    }

    /**
     * Starts the applet.
     */
    public void start() throws Throwable
    {
    }

    /**
     * Stops the applet.
     */
    public void stop() throws Throwable
    {
    }

    /**
     * Destroys the applet and releases all resources.
     */
    public void destroy() throws Throwable
    {
    }

   /**
     * Determines if this browser type is a Netscape browser.
     */
    public static boolean isNetscape()
    {
        // The check is case-sensitive; a null browser type throws NullPointerException, and
        // anything lacking "MSIE", including an empty string, counts as Netscape.
        if (browserType.indexOf("MSIE") != -1)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

   /**
     * Determines if this browser type is a Internet Explorer browser.
     */
    public static boolean isInternetExplorer()
    {
        // This is always the exact opposite of isNetscape() and likewise needs the browser type to
        // be set first.
        if (browserType.indexOf("MSIE") == -1)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    private Applet applet;
    protected static String browserType = null;


}
