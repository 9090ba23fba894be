package com.ibm.commerce.foundation.dataimport.priceindex.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.DataImportConstants;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.util.PropertyFileHelper;
import com.ibm.commerce.tools.devtools.instantiation.CommandExecClient;
import com.ibm.commerce.tools.devtools.instutil.NLText;

import java.io.Console;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Command-line client that validates arguments, logs on to the server and sends one
 * ContractPriceCalculate request. The process exits with 0 on success, 1 on failure, 2 on wrong
 * input and 6 when the log on fails.
 */
public class DataImportCalculatePriceMain extends CommandExecClient {

	/**
	 *  This class is used to call the ContractPriceCalculate command via URL to calculate prices.
	 */
		
	private static final String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 1996,2008";
	
    private final static String CLASSNAME = DataImportCalculatePriceMain.class.getName();

    /**
     * Logger object for logging messages.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(DataImportCalculatePriceMain.class);
    
    /**
     * Holds the data import report read by logExitCode; each record is a String array whose second
     * element carries the result text.
     */
    private Map imapInputProps = new HashMap();
    private ArrayList<String []> dataImportReport = null;
    
    /**
     * This variable is used to store the store IDs passed to the price calculation command.
     */
    private String istrStoreIds = null;
    /**
     * This variable is used to store the trading IDs passed to the price calculation command.
     */
    private String istrTradingIds = null;
    
    /**
     * This variable is used to store the catentry IDs passed to the price calculation command.
     */
    private String istrCatentryIds = null;

    /**
     * This variable is used to store the currencies passed to the price calculation command.
     */
    private String istrCurrencies = null;

    private int inNumOfRetry = 0;
    
    private static final String DI_LINE_SEPARATOR = System.getProperty("line.separator");
    
    /**
     * This property is used to control that whether full calculation will be
     * triggered during the execution of this tool.
     */
    private static final String FULL_CALCULATE = "full-calculate";
    /**
	 * This variable is used when the parameter is missing and hence it has to be empty.
	 */
	private static final String MS_EMPTY = "";
	
	private static final String URL_PARAM_NAME_FULL_CALCULATE = "fullCalculate";

	private static final String URL_PARAM_NAME_FUTURE_DATE = "futureDate";

	private static final String URL_PARAM_NAME_MASTER_CATALOG_ID = "masterCatalogId";
	
	private static final String URL_CONTRACT_PRICE_CALCULATING_CMD = "ContractPriceCalculate";
	
	private static final String URL_PARAM_NAME_STORE_ID = "store";
	
	private static final String URL_PARAM_NAME_TRADING_ID = "trading";

	private static final String URL_PARAM_NAME_CATENTRY_ID = "catentry";
	
	private static final String URL_PARAM_NAME_CURRENCY = "currency";
	
	private static final String URL_PARAM_NAME_SHARD_TAG = "shardTag";
	
	private static final String URL_PARAM_NAME_START_VALUE = "startValue";
	
	private static final String URL_PARAM_NAME_END_VALUE = "endValue";
    
	private static final String URL_PARAM_NAME_ALL_SHARD_LIST = "allShardList";
	
	private static final String URL_PARAM_NAME_INSTANCE_NAME = "instance";
	
	private static final String URL_PARAM_NAME_NUM_WORKERS = "numWorkers";
	
	private static final String URL_PARAM_NAME_FLUSH_SIZE = "flushSize";
	
	/**
     * This constant is for command line parameter -serverName.
     */
    private static final String CMDLINE_PARAM_NAME_SERVER_NAME = "-serverName";
    
    /**
     * This constant is for command line parameter -masterCatalogId.
     */
    private static final String CMDLINE_PARAM_NAME_MASTER_CATALOG_ID = "-masterCatalogId";
    
    /**
     * This constant is for command line parameter -instance.
     */
    private static final String CMDLINE_PARAM_NAME_INSTANCE = "-instance";
    
    /**
     * This constant is for command line parameter -fullCalculate.
     */
    private static final String CMDLINE_PARAM_NAME_FULL_CALCULATE = "-fullCalculate";
    
    /**
     * Constant for the parameter name -siteAdminId.
     */
    private static final String CMDLINE_PARAM_NAME_SITE_ADMIN_ID = "-siteAdminId";
    
    /**
     * Constant for the parameter name -siteAdminPwd.
     */
    private static final String CMDLINE_PARAM_NAME_SITE_ADMIN_PWD = "-siteAdminPwd";

    
    /**
     * Constant for the parameter name -store.
     */
    private static final String CMDLINE_PARAM_NAME_STORE = "-store";
    
    /**
     * Constant for the parameter name -trading.
     */
    private static final String CMDLINE_PARAM_NAME_TRADING = "-trading";
    
    /**
     * Constant for the parameter name -catentry.
     */
    private static final String CMDLINE_PARAM_NAME_CATENTRY = "-catentry";
    
    /**
     * Constant for the parameter name -currency.
     */
    private static final String CMDLINE_PARAM_NAME_CURRENCY = "-currency";
    
    /**
     * Constant for the parameter name -shardTag.
     */
    private static final String CMDLINE_PARAM_NAME_SHARD_TAG = "-shardTag";
    
