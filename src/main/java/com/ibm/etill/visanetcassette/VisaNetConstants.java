package com.ibm.etill.visanetcassette;

import com.ibm.etill.framework.payapi.PaymentAPIConstants;

/**
 * Defines string constants for VisaNet Cassette
 */
public interface VisaNetConstants extends PaymentAPIConstants
{
    /**
     * The name of this cassette as it is known to the Cassette Factory.  This
     * name is used to lookup the factory during initialization.
     * 
     * DO NOT CHANGE THIS VALUE!  IF IT IS CHANGED, THE CASSETTE 
     * WILL NO LONGER FUNCTION PROPERLY IN THE FACTORY.
     */
    String CASSETTE_NAME        = "VisaNet";
    
    /**
     * set this constant to the Payment Type. A Payment Type 
     * is a fixed value used by the wallet and the Payment System to uniquely  
     * identify this payment system and the payment cassette.
     */
    String PAYMENT_TYPE = "VisaNet";

    
    /**
     * The resource bundle identifier for this cassette.  This ID is used when
     * invoking the ResourceBundle.getBundle() method to load a resource bundle.
     */
    String RB_ID                    = "VisaNet";

	/**
	 * The trace component identifier for VisaNet
	 */
	String TRACE_ID				= "VisaNet";
 
    /** The name of the account table. */
    String TBL_ACCOUNT          = "VisaNetAccount";
    /** The name of the batch table. */
    String TBL_BATCH            = "VisaNetBatch";
    /** The name of the credit table. */
    String TBL_CREDIT           = "VisaNetCredit";
    /** The name of the order table. */
    String TBL_ORDER            = "VisaNetOrder";
    /** The name of the payment table. */
    String TBL_PAYMENT          = "VisaNetPayment";
    /** The name of the PaymentSystem table. */
    String TBL_PAYSYS           = "VisaNetPaySys";
    /** The name of the PendingOrder table. */
    String TBL_PENDING          = "VisaNetPending";
    /** The name of the cassette configuration table. */
	String TBL_CASSETTE_CFG		= "VisaNetCassetteCfg";

    /** The column name for the AccountNumber column on the account table. */
    String COL_ACCOUNT_NUMBER   = "AccountNumber";
    /** The column name for the BatchNumber column on the batch table. */
    String COL_BATCH_NUMBER     = "BatchNumber";
    /** The column name for the CreditNumber column on the credit table. */
    String COL_CREDIT_NUMBER    = "CreditNumber";
    /** The column name for the MerchantName column on the order table. */
    String COL_MERCHANT_NAME    = "MerchantName";
    /** The column name for the MerchantNumber column on the order table. */
    String COL_MERCHANT_NUMBER  = "MerchantNumber";
    /** The column name for the OrderNumber column on the order table. */
    String COL_ORDER_NUMBER     = "OrderNumber";
    /** The column name for the PaymentNumber column on the payment table. */
    String COL_PAYMENT_NUMBER   = "PaymentNumber";
	/**  The column name for the MaxAttempts column on the cassette configuration table. */
	String COL_MAXATTEMPTS      = "MaxAttempts";
    /** The column name for the AttemptInterval column on the cassette configuration table. */
    String COL_ATTEMPTINTERVAL  = "AttemptInterval";
    /** The column name for the HostName column on the cassette configuration table. */
	String COL_HOSTNAME			= "HostName";
	/** The column name for the PortNumber column on the cassette configuration table. */
	String COL_PORTNUMBER		= "PortNumber";
    /** The column name for the Batch PortNumber column on the cassette configuration table. */
    String COL_BATCHPORTNUMBER  = "Growth1";
    /** The column name for the SocksHostName column on the cassette configuration table. */
    String COL_SOCKSHOSTNAME    = "SocksHostName";
    /** The column name for the SocksPortNumber column on the cassette configuration table. */
    String COL_SOCKSPORTNUMBER  = "SocksPortNumber";
    /** The column name for the Growth3 column on the cassette configuration table. */
    String COL_GROWTH3          = "Growth3";
    /** The column name for the Acquirer Bin column on the cassette configuration table. */
	String COL_ACQUIRERBIN			= "AcquirerBin";
	/** The column name for the Agent Bank Number column on the cassette configuration table. */
	String COL_AGENTBANKNUM		= "AgentBankNum";
	/** The column name for the Agent Chain Number column on the cassette configuration table. */
	String COL_AGENTCHAINNUM		= "AgentChainNum";
	/** The column name for the Store Number column on the cassette configuration table. */
	String COL_STORENUM			= "StoreNum";
	/** The column name for the Terminal Number column on the cassette configuration table. */
	String COL_TERMINALNUM		= "TerminalNum";
	/** The column name for the Batch Sequence Number column on the cassette configuration table. */
	String COL_BATCHSEQUENCENUM	= "BatchSequenceNum";
	/** The column name for the PersistKey Account column on the cassette configuration table. */
	String COL_PERSISTFDSKEYACNT	= "vAccPFds";
    /** The column name for the IndustryCode column on the cassette configuration table. */
    String COL_INDUSTRYCODE     = "IndustryCode";
    /** The column name for the CountryCode column on the cassette configuration table. */
    String COL_COUNTRYCODE      = "CountryCode";
	/** The column name for the CityCode column on the cassette configuration table. */
	String COL_CITYCODE			= "CityCode";
	/** The column name for the VitalMerchNum column on the cassette configuration table. */
	String COL_VITALMERCHNUM    = "VitalMerchNum";
	/** The column name for the VitalMerchName column on the cassette configuration table. */
	String COL_VITALMERCHNAME   = "VitalMerchName";
	/** The column name for the MerchantLocation column on the cassette configuration table. */
	String COL_MERCHANTLOCATION = "MerchantLocation";
	/** The column name for the MerchantState column on the cassette configuration table. */
	String COL_MERCHANTSTATE    = "MerchantState";
	/** The column name for the TimeZoneDiff column on the cassette configuration table. */
	String COL_TIMEZONEDIFF    = "TimeZoneDiff";
	/** The column name for the MerchantCatCode column on the cassette configuration table. */
	String COL_MERCHANTCATCODE  = "MerchantCatCode";
	/** The column name for the VNumber column on the cassette configuration table. */
	String COL_VNUMBER          = "VNumber";

