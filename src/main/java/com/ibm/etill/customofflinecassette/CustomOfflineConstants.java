/*
 * Holds the names shared by the CustomOffline cassette code: one identifier string used as
 * cassette name, payment type, RBID and trace id; table, column and view names; payment data keys;
 * message catalog parameter names; short internal return codes; and string message catalog keys.
 * Many groups are built by aliasing. View column names reuse the column strings, and the
 * per-object parameter names reuse the view column names, so a change to one column constant flows
 * through both. Classes get these names by implementing the interface, as the automatic batch
 * close work item does.
 */
package com.ibm.etill.customofflinecassette;

import com.ibm.etill.framework.payapi.PaymentAPIConstants;

/**
 * Every field is implicitly public, static and final, and each is a compile-time constant, so its
 * value is copied into the classes that use it; after changing one, recompile those classes as
 * well. Implementers also inherit everything in PaymentAPIConstants.
 */
public interface CustomOfflineConstants extends PaymentAPIConstants {

    // General identifiers
    String CASSETTENAME = "CustomOffline";
    /**
     * All four identifiers hold the same string. The batch close work item looks up its cassette
     * and traces under the literal CustomOffline, not these constants, so renaming one here does
     * not reach those calls.
     */
    String PAYMENTTYPE  = "CustomOffline";
    String RBID         = "CustomOffline";
    String TRACEID      = "CustomOffline";

    // Table names
    String TBL_ACCOUNT = "CUSTOMACCOUNT";
    String TBL_BATCH   = "CUSTOMBATCH";
    String TBL_CREDIT  = "CUSTOMCREDIT";
    String TBL_ORDER   = "CUSTOMORDER";
    String TBL_PAYMENT = "CUSTOMPAYMENT";
    String TBL_CONFIG  = "CUSTOMCONFIG";

    // DDL Column names
    String COL_ACCOUNT          = "AccountNumber";
    String COL_BATCH            = "BatchNumber";
    String COL_CREDIT           = "CreditNumber";
    String COL_MERCHANTNAME     = "MerchantName";
    String COL_ORDER            = "OrderNumber";
    String COL_PAYMENT          = "PaymentNumber";
    String COL_AMOUNT           = "AmountApproved";
    String COL_APPROVAL         = "AuthCode";
    String COL_REASON           = "DeclineReason";
    String COL_CURRENCY         = "Currency";
    String COL_METHOD           = "Method";
    String COL_MERCHANT         = "MerchantNumber";
    String COL_STREETADDRESS    = "StreetAddress";
    String COL_CITY             = "City";
    String COL_STATEPROVINCE    = "StateProvince";
    String COL_COUNTRY          = "Country";
    String COL_POSTALCODE       = "PostalCode";
    String COL_BATCHCLOSETIME   = "BatchCloseTime";
    String COL_FIBATCHID        = "FIBatchId";
    String COL_AUXILIARY1       = "Aux1";
    String COL_AUXILIARY2       = "Aux2";

    /**
     * The XDM names repeat the text of the matching COL names as separate literals, not as
     * references, so renaming a column does not rename its XDM entry. The six key columns for
     * batch, credit, merchant name, order, payment and merchant have no XDM name at all.
     */
    String XDM_ACCOUNT          = "AccountNumber";
    String XDM_AMOUNT           = "AmountApproved";
    String XDM_APPROVAL         = "AuthCode";
    String XDM_REASON           = "DeclineReason";
    String XDM_CURRENCY         = "Currency";
    String XDM_METHOD           = "Method";
    String XDM_STREETADDRESS    = "StreetAddress";
    String XDM_CITY             = "City";
    String XDM_STATEPROVINCE    = "StateProvince";
    String XDM_COUNTRY          = "Country";
    String XDM_POSTALCODE       = "PostalCode";
    String XDM_BATCHCLOSETIME   = "BatchCloseTime";
    String XDM_FIBATCHID        = "FIBatchId";
    String XDM_AUXILIARY1       = "Aux1";
    String XDM_AUXILIARY2       = "Aux2";

