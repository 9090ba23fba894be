package com.ibm.commerce.toolkit.feature.enablement;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.eclipse.ant.core.Task;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;

/**
 * Base class for processing modules on an EAR project.
 * 
 * The valid properties are:
 * 
 * ear = The name of the EAR project containing the modules.
 * 
 * There can be zero or more modules to process; they are represented by the ejb, war,
 * j2c, and utility tags.
 * 
 * For the ejb tag, the properties are:
 * 
 * uri = The URI of the module.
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
 * For the utility tag, the property is:
 *
 * path = The path to be added to (or removed from) the .classpath file.
 */
public abstract class BaseModuleTask extends Task
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 2000,2001,2003";

	// Lists of the modules
	protected List wars = new ArrayList();
	/**
	 * The order of these lists is the order in which the modules are processed.
	 */
	protected List ejbs = new ArrayList();
	protected List j2cs = new ArrayList();
	private List utilities = new ArrayList();

	// The name of the EAR project being modified.
	protected String ear = null;

	// The handlers for the EAR project XML descriptors
	protected ApplicationDescriptor    applicationDD = null;
	protected DeploymentDescriptor     deploymentDD = null;
	protected ModuleMapsDescriptor 	moduleMapsDD = null;
	protected JndiDescriptor           jndiDD        = null;
	protected ClasspathDescriptor      classpathDD   = null;

	/**
	 * Initializes the descriptors for the EAR projects and the corresponding
	 * EAR extensions project.
	 */
	protected void initialize() throws BuildException
	{
		// The EAR project comes from the task attribute, but the classpath project name comes from
		// a resource string, so the .classpath that is changed is always that fixed project.
		IProject earProject = ResourcesPlugin.getWorkspace().getRoot().getProject(ear);
		String fromProperties = ToolkitFeaturePlugin.getResourceString("%extensions.project"); //$NON-NLS-1$
		IProject javaProject = ResourcesPlugin.getWorkspace().getRoot().getProject(fromProperties);
		try
		{
			// Initialize the descriptors
			applicationDD = new ApplicationDescriptor(earProject);
			deploymentDD = new DeploymentDescriptor(earProject);
			moduleMapsDD = new ModuleMapsDescriptor(earProject);
			jndiDD        = new JndiDescriptor(earProject);
			classpathDD   = new ClasspathDescriptor(javaProject);
		}
		catch (Exception e)
		{
			String message = ToolkitFeaturePlugin.getResourceString("%error.loading"); //$NON-NLS-1$
			throw new BuildException(MessageFormat.format(message, new Object[] { e.getMessage() }));
		}
	}

	/**
	 * Saves the descriptor files.
	 * 
	 * These are the application, deployment, module maps and JNDI descriptors of the
	 * EAR project and the .classpath of the extensions project.
	 */
	protected void save() throws BuildException
	{
		try
		{
			// The files are saved one at a time, and the first failure stops the rest.
			applicationDD.save();
			deploymentDD.save();
			moduleMapsDD.save();
			jndiDD.save();
			classpathDD.save();
		}
		catch (Exception e)
		{
			String message = ToolkitFeaturePlugin.getResourceString("%error.saving"); //$NON-NLS-1$
			throw new BuildException(MessageFormat.format(message, new Object[] { e.getMessage() }));
		}
	}

	/**
	 * Validates the specified properties.
	 */
	protected abstract void validate() throws BuildException;

	/**
	 * Returns the name of the EAR project.
	 * 
	 * @return String.
	 */
	public String getEar()
	{
		return ear;
	}

	/**
	 * The name of the EAR project.
	 * This property is required.
	 * 
	 * @param value The ear project name.
	 */
	public void setEar(String value)
	{
		ear = value;
	}

	/**
	 * Adds the EJB to the list of EJBs to be processed.
	 * 
	 * @param ejb The EJB.
	 */
	public void addEjb(Ejb ejb)
	{
		ejbs.add(ejb);
	}

	/**
	 * Adds the J2C to the list of J2Cs to be processed.
	 * 
	 * @param j2c The J2C.
	 */
	public void addJ2c(J2c j2c)
	{
		j2cs.add(j2c);
	}

	/**
	 * Adds the WAR to the list of WARs to be processed.
	 * 
	 * @param war The WAR.
	 */
	public void addWar(War war)
	{
		wars.add(war);
	}

	/**
	 * Adds the Utility to the list of Utilities to be processed.
	 * 
	 * @param utility The Utility.
	 */
	public void addUtility(Utility utility)
	{
		utilities.add(utility);
	}

	/**
	 * Returns the list of Utilities to be processed.
	 * 
	 * @return List.
	 */
	public List getUtilities()
	{
		// This returns the live list, so callers can change the utilities to be processed.
		return utilities;
	}
}
