// Stand-in for the application server's JDBC mediator metadata key.
package com.ibm.ws.sdo.mediator.jdbc.metadata;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import com.ibm.websphere.sdo.mediator.jdbc.metadata.Key;
import com.ibm.websphere.sdo.mediator.jdbc.metadata.Table;

public class KeyImpl extends EObjectImpl implements Key {

	private final Table table;
	private final EList columns = new BasicEList();

	public KeyImpl(Table table) {
		this.table = table;
	}

	public EList getColumns() {
		return columns;
	}

	public Table getTable() {
		return table;
	}
}
