package com.ibm.commerce.component.server;

import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.server.ComponentConfiguration;
import com.ibm.commerce.server.ComponentDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Manages component configurations. The shared instance is obtained through
 * singleton().
 * 
 * The <property> element of a component is passed to the component on init.
 */
public class ComponentManager {

	public static final String COPYRIGHT =
	    "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME =
	    ComponentManager.class.getName();

	/**
	 * Maps a component name to its ComponentDescriptor. Hashtable locks each call, while destroy,
	 * initialize and list also lock the table itself for compound work.
	 */
	protected Hashtable componentTable = new Hashtable();
	
	private static ComponentManager singleton = new ComponentManager();

	/**
	 * Becomes true after initialize() runs even if it failed, and destroy() resets it to false.
	 */
	private boolean sbInitialized = false; // not initialized

	/**
	 * Delete a component only if it is defined in the component table. Call
	 * destroyComponent() to disable the component first.
	 * 
	 * @param aComponentName
	 *        String name of component to delete.
	 * @exception Exception	
	 *            Possiblely error when calling destroyComponent().
	 */
	public void deleteComponent(String aComponentName) throws Exception {
		ECMessageLog.out (
			ECMessage._STA_GENERIC,
			CLASSNAME,
			"deleteComponent",
			aComponentName + " start");

		ComponentDescriptor desc =
			(ComponentDescriptor) componentTable.get(aComponentName);

		if (desc != null) {
			// The component is destroyed before its descriptor leaves the table; afterwards the
			// name is unknown to every lookup here.
			this.destroyComponent(aComponentName);

			// Remove the component descriptor from the component table.
			// Should the caller of this method expect to be able to re-enable
			// the
			// component at a later time, the caller must call initComponent()
			// explicitly.
			componentTable.remove(aComponentName);
		}
		ECMessageLog.out (
			ECMessage._STA_GENERIC,
			CLASSNAME,
			"deleteComponent",
			aComponentName + " end");
	}

	/**
	 * Disables all components.
	 */
	public void destroy() {

		ECMessageLog.out (
			ECMessage._STA_GENERIC,
			CLASSNAME,
			"destroy",
			"start");

		// The table is locked so no component can be added or removed while the key enumeration is
		// walked.
		synchronized (componentTable) {

			for (Enumeration components = componentTable.keys();
				components.hasMoreElements();
				) {
				// Destroy each component in the component table.
				String name = (String) components.nextElement();
				this.destroyComponent(name);
			}

			sbInitialized = false;

		}

		ECMessageLog.out (
			ECMessage._STA_GENERIC,
			CLASSNAME,
			"destroy",
			"end");
	}

	/**
	 * Disable a component only if it is defined. It does the following:
	 * 
	 * comp = desc.getComponent(); comp.destroy();
	 * desc.setCompEnabled(false);
	 * 
	 * @param aComponent
	 *        String name of component to destroy.
	 */
	public void destroyComponent(String aComponent) {
		ComponentDescriptor desc =
			(ComponentDescriptor) componentTable.get(aComponent);
		if (desc != null) {
			ComponentConfiguration comp = desc.getComponent();
			if (comp != null) {
				// Only a component that was actually created is destroyed. The descriptor keeps
				// its component object, so enableComponent later calls enable(true) on it instead
				// of creating a new one.
				comp.destroy();
				desc.setCompEnabled(false);
			}
		}
	}

	/**
	 * Disable a component only if it is defined.
	 *
	 * @param aComponentName
	 *        String name of component to disable.
	 * @exception Exception
	 *           If the component is not defined, or an error from comp.enable(false).
	 */
	public void disableComponent(String aComponentName) throws Exception {
		ECMessageLog.out (
			ECMessage._STA_GENERIC,
			CLASSNAME,
			"disableComponent",
			aComponentName + " start");

		ComponentDescriptor desc =
			(ComponentDescriptor) componentTable.get(aComponentName);

		if (desc != null) {
			ComponentConfiguration comp = desc.getComponent();
			// Disabling an already disabled component does nothing; an undefined name throws.
			if (comp != null && desc.getCompEnabled()) {
				comp.enable(false);
				desc.setCompEnabled(false);
			}
		} else {
			throw new Exception(
				"Component " + aComponentName + " is not defined.");
		}
		ECMessageLog.out (
			ECMessage._STA_GENERIC,
			CLASSNAME,
			"disableComponent",
			aComponentName + " end");
	}

