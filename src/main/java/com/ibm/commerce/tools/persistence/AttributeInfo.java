package com.ibm.commerce.tools.persistence;

/**
 * Describes one column: the Java property name, SQL type, column name, select expression, Java
 * type and scale. The column's enabled flag is mutable, so disabling it affects every Attribute
 * that shares this instance.
 */
public class AttributeInfo {
	
	//----------------------------------------------------------------------
	// Constants
	//----------------------------------------------------------------------
	
	/** Copyright statement. */
	static final String copyRight =
			"(C) Copyright IBM Corporation 1998";
	
	
	//----------------------------------------------------------------------
	// Constructors
	//----------------------------------------------------------------------
	
	/**
	 * Constructs an AttributeInfo object with the passed information.
	 *
	 * @param propName Name of the Java-Object-Attribute
	 * @param sqlType the SQL type from java.sql.Types
	 * @param colName the database column name
	 */
	public AttributeInfo(String propName, int sqlType, String colName) {
		// With no Java type given, the attribute is treated as a String.
		this(propName, sqlType, colName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
	}
	
	/**
	 * Constructs an AttributeInfo object with the passed information.
	 *
	 * @param propName Name of the Java-Object-Attribute
	 * @param sqlType the SQL type from java.sql.Types
	 * @param colName the database column name
	 * @param queryString the user defined query string
	 */
	public AttributeInfo(String propName, int sqlType, String colName, String queryString) {
		this(propName, sqlType, colName, queryString, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
	}
	
	/**
	 * Constructs an AttributeInfo object with the passed information.
	 *
	 * @param propName Name of the Java-Object-Attribute
	 * @param sqlType the SQL type from java.sql.Types
	 * @param colName the database column name
	 * @param type the JavaType of this attribute
	 */
	public AttributeInfo(String propName, int sqlType, String colName, Class type) {
		// Without a query string, the column name itself is used as the select expression. The
		// scale defaults to 0.
		this(propName, sqlType, colName, colName, type, 0);
	}
	
	/**
	 * Constructs an AttributeInfo object with the passed information.
	 *
	 * @param propName Name of the Java-Object-Attribute
	 * @param sqlType the SQL type from java.sql.Types
	 * @param colName the database column name
	 * @param type the JavaType of this attribute
	 * @param scale the numeric scale of the attribute
	 */
	public AttributeInfo(String propName, int sqlType, String colName, Class type, int scale) {
		this(propName, sqlType, colName, colName, type, scale);
	}
	
	/**
	 * Constructs an AttributeInfo object with the passed information.
	 *
	 * @param propName Name of the Java-Object-Attribute
	 * @param sqlType the SQL type from java.sql.Types
	 * @param colName the database column name
	 * @param queryString the user defined query string
	 * @param type the JavaType of this attribute
	 */
	public AttributeInfo(String propName, int sqlType, String colName, String queryString, Class type) {
		this(propName, sqlType, colName, queryString, type, 0);
	}
	
	/**
	 * Constructs an AttributeInfo object with the passed information.
	 *
	 * @param propName Name of the Java-Object-Attribute
	 * @param sqlType the SQL type from java.sql.Types
	 * @param colName the database column name
	 * @param queryString the user defined query string
	 * @param type the JavaType of this attribute
	 * @param scale the numeric scale of the attribute
	 */
	public AttributeInfo(String propName, int sqlType, String colName, String queryString, Class type, int scale) {
		this.propertyName = propName;
		this.sqltype = sqlType;
		this.columnName = colName;
		this.queryString = queryString;
		this.type = type;
		this.scale = scale;
	}
	
	
	//----------------------------------------------------------------------
	// Public Methods
	//----------------------------------------------------------------------
	
	/**
	 * Get the property name of this attribute.
	 *
	 * @return The property name.
	 */
	public final String getPropertyName() {
		return propertyName;
	}
	
	/**
	 * Get the column name of this attribute.
	 *
	 * @return The column name.
	 */
	public final String getColumnName() {
		return columnName;
	}
	
	/**
	 * Get the (select) query string which represents this attribute.
	 * If nothing else is defined, the query string is the same as the column name.
	 *
	 * @return the query string for this attribute
	 */
	public final String getQueryString() {
		return queryString;
	}
	
	/**
	 * Overwrites the query string of this attribute.
	 *
	 * @param query the query string for this attribute
	 */
	public final void setQueryString(String query) {
		queryString = query;
	}
	
	/**
	 * Get the scale of this attribute.
	 *
	 * @return The scale
	 */
	public final int getScale() {
		return scale;
	}
	
	/**
	 * Sets the scale of this attribute.
	 *
	 * @param scale the scale of this attribute
	 */
	public final void setScale(int scale) {
		this.scale = scale;
	}
	
	/**
	 * Get the sqltype of this attribute.
	 *
	 * @return The sqltype.
	 * @see java.sql.Types
	 */
	public final int getSQLType() {
		return sqltype;
	}
	
	/**
	 * Get the JavaType of this attribute.
	 *
	 * @return The JavaType.
	 */
	public final Class getType() {
		return type;
	}
	
	public final boolean isEnabled() {
		return enabled;
	}
	/**
	 * Turning this off makes every value access on attributes using this info throw
	 * DBVersionException.
	 */
	public final void setEnabled(boolean disp) {
		enabled = disp;
	}
	
	//----------------------------------------------------------------------
	// Private/Protected Variables
	//----------------------------------------------------------------------
	
	private String propertyName;
	private String columnName;
	private String queryString;
	private int scale;
	private int sqltype;
	private Class type;
	private boolean enabled = true;
	
	static Class stringClass;
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
}
