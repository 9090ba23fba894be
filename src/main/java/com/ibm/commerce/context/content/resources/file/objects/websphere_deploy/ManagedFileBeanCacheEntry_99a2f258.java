/*
 * Declares the serializable cache entry of one managed file row as getter and setter pairs. The
 * key fileId comes first, followed by the fields in the CMFILE column order used by the partial
 * update template, from file path to the published flag. getOCCColumn stands apart as a read-only
 * accessor.
 */
package com.ibm.commerce.context.content.resources.file.objects.websphere_deploy;

/**
 * The cached column values of one managed file row (CMFILE), as the concrete bean reads and writes them.
 */
public interface ManagedFileBeanCacheEntry_99a2f258 extends java.io.Serializable {
	java.lang.Long getFileId();
	void setFileId(java.lang.Long newFileId);

	java.lang.String getFilePath();
	void setFilePath(java.lang.String newFilePath);

	java.sql.Timestamp getUploadTimestamp();
	void setUploadTimestamp(java.sql.Timestamp newUploadTimestamp);

	java.lang.Short getPromotedToFileSystem();
	void setPromotedToFileSystem(java.lang.Short newPromotedToFileSystem);

	java.sql.Timestamp getPromotedToFileSystemTimestamp();
	void setPromotedToFileSystemTimestamp(java.sql.Timestamp newPromotedToFileSystemTimestamp);

	java.lang.Short getAssociated();
	void setAssociated(java.lang.Short newAssociated);

	java.lang.Short getStorageType();
	void setStorageType(java.lang.Short newStorageType);

	/**
	 * optCounter is a primitive short, so it can never be null, while every other numeric field is
	 * a wrapper type.
	 */
	short getOptCounter();
	void setOptCounter(short newOptCounter);

	java.lang.Long getFileDirId();
	void setFileDirId(java.lang.Long newFileDirId);

	java.lang.Long getFileSize();
	void setFileSize(java.lang.Long newFileSize);

	java.lang.Short getPublished();
	void setPublished(java.lang.Short newPublished);

	long getOCCColumn();

}
