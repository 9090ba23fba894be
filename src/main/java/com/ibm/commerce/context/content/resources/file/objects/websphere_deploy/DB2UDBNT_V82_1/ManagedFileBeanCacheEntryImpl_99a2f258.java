/*
 * Holds one managed file row's column values as read by the extractor, with one private field per
 * column and a plain getter and setter for each, so the persistence cache can keep the row apart
 * from the bean. Nullable columns are held as boxed Long, Short, String and Timestamp values,
 * where null stands for a SQL NULL that the extractor detected. Only the optimistic counter is a
 * primitive short, and getOCCColumn hands it to the cache as the entry's OCC column value.
 */
package com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.ManagedFileBeanCacheEntry_99a2f258;

/* The implementation is auto-generated as part of deployment: the cached CMFILE column values of one managed file */
public class ManagedFileBeanCacheEntryImpl_99a2f258 extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry
       implements ManagedFileBeanCacheEntry_99a2f258 {

    /**
     * A fixed serialVersionUID keeps a serialized entry's stream identity the same whichever
     * compiler builds the class.
     */
    static final long serialVersionUID = 61L;

    /**
     * Primary key value; the extractor stores null here only when its wasNull check reports a SQL
     * NULL.
     */
    private java.lang.Long fileId_Data;
    public java.lang.Long getFileId() {
        return fileId_Data;
    }
    public void setFileId(java.lang.Long data) {
        fileId_Data = data;
    }

    private java.lang.String filePath_Data;
    public java.lang.String getFilePath() {
        return filePath_Data;
    }
    public void setFilePath(java.lang.String data) {
        filePath_Data = data;
    }

    private java.sql.Timestamp uploadTimestamp_Data;
    public java.sql.Timestamp getUploadTimestamp() {
        return uploadTimestamp_Data;
    }
    public void setUploadTimestamp(java.sql.Timestamp data) {
        uploadTimestamp_Data = data;
    }

    /**
     * Like the other Short fields, a null means the column was NULL rather than zero.
     */
    private java.lang.Short promotedToFileSystem_Data;
    public java.lang.Short getPromotedToFileSystem() {
        return promotedToFileSystem_Data;
    }
    public void setPromotedToFileSystem(java.lang.Short data) {
        promotedToFileSystem_Data = data;
    }

    private java.sql.Timestamp promotedToFileSystemTimestamp_Data;
    public java.sql.Timestamp getPromotedToFileSystemTimestamp() {
        return promotedToFileSystemTimestamp_Data;
    }
    public void setPromotedToFileSystemTimestamp(java.sql.Timestamp data) {
        promotedToFileSystemTimestamp_Data = data;
    }

    private java.lang.Short associated_Data;
    public java.lang.Short getAssociated() {
        return associated_Data;
    }
    public void setAssociated(java.lang.Short data) {
        associated_Data = data;
    }

    private java.lang.Short storageType_Data;
    public java.lang.Short getStorageType() {
        return storageType_Data;
    }
    public void setStorageType(java.lang.Short data) {
        storageType_Data = data;
    }

    /**
     * Unlike the other fields this one is primitive, so it can never be null; it reads 0 until
     * setOptCounter is called.
     */
    private short optCounter_Data;
    public short getOptCounter() {
        return optCounter_Data;
    }
    public void setOptCounter(short data) {
        optCounter_Data = data;
    }

    private java.lang.Long fileDirId_Data;
    public java.lang.Long getFileDirId() {
        return fileDirId_Data;
    }
    public void setFileDirId(java.lang.Long data) {
        fileDirId_Data = data;
    }

    private java.lang.Long fileSize_Data;
    public java.lang.Long getFileSize() {
        return fileSize_Data;
    }
    public void setFileSize(java.lang.Long data) {
        fileSize_Data = data;
    }

    private java.lang.Short published_Data;
    public java.lang.Short getPublished() {
        return published_Data;
    }
    public void setPublished(java.lang.Short data) {
        published_Data = data;
    }

    /**
     * Widening a short to long keeps its sign and value, so a counter of -5 yields -5L and 32767
     * yields 32767L.
     */
    public long getOCCColumn() {
        return (long) optCounter_Data;
    }
}
