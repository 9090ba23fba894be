/*
 * Maps AccessMode records onto ACC_MODE, keyed by refno through a static key pool shared by all
 * instances. The constructor passes that pool and the refno descriptor to ReferencedHome and then
 * names the table. createRecord gives each new record this home's session, so the record uses the
 * same session as the home.
 */
package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

public class AccessModeHome
	extends ReferencedHome
{
	static final String
		copyRight =
			"(C) Copyright IBM Corporation 1998";

	/**
	 * The Initializing constructor of the AccessModeHome class.
	 */
	public AccessModeHome()
	{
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
		AccessMode r = new AccessMode();
		r.setDBSession(getDBSession());
		return r;
	}

	/**
	 * Every column here is described with the Integer class, including the three flags that
	 * AccessMode reads and writes through booleanValue and setBoolean. The first initializer to
	 * run loads that class and caches it in integerClass for the rest.
	 */
	public static AttributeInfo
		refno = new AttributeInfo(
						"refno",
						4,
						"REFNUM",
						(AccessModeHome.integerClass!=null)?AccessModeHome.integerClass:(AccessModeHome.integerClass=loadClass("java.lang.Integer"))
					),
		merchantRefno = new AttributeInfo(
						"merchantRefno",
						4,
						"MER_REFNUM",
						(AccessModeHome.integerClass!=null)?AccessModeHome.integerClass:(AccessModeHome.integerClass=loadClass("java.lang.Integer"))
					),
		cmdRefno = new AttributeInfo(
						"cmdRefno",
						4,
						"CMD_REFNUM",
						(AccessModeHome.integerClass!=null)?AccessModeHome.integerClass:(AccessModeHome.integerClass=loadClass("java.lang.Integer"))
					),
		webProtected = new AttributeInfo(
						"webProtected",
						4,
						"PROTECT",
						(AccessModeHome.integerClass!=null)?AccessModeHome.integerClass:(AccessModeHome.integerClass=loadClass("java.lang.Integer"))
					),
		SSLEnabled = new AttributeInfo(
						"SSLEnabled",
						4,
						"SSL",
						(AccessModeHome.integerClass!=null)?AccessModeHome.integerClass:(AccessModeHome.integerClass=loadClass("java.lang.Integer"))
					),
		accessControlled = new AttributeInfo(
						"accessControlled",
						4,
						"ACCESS",
						(AccessModeHome.integerClass!=null)?AccessModeHome.integerClass:(AccessModeHome.integerClass=loadClass("java.lang.Integer"))
					)
		;
	
	/**
	 * Built during static initialization, before any constructor call passes it to ReferencedHome.
	 */
	static ReferencedKeyPool
		keyPool = new ReferencedKeyPool("acc_mode","refnum");

	//The table containing the respective fields.
	static String
		tables[] = {
						"ACC_MODE"
					};
	static Class
		integerClass;

	static Class loadClass(String className)
	{
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			// Turns the checked ClassNotFoundException into an Error, because the static
			// initializers above that call this cannot declare checked exceptions.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
