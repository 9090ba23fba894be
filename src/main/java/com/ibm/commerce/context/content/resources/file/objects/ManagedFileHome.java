package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * @ibm-private-in-use
 */
public interface ManagedFileHome extends javax.ejb.EJBHome {
   public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";
/**
 * Creates a ManagedFile.
 * 
 * @param entityCreationData com.ibm.commerce.context.content.objects.EntityCreationData
 * 
 * @return com.ibm.commerce.context.content.resources.file.objects.ManagedFile
 * 
 * @throws CreateException
 * @throws RemoteException
 * 
 */
ManagedFile create(EntityCreationData entityCreationData) throws CreateException, RemoteException;
/**
 * Finds the ManagedFile with the given file path.
 * 
 * @param filePath java.lang.String
 * 
 * @return com.ibm.commerce.context.content.resources.file.objects.ManagedFile
 * 
 * @throws FinderException
 * @throws RemoteException
 * 
 */
ManagedFile findByFilePath(String filePath) throws FinderException, RemoteException;
/**
 * Finds the ManagedFiles in the given file directory.
 *
 * @param fileDirId id of file directory as Long
 * 
 * @return java.util.Collection
 * 
 * @throws FinderException
 * @throws RemoteException
 * 
 */
public Collection findByFileDirectoryId(Long fileDirId)throws FinderException, RemoteException ;

/**
 * Finds the ManagedFile identified by the given primary key.
 * 
 * @param primaryKey java.lang.Long
 * 
 * @return com.ibm.commerce.context.content.resources.file.objects.ManagedFile
 * 
 * @throws FinderException
 * @throws RemoteException
 * 
 */
ManagedFile findByPrimaryKey(Long primaryKey) throws FinderException, RemoteException;
/**
 * @param anPromoteToFS The promoteToFS field
 * @return java.util.Collection
 */
public Collection findByPromoteToFS(Short anPromoteToFS) throws FinderException, RemoteException;
/**
 * Finds the ManagedFiles with the given promoteToFS and published fields.
 * 
 * @param anPromoteToFS java.lang.Short
 * @param anPublished java.lang.Short
 * 
 * @return java.util.Collection
 * 
 */
public java.util.Collection findByPromoteToFSAndPublished(Short anPromoteToFS, Short anPublished) throws FinderException, RemoteException;
/**
 * Finds the collection of MFs with the promoteToFS field
 * and a upload timestamp before the defined one.
 * @param anPromoteToFS The promoteToFS field
 * @param atmLastUploadTimestamp The timestamp of the previous search process
 * @return java.util.Collection
 */
public Collection findByPromoteToFSAndBeforeUploadTimestamp(
		Short anPromoteToFS,
		Timestamp atmLastUploadTimestamp)
		throws FinderException, RemoteException;
/**
 * Finds the collection of MFs with the promoteToFS & published field
 * and a upload timestamp before the defined one.
 * 
 * @param anPromoteToFS java.lang.Short
 * @param anPublished java.lang.Short
 * @param atmLastUploadTimestamp The timestamp of the previous search process
 * 
 * @return java.util.Collection
 * @throws FinderException
 * @throws RemoteException
 * 
 */
public Collection findByPromoteToFSAndPublishedAndBeforeUploadTimestamp(Short anPromoteToFS, Short anPublished, Timestamp atmLastUploadTimestamp) throws FinderException, RemoteException;
}
