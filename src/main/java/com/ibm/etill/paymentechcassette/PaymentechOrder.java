package com.ibm.etill.paymentechcassette;

import com.ibm.etill.framework.admin.KeyAdmin;
import com.ibm.etill.framework.admin.PSCassetteUtil;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIRequest;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.AcceptPaymentRequest;
import com.ibm.etill.framework.cassette.ApprovalExpirationRequest;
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
import com.ibm.etill.framework.payapi.Credit;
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
 * This class represents the cassette part of an ETill Order.  It implements
 * all of the order operations and maintains all of the state information a Paymentech order requires.
 */
public final class PaymentechOrder implements CassetteOrder, PaymentechConstants, PaymentechReturnCodes
{
	/**
	 * Transaction type for recurring payments.
	 */
	public static final int RECURRING_TRANSACTION = 2;

	/**
	 * Transaction type for installment payments.
	 */
	public static final int INSTALLMENT_PAYMENT = 3;

	/**
	 * Transaction type for CAVV present transactions.
	 */
	public static final int CAVV_PRESENT_PAYMENT = 5;

	/**
	 * Transaction type for CAVV not present transactions.
	 */
	public static final int CAVV_NOT_PRESENT_PAYMENT = 6;

	/**
	 * Transaction type for transactions that were encrypted prior to submitting to Paymentech
	 * but are sent on an unsecured channel.
	 */
	public static final int CHANNEL_ENCRYPTED = 7;

	/**
	 * Transaction type for non-secure transactions.
	 */
	public static final int NON_SECURE_TRANSACTION = 8;

	/**
	 * Card security presence value: the value is present.
	 */
	public static final int VALUE_PRESENT = 1;

	/**
	 * Card security presence value: the value is illegible.
	 */
	public static final int VALUE_ILLEGIBLE = 2;

	/**
	 * Card security presence value: the value is not present.
	 */
	public static final int VALUE_NOT_PRESENT = 9;

	/**
	 * This method returns a string constant that represents copyright and other information,
	 * this information is present in the Object file.
	 * @return Copyright Notice
	 */
	private static String Copyright() { return " Licensed Materials - Property of Example Corp (c) Copyright Example Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp."; }

	// Attributes
	private PaymentechCassette cassette = null;
	/**
	 * The framework order this object shadows. It supplies the merchant name, order number,
	 * amount, current state and the payment and credit enumerations that the state checks and
	 * record methods rely on.
	 */
	private Order frameworkOrder = null;
	/**
	 * Looked up by merchant name. accountNumber() and getAccountNumber() dereference it without a
	 * null check, so a null account makes them throw NullPointerException. The new-order
	 * constructor rejects null, but setAccount during resurrection stores whatever the lookup
	 * returns.
	 */
	private PaymentechAccount account = null;
	/**
	 * Null means no amount was set. getTotalAuthAmount then reports 0, while createRecord and
	 * updateRecord pass the null Integer straight to addInteger.
	 */
	private Integer	totalAuthAmount = null;		// Specific authorization amount
	/**
	 * Kept as given in memory. toString masks it through obscurePAN, and it is only written to the
	 * table after passing through method30 with a length argument of 24.
	 */
	private String pan = null;
	/**
	 * getPaymentechExpiry reorders characters 2 to 6 of this value, so it must hold at least six
	 * characters when that method is called.
	 */
	private String expiry = null;
	private String cardVerifyCode = null;
	private String cardHolderName = null;
	private String avsStreetAddress = null;
	private String avsStreetAddress2 = null;
	private String avsCity = null;
	private String avsStateProvince = null;
	private String avsPostalCode = null;
	private String avsCountryCode = null;
	private String avsPhoneNumber = null;
	/**
	 * The new-order constructor uppercases this value and accepts only D, H, N or W. A resurrected
	 * value is restored as stored, without that check.
	 */
	private String avsPhoneType = null;
	/**
	 * Chosen by PaymentechDivision.getDivisionByCurrency from the merchant and currency when the
	 * order is new, and read back from the DivisionNumber column on resurrection.
	 */
	private String divisionNumber = null;
	/**
	 * Defaults to 8, the same default the constructor applies when the protocol data has no
	 * $TRANSACTIONTYPE entry.
	 */
	private Integer transactionType = new Integer(NON_SECURE_TRANSACTION);   // Non-secure
	/**
	 * Defaults to 0, matching the default used when $SETTLEMENTMODE is absent from the protocol
	 * data.
	 */
	private Integer settlementMode = new Integer(0);
	/**
	 * Null is allowed. A non-null value must be 1, 2 or 9, otherwise the new-order constructor
	 * aborts with 7/10033.
	 */
	private Integer cardSecurityPresence = null;
	/**
	 * cavv and xid are required only when the transaction type is 5. For any other type they may
	 * stay null, and toString masks both fully.
	 */
	private String cavv = null;
	private String xid = null;


	/**
	 * Constructor for Order objects when the order is new.
	 * Requires that all information (especially the PAN) be available.
	 * @param	cassette the Cassette instance.
	 * @param	frameworkOrder the Order instance corresponding to this one.
	 * @param	protocolData Protocol data sent from the Shopper.
	 */
	public PaymentechOrder(PaymentechCassette cassette, Order frameworkOrder, ParameterTable protocolData) throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.PaymentechOrder()");

		// The PRC and SRC values are passed as a pair to ETillAbortOperation on each failure
		// below. Every check exits by throwing, so the caller never receives a partly checked
		// order.
		short PRC;
		short SRC;
		Integer currencyCode = null;

		// Set up the attributes
		this.cassette = cassette;
		this.frameworkOrder = frameworkOrder;

		// protocolData was not provided
		if (protocolData == null)
		{
			// Missing protocol data uses the same pair, 3/1015, as a missing $PAN, so the two
			// cases differ only in the trace text.
			PRC = 3;
			SRC = 1015;
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: ProtocolData was not provided.\n\tPRC = " + PRC + "\n\tSRC = " + SRC);
			throw new ETillAbortOperation(PRC, SRC);
		}

		// Set up the Order's state based on the ProtocolData
		setPAN((String)protocolData.get( "$PAN", null ));
		setExpiry((String)protocolData.get( "$EXPIRY", null ));
		setCardVerifyCode((String)protocolData.get( "$CARDVERIFYCODE", null));
		setCardHolderName((String)protocolData.get( "$CARDHOLDERNAME", null));
		setAVSStreetAddress((String)protocolData.get( "$AVS.STREETADDRESS", null ));
		setAVSStreetAddress2((String)protocolData.get( "$AVS.STREETADDRESS2", null ));
		setAVSCity((String)protocolData.get( "$AVS.CITY", null ));
		setAVSStateProvince((String)protocolData.get( "$AVS.STATEPROVINCE", null ));
		setAVSPostalCode((String)protocolData.get( "$AVS.POSTALCODE", null ));
		setAVSCountryCode((String)protocolData.get( "$AVS.COUNTRYCODE", null ));
		setAVSPhoneNumber((String)protocolData.get( "$AVS.PHONENUMBER", null ));
		setAVSPhoneType((String)protocolData.get( "$AVS.PHONETYPE", null ));
		// When the key is absent, get returns the supplied defaults of 8 and 0. If the key is
		// present, its value is used as given and must already be an Integer.
		setTransactionType((Integer)protocolData.get( "$TRANSACTIONTYPE", new Integer(NON_SECURE_TRANSACTION) ));
		setSettlementMode((Integer)protocolData.get( "$SETTLEMENTMODE", new Integer(0) ));
		setCardSecurityPresence((Integer)protocolData.get( "$CARDSECURITYPRESENCE", null));
		setCAVV((String)protocolData.get("$VISA_CAVV",null));
		setXID((String)protocolData.get("$VISA_XID",null));
		
		// Check that all the necessary information is present
		if (getPAN() == null)
		{
			// Only absence of the card number is tested here; an empty or malformed number passes
			// this check.
			PRC = 3;
			SRC = 1015;
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: ProtocolData $PAN was not provided.\n\tPRC = " + PRC + "\n\tSRC = " + SRC);
			throw new ETillAbortOperation(PRC, SRC);
		}

		if (getAVSPostalCode() == null)
		{
			// The postal code is the only address field that must be present. The street, city,
			// state, country and phone fields may all be null.
			PRC = 3;
			SRC = 1056;
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: ProtocolData $AVS.POSTALCODE was not provided.\n\tPRC = " + PRC + "\n\tSRC = " + SRC);
			throw new ETillAbortOperation(PRC, SRC);
		}

		// If this is a CAVV present transaction, data validation - CAVV and XID must be present.
		if (transactionType.intValue() == CAVV_PRESENT_PAYMENT)
		{
			// The CAVV is tested before the XID, so when both are missing only 7/10034 is
			// reported. Type 6 and every other type skip both checks.
			if (cavv == null)
				throw new ETillAbortOperation((short)7, (short)10034);
			if (xid == null)
				throw new ETillAbortOperation((short)7, (short)10035);
		}

