/*
 * Computes contract prices for the catalog entries of one master catalog and writes them into
 * per-shard price tables. setRequestProperties turns the request into instance fields: mode, a
 * filter bit mask, id lists, worker count, shard list and table names. performExecute reads those
 * fields in a fixed order. It finds the stores sharing the catalog, gathers per-store catentry,
 * contract and currency lists for a full or delta run, and dispatches store-owned and shared
 * calculation work and waits for it. It then sums component prices into bundle prices and, in
 * delta mode, runs a purge pass. Lookups set the asset store id and the purge lists as side
 * effects, so later steps depend on that order.
 */
package com.ibm.commerce.foundation.dataimport.priceindex.commands;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.AbstractDirectViewCommand;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.logging.TraceHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.preprocess.DataPreProcessor;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.priceindex.util.PriceCalculatingHelper;
import com.ibm.commerce.foundation.dataimport.priceindex.util.SharedItemPriceCalculationElement;
import com.ibm.commerce.foundation.dataimport.priceindex.util.StoreOwnedPriceCalculationElement;
import com.ibm.commerce.foundation.dataimport.process.SearchConfiguration;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.NamedQueryParameters;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.threadmanagement.internal.BaseThread;
import com.ibm.commerce.threadmanagement.internal.ThreadManager;
import com.ibm.commerce.threadmanagement.internal.ThreadManagerFactory;
import com.ibm.commerce.component.util.TimestampHelper;

import commonj.work.WorkItem;

import java.io.File;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Calculates contract prices of the catalog entries in a master catalog and
 * writes them into the price tables.
 */