	/**
	 * Enable a component only if it is defined. It does the following:
	 * 
	 * comp = desc.getComponent(); comp.enable(true);
	 * desc.setCompEnabled(true);
	 * 
	 * @param aComponentName
	 *        String name of component to enable.
	 * @exception Exception
	 *            Possibly error from comp.enable(true).
	 */
	public void enableComponent(String aComponentName) throws Exception {
		ECMessageLog.out (
			ECMessage._STA_GENERIC,
			CLASSNAME,
			"enableComponent",
			aComponentName + " start");

		ComponentDescriptor desc =
			(ComponentDescriptor) componentTable.get(aComponentName);
		if (desc != null) {
			ComponentConfiguration comp = desc.getComponent();
			if (comp != null) {
				if (!desc.getCompEnabled()) {
					comp.enable(true);
					desc.setCompEnabled(true);
				}
			} else {
				// A descriptor whose component was never created (configured with enable="false")
				// is instantiated and initialized here, which also marks it enabled.
				this.initComponent(desc);
			}
		} else {
			throw new Exception(
				"Component " + aComponentName + " is not defined.");
		}
		ECMessageLog.out (
			ECMessage._STA_GENERIC,
			CLASSNAME,
			"enableComponent",
			aComponentName + " end");

	}

	public ComponentConfiguration getComponent(String aComponentName) {
		ComponentConfiguration comp = null;
		ComponentDescriptor desc =
			(ComponentDescriptor) componentTable.get(aComponentName);
		if (desc != null) {
			comp = desc.getComponent();
		}
		return comp;
	}
	
	public int getComponentHashcode(String aComponentName) {
		// Returns 0 for an unknown name, which callers cannot tell apart from a real hashcode of
		// 0.
		int hashcode = 0;
		ComponentDescriptor desc =	(ComponentDescriptor) componentTable.get(aComponentName);
		if(desc != null ) {
			hashcode = desc.getCompHashcode();
		}
		return hashcode;
	}

	/**
	 * Returns true only if the named component is enabled.
	 */
	public boolean getComponentStatus(String aComponentName) {
		boolean rc = false;
		ComponentDescriptor desc =
			(ComponentDescriptor) componentTable.get(aComponentName);
		if (desc != null) {
			rc = desc.getCompEnabled();
		}
		return rc;
	}

	public int getSize() {
		return componentTable.size();
	}

	/**
	 * Initialize the component of the descriptor if it has not been created yet.
	 *
	 * @param desc
	 *        Descriptor of the component to initialize.
	 * @exception Exception
	 */
	public void initComponent(ComponentDescriptor desc) throws Exception {
		ComponentConfiguration comp = desc.getComponent();
		// Creates the component at most once per descriptor; a descriptor that already holds one
		// is left unchanged.
		if (comp == null) {
			try {
				// Instantiate the configuration object for the component,
				// using the supplied class name.
				ComponentConfiguration componentObj =
					(ComponentConfiguration)
						Class
							.forName(desc.getCompClassName().trim())
							.newInstance();
				// init runs before the component is stored, so if it fails the descriptor keeps a
				// null component and a later call can retry.
				componentObj.init(desc.getCompProperty());
				desc.setComponent(componentObj);
				desc.setCompEnabled(true);
			} catch (Exception e) {
				ECMessageLog.out (
					ECMessage._ERR_SERVER_INIT_FAIL,
					CLASSNAME,
					"initComponent",
					ECMessageHelper.generateMsgParms(desc.getCompName(),e.toString()),
					e);
				throw e;
			}
		}
	}

	/**
	 * Initialize a component if the name is defined.
	 * 
	 * @param aComponentName
	 *        String name of component to initialize.
	 * @exception Exception
	 */
	public void initComponent(String aComponentName) throws Exception {
		ComponentDescriptor compDesc =
			(ComponentDescriptor) componentTable.get(aComponentName);
		if (compDesc != null) {
			initComponent(compDesc);
		}
	}

