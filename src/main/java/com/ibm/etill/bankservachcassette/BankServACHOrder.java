/*
 * Keeps the cassette-side data for one ACH check order and drives that order through the payment
 * framework's API requests. A new order is built from the caller's protocol data, validated field
 * by field and tied to the merchant's account. createRecord then writes it as one row of the
 * BankServACHOrder extension table, with the checking account and routing numbers encrypted; later
 * requests rebuild it through the two-argument constructor, which reads that row back and decrypts
 * those two columns. Each API method first checks the framework order's current state, the state
 * all of them share, and hands the payment-level work to the BankServACHPayment attached to the
 * framework payment. The close and cancel paths scan every payment of the order to decide whether
 * the order may change state, then either prune it or queue it for update on the thread's commit
 * point.
 */
package com.ibm.etill.bankservachcassette;

import com.ibm.etill.bankservcommon.BankServReturnCodes;
import com.ibm.etill.framework.admin.KeyAdmin;
import com.ibm.etill.framework.admin.PSCassetteUtil;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIRequest;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.AcceptPaymentRequest;
import com.ibm.etill.framework.cassette.ApproveRequest;
import com.ibm.etill.framework.cassette.ApproveReversalRequest;
import com.ibm.etill.framework.cassette.CancelOrderRequest;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.cassette.CassetteOrder;
import com.ibm.etill.framework.cassette.CassetteRequest;
import com.ibm.etill.framework.cassette.CloseOrderRequest;
import com.ibm.etill.framework.cassette.DepositRequest;
import com.ibm.etill.framework.cassette.DepositReversalRequest;
import com.ibm.etill.framework.cassette.OrderRequest;
import com.ibm.etill.framework.cassette.PaymentTransactionRequest;
import com.ibm.etill.framework.cassette.ReceivePaymentRequest;
import com.ibm.etill.framework.cassette.RefundRequest;
import com.ibm.etill.framework.cassette.RefundReversalRequest;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ETillInitException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Amount;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.payapi.Transaction;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Vector;

/**
 *  Implements the CassetteOrder interface
 *
 *  <P>The Cassette Order and CassettePayment objects are for bridging between
 * the calls and the actual Framework objects. The cassette assumes
 * responsibility for the actual processing. It is knowledgable about the
 * cassette extension table and as such performs database queries and updates
 * involving data in the extension object it creates.
 */

public final class BankServACHOrder implements CassetteOrder, BankServACHConstants, BankServReturnCodes {

    private static String Copyright() {
        return " Licensed Materials - Property of Sample Vendor (c) Copyright Sample Vendor 1997" +
               ", 2001.  All Rights Reserved.   US Government Users Restricted Rights - U" +
               "se, duplication or  disclosure restricted by GSA ADP Schedule Contract with" +
               " Sample Vendor.";
    }

    /**
    * The Cassette to which this request is directed
    */
    private BankServACHCassette cassette = null;

    /**
    * The order to which this object applies
    */
    private Order frameworkOrder = null;

    /**
    * The Cassette account
    */
    private BankServACHAccount account = null;

    /**
    * Cassette order information - must be persisted in the BankServACHOrder table
    *
    * These fields are obtained from the OrderRequest.ProtocolData parameter table, which is
    * provided by the client application. They must be written to the database when the order
    * record is created, and they must be read from the database when the order record is
    * retrieved.
    */
    private String buyerName = null;
    private String streetAddress = null;
    private String streetAddress2 = null;
    private String city = null;
    private String state = null;
    private String postalCode = null;
    private String countryCode = null;
    private String phoneNumber = null;
    private String emailAddress = null;

    /**
    * ACH-specific cassette order information - must be persisted in the BankServACHOrder table
    *
    * These fields are obtained from the OrderRequest.ProtocolData parameter table,
    * which is provided by the client application. They must be encrypted when written
    * to the database and decrypted when retrieved from the database.
    */
    private String checkingAcctNumber = null;                      // customer's account number
    private String checkRoutingNumber = null;                      // customer's bank's ABA number
    /**
     * Not read from the protocol data: the constructor derives it from the framework order number,
     * and createRecord and updateRecord write it as plain text, unlike the two fields above, which
     * they encrypt.
     */
    private String checkNumber = null;                             // customer's check number, derived from the order number

