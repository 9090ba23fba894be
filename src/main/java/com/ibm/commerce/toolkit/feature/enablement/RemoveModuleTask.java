package com.ibm.commerce.toolkit.feature.enablement;

import java.text.MessageFormat;
import java.util.Iterator;

import org.apache.tools.ant.BuildException;

/**
 * This task removes the specified modules from an EAR project.
 */
public class RemoveModuleTask
  extends BaseModuleTask
{
  /** Copyright statement. */
  public static final String COPYRIGHT =
    "(c) Copyright Sample Vendor Ltd 2000,2001,2003";

  /**
   * Performs this task.
   *
   * @throws BuildException Thrown if there is an error removing the
   *  modules.
   */
  public void execute()
    throws BuildException
  {
    // Validate the parameters:

    validate();

    // Initialize the deployment descriptors:

    initialize();

    // Remove each of the modules:

    removeEjbsFromEar();
    // Each removal step throws on its first failure, so later module kinds are not removed and
    // save() is not reached.
    removeWarsFromEar();
    removeJ2csFromEar();
    // Utilities are not validated, so a classpath entry with a null path is passed to removeEntry
    // as is.
    removeUtilitiesFromEar();

    // Persist the results:

    save();
  }

  /**
   * Validates the required parameters.
   *
   * @throws BuildException Thrown if a parameter is missing or invalid.
   */
  protected void validate()
    throws BuildException
  {
    // Validate EAR:

    if (ear == null)
    {
      // The EAR is checked first because every later step reads or writes descriptors in it.
      throw new BuildException(ToolkitFeaturePlugin
        .getResourceString("%error.missing.ear"));
    }

    // Validate EJBs:

    for (Iterator i = ejbs.iterator(); i.hasNext(); )
    {
      Ejb ejb = (Ejb) i.next();

      if (ejb.getUri() == null)
      {
        String message = ToolkitFeaturePlugin
          .getResourceString("%error.missing.uri");
        throw new BuildException(MessageFormat
          .format(message, new Object[] {"EJB"}));
      }

      // A path is required only when the EJB is marked as a classpath entry, since only then is it
      // removed from the classpath.
      if (ejb.getClasspathEntry())
      {
        if (ejb.getPath() == null)
        {
          String message = ToolkitFeaturePlugin
            .getResourceString("%error.missing.path");
          throw new BuildException(message);
        }
      }
    }

    // Validate WARs:

    for (Iterator i = wars.iterator(); i.hasNext(); )
    {
      War war = (War) i.next();

      if (war.getUri() == null)
      {
        String message = ToolkitFeaturePlugin
          .getResourceString("%error.missing.uri");
        throw new BuildException(MessageFormat
          .format(message, new Object[] {"WAR"}));
      }
    }

    // Validate J2Cs:

    for (Iterator i = j2cs.iterator(); i.hasNext(); )
    {
      J2c j2c = (J2c) i.next();

      if (j2c.getUri() == null)
      {
        String message = ToolkitFeaturePlugin
          .getResourceString("%error.missing.uri");
        throw new BuildException(MessageFormat
          .format(message, new Object[] {"J2C"}));
      }
    }
  }

  /**
   * Removes all of the EJBs from the EAR project.
   *
   * @throws BuildException Thrown if an EJB cannot be removed.
   */
  private void removeEjbsFromEar()
    throws BuildException
  {
    // Remove each of the EJBs:

    for (Iterator i = ejbs.iterator(); i.hasNext(); )
    {
      Ejb ejb = (Ejb) i.next();

      try
      {
        // EJBs are removed from the application and deployment descriptors only; their module map
        // entries are left as they are.
        applicationDD.removeEjb(ejb.getUri());
        deploymentDD.removeEjb(ejb.getUri());

        if (ejb.getClasspathEntry())
        {
          classpathDD.removeEntry(ejb.getPath());
        }
      }
      catch (Exception e)
      {
        String message = ToolkitFeaturePlugin
          .getResourceString("%error.removing.module");
        throw new BuildException(MessageFormat.format(message,
          new Object[] {"EJB", e.getMessage()}));
      }
    }
  }

  /**
   * Removes all of the WARs from the EAR project.
   *
   * @throws BuildException Thrown if a WAR cannot be removed.
   */
  private void removeWarsFromEar()
    throws BuildException
  {
    // Remove each of the WARs:

    for (Iterator i = wars.iterator(); i.hasNext(); )
    {
      War war = (War) i.next();

      try
      {
        applicationDD.removeWar(war.getUri());
        deploymentDD.removeWar(war.getUri());
        // WAR mappings are removed by project name, not by URI, so a WAR with no project name
        // leaves its mapping untouched.
        moduleMapsDD.removeWar(war.getProjectName());
      }
      catch (Exception e)
      {
        String message = ToolkitFeaturePlugin
          .getResourceString("%error.removing.module");
        throw new BuildException(MessageFormat.format(message,
          new Object[] {"WAR", e.getMessage()}));
      }
    }
  }

  /**
   * Removes all of the J2Cs from the EAR project.
   *
   * @throws BuildException Thrown if a J2C cannot be removed.
   */
  private void removeJ2csFromEar()
    throws BuildException
  {
    // Remove each of the J2Cs:

    for (Iterator i = j2cs.iterator(); i.hasNext(); )
    {
      J2c j2c = (J2c) i.next();

      try
      {
        applicationDD.removeJ2c(j2c.getUri());

        // The JNDI name is removed by the same URI used for the application descriptor entry.
        jndiDD.removeJndiName(j2c.getUri());
      }
      catch (Exception e)
      {
        String message = ToolkitFeaturePlugin
          .getResourceString("%error.removing.module");
        throw new BuildException(MessageFormat.format(message,
          new Object[] {"J2C", e.getMessage()}));
      }
    }
  }

  /**
   * Removes the utilities from the EAR project.
   */
  private void removeUtilitiesFromEar()
  {
    for (Iterator i = getUtilities().iterator(); i.hasNext(); )
    {
      Utility utility = (Utility) i.next();

      if (utility.isClasspathEntry())
      {
        classpathDD.removeEntry(utility.getPath());
      }
    }
  }
}
