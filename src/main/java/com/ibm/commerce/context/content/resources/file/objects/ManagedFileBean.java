/*
 * An entity bean for a managed file that hands its lifecycle and creation work to
 * ManagedFileBeanBase. It adds two methods that convert between its fields and the Hashtable used
 * by ManagedFileAccessBean. _copyFromEJB takes a snapshot of nine fields plus the primary key.
 * _copyToEJB applies only the keys that are present, and it routes the file content through
 * setFile together with its workspace.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.commerce.context.content.resources.file.objimpl.ManagedFileBeanBase;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.sql.Timestamp;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Bean implementation class for Enterprise Bean: ManagedFile
 */
public abstract class ManagedFileBean extends ManagedFileBeanBase implements javax.ejb.EntityBean {
   public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

public void setEntityContext(javax.ejb.EntityContext ctx) {
	super.setEntityContext(ctx);
}
public javax.ejb.EntityContext getEntityContext() { 
	return super.getEntityContext(); 
}
public void unsetEntityContext() {
	super.unsetEntityContext();
}
public abstract short getOptCounter();
public abstract void setOptCounter(short value);
public void ejbActivate() {
}
public void ejbLoad() {
	super.ejbLoad();
}
public void ejbPassivate() {
}
public void ejbRemove() throws javax.ejb.RemoveException {
	super.ejbRemove();
}
public void ejbStore() {
	super.ejbStore();
}
/**
 * ejbCreate method
 *
 * @param entityCreationData The data that represents the contents of this 
 *          entity
 *
 */
public Long ejbCreate(EntityCreationData entityCreationData) throws javax.ejb.CreateException 
{
	return super.ejbCreate(entityCreationData);
}
/**
 * ejbPostCreate method
 *
 * @param entityCreationData The data that represents the contents of this 
 *          entity
 *
 */
public void ejbPostCreate(EntityCreationData entityCreationData)
throws javax.ejb.CreateException 
{
	super.ejbPostCreate(entityCreationData);
}


public static final String MANAGED_FILE_CONTENT = "managedFile";

/**
 * The snapshot includes uploadTimestamp and __Key, but _copyToEJB never reads either, so both are
 * read-only through this map.
 */
public Hashtable _copyFromEJB() {
	AccessBeanHashtable h = new AccessBeanHashtable();
	
			h.put("fileId", getFileId());
			h.put("filePath", getFilePath());
			h.put("associated", getAssociated());
			h.put("fileDirId", getFileDirId());
			h.put("fileSize", getFileSize());
			h.put("published", getPublished());
			h.put("uploadTimestamp", getUploadTimestamp());
			h.put("promotedToFileSystem", getPromotedToFileSystem());
			h.put("promotedToFileSystemTimestamp", getPromotedToFileSystemTimestamp());
			// The entity context must already be set, or getEntityContext() returns nothing to
			// take the key from.
			h.put("__Key", getEntityContext().getPrimaryKey());

	return h;
}


/**
 * Values are read before the checks, but a field changes only when its key is present. For
 * example, {"fileSize": null} sets the size to null, while an empty map leaves every field as it
 * is.
 */
public void _copyToEJB(Hashtable h) {
		Long localFileId = (Long)h.get("fileId");
		String localFilePath = (String)h.get("filePath");
		Short localAssociated = (Short)h.get("associated");
		Long localFileDirId = (Long)h.get("fileDirId");
		Long localFileSize = (Long)h.get("fileSize");
		Short localPublished = (Short)h.get("published");
		Short localPromoteFS = (Short)h.get("promotedToFileSystem");
		Timestamp localPromoteFSTimestamp = (Timestamp)h.get("promotedToFileSystemTimestamp");
	
			if (h.containsKey("fileId")) {
				setFileId(localFileId);
			}
			if (h.containsKey("filePath")) {
				setFilePath(localFilePath);
			}
			if (h.containsKey("associated")) {
				setAssociated(localAssociated);
			}
			if (h.containsKey("fileDirId")) {
				setFileDirId(localFileDirId);
			}
			if (h.containsKey("fileSize")) {
				setFileSize(localFileSize);
			}
			if (h.containsKey("published")) {
				setPublished(localPublished);
			}
			if (h.containsKey("promotedToFileSystem")) {
				setPromotedToFileSystem(localPromoteFS);
			}
			if (h.containsKey("promotedToFileSystemTimestamp")) {
				setPromotedToFileSystemTimestamp(localPromoteFSTimestamp);
			}
			// The value must be an Object[] holding a byte[] and then a String, as
			// ManagedFileAccessBean.setFile builds it; any other shape fails with
			// ClassCastException.
			if (h.containsKey(MANAGED_FILE_CONTENT)) {
				Object[] values = (Object[]) h.get(MANAGED_FILE_CONTENT);
				byte [] managedFileContent = (byte [])values[0];
				String contentWorkspace = (String)values[1];
				// setFile throws checked exceptions that this method cannot declare, so they are
				// wrapped and rethrown unchecked.
				try {
					setFile(managedFileContent, contentWorkspace);
				} catch (CreateException e) {
					throw new RuntimeException(e);
				} catch (NamingException e) {
					throw new RuntimeException(e);
				}
				
			} 

}
}