    /**
     * Constant for the parameter name -startValue.
     */
    private static final String CMDLINE_PARAM_NAME_START_VALUE = "-startValue";
    
    /**
     * Constant for the parameter name -endValue.
     */
    private static final String CMDLINE_PARAM_NAME_END_VALUE = "-endValue";
	
    /**
     * Constant for the parameter name -allShardList.
     */
    private static final String CMDLINE_PARAM_NAME_ALL_SHARD_LIST = "-allShardList";
    
    /**
     * Constant for the parameter name -futureDate.
     */
    private static final String CMDLINE_PARAM_NAME_FUTURE_DATE = "-futureDate";
    
    /**
     * Constant for the parameter name -numWorkers
     */
    private static final String CMDLINE_PARAM_NAME_NUM_WORKERS = "-numWorkers";
    
    /**
     * Constant for the parameter name -flushSize
     */
    private static final String CMDLINE_PARAM_NAME_FLUSH_SIZE = "-flushSize";
    
    
    /**
     * Create an array of the command line parameter names. They can be validated at run time.
     */
    private static final String CMD_PARAM_NAME_LIST[] = {CMDLINE_PARAM_NAME_MASTER_CATALOG_ID, 
        CMDLINE_PARAM_NAME_FULL_CALCULATE,
        CMDLINE_PARAM_NAME_SITE_ADMIN_ID,
		CMDLINE_PARAM_NAME_SITE_ADMIN_PWD,
		DataImportCalculatePriceMain.CMDLINE_PARAM_NAME_FUTURE_DATE, 
		DataImportCalculatePriceMain.CMDLINE_PARAM_NAME_SERVER_NAME, 
		CMDLINE_PARAM_NAME_INSTANCE,
		DataImportCalculatePriceMain.CMDLINE_PARAM_NAME_STORE,
		DataImportCalculatePriceMain.CMDLINE_PARAM_NAME_TRADING,
		DataImportCalculatePriceMain.CMDLINE_PARAM_NAME_CURRENCY,
		DataImportCalculatePriceMain.CMDLINE_PARAM_NAME_CATENTRY,
		DataImportCalculatePriceMain.CMDLINE_PARAM_NAME_SHARD_TAG,
		DataImportCalculatePriceMain.CMDLINE_PARAM_NAME_START_VALUE,
		DataImportCalculatePriceMain.CMDLINE_PARAM_NAME_END_VALUE,
		DataImportCalculatePriceMain.CMDLINE_PARAM_NAME_NUM_WORKERS,
		DataImportCalculatePriceMain.CMDLINE_PARAM_NAME_FLUSH_SIZE,
		DataImportCalculatePriceMain.CMDLINE_PARAM_NAME_ALL_SHARD_LIST,
		"-passwordFile"};

	/**
	 * Label shown when prompting for the site administrator password on the console.
	 */
	private static final String PROMPT_SITE_ADMIN_PWS = "siteAdminPwd";
	
	/**
	 * This String is used to identify the rolled back results.
	 */
	private static final String DIH_ROLLBACK = "Rolled back";
    
	/**
	 * Store ID used for the site level.
	 */
    private static final Integer SITE_LEVEL_STORE_ID = new Integer(0);
	
	/**
	 * This String is used to store wrong parameters input.
	 */
	private static String istrWrongInputParameter = null;
	
	/**
     * This variable is used to store the server name containing the hostname and port name
     */
    private static String istrServerName = null;
    
    /**
     * This variable is used to control which instance the call will happen
     */
    private static String istrInstance = null;
    
    /**
     * This variable is used to store the masterCatalogId in a more global way.
     */
    private static String istrMasterCatalogId = null;
    
    /**
	 * This value holds the decision value of making a full re-calculation on all prices,
	 *  returned from -fullCalculate command-line parameter call.
	 */
	private static boolean ibFullCalculate = false;
    /**
     * These settings are static and shared by every instance in the JVM, unlike the per-instance
     * store, trading, catentry and currency fields, so a setter call through any instance changes
     * them for all.
     */
    private static String istrFullCalculate = null;
    
    /**
     * This variable is used to store the futureDate parameter.
     */
    private static String istrFutureDate = null;

    /**
     * This variable is used to store the shardTag passed to the price calculation command.
     */
    private static String istrShardTag = null;
    /**
     * This variable is used to store the allShardList passed to the price calculation command.
     */
    private static String istrAllShardList = null;
    /**
     * This variable is used to store the start value of the range passed to the price calculation command.
     */
    private static String istrStartValue = null;
    
    /**
     * This variable is used to store the end value of the range passed to the price calculation command.
     */
    private static String istrEndValue = null;
    
	/**
	 * Value of the parameter -numWorkers
	 */
	private static String istrNumWorkers = null;
	
	/**
	 * Value of the parameter -flushSize
	 */
	private static String istrFlushSize = null;
	
	
	/**
	 * Boolean value to determine if the user password is given
	 * from a file.
	 */
	private boolean ibPwdFromFile = false;
    
	private String userId = null;
	private String userPwd = null;
	
	
	