		// Example: a presence value of 3 is none of 1, 2 or 9 and aborts with 7/10033, while a
		// null value skips the test entirely.
		if (getCardSecurityPresence() != null && 
			cardSecurityPresence.intValue() != VALUE_PRESENT &&
			cardSecurityPresence.intValue() != VALUE_ILLEGIBLE &&
			cardSecurityPresence.intValue() != VALUE_NOT_PRESENT)
			throw new ETillAbortOperation((short)7, (short)10033);
    
		// The value is uppercased before the comparison, so "h" is accepted and stored as "H". A
		// value such as "X" aborts with 7/10025.
		if (avsPhoneType != null) {
			setAVSPhoneType(avsPhoneType.toUpperCase());
			if (!avsPhoneType.equals("D") && !avsPhoneType.equals("H") && !avsPhoneType.equals("N") && !avsPhoneType.equals("W")) {
				throw new ETillAbortOperation((short)7, (short)10025);
			}
		}

		// All order fields should be in uppercase, prior to handing them to Paymentech
		if (cardHolderName != null) {
			// Only the name, street lines, city and state are uppercased; the postal code, country
			// code and phone number keep the case they were given.
			setCardHolderName(cardHolderName.toUpperCase());
		}
		if (avsStreetAddress != null) {
			setAVSStreetAddress(avsStreetAddress.toUpperCase());
		}
		if (avsStreetAddress2 != null) {
			setAVSStreetAddress2(avsStreetAddress2.toUpperCase());
		}
		if (avsCity != null) {
			setAVSCity(avsCity.toUpperCase());
		}
		if (avsStateProvince != null) {
			setAVSStateProvince(avsStateProvince.toUpperCase());
		}
		
		// Set up divisionNumber
		String merchantNum = frameworkOrder.getMerchantName();
		currencyCode = new Integer(frameworkOrder.getAmount().getCurrency());
		if (currencyCode == null)
		{
			SRC = 119;
			throw new ETillAbortOperation((short)3, SRC);
		}
		// The division is resolved per merchant and currency. When no mapping exists the order
		// aborts with 2/10030 before the account lookup runs.
		divisionNumber = PaymentechDivision.getDivisionByCurrency(merchantNum, currencyCode);
		if (divisionNumber == null)
		        throw new ETillAbortOperation((short)2, (short)10030);

