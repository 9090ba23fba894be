/*
 * Base for the local EJB home, whose create returns a WebAdapterServiceLocal reference or throws
 * CreateException when creation fails.
 */
package com.ibm.commerce.component.objimpl;

public interface WebAdapterServiceLocalHomeBase extends javax.ejb.EJBLocalHome {

	public final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

/**
 * @return com.ibm.commerce.component.objects.WebAdapterServiceLocal
 */
public com.ibm.commerce.component.objects.WebAdapterServiceLocal create() throws javax.ejb.CreateException;
}
