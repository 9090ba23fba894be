/*
 * Gives the type name and namespace a mediator handles, which TypedMediatorLibrary matches on.
 */
package com.ibm.commerce.foundation.celadon.common.oagis;

public interface TypedMediator {
	
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	public String getTypeName();
	public String getTypeNamespace();
	
}
