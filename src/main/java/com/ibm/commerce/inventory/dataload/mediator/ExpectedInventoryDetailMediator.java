/*
 * Loads one expected inventory detail row (RADETAIL) per input noun, or flags an existing row as
 * deleted when the mediator runs in mark-for-delete mode. init must run first, because the update
 * statement used for mark-for-delete is created there and nowhere else. For each noun, transform
 * calls processRANoun to check the vendor name and create date and to resolve the store, vendor
 * and parent RA ids, which it stores through base-class setters. It then either resolves the row's
 * RADETAIL_ID and updates that row, or hands the noun to populateRADETAIL.
 */
package com.ibm.commerce.inventory.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailExternalIdentifierType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType;
import com.ibm.icu.util.Calendar;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The ExpectedInventoryDetailMediator to load expected inventory detail records.
 */
public class ExpectedInventoryDetailMediator extends AbstractExpectedInventoryMediator {

    private static final String COPYRIGHT = "(c) Copyright International Business " +
            "Machines Corporation 1996,2008";

    /**
     * Retrieve the name of this class.
     */
    private static final String CLASSNAME = ExpectedInventoryDetailMediator.class.getName();

    /**
     * Logger instance for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ExpectedInventoryDetailMediator.class);

    /**
     * SQL query to update RADETAIL entity to be marked for delete.
     */
    private static final String SQL_UPDATE_RADETAIL_MARK_FOR_DELETE = "UPDATE RADETAIL " +
            "SET LASTUPDATE=?, MARKFORDELETE=1 " +
            "WHERE RADETAIL_ID=?";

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

        // Base initialization runs before isMarkForDelete is consulted below.
        super.init();

