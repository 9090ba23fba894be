/*
 * Calculates contract prices as an asynchronous controller command. setRequestProperties turns the
 * request into master catalog ids, a mode and a bit flag of filters, and performExecute queues the
 * command so that run() calls calculateContractPrice. For each master catalog it finds the asset
 * store and the sharing stores, prepares the per-shard result tables, and fills the specific-store
 * and inherit-store lists and maps through the full or delta collector. It then fans
 * CatalogEntryContractPriceCalculating jobs out to a thread manager, purges prices, sums bundle
 * prices, and starts an index load or registers a full build. All of these steps share the list
 * and map fields, so the order of calls inside the per-catalog loop must be kept.
 */
package com.ibm.commerce.foundation.dataimport.commands;
import com.ibm.commerce.catalog.facade.server.helpers.SearchUpdateHelper;
import com.ibm.commerce.command.AsyncControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.logging.DataImportApplicationMessageKeys;
import com.ibm.commerce.foundation.dataimport.priceindex.util.PriceCalculatingHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.util.TimestampHelper;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Time;
import java.rmi.RemoteException;
import java.util.Iterator;
import javax.ejb.CreateException;
import javax.naming.NamingException;
import com.ibm.commerce.foundation.dataimport.priceindex.commands.CatalogEntryContractPriceCalculating;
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
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import java.math.BigDecimal;
import java.sql.BatchUpdateException;
import java.sql.SQLException;
import java.util.StringTokenizer;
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
import com.ibm.commerce.foundation.dataimport.DataImportConstants;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.preprocess.DataPreProcessor;
import com.ibm.commerce.foundation.dataimport.preprocess.EmptyTableNoDropPreProcessor;
import com.ibm.commerce.foundation.internal.client.contextservice.RemoteCallException;
import com.ibm.commerce.foundation.internal.server.services.search.util.RemoteRestCallHelper;
import com.ibm.commerce.ras.ECMessageHelper;
import org.apache.commons.json.JSONException;
import org.apache.commons.json.JSONObject;
import org.apache.wink.common.http.HttpStatus;

/**
 * Command that calculates contract prices for catalog entries.
 */
