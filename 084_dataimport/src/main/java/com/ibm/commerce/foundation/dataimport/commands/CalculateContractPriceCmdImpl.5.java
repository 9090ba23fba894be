package com.ibm.commerce.foundation.dataimport.commands;

import com.ibm.commerce.command.AsyncControllerCommandImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.priceindex.commands.CatalogEntryContractPriceCalculating;
import com.ibm.commerce.foundation.dataimport.priceindex.util.SharedItemPriceCalculationElement;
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
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Command that calculates contract prices for catalog entries.
 */
public class CalculateContractPriceCmdImpl extends AsyncControllerCommandImpl implements
CalculateContractPriceCmd {
	public static final String CLASSNAME = CalculateContractPriceCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(CalculateContractPriceCmdImpl.class);
	/**
	 * The maximum number of workers available to complete an async job.
	 */
	private int totalNumWorkers = 0;
	/**
	 * The number of cache entries waiting to be persisted when the flush
	 * is initiated.
	 */
	private String strFlushSize = "1000";

	/**
	 * Contracts whose prices are to be purged; a non-empty list alone is enough to run the
	 * calculation even when no contracts are mapped to stores.
	 */
	List<Long> purgeContractList = null;
	
	private List<Integer> inheritStoreList = null;
	/**
	 * A cache of catentry lists keyed by the Store Id.
	 */
	private HashMap<Integer, List<Long>> inheritStore2CatentryList = null;
	/**
	 * A cache of contract lists keyed by the Store Id.
	 */
	private HashMap<Integer, List<Long>> inheritStore2ContractList = null;
	/**
	 * A cache of currency list keyed by the Store Id.
	 */
	private HashMap<Integer, List<String>> inheritStore2CurrencyList = null;
	

	/**
	 * Line separator variable.
	 */
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");
	/**
	 * Flag passed to each contract price calculation job.
	 */
	int finalFlag = 0;
	/**
	 * Table names passed to each job as the persistence targets.
	 */
	private List<String> tableNameToPersistList = null;
	/**
	 * The identifier for the workspace if running under an edit authoring scenario.
	 */
	private String iWorkspaceIdentifier = null;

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

		// Work goes ahead only when there are inheriting stores and either contracts to price or
		// contracts to purge; otherwise the method returns with nothing done.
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
			if (sharedCatentryIt.hasNext()) {
				allSharedCatentryList = sharedCatentryIt.next();
			}
			if (allSharedCatentryList != null && allSharedCatentryList.size() != 0) {
				if (this.inheritStore2CurrencyList != null &&
						this.inheritStore2CurrencyList.size() != 0) {

					int threadTotal = 0;
					// Workers are numbered from 1 to totalNumWorkers, and the loop stops at the
					// first empty slice; with totalNumWorkers at 0, no job is created and the
					// method returns without waiting.
					for (int i = 1; i <= this.totalNumWorkers; i++) {

						catentryForSingleThread = this.getCatentryForSingleThread(allSharedCatentryList, i, this.totalNumWorkers);
						if (catentryForSingleThread == null || catentryForSingleThread.size() == 0) {
							break;
						}
						// Every job gets the full store, contract and currency maps but only its
						// own slice of catentries, so jobs split the work by catalog entry alone.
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

					// This list holds the job objects rather than thread handles, because the
					// completion loop asks each job directly whether it has finished.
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

								// An explicit master catalog id takes precedence over the one
								// carried by the element, and neither is set when both are null.
								if (mCId != null) {
									priceCalculating.setMasterCatalogId(mCId.toString());
								} else if (calElement.getMasterCatalogId() != null) {
									priceCalculating.setMasterCatalogId(calElement.getMasterCatalogId().toString());
								}
								// Purge list, table names and flush size are shared by every job,
								// so each worker receives the same settings.
								priceCalculating.setPurgeContractList(purgeContractList);
								priceCalculating.setTableName(tableNameToPersistList);
								priceCalculating.setFlushSize(this.strFlushSize);

								// A job is added to the poll list before its dispatch is
								// attempted, so one whose dispatch failed twice still counts in
								// the isFinished loop.
								threadResultList.add(priceCalculating);
								
								// The current command transaction is committed and a new one begun
								// before each dispatch, so that the worker thread sees data
								// written so far and this thread holds no open transaction while
								// the job runs.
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
								
								
								calculatingThreads[i] = threadMgr.dispatch(priceCalculating, "wm/commerce/scheduler/search", false);
								if (LoggingHelper.isTraceEnabled(LOGGER)) {
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
											METHODNAME, "Job no exit: " + i);
								}
								
								// The transaction begun before dispatch is committed right away,
								// which leaves no transaction open on this thread between
								// dispatches.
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
								}
							}
						}
						} catch (Exception e) {
							e.printStackTrace();
						}
					} finally{
						boolean success = false;
						StringBuffer errorMessages1 = new StringBuffer();
						// The thread array exists as soon as dispatching starts, so this is false
						// only when no job was built or the array was never created.
						if (calculatingThreads != null && calculatingThreads.length != 0) {
							
							boolean allDone = false;
							while (!allDone) {
								try {
									// Each poll runs in its own short transaction, committed
									// straight after the isFinished checks, so that this thread
									// does not hold one transaction open for the whole wait.
									TransactionManager.begin();
									if (LoggingHelper.isTraceEnabled(LOGGER)) {
										LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,							            				
												"Command Framework Transaction begin before dispatchJob: "
												+ new Time(System.currentTimeMillis()));
									}
								} catch (Exception e2) {
									e2.printStackTrace();
								}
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
							
							
							success = threadMgr.waitForAllBaseThreads("wm/commerce/scheduler/search", calculatingThreads,
									36000000L);
							
							if (success) {
								for (int threadNo = 0; threadNo < calculatingThreads.length; threadNo++) {
									Throwable t = null;
									// A job that threw surfaces its exception through getResult,
									// and only the cause's message is gathered, so every failed
									// job contributes one line to the combined error text.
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
								// Errors are checked only after all jobs have been inspected, so a
								// single failure still lets the rest finish before the whole
								// calculation is reported as failed.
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

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


}