    /** The column name for the TotalAuthorizedAmount column on the order table. */
    String COL_TOTAL_AUTH_AMOUNT    = "TotalAuthAmount";
    /** The column name for the PrimaryAccountNumber column on the order table. */
    String COL_PAN                  = "PAN";
    /** The column name for the CardExpiryDate column on the order table. */
    String COL_EXPIRY               = "Expiry";
    /** The column name for the AVSStreet column on the order table. */
    String COL_AVS_STREET           = "AVSStreet";
    /** The column name for the AVSPostalCode column on the order table. */
    String COL_AVS_POSTAL_CODE      = "AVSPostalCode";
    /** The column name for the CVV2 column on the order table. */
    String COL_CVV2                 = "CVV2";
    /** The column name for the PurchaseOrderNumber column on the order table. */
    String COL_PURCHASE_ORDER_NUM   = "PurchaseOrderNum";
    /** The column name for the NumberOfPayments column on the order table. */
    String COL_NUM_PAYMENTS         = "NumPayments";
    /** The column name for the SecureConnection column on the order table. */
    String COL_SECURE_CONNECTION    = "SecureConnection";
    /** The column name for the PCDataKey column on the order table. */
    String COL_PCDATA_KEY           = "PCDataKey";
    /** The column name for the CAVV column on the order table. */
    String COL_CAVV                 = "CAVV";
    /** The column name for the XID column on the order table. */
    String COL_XID                  = "XID";
    /** The column name for the UCAF column on the order table. */
    String COL_UCAF                  = "UCAF"; 
	/**
	 * The column name for the TransactionType column on the order table. Unlike the mixed-case
	 * column names around it, this value is all upper case, and the view name, the bundle key and
	 * the name value pair (after its "$") use the same spelling, so a rename has to keep all four
	 * in step.
	 */
	String COL_TRANSACTIONTYPE      = "TRANSACTIONTYPE";  
    /** The column name for the ApprovalCode column on the order table, payment table, or credit table. */
    String COL_APPROVAL_CODE        = "ApprovalCode";
    /** The column name for the AuthorizationResponseCode column on the order table, payment table, or credit table. */
    String COL_AUTH_RESPONSE_CODE   = "AuthResponseCode";
    /** The column name for the AuthorizationResponseText column on the order table, payment table, or credit table. */
    String COL_AUTH_RESPONSE_TEXT   = "AuthResponseText";
    /** The column name for the AuthorizationSourceCode column on the order table, payment table, or credit table. */
    String COL_AUTH_SOURCE_CODE     = "AuthSourceCode";
    /** The column name for the CVV2ResultCode column on the order table, payment table, or credit table. */
    String COL_CVV2_RESULT_CODE     = "CVV2ResultCode";
    /** The column name for the CAVVResultCode column on the order table, payment table, or credit table. */
    String COL_CAVV_RESULT_CODE     = "CAVVResultCode"; 
	/** The column name for the localTrxDate column (on the Order Table) */
	String COL_LOCAL_TRX_DATE	= "LocalTrxDate";
	/** The column name for the localTrxTime column (on the order table) */
	String COL_LOCAL_TRX_TIME	= "LocalTrxTime";
	/** The column name for the shippingDate column (on the order table) */
	String COL_SHIPPING_DATE		= "ShippingDate";
    /** The column name for the RetrievalRefNum column (on the order table) */
    String COL_RETRIEVAL_REF_NUM    = "RetrievalRefNum";
    /** The column name for the TransactionID column on the order table, payment table, or credit table. */
    String COL_TRANSACTION_ID       = "TransactionID";
    /** The column name for the AuthorizationValidationCode column on the order table, payment table, or credit table. */
    String COL_VALIDATION_CODE      = "ValidationCode";
    /** The column name for the ReturnedACI column on the order table, payment table, or credit table. */
    String COL_RETURNED_ACI         = "ReturnedACI";
    /** The column name for the AVSResultCode column on the order table, payment table, or credit table. */
    String COL_AVS_RESULT_CODE         = "AVSResultCode";
    /** The column name for the TrxSequenceNum column in the order, Payment, Credit Tables */
    String COL_TRX_SEQUENCE_NUM		= "TrxSequenceNum";
    /** The column name for the PaySequenceNum column in the order, Payment, Credit Tables */
    String COL_PAY_SEQUENCE_NUM		= "PaySequenceNum";
    /** The column name for the Original Amount column on the payment table */
    String COL_ORIGINAL_AMOUNT      = "OriginalAmount";
	/** The column name for the payment state column in the order, Payment Tables */
	String COL_PAYMENT_STATE       = "PaymentState";
	/** The column name for the Commercial Card Response Indicator column (on the orderTable) */
	String COL_COMMCARD_RSP_IND	= "Growth1";
    /** The column name for the visaNetCurrencyCode column (on the orderTable) */
    String COL_CURRENCYCODE = "CurrencyCode";

    /** The column name for the BatchTransDate column on the batch table. */
    String COL_BATCHTRANSDATE      		= "BatchTransDate";
    /** The column name for the VitalBatchNumber column on the batch table. */
    String COL_VITALBATCHNUMBER          = "VitalBatchNumber";
    /** The column name for the CloseRequested column on the batch table. */
    String COL_CLOSEREQUESTED      		= "CloseRequested";
    /** The column name for the BatchRspCode column on the batch table. */
    String COL_BATCHRSPCODE              = "BatchRspCode";
    /** The column name for the BatchRspText column on the batch table. */
    String COL_BATCHRSPTEXT          	= "BatchRspText";
    /** The column name for the BatchErrorType column on the batch table. */
    String COL_BATCHERRORTYPE           = "BatchErrorType";
    /** The column name for the ErrorRecordNum column on the batch table. */
    String COL_ERRORRECORDNUM          	= "ErrorRecordNum";
    /** The column name for the ErrorRecordType column on the batch table. */
    String COL_ERRORRECORDTYPE          = "ErrorRecordType";
    /** The column name for the ErrorFieldNum column on the batch table. */
    String COL_ERRORFIELDNUM          	= "ErrorFieldNum";
    /** The column name for the ErrorData column on the batch table. */
    String COL_ERRORDATA              	= "ErrorData";
    /** The column name for the TransactionDate column on the batch table. */
    String COL_TRANSACTIONDATE          = "TransactionDate";
    /** The column name for the TransactionTime column on the batch table. */
    String COL_TRANSACTIONTIME          = "TransactionTime";
  	/** The column name for the TransactionNumber column on the batch table. */
    String COL_TRANSACTIONNUMBER			= "TransactionNumber";
 	/** The column name for the BatchNumber column on the batch table. */
    String COL_BATCHNUMBER				= "BatchNumber";
 	/** The column name for the UniqueKey column on the batch table. */
    String COL_UNIQUEKEY				= "UniqueKey";
  	/** The column name for the RemoteKey column on the batch table. */
    String COL_REMOTEKEY				= "RemoteKey";

	/** The column name for the PersistFdsKey column, used for persistent store & forward.**/
	String COL_PERSISTFDSKEY				= "PersistFdsKey";
	/** The column name for the TimeLastRetried column, used for persistent store & forward.**/
	String COL_TIMELASTRETRIED				= "TimeLastRetried";
	/** The column name for the NumberOfRetries column, used for persistent store & forward.**/
	String COL_NUMBEROFRETRIES				= "NumberOfRetries";
	/** The column name for the LastCondition column column, used for persistent store & forward.**/
	String COL_LASTCONDITION				= "LastCondition";
	/** The column name for the Operation column column, used for persistent store & forward.**/
	String COL_OPERATION					= "Operation";


    /** The AccountNumber of the account table as seen by the Payment Server view layer. */
    String VIEW_ACCOUNT_NUMBER      = "AccountNumber";
    /** The BatchNumber of the batch table as seen by the Payment Server view layer. */
    String VIEW_BATCH_NUMBER        = "BatchNumber";
    /** The CreditNumber of the credit table as seen by the Payment Server view layer. */
    String VIEW_CREDIT_NUMBER       = "CreditNumber";
    /** The MerchantName of the order table as seen by the Payment Server view layer. */
    String VIEW_MERCHANT_NAME       = "MerchantName";
    /** The MerchantNumber of the order table as seen by the Payment Server view layer. */
    String VIEW_MERCHANT_NUMBER     = "MerchantNumber";
    /** The OrderNumber of the order table as seen by the Payment Server view layer. */
    String VIEW_ORDER_NUMBER        = "OrderNumber";
    /** The PaymentNumber of the payment table as seen by the Payment Server view layer. */
    String VIEW_PAYMENT_NUMBER      = "PaymentNumber";

