/*
 * Calculates contract prices for one or more master catalogs, writes them to per-shard price
 * tables and, when the catalog entry core has a Price index subtype, asks the search server to
 * load them. setRequestProperties reads the request into fields: catalog ids, worker count, flush
 * size, scope lists and the finalFlag bit mask. performExecute then takes each master catalog
 * through a fixed order: reset state, prepare tables, collect store, contract, currency and
 * catentry elements, dispatch store-specific and shared-item jobs to a thread manager, purge
 * invalid rows, sum bundle prices and trigger the index load. The element step fills instance maps
 * that the calculation steps read, and the purge lists are shared fields that lookups write and
 * jobs read. A second group of overloads without a master catalog argument reads iMasterCatalogId
 * and tableNameList instead of per-catalog values.
 */
package com.ibm.commerce.foundation.dataimport.priceindex.commands;
import com.ibm.commerce.catalog.facade.server.helpers.SearchUpdateHelper;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.logging.DataImportApplicationMessageKeys;
import com.ibm.commerce.foundation.dataimport.priceindex.util.PriceCalculatingHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.JobStatusHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.component.util.TimestampHelper;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.Time;
import javax.ejb.CreateException;
import javax.naming.NamingException;
import org.apache.commons.lang3.text.StrBuilder;
import java.util.Iterator;
import com.ibm.commerce.foundation.dataimport.priceindex.util.StoreOwnedPriceCalculationElement;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.threadmanagement.internal.BaseThread;
import com.ibm.commerce.threadmanagement.internal.ThreadManager;
import com.ibm.commerce.threadmanagement.internal.ThreadManagerFactory;
import commonj.work.WorkItem;
import com.ibm.commerce.foundation.dataimport.priceindex.util.SharedItemPriceCalculationElement;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.NamedQueryParameters;
import java.math.BigDecimal;
import java.sql.BatchUpdateException;
import com.ibm.commerce.foundation.common.util.logging.TraceHelper;
import java.util.HashSet;
import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.process.SearchConfiguration;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;
import com.ibm.commerce.tools.util.EARUpdateUtil;
import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Connection;
import java.util.Properties;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.preprocess.DataPreProcessor;
import com.ibm.commerce.foundation.dataimport.preprocess.EmptyTableNoDropPreProcessor;
import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.foundation.internal.client.util.RESTHandler;
import com.ibm.commerce.foundation.internal.common.util.SPIUtil;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.component.security.util.Base64;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import org.apache.commons.json.JSONObject;

/**
 * @see com.ibm.commerce.foundation.dataimport.priceindex.commands.ContractPriceCalculateCmd
 */
/**
 * Command that calculates contract prices for the price index.
 */
