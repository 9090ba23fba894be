/*
 * Declares the serializable cache entry of one managed file storage row: getter and setter pairs
 * for the key parts fileId and contentWorkspace, the old workspace, the file bytes and the
 * counter, plus a read-only getOCCColumn.
 */
package com.ibm.commerce.context.content.resources.file.objects.websphere_deploy;

/**
 * The cached column values of one managed file storage row, as the concrete bean reads and writes them.
 */
public interface ManagedFileStorageBeanCacheEntry_1c7d263d extends java.io.Serializable {
	java.lang.Long getFileId();
	void setFileId(java.lang.Long newFileId);

	java.lang.String getContentWorkspace();
	void setContentWorkspace(java.lang.String newContentWorkspace);

	java.lang.String getContentOldWorkspace();
	void setContentOldWorkspace(java.lang.String newContentOldWorkspace);

	byte[] getFile();
	void setFile(byte[] newFile);

	short getOptCounter();
	void setOptCounter(short newOptCounter);

	long getOCCColumn();

}