        // The statement exists only in mark-for-delete mode, so the field stays null otherwise.
        // transform calls markRADetailForDelete only when isMarkForDelete() is true, so it never
        // reaches the null field.
        if (isMarkForDelete()) {
            iUpdateRADetailSTM = new DBPreparedStatement(SQL_UPDATE_RADETAIL_MARK_FOR_DELETE);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "init");
        }
    }

    /**
     * Mark for delete one record in RADETAIL. The lastupdate will be adjusted and the markfordelete
     * column will be set to 1.
     * 
     * @param raDetailId The RADetail ID for the RADetail record.
     * @throws DataLoadSQLException When errors occur during database operation.
     */
    protected void markRADetailForDelete(String raDetailId) throws DataLoadSQLException {
        final String METHODNAME = "markRADetailForDelete";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                raDetailId
            });
        }

        // A null id means resolveRADetailId found no detail in the noun, so nothing is updated.
        if (raDetailId != null) {
            // The current system time in milliseconds becomes the new LASTUPDATE value.
            Timestamp currentTime = new Timestamp(Calendar.getInstance().getTime().getTime());
            iUpdateRADetailSTM.setTimestamp(1, currentTime); // LASTUPDATE
            // The id string is parsed as a decimal int; for example "10001" binds as 10001. Text
            // that is not a number throws an unchecked NumberFormatException.
            iUpdateRADetailSTM.setInt(2, Integer.valueOf(raDetailId)); // RADETAIL_ID

            iUpdateRADetailSTM.executeUpdate();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Validates the mandatory parameters and resolves the store, vendor and RA IDs of the given
     * noun.
     * 
     * @param noun the expected inventory record noun.
     * @throws DataLoadException on data load errors.
     */
    protected void processRANoun(ExpectedInventoryRecordType noun) throws DataLoadException {
        final String METHODNAME = "processRANoun";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                noun
            });
        }
        // If the noun, its identifier or its external identifier is null, none of the checks below
        // run and no setter is called. The store and RA ids held by the base class then keep
        // whatever values they had before.
        String storeId = null;
        String raId = null;

        if ((noun != null) && (noun.getExpectedInventoryRecordIdentifier() != null)
                && (noun.getExpectedInventoryRecordIdentifier().getExternalIdentifier() != null)) {
            String vendorName = noun.getExpectedInventoryRecordIdentifier().getExternalIdentifier().getVendorName();
            if (vendorName == null) { // Vendor name is a must for decide the parent RA.
                DataLoadApplicationException e = new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_WRITER_INPUT_MANDATORY_PARAMETER_MISSING",
                        new Object[] {}, CLASSNAME, METHODNAME);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                throw e;
            }

            // The store is resolved before the vendor because resolveVendorId needs the store id.
            StoreIdentifierType storeIdentifier = noun.getExpectedInventoryRecordIdentifier().getExternalIdentifier().getStoreIdentifier();
            storeId = resolveStoreId(storeIdentifier);
            if (storeId == null) {
                DataLoadApplicationException e = new DataLoadApplicationException("_ERR_CANNOT_RESOLVE_ID",
                        new Object[] {}, CLASSNAME, METHODNAME);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                throw e;
            }
            // The store id is stored before the vendor and RA lookups, so it stays changed even if
            // a later check throws.
            setStoreId(storeId);

            // The owner id is stored without a null check, unlike the store, vendor and RA ids.
            setStoreOwnerId(resolveStoreOwnerId(storeIdentifier));

            String vendorId = resolveVendorId(vendorName, storeId);
            if (vendorId == null) {
                DataLoadApplicationException e = new DataLoadApplicationException("_ERR_CANNOT_RESOLVE_ID",
                        new Object[] {}, CLASSNAME, METHODNAME);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                throw e;
            }

            // The create date is cast to String, so a value of any other type throws
            // ClassCastException. A missing date is reported as an unresolvable id rather than a
            // missing parameter.
            String strCreateTime = (String) noun.getExpectedInventoryRecordIdentifier().getExternalIdentifier().getCreateDate();
            if (strCreateTime == null) {
                DataLoadApplicationException e = new DataLoadApplicationException("_ERR_CANNOT_RESOLVE_ID",
                        new Object[] {}, CLASSNAME, METHODNAME);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                throw e;
            }
            // The date is formatted before the lookup. The store id, vendor id and formatted
            // create time together select the parent RA.
            strCreateTime = formatTimestampString(strCreateTime, "CREATETIME", null);
            raId = resolveRAId(storeId, vendorId, strCreateTime);
            if (raId == null) {
                DataLoadApplicationException e = new DataLoadApplicationException("_ERR_CANNOT_RESOLVE_ID",
                        new Object[] {}, CLASSNAME, METHODNAME);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                throw e;
            }
            // The RA id is stored through the base-class setter, not returned. A null result has
            // already thrown above, so only a resolved id is ever stored here.
            setRAId(raId);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Loads the RADETAIL record of the given expected inventory noun, or marks it for delete.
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
        // A null noun is skipped quietly with only a trace message, and no exception is thrown.
        if (noun == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "RA noun is null, return.");
            }
            return;
        }

        // The cast throws ClassCastException for any object that is not an
        // ExpectedInventoryRecordType.
        ExpectedInventoryRecordType expectedInvNoun = (ExpectedInventoryRecordType) noun;
        // Store, vendor and RA resolution runs before both branches, so a noun without a vendor
        // name or create date fails even when it is only being deleted.
        processRANoun(expectedInvNoun);

        // Rows are marked for delete only when the caller asks for a delete and the mediator is in
        // mark-for-delete mode. A delete request in any other mode falls through to
        // populateRADETAIL.
        if (deleteFlag && isMarkForDelete()) {
            String raDetailId = resolveRADetailId(expectedInvNoun);
            markRADetailForDelete(raDetailId);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return;
        }

        populateRADETAIL(expectedInvNoun);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Resets this mediator before another run.
     */
    @Override
    protected void reset() {
        // The method only delegates, so all reset behaviour comes from the base class.
        super.reset();
    }

    /**
     * Resolves the RADETAIL ID of the first expected inventory detail in the given noun.
     * 
     * @param raNoun The input expected inventory noun.
     * @return the RADETAIL ID, or null if the noun has no detail.
     * @throws DataLoadException on data load errors.
     */
    protected String resolveRADetailId(ExpectedInventoryRecordType raNoun) throws DataLoadException {
        final String METHODNAME = "resolveRADetailId";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                raNoun
            });
        }

        String raDetailId = null;
        // A null noun yields a null id, which markRADetailForDelete treats as having nothing to
        // update.
        if (raNoun == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "RA noun is null, return.");
            }
            return null;
        }

        List raDetailList = raNoun.getExpectedInventoryDetail();
        // The store identifier is read from the record level and passed to the unique-index lookup
        // together with the detail's own external identifier.
        StoreIdentifierType currentStoreIdentifierType = raNoun.getExpectedInventoryRecordIdentifier().getExternalIdentifier().getStoreIdentifier();

        // Only the first detail is used. For example, a noun carrying three details resolves and
        // marks only the row for element 0. An empty list, or a null first element, returns null.
        if ((raDetailList == null) || (raDetailList.size() == 0) || (raDetailList.get(0) == null)) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "No RADETAIL from input, so no need to load RADETAIL here.");
            }
            return null;
        }

        ExpectedInventoryDetailType raDetailType = (ExpectedInventoryDetailType) raDetailList.get(0);
        // The detail must carry an external identifier with a catalog entry identifier. Without it
        // the lookup below cannot build its key, so the method throws a missing-parameter error
        // naming the RADETAIL external identifier.
        if ((raDetailType.getExpectedInventoryDetailIdentifier() == null)
                || (raDetailType.getExpectedInventoryDetailIdentifier().getExternalIdentifier() == null) 
                || (raDetailType.getExpectedInventoryDetailIdentifier().getExternalIdentifier().getCatalogEntryIdentifier()==null)) {
            DataLoadApplicationException e = new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_WRITER_INPUT_MANDATORY_PARAMETER_MISSING",
                    new Object[] {
                            "RADETAIL External Identifier "
                    }, CLASSNAME, METHODNAME);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            throw e;
        }

        ExpectedInventoryDetailExternalIdentifierType raDetailExtIdType = raDetailType.getExpectedInventoryDetailIdentifier().getExternalIdentifier();
        // The returned map is read by its RA_ID, FFMCENTER_ID, ITEMSPC_ID and EXPECTEDDATE keys,
        // each cast to String. These four values together identify one RADETAIL row.
        Map uniqueIndexValueMap = resolveRADetailUniqueIndex(raDetailExtIdType,
                currentStoreIdentifierType);
        // This calls the four-argument overload, which looks up the row by those unique-index
        // values. It is distinct from this noun-based method.
        raDetailId = resolveRADetailId((String) uniqueIndexValueMap
                .get("RA_ID"), (String) uniqueIndexValueMap
                .get("FFMCENTER_ID"), (String) uniqueIndexValueMap
                .get("ITEMSPC_ID"), (String) uniqueIndexValueMap
                .get("EXPECTEDDATE"));

        return raDetailId;
    }

}
