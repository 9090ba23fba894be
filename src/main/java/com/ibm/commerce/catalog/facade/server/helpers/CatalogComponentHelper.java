/*
 * Reads the store, language and catalog from the business context held by the context service, and
 * looks up a store's catalogs with JDBC. getCatalogId prefers the catalog context and otherwise
 * falls back to getDefaultCatalogId with the context's store. getDefaultCatalogId and
 * getMasterCatalogId share findCatalogAlongStorePath, which runs one query per store along the
 * store path until a store yields a row. Failures of the context service, the data source or the
 * access beans come out as the unchecked CatalogSystemException. A missing base context is the
 * checked CatalogApplicationException, which some callers convert in turn.
 */
package com.ibm.commerce.catalog.facade.server.helpers;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.catalog.businesscontext.CatalogContext;
import com.ibm.commerce.catalog.facade.server.exception.CatalogApplicationException;
import com.ibm.commerce.catalog.facade.server.exception.CatalogSystemException;
import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * Helper methods of the catalog component: the store, language and catalog of the business
 * context, and the default and master catalogs of a store, searched along the stores whose
 * catalog assets the store uses.
 */
public class CatalogComponentHelper {

    private static final String CLASSNAME = CatalogComponentHelper.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(CatalogComponentHelper.class);

    /**
     * Store relationship type passed to StoreUtil.getStorePath to get the stores whose catalog
     * assets this store uses.
     */
    private static final String STORE_RELATIONSHIP_TYPE_CATALOG = "com.ibm.commerce.catalog";

    /**
     * The single parameter is the store ID; only the first row of the result is read.
     */
    private static final String SQL_DEFAULT_CATALOG =
        "SELECT CATALOG_ID FROM STOREDEFCAT WHERE STOREENT_ID = ?";

    /**
     * Picks, among the catalogs linked to the store, the one flagged as master with MASTERCATALOG
     * = '1'.
     */
    private static final String SQL_MASTER_CATALOG =
        "SELECT CATALOG_ID FROM STORECAT WHERE STOREENT_ID = ? AND MASTERCATALOG = '1'";

    private CatalogComponentHelper() {
    }

    /**
     * The catalog context of the business context, or null when there is none.
     */
    public static CatalogContext getCatalogContext() {
        final String METHODNAME = "getCatalogContext()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        CatalogContext catalogContext = null;
        try {
            ContextService contextService = ContextServiceFactory.getContextService();
            // A null result from findContext is returned as is, so callers must handle a missing
            // catalog context.
            catalogContext = (CatalogContext) contextService.findContext(CatalogContext.class.getName());
        } catch (Exception e) {
            // Any failure of the lookup, including a ClassCastException from the cast, becomes an
            // unchecked CatalogSystemException with the cause kept.
            throw new CatalogSystemException("_ERR_CATALOG_HIERARCHY_HELPER_CANNOT_RETRIEVE_BUSINESS_CONTEXT",
                new Object[] { CatalogContext.class.getName(), e.getMessage() }, CLASSNAME, METHODNAME, e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, catalogContext);
        }
        return catalogContext;
    }

