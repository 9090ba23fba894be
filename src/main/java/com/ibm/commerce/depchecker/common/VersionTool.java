/*
 * Checks version strings with a regular expression.
 */
package com.ibm.commerce.depchecker.common;

/**
 * Version numbers of the dependency checker: numbers separated by dots, such as 5.3.0.10.
 */
public class VersionTool
{
  private VersionTool()
  {
  }

  /**
   * @param s a text
   * @return whether the text is a version: one or more numbers separated by single dots
   */
  public static boolean isVersion(String s)
  {
    // Trimmed first, so " 5.3 " passes, while "5..3", "5.3." and "v5" do not.
    return s != null && s.trim().matches("[0-9]+(\\.[0-9]+)*");
  }
}
