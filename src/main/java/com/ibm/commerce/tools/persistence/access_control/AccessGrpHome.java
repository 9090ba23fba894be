/*
 * Maps AccessGrp records onto the ACC_GROUP table, whose rows are keyed by refno. The constructor
 * hands ReferencedHome the shared key pool and the refno descriptor before naming the table, and
 * createRecord returns an empty AccessGrp bound to this home's session.
 */
package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

public class AccessGrpHome
	extends ReferencedHome
{
	static final String
		copyRight =
			"(C) Copyright IBM Corporation 1999";

	/**
	 * The Initializing constructor of the AccessGrpHome class.
	 */
	public AccessGrpHome()
	{
		// keyPool is static, so every AccessGrpHome instance shares one pool, and class
		// initialization has already built it when this runs.
		super(keyPool,refno);
		setTables(tables);
	}

	/**
	 * The 'createRecord' method creates the (empty) record
	 *
	 * @return com.ibm.commerce.tools.persistence.PersistentRecord
	 */
	public PersistentRecord createRecord()
	{
		// AccessGrp's constructor is package-private, so code outside this package gets records
		// through here.
		AccessGrp r = new AccessGrp();
		r.setDBSession(getDBSession());
		return r;
	}

	/**
	 * refno is not in AccessGrp's own attribute list; the record passes it to ReferencedRecord
	 * instead.
	 */
	public static AttributeInfo
		refno = new AttributeInfo(
						"refno",
						4,
						"REFNUM",
						(AccessGrpHome.integerClass!=null)?AccessGrpHome.integerClass:(AccessGrpHome.integerClass=loadClass("java.lang.Integer"))
					),
		merchantRefno = new AttributeInfo(
						"merchantRefno",
						4,
						"MER_REFNUM",
						(AccessGrpHome.integerClass!=null)?AccessGrpHome.integerClass:(AccessGrpHome.integerClass=loadClass("java.lang.Integer"))
					),
		name = new AttributeInfo(
						"name",
						1,
						"NAME"
					),
		description = new AttributeInfo(
						"description",
						1,
						"DESCRIPTION"
					)
		;

	static ReferencedKeyPool
		keyPool = new ReferencedKeyPool("acc_group","refnum");

	//The table containing the respective fields.
	static String
		tables[] = {
						"ACC_GROUP"
					};
	static Class
		integerClass;

	static Class loadClass(String className)
	{
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
