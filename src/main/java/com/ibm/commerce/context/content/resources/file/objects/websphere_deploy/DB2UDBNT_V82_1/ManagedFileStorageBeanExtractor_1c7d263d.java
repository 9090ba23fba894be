/*
 * Turns one result row into a cached data entry and a composite primary key for the bean named
 * "ManagedSmallFile". The constructor records which column positions hold the key and which hold
 * the data, and both extract methods read only through those stored arrays. extractData fills the
 * five fields in a fixed order, while extractPrimaryKey uses only the first two positions.
 */
package com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageKey;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

/* The implementation is auto-generated as part of deployment */
public class ManagedFileStorageBeanExtractor_1c7d263d extends AbstractEJBExtractor {
  public ManagedFileStorageBeanExtractor_1c7d263d() {

    // Positions 1 and 2 are both key and data columns, so the file id and workspace are read by
    // both extract methods.
    final int primaryKeyColumns[] = {1
                                     ,2};
    setPrimaryKeyColumns(primaryKeyColumns);
    final int dataColumns[] = {1
                               ,2
                               ,3
                               ,4
                               ,5};
    setDataColumns(dataColumns);

  }
  public String getHomeName() {
	return "ManagedSmallFile";
  }
  public int getChunkLength() {
    // Five matches the five data columns read in extractData.
    return 5;
  }
  public DataCacheEntry createDataCacheEntry() {
    return new ManagedFileStorageBeanCacheEntryImpl_1c7d263d();
  }
  public DataCacheEntry extractData(RawBeanData data) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
	int[] dataColumns = getDataColumns();
    ManagedFileStorageBeanCacheEntryImpl_1c7d263d dce = (ManagedFileStorageBeanCacheEntryImpl_1c7d263d)createDataCacheEntry();
    // wasNull comes right after getLong, so the flag describes the id column before any other
    // column is read.
    dce.setDataForCMFILE_ID(data.getLong(dataColumns[0]), data.wasNull());
    dce.setDataForCONTENT_WORKSPACE(data.getString(dataColumns[1]));
    dce.setDataForCONTENT_OLD_WKSP(data.getString(dataColumns[2]));
    dce.setDataForCMFILE(data.getBlobAsByteArray(dataColumns[3]));
    dce.setDataForOPTCOUNTER(data.getShort(dataColumns[4]));
    return dce;
  }
  public Object extractPrimaryKey(RawBeanData data) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
    int[] primaryKeyColumns = getPrimaryKeyColumns();
    ManagedFileStorageKey primaryKey = new ManagedFileStorageKey();
    // The key holds a boxed Long built from the primitive value that was read.
    primaryKey.fileId = new Long(data.getLong(primaryKeyColumns[0]));
    primaryKey.contentWorkspace = data.getString(primaryKeyColumns[1]);
    return primaryKey;
  }
}