public class CalculateContractPriceCmdImpl extends AsyncControllerCommandImpl implements CalculateContractPriceCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * The class name.
	 */
	public static final String CLASSNAME = CalculateContractPriceCmdImpl.class.getName();

	/**
	 * A standard Logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(CalculateContractPriceCmdImpl.class);

	private static final String PARAMETER_INDEX_TYPE = "indexType";

	private static final String ACITON_TYPE = "A";

	/**
	 * This controls full calculation vs delta calcuation.
	 */
	private static final String PARAM_NAME_FULL_CALCULATE = "fullCalculate";

	private static final String PARAM_NAME_MODE = "mode";

	/**
	 * Optional, master catalog ID for which contract price should be recalculated.
	 * Without it, the index scopes of the catalog entry search configuration are used.
	 */
	private static final String PARAM_NAME_MASTER_CATALOG_ID = "masterCatalogId";

	
	/**
	 * Request key for the job budget. setRequestProperties parses it as an integer into
	 * totalNumWorkers and uses 1000 when the key is absent. The store-specific step divides this
	 * budget among stores, while the shared-item step uses it whole as the cap on its number of
	 * jobs.
	 */
	private static final String PARAM_NAME_NUM_WORKERS = "numWorkers";
	/**
	 * Request key for the flush size. The value is kept as a string without validation and passed
	 * unchanged to every calculation job. It defaults to "1000" both when the field is created and
	 * when the key is missing.
	 */
	private static final String PARAM_NAME_FLUSH_SIZE = "flushSize";

	/**
	 * Optional, currency code for which contract price should be recalculated.
	 */
	private static final String PARAM_NAME_CURRENCY_CODE = "currencyCode";

	/**
	 * Optional, timestamp used for the calculation; defaults to the current time.
	 */
	private static final String PARAM_NAME_DATE = "date";

	/**
	 * Optional, workspace identifier.
	 */
	private static final String PARAM_NAME_WORKSPACE_IDENTIFIER = "workspaceIdentifier";

	private static final String PARAM_NAME_LANGUAGE_ID = "languageId";

	/**
	 * calculation mode
	 * 0: do full calculation
	 */
	// 0 means full calculation, any other value delta calculation
	/**
	 * specify incremental mode or full mode.
	 * 0--full
	 * 1 -- incremental
	 */
	private int iMode = 0;

	//master catalog ids to calculate
	private List<Long> masterCatalogIds = null;


	/*
	 * Constants represent the configuration item.
	 */
	private static final String PATTERN_STORE = "storeId";
	/**
	 * The currency, contractId, catentryId and storeId keys switch the command into delta mode
	 * when any of them is present. Each non-empty value also sets one bit of finalFlag: catentryId
	 * sets bit 0 (1), currency bit 1 (2), contractId bit 2 (4) and storeId bit 3 (8).
	 */
	private static final String PATTERN_CURRENCY = "currency";
	private static final String PATTERN_TRADING = "contractId";
	private static final String PATTERN_CATENTRY = "catentryId";
	/**
	 * Request key naming one shard. A non-empty value becomes istrCurrentShardTag and the only
	 * entry of allShardList, unless allShardList is also given, which takes precedence.
	 */
	private static final String SHARD_TAG = "shardTag";
	/**
	 * Request key holding a comma list of shard tags, optionally in brackets. A non-empty value
	 * replaces allShardList and clears the single shard tag. An empty value leaves an empty list
	 * rather than null.
	 */
	private static final String ALL_SHARD_LIST = "allShardList";
	/**
	 * Request keys for the catalog entry range. Each must parse as an integer when given, and the
	 * range query is only used when both are non-null.
	 */
	private static final String START_VALUE = "startValue";
	private static final String END_VALUE = "endValue";
	/**
	 * Path of the search server's contract price index load. buildURLToIndexLoad appends the same
	 * literal after the host and port.
	 */
	private static final String STR_INDEXLOAD_URL ="/search/admin/resources/indexload/profile/contractprice/start?detail";
	
	/**
	 * Matches the initial capacity, 200, that buildURLToIndexLoad gives its StringBuilder.
	 */
	private static final int URL_LEN = 200;


	/**
	 * Shard tags handed to PriceCalculatingHelper.constructPriceResultTableName. The field stays
	 * null unless shardTag or allShardList was in the request.
	 */
	List<String> allShardList = null;

	/**
	 * When set, preparePriceResultTable reads the preprocess XML from the Shards/Shard-<tag>
	 * subdirectory instead of the configured directory itself.
	 */
	private String istrCurrentShardTag = null;
	/**
	 * Raw range strings. setRequestProperties only checks that they parse as integers, and the
	 * range query converts them again.
	 */
	private String istrStartValue = null;
	private String istrEndValue = null;

	/**
	 * The maximum number of workers available to complete an async job.
	 */
	private int totalNumWorkers = 0;

	private String iLanguageIds = null;

	private String timeZoneId = null;

	/**
	 * The number of cache entries waiting to be persisted when the flush
	 * is initiated.
	 */
	/*
	 * flush size in intermediate file, default value is 1000
	 *
	 */
	private String strFlushSize = "1000";

	private String iCurrencyCode = null;

	/**
	 * Contracts from the contractId request value. In the delta cases they decide which stores are
	 * affected, and they become purgeContractList when no suitable store owns them.
	 */
	private List<Long> contractList = null;
	/**
	 * Currencies from the request. getValidCurrencyByStore cuts this list down per store to the
	 * currencies that store supports.
	 */
	private List<String> currencyList = null;
	/**
	 * catentry list that user specific if incremental calculation mode is set up
	 */
	private List<Long> catentryList = null;
	
	/**
	 * The list of store which shares catalog. Contract price is shared.
	 */
	private List<Integer> storeSharedCatalog = null;

	/**
	 * catentry list that to be purge
	 */
    // entries left to purge when no store relation is found for them
	List<Long> purgeCatentryList = null;
	
	/**
	 * contract list that user specific if any to be purged
	 */
	List<Long> purgeContractList = null;

	/**
	 * The asset store ID for the master catalog.
	 */
	private  Integer assetStoreId = null;

	/*
	 * After this, we will have following four lists:
	 * 1. specific personal store with specific contracts --> specific personal store catentry price and catentry contract price
	 * using catentry table for references.
	 * 2. specific personal store with all contracts -->
	 * using catentry table for references.
	 * 3.inherit store using catentry table for reference.
	 * 4. store sharing catalog use asset store catentry table reference.
	 */
	/**
	 * The list of store whose price should be calculated based on input list.
	 */
	private List<Integer> specificStoreList = null;

	/**
	 * The list of stores given in the request, kept across master catalogs.
	 */
	private List<Integer> userSpecificStoreList = null;

	/**
	 * A HashMap to save store ID to specific contract ID link
	 */
	/**
	 * This list includes store and contracts pair. In this case, only the specified contract should be calculated.
	 * For example,
	 * Store1, Contracts: contractID1, contractID4
	 * Store2, Contracts: contractID5, contractID2
	 */
	private HashMap<Integer, List<Long>> specificStore2ContractList = null;

	/**
	 * This list includes store and currency pair. This is for supporting 'user specify currency' case.
	 * We need know which contracts contains which currency, in order to know which contracts should be included in the calculated scrope.
	 */
	private HashMap<Integer, List<String>> specificStore2CurrencyList = null;

	/**
	 * This list includes store and item pair. In this case, only items in it and in the specified contract should be calculated.
	 * For example,
	 * Store1, Items: itemID1, itemID3
	 * Store2, Items: itemID2, itemID4
	 */
	private HashMap<Integer, List<Long>> specificStore2CatentryList = null;

	/**
	 * This list includes store who does not have specified contract but have catentry in juncture with specified catentry list.
	 */
	private List<Integer> inheritStoreList = null;

	/**
	 * A cache of catentry lists keyed by the Store Id.
	 */
	/**
	 * This list includes store and item pair. In this case, only items that does not belong to the specified contract should be calculated.
	 * For example,
	 * Store1, Items: itemID1, itemID3
	 * Store2, Items: itemID2, itemID4
	 */
	private HashMap<Integer, List<Long>> inheritStore2CatentryList = null;

	/**
	 * A HashMap to save store ID to contract ID inherited from parent store
	 */
	/**
	 * A cache of contract lists keyed by the Store Id.
	 */
	/**
	 * This list includes inheritStore and contract pair. In this case, only the specified contract should be calculated.
	 * For example,
	 * Store1, Contracts: contractID1, contractID4
	 * Store2, Contracts: contractID5, contractID2
	 */
	private HashMap<Integer, List<Long>> inheritStore2ContractList = null;
	/**
	 * A cache of currency list keyed by the Store Id.
	 */
	/**
	 * This list includes inheritStore and currency pair.
	 */
	private HashMap<Integer, List<String>> inheritStore2CurrencyList = null;

	/**
	 * Line separator variable.
	 */
	/**
	 * The line separator of the execution environment.
	 */
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * The name of the ADF database schema XSD sub-directory.
	 */
	private static final String XSD_DIR = "xsd";
	/**
	 * Flag that marks feed type <br>
	 * 
	 * 0x01 = incremental by item <br>
	 */
	/**
	 * Flag passed to each contract price calculation job.
	 */
    // selects how the delta calculation collects its data
	int finalFlag =  0 ;
	/**
	 * List of table name to persist data to DB
	 * 
	 */
	private List<String> tableNameToPersistList = null;
	private Integer iStoreId = null;
	private String iCatentryId = null;

	private String iSchemaName = null;
	/**
	 * Only read when the preprocess XSD is not found under the commerce config directory, to build
	 * an instance-specific XSD path.
	 */
	private String instanceName = null;
	/**
	 * Import timestamp
	 */
	private java.sql.Timestamp iSpecifiedTimeStamp = null;
	/**
	 * The identifier for the workspace if running under an edit authoring scenario.
	 */
	private String iWorkspaceIdentifier = null;

	/**
	 * Path parts for the shard-specific preprocess file. preparePriceResultTable writes the same
	 * literals inline.
	 */
	private static final String DIRECTORY_SHARDS = "Shards";
	private static final String PREFIX_DIRECTORY_SHARD_TAG = "Shard-";

	private final static String SELECT_STORE_AND_STORETYPE_BY_MASTER_CATALOG= "SELECT_STORE_AND_STORETYPE_BY_MASTER_CATALOG";

	/**
	 * Counts product, item and package entries of one master catalog. The catalog id binds to the
	 * single placeholder.
	 */
	private final static String SELECT_TOTAL_SIZE_OF_ITEM_IN_MASTER_CATALOG = "SELECT COUNT(*) FROM CATGPENREL a, CATENTRY b WHERE a.CATALOG_ID =? AND a.CATENTRY_ID=b.CATENTRY_ID AND b.CATENTTYPE_ID in ('ProductBean', 'ItemBean', 'PackageBean')";
	/**
	 * Counts the bundle entries of one master catalog in the same way as the item count above.
	 */
	private final static String SELECT_TOTAL_SIZE_OF_BUNDLE_IN_MASTER_CATALOG = "SELECT COUNT(*) FROM CATGPENREL a, CATENTRY b WHERE CATALOG_ID =? AND a.CATENTRY_ID=b.CATENTRY_ID AND b.CATENTTYPE_ID='BundleBean'";

	/**
	 * Names of registered queries. The methods below pass the same names as literals to
	 * executeQuery.
	 */
	private final static String SELECT_PRODUCT_ITEM_FOR_CATALOG = "SELECT_PRODUCT_ITEM_FOR_CATALOG";
	private final static String SELECT_COMPOSITE_CATENTRY_FOR_CATALOG = "SELECT_COMPOSITE_CATENTRY_FOR_CATALOG";
    /**
     * Reads the catalog, entry, contract, store and currency columns of the delta table.
     */
    private final static String SELECT_DELTA_CALCULATE = "SELECT CATALOG_ID,CATENTRY_ID,TRADING_ID,STOREENT_ID,CURRENCY FROM TI_DELTA_CNTRPRICE";
	private final static String SELECT_COMPONENT_FOR_BUNDLE = "SELECT_COMPONENT_FOR_BUNDLE";

	//store and catentry mapping
	private final static String GET_CATENTRY_BY_STORE = "GET_CATENTRY_BY_STORE";
	
	private final static String GET_CATENTRY_FROM_MASTER_CATALOG = "GET_CATENTRY_FROM_MASTER_CATALOG";

	/**
	 * Named query for entries in a numeric range. getCatentryByStoreWithStartValueAndEndValue
	 * calls it with the storeId, start_value and end_value parameters.
	 */
	private final static String GET_CATENTRY_BY_STARTVALUE_AND_ENDVALUE = "GET_CATENTRY_BY_STARTVALUE_AND_ENDVALUE";

	private final static String GET_CURRENCY_BY_STORE = "GET_CURRENCY_BY_STORE";

	//catentry and store mapping
	private final static String GET_STORE_BY_CATENTRY= "GET_STORE_BY_CATENTRY";

	//contract and store mapping
	private final static String GET_STORE_BY_CONTRACT= "GET_STORE_BY_CONTRACT";

	//store and asset store mapping
	private final static String GET_ASSETSTORE_BY_STORE= "GET_ASSETSTORE_BY_STORE";

	//parent item relationship
	private final static String FIND_PARENT_BY_CATENTRY = "FIND_PARENT_BY_CATENTRY";

	//child item relationship
	private final static String FIND_CHILD_BY_CATENTRY = "FIND_CHILD_BY_CATENTRY";

	private final static String SELECT_CONTRACT_PRICE ="SELECT_CONTRACT_PRICE";

	/**
	 * Prefix for the per-run delta table names.
	 */
	private final static String DELTA_TABLENAME_PERFIX = "TI_DELTA_CNTRPRICE_";

	private final static String COMMA_SYMBOL = ",";
	/** Bundle price from specific catalog start */
	private final static String SELECT_BUNDLE_PRICE_PREFIX = "SELECT T1.CATENTRY_ID_PARENT, T1.CATENTRY_ID_CHILD, op.price FROM CATENTREL T1 inner join catgpenrel t2 on(t1.catentry_id_parent=t2.catentry_id and t2.catalog_id = ?catalogId?) left outer join ";
	/**
	 * The result table name goes between the bundle query prefix and this postfix.
	 * calculateBundlePriceForOneShard builds the same text inline.
	 */
	private final static String SELECT_BUNDLE_PRICE_POSTFIX = " op on( op.catentry_id=T1.CATENTRY_ID_CHILD) where T1.CATRELTYPE_ID in('BUNDLE_COMPONENT')  AND EXISTS(SELECT * FROM CATENTRY BUNDLE WHERE BUNDLE.CATENTRY_ID=T1.CATENTRY_ID_PARENT) "
			+ " ORDER BY T1.CATENTRY_ID_PARENT";
	/** Bundle price from specific catalog end */

	/** Bundle price for specific bundles start */
	private final static String SELECT_SPECIFIC_BUNDLE_PRICE_1 = "SELECT T1.CATENTRY_ID_PARENT, T1.CATENTRY_ID_CHILD, op.price FROM CATENTREL T1,";
	/**
	 * The specific-bundle query is split into pieces so that the table name and a comma list of
	 * parent ids can be placed between them.
	 */
	private final static String SELECT_SPECIFIC_BUNDLE_PRICE_2 = " OP WHERE T1.CATENTRY_ID_PARENT IN (";
	private final static String SELECT_SPECIFIC_BUNDLE_PRICE_3 = ") AND op.catentry_id=T1.CATENTRY_ID_CHILD "
									+ " AND  T1.CATRELTYPE_ID in('BUNDLE_COMPONENT') "
									+ " AND EXISTS(SELECT * FROM CATENTRY BUNDLE WHERE BUNDLE.CATENTRY_ID=T1.CATENTRY_ID_PARENT) "
									+ " ORDER BY T1.CATENTRY_ID_PARENT";
	/** Bundle price for specific bundles end */

	/**
	 * The statements for removing price records
	 */
	private final static String TRUNCATE_PRICE_RECORD = "TRUNCATE TABLE ";
	/**
	 * DELETE FROM replaces TRUNCATE TABLE on the databases where truncatePriceTable does not
	 * truncate.
	 */
	private final static String DELETE_PRICE_RECORD = "DELETE FROM ";
	/**
	 * Appended to the truncate only for DB2 that is neither DB2_400, DB2_390 nor Cloudscape,
	 * matching the check in truncatePriceTable.
	 */
	private final static String TRUNCATE_PRICE_RECORD_POSTFIX_FOR_DB2 = " IMMEDIATE";


	/**
	 * Named query for contracts of a store, bound with storeId, starttime and endtime parameters.
	 */
	private final static String GET_CONTRACT_BY_STORE = "GET_CONTRACT_BY_STORE";

	private final static String GET_FUTURE_CONTRACT_BY_STORE ="GET_FUTURE_CONTRACT_BY_STORE";
	/**
	 * File name of the contract price preprocess configuration, placed under the configured
	 * directory or the shard subdirectory.
	 */
	private static final String PRICE_PREPROCESS_SCRIPT_FILE = "wc-dataimport-preprocess-cntrprice.xml";
	private static final String SUCCESS = "SUCCESS";
	private static final String INDEX_SUB_TYPE_PRICE = "Price";

	/**
	 * Reset to true for each master catalog and cleared when the catalog's first core lacks a
	 * Price subtype. It decides whether the TI_EXT or the TI_CNTRPRICE_ tables receive prices. It
	 * also decides whether the index load is called or a full index build is registered.
	 */
	boolean isPriceInExtendedIndex = true;

	/** Embedded price index prefix **/
	private static final String PREFIX_EMBEDDED_PRICE_INDEX = "TI_CNTRPRICE_";

	/**
	 * Configured table names starting with this prefix are chosen as the persist tables when
	 * prices go to the extended index.
	 */
	private static final String PREFIX_EXTENDED_PRICEINDEX = "TI_EXT";

	/**
	 * A storeId of "0" is removed from the request, so that key alone no longer triggers delta
	 * mode.
	 */
	private static final String NO_STOREID = "0";

	/**
	 *
	 * Message logger
	 */
	private final static Logger msgLogger = LoggingHelper.getLogger(DataImportApplicationMessageKeys.class);

	/*
	 * holder for exit code
	 */
	private int iExitCode = 0;
	/**
	 * Report and progress text. Both start as null and grow by a separator plus the message on
	 * each append.
	 */
	private String iReport = null;
	private String iProgressMessage = null;

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.commerce.command.ControllerCommandImpl#performExecute()
	 */
	 public void performExecute() throws ECException {
		 String METHODNAME = "performExecute";
		 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		 {
			 LOGGER.entering(CLASSNAME, "performExecute");
		 }

		 // Queues this command with the scheduler under "default". The calculation itself is in
		 // run(), so this method returns before any price is computed and cannot report
		 // calculation errors.
		 WcsApp.scheduler.dispatchJob("default", this);

		 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		 {
			 LOGGER.exiting(CLASSNAME, "performExecute");
		 }
	 }

	 /**
	  * {@inheritDoc}
	  */
	 public void setRequestProperties(TypedProperty reqParms) throws ECApplicationException {
		 String METHODNAME = "setRequestProperties";
		 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		 {
			 LOGGER.entering(CLASSNAME, "setRequestProperties");
		 }


		 // The raw request is kept on the command in addition to being parsed into the fields
		 // below.
		 this.requestProperties = reqParms;
		

		
		// Rebuilt on every call, so calling this method again does not add catalog ids to an
		// earlier list.
		masterCatalogIds = new ArrayList<Long>(1);
		// Without a masterCatalogId, every CatalogEntry search configuration adds its INDEXSCOPE
		// as a catalog id, in the order returned, and each of them is calculated in turn.
		if(reqParms.containsKey("masterCatalogId") == false)
		{
			 
			try {
				 List<Map<String,String>> searchConfigurations = SearchUpdateHelper.getSearchConfiguration("CatalogEntry");
			
				 for(int i=0; i<searchConfigurations.size(); i++)
				 {	
					 Map<String,String> row = searchConfigurations.get(i);
					 String strMasterCatalogId = row.get("INDEXSCOPE");
					 // A non-numeric INDEXSCOPE makes Long.valueOf throw, and the catch below
					 // reports it like a failed configuration lookup.
					 masterCatalogIds.add(Long.valueOf(strMasterCatalogId));
				 }
			} catch (Exception e) {
                 // The status is non-zero, so the localized message reaches the progress text
                 // before the exception is built.
                 Short jobStatus = (short) 56;
                 String errMsg = DataImportHelper.getLocalizedMessage("_ERR_FAIL_TO_RETRIEVE_MASTER_CATALOG_ID", new Object[0]);
                 if (jobStatus.shortValue() != 0){
                     this.appendToProgressMessage(errMsg);
                 }

                 // The Short overload wraps the message key in a DataImportApplicationException
                 // inside an ECApplicationException, which the caller receives.
                 ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus("setRequestProperties", jobStatus,"_ERR_FAIL_TO_RETRIEVE_MASTER_CATALOG_ID", null);
                 throw targetException;
			}
			
		}
		else
		{
			boolean isMasterCatalogId = false;
			// The id is read before the try. It is only added to masterCatalogIds when
			// isMasterCatalog returns without throwing.
			Long masterCatalogId = reqParms.getLong(PARAM_NAME_MASTER_CATALOG_ID);
			
			try {
				isMasterCatalogId = PriceCalculatingHelper.isMasterCatalog(masterCatalogId);
				masterCatalogIds.add(masterCatalogId);
			} catch (Exception e) {
				ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
						"setRequestProperties", PARAM_NAME_MASTER_CATALOG_ID, masterCatalogId.toString(),
						ECMessage._ERR_CATALOG_NOT_EXISTING);
				throw targetException;
			}

			// A catalog that exists but is not a master catalog is rejected with the same
			// catalog-not-existing message as a missing one.
			if (isMasterCatalogId == false)
			{	
				ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
							"setRequestProperties", PARAM_NAME_MASTER_CATALOG_ID, masterCatalogId.toString(),
							ECMessage._ERR_CATALOG_NOT_EXISTING);
				throw targetException;
			}
	
		}
		
	   // fullCalculate=true selects mode 0 and false selects mode 1. Without the key iMode keeps
	   // its value, and any filter key below forces mode 1 regardless.
	   if (reqParms.containsKey(PARAM_NAME_FULL_CALCULATE)) {
			if (reqParms.getBoolean(PARAM_NAME_FULL_CALCULATE)) {
				this.iMode = 0;
			}
			else
			{
				this.iMode =1;
			}
	   }




	   // numWorkers must be an integer. A non-numeric value is reported as invalid input before
	   // any other parameter after it is read.
	   if (reqParms.containsKey(PARAM_NAME_NUM_WORKERS)) {
		   String strNumWorkers = reqParms.getString(PARAM_NAME_NUM_WORKERS);
		   try
		   {
			   this.totalNumWorkers = Integer.valueOf(strNumWorkers);
		   }catch(NumberFormatException numberFormatException)
		   {
			   ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
							METHODNAME, PARAM_NAME_NUM_WORKERS, strNumWorkers, ECMessage._ERR_INVALID_INPUT);
				throw targetException;
		   }
	   }
	   else
	   {
			// Default budget of 1000 jobs when numWorkers is absent.
			this.totalNumWorkers = 1000;
	   }

	   if (reqParms.containsKey(PARAM_NAME_FLUSH_SIZE)) {
		   // The flush size is not checked here. Each job receives it as the given string.
		   this.strFlushSize = reqParms.getString(PARAM_NAME_FLUSH_SIZE);
	   }
	   else
	   {
		   this.strFlushSize = "1000";
	   }
	   
	   // storeInput is captured before the "0" check may remove the key, and the store filter
	   // below reads this captured value.
	   String storeInput = reqParms.getString(PATTERN_STORE, null);
	   
	   if (NO_STOREID.equals(storeInput)) { // store id 0 means no store.
		   reqParms.remove(PATTERN_STORE);
	   }

	   // Any of the four filter keys switches to delta mode and builds finalFlag as a bit set. For
	   // example, catentryId with contractId gives 1|4 = 5, which getElementForDeltaCalculate
	   // handles as case 5.
	   if (reqParms.containsKey(PATTERN_STORE) || reqParms.containsKey(PATTERN_TRADING) || reqParms.containsKey(PATTERN_CURRENCY) || reqParms.containsKey(PATTERN_CATENTRY))
		{
			this.iMode = 1;
			int catentryFlag = 0;
			int currencyFlag = 0;
			int contractFlag = 0;
			int storeFlag = 0;


			/**
			 * In case a value is null or empty, the criteria is not set.
			 */
			String catentryInput = reqParms.getString(PATTERN_CATENTRY, null);
			if (catentryInput != null && catentryInput.trim().length() != 0) {
				// Bit 0, value 1. A blank value leaves the bit at zero.
				catentryFlag = 1 << 0;
				try {
					// The value may be wrapped in brackets, such as "[10001,10002]", and is split
					// on commas. A non-numeric id throws NumberFormatException, which is reported
					// as invalid input.
					this.catentryList = parseLongListFromString(catentryInput);
		
					// Child ids found for the given entries are appended, so components are priced
					// together with the requested entries. Repeated ids are not removed.
					List<Long> childCatentryList = getChildForCatentry(this.catentryList);
					
					this.catentryList.addAll(childCatentryList);
					
				} catch (NumberFormatException e) {
					ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
							"setRequestProperties", PATTERN_CATENTRY, catentryInput, ECMessage._ERR_INVALID_INPUT);
					throw targetException;
				}
			} else {
				catentryFlag = 0;
			}

			String currencyInput = reqParms.getString(PATTERN_CURRENCY, null);
			if (currencyInput != null && currencyInput.trim().length() != 0) {
				// Bit 1, value 2. Currency codes are only split and trimmed here;
				// getValidCurrencyByStore later matches them against each store.
				currencyFlag = 1 << 1;
				this.currencyList = parseStringListFromString(currencyInput);
			} else {
				currencyFlag = 0;
			}

			String contractInput = reqParms.getString(PATTERN_TRADING, null);
			if (contractInput != null && contractInput.trim().length() != 0) {
				try {
					// Bit 2, value 4. The bit is set before parsing, but a parse failure throws,
					// so the flag is never used in that case.
					contractFlag = 1 << 2;
					this.contractList = parseLongListFromString(contractInput);
				} catch (NumberFormatException e) {
					ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
							"setRequestProperties", PATTERN_TRADING, contractInput, ECMessage._ERR_INVALID_INPUT);
					throw targetException;
				}
			} else {
				contractFlag = 0;
			}
			
			if (storeInput != null && storeInput.trim().length() != 0) {
				// Bit 3, value 8. parseIntegerListFromString reads exactly one integer, so a comma
				// list such as "1,2" fails and is reported as invalid input.
				storeFlag = 1 << 3;
				try {
					this.userSpecificStoreList = parseIntegerListFromString(storeInput);
				} catch (NumberFormatException e) {
					ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
							"setRequestProperties", PATTERN_STORE, storeInput, ECMessage._ERR_INVALID_INPUT);
					throw targetException;
				}
			} else {
				storeFlag = 0;
			}

			// The combined flag runs from 0 to 15. For example, storeId with currency gives 8|2 =
			// 10.
			finalFlag = catentryFlag | currencyFlag | contractFlag | storeFlag;
		}
	  
	  if (reqParms.containsKey(SHARD_TAG))
	  {
		 // A non-empty tag becomes the current shard and the one-entry shard list. An empty tag
		 // leaves both untouched.
		 String tmpShardTag	= reqParms.getString(SHARD_TAG, null);
		 if (!(tmpShardTag==null || tmpShardTag.length()==0)){
			 this.istrCurrentShardTag = tmpShardTag;
			 allShardList = new ArrayList<String>();
			 allShardList.add(this.istrCurrentShardTag);
		 }
	  }
	 
	  /**
	   * As to start value, it is used for controlling one single shard populate range.
	   */
	  this.istrStartValue = reqParms.getString(START_VALUE, null);
	  // Only checked for being an integer. The string itself is kept and converted again when the
	  // range query runs.
	  if (!(this.istrStartValue==null || this.istrStartValue.length()==0)){
		  try{
			  Integer.valueOf(this.istrStartValue).intValue();
		  }catch(NumberFormatException ec){
				ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
						"setRequestProperties", START_VALUE, istrStartValue, ECMessage._ERR_INVALID_INPUT);
				throw targetException;
		  }
	  }
	  

	  /**
	   * As to end value, it is used for controlling one single shard populate range.
	   */
	  this.istrEndValue = reqParms.getString(END_VALUE, null);

	  // Same integer check for the range end, reported under the endValue key.
	  if (!(this.istrEndValue==null || this.istrEndValue.length()==0)){
		  try{
			  Integer.valueOf(this.istrEndValue).intValue();
		  }catch(NumberFormatException ec){
				ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
						"setRequestProperties", END_VALUE, istrEndValue, ECMessage._ERR_INVALID_INPUT);
				throw targetException;
		  }
	  }
	 

	  if (reqParms.containsKey(PARAM_NAME_WORKSPACE_IDENTIFIER))
		{
		  // Passed to every calculation element, so each job runs against this workspace.
		  this.iWorkspaceIdentifier = reqParms.getString(PARAM_NAME_WORKSPACE_IDENTIFIER);	 
		}
	  
	  /**
	   * An "allShardList" value replaces the shard list and clears the current shard tag.
	   */
	 
	  if (reqParms.containsKey(ALL_SHARD_LIST))
	  {
		 String tmpAllShardsList	= reqParms.getString(ALL_SHARD_LIST, null);
		 if (!(tmpAllShardsList==null || tmpAllShardsList.length()==0)){
			 // allShardList wins over shardTag. Clearing the tag makes preparePriceResultTable
			 // read the preprocess file from the unsharded path.
			 this.allShardList = parseStringListFromString(tmpAllShardsList);
			 this.istrCurrentShardTag = null;
		 }else{
			 // An empty value gives an empty list rather than null, and table name construction
			 // receives that empty list.
			 this.allShardList = new ArrayList<String>();
		 }
	  }
	  
	 
		if (reqParms.containsKey(PARAM_NAME_DATE)) {
			String inputDate = reqParms.getString(PARAM_NAME_DATE);
			// Timestamp.valueOf needs the JDBC escape form yyyy-[m]m-[d]d hh:mm:ss[.f...]. Any
			// other text throws IllegalArgumentException out of this method.
			this.iSpecifiedTimeStamp = Timestamp.valueOf(inputDate);
		}
		else
		{
			// Without a date, the time at which the request is parsed is used, not the time the
			// job later runs.
			this.iSpecifiedTimeStamp = TimestampHelper.now();
		}

		 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		 {
			 LOGGER.exiting(CLASSNAME, "setRequestProperties");
		 }
	}
	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.commerce.command.AsyncControllerCommandImpl#validateParameters()
	 */
	@Override
	public void validateParameters() throws ECException {
		String METHODNAME = "validateParameters()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, "validateParameters()");
		}

		// Only the superclass checks run, because each parameter was already validated while it
		// was parsed.
		super.validateParameters();



		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, "validateParameters()");
		}
	}
	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.commerce.command.AsyncControllerCommandImpl#run()
	 */
	@Override
	public void run() {
		String METHODNAME = "run()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, "run()");
		}

		try {
				// Errors for single catalogs are caught inside calculateContractPrice and only set
				// iExitCode. The job status therefore follows the exit code rather than an
				// exception.
				calculateContractPrice();
				// The job is successful only when no catalog set the exit code. The accumulated
				// report goes with the status.
				updateJobStatus(getExitCode() == 0, this.getReport());
		} catch (Exception e){
	        	 if (LOGGER.isLoggable(Level.SEVERE)) {
	        		 LOGGER.log(Level.SEVERE,
	                 DataLoadHelper.convertStackTraceToString(e));
	             }
	        	 // An exception that escapes the whole calculation marks the job failed and adds
	        	 // its message to the report.
	        	 iExitCode = 1;
	        	 this.appendToReport(e.getMessage());
	             updateJobStatus(false, this.getReport());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, "run()");
		}
	}

	private void calculateContractPrice()
	{
		String METHODNAME = "calculateContractPrice()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Calculate contract price start timestamp: " + new Time(System.currentTimeMillis()));
		// Each master catalog is processed on its own. A skip or failure for one catalog continues
		// with the next.
		for (Long mCId:masterCatalogIds)
		{
			long startTime=System.currentTimeMillis();
			// Reset per catalog, because the subtype check below may have cleared it for the
			// previous catalog.
			isPriceInExtendedIndex=true;
			//reset master catalog related members at beginning
			resetMasterCatalog();
			try {
				Object[] params = {mCId};
				String statusMsg = DataImportHelper.getLocalizedMessage("_INFO_DI_PRICECALCULATION_STARTED_FOR_MASTER_CATALOG_ID", params, msgLogger, null);
				appendToProgressMessage(statusMsg);
				
				// Only the first core registered for the catalog is consulted for its index
				// subtypes.
				List<String> coreNames=SolrSearchConfigurationRegistry.getInstance().getCoreNames(
						mCId.toString(), "CatalogEntry");
				String coreName=null;
				
				if(coreNames==null || coreNames.size()==0){
					statusMsg = DataImportHelper.getLocalizedMessage(
							"_ERR_DI_PRICECALCULATION_FAILED_FOR_MASTER_CATALOG_ID",
							new Object[]{mCId.toString(),"No core were defined for this masterCatalog"});
					appendToProgressMessage(statusMsg);
					// A catalog without a core is skipped with a message. iExitCode is not set, so
					// this alone does not fail the job.
					continue;
				}else{
					coreName=coreNames.get(0);
				}
				List<String>	catalogEntryIndexSubtypes=null;
				if(coreName!=null){
					catalogEntryIndexSubtypes=SolrSearchConfigurationRegistry.getInstance().getIndexSubtype(coreName);
				}
				// Without a Price subtype, prices go to the embedded TI_CNTRPRICE_ tables and no
				// index load is requested.
				if (catalogEntryIndexSubtypes==null || !catalogEntryIndexSubtypes.contains("Price")) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "iIndexSubType is not valid sub core");
					}
					isPriceInExtendedIndex=false;
				}

				// Groups the catalog's stores by type. The first store of the CAS group is the
				// asset store, and the non-CAS group lists the stores sharing the catalog.
				HashMap<String, List<Integer>> storeType2StoreList= PriceCalculatingHelper.getStoreShareMasterCatalog(mCId,null);
				//split into the catalog asset store and the stores sharing the master catalog
				assetStoreId=storeType2StoreList.get("CAS").get(0);
				// The sharing stores become both the source of store-specific work and the default
				// inheriting stores in the collectors.
				storeSharedCatalog=storeType2StoreList.get("non-CAS");

				// If there is no store shared catalog, skip calculating contract price
				if (storeSharedCatalog == null || storeSharedCatalog.size() == 0)
				{
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No store share this master catalog or no store enable contract price, skip calculating");
					}
					Short statusCode=54;
					statusMsg = "No store share this master catalog or no store enable contract price, skip calculating";
					appendToProgressMessage(statusMsg);
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME, "No store share this master catalog");
					}
					// Skips the catalog with a progress message only. The exit code is unaffected.
					continue;
				} 

				//only enable price calculation for a masterCatalog that have all Store enable contract
				boolean isAllContractPrice = PriceCalculatingHelper.isAllContractPriceEnabled(mCId);
				// A catalog where not all stores use contract price mode is skipped with a
				// message, and iExitCode stays 0.
				if (!isAllContractPrice)
				{
					statusMsg = DataImportHelper.getLocalizedMessage("_ERR_PRICECALCULATION_NOT_ALL_STORE_ENABLE_CONTRACT_PRICE_INDEX", new Object[] {mCId.toString(),"Under a masterCatalog, all store need use same price mode"});
					appendToProgressMessage(statusMsg);
					continue;
				}

				// check if it's delta mode or full mode
				preparePriceResultTable(iMode, mCId);
				// preparePriceResultTable runs before the collectors because it sets
				// tableNameToPersistList, which the jobs, the purge and the bundle step all use.
				// In mode 1 with finalFlag 0, the delta collector falls back to a full collection.
				if (iMode == 0)
				{
					getElementForFullCalculate();
				}
				else
				{
					getElementForDeltaCalculate(mCId);
				}

				// Store-specific jobs are dispatched and waited for before the shared-item jobs
				// start, so the two groups never run at the same time from this command.
				calculateStoreSpecificItemPrice(mCId);
				// Failures in the shared-item jobs are thrown and end this catalog in the catch
				// below. The purge and bundle steps then do not run for it.
				calculateSharedItemPrice(mCId);

				//Delete invalid price values
				deleteInvalidPriceForCatentry();
				// Bundles are summed after the item jobs and the purge, because the bundle query
				// reads component prices from the same result tables.
				calculateBundlePrice(mCId);
				statusMsg = DataImportHelper.getLocalizedMessage("_INFO_DI_PRICECALCULATION_SUCCESS_FOR_MASTER_CATALOG_ID", new Object[] {mCId.toString()});
				appendToProgressMessage(statusMsg);
				// With the extended index the search server is asked to load contract prices. With
				// embedded tables, a full run registers a full index build and a delta run
				// registers nothing.
				if(isPriceInExtendedIndex){
					callIndexLoad();
					Short percentComplete=101;
					appendToProgressMessage(percentComplete.toString());
				}else if (iMode == 0) {
					// The catalog id goes to registerIndexing as a string, together with the fixed
					// arguments "-1" and "F".
					SearchUpdateHelper.registerIndexing(String.valueOf(mCId), "-1", "F");
					statusMsg = DataImportHelper.getLocalizedMessage("_INFO_INDEX_FULL_CATALOG_BUILD_IS_REQUIRED_FOR_MASTER_CATALOG_ID", new Object[] {mCId.toString()});
		   			appendToProgressMessage(statusMsg);
				}
			} catch (Exception e){
				// Any exception fails only this catalog. The stack trace is put into the progress
				// message, and the loop continues with the next catalog.
				iExitCode = 1;
				Throwable throwable = e;
				StringWriter sw = new StringWriter();
				throwable.printStackTrace(new PrintWriter(sw, true));
				String statusMsg = DataImportHelper.getLocalizedMessage("_ERR_DI_PRICECALCULATION_FAILED_FOR_MASTER_CATALOG_ID", new Object[] {mCId.toString(), sw.getBuffer().toString()});
				appendToProgressMessage(statusMsg);
			}finally{
				if(LOGGER.isLoggable(Level.INFO)) {
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME,
							"<masterCatalogId:"
								+ mCId + ">"
								+ " <elapsed:" + (System.currentTimeMillis() - startTime)
								+ "ms>");
				}
			}
		}
		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Calculate contract price ende timestamp: " + new Time(System.currentTimeMillis()));
		// The closing message reports failure if any catalog set iExitCode during the loop.
		if(iExitCode == 0){
			String statusMsg;
			statusMsg = DataImportHelper.getLocalizedMessage("_INFO_DI_PRICECALCULATION_EXIT_SUCCESS");
			appendToProgressMessage(statusMsg);
		}else {
			String statusMsg = DataImportHelper.getLocalizedMessage("_INFO_DI_PRICECALCULATION_EXIT_FAILURE_UNRECOVERABLE_ERROR");
			appendToProgressMessage(statusMsg);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * collect the stores, contracts, currencies and catalog entries for a full calculation
	 */
	private void getElementForFullCalculate()
	{
		String METHODNAME = "getElementForFullCalculate()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		//set all store as the specific store member
		specificStoreList = storeSharedCatalog;
		// In full mode every sharing store is a specific store with all its contracts, all its
		// currencies and its own entries.
		specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
		specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
		// Uses the start and end range per store when both range values were given.
		specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);

		//set all store as the inherit store member
		inheritStoreList = storeSharedCatalog;
		// Every sharing store is also an inheriting store, priced over the asset store's entries.
		inheritStore2CatentryList = new HashMap<Integer,List<Long>>();
		//full build will updates all contract prices
		inheritStore2ContractList = PriceCalculatingHelper.getContractByStore(inheritStoreList);
		inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
		// getAssetStoreCatentry goes through getStoreSpecificCatentryByStore, so the start and end
		// range applies to the asset store's entries as well.
		List<Long> assetCatentryIdList = getAssetStoreCatentry(assetStoreId);
		for(Integer inheritStoreId:storeSharedCatalog)
		{
			// The same list object is stored for every inheriting store. calculateSharedItemPrice
			// relies on this by reading only the first value.
			inheritStore2CatentryList.put(inheritStoreId, assetCatentryIdList);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	/**
	 * reset price calculation relate elements under masterCatalog
	 */
	private void resetMasterCatalog()
	{
		String METHODNAME = "resetMasterCatalog()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Gives each catalog a fresh copy of the requested stores, because validateSpecificStore
		// and several delta cases replace or shrink specificStoreList.
		specificStoreList = (userSpecificStoreList == null) ? null : new ArrayList<Integer>(userSpecificStoreList);
		specificStore2ContractList = null;
		specificStore2CurrencyList = null;
		specificStore2CatentryList = null;
		inheritStoreList = null;
		inheritStore2CatentryList = null;
		inheritStore2ContractList = null;
		inheritStore2CurrencyList = null;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

    /**
     * Fills the specific-store and inherit-store lists and maps for one master catalog from the
     * filters in finalFlag. Each case number is the sum of the filter bits present; for example,
     * case 13 is store 8 + contract 4 + catentry 1. A case that finds no store for the requested
     * entries only sets purgeCatentryList and stops, so only the purge and bundle steps have work.
     */
    private void getElementForDeltaCalculate(Long mCId) throws RemoteException, NamingException, CreateException {
        final String METHODNAME =  "getElementForDeltaCalculate()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Iterator<Integer> it = null;
        List<Long> assetStoreCatentryList = null;

        List<Integer> validSpecificStoreList = null;
        HashMap<Integer, List<Long>> validSpecificStore2ValidCatentry = null;

        // finalFlag is non-zero only after a filter value was parsed. Case 0 therefore means
        // fullCalculate=false was requested without any filter.
        switch (finalFlag) {
        case 0:
            // fall back to a full calculation
            iMode = 0;
            // Setting iMode back to 0 also makes the bundle step use the full-catalog query.
            getElementForFullCalculate();
            break;
        // Catentry only: the affected stores are found from the requested entries themselves.
        case 1:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            //phase 1. build up the store-catentry relation map
            // get store-catentry relation
            specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
            // getStoreByCatentry already puts unowned entries into purgeCatentryList. Here the
            // whole list is marked when no store owns any entry.
            if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
                // no store relation found, the catentries are to be purged
                this.purgeCatentryList = catentryList;
                break;
            }

            // The iterator runs over the original map while removals go to its clone, so the map
            // being iterated is never changed.
            it = specificStore2CatentryList.keySet().iterator();

            // remove asset store from current update list
            // remove unchanged catentry from store list
            validSpecificStore2ValidCatentry = (HashMap<Integer, List<Long>>) specificStore2CatentryList.clone();

            while (it.hasNext()) {
                Integer tmpStore = it.next();
                // If the asset store owns requested entries, those entries are priced for every
                // sharing store through the inherit path.
                if (tmpStore.equals(assetStoreId)) {
                    assetStoreCatentryList = specificStore2CatentryList.get(assetStoreId);

                    // setup the value for inherit store variables
                    inheritStoreList = storeSharedCatalog;
                    inheritStore2CatentryList = new HashMap<Integer, List<Long>>();
                    for (Integer eSiteStoreId : storeSharedCatalog) {
                        inheritStore2CatentryList.put(eSiteStoreId, assetStoreCatentryList);
                    }

                    // remove from current store-catentry mapping
                    validSpecificStore2ValidCatentry.remove(assetStoreId);
                } else {
                    // drop stores that do not share the catalog
                    if (!storeSharedCatalog.contains(tmpStore))
                        validSpecificStore2ValidCatentry.remove(tmpStore);
                }
            }
            // The remaining keys are the sharing stores, other than the asset store, that own
            // requested entries.
            specificStoreList = new ArrayList<Integer>(validSpecificStore2ValidCatentry.keySet());

            // phase 2. nested build up of the store-loop price map
            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                // All contracts and currencies of these stores are used, as no contract or
                // currency filter was given.
                specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
                specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
            }
            // inheritStoreList stays null unless the asset store owned an entry. In that case the
            // shared-item step is skipped.
            if (inheritStoreList == null || inheritStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                inheritStore2ContractList = PriceCalculatingHelper.getContractByStore(inheritStoreList);
                inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
            }

            break;
        // Currency only: every sharing store is priced with all its contracts and own entries,
        // limited to the requested currencies it supports.
        case 2:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            specificStoreList = storeSharedCatalog;
            specificStore2ContractList = PriceCalculatingHelper.getContractByStore(storeSharedCatalog);

            specificStore2CatentryList = getStoreSpecificCatentryByStore(storeSharedCatalog);
            // Stores supporting none of the requested currencies get no map entry, so their
            // store-specific jobs are skipped.
            specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);

            inheritStoreList = storeSharedCatalog;

            assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
            // One map object serves both the specific and the inherit paths.
            inheritStore2CurrencyList = specificStore2CurrencyList;

            // assign the asset store's catentries to every inheriting store
            for (Integer tmpStore : inheritStoreList) {
                inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
            }

            // Inheriting stores use the same store-to-contract map as the specific stores.
            inheritStore2ContractList = specificStore2ContractList;

            break;
        // Catentry plus currency: handled like case 1, but currencies are filtered per store.
        case 3:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            //phase 1. build up the store-catentry relation map
            // get store-catentry relation
            specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
            if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
                // no store relation found, the catentries are to be purged
                this.purgeCatentryList = catentryList;
                break;
            }

            it = specificStore2CatentryList.keySet().iterator();
            specificStoreList = new ArrayList<Integer>();

            // remove asset store from current update list
            // remove unchanged catentry from store list
            validSpecificStore2ValidCatentry = (HashMap<Integer, List<Long>>) specificStore2CatentryList.clone();

            while (it.hasNext()) {
                Integer tmpStore = it.next();
                if (tmpStore.equals(assetStoreId)) {
                    assetStoreCatentryList = specificStore2CatentryList.get(assetStoreId);

                    // setup the value for inherit store variables
                    inheritStoreList = storeSharedCatalog;
                    inheritStore2CatentryList = new HashMap<Integer, List<Long>>();
                    for (Integer eSiteStoreId : storeSharedCatalog) {
                        inheritStore2CatentryList.put(eSiteStoreId, assetStoreCatentryList);
                    }

                    // remove from current store-catentry mapping
                    validSpecificStore2ValidCatentry.remove(assetStoreId);
                } else {
                    // drop stores that do not share the catalog
                    if (!storeSharedCatalog.contains(tmpStore))
                        validSpecificStore2ValidCatentry.remove(tmpStore);
                }
            }
            specificStoreList = new ArrayList<Integer>(validSpecificStore2ValidCatentry.keySet());

            // phase 2. nested build up of the store-loop price map
            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
                specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
            }
            if (inheritStoreList == null || inheritStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                // With no contract filter in this case, this returns each inheriting store's full
                // contract list.
                inheritStore2ContractList = getSpecifiedOrValidContractByStore(inheritStoreList, contractList);
                inheritStore2CurrencyList = getValidCurrencyByStore(inheritStoreList, currencyList);
            }
            break;
        // Contract only: stores come from the contracts' owners, kept only when they share the
        // catalog.
        case 4:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            // get the relationship of store-contract
            specificStore2ContractList = getStoreByContract(contractList);
            // getStoreByContract also sets purgeContractList to the requested contracts that no
            // store owns.
            it = specificStore2ContractList.keySet().iterator();

            // keep only the stores that share the catalog
            specificStoreList = new ArrayList<Integer>();
            while (it.hasNext()) {
                Integer tmpStore = it.next();
                if (storeSharedCatalog.contains(tmpStore))
                    specificStoreList.add(tmpStore);
            }

            // If no sharing store owns a requested contract, every sharing store is recalculated
            // and all requested contracts are marked for purge.
            if (specificStoreList == null || specificStoreList.size() == 0) {
                // no matching store, use the shared catalog stores and purge the contracts
                specificStoreList = storeSharedCatalog;
                purgeContractList = contractList;
            }
            // Specific stores are priced over their own entries with all their currencies.
            specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
            specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);

            inheritStoreList = storeSharedCatalog;
            if (inheritStoreList == null || inheritStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);

                // Inherit jobs reuse the currency and contract maps of the specific stores. The
                // contract map holds only the requested contracts of their owner stores.
                inheritStore2CurrencyList = specificStore2CurrencyList;

                for (Integer tmpStore : inheritStoreList) {
                    inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
                }
                inheritStore2ContractList = specificStore2ContractList;
            }

            break;
        // Catentry plus contract. Entries are looked up first, and the case stops when no store
        // owns any of them.
        case 5:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            //phase 1. build up the store-price map
            // get store-catentry relation
            specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
            if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
                // no store relation found, the catentries are to be purged
                this.purgeCatentryList = catentryList;
                break;
            }

            // get the relationship of store-contract
            specificStore2ContractList = getStoreByContract(contractList);
            // Owners of the requested contracts. Unlike case 4, they are not filtered to sharing
            // stores.
            it = specificStore2ContractList.keySet().iterator();

            // get the current store-contract relationship
            specificStoreList = new ArrayList<Integer>(specificStore2ContractList.keySet());

            // When no store uses the contracts, the contracts are marked for purge and the owners
            // of the requested entries are used instead.
            if (specificStoreList == null || specificStoreList.size() == 0) {
                // no store uses these contracts, so they are purged
                purgeContractList = contractList;

                // The entries' owner stores are added one by one. Meeting the asset store replaces
                // the whole list with the sharing stores, makes them inherit stores too, and drops
                // the asset store's entry rows.
                it = specificStore2CatentryList.keySet().iterator();
                specificStoreList = new ArrayList<Integer>();
                while (it.hasNext()) {
                    Integer tmpStore = it.next();
                    if (tmpStore.equals(assetStoreId)) {
                        inheritStoreList = storeSharedCatalog;
                        // remove asset store from current update list
                        specificStore2CatentryList.remove(tmpStore);
                        // add shared catalog store
                        specificStoreList = storeSharedCatalog;
                        break;
                    } else
                        specificStoreList.add(tmpStore);
                }
                specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
            } else {
                Iterator<Integer> storeIt = specificStoreList.iterator();
                while (storeIt.hasNext()) {
                    // Each contract owner store receives the full requested entry list, not only
                    // the entries it owns.
                    specificStore2CatentryList.put(storeIt.next(), catentryList);
                }
                specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
            }

            if (inheritStoreList == null || inheritStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                for (Integer tmpStore : inheritStoreList) {
                    // Inheriting stores are priced over the requested entries rather than all
                    // asset store entries.
                    inheritStore2CatentryList.put(tmpStore, catentryList);
                }
                inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
                inheritStore2ContractList = specificStore2ContractList;
            }

            break;
        // Currency plus contract. The owner stores of the contracts are kept only when they share
        // the catalog.
        case 6:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            // get store-contract relationship
            specificStore2ContractList = getStoreByContract(contractList);
            inheritStoreList = storeSharedCatalog;

            it = specificStore2ContractList.keySet().iterator();
            specificStoreList = new ArrayList<Integer>();
            while (it.hasNext()) {
                Integer tmpStore = it.next();
                if (storeSharedCatalog.contains(tmpStore))
                    specificStoreList.add(tmpStore);
            }

            // Same fallback as case 4, with currencies filtered per store.
            if (specificStoreList == null || specificStoreList.size() == 0) {
                // no matching store, use the shared catalog stores and purge the contracts
                purgeContractList = contractList;
                specificStoreList = storeSharedCatalog;
                specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
                specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
            } else {
                specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
                specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
            }

            // In this case the inheriting stores are the specific stores themselves, each priced
            // over the asset store's entries.
            inheritStoreList = specificStoreList;
            assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
            inheritStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);

            for (Integer tmpStore : inheritStoreList) {
                inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
            }
            inheritStore2ContractList = specificStore2ContractList;
            break;
        // Catentry, currency and contract. Entries are looked up first, and the case stops when no
        // store owns any of them.
        case 7:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();

            // get store-catentry relation
            specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
            if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
                // no store relation found, the catentries are to be purged
                this.purgeCatentryList = catentryList;
                break;
            }

            // get the relationship of store-contract
            specificStore2ContractList = getStoreByContract(contractList);
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            // keep only the stores that share the catalog
            it = specificStore2ContractList.keySet().iterator();
            specificStoreList = new ArrayList<Integer>();
            while (it.hasNext()) {
                Integer tmpStore = it.next();
                if (storeSharedCatalog.contains(tmpStore))
                    specificStoreList.add(tmpStore);
            }

            // No sharing store owns a requested contract, so the contracts are marked for purge
            // and the entries' owner stores take their place.
            if (specificStoreList == null || specificStoreList.size() == 0) {
                specificStoreList = new ArrayList<Integer>();
                purgeContractList = contractList;

                it = specificStore2CatentryList.keySet().iterator();
                while (it.hasNext()) {
                    Integer tmpStore = it.next();
                    if (tmpStore.equals(assetStoreId)) {
                        inheritStoreList = storeSharedCatalog;
                        // remove asset store from current update list
                        specificStore2CatentryList.remove(tmpStore);
                        // add shared catalog store
                        specificStoreList = storeSharedCatalog;
                        break;
                    } else
                        specificStoreList.add(tmpStore);
                }
                specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
            } else {
                specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
                specificStoreList.iterator();

                // if the asset store is related to the catentries, hand it over to the inheriting stores
                it = specificStore2CatentryList.keySet().iterator();
                while (it.hasNext()) {
                    Integer tmpStore = it.next();
                    if (tmpStore.equals(assetStoreId)) {
                        inheritStoreList = storeSharedCatalog;
                        specificStore2CatentryList.remove(tmpStore);
                        break;
                    }
                }
            }

            if (inheritStoreList == null || inheritStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                Iterator<Integer> eSiteStoreIt = inheritStoreList.iterator();
                while (eSiteStoreIt.hasNext()) {
                    // Inheriting stores are priced over the requested entries only.
                    inheritStore2CatentryList.put(eSiteStoreIt.next(), catentryList);
                }
                // Currency lists for the inherit jobs are computed from specificStoreList, not
                // from inheritStoreList.
                inheritStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
                inheritStore2ContractList = specificStore2ContractList;
            }
            break;
        // Store only. specificStoreList is the per-catalog copy of the requested stores made by
        // resetMasterCatalog.
        case 8:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            // get specific store map, and then remove asset store
            if (assetStoreId != null && specificStoreList.contains(assetStoreId))
                inheritStoreList = storeSharedCatalog;
            else
                inheritStoreList = specificStoreList;
            // When the asset store was not requested, inheritStoreList and specificStoreList are
            // the same list object. Any removal that validateSpecificStore makes therefore applies
            // to both.
            specificStoreList = validateSpecificStore(specificStoreList);

            // phase 2. nested build up of the store-loop price map
            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                // Specific stores use all their contracts and currencies and their own entries.
                specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
                specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
                specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);

                if (inheritStoreList == null || inheritStoreList.size() == 0) {
                    // if the result after filtering is empty,  just bypass
                } else {
                    assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);

                    inheritStore2CurrencyList = specificStore2CurrencyList;

                    for (Integer tmpStore : inheritStoreList) {
                        inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
                    }
                    inheritStore2ContractList = specificStore2ContractList;
                }
            }
            break;
        // Store plus catentry. The owner stores of the requested entries are looked up first, and
        // the asset store's rows are later dropped from the specific map.
        case 9:
            // prepare catentry-store mapping, filter the changed catentry out of the list
            specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();

            if (assetStoreId != null && specificStoreList.contains(assetStoreId))
                inheritStoreList = storeSharedCatalog;
            else
                inheritStoreList = specificStoreList;

            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            // No owner store for the requested entries: only the purge list is set, and the maps
            // stay empty.
            if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
                // no store relation found, the catentries are to be purged
                this.purgeCatentryList = catentryList;
                break;
            }

            // keep only the valid specific stores
            specificStoreList = validateSpecificStore(specificStoreList);

            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
                specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);

                // if the asset store included into catentry, remove it
                if (specificStore2CatentryList.containsKey(assetStoreId))
                    specificStore2CatentryList.remove(assetStoreId);

                if (inheritStoreList == null || inheritStoreList.size() == 0) {
                    // if the result after filtering is empty,  just bypass
                } else {
                    for (Integer tmpStore : inheritStoreList) {
                        inheritStore2CatentryList.put(tmpStore, catentryList);
                    }
                    inheritStore2CurrencyList = specificStore2CurrencyList;
                    inheritStore2ContractList = specificStore2ContractList;
                }
            }
            break;
        // Store plus currency. Handled like case 8, with currencies filtered per store.
        case 10:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            if (assetStoreId != null && specificStoreList.contains(assetStoreId))
                inheritStoreList = storeSharedCatalog;
            else
                inheritStoreList = specificStoreList;
            // keep only the valid specific stores
            specificStoreList = validateSpecificStore(specificStoreList);

            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
                // Stores without any of the requested currencies get no entry and are skipped by
                // the store-specific step.
                specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
                specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);

                if (inheritStoreList == null || inheritStoreList.size() == 0) {
                    // if the result after filtering is empty,  just bypass
                } else {
                    assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);

                    for (Integer tmpStore : inheritStoreList) {
                        inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
                    }
                    inheritStore2CurrencyList = specificStore2CurrencyList;

                    inheritStore2ContractList = specificStore2ContractList;
                }
            }
            break;
        // Store, currency and catentry. Handled like case 9, with currencies filtered per store.
        case 11:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            // prepare catentry-store mapping, filter the changed catentry out of the list
            specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
            if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
                // no store relation found, the catentries are to be purged
                this.purgeCatentryList = catentryList;
                break;
            }

            if (assetStoreId != null && specificStoreList.contains(assetStoreId))
                inheritStoreList = storeSharedCatalog;
            else
                inheritStoreList = specificStoreList;

            // keep only the valid specific stores
            specificStoreList = validateSpecificStore(specificStoreList);

            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
                specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);

                // if the asset store included into catentry, remove it
                if (specificStore2CatentryList.containsKey(assetStoreId))
                    specificStore2CatentryList.remove(assetStoreId);


                if (inheritStoreList == null || inheritStoreList.size() == 0) {
                    // if the result after filtering is empty,  just bypass
                } else {
                    for (Integer tmpStore : inheritStoreList) {
                        inheritStore2CatentryList.put(tmpStore, catentryList);
                    }
                    inheritStore2CurrencyList = specificStore2CurrencyList;
                    inheritStore2ContractList = specificStore2ContractList;
                }
            }
            break;
        // Store plus contract. Each valid store keeps only the requested contracts it has; the
        // others go to purgeContractList.
        case 12:
            // Cleared before the asset store test below chooses the inherit list.
            inheritStoreList = null;

            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            if (assetStoreId != null && specificStoreList.contains(assetStoreId))
                inheritStoreList = storeSharedCatalog;
            else
                inheritStoreList = specificStoreList;

            specificStoreList = validateSpecificStore(specificStoreList);

            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                // Requested contracts missing from a store are added to purgeContractList, so
                // their old prices can be removed.
                specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
                specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
                specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);

                if (inheritStoreList == null || inheritStoreList.size() == 0) {
                    // if the result after filtering is empty,  just bypass
                } else {
                    assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);

                    for (Integer tmpStore : inheritStoreList) {
                        inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
                    }
                    inheritStore2CurrencyList = specificStore2CurrencyList;
                    inheritStore2ContractList = specificStore2ContractList;
                }
            }
            break;
        // Store, contract and catentry. Combines the entry lookup of case 9 with the contract
        // filter of case 12.
        case 13:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();

            if (assetStoreId != null && specificStoreList.contains(assetStoreId))
                inheritStoreList = storeSharedCatalog;
            else
                inheritStoreList = specificStoreList;

            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            // filter catentry out of the list which are not affected by modification
            specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
            if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
                // no store relation found, the catentries are to be purged
                this.purgeCatentryList = catentryList;
                break;
            }

            // keep only the valid specific stores
            specificStoreList = validateSpecificStore(specificStoreList);

            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                // Restricts each valid store to the requested contracts it actually has.
                specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
                specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);

                // if the asset store included into catentry, remove it
                if (specificStore2CatentryList.containsKey(assetStoreId))
                    specificStore2CatentryList.remove(assetStoreId);

                if (inheritStoreList == null || inheritStoreList.size() == 0) {
                    // if the result after filtering is empty,  just bypass
                } else {
                    for (Integer tmpStore : inheritStoreList) {
                        inheritStore2CatentryList.put(tmpStore, catentryList);
                    }
                    inheritStore2CurrencyList = specificStore2CurrencyList;
                    inheritStore2ContractList = specificStore2ContractList;
                }
            }
            break;
        // Store, currency and contract. Both the contract and the currency filters are applied per
        // store.
        case 14:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            if (assetStoreId != null && specificStoreList.contains(assetStoreId))
                inheritStoreList = storeSharedCatalog;
            else
                inheritStoreList = specificStoreList;
            specificStoreList = validateSpecificStore(specificStoreList);

            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
                specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
                specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);

                if (inheritStoreList == null || inheritStoreList.size() == 0) {
                    // if the result after filtering is empty,  just bypass
                } else {
                    assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);

                    for (Integer tmpStore : inheritStoreList) {
                        inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
                    }
                    inheritStore2CurrencyList = specificStore2CurrencyList;
                    inheritStore2ContractList = specificStore2ContractList;
                }
            }
            break;
        // All four filters: requested stores, contracts, currencies and entries.
        case 15:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            if (assetStoreId != null && specificStoreList.contains(assetStoreId))
                inheritStoreList = storeSharedCatalog;
            else
                inheritStoreList = specificStoreList;
            // prepare catentry-store mapping, filter the changed catentry out of the list
            specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
            if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
                // no store relation found, the catentries are to be purged
                this.purgeCatentryList = catentryList;
                break;
            }

            // keep only the valid specific stores
            specificStoreList = validateSpecificStore(specificStoreList);

            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
                specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);

                // if the asset store included into catentry, remove it
                if (specificStore2CatentryList.containsKey(assetStoreId))
                    specificStore2CatentryList.remove(assetStoreId);

                if (inheritStoreList == null || inheritStoreList.size() == 0) {
                    // if the result after filtering is empty,  just bypass
                } else {
                    for (Integer tmpStore : inheritStoreList) {
                        inheritStore2CatentryList.put(tmpStore, catentryList);
                    }
                    inheritStore2CurrencyList = specificStore2CurrencyList;
                    inheritStore2ContractList = specificStore2ContractList;
                }
            }
            break;
        // finalFlag is an OR of four bits, so it never exceeds 15 and this branch is never
        // reached.
        default:
            break;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

	/**
	 * Splits each specific store's entries into jobs, dispatches them to the search work manager
	 * and waits until they finish or 10 hours pass. Failures found after dispatch set iExitCode
	 * instead of being thrown to the caller.
	 */
	protected void calculateStoreSpecificItemPrice(Long mCId){
		final String METHODNAME = "calculateStoreSpecificItemPrice()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// no store specified, can't do the store specific calculating
		if (specificStoreList==null || specificStoreList.size()==0){
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "No valid store with contract found");
			}
			return;	
		}		
		

		BaseThread[] calculatingThreads = null;

		// Work manager that runs the calculation jobs. Both pricing steps use it with the
		// "wm/commerce/scheduler/search" name.
		ThreadManager threadMgr = ThreadManagerFactory
				.getThreadManager();

		// 1.  the big job list, each element means 1 threadJob
		List<StoreOwnedPriceCalculationElement> calculatingElementList = new ArrayList<StoreOwnedPriceCalculationElement>();
		List<Long> storeSpecificContractList = null;
		List<Long> storeSpecificCatentryList = null;
		List<String> storeSpecificCurrencyList = null;
		
		// 2. get store-elements one by one, then add all the jobs
		//2.1	get thread number of each store
		int threadNumForSingleStore = totalNumWorkers / specificStoreList.size();
		//If there are 99 threads and 6 stores, each store gets 99/6=16 threads
		List<Long> catentryForSingleThread = null;
		// With fewer workers than specific stores, the integer division gives a share of 0 and no
		// store receives a job.
		int threadTotal = 0;

		// 3.1 add the job one by one, separate by store
		for (Integer tempStoreId : specificStoreList){
			//for each store, get contract and catentry, then devide into threads
			storeSpecificContractList = specificStore2ContractList.get(tempStoreId);
			// A store without contracts is skipped, unless a purge list is set. Stores later in
			// the list are still processed.
			if (storeSpecificContractList==null || storeSpecificContractList.size()==0){
				// A purge list keeps the store in play, so its jobs can remove prices of purged
				// contracts even when the store has no contract left.
				if (purgeContractList==null || purgeContractList.size()==0){
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No valid contract found for store " + tempStoreId);
					}
					continue;
				}
			}
			storeSpecificCatentryList = specificStore2CatentryList.get(tempStoreId);
			// A store without entries or without a currency produces no jobs.
			if (storeSpecificCatentryList==null || storeSpecificCatentryList.size()==0){
				continue;
			}
			storeSpecificCurrencyList = specificStore2CurrencyList.get(tempStoreId);
			if (storeSpecificCurrencyList==null || storeSpecificCurrencyList.size()==0){
				continue;
			}
			//3.2add one job
			int i = 1;
			// Break the catalog entry list into sets
			while (i<=threadNumForSingleStore) {
				// Job i gets the i-th slice, and an empty slice ends the loop early. For example,
				// 10 entries and 16 jobs per store give slices of 10/16+1 = 1: jobs 1 to 10 get
				// one entry each, and job 11 stops the loop.
				catentryForSingleThread = getCatentryForSingleThread(storeSpecificCatentryList, i, threadNumForSingleStore);
				i++;
				if (catentryForSingleThread==null || catentryForSingleThread.size()==0) {
					break;	
				}
				// All jobs of one store share that store's contract and currency lists; only the
				// entry slice differs.
				StoreOwnedPriceCalculationElement calculatingElement = new StoreOwnedPriceCalculationElement(tempStoreId, storeSpecificContractList, storeSpecificCurrencyList, catentryForSingleThread);
				//Save currentWorkspaceId in the element
				calculatingElement.setWorkspaceIdentifier(iWorkspaceIdentifier);
				calculatingElementList.add(calculatingElement);
				threadTotal++;
			}
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"Job total number is: " + threadTotal);
		}

		List<CatalogEntryContractPriceCalculating> threadResultList = new ArrayList<CatalogEntryContractPriceCalculating>(calculatingElementList.size());

		try {
			// Fan out sets and start processing
			calculatingThreads = new BaseThread[calculatingElementList.size()];

			StoreOwnedPriceCalculationElement calElement = null;
			CatalogEntryContractPriceCalculating priceCalculating=null;

			for (int i = 0; i < calculatingElementList.size(); i++) {

				try{
					
					calElement = calculatingElementList.get(i);
					// Each job receives finalFlag, so it knows which request filters drove this
					// run.
					priceCalculating = new CatalogEntryContractPriceCalculating(calElement, finalFlag);
					if (mCId != null){
						priceCalculating.setMasterCatalogId(mCId.toString());
					} else if (calElement.getMasterCatalogId()!=null){
						priceCalculating.setMasterCatalogId(calElement.getMasterCatalogId().toString());
					}
					// All jobs write to the tables that preparePriceResultTable chose for this
					// catalog.
					priceCalculating.setTableName(tableNameToPersistList);
					priceCalculating.setPurgeContractList(purgeContractList);
					int size = 1;
					if(allShardList!=null){
						size = allShardList.size();
					}
					priceCalculating.setFlushSize(strFlushSize);

					//Commit CF Transaction before dispatch the job
					try {
						// Commits the command's current transaction and begins a new one before
						// each dispatch, so the work done so far is committed before the job
						// starts on another thread. Failures here are only printed.
						TransactionManager.commit();
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
									"Command Framework Transaction Commit before dispatch job: "+ new Time(System.currentTimeMillis()));
						}
					} catch (Exception e) {
						e.printStackTrace();
					} 

					//Begin a new transaction
					try {
						TransactionManager.begin();
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
									"Command Framework Transaction begin before dispatchJob: "+ new Time(System.currentTimeMillis()));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					// The returned BaseThread is kept at index i for waitForAllBaseThreads.
					calculatingThreads[i] = threadMgr.dispatch(priceCalculating, "wm/commerce/scheduler/search", false);

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"Job no exit: " + i);
					}

					//Commit the transaction
					try {
						TransactionManager.commit();
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
									"Command Framework Transaction Commit before dispatch job: "+ new Time(System.currentTimeMillis()));
						}
					} catch (Exception e) {
						e.printStackTrace();
					} 
				} catch(Exception e) {
					//After wait for 1000 ms, then try to dispatch the exception job
					try{
						// After a failed dispatch it waits one second, renews the transaction and
						// tries once more. A second failure is only printed and leaves
						// calculatingThreads[i] unset.
						Thread.sleep(1000);
					}catch(InterruptedException threade){
						LOGGER.info("Interrupted Exception");
					}
					//Commit the transaction
					try {
						TransactionManager.commit();
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
									"Command Framework Transaction Commit before dispatch job: "+ new Time(System.currentTimeMillis()));
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}

					//Begin a new transaction
					try {
						TransactionManager.begin();
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
									"Command Framework Transaction begin before dispatchJob: "+ new Time(System.currentTimeMillis()));
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					try {
						if (LoggingHelper.isTraceEnabled(LOGGER)){
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									"Job no retry exit: " + i);
						}

						// Retry of the same job with the same arguments.
						calculatingThreads[i] = threadMgr.dispatch(priceCalculating, "wm/commerce/scheduler/search", false);

						if (LoggingHelper.isTraceEnabled(LOGGER)){
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									"Job no retry exit: " + i);
						}
						//Commit the transaction
						try {
							TransactionManager.commit();
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
										"Command Framework Transaction Commit before dispatch job: "+ new Time(System.currentTimeMillis()));
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Fallthrough to wait for threads
		} finally {

			StringBuffer errorMessages = new StringBuffer();

			try {
				// With an empty element list the array is empty, and the method returns without
				// waiting.
				if (calculatingThreads == null || calculatingThreads.length == 0) {
					return;
				}
				// Waits for the operation threads to finish
				boolean completed = false;

				//Trying to wait for the callable to finish.
				while (!completed) {
					try {
						//Start a new CF transaction
						TransactionManager.begin();
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
									"Command Framework Transaction begin before dispatchJob: "+ new Time(System.currentTimeMillis()));
						}
					} catch (Exception e2) {
						e2.printStackTrace();
					}
					// Checks whether every job in the list reports isFinished, inside a short
					// transaction, and repeats every 5 ms until all do.
					boolean finished = true;
					for(CatalogEntryContractPriceCalculating threadCmd : threadResultList) {
						finished = finished && threadCmd.isFinished();
					}
					completed = finished;
					//Commit the transaction
					try {
						TransactionManager.commit();
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
									"Command Framework Transaction Commit before dispatch job: "+ new Time(System.currentTimeMillis()));
						}
					} catch (Exception e) {
						e.printStackTrace();
					} 

					try{
						Thread.currentThread();
						Thread.sleep(5);
					}catch(Exception e){
						LOGGER.info("Interrupted Exception");
					}
				}
				//Time out value is in milliseconds.
				//The time out value is 10 hours.
				int timeout = 10 * 60 * 60 * 1000;
				// Blocks for up to 36,000,000 ms on all dispatched handles. false means the limit
				// passed.
				boolean success = threadMgr.waitForAllBaseThreads("wm/commerce/scheduler/search", calculatingThreads, timeout);
				if(success){ 
					for (int i = 0; i < calculatingThreads.length; i++) {
						Throwable t = null;
						// A job's exception surfaces when getResult is called. The message of its
						// cause is collected, one per line.
						WorkItem wi = calculatingThreads[i].getWorkItem();
						if (wi != null) {
							try {
								wi.getResult();
							} catch (Exception e) {
								t = e.getCause();
							}
						}

						if (t != null) {
							errorMessages.append(t.getMessage()).append(
									LINE_SEPARATOR);
						}
					}

					// Clean results give a success message. Any collected error is appended and an
					// exception is thrown, which the catch below turns into iExitCode 1.
					if (errorMessages.length() == 0) {
						Short progress = Short.valueOf((short) 100);
						String statusMsg = DataImportHelper.getLocalizedMessage("_INFO_INDEX_JOB_SUCCESS");
						appendToProgressMessage(statusMsg);
					} else {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "base thread aborted prematurely");
						}
						String statusMsg = DataImportHelper.getLocalizedMessage("_ERR_INDEX_JOB_FAILED", new Object[]{errorMessages.toString()});
						appendToProgressMessage(statusMsg);
						throw new FoundationApplicationException("CWXFR0001E", null, CLASSNAME, METHODNAME);
					}
				} else {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "base thread aborted prematurely");
					}
					String statusMsg = DataImportHelper.getLocalizedMessage("_ERR_INDEX_JOB_FAILED", new Object[]{"Timeout happens,base thread aborted prematurely"});
					appendToProgressMessage(statusMsg);
					throw new FoundationApplicationException("CWXFR0001E", null, CLASSNAME, METHODNAME);
				}

			} catch (Exception e) {
				e.printStackTrace();
				// Errors after dispatch are recorded only through the exit code, so
				// calculateContractPrice still moves on to the shared-item step.
				iExitCode = 1;
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Sets up the data for each CatalogEntryContractPriceCalculating job and then waits for the
	 * results of each to be returned.
	 * @param mCId the master catalog database identifier.
	 * @throws Exception any exception which occurs during the method.
	 */
	protected void calculateSharedItemPrice(Long mCId) throws Exception {
		final String METHODNAME = "calculateSharedItemPrice(Long mCId)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		} 

		// Runs only when there are inheriting stores and either contracts for them or contracts to
		// purge.
		if (this.inheritStoreList != null && this.inheritStoreList.size() != 0
				&& ((this.inheritStore2ContractList != null && this.inheritStore2ContractList.size() != 0) 
						||(purgeContractList !=null && purgeContractList.size()!=0))) {
			BaseThread[] calculatingThreads = null;
			final ThreadManager threadMgr = ThreadManagerFactory.getThreadManager();

			List<SharedItemPriceCalculationElement> calculatingElementList =
					new ArrayList<SharedItemPriceCalculationElement>();

			// The list of catentries for a single calculation thread.
			List<Long> catentryForSingleThread = null;
			/*
			 * View the shared catentry list which should be the same for all stores
			 * so grab the first instance.
			 */
			Iterator<List<Long>> sharedCatentryIt = this.inheritStore2CatentryList.values().iterator();
			
			List<Long> allSharedCatentryList = null;
			// An empty inherit map leaves the list null, and the method returns without jobs.
			if (sharedCatentryIt.hasNext()) {
				allSharedCatentryList = sharedCatentryIt.next();
			}
			if (allSharedCatentryList != null && allSharedCatentryList.size() != 0) {
				if (this.inheritStore2CurrencyList != null &&
						this.inheritStore2CurrencyList.size() != 0) {

					int threadTotal = 0;
					// The whole worker budget goes to one list, and each job covers every
					// inheriting store for its slice. For example, 2500 entries with 1000 workers
					// give slices of 2500/1000+1 = 3, so jobs 1 to 834 cover the list and the last
					// one takes a single entry.
					for (int i = 1; i <= this.totalNumWorkers; i++) {

						catentryForSingleThread = this.getCatentryForSingleThread(allSharedCatentryList, i, this.totalNumWorkers);
						if (catentryForSingleThread == null || catentryForSingleThread.size() == 0) {
							break;
						}
						// The element receives the complete store list and both maps, so selecting
						// contracts and currencies per store happens inside the job.
						SharedItemPriceCalculationElement calculatingElement =
								new SharedItemPriceCalculationElement(this.inheritStoreList, catentryForSingleThread,
										this.inheritStore2ContractList, this.inheritStore2CurrencyList);
						calculatingElement.setWorkspaceIdentifier(this.iWorkspaceIdentifier);
						calculatingElementList.add(calculatingElement);
						threadTotal++;
					}
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
								METHODNAME, "Job total number is: " + threadTotal);
					}

					List<CatalogEntryContractPriceCalculating> threadResultList =
							new ArrayList<CatalogEntryContractPriceCalculating>(calculatingElementList.size());
					
					/*
					 * Dispatch all of the item price calculation processes into
					 * commonj calculation thread workers.
					 */
					try {
						try {
						calculatingThreads = new BaseThread[calculatingElementList.size()];

						SharedItemPriceCalculationElement calElement = null;
						CatalogEntryContractPriceCalculating priceCalculating = null;
						for (int i = 0; i < calculatingElementList.size(); i++) {
							try {
								if (LoggingHelper.isTraceEnabled(LOGGER)) {
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
											METHODNAME, "Job no entry: " + i);
								}
								calElement = calculatingElementList.get(i);
								priceCalculating =
								new CatalogEntryContractPriceCalculating(calElement, finalFlag);

								if (mCId != null) {
									priceCalculating.setMasterCatalogId(mCId.toString());
								} else if (calElement.getMasterCatalogId() != null) {
									priceCalculating.setMasterCatalogId(calElement.getMasterCatalogId().toString());
								}
								// The purge list and the persist tables are the same for every job
								// of this catalog.
								priceCalculating.setPurgeContractList(purgeContractList);
								priceCalculating.setTableName(tableNameToPersistList);
								priceCalculating.setFlushSize(this.strFlushSize);

								// A job is added to the poll list before its dispatch is
								// attempted; one whose dispatch fails twice is taken off it
								// again below.
								threadResultList.add(priceCalculating);
								
								try {		    										
									TransactionManager.commit();
									if (LoggingHelper.isTraceEnabled(LOGGER)) {
										LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,							            				
												"Command Framework Transaction Commit before dispatch job: " +
												new Time(System.currentTimeMillis()));
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								try {		  
									TransactionManager.begin();
									if (LoggingHelper.isTraceEnabled(LOGGER)) {
										LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,							            				
												"Command Framework Transaction begin before dispatchJob: "
												+ new Time(System.currentTimeMillis()));
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								
								// The handle is kept for the final wait.
								calculatingThreads[i] = threadMgr.dispatch(priceCalculating, "wm/commerce/scheduler/search", false);
								if (LoggingHelper.isTraceEnabled(LOGGER)) {
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
											METHODNAME, "Job no exit: " + i);
								}
								
								try {		    										
									TransactionManager.commit();
									if (LoggingHelper.isTraceEnabled(LOGGER)) {
										LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,							            				
												"Command Framework Transaction Commit before dispatch job: " +
												new Time(System.currentTimeMillis()));
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								
							} catch (Exception e1) {
								try { 
									Thread.sleep(1000);
								}catch(InterruptedException threade) {
									LOGGER.info("Interrupted Exception");
								} 
								
								
								try {		    										
									TransactionManager.commit();
									if (LoggingHelper.isTraceEnabled(LOGGER)) {
										LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,							            				
												"Command Framework Transaction Commit before dispatch job: " +
												new Time(System.currentTimeMillis()));
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								try {		  
									TransactionManager.begin();
									if (LoggingHelper.isTraceEnabled(LOGGER)) {
										LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,							            				
												"Command Framework Transaction begin before dispatchJob: "
												+ new Time(System.currentTimeMillis()));
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								
								try {
									if (LoggingHelper.isTraceEnabled(LOGGER)) {
										LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
												METHODNAME, "Job no retry exit: " + i);
									}
									calculatingThreads[i] = threadMgr.dispatch(priceCalculating, "wm/commerce/scheduler/search", false);
									try {		    										
										TransactionManager.commit();
										if (LoggingHelper.isTraceEnabled(LOGGER)) {
											LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,							            				
													"Command Framework Transaction Commit before dispatch job: " +
													new Time(System.currentTimeMillis()));
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
									
									if (LoggingHelper.isTraceEnabled(LOGGER)) {
										LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
												METHODNAME, "Job no retry exit: " + i);
									}
								} catch (Exception retry) {
									retry.printStackTrace();
									// Removing the job from the poll list means the isFinished
									// loop only waits on jobs that were handed to a thread.
									threadResultList.remove(priceCalculating);
								}
							}
						}
						} catch (Exception e) {
							e.printStackTrace();
						}
					} finally{
						boolean success = false;
						StringBuffer errorMessages1 = new StringBuffer();
						// The array is null only if its allocation failed. An empty array means
						// nothing was dispatched, and the method returns.
						if (calculatingThreads != null && calculatingThreads.length != 0) {
							
							boolean allDone = false;
							while (!allDone) {
								try {
									TransactionManager.begin();
									if (LoggingHelper.isTraceEnabled(LOGGER)) {
										LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,							            				
												"Command Framework Transaction begin before dispatchJob: "
												+ new Time(System.currentTimeMillis()));
									}
								} catch (Exception e2) {
									e2.printStackTrace();
								}
								// allDone becomes true only once every job still on the poll list
								// reports isFinished.
								allDone = true;
								for (CatalogEntryContractPriceCalculating threadCmd : threadResultList) {
									allDone = allDone && threadCmd.isFinished();
								}
								
								try {		    										
									TransactionManager.commit();
									if (LoggingHelper.isTraceEnabled(LOGGER)) {
										LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,							            				
												"Command Framework Transaction Commit before dispatch job: " +
												new Time(System.currentTimeMillis()));
									}
								} catch (Exception t2) {
									t2.printStackTrace();
								}
								
								try {                                   
									Thread.currentThread();
									Thread.sleep(5);
								} catch(Exception threade2) {
									LOGGER.info("Interrupted Exception");
								}
							}
							
							
							// 36,000,000 ms is 10 hours, the same limit as the store-specific
							// step.
							success = threadMgr.waitForAllBaseThreads("wm/commerce/scheduler/search", calculatingThreads,
									36000000L);
							
							if (success) {
								for (int threadNo = 0; threadNo < calculatingThreads.length; threadNo++) {
									Throwable t = null;
									WorkItem wi = calculatingThreads[threadNo].getWorkItem();
									if (wi != null) {
										try {
											@SuppressWarnings("unused")
											Object o = wi.getResult();
										} catch (Exception e) {
											t = e.getCause();
										}
									}
									if( t != null ){
										errorMessages1.append(t.getMessage() + LINE_SEPARATOR);
									}
								}
								// Unlike the store-specific step, failures here are thrown to
								// calculateContractPrice. That marks the catalog failed and skips
								// its purge and bundle steps.
								if (errorMessages1.length() != 0) {
									if (LoggingHelper.isTraceEnabled(LOGGER)) {
										LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
												METHODNAME, "base thread aborted prematurely");
									}
									String statusMsg =
											DataImportHelper.getLocalizedMessage(
													"_ERR_DI_PRICECALCULATION_FAILED_FOR_MASTER_CATALOG_ID",
													new Object[] { mCId, errorMessages1.toString() });
									this.appendToProgressMessage(statusMsg);
									throw new FoundationApplicationException("CWXFR0001E", null, CLASSNAME, METHODNAME);
								}
							} else {
								if (LoggingHelper.isTraceEnabled(LOGGER)) {
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
											METHODNAME, "base thread aborted prematurely");
								}
								String statusMsg =
										DataImportHelper.getLocalizedMessage(
												"_ERR_DI_PRICECALCULATION_FAILED_FOR_MASTER_CATALOG_ID",
												new Object[] { mCId, "Timeout happens,base thread aborted prematurely" });
								this.appendToProgressMessage(statusMsg);
								throw new FoundationApplicationException("CWXFR0001E", null, CLASSNAME, METHODNAME);
							}
						} else {
							// No jobs were dispatched, so there is nothing to wait for.
							return;
						}

					}
				} else {
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME, "No shared catentry found");
					} 
					// Also returns when the inheriting stores have no currency list.
					return;
				}
			} else {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, "No shared catentry found");
				} 
				return;
			}
		} else {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "No valid store with contract found");
			}
			return;
		}

		// Reached only when jobs were dispatched and all of them finished without error.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Returns the threadNo-th slice (counting from 1) of the list, each slice holding
	 * size/totalThread + 1 ids, or null once the slices pass the end. The slice is a subList view
	 * of the input list. For example, 7 ids over 3 threads give slices of 3: [0,3), [3,6) and
	 * [6,7).
	 */
	private List<Long> getCatentryForSingleThread(List<Long> catentryIdList, int threadNo, int totalThread) {
		List<Long> catentryListByThread = null;
		// The +1 keeps the slice size at least 1, so totalThread slices always cover the whole
		// list.
		int totalNumForSingleThread = catentryIdList.size() / totalThread + 1;
		int start = (threadNo - 1) * totalNumForSingleThread;
		start = Math.min(start, catentryIdList.size());
		int end = threadNo * totalNumForSingleThread;
		if (end == 0)
			end = catentryIdList.size();
		else
			end = Math.min(end, catentryIdList.size());

		/*
		 * if start is equal or bigger than the end, nothing is left for this
		 * thread, return null directly
		 */
		if (start >= end) {
			// Callers treat null as the end of the list and stop creating jobs.
			return null;
		}

		catentryListByThread = catentryIdList.subList(start, end);
		return catentryListByThread;
	}

	/**
	 * Calculates the bundle prices for every table to persist.
	 */
	protected void calculateBundlePrice(Long mCId) throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "calculateBundlePrice()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		try {
			// Each result table of the catalog, one per shard, gets its bundle prices. An
			// exception skips the remaining shards and is only logged at SEVERE.
			for (String shardTable : tableNameToPersistList) {
				calculateBundlePriceForOneShard(shardTable, mCId);
			}
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Uncoverable exception thrown ");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	private void deleteInvalidPriceForCatentry() {
		final String METHODNAME = "calculateBundlePrice()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Removes the price rows of entries marked for purge from each result table. The list is
		// whatever the last entry lookup or delta case left in purgeCatentryList.
		for (String shardTable : tableNameToPersistList) {
			PriceCalculatingHelper.deleteExistingPriceRecord(purgeCatentryList, shardTable);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	protected void calculateBundlePriceForOneShard(String tableName, Long mCId)
			throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "calculateBundlePriceForOneShard()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		StringBuffer selectBundleForCalculate = new StringBuffer();

		// Delta runs with the catentry bit set recompute only the bundles containing requested
		// entries. For example, finalFlag 5 has bit 0 and takes this path, while finalFlag 4 does
		// not.
		if (iMode != 0 && (finalFlag & 1) == 1) {
			/*
			 * If Incremental by item, we need only incrementally calculate
			 * bundle that is included in the SKU that is included in delta
			 * input.
			 */
			calculateBundleForSpecficCatentry(catentryList, tableName, mCId);
		} else {
			/*
			 * Full calculation for bundle price
			 */
			selectBundleForCalculate.append(
					"SELECT T1.CATENTRY_ID_PARENT, T1.CATENTRY_ID_CHILD, op.price FROM CATENTREL T1 inner join catgpenrel t2 on(t1.catentry_id_parent=t2.catentry_id and t2.catalog_id = ?catalogId?) left outer join ");
			// The table name goes straight into the SQL. The ?catalogId? marker is bound by the
			// query service from the parameters map.
			selectBundleForCalculate.append(tableName);
			selectBundleForCalculate
					.append(" op on( op.catentry_id=T1.CATENTRY_ID_CHILD) where T1.CATRELTYPE_ID in('BUNDLE_COMPONENT')");
			selectBundleForCalculate.append(
					"  AND EXISTS(SELECT * FROM CATENTRY BUNDLE WHERE BUNDLE.CATENTRY_ID=T1.CATENTRY_ID_PARENT)");
			selectBundleForCalculate.append("  ORDER BY T1.CATENTRY_ID_PARENT");

			// The left outer join returns components that have no price row with a null price,
			// which calculateCompositeCatentry handles.
			calculateCompositeCatentry(selectBundleForCalculate.toString(), tableName, mCId);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	protected void calculateBundleForSpecficCatentry(List<Long> specificCatentryList, String specificTableName,
			Long mCId) {
		final String METHODNAME = "calculateBundleForSpecficCatentry()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Nothing to do without requested entries.
		if (specificCatentryList == null || specificCatentryList.size() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "white list do not contain catentry to calculate, no need to calculate bundle");
			}
			return;
		}

		StringBuffer selectBundleForCalculate = new StringBuffer();

		// Looks up parents 1000 entries at a time. For example, 2500 entries give [0,1000),
		// [1000,2000) and [2000,2500). Exactly 1000 entries stop at the empty second segment.
		int segment = (specificCatentryList.size()) / 1000 + 1;
		List<Long> segmentList = new ArrayList<Long>();
		int startPoint = 0, endPoint = 0;
		for (int i = 0; i < segment; i++) {
			/**
			 * Query bundles based on white list
			 */
			endPoint = (specificCatentryList.size() < startPoint + 1000) ? specificCatentryList.size()
					: (startPoint + 1000);
			if (startPoint == endPoint) {
				break;
			}
			segmentList = specificCatentryList.subList(startPoint, endPoint);
			List<Long> parentCatentry = findParentByCatentry(segmentList);
			// A segment without parent bundles returns from the whole method, so later segments
			// are not examined.
			if (parentCatentry == null || parentCatentry.size() == 0) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;
			}
			// Old prices of the found bundles are deleted before they are recomputed.
			PriceCalculatingHelper.deleteExistingPriceRecord(parentCatentry, specificTableName);

			/**
			 * query its children based on the white list catentry
			 */
			selectBundleForCalculate.setLength(0);
			selectBundleForCalculate.append(
					"SELECT T1.CATENTRY_ID_PARENT, T1.CATENTRY_ID_CHILD, op.price FROM CATENTREL T1,");
			selectBundleForCalculate.append(specificTableName);
			selectBundleForCalculate.append(" OP");
			selectBundleForCalculate.append(" WHERE T1.CATENTRY_ID_PARENT IN (");
			int count = 0;
			for (Long catentryId : parentCatentry) {
				// Bundles that are themselves marked for purge are left out of the IN list.
				if (purgeCatentryList.contains(catentryId)) {
					continue;
				}
				if (count != 0) {
					selectBundleForCalculate.append(",");
				}
				selectBundleForCalculate.append(catentryId.toString());
				count++;
			}
			selectBundleForCalculate.append(
					") AND op.catentry_id=T1.CATENTRY_ID_CHILD  AND  T1.CATRELTYPE_ID in('BUNDLE_COMPONENT')");
			selectBundleForCalculate.append(
					"  AND EXISTS(SELECT * FROM CATENTRY BUNDLE WHERE BUNDLE.CATENTRY_ID=T1.CATENTRY_ID_PARENT)");
			selectBundleForCalculate.append("  ORDER BY T1.CATENTRY_ID_PARENT");
			// The inner join here keeps only components that already have a price row in the
			// table.
			calculateCompositeCatentry(selectBundleForCalculate.toString(), specificTableName, mCId);
			startPoint = endPoint;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Sums the component prices of each bundle per contract and writes the
	 * bundle prices to the given table.
	 * 
	 * @param selectBundleForCalculate
	 *            query that returns bundle, component and component price
	 * @param tableName
	 *            table to persist the bundle prices to
	 */
	private void calculateCompositeCatentry(String selectBundleForCalculate, String tableName, Long mCId) {
		final String METHODNAME = "calculateCompositeCatentry(String selectBundleForCalculate, String tableName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectBundleForCalculate, tableName });
		}

		try {
			// Reads through the catalog datasource, the same name used by every query in this
			// class.
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			HashMap parameters = new HashMap();

			List<Long> catalogList = new ArrayList<Long>();
			catalogList.add(mCId);
			// Binds the ?catalogId? marker of the full-catalog query. The specific-bundle query
			// has no such marker.
			parameters.put("catalogId", catalogList);
			List results = service.executeDirectSQLQuery(selectBundleForCalculate.toString(), parameters);
			NamedQueryParameters nqp;
			List namedQueryParametersList = new ArrayList();
			Iterator<HashMap> recordIterator = results.iterator();
			HashMap record;
			List<HashMap<Object, Object>> componentList = null;
			HashMap<String, List<HashMap<Object, Object>>> componentPriceMap = new HashMap<String, List<HashMap<Object, Object>>>();
			// Groups the result rows by bundle id. Rows without a parent are skipped.
			while (recordIterator.hasNext()) {
				record = recordIterator.next();
				if (record.get("CATENTRY_ID_PARENT") == null) {
					continue;
				}
				String bundleId = record.get("CATENTRY_ID_PARENT").toString();
				componentList = componentPriceMap.get(bundleId);
				if (componentList == null) {
					componentList = new ArrayList<HashMap<Object, Object>>();
					componentPriceMap.put(bundleId, componentList);
				}
				componentList.add(record);
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				List<String> bundleList = new ArrayList(componentPriceMap.keySet());
				List<HashMap<Object, Object>> componentMap = null;
				StringBuffer sb = null, elementSB = null;
				Iterator it = null;
				for (String bundleId : bundleList) {
					sb = new StringBuffer("Price for ");
					componentMap = componentPriceMap.get(bundleId);
					sb.append(bundleId).append(":");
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
			// Contracts of all specific stores come first, then those of the inheriting stores.
			// removeAll before addAll keeps each inherit contract only once at the end, while
			// repeats among the specific stores remain.
			List<Long> validContractForAllStore = new ArrayList<Long>();
			List<Long> oneContractList = null;
			if (specificStore2ContractList.values() != null && specificStore2ContractList.size() != 0) {
				Iterator<List<Long>> it = specificStore2ContractList.values().iterator();
				while (it.hasNext()) {
					oneContractList = it.next();
					if (oneContractList == null || oneContractList.size() == 0) {
						continue;
					}
					validContractForAllStore.addAll(oneContractList);
				}
			}
			if (inheritStore2ContractList.values() != null && inheritStore2ContractList.size() != 0) {
				for (List<Long> contracts : inheritStore2ContractList.values()) {
					validContractForAllStore.removeAll(contracts);
					validContractForAllStore.addAll(contracts);
				}
			}

			// loop through the bundleId and collect the component prices of
			// each bundle per contract
			Iterator<String> keyIt = componentPriceMap.keySet().iterator();
			HashMap<String, List<BigDecimal>> priceValueMap = null;
			HashMap<String, HashMap> bundle2ComponentPrice = new HashMap<String, HashMap>();
			while (keyIt.hasNext()) {
				String bundleId = keyIt.next();
				componentList = componentPriceMap.get(bundleId);

				List<BigDecimal> priceValueList = null;

				// A fresh key-to-prices map per bundle.
				priceValueMap = new HashMap<String, List<BigDecimal>>();
				for (HashMap<Object, Object> componentRow : componentList) {
					Object price = componentRow.get("PRICE");
					// A component with no price row stops reading the rest of this bundle's
					// components, and prices already collected for the bundle are dropped.
					if (price == null) {
						priceValueMap.clear();
						break;
					}
					// The price text holds entries separated by "||", each written as "key:price".
					// StringTokenizer treats "|" as a delimiter character, so "||" and a single
					// "|" split alike.
					StringTokenizer st = new StringTokenizer(price.toString(), "||");
					String strContract = null;
					while (st.hasMoreElements()) {
						String priceWithCurrencyContract = st.nextToken();
						String[] priceForContract = priceWithCurrencyContract.split(":");
						if (priceForContract == null || priceForContract.length == 0) {
							continue;
						}
						// the contract ID follows a 10 character prefix
						strContract = priceForContract[0].substring(10);
						/**
						 * To verify that the contract is assigned to
						 * store(include its ancestors)
						 */
						if (!validContractForAllStore.contains(Long.valueOf(strContract))) {
							continue;
						}
						// Prices are grouped by the whole key before the colon, not only by the
						// contract id.
						priceValueList = priceValueMap.get(priceForContract[0]);
						if (priceValueList == null) {
							priceValueList = new ArrayList<BigDecimal>();
							priceValueMap.put(priceForContract[0], priceValueList);
						}
						// Each component adds one price per key. A component without some key adds
						// nothing for it.
						priceValueList.add(new BigDecimal(priceForContract[1]));
					}
				}
				// Bundles with no usable component price are not written.
				if (priceValueMap == null || priceValueMap.size() == 0) {
					continue;
				}
				bundle2ComponentPrice.put(bundleId, priceValueMap);
			}

			// Ids of the bundles to be written. Their old rows are deleted before the insert.
			ArrayList<Long> parentList = new ArrayList<Long>(bundle2ComponentPrice.size());
			if (bundle2ComponentPrice != null) {
				Iterator<String> bundleIt = bundle2ComponentPrice.keySet().iterator();
				while (bundleIt.hasNext()) {
					String bundleId = bundleIt.next();
					parentList.add(Long.valueOf(bundleId));
					priceValueMap = bundle2ComponentPrice.get(bundleId);
					if (priceValueMap == null) {
						continue;
					}
					Iterator<String> contractIt = priceValueMap.keySet().iterator();
					BigDecimal bundlePrice = null;
					StringBuffer sb = new StringBuffer();
					// The bundle price per key is the plain sum of its component prices. For
					// example, components priced 10.00 and 5.50 under one key give 15.50, written
					// as "||key:15.50".
					while (contractIt.hasNext()) {
						String key = contractIt.next();
						sb.append("||").append(key).append(":");
						/**
						 * Bundle Price= sum(child Price)
						 */
						List<BigDecimal> tempValueList = priceValueMap.get(key);
						bundlePrice = new BigDecimal("0.0");
						for (BigDecimal value : tempValueList) {
							bundlePrice = bundlePrice.add(value);
						}
						sb.append(bundlePrice);
					}

					nqp = new NamedQueryParameters();
					nqp.addParameter("CATENTRY_ID", bundleId);
					// substring(2) drops the leading "||" of the first entry. Every bundle kept
					// here has at least one entry.
					nqp.addParameter("PRICE", sb.toString().substring(2));
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, sb.toString());
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, bundleId);
					}
					namedQueryParametersList.add(nqp);
				}
				// Deletes any existing rows of these bundles, so the batch insert leaves one row
				// per bundle.
				PriceCalculatingHelper.deleteExistingPriceRecord(parentList, tableName);
			}

			if (namedQueryParametersList.size() != 0) {
				StringBuffer sb = new StringBuffer("INSERT INTO ");
				sb.append(tableName);
				sb.append(" (CATENTRY_ID,PRICE) VALUES (?CATENTRY_ID? , ?PRICE?)");
				JDBCQueryService batchUpdate = new JDBCQueryService("com.ibm.commerce.catalog");
				// One batch insert per call, covering all bundles of this query.
				batchUpdate.executeBatchUpdateWithStatement(sb.toString(), tableName, namedQueryParametersList, false);
			}

		} catch (QueryServiceApplicationException e) {
			// Query and batch errors are only printed, so the caller sees no failure.
			e.printStackTrace();
		} catch (BatchUpdateException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * @param storeList
	 *            stores to look up the contracts for
	 * @param userSpecifiedContract
	 *            contracts specified by the user, if any
	 * @return store ID to the valid contracts of that store
	 */
	protected HashMap<Integer, List<Long>> getSpecifiedOrValidContractByStore(List<Integer> storeList,
			List<Long> userSpecifiedContract) {
		final String METHODNAME = "getSpecifiedOrValidContractByStore(List<Integer> storeList, List<Long> userSpecifiedContract)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// All contracts of the given stores, from the helper.
		HashMap<Integer, List<Long>> store2ContractList = PriceCalculatingHelper.getContractByStore(storeList);
		HashMap<Integer, List<Long>> store2SpecifiedValidContractList = new HashMap<Integer, List<Long>>();
		List<Long> validSpecifiedContract = null;
		List<Long> validDeployedContractForStore = null;

		// When no store has a contract, every requested contract is marked for purge and an empty
		// map is returned.
		if (store2ContractList == null || store2ContractList.size() == 0) {
			purgeContractList = userSpecifiedContract;
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return store2SpecifiedValidContractList;
		}

		/**
		 * User do not specifiy any contract
		 */
		if (userSpecifiedContract == null || userSpecifiedContract.size() == 0) {
			// Without requested contracts, the full store-to-contract map is returned unchanged.
			store2SpecifiedValidContractList = store2ContractList;
		} else {
			for (Integer tmpStore : storeList) {
				validSpecifiedContract = new ArrayList<Long>();
				validDeployedContractForStore = store2ContractList.get(tmpStore);
				if (validDeployedContractForStore == null || validDeployedContractForStore.size() == 0) {
					continue;
				}
				// Each requested contract a store lacks is added to purgeContractList, once for
				// every store lacking it, so the list can hold repeats.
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
				// A store keeps its entry even when none of the requested contracts apply, giving
				// it an empty list.
				store2SpecifiedValidContractList.put(tmpStore, validSpecifiedContract);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return store2SpecifiedValidContractList;
	}

	/**
	 * 
	 * @param storeList
	 *            stores to look up the currencies for
	 * @param userSpecifiedCurrency
	 *            currencies specified by the user
	 * @return store ID to the specified currencies that the store supports
	 */
	protected HashMap<Integer, List<String>> getValidCurrencyByStore(List<Integer> storeList,
			List<String> userSpecifiedCurrency) {
		final String METHODNAME = "getValidCurrencyByStore(List<Integer> storeList, List<String> userSpecifiedCurrency)";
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
			// The cast requires the requested currencies to be an ArrayList, which
			// parseStringListFromString always creates.
			userSpecifiedCopy = (List<String>) ((ArrayList) userSpecifiedCurrency).clone();
			validInputCurrency = new ArrayList<String>();
			for (String specifiedCurrency : userSpecifiedCopy) {
				// Keeps the requested currencies the store supports, without repeats and in
				// request order. For example, a request of [USD, EUR, USD] and a store supporting
				// [USD] give [USD].
				if (validCurrencyForStore.contains(specifiedCurrency) && !validInputCurrency.contains(specifiedCurrency)) {
					validInputCurrency.add(specifiedCurrency);
				}
			}
			// Stores with no matching currency are left out of the map.
			if (validInputCurrency.size() == 0) {
				continue;
			}
			store2SpecifiedValidCurrencList.put(tmpStore, validInputCurrency);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return store2SpecifiedValidCurrencList;
	}

	// For pulling all relevant contracts for specific store
	protected List<Long> getDeployedContractForStore(String storeId, Timestamp iDate) {
		final String METHODNAME = "getDeployedContractForStoreString storeId,Timestamp iDate)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME, "getDeployedContractForStoreString storeId,Timestamp iDate)", new Object[] { storeId, iDate });
		}
		List<Long> contactIdList = new ArrayList<Long>();
		try {
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			HashMap parameters = new HashMap();
			List storeList = new ArrayList();
			storeList.add(storeId);
			List dateList = new ArrayList();
			// A null date falls back to the current time. The same value is bound to both
			// starttime and endtime.
			if (iDate == null) {
				iDate = TimestampHelper.getCurrentTime();
			}
			// Every value is wrapped in a list, as the query service expects for each named
			// parameter.
			dateList.add(iDate);
			parameters.put("storeId", storeList);
			parameters.put("starttime", dateList);
			parameters.put("endtime", dateList);
			List results = service.executeQuery("GET_CONTRACT_BY_STORE", parameters);
			if (results != null) {
				Iterator recordIterator = results.iterator();
				while (recordIterator.hasNext()) {
					HashMap<Object, Object> record = (HashMap) recordIterator.next();
					Object contractId = record.get("CONTRACT_ID");
					if (contractId != null)
						contactIdList.add(Long.valueOf(contractId.toString()));
				}
			}
		} catch (QueryServiceApplicationException e) {
			// Query errors are printed, and an empty or partial list is returned.
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, "getDeployedContractForStoreString storeId,Timestamp iDate)");
		}
		return contactIdList;
	}
	
	// For catentry group
	protected HashMap<Integer, List<Long>> getStoreByCatentry(List<Long> catentryIdList, Long mCId) {
		final String METHODNAME = "getStoreByCatentry(List<Long> catentryIdList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME, "getStoreByCatentry(List<Long> catentryIdList)", TraceHelper.printLargeCollection(catentryIdList));
		}
		List<Long> validCatentryList = null;
		HashMap<Integer, List<Long>> store2CatentryList = new HashMap<Integer, List<Long>>();
		try {
			// The catalog entries are queried in segments of at most 1000 ids
			int segment = catentryIdList.size() / 1000 + 1;

			List<Long> segmentList = new ArrayList<Long>();
			int startPoint = 0;
			int endPoint = 0;
			for (int i = 0; i < segment; i++) {
				// For example, 1500 ids give 1500/1000+1 = 2 segments, [0,1000) and [1000,1500).
				endPoint = (catentryIdList.size() < (startPoint + 1000)) ? catentryIdList.size() : (startPoint + 1000);
				if (startPoint == endPoint)
					break;

				segmentList = catentryIdList.subList(startPoint, endPoint);
				JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
				HashMap parameters = new HashMap();
				// The catalog id narrows the lookup to the given master catalog.
				parameters.put("catentryId", segmentList);
				List<Long> masterCatalogId = new ArrayList<Long>(1);
				masterCatalogId.add(mCId);
				parameters.put("catalogId", masterCatalogId);
				List results = service.executeQuery("GET_STORE_BY_CATENTRY", parameters);
				if (results != null) {
					Iterator recordIterator = results.iterator();
					while (recordIterator.hasNext()) {
						HashMap<Object, Object> record = (HashMap) recordIterator.next();
						// An entry owned by several stores appears in the list of each of them.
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
			// Collects every entry that some store owns.
			Iterator<List<Long>> it = new ArrayList(store2CatentryList.values()).iterator();
			HashSet<Long> allValidCatentry = new HashSet<Long>();
			while (it.hasNext()) {
				List tmpList = it.next();
				allValidCatentry.addAll(tmpList);
			}
			// Catalog entries that belong to no store are to be purged
			this.purgeCatentryList = new ArrayList<Long>();
			// Overwrites purgeCatentryList on every call. For example, ids [1,2,3] where only 1
			// and 3 have an owner leave [2].
			for (Long catentryId : catentryIdList) {
				if (!allValidCatentry.contains(catentryId)) {
					this.purgeCatentryList.add(catentryId);
				}
			}
		} catch (QueryServiceApplicationException e) {
			e.printStackTrace();
			// Unlike the other lookups, query errors are rethrown unchecked and end the current
			// catalog.
			throw new RuntimeException(e);
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			List<Integer> storeList = new ArrayList(store2CatentryList.keySet());
			StringBuffer sb = new StringBuffer("Following store:");
			for (Integer tmpStoreId : storeList) {
				sb.append(tmpStoreId.toString());
				sb.append(" ");
			}
			sb.append(" were retrieved for catentry");
			LOGGER.logp(Level.INFO, CalculateContractPriceCmdImpl.CLASSNAME, "getStoreByCatentry(List<Long> catentryIdList)", sb.toString());
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, "getStoreByCatentry(List<Long> catentryIdList)");
		}
		return store2CatentryList;
	}

	protected List<Integer> getStoreBySingleCatentry(Long catentryId, Long mCId) {
		final String METHODNAME = "getStoreBySingleCatentry(Long catentryId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME, "getStoreBySingleCatentry(Long catentryId)", catentryId);
		}
		// A null id gives an empty list, so the lookup runs no query and returns an empty map. The
		// call still resets purgeCatentryList.
		List<Long> parameterIdList = new ArrayList<Long>(1);
		if (catentryId != null) {
			parameterIdList.add(catentryId);
		}
		HashMap<Integer, List<Long>> store2CatentryList = getStoreByCatentry(parameterIdList, mCId);
		List<Integer> ownedStoreList = new ArrayList(store2CatentryList.keySet());
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, "getStoreBySingleCatentry(Long catentryId)");
		}

		return ownedStoreList;
	}
	
	// For Contract group
	protected HashMap<Integer, List<Long>> getStoreByContract(List<Long> parameterIdList) {
		final String METHODNAME = "getStoreByContract(List<Long> parameterIdList)";
		List<Long> contractList = null;
		HashMap<Integer, List<Long>> store2ContractList = new HashMap<Integer, List<Long>>();
		try {
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			HashMap parameters = new HashMap();
			// All ids go into one query, without the 1000-id segments used for entries.
			parameters.put("contractId", parameterIdList);
			List results = service.executeQuery("GET_STORE_BY_CONTRACT", parameters);
			if (results != null) {
				Iterator recordIterator = results.iterator();
				while (recordIterator.hasNext()) {
					HashMap<Object, Object> record = (HashMap) recordIterator.next();
					Integer storeId = Integer.valueOf(record.get("STORE_ID").toString());
					contractList = store2ContractList.get(storeId);
					if (contractList == null) {
						contractList = new ArrayList<Long>();
						store2ContractList.put(storeId, contractList);
					}
					contractList.add(Long.valueOf(record.get("CONTRACT_ID").toString()));
				}
			}
			Iterator<List<Long>> it = new ArrayList(store2ContractList.values()).iterator();
			HashSet<Long> allValidContract = new HashSet<Long>();
			while (it.hasNext()) {
				List tmpList = it.next();
				allValidContract.addAll(tmpList);
			}
			// Contracts that belong to no store are to be purged
			this.purgeContractList = new ArrayList<Long>();
			// Overwrites purgeContractList with the requested contracts that no store uses.
			for (Long contractId : parameterIdList) {
				if (!allValidContract.contains(contractId)) {
					this.purgeContractList.add(contractId);
				}
			}
		} catch (QueryServiceApplicationException e) {
			// Errors are only printed. If the query failed, the returned map is empty and
			// purgeContractList keeps its earlier value.
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, "getStoreByContract(List<Long> parameterIdList)");
		}

		return store2ContractList;
	}

	protected Integer getStoreBySingleContract(Long contractId) {
		final String METHODNAME = "getStoreBySingleContract(Long contractId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME, "getStoreBySingleContract(Long contractId)", contractId);
		}
		List<Integer> storeList = null;
		HashMap<Integer, List<Long>> store2ContractList = new HashMap<Integer, List<Long>>();
		List<Long> parameterIdList = new ArrayList<Long>(1);
		parameterIdList.add(contractId);
		store2ContractList = getStoreByContract(parameterIdList);
		storeList = new ArrayList(store2ContractList.keySet());
		// get(0) needs at least one owner store. With several owners, the first in the map's key
		// order is returned.
		Integer storeId = storeList.get(0);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, "getStoreBySingleContract(Long contractId)", storeId);
		}
		return storeId;
	}
	
	// For store group
	protected List<Long> getContractBySingleStore(Integer storeId) {
		final String METHODNAME = "getContractBySingleStore(Integer storeId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME, "getContractBySingleStore(Integer storeId)", storeId);
		}
		List<Long> contractList = null;
		try {
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			HashMap parameters = new HashMap();
			List parameterIdList = new ArrayList(1);
			parameterIdList.add(storeId);
			parameters.put("storeId", parameterIdList);
			List<Timestamp> startTime = new ArrayList<Timestamp>(1);
			// Both bounds use the current time rather than the request date.
			startTime.add(TimestampHelper.getCurrentTime());
			parameters.put("starttime", startTime);
			List<Timestamp> endTime = new ArrayList<Timestamp>(1);
			endTime.add(TimestampHelper.getCurrentTime());
			parameters.put("endtime", endTime);
			List results = service.executeQuery("GET_CONTRACT_BY_STORE", parameters);
			if (results != null) {
				Iterator recordIterator = results.iterator();
				while (recordIterator.hasNext()) {
					HashMap<Object, Object> record = (HashMap) recordIterator.next();
					Integer tmpStoreId = Integer.valueOf(record.get("STORE_ID").toString());
					// Results are merged into the shared specificStore2ContractList field, which
					// must be non-null. The returned list belongs to the store of the last result
					// row.
					contractList = this.specificStore2ContractList.get(tmpStoreId);
					if (contractList == null) {
						contractList = new ArrayList<Long>();
						this.specificStore2ContractList.put(tmpStoreId, contractList);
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
			LOGGER.logp(Level.INFO, CalculateContractPriceCmdImpl.CLASSNAME, "getContractBySingleStore(Integer storeId)", sb.toString().trim());
			return contractList;
		}
		
		return contractList;
	}

	// For store group
	protected HashMap<Integer, List<Long>> getStoreSpecificCatentryByStore(List<Integer> parameterIdList) {
		final String METHODNAME = "getStoreSpecificCatentryByStore(List<Integer> parameterIdList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME, "getStoreSpecificCatentryByStore(List<Integer> parameterIdList)");
			PriceCalculatingHelper.printLargeCollection(LOGGER, parameterIdList, CalculateContractPriceCmdImpl.CLASSNAME, "getStoreSpecificCatentryByStore(List<Integer> parameterIdList)");
		}
		List<Long> catentryIdList = new ArrayList<Long>();
		HashMap<Integer, List<Long>> store2CatentryList = new HashMap<Integer, List<Long>>();
		// Without both range values, each store gets its full entry list.
		if ((this.istrStartValue == null) || (this.istrEndValue == null)) {
			for (Integer tmpStoreId : parameterIdList) {
				catentryIdList = getCatentryByStore(tmpStoreId);
				if (catentryIdList != null)
					catentryIdList.size();
				store2CatentryList.put(tmpStoreId, catentryIdList);
			}
		} else {
			for (Integer tmpStoreId : parameterIdList) {
				// With a range, only entries inside the start and end values are fetched for each
				// store.
				catentryIdList = getCatentryByStoreWithStartValueAndEndValue(tmpStoreId, this.istrStartValue, this.istrEndValue);
				if ((catentryIdList != null) && (catentryIdList.size() != 0)) {
					store2CatentryList.put(tmpStoreId, this.catentryList);
				}
				store2CatentryList.put(tmpStoreId, catentryIdList);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, "getStoreSpecificCatentryByStore(List<Integer> parameterIdList)");
		}
		return store2CatentryList;
	}

	// For Asset store group
	protected List<Long> getAssetStoreCatentry(Integer assetStoreId) {
		String METHODNAME = "getAssetStoreCatentry(Integer assetStoreId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME,METHODNAME, assetStoreId);
		}
		HashMap<Integer, List<Long>> store2CatentryList = null;
		List<Long> catentryIdList = new ArrayList<Long>();
		List<Integer> parameterIdList = new ArrayList<Integer>(1);
		parameterIdList.add(assetStoreId);
		// Reuses the store lookup for one store, so the range applies here too. The result is the
		// list stored for the asset store.
		store2CatentryList = getStoreSpecificCatentryByStore(parameterIdList);
		catentryIdList = (List)store2CatentryList.get(assetStoreId);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, METHODNAME);
		}
		return catentryIdList;
	}
	
	protected List<Long> getCatentryByStoreWithStartValueAndEndValue(Integer storeId, String istrStartValue, String istrEndValue) {
		final String METHODNAME = "getCatentryByStoreWithStartValueAndEndValue(Integer storeId, String istrStartValue, String istrEndValue)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME, "getCatentryByStoreWithStartValueAndEndValue(Integer storeId, String istrStartValue, String istrEndValue)", new Object[]{storeId,istrStartValue,istrEndValue});
		}
		List<Long> catentryIdList = new ArrayList<Long>();
		try {
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			HashMap parameters = new HashMap();
			List parameterIdList = new ArrayList();
			parameterIdList.add(storeId);
			parameters.put("storeId", parameterIdList);
			List<Integer> startValueParam = new ArrayList<Integer>(1);
			// Integer.valueOf cannot fail for values that setRequestProperties already checked.
			startValueParam.add(Integer.valueOf(istrStartValue));
			parameters.put("start_value", startValueParam);
			List<Integer> endValueParam = new ArrayList<Integer>(1);
			endValueParam.add(Integer.valueOf(istrEndValue));
			parameters.put("end_value", endValueParam);
			List  results = service.executeQuery("GET_CATENTRY_BY_STARTVALUE_AND_ENDVALUE",parameters);
			if ((results != null) && (results.size() != 0)) {
				Iterator recordIterator = results.iterator();
				while (recordIterator.hasNext()) {
					HashMap<Object, Object> record = (HashMap) recordIterator.next();
					Object resultId = record.get("CATENTRY_ID");
					if (resultId != null)
						catentryIdList.add(Long.valueOf(resultId.toString()));
				}
			}
		} catch (QueryServiceApplicationException e) {
			// Query errors are printed, and the entries read so far are returned.
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, "getCatentryByStoreWithStartValueAndEndValue(Integer storeId, String istrStartValue, String istrEndValue)");
		}
		return catentryIdList;
	}
	
	
	protected List<Long> getCatentryByStore(Integer storeId) 
	{
		final String METHODNAME = "getCatentryByStore(Integer storeId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME, "getCatentryByStore(Integer storeId)", new Object[]{storeId});
		}
		List<Long> catentryIdList = new ArrayList<Long>();
		try {
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			HashMap parameters = new HashMap();
			List parameterIdList = new ArrayList();
			parameterIdList.add(storeId);
			parameters.put("storeId", parameterIdList);
			List results = null;

			// Entries of the given store, in query order.
			results = service.executeQuery("GET_CATENTRY_BY_STORE", parameters);
			if (results != null) {
				Iterator recordIterator = results.iterator();
				while (recordIterator.hasNext()) {
					HashMap<Object, Object> record = (HashMap) recordIterator.next();
					Object resultId = record.get("CATENTRY_ID");
					if (resultId != null)
						catentryIdList.add(Long.valueOf(resultId.toString()));
				}
			}
		} catch (QueryServiceApplicationException e) {
			// Query errors are printed, and an empty or partial list is returned.
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, "getCatentryByStore(Integer storeId)");
		}
		return catentryIdList;
	}

	
	// For Master Catalog group
	protected List<Long> getCatentryFromMasterCatalog(Long masterCatalogId) {
		final String METHODNAME = "getCatentryFromMasterCatalog(Long masterCatalogId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME, "getCatentryFromMasterCatalog(Long masterCatalogId)", new Object[]{masterCatalogId});
		}
		List<Long> catentryIdList = new ArrayList<Long>();
		try {
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			HashMap parameters = new HashMap();
			List parameterIdList = new ArrayList();
			parameterIdList.add(masterCatalogId);
			parameters.put("catalogId", parameterIdList);
			List results = null;

			// Entries of one master catalog, read with the catalogId parameter.
			results = service.executeQuery("GET_CATENTRY_FROM_MASTER_CATALOG", parameters);
			if (results != null) {
				Iterator recordIterator = results.iterator();
				while (recordIterator.hasNext()) {
					HashMap<Object, Object> record = (HashMap) recordIterator.next();
					Object resultId = record.get("CATENTRY_ID");
					if (resultId != null)
						catentryIdList.add(Long.valueOf(resultId.toString()));
				}
			}
		} catch (QueryServiceApplicationException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, "getCatentryFromMasterCatalog(Long masterCatalogId)");
		}
		return catentryIdList;
	}
	
	
	
	private List<Long> getChildForCatentry(List catentryIdInWhiteList){
		String METHODNAME = "getChildForCatentry(List catentryIdInWhiteList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catentryIdInWhiteList });
		}
		// Returns null for empty input, but setRequestProperties only calls it with a non-empty
		// list.
		if (catentryIdInWhiteList == null || catentryIdInWhiteList.size() == 0) {
			return null;
		}
		List<Long> childList = new ArrayList<Long>();
		try{
			// query the ids in batches of 1000
			int segment = catentryIdInWhiteList.size()/1000 + 1;
			List<Long> segmentList = new ArrayList<Long>();
			int startPoint = 0, endPoint = 0;
			List<Long> bundleList = new ArrayList<Long>();
			for(int i=0; i < segment; i++){
					endPoint = (catentryIdInWhiteList.size() < (startPoint+1000))?catentryIdInWhiteList.size():(startPoint+1000);
					if(startPoint == endPoint){
						break;
					}
					segmentList = catentryIdInWhiteList.subList(startPoint, endPoint);
					HashMap parameters = new HashMap();
					JDBCQueryService  service = new JDBCQueryService("com.ibm.commerce.catalog");
					parameters.put("catentryId", segmentList);
					List results = service.executeQuery("FIND_CHILD_BY_CATENTRY", parameters);
					// Loop through results and collect the child and parent ids
					if(results != null && results.size() != 0){
						Iterator recordIterator = results.iterator();
						while ( recordIterator.hasNext() )
						{
							HashMap<Object, Object> record = (HashMap) recordIterator.next();
							Object tmpChildId = record.get("CATENTRY_ID_CHILD");
							Object tmpParentId = record.get("CATENTRY_ID_PARENT");
							if(tmpChildId!=null){
								// Child ids are collected in query order, repeated when a child
								// appears in several result rows.
								childList.add(Long.valueOf(tmpChildId.toString()));
							}
							if(tmpParentId!=null){
								bundleList.add(Long.valueOf(tmpParentId.toString()));
							}
						}
						if (LoggingHelper.isTraceEnabled(LOGGER)){
							StringBuffer sb = new StringBuffer("Parent: ");
							for(Long tmpParent:childList){
								sb.append(tmpParent.toString());
								sb.append(" ");
							}
							LOGGER.logp(Level.INFO,CLASSNAME, "getChildForCatentry(List catentryIdInWhiteList)", sb.toString().trim());
						}
					}
					startPoint = endPoint;
			}
		}catch (QueryServiceApplicationException e)
		{
			// Query errors are printed, and the children found so far are returned.
			e.printStackTrace();
		}catch (SQLException e)
		{
			e.printStackTrace();
		}
		

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, "getChildForCatentry(List catentryIdInWhiteList)");
		}
		return childList;
	}
	
	private List<Long> findParentByCatentry(List catentryIdInWhiteList){
		String METHODNAME = "findParentByCatentry(List catentryIdInWhiteList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catentryIdInWhiteList });
		}
		// Returns null for empty input. calculateBundleForSpecficCatentry treats null like an
		// empty result.
		if (catentryIdInWhiteList == null || catentryIdInWhiteList.size() == 0) {
			return null;
		}
		List<Long> parentList = new ArrayList<Long>();
		try{
			// query the ids in batches of 1000
			int segment = catentryIdInWhiteList.size()/1000  + 1;
			List<Long> segmentList = new ArrayList<Long>();
			int startPoint = 0, endPoint = 0;
			for(int i=0; i < segment; i++){
					endPoint = (catentryIdInWhiteList.size() < (startPoint+1000))?catentryIdInWhiteList.size():(startPoint+1000);
					if(startPoint == endPoint){
						break;
					}
					segmentList = catentryIdInWhiteList.subList(startPoint, endPoint);
					HashMap parameters = new HashMap();
					JDBCQueryService  service = new JDBCQueryService("com.ibm.commerce.catalog");
					parameters.put("catentryId", segmentList);
					List results = service.executeQuery("FIND_PARENT_BY_CATENTRY", parameters);
					// Loop through results and collect the parent ids
					if(results != null && results.size() != 0){
						Iterator recordIterator = results.iterator();
						while ( recordIterator.hasNext() )
						{
							HashMap<Object, Object> record = (HashMap) recordIterator.next();
							Object resultId = record.get("CATENTRY_ID_PARENT");
							if(resultId!=null){
								// Parent ids are collected in query order, repeated when a parent
								// appears in several result rows.
								parentList.add(Long.valueOf(resultId.toString()));
							}
						}
						if (LoggingHelper.isTraceEnabled(LOGGER)){
							StringBuffer sb = new StringBuffer("Parent: ");
							for(Long tmpParent:parentList){
								sb.append(tmpParent.toString());
								sb.append(" ");
							}
							LOGGER.logp(Level.INFO,CLASSNAME, "findParentByCatentry(List catentryIdInWhiteList)", sb.toString().trim());
						}
					}
					startPoint = endPoint;
			}
		}catch (QueryServiceApplicationException e)
		{
			e.printStackTrace();
		}catch (SQLException e)
		{
			e.printStackTrace();
		}
		

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, "findParentByCatentry(List catentryIdInWhiteList)");
		}
		return parentList;
	}
	

		/**
		 * Prepares the price result tables defined in the contract price preprocess
		 * configuration of the master catalog's search configuration. For every shard,
		 * an existing table is truncated (unless this is a delta run that is not final),
		 * or dropped and recreated if truncating fails; a missing table is created.
		 * 
		 * @param iDelta
		 *            1 for a delta run
		 * @param mCId
		 *            the master catalog id
		 * @throws DataImportApplicationException 
		 * @throws SQLException 
		 * @throws QueryServiceApplicationException 
		 * 
		 */
		protected void preparePriceResultTable(int iDelta, Long mCId) throws QueryServiceApplicationException, SQLException, DataImportApplicationException 
		{
			
			String METHODNAME = "preparePriceResultTable()";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[0]);
			}
			// Only the first search configuration row for the catalog is used.
			List results =PriceCalculatingHelper.getSearchConfigurationByMasterCatalog("CatalogEntry",mCId.toString());
			if(results.size()>0){
				Map<String, String> firstRow = (Map) results.get(0);
				String configurations = firstRow.get("CONFIG");
				// The preprocess directory comes from the CONFIG text. When it does not exist on
				// disk, it is resolved relative to the EAR directory.
				String path = SearchConfiguration.parseConfiguration(configurations).get("PreProcessConfigDirectory");
				Properties configProps = SearchIndexSetupStringHelper.string2Properties(configurations);
				// IndexScopeTag must be numeric. A missing property makes Long.valueOf throw
				// NumberFormatException.
				Long indexScopeTag = Long.valueOf(configProps.getProperty("IndexScopeTag"));
				File pathFile = new File(path);
				if(pathFile!=null && !pathFile.exists()){
					EARUpdateUtil  earUpdateUtilInstance = new EARUpdateUtil();
					String ear = earUpdateUtilInstance.getEarDirectoryPath(); 
					// An EAR path containing installedApps gets xml/search/dataImport appended
					// directly. Otherwise the path climbs two levels up into a WC directory.
					if(ear.contains("installedApps")){
						path = ear + "xml" +  System.getProperty("file.separator")+ "search" +  System.getProperty("file.separator")+"dataImport" + path;
					}else{
						path = ear + 
							System.getProperty("file.separator")+
							".." +
							System.getProperty("file.separator")+
							".." +
							System.getProperty("file.separator")+
							"WC" +
							System.getProperty("file.separator")+
							"xml" +
							System.getProperty("file.separator")+
							"search" +
							System.getProperty("file.separator")+
							"dataImport" + 
							path;
					}
				}
				
				String commerceConfigDir = FileHelper.getCommerceConfigDirectory();
				StringBuffer xsdFileName = new StringBuffer();
				// The preprocess schema is first looked for under the commerce config directory.
				xsdFileName.append(commerceConfigDir).append("/").append("xsd").append("/").append("wc-dataimport-preprocess.xsd");
				try{
					File schemaLocation = new File(new URI(
							FileHelper.formatURI(xsdFileName.toString())));
					// If it is missing and an instance name is set, the text before "wc.ear" is
					// taken as the install root and the instance's xml/config/xsd path is tried.
					if(!schemaLocation.exists()&& instanceName!=null){
						int index = xsdFileName.indexOf("wc.ear");
						if(index>1){
							String commerceInstallDir = xsdFileName.substring(0,index);
							xsdFileName = new StringBuffer(commerceInstallDir);
							xsdFileName.append("instances").append("/").append(instanceName).append("/").append("xml").append("/").append("config").append("/").append("xsd").append("/").append("wc-dataimport-preprocess.xsd");
						}
					}
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"xsd directory: " +xsdFileName.toString());
					}
				}catch (URISyntaxException e){
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"should not be here.");
					}
				}
				StringBuffer xmlFileName = new StringBuffer(path);
				// A current shard tag selects
				// Shards/Shard-<tag>/wc-dataimport-preprocess-cntrprice.xml under the config path.
				// Without a tag, the file sits directly in the path.
				if (istrCurrentShardTag != null && istrCurrentShardTag.length() > 0) {
					xmlFileName.append("/");
					xmlFileName.append("Shards");
					xmlFileName.append("/");
					xmlFileName.append("Shard-");
					xmlFileName.append(istrCurrentShardTag);
				}
				xmlFileName.append("/");
				xmlFileName.append("wc-dataimport-preprocess-cntrprice.xml");
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"xmlFileName is: "+xmlFileName);
				}
				
				DataImportPreProcessConfig preprocessConfig = new DataImportPreProcessConfig();
				preprocessConfig.setIndexScopeTag(indexScopeTag);
				// The file is parsed against the resolved XSD with the index scope tag already set
				// on the config.
				preprocessConfig.parseFile(new File(xmlFileName.toString()),xsdFileName.toString());
				List<DataImportPreProcessConfig.DataProcessingConfig> dpConfigs = preprocessConfig.getDataProcessiongConfigs();
				Iterator<DataImportPreProcessConfig.DataProcessingConfig> iter = dpConfigs.iterator();
				// Reset before the loop. It ends up as the shard table names of the configured
				// table that matches the current index type.
				tableNameToPersistList = new ArrayList<String>();
				List<String> tableNameWithShards = null; 
				while(iter.hasNext()){
					DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig = iter.next();
					String tableName = dataProcessingConfig.getTableName();
					// One physical table name per shard for this configured table.
					tableNameWithShards = PriceCalculatingHelper.constructPriceResultTableName("CatalogEntry", mCId.toString(), allShardList, tableName);
					//table Name per shard
						for(String tableNameWithShard:tableNameWithShards ){
							boolean isTableExist= isTableExist(tableNameWithShard);
							if(isTableExist){
								boolean needTruncateTable = true;
								// Delta runs keep existing rows unless finalFlag is exactly 1
								// (catentry only). Full runs and catentry-only delta runs empty
								// the tables first.
								if(iDelta == 1 && finalFlag !=1){
									needTruncateTable = false;
								}
								if(needTruncateTable){
									try{
										// The truncate is committed at once and a new transaction
										// begun. Commit errors are only printed.
										truncatePriceTable(tableNameWithShard);
										try {
											TransactionManager.commit();
											LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Transaction Commit after drop table");
											//start another transaction.
											TransactionManager.begin();
											LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Transaction begin after drop table");
										
										}catch(Exception ex) {
											ex.printStackTrace();
										}
									}catch(Exception e){
										//truncating failed, so drop the table and create it again.
										dropPriceTable(tableNameWithShard);
										
										try {
											TransactionManager.commit();
											LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Transaction Commit after drop table");
											//start another transaction.
											TransactionManager.begin();
											LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Transaction begin after drop table");
											
										}catch(Exception ex) {
											ex.printStackTrace();
										}
										// The table is recreated from the same config after being
										// dropped.
										this.createTableByConfig(dataProcessingConfig,"All",tableNameWithShard);
									}
								}
							}else{
								// A missing table is created from the config.
								this.createTableByConfig(dataProcessingConfig,"All",tableNameWithShard);
							}
						}
							// Only the tables whose prefix matches the index type become the
							// persist list. If several configured tables match, the last one wins.
							if(isPriceInExtendedIndex){
								if(tableName.startsWith("TI_EXT")){
								tableNameToPersistList = tableNameWithShards;
							}
					
							}else{
								if(tableName.startsWith("TI_CNTRPRICE_")){
									tableNameToPersistList = tableNameWithShards;
								}
							}
				}
			}
				
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}
	
		
		private boolean isTableExist(String tableName) throws SQLException
		{
			String METHODNAME = "isTableExist(String tableName)";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
		        LOGGER.entering(CLASSNAME, METHODNAME, "tableName: "+ tableName);
		    }
			
			boolean isTableExist = true;
			DatabaseConnectionManager connectionManager =  DatabaseConnectionManager.instance();
			// Uses the same datasource name as the query services in this class.
			Connection iDBConnection = connectionManager.getConnection("com.ibm.commerce.catalog");
		
		    // WHERE 1=0 returns no rows, so this only checks that the name resolves. Any
		    // SQLException, not just a missing table, is read as "does not exist". The statement
		    // and connection are closed before returning.
		    StringBuilder sql = new StringBuilder("SELECT * FROM ").append(tableName).append(" WHERE 1=0");
		    java.sql.PreparedStatement stmt = null;
		    try{
		    	stmt = iDBConnection.prepareStatement(sql.toString());
		    	stmt.executeQuery().close();
		    }catch (SQLException e){
		    	if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){
		            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Table: " + tableName + " does not exist and will create it.");
		        }
		    	isTableExist = false;
		    }finally{
		    	if (stmt != null){
		    		try{
		    			stmt.close();
		    		}catch (SQLException e){
		    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage());
		    		}
		    	}
		    	iDBConnection.close();
		    }
		    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		    {
		    	LOGGER.exiting(CLASSNAME, METHODNAME, "Table: " + tableName + " exist or not: " + isTableExist);
		    }
			return isTableExist;
		}
		
		private void truncatePriceTable(String tableName) throws QueryServiceApplicationException, SQLException
		{
			final String METHODNAME = "truncatePriceTable(String tableName)";
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
		      LOGGER.entering(CLASSNAME, METHODNAME, tableName);
		    }
			
			String[] tableNameArr = new String[]{tableName};

			// On DB2 other than DB2_400, DB2_390 and Cloudscape, a commit runs first, because
			// TRUNCATE ... IMMEDIATE there must be the first statement of its unit of work.
			if (! BaseJDBCHelper.useCloudscape() && ! BaseJDBCHelper.useDB2_400() && ! BaseJDBCHelper.useDB2_390() && BaseJDBCHelper.useDB2()) {
				
				HashMap parameter = new HashMap();
		        JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
		        int updateCount = 0;
		        
		        try {
		              
		          // Errors of that commit are logged and printed, and the truncate is still
		          // attempted.
		          updateCount = service.executeSQLUpdate("commit", parameter, null, tableNameArr);
		          
		        } catch (QueryServiceApplicationException ex) {
		          
		          if (LOGGER.isLoggable(Level.SEVERE)) {
		            
		            LOGGER.log(Level.SEVERE, "commit return QueryServiceApplicationException" + ex.toString());
		        }
		          ex.printStackTrace();
		          
		        } catch (SQLException ex) {
		          
		          if (LOGGER.isLoggable(Level.SEVERE)) {

		            LOGGER.log(Level.SEVERE, "commit return SQLException" + ex.toString());
		        }
		          ex.printStackTrace();
		      }
			}			
			
			StringBuffer deleteSQL = new StringBuffer();
			// DB2_400 and Cloudscape use DELETE FROM; every other database uses TRUNCATE TABLE.
			if (! BaseJDBCHelper.useDB2_400() && ! BaseJDBCHelper.useCloudscape()) {
				deleteSQL.append("TRUNCATE TABLE ");
			}
			else {
				deleteSQL.append("DELETE FROM ");
			}

			deleteSQL.append(tableName);
			if (! BaseJDBCHelper.useCloudscape() && ! BaseJDBCHelper.useDB2_400() && ! BaseJDBCHelper.useDB2_390() && BaseJDBCHelper.useDB2()) {
				deleteSQL.append(" IMMEDIATE");
			}
	        
	        HashMap parameter = new HashMap();
	        JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
	        int updateCount = 0;
	        // Unlike the commit, errors here propagate. preparePriceResultTable catches them and
	        // drops and recreates the table.
	        updateCount = service.executeSQLUpdate(deleteSQL.toString(), parameter, null, tableNameArr);
			
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
	          LOGGER.exiting(CLASSNAME, METHODNAME, updateCount);
		    }

		}
		
		private void dropPriceTable(String tableName) 
		{
			final String METHODNAME = "dropPriceTable";
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
		      LOGGER.entering(CLASSNAME, METHODNAME, tableName);
		    }
			
			String[] tableNameArr = new String[]{tableName};
			
	        HashMap parameter = new HashMap();
	        JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
	        int updateCount = 0;
	        StringBuffer st = new StringBuffer();
	        st.append("drop table ");
	        st.append(tableName);
	        try {
	              
	          // Errors are only logged, so createTableByConfig runs next even if the drop failed.
	          updateCount = service.executeSQLUpdate(st.toString(), parameter, null, tableNameArr);
	          
	        } catch (QueryServiceApplicationException ex) {
	          
	          if (LOGGER.isLoggable(Level.SEVERE)) {
	            
	            LOGGER.log(Level.SEVERE, "drop table return QueryServiceApplicationException" + ex.toString());
	        }
	          
	        } catch (SQLException ex) {
	          
	          if (LOGGER.isLoggable(Level.SEVERE)) {

	            LOGGER.log(Level.SEVERE, "drop table return SQLException" + ex.toString());
	        }
	      }

			
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
	          LOGGER.exiting(CLASSNAME, METHODNAME, updateCount);
		    }

		}

	/**
	 * Creates the table described by the processing config without dropping
	 * an existing one, then commits and begins a new transaction.
	 * 
	 * @param dataProcessingConfig
	 *            - the table processing config
	 * @param localeName
	 *            - the locale name
	 * @param tableName
	 *            - the table name, used for tracing
	 * @throws DataImportSystemException
	 */
	public void createTableByConfig(
			DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig,
			String localeName, String tableName)
			throws DataImportSystemException {
		final String METHODNAME = "createTableByConfig(DataProcessingConfig, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, localeName);
		}
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		Connection iDBConnection = null;

		String processorClassName = dataProcessingConfig.getProcessorClassName();
		try {

			// The configured processor class is instantiated here, but the table is created by
			// EmptyTableNoDropPreProcessor below.
			DataPreProcessor processorClass = (DataPreProcessor) Class
					.forName(processorClassName).newInstance();
			if (traceEnabled) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						new StringBuilder().append(
								"Starting execute table config : ").append(
								tableName).toString());
			}

			DatabaseConnectionManager connectionManager = DatabaseConnectionManager
					.instance();
			iDBConnection = connectionManager.getConnection("com.ibm.commerce.catalog");

			DataPreProcessor noDropPreprocess = new EmptyTableNoDropPreProcessor();

			// Creates the table over the connection opened just above, with the given locale name.
			noDropPreprocess.process(dataProcessingConfig 
					, iDBConnection, false, localeName, false);
		} catch (ClassNotFoundException e) {
			// If the processor class cannot be loaded or instantiated, the error is only traced
			// and no table is created.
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
			
			// Error code -104 on a CREATE GLOBAL TEMPORARY TABLE statement gets its own message
			// key. Other SQL errors map to CWFDIH0002.
			if (e.getErrorCode() == -104 && message.contains("CREATE GLOBAL TEMPORARY TABLE")) {
				throw new DataImportSystemException(
						"CWFDIH0018",
						new Object[] { e.getLocalizedMessage() },
						CLASSNAME, METHODNAME, e);
			} else {
				throw new DataImportSystemException(
						"CWFDIH0002",
						new Object[] { e.getLocalizedMessage() },
						CLASSNAME, METHODNAME, e);
			}

		} catch (DataImportApplicationException e) {
			// Preprocess failures and any other throwable are rethrown as
			// DataImportSystemException with key CWFDIH0001.
			throw new DataImportSystemException(
					"CWFDIH0001",
					new Object[] { e.getLocalizedMessage() },
					CLASSNAME, METHODNAME, e);
		} catch (Throwable t) {
			throw new DataImportSystemException(
					"CWFDIH0001",
					new Object[] { t.getLocalizedMessage() },
					CLASSNAME, METHODNAME, t);
		} finally {
			try {
				if (iDBConnection != null) {
					iDBConnection.close();
					iDBConnection = null;
				}
			} catch (SQLException e) {
				// A failure to close the connection is also rethrown, and it replaces any
				// exception already being thrown.
				throw new DataImportSystemException(
						"CWFDIH0002",
						new Object[] { e.getLocalizedMessage() },
						CLASSNAME, METHODNAME, e);
			}
		}

		try {
			// Commits once the table exists and begins a new transaction. Errors are only printed.
			TransactionManager.commit();
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder()
					.append("Commit after create new table: ").append(
							new Time(System.currentTimeMillis())).toString());
			TransactionManager.begin();
			LOGGER.logp(
					Level.FINE,
					CLASSNAME,
					METHODNAME,
					new StringBuilder()
							.append("Begin new transaction: ")
							.append(new Time(System.currentTimeMillis()))
							.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * If the asset store is in the given list, the stores sharing the catalog
	 * of the asset store are returned. Otherwise the first store of the given
	 * list that does not share that catalog is removed from the list, and the
	 * list is returned.
	 * 
	 * @param specificStoreList
	 *            - the stores given as parameter
	 * @return the stores to calculate prices for
	 */
	private List<Integer> validateSpecificStore(List<Integer> specificStoreList) {
		final String METHODNAME = "validateSpecificStore(List<Integer> specificStoreList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			PriceCalculatingHelper.printLargeCollection(LOGGER,
					specificStoreList, CLASSNAME, METHODNAME);
		}
		// The returned list is the argument itself, changed in place, not a copy.
		List<Integer> validSpecificStoreList = specificStoreList;
		if (!specificStoreList.contains(assetStoreId)) {
			// Only the first non-sharing store is removed per call. For example, [5, 7, 9] where 7
			// and 9 do not share the catalog gives [5, 9].
			for (Integer tmpStore : specificStoreList) {
				if (!storeSharedCatalog.contains(tmpStore)) {
					validSpecificStoreList.remove(tmpStore);
					// Breaking right after the removal keeps the for-each iterator from failing on
					// the changed list.
					break;
				}
			}
		} else {
			validSpecificStoreList = storeSharedCatalog;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			PriceCalculatingHelper.printLargeCollection(LOGGER,
					validSpecificStoreList, CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return validSpecificStoreList;
	}

	/**
	 * Create and update error status processing
	 * 
	 * @param methodName
	 *            - name of the method
	 * @param paramName
	 *            - parameter name
	 * @param paramValue
	 *            - parameter value
	 * @param messageToThrow
	 *            - message of the exception
	 * @return ECApplicationException - application exception thrown
	 */
	private ECApplicationException createECApplicationExceptionAndUpdateJobStatus(
			String methodName, String paramName, String paramValue,
			ECMessage messageToThrow) {

		final String METHODNAME = "createECApplicationExpAndUpdateJobStatus(String methodName, String errMsg, ECMessage messageToThrow, Object[] messageParam)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String errMsg = null;
		errMsg = DataImportHelper.getLocalizedMessage(
				"_ERR_INVALID_PARAMETER_VALUE", new Object[] { paramValue,
						paramName });

		// The status is a fixed non-zero value, so the message is always added to the progress
		// text.
		Short jobStatus = (short) 21;

		if (jobStatus.shortValue() != 0) {
			appendToProgressMessage(errMsg);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// paramValue must be non-null, since toString is called on it.
		return new ECApplicationException(messageToThrow, CLASSNAME,
				methodName, ECMessageHelper.generateMsgParms(paramValue
						.toString()), new TypedProperty());
	}

	/**
	 * Create and update error status processing
	 * 
	 * @param methodName
	 *            - name of the method
	 * @param jobStatus
	 *            - job status
	 * @param messageKey
	 *            - message key
	 * @param messageParam
	 *            - error message optional param
	 * @return ECApplicationException - application exception thrown
	 */
	private ECApplicationException createECApplicationExceptionAndUpdateJobStatus(
			String methodName, Short jobStatus, String messageKey,
			Object[] messageParam) {

		final String METHODNAME = "createECApplicationExceptionAndUpdateJobStatus(String methodName, Short jobStatus, String messageKey, Object[] messageParam)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String errMsg = null;
		// A null parameter array becomes an empty one, so the message lookup always receives an
		// array.
		if (messageParam == null) {
			messageParam = new Object[] {};
		}
		errMsg = DataImportHelper
				.getLocalizedMessage(messageKey, messageParam);

		// A zero status would skip the progress message. The only caller in this class passes a
		// non-zero status.
		if (jobStatus.shortValue() != 0) {
			appendToProgressMessage(errMsg);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// The message key and parameters travel inside the wrapped DataImportApplicationException.
		final DataImportApplicationException targetException = new DataImportApplicationException(
				messageKey, messageParam, CLASSNAME, methodName);

		return new ECApplicationException(targetException);
	}

	/**
	 * Starts the contract price index load on the search server.
	 * 
	 * @return JSONObject - result of response
	 */
	private JSONObject callIndexLoad() {
		final String METHODNAME = "callIndexLoad()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		JSONObject jsonObject = null;
		// No query parameters are sent, because the URL already carries ?detail.
		Map<String, String> mapQueryParameters = new HashMap<String, String>(1);
		String strURL = buildURLToIndexLoad();
		try {
			int expectedReturnCode = HttpStatus.OK.getCode();
			// Expects HTTP 200. JSON or remote-call errors are printed and null is returned.
			// calculateContractPrice ignores the result either way.
			jsonObject = RemoteRestCallHelper.issueRESTServiceRequest(strURL,
					mapQueryParameters, expectedReturnCode);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (RemoteCallException e) {
			e.printStackTrace();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, jsonObject);
		}

		return jsonObject;
	}

	/**
	 * Build URL that starts the contract price index load.
	 * 
	 * @return String - URL
	 */
	private String buildURLToIndexLoad() {
		//
		// Sample url for calling IndexLoad:
		// http://{SERVER}:{PORT}/search/admin/resources/indexload/profile/contractprice/start?detail
		//
		String METHODNAME = "buildURLToIndexLoad()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		StringBuilder sbUrl = new StringBuilder(200);
		// Host and port come from the Solr search configuration registry, and the scheme is always
		// plain http.
		String baseUrl = new StringBuilder().append("http://").append(
				SolrSearchConfigurationRegistry.getInstance()
						.getSearchServerHostname()).append(":").append(
				SolrSearchConfigurationRegistry.getInstance()
						.getSearchServerPort()).toString();
		sbUrl.append(baseUrl).append(
				"/search/admin/resources/indexload/profile/contractprice/start?detail");
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, sbUrl.toString());
		}
		return sbUrl.toString();
	}

	/**
	 * Parse integer list from string.
	 * 
	 * @param inputString
	 *            - input string to be parsed
	 * @return List<Integer> - parsed integer list
	 * @throws NumberFormatException
	 */
	private List<Integer> parseIntegerListFromString(String inputString)
			throws NumberFormatException {
		List<Integer> paramList = new ArrayList<Integer>(1);
		if (inputString == null || inputString.trim().length() == 0)
			return paramList;

		// Reads exactly one integer from the trimmed text. There is no comma splitting, so the
		// list holds at most one element.
		paramList.add(Integer.valueOf(inputString.toString().trim()));

		return paramList;
	}

	/**
	 * Parse long list from string.
	 * 
	 * @param inputString
	 *            - input string to be parsed
	 * @return List<Long> - parsed long list
	 * @throws NumberFormatException
	 */
	private List<Long> parseLongListFromString(String inputString)
			throws NumberFormatException {
		List<Long> paramList = null;
		// Returns null, not an empty list, for blank input.
		if (inputString == null || inputString.trim().length() == 0)
			return paramList;

		// For example, "[101, 102]" becomes "101, 102" and then [101, 102]. Text without '[' is
		// split as it is.
		if (inputString.indexOf('[') != -1 && inputString.indexOf('[') != -1) {
			inputString = inputString.substring(1, inputString.length() - 1);
		}

		// StringTokenizer skips empty tokens, so "1,,2" gives [1, 2]. A token of spaces, such as
		// in "1, ,2", makes Long.valueOf throw.
		StringTokenizer st = new StringTokenizer(inputString, ",");

		paramList = new ArrayList<Long>(st.countTokens());
		String element = null;
		while (st.hasMoreElements()) {
			element = (String) st.nextElement();
			paramList.add(Long.valueOf(element.trim()));
		}

		return paramList;

	}

	/**
	 * Parse string list from string.
	 * 
	 * @param inputString
	 *            - input string to be parsed
	 * @return List<String> - parsed string list
	 */
	private List<String> parseStringListFromString(String inputString) {
		List<String> paramList = null;
		// Returns null, not an empty list, for blank input.
		if (inputString == null || inputString.trim().length() == 0)
			return paramList;

		// Look for '[': if found, drop the first and last characters
		if (inputString.indexOf('[') != -1 && inputString.indexOf('[') != -1) {
			inputString = inputString.substring(1, inputString.length() - 1);
		}

		StringTokenizer st = new StringTokenizer(inputString, ",");

		// Tokens are trimmed. For example, "[USD, EUR]" gives [USD, EUR].
		paramList = new ArrayList<String>(st.countTokens());
		String element = null;
		while (st.hasMoreElements()) {
			element = (String) st.nextElement();
			paramList.add(element.trim());
		}

		return paramList;

	}

	/**
	 * Returns the exit code.
	 */
	public int getExitCode() {
		// 0 unless a catalog or the run as a whole failed. run passes the result to
		// updateJobStatus.
		return iExitCode;
	}

	/**
	 * Returns the report.
	 */
	public String getReport() {
		// All progress and error messages in order, each preceded by a separator. Null when
		// nothing was appended.
		return iReport;
	}

	/**
	 * Report progress on this command and append the message to the report.
	 * 
	 * 
	 * @param message
	 *            The progress message to append.
	 */
	private void appendToProgressMessage(String message) {

		if (iProgressMessage == null) {
			iProgressMessage = "";
		}
		// Keeps the full progress text, while only the new message goes to the status update.
		iProgressMessage = new StringBuilder()
				.append(iProgressMessage)
				.append(DataImportConstants.DI_LINE_SEPARATOR)
				.append(message)
				.toString();
		// Every progress message is also added to the report, so the report holds everything the
		// status showed.
		updateStatusProgressMessage(message);
		appendToReport(message);
	}

	/**
	 * Append the message to the report.
	 * 
	 * 
	 * @param message
	 *            The message to append.
	 */
	private void appendToReport(String message) {

		if (iReport == null) {
			iReport = "";
		}
		// Each append starts with the separator, so the report begins with one too.
		iReport = new StringBuilder()
				.append(iReport)
				.append(DataImportConstants.DI_LINE_SEPARATOR)
				.append(message)
				.toString();
	}

}
