/*
 * Maps CurrCVList records to the CURRCVLIST table, where a row pairs a merchant's currency with a
 * counter-value currency and a display sequence. Finders and removers load values into one of two
 * reusable index arrays, install it with setIndex, then run the base query or delete. Because the
 * arrays are instance fields, each call overwrites the values the previous one set.
 */
package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

/**
 * <b>Overview:</b> This class represents the database table CURRCVLIST,
 * allowing a mapping to the corresponding CurrCVList object.
 * 
 */
public class CurrCVListHome extends PersistentHome {
	static final String copyRight = "(C) Copyright IBM Corporation 1999";

	public static AttributeInfo merchantRefno = new AttributeInfo(
			"merchantRefno", Types.INTEGER, "MERCHANT_RN", Integer.class);

	public static AttributeInfo sequenceNo = new AttributeInfo("sequenceNo",
			Types.INTEGER, "DISPLAYSEQ", Integer.class);

	public static AttributeInfo currencyCode = new AttributeInfo(
			"currencyCode", Types.CHAR, "CURRSTR");

	public static AttributeInfo currencyValueCode = new AttributeInfo(
			"currencyValueCode", Types.CHAR, "COUNTERVALUECURR");

	static String[] tables = { "CURRCVLIST" };

	/**
	 * Shared by merchantIndex and allIndex, so a value set through either array shows up in the
	 * other.
	 */
	private Attribute merchant = new Attribute(merchantRefno);

	private Attribute[] merchantIndex = { merchant };

	private Attribute[] allIndex = { merchant, new Attribute(currencyCode),
			new Attribute(currencyValueCode), new Attribute(sequenceNo) };

	public CurrCVListHome() {
		// Set the table names
		setTables(tables);
	}

	// This is the implementation of the method required by the superclass.
	public PersistentRecord createRecord() {
		CurrCVList record = new CurrCVList();
		record.setDBSession(getDBSession());
		return record;
	}

	public final Vector findAllByMerchant(int value) throws DBException {
		merchantIndex[0].setInt(value);
		setIndex(merchantIndex);
		return findByIndex();
	}

	public final CurrCVList findByMerchant(int value) throws DBException {
		merchantIndex[0].setInt(value);
		setIndex(merchantIndex);
		return (CurrCVList) findUnique();
	}

	/**
	 * Selects the rows that have no merchant by clearing the index and relying only on the
	 * extended where clause.
	 */
	public final Vector findDefaults() throws DBException {
		setIndex(null);
		setExtendedWhere("MERCHANT_RN IS NULL ");
		return findByIndex();
	}

	/**
	 * Returns the highest DISPLAYSEQ for the merchant, e.g. 7 for sequences 1, 3 and 7. A merchant
	 * with no rows gets a NULL max, which getInt reads as 0, so the result is 0 in that case too.
	 */
	public final int findMaxSequenceNumber(int merchant) throws DBException {
		int value = 0;
		ResultSet rs = null;
		try {
			PreparedStatement stmt = getDBSession()
					.cacheStatement(
							"select max(DISPLAYSEQ) from CURRCVLIST where MERCHANT_RN=?");
			stmt.setInt(1, merchant);
			rs = stmt.executeQuery();
			if (rs.next())
				value = rs.getInt(1);
		} catch (SQLException e) {
			throw new DBException("ERROR_RETRIEVING_DB", e);
		} finally {
			// Runs on success and on failure, so the result set is closed even when the query
			// throws.
			DatabaseSession.closeResultSet(rs);
		}
		return value;
	}

	/**
	 * Copies all four fields of the object into allIndex, so the delete matches merchant, both
	 * currencies and sequence. The merchant goes in through setValue, so a null Integer is kept as
	 * null.
	 */
	public int remove(CurrCVList object) throws DBException {
		allIndex[0].setValue(object.getMerchantRefno());
		allIndex[1].setValue(object.getCurrencyCode());
		allIndex[2].setValue(object.getCurrencyValueCode());
		allIndex[3].setInt(object.getSequenceNo());
		setIndex(allIndex);
		return removeByIndex();
	}

	public final int removeByMerchant(int i) throws DBException {
		merchantIndex[0].setInt(i);
		setIndex(merchantIndex);
		return removeByIndex();
	}
}
