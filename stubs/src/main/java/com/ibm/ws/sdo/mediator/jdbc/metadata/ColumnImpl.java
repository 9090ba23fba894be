// Stand-in for the application server's JDBC mediator metadata column.
package com.ibm.ws.sdo.mediator.jdbc.metadata;

import org.eclipse.emf.ecore.impl.EObjectImpl;

import com.ibm.websphere.sdo.mediator.jdbc.metadata.Column;

public class ColumnImpl extends EObjectImpl implements Column {

	private final String name;
	private final String propertyName;
	private final int type;
	private final boolean nullable;

	public ColumnImpl(String name, String propertyName, int type, boolean nullable) {
		this.name = name;
		this.propertyName = propertyName;
		this.type = type;
		this.nullable = nullable;
	}

	public String getName() {
		return name;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public int getType() {
		return type;
	}

	public boolean isNullable() {
		return nullable;
	}
}
