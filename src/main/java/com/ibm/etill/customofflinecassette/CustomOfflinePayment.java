/*
 * Keeps the cassette-side data of one payment, an authorization code and a decline reason, in the
 * CUSTOMPAYMENT table, and moves the payment through approve, approval reversal, deposit, deposit
 * reversal, approval expiry and close. Each request handler first checks the framework payment's
 * current state. It then asks the order's CustomOfflineAccount to authorize, capture, void or
 * expire. Finally it updates the payment state, the running total on the cassette order and the
 * batch, and queues every changed object on the thread's commit point. The supervisor later writes
 * this object through createRecord, updateRecord or deleteRecord, each keyed by the merchant,
 * order and payment numbers of the framework payment. The one-argument constructor reloads the two
 * fields from that table instead.
 */
package com.ibm.etill.customofflinecassette;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIRequest;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.ApprovalExpirationRequest;
import com.ibm.etill.framework.cassette.ApproveRequest;
import com.ibm.etill.framework.cassette.ApproveReversalRequest;
import com.ibm.etill.framework.cassette.CassetteTransaction;
import com.ibm.etill.framework.cassette.DepositRequest;
import com.ibm.etill.framework.cassette.DepositReversalRequest;
import com.ibm.etill.framework.cassette.OrderRequest;
import com.ibm.etill.framework.cassette.PaymentTransactionRequest;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Cassette-side transaction object acting as a proxy for a framework {@link Payment}.
 */
public final class CustomOfflinePayment implements CassetteTransaction, CustomOfflineConstants {

    private static final String COPYRIGHT = " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    // Reference declarations
    /** The {@link Payment} object for which this cassette payment object is acting as a proxy. */
    private Payment objFrameworkPayment = null;

    // Variables
    /** The authorization code of this payment */
    private String objAuthCode = null;
    /** The decline reason of this payment */
    private String objDeclineReason = null;

    /**
     * This method is the constructor method. This constructor is used when a payment is being seeded.
     */
    public CustomOfflinePayment(Payment argFrameworkPayment, ParameterTable argProtocolData) {
        // A seeded payment starts with no auth code or decline reason, and argProtocolData is not
        // read here, so both fields stay null until approve copies them from the request's
        // protocol data.
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflinePayment.CustomOfflinePayment()");
        objFrameworkPayment = argFrameworkPayment;
        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflinePayment.CustomOfflinePayment()");
    }

