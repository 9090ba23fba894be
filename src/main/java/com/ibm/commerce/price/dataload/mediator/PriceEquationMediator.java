package com.ibm.commerce.price.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.FormulaExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.FormulaIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.FormulaType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataloadExceptionHelper;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.component.util.TimestampHelper;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This mediator transforms a PriceEquationType object into the
 * table data object that represents the data.
 */

public class PriceEquationMediator
        extends AbstractPriceBaseMediator {


    /**
     * The copyright.
     */
    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Class name for logging purposes.
     */
    public static final String CLASSNAME = PriceEquationMediator.class.getName();

    /**
     * Logger for logging.
     */
    public static final Logger LOGGER = LoggingHelper.getLogger(PriceEquationMediator.class);

    /**
     * Indicator of mark price equation for delete or permanent delete from database.
     * default is true, mark for deletion. It can be set in data load environment xml.
     */
    private boolean isMarkPriceEquationForDelete = true;

    /**
     * Transforms the price equation noun, deleting or populating it based on the delete flag.
     *
     * @param noun The PriceEquationType object populated from the input.
     * @param deleteFlag Indicates whether the data base update is for delete.
     *
     * @throws DataLoadException if something goes wrong during the transformation.
     */
    protected void transform(Object noun, boolean deleteFlag)
            throws DataLoadException {
        String METHODNAME = "transform"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{noun, deleteFlag});
        }

        // The cast fails with ClassCastException if the loader passes any noun other than
        // PriceEquationType.
        PriceEquationType priceEquationNoun = (PriceEquationType) noun;
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "isMarkPriceEquationForDelete=" + isMarkPriceEquationForDelete
                    + " and deleteFlag=" + deleteFlag + ".");
        }

        // The same mediator handles both directions; the flag alone chooses delete versus insert
        // or update, and the result of populatePriceEquation is not used here.
        if (deleteFlag) {
            // Delete.
            deletePriceEquation(priceEquationNoun);
        } else {
            populatePriceEquation(priceEquationNoun);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }


    /**
     * Marks for deletion the price equation, or hard-delete from database, based on the
     * markForDelete configuration.
     *
     * @param priceEquationNoun The PriceEquationType object populated from the input.
     *
     * @throws DataLoadException if something goes wrong during database delete.
     */
    protected void deletePriceEquation(FormulaType priceEquationNoun)
            throws DataLoadException {

        String METHODNAME = "permanentDeletePriceEquation(FormulaType priceEquationNoun)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{priceEquationNoun});
        }

        FormulaIdentifierType priceEquationIdentifier =
                                   priceEquationNoun.getFormulaIdentifier();
        // A missing FormulaIdentifier is treated the same as a missing unique ID, so lookup falls
        // through to name and store.
        String priceEquationUniqueID =
                priceEquationIdentifier == null ? null : priceEquationIdentifier.getUniqueID();
        TableDataObject priEquationDO = null;

        String priceEquationName = resolvePriceEquationName(priceEquationIdentifier);
        String storeId = resolveStoreId(priceEquationIdentifier);

        // A delete needs a way to find the row: either the primary key, or both name and store. A
        // store ID always comes back when the context supplies one, so in practice the name is
        // usually what decides this check.
        if (priceEquationUniqueID == null
                && (priceEquationName == null || storeId == null)) {
            DataLoadApplicationException dataloadExp =
                    new DataLoadApplicationException("_ERR_GENERIC",
                            new Object[]{
                                    "Whening deleting price equation, "
                                    + "PREQUATION_ID" + " or ("
                                    + "STOREENT_ID" + " and "
                                    + "IDENTIFIER" + ") of table: "
                                    + "PREQUATION" + " must be supplied."
                            }, CLASSNAME, METHODNAME);
            throw dataloadExp;
        }

        if (priceEquationUniqueID != null) {
            // PriceEquation Unique id has been provided at the input type.
            // use it as the primary key.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "The unique identifier of price equation is presented at input, "
                        + "use it as primary key.");
            }

            // validate the primary key type.
            validateColumnValueType(Types.BIGINT, priceEquationUniqueID, "unique ID",
                    "PriceEquationType/FormulaIdentifier/UniqueID");

            // Primary key of this table
            Map primaryKeyValueMap = new HashMap();
            primaryKeyValueMap.put("PREQUATION_ID", priceEquationUniqueID);

            // Create data object for table PREQUATION
            priEquationDO = createTableDataObjectWithPrimary("PREQUATION", primaryKeyValueMap);

            // Mark for deletion or hard delete.
            if (isMarkPriceEquationForDelete) {
                // By default, mark the price equation for deletion column in database, set the
                // operation mode to update.
                priEquationDO.addColumnData("MARKFORDELETE",
                        new Integer(1));
                // The op mode is switched to update only when marking; otherwise the data object
                // keeps whatever mode it was created with, so a hard delete depends on that
                // default being a delete.
                priEquationDO.setOpMode('U');
            }

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "The primary key is " + "PREQUATION_ID"
                        + ":" + priceEquationUniqueID + ".");
            }
        } else {
            // price equation unique id is not provided, resolve equationName and storeId
            // from input type then query database to get the price equation unique id.

            // Use the unique index combination of STOREENT_ID, Name.
            Map uniqueIndexValueMap = new HashMap();
            uniqueIndexValueMap.put("IDENTIFIER",
                    priceEquationName);
            uniqueIndexValueMap.put("STOREENT_ID", storeId);

            // Create data object for table PREQUATION
            priEquationDO = createTableDataObjectWithUniqueIndex("PREQUATION",
                    uniqueIndexValueMap);

            // Mark for deletion or hard delete.
            if (isMarkPriceEquationForDelete) {
                // By default, mark the price equation for deletion column in database, set the
                // operation mode to update.
                priEquationDO.addColumnData("MARKFORDELETE",
                        new Integer(1));
                // As in the primary key branch, only the soft-delete path sets the op mode to
                // update; the hard-delete path leaves the mode set at creation.
                priEquationDO.setOpMode('U');
            }

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "The unique index combination is " + "STOREENT_ID"
                    + ":" + storeId + "; " + "NAME" + ":"
                    + priceEquationName + ".");
            }
        }

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            // When the row was located by unique index, the ID shown here may be null if the
            // lookup has not resolved it yet.
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                "The popluated price equation Id is "
                    + priEquationDO.getColumnValue("PREQUATION_ID")
                    + ".");
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Mines the name of the price equation from the external identifier of the
     * given price equation identifier.
     *
     * @param priceEquationIdentifier The identifier of price equation.
     * @return The name of the price equation, or {@code null} if no external ID
     *         could be found.
     */
    protected String resolvePriceEquationName(FormulaIdentifierType priceEquationIdentifier) {
        String METHODNAME = "resolvePriceEquationName(FormulaIdentifierType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[]{priceEquationIdentifier});
        }

        // Each level of the identifier may be absent; any missing level makes the name null
        // instead of throwing.
        FormulaExternalIdentifierType priceEquationExternalID =
                priceEquationIdentifier == null ? null : priceEquationIdentifier.getExternalIdentifier();

        String priceEquationName =
                priceEquationExternalID == null ? null : priceEquationExternalID.getName();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME
                    , new Object[]{priceEquationName});
        }

        return priceEquationName;
    }

    /**
     * Mines the details of the store ID from the given price equation
     * FormulaIdentifier element.
     * When no store identifier is given, the store id is taken from the context
     * data load environment configuration xml file.
     *
     * @param priceEquationIdentifier The identifier of price equation.
     * @return The ID of the store, or {@code null} if no external ID
     *         could be found and not support conetxt.
     */
    protected String resolveStoreId(FormulaIdentifierType priceEquationIdentifier) {
        String METHODNAME =
                "resolveStoreId(FormulaIdentifierType priceEquationIdentifier)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[]{priceEquationIdentifier});
        }

        FormulaExternalIdentifierType priceEquationExternalID =
                priceEquationIdentifier == null ? null :
                   priceEquationIdentifier.getExternalIdentifier();
        StoreIdentifierType storeID =
                priceEquationExternalID == null ? null :
                    priceEquationExternalID.getStoreIdentifier();

        String storeId = storeID == null ? null : storeID.getUniqueID();
        // The fallback is taken when the noun gives no store unique ID, with or without a store
        // identifier element.
        if (storeId == null) {
            // Can not get the store id from priceEquationNoun, get the store id from this context.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Can not get storeID from price equation noun, "
                        + "get it from context.");
            }
            // This may still be null when the context has no store; callers check for null and
            // reject the record.
            storeId = getContextStoreID();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeID);
        }

        return storeId;
    }

    /**
     * Overrides the super class method to initialize any necessary resources required
     * by the transformation code that depend on configuration
     * parameters.
     *
     * @throws DataLoadException If something goes wrong.
     */
    @Override
    public void init()
            throws DataLoadException {

        String METHODNAME = "init"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The superclass is initialized first so that getConfigProperties has its configuration
        // before markForDelete is read.
        super.init();

        // Get the configuration attributes from the data load environment file.
        ConfigProperties properties = getConfigProperties();

        // Get the mark for deletion attribute specified in the Price equation element
        String markForDelete = properties.getProperty("markForDelete");
        if ("false".equalsIgnoreCase(markForDelete)) {
            // Do not mark price equation for deletion.
        	isMarkPriceEquationForDelete = false;
        }

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                "Mark price equation for delete is  " + isMarkPriceEquationForDelete
                    + ".");
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Populates price equation table.
     *
     * @param priceEquationNoun The PriceEquationType object populated from the input.
     * @return The populated table data object.
     *
     * @throws DataLoadException if something goes wrong during the population.
     */
    protected TableDataObject populatePriceEquation(FormulaType priceEquationNoun)
            throws DataLoadException {

        String METHODNAME = "populatePriceEquation(FormulaType)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, priceEquationNoun);
        }

        FormulaIdentifierType priceEquationIdentifier =
                                   priceEquationNoun.getFormulaIdentifier();
        String priceEquationUniqueID =
                priceEquationIdentifier == null ? null : priceEquationIdentifier.getUniqueID();
        TableDataObject priEquationDO = null;

        String priceEquationName = resolvePriceEquationName(priceEquationIdentifier);
        String storeId = resolveStoreId(priceEquationIdentifier);

        // IDENTIFIER is mandatory
        if (priceEquationName == null) {
            DataLoadApplicationException dataloadExp =
                    new DataLoadApplicationException(
                            "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
                            new Object[]{
                                    "name",
                                    "PriceEquationType", "PriceEquationType"
                                            + "/"
                                            + "FormulaIdentifier"
                                            + "/"+ "ExternalIdentifier"
                                            + "/"+ "Name"
                            }, CLASSNAME, METHODNAME);
            DataloadExceptionHelper.logException(LOGGER, dataloadExp, CLASSNAME, METHODNAME,
                    "The price equation name is null.");
            throw dataloadExp;
        }

        // validate equationName length to see if it is valid for inserting into
        // table PREQUATION.
        validateColumnValueLength("PREQUATION",
                "IDENTIFIER", priceEquationName, "name",
                "PriceEquationType/FormulaIdentifier/ExternalIdentifier/Name");

        // If storeId can't be found from the price equation noun or context,
        // throw an exception to reject this load record.
        if (storeId == null) {
            DataLoadApplicationException dataloadExp =
                    new DataLoadApplicationException("_ERR_GENERIC",
                            new Object[]{
                                "the store ID can't be resolved. Please input the store ID in the data load environment file."
                            }, CLASSNAME, METHODNAME);
            DataloadExceptionHelper.logException(LOGGER, dataloadExp, CLASSNAME, METHODNAME,
                    "The storeId is null.");
            throw dataloadExp;
        }

        // Even when the primary key is given, the name and store checks above have already run, so
        // a row that is found by ID must still carry a valid name and a resolvable store.
        if (priceEquationUniqueID != null) {
            // Price equation unique id has been provided at the input type.
            // use it as the primary key.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "The unique identifier of price equation is presented at input, "
                    + "use it as primary key.");
            }

            // validate the primary key type.
            validateColumnValueType(Types.BIGINT, priceEquationUniqueID, "unique ID",
                    "PriceEquationType/FormulaIdentifier/UniqueID");

            // Primary key of this table
            Map primaryKeyValueMap = new HashMap();
            primaryKeyValueMap.put("PREQUATION_ID", priceEquationUniqueID);

            // Create data object for table PREQUATION.
            priEquationDO = createTableDataObjectWithPrimary("PREQUATION",
                    primaryKeyValueMap);
            
            // Set the name and STOREENT_ID
            priEquationDO.addColumnData("IDENTIFIER", priceEquationName);
            priEquationDO.addColumnData("STOREENT_ID", storeId);
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "The primary key is " + "PREQUATION_ID"
                    + ":" + priceEquationUniqueID + ".");
            }
        } else {
            // price equation unique id is not presented, use unique index
            // to get the price equation unique id then perform update or
            // insert based on the primary key.

            // Use the unique index combination of STOREENT_ID, Name.
            Map uniqueIndexValueMap = new HashMap();
            // This pair is the lookup key; the name and store become both the search criteria and
            // the stored values for a new row.
            uniqueIndexValueMap.put("IDENTIFIER", priceEquationName);
            uniqueIndexValueMap.put("STOREENT_ID", storeId);

            // Create data object for table PREQUATION
            priEquationDO = createTableDataObjectWithUniqueIndex("PREQUATION",
                    uniqueIndexValueMap);

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "The unique index combination is " + "STOREENT_ID"
                    + ":" + storeId + "; " + "NAME" + ":"
                    + priceEquationName + ".");
            }
        }

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                "The popluated price equation Id is "
                    + priEquationDO.getColumnValue("PREQUATION_ID")
                    + ".");
        }

        // CREATETIME and LASTUPDATE are not mandatory.
        // The create time is taken from the input; if absent, the current time is
        // used only in insert or replace mode. The update time defaults to the current time.
        Object inputCreatedTime = priceEquationNoun.getCreatedTime();
        // Taken once so that CREATETIME and LASTUPDATE default to the same instant when neither is
        // given in the input.
        Timestamp createdTime = TimestampHelper.now();

        if (inputCreatedTime != null) {
            // The input value is reformatted as text before it is stored; any error handling for a
            // bad format happens inside formatTimestampString.
            String formattedCreatedTime = formatTimestampString(inputCreatedTime.toString(),
                    "CreatedTime",
                    "PriceEquationType/CreatedTime");
            priEquationDO.addColumnData("CREATETIME", formattedCreatedTime);
        } else {
            // With no input create time, CREATETIME is written only for insert or replace; in
            // other modes it is left out so an existing row keeps its original create time.
            if ("insert".compareToIgnoreCase(getDataLoadMode()) == 0
                    || "replace".compareToIgnoreCase(getDataLoadMode()) == 0) {
                priEquationDO.addColumnData("CREATETIME", createdTime);
            }
        }

        Object inputUpdateTime = priceEquationNoun.getLastUpdateTime();
        if (inputUpdateTime != null) {
            String formattedUpdateTime = formatTimestampString(inputUpdateTime.toString(),
                    "LastUpdateTime",
                    "PriceEquationType/LastUpdateTime");
            priEquationDO.addColumnData("LASTUPDATE", formattedUpdateTime);
        } else {
            // LASTUPDATE is always written, using the shared current time when the input has none,
            // so every load refreshes it.
            priEquationDO.addColumnData("LASTUPDATE", createdTime);
        }

        // DESCRIPTION is optional.
        String description = priceEquationNoun.getDescription();
        if (description != null) {
            // validate the length, the standard error processing will be applied
            // if validation failed.
            validateColumnValueLength("PREQUATION",
                    "DESCRIPTION", description, "description",
                    "PriceEquationType/Description");

            priEquationDO.addColumnData("DESCRIPTION", description);
            // This is logged at trace level without an isTraceEnabled guard, so the message string
            // is built on every record that has a description.
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                "The popluated price equation description is "
                    + priEquationDO.getColumnValue("DESCRIPTION")
                    + ".");
        }

        // VALUE is optional.
        String value = priceEquationNoun.getValue();
        if (value != null) {
            // validate the length, the standard error processing will be applied if validation failed.
            validateColumnValueLength("PREQUATION",
                    "VALUE", value, "name",
                    "PriceEquationType/Value");

            priEquationDO.addColumnData("VALUE", value);
            // Like the description, this logs without a trace guard; note that the length check
            // above reports this field under the label "name".
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                "The popluated price equation value is "
                    + priEquationDO.getColumnValue("VALUE")
                    + ".");
        }

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // The caller may add further columns to the returned object; the object is returned with
        // its op mode left as created.
        return priEquationDO;
    }

}
