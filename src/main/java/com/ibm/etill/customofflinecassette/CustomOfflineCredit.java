package com.ibm.etill.customofflinecassette;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.CassetteTransaction;
import com.ibm.etill.framework.cassette.OrderRequest;
import com.ibm.etill.framework.cassette.PaymentTransactionRequest;
import com.ibm.etill.framework.cassette.RefundRequest;
import com.ibm.etill.framework.cassette.RefundReversalRequest;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.Credit;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * This class contains the data and functionality for a credit in a cassette
 *   that processes credits in an offline or "capture now" mode.
 * 
 * <p> This cassette supports both refunds and refund reversals.
 * In the normal flow, for undeclined refunds, the order of transactions 
 *   is as follows:
 * <ol>
 * <li>The initial state is CREDIT_RESET
 * <li>A successful refund causes the state to change to CREDIT_REFUNDED
 * <li>Closing the credit updates the state to CREDIT_CLOSED
 * </ol>
 * For declined refunds, the flow is slightly different.  The order of 
 *   transactions is as follows:
 * <ol>
 * <li>The initial state is CREDIT_RESET
 * <li>A declined refund causes the state to change to CREDIT_DECLINED
 * </ol>
 * Finally, for successful refunds which are then reversed, the flow is
 *   as follows:
 * <ol> 
 * <li>The initial state is CREDIT_RESET
 * <li>A successful refund causes the state to change to CREDIT_REFUNDED
 * <li>Reversing the refund causes the state to change to CREDIT_VOID
 * </ol>
**/

public final class CustomOfflineCredit implements CassetteTransaction, CustomOfflineConstants
{

    /**
     * Constant text carried by the class; nothing in this file reads it.
     */
    private static final String COPYRIGHT =
" Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001." +
"  All Rights Reserved.   US Government Users Restricted Rights - Use,"+
" duplication or  disclosure restricted by GSA ADP Schedule Contract with"+
" IBM Corp.";

    // The Framework credit that this cassette payment represents
    private Credit  objFrameworkCredit  = null;   

    // The authorization code for this credit.  This is only set for
    //  those credits that got authorized.
    private String  objAuthCode         = null;

    // The reason for a declined refund.  This is only set for those
    //  credits that were declined on refund.
    private String  objDeclineReason    = null;

    /**
     * This method creates a new CustomOfflineCredit object and associates 
     *   it with the proxy transaction.<br><br>
    **/

    public CustomOfflineCredit(Credit argFrameworkCredit, ParameterTable argProtocolData)
    {

        if (Trace.isAnyoneTracing()) {
            // Every trace call in this class sits behind isAnyoneTracing(), so the trace strings
            // are only built when someone is tracing.
            Trace.traceFunctionEntry("CustomOffline",
                                     "CustomOfflineCredit.CustomOfflineCredit()");
        }

        // Save the framework data

        objFrameworkCredit = argFrameworkCredit;

        // Exit this function

        if (Trace.isAnyoneTracing()) {
            // A credit built here starts with a null auth code and a null decline reason, and
            // nothing is read from the database. The protocol data argument is not stored.
            Trace.traceFunctionExit("CustomOffline",
                                    "CustomOfflineCredit.CustomOfflineCredit()");
        }

        // The credit is not put on any commit list here; refund() decides between the create list
        // and the update list.
        return;
    }

    /**
     * This method creates a new CustomOfflineCredit object, associates 
     *   it with the proxy transaction and loads its stored data.<br><br>
    **/

    public CustomOfflineCredit(Credit argFrameworkCredit)
        throws ETillAbortOperation
    {

        if (Trace.isAnyoneTracing()) {
            // This constructor is for a credit that already has a CUSTOMCREDIT row. It throws
            // ETillAbortOperation if that row is missing or cannot be read.
            Trace.traceFunctionEntry("CustomOffline",
                                     "CustomOfflineCredit.CustomOfflineCredit()");
        }

        // Save the framework data

        objFrameworkCredit = argFrameworkCredit;

        // Resurrect the credit

        resurrectCredit();

        // Exit this function

        if (Trace.isAnyoneTracing()) {
            // By this point objAuthCode and objDeclineReason hold the stored column values, which
            // may be null.
            Trace.traceFunctionExit("CustomOffline",
                                    "CustomOfflineCredit.CustomOfflineCredit()");
        }

        return;
    }

    /**
     * This method allows a cassette to reset the instance data for the
     *   credit if the transaction has been rolled back.<br><br>
    **/