    /**
     * This method is the constructor method. This constructor is used when an existing payment is being created
     * during a resurrection process.
     */
    public CustomOfflinePayment(Payment argFrameworkPayment) throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflinePayment.CustomOfflinePayment()");
        objFrameworkPayment = argFrameworkPayment;
        // The framework payment must be assigned before resurrectPayment runs, because that method
        // reads its merchant, order and transaction numbers to build the query; if no row exists,
        // construction fails with ETillAbortOperation 14/24001.
        resurrectPayment();
        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflinePayment.CustomOfflinePayment()");
    }

    /**
     * This method sets the transaction object ready for reuse.
     */
    public void resetTransaction() {
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflinePayment.resetTransaction()");
        // Only the two cassette fields are cleared; the framework payment reference is kept, so
        // the object still stands for the same payment after a reset.
        objAuthCode = null;
        objDeclineReason = null;
        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflinePayment.resetTransaction()");
    }

    /**
     * Escapes single quotes so a value can be placed inside a quoted SQL literal.
     */
    private static String quoteValue(Object argValue) {
        // String.valueOf turns a null argument into the text null instead of failing, and each
        // single quote is doubled, so O'Brien becomes O''Brien inside the quoted literal.
        return String.valueOf(argValue).replace("'", "''");
    }

    /**
     * This private method is used to resurrect an existing payment from the database.
     */
    private void resurrectPayment() throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflinePayment.resurrectPayment()");
        // The three key values are written into the SQL text as quoted literals, each passed
        // through quoteValue, whereas the record-writing methods below bind their keys as
        // statement parameters.
        String varSelect =
            new StringBuffer(" SELECT * ")
            .append("FROM ")
            .append(ETillArchive.geteTillDatabaseOwner())
            .append(".")
            .append("CUSTOMPAYMENT")
            .append(" WHERE ")
            .append("MerchantNumber")
            .append(" = '")
            .append(quoteValue(objFrameworkPayment.getMerchantName()))
            .append("' AND ")
            .append("OrderNumber")
            .append(" = '")
            .append(quoteValue(objFrameworkPayment.getOrderNumber()))
            .append("' AND ")
            .append("PaymentNumber")
            .append(" = '")
            .append(quoteValue(objFrameworkPayment.getTransactionNumber()))
            .append("'")
            .toString();

        // A new archive object runs this one query; the finally block calls endQuery on it on
        // every path, including the abort for a missing row.
        ETillArchive varDatabase = new ETillArchive();
        try {
            if (Trace.isAnyoneTracing()) Trace.traceDatabaseRead("CustomOffline", new StringBuffer("\n").append(varSelect).toString());
            ResultSet varResult = varDatabase.beginQuery(varSelect);

            // The payment record may not exist.
            // If not found, abort the API call
            if (!varResult.next()) {
                // Only the first matching row is read. A missing row is logged as 5001 and becomes
                // abort 14/24001, which the SQLException handler below does not catch, although
                // the finally block still ends the query.
                if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred(
                    "CustomOffline","CustomOfflinePayment Resurrection failure.\n\tPRC = 14\n\tRC = 24001");
                ErrorLog.logError("CustomOffline", "5001", null, objFrameworkPayment.getMerchantName(), objFrameworkPayment.getOrderNumber(), objFrameworkPayment.getTransactionNumber());
                throw new ETillAbortOperation((short) 14,
                                              (short) 24001);
            }

            // Both columns are read with readUTF8String, matching the addUTF8String calls that
            // write them in createRecord and updateRecord.
            setAuthCode( ETillArchive.readUTF8String(varResult,"AuthCode" ) );
            setReason( ETillArchive.readUTF8String(varResult,"DeclineReason" ) );
        } catch(SQLException varException) {
            // Any database failure while querying or reading the columns is logged as 5002 with
            // the exception attached, and becomes abort 14/24002.
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment SQLException caught.\n\tPRC = 14\n\tRC = 24002");
            ErrorLog.logError("CustomOffline", "5002", varException, objFrameworkPayment.getMerchantName(), objFrameworkPayment.getOrderNumber(), objFrameworkPayment.getTransactionNumber());
            throw new ETillAbortOperation((short) 14, (short) 24002);
        } finally {
            try {
                varDatabase.endQuery();
            } catch(SQLException varException) {
                // A failure to end the query is only logged as 5003 and not rethrown, so it never
                // replaces an abort already in flight or fails a load that otherwise succeeded.
                if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment SQL Exception caught.\n\tPRC = 14\n\tRC = 24003");
                ErrorLog.logError("CustomOffline", "5003", varException, objFrameworkPayment.getMerchantName(), objFrameworkPayment.getOrderNumber(), objFrameworkPayment.getTransactionNumber());
            }
        }
        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflinePayment.resurrectPayment()");
    }

    /**
     * This method is called by the supervisor when a new payment needs to be created. This method
     * inserts a new row in the table to reflect the payment and saves the cassette data.
     */
    public void createRecord(Connection argConnection) throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflinePayment.createRecord()");

        try {
            // The column order here fixes the parameter indexes bound below: 1 to 3 are the key
            // columns, 4 and 5 the cassette fields.
            String varInsert =
                new StringBuffer(" INSERT INTO ")
                .append(ETillArchive.geteTillDatabaseOwner())
                .append(".")
                .append("CUSTOMPAYMENT")
                .append(" (")
                .append("MerchantNumber")
                .append(", ")
                .append("OrderNumber")
                .append(", ")
                .append("PaymentNumber")
                .append(", ")
                .append("AuthCode")
                .append(", ")
                .append("DeclineReason")
                .append(") VALUES (?, ?, ?, ?, ?)")
                .toString();

            if (Trace.isAnyoneTracing()) Trace.traceDatabaseWrite("CustomOffline", new StringBuffer("\n").append(varInsert).append("\n").append("MerchantNumber").append(" = ").append(objFrameworkPayment.getMerchantName()).append("\n").append("OrderNumber").append(" = ").append(objFrameworkPayment.getOrderNumber()).append("\n").append("PaymentNumber").append(" = ").append(objFrameworkPayment.getTransactionNumber()).append("\n").append("AuthCode").append(" = ").append(getAuthCode()).append("\n").append("DeclineReason").append(" = ").append(getReason()).append("\n").toString());
            // The statement runs on the caller's connection; this method neither commits nor
            // closes that connection, leaving both to the supervisor that called it.
            PreparedStatement varStatement = argConnection.prepareStatement(varInsert);
            varStatement.clearParameters();
            // Keys are bound with addString and the two cassette fields with addUTF8String; either
            // cassette field may still be null if approve never set it.
            ETillArchive.addString(objFrameworkPayment.getMerchantName(), varStatement, 1);
            ETillArchive.addString(objFrameworkPayment.getOrderNumber(), varStatement, 2);
            ETillArchive.addString(objFrameworkPayment.getTransactionNumber(), varStatement, 3);
            ETillArchive.addUTF8String(getAuthCode(), varStatement, 4 );
            ETillArchive.addUTF8String(getReason(), varStatement, 5 );
            varStatement.executeUpdate();
            varStatement.close();
        } catch(SQLException varException) {
            // Any SQL failure while preparing or running the insert is logged as 5005 and aborts
            // the operation with 14/24005.
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment SQLException caught.\n\tPRC = 14\n\tRC = 24005");
            ErrorLog.logError("CustomOffline", "5005", varException, objFrameworkPayment.getMerchantName(), objFrameworkPayment.getOrderNumber(), objFrameworkPayment.getTransactionNumber());
            throw new ETillAbortOperation((short) 14, (short) 24005);
        }
        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflinePayment.createRecord()");
    }

    /**
     * This method is called by the supervisor when a existing payment needs to be stored. This method
     * updates the existing row in the table to reflect the payment and saves the cassette data.
     */
    public void updateRecord(Connection argConnection) throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflinePayment.updateRecord()");

        try {
            // Only the two cassette columns change. The WHERE clause matches the same three keys
            // that createRecord inserted, so parameters 1 and 2 are the SET values and 3 to 5 are
            // the keys, unlike the insert order.
            String varUpdate =
                new StringBuffer(" UPDATE ")
                .append(ETillArchive.geteTillDatabaseOwner())
                .append(".")
                .append("CUSTOMPAYMENT")
                .append(" SET ")
                .append("AuthCode")
                .append("= ?, ")
                .append("DeclineReason")
                .append("= ?  ")
                .append(" WHERE ")
                .append("MerchantNumber")
                .append(" = ? AND ")
                .append("OrderNumber")
                .append(" = ? AND ")
                .append("PaymentNumber")
                .append(" = ?")
                .toString();

            if (Trace.isAnyoneTracing()) Trace.traceDatabaseWrite("CustomOffline", new StringBuffer("\n").append(varUpdate).append("\n").append("AuthCode").append(" = ").append(getAuthCode()).append("\n").append("DeclineReason").append(" = ").append(getReason()).append("\n").append("MerchantNumber").append(" = ").append(objFrameworkPayment.getMerchantName()).append("\n").append("OrderNumber").append(" = ").append(objFrameworkPayment.getOrderNumber()).append("\n").append("PaymentNumber").append(" = ").append(objFrameworkPayment.getTransactionNumber()).append("\n").toString());
            PreparedStatement varStatement = argConnection.prepareStatement(varUpdate);
            varStatement.clearParameters();
            ETillArchive.addUTF8String(getAuthCode(), varStatement, 1);
            ETillArchive.addUTF8String(getReason(), varStatement, 2);
            ETillArchive.addString(objFrameworkPayment.getMerchantName(), varStatement, 3);
            ETillArchive.addString(objFrameworkPayment.getOrderNumber(), varStatement, 4);
            ETillArchive.addString(objFrameworkPayment.getTransactionNumber(), varStatement, 5);
            // The row count returned by executeUpdate is not checked, so an update that matches no
            // row ends normally.
            varStatement.executeUpdate();
            varStatement.close();
        } catch(SQLException varException) {
            // Failures follow the same pattern as createRecord, with their own codes: logged as
            // 5007 and aborted with 14/24007.
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment SQLException caught.\n\tPRC = 14\n\tRC = 24007");
            ErrorLog.logError("CustomOffline", "5007", varException, objFrameworkPayment.getMerchantName(), objFrameworkPayment.getOrderNumber(), objFrameworkPayment.getTransactionNumber());
            throw new ETillAbortOperation((short) 14, (short) 24007);
        }
        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflinePayment.updateRecord()");
    }

    /**
     * This method is called by the supervisor to delete the payment from the database.
     */
    public void deleteRecord(Connection argConnection) throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflinePayment.deleteRecord()");

        try {
            // The delete matches on the three keys only, so every row with this merchant, order
            // and payment number is removed.
            String varDelete =
                new StringBuffer(" DELETE FROM ")
                .append(ETillArchive.geteTillDatabaseOwner())
                .append(".")
                .append("CUSTOMPAYMENT")
                .append(" WHERE ")
                .append("MerchantNumber")
                .append(" = ? AND ")
                .append("OrderNumber")
                .append(" = ? AND ")
                .append("PaymentNumber")
                .append(" = ?")
                .toString();

            if (Trace.isAnyoneTracing()) Trace.traceDatabaseWrite("CustomOffline", new StringBuffer("\n").append(varDelete).append("\n").append("MerchantNumber").append(" = ").append(objFrameworkPayment.getMerchantName()).append("\n").append("OrderNumber").append(" = ").append(objFrameworkPayment.getOrderNumber()).append("\n").append("PaymentNumber").append(" = ").append(objFrameworkPayment.getTransactionNumber()).append("\n").toString());
            PreparedStatement varStatement = argConnection.prepareStatement(varDelete);
            varStatement.clearParameters();
            ETillArchive.addString(objFrameworkPayment.getMerchantName(), varStatement, 1);
            ETillArchive.addString(objFrameworkPayment.getOrderNumber(), varStatement, 2);
            ETillArchive.addString(objFrameworkPayment.getTransactionNumber(), varStatement, 3);
            varStatement.executeUpdate();
            varStatement.close();
        } catch(SQLException varException) {
            // Any SQL failure is logged as 5009 and aborted with 14/24009.
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment SQLException caught.\n\tPRC = 14\n\tRC = 24009");
            ErrorLog.logError("CustomOffline", "5009", varException, objFrameworkPayment.getMerchantName(), objFrameworkPayment.getOrderNumber(), objFrameworkPayment.getTransactionNumber());
            throw new ETillAbortOperation((short) 14, (short) 24009);
        }
        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflinePayment.deleteRecord()");
    }

    /**
     * This method is used to perform an authorize on the payment.
     **/
    public void approve(ApproveRequest argRequest, APIResponse argResponse) throws ETillAbortOperation {

        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflinePayment.approve()");

       /*
        * Verify the payment is in the appropriate state (reset, declined or void).
        */
        if ( (objFrameworkPayment.getCurrentState() == 0) ||
             (objFrameworkPayment.getCurrentState() == 4) ||
             (objFrameworkPayment.getCurrentState() == 5) ) {
            /* Okay */
        } else {
            // States 0, 4 and 5 are the reset, declined and void states named in the message; any
            // other state aborts with 11/205 before the payment, order or account is touched.
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment Approve was requested but the payment is not in PAYMENT_RESET, PAYMENT_DECLINED,  or PAYMENT_VOID state.\n\tPRC    = 11\n\tRC    = 205\n\tState  = " +
                                         objFrameworkPayment.getCurrentState());
            throw new ETillAbortOperation((short) 11, (short) 205);
        }

       /*
        * Retrieve protocol data from request object.
        * Check if we need to go through normal authorization process or be forced.
        */
        ParameterTable varParameters = ((APIRequest)argRequest).getProtocolData();

        // Sending both $AUTHCODE and $DECLINEREASON is rejected with 32/1098; sending one, the
        // other or neither is accepted, and nothing has been stored at this point.
        if ( (varParameters.get("$AUTHCODE") != null) && (varParameters.get("$DECLINEREASON") != null) ) {
           if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment Payment authorization declined. \n\tPRC = 32\n\tRC = 1098\n\tReason = Both cannot be specified on the same request.");
           throw new ETillAbortOperation((short) 32, (short) 1098);
        }

       /*
        * Now we check to see if it's okay to approve the payment.
        */
        Order varFrameworkOrder = ((OrderRequest)argRequest).getOrder();
        // The request must also be an OrderRequest whose order holds a CustomOfflineOrder; that
        // order's account makes every authorize, capture, void and expiry decision in this class.
        CustomOfflineOrder varCassetteOrder = (CustomOfflineOrder)varFrameworkOrder.getCassetteOrder();
        CustomOfflineAccount varAccount = varCassetteOrder.getAccount();

        // The amount check runs before any request value is recorded, so an over-limit request
        // aborts and leaves this object unchanged.
        checkApprovalAmount(varFrameworkOrder, varCassetteOrder);

       /*
        * Record any auth code or decline reason given on the request.
        */
        if ( (varParameters.get("$AUTHCODE") != null) ) {
            // A value from the request overwrites any earlier one; a missing key leaves the
            // earlier value in place, for example a code loaded by resurrectPayment.
            setAuthCode( (String)varParameters.get("$AUTHCODE") );
        }

        if ( (varParameters.get("$DECLINEREASON") != null) ) {
            setReason( (String)varParameters.get("$DECLINEREASON") );
        }

       /*
        * Approve the payment based on selected authorization mechanism
        */
        if ( varAccount.authorizePayment(this) ) {

           /*
            * Update the order amount with the payment amount.
            */

            varCassetteOrder.setAmount(
                varCassetteOrder.getAmount() +
                objFrameworkPayment.getAmount());
            // The cassette order keeps the running total of approved amounts that
            // checkApprovalAmount compares against. For example, a total of 500 plus a payment of
            // 200 gives 700, and the framework order is queued so the new total is saved.
            Supervisor.getThreadCommitPoint().addToUpdateList(varFrameworkOrder);

            // State 1 is the approved state that deposit, approveReversal and approvalExpiration
            // require.
            objFrameworkPayment.setCurrentState(1);

            objFrameworkPayment.setApproveTime(System.currentTimeMillis(), false);

            argResponse.setReturnCodes((short)0, (short)0);
        } else {
            // A refusal marks the payment declined (state 4), leaves the order total as it was and
            // answers 34/1041 instead of throwing, so the declined state is still queued for
            // saving below.
            objFrameworkPayment.setCurrentState(4);

            argResponse.setReturnCodes((short)34, (short)1041);

           /*
            * Put trace entry.
            */

            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment Payment authorization declined. \n\tPRC = 34\n\tRC = 1041\n\tReason = "
                                     + getReason() );
        }

       /*
        * Save state information to the database.
        */

        if (objFrameworkPayment.isNewTransaction()) {
            // A payment still flagged as new is queued for creation, so the supervisor inserts its
            // row; otherwise it is queued for update.
            Supervisor.getThreadCommitPoint().addToCreateList(objFrameworkPayment);
        } else {
            Supervisor.getThreadCommitPoint().addToUpdateList(objFrameworkPayment);
        }

        // Clearing the flag means a later approve on the same payment, for example after a
        // decline, queues an update rather than a second insert.
        objFrameworkPayment.setNewTransaction(false);

       /*
        * If authorized, check to see if we need to also deposit.
        */
        if ((objFrameworkPayment.getCurrentState() == 1) &&
            (argRequest.getDepositFlag() == true)) {
            int         varAmount;

            // The capture amount comes from the request's amount, which the request must supply as
            // a PaymentTransactionRequest; it is not the payment's approved amount.
            varAmount = ((PaymentTransactionRequest)argRequest).getAmount().getAmount();

            // This follows the same steps as deposit: on success it records the deposit amount and
            // state 2, and adds the payment to the batch that CustomOfflineCassette.selectBatch
            // picks.
            if ( varAccount.capturePayment(this, varAmount, varFrameworkOrder) ) {
                objFrameworkPayment.setDepositAmount(varAmount);

                objFrameworkPayment.setCurrentState(2);

                Batch varBatch = CustomOfflineCassette.selectBatch(objFrameworkPayment);
                varBatch.addPayment(objFrameworkPayment);

                Supervisor.getThreadCommitPoint().addToUpdateList(varBatch);
                argResponse.setReturnCodes((short)0, (short)0);
            } else {
                // If capture is refused the payment stays approved, but the response changes from
                // the earlier 0/0 to 34/1041, so the caller sees a failure even though the
                // approval stands.
                objFrameworkPayment.setCurrentState(1);

                argResponse.setReturnCodes((short)34, (short)1041);

               /*
                * Put trace entry
                */

                if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment Payment capture declined. \n\tPRC = 34\n\tRC = 1041\n\tReason = "
                                         + getReason() );
            }

            // The payment is queued for update again after its state changed; it was already
            // queued once above, before the deposit step.
            Supervisor.getThreadCommitPoint().addToUpdateList(objFrameworkPayment);
        }

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflinePayment.approve()");
    }


    /**
     * This method is used to perform a check on the authorized amount already spent
     * by this order object.
     **/
    private void checkApprovalAmount(Order argFrameworkOrder,
                                     CustomOfflineOrder argOrder)
                                       throws ETillAbortOperation
    {
        int varPaymentAmount;
        int varApprovedAmount;
        int varOrderAmount;

        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflinePayment.checkApprovalAmount()");

       /*
        * Retrieve the various amounts.
        */
        varPaymentAmount  = objFrameworkPayment.getAmount();
        // This total already includes every payment approved so far on the order, as maintained by
        // approve, approveReversal and approvalExpiration.
        varApprovedAmount = argOrder.getAmount();
        varOrderAmount    = argFrameworkOrder.getAmount().getAmount();

       /*
        * Check the amounts.
        */
        if ( (varPaymentAmount + varApprovedAmount) > varOrderAmount ) {
            // Example: a payment of 300 on an order of 700 that already has 500 approved gives 800
            // > 700, so the check aborts with 7/117. With 200 approved the sum is 500 and the
            // check passes, and a sum equal to the order amount is also allowed.
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment Approval amount too large.\n\tPRC = 7\n\tRC = 117");
            throw new ETillAbortOperation((short) 7,
                                          (short) 117);
        }

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflinePayment.checkApprovalAmount()");
    }


    /**
     * This method is used to reverse the authorization.
     **/
    public void approveReversal(ApproveReversalRequest argRequest, APIResponse argResponse) throws ETillAbortOperation {

        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflinePayment.approveReversal()");

       /*
        * Verify the payment is in the appropriate state (approved or approval expired).
        */
        if ( (objFrameworkPayment.getCurrentState() == 1) ||
             (objFrameworkPayment.getCurrentState() == 7) )
        {
        } else {
            // Reversal accepts approved (1) or approval-expired (7) payments; any other state
            // aborts with 11/205 and changes nothing.
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment ApproveReversal was requested but the payment is not in PAYMENT_APPROVED state.\n\tPRC    = 11\n\tRC    = 205\n\tState  = "
                                         + objFrameworkPayment.getCurrentState());
            throw new ETillAbortOperation((short) 11, (short) 205);
        }

       /*
        * Now we check to see if it's okay to reverse the approval.
        */
        Order varFrameworkOrder = ((OrderRequest)argRequest).getOrder();
        CustomOfflineOrder varCassetteOrder = (CustomOfflineOrder)varFrameworkOrder.getCassetteOrder();
        CustomOfflineAccount varAccount = varCassetteOrder.getAccount();

        // The requested new amount is checked first, so an over-limit reversal aborts before the
        // account voids anything.
        checkReversalAmount(varFrameworkOrder,
                            varCassetteOrder,
                            ((PaymentTransactionRequest)argRequest).getAmount().getAmount());

       /*
        * Void the payment based on selected authorization mechanism
        */
        if ( varAccount.voidPayment(this, objFrameworkPayment.getAmount()) ) {

            // The whole current amount has just been voided; the old amount is kept so the order
            // total can be corrected once the payment takes the new amount.
            int varOldAmount = objFrameworkPayment.getAmount();

            // The payment holds the requested amount before authorizePayment is called below, so
            // any re-authorization is made with the new amount already in place.
            objFrameworkPayment.setAmount(
                ((PaymentTransactionRequest)argRequest).getAmount().getAmount());

            // A new amount of zero is a full reversal: the old amount leaves the order total and
            // the payment becomes void (state 5), with no new authorization.
            if ( ((PaymentTransactionRequest)argRequest).getAmount().getAmount() == 0 ) {
               /*
                * Remove the old payment amount from the order amount.
                */

                varCassetteOrder.setAmount(
                    varCassetteOrder.getAmount() - varOldAmount);
                Supervisor.getThreadCommitPoint().addToUpdateList(varFrameworkOrder);

                // State 5 is one of the states from which approve accepts the payment again.
                objFrameworkPayment.setCurrentState(5);
                argResponse.setReturnCodes((short)0, (short)0);
            } else if ( varAccount.authorizePayment(this) ) {
               /*
                * Replace the old payment amount in the order amount with
                * the new reversal amount.
                */
                varCassetteOrder.setAmount(
                    varCassetteOrder.getAmount() - varOldAmount +
                    ((PaymentTransactionRequest)argRequest).getAmount().getAmount());

                // Example: an order total of 700 with this payment at 300, reversed to 100,
                // becomes 700 - 300 + 100 = 500.
                Supervisor.getThreadCommitPoint().addToUpdateList(varFrameworkOrder);

                objFrameworkPayment.setCurrentState(1);
                argResponse.setReturnCodes((short)0, (short)0);
            } else {
                // If re-authorization is refused the payment is marked declined (state 4) and
                // answers 34/1041; the void has already been made and this branch does not change
                // the order total.
                objFrameworkPayment.setCurrentState(4);

                argResponse.setReturnCodes((short)34, (short)1041);
            }
        } else {
            // When the account refuses the void, the payment is set to the approved state and
            // keeps its amount, and the order total is not touched.
            objFrameworkPayment.setCurrentState(1);

            argResponse.setReturnCodes((short)34, (short)1041);

           /*
            * Put trace entry.
            */
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment Payment void declined. \n\tPRC = 34\n\tRC = 1041\n\tReason = "
                                     + getReason() );
        }

       /*
        * Save state information to the database.
        */
        Supervisor.getThreadCommitPoint().addToUpdateList(objFrameworkPayment);

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflinePayment.approveReversal()");
    }

    /**
     * This method is used to perform a check whether the amount specified on the
     * reversal request is okay.
     **/
    private void checkReversalAmount(Order argFrameworkOrder,
                                     CustomOfflineOrder argOrder,
                                     int argNewAmount)
                                       throws ETillAbortOperation
    {
        int varPaymentAmount;
        int varApprovedAmount;
        int varOrderAmount;

        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflinePayment.checkReversalAmount()");

       /*
        * Retrieve the various amounts.
        */
        varPaymentAmount  = objFrameworkPayment.getAmount();
        // The total includes this payment's current amount, which is why the check removes that
        // amount before adding the requested one.
        varApprovedAmount = argOrder.getAmount();
        varOrderAmount    = argFrameworkOrder.getAmount().getAmount();

       /*
        * Check the amounts.
        */
        if ( (varApprovedAmount - varPaymentAmount + argNewAmount) > varOrderAmount ) {
            // Example: order 700 and a total of 600, with this payment at 300. A new amount of 450
            // gives 600 - 300 + 450 = 750 > 700 and aborts with 7/117, while 400 gives exactly 700
            // and passes.
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment Approval amount too large.\n\tPRC = 7\n\tRC = 117");
            throw new ETillAbortOperation((short) 7,
                                          (short) 117);
        }

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflinePayment.checkReversalAmount()");
    }


    /**
     * This method is used to do a capture on the authorized payment.
     **/
    public void deposit(DepositRequest argRequest, APIResponse argResponse) throws ETillAbortOperation {

        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflinePayment.deposit()");

       /*
        * Verify the payment is in the appropriate state.
        */
        if (objFrameworkPayment.getCurrentState() != 1) {
            // Deposit requires the approved state (1); any other state aborts with 11/205.
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment Deposit was requested but the payment is not in PAYMENT_APPROVED state.\n\tPRC    = 11\n\tRC    = 205\n\tState  = "
                                         + objFrameworkPayment.getCurrentState());
            throw new ETillAbortOperation((short) 11, (short) 205);
        }

       /*
        * Capture the payment based on selected authorization mechanism.
        */

        Order varFrameworkOrder = ((OrderRequest)argRequest).getOrder();
        CustomOfflineOrder varCassetteOrder = (CustomOfflineOrder)varFrameworkOrder.getCassetteOrder();
        CustomOfflineAccount varAccount = varCassetteOrder.getAccount();
        // The amount to capture is the request's amount, which may differ from the approved
        // payment amount. It becomes the deposit amount that depositReversal later voids.
        int         varAmount = ((PaymentTransactionRequest)argRequest).getAmount().getAmount();

        if ( varAccount.capturePayment(this, varAmount, varFrameworkOrder) ) {

           /*
            * Record deposit amount on the payment
            */
            objFrameworkPayment.setDepositAmount(varAmount);

           /*
            * Record deposited state on the payment
            */
            objFrameworkPayment.setCurrentState(2);

           /*
            * Add the payment to the batch
            */
            Batch varBatch = CustomOfflineCassette.selectBatch(objFrameworkPayment);
            // Here only the batch is queued; the payment itself is queued after the if-else in
            // both outcomes.
            varBatch.addPayment(objFrameworkPayment);

           /*
            * Save batch information to the database.
            */
            Supervisor.getThreadCommitPoint().addToUpdateList(varBatch);
            argResponse.setReturnCodes((short) 0, (short) 0);
        } else {
            // A refused capture keeps the payment approved and answers 34/1040, a different code
            // from the 34/1041 that approve returns when its capture step is refused.
            objFrameworkPayment.setCurrentState(1);

            argResponse.setReturnCodes((short)34, (short)1040);

           /*
            * Put trace entry
            */
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment Payment capture declined. \n\tPRC = 34\n\tRC = 1040\n\tReason = "
                                     + getReason() );
        }

        Supervisor.getThreadCommitPoint().addToUpdateList(objFrameworkPayment);

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflinePayment.deposit()");
    }


    /**
     * This method is used to reverse the deposit.
     **/
    public void depositReversal(DepositReversalRequest argRequest, APIResponse argResponse) throws ETillAbortOperation {

        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflinePayment.depositReversal()");

       /*
        * Verify the payment is in the appropriate state.
        */
        if (objFrameworkPayment.getCurrentState() != 2) {
            // Only a deposited payment (state 2) can have its deposit reversed; any other state
            // aborts with 11/205.
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment DepositReversal was requested but the payment is not in PAYMENT_DEPOSITED state.\n\tPRC    = 11\n\tRC    = 205\n\tState  = "
                                         + objFrameworkPayment.getCurrentState());
            throw new ETillAbortOperation((short) 11, (short) 205);
        }

       /*
        * Void the capture based on selected authorization mechanism.
        */
        Order varFrameworkOrder = ((OrderRequest)argRequest).getOrder();
        CustomOfflineOrder varCassetteOrder = (CustomOfflineOrder)varFrameworkOrder.getCassetteOrder();
        CustomOfflineAccount varAccount = varCassetteOrder.getAccount();

        // The void covers the recorded deposit amount, not the payment amount.
        if ( varAccount.voidPayment(this, objFrameworkPayment.getDepositAmount()) ) {

            /*
             * Remove the payment from the batch
             */
            Batch varBatch = CustomOfflineCassette.selectBatch(objFrameworkPayment);
            // The same selectBatch lookup used when depositing finds the batch to remove the
            // payment from; the deposit amount is then reset to zero.
            varBatch.removePayment(objFrameworkPayment);
            objFrameworkPayment.setDepositAmount(0);

           /*
            * Save batch information to the database.
            */
            Supervisor.getThreadCommitPoint().addToUpdateList(varBatch);

            // Once the capture is voided, the payment is authorized again: success returns it to
            // approved (state 1), while refusal marks it declined (state 4) and the batch change
            // stays queued.
            if ( varAccount.authorizePayment(this) ) {
                objFrameworkPayment.setCurrentState(1);
                argResponse.setReturnCodes((short)0, (short)0);
            } else {
                objFrameworkPayment.setCurrentState(4);

                argResponse.setReturnCodes((short)34, (short)1041);

               /*
                * Put trace entry.
                */
                if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment Payment authorization declined. \n\tPRC = 34\n\tRC = 1041\n\tReason = "
                                         + getReason() );
            }
        } else {
            // A refused void keeps the payment deposited and in its batch, and answers 34/1041.
            objFrameworkPayment.setCurrentState(2);

            argResponse.setReturnCodes((short)34, (short)1041);

           /*
            * Put trace entry.
            */
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment Payment void declined. \n\tPRC = 34\n\tRC = 1041\n\tReason = "
                                     + getReason() );
        }

        Supervisor.getThreadCommitPoint().addToUpdateList(objFrameworkPayment);

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflinePayment.depositReversal()");
    }


    /**
     * This method is invoked when the API package is initiating the close of an order.
     * It checks that this payment is in PAYMENT_DEPOSITED state and moves it to the
     * closed state.
     */
    public void closePayment() {

        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflinePayment.closePayment()");

       /*
        * Verify the payment is in the appropriate state.
        */
        if (objFrameworkPayment.getCurrentState() != 2) {
            // A wrong state is handled differently from the request handlers: the code logs
            // message 5010 with the merchant, batch, order and payment numbers and the state, then
            // throws ETillCassetteException built from the same message.
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment ClosePayment was requested but the payment is not in PAYMENT_DEPOSITED state.\n\tPRC    = 11\n\tRC    = 205\n\tState  = "
                                         + objFrameworkPayment.getCurrentState());


            // One Vector feeds both the log entry and the exception text, so both report the same
            // values.
            Vector varVector = new Vector();
            varVector.addElement( objFrameworkPayment.getMerchantName() );
            varVector.addElement( objFrameworkPayment.getBatchNumber() );
            varVector.addElement( objFrameworkPayment.getOrderNumber() );
            varVector.addElement( objFrameworkPayment.getTransactionNumber() );
            varVector.addElement( Integer.toString( objFrameworkPayment.getCurrentState() ) );

            ErrorLog.log("CustomOffline", "5010", varVector);
            throw new ETillCassetteException(ErrorLog.lookupMessage("CustomOffline", "5010", varVector));
        }

       /*
        * Update the state of the payment.
        */
        objFrameworkPayment.setCurrentState(3);
        // State 3 is the closed state. No handler in this class accepts state 3, so a closed
        // payment can no longer be approved, reversed, deposited or expired.
        Supervisor.getThreadCommitPoint().addToUpdateList(objFrameworkPayment);

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflinePayment.closePayment()");
    }

    /**
     * This method is used to expire the authorization.
     **/
    public void approvalExpiration(ApprovalExpirationRequest argRequest, APIResponse argResponse) throws ETillAbortOperation {

        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("CustomOffline", "CustomOfflinePayment.approvalExpiration()");

       /*
        * Verify the payment is in the appropriate state.
        */
        if ((objFrameworkPayment.getCurrentState() == 1)) {
        } else {
            // Only an approved payment (state 1) can expire; any other state aborts with 11/205.
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment ApprovalExpiration was requested but the payment is not in PAYMENT_APPROVED state.\n\tPRC    = 11\n\tRC     = 205\n\tState  = "
                                         + objFrameworkPayment.getCurrentState());
            throw new ETillAbortOperation((short) 11, (short) 205);
        }

       /*
        * Update the order amount based on the payment amount
        */
        Order varFrameworkOrder = ((OrderRequest)argRequest).getOrder();
        CustomOfflineOrder varCassetteOrder = (CustomOfflineOrder)varFrameworkOrder.getCassetteOrder();
        CustomOfflineAccount varAccount = varCassetteOrder.getAccount();

       /*
        * Check with account if approval expiration is okay.
        */
        if ( varAccount.expireApproval() ) {

            // expireApproval is given no payment. When it agrees, this payment's amount leaves the
            // order total, which frees that much for later approvals on the order.
            int varOldAmount = objFrameworkPayment.getAmount();

           /*
            * Update the order amount.
            */

            varCassetteOrder.setAmount(
                varCassetteOrder.getAmount() - varOldAmount);
            // Example: a total of 700 with this payment at 300 becomes 400, so a new payment of up
            // to 300 then passes checkApprovalAmount on an order of 700.
            Supervisor.getThreadCommitPoint().addToUpdateList(varFrameworkOrder);

            // State 7 is the approval-expired state, which approveReversal still accepts.
            objFrameworkPayment.setCurrentState(7);

            argResponse.setReturnCodes((short)0, (short)0);
        } else {
            // A refusal keeps the payment approved and answers 34/1041 without throwing, so the
            // payment is still queued for update below.
            objFrameworkPayment.setCurrentState(1);

            argResponse.setReturnCodes((short)34, (short)1041);

           /*
            * Put trace entry.
            */
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("CustomOffline", "CustomOfflinePayment Payment approvalExpiration declined. \n\tPRC = 34\n\tRC = 1041");
        }

       /*
        * Save state information to the database.
        */
        Supervisor.getThreadCommitPoint().addToUpdateList(objFrameworkPayment);

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("CustomOffline", "CustomOfflinePayment.approvalExpiration()");
    }



// getters

    /**
     * This method returns the authorization code, or null if not set.
     */
    public String getAuthCode() {
        // This value is written to the AuthCode column by createRecord and updateRecord, and may
        // be null there.
        return objAuthCode;
    }

    /** This method returns the cassette framework payment object instance. */
    public Payment getFrameworkPayment() {
        return objFrameworkPayment;
    }

    /**
     * This method returns the decline reason, or null if not set.
     */
    public String getReason() {
        // This value feeds the DeclineReason column and the decline trace messages, which show
        // null when it was never set.
        return objDeclineReason;
    }

// setters

    /**
     * This method sets the authorization code.
     */
    public void setAuthCode(String argAuthCode) {
        // Called from approve with request data and from resurrectPayment with the stored column;
        // a null is stored as given.
        objAuthCode = argAuthCode;
    }

    /**
     * This method sets the decline reason.
     */
    public void setReason(String argDeclineReason) {
        objDeclineReason = argDeclineReason;
    }


}