    /**
     * The catalog of the catalog context; without one, the default catalog of the store of the
     * business context.
     */
    public static Long getCatalogId() {
        final String METHODNAME = "getCatalogId()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        String catalogId = null;
        CatalogContext catalogContext = getCatalogContext();
        if (catalogContext != null) {
            // The catalog context holds the ID as a string; both branches leave a string that is
            // turned into a Long at the end.
            catalogId = catalogContext.getCatalogID();
        } else {
            try {
                // Without a catalog context, the default catalog of the current store, searched
                // along its store path, stands in.
                catalogId = getDefaultCatalogId(String.valueOf(getStoreId()));
            } catch (CatalogApplicationException e) {
                // A missing base context is converted to the unchecked system exception, since
                // this method declares no checked exception.
                throw new CatalogSystemException("_ERR_CATALOG_HIERARCHY_HELPER_CANNOT_RETRIEVE_BUSINESS_CONTEXT",
                    new Object[] { BaseContext.class.getName(), e.getMessage() }, CLASSNAME, METHODNAME, e);
            }
        }
        // Null stays null, for example when no store on the path has a default catalog; a
        // non-numeric ID would throw NumberFormatException here.
        Long result = catalogId == null ? null : Long.valueOf(catalogId);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    /**
     * The store of the business context.
     *
     * @throws CatalogApplicationException when there is no base context
     */
    public static Integer getStoreId() throws CatalogApplicationException {
        final String METHODNAME = "getStoreId()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        BaseContext baseContext = null;
        try {
            ContextService contextService = ContextServiceFactory.getContextService();
            baseContext = (BaseContext) contextService.findContext(BaseContext.class.getName());
        } catch (Exception e) {
            throw new CatalogSystemException("_ERR_CATALOG_HIERARCHY_HELPER_CANNOT_RETRIEVE_BUSINESS_CONTEXT",
                new Object[] { BaseContext.class.getName(), e.getMessage() }, CLASSNAME, METHODNAME, e);
        }
        // A lookup that succeeds but finds no base context is a checked application exception,
        // unlike the lookup failure above, so callers can tell the two apart.
        if (baseContext == null) {
            throw new CatalogApplicationException("_ERR_CATALOG_HIERARCHY_HELPER_BUSINESS_CONTEXT_NULL",
                new Object[] { BaseContext.class.getName() }, CLASSNAME, METHODNAME);
        }
        Integer storeId = baseContext.getStoreId();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
        }
        return storeId;
    }