    // View names
    String VIEW_ORDERS           = "CustomOrderView";
    /**
     * Seven views: orders, payments, credits, batches and accounts, plus separate batch views for
     * payments and for credits; the config table has no view name.
     */
    String VIEW_PAYMENTS         = "CustomPaymentView";
    String VIEW_BATCHPAYMENTS    = "CustomPayBatView";
    String VIEW_CREDITS          = "CustomCreditView";
    String VIEW_BATCHCREDITS     = "CustomCreBatView";
    String VIEW_BATCHES          = "CustomBatchView";
    String VIEW_ACCOUNTS         = "CustomAccountView";


    // VIEW Column names
    String VIEW_ACCOUNT         = COL_ACCOUNT;
    /**
     * Each view column name is the COL constant itself, so a view column and its table column
     * always share one string; there are 21, one per COL name.
     */
    String VIEW_AMOUNT          = COL_AMOUNT;
    String VIEW_APPROVAL        = COL_APPROVAL;
    String VIEW_REASON          = COL_REASON;
    String VIEW_BATCH           = COL_BATCH;
    String VIEW_CREDIT          = COL_CREDIT;
    String VIEW_CURRENCY        = COL_CURRENCY;
    String VIEW_METHOD          = COL_METHOD;
    String VIEW_MERCHANT        = COL_MERCHANT;
    String VIEW_MERCHANTNAME    = COL_MERCHANTNAME;
    String VIEW_ORDER           = COL_ORDER;
    String VIEW_PAYMENT         = COL_PAYMENT;
    String VIEW_STREETADDRESS   = COL_STREETADDRESS;
    String VIEW_CITY            = COL_CITY;
    String VIEW_STATEPROVINCE   = COL_STATEPROVINCE;
    String VIEW_COUNTRY         = COL_COUNTRY;
    String VIEW_POSTALCODE      = COL_POSTALCODE;
    String VIEW_BATCHCLOSETIME  = COL_BATCHCLOSETIME;
    String VIEW_FIBATCHID       = COL_FIBATCHID;
    String VIEW_AUXILIARY1      = COL_AUXILIARY1;
    String VIEW_AUXILIARY2      = COL_AUXILIARY2;

    // Message catalog parameters

   // ACCOUNT

    String ACC_MERCHANT         = VIEW_MERCHANT;
    /**
     * Account parameter names are the view column names; ACC_BATCHCLOSETIME, for example, resolves
     * through VIEW_BATCHCLOSETIME and COL_BATCHCLOSETIME to BatchCloseTime.
     */
    String ACC_ACCOUNT          = VIEW_ACCOUNT;
    String ACC_METHOD           = VIEW_METHOD; 
    String ACC_CURRENCY         = VIEW_CURRENCY;
    String ACC_BATCHCLOSETIME   = VIEW_BATCHCLOSETIME;

    // BATCH

    String BAT_MERCHANT         = VIEW_MERCHANT;
    /**
     * Like every parameter group, the batch group adds no new strings, only aliases.
     */
    String BAT_BATCH            = VIEW_BATCH;
    String BAT_FIBATCHID        = VIEW_FIBATCHID;
    String BAT_METHOD           = VIEW_METHOD;
    String BAT_CURRENCY         = VIEW_CURRENCY;

    // CREDIT

    String CRE_MERCHANT         = VIEW_MERCHANT;
    /**
     * Credit parameters name the order and credit keys with the approval and decline reason but
     * carry no amount, unlike the order group.
     */
    String CRE_ORDER            = VIEW_ORDER;
    String CRE_CREDIT           = VIEW_CREDIT;
    String CRE_APPROVAL         = VIEW_APPROVAL;
    String CRE_REASON           = VIEW_REASON;

    // ORDER

