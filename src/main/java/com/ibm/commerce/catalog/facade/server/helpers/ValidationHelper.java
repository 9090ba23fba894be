/*
 * Checks whether an attachment target row exists for a given ID. The ID text is trimmed and parsed
 * as a long, and only a parsed number leads to a one-row lookup on a pooled connection. Database
 * and naming failures become a CatalogSystemException. Entry and exit are traced only when that
 * trace level is on.
 */
package com.ibm.commerce.catalog.facade.server.helpers;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.catalog.facade.server.exception.CatalogSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
 * Validation helpers of the catalog component: whether the objects a request refers to exist.
 */
public class ValidationHelper {

    private static final String CLASSNAME = ValidationHelper.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ValidationHelper.class);

    private static final String SQL_ATTACHMENT_TARGET =
        "SELECT ATCHTGT_ID FROM ATCHTGT WHERE ATCHTGT_ID = ?";

    /**
     * Private, so the class is never instantiated outside itself and only the static method is
     * used.
     */
    private ValidationHelper() {
    }

    /**
     * Whether the attachment target of the unique ID exists; false for an ID that is not a number.
     */
    public static boolean validateAttachmentId(String attachmentTargetId) {
        final String METHODNAME = "validateAttachmentId(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, attachmentTargetId);
        }
        boolean exists = false;
        Long id = null;
        try {
            // Surrounding spaces are removed first, so " 12 " parses to 12. Text such as "12a"
            // throws NumberFormatException, which leaves id null.
            id = Long.valueOf(attachmentTargetId.trim());
        } catch (NumberFormatException e) {
            id = null;
        }
        // No query is made for an unparsable ID, so exists stays false and false is returned
        // without touching the database.
        if (id != null) {
            try {
                Connection connection = BaseJDBCHelper.getDataSource().getConnection();
                try {
                    PreparedStatement statement = connection.prepareStatement(SQL_ATTACHMENT_TARGET);
                    try {
                        statement.setLong(1, id.longValue());
                        ResultSet resultSet = statement.executeQuery();
                        // Any returned row means the target exists; the value of ATCHTGT_ID is
                        // never read.
                        exists = resultSet.next();
                        resultSet.close();
                    } finally {
                        // The nested finally blocks close the statement and then the connection
                        // even when the query throws, so the connection is released on every path.
                        statement.close();
                    }
                } finally {
                    connection.close();
                }
            } catch (SQLException e) {
                // Both checked failures are wrapped with the same generic message key and the
                // original exception as cause. The method declares no checked exceptions, so
                // CatalogSystemException is unchecked.
                throw new CatalogSystemException("_SYS_GENERIC", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
            } catch (NamingException e) {
                throw new CatalogSystemException("_SYS_GENERIC", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(exists));
        }
        return exists;
    }
}
