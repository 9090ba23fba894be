/*
 * A serializable bean holding one mapping; its fields are set one by one, read through getters,
 * and shown by toString with arrays listed element by element.
 */
package com.ibm.commerce.datatype;

import java.io.Serializable;
import java.util.Arrays;

/**
 * One path info mapping of the URL mapper: the name that the path info starts with, the name of
 * the request it maps to, and the request parameters that the following path elements give, in
 * order, each with its prefix, its default value and whether it is optional. The arrays line up
 * by index; the default values and the options are null when no parameter has one.
 */
public class PathMap implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	private String requestName;

	private String[] parameter;

	private String[] prefix;

	private String[] defaultValue;

	private boolean[] option;

	public PathMap() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRequestName() {
		return requestName;
	}

	public void setRequestName(String requestName) {
		this.requestName = requestName;
	}

	public String[] getParameter() {
		return parameter;
	}

	public void setParameter(String[] parameter) {
		// The setters store the array given and the getters return that same array, so changing it
		// afterwards changes the mapping.
		this.parameter = parameter;
	}

	public String[] getPrefix() {
		return prefix;
	}

	public void setPrefix(String[] prefix) {
		this.prefix = prefix;
	}

	public String[] getDefaultValue() {
		return defaultValue;
	}

	/**
	 * Sets the array that getDefaultValue returns.
	 */
	public void setDefaultVal(String[] defaultValue) {
		this.defaultValue = defaultValue;
	}

	public boolean[] getOption() {
		return option;
	}

	public void setOption(boolean[] option) {
		this.option = option;
	}

	/**
	 * Arrays.asList and Arrays.toString make the elements show instead of the array identity; a
	 * null array shows as "null".
	 */
	public String toString() {
		return "PathMap[name=" + name + ", requestName=" + requestName + ", parameter="
				+ (parameter == null ? null : Arrays.asList(parameter)) + ", prefix="
				+ (prefix == null ? null : Arrays.asList(prefix)) + ", defaultValue="
				+ (defaultValue == null ? null : Arrays.asList(defaultValue)) + ", option="
				+ (option == null ? null : Arrays.toString(option)) + "]";
	}
}
