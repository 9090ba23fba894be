/*
 * Adds no members and keeps only what ResourceMetaData holds.
 */
package com.ibm.commerce.context.content.resources.metadata;

public class OperationalResourceMetaData extends ResourceMetaData {
	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

}
