package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.FinderException;

/**
 * ManagedFileLocal local home interface for EJB: ManagedFile.
 *
 * @ibm-private-in-use
 */
public interface ManagedFileLocalHome extends javax.ejb.EJBLocalHome
{
	/**
	 * Local counterpart of ManagedFileHome. It throws no RemoteException and returns
	 * ManagedFileLocal.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Creates a ManagedFile.
	 */
	public ManagedFileLocal create(EntityCreationData entityCreationData)
		throws javax.ejb.CreateException ;
	/**
	 * Finds the ManagedFile with the given file path.
	 */
	public ManagedFileLocal findByFilePath(String filePath)
		throws javax.ejb.FinderException ;
	/**
	 * @param fileDirId id of file directory as Long
	 * @return java.util.Collection
	 */
	public Collection findByFileDirectoryId(Long fileDirId)
		throws FinderException ;
	/**
	 * Finds the ManagedFile identified by the given primary key.
	 */
	public ManagedFileLocal findByPrimaryKey(java.lang.Long primaryKey)
		throws javax.ejb.FinderException ;
	/**
	 * Find all managed files by the promoted-to-filesystem field
	 * @param anPromoteToFS The promoteToFS field
	 * @return java.util.Collection
	 */
	public Collection findByPromoteToFS(Short anPromoteToFS) 
		throws javax.ejb.FinderException;
	/**
	 * Find all managed files by the promoted-to-filesystem and published
	 * fields
	 */
	public Collection findByPromoteToFSAndPublished(Short anPromoteToFS, Short anPublished)
		throws javax.ejb.FinderException;
	/**
	 * Find all files by the promoted-to-filesystem field before the given upload timestamp.
	 * @param anPromoteToFS The promoteToFS field
	 * @param atmLastUploadTimestamp The timestamp of the previous promotion process
	 */
	public Collection findByPromoteToFSAndBeforeUploadTimestamp(
		Short anPromoteToFS,
		Timestamp atmLastUploadTimestamp)
		throws javax.ejb.FinderException;
	/**
	 * Finds all MFs by the promoteToFS and published fields before the given
	 * upload timestamp.
	 * @param anPromoteToFS The promoteToFS field
	 * @param anPublished The published field
	 * @param atmLastUploadTimestamp The upload timestamp limit
	 * @return java.util.Collection
	 */
	public Collection findByPromoteToFSAndPublishedAndBeforeUploadTimestamp(
			Short anPromoteToFS,
			Short anPublished,
			Timestamp atmLastUploadTimestamp)
			throws javax.ejb.FinderException;
}
