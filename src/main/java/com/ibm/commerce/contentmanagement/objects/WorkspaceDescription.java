/*
 * Remote WorkspaceDescription interface; apart from a constant, its methods all come from
 * EJBObject, CopyHelper and WorkspaceDescriptionBase.
 */
package com.ibm.commerce.contentmanagement.objects;

/**
 * Remote interface for Enterprise Bean: WorkspaceDescription
 */
public interface WorkspaceDescription extends javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper, com.ibm.commerce.contentmanagement.objimpl.WorkspaceDescriptionBase {
	final static String COPYRIGHT = "(c) Copyright Sample Software Vendor 1996,2008";
}
