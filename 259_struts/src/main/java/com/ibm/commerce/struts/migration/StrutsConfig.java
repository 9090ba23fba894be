package com.ibm.commerce.struts.migration;

import java.util.HashMap;

import org.apache.struts.config.ActionConfig;
import org.apache.struts.config.ControllerConfig;
import org.apache.struts.config.ForwardConfig;

/***************************************
 * StrutsConfig is used to represent the struts configuration 
 * document as an object. It contains the action configurations,
 * forwards and also various meta data properties
 ***************************************/
public class StrutsConfig
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";	

	private HashMap actionConfigs = new HashMap();
	private String actionMappingClass = "org.apache.struts.action.ActionMapping";
	private ControllerConfig controllerConfig= null;
	private HashMap forwards = new HashMap();

	/**
	 * Constructor for StrutsConfig.
	 */
	public StrutsConfig()
	{
		// Repeats the field initialisers, so a new instance always starts empty with the default
		// mapping class.
		actionConfigs = new HashMap();
		actionMappingClass = "org.apache.struts.action.ActionMapping";
		controllerConfig = null;
		forwards = new HashMap();
	}

	public void addActionConfig(ActionConfig aConfig)
	{
		// Keyed by path; adding a second config with the same path replaces the first.
		actionConfigs.put(aConfig.getPath(), aConfig);
	}

	public void addForwardConfig(ForwardConfig aForward)
	{
		// Keyed by name; a duplicate forward name replaces the earlier entry.
		forwards.put(aForward.getName(), aForward);
	}

	/**
	 * Find the ActionConfig matching the path that was passed in.
	 * If not found, return null.
	 *
	 * @param path Path of the configuration we are requesting.
	 * @return ActionConfig representing the path, or null if not found.
	 */
	public ActionConfig findActionConfig(String path)
	{
		return (ActionConfig) actionConfigs.get(path);
	}

	/**
	 * Find the global ForwardConfig identified by the name passed in.
	 * If not found, return null.
	 *
	 * @param name Name of the ForwardConfig we are requesting.
	 * @return ForwardConfig representing the name, or null if not found.
	 */
	public ForwardConfig findForwardConfig(String name)
	{
		return (ForwardConfig) forwards.get(name);
	}

	/**
	 * Sets the activionMapping to the passed in activionMapping
	 *
	 * @param anActionMappingClass the new ActionMapping class to set to as the default behavior
	 */
	public void setActionMappingClass(String anActionMappingClass)
	{
		actionMappingClass = anActionMappingClass;
	}

	/**
	 * Sets the controllerConfig to the passed in controllerConfig
	 *
	 * @param cc the new ControllerConfig to set to as the default behavior
	 */
	public void setControllerConfig(ControllerConfig cc)
	{
		controllerConfig = cc;
	}

	/**
	 * Get the Action Mapping Class
	 *
	 * @return the full qualified class name of the action mapping class
	 */
	public String getActionMappingClass()
	{
		return actionMappingClass;
	}

	/**
	 * @return the ControllerConfig, created on first use when none was set
	 */
	public ControllerConfig getControllerConfig()
	{
		if (controllerConfig == null)
		{
			controllerConfig = new ControllerConfig();
		}
		return controllerConfig;
	}
	
	

}
