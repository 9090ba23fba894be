/*
 * Computes per-contract, per-currency unit prices for a set of catalog entries and writes them
 * into one or more price index tables. Each entry's prices are packed into one string of
 * "||price_<currency>_<contract>:<value>" pieces. run() first loads contract start times, then
 * prices every store, contract and currency pair under its own business context and transaction,
 * accumulating the strings per catalog entry. Afterwards calculateMode picks which steps follow:
 * merging with stored prices, deleting old rows, inserting the new strings, and stripping listed
 * contracts from other entries. The tableNameList, flush size and calculateMode fields are read
 * during run(), so the setters must be called before it starts.
 */
package com.ibm.commerce.foundation.dataimport.priceindex.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.entitlementimpl.EntitlementContextImpl;
import com.ibm.commerce.context.preview.PreviewContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.logging.TraceHelper;
import com.ibm.commerce.foundation.dataimport.preprocess.AbstractDataPreProcessor;
import com.ibm.commerce.foundation.dataimport.priceindex.util.PriceCalculatingHelper;
import com.ibm.commerce.foundation.dataimport.priceindex.util.SharedItemPriceCalculationElement;
import com.ibm.commerce.foundation.dataimport.priceindex.util.StoreOwnedPriceCalculationElement;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.NamedQueryParameters;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.price.commands.CatEntryPrices;
import com.ibm.commerce.price.commands.GetContractUnitPriceCmd;
import com.ibm.commerce.price.utils.QuantityAmount;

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

/**
 * Calculates the contract prices of catalog entries for each store, contract and currency
 * and persists them into the price index tables.
 */

public class CatalogEntryContractPriceCalculating extends AbstractDataPreProcessor implements Runnable {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	private static final Logger LOGGER = LoggingHelper
			.getLogger(CatalogEntryContractPriceCalculating.class);

	private static final String CLASSNAME = CatalogEntryContractPriceCalculating.class
			.getName();

	private List<CommandContext> cmdContextList = null;
	private CommandContext cmdContext = null;
	private Integer storeId = null;
	private List<Integer> storeIdList = null;
	private List<Long> catentryIdList = null;
	private List<Long> contractIdList = null;
	private List<String> currencyList = null;
	/**
	 * Maps each store to the contracts priced for it; its key set and values drive the calculation
	 * loop and the union of contracts used for purging.
	 */
	private HashMap<Integer, List<Long>> store2ContractList = null;
	/**
	 * Maps each store to the currency codes to price in; run() looks a store up here only after
	 * finding contracts for it in store2ContractList.
	 */
	private HashMap<Integer, List<String>> store2CurrencyList = null;
	/**
	 * Contracts removed from the stored price strings of sourceCatentryList by
	 * purgeInvalidContract in modes 4 to 7 and 12 to 15.
	 */
	private List<Long> purgeContractList = null; // optional
	/**
	 * Catalog entries whose existing price rows are deleted in modes 1, 3, 5, 7, 9, 11, 13 and 15,
	 * without being recalculated.
	 */
	private List<Long> purgeCatentryList = null; // optional
	/**
	 * Catalog entries whose stored price strings are rewritten by purgeInvalidContract, using
	 * UPDATE rather than INSERT.
	 */
	private List<Long> sourceCatentryList = null; // optional
	private String[] arrContractId = null; // optional

	private String iWorkspaceIdentifier = null;
	private Integer langId;
	private Timestamp iPreviewTime = null;
	private String masterCatalogId;

	private List<String> iArrAllShardsList = null;
	/**
	 * Batch size for database writes, kept as text; persistToSingleShard parses it and falls back
	 * to 1000 when it is null or not a number.
	 */
	private String istrFlushSize = null;
	/**
	 * Target price index tables; with exactly one table every catalog entry goes there, with
	 * several the helper assigns each entry to a table.
	 */
	private List<String> tableNameList = null;
	
	/**
	 * Selects which delete, purge and persistence steps run after the price calculation.
	 * Mode 0 writes the calculated prices straight into the first table.
	 */
	private int calculateMode = 0;
	
	private final static String SELECT_CATENTRY_ROW_DB2 = "SELECT CATENTRY_ID FROM ( SELECT ROW_NUMBER() OVER(order by CATENTRY_ID) AS ROWNUM FROM CATENTRY a) C WHERE  ROWNUM > ? and ROWNUM <= ?";
	/**
	 * GET_PRICE_BY_CATENTRY_PREFIX, a table name and GET_PRICE_BY_CATENTRY_POSTFIX form one query;
	 * ?catentryId? is filled from the "catentryId" list in the parameter map.
	 */
	private final static String GET_PRICE_BY_CATENTRY_PREFIX = "SELECT CATENTRY_ID, PRICE FROM ";
	private final static String GET_PRICE_BY_CATENTRY_POSTFIX = " WHERE CATENTRY_ID IN (?catentryId?)";
	/**
	 * Name of a predefined query, not SQL text; getStartTimeForContract runs it with a
	 * "contractId" list and reads TRADING_ID and STARTTIME from each row.
	 */
	private final static String GET_STARTTIME_BY_CONTRACT =  "GET_STARTTIME_BY_CONTRACT";
	private final static String GET_MIN_MAX_FOR_SHARD_PREFIX = "SELECT MIN(CATENTRY_ID), MAX(CATENTRY_ID)  FROM ";
	

	/**
	 * Constructor for catalog entries shared by several stores.
	 * 
	 * @param calculatingElement
	 * @param calculateMode
	 */
	public CatalogEntryContractPriceCalculating(
			SharedItemPriceCalculationElement calculatingElement, int calculateMode) {
		// The store list and both store maps come straight from the element, so this instance
		// shares those collections rather than owning copies.
		this.storeIdList = calculatingElement.getStoreList();
		this.catentryIdList = calculatingElement.getCatentryIdList();
		this.store2ContractList = calculatingElement.getStoreContractMap();
		this.store2CurrencyList = calculatingElement.getStoreCurrencyMap();
		this.calculateMode = calculateMode;	
	}
	
	/**
	 * Constructor for purging only; no catalog entry is calculated.
	 * 
	 * @param sourceCatentryList
	 * @param purgeCatentryList
	 * @param purgeContractList
	 * @param calculateMode
	 */
	public CatalogEntryContractPriceCalculating(List<Long> sourceCatentryList, List<Long> purgeCatentryList, List<Long> purgeContractList, int calculateMode){
		// Only the purge lists and mode are taken; store2CurrencyList and contractIdList stay null
		// with this constructor.
		this.purgeContractList = purgeContractList;
		this.sourceCatentryList = sourceCatentryList;
		this.purgeCatentryList = purgeCatentryList;
		this.calculateMode = calculateMode;
		
		// Empty lists and an empty store map let run() skip the calculation loop entirely, so
		// catentry2ContractPriceSB stays empty and only the purge and delete steps act.
		catentryIdList = new ArrayList<Long>(0);
		storeIdList = new ArrayList<Integer>(0);
		store2ContractList = new HashMap<Integer, List<Long>>(0);
	}
	
	/**
	 * Single-store form: the one storeId becomes a one-element store list, and its contract and
	 * currency lists become the only values of the two store maps, so run() treats it exactly like
	 * the shared case with one store.
	 */
	public CatalogEntryContractPriceCalculating(
			StoreOwnedPriceCalculationElement calculatingElement, int calculateMode) {
		this.storeId = calculatingElement.getStoreId();
		this.storeIdList = new ArrayList<Integer>();
		this.storeIdList.add(calculatingElement.getStoreId());
		this.store2ContractList = new HashMap<Integer, List<Long>>();
		this.store2CurrencyList = new HashMap<Integer, List<String>>();

		this.catentryIdList = calculatingElement.getCatentryIdList();
		this.contractIdList = calculatingElement.getContractList();
		this.currencyList = calculatingElement.getCurrencyList();
		
		this.store2ContractList.put(storeId, contractIdList);
		this.store2CurrencyList.put(storeId, currencyList);
		this.calculateMode = calculateMode;
	}