    /**
    * This is the BankServACHOrder constructor method.  It takes in a
    * reference to the BankServACHCassette, the Order and the ProtocolData
    * parameter table. It is used when the order is first created; later
    * requests resurrect the order from the database instead.
    */
    public BankServACHOrder(BankServACHCassette cassetteIn, Order orderIn, ParameterTable protocolData) throws ETillAbortOperation {
        // Reads every field first and validates afterwards, so the checks run in a fixed order and
        // the first missing value decides the return codes: buyer name, street address, city,
        // state, postal code (presence, then length), country code, phone number, checking account
        // number, routing number, then currency and merchant account. StreetAddress2 and
        // EmailAddress are never checked and may stay null. Any failure throws
        // ETillAbortOperation, so the caller never receives a partly built object.
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.BankServACHOrder()");

        // Both references are stored before any validation because the check number, currency and
        // account lookup below all read from frameworkOrder.
        cassette = cassetteIn;
        frameworkOrder = orderIn;

        // A missing table ends construction before any field is set; it uses the same return
        // codes, 3/1110, as the missing checking account number below, so the two cases cannot be
        // told apart by codes alone.
        if (protocolData == null) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: ProtocolData was not provided." +
                                                                            "\n\tPRC = 3" +
                                                                            "\n\tSRC = 1110");
            throw new ETillAbortOperation((short) 3, (short) 1110);
        }

        // Receive field overrides from caller

        setBuyerName((String)protocolData.get("$BUYERNAME", null));
        // Every key is read with a null default, so an absent key leaves its field null and is
        // caught by the checks that follow rather than failing here.
        setStreetAddress((String)protocolData.get("$STREETADDRESS", null));
        setStreetAddress2((String)protocolData.get("$STREETADDRESS2", null));
        setCity((String)protocolData.get("$CITY", null));
        setState((String)protocolData.get("$STATEPROVINCE", null));
        setPostalCode((String)protocolData.get("$POSTALCODE", null));
        setCountryCode((String)protocolData.get("$COUNTRYCODE", null));
        setPhoneNumber((String)protocolData.get("$PHONENUMBER", null));
        setEmailAddress((String)protocolData.get("$EMAILADDRESS", null));

        // the key fields in our world:

        setCheckingAcctNumber((String)protocolData.get("$CHECKINGACCOUNTNUMBER", null));
        setCheckRoutingNumber((String)protocolData.get("$CHECKROUTINGNUMBER", null));
        // The check number is cut from the order number. A number longer than 8 characters yields
        // the 8 characters at positions 1 through 8, leaving out the first; for example
        // "A123456789" gives "12345678". A number of 8 characters or fewer, such as "1234567", is
        // used whole. A null order number would stop construction with a NullPointerException at
        // length() rather than an ETillAbortOperation.
        String orderNum = frameworkOrder.getOrderNumber();
        if( orderNum.length() > 8 )
          setCheckNumber(orderNum.substring(1,9));
        else
          setCheckNumber(orderNum);

        // Required-field checks: each throws with primary code 3 and a secondary code that
        // identifies the missing key, the same pair written into the trace text.
        if (getBuyerName() == null) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: ProtocolData $BUYERNAME was not provided." +
                                                                            "\n\tPRC = 3" +
                                                                            "\n\tSRC = 1105");
            throw new ETillAbortOperation((short) 3, (short) 1105);
        }

        if (getStreetAddress() == null) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: ProtocolData $STREETADDRESS was not provided." +
                                                                            "\n\tPRC = 3" +
                                                                            "\n\tSRC = 1093");
            throw new ETillAbortOperation((short) 3, (short) 1093);
        }

        if (getCity() == null) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: ProtocolData $CITY was not provided." +
                                                                            "\n\tPRC = 3" +
                                                                            "\n\tSRC = 1094");
            throw new ETillAbortOperation((short) 3, (short) 1094);
        }

        if (getState() == null) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: ProtocolData $STATEPROVINCE was not provided." +
                                                                            "\n\tPRC = 3" +
                                                                            "\n\tSRC = 1095");
            throw new ETillAbortOperation((short) 3, (short) 1095);
        }

        if (getPostalCode() == null) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: ProtocolData $POSTALCODE was not provided." +
                                                                            "\n\tPRC = 3" +
                                                                            "\n\tSRC = 1096");
            throw new ETillAbortOperation((short) 3, (short) 1096);
        }

        // Only lengths 5 and 9 pass, e.g. "12345" or "123456789". "12345-6789" has 10 characters
        // and is rejected, this time with primary code 7 but the same secondary code 1096 as a
        // missing value. The characters themselves are not checked, so letters of the right length
        // pass.
        if ((getPostalCode().length() != 5) && (getPostalCode().length() != 9)) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: ProtocolData $POSTALCODE was not provided." +
                                                                            "\n\tPRC = 7" +
                                                                            "\n\tSRC = 1096");
            throw new ETillAbortOperation((short) 7, (short) 1096);
        }

        if (getCountryCode() == null) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: ProtocolData $COUNTRYCODE was not provided." +
                                                                            "\n\tPRC = 3" +
                                                                            "\n\tSRC = 1092");
            throw new ETillAbortOperation((short) 3, (short) 1092);
        }

        if (getPhoneNumber() == null) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: ProtocolData $PHONENUMBER was not provided." +
                                                                            "\n\tPRC = 3" +
                                                                            "\n\tSRC = 1107");
            throw new ETillAbortOperation((short) 3, (short) 1107);
        }

        // These two checks see the clear values taken from the protocol data; encryption happens
        // only when createRecord or updateRecord binds them.
        if (getCheckingAcctNumber() == null) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: ProtocolData $CHECKINGACCOUNTNUMBER was not provided." +
                                                                            "\n\tPRC = 3" +
                                                                            "\n\tSRC = 1110");
            throw new ETillAbortOperation((short) 3, (short) 1110);
        }

        if (getCheckRoutingNumber() == null) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: ProtocolData $CHECKROUTINGNUMBER was not provided." +
                                                                            "\n\tPRC = 3" +
                                                                            "\n\tSRC = 1109");
            throw new ETillAbortOperation((short) 3, (short) 1109);
        }

        // The currency is taken from the framework order's amount as a string and must equal "840"
        // exactly; any other string, including one with extra spaces or leading zeros, fails with
        // 7/119.
        String currencyCode = frameworkOrder.getAmount().getCurrencyAsString();
        if (!(currencyCode.equals("840"))) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: CurrencyCode not valid...must be 840." +
                                                                            "\n\tPRC = 7" +
                                                                            "\n\tSRC = 119");
            throw new ETillAbortOperation((short) 7, (short) 119);
        }

        // The merchant account is looked up last, so input errors are reported before this lookup
        // runs; the result is kept in the account field that getAccount and accountNumber use.
        account = BankServACHAccount.retrieveAccount(frameworkOrder.getMerchantName());
        if (account == null) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: No account could be found for merchant " +
                                                                            orderIn.getMerchantName() +
                                                                            "\n\tPRC = 2" +
                                                                            "\n\tSRC = 604");
                throw new ETillAbortOperation((short) 2, (short) 604);
        }

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.BankServACHOrder()");
    }

    /**
     * This is the BankServACHOrder constructor method.  It takes in a
     * reference to the Cassette and the Order. This method is
     * used to resurrect an order from the database.
     */
    public BankServACHOrder(BankServACHCassette cassetteIn, Order orderIn) throws ETillAbortOperation {
        // Used for an order that already exists: no protocol data is read and nothing is
        // validated. Every field, including the account, comes from resurrectOrder, and its
        // failures propagate out of this constructor.
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.BankServACHOrder()");

        cassette = cassetteIn;
        frameworkOrder = orderIn;

        resurrectOrder();

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.BankServACHOrder()");
    }

    /**
     * Returns the Cassette to which this order is bound.
     */
    public Cassette cassette() {
        return cassette;
    }

    /**
     * This method indicates whether the cassette requires batching.
     * 0 means the cassette is not batched.
     */
    public short batchRequired() {
        return 0;
    }

    /**
    * After resurrection, the cassette will retrieve any information stored in the
    * extension table and will then set this information into the object just as
    * this information was stored.
    *
    * This information is used in the processing of all subsequent events, i.e. events
    * that arrive after the one to get the cassette to resurrect itself.
    */
    private void resurrectOrder() throws ETillAbortOperation {
     // Reads the extension row for this merchant and order number and uses only the first row of
     // the result. When a row is found, it sets the account, decrypts the checking account and
     // routing numbers with the crypto key's second key and copies the other columns as they are.
     // No row gives 14/23000 and an SQLException gives 14/23001; the query is ended in every case.
     if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.resurrectOrder()");

        // Construct the SQL query string. This statement selects the
        // required columns, using the following where clause:
        //      WHERE MerchantNumber = 'merchant' AND OrderNumber = 'ordernum'
        // Single quotes in the values are doubled so they stay inside the literals.

        String sqlSelect = " SELECT * FROM " + com.ibm.etill.framework.archive.ETillArchive.geteTillDatabaseOwner() + "." + "BankServACHOrder" +
                           " WHERE " + "MerchantNumber" + " = '" + String.valueOf(frameworkOrder.getMerchantName()).replace("'", "''") + "'" +
                           " AND " + "OrderNumber" + " = '" + String.valueOf(frameworkOrder.getOrderNumber()).replace("'", "''") + "'";



        // Set up a cursor to fetch the desired row(s)
        ETillArchive database = new ETillArchive();

        try {
            // The traced SQL holds only the merchant and order numbers, so no account data reaches
            // the trace on this path.
            if (Trace.isAnyoneTracing()) Trace.traceDatabaseRead("BankServACH", "\n" + sqlSelect);
            ResultSet rs = database.beginQuery(sqlSelect);

            if (rs.next()) {
                // The account is stored from the lookup without a null check, so a later
                // accountNumber call depends on the merchant still having an account.
                setAccount(frameworkOrder.getMerchantName());

                // Refer to the store routine below for and example of how the crypto key
                // is obtained.
                String encryptedAcctNum = com.ibm.etill.framework.archive.ETillArchive.readString(rs, "CheckingAcctNumber");
                String encryptedRoutingNum = com.ibm.etill.framework.archive.ETillArchive.readString(rs, "RoutingNumber");
                // The key is fetched only when at least one encrypted column is non-null, so a row
                // with both columns null needs no crypto key and leaves both fields null.
                int[] decryptionKey = null;
                if ((encryptedAcctNum != null) || (encryptedRoutingNum != null)) {
                    try {
                        // obtain the encryption key.
                        KeyAdmin keyAdminInstance;
                        // Decryption uses getSecondKey of this entry, while createRecord and
                        // updateRecord encrypt with getFirstKey of the entry obtained with the
                        // same cassette name and algorithm strings; all three lookups must keep
                        // naming the same entry.
                        keyAdminInstance = KeyAdmin.obtainCryptoKey("BankServACHCassette", "3DES");

                        // if the key cannot be obtained exit abnormally
                        if (keyAdminInstance == null)
                            throw new ETillInitException("exception occurred while attempting to obtain the crypto key",0);

                        decryptionKey = keyAdminInstance.getSecondKey();

                        // Each column is decrypted on its own, so a null column leaves its field
                        // null while the other is still restored. The decrypted text is trimmed of
                        // leading and trailing whitespace before it is stored.
                        if (encryptedAcctNum != null) {
                           setCheckingAcctNumber(PSCassetteUtil.method31(encryptedAcctNum,
                                                                         decryptionKey,
                                                                         true).trim());
                        }
                        if (encryptedRoutingNum != null) {
                           setCheckRoutingNumber(PSCassetteUtil.method31(encryptedRoutingNum,
                                                                         decryptionKey,
                                                                         true).trim());
                        }
                    } catch (ETillAbortOperation e) {
                        // A missing key object and an ETillAbortOperation from decryption both
                        // leave this method as an ETillInitException, not as the 14/230xx codes
                        // used for database errors.
                        throw new ETillInitException("exception occurred while attempting to decrypt the PAN",0);
                    }
                }
                // These columns are copied as stored; none of the first constructor's presence,
                // postal-code or currency checks runs again on reload.
                setBuyerName(com.ibm.etill.framework.archive.ETillArchive.readString(rs, "BuyerName"));
                setStreetAddress(com.ibm.etill.framework.archive.ETillArchive.readString(rs, "StreetAddress"));
                setStreetAddress2(com.ibm.etill.framework.archive.ETillArchive.readString(rs, "StreetAddress2"));
                setCity(com.ibm.etill.framework.archive.ETillArchive.readString(rs, "City"));
                setState(com.ibm.etill.framework.archive.ETillArchive.readString(rs, "StateProvince"));
                setPostalCode(com.ibm.etill.framework.archive.ETillArchive.readString(rs, "PostalCode"));
                setCountryCode(com.ibm.etill.framework.archive.ETillArchive.readString(rs, "CountryCode"));
                setPhoneNumber(com.ibm.etill.framework.archive.ETillArchive.readString(rs, "PhoneNumber"));
                setEmailAddress(com.ibm.etill.framework.archive.ETillArchive.readString(rs, "EmailAddress"));
                // The check number is restored from its own column rather than derived again from
                // the order number, so it matches what was stored at creation.
                setCheckNumber(com.ibm.etill.framework.archive.ETillArchive.readString(rs, "CheckNumber"));
            }
            else {
                // No matching row: the failure is traced, logged as message 4000 with the merchant
                // and order numbers, and raised as 14/23000. The finally block still ends the
                // query.
                if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: Resurrection failed." +
                                                                                "\n\tPRC = 14" +
                                                                                "\n\tSRC = 23000");
                ErrorLog.logError("BankServACH", "4000", null, frameworkOrder.getMerchantName(), frameworkOrder.getOrderNumber());
                throw new ETillAbortOperation((short) 14, (short) 23000);
            }
        }
        catch (SQLException exception) {
            // Any SQL error from the query or the row read is logged as 4001 and replaced by
            // 14/23001, so callers see database failures only as ETillAbortOperation codes.
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: SQLException caught." +
                                                                            "\n\tPRC = 14" +
                                                                            "\n\tSRC = 23001");
            ErrorLog.logError("BankServACH", "4001", exception, frameworkOrder.getMerchantName(), frameworkOrder.getOrderNumber());
            throw new ETillAbortOperation((short) 14, (short) 23001);
        }
        finally {
            try {
                // Ending the query runs after success and after every exception. Its own
                // SQLException is traced and logged as 4002 but not rethrown, so it never replaces
                // the result or an exception already leaving the method.
                database.endQuery();
            }
            catch (SQLException exception) {
                if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: SQL Exception caught." +
                                                                                "\n\tPRC = 14" +
                                                                                "\n\tSRC = 23005");
                ErrorLog.logError("BankServACH", "4002", exception, frameworkOrder.getMerchantName(), frameworkOrder.getOrderNumber());
            }
        }
        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.resurrectOrder()");
    }


    /**
    * Creates the extension record in the database
    */
    public void createRecord(Connection transactionConnection) throws ETillAbortOperation {
    // Inserts one extension row through the caller's transaction connection. This method only
    // prepares, executes and closes the statement and never commits, so committing is left to
    // whoever owns the connection.
    if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.createRecord()");

        try {
            // The 14 columns and 14 placeholders here must stay in step with the addString and
            // setNull calls below, which bind by a running index in exactly this column order.
            String sqlInsert = " INSERT INTO " + com.ibm.etill.framework.archive.ETillArchive.geteTillDatabaseOwner() + "." + "BankServACHOrder" +
                               " (" + "MerchantNumber" + ", " +
                               "OrderNumber" + ", " +
                               "BuyerName" + ", " +
                               "StreetAddress" + ", " +
                               "StreetAddress2" + ", " +
                               "City" + ", " +
                               "StateProvince" + ", " +
                               "PostalCode" + ", " +
                               "CountryCode" + ", " +
                               "PhoneNumber" + ", " +
                               "EmailAddress" + ", " +
                               "CheckingAcctNumber" + ", " +
                               "RoutingNumber" + ", " +
                               "CheckNumber" +
                               ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";



            // The trace uses toString, which masks the account and routing numbers, so their clear
            // values stay out of the trace.
            if (Trace.isAnyoneTracing()) Trace.traceDatabaseWrite("BankServACH", "\n" +
                                                                            sqlInsert + "\n" +
                                                                            "MerchantNumber" + " = " + frameworkOrder.getMerchantName() + "\n" +
                                                                            "OrderNumber" + " = " + frameworkOrder.getOrderNumber() + "\n" +
                                                                            toString());

            PreparedStatement pstmt = transactionConnection.prepareStatement(sqlInsert);

            // JDBC parameters start at 1. Each bind advances the index, so merchant number is
            // parameter 1, order number 2, buyer name 3, email 11, checking account 12, routing
            // number 13 and check number 14.
            int index = 1;
            pstmt.clearParameters();
            com.ibm.etill.framework.archive.ETillArchive.addString(frameworkOrder.getMerchantName(), pstmt, index++);
            com.ibm.etill.framework.archive.ETillArchive.addString(frameworkOrder.getOrderNumber(), pstmt, index++);
            com.ibm.etill.framework.archive.ETillArchive.addString(buyerName, pstmt, index++);
            com.ibm.etill.framework.archive.ETillArchive.addString(streetAddress, pstmt, index++);
            com.ibm.etill.framework.archive.ETillArchive.addString(streetAddress2, pstmt, index++);
            com.ibm.etill.framework.archive.ETillArchive.addString(city, pstmt, index++);
            com.ibm.etill.framework.archive.ETillArchive.addString(state, pstmt, index++);
            com.ibm.etill.framework.archive.ETillArchive.addString(postalCode, pstmt, index++);
            com.ibm.etill.framework.archive.ETillArchive.addString(countryCode, pstmt, index++);
            com.ibm.etill.framework.archive.ETillArchive.addString(phoneNumber, pstmt, index++);
            com.ibm.etill.framework.archive.ETillArchive.addString(emailAddress, pstmt, index++);

            // The key is fetched after the eleven plain columns are bound. A missing key throws
            // 56/23006 before either encrypted value is bound and before the statement executes,
            // so no row is inserted.
            KeyAdmin keyAdminInstance = KeyAdmin.obtainCryptoKey("BankServACHCassette", "3DES");
            // if the key cannot be obtained fail
            if (keyAdminInstance == null)
                throw new ETillAbortOperation((short) 56, (short) 23006);

            // encrypt when storing in archive
            if (checkingAcctNumber != null)
                com.ibm.etill.framework.archive.ETillArchive.addString(
                    PSCassetteUtil.method30(checkingAcctNumber, 24, keyAdminInstance.getFirstKey()), pstmt, index++);
            else
                pstmt.setNull(index++, Types.VARCHAR);
            // Each encrypted value comes from PSCassetteUtil.method30 with the first key; the
            // account number is passed 24 and the routing number 16 as the second argument. A null
            // field is bound as an SQL NULL of type VARCHAR, which still advances the index, so
            // parameter 14 stays the check number.
            if (checkRoutingNumber != null)
                com.ibm.etill.framework.archive.ETillArchive.addString(
                    PSCassetteUtil.method30(checkRoutingNumber, 16, keyAdminInstance.getFirstKey()), pstmt, index++);
            else
                pstmt.setNull(index++, Types.VARCHAR);

            // The check number is bound last, as parameter 14, in clear text.
            com.ibm.etill.framework.archive.ETillArchive.addString(checkNumber, pstmt, index++);

            // The update count is not inspected; success only means that executeUpdate did not
            // throw.
            pstmt.executeUpdate();
            pstmt.close();
        }
        catch (SQLException exception) {
            // SQL failures are traced with the driver's message, logged as 4003 and rethrown as
            // 14/23002.
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: SQLException caught." +
                                                                            "\n SQLException message = " + exception.getMessage() +
                                                                            "\n\tPRC = 14" +
                                                                            "\n\tSRC = 23002");

            ErrorLog.logError("BankServACH", "4003", exception, frameworkOrder.getMerchantName(), frameworkOrder.getOrderNumber());

            throw new ETillAbortOperation((short) 14, (short) 23002);
        }
        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.createRecord()");
    }


    /**
    * Updates the extension record in the database
    */
    public void updateRecord(Connection transactionConnection) throws ETillAbortOperation {
    // Rewrites every data column of this order's row from the fields, keyed by merchant and order
    // number. Like createRecord, it works in the caller's connection and leaves committing to the
    // caller.
    if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.updateRecord()");

        try {
            // The twelve SET placeholders come first and the two WHERE placeholders last, so the
            // binds below end with merchant number as parameter 13 and order number as 14.
            // Reordering either list shifts values into the wrong columns.
            String sqlUpdate = " UPDATE " + com.ibm.etill.framework.archive.ETillArchive.geteTillDatabaseOwner() + "." + "BankServACHOrder" +
                               " SET " + "BuyerName" + "= ?, " +
                               "StreetAddress" + "= ?, " +
                               "StreetAddress2" + "= ?, " +
                               "City" + "= ?, " +
                               "StateProvince" + "= ?, " +
                               "PostalCode" + "= ?, " +
                               "CountryCode" + "= ?, " +
                               "PhoneNumber" + "= ?, " +
                               "EmailAddress" + "= ?, " +
                               "CheckingAcctNumber" + "= ?, " +
                               "RoutingNumber" + "= ?, " +
                               "CheckNumber" + "= ? " +
                               " WHERE " + "MerchantNumber" +
                               " = ? AND " +
                               "OrderNumber" +
                               " = ?";

            if (Trace.isAnyoneTracing()) Trace.traceDatabaseWrite("BankServACH", "\n" + sqlUpdate + "\n" + toString() + "\n" +
                                                                             "MerchantNumber" + " = " + frameworkOrder.getMerchantName() + "\n" +
                                                                             "OrderNumber" + " = " + frameworkOrder.getOrderNumber() + "\n");

            PreparedStatement pstmt = transactionConnection.prepareStatement(sqlUpdate);

            int index = 1;
            pstmt.clearParameters();
            com.ibm.etill.framework.archive.ETillArchive.addString(buyerName, pstmt, index++);
            com.ibm.etill.framework.archive.ETillArchive.addString(streetAddress, pstmt, index++);
            com.ibm.etill.framework.archive.ETillArchive.addString(streetAddress2, pstmt, index++);
            com.ibm.etill.framework.archive.ETillArchive.addString(city, pstmt, index++);
            com.ibm.etill.framework.archive.ETillArchive.addString(state, pstmt, index++);
            com.ibm.etill.framework.archive.ETillArchive.addString(postalCode, pstmt, index++);
            com.ibm.etill.framework.archive.ETillArchive.addString(countryCode, pstmt, index++);
            com.ibm.etill.framework.archive.ETillArchive.addString(phoneNumber, pstmt, index++);
            com.ibm.etill.framework.archive.ETillArchive.addString(emailAddress, pstmt, index++);

            // Key handling matches createRecord: a missing key throws 56/23006 before anything
            // executes. Both values are encrypted again even if they did not change, because the
            // fields hold the decrypted values.
            KeyAdmin keyAdminInstance = KeyAdmin.obtainCryptoKey("BankServACHCassette", "3DES");
            // if the key cannot be obtained fail
            if (keyAdminInstance == null)
                throw new ETillAbortOperation((short) 56, (short) 23006);

            // encrypt when storing in archive
            if (checkingAcctNumber != null)
                com.ibm.etill.framework.archive.ETillArchive.addString(
                    PSCassetteUtil.method30(checkingAcctNumber, 24, keyAdminInstance.getFirstKey()), pstmt, index++);
            else
                pstmt.setNull(index++, Types.VARCHAR);
            // A null field is written as SQL NULL, which replaces whatever encrypted value the row
            // held.
            if (checkRoutingNumber != null)
                com.ibm.etill.framework.archive.ETillArchive.addString(
                    PSCassetteUtil.method30(checkRoutingNumber, 16, keyAdminInstance.getFirstKey()), pstmt, index++);
            else
                pstmt.setNull(index++, Types.VARCHAR);

            com.ibm.etill.framework.archive.ETillArchive.addString(checkNumber, pstmt, index++);


            // The WHERE values come from the framework order, not from the fields, so the row
            // changed is the one for the current merchant and order number.
            com.ibm.etill.framework.archive.ETillArchive.addString(frameworkOrder.getMerchantName(), pstmt, index++);
            com.ibm.etill.framework.archive.ETillArchive.addString(frameworkOrder.getOrderNumber(), pstmt, index++);

            // The update count is ignored, so updating an order whose row does not exist completes
            // without error.
            pstmt.executeUpdate();
            pstmt.close();
        }
        catch (SQLException exception) {
            // Failures are logged as 4004 and rethrown as 14/23003.
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: SQLException caught." +
                                                                            "\n SQLException message = " + exception.getMessage() +
                                                                            "\n\tPRC = 14" +
                                                                            "\n\tSRC = 23003");
            ErrorLog.logError("BankServACH", "4004", exception, frameworkOrder.getMerchantName(), frameworkOrder.getOrderNumber());

            throw new ETillAbortOperation((short) 14, (short) 23003);
        }

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.updateRecord()");
    }


    /**
    * Deletes the extension record from the database
    */
    public void deleteRecord(Connection transactionConnection) throws ETillAbortOperation {
        // Removes this order's extension row by merchant and order number through the caller's
        // connection. The two binds use fixed positions 1 and 2 rather than a running index.
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.deleteRecord()");

        try {
            String sqlDelete = " DELETE FROM " + com.ibm.etill.framework.archive.ETillArchive.geteTillDatabaseOwner() + "." + "BankServACHOrder" +
                               " WHERE " + "MerchantNumber" + " = ? AND " +
                               "OrderNumber" + " = ?";



            if (Trace.isAnyoneTracing()) Trace.traceDatabaseWrite("BankServACH", "\n" +
                                                                            sqlDelete + "\n" +
                                                                            "MerchantNumber" + " = " + frameworkOrder.getMerchantName() + "\n" +
                                                                            "OrderNumber" + " = " + frameworkOrder.getOrderNumber() + "\n");

            PreparedStatement pstmt = transactionConnection.prepareStatement(sqlDelete);

            pstmt.clearParameters();
            com.ibm.etill.framework.archive.ETillArchive.addString(frameworkOrder.getMerchantName(), pstmt, 1);
            com.ibm.etill.framework.archive.ETillArchive.addString(frameworkOrder.getOrderNumber(), pstmt, 2);

            // The row count is not checked, so deleting a row that does not exist completes
            // without error; SQL errors become 14/23004 after message 4005 is logged.
            pstmt.executeUpdate();

            pstmt.close();
        }
        catch (SQLException exception) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: SQLException caught." +
                                                                            "\n\tPRC = 14" +
                                                                            "\n\tSRC = 23004");
            ErrorLog.logError("BankServACH", "4005", exception, frameworkOrder.getMerchantName(), frameworkOrder.getOrderNumber());
            throw new ETillAbortOperation((short) 14, (short) 23004);
        }

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.deleteRecord()");
    }


    // API Methods

    /*
     * Currently receivePayments is not supported at all
     *
     */
    public void receivePayment(ReceivePaymentRequest request, APIResponse response) throws ETillAbortOperation {
        // Always fails: after tracing, it throws 55/0 whatever the order state or request, and
        // leaves the response untouched.
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.receivePayment()");
        // we do not support receive payments
        if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: ReceivePayment is not supported." +
                                                                      "\n\tPRC = 55" +
                                                                      "\n\tSRC = 0");
        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.receivePayment()");

        throw new ETillAbortOperation((short) 55, (short) 0);
    }


    /**
     * Handles a client's acceptPayment and allows only states 0 and 4. From state 0, the order
     * moves to state 1, is queued for creation on the thread's commit point and, when the approve
     * flag is set, an initial payment is created and approved at once. From state 4, the call is a
     * retry that deposits again the payment recorded in the pending operation.
     */
    public void acceptPayment(AcceptPaymentRequest request,
                              APIResponse response,
                              BankServACHPendingOperation pendingOp)
                                 throws ETillAbortOperation {

        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.acceptPayment()");
        //This is our entry from the client, so we will provide a payment as requested.

        if ((frameworkOrder.getCurrentState() != 0) && (frameworkOrder.getCurrentState() != 4)) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: AcceptPayment was requested but the order is not in ORDER_RESET state." +
                                                                          "\n\tPRC    = 11" +
                                                                          "\n\tSRC    = 204" +
                                                                          "\n\tState  = " + frameworkOrder.getCurrentState());
            // Any other state, for example an order already in state 1 after an earlier accept, is
            // rejected with 11/204.
            throw new ETillAbortOperation((short) 11, (short) 204);
        }

        // If this is a normal entry into the order...
        if (frameworkOrder.getCurrentState() == 0) {
            // Set the order state
            frameworkOrder.setCurrentState(1);

            // and add the independent order object to the create list.
            Supervisor.getThreadCommitPoint().addToCreateList(frameworkOrder);

            // Success codes are set before the optional auto-approve, so a plain accept answers
            // 0/0. When approval runs afterwards, any exception it throws still propagates out of
            // this method.
            response.setReturnCodes((short) 0, (short) 0);

            // The order must already be in state 1 here, because approve accepts only states 1 and
            // 4; left at state 0, the auto-approve would fail with 11/204.
            if (request.getApproveFlag() == true) {
                // Auto-approve the order....



                // create the amount to include with the deposit...
                Amount amount = new Amount(frameworkOrder.getAmount().getCurrency(),
                                           frameworkOrder.getInitialPaymentAmount(),
                                           frameworkOrder.getAmount().getAmountExp10());


                // The payment gets the order's initial payment number and an Amount built from the
                // order's currency and exponent, with the initial payment amount as its value. For
                // example, exponent 2 and an initial payment amount of 1500 give an Amount of 1500
                // at exponent 2. The same Amount object is then passed on as the approval amount.
                Payment frameworkPayment = Supervisor.createPayment(frameworkOrder,
                                                                    frameworkOrder.getInitialPaymentNumber(),
                                                                    amount,
                                                                    ((APIRequest)request).getProtocolData());

            // The approve request reuses the caller's connection, batch number, framework keywords
            // and protocol data. The fourth argument is the literal true, and the deposit flag is
            // copied from the accept request.
            ApproveRequest approveRequest = new ApproveRequest(((CassetteRequest)request).getConnection(),
                                                               frameworkPayment,
                                                               amount,
                                                               true,
                                                               request.getDepositFlag(),
                                                               ((OrderRequest)request).getBatchNumber(),
                                                               ((APIRequest)request).getFrameworkKeywords(),
                                                               ((APIRequest)request).getProtocolData());

                // and process it. Note since this is auto-approve, we pass a null pending operation.

                approve(approveRequest, response, null);
            }
        }
        else {                                      // order is in ORDER_PENDING state.
            // If the pending operation object passed is null, we cannot recover..
            if (pendingOp == null) {
                // A retry in state 4 needs the pending operation to find the original request;
                // without it, the call fails with the same 11/204 as a wrong state.
                throw new ETillAbortOperation((short) 11, (short) 204);
            }

            // Otherwise, we fetch the original acceptPayment request and deposit its payment again.
            // Similar to how we handle a pending approve operation.
            com.ibm.etill.framework.cassette.AcceptPaymentRequest acceptPaymentRequest = (com.ibm.etill.framework.cassette.AcceptPaymentRequest)pendingOp.getAPIRequest();

            //Fetch the payment
            Payment frameworkPayment = ((OrderRequest)acceptPaymentRequest).getOrder().getPayment(pendingOp.getTransactionNumber());
            // The payment is looked up by the pending operation's transaction number on the order
            // carried by the original request. If no payment is found, the call ends with
            // ETillCassetteException rather than an ETillAbortOperation return-code pair.
            if (frameworkPayment == null) {
                throw new ETillCassetteException("BankServACHOrder.acceptPayment(retry): null payment!");
            }

            //And process it.
            BankServACHPayment cassettePayment = (BankServACHPayment)((Transaction)frameworkPayment).getCassetteTransaction();
            // The deposit receives the current accept request, not the original one, together with
            // the pending operation.
            cassettePayment.deposit(request, response, pendingOp);
        }
        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.acceptPayment()");
    }

    /**
     * Routes an approval by order state. In state 1, the payment taken from the request is
     * approved. In state 4, the call is a retry: the payment from the original approve request
     * stored in the pending operation is deposited, not approved again. acceptPayment calls this
     * with a null pending operation, which works only because it has just set state 1.
     */
    public void approve(ApproveRequest request,
                        APIResponse response,
                        BankServACHPendingOperation pendingOp)
                           throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.approve()");

        if ((frameworkOrder.getCurrentState() != 1) && (frameworkOrder.getCurrentState() != 4)) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: Approve was requested but the order is not in ORDER_ORDERED or ORDER_PENDING state." +
                                                                            "\n\tPRC    = 11" +
                                                                            "\n\tSRC    = 204" +
                                                                            "\n\tState  = " + frameworkOrder.getCurrentState());
            throw new ETillAbortOperation((short) 11, (short) 204);
        }

        // If this is a normal entry into the order...
        if (frameworkOrder.getCurrentState() == 1) {

            //fetch the payment
            Payment frameworkPayment = (Payment)((PaymentTransactionRequest)request).getTransaction();  // stateful attribute !!!

            //and pass it to the payment to process it
            BankServACHPayment cassettePayment = (BankServACHPayment)((Transaction)frameworkPayment).getCassetteTransaction();
            // No pending operation is passed to the payment's approve; only the retry path,
            // through deposit, uses one.
            cassettePayment.approve(request, response);
        }
        else {                                      // order is in ORDER_PENDING state.

            // If the pending operation object passed is null, we cannot recover..
            if (pendingOp == null) {
                throw new ETillAbortOperation((short) 11, (short) 204);
            }

            // Otherwise, we fetch the original approve request. We already know what
            // payment is involved from the previous entry.
            ApproveRequest approveRequest = (ApproveRequest)pendingOp.getAPIRequest();

            //Now fetch the payment per the APIRequest (we need to talk to the payment to process it)
            Payment frameworkPayment = (Payment)((PaymentTransactionRequest)approveRequest).getTransaction();  // stateful attribute !!!
            if (frameworkPayment == null) {
                throw new ETillCassetteException("BankServACHOrder.approve(retry): null payment!");
            }

            //And hand it to the payment for deposit
            BankServACHPayment cassettePayment = (BankServACHPayment)((Transaction)frameworkPayment).getCassetteTransaction();
            // The retry passes the current request but the payment from the stored request, so the
            // payment itself is the one chosen on the first attempt.
            cassettePayment.deposit(request, response, pendingOp);
        }
        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.approve()");
    }

    /**
     * Reverses an approval only while the order is in state 1. The payment taken from the request
     * does all the work, so this method adds only the state check.
     */
    public void approveReversal(ApproveReversalRequest request,
                                APIResponse response)
                                   throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.approveReversal()");

        if (frameworkOrder.getCurrentState() != 1) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: ApproveReversal was requested but the order is not in ORDERED state." +
                                                                            "\n\tPRC    = 11" +
                                                                            "\n\tSRC    = 204" +
                                                                            "\n\tState  = " + frameworkOrder.getCurrentState());
            throw new ETillAbortOperation((short) 11, (short) 204);
        }

        Payment frameworkPayment = (Payment)((PaymentTransactionRequest)request).getTransaction();  // stateful attribute !!!

        BankServACHPayment cassettePayment = (BankServACHPayment)((Transaction)frameworkPayment).getCassetteTransaction();
        cassettePayment.approveReversal(request, response);

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.approveReversal()");
    }

    /**
     * Accepts states 1 and 4 but, unlike approve, does not branch on them: the payment always
     * comes from the current request, and the pending operation, which may be null, is passed
     * straight to the payment.
     */
    public void deposit(DepositRequest request,
                        APIResponse response,
                        BankServACHPendingOperation pendingOp)
                           throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.deposit()");

        if ((frameworkOrder.getCurrentState() != 1) && (frameworkOrder.getCurrentState() != 4)) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: Deposit was requested but the order is not in ORDER_ORDERED or ORDER_PENDING state." +
                                                                            "\n\tPRC    = 11" +
                                                                            "\n\tSRC    = 204" +
                                                                            "\n\tState  = " + frameworkOrder.getCurrentState());
            throw new ETillAbortOperation((short) 11, (short) 204);
        }

        // If this is a normal entry into the order...
        Payment frameworkPayment = (Payment)((PaymentTransactionRequest)request).getTransaction();  // stateful attribute !!!

        // Hand off the payment if needed...
        BankServACHPayment cassettePayment = (BankServACHPayment)((Transaction)frameworkPayment).getCassetteTransaction();
        cassettePayment.deposit(request, response, pendingOp);

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.deposit()");
    }

    /**
     * Accepts only state 1, then delegates to the payment with the pending operation passed
     * through unchanged.
     */
    public void depositReversal(DepositReversalRequest request,
                                APIResponse response,
                                BankServACHPendingOperation pendingOp)
                                   throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.depositReversal()");

        if (frameworkOrder.getCurrentState() != 1) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: DepositReversal was requested but the order is not in ORDER_ORDERED or ORDER_REFUNDABLE state." +
                                                                            "\n\tPRC    = 11" +
                                                                            "\n\tSRC    = 204" +
                                                                            "\n\tState  = " + frameworkOrder.getCurrentState());
            throw new ETillAbortOperation((short) 11, (short) 204);
        }
        // If this is a normal entry into the order...
        Payment frameworkPayment = (Payment)((PaymentTransactionRequest)request).getTransaction();  // stateful attribute !!!

        // Hand off the payment if needed...
        BankServACHPayment cassettePayment = (BankServACHPayment)((Transaction)frameworkPayment).getCassetteTransaction();
        cassettePayment.depositReversal(request, response, pendingOp);

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.depositReversal()");
    }


    // Refunds are not supported.
    public void refund(RefundRequest request,
                       APIResponse response)
                          throws ETillAbortOperation {
        // Like receivePayment, it always throws 55/0 after tracing; no state is checked.
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.refund()");
        // we do not support refunds
        if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: Refund is not supported." +
                                                                        "\n\tPRC = 55" +
                                                                        "\n\tSRC = 0");
        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.refund()");

        throw new ETillAbortOperation((short) 55, (short) 0);
    }

    // Refund reversals are not supported either.
    public void refundReversal(RefundReversalRequest request, APIResponse response) throws ETillAbortOperation {
        // Always throws 55/0 after tracing, the same codes as refund.
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.refundReversal()");
        // we do not support refunds
        if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: Refund is not supported." +
                                                                        "\n\tPRC = 55" +
                                                                        "\n\tSRC = 0");

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.refundReversal()");

        throw new ETillAbortOperation((short) 55, (short) 0);
    }

    /**
     * Closes the order when it is in state 1, or again when it is already in state 6, so a
     * repeated close passes this check. isCloseOrderAllowed then decides from the payments. On
     * success, the state becomes 6 and the order is either pruned, when the request asks for
     * deletion, or queued for update on the thread's commit point, and the response gets 0/0.
     */
    public void closeOrder(CloseOrderRequest request,
                           APIResponse response)
                              throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.closeOrder()");

        if ((frameworkOrder.getCurrentState() != 1) && (frameworkOrder.getCurrentState() != 6)) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: CloseOrder was requested but the order is not in ORDER_ORDERED or ORDER_CLOSED state." +
                                                                            "\n\tPRC    = 11" +
                                                                            "\n\tSRC    = 204" +
                                                                            "\n\tState  = " + frameworkOrder.getCurrentState());
            throw new ETillAbortOperation((short) 11, (short) 204);
        }

        short src = isCloseOrderAllowed();
        // The secondary code from the payment scan is passed through unchanged: 204 when no
        // payment is in state 3, 205 when some payment is still active.
        if (src != 0) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: CloseOrder was requested but their are either no payments associated" +
                                                                            " with the order or the payments are not in CLOSED state." +
                                                                            "\n\tPRC    = 11" +
                                                                            "\n\tSRC    = " + src);
            throw new ETillAbortOperation((short) 11, src);
        }

        // The state is set before the order is pruned or queued, so whichever path follows sees
        // state 6.
        frameworkOrder.setCurrentState(6);

        if (request.getDeleteOrder())
            Supervisor.pruneOrder(frameworkOrder);
        else
            Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);

        // Return codes are set only after the prune or queue step, so an exception there leaves
        // the response as it was.
        response.setReturnCodes((short) 0, (short) 0);

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.closeOrder()");
    }

    /*
     * Checks whether the order may be closed.
     * @return 0 if allowed, otherwise the secondary return code
     *
     */
    private short isCloseOrderAllowed() {
        // Counts payments in state 3. With none, the answer is 204; otherwise
        // areThereActiveTransactions decides. For example, payments in states {3, 0} give 0; {3,
        // 1} give 205 because state 1 counts as active; {0, 5} give 204, as does an order with no
        // payments.
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.isCloseOrderAllowed()");

        short result = 0;

        Enumeration frameworkPaymentList;
        int closedPayments = 0;
        int closedCredits = 0;

        // The payment list is walked twice, here and in areThereActiveTransactions, each time
        // through a fresh enumeration.
        frameworkPaymentList = frameworkOrder.allPayments();
        while (frameworkPaymentList.hasMoreElements()) {
            Payment frameworkPayment = (Payment)frameworkPaymentList.nextElement();

            if (((Transaction)frameworkPayment).getCurrentState() == 3) {
                closedPayments++;
            }
        }

        //  If no payments have been closed, the order cannot be closed
        if ((closedPayments + closedCredits) == 0) {
            result = 204;
        }
        else
            result = areThereActiveTransactions();

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.isCloseOrderAllowed()");
        return result;
    }

    /*
     * Returns 205 if any payment is still active, 0 otherwise.
     *
     */
    private short areThereActiveTransactions() {
        // Payments in states 0, 3, 4 and 5 are skipped; any other state, including 1, 2 and 6,
        // counts as active and makes the result 205.
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.areThereActiveTransactions()");

        short result = 0;
        Enumeration frameworkPaymentList = null;

        int activePayments = 0;
        int activeCredits = 0;

        frameworkPaymentList = frameworkOrder.allPayments();
        while (frameworkPaymentList.hasMoreElements()) {
            Payment frameworkPayment = (Payment)frameworkPaymentList.nextElement();

            // Inside the switch, continue moves on to the next payment of the while loop, while
            // break only leaves the switch; both lead to the next element here.
            switch (((Transaction)frameworkPayment).getCurrentState()) {
                case 5:
                case 4:
                case 3:
                case 0:
                    continue;
                default:
                    activePayments++;
                    break;
            }
        }

        if (activePayments != 0) {
            // 205 is the secondary code closeOrder throws with primary code 11.
            result = 205;
        }
        if (activeCredits != 0) {
            result = 206;
        }

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.areThereActiveTransactions()");
        return result;
    }

    /*
     * There should be no payments that are in an "accepted" state. We treat all Approved, Closed payments as existing
     *
     */
    private short areThereNonVoidedTransactions() {
        // Used by cancel: states 0, 4 and 5 count as void, and states 1, 2, 3 and 6 as live. One
        // live payment makes the result 205. An order whose payments are all void, or that has
        // none, gives 0.
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.areThereNonVoidedTransactions()");

        short result = 0;
        Enumeration frameworkPaymentList = null;


        int nonVoidPayments = 0;
        int nonVoidCredits = 0;


        frameworkPaymentList = frameworkOrder.allPayments();
        while (frameworkPaymentList.hasMoreElements()) {
            Payment frameworkPayment = (Payment)frameworkPaymentList.nextElement();

            switch (((Transaction)frameworkPayment).getCurrentState()) {
                case 0:
                case 4:
                case 5:
                    continue;
                case 1:
                case 2:
                case 3:
                case 6:
                    //Payment is not void and "Approved"
                    nonVoidPayments++;
                    continue;
                default:
                    // Any state other than 0 to 6 throws ETillCassetteException. This method
                    // declares no checked exceptions, so that type must be unchecked and passes
                    // out through cancelOrder as well.
                    throw new ETillCassetteException("Invalid payment state");
            }
        }



        // If there are any non-voided tranactions, then indicate the order is not correct.
        if (nonVoidPayments != 0)
            result = 205;

        if (nonVoidCredits != 0)
            result = 206;

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.areThereNonVoidedTransactions()");
        return result;
    }

    /**
     * Cancels the order from state 1, or again from state 5, provided no payment is live according
     * to areThereNonVoidedTransactions. The order then moves to state 5 and is pruned or queued
     * for update exactly as in closeOrder. For example, payments in states {0, 4} allow the
     * cancel, while a single payment in state 2 gives 11/205.
     */
    public void cancelOrder(CancelOrderRequest request,
                            APIResponse response)
                               throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.cancelOrder()");

        if ((frameworkOrder.getCurrentState() != 1) && (frameworkOrder.getCurrentState() != 5)) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: CancelOrder was requested but the order is not in ORDER_ORDERED or ORDER_CANCELED state." +
                                                                            "\n\tPRC    = 11" +
                                                                            "\n\tSRC    = 204" +
                                                                            "\n\tState  = " + frameworkOrder.getCurrentState());
            throw new ETillAbortOperation((short) 11, (short) 204);
        }

        short src = isCancelOrderAllowed();
        if (src != 0) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: CancelOrder was requested but their are either no payments associated" +
                                                                            " with the order or the payments are not in CLOSED state." +
                                                                            "\n\tPRC    = 11" +
                                                                            "\n\tSRC    = " + src);
            throw new ETillAbortOperation((short) 11, src);
        }

        // change the order state to canceled.
        frameworkOrder.setCurrentState(5);

        if (request.getDeleteOrder())
            Supervisor.pruneOrder(frameworkOrder);
        else
            Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);

        response.setReturnCodes((short) 0, (short) 0);

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.cancelOrder()");
    }

    private short isCancelOrderAllowed() {
        // Returns the code from areThereNonVoidedTransactions unchanged: 0 when cancelling is
        // allowed, 205 when some payment is live.
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.cancelOrderAllowed()");

        short result = areThereNonVoidedTransactions();

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.cancelOrderAllowed()");
        return result;
    }

    /*
     * Closes the given payment.
     *
     */
    public void closePayment(Payment frameworkPayment) {
        // Closes one payment, allowed only while the order is in state 1 or 6. The method declares
        // no exceptions, so it reports a wrong state by logging message 4006 and throwing
        // ETillCassetteException, which areThereNonVoidedTransactions shows to be unchecked.
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.closePayment()");

        if ((frameworkOrder.getCurrentState() != 1) && (frameworkOrder.getCurrentState() != 6)) {
            if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", "BankServACHOrder: ClosePayment was requested but the order is not in ORDER_ORDERED or ORDER_CLOSED state." +
                                                                            "\n\tPRC    = 11" +
                                                                            "\n\tSRC    = 204" +
                                                                            "\n\tState  = " + frameworkOrder.getCurrentState());
            // The vector supplies, in order, merchant name, batch number, order number,
            // transaction number and the order state as text. The same vector is used both for the
            // log entry and for the exception message, so the two carry the same values.
            Vector vector = new Vector();
            vector.addElement(frameworkOrder.getMerchantName());
            vector.addElement(((Transaction)frameworkPayment).getBatchNumber());
            vector.addElement(frameworkOrder.getOrderNumber());
            vector.addElement(((Transaction)frameworkPayment).getTransactionNumber());
            vector.addElement(Integer.toString(frameworkOrder.getCurrentState()));

            ErrorLog.log("BankServACH", "4006", vector);
            throw new ETillCassetteException(ErrorLog.lookupMessage("BankServACH", "4006", vector));
        }

        BankServACHPayment cassettePayment = (BankServACHPayment)((Transaction)frameworkPayment).getCassetteTransaction();
        // Closing is left entirely to BankServACHPayment; this method does not change the order
        // state.
        cassettePayment.closePayment();

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.closePayment()");
    }

    /**
     * Returns the number of payments that can be considered to be "Saleable"
     *
     * @return int - number of qualifying payments.
     */
    public int numValidPayments() {
        // Counts payments in states 1, 2, 3 and 6, the same set areThereNonVoidedTransactions
        // treats as live, but skips unknown states instead of throwing. For example, payments in
        // states {1, 3, 5, 6} give 3.
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BankServACHOrder.numValidPayments()");

        int numPayments = 0;

        Enumeration payments = frameworkOrder.allPayments();
        while (payments.hasMoreElements()) {
            Payment frameworkPayment = (Payment)payments.nextElement();

            switch (((Transaction)frameworkPayment).getCurrentState()) {
                case 1:
                case 2:
                case 3:
                case 6:
                    numPayments++;
                    break;
                default:
                    break;
            }
        }
        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BankServACHOrder.numValidPayments()");
        return numPayments;
    }

    // Accessor methods

    public BankServACHAccount getAccount() {
        return account;
    }

    public String obscureData(String data) {
        // Replaces every character with '*' and keeps the length, so the trace still shows how
        // long the value is: "123456789" becomes "*********". null returns null, and an empty
        // string returns an empty string.
        if (data == null)
            return null;

        StringBuffer buffer = new StringBuffer(data);
        for (int varIndex = 0; varIndex <= (buffer.length() - 1); varIndex++)
            buffer.setCharAt(varIndex, '*');
        return buffer.toString();
    }

    // Userdata accessor methods

    public String getBuyerName() {
        return buyerName;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getStreetAddress2() {
        return streetAddress2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getCheckingAcctNumber() {
        return checkingAcctNumber;
    }

    public String getCheckRoutingNumber() {
        return checkRoutingNumber;
    }

    public String getCheckNumber() {
        return checkNumber;
    }

    // Userdata mutator methods

    public void setBuyerName(String value) {
        buyerName = value;
    }

    public void setStreetAddress(String value) {
        streetAddress = value;
    }

    public void setStreetAddress2(String value) {
        streetAddress2 = value;
    }

    public void setCity(String value) {
        city = value;
    }

    public void setState(String value) {
        state = value;
    }

    public void setPostalCode(String value) {
        postalCode = value;
    }

    public void setCountryCode(String value) {
        countryCode = value;
    }

    public void setPhoneNumber(String value) {
        phoneNumber = value;
    }

    public void setEmailAddress(String value) {
        emailAddress = value;
    }

    public void setCheckingAcctNumber(String value) {
        checkingAcctNumber = value;
    }

    public void setCheckRoutingNumber(String value) {
        checkRoutingNumber = value;
    }

    public void setCheckNumber(String value) {
        checkNumber = value;
    }

    public void setAccount(String merchantNumber) {
        // Looks the account up again by merchant number on every call and stores the result as it
        // is, null included.
        account = BankServACHAccount.retrieveAccount(merchantNumber);
    }

    public String accountNumber() {
        // Requires a non-null account. The first constructor guarantees one, while a resurrected
        // order depends on the lookup in resurrectOrder having found one.
        return account.getAccountNumber();
    }

    public int getTotalAuthAmount() {
        // Sums the amounts of payments in states 1, 2 and 3; state 6, which numValidPayments
        // counts, is left out here. For example, payments of 500 in state 1, 250 in state 3 and
        // 100 in state 6 give 750. The total carries no currency or exponent of its own, and
        // values beyond the int range wrap around.
        int total = 0;

        Enumeration frameworkPaymentList = frameworkOrder.allPayments();
        while (frameworkPaymentList.hasMoreElements()) {
            Payment frameworkPayment = (Payment)frameworkPaymentList.nextElement();

            switch (((Transaction)frameworkPayment).getCurrentState()) {
                case 1:
                case 2:
                case 3:
                    total += ((Transaction)frameworkPayment).getAmount();
                    break;
                default:
                    break;
            }
        }
        return total;
    }


    // The bank account and routing numbers are masked, since this text goes to the trace.
    public String toString() {
        // Also feeds the database-write traces in createRecord and updateRecord. Unset fields
        // print as the word null, and only the account and routing numbers pass through
        // obscureData.
        return "BuyerName = " + buyerName + "\n" +
               "StreetAddress" + " = " + streetAddress + "\n" +
               "StreetAddress2" + " = " + streetAddress2 + "\n" +
               "City" + " = " + city + "\n" +
               "StateProvince" + " = " + state + "\n" +
               "PostalCode" + " = " + postalCode + "\n" +
               "CountryCode" + " = " + countryCode + "\n" +
               "PhoneNumber" + " = " + phoneNumber + "\n" +
               "EmailAddress" + " = " + emailAddress + "\n" +
               "CheckingAcctNumber" + " = " + obscureData(checkingAcctNumber) + "\n" +
               "RoutingNumber" + " = " + obscureData(checkRoutingNumber) + "\n" +
               "CheckNumber" + " = " + checkNumber + "\n";
    }


}
