package com.ibm.commerce.search.indexload.item;

import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

/**
 * This interface represents a module that loads data from sources such as database tables
 * and inserts the data into a single index or multiple indexes.
 * 
 */
public interface IndexLoadItem extends Runnable{
	/**
	 * Interface fields are implicitly public, static and final, so this constant and the STATUS_
	 * values below are inherited by every load item. Because this interface extends Runnable, an
	 * item can be handed to a thread. init() is meant to precede run().
	 */
	static final String COPYRIGHT = "(c) Copyright Example Holdings 1996,2008"; //$NON-NLS-1$
    
    //the item status
    static final int STATUS_STARTING = 1;        //uninitialized, not running
    /**
     * These values are not ordered by lifecycle. COMPLETED is 0 and IDLING is -1, so never compare
     * statuses with greater-than or less-than to judge progress. Compare against the named
     * constants.
     */
    static final int STATUS_READING = 2;         //reading data into cache from external source
    static final int STATUS_PROCESSING = 3;      //reading data from internal cache
    static final int STATUS_WAITING = 4;         //waiting for cache to be written into the index
    /**
     * FAILED marks an item that threw an exception itself. INTERRUPTED marks an item stopped
     * because other items failed. Keep the two distinct.
     */
    static final int STATUS_FAILED = 5;          //failed with exception
    static final int STATUS_INTERRUPTED = 6;     //interrupted due to other item failures
    /**
     * Zero means success, so a status() result of 0 signals a finished load.
     */
    static final int STATUS_COMPLETED = 0;       //completed loading data to index
    static final int STATUS_IDLING = -1;         //idle
    
    /**
     * Initializes the item.
     * @param loadItemProperties the loadItemProperties used by this item.
     * @throws SearchIndexLoadException
     */
    void init(LoadItemProperties loadItemProperties) throws SearchIndexLoadException;
    
    /**
     * Indicates the status of the item.
     * @return one of the STATUS_ constants of this interface, for example:
     * IndexLoadItem.STATUS_READING - reading data into cache from the external source
     * IndexLoadItem.STATUS_PROCESSING - reading data from internal cache
     * IndexLoadItem.STATUS_WAITING - waiting for cache to be written into the index
     * IndexLoadItem.STATUS_FAILED - failed with exception
     * IndexLoadItem.STATUS_COMPLETED - completed loading data to index
     * IndexLoadItem.STATUS_INTERRUPTED - interrupted due to other items failure
     */
    int status();
    
    /**
     * Returns the estimated cache usage of this item.
     * @return cache usage in bytes.
     */
    long usage();
    
    /**
     * Writes the stats of this item.
     */
    void report();
    
    /**
     * Releases the resources that were created for this load item.
     */
    void close();
    
    /**
     * Gets the ConfigProperties associated to this load item.
     * @return the ConfigProperties instance used by this load item.
     */
    ConfigProperties getConfigProperties();
    
    /**
     * Gets the LoadItemProperties associated to this load item.
     * @return the LoadItemProperties hosted by this load item.
     */
    LoadItemProperties getLoadItemProperties();

}
