/*
 * Redeclares getObjectSize from the extended WebSphere cache Sizeable interface under this
 * package's own type.
 */
package com.ibm.commerce.component.cache.provider;

public interface Sizeable extends com.ibm.websphere.cache.Sizeable {
	final static String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	public long getObjectSize ();
}
