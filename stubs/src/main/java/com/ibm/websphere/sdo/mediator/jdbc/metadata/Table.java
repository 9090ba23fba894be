// Stand-in for the application server's JDBC mediator metadata Table: a database table and the data object type its rows become.
package com.ibm.websphere.sdo.mediator.jdbc.metadata;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Table extends EObject {

	String getName();

	String getPropertyName();

	EList getColumns();

	Column getColumn(String name);

	Key getPrimaryKey();
}
