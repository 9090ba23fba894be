// Stand-in for the persistence manager's extractor over a whole result row: hands each call to the bean's own extractor.
package com.ibm.ws.ejbpersistence.dataaccess;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.utilpm.ErrorProcessingResultCollectionRow;
import com.ibm.ws.ejbpersistence.utilpm.PersistenceManagerInternalError;

public class WholeRowExtractor implements EJBExtractor {

    private final EJBExtractor extractor;

    public WholeRowExtractor(EJBExtractor extractor) {
        this.extractor = extractor;
    }

    public DataCacheEntry extractData(RawBeanData rd) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
        return extractor.extractData(rd);
    }

    public Object extractPrimaryKey(RawBeanData rd) throws ErrorProcessingResultCollectionRow, PersistenceManagerInternalError {
        return extractor.extractPrimaryKey(rd);
    }

    public String getHomeName() {
        return extractor.getHomeName();
    }

    public int getChunkLength() {
        return extractor.getChunkLength();
    }
}
