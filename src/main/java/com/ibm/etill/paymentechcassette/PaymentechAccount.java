/*
 * Looks up a merchant's account number in the cassette's account table and caches it in a static
 * Hashtable shared by all callers. retrieveAccount checks the cache first, then reads the first
 * matching row in its own transaction. Only a found account is cached, so a merchant without an
 * account is read from the database on every call. Instances are made only here and never change.
 */
package com.ibm.etill.paymentechcassette;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.supervisor.AdminObjectKey;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

/**
 * A merchant's account with the Paymentech cassette: one row of the PaymentechAccount table
 * (MerchantNumber, AccountNumber). An account is read on its first use and kept.
 */
public final class PaymentechAccount implements PaymentechConstants
{
	private static String Copyright() { return " Licensed Materials - Property of Example Corp (c) Copyright Example Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp."; }

	/** The accounts read so far, keyed by AdminObjectKey(merchant number). */
	private static Hashtable accountCollection = new Hashtable();

	private String merchantNumber;
	private String accountNumber;

	private PaymentechAccount(String merchantNumber, String accountNumber)
	{
		this.merchantNumber = merchantNumber;
		this.accountNumber = accountNumber;
	}

	/**
	 * The merchant's Paymentech account; null when the merchant has none. A database failure is
	 * thrown as an ETillCassetteException.
	 */
	public static PaymentechAccount retrieveAccount(String merchantNumber)
	{
		// A null merchant number returns null without touching either the cache or the database.
		if (merchantNumber == null)
			return null;
		// A cache hit depends on two AdminObjectKey instances made from the same number being
		// equal.
		PaymentechAccount account = (PaymentechAccount) accountCollection.get(new AdminObjectKey(merchantNumber));
		if (account != null)
			return account;

		// The table name is qualified with the database owner, and the merchant number is bound as
		// a parameter rather than written into the SQL text.
		String sqlClause = "SELECT " + COL_ACCOUNTNUMBER + " FROM " + ETillArchive.geteTillDatabaseOwner() + "." + ACCOUNT_TABLE
			+ " WHERE " + COL_MERCHANTNUMBER + " = ?";
		if (Trace.isAnyoneTracing())
			Trace.traceDatabaseRead(CASSETTE_NAME, "\n" + sqlClause + "\n" + COL_MERCHANTNUMBER + " = " + merchantNumber);
		ETillArchive database = new ETillArchive();
		try
		{
			Connection connection = database.beginTransaction();
			try
			{
				PreparedStatement pstmt = connection.prepareStatement(sqlClause);
				try
				{
					pstmt.setString(1, merchantNumber);
					ResultSet rs = pstmt.executeQuery();
					// Only the first row is used; when there is no row, account stays null.
					if (rs.next())
						account = new PaymentechAccount(merchantNumber, rs.getString(1));
					rs.close();
				}
				finally
				{
					pstmt.close();
				}
			}
			finally
			{
				// Runs whether the read succeeds or throws, so the transaction is committed and
				// its connection closed on every path.
				database.commitAndCloseTransaction(connection);
			}
		}
		catch (SQLException e)
		{
			// Both checked failures become an ETillCassetteException, which retrieveAccount throws
			// without declaring it.
			throw new ETillCassetteException("PaymentechAccount: reading the account of merchant " + merchantNumber + " failed: " + e);
		}
		catch (ETillAbortOperation e)
		{
			throw new ETillCassetteException("PaymentechAccount: reading the account of merchant " + merchantNumber + " failed: " + e);
		}
		if (account != null)
			accountCollection.put(new AdminObjectKey(merchantNumber), account);
		return account;
	}

	public String getMerchantNumber()
	{
		return merchantNumber;
	}

	public String getAccountNumber()
	{
		return accountNumber;
	}
}
