// Stand-in for the application server's JDBC mediator metadata Relationship: a child table's foreign key to its parent table's primary key.
package com.ibm.websphere.sdo.mediator.jdbc.metadata;

import org.eclipse.emf.ecore.EObject;

public interface Relationship extends EObject {

	Key getParentKey();

	Key getChildKey();
}
