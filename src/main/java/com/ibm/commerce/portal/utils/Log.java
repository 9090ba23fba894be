/*
 * Writes a timestamped, banner-framed message to standard output. The portlet form labels it with
 * the portlet's configured name and class; the other form uses a caller-supplied class name. Only
 * the portlet overload also hands the message to the portlet's own log, at debug level.
 */
package com.ibm.commerce.portal.utils;

import java.util.Date;

import org.apache.jetspeed.portlet.PortletAdapter;

public class Log {

  private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2002";
  
  /**
   * @param a_PA
   * @param a_Message
   */
  public static void log(PortletAdapter a_PA, String a_Message) {
    System.out.println("=======================================");
    System.out.println("Logged at: " + new Date().toString());
    System.out.println("=======================================");
    System.out.println("Portlet Name: " + a_PA.getPortletConfig().getName());
    System.out.println("Portlet Class: " + a_PA.getClass());
    System.out.println("Portlet Message: " + a_Message);
    System.out.println("=======================================");

    // The class-name overload has no portlet to log through, so its output goes to standard output
    // alone.
    a_PA.getPortletLog().debug(a_Message);
  }

  /**
   * @param a_ClassName
   * @param a_Message
   */
  public static void log(String a_ClassName, String a_Message) {
    System.out.println("=======================================");
    System.out.println("Logged at: " + new Date().toString());
    System.out.println("=======================================");
    System.out.println("Class Name: " + a_ClassName);
    System.out.println("Class Message: " + a_Message);
    System.out.println("=======================================");
  }
}
