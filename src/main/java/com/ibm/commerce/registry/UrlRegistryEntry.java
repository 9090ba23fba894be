/*
 * Holds what one URL registry source found for a URL and store, with no validation. url,
 * storeEntityId and interfaceName are public fields that also have accessors, while the flags and
 * settings are private. Every field keeps its default of null, false or 0 until a setter runs.
 */
package com.ibm.commerce.registry;

import javax.servlet.ServletContext;

/**
 * What the URL registry knows of one URL for one store: the command interface that runs it,
 * whether it needs an authenticated user, accepts credentials or must come over HTTPS, the token
 * settings, and the action configuration and servlet context of the web application that defines
 * it.
 */
public class UrlRegistryEntry {

	/** The URL name, without a leading slash. */
	public String url = null;

	/** The store the entry is for. */
	public Integer storeEntityId = null;

	/** The name of the command interface that the URL runs. */
	public String interfaceName = null;

	/**
	 * Defaults to false, so an entry whose source never sets it does not ask for an authenticated
	 * user.
	 */
	private boolean authenticated = false;

	/**
	 * Kept as the source gave it; nothing in this class parses the string.
	 */
	private String credentialsAccepted = null;

	/** 1 when the URL must come over HTTPS, 0 otherwise. */
	private int https = 0;

	/**
	 * The token settings, like credentialsAccepted, are opaque strings stored and returned
	 * unchanged.
	 */
	private String saveToken = null;

	private String validateToken = null;

	/**
	 * Null when the source did not attach its web application's context.
	 */
	private ServletContext servletContext = null;

	/** A Struts 1 ActionConfig, or the action mapping of a Struts 2 web module. */
	private Object actionConfig = null;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Integer getStoreEntityId() {
		return storeEntityId;
	}

	public void setStoreEntityId(Integer storeEntityId) {
		this.storeEntityId = storeEntityId;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public boolean isAuthenticated() {
		return authenticated;
	}

	public void setAuthenticated(boolean authenticated) {
		this.authenticated = authenticated;
	}

	public String getCredentialsAccepted() {
		return credentialsAccepted;
	}

	public void setCredentialsAccepted(String credentialsAccepted) {
		this.credentialsAccepted = credentialsAccepted;
	}

	public int getHttps() {
		return https;
	}

	/**
	 * Any int is accepted; the 0 and 1 meaning in the field comment is not enforced here.
	 */
	public void setHttps(int https) {
		this.https = https;
	}

	public String getSaveToken() {
		return saveToken;
	}

	public void setSaveToken(String saveToken) {
		this.saveToken = saveToken;
	}

	public String getValidateToken() {
		return validateToken;
	}

	public void setValidateToken(String validateToken) {
		this.validateToken = validateToken;
	}

	/**
	 * @return the servlet context of the web application that defines the URL, or null
	 */
	public ServletContext getServletContext() {
		return servletContext;
	}

	public void setServletContext(ServletContext servletContext) {
		this.servletContext = servletContext;
	}

	/**
	 * @return the Struts action configuration of the URL, of the type of the web module that
	 *         defines it (a Struts 1 ActionConfig, a Struts 2 action mapping), or null
	 */
	@SuppressWarnings("unchecked")
	public <T> T getActionConfig() {
		// The cast is unchecked, so T is not verified here. Asking for a Struts 1 ActionConfig
		// from an entry that holds a Struts 2 mapping fails with ClassCastException at the
		// caller's assignment, not inside this method.
		return (T) actionConfig;
	}

	/**
	 * Typed as Object so that configurations of both Struts generations fit the one field.
	 */
	public void setActionConfig(Object actionConfig) {
		this.actionConfig = actionConfig;
	}

	public String toString() {
		// Leaves out the servlet context and the action configuration, so the result shows only
		// plain values.
		return "url=" + url + " storeEntityId=" + storeEntityId + " interfaceName=" + interfaceName
				+ " authenticated=" + authenticated + " credentialsAccepted=" + credentialsAccepted
				+ " https=" + https + " saveToken=" + saveToken + " validateToken=" + validateToken;
	}
}
