// Stand-in for the application server's JDBC mediator Metadata: the tables, keys and relationships that a data graph is read from.
package com.ibm.websphere.sdo.mediator.jdbc.metadata;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Metadata extends EObject {

	Table getTable(String name);

	Table getTableByPropertyName(String propertyName);

	EList getRelationships();

	void setUseForeignKeyFields(boolean useForeignKeyFields);
}
