/*
 * Plain holder of one component's settings and, once it has been created, its component object.
 * The setters only store values and check nothing, so callers keep the fields consistent.
 */
package com.ibm.commerce.server;

import org.w3c.dom.Element;

/**
 * What the component manager keeps for one configured component: its name, the class it is made
 * from, its "property" element, whether it is enabled, whether its shutdown is delayed, and the
 * component object once it has been created.
 */
public class ComponentDescriptor {

	private String compName = null;

	private String compClassName = null;

	/**
	 * Null until setCompProperty is called; the interface allows init to be given null.
	 */
	private Element compProperty = null;

	/**
	 * False by default, so a descriptor built only by the constructor counts as disabled until
	 * setCompEnabled(true).
	 */
	private boolean compEnabled = false;

	private boolean delayShutdown = false;

	private ComponentConfiguration component = null;

	/**
	 * @param aCompName the name of the component
	 * @param aCompClassName the name of the class that implements the component
	 */
	public ComponentDescriptor(String aCompName, String aCompClassName) {
		compName = aCompName;
		compClassName = aCompClassName;
	}

	public String getCompName() {
		return compName;
	}

	public String getCompClassName() {
		return compClassName;
	}

	public Element getCompProperty() {
		return compProperty;
	}

	public void setCompProperty(Element aCompProperty) {
		compProperty = aCompProperty;
	}

	public boolean getCompEnabled() {
		return compEnabled;
	}

	public void setCompEnabled(boolean aCompEnabled) {
		compEnabled = aCompEnabled;
	}

	public boolean isDelayShutdown() {
		return delayShutdown;
	}

	public void setDelayShutdown(boolean aDelayShutdown) {
		delayShutdown = aDelayShutdown;
	}

	/**
	 * @return the component object, or null while it has not been created
	 */
	public ComponentConfiguration getComponent() {
		return component;
	}

	public void setComponent(ComponentConfiguration aComponent) {
		component = aComponent;
	}

	/**
	 * @return the hash code of the component object, which changes each time the component is
	 *         created again; 0 while it has not been created
	 */
	public int getCompHashcode() {
		// Reads hashCode of the held object on each call rather than storing it, so the value
		// follows whatever setComponent last stored.
		return component == null ? 0 : component.hashCode();
	}
}