    String ORD_MERCHANT         = VIEW_MERCHANT;
    /**
     * The address and auxiliary fields appear in this order group and in no other parameter group.
     */
    String ORD_ORDER            = VIEW_ORDER;
    String ORD_ACCOUNT          = VIEW_ACCOUNT;
    String ORD_AMOUNT           = VIEW_AMOUNT;
    String ORD_STREETADDRESS    = VIEW_STREETADDRESS;
    String ORD_CITY             = VIEW_CITY;
    String ORD_STATEPROVINCE    = VIEW_STATEPROVINCE;
    String ORD_COUNTRY          = VIEW_COUNTRY;
    String ORD_POSTALCODE       = VIEW_POSTALCODE;
    String ORD_AUXILIARY1       = VIEW_AUXILIARY1;
    String ORD_AUXILIARY2       = VIEW_AUXILIARY2;

    // PAYMENT

    String PAY_MERCHANT         = VIEW_MERCHANT;
    /**
     * The payment group mirrors the credit group, with PAY_PAYMENT in place of CRE_CREDIT.
     */
    String PAY_ORDER            = VIEW_ORDER;
    String PAY_PAYMENT          = VIEW_PAYMENT;
    String PAY_APPROVAL         = VIEW_APPROVAL;
    String PAY_REASON           = VIEW_REASON;

    // Payment Data Keys
    String PD_PAY_STREETADDRESS = "$STREETADDRESS";
    /**
     * Payment data keys are separate upper-case literals that begin with a dollar sign, unlike the
     * mixed-case column names, and they need not match the column text: the country key is
     * $COUNTRYCODE while the column is Country. The middle segment of each constant name (PAY,
     * ACC, BC, OFFL) splits them into four groups.
     */
    String PD_PAY_CITY          = "$CITY";
    String PD_PAY_STATEPROVINCE = "$STATEPROVINCE";
    String PD_PAY_COUNTRYCODE   = "$COUNTRYCODE";
    String PD_PAY_POSTALCODE    = "$POSTALCODE";
    String PD_PAY_AUXILIARY1    = "$AUXILIARY1";
    String PD_PAY_AUXILIARY2    = "$AUXILIARY2";

    String PD_ACC_CURRENCY      = "$CURRENCY";
    String PD_ACC_BATCHCLOSETIME= "$BATCHCLOSETIME";

    String PD_BC_FIBATCHID      = "$FIBATCHID";

    /**
     * The approval and reason keys use the column text in upper case, $AUTHCODE and
     * $DECLINEREASON, rather than the APPROVAL and REASON of the constant names.
     */
    String PD_OFFL_APPROVAL     = "$AUTHCODE";
    String PD_OFFL_REASON       = "$DECLINEREASON";
    String PD_OFFL_METHOD       = "$METHOD";

