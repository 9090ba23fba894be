/*
 * Holds, as plain bean properties, what is needed to call one method of a REST resource: HTTP
 * method, relative path and its variables, request and response templates, accepted status codes,
 * authentication and HTTPS. Each template exists both as a raw string and as a JSONObject. Nothing
 * here parses one into the other or keeps the two in step. clone gives each copy its own
 * accept-code list, while the variable map and the JSON objects stay shared between the copy and
 * the original.
 */
package com.ibm.commerce.component.internal.client.config;

import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The configuration of one method of a REST resource, read from a method element of
 * rest-template-config.xml: the HTTP method, the path below the resource path with its
 * variables, the request and response templates, the HTTP status codes that count as success,
 * whether the call needs authentication and whether it goes over HTTPS.
 */
public class MethodConfig implements Cloneable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private String iHttpMethod = null;

	private String iPath = null;

	/** Path variables: the name of a {name} placeholder of the path, and its value ($WCParam.x or a literal). */
	private Map<String, String> iVariable = null;

	private String iTemplate = null;

	private JSONObject iTemplateJSONObject = null;

	private String iResponseTemplate = null;

	private JSONObject iResponseTemplateJSONObject = null;

	/**
	 * Starts as an empty list rather than null; setAcceptCode can still set null, which clone then
	 * carries over as null.
	 */
	private List<String> iAcceptCode = new ArrayList<String>();

	private String iAuthentication = null;

	/**
	 * A method uses plain HTTP unless this is set.
	 */
	private boolean ibHttps = false;

	public String getHttpMethod() {
		return iHttpMethod;
	}

	public void setHttpMethod(String astrHttpMethod) {
		iHttpMethod = astrHttpMethod;
	}

	public String getPath() {
		return iPath;
	}

	public void setPath(String astrPath) {
		iPath = astrPath;
	}

	public Map<String, String> getVariable() {
		return iVariable;
	}

	public void setVariable(Map<String, String> aVariable) {
		iVariable = aVariable;
	}

	public String getTemplate() {
		return iTemplate;
	}

	public void setTemplate(String astrTemplate) {
		iTemplate = astrTemplate;
	}

	public JSONObject getTemplateJSONObject() {
		return iTemplateJSONObject;
	}

	public void setTemplateJSONObject(JSONObject aTemplateJSONObject) {
		iTemplateJSONObject = aTemplateJSONObject;
	}

	public String getResponseTemplate() {
		return iResponseTemplate;
	}

	public void setResponseTemplate(String astrResponseTemplate) {
		iResponseTemplate = astrResponseTemplate;
	}

	public JSONObject getResponseTemplateJSONObject() {
		return iResponseTemplateJSONObject;
	}

	public void setResponseTemplateJSONObject(JSONObject aResponseTemplateJSONObject) {
		iResponseTemplateJSONObject = aResponseTemplateJSONObject;
	}

	/**
	 * @return the HTTP status codes that count as success; when empty, 200 and 201 do
	 */
	public List<String> getAcceptCode() {
		return iAcceptCode;
	}

	public void setAcceptCode(List<String> aAcceptCode) {
		iAcceptCode = aAcceptCode;
	}

	public String getAuthentication() {
		return iAuthentication;
	}

	public void setAuthentication(String astrAuthentication) {
		iAuthentication = astrAuthentication;
	}

	public boolean isHttps() {
		return ibHttps;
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
			// super.clone copies every field by reference, including the variable map and both
			// JSONObjects, so changing those through the copy also changes the original.
			copy = (MethodConfig) super.clone();
		} catch (CloneNotSupportedException e) {
			// the class is Cloneable
			throw new IllegalStateException(e);
		}
		// A new list lets a copy gain or drop accept codes without touching the original's list.
		copy.iAcceptCode = iAcceptCode == null ? null : new ArrayList<String>(iAcceptCode);
		return copy;
	}
}
