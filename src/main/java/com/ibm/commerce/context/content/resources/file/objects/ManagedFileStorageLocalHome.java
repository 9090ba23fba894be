/*
 * Local home that creates a storage entity from a file id, a content workspace, an old workspace
 * value and the bytes, and finds one by ManagedFileStorageKey. Failures surface as CreateException
 * and FinderException.
 */
package com.ibm.commerce.context.content.resources.file.objects;

/**
 * Local home interface for the EJB ManagedFileStorage, shared by the small file and the large file
 * homes.
 */
public interface ManagedFileStorageLocalHome extends javax.ejb.EJBLocalHome
{
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Stores the content of a managed file for a content workspace.
	 */
	public ManagedFileStorageLocal create(Long fileId, String contentWorkspace, String contentOldWorkspace, byte[] file)
		throws javax.ejb.CreateException;
	/**
	 * Finds the content of a managed file in a content workspace.
	 */
	public ManagedFileStorageLocal findByPrimaryKey(ManagedFileStorageKey primaryKey)
		throws javax.ejb.FinderException;
}
