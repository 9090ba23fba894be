/*
 * Holds the component name that the external client passes with every location document it sends.
 */
package com.ibm.commerce.location.facade;

public class	ExternalLocationFacadeConstants
{
	private static final String COPYRIGHT =
		 	"(c) Copyright International Business Machines Corporation 1996,2008";
		
	public	static	final	String	COMPONENT_NAME			= "com.ibm.commerce.location.external";
}
