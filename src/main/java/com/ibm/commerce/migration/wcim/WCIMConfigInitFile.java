/*
 * Adds no behaviour of its own. Everything it does is inherited from ConfigInitFile, which is
 * given the wcs_instances file name.
 */
package com.ibm.commerce.migration.wcim;

import com.ibm.commerce.config.server.ConfigInitFile;

/**
 * The file of the configured instances (wcs_instances) as the instance migration tool rewrites it
 * for the migrated instance: its entries, log directory and log level.
 */
public class WCIMConfigInitFile extends ConfigInitFile {

    /**
     * @param filename the wcs_instances file
     */
    public WCIMConfigInitFile(String filename) {
        super(filename);
    }
}
