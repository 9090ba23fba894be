/*
 * Turns result rows of the managed file query into cache entries and primary keys for the
 * persistence manager. The constructor registers column 1 as the key and columns 1 to 11 as data.
 * extractData then reads those positions in a fixed order into a new
 * ManagedFileBeanCacheEntryImpl_99a2f258, turning SQL NULLs into null with a wasNull check
 * straight after each primitive read. Both extract methods look up positions in the registered
 * arrays, so they rely on the constructor having run first.
 */
package com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

/* The implementation is auto-generated as part of deployment */
public class ManagedFileBeanExtractor_99a2f258 extends AbstractEJBExtractor {
  public ManagedFileBeanExtractor_99a2f258() {

    // Column 1 is both the key and the first data column, so the file id is read twice from each
    // row: once for the key and once for the entry.
    final int primaryKeyColumns[] = {1};
    setPrimaryKeyColumns(primaryKeyColumns);
    final int dataColumns[] = {1
                               ,2
                               ,3
                               ,4
                               ,5
                               ,6
                               ,7
                               ,8
                               ,9
                               ,10
                               ,11};
    setDataColumns(dataColumns);

  }
  public String getHomeName() {
	return "ManagedFile";
  }
  /**
   * Eleven equals the length of dataColumns, one column per cached field.
   */
  public int getChunkLength() {
    return 11;
  }
  public DataCacheEntry createDataCacheEntry() {
    return new ManagedFileBeanCacheEntryImpl_99a2f258();
  }
  /**
   * Reads one CMFILE row (the columns of the function set's selects, in their order) into a fresh
   * cache entry.
   */
  public DataCacheEntry extractData(RawBeanData data) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
	int[] dataColumns = getDataColumns();
    ManagedFileBeanCacheEntryImpl_99a2f258 dce = (ManagedFileBeanCacheEntryImpl_99a2f258)createDataCacheEntry();
    // wasNull reports on the most recent get call only, so each check must directly follow its own
    // read; putting another read between them would attach the wrong null flag.
    long fileId = data.getLong(dataColumns[0]);
    dce.setFileId(data.wasNull() ? null : new Long(fileId));
    // Strings and timestamps are read as objects and stored as returned, with no wasNull check.
    dce.setFilePath(data.getString(dataColumns[1]));
    dce.setUploadTimestamp(data.getTimestamp(dataColumns[2]));
    short promoteFS = data.getShort(dataColumns[3]);
    dce.setPromotedToFileSystem(data.wasNull() ? null : new Short(promoteFS));
    dce.setPromotedToFileSystemTimestamp(data.getTimestamp(dataColumns[4]));
    short associated = data.getShort(dataColumns[5]);
    dce.setAssociated(data.wasNull() ? null : new Short(associated));
    short storageType = data.getShort(dataColumns[6]);
    dce.setStorageType(data.wasNull() ? null : new Short(storageType));
    // The counter is stored without a wasNull check because the entry holds it as a primitive
    // short.
    dce.setOptCounter(data.getShort(dataColumns[7]));
    long fileDirId = data.getLong(dataColumns[8]);
    dce.setFileDirId(data.wasNull() ? null : new Long(fileDirId));
    long fileSize = data.getLong(dataColumns[9]);
    dce.setFileSize(data.wasNull() ? null : new Long(fileSize));
    short published = data.getShort(dataColumns[10]);
    dce.setPublished(data.wasNull() ? null : new Short(published));
    return dce;
  }
  /**
   * The primary key is the CMFILE_ID column.
   */
  public Object extractPrimaryKey(RawBeanData data) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
    int[] primaryKeyColumns = getPrimaryKeyColumns();
    // The value is boxed without a wasNull check, so the key returned is always a non-null Long.
    return new Long(data.getLong(primaryKeyColumns[0]));
  }
}
