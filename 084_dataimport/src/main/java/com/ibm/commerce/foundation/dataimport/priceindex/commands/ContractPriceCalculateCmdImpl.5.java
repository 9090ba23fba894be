package com.ibm.commerce.foundation.dataimport.priceindex.commands;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.priceindex.util.SharedItemPriceCalculationElement;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.search.util.JobStatusHelper;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.threadmanagement.internal.BaseThread;
import com.ibm.commerce.threadmanagement.internal.ThreadManager;
import com.ibm.commerce.threadmanagement.internal.ThreadManagerFactory;

import commonj.work.WorkItem;
import java.sql.Time;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Command that calculates contract prices for the price index.
 */
public class ContractPriceCalculateCmdImpl extends ControllerCommandImpl implements ContractPriceCalculateCmd {

	//Constants for trace
	public static final String CLASSNAME = ContractPriceCalculateCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ContractPriceCalculateCmdImpl.class);

	//Total worker number which used to process in-memory price index calculation
	private int totalNumWorkers = 0;

	//Flush size value
	private String strFlushSize = "1000";

	//Purge contract list
	List<Long> purgeContractList = null;
	
	//Inherit store id list
	private List<Integer> inheritStoreList =  null;
	//Shared catentry Id list for different store
	private HashMap<Integer, List<Long>> inheritStore2CatentryList = null;	
	//Contract Id list for different store
	private HashMap<Integer, List<Long>> inheritStore2ContractList = null;
	//Currency list for different store
	private HashMap<Integer, List<String>> inheritStore2CurrencyList = null;
	
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");
	
	//Final flag passed to each calculating job
	int finalFlag = 0;
	
	//To persist table name list
	private List<String> tableNameToPersistList = null;
	
	/**
	 * iWorkspaceIdentifier - the workspace Id which is the workspace this command runs on.
	 */
	private String iWorkspaceIdentifier = null;
	
	/**
	 * iIndexJobStatusId - the Id for the index job status record in the background job status table.
	 */
	private Long iIndexJobStatusId = null;


	/**
	 * Calculate price for shared catentries
	 * @param mCId: master catalog id; when null, the calculation element's own master catalog id is used
	 */
	protected void calculateSharedItemPrice(Long mCId){

		final String METHODNAME = "calculateSharedItemPrice(Long mCId)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		if ((inheritStoreList == null) || (inheritStoreList.size() == 0) ){
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME, "No valid store with contract found");
			return;
		}
		// A non-empty purge list alone is enough to continue when no store has contracts.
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
		// Only the first list from the map's values is used, and it serves as the shared catentry
		// list for every store in inheritStoreList.
		if (sharedCatentryIt.hasNext()) {
			allSharedCatentryList = sharedCatentryIt.next();
		}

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
		// Slots run from 1 to totalNumWorkers. The first empty slot ends the loop, so fewer jobs
		// than workers may be created. With totalNumWorkers at 0 no job is created, and the
		// finally block later returns without touching the job status.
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

			// totalJobNum always equals the number of elements in calculatingElementList.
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

			for (int i = 0; i < calculatingElementList.size(); i++) {
				try {
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Job no entry: " + i);

					calElement = calculatingElementList.get(i);

					// Every job receives the same finalFlag, purge list, target table names and
					// flush size.
					priceCalculating = new CatalogEntryContractPriceCalculating(calElement, finalFlag);
					// An explicit mCId takes precedence over the element's own master catalog id.
					// With neither set, the master catalog id is not assigned.
					if (mCId != null) {
						priceCalculating.setMasterCatalogId(mCId.toString());
					} else if (calElement.getMasterCatalogId() != null) {
						priceCalculating.setMasterCatalogId(calElement.getMasterCatalogId().toString());
					}
					priceCalculating.setPurgeContractList(purgeContractList);
					priceCalculating.setTableName(tableNameToPersistList);
					priceCalculating.setFlushSize(strFlushSize);
					threadResultList.add(priceCalculating);
					
					
					// The command transaction is committed before each dispatch and a new one
					// begun, and that one is committed right after the dispatch. Failures of
					// commit or begin are printed and do not stop the dispatch.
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
					// On any failure while building or dispatching job i, wait one second, reset
					// the transaction the same way, and retry the dispatch once. The object was
					// already added to threadResultList before dispatch, so a retry reuses it
					// rather than creating another.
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
					catch(Exception e){e.printStackTrace();}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			StringBuffer errorMessages = new StringBuffer();
			try {
			// An empty array means no element was built. The return inside finally leaves the
			// method without the exit trace and without a job status update.
			if ((calculatingThreads != null) && (calculatingThreads.length != 0)){
				boolean allFinish = false;
				// Poll until every calculation object in threadResultList reports isFinished().
				// Each pass runs inside its own begin/commit pair and sleeps 5 ms before the next
				// check. Exceptions from begin or commit are only printed, so polling continues.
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
				// The timeout is 100 * 360 * 1000 = 36,000,000 ms, which is ten hours. This wait
				// only starts after the polling loop above has seen every calculation report
				// finished.
				success = threadMgr.waitForAllBaseThreads("wm/commerce/scheduler/search", calculatingThreads, (100 * 360 * 1000));
				if (success) {
					for (int i = 0; i < calculatingThreads.length; i++) {
						Throwable t = null;
						WorkItem wi = calculatingThreads[i].getWorkItem();
						if (wi != null) {
							try {
								// getResult() throws when the work failed. The cause's message is
								// collected, one per line, into errorMessages.
								wi.getResult();
							} catch (Exception e) {
								t = e.getCause();
							}
						}
						if (t != null) {
							errorMessages.append(t.getMessage()).append(LINE_SEPARATOR);
						}
					}
					// Success is recorded only when no work item reported an error, with progress
					// 100. Failures below record status 1 and no progress.
					if (errorMessages.length() == 0) {
						Short progress = new Short((short) 100);
						String statusMsg = DataImportHelper.getLocalizedMessage("_INFO_INDEX_JOB_SUCCESS");
						JobStatusHelper.updateJobStatus(iIndexJobStatusId, JobStatusHelper.JOB_STATUS_SUCCESS,statusMsg, progress, true);
					} else {
						if (LoggingHelper.isTraceEnabled(LOGGER))
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "base thread aborted prematurely");
						String statusMsg = DataImportHelper.getLocalizedMessage("_ERR_INDEX_JOB_FAILED",new Object[] {errorMessages.toString()});
						JobStatusHelper.updateJobStatus(iIndexJobStatusId, (short) 1, statusMsg, null, true);
						FoundationApplicationException e = new FoundationApplicationException("CWXFR0001E", null, CLASSNAME, METHODNAME);
						// This exception is raised inside the try that begins above, so the catch
						// right after receives it.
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
			}

		
		}


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

}
