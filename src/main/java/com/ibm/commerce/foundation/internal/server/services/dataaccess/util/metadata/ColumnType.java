/*
 * Describes one mapped column: name, property name and type strings, plus nullable and primary-key
 * flags that also report whether each was explicitly set.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata;

public interface ColumnType {

	String getName();

	void setName(String name);

	boolean isNullable();

	void setNullable(boolean nullable);

	void unsetNullable();

	boolean isSetNullable();

	boolean isPrimaryKey();

	void setPrimaryKey(boolean primaryKey);

	void unsetPrimaryKey();

	boolean isSetPrimaryKey();

	String getPropertyName();

	void setPropertyName(String propertyName);

	String getType_();

	void setType(String type);

}
