package com.ibm.etill.customofflinecassette;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.BatchCloseRequest;
import com.ibm.etill.framework.cassette.BatchOpenRequest;
import com.ibm.etill.framework.cassette.BatchPurgeRequest;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.cassette.CassetteBatch;
import com.ibm.etill.framework.cassette.DeleteBatchRequest;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Amount;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.Credit;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.payapi.Transaction;
import com.ibm.etill.framework.payapi.TransactionKey;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Cassette batch class.
 */
public final class CustomOfflineBatch implements CassetteBatch, CustomOfflineConstants
{

    /** The cassette. */
    private CustomOfflineCassette objCassette = null;

    /** The payment API's batch. */
    private Batch objFrameworkBatch = null;

    /** The batch's cassette account. */
    private CustomOfflineAccount objCassetteAccount = null;

    /** The FI batch ID */
    private String objFIBatchId = null;

    /** The cassette method. */
    private String objMethod = null;

    /** The payment API's currency. */
    private String objCurrency = null;

    /** The currency type as a class constant. */
    public static String clsCurrency = null;

    /**
     * New cassette batch.
     * Invoked when a new Batch object is created.
     * @param   argCassette         Cassette that created this cassette batch.
     * @param   argFrameworkBatch   Payment API's batch associated with this cassette batch.
     * @param   argProtocolData     The protocol data.
     */
    public CustomOfflineBatch(CustomOfflineCassette argCassette,
                        Batch                 argFrameworkBatch,
                        ParameterTable        argProtocolData)
    {
        // The tracing checks are repeated around every call so that no trace text is built when
        // nobody is tracing.
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("CustomOffline", "CustomOfflineBatch.CustomOfflineBatch()");
        }
        // Constructor for a batch that is new rather than restored. The method comes from the
        // account, and the currency is copied from the static clsCurrency as it stands at this
        // moment; changing clsCurrency later does not affect batches already built.
        objCassette = argCassette;
        objFrameworkBatch = argFrameworkBatch;
        // The account is looked up by the framework batch's merchant and account numbers, so the
        // framework batch must already carry both.
        objCassetteAccount = CustomOfflineAccount.retrieveAccount(objFrameworkBatch.getMerchantNumber(), objFrameworkBatch.getAccountNumber());
        objMethod = objCassetteAccount.getMethod();
        // getCurrency later parses this value with Short.parseShort, so clsCurrency must hold a
        // decimal number that fits in a short before any new batch is built. If it is null or not
        // numeric, getCurrency throws NumberFormatException.
        objCurrency = clsCurrency;

