/*
 * Describes a table: name, property name, OCC column name, and a column list with no setter,
 * changed in place.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata;

import java.util.List;

public interface TableType {

	List getColumn();

	String getName();

	void setName(String name);

	String getOccColumnName();

	void setOccColumnName(String occColumnName);

	String getPropertyName();

	void setPropertyName(String propertyName);

}
