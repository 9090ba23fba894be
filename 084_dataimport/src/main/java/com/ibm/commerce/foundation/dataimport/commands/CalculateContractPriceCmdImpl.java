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

public class CalculateContractPriceCmdImpl extends AsyncControllerCommandImpl implements CalculateContractPriceCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASSNAME = CalculateContractPriceCmdImpl.class.getName();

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

	
	private static final String PARAM_NAME_NUM_WORKERS = "numWorkers";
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
	private static final String PATTERN_CURRENCY = "currency";
	private static final String PATTERN_TRADING = "contractId";
	private static final String PATTERN_CATENTRY = "catentryId";
	private static final String SHARD_TAG = "shardTag";
	private static final String ALL_SHARD_LIST = "allShardList";
	private static final String START_VALUE = "startValue";
	private static final String END_VALUE = "endValue";
	private static final String STR_INDEXLOAD_URL ="/search/admin/resources/indexload/profile/contractprice/start?detail";
	
	private static final int URL_LEN = 200;


	List<String> allShardList = null;

	private String istrCurrentShardTag = null;
	private String istrStartValue = null;
	private String istrEndValue = null;

	private int totalNumWorkers = 0;

	private String iLanguageIds = null;

	private String timeZoneId = null;

	/*
	 * flush size in intermediate file, default value is 1000
	 *
	 */
	private String strFlushSize = "1000";

	private String iCurrencyCode = null;

	private List<Long> contractList = null;
	private List<String> currencyList = null;
	private List<Long> catentryList = null;
	
	/**
	 * The list of store which shares catalog. Contract price is shared.
	 */
	private List<Integer> storeSharedCatalog = null;

	List<Long> purgeCatentryList = null;
	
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
	 * This list includes store and item pair. In this case, only items that does not belong to the specified contract should be calculated.
	 * For example,
	 * Store1, Items: itemID1, itemID3
	 * Store2, Items: itemID2, itemID4
	 */
	private HashMap<Integer, List<Long>> inheritStore2CatentryList = null;

	/**
	 * This list includes inheritStore and contract pair. In this case, only the specified contract should be calculated.
	 * For example,
	 * Store1, Contracts: contractID1, contractID4
	 * Store2, Contracts: contractID5, contractID2
	 */
	private HashMap<Integer, List<Long>> inheritStore2ContractList = null;
	/**
	 * This list includes inheritStore and currency pair.
	 */
	private HashMap<Integer, List<String>> inheritStore2CurrencyList = null;

	/**
	 * The line separator of the execution environment.
	 */
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * The name of the ADF database schema XSD sub-directory.
	 */
	private static final String XSD_DIR = "xsd";
	int finalFlag =  0 ;
	private List<String> tableNameToPersistList = null;
	private Integer iStoreId = null;
	private String iCatentryId = null;

	private String iSchemaName = null;
	private String instanceName = null;
	/**
	 * Import timestamp
	 */
	private java.sql.Timestamp iSpecifiedTimeStamp = null;
	private String iWorkspaceIdentifier = null;

	private static final String DIRECTORY_SHARDS = "Shards";
	private static final String PREFIX_DIRECTORY_SHARD_TAG = "Shard-";

	private final static String SELECT_STORE_AND_STORETYPE_BY_MASTER_CATALOG= "SELECT_STORE_AND_STORETYPE_BY_MASTER_CATALOG";

	private final static String SELECT_TOTAL_SIZE_OF_ITEM_IN_MASTER_CATALOG = "SELECT COUNT(*) FROM CATGPENREL a, CATENTRY b WHERE a.CATALOG_ID =? AND a.CATENTRY_ID=b.CATENTRY_ID AND b.CATENTTYPE_ID in ('ProductBean', 'ItemBean', 'PackageBean')";
	private final static String SELECT_TOTAL_SIZE_OF_BUNDLE_IN_MASTER_CATALOG = "SELECT COUNT(*) FROM CATGPENREL a, CATENTRY b WHERE CATALOG_ID =? AND a.CATENTRY_ID=b.CATENTRY_ID AND b.CATENTTYPE_ID='BundleBean'";

	private final static String SELECT_PRODUCT_ITEM_FOR_CATALOG = "SELECT_PRODUCT_ITEM_FOR_CATALOG";
	private final static String SELECT_COMPOSITE_CATENTRY_FOR_CATALOG = "SELECT_COMPOSITE_CATENTRY_FOR_CATALOG";
    private final static String SELECT_DELTA_CALCULATE = "SELECT CATALOG_ID,CATENTRY_ID,TRADING_ID,STOREENT_ID,CURRENCY FROM TI_DELTA_CNTRPRICE";
	private final static String SELECT_COMPONENT_FOR_BUNDLE = "SELECT_COMPONENT_FOR_BUNDLE";

	//store and catentry mapping
	private final static String GET_CATENTRY_BY_STORE = "GET_CATENTRY_BY_STORE";
	
	private final static String GET_CATENTRY_FROM_MASTER_CATALOG = "GET_CATENTRY_FROM_MASTER_CATALOG";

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

	private final static String DELTA_TABLENAME_PERFIX = "TI_DELTA_CNTRPRICE_";

	private final static String COMMA_SYMBOL = ",";
	/** Bundle price from specific catalog start */
	private final static String SELECT_BUNDLE_PRICE_PREFIX = "SELECT T1.CATENTRY_ID_PARENT, T1.CATENTRY_ID_CHILD, op.price FROM CATENTREL T1 inner join catgpenrel t2 on(t1.catentry_id_parent=t2.catentry_id and t2.catalog_id = ?catalogId?) left outer join ";
	private final static String SELECT_BUNDLE_PRICE_POSTFIX = " op on( op.catentry_id=T1.CATENTRY_ID_CHILD) where T1.CATRELTYPE_ID in('BUNDLE_COMPONENT')  AND EXISTS(SELECT * FROM CATENTRY BUNDLE WHERE BUNDLE.CATENTRY_ID=T1.CATENTRY_ID_PARENT) "
			+ " ORDER BY T1.CATENTRY_ID_PARENT";
	/** Bundle price from specific catalog end */

	/** Bundle price for specific bundles start */
	private final static String SELECT_SPECIFIC_BUNDLE_PRICE_1 = "SELECT T1.CATENTRY_ID_PARENT, T1.CATENTRY_ID_CHILD, op.price FROM CATENTREL T1,";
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
	private final static String DELETE_PRICE_RECORD = "DELETE FROM ";
	private final static String TRUNCATE_PRICE_RECORD_POSTFIX_FOR_DB2 = " IMMEDIATE";


	private final static String GET_CONTRACT_BY_STORE = "GET_CONTRACT_BY_STORE";

	private final static String GET_FUTURE_CONTRACT_BY_STORE ="GET_FUTURE_CONTRACT_BY_STORE";
	private static final String PRICE_PREPROCESS_SCRIPT_FILE = "wc-dataimport-preprocess-cntrprice.xml";
	private static final String SUCCESS = "SUCCESS";
	private static final String INDEX_SUB_TYPE_PRICE = "Price";

	boolean isPriceInExtendedIndex = true;

	/** Embedded price index prefix **/
	private static final String PREFIX_EMBEDDED_PRICE_INDEX = "TI_CNTRPRICE_";

	private static final String PREFIX_EXTENDED_PRICEINDEX = "TI_EXT";

	private static final String NO_STOREID = "0";

	/**
	 *
	 * Message logger
	 */
	private final static Logger msgLogger = LoggingHelper.getLogger(DataImportApplicationMessageKeys.class);

	private int iExitCode = 0;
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

		 // The work is queued on the "default" scheduler and not run inline; run() executes it
		 // later and records the result through updateJobStatus.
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


		 this.requestProperties = reqParms;
		

		
		// Either every CatalogEntry search configuration scope or the single requested catalog
		// ends up in this list; a scope value that Long.valueOf cannot parse fails the whole
		// request.
		masterCatalogIds = new ArrayList<Long>(1);
		if(reqParms.containsKey("masterCatalogId") == false)
		{
			 
			try {
				 List<Map<String,String>> searchConfigurations = SearchUpdateHelper.getSearchConfiguration("CatalogEntry");
			
				 for(int i=0; i<searchConfigurations.size(); i++)
				 {	
					 Map<String,String> row = searchConfigurations.get(i);
					 String strMasterCatalogId = row.get("INDEXSCOPE");
					 masterCatalogIds.add(Long.valueOf(strMasterCatalogId));
				 }
			} catch (Exception e) {
                 // Status 56 is nonzero, so the localized message is always appended to the
                 // progress message before the exception is raised.
                 Short jobStatus = (short) 56;
                 String errMsg = DataImportHelper.getLocalizedMessage("_ERR_FAIL_TO_RETRIEVE_MASTER_CATALOG_ID", new Object[0]);
                 if (jobStatus.shortValue() != 0){
                     this.appendToProgressMessage(errMsg);
                 }

                 ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus("setRequestProperties", jobStatus,"_ERR_FAIL_TO_RETRIEVE_MASTER_CATALOG_ID", null);
                 throw targetException;
			}
			
		}
		else
		{
			boolean isMasterCatalogId = false;
			// A masterCatalogId key with no usable value makes masterCatalogId.toString() in the
			// handlers below throw instead of producing the intended message.
			Long masterCatalogId = reqParms.getLong(PARAM_NAME_MASTER_CATALOG_ID);
			
			try {
				// The catalog is added before the master check, but the request is rejected below
				// when the catalog is not a master catalog. A lookup failure and a non-master
				// catalog both report the catalog as not existing.
				isMasterCatalogId = PriceCalculatingHelper.isMasterCatalog(masterCatalogId);
				masterCatalogIds.add(masterCatalogId);
			} catch (Exception e) {
				ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
						"setRequestProperties", PARAM_NAME_MASTER_CATALOG_ID, masterCatalogId.toString(),
						ECMessage._ERR_CATALOG_NOT_EXISTING);
				throw targetException;
			}

			if (isMasterCatalogId == false)
			{	
				ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
							"setRequestProperties", PARAM_NAME_MASTER_CATALOG_ID, masterCatalogId.toString(),
							ECMessage._ERR_CATALOG_NOT_EXISTING);
				throw targetException;
			}
	
		}
		
	   // fullCalculate true selects full mode (0), false selects incremental (1); when the
	   // parameter is absent the default of 0 stays.
	   if (reqParms.containsKey(PARAM_NAME_FULL_CALCULATE)) {
			if (reqParms.getBoolean(PARAM_NAME_FULL_CALCULATE)) {
				this.iMode = 0;
			}
			else
			{
				this.iMode =1;
			}
	   }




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
			// Without numWorkers the worker count is 1000; a value Integer.valueOf cannot parse,
			// such as "abc", is rejected as invalid input, but zero or negative numbers pass
			// unchecked here.
			this.totalNumWorkers = 1000;
	   }

	   if (reqParms.containsKey(PARAM_NAME_FLUSH_SIZE)) {
		   // The flush size is kept as an unchecked string; the default is "1000".
		   this.strFlushSize = reqParms.getString(PARAM_NAME_FLUSH_SIZE);
	   }
	   else
	   {
		   this.strFlushSize = "1000";
	   }
	   
	   String storeInput = reqParms.getString(PATTERN_STORE, null);
	   
	   // A storeId of "0" is removed from the request before the criteria check below, so it
	   // neither forces incremental mode nor counts as a store filter. storeInput still holds "0",
	   // so the store branch later tests storeInput directly.
	   if (NO_STOREID.equals(storeInput)) { // store id 0 means no store.
		   reqParms.remove(PATTERN_STORE);
	   }

	   // Any one of storeId, contractId, currency or catentryId forces incremental mode (iMode 1),
	   // overriding fullCalculate=true set just above, so this check must stay after the
	   // fullCalculate handling.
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
				catentryFlag = 1 << 0;
				try {
					this.catentryList = parseLongListFromString(catentryInput);
		
					// Children of the requested entries are looked up from the parsed list and
					// appended to it, so the list holds both the requested entries and their
					// children.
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
				currencyFlag = 1 << 1;
				this.currencyList = parseStringListFromString(currencyInput);
			} else {
				currencyFlag = 0;
			}

			String contractInput = reqParms.getString(PATTERN_TRADING, null);
			if (contractInput != null && contractInput.trim().length() != 0) {
				try {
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
			
			// storeInput was read before the "0" removal, so a value of "0" would still reach the
			// parse here if another criterion opened this block.
			if (storeInput != null && storeInput.trim().length() != 0) {
				storeFlag = 1 << 3;
				try {
					this.specificStoreList = parseIntegerListFromString(storeInput);
				} catch (NumberFormatException e) {
					ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
							"setRequestProperties", PATTERN_STORE, storeInput, ECMessage._ERR_INVALID_INPUT);
					throw targetException;
				}
			} else {
				storeFlag = 0;
			}

			// finalFlag is a bit mask of the criteria given: catentry 1, currency 2, contract 4,
			// store 8. For example store plus contract gives 8 | 4 = 12; a blank or
			// whitespace-only value leaves its bit at 0.
			finalFlag = catentryFlag | currencyFlag | contractFlag | storeFlag;
		}
	  
	  // A nonempty shardTag becomes the current shard and the only member of the shard list; an
	  // empty value changes nothing.
	  if (reqParms.containsKey(SHARD_TAG))
	  {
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
	  if (!(this.istrStartValue==null || this.istrStartValue.length()==0)){
		  try{
			  // The value is parsed only to validate it as an integer; the original string is what
			  // gets stored.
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

	  // Same integer check as the start value; the two values are not compared to each other.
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
		  this.iWorkspaceIdentifier = reqParms.getString(PARAM_NAME_WORKSPACE_IDENTIFIER);	 
		}
	  
	  /**
	   * An "allShardList" value replaces the shard list and clears the current shard tag.
	   */
	 
	  if (reqParms.containsKey(ALL_SHARD_LIST))
	  {
		 String tmpAllShardsList	= reqParms.getString(ALL_SHARD_LIST, null);
		 if (!(tmpAllShardsList==null || tmpAllShardsList.length()==0)){
			 this.allShardList = parseStringListFromString(tmpAllShardsList);
			 this.istrCurrentShardTag = null;
		 }else{
			 this.allShardList = new ArrayList<String>();
		 }
	  }
	  
	 
		if (reqParms.containsKey(PARAM_NAME_DATE)) {
			String inputDate = reqParms.getString(PARAM_NAME_DATE);
			// Timestamp.valueOf needs the JDBC escape format yyyy-[m]m-[d]d hh:mm:ss[.f...]; any
			// other string throws IllegalArgumentException, which is not turned into an
			// application exception here.
			this.iSpecifiedTimeStamp = Timestamp.valueOf(inputDate);
		}
		else
		{
			// With no date supplied, the time at request setup is used, not the time the job
			// actually runs.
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
				calculateContractPrice();
				// Success depends only on the exit code, so a calculation that returns normally
				// with a nonzero exit code is still reported as failed.
				updateJobStatus(getExitCode() == 0, this.getReport());
		} catch (Exception e){
	        	 if (LOGGER.isLoggable(Level.SEVERE)) {
	        		 LOGGER.log(Level.SEVERE,
	                 DataLoadHelper.convertStackTraceToString(e));
	             }
	        	 // Any exception becomes exit code 1 and a failed job status carrying the
	        	 // exception message; it is logged and not rethrown to the scheduler.
	        	 iExitCode = 1;
	        	 this.appendToReport(e.getMessage());
	             updateJobStatus(false, this.getReport());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, "run()");
		}
	}
}
