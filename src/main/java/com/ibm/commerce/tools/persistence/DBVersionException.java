/*
 * Unchecked exception with no nested cause; DBErrors.get builds its message from an id and up to
 * two arguments, and getID returns that id.
 */
package com.ibm.commerce.tools.persistence;

public class DBVersionException extends RuntimeException {

static final String copyRight = 
"(C) Copyright Example Vendor 1998";

private String id;

public DBVersionException(String id) {
	super(DBErrors.get(id));
	this.id = id;
}

public DBVersionException(String id, Object arg) {
	super(DBErrors.get(id, arg));
	this.id = id;
}

public DBVersionException(String id, Object arg, Object arg2) {
	super(DBErrors.get(id, arg, arg2));
	this.id = id;
}

public String getID() {
	return id;
}

}
