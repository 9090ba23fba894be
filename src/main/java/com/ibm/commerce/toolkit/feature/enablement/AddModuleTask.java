package com.ibm.commerce.toolkit.feature.enablement;

import java.text.MessageFormat;
import java.util.Iterator;

import org.apache.tools.ant.BuildException;

/**
 * Add one or more modules to an EAR project.
 * 
 * The valid properties are:
 * 
 * ear       = The name of the EAR project to add the modules to.
 * 
 * There can be zero or more modules to add; they are represented by the ejb,
 * war, j2c, and utility tags.
 * 
 * For the ejb tag, the properties are:
 * 
 * uri              = The URI of the module.
 * startingWeight   = [Optional] The startingWeight of the module.
 * classpathEntry   = [Optional] Set this to true if the module should be added
 *                    to the .classpath file.
 * path             = [Optional] The path that should be added to the
 *                    .classpath file; this property is ignored if classpathEntry
 *                    is not set to true.
 * 
 * For the war tag, the properties are:
 * 
 * uri         = The URI of the module.
 * contextRoot = The context root of the WAR module.
 * 
 * For the j2c tag, the properties are:
 * 
 * uri     = The URI of the J2C module.
 * jndiName = The JNDI name of the J2C module.
 *
 * For the utility tag, the properties are:
 *
 * path = The path to add to the .classpath file; it is only added if the
 *        utility is marked as a classpath entry.
 *
 * For the war tag, additional optional properties are:
 * project   =  [Optional] The name of the corresponding Web Server project.
 * 				If it is defined here, it is mapped to the id of the WAR module.
 * 
 */
public class AddModuleTask extends BaseModuleTask
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 2000,2001,2003";

	/**
	 * @see Task#execute()
	 */
	public void execute() throws BuildException
	{
		// Validation runs before initialize so that a missing EAR name or module attribute fails
		// before any descriptor file is read or changed.
		validate();
		initialize();
		addEjbsToEar();
		// WARs must be added to application.xml before the module map entry is made, because the
		// map uses the module id that addWar assigns.
		addWarsToEar();
		addJ2csToEar();
		addUtilitiesToEar();
		// Nothing is written until every module has been added; if an add throws, no descriptor is
		// saved, but a failure partway through save can leave earlier files written and later ones
		// not.
		save();
	}

	/**
	 * @see BaseModuleTask#validate()
	 */
	protected void validate() throws BuildException
	{
		if (ear == null)
		{
			throw new BuildException(ToolkitFeaturePlugin.getResourceString("%error.missing.ear")); //$NON-NLS-1$
		}

		// Validate the ejbs
		Iterator iterator = ejbs.iterator();

		while (iterator.hasNext())
		{
			Ejb ejb = (Ejb)iterator.next();

			if (ejb.getUri() == null)
			{
				String message = ToolkitFeaturePlugin.getResourceString("%error.missing.uri"); //$NON-NLS-1$
				throw new BuildException(MessageFormat.format(message, new Object[] { "EJB" })); //$NON-NLS-1$
			}

			// A path is only required when the EJB is marked as a classpath entry; otherwise it is
			// never read.
			if (ejb.getClasspathEntry() && ejb.getPath() == null)
			{
				String message = ToolkitFeaturePlugin.getResourceString("%error.missing.path"); //$NON-NLS-1$
				throw new BuildException(message);
			}
		}

		// Validate the wars
		iterator = wars.iterator();

		while (iterator.hasNext())
		{
			War war = (War)iterator.next();

			if (war.getUri() == null)
			{
				String message = ToolkitFeaturePlugin.getResourceString("%error.missing.uri"); //$NON-NLS-1$
				throw new BuildException(MessageFormat.format(message, new Object[] { "WAR" })); //$NON-NLS-1$
			}

			if (war.getContextRoot() == null)
			{
				String message = ToolkitFeaturePlugin.getResourceString("%error.missing.context"); //$NON-NLS-1$
				throw new BuildException(message);
			}
		}

		// Validate the j2cs
		iterator = j2cs.iterator();

		while (iterator.hasNext())
		{
			J2c j2c = (J2c)iterator.next();

			if (j2c.getUri() == null)
			{
				String message = ToolkitFeaturePlugin.getResourceString("%error.missing.uri"); //$NON-NLS-1$
				throw new BuildException(MessageFormat.format(message, new Object[] { "J2C" })); //$NON-NLS-1$
			}

			if (j2c.getJndiName() == null)
			{
				String message = ToolkitFeaturePlugin.getResourceString("%error.missing.jndi"); //$NON-NLS-1$
				throw new BuildException(message);
			}
		}
	}

	/**
	 * Adds the ejbs to the EAR's deployment descriptors.
	 */
	private void addEjbsToEar()
	{
		Iterator iterator = ejbs.iterator();

		while (iterator.hasNext())
		{
			Ejb ejb = (Ejb)iterator.next();

			try
			{
				// Both descriptors skip a URI that is already present, so rerunning the task with
				// the same EJB adds no duplicate.
				applicationDD.addEjb(ejb.getUri());
				deploymentDD.addEjb(ejb.getUri(),ejb.getStartingWeight());

				if (ejb.getClasspathEntry())
				{
					classpathDD.addEntry(ejb.getPath());
				}
			}
			catch (Exception e)
			{
				String message = ToolkitFeaturePlugin.getResourceString("%error.adding.module"); //$NON-NLS-1$
				// Any failure stops the whole task at this EJB; EJBs already added stay in memory
				// but are not saved.
				throw new BuildException(MessageFormat.format(message, new Object[] { "EJB", e.getMessage() })); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Adds the wars to the EAR's deployment descriptors.
	 */
	private void addWarsToEar()
	{
		Iterator iterator = wars.iterator();

		while (iterator.hasNext())
		{
			War war = (War)iterator.next();

			try
			{
				applicationDD.addWar(war.getUri(), war.getContextRoot());
				deploymentDD.addWar(war.getUri(), war.getStartingWeight());

				// Add the mapping of the web server project to the ModuleMapsDescriptor.
				if (war.getProjectName() != null)
					moduleMapsDD.addWar(war.getProjectName(), applicationDD.getModuleID(war.getUri()));
			}
			catch (Exception e)
			{
				String message = ToolkitFeaturePlugin.getResourceString("%error.adding.module"); //$NON-NLS-1$
				throw new BuildException(MessageFormat.format(message, new Object[] { "WAR", e.getMessage() })); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Adds the j2cs to the EAR's deployment descriptors.
	 */
	private void addJ2csToEar()
	{
		Iterator iterator = j2cs.iterator();

		while (iterator.hasNext())
		{
			J2c j2c = (J2c)iterator.next();

			try
			{
				applicationDD.addJ2c(j2c.getUri());
				jndiDD.addJndiName(j2c.getUri(), j2c.getJndiName());
			}
			catch (Exception e)
			{
				String message = ToolkitFeaturePlugin.getResourceString("%error.adding.module"); //$NON-NLS-1$
				throw new BuildException(MessageFormat.format(message, new Object[] { "J2C", e.getMessage() })); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Adds the classpath entries (if any) to the .classpath file.
	 */
	private void addUtilitiesToEar()
	{
		Iterator iterator = getUtilities().iterator();

		while (iterator.hasNext())
		{
			Utility utility = (Utility)iterator.next();

			// A utility that is not a classpath entry is ignored, and its path is never checked.
			if (utility.isClasspathEntry())
			{
				classpathDD.addEntry(utility.getPath());
			}
		}
	}
}