    /**
     * Entry point: runs validation, log on and the price calculation in that order, each step only
     * after the previous one succeeded, then logs the result and exits with the code.
     */
    public static void main(String[] argv) {
    	String METHODNAME = "main(String[])";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}
    	

        Date startDate = new Date();
        long startTime = System.currentTimeMillis();
        int exitCode = 0;
        String msgKey = "K.IU.STATUS.LOGON";
        // Create client object from command line arguments.
        
         DataImportCalculatePriceMain dataImportCalculatePriceMainClient = new DataImportCalculatePriceMain();

        try {
        	dataImportCalculatePriceMainClient.logStartDate(startDate);

            // ----------------------  VALIDATIONS AND SETTING PARAMETERS ----------------------- //
         	exitCode = dataImportCalculatePriceMainClient.validateAndSetArguments(argv, dataImportCalculatePriceMainClient);
            // Log on is tried only when every argument passed validation; a non-zero code here is
            // already the final exit code 2.
            if (exitCode == 0) {
               
            	LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, NLText.getString(msgKey));
                dataImportCalculatePriceMainClient.logon(dataImportCalculatePriceMainClient.getUserId(), dataImportCalculatePriceMainClient.getUserPwd());

                // check for log on
                if (dataImportCalculatePriceMainClient.isLoggedOn()) {
                    LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "_INFO_DI_LOGON_SUCCESS");
                } else {
                    // Exit code 6 means the log on failed; the price calculation is skipped below,
                    // and logExitCode reports a log on failure.
                    exitCode = 6;
                }

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "_INFO_DI_RUNNING_PROCESS", 
                        new Object[] {"ContractPriceCalculateCmd"});
                }
                if (exitCode == 0) {
                    dataImportCalculatePriceMainClient.callCalculatingPrice();
                    // Exit code 1 covers any unsuccessful response from the command as well as any
                    // exception caught below.
                    if (dataImportCalculatePriceMainClient.isSuccess()) {
                        exitCode = 0;	
                    } else {
                        exitCode = 1;
                    }
                }
            }
        } catch (Exception e) {
        		e.printStackTrace();
                exitCode = 1;
        }
                
        // The end time and exit code are logged before System.exit, which ends the JVM, so nothing
        // after that call runs.
        dataImportCalculatePriceMainClient.logEndDateAndTime(startTime);
        dataImportCalculatePriceMainClient.logExitCode(exitCode);
        
        System.exit(exitCode);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    }
    
    /**
     * @return the istrMasterCatalogId
     */
    public String getMasterCatalogId() {
        return istrMasterCatalogId;
    }

    /**
     * Sets master catalog ID
     * @param masterCatalogId
     */
    public void setMasterCatalogId(String masterCatalogId) {
    	istrMasterCatalogId = masterCatalogId;
    }
    
    /**
     * This method is used to set the store parameter of the ContractPriceCalculate URL
     * @param storeId
     */
    public void setStoreId(String storeId) {
    	this.istrStoreIds = storeId;
    }
    
    /**
     * This method is used to set the instance parameter of the ContractPriceCalculate URL
     * @param instance
     */
    public void setInstance(String instance) {
    	DataImportCalculatePriceMain.istrInstance = instance;
    }
    /**
     * This method is used to set the trading parameter of the ContractPriceCalculate URL
     * @param tradingId
     */
    public void setTradingId(String tradingId) {
    	this.istrTradingIds = tradingId;
    }
    
    /**
     * This method is used to set the catentry parameter of the ContractPriceCalculate URL
     * @param catentryId
     */
    public void setCatentryId(String catentryId) {
    	this.istrCatentryIds = catentryId;
    }

    /**
     * This method is used to set the currency parameter of the ContractPriceCalculate URL
     * @param currencyId
     */
    public void setCurrency(String currencyId) {
    	this.istrCurrencies = currencyId;
    }
    
    /**
     * This method is used to set the shardTag parameter of the ContractPriceCalculate URL
     * @param shardTag
     */
    public void setShardTag(String shardTag) {
    	DataImportCalculatePriceMain.istrShardTag = shardTag;
    }
    
    /**
     * This method is used to set the allShardList parameter of the ContractPriceCalculate URL
     * @param allShardList
     */
    public void setAllShardList(String allShardList) {
    	DataImportCalculatePriceMain.istrAllShardList = allShardList;
    }
    
    /**
     * This method is used to set the startValue parameter of the ContractPriceCalculate URL.
     * 
     * @param startValue the starting value of the range
     */
    public void setStartValue(String startValue) {
    	DataImportCalculatePriceMain.istrStartValue  = startValue;
    }
    
    /**
     * This method is used to set the endValue parameter of the ContractPriceCalculate URL.
     * 
     * @param endValue the ending value of a range
     */
    public void setEndValue(String endValue) {
    	DataImportCalculatePriceMain.istrEndValue = endValue;
    }

    /**
     * @param fullCalculate describes whether to make a full recalculate or not.
     */
    public void setFullCalculate(String fullCalculate) {
    	DataImportCalculatePriceMain.istrFullCalculate = fullCalculate;
    }
   
    /**
     * This method is used to set the userID.
     * 
     * @param userId 
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
    
   /**
     * This method is used to set the user password.
     * 
     * @param userPwd 
     */
    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    /**
     * This method is used to get the userId.
     * 
     * @return the userId
     */
    public String getUserId() {
        return this.userId;
    }
    
   /**
     * This method is used to get the user password.
     * 
     * @return the user password
     */
    public String getUserPwd() {
        return this.userPwd;
    }
    
    /**
     * A missing setting counts as a full calculation. Once set, only the exact string in
     * FULL_CALCULATE counts as full, so "-fullCalculate" given as a bare switch (empty value) and
     * any other value count as not full.
     */
    public boolean isFullCalculate() {
    	
    	if (DataImportCalculatePriceMain.istrFullCalculate != null)
    	{
    		return DataImportCalculatePriceMain.istrFullCalculate.equals(FULL_CALCULATE);
    	}
    	else {
    		return true;
    	}
    }
    
    /**
     * This method is used to set the number of threads created while running in a multi threaded mode.
     * 
     * @param numWorkers
     */
    public void setNumWorkers(String numWorkers) {
    	DataImportCalculatePriceMain.istrNumWorkers = numWorkers;
    }
    
    /**
     * This method is used to set the number of products are flushed at one time while running
     * in a multi threaded mode.
     * 
     * @param flushSize
     */
    public void setFlushSize(String flushSize) {
    	DataImportCalculatePriceMain.istrFlushSize = flushSize;
    }
    
    /**
     * Builds the ContractPriceCalculate request from the set parameters and executes it.
     * @throws Exception 
     */
    public void callCalculatingPrice() throws Exception{
    	final String METHODNAME = "callCalculatingPrice";
    	 
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}
    	
       	try {
       		StringBuffer myReqString = new StringBuffer();
       		// The request has the form
       		// "ContractPriceCalculate?masterCatalogId=10001&store=10&fullCalculate=full-calculate",
       		// with optional parameters in the fixed order of the checks below.
       		myReqString.append(URL_CONTRACT_PRICE_CALCULATING_CMD);
       		myReqString.append("?");
       		myReqString.append(URL_PARAM_NAME_MASTER_CATALOG_ID);
       		myReqString.append("=");
       		myReqString.append(getMasterCatalogId());
       		
       		// A parameter is added only when it is non-null and non-empty, so a switch given
       		// without a value is left out of the request. The master catalog ID is always added,
       		// and values are appended as given without URL encoding.
       		if(istrStoreIds != null && !istrStoreIds.equals(MS_EMPTY))
       		{
	       		myReqString.append("&");
	       		myReqString.append(URL_PARAM_NAME_STORE_ID);
	       		myReqString.append("=");
	       		myReqString.append(istrStoreIds);
       		}
       		
       		if(istrTradingIds != null && !istrTradingIds.equals(MS_EMPTY))
       		{
	       		myReqString.append("&");
	       		myReqString.append(URL_PARAM_NAME_TRADING_ID);
	       		myReqString.append("=");
	       		myReqString.append(istrTradingIds);
       		}
       		
       		if(istrCurrencies != null && !istrCurrencies.equals(MS_EMPTY))
       		{
	       		myReqString.append("&");
	       		myReqString.append(URL_PARAM_NAME_CURRENCY);
	       		myReqString.append("=");
	       		myReqString.append(istrCurrencies);
       		}
       		
       		if(istrCatentryIds != null && !istrCatentryIds.equals(MS_EMPTY))
       		{
	       		myReqString.append("&");
	       		myReqString.append(URL_PARAM_NAME_CATENTRY_ID);
	       		myReqString.append("=");
	       		myReqString.append(istrCatentryIds);
       		}
       		
       		if(istrShardTag != null && !istrShardTag.equals(MS_EMPTY))
       		{
	       		myReqString.append("&");
	       		myReqString.append(URL_PARAM_NAME_SHARD_TAG);
	       		myReqString.append("=");
	       		myReqString.append(istrShardTag);
       		}
       		
       		if(istrStartValue != null && !istrStartValue.equals(MS_EMPTY))
       		{
	       		myReqString.append("&");
	       		myReqString.append(URL_PARAM_NAME_START_VALUE);
	       		myReqString.append("=");
	       		myReqString.append(istrStartValue);
       		}
       		
       		if(istrEndValue != null && !istrEndValue.equals(MS_EMPTY))
       		{
	       		myReqString.append("&");
	       		myReqString.append(URL_PARAM_NAME_END_VALUE);
	       		myReqString.append("=");
	       		myReqString.append(istrEndValue);
       		}
       		
       		if(istrAllShardList != null && !istrAllShardList.equals(MS_EMPTY))
       		{
	       		myReqString.append("&");
	       		myReqString.append(URL_PARAM_NAME_ALL_SHARD_LIST);
	       		myReqString.append("=");
	       		myReqString.append(istrAllShardList);
       		}
       	
    		if (istrNumWorkers != null && !istrNumWorkers.equals(MS_EMPTY)) 
    		{
    			myReqString.append("&");
    			myReqString.append(URL_PARAM_NAME_NUM_WORKERS);
    			myReqString.append("=");
    			myReqString.append(istrNumWorkers);
    		}

    		if (istrFlushSize != null && !istrFlushSize.equals(MS_EMPTY)) 
    		{
    			myReqString.append("&");
    			myReqString.append(URL_PARAM_NAME_FLUSH_SIZE);
    			myReqString.append("=");
    			myReqString.append(istrFlushSize);
    		}
    	
       		if(istrInstance != null && !istrInstance.equals(MS_EMPTY))
       		{
	       		myReqString.append("&");
	       		myReqString.append(URL_PARAM_NAME_INSTANCE_NAME);
	       		myReqString.append("=");
	       		myReqString.append(DataImportCalculatePriceMain.istrInstance);
       		}
       		
       		
       		// The raw string is sent, not isFullCalculate(), so the server receives exactly what
       		// was given on the command line.
       		if(istrFullCalculate != null && !istrFullCalculate.equals(MS_EMPTY))
       		{
	       		myReqString.append("&");
	       		myReqString.append(URL_PARAM_NAME_FULL_CALCULATE);
	       		myReqString.append("=");
	       		myReqString.append(DataImportCalculatePriceMain.istrFullCalculate);
       		}
       		  
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "calling command with request: " +
            		myReqString.toString());

            // Call command with response handler.
            ContractPriceCalculationClientResponseHandler responseHandler = new ContractPriceCalculationClientResponseHandler();
            // The handler must be set before execute so the response of this call is processed by
            // it.
            setResponseHandler(responseHandler);
            super.execute(myReqString.toString());
            
       }
       catch (Exception e) {
    	   // The exception is printed and then rethrown, so main also prints it and maps it to
    	   // exit code 1.
    	   e.printStackTrace();
    	   throw e;
       }
    	
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
       		LOGGER.exiting(CLASSNAME, METHODNAME);
       }
    }

    /**
     * Checks if the given option is one of the valid command line parameters.
     * @param opt format is: -commandLine
     * @return true if the given command line parameter is valid; false otherwise
     */
    private static boolean isValidOption(String opt) {
        // The match ignores case, so "-STORE" is accepted as an option.
        return canonicalOption(opt) != null;
    }

    /**
     * Returns the command line parameter name from the list that matches the given option,
     * ignoring case; null if none matches.
     */
    private static String canonicalOption(String opt) {
        for (int i=0; i<CMD_PARAM_NAME_LIST.length; i++){
            if (opt.equalsIgnoreCase(CMD_PARAM_NAME_LIST[i])) {
                return CMD_PARAM_NAME_LIST[i];
            }
        }
        return null;
    }

    /**
     * Validate the command line parameters and set the properties values.
     * @param argv the command line parameters, the format is: -paramName value
     * If the paramName is a switch (does not have a value), then the format
     * is: -paramName. 
     * @param client the data import client class
     * @return an integer indicating whether error was encountered or not. 
     */
    private int validateAndSetArguments(String[] argv, DataImportCalculatePriceMain client) throws FoundationApplicationException {
    	final String METHODNAME = "validateAndSetArguments";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}
    	Properties props = new Properties(); //This will contain name/value pairs of the command line parameters
    	StringBuffer errMessageBuffer = new StringBuffer();
    	boolean bFirstMsg = true;
    	String option;
        String value;
        String errorMsg;
    	int exitCode = 0;

        //Segregate the switches (do not have any values) from their respective values (if they exist).
        //Then store the results in a properties object.
        for (int i = 0; i < argv.length; ) {
        	//Switches do not have a value, otherwise,
        	//the parameter names have values.
        	option = argv[i];
            value = null;

            try{
                // Every option is read as a pair with the element after it. When no element
                // follows, the loop stops here, so a last argument that stands alone is never
                // stored or checked.
                value = argv[i+1];
            }catch (ArrayIndexOutOfBoundsException arrex){
                break;
            }
            // An option is accepted only if it starts with a dash and matches a name in
            // CMD_PARAM_NAME_LIST, ignoring case; the stored key takes the spelling of the
            // matching constant, so later getProperty lookups find it in any letter case.
            if ((option.startsWith("-")) && isValidOption(option)){
            	option = canonicalOption(option);
            	// When the next element is itself a known option, the current one is treated as a
            	// switch: it is stored with an empty value and only one element is consumed. For
            	// example, "-fullCalculate -store 10" gives "-fullCalculate" = "" and "-store" =
            	// "10".
            	if ((value.startsWith("-")) && isValidOption(value)){
                	//If value starts with a dash, then we will assume that this parameter name
                	//does not have a value.
                    props.put(option, "");
            		i++;
            	}else{
                    // A value that starts with a dash but is not a known option, such as "-5", is
                    // kept as a value.
                    props.put(option, value);
                    i += 2;
            	}
            }else{
                // An unknown option also consumes the element after it, so "-bogus x -store 10"
                // skips "x" and still parses "-store".
                i += 2;
    			// collect the error message; it is stored globally and used in the logExitCode method.
                Object [] errPa = {option};
                errorMsg = DataImportHelper.getLocalizedMessage("_ERR_INVALID_INPUT_PARAMETER", errPa);
 				bFirstMsg = appendMessage(errMessageBuffer, errorMsg, bFirstMsg);
    			// Parsing continues after an error so that every wrong parameter is reported in
    			// one run, not just the first.
    			exitCode = 2;
            }
        }
        
        // display the params
        Iterator keys = props.keySet().iterator();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            if (key.equalsIgnoreCase(CMDLINE_PARAM_NAME_SITE_ADMIN_PWD)) {
            	// The password value is never written to the log; only a masked placeholder is
            	// shown.
            	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, key + ": *******");
            } else {
            	String theValue = (String)props.get(key);
            	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, key + ": " + theValue);
            }
        }//end while

        //Fetch the parameter values.
        String sInstance = props.getProperty(CMDLINE_PARAM_NAME_INSTANCE);
        String sServerName = props.getProperty(CMDLINE_PARAM_NAME_SERVER_NAME);
        String sMasterCatalogId = props.getProperty(CMDLINE_PARAM_NAME_MASTER_CATALOG_ID);
        String sFullCalculate = props.getProperty(CMDLINE_PARAM_NAME_FULL_CALCULATE);
        String sNumWorks = props.getProperty(CMDLINE_PARAM_NAME_NUM_WORKERS);
        String sFlushSize = props.getProperty(CMDLINE_PARAM_NAME_FLUSH_SIZE);
        
        //set the exit code to 2 if the mandatory parameter isn't filled.
         
        if (sMasterCatalogId == null || sMasterCatalogId.length() == 0) {
        	Object [] params = {CMDLINE_PARAM_NAME_MASTER_CATALOG_ID};
        	errorMsg = DataImportHelper.getLocalizedMessage("_ERR_MISSING_D_PARAMETER", params);
			bFirstMsg = appendMessage(errMessageBuffer, errorMsg, bFirstMsg);
    		exitCode = 2;
        }else
        {
            //This should be a Long type.  If it is not then report the error
        	try{
        		// The parsed value is discarded; this only checks that the ID fits the long
        		// format, such as "10001". A value like "10001L" or one beyond the long range
        		// fails here.
        		new Long(sMasterCatalogId);
        	}
        	catch (NumberFormatException e) {
            	Object [] params = {CMDLINE_PARAM_NAME_MASTER_CATALOG_ID};
            	errorMsg = DataImportHelper.getLocalizedMessage("_ERR_WRONG_PARAMETER_NUMBER_FORMAT", params);
    			bFirstMsg = appendMessage(errMessageBuffer, errorMsg, bFirstMsg);
    			exitCode = 2;//no need to throw the exception then
            }
        }
        
        
		 if (sServerName == null || sServerName.length() == 0) {
	        	Object [] params = {CMDLINE_PARAM_NAME_SERVER_NAME};
	        	errorMsg = DataImportHelper.getLocalizedMessage("_ERR_MISSING_D_PARAMETER", params);
				bFirstMsg = appendMessage(errMessageBuffer, errorMsg, bFirstMsg);
	    		exitCode = 2;
	        }
        
        String sUserId = props.getProperty(CMDLINE_PARAM_NAME_SITE_ADMIN_ID);
        if (sUserId == null || sUserId.length() == 0) {
	        	Object [] params = {CMDLINE_PARAM_NAME_SITE_ADMIN_ID};
	        	errorMsg = DataImportHelper.getLocalizedMessage("_ERR_MISSING_D_PARAMETER", params);
				bFirstMsg = appendMessage(errMessageBuffer, errorMsg, bFirstMsg);
	    		exitCode = 2;
	        }
        
        
        // If -siteAdminPwd is not given, the password is read from the -passwordFile file
        // or, when no password file is given either, prompted for on the console.
        String sUserPwd =  props.getProperty(CMDLINE_PARAM_NAME_SITE_ADMIN_PWD);
        // The password is looked up in order: -siteAdminPwd, then the "siteAdminPassword" entry of
        // the -passwordFile file, then a console prompt. An empty -siteAdminPwd is not null, so it
        // skips both fallbacks and is then reported as missing below.
        if(sUserPwd == null ) {
        	String pwdFileName = props.getProperty("-passwordFile");
        	if(pwdFileName == null ) {
	        	sUserPwd = this.promptPassword(); //prompt if the parameter is not used
        	} else {
        		try {
	        		PropertyFileHelper pwdFileHelper = new PropertyFileHelper(pwdFileName);
	        		sUserPwd = pwdFileHelper.getDecryptedValue("siteAdminPassword"); 
	        	} catch (FoundationApplicationException e) {
	        		// A failure to read or decrypt the password file ends validation with an
	        		// exception instead of exit code 2; main catches it and exits with 1.
	        		throw e;
	        	}
        	}
        }
        
        // This check also covers a console prompt that returned null, which happens when the
        // process has no console or the user entered nothing.
        if (sUserPwd == null || sUserPwd.length() == 0) {
        	Object [] params = {CMDLINE_PARAM_NAME_SITE_ADMIN_PWD};
        	errorMsg = DataImportHelper.getLocalizedMessage("_ERR_MISSING_D_PARAMETER", params);
			bFirstMsg = appendMessage(errMessageBuffer, errorMsg, bFirstMsg);
    		exitCode = 2;
        }

        
        String sStoreId = props.getProperty(CMDLINE_PARAM_NAME_STORE);
        String sTradingId = props.getProperty(CMDLINE_PARAM_NAME_TRADING);
        String sCatentryld = props.getProperty(CMDLINE_PARAM_NAME_CATENTRY);
        String sCurrencies = props.getProperty(CMDLINE_PARAM_NAME_CURRENCY);
        String sShardTag = props.getProperty(CMDLINE_PARAM_NAME_SHARD_TAG);
        String sStartValue = props.getProperty(CMDLINE_PARAM_NAME_START_VALUE);
        String sEndValue = props.getProperty(CMDLINE_PARAM_NAME_END_VALUE);
        
        // A shard range is only checked when -shardTag is given; then -startValue and -endValue
        // are both required and must parse as a long. Without -shardTag, start and end values are
        // passed on unchecked.
        if (sShardTag != null)
        {
	        if (sStartValue == null || sStartValue.length() == 0) {
	        	Object [] params = {CMDLINE_PARAM_NAME_START_VALUE};
	        	errorMsg = DataImportHelper.getLocalizedMessage("_ERR_MISSING_D_PARAMETER", params);
				bFirstMsg = appendMessage(errMessageBuffer, errorMsg, bFirstMsg);
	    		exitCode = 2;
	        }
	        else {
	        	//This should be a Long type.  If it is not then report the error
	        	try{
	        		new Long(sStartValue);
	        	}
	        	catch (NumberFormatException e) {
	            	Object [] params = {CMDLINE_PARAM_NAME_START_VALUE};
	            	errorMsg = DataImportHelper.getLocalizedMessage("_ERR_WRONG_PARAMETER_NUMBER_FORMAT", params);
	    			bFirstMsg = appendMessage(errMessageBuffer, errorMsg, bFirstMsg);
	    			exitCode = 2;//no need to throw the exception then
	            }
	        }
	        
	        
			 if (sEndValue == null || sEndValue.length() == 0) {
		        	Object [] params = {CMDLINE_PARAM_NAME_END_VALUE};
		        	errorMsg = DataImportHelper.getLocalizedMessage("_ERR_MISSING_D_PARAMETER", params);
					bFirstMsg = appendMessage(errMessageBuffer, errorMsg, bFirstMsg);
		    		exitCode = 2;
		        }
			 else {
				 //This should be a Long type.  If it is not then report the error
				 try{
					 new Long(sEndValue);
				 }
				 catch (NumberFormatException e) {
					 Object [] params = {CMDLINE_PARAM_NAME_END_VALUE};
					 errorMsg = DataImportHelper.getLocalizedMessage("_ERR_WRONG_PARAMETER_NUMBER_FORMAT", params);
					 bFirstMsg = appendMessage(errMessageBuffer, errorMsg, bFirstMsg);
					 exitCode = 2;//no need to throw the exception then
				 }
			 }
        }
        String sAllShardList = props.getProperty(CMDLINE_PARAM_NAME_ALL_SHARD_LIST);
        
        // The setters run even when validation failed, so the client always holds what was parsed;
        // main decides on exitCode alone whether to log on.
        client.setAllShardList(sAllShardList);
        client.setNumWorkers(sNumWorks);
        client.setFlushSize(sFlushSize);
        client.setStoreId(sStoreId);
        client.setTradingId(sTradingId);
        client.setCatentryId(sCatentryld);
        client.setCurrency(sCurrencies);
        client.setShardTag(sShardTag);
        client.setStartValue(sStartValue);
        client.setEndValue(sEndValue);
        client.setUserId(sUserId);
        client.setUserPwd(sUserPwd);

        // Check to see if the server name contains port
        if (sServerName != null) {
	        int ind = sServerName.indexOf(':');
	        if(ind > -1) {
	        	client.setHost(sServerName.substring(0, ind));
	        	client.setPort(sServerName.substring(ind + 1));
	        } else {
	        	client.setHost(sServerName);
	        }
        }
        client.setMasterCatalogId(sMasterCatalogId);
        client.setInstance(sInstance);
        // Only a given -fullCalculate overwrites the static value, so a value set earlier in the
        // same JVM stays when the option is absent.
        if (sFullCalculate != null)
        {
        	client.setFullCalculate(sFullCalculate);
        }
         
        client.setUserPwd(sUserPwd);
        // The collected messages are kept in a static field because logExitCode appends them to
        // the exit-code 2 message after validation has returned.
        if (errMessageBuffer.length() > 0)
        	istrWrongInputParameter = errMessageBuffer.toString();
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, exitCode);
    	}

    	return exitCode;
    }

    /**
     *logs the start date and time of this process.
     * @param startDate the start date and time of this process.
     */
    private void logStartDate(Date startDate) {
    	final String METHODNAME = "logStartDate(Date)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, startDate);
        }

        if (LOGGER.isLoggable(Level.INFO)) {
            // Set up the log message and add the startDate as parameter.
        	Object [] params = {startDate};
            String message = DataImportHelper.getLocalizedMessage("_INFO_DI_PRICECALCULATION_START_TIME", params); 
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Log end date and time of this process and total process time.
     * @param startTime the start date and time of this process.
     */
    private void logEndDateAndTime(long startTime) {
    	final String METHODNAME = "logEndDateAndTime(long)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, startTime);
        }

        long endTime = System.currentTimeMillis();
        // The total time is in milliseconds and is logged in seconds; for example, 12500 ms is
        // logged as 12.5 seconds, assuming the helper keeps the fraction.
        long totalTime = endTime - startTime;

        // Log end date
        Date endDate = new Date();
        if (LOGGER.isLoggable(Level.INFO)) {
        	String message = DataImportHelper.getLocalizedMessage("_INFO_DI_PRICECALCULATION_END_TIME", new Object[] {endDate});
            LOGGER.log(Level.INFO, message);
            
            //Log total execution time
            Object [] params = {DataImportHelper.convertMillisecondsToSeconds(totalTime)};
            LOGGER.log(Level.INFO, "_INFO_DI_PRICECALCULATION_TOTAL_TIME",params);
            }
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, Long.valueOf(totalTime));
        }
    }
    
    /**
     * Prompt the site administrator password on the console.
     * @return password entered by the user.
     */
    private String promptPassword() {
        final String METHODNAME = "promptPassword()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Get the console.
        Console c = System.console();

        String password = null;

        // The console is null if the process does not have one.
        if (c != null) {
            // Print out the message and accept the password into a char[].
            char[] pwd = c.readPassword(PROMPT_SITE_ADMIN_PWS + ": " );
            // Ensure pwd is not null and contains a password.
            if (pwd != null && pwd.length > 0) {
                // Convert pwd to String.
                password = String.valueOf(pwd);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return password;
    }

    /**
     * This method prepares the exit code message attached to the calling process.
     * @param exitCode indicates whether the call was successful or some sort of error was encountered.
     */
    private void logExitCode(int exitCode) {
    	final String METHODNAME = "logExitCode(int)";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, Integer.valueOf(exitCode));
    	}

        ArrayList<String []> reportArray = new ArrayList<String []>();
        String[] aReport; //This is one record from the report
        String message = null;
        // Any report record whose second column contains the rollback marker turns the exit code
        // into 1, even after a successful call. Each record must have at least two columns.
        if (this.dataImportReport != null && !this.dataImportReport.isEmpty()) {
	        Iterator reportIterator = this.dataImportReport.iterator();
            while (reportIterator.hasNext()) {
                aReport = (String[])reportIterator.next();
                reportArray.add(aReport);
                // A rolled back result makes the run a failure.
                if (aReport[1].indexOf(DIH_ROLLBACK) != -1) {
                	exitCode = 1;
                }
            }
       }
        
        // Codes 0, 1, 2 and 6 are the only ones main produces; any other code is logged with an
        // empty message.
        switch (exitCode) {
            case 0:
                message = DataImportHelper.getLocalizedMessage("_INFO_DI_PRICECALCULATION_EXIT_SUCCESS");
                break;
            case 1:
            	message = DataImportHelper.getLocalizedMessage("_INFO_DI_PRICECALCULATION_EXIT_FAILURE_UNRECOVERABLE_ERROR");
                break;
            case 2:
            	message = DataImportHelper.getLocalizedMessage("_INFO_DI_BUILDINDEX_EXIT_FAILURE_WRONG_INPUT");
            	if(istrWrongInputParameter != null)
            	{
            		// For wrong input, each invalid or missing parameter collected during
            		// validation is listed after the general message on its own line.
            		message += DataImportConstants.DI_LINE_SEPARATOR + istrWrongInputParameter;
            	}
                break;
            case 6:
            	message = DataImportHelper.getLocalizedMessage("_INFO_DI_EXIT_LOGON_FAILED");
                break;
            default:
                message = MS_EMPTY;
        }
        if (LOGGER.isLoggable(Level.INFO)) {
        	Object [] params = {exitCode, DataImportConstants.DI_LINE_SEPARATOR, message};
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "_INFO_DI_PREPROCESSING_EXIT_CODE", params);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    /**
     * Appends a message to the buffer, separated by a line separator unless it is the first one.
     * @return the new value of the first message flag
     */
    private boolean appendMessage (StringBuffer msgBuffer, String msg, boolean isFirst) {
    	final String METHODNAME = "appendMessage(StringBuffer msgBuffer, String msg, boolean isFirst)";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {msgBuffer, msg, Boolean.valueOf(isFirst)});
    	}
    	if (msgBuffer != null && msg != null){
    		if (isFirst) {
    			isFirst = false;
    		} else {
    			msgBuffer.append(DataImportConstants.DI_LINE_SEPARATOR);
    		}
    		msgBuffer.append(msg);
    	}
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {msgBuffer, Boolean.valueOf(isFirst)});
    	}     		
    	return isFirst;
    }
}
