package com.ibm.commerce.search.internal.indexload.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Represents the different statuses of a load item during its life span,
 * kept as a map of named properties.
 * 
 */
public class StatusProperties {
    
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
    private static final String CLASSNAME = StatusProperties.class.getName();
    
    /**
     * Property map that identifies statuses of a load item.
     */
    private Map<String, Object> iPropertyMap = null;
    
    /*
     * Run status informations
     */
    public static final String INDEXLOAD_RUN_STATUS = "indexload.run.status";
    public static final String INDEXLOAD_RUN_TIME_START = "indexload.run.time.start";
    public static final String INDEXLOAD_RUN_TIME_END = "indexload.run.time.end";
    public static final String INDEXLOAD_TOTAL_TIME_ELAPSED = "indexload.total.time.elapsed";
    public static final String INDEXLOAD_TOTAL_TIME_READ = "indexload.total.time.read";
    public static final String INDEXLOAD_TOTAL_TIME_FLUSH = "indexload.total.time.flush";
    public static final String INDEXLOAD_TOTAL_TIME_COMMIT = "indexload.total.time.commit";
    public static final String INDEXLOAD_TOTAL_TIME_LOADER = "indexload.total.time.mediation";
    public static final String INDEXLOAD_TOTAL_READ = "indexload.total.read";
    public static final String INDEXLOAD_TOTAL_WRITE = "indexload.total.write";
    public static final String INDEXLOAD_ERROR_COUNT = "indexload.error.count";
    public static final String INDEXLOAD_ERROR_MESSAGES = "indexload.error.messages";
    public static final String INDEXLOAD_RATE_READ = "indexload.rate.read";
    public static final String INDEXLOAD_RATE_WRITE = "indexload.rate.write";
    
    /*
     * SOLR / index related informations
     */
    public static final String INDEXLOAD_SERVER_RAM_BUFFER_SIZE = "indexload.server.rambuffer";
    public static final String INDEXLOAD_SERVER_MAX_BUFFER_DOCS = "indexload.server.maxbuffer";
    public static final String INDEXLOAD_SERVER_MERGE_FACTOR = "indexload.server.mergefactor";
    public static final String INDEXLOAD_SERVER_LOCK_TYPE = "indexload.server.locktype";
    public static final String INDEXLOAD_SERVER_LUCENE_VERSION = "indexload.server.lucene";
    
    /*
     * SOLR Cache related informations
     */
    public static final String INDEXLOAD_SERVER_CACHE_DOCUMENT = "indexload.server.cache.document";
    public static final String INDEXLOAD_SERVER_CACHE_FILTER = "indexload.server.cache.filter";
    public static final String INDEXLOAD_SERVER_CACHE_QUERY_RESULT = "indexload.server.cache.queryresult";
    
    /*
     * SOLR fields / documents informations
     */
    public static final String INDEXLOAD_DOCUMENT_ACTIVE = "indexload.document.active";
    public static final String INDEXLOAD_DOCUMENT_DELETED = "indexload.document.deleted";
    public static final String INDEXLOAD_FIELD_STATIC = "indexload.field.static";
    public static final String INDEXLOAD_FIELD_DYNAMIC = "indexload.field.dynamic";
    
    /*
     * Index related informations
     */
    public static final String INDEXLOAD_INDEX_SIZE = "indexload.index.size";
    public static final String INDEXLOAD_INDEX_PATH = "indexload.index.path";
    public static final String INDEXLOAD_INDEX_SEGMENT = "indexload.index.segment";
    public static final String INDEXLOAD_INDEX_VERSION = "indexload.index.version";
    public static final String INDEXLOAD_INDEX_GENERATION = "indexload.index.generation";
    
    /*
     * Status values
     */
    /** The running status */
    public static final String STATUS_RUNNING = "running";
    /** The merging status */
    public static final String STATUS_MERGING = "merging";
    /** The clearing status */
    public static final String STATUS_CLEARING = "clearing";
    /** The reloading status */
    public static final String STATUS_RELOADING = "reloading";
    /** The unloading status */
    public static final String STATUS_UNLOADING = "unloading";
    /** The optimizing status */
    public static final String STATUS_OPTIMIZING = "optimizing";
    /** The stopped status */
    public static final String STATUS_STOPPED = "stopped";
    /** The failed status */
    public static final String STATUS_FAILED = "failed";
    /** The interrupted status */
    public static final String STATUS_INTERRUPTED = "interrupted";
    /** The completed status */
    public static final String STATUS_COMPLETED = "completed";


    /**
     * Instantiate a new StatusProperties object with an empty property map.
     */
    public StatusProperties() {        
        // A concurrent map lets several threads read and update status values without extra
        // locking. It rejects null keys and values, so setProperty with a null value throws
        // NullPointerException.
        iPropertyMap = new ConcurrentHashMap<String, Object>();
    }
    
    /**
     * Returns the property map.
     * @return Map The property map.
     */
    public Map<String, Object> getPropertiesMap() {
        // Returns the live map, not a copy, so changes made through it are seen by every holder of
        // this object.
        return iPropertyMap;
    }
    
    /**
     * Returns the value of a property name.
     * @param propertyName String The name of a property.
     * @return Object The value of a property
     */
    public Object getProperty(String propertyName) {
        // Returns null when no value has been set for the name. A null name throws
        // NullPointerException because of the concurrent map.
        return iPropertyMap.get(propertyName);
    }

    /**
     * Sets the value of a property.
     * @param propertyName String The name of a property.
     * @param propertyValue Object The value of a property
     */
    public void setProperty(String propertyName, Object propertyValue) {
        // Replaces any earlier value under the same name. Neither the name nor the value may be
        // null.
        iPropertyMap.put(propertyName, propertyValue);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();    
        sb.append("propertiesMap:");
        sb.append(iPropertyMap);
        return sb.toString();
    }

}