        // A new batch starts out both closable and purgeable. batchClose and batchPurge turn
        // purging off again.
        objFrameworkBatch.setCloseAllowed(true);
        objFrameworkBatch.setPurgeAllowed(true);
        
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionExit("CustomOffline", "CustomOfflineBatch.CustomOfflineBatch()");
        }
    } // End cassette batch constructor.

    /**
     * Resurrected cassette batch.
     * Invoked when a Batch object is restored from the database.
     * @param   argCassette         Cassette that created this cassette batch.
     * @param   argFrameworkBatch   Payment API's batch associated with this cassette batch.
     * @exception ETillAbortOperation    Thrown when any error makes it impossible to service the request.
     * <br>14 environment error
     */
    public CustomOfflineBatch(CustomOfflineCassette argCassette,
                        Batch                 argFrameworkBatch)
        throws ETillAbortOperation
    {
        // Constructor for a batch restored from the database. Here FI batch id, method and
        // currency come only from the CUSTOMBATCH row. If no row matches they stay null, and the
        // method is not taken from the account as it is for a new batch.
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("CustomOffline", "CustomOfflineBatch.CustomOfflineBatch()");
        }
        objCassette = argCassette;
        objFrameworkBatch = argFrameworkBatch;
        objCassetteAccount = CustomOfflineAccount.retrieveAccount(objFrameworkBatch.getMerchantNumber(), objFrameworkBatch.getAccountNumber());
        // Must run after objCassetteAccount is set, so the batch is complete once construction
        // ends. A database failure ends construction with ETillAbortOperation (14, 22002).
        resurrectBatch(objFrameworkBatch);

        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionExit("CustomOffline", "CustomOfflineBatch.CustomOfflineBatch()");
        }
    } // End cassette batch constructor.

    /**
     * Get batch's cassette.
     * @return    The cassette that created this cassette batch.
     */
    public Cassette cassette()
    {
        return objCassette;
    } // End cassette()

    /**
     * Double single quotes so a value can be placed inside a quoted SQL literal.
     * @param   argValue            The value to escape, may be null.
     * @return  The escaped value, or null if the value was null.
     */
    private static String escapeQuotes(String argValue)
    {
        // A single quote becomes two, so the value stays inside one quoted SQL literal. For
        // example O'Neil becomes O''Neil. A null value is returned as null and appended as the
        // text null.
        return argValue == null ? null : argValue.replace("'", "''");
    } // End escapeQuotes()

    /**
     * Resurrect the batch from the database.
     * @param   argBatch            Payment API's batch associated with this cassette batch.
     * @exception ETillAbortOperation    Thrown when any error makes it impossible to service the request.
     * <br>14 environment error
     */
    private void resurrectBatch(Batch argBatch)
        throws  ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("CustomOffline", "CustomOfflineBatch.resurrectBatch()");
        }
        String                  varSelect                 = null;
        ETillArchive            varDatabase                = null;

        // This query builds its literals into the text instead of binding parameters, so both key
        // values must pass through escapeQuotes first.
        varSelect = new StringBuffer(" SELECT * FROM ").append(ETillArchive.geteTillDatabaseOwner()).append(".").append("CUSTOMBATCH").append(
                " WHERE ").append("MerchantNumber").append(" = '").append(escapeQuotes(argBatch.getMerchantNumber())).append("'").append(
                " AND ").append("BatchNumber").append(" = '").append(escapeQuotes(argBatch.getBatchNumber())).append("'").toString();

        // Read the Custom Offline Batch database table row associated with the batch passed.
        varDatabase = new ETillArchive();

        try
        {
            if (Trace.isAnyoneTracing())
            {
                Trace.traceDatabaseRead("CustomOffline", new StringBuffer("\n").append(varSelect).toString());
            }
            ResultSet varResult = varDatabase.beginQuery(varSelect);
            // Only the first matching row is read, since merchant number plus batch number is
            // treated as the key. An empty result throws nothing and leaves the fields unchanged.
            if (varResult.next())
            {
                this.setFIBatchId(ETillArchive.readString(varResult, "FIBatchId"));
                this.setMethod(ETillArchive.readString(varResult, "Method"));
                // The Currency column is passed to setCurrency unchanged, so getCurrency can parse
                // it only if the column holds the numeric form.
                this.setCurrency(ETillArchive.readString(varResult, "Currency"));
            }
        } // try
        catch (SQLException varException)
        {
            if (Trace.isAnyoneTracing())
            {
                Trace.traceErrorOccurred("CustomOffline", new StringBuffer("CustomOfflineBatch SQLException caught.\n\t" +
                        "PRC = 14\n\t" +
                        "RC = 22002").toString());
            }
            ErrorLog.logError("CustomOffline", "3002",
               varException, argBatch.getMerchantNumber(), argBatch.getBatchNumber());
            // Failures while reading the row are reported as environment error 14 with secondary
            // code 22002.
            throw new ETillAbortOperation((short) 14,
               (short) 22002);
        } // catch
        finally
        {
            try
            {
                // The query is always ended, whether the read worked or failed. A failure here is
                // only logged as 3003 and never thrown, so it cannot hide the 22002 exception from
                // the catch block above.
                varDatabase.endQuery();
            } //try
            catch (SQLException varException)
            {
                if (Trace.isAnyoneTracing())
                {
                    Trace.traceErrorOccurred("CustomOffline", new StringBuffer("CustomOfflineBatch SQL Exception caught.\n\t" +
                            "PRC = 14\n\t" +
                            "RC = 22003").toString());
                }
                ErrorLog.logError("CustomOffline", "3003",
                   varException, argBatch.getMerchantNumber(), argBatch.getBatchNumber());
            } // catch
                
        } // finally

        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionExit("CustomOffline", "CustomOfflineBatch.resurrectBatch()");
        }
    } // End resurrectBatch()
    /**
     * Write the Custom Offline Batch database table row associated with the cassette batch.
     * @param   argConnection        Database connection for this thread.
     * @exception ETillAbortOperation    Thrown when any error makes it impossible to service the request.
     * <br>14 environment error
     */
    public void createRecord(Connection argConnection) throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("CustomOffline", "CustomOfflineBatch.createRecord()");
        }
        try
        {
            // The column order here must match the parameter indexes 1 to 5 below.
            String varInsert = new StringBuffer(" INSERT INTO ").append(ETillArchive.geteTillDatabaseOwner()).append(".").append("CUSTOMBATCH").append(
                    " (").append("MerchantNumber").append(", ").append("BatchNumber").append(
                    ", ").append("FIBatchId").append(", ").append("Method").append(
                    ", ").append("Currency").append(") VALUES (?, ?, ?, ?, ?)").toString();
    
            if (Trace.isAnyoneTracing())
            {
                Trace.traceDatabaseWrite("CustomOffline",
                    new StringBuffer("\n").append(varInsert).append("\n").append(
                    "MerchantNumber").append(" = ").append(objFrameworkBatch.getMerchantNumber()).append("\n").append(
                    "BatchNumber").append(" = ").append(objFrameworkBatch.getBatchNumber()).append("\n").append(
                    "FIBatchId").append(" = ").append(this.getFIBatchId()).append("\n").append(
                    "Method").append(" = ").append(this.getMethod()).append("\n").append(
                    "Currency").append(" = ").append(this.getCurrency()).append("\n").toString());
            }
    
            // This statement is bound to the caller's connection. Commit or rollback is left to
            // whoever owns that connection.
            PreparedStatement varStatement = argConnection.prepareStatement(varInsert);
            varStatement.clearParameters();
    
            ETillArchive.addString(objFrameworkBatch.getMerchantNumber(), varStatement, 1);
            ETillArchive.addString(objFrameworkBatch.getBatchNumber(), varStatement, 2);
            ETillArchive.addString(this.getFIBatchId(), varStatement, 3);
            ETillArchive.addString(this.getMethod(), varStatement, 4);
            // The value stored is the text form returned by getCurrency, not the raw numeric
            // currency field.
            ETillArchive.addString(this.getCurrency(), varStatement, 5);

            // If a row for the same merchant and batch number already exists, any SQLException
            // that results is reported as 14 / 22005.
            varStatement.executeUpdate();
            // If executeUpdate throws, close is skipped and the statement is left open.
            varStatement.close();
        } // try
        catch (SQLException varException)
        {
            if (Trace.isAnyoneTracing())
            {
                Trace.traceErrorOccurred ("CustomOffline", new StringBuffer("CustomOfflineBatch SQLException caught.\n\t" +
                        "PRC = 14\n\t" +
                        "RC = 22005").toString());
            }
            ErrorLog.logError("CustomOffline", "3005",
               varException, objFrameworkBatch.getMerchantNumber(), objFrameworkBatch.getBatchNumber());
            throw new ETillAbortOperation((short) 14,
               (short) 22005);
        } // catch

        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionExit("CustomOffline", "CustomOfflineBatch.createRecord()");
        }
    } // End createRecord()

    /**
     * Update the Custom Offline Batch database table row associated with the cassette batch.
     * @param   argConnection        Database connection for this thread.
     * @exception ETillAbortOperation    Thrown when any error makes it impossible to service the request.
     * <br>14 environment error
     */
    public void updateRecord(Connection argConnection) throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("CustomOffline", "CustomOfflineBatch.updateRecord()");
        }

        try
        {
            // Only FIBatchId, Method and Currency are updated. MerchantNumber and BatchNumber are
            // the key and never change.
            String varUpdate = new StringBuffer(" UPDATE ").append(ETillArchive.geteTillDatabaseOwner()).append(".").append("CUSTOMBATCH").append(
                    " SET ").append("FIBatchId").append("= ?, ").append("Method").append("= ?, ").append(
                    "Currency").append("= ? ").append(" WHERE ").append("MerchantNumber").append(
                    " = ? AND ").append("BatchNumber").append(" = ?").toString();
    
            if (Trace.isAnyoneTracing())
            {
                // Unlike the other lines, the merchant number is traced without its label.
                Trace.traceDatabaseWrite("CustomOffline",
                    new StringBuffer("\n").append(varUpdate).append("\n").append("FIBatchId").append(
                    " = ").append(this.getFIBatchId()).append("\n").append("Method").append(
                    " = ").append(this.getMethod()).append("\n").append("Currency").append(
                    " = ").append(this.getCurrency()).append("\n").append(objFrameworkBatch.getMerchantNumber()).append(
                    "\n").append("BatchNumber").append(" = ").append(objFrameworkBatch.getBatchNumber()).append(
                    "\n").toString());
            }
    
            PreparedStatement varStatement = argConnection.prepareStatement(varUpdate);
            varStatement.clearParameters();
    
            // The indexes follow the placeholders: the three SET columns come first (1 to 3), then
            // the two WHERE keys (4 and 5).
            ETillArchive.addString(this.getFIBatchId(), varStatement, 1);
            ETillArchive.addString(this.getMethod(), varStatement, 2);
            ETillArchive.addString(this.getCurrency(), varStatement, 3);
            ETillArchive.addString(objFrameworkBatch.getMerchantNumber(), varStatement, 4);
            ETillArchive.addString(objFrameworkBatch.getBatchNumber(), varStatement, 5);
    
            // If no row matches the key, nothing is changed and no error is raised.
            varStatement.executeUpdate();
            varStatement.close();
        } // try
        catch (SQLException varException)
        {
            if (Trace.isAnyoneTracing())
            {
                Trace.traceErrorOccurred("CustomOffline", new StringBuffer("CustomOfflineBatch SQLException caught.\n\t" +
                        "PRC = 14\n\t" +
                        "RC = 22007").toString());
            }
            ErrorLog.logError("CustomOffline", "3007",
               varException, objFrameworkBatch.getMerchantNumber(), objFrameworkBatch.getBatchNumber());
            throw new ETillAbortOperation((short) 14,
               (short) 22007);
        } // catch

        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionExit("CustomOffline", "CustomOfflineBatch.updateRecord()");
        }
    } // End updateRecord()

    /**
     * Delete the Custom Offline Batch database table row associated with the cassette batch.
     * @param   argConnection        Database connection for this thread.
     * @exception ETillAbortOperation    Thrown when any error makes it impossible to service the request.
     * <br>14 environment error
     */
    public void deleteRecord(Connection argConnection) throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("CustomOffline", "CustomOfflineBatch.deleteRecord()");
        }

        try
        {
            // Only the cassette's own CUSTOMBATCH row is removed here. The framework batch row is
            // handled elsewhere.
            String varDelete = new StringBuffer(" DELETE FROM ").append(ETillArchive.geteTillDatabaseOwner()).append(".").append("CUSTOMBATCH").append(
                    " WHERE ").append("MerchantNumber").append(" = ? AND ").append("BatchNumber").append(
                    " = ?").toString();
    
            if (Trace.isAnyoneTracing())
            {
                Trace.traceDatabaseWrite("CustomOffline",
                    new StringBuffer("\n").append(varDelete).append("\n").append(
                    "MerchantNumber").append(" = ").append(objFrameworkBatch.getMerchantNumber()).append("\n").append(
                    "BatchNumber").append(" = ").append(objFrameworkBatch.getBatchNumber()).append("\n").toString());
            }
    
            PreparedStatement varStatement = argConnection.prepareStatement(varDelete);
            varStatement.clearParameters();
    
            ETillArchive.addString(objFrameworkBatch.getMerchantNumber(), varStatement, 1);
            ETillArchive.addString(objFrameworkBatch.getBatchNumber(), varStatement, 2);
    
            // Deleting a row that does not exist changes nothing and raises no error.
            varStatement.executeUpdate();
            varStatement.close();
        } // try
        catch (SQLException varException)
        {
            if (Trace.isAnyoneTracing())
            {
                Trace.traceErrorOccurred("CustomOffline", new StringBuffer("CustomOfflineBatch SQLException caught.\n\t" +
                        "PRC = 14\n\t" +
                        "RC = 22009").toString());
            }
            ErrorLog.logError("CustomOffline", "3009",
               varException, objFrameworkBatch.getMerchantNumber(), objFrameworkBatch.getBatchNumber());
            throw new ETillAbortOperation((short) 14,
               (short) 22009);
        } // catch

        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionExit("CustomOffline", "CustomOfflineBatch.deleteRecord()");
        }
    } // End deleteRecord()

    /**
     * batchOpen request for this batch.
     * @param argRequest The API request object.
     * @param argResponse The API response object.
     * @exception ETillAbortOperation    Always thrown, as batch open is not allowed.
     * <br>55 method not allowed
     */
    public void batchOpen(BatchOpenRequest argRequest,
                          APIResponse      argResponse)
        throws ETillAbortOperation
    {
        // Opening a batch is always refused. The batch is created by the framework, and this
        // method always ends in ETillAbortOperation (55, 0).
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("CustomOffline", "CustomOfflineBatch.batchOpen()");
        }

        // The custom offline cassette does not allow batch open.
        if (Trace.isAnyoneTracing())
        {
            Trace.traceErrorOccurred("CustomOffline", new StringBuffer("CustomOfflineBatch BatchOpen not allowed.\n\t" +
                    "PRC = 55\n\t" +
                    "RC = 0").toString());
        }
        // Reaching this line is the only outcome of batchOpen, so no response codes are ever set
        // here.
        throw new ETillAbortOperation ((short) 55, (short) 0);
    } // End batchOpen()

    /**
     * batchClose request for this batch.
     * @param argRequest The API request object.
     * @param argProtocolKeywords The protocol data.
     * @param argResponse The API response object.
     * @exception ETillAbortOperation    Thrown when any error makes it impossible to service the request.
     */
    public void batchClose(BatchCloseRequest argRequest,
                           ParameterTable    argProtocolKeywords,
                           APIResponse       argResponse)
        throws ETillAbortOperation
    {        
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("CustomOffline", "CustomOfflineBatch.batchClose()");
        }
        // State 4 is the closed state and state 1 the open state, as the trailing comments show.
        // In any other state neither branch runs and no return codes are set on the response.
        if (objFrameworkBatch.getCurrentState() == 4) // already closed
        {
            // For a batch that is already closed, a repeat close can still record the FI batch id
            // sent in by the caller.
            if (argProtocolKeywords != null && argProtocolKeywords.size() > 0)
            {
                // update batch with new returned fi batch id
                this.setFIBatchId((String)argProtocolKeywords.get("$FIBATCHID"));
                // The batch is queued on the thread's commit point so the new FI batch id is saved
                // when that commit happens.
                Supervisor.getThreadCommitPoint().addToUpdateList(objFrameworkBatch);
            }

            // Return zeros if the batch is already closed.
            argResponse.setReturnCodes((short)0, (short)0);
        }
        else if (objFrameworkBatch.getCurrentState() == 1) // open
        {
            // Settle the batch. Payments and credits are
            // closed if the settlement is successful.
            if (objCassetteAccount.settleBatch(this))
            {
                // These steps turn the batch into a closed batch: state 4, no further purging,
                // batch status 1 and a close timestamp taken from the current clock.
                objFrameworkBatch.setCurrentState(4);
                objFrameworkBatch.setPurgeAllowed(false);
                objFrameworkBatch.setBatchStatus((short) 1);
                objFrameworkBatch.setTimeClosed(Supervisor.getTimestamp(System.currentTimeMillis()));
                // If the protocol keywords hold anything at all, the FI batch id is overwritten,
                // and becomes null when $FIBATCHID itself is missing.
                if (argProtocolKeywords != null && argProtocolKeywords.size() > 0)
                {
                    this.setFIBatchId((String)argProtocolKeywords.get("$FIBATCHID"));
                }
                // The batch is queued for update before its payments and credits are closed. If
                // closing one of them throws, the abort leaves the batch already queued and
                // already removed from the Supervisor.
                Supervisor.getThreadCommitPoint().addToUpdateList(objFrameworkBatch);
                // The closed batch is dropped from the Supervisor's set of active batches, so
                // later transactions do not join it.
                Supervisor.removeBatch(objFrameworkBatch);
                // Each payment and each credit is closed through its own cassette order. A bad key
                // in either list aborts the whole close, because these loops do not catch
                // anything.
                closePayments();
                closeCredits();

                argResponse.setReturnCodes((short)0, (short)0);
            }
            // Settlement failed.
            else
            {
                if (Trace.isAnyoneTracing())
                {
                    Trace.traceErrorOccurred("CustomOffline", new StringBuffer("CustomOfflineBatch Batch settlement failed.\n\t" +
                            "PRC    = 33\n\t" +
                            "RC    = 1021").toString());
                }
                // When settlement fails, the batch stays open in state 1 with batch status 2, so
                // the close can be tried again. The failure is reported in the response as 33 /
                // 1021, not thrown.
                objFrameworkBatch.setBatchStatus((short) 2);
                Supervisor.getThreadCommitPoint().addToUpdateList(objFrameworkBatch);
                argResponse.setReturnCodes((short) 33, (short) 1021);
            }
        } // End else
    
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionExit("CustomOffline", "CustomOfflineBatch.batchClose()");
        }
    } // End batchClose()

    /**
     * Close payments in a batch.
     * @exception ETillAbortOperation    Thrown when any error makes it impossible to service the request.
     */
    private void closePayments()
        throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("CustomOffline", "CustomOfflineBatch.closePayments()");
        }

        // Close each payment in the Payments list.
        Enumeration      varKeyList              = objFrameworkBatch.getPaymentList();
        TransactionKey   varKey                  = null;
        Payment          varFrameworkPayment     = null;
        Order            varFrameworkOrder       = null;
        CustomOfflineOrder  varCassetteOrder        = null;
        while (varKeyList.hasMoreElements())
        {
            // The lists hold TransactionKey values. retreiveBatchPayment checks each one against
            // this batch before it is used.
            varKey = (TransactionKey) varKeyList.nextElement();
            varFrameworkPayment = retreiveBatchPayment(varKey);

            varFrameworkOrder = ((Transaction)varFrameworkPayment).getOrder();
            // The cast assumes every order in this batch belongs to the custom offline cassette.
            // Any other kind of cassette order throws ClassCastException.
            varCassetteOrder = (CustomOfflineOrder) varFrameworkOrder.getCassetteOrder();
            varCassetteOrder.closePayment(varFrameworkPayment);
        } // while varKeyList.hasMore

        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionExit("CustomOffline", "CustomOfflineBatch.closePayments()");
        }
    } // End closePayments()

    /**
     * Close credits in a batch.
     * @exception ETillAbortOperation    Thrown when any error makes it impossible to service the request.
     */
    private void closeCredits()
        throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("CustomOffline", "CustomOfflineBatch.closeCredits()");
        }

        // Close each credit in the Credits list.
        Enumeration      varKeyList              = objFrameworkBatch.getCreditList();
        TransactionKey   varKey                  = null;
        Credit           varFrameworkCredit      = null;
        Order            varFrameworkOrder       = null;
        CustomOfflineOrder  varCassetteOrder        = null;
        while (varKeyList.hasMoreElements())
        {
            varKey = (TransactionKey) varKeyList.nextElement();
            // Any lookup or batch-number mismatch throws out of this loop, so the credits after it
            // are not closed.
            varFrameworkCredit = retreiveBatchCredit(varKey);

            varFrameworkOrder = ((Transaction)varFrameworkCredit).getOrder();
            varCassetteOrder = (CustomOfflineOrder) varFrameworkOrder.getCassetteOrder();
            // Closing a credit is left to the owning cassette order, in the same way as closing a
            // payment.
            varCassetteOrder.closeCredit(varFrameworkCredit);
        } // while varKeyList.hasMore

        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionExit("CustomOffline", "CustomOfflineBatch.closeCredits()");
        }
    } // End closeCredits()

    /**
     * batchPurge request for this batch.
     * The batch must be open.
     * @param argRequest The API request object.
     * @param argResponse The API response object.
     * @exception ETillAbortOperation    Thrown when any error makes it impossible to service the request.
     * <br>11 invalid request
     */
    public void batchPurge(BatchPurgeRequest argRequest,
                           APIResponse       argResponse)
        throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("CustomOffline", "CustomOfflineBatch.batchPurge()");
        }

        // make sure the state of the batch is in BATCH_OPEN state.
        if (objFrameworkBatch.getCurrentState() != 1)
        {
            if (Trace.isAnyoneTracing())
            {
                Trace.traceErrorOccurred("CustomOffline", new StringBuffer("CustomOfflineBatch BatchPurge was requested but the " +
                        " batch is not in BATCH_OPEN state\n\t" +
                        "PRC    = 11\n\t" +
                        "RC    = 207\n\t" +
                        "State  = " + objFrameworkBatch.getCurrentState()).toString());
            }
            throw new ETillAbortOperation ((short) 11,
                                           (short) 207);
        }

        boolean varPurgeIncomplete = false;
        boolean varCreditIncomplete = false;

        // Purge each payment in the Payments list
        varPurgeIncomplete = purgePayments(argRequest, argResponse);

        // Purge each credit in the Credits list
        varCreditIncomplete = purgeCredits(argRequest, argResponse);

        // Add the batch to the commit point's update list.
        objFrameworkBatch.setPurgeAllowed(false);
        Supervisor.getThreadCommitPoint().addToUpdateList(objFrameworkBatch);
            
        // Tell whether the purge was incomplete.
        short varSecondaryReturnCode = 0;
        // A purge that was only partly done still returns primary code 0, with secondary code
        // 22016 as the only sign that something was skipped.
        if (varPurgeIncomplete || varCreditIncomplete)
        {
            varSecondaryReturnCode = 22016;
        }
        // This replaces the 0 / 0 codes set for each item inside the purge loops.
        argResponse.setReturnCodes((short)0, varSecondaryReturnCode);
    
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionExit("CustomOffline", "CustomOfflineBatch.batchPurge()");
        }
    }

    /**
     * Purge payments.
     * @param argRequest The API request object.
     * @param argResponse The API response object.
     * @return <code>true</code> if some payment could not be purged.
     */
    private boolean purgePayments(BatchPurgeRequest     argRequest,
                                    APIResponse           argResponse)
    {
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("CustomOffline", "CustomOfflineBatch.purgePayments()");
        }

        // This flag becomes true as soon as one payment fails and stays true for the rest of the
        // loop.
        boolean varIncomplete = false;
        // Remove the payment from the batch object.
        Enumeration      varKeyList              = objFrameworkBatch.getPaymentList();
        TransactionKey   varKey                  = null;
        Payment   varFrameworkPayment     = null;
        Order            varFrameworkOrder       = null;
        CustomOfflineOrder  varCassetteOrder        = null;
        while (varKeyList.hasMoreElements())
        {
            varKey = (TransactionKey) varKeyList.nextElement();
            try
            {
                varFrameworkPayment =
                    retreiveBatchPayment(varKey);
                varFrameworkOrder = ((Transaction)varFrameworkPayment).getOrder();
                varCassetteOrder = (CustomOfflineOrder) varFrameworkOrder.getCassetteOrder();

                // make sure we can remove the payment from the batch.
                if (((Transaction)varFrameworkPayment).getCurrentState() !=
                    2)
                {
                    if (Trace.isAnyoneTracing())
                    {
                        Trace.traceErrorOccurred("CustomOffline", new StringBuffer("CustomOfflineBatch cannot purge " +
                                "a payment from a batch that is not " +
                                "in PAYMENT_DEPOSITED state.\n\t" +
                                "PRC    = 11\n\t" +
                                "SRC    = 205\n\t" +
                                "State  = " + ((Transaction)varFrameworkPayment).getCurrentState()).toString());
                    }
                    throw new ETillAbortOperation ((short) 11,
                                                               (short) 205);
                }
        
                // Update the Batch object.
                objFrameworkBatch.removePayment(varFrameworkPayment);
                varFrameworkPayment.setDepositAmount(0);
                // Adding the batch to the update list again on every pass repeats the same
                // queueing; the batch is also queued once more by batchPurge.
                Supervisor.getThreadCommitPoint().addToUpdateList(objFrameworkBatch);
                ((Transaction)varFrameworkPayment).setCurrentState(1);

                argResponse.setReturnCodes((short)0, (short)0);

                Supervisor.getThreadCommitPoint().addToUpdateList(varFrameworkPayment);
            } //try
            catch (ETillAbortOperation varException)
            {
                // The failure is recorded and logged as 3019 with the merchant, account, order and
                // transaction numbers, and the loop goes on to the next key.
                varIncomplete = true;
                if (Trace.isAnyoneTracing())
                {
                    Trace.traceErrorOccurred("CustomOffline",
                       new StringBuffer("CustomOfflineBatch Supervisor could not " +
                       "retreive order.\n\t" +
                       "PRC = " + varException.getPrimaryRC() + "\n\t" +
                       "RC = " + varException.getSecondaryRC()).toString());
                }

                // Log the error and go onward.
                Vector varVector = new Vector();
                varVector.addElement(objFrameworkBatch.getMerchantNumber());
                varVector.addElement(objFrameworkBatch.getAccountNumber());
                varVector.addElement(varKey.getOrderNumber());
                varVector.addElement(varKey.getTransactionNumber());
                varVector.addElement(String.valueOf(varException.getPrimaryRC()));
                varVector.addElement(String.valueOf(varException.getSecondaryRC()));
                ErrorLog.log("CustomOffline",
                    "3019", varVector);
                ErrorLog.printStackTrace(varException);
            } //catch
        } // while varKeyList
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionExit("CustomOffline", "CustomOfflineBatch.purgePayments()");
        }
        return varIncomplete;
    } // End purgePayments

    /**
     * Purge Credits.
     * @param argRequest The API request object.
     * @param argResponse The API response object.
     * @return <code>true</code> if some credit could not be purged.
     */
    private boolean purgeCredits(BatchPurgeRequest     argRequest,
                                    APIResponse           argResponse)
    {
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("CustomOffline", "CustomOfflineBatch.purgeCredits()");
        }

        boolean varIncomplete = false;
        // Remove the credit from the batch object.
        Enumeration      varKeyList              = objFrameworkBatch.getCreditList();
        TransactionKey   varKey                  = null;
        Credit      varFrameworkCredit        = null;
        Order            varFrameworkOrder               = null;
        CustomOfflineOrder  varCassetteOrder                = null;
        while (varKeyList.hasMoreElements())
        {
            varKey = (TransactionKey) varKeyList.nextElement();
            try
            {
                varFrameworkCredit =
                    retreiveBatchCredit(varKey);
                varFrameworkOrder = ((Transaction)varFrameworkCredit).getOrder();
                varCassetteOrder = (CustomOfflineOrder) varFrameworkOrder.getCassetteOrder();

                // Only a credit in state 1 may be purged. Any other state is turned into an abort
                // with 11 / 206 and handled by the catch below.
                if (((Transaction)varFrameworkCredit).getCurrentState() !=
                    1)
                {
                    if (Trace.isAnyoneTracing())
                    {
                        Trace.traceErrorOccurred("CustomOffline", new StringBuffer("CustomOfflineBatch cannot purge " +
                                "a Credit from a batch that is not " +
                                "in CREDIT_REFUNDED state.\n\t" +
                                "PRC    = 11\n\t" +
                                "SRC    = 206\n\t" +
                                "State  = " + ((Transaction)varFrameworkCredit).getCurrentState()).toString());
                    }
                    throw new ETillAbortOperation (
                        (short) 11,
                        (short) 206);
                }
                ((Transaction)varFrameworkCredit).setCurrentState(
                       4);
                objFrameworkBatch.removeCredit(varFrameworkCredit);
                ((Transaction)varFrameworkCredit).setAmount(0);

                Supervisor.getThreadCommitPoint().addToUpdateList(objFrameworkBatch);

                argResponse.setReturnCodes((short)0, (short)0);
                Supervisor.getThreadCommitPoint().addToUpdateList(
                    varFrameworkCredit);
            } //try
            catch (ETillAbortOperation varException)
            {
                // As with payments, the failure is logged as 3019 and the remaining credits are
                // still processed.
                varIncomplete = true;
                if (Trace.isAnyoneTracing())
                {
                    Trace.traceErrorOccurred("CustomOffline",
                       new StringBuffer("CustomOfflineBatch Supervisor could not " +
                       "retreive order.\n\t" +
                       "PRC = " + varException.getPrimaryRC() + "\n\t" +
                       "RC = " + varException.getSecondaryRC()).toString());
                }

                // Log the error and go onward.
                Vector varVector = new Vector();
                varVector.addElement(objFrameworkBatch.getMerchantNumber());
                varVector.addElement(objFrameworkBatch.getAccountNumber());
                varVector.addElement(varKey.getOrderNumber());
                varVector.addElement(varKey.getTransactionNumber());
                varVector.addElement(String.valueOf(varException.getPrimaryRC()));
                varVector.addElement(String.valueOf(varException.getSecondaryRC()));
                ErrorLog.log("CustomOffline",
                    "3019", varVector);
                ErrorLog.printStackTrace(varException);
            } //catch
        } // while varKeyList
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionExit("CustomOffline", "CustomOfflineBatch.purgeCredits()");
        }
        return varIncomplete;
    } // End purgeCredits

    /**
     * Retreive a payment from the batch.
     * Find the order and payment, check if they are
     * consistent with the batch.
     * @param argKey The payment key.
     * @exception ETillAbortOperation    Thrown when any error makes it impossible to service the request.
     * <br>15 corruption
     * @return the retreived payment.
     */
    public Payment retreiveBatchPayment(TransactionKey argKey)
        throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("CustomOffline", "CustomOfflineBatch.retreiveBatchPayment()");
        }

        // Retrieve the payment's order.
        Order varFrameworkOrder = Supervisor.retrieveOrder(
            objFrameworkBatch.getMerchantNumber(), argKey.getOrderNumber());
        // Each of the three checks below logs the error, then throws ETillCassetteException whose
        // text comes from the same message id (3010, 3011, 3012).
        if (varFrameworkOrder == null)
        {
            // Order can't be retreived then throw an exception.
            if (Trace.isAnyoneTracing())
            {
                Trace.traceErrorOccurred(
                    "CustomOffline",
                    new StringBuffer("CustomOfflineBatch Payment's order cannot be retreived.\n\t" +
                         "PRC = 15\n\t" +
                         "RC = 22010").toString());
            }

            // Log the error.
            Vector varVector = new Vector();
            varVector.addElement(objFrameworkBatch.getMerchantNumber());
            varVector.addElement(objFrameworkBatch.getBatchNumber());
            varVector.addElement(argKey.getOrderNumber());
            varVector.addElement(argKey.getTransactionNumber());
            ErrorLog.log("CustomOffline",
                "3010", varVector);
            throw new ETillCassetteException(
                ErrorLog.lookupMessage("CustomOffline",
                "3010", varVector));
        }

        // Look for the payment by the transaction number
        Payment varFrameworkPayment =
             varFrameworkOrder.getPayment(argKey.getTransactionNumber());
        if (varFrameworkPayment == null)
        {
            // Payment can't be retreived then throw an exception.
            if (Trace.isAnyoneTracing())
            {
                Trace.traceErrorOccurred(
                    "CustomOffline",
                    new StringBuffer("CustomOfflineBatch Payment cannot be retreived.\n\t" +
                         "PRC = 15\n\t" +
                         "RC = 22011").toString());
            }

            // Log the error.
            Vector varVector = new Vector();
            varVector.addElement(objFrameworkBatch.getMerchantNumber());
            varVector.addElement(objFrameworkBatch.getBatchNumber());
            varVector.addElement(argKey.getOrderNumber());
            varVector.addElement(argKey.getTransactionNumber());
            ErrorLog.log("CustomOffline",
                "3011", varVector);
            throw new ETillCassetteException(
                ErrorLog.lookupMessage("CustomOffline",
                "3011", varVector));
        }
        
        // Compare the payment's batch number with this batch.
        if (!(((Transaction)varFrameworkPayment).getBatchNumber())
            .equals(objFrameworkBatch.getBatchNumber()))
        {
            if (Trace.isAnyoneTracing())
            {
                Trace.traceErrorOccurred(
                    "CustomOffline",
                    new StringBuffer("CustomOfflineBatch Payment contains different batch number.\n\t" +
                         "PRC = 15\n\t" +
                         "RC = 22012").toString());
            }

            // Log the error and throw an exception.
            Vector varVector = new Vector();
            varVector.addElement(objFrameworkBatch.getMerchantNumber());
            varVector.addElement(objFrameworkBatch.getBatchNumber());
            varVector.addElement(argKey.getOrderNumber());
            varVector.addElement(argKey.getTransactionNumber());
            ErrorLog.log("CustomOffline",
                "3012", varVector);
            throw new ETillCassetteException(
                ErrorLog.lookupMessage("CustomOffline",
                "3012", varVector));
        }
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionExit("CustomOffline", 
                "CustomOfflineBatch.retreiveBatchPayment()");
        }
        return varFrameworkPayment;
    } // End retreiveBatchPayment

    /**
     * retreiveBatchCredit.
     * Retrieves and returns a credit associated
     * with the batch.
     * @param argKey   The credit key.
     * @exception ETillAbortOperation    Thrown when any error makes it impossible to service the request.
     * <br>15 corruption
     * @return The retreived credit.
     */
    public Credit retreiveBatchCredit(TransactionKey argKey)
        throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("CustomOffline", "CustomOfflineBatch.retreiveBatchCredit()");
        }

        // Retrieve the credit's order.
        Order varFrameworkOrder        = Supervisor.retrieveOrder(
            objFrameworkBatch.getMerchantNumber(), argKey.getOrderNumber());
        if (varFrameworkOrder == null)
        {
            // Order can't be retreived then throw an exception.
            if (Trace.isAnyoneTracing())
            {
                Trace.traceErrorOccurred(
                    "CustomOffline",
                    new StringBuffer("CustomOfflineBatch Credit's order cannot be retreived.\n\t" +
                         "PRC = 15\n\t" +
                         "RC = 22013").toString());
            }

            // Log the error.
            Vector varVector = new Vector();
            varVector.addElement(objFrameworkBatch.getMerchantNumber());
            varVector.addElement(objFrameworkBatch.getBatchNumber());
            varVector.addElement(argKey.getOrderNumber());
            varVector.addElement(argKey.getTransactionNumber());
            ErrorLog.log("CustomOffline",
                "3013", varVector);
            throw new ETillCassetteException(
                ErrorLog.lookupMessage("CustomOffline",
                "3013", varVector));
        }

        // Look for the credit by the transaction number
        Credit varFrameworkCredit =
             varFrameworkOrder.getCredit(
             argKey.getTransactionNumber());
        if (varFrameworkCredit == null)
        {
            // Credit can't be retreived then throw an exception.
            if (Trace.isAnyoneTracing())
            {
                Trace.traceErrorOccurred(
                    "CustomOffline",
                    new StringBuffer("CustomOfflineBatch Credit cannot be retreived.\n\t" +
                         "PRC = 15\n\t" +
                         "RC = 22014").toString());
            }

            // Log the error.
            Vector varVector = new Vector();
            varVector.addElement(objFrameworkBatch.getMerchantNumber());
            varVector.addElement(objFrameworkBatch.getBatchNumber());
            varVector.addElement(argKey.getOrderNumber());
            varVector.addElement(argKey.getTransactionNumber());
            ErrorLog.log("CustomOffline",
                "3014", varVector);
            throw new ETillCassetteException(
                ErrorLog.lookupMessage("CustomOffline",
                "3014", varVector));
        }
        
        // Compare the credit's batch number with this batch.
        if (!(((Transaction)varFrameworkCredit).getBatchNumber())
            .equals(objFrameworkBatch.getBatchNumber()))
        {
            if (Trace.isAnyoneTracing())
            {
                Trace.traceErrorOccurred(
                    "CustomOffline",
                    new StringBuffer("CustomOfflineBatch Credit contains different batch number.\n\t" +
                         "PRC = 15\n\t" +
                         "RC = 22015").toString());
            }

            // Log the error and throw an exception.
            Vector varVector = new Vector();
            varVector.addElement(objFrameworkBatch.getMerchantNumber());
            varVector.addElement(objFrameworkBatch.getBatchNumber());
            varVector.addElement(argKey.getOrderNumber());
            varVector.addElement(argKey.getTransactionNumber());
            ErrorLog.log("CustomOffline",
                "3015", varVector);
            throw new ETillCassetteException(
                ErrorLog.lookupMessage("CustomOffline",
                "3015", varVector));
        }
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionExit("CustomOffline", 
                "CustomOfflineBatch.retreiveBatchCredit()");
        }
        return varFrameworkCredit;
    } // End retreiveBatchCredit

    /**
     * batchDelete request for this batch.
     * @param argRequest The API request object.
     * @param argResponse The API response object.
     * @exception ETillAbortOperation    Thrown when any error makes it impossible to service the request.
     * <br>11 invalid request
     * <br>59 batch not empty
     */
    public void batchDelete(DeleteBatchRequest argRequest,
                            APIResponse        argResponse)
        throws ETillAbortOperation
    {
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("CustomOffline", "CustomOfflineBatch.deleteBatch()");
        }
        // make sure the state of the batch is in BATCH_CLOSED state.
        if (objFrameworkBatch.getCurrentState() != 4)
        {
            if (Trace.isAnyoneTracing())
            {
                Trace.traceErrorOccurred("CustomOffline", new StringBuffer("CustomOfflineBatch BatchDelete was requested but the " +
                        " batch is not in BATCH_CLOSED state\n\t" +
                        "PRC    = 11\n\t" +
                        "RC    = 207\n\t" +
                        "State  = " + objFrameworkBatch.getCurrentState()).toString());
            }
            throw new ETillAbortOperation ((short) 11,
                   (short) 207);
        }

        // A closed batch must also be empty. If it still holds a payment or credit, the delete is
        // refused with 59 / 207.
        if (isDeleteBatchAllowed())
        {
            // Delete the batch and exit the method.
            Supervisor.removeBatch(objFrameworkBatch);
            Supervisor.getThreadCommitPoint().addToDeleteList(objFrameworkBatch);
            argResponse.setReturnCodes((short)0, (short)0);
            if (Trace.isAnyoneTracing())
            {
                Trace.traceFunctionExit("CustomOffline", "CustomOfflineBatch.deleteBatch()");
            }
            return;
        }
        else
        {
            if (Trace.isAnyoneTracing())
            {
                Trace.traceErrorOccurred("CustomOffline", new StringBuffer("CustomOfflineBatch BatchDelete was requested but it " +
                        " still contains payments or credits.\n\t" +
                        "PRC    = 59\n\t" +
                        "RC    = 207\n\t" +
                        "State  = " + objFrameworkBatch.getCurrentState()).toString());
            }
            throw new ETillAbortOperation ((short) 59,
                                                   (short) 207);
        }
    } // End batchDelete()

    /**
     * <STRONG><FONT COLOR=RED>(private)</FONT></STRONG>
     * isDeleteBatchAllowed.
     * This method checks the Payment and Credit lists to see if
     * the batch is allowed to be deleted.
     * @return boolean <code>true</code> if the Batch can be deleted
     */
    private boolean isDeleteBatchAllowed()
    {
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionEntry("CustomOffline", "CustomOfflineBatch.isDeleteBatchAllowed()");
        }

        boolean varResult       = true;
        Enumeration varPaymentList = objFrameworkBatch.getPaymentList();
        Enumeration varCreditList  = objFrameworkBatch.getCreditList();
        // The batch counts as empty only when both lists are empty. The first item found in either
        // list is enough to forbid the delete.
        if (varPaymentList.hasMoreElements())
        {
            varResult = false;
        }
        else if (varCreditList.hasMoreElements())
        {
            varResult = false;
        }
        if (Trace.isAnyoneTracing())
        {
            Trace.traceFunctionExit("CustomOffline", "CustomOfflineBatch.isDeleteBatchAllowed()");
        }
            return varResult;
    } // End isDeleteBatchAllowed

    /**
     * getFIBatchId method
     * @return         the fi batch id
     */
    public String getFIBatchId()
    {
        return this.objFIBatchId;
    } // end getFIBatchId

    /**
     * getMethod method
     * @return  the cassette's method
     */
    public String getMethod()
    {
        return this.objMethod;
    } // end getMethod

    /**
     * get Currency method
     * @return  the batch's currency as a string
     */
    public String getCurrency()
    {
        // objCurrency must be a decimal string that fits in a short. A null or non-numeric value
        // throws NumberFormatException here, and that also breaks createRecord, updateRecord and
        // any trace that calls this method.
        return Amount.currencyAsString(
           Short.parseShort(this.objCurrency));
    } // end getCurrency

    /**
     * Get the batch object.
     * @return   The batch object.
     */
    public Batch getBatch()
    {
        return this.objFrameworkBatch;
    } // end getBatch

    /**
     * set fi batch id method
     * @param argFIBatchId the fi batch id
     */
    public void setFIBatchId(String argFIBatchId)
    {
        // Setting the value changes only this object. It reaches the database only when
        // updateRecord or createRecord runs.
        this.objFIBatchId = argFIBatchId;
    }

    /**
     * set method command.
     * @param argMethod the method to be set.
     */
    public void setMethod(String argMethod)
    {
        this.objMethod = argMethod;
    }

    /**
     * set Currency command.
     * @param argCurrency the Currency to be set.
     */
    public void setCurrency(String argCurrency)
    {
        // The value must be the numeric form that getCurrency can parse, not the text form that
        // getCurrency returns.
        this.objCurrency = argCurrency;
    }

} // end class CustomOfflineBatch
