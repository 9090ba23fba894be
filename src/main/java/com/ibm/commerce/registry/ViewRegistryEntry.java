/*
 * Holds what a view registry source found for one view name, store and device, in private fields
 * with plain accessors and no checks. Two store ids are kept because the forward that answered can
 * belong to a store other than the one asked for. generic starts true, while the other fields
 * start null. The forward configuration is stored untyped and cast to the caller's type when it is
 * read.
 */
package com.ibm.commerce.registry;

import com.ibm.commerce.datatype.TypedProperty;

import javax.servlet.ServletContext;

/**
 * What the view registry knows of one view for one store and device format: the view command
 * interface and class that show it, its default properties and property string, whether it is
 * generic, and the forward configuration and servlet context of the web application that defines
 * it.
 */
public class ViewRegistryEntry {

	/**
	 * The name the view was looked up by.
	 */
	private String viewName = null;

	/** The store the entry was asked for. */
	private Integer storeEntityId = null;

	/** The store whose forward was found, taken from the forward's name. */
	private Integer originatingStoreEntityId = null;

	/**
	 * Kept as a String, while ViewRegistrySource lookups take the device format as an Integer, so
	 * any conversion happens in the source that fills the entry.
	 */
	private String deviceId = null;

	private String interfaceName = null;

	private String className = null;

	/**
	 * Stored and returned as the raw string; nothing here splits it or fills defaultProperties
	 * from it.
	 */
	private String properties = null;

	/**
	 * Typed values kept separately from the properties string; the two are not kept in step by
	 * this class.
	 */
	private TypedProperty defaultProperties = null;

	private String credentialsAccepted = null;

	/**
	 * True until a source calls setGeneric(false), so an entry that never sets it counts as
	 * generic.
	 */
	private boolean generic = true;

	/**
	 * Null when the source did not attach its web application's context.
	 */
	private ServletContext servletContext = null;

	/** A Struts 1 ForwardConfig, or the forward of a Struts 2 web module. */
	private Object forwardConfig = null;

	public String getViewName() {
		return viewName;
	}

	public void setViewName(String viewName) {
		this.viewName = viewName;
	}

	public Integer getStoreEntityId() {
		return storeEntityId;
	}

	public void setStoreEntityId(Integer storeEntityId) {
		this.storeEntityId = storeEntityId;
	}

	public Integer getOriginatingStoreEntityId() {
		return originatingStoreEntityId;
	}

	/**
	 * A value different from storeEntityId records that another store's forward answered: asked
	 * for store 10 with a forward named for store 20, storeEntityId is 10 and this is 20.
	 */
	public void setOriginatingStoreEntityId(Integer originatingStoreEntityId) {
		this.originatingStoreEntityId = originatingStoreEntityId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * @return the name of the view command interface, or null while it is not set
	 */
	public String getInterfaceName() {
		return interfaceName;
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	/**
	 * @return the name of the view command class, or null to use the interface's default
	 */
	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	/**
	 * @return the properties of the view as a query string, such as "docname=/a.jsp&amp;x=1"
	 */
	public String getProperties() {
		return properties;
	}

	public void setProperties(String properties) {
		this.properties = properties;
	}

	public TypedProperty getDefaultProperties() {
		return defaultProperties;
	}

	public void setDefaultProperties(TypedProperty defaultProperties) {
		this.defaultProperties = defaultProperties;
	}

	public String getCredentialsAccepted() {
		return credentialsAccepted;
	}

	public void setCredentialsAccepted(String credentialsAccepted) {
		this.credentialsAccepted = credentialsAccepted;
	}

	public boolean isGeneric() {
		return generic;
	}

	public void setGeneric(boolean generic) {
		this.generic = generic;
	}

	public ServletContext getServletContext() {
		return servletContext;
	}

	public void setServletContext(ServletContext servletContext) {
		this.servletContext = servletContext;
	}

	/**
	 * @return the forward of the view, of the type of the web module that defines it (a Struts 1
	 *         ForwardConfig, a Struts 2 forward), or null
	 */
	@SuppressWarnings("unchecked")
	public <T> T getForwardConfig() {
		// Unchecked cast, so a type that does not match surfaces as a ClassCastException where the
		// caller assigns the result.
		return (T) forwardConfig;
	}

	/**
	 * Typed as Object so that forwards of both Struts generations fit the one field.
	 */
	public void setForwardConfig(Object forwardConfig) {
		this.forwardConfig = forwardConfig;
	}

	public String toString() {
		// Leaves out defaultProperties, credentialsAccepted, servletContext and forwardConfig.
		return "viewName=" + viewName + " storeEntityId=" + storeEntityId + " originatingStoreEntityId="
				+ originatingStoreEntityId + " deviceId=" + deviceId + " interfaceName=" + interfaceName
				+ " className=" + className + " properties=" + properties + " generic=" + generic;
	}
}
