// Stand-in for the application server's JDBC mediator metadata: the tables (the first is the root table) and relationships read from a metadata document.
package com.ibm.ws.sdo.mediator.jdbc.metadata;

import java.util.Iterator;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import com.ibm.websphere.sdo.mediator.jdbc.metadata.Metadata;
import com.ibm.websphere.sdo.mediator.jdbc.metadata.Table;

public class MetadataImpl extends EObjectImpl implements Metadata {

	private final EList tables = new BasicEList();
	private final EList relationships = new BasicEList();
	private Table rootTable;
	private boolean useForeignKeyFields;

	public EList getTables() {
		return tables;
	}

	public EList getRelationships() {
		return relationships;
	}

	public Table getRootTable() {
		return rootTable;
	}

	public void setRootTable(Table rootTable) {
		this.rootTable = rootTable;
	}

	public boolean isUseForeignKeyFields() {
		return useForeignKeyFields;
	}

	public void setUseForeignKeyFields(boolean useForeignKeyFields) {
		this.useForeignKeyFields = useForeignKeyFields;
	}

	public Table getTable(String name) {
		for (Iterator it = tables.iterator(); it.hasNext();) {
			Table table = (Table) it.next();
			if (table.getName().equals(name)) {
				return table;
			}
		}
		return null;
	}

	public Table getTableByPropertyName(String propertyName) {
		for (Iterator it = tables.iterator(); it.hasNext();) {
			Table table = (Table) it.next();
			if (table.getPropertyName().equals(propertyName)) {
				return table;
			}
		}
		return null;
	}
}
