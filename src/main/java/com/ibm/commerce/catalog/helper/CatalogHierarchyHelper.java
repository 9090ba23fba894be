/*
 * Builds a breadcrumb path for a catalog group by walking up the parent relation in CATGRPREL one
 * level at a time, reading each group's name from CATGRPDESC on the way. getInstance hands out one
 * shared instance that holds no state, so each call works only from its argument and the business
 * context read at call time. One connection and two prepared statements are opened per call,
 * reused for every level, then closed in finally blocks. SQL and naming failures surface as
 * CatalogSystemException.
 */
package com.ibm.commerce.catalog.helper;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.catalog.businesscontext.CatalogContext;
import com.ibm.commerce.catalog.facade.server.exception.CatalogApplicationException;
import com.ibm.commerce.catalog.facade.server.exception.CatalogSystemException;
import com.ibm.commerce.catalog.facade.server.helpers.CatalogComponentHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
 * The hierarchy of the catalog groups in the catalog of the business context: the path from the
 * top catalog group down to a catalog group, for a breadcrumb trail.
 */
public class CatalogHierarchyHelper {

    private static final String CLASSNAME = CatalogHierarchyHelper.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(CatalogHierarchyHelper.class);

    /**
     * Rows are ordered by SEQUENCE and only the first row is read, so a group with several parents
     * in the catalog is followed through the parent with the lowest sequence.
     */
    private static final String SQL_PARENT_CATALOG_GROUP =
        "SELECT CATGROUP_ID_PARENT FROM CATGRPREL WHERE CATGROUP_ID_CHILD = ? AND CATALOG_ID = ? ORDER BY SEQUENCE";

    /**
     * Only the first matching row is read; a group with no description in the language gets a null
     * name.
     */
    private static final String SQL_CATALOG_GROUP_NAME =
        "SELECT NAME FROM CATGRPDESC WHERE CATGROUP_ID = ? AND LANGUAGE_ID = ?";

    /**
     * Created once at class load; the class has no fields besides constants, so sharing it keeps
     * no per-call data.
     */
    private static final CatalogHierarchyHelper INSTANCE = new CatalogHierarchyHelper();

    private CatalogHierarchyHelper() {
    }

    public static CatalogHierarchyHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The path from the top catalog group of the catalog of the business context down to the
     * catalog group: one list per catalog group, holding its unique ID and its name in the language
     * of the business context (null when it has no description in that language). A catalog group
     * under more than one parent follows the first by sequence.
     *
     * @param catalogGroupId the unique ID of the catalog group
     * @return the path, the top catalog group first and the catalog group itself last
     * @throws CatalogApplicationException when there is no business context to give the catalog
     */
    public List getPathForBreadCrumbTrail(String catalogGroupId) throws CatalogApplicationException {
        final String METHODNAME = "getPathForBreadCrumbTrail(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, catalogGroupId);
        }
        String catalogId = null;
        // The catalog comes from the catalog context when there is one. Otherwise it falls back to
        // the default catalog of the current store, so a missing context does not by itself stop
        // the walk.
        CatalogContext catalogContext = CatalogComponentHelper.getCatalogContext();
        if (catalogContext != null) {
            catalogId = catalogContext.getCatalogID();
        } else {
            catalogId = CatalogComponentHelper.getDefaultCatalogId(String.valueOf(CatalogComponentHelper.getStoreId()));
        }
        // A null language skips every name query, leaving every name in the path null.
        Integer languageId = CatalogComponentHelper.getLanguageId();

        // A LinkedList, so each level can be put at the front as the walk moves upward.
        LinkedList path = new LinkedList();
        try {
            Connection connection = BaseJDBCHelper.getDataSource().getConnection();
            try {
                PreparedStatement parentStatement = connection.prepareStatement(SQL_PARENT_CATALOG_GROUP);
                PreparedStatement nameStatement = connection.prepareStatement(SQL_CATALOG_GROUP_NAME);
                try {
                    // The ID must be a decimal number. Otherwise Long.valueOf throws
                    // NumberFormatException, which is not caught here and reaches the caller.
                    Long groupId = Long.valueOf(catalogGroupId);
                    // Each pass adds one group and moves to its parent, and the loop stops when a
                    // group has no parent row in the catalog. Example: 30 under 20 under 10, with
                    // 10 having no parent, takes three passes and gives the path [10, name], [20,
                    // name], [30, name].
                    while (groupId != null) {
                        String name = null;
                        if (languageId != null) {
                            nameStatement.setLong(1, groupId.longValue());
                            nameStatement.setInt(2, languageId.intValue());
                            ResultSet names = nameStatement.executeQuery();
                            if (names.next()) {
                                name = names.getString(1);
                            }
                            names.close();
                        }
                        List idAndName = new ArrayList(2);
                        idAndName.add(groupId.toString());
                        idAndName.add(name);
                        // addFirst puts the group ahead of those already added, which are its
                        // descendants, so the top group ends up first and the starting group last.
                        path.addFirst(idAndName);

                        Long parentId = null;
                        // Without a catalog ID no parent is looked up, so the path holds only the
                        // starting group.
                        if (catalogId != null) {
                            parentStatement.setLong(1, groupId.longValue());
                            // catalogId is parsed on every pass and must be a decimal number.
                            parentStatement.setLong(2, Long.parseLong(catalogId));
                            ResultSet parents = parentStatement.executeQuery();
                            if (parents.next()) {
                                parentId = Long.valueOf(parents.getLong(1));
                            }
                            parents.close();
                        }
                        // A null parent ends the loop.
                        groupId = parentId;
                    }
                } finally {
                    // Both statements are closed before the connection, even when a query throws.
                    nameStatement.close();
                    parentStatement.close();
                }
            } finally {
                connection.close();
            }
        } catch (SQLException e) {
            // Wrapped as the unchecked CatalogSystemException with the generic message key and the
            // original exception as cause.
            throw new CatalogSystemException("_SYS_GENERIC", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
        } catch (NamingException e) {
            throw new CatalogSystemException("_SYS_GENERIC", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, path);
        }
        // A list of two-element lists; each ID is its decimal string and each name may be null.
        return path;
    }
}
