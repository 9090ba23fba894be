// Stand-in for the application server's JDBC mediator metadata table: columns, primary key, foreign keys and the optimistic-locking column.
package com.ibm.ws.sdo.mediator.jdbc.metadata;

import java.util.Iterator;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import com.ibm.websphere.sdo.mediator.jdbc.metadata.Column;
import com.ibm.websphere.sdo.mediator.jdbc.metadata.Key;
import com.ibm.websphere.sdo.mediator.jdbc.metadata.Table;

public class TableImpl extends EObjectImpl implements Table {

	private final String name;
	private final String propertyName;
	private final EList columns = new BasicEList();
	private final EList foreignKeys = new BasicEList();
	private Key primaryKey;
	private Column collisionColumn;

	public TableImpl(String name, String propertyName) {
		this.name = name;
		this.propertyName = propertyName;
	}

	public String getName() {
		return name;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public EList getColumns() {
		return columns;
	}

	public Column getColumn(String name) {
		for (Iterator it = columns.iterator(); it.hasNext();) {
			Column column = (Column) it.next();
			if (column.getName().equals(name)) {
				return column;
			}
		}
		return null;
	}

	public Key getPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(Key primaryKey) {
		this.primaryKey = primaryKey;
	}

	public EList getForeignKeys() {
		return foreignKeys;
	}

	public Column getCollisionColumn() {
		return collisionColumn;
	}

	public void setCollisionColumn(Column collisionColumn) {
		this.collisionColumn = collisionColumn;
	}
}