    public void resetTransaction()
    {
        
        // Flush ALL of the data which was set for this transaction.  The
        //   only exception is for the framework data object.

        if (Trace.isAnyoneTracing()) {
            // Only the cassette's own fields are cleared. The framework credit and its state,
            // amount and new-transaction flag are left as they are.
            Trace.traceFunctionEntry("CustomOffline",
                                     "CustomOfflineCredit.resetTransaction()");
        }

        // After a rollback both values go back to null, the same as for a credit made with the
        // two-argument constructor.
        objAuthCode         = null;
        objDeclineReason    = null;

        // Finish up.

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("CustomOffline",
                                    "CustomOfflineCredit.resetTransaction()");
        }

        return;
    }

    /**
     * This method will resurrect a credit that has been created by retrieving
     *   its stored data from the database. The primary key for the credit 
     *   is the merchant number, order number and transaction number.<br><br>
    **/

    private void resurrectCredit()
        throws ETillAbortOperation
    {

        // Local variables.

        String          varSelect     = null;
        // The result set belongs to the archive, and endQuery() in the finally block releases it.
        ResultSet       varResult     = null;
        ETillArchive   varDatabase   = null;

        // Function entry

        if (Trace.isAnyoneTracing()) {
            // The key is the triple of merchant, order and credit number. Each part is
            // quote-escaped and placed inside single quotes in the SQL text rather than bound as a
            // parameter.
            Trace.traceFunctionEntry("CustomOffline",
                                     "CustomOfflineCredit.resurrectCredit()");
        }

        // Select the credit from the database.

        varSelect = (new StringBuffer(" SELECT * FROM ")).
                        append(ETillArchive.geteTillDatabaseOwner()).
                        append(".").
                        append("CUSTOMCREDIT").
                        append(" WHERE ").
                        append("MerchantNumber").
                        append(" = '").
                        append(escapeSqlLiteral(objFrameworkCredit.getMerchantName())).
                        append("' AND ").
                        append("OrderNumber").
                        append(" = '").
                        append(escapeSqlLiteral(objFrameworkCredit.getOrderNumber())).
                        append("' AND ").
                        append("CreditNumber").
                        append(" = '").
                        append(escapeSqlLiteral(objFrameworkCredit.getTransactionNumber())).
                        append("'").
                        toString();
        
        // Create the archive.

        varDatabase = new ETillArchive();
        
        // Resurrect the credit.

        try {

            // Run the query and retrieve the record.

            if (Trace.isAnyoneTracing()) {
                // The traced SELECT shows the escaped values, so a quote in a key appears doubled
                // here.
                Trace.traceDatabaseRead("CustomOffline", 
                                        "\n" + varSelect);
            }          
            // Only the first matching row is read. Any further rows with the same key are ignored.
            varResult = varDatabase.beginQuery(varSelect);

            // Process the cursor

            if (varResult.next()) {

                // Load the credit data

                setAuthCode(ETillArchive.readUTF8String(varResult, "AuthCode"));
                // Both columns are read as UTF-8, which matches the addUTF8String writes in
                // createRecord and updateRecord. A NULL column becomes a null field.
                setReason(ETillArchive.readUTF8String(varResult, "DeclineReason"));

            }

            else {

                // The credit did not exist in the database which is an error!

                if (Trace.isAnyoneTracing()) {
                    // A missing row is an error, not an empty credit. The caller gets PRC 14 / RC
                    // 25001 and the credit is not built.
                    Trace.traceErrorOccurred("CustomOffline",
                                          "CustomOfflineCredit Credit " +
                                          "resurrection failed.\n" +
                                          "\tPRC = 14\n" +
                                          "\tRC = 25001");                                         
                }
                // Message 6001 takes the merchant name, order number and transaction number, in
                // that order.
                ErrorLog.logError("CustomOffline", 
                                  "6001", null,
                                  objFrameworkCredit.getMerchantName(),
                                  objFrameworkCredit.getOrderNumber(),
                                  objFrameworkCredit.getTransactionNumber());
                throw new ETillAbortOperation((short) 14, (short) 25001);

            }

        }

        catch (SQLException varException) {

            // An SQL exception occurred - raise an exception

            if (Trace.isAnyoneTracing()) {
                // Any database failure during the read or the cursor step is reported as PRC 14 /
                // RC 25002.
                Trace.traceErrorOccurred("CustomOffline", 
                                          "CustomOfflineCredit SQLException caught.\n" +
                                          "\tPRC = 14\n" +
                                          "\tRC = 25002");
            }  
            ErrorLog.logError("CustomOffline", "6002",
                              varException,objFrameworkCredit.getMerchantNumber(),
                              objFrameworkCredit.getOrderNumber(),
                              objFrameworkCredit.getTransactionNumber());
            // The framework credit stays attached, but the auth code and reason may be partly
            // loaded when this is thrown.
            throw new ETillAbortOperation((short) 14, (short) 25002);

        }

        // Finish up

        finally {

            // Close the archive

            try {
                // This runs on every path, including after the two throws above, so the archive is
                // always ended.
                varDatabase.endQuery();
            }
            catch (SQLException varException) {
                // A failure to end the query is logged as 6003 but not rethrown. It never replaces
                // an ETillAbortOperation already on its way out, and on the success path the
                // method still returns normally.
                if (Trace.isAnyoneTracing()) {
                    Trace.traceErrorOccurred("CustomOffline",
                                             "CustomOfflinePayment SQL Exception caught.\n" +
                                             "\tPRC = 14\n" +
                                             "\tRC = 25003"); 
                }
                ErrorLog.logError("CustomOffline",
                                  "6003",
                                  varException,
                                  objFrameworkCredit.getMerchantNumber(),
                                  objFrameworkCredit.getOrderNumber(),
                                  objFrameworkCredit.getTransactionNumber());
            }
        
        }

        // Function exit.

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("CustomOffline",
                                    "CustomOfflineCredit.resurrectCredit()");
        }                                 

        return;
    }

    /**
     * Doubles single quotes so the value can be embedded in a quoted SQL literal.
    **/

    private static String escapeSqlLiteral(String argValue)
    {
        // A null key part stays null. StringBuffer.append then writes the text null between the
        // quotes.
        if (argValue == null) {
            return null;
        }
        // Each single quote is doubled, for example a'b becomes a''b, so the value cannot close
        // the quoted literal early. Other characters pass through unchanged.
        return argValue.replace("'", "''");
    }

    /**
     * This method is called to store the data for a credit in the database. The
     *   primary key for a credit is the merchant number, order number and
     *   transaction number. This function does NOT check
     *   to see if the credit has really changed before writing it out to the
     *   database.<br><br>
    **/

    public void createRecord(Connection argConnection)
        throws ETillAbortOperation
    {

        // Local variables
        String varInsert = null;
        // This inserts a new row. It is meant for a credit queued on the commit point's create
        // list; refund() queues a credit there only while isNewTransaction() is true.
        PreparedStatement varStatement = null;

        // Function entry

        if (Trace.isAnyoneTracing()) {
            // The caller owns the connection and its transaction. This method neither commits nor
            // closes it.
            Trace.traceFunctionEntry("CustomOffline",
                                     "CustomOfflineCredit.createRecord()");
        }

        // Parameter positions 1 to 5 must follow the column order in the INSERT text below. Adding
        // or reordering a column means renumbering the set calls.
        try {

            // Construct the insert

            varInsert = (new StringBuffer(" INSERT INTO ")).
                          append(ETillArchive.geteTillDatabaseOwner()).
                          append(".").
                          append("CUSTOMCREDIT").
                          append(" (").
                          append("MerchantNumber").
                          append(", ").
                          append("OrderNumber").
                          append(", ").
                          append("CreditNumber").
                          append(", ").
                          append("AuthCode").
                          append(", ").
                          append("DeclineReason").
                          append(") VALUES (?, ?, ?, ?, ?)").
                          toString();

            // Trace the insert

            if (Trace.isAnyoneTracing()) {
                // The traced values are the raw values before any conversion, so this trace shows
                // exactly what is bound below.
                Trace.traceDatabaseWrite("CustomOffline",
                                          new StringBuffer("\n").
                                          append(varInsert).
                                          append("\n").
                                          append("MerchantNumber").
                                          append(" = ").
                                          append(objFrameworkCredit.getMerchantName()).
                                          append("\n").
                                          append("OrderNumber").
                                          append(" = ").
                                          append(objFrameworkCredit.getOrderNumber()).
                                          append("\n").
                                          append("CreditNumber").
                                          append(" = ").
                                          append(objFrameworkCredit.getTransactionNumber()).
                                          append("\n").
                                          append("AuthCode").
                                          append(" = ").
                                          append(getAuthCode()).
                                          append("\n").
                                          append("DeclineReason").
                                          append(" = ").
                                          append(getReason()).
                                          append("\n").
                                          toString());
            }

            // Prepare the statement

            varStatement = argConnection.prepareStatement(varInsert);

            // Set the parameters

            varStatement.clearParameters();
            // The three key parts are bound with addString. The auth code and decline reason use
            // addUTF8String so that resurrectCredit can read them back with readUTF8String.
            ETillArchive.addString(objFrameworkCredit.getMerchantName(), varStatement, 1);
            ETillArchive.addString(objFrameworkCredit.getOrderNumber(), varStatement, 2);
            ETillArchive.addString(objFrameworkCredit.getTransactionNumber(), varStatement, 3);
            // Either of the last two values may be null. refund() never sets both from one
            // request, but a credit loaded from the database may carry both.
            ETillArchive.addUTF8String(getAuthCode(), varStatement, 4);
            ETillArchive.addUTF8String(getReason(), varStatement, 5);

            // Run the insert.

            varStatement.executeUpdate();

            // Close the statement

            varStatement.close();

        }

        catch (SQLException varException) {

            // An SQL exception occurred - raise an exception

            if (Trace.isAnyoneTracing()) {
                // Any SQL failure, including a duplicate key, becomes PRC 14 / RC 25005 for the
                // caller.
                Trace.traceErrorOccurred("CustomOffline", 
                                          "CustomOfflineCredit SQLException caught.\n" +
                                          "\tPRC = 14\n" +
                                          "\tRC = 25005");
            }
            ErrorLog.logError("CustomOffline", "6005", varException, 
                              objFrameworkCredit.getMerchantNumber(),
                              objFrameworkCredit.getOrderNumber(),
                              objFrameworkCredit.getTransactionNumber());
            throw new ETillAbortOperation((short) 14, (short) 25005);

        }

        // Function exit

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("CustomOffline",
                                    "CustomOfflineCredit.createRecord()");
        }

        // The row count from executeUpdate is not checked.
        return;
    }

    /**
     * This method is called to update the data for a credit in the database. The
     *   primary key for a credit is the merchant number, order number and
     *   transaction number. This function does NOT check
     *   to see if the credit has really changed before writing it out to the
     *   database.<br><br>
    **/

    public void updateRecord(Connection argConnection)
        throws ETillAbortOperation
    {

        // Local variables
        String varUpdate = null;
        // The SET parameters come first in the SQL (positions 1 and 2) and the WHERE key comes
        // after them (positions 3 to 5). The binding order below must follow that text.
        PreparedStatement varStatement = null;

        // Function entry

        if (Trace.isAnyoneTracing()) {
            // Only AuthCode and DeclineReason are rewritten. The key columns are never changed,
            // and the values are written whether or not they changed.
            Trace.traceFunctionEntry("CustomOffline",
                                     "CustomOfflineCredit.updateRecord()");
        }

        // If no row matches the key, executeUpdate changes nothing. The count is not checked, so
        // that case raises no error.
        try { 
            
            // Construct the update

            varUpdate = (new StringBuffer(" UPDATE ")).
                          append(ETillArchive.geteTillDatabaseOwner()).
                          append(".").
                          append("CUSTOMCREDIT").
                          append(" SET ").
                          append("AuthCode").
                          append("= ?, ").
                          append("DeclineReason").
                          append("= ? ").
                          append(" WHERE ").
                          append("MerchantNumber").
                          append(" = ? AND ").
                          append("OrderNumber").
                          append(" = ? AND ").
                          append("CreditNumber").
                          append(" = ?").
                          toString();

            // Trace the update

            if (Trace.isAnyoneTracing()) {
                Trace.traceDatabaseWrite("CustomOffline",
                                         new StringBuffer("\n").
                                         append(varUpdate).
                                         append("\n").
                                         append("AuthCode").
                                         append(" = ").
                                         append(getAuthCode()).
                                         append("\n").
                                         append("DeclineReason").
                                         append(" = ").
                                         append(getReason()).
                                         append("\n").
                                         append("MerchantNumber").
                                         append(" = ").
                                         append(objFrameworkCredit.getMerchantName()).
                                         append("\n").
                                         append("OrderNumber").
                                         append(" = ").
                                         append(objFrameworkCredit.getOrderNumber()).
                                         append("\n").
                                         append("CreditNumber").
                                         append(" = ").
                                         append(objFrameworkCredit.getTransactionNumber()).
                                         append("\n").
                                         toString());
            }

            // Prepare the statement

            varStatement = argConnection.prepareStatement(varUpdate);

            // Set the parameters

            varStatement.clearParameters();
            // Positions 1 and 2 take the SET values and 3 to 5 take the key, the reverse of the
            // order used in createRecord.
            ETillArchive.addUTF8String(getAuthCode(), varStatement, 1); 
            ETillArchive.addUTF8String(getReason(), varStatement, 2);
            ETillArchive.addString(objFrameworkCredit.getMerchantName(), varStatement, 3);
            ETillArchive.addString(objFrameworkCredit.getOrderNumber(), varStatement, 4);
            ETillArchive.addString(objFrameworkCredit.getTransactionNumber(), varStatement, 5);

            // Run the update.

            varStatement.executeUpdate();

            // Close the statement

            varStatement.close();

        }

        catch (SQLException varException) {

            // An SQL exception occurred - raise an exception

            if (Trace.isAnyoneTracing()) {
                // A failure here is reported as PRC 14 / RC 25007.
                Trace.traceErrorOccurred("CustomOffline", 
                                          "CustomOfflineCredit SQLException caught.\n" +
                                          "\tPRC = 14\n" +
                                          "\tRC = 25007");
            }
            ErrorLog.logError("CustomOffline", "6007", varException, 
                              objFrameworkCredit.getMerchantName(),
                              objFrameworkCredit.getOrderNumber(),
                              objFrameworkCredit.getTransactionNumber());
            throw new ETillAbortOperation((short) 14, (short) 25007);

        }

        // Function exit

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("CustomOffline",
                                    "CustomOfflineCredit.updateRecord()");
        }

        return;
    }

    /**
     * This method is called to delete the credit's information from the
     *   database.<br><br>
    **/

    public void deleteRecord(Connection argConnection)
        throws ETillAbortOperation 
    {

        // Local variables
        String varDelete = null;
        // The delete uses only the three key columns, bound as parameters 1 to 3.
        PreparedStatement varStatement = null;

        // Remove the record from the database

        // Function entry

        if (Trace.isAnyoneTracing()) {
            // As with update, a delete that matches no row is not treated as an error, because the
            // row count is ignored.
            Trace.traceFunctionEntry("CustomOffline",
                                     "CustomOfflineCredit.deleteRecord()");
        }

        try {

            // Construct the delete - use the primary keys.

            varDelete = (new StringBuffer(" DELETE FROM ")).
                          append(ETillArchive.geteTillDatabaseOwner()).
                          append(".").
                          append("CUSTOMCREDIT").
                          append(" WHERE ").
                          append("MerchantNumber").
                          append(" = ? AND ").
                          append("OrderNumber").
                          append(" = ? AND ").
                          append("CreditNumber").
                          append(" = ?").
                          toString();

            // Trace the delete

            if (Trace.isAnyoneTracing()) {
                Trace.traceDatabaseWrite("CustomOffline",
                                          new StringBuffer("\n").
                                          append(varDelete).
                                          append("\n").
                                          append("MerchantNumber").
                                          append(" = ").
                                          append(objFrameworkCredit.getMerchantNumber()).
                                          append("\n").
                                          append("OrderNumber").
                                          append(" = ").
                                          append(objFrameworkCredit.getOrderNumber()).
                                          append("\n").
                                          append("CreditNumber").
                                          append(" = ").
                                          append(objFrameworkCredit.getTransactionNumber()).
                                          append("\n").
                                          toString());
            }

            // Prepare the statement

            varStatement = argConnection.prepareStatement(varDelete);

            // Set the parameters

            varStatement.clearParameters();
            // These three bindings must stay in the same order as the WHERE clause: merchant,
            // order, then credit number.
            ETillArchive.addString(objFrameworkCredit.getMerchantName(), varStatement, 1);
            ETillArchive.addString(objFrameworkCredit.getOrderNumber(), varStatement, 2);
            ETillArchive.addString(objFrameworkCredit.getTransactionNumber(), varStatement, 3);

            // Run the delete.

            varStatement.executeUpdate();

            // Close the statement

            varStatement.close();


        }

        catch (SQLException varException) {

            // An SQL exception occurred - raise an exception

            if (Trace.isAnyoneTracing()) {
                // A failure here is reported as PRC 14 / RC 25009.
                Trace.traceErrorOccurred("CustomOffline", 
                                          "CustomOfflineCredit SQLException caught.\n" +
                                          "\tPRC = 14\n" +
                                          "\tRC = 25009");
            }
            ErrorLog.logError("CustomOffline", "6009", varException, 
                              objFrameworkCredit.getMerchantNumber(),
                              objFrameworkCredit.getOrderNumber(),
                              objFrameworkCredit.getTransactionNumber());
            throw new ETillAbortOperation((short) 14, (short) 25009);

        }

        // Function exit

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("CustomOffline",
                                    "CustomOfflineCredit.deleteRecord()");
        }

        return;
    }


    /**
     * This method is called to perform a refund of a given amount on a 
     *   credit proxy with this cassette.<br><br>
    **/

    public void refund(RefundRequest argRequest,
                       APIResponse  argResponse)
        throws ETillAbortOperation
    {


        // Make sure the credit is in the correct state.

        if (Trace.isAnyoneTracing()) {
            // A refund is accepted in states 0 (CREDIT_RESET), 3 (CREDIT_DECLINED) and 4
            // (CREDIT_VOID). A declined or voided credit can therefore be refunded again. States 1
            // and 2 give PRC 11 / RC 206 before anything is changed.
            Trace.traceFunctionEntry("CustomOffline",
                                     "CustomOfflineCredit.refund()");
        }

        // States: 0 = CREDIT_RESET, 3 = CREDIT_DECLINED, 4 = CREDIT_VOID

        if ( (objFrameworkCredit.getCurrentState() != 0) &&
             (objFrameworkCredit.getCurrentState() != 3) &&
             (objFrameworkCredit.getCurrentState() != 4)       ) {

            // The credit was in the wrong state!
  
            if (Trace.isAnyoneTracing()) {
                Trace.traceErrorOccurred("CustomOffline", 
                                         "CustomOfflineCredit Refund was requested but the " +
                                         " credit is not in CREDIT_RESET, CREDIT_DECLINED, " +
                                         " or CREDIT_VOID state.\n" + 
                                         "\tPRC    = 11\n" +
                                         "\tRC    = 206\n" +
                                         "\tState  = " + objFrameworkCredit.getCurrentState());
            }

            // Throw the "operation not allowed" exception
            
            throw new ETillAbortOperation((short) 11, (short) 206);

        }

        // Extract the protocol data from the request.  Refunds may contain
        //  the following values:
        //    $AUTHCODE                = authorization code for this refund (optional)
        //    $DECLINEREASON           = reason for decline (optional)
        // Refunds may not contain both the authorization code and the decline reason!!!!

        ParameterTable varParameters = argRequest.getProtocolData();

        // Make sure that a refund doesn't get both authcode and decline reason

        if ( ((String)varParameters.get("$AUTHCODE") != null)  &&
             ((String)varParameters.get("$DECLINEREASON") != null)) {
            
            // This is a failure - set up the response

            if (Trace.isAnyoneTracing()) {
                // Supplying both an auth code and a decline reason is rejected with PRC 32 / RC
                // 1098. This happens before any field or state changes, so a rejected request
                // leaves the credit as it was.
                Trace.traceErrorOccurred("CustomOffline",
                                          "CustomOfflineCredit Credit authorization declined. \n" +
                                          "\tPRC = 32\n" +
                                          "\tRC = 1098\n" +
                                          "\tReason = Both cannot be specified on the same request.");
            }

            // Throw the "invalid request parameters" exception
            
            throw new ETillAbortOperation((short) 32, (short) 1098);

        }

        // The request MUST be a refund request!
        Order varFrameworkOrder = ((OrderRequest)argRequest).getOrder();
        // Both casts assume the request is an OrderRequest and that the order's cassette order
        // belongs to this cassette. Anything else fails with a ClassCastException.
        CustomOfflineOrder      varCassetteOrder = (CustomOfflineOrder)varFrameworkOrder.getCassetteOrder();
        CustomOfflineAccount    varAccount       = varCassetteOrder.getAccount();

        // Extract and save the authcode or decline reason.

        if ((String)varParameters.get("$AUTHCODE") != null) {
            // Only keys that are present overwrite a field. An absent key leaves any auth code or
            // reason already held, such as one loaded from the database or set by an earlier
            // refund.
            setAuthCode((String)varParameters.get("$AUTHCODE"));
        }
        if ((String)varParameters.get("$DECLINEREASON") != null) {
            // The values are stored before captureCredit runs, because the account receives this
            // credit object and can read them from it.
            setReason((String)varParameters.get("$DECLINEREASON"));
        }

        // This implementation is a blocking call to the current
        //   account implementation.

        int varAmount = ((PaymentTransactionRequest)argRequest).getAmount().getAmount();
        
        // Perform a Credit operation using the account

        if (varAccount.captureCredit(this, varAmount, varFrameworkOrder)) {

            // The credit was authorized!  Change the state to CREDIT_REFUNDED
            //   and then update the cassette batch.

            objFrameworkCredit.setCurrentState(1);
            // Only a successful capture adds the credit to a batch. The batch is queued for update
            // in the same commit as the credit.
            Batch varBatch = CustomOfflineCassette.selectBatch(objFrameworkCredit);
            varBatch.addCredit(objFrameworkCredit);
            Supervisor.getThreadCommitPoint().addToUpdateList(varBatch);

            // Make sure that the return codes have been set correctly.

            argResponse.setReturnCodes((short) 0, (short) 0);

        }

        else {

            // The credit was declined!  Change the state to CREDIT_DECLINED.

            objFrameworkCredit.setCurrentState(3);
  
            // This type of failure is a decline.  Set up the response.
            
            argResponse.setReturnCodes((short) 34, 
                                       (short) 1041);

            // A decline is returned as PRC 34 / RC 1041 in the response instead of an exception.
            // The credit is then still queued below, so state 3 and any reason are persisted.
            if (Trace.isAnyoneTracing()) {
                Trace.traceErrorOccurred("CustomOffline",
                                          "CustomOfflineCredit Credit declined. \n" +
                                          "\tPRC = 34\n" +
                                          "\tRC = 1041\n" +
                                          "\tReason = " + getReason());
            }

        }

        // Make sure that the proxy is marked as UPDATED and also note
        //   whether this is the first time the credit has ever been changed.

        if (objFrameworkCredit.isNewTransaction()) {
            // A credit that has never been persisted goes on the create list, which leads to
            // createRecord. Any other credit goes on the update list. The flag is cleared next, so
            // a later refund on the same credit updates its row instead of inserting it again.
            Supervisor.getThreadCommitPoint().addToCreateList(objFrameworkCredit);
        }
        else {
            Supervisor.getThreadCommitPoint().addToUpdateList(objFrameworkCredit);
        }
        // This must come after the list choice above; clearing it earlier would send a new credit
        // to the update list.
        objFrameworkCredit.setNewTransaction(false);

        // Finish up.

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("CustomOffline", "CustomOfflineCredit.refund()");
        }

        return;
    }

    /**
     * This method reverses a previously successful refund. In offline mode
     *   the refund is simply removed from its batch. It fails if the credit is not 
     *   in the CREDIT_REFUNDED state.<br><br>
    **/

    public void refundReversal(RefundReversalRequest argRequest,
                               APIResponse  argResponse)
        throws ETillAbortOperation
    {


        // Make sure the credit is in the correct state.

        if (Trace.isAnyoneTracing()) {
            // A reversal is allowed only from state 1 (CREDIT_REFUNDED). Every other state gives
            // PRC 11 / RC 206 before anything changes.
            Trace.traceFunctionEntry("CustomOffline",
                                     "CustomOfflineCredit.refundReversal()");
        }

        // State 1 = CREDIT_REFUNDED

        if (objFrameworkCredit.getCurrentState() != 1) {

            // The credit was in the wrong state!
  
            if (Trace.isAnyoneTracing()) {
                Trace.traceErrorOccurred("CustomOffline", 
                                         "CustomOfflineCredit RefundReversal was requested but the " +
                                         " credit is not in CREDIT_REFUNDED state.\n" + 
                                         "\tPRC    = 11\n" +
                                         "\tRC    = 206\n" +
                                         "\tState  = " + objFrameworkCredit.getCurrentState());
            }

            // Throw the "operation not allowed" exception
            
            throw new ETillAbortOperation((short) 11, (short) 206);

        }


        // The request MUST be a voidcredit request!
        Order               varFrameworkOrder = ((OrderRequest)argRequest).getOrder();
        // The casts have the same requirements as in refund(): an OrderRequest, and a cassette
        // order of this cassette's type.
        CustomOfflineOrder      varCassetteOrder = (CustomOfflineOrder)varFrameworkOrder.getCassetteOrder();
        CustomOfflineAccount    varAccount       = varCassetteOrder.getAccount();

        // This implementation is a blocking call to the current account implementation. 
        //   The task is to "Reverse" the refund.

        if (varAccount.voidCredit(this)) {

            // The credit operation was completed successfully.  At this point
            //   we have to reverse the refund that we created by reducing
            //   the cassette batch by one credit, then mark it CREDIT_VOID.

            Batch varBatch = CustomOfflineCassette.selectBatch(objFrameworkCredit);
            // The credit is removed from the batch while it still holds the refunded amount. The
            // amount is set to zero only afterwards.
            varBatch.removeCredit(objFrameworkCredit);
            objFrameworkCredit.setAmount(0);
            // State 4 (CREDIT_VOID) lets refund() accept this credit again.
            objFrameworkCredit.setCurrentState(4);
            // The changed batch is queued in the same commit as the credit, just as refund() does
            // when it adds a credit.
            Supervisor.getThreadCommitPoint().addToUpdateList(varBatch);

            // Make sure that the return codes have been set correctly.

            argResponse.setReturnCodes((short) 0, (short) 0);

        }

        else {

            // The void credit operation failed!  The credit stays in the
            //   CREDIT_REFUNDED state.

            objFrameworkCredit.setCurrentState(1);

            // Set up the response.
            
            argResponse.setReturnCodes((short) 34, 
                                       (short) 1041);

            // A failed void keeps state 1 and returns PRC 34 / RC 1041 without throwing. The
            // reason shown is whatever the credit already holds and may be null.
            if (Trace.isAnyoneTracing()) {
                Trace.traceErrorOccurred("CustomOffline",
                                          "CustomOfflineCredit Credit void declined. \n" +
                                          "\tPRC = 34\n" +
                                          "\tRC = 1041\n" +
                                          "\tReason = " + getReason());
            }

        }

        // Make sure that the proxy is marked as UPDATED

        Supervisor.getThreadCommitPoint().addToUpdateList(objFrameworkCredit);

        // Finish up.

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("CustomOffline", "CustomOfflineCredit.refundReversal()");
        }

        return;
    }

    /**
     * This method closes a refunded credit.<br><br>
    **/

    public void closeCredit()
    {

        if (Trace.isAnyoneTracing()) {
            // Closing is allowed only from state 1 (CREDIT_REFUNDED). A declined, voided or
            // already closed credit cannot be closed.
            Trace.traceFunctionEntry("CustomOffline",
                                     "CustomOfflineCredit.closeCredit()");
        }

        // Make sure the credit is in the CREDIT_REFUNDED state, if not generate
        //   an error and throw an exception. 

        if (objFrameworkCredit.getCurrentState() != 1) {

            // The credit was in the wrong state!
  
            if (Trace.isAnyoneTracing()) {
                Trace.traceErrorOccurred("CustomOffline",
                                         "CustomOfflineCredit CloseCredit was requested but the " + 
                                         "credit is not in CREDIT_REFUNDED state.\n" + 
                                         "\tPRC    = 11\n" +
                                         "\tRC    = 206\n" +
                                         "\tState  = " + objFrameworkCredit.getCurrentState());
            }

            // Message 6010 takes its inserts in this order: merchant name, batch number, order
            // number, transaction number and state. The same vector is used both for logging and
            // for the exception text.
            Vector varVector = new Vector();
            varVector.addElement(objFrameworkCredit.getMerchantName());
            varVector.addElement(objFrameworkCredit.getBatchNumber());
            varVector.addElement(objFrameworkCredit.getOrderNumber());
            varVector.addElement(objFrameworkCredit.getTransactionNumber());
            varVector.addElement(Integer.toString(objFrameworkCredit.getCurrentState()));
            // Because closeCredit declares no checked exceptions, ETillCassetteException must be
            // unchecked.
            ErrorLog.log("CustomOffline", "6010", varVector);

            // Throw a ETillCassetteException exception
            
            throw new ETillCassetteException(ErrorLog.lookupMessage("CustomOffline", "6010", varVector));

        }

        // This implementation is straight forward - simply change the credit's
        //   state to CREDIT_CLOSED and mark the object as UPDATED.

        objFrameworkCredit.setCurrentState(2);
        // State 2 (CREDIT_CLOSED) is terminal for this class. refund(), refundReversal() and
        // closeCredit() all reject it.
        Supervisor.getThreadCommitPoint().addToUpdateList(objFrameworkCredit);

        // Finish up. 

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("CustomOffline",
                                    "CustomOfflineCredit.closeCredit()");
        }

        return;
    }

    /**
     * This method returns the currently selected authorization code 
     *   for this credit.<br><br>
    **/

    public String getAuthCode()
    {
        // Null unless an auth code was supplied on a refund or loaded from the database.
        return (objAuthCode);
    }

    /**
     * This method returns the framework credit that this credit corresponds to.<br><br>
    **/

    public Credit getFrameworkCredit()
    {
        return (objFrameworkCredit);
    }

    /**
     * This method returns the reason that this refund was declined.<br><br>
    **/

    public String getReason()
    {
        // Null unless a decline reason was supplied on a refund or loaded from the database. A
        // declined capture does not set it.
        return (objDeclineReason);
    }

    /**
     * This method sets the currently selected authcode for this
     *   credit.<br><br>
    **/

    public void setAuthCode(String argAuthCode)
    {

        // Set the authcode

        objAuthCode = argAuthCode;

        // No check is made against the decline reason. The two-value rule is enforced only in
        // refund().
        return;
    }

    /**
     * This method sets the reason that this refund was declined.<br><br>
    **/

    public void setReason(String argDeclineReason)
    {

        // Set the reason

        objDeclineReason = argDeclineReason;

        return;
    }


}