    /** The PAN of the order table as seen by the Payment Server view layer. */
    String VIEW_PAN                 = "PAN";    
    /** The Expiry of the order table as seen by the Payment Server view layer. */
    String VIEW_EXPIRY              = "Expiry";    
    /** The AVSStreet of the order table as seen by the Payment Server view layer. */
    String VIEW_AVS_STREET          = "AVSStreet";    
    /** The AVSPostalCode of the order table as seen by the Payment Server view layer. */
    String VIEW_AVS_POSTAL_CODE     = "AVSPostalCode";    
    /** The CVV2 of the order table as seen by the Payment Server view layer. */
    String VIEW_CVV2                = "CVV2";    
    /** The PurchaseOrderNumber of the order table as seen by the Payment Server view layer. */
    String VIEW_PURCHASE_ORDER_NUM  = "PurchaseOrderNum";    
    /** The NumberOfPayments of the order table as seen by the Payment Server view layer. */
    String VIEW_NUM_PAYMENTS        = "NumPayments";    
    /** The SecureConnection of the order table as seen by the Payment Server view layer. */
    String VIEW_SECURE_CONNECTION   = "SecureConnection";
    /** The PCDataKey of the order table as seen by the Payment Server view layer. */
    String VIEW_ORDER_PCDATA_KEY    = "PCDataKey";
    /** The CAVV of the order table as seen by the Payment Server view layer. */
    String VIEW_CAVV                = "CAVV";
    /** The XID of the order table as seen by the Payment Server view layer. */
    String VIEW_XID                 = "XID";
    /** The UCAF of the order table as seen by the Payment Server view layer. */
    String VIEW_UCAF                 = "UCAF";
 	/**
 	 * The TransactionType of the order table as seen by the Payment Server view layer. It must
 	 * stay equal to COL_TRANSACTIONTYPE, since the view exposes the column under the same
 	 * upper-case name.
 	 */
 	String VIEW_TRANSACTIONTYPE		= "TRANSACTIONTYPE";  
    /** The AuthorizationCode of the order table, payment table, or credit table as seen by the Payment Server view layer. */
    String VIEW_APPROVAL_CODE       = "ApprovalCode";    
    /** The AuthorizationResponseCode of the order table, payment table, or credit table as seen by the Payment Server view layer. */
    String VIEW_AUTH_RESPONSE_CODE  = "AuthResponseCode";    
    /** The AuthorizationResponseText of the order table, payment table, or credit table as seen by the Payment Server view layer. */
    String VIEW_AUTH_RESPONSE_TEXT  = "AuthResponseText";    
    /** The AuthorizationSourceCode of the order table, payment table, or credit table as seen by the Payment Server view layer. */
    String VIEW_AUTH_SOURCE_CODE    = "AuthSourceCode";    
    /** The CVV2ResultCode of the order table, payment table, or credit table as seen by the Payment Server view layer. */
    String VIEW_CVV2_RESULT_CODE    = "CVV2ResultCode";    
    /** The CAVVResultCode of the order table, payment table, or credit table as seen by the Payment Server view layer. */
    String VIEW_CAVV_RESULT_CODE    = "CAVVResultCode";    
	/** The localTrxDate of the order table as seen by the Payment Server view layer */
	String VIEW_LOCAL_TRX_DATE	= "LocalTrxDate";
	/** The localTrxTime of the order table as seen by the Payment Server view layer */
	String VIEW_LOCAL_TRX_TIME	= "LocalTrxTime";
	/** The shippingDate of the order table as seen by the Payment Server view layer */
	String VIEW_SHIPPING_DATE	= "ShippingDate";
    /** The RetrievalRefNum of the order table as seen by the Payment Server view layer */
    String VIEW_RETRIEVAL_REF_NUM = "RetrievalRefNum";
    /** The TransactionID of the order table, payment table, or credit table as seen by the Payment Server view layer. */
    String VIEW_TRANSACTION_ID    	= "TransactionID";    
    /** The AuthorizationValidationCode of the order table, payment table, or credit table as seen by the Payment Server view layer. */
    String VIEW_VALIDATION_CODE   	= "ValidationCode";    
    /** The ReturnedACI of the order table, payment table, or credit table as seen by the Payment Server view layer. */
    String VIEW_RETURNED_ACI      	= "ReturnedACI";    
    /** The AVSResultCode of the order table,  payment table, or credit table as seen by the Payment Server view layer. */
    String VIEW_AVS_RESULT_CODE    	= "AVSResultCode";    
    /** The TrxSequenceNum of the order table,  payment table, or credit table as seen by the Payment Server view layer. */
    String VIEW_TRX_SEQUENCE_NUM    = "TrxSequenceNum";    
     /** The PaySequenceNum of the order table,  payment table, or credit table as seen by the Payment Server view layer. */
    String VIEW_PAY_SEQUENCE_NUM    = "PaySequenceNum"; 
    /** The OriginalAmount of the payment table as seen by the Payment Server view layer. */
    String VIEW_ORIGINAL_AMOUNT      = "OriginalAmount";   
    /** The PCDataKey of the payment table as seen by the Payment Server view layer. */
    String VIEW_PAYMENT_PCDATA_KEY    = "PCDataKey";
    /** The AttemptInterval of the cassette config table as seen by the Payment Server view layer. */
    String VIEW_ATTEMPTINTERVAL  	= "AttemptInterval";
    /** The MaxAttempts of the cassette config table as seen by the Payment Server view layer. */
    String VIEW_MAXATTEMPTS  	= "MaxAttempts";
    /** The HostName of the cassette config table as seen by the Payment Server view layer. */
    String VIEW_HOSTNAME  	= "HostName";
    /** The PortNumber of the cassette config table as seen by the Payment Server view layer. */
    String VIEW_PORTNUMBER  		= "PortNumber";
    /** The SocksHostName of the cassette config table as seen by the Payment Server view layer. */
    String VIEW_SOCKSHOSTNAME  	= "SocksHostName";
    /** The SocksPortNumber of the cassette config table as seen by the Payment Server view layer. */
    String VIEW_SOCKSPORTNUMBER  		= "SocksPortNumber";
	/** The PersistKey of the batch table as seen by the Payment Server view layer. */
	String VIEW_PERSISTFDSKEY					= "PersistFdsKey";
    /** The Acquirer Bin of the cassette config table as seen by the Payment Server view layer. */
	String VIEW_ACQUIRER_BIN	= "AcquirerBin";
	/** The Agent Bank Number of the cassette config table as seen by the Payment Server view layer. */
	String VIEW_AGENT_BANK_NUM	= "AgentBankNum";
	/** The Agent Chain Number of the cassette config table as seen by the Payment Server view layer. */
	String VIEW_AGENT_CHAIN_NUM	= "AgentChainNum";
	/** The Store Number of the cassette config table as seen by the Payment Server view layer. */
	String VIEW_STORE_NUM	    = "StoreNum";
	/** The Terminal Number of the cassette config table as seen by the Payment Server view layer. */
	String VIEW_TERMINAL_NUM   	= "TerminalNum";
	/** The Batch Sequence Number of the cassette config table as seen by the Payment Server view layer. */
	String VIEW_BATCH_SEQUENCE_NUM	= "BatchSequenceNum";
	/** The PersistKey Account of the cassette config table as seen by the Payment Server view layer. */
	String VIEW_PERSISTFDSKEYACNT	= "vAccPFds";
	/** The IndustryCode of the cassette config table as seen by the Payment Server view layer. */
	String VIEW_INDUSTRY_CODE		= "IndustryCode";
	/** The CountryCode of the cassette config table as seen by the Payment Server view layer. */
	String VIEW_COUNTRY_CODE		= "CountryCode";
	/** The CityCode of the cassette config table as seen by the Payment Server view layer. */
	String VIEW_CITY_CODE		    = "CityCode";
    /** The VitalMerchNum of the cassette config table as seen by the Payment Server view layer. */
    String VIEW_VITAL_MERCH_NUM 	= "VitalMerchNum";
    /** The VitalMerchName of the cassette config table as seen by the Payment Server view layer. */
    String VIEW_VITAL_MERCH_NAME	= "VitalMerchName";
    /** The MerchantLocation of the cassette config table as seen by the Payment Server view layer. */
    String VIEW_MERCHANT_LOCATION	= "MerchantLocation";
    /** The MerchantState of the cassette config table as seen by the Payment Server view layer. */
    String VIEW_MERCHANT_STATE	= "MerchantState";
    /** The TimeZoneDiff of the cassette config table as seen by the Payment Server view layer. */
    String VIEW_TIME_ZONE_DIFF	= "TimeZoneDiff";
    /** The MerchantCatCode of the cassette config table as seen by the Payment Server view layer. */
    String VIEW_MERCHANT_CAT_CODE	= "MerchantCatCode";
    /** The VNumber of the cassette config table as seen by the Payment Server view layer. */
    String VIEW_VNUMBER			= "VNumber";

