// Stand-in for the persistence manager's cache entry base: the field values of one loaded CMP 2.0 bean, filled by its extractor.
package com.ibm.ws.ejbpersistence.cache;

import java.io.Serializable;

public class DataCacheEntry implements Serializable {

    private static final long serialVersionUID = 1L;
}
