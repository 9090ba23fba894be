/*
 * Remote Workspace interface; WorkspaceAccessBean narrows its EJB references to this type before
 * calling fulfills and getOwner.
 */
package com.ibm.commerce.contentmanagement.objects;

/**
 * Remote interface for Enterprise Bean: Workspace
 */
public interface Workspace extends com.ibm.commerce.security.Protectable, javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper, com.ibm.commerce.contentmanagement.objimpl.WorkspaceBase {
	final static String COPYRIGHT = "(c) Copyright Sample Software Vendor 1996,2008";
}
