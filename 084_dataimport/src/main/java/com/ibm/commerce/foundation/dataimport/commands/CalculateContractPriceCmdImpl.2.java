package com.ibm.commerce.foundation.dataimport.commands;
import com.ibm.commerce.catalog.facade.server.helpers.SearchUpdateHelper;
import com.ibm.commerce.command.AsyncControllerCommandImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.logging.DataImportApplicationMessageKeys;
import com.ibm.commerce.foundation.dataimport.priceindex.util.PriceCalculatingHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Time;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CalculateContractPriceCmdImpl extends AsyncControllerCommandImpl implements CalculateContractPriceCmd {

	public static final String CLASSNAME = CalculateContractPriceCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CalculateContractPriceCmdImpl.class);

	// 0 means full calculation, any other value delta calculation
	private int iMode = 0;

	private List<Long> masterCatalogIds = null;

	private List<Integer> storeSharedCatalog = null;
	private Integer assetStoreId = null;

	private List<Integer> specificStoreList = null;
	private HashMap<Integer,List<Long>> specificStore2ContractList = null;
	private HashMap<Integer,List<String>> specificStore2CurrencyList = null;
	private HashMap<Integer,List<Long>> specificStore2CatentryList = null;

	private List<Integer> inheritStoreList = null;
	private HashMap<Integer,List<Long>> inheritStore2CatentryList = null;
	private HashMap<Integer,List<Long>> inheritStore2ContractList = null;
	private HashMap<Integer,List<String>> inheritStore2CurrencyList = null;
	boolean isPriceInExtendedIndex = true;
	private static final Logger msgLogger = LoggingHelper.getLogger(DataImportApplicationMessageKeys.class);
	/*
	 * holder for exit code
	 */
	private int iExitCode = 0;

	private void calculateContractPrice()
	{
		String METHODNAME = "calculateContractPrice()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Calculate contract price start timestamp: " + new Time(System.currentTimeMillis()));
		for (Long mCId:masterCatalogIds)
		{
			long startTime=System.currentTimeMillis();
			// Reset for each master catalog, because the check below may clear it and the previous
			// catalog's result must not carry over.
			isPriceInExtendedIndex=true;
			//reset master catalog related members at beginning
			resetMasterCatalog();
			try {
				Object[] params = {mCId};
				String statusMsg = DataImportHelper.getLocalizedMessage("_INFO_DI_PRICECALCULATION_STARTED_FOR_MASTER_CATALOG_ID", params, msgLogger, null);
				appendToProgressMessage(statusMsg);
				
				List<String> coreNames=SolrSearchConfigurationRegistry.getInstance().getCoreNames(
						mCId.toString(), "CatalogEntry");
				String coreName=null;
				
				if(coreNames==null || coreNames.size()==0){
					statusMsg = DataImportHelper.getLocalizedMessage(
							"_ERR_DI_PRICECALCULATION_FAILED_FOR_MASTER_CATALOG_ID",
							new Object[]{mCId.toString(),"No core were defined for this masterCatalog"});
					appendToProgressMessage(statusMsg);
					continue;
				}else{
					// Only the first CatalogEntry core is consulted when deciding whether prices
					// live in the extended index.
					coreName=coreNames.get(0);
				}
				List<String>	catalogEntryIndexSubtypes=null;
				if(coreName!=null){
					catalogEntryIndexSubtypes=SolrSearchConfigurationRegistry.getInstance().getIndexSubtype(coreName);
				}
				// Without a "Price" subtype the calculation still runs, but index loading is
				// replaced by a full-build request in full mode, and in delta mode nothing is
				// requested.
				if (catalogEntryIndexSubtypes==null || !catalogEntryIndexSubtypes.contains("Price")) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "iIndexSubType is not valid sub core");
					}
					isPriceInExtendedIndex=false;
				}

				// The null second argument asks for every store sharing this master catalog, not a
				// filtered subset.
				HashMap<String, List<Integer>> storeType2StoreList= PriceCalculatingHelper.getStoreShareMasterCatalog(mCId,null);
				//split into the catalog asset store and the stores sharing the master catalog
				assetStoreId=storeType2StoreList.get("CAS").get(0);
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
					continue;
				} 

				//only enable price calculation for a masterCatalog that have all Store enable contract
				boolean isAllContractPrice = PriceCalculatingHelper.isAllContractPriceEnabled(mCId);
				// Mixed price modes under one master catalog are reported as an error message but
				// do not set iExitCode, so the run can still end with the success message.
				if (!isAllContractPrice)
				{
					statusMsg = DataImportHelper.getLocalizedMessage("_ERR_PRICECALCULATION_NOT_ALL_STORE_ENABLE_CONTRACT_PRICE_INDEX", new Object[] {mCId.toString(),"Under a masterCatalog, all store need use same price mode"});
					appendToProgressMessage(statusMsg);
					continue;
				}

				// check if it's delta mode or full mode
				preparePriceResultTable(iMode, mCId);
				if (iMode == 0)
				{
					getElementForFullCalculate();
				}
				else
				{
					getElementForDeltaCalculate(mCId);
				}

				// Store-specific prices are calculated before shared ones, and invalid prices are
				// deleted before bundle prices, so bundles are built from the cleaned results.
				calculateStoreSpecificItemPrice(mCId);
				calculateSharedItemPrice(mCId);

				//Delete invalid price values
				deleteInvalidPriceForCatentry();
				calculateBundlePrice(mCId);
				statusMsg = DataImportHelper.getLocalizedMessage("_INFO_DI_PRICECALCULATION_SUCCESS_FOR_MASTER_CATALOG_ID", new Object[] {mCId.toString()});
				appendToProgressMessage(statusMsg);
				if(isPriceInExtendedIndex){
					callIndexLoad();
					// 101 is appended as the progress value after the index load.
					Short percentComplete=101;
					appendToProgressMessage(percentComplete.toString());
				}else if (iMode == 0) {
					// "-1" and "F" are passed as given to register a full index build for this
					// master catalog.
					SearchUpdateHelper.registerIndexing(String.valueOf(mCId), "-1", "F");
					statusMsg = DataImportHelper.getLocalizedMessage("_INFO_INDEX_FULL_CATALOG_BUILD_IS_REQUIRED_FOR_MASTER_CATALOG_ID", new Object[] {mCId.toString()});
		   			appendToProgressMessage(statusMsg);
				}
			} catch (Exception e){
				// One failing master catalog does not stop the loop; the remaining catalogs are
				// still processed, and only the final exit message reflects the failure.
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
		// iExitCode is never reset here, so a failure in any catalog, or an earlier value, yields
		// the failure message.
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
		specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
		specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
		specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);

		//set all store as the inherit store member
		inheritStoreList = storeSharedCatalog;
		inheritStore2CatentryList = new HashMap<Integer,List<Long>>();
		//full build will updates all contract prices
		inheritStore2ContractList = PriceCalculatingHelper.getContractByStore(inheritStoreList);
		inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
		// The asset store's catalog entries are fetched once, and the same list instance is shared
		// by every inherit store; changing it for one store changes it for all.
		List<Long> assetCatentryIdList = getAssetStoreCatentry(assetStoreId);
		for(Integer inheritStoreId:storeSharedCatalog)
		{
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
		specificStoreList = null;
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
	
}
