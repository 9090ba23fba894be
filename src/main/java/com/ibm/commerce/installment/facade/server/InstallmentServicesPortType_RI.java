/*
 * Remote EJB object view of the five SOAP port operations, implemented by the container wrapper
 * class.
 */
package com.ibm.commerce.installment.facade.server;

import javax.ejb.EJBObject;

public interface InstallmentServicesPortType_RI
		extends
			EJBObject,
			InstallmentServicesPortType
{
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
