/*
 * Holds the set-property values of a BusinessObjectDocumentAction. Struts creates this mapping
 * from the action's className and calls each setter from the configuration; the action later reads
 * the same values through PropertyUtils by getter name. A getter's name is therefore the property
 * name used both in the configuration and in the action's lookups. All properties are strings with
 * no default, and one that is never set reads as null, which the action treats as absent.
 */
package com.ibm.commerce.foundation.client.facade.bod.servlet.struts;

import com.ibm.commerce.struts.WcActionMapping;

/**
 * The action mapping of a BusinessObjectDocumentAction (className of its action in a Struts
 * configuration): the properties that its set-property elements give, which the action reads.
 * <ul>
 * <li>documentRootFactory, verb, actionCode: the document to build (ProcessAttachment, Create);</li>
 * <li>actionExpression: the XPath of the action expression, /NOUN[1] when none is given;</li>
 * <li>urlParameters: the request parameters that set nested properties of the noun, as
 * NAME=Path/Of/Property pairs separated by commas (a path step through a list takes its first
 * element; NAME.0, NAME.1, ... add values to a list property);</li>
 * <li>clientLibrary, clientLibraryMethod: the client library that sends the document;</li>
 * <li>var, varVerb, varException: the request attributes of the response, its verb and an
 * exception.</li>
 * </ul>
 */
public class BusinessObjectDocumentActionMapping extends WcActionMapping {

	private static final long serialVersionUID = 1L;

	/**
	 * A fully qualified class name; the action loads it and reads its static eINSTANCE field.
	 */
	private String documentRootFactory;
	private String verb;
	private String actionCode;
	private String actionExpression;
	/**
	 * For example "desc=Description/Name,tags=Tag"; each pair is trimmed and split at "=", and the
	 * path at "/".
	 */
	private String urlParameters;
	private String clientLibrary;
	private String clientLibraryMethod;
	/**
	 * A null var or varVerb means that value is not stored; a null varException lets exceptions
	 * propagate from the action.
	 */
	private String var;
	private String varVerb;
	private String varException;

	public String getDocumentRootFactory() {
		return documentRootFactory;
	}

	public void setDocumentRootFactory(String value) {
		documentRootFactory = value;
	}

	public String getVerb() {
		return verb;
	}

	public void setVerb(String value) {
		verb = value;
	}

	public String getActionCode() {
		return actionCode;
	}

	public void setActionCode(String value) {
		actionCode = value;
	}

	public String getActionExpression() {
		return actionExpression;
	}

	public void setActionExpression(String value) {
		actionExpression = value;
	}

	public String getUrlParameters() {
		return urlParameters;
	}

	public void setUrlParameters(String value) {
		urlParameters = value;
	}

	public String getClientLibrary() {
		return clientLibrary;
	}

	public void setClientLibrary(String value) {
		clientLibrary = value;
	}

	public String getClientLibraryMethod() {
		return clientLibraryMethod;
	}

	public void setClientLibraryMethod(String value) {
		clientLibraryMethod = value;
	}

	public String getVar() {
		return var;
	}

	public void setVar(String value) {
		var = value;
	}

	public String getVarVerb() {
		return varVerb;
	}

	public void setVarVerb(String value) {
		varVerb = value;
	}

	public String getVarException() {
		return varException;
	}

	public void setVarException(String value) {
		varException = value;
	}
}
