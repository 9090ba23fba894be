package com.ibm.commerce.toolkit.feature.enablement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * This class modifies the ibm-jcajndi.props file to add/remove JNDI names.
 */
public class JndiDescriptor
{
  /** Copyright statement. */
  public static final String COPYRIGHT =
    "(c) Copyright Sample Vendor Ltd 2000,2001,2003";

  /** Properties filename. */
  private static final String PROP_FILENAME = "META-INF/ibm-jcajndi.props";
  /** Object name prefix. */
  private static final String OBJECT_PREFIX = "rar.object.name";
  /** JNDI name prefix. */
  private static final String JNDI_PREFIX = "rar.object.jndiname";
  /** Factory prefix. */
  private static final String FACTORY_PREFIX = "javax.resource.cci.ConnectionFactory";

  /** Properties file. */
  private IFile propFile = null;

  /** Properties. */
  private Properties props = new Properties();

  /**
   * Creates a new JndiDescriptor.
   *
   * @param ear The EAR project.
   * @throws IOException Thrown if the descriptor cannot be read.
   * @throws CoreException Thrown if the descriptor cannot be read.
   */
  public JndiDescriptor(IProject ear)
    throws CoreException, IOException
  {
    // Get the properties file:

    propFile = ear.getFile(PROP_FILENAME);
    // The whole file is read into memory here, so later add and remove calls change only the
    // in-memory copy until save() is called.
    InputStream input = propFile.getContents();

    // Load the properties:

    try
    {
      props.load(input);
    }
    finally
    {
      try
      {
        input.close();
      }
      catch (Exception e)
      {
        // Ignore
      }
    }
  }

  /**
   * Adds a JNDI name.
   *
   * @param uri The module URI.
   * @param jndiName The JNDI name.
   */
  public void addJndiName(String uri, String jndiName)
  {
    if ((uri == null) || (jndiName == null))
    {
      return;
    }

    // Is there an existing entry?

    String jndiEntry = new StringBuffer(JNDI_PREFIX)
      .append("+")
      .append(uri)
      .append("+")
      .append(FACTORY_PREFIX)
      .toString();

    // An existing JNDI entry for this URI is left untouched, so adding twice never overwrites the
    // first JNDI name.
    if (props.getProperty(jndiEntry) == null)
    {
      // Add the entry:

      String objectEntry = new StringBuffer(OBJECT_PREFIX)
        .append("+")
        .append(uri)
        .append("+")
        .append(FACTORY_PREFIX)
        .toString();

      // The object entry and the JNDI entry are always written as a pair under the same URI and
      // factory suffix.
      props.setProperty(objectEntry, uri);

      props.setProperty(jndiEntry, jndiName);
    }
  }

  /**
   * Removes a JNDI name.
   *
   * @param uri The module URI.
   */
  public void removeJndiName(String uri)
  {
    if (uri == null)
    {
      return;
    }

    // Is there an entry?

    String jndiEntry = new StringBuffer(JNDI_PREFIX)
      .append("+")
      .append(uri)
      .append("+")
      .append(FACTORY_PREFIX)
      .toString();

    // Only the JNDI entry is checked; if it is absent, a lone object entry for the same URI stays
    // in place.
    if (props.getProperty(jndiEntry) != null)
    {
      // Remove the entry:

      String objectEntry = new StringBuffer(OBJECT_PREFIX)
        .append("+")
        .append(uri)
        .append("+")
        .append(FACTORY_PREFIX)
        .toString();

      props.remove(jndiEntry);
      props.remove(objectEntry);
    }
  }

  /**
   * Persists the property file.
   *
   * @throws IOException Thrown if the descriptor cannot be written.
   * @throws CoreException Thrown if the descriptor cannot be written.
   */
  public void save()
    throws IOException, CoreException
  {
    // Save the properties:

    ByteArrayOutputStream output = new ByteArrayOutputStream();
    // Properties.store writes a timestamp header and no fixed key order, so the saved file may
    // differ textually even with no changes.
    props.store(output, null);

    // The content is buffered fully before writing, so a failure in store leaves the project file
    // unchanged.
    ByteArrayInputStream input = new ByteArrayInputStream(output.toByteArray());

    // Update the project:

    propFile.setContents(input,
      IFile.FORCE,
      new NullProgressMonitor());
  }
}