		// Set up the account
		account = PaymentechAccount.retrieveAccount(merchantNum);
		if (account == null)
		{
			// A missing account aborts with 2/604. The trace message names the merchant and
			// currency, which helps separate this failure from the division failure above.
			PRC = 2;
			SRC = 604;
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: No account could be found for merchant " + frameworkOrder.getMerchantName() + " , currencyCode " + currencyCode + "\n\tPRC = " + PRC + "\n\tSRC = " + SRC);
			throw new ETillAbortOperation(PRC, SRC);
		}

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.PaymentechOrder()");
	}

	/**
	 * Constructor for Order objects that are being resurrected.
	 * @param	cassette the Cassette instance.
	 * @param	frameworkOrder the Order instance corresponding to this one.
	 */
	public PaymentechOrder(PaymentechCassette cassette, Order frameworkOrder) throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.PaymentechOrder()");

		// Nothing is validated on this path. All card and address state comes from resurrectOrder,
		// which throws when no stored row exists.
		this.cassette = cassette;
		this.frameworkOrder = frameworkOrder;

		// Resurrect the cassette Order
		resurrectOrder();

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.PaymentechOrder()");
	}

	/**
	 * Returns the cassette instance related to this specific Order.
	 * @return returns the Paymentech cassette.
	 */
	public Cassette cassette()
	{
		return cassette;
	}

	/**
	 * Return the account number associated with this Order.
	 * @return account number.
	 */
	public String accountNumber()
	{
		// Reads through the account field, so an order whose account lookup returned null throws
		// NullPointerException here.
		return account.getAccountNumber();
	}

	/**
	 * Return the value of batch required by Paymentech.
	 * @return 0 (batch not required).
	 */
	public short batchRequired()
	{
		// Always 0 for this cassette, whatever the order state.
		return 0;
	}

	/**
	 * Doubles single quotes so a value can be placed inside a quoted SQL literal.
	 */
	private static String quoteSql(String value)
	{
		// A null input stays null. Otherwise each apostrophe is doubled, so "ab'c" becomes "ab''c"
		// and stays inside the quoted literal built in resurrectOrder.
		if (value == null)
			return null;
		return value.replace("'", "''");
	}

	/**
	 * Resurrect this Order when the data is stored in an SQL database.
	 * @exception ETillAbortOperation
	 */
	private void resurrectOrder() throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.resurrectOrder()");

		short PRC;
		short SRC;
		// Merchant name and order number are inlined as quoted literals rather than bound as
		// parameters, which is why each passes through quoteSql first.
		String sqlClause = " SELECT * FROM " + ETillArchive.geteTillDatabaseOwner() + "." + "PaymentechOrder" + " WHERE " + "MerchantNumber" + " = '" + quoteSql(frameworkOrder.getMerchantName()) + "' AND " + "OrderNumber" + " = '" + quoteSql(frameworkOrder.getOrderNumber()) + "'";
		// This archive object owns the open query; the finally block calls endQuery on it whether
		// the read succeeds or throws.
		ETillArchive database = new ETillArchive();

		try
		{
			if (Trace.isAnyoneTracing())
				Trace.traceDatabaseRead("Paymentech", "\n" + sqlClause);
			ResultSet rs = database.beginQuery(sqlClause);

			// Only the first matching row is read, since merchant name and order number are
			// expected to identify a single order.
			if (rs.next())
			{
				// The account is looked up again from the merchant name. The stored AccountNumber
				// column is written by the record methods but never read back here.
				setAccount(frameworkOrder.getMerchantName());
				setTotalAuthAmount(ETillArchive.readInteger(rs, "TotalAuthAmount"));
				String encryptedPan = ETillArchive.readString(rs, "PAN");
				String encryptedCardExpiry = ETillArchive.readString(rs, "Expiry");
				String encryptedCVV2 = ETillArchive.readString(rs, "CardVerifyCode");
				// decrypt the 3 variables together
				int[] decKey = null;
				// method31 is reached only when at least one of the three columns is non-null, so
				// a row with no card data never needs the key. Each non-null value is passed
				// through method31 with the second key and then trimmed of surrounding whitespace.
				if(encryptedPan != null || encryptedCardExpiry != null || encryptedCVV2 != null){
				try {
					// obtain the 2nd crypto key
					KeyAdmin keyAdminInstance =
					KeyAdmin.obtainCryptoKey("Paymentech", "3DES");
					// A missing key, or an ETillAbortOperation raised by method31, becomes an
					// ETillInitException. That exception is not the SQLException handled below,
					// but the finally block still ends the query.
					if (keyAdminInstance == null) {
					throw new ETillInitException("exception occurred while attempting to obtain the crypto key", 0);
					}
					decKey = keyAdminInstance.getSecondKey();
					if(encryptedPan != null){
					setPAN(PSCassetteUtil.method31(encryptedPan, decKey, true).trim());
					}
					if(encryptedCardExpiry != null){
					setExpiry(PSCassetteUtil.method31(encryptedCardExpiry, decKey, true).trim());
					}
					if(encryptedCVV2 != null){
					setCardVerifyCode(PSCassetteUtil.method31(encryptedCVV2, decKey, true).trim());
					}
				}catch(ETillAbortOperation abo) {
					throw new ETillInitException("exception occurred while attempting to decrypt the PAN", 0);
				}
				}
				setCardHolderName(ETillArchive.readString(rs, "CardHolderName"));
				setAVSStreetAddress(ETillArchive.readString(rs, "AVSStreetAddress"));
				setAVSStreetAddress2(ETillArchive.readString(rs, "AVSStreetAddress2"));
				setAVSCity(ETillArchive.readString(rs, "AVSCity"));
				setAVSStateProvince(ETillArchive.readString(rs, "AVSStateProvince"));
				setAVSPostalCode(ETillArchive.readString(rs, "AVSPostalCode"));
				setAVSCountryCode(ETillArchive.readString(rs, "AVSCountryCode"));
				setAVSPhoneNumber(ETillArchive.readString(rs, "AVSPhoneNumber"));
				// Phone type, transaction type, CAVV and XID are restored exactly as stored; none
				// of the new-order checks or uppercasing are run again.
				setAVSPhoneType(ETillArchive.readString(rs, "AVSPhoneType"));
				setDivisionNumber(ETillArchive.readString(rs, "DivisionNumber"));
				setTransactionType(ETillArchive.readInteger(rs, "TransactionType"));
				setSettlementMode(ETillArchive.readInteger(rs, "SettlementMode"));
				// The column name comes from COL_CARDSECURITYPRESENCE, the same constant the
				// insert and update statements use, so all three stay aligned.
				setCardSecurityPresence(ETillArchive.readInteger(rs, COL_CARDSECURITYPRESENCE));
				setCAVV(ETillArchive.readString(rs, "CAVV"));
				setXID(ETillArchive.readString(rs, "XID"));
			}
			else	// Resurrection was requested but the order did not exist in database
			{
				// A missing row aborts with 14/23000 and logs message 4000 with the merchant name
				// and order number.
				PRC = 14;
				SRC = 23000;
				if (Trace.isAnyoneTracing())
					Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: Resurrection failed.\n\tPRC = " + PRC + "\n\tSRC = " + SRC);
				// Log the error
				ErrorLog.logError("Paymentech", "4000", null, frameworkOrder.getMerchantName(), frameworkOrder.getOrderNumber());
				throw new ETillAbortOperation(PRC, SRC);
			}
		}
		catch (SQLException SQLE)
		{
			// Any SQL failure during the read aborts with 14/23001, and message 4001 is logged
			// with the exception.
			PRC = 14;
			SRC = 23001;
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: SQLException caught.\n\tPRC = " + PRC + "\n\tSRC = " + SRC);
			// Log the error
			ErrorLog.logError("Paymentech", "4001", SQLE, frameworkOrder.getMerchantName(), frameworkOrder.getOrderNumber());
			throw new ETillAbortOperation(PRC, SRC);
		}
		finally
		{
			// A failure to end the query is only traced and logged as 4002; it is not rethrown, so
			// the earlier result or exception still stands.
			try
			{
				database.endQuery();
			}
			catch (SQLException SQLE)
			{
				PRC = 14;
				SRC = 23005;
				if (Trace.isAnyoneTracing())
					Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: SQL Exception caught.\n\tPRC = " + PRC + "\n\tSRC = " + SRC);
				// Log the error
				ErrorLog.logError("Paymentech", "4002", SQLE, frameworkOrder.getMerchantName(), frameworkOrder.getOrderNumber());
			}
		}
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.resurrectOrder()");
	}

	/**
	 * Create this Order record in the SQL database.
	 * @param connection       The database connection to use
	 * @exception ETillAbortOperation
	 */
	public void createRecord(Connection connection) throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.createRecord()");

		short PRC;
		short SRC;
		String sqlClause = null;
		PreparedStatement pstmt = null;

		try
		{
			// The 22 named columns must match both the 22 placeholders and the order of the
			// binding calls below. A column added here needs a placeholder and a bind at the same
			// position.
			sqlClause = " INSERT INTO " + ETillArchive.geteTillDatabaseOwner() + "." + "PaymentechOrder" + " ("
				+ "MerchantNumber" + ", "
				+ "OrderNumber" + ", "
				+ "AccountNumber" + ", "
				+ "TotalAuthAmount" + ", "
				+ "PAN" + ", "
				+ "Expiry" + ", "
				+ "CardVerifyCode" + ", "
				+ "CardHolderName" + ", "
				+ "AVSStreetAddress" + ", "
				+ "AVSStreetAddress2" + ", "
				+ "AVSCity" + ", "
				+ "AVSStateProvince" + ", "
				+ "AVSPostalCode" + ", "
				+ "AVSCountryCode" + ", "
				+ "AVSPhoneNumber" + ", "
				+ "AVSPhoneType" + ", "
				+ "DivisionNumber" + ", "
				+ "TransactionType" + ", "
				+ "SettlementMode" + ", "
				+ COL_CARDSECURITYPRESENCE + ","
        + "CAVV" + ", "
        + "XID" + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

			// The trace output uses toString, which masks the card number, expiry, verification
			// code, CAVV and XID.
			if (Trace.isAnyoneTracing())
				Trace.traceDatabaseWrite("Paymentech", "\n" + 
							 sqlClause + "\n" +
							 "MerchantNumber" + " = " + frameworkOrder.getMerchantName() + "\n" +
							 "OrderNumber" + " = " + frameworkOrder.getOrderNumber() + "\n" +
					 toString());
			// The caller owns the connection. This method neither commits nor closes it and closes
			// only its own statement.
			pstmt = connection.prepareStatement(sqlClause);
			pstmt.clearParameters();

			// pIndex advances after every bind, running from 1 to 22. Each null branch below also
			// advances it, so later columns keep their positions.
			int pIndex = 1;

			ETillArchive.addString(frameworkOrder.getMerchantName(), pstmt,	pIndex++);
			ETillArchive.addString(frameworkOrder.getOrderNumber(), pstmt,	pIndex++);
			ETillArchive.addString(getAccountNumber(), pstmt, pIndex++);
			ETillArchive.addInteger(totalAuthAmount, pstmt, pIndex++);

		// The key is fetched after the first four binds. A missing key aborts with 56/23006, and
		// because that is not a SQLException it skips the 4003 log below.
		KeyAdmin keyAdminInstance = KeyAdmin.obtainCryptoKey("Paymentech", "3DES");
		if (keyAdminInstance == null) {
			throw new ETillAbortOperation ((short)56, (short) 23006);
		}

			if(pan != null) {
				// The card number is passed to method30 with 24, while expiry and verification
				// code use 8. All three use the first key, whereas resurrectOrder reads with the
				// second.
				ETillArchive.addString(PSCassetteUtil.method30(pan, 24, keyAdminInstance.getFirstKey()),
		               pstmt, 
		               pIndex++);
			} else {
				// A null card number is stored as an explicit SQL NULL. resurrectOrder then skips
				// method31 for that column.
				pstmt.setNull(pIndex++, Types.VARCHAR);
			}
			
			if(expiry != null) {
				ETillArchive.addString(PSCassetteUtil.method30(expiry, 8, keyAdminInstance.getFirstKey()),
		               pstmt, 
		               pIndex++);
			} else {
				pstmt.setNull(pIndex++, Types.VARCHAR);
			}

			if(cardVerifyCode != null) {
				ETillArchive.addString(PSCassetteUtil.method30(cardVerifyCode, 8, keyAdminInstance.getFirstKey()),
		               pstmt, 
		               pIndex++);
			}  else {
				pstmt.setNull(pIndex++, Types.VARCHAR);
			}
			
			// The rest of the fields are bound as held in memory; any uppercasing was already
			// applied by the constructor.
			ETillArchive.addString(cardHolderName, pstmt, pIndex++);
			ETillArchive.addString(avsStreetAddress, pstmt,	pIndex++);
			ETillArchive.addString(avsStreetAddress2, pstmt, pIndex++);
			ETillArchive.addString(avsCity,	pstmt, pIndex++);
			ETillArchive.addString(avsStateProvince, pstmt,	pIndex++);
			ETillArchive.addString(avsPostalCode, pstmt, pIndex++);
			ETillArchive.addString(avsCountryCode, pstmt, pIndex++);
			ETillArchive.addString(avsPhoneNumber, pstmt, pIndex++);
			ETillArchive.addString(avsPhoneType, pstmt, pIndex++);
			ETillArchive.addString(divisionNumber, pstmt, pIndex++);
			ETillArchive.addInteger(transactionType, pstmt, pIndex++);
			ETillArchive.addInteger(settlementMode, pstmt, pIndex++);
			ETillArchive.addInteger(cardSecurityPresence, pstmt, pIndex++);
			ETillArchive.addString(cavv, pstmt, pIndex++);
			ETillArchive.addString(xid, pstmt, pIndex++);

			// Any SQLException raised here, or during prepare or binding, aborts with 14/23002 and
			// logs message 4003.
			pstmt.executeUpdate();
			pstmt.close();
		}
		catch (SQLException SQLE)
		{
			PRC = 14;
			SRC = 23002;
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: SQLException caught.\n\tPRC = " + PRC + "\n\tSRC = " + SRC);
			// Log the error
			ErrorLog.logError("Paymentech", "4003", SQLE, frameworkOrder.getMerchantName(), frameworkOrder.getOrderNumber());
			throw new ETillAbortOperation(PRC, SRC);
		}

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.createRecord()");
	}

	/**
	 * Update this Order record in the SQL database.
	 * @param connection       The database connection to use
	 * @exception ETillAbortOperation
	 */
	public void updateRecord(Connection connection) throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.updateRecord()");

		short PRC;
		short SRC;
		String sqlClause = null;
		PreparedStatement pstmt = null;

		try
		{
			// The SET list binds 20 values at positions 1 to 20, and the WHERE clause binds
			// merchant name and order number at positions 21 and 22. The two key columns
			// themselves are never changed.
			sqlClause = " UPDATE " + ETillArchive.geteTillDatabaseOwner() + "." + "PaymentechOrder" + " SET "
				+ "AccountNumber" + "= ?, "
				+ "TotalAuthAmount" + "= ?, "
				+ "PAN" + "= ?, "
				+ "Expiry" + "= ?, "
				+ "CardVerifyCode" + "= ?, "
				+ "CardHolderName" + "= ?, "
				+ "AVSStreetAddress" + "= ?, "
				+ "AVSStreetAddress2" + "= ?, "
				+ "AVSCity" + "= ?, "
				+ "AVSStateProvince" + "= ?, "
				+ "AVSPostalCode" + "= ?, "
				+ "AVSCountryCode" + "= ?, "
				+ "AVSPhoneNumber" + "= ?, "
				+ "AVSPhoneType" + "= ?, "
				+ "DivisionNumber" + "= ?, "
				+ "TransactionType" + "= ?, "
				+ "SettlementMode" + "= ?, "
				+ COL_CARDSECURITYPRESENCE + "= ?, "
        + "CAVV" + "= ?, "
        + "XID" + "= ? "
				+ " WHERE " + "MerchantNumber" + " = ?"
				+ " AND " + "OrderNumber" + " = ?";

			// As in createRecord, the trace shows this object through toString, so the sensitive
			// fields appear masked.
			if (Trace.isAnyoneTracing())
				Trace.traceDatabaseWrite("Paymentech", "\n" +
							 sqlClause + "\n" +
							 this.toString() + "\n" +
							 "MerchantNumber" + " = " + frameworkOrder.getMerchantName() + "\n" +
							 "OrderNumber" + " = " + frameworkOrder.getOrderNumber() + "\n");
			pstmt = connection.prepareStatement(sqlClause);
			pstmt.clearParameters();
			
			int pIndex = 1;

			ETillArchive.addString(getAccountNumber(), pstmt, pIndex++);
			ETillArchive.addInteger(totalAuthAmount, pstmt, pIndex++);

	// Same key step as createRecord: a missing key aborts with 56/23006 outside the SQLException
	// handling.
	KeyAdmin keyAdminInstance = KeyAdmin.obtainCryptoKey("Paymentech", "3DES");
	if (keyAdminInstance == null) {
		throw new ETillAbortOperation ((short)56, (short) 23006);
	}

			// Each value goes through method30 with the same lengths and first key as in
			// createRecord, so an updated row can be read back by resurrectOrder.
			if(pan != null) {
				ETillArchive.addString(PSCassetteUtil.method30(pan, 24, keyAdminInstance.getFirstKey()),
		               pstmt, 
		               pIndex++);
			} else {
				pstmt.setNull(pIndex++, Types.VARCHAR);
			}
			
			if(expiry != null) {
				ETillArchive.addString(PSCassetteUtil.method30(expiry, 8, keyAdminInstance.getFirstKey()),
		               pstmt, 
		               pIndex++);	
			} else {
				pstmt.setNull(pIndex++, Types.VARCHAR);
			}

			if(cardVerifyCode != null) {
				ETillArchive.addString(PSCassetteUtil.method30(cardVerifyCode, 8, keyAdminInstance.getFirstKey()),
		               pstmt, 
		               pIndex++);
			} else {
				pstmt.setNull(pIndex++, Types.VARCHAR);
			}
        
			ETillArchive.addString(cardHolderName, pstmt, pIndex++);
			ETillArchive.addString(avsStreetAddress, pstmt,	pIndex++);
			ETillArchive.addString(avsStreetAddress2, pstmt, pIndex++);
			ETillArchive.addString(avsCity,	pstmt, pIndex++);
			ETillArchive.addString(avsStateProvince, pstmt,	pIndex++);
			ETillArchive.addString(avsPostalCode, pstmt, pIndex++);
			ETillArchive.addString(avsCountryCode, pstmt, pIndex++);
			ETillArchive.addString(avsPhoneNumber, pstmt, pIndex++);
			ETillArchive.addString(avsPhoneType, pstmt, pIndex++);
			ETillArchive.addString(divisionNumber, pstmt, pIndex++);
			ETillArchive.addInteger(transactionType, pstmt, pIndex++);
			ETillArchive.addInteger(settlementMode, pstmt, pIndex++);
			ETillArchive.addInteger(cardSecurityPresence, pstmt, pIndex++);
			ETillArchive.addString(cavv, pstmt, pIndex++);
			ETillArchive.addString(xid, pstmt, pIndex++);
			// The key values are bound last to fill the WHERE placeholders. The count returned by
			// executeUpdate is ignored, so an update that matches no row raises no error here.
			ETillArchive.addString(frameworkOrder.getMerchantName(), pstmt, pIndex++);
			ETillArchive.addString(frameworkOrder.getOrderNumber(), pstmt, pIndex++);

			pstmt.executeUpdate();
			pstmt.close();
		}
		catch (SQLException SQLE)
		{
			// A SQL failure during the update aborts with 14/23003 and logs message 4004.
			PRC = 14;
			SRC = 23003;
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: SQLException caught.\n\tPRC = " + PRC + "\n\tSRC = " + SRC);
			// Log the error
			ErrorLog.logError("Paymentech", "4004", SQLE, frameworkOrder.getMerchantName(), frameworkOrder.getOrderNumber());
			throw new ETillAbortOperation(PRC, SRC);
		}

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.updateRecord()");
	}

	/**
	 * Delete this Order record in the SQL database.
	 * @param connection       The database connection to use
	 * @exception ETillAbortOperation
	 */
	public void deleteRecord(Connection connection) throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.deleteRecord()");

		short PRC;
		short SRC;
		String sqlClause = null;
		PreparedStatement pstmt = null;

		try
		{
			// Only merchant name and order number are bound, at positions 1 and 2. Deleting a row
			// that does not exist affects zero rows and is not reported.
			sqlClause = " DELETE FROM " + ETillArchive.geteTillDatabaseOwner() + "." + "PaymentechOrder"
							+ " WHERE " + "MerchantNumber" + " = ?"
							+ " AND " + "OrderNumber" + " = ?";

			if (Trace.isAnyoneTracing())
				Trace.traceDatabaseWrite("Paymentech", "\n" +
							 sqlClause + "\n" +
							 "MerchantNumber" + " = " + frameworkOrder.getMerchantName() + "\n" +
							 "OrderNumber" + " = " + frameworkOrder.getOrderNumber() + "\n");
			pstmt = connection.prepareStatement(sqlClause);
			pstmt.clearParameters();

			ETillArchive.addString(frameworkOrder.getMerchantName(), pstmt, 1);
			ETillArchive.addString(frameworkOrder.getOrderNumber(), pstmt, 2);

			pstmt.executeUpdate();
			pstmt.close();
		}
		catch (SQLException SQLE)
		{
			// A SQL failure during the delete aborts with 14/23004 and logs message 4005.
			PRC = 14;
			SRC = 23004;
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: SQLException caught.\n\tPRC = " + PRC + "\n\tSRC = " + SRC);
			// Log the error
			ErrorLog.logError("Paymentech", "4005", SQLE, frameworkOrder.getMerchantName(), frameworkOrder.getOrderNumber());
			throw new ETillAbortOperation(PRC, SRC);
		}

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.deleteRecord()");
	}

	// Canned Order Operations
	/**
	 * This method is called by the canned order to request a Payment to be received.  This operation is
	 * not supported, and therefore this request always fails.
	 * @param request	ReceivePaymentRequest instance.
	 * @param response	APIResponse instance for this request.
	 */
	public void receivePayment(ReceivePaymentRequest request, APIResponse response) throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.receivePayment()");

		// This operation is not supported
		short PRC = 55;
		// Every call ends by throwing 55/0. The response is never touched and the order state
		// never changes.
		short SRC = 0;

		if (Trace.isAnyoneTracing())
			Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: ReceivePayment is not supported.\n\tPRC = " + PRC + "\n\tSRC = " + SRC);
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.receivePayment()");

		throw new ETillAbortOperation(PRC, SRC);
	}

	/**
	 * This method is called by the canned order to request this order to accept a payment and according to the
	 * values in the request perform certain operations.
	 * @param request	AcceptPaymentRequest instance.
	 * @param response	APIResponse instance for this request.
	 * @param pendingOp pending transaction if the operation is retried.
	 */
	public void acceptPayment(AcceptPaymentRequest request, APIResponse response, PaymentechPendingOperation pendingOp) throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.acceptPayment()");

		// The order can be either in reset (0) or pending (4) state
		if (frameworkOrder.getCurrentState() == 0 || frameworkOrder.getCurrentState() == 4)
		{
			// This is the first acceptPayment request
			if (frameworkOrder.getCurrentState() == 0)
			{
				// The order moves to state 2 and is queued on the thread's commit point create
				// list. This happens before any approval, so the order is created even when the
				// approval is skipped.
				frameworkOrder.setCurrentState(2);
				Supervisor.getThreadCommitPoint().addToCreateList(frameworkOrder);

				// Initialize the response codes
				response.setReturnCodes((short)0, (short)0);

				// Is this a request to "auto approve"
				if (request.getApproveFlag())
				{
					// Create a payment
					Amount amount = new Amount(frameworkOrder.getAmount().getCurrency(),
																		frameworkOrder.getInitialPaymentAmount(),
																		frameworkOrder.getAmount().getAmountExp10());
					Payment frameworkPayment = Supervisor.createPayment(frameworkOrder,
																		frameworkOrder.getInitialPaymentNumber(),
																		amount,
																		((APIRequest)request).getProtocolData());

					// Create an approveRequest and call the order's approve method
					ApproveRequest approveRequest = new ApproveRequest(((CassetteRequest)request).getConnection(),
																  	   frameworkPayment,
																  	   amount,
																  	   true,
																  	   request.getDepositFlag(),
																  	   ((OrderRequest)request).getBatchNumber(),
																  	   ((APIRequest)request).getFrameworkKeywords(),
																  	   ((APIRequest)request).getProtocolData());

					// The order state is now 2, so approve's state check passes and the call
					// reaches the new payment's cassette.
					this.approve(approveRequest, response, pendingOp);
				}
			}
			// The order was put into this state by a prior pending operation
			// so find the pending operation and continue.
			else
			{
				// sanity check, make sure pendingOp is passed in appropriately
				if (pendingOp == null)
					throw (new ETillAbortOperation((short)11, (short)204));

				// Find the payment's cassette
				AcceptPaymentRequest acceptPaymentRequest = (AcceptPaymentRequest)(pendingOp.getAPIRequest());
				// The payment is found through the order held by the original request stored in
				// pendingOp, using pendingOp's transaction number, not through the current
				// request.
				Payment frameworkPayment = ((OrderRequest)acceptPaymentRequest).getOrder().getPayment(pendingOp.getTransactionNumber());
				// A missing payment raises an ETillCassetteException, which carries no PRC/SRC
				// pair, unlike the state failures in this class.
				if (frameworkPayment == null) {
					throw new ETillCassetteException("PaymentechOrder.acceptPayment(retry): null payment!");
				}
				// The cast assumes every payment of this order carries a PaymentechPayment
				// cassette transaction; anything else throws ClassCastException.
				PaymentechPayment cassettePayment = (PaymentechPayment) ((Transaction) frameworkPayment).getCassetteTransaction();

				// Note, no need to check the payment state here since we are
				// retrying.

				// Pass this request on down to the payment who will pick up
				// where the pendingOperation left.
				cassettePayment.approve(request, response, pendingOp);
			}
		}
		// If none of the above were true, it's an error
		else
		{
			// All state failures in the order operations use 11/204; only the trace text names the
			// operation and current state.
			short PRC = 11;
			short SRC = 204;

			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: AcceptPayment was requested but the order is not in ORDER_RESET state.\n\tPRC    = " + PRC + "\n\tSRC    = " + SRC + "\n\tState  = " + frameworkOrder.getCurrentState());
			throw new ETillAbortOperation(PRC, SRC);
		}

		if  (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.acceptPayment()");
	}

	/**
	 * This method is called by the canned order to request an approval and optionally a deposit for a
	 * particular Payment.
	 * @param request	ApproveRequest instance.
	 * @param response	APIResponse instance for this request.
	 * @param pendingOp pending transaction if the operation is retried.
	 */
	public void approve(ApproveRequest request, APIResponse response, PaymentechPendingOperation pendingOp) throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.approve()");

		// Check the order state (states can be ORDERED, REFUNDABLE, and PENDING)
		if (frameworkOrder.getCurrentState() == 1 || frameworkOrder.getCurrentState() == 2 || frameworkOrder.getCurrentState() == 4)
		{
			// Get the payment's cassette
			Payment frameworkPayment = (Payment)((PaymentTransactionRequest)request).getTransaction();
			// State 4 is accepted so that the retry path from acceptPayment can reach the
			// payment's approve.
			PaymentechPayment cassettePayment = (PaymentechPayment) ((Transaction) frameworkPayment).getCassetteTransaction();

			// Call the Payment's approve operation
			cassettePayment.approve(request, response, pendingOp);
		}
		// If none of the above were true, it's an error
		else
		{
			short PRC = 11;
			short SRC = 204;

			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: Approve was requested but the order is not in ORDER_ORDERED, ORDER_REFUNDABLE, or ORDER_PENDING state.\n\tPRC    = " + PRC + "\n\tSRC    = " + SRC + "\n\tState  = " + frameworkOrder.getCurrentState());
			throw new ETillAbortOperation(PRC, SRC);
		}

		if  (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.approve()");
	}

	/**
	 * This method is called by the canned order to reverse a previously performed approval operation on a specific Payment.
	 * @param request	ApprovalReversalRequest instance.
	 * @param response	APIResponse instance for this request.
	 */
	public void approveReversal(ApproveReversalRequest request, APIResponse response) throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.approveReversal()");

		// Check the order state (states can be ORDERED and REFUNDABLE)
		if (frameworkOrder.getCurrentState() == 1 || frameworkOrder.getCurrentState() == 2)
		{
			// Get the payment's cassette
			Payment frameworkPayment = (Payment)((PaymentTransactionRequest)request).getTransaction();
			// Unlike approve, state 4 is not accepted here, so a reversal cannot run while the
			// order is pending.
			PaymentechPayment cassettePayment = (PaymentechPayment) ((Transaction) frameworkPayment).getCassetteTransaction();

			// Call the Payment's approveReversal operation
			cassettePayment.approveReversal(request, response);
		}
		// If none of the above were true, it's an error
		else
		{
			short PRC = 11;
			short SRC = 204;

			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: ApproveReversal was requested but the order is not in ORDERED or REFUNDABLE state.\n\tPRC    = " + PRC + "\n\tSRC    = " + SRC + "\n\tState  = " + frameworkOrder.getCurrentState());
			throw new ETillAbortOperation(PRC, SRC);
		}

		if  (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.approveReversal()");
	}

	/**
	 * This method is called by the canned order to indicate that a previously valid approval
	 * has expired.
	 * @param request	ApprovalExpirationRequest instance.
	 * @param response	APIResponse instance for this request.
	 */
	public void approvalExpiration(ApprovalExpirationRequest request, APIResponse response) throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.approvalExpiration()");

		// Check the order state (states can be ORDERED, REFUNDABLE, and PENDING)
		if (frameworkOrder.getCurrentState() == 1 || frameworkOrder.getCurrentState() == 2 || frameworkOrder.getCurrentState() == 4)
		{
			// Get the payment's cassette
			Payment frameworkPayment = request.getPayment();
			// The payment comes from request.getPayment() rather than from the transaction cast
			// used by the other operations.
			PaymentechPayment cassettePayment = (PaymentechPayment) ((Transaction) frameworkPayment).getCassetteTransaction();

			// Call the Payment's approvalExpiration operation
			cassettePayment.approvalExpiration(request, response);
		}
		// If none of the above were true, it's an error
		else
		{
			short PRC = 11;
			short SRC = 204;

			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: " +
							" ApprovalExpiration was requested but the order is not in ORDERED, REFUNDABLE, or PENDING state.\n\tPRC    = " +
							PRC + "\n\tRC    = " + SRC + "\n\tState  = " + frameworkOrder.getCurrentState());
			throw new ETillAbortOperation(PRC, SRC);
		}

		if  (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.approvalExpiration()");
	}

	/**
	 * This method is called by the canned order to request a deposit on a previously approved Payment.
	 * @param request	DepositRequest instance.
	 * @param response	APIResponse instance for this request.
	 */
	public void deposit(DepositRequest request, APIResponse response) throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.deposit()");

		// Check the order state (states can be ORDERED and REFUNDABLE)
		if (frameworkOrder.getCurrentState() == 1 || frameworkOrder.getCurrentState() == 2)
		{
			// Get the payment's cassette
			Payment frameworkPayment = (Payment)((PaymentTransactionRequest)request).getTransaction();
			// Deposits are allowed only in states 1 and 2; the payment's cassette decides whether
			// that payment can be deposited.
			PaymentechPayment cassettePayment = (PaymentechPayment) ((Transaction) frameworkPayment).getCassetteTransaction();

			// Call the Payment's deposit operation
			cassettePayment.deposit(request, response);
		}
		// If none of the above were true, it's an error
		else
		{
			short PRC = 11;
			short SRC = 204;

			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: Deposit was requested but the order is not in " +
							"ORDER_ORDERED or ORDER_REFUNDABLE state.\n\tPRC    = " + PRC + "\n\tSRC    = " + SRC + "\n\tState  = " + frameworkOrder.getCurrentState());
			throw new ETillAbortOperation(PRC, SRC);
		}

		if  (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.deposit()");
	}

	/**
	 * This method is called by the canned order to request that a deposit on a Payment be reversed.
	 * @param request	DepositReversalRequest instance.
	 * @param response	APIResponse instance for this request.
	 */
	public void depositReversal(DepositReversalRequest request, APIResponse response) throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.depositReversal()");

		// Check the order state (states can be ORDERED and REFUNDABLE)
		if (frameworkOrder.getCurrentState() == 1 || frameworkOrder.getCurrentState() == 2)
		{
			// Get the payment's cassette
			Payment frameworkPayment = (Payment)((PaymentTransactionRequest)request).getTransaction();
			// Same states as deposit; the payment's cassette performs the reversal and sets the
			// response.
			PaymentechPayment cassettePayment = (PaymentechPayment) ((Transaction) frameworkPayment).getCassetteTransaction();

			// Call the Payment's depositReversal operation
			cassettePayment.depositReversal(request, response);
		}
		// If none of the above were true, it's an error
		else
		{
			short PRC = 11;
			short SRC = 204;

			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: DepositReversal was requested but the order is not in " +
							"ORDER_ORDERED or ORDER_REFUNDABLE state.\n\tPRC    = " + PRC + "\n\tSRC    = " + SRC + "\n\tState  = " + frameworkOrder.getCurrentState());
			throw new ETillAbortOperation(PRC, SRC);
		}

		if  (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.depositReversal()");
	}

	/**
	 * This method is called by the canned order to request the credit of an amount for a particular
	 * credit.
	 * @param request	RefundRequest instance.
	 * @param response	APIResponse instance for this request.
	 */
	public void refund(RefundRequest request, APIResponse response) throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.refund()");

		// Check the order state (states can only be REFUNDABLE)
		if (frameworkOrder.getCurrentState() == 2)
		{
			// Get the credit's cassette
			Credit frameworkCredit = (Credit)((PaymentTransactionRequest)request).getTransaction();
			// Refunds need state 2, which this class sets on the first accept or when a payment
			// closes on a state-1 order.
			PaymentechCredit cassetteCredit = (PaymentechCredit) ((Transaction) frameworkCredit).getCassetteTransaction();

			// Call the Credit's refund operation
			cassetteCredit.refund(request, response);
		}
		// If none of the above were true, it's an error
		else
		{
			short PRC = 11;
			short SRC = 204;

			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: Refund was requested but the order is not in " +
							"ORDER_REFUNDABLE state.\n\tPRC    = " + PRC + "\n\tSRC    = " + SRC + "\n\tState  = " + frameworkOrder.getCurrentState());
			throw new ETillAbortOperation(PRC, SRC);
		}

		if  (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.refund()");
	}

	/**
	 * This method is called by the canned order to request that a credit be reversed.
	 * @param request	RefundReversalRequest instance.
	 * @param response	APIResponse instance for this request.
	 */
	public void refundReversal(RefundReversalRequest request, APIResponse response) throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.refundReversal()");

		// Check the order state (states can only be REFUNDABLE)
		if (frameworkOrder.getCurrentState() == 2)
		{
			// Get the credit's cassette
			Credit frameworkCredit = (Credit)((PaymentTransactionRequest)request).getTransaction();
			// Same single allowed state as refund; the transaction is cast to Credit, not Payment.
			PaymentechCredit cassetteCredit = (PaymentechCredit) ((Transaction) frameworkCredit).getCassetteTransaction();

			// Call the credit's refundReversal operation
			cassetteCredit.refundReversal(request, response);
		}
		// If none of the above were true, it's an error
		else
		{
			short PRC = 11;
			short SRC = 204;

			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: RefundReversal was requested but the order is not in " +
							"ORDER_REFUNDABLE state.\n\tPRC    = " + PRC + "\n\tSRC    = " + SRC + "\n\tState  = " + frameworkOrder.getCurrentState());
			throw new ETillAbortOperation(PRC, SRC);
		}

		if  (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.refundReversal()");
	}

	/**
	 * This method is called by the canned order to request that the order be closed.
	 * @param request	CloseOrderRequest instance.
	 * @param response	APIResponse instance for this request.
	 */
	public void closeOrder(CloseOrderRequest request, APIResponse response) throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.closeOrder()");

		// Check the order state (states can be ORDERED, REFUNDABLE, and CLOSED)
		if (frameworkOrder.getCurrentState() == 1 || frameworkOrder.getCurrentState() == 2 || frameworkOrder.getCurrentState() == 6)
		{
			// Get whether closing order is allowed or not.
			short SRC = isCloseOrderAllowed();

			// If there are no valid payments/credits associated with this order or
			// If there are payments/credits associated but not in CLOSED state, then we need to throw an ABO
			if (SRC != 0)
			{
				// isCloseOrderAllowed returns 204 when no payment or credit is closed, 205 when a
				// payment is still active, and 206 when a credit is still active.
				if (Trace.isAnyoneTracing())
					Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: " +
								"CloseOrder was requested but their are either no payments/credits associated with " +
								"the order or the payments/credits are not in CLOSED state.\n\tPRC    = " +
								"11" + "\n\tSRC    = " + SRC);
				throw new ETillAbortOperation((short)11, SRC);
			}

			// State 6 is itself an allowed starting state, so closing an already closed order
			// passes the checks and repeats this step.
			frameworkOrder.setCurrentState(6);
			// With the delete flag set, the order is pruned instead of queued for update, so no
			// updated record is scheduled for it.
			if (request.getDeleteOrder())
				Supervisor.pruneOrder(frameworkOrder);
			else
				Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);

			// Initialize the response codes
			response.setReturnCodes((short)0, (short)0);
		}
		// If none of the above were true, it's an error
		else
		{
			short PRC = 11;
			short SRC = 204;

			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: CloseOrder was requested but the order is not in " +
							"ORDER_ORDERED, ORDER_REFUNDABLE, or ORDER_CLOSED state.\n\tPRC    = " + PRC + "\n\tSRC    = " + SRC + "\n\tState  = " + frameworkOrder.getCurrentState());
			throw new ETillAbortOperation(PRC, SRC);
		}

		if  (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.closeOrder()");
	}

	/**
	 * Determines whether closing an order is allowed
	 */
	private short isCloseOrderAllowed()
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.isCloseOrderAllowed()");

		// Example: one payment in state 3 and no credits gives a closed total of 1, so the
		// active-transaction check decides the result.
		short SRC = 0;
		int   nbrClosedPayments = 0;
		int	  nbrClosedCredits = 0;
		Payment frameworkPayment = null;
		Credit frameworkCredit = null;

		// Get the number of closed payments for this order
		Enumeration paymentEnum = frameworkOrder.allPayments();
		while (paymentEnum.hasMoreElements())
		{
			frameworkPayment = (Payment)paymentEnum.nextElement();

			// If the payment is in CLOSED state (3)
			if (((Transaction) frameworkPayment).getCurrentState() == 3)
				nbrClosedPayments++;
		}

		// Get the number of closed credits for this order
		Enumeration creditEnum = frameworkOrder.allCredits();
		while (creditEnum.hasMoreElements())
		{
			frameworkCredit = (Credit)creditEnum.nextElement();
			// If the credit is in CLOSED state (2)
			if (((Transaction) frameworkCredit).getCurrentState() == 2)
				nbrClosedCredits++;
		}

		// There must be at least one closed payment or credit for this order
		if (nbrClosedPayments+nbrClosedCredits == 0)
			SRC = 204;
		else
			// There should be no active transactions in this order.
			SRC = areThereActiveTransactions();

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.isCloseOrderAllowed()");

		return (SRC);
	}

	/**
	 * Determines if there are any active transactions in this order
	 */
	private short areThereActiveTransactions()
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.areThereActiveTransactions()");

		// Payments in states 0, 3, 4 and 5, and credits in states 0, 2, 3 and 4, are not counted
		// as active. Any other state counts, including states this method does not expect.
		short         SRC = 0;       // return code
		int           nbrActivePayments = 0;
		int           nbrActiveCredits  = 0;
		Payment       frameworkPayment  = null;
		Credit        frameworkCredit   = null;

		// Process all payments
		Enumeration paymentEnum = frameworkOrder.allPayments();
		while (paymentEnum.hasMoreElements())
		{
			frameworkPayment = (Payment)paymentEnum.nextElement();
			// Payments in states 0, 3, 4 and 5 are not active
			if ((((Transaction) frameworkPayment).getCurrentState() != 5) &&
									(((Transaction) frameworkPayment).getCurrentState() != 4) &&
									(((Transaction) frameworkPayment).getCurrentState() != 3) &&
									(((Transaction) frameworkPayment).getCurrentState() != 0))
			{
				nbrActivePayments++;	// active payment found
			}
		}

		// Process all credits
		Enumeration creditEnum = frameworkOrder.allCredits();
		while (creditEnum.hasMoreElements())
		{
			frameworkCredit = (Credit)creditEnum.nextElement();
			// Credits in states 0, 2, 3 and 4 are not active
			if ((((Transaction) frameworkCredit).getCurrentState() != 4) &&
			    (((Transaction) frameworkCredit).getCurrentState() != 3) &&
			    (((Transaction) frameworkCredit).getCurrentState() != 2) &&
			    (((Transaction) frameworkCredit).getCurrentState() != 0))
			{
				nbrActiveCredits++;	// active credit found
			}
		}

		if (nbrActivePayments != 0)
			SRC = 205;

		// 206 is assigned after 205, so when both a payment and a credit are active, 206 is
		// returned.
		if (nbrActiveCredits != 0)
			SRC = 206;

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.areThereActiveTransactions()");

		return(SRC);
	}

	/**
	 * Determines if there are any non-voided transactions in this order
	 */
	private short areThereNonVoidedTransactions()
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.areThereNonVoidedTransactions()");

		short         SRC = 0;       // return code
		int           nbrNonVoidedPayments = 0;
		int           nbrNonVoidedCredits  = 0;
		Payment       frameworkPayment     = null;
		Credit        frameworkCredit      = null;

		// Process all payments
		Enumeration paymentEnum = frameworkOrder.allPayments();
		while (paymentEnum.hasMoreElements())
		{
			frameworkPayment = (Payment)paymentEnum.nextElement();
			// Unlike the active check, an unrecognised state here throws ETillCassetteException
			// instead of being counted.
			switch (((Transaction) frameworkPayment).getCurrentState())
			{
				case 0:
				case 4:
				case 5:
					// these payments do not prevent the cancel
					break;
				case 1:
				case 2:
				case 3:
				case 6:
					// Payments in states 1, 2, 3 and 6 block a cancel; this is the same set
					// numValidPayments counts.
					nbrNonVoidedPayments++;
					break;
				default:
					// unexpected payment state
					throw new ETillCassetteException("Invalid payment state");
			}
		}

		// Process all credits
		Enumeration creditEnum = frameworkOrder.allCredits();
		while (creditEnum.hasMoreElements())
		{
			frameworkCredit = (Credit)creditEnum.nextElement();
			switch (((Transaction) frameworkCredit).getCurrentState())
			{
				case 0:
				case 3:
				case 4:
					// these credits do not prevent the cancel
					break;
				case 1:
				case 2:
				case 5:
					// Credits in states 1, 2 and 5 block a cancel. A non-voided payment and credit
					// together return 206, as the later assignment wins.
					nbrNonVoidedCredits++;
					break;
				default:
					// unexpected credit state
					throw new ETillCassetteException("Invalid credit state");
			}
		}

		if (nbrNonVoidedPayments != 0)
			SRC = 205;

		if (nbrNonVoidedCredits != 0)
			SRC = 206;

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.areThereNonVoidedTransactions()");

		return (SRC);
	}

	/**
	 * This method is called by the canned order to request that the order be canceled.
	 * @param request	CancelOrderRequest instance.
	 * @param response	APIResponse instance for this request.
	 */
	public void cancelOrder(CancelOrderRequest request, APIResponse response) throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.cancelOrder()");

		// Check the order state (states can be ORDERED, REFUNDABLE, and CANCELED)
		if (frameworkOrder.getCurrentState() == 1 || frameworkOrder.getCurrentState() == 2 || frameworkOrder.getCurrentState() == 5)
		{
			// Check whether canceling order is allowed
			short SRC = 0;
			// The SRC is 205 or 206 when non-voided transactions remain. The trace text mentions
			// CLOSED state, but the test is the non-voided count.
			if ((SRC = isCancelOrderAllowed()) != 0)
			{
				// Cancel order is not allowed
				short PRC = 11;

				if (Trace.isAnyoneTracing())
					Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: " +
								"CancelOrder was requested but their are either no payments/credits associated with " +
								"the order or the payments/credits are not in CLOSED state.\n\tPRC    = " +
								PRC + "\n\tSRC    = " + SRC);
				throw new ETillAbortOperation(PRC, SRC);
			}

			// State 5 is also an allowed starting state, so cancelling an already cancelled order
			// succeeds again.
			frameworkOrder.setCurrentState(5);
			if (request.getDeleteOrder())
				Supervisor.pruneOrder(frameworkOrder);
			else
				Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);

			// Initialize the response codes
			response.setReturnCodes((short)0, (short)0);
		}
		// If none of the above were true, it's an error
		else
		{
			short PRC = 11;
			short SRC = 204;

			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: CancelOrder was requested but the order is not in " +
							"ORDER_ORDERED, ORDER_REFUNDABLE, or ORDER_CANCELED state.\n\tPRC    = " + PRC + "\n\tSRC    = " + SRC + "\n\tState  = " + frameworkOrder.getCurrentState());
			throw new ETillAbortOperation(PRC, SRC);
		}

		if  (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.cancelOrder()");
	}

	/**
	 * Determines whether canceling an order is allowed
	 */
	private short isCancelOrderAllowed()
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.cancelOrderAllowed()");

		// Unlike closing, no closed transaction is needed, so an order with no payments or credits
		// can be cancelled.
		short SRC = areThereNonVoidedTransactions();

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.cancelOrderAllowed()");

		return (SRC);
	}

	/**
	 * This method is called by the canned Payment so that when its state changes to a CLOSED, the Order's state may
	 * be updated if needed.
	 * @param frameworkPayment Payment instance.
	 */
	public void closePayment(Payment frameworkPayment)
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.closePayment()");

		// Check the order state (states can be ORDERED, REFUNDABLE, and CLOSED)
		if (frameworkOrder.getCurrentState() == 1 || frameworkOrder.getCurrentState() == 2 || frameworkOrder.getCurrentState() == 6)
		{
			// Get the cassettePayment
			PaymentechPayment cassettePayment = (PaymentechPayment) ((Transaction) frameworkPayment).getCassetteTransaction();

			// Call the cassette Payment to close the payment
			cassettePayment.closePayment();

			// An ORDERED order becomes REFUNDABLE
			if (frameworkOrder.getCurrentState() == 1)
			{
				// The first payment closed on an ordered order moves it to refundable and queues
				// an update. Later closes leave states 2 and 6 unchanged.
				frameworkOrder.setCurrentState(2);
				Supervisor.getThreadCommitPoint().addToUpdateList(frameworkOrder);
			}
		}
		// If none of the above were true, it's an error
		else
		{
			// PRC 11, SRC 204 cannot be used as this operation cannot return
			// a return code, so a CassetteException is thrown instead
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: ClosePayment was requested but the order is not in " +
							"ORDER_ORDERED, ORDER_REFUNDABLE, or ORDER_CLOSED state.\n\tPRC    = " + (short)11 + "\n\tSRC    = " + (short)204 + "\n\tState  = " + frameworkOrder.getCurrentState());
			// The message arguments go in this order: merchant name, batch number, order number,
			// transaction number, order state. The same Vector is used both for the log entry and
			// the exception text.
			Vector args = new Vector();
			args.addElement(frameworkOrder.getMerchantName());
			args.addElement(((Transaction) frameworkPayment).getBatchNumber());
			args.addElement(frameworkOrder.getOrderNumber());
			args.addElement(((Transaction) frameworkPayment).getTransactionNumber());
			args.addElement(Integer.toString(frameworkOrder.getCurrentState()));
			ErrorLog.log("Paymentech", "4006", args);
			throw new ETillCassetteException(ErrorLog.lookupMessage("Paymentech", "4006", args));
		}

		if  (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.closePayment()");
	}

	/**
	 * This method is called by the canned Credit when its state changes to CLOSED.
	 * @param frameworkCredit Credit instance.
	 */
	public void closeCredit(Credit frameworkCredit)
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.closeCredit()");

		// Check the order state (states can be REFUNDABLE and CLOSED)
		if (frameworkOrder.getCurrentState() == 2 || frameworkOrder.getCurrentState() == 6)
		{
			// Get the cassetteCredit
			PaymentechCredit cassetteCredit = (PaymentechCredit) ((Transaction) frameworkCredit).getCassetteTransaction();

			// Call the cassetteCredit to close the credit
			cassetteCredit.closeCredit();
		}
		// If none of the above were true, it's an error
		else
		{
			// PRC 11, SRC 204 cannot be used as this operation cannot return
			// a return code, so a CassetteException is thrown instead
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("Paymentech", "PaymentechOrder: CloseCredit was requested but the order is not in " +
							"ORDER_REFUNDABLE or ORDER_CLOSED state.\n\tPRC    = " + (short)11 + "\n\tSRC    = " + (short)204 + "\n\tState  = " + frameworkOrder.getCurrentState());
			// Same argument order as in closePayment, under message 4007.
			Vector args = new Vector();
			args.addElement(frameworkOrder.getMerchantName());
			args.addElement(((Transaction) frameworkCredit).getBatchNumber());
			args.addElement(frameworkOrder.getOrderNumber());
			args.addElement(((Transaction) frameworkCredit).getTransactionNumber());
			args.addElement(Integer.toString(frameworkOrder.getCurrentState()));
			ErrorLog.log("Paymentech", "4007", args);
			throw new ETillCassetteException(ErrorLog.lookupMessage("Paymentech", "4007", args));
		}

		if  (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.closeCredit()");
	}

	/**
	 * Returns the number of valid payments for this order
	 */
	public int numValidPayments()
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("Paymentech", "PaymentechOrder.numValidPayments()");

		int numPayments = 0;

		Enumeration payments = frameworkOrder.allPayments();
		while (payments.hasMoreElements())
		{
			Payment frameworkPayment = (Payment)payments.nextElement();
			// Example: payments in states 0, 2 and 5 give a count of 1, because only states 1, 2,
			// 3 and 6 count.
			if (((Transaction) frameworkPayment).getCurrentState() == 1 ||
			    ((Transaction) frameworkPayment).getCurrentState() == 2 ||
			    ((Transaction) frameworkPayment).getCurrentState() == 3 ||
			    ((Transaction) frameworkPayment).getCurrentState() == 6)
			{
				++numPayments;
			}
		}

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("Paymentech", "PaymentechOrder.numValidPayments()");

		return numPayments;
	}

	/**
	 * Get the attribute values being held for this order.
	 */
	public PaymentechAccount getAccount()
	{
		return account;
	}

	public String getAccountNumber()
	{
		return account.getAccountNumber();
	}

	public int getTotalAuthAmount()
	{
		// A null amount reads as 0, so callers cannot tell an unset amount from an explicit zero.
		if (totalAuthAmount == null)
			return 0;
		else
			return totalAuthAmount.intValue();
	}

	public String getPAN()
	{
		return pan;
	}

	public String getCAVV()	 
	{	 
		return cavv;	 
	}	 
	 
	public String getXID()	 
	{	 
		return xid;	 
	}	
	
	public String obscureData(String s)
	{
		if (s == null)
			return null;
		StringBuffer obscured = new StringBuffer(s);

		// Every character becomes '*' and the length is kept, so "123" gives "***" and an empty
		// string stays empty.
		for (int x = 0, end = obscured.length()-1; x <= end; x++) {
			obscured.setCharAt(x, '*');
		}

		return obscured.toString();
	}

	public String obscurePAN(String s)
	{
		if (s == null)
			return null;
		StringBuffer obscured = new StringBuffer(s);

		// Example: a 16-character number gives end = 11, masking positions 0 to 11 and leaving the
		// last four visible. A 15-character number gives end = 14, masking all of it.
		int end = 0;
		int x = 0;

		// Leave the last four digits visible if the card number has 16 or more digits
		if (obscured.length() >= 16)
			end = obscured.length()-5;
		else
			end = obscured.length()-1;

		for (x = 0; x <= end; x++) {
			obscured.setCharAt(x, '*');
		}

		return obscured.toString();
	}

	public String getExpiry()
	{
		return expiry;
	}

	public String getPaymentechExpiry()
	{
		if (expiry == null)
			return null;
		// Characters 2 to 4 move after characters 4 to 6, so "123456" gives "5634". A value
		// shorter than six characters throws StringIndexOutOfBoundsException.
		String tmp = expiry.substring(2, 4);
		String ret = expiry.substring(4, 6);
		ret += tmp;
		return ret;
	}

	public String getCardHolderName()
	{
		return cardHolderName;
	}

	public String getAVSStreetAddress()
	{
		return avsStreetAddress;
	}

	public String getAVSStreetAddress2()
	{
		return avsStreetAddress2;
	}

	public String getAVSCity()
	{
		return avsCity;
	}

	public String getAVSStateProvince()
	{
		return avsStateProvince;
	}

	public String getAVSPostalCode()
	{
		return avsPostalCode;
	}

	public String getAVSCountryCode()
	{
		return avsCountryCode;
	}

	public String getAVSPhoneNumber()
	{
		return avsPhoneNumber;
	}

	public String getAVSPhoneType()
	{
		return avsPhoneType;
	}

	public String getDivisionNumber()
	{
		return divisionNumber;
	}

	public String getCardVerifyCode()
	{
		return cardVerifyCode;
	}

	public Integer getTransactionType()
	{
		return transactionType;
	}

	public Integer getSettlementMode()
	{
		return settlementMode;
	}

	public Integer getCardSecurityPresence()
	{
		return cardSecurityPresence;
	}

	public Integer getCurrencyCode()
	{
		// Built again from the framework order's amount on each call rather than stored in this
		// object.
		return new Integer(frameworkOrder.getAmount().getCurrency());
	}

	/**
	 * Set the attribute values for this order.
	 */
	public void setAccount(String merchantNum)
	{
		// Runs a fresh lookup on each call and stores the result as is, including null.
		account = PaymentechAccount.retrieveAccount(merchantNum);
	}

	public void setTotalAuthAmount(Integer authAmount)
	{
		totalAuthAmount = authAmount;
	}

	public void setPAN(String s)
	{
		pan = s;
	}

	public void setExpiry(String s)
	{
		expiry = s;
	}

	public void setCardVerifyCode(String s)
	{
		cardVerifyCode = s;
	}

	public void setCardHolderName(String s)
	{
		cardHolderName = s;
	}

	public void setAVSStreetAddress(String s)
	{
		avsStreetAddress = s;
	}

	public void setAVSStreetAddress2(String s)
	{
		avsStreetAddress2 = s;
	}

	public void setAVSCity(String s)
	{
		avsCity = s;
	}

	public void setAVSStateProvince(String s)
	{
		avsStateProvince = s;
	}

	public void setAVSPostalCode(String s)
	{
		avsPostalCode = s;
	}

	public void setAVSCountryCode(String s)
	{
		avsCountryCode = s;
	}

	public void setAVSPhoneNumber(String s)
	{
		avsPhoneNumber = s;
	}

	public void setAVSPhoneType(String s)
	{
		avsPhoneType = s;
	}

	public void setDivisionNumber(String s)
	{
		divisionNumber = s;
	}

	public void setTransactionType(Integer s)
	{
		transactionType = s;
	}

	public void setSettlementMode(Integer s)
	{
		settlementMode = s;
	}

	public void setCardSecurityPresence(Integer s)
	{
		cardSecurityPresence = s;
	}

	public void setCAVV(String s)	 
	{	 
		cavv = s;	 
	}	 
	 
	public void setXID(String s)	 
	{	 
		xid = s;	 
	}	

	/**
	 * This method returns a String image of the Order.
	 */
	public String toString()
	{
		// The card number is partly masked and the expiry, verification code, CAVV and XID fully
		// masked, while name and address fields print as held. The record methods use this string
		// in their trace output.
		return 	"TotalAuthAmount   =  " +     totalAuthAmount + "\n" +
			"PAN               =  " +     obscurePAN(pan) + "\n" +
			"Expiry            =  " +     obscureData(expiry) + "\n" +
			"CardVerifyCode    =  " +     obscureData(cardVerifyCode) + "\n" +
			"CardHolderName    =  " +     cardHolderName + "\n" +
			"AVSStreetAddress  =  " +     avsStreetAddress + "\n" +
			"AVSStreetAddress2 =  " +     avsStreetAddress2 + "\n" +
			"AVSCity           =  " +     avsCity + "\n" +
			"AVSStateProvince  =  " +     avsStateProvince + "\n" +
			"AVSPostalCode     =  " +     avsPostalCode + "\n" +
			"AVSCountryCode    =  " +     avsCountryCode + "\n" +
			"AVSPhoneNumber    =  " +     avsPhoneNumber + "\n" +
			"AVSPhoneType      =  " +     avsPhoneType + "\n" +
			"DivisionNumber    =  " +     divisionNumber + "\n" +
			"TransactionType   =  " +     transactionType + "\n" +
			"SettlementMode    =  " +     settlementMode + "\n" +
			"CardSecurityPresence = " +	  cardSecurityPresence + "\n" +
                        "CAVV              =  " +     obscureData(cavv) + "\n" +
			"XID               =  " +     obscureData(xid) + "\n";
	}
}