	/**
	 * Initialize a component from a <component> node.
	 * 
	 * @param node
	 *        Element node with node name "component" containning whatever
	 *        component is needed.
	 */
	public void initComponent(Element node) throws Exception 
	{

		final String METHODNAME = "initComponent";

		//     Get the attributes of the node.
		String name = node.getAttribute("name");
		String className = node.getAttribute("compClassName");
		String enable = node.getAttribute("enable");
		// A missing attribute yields an empty string from getAttribute, so the component counts as
		// disabled unless enable is "true" in any case.
		boolean enabled = enable.equalsIgnoreCase("true");

		// Retrieve "delayShutdown" from the node
		final String STR_DELAY_SHUTDOWN = "delayShutdown";
		String delayShutdown = node.getAttribute(STR_DELAY_SHUTDOWN);

		// "HttpWebController" is never registered here. getAttribute returns an empty string, not
		// null, for absent attributes, so blank names still pass this check.
		if ((name != null)
			&& (className != null)
			&& !name.equals("HttpWebController")) {
			ECMessageLog.out (
				ECMessage._STA_INITIALIZATION_START,
				CLASSNAME,
				METHODNAME,
				name);

			ComponentDescriptor compDesc =
				new ComponentDescriptor(name, className);
			compDesc.setCompEnabled(enabled);
                
			// Set the property of delayShutdown in compDesc
			if (delayShutdown != null
				&& delayShutdown.equalsIgnoreCase("true")) {
				compDesc.setDelayShutdown(true);
			}

			// Store Element node of properties for this component.
			Node nextKid = node.getFirstChild();
			boolean propertyNodeNotFound = true;
			while (nextKid != null && propertyNodeNotFound) {
				// This tests the parent node's type, not the child's; only the first "property"
				// child is kept.
				if (node.getNodeType() == Node.ELEMENT_NODE
					&& nextKid.getNodeName().equalsIgnoreCase("property")) {
					compDesc.setCompProperty((Element) nextKid);
					propertyNodeNotFound = false;
				}
				nextKid = nextKid.getNextSibling();
			}

			// Place the component descriptor in the component table.
			componentTable.put(name, compDesc);

			// If the component is enabled, initialize it, using the
			// descriptor created previously. Do this call last in case
			// the component itself is creating components to be put in
			// the component table.
			if (enabled) {
				ECMessageLog.out (
					ECMessage._STA_COMPONENT_ENABLED,
					CLASSNAME,
					METHODNAME,
					name);
				initComponent(compDesc);
			} else {
				ECMessageLog.out (
					ECMessage._STA_COMPONENT_DISABLED,
					CLASSNAME,
					METHODNAME,
					name);

			}
			ECMessageLog.out (
				ECMessage._STA_INITIALIZATION_END,
				CLASSNAME,
				METHODNAME,
				name);

		}
	}

	/**
	 * Initializes every "component" child of the cached "Components"
	 * configuration node, once.
	 */
	public void initialize() throws Exception 
	{
		Node componentsNode =
			WcsApp.serverConfiguration.getConfigCache("Components");

		// Make sure initialization is to be done only once.

		if (componentsNode != null && !sbInitialized) {
			synchronized (componentTable) {
				if (!sbInitialized) {
					try {
						for (Node node = componentsNode.getFirstChild();
							node != null;
							node = node.getNextSibling()) 
						{
							if (node.getNodeType() == Node.ELEMENT_NODE
								&& node
									.getNodeName()
									.equalsIgnoreCase("component")) 
							{
								// Create a ComponentDescriptor object using the
								// supplied name and class name and place it in the
								// component table.
								this.initComponent((Element) node);
							}
						}
					} 
					catch (Exception e) 
					{
						// The first failing component stops the loop, so later components are not
						// registered, and the finally block still marks the manager initialized.
						e.printStackTrace();
						throw e;
					}
					finally 
					{
						sbInitialized = true;
					}
				}
			}
		}
	}

	public boolean isInitialized() {
		return sbInitialized;
	}

	/**
	 * Returns a copy of the list of component names.
	 */
	public Enumeration list() {
		synchronized (componentTable) {
			// The capacity is sized at 4/3 of the table so the copy does not grow; e.g. 30 names
			// give 40.
			List listKeys = new ArrayList(componentTable.size() * 4 / 3);
			listKeys.addAll(componentTable.keySet());
			return Collections.enumeration(listKeys);
		}
	}

	/**
	 * Returns the singleton.
	 */
	public static ComponentManager singleton() {
		return singleton;
	}
	
    /**
     * Find component delayShutdown information using a specific Component name
     * @param      aComponentName  of enabled or disabled  component
     * @return boolean
     */
    public boolean isDelayShutdown(final String aComponentName) {

        boolean bDelay = false;
        ComponentDescriptor desc = (ComponentDescriptor) componentTable.get(aComponentName);
        if (desc != null) {
            bDelay = desc.isDelayShutdown();
        }
        return bDelay;
    }
}
