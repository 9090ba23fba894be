package com.ibm.commerce.foundation.dataimport.priceindex.commands;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.priceindex.util.StoreOwnedPriceCalculationElement;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.search.util.JobStatusHelper;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.threadmanagement.internal.BaseThread;
import com.ibm.commerce.threadmanagement.internal.ThreadManager;
import com.ibm.commerce.threadmanagement.internal.ThreadManagerFactory;

import commonj.work.WorkItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Controller command that splits each store's catalog entries into contract price jobs, dispatches
 * them on the thread manager, waits for them and records the outcome in the job status.
 */
public class ContractPriceCalculateCmdImpl extends ControllerCommandImpl implements ContractPriceCalculateCmd
{
    public static final String CLASSNAME = ContractPriceCalculateCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ContractPriceCalculateCmdImpl.class);
    List<String> allShardList = null;
    private int totalNumWorkers = 0;
    /**
     * Passed unchanged to every dispatched job as its flush size.
     */
    private String strFlushSize = "1000";
    List<Long> purgeContractList = null;

    private List<Integer> specificStoreList = null;
    private HashMap<Integer, List<Long>> specificStore2ContractList = null;
    private HashMap<Integer, List<String>> specificStore2CurrencyList = null;
    private HashMap<Integer, List<Long>> specificStore2CatentryList = null;
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * Handed to every CatalogEntryContractPriceCalculating built here.
     */
    int finalFlag = 0;
    private List<String> tableNameToPersistList = null;

    private String iWorkspaceIdentifier = null;
    /**
     * The job status row updated once all dispatched jobs have ended or timed out.
     */
    private Long iIndexJobStatusId = null;

    /**
     * Calculate prices for contracts based on store
     * @param mCId master catalog ID, or null to use the one of each calculation element
     */
    protected void calculateStoreSpecificItemPrice(Long mCId)
    {
        final String METHODNAME = "calculateStoreSpecificItemPrice()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // With no stores nothing is dispatched and the job status is left untouched.
        if ((specificStoreList == null) || (specificStoreList.size() == 0))
        {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, "No valid store with contract found");
            }
            return;
        }

        BaseThread[] calculatingThreads = null;
        ThreadManager threadMgr = ThreadManagerFactory.getThreadManager();
        List<StoreOwnedPriceCalculationElement> calculatingElementList = new ArrayList<StoreOwnedPriceCalculationElement>();
        List<Long> storeSpecificContractList = null;
        List<Long> storeSpecificCatentryList = null;
        List<String> storeSpecificCurrencyList = null;       
        // Workers are divided evenly per store by integer division, so 10 workers over 3 stores
        // gives 3 jobs per store. With more stores than workers this is 0, no jobs are built and
        // the method exits through the empty-array check below.
        int threadNumForSingleStore = totalNumWorkers / specificStoreList.size();

        StoreOwnedPriceCalculationElement calculatingElement = null;
        List<Long> catentryForSingleThread = null;
        int threadTotal = 0;
        
        for (Integer tempStoreId : specificStoreList)
        {
            storeSpecificContractList = specificStore2ContractList.get(tempStoreId);
            // This returns from the whole method rather than skipping the store, so stores later
            // in the list get no jobs either. It only happens when there is also nothing to purge.
            if ((((storeSpecificContractList == null) || (specificStore2ContractList.size() == 0)))
                            && (((purgeContractList == null) || (purgeContractList.size() == 0))))
            {
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME, "No valid store with contract found");
                }
                return;
            }

            storeSpecificCatentryList = specificStore2CatentryList.get(tempStoreId);
            // A store with no catalog entries or no currencies gets no jobs but does not stop the
            // other stores.
            if ((storeSpecificCatentryList == null) || (storeSpecificCatentryList.size() == 0))
            {
                continue;
            }

            storeSpecificCurrencyList = specificStore2CurrencyList.get(tempStoreId);
            if ((storeSpecificCurrencyList == null) || (storeSpecificCurrencyList.size() == 0))
            {
                continue;
            }
            

            // Slices are numbered from 1. The first empty slice ends slicing for this store, so a
            // store can get fewer jobs than threadNumForSingleStore.
            for (int i = 1; i <= threadNumForSingleStore; i++)
            {
                catentryForSingleThread = this.getCatentryForSingleThread(storeSpecificCatentryList, i, threadNumForSingleStore);
                if ((catentryForSingleThread == null) || (catentryForSingleThread.size() == 0))
                {
                    break;
                }
                calculatingElement = new StoreOwnedPriceCalculationElement(tempStoreId, storeSpecificContractList, storeSpecificCurrencyList,
                                catentryForSingleThread);
                calculatingElement.setWorkspaceIdentifier(iWorkspaceIdentifier);
                calculatingElementList.add(calculatingElement);
                threadTotal++;
            }            
        }

        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Job total number is: " + threadTotal);
        }
        List<CatalogEntryContractPriceCalculating> threadResultList = new ArrayList<CatalogEntryContractPriceCalculating>(
                        calculatingElementList.size());

        try
        {
            // One slot per element. A slot stays null when both dispatch attempts for that element
            // fail.
            calculatingThreads = new BaseThread[calculatingElementList.size()];
            StoreOwnedPriceCalculationElement calElement = null;
            CatalogEntryContractPriceCalculating priceCalculating = null;

            for (int i = 0; i < calculatingElementList.size(); i++)
            {
                try
                {
                    calElement = calculatingElementList.get(i);
                    priceCalculating = new CatalogEntryContractPriceCalculating(calElement, finalFlag);

                    // An explicit master catalog ID overrides the one carried by the element.
                    if (mCId != null)
                    {
                        priceCalculating.setMasterCatalogId(mCId.toString());
                    }
                    else if (calElement.getMasterCatalogId() != null)
                    {
                        priceCalculating.setMasterCatalogId(calElement.getMasterCatalogId().toString());
                    }

                    priceCalculating.setTableName(tableNameToPersistList);
                    priceCalculating.setPurgeContractList(purgeContractList);

                    int shardCount = 0;
                    if (allShardList != null)
                    {
                        shardCount = allShardList.size();
                    }

                    priceCalculating.setFlushSize(strFlushSize);                   


                    // Commits the command's open transaction and starts a new one before handing
                    // the job to another thread. Failures here are only printed, so the dispatch
                    // is still attempted.
                    try
                    {
                        TransactionManager.commit();
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction Commit before dispatch job: "
                                            + new java.sql.Time(System.currentTimeMillis()));
                        }
                    }
                    catch (Exception e2)
                    {
                        e2.printStackTrace();
                    }
                    try
                    {
                        TransactionManager.begin();
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction begin before dispatchJob: "
                                            + new java.sql.Time(System.currentTimeMillis()));
                        }
                    }
                    catch (Exception e1)
                    {
                        e1.printStackTrace();
                    }
                    // The work manager name must match the one passed to waitForAllBaseThreads
                    // below, or the wait does not cover these jobs.
                    calculatingThreads[i] = threadMgr.dispatch(priceCalculating, "wm/commerce/scheduler/search", false);
                    if (LoggingHelper.isTraceEnabled(LOGGER))
                    {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Job no exit: " + i);
                    }

                    // Closes the transaction opened just before this dispatch.
                    try
                    {
                        TransactionManager.commit();
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction Commit before dispatch job: "
                                            + new java.sql.Time(System.currentTimeMillis()));
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                catch (Exception e)
                {
                    // A failed dispatch is retried once after a one second pause, inside a fresh
                    // transaction. If the retry fails too, the error is only printed and the slot
                    // stays null.
                    try
                    {
                        Thread.sleep(1000);
                    }
                    catch (InterruptedException e1)
                    {
                        LOGGER.info("Interrupted Exception");
                    }

                    try
                    {
                        TransactionManager.commit();
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction Commit before dispatch job: "
                                            + new java.sql.Time(System.currentTimeMillis()));
                        }
                    }
                    catch (Exception e11)
                    {
                        e11.printStackTrace();
                    }
                    try
                    {
                        TransactionManager.begin();
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction begin before dispatchJob: "
                                            + new java.sql.Time(System.currentTimeMillis()));
                        }
                    }
                    catch (Exception e1)
                    {
                        e1.printStackTrace();
                    }
                    try
                    {
                        // Try 1 more time
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Job no retry exit: " + i);
                        }
                        calculatingThreads[i] = threadMgr.dispatch(priceCalculating, "wm/commerce/scheduler/search", false);
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Job no retry exit: " + i);
                        }
                        try
                        {
                            TransactionManager.commit();
                            if (LoggingHelper.isTraceEnabled(LOGGER))
                            {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction Commit before dispatch job: "
                                                + new java.sql.Time(System.currentTimeMillis()));
                            }
                        }
                        catch (Exception e2)
                        {
                            e2.printStackTrace();
                        }
                    }
                    catch (Exception e1)
                    {
                        e1.printStackTrace();
                    }
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        finally
        {

            int threadNo;
            StringBuffer errorMessages = new StringBuffer();
            boolean success;
            Short progress;
            String statusMsg;

            try
            {
                // A return inside finally discards any exception still pending from the try block.
                // When no jobs were dispatched, the job status is not updated.
                if (calculatingThreads == null || calculatingThreads.length == 0)
                {
                    return;
                }
                boolean finishFlag = false;
                success = false;

                while (finishFlag == false)
                {
                    try
                    {
                        // Each polling pass runs in its own short transaction, then sleeps 5 ms
                        // before the next pass.
                        TransactionManager.begin();
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction begin before dispatchJob: "
                                            + new java.sql.Time(System.currentTimeMillis()));
                        }
                    }
                    catch (Exception e2)
                    {
                        e2.printStackTrace();
                    }
                    boolean completed = true;
                    for (CatalogEntryContractPriceCalculating threadCmd : threadResultList)
                    {
                        completed = completed && threadCmd.isFinished();
                    }
                    finishFlag = completed;

                    try
                    {
                        TransactionManager.commit();
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Command Framework Transaction Commit before dispatch job: "
                                            + new java.sql.Time(System.currentTimeMillis()));
                        }
                    }
                    catch (Exception e2)
                    {
                        e2.printStackTrace();
                    }
                    try
                    {
                        Thread.currentThread();
                        Thread.sleep(5);
                    }
                    catch (Exception e1)
                    {
                        LOGGER.info("Interrupted Exception");
                    }
                }

                // The timeout is 10 * 3600000 ms, which is 10 hours. A false result means not
                // every job ended within that time, and the timeout branch below handles it.
                success = threadMgr.waitForAllBaseThreads("wm/commerce/scheduler/search", calculatingThreads, 10 * 3600000L);
                Throwable t = null;
                // check the work results from the worker threads
                if (success)
                {
                    for (threadNo = 0; threadNo < calculatingThreads.length; threadNo++)
                    {
                        t = null;
                        // getResult rethrows a failure from the job. The cause's message is
                        // collected, one line per failed job.
                        WorkItem wi = calculatingThreads[threadNo].getWorkItem();
                        if (wi != null)
                        {
                            try
                            {
                                wi.getResult();
                            }
                            catch (Exception e)
                            {
                                t = e.getCause();
                            }
                        }
                        if (t != null)
                        {
                            errorMessages.append(t.getMessage()).append(LINE_SEPARATOR);
                        }
                    }
                    // The job counts as a success only when no job reported a failure, and
                    // progress is then set to 100.
                    if (errorMessages.length() == 0)
                    {
                        // job completed with no exceptions - update job status
                        // with 100%
                        progress = 100;
                        statusMsg = DataImportHelper.getLocalizedMessage("_INFO_INDEX_JOB_SUCCESS");
                        JobStatusHelper.updateJobStatus(iIndexJobStatusId, JobStatusHelper.JOB_STATUS_SUCCESS, statusMsg, progress, true);

                    }
                    else
                    {
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "base thread aborted prematurely");
                        }
                        statusMsg = DataImportHelper.getLocalizedMessage("_ERR_INDEX_JOB_FAILED", new Object[] { errorMessages.toString() });
                        // Marks the job failed with the collected messages and the same status
                        // code as the timeout branch.
                        JobStatusHelper.updateJobStatus(iIndexJobStatusId, (short) 1, statusMsg, null, true);
                        // This exception is caught by the handler around this block and only
                        // printed, so the caller returns normally after the status update.
                        throw new FoundationApplicationException("CWXFR0001E", null, CLASSNAME, METHODNAME);
                    }
                }
                else
                {
                    if (LoggingHelper.isTraceEnabled(LOGGER))
                    {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "base thread aborted prematurely");
                    }
                    // A timeout is reported through the same localized failure message, with a
                    // fixed text in place of the collected errors.
                    statusMsg = DataImportHelper.getLocalizedMessage("_ERR_INDEX_JOB_FAILED", new Object[] { "Timeout happens,base thread aborted prematurely" });
                    JobStatusHelper.updateJobStatus(iIndexJobStatusId, (short) 1, statusMsg, null, true);
                    throw new FoundationApplicationException("CWXFR0001E", null, CLASSNAME, METHODNAME);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }


}