public class ContractPriceCalculateCmdImpl extends ControllerCommandImpl implements ContractPriceCalculateCmd
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	
    /**
     * Class name.
     */
	/**
	 * Class name
	 */
	//Constants for trace
	//The class name
	/**
	 * CLASSNAME
	 */
	public static final String CLASSNAME = ContractPriceCalculateCmdImpl.class.getName();
    /**
     * Logger.
     */
	/**
	 * Logger to use for this class.
	 */
	private final static Logger LOGGER = LoggingHelper.getLogger(ContractPriceCalculateCmdImpl.class);
	/**
	 * Request parameter: jobStatusId
	 */
	private static final String PARAM_NAME_INDEX_JOB_STATUS_ID = "jobStatusId";
	/**
	 * Request parameter: IndexType
	 */
	private static final String PARAMETER_INDEX_TYPE = "indexType";
	/**
	 * Action type.
	 */
	private static final String ACITON_TYPE = "A";

	/**
	 * Request parameter: fullCalculate
	 */
	private static final String PARAM_NAME_FULL_CALCULATE = "fullCalculate";

	/**
	 * Request parameter: mode
	 */
	private static final String PARAM_NAME_MODE = "mode";

	/**
	 * Request parameter: masterCatalogId
	 */
	private static final String PARAM_NAME_MASTER_CATALOG_ID = "masterCatalogId";

	/**
	 * Request parameter: numWorkers, total number of workers to be created
	 */
	private static final String PARAM_NAME_NUM_WORKERS = "numWorkers";

	/**
	 * Request parameter: flushSize, the number of records flushed to database each round.
	 */
	private static final String PARAM_NAME_FLUSH_SIZE = "flushSize";
	/**
	 * Request parameter: currencyCode.
	 */
	private static final String PARAM_NAME_CURRENCY_CODE = "currencyCode";
	/**
	 * Request parameter: date.
	 */
	private static final String PARAM_NAME_DATE = "date";
	/**
	 * Request parameter: workspaceIdentifier.
	 */
	private static final String PARAM_NAME_WORKSPACE_IDENTIFIER =
		"workspaceIdentifier";
	/**
	 * Request parameter: languageId.
	 */
	private static final String PARAM_NAME_LANGUAGE_ID = "languageId";

	/**
	 * Set to 0 only on the full-update path and not changed elsewhere in this method.
	 */
    //0 means full calculate, otherwise delta calculate
	/**
	 * the mode to calculate contract price: 0 for full, 1 for incremental calculation.
	 */
	private int iMode = 0;
    //The masterCatalogIds
	/**
	 * list of master catalogs.
	 */
	private List<Long> masterCatalogIds = null;
	/**
	 * Request keys that narrow the calculation scope. If any of them is present in the request,
	 * setRequestProperties switches to incremental mode, even when the value is blank and so adds
	 * no bit to finalFlag.
	 */
	private static final String PATTERN_STORE = "storeId";
	private static final String PATTERN_CURRENCY = "currency";
	private static final String PATTERN_TRADING = "contractId";
	private static final String PATTERN_CATENTRY = "catentryId";
	/**
	 * shardTag names one shard to process, and allShardList lists shards as comma-separated text.
	 * When both are sent, allShardList wins and the single tag is dropped.
	 */
	private static final String SHARD_TAG = "shardTag";
	private static final String ALL_SHARD_LIST = "allShardList";
	/**
	 * startValue and endValue bound the per-store catalog entry query. Both must parse as int, and
	 * both must be present before getStoreSpecificCatentryByStore uses the bounded query.
	 */
	private static final String START_VALUE = "startValue";
	private static final String END_VALUE = "endValue";
	 
	
	/**
	 * The same path that buildURLToIndexLoad appends after the https scheme and the search
	 * server's host and port.
	 */
	private static final String STR_INDEXLOAD_URL ="/search/admin/resources/indexload/profile/contractprice/start?detail";
	
	/**
	 * Prefix for the Authorization header value; getBasicAuthToken puts the Base64 text of
	 * user:password after it.
	 */
	public static final String IBM_USER_AUTH_BASIC_PREFIX_VALUE = "Basic ";
	/**
	 * Default character set.
	 */
	public static final String DEFAULT_CHARSET = "UTF-8";
	/**
	 * Equal to the initial capacity of the StringBuilder that buildURLToIndexLoad uses; it only
	 * sizes the buffer and does not limit the URL.
	 */
	private static final int URL_LEN=200;

	// ini local parameters
	List<String> allShardList = null; 
	/**
	 * Set from shardTag. When non-null, preparePriceResultTable and createDBTableIfNotExist read
	 * the preprocess script from the Shards/Shard-<tag> subdirectory of the configured directory.
	 */
	private String istrCurrentShardTag = null;
	/**
	 * Kept as text once setRequestProperties has checked that it parses as an int; the query
	 * methods convert it again when they run.
	 */
	private String istrStartValue = null;
	private String istrEndValue = null;
	//Total worker number which used to process in-memory price index calculation
	private int totalNumWorkers = 0;
	// list of language IDs
	private String iLanguageIds = null;
	
	private String timeZoneId = null;
	//Flush size value
	private String strFlushSize = "1000";
	// the search currency to limit the scope of calculation.
	private String iCurrencyCode = null;
	//user's input
	// the search contracts to limit the scope of calculation. 
	private List<Long> contractList = null;
	/**
	 * Requested currency codes, split on commas and trimmed. The value is null when no currency
	 * was requested, and the codes are not checked against stores until getValidCurrencyByStore
	 * runs.
	 */
	private List<String> currencyList = null;
	/**
	 * Requested catalog entry ids with their child entries appended. The value is null when no
	 * entry was requested, and it is the list every bundle and inherit branch hands on when the
	 * catentry bit is set.
	 */
	private List<Long> catentryList = null;
	/**
	 * A list of store IDs in the asset store groups.
	 */
    //The stores which within this masterCatalog, excluding assetStore
	private List<Integer> storeSharedCatalog = null;

    /**
     * These are filled by getStoreByCatentry and getStoreByContract with the requested IDs that
     * matched no store.
     */
											// catentryList separate by ","

	// purgeCatentryList will contains the catentry which contract id is invalid
	//Use to purge index
	List<Long> purgeCatentryList = null;
	// purgeContractList will contains those contractId which is invalid
	//Purge contract list
	List<Long> purgeContractList = null;
	//asset store
    //The assetStoreId
	private Integer assetStoreId = null;
	/**
	 * A list of specific stores.
	 */
    // Data elements for store specific item calculation:
    //The store id list for store specific item calculation
	// specified store list
	private List<Integer> specificStoreList = null;
	/**
	 * Store ids read from the request. Each master catalog starts from a copy of them.
	 */
	private List<Integer> requestedStoreList = null;
    /**
     * This map is null here and getContractBySingleStore writes into it, so it has to be assigned
     * before that method runs.
     */
	// specificStore2ContractList will contains mapping of store to its contract ids
	//All need to calculate specific/inherit store/contract/currency/catEntry
    //Store specific contracts
	private HashMap<Integer,List<Long>> specificStore2ContractList = null;
    //Store specific currencies
	private HashMap<Integer,List<String>> specificStore2CurrencyList = null;
    //Store specific catentries
	private HashMap<Integer,List<Long>> specificStore2CatentryList = null;
	//Inherit store id list
	/**
	 * Stores that take the asset store's catalog entries. The catentry lists in the inherit maps
	 * below may be one shared instance for every key.
	 */
    // Data elements for shared item calculation:
    //The store list for inherit item calculation
	private List<Integer> inheritStoreList = null;
	//Shared catentry Id list for different store
    //Inherit store inherit Catentry
	private HashMap<Integer,List<Long>> inheritStore2CatentryList = null;
	/**
	 * Contracts listed here are merged after the specific store contracts, and each is added only
	 * once.
	 */
	//Contract Id list for different store
    //Inherit store contracts
	private HashMap<Integer,List<Long>> inheritStore2ContractList = null;
	//Currency list for different store
    //Inherit store inherit currency
	private HashMap<Integer,List<String>> inheritStore2CurrencyList = null;
	/**
	 * Appended after each job error message when failures are collected from finished work items,
	 * so every failed job adds one line to the status text.
	 */
	@SuppressWarnings("unused") 
	private static final String LINE_SEPARATOR = System
			.getProperty("line.separator");

	/**
	 * Directory between the commerce configuration directory and the preprocess schema file when
	 * createDBTableIfNotExist builds the schema path.
	 */
	@SuppressWarnings("unused")
	private static final String XSD_DIR = "xsd";
	/**
	 * Only the value 1 forces truncation in delta mode.
	 */
	//Final flag passed to each calculating job
	/**
	 * Branch selector for getElementForDeltaCalculate. The case labels work as bit flags: 1 =
	 * catentry, 2 = currency, 4 = contract, 8 = store, and a sum combines them. For example, 13 =
	 * 8 + 4 + 1 means store + contract + catentry, and 0 means a full update.
	 */
	// combination of the input flags for catentry, currency, contract and store.
	int finalFlag = 0;

	//To persist table name list
	/**
	 * list of table names to persist.
	 */
	private List<String> tableNameToPersistList = null;
	private Integer iStoreId = null;
	private String iCatentryId = null;

	private String iSchemaName = null;
	/**
	 * The instance-specific schema path under instances/<name>/xml/config/xsd is tried only when
	 * this is set and the default schema file does not exist.
	 */
	private String instanceName = null;
	/**
	 * Timestamp taken from the date parameter, or the current time when setRequestProperties ran
	 * without one.
	 */
	private Timestamp iSpecifiedTimeStamp = null;

	/**
	 * iWorkspaceIdentifier - the workspace Id which is the workspace this command runs on.
	 */
	private String iWorkspaceIdentifier = null;
	/**
	 * Folder names placed between the preprocess directory and the script file for a sharded run.
	 * For example, tag 2 gives Shards/Shard-2.
	 */
	private static final String DIRECTORY_SHARDS = "Shards";
	private static final String PREFIX_DIRECTORY_SHARD_TAG = "Shard-";

	/**
	 * SQL strings.
	 */
	private static final String SELECT_STORE_AND_STORETYPE_BY_MASTER_CATALOG = "SELECT_STORE_AND_STORETYPE_BY_MASTER_CATALOG";
	private static final String SELECT_TOTAL_SIZE_OF_ITEM_IN_MASTER_CATALOG = "SELECT COUNT(*) FROM CATGPENREL a, CATENTRY b WHERE a.CATALOG_ID =? AND a.CATENTRY_ID=b.CATENTRY_ID AND b.CATENTTYPE_ID in ('ProductBean', 'ItemBean', 'PackageBean')";
	private static final String SELECT_TOTAL_SIZE_OF_BUNDLE_IN_MASTER_CATALOG = "SELECT COUNT(*) FROM CATGPENREL a, CATENTRY b WHERE CATALOG_ID =? AND a.CATENTRY_ID=b.CATENTRY_ID AND b.CATENTTYPE_ID='BundleBean'";
	private static final String SELECT_PRODUCT_ITEM_FOR_CATALOG = "SELECT_PRODUCT_ITEM_FOR_CATALOG";
	private static final String SELECT_COMPOSITE_CATENTRY_FOR_CATALOG = "SELECT_COMPOSITE_CATENTRY_FOR_CATALOG";
	private static final String SELECT_DELTA_CALCULATE = "SELECT CATALOG_ID,CATENTRY_ID,TRADING_ID,STOREENT_ID,CURRENCY FROM TI_DELTA_CNTRPRICE";
	private static final String SELECT_COMPONENT_FOR_BUNDLE = "SELECT_COMPONENT_FOR_BUNDLE";
	/**
	 * Names of predefined queries run through JDBCQueryService.executeQuery. Each query takes its
	 * parameters from a map of parameter name to a list of values, which is how ids are passed in
	 * blocks.
	 */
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
	private static final String DELTA_TABLENAME_PERFIX = "TI_DELTA_CNTRPRICE_";
	/**
	 * Separator for list parameters in the request and for ids joined into the IN lists of the
	 * bundle queries.
	 */
	private static final String COMMA_SYMBOL = ",";

	/**
	 * Full bundle query split around the shard table name. The left outer join keeps a row for a
	 * component that has no price row, with a null PRICE, and the ?catalogId? marker is filled
	 * from the parameter map.
	 */
	private static final String SELECT_BUNDLE_PRICE_PREFIX = "SELECT T1.CATENTRY_ID_PARENT, T1.CATENTRY_ID_CHILD, op.price FROM CATENTREL T1 inner join catgpenrel t2 on(t1.catentry_id_parent=t2.catentry_id and t2.catalog_id = ?catalogId?) left outer join ";
	private static final String SELECT_BUNDLE_PRICE_POSTFIX = " op on( op.catentry_id=T1.CATENTRY_ID_CHILD) where T1.CATRELTYPE_ID in('BUNDLE_COMPONENT')  AND EXISTS(SELECT * FROM CATENTRY BUNDLE WHERE BUNDLE.CATENTRY_ID=T1.CATENTRY_ID_PARENT)  ORDER BY T1.CATENTRY_ID_PARENT";
 
	/**
	 * Specific bundle query in three parts: the table name goes after the first part and the
	 * comma-joined parent ids after the second. The plain join drops components that have no price
	 * row.
	 */
	private static final String SELECT_SPECIFIC_BUNDLE_PRICE_1 = "SELECT T1.CATENTRY_ID_PARENT, T1.CATENTRY_ID_CHILD, op.price FROM CATENTREL T1,";
	private static final String SELECT_SPECIFIC_BUNDLE_PRICE_2 = " OP WHERE T1.CATENTRY_ID_PARENT IN (";
	private static final String SELECT_SPECIFIC_BUNDLE_PRICE_3 = ") AND op.catentry_id=T1.CATENTRY_ID_CHILD  AND  T1.CATRELTYPE_ID in('BUNDLE_COMPONENT')  AND EXISTS(SELECT * FROM CATENTRY BUNDLE WHERE BUNDLE.CATENTRY_ID=T1.CATENTRY_ID_PARENT)  ORDER BY T1.CATENTRY_ID_PARENT";								
	/**
	 * Statement heads for clearing a price table: TRUNCATE TABLE in general, DELETE FROM when
	 * useDB2_400 or useCloudscape is true, and IMMEDIATE appended when only plain DB2 applies.
	 */
	private static final String TRUNCATE_PRICE_RECORD = "TRUNCATE TABLE ";
	private static final String DELETE_PRICE_RECORD = "DELETE FROM ";
	private static final String TRUNCATE_PRICE_RECORD_POSTFIX_FOR_DB2 = " IMMEDIATE";
	/**
	 * load store/contract currency relationship.
	 */
	private static final String GET_CONTRACT_BY_STORE = "GET_CONTRACT_BY_STORE";
	private static final String GET_FUTURE_CONTRACT_BY_STORE = "GET_FUTURE_CONTRACT_BY_STORE";
	/**
	 * Preprocess script file name, looked up under the configured directory or its shard
	 * subdirectory.
	 */
	private static final String PRICE_PREPROCESS_SCRIPT_FILE = "wc-dataimport-preprocess-cntrprice.xml";
	private static final String SUCCESS = "SUCCESS";
	private static final String INDEX_SUB_TYPE_PRICE ="Price";
	
 
	/**
	 * iIndexJobStatusId - the Id for the index job status record in the background job status table.
	 */
    /**
     * The job status row updated once all dispatched jobs have ended or timed out.
     */
    //The index job status id
	private Long iIndexJobStatusId = null;

	/**
	 * true selects TI_EXT tables for persisting; false selects TI_CNTRPRICE_ tables.
	 */
	//Whether the catalog entry core has the Price index subtype, so the index is loaded after calculation
	boolean isPriceInExtendedIndex = true;

	/**
	 * Name prefixes that choose which configured tables receive prices: TI_EXT tables when the
	 * core has the Price subtype, TI_CNTRPRICE_ tables otherwise.
	 */
	private static final String PREFIX_EMBEDDED_PRICE_INDEX = "TI_CNTRPRICE_";
	private static final String PREFIX_EXTENDED_PRICEINDEX = "TI_EXT";
	/**
	 * A storeId equal to this text is removed from the request before the scope check, so on its
	 * own it does not switch the command to incremental mode.
	 */
	private static final String NO_STOREID = "0";

    //The message logger
	private static final Logger msgLogger = LoggingHelper
			.getLogger( DataImportApplicationMessageKeys.class);
	/**
	 * The Authorization header name to be used in making ReST invocations
	 */
	public static final String IBM_USER_AUTH_HEADER_NAME = "Authorization";
	/*
	 * @see
	 * com.ibm.commerce.command.ControllerCommand#setRequestProperties(com.
	 * ibm.commerce.datatype.TypedProperty)
	 */
	public void setRequestProperties(TypedProperty reqParms)
			throws ECApplicationException {

		// Reads the request into fields in a fixed order. jobStatusId comes first, so every later
		// validation error can update that job's status row. Then come master catalogs, mode,
		// workers, flush size, scope lists with finalFlag, shards, range values, workspace and
		// date. Each bad value writes an error status when a job id is known and throws
		// ECApplicationException; parameters read after the failing one are left unset.
		final String METHODNAME = "setRequestProperties";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if (reqParms.containsKey(PARAM_NAME_INDEX_JOB_STATUS_ID)) {
			iIndexJobStatusId =reqParms.getLong(PARAM_NAME_INDEX_JOB_STATUS_ID);
		}		
		
		// Rebuilt on every call, so the command calculates exactly the catalogs named by the
		// current request or configuration, in that order.
		this.masterCatalogIds = new ArrayList<Long>(1);
		
		// Without masterCatalogId, every CatalogEntry search configuration row adds its INDEXSCOPE
		// value as a master catalog. With three rows, three catalogs are calculated in row order.
		// Any failure while reading them, such as a non-numeric value, ends the request with the
		// retrieval error.
		if (!reqParms.containsKey(PARAM_NAME_MASTER_CATALOG_ID))
		{ 
			// retrieve master catalog ids from the search configuration.
			try
			{
				List<Map<String, String>> searchConfigurations = SearchUpdateHelper.getSearchConfiguration("CatalogEntry");
				for(int i=0; i< searchConfigurations.size(); i++)
				{
					Map<String, String> row = searchConfigurations.get(i);
					String strMasterCatalogId = row.get("INDEXSCOPE");
					masterCatalogIds.add(Long.valueOf(strMasterCatalogId));					
				}				
			}catch(Exception e)
			{
				// Status code 56 goes with the retrieval failure. The helper called next gets the
				// same code and message key and builds the exception that is thrown.
				Short jobStatus = (short) 56;
				String errMsg = DataImportHelper.getLocalizedMessage("_ERR_FAIL_TO_RETRIEVE_MASTER_CATALOG_ID", new Object[0]);
				if (jobStatus.shortValue() != 0&&this.iIndexJobStatusId!=null) {
					try {
						JobStatusHelper.updateJobStatus(
								this.iIndexJobStatusId,
								jobStatus, errMsg, null,
								false);
					} catch (Exception err) {
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
								"update status encountered error: ",
								err.getMessage());
					}
				}					
				
				ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
						METHODNAME,jobStatus,"_ERR_FAIL_TO_RETRIEVE_MASTER_CATALOG_ID",null);	
				throw targetException; 
			
			}
		}
		else
		{
			boolean isMasterCatalogId = false;
			// The given id is accepted only when isMasterCatalog returns true. A lookup exception
			// and a false answer both produce the catalog-not-existing error, which carries the id
			// as text.
			Long masterCatalogId = reqParms.getLong(PARAM_NAME_MASTER_CATALOG_ID);
			try
			{
				isMasterCatalogId = PriceCalculatingHelper.isMasterCatalog(masterCatalogId);
				masterCatalogIds.add(masterCatalogId);
			}
			catch(Exception e)
			{
				ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
				METHODNAME,PARAM_NAME_MASTER_CATALOG_ID,masterCatalogId.toString(),ECMessage._ERR_CATALOG_NOT_EXISTING);
				throw targetException; 
			}
			if(!isMasterCatalogId)
			{
				ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
				METHODNAME,PARAM_NAME_MASTER_CATALOG_ID,masterCatalogId.toString(),ECMessage._ERR_CATALOG_NOT_EXISTING);
				throw targetException; 		
			}
		}

		// see explanation of mode in property definition

		if (reqParms.containsKey(PARAM_NAME_FULL_CALCULATE)) {
			if (reqParms.getBoolean(PARAM_NAME_FULL_CALCULATE)) {
				iMode = 0;
			}
			else
			{
				iMode = 1; 
			}
		}

		// numWorkers is both the number of slices for shared-item jobs and the total that
		// store-specific jobs divide among stores. It defaults to 1000 when absent, and a value
		// that is not an int is reported as invalid input.
		if (reqParms.containsKey(PARAM_NAME_NUM_WORKERS)) {
			String strNumWorkers = reqParms.getString(PARAM_NAME_NUM_WORKERS);
			try
			{
				totalNumWorkers = Integer.valueOf(strNumWorkers).intValue();
			}catch(NumberFormatException e)
			{
				ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
						METHODNAME,PARAM_NAME_NUM_WORKERS,strNumWorkers,ECMessage._ERR_INVALID_INPUT);
						throw targetException;
			}
		}
		else
		{
			totalNumWorkers = 1000;
		}
		
		// flushSize stays as text and is passed unchanged to every calculating job. It is not
		// parsed or range-checked here; the default is 1000.
		if (reqParms.containsKey(PARAM_NAME_FLUSH_SIZE)) {
			strFlushSize = reqParms.getString(PARAM_NAME_FLUSH_SIZE);
			}
		else
		{
			strFlushSize = "1000";
		}

     
		// storeId is read before the scope check so that a value of 0 can be taken out of the
		// request. The key then no longer counts as a scope key, and 0 alone does not switch to
		// incremental mode.
		String storeInput = reqParms.getString(PATTERN_STORE, null);
		
		// treat store id with value '0' as storeId isn't presented
		if (NO_STOREID.equals(storeInput)) {
			reqParms.remove(PATTERN_STORE);
		}

		// when the calculation scope is limited, switch to incremental calculation
		if (reqParms.containsKey(PATTERN_STORE) || reqParms.containsKey(PATTERN_TRADING) || reqParms.containsKey(PATTERN_CURRENCY) || reqParms.containsKey(PATTERN_CATENTRY)) {
			iMode = 1;
			
			int catentryFlag = 0;
			int currencyFlag = 0;
			int contractFlag = 0;
			int storeFlag = 0;
			// retrieve catentryId list
			String catentryInput = reqParms.getString(PATTERN_CATENTRY,null);
			// A value made only of spaces counts as absent for the flag, even though its key
			// already switched the mode above.
			if (catentryInput!= null && catentryInput.trim().length()!=0) {
				catentryFlag = 1;
				try{
					// Children found through FIND_CHILD_BY_CATENTRY are appended, so asking for a
					// parent also recalculates its child entries. A child that was listed
					// explicitly as well appears twice.
					catentryList = parseLongListFromString(catentryInput);
					// add the children of the given catalog entries to the list.
					List<Long> childCatentryList = getChildForCatentry(catentryList);
					catentryList.addAll(childCatentryList);
					
				}catch(NumberFormatException e)
				{
					ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
							METHODNAME,PATTERN_CATENTRY,catentryInput,ECMessage._ERR_INVALID_INPUT);
							throw targetException;
				}
			}else{
				catentryFlag= 0;
			}

			// retrieve currency list
			String currencyInput = reqParms.getString(PATTERN_CURRENCY,null);
			if (currencyInput!=null && currencyInput.trim().length()!=0) {
				currencyFlag = 2;
				// Currency codes are only split and trimmed here. getValidCurrencyByStore later
				// keeps, per store, the codes that store supports.
				currencyList = parseStringListFromString(currencyInput);

			}else{
				currencyFlag = 0;
			}

			// retrieve contractList
			String contractInput = reqParms.getString(PATTERN_TRADING,null);
			if (contractInput!=null && contractInput.trim().length()!=0) {
				
				try{
					contractFlag = 4;
					contractList = parseLongListFromString(contractInput);					
				}catch(NumberFormatException e)
				{
					ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
							METHODNAME,PATTERN_TRADING,contractInput,ECMessage._ERR_INVALID_INPUT);
							throw targetException;
				}

			}else{
				contractFlag = 0;
			}

			// retrieve store .
			if (storeInput!=null && storeInput.trim().length()!=0) {
				try{
					storeFlag = 8;
					// parseIntegerListFromString reads the whole trimmed value as one integer, so
					// storeId names a single store. A value such as 10,11 throws
					// NumberFormatException and is reported as invalid input for storeId.
					requestedStoreList = parseIntegerListFromString(storeInput);
					
				}catch(NumberFormatException e)
				{
					ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
							METHODNAME,PATTERN_STORE,storeInput,ECMessage._ERR_INVALID_INPUT);
							throw targetException;
				}

			}else{
				storeFlag = 0;
			}

			finalFlag = catentryFlag | currencyFlag | contractFlag | storeFlag;
		}
		// shard and range parameters
		if (reqParms.containsKey(SHARD_TAG) ) {
			String tmpShardTag = reqParms.getString(SHARD_TAG, null);
			if(tmpShardTag!=null && tmpShardTag.length()!=0) {
				istrCurrentShardTag= tmpShardTag;
				this.allShardList = new ArrayList<String>();
				this.allShardList.add(istrCurrentShardTag);				
			}
		}
		
		// startValue and endValue are only checked to parse as int; the parsed numbers are
		// discarded and the strings are kept. Only when both are non-null does
		// getStoreSpecificCatentryByStore use the range query.
		this.istrStartValue = reqParms.getString(START_VALUE, null);
		if (this.istrStartValue!=null && this.istrStartValue.length() != 0 )
		{
			try{
				int iStartValue = Integer.valueOf(this.istrStartValue).intValue();					
			}catch(NumberFormatException e)
			{
				ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
						METHODNAME,START_VALUE,this.istrStartValue,ECMessage._ERR_INVALID_INPUT);
						throw targetException;
			}
		}
		this.istrEndValue = reqParms.getString(END_VALUE, null);
		if (this.istrEndValue!=null && this.istrEndValue.length() != 0)
		{
			try{
				int iEndValue = Integer.valueOf(this.istrEndValue).intValue();					
			}catch(NumberFormatException e)
			{
				ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
						METHODNAME,END_VALUE,this.istrEndValue,ECMessage._ERR_INVALID_INPUT);
						throw targetException;
			}
		}

		// workspaceIdentifier is copied unchanged into every calculation element that the two job
		// steps build.
		if (reqParms.containsKey(PARAM_NAME_WORKSPACE_IDENTIFIER)) {
			iWorkspaceIdentifier =
				reqParms.getString(PARAM_NAME_WORKSPACE_IDENTIFIER);
		}

		// A blank allShardList gives an empty list rather than null. A non-blank value is split on
		// commas, so [s1, s2] gives s1 and s2, and constructPriceResultTableName later expands
		// each configured table once per entry.
		if (reqParms.containsKey(ALL_SHARD_LIST) ){
			String tmpAllShardsList = reqParms.getString(ALL_SHARD_LIST, null);
			if(tmpAllShardsList!=null && tmpAllShardsList.length()!=0) {
				this.allShardList = parseStringListFromString(tmpAllShardsList);				 
				istrCurrentShardTag = null;								
			}else{
				this.allShardList = new ArrayList<String>();
			}
			
		}
		
		// date must use the java.sql.Timestamp text form yyyy-mm-dd hh:mm:ss[.f...]. Any other
		// text makes Timestamp.valueOf throw IllegalArgumentException, which this method does not
		// catch. Without the parameter, the current time is used.
		if(reqParms.containsKey(PARAM_NAME_DATE))
		{
			String inputDate = reqParms.getString(PARAM_NAME_DATE);
			this.iSpecifiedTimeStamp = Timestamp.valueOf(inputDate);
		}	
		else
		{
			this.iSpecifiedTimeStamp = TimestampHelper.now();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Convert input string to integer list.
	 * @param inputString
	 * @return {@link List} of type {@link Integer}
	 */
	private List<Integer> parseIntegerListFromString(String inputString) throws NumberFormatException
	{

		// Returns an empty list for null or blank input, otherwise a one-element list. There is no
		// comma splitting, so 12 gives [12] and 12,13 throws NumberFormatException to the caller.
		List<Integer> paramList = new ArrayList<Integer>(1);
		if (inputString!=null&&inputString.trim().length()!=0)
		{				
			paramList.add(Integer.valueOf(inputString.toString().trim()));			
		}
		return paramList;
	}
	/**
	 * Convert input string to Long list.
	 * @param inputString
	 * @return {@link List} of type {@link Long}
	 */
	private List<Long> parseLongListFromString(String inputString) throws NumberFormatException
	{
		// Null or blank input returns null. If the text contains '[', its first and last
		// characters are cut off, so [1, 2,3] becomes 1, 2,3 and then the list [1, 2, 3].
		// StringTokenizer skips empty tokens, so 1,,2 gives [1, 2]. A token that is not a number
		// throws NumberFormatException to the caller.
		List<Long> paramList = null;
		if (inputString!=null && inputString.trim().length()!=0)
		{
			if (inputString.indexOf('[')!=-1 && inputString.indexOf('[')!=-1)
			{
				inputString = inputString.substring(1,inputString.length()-1);
			}
						
			StringTokenizer st = new StringTokenizer(inputString, COMMA_SYMBOL);
			paramList = new ArrayList<Long>(st.countTokens());
			String element = null;
			while(st.hasMoreElements())
			{
				element = (String)st.nextElement();
				paramList.add(Long.valueOf(element.trim()));	
			}
			return paramList;			
		}
		return paramList;
	}
	
	/**
	 * Convert input string to String list.
	 * @param inputString
	 * @return {@link List} of type {@link String}
	 */
	private List<String> parseStringListFromString(String inputString)
	{
		// Splits the text the same way as parseLongListFromString but keeps the trimmed strings,
		// so [USD, EUR] gives USD and EUR. Null or blank input gives null, and the result is an
		// ArrayList, which getValidCurrencyByStore relies on when it clones.
		List<String> paramList = null;
		if (inputString!=null && inputString.trim().length()!=0)
		{
			if (inputString.indexOf('[')!=-1 && inputString.indexOf('[')!=-1)
			{
				inputString = inputString.substring(1,inputString.length()-1);
			}
			StringTokenizer st = new StringTokenizer(inputString, COMMA_SYMBOL);
			paramList = new ArrayList<String>(st.countTokens());
			String element = null;
			while(st.hasMoreElements())
			{
				element = (String)st.nextElement();
				paramList.add(element.trim());	
			}
			return paramList;		

		}
		return paramList;		
	}
    
    /**
     * Validates the command parameters.
     */
    public void validateParameters() throws ECException {

        // Adds no checks of its own. All parameter validation happens while setRequestProperties
        // reads the request, so by this point every numeric value has already parsed.
        final String METHODNAME = "validateParameters()";
      	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    	    LOGGER.entering(CLASSNAME, METHODNAME);
    	}

      	super.validateParameters();
        
      	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    	    LOGGER.exiting(CLASSNAME, METHODNAME);
    	}

    }

    
    /**
     * Calculates contract prices for each master catalog and updates the job status.
     */
    public void performExecute() throws ECException {

        // Each master catalog runs in its own try block. A failure marks the overall result as
        // failed, appends the stack trace to the status text and moves on to the next catalog.
        // sbOverAllStatus collects one message per step and the whole text is sent with every
        // update, so the status row always shows the full history. The last update sets success or
        // failure with progress 100.
        final String METHODNAME = "performExecute()";
      	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    	    LOGGER.entering(CLASSNAME, METHODNAME);
    	}
      	
    	LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Calculate contract price start timestamp: " + new Time(System.currentTimeMillis()));
    	
    	TypedProperty cmdlineResponse = null;
    	StrBuilder sbOverAllStatus = new StrBuilder();
    	Boolean overAllStatus = true;
    	
    	//1 Calculate master catalog one by one.
        long start = System.currentTimeMillis();
        // isPriceInExtendedIndex is reset for every catalog because an earlier catalog may have
        // cleared it, and both preparePriceResultTable and the index load step read it.
        for(Long mCId:this.masterCatalogIds){	
        	this.isPriceInExtendedIndex = true;
        	
        	//clear data
			resetMasterCatalog();
			
			try {
	            Object params[] = {mCId};
	            String statusMsg = DataImportHelper.getLocalizedMessage("_INFO_DI_PRICECALCULATION_STARTED_FOR_MASTER_CATALOG_ID", params,
	    				msgLogger, null);
	            sbOverAllStatus.append(statusMsg).append(System.lineSeparator());
	            JobStatusHelper.updateJobStatus(this.iIndexJobStatusId, JobStatusHelper.JOB_STATUS_RUNNING.shortValue(),
						sbOverAllStatus.toString(), null, true);
                /* 
                 * Check whether the first catalog entry core of this master catalog
                 * has the Price index subtype.
                 */
                List<String> coreNames = SolrSearchConfigurationRegistry.getInstance().getCoreNames(mCId.toString(),
    				"CatalogEntry");
                String coreName = null;
                // A catalog with no CatalogEntry core is reported in the status text and skipped
                // without setting the overall result to failed.
                if(coreNames == null || coreNames.size() == 0 ){
                	statusMsg = DataImportHelper.getLocalizedMessage("_ERR_DI_PRICECALCULATION_FAILED_FOR_MASTER_CATALOG_ID", new Object[]{mCId.toString(), "No core were defined for this masterCatalog"});
                	sbOverAllStatus.append(statusMsg);
                	sbOverAllStatus.append(System.lineSeparator());
                	JobStatusHelper.updateJobStatus(this.iIndexJobStatusId, JobStatusHelper.JOB_STATUS_RUNNING.shortValue(),
							sbOverAllStatus.toString(), null, true);
                	continue;
                }
                // Only the first core's index subtypes are checked. Without a Price subtype,
                // prices are written to TI_CNTRPRICE_ tables and the index load at the end is
                // skipped for this catalog.
                coreName = coreNames.get(0);
                
                List<String> catalogEntryIndexSubtypes = null;
                if(coreName != null)
                	catalogEntryIndexSubtypes = SolrSearchConfigurationRegistry.getInstance().getIndexSubtype(coreName);
                
                if(catalogEntryIndexSubtypes ==null ||  catalogEntryIndexSubtypes.contains("Price") == false){
            		if (LoggingHelper.isTraceEnabled(LOGGER)){
        		    	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "iIndexSubType is not valid sub core");
        	    	}
                	isPriceInExtendedIndex = false;
                }
                
                //2 get data element
				HashMap<String, List<Integer>> storeType2StoreList = PriceCalculatingHelper.getStoreShareMasterCatalog(mCId, null);
				// The map from getStoreShareMasterCatalog separates the asset store (key CAS,
				// first entry used) from the other stores (key non-CAS). A missing CAS entry
				// throws here, and the generic catch below records the catalog as failed.
				this.assetStoreId = storeType2StoreList.get("CAS").get(0);
				this.storeSharedCatalog = storeType2StoreList.get("non-CAS");
				if (this.storeSharedCatalog == null || this.storeSharedCatalog.size() == 0) {			
	            	if (LoggingHelper.isTraceEnabled(LOGGER)){
	            		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No store share this master catalog or no store enable contract price, skip calculating");
	            	}
	            	
            		if (this.iIndexJobStatusId != null)
            		{
						final Short SHORT_EXIT_SUCCESS_NO_STORE_SHARE_MASTER_CATALOG = 54; //exit success as no stores are under master catalog
						statusMsg = "No store share this master catalog or no store enable contract price, skip calculating";
            			try {
							// The id returned by updateJobStatus replaces the stored one, so later
							// updates in this run use whatever row id the helper returns.
							this.iIndexJobStatusId = JobStatusHelper
		                            .updateJobStatus(this.iIndexJobStatusId,
		                            		SHORT_EXIT_SUCCESS_NO_STORE_SHARE_MASTER_CATALOG, sbOverAllStatus.build(), null, true);
						} catch (Exception e) {
							LOGGER.logp(Level.WARNING,CLASSNAME,METHODNAME, "update status encountered error: ",e.getMessage());
						}

	            		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
	        	    		LOGGER.exiting(CLASSNAME, METHODNAME, "No store share this master catalog");
	        	    	}
	            	
	            		continue;
            		}
				}
				//3 Verify whether stores are following All Contract pricing option or not
				boolean isAllContractPrice = PriceCalculatingHelper.isAllContractPriceEnabled(mCId);
				if(!isAllContractPrice){
					statusMsg = DataImportHelper.getLocalizedMessage("_ERR_PRICECALCULATION_NOT_ALL_STORE_ENABLE_CONTRACT_PRICE_INDEX", new Object[]{mCId.toString(), "Under a masterCatalog, all store need use same price mode"});
					sbOverAllStatus.append(statusMsg);
                	sbOverAllStatus.append(System.lineSeparator());
					JobStatusHelper.updateJobStatus(this.iIndexJobStatusId, (short) 53,
							sbOverAllStatus.toString(), null, true);
					continue;
				}
				
				//4 prepare log table and result table
				preparePriceResultTable(this.iMode,mCId);
				
				//5 Get data elements 
				if(this.iMode == 0){//full calculate
					// The tables were prepared with iMode as read from the request. Case 0 of
					// getElementForDeltaCalculate can switch iMode to 0 only after that, which
					// affects the later bundle step but not the truncate decision.
					getElementForFullCalculate();
				}
				else{//Delta calculate
					// Delta element collection picks one branch by finalFlag. The chosen branch
					// fills the specific and inherit maps that the two calculation steps read
					// next, and it may also set purgeCatentryList and purgeContractList.
					getElementForDeltaCalculate(mCId);
				}
				
				//6 Calculate Store-Specific item if necessary
				calculateStoreSpecificItemPrice(mCId);
				
				//7 Calculate not-store-specific item
				calculateSharedItemPrice(mCId);
				
				//8 Delete invalid prices for catalog entries
				deleteInvalidPriceForCatentry(); 

				//9 Calculate price for bundle item
				calculateBundlePrice(mCId);
				
				//log
				if (this.iIndexJobStatusId != null)
				{
					// Reaching this point means steps 6 to 9 ended without an exception. They run
					// in that order because bundle prices are sums of component rows written by
					// the two job steps, and invalid rows are deleted before bundles are summed.
					statusMsg = DataImportHelper.getLocalizedMessage("_INFO_DI_PRICECALCULATION_SUCCESS_FOR_MASTER_CATALOG_ID", new Object[]{mCId.toString()});
					sbOverAllStatus.append(statusMsg).append(System.lineSeparator());
					try {
						 JobStatusHelper.updateJobStatus(this.iIndexJobStatusId, JobStatusHelper.JOB_STATUS_RUNNING.shortValue(),
		                            sbOverAllStatus.toString(), null, true);
					}  catch (Exception err) {
						LOGGER.logp(Level.WARNING,CLASSNAME,METHODNAME, "update status encountered error: ",err.getMessage());
					}


				}
				
				//10 Index load of the newly calculated contract prices
				if(isPriceInExtendedIndex){
					// The index load is requested only when the Price subtype exists. Progress 101
					// is then written on its own, without changing the status text.
					callIndexLoad();
					final Short progress = 101;
					try {
						JobStatusHelper.updateJobProgressOnly(this.iIndexJobStatusId, progress);
					} catch (Exception e) {
						LOGGER.logp(Level.WARNING,CLASSNAME,METHODNAME, "update status encountered error: ",e.getMessage());
					}
				}
				
			} catch (QueryServiceApplicationException | SQLException | CreateException
					| NamingException | RemoteException e) {
				//log
				overAllStatus = false;
				// Checked exceptions from the query, JDBC and EJB calls end up here. The stack
				// trace becomes part of the status text, and a failing status update only logs a
				// warning, so the loop continues either way.
				try {
					//log
	            	StringWriter sw = new StringWriter();
	            	e.printStackTrace(new PrintWriter(sw, true));
	            	String statusMsg = DataImportHelper.getLocalizedMessage("_ERR_DI_PRICECALCULATION_FAILED_FOR_MASTER_CATALOG_ID", new Object[]{mCId.toString(), sw.getBuffer().toString()});
				    sbOverAllStatus.append(statusMsg);
				    sbOverAllStatus.append(System.lineSeparator());
					JobStatusHelper.updateJobStatus(this.iIndexJobStatusId, JobStatusHelper.JOB_STATUS_RUNNING.shortValue(),
							sbOverAllStatus.toString(), null, true);
				} catch (Exception err) {
					LOGGER.logp(Level.WARNING,CLASSNAME,METHODNAME, "update status encountered error: ",e.getMessage());
				}
			} catch (Exception e) {
				//log
				overAllStatus = false;
				// Any other exception is handled the same way, including the RuntimeException
				// wrappers thrown by the calculation and bundle steps and the
				// DataImportSystemException from the index load.
				try {
					StringWriter sw = new StringWriter();
	            	e.printStackTrace(new PrintWriter(sw, true));
	            	String statusMsg = DataImportHelper.getLocalizedMessage("_ERR_DI_PRICECALCULATION_FAILED_FOR_MASTER_CATALOG_ID", new Object[]{mCId.toString(), sw.getBuffer().toString()});
				    sbOverAllStatus.append(statusMsg);
				    sbOverAllStatus.append(System.lineSeparator());
	                JobStatusHelper
	                        .updateJobStatus(this.iIndexJobStatusId, JobStatusHelper.JOB_STATUS_RUNNING.shortValue(),
	                        		sbOverAllStatus.toString(), null, true);
				}  catch (Exception err) {
					LOGGER.logp(Level.WARNING,CLASSNAME,METHODNAME, "update status encountered error: ",e.getMessage());
				}
			}  finally
            { 
                // Elapsed time is measured from before the first catalog, so each log line shows
                // the running total rather than the time spent on this catalog.
                if (LOGGER.isLoggable(Level.INFO))
                {
                    LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, 
                            "<masterCatalogId:" + mCId + 
                            "> <elapsed:" + (System.currentTimeMillis() - start) + "ms>");
                }
            }
        }

        // A failing final status update is only logged, so the command returns normally even if
        // the success or failure status was not written.
        try {
        	final Short progress = 100;
            if (overAllStatus) {
                this.iIndexJobStatusId = JobStatusHelper
                        .updateJobStatus(this.iIndexJobStatusId, JobStatusHelper.JOB_STATUS_SUCCESS,
                                sbOverAllStatus.toString(), progress, true);
            } else {
                this.iIndexJobStatusId = JobStatusHelper
                        .updateJobStatus(this.iIndexJobStatusId, JobStatusHelper.JOB_STATUS_FAILED,
                        		sbOverAllStatus.toString(),progress, true);
            }
        } catch (Exception e) {
            LOGGER.logp(Level.WARNING,CLASSNAME,METHODNAME, e.getMessage());
        }
      	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    	    LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    }
       
    
	/**
	 * Get data elements for full calculate
	 */
	private void getElementForFullCalculate() {

        // Full mode treats every store that shares the catalog both as a specific store, priced
        // for its own catalog entries, and as an inherit store, priced for the asset store's
        // entries. Because both roles use the same store list, the contract and currency helpers
        // run twice with the same input.
        final String METHODNAME = "getElementForFullCalculate()";
      	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    	    LOGGER.entering(CLASSNAME, METHODNAME);
    	}
      		
		//1 Specific store list
		this.specificStoreList = this.storeSharedCatalog;
		
		//2 Specific store to contract list
		this.specificStore2ContractList = PriceCalculatingHelper.getContractByStore(this.specificStoreList);
		
		//3 Specific store to currency list
		this.specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(this.specificStoreList);
		
		//4 store specific item list
		this.specificStore2CatentryList = getStoreSpecificCatentryByStore(this.specificStoreList);
				
		//5 Store list to calculate inherit item for each store
		this.inheritStoreList = this.storeSharedCatalog;

		//6 Initialize store to catentryId list
		this.inheritStore2CatentryList = new HashMap<Integer, List<Long>>();
		this.inheritStore2ContractList = PriceCalculatingHelper.getContractByStore(this.inheritStoreList);
		this.inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(this.inheritStoreList);
		
		//7 Every shared store inherits the asset store's catentries
		List<Long> assetCatentryIdList = getAssetStoreCatentry(this.assetStoreId);
		for(Integer inheritStoreId : this.storeSharedCatalog){
			this.inheritStore2CatentryList.put(inheritStoreId, assetCatentryIdList);
		}

     	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    	    LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
	}
	
	//Clear data
	private void resetMasterCatalog(){
        // Restores the per-catalog element state before each master catalog, so one catalog's
        // stores and maps cannot reach the next catalog's jobs. The purge lists, finalFlag and
        // iMode are not touched here.
        final String METHODNAME = "resetMasterCatalog()";
      	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    	    LOGGER.entering(CLASSNAME, METHODNAME);
    	}
      		
		// A copy, not the request list itself. validateSpecificStore may remove entries from the
		// list it receives, and the next catalog must start again from the full requested store
		// list.
		this.specificStoreList = (this.requestedStoreList == null) ? null : new ArrayList<Integer>(this.requestedStoreList);
		this.specificStore2ContractList = null;
		this.specificStore2CurrencyList = null;
		this.specificStore2CatentryList = null;
		this.inheritStoreList = null;
		this.inheritStore2CatentryList = null;
		this.inheritStore2ContractList = null;
		this.inheritStore2CurrencyList = null;
		
     	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    	    LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
	}
	
	private void getElementForDeltaCalculate(Long mCId)
			throws RemoteException, NamingException, CreateException {
		// Each case rebuilds the six maps for one combination of scope inputs. Catentry cases find
		// owning stores through getStoreByCatentry, which also replaces purgeCatentryList.
		// Contract cases use getStoreByContract, which replaces purgeContractList. Owning stores
		// that do not share the catalog are dropped, and entries owned by the asset store are
		// handed to the sharing stores as inherited entries.
		final String METHODNAME = "getElementForDeltaCalculate()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
		
		Iterator<Integer> it = null;
		List<Long> assetStoreCatentryList = null;
		List<Integer> validSpecificStoreList = null;
		HashMap<Integer , List<Long>> validSpecificStore2ValidCatentry = null;
		
		switch (finalFlag){
			/*************************************Full index update**********************************/
			//0 : Full Update
			case 0:
				iMode = 0;
				getElementForFullCalculate();
				break;
			
			
			/*************************************Delta update**********************************/
			//1:inputStore + Catentry
			case 1:
				// Catentry only: the stores owning the requested entries in this catalog decide
				// which stores are priced.
				specificStore2CatentryList = new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
				
				if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
					// When no store owns any requested entry, all of them are marked for purge.
					// specificStoreList keeps its reset value, which is null because no store was
					// requested, so both calculation steps return early.
					purgeCatentryList = catentryList;
				} else {
					
					/**
					 * Calculate price as specific store for stores.
					 */
					it = specificStore2CatentryList.keySet().iterator(); 			
					// The loop reads the original map while removing keys from a clone, so the map
					// being iterated is never changed. Example: owners {5 (asset): [1, 2], 10:
					// [3], 99: [4]} with sharing stores [10, 11]. Stores 10 and 11 inherit [1, 2],
					// store 99 is dropped, and specificStoreList becomes [10].
					validSpecificStore2ValidCatentry = (HashMap<Integer, List<Long>>) specificStore2CatentryList.clone();
					
					while(it.hasNext()){
						Integer tmpStore = it.next();
						
						/*
						 * Calculate price as inherit catalog store or master catalog for asset store and other stores that inherit from asset store.
						 */
						if (tmpStore.equals(assetStoreId)){
							// Calculate price as master catalog for asset store
							assetStoreCatentryList = specificStore2CatentryList.get(assetStoreId);
							
							// Calculate price as contract for other stores that inherit from the asset store. 
							inheritStoreList  = storeSharedCatalog;
							// A new map replaces the one created at the top of the case, and every
							// sharing store gets the same list of entries matched for the asset
							// store.
							inheritStore2CatentryList = new HashMap<>();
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
					
					// Contract and currency lookups run only for non-empty store lists. Otherwise
					// the maps stay as the empty maps created at the top of the case.
					specificStoreList = new ArrayList<Integer>(validSpecificStore2ValidCatentry.keySet());
					
					if (specificStoreList != null && specificStoreList.size()!=0){
						specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
						specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);;
					}
					
					if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
						inheritStore2ContractList = PriceCalculatingHelper.getContractByStore(inheritStoreList);
						inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
					}
				}
				break;
			
			//2:inputStore + Currency
			case 2:
				specificStore2CatentryList = new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				// Currency only: every sharing store is a specific store with all of its deployed
				// contracts and its own entries, but only the requested currencies it supports.
				// The inherit side reuses these same contract and currency map instances.
				specificStoreList = storeSharedCatalog;
				specificStore2ContractList = PriceCalculatingHelper.getContractByStore(storeSharedCatalog);
				specificStore2CatentryList = getStoreSpecificCatentryByStore(storeSharedCatalog);
				specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
				
				inheritStoreList = storeSharedCatalog;
				assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
				inheritStore2CurrencyList = specificStore2CurrencyList;
				for (Integer tmpStore : inheritStoreList) {
					inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
				}				
				inheritStore2ContractList = specificStore2ContractList;
				
				break;
				
			//3:inputStore + Currency + Catentry
			case 3:
				specificStore2CatentryList = new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				// Catentry plus currency: stores are chosen as in case 1, and currencies are
				// narrowed by getValidCurrencyByStore. contractList is null here because no
				// contract was requested, so getSpecifiedOrValidContractByStore keeps every
				// deployed contract for the inherit stores.
				specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
				
				if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
					purgeCatentryList = catentryList;
				} else {
					
					it = specificStore2CatentryList.keySet().iterator(); 
					specificStoreList = new ArrayList<Integer>();			
					validSpecificStore2ValidCatentry = (HashMap<Integer, List<Long>>) specificStore2CatentryList.clone();
					
					while(it.hasNext()){
						Integer tmpStore = it.next();
						
						/*
						 * Calculate price as inherit catalog store or master catalog
						 */
						if (tmpStore.equals(assetStoreId)){
							assetStoreCatentryList = specificStore2CatentryList.get(assetStoreId);
							inheritStoreList  = storeSharedCatalog;
							inheritStore2CatentryList = new HashMap<>();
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
					
					if (specificStoreList != null && specificStoreList.size()!=0){
						specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
						specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
					}
					
					if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
						inheritStore2ContractList = getSpecifiedOrValidContractByStore(inheritStoreList, contractList);
						inheritStore2CurrencyList = getValidCurrencyByStore(inheritStoreList, currencyList);
					}
				}
				
				break;
				
			//4:inputStore + Contract	
			case 4:
				specificStore2CatentryList = new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				// Contract only: owning stores of the requested contracts are kept when they share
				// the catalog. Example: contracts [100, 200] owned by stores 10 and 99, with
				// sharing stores [10, 11], give specificStoreList [10]. The contract map still
				// holds store 99's entry, but only listed stores get jobs.
				specificStore2ContractList = getStoreByContract(contractList);
				
				it = specificStore2ContractList.keySet().iterator();
				specificStoreList = new ArrayList<Integer>();	
				while(it.hasNext()){
					Integer tmpStore = it.next();
					if (storeSharedCatalog.contains(tmpStore)) {
						specificStoreList.add(tmpStore);
					}
				}
				
				// When no owning store shares the catalog, all requested contracts are marked for
				// purge and every sharing store is recalculated. The non-empty purgeContractList
				// lets stores without contracts still receive jobs in
				// calculateStoreSpecificItemPrice.
				if (specificStoreList == null || specificStoreList.size() == 0){
					purgeContractList = contractList;
					
					//get all store list
					specificStoreList = storeSharedCatalog;
					specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
					specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
				} else {
					specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
					specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);;
				}
				
				// Inherit stores here are all sharing stores. They use the asset store's entries
				// and the same contract and currency map instances as the specific side.
				inheritStoreList = storeSharedCatalog;
				if (inheritStoreList!=null && inheritStoreList.size()!= 0){
					assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
					inheritStore2CurrencyList = specificStore2CurrencyList;
					for (Integer tmpStore : inheritStoreList) {
						inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
					}				
					inheritStore2ContractList = specificStore2ContractList;
				}
				
				break;
				
			//5:inputStore + CatEntry + Contract
			case 5:
				specificStore2CatentryList = new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				// Catentry plus contract. Contract ownership decides the specific stores only
				// after at least one owner for the requested entries was found.
				specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);

				if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
					purgeCatentryList = catentryList;
				} else {
					// getStoreByContract replaces purgeContractList with the requested contracts
					// it could not match, overwriting what the catentry lookup left in the other
					// purge list untouched.
					specificStore2ContractList = getStoreByContract(contractList);
					
					it = specificStore2ContractList.keySet().iterator();
					specificStoreList = new ArrayList<>(specificStore2ContractList.keySet());
					// No store owns the contracts: they are purged, and the stores found by
					// catentry become specific stores. Meeting the asset store instead switches to
					// all sharing stores as both specific and inherit lists, removes its catentry
					// key and stops the loop.
					if (specificStoreList == null || specificStoreList.size() == 0) {
						purgeContractList = contractList;
						
						//continue purge catentry for the stores found by catentry
						it = specificStore2CatentryList.keySet().iterator();
						specificStoreList = new ArrayList<>();
						while(it.hasNext()){
							Integer tmpStore = it.next();
							if (tmpStore.equals(assetStoreId)){
								inheritStoreList = storeSharedCatalog;
								specificStore2CatentryList.remove(tmpStore);
								
								specificStoreList = storeSharedCatalog;
								
								break;
							} else {
								specificStoreList.add(tmpStore);
							}
						}
						specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);;
					} else {
						// Each store owning a requested contract gets the whole requested catentry
						// list, not only the entries found for that store.
						for (Integer tmpStore : specificStoreList) {
							specificStore2CatentryList.put(tmpStore, catentryList);
						}
						specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);;
					}
					
					// inheritStoreList is set only in the branch above, when the asset store owns
					// a requested entry. Otherwise it keeps its reset value and shared-item jobs
					// are skipped.
					if (inheritStoreList!=null && inheritStoreList.size()!= 0){
						for (Integer tmpStore : inheritStoreList) {
							inheritStore2CatentryList.put(tmpStore, catentryList);
						}
						inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
						inheritStore2ContractList = specificStore2ContractList;
					}
				}
				break;
				
			//6:inputStor + CurrencyContract
			case 6:
				specificStore2CatentryList = new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				// Contract plus currency: like case 4, with currencies narrowed to the requested
				// codes each chosen store supports.
				specificStore2ContractList = getStoreByContract(contractList);

				inheritStoreList = storeSharedCatalog;
				it = specificStore2ContractList.keySet().iterator();
				specificStoreList = new ArrayList<Integer>();	
				while(it.hasNext()){
					Integer tmpStore = it.next();
					if (storeSharedCatalog.contains(tmpStore)) {
						specificStoreList.add(tmpStore);
					}
				}
				
				if (specificStoreList == null || specificStoreList.size() == 0){
					purgeContractList = contractList;
					
					specificStoreList = storeSharedCatalog;
					specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
					specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
				} else {
					specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
					specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
				}

				// The inherit list becomes the chosen specific stores, replacing the sharing-store
				// list set at the top of the case, and each of them inherits the asset store's
				// entries.
				inheritStoreList = specificStoreList;
				assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
				inheritStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
				
				for (Integer tmpStore : inheritStoreList) {
					inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
				}				
				inheritStore2ContractList = specificStore2ContractList;
				
				break;
				
			//7:inputStore + CurrencyCatEntryContract
			case 7:
				// Catentry, currency and contract without a store. When getStoreByCatentry finds
				// no owner, only purgeCatentryList is set, and the contract and inherit maps keep
				// their reset values.
				specificStore2CatentryList = new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);

				if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
					purgeCatentryList = catentryList;
				} else {
					specificStore2ContractList = getStoreByContract(contractList);
					inheritStore2CurrencyList = new HashMap();
					inheritStore2ContractList = new HashMap();
					inheritStore2CatentryList = new HashMap();
					
					it = specificStore2ContractList.keySet().iterator();
					specificStoreList = new ArrayList<Integer>();	
					while(it.hasNext()){
						Integer tmpStore = it.next();
						if (storeSharedCatalog.contains(tmpStore)) {
							specificStoreList.add(tmpStore);
						}
					}
					
					if (specificStoreList == null || specificStoreList.size() == 0) {
						specificStoreList = new ArrayList<Integer>();
						purgeContractList = contractList;
						
						//continue purge catentry for the stores found by catentry
						it = specificStore2CatentryList.keySet().iterator();
						while(it.hasNext()){
							Integer tmpStore = it.next();
							if (tmpStore.equals(assetStoreId)){
								inheritStoreList = storeSharedCatalog;
								specificStore2CatentryList.remove(tmpStore);
								
								specificStoreList = storeSharedCatalog;
								break;
							} else {
								specificStoreList.add(tmpStore);
							}
						}
						specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
					} else {
						specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
						
						//if the catentry stores contain the asset store,
						// remove it from specificStore2CatentryList
						it = specificStore2CatentryList.keySet().iterator();
						while(it.hasNext()){
							Integer tmpStore = it.next();
							if (tmpStore.equals(assetStoreId)){
								inheritStoreList = storeSharedCatalog;
								specificStore2CatentryList.remove(tmpStore);
								break;
							}
						}
					}
					
					if (inheritStoreList!=null && inheritStoreList.size()!= 0){
						for (Integer tmpStore : inheritStoreList) {
							inheritStore2CatentryList.put(tmpStore, catentryList);
						}
						// Inherit currencies are computed from specificStoreList, so the map has
						// keys only for stores in that list.
						inheritStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
						inheritStore2ContractList = specificStore2ContractList;
					}
				}
				break;
				
			/*************************************Business Objects Update**********************************/
			//8:Store
			case  8: 
				// Store only: the inherit list is chosen from the requested stores before
				// validation, because validateSpecificStore may shrink or replace that list. If
				// the asset store was requested, all sharing stores inherit. Otherwise the inherit
				// list is the same instance that validation shrinks, so both lists end up equal.
				specificStore2CatentryList = new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				
				// Example: request storeId 5 where the asset store is 5 and the sharing stores are
				// [10, 11]. The inherit list is [10, 11], and validateSpecificStore also returns
				// [10, 11].
				if (assetStoreId != null && specificStoreList.contains(assetStoreId)){
					inheritStoreList = storeSharedCatalog;
				} else {
					inheritStoreList = specificStoreList;
				}
				
				// Validation follows the inherit choice. Its result is the list whose contracts,
				// currencies and own entries are looked up next.
				specificStoreList = validateSpecificStore(specificStoreList);
				
				
				if (specificStoreList != null && specificStoreList.size()!=0){
					specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);; 
					specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);; 
					specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);; 
					
					//calculate for non-master stores, copy price from master store
					if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
						// get master catalog catentry under master catalog store
						assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
						
						inheritStore2CurrencyList = specificStore2CurrencyList;
						for (Integer tmpStore : inheritStoreList) {
							inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
						}				
						inheritStore2ContractList = specificStore2ContractList;
					}
				}
				break;
			
			//9:Store + Catentry
			case 9:
				// Store plus catentry: the owner lookup runs first, so purgeCatentryList reflects
				// the requested entries before the requested stores are validated.
				specificStore2CatentryList =getStoreByCatentry(catentryList, mCId);
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				
				if (assetStoreId != null && specificStoreList.contains(assetStoreId)){
					inheritStoreList = storeSharedCatalog;
				} else {
					inheritStoreList = specificStoreList;
				}
				
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				
				// No owner for any requested entry: only the purge list is set. The catentry,
				// contract and currency maps stay empty, so neither calculation step finds
				// anything to price.
				if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
					purgeCatentryList = catentryList;
				} else {
					specificStoreList = validateSpecificStore(specificStoreList);
					
					if(specificStoreList != null && specificStoreList.size() != 0) {	
						specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);;
						specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);;
						
						// The asset store's owned entries are not priced as its own. The inherit
						// stores receive the full requested catentry list rather than only the
						// matched entries.
						if(specificStore2CatentryList.containsKey(assetStoreId))
							specificStore2CatentryList.remove(assetStoreId);
						
						//calculate for non-master stores, copy price from master store
						if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
							for (Integer tmpStore : inheritStoreList) {
								inheritStore2CatentryList.put(tmpStore, catentryList);
							}
							
							inheritStore2CurrencyList = specificStore2CurrencyList;
							inheritStore2ContractList = specificStore2ContractList;
						}
					}					
				}
				break;
	
			//10:Store + Currency
			case 10:
				// Store plus currency: as case 8, with currencies narrowed by
				// getValidCurrencyByStore. The inherit stores reuse the specific contract and
				// currency maps.
				specificStore2CatentryList =  new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				
				if (assetStoreId != null && specificStoreList.contains(assetStoreId)){
					inheritStoreList = storeSharedCatalog;
				} else {
					inheritStoreList = specificStoreList;
				}
				
				specificStoreList = validateSpecificStore(specificStoreList);
				
				if (specificStoreList != null && specificStoreList.size()!=0){					
					specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);;
					specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
					specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
					
					//calculate for non-master stores, copy price from master store
					if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
						// get master catalog catentry under master catalog store
						assetStoreCatentryList =  getAssetStoreCatentry(assetStoreId);
						
						/**
						 * Calculate price as inherit catalog store.
						 */
						for (Integer tmpStore : inheritStoreList) {
							inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
						}				
						inheritStore2CurrencyList = specificStore2CurrencyList;
						inheritStore2ContractList = specificStore2ContractList;
					}
				}
				break;
				
			//11:Store + Currency + Catentry
			case 11: 
				// Store, currency and catentry: as case 9, with currencies narrowed to the
				// requested codes each validated store supports.
				specificStore2CatentryList =  new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				
				specificStore2CatentryList =  getStoreByCatentry(catentryList, mCId);
				
				if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
					purgeCatentryList = catentryList;
				} else {
					
					if (assetStoreId != null && specificStoreList.contains(assetStoreId)){
						inheritStoreList = storeSharedCatalog;
					} else {
						inheritStoreList = specificStoreList;
					}
					specificStoreList = validateSpecificStore(specificStoreList);
					
					if (specificStoreList != null && specificStoreList.size()!=0){
						specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);;
						specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);;
						
						if(specificStore2CatentryList.containsKey(assetStoreId))
							specificStore2CatentryList.remove(assetStoreId);
						
						if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
							for (Integer tmpStore : inheritStoreList) {
								inheritStore2CatentryList.put(tmpStore, catentryList);
							}
							inheritStore2CurrencyList = specificStore2CurrencyList;
							inheritStore2ContractList = specificStore2ContractList;
						}
					}					
				}
				break;
				
			//12:Store + Contract
			case 12:		
				// Store plus contract: inheritStoreList is cleared and then chosen again as in
				// case 8. Contracts go through getSpecifiedOrValidContractByStore, which keeps the
				// requested contracts deployed to each store and adds the rest to
				// purgeContractList.
				inheritStoreList = null;
				
				specificStore2CatentryList =  new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				
				if (assetStoreId != null && specificStoreList.contains(assetStoreId)){
					inheritStoreList = storeSharedCatalog;
				} else {
					inheritStoreList = specificStoreList;
				}
				
				specificStoreList = validateSpecificStore(specificStoreList);
				
				if (specificStoreList != null && specificStoreList.size()!=0){
					specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
					specificStore2CurrencyList =  PriceCalculatingHelper.getCurrencyByStore(specificStoreList);;
					specificStore2CatentryList =  getStoreSpecificCatentryByStore(specificStoreList);
					
					if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
						assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
						
						for (Integer tmpStore : inheritStoreList) {
							inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
						}							
						inheritStore2CurrencyList = specificStore2CurrencyList;
						inheritStore2ContractList = specificStore2ContractList;
					}
					
				}				
				break;
				
			//13:Store + CatEntry + Contract
			case 13:
				// Store, catentry and contract: as case 9, with contracts narrowed by
				// getSpecifiedOrValidContractByStore and all store currencies kept.
				specificStore2CatentryList =  new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				
				if (assetStoreId != null && specificStoreList.contains(assetStoreId)){
					inheritStoreList = storeSharedCatalog;
				} else {
					inheritStoreList = specificStoreList;
				}
				
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				
				specificStore2CatentryList =  getStoreByCatentry(catentryList, mCId);
				
				if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
					purgeCatentryList = catentryList;
				} else {
					specificStoreList = validateSpecificStore(specificStoreList);
				
					if (specificStoreList != null && specificStoreList.size()!=0){
						specificStore2ContractList =  getSpecifiedOrValidContractByStore(specificStoreList, contractList);
						specificStore2CurrencyList =  PriceCalculatingHelper.getCurrencyByStore(specificStoreList);;
						
						//calculate for non-master stores
						if(specificStore2CatentryList.containsKey(assetStoreId))
							specificStore2CatentryList.remove(assetStoreId);
						
						if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
							for (Integer tmpStore : inheritStoreList) {
								inheritStore2CatentryList.put(tmpStore, catentryList);
							}							
							inheritStore2CurrencyList = specificStore2CurrencyList;
							inheritStore2ContractList = specificStore2ContractList;
						}
					}					
				}			
				break;
				
			//14:Store + Currency + Contract
			case 14:
				// Store, currency and contract: as case 12, with currencies also narrowed, while
				// specific entries come from each store's own catalog entries.
				specificStore2CatentryList =  new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				
				if (assetStoreId != null && specificStoreList.contains(assetStoreId)){
					inheritStoreList = storeSharedCatalog;
				} else {
					inheritStoreList = specificStoreList;
				}
				
				specificStoreList = validateSpecificStore(specificStoreList);
				
				if (specificStoreList != null && specificStoreList.size()!=0){
					specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
					specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
					specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
					
					if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
						assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
						
						for (Integer tmpStore : inheritStoreList) {
							inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
						}							
						inheritStore2CurrencyList = specificStore2CurrencyList;
						inheritStore2ContractList = specificStore2ContractList;
					}
					
					
				}	
				break;
				
			//15:Store + Currency + CatEntry + Contract
			case 15:
				// All four scopes: the owner lookup sets the purge list, the stores are validated,
				// and contracts and currencies are both narrowed to the requested values each
				// store has.
				specificStore2CatentryList =  new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				
				if (assetStoreId != null && specificStoreList.contains(assetStoreId)){
					inheritStoreList = storeSharedCatalog;
				} else {
					inheritStoreList = specificStoreList;
				}
				
				specificStore2CatentryList =  getStoreByCatentry(catentryList, mCId);
				//Need to purge if can't find price
				
				if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
					purgeCatentryList = catentryList;
				} else {
					specificStoreList = validateSpecificStore(specificStoreList);
					if (specificStoreList != null &&  specificStoreList.size()!= 0) {
						specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
						specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);

						if(specificStore2CatentryList.containsKey(assetStoreId))
							specificStore2CatentryList.remove(assetStoreId);
						
						if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
							for (Integer tmpStore : inheritStoreList) {
								inheritStore2CatentryList.put(tmpStore, catentryList);
							}
							
							inheritStore2CurrencyList = specificStore2CurrencyList;
							inheritStore2ContractList = specificStore2ContractList;
						}						
					}
				}			
				
				break;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}

    /**
     * Calculate prices for contracts based on store
     * @param mCId master catalog ID, or null to use the one of each calculation element
     */
    protected void calculateStoreSpecificItemPrice(Long mCId)
    {
        // Builds one StoreOwnedPriceCalculationElement per slice of each store's entries and
        // dispatches each as a CatalogEntryContractPriceCalculating job to the search work
        // manager. It then waits for all jobs and writes the job status. The transaction is
        // committed before and after each dispatch, with a new one begun in between. A failed
        // dispatch is retried once after one second, and job failures become a RuntimeException
        // for performExecute.
        final String METHODNAME = "calculateStoreSpecificItemPrice()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        if ((specificStoreList == null) || (specificStoreList.size() == 0))
        {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, "No valid store with contract found");
            }
            return;
        }

        BaseThread[] calculatingThreads = null;
        ThreadManager threadMgr = ThreadManagerFactory.getThreadManager();
        List<StoreOwnedPriceCalculationElement> calculatingElementList = new ArrayList<StoreOwnedPriceCalculationElement>();
        List<Long> storeSpecificContractList = null;
        List<Long> storeSpecificCatentryList = null;
        List<String> storeSpecificCurrencyList = null;       
        // Workers are divided evenly per store by integer division, so 10 workers over 3 stores
        // gives 3 jobs per store. Each store gets at least one job.
        int threadNumForSingleStore = Math.max(1, totalNumWorkers / specificStoreList.size());

        StoreOwnedPriceCalculationElement calculatingElement = null;
        List<Long> catentryForSingleThread = null;
        int threadTotal = 0;
        
        // Stores are taken in specificStoreList order, and each store that passes the checks below
        // gets up to threadNumForSingleStore jobs.
        for (Integer tempStoreId : specificStoreList)
        {
            storeSpecificContractList = specificStore2ContractList.get(tempStoreId);
            // A store without contracts is skipped when there is also nothing to purge; the other
            // stores still get jobs.
            if ((((storeSpecificContractList == null) || (storeSpecificContractList.size() == 0)))
                            && (((purgeContractList == null) || (purgeContractList.size() == 0))))
            {
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No valid contract found for store " + tempStoreId);
                }
                continue;
            }

            // A store with contracts but no catalog entries, or with no currencies, is skipped
            // even when contracts are waiting to be purged.
            storeSpecificCatentryList = specificStore2CatentryList.get(tempStoreId);
            if ((storeSpecificCatentryList == null) || (storeSpecificCatentryList.size() == 0))
            {
                continue;
            }

            storeSpecificCurrencyList = specificStore2CurrencyList.get(tempStoreId);
            if ((storeSpecificCurrencyList == null) || (storeSpecificCurrencyList.size() == 0))
            {
                continue;
            }
            

            // Slices come from getCatentryForSingleThread, and the loop stops at the first empty
            // slice. A store with 5 entries and 3 jobs per store gets 5 / 3 + 1 = 2 entries per
            // slice, so its slices hold 2, 2 and 1 entries.
            for (int i = 1; i <= threadNumForSingleStore; i++)
            {
                catentryForSingleThread = this.getCatentryForSingleThread(storeSpecificCatentryList, i, threadNumForSingleStore);
                if ((catentryForSingleThread == null) || (catentryForSingleThread.size() == 0))
                {
                    break;
                }
                // All slices of one store share the same contract and currency list instances.
                // Only the catalog entry slice differs between them.
                calculatingElement = new StoreOwnedPriceCalculationElement(tempStoreId, storeSpecificContractList, storeSpecificCurrencyList,
                                catentryForSingleThread);
                calculatingElement.setWorkspaceIdentifier(iWorkspaceIdentifier);
                calculatingElementList.add(calculatingElement);
                threadTotal++;
            }            
        }

        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Job total number is: " + threadTotal);
        }
        List<CatalogEntryContractPriceCalculating> threadResultList = new ArrayList<CatalogEntryContractPriceCalculating>(
                        calculatingElementList.size());

        try
        {
            calculatingThreads = new BaseThread[calculatingElementList.size()];
            StoreOwnedPriceCalculationElement calElement = null;
            CatalogEntryContractPriceCalculating priceCalculating = null;

            for (int i = 0; i < calculatingElementList.size(); i++)
            {
                try
                {
                    calElement = calculatingElementList.get(i);
                    // Each job receives finalFlag so it knows which scope the delta covers. The
                    // master catalog id comes from the argument when given, otherwise from the
                    // element.
                    priceCalculating = new CatalogEntryContractPriceCalculating(calElement, finalFlag);

                    if (mCId != null)
                    {
                        priceCalculating.setMasterCatalogId(mCId.toString());
                    }
                    else if (calElement.getMasterCatalogId() != null)
                    {
                        priceCalculating.setMasterCatalogId(calElement.getMasterCatalogId().toString());
                    }

                    // Every job gets the shard tables chosen in preparePriceResultTable, the
                    // current purge contracts and the flush size text.
                    priceCalculating.setTableName(tableNameToPersistList);
                    priceCalculating.setPurgeContractList(purgeContractList);

                    int shardCount = 0;
                    if (allShardList != null)
                    {
                        shardCount = allShardList.size();
                    }

                    priceCalculating.setFlushSize(strFlushSize);                   


                    try
                    {
                        // Failures of these commit and begin calls are only printed, so the
                        // dispatch goes ahead either way.
                        TransactionManager.commit();
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction Commit before dispatch job: "
                                            + new java.sql.Time(System.currentTimeMillis()));
                        }
                    }
                    catch (Exception e2)
                    {
                        e2.printStackTrace();
                    }
                    try
                    {
                        TransactionManager.begin();
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction begin before dispatchJob: "
                                            + new java.sql.Time(System.currentTimeMillis()));
                        }
                    }
                    catch (Exception e1)
                    {
                        e1.printStackTrace();
                    }
                    calculatingThreads[i] = threadMgr.dispatch(priceCalculating, "wm/commerce/scheduler/search", false);
                    if (LoggingHelper.isTraceEnabled(LOGGER))
                    {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Job no exit: " + i);
                    }

                    try
                    {
                        TransactionManager.commit();
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction Commit before dispatch job: "
                                            + new java.sql.Time(System.currentTimeMillis()));
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                catch (Exception e)
                {
                    try
                    {
                        // After a dispatch failure the thread sleeps one second, commits, begins a
                        // new transaction and dispatches the same job once more. A second failure
                        // is only printed and leaves that array slot unset.
                        Thread.sleep(1000);
                    }
                    catch (InterruptedException e1)
                    {
                        LOGGER.info("Interrupted Exception");
                    }

                    try
                    {
                        TransactionManager.commit();
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction Commit before dispatch job: "
                                            + new java.sql.Time(System.currentTimeMillis()));
                        }
                    }
                    catch (Exception e11)
                    {
                        e11.printStackTrace();
                    }
                    try
                    {
                        TransactionManager.begin();
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction begin before dispatchJob: "
                                            + new java.sql.Time(System.currentTimeMillis()));
                        }
                    }
                    catch (Exception e1)
                    {
                        e1.printStackTrace();
                    }
                    try
                    {
                        // Try 1 more time
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Job no retry exit: " + i);
                        }
                        calculatingThreads[i] = threadMgr.dispatch(priceCalculating, "wm/commerce/scheduler/search", false);
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Job no retry exit: " + i);
                        }
                        try
                        {
                            TransactionManager.commit();
                            if (LoggingHelper.isTraceEnabled(LOGGER))
                            {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction Commit before dispatch job: "
                                                + new java.sql.Time(System.currentTimeMillis()));
                            }
                        }
                        catch (Exception e2)
                        {
                            e2.printStackTrace();
                        }
                    }
                    catch (Exception e1)
                    {
                        e1.printStackTrace();
                    }
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        finally
        {

            int threadNo;
            StringBuffer errorMessages = new StringBuffer();
            boolean success;
            Short progress;
            String statusMsg;

            try
            {
                // If nothing was dispatched there is nothing to wait for. Returning from finally
                // ends the method without the exit trace.
                if (calculatingThreads == null || calculatingThreads.length == 0)
                {
                    return;
                }
                boolean finishFlag = false;
                success = false;

                // Polls the isFinished flag of every job in threadResultList every 5 ms, opening
                // and committing a transaction around each check, until all of them report
                // finished.
                while (finishFlag == false)
                {
                    try
                    {
                        TransactionManager.begin();
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction begin before dispatchJob: "
                                            + new java.sql.Time(System.currentTimeMillis()));
                        }
                    }
                    catch (Exception e2)
                    {
                        e2.printStackTrace();
                    }
                    boolean completed = true;
                    for (CatalogEntryContractPriceCalculating threadCmd : threadResultList)
                    {
                        completed = completed && threadCmd.isFinished();
                    }
                    finishFlag = completed;

                    try
                    {
                        TransactionManager.commit();
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction Commit before dispatch job: "
                                            + new java.sql.Time(System.currentTimeMillis()));
                        }
                    }
                    catch (Exception e2)
                    {
                        e2.printStackTrace();
                    }
                    try
                    {
                        Thread.currentThread();
                        Thread.sleep(5);
                    }
                    catch (Exception e1)
                    {
                        LOGGER.info("Interrupted Exception");
                    }
                }

                // Then waits on the work manager for at most 10 * 3600000 ms, which is 36,000,000
                // ms or ten hours. A false result is reported as a timeout.
                success = threadMgr.waitForAllBaseThreads("wm/commerce/scheduler/search", calculatingThreads, 10 * 3600000L);
                Throwable t = null;
                // check the work results from the worker threads
                if (success)
                {
                    for (threadNo = 0; threadNo < calculatingThreads.length; threadNo++)
                    {
                        t = null;
                        // WorkItem.getResult throws when the work ended with an exception. The
                        // cause's message is collected, one line per failed job.
                        WorkItem wi = calculatingThreads[threadNo].getWorkItem();
                        if (wi != null)
                        {
                            try
                            {
                                wi.getResult();
                            }
                            catch (Exception e)
                            {
                                t = e.getCause();
                            }
                        }
                        if (t != null)
                        {
                            errorMessages.append(t.getMessage()).append(LINE_SEPARATOR);
                        }
                    }
                    // With no messages, the status is set to success with progress 100.
                    // performExecute then writes its own running status with the accumulated text
                    // when a job status id is set.
                    if (errorMessages.length() == 0)
                    {
                        // job completed with no exceptions - update job status
                        // with 100%
                        progress = 100;
                        statusMsg = DataImportHelper.getLocalizedMessage("_INFO_INDEX_JOB_SUCCESS");
                        JobStatusHelper.updateJobStatus(iIndexJobStatusId, JobStatusHelper.JOB_STATUS_SUCCESS, statusMsg, progress, true);

                    }
                    else
                    {
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "base thread aborted prematurely");
                        }
                        statusMsg = DataImportHelper.getLocalizedMessage("_ERR_INDEX_JOB_FAILED", new Object[] { errorMessages.toString() });
                        // Status code 1 with the collected messages is written before the
                        // exception is thrown.
                        JobStatusHelper.updateJobStatus(iIndexJobStatusId, (short) 1, statusMsg, null, true);
                        // This exception is caught by the handler around this block and rethrown,
                        // so the caller records the failure after the status update.
                        throw new FoundationApplicationException("CWXFR0001E", null, CLASSNAME, METHODNAME);
                    }
                }
                else
                {
                    if (LoggingHelper.isTraceEnabled(LOGGER))
                    {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "base thread aborted prematurely");
                    }
                    statusMsg = DataImportHelper.getLocalizedMessage("_ERR_INDEX_JOB_FAILED", new Object[] { "Timeout happens,base thread aborted prematurely" });
                    JobStatusHelper.updateJobStatus(iIndexJobStatusId, (short) 1, statusMsg, null, true);
                    throw new FoundationApplicationException("CWXFR0001E", null, CLASSNAME, METHODNAME);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }


	/**
	 * Calculate price for shared catentries
	 * @param mCId: master catalog id; when null, the calculation element's own master catalog id is used
	 */
	protected void calculateSharedItemPrice(Long mCId){

		// Splits the shared catalog entries into up to totalNumWorkers slices and dispatches one
		// job per slice. Each job covers every inherit store with that store's contracts and
		// currencies. Dispatch, retry and waiting follow calculateStoreSpecificItemPrice, and each
		// job is put on threadResultList before dispatch so the polling loop waits for it.
		final String METHODNAME = "calculateSharedItemPrice(Long mCId)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		if ((inheritStoreList == null) || (inheritStoreList.size() == 0) ){
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME, "No valid store with contract found");
			return;
		}
		// With no inherit contracts, the step still runs when contracts are waiting to be purged,
		// so jobs still receive the purge list.
		if (((inheritStore2ContractList == null) || (inheritStore2ContractList.size() == 0)) && ((purgeContractList == null) || (purgeContractList.size() == 0))){
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME, "No valid store with contract found");
			return;
		}
	
		boolean success = false;

		//Initialize worker thread array
		BaseThread[] calculatingThreads = null;

		//Dispatch thread for multi-threads
		ThreadManager threadMgr = ThreadManagerFactory.getThreadManager();

		//Initialize indexing Info list
		List<SharedItemPriceCalculationElement> calculatingElementList = new ArrayList<SharedItemPriceCalculationElement>();

		List<Long> catentryForSingleThread = null;

		List<Long> allSharedCatentryList = null;

		//Used to assign workitems to each thread for contract indexing job.
		Iterator<List<Long>> sharedCatentryIt = inheritStore2CatentryList.values().iterator();
		// Only the first map value is read. Every branch that fills this map puts the same list
		// for each store, so that one list stands for all inherit stores.
		if (sharedCatentryIt.hasNext()) {
			allSharedCatentryList = sharedCatentryIt.next();
		}

		// The step returns early when the shared list or the currency map is empty. Nothing is
		// dispatched and the job status is not updated.
		if ((allSharedCatentryList == null) || (allSharedCatentryList.size() == 0)) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME, "No shared catentry found");
			return;
		} else if ((inheritStore2CurrencyList == null) || (inheritStore2CurrencyList.size() == 0)) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME, "No shared catentry found");
			return;
		}


		//Generate all shared catentry ID list which is splitted to different threads in total job(s)
		int totalJobNum = 0;
		int k = 1;
		// With the default 1000 workers and 2,500 shared entries, each slice holds 2500 / 1000 + 1
		// = 3 entries. That gives 834 jobs, the last holding one entry, and the 835th slice is
		// empty and ends the loop.
		while (k <= totalNumWorkers) {

			//get catenty to be processed for current thread.
			catentryForSingleThread = getCatentryForSingleThread(allSharedCatentryList, k, totalNumWorkers);

			//If no catentry to be processed for current single thread, its meaning finish
			if ((catentryForSingleThread == null) || (catentryForSingleThread.size() == 0))
				break;

			//create calculation element bean
			SharedItemPriceCalculationElement calculatingElement = new SharedItemPriceCalculationElement(inheritStoreList, catentryForSingleThread, inheritStore2ContractList, inheritStore2CurrencyList);
			calculatingElement.setWorkspaceIdentifier(iWorkspaceIdentifier);
			calculatingElementList.add(calculatingElement);

			totalJobNum++;
			k++;
		}

		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Job total number is: " + totalJobNum);


		CatalogEntryContractPriceCalculating priceCalculating = null;
		List<CatalogEntryContractPriceCalculating> threadResultList = new ArrayList<CatalogEntryContractPriceCalculating>(calculatingElementList.size());
		try {
			calculatingThreads = new BaseThread[calculatingElementList.size()];

			SharedItemPriceCalculationElement calElement = null;

			// Each iteration copies the master catalog id, purge contracts, persisted table names
			// and flush size into the job before dispatching it.
			for (int i = 0; i < calculatingElementList.size(); i++) {
				try {
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Job no entry: " + i);

					calElement = calculatingElementList.get(i);

					priceCalculating = new CatalogEntryContractPriceCalculating(calElement, finalFlag);
					if (mCId != null) {
						priceCalculating.setMasterCatalogId(mCId.toString());
					} else if (calElement.getMasterCatalogId() != null) {
						priceCalculating.setMasterCatalogId(calElement.getMasterCatalogId().toString());
					}
					priceCalculating.setPurgeContractList(purgeContractList);
					priceCalculating.setTableName(tableNameToPersistList);
					priceCalculating.setFlushSize(strFlushSize);
					// Added before dispatch so the polling loop below includes it, and removed
					// again when the retry also fails.
					threadResultList.add(priceCalculating);
					
					
					try {
						TransactionManager.commit();
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction Commit before dispatch job: "+ new Time(System.currentTimeMillis()));
						}

					}catch(Exception e){e.printStackTrace();}
					try {
						TransactionManager.begin();
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction begin before dispatchJob: "+ new Time(System.currentTimeMillis()));
						}
						
					}catch(Exception e){e.printStackTrace();}
					calculatingThreads[i] = threadMgr.dispatch(priceCalculating, "wm/commerce/scheduler/search", false);
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Job no exit: " + i);
					
					try {
						TransactionManager.commit();
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction Commit before dispatch job: "+ new Time(System.currentTimeMillis()));
						}

					}catch(Exception e){e.printStackTrace();}
				} catch (Exception e1) {
					try{
						Thread.sleep(1000);
					}catch (InterruptedException e){
						LOGGER.info("Interrupted Exception");
					}
					try {
						TransactionManager.commit();
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction Commit before dispatch job: "+ new Time(System.currentTimeMillis()));
						}

					}catch(Exception e){e.printStackTrace();}
					try {
						TransactionManager.begin();
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction begin before dispatchJob: "+ new Time(System.currentTimeMillis()));
						}
						
					}catch(Exception e){e.printStackTrace();}
					//Retry the dispatch once after a failure
					try
					{
						if (LoggingHelper.isTraceEnabled(LOGGER))
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Job no retry exit: " + i);
						calculatingThreads[i] = threadMgr.dispatch(priceCalculating, "wm/commerce/scheduler/search", false);	
						try {
							TransactionManager.commit();
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction Commit before dispatch job: "+ new Time(System.currentTimeMillis()));
							}

						}catch(Exception e){e.printStackTrace();}
						if (LoggingHelper.isTraceEnabled(LOGGER))
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Job no retry exit: " + i);
						continue;
					}
					catch(Exception e){
						e.printStackTrace();
						// The job never ran, so it is not waited for.
						threadResultList.remove(priceCalculating);
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			StringBuffer errorMessages = new StringBuffer();
			try {
			// When no element was built, the array is empty and the else branch returns without
			// waiting or touching the job status.
			if ((calculatingThreads != null) && (calculatingThreads.length != 0)){
				boolean allFinish = false;
				// Checks every listed job's isFinished flag inside its own short transaction, then
				// sleeps 5 ms before the next round, until all report finished.
				while(allFinish == false){
					
					try {
						TransactionManager.begin();
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction begin before dispatchJob: "+ new Time(System.currentTimeMillis()));
						}
						
					}catch(Exception e){e.printStackTrace();}
					boolean allRetFinish = true;
					for(CatalogEntryContractPriceCalculating threadCmdRet : threadResultList){
						allRetFinish = allRetFinish && threadCmdRet.isFinished();
					}
					allFinish = allRetFinish;
					try {
						TransactionManager.commit();
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction Commit before dispatch job: "+ new Time(System.currentTimeMillis()));
						}

					}catch(Exception e){e.printStackTrace();}
					try{
						Thread.currentThread();
						Thread.sleep(5);  
					} catch (Exception e){
						LOGGER.info("Interrupted Exception");
					}
				}
				// The wait limit of 100 * 360 * 1000 ms is 36,000,000 ms, ten hours, the same as
				// in the store-specific step; the product fits in an int.
				success = threadMgr.waitForAllBaseThreads("wm/commerce/scheduler/search", calculatingThreads, (100 * 360 * 1000));
				if (success) {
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
					if (errorMessages.length() == 0) {
						Short progress = new Short((short) 100);
						String statusMsg = DataImportHelper.getLocalizedMessage("_INFO_INDEX_JOB_SUCCESS");
						JobStatusHelper.updateJobStatus(iIndexJobStatusId, JobStatusHelper.JOB_STATUS_SUCCESS,statusMsg, progress, true);
					} else {
						if (LoggingHelper.isTraceEnabled(LOGGER))
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "base thread aborted prematurely");
						// Status code 1 with the job errors is written, and the exception thrown
						// next is caught just below and wrapped in a RuntimeException, which
						// performExecute records as a failed catalog.
						String statusMsg = DataImportHelper.getLocalizedMessage("_ERR_INDEX_JOB_FAILED",new Object[] {errorMessages.toString()});
						JobStatusHelper.updateJobStatus(iIndexJobStatusId, (short) 1, statusMsg, null, true);
						FoundationApplicationException e = new FoundationApplicationException("CWXFR0001E", null, CLASSNAME, METHODNAME);
						throw e;
					}
				} else {
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "base thread aborted prematurely");
					String statusMsg = DataImportHelper.getLocalizedMessage("_ERR_INDEX_JOB_FAILED",new Object[] {"Timeout happens,base thread aborted prematurely"});
					JobStatusHelper.updateJobStatus(iIndexJobStatusId, (short) 1, statusMsg, null, true);
					FoundationApplicationException e = new FoundationApplicationException("CWXFR0001E", null, CLASSNAME, METHODNAME);
					throw e;
				}
			} else {
				//Nothing was dispatched
				return;
			}

			} catch (Exception e1) {
				e1.printStackTrace();
				throw new RuntimeException(e1);
			}

		
		}


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * this method support multi thread execution by partial the whole input big
	 * list to sub list by threadNo
	 * 
	 * @param catentryIdList
	 * @param threadNo
	 * @param totalThread
	 * @return
	 */
	private List<Long> getCatentryForSingleThread(List<Long> catentryIdList, int threadNo, int totalThread) {
		// Cuts a list into near-equal consecutive slices. Each slice holds size / totalThread + 1
		// entries, so later slices can be short or empty. Example: 10 entries and 3 threads give 4
		// per slice. Thread 1 gets [0,4), thread 2 gets [4,8), thread 3 gets [8,10), and thread 4
		// gets null because start and end are both clamped to 10.
		List<Long> catentryListByThread = null;
		int totalNumForSingleThread = (catentryIdList.size() / totalThread) + 1;
		int start = 0;
		int end = 0;
		start = (threadNo - 1) * totalNumForSingleThread;
		start = Math.min(start, catentryIdList.size());
		end = threadNo * totalNumForSingleThread;
		// end is 0 only when threadNo is 0. The callers count threads from 1.
		if (end == 0) {
			end = catentryIdList.size();
		} else {
			end = Math.min(end, catentryIdList.size());
		}
		if (start >= end) {
			return null;
		}
		// subList returns a view backed by the caller's list, so that list must not be
		// structurally changed while a job still holds the slice.
		catentryListByThread = catentryIdList.subList(start, end);
		return catentryListByThread;
	}

	/**
	 * This method calculates the bundles Price and the result needs to cluster
	 * with the store and active contract id.
	 * 
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	protected void calculateBundlePrice(Long mCId) throws QueryServiceApplicationException, SQLException {
		// Recomputes bundle prices in every persisted shard table. tableNameToPersistList comes
		// from preparePriceResultTable, so this step depends on that one having run for the same
		// catalog.
		final String METHODNAME = "calculateBundlePrice()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// When cluster with store and active contract id, need calculate by the
		// shard that contract belongs to.
		// Need iterates all of the shards.
		try {
			
			// An exception in any shard ends this loop, so the remaining shards are skipped. It is
			// logged and rethrown.
			for (String shardTable : tableNameToPersistList) {
				calculateBundlePriceForOneShard(shardTable, mCId);
			}
			
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Uncoverable exception thrown ");
			throw new RuntimeException(e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * need clean up contract which no need to be calculated, later no need to calcualte it again
	 * why list need be cleaned up: 1. store2ContractList:which contract no need to calculate
	 * 2.catentryList need to be kept only useful, purge other should not be calculated.
	 */
	private void deleteInvalidPriceForCatentry() {
		// Deletes the rows of purgeCatentryList from every persisted shard table. That list holds
		// the requested entries that the last owner lookup found in no store, or whatever an
		// earlier lookup left.
		final String METHODNAME = "calculateBundlePrice()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Need iterates all of the shards.
		for (String shardTable : tableNameToPersistList) {
			PriceCalculatingHelper.deleteExistingPriceRecord(purgeCatentryList, shardTable);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Calculate the Price for a bundle catalog entry. It need find the
	 * bundle_component catalog entries, find the price from the given
	 * shard table.
	 * 
	 * @param tableName
	 * @param mCId
	 * 
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	protected void calculateBundlePriceForOneShard(String tableName, Long mCId)
			throws QueryServiceApplicationException, SQLException {
		String METHODNAME = "calculateBundlePriceForOneShard()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		StringBuffer selectBundleForCalculate = new StringBuffer();

		// The entry-limited path runs only in incremental mode with the catentry bit set. For
		// example, finalFlag 13 gives 13 & 1 = 1 and takes it, while 12 gives 0 and recomputes all
		// bundles of the catalog.
		if (iMode != 0 && (finalFlag & 1) == 1) {
			calculateBundleForSpecficCatentry(catentryList, tableName, mCId);
		} else {
			// Joins the bundle components of the master catalog to the shard table with a left
			// outer join. A component without a price row still yields a row with a null PRICE,
			// and calculateCompositeCatentry then gives that bundle no price.
			selectBundleForCalculate.append(
					"SELECT T1.CATENTRY_ID_PARENT, T1.CATENTRY_ID_CHILD, op.price FROM CATENTREL T1 inner join catgpenrel t2 on(t1.catentry_id_parent=t2.catentry_id and t2.catalog_id = ?catalogId?) left outer join ");
			selectBundleForCalculate.append(tableName);
			selectBundleForCalculate.append(" op on( op.catentry_id=T1.CATENTRY_ID_CHILD) where "
					+ "T1.CATRELTYPE_ID in('BUNDLE_COMPONENT')  "
					+ "AND EXISTS(SELECT * FROM CATENTRY BUNDLE WHERE BUNDLE.CATENTRY_ID=T1.CATENTRY_ID_PARENT)  "
					+ "ORDER BY T1.CATENTRY_ID_PARENT");
			calculateCompositeCatentry(selectBundleForCalculate.toString(), tableName, mCId);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Recomputes only the bundles that contain the requested entries. The entries are processed in
	 * blocks of 1,000: each block's parent bundles are looked up, their old price rows deleted,
	 * and a query naming those parents is run. Example: 2,500 entries give blocks [0,1000),
	 * [1000,2000) and [2000,2500). With exactly 2,000 entries, the third pass finds start equal to
	 * end and stops.
	 */
	protected void calculateBundleForSpecficCatentry(List<Long> specificCatentryList, String specificTableName, Long mCId) {
		String METHODNAME = "calculateBundleForSpecficCatentry()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (specificCatentryList == null || specificCatentryList.size() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME,
						"white list do not contain catentry to calculate, no need to calculate bundle");
			}
			return;
		}
		StringBuffer selectBundleForCalculate = new StringBuffer();

		// get parent id from catentrel, in segments of 1000 catalog entries
		int segment = ((specificCatentryList.size() / 1000) + 1);
		List<Long> segmentList = new ArrayList<Long>();
		List<Long> parentCatentry = null;
		int startPoint = 0;
		int endPoint = 0;

		for (int i = 0; i < segment; i++) {
			endPoint = (specificCatentryList.size() < (startPoint + 1000) ? specificCatentryList.size()
					: (startPoint + 1000));
			if (startPoint == endPoint) {
				break;
			}
			segmentList = specificCatentryList.subList(startPoint, endPoint);
			parentCatentry = findParentByCatentry(segmentList);

			// A block that has no parent bundles is skipped, and later blocks are still
			// processed.
			if (parentCatentry == null || parentCatentry.size() == 0) {
				startPoint = endPoint;
				continue;
			}
			// Old rows are deleted before the query, so a parent none of whose components has a
			// price row keeps no row at all.
			PriceCalculatingHelper.deleteExistingPriceRecord(parentCatentry, specificTableName);

			selectBundleForCalculate.setLength(0);
			selectBundleForCalculate
					.append("SELECT T1.CATENTRY_ID_PARENT, T1.CATENTRY_ID_CHILD, op.price FROM CATENTREL T1,");
			selectBundleForCalculate.append(specificTableName);
			selectBundleForCalculate.append(" OP WHERE T1.CATENTRY_ID_PARENT " + "IN (");
			int count = 0;
			for (Long catentryId : parentCatentry) {
				// Parents that are themselves in purgeCatentryList are left out of the IN list;
				// their old rows were already deleted just above.
				if(purgeCatentryList.contains(catentryId)){
					continue;
				}
				if (count != 0) {
					selectBundleForCalculate.append(",");
				}
				// Ids are written into the SQL text as numbers; the parent list comes from the
				// database lookup, not from the request text.
				selectBundleForCalculate.append(catentryId.toString());
				count++;
			}

			selectBundleForCalculate.append(") AND op.catentry_id=T1.CATENTRY_ID_CHILD " + " AND  "
					+ "T1.CATRELTYPE_ID in('BUNDLE_COMPONENT') "
					+ " AND EXISTS(SELECT * FROM CATENTRY BUNDLE WHERE " + "BUNDLE.CATENTRY_ID=T1.CATENTRY_ID_PARENT)  "
					+ "ORDER BY T1.CATENTRY_ID_PARENT");
			calculateCompositeCatentry(selectBundleForCalculate.toString(), specificTableName, mCId);
			startPoint = endPoint;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@SuppressWarnings("deprecation")

	/**
	 * This method will calculate the Price for all the bundle catalog entries.
	 * It find the child catalog entities, get the price of each component
	 * catalog entry from the given shard table.
	 */
	// ######################################Calculate composite missing price
	private void calculateCompositeCatentry(String selectBundleForCalculate, String tableName, Long mCId) {
		// Runs the bundle query, groups component rows by parent id and sums component prices per
		// price key for the contracts in use. It then deletes the bundles' old rows and
		// batch-inserts one row per bundle. Query and batch errors are rethrown as
		// RuntimeException.
		final String METHODNAME = "calculateCompositeCatentry(String selectBundleForCalculate, String tableName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectBundleForCalculate, tableName });
		}

		try {
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			HashMap parameters = new HashMap();
			//get catalogList for catalogId
			List<Long> catalogList = new ArrayList<Long>();
			catalogList.add(mCId);
			// The full bundle query has a ?catalogId? marker that executeDirectSQLQuery fills from
			// this map. The specific-bundle query has no marker, so the entry has no effect there.
			parameters.put("catalogId", catalogList);
			List results = service.executeDirectSQLQuery(selectBundleForCalculate.toString(), parameters);
			String bundleId = null;
			List<HashMap<Object, Object>> componentList = null;

			Iterator<HashMap> recordIterator = results.iterator();
			List<NamedQueryParameters> namedQueryParametersList = new ArrayList<NamedQueryParameters>();

			HashMap<Object, Object> record = null;

			// 'flat' list of the bundle_component records from the query
			// result, grouped by bundle id
			HashMap<String, List<HashMap<Object, Object>>> componentPriceMap = new HashMap<String, List<HashMap<Object, Object>>>();
			// create a list with key bundle id, value list of record
			while (recordIterator.hasNext()) {
				/**
				 * result List structure with HashMap as the List entry
				 * HashMap<key, value> key=column name value=value in the
				 * column e.g "CATENTRY_ID_PARENT"=789 "CATENTRY_ID_CHILD"=123
				 * "PRICE"=...
				 */
				record = recordIterator.next();
				// Rows are grouped by the parent id text, so componentPriceMap maps each bundle to
				// its component rows in query order.
				if (record.get("CATENTRY_ID_PARENT") != null) {
					bundleId = record.get("CATENTRY_ID_PARENT").toString();
					componentList = componentPriceMap.get(bundleId);
					if (componentList == null) {
						
						
						componentList = new ArrayList<HashMap<Object, Object>>();
						componentPriceMap.put(bundleId, componentList);
					}
					componentList.add(record);
				}
			}
			// # write to log list of bundle_component and price - this
			// list can be large depending on the number of
			// bundles and their components
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				List<String> bundleList = new ArrayList<String>(componentPriceMap.keySet());

				List<HashMap<Object, Object>> componentMap = null;
				StringBuffer sb = null;
				StringBuffer elementSB = null;
				Iterator it = null;
				for (String bundleId1 : bundleList) {
					sb = new StringBuffer("Price for ");
					componentMap = componentPriceMap.get(bundleId1);
					sb.append(bundleId1).append(":");
					elementSB = new StringBuffer();
					for (HashMap componentRecord : componentMap) {
						it = componentRecord.keySet().iterator();
						while (it.hasNext()) {
							Object tmp = it.next();
							elementSB.append(tmp.toString()).append(":").append(componentRecord.get(tmp)).toString();
						}
					}
					sb.append(System.getProperty("line.separator")).append(elementSB.toString());
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, sb.toString());
					}
				}
			}

			// get the contractId which really need to be
			// calculated
			List<Long> validContractForAllStore = new ArrayList<Long>();
			List<Long> oneContractList = null;
			
			// Adds every contract of every specific store, duplicates included. A price key is
			// summed below only when its contract id appears in this list.
			if (specificStore2ContractList.values() != null && specificStore2ContractList.size() != 0) {
				
				Iterator<List<Long>> it  = specificStore2ContractList.values().iterator();
				while (it.hasNext()) {
					oneContractList = it.next();
					// if contract belong to a store.
					if (oneContractList != null && oneContractList.size() != 0) {
						validContractForAllStore.addAll(oneContractList);
					}
				}
			}

			if (inheritStore2ContractList.values() != null && inheritStore2ContractList.size() != 0) {
				
				for (List<Long> contracts : inheritStore2ContractList.values()) {
					validContractForAllStore.removeAll(contracts);
					validContractForAllStore.addAll(contracts);
				}
			}

			Iterator<String> keyIt = componentPriceMap.keySet().iterator();
			String key = null;
			Object price = null;
			HashMap<String, List<BigDecimal>> priceValueMap = null;
			List<BigDecimal> priceValueList = null;
			String priceWithCurrencyString = null;
			String strContract = null;

			// each component price holds entries separated by "||", each entry
			// is "<key>:<price>", where the contract id starts at position 10
			// of the key; the component prices are summed per key for each
			// bundle, keeping only valid contracts

			HashMap<String, HashMap> bundle2ComponentPrice = new HashMap<String, HashMap>();
			List<BigDecimal> tmp = null;
			StringTokenizer st = null;
			// Each bundle gets its own priceValueMap, keyed by the full price key, holding one
			// value per component that carries that key.
			while (keyIt.hasNext()) {
				key = keyIt.next();// bundle id
				componentList = componentPriceMap.get(key);// list of component
															// for bundle
				priceValueList = null;

				priceValueMap = new HashMap<String, List<BigDecimal>>();
				for (HashMap<Object, Object> componentRow : componentList) {
					price = componentRow.get("PRICE");
					// A bundle with a component that has no price row gets no bundle price.
					if (price == null) {
						priceValueMap.clear();
						break;
					}
					// StringTokenizer treats each '|' as a delimiter, so || and single bars split
					// alike and empty pieces are skipped.
					st = new StringTokenizer(price.toString(), "||");
					while (st.hasMoreElements()) {
						priceWithCurrencyString = st.nextToken();
						String[] priceForContract = priceWithCurrencyString.split(":");
						if (priceForContract != null && priceForContract.length != 0) {

							// The contract id is read from position 10 of the key onward. A key
							// shorter than 10 characters throws StringIndexOutOfBoundsException,
							// and non-digits after it throw NumberFormatException. Neither is
							// caught here, so calculateBundlePrice wraps them.
							strContract = priceForContract[0].substring(10);
							// if the contract is not among the valid contracts
							if (!validContractForAllStore
									.contains(Long.valueOf(strContract))) {
								continue;
							}

							priceValueList = priceValueMap.get(priceForContract[0]);
							if (priceValueList == null) {
								priceValueList = new ArrayList<BigDecimal>();
								priceValueMap.put(priceForContract[0], priceValueList);
							}
							// Example: bundle 500 with two components priced under the same key K
							// at 5.00 and 3.50 gives K the list [5.00, 3.50]. A key present on
							// only one component is summed over that component alone.
							priceValueList.add(new BigDecimal(priceForContract[1]));
						}
					}
				}
				// A bundle is stored only when at least one key survived the contract filter and
				// no component lacked a price.
				if (priceValueMap != null && priceValueMap.size() != 0) {
					bundle2ComponentPrice.put(key, priceValueMap);
				}
			}
			// Collects every priced bundle so its old rows can be deleted before the new rows are
			// inserted.
			ArrayList<Long> parentList = new ArrayList<Long>(bundle2ComponentPrice.size());
			
			if (bundle2ComponentPrice != null) {
				Iterator<String> bundleIt = bundle2ComponentPrice.keySet().iterator();
				while (bundleIt.hasNext()) {
					bundleId = bundleIt.next();
					parentList.add(Long.valueOf(bundleId));
					priceValueMap = bundle2ComponentPrice.get(bundleId);
					if (priceValueMap != null) {
						Iterator<String> contractIt = priceValueMap.keySet().iterator();
						BigDecimal bundlePrice = null;
						StringBuffer sb = new StringBuffer();

						while (contractIt.hasNext()) {
							key = contractIt.next();
							sb.append("||").append(key).append(":");
							tmp = priceValueMap.get(key);
							// Sums start from 0.0, and BigDecimal.add keeps the larger scale, so
							// 5.00 + 3.50 gives 8.50. Entries are joined as ||K:8.50, and
							// substring(2) cuts off the leading bars, so two keys give K1:x||K2:y.
							bundlePrice = new BigDecimal("0.0");

							for (BigDecimal value : tmp) {
								bundlePrice = bundlePrice.add(value);
							}
							sb.append(bundlePrice);
						}
						NamedQueryParameters nqp = new NamedQueryParameters();
						nqp.addParameter("CATENTRY_ID", bundleId);
						nqp.addParameter("PRICE", sb.toString().substring(2));
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, sb.toString());
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, bundleId);
						}
						namedQueryParametersList.add(nqp);
					}
				}
				// first need delete old data from table
				PriceCalculatingHelper.deleteExistingPriceRecord(parentList, tableName);
			}
			if (namedQueryParametersList.size() != 0) {
				// start to insert the bundle prices into the table
				StringBuffer sb = new StringBuffer("INSERT INTO ").append(tableName).append(" "
						+ "(CATENTRY_ID,PRICE) VALUES (?CATENTRY_ID? , ?PRICE?)");

				JDBCQueryService batchUpdate = new JDBCQueryService("com.ibm.commerce.catalog");
				// One batch insert per call into the shard table, after the bundles' old rows were
				// deleted above.
				batchUpdate.executeBatchUpdateWithStatement(sb.toString(), tableName,
						namedQueryParametersList, false);
				
			}

		} catch (QueryServiceApplicationException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} catch (BatchUpdateException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Get specified or valid contract by store. This is to make sure whether
	 * contract belongs to the store and the store is configured or not. if
	 * contract belongs to the store and configured then only calculate price.
	 * 
	 * 
	 * @param storeList
	 * @param userSpecifiedContract
	 * 
	 * @return
	 */
	protected HashMap<Integer, List<Long>> getSpecifiedOrValidContractByStore(List<Integer> storeList,
			List<Long> userSpecifiedContract) {
		// Narrows the requested contracts to those deployed to each store. If no store has
		// deployed contracts, every requested contract becomes purgeContractList and an empty map
		// is returned. With no request, all deployed contracts are returned. Otherwise each store
		// gets the requested contracts it has, and every miss is appended to purgeContractList
		// once per store. Example: store 1 has [100, 200], store 2 has [200], request [200, 300]:
		// {1: [200], 2: [200]}, with 300 added twice.
		String METHODNAME = "getSpecifiedOrValidContractByStore(List<Integer> storeList, List<Long> userSpecifiedContract)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		HashMap<Integer, List<Long>> store2ContractList = PriceCalculatingHelper.getContractByStore(storeList);
		HashMap<Integer, List<Long>> store2SpecifiedValidContractList = new HashMap<Integer, List<Long>>();
		List<Long> validSpecifiedContract = null;
		List<Long> validDeployedContractForStore = null;
		if (store2ContractList == null || store2ContractList.size() == 0) {
			purgeContractList = userSpecifiedContract;
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return store2SpecifiedValidContractList;
		}
		if (userSpecifiedContract == null || userSpecifiedContract.size() == 0) {
			store2SpecifiedValidContractList = store2ContractList;
		} else {
			for (Integer tmpStore : storeList) {
				validSpecifiedContract = new ArrayList<Long>();
				validDeployedContractForStore = store2ContractList.get(tmpStore);
				// Stores without deployed contracts get no map entry at all, so the calculation
				// steps treat them as having no contract.
				if (validDeployedContractForStore == null || validDeployedContractForStore.size() == 0) {
					continue;
				}
				for (Long specifiedContractId : userSpecifiedContract) {
					if (validDeployedContractForStore.contains(specifiedContractId)) {
						validSpecifiedContract.add(specifiedContractId);
					} else {
						if (purgeContractList == null) {
							purgeContractList = new ArrayList<Long>();
						}
						purgeContractList.add(specifiedContractId);
					}
				}
				store2SpecifiedValidContractList.put(tmpStore, validSpecifiedContract);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return store2SpecifiedValidContractList;
	}

	/**
	 * Get, per store, the user specified currencies that the store supports.
	 * 
	 * @param storeList
	 * @param userSpecifiedCurrency
	 * @return
	 */
	protected HashMap<Integer, List<String>> getValidCurrencyByStore(List<Integer> storeList,
			List<String> userSpecifiedCurrency) {
		// Keeps, per store, the requested codes that store supports, without duplicates. Example:
		// request [USD, EUR, USD] and a store supporting [USD, CAD] gives that store [USD]. A
		// store supporting none of the requested codes is left out of the map.
		String METHODNAME = "getValidCurrencyByStore(List<Integer> storeList, List<String> userSpecifiedCurrency)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		HashMap<Integer, List<String>> store2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(storeList);
		HashMap<Integer, List<String>> store2SpecifiedValidCurrencList = new HashMap<Integer, List<String>>();

		List<String> userSpecifiedCopy = null;
		List<String> validCurrencyForStore = null;
		List<String> validInputCurrency = null;
		for (Integer tmpStore : storeList) {
			validCurrencyForStore = store2CurrencyList.get(tmpStore);
			// The cast requires the requested list to be an ArrayList, which
			// parseStringListFromString returns.
			userSpecifiedCopy = (List<String>) ((ArrayList<String>) userSpecifiedCurrency).clone();
			validInputCurrency = new ArrayList<String>();
			for (String specifiedCurrency : userSpecifiedCopy) {
				if (validCurrencyForStore.contains(specifiedCurrency)) {
					if (!validInputCurrency.contains(specifiedCurrency)) {
						validInputCurrency.add(specifiedCurrency);
					}
				}
			}
			if (validInputCurrency.size() != 0) {
				store2SpecifiedValidCurrencList.put(tmpStore, validInputCurrency);
			}

		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return store2SpecifiedValidCurrencList;
	}

    protected List<Long> getDeployedContractForStore(String storeId, Timestamp iDate) {
        // Looks up contracts valid for one store at one point in time, passing the same timestamp
        // as both starttime and endtime; a null date means now. Query errors are printed, and the
        // list found so far, possibly empty, is returned.
        final String METHODNAME = "getDeployedContractForStoreString storeId,Timestamp iDate)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, iDate });
        }
        List<Long> contactIdList = new ArrayList<Long>();
        try {

            JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");

            HashMap parameters = new HashMap();

            List storeList = new ArrayList();
            storeList.add(storeId);

            List dateList = new ArrayList();

            if (iDate == null)
                iDate = TimestampHelper.getCurrentTime();
            dateList.add(iDate);

            parameters.put("storeId", storeList);

            parameters.put("starttime", dateList);

            parameters.put("endtime", dateList);

            List results = service.executeQuery("GET_CONTRACT_BY_STORE", parameters);

            if (results != null) {
                Iterator recordIterator = results.iterator();
                while (recordIterator.hasNext()) {
                    HashMap<Object, Object> record = (HashMap<Object, Object>) recordIterator.next();

                    Object contractId = record.get("CONTRACT_ID");
                    if (contractId != null) {
                        contactIdList.add(Long.valueOf(contractId.toString()));
                    }

                }
            }
        } catch (QueryServiceApplicationException e) {

            e.printStackTrace();
        } catch (SQLException e) {

            e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return contactIdList;
    }

    protected HashMap<Integer, List<Long>> getStoreByCatentry(List<Long> catentryIdList, Long mCId) {
        // Finds which stores own the given entries in this master catalog, 1,000 ids per query. It
        // also replaces purgeCatentryList with the requested ids that no store owns. Example: ids
        // [1, 2, 3] and rows (10, 1), (11, 1), (11, 3) give {10: [1], 11: [1, 3]} and purge list
        // [2]. On a query error, the purge list is not replaced.
        final String METHODNAME = "getStoreByCatentry(List<Long> catentryIdList)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, TraceHelper.printLargeCollection(catentryIdList));
        }
        List<Long> validCatentryList = null;
        HashMap<Integer, List<Long>> store2CatentryList = new HashMap<Integer, List<Long>>();
        try {

            int segment = (catentryIdList.size() / 1000) + 1;

            List<Long> segmentList = new ArrayList<Long>();

            int startPoint = 0;
            int endPoint = 0;
            // split the catentryList
            for (int i = 0; i < segment; i++) {
                endPoint = (catentryIdList.size() < startPoint + 1000) ? catentryIdList.size() : startPoint + 1000;

                if (startPoint == endPoint)
                    break;
                segmentList = catentryIdList.subList(startPoint, endPoint);

                JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");

                HashMap parameters = new HashMap();

                parameters.put("catentryId", segmentList);

                List<Long> masterCatalogId = new ArrayList<Long>(1);
                masterCatalogId.add(mCId);
                parameters.put("catalogId", masterCatalogId);

                List results = service.executeQuery("GET_STORE_BY_CATENTRY", parameters);

                if (results != null) {
                    Iterator recordIterator = results.iterator();
                    while (recordIterator.hasNext()) {
                        HashMap<Object, Object> record = (HashMap<Object, Object>) recordIterator.next();

                        Integer storeId = Integer.valueOf(record.get("STOREENT_ID").toString());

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

            // A HashSet of every matched id turns the purge check into one lookup per requested
            // id.
            Iterator<List> it = new ArrayList<List>(store2CatentryList.values()).iterator();
            HashSet<Long> allValidCatentry = new HashSet<Long>();
            while (it.hasNext()) {
                List<Long> tmpList = it.next();
                allValidCatentry.addAll(tmpList);
            }

            purgeCatentryList = new ArrayList<Long>();
            for (Long catentryId : catentryIdList) {
                if (!allValidCatentry.contains(catentryId))
                    purgeCatentryList.add(catentryId);
            }

        } catch (QueryServiceApplicationException e) {

            e.printStackTrace();
        } catch (SQLException e) {

            e.printStackTrace();
        }
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            List<Integer> storeList = new ArrayList<Integer>(store2CatentryList.keySet());
            StringBuffer sb = new StringBuffer("Following store:");

            for (Integer tmpStoreId : storeList) {
                sb.append(tmpStoreId.toString());
                sb.append(" ");
            }

            sb.append(" were retrieved for catentry");

            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, sb.toString());
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return store2CatentryList;
    }

    protected List<Integer> getStoreBySingleCatentry(Long catentryId, Long mCId) {
        // Wraps one id in a list. The call also replaces purgeCatentryList, which becomes [id]
        // when no store owns the entry.
        final String METHODNAME = "getStoreBySingleCatentry(Long catentryId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, catentryId);
        }

        List<Long> parameterIdList = new ArrayList<Long>(1);
        parameterIdList.add(catentryId);
        HashMap<Integer, List<Long>> store2CatentryList = getStoreByCatentry(parameterIdList, mCId);
        List<Integer> ownedStoreList = new ArrayList<Integer>(store2CatentryList.keySet());
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return ownedStoreList;

    }

    protected HashMap<Integer, List<Long>> getStoreByContract(List<Long> parameterIdList) {
        // Groups the requested contracts by owning store and replaces purgeContractList with those
        // that matched no store. All ids go into a single query, without the 1,000-id blocks used
        // for catalog entries.
        final String METHODNAME = "getStoreByContract(List<Long> parameterIdList)";
        List<Long> contractList = null;
        HashMap<Integer, List<Long>> store2ContractList = new HashMap<Integer, List<Long>>();

        try {

            JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");

            HashMap parameters = new HashMap();

            parameters.put("contractId", parameterIdList);

            List results = service.executeQuery("GET_STORE_BY_CONTRACT", parameters);

            if (results != null) {
                Iterator recordIterator = results.iterator();
                while (recordIterator.hasNext()) {
                    HashMap<Object, Object> record = (HashMap<Object, Object>) recordIterator.next();

                    Integer storeId = Integer.valueOf(record.get("STORE_ID").toString());

                    contractList = store2ContractList.get(storeId);
                    if (contractList == null) {
                        contractList = new ArrayList<Long>();
                        store2ContractList.put(storeId, contractList);
                    }
                    contractList.add(Long.valueOf(record.get("CONTRACT_ID").toString()));

                }
            }

            Iterator<List> it = new ArrayList<List>(store2ContractList.values()).iterator();
            HashSet<Long> allValidContract = new HashSet<Long>();
            while (it.hasNext()) {
                List<Long> tmpList = it.next();
                allValidContract.addAll(tmpList);
            }

            purgeContractList = new ArrayList<Long>();
            for (Long contractId : parameterIdList) {
                if (!allValidContract.contains(contractId))
                    purgeContractList.add(contractId);
            }

        } catch (QueryServiceApplicationException e) {

            e.printStackTrace();
        } catch (SQLException e) {

            e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return store2ContractList;
    }

    protected Integer getStoreBySingleContract(Long contractId) {
        // Returns the first key of the result map, which follows HashMap order when several stores
        // own the contract. When no store owns it, get(0) throws IndexOutOfBoundsException. The
        // lookup also replaces purgeContractList.
        final String METHODNAME = "getStoreBySingleContract(Long contractId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, contractId);
        }
        List<Integer> storeList = null;
        HashMap<Integer, List<Long>> store2ContractList = new HashMap<Integer, List<Long>>();

        List<Long> parameterIdList = new ArrayList<Long>(1);
        parameterIdList.add(contractId);

        store2ContractList = getStoreByContract(parameterIdList);
        storeList = new ArrayList<Integer>(store2ContractList.keySet());

        Integer storeId = storeList.get(0);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
        }
        return storeId;

    }

    /**
     * Retrieve Contract ID by Store ID
     *
     * @param storeId the store ID
     * @return the contracts of the store
     */
    protected List<Long> getContractBySingleStore(Integer storeId) {
        // Queries the contracts valid now for one store and adds them to
        // specificStore2ContractList under the STORE_ID of each row, so repeated calls append to
        // the same lists. It returns the list of the last row's store, or null when no row came
        // back.
        final String METHODNAME = "getContractBySingleStore(Integer storeId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, storeId);
        }

        List<Long> contractList = null;
        try {

            JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");

            HashMap parameters = new HashMap();
            List parameterIdList = new ArrayList(1);
            parameterIdList.add(storeId);
            parameters.put("storeId", parameterIdList);

            List<Timestamp> startTime = new ArrayList<Timestamp>(1);
            startTime.add(TimestampHelper.getCurrentTime());
            parameters.put("starttime", startTime);

            List<Timestamp> endTime = new ArrayList<Timestamp>(1);
            endTime.add(TimestampHelper.getCurrentTime());
            parameters.put("endtime", endTime);

            List results = service.executeQuery("GET_CONTRACT_BY_STORE", parameters);

            if (results != null) {
                Iterator recordIterator = results.iterator();
                while (recordIterator.hasNext()) {
                    HashMap<Object, Object> record = (HashMap<Object, Object>) recordIterator.next();

                    Integer tmpStoreId = Integer.valueOf(record.get("STORE_ID").toString());

                    contractList = specificStore2ContractList.get(tmpStoreId);
                    if (contractList == null) {
                        contractList = new ArrayList<Long>();
                        specificStore2ContractList.put(tmpStoreId, contractList);
                    }
                    contractList.add(Long.valueOf(record.get("CONTRACT_ID").toString()));

                }
            }
        } catch (QueryServiceApplicationException e) {

            e.printStackTrace();
        } catch (SQLException e) {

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
        }

        return contractList;
    }

    /**
     * Retrieve store specific Catalog entry by Store ID
     *
     * @param parameterIdList the store IDs
     * @return the catalog entries of each store
     */
    protected HashMap<Integer, List<Long>> getStoreSpecificCatentryByStore(List<Integer> parameterIdList) {
        // Maps each given store to its own catalog entries, with one query per store. When both
        // startValue and endValue were given, the range query is used instead. Each store then
        // maps to its range result, even an empty one, because the second put replaces the first.
        final String METHODNAME = "getStoreSpecificCatentryByStore(List<Integer> parameterIdList)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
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
                store2CatentryList.put(tmpStoreId, catentryIdList);
            }
        } else {
            for (Integer tmpStoreId : parameterIdList) {
                catentryIdList = getCatentryByStore(tmpStoreId);
                if (catentryIdList != null) {
                    int storeSpecificCatentryNum = catentryIdList.size();
                }

                store2CatentryList.put(tmpStoreId, catentryIdList);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return store2CatentryList;

    }

    protected List<Long> getAssetStoreCatentry(Integer assetStoreId) {
        // The map always has the asset store as its key, so this returns that store's entry list,
        // possibly empty.
        final String METHODNAME = "getAssetStoreCatentry(Integer assetStoreId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, assetStoreId);
        }
        HashMap<Integer, List<Long>> store2CatentryList = null;
        List<Long> catentryIdList = new ArrayList<Long>();

        List<Integer> parameterIdList = new ArrayList(1);
        parameterIdList.add(assetStoreId);

        store2CatentryList = getStoreSpecificCatentryByStore(parameterIdList);

        catentryIdList = store2CatentryList.get(assetStoreId);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return catentryIdList;
    }

    /**
     * Get Catentry ID using the start value and end value
     *
     * @param storeId the store ID
     * @param istrStartValue the start value
     * @param istrEndValue the end value
     * @return the catalog entry IDs found
     */
    protected List<Long> getCatentryByStoreWithStartValueAndEndValue(Integer storeId, String istrStartValue, String istrEndValue) {

        // start_value and end_value are passed as Integers; setRequestProperties has already
        // checked that non-blank values parse. Query errors are printed and the ids found so far
        // are returned.
        final String METHODNAME = "getCatentryByStoreWithStartValueAndEndValue(Integer storeId, String istrStartValue, String istrEndValue)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, istrStartValue, istrEndValue });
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

            List results = service.executeQuery("GET_CATENTRY_BY_STARTVALUE_AND_ENDVALUE", parameters);

            if (results != null && results.size() != 0) {
                Iterator recordIterator = results.iterator();
                while (recordIterator.hasNext()) {
                    HashMap<Object, Object> record = (HashMap<Object, Object>) recordIterator.next();

                    Object resultId = record.get("CATENTRY_ID");
                    if (resultId != null) {
                        catentryIdList.add(Long.valueOf(resultId.toString()));
                    }

                }
            }

        } catch (QueryServiceApplicationException e) {

            e.printStackTrace();
        } catch (SQLException e) {

            e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return catentryIdList;
    }

    /**
     * Retrieve Catentry ID by Store ID
     * 
     * @param storeId the store ID
     * @return the catalog entry IDs of the store
     */
    protected List<Long> getCatentryByStore(Integer storeId) {
        // One query for the store, and a row without CATENTRY_ID is skipped. Query errors are
        // printed and the ids read so far are returned.
        final String METHODNAME = "getCatentryByStore(Integer storeId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId });
        }
        List<Long> catentryIdList = new ArrayList<Long>();
        try {

            JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");

            HashMap parameters = new HashMap();
            List parameterIdList = new ArrayList();
            parameterIdList.add(storeId);

            parameters.put("storeId", parameterIdList);

            List results = null;

            results = service.executeQuery("GET_CATENTRY_BY_STORE", parameters);

            if (results != null) {
                Iterator recordIterator = results.iterator();
                while (recordIterator.hasNext()) {
                    HashMap<Object, Object> record = (HashMap<Object, Object>) recordIterator.next();

                    Object resultId = record.get("CATENTRY_ID");
                    if (resultId != null) {
                        catentryIdList.add(Long.valueOf(resultId.toString()));
                    }
                }
            }
        } catch (QueryServiceApplicationException e) {

            e.printStackTrace();
        } catch (SQLException e) {

            e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return catentryIdList;
    }

    protected List<Long> getCatentryFromMasterCatalog(Long masterCatalogId) {
        // Returns every catalog entry id of the master catalog in query order; purgeInvalidElement
        // slices this list across its runs.
        final String METHODNAME = "getCatentryFromMasterCatalog(Long masterCatalogId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { masterCatalogId });
        }
        List<Long> catentryIdList = new ArrayList<Long>();
        try {

            JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");

            HashMap parameters = new HashMap();
            List parameterIdList = new ArrayList();
            parameterIdList.add(masterCatalogId);

            parameters.put("catalogId", parameterIdList);

            List results = null;

            results = service.executeQuery("GET_CATENTRY_FROM_MASTER_CATALOG", parameters);

            if (results != null) {
                Iterator recordIterator = results.iterator();
                while (recordIterator.hasNext()) {
                    HashMap<Object, Object> record = (HashMap<Object, Object>) recordIterator.next();

                    Object resultId = record.get("CATENTRY_ID");
                    if (resultId != null) {
                        catentryIdList.add(Long.valueOf(resultId.toString()));
                    }
                }
            }
        } catch (QueryServiceApplicationException e) {

            e.printStackTrace();
        } catch (SQLException e) {

            e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return catentryIdList;
    }


	private List<Long> getChildForCatentry(List catentryIdInWhiteList) {
		// Returns the child entries of the given entries from FIND_CHILD_BY_CATENTRY, 1,000 ids
		// per query. Null or empty input returns null. Query errors are printed, and the children
		// found so far are returned.
		final String METHODNAME = "getChildForCatentry(List catentryIdInWhiteList)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{catentryIdInWhiteList});
		}
		
		if (catentryIdInWhiteList == null ||catentryIdInWhiteList.size()==0){
			return null;
		}
		
		List<Long> childList = new ArrayList<Long>();	
		
		try {	
			// query in segments of 1000 ids
			int segment = catentryIdInWhiteList.size() / 1000 + 1;
			List<Long> segmentList = new ArrayList<Long>();
            int startPoint = 0;
            int endPoint = 0;
            List<Long> bundleList=new ArrayList<Long>();

			for (int i = 0; i < segment; i++) {
				endPoint = (catentryIdInWhiteList.size() < startPoint+1000) ? catentryIdInWhiteList.size() : (startPoint+1000);
				if (startPoint == endPoint) {
					break;
				}
				segmentList = catentryIdInWhiteList.subList(startPoint, endPoint);
				HashMap parameters = new HashMap();
				JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
				parameters.put("catentryId", segmentList);
				List results = service.executeQuery("FIND_CHILD_BY_CATENTRY", parameters);			
				
				if (results != null && results.size() != 0) {
					Iterator recordIterator = results.iterator();
					while (recordIterator.hasNext()) {
						Map<Object, Object> record = (HashMap) recordIterator.next();
						Object tmpChildId = record.get("CATENTRY_ID_CHILD");
						Object tmpParentId = record.get("CATENTRY_ID_PARENT");
						if (tmpChildId != null) {
							childList.add(Long.valueOf(tmpChildId.toString()));
						}
						if (tmpParentId != null) {
							bundleList.add(Long.valueOf(tmpParentId.toString()));
						}						
					}
					
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						StringBuffer sb = new StringBuffer("Parent: ");
						for (Long tmpParent:childList){
							sb.append(tmpParent.toString()).append(" ");						
						}					
						LOGGER.logp(Level.INFO, CLASSNAME, "getChildForCatentry(List catentryIdInWhiteList)",  sb.toString().trim());
					}
				}
				startPoint = endPoint;

			}
		} catch (QueryServiceApplicationException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getChildForCatentry(List catentryIdInWhiteList)");
		}
		return childList;
	}
	
	
	private List<Long> findParentByCatentry(List catentryIdInWhiteList) {
		// Returns the parent ids of the given entries from FIND_PARENT_BY_CATENTRY, 1,000 ids per
		// query. A parent reached through several children appears once per row. Null or empty
		// input returns null.
		final String METHODNAME = "findParentByCatentry(List catentryIdInWhiteList)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{catentryIdInWhiteList});
		}
		
		if (catentryIdInWhiteList == null ||catentryIdInWhiteList.size()==0){
			return null;
		}
		List<Long> parentList = new ArrayList<Long>();	
		try {	
			int segment = catentryIdInWhiteList.size() / 1000 + 1;
			List<Long> segmentList = new ArrayList<Long>();
            int startPoint = 0;
            int endPoint = 0;

			for (int i = 0; i < segment; i++) {
				endPoint = (catentryIdInWhiteList.size() < startPoint+1000) ? catentryIdInWhiteList.size() : (startPoint+1000);
				if (startPoint == endPoint) {
					break;
				}
				segmentList = catentryIdInWhiteList.subList(startPoint, endPoint);
				HashMap parameters = new HashMap();
				JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
				parameters.put("catentryId", segmentList);
				List results = service.executeQuery("FIND_PARENT_BY_CATENTRY", parameters);
				
				if (results != null && results.size() != 0) {
					Iterator recordIterator = results.iterator();
					while (recordIterator.hasNext()) {
						Map<Object, Object> record = (HashMap) recordIterator.next();
						Object resultId = record.get("CATENTRY_ID_PARENT");
						if (resultId != null) {
							parentList.add(Long.valueOf(resultId.toString()));
						}
					}
					
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						StringBuffer sb = new StringBuffer("Parent: ");
						for (Long tmpParent:parentList){
							sb.append(tmpParent.toString()).append(" ");						
						}					
						LOGGER.logp(Level.INFO, CLASSNAME, "findParentByCatentry(List catentryIdInWhiteList)",  sb.toString().trim());
					}
				}
				startPoint = endPoint;
			}
		} catch (QueryServiceApplicationException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "findParentByCatentry(List catentryIdInWhiteList)");
		}
		return parentList;
	}
	

	/**
	 * It's to prepare the target price table (that's the preprocessor) which will store intermediate price calculation results.
	 * @param iDelta itemDelta
	 * @param mCId master catalog id
	 */
	protected void preparePriceResultTable(int iDelta, Long mCId) throws QueryServiceApplicationException, SQLException, DataImportApplicationException {

		// Creates or empties the price tables named in the preprocess script for this catalog and
		// chooses the tables that receive prices. It finds the script through the catalog's search
		// configuration, resolves the schema file, expands each configured table into one name per
		// shard, then truncates, recreates or creates each one. iDelta is the mode value the
		// caller passes.
		final String METHODNAME = "preparePriceResultTable()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[0]);
		}

		List results = PriceCalculatingHelper.getSearchConfigurationByMasterCatalog("CatalogEntry",
				mCId.toString());
		if (results.size() > 0) {
			Map<String, String> firstRow = (Map<String, String>) results.get(0);
			String configurations = firstRow.get("CONFIG");

			// get file path
			String path = SearchConfiguration.parseConfiguration(configurations).get("PreProcessConfigDirectory");
			Properties configProps = SearchIndexSetupStringHelper.string2Properties(configurations);

			// IndexScopeTag must be numeric; otherwise Long.valueOf throws NumberFormatException
			// and the catalog fails.
			Long indexScopeTag = Long.valueOf(configProps.getProperty("IndexScopeTag"));

			File pathFile = new File(path);
			if (pathFile != null && !pathFile.exists()) {
				EARUpdateUtil earUpdateUtilInstance = new EARUpdateUtil();
				String ear = earUpdateUtilInstance.getEarDirectoryPath();
				if (ear.contains("installedApps")) {
					path = ear + "xml" + System.getProperty("file.separator") + "search" + System.getProperty("file.separator") + "dataImport"
							+ path;
				} else {
					path = ear + System.getProperty("file.separator") + ".." + System.getProperty("file.separator") + ".."
							+ System.getProperty("file.separator") + "WC" + System.getProperty("file.separator") + "xml"
							+ System.getProperty("file.separator") + "search" + System.getProperty("file.separator") + "dataImport" + path;
				}
			}
			
			String commerceConfigDir = FileHelper.getCommerceConfigDirectory();
			StringBuffer xsdFileName = new StringBuffer();
			xsdFileName.append(commerceConfigDir);
			xsdFileName.append("/").append("xsd");
			xsdFileName.append("/").append("wc-dataimport-preprocess.xsd");
			
			try {
				// The schema normally sits under the commerce configuration directory. If it is
				// absent and instanceName is set, a path under
				// instances/<instanceName>/xml/config/xsd is built from the text before wc.ear.
				File schemaLocation = new File(new URI(FileHelper.formatURI(xsdFileName.toString())));
				if (!schemaLocation.exists() && this.instanceName != null) {
					int index = xsdFileName.indexOf("wc.ear");
					if (index > 1) {
						String commerceInstallDir = xsdFileName.substring(0, index);
						xsdFileName = new StringBuffer(commerceInstallDir);
						xsdFileName.append("instances").append("/").append(this.instanceName).append("/");
						xsdFileName.append("xml").append("/").append("config").append("/");
						xsdFileName.append("xsd").append("/").append("wc-dataimport-preprocess.xsd");
					}
				}
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("xsd directory: ").append(
							xsdFileName.toString()).toString());
				}
			} catch (URISyntaxException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "should not be here.");
				}
			}

			StringBuffer xmlFileName = new StringBuffer(path);
			// Example: directory /p with shard tag 2 gives
			// /p/Shards/Shard-2/wc-dataimport-preprocess-cntrprice.xml. Without a tag, the path is
			// /p/wc-dataimport-preprocess-cntrprice.xml.
			if (istrCurrentShardTag != null && istrCurrentShardTag.length() > 0) {
				xmlFileName.append("/");
				xmlFileName.append("Shards");
				xmlFileName.append("/");
				xmlFileName.append("Shard-");
				xmlFileName.append(istrCurrentShardTag);
			}
			xmlFileName.append("/");
			xmlFileName.append("wc-dataimport-preprocess-cntrprice.xml");

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("xmlFileName is: ")
						.append(xmlFileName).toString());
			}
			DataImportPreProcessConfig preprocessConfig = new DataImportPreProcessConfig();
			preprocessConfig.setIndexScopeTag(indexScopeTag);
			preprocessConfig.parseFile(new File(xmlFileName.toString()), xsdFileName.toString());

			List<DataImportPreProcessConfig.DataProcessingConfig> dpConfigs = preprocessConfig.getDataProcessiongConfigs();
			Iterator<DataImportPreProcessConfig.DataProcessingConfig> iter = dpConfigs.iterator();
			this.tableNameToPersistList = new ArrayList();

			List<String> tableNameWithShards = null;

			while (iter.hasNext()) {
				DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig = iter.next();
				String tableName = dataProcessingConfig.getTableName();
				// One configured table expands to one name per entry of allShardList, as built by
				// constructPriceResultTableName.
				tableNameWithShards = PriceCalculatingHelper.constructPriceResultTableName("CatalogEntry",mCId.toString(), this.allShardList, tableName);
				for (String tableNameWithShard : tableNameWithShards) {
					boolean isTableExist = isTableExist(tableNameWithShard);	
					
					if (isTableExist) {
						boolean needTruncateTable = true;
						// Existing tables are truncated in full mode and in the catentry-only
						// delta, and kept in any other delta. Examples: iDelta 0 truncates, iDelta
						// 1 with flag 1 truncates, and iDelta 1 with flag 9 keeps the rows.
						if (iDelta == 1 && this.finalFlag != 1) {
							needTruncateTable = false;
						}
						if (needTruncateTable) {
							try {
								// A failed truncate falls back to drop and recreate from the
								// configuration, with a commit and a new transaction between those
								// steps. A table that does not exist at all is created directly.
								truncatePriceTable(tableNameWithShard);
								try {
									TransactionManager.commit();
									LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Transaction Commit after drop table");
									TransactionManager.begin();
									LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Transaction begin after drop table");
								} catch (Exception ex) {
									ex.printStackTrace();
								}
							} catch (Exception e) {
								// truncate failed: drop and recreate the table
								dropPriceTable(tableNameWithShard);
								
								try {
									TransactionManager.commit();
									LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Transaction Commit after drop table");
									TransactionManager.begin();
									LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Transaction begin after drop table");
								} catch (Exception ex) {
									ex.printStackTrace();
								}
								
								createTableByConfig(dataProcessingConfig, "All", tableNameWithShard);
							}
						}
					} else {
						createTableByConfig(dataProcessingConfig, "All", tableNameWithShard);
					}
				}
				// The persisted list becomes the shard names of the last configured table starting
				// with TI_EXT, when the core has the Price subtype, or with TI_CNTRPRICE_
				// otherwise. With no match it stays empty, and the delete and bundle steps do
				// nothing.
				if (isPriceInExtendedIndex) {
					if (tableName.startsWith("TI_EXT")) {
						this.tableNameToPersistList = tableNameWithShards;
					}
				} else if (tableName.startsWith("TI_CNTRPRICE_")) {
					this.tableNameToPersistList = tableNameWithShards;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	
	private boolean isTableExist(String tableName) throws SQLException {
		final String METHODNAME = "isTableExist(String tableName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new StringBuilder("tableName: ").append(tableName).toString());
		}

		boolean isTableExist = true;
		DatabaseConnectionManager connectionManager = DatabaseConnectionManager.instance();
		Connection iDBConnection = connectionManager.getConnection("com.ibm.commerce.catalog");

		// WHERE 1=0 returns no rows. Any SQLException is taken to mean the table does not exist,
		// whatever its real cause. The statement and connection are closed before returning.
		String sql = new StringBuilder("SELECT * FROM ").append(tableName).append(" WHERE 1=0").toString();
		java.sql.PreparedStatement stmt = null;
		try {
			stmt = iDBConnection.prepareStatement(sql);
			stmt.executeQuery().close();
		} catch (SQLException e) {
			if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Table: ").append(tableName).append(
						" does not exist and will create it.").toString());
			}
			isTableExist = false;
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage());
				}
			}
			iDBConnection.close();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder("Table: ").append(tableName).append(" exist or not: ")
					.append(isTableExist).toString());
		}
		return isTableExist;
	}

	
	private void truncatePriceTable(String tableName) throws QueryServiceApplicationException, SQLException {
		// On plain DB2, a commit statement runs first so the truncate starts a new unit of work,
		// as DB2 requires for TRUNCATE ... IMMEDIATE. Errors from that commit are logged and
		// printed. It then issues DELETE FROM or TRUNCATE TABLE as chosen by the database checks.
		// Example: on plain DB2, table T gives TRUNCATE TABLE T IMMEDIATE. An error from this
		// statement reaches preparePriceResultTable, which drops and recreates the table.
		final String METHODNAME = "truncatePriceTable(String tableName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, tableName);
		}

		String[] tableNameArr = { tableName };
		if (!BaseJDBCHelper.useCloudscape() && !BaseJDBCHelper.useDB2_400() && !BaseJDBCHelper.useDB2_390() && BaseJDBCHelper.useDB2()) {
			HashMap parameter = new HashMap();
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			int updateCount = 0;
			try {
				updateCount = service.executeSQLUpdate("commit", parameter, null, tableNameArr);
			} catch (QueryServiceApplicationException ex) {
				if (LOGGER.isLoggable(Level.SEVERE)) {
					LOGGER.log(Level.SEVERE, new StringBuilder("commit return QueryServiceApplicationException").append(ex.toString()).toString());
				}
				ex.printStackTrace();
			} catch (SQLException ex) {
				if (LOGGER.isLoggable(Level.SEVERE)) {
					LOGGER.log(Level.SEVERE, new StringBuilder("commit return SQLException").append(ex.toString()).toString());
				}
				ex.printStackTrace();
			}

		}
		StringBuffer deleteSQL = new StringBuffer();
		if (BaseJDBCHelper.useDB2_400() || BaseJDBCHelper.useCloudscape()) {
			deleteSQL.append("DELETE FROM ");
		} else {
			deleteSQL.append("TRUNCATE TABLE ");
		}

		deleteSQL.append(tableName);
		if (!BaseJDBCHelper.useCloudscape() && !BaseJDBCHelper.useDB2_400() && !BaseJDBCHelper.useDB2_390() && BaseJDBCHelper.useDB2()) {
			deleteSQL.append(" IMMEDIATE");
		}
		HashMap parameter = new HashMap();
		JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
		int updateCount = 0;
		updateCount = service.executeSQLUpdate(deleteSQL.toString(), parameter, null, tableNameArr);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(updateCount));
		}
	}

	private void dropPriceTable(String tableName) {
		// Errors are logged at SEVERE and swallowed, so the caller goes on to recreate the table
		// whether or not the drop worked.
		final String METHODNAME = "dropPriceTable";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, tableName);
		}

		String[] tableNameArr = { tableName };
		HashMap parameter = new HashMap();
		JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
		int updateCount = 0;

		StringBuffer st = new StringBuffer();
		st.append("drop table ");
		st.append(tableName);

		try {
			updateCount = service.executeSQLUpdate(st.toString(), parameter, null, tableNameArr);
		} catch (QueryServiceApplicationException ex) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.log(Level.SEVERE, new StringBuilder("drop table return QueryServiceApplicationException").append(ex.toString()).toString());
			}

		} catch (SQLException ex) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.log(Level.SEVERE, new StringBuilder("drop table return SQLException").append(ex.toString()).toString());
			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(updateCount));
		}
	}

    /**
     * Processes the given table config with an empty-table, no-drop preprocessor and commits the
     * transaction afterwards.
     * @param dataProcessingConfig Data processing config
     * @param localeName locale name
     * @param tableName table name
     */
    public void createTableByConfig(DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig, String localeName, String tableName)
            throws DataImportSystemException {
        // The configured processor class is only instantiated. Loading failures are logged at
        // trace level and skip table creation without raising an exception. SQL failures use the
        // message of the next chained exception when there is one.
        final String METHODNAME = "createTableByConfig(DataProcessingConfig, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, localeName);
        }

        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        Connection iDBConnection = null;

        String processorClassName = dataProcessingConfig.getProcessorClassName();
        try {
            DataPreProcessor processorClass = (DataPreProcessor) Class.forName(processorClassName).newInstance();
            if (traceEnabled) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Starting execute table config : " + tableName);
            }

            DatabaseConnectionManager connectionManager = DatabaseConnectionManager.instance();

            iDBConnection = connectionManager.getConnection("com.ibm.commerce.catalog");

            DataPreProcessor noDropPreprocess = new EmptyTableNoDropPreProcessor();
            noDropPreprocess.process(dataProcessingConfig, iDBConnection, false, localeName, false);

        } catch (ClassNotFoundException e) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage());
        } catch (InstantiationException e) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage());
        } catch (IllegalAccessException e) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage());
        } catch (SQLException e) {
        	String message = e.getMessage();
			SQLException nextExp = e.getNextException();
			if(nextExp != null){
				message = nextExp.getMessage();
			}
			
			if(LOGGER.isLoggable(Level.INFO)){
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "SQL: " + dataProcessingConfig.getSQL());
			}
			
        	if((e.getErrorCode() == -104) && (message.contains("CREATE GLOBAL TEMPORARY TABLE"))){
        		// a failed global temporary table creation is reported with its own message
        		throw new DataImportSystemException("CWFDIH0018", new Object[] { e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
        	}else{
        		throw new DataImportSystemException("CWFDIH0002", new Object[] { e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
        	}
        } catch (DataImportApplicationException e) {
            throw new DataImportSystemException("CWFDIH0001", new Object[] { e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
        } catch (Throwable t) {
            throw new DataImportSystemException("CWFDIH0001", new Object[] { t.getLocalizedMessage() }, CLASSNAME, METHODNAME, t);
        } finally {
            try {
                if (iDBConnection != null) {
                    iDBConnection.close();
                    iDBConnection = null;
                }
            } catch (SQLException e) {
                throw new DataImportSystemException("CWFDIH0002", new Object[] { e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
            }
        }
        try {
            TransactionManager.commit();
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Commit after create new table: " + new Time(System.currentTimeMillis()));
            TransactionManager.begin();
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Begin new transaction: " + new Time(System.currentTimeMillis()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Validates the given specific stores against the stores sharing the catalog. If the asset store is
     * among them, all shared catalog stores are returned; otherwise the first store not sharing the
     * catalog is removed from the given list.
     * @param specificStoreList the specific stores to validate
     * @return List<Integer> of specificStore list
     */
    private List<Integer> validateSpecificStore(List<Integer> specificStoreList) {
        // The returned list may be the argument itself, shrunk in place, or storeSharedCatalog
        // itself, so later changes to the result change those lists. Example: [10, 99] with
        // sharing stores [10, 11] and asset store 5 returns [10]. [5, 12] returns [10, 11].
        final String METHODNAME = "validateSpecificStore(List<Integer> specificStoreList)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            PriceCalculatingHelper.printLargeCollection(LOGGER, specificStoreList, CLASSNAME, METHODNAME);
        }

        List<Integer> validSpecificStoreList = specificStoreList;
        if (!specificStoreList.contains(assetStoreId)) {
            // asset store is not in the list: drop the first store that does not share the catalog
            for (Integer tmpStore : specificStoreList) {
                if (storeSharedCatalog.contains(tmpStore)) {
                    // valid
                    continue;
                }
                validSpecificStoreList.remove(tmpStore);
                break;
            }

        } else {
            // asset store is in the list: all stores sharing the catalog are valid
            List<Integer> assestStore = storeSharedCatalog;
            validSpecificStoreList = assestStore;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            PriceCalculatingHelper.printLargeCollection(LOGGER, validSpecificStoreList, CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return validSpecificStoreList;
    }

    /*
     * update the running job status, and create an ECApplicationException with the error message
     * @param methodName
     * @param paramName
     * @param paramValue
     * @param messageToThrow 
     * @return ECApplicationException
     */
    private ECApplicationException createECApplicationExceptionAndUpdateJobStatus(String methodName, String paramName, String paramValue, ECMessage messageToThrow) {
        // Builds a localized invalid-parameter message from the value and the parameter name. It
        // writes that message with status code 21 when a job status id is known, and returns the
        // exception for the caller to throw. A failing status update is only logged.
        final String METHODNAME = "createECApplicationExpAndUpdateJobStatus(String methodName, String errMsg, ECMessage messageToThrow, Object[] messageParam)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        String errMsg = DataImportHelper.getLocalizedMessage("_ERR_INVALID_PARAMETER_VALUE", new Object[] { paramValue, paramName });

        Short jobStatus = (short) 21;

        if (jobStatus.shortValue() != 0 && iIndexJobStatusId != null) {
            try {
                JobStatusHelper.updateJobStatus(iIndexJobStatusId, jobStatus, errMsg, null, false);
            } catch (Exception err) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "update status encountered error: ", err.getMessage());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return new ECApplicationException(messageToThrow, CLASSNAME, methodName, ECMessageHelper.generateMsgParms(paramValue.toString()),
                new TypedProperty());

    }

    /*
     * update the running job status to the given status, and create an ECApplicationException with the error message
     * @param methodName
     * @param jobStatus
     * @param messageKey message key
     * @param messageParam
     * @return ECApplicationException
     */
    private ECApplicationException createECApplicationExceptionAndUpdateJobStatus(String methodName, Short jobStatus, String messageKey,
            Object[] messageParam) {
        // A null message parameter array becomes an empty one before the localized message is
        // built. The status code given by the caller is written when a job status id is known. The
        // returned ECApplicationException wraps a DataImportApplicationException with the same key
        // and parameters.
        final String METHODNAME = "createECApplicationExceptionAndUpdateJobStatus(String methodName, Short jobStatus, String messageKey, Object[] messageParam)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        String errMsg = null;

        if (messageParam == null) {
            messageParam = new Object[0];
        }
        errMsg = DataImportHelper.getLocalizedMessage(messageKey, messageParam);

        if (jobStatus.shortValue() != 0 && iIndexJobStatusId != null) {
            try {
                JobStatusHelper.updateJobStatus(iIndexJobStatusId, jobStatus, errMsg, null, false);
            } catch (Exception err) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "update status encountered error: ", err.getMessage());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        DataImportApplicationException targetException = new DataImportApplicationException(messageKey, messageParam, CLASSNAME, methodName);
        return new ECApplicationException(targetException);
    }

    /**
     * @return the HTTP response of the index load request
     */
    protected HttpObj callIndexLoad() throws DataImportSystemException {
        // Sends an empty JSON POST to the search server's contract price index load path, with a
        // Basic Authorization header built from the SPI user's name and password. Only a 200
        // response is traced; any other code is returned without error. Runtime, system and IO
        // failures become DataImportSystemException, which performExecute records as a failed
        // catalog.
        final String METHODNAME = "callIndexLoad()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        JSONObject jsonObject = null;
        Map<String, List<String>> headers = new HashMap<String, List<String>>(1);
        String strURL = buildURLToIndexLoad();
        HttpObj res = null;
        try {
            // Generate the basic auth header
            Map <String, String> extraHeaders = new HashMap<String, String>();
            RESTHandler restHandler = new RESTHandler();
            String spiuser=SPIUtil.getInstance().getSPIUserName();
    		String spipassword=SPIUtil.getInstance().getSPIUserPassword();
            restHandler.addHeader("Authorization", getBasicAuthToken(spiuser, spipassword));
            restHandler.setUrl(strURL);
            restHandler.setPost(true);            
            restHandler.setContent(getPostBodyContent());
           
            res = restHandler.execute();
            
            int responseCode = res.getResponseCode();
            if (responseCode == 200) {
            	if (LoggingHelper.isTraceEnabled(LOGGER)) {
            		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Indexload request is submit successfully");
            	}
            }          
        } catch (RuntimeException  |ECSystemException | IOException  e) {
            throw new DataImportSystemException("CWFDIH0001", new Object[] { e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, jsonObject);
        }
        return res;
    }
    
    private static String getBasicAuthToken(String userId, String password) throws DataImportSystemException {
		// Joins user and password with a colon and Base64-encodes the UTF-8 bytes, giving Basic
		// <encoded> as the header value. Every Java runtime must support UTF-8, so getBytes does
		// not throw for that name.
		final String METHODNAME = "getBasicAuthToken()";
		LOGGER.entering(CLASSNAME, METHODNAME);
		String resolvedHeader = null;
		String basicAuth = userId + ":" + password;

		try {
			String encodeString = String.valueOf(Base64.encode(basicAuth.getBytes("UTF-8")));
			resolvedHeader = "Basic " + encodeString;
		} catch (UnsupportedEncodingException e) {
			throw new DataImportSystemException("CWFDIH0001", new Object[] { e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
		}
		LOGGER.exiting(CLASSNAME, METHODNAME);
		return resolvedHeader;
	}

    /**
     * @return the POST content (body) sent with the index load request, an empty JSON object, never <code>null</code>.
     * @throws IOException
     *             in case of processing error
     */
    private String getPostBodyContent() throws IOException {
        final String METHODNAME = "getPostBodyContent()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        JSONObject postJsonObject = new org.apache.commons.json.JSONObject();
      
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return postJsonObject.toString();
    }

    /**
     * @return the URL that starts the contract price index load on the search server
     */
    private String buildURLToIndexLoad() {
        // Builds the URL from the https scheme, the search server host and port from the Solr
        // configuration registry, and the contract price start path.
        final String METHODNAME = "buildURLToIndexLoad()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        StringBuilder sbUrl = new StringBuilder(200);
        String baseUrl = new StringBuilder("https://").append(SolrSearchConfigurationRegistry.getInstance().getSearchServerHostname()).append(":").append(SolrSearchConfigurationRegistry.getInstance().getSearchServerPort()).toString();

        sbUrl.append(baseUrl).append("/search/admin/resources/indexload/profile/contractprice/start?detail");
       
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, sbUrl.toString());
        }
        return sbUrl.toString();
    }

    private static final String PARAM_NAME_FULL_BUILD 		= "fullBuild";

    private static final String PARAM_NAME_FULL_BUILD_LOWCASE = "fullbuild";

    private static final String PARAM_NAME_FULL_CALCULATE_LOWCASE = "fullcalculate";

    /**
     * Master catalog read by the overloads that take no master catalog argument.
     */
    private Long iMasterCatalogId = null;
    
    /**
     * Shard table list read by the overloads without a master catalog argument, in place of
     * tableNameToPersistList.
     */
    private List<String> tableNameList = null;

    /**
     * Store types skipped by getStoreShareMasterCatalog. Stores of any other type count as sharing
     * stores, except CPS, which becomes the asset store.
     */
    private static final String STORE_TYPE_BMP 			= "BMP";

    private static final String STORE_TYPE_MPS 			= "MPS";

    /**
     * Prefix that createDBTableIfNotExist requires before it runs a configured table's processor.
     */
    private static final String TABLENAME_PERFIX = "TI_CNTRPRICE_";

    /**
     * Return whether the input consists only of characters allowed in an
     * unquoted, optionally schema-qualified, SQL table name
     * @param name
     * @return
     */
    private static boolean isTableName(String name) {
        // Accepts letters, digits and _ $ # @ . only, so an optionally schema-qualified name such
        // as SCHEMA.TI_CNTRPRICE_1 passes, while A B fails on the space. Null or empty input is
        // rejected. Character.isLetterOrDigit also accepts letters outside ASCII.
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

    private void purgeInvalidElement(){
    	// In incremental mode, splits all master catalog entries into up to totalNumWorkers
    	// slices. Each slice runs a calculation on this thread through run(), one after another.
    	// Full mode returns at once. Each calculation gets the current purge catentry and contract
    	// lists and finalFlag.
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

    private void getElementForDeltaCalculate() throws RemoteException, NamingException, CreateException {
    	// Counterpart of the overload with a master catalog argument, built on the lookups that
    	// read iMasterCatalogId. Requested currencies are given to stores as they were requested,
    	// not filtered per store. Requested contracts go through
    	// getSpecifiedOrValidContractByStore.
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
    	// With no scope bits, the mode is switched to full and the full element collection runs.
    	case 0:
    		// Nothing specified
    		iMode = 0;
    		getElementForFullCalculate();
    		break;
    	// Entries owned by the asset store are shared with every sharing store, and other owning
    	// stores that share the catalog stay specific. Stores owning none of the entries get no
    	// job.
    	case 1:
    		// Catentry only
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

    		specificStore2CatentryList = getStoreByCatentry(catentryList);

    		it = specificStore2CatentryList.keySet().iterator();
    		specificStoreList = new ArrayList<Integer>(specificStore2CatentryList.keySet());
    		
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
        		specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
    		}
    		if (inheritStoreList != null && inheritStoreList.size() !=0) {
    			inheritStore2ContractList = PriceCalculatingHelper.getContractByStore(inheritStoreList);
        		inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
    		}
    		break;
    	// Every sharing store gets the requested currency list as given, both as a specific and as
    	// an inherit store, together with all of its deployed contracts.
    	case 2:
    		// Currency only
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

    		specificStoreList = storeSharedCatalog;
    		specificStore2ContractList = PriceCalculatingHelper.getContractByStore(storeSharedCatalog);
    		specificStore2CatentryList = getStoreSpecificCatentryByStore(storeSharedCatalog);
    		for (Integer tmpStore : specificStoreList) {
    			specificStore2CurrencyList.put(tmpStore, currencyList);
    		}
    		
    		inheritStoreList = storeSharedCatalog;
    		assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
            for (Integer tmpStore : inheritStoreList) {
            	inheritStore2CurrencyList.put(tmpStore, currencyList);
            	inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
            }

            inheritStore2ContractList = PriceCalculatingHelper.getContractByStore(inheritStoreList);
    		break;
    	// Stores are chosen as in case 1, and each chosen store, specific or inherit, gets the
    	// requested currency list as given.
    	case 3:
    		// Catentry and currency
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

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
    	// Only owning stores that share the catalog become specific. Their contracts are narrowed
    	// to the requested ones each has deployed, and all sharing stores inherit the asset
    	// store's entries.
    	case 4:
    		// Contract only
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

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
    			specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
    		}
    		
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
    	// Stores are chosen as in case 1, and contracts on both sides are narrowed to the
    	// requested ones each store has deployed.
    	case 5:
    		// Catentry and contract
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();
    		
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
    	// Stores are chosen as in case 4, and the requested currencies are given as is to every
    	// specific and inherit store.
    	case 6:
    		// Contract and currency
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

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
    	// Stores are chosen as in case 1, contracts are narrowed per store, and the requested
    	// currencies are given as is.
    	case 7:
    		// Catentry, contract and currency
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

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
    	// validateSpecificStore decides the stores. The same validated list serves as both the
    	// specific and the inherit list, so every chosen store is priced for its own entries and
    	// for the asset store's entries.
    	case 8:
    		// Store only
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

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
    	// Owners of the requested entries are intersected with the validated stores. When the
    	// asset store owns some of them, every validated store inherits those entries, and the
    	// filtered clone becomes the specific catentry map.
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
        	specificStore2CatentryList = validSpecificStore2ValidCatentry;
        	
        	specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
        	inheritStore2ContractList = PriceCalculatingHelper.getContractByStore(inheritStoreList);
        	        	
        	specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
        	inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
    		break;
    	// As case 8, but every validated store gets the requested currency list, which on the
    	// inherit side replaces the looked-up currencies.
    	case 10:
    		// Store and currency
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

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
    	// As case 9, with the requested currency list given as is to every specific and inherit
    	// store.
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
    	// As case 8, with contracts on both sides narrowed to the requested ones each store has
    	// deployed.
    	case 12:
    		// Store and contract
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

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
    	// As case 9, with contracts on both sides narrowed to the requested ones each store has
    	// deployed.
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
    	// As case 12, with the requested currency list given as is, which on the inherit side
    	// replaces the looked-up currencies.
    	case 14:
    		// Store, contract and currency
    		specificStore2CatentryList = new HashMap<Integer, List<Long>>();
    		specificStore2CurrencyList = new HashMap<Integer, List<String>>();
    		specificStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
    		inheritStore2ContractList = new HashMap<Integer, List<Long>>();
    		inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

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
    	// As case 13, with the requested currency list given as is to every specific and inherit
    	// store.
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
    	// finalFlag is built from four bits, so setRequestProperties produces only values 0 to 15.
    	default:
    		break;
    	}

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    
    protected void calculateStoreSpecificItemPrice() {

    	// Dispatches one job per slice of each specific store's entries, without the transaction
    	// steps or retry of the master-catalog overload. It then waits for all jobs and collects
    	// their error messages into errorMessages.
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

    			// Plain integer division: 1000 workers and 3 stores give at most 333 jobs per
    			// store, while 2 workers and 3 stores give 0, so the inner loop creates no job for
    			// any store.
    			int threadNumForSingleStore = totalNumWorkers/specificStoreList.size();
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
        			for (int i = 1; i<=threadNumForSingleStore; i++) {
        				catentryForSingleThread = getCatentryForSingleThread(storeSpecificCatentryList, i, threadNumForSingleStore);
        				if (catentryForSingleThread==null || catentryForSingleThread.size() == 0) {
        					// If no catentry exist for single thread, then no need of continue
        					break;
        				}
        				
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

                    calculatingThreads[i] = threadMgr.dispatch(priceCalculating,
                            "wm/commerce/scheduler/search", false);

                }
            } catch (Exception e) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage());
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    e.printStackTrace();
                }
            } finally {
                StringBuffer errorMessages = new StringBuffer();

                try {
                    // The wait limit of 36000000L ms is ten hours, the same as in the
                    // master-catalog overloads.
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
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return;
        }
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"No valid store found");
        }
    }
 

    protected void calculateSharedItemPrice() {
    	// Removes from the inherit contract and currency maps every inherit store whose list is
    	// empty, and returns when either map ends up empty. It then slices the first inherit
    	// catentry list into up to totalNumWorkers jobs.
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
		    } finally {
		        StringBuffer errorMessages = new StringBuffer();
		
		        try {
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
		    }
		    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		    {
		        LOGGER.exiting(CLASSNAME, METHODNAME);
		    }
		    return;
    }
    private void calculateBundlePrice() throws QueryServiceApplicationException, SQLException {
		// Runs the bundle calculation for each table in tableNameList. An exception in one shard
		// stops the loop and reaches the caller unchanged.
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

	protected void calculateBundlePriceForOneShard(String tableName)
			throws QueryServiceApplicationException, SQLException {
		// Full mode recomputes all bundles of the master catalog. Any incremental mode recomputes
		// only bundles that contain catentryList entries, whichever scope bits were set.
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

	private void calculateBundleForSpecficCatentry(List<Long> specificCatentryList, String specificTableName) throws SQLException, QueryServiceApplicationException {
    	// Same 1,000-entry blocks as the master-catalog overload, but a block without parent
    	// bundles ends the whole method, so later blocks are not processed. Purged parents are not
    	// removed from the IN list.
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

            if (parentCatentry == null || parentCatentry.size() ==0) {
            	// No need to update the parent price
            	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
            	return;
            }
            
            PriceCalculatingHelper.deleteExistingPriceRecord(parentCatentry, specificTableName);

            // Build a fresh query for every segment
            selectBundleForCalculate.setLength(0);
            selectBundleForCalculate.append(SELECT_SPECIFIC_BUNDLE_PRICE_1).append(specificTableName).append(SELECT_SPECIFIC_BUNDLE_PRICE_2);
            int count = 0;
            for (Long catentryId:parentCatentry) {
            	 selectBundleForCalculate.append(catentryId.toString());
            	 // A comma follows every id except the last, so parents [7, 8, 9] give 7,8,9.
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
        // Groups component rows by bundle, sums prices per key without a contract filter and
        // batch-inserts one row per bundle. It deletes no old rows itself. A component without
        // PRICE stops reading that bundle's later components but keeps sums from earlier ones, so
        // a bundle whose first component lacks a price gets no row. Insert errors are printed and
        // not rethrown.
        final String METHODNAME = "calculateCompositeCatentry(String selectBundleForCalculate)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, selectBundleForCalculate);
        }

        JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
        
    	HashMap parameters = new HashMap();
    	List<Long> catalogList = new ArrayList<Long>();
        catalogList.add(iMasterCatalogId);
        parameters.put("catalogId", catalogList);

        List results = service.executeDirectSQLQuery(selectBundleForCalculate.toString(), parameters);
        List namedQueryParametersList = new ArrayList();
        
        
        NamedQueryParameters nqp = null;
        
    	Iterator recordIterator = results.iterator();
        
        HashMap<Object, Object> record = null;
        List<HashMap<Object, Object>> componentList = null;
        HashMap<String, List<HashMap<Object, Object>>> componentPriceMap = new HashMap<String, List<HashMap<Object, Object>>>();
        
        while (recordIterator.hasNext()) {
        	record = (HashMap) recordIterator.next();
        	if (record.get("CATENTRY_ID_PARENT") != null) {
        		String bundleId = record.get("CATENTRY_ID_PARENT").toString();
        		componentList = componentPriceMap.get(bundleId);
        		if (componentList == null) {
					componentList = new ArrayList<HashMap<Object, Object>>();
					componentPriceMap.put(bundleId, componentList);
				}
        		componentList.add(record);
        	}
        }
        
        if(LoggingHelper.isTraceEnabled(LOGGER)){
			List<String> bundleList = new ArrayList<String>(componentPriceMap.keySet());
			List<HashMap<Object, Object>> componentMap = null;
			StringBuffer sb = null;
			StringBuffer elementSB = null;
			Iterator it = null;
			Object tmp = null;
			for (String bundleId : bundleList) {
				sb = new StringBuffer("Price for ");
				componentMap = componentPriceMap.get(bundleId);
				sb.append(bundleId);
				sb.append(":");
				elementSB = new StringBuffer();
				for (HashMap componentRecord : componentMap) {
					it = componentRecord.keySet().iterator();
					while(it.hasNext()) {
						tmp= it.next();
						elementSB.append(tmp.toString());
						elementSB.append(":");
						elementSB.append(componentRecord.get(tmp)).toString();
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
        	bundleId = keyIt.next();
        	componentList = componentPriceMap.get(bundleId);
        	priceValueList = null;
			priceValueMap = new HashMap<String, List<BigDecimal>>();

			for (HashMap<Object, Object> componentRecord : componentList) {
				price = componentRecord.get("PRICE");
				if (price == null) {
					// Stop at the first component without a price
					break;
				}
				st = new StringTokenizer(price.toString(), "||");
				while(st.hasMoreElements()) {
					priceWithCurrencyContract = st.nextToken();
					priceForContract = priceWithCurrencyContract.split(":");
					if (priceForContract ==null || priceForContract.length ==0 ) {
						continue;
					}
					priceValueList = priceValueMap.get(priceForContract[0]);
					if (priceValueList == null) {
						priceValueList = new ArrayList<BigDecimal>();
						priceValueMap.put(priceForContract[0], priceValueList);
					}
					priceValueList.add(new BigDecimal(priceForContract[1]));
				}
			}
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
        		bundleId = bundleIt.next();
        		priceValueMap = bundle2ComponentPrice.get(bundleId);
        		if (priceValueMap != null) {
        			contractIt = priceValueMap.keySet().iterator();
        			sb = new StringBuffer();
        			while (contractIt.hasNext()) {
        				key = contractIt.next();
                		sb.append("||");
                		sb.append(key);
                		sb.append(":");
        				tempValueList = priceValueMap.get(key);
        				bundlePrice = new BigDecimal("0.0");
        				for (BigDecimal value: tempValueList) {
        					bundlePrice = bundlePrice.add(value);
        				}
        				sb.append(bundlePrice);        		
        			}
        			nqp = new NamedQueryParameters();
        			nqp.addParameter("CATENTRY_ID", bundleId);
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
			sb.append(tableName);
			sb.append(" (CATENTRY_ID,PRICE) VALUES (?CATENTRY_ID? , ?PRICE?)");
			JDBCQueryService batchUpdate = new JDBCQueryService("com.ibm.commerce.catalog");
			try {
				batchUpdate.executeBatchUpdateWithStatement(sb.toString(), tableName, namedQueryParametersList, false);
			}
			catch (QueryServiceApplicationException e) {
				e.printStackTrace();
			}
			catch (BatchUpdateException e) {
				e.printStackTrace();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
	
    
    /**
     * Retrieve all valid stores with input catentry
     * 
     * @param catentryIdList
     * @return
     */
    protected HashMap<Integer, List<Long>> getStoreByCatentry(List<Long> catentryIdList) {
    	// Uses iMasterCatalogId as the catalog parameter, queries 1,000 ids at a time and replaces
    	// purgeCatentryList with the requested ids that no store owns.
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
                    	if (store2CatentryList.get(storeId) == null) {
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
        	HashSet<Long> allValidCatentry = new HashSet<Long>();
        	while (it.hasNext()) {
        		tmpList = it.next();
        		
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
    	// Wraps one id in a list; the lookup also replaces purgeCatentryList as a side effect.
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

	private List<Integer> getStoreShareMasterCatalog(Long masterCatalogId) {
    	// Reads each store and its type for the catalog. BMP and MPS stores are skipped, the CPS
    	// store becomes assetStoreId, and every other store is returned. Example: rows (5, CPS),
    	// (7, BMP) and (9, any other type) set asset store 5 and return [9]. Query errors are
    	// printed and the stores read so far are returned.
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

	   	// Finds the preprocess script the same way as preparePriceResultTable, without the EAR
	   	// fallback for a missing directory. It runs the configured processor for each table whose
	   	// name starts with TI_CNTRPRICE_, and returns without action when the catalog has no
	   	// search configuration row.
	   	final String METHODNAME = "createDBTableIfNotExist()";

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[0]);
        }
	    	
	    List results = PriceCalculatingHelper.getSearchConfigurationByMasterCatalog("CatalogEntry", this.iMasterCatalogId.toString());
	    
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
			if (tableName.startsWith(TABLENAME_PERFIX))
				createTableByConfig(dataProcessingConfig, "All");
	    }	
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	private void deletePriceRecordIfNotEmpty(){
		// Clears every table in tableNameList, one after another. No row count is checked first;
		// each table is cleared whatever it holds.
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
		// Chooses the statement as truncatePriceTable does, but errors are logged and swallowed
		// rather than thrown. The transaction is committed and a new one begun afterwards, so the
		// cleared table is committed before the next table is handled.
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

			updateCount = service.executeSQLUpdate(deleteSQL.toString(),
					parameter, null, tableNameArr);

		} catch (QueryServiceApplicationException ex) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.log(Level.SEVERE, new StringBuilder()
						.append("Clean price record returns an error").append(
								ex.toString()).toString());
			}
			ex.printStackTrace();
		} catch (SQLException ex) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.log(Level.SEVERE, new StringBuilder()
						.append("Clean price record returns an SQL error")
						.append(ex.toString()).toString());
			}
			ex.printStackTrace();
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

		// Unlike the three-argument form, this runs the configured processor class itself on the
		// table named in the configuration. It commits nothing afterwards and closes the
		// connection in every case.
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
			throw new DataImportSystemException("CWFDIH0001",
					new Object[] { t.getLocalizedMessage() },
					CLASSNAME, METHODNAME, t);
		} finally {

			try {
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


	

}
