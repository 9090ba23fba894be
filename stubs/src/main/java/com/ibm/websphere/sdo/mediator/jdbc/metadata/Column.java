// Stand-in for the application server's JDBC mediator metadata Column: a table column, its data object property and its mediator type code.
package com.ibm.websphere.sdo.mediator.jdbc.metadata;

import org.eclipse.emf.ecore.EObject;

public interface Column extends EObject {

	String getName();

	String getPropertyName();

	/** The mediator type code: 0 integer, 1 boolean, 2 byte, 3 short, 4 string, 5 double, 6 long, 7 float, 8 object, 9 big decimal, 10 date, 11 time, 12 timestamp, 13 blob, 14 clob, 15 bytes. */
	int getType();
}
