package com.ibm.commerce.foundation.server.services.rest.search.config.solr;

import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;

/**
 * Component metadata for the RESTSearch data access layer.
 * 
 * 
 */
public class SolrRESTSearchMetadata extends ComponentMetadata {

    /*
     * Represents the copyright.
     */
    public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /** EPackage name. */
    private static final String EPACKAGE_NAME = null;

    @Override
    protected String getComponentId()
    {
        // The metadata reports the catalog component ID, not the foundation ID that the other
        // configuration classes use.
        return "com.ibm.commerce.catalog";
    }

	@Override
	public String getEPackageName() {
		// Always null, since no EPackage is defined for this component.
		return EPACKAGE_NAME;
	}

}
