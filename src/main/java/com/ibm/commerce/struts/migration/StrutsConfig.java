package com.ibm.commerce.struts.migration;

import java.util.HashMap;

import org.apache.struts.config.ActionConfig;
import org.apache.struts.config.ControllerConfig;
import org.apache.struts.config.ForwardConfig;

/**
 * <p>Custom object that is pushed on to the Digester stack when parsing
 * struts configuration files.  It collects together data for configured
 * action mappings that can then be exposed programatically.</p>
 */

public class StrutsConfig {
	
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2001,2003";
	// ----------------------------------------------------------- Constructors


    /**
     * <p>Creates an empty configuration.</p>
     */
    public StrutsConfig() {

        // All fields are set here, repeating the declared defaults, so a new instance starts with
        // empty maps and the stock ActionMapping class.
        actionConfigs = new HashMap();
        actionMappingClass = "org.apache.struts.action.ActionMapping";
        controllerConfig = null;
        forwards = new HashMap();

    }


    // ----------------------------------------------------- Instance Variables


    /**
     * <p>The configured <code>ActionConfig</code> instances
     * for this application, keyed by path.</p>
     */
    private HashMap actionConfigs = null;


    /**
     * <p>The fully qualified name of the implementation class used to
     * instantiate ActionMapping instances.</p>
     */
    private String actionMappingClass = "org.apache.struts.action.ActionMapping";


    /**
     * <p>The ControllerConfig instance identifying details about the
     * RequestProcessor for this application.</p>
     */
    private ControllerConfig controllerConfig = null;


    /**
     * <p>The forwards that are available to all actions.</p>
     */
    private HashMap forwards = null;


    // ------------------------------------------------------------- Properties


    /**
     * <p>Add an <code>ActionConfig</code> instance to our set
     * of available actions.</p>
     *
     * @param config ActionConfig instance to be added
     */
    public void addActionConfig(ActionConfig config) {

        // Keyed by path; a second config with the same path replaces the first.
        actionConfigs.put(config.getPath(), config);

    }


    /**
     * <p>Add a <code>ForwardConfig</code> instance to our set
     * of available forwards.</p>
     *
     * @param config ForwardConfig instance to be added
     */
    public void addForwardConfig(ForwardConfig config) {

        // Keyed by name; a later forward with the same name replaces the earlier one.
        forwards.put(config.getName(), config);

    }


    /**
     * <p>Return the <code>ActionConfig</code> instance for the specified
     * path, if any; otherwise return <code>null</code>.</p>
     *
     * @param path Path for which to return an ActionConfig
     */
    public ActionConfig findActionConfig(String path) {

        // Returns null for an unknown path.
        return ((ActionConfig) actionConfigs.get(path));

    }


    /**
     * <p>Return the <code>ForwardConfig</code> instance for the specified
     * key, if any; otherwise return <code>null</code>.</p>
     *
     * @param name Lookup key for which to return a ForwardConfig
     */
    public ForwardConfig findForwardConfig(String name) {

        // Returns null for an unknown name.
        return ((ForwardConfig) forwards.get(name));

    }


    /**
     * <p>Set the fully qualified name of the implementation class used to
     * instantiate ActionMapping instances.</p>
     *
     * @param actionMappingClass The new ActionMapping implementation class
     */
    public void setActionMappingClass(String actionMappingClass) {

        // Used by ActionMappingFactory when an action element has no className attribute.
        this.actionMappingClass = actionMappingClass;

    }


    /**
     * <p>Set the ControllerConfig instance identifying details about the
     * RequestProcessor for this application.</p>
     *
     * @param controllerConfig The new controller config object
     */
    public void setControllerConfig(ControllerConfig controllerConfig) {

        this.controllerConfig = controllerConfig;

    }


    /**
     * <p>Return the fully qualified name of the implementation class used to
     * instantiate ActionMapping instances.</p>
     */
    public String getActionMappingClass() {

        return (this.actionMappingClass);

    }


    /**
     * <p>Return the ControllerConfig instance identifying details about the
     * RequestProcessor for this application.  If there is not one defined,
     * a new instance will be created and returned.</p>
     */
    public ControllerConfig getControllerConfig() {

        // Created lazily so callers never get null; later calls return the same instance.
        if (controllerConfig == null) {
            controllerConfig = new ControllerConfig();
        }
        return (controllerConfig);

    }


}