    /** The Currency Code of the order table as seen by the Payment Server view layer. */
    String VIEW_CURRENCY_CODE = "CurrencyCode";

  	/** The BatchTransDate of the batch table as seen by the Payment Server view layer. */
    String VIEW_BATCH_TRANS_DATE		= "BatchTransDate";
   	/** The VitalBatchNumber of the batch table as seen by the Payment Server view layer. */
    String VIEW_VITAL_BATCH_NUMBER	= "VitalBatchNumber";
    /** The CloseRequested of the batch table as seen by the Payment Server view layer. */
    String VIEW_CLOSE_REQUESTED		= "CloseRequested";
    /** The BatchRspCode of the batch table as seen by the Payment Server view layer. */
    String VIEW_BATCH_RSP_CODE		= "BatchRspCode";
    /** The BatchRspText of the batch table as seen by the Payment Server view layer. */
    String VIEW_BATCH_RSP_TEXT		= "BatchRspText";
    /** The BatchErrorType of the batch table as seen by the Payment Server view layer. */
    String VIEW_BATCH_ERROR_TYPE		= "BatchErrorType";
    /** The ErrorRecordNum of the batch table as seen by the Payment Server view layer. */
    String VIEW_ERROR_RECORD_NUM		= "ErrorRecordNum";
    /** The ErrorRecordType of the batch table as seen by the Payment Server view layer. */
    String VIEW_ERROR_RECORD_TYPE		= "ErrorRecordType";
    /** The ErrorFieldNum of the batch table as seen by the Payment Server view layer. */
    String VIEW_ERROR_FIELD_NUM		= "ErrorFieldNum";
    /** The ErrorData of the batch table as seen by the Payment Server view layer. */
    String VIEW_ERROR_DATA			= "ErrorData";
    /** The TransactionDate of the batch table as seen by the Payment Server view layer. */
    String VIEW_TRANSACTION_DATE	= "TransactionDate";
    /** The TransactionTime of the batch table as seen by the Payment Server view layer. */
    String VIEW_TRANSACTION_TIME	= "TransactionTime";
 
    /** The merchant number field in the Bundle that passed to Trsanction API. */
    String XDM_MERCHANT_NUMBER      = "merchantNumber";
    /** The order number field in the Bundle that passed to Trsanction API. */
    String XDM_ORDER_NUMBER         = "orderNumber";
    /** The payment number field in the Bundle that passed to Trsanction API. */
    String XDM_PAYMENT_NUMBER       = "paymentNumber";
    /** The PAN field in the Bundle that passed to Transaction API. */
    String XDM_PAN                  = "pan";
    /** The Expiry field in the Bundle that passed to Transaction API. */
    String XDM_EXPIRY               = "expiry";
    /** The AVSStreet field in the Bundle that passed to Transaction API. */
    String XDM_AVS_STREET           = "avsStreet";
    /** The AVSPostalCode field in the Bundle that passed to Transaction API. */
    String XDM_AVS_POSTAL_CODE      = "avsPostalCode";
    /** The CVV2 field in the Bundle that passed to Transaction API. */
    String XDM_CVV2                 = "cvv2";
    /** The PurchaseOrderNumber field in the Bundle that passed to Transaction API. */
    String XDM_PURCHASE_ORDER_NUM   = "purchaseOrderNumber";
    /** The NumberOfPayments field in the Bundle that passed to Transaction API. */
    String XDM_NUM_PAYMENTS         = "numberOfPayments";
    /** The SecureConnection field in the Bundle that passed to Transaction API. */
    String XDM_SECURE_CONNECTION    = "secureConnection";
    /** The ApprovalCode mapping in the Bundle that passed back by Transaction API. */
    String XDM_APPROVAL_CODE        = "approvalCode";
    /** The AuthorizationResponseCode field in the Bundle that passed back by Transaction API. */
    String XDM_AUTH_RESPONSE_CODE   = "authResponseCode";
    /** The AuthorizationResponseText field in the Bundle that passed back by Transaction API. */
    String XDM_AUTH_RESPONSE_TEXT   = "authResponseText";
    /** The AuthorizationSourceCode field in the Bundle that passed back by Transaction API. */
    String XDM_AUTH_SOURCE_CODE     = "authSourceCode";
    /** The CVV2ResultCode field in the Bundle that passed back by Transaction API. */
    String XDM_CVV2_RESULT_CODE     = "cvv2ResultCode";
    /** The CAVVResultCode field in the Bundle that passed back by Transaction API. */
    String XDM_CAVV_RESULT_CODE     = "cavvResultCode";
	/** The localTrxDate field value in the Bundle that passed back by Auth & Post  VitalSales calls **/
	String XDM_LOCAL_TRX_DATE		= "localTrxDate";
	/** The localTrxTime field value in the Bundle that passed back by Auth & Post  VitalSales calls **/
	String XDM_LOCAL_TRX_TIME		= "localTrxTime";
 	/** The RetrievalRefNum field value in the Bundle that passed back by Auth & Post  VitalSales calls. */
	String XDM_RETRIEVAL_REF_NUM    = "retrievalRefNum";
   	/** The TransactionID field value in the Bundle that passed back by Auth & Post  VitalSales calls. */
	String XDM_TRANSACTION_ID 		= "transactionID";
   	/** The authorizationValidationCode nfield value in the Bundle that passed back by Auth & Post  VitalSales calls. */
	String XDM_VALIDATION_CODE    	= "validationCode";
     /** The ReturnedACI filed value in the Bundle that passed back by Auth & Post  VitalSales calls **/
    String XDM_RETURNED_ACI    		= "returnedACI";
    /** The avsResultCode filed value in the Bundle that passed back by Auth & Post  VitalSales calls **/
    String XDM_AVS_RESULT_CODE    	= "avsResultCode";
    /** The commonAVSCode filed value in the Bundle that passed back by Auth & Post  VitalSales calls **/
    String XDM_COMMON_AVS_CODE    	= "commonAVSCode";
    /** The trxSequnceNum filed value in the Bundle that passed back by Auth & Post  VitalSales calls **/
    String XDM_TRX_SEQUENCE_NUM   	= "trxSequenceNum";
    /** The paySequenceNum filed value in the Bundle that passed back by Auth & Post  VitalSales calls **/
    String XDM_PAY_SEQUENCE_NUM   	= "paySequenceNum";
    /** The originalAmount filed value in the Bundle that passed back by Auth & Post  VitalSales calls **/
    String XDM_ORIGINAL_AMOUNT   	= "originalAmount";