    // Cassette internal return codes
    short RC_CASSETTE_REASON             = 1104;
    /**
     * Return codes are short, so any new code must stay between -32768 and 32767; the highest here
     * is 26004. The object codes that follow sit in blocks of a thousand, from 21000 for accounts
     * to 26000 for queries.
     */
    short RC_CASSETTE_BUNDLE_ID_MISMATCH = 20001;
    // Account internal return codes
    short RC_ACCOUNT_SELECT_SQL_FAILURE  = 21000;
    /**
     * Account codes run from 21000 to 21009 with no gaps, and none matches the multiple-accounts
     * message key.
     */
    short RC_ACCOUNT_SELECT_CLOSE_FAILURE= 21001;
    short RC_ACCOUNT_CREATE_ROW_FAILURE  = 21002;
    short RC_ACCOUNT_CREATE_SQL_FAILURE  = 21003;
    short RC_ACCOUNT_UPDATE_ROW_FAILURE  = 21004;
    short RC_ACCOUNT_UPDATE_SQL_FAILURE  = 21005;
    short RC_ACCOUNT_DELETE_ROW_FAILURE  = 21006;
    short RC_ACCOUNT_DELETE_SQL_FAILURE  = 21007;
    short RC_ACCOUNT_MORE_THAN_ONE_BATCH = 21008;
    short RC_ACCOUNT_NULL_BATCH_NUMBER   = 21009;
    // Batch internal return codes
    short RC_BATCH_SELECT_ROW_FAILURE    = 22000;
    /**
     * Batch codes 22000 to 22015 pair with the message keys of the same name at 3000 plus the same
     * last digits; 22012 and 3012, for example, both mean a bad batch in a payment.
     */
    short RC_BATCH_SELECT_BATCH_MISSING  = 22001;
    short RC_BATCH_SELECT_SQL_FAILURE    = 22002;
    short RC_BATCH_SELECT_CLOSE_FAILURE  = 22003;
    short RC_BATCH_CREATE_ROW_FAILURE    = 22004;
    short RC_BATCH_CREATE_SQL_FAILURE    = 22005;
    short RC_BATCH_UPDATE_ROW_FAILURE    = 22006;
    short RC_BATCH_UPDATE_SQL_FAILURE    = 22007;
    short RC_BATCH_DELETE_ROW_FAILURE    = 22008;
    short RC_BATCH_DELETE_SQL_FAILURE    = 22009;
    short RC_BATCH_NULL_ORDER_FOR_PAYMENT= 22010;
    short RC_BATCH_NULL_PAYMENT          = 22011;
    short RC_BATCH_BAD_BATCH_IN_PAYMENT  = 22012;
    short RC_BATCH_NULL_ORDER_FOR_CREDIT = 22013;
    short RC_BATCH_NULL_CREDIT           = 22014;
    short RC_BATCH_BAD_BATCH_IN_CREDIT   = 22015;
    /**
     * 22016 has no message key of the same name, and key 3016 names a different condition, so
     * batch codes cannot be mapped to keys by offset beyond 22015.
     */
    short RC_BATCH_PURGE_INCOMPLETE      = 22016;
    // Order internal return codes
    short RC_ORDER_SELECT_ROW_FAILURE    = 23000;
    /**
     * The order, payment and credit blocks each follow the same ten-step pattern: select row,
     * missing, select SQL and select close, then row and SQL failures for create, update and
     * delete, at offsets 0 to 9.
     */
    short RC_ORDER_SELECT_ORDER_MISSING  = 23001;
    short RC_ORDER_SELECT_SQL_FAILURE    = 23002;
    short RC_ORDER_SELECT_CLOSE_FAILURE  = 23003;
    short RC_ORDER_CREATE_ROW_FAILURE    = 23004;
    short RC_ORDER_CREATE_SQL_FAILURE    = 23005;
    short RC_ORDER_UPDATE_ROW_FAILURE    = 23006;
    short RC_ORDER_UPDATE_SQL_FAILURE    = 23007;
    short RC_ORDER_DELETE_ROW_FAILURE    = 23008;
    short RC_ORDER_DELETE_SQL_FAILURE    = 23009;
    // Payment internal return codes
    short RC_PAYMENT_SELECT_ROW_FAILURE  = 24000;
    short RC_PAYMENT_SELECT_PAYMENT_MISSING=24001;
    short RC_PAYMENT_SELECT_SQL_FAILURE  = 24002;
    short RC_PAYMENT_SELECT_CLOSE_FAILURE= 24003;
    short RC_PAYMENT_CREATE_ROW_FAILURE  = 24004;
    short RC_PAYMENT_CREATE_SQL_FAILURE  = 24005;
    short RC_PAYMENT_UPDATE_ROW_FAILURE  = 24006;
    short RC_PAYMENT_UPDATE_SQL_FAILURE  = 24007;
    short RC_PAYMENT_DELETE_ROW_FAILURE  = 24008;
    short RC_PAYMENT_DELETE_SQL_FAILURE  = 24009;
    // Credit internal return codes
    short RC_CREDIT_SELECT_ROW_FAILURE   = 25000;
    /**
     * Like the payment block, the credit block has no close-state code, although message keys 5010
     * and 6010 exist for those errors.
     */
    short RC_CREDIT_SELECT_CREDIT_MISSING= 25001;
    short RC_CREDIT_SELECT_SQL_FAILURE   = 25002;
    short RC_CREDIT_SELECT_CLOSE_FAILURE = 25003;
    short RC_CREDIT_CREATE_ROW_FAILURE   = 25004;
    short RC_CREDIT_CREATE_SQL_FAILURE   = 25005;
    short RC_CREDIT_UPDATE_ROW_FAILURE   = 25006;
    short RC_CREDIT_UPDATE_SQL_FAILURE   = 25007;
    short RC_CREDIT_DELETE_ROW_FAILURE   = 25008;
    short RC_CREDIT_DELETE_SQL_FAILURE   = 25009;
    // Query internal return codes
    short RC_QUERY_ORD_SELECT_SQL_FAILURE= 26000;
    /**
     * Query codes 26000 to 26004 cover the order, payment, credit, batch and account queries in
     * that order, matching keys 7000 to 7004.
     */
    short RC_QUERY_PAY_SELECT_SQL_FAILURE= 26001;
    short RC_QUERY_CRE_SELECT_SQL_FAILURE= 26002;
    short RC_QUERY_BAT_SELECT_SQL_FAILURE= 26003;
    short RC_QUERY_ACC_SELECT_SQL_FAILURE= 26004;

