/*
 * Holds the URI, context root, starting weight (10000 until set) and web server project name of
 * one web module; it only stores values.
 */
package com.ibm.commerce.toolkit.feature.enablement;

/**
 * This class represents a web module within an EAR (the war tag).
 */
public class War
{
  /** The URI of the module. */
  private String uri = null;

  /** The context root of the module. */
  private String contextRoot = null;

  /** The starting weight of the module in the deployment descriptor. */
  private int startingWeight = 10000;

  /** The name of the corresponding web server project (the project attribute). */
  private String projectName = null;

  public String getUri()
  {
    return uri;
  }

  public void setUri(String uri)
  {
    this.uri = uri;
  }

  public String getContextRoot()
  {
    return contextRoot;
  }

  public void setContextRoot(String contextRoot)
  {
    this.contextRoot = contextRoot;
  }

  public int getStartingWeight()
  {
    return startingWeight;
  }

  public void setStartingWeight(int startingWeight)
  {
    this.startingWeight = startingWeight;
  }

  public String getProjectName()
  {
    return projectName;
  }

  /**
   * The setter is named setProject while the getter is getProjectName, so bean-style lookup sees a
   * write-only project property and a separate read-only projectName.
   */
  public void setProject(String projectName)
  {
    this.projectName = projectName;
  }
}