    /**
     * The language of the globalization context of the business context.
     */
    public static Integer getLanguageId() {
        final String METHODNAME = "getLanguageId()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        GlobalizationContext globalizationContext = null;
        try {
            ContextService contextService = ContextServiceFactory.getContextService();
            globalizationContext = (GlobalizationContext) contextService.findContext(GlobalizationContext.class.getName());
            // This exception is thrown inside the try, so the catch below wraps it too: a missing
            // globalization context reaches the caller as a CatalogSystemException whose cause is
            // this application exception.
            if (globalizationContext == null) {
                throw new CatalogApplicationException("_ERR_CATALOG_HIERARCHY_HELPER_BUSINESS_CONTEXT_NULL",
                    new Object[] { GlobalizationContext.class.getName() }, CLASSNAME, METHODNAME);
            }
        } catch (Exception e) {
            throw new CatalogSystemException("_ERR_CATALOG_HIERARCHY_HELPER_CANNOT_RETRIEVE_BUSINESS_CONTEXT",
                new Object[] { GlobalizationContext.class.getName(), e.getMessage() }, CLASSNAME, METHODNAME, e);
        }
        Integer languageId = globalizationContext.getLanguageId();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, languageId);
        }
        return languageId;
    }

    /**
     * The default catalog (STOREDEFCAT) of the store, or of the first store along its catalog
     * store path that has one; null when none has.
     */
    public static String getDefaultCatalogId(String storeId) {
        // storeId must be a decimal integer string; otherwise Integer.valueOf throws
        // NumberFormatException before any query runs.
        return findCatalogAlongStorePath(Integer.valueOf(storeId), SQL_DEFAULT_CATALOG, "getDefaultCatalogId(String)");
    }

    /**
     * The master catalog of the store of the business context, or of the first store along its
     * catalog store path that has one; null when none has.
     */
    public static String getMasterCatalogId() {
        final String METHODNAME = "getMasterCatalogId()";
        Integer storeId;
        try {
            // A missing base context becomes an unchecked system exception, so this method
            // declares none.
            storeId = getStoreId();
        } catch (CatalogApplicationException e) {
            throw new CatalogSystemException("_ERR_CATALOG_HIERARCHY_HELPER_CANNOT_RETRIEVE_BUSINESS_CONTEXT",
                new Object[] { BaseContext.class.getName(), e.getMessage() }, CLASSNAME, METHODNAME, e);
        }
        return findCatalogAlongStorePath(storeId, SQL_MASTER_CATALOG, METHODNAME);
    }

    /**
     * The member that owns the store.
     */
    public static String getOwnerIdForStore(Integer storeId) {
        final String METHODNAME = "getOwnerIdForStore(Integer)";
        try {
            // Any failure of the access bean becomes a CatalogSystemException carrying its message
            // and cause.
            StoreAccessBean abStore = new StoreAccessBean();
            abStore.setInitKey_storeEntityId(storeId);
            return abStore.getMemberId();
        } catch (Exception e) {
            throw new CatalogSystemException("_SYS_GENERIC", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
        }
    }

    /**
     * Whether the store of the business context supports the language.
     */
    public static boolean isLanguageValid(String languageId) throws CatalogApplicationException {
        final String METHODNAME = "isLanguageValid(String)";
        // A non-numeric languageId throws NumberFormatException here, outside the try.
        Integer nLanguageId = Integer.valueOf(languageId);
        Integer[] supportedLanguageIds;
        try {
            StoreAccessBean abStore = new StoreAccessBean();
            abStore.setInitKey_storeEntityId(getStoreId());
            supportedLanguageIds = abStore.getSupportedLanguageIds();
        } catch (CatalogApplicationException e) {
            // Rethrown unchanged so a missing base context keeps its checked type instead of being
            // wrapped by the generic catch below.
            throw e;
        } catch (Exception e) {
            throw new CatalogSystemException("_SYS_GENERIC", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
        }
        for (int i = 0; i < supportedLanguageIds.length; i++) {
            // equals compares values, where == on Integer objects could miss equal IDs outside the
            // small cached range; for example "-1" against the supported list {-1, -2} returns
            // true, and an empty list gives false.
            if (supportedLanguageIds[i].equals(nLanguageId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the catalog exists and the store of the business context uses it.
     */
    public static boolean isValidCatalog(String catalogId) {
        final String METHODNAME = "isValidCatalog(String)";
        try {
            // Only a finder call that returns normally counts as valid; its result is not needed.
            new CatalogAccessBean().findByKeyAndStore(Long.valueOf(catalogId), getStoreId());
            return true;
        } catch (ObjectNotFoundException e) {
            // A catalog the finder cannot find for the store is reported as invalid rather than as
            // an error, and a non-numeric ID is handled the same way below.
            return false;
        } catch (NumberFormatException e) {
            return false;
        } catch (Exception e) {
            // Everything else, including a missing base context from getStoreId, is wrapped as a
            // system exception.
            throw new CatalogSystemException("_SYS_GENERIC", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
        }
    }

    /**
     * The catalog the query gives for the first store along the catalog store path of the store
     * that has one.
     */
    private static String findCatalogAlongStorePath(Integer storeId, String sql, String methodName) {
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, methodName, storeId);
        }
        String catalogId = null;
        try {
            // The store path sets the search order; for example, with the path {10101, 10001}
            // where only 10001 has a row, the method returns 10001's catalog.
            Integer[] storePath = StoreUtil.getStorePath(storeId, STORE_RELATIONSHIP_TYPE_CATALOG);
            // With no path the store itself is the only store searched, so a store with its own
            // row is still found.
            if (storePath == null || storePath.length == 0) {
                storePath = new Integer[] { storeId };
            }
            Connection connection = BaseJDBCHelper.getDataSource().getConnection();
            try {
                // One prepared statement serves every store on the path; only its parameter
                // changes between queries.
                PreparedStatement statement = connection.prepareStatement(sql);
                try {
                    // The loop stops at the first store that returns a row, so earlier stores on
                    // the path take priority and later ones are never queried.
                    for (int i = 0; i < storePath.length && catalogId == null; i++) {
                        statement.setInt(1, storePath[i].intValue());
                        ResultSet resultSet = statement.executeQuery();
                        if (resultSet.next()) {
                            catalogId = String.valueOf(resultSet.getLong(1));
                        }
                        // Each result set is closed before the statement runs again for the next
                        // store.
                        resultSet.close();
                    }
                } finally {
                    // The statement closes before the connection, each in its own finally, so both
                    // are closed on the normal path and when a query throws.
                    statement.close();
                }
            } finally {
                connection.close();
            }
        } catch (SQLException e) {
            // SQL failures and a data source lookup failure both become an unchecked
            // CatalogSystemException under the caller's method name; the method returns null when
            // no store on the path has a row.
            throw new CatalogSystemException("_SYS_GENERIC", new Object[] { e.getMessage() }, CLASSNAME, methodName, e);
        } catch (NamingException e) {
            throw new CatalogSystemException("_SYS_GENERIC", new Object[] { e.getMessage() }, CLASSNAME, methodName, e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, methodName, catalogId);
        }
        return catalogId;
    }
}