    // Cassette Message Catalog keys
    String MSG_CASSETTE_HAS_STARTED             = "1000";
    /**
     * Message keys are numeric strings grouped by thousands: 1000 cassette, 2000 account, 3000
     * batch, 4000 order, 5000 payment, 6000 credit and 7000 query.
     */
    String MSG_CASSETTE_HAS_STOPPED             = "1001";
    String MSG_CASSETTE_METHOD_NOT_IMPLEMENTED  = "1002";
    String MSG_CASSETTE_BUNDLE_ID_MISMATCH      = "1003";
    // Account Message Catalog keys
    String MSG_ACCOUNT_SELECT_SQL_FAILURE       = "2000";
    String MSG_ACCOUNT_SELECT_CLOSE_FAILURE     = "2001";
    /**
     * Key 2002 has no return code, so each account key after it is one above the last digits of
     * its code; 21002 pairs with 2003, and 21009 with 2010.
     */
    String MSG_ACCOUNT_MULTIPLE_ACCOUNTS        = "2002";
    String MSG_ACCOUNT_CREATE_ROW_FAILURE       = "2003";
    String MSG_ACCOUNT_CREATE_SQL_FAILURE       = "2004";
    String MSG_ACCOUNT_UPDATE_ROW_FAILURE       = "2005";
    String MSG_ACCOUNT_UPDATE_SQL_FAILURE       = "2006";
    String MSG_ACCOUNT_DELETE_ROW_FAILURE       = "2007";
    String MSG_ACCOUNT_DELETE_SQL_FAILURE       = "2008";
    String MSG_ACCOUNT_MORE_THAN_ONE_BATCH      = "2009";
    String MSG_ACCOUNT_NULL_BATCH_NUMBER        = "2010";
    // Batch Message Catalog Keys
    String MSG_BATCH_SELECT_ROW_FAILURE         = "3000";
    String MSG_BATCH_SELECT_BATCH_MISSING       = "3001";
    String MSG_BATCH_SELECT_SQL_FAILURE         = "3002";
    String MSG_BATCH_SELECT_CLOSE_FAILURE       = "3003";
    String MSG_BATCH_CREATE_ROW_FAILURE         = "3004";
    String MSG_BATCH_CREATE_SQL_FAILURE         = "3005";
    String MSG_BATCH_UPDATE_ROW_FAILURE         = "3006";
    String MSG_BATCH_UPDATE_SQL_FAILURE         = "3007";
    String MSG_BATCH_DELETE_ROW_FAILURE         = "3008";
    String MSG_BATCH_DELETE_SQL_FAILURE         = "3009";
    String MSG_BATCH_NULL_ORDER_FOR_PAYMENT     = "3010";
    String MSG_BATCH_NULL_PAYMENT               = "3011";
    String MSG_BATCH_BAD_BATCH_IN_PAYMENT       = "3012";
    String MSG_BATCH_NULL_ORDER_FOR_CREDIT      = "3013";
    String MSG_BATCH_NULL_CREDIT                = "3014";
    String MSG_BATCH_BAD_BATCH_IN_CREDIT        = "3015";
    /**
     * Keys 3016 to 3019 cover reversal and retrieval failures that have no counterpart in the
     * batch return codes.
     */
    String MSG_BATCH_DEPOSIT_REVERSAL_FAILURE   = "3016";
    String MSG_BATCH_PAYMENT_RETRIEVAL_FAILURE  = "3017";
    String MSG_BATCH_REFUND_REVERSAL_FAILURE    = "3018";
    String MSG_BATCH_CREDIT_RETRIEVAL_FAILURE   = "3019";
    // Order Message Catalog Keys
    String MSG_ORDER_SELECT_ROW_FAILURE         = "4000";
    String MSG_ORDER_SELECT_ORDER_MISSING       = "4001";
    String MSG_ORDER_SELECT_SQL_FAILURE         = "4002";
    String MSG_ORDER_SELECT_CLOSE_FAILURE       = "4003";
    String MSG_ORDER_CREATE_ROW_FAILURE         = "4004";
    String MSG_ORDER_CREATE_SQL_FAILURE         = "4005";
    String MSG_ORDER_UPDATE_ROW_FAILURE         = "4006";
    String MSG_ORDER_UPDATE_SQL_FAILURE         = "4007";
    String MSG_ORDER_DELETE_ROW_FAILURE         = "4008";
    String MSG_ORDER_DELETE_SQL_FAILURE         = "4009";
    /**
     * 4010 and 4011 exist only as message keys; the order return codes stop at 23009.
     */
    String MSG_ORDER_CLOSE_PAYMENT_STATE_ERROR  = "4010";
    String MSG_ORDER_CLOSE_CREDIT_STATE_ERROR   = "4011";
    // Payment Message Catalog Keys
    String MSG_PAYMENT_SELECT_ROW_FAILURE       = "5000";
    String MSG_PAYMENT_SELECT_PAYMENT_MISSING   = "5001";
    String MSG_PAYMENT_SELECT_SQL_FAILURE       = "5002";
    String MSG_PAYMENT_SELECT_CLOSE_FAILURE     = "5003";
    String MSG_PAYMENT_CREATE_ROW_FAILURE       = "5004";
    String MSG_PAYMENT_CREATE_SQL_FAILURE       = "5005";
    String MSG_PAYMENT_UPDATE_ROW_FAILURE       = "5006";
    String MSG_PAYMENT_UPDATE_SQL_FAILURE       = "5007";
    String MSG_PAYMENT_DELETE_ROW_FAILURE       = "5008";
    String MSG_PAYMENT_DELETE_SQL_FAILURE       = "5009";
    String MSG_PAYMENT_CLOSE_STATE_ERROR        = "5010";
    // Credit Message Catalog Keys
    String MSG_CREDIT_SELECT_ROW_FAILURE        = "6000";
    String MSG_CREDIT_SELECT_CREDIT_MISSING     = "6001";
    String MSG_CREDIT_SELECT_SQL_FAILURE        = "6002";
    String MSG_CREDIT_SELECT_CLOSE_FAILURE      = "6003";
    String MSG_CREDIT_CREATE_ROW_FAILURE        = "6004";
    String MSG_CREDIT_CREATE_SQL_FAILURE        = "6005";
    String MSG_CREDIT_UPDATE_ROW_FAILURE        = "6006";
    String MSG_CREDIT_UPDATE_SQL_FAILURE        = "6007";
    String MSG_CREDIT_DELETE_ROW_FAILURE        = "6008";
    String MSG_CREDIT_DELETE_SQL_FAILURE        = "6009";
    String MSG_CREDIT_CLOSE_STATE_ERROR         = "6010";
    // Query Message Catalog Keys
    String MSG_QUERY_ORD_SELECT_SQL_FAILURE     = "7000";
    String MSG_QUERY_PAY_SELECT_SQL_FAILURE     = "7001";
    String MSG_QUERY_CRE_SELECT_SQL_FAILURE     = "7002";
    String MSG_QUERY_BAT_SELECT_SQL_FAILURE     = "7003";
    String MSG_QUERY_ACC_SELECT_SQL_FAILURE     = "7004";

}
