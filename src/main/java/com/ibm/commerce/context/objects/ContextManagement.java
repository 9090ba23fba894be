/*
 * Remote interface of the ContextManagement entity, joining EJBObject with the CopyHelper that the
 * access bean refreshes and commits through.
 */
package com.ibm.commerce.context.objects;

/**
 * The ContextManagement EJB object.
 */
public interface ContextManagement extends javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper, com.ibm.commerce.context.objimpl.ContextManagementBase{
	public static final String	COPYRIGHT	= "(c) Copyright Example Vendor Inc 1996,2008";
}
