package com.ibm.commerce.toolkit.feature.enablement;

/**
 * This class represents a utility JAR module within an EAR.
 */
public class Utility
{
  /** Copyright statement. */
  public static final String COPYRIGHT =
    "(c) Copyright Sample Vendor Ltd 2000,2001,2003";

  /** Whether or not to add this module to the classpath. */
  private boolean classpathEntry = false;

  /** The classpath entry. */
  private String path = null;

  /**
   * Returns whether or not this module should be added to the classpath.
   *
   * @return The classpath flag.
   */
  public boolean isClasspathEntry()
  {
    // When true, getPath() must supply the entry that is added to or removed from the classpath.
    return classpathEntry;
  }

  /**
   * Sets whether or not this module should be added to the classpath.
   *
   * @param classpathEntry The classpath flag.
   */
  public void setClasspathEntry(boolean classpathEntry)
  {
    this.classpathEntry = classpathEntry;
  }

  /**
   * Returns the classpath entry.
   *
   * @return The classpath entry.
   */
  public String getPath()
  {
    return path;
  }

  /**
   * Sets the classpath entry.
   *
   * @param path The classpath entry.
   */
  public void setPath(String path)
  {
    this.path = path;
  }
}
