/*
 * Bean holding the settings of one REST method, filled by RESTActionConfig from the XML
 * configuration and stored in a resource's configuration. The configured instance is shared, so
 * per-request changes are made on a clone. The clone copies every field and gets its own accept
 * code list.
 */
package com.ibm.commerce.foundation.internal.client.config;

import java.util.ArrayList;
import java.util.List;

/**
 * The configuration of one method of a REST resource that the storefront calls: the HTTP method,
 * the request template, the HTTP status codes that count as success, whether the call needs
 * authentication and whether it goes over HTTPS. An action clones it before it sets the values
 * of one request.
 */
public class MethodConfig implements Cloneable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private String iHttpMethod = null;

	private String iTemplate = null;

	/**
	 * Starts empty rather than null, so a method without an acceptCode element still has a list.
	 */
	private List<String> iAcceptCode = new ArrayList<String>();

	private String iAuthentication = null;

	private boolean ibHttps = false;

	private String iPath = null;

	/**
	 * @return the path of the method below the path of its resource
	 */
	public String getPath() {
		return iPath;
	}

	public void setPath(String astrPath) {
		iPath = astrPath;
	}

	public String getHttpMethod() {
		return iHttpMethod;
	}

	public void setHttpMethod(String astrHttpMethod) {
		iHttpMethod = astrHttpMethod;
	}

	public String getTemplate() {
		return iTemplate;
	}

	public void setTemplate(String astrTemplate) {
		iTemplate = astrTemplate;
	}

	/**
	 * @return the HTTP status codes that count as success, besides 200 and 201
	 */
	public List<String> getAcceptCode() {
		return iAcceptCode;
	}

	public void setAcceptCode(List<String> aAcceptCode) {
		iAcceptCode = aAcceptCode;
	}

	public void setAuthentication(String astrAuthentication) {
		iAuthentication = astrAuthentication;
	}

	public void setHttps(boolean abHttps) {
		ibHttps = abHttps;
	}

	/**
	 * @return a copy of the configuration; the list of accept codes is copied too
	 */
	public Object clone() {
		MethodConfig copy;
		try {
			// Object.clone copies every field; the Strings and the boolean need nothing more.
			copy = (MethodConfig) super.clone();
		} catch (CloneNotSupportedException e) {
			// the class is Cloneable
			throw new IllegalStateException(e);
		}
		// Only the list is mutable, so it gets a fresh ArrayList, and adding a code to a copy's
		// list leaves the configured method unchanged.
		copy.iAcceptCode = iAcceptCode == null ? null : new ArrayList<String>(iAcceptCode);
		return copy;
	}
}