    /** The transactionDate filed value in the Bundle that passed back by Fhms Batch calls **/
    String XDM_TRANSACTION_DATE     = "transactionDate";
    /** The transactionTime filed value in the Bundle that passed back by Fhms Batch calls **/
    String XDM_TRANSACTION_TIME     = "transactionTime";
    /** The vitalBatchNumber filed value in the Bundle that passed back by Fhms Batch calls **/
    String XDM_VITAL_BATCH_NUMBER     = "vitalBatchNumber";
    /** The currencyCode filed value in the Bundle that passed  **/
    String XDM_CURRENCY_CODE     = "currencyCode";
    /** The closeRequested filed value in the Bundle that passed back by Fhms Batch calls **/
    String XDM_CLOSE_REQUESTED     = "closeRequested";
    /** The batchTransDate filed value in the Bundle that passed back by Fhms Batch calls **/
    String XDM_BATCH_TRANS_DATE    = "batchTransDate";
    /** The batchRspCode filed value in the Bundle that passed back by Fhms Batch calls **/
    String XDM_BATCH_RSP_CODE           = "batchRspCode";
     /** The batchRspText filed value in the Bundle that passed back by Fhms Batch calls **/
    String XDM_BATCH_RSP_TEXT      = "batchRspText";
    /** The batchErrorType filed value in the Bundle that passed back by Fhms Batch calls **/
    String XDM_BATCH_ERROR_TYPE  = "batchErrorType";
    /** The batchErrorData filed value in the Bundle that passed back by Fhms Batch calls **/
    String XDM_BATCH_ERROR_DATA      = "batchErrorData";

    /** The Vital account number field value. **/
	String XDM_ACCOUNT_NUMBER       = "accountNumber";
    /** The acquirerBin filed value in the Bundle that passed to XDM. **/
    String XDM_ACQUIRER_BIN 	= "acquirerBin";
    /** The agentBankNumber filed value in the Bundle that passed to XDM. **/
    String XDM_AGENT_BANK_NUM	= "agentBankNumber";
    /** The agentChainNumber filed value in the Bundle that passed to XDM. **/
    String XDM_AGENT_CHAIN_NUM	= "agentChainNumber";
    /** The StoreNumber filed value in the Bundle that passed to XDM. **/
    String XDM_STORE_NUM	    = "storeNumber";
    /** The TerminalNumber filed value in the Bundle that passed to XDM. **/
    String XDM_TERMINAL_NUM   	= "terminalNumber";
    /** The HostName filed value in the Bundle that passed as overrides to XDM. **/
    String XDM_COMMHOST_NAME   = "communicationHost";
    /** The Fhms Merchant Id filed value in the Bundle that passed as new to XDM. **/
    String XDM_FHMS_MERCHANTID = "fhmsMerchantID";
    /** The Batch Sequence Number filed value in the Bundle that passed as new to XDM. **/
    String XDM_BATCH_SEQUENCE_NUM = "batchSequenceNumber";

    /** The ReadTimeout filed value in the Bundle that passed  **/
    String XDM_READ_TIMEOUT     = "readTimeout";
    /** The MaxRetries filed value in the Bundle that passed  **/
    String XDM_MAX_RETRIES    = "maxRetries";
    /** The AttemptInterval filed value in the Bundle that passed as overrides to XDM. **/
    String XDM_ATTEMPT_INTERVAL     = "attemptInterval";
    /** The MaxAttempts filed value in the Bundle that passed to XDM. **/
    String XDM_MAX_ATTEMPTS     = "maxAttempts";
    /** The HostName filed value in the Bundle that passed to XDM. **/
    String XDM_HOST_NAME        = "hostName";
    /** The PortNumber filed value in the Bundle that passed to XDM. **/
    String XDM_PORT_NUMBER      = "portNumber";
    /** The Socks ProxyPort  Host Name(s) filed value in the Bundle that passed to XDM. **/
    String XDM_SOCKS_HOST_NAME      = "socksHostName";
    /** The Socks ProxyPort Number(s) filed value in the Bundle that passed to XDM. **/
    String XDM_SOCKS_PORT_NUMBER      = "socksPortNumber";
      /** The Fhms Host Name(s) filed value in the Bundle that passed to XDM. **/
   String XDM_FHMSHOST_NAME        = "fhmsHostName";
  /** The Fhms Authorization Port Number(s) filed value in the Bundle that passed to XDM. **/
   String XDM_FHMSAUTHPORT_NUMBER        = "fhmsAuthPortNumber";
   /** The Fhms Batch Port Number filed value in the Bundle that passed to XDM. **/
   String XDM_FHMSBATCHPORT_NUMBER         = "fhmsBatchPortNumber"; 
 
   /** The URL of the fhms transaction processing host system. **/
    String XDM_FHMS_URL      = "fhmsURL";
    /** The URL of the Vital transaction processing host system. **/
    String XDM_VITAL_URL      = "vitalURL";
  
    /** The IndustryCode filed value in the Bundle that passed to XDM. **/
    String XDM_INDUSTRY_CODE     = "industryCode";
    /** The CountryCode filed value in the Bundle that passed to XDM. **/
    String XDM_COUNTRY_CODE    = "countryCode";
    /** The CityCode filed value in the Bundle that passed to XDM. **/
    String XDM_CITY_CODE   	= "cityCode";
    /** The VitalMerchNum filed value in the Bundle that passed to XDM. **/
    String XDM_VITAL_MERCH_NUM	= "visaNetMerchantNumber";
    /** The VitalMerchName filed value in the Bundle that passed to XDM. **/
    String XDM_VITAL_MERCH_NAME = "visaNetMerchantName";
	/** The MerchantLocation filed value in the Bundle that passed to XDM. **/
	String XDM_MERCHANT_LOCATION	= "merchantLocation";
	/** The MerchantState filed value in the Bundle that passed to XDM. **/
	String XDM_MERCHANT_STATE	    = "merchantState";
	/** The TimeZoneDiff filed value in the Bundle that passed to XDM. **/
	String XDM_TIME_ZONE_DIFF	    = "timeZoneDifferential";
	/** The MerchantCatCode filed value in the Bundle that passed to XDM. **/
	String XDM_MERCHANT_CAT_CODE    = "merchantCategoryCode"; 
	/** The vNumber filed value in the Bundle that passed to XDM. **/
	String XDM_VNUMBER    			= "vNumber";
	
