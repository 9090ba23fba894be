package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.math.BigDecimal;
import java.sql.Types;

/**
 * <b>Overview:</b> This class represents the database table CURRCONV,
 * allowing a mapping to the corresponding CurrConv object.
 * 
 */

public class CurrConvHome extends ReferencedHome {
	static final String copyRight = "(C) Copyright IBM Corporation 1998";

	public static AttributeInfo refno = new AttributeInfo("refno",
			Types.INTEGER, "CCRFNBR", Integer.class);

	public static AttributeInfo merchantRefno = new AttributeInfo(
			"merchantRefno", Types.INTEGER, "MERCHANT_RN", Integer.class);

	public static AttributeInfo fromCurrency = new AttributeInfo(
			"fromCurrency", Types.CHAR, "FROMCURR");

	public static AttributeInfo toCurrency = new AttributeInfo("toCurrency",
			Types.CHAR, "TOCURR");

	/**
	 * The rate is kept as a BigDecimal with the extra argument 20, so getConversionRate returns an
	 * exact decimal rather than a double.
	 */
	public static AttributeInfo conversionRate = new AttributeInfo(
			"conversionRate", Types.NUMERIC, "CONVFACTOR", BigDecimal.class, 20);

	public static AttributeInfo operation = new AttributeInfo("operation",
			Types.CHAR, "MULTIPLYORDIVIDE");

	public static AttributeInfo bidirectional = new AttributeInfo(
			"bidirectional", Types.CHAR, "BIDIRECTIONAL");

	public static AttributeInfo updateable = new AttributeInfo("updateable",
			Types.CHAR, "UPDATABLE");

	static ReferencedKeyPool keyPool = new ReferencedKeyPool("currconv",
			"ccrfnbr");

	static String[] tables = { "CURRCONV" };

	/**
	 * The from and to attributes are reused on every call and hold the values of the last lookup.
	 */
	private Attribute from = new Attribute(fromCurrency);

	private Attribute to = new Attribute(toCurrency);

	private Attribute[] index = { from, to };

	public CurrConvHome() {
		// Constructor for ReferencedHome requires
		// the id of the keyPool to use for new references,
		// and the AttributeInfo object for the reference number.
		super(keyPool, refno);
		// Set the table names
		setTables(tables);
	}

	/**
	 * Only default rows are searched: the bidirectional flag must be 'Y' and there must be no
	 * merchant.
	 */
	public CurrConv findDefaultBidirectional(String from, String to)
			throws DBException {
		index[0].setValue(from);
		index[1].setValue(to);
		// The extended where clause is set on the home and is not cleared here, so later finds on
		// this home may still carry it.
		setExtendedWhere("BIDIRECTIONAL = 'Y' AND MERCHANT_RN IS NULL");
		setIndex(index);
		return (CurrConv) findUnique();
	}

	// This is the implementation of the method required by the superclass.
	public PersistentRecord createRecord() {
		CurrConv record = new CurrConv();
		record.setDBSession(getDBSession());
		return record;
	}

}
