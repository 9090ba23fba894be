package com.ibm.commerce.foundation.dataimport.commands;
import com.ibm.commerce.command.AsyncControllerCommandImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.priceindex.commands.CatalogEntryContractPriceCalculating;
import com.ibm.commerce.foundation.dataimport.priceindex.util.StoreOwnedPriceCalculationElement;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.threadmanagement.internal.BaseThread;
import com.ibm.commerce.threadmanagement.internal.ThreadManager;
import com.ibm.commerce.threadmanagement.internal.ThreadManagerFactory;

import commonj.work.WorkItem;
import java.sql.Time;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Asynchronous command that computes contract prices per store by splitting each store's catalog
 * entries into jobs and dispatching them to the "wm/commerce/scheduler/search" work manager.
 */
public class CalculateContractPriceCmdImpl extends AsyncControllerCommandImpl implements CalculateContractPriceCmd {

	public static final String CLASSNAME = CalculateContractPriceCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CalculateContractPriceCmdImpl.class);
	List<String> allShardList = null;
	private int totalNumWorkers = 0;
	private String strFlushSize = "1000";
	List<Long> purgeContractList = null;
	private List<Integer> specificStoreList = null;
	private HashMap<Integer, List<Long>> specificStore2ContractList = null;
	private HashMap<Integer, List<String>> specificStore2CurrencyList = null;
	private HashMap<Integer, List<Long>> specificStore2CatentryList = null;
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");
	int finalFlag = 0;
	private List<String> tableNameToPersistList = null;
	private String iWorkspaceIdentifier = null;

	/**
	 * Builds one job per store per catalog entry slice, dispatches all jobs, then waits up to 10
	 * hours for them. When mCId is null, each job takes the master catalog id from its own
	 * element, if that element has one.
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
		int threadTotal = 0;

		// 3.1 add the job one by one, separate by store
		for (Integer tempStoreId : specificStoreList){
			//for each store, get contract and catentry, then devide into threads
			storeSpecificContractList = specificStore2ContractList.get(tempStoreId);
			// A store without contracts ends the whole method, not just this store, unless a purge
			// list is set. Stores later in the list are then never processed.
			if (storeSpecificContractList==null || specificStore2ContractList.size()==0){
				if (purgeContractList==null || purgeContractList.size()==0){
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
						LOGGER.exiting(CLASSNAME, METHODNAME, "No valid store with contract found");
					}
					return;
				}
			}
			storeSpecificCatentryList = specificStore2CatentryList.get(tempStoreId);
			// A store with no catalog entries or no currencies is skipped, and the other stores
			// are still processed.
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
				catentryForSingleThread = getCatentryForSingleThread(storeSpecificCatentryList, i, threadNumForSingleStore);
				i++;
				if (catentryForSingleThread==null || catentryForSingleThread.size()==0) {
					break;	
				}
				// Every job of a store shares the same contract and currency lists and gets only
				// its own slice of catalog entries.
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
					priceCalculating = new CatalogEntryContractPriceCalculating(calElement, finalFlag);
					if (mCId != null){
						priceCalculating.setMasterCatalogId(mCId.toString());
					} else if (calElement.getMasterCatalogId()!=null){
						priceCalculating.setMasterCatalogId(calElement.getMasterCatalogId().toString());
					}
					priceCalculating.setTableName(tableNameToPersistList);
					priceCalculating.setPurgeContractList(purgeContractList);
					int size = 1;
					if(allShardList!=null){
						size = allShardList.size();
					}
					priceCalculating.setFlushSize(strFlushSize);

					//Commit CF Transaction before dispatch the job
					try {
						// The current Command Framework transaction is committed and a new one
						// begun around each dispatch, so every job is handed off between
						// transaction boundaries. Commit and begin failures are only printed, and
						// dispatching goes on.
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

					// The last argument is passed as false to the thread manager. The returned
					// handle is kept by index for the wait and the result check below.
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
				// Returning inside finally leaves the method without the exit trace below.
				if (calculatingThreads == null || calculatingThreads.length == 0) {
					return;
				}
				// Waits for the operation threads to finish
				boolean completed = false;

				//Trying to wait for the callable to finish.
				while (!completed) {
					// Each poll of the jobs' finished flags runs in its own short transaction.
					// Polls repeat every 5 ms until all of them report finished.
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
				// Reaching this call means the polling loop above has ended. This call then blocks
				// until every thread ends or the timeout passes, and false means the timeout
				// passed first.
				boolean success = threadMgr.waitForAllBaseThreads("wm/commerce/scheduler/search", calculatingThreads, timeout);
				if(success){ 
					for (int i = 0; i < calculatingThreads.length; i++) {
						Throwable t = null;
						WorkItem wi = calculatingThreads[i].getWorkItem();
						if (wi != null) {
							try {
								// getResult rethrows a job's failure. Only the cause is kept, so a
								// failure without a cause adds no message.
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

					// Success is reported only when no job left an error message. The joined
					// messages, one per line, go into the failure status otherwise.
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
						// This exception, like the one thrown on timeout, is caught by the
						// enclosing catch and printed there. It does not reach the caller.
						throw new FoundationApplicationException("CWXFR0001E", null, CLASSNAME, METHODNAME);
					}
				} else {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "base thread aborted prematurely");
					}
					// On timeout, the progress message gets a fixed English text instead of the
					// messages gathered from the jobs.
					String statusMsg = DataImportHelper.getLocalizedMessage("_ERR_INDEX_JOB_FAILED", new Object[]{"Timeout happens,base thread aborted prematurely"});
					appendToProgressMessage(statusMsg);
					throw new FoundationApplicationException("CWXFR0001E", null, CLASSNAME, METHODNAME);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


}
