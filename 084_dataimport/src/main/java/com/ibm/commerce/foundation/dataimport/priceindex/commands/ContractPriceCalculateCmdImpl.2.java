package com.ibm.commerce.foundation.dataimport.priceindex.commands;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.logging.DataImportApplicationMessageKeys;
import com.ibm.commerce.foundation.dataimport.priceindex.util.PriceCalculatingHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.JobStatusHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.Time;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;
import org.apache.commons.lang3.text.StrBuilder;

/**
 * Calculates contract prices one master catalog at a time and reports the progress of all catalogs
 * in a single job status record.
 */
public class ContractPriceCalculateCmdImpl extends ControllerCommandImpl implements ContractPriceCalculateCmd{
	
	//The class name
    public static final String CLASSNAME = ContractPriceCalculateCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ContractPriceCalculateCmdImpl.class);
    
    //0 means full calculate, otherwise delta calculate
    private int iMode = 0; 
    
    //The masterCatalogIds
    private List<Long> masterCatalogIds = null;
    
    //The stores which within this masterCatalog, excluding assetStore
    private List<Integer> storeSharedCatalog = null;
    
    //The assetStoreId 
    private Integer assetStoreId =  null;
    
    // Data elements for store specific item calculation:
    //The store id list for store specific item calculation
    private List<Integer> specificStoreList = null;
    
    //Store specific contracts
    private HashMap<Integer, List<Long>> specificStore2ContractList = null;
    
    //Store specific currencies
    private HashMap<Integer, List<String>> specificStore2CurrencyList = null;
    
    //Store specific catentries
    private HashMap<Integer, List<Long>> specificStore2CatentryList = null;
    
    // Data elements for shared item calculation:
    //The store list for inherit item calculation
    private List<Integer> inheritStoreList = null;
    
    //Inherit store inherit Catentry
    private HashMap<Integer, List<Long>> inheritStore2CatentryList = null;
    
    //Inherit store contracts
    private HashMap<Integer, List<Long>> inheritStore2ContractList = null;
    
    //Inherit store inherit currency
    private HashMap<Integer, List<String>> inheritStore2CurrencyList = null;

    //The index job status id
	private Long iIndexJobStatusId = null;

	//Whether the catalog entry core has the Price index subtype, so the index is loaded after calculation
    boolean isPriceInExtendedIndex = true;

    //The message logger
    private static final Logger msgLogger = LoggingHelper.getLogger(DataImportApplicationMessageKeys.class);
    
    /**
     * Validates the command parameters.
     */
    public void validateParameters() throws ECException {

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

        final String METHODNAME = "performExecute()";
      	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    	    LOGGER.entering(CLASSNAME, METHODNAME);
    	}
      	
    	// java.sql.Time prints only the time of day, not the date.
    	LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Calculate contract price start timestamp: " + new Time(System.currentTimeMillis()));
    	
    	TypedProperty cmdlineResponse = null;
    	StrBuilder sbOverAllStatus = new StrBuilder();
    	Boolean overAllStatus = true;
    	
    	//1 Calculate master catalog one by one.
        long start = System.currentTimeMillis();
        // masterCatalogIds must be set before execution; a null list throws here, before any
        // status is written.
        for(Long mCId:this.masterCatalogIds){	
        	// Reset for every catalog, because a previous catalog may have set it to false when
        	// its core lacked the Price subtype.
        	this.isPriceInExtendedIndex = true;
        	
        	//clear data
			resetMasterCatalog();
			
			try {
	            Object params[] = {mCId};
	            String statusMsg = DataImportHelper.getLocalizedMessage("_INFO_DI_PRICECALCULATION_STARTED_FOR_MASTER_CATALOG_ID", params,
	    				msgLogger, null);
	            // The builder holds the whole history, so every update rewrites the full status
	            // text accumulated so far.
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
                // A catalog without cores is reported and skipped, but overAllStatus stays true,
                // so it does not make the final job status FAILED.
                if(coreNames == null || coreNames.size() == 0 ){
                	statusMsg = DataImportHelper.getLocalizedMessage("_ERR_DI_PRICECALCULATION_FAILED_FOR_MASTER_CATALOG_ID", new Object[]{mCId.toString(), "No core were defined for this masterCatalog"});
                	sbOverAllStatus.append(statusMsg);
                	sbOverAllStatus.append(System.lineSeparator());
                	JobStatusHelper.updateJobStatus(this.iIndexJobStatusId, JobStatusHelper.JOB_STATUS_RUNNING.shortValue(),
							sbOverAllStatus.toString(), null, true);
                	continue;
                }
                // Only the first CatalogEntry core decides whether the Price subtype is present.
                coreName = coreNames.get(0);
                
                List<String> catalogEntryIndexSubtypes = null;
                if(coreName != null)
                	catalogEntryIndexSubtypes = SolrSearchConfigurationRegistry.getInstance().getIndexSubtype(coreName);
                
                // A null subtype list or one without "Price" still runs the whole calculation; it
                // only suppresses the index load in step 10.
                if(catalogEntryIndexSubtypes ==null ||  catalogEntryIndexSubtypes.contains("Price") == false){
            		if (LoggingHelper.isTraceEnabled(LOGGER)){
        		    	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "iIndexSubType is not valid sub core");
        	    	}
                	isPriceInExtendedIndex = false;
                }
                
                //2 get data element
				HashMap<String, List<Integer>> storeType2StoreList = PriceCalculatingHelper.getStoreShareMasterCatalog(mCId, null);
				// Only the first "CAS" store is used. A missing or empty "CAS" entry throws, and
				// the general catch below records that as a failure for this catalog only.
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
							// The returned id replaces the current one, so later updates go to
							// whatever record this call returns.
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
				// Every store under the master catalog must use the all-contract price mode.
				// Otherwise the catalog is skipped with status 53, and overAllStatus is left
				// unchanged.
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
					// Mode 0 loads every shared store's data; any other value loads only delta
					// data for this catalog.
					getElementForFullCalculate();
				}
				else{//Delta calculate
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
					callIndexLoad();
					// Only the progress value is written here; the status code and the text stay
					// as set above.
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
				// A failure to write the status is only logged, so one catalog's error never stops
				// the remaining catalogs.
				try {
					//log
	            	StringWriter sw = new StringWriter();
	            	// The full stack trace goes into the job status text for this catalog, and the
	            	// loop moves on to the next catalog.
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
                if (LOGGER.isLoggable(Level.INFO))
                {
                    // Elapsed time is measured from before the first catalog, so each value is
                    // cumulative. For example, catalogs taking 2000 ms and 3000 ms log 2000 ms and
                    // then 5000 ms.
                    LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, 
                            "<masterCatalogId:" + mCId + 
                            "> <elapsed:" + (System.currentTimeMillis() - start) + "ms>");
                }
            }
        }

        // The final status is SUCCESS only if no catalog threw; skipped catalogs still count as
        // success. Progress is set to 100 in both cases.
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
		// Contracts and currencies are looked up again for the inherit list, even though it holds
		// the same stores as the specific list.
		this.inheritStore2ContractList = PriceCalculatingHelper.getContractByStore(this.inheritStoreList);
		this.inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(this.inheritStoreList);
		
		//7 Every shared store inherits the asset store's catentries
		List<Long> assetCatentryIdList = getAssetStoreCatentry(this.assetStoreId);
		for(Integer inheritStoreId : this.storeSharedCatalog){
			// All stores map to one shared list instance, so changing one store's entry changes
			// every store's entry.
			this.inheritStore2CatentryList.put(inheritStoreId, assetCatentryIdList);
		}

     	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    	    LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
	}
	
	//Clear data
	private void resetMasterCatalog(){
        final String METHODNAME = "resetMasterCatalog()";
      	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    	    LOGGER.entering(CLASSNAME, METHODNAME);
    	}
      		
		// assetStoreId and storeSharedCatalog are not cleared here; performExecute assigns them
		// again for each catalog.
		this.specificStoreList = null;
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
	
}