	/**
	 * Read only when a batch is written; values such as "500" give 500-row batches, while null or
	 * "abc" fall back to 1000.
	 */
	public void setFlushSize(String istrFlushSize) {
		this.istrFlushSize = istrFlushSize;
	}
	
	public void setPreviewTime(Timestamp iPreviewTime) {
		this.iPreviewTime = iPreviewTime;
	}

	public void setMasterCatalogId(String masterCatalogId) {
		this.masterCatalogId = masterCatalogId;
	}

	/**
	 * Must be set before run(): mode 0 reads index 0 directly, and the other modes use the list's
	 * size to choose between the single-table and multi-table paths.
	 */
	public void setTableName(List<String> tableNameList) {
		this.tableNameList = tableNameList;
	}


	/**
	 * Runs the whole job in three phases: load contract start times, price every store, contract
	 * and currency pair, then apply the delete, merge, insert and purge steps chosen by
	 * calculateMode. Exceptions are logged rather than thrown, and the finally block always
	 * commits the last transaction.
	 */
	@Override
	public void run() {
		
		final String METHODNAME = "run()";

		// The outer try lets any failure, including a RuntimeException from reading stored prices,
		// end the job while the finally block still commits.
		try {
			try {
				// Start a transaction for JDBC connection
				com.ibm.commerce.server.TransactionManager.begin();
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction begin in: " + new Time(System.currentTimeMillis()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		
			// Collects, per catalog entry, the concatenated price pieces from every contract and
			// currency pair; an entry with no priced pair never gets a key.
			HashMap<Long, StringBuffer> catentry2ContractPriceSB = new HashMap<Long, StringBuffer>(catentryIdList.size());
			StringBuffer allContractPriceSB = null;
			StringBuffer singleContractPrice = null;
			Long catentryHasPrice = null;
			String contractHasPrice = null;
			String currencyHasPrice = null;
			String unitPrice = null;
			
			
			CatEntryPrices[] arrCatEntryPrice = null;
			// The same quantity of 1 in the given unit is reused for every catalog entry and pair,
			// so each price is a unit price.
			final QuantityAmount qAmount = new QuantityAmount(new Double(1.0), "C62");
			List<Long> contractList = null;
			List<String> currencyList = null;
			
			// get contract2StartTime map, which contains all contracts' start time
			List<Long> allContractList = null; 
			//assemble parameter: allContractList
			Iterator<List<Long>> it = store2ContractList.values().iterator(); 
			// Contracts are collected from every store, duplicates included, so that start times
			// are fetched in a single query before any pricing begins.
			allContractList = new ArrayList<Long>();
			while(it.hasNext()){
				List<Long> contractIt = it.next();
				allContractList.addAll(contractIt);
			}
        	// Contracts with no row or a null STARTTIME are absent from this map and are always
        	// priced at the current time.
        	HashMap<Long, Timestamp> contract2StartTime = getStartTimeForContract(allContractList);
			
			
			// This local storeId hides the field of the same name; inside the loop it is always
			// the store being priced.
			for (Iterator iterator = storeIdList.iterator(); iterator.hasNext();){
				Integer storeId = (Integer) iterator.next();
				
				contractList = store2ContractList.get(storeId);
				// A store with no contracts is skipped, so a store that appears only in the store
				// list and not in store2ContractList produces no prices.
				if(contractList == null || contractList.size() == 0){
					continue;
				}
				// The currencies are taken per store, so two stores sharing a contract can price
				// it in different currency sets.
				currencyList = store2CurrencyList.get(storeId);
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "The following catentry will be calculated for storeId: " + storeId.toString());
					PriceCalculatingHelper.printLargeCollection(LOGGER, catentryIdList, CLASSNAME, METHODNAME);
					PriceCalculatingHelper.printLargeCollection(LOGGER, currencyList, CLASSNAME, METHODNAME);
				}
				
				Timestamp startTime = null;

				for (final Long contractId : contractList){
					// The command receives both a single trading id and a one-element array
					// holding the same contract, so each pass prices against exactly one contract.
					Long[] aTradingIds = {contractId};
					for (String currencyCode : currencyList) {
						
						// Each contract and currency pair runs in its own transaction: the
						// previous pair's work is committed and a new transaction begins, and a
						// failure here is only printed.
						try {
							// commit and restart the transaction for each contract and currency
							com.ibm.commerce.server.TransactionManager.commit();
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework TransactionCommit in: " + new Time(System.currentTimeMillis()));
							com.ibm.commerce.server.TransactionManager.begin();
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction begin in: " + new Time(System.currentTimeMillis()));

						} catch (Exception e) {
							e.printStackTrace();
						} 
						  
						// Each pair gets a new activity in the "Authoring" context set, so
						// settings from the previous pair such as preview time or entitlements do
						// not carry over.
						ActivityData iData = new ActivityData(); 
						iData.setContextSetName("Authoring");
						ActivityToken activityToken = BusinessContextServiceFactory.getBusinessContextService().begin(iData);
						// Returning here skips every later pair and all persistence; prices
						// gathered so far are dropped, although the finally block still commits.
						if(activityToken == null){
							return;
						}
				    	CommandContext cmdContextForCalculating = new CommandContextImpl(activityToken);
				    	// Store, entitlement, preview and workspace settings are changed on the
				    	// context objects and then written back through the context map, which
				    	// setContextMap stores for the activity.
				    	BaseContext baseContext = (BaseContext)cmdContextForCalculating.getContext("com.ibm.commerce.context.base.BaseContext");
				    	//Set current storeId
				    	baseContext.setStoreId(storeId);
				    	Map contextMap = BusinessContextServiceFactory.getBusinessContextService().getContextMap(activityToken);
				    	contextMap.put("com.ibm.commerce.context.base.BaseContext", baseContext);							  
				    	
						 // Current and eligible trading agreements are both limited to this one
						 // contract, so the price command can only use that contract's terms.
						 EntitlementContextImpl entitlementContext = (com.ibm.commerce.context.entitlementimpl.EntitlementContextImpl) BusinessContextServiceFactory.getBusinessContextService().findContext(
							       activityToken, "com.ibm.commerce.context.entitlement.EntitlementContext");
						 entitlementContext.setCurrentTradingAgreementIds(contractId.toString());
						 
						 entitlementContext.setEligibleTradingAgreementIds(contractId.toString()); 
						 contextMap.put("com.ibm.commerce.context.entitlement.EntitlementContext", entitlementContext);
						 if (LoggingHelper.isTraceEnabled(LOGGER)) {
					    	LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "following contract were set into EligibleContext " + contractId);
						 }	
						 
						 // a contract that starts in the future is calculated in preview mode
				    	 startTime = contract2StartTime.get(contractId);
				    	 Timestamp now = new Timestamp(System.currentTimeMillis());
				    	 if(startTime != null && startTime.after(now)){
				    		 PreviewContext previewCtxt = 
				                    (PreviewContext) BusinessContextServiceFactory.getBusinessContextService().findContext(
				                    		activityToken, PreviewContext.CONTEXT_NAME);
				    		 // preview one second after the contract's start time
				    		 Timestamp delayedPreviewTime = TimestampHelper.timestampAdd(startTime, 1000l);
				    		 previewCtxt.setTimestamp(delayedPreviewTime, false);
				    		 contextMap.put(PreviewContext.CONTEXT_NAME, previewCtxt);
				    	 }
						 
				    	 // The workspace is applied only when iWorkspaceIdentifier is non-null;
				    	 // otherwise the content context is left as the activity created it.
				    	 if (iWorkspaceIdentifier != null) {	    	
					        ContentContext contentCxt = (com.ibm.commerce.context.content.ContentContext)BusinessContextServiceFactory.getBusinessContextService().findContext(
					                    activityToken, ContentContext.NAME);					            	
				    		contentCxt.setWorkspace(iWorkspaceIdentifier);
					     }
				    	 BusinessContextServiceFactory.getBusinessContextService().setContextMap(activityToken, contextMap);
				    	 
						 // A new array is built for every pair because the command fills prices
						 // into the CatEntryPrices objects it receives, and reusing them would
						 // carry the last pair's prices forward.
						 arrCatEntryPrice = new CatEntryPrices[catentryIdList.size()];
						 for ( int i =0; i < catentryIdList.size(); i ++ )
						 {
							arrCatEntryPrice[i] = new CatEntryPrices( catentryIdList.get(i), qAmount ); 
							arrCatEntryPrice[i].setTradingId( contractId );
							arrCatEntryPrice[i].setTradingIds( aTradingIds );			
						 }
						 
						 try {
							 // create GetContractUnitPriceCmd instance
							 GetContractUnitPriceCmd priceCmd =  (GetContractUnitPriceCmd)CommandFactory.createCommand("com.ibm.commerce.price.commands.GetContractUnitPriceCmd+IBM_Admin_CalculatePriceIndex", storeId);
							 priceCmd.setCommandContext(cmdContextForCalculating);
							 
							 TypedProperty reqProperty = new TypedProperty();
							 // The request property "skipOfferSet" = "Y" is attached to the
							 // command context before execute runs.
							 reqProperty.put("skipOfferSet", "Y");
							 cmdContextForCalculating.setRequestProperties(reqProperty);
							 priceCmd.setCatEntryPrices(arrCatEntryPrice);
							 priceCmd.setErrorMode(false);
							 priceCmd.setStoreId(storeId);
							 priceCmd.setCurrency(currencyCode);
							 
							 priceCmd.execute();
							 
							 CatEntryPrices[] catEntryUnitPrice = priceCmd.getCatEntryPrices();
							 
							 // Only entries whose unit price is non-null add a piece; the currency
							 // in the key comes from the returned price, not from currencyCode.
							 for (int j = 0; j < catEntryUnitPrice.length; j++) {
								 if(catEntryUnitPrice[j].getUnitPrice() != null){
									 
									 // Example: catentry 10001 priced at 22.0 under contract 2501
									 // with currency USD yields "||price_USD_2501:22.0"; a later
									 // EUR pass appends "||price_EUR_2501:20.5" to the same
									 // buffer.
									 singleContractPrice = new StringBuffer("||");
									 catentryHasPrice = catEntryUnitPrice[j].getCatalogEntryId();
									 contractHasPrice = contractId.toString();
									 currencyHasPrice = catEntryUnitPrice[j].getUnitPrice().getCurrency();
									 unitPrice = catEntryUnitPrice[j].getUnitPrice().getValue().toString();
									 singleContractPrice.append("price_");
									 singleContractPrice.append(currencyHasPrice);
									 singleContractPrice.append("_");
									 singleContractPrice.append(contractHasPrice);
									 singleContractPrice.append(":");
									 singleContractPrice.append(unitPrice);

									 // Get-or-create: the first priced pair for an entry creates
									 // and registers its buffer, and every later pair appends to
									 // it, so one string holds all contracts and currencies for
									 // that entry.
									 if(catentry2ContractPriceSB.get(catentryHasPrice) != null){
										 allContractPriceSB = catentry2ContractPriceSB.get(catentryHasPrice);
									 }else{
										 allContractPriceSB = new StringBuffer();
										 catentry2ContractPriceSB.put(catentryHasPrice, allContractPriceSB); 
									 }
									 allContractPriceSB.append(singleContractPrice.toString());
								 }
							 }
						 }catch (Exception e) {
							 // A failure prices nothing for this pair but does not stop the loop;
							 // the message lists the whole catentry, contract and currency lists
							 // of the store.
							 StringBuilder stringBuilder = new StringBuilder("Pricing calculation for catentryId: ");
							 stringBuilder.append(PriceCalculatingHelper.getLargeCollectionString(catentryIdList))
								 		  .append(" tradingId: ")
								 		  .append(PriceCalculatingHelper.getLargeCollectionString(contractList))
								 		  .append(" currencyCode: ")
								 		  .append(PriceCalculatingHelper.getLargeCollectionString(currencyList))
								 		  .append(" failed due to exception ")
								 		  .append(e.getLocalizedMessage());
							 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, stringBuilder.toString());
							 e.printStackTrace();
						
						 }
						 // The business context cache is flushed after every pair, so the next
						 // pair's activity does not see cached context data from this one.
						 BusinessContextServiceFactory.getBusinessContextService().flushCache();
			     	 }
				}
			}
			
			
			//Start update the index into Price table
			//mode 0 writes everything into the first table
			if(calculateMode == 0){
				// Mode 0 neither deletes nor merges: it inserts every calculated string into the
				// first table and ignores the shard and purge lists.
				persistToSingleShard(catentry2ContractPriceSB, tableNameList.get(0), true);
			}else{
				HashMap<String, List<Long>> shardTable2Catentry = null;
				HashMap<String, List<Long>> shard2PurgeCatentry = null;
				// With one table, every calculated and purge-listed catalog entry maps to that
				// table, so no shard lookup is needed.
				if(tableNameList != null && tableNameList.size() == 1){
					shardTable2Catentry = new HashMap<String, List<Long>>();
					shardTable2Catentry.put(tableNameList.get(0), this.catentryIdList);
					
					if(purgeCatentryList != null && purgeCatentryList.size() != 0){
						shard2PurgeCatentry = new HashMap<String, List<Long>>();
						shard2PurgeCatentry.put(tableNameList.get(0), purgeCatentryList);
					}
				}else{
					// With several tables, the helper assigns each catalog entry to a table and
					// the result is regrouped as table to entry list; the purge list goes through
					// the same two steps.
					HashMap<Long, String> catentry2ShardTable = PriceCalculatingHelper.getShardTableForCatentry(catentryIdList, tableNameList);
					shardTable2Catentry = PriceCalculatingHelper.divideCatentryByShard(catentry2ShardTable);
					
					HashMap<Long, String> purgeCatentry2Shard = PriceCalculatingHelper.getShardTableForCatentry(purgeCatentryList, tableNameList);
					shard2PurgeCatentry = PriceCalculatingHelper.divideCatentryByShard(purgeCatentry2Shard);
				}	
				
				List<Long> validInputContractList = null;
				HashMap<Long, StringBuffer> finalCatentry2ContractPriceSB = null;
				
				// Merge modes call purgePriceCalculationResult before deleteExistingPriceRecord,
				// because the merge reads the stored prices that the delete removes. Inserts
				// follow the deletes, so each entry ends with one row, and purgeInvalidContract
				// runs last and updates rows already written.
				switch(calculateMode){
					// Mode 1 replaces stored rows with the new strings without merging, so any
					// stored price for a contract or currency not recalculated is lost;
					// purge-listed entries are deleted too.
					case 1:
						PriceCalculatingHelper.deleteExistingPriceRecord(catentryIdList, shardTable2Catentry, tableNameList);
						PriceCalculatingHelper.deleteExistingPriceRecord(purgeCatentryList, shard2PurgeCatentry, tableNameList);
						persistCalculateResult(catentry2ContractPriceSB, shardTable2Catentry, true);
						break;
					// An empty purge list means the merge removes no stored piece: old prices
					// stay, and new pieces overwrite keys that match exactly.
					case 2:
						//case 2:create a empty validInputContractList
						validInputContractList = new ArrayList<Long>();
						finalCatentry2ContractPriceSB = purgePriceCalculationResult(catentry2ContractPriceSB, catentryIdList, 
								shardTable2Catentry, validInputContractList);								
						PriceCalculatingHelper.deleteExistingPriceRecord(catentryIdList, shardTable2Catentry, tableNameList);
						persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
						break;
					// Like mode 2, but the rows of purge-listed catalog entries are also deleted.
					case 3:
						validInputContractList = new ArrayList<Long>();
						finalCatentry2ContractPriceSB = purgePriceCalculationResult(catentry2ContractPriceSB, catentryIdList, shardTable2Catentry, validInputContractList);
						PriceCalculatingHelper.deleteExistingPriceRecord(catentryIdList, shardTable2Catentry, tableNameList);
						PriceCalculatingHelper.deleteExistingPriceRecord(purgeCatentryList, shard2PurgeCatentry, tableNameList);
						persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
						break;
					// Stored pieces for any input contract in any input currency are dropped
					// before the new ones are added, then purgeContractList is stripped from the
					// source entries.
					case 4:
						validInputContractList = getAllValidInputContract();
						finalCatentry2ContractPriceSB = purgePriceCalculationResult(catentry2ContractPriceSB, catentryIdList, 
								shardTable2Catentry, validInputContractList);	
						PriceCalculatingHelper.deleteExistingPriceRecord(catentryIdList, shardTable2Catentry, tableNameList);
						persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
						purgeInvalidContract(sourceCatentryList, shardTable2Catentry, purgeContractList);
						break;
					// Same as mode 4, plus deleting rows of purge-listed catalog entries before
					// the insert.
					case 5:
						validInputContractList = getAllValidInputContract();
						finalCatentry2ContractPriceSB = purgePriceCalculationResult(catentry2ContractPriceSB, catentryIdList, shardTable2Catentry, validInputContractList);
						PriceCalculatingHelper.deleteExistingPriceRecord(catentryIdList, shardTable2Catentry, tableNameList);
						PriceCalculatingHelper.deleteExistingPriceRecord(purgeCatentryList, shard2PurgeCatentry, tableNameList);
						persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
						purgeInvalidContract(sourceCatentryList, shardTable2Catentry, purgeContractList);
						break;
					case 6:
						validInputContractList = getAllValidInputContract();
						finalCatentry2ContractPriceSB = purgePriceCalculationResult(catentry2ContractPriceSB, catentryIdList, 
								shardTable2Catentry, validInputContractList);	
						PriceCalculatingHelper.deleteExistingPriceRecord(catentryIdList, shardTable2Catentry, tableNameList);
						persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
						purgeInvalidContract(sourceCatentryList, shardTable2Catentry, purgeContractList);
						break;
					case 7:
						validInputContractList = getAllValidInputContract();
						finalCatentry2ContractPriceSB = purgePriceCalculationResult(catentry2ContractPriceSB, catentryIdList, 
								shardTable2Catentry, validInputContractList);	
						PriceCalculatingHelper.deleteExistingPriceRecord(catentryIdList, shardTable2Catentry, tableNameList);
						PriceCalculatingHelper.deleteExistingPriceRecord(purgeCatentryList, shard2PurgeCatentry, tableNameList);
						persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
						purgeInvalidContract(sourceCatentryList, shardTable2Catentry, purgeContractList);
						break;
					// Modes 8 and 10 run the same steps as mode 2: merge keeping all stored
					// pieces, delete, then insert.
					case 8:
						validInputContractList = new ArrayList<Long>();
						finalCatentry2ContractPriceSB = purgePriceCalculationResult(catentry2ContractPriceSB, catentryIdList, shardTable2Catentry, validInputContractList);
						PriceCalculatingHelper.deleteExistingPriceRecord(catentryIdList, shardTable2Catentry, tableNameList);
						persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
						break;
					// Same steps as mode 1: no merge, delete calculated and purge-listed rows,
					// insert the raw results.
					case 9:
						PriceCalculatingHelper.deleteExistingPriceRecord(catentryIdList, shardTable2Catentry, tableNameList);
						PriceCalculatingHelper.deleteExistingPriceRecord(purgeCatentryList, shard2PurgeCatentry, tableNameList);
						persistCalculateResult(catentry2ContractPriceSB, shardTable2Catentry, true);
						break;
					case 10:
						validInputContractList = new ArrayList<Long>();
						finalCatentry2ContractPriceSB = purgePriceCalculationResult(catentry2ContractPriceSB, catentryIdList, 
								shardTable2Catentry, validInputContractList);	
						PriceCalculatingHelper.deleteExistingPriceRecord(catentryIdList, shardTable2Catentry, tableNameList);
						persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
						break;
					// Same as mode 3: merge keeping stored pieces, delete calculated and
					// purge-listed rows, insert.
					case 11:
						validInputContractList = new ArrayList<Long>();
						finalCatentry2ContractPriceSB = purgePriceCalculationResult(catentry2ContractPriceSB, catentryIdList, shardTable2Catentry, validInputContractList);
						PriceCalculatingHelper.deleteExistingPriceRecord(catentryIdList, shardTable2Catentry, tableNameList);
						PriceCalculatingHelper.deleteExistingPriceRecord(purgeCatentryList, shard2PurgeCatentry, tableNameList);
						persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
						break;
					// Modes 12 and 14 run the same steps as mode 4, and modes 13 and 15 the same
					// as mode 5.
					case 12:
						Iterator<Map.Entry<Integer, List<Long>>> contractIt = store2ContractList.entrySet().iterator();
						validInputContractList = getAllValidInputContract();
						finalCatentry2ContractPriceSB = purgePriceCalculationResult(catentry2ContractPriceSB, catentryIdList, shardTable2Catentry, validInputContractList);
						PriceCalculatingHelper.deleteExistingPriceRecord(catentryIdList, shardTable2Catentry, tableNameList);
						persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
						purgeInvalidContract(sourceCatentryList, shardTable2Catentry, purgeContractList);
						break;
					case 13:
						validInputContractList = getAllValidInputContract();
						finalCatentry2ContractPriceSB = purgePriceCalculationResult(catentry2ContractPriceSB, catentryIdList, shardTable2Catentry, validInputContractList);
						PriceCalculatingHelper.deleteExistingPriceRecord(catentryIdList, shardTable2Catentry, tableNameList);
						PriceCalculatingHelper.deleteExistingPriceRecord(purgeCatentryList, shard2PurgeCatentry, tableNameList);
						persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
						purgeInvalidContract(sourceCatentryList, shardTable2Catentry, purgeContractList);
						break;
					case 14:
						validInputContractList = getAllValidInputContract();
						finalCatentry2ContractPriceSB = purgePriceCalculationResult(catentry2ContractPriceSB, catentryIdList, 
								shardTable2Catentry, validInputContractList);	
						PriceCalculatingHelper.deleteExistingPriceRecord(catentryIdList, shardTable2Catentry, tableNameList);
						persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
						purgeInvalidContract(sourceCatentryList, shardTable2Catentry, purgeContractList);
						break;
					case 15:
						validInputContractList = getAllValidInputContract();
						finalCatentry2ContractPriceSB = purgePriceCalculationResult(catentry2ContractPriceSB, catentryIdList, 
								shardTable2Catentry, validInputContractList);	
						PriceCalculatingHelper.deleteExistingPriceRecord(catentryIdList, shardTable2Catentry, tableNameList);
						PriceCalculatingHelper.deleteExistingPriceRecord(purgeCatentryList, shard2PurgeCatentry, tableNameList);
						persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
						purgeInvalidContract(sourceCatentryList, shardTable2Catentry, purgeContractList);
						break;
					// Any mode outside 0 to 15 calculates prices but writes nothing.
					default:
						break;
				}				
			}
			
		} catch (Exception e) {
			// Reached for failures outside the per-pair try, such as a RuntimeException while
			// reading stored prices; the remaining write steps are skipped.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Uncoverable exception thrown ");
			e.printStackTrace();
		} finally {
			try {
				// Commits the transaction opened by the last begin, which holds all delete, insert
				// and update work of the write phase.
				com.ibm.commerce.server.TransactionManager.commit();
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework TransactionCommit in: " + new Time(System.currentTimeMillis()));
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Collects the distinct contracts of all stores.
	 * @return
	 */
	private List<Long> getAllValidInputContract() {
		
		// Returns the union of every store's contract list with duplicates removed; the HashSet
		// makes the order of the returned list unspecified.
		final String METHODNAME = "getAllValidInputContract";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// A local list despite the name; the purgeContractList field is not read or changed here.
		List<Long> purgeContractList = new ArrayList<Long>();
		
		HashSet<Long> inputContractSet = new HashSet<Long>();
		List<Integer> storeList = new ArrayList<Integer>(store2ContractList.keySet());
		for(Integer storeId : storeList){
			List tmpContractList = store2ContractList.get(storeId);
			inputContractSet.addAll(tmpContractList);
		}
		purgeContractList.addAll(inputContractSet);
		
		PriceCalculatingHelper.printLargeCollection(LOGGER, purgeContractList, CLASSNAME, METHODNAME);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return purgeContractList;
	}
	
	/**
	 * Collects the distinct currencies of all stores.
	 * @return
	 */
	private List<String> getAllInputCurrency() {
		
		// Returns the union of every store's currency list, duplicates removed, in unspecified
		// order; purgePriceCalculationResult uses it to decide which stored currencies may be
		// replaced.
		final String METHODNAME = "getAllInputCurrency";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		List<String> inputCurrencyList = new ArrayList<String>();
		
		HashSet<String> inputCurrencySet = new HashSet<String>();
		List<Integer> storeList = new ArrayList<Integer>(store2CurrencyList.keySet());
		for(Integer storeId : storeList){
			List tmpCurrencyList = store2CurrencyList.get(storeId);
			inputCurrencySet.addAll(tmpCurrencyList);
		}
		inputCurrencyList.addAll(inputCurrencySet);
		
		PriceCalculatingHelper.printLargeCollection(LOGGER, inputCurrencyList, CLASSNAME, METHODNAME);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return inputCurrencyList;
	}
	


	/**
	 * Merges the newly calculated prices of each catalog entry with the prices already stored.
	 * A stored entry whose key contains a contract of contractToPurgeList and one of the input
	 * currencies is dropped, then the new entries are added.
	 * @param catentry2ContractPriceSB
	 * @param catentryIdList
	 * @param shardTable2Catentry
	 * @param contractToPurgeList
	 * @return the merged map
	 */
	private HashMap<Long, StringBuffer> purgePriceCalculationResult(HashMap<Long, StringBuffer> catentry2ContractPriceSB,
			List<Long> catentryIdList, HashMap<String, List<Long>> shardTable2Catentry,List<Long> contractToPurgeList) {
				
		// The map passed in is changed in place and returned: each listed catalog entry's value is
		// replaced by the merged string, or by its new buffer when nothing is stored.
		final String METHODNAME = "purgePriceCalculationResult(\tHashMap<Long, StringBuffer> catentry2ContractPriceSB, List<Long> catentryIdList," + 
				"List<Long> contractToPurgeList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// An empty result still goes through the merge, so the stored prices are kept and
		// written back.
		if(catentry2ContractPriceSB == null){
			catentry2ContractPriceSB = new HashMap<Long, StringBuffer>();
		}
		PriceCalculatingHelper.printLargeCollection(LOGGER, catentryIdList, CLASSNAME, METHODNAME);
		PriceCalculatingHelper.printLargeCollection(LOGGER, contractToPurgeList, CLASSNAME, METHODNAME);
		// Stored prices are read per shard table before anything is deleted; entries with a null
		// PRICE column have no map here.
		HashMap<Long,HashMap<String,String>> catentry2OldPriceMap = getPriceMapByCatentry(catentryIdList, shardTable2Catentry);
		HashMap<String,String> finalContractCurr2PriceMap = null;
		HashMap<String,String> oldContractCurr2PriceMap = null;
		HashMap<String,String> newContractCurrency2PriceMap = null;
		StringBuffer newContractCurrencyPriceSB = null;
				
		StringBuffer finalContractcurrencyPriceSB = null;
		String tmpContractAndCurrencyKey = null;
		List<Long> existingContractList = new ArrayList<Long>();
		List<String> existingCurrencyList = new ArrayList<String>();

		// All input currencies across stores are used, not only the ones of the store that owns
		// the contract.
		List<String> purgeCurrencyList = getAllInputCurrency();
		
		for (Long catentryToPurge : catentryIdList) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.INFO, CLASSNAME,
						METHODNAME, "Purging price result for catentry: " + catentryToPurge);
			}
			// A null buffer becomes an empty map, so an entry that got no new price keeps only its
			// surviving stored pieces.
			newContractCurrencyPriceSB = catentry2ContractPriceSB.get(catentryToPurge);
			// build the contract to newPrice map from string
			newContractCurrency2PriceMap = fetchPriceMapFromPriceColumn(newContractCurrencyPriceSB == null ? null : newContractCurrencyPriceSB.toString());
			
			
			// for the price column is not null, do the merge and remove
			oldContractCurr2PriceMap = catentry2OldPriceMap.get(catentryToPurge);
			// With nothing stored, the new buffer is used as is; if it is also null, the entry
			// maps to null and persistToSingleShard skips it.
			if (oldContractCurr2PriceMap == null
					|| oldContractCurr2PriceMap.size() == 0) {
				//Directly put, because there is no need the purge processing
				finalContractcurrencyPriceSB = newContractCurrencyPriceSB;
				catentry2ContractPriceSB.put(catentryToPurge,
						finalContractcurrencyPriceSB);
				continue; 
			} 
			else{
				existingContractList = new ArrayList<Long>();
				existingCurrencyList = new ArrayList<String>();
				//get all existing contract from oldContractCurr2PriceMap
				parseExistingPriceResult(oldContractCurr2PriceMap, existingContractList, existingCurrencyList);
				PriceCalculatingHelper.printLargeCollection(LOGGER, existingContractList, CLASSNAME, METHODNAME);
				PriceCalculatingHelper.printLargeCollection(LOGGER, existingCurrencyList, CLASSNAME, METHODNAME);
			}
			
			// loop each key in old contract2Price map 
			finalContractCurr2PriceMap = (HashMap<String,String>)oldContractCurr2PriceMap.clone();
			Iterator<String> contractAndCurrencyKeyIt = oldContractCurr2PriceMap.keySet().iterator();
			while(contractAndCurrencyKeyIt.hasNext()){
				tmpContractAndCurrencyKey = contractAndCurrencyKeyIt.next();
				
				// Example: with contract 2501 to purge and input currency USD, "price_USD_2501" is
				// dropped, "price_EUR_2501" stays if EUR is not an input currency, and
				// "price_USD_12501" is not matched at this step because the key must end with
				// "_2501".
				for(Long contractToPurge : contractToPurgeList){
					// The contract must form the end of the key, while a currency code matches
					// anywhere in the key, including inside the
					// contract digits.
					if(tmpContractAndCurrencyKey.endsWith("_" + contractToPurge.toString())){
						// compare the currency, and remove the value from key to delete
						if(purgeCurrencyList != null && purgeCurrencyList.size() != 0){
							for(String inputCurrency : purgeCurrencyList){
								if(tmpContractAndCurrencyKey.indexOf(inputCurrency) != -1){
									finalContractCurr2PriceMap.remove(tmpContractAndCurrencyKey);
								}
							}
						}
					}
				}
			}
			
			// put the new price column value into the map
			finalContractCurr2PriceMap.putAll(newContractCurrency2PriceMap);
			// refresh the contractcurrencyPrice StringBuffer
			finalContractcurrencyPriceSB = buildPriceColumnFromContractCurrPriceMap(finalContractCurr2PriceMap);
			
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.INFO, CLASSNAME,
						METHODNAME, "Final contract price string: " + finalContractcurrencyPriceSB);
			}
			
			//put the result into catentry2ContractPriceSB
			catentry2ContractPriceSB.put(catentryToPurge, finalContractcurrencyPriceSB);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return catentry2ContractPriceSB;
	}
	
	
	/**
	 * Removes every piece belonging to the given contracts from the stored strings of each source
	 * catalog entry, in any currency, and writes the rewritten strings back with UPDATE. It does
	 * nothing when either list is null or empty.
	 */
	private void purgeInvalidContract(List<Long> sourceCatentryList, HashMap<String, List<Long>> shardTable2Catentry,
			List<Long> contractToPurgeList) {
		final String METHODNAME = "purgeInvalidContract(List<Long> sourceCatentryList, HashMap<String, List<Long>> shardTable2Catentry, " +
				"List<Long> contractToPurgeList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (contractToPurgeList == null || contractToPurgeList.size() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "No contract to purge");
			}
			return;
		}
		if (sourceCatentryList == null || sourceCatentryList.size() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "No source catentry to purge");
			}
			return;
		}
		
		PriceCalculatingHelper.printLargeCollection(LOGGER, contractToPurgeList, CLASSNAME, METHODNAME);
		
		// Rows are read through shardTable2Catentry, so in the multi-table path only source
		// entries that also appear in that map are found and rewritten.
		HashMap<Long, HashMap<String, String>> catentry2OldPriceMap = getPriceMapByCatentry(
				sourceCatentryList, shardTable2Catentry);
		HashMap<String, String> finalContractCurr2PriceMap = null;
		HashMap<String, String> existingContractCurr2PriceMap = null;
		HashMap<Long, StringBuffer> catentry2ContractPriceSB = new HashMap<Long, StringBuffer>();

		StringBuffer finalContractcurrencyPriceSB = null;
		String tmpContractAndCurrencyKey = null;
		List<Long> existingContractList = new ArrayList<Long>();
		List<String> existingCurrencyList = new ArrayList<String>();

		for (Long catentryToPurge : sourceCatentryList) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.INFO, CLASSNAME,
						METHODNAME, "Purging price result for catentry: " + catentryToPurge);
			}
				
			// for the price column is not null, do the merge and remove
			existingContractCurr2PriceMap = catentry2OldPriceMap.get(catentryToPurge);
			// An entry with no stored prices gets no map entry, so it is not updated at all.
			if (existingContractCurr2PriceMap == null
					|| existingContractCurr2PriceMap.size() == 0) {
				continue;
			} 
			else{
				existingContractList = new ArrayList<Long>();
				existingCurrencyList = new ArrayList<String>();
				//get all existing contract from existingContractCurr2PriceMap
				parseExistingPriceResult(existingContractCurr2PriceMap, existingContractList, existingCurrencyList);
				PriceCalculatingHelper.printLargeCollection(LOGGER, existingContractList, CLASSNAME, METHODNAME);
				PriceCalculatingHelper.printLargeCollection(LOGGER, existingCurrencyList, CLASSNAME, METHODNAME);
			}
			
			// loop each key in old contract2Price map 
			finalContractCurr2PriceMap = (HashMap<String,String>)existingContractCurr2PriceMap.clone();
			Iterator<String> contractAndCurrencyKeyIt = existingContractCurr2PriceMap.keySet().iterator();
			while(contractAndCurrencyKeyIt.hasNext()){
				tmpContractAndCurrencyKey = contractAndCurrencyKeyIt.next();
				
				for(Long contractToPurge : contractToPurgeList){
					// Unlike the merge above, this drops every key holding the contract regardless
					// of currency, again matching the contract at the end of the key.
					if(tmpContractAndCurrencyKey.endsWith("_" + contractToPurge.toString())){
						finalContractCurr2PriceMap.remove(tmpContractAndCurrencyKey);
					}
				}
			}
			
			// refresh the contractcurrencyPrice StringBuffer
			finalContractcurrencyPriceSB = buildPriceColumnFromContractCurrPriceMap(finalContractCurr2PriceMap);
			
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.INFO, CLASSNAME,
						METHODNAME, "Final contract price string: " + finalContractcurrencyPriceSB);
			}
			//put the result into catentry2ContractPriceSB
			catentry2ContractPriceSB.put(catentryToPurge, finalContractcurrencyPriceSB);
		}
		//directly persist the purged result into DB
		persistCalculateResult(catentry2ContractPriceSB, shardTable2Catentry, false);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * According the current shard table name, divide the input catentryToPersist into different pieces.
	 * Each piece is assigned to a shard table. Thus the price information can be persisted into that shard table.
	 * @param catentryToPersist
	 * @param shard2Catentry
	 * @param catentry2ContractPriceSB
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private HashMap<String, HashMap<Long,StringBuffer>> dividePriceMapByShard(List<Long> catentryToPersist, HashMap<String,List<Long>> shard2Catentry,
			HashMap<Long, StringBuffer> catentry2ContractPriceSB) {

		// Returns table to (catalog entry to price string) for every table in shard2Catentry, or
		// null when that map is null or empty; the catentryToPersist argument is not read.
		final String METHODNAME = "dividePriceMapByShard(List<Long> catentryToPersist, HashMap<Long, StringBuffer> catentry2ContractPriceSB)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		HashMap<Long, StringBuffer> subMap = null;
		HashMap<String, HashMap<Long,StringBuffer>> shard2PriceMap = new HashMap<String, HashMap<Long,StringBuffer>>();
		if (shard2Catentry == null || shard2Catentry.size() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return null;
		}
		Iterator<String> it = shard2Catentry.keySet().iterator();
		String tmpShardTable = null;
		List<Long> tmpCatentryList = null;
		StringBuffer contractPriceSB = null;
		while (it.hasNext()) {
			tmpShardTable = it.next();
			subMap = new HashMap<Long, StringBuffer>();
			tmpCatentryList = shard2Catentry.get(tmpShardTable);

			for (Long tmpcatEntryId : tmpCatentryList) {
				contractPriceSB = catentry2ContractPriceSB.get(tmpcatEntryId);
				// An entry with no calculated price maps to null here, and persistToSingleShard
				// then skips it.
				subMap.put(tmpcatEntryId, contractPriceSB);
			}
			shard2PriceMap.put(tmpShardTable, subMap);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return shard2PriceMap;
	}
	
	/**
	 * With one table the whole map goes to that table; otherwise it is split by shard2Catentry, so
	 * entries in the map but not listed there are not written, and listed entries without a price
	 * map to null and are skipped.
	 */
	@SuppressWarnings("unchecked")
	private void persistCalculateResult(HashMap<Long, StringBuffer> catentry2ContractPriceSB, HashMap<String, List<Long>> shard2Catentry,
			boolean isInsert) {
		final String METHODNAME = "persistCalculateResult(HashMap<Long, StringBuffer> catentry2ContractPriceSB, HashMap<String,HashMap<Long,StringBuffer>> shard2PriceMap, " +
				"boolean isInsert)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,
					METHODNAME);
		}
		if(tableNameList != null && tableNameList.size() == 1){
			persistToSingleShard(catentry2ContractPriceSB, tableNameList.get(0), isInsert);
		}else{
			HashMap<String, HashMap<Long,StringBuffer>> shard2PriceMap = dividePriceMapByShard(catentryIdList, shard2Catentry, catentry2ContractPriceSB);
			if (shard2PriceMap == null || shard2PriceMap.size() == 0) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME,
							METHODNAME);
				}
				return;
			}
			Iterator shardTableIt = shard2PriceMap.keySet().iterator();
			String shardTableName = null;
			HashMap<Long, StringBuffer> subMap = null;
			while (shardTableIt.hasNext()) {
				shardTableName = (String)shardTableIt.next();
				subMap = shard2PriceMap.get(shardTableName);
				persistToSingleShard(subMap, shardTableName, isInsert);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,
					METHODNAME);
		}
	}
	
	/**
	 * Writes the price strings into the given table in batches of the flush size,
	 * inserting or updating depending on isInsert.
	 * @param catentry2ContractPriceSB
	 * @param specificTableName 
	 * @param isInsert
	 */
	private void persistToSingleShard(HashMap<Long, StringBuffer> catentry2ContractPriceSB, String specificTableName,
			boolean isInsert) {

		final String METHODNAME = "persistToSingleShard(HashMap<Long, StringBuffer> catentry2ContractPriceSB, String specificTableName, boolean isInsert)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,
					METHODNAME);
		}
		List namedQueryParametersList = new ArrayList();
		// A null or empty map returns at once, before the entry trace is closed, and writes
		// nothing.
		if (catentry2ContractPriceSB == null || catentry2ContractPriceSB.size() == 0) {
			return;
		}
		Long catentryHasPrice = null;
		NamedQueryParameters nqp = null;
		StringBuffer allContractPriceSB = null;
		
		// Integer.valueOf(null) also throws NumberFormatException, so an unset flush size takes
		// the 1000 fallback too.
		int flushSize = 1000;
		try{
			flushSize = Integer.valueOf(istrFlushSize);
		}catch(NumberFormatException e){
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Exception when parse flushSize from the input parameter");
			flushSize = 1000;
		}
		
		// One parameter set is built per catalog entry with a non-null buffer; the list order
		// follows HashMap iteration and is not sorted.
		Iterator<Long> catentryIt = catentry2ContractPriceSB.keySet().iterator();
		while(catentryIt.hasNext()){
			catentryHasPrice = catentryIt.next();
			allContractPriceSB = catentry2ContractPriceSB.get(catentryHasPrice);
			if (allContractPriceSB == null) {
				continue;
			}
			nqp = new NamedQueryParameters();
			nqp.addParameter("CATENTRY_ID", catentryHasPrice.toString());
			// drop the leading "||"
			nqp.addParameter("PRICE", allContractPriceSB.length() < 2 ? "" : allContractPriceSB.toString().substring(2));
			namedQueryParametersList.add(nqp);
		}
		
		// take the smaller value
		flushSize = Math.min(namedQueryParametersList.size(), flushSize);
		
		if(namedQueryParametersList.size() != 0){
			int start = 0;
			int end = namedQueryParametersList.size();
			List segementList = null;
			// Example: 2500 rows with flush size 1000 give batches [0,1000), [1000,2000) and
			// [2000,2500), each sent as its own batch statement.
			while(start < namedQueryParametersList.size()){
				end = Math.min(start+flushSize, namedQueryParametersList.size());
				segementList = namedQueryParametersList.subList(start, end);
				
				StringBuffer sb = null;
				// INSERT assumes the rows were deleted beforehand, and UPDATE assumes they exist;
				// the caller picks the one that fits the step.
				if(isInsert){
					sb = new StringBuffer("INSERT INTO ");
					sb.append(specificTableName);
					sb.append(" (CATENTRY_ID,PRICE) VALUES (?CATENTRY_ID? , ?PRICE?)");
				}else{
					sb = new StringBuffer("UPDATE ");
					sb.append(specificTableName);
					sb.append(" set price = ?PRICE? where catentry_id=?CATENTRY_ID?");
				}
				
				start = end;
				// A failed batch is logged, with each row's id and price when tracing is on, and
				// the loop goes on with the next batch, so a partial write is possible.
				try{
					JDBCQueryService batchUpdate = new JDBCQueryService("com.ibm.commerce.catalog");
					batchUpdate.executeBatchUpdateWithStatement(sb.toString(), specificTableName, segementList, false);
				}catch(Exception e){
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "The Price were not updated into db successfully. ");
					if(LoggingHelper.isTraceEnabled(LOGGER)){
						Iterator<NamedQueryParameters> nqpIt = segementList.iterator();
						while(nqpIt.hasNext()){
							NamedQueryParameters tempNqp = nqpIt.next();
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, TraceHelper.printLargeCollection(tempNqp.getParameterValues("CATENTRY_ID")));
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, TraceHelper.printLargeCollection(tempNqp.getParameterValues("PRICE")));
						}
					}
					
					e.printStackTrace();
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,
					METHODNAME);
		}
	}

	/**
	 * @param paramList
	 * @param shard2Catentry
	 * @return
	 */
	private HashMap<Long,HashMap<String, String>> getPriceMapByCatentry(List paramList, HashMap<String, List<Long>> shard2Catentry) {

		// Reads stored price maps for the catalog entries of each shard table and merges them into
		// one catalog entry to price map. It returns null when paramList or shard2Catentry is null
		// or empty; otherwise the shard lists alone decide which rows are read.
		final String METHODNAME = "getPriceMapByCatentry(List paramList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (paramList == null || paramList.size() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return null;
		}
		if (shard2Catentry == null || shard2Catentry.size() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return null;
		}
		HashMap<Long, HashMap<String, String>> totalCatentry2PriceMap = new HashMap<Long, HashMap<String, String>>();
		
		List<String> tmpShardTableList = new ArrayList<String>(shard2Catentry.keySet());
		List<Long> catentryListForOneShard = null; 
		for(String tmpShardTable : tmpShardTableList){
			catentryListForOneShard = shard2Catentry.get(tmpShardTable);
			totalCatentry2PriceMap.putAll(getPriceByCatentryAndShardTable(catentryListForOneShard, tmpShardTable));
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return totalCatentry2PriceMap;
	}
	
	
	private HashMap<Long, HashMap<String, String>> getPriceByCatentryAndShardTable(List paramList,
			String singleTableName) {

		// Queries one table in chunks of at most 1000 ids and turns each non-null PRICE value into
		// a key to price map per catalog entry. Query failures are rethrown as RuntimeException,
		// which ends run()'s write phase.
		final String METHODNAME = "getPriceByCatentryAndShardTable(List paramList, String singleTableName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		HashMap<Long, HashMap<String, String>> totalCatentry2PriceMap = new HashMap<Long, HashMap<String, String>>();
		try {

			StringBuffer sb = new StringBuffer(GET_PRICE_BY_CATENTRY_PREFIX);
			sb.append(singleTableName);
			sb.append(GET_PRICE_BY_CATENTRY_POSTFIX);
			
			JDBCQueryService service;
			service = new JDBCQueryService("com.ibm.commerce.catalog");
			Long tmpCatentryId = null;
			HashMap<String, String> contractCurr2Price = null;
			List results = null;
			HashMap<Long, HashMap<String, String>> catentry2PriceMap = null;
			
			// split the input catentry list into some small chunks when the sql parameter size is large
			// then run multiple sql and put the result into final result.
			int segment = paramList.size()/1000 + 1;
			List<Long> segmentList = new ArrayList<Long>();
			
			int startPoint = 0;
			int endPoint = 0;
			Object catentryId;
			Object priceObj;
			for(int i = 0; i < segment; i++){
				catentry2PriceMap = new HashMap<Long, HashMap<String, String>>();
				endPoint = paramList.size()<(startPoint+1000)?paramList.size():(startPoint+1000);
				if (startPoint == endPoint)
					break;
				segmentList = paramList.subList(startPoint, endPoint);
				
				HashMap parameters = new HashMap();
				parameters.put("catentryId", segmentList);
				results = service.executeDirectSQLQuery(sb.toString(), parameters);
				
				if(results != null && results.size() != 0){
					Iterator recordIterator = results.iterator();
					while (recordIterator.hasNext()) {
						HashMap<Object,Object> record = (HashMap<Object,Object>) recordIterator.next();
						catentryId = record.get("CATENTRY_ID");
						tmpCatentryId = Long.valueOf(catentryId.toString());
						priceObj = record.get("PRICE");
						// A row whose PRICE is null adds no entry, so callers treat that catalog
						// entry as having no stored prices.
						if (priceObj != null) {
							contractCurr2Price = this.fetchPriceMapFromPriceColumn(priceObj.toString());
							catentry2PriceMap.put(tmpCatentryId, contractCurr2Price);
						}
					}
				}
				totalCatentry2PriceMap.putAll(catentry2PriceMap);
				startPoint = endPoint;
			}
		} catch (QueryServiceApplicationException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return totalCatentry2PriceMap;
	
	}

	
	private void parseExistingPriceResult(
			HashMap<String, String> contractCurrency2Price,
			List<Long> existingContractList, List<String> existingCurrencyList) {

		// Adds each distinct contract id and currency code found in the keys to the two lists
		// passed in; it changes nothing else.
		final String METHODNAME = "parseExistingPriceResult(HashMap<String,String> contractCurrency2Price, List<Long> existingContractList, " +
				"List<String> existingCurrencyList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (contractCurrency2Price == null || contractCurrency2Price.size() == 0) {
			return;
		}
		Iterator<String> contractCurrencyIt = null;
		// keys look like "price_<currency>_<contract>", for example "price_euro_2501"
		
		String tmpContractCurrency = null;
		int firstIndex = -1;
		int lastIndex = -1;
		String existingContract = null;
		String existingCurrency = null;
		

		contractCurrencyIt = contractCurrency2Price.keySet().iterator();
		while(contractCurrencyIt.hasNext()){
			tmpContractCurrency = contractCurrencyIt.next();
			firstIndex = tmpContractCurrency.indexOf("_");
			lastIndex = tmpContractCurrency.lastIndexOf("_");
			// The currency is everything between the first and last underscore: "price_euro_2501"
			// has them at positions 5 and 10, giving "euro" and contract "2501".
			existingCurrency = tmpContractCurrency.substring(firstIndex+1, lastIndex);
			existingContract = tmpContractCurrency.substring(lastIndex+1);
			
			// Long.valueOf throws NumberFormatException if the text after the last underscore is
			// not a number.
			if(!existingContractList.contains(Long.valueOf(existingContract))){
				existingContractList.add(Long.valueOf(existingContract));
			}
			if(!existingCurrencyList.contains(existingCurrency)){
				existingCurrencyList.add(existingCurrency);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Builds the key to price map from a price column value, for example "price_euro_2501:203.5||price_RMB_651:65.87"
	 * @param priceColumn
	 * @return
	 */
	private HashMap<String, String> fetchPriceMapFromPriceColumn(String priceColumn){
		
		// Null gives an empty map, so callers can merge it without a null check.
		HashMap<String, String> contractCurr2Price = new HashMap<String, String>();
		if(priceColumn != null){
			// StringTokenizer treats each "|" as a separate delimiter and skips empty tokens, so
			// the pair of bars and a leading "||" produce no empty pieces.
			StringTokenizer st = new StringTokenizer(priceColumn,"||");
			contractCurr2Price = new HashMap<String, String>();
			String priceWithCurrencyContract = null;
			String[] priceForContract = null;
			while(st.hasMoreElements()){
				priceWithCurrencyContract = st.nextToken();
				// Each piece splits at ":" into key and price; keys repeated in one string keep
				// the last value.
				priceForContract = priceWithCurrencyContract.split(":");
				if(priceForContract != null && priceForContract.length != 0){
					contractCurr2Price.put(priceForContract[0], priceForContract[1]);
				}
			}
			return contractCurr2Price;
		}
		return contractCurr2Price;
	}
	
	/**
	 * Builds a price column value from the key to price map, each entry prefixed by "||",
	 * for example "||price_euro_2501:203.5||price_RMB_651:65.87"
	 * @param contractCurr2Price
	 * @return
	 */
	private StringBuffer buildPriceColumnFromContractCurrPriceMap(HashMap<String, String> contractCurr2Price){
		
		// The inverse of fetchPriceMapFromPriceColumn; the piece order follows HashMap iteration,
		// and an empty map yields an empty buffer.
		StringBuffer priceColumnSB = new StringBuffer();
		Iterator<String> it = contractCurr2Price.keySet().iterator();
		String contractWithCurrency = null;
		String priceValue = null;
		while(it.hasNext()){
			contractWithCurrency = it.next();
			priceValue = contractCurr2Price.get(contractWithCurrency);
			
			priceColumnSB.append("||");
			priceColumnSB.append(contractWithCurrency);
			priceColumnSB.append(":");
			priceColumnSB.append(priceValue);
		}
		return priceColumnSB;
	}
	
	/**
	 * Returns contract id to start time for contracts whose STARTTIME is non-null, and an empty
	 * map for a null or empty input. A query failure is only printed, leaving the map with
	 * whatever it held, and run() then prices those contracts at the current time.
	 */
	protected HashMap<Long, Timestamp> getStartTimeForContract(List<Long> contractIdList) {

		final String METHODNAME = "getStartTimeForContract(List<Long> contractIdList)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			//print out all input contract;
			PriceCalculatingHelper.printLargeCollection(LOGGER, contractIdList, CLASSNAME, METHODNAME);
		}
		if (contractIdList == null || contractIdList.size() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "No contactId");
			}
			return new HashMap<Long, Timestamp>(0);
		}
		HashMap<Long, Timestamp> contract2StartTimeMap = new HashMap<Long, Timestamp>();

		try {
			
			Long tmpContractId = null;
			Timestamp tmpStartTime = null;
			Object startTimeObj = null;
			
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			HashMap parameters  = new HashMap();
			parameters.put("contractId", contractIdList);
			
			List results = service.executeQuery(GET_STARTTIME_BY_CONTRACT, parameters);
			if(results != null){
				Iterator recordIterator = results.iterator();
				
				while (recordIterator.hasNext()) {
					HashMap<Object,Object> record = (HashMap<Object,Object>) recordIterator.next();
					// Both values are converted through their text: TRADING_ID must print as a
					// whole number, and STARTTIME as the "yyyy-mm-dd hh:mm:ss" form that
					// Timestamp.valueOf accepts.
					tmpContractId = Long.valueOf(record.get("TRADING_ID").toString());
					startTimeObj = record.get("STARTTIME");
					if (startTimeObj != null) {
						tmpStartTime = Timestamp.valueOf(startTimeObj.toString());
						contract2StartTimeMap.put(tmpContractId, 
								tmpStartTime);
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
		return contract2StartTimeMap;
	}
}
