// Stand-in for the generated extractor contract: reads a bean's cache entry and key out of one result row.
package com.ibm.ws.ejbpersistence.dataaccess;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public interface EJBExtractor {

    DataCacheEntry extractData(RawBeanData rd) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError;

    Object extractPrimaryKey(RawBeanData rd) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError;

    String getHomeName();

    int getChunkLength();
}
