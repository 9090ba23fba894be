/*
 * A named key: its table name and a list of column names, used by relationships as parent or child
 * key.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata;

import java.util.List;

public interface KeyType {

	List getColumnName();

	String getName();

	void setName(String name);

	String getTableName();

	void setTableName(String tableName);

}