	/**
	 * The tax exempt indicator field in the Bundle that is passed to XDM for purchase card data.
	 * No matching column, view or name value pair constant is defined here, so this key is only a
	 * Bundle field name.
	 */
	String XDM_PCARD_TAX_EXEMPT	= "taxExemptIndicator";
	/**
	 * The local tax amount field in the Bundle that is passed to XDM for purchase card data.
	 */
	String XDM_PCARD_LOCAL_TAX 	= "localTaxAmount";
	/**
	 * The national tax amount field in the Bundle that is passed to XDM for purchase card data.
	 */
	String XDM_PCARD_NATIONAL_TAX	= "nationalTaxAmount";
	/**
	 * The customer reference number field in the Bundle that is passed to XDM for purchase card
	 * data.
	 */
	String XDM_PCARD_CUSTOMER_REF	= "customerReferenceNumber";
    /**
     * The CAVV field in the Bundle that is passed to XDM. This key is "VISA_CAVV", not the "CAVV"
     * column name, and it equals PD_CAVV without its leading "$", so a value read from the name
     * value pair can be copied to the Bundle by dropping that first character.
     */
    String XDM_CAVV                 = "VISA_CAVV";
    /**
     * The XID field in the Bundle that is passed to XDM. Like the CAVV key, it differs from the
     * "XID" column name and equals PD_XID without its leading "$".
     */
    String XDM_XID                  = "VISA_XID";
    /**
     * The UCAF field in the Bundle that is passed to XDM. Its "MC_" prefix, rather than the
     * "VISA_" prefix used by the CAVV and XID keys, must be kept as written, and it equals PD_UCAF
     * without its leading "$".
     */
    String XDM_UCAF                 = "MC_UCAF";
    /**
     * The TransactionType field in the Bundle that is passed to XDM. Its value is the same as the
     * column and view names, and the same as PD_TRANSACTIONTYPE without its leading "$".
     */
    String XDM_TRANSACTIONTYPE      = "TRANSACTIONTYPE";
  
    /** The name of the orders view. */
    String VIEW_ORDERS          = "VisaNetOrderView";
    /** The name of the payments view. */
    String VIEW_PAYMENTS        = "VisaNetPaymentView";
    /** The name of the batch payments view. */
    String VIEW_BATCH_PAYMENTS  = "VisaNetPayBatView";
    /** The name of the credidts view. */
    String VIEW_CREDITS         = "VisaNetCreditView";
    /** The name of the batch credits view. */
    String VIEW_BATCH_CREDITS   = "VisaNetCreBatView";
    /** The name of the batches view. */
    String VIEW_BATCHES          = "VisaNetBatchView";
    /** The name of the accounts view. */
    String VIEW_ACCOUNTS        = "VisaNetAccountView";
    /** The name of the payment system view. */
    String VIEW_PAYMENT_SYSTEM  = "VisaNetPaySysView";
	/** The name of the cassette config view. */
	String VIEW_CASSETTE_CFG	= "VisaNetCassetteCfg";
    
    /** The order name value pair 'NumberOfPayments'.*/
    String PD_NUMBEROFPAYMENTS      = "$NUMBEROFPAYMENTS";    
    /** The order name value pair 'NumPayments'.*/
    String PD_NUMPAYMENTS           = "$NUMPAYMENTS";
    /** The order name value pair 'PurchaseOrderNumber'.*/
    String PD_PURCHASEORDERNUMBER   = "$PURCHASEORDERNUMBER";
    /** The order name value pair 'PurchOrderNum'.*/
    String PD_PURCHORDERNUM         = "$PURCHORDERNUM";
    /** The account name value pair 'ReadTimeout'.*/
    String PD_READTIMEOUT    = "$READTIMEOUT";
    /** The account name value pair 'MaxRetries'.*/
    String PD_MAXRETRIES   = "$MAXRETRIES";
    /** The account name value pair 'AttemptInterval'.*/
    String PD_ATTEMPTINTERVAL   = "$ATTEMPTINTERVAL";
    /** The account name value pair 'MaxAttempts'.*/
    String PD_MAXATTEMPTS       = "$MAXATTEMPTS";
    /** The account name value pair 'HostName'.*/
    String PD_HOSTNAME          = "$HOSTNAME";
    /** The account name value pair 'PortNumber'.*/
    String PD_PORTNUMBER        = "$PORTNUMBER";
    /** The account name value pair 'VitalURL'.*/
    String PD_VITALURL      = "$VITALURL";
    
    /** The account name value pair 'SocksHostName'.*/
    String PD_SOCKSHOSTNAME         = "$SOCKSHOSTNAME";
    /** The account name value pair 'SocksPortNumber'.*/
    String PD_SOCKSPORTNUMBER        = "$SOCKSPORTNUMBER";
    /** The account name value pair 'IndustryCode'.*/
    String PD_INDUSTRYCODE    		= "$INDUSTRYCODE";
    /** The account name value pair 'CityCode'.*/
    String PD_CITYCODE   			= "$CITYCODE";
    /** The account name value pair 'VisaNetMerchantNumber'.*/
    String PD_VISANETMERCHANTNUMBER = "$VISANETMERCHANTNUMBER";
    /** The account name value pair 'VisaNetMerchNum'.*/
    String PD_VISANETMERCHNUM       = "$VISANETMERCHNUM";
    /** The account name value pair 'VisaNetMerchantName'.*/
    String PD_VISANETMERCHANTNAME   = "$VISANETMERCHANTNAME";
    /** The account name value pair 'VisaMerchName'.*/
    String PD_VISAMERCHNAME         = "$VISAMERCHNAME";
    /** The account name value pair 'MerchantLocation'.*/
    String PD_MERCHANTLOCATION   	= "$MERCHANTLOCATION";
    /** The account name value pair 'MerchLocation'.*/
    String PD_MERCHLOCATION      	= "$MERCHLOCATION";
    /** The account name value pair 'MerchantState'.*/
    String PD_MERCHANTSTATE   				= "$MERCHANTSTATE";
	/** The account name value pair 'TimeZoneDifferential'. */
	String PD_TIMEZONEDIFFERENTIAL			= "$TIMEZONEDIFFERENTIAL";
	/** The account name value pair 'TimeZoneDiff'. */
	String PD_TIMEZONEDIFF					= "$TIMEZONEDIFF";
	/** The account name value pair 'MerchantCategoryCode'. */
	String PD_MERCHANTCATEGORYCODE			= "$MERCHANTCATEGORYCODE";
    /** The account name value pair 'MerchantCatCode'.*/
    String PD_MERCHANTCATCODE    	= "$MERCHANTCATCODE";
    /** The account name value pair 'VNumber'.*/
    String PD_VNUMBER   	= "$VNUMBER";
    /** The account name value pair 'SecureConnection'.*/
    String PD_SECURECONNECTION  = "$SECURECONNECTION";
	/** The account name value pair 'AcquirerBin'. */
	String PD_ACQUIRERBIN						= "$ACQUIRERBIN";
	/** The account name value pair 'AgentBankNumber'. */
	String PD_AGENTBANKNUMBER					= "$AGENTBANKNUMBER";
	/** The account name value pair 'AgentChainNumber'. */
	String PD_AGENTCHAINNUMBER					= "$AGENTCHAINNUMBER";
	/** The account name value pair 'AgentChainNum'. */
	String PD_AGENTCHAINNUM						= "$AGENTCHAINNUM";
	/** The account name value pair 'StoreNumber'. */
	String PD_STORENUMBER						= "$STORENUMBER";
	/** The account name value pair 'TerminalNumber'. */
	String PD_TERMINALNUMBER					= "$TERMINALNUMBER";
	/** The order name value pair 'AccountNumber'. */
	String PD_ACCOUNTNUMBER						= "$ACCOUNTNUMBER";
    /** The cassette name value pair 'Communication Host'.*/
    String PD_COMMHOSTNAME			= "$COMMUNICATIONHOST";
    /** The cassette name value pair 'Fhms Merchant ID'.*/
    String PD_FHMSMERCHANTID     	= "$FHMSMERCHANTID";
     /** The cassette name value pair 'Fhms URL'.*/
    String PD_FHMSURL   			= "$FHMSURL";
 
