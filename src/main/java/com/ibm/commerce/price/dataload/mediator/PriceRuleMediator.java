package com.ibm.commerce.price.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.PriceRuleIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataloadExceptionHelper;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.component.util.TimestampHelper;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This mediator will transform PriceRule business object and its properties to TableDataObject.
 */
public class PriceRuleMediator extends AbstractPriceRuleMediator {

    //General mediator properties:
    /**
     * The copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    /**
     * The fully qualified class name.
     */
    public static final String CLASSNAME = PriceRuleMediator.class.getName();

    /**
     * The logger for this class.
     */
    public static final Logger LOGGER = LoggingHelper.getLogger(PriceRuleMediator.class);

    /*
     * The config property on whether to mark price rule delete flag.
     * The property may be followed by two literal  value:
     * 1. false. If this value is specified, the price rule record is not marked for deletion.
     * 2. others. The default behavior, the delete flag on the price rule record is marked for deletion.
     */
    private boolean isMarkPriceRuleForDelete = true;

    /**
     * Transforms the data contained in instance of PriceRule business object to a list of global table data objects.
     * 
     * @param noun
     *        The noun object provided by UOW (PriceRule business object).
     * @param deleteFlag
     *        The delete flag associated with the Noun. If it is <strong>true</strong> then delete record in DB else save record to DB.
     * @throws DataLoadException
     *         The exception thrown when data transformation execution fail.
     */
    protected void transform(Object noun, boolean deleteFlag) throws DataLoadException{
        String METHODNAME = "transform(Object, boolean)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // @formatter:off
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, deleteFlag });
            // @formatter:on
        }

        // The noun must be a PriceRuleType. Any other type fails here with a ClassCastException.
        PriceRuleType priceRuleNoun = (PriceRuleType) noun;
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            // @formatter:off
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    new StringBuilder("isMarkPriceRuleForDelete=").append(this.isMarkPriceRuleForDelete)
                            .append(" and deleteFlag=").append(deleteFlag).append(".").toString());
            // @formatter:on
        }

        // if delete flag is on(means need to delete price rule)
        if (deleteFlag) {
            // Delete only builds a table data object keyed by ID or by name and store. Nothing is
            // returned to the caller.
            deletePriceRule(priceRuleNoun);
        } else { // need to populate/replace price rule
            // The data object returned by populate is not used here. The object is created through
            // the mediator's own factory method.
            populatePriceRule(priceRuleNoun);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Delete the price rule identified by its unique ID, or by its name and owner store ID.
     * 
     * 
     * @param priceRuleNoun
     *        The the price rule presented by <code>PriceRuleType</code> object.
     * @throws DataLoadException
     *         The exception thrown when data transformation execution fail.
     */
    protected void deletePriceRule(PriceRuleType priceRuleNoun) throws DataLoadException {
        String METHODNAME = "permanentDeletePriceRule(PriceRuleType priceRuleNoun)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // @formatter:off
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { priceRuleNoun });
            // @formatter:on
        }
        PriceRuleIdentifierType priceRuleIdentifier = priceRuleNoun.getPriceRuleIdentifier();
        String priceRuleUniqueID = priceRuleIdentifier == null ? null : priceRuleIdentifier.getUniqueID();
        // Name and store are resolved the same way in delete and populate, so both paths address
        // the same row for the same input.
        String priceRuleName = resolvePriceRuleName(priceRuleIdentifier);
        String storeId = resolveStoreId(priceRuleIdentifier);
        TableDataObject priceRuleDO = null;
        // If the unique identifier is missing and the name or owner store ID is missing, throw error.
        if (priceRuleUniqueID == null && (priceRuleName == null || storeId == null)) {
            // @formatter:off
            DataLoadApplicationException dataloadExp = new DataLoadApplicationException(
                "_ERR_GENERIC",
                new Object[] {"when deleting price rule, the price rule unique ID or (price rule name and owner store ID) must be supplied"},
                CLASSNAME, METHODNAME);
             // @formatter:on
            throw dataloadExp;
        }

        // If the unique ID is presented, use it as the primary key.
        if (priceRuleUniqueID != null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "The unique identifier of price rule is presented at input, use it as primary key.");
            }
            // @formatter:off
            Map primaryKeyValueMap = new HashMap();
            primaryKeyValueMap.put("PRICERULE_ID", priceRuleUniqueID);
            // The delete path uses the unique ID only, and any name or store in the input is
            // ignored.
            priceRuleDO = this.createTableDataObjectWithPrimary("PRICERULE", primaryKeyValueMap);
            // Update the price rule delete mark flag.
            if (this.isMarkPriceRuleForDelete) {
                priceRuleDO.addColumnData("MARKFORDELETE", new Integer(1));
                // Marking for delete turns the delete request into an update that sets
                // MARKFORDELETE to 1. When marking is turned off, the data object keeps the mode
                // it was created with.
                priceRuleDO.setOpMode('U');
            }
            // @formatter:on           
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder(
                        "The unique index is: PRICERULE_ID:").append(priceRuleUniqueID).append(".").toString());
            }
        } else { // use owner store ID and name as the unique index combination to delete record
            // The unique index combination: name + owner store ID
            // @formatter:off
            Map uniqueIndexValueMap = new HashMap();
            uniqueIndexValueMap.put("IDENTIFIER", priceRuleName);
            uniqueIndexValueMap.put("STOREENT_ID", storeId);
            // Name and store together form the unique index that locates the row to delete.
            priceRuleDO = this.createTableDataObjectWithUniqueIndex("PRICERULE", uniqueIndexValueMap);
            // Update the price rule delete mark flag.
            if (this.isMarkPriceRuleForDelete) {
                priceRuleDO.addColumnData("MARKFORDELETE", new Integer(1));
                // This is the same marking rule as in the primary key branch. The row located by
                // name and store gets its flag set through an update instead.
                priceRuleDO.setOpMode('U');
            }
            // @formatter:on           
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                // @formatter:off
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                    CLASSNAME,
                    METHODNAME,
                    new StringBuilder("The unique index combination is: STOREENT_ID:").append(storeId)
                            .append("; NAME:").append(priceRuleName).append(".").toString());
                // @formatter:on    
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Populate the price rule based on the given PriceRule.
     * 
     * @param priceRuleNoun
     *        The the price rule presented by <code>PriceRuleType</code> object.
     * @return TableDataObject the created TableDataObject based on the given PriceRuleType
     * @throws DataLoadException
     *         The exception thrown when data transformation execution fail.
     */
    protected TableDataObject populatePriceRule(PriceRuleType priceRuleNoun) throws DataLoadException {
        String METHODNAME = "populatePriceRule(PriceRuleType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // @formatter:off
            LOGGER.entering(CLASSNAME, METHODNAME, priceRuleNoun);
            // @formatter:on
        }
        // A null identifier is allowed here. The unique ID becomes null and the name resolution
        // decides whether the record is rejected.
        PriceRuleIdentifierType priceRuleIdentifier = priceRuleNoun.getPriceRuleIdentifier();
        String priceRuleUniqueID = priceRuleIdentifier == null ? null : priceRuleIdentifier.getUniqueID();
        String priceRuleName = resolvePriceRuleName(priceRuleIdentifier);
        String storeId = resolveStoreId(priceRuleIdentifier);
        TableDataObject priceRuleDO = null;

        // Resolve the name from input business object.
        if (priceRuleName == null) {
            // @formatter:off
            DataLoadApplicationException dataloadExp = new DataLoadApplicationException(
                    "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
                    new Object[] { "name", 
                        "PriceRuleType", 
                        "PriceRuleType/PriceRuleIdentifier/ExternalIdentifier/Name"},
                    CLASSNAME, METHODNAME);
            // Output error message.
            DataloadExceptionHelper.logException(LOGGER, dataloadExp, CLASSNAME, METHODNAME,
                                                 "The price rule name is null.", new Object[]{});
            // @formatter:on   
            // Throw error.
            throw dataloadExp;
        }
        // Validate the converted data length.
        this.validateColumnValueLength("PRICERULE", "IDENTIFIER", priceRuleName,
                                       "name", "PriceRuleType/PriceRuleIdentifier/ExternalIdentifier/Name");

        // Resolve the store ID. If can not be resolve then throw error.
        if (storeId == null) {
            // @formatter:off
            DataLoadApplicationException dataloadExp = new DataLoadApplicationException(
                    "_ERR_GENERIC",
                    new Object[] { "the owner store ID is missing. Please check the dataload environment file" },
                    CLASSNAME, METHODNAME);
            // Output error message.
            DataloadExceptionHelper.logException(LOGGER, dataloadExp, CLASSNAME, METHODNAME,
                                                 "The storeId is null.", new Object[]{});            
            // @formatter:on   
            // Throw error.
            throw dataloadExp;
        }

        // If the unique identifier of the price rule is presented in input, the record must be populated by primary key.
        if (priceRuleUniqueID != null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "The unique identifier of price rule is presented at input, use it as unique index.");
            }

            // @formatter:off
            // Create TableDataObject based on primary key.
            Map primaryKeyValueMap = new HashMap();
            primaryKeyValueMap.put("PRICERULE_ID", priceRuleUniqueID);
            priceRuleDO = this.createTableDataObjectWithPrimary("PRICERULE", primaryKeyValueMap);
            
            // The unique index combination: resolved name, resolved storeId
            priceRuleDO.addColumnData("IDENTIFIER", priceRuleName);
            priceRuleDO.addColumnData("STOREENT_ID", storeId);
            // @formatter:on           

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                // @formatter:off
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            new StringBuilder("The unique index is PRICERULE_ID:")
                            .append(priceRuleUniqueID).append(".").toString());
                // @formatter:on   
            }
        } else { // use owner store ID and name as the unique index combination to populate record
            // Use the combination(price rule name and storeId) to populate price rule record.
            // @formatter:off
            Map uniqueIndexValueMap = new HashMap();
            uniqueIndexValueMap.put("IDENTIFIER", priceRuleName);
            uniqueIndexValueMap.put("STOREENT_ID", storeId);
            // Without a unique ID, the name plus owner store pair is the lookup key. Both are
            // guaranteed non-null by the checks above.
            priceRuleDO = this.createTableDataObjectWithUniqueIndex("PRICERULE", uniqueIndexValueMap);
            // @formatter:on            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                // @formatter:off
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                        new StringBuilder("The unique index combination is: STOREENT_ID:").append(storeId)
                            .append("; NAME:").append(priceRuleName).append(".").toString());
                // @formatter:on
            }
        }
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            // @formatter:off
            LOGGER.logp(
                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                CLASSNAME,
                METHODNAME,
                new StringBuilder("The popluated price rule Id is ").append(
                        priceRuleDO.getColumnValue("PRICERULE_ID")).append(".").toString());
            // @formatter:on
        }

        // Explicitly setting the markforDelete flag of the price rule table data object to 0 by default.
        priceRuleDO.addColumnData("MARKFORDELETE", "0");

        // Resolve and populate Description of PriceRuleType
        String description = priceRuleNoun.getDescription();
        // A missing description leaves the column out, so an existing description is kept on
        // update.
        if (description != null) {
            priceRuleDO.addColumnData("DESCRIPTION", description);
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                // @formatter:off
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            new StringBuilder("The description of  price rule is ").append(description).append(".").toString());
                // @formatter:on   
            }
        }

        // Resolve and populate basic properties: dependent
        boolean dependency = priceRuleNoun.isDependent();
        // The boolean is stored as the integer 1 or 0 in the DEPENDENT column.
        priceRuleDO.addColumnData("DEPENDENT", dependency ? new Integer("1") : new Integer("0"));
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            // @formatter:off
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        new StringBuilder("The dependency of  price rule is ").append(dependency).append(".").toString());
            // @formatter:on   
        }
        // Resolve and populate basic properties: type
        Object priceRuleType = priceRuleNoun.getFormat();
        // Format has no null guard, unlike description and state, so every input record is
        // expected to carry a format.
        priceRuleDO.addColumnData("TYPE", priceRuleType.toString());
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            // @formatter:off
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        new StringBuilder("The type of  price rule is ").append(priceRuleType).append(".").toString());
            // @formatter:on   
        }
        // Resolve and populate basic properties: state
        Object state = priceRuleNoun.getState();
        // Only populate the state when it is not null.
        if (state != null) {
            // When state is absent, the STATE column is omitted instead of being set to null.
            priceRuleDO.addColumnData("STATE", state.toString());
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                // @formatter:off
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            new StringBuilder("The state of  price rule is ").append(state.toString()).append(".").toString());
                // @formatter:on
            }
        }

        // Resolve and populate system required price rule properties: CreatedTime, LastUpdateTime. The input value is
        // formatted, or the current date time is used if not presented in input
        Object inputCreatedTime = priceRuleNoun.getCreatedTime();
        // One timestamp is taken here and reused below. When neither time is supplied, CREATETIME
        // (in insert or replace mode) and LASTUPDATETIME get the same instant.
        Timestamp createdTime = TimestampHelper.now();
        if (inputCreatedTime != null) {
            // Format the input time.
            String formattedCreatedTime = this.formatTimestampString(inputCreatedTime.toString(), "CreatedTime",
                                                                     "PriceRuleType/CreatedTime");
            // A supplied CreatedTime is reformatted before use, and it wins in every load mode.
            priceRuleDO.addColumnData("CREATETIME", formattedCreatedTime);
        } else if ("insert".compareToIgnoreCase(this.getDataLoadMode()) == 0
                   || "replace".compareToIgnoreCase(this.getDataLoadMode()) == 0) {
            priceRuleDO.addColumnData("CREATETIME", createdTime);
        }

        Object inputUpdateTime = priceRuleNoun.getLastUpdateTime();

        if (inputUpdateTime != null) {
            // Format the input time.
            String formattedUpdateTime = this.formatTimestampString(inputUpdateTime.toString(), "LastUpdateTime",
                                                                    "PriceRuleType/LastUpdateTime");
            // A supplied LastUpdateTime is reformatted in the same way as CreatedTime.
            priceRuleDO.addColumnData("LASTUPDATETIME", formattedUpdateTime);
        } else {
            // LASTUPDATETIME is always written. When the input has none, it falls back to the same
            // instant as the generated create time.
            priceRuleDO.addColumnData("LASTUPDATETIME", createdTime);
        }
        // process UserData
        if (priceRuleNoun.getUserData() != null) {
            Map userDataMap = priceRuleNoun.getUserData().getUserDataField();
            Set keySet = userDataMap.keySet();
            for (Iterator keyItor = keySet.iterator(); keyItor.hasNext();) {
                String key = (String) keyItor.next();
                // Each user data value is cast to String. A non-String value stops the load with a
                // ClassCastException.
                Object value = (String) userDataMap.get(key);
                // User data keys are used directly as PRICERULE column names. They are added last,
                // so a key that matches a column set above replaces that column's value.
                priceRuleDO.addColumnData(key, value);
            }
        }

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return priceRuleDO;
    }
    
    
    /**
     * The mediator initialization function.
     */
    @Override
    public void init() throws DataLoadException{
        String METHODNAME = "init";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // The parent is initialized before the config properties are read, so getConfigProperties
        // is expected to be ready by this point.
        super.init();

        // only allow the config property to set the config property = false
        ConfigProperties properties = this.getConfigProperties();
        String markForDelete = properties.getProperty("markForDelete");
        // Only the literal "false", in any letter case, turns marking off. A missing property or
        // any other value keeps the default of true, so deletes mark the row by default.
        if ("false".equalsIgnoreCase(markForDelete)) {
            this.isMarkPriceRuleForDelete = false;
        }
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                    new StringBuilder("Mark price rule for delete is  ").append(this.isMarkPriceRuleForDelete).append(".").toString());
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
