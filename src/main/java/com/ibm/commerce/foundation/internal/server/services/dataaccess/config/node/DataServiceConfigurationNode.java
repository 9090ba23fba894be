package com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of a data service configuration, giving the mediator type, metadata, mapping,
 * query template providers and paging limits.
 */
public interface DataServiceConfigurationNode {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";


    /**
     * Expected values for getDataMediatorType.
     */
    public static final String MEDIATOR_TYPE_VALUE_JDBC = "JDBC";
    public static final String MEDIATOR_TYPE_VALUE_FILE = "File";

    /**
     * Get the data mediator type value from the configuration
     * @return the value specified for mediator type on the tools configuration file
     */
    public String getDataMediatorType();

    /**
     * Get the identifer of the metadata interface class to be used by the JDBC data mediator
     *
     * @return the metadata interface class identifer to be used
     */
    public String getMetadataClassName();


    /**
     * Get the component metadata from the configuration
     * @return the metadata for the component as specified in the configuraiton file
     */
    public ComponentMetadata getComponentMetadata();

    public boolean isQueryTemplateCacheEnabled();

    /**
     *
     * @return the context information configured
     */
    public ContextConfiguration getContextConfiguration();

    /**
     * Get the mapping information for the base tables and associated columns from the configuration
     *
     * @return The MappingConfiguration object
     */
    public MappingConfiguration getMappingConfiguration();

    /**
     * Get an ArrayList of implementations of the QueryTemplateProvider that are to be used in calculating the search
     * criteria out of a search or properties object
     *
     * @return An ArrayList of QueryTemplateProvider
     */
    public List getQueryTemplateProviders();

    public List getExtensionQueryTemplateProviders();

    /**
     * Get a MetadataMapper that provides the base table, associated tables and relationships from the configuration
     */
    public MetadataMapper getMetadataMapper();


    public int getMaximumPagingResultLimit();

    public int getMaximumPageSize() ;

    public Map getStoreRelationship();

    /**
     * Reports whether a paged query returns its total count even when the maximum paging result
     * limit is exceeded.
     */
    public boolean returnPagingCountIfMaximumResultLimitExceeded();

    public Map getQueryMap();

    public Map getProfileMap();
}
