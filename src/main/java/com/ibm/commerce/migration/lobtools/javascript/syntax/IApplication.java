package com.ibm.commerce.migration.lobtools.javascript.syntax;

import java.util.List;

/**
 * Application services used while types are resolved: primitive, class and singleton type lookup,
 * dynamic object and array types, method resolvers, and logging.
 */
public interface IApplication {
	/**
	 * Identifies the copyright for this file.
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Increments the number of resolved type expressions.
	 */
	public void incrementResolvedTypeCount();

	/**
	 * Logs the specified message.
	 */
	public void logMessage(String aMessage);

	/**
	 * Obtains a primitive type by name.
	 */
	public JavaScriptTypeInfo getPrimitiveTypeInfo(String aTypeName);

	/**
	 * Obtains information necessary for method type resolution.
	 */
	public List<IJavaScriptMethodTypeResolver> getJavaScriptMethodTypeResolvers();

	/**
	 * Obtains a class type by name.
	 */
	public JavaScriptTypeInfo getClassTypeInfo(String aName);

	/**
	 * Obtains a singleton type by name.
	 */
	public JavaScriptTypeInfo getSingletonTypeInfo(String aName);

	/**
	 * Dynamically adds an object type.
	 */
	public JavaScriptTypeInfo addObjectType();

	/**
	 * Dynamically adds an array type.
	 */
	public JavaScriptTypeInfo addArrayType();
}
