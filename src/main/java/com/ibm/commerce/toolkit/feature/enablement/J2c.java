/*
 * Holds the URI and JNDI name of one J2C connector module; both stay null until their setters run,
 * and nothing here checks them.
 */
package com.ibm.commerce.toolkit.feature.enablement;

/**
 * This class represents a J2C connector module within an EAR (the j2c tag).
 */
public class J2c
{
  /** The URI of the module. */
  private String uri = null;

  /** The JNDI name of the module. */
  private String jndiName = null;

  public String getUri()
  {
    return uri;
  }

  public void setUri(String uri)
  {
    this.uri = uri;
  }

  public String getJndiName()
  {
    return jndiName;
  }

  public void setJndiName(String jndiName)
  {
    this.jndiName = jndiName;
  }
}
