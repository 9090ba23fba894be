/*
 * Computes contract prices for a batch of catalog entries and stores them in one or more
 * price-index tables, one delimited PRICE string per catalog entry. run opens a business context
 * for each store and contract and calls the contract unit price command once per currency. It
 * appends a ||price_<currency>_<contract>:<value> segment per priced entry into a map keyed by
 * catalog entry id. It then persists that map according to calculateMode, either inserting it
 * directly or first merging it with the strings already stored, deleting the old rows and
 * inserting the result in batches per shard table. An instance is built by one of three
 * constructors and configured through the setters before run executes; isFinished reports when run
 * has ended. The helpers convert between the price string and a key-to-price map, and look up
 * contract start times so that a contract starting in the future is priced as of its start.
 */
package com.ibm.commerce.foundation.dataimport.priceindex.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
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
import com.ibm.commerce.server.TransactionManager;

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
 * Each instance prices one fixed set of catalog entries captured at construction. The table names,
 * flush size and purge contracts are read by run and its helpers, so they need to be set before
 * run starts.
 */
public class CatalogEntryContractPriceCalculating
  extends AbstractDataPreProcessor implements Runnable
{
  private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
  private static final Logger LOGGER = LoggingHelper.getLogger(CatalogEntryContractPriceCalculating.class);
  private static final String CLASSNAME = CatalogEntryContractPriceCalculating.class.getName();
  

  private List<CommandContext> cmdContextList = null;
  private CommandContext cmdContext = null;
  /**
   * Set only by the store-owned constructor, where it keys the single entry of store2ContractList
   * and of store2CurrencyList.
   */
  private Integer storeId = null;


  /**
   * Stores to price. run visits them in this order and looks up each store's contracts and
   * currencies in the two maps below.
   */
  private List<Integer> storeIdList = null;
  /**
   * Catalog entries priced for every store, contract and currency combination. This is also the
   * list whose stored prices are merged, deleted and rewritten in the persistence stage.
   */
  private List<Long> catentryIdList = null;
  private List<Long> contractIdList = null;
  private List<String> currencyList = null;
  /**
   * Per-store contract lists. run collects all of them to fetch start times, and
   * getAllValidInputContract flattens them for the merge.
   */
  private HashMap<Integer, List<Long>> store2ContractList = null;
  /**
   * Per-store currency codes. run reads a store's list once for each contract of that store, and
   * getAllInputCurrency merges all lists into one set. The purge-list constructor leaves this map
   * null.
   */
  private HashMap<Integer, List<String>> store2CurrencyList = null;
  /**
   * Contracts whose stored prices are removed in every currency when run merges new results with
   * stored ones.
   */
  private List<Long> purgeContractList = null;

  private List<Long> purgeCatentryList = null;

  private List<Long> sourceCatentryList = null;
  

  private String[] arrContractId = null;
  private String iWorkspaceIdentifier = null;
  private Integer langId;
  private Timestamp iPreviewTime = null;
  
  private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;
  
  private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;
  
  /**
   * Set to true in the final block of run, whether pricing and persisting succeeded or failed.
   * isFinished reports this value.
   */
  private boolean finished = false;
  

  private String masterCatalogId;
  

  public boolean isFinished()
  {
    return finished;
  }
  
  private List<String> iArrAllShardsList = null;
  /**
   * Batch size for the writes in persistToSingleShard, kept as text. A value that does not parse
   * as an integer, null included, makes that method use 1000.
   */
  private String istrFlushSize = null;
  

  /**
   * Target price-index tables. With exactly one name, every catalog entry is read from and written
   * to that table directly. Otherwise PriceCalculatingHelper assigns each entry a shard table.
   */
  private List<String> tableNameList = null;
  

  /**
   * Chooses the persistence path at the end of run. 0 inserts without deleting. 1 and 9 delete and
   * then insert the fresh results. 2 to 8 and 10 to 15 first merge with the stored prices. Any
   * other value persists nothing.
   */
  private int calculateMode = 0;
  
  private static final String SELECT_CATENTRY_ROW_DB2 = "SELECT CATENTRY_ID FROM ( SELECT ROW_NUMBER() OVER(order by CATENTRY_ID) AS ROWNUM FROM CATENTRY a) C WHERE  ROWNUM > ? and ROWNUM <= ?";
  
  /**
   * Same text that getPriceByCatentryAndShardTable builds inline around the table name.
   */
  private static final String GET_PRICE_BY_CATENTRY_PREFIX = "SELECT CATENTRY_ID, PRICE FROM ";
  
  private static final String GET_PRICE_BY_CATENTRY_POSTFIX = " WHERE CATENTRY_ID IN (?catentryId?)";
  

  /**
   * Name of the named query that retrieveContractStartTime runs, passed there as a literal string.
   */
  private static final String GET_STARTTIME_BY_CONTRACT = "GET_STARTTIME_BY_CONTRACT";
  

  private static final String GET_MIN_MAX_FOR_SHARD_PREFIX = "SELECT MIN(CATENTRY_ID), MAX(CATENTRY_ID)  FROM ";
  


  /**
   * Takes the stores, catalog entries and the per-store contract and currency maps from a
   * shared-item element.
   */
  public CatalogEntryContractPriceCalculating(SharedItemPriceCalculationElement calculatingElement, int calculateMode)
  {
    this.storeIdList = calculatingElement.getStoreList();
    this.catentryIdList = calculatingElement.getCatentryIdList();
    this.store2ContractList = calculatingElement.getStoreContractMap();
    this.store2CurrencyList = calculatingElement.getStoreCurrencyMap();
    this.calculateMode = calculateMode;
  }
  
  /**
   * Purge-only setup. Stores, catalog entries and the store-to-contract map are empty, so run
   * prices nothing. store2CurrencyList stays null, which getAllInputCurrency reports by returning
   * null.
   */
  public CatalogEntryContractPriceCalculating(List<Long> sourceCatentryList, List<Long> purgeCatentryList, List<Long> purgeContractList, int calculateMode)
  {
    this.purgeContractList = purgeContractList;
    this.sourceCatentryList = sourceCatentryList;
    this.purgeCatentryList = purgeCatentryList;
    this.calculateMode = calculateMode;
    
    this.catentryIdList = new ArrayList(0);
    this.storeIdList = new ArrayList(0);
    this.store2ContractList = new HashMap(0);
  }
  
  /**
   * Store-owned setup for a single store. Its contract and currency lists become the only entries
   * of the two per-store maps, keyed by the element's store id.
   */
  public CatalogEntryContractPriceCalculating(StoreOwnedPriceCalculationElement calculatingElement, int calculateMode)
  {
    this.storeId = calculatingElement.getStoreId();
    this.storeIdList = new ArrayList();
    this.storeIdList.add(calculatingElement.getStoreId());
    this.store2ContractList = new HashMap();
    this.store2CurrencyList = new HashMap();
    this.catentryIdList = calculatingElement.getCatentryIdList();
    this.contractIdList = calculatingElement.getContractList();
    this.currencyList = calculatingElement.getCurrencyList();
    this.store2ContractList.put(this.storeId, this.contractIdList);
    this.store2CurrencyList.put(this.storeId, this.currencyList);
    this.calculateMode = calculateMode;
  }
  

  /**
   * Only stored here. Parsing and the fallback to 1000 happen in persistToSingleShard.
   */
  public void setFlushSize(String istrFlushSize)
  {
    this.istrFlushSize = istrFlushSize;
  }
  
  public void setPreviewTime(Timestamp iPreviewTime)
  {
    this.iPreviewTime = iPreviewTime;
  }
  
  public void setMasterCatalogId(String masterCatalogId)
  {
    this.masterCatalogId = masterCatalogId;
  }
  
  public void setTableName(List<String> tableNameList)
  {
    this.tableNameList = tableNameList;
  }
  
  /**
   * Replaces the list given to the purge-list constructor. It is read when run merges results in
   * modes 2 to 8 and 10 to 15.
   */
  public void setPurgeContractList(List<Long> purgeContractList)
  {
    this.purgeContractList = purgeContractList;
  }
  

  /**
   * Works in three stages: open a transaction, price every store, contract and currency
   * combination into catentry2ContractPriceSB, then persist according to calculateMode. Any
   * exception escaping the stages is logged. The final block always attempts a commit and sets
   * finished, also after the early return taken when a business context cannot be started.
   */
  @Override
  public void run()
  {
    String METHODNAME = "run()";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "run()");
    }
    
    try
    {
      try
      {
        // A failure to begin is printed and the method goes on.
        TransactionManager.begin();
        LOGGER.logp(Level.FINE, CLASSNAME, "run()", new StringBuilder().append("Command Framework Transaction begin in: ").append(new Time(System.currentTimeMillis())).toString());

      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
      
      // Maps each catalog entry to its price string accumulated over all stores, contracts and
      // currencies. The map is sized for one entry per input catalog entry.
      HashMap<Long, StringBuffer> catentry2ContractPriceSB = new HashMap(this.catentryIdList.size());
      StringBuffer allContractPriceSB = null;
      StringBuffer singleContractPrice = null;
      Long catentryHasPrice = null;
      String contractHasPrice = null;
      String currencyHasPrice = null;
      

      String unitPrice = null;
      // This fixed id is used below as the context user id and as the run-as and caller id for
      // every store.
      Long runAsId = new Long("-1000");
      List<Long> allContractList = null;
      // Gathers the contracts of all stores into one list so their start times are read in one
      // call to getStartTimeForContract. A contract shared by two stores appears twice.
      Iterator<List<Long>> it = this.store2ContractList.values().iterator();
      allContractList = new ArrayList();
      while (it.hasNext()) {
        List<Long> contractIt = (List)it.next();
        if ((contractIt != null) && (contractIt.size() != 0)) {
          allContractList.addAll(contractIt);
        }
      }
      
      CatEntryPrices[] arrCatEntryPrice = null;
      // Every catalog entry is priced for a quantity of 1.0 in this unit.
      QuantityAmount qAmount = new QuantityAmount(new Double(1.0D), "C62");
      List<Long> contractList = null;
      List<String> currencyList = null;
      
      // Contracts without a start time, or whose lookup failed, are absent from this map. They are
      // then priced without a preview timestamp.
      HashMap<Long, Timestamp> contract2StartTime = getStartTimeForContract(allContractList);
      
      if (LoggingHelper.isTraceEnabled(LOGGER)) {
        LOGGER.logp(Level.INFO, CLASSNAME, "run()", new StringBuilder().append("Total calculated catentries number in this thread is: ").append(this.catentryIdList.size()).toString());
        

        LOGGER.logp(Level.INFO, CLASSNAME, "run()", new StringBuilder().append("Total calculated contracts number in this thread is: ").append(allContractList.size()).toString());
        

        LOGGER.logp(Level.INFO, CLASSNAME, "run()", new StringBuilder().append("Total calculated currencies number in this thread is: ").append(this.store2CurrencyList == null ? 0 : this.store2CurrencyList.values().size()).toString());
      }
      

      // Stores whose contract list is null or empty are skipped. The purge-list constructor leaves
      // storeIdList empty, so nothing is priced in that case.
      for (Integer storeId : this.storeIdList) {
        contractList = (List)this.store2ContractList.get(storeId);
        if ((contractList != null) && (contractList.size() != 0))
        {


          // The store's currency list is iterated without a null check, so each store with
          // contracts needs an entry in store2CurrencyList.
          currencyList = (List)this.store2CurrencyList.get(storeId);
          Timestamp startTime = null;
          
          // Each contract gets its own transaction and its own business context activity. The
          // activity is ended in the finally block below.
          for (Long contractId : contractList) {
            BusinessContextService service = null;
            ActivityToken activityToken = null;
            try
            {
              // The price command sees exactly this one contract, both as the single trading id
              // and as the trading id list.
              Long[] aTradingIds = new Long[] { contractId };
              try
              {
                // Commits the previous contract's work, or the opening transaction for the first
                // contract, and starts a new one. This way each contract's database work is
                // committed before the next contract begins. Errors here are only printed.
                TransactionManager.commit();
                LOGGER.logp(Level.FINE, CLASSNAME, "run()", new StringBuilder().append("Command Framework TransactionCommit in: ").append(new Time(System.currentTimeMillis())).toString());

                TransactionManager.begin();
                LOGGER.logp(Level.FINE, CLASSNAME, "run()", new StringBuilder().append("Command Framework Transaction begin in: ").append(new Time(System.currentTimeMillis())).toString());

              }
              catch (Exception ex)
              {
                ex.printStackTrace();
              }
              

              // contextMap is registered with the activity by setContextMap and then filled with
              // the base, entitlement and, for future contracts, preview contexts adjusted below.
              Map contextMap = new HashMap();
              ActivityData iData = new ActivityData();
              // A temporary activity in the Authoring context set, for this store and the fixed
              // user id.
              iData.setContextSetName("Authoring");
              iData.set("storeId", storeId);
              iData.set("userId", runAsId);
              iData.setTemporary(true);
              service = BusinessContextServiceFactory.getBusinessContextService();
              activityToken = ((BusinessContextInternalService)service).begin(contextMap, true);
              
              // If the service cannot start an activity, run returns at once. Remaining contracts
              // and stores are not priced and nothing is persisted, but the outer final block
              // still commits and sets finished.
              if (activityToken == null) { return;
              }
              // The second begin replaces the token from the first. The finally block ends only
              // this second activity.
              activityToken = BusinessContextServiceFactory.getBusinessContextService().begin(iData);
              if (activityToken == null) { return;
              }
              BusinessContextServiceFactory.getBusinessContextService().setContextMap(activityToken, contextMap);
              BusinessContextServiceFactory.getBusinessContextService().startRequest(activityToken, iData);
              
              // Command context bound to this activity. The price command created for each
              // currency runs against it.
              CommandContext cmdContextForCalculating = new CommandContextImpl(activityToken);
              

              // Store, run-as and caller ids are set so that the price command resolves prices for
              // this store under the fixed id.
              BaseContext baseContext = (BaseContext)cmdContextForCalculating.getContext("com.ibm.commerce.context.base.BaseContext");
              
              baseContext.setStoreId(storeId);
              baseContext.setRunAsId(runAsId);
              baseContext.setCallerId(runAsId);
              
              contextMap.put("com.ibm.commerce.context.base.BaseContext", baseContext);
              
              // Current and eligible trading agreements are both narrowed to this one contract, so
              // the price command works with this contract as the only agreement.
              EntitlementContextImpl entitlementContext = (EntitlementContextImpl)BusinessContextServiceFactory.getBusinessContextService().findContext(activityToken, "com.ibm.commerce.context.entitlement.EntitlementContext");
              
              entitlementContext.setCurrentTradingAgreementIds(contractId.toString());
              entitlementContext.setEligibleTradingAgreementIds(contractId.toString());
              
              contextMap.put("com.ibm.commerce.context.entitlement.EntitlementContext", entitlementContext);
              

              if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.INFO, CLASSNAME, "run()", new StringBuilder().append("Contract were set into EligibleContext ").append(contractId).toString());
              }
              

              // A contract that only starts in the future is priced as of just after its start time.
              startTime = contract2StartTime.get(contractId);
              Timestamp now = new Timestamp(System.currentTimeMillis());
              // The comparison uses a fresh current time for each contract. A start equal to or
              // earlier than now leaves the preview context untouched.
              if ((startTime != null) && (startTime.after(now))) {
                PreviewContext previewCtxt = (PreviewContext)BusinessContextServiceFactory.getBusinessContextService().findContext(activityToken, PreviewContext.CONTEXT_NAME);
                Timestamp delayedPreviewTime = TimestampHelper.timestampAdd(startTime, 1000L);
                previewCtxt.setTimestamp(delayedPreviewTime, false);
                contextMap.put(PreviewContext.CONTEXT_NAME, previewCtxt);
              }
              
              // When a workspace identifier is present, the content context is pointed at that
              // workspace before pricing.
              if (this.iWorkspaceIdentifier != null) {
                ContentContext contentCxt = (ContentContext)BusinessContextServiceFactory.getBusinessContextService().findContext(activityToken, ContentContext.NAME);
                
                contentCxt.setWorkspace(this.iWorkspaceIdentifier);
              }
              
              // One price command runs per currency for all catalog entries at once. A failure in
              // one currency is logged and the next currency is still priced.
              for (String currencyCode : currencyList) {
                int i;
                try {
                  // A fresh request array is built for each currency, with one entry per catalog
                  // entry in list order and each entry carrying this contract.
                  arrCatEntryPrice = new CatEntryPrices[this.catentryIdList.size()];
                  
                  for (i = 0; i < this.catentryIdList.size(); i++) {
                    arrCatEntryPrice[i] = new CatEntryPrices(this.catentryIdList.get(i), qAmount);
                    
                    arrCatEntryPrice[i].setTradingId(contractId);
                    arrCatEntryPrice[i].setTradingIds(aTradingIds);
                  }
                  
                  GetContractUnitPriceCmd priceCmd = (GetContractUnitPriceCmd)CommandFactory.createCommand("com.ibm.commerce.price.commands.GetContractUnitPriceCmd+IBM_Admin_CalculatePriceIndex", storeId);
                  
                  priceCmd.setCommandContext(cmdContextForCalculating);
                  
                  // The request properties carry skipOfferSet=Y. They are set on the context
                  // before the command executes.
                  TypedProperty reqProperty = new TypedProperty();
                  reqProperty.put("skipOfferSet", "Y");
                  cmdContextForCalculating.setRequestProperties(reqProperty);
                  
                  priceCmd.setCatEntryPrices(arrCatEntryPrice);
                  priceCmd.setErrorMode(false);
                  priceCmd.setStoreId(storeId);
                  priceCmd.setCurrency(currencyCode);
                  priceCmd.execute();
                  
                  // Entries whose unit price is null contribute nothing. A catalog entry with no
                  // price for this contract and currency therefore has no segment for it.
                  CatEntryPrices[] catEntryUnitPrice = priceCmd.getCatEntryPrices();
                  

                  // Each price is appended as "||price_<currency>_<contract>:<value>".
                  for (int j = 0; j < catEntryUnitPrice.length; j++) {
                    if (catEntryUnitPrice[j].getUnitPrice() != null) {
                      singleContractPrice = new StringBuffer("||");
                      catentryHasPrice = catEntryUnitPrice[j].getCatalogEntryId();
                      contractHasPrice = contractId.toString();
                      // The currency in the key comes from the returned price, not from
                      // currencyCode.
                      currencyHasPrice = catEntryUnitPrice[j].getUnitPrice().getCurrency();
                      unitPrice = catEntryUnitPrice[j].getUnitPrice().getValue().toString();
                      
                      singleContractPrice.append("price_");
                      singleContractPrice.append(currencyHasPrice);
                      singleContractPrice.append("_");
                      singleContractPrice.append(contractHasPrice);
                      singleContractPrice.append(":");
                      singleContractPrice.append(unitPrice);
                      
                      // Segments accumulate per catalog entry across contracts and currencies.
                      // Example: contract 10001 priced 12.5 in USD and then 11.0 in EUR gives
                      // ||price_USD_10001:12.5||price_EUR_10001:11.0.
                      if (catentry2ContractPriceSB.get(catentryHasPrice) != null) {
                        allContractPriceSB = catentry2ContractPriceSB.get(catentryHasPrice);
                      } else {
                        allContractPriceSB = new StringBuffer();
                        catentry2ContractPriceSB.put(catentryHasPrice, allContractPriceSB);
                      }
                      allContractPriceSB.append(singleContractPrice.toString());
                    }
                  }
                }
                catch (Exception e) {
                  // The message lists every catalog entry, every contract of the store and every
                  // currency, not only the currency that failed.
                  StringBuilder stringBuilder = new StringBuilder(new StringBuilder().append("Pricing calculation for catentryId: ").append(PriceCalculatingHelper.getLargeCollectionString(this.catentryIdList)).append(" tradingId: ").append(PriceCalculatingHelper.getLargeCollectionString(contractList)).append(" currencyCode: ").append(PriceCalculatingHelper.getLargeCollectionString(currencyList)).append(" failed due to exception ").append(e.getLocalizedMessage()).toString());
                  
                  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "run()", stringBuilder.toString());
                  

                  e.printStackTrace();
                }
              }
            }
            catch (Exception e) {
              // Any other failure while setting up the contexts skips the rest of this contract.
              // The next contract is still processed.
              LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME, "run()", e);

            }
            finally
            {
              // For each contract whose second begin returned a token, this ends the request,
              // completes the activity and flushes the service cache.
              if ((BusinessContextServiceFactory.getBusinessContextService() != null) && 
                (activityToken != null)) {
                BusinessContextServiceFactory.getBusinessContextService().endRequest(activityToken);
                BusinessContextServiceFactory.getBusinessContextService().complete(activityToken);
                BusinessContextServiceFactory.getBusinessContextService().flushCache();
              }
            }
          }
        }
      }
      // Persistence stage. The pricing results are complete for all stores, contracts and
      // currencies at this point.
      Iterator contractIt = null;
      List<Long> validInputContractList = null;
      HashMap<Long, StringBuffer> finalCatentry2ContractPriceSB = null;
      // Mode 0 writes the fresh results with inserts only, without deleting or merging stored
      // rows.
      if (this.calculateMode == 0) {
        // Each catalog entry is mapped to its shard table, and the entries are then grouped per
        // table for the writes.
        HashMap<Long, String> catentry2ShardTable = PriceCalculatingHelper.getShardTableForCatentry(this.catentryIdList, this.tableNameList);
        
        HashMap<String, List<Long>> shardTable2Catentry = PriceCalculatingHelper.divideCatentryByShard(catentry2ShardTable);
        
        persistCalculateResult(catentry2ContractPriceSB, shardTable2Catentry, true);
      }
      else {
        HashMap<String, List<Long>> shardTable2Catentry = null;
        
        HashMap<String, List<Long>> shard2PurgeCatentry = null;
        
        // With exactly one table, the helper lookup is skipped and all catalog entries belong to
        // that table. An empty catentryIdList leaves the grouping empty.
        if ((this.tableNameList != null) && (this.tableNameList.size() == 1)) {
          shardTable2Catentry = new HashMap();
          if ((this.catentryIdList != null) && (this.catentryIdList.size() != 0)) {
            shardTable2Catentry.put(this.tableNameList.get(0), this.catentryIdList);
          }
          

          if ((this.purgeCatentryList != null) && (this.purgeCatentryList.size() != 0)) {
            shard2PurgeCatentry = new HashMap();
            shard2PurgeCatentry.put(this.tableNameList.get(0), this.purgeCatentryList);
          }
        }
        else {
          HashMap<Long, String> catentry2ShardTable = PriceCalculatingHelper.getShardTableForCatentry(this.catentryIdList, this.tableNameList);
          
          shardTable2Catentry = PriceCalculatingHelper.divideCatentryByShard(catentry2ShardTable);
          HashMap<Long, String> purgeCatentry2Shard = PriceCalculatingHelper.getShardTableForCatentry(this.purgeCatentryList, this.tableNameList);
          
          shard2PurgeCatentry = PriceCalculatingHelper.divideCatentryByShard(purgeCatentry2Shard);
        }
        
        // Modes 1 and 9 replace stored rows with the fresh results. Modes 2, 3, 8, 10 and 11 merge
        // with an empty valid-contract list, so only purged contracts are removed from stored
        // prices before new prices overwrite equal keys. Modes 4 to 7 and 12 to 15 also drop the
        // stored prices of every input contract in the input currencies. In each merge case the
        // stored prices are read before deleteExistingPriceRecord runs, because the merge needs
        // them.
        switch (this.calculateMode)
        {
        case 1: 
          // Stored rows of the input catalog entries are removed before the fresh results are
          // inserted.
          PriceCalculatingHelper.deleteExistingPriceRecord(this.catentryIdList, shardTable2Catentry, this.tableNameList);
          
          persistCalculateResult(catentry2ContractPriceSB, shardTable2Catentry, true);
          
          break;
        case 2: 
          validInputContractList = new ArrayList();
          
          // Must run before the delete below, because it reads the stored price strings that the
          // delete removes.
          finalCatentry2ContractPriceSB = 
            purgePriceCalculationResult(catentry2ContractPriceSB, this.catentryIdList, shardTable2Catentry, validInputContractList, this.purgeContractList);
          
          
          PriceCalculatingHelper.deleteExistingPriceRecord(this.catentryIdList, shardTable2Catentry, this.tableNameList);
          
          persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
          
          break;
        case 3: 
          validInputContractList = new ArrayList();
          
          finalCatentry2ContractPriceSB = 
            purgePriceCalculationResult(catentry2ContractPriceSB, this.catentryIdList, shardTable2Catentry, validInputContractList, this.purgeContractList);
          

          PriceCalculatingHelper.deleteExistingPriceRecord(this.catentryIdList, shardTable2Catentry, this.tableNameList);
          
          persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
          
          break;
        case 4: 
          // All contracts of all stores count as recalculated here, so their stored prices in the
          // input currencies are replaced rather than kept.
          validInputContractList = getAllValidInputContract();
          finalCatentry2ContractPriceSB = 
            purgePriceCalculationResult(catentry2ContractPriceSB, this.catentryIdList, shardTable2Catentry, validInputContractList, this.purgeContractList);
          
          PriceCalculatingHelper.deleteExistingPriceRecord(this.catentryIdList, shardTable2Catentry, this.tableNameList);
          
          persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
          
          break;
        case 5: 
          validInputContractList = getAllValidInputContract();
          finalCatentry2ContractPriceSB = 
            purgePriceCalculationResult(catentry2ContractPriceSB, this.catentryIdList, shardTable2Catentry, validInputContractList, this.purgeContractList);
          
          PriceCalculatingHelper.deleteExistingPriceRecord(this.catentryIdList, shardTable2Catentry, this.tableNameList);
          
          persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
          
          break;
        case 6: 
          validInputContractList = getAllValidInputContract();
          finalCatentry2ContractPriceSB = 
            purgePriceCalculationResult(catentry2ContractPriceSB, this.catentryIdList, shardTable2Catentry, validInputContractList, this.purgeContractList);
          
          PriceCalculatingHelper.deleteExistingPriceRecord(this.catentryIdList, shardTable2Catentry, this.tableNameList);
          
          persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
          
          break;
        case 7: 
          validInputContractList = getAllValidInputContract();
          finalCatentry2ContractPriceSB = 
            purgePriceCalculationResult(catentry2ContractPriceSB, this.catentryIdList, shardTable2Catentry, validInputContractList, this.purgeContractList);
          
          PriceCalculatingHelper.deleteExistingPriceRecord(this.catentryIdList, shardTable2Catentry, this.tableNameList);
          
          persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
          
          break;
        case 8: 
          validInputContractList = new ArrayList();
          
          finalCatentry2ContractPriceSB = 
            purgePriceCalculationResult(catentry2ContractPriceSB, this.catentryIdList, shardTable2Catentry, validInputContractList, this.purgeContractList);
          

          PriceCalculatingHelper.deleteExistingPriceRecord(this.catentryIdList, shardTable2Catentry, this.tableNameList);
          
          persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
          
          break;
        case 9: 
          PriceCalculatingHelper.deleteExistingPriceRecord(this.catentryIdList, shardTable2Catentry, this.tableNameList);
          
          persistCalculateResult(catentry2ContractPriceSB, shardTable2Catentry, true);
          
          break;
        case 10: 
          validInputContractList = new ArrayList();
          
          finalCatentry2ContractPriceSB = 
            purgePriceCalculationResult(catentry2ContractPriceSB, this.catentryIdList, shardTable2Catentry, validInputContractList, this.purgeContractList);
          

          PriceCalculatingHelper.deleteExistingPriceRecord(this.catentryIdList, shardTable2Catentry, this.tableNameList);
          
          persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
          
          break;
        case 11: 
          validInputContractList = new ArrayList();
          
          finalCatentry2ContractPriceSB = 
            purgePriceCalculationResult(catentry2ContractPriceSB, this.catentryIdList, shardTable2Catentry, validInputContractList, this.purgeContractList);
          

          PriceCalculatingHelper.deleteExistingPriceRecord(this.catentryIdList, shardTable2Catentry, this.tableNameList);
          
          persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
          
          break;
        case 12: 
          validInputContractList = getAllValidInputContract();
          finalCatentry2ContractPriceSB = 
            purgePriceCalculationResult(catentry2ContractPriceSB, this.catentryIdList, shardTable2Catentry, validInputContractList, this.purgeContractList);
          
          PriceCalculatingHelper.deleteExistingPriceRecord(this.catentryIdList, shardTable2Catentry, this.tableNameList);
          
          persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
          
          break;
        case 13: 
          validInputContractList = getAllValidInputContract();
          finalCatentry2ContractPriceSB = 
            purgePriceCalculationResult(catentry2ContractPriceSB, this.catentryIdList, shardTable2Catentry, validInputContractList, this.purgeContractList);
          
          PriceCalculatingHelper.deleteExistingPriceRecord(this.catentryIdList, shardTable2Catentry, this.tableNameList);
          
          persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
          
          break;
        case 14: 
          validInputContractList = getAllValidInputContract();
          finalCatentry2ContractPriceSB = 
            purgePriceCalculationResult(catentry2ContractPriceSB, this.catentryIdList, shardTable2Catentry, validInputContractList, this.purgeContractList);
          
          PriceCalculatingHelper.deleteExistingPriceRecord(this.catentryIdList, shardTable2Catentry, this.tableNameList);
          
          persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
          
          break;
        case 15: 
          validInputContractList = getAllValidInputContract();
          finalCatentry2ContractPriceSB = 
            purgePriceCalculationResult(catentry2ContractPriceSB, this.catentryIdList, shardTable2Catentry, validInputContractList, this.purgeContractList);
          
          PriceCalculatingHelper.deleteExistingPriceRecord(this.catentryIdList, shardTable2Catentry, this.tableNameList);
          
          persistCalculateResult(finalCatentry2ContractPriceSB, shardTable2Catentry, true);
          
          break;
        // Any other mode value writes nothing, and the priced results are discarded.
        default: 
          break;
        }
      }
    } catch (Exception e) {
      // Exceptions from the persistence helpers end up here and are only logged. One example is
      // the RuntimeException thrown when reading stored prices fails.
      LOGGER.logp(Level.SEVERE, CLASSNAME, "run()", new StringBuilder().append("Uncoverable exception thrown: ").append(e.getLocalizedMessage()).toString());
      
      e.printStackTrace();
    } finally {
      try {
        TransactionManager.commit();
        LOGGER.logp(Level.FINE, CLASSNAME, "run()", new StringBuilder().append("Command Framework Transaction Commit in CatalogEntryContractPriceCalculating: ").append(new Time(System.currentTimeMillis())).toString());
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
      this.finished = true;
    }
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "run()");
    }
  }
  
  /**
   * Flattens every non-empty contract list of store2ContractList into one list. Duplicates across
   * stores are kept, and the order follows the map's iteration.
   */
  private List<Long> getAllValidInputContract()
  {
    String METHODNAME = "getAllValidInputContract";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "getAllValidInputContract");
    }
    
    List<Long> validContractList = new ArrayList();
    Iterator<List<Long>> it = this.store2ContractList.values().iterator();
    while (it.hasNext()) {
      List<Long> tmpContractList = (List)it.next();
      if ((tmpContractList != null) && (tmpContractList.size() != 0)) {
        validContractList.addAll(tmpContractList);
      }
    }
    PriceCalculatingHelper.printLargeCollection(LOGGER, validContractList, CLASSNAME, "getAllValidInputContract");
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "getAllValidInputContract");
    }
    return validContractList;
  }
  
  /**
   * Returns null when store2CurrencyList is null. Otherwise it returns the distinct currency codes
   * of all stores, deduplicated through a HashSet, so their order is unspecified.
   */
  private List<String> getAllInputCurrency()
  {
    String METHODNAME = "getAllInputCurrency";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "getAllInputCurrency");
    }
    
    List<String> inputCurrencyList = new ArrayList();
    HashSet<String> inputCurrencySet = new HashSet();
    List<Integer> storeList = null;
    if (this.store2CurrencyList == null) {
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, "getAllInputCurrency");
      }
      return null;
    }
    
    storeList = new ArrayList(this.store2CurrencyList.keySet());
    for (Integer storeId : storeList) {
      
      List<String> tmpCurrencyList = (List)this.store2CurrencyList.get(storeId);
      // Each store's list is added without a null check, so every key needs a non-null list.
      inputCurrencySet.addAll(tmpCurrencyList);
    }
    
    inputCurrencyList.addAll(inputCurrencySet);
    PriceCalculatingHelper.printLargeCollection(LOGGER, inputCurrencyList, CLASSNAME, "getAllInputCurrency");
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "getAllInputCurrency");
    }
    return inputCurrencyList;
  }
  
  /**
   * For each input catalog entry, combines the newly priced string with the one already stored. A
   * stored key that ends in a valid contract is dropped if it contains an input currency. A stored
   * key that ends in an invalid contract is dropped in any currency. The new entries are then
   * added over what is left. The map passed in is updated in place and returned. Example: stored
   * {price_USD_1:5, price_EUR_1:6, price_USD_2:7}, valid [1], currencies [USD], invalid [2] and
   * new {price_USD_1:5.5} give {price_EUR_1:6, price_USD_1:5.5}.
   */
  private HashMap<Long, StringBuffer> purgePriceCalculationResult(HashMap<Long, StringBuffer> catentry2ContractPriceSB, List<Long> catentryIdList, HashMap<String, List<Long>> shardTable2Catentry, List<Long> validContractList, List<Long> invalidContractList)
  {
    String METHODNAME = "purgePriceCalculationResult(\tHashMap<Long, StringBuffer> catentry2ContractPriceSB, List<Long> catentryIdList,List<Long> contractToPurgeList)";
    

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "purgePriceCalculationResult(\tHashMap<Long, StringBuffer> catentry2ContractPriceSB, List<Long> catentryIdList,List<Long> contractToPurgeList)");
    }
    if (catentry2ContractPriceSB == null) {
      catentry2ContractPriceSB = new HashMap();
    }
    PriceCalculatingHelper.printLargeCollection(LOGGER, catentryIdList, CLASSNAME, "purgePriceCalculationResult(\tHashMap<Long, StringBuffer> catentry2ContractPriceSB, List<Long> catentryIdList,List<Long> contractToPurgeList)");
    PriceCalculatingHelper.printLargeCollection(LOGGER, validContractList, CLASSNAME, "purgePriceCalculationResult(\tHashMap<Long, StringBuffer> catentry2ContractPriceSB, List<Long> catentryIdList,List<Long> contractToPurgeList)");
    
    // Stored prices are read per shard table. The result is null only for an empty catalog entry
    // list, and in that case the loop below never looks it up.
    HashMap<Long, HashMap<String, String>> catentry2OldPriceMap = getPriceMapByCatentry(catentryIdList, shardTable2Catentry);
    


    HashMap<String, String> finalContractCurr2PriceMap = null;
    HashMap<String, String> oldContractCurr2PriceMap = null;
    HashMap<String, String> newContractCurrency2PriceMap = null;
    StringBuffer newContractCurrencyPriceSB = null;
    StringBuffer finalContractcurrencyPriceSB = null;
    String tmpContractAndCurrencyKey = null;
    

    // Null when no currency map exists. In that case no valid-contract key is dropped.
    List<String> purgeCurrencyList = getAllInputCurrency();
    

    for (Long catentryToPurge : catentryIdList) {
      
      newContractCurrencyPriceSB = catentry2ContractPriceSB.get(catentryToPurge);
      
      // A catalog entry that got no new price has no string here and is treated as having no new
      // entries.
      if (newContractCurrencyPriceSB != null) {
        newContractCurrency2PriceMap = fetchPriceMapFromPriceColumn(newContractCurrencyPriceSB.toString());
      } else {
        newContractCurrency2PriceMap = null;
      }
      

      oldContractCurr2PriceMap = (HashMap)catentry2OldPriceMap.get(catentryToPurge);
      // Nothing is stored for this entry, so the new string is kept as it is, possibly null.
      // persistToSingleShard later skips a null string.
      if ((oldContractCurr2PriceMap == null) || (oldContractCurr2PriceMap.size() == 0))
      {
        finalContractcurrencyPriceSB = newContractCurrencyPriceSB;
        catentry2ContractPriceSB.put(catentryToPurge, finalContractcurrencyPriceSB);
      }
      else
      {
        if (validContractList == null) {
          validContractList = new ArrayList(0);
        }
        if (invalidContractList == null) {
          invalidContractList = new ArrayList(0);
        }
        
        // Keys are removed from a copy while the original map is iterated, which keeps the
        // iterator valid.
        finalContractCurr2PriceMap = (HashMap)oldContractCurr2PriceMap.clone();
        
        // Drop stored prices of recalculated contracts in the input currencies and of purged contracts.
        Iterator<String> contractAndCurrencyKeyIt = oldContractCurr2PriceMap.keySet().iterator();
        
        while (contractAndCurrencyKeyIt.hasNext()) {
          tmpContractAndCurrencyKey = contractAndCurrencyKeyIt.next();
          

          for (Long contractToPurge : validContractList) {
            // The contract must form the end of the key, while a currency code that appears
            // anywhere in the key counts as a match.
            if ((tmpContractAndCurrencyKey.endsWith("_" + contractToPurge.toString())) && 
              (purgeCurrencyList != null) && (purgeCurrencyList.size() != 0)) {
              for (String inputCurrency : purgeCurrencyList) {
                
                if (tmpContractAndCurrencyKey.indexOf(inputCurrency) != -1) {
                  finalContractCurr2PriceMap.remove(tmpContractAndCurrencyKey);
                }
              }
            }
          }
          // Purged contracts lose their stored prices in every currency. The endsWith test with
          // the leading underscore keeps contract 1 from matching price_USD_11.
          for (Long invalidContract : invalidContractList)
          {
            if (tmpContractAndCurrencyKey.endsWith("_" + invalidContract.toString())) {
              finalContractCurr2PriceMap.remove(tmpContractAndCurrencyKey);

            }
            
          }
          
        }
        
        // New entries overwrite stored ones with the same key, so a recalculated price replaces
        // the stored price for that contract and currency.
        if ((newContractCurrency2PriceMap != null) && (newContractCurrency2PriceMap.size() != 0)) {
          finalContractCurr2PriceMap.putAll(newContractCurrency2PriceMap);
        }
        
        // The rebuilt string starts with ||, and its entry order follows HashMap iteration rather
        // than the stored or calculated order.
        finalContractcurrencyPriceSB = buildPriceColumnFromContractCurrPriceMap(finalContractCurr2PriceMap);
        

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
          LOGGER.logp(Level.INFO, CLASSNAME, "purgePriceCalculationResult(\tHashMap<Long, StringBuffer> catentry2ContractPriceSB, List<Long> catentryIdList,List<Long> contractToPurgeList)", 
          
            new StringBuilder().append("Final contract price string: ").append(finalContractcurrencyPriceSB).toString());
        }
        

        catentry2ContractPriceSB.put(catentryToPurge, finalContractcurrencyPriceSB);
      }
    }
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "purgePriceCalculationResult(\tHashMap<Long, StringBuffer> catentry2ContractPriceSB, List<Long> catentryIdList,List<Long> contractToPurgeList)");
    }
    return catentry2ContractPriceSB;
  }
  
  /**
   * Splits the per-entry price strings into one sub-map per shard table, using the shard-to-entry
   * grouping. Entries without a price string get a null value, which the writer skips. Returns
   * null when the grouping is null or empty.
   */
  private HashMap<String, HashMap<Long, StringBuffer>> dividePriceMapByShard(List<Long> catentryToPersist, HashMap<String, List<Long>> shard2Catentry, HashMap<Long, StringBuffer> catentry2ContractPriceSB)
  {
    String METHODNAME = "dividePriceMapByShard(List<Long> catentryToPersist, HashMap<Long, StringBuffer> catentry2ContractPriceSB)";
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "dividePriceMapByShard(List<Long> catentryToPersist, HashMap<Long, StringBuffer> catentry2ContractPriceSB)");
    }
    
    HashMap<Long, StringBuffer> subMap = null;
    HashMap<String, HashMap<Long, StringBuffer>> shard2PriceMap = new HashMap();
    
    if ((shard2Catentry == null) || (shard2Catentry.size() == 0)) {
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, "dividePriceMapByShard(List<Long> catentryToPersist, HashMap<Long, StringBuffer> catentry2ContractPriceSB)");
      }
      
      return null;
    }
    
    Iterator<String> it = shard2Catentry.keySet().iterator();
    String tmpShardTable = null;
    List<Long> tmpCatentryList = null;
    StringBuffer contractPriceSB = null;
    
    while (it.hasNext())
    {
      tmpShardTable = it.next();
      subMap = new HashMap();
      tmpCatentryList = (List)shard2Catentry.get(tmpShardTable);
      for (Long tmpcatEntryId : tmpCatentryList) {
        contractPriceSB = catentry2ContractPriceSB.get(tmpcatEntryId);
        subMap.put(tmpcatEntryId, contractPriceSB);
      }
      shard2PriceMap.put(tmpShardTable, subMap);
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "dividePriceMapByShard(List<Long> catentryToPersist, HashMap<Long, StringBuffer> catentry2ContractPriceSB)");
    }
    return shard2PriceMap;
  }
  
  /**
   * With exactly one table, all strings go to it in one call that passes isInsert through.
   * Otherwise the strings are split per shard and each shard is written with inserts. Nothing is
   * written when the split is empty.
   */
  private void persistCalculateResult(HashMap<Long, StringBuffer> catentry2ContractPriceSB, HashMap<String, List<Long>> shard2Catentry, boolean isInsert)
  {
    String METHODNAME = "persistCalculateResult(HashMap<Long, StringBuffer> catentry2ContractPriceSB, HashMap<String,HashMap<Long,StringBuffer>> shard2PriceMap, boolean isInsert)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "persistCalculateResult(HashMap<Long, StringBuffer> catentry2ContractPriceSB, HashMap<String,HashMap<Long,StringBuffer>> shard2PriceMap, boolean isInsert)");
    }
    
    if ((this.tableNameList == null) || (this.tableNameList.size() != 1)) {
      HashMap<String, HashMap<Long, StringBuffer>> shard2PriceMap = dividePriceMapByShard(this.catentryIdList, shard2Catentry, catentry2ContractPriceSB);
      if ((shard2PriceMap == null) || (shard2PriceMap.size() == 0)) {
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.exiting(CLASSNAME, "persistCalculateResult(HashMap<Long, StringBuffer> catentry2ContractPriceSB, HashMap<String,HashMap<Long,StringBuffer>> shard2PriceMap, boolean isInsert)");
        }
        
        return;
      }
      Iterator shardTableIt = shard2PriceMap.keySet().iterator();
      String shardTableName = null;
      HashMap<Long, StringBuffer> subMap = null;
      while (shardTableIt.hasNext()) {
        shardTableName = (String)shardTableIt.next();
        subMap = (HashMap)shard2PriceMap.get(shardTableName);
        persistToSingleShard(subMap, shardTableName, true);
      }
    } else {
      // Only this branch passes isInsert through, so a false value becomes UPDATE statements only
      // for a single table.
      persistToSingleShard(catentry2ContractPriceSB, this.tableNameList.get(0), isInsert);
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "persistCalculateResult(HashMap<Long, StringBuffer> catentry2ContractPriceSB, HashMap<String,HashMap<Long,StringBuffer>> shard2PriceMap, boolean isInsert)");
    }
  }
  
  /**
   * Turns each non-blank price string into a CATENTRY_ID and PRICE parameter set and writes them
   * to one table in batches of flushSize. The writes are INSERT statements, or UPDATE statements
   * keyed by catalog entry when isInsert is false. A failing batch is logged and the remaining
   * batches are still written.
   */
  private void persistToSingleShard(HashMap<Long, StringBuffer> catentry2ContractPriceSB, String specificTableName, boolean isInsert)
  {
    String METHODNAME = "persistToSingleShard(HashMap<Long, StringBuffer> catentry2ContractPriceSB, String specificTableName, boolean isInsert)";
    

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "persistToSingleShard(HashMap<Long, StringBuffer> catentry2ContractPriceSB, String specificTableName, boolean isInsert)");
    }
    
    List namedQueryParametersList = new ArrayList();
    
    // A null or empty map writes nothing.
    if ((catentry2ContractPriceSB == null) || (catentry2ContractPriceSB.size() == 0)) {
      return;
    }
    
    int flushSize = 1000;
    try
    {
      // Integer.valueOf throws NumberFormatException for null as well as for non-numeric text, so
      // an unset flush size also falls back to 1000.
      flushSize = Integer.valueOf(this.istrFlushSize).intValue();
    }
    catch (NumberFormatException e) {
      LOGGER.logp(Level.WARNING, CLASSNAME, "persistToSingleShard(HashMap<Long, StringBuffer> catentry2ContractPriceSB, String specificTableName, boolean isInsert)", "Exception when parse flushSize from the input parameter");
      
      flushSize = 1000;
    }
    

    Iterator<Long> catentryIt = catentry2ContractPriceSB.keySet().iterator();
    while (catentryIt.hasNext()) {
      Long catentryHasPrice = catentryIt.next();
      StringBuffer allContractPriceSB = catentry2ContractPriceSB.get(catentryHasPrice);
      // Blank strings produce no row. One source is a merge that removed every stored price.
      if ((allContractPriceSB != null) && (!"".equals(allContractPriceSB.toString().trim()))) {
        NamedQueryParameters nqp = new NamedQueryParameters();
        nqp.addParameter("CATENTRY_ID", catentryHasPrice.toString());
        

        // Strip the leading "||" separator.
        nqp.addParameter("PRICE", allContractPriceSB.toString().substring(2));
        namedQueryParametersList.add(nqp);
      }
    }
    // The batch size never exceeds the number of rows. Example: 2500 rows with a flush size of
    // 1000 are written as batches of 1000, 1000 and 500.
    flushSize = Math.min(namedQueryParametersList.size(), flushSize);
    


    if (namedQueryParametersList.size() != 0) {
      int start = 0;int end = namedQueryParametersList.size();
      List segementList = null;
      
      while (start < namedQueryParametersList.size()) {
        end = Math.min(start + flushSize, namedQueryParametersList.size());
        
        segementList = namedQueryParametersList.subList(start, end);
        StringBuffer sb = null;
        

        // The table name is concatenated into the statement, while the values are bound through
        // the named markers ?CATENTRY_ID? and ?PRICE?.
        if (isInsert) {
          sb = new StringBuffer("INSERT INTO ");
          

          sb.append(specificTableName);
          sb.append(" (CATENTRY_ID,PRICE) VALUES (?CATENTRY_ID? , ?PRICE?)");
        } else {
          sb = new StringBuffer("UPDATE ");
          
          sb.append(specificTableName);
          sb.append(" set price = ?PRICE? where catentry_id=?CATENTRY_ID?");
        }
        
        // The next batch starts where this one ended. start is set before the write, so a failing
        // batch does not stall the loop.
        start = end;
        
        JDBCQueryService batchUpdate = null;
        try {
          batchUpdate = new JDBCQueryService("com.ibm.commerce.catalog");
          
          batchUpdate.executeBatchUpdateWithStatement(sb.toString(), specificTableName, segementList, false);
        }
        catch (Exception e) {
          LOGGER.logp(Level.SEVERE, CLASSNAME, "persistToSingleShard(HashMap<Long, StringBuffer> catentry2ContractPriceSB, String specificTableName, boolean isInsert)", "The Price were not updated into db successfully. ");
          

          // With trace on, the ids and price strings of the failed batch are logged one parameter
          // set at a time.
          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            for (NamedQueryParameters tempNqp : (List<NamedQueryParameters>) segementList) {
              
              LOGGER.logp(Level.WARNING, CLASSNAME, "persistToSingleShard(HashMap<Long, StringBuffer> catentry2ContractPriceSB, String specificTableName, boolean isInsert)", 
              
                TraceHelper.printLargeCollection(tempNqp.getParameterValues("CATENTRY_ID")));
              LOGGER.logp(Level.WARNING, CLASSNAME, "persistToSingleShard(HashMap<Long, StringBuffer> catentry2ContractPriceSB, String specificTableName, boolean isInsert)", 
              
                TraceHelper.printLargeCollection(tempNqp.getParameterValues("PRICE")));
            }
          }
          
          e.printStackTrace();
        }
      }
    }
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "persistToSingleShard(HashMap<Long, StringBuffer> catentry2ContractPriceSB, String specificTableName, boolean isInsert)");
    }
  }
  
  /**
   * Returns null for a null or empty list. With no shard grouping, it reads paramList from the
   * first configured table. Otherwise it reads each shard's own entries from that shard table and
   * merges the per-table maps, so paramList then only decides whether anything is read.
   */
  private HashMap<Long, HashMap<String, String>> getPriceMapByCatentry(List paramList, HashMap<String, List<Long>> shard2Catentry)
  {
    String METHODNAME = "getPriceMapByCatentry(List paramList)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "getPriceMapByCatentry(List paramList)");
    }
    if ((paramList == null) || (paramList.size() == 0)) {
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, "getPriceMapByCatentry(List paramList)");
      }
      return null;
    }
    
    HashMap<Long, HashMap<String, String>> totalCatentry2PriceMap = new HashMap();
    if ((shard2Catentry == null) || (shard2Catentry.size() == 0)) {
      // This branch needs tableNameList to be non-null and non-empty.
      totalCatentry2PriceMap.putAll(getPriceByCatentryAndShardTable(paramList, this.tableNameList.get(0)));
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, "getPriceMapByCatentry(List paramList)");
      }
      
      return totalCatentry2PriceMap;
    }
    
    List<String> tmpShardTableList = new ArrayList(shard2Catentry.keySet());
    

    List<Long> catentryListForOneShard = null;
    

    for (String tmpShardTable : tmpShardTableList) {
      catentryListForOneShard = (List)shard2Catentry.get(tmpShardTable);
      
      totalCatentry2PriceMap.putAll(getPriceByCatentryAndShardTable(catentryListForOneShard, tmpShardTable));
    }
    

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "getPriceMapByCatentry(List paramList)");
    }
    
    return totalCatentry2PriceMap;
  }
  
  /**
   * Reads CATENTRY_ID and PRICE for the given catalog entries from one table. Rows with a null
   * price are left out, and a query error is printed and rethrown.
   */
  private HashMap<Long, HashMap<String, String>> getPriceByCatentryAndShardTable(List paramList, String singleTableName)
  {
    String METHODNAME = "getPriceByCatentryAndShardTable(List paramList, String singleTableName)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "getPriceByCatentryAndShardTable(List paramList, String singleTableName)");
    }
    

    HashMap<Long, HashMap<String, String>> totalCatentry2PriceMap = new HashMap();
    
    try
    {
      StringBuffer sb = new StringBuffer("SELECT CATENTRY_ID, PRICE FROM ");
      sb.append(singleTableName);
      sb.append(" WHERE CATENTRY_ID IN (?catentryId?)");
      JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
      Long tmpCatentryId = null;
      HashMap<String, String> contractCurr2Price = null;
      List results = null;
      HashMap<Long, HashMap<String, String>> catentry2PriceMap = null;
      // Query in chunks of 1000 catalog entries.
      int segment = paramList.size() / 1000 + 1;
      List<Long> segmentList = new ArrayList();
      int startPoint = 0;int endPoint = 0;
      
      for (int i = 0; i < segment; i++) {
        catentry2PriceMap = new HashMap();
        // Example: 2500 entries give segment 3 and chunks 0-1000, 1000-2000 and 2000-2500. Exactly
        // 2000 entries also give 3, and the third pass finds start equal to end and stops.
        endPoint = startPoint + 1000 > paramList.size() ? paramList.size() : startPoint + 1000;
        
        if (startPoint == endPoint) {
          break;
        }
        
        segmentList = paramList.subList(startPoint, endPoint);
        
        HashMap parameters = new HashMap();
        // The whole chunk is bound to the ?catentryId? list marker inside the IN clause.
        parameters.put("catentryId", segmentList);
        results = service.executeDirectSQLQuery(sb.toString(), parameters);
        

        if ((results != null) && (results.size() != 0)) {
          Iterator recordIterator = results.iterator();
          

          while (recordIterator.hasNext()) {
            HashMap<Object, Object> record = (HashMap)recordIterator.next();
            
            Object catentryId = record.get("CATENTRY_ID");
            // CATENTRY_ID is converted through its string form, so the driver's numeric type does
            // not matter.
            tmpCatentryId = Long.valueOf(catentryId.toString());
            Object priceObj = record.get("PRICE");
            if (priceObj != null) {
              contractCurr2Price = fetchPriceMapFromPriceColumn(priceObj.toString());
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
      LOGGER.exiting(CLASSNAME, "getPriceByCatentryAndShardTable(List paramList, String singleTableName)");
    }
    
    return totalCatentry2PriceMap;
  }
  
  /**
   * Splits each price key into its currency and contract parts and appends each distinct part to
   * the lists passed in. An empty or null map leaves the lists untouched.
   */
  private void parseExistingPriceResult(HashMap<String, String> contractCurrency2Price, List<Long> existingContractList, List<String> existingCurrencyList)
  {
    String METHODNAME = "parseExistingPriceResult(HashMap<String,String> contractCurrency2Price, List<Long> existingContractList, List<String> existingCurrencyList)";
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "parseExistingPriceResult(HashMap<String,String> contractCurrency2Price, List<Long> existingContractList, List<String> existingCurrencyList)");
    }
    
    if ((contractCurrency2Price == null) || (contractCurrency2Price.size() == 0)) {
      return;
    }
    
    Iterator<String> contractCurrencyIt = null;
    String tmpContractCurrency = null;
    int firstIndex = -1;int lastIndex = -1;
    String existingContract = null;
    String existingCurrency = null;
    

    // Keys have the form price_<currency>_<contract>.
    contractCurrencyIt = contractCurrency2Price.keySet().iterator();
    while (contractCurrencyIt.hasNext()) {
      tmpContractCurrency = contractCurrencyIt.next();
      
      firstIndex = tmpContractCurrency.indexOf("_");
      lastIndex = tmpContractCurrency.lastIndexOf("_");
      

      // Example: in price_USD_10001 the first underscore is at 5 and the last at 9, giving
      // currency USD and contract 10001. The contract part must parse as a long.
      existingCurrency = tmpContractCurrency.substring(firstIndex + 1, lastIndex);
      existingContract = tmpContractCurrency.substring(lastIndex + 1);
      

      // Duplicates are avoided with linear contains checks on the lists.
      if (!existingContractList.contains(Long.valueOf(existingContract))) {
        existingContractList.add(Long.valueOf(existingContract));
      }
      
      if (!existingCurrencyList.contains(existingCurrency)) {
        existingCurrencyList.add(existingCurrency);
      }
    }
    

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "parseExistingPriceResult(HashMap<String,String> contractCurrency2Price, List<Long> existingContractList, List<String> existingCurrencyList)");
    }
  }
  
  /**
   * Parses a price string into a key-to-price map. A null string gives an empty map.
   */
  private HashMap<String, String> fetchPriceMapFromPriceColumn(String priceColumn)
  {
    HashMap<String, String> contractCurr2Price = new HashMap();
    
    if (priceColumn == null) {
      return contractCurr2Price;
    }
    

    // StringTokenizer treats each | character as a delimiter and skips empty tokens, so the string
    // parses the same with or without the leading ||. Example:
    // price_USD_10001:12.5||price_EUR_10001:11.0 gives the two keys price_USD_10001 and
    // price_EUR_10001.
    StringTokenizer st = new StringTokenizer(priceColumn, "||");
    
    contractCurr2Price = new HashMap();
    while (st.hasMoreElements()) {
      String priceWithCurrencyContract = st.nextToken();
      // Each token needs a colon. The text before it is the key, and the text after it, up to any
      // further colon, is the price.
      String[] priceForContract = priceWithCurrencyContract.split(":");
      if ((priceForContract != null) && (priceForContract.length != 0))
      {


        contractCurr2Price.put(priceForContract[0], priceForContract[1]);
      }
    }
    
    return contractCurr2Price;
  }
  
  /**
   * Inverse of fetchPriceMapFromPriceColumn. It writes ||key:price for each entry, so the result
   * starts with ||. An empty map gives an empty buffer, which persistToSingleShard skips.
   */
  private StringBuffer buildPriceColumnFromContractCurrPriceMap(HashMap<String, String> contractCurr2Price)
  {
    StringBuffer priceColumnSB = new StringBuffer();
    Iterator<String> it = contractCurr2Price.keySet().iterator();
    String contractWithCurrency = null;
    String priceValue = null;
    while (it.hasNext()) {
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
   * Returns each contract's start time, read through retrieveContractStartTime. A null or empty
   * list gives an empty map.
   */
  protected HashMap<Long, Timestamp> getStartTimeForContract(List<Long> contractIdList) {
    String METHODNAME = "getStartTimeForContract(List<Long> contractIdList)";
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "getStartTimeForContract(List<Long> contractIdList)");
    }
    
    if ((contractIdList == null) || (contractIdList.size() == 0)) {
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, "getStartTimeForContract(List<Long> contractIdList)", "No contactId");
      }
      
      return new HashMap(0);
    }
    

    HashMap<Long, Timestamp> contract2StartTimeMap = new HashMap();
    

    Map queryParameters = new HashMap(3);
    
    // Large contract lists are queried in batches.
    int limit = 950;
    if (contractIdList.size() > limit)
    {
      Long[] contractListCopy = contractIdList.toArray(new Long[contractIdList.size()]);
      List contractListSubset = new ArrayList();
      

      for (int i = 0; i < contractListCopy.length; i++) {
        Long contractID = contractListCopy[i];
        contractListSubset.add(contractID);
        
        // Example: 2000 contracts are sent as indexes 0 to 950 (951 ids) when i reaches 950, as
        // 951 to 1900 (950 ids) at 1900, and as the remaining 99 after the loop.
        if ((i > 0) && (i % limit == 0)) {
          // The same parameter map is reused, and put replaces the previous batch.
          queryParameters.put("contractId", contractListSubset);
          if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, CLASSNAME, "getStartTimeForContract(List<Long> contractIdList)", new StringBuilder().append("contractListSubset: ").append(contractListSubset).toString());
          }
          
          contract2StartTimeMap = retrieveContractStartTime(queryParameters, contract2StartTimeMap);
          
          contractListSubset = new ArrayList();
        }
      }
      
      if (contractListSubset.size() != 0) {
        queryParameters.put("contractId", contractListSubset);
        if (LOGGER.isLoggable(Level.FINER)) {
          LOGGER.logp(Level.FINER, CLASSNAME, "getStartTimeForContract(List<Long> contractIdList)", 
            new StringBuilder().append("contractListSubset: ").append(contractListSubset).toString());
        }
        

        contract2StartTimeMap = retrieveContractStartTime(queryParameters, contract2StartTimeMap);
      }
      
      return contract2StartTimeMap;
    }
    

    queryParameters.put("contractId", contractIdList);
    

    // Lists of 950 or fewer contracts go out in a single query.
    contract2StartTimeMap = retrieveContractStartTime(queryParameters, contract2StartTimeMap);
    
    return contract2StartTimeMap;
  }
  
  /**
   * Runs the start-time named query for the contracts in queryParameters and adds TRADING_ID to
   * STARTTIME entries to the map passed in, which is also returned. Rows without a start time are
   * left out. Query errors are only printed, so the map then lacks those contracts.
   */
  private HashMap<Long, Timestamp> retrieveContractStartTime(Map queryParameters, HashMap<Long, Timestamp> contract2StartTimeMap)
  {
    String METHODNAME = "retrieveContractStartTime(Map queryParameters, HashMap<Long,Timestamp>contract2StartTimeMap )";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "retrieveContractStartTime(Map queryParameters, HashMap<Long,Timestamp>contract2StartTimeMap )");
    }
    
    try
    {
      JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
      

      List results = service.executeQuery("GET_STARTTIME_BY_CONTRACT", queryParameters);
      
      // A null result leaves the map as it was passed in.
      if (results != null)
      {
        Iterator recordIterator = results.iterator();
        

        while (recordIterator.hasNext()) {
          HashMap<Object, Object> record = (HashMap)recordIterator.next();
          Long tmpContractId = Long.valueOf(record.get("TRADING_ID").toString());
          
          Object startTimeObj = record.get("STARTTIME");
          if (startTimeObj != null) {
            // The start time is parsed from its string form, which must follow the JDBC timestamp
            // format yyyy-mm-dd hh:mm:ss[.f...].
            Timestamp tmpStartTime = Timestamp.valueOf(startTimeObj.toString());
            contract2StartTimeMap.put(tmpContractId, tmpStartTime);
          }
        }
      }
    } catch (QueryServiceApplicationException e) {
      e.printStackTrace(); } catch (SQLException e) {
      e.printStackTrace();
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "retrieveContractStartTime(Map queryParameters, HashMap<Long,Timestamp>contract2StartTimeMap )");
    }
    
    return contract2StartTimeMap;
  }
	


	/**
	 * Merges the newly calculated prices of each catalog entry with the prices already stored.
	 * A stored entry whose key contains a contract of contractToPurgeList and one of the input
	 * currencies is dropped, then the new entries are added.
	 * @param catentry2ContractPriceSB
	 * @param catentryIdList
	 * @param shardTable2Catentry
	 * @param contractToPurgeList
	 * @return the merged map, or null when nothing was calculated
	 */
	private HashMap<Long, StringBuffer> purgePriceCalculationResult(HashMap<Long, StringBuffer> catentry2ContractPriceSB,
			List<Long> catentryIdList, HashMap<String, List<Long>> shardTable2Catentry,List<Long> contractToPurgeList) {
				
		final String METHODNAME = "purgePriceCalculationResult(\tHashMap<Long, StringBuffer> catentry2ContractPriceSB, List<Long> catentryIdList," + 
				"List<Long> contractToPurgeList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// A null or empty result map returns at once, so nothing is merged or read from the
		// database.
		if(catentry2ContractPriceSB == null || catentry2ContractPriceSB.size() == 0){
			return null;
		}
		PriceCalculatingHelper.printLargeCollection(LOGGER, catentryIdList, CLASSNAME, METHODNAME);
		PriceCalculatingHelper.printLargeCollection(LOGGER, contractToPurgeList, CLASSNAME, METHODNAME);
		// The new string of each entry in catentryIdList is read without a null check, so every
		// listed entry needs a calculated string in the map.
		HashMap<Long,HashMap<String,String>> catentry2OldPriceMap = getPriceMapByCatentry(catentryIdList, shardTable2Catentry);
		HashMap<String,String> finalContractCurr2PriceMap = null;
		HashMap<String,String> oldContractCurr2PriceMap = null;
		HashMap<String,String> newContractCurrency2PriceMap = null;
		StringBuffer newContractCurrencyPriceSB = null;
				
		StringBuffer finalContractcurrencyPriceSB = null;
		String tmpContractAndCurrencyKey = null;
		List<Long> existingContractList = new ArrayList<Long>();
		List<String> existingCurrencyList = new ArrayList<String>();

		// Null when no currency map exists. In that case no stored key is removed and new entries
		// are only added.
		List<String> purgeCurrencyList = getAllInputCurrency();
		
		// Each listed entry is handled on its own. An entry with no stored prices keeps its new
		// string unchanged and skips the removal.
		for (Long catentryToPurge : catentryIdList) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.INFO, CLASSNAME,
						METHODNAME, "Purging price result for catentry: " + catentryToPurge);
			}
			newContractCurrencyPriceSB = catentry2ContractPriceSB.get(catentryToPurge);
			// build the contract to newPrice map from string
			newContractCurrency2PriceMap = fetchPriceMapFromPriceColumn(newContractCurrencyPriceSB.toString());
			
			
			// for the price column is not null, do the merge and remove
			oldContractCurr2PriceMap = catentry2OldPriceMap.get(catentryToPurge);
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
				
				for(Long contractToPurge : contractToPurgeList){
					if(tmpContractAndCurrencyKey.indexOf(contractToPurge.toString()) != -1){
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
	 * For the given source catalog entries, removes every stored price whose key contains a purged
	 * contract id. The trimmed strings are written back with isInsert false, which becomes UPDATE
	 * statements when there is a single table. Returns without reading anything when either list
	 * is null or empty.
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
		
		// Reads from the shard tables in shardTable2Catentry, or from the first configured table
		// when that grouping is empty.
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
			if (existingContractCurr2PriceMap == null
					|| existingContractCurr2PriceMap.size() == 0) {
				// Entries with no stored prices are left out of the write.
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
			// The removal works on the clone while the original key set is iterated.
			Iterator<String> contractAndCurrencyKeyIt = existingContractCurr2PriceMap.keySet().iterator();
			while(contractAndCurrencyKeyIt.hasNext()){
				tmpContractAndCurrencyKey = contractAndCurrencyKeyIt.next();
				
				for(Long contractToPurge : contractToPurgeList){
					if(tmpContractAndCurrencyKey.indexOf(contractToPurge.toString()) != -1){
						// The key is removed in every currency, since this method makes no
						// currency check.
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

}
