/*
 * Holds the attributes of one ejb module entry: its URI, a starting weight that is 10000 until
 * set, whether it goes on the class path (false by default) and the class path entry text. It only
 * stores values; nothing here checks or relates them.
 */
package com.ibm.commerce.toolkit.feature.enablement;

/**
 * This class represents an EJB module within an EAR (the ejb tag).
 */
public class Ejb
{
  /** The URI of the module. */
  private String uri = null;

  /** The starting weight of the module in the deployment descriptor. */
  private int startingWeight = 10000;

  /** Whether or not to add this module to the classpath. */
  private boolean classpathEntry = false;

  /** The classpath entry. */
  private String path = null;

  public String getUri()
  {
    return uri;
  }

  public void setUri(String uri)
  {
    this.uri = uri;
  }

  public int getStartingWeight()
  {
    return startingWeight;
  }

  public void setStartingWeight(int startingWeight)
  {
    this.startingWeight = startingWeight;
  }

  public boolean getClasspathEntry()
  {
    return classpathEntry;
  }

  public void setClasspathEntry(boolean classpathEntry)
  {
    this.classpathEntry = classpathEntry;
  }

  public String getPath()
  {
    return path;
  }

  public void setPath(String path)
  {
    this.path = path;
  }
}
