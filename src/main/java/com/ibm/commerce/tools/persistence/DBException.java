/*
 * Checked persistence exception whose message DBErrors.get builds from an error id, up to two
 * arguments and, when given, the nested exception's message. It keeps the id and the nested
 * exception for callers.
 */
package com.ibm.commerce.tools.persistence;

import java.io.Serializable;

public class DBException extends Exception implements Serializable {

static final String copyRight = 
"(C) Copyright Example Vendor 1998";

private String id;
private Exception exc;

public DBException(String id) {
	super(DBErrors.get(id));
	this.id = id;
}

/**
 * The nested exception must not be null, because its getMessage() is read before the fields are
 * set.
 */
public DBException(String id, Exception e) {
	super(DBErrors.get(id, e.getMessage()));
	exc = e;
	this.id = id;
}

public DBException(String id, Object arg) {
	super(DBErrors.get(id, arg));
	this.id = id;
}

public DBException(String id, Object arg, Exception e) {
	super(DBErrors.get(id, arg, e.getMessage()));
	this.id = id;
	exc = e;
}

public DBException(String id, Object arg, Object arg2) {
	super(DBErrors.get(id, arg, arg2));
	this.id = id;
}

public DBException(String id, Object arg, Object arg2, Exception e) {
	super(DBErrors.get(id, arg, arg2, e.getMessage()));
	this.id = id;
	exc = e;
}

public String getID() {
	return id;
}

/**
 * Null when a constructor without an Exception argument built this exception.
 */
public Exception getNestedException() {
	return exc;
}

}
