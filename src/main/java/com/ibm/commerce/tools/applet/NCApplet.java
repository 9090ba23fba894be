package com.ibm.commerce.tools.applet;

import java.applet.Applet;

  /**
  *
  * <code>NCApplet</code> is the base class for applets that need
  * to know the browser type.
  */

public abstract class NCApplet extends Applet
{

  final static String copyRight = "(C) Copyright Example Holdings 1998";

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
     * Determines if this browser type is a Netscape browser.
     */
    public static boolean isNetscape()
    {
      // browserType stays null until AppletSupport.setBrowserType() assigns it; calling this
      // before then throws NullPointerException.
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
      if (browserType.indexOf("MSIE") == -1)
      {
        return false;
      }
      else
      {
        return true;
      }
    }

  /**
   * Assigned only through AppletSupport.setBrowserType(), which keeps the two classes in step.
   */
  protected static String browserType = null;
}
