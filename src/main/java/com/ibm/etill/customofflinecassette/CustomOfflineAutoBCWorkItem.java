/*
 * Closes the batches the supervisor lists for one CustomOffline account, then puts this same work
 * item back on the supervisor timer queue for the account's next close time. When doYourWork runs,
 * queueWorkItem sends a BatchCloseRequest through the CustomOffline cassette for each batch. It
 * then computes midnight at the start of the next day plus the account's close-time offset in
 * minutes, and queues a TimeableTransaction wrapping this item. An account with no batch close
 * time gets neither closes nor a new timer entry.
 */
package com.ibm.etill.customofflinecassette;

import com.ibm.etill.framework.admin.Admin;
import com.ibm.etill.framework.admin.CassetteAdmin;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.BatchCloseRequest;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.cassette.CassetteWorkItem;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.supervisor.Supervisor;
import com.ibm.etill.framework.supervisor.TimeableTransaction;

import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;

public final class CustomOfflineAutoBCWorkItem extends CassetteWorkItem implements CustomOfflineConstants {


    /** The account whose batches are closed automatically
     */
    CustomOfflineAccount objAccount = null;

    /** Constructor
     * @param argAccount The account for which batches are to be queued
     */
    public CustomOfflineAutoBCWorkItem(CustomOfflineAccount argAccount)
    throws ETillAbortOperation
    {
        // fetchCassette has to be static because an argument to super cannot use instance members;
        // the account is stored only once the superclass is built.
        super(1208, fetchCassette());
        objAccount = argAccount;
    }

    /**
     * Looks up the cassette registered under the CustomOffline name through the admin layer.
     */
    private static Cassette fetchCassette()
    {
        CassetteAdmin     varCassetteAdmin   = Admin.getCassetteAdminObject("CustomOffline");
        return varCassetteAdmin.getCassette();
    }

    /** Close the account's open batches and queue the next automatic close
     */
    private void queueWorkItem() throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("CustomOffline", "CustomOfflineAutoBCWorkItem.queueWorkItem");

        String varBatchNumber = null;

        /** Close all open batches before setting the account into the queue for autoclosing
         */
        Enumeration varOpenBatches = null;

        // Without a close time the method does nothing and does not re-queue, so the automatic
        // cycle for this account ends here.
        if (objAccount.getBatchCloseTime()!=null)
        {
            try {
               varOpenBatches = Supervisor.batchesForAccount(objAccount.getMerchantNumber(), "CustomOffline", objAccount.getAccountNumber()).elements();
               
               while (varOpenBatches.hasMoreElements())
               {
                   Batch varBatch = (Batch) varOpenBatches.nextElement();
               
                   // Each batch is closed by its own service call, with null for the request's
                   // other arguments and a fresh response object.
                   BatchCloseRequest requestBatchClose = new BatchCloseRequest(null, varBatch, null, null);
                   CustomOfflineCassette csCustomOffline = (CustomOfflineCassette)fetchCassette();
                   csCustomOffline.service(requestBatchClose, new APIResponse(null));
               }
            } catch (ETillAbortOperation E) {}

            /** Calculate the next batch date
             */
            Calendar varDateToClose = new GregorianCalendar();
            /** Next batch close time is dependent on the batch time defined
             */
            varDateToClose.set(Calendar.HOUR_OF_DAY, 24);
            varDateToClose.set(Calendar.MINUTE, 0);
            varDateToClose.set(Calendar.SECOND, 0);
            varDateToClose.set(Calendar.MILLISECOND, 0);
            // Setting HOUR_OF_DAY to 24 on the lenient calendar, with the smaller fields zeroed,
            // rolls it to 00:00 of the next day; the close time is then added as minutes, so a
            // value of 90 gives 01:30 tomorrow.
            varDateToClose.add(Calendar.MINUTE, (objAccount.getBatchCloseTime()).intValue());
            long varTimeToClose = varDateToClose.getTime().getTime();

            /** Queue next close
             */
            TimeableTransaction varTT = new TimeableTransaction(this, varTimeToClose);
            // Queues this same work item with the computed instant as its time.
            Supervisor.addItemToTimerQueue(varTT);
        }

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("CustomOffline", "CustomOfflineAutoBCWorkItem.queueWorkItem");
    }


    public void doYourWork() throws ETillAbortOperation
    {
        queueWorkItem();
    }

}
