// Stand-in for the generated extractors' base: holds the positions of the key and data columns in a result row.
package com.ibm.ws.ejbpersistence.dataaccess;

import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public abstract class AbstractEJBExtractor implements EJBExtractor {

    private int[] primaryKeyColumns;
    private int[] dataColumns;

    public void setPrimaryKeyColumns(int[] primaryKeyColumns) {
        this.primaryKeyColumns = primaryKeyColumns;
    }

    public int[] getPrimaryKeyColumns() {
        return primaryKeyColumns;
    }

    public void setDataColumns(int[] dataColumns) {
        this.dataColumns = dataColumns;
    }

    public int[] getDataColumns() {
        return dataColumns;
    }

    public abstract DataCacheEntry createDataCacheEntry();
}