    /** The cassette name value pair 'Fhms Host Name'.*/
    String PD_FHMSHOSTNAME           = "$FHMSHOSTNAME";
    /** The cassette name value pair 'Fhms Authorization Port Number'.*/
    String PD_FHMSAUTHPORTNUMBER   = "$FHMSAUTHPORTNUMBER"; 
    /** The cassette name value pair 'Fhms Batch Port Number'.*/
    String PD_FHMSBATCHPORTNUMBER       = "$FHMSBATCHPORTNUMBER";
    /** The name value pair string for the CAVV */
    String PD_CAVV       		= "$VISA_CAVV";
    /** The name value pair string for the XID.  */
    String PD_XID       		= "$VISA_XID";
    /** The name value pair string for the UCAF.  */
    String PD_UCAF       		= "$MC_UCAF";
    /** The name value pair string for the TRANSACTIONTYPE.  */
    String PD_TRANSACTIONTYPE	= "$TRANSACTIONTYPE";  
    /** The name value pair string for the delay response option.  */
    String TPD_DELAYRESPONSE       = "$TEST.DELAYRESPONSE";
    /** The name value pair string for the don't respond option.  */
    String TPD_DONTRESPOND         = "$TEST.DONTRESPOND";
    /** The name value pair string for the response packet option.  */
    String TPD_RESPONSEPACKET      = "$TEST.RESPONSEPACKET";
    /** The name value pair string for the Authorization Response Code. */
    String TPD_AUTHRESPONSECODE    = "$TEST.AUTHRESPONSECODE";
    /** The name value pair string for the Authorization Response text. */
    String TPD_AUTHRESPONSETEXT    = "$TEST.AUTHRESPONSETEXT";
    /** The name value pair string for the AVS result code. */
    String TPD_AVSRESULTCODE       = "$TEST.AVSRESULTCODE";
    /** The name value pair string for the CVV2 code. */
    String TPD_CVV2RESULTCODE      = "$TEST.CVV2RESULTCODE";
    /** The name value pair string for the CAVV result code. */
    String TPD_CAVVRESULTCODE      = "$TEST.CAVVRESULTCODE";
    /** The name value pair string for the validation code. */
    String TPD_VALIDATIONCODE      = "$TEST.VALIDATIONCODE";
    /** The name value pair string for the ReturnedACI. */
    String TPD_RETURNEDACI         = "$TEST.RETURNEDACI";
    /** The name value pair string for the ApprovalCode. */
    String TPD_APPROVALCODE        = "$TEST.APPROVALCODE";
    /** The name value pair string for the AuthSourceCode. */
    String TPD_AUTHSOURCECODE      = "$TEST.AUTHSOURCECODE";
 	/** The name value pair string for the Local Transaction Time. */
    String TPD_LOCALTRXTIME         = "$TEST.LOCALTRXTIME";
 	/** The name value pair string for the Local Transaction Date. */
    String TPD_LOCALTRXDATE         = "$TEST.LOCALTRXDATE";
 	/** The name value pair string for the Transaction ID. */
    String TPD_TRANSACTIONID         = "$TEST.TRANSACTIONID";
 	/** The name value pair string for the Retrieval Reference Number. */
    String TPD_RETRIEVALREFNUM        = "$TEST.RETRIEVALREFNUM";
    /** The name value pair string for the batch response code.  */
    String TPD_BATCHRESPONSECODE       = "$TEST.BATCHRESPONSECODE";
    /** The name value pair string for the batch response text.  */
    String TPD_BATCHRSPTEXT       = "$TEST.BATCHRSPTEXT";
    /** The name value pair string for the batch error type.  */
    String TPD_BATCHERRORTYPE         = "$TEST.BATCHERRORTYPE";
    /** The name value pair string for the error record number.  */
    String TPD_ERRORRECORDNUM       = "$TEST.ERRORRECORDNUM";
    /** The name value pair string for the error record type.  */
    String TPD_ERRORRECORDTYPE        = "$TEST.ERRORRECORDTYPE";
    /** The name value pair string for the error field number.  */
    String TPD_ERRORFIELDNUM       = "$TEST.ERRORFIELDNUM";
    /** The name value pair string for the error data.  */
    String TPD_ERRORDATA         = "$TEST.ERRORDATA";
    
    
	
	/**
	 *	************************************************
	 *  Error Messages Used by this Code.
	 *	************************************************
	 **/
	
	/** The method has not been implemented yet. **/
	String MSG_CASSETTE_METHOD_NOT_IMPLEMENTED					= "1000";
    
    /** The bundleID value on a request does not match the bundleID of the receiving cassette. **/
	String MSG_CASSETTE_BUNDLE_ID_MISMATCH 						= "1001";
    
    /** The cassette has already been started. Therefore, this request was ignored. **/
	String MSG_CASSETTE_HAS_STARTED								= "1002";
   
    /** The cassette has already been stopped. Therefore, this request was ignored. **/
	String MSG_CASSETTE_HAS_STOPPED								= "1003";
    
	
    /** The account was deleted by another user and could not be found during an update. */
	String MSG_ACCOUNT_RETRIEVAL_FAILURE						= "2000";

    /** Multiple accounts were found during an account update operation. */
	String MSG_ACCOUNT_MULTIPLE_ACCOUNTS						= "2001";

    /** The account could not be created in the database. */
	String MSG_ACCOUNT_CREATE_SQL_FAILURE						= "2002";
   
    /** The account could not be updated in the database. */
	String MSG_ACCOUNT_UPDATE_SQL_FAILURE						= "2003";

    /** The account could not be deleted in the database. */
	String MSG_ACCOUNT_DELETE_SQL_FAILURE						= "2004";
    
    /** A payment could not be closed because it could not be added to a batch. */
	String MSG_ACCOUNT_BATCH_CLOSE_ERROR_PAYMENT			    = "2006";
    
    /** A credit could not be closed because it could not be added to a batch. */
	String MSG_ACCOUNT_BATCH_CLOSE_ERROR_CREDIT			    = "2007";
    
    /** A payment could not be closed but the problem was not specific to an order. */
	String MSG_ACCOUNT_BATCH_CLOSE_ERROR_OTHER 			    = "2008";
    
    /** A payment could not be closed because the account has a null batch number. */
	String MSG_ACCOUNT_NULL_BATCH_NUMBER			    	    = "2009";
    
    /** A batch could not be to be created because the batch number from the last batch is a duplicate. */
	String MSG_ACCOUNT_BATCH_CLOSE_ERROR_DUPLICATE		    = "2010";
    
    /** A payment could not be closed because the card is not a Visa Commercial Card. */
	String MSG_ACCOUNT_NOT_A_COMMERCIAL_CARD			    = "2011";

    /** A payment could not be closed because its store and/or terminal number duplicates one of the terminals. */
	String MSG_ACCOUNT_DUPE_STORENUM_AND_TERMNUM		    = "2012";

	
	
    /** The batch could not be found using a row key. */
	String MSG_BATCH_SELECT_BATCH_MISSING						= "3000";

    /** A SQL select failure against the Batch table. */
	String MSG_BATCH_SELECT_SQL_FAILURE							= "3001";

    /** The batch could not be created in the database. */
	String MSG_BATCH_CREATE_SQL_FAILURE						    = "3002";
  
