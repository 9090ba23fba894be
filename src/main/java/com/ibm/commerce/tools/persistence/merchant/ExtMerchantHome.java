/*
 * Locates and creates MCSPINFO rows as ExtMerchant records, keyed by the MPMENBR column. The
 * constructor registers the table, createRecord builds records bound to this home's session, and
 * find loads one row by writing the key into a shared index attribute before calling findUnique.
 * The public static descriptors map each attribute to its JDBC type and column, caching the
 * Integer and Timestamp classes.
 */
package com.ibm.commerce.tools.persistence.merchant;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

/**
 *
 *	For locating MCSPINFO records
 *
 */
public class ExtMerchantHome extends ForeignKeyHome {
	static final String copyRight = "(C) Copyright Example Corporation 1998";
	static String[] tables =	{"MCSPINFO"};

	/**
	 * One attribute built on the refno descriptor; each find call reuses it, so its value is the
	 * last key searched.
	 */
	private Attribute[] refnoIndex =	{	new Attribute(refno)
											};

	//***********************************************************************
	//* Construct the Home object.  Set the table.
	//***********************************************************************
	public ExtMerchantHome() {
		setTables(tables);
	}

	//***********************************************************************
	//* find the merchant
	//***********************************************************************
	public ExtMerchant find(int key) throws DBException{
		// The key must be written before setIndex and findUnique; for find(42) the index's only
		// attribute, column MPMENBR, holds 42 when the lookup runs.
		refnoIndex[0].setInt(key);
		setIndex(refnoIndex);
		return (ExtMerchant)findUnique();
	}

	//***********************************************************************
	//* create a new merchant record
	//***********************************************************************
	public PersistentRecord createRecord() {
		ExtMerchant m = new ExtMerchant();
		m.setDBSession(getDBSession());
		return m;
	}

	/**
	 * The first descriptor needing integerClass resolves and caches java.lang.Integer; published
	 * reuses it, as createDate reuses the Timestamp class cached by publishDate.
	 */
	public static AttributeInfo refno			= new AttributeInfo("refno",		Types.INTEGER,		"MPMENBR",		ExtMerchantHome.integerClass != null ? ExtMerchantHome.integerClass : (ExtMerchantHome.integerClass = classForName("java.lang.Integer")));
	public static AttributeInfo domainName		= new AttributeInfo("domainName",	Types.CHAR,			"MPDOMAIN");
	public static AttributeInfo alias			= new AttributeInfo("alias",		Types.CHAR,			"MPALIAS");
	public static AttributeInfo directoryName	= new AttributeInfo("directoryName",Types.CHAR,			"MPDIRNAME");
	public static AttributeInfo metaLocation	= new AttributeInfo("metaLocation",	Types.CHAR,			"MPMETALOC");
	public static AttributeInfo publishDate		= new AttributeInfo("publishDate",	Types.TIMESTAMP,	"MPMETASTMP",	ExtMerchantHome.timestampClass != null ? ExtMerchantHome.timestampClass : (ExtMerchantHome.timestampClass = classForName("java.sql.Timestamp")));
	public static AttributeInfo state			= new AttributeInfo("state",		Types.CHAR,			"MPSTATE");
	public static AttributeInfo createDate		= new AttributeInfo("createDate",	Types.TIMESTAMP,	"MPSTASTMP",	ExtMerchantHome.timestampClass != null ? ExtMerchantHome.timestampClass : (ExtMerchantHome.timestampClass = classForName("java.sql.Timestamp")));
	/**
	 * Stored as SMALLINT but carried as an Integer value.
	 */
	public static AttributeInfo published		= new AttributeInfo("published",	Types.SMALLINT,		"MPPUBLISH",	ExtMerchantHome.integerClass != null ? ExtMerchantHome.integerClass : (ExtMerchantHome.integerClass = classForName("java.lang.Integer")));


	/**
	 * Neither field has an initializer, so the classes cached by the descriptors above are not
	 * reset.
	 */
	static Class integerClass;
	static Class timestampClass;

	//**********************************************************************
	//* return the class object
	//**********************************************************************
	static Class classForName(String className){
		// Rethrowing as NoClassDefFoundError keeps the checked exception out of the static
		// initializers.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
