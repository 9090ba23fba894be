/*
 * Gives Ant configuration tasks a shared way to publish a looked-up value as a build property. Ant
 * fills the property name and the override flag from the task's attributes. validate throws when
 * no name was given, and setPropertyValue reads the same name together with override to choose how
 * the value is stored.
 */
package com.ibm.commerce.config.ant.tasks;

import org.apache.tools.ant.BuildException;

/**
 * Base of the configuration tasks that look a value up and hand it to the build as a property:
 * the task's "property" attribute names the property, and setPropertyValue sets it (as a new
 * property, so a property set before stays as it is, as with Ant's own property task, unless the
 * override flag is set).
 */
public abstract class AbstractPropertySetterTask extends ConfigureWCTask
{
	private String property;
	private boolean override;

	public AbstractPropertySetterTask()
	{
		super();
	}

	/**
	 * @param property the name of the property the task sets
	 */
	public void setProperty(String property)
	{
		this.property = property;
	}

	/**
	 * @param override true to replace a property that is already set
	 */
	public void setOverride(boolean override)
	{
		this.override = override;
	}

	public String getProperty()
	{
		return property;
	}

	/**
	 * Checks the attributes before the task runs.
	 * @exception BuildException the property name is missing
	 */
	protected void validate()
	{
		// An empty name counts as missing, so the task fails here rather than setting a property
		// that has no name.
		if (property == null || property.length() == 0)
		{
			throw new BuildException("The property attribute must be specified");
		}
	}

	/**
	 * @param value the value of the property; null sets nothing
	 */
	protected void setPropertyValue(String value)
	{
		// A null value returns quietly: the property stays unset or keeps its earlier value, and
		// the build does not fail.
		if (value != null)
		{
			if (override)
			{
				getProject().setProperty(property, value);
			}
			else
			{
				getProject().setNewProperty(property, value);
			}
		}
	}
}
