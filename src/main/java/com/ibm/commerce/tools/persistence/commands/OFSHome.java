package com.ibm.commerce.tools.persistence.commands;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.math.BigDecimal;
import java.sql.Types;

/**
 * <b>Overview:</b> This class represents the database table OFS,
 * allowing a mapping to the corresponding OFS object.
 * 
 */
public class OFSHome extends ReferencedHome {
	static final String copyRight = "(C) Copyright IBM Corporation 1999";

	public static AttributeInfo refno = new AttributeInfo("refno",
			Types.INTEGER, "REFNUM", Integer.class);

	public static AttributeInfo DLLName = new AttributeInfo("DLLName",
			Types.CHAR, "DLL_NAME");

	public static AttributeInfo vendor = new AttributeInfo("vendor",
			Types.CHAR, "VENDOR");

	public static AttributeInfo product = new AttributeInfo("product",
			Types.CHAR, "PRODUCT");

	public static AttributeInfo name = new AttributeInfo("name", Types.CHAR,
			"NAME");

	/**
	 * The trailing 2 is passed with the BigDecimal type and shares its position with the 20 given
	 * for conversion rates.
	 */
	public static AttributeInfo version = new AttributeInfo("version",
			Types.NUMERIC, "VERSION", BigDecimal.class, 2);

	public static AttributeInfo classname = new AttributeInfo("classname",
			Types.VARCHAR, "CLASSNAME");

	public static AttributeInfo description = new AttributeInfo("description",
			Types.CHAR, "DESCRIPTION");

	static ReferencedKeyPool keyPool = new ReferencedKeyPool("ofs", "refnum");

	static String[] tables = { "OFS" };

	// Updates to classname are disabled.
	static {
		classname.setEnabled(false);
	}

	/**
	 * These four attributes form the lookup key used by find. The array is reused across calls, so
	 * concurrent finds on one home overwrite each other's values.
	 */
	private Attribute[] unique_index = { new Attribute(name),
			new Attribute(vendor), new Attribute(product),
			new Attribute(version) };

	public OFSHome() {
		// Constructor for ReferencedHome requires
		// the id of the keyPool to use for new references,
		// and the AttributeInfo object for the reference number.
		super(keyPool, refno);
		// Set the table names
		setTables(tables);
	}

	// This is the implementation of the method required by the superclass.
	public PersistentRecord createRecord() {
		OFS record = new OFS();
		record.setDBSession(getDBSession());
		return record;
	}

	/**
	 * The parameter order (name, version, vendor, product) differs from the index order (name,
	 * vendor, product, version), so callers must not assume the two match.
	 */
	public OFS find(String nam, double ver, String vend, String prod)
			throws DBException {
		setIndex(unique_index);
		unique_index[0].setValue(nam);
		unique_index[1].setValue(vend);
		unique_index[2].setValue(prod);
		// The version is compared as a double against a NUMERIC column, so a value that does not
		// round-trip exactly may find no record.
		unique_index[3].setDouble(ver);
		return (OFS) findUnique();
	}
}
