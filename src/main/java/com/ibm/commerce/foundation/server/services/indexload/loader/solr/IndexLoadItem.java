package com.ibm.commerce.foundation.server.services.indexload.loader.solr;

import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.config.LoadItem;
import com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadException;

/**
 * This interface defines the functionality needed to support Index Load
 * ( Query, Entity, Find ) Loader elements like Master Catalog, Masster Content, etc.
 *
 * IndexLoad Item instances are responsible for reading the elements defining the
 * loader configuration and implementing the loading logic.  These items are typically
 * run in their own thread
 *
 */
public interface IndexLoadItem extends Runnable {
    static final String COPYRIGHT =
            "(c) Copyright Sample Vendor 1996,2008";

    /**
     * The status values are distinct small integers, not bit flags; success is 0 and the six
     * non-final states run from 1 to 6.
     */
    static final int STATUS_STARTING = 0x1;
    static final int STATUS_READING = 0x2;
    static final int STATUS_PROCESSING = 0x3;
    static final int STATUS_WAITING = 0x4;
    static final int STATUS_FAILED = 0x5;
    static final int STATUS_INTERRUPTED = 0x6;
    /**
     * Completed is 0, so a check for nonzero status means the item has not finished successfully.
     */
    static final int STATUS_COMPLETED = 0x0;

    /**
     * Initializes the load element.  Reads and validates configuration
     *
     * @param config IndexLoad configuration source for this item ( typically from the
     * containing load element )
     */
    void init(final LoadItem config)
            throws SolrIndexLoadException;

    /**
     * return the ( main ) status for the loader
     *
     * @return one of the IndexLoader STATUS defined above
     */
    int status();

    /**
     * return an estimate of the used resource units during processing.
     *
     * @return estimate for the used resources ( records, items, ... ) or any value if
     * the loader is not active
     */
    long usage();

    /**
     * write the final report for the load item
     *
     */
    void report();

    /**
     * close all resources associated with the load element.
     *
     */
    void close();

    /**
     * return the configuration properties
     *
     * @return the configuration properties for the loader item.
     */
    public abstract ConfigProperties getConfigProperties();

}
