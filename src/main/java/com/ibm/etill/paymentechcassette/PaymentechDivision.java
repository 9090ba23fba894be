/*
 * Finds the division number stored for a merchant and currency, using a short database transaction
 * of its own that is committed and closed before the method returns. It builds a parameterized
 * SELECT on the division table under the eTill database owner, binds the merchant number and the
 * currency code, and takes the first column of the first row. A null argument or a missing row
 * gives null. A SQL failure is traced and turned into an abort. The class has no state and no
 * instances.
 */
package com.ibm.etill.paymentechcassette;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The Paymentech divisions of the merchants: a merchant has a division number for each currency
 * it takes (the PaymentechDivision table: MerchantNumber, CurrencyCode, DivisionNumber), and an
 * order is sent under the division of its currency.
 */
public final class PaymentechDivision implements PaymentechConstants
{
	private static String Copyright() { return " Licensed Materials - Property of Example Corp (c) Copyright Example Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp."; }

	/**
	 * Private so that the class is used only through its static lookup.
	 */
	private PaymentechDivision()
	{
	}

	/**
	 * The merchant's division for the currency (ISO 4217 number); null when it has none. A
	 * database failure is thrown as ETillAbortOperation(14, 0).
	 */
	public static String getDivisionByCurrency(String merchantNumber, Integer currencyCode) throws ETillAbortOperation
	{
		// Returns before a connection is opened, so a null argument never costs a database round
		// trip.
		if (merchantNumber == null || currencyCode == null)
			return null;
		// The table is qualified with the eTill owner schema. Both values are bound as parameters,
		// not concatenated into the SQL.
		String sqlClause = "SELECT " + COL_DIVISIONNUMBER + " FROM " + ETillArchive.geteTillDatabaseOwner() + "." + DIVISION_TABLE
			+ " WHERE " + COL_MERCHANTNUMBER + " = ? AND " + COL_CURRENCYCODE + " = ?";
		if (Trace.isAnyoneTracing())
			Trace.traceDatabaseRead(CASSETTE_NAME, "\n" + sqlClause + "\n" + COL_MERCHANTNUMBER + " = " + merchantNumber + "\n" + COL_CURRENCYCODE + " = " + currencyCode);
		String division = null;
		ETillArchive database = new ETillArchive();
		// The lookup's own connection, separate from any commit point the caller may hold.
		Connection connection = database.beginTransaction();
		try
		{
			PreparedStatement pstmt = connection.prepareStatement(sqlClause);
			try
			{
				pstmt.setString(1, merchantNumber);
				pstmt.setInt(2, currencyCode.intValue());
				ResultSet rs = pstmt.executeQuery();
				// Only the first row is read. If two rows held the same merchant and currency, the
				// database's row order would decide which division is used.
				if (rs.next())
					division = rs.getString(1);
				rs.close();
			}
			finally
			{
				// In a finally block so the statement is closed even when binding or the query
				// throws.
				pstmt.close();
			}
		}
		catch (SQLException e)
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred(CASSETTE_NAME, "PaymentechDivision: SQLException caught: " + e);
			// Only the trace keeps the SQLException; the caller sees the bare 14/0.
			throw new ETillAbortOperation((short)14, (short)0);
		}
		finally
		{
			// In a finally block so the connection is committed and closed on success, on a
			// missing row and after an abort alike.
			database.commitAndCloseTransaction(connection);
		}
		return division;
	}
}
