// Stand-in for the application server's JDBC mediator metadata Key: the columns of a table's primary or foreign key.
package com.ibm.websphere.sdo.mediator.jdbc.metadata;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Key extends EObject {

	EList getColumns();

	Table getTable();
}
