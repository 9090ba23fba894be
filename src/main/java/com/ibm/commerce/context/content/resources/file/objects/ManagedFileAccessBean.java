/*
 * Wraps the ManagedFile entity EJB for client code. The remote home is found under a fixed JNDI
 * name, and the entity is bound either by creating it or by finding it by primary key. The field
 * getters and setters only touch a keyed cache, using the same string keys that
 * ManagedFileBean._copyFromEJB writes and _copyToEJB reads. getFile instead binds the entity first
 * and then reads from it remotely. The finder methods call the home and wrap each remote reference
 * they get back as an access bean.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class ManagedFileAccessBean extends AbstractEntityAccessBean implements ManagedFileAccessBeanData {

	/**
	 * Typed view of the inherited ejbRef, narrowed on first use by ejbRef() and then reused.
	 */
	private com.ibm.commerce.context.content.resources.file.objects.ManagedFile __ejbRef;
	/**
	 * Key used only by instantiateEJB; if setInit_primaryKey was never called, that lookup passes
	 * null to findByPrimaryKey.
	 */
	private Long init_primaryKey;

/**
 * Sets the primary key used to look up the EJB.
 */
public void setInit_primaryKey(Long newValue) {
	init_primaryKey  = newValue;
}

public ManagedFileAccessBean() {}

public ManagedFileAccessBean(EJBObject ejb) throws java.rmi.RemoteException {
	super(ejb);
}
/**
 * Returns the default JNDI name used to lookup the home interface.
 * @return String The default JNDI name
 */
public String defaultJNDIName() {
	return "ejb/com/ibm/commerce/context/content/resources/file/objects/ManagedFileHome";
}
/**
 * Returns the EJB's ManagedFileHome
 */
private ManagedFileHome ejbHome() 
		throws java.rmi.RemoteException, javax.naming.NamingException {
	// A remote home obtained over RMI-IIOP must be narrowed with PortableRemoteObject rather than
	// cast directly.
	return (ManagedFileHome) javax.rmi.PortableRemoteObject.narrow(getHome(), ManagedFileHome.class);
}
/**
 * Returns the EJB's ManagedFile
 */
private ManagedFile ejbRef() 
		throws java.rmi.RemoteException {
	// A null result means no entity is bound yet; instantiateEJB and instantiateEJBByPrimaryKey
	// use this test to decide whether to look one up.
	if (((ejbRef)) == null) return null;
	// Narrowing happens only once, so repeated calls return the same typed reference.
	if ((__ejbRef == null)) {
		__ejbRef = (ManagedFile) javax.rmi.PortableRemoteObject.narrow(((ejbRef)), ManagedFile.class);
	}
	return __ejbRef;
}
/**
 * Instantiates EJB reference.
 */
protected void instantiateEJB()
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
	// Once an entity is bound, no lookup happens and init_primaryKey is ignored.
	if (ejbRef() != null) return;

	(ejbRef) = ejbHome().findByPrimaryKey(init_primaryKey);
}
/**
 * Looks up by the inherited __getKey() value instead of init_primaryKey and returns whether an
 * entity is bound. A null key returns false, and so does a missing row, because its
 * FinderException is swallowed below rather than thrown.
 */
protected boolean instantiateEJBByPrimaryKey()
		throws javax.ejb.CreateException, java.rmi.RemoteException, javax.naming.NamingException {
	boolean result = false;
	if (ejbRef() != null) return true;

	try {
		Long pKey = (Long) __getKey();		
		if (pKey != null) {
			(ejbRef) = ejbHome().findByPrimaryKey(pKey);
			result = true;
		} 
	} catch (javax.ejb.FinderException ex) {}
	
	return result;
}
public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	// Hands the helper null when no entity has been bound yet.
	refreshCopyHelper(ejbRef());
}
public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	commitCopyHelper(ejbRef());
}
public ManagedFileAccessBean(EntityCreationData entityCreationData) 
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException {
	// Creates the new entity row through the home and binds this bean to it, so later calls need
	// no find.
	this.ejbRef = ejbHome().create(entityCreationData);
}
public byte[] getFile(java.lang.String contentWorkspace) 
			throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
	// File content is never cached: the entity is bound through init_primaryKey and then read
	// remotely for the given workspace.
	instantiateEJB();
	byte[] result = ejbRef().getFile(contentWorkspace);
	return result;
}
 public  ManagedFileAccessBean findByFilePath(String filePath )
			throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
			ManagedFileHome localHome = ejbHome();
			ManagedFile ejbs = localHome.findByFilePath(filePath);
			// The single remote result is wrapped and cast back to this type.
			return (ManagedFileAccessBean) createAccessBeans(ejbs);
 }
 /**
  * Caches the file content together with its workspace; it is written on commitCopyHelper.
  */
  public void setFile(byte[] bytes, String contentWorkspace)
  			throws javax.naming.NamingException, javax.ejb.FinderException, javax.ejb.CreateException, java.rmi.RemoteException {
  				// Order matters: ManagedFileBean._copyToEJB reads index 0 as the byte[] content
  				// and index 1 as the workspace String.
  				Object[] values = {bytes, contentWorkspace};
  				__setCache("managedFile", values);
  }