public class ContractPriceCalculateCmdImpl extends ControllerCommandImpl implements
        ContractPriceCalculateCmd {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    public static final String CLASSNAME = ContractPriceCalculateCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ContractPriceCalculateCmdImpl.class);

    private static final String ACITON_TYPE = "A";

    /**
     * Request keys for the build mode. setRequestProperties checks the camel-case and lower-case
     * spellings of both names, but it reads only the fullBuild pair as a boolean; the
     * fullCalculate pair is only tested for presence.
     */
    private static final String PARAM_NAME_FULL_BUILD 		= "fullBuild";

    private static final String PARAM_NAME_FULL_BUILD_LOWCASE = "fullbuild";

    private static final String PARAM_NAME_FULL_CALCULATE 		= "fullCalculate";

    private static final String PARAM_NAME_FULL_CALCULATE_LOWCASE = "fullcalculate";

    private static final String PARAM_NAME_MODE         = "mode";

    private static final String PARAM_NAME_MASTER_CATALOG_ID = "masterCatalogId";

    /**
     * Request key for the number of work slices. The value is parsed as an integer, and 1000 is
     * used when it is absent.
     */
    private static final String PARAM_NAME_NUM_WORKERS  = "numWorkers";

    /**
     * Request key for the batch size. It is handed, unparsed and as a string, to each
     * CatalogEntryContractPriceCalculating.
     */
    private static final String PARAM_NAME_FLUSH_SIZE  = "flushSize";

    private static final String PARAM_NAME_CURRENCY_CODE  = "currencyCode";

    /**
     * Request key for a timestamp in java.sql.Timestamp.valueOf format. The current time is used
     * when it is absent.
     */
    private static final String PARAM_NAME_DATE = "date";

    /**
     * Request key whose value is copied onto every calculation element.
     */
    private static final String PARAM_NAME_WORKSPACE_IDENTIFIER = "workspaceIdentifier";

    private static final String PARAM_NAME_LANGUAGE_ID = "languageId";

    // 0 = full calculation, 1 = delta calculation
    private int iMode = 0;
    
    /**
     * Id of the store of type CPS found by getStoreShareMasterCatalog. Its catentries are the ones
     * inherited by the sharing stores. It stays null when no such store uses the catalog.
     */
    private Integer assetStoreId = null;

    /**
     * Master catalog from the request. Table names, catalog-scoped queries and every work item use
     * it.
     */
    private Long iMasterCatalogId = null;

    /**
     * Request keys for the delta filters. Giving any of them forces delta mode and sets one bit of
     * finalFlag: catentry 1, currency 2, trading 4, store 8.
     */
    private static final String PATTERN_STORE = "store";

    private static final String PATTERN_CURRENCY = "currency";

    private static final String PATTERN_TRADING = "trading";

    private static final String PATTERN_CATENTRY = "catentry";

    /**
     * Request key naming one shard. It yields a one-element allShardList and selects the
     * Shards/Shard-<tag> configuration subdirectory.
     */
    private static final String SHARD_TAG = "shardTag";

    /**
     * Request key listing several shards. setRequestProperties reads it after shardTag, so it
     * takes precedence.
     */
    private static final String ALL_SHARD_LIST = "allShardList";

    /**
     * Request keys for an integer range. When both are present, catentries per store are fetched
     * with the range query instead of the plain store query.
     */
    private static final String START_VALUE    = "startValue";

    private static final String END_VALUE      = "endValue";

    /**
     * Shard tags passed to constructTableName. They are set from shardTag or allShardList, and
     * stay null when neither is given.
     */
    List<String> allShardList = null;

    /**
     * Tag of the shard this command runs for. It is non-null only when shardTag was given and
     * allShardList was not.
     */
    private String istrCurrentShardTag = null;

    /**
     * Optional integer range bounds, kept as strings. Both must be non-null for
     * getStoreSpecificCatentryByStore to use the range query.
     */
    private String istrStartValue = null;

    private String istrEndValue = null;

    /**
     * Upper bound on the number of catentry slices per dispatch round. It is 1000 when not
     * requested.
     */
    private int totalNumWorkers = 0;

    private String iLanguageIds = null;

    private String timeZoneId = null;
    /**
     * Batch size passed as text to each work item.
     */
    private String strFlushSize = "1000";

    private String iCurrencyCode = null;
    /**
     * User contract ids from the trading key; null when the key is absent.
     */
    private List<Long> contractList = null;
    
    /**
     * User currency codes; null when absent. They are copied unchecked into the currency maps.
     */
    private List<String> currencyList = null;
    
    /**
     * User catentry ids after bundles were replaced by their components. When null, the delta
     * bundle step does nothing.
     */
    private List<Long> catentryList = null;

    /**
     * Stores using the master catalog, excluding the BMP, MPS and CPS types. An empty list makes
     * performExecute stop early.
     */
    private List<Integer> storeSharedCatalog = null;
    /**
     * Given ids that matched no store. getStoreByCatentry and getStoreByContract fill these lists,
     * which are handed to the purge work items. A list stays null when its lookup did not run.
     */
    List<Long> purgeCatentryList = null;
    List<Long> purgeContractList = null;

    /**
     * Stores whose own catentries are calculated, with their catentry, contract and currency lists
     * keyed by store id.
     */
    private List<Integer> specificStoreList = null;
    private HashMap<Integer, List<Long>> specificStore2ContractList = null;
    private HashMap<Integer, List<String>> specificStore2CurrencyList = null;
    private HashMap<Integer, List<Long>> specificStore2CatentryList = null;

    /**
     * Stores that inherit the asset store's catentries, with per-store maps. The catentry map
     * points every store at one shared list.
     */
    private List<Integer> inheritStoreList = null;
    private HashMap<Integer, List<Long>> inheritStore2CatentryList = null;
     private HashMap<Integer, List<Long>> inheritStore2ContractList = null;
    private HashMap<Integer, List<String>> inheritStore2CurrencyList = null;

    /**
     * Separates the messages of failed work items in the combined error.
     */
    private static final String  LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Subdirectory of the configuration directory that holds wc-dataimport-preprocess.xsd.
     */
    private static final String XSD_DIR = "xsd";
    
    // Bit mask: 1 = catentry, 2 = currency, 4 = contract, 8 = store specified
    int finalFlag = 0;
    
    /**
     * Price table name per shard, validated by isTableName. The truncate and bundle steps loop
     * over it, and every work item receives it.
     */
    private List<String> tableNameList = null;

    private Integer iStoreId = null;

    private String iCatentryId = null;
    private String iSchemaName = null;
    private String  instanceName = null;
    private java.sql.Timestamp iSpecifiedTimeStamp = null;
    /**
     * Optional workspace identifier passed to every calculation element.
     */
    private String iWorkspaceIdentifier = null;

    /**
     * Store types that getStoreShareMasterCatalog leaves out of the store list.
     */
    private static final String STORE_TYPE_BMP 			= "BMP";

    private static final String STORE_TYPE_MPS 			= "MPS";

    /**
     * Path parts of the per-shard configuration directory, Shards/Shard-<tag>.
     */
    private static final String DIRECTORY_SHARDS 			= "Shards";

    private static final String PREFIX_DIRECTORY_SHARD_TAG 			= "Shard-";

    /**
     * Keys of named queries. JDBCQueryService.executeQuery resolves each key to its SQL, and the
     * parameter maps built at each call fill the named markers such as catalogId, storeId and
     * catentryId.
     */
    private static final String SELECT_STORE_AND_STORETYPE_BY_MASTER_CATALOG = "SELECT_STORE_AND_STORETYPE_BY_MASTER_CATALOG";

    private static final String SELECT_TOTAL_SIZE_OF_ITEM_IN_MASTER_CATALOG = "SELECT COUNT(*) FROM CATGPENREL a, CATENTRY b WHERE a.CATALOG_ID =? AND a.CATENTRY_ID=b.CATENTRY_ID AND b.CATENTTYPE_ID in ('ProductBean', 'ItemBean', 'PackageBean')";

    private static final String SELECT_TOTAL_SIZE_OF_BUNDLE_IN_MASTER_CATALOG = "SELECT COUNT(*) FROM CATGPENREL a, CATENTRY b WHERE CATALOG_ID =? AND a.CATENTRY_ID=b.CATENTRY_ID AND b.CATENTTYPE_ID='BundleBean'";

    private static final String SELECT_PRODUCT_ITEM_FOR_CATALOG = "SELECT_PRODUCT_ITEM_FOR_CATALOG";

    private static final String SELECT_COMPOSITE_CATENTRY_FOR_CATALOG = "SELECT_COMPOSITE_CATENTRY_FOR_CATALOG";
    
    private static final String SELECT_DELTA_CALCULATE                = "SELECT CATALOG_ID,CATENTRY_ID,TRADING_ID,STOREENT_ID,CURRENCY FROM TI_DELTA_CNTRPRICE";

    private static final String SELECT_COMPONENT_FOR_BUNDLE = "SELECT_COMPONENT_FOR_BUNDLE";

    private static final String GET_CATENTRY_BY_STORE = "GET_CATENTRY_BY_STORE";

    private static final String GET_CATENTRY_FROM_MASTER_CATALOG = "GET_CATENTRY_FROM_MASTER_CATALOG";

    private static final String GET_CATENTRY_BY_STARTVALUE_AND_ENDVALUE = "GET_CATENTRY_BY_STARTVALUE_AND_ENDVALUE";

    private static final String GET_CURRENCY_BY_STORE = "GET_CURRENCY_BY_STORE";

    private static final String GET_STORE_BY_CATENTRY = "GET_STORE_BY_CATENTRY";

    private static final String GET_STORE_BY_CONTRACT = "GET_STORE_BY_CONTRACT";

    private static final String GET_ASSETSTORE_BY_STORE = "GET_ASSETSTORE_BY_STORE";

    private static final String FIND_PARENT_BY_CATENTRY = "FIND_PARENT_BY_CATENTRY";

    private static final String FIND_CHILD_BY_CATENTRY = "FIND_CHILD_BY_CATENTRY";

    private static final String SELECT_CONTRACT_PRICE = "SELECT_CONTRACT_PRICE";

    /**
     * Table name prefix that selects which preprocess configurations createDBTableIfNotExist turns
     * into tables.
     */
    private static final String TABLENAME_PERFIX = "TI_CNTRPRICE_";

    private static final String DELTA_TABLENAME_PERFIX = "TI_DELTA_CNTRPRICE_";

    /**
     * Separator for id lists in request values and in the IN list of the delta bundle query.
     */
    private static final String COMMA_SYMBOL = ",";

    /**
     * Start of the full bundle query. The shard table name is appended between prefix and postfix,
     * and ?catalogId? is filled from the parameter map in calculateCompositeCatentry. The left
     * outer join keeps components that have no row in the price table, giving them a null PRICE.
     */
    private static final String SELECT_BUNDLE_PRICE_PREFIX = "SELECT T1.CATENTRY_ID_PARENT, T1.CATENTRY_ID_CHILD, op.price FROM CATENTREL T1 inner join catgpenrel t2 on(t1.catentry_id_parent=t2.catentry_id and t2.catalog_id = ?catalogId?) left outer join ";

    /**
     * Limits rows to BUNDLE_COMPONENT relations whose parent exists in CATENTRY, and orders them
     * by parent.
     */
    private static final String SELECT_BUNDLE_PRICE_POSTFIX = " op on( op.catentry_id=T1.CATENTRY_ID_CHILD) where T1.CATRELTYPE_ID in('BUNDLE_COMPONENT')  AND EXISTS(SELECT * FROM CATENTRY BUNDLE WHERE BUNDLE.CATENTRY_ID=T1.CATENTRY_ID_PARENT)  ORDER BY T1.CATENTRY_ID_PARENT";

    /**
     * Three pieces of the delta bundle query, joined as piece 1, table name, piece 2, comma list
     * of parent ids, piece 3. Here the price table is an inner join, so a component without a
     * price row yields no record at all.
     */
    private static final String SELECT_SPECIFIC_BUNDLE_PRICE_1 = "SELECT T1.CATENTRY_ID_PARENT, T1.CATENTRY_ID_CHILD, op.price FROM CATENTREL T1,";

    private static final String SELECT_SPECIFIC_BUNDLE_PRICE_2 = " OP WHERE T1.CATENTRY_ID_PARENT IN (";

    private static final String SELECT_SPECIFIC_BUNDLE_PRICE_3 = ") AND op.catentry_id=T1.CATENTRY_ID_CHILD  AND  T1.CATRELTYPE_ID in('BUNDLE_COMPONENT')  AND EXISTS(SELECT * FROM CATENTRY BUNDLE WHERE BUNDLE.CATENTRY_ID=T1.CATENTRY_ID_PARENT)  ORDER BY T1.CATENTRY_ID_PARENT";

    /**
     * Statement heads for emptying a shard table. deletePriceRecordForOneShard picks TRUNCATE
     * unless BaseJDBCHelper reports useDB2_400 or useCloudscape, in which case it uses DELETE.
     */
    private static final String TRUNCATE_PRICE_RECORD = "TRUNCATE TABLE ";

    private static final String DELETE_PRICE_RECORD = "DELETE FROM ";

    /**
     * Suffix added when BaseJDBCHelper.useDB2() holds and none of useCloudscape, useDB2_400 or
     * useDB2_390 does.
     */
    private static final String TRUNCATE_PRICE_RECORD_POSTFIX_FOR_DB2 = " IMMEDIATE";

    /**
     * Named query taking storeId plus starttime and endtime. Its callers give both time parameters
     * the same timestamp.
     */
    private static final String GET_CONTRACT_BY_STORE = "GET_CONTRACT_BY_STORE";

    private static final String GET_FUTURE_CONTRACT_BY_STORE = "GET_FUTURE_CONTRACT_BY_STORE";

    /**
     * Preprocess configuration that createDBTableIfNotExist reads from the configured directory,
     * or from its Shards/Shard-<tag> subdirectory.
     */
    private static final String PRICE_PREPROCESS_SCRIPT_FILE = "wc-dataimport-preprocess-cntrprice.xml";

    /**
     * Text response set when performExecute finishes without an exception.
     */
    private static final String SUCCESS = "SUCCESS";

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.command.ControllerCommandImpl#setRequestProperties(com.ibm.commerce.datatype.TypedProperty)
     */
    public void setRequestProperties(TypedProperty reqParms) throws ECApplicationException {
        // Parses and validates the request into instance fields that performExecute later reads;
        // nothing is calculated here. Invalid numbers, ids and table names raise
        // ECApplicationException, and most of those paths first set an ERROR text response with
        // the offending value in error_msg. The steps run in a set order: mode, worker and flush
        // settings, delta filters, shard settings, date, and last the table names. The table names
        // need both the master catalog id and the final shard list.
        String METHODNAME = "setRequestProperties";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, "setRequestProperties");
        }

        // Kept on the command so that the superclass sees the same property set.
        requestProperties = reqParms;

        // An unknown catalog id surfaces either as an exception from isMasterCatalog or as a false
        // result. Both end in _ERR_CATALOG_NOT_EXISTING, and only the false case also records
        // invalid_catalog_id in the response.
        if (reqParms.containsKey(PARAM_NAME_MASTER_CATALOG_ID)) {
            boolean isMasterCatalogId = true;
            iMasterCatalogId = reqParms.getLong(PARAM_NAME_MASTER_CATALOG_ID);
            try {
                isMasterCatalogId = PriceCalculatingHelper.isMasterCatalog(iMasterCatalogId);
            } catch (Exception e) {
                String detailMessage = e.getMessage();
                LOGGER.logp(Level.WARNING, CLASSNAME, "setRequestProperties", detailMessage);
                throw new ECApplicationException(ECMessage._ERR_CATALOG_NOT_EXISTING,
                		CLASSNAME, "setRequestProperties",
                        ECMessageHelper.generateMsgParms(iMasterCatalogId));
            }

            if (isMasterCatalogId == false) {
                // The response may not exist yet at this point, so one is created and registered
                // before keys are added.
                if (responseProperties == null) {
                    responseProperties = new TypedProperty();
                    setResponseProperties(responseProperties);
                }

                responseProperties.put("invalid_catalog_id", iMasterCatalogId);
                responseProperties.put("error_msg", ECMessageHelper.generateMsgParms(iMasterCatalogId));
                throw new ECApplicationException(ECMessage._ERR_CATALOG_NOT_EXISTING,
                		CLASSNAME, "setRequestProperties",
                        ECMessageHelper.generateMsgParms(iMasterCatalogId));
            }
        }

        // Sets full mode when none of the four mode keys is present. The next block computes iMode
        // again in every case.
        if (!reqParms.containsKey(PARAM_NAME_FULL_CALCULATE) &&
              !reqParms.containsKey(PARAM_NAME_FULL_CALCULATE_LOWCASE) &&
              !reqParms.containsKey(PARAM_NAME_FULL_BUILD) &&
              !reqParms.containsKey(PARAM_NAME_FULL_BUILD_LOWCASE)) {
            iMode = 0;
        }

        // A missing fullBuild flag means full calculation
        if ((reqParms.getBoolean(PARAM_NAME_FULL_BUILD, true)) ||
                (reqParms.getBoolean(PARAM_NAME_FULL_BUILD_LOWCASE, true))) {
            // iMode turns to 1 only when both getBoolean calls return false. An absent key reads
            // as true, so fullBuild=false with no fullbuild key still gives iMode 0.
            iMode = 0;
        } else {
            iMode = 1;
        }

        // A non-numeric value fails with _ERR_INVALID_INPUT. The number caps how many slices the
        // catentry lists are cut into. With 0, the shared and purge loops dispatch nothing because
        // they count from 1.
        if (reqParms.containsKey(PARAM_NAME_NUM_WORKERS)) {
            String strNumWorkers = reqParms.getString(PARAM_NAME_NUM_WORKERS);

            try {
                totalNumWorkers = Integer.valueOf(strNumWorkers);
            } catch (NumberFormatException e) {
            	TypedProperty cmdlineResponse = AbstractDirectViewCommand.createTextResponse("ERROR");
                cmdlineResponse.put("error_msg", ECMessageHelper.generateMsgParms(strNumWorkers));
                setResponseProperties(cmdlineResponse);
                throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT,
                		CLASSNAME, "setRequestProperties",
                        ECMessageHelper.generateMsgParms(strNumWorkers));
            }
        } else {
            totalNumWorkers = 1000;
        }

        // The value is not parsed or checked here; it travels as a string to every work item.
        if (reqParms.containsKey(PARAM_NAME_FLUSH_SIZE)) {
            strFlushSize = reqParms.getString(PARAM_NAME_FLUSH_SIZE);
        } else {
            strFlushSize = "1000";
        }

        // Any filter key forces delta mode regardless of fullBuild, and the four flags below are
        // ORed into finalFlag. Example: catentry=[1,2] and currency=[USD] give 1 | 2 = 3, which
        // selects case 3 in getElementForDeltaCalculate.
        if (reqParms.containsKey(PATTERN_STORE) ||
        		reqParms.containsKey(PATTERN_TRADING) || 
        		reqParms.containsKey(PATTERN_CURRENCY) || 
        		reqParms.containsKey(PATTERN_CATENTRY)) {
            iMode = 1;
            int catentryFlag = 0;
            int currencyFlag = 0;
            int contractFlag = 0;
            int storeFlag = 0;

            // Blank or absent input leaves bit 1 unset. Otherwise the ids are parsed and every
            // bundle among them is replaced by its components, so catentryList holds component and
            // non-bundle ids.
            String catentryInput = reqParms.getString(PATTERN_CATENTRY, null);
            if (catentryInput != null && catentryInput.trim().length() != 0) {
            	catentryFlag = 1;
                try {
                	// Validate parameter
                    catentryList = parseLongListFromString(catentryInput);
                    
                    // Replace bundles in the list by their components
                    catentryList = getChildForCatentry(catentryList);
                } catch (NumberFormatException e) {
                	// Only a non-numeric id reaches this handler. Query failures inside
                	// getChildForCatentry are printed there and do not stop parsing.
                	TypedProperty cmdlineResponse = AbstractDirectViewCommand.createTextResponse("ERROR");
                    cmdlineResponse.put("error_msg", ECMessageHelper.generateMsgParms(catentryInput));
                    setResponseProperties(cmdlineResponse);
                    throw new ECApplicationException(ECMessage._ERR_STORE_NOT_FOUND,
                    		CLASSNAME, "setRequestProperties",
                            ECMessageHelper.generateMsgParms(catentryInput));
                }
            } else {
                catentryFlag = 0;
            }

            // Currency codes are taken as given; they are not checked against the stores'
            // currencies here.
            String currencyInput = reqParms.getString(PATTERN_CURRENCY, null);
            if (currencyInput != null && currencyInput.trim().length() != 0) {
            	currencyFlag = 2;
            	currencyList = parseStringListFromString(currencyInput);
            } else {
                currencyFlag = 0;
            }

            // Bit 4 is set before parsing, but a parse failure throws, so a set bit always comes
            // with a parsed contractList.
            String contractInput = reqParms.getString(PATTERN_TRADING, null);
            if (contractInput != null && contractInput.trim().length() != 0) {
                try {
                	contractFlag = 4;
                    contractList = parseLongListFromString(contractInput);
                } catch (NumberFormatException e) {
                	TypedProperty cmdlineResponse = AbstractDirectViewCommand.createTextResponse("ERROR");
                    cmdlineResponse.put("error_msg", ECMessageHelper.generateMsgParms(contractInput));
                    setResponseProperties(cmdlineResponse);
                    throw new ECApplicationException(ECMessage._ERR_CONTRACT_NOT_FOUND,
                    		CLASSNAME, "setRequestProperties",
                            ECMessageHelper.generateMsgParms(contractInput));
                }
            } else {
                contractFlag = 0;
            }
            
            // parseIntegerListFromString reads one integer after trimming. A single store id is
            // accepted, while input such as [10001] or 10001,10002 throws NumberFormatException.
            String storeInput = reqParms.getString(PATTERN_STORE, null);
            if (storeInput != null && storeInput.trim().length() != 0) {
            	storeFlag = 8;
                try {
                    specificStoreList = parseIntegerListFromString(storeInput);
                } catch (NumberFormatException e) {
                	TypedProperty cmdlineResponse = AbstractDirectViewCommand.createTextResponse("ERROR");
                    cmdlineResponse.put("error_msg", ECMessageHelper.generateMsgParms(storeInput));
                    setResponseProperties(cmdlineResponse);
                    throw new ECApplicationException(ECMessage._ERR_CONTRACT_NOT_FOUND,
                    		CLASSNAME, "setRequestProperties",
                            ECMessageHelper.generateMsgParms(storeInput));
                }
            } else {
                storeFlag = 0;
            }
            
            // The result lies in 0..15, and getElementForDeltaCalculate switches on it.
            finalFlag = catentryFlag | currencyFlag | contractFlag | storeFlag;
        }

        // A single shard becomes a one-element shard list. Its tag also selects the shard
        // subdirectory in createDBTableIfNotExist.
        if (reqParms.containsKey(SHARD_TAG)) {
        	String tmpShardTag = reqParms.getString(SHARD_TAG, null);
            if (tmpShardTag != null && tmpShardTag.length() != 0) {
                istrCurrentShardTag = tmpShardTag;
                allShardList = new ArrayList<String>();
                allShardList.add(istrCurrentShardTag);
            }
        }
        // The start value is only checked to be an integer here. It stays a string and is
        // converted again when the range query runs, and an empty string skips the check.
        istrStartValue = reqParms.getString(START_VALUE, null);
        if (istrStartValue != null && istrStartValue.length() != 0) {
            try {
                Integer.valueOf(istrStartValue).intValue();
            } catch (NumberFormatException e) {
            	TypedProperty cmdlineResponse = AbstractDirectViewCommand.createTextResponse("ERROR");
                cmdlineResponse.put("error_msg", ECMessageHelper.generateMsgParms(istrStartValue));
                setResponseProperties(cmdlineResponse);
                throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT,
                		CLASSNAME, "setRequestProperties",
                        ECMessageHelper.generateMsgParms(istrStartValue));
            }
        }

        // Same check for the end value. The range query is used only when both fields are
        // non-null.
        istrEndValue = reqParms.getString(END_VALUE, null);
        if (istrEndValue != null && istrEndValue.length() != 0) {
            try {
                Integer.valueOf(istrEndValue).intValue();
            } catch (NumberFormatException e) {
            	TypedProperty cmdlineResponse = AbstractDirectViewCommand.createTextResponse("ERROR");
                cmdlineResponse.put("error_msg", ECMessageHelper.generateMsgParms(istrEndValue));
                setResponseProperties(cmdlineResponse);
                throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT,
                		CLASSNAME, "setRequestProperties",
                        ECMessageHelper.generateMsgParms(istrEndValue));
            }
        }

        if (reqParms.containsKey(PARAM_NAME_WORKSPACE_IDENTIFIER)) {
            iWorkspaceIdentifier = reqParms.getString(PARAM_NAME_WORKSPACE_IDENTIFIER);
        }

        // Read after shardTag, so it wins. A non-empty list replaces the one-element list and
        // clears the current tag, which sends createDBTableIfNotExist to the base configuration
        // directory. A present but empty value leaves an empty list.
        if (reqParms.containsKey(ALL_SHARD_LIST)) {
            String tmpAllShardsList = reqParms.getString(ALL_SHARD_LIST, null);

            if (tmpAllShardsList != null && tmpAllShardsList.length() != 0) {
                allShardList = parseStringListFromString(tmpAllShardsList);
                istrCurrentShardTag = null;
            } else {
                allShardList = new ArrayList<String>();
            }
        }

        // Timestamp.valueOf expects yyyy-[m]m-[d]d hh:mm:ss[.f...] and throws
        // IllegalArgumentException on other input, which is not caught here.
        if (reqParms.containsKey(PARAM_NAME_DATE)) {
            String inputDate = reqParms.getString(PARAM_NAME_DATE);
            iSpecifiedTimeStamp = java.sql.Timestamp.valueOf(inputDate);
        } else {
            iSpecifiedTimeStamp = TimestampHelper.now();
        }

        // One table name per shard. Each name is checked with isTableName because the names are
        // later concatenated into TRUNCATE, DELETE, SELECT and INSERT text.
        tableNameList = PriceCalculatingHelper.constructTableName("CatalogEntry", iMasterCatalogId.toString(), allShardList);

        if (tableNameList != null) {
            for (String tableName : tableNameList) {
                if (!isTableName(tableName)) {
                    TypedProperty cmdlineResponse = AbstractDirectViewCommand.createTextResponse("ERROR");
                    cmdlineResponse.put("error_msg", ECMessageHelper.generateMsgParms(tableName));
                    setResponseProperties(cmdlineResponse);
                    throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT,
                    		CLASSNAME, "setRequestProperties",
                            ECMessageHelper.generateMsgParms(tableName));
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, "setRequestProperties");
        }
    }

    /**
     * Return whether the input consists only of characters allowed in an
     * unquoted, optionally schema-qualified, SQL table name
     * @param name
     * @return
     */
    private static boolean isTableName(String name) {
        // Null or empty fails at once. A single character other than a letter, digit, underscore,
        // dollar, hash, at sign or dot rejects the name. Example: TI_CNTRPRICE_10001 and
        // SCHEMA.TI_CNTRPRICE_1 pass, while a name with a space, quote or semicolon fails.
        // Character.isLetterOrDigit also accepts non-Latin Unicode letters.
        if (name == null || name.length() == 0) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isLetterOrDigit(c) && "_$#@.".indexOf(c) < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Return a single-element Integer list parsed from the input string
     * @param inputString
     * @return
     */
    private List<Integer> parseIntegerListFromString(String inputString) throws NumberFormatException {
    	// Gives an empty list for blank input and a one-element list otherwise; commas or brackets
    	// make Integer.valueOf throw. Example: " 10001 " gives [10001].
    	List<Integer> paramList = new ArrayList(1);
        if (inputString != null && inputString.trim().length()!=0) {
            paramList.add(Integer.valueOf(inputString.toString().trim()));
        }
        return paramList;
    }

    /**
     * Return Long list of specified with input format is [a,b,c]
     * @param inputString
     * @return
     */
    private List<Long> parseLongListFromString(String inputString) throws NumberFormatException {
        // Surrounding brackets are removed when present, so a single id may also be given without them.
        // Example: "[10001, 10002]" gives [10001, 10002]. Returns null for null or blank input. A
        // token that is not a number throws NumberFormatException.
        List<Long> paramList = null;
        if (inputString != null && inputString.trim().length()!=0)
        {
                // Remove the []
                inputString = inputString.trim();
                if (inputString.startsWith("[") && inputString.endsWith("]")) {
                    inputString = inputString.substring(1, inputString.length()-1);
                }
                // StringTokenizer skips empty tokens, so 1,,2 yields [1, 2]. A blank token, such
                // as the middle one in "1, ,2", trims to an empty string and makes Long.valueOf
                // throw. The result is an ArrayList, which getSpecifiedOrValidContractByStore
                // relies on when it casts and clones the contract list.
                StringTokenizer st = new StringTokenizer(inputString,COMMA_SYMBOL);
                paramList = new ArrayList<Long>(st.countTokens());

                String element = null;
                while(st.hasMoreElements()) {
                    element = (String) st.nextElement();
                    paramList.add(Long.valueOf(element.trim()));
                }

        }
        return paramList;
    }

    /**
     * Return String list of specified with input format is [a,b,c]
     * @param inputString
     * @return
     */
    private List<String> parseStringListFromString(String inputString) {
        // Returns null for blank input. When the input contains a '[' anywhere, its first and last
        // characters are cut off and the rest is split on commas and trimmed; otherwise the whole
        // untrimmed input becomes one element. Example: [USD, EUR] gives [USD, EUR], while USD,EUR
        // without brackets gives the single element USD,EUR.
        List<String> paramList = null;
        if (inputString != null && inputString.trim().length()!=0)
        {
        	// Identify whether it is one record or a list of record
    		if (inputString.indexOf('[') != -1 ||inputString.indexOf('[') != -1) {
    			// Remove the []
    			inputString = inputString.substring(1, inputString.length()-1);
    			StringTokenizer st = new StringTokenizer(inputString,COMMA_SYMBOL);
    			paramList = new ArrayList<String>(st.countTokens());

    			String element = null;
    			while(st.hasMoreElements()) {
    				element = (String) st.nextElement();
    				paramList.add(element.trim());
    			}
    		} else {
    			paramList = new ArrayList<String>(1);
    			paramList.add(inputString);
    		}
        }
        return paramList;
    }
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.command.CommandImpl#validateParameters()
     */
    public void validateParameters() throws ECException {
        // Adds no checks of its own; the checks specific to this command are in
        // setRequestProperties.
        String METHODNAME = "validateParameters()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, "validateParameters()");
        }

        super.validateParameters();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, "validateParameters()");
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.command.CommandImpl#performExecute()
     */
    public void performExecute() throws ECException {
        // Runs the calculation from the fields set by setRequestProperties. On success the
        // response is a SUCCESS text response. Any exception from the steps is logged, turned into
        // an ERROR response with its message, and rethrown as _ERR_CMD_BAD_EXEC_CMD.
        final String METHODNAME = "performExecute()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, "performExecute()");
        }
        LOGGER.logp(Level.INFO, CLASSNAME, "performExecute()", "Calculate contract price start timestamp: " + new Time(System.currentTimeMillis()));

        try {

        	// If current master catalog is not shared by any store, calculation 
        	// is not required
        	storeSharedCatalog = getStoreShareMasterCatalog(iMasterCatalogId);
        	
        	// This early return skips both the SUCCESS response and the exit trace, so the
        	// response properties stay as they were.
        	if (storeSharedCatalog ==null || storeSharedCatalog.size() == 0) {
        		// Do not calculate if master catalog is not assigned to any 
        		// store or assigned to only one BMP/MPS store
        		return;
        	}
            // Full mode creates missing price tables and empties them before gathering every
            // store's lists. Delta mode keeps existing rows and gathers only what the filters
            // select. Case 0 of the delta path switches iMode to 0 after this test, so in that
            // case no tables are created or emptied, yet the later bundle and purge steps act as
            // in full mode.
            if (iMode == 0) {
                createDBTableIfNotExist();
                deletePriceRecordIfNotEmpty();
                getElementForFullCalculate();
            } else {
                getElementForDeltaCalculate();
            }
            // Each calculate method waits for its dispatched work before returning, so the bundle
            // step, which reads component prices from the shard tables, starts only after both
            // calculation rounds have ended.
            calculateStoreSpecificItemPrice();
            calculateSharedItemPrice();
            calculateBundlePrice();
            purgeInvalidElement();
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, "performExecute()", e.getMessage());
            TypedProperty cmdlineResponse = AbstractDirectViewCommand.createTextResponse("ERROR");
            if (e.getMessage() != null) {
                cmdlineResponse.put("error_msg", e.getMessage());
            }

            setResponseProperties(cmdlineResponse);
            
            e.printStackTrace();

            throw new ECApplicationException(ECMessage._ERR_CMD_BAD_EXEC_CMD, CLASSNAME, METHODNAME, e.getMessage());
        }
        
        TypedProperty cmdlineResponse = AbstractDirectViewCommand.createTextResponse(SUCCESS);
        setResponseProperties(cmdlineResponse);


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, "performExecute()");
        }
    }

    /**
     * Delta-only pass over every catentry of the master catalog, cut into up to totalNumWorkers
     * slices. Each slice gets a CatalogEntryContractPriceCalculating built with the purge lists
     * and finalFlag. run() is called on the current thread, so slices are handled one after
     * another instead of being dispatched. The purge lists hold given ids that matched no store; a
     * list whose lookup did not run stays null.
     */
    private void purgeInvalidElement(){
    	final String METHODNAME = "purgeInvalidElement()";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        if (iMode == 0) {
        	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, "No need to purge invalid element");
            }
        	return;
        }
        
        int threadNumForSingleStore = totalNumWorkers;
        List<Long> catentryForSingleThread = null;
        List<Long> catentryFromMasterCatalog = getCatentryFromMasterCatalog(iMasterCatalogId);

		// Slices are contiguous, so the first empty slice means every later one is empty too, and
		// the loop stops there.
		for (int i =1; i<=threadNumForSingleStore; i++) {
			catentryForSingleThread = getCatentryForSingleThread(catentryFromMasterCatalog, i, threadNumForSingleStore);
			if (catentryForSingleThread==null || catentryForSingleThread.size() == 0) {
				break;
			} else {
				CatalogEntryContractPriceCalculating priceCalculating = new CatalogEntryContractPriceCalculating(catentryForSingleThread,purgeCatentryList,purgeContractList, finalFlag);

				if (iMasterCatalogId != null) {
					priceCalculating.setMasterCatalogId(iMasterCatalogId.toString());
				}

				priceCalculating.setTableName(tableNameList);
				priceCalculating.run();
			}
		}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Fills both the store-specific and the inherited sets from the same store list,
     * storeSharedCatalog. Store-specific entries are each store's own catentries. Inherited
     * entries are the asset store's catentries, and every sharing store is mapped to that one list
     * object. Contracts and currencies for each store come from PriceCalculatingHelper.
     */
    private void getElementForFullCalculate() {
    	final String METHODNAME = "getElementForFullCalculate()";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
    	specificStoreList = storeSharedCatalog;

		specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
		specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
		specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);

		inheritStoreList = storeSharedCatalog;
		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();
		inheritStore2ContractList = PriceCalculatingHelper.getContractByStore(inheritStoreList);
		inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
        // Fetched once and shared. calculateSharedItemPrice relies on all map values being this
        // same list when it reads only the first one.
        List<Long> assetCatentryIdList = getAssetStoreCatentry(assetStoreId);
        for (Integer inheritStoreId : storeSharedCatalog) {
        	inheritStore2CatentryList.put(inheritStoreId, assetCatentryIdList);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Chooses the stores and the catentry, contract and currency lists for a delta run by
     * switching on finalFlag, and each case starts from new, empty maps. A currency bit copies the
     * user's currency list to every chosen store. A contract bit keeps only the user contracts
     * deployed to each store. A store bit narrows the stores with validateSpecificStore. A
     * catentry bit derives stores from the owners of the given catentries, and catentries owned by
     * the asset store move to the inherited set.
     */
    private void getElementForDeltaCalculate() throws RemoteException, NamingException, CreateException {
    	final String METHODNAME = "getElementForDeltaCalculate()";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        Iterator<Integer> it = null;
        List<Long> assetStoreCatentryList = null;
        List<Integer> validSpecificStoreList = null;
        HashMap<Integer, List<Long>> validSpecificStore2ValidCatentry = null;

    	switch(finalFlag) {
    	case 0:
    		// Nothing specified
    		iMode = 0;
    		// With no filter the run falls back to the full element set. iMode 0 also makes
    		// calculateBundlePriceForOneShard use the full bundle query and makes
    		// purgeInvalidElement return at once.
    		getElementForFullCalculate();
    		break;
    	case 1:
    		// Catentry only
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

    		// Groups the given catentries by owning store under the master catalog, and records
    		// ids that no store owns in purgeCatentryList.
    		specificStore2CatentryList = getStoreByCatentry(catentryList);

    		it = specificStore2CatentryList.keySet().iterator();
    		specificStoreList = new ArrayList<Integer>(specificStore2CatentryList.keySet());
    		
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		
    		// Catentries of the asset store are shared by the eSite stores
    		validSpecificStore2ValidCatentry = (HashMap)specificStore2CatentryList.clone();
        	while (it.hasNext()) {
        		Integer tmpStore = it.next();
        		// The loop walks the original map's keys while removing from the clone, so the
        		// removals do not disturb the iteration. Example: catentries 1 and 2 owned by
        		// asset store 10, and catentry 3 owned by sharing store 20, leave store 20
        		// specific with [3] and every sharing store inheriting [1, 2].
        		if (tmpStore.equals(assetStoreId)) {
        			assetStoreCatentryList = specificStore2CatentryList.get(assetStoreId);
	        		inheritStoreList = storeSharedCatalog;
	        		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();
	
	    	        for (Integer eSiteStoreId : storeSharedCatalog) {
	    	        	inheritStore2CatentryList.put(eSiteStoreId, assetStoreCatentryList);
	    	        }
	        		validSpecificStore2ValidCatentry.remove(assetStoreId);
	        		continue;
	        	}
	        	// Owners outside storeSharedCatalog are dropped from the store-specific set.
	        	if (!storeSharedCatalog.contains(tmpStore)) {
	        		validSpecificStore2ValidCatentry.remove(tmpStore);
	        	}
        	}
        	// specificStore2CatentryList still holds the removed owners, but later steps read it
        	// only for stores in specificStoreList. If no given catentry belongs to the asset
        	// store, inheritStoreList keeps its earlier value, which is null on a new command, and
        	// the shared step returns early.
        	specificStoreList = new ArrayList<Integer>(validSpecificStore2ValidCatentry.keySet());
    		if (specificStoreList != null && specificStoreList.size() !=0) {
    			specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
        		specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
    		}
    		if (inheritStoreList != null && inheritStoreList.size() !=0) {
    			inheritStore2ContractList = PriceCalculatingHelper.getContractByStore(inheritStoreList);
        		inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
    		}
    		break;
    	case 2:
    		// Currency only
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

    		// Every sharing store is recalculated for all its own catentries and contracts,
    		// restricted to the given currencies, which are not checked against the store.
    		specificStoreList = storeSharedCatalog;
    		specificStore2ContractList = PriceCalculatingHelper.getContractByStore(storeSharedCatalog);
    		specificStore2CatentryList = getStoreSpecificCatentryByStore(storeSharedCatalog);
    		for (Integer tmpStore : specificStoreList) {
    			specificStore2CurrencyList.put(tmpStore, currencyList);
    		}
    		
    		inheritStoreList = storeSharedCatalog;
    		// The inherited side covers the asset store's catentries for every sharing store, with
    		// the same given currencies.
    		assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
            for (Integer tmpStore : inheritStoreList) {
            	inheritStore2CurrencyList.put(tmpStore, currencyList);
            	inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
            }

            inheritStore2ContractList = PriceCalculatingHelper.getContractByStore(inheritStoreList);
    		break;
    	case 3:
    		// Catentry and currency
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

    		// As in case 1, but both store sets receive the given currency list instead of the
    		// looked-up currencies.
    		specificStore2CatentryList = getStoreByCatentry(catentryList);
    		it = specificStore2CatentryList.keySet().iterator();
    		specificStoreList = new ArrayList<Integer>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();

    		// Catentries of the asset store are shared by the eSite stores
    		validSpecificStore2ValidCatentry = (HashMap)specificStore2CatentryList.clone();
        	while (it.hasNext()) {
        		Integer tmpStore = it.next();
        		if (tmpStore.equals(assetStoreId)) {
        			assetStoreCatentryList = specificStore2CatentryList.get(assetStoreId);
	        		inheritStoreList = storeSharedCatalog;
	        		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

	    	        for (Integer eSiteStoreId : storeSharedCatalog) {
	    	        	inheritStore2CatentryList.put(eSiteStoreId, assetStoreCatentryList);
	    	        }
	        		validSpecificStore2ValidCatentry.remove(assetStoreId);
	        		continue;
	        	}
	        	if (!storeSharedCatalog.contains(tmpStore)) {
	        		validSpecificStore2ValidCatentry.remove(tmpStore);
	        	}
        	}
        	specificStoreList = new ArrayList<Integer>(validSpecificStore2ValidCatentry.keySet());
    		if (specificStoreList != null && specificStoreList.size() !=0) {
    			specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
    			for (Integer tmpStore : specificStoreList) {
    				specificStore2CurrencyList.put(tmpStore, currencyList);
    			}
    		}
    		if (inheritStoreList != null && inheritStoreList.size() !=0) {
    			inheritStore2ContractList = PriceCalculatingHelper.getContractByStore(inheritStoreList);
    			for (Integer tmpStore : inheritStoreList) {
    				inheritStore2CurrencyList.put(tmpStore, currencyList);
    			}
    		}
    		break;
    	case 4:
    		// Contract only
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

    		// Maps each given contract to its store and records contracts that match no store in
    		// purgeContractList. Only stores in storeSharedCatalog are kept, which excludes the
    		// asset store because getStoreShareMasterCatalog leaves it out of that list.
    		specificStore2ContractList = getStoreByContract(contractList);
    		it = specificStore2ContractList.keySet().iterator();

    		specificStoreList = new ArrayList<Integer>();
    		while (it.hasNext()) {
    			Integer tmpStore = it.next();
    			if (storeSharedCatalog.contains(tmpStore)) {
    				specificStoreList.add(tmpStore);
    			}
    		}

    		specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
    		if (specificStoreList != null && specificStoreList.size() !=0) {
    			// Replaces the store-to-contract map with, for each store, the given contracts
    			// deployed there. Stores with no deployed contracts drop out of the map and are
    			// skipped during calculation.
    			specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
    			specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
    		}
    		
    		// Every sharing store also inherits the asset store's catentries, limited to those
    		// given contracts it has deployed.
    		inheritStoreList = storeSharedCatalog;
    		assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
    		if (inheritStoreList != null && inheritStoreList.size() !=0) {
    			inheritStore2ContractList = getSpecifiedOrValidContractByStore(inheritStoreList, contractList);
    			for (Integer tmpStore : inheritStoreList) {
    				inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
                }
    			inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
    		}
    		break;
    	case 5:
    		// Catentry and contract
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();
    		
    		// Stores come from the catentry owners as in case 1. Contracts are narrowed per store
    		// to the given ones, and currencies are looked up.
    		specificStore2CatentryList = getStoreByCatentry(catentryList);
    		it = specificStore2CatentryList.keySet().iterator();
    		specificStoreList = new ArrayList<Integer>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		
    		// Catentries of the asset store are shared by the eSite stores
    		validSpecificStore2ValidCatentry = (HashMap)specificStore2CatentryList.clone();
    		
        	while (it.hasNext()) {
        		Integer tmpStore = it.next();
        		if (tmpStore.equals(assetStoreId)) {
        			assetStoreCatentryList = specificStore2CatentryList.get(assetStoreId);
	        		inheritStoreList = storeSharedCatalog;
	        		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

	    	        for (Integer eSiteStoreId : storeSharedCatalog) {
	    	        	inheritStore2CatentryList.put(eSiteStoreId, assetStoreCatentryList);
	    	        }
	        		validSpecificStore2ValidCatentry.remove(assetStoreId);
	        		continue;
	        	}
	        	if (!storeSharedCatalog.contains(tmpStore)) {
	        		validSpecificStore2ValidCatentry.remove(tmpStore);
	        	}
        	}
        	specificStoreList = new ArrayList<Integer>(validSpecificStore2ValidCatentry.keySet());
        	
        	if (specificStoreList != null && specificStoreList.size() !=0) {
        		specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
            	specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
        	}
    		if (inheritStoreList != null && inheritStoreList.size() !=0) {
    			inheritStore2ContractList = getSpecifiedOrValidContractByStore(inheritStoreList, contractList);
    			inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
    		}
    		break;
    	case 6:
    		// Contract and currency
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

    		// Stores come from the given contracts as in case 4, and both store sets use the given
    		// currencies.
    		specificStore2ContractList = getStoreByContract(contractList);
    		it = specificStore2ContractList.keySet().iterator();
    		
    		specificStoreList = new ArrayList<Integer>();
    		while (it.hasNext()) {
    			Integer tmpStore = it.next();
    			if (storeSharedCatalog.contains(tmpStore)) {
    				specificStoreList.add(tmpStore);
    			}
    		}
    		specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
    		
    		if (specificStoreList != null && specificStoreList.size() !=0) {
    			specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
    		}
    		
    		if (specificStoreList != null && specificStoreList.size() !=0) {
    			for (Integer tmpStore : specificStoreList) {
    				specificStore2CurrencyList.put(tmpStore, currencyList);
    			}
    		}
    		
    		inheritStoreList = storeSharedCatalog;
    		assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
    		if (inheritStoreList != null && inheritStoreList.size() !=0) {
    			inheritStore2ContractList = getSpecifiedOrValidContractByStore(inheritStoreList, contractList);
    			for (Integer tmpStore : inheritStoreList) {
    				inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
                }
    		}

    		if (inheritStoreList != null && inheritStoreList.size() !=0) {
    			for (Integer tmpStore : inheritStoreList) {
    				inheritStore2CurrencyList.put(tmpStore, currencyList);
    			}
    		}
    		break;
    	case 7:
    		// Catentry, contract and currency
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

    		// All three filters apply: stores come from catentry owners, contracts are narrowed to
    		// the given ones, and currencies are taken from the input.
    		specificStore2CatentryList = getStoreByCatentry(catentryList);
    		it = specificStore2CatentryList.keySet().iterator();
    		specificStoreList = new ArrayList<Integer>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();

    		// Catentries of the asset store are shared by the eSite stores
    		validSpecificStore2ValidCatentry = (HashMap)specificStore2CatentryList.clone();
        	while (it.hasNext()) {
        		Integer tmpStore = it.next();
        		if (tmpStore.equals(assetStoreId)) {
        			assetStoreCatentryList = specificStore2CatentryList.get(assetStoreId);
	        		inheritStoreList = storeSharedCatalog;
	        		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

	    	        for (Integer eSiteStoreId : storeSharedCatalog) {
	    	        	inheritStore2CatentryList.put(eSiteStoreId, assetStoreCatentryList);
	    	        }
	        		validSpecificStore2ValidCatentry.remove(assetStoreId);
	        		continue;
	        	}
	        	if (!storeSharedCatalog.contains(tmpStore)) {
	        		validSpecificStore2ValidCatentry.remove(tmpStore);
	        	}
        	}
        	specificStoreList = new ArrayList<Integer>(validSpecificStore2ValidCatentry.keySet());
        	if (specificStoreList != null && specificStoreList.size() !=0) {
        		specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
        		for (Integer eSiteStoreId : specificStoreList) {
        			specificStore2CurrencyList.put(eSiteStoreId, currencyList);
        		}
        	}
    		if (inheritStoreList != null && inheritStoreList.size() !=0) {
    			inheritStore2ContractList = getSpecifiedOrValidContractByStore(inheritStoreList, contractList);
    			for (Integer eSiteStoreId : inheritStoreList) {
    				inheritStore2CurrencyList.put(eSiteStoreId, currencyList);
    			}
    		}
    		break;
    	case 8:
    		// Store only
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

    		// validateSpecificStore returns every sharing store when the given store is the asset
    		// store; otherwise it returns the given list, possibly emptied. The same validated
    		// list serves as both the specific and the inherited store set.
    		validSpecificStoreList = validateSpecificStore(specificStoreList);
    		specificStoreList = validSpecificStoreList;
    		specificStore2ContractList = PriceCalculatingHelper.getContractByStore(validSpecificStoreList);
    		specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(validSpecificStoreList);
    		specificStore2CatentryList = getStoreSpecificCatentryByStore(validSpecificStoreList);

    		inheritStoreList = validSpecificStoreList;
    		inheritStore2ContractList = PriceCalculatingHelper.getContractByStore(inheritStoreList);
    		inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
    		assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();
    		for (Integer tmpStore : inheritStoreList) {
				inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
            }
    		break;
    	case 9:
    		// Catentry and store
    		specificStore2CatentryList = getStoreByCatentry(catentryList);
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

    		validSpecificStore2ValidCatentry = (HashMap)specificStore2CatentryList.clone();
    		it = specificStore2CatentryList.keySet().iterator();
    		validSpecificStoreList = validateSpecificStore(specificStoreList);
    		inheritStoreList = validSpecificStoreList;
        	while (it.hasNext()) {
        		Integer tmpStore = it.next();
        		if (tmpStore.equals(assetStoreId)) {
        			for (Integer tmpSpecificStore : inheritStoreList) {
        				inheritStore2CatentryList.put(tmpSpecificStore, specificStore2CatentryList.get(tmpStore));
        			}
	        		validSpecificStore2ValidCatentry.remove(tmpStore);
	        		continue;
	        	}
	        	if (!storeSharedCatalog.contains(tmpStore)) {
	        		validSpecificStore2ValidCatentry.remove(tmpStore);
	        		continue;
	        	}
	        	if (!validSpecificStoreList.contains(tmpStore)) {
	        		validSpecificStore2ValidCatentry.remove(tmpStore);
	        	}
        	}
        	specificStoreList = new ArrayList<Integer>(validSpecificStore2ValidCatentry.keySet());
        	// The filtered copy replaces the owner map, so only validated owners keep their
        	// catentries.
        	specificStore2CatentryList = validSpecificStore2ValidCatentry;
        	
        	specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
        	inheritStore2ContractList = PriceCalculatingHelper.getContractByStore(inheritStoreList);
        	        	
        	specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
        	inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
    		break;
    	case 10:
    		// Store and currency
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

    		// Store filter as in case 8, with the given currencies used for both store sets
    		// instead of looked-up ones.
    		validSpecificStoreList = validateSpecificStore(specificStoreList);
    		specificStoreList = validSpecificStoreList;
    		specificStore2ContractList = PriceCalculatingHelper.getContractByStore(validSpecificStoreList);
    		specificStore2CatentryList = getStoreSpecificCatentryByStore(validSpecificStoreList);

    		for (Integer tmpStoreId : validSpecificStoreList) {
				specificStore2CurrencyList.put(tmpStoreId, currencyList);
        	}

    		inheritStoreList = validSpecificStoreList;
    		inheritStore2ContractList = PriceCalculatingHelper.getContractByStore(inheritStoreList);
    		inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
    		assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
    		for (Integer tmpStore : inheritStoreList) {
				inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
				inheritStore2CurrencyList.put(tmpStore, currencyList);
            }
    		break;
    	case 11:
    		// Catentry, store and currency
    		specificStore2CatentryList = getStoreByCatentry(catentryList);
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

    		validSpecificStore2ValidCatentry = (HashMap)specificStore2CatentryList.clone();
    		it = specificStore2CatentryList.keySet().iterator();
    		validSpecificStoreList = validateSpecificStore(specificStoreList);
    		inheritStoreList = validSpecificStoreList;
        	while (it.hasNext()) {
        		Integer tmpStore = it.next();
        		if (tmpStore.equals(assetStoreId)) {
        			for (Integer tmpSpecificStore : inheritStoreList) {
        				inheritStore2CatentryList.put(tmpSpecificStore, specificStore2CatentryList.get(tmpStore));
        			}
	        		validSpecificStore2ValidCatentry.remove(tmpStore);
	        		continue;
	        	}
	        	if (!storeSharedCatalog.contains(tmpStore)) {
	        		validSpecificStore2ValidCatentry.remove(tmpStore);
	        		continue;
	        	}
	        	if (!validSpecificStoreList.contains(tmpStore)) {
	        		validSpecificStore2ValidCatentry.remove(tmpStore);
	        	}
        	}
        	
        	specificStoreList = new ArrayList<Integer>(validSpecificStore2ValidCatentry.keySet());
        	specificStore2CatentryList = validSpecificStore2ValidCatentry;
        	
        	specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
        	inheritStore2ContractList = PriceCalculatingHelper.getContractByStore(inheritStoreList);
        	for (Integer tmpStoreId : specificStoreList) {
				specificStore2CurrencyList.put(tmpStoreId, currencyList);
        	}
        	for (Integer tmpStoreId : inheritStoreList) {
        		inheritStore2CurrencyList.put(tmpStoreId, currencyList);
        	}
    		break;
    	case 12:
    		// Store and contract
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

    		// Stores are validated as in case 8, and contracts are narrowed per store to the given
    		// ones deployed there.
    		validSpecificStoreList = validateSpecificStore(specificStoreList);
    		specificStoreList = validSpecificStoreList;
    		specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
    		specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
			specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);

    		inheritStoreList = validSpecificStoreList;
    		inheritStore2ContractList = getSpecifiedOrValidContractByStore(inheritStoreList, contractList);
			inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
    		assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();
    		for (Integer tmpStore : inheritStoreList) {
				inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
            }
    		break;
    	case 13:
    		// Catentry, store and contract
    		specificStore2CatentryList = getStoreByCatentry(catentryList);
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

    		validSpecificStore2ValidCatentry = (HashMap)specificStore2CatentryList.clone();
    		it = specificStore2CatentryList.keySet().iterator();
    		validSpecificStoreList = validateSpecificStore(specificStoreList);
    		inheritStoreList = validSpecificStoreList;
        	while (it.hasNext()) {
        		Integer tmpStore = it.next();
        		if (tmpStore.equals(assetStoreId)) {
        			for (Integer tmpSpecificStore : inheritStoreList) {
        				inheritStore2CatentryList.put(tmpSpecificStore, specificStore2CatentryList.get(tmpStore));
        			}
	        		validSpecificStore2ValidCatentry.remove(tmpStore);
	        		continue;
	        	}
	        	if (!storeSharedCatalog.contains(tmpStore)) {
	        		validSpecificStore2ValidCatentry.remove(tmpStore);
	        		continue;
	        	}
	        	if (!validSpecificStoreList.contains(tmpStore)) {
	        		validSpecificStore2ValidCatentry.remove(tmpStore);
	        	}
        	}

        	specificStoreList = new ArrayList<Integer>(validSpecificStore2ValidCatentry.keySet());
        	specificStore2CatentryList = validSpecificStore2ValidCatentry;
        	
        	specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
        	inheritStore2ContractList = getSpecifiedOrValidContractByStore(inheritStoreList, contractList);
        	
        	specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
        	inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
    		break;
    	case 14:
    		// Store, contract and currency
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

    		// Stores are validated as in case 8, contracts are narrowed to the given ones, and
    		// currencies are taken from the input.
    		validSpecificStoreList = validateSpecificStore(specificStoreList);
    		specificStoreList = validSpecificStoreList;
    		specificStore2ContractList = getSpecifiedOrValidContractByStore(validSpecificStoreList, contractList);
    		specificStore2CatentryList = getStoreSpecificCatentryByStore(validSpecificStoreList);

    		for (Integer tmpStoreId : validSpecificStoreList) {
				specificStore2CurrencyList.put(tmpStoreId, currencyList);
        	}

    		inheritStoreList = validSpecificStoreList;
    		inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
    		assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();
    		for (Integer tmpStore : inheritStoreList) {
				inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
				inheritStore2CurrencyList.put(tmpStore, currencyList);
            }
			
    		inheritStore2ContractList = getSpecifiedOrValidContractByStore(inheritStoreList, contractList);
    		break;
    	case 15:
    		// Catentry, store, contract and currency
    		specificStore2CatentryList = getStoreByCatentry(catentryList);
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

    		validSpecificStore2ValidCatentry = (HashMap)specificStore2CatentryList.clone();
    		it = specificStore2CatentryList.keySet().iterator();
    		validSpecificStoreList = validateSpecificStore(specificStoreList);
    		inheritStoreList = validSpecificStoreList;
        	while (it.hasNext()) {
        		Integer tmpStore = it.next();
        		if (tmpStore.equals(assetStoreId)) {
        			for (Integer tmpSpecificStore : inheritStoreList) {
        				inheritStore2CatentryList.put(tmpSpecificStore, specificStore2CatentryList.get(tmpStore));
        			}
	        		validSpecificStore2ValidCatentry.remove(tmpStore);
	        		continue;
	        	}
	        	if (!storeSharedCatalog.contains(tmpStore)) {
	        		validSpecificStore2ValidCatentry.remove(tmpStore);
	        		continue;
	        	}
	        	if (!validSpecificStoreList.contains(tmpStore)) {
	        		validSpecificStore2ValidCatentry.remove(tmpStore);
	        	}
        	}
        	
        	specificStoreList = new ArrayList<Integer>(validSpecificStore2ValidCatentry.keySet());
        	specificStore2CatentryList = validSpecificStore2ValidCatentry;
        	
        	specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
        	inheritStore2ContractList = getSpecifiedOrValidContractByStore(inheritStoreList, contractList);
        	
    		for (Integer tmpStoreId : specificStoreList) {
				specificStore2CurrencyList.put(tmpStoreId, currencyList);
        	}
        	for (Integer tmpStoreId : inheritStoreList) {
        		inheritStore2CurrencyList.put(tmpStoreId, currencyList);
        	}
    		break;
    	// finalFlag is an OR of 1, 2, 4 and 8, so it stays within 0 to 15 and every value has a
    	// case above.
    	default:
    		break;
    	}

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    
    /**
     * Dispatches the store-owned calculation. Each store in specificStoreList that has both
     * contracts and catentries gets its catentries cut into slices. Each slice becomes a
     * StoreOwnedPriceCalculationElement carrying the store id, its contracts and its currencies.
     * Each element is wrapped in CatalogEntryContractPriceCalculating and dispatched to the
     * wm/commerce/scheduler/search work manager. The finally block then waits and gathers errors,
     * so the method returns only after the dispatched work has ended or the wait has timed out.
     */
    protected void calculateStoreSpecificItemPrice() {

    	final String METHODNAME = "calculateStoreSpecificItemPrice()";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (specificStoreList != null && specificStoreList.size() !=0 ) {
        	BaseThread[] calculatingThreads = null;
            ThreadManager threadMgr = ThreadManagerFactory.getThreadManager();

            try {
                List<StoreOwnedPriceCalculationElement> calculatingElementList = new ArrayList<StoreOwnedPriceCalculationElement>();
                List<Long> storeSpecificContractList = null;
                List<Long> storeSpecificCatentryList = null;
                List<String> storeSpecificCurrencyList = null;

    			// The worker budget is split evenly across stores. Example: 1000 workers and 3
    			// stores give 333 slices per store. Each store gets at least one slice.
    			int threadNumForSingleStore = Math.max(1, totalNumWorkers/specificStoreList.size());
    			List<Long> catentryForSingleThread = null;
                
    			Iterator ite = specificStoreList.iterator();
                while(ite.hasNext()) {
                	Integer tempStoreId = (Integer)ite.next();

                	storeSpecificContractList = specificStore2ContractList.get(tempStoreId);
                	if (storeSpecificContractList == null || storeSpecificContractList.size() == 0) {
                		// If no contract exist for current store, then no need to continue
                		continue;
                	}
                	
                	storeSpecificCatentryList = specificStore2CatentryList.get(tempStoreId);
        			if (storeSpecificCatentryList == null || storeSpecificCatentryList.size() == 0) {
        				// If no catentry exist for current store, then no need of continue
        				continue;
        			}
        			storeSpecificCurrencyList = specificStore2CurrencyList.get(tempStoreId);
        			// With 1000 slices per store and 10 catentries, slices 1 to 10 get one id each
        			// and slice 11 is empty, which ends the loop.
        			for (int i = 1; i<=threadNumForSingleStore; i++) {
        				catentryForSingleThread = getCatentryForSingleThread(storeSpecificCatentryList, i, threadNumForSingleStore);
        				if (catentryForSingleThread==null || catentryForSingleThread.size() == 0) {
        					// If no catentry exist for single thread, then no need of continue
        					break;
        				}
        				
        				// The slice is a subList view of the store's catentry list, not a copy.
        				StoreOwnedPriceCalculationElement calculatingElement = new StoreOwnedPriceCalculationElement(tempStoreId,storeSpecificContractList,storeSpecificCurrencyList,catentryForSingleThread);
        				calculatingElement.setWorkspaceIdentifier(iWorkspaceIdentifier);
        				calculatingElementList.add(calculatingElement);
        			}
                }
                
                calculatingThreads = new BaseThread[calculatingElementList.size()];
                StoreOwnedPriceCalculationElement calElement = null;
                CatalogEntryContractPriceCalculating priceCalculating = null;
                
                for (int i = 0; i < calculatingElementList.size(); i++) {
                    calElement = calculatingElementList.get(i);

                    priceCalculating = new CatalogEntryContractPriceCalculating(calElement,finalFlag);

					// The command's master catalog id takes priority; the element's own id is the
					// fallback.
					if (iMasterCatalogId != null) {
						priceCalculating.setMasterCatalogId(iMasterCatalogId.toString());
					} else if (calElement.getMasterCatalogId() != null) {
						priceCalculating.setMasterCatalogId(calElement.getMasterCatalogId().toString());
					}

					priceCalculating.setTableName(tableNameList);
					

                    if (allShardList != null) {
						int listSize = allShardList.size();
					}

					priceCalculating.setFlushSize(strFlushSize);

                    // The returned BaseThread is kept so that the finally block can wait on it and
                    // read its result.
                    calculatingThreads[i] = threadMgr.dispatch(priceCalculating,
                            "wm/commerce/scheduler/search", false);

                }
            } catch (Exception e) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage());
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    e.printStackTrace();
                }
                // performExecute's catch turns this into an ERROR response; the finally block
                // below still runs first.
                throw new RuntimeException(e);
            } finally {
                StringBuffer errorMessages = new StringBuffer();

                try {
                    // Waits up to 36,000,000 ms, that is 10 hours, for all dispatched work. Errors
                    // from work items are gathered into errorMessages and reported after the
                    // wait.
                    threadMgr.waitForAllBaseThreads("wm/commerce/scheduler/search",
                    		calculatingThreads, 36000000L);

                    for (int i = 0; i < calculatingThreads.length; i++) {
                        Throwable t = null;
                        WorkItem wi = calculatingThreads[i].getWorkItem();

                        if (wi != null) {
                            try {
                                // getResult rethrows a failure of the work item, and its cause
                                // carries the message that is collected.
                                wi.getResult();
                            } catch (Exception e) {
                                t = e.getCause();
                            }
                        }

                        if (t != null) {
                            errorMessages.append(t.getMessage()).append(LINE_SEPARATOR);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // All collected work-item errors are raised together, one per line, after every
                // item has been waited for.
                if (errorMessages.length() != 0) {
                    throw new RuntimeException(errorMessages.toString());
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return;
        }
        // Reached only when specificStoreList is null or empty.
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"No valid store found");
        }
    } 

    /**
     * Dispatches the calculation of catentries inherited from the asset store. Guards first stop
     * the method when there are no stores, contracts or currencies. The shared catentry list is
     * then cut into up to totalNumWorkers slices, and each slice becomes one
     * SharedItemPriceCalculationElement that carries all inherited stores with their contract and
     * currency maps. Dispatching and waiting follow the same pattern as
     * calculateStoreSpecificItemPrice.
     */
    protected void calculateSharedItemPrice() {
    	final String METHODNAME = "calculateSharedItemPrice()";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

    	if (inheritStoreList == null || inheritStoreList.size() ==0 ) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No valid store found");
            }
            return;
        }

        if (inheritStore2ContractList == null || inheritStore2ContractList.size() ==0 ) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No valid store with contract found");
            }
            return;
        }
        Iterator iterator = inheritStoreList.iterator();
        Integer tmpEsiteStore = null;
        List<Long> tmpContractList = null;
        // Stores with no contracts are removed from the map while iterating inheritStoreList
        // rather than the map, so no concurrent modification occurs. inheritStoreList itself is
        // left unchanged and still goes to the work items.
        while (iterator.hasNext()) {
        	tmpEsiteStore = (Integer)iterator.next();
        	tmpContractList = inheritStore2ContractList.get(tmpEsiteStore);
        	if (tmpContractList == null || tmpContractList.size() ==0 ) {
        		inheritStore2ContractList.remove(tmpEsiteStore);
        	}
        }
        if (inheritStore2ContractList.size() ==0) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No store has valid contract");
            }
            return;
        }
        
		if (inheritStore2CurrencyList == null || inheritStore2CurrencyList.size() ==0 ) {
		    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		    {
		        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No valid currency found");
		    }
		    return;
		}
        iterator = inheritStoreList.iterator();
        List<String> tmpCurrencyList = null;
        // Same pruning for stores without currencies.
        while (iterator.hasNext()) {
        	tmpEsiteStore = (Integer)iterator.next();
        	tmpCurrencyList = inheritStore2CurrencyList.get(tmpEsiteStore);
        	if (tmpCurrencyList == null || tmpCurrencyList.size() ==0 ) {
        		inheritStore2CurrencyList.remove(tmpEsiteStore);
        	}
        }
        if (inheritStore2CurrencyList.size() ==0) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No store with currency found");
            }
            return;
        }
        	BaseThread[] calculatingThreads = null;
        ThreadManager threadMgr = ThreadManagerFactory.getThreadManager();

        try {
		    	List<SharedItemPriceCalculationElement> calculatingElementList = new ArrayList<SharedItemPriceCalculationElement>();
		            
		    	List<Long> catentryForSingleThread = null;

		    	// Every key in inheritStore2CatentryList maps to one shared list object, the asset
		    	// store's catentries, so the first value stands for all stores.
		    	Iterator<List<Long>> sharedCatentryIt = inheritStore2CatentryList.values().iterator();
		    	List<Long> allSharedCatentryList = null;
		    	if (sharedCatentryIt.hasNext()) {
		    		allSharedCatentryList = sharedCatentryIt.next();
		    	}
		    	
		    	if (allSharedCatentryList == null || allSharedCatentryList.size() == 0) {
			    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			        {
			            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No shared catentry found");
			        }
			        return;
		    	}
		    	// The full worker count applies here because all stores share the one list.
		    	for (int i = 1; i<=totalNumWorkers; i++) {
		    		catentryForSingleThread = getCatentryForSingleThread(allSharedCatentryList, i, totalNumWorkers);
		    		if (catentryForSingleThread==null || catentryForSingleThread.size() == 0) {
		    			// If no catentry exist for single thread, then no need of continue
		    			break;
		    		}
		    		
		    		SharedItemPriceCalculationElement calculatingElement = new SharedItemPriceCalculationElement(inheritStoreList,catentryForSingleThread,inheritStore2ContractList,inheritStore2CurrencyList);
		        	 calculatingElement.setWorkspaceIdentifier(iWorkspaceIdentifier);
		    		 calculatingElementList.add(calculatingElement);
		    	}
		
		        calculatingThreads = new BaseThread[calculatingElementList.size()];
		        SharedItemPriceCalculationElement calElement = null;
		        CatalogEntryContractPriceCalculating priceCalculating = null;
		        
		        for (int i = 0; i < calculatingElementList.size(); i++) {
		            calElement = calculatingElementList.get(i);
		
		            priceCalculating = new CatalogEntryContractPriceCalculating(calElement,finalFlag);
						
					if (iMasterCatalogId != null) {
						priceCalculating.setMasterCatalogId(iMasterCatalogId.toString());
					} else if (calElement.getMasterCatalogId() != null) {
						priceCalculating.setMasterCatalogId(calElement.getMasterCatalogId().toString());
					}
					
					priceCalculating.setTableName(tableNameList);
					priceCalculating.setFlushSize(strFlushSize);
		            calculatingThreads[i] = threadMgr.dispatch(priceCalculating,
		                    "wm/commerce/scheduler/search", false);
		
		        }
		    } catch (Exception e) {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage());
		        if (LoggingHelper.isTraceEnabled(LOGGER)) {
		            e.printStackTrace();
		        }
		        throw new RuntimeException(e);
		    } finally {
		        StringBuffer errorMessages = new StringBuffer();
		
		        try {
		            // calculatingThreads is still null when the try block left before building the
		            // array, for example after the early return for an empty shared list.
		            if (calculatingThreads != null) {
		                threadMgr.waitForAllBaseThreads("wm/commerce/scheduler/search",
		                		calculatingThreads, 36000000L);
		
		                for (int i = 0; i < calculatingThreads.length; i++) {
		                    Throwable t = null;
		                    WorkItem wi = calculatingThreads[i].getWorkItem();
		
		                    if (wi != null) {
		                        try {
		                            wi.getResult();
		                        } catch (Exception e) {
		                            t = e.getCause();
		                        }
		                    }
		
		                    if (t != null) {
		                        errorMessages.append(t.getMessage()).append(LINE_SEPARATOR);
		                    }
		                }
		            } else {
		                // Nothing was dispatched
		                return;
		            }
		        } catch (Exception e) {
		            e.printStackTrace();
		        }
		        if (errorMessages.length() != 0) {
		            throw new RuntimeException(errorMessages.toString());
		        }
		    }
		    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		    {
		        LOGGER.exiting(CLASSNAME, METHODNAME);
		    }
		    return;
    }
    
    /**
     * Cuts the list into contiguous slices of size/totalThread + 1 items and returns slice
     * threadNo, counted from 1, as a subList view, or null when that slice is empty. Example: 10
     * ids and 3 slices give a slice size of 4, so slice 1 is [0,4), slice 2 is [4,8) and slice 3
     * is [8,10). The +1 keeps the slice size at least 1 when there are fewer ids than slices.
     * Callers count threadNo from 1 to totalThread, so totalThread is never 0 or below here.
     */
    private List<Long> getCatentryForSingleThread(List<Long> catentryIdList, int threadNo, int totalThread) {
    	List<Long> catentryListByThread = null;
    	int totalNumForSingleThread = catentryIdList.size()/totalThread +1;
    	int start = (threadNo-1)*totalNumForSingleThread;
    	
    	start = Math.min(start, catentryIdList.size());
    	
   		int end = threadNo*totalNumForSingleThread;
   		
   		if (end == 0) {
   			end = catentryIdList.size();
   		} else {
   			end = Math.min(end, catentryIdList.size());
   		}
   		
   		if (start >= end) {
   			return null;
   		}
   		
   		catentryListByThread = catentryIdList.subList(start, end);
		return catentryListByThread;
    }
    /**
     * Runs the bundle step once per shard table in tableNameList order; a failure on one shard
     * stops the remaining shards.
     */
    private void calculateBundlePrice() throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "calculateBundlePrice()";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

    	for (String shardTable : tableNameList) {
			calculateBundlePriceForOneShard(shardTable);
		}

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

	/**
	 * Full mode recomputes every bundle of the master catalog against this shard's price table.
	 * Delta mode recomputes only bundles that contain a catentry from catentryList. With no
	 * catentry filter that list is null, and nothing is done.
	 */
	protected void calculateBundlePriceForOneShard(String tableName)
			throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "calculateBundlePriceForOneShard()";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
		StringBuffer selectBundleForCalculate = new StringBuffer();
		if (iMode == 0) {
			selectBundleForCalculate.append(SELECT_BUNDLE_PRICE_PREFIX);
			selectBundleForCalculate.append(tableName);
			selectBundleForCalculate.append(SELECT_BUNDLE_PRICE_POSTFIX);
			calculateCompositeCatentry(selectBundleForCalculate.toString(), tableName);
		} else {
			calculateBundleForSpecficCatentry(catentryList, tableName);
		}
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}

	/**
	 * Works in segments of at most 1000 ids. For each segment it finds the parent bundles, deletes
	 * their existing rows from the shard table, and recalculates them from the components' current
	 * prices. Example: 2500 ids give three segments, [0,1000), [1000,2000) and [2000,2500). 2000
	 * ids also give a third pass, which finds start equal to end and breaks.
	 */
	private void calculateBundleForSpecficCatentry(List<Long> specificCatentryList, String specificTableName) throws SQLException, QueryServiceApplicationException {
    	final String METHODNAME = "calculateBundleAmongCatentry()";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (specificCatentryList == null || specificCatentryList.size() ==0) {
        	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, "white list do not contain catentry to calculate, no need to calculate bundle");
            }
        	return;
        }

        StringBuffer selectBundleForCalculate = new StringBuffer();
        
    	int segment = specificCatentryList.size()/1000 + 1;

    	List<Long> segmentList = new ArrayList<Long>();
    	int startPoint = 0;
    	int endPoint = 0;
    	for (int i=0; i<segment; i++) {
    		endPoint = specificCatentryList.size() < (startPoint+1000) ? specificCatentryList.size(): startPoint+1000;
    		if (startPoint == endPoint) {
    			break;
    		}
    		segmentList = specificCatentryList.subList(startPoint, endPoint);
            
            List<Long> parentCatentry = findParentByCatentry(segmentList);

            // A segment without parent bundles is skipped, and later segments are still
            // examined.
            if (parentCatentry == null || parentCatentry.size() ==0) {
            	// No need to update the parent price
            	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
            	startPoint = endPoint;
            	continue;
            }
            
            // Removing the old bundle rows first lets calculateCompositeCatentry insert fresh rows
            // without meeting existing ones. A bundle whose components no longer have price rows
            // is left with no row.
            PriceCalculatingHelper.deleteExistingPriceRecord(parentCatentry, specificTableName);

            // Build a fresh query for every segment
            selectBundleForCalculate.setLength(0);
            selectBundleForCalculate.append(SELECT_SPECIFIC_BUNDLE_PRICE_1).append(specificTableName).append(SELECT_SPECIFIC_BUNDLE_PRICE_2);
            int count = 0;
            // Writes the parent ids as a comma list with no trailing comma; for example [5, 6, 7]
            // becomes 5,6,7. Only Long values are appended, so the list holds numbers and commas.
            for (Long catentryId:parentCatentry) {
            	 selectBundleForCalculate.append(catentryId.toString());
            	 if (count !=parentCatentry.size()-1) {
            		 selectBundleForCalculate.append(COMMA_SYMBOL);
            	 }
            	 count ++;
            }
            
            selectBundleForCalculate.append(SELECT_SPECIFIC_BUNDLE_PRICE_3);

            calculateCompositeCatentry(selectBundleForCalculate.toString(), specificTableName);
            startPoint = endPoint;
    	}

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return;
    
	}
    

    /**
     * Sums up the component prices of each bundle and inserts the bundle prices.
     * @param selectBundleForCalculate
     * @param tableName
     * @throws SQLException 
     * @throws QueryServiceApplicationException 
     */
    private void calculateCompositeCatentry(String selectBundleForCalculate, String tableName) throws SQLException, QueryServiceApplicationException {
        // Runs the given bundle query, groups its rows by CATENTRY_ID_PARENT, adds the component
        // prices per key, and batch-inserts one row per bundle into the shard table. PRICE values
        // are lists of key:amount pairs separated by ||, and the bundle row uses the same format.
        final String METHODNAME = "calculateCompositeCatentry(String selectBundleForCalculate)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, selectBundleForCalculate);
        }

        JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
        
    	HashMap parameters = new HashMap();
    	List<Long> catalogList = new ArrayList<Long>();
        // The catalogId list fills the ?catalogId? marker of the full query. The delta query has
        // no such marker, so the entry has nothing to fill there.
        catalogList.add(iMasterCatalogId);
        parameters.put("catalogId", catalogList);

        List results = service.executeDirectSQLQuery(selectBundleForCalculate.toString(), parameters);
        List namedQueryParametersList = new ArrayList();
        
        
        NamedQueryParameters nqp = null;
        
    	Iterator recordIterator = results.iterator();
        
        HashMap<Object, Object> record = null;
        List<HashMap<Object, Object>> componentList = null;
        HashMap<String, List<HashMap<Object, Object>>> componentPriceMap = new HashMap<String, List<HashMap<Object, Object>>>();
        
        // Rows without a parent id are ignored. All rows of one bundle end up in one list,
        // whatever order they arrive in.
        while (recordIterator.hasNext()) {
        	record = (HashMap) recordIterator.next();
        	if (record.get("CATENTRY_ID_PARENT") != null) {
        		String bundleId = record.get("CATENTRY_ID_PARENT").toString();
        		componentList = (List<HashMap<Object, Object>>) componentPriceMap.get(bundleId);
        		if (componentList == null) {
					componentList = new ArrayList<HashMap<Object, Object>>();
					componentPriceMap.put(bundleId, componentList);
				}
        		componentList.add(record);
        	}
        }
        
        // Trace output only: lists each bundle's component rows as column:value pairs.
        if(LoggingHelper.isTraceEnabled(LOGGER)){
			List<String> bundleList = new ArrayList<String>(componentPriceMap.keySet());
			List<HashMap<Object, Object>> componentMap = null;
			StringBuffer sb = null;
			StringBuffer elementSB = null;
			Iterator it = null;
			Object tmp = null;
			for (String bundleId : bundleList) {
				sb = new StringBuffer("Price for ");
				componentMap = (List<HashMap<Object, Object>>) componentPriceMap.get(bundleId);
				sb.append(bundleId);
				sb.append(":");
				elementSB = new StringBuffer();
				for (HashMap record1 : componentMap) {
					it = record1.keySet().iterator();
					while(it.hasNext()) {
						tmp= it.next();
						elementSB.append(tmp.toString());
						elementSB.append(":");
						elementSB.append(record1.get(tmp)).toString();
					}
				}
				sb.append(System.getProperty("line.separator"));
				sb.append(elementSB.toString());
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,sb.toString());
			}
		}
        Iterator<String> keyIt = componentPriceMap.keySet().iterator();

        HashMap<String, List<BigDecimal>> priceValueMap = null;
        List<BigDecimal> priceValueList = null;
        String priceWithCurrencyContract = null;
        Object price = null;
        StringTokenizer st = null;
        String[] priceForContract = null;
        String bundleId = null;
        HashMap<String, HashMap> bundle2ComponentPrice = new HashMap<String, HashMap>();
        while (keyIt.hasNext()) {
        	bundleId = (String) keyIt.next();
        	componentList = (List<HashMap<Object, Object>>) componentPriceMap.get(bundleId);
        	priceValueList = null;
			priceValueMap = new HashMap<String, List<BigDecimal>>();

			for (HashMap<Object, Object> record1 : componentList) {
				price = record1.get("PRICE");
				// A bundle with a component that has no price gets no bundle price.
				if (price == null) {
					// Stop at the first component without a price
					priceValueMap.clear();
					break;
				}
				// StringTokenizer treats each '|' as a delimiter and skips empty tokens, so
				// splitting on || works as long as keys and amounts contain no '|'.
				st = new StringTokenizer(price.toString(), "||");
				while(st.hasMoreElements()) {
					priceWithCurrencyContract = (String) st.nextToken();
					// Each token is read as key:amount, and amounts for the same key from
					// different components go into one list. Example: component A with
					// k1:10.00||k2:8.00 and component B with k1:5.5 give k1 -> [10.00, 5.5] and k2
					// -> [8.00].
					priceForContract = priceWithCurrencyContract.split(":");
					if (priceForContract ==null || priceForContract.length ==0 ) {
						continue;
					}
					priceValueList = (List<BigDecimal>) priceValueMap.get(priceForContract[0]);
					if (priceValueList == null) {
						priceValueList = new ArrayList<BigDecimal>();
						priceValueMap.put(priceForContract[0], priceValueList);
					}
					priceValueList.add(new BigDecimal(priceForContract[1]));
				}
			}
			// An empty map here means a component without a price, or components whose prices held
			// no tokens. Such a bundle gets no row.
			if (priceValueMap == null || priceValueMap.size() ==0) {
				continue;
			}
			bundle2ComponentPrice.put(bundleId, priceValueMap);
		}
        
        if (bundle2ComponentPrice != null) {
        	Iterator<String> bundleIt = bundle2ComponentPrice.keySet().iterator();
        	String key = null;
        	StringBuffer sb = null;
        	BigDecimal bundlePrice = null;
        	List<BigDecimal> tempValueList =null;
        	Iterator<String> contractIt= null;
        	while (bundleIt.hasNext()) {
        		bundleId = (String) bundleIt.next();
        		priceValueMap = (HashMap) bundle2ComponentPrice.get(bundleId);
        		if (priceValueMap != null) {
        			contractIt = priceValueMap.keySet().iterator();
        			sb = new StringBuffer();
        			while (contractIt.hasNext()) {
        				key = (String) contractIt.next();
                		sb.append("||");
                		sb.append(key);
                		sb.append(":");
        				tempValueList = (List<BigDecimal>) priceValueMap.get(key);
        				// BigDecimal addition is exact and keeps the largest scale, so 0.0 + 10.00
        				// + 5.5 gives 15.50. A key found on only some components is summed over
        				// those components.
        				bundlePrice = new BigDecimal("0.0");
        				for (BigDecimal value: tempValueList) {
        					bundlePrice = bundlePrice.add(value);
        				}
        				sb.append(bundlePrice);        		
        			}
        			nqp = new NamedQueryParameters();
        			nqp.addParameter("CATENTRY_ID", bundleId);
        			// substring(2) drops the leading || added before the first pair. The pair
        			// order follows HashMap iteration and is not fixed.
        			nqp.addParameter("PRICE", sb.toString().substring(2));
        			if (LoggingHelper.isTraceEnabled(LOGGER)) {
            			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,sb.toString());
            			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,bundleId);
        			}
        			namedQueryParametersList.add(nqp);
        		}
        	}
        }
        
        if (namedQueryParametersList.size()!=0){
			// Batch insert the bundle prices
			StringBuffer sb = new StringBuffer("INSERT INTO ");
			// tableName has passed isTableName in setRequestProperties. The values are bound
			// through the ?CATENTRY_ID? and ?PRICE? markers.
			sb.append(tableName);
			sb.append(" (CATENTRY_ID,PRICE) VALUES (?CATENTRY_ID? , ?PRICE?)");
			JDBCQueryService batchUpdate = new JDBCQueryService("com.ibm.commerce.catalog");
			try {
				// Insert failures are printed and rethrown.
				batchUpdate.executeBatchUpdateWithStatement(sb.toString(), tableName, namedQueryParametersList, false);
			}
			catch (QueryServiceApplicationException e) {
				e.printStackTrace();
				throw e;
			}
			catch (BatchUpdateException e) {
				e.printStackTrace();
				throw e;
			}
			catch (SQLException e) {
				e.printStackTrace();
				throw e;
			}
		}        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * For each store, keeps the user's contracts that are also deployed to that store. Example:
     * given [1, 2, 3] and deployed [2, 3, 4], the store maps to [2, 3]. A store with no deployed
     * contracts gets no key, which calculateStoreSpecificItemPrice treats as nothing to do. A
     * store with deployments but no overlap maps to an empty list.
     */
    protected HashMap<Integer, List<Long>> getSpecifiedOrValidContractByStore(List<Integer> storeList, List<Long> userSpecifiedContract) {
    	final String METHODNAME = "getSpecifiedOrValidContractByStore(List<Integer> storeList, List<Long> userSpecifiedContract)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

    	HashMap<Integer, List<Long>> store2ContractList = PriceCalculatingHelper.getContractByStore(storeList);
    	HashMap<Integer, List<Long>> store2SpecifiedValidContractList = new HashMap<Integer, List<Long>>();
    	List<Long> validSpecifiedContract = null;
    	List<Long> validDeployedContractForStore = null;
    	for (Integer tmpStore : storeList) {
    		validDeployedContractForStore = store2ContractList.get(tmpStore);
			// Validate that input contract is not invalid for current store
			if (validDeployedContractForStore == null || validDeployedContractForStore.size() ==0) {
				// No contract deployed for current store
				continue;
			}
			
			// The cast needs an ArrayList, which parseLongListFromString returns. The clone is
			// trimmed while the original list is iterated.
			validSpecifiedContract = (List<Long>)((ArrayList<Long>)userSpecifiedContract).clone();
    		for (Long specifiedContractId: userSpecifiedContract) {
				if (!validDeployedContractForStore.contains(specifiedContractId)) {
					// If input contract do not deployed for current store, discard it
					validSpecifiedContract.remove(specifiedContractId);
				}
			}
			store2SpecifiedValidContractList.put(tmpStore, validSpecifiedContract);
    	}
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		return store2SpecifiedValidContractList;
	}
    
    /**
     * Same narrowing for currency codes: each store maps to the given currencies it supports.
     * Unlike the contract version, every store gets a key, possibly with an empty list, and the
     * store's looked-up currency list must be non-null.
     */
    protected HashMap<Integer, List<String>> getValidCurrencyByStore(List<Integer> storeList, List<String> userSpecifiedCurrency) {
    	final String METHODNAME = "getValidCurrencyByStore(List<Integer> storeList, List<String> userSpecifiedCurrency)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

    	HashMap<Integer, List<String>> store2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(storeList);
    	HashMap<Integer, List<String>> store2SpecifiedValidCurrencList = new HashMap<Integer, List<String>>();
    	List<String> validSpecifiedCurrency = null;
    	List<String> validCurrencyForStore = null;
    	for (Integer tmpStore : storeList) {
    		validCurrencyForStore = store2CurrencyList.get(tmpStore);
			
			validSpecifiedCurrency = (List<String>)((ArrayList<String>)userSpecifiedCurrency).clone();
			for (String specifiedCurrency: userSpecifiedCurrency) {
				if (!validCurrencyForStore.contains(specifiedCurrency)) {
					// If input currency is not supported by current store, discard it
					validSpecifiedCurrency.remove(specifiedCurrency);
				}
			}
    		store2SpecifiedValidCurrencList.put(tmpStore, validSpecifiedCurrency);
    	}
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		return store2SpecifiedValidCurrencList;
	}

	/**
	 * Runs GET_CONTRACT_BY_STORE for one store and collects the CONTRACT_ID values. starttime and
	 * endtime are both set to iDate, or to the current time when iDate is null. Query failures are
	 * printed, and the list gathered so far, possibly empty, is returned.
	 */
	protected List<Long> getDeployedContractForStore(String storeId, java.sql.Timestamp iDate) {
    	final String METHODNAME = "getDeployedContractForStoreString storeId,Timestamp iDate)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId, iDate});
        }

    	List<Long> contactIdList = new ArrayList <Long>();
        try {
        	JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
        	HashMap parameters = new HashMap();
        	List storeList = new ArrayList();
            storeList.add(storeId);
        	List dateList = new ArrayList();
        	if (iDate ==null) {
        		iDate = TimestampHelper.getCurrentTime();
        	}
        	dateList.add(iDate);
            parameters.put("storeId", storeList);
            parameters.put("starttime", dateList);
            parameters.put("endtime", dateList);
           
            List results = service.executeQuery(GET_CONTRACT_BY_STORE, parameters);

            HashMap record = null;
            if (results != null) {
                Iterator recordIterator = results.iterator();
                Object contractId = null;
                while(recordIterator.hasNext()) {
                    record = (HashMap)recordIterator.next();

                    contractId = record.get("CONTRACT_ID");

                    if (contractId != null) {
                    	contactIdList.add(Long.valueOf(contractId.toString()));
                    }
                }
            }
        } catch(QueryServiceApplicationException e) {
            e.printStackTrace();
        } catch(SQLException e) {
        	e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		return contactIdList;
	}
	
    
    /**
     * Retrieve all valid stores with input catentry
     * 
     * @param catentryIdList
     * @return
     */
    protected HashMap<Integer, List<Long>> getStoreByCatentry(List<Long> catentryIdList) {
    	// Queries the owning store of each given catentry under the master catalog, in segments of
    	// at most 1000 ids, and groups the results by STOREENT_ID. As a side effect it replaces
    	// purgeCatentryList with the given ids that no returned store owns. Example: given [1, 2,
    	// 3] with rows (20,1) and (30,2), the result is {20:[1], 30:[2]} and the purge list is
    	// [3]. On a query failure the partial map is returned and the purge list keeps its earlier
    	// value.
    	final String METHODNAME = "getStoreByCatentry(List<Long> catentryIdList)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, TraceHelper.printLargeCollection( catentryIdList));
        }

    	List<Long> validCatentryList = null;
    	HashMap<Integer, List<Long>> store2CatentryList = new HashMap<Integer, List<Long>>();
    	try {
        	int segment = catentryIdList.size()/1000 + 1;

        	List<Long> segmentList = new ArrayList<Long>();
        	int startPoint = 0;
        	int endPoint = 0;
        	for (int i=0; i<segment; i++) {
        		// Example: 1500 ids give the segments [0,1000) and [1000,1500).
        		endPoint = catentryIdList.size() < (startPoint+1000) ? catentryIdList.size(): startPoint+1000;
        		if (startPoint == endPoint) {
        			break;
        		}
        		segmentList = catentryIdList.subList(startPoint, endPoint);
        		
            	JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
            	HashMap parameters = new HashMap();
            	parameters.put("catentryId", segmentList);
								
				List<Long> masterCatalogId = new ArrayList<Long>(1);
				masterCatalogId.add(iMasterCatalogId);
								
				parameters.put("catalogId", masterCatalogId);
                List results = service.executeQuery(GET_STORE_BY_CATENTRY, parameters);

                HashMap<Object, Object> record = null;
                if (results != null) {
                    Iterator recordIterator = results.iterator();

                    Integer storeId = null;
                    while(recordIterator.hasNext()) {
                    	record = (HashMap)recordIterator.next();
                    	storeId = Integer.valueOf(record.get("STOREENT_ID").toString());
                    	validCatentryList = store2CatentryList.get(storeId);
                    	if (validCatentryList == null) {
                    		validCatentryList = new ArrayList<Long>();
                    		store2CatentryList.put(storeId, validCatentryList);
                    	}
                    	validCatentryList.add(Long.valueOf(record.get("CATENTRY_ID").toString()));
                    }
                }
                startPoint = endPoint;
        	}
        	
        	Iterator<List> it = new ArrayList<List>(store2CatentryList.values()).iterator();
        	List tmpList = null; 
        	// A HashSet keeps each membership test below constant-time.
        	HashSet<Long> allValidCatentry = new HashSet<Long>();
        	while (it.hasNext()) {
        		tmpList = (List)it.next();
        		
        		allValidCatentry.addAll(tmpList);
        	}
        	
			this.purgeCatentryList = new ArrayList<Long>();
        	for (Long catentryId : catentryIdList) {
        		if (!allValidCatentry.contains(catentryId)) {
        			purgeCatentryList.add(catentryId);
        		}
        	}
        } catch(QueryServiceApplicationException e) {
            e.printStackTrace();
        } catch(SQLException e) {
        	e.printStackTrace();
        }
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
        	List<Integer> storeList = new ArrayList<Integer>(store2CatentryList.keySet());
        	StringBuffer sb = new StringBuffer("Following store:");
        	for (Integer tmpStoreId : storeList) {
        		sb.append(tmpStoreId.toString());
        		sb.append(" ");
        	}
        	sb.append(" were retrieved for catentry");
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, sb.toString());
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		return store2CatentryList;
	}
    
    /**
     * Retrieve all valid stores for one particular catentry
     * 
     * @param catentryId
     * @return
     */
    protected List<Integer> getStoreBySingleCatentry(Long catentryId) {
    	// Single-id wrapper over getStoreByCatentry. It also resets purgeCatentryList to either
    	// that one id or an empty list.
    	final String METHODNAME = "getStoreBySingleCatentry(Long catentryId)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, catentryId);
        }

    	List<Long> parameterIdList = new ArrayList<Long>(1);
    	parameterIdList.add(catentryId);
    	HashMap<Integer, List<Long>> store2CatentryList = getStoreByCatentry(parameterIdList);
    	List<Integer> ownedStoreList = new ArrayList<Integer>(store2CatentryList.keySet());
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		return ownedStoreList;
	}
    
    /**
     * Looks up the store of each given contract in one query, without segmenting, and groups the
     * CONTRACT_ID values by STORE_ID. As a side effect it replaces purgeContractList with the
     * given contracts that matched no store. Query failures are printed, and the partial map is
     * returned.
     */
    protected HashMap<Integer, List<Long>> getStoreByContract(List<Long> parameterIdList) {
    	final String METHODNAME = "getStoreByContract(List<Long> parameterIdList)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, TraceHelper.printLargeCollection(parameterIdList));
        }

    	// This local variable shadows the contractList field; the field is not touched here.
    	List<Long> contractList = null;
    	HashMap<Integer, List<Long>> store2ContractList = new HashMap<Integer, List<Long>>();
        try {
        	JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
        	HashMap parameters = new HashMap();
            parameters.put("contractId", parameterIdList);
            List results = service.executeQuery(GET_STORE_BY_CONTRACT, parameters);

            HashMap<Object, Object> record = null;
            if (results != null) {
                Iterator recordIterator = results.iterator();

                Integer storeId = null;
                while(recordIterator.hasNext()) {
                	record = (HashMap)recordIterator.next();
                	storeId = Integer.valueOf(record.get("STORE_ID").toString());
                	contractList = store2ContractList.get(storeId);
                	if (contractList == null) {
                		contractList = new ArrayList<Long>();
                		store2ContractList.put(storeId, contractList);
                	}
                	contractList.add(Long.valueOf(record.get("CONTRACT_ID").toString()));
                }
            }

        	Iterator<List> it = new ArrayList<List>(store2ContractList.values()).iterator();
        	List tmpList = null; 
        	HashSet<Long> allValidContract = new HashSet<Long>();
        	while (it.hasNext()) {
        		tmpList = (List)it.next();
        		
        		allValidContract.addAll(tmpList);
        	}
        	
			this.purgeContractList = new ArrayList<Long>();
        	for (Long contractId : parameterIdList) {
        		if (!allValidContract.contains(contractId)) {
        			purgeContractList.add(contractId);
        		}
        	}
        } catch(QueryServiceApplicationException e) {
            e.printStackTrace();
        } catch(SQLException e) {
        	e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		return store2ContractList;
	}
    
    /**
     * Returns the first key of the store map, so the contract must belong to at least one store;
     * otherwise get(0) throws IndexOutOfBoundsException. With several stores, the pick follows
     * HashMap order. This call also resets purgeContractList.
     */
    protected Integer getStoreBySingleContract(Long contractId) {
    	final String METHODNAME = "getStoreBySingleContract(Long contractId)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, contractId);
        }

    	List<Integer> storeList= null;
    	
    	HashMap<Integer, List<Long>> store2ContractList = new HashMap<Integer, List<Long>>();

    	List<Long> parameterIdList = new ArrayList<Long>(1);
    	parameterIdList.add(contractId);

    	store2ContractList = getStoreByContract(parameterIdList);
    	storeList = new ArrayList<Integer>(store2ContractList.keySet());
        Integer storeId = (Integer) storeList.get(0);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
        }
		return storeId;
	}
    
    /**
     * Retrieve all valid contract for specified valid store
     * 
     * @param storeId
     * @return ContractList
     */
    protected List<Long> getContractBySingleStore(Integer storeId) {
    	// Queries the contracts of one store that are valid at the current time and appends them
    	// to the specificStore2ContractList field, which must already exist. It returns the list
    	// of the store named in the last record, or null when the query returned nothing or
    	// failed. Both return paths give the same list.
    	final String METHODNAME = "getContractBySingleStore(Integer storeId)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, storeId);
        }

    	List<Long> contractList = null;
        try {
        	JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
        	HashMap parameters = new HashMap();

        	List parameterIdList = new ArrayList(1);
        	parameterIdList.add(storeId);
        	
            parameters.put("storeId", parameterIdList);

            List<Timestamp> startTime = new ArrayList(1);
            startTime.add(TimestampHelper.getCurrentTime());
            parameters.put("starttime", startTime);

            List<Timestamp> endTime = new ArrayList(1);
            endTime.add(TimestampHelper.getCurrentTime());

            parameters.put("endtime", endTime);

            List results = service.executeQuery(GET_CONTRACT_BY_STORE, parameters);

            HashMap<Object, Object> record = null;
            if (results != null) {
                Iterator recordIterator = results.iterator();

                Integer tmpStoreId = null;
                while(recordIterator.hasNext()) {
                	record = (HashMap)recordIterator.next();
                	tmpStoreId = Integer.valueOf(record.get("STORE_ID").toString());
                	contractList = (List<Long>) specificStore2ContractList.get(tmpStoreId);
                	if (contractList == null) {
                		contractList = new ArrayList<Long>();
                		specificStore2ContractList.put(tmpStoreId, contractList);
                	}
                	contractList.add(Long.valueOf(record.get("CONTRACT_ID").toString()));
                }
            }

        } catch(QueryServiceApplicationException e) {
            e.printStackTrace();
        } catch(SQLException e) {
        	e.printStackTrace();
        }
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
        	StringBuffer sb = new StringBuffer("ConractList to be calculated include: ");
        	if (contractList != null) {
        		for (Long tmpContract : contractList) {
        			sb.append(tmpContract.toString());
        			sb.append(" ");
        		}
        	}
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, sb.toString().trim());
            return contractList;
        }
		return contractList;
	}
    
    /**
     * Retrieve the store-owned catentries for each input store
     * @param parameterIdList
     * @return
     */
    protected HashMap<Integer, List<Long>> getStoreSpecificCatentryByStore(List<Integer> parameterIdList) {
    	// Builds a store-to-catentry map for the given stores with one query per store. When both
    	// startValue and endValue were given, the range query is used; otherwise the store query
    	// returns every catentry of the store. Every given store gets a key, with an empty list
    	// when nothing was found or the query failed.
    	final String METHODNAME = "getStoreSpecificCatentryByStore(List<Integer> parameterIdList)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
            PriceCalculatingHelper.printLargeCollection(LOGGER, parameterIdList, CLASSNAME, METHODNAME);
        }

    	List<Long> catentryIdList = new ArrayList<Long>();
    	HashMap<Integer, List<Long>> store2CatentryList = new HashMap<Integer, List<Long>>();
        if (istrStartValue != null && istrEndValue != null) {
        	for (Integer tmpStoreId : parameterIdList) {
				catentryIdList = getCatentryByStoreWithStartValueAndEndValue(tmpStoreId, istrStartValue, istrEndValue);
        		if (catentryIdList != null && catentryIdList.size() != 0) {
					store2CatentryList.put(tmpStoreId, catentryList);
				}
				// This put sets the final value for the store: the ids fetched for it.
				store2CatentryList.put(tmpStoreId, catentryIdList);
			}
        } else {
        	for (Integer tmpStoreId : parameterIdList) {
				catentryIdList = getCatentryByStore(tmpStoreId);
				if (catentryIdList != null) {
					catentryIdList.size();
				}
				store2CatentryList.put(tmpStoreId, catentryIdList);
			}
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		return store2CatentryList;
	}

    /**
     * Fetches the asset store's own catentries through getStoreSpecificCatentryByStore, so
     * startValue and endValue apply here as well. The result is never null, because that method
     * maps every given store to a list.
     */
    protected List<Long> getAssetStoreCatentry(Integer assetStoreId) {
    	final String METHODNAME = "getAssetStoreCatentry(Integer assetStoreId)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, assetStoreId);
        }

        HashMap<Integer, List<Long>> store2CatentryList = null;
        List<Long> catentryIdList = new ArrayList<Long>();

        List<Integer> parameterIdList = new ArrayList<Integer>(1);
    	parameterIdList.add(assetStoreId);

        store2CatentryList = getStoreSpecificCatentryByStore(parameterIdList);
        catentryIdList = store2CatentryList.get(assetStoreId);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		return catentryIdList;
	}
    
    
    /**
     * Retrieve the catentries of the input store within the given value range
     * @param storeId
     * @param istrStartValue
     * @param istrEndValue
     * @return
     */
    protected List<Long> getCatentryByStoreWithStartValueAndEndValue(Integer storeId, String istrStartValue, String istrEndValue) {
    	// Runs the range query for one store, with the start and end strings converted to Integer
    	// after setRequestProperties validated them as integers. Query failures are printed, and
    	// the ids gathered so far are returned.
    	final String METHODNAME = "getCatentryByStoreWithStartValueAndEndValue(Integer storeId, String istrStartValue, String istrEndValue)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId, istrStartValue, istrEndValue});
        }

        List<Long> catentryIdList = new ArrayList<Long>();
        try {
        	JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
        	HashMap parameters = new HashMap();

        	List parameterIdList = new ArrayList();
        	parameterIdList.add(storeId);
        	
            parameters.put("storeId", parameterIdList);

            List<Integer> startValueParam = new ArrayList<Integer>(1);
			startValueParam.add(Integer.valueOf(istrStartValue));
            parameters.put("start_value", startValueParam);

            List<Integer> endValueParam = new ArrayList<Integer>(1);
            endValueParam.add(Integer.valueOf(istrEndValue));

            parameters.put("end_value", endValueParam);
            
            List results = service.executeQuery(GET_CATENTRY_BY_STARTVALUE_AND_ENDVALUE, parameters);

            HashMap<Object, Object> record = null;
            if (results != null && results.size() != 0) {
                Iterator recordIterator = results.iterator();

                Object resultId = null;
                while(recordIterator.hasNext()) {
                	record = (HashMap)recordIterator.next();
                	resultId = record.get("CATENTRY_ID");
                	if (resultId != null) {
                		catentryIdList.add(Long.valueOf(resultId.toString()));
            		}
                }
            }
           
        } catch(QueryServiceApplicationException e) {
            e.printStackTrace();
        } catch(SQLException e) {
        	e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		return catentryIdList;
	}

	/**
	 * Collects the CATENTRY_ID values of one store from GET_CATENTRY_BY_STORE, skipping null ids.
	 * Failures are printed and leave the list partial or empty.
	 */
	protected List<Long> getCatentryByStore(Integer storeId) {
    	final String METHODNAME = "getCatentryByStore(Integer storeId)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId});
        }

        List<Long> catentryIdList = new ArrayList<Long>();
        try {
        	JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
        	HashMap parameters = new HashMap();

        	List parameterIdList = new ArrayList();
        	parameterIdList.add(storeId);
        	
            parameters.put("storeId", parameterIdList);
        	
            List results = null;
            results = service.executeQuery(GET_CATENTRY_BY_STORE, parameters);

            HashMap<Object, Object> record = null;
            if (results != null) {
                Iterator recordIterator = results.iterator();

                Object resultId = null;
                while(recordIterator.hasNext()) {
                	record = (HashMap)recordIterator.next();

                	resultId = record.get("CATENTRY_ID");

                	if (resultId != null) {
                		catentryIdList.add(Long.valueOf(resultId.toString()));
                	}
                }
            }
           
        } catch(QueryServiceApplicationException e) {
            e.printStackTrace();
        } catch(SQLException e) {
        	e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		return catentryIdList;
	}

	/**
	 * Retrieve all catentries of the master catalog
	 * @param masterCatalogId
	 * @return
	 */
	protected List<Long> getCatentryFromMasterCatalog(Long masterCatalogId) {
    	// Loads every catentry id of the master catalog in one query; purgeInvalidElement slices
    	// this list. Failures give a partial or empty list.
    	final String METHODNAME = "getCatentryFromMasterCatalog(Long masterCatalogId)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{masterCatalogId});
        }

        List<Long> catentryIdList = new ArrayList<Long>();
        try {
        	JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
        	HashMap parameters = new HashMap();

        	List parameterIdList = new ArrayList();
        	parameterIdList.add(masterCatalogId);
        	
            parameters.put("catalogId", parameterIdList);
        	
            List results = null;
            
            results = service.executeQuery(GET_CATENTRY_FROM_MASTER_CATALOG, parameters);

            HashMap<Object, Object> record = null;
            if (results != null) {
                Iterator recordIterator = results.iterator();

                Object resultId = null;
                while(recordIterator.hasNext()) {
                	record = (HashMap)recordIterator.next();

                	resultId = record.get("CATENTRY_ID");

                	if (resultId != null) {
                		catentryIdList.add(Long.valueOf(resultId.toString()));
                	}
                }
            }
           
        } catch(QueryServiceApplicationException e) {
            e.printStackTrace();
        } catch(SQLException e) {
        	e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		return catentryIdList;
	}
	
	/**
	 * Replace bundles in the input list by their components
	 * @param catentryIdInWhiteList
	 * @return
	 */
	private List<Long> getChildForCatentry(List catentryIdInWhiteList) {
    	// Replaces each bundle in the given list by its components, querying 1000 ids at a time.
    	// Each returned row adds its child to the result and marks its parent. Afterwards the
    	// marked parents are removed from the given list, and the remaining ids are appended after
    	// the children. Example: [B, X], where B has components C1 and C2, becomes [C1, C2, X].
    	// removeAll changes the given list, and null or empty input returns null.
    	final String METHODNAME = "getChildForCatentry(List catentryIdInWhiteList)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{catentryIdInWhiteList});
        }

        if (catentryIdInWhiteList == null || catentryIdInWhiteList.size() == 0) {
        	return null;
        }

        List<Long> childList = new ArrayList<Long>();
        try {
        	int segment = catentryIdInWhiteList.size()/1000 + 1;

        	List<Long> segmentList = new ArrayList<Long>();
        	int startPoint = 0;
        	int endPoint = 0;
        	List<Long> bundleList = new ArrayList<Long>();
        	for (int i=0; i<segment; i++) {
        		endPoint = catentryIdInWhiteList.size() < (startPoint+1000) ? catentryIdInWhiteList.size(): startPoint+1000;
        		if (startPoint == endPoint) {
        			break;
        		}
        		segmentList = catentryIdInWhiteList.subList(startPoint, endPoint);
        		
        		HashMap parameters = new HashMap();

        		JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
        		parameters.put("catentryId", segmentList);
        		List results = service.executeQuery(FIND_CHILD_BY_CATENTRY, parameters);

        		HashMap<Object, Object> record = null;
        		if (results != null && results.size() != 0) {
        			Iterator recordIterator = results.iterator();

        			Object tmpChildId= null;
        			Object tmpParentId = null;

        			while(recordIterator.hasNext()) {
        				record = (HashMap)recordIterator.next();

        				tmpChildId = record.get("CATENTRY_ID_CHILD");
        				tmpParentId = record.get("CATENTRY_ID_PARENT");
        				
        				if (tmpChildId != null) {
        					childList.add(Long.valueOf(tmpChildId.toString()));
        				}
        				if (tmpParentId != null) {
        					bundleList.add(Long.valueOf(tmpParentId.toString()));
        				}
        			}
        			if (LoggingHelper.isTraceEnabled(LOGGER)) {
        				StringBuffer sb = new StringBuffer("Parent: ");
        				for (Long tmpParent : childList) {
        					sb.append(tmpParent.toString());
        					sb.append(" ");
        				}
        				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, sb.toString().trim());
        			}
        		}
        		startPoint = endPoint;
        	}
        	// removeAll drops every occurrence of a bundle id, so duplicated bundle ids in the
        	// input are removed too.
        	catentryIdInWhiteList.removeAll(bundleList);
        	childList.addAll(catentryIdInWhiteList);
        } catch(QueryServiceApplicationException e) {
            e.printStackTrace();
        } catch(SQLException e) {
        	e.printStackTrace();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		return childList;
	}
	
	/**
	 * Find the bundles containing the input catentries
	 * @param catentryIdInWhiteList
	 * @return
	 */
	private List<Long> findParentByCatentry(List catentryIdInWhiteList) {
    	// Returns the parent ids of the given catentries, querying 1000 ids at a time, with one
    	// entry per returned row. A bundle containing several of the given components may
    	// therefore appear more than once. Null or empty input gives null, and query failures give
    	// what was gathered so far.
    	final String METHODNAME = "findParentByCatentry(List catentryIdInWhiteList)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{catentryIdInWhiteList});
        }

        if (catentryIdInWhiteList == null || catentryIdInWhiteList.size() == 0) {
        	return null;
        }

        List<Long> parentList = new ArrayList<Long>();
        try {
        	int segment = catentryIdInWhiteList.size()/1000 + 1;

        	List<Long> segmentList = new ArrayList<Long>();
        	int startPoint = 0;
        	int endPoint = 0;
        	for (int i=0; i<segment; i++) {
        		endPoint = catentryIdInWhiteList.size() < (startPoint+1000) ? catentryIdInWhiteList.size(): startPoint+1000;
        		if (startPoint == endPoint) {
        			break;
        		}
        		segmentList = catentryIdInWhiteList.subList(startPoint, endPoint);
        		
        		HashMap parameters = new HashMap();

        		JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
        		parameters.put("catentryId", segmentList);
        		List results = service.executeQuery(FIND_PARENT_BY_CATENTRY, parameters);
				
        		HashMap<Object, Object> record = null;
				if (results != null && results.size() != 0) {
					Iterator recordIterator = results.iterator();

					Object resultId = null;

					while(recordIterator.hasNext()) {
						record = (HashMap)recordIterator.next();

						resultId = record.get("CATENTRY_ID_PARENT");

						if (resultId != null) {
							parentList.add(Long.valueOf(resultId.toString()));
						}
					}
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						StringBuffer sb = new StringBuffer("Parent: ");
						for (Long tmpParent : parentList) {
							sb.append(tmpParent.toString());
							sb.append(" ");
						}
						LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, sb.toString().trim());
					}
				}
				startPoint = endPoint;
			}
        } catch(QueryServiceApplicationException e) {
            e.printStackTrace();
        } catch(SQLException e) {
        	e.printStackTrace();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		return parentList;
	}

	/**
	 * Sorts the stores using the catalog by STORETYPE. BMP and MPS stores are skipped, a CPS store
	 * becomes assetStoreId, and any other store goes into the returned list. Example: stores of
	 * types CPS, BMP and two others set assetStoreId to the CPS store and return the other two.
	 * With several CPS rows, the last one read wins. Query failures are printed and give a partial
	 * or empty list.
	 */
	private List<Integer> getStoreShareMasterCatalog(Long masterCatalogId) {
    	final String METHODNAME = "getStoreShareMasterCatalog(Long masterCatalogId)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{masterCatalogId});
        }

    	List<Integer> storeIdList = new ArrayList<Integer>();
        try {
        	HashMap parameters = new HashMap();
        	JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
        	List list = new ArrayList();
        	list.add(masterCatalogId);
        	parameters.put("catalogId", list);
			List results = service.executeQuery(SELECT_STORE_AND_STORETYPE_BY_MASTER_CATALOG, parameters);

            HashMap<Object, Object> record = null;
            Integer storeId = null;
            if (results != null && results.size() != 0) {
                Iterator recordIterator = results.iterator();

                Object resultId = null;
                Object type = null;
                String storeType = null;
                while(recordIterator.hasNext()) {
                	record = (HashMap)recordIterator.next();

                	resultId = record.get("STORE_ID");
                	type = record.get("STORETYPE");
                	if (resultId != null) {
                		storeId = Integer.valueOf(resultId.toString());
                		storeType = type.toString();
                		if (!storeType.equals(STORE_TYPE_BMP) && !storeType.equals(STORE_TYPE_MPS)) {
                			if (storeType.equals("CPS")) {
                				this.assetStoreId = storeId;
                				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, new StringBuilder().append("AssetStoreId: ").append(assetStoreId).toString());
                			} else {
                				storeIdList.add(storeId);
                			}
                		}
                	}
                }
            }
           
        } catch(QueryServiceApplicationException e) {
            e.printStackTrace();
        } catch(SQLException e) {
        	e.printStackTrace();
        }
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
        	StringBuffer sb = new StringBuffer("Following store shared master catalog:");
        	for (Integer tmpStoreId : storeIdList) {
        		sb.append(tmpStoreId.toString());
        		sb.append(" ");
        	}
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, sb.toString());
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

		return storeIdList;
	}
	
	/**
	 * Create the contract price tables defined in the preprocess configuration
	 */
	protected void createDBTableIfNotExist() throws Exception {

	   	// Creates the contract price tables listed in the preprocess configuration for this master
	   	// catalog. It reads the first search configuration row and takes PreProcessConfigDirectory
	   	// from it. It then resolves the XSD path, builds the XML path with the optional shard
	   	// subdirectory, and parses the file. Each configuration whose table name starts with
	   	// TI_CNTRPRICE_ is passed to createTableByConfig with the locale name All.
	   	final String METHODNAME = "createDBTableIfNotExist()";

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[0]);
        }
	    	
	    List results = PriceCalculatingHelper.getSearchConfigurationByMasterCatalog("CatalogEntry", this.iMasterCatalogId.toString());
	    
	    // With no configuration row, no tables are created and the method returns without error.
	    if (results.size() <= 0) {
	    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	        {
	            LOGGER.exiting(CLASSNAME, METHODNAME);
	        }
	    	return;
	    }
	    
		Map<String, String> firstRow = (Map<String,String>) results.get(0);
		
		String configurations = firstRow.get("CONFIG");
		
		Map searchConfig = SearchConfiguration.parseConfiguration(
				configurations);
		
		String path = (String) searchConfig
		.get("PreProcessConfigDirectory");
		
		String commerceConfigDir = FileHelper.getCommerceConfigDirectory();
		
		// Resolve "xsd" directory
		int index;
		StringBuffer xsdFileName = new StringBuffer();
		xsdFileName.append(commerceConfigDir).append("/").append(XSD_DIR)
				.append("/").append(
						"wc-dataimport-preprocess.xsd");

		File file;
		try {
			file = new File(new URI(FileHelper.formatURI(xsdFileName.toString())));
			// When the XSD is missing under the config directory and instanceName is set, the path
			// is rebuilt from the part before wc.ear as
			// <prefix>instances/<instanceName>/xml/config/xsd/wc-dataimport-preprocess.xsd.
			if (file.exists() == false && instanceName != null) {
				index = xsdFileName.indexOf("wc.ear");
				if (index > 1) {
					String commerceInstallDir = xsdFileName.substring(0, index);
					xsdFileName = new StringBuffer(commerceInstallDir);
					xsdFileName.append("instances").append("/").append(
							instanceName).append("/").append("xml").append("/")
							.append("config").append("/").append(XSD_DIR)
							.append("/").append(
									"wc-dataimport-preprocess.xsd");
				}
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						new StringBuilder().append("xsd directory: ").append(xsdFileName.toString()).toString());
			}

		} catch (URISyntaxException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "should not be here.");
			}
		}

		StringBuffer xmlFileName = new StringBuffer(path);

		// Add "/Shards/Shard-<shardTag>" when shardTag exists for sharded
		// buildIndex commands
		if (istrCurrentShardTag != null && istrCurrentShardTag.length() > 0) {
			xmlFileName.append("/");
			xmlFileName.append(DIRECTORY_SHARDS);
			xmlFileName.append("/");
			xmlFileName.append(PREFIX_DIRECTORY_SHARD_TAG);
			xmlFileName.append(istrCurrentShardTag);
		}

		xmlFileName.append("/");
		xmlFileName.append(PRICE_PREPROCESS_SCRIPT_FILE);
		
	    DataImportPreProcessConfig preprocessConfig = new DataImportPreProcessConfig();
	    preprocessConfig.parseFile( new File(xmlFileName.toString()), xsdFileName.toString());
	    
	    List<DataImportPreProcessConfig.DataProcessingConfig> dpConfigs = preprocessConfig.getDataProcessiongConfigs();			    
	    Iterator<DataImportPreProcessConfig.DataProcessingConfig> iter = dpConfigs.iterator();
	    while (iter.hasNext())
	    {
	    	DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig = iter.next();
			String tableName = dataProcessingConfig.getTableName();
			// Only tables with the TI_CNTRPRICE_ prefix are created; other configurations in the
			// file are ignored.
			if (tableName.startsWith(TABLENAME_PERFIX))
				createTableByConfig(dataProcessingConfig, "All");
	    }	
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	/**
	 * Empties every shard table in tableNameList, one call per table, without checking for rows
	 * first.
	 */
	private void deletePriceRecordIfNotEmpty(){
		final String METHODNAME = "deletePriceRecordIfNotEmpty";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
		for (String tableName : tableNameList) {
			deletePriceRecordForOneShard(tableName);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	/**
	 * Remove all records from the price table of one shard
	 */
	private void deletePriceRecordForOneShard(String tableName) {
		// Empties one shard table with TRUNCATE or DELETE, depending on BaseJDBCHelper, and then
		// commits and begins a new transaction. Example: on the useDB2 branch the statement is
		// TRUNCATE TABLE <table> IMMEDIATE; when useDB2_400 or useCloudscape holds, it is DELETE
		// FROM <table>.
		final String METHODNAME = "deletePriceRecordForOneShard";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, tableName);
        }

		String tableNameArr[] = { tableName };
		// On DB2, commit earlier work before the table is truncated
		if (!BaseJDBCHelper.useCloudscape()
				&& !BaseJDBCHelper.useDB2_400() && !BaseJDBCHelper.useDB2_390()
				&& BaseJDBCHelper.useDB2()) {
			HashMap parameter = new HashMap();
			JDBCQueryService service;
			service = new JDBCQueryService("com.ibm.commerce.catalog");

			int updateCount = 0;
			try {
				// A failed commit is logged and printed but does not stop the emptying statement.
				updateCount = service.executeSQLUpdate("commit", parameter,
						null, tableNameArr);
			} catch (QueryServiceApplicationException ex) {
				if (LOGGER.isLoggable(Level.SEVERE)) {
					LOGGER.log(Level.SEVERE, new StringBuilder().append("commit return QueryServiceApplicationException").append(ex.toString()).toString());
				}
				ex.printStackTrace();
			} catch (SQLException ex) {
				if (LOGGER.isLoggable(Level.SEVERE)) {
					LOGGER.log(Level.SEVERE, new StringBuilder().append("commit return SQLException").append(ex.toString()).toString());
				}
				ex.printStackTrace();
			}

		}

		StringBuffer deleteSQL = new StringBuffer();

		if (!BaseJDBCHelper.useDB2_400() && !BaseJDBCHelper.useCloudscape()) {
			deleteSQL.append(TRUNCATE_PRICE_RECORD);
		} else {
			deleteSQL.append(DELETE_PRICE_RECORD);
		}

		deleteSQL.append(tableName);

		// The IMMEDIATE suffix is added under the same conditions that trigger the earlier commit.
		if (!BaseJDBCHelper.useCloudscape() 
				&& !BaseJDBCHelper.useDB2_400() && !BaseJDBCHelper.useDB2_390()
				&& BaseJDBCHelper.useDB2()) {
			deleteSQL.append(TRUNCATE_PRICE_RECORD_POSTFIX_FOR_DB2);
		}

		HashMap parameter = new HashMap();

		JDBCQueryService service;
		service = new JDBCQueryService("com.ibm.commerce.catalog");

		int updateCount = 0;
		try {

			// A failure here is rethrown unchecked, and performExecute reports it as an ERROR
			// response.
			updateCount = service.executeSQLUpdate(deleteSQL.toString(),
					parameter, null, tableNameArr);

		} catch (QueryServiceApplicationException ex) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.log(Level.SEVERE, new StringBuilder()
						.append("Clean price record returns an error").append(
								ex.toString()).toString());
			}
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} catch (SQLException ex) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.log(Level.SEVERE, new StringBuilder()
						.append("Clean price record returns an SQL error")
						.append(ex.toString()).toString());
			}
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}

		// Commit the deletion and start a new transaction
		try {
			TransactionManager.commit();
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"Command Framework TransactionCommit in: "
							+ new Time(System.currentTimeMillis()));
			TransactionManager.begin();
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"Command Framework Transaction begin in: "
							+ new Time(System.currentTimeMillis()));
		} catch (Exception ex) {
			// Failures of commit or begin are only printed.
			ex.printStackTrace();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(updateCount));
        }
		return;
	}
	
	/**
	 * Create a table given DataProcessingConfig and language name
	 *
	 * @param dataProcessingConfig
	 * @param localeName
	 */
	public void createTableByConfig(
			DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig, String localeName)
			throws DataImportSystemException {

		// Instantiates, by reflection, the processor class named in the configuration. The
		// processor runs the configured SQL on a new connection for com.ibm.commerce.catalog, and
		// the connection is closed in finally. Class-loading and instantiation failures are only
		// logged at trace level, so the table is then not created and no exception is raised. SQL,
		// data import and any other failures become DataImportSystemException.
		final String METHODNAME = "createTableByConfig(DataProcessingConfig, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, localeName);
		}

		boolean traceEnabled = LoggingHelper
				.isTraceEnabled(LOGGER);
		String processorClassName = dataProcessingConfig.getProcessorClassName();

		DataPreProcessor processorClass;
		Connection iDBConnection = null;
		try {
			processorClass = (DataPreProcessor) Class.forName(processorClassName).newInstance();

			String tableName = dataProcessingConfig.getTableName();
			if (traceEnabled) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, new StringBuilder().append("Starting execute table config : ").append(tableName).toString());
			}

			DatabaseConnectionManager connectionManager = DatabaseConnectionManager.instance();
			iDBConnection = connectionManager.getConnection("com.ibm.commerce.catalog");

			processorClass.process(dataProcessingConfig, iDBConnection, false, localeName, false);
		} catch (ClassNotFoundException e) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, e.getMessage());

		} catch (InstantiationException e) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, e.getMessage());

		} catch (IllegalAccessException e) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, e.getMessage());

		} catch (SQLException e) {
			String message = e.getMessage();
			// The next chained SQLException, when present, supplies the message that is logged and
			// tested.
			SQLException nextExp = e.getNextException();
			if (nextExp != null) {
				message = nextExp.getMessage();
			}
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME,
						new StringBuilder().append("SQL: ").append(
								dataProcessingConfig.getSQL()).toString());
			}

			if (e.getErrorCode() == -104
					&& message.contains("CREATE GLOBAL TEMPORARY TABLE")) {
				// SQL -104 on a global temporary table gets its own message
				throw new DataImportSystemException(
						"CWFDIH0018",
						new Object[] { e.getLocalizedMessage() },
						CLASSNAME, METHODNAME, e);
			} else {
				throw new DataImportSystemException("CWFDIH0002",
						new Object[] { e.getLocalizedMessage() },
						CLASSNAME, METHODNAME, e);
			}
		} catch (DataImportApplicationException e) {
			throw new DataImportSystemException("CWFDIH0001",
					new Object[] { e.getLocalizedMessage() },
					CLASSNAME, METHODNAME, e);
		} catch (Throwable t) {
			// Catches everything left, errors included, and reports it as CWFDIH0001.
			throw new DataImportSystemException("CWFDIH0001",
					new Object[] { t.getLocalizedMessage() },
					CLASSNAME, METHODNAME, t);
		} finally {

			try {
				// A close failure raises CWFDIH0002. An exception thrown from finally replaces any
				// exception already leaving the try block.
				if (iDBConnection != null) {
					iDBConnection.close();
					iDBConnection = null;
				}
			} catch (SQLException e) {
				throw new DataImportSystemException("CWFDIH0002",
						new Object[] { e.getLocalizedMessage() },
						CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Narrows the requested stores. Naming the asset store selects every store sharing the
	 * catalog. Otherwise the first requested store that does not share the catalog is removed and
	 * the search stops. setRequestProperties parses at most one store id, so that single check
	 * covers the whole list. The returned list is either the given list itself or
	 * storeSharedCatalog, not a copy. Example: [asset] gives all sharing stores, [20] with 20
	 * sharing gives [20], and [99] not sharing gives an empty list.
	 */
	private List<Integer> validateSpecificStore(List<Integer> specificStoreList){
    	final String METHODNAME = "validateSpecificStore(List<Integer> specificStoreList)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
    	List<Integer> validSpecificStoreList = specificStoreList;
		if (specificStoreList.contains(assetStoreId)) {
			validSpecificStoreList = storeSharedCatalog;
		} else {
			Iterator iterator = specificStoreList.iterator();
			Integer tmpStore =null;
			while (iterator.hasNext()) {
				tmpStore = (Integer)iterator.next();
				if (!storeSharedCatalog.contains(tmpStore)) {
					// Drop the first store that does not share the master catalog
					validSpecificStoreList.remove(tmpStore);
					// Breaking right after the removal means the iterator is not used again after
					// the list has changed.
					break;
				}
			}
		}

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		return validSpecificStoreList;
	}
}
