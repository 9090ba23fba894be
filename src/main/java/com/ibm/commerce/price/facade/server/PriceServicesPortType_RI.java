/*
 * Remote EJB component interface that joins EJBObject's lifecycle methods to
 * PriceServicesPortType's fifteen price operations.
 */
package com.ibm.commerce.price.facade.server;

import javax.ejb.EJBObject;

public interface PriceServicesPortType_RI extends EJBObject, PriceServicesPortType
	{
	    
	    static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	    
	}