    /** The batch could not be updated in the database. */
	String MSG_BATCH_UPDATE_SQL_FAILURE					        = "3003";

    /** The batch could not be deleted in the database. */
	String MSG_BATCH_DELETE_SQL_FAILURE						    = "3004";

    /** The payment order was not set on the payment object. */
	String MSG_BATCH_NULL_ORDER_FOR_PAYMENT				        = "3005";
    
    /** A payment entry in the batch was null. */
	String MSG_BATCH_NULL_PAYMENT	 							= "3006";
    
    /** An invalid batch number was specified for a payment during batch close. */
	String MSG_BATCH_BAD_BATCH_IN_PAYMENT						= "3007";
    
    /** The credit order was not set on the credit object. */
	String MSG_BATCH_NULL_ORDER_FOR_CREDIT				        = "3008";
    
    /** A credit entry in the batch was null. */
	String MSG_BATCH_NULL_CREDIT	 							= "3009";
    
    /** An invalid batch number was specified for a credit during batch close. */
	String MSG_BATCH_BAD_BATCH_IN_CREDIT						= "3010";
    
    /** The deposit reversal failed. */
	String MSG_BATCH_DEPOSIT_REVERSAL_FAILURE					= "3011";

    /** The refund reversal failed. */
	String MSG_BATCH_REFUND_REVERSAL_FAILURE					= "3012";

    /** The credit retrieval failed. */
	String MSG_BATCH_CREDIT_RETRIEVAL_FAILURE					= "3013";

    /** The payment retrieval failed. */
	String MSG_BATCH_PAYMENT_RETRIEVAL_FAILURE					= "3014";

    

   	/** The order could not be found with a row key. */
	String MSG_ORDER_SELECT_ORDER_MISSING						= "4000";

    /** A SQL select failure against the order table. */
	String MSG_ORDER_SELECT_SQL_FAILURE							= "4001";

    /** A SQL select failure against the order table. */
	String MSG_ORDER_SELECT_CLOSE_FAILURE						= "4002";

    /** The order could not be created in the database. */
	String MSG_ORDER_CREATE_SQL_FAILURE						    = "4003";
  
    /** The order could not be updated in the database. */
	String MSG_ORDER_UPDATE_SQL_FAILURE					        = "4004";

    /** The order could not be deleted in the database. */
	String MSG_ORDER_DELETE_SQL_FAILURE						    = "4005";
   
    /** The order state did not permit closing a payment. */
	String MSG_ORDER_CLOSE_PAYMENT_STATE_ERROR	      		    = "4006";

    /** The order state did not permit closing a credit. */
	String MSG_ORDER_CLOSE_CREDIT_STATE_ERROR	     		    = "4007";
   
   
   	/** The payment could not be found with a row key. */
	String MSG_PAYMENT_SELECT_PAYMENT_MISSING					= "5000";

    /** A SQL select failure against the payment table. */
	String MSG_PAYMENT_SELECT_SQL_FAILURE						= "5001";

    /** A SQL select failure against the payment table. */
	String MSG_PAYMENT_SELECT_CLOSE_FAILURE						= "5002";

    /** The payment could not be created in the database. */
	String MSG_PAYMENT_CREATE_SQL_FAILURE						= "5003";
  
    /** The payment could not be updated in the database. */
	String MSG_PAYMENT_UPDATE_SQL_FAILURE				        = "5004";

    /** The payment could not be deleted in the database. */
	String MSG_PAYMENT_DELETE_SQL_FAILURE						= "5005";
   
    /** An invalid state to close a payment. */
	String MSG_PAYMENT_CLOSE_STATE_ERROR	      				= "5006";
    
   
   	/** The credit could not be found with a row key.*/  
	String MSG_CREDIT_SELECT_SQL_FAILURE						= "6000";

    /** The credit could not be created in the database. */
	String MSG_CREDIT_CREATE_SQL_FAILURE						= "6001";
  
    /** The credit could not be updated in the database. */
	String MSG_CREDIT_UPDATE_SQL_FAILURE				        = "6002";

    /** The credit could not be deleted in the database. */
	String MSG_CREDIT_DELETE_SQL_FAILURE						= "6003";
   
    /** An invalid state to close a credit. */
	String MSG_CREDIT_CLOSE_STATE_ERROR	      				    = "6004";
    
    /** A credit could not be retrieved from the database. */
	String MSG_CREDIT_SELECT_CREDIT_MISSING	  			    = "6005";
    
     
   	/** The order could not be found against an order selection.*/
	String MSG_QUERY_ORD_SELECT_SQL_FAILURE						= "7000";

   	/** The payment could not be found against a payment selection.*/
	String MSG_QUERY_PAY_SELECT_SQL_FAILURE							= "7001";

   	/** The credit could not be found against a credit selection.*/
	String MSG_QUERY_CRE_SELECT_SQL_FAILURE							= "7002";

   	/** The bach could not be found against a batch selection..*/
	String MSG_QUERY_BAT_SELECT_SQL_FAILURE							= "7003";

   	/** The account could not be found against a account selection..*/
	String MSG_QUERY_ACC_SELECT_SQL_FAILURE							= "7004";

   	/** The payment system could not be found against a payment system selection..*/
	String MSG_QUERY_PAYSYS_SELECT_SQL_FAILURE						= "7005";

    /** The cassette configuration could not be found against a payment system selection..*/
    String MSG_QUERY_CASSETTE_SELECT_SQL_FAILURE                    = "7006";

   
   	/** A SQL select failure outside the context of orders, payments, or credits. */
	String MSG_CASSETTE_ADMIN_SELECT_SQL_FAILURE					= "8000";

    /** A SQL update failure against the cassette configuration data. */
	String MSG_CASSETTE_ADMIN_UPDATE_SQL_FAILURE					= "8001";

   	/** The payment system could not be found against a payment system selection..*/
	String MSG_PAY_SYSTEM_SELECT_SQL_FAILURE						= "9000";

    /** A SQL failure against a payment system record. */
	String MSG_PAY_SYSTEM_CREATE_SQL_FAILURE						= "9001";

    /** A SQL failure against a payment system record. */
	String MSG_PAY_SYSTEM_UPDATE_SQL_FAILURE						= "9002";

    /** A SQL failure against a payment system record. */
	String MSG_PAY_SYSTEM_DELETE_SQL_FAILURE						= "9003";

    /** An error occurred encrypting an account number. */
	String MSG_ENCRYPTION_ERROR							        = "9005";
	
	/**
	 *	************************************************
	 *  Order and Payment Granularity State
	 *	************************************************
	 **/
	
	/** Indicates completion of the transaction work request. */
    short CONDITION_COMPLETE		            = 0;
	/** Indicates failure of the transaction to send data to the host. */
    short CONDITION_NOT_SENT                    = 1;
	/** Indicates that no response was received from the host. */
    short CONDITION_NO_RESPONSE	            	= 2;
    /** Condition value during a pending transaction. */
    short CONDITION_PENDING_AT_BACK_END         = 3;
	
    /** The order name value pair 'PAN' max length.*/
    public static final int PAN_LENGTH_FOR_ENCRYPTION = 24;
    /** The order name value pair 'CardExpiryDate' max length.*/
    public static final int CARDEXPIRY_LENGTH_FOR_ENCRYPTION = 8;
    /** The order name value pair 'CVV2' max length.*/
    public static final int CVV2_LENGTH_FOR_ENCRYPTION = 8;
}
