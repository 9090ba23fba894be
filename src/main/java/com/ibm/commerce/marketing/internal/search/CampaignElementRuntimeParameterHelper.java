/*
 * Turns an attribute id into the search index column that holds that attribute for a given usage.
 * The method reads the attribute's IDENTIFIER from ATTR over its own connection from the data
 * source. It then takes the store id from the current BaseContext and asks the search
 * configuration registry for the column that matches that store, identifier and usage. Database
 * failures and context failures both surface as FoundationApplicationException.
 */
package com.ibm.commerce.marketing.internal.search;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.logging.Logger;

/**
 * Maps the values that campaign element parameters are authored with to the values the runtime
 * uses.
 */
public final class CampaignElementRuntimeParameterHelper {

    /** Class Name */
    public static final String CLASSNAME = CampaignElementRuntimeParameterHelper.class.getName();

    /** Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(CampaignElementRuntimeParameterHelper.class);

    private static final String SELECT_ATTR_IDENTIFIER = "SELECT IDENTIFIER FROM ATTR WHERE ATTR_ID = ?"; //$NON-NLS-1$

    private CampaignElementRuntimeParameterHelper() {
    }

    /**
     * The search index column of an attribute for a usage: the attribute's identifier (ATTR) is
     * looked up in the search attributes of the current store (or of master catalog 0) for the
     * catalog entry index.
     *
     * @param astrAttributeId the attribute (ATTR_ID)
     * @param astrUsage the property of the search attribute, such as "filter"
     * @return the index column, or null when the attribute or its search attribute is not found
     * @throws FoundationApplicationException when the attribute or the search configuration cannot
     *             be read
     */
    public static String getSolrIndexColumnName(String astrAttributeId, String astrUsage) throws FoundationApplicationException {
        final String METHODNAME = "getSolrIndexColumnName(String, String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrAttributeId, astrUsage });
        }
        String identifier = null;
        try {
            // Each resource is closed in its own finally block, innermost first, so the statement
            // and the connection are released even when the query throws.
            Connection connection = BaseJDBCHelper.getDataSource().getConnection();
            try {
                PreparedStatement ps = connection.prepareStatement(SELECT_ATTR_IDENTIFIER);
                try {
                    // The id is trimmed before parsing, so " 42 " binds 42. A null or non-numeric
                    // id throws here and reaches the catch below, which wraps it like any SQL
                    // error.
                    ps.setLong(1, Long.parseLong(astrAttributeId.trim()));
                    ResultSet rs = ps.executeQuery();
                    // Only the first matching row is read. With no row, the identifier stays null
                    // and the method returns null without consulting the search configuration.
                    if (rs.next()) {
                        identifier = rs.getString(1);
                    }
                    rs.close();
                } finally {
                    ps.close();
                }
            } finally {
                connection.close();
            }
        } catch (Exception e) {
            throw new FoundationApplicationException(e);
        }
        String indexColumnName = null;
        // The business context is fetched only when an attribute was found, so an unknown
        // attribute id never needs a context.
        if (identifier != null) {
            BaseContext baseContext;
            try {
                baseContext = (BaseContext) ContextServiceFactory.getContextService().findContext(
                        "com.ibm.commerce.context.base.BaseContext"); //$NON-NLS-1$
            } catch (Exception e) {
                throw new FoundationApplicationException(e);
            }
            // The identifier read from ATTR is trimmed before the registry lookup, so blanks
            // around the stored value do not affect the match.
            indexColumnName = SolrSearchConfigurationRegistry.getInstance().getIndexColumnName(baseContext.getStoreId(), identifier.trim(), astrUsage);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, indexColumnName);
        }
        return indexColumnName;
    }
}
