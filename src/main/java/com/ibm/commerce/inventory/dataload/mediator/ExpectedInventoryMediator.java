package com.ibm.commerce.inventory.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType;
import com.ibm.icu.util.Calendar;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The ExpectedInventoryMediator to load expected inventory record.
 */
public class ExpectedInventoryMediator extends AbstractExpectedInventoryMediator {

    private static final String COPYRIGHT = "(c) Copyright International Business " +
            "Machines Corporation 1996,2008";

    /**
     * Retrieve the name of this class.
     */
    private static final String CLASSNAME = ExpectedInventoryMediator.class.getName();

    /**
     * Logger instance for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ExpectedInventoryMediator.class);

    /**
     * SQL query to update RA entity to be marked for delete.
     */
    private static final String SQL_UPDATE_RA_MARK_FOR_DELETE = "UPDATE RA " +
            "SET LASTUPDATE=?, MARKFORDELETE=1 " +
            "WHERE RA_ID=?";
    
    /**
     * SQL query to update RADETAIL entity to be marked for delete.
     */
    private static final String SQL_UPDATE_RADETAIL_MARK_FOR_DELETE = "UPDATE RADETAIL " +
            "SET LASTUPDATE=?, MARKFORDELETE=1 " +
            "WHERE RA_ID=?";

    /**
     * The statement to update RA entity to be marked for delete.
     */
    private DBPreparedStatement iUpdateRASTM = null;
    
    /**
     * The statement to update RADETAIL entity to be marked for delete.
     */
    private DBPreparedStatement iUpdateRADetailSTM = null;

