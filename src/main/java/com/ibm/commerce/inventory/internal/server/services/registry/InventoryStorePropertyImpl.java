/*
 * Reads two columns of the store table for one store, the fulfillment center ID and the inventory
 * system ID, and keeps each in an instance field once it has been read. The store ID passed to the
 * constructor is stored as the inherited unique identifier and is bound as the only query
 * parameter. Each getter checks its field, runs a parameterized query through a QueryHelper from
 * createQueryHelper, reads the first column of the first row, then closes the result set and the
 * helper. The two getters share only the identifier, so they can be called in any order.
 */
package com.ibm.commerce.inventory.internal.server.services.registry;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.registry.AbstractStorePropertyImpl;
import com.ibm.commerce.foundation.internal.server.services.registry.QueryHelper;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class InventoryStorePropertyImpl extends
        AbstractStorePropertyImpl implements InventoryStoreProperty
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = InventoryStorePropertyImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(InventoryStorePropertyImpl.class);

    /**
     * Null means not yet loaded or no matching row. Once set, the value is never reloaded, so this
     * instance does not see later changes to the store row.
     */
    private Integer inFulfillmentCenterId = null;

    private Integer inInventorySystem = null;
    
    /**
     * The single placeholder is filled with getUniqueIdentifier(), the store ID given to the
     * constructor.
     */
    private static final String SQL_SELECT_FULFILLMENT_CENTER_BY_ID = "SELECT ffmcenter_id FROM store WHERE store_id=?";

    private static final String SQL_SELECT_INVENTORY_SYSTEM_BY_ID = "SELECT inventorysystem FROM store WHERE store_id=?";

    public InventoryStorePropertyImpl(Integer storeId)
    {
        setUniqueIdentifier(storeId);
    }

    /**
     * @see com.ibm.commerce.inventory.internal.server.services.registry.InventoryStoreProperty#getFulfillmentCenterId()
     */
    @Override
    public Integer getFulfillmentCenterId()
            throws FoundationApplicationException
    {
        final String METHODNAME = "getFulfillmentCenterId";
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // With a cached value the query is skipped. With a null store ID no query runs and null is
        // returned.
        if (inFulfillmentCenterId == null
                &&  getUniqueIdentifier() != null)
        {
            QueryHelper queryHelperObject = null;
            ResultSet rs = null;
            try
            {
                queryHelperObject = createQueryHelper();
                Object[] params = {getUniqueIdentifier()};
                rs = queryHelperObject.executeQuery(SQL_SELECT_FULFILLMENT_CENTER_BY_ID, params);
                // Only the first row is read. With no row the field stays null, so the next call
                // queries again. JDBC getInt returns 0 for a SQL NULL column, so a NULL
                // ffmcenter_id is cached as 0, not null.
                if (rs.next())
                {
                    inFulfillmentCenterId = new Integer(
                            rs.getInt(1));
                }                    
            }
            catch ( SQLException e )
            {
                // The SQLException is wrapped in the application exception and the field is left
                // unchanged.
                throw new FoundationApplicationException(e);
            }
            finally
            {
                // Cleanup runs in finally on both the success and failure paths. A failure to
                // close the result set is only logged, so it does not replace the result or an
                // exception already being thrown.
                if (rs != null)
                {                    
                    try
                    {
                        rs.close();
                    }
                    catch (SQLException se)
                    {                        
                        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, se.getLocalizedMessage(), se);
                    }
                }
                // The helper is closed after its result set. It stays null if createQueryHelper
                // itself failed.
                if (queryHelperObject != null)
                {
                    queryHelperObject.close();
                }                
            }
        }
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return inFulfillmentCenterId;
    }

    /**
     * @see com.ibm.commerce.inventory.internal.server.services.registry.InventoryStoreProperty#getInventorySystem()
     */
    @Override
    public Integer getInventorySystem()
    throws FoundationApplicationException
    {
        final String METHODNAME = "getInventorySystem";
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Uses the same cache rule as getFulfillmentCenterId, applied to the inventorysystem
        // column and its own field.
        if (inInventorySystem == null
                &&  getUniqueIdentifier() != null)
        {
            QueryHelper queryHelperObject = null;
            ResultSet rs = null;
            try
            {
                queryHelperObject = createQueryHelper();
                Object[] params = {getUniqueIdentifier()};
                rs = queryHelperObject.executeQuery(SQL_SELECT_INVENTORY_SYSTEM_BY_ID, params);
                if (rs.next())
                {
                    // As above, a SQL NULL inventorysystem becomes 0 through getInt and is cached.
                    inInventorySystem = new Integer(
                            rs.getInt(1));
                }                    
            }
            catch ( SQLException e )
            {
                throw new FoundationApplicationException(e);
            }
            finally
            {
                if (rs != null)
                {                    
                    try
                    {
                        rs.close();
                    }
                    catch (SQLException se)
                    {                        
                        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, se.getLocalizedMessage(), se);
                    }
                }
                if (queryHelperObject != null)
                {
                    queryHelperObject.close();
                }                
            }
        }
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // Returns null when the store ID is null or no store row matched.
        return inInventorySystem;
    }
}
