/*
 * Tells whether the JVM runs on Windows from the os.name property.
 */
package com.ibm.commerce.depchecker.tools;

/**
 * The platform the dependency checker runs on.
 */
public class Platform
{
  private Platform()
  {
  }

  /** @return whether the system is Windows */
  public static boolean isWindows()
  {
    // A missing os.name gives "" and so false, and the test ignores case.
    return System.getProperty("os.name", "").toLowerCase().startsWith("windows");
  }
}
