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

/**
 * Controller command for contract price calculation. The request parameters are turned into the
 * mode, scope, worker, flush, shard, range, workspace and date settings held in the fields below.
 */
public class ContractPriceCalculateCmdImpl extends ControllerCommandImpl implements ContractPriceCalculateCmd
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	
	/**
	 * CLASSNAME
	 */
	public static final String CLASSNAME = ContractPriceCalculateCmdImpl.class.getName();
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
	 * the mode to calculate contract price: 0 for full, 1 for incremental calculation.
	 */
	private int iMode = 0;
	/**
	 * list of master catalogs.
	 */
	private List<Long> masterCatalogIds = null;
	private static final String PATTERN_STORE = "storeId";
	private static final String PATTERN_CURRENCY = "currency";
	private static final String PATTERN_TRADING = "contractId";
	private static final String PATTERN_CATENTRY = "catentryId";
	private static final String SHARD_TAG = "shardTag";
	private static final String ALL_SHARD_LIST = "allShardList";
	private static final String START_VALUE = "startValue";
	private static final String END_VALUE = "endValue";
	 
	
	private static final String STR_INDEXLOAD_URL ="/search/admin/resources/indexload/profile/contractprice/start?detail";
	
	public static final String IBM_USER_AUTH_BASIC_PREFIX_VALUE = "Basic ";
	/**
	 * Default character set.
	 */
	public static final String DEFAULT_CHARSET = "UTF-8";
	private static final int URL_LEN=200;

	List<String> allShardList = null; 
	private String istrCurrentShardTag = null;
	private String istrStartValue = null;
	private String istrEndValue = null;
	private int totalNumWorkers = 0;
	// list of language IDs
	private String iLanguageIds = null;
	
	private String timeZoneId = null;
	private String strFlushSize = "1000";
	// the search currency to limit the scope of calculation.
	private String iCurrencyCode = null;
	// the search contracts to limit the scope of calculation. 
	private List<Long> contractList = null;
	private List<String> currencyList = null;
	private List<Long> catentryList = null;
	private List<Integer> storeSharedCatalog = null;

	List<Long> purgeCatentryList = null;
	List<Long> purgeContractList = null;
	private Integer assetStoreId = null;
	// specified store list
	private List<Integer> specificStoreList = null;
	private HashMap<Integer,List<Long>> specificStore2ContractList = null;
	private HashMap<Integer,List<String>> specificStore2CurrencyList = null;
	private HashMap<Integer,List<Long>> specificStore2CatentryList = null;
	private List<Integer> inheritStoreList = null;
	private HashMap<Integer,List<Long>> inheritStore2CatentryList = null;
	private HashMap<Integer,List<Long>> inheritStore2ContractList = null;
	private HashMap<Integer,List<String>> inheritStore2CurrencyList = null;
	@SuppressWarnings("unused") 
	private static final String LINE_SEPARATOR = System
			.getProperty("line.separator");

	@SuppressWarnings("unused")
	private static final String XSD_DIR = "xsd";
	// combination of the input flags for catentry, currency, contract and store.
	int finalFlag = 0;

	/**
	 * list of table names to persist.
	 */
	private List<String> tableNameToPersistList = null;
	private Integer iStoreId = null;
	private String iCatentryId = null;

	private String iSchemaName = null;
	private String instanceName = null;
	private Timestamp iSpecifiedTimeStamp = null;

	private String iWorkspaceIdentifier = null;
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
	private static final String COMMA_SYMBOL = ",";

	private static final String SELECT_BUNDLE_PRICE_PREFIX = "SELECT T1.CATENTRY_ID_PARENT, T1.CATENTRY_ID_CHILD, op.price FROM CATENTREL T1 inner join catgpenrel t2 on(t1.catentry_id_parent=t2.catentry_id and t2.catalog_id = ?catalogId?) left outer join ";
	private static final String SELECT_BUNDLE_PRICE_POSTFIX = " op on( op.catentry_id=T1.CATENTRY_ID_CHILD) where T1.CATRELTYPE_ID in('BUNDLE_COMPONENT')  AND EXISTS(SELECT * FROM CATENTRY BUNDLE WHERE BUNDLE.CATENTRY_ID=T1.CATENTRY_ID_PARENT)  ORDER BY T1.CATENTRY_ID_PARENT";
 
	private static final String SELECT_SPECIFIC_BUNDLE_PRICE_1 = "SELECT T1.CATENTRY_ID_PARENT, T1.CATENTRY_ID_CHILD, op.price FROM CATENTREL T1,";
	private static final String SELECT_SPECIFIC_BUNDLE_PRICE_2 = " OP WHERE T1.CATENTRY_ID_PARENT IN (";
	private static final String SELECT_SPECIFIC_BUNDLE_PRICE_3 = ") AND op.catentry_id=T1.CATENTRY_ID_CHILD  AND  T1.CATRELTYPE_ID in('BUNDLE_COMPONENT')  AND EXISTS(SELECT * FROM CATENTRY BUNDLE WHERE BUNDLE.CATENTRY_ID=T1.CATENTRY_ID_PARENT)  ORDER BY T1.CATENTRY_ID_PARENT";								
	private static final String TRUNCATE_PRICE_RECORD = "TRUNCATE TABLE ";
	private static final String DELETE_PRICE_RECORD = "DELETE FROM ";
	private static final String TRUNCATE_PRICE_RECORD_POSTFIX_FOR_DB2 = " IMMEDIATE";
	/**
	 * load store/contract currency relationship.
	 */
	private static final String GET_CONTRACT_BY_STORE = "GET_CONTRACT_BY_STORE";
	private static final String GET_FUTURE_CONTRACT_BY_STORE = "GET_FUTURE_CONTRACT_BY_STORE";
	private static final String PRICE_PREPROCESS_SCRIPT_FILE = "wc-dataimport-preprocess-cntrprice.xml";
	private static final String SUCCESS = "SUCCESS";
	private static final String INDEX_SUB_TYPE_PRICE ="Price";
	
 
	private Long iIndexJobStatusId = null;

	boolean isPriceInExtendedIndex = true;

	private static final String PREFIX_EMBEDDED_PRICE_INDEX = "TI_CNTRPRICE_";
	private static final String PREFIX_EXTENDED_PRICEINDEX = "TI_EXT";
	private static final String NO_STOREID = "0";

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

		// Rejected input ends with an ECApplicationException built through
		// createECApplicationExceptionAndUpdateJobStatus. Parameters are read in a fixed order
		// because later steps override earlier ones.
		final String METHODNAME = "setRequestProperties";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The job status id is read before anything else, so a master catalog lookup failure below
		// can still be recorded against the job.
		if (reqParms.containsKey(PARAM_NAME_INDEX_JOB_STATUS_ID)) {
			iIndexJobStatusId =reqParms.getLong(PARAM_NAME_INDEX_JOB_STATUS_ID);
		}		
		
		// The list is rebuilt on every call, so catalog ids from an earlier request never carry
		// over.
		this.masterCatalogIds = new ArrayList<Long>(1);
		
		if (!reqParms.containsKey(PARAM_NAME_MASTER_CATALOG_ID))
		{ 
			// retrieve master catalog ids from the search configuration.
			try
			{
				// Every CatalogEntry search configuration row contributes its INDEXSCOPE as a
				// Long. A lookup failure or a non-numeric scope falls into the catch below and
				// stops the request.
				List<Map<String, String>> searchConfigurations = SearchUpdateHelper.getSearchConfiguration("CatalogEntry");
				for(int i=0; i< searchConfigurations.size(); i++)
				{
					Map<String, String> row = searchConfigurations.get(i);
					String strMasterCatalogId = row.get("INDEXSCOPE");
					masterCatalogIds.add(Long.valueOf(strMasterCatalogId));					
				}				
			}catch(Exception e)
			{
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
			Long masterCatalogId = reqParms.getLong(PARAM_NAME_MASTER_CATALOG_ID);
			try
			{
				// A catalog whose check throws is reported as not existing. One that is found but
				// is not a master catalog is rejected just after, with the same message.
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
			// Without numWorkers, 1000 workers are used. A value that is not an integer is
			// rejected, but the number is not range checked here.
			totalNumWorkers = 1000;
		}
		
		if (reqParms.containsKey(PARAM_NAME_FLUSH_SIZE)) {
			// The flush size is kept as a string and is not validated here.
			strFlushSize = reqParms.getString(PARAM_NAME_FLUSH_SIZE);
			}
		else
		{
			strFlushSize = "1000";
		}

     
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
			if (catentryInput!= null && catentryInput.trim().length()!=0) {
				catentryFlag = 1;
				try{
					// Only the parse can throw NumberFormatException here. The children returned
					// by getChildForCatentry are appended after the given entries, so they fall in
					// the scope too.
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
				// Currency codes are only split and trimmed, never validated.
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
					// Only one store id is accepted; a comma separated list fails to parse and is
					// rejected.
					specificStoreList = parseIntegerListFromString(storeInput);
					
				}catch(NumberFormatException e)
				{
					ECApplicationException targetException = createECApplicationExceptionAndUpdateJobStatus(
							METHODNAME,PATTERN_STORE,storeInput,ECMessage._ERR_INVALID_INPUT);
							throw targetException;
				}

			}else{
				storeFlag = 0;
			}

			// Each scope parameter sets its own bit: catentry 1, currency 2, contract 4, store 8.
			// For example, catentryId and storeId together give 1 | 8 = 9, and all four give 15.
			finalFlag = catentryFlag | currencyFlag | contractFlag | storeFlag;
		}
		// shard and range parameters
		if (reqParms.containsKey(SHARD_TAG) ) {
			// A non-empty shardTag sets up a one-element shard list with that tag. An allShardList
			// parameter, read later, replaces it.
			String tmpShardTag = reqParms.getString(SHARD_TAG, null);
			if(tmpShardTag!=null && tmpShardTag.length()!=0) {
				istrCurrentShardTag= tmpShardTag;
				this.allShardList = new ArrayList<String>();
				this.allShardList.add(istrCurrentShardTag);				
			}
		}
		
		// The start value is parsed only to reject non-integers; the string form is what is kept.
		// An empty or missing value passes unchecked.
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
		// Same rule as the start value: parsed only for validation, and an empty or missing value
		// passes.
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

		if (reqParms.containsKey(PARAM_NAME_WORKSPACE_IDENTIFIER)) {
			iWorkspaceIdentifier =
				reqParms.getString(PARAM_NAME_WORKSPACE_IDENTIFIER);
		}

		// When allShardList is non-empty it replaces any list built from shardTag and clears the
		// current shard tag. When it is empty the shard list becomes empty but the shard tag is
		// left as it was.
		if (reqParms.containsKey(ALL_SHARD_LIST) ){
			String tmpAllShardsList = reqParms.getString(ALL_SHARD_LIST, null);
			if(tmpAllShardsList!=null && tmpAllShardsList.length()!=0) {
				this.allShardList = parseStringListFromString(tmpAllShardsList);				 
				istrCurrentShardTag = null;								
			}else{
				this.allShardList = new ArrayList<String>();
			}
			
		}
		
		if(reqParms.containsKey(PARAM_NAME_DATE))
		{
			String inputDate = (String)reqParms.getString(PARAM_NAME_DATE);
			// Timestamp.valueOf expects the JDBC form yyyy-[m]m-[d]d hh:mm:ss[.f...], for example
			// "2020-01-31 00:00:00". Any other form throws IllegalArgumentException, which is not
			// caught here.
			this.iSpecifiedTimeStamp = Timestamp.valueOf(inputDate);
		}	
		else
		{
			// Without a date, prices are calculated as of the time the request is read.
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

		// A single value is parsed, with no comma splitting. " 10001 " gives [10001] and "1,2"
		// throws NumberFormatException. Unlike the Long and String parsers, blank input gives an
		// empty list rather than null.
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
		// Stays null for null or blank input, so callers get null rather than an empty list.
		List<Long> paramList = null;
		if (inputString!=null && inputString.trim().length()!=0)
		{
			if (inputString.indexOf('[')!=-1 && inputString.indexOf('[')!=-1)
			{
				inputString = inputString.substring(1,inputString.length()-1);
			}
						
			// Tokens are split on commas and trimmed, and StringTokenizer skips empty tokens, so
			// "1, 2,,3" gives [1, 2, 3]. A token that is not a long throws NumberFormatException
			// to the caller.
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
		// Stays null for null or blank input.
		List<String> paramList = null;
		if (inputString!=null && inputString.trim().length()!=0)
		{
			if (inputString.indexOf('[')!=-1 && inputString.indexOf('[')!=-1)
			{
				inputString = inputString.substring(1,inputString.length()-1);
			}
			// Splits on commas, trims each token and drops empty ones, so "USD, EUR" gives [USD,
			// EUR].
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
	

}