    /**
     * Initializes this mediator before it is used to load data.
     * 
     * @throws DataLoadException When errors occur during initialization.
     */
    @Override
    public void init() throws DataLoadException {
        final String METHODNAME = "init";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "init");
        }

        super.init();

        // Both statements exist only in mark-for-delete mode, so markRAForDelete must not be
        // called in any other mode.
        if (isMarkForDelete()) {
            iUpdateRASTM = new DBPreparedStatement(SQL_UPDATE_RA_MARK_FOR_DELETE);
            iUpdateRADetailSTM = new DBPreparedStatement(SQL_UPDATE_RADETAIL_MARK_FOR_DELETE);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "init");
        }
    }

    /**
     * Loads the RA record of the given expected inventory noun, or marks it for delete.
     * 
     * @param noun The input expected inventory noun.
     * @param deleteFlag Whether the record is to be deleted.
     * @throws DataLoadException on data load errors.
     */
    protected void transform(Object noun, boolean deleteFlag)
            throws DataLoadException {
        final String METHODNAME = "transform";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    noun, deleteFlag
            });
        }
        // A null RA noun is an error here, because an RA cannot be loaded or deleted without one.
        if (noun == null) {
            DataLoadApplicationException e = new DataLoadApplicationException(
                    "_ERR_BUSINESS_OBJECT_WRITER_INPUT_DATAOBJECT_NULL",
                    new Object[] {
                            "RA noun "
                    }, CLASSNAME, METHODNAME);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            throw e;
        }

        ExpectedInventoryRecordType expectedInvNoun = (ExpectedInventoryRecordType) noun;

        // In mark-for-delete mode a flagged RA is soft-deleted together with its details, and the
        // method returns before populateRA.
        if (deleteFlag && isMarkForDelete()) {
            // If the identifier chain is missing, no update is made, the RA is not deleted, and
            // the method returns without an error.
            if ((expectedInvNoun != null)
                    && (expectedInvNoun
                            .getExpectedInventoryRecordIdentifier() != null)
                    && (expectedInvNoun
                            .getExpectedInventoryRecordIdentifier()
                            .getExternalIdentifier() != null)) {

                StoreIdentifierType storeIdentifier = expectedInvNoun
                        .getExpectedInventoryRecordIdentifier()
                        .getExternalIdentifier().getStoreIdentifier();
                String storeId = resolveStoreId(storeIdentifier);
                // The store ID is stored before the null check, so a failed lookup leaves a null
                // store ID on the mediator.
                setStoreId(storeId);
                if (storeId == null) {
                    DataLoadApplicationException e = new DataLoadApplicationException(
                            "_ERR_CANNOT_RESOLVE_ID",
                            new Object[] {}, CLASSNAME, METHODNAME);
                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME, METHODNAME);
                    }
                    throw e;
                }

                String vendorName = expectedInvNoun
                        .getExpectedInventoryRecordIdentifier()
                        .getExternalIdentifier().getVendorName();
                // Without the vendor name the parent RA cannot be resolved, because the vendor is
                // part of the RA's key.
                if (vendorName == null) { // Vendor name is a must for decide
                                          // the parent RA.
                    DataLoadApplicationException e = new DataLoadApplicationException(
                            "_ERR_BUSINESS_OBJECT_WRITER_INPUT_MANDATORY_PARAMETER_MISSING",
                            new Object[] {}, CLASSNAME, METHODNAME);
                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME, METHODNAME);
                    }
                    throw e;
                }

                String vendorId = resolveVendorId(vendorName, storeId);
                if (vendorId == null) {
                    DataLoadApplicationException e = new DataLoadApplicationException(
                            "_ERR_CANNOT_RESOLVE_ID",
                            new Object[] {}, CLASSNAME, METHODNAME);
                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME, METHODNAME);
                    }
                    throw e;
                }

                String strCreateTime = (String) expectedInvNoun
                        .getExpectedInventoryRecordIdentifier()
                        .getExternalIdentifier().getCreateDate();
                // On the delete path a missing create time is an error. populateRA instead falls
                // back to the system time, which could never match an existing RA.
                if (strCreateTime == null) {
                    DataLoadApplicationException e = new DataLoadApplicationException(
                            "_ERR_CANNOT_RESOLVE_ID",
                            new Object[] {}, CLASSNAME, METHODNAME);
                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME, METHODNAME);
                    }
                    throw e;
                }
                strCreateTime = formatTimestampString(strCreateTime,
                        "CREATETIME",
                        null);

                // resolveRAId may return null if no RA matches. That null then reaches
                // Integer.valueOf in markRAForDelete.
                setRAId(resolveRAId(storeId, vendorId, strCreateTime));
                markRAForDelete(getRAId());
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return;
        }
        // This point is reached either with the delete flag off, or with it on outside
        // mark-for-delete mode, where populateRA sees isDelete and only builds the key.
        populateRA(expectedInvNoun);

        // Details are loaded only for non-delete records. A delete outside mark-for-delete mode
        // touches only the RA row.
        if (!deleteFlag) {
            populateRADETAIL(expectedInvNoun);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Mark for delete one record in RA and its RADETAIL records. The lastupdate will be adjusted
     * and the markfordelete column will be set to 1.
     * 
     * @param raId The RA ID for the RA record.
     * @throws DataLoadSQLException When errors occur during database operation.
     */
    protected void markRAForDelete(String raId) throws DataLoadSQLException {
        final String METHODNAME = "markRAForDelete";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                raId
            });
        }

        // The RA row and its detail rows receive the same LASTUPDATE value.
        Timestamp currentTime = new Timestamp(Calendar.getInstance().getTime().getTime());
        iUpdateRASTM.setTimestamp(1, currentTime); // LASTUPDATE
        // The RA ID must be a numeric string. A null or non-numeric value throws
        // NumberFormatException before any row is updated.
        iUpdateRASTM.setInt(2, Integer.valueOf(raId)); // RA_ID

        iUpdateRASTM.executeUpdate();

        // The detail update matches on RA_ID, so every detail row of this RA is marked, not just
        // one.
        iUpdateRADetailSTM.setTimestamp(1, currentTime); // LASTUPDATE
        iUpdateRADetailSTM.setInt(2, Integer.valueOf(raId)); // RA_ID

        iUpdateRADetailSTM.executeUpdate();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * <p>
     * Populates a RA data object based on an expected inventory noun.
     * </p>
     * <p>
     * OPENINDICATOR is set to Y if the noun's open indicator is true, otherwise to N.
     * </p>
     * <p>
     * If CREATETIME, ORDERDATE or LASTUPDATE is not set, then use the current date and time of
     * the system.
     * </p>
     * <p>
     * CREATETIME is needed as identifier of RA.
     * </p>
     * 
     * @param noun The input expected inventory noun.
     * @return the RA data object populated based on the expected inventory noun.
     * @throws DataLoadException when the mandatory parameters are missing or IDs cannot be resolved.
     */
    protected TableDataObject populateRA(ExpectedInventoryRecordType noun)
            throws DataLoadException {
        final String METHODNAME = "populateRA";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                noun
            });
        }

        String storeId = null;
        String vendorId = null;
        String openIndicator = null;
        String externalId = null;
        String strCreateTime = null;
        String strLastUpdateDate = null;
        String strOrderDate = null;
        String strCloseDate = null;

        // If the identifier chain is missing, the store and vendor IDs stay null and are still
        // placed in the unique index map below.
        if ((noun != null)
                && (noun.getExpectedInventoryRecordIdentifier() != null)
                && (noun.getExpectedInventoryRecordIdentifier()
                        .getExternalIdentifier() != null)) {

            String vendorName = noun.getExpectedInventoryRecordIdentifier()
                    .getExternalIdentifier().getVendorName();
            if (vendorName == null) { // Vendor name is a must for decide the
                                      // parent RA.
                DataLoadApplicationException e = new DataLoadApplicationException(
                        "_ERR_BUSINESS_OBJECT_WRITER_INPUT_MANDATORY_PARAMETER_MISSING",
                        new Object[] {}, CLASSNAME, METHODNAME);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                throw e;
            }

            StoreIdentifierType storeIdentifier = noun
                    .getExpectedInventoryRecordIdentifier()
                    .getExternalIdentifier().getStoreIdentifier();

            storeId = resolveStoreId(storeIdentifier);
            if (storeId == null) {
                DataLoadApplicationException e = new DataLoadApplicationException(
                        "_ERR_CANNOT_RESOLVE_ID",
                        new Object[] {}, CLASSNAME, METHODNAME);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                throw e;
            }
            setStoreId(storeId);
            setStoreOwnerId(resolveStoreOwnerId(storeIdentifier));

            vendorId = resolveVendorId(vendorName, storeId);
            if (vendorId == null) {
                DataLoadApplicationException e = new DataLoadApplicationException(
                        "_ERR_CANNOT_RESOLVE_ID",
                        new Object[] {}, CLASSNAME, METHODNAME);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                throw e;
            }

            // Unlike the delete path, a null create time is allowed here, and it is replaced by
            // the system time further down.
            strCreateTime = (String) noun.getExpectedInventoryRecordIdentifier()
                    .getExternalIdentifier().getCreateDate();
            strCreateTime = formatTimestampString(strCreateTime,
                    "CREATETIME",
                    null);

            strOrderDate = (String) noun.getOrderDate();
            strOrderDate = formatTimestampString(strOrderDate,
                    "ORDERDATE",
                    null);

            strCloseDate = (String) noun.getCloseDate();
            strCloseDate = formatTimestampString(strCloseDate, "DATECLOSED",
                    null);

            strLastUpdateDate = (String) noun.getLastUpdateDate();
            strLastUpdateDate = formatTimestampString(strLastUpdateDate,
                    "LASTUPDATE",
                    null);

            // Only two states are stored, so anything other than true is recorded as N.
            boolean blOpenIndicator = noun.isOpenIndicator();

            if (blOpenIndicator) {
                openIndicator = "Y";
            }
            else {
                openIndicator = "N";
            }

            externalId = noun.getExternalId();
        }

        // The RA's unique index is made of VENDOR_ID, CREATETIME and STORE_ID, and this index
        // decides which existing RA row is matched.
        Map uniqueIndexValueMap = new HashMap(3);
        uniqueIndexValueMap.put("VENDOR_ID", vendorId);

        // Do a warning log if system time is used.
        if (strCreateTime == null) {
            uniqueIndexValueMap.put("CREATETIME", new Date());
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                        "Input creation time was empty. Current system time was used.");
            }
        }
        else {
            uniqueIndexValueMap.put("CREATETIME", strCreateTime);
        }

        uniqueIndexValueMap.put("STORE_ID", storeId);

        TableDataObject raDO = createBaseTableDataObjectWithUniqueIndex(
                "RA", uniqueIndexValueMap);
        String raId = raDO
                .getColumnValue("RA_ID");
        // The RA ID comes from the data object built on the unique index, and it is stored for
        // later RADETAIL population.
        setRAId(raId);

        // For a delete only the key columns are set, leaving the descriptive columns unchanged.
        if (!isDelete()) {
            if (strOrderDate != null) {
                raDO.addColumnData("ORDERDATE", strOrderDate);
            }
            else {
                raDO.addColumnData("ORDERDATE",
                        (new Date())); // current date time used.
            }

            raDO.addColumnData("OPENINDICATOR", openIndicator);
            // DATECLOSED and EXTERNALID are written even when null, while ORDERDATE and LASTUPDATE
            // fall back to the current time.
            raDO.addColumnData("DATECLOSED", strCloseDate);
            raDO.addColumnData("EXTERNALID", externalId);
            if (strLastUpdateDate != null) {
                raDO.addColumnData("LASTUPDATE", strLastUpdateDate);
            }
            else {
                raDO.addColumnData("LASTUPDATE",
                        (new Date())); // current date time used.
            }

            // User data is added only on the load path, so a delete never changes user-data
            // columns.
            if (noun != null) { // handle user data object here just in case
                                // some user data in the main object.
                populateUserData(null, noun.getUserData(), raDO);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return raDO;
    }

    /**
     * Resets this mediator before another run.
     */
    @Override
    protected void reset() {
        super.reset();
    }

}