public Long getFileId()
		throws java.rmi.RemoteException, 
			javax.ejb.CreateException, 
			javax.ejb.FinderException, 
			javax.naming.NamingException {
		// Reads only the cached entry, with no remote call here; after a refresh it holds what
		// _copyFromEJB stored under fileId.
		return (Long) __getCache("fileId");
}
public void setFileId(Long newValue) {
	__setCache("fileId", newValue);
}
public String getFilePath()
		throws java.rmi.RemoteException, 
			javax.ejb.CreateException, 
			javax.ejb.FinderException, 
			javax.naming.NamingException {
		return (String) __getCache("filePath");
}
public void setFilePath(String newValue) {
	__setCache("filePath", newValue);
}
public Short getAssociated()
		throws java.rmi.RemoteException, 
			javax.ejb.CreateException, 
			javax.ejb.FinderException,
			 javax.naming.NamingException {
		return (Short) __getCache("associated");
}
public void setAssociated(Short newValue) {
	__setCache("associated", newValue);
}
public Long getFileDirId()
		throws java.rmi.RemoteException, 
			javax.ejb.CreateException, 
			javax.ejb.FinderException, 
			javax.naming.NamingException {
		return  ((Long) __getCache("fileDirId"));
}

public void setFileDirId(Long newValue) {
	__setCache("fileDirId", newValue);
}
/**
 * Finds the Collections of ManagedFiles by the directory they are in.
 * @param fileDirId Long Primary key of a FileDirectory in which the file resides.
 * @return java.util.Collection of ManagedFile access beans.
 */
 public Collection findByFileDirectoryId(Long fileDirId)
 			throws javax.naming.NamingException, 
 				javax.ejb.FinderException, java.rmi.RemoteException {
 		ManagedFileHome localHome = ejbHome();
 		// Each remote reference in the returned collection is wrapped as an access bean by
 		// createAccessBeans.
 		Collection ejbs = localHome.findByFileDirectoryId(fileDirId);
 		return createAccessBeans(ejbs);
}
public Long getFileSize()
		throws java.rmi.RemoteException, 
			javax.ejb.CreateException, 
			javax.ejb.FinderException, 
			javax.naming.NamingException {
		return (Long) __getCache("fileSize");
}
public void setFileSize(Long newValue) {
	__setCache("fileSize", newValue);
}
public Short getPublished()
		throws java.rmi.RemoteException, 
			javax.ejb.CreateException, 
			javax.ejb.FinderException, 
			javax.naming.NamingException {
		return  ((Short) __getCache("published"));
}
public void setPublished(Short newValue) {
	__setCache("published", newValue);
}
public java.util.Collection findByPromoteToFSAndPublished(Short anPromoteToFS, Short anPublished)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
	ManagedFileHome localHome = ejbHome();
	Collection ejbs = localHome.findByPromoteToFSAndPublished(anPromoteToFS, anPublished);
	return createAccessBeans(ejbs);
}
public java.util.Collection findByPromoteToFS(Short anPromoteToFS)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
	ManagedFileHome localHome = ejbHome();
	Collection ejbs = localHome.findByPromoteToFS(anPromoteToFS);
	return createAccessBeans(ejbs);
}

public Timestamp getPromotedToFileSystemTimestamp() throws RemoteException, CreateException, FinderException, NamingException {
	// Like the other getters, this serves the value copied in from the entity bean's snapshot.
	return (Timestamp)__getCache("promotedToFileSystemTimestamp");
}

public void setPromotedToFileSystem(Short newValue) {
	__setCache("promotedToFileSystem",newValue);
}

/**
 * There is no setter, because _copyToEJB never reads uploadTimestamp, so a cached value would not
 * reach the entity.
 */
public Timestamp getUploadTimestamp() throws RemoteException, CreateException, FinderException, NamingException {
	return (Timestamp)__getCache("uploadTimestamp");
}

public Short getPromotedToFileSystem() throws RemoteException, CreateException, FinderException, NamingException {
	return (Short)__getCache("promotedToFileSystem");
}

/**
 * Stored under the same key that _copyToEJB checks before calling
 * setPromotedToFileSystemTimestamp.
 */
public void setPromotedToFileSystemTimestamp(Timestamp newValue) {
	__setCache("promotedToFileSystemTimestamp", newValue);
}

public java.util.Collection findByPromoteToFSAndPublishedAndBeforeUploadTimestamp(Short anPromoteToFS, Short anPublished, Timestamp atmLastUploadTimestamp)
	throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
	ManagedFileHome localHome = ejbHome();
	Collection ejbs = localHome.findByPromoteToFSAndPublishedAndBeforeUploadTimestamp(anPromoteToFS, anPublished, atmLastUploadTimestamp);
	// This only passes the three filter values through; the matching rules are defined by the
	// home's finder.
	return createAccessBeans(ejbs);
}

public java.util.Collection findByPromoteToFSAndBeforeUploadTimestamp(Short anPromoteToFS, Timestamp atmLastUploadTimestamp)
	throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
	ManagedFileHome localHome = ejbHome();
	Collection ejbs = localHome.findByPromoteToFSAndBeforeUploadTimestamp(anPromoteToFS, atmLastUploadTimestamp);
	return createAccessBeans(ejbs);
}
}
