/*
 * Describes the ACCTRL table for AccessCtrlInfo records. Four static AttributeInfo fields map
 * attribute names to columns, and the constructor registers the table name with PersistentHome.
 * createRecord hands out empty records bound to this home's session. AccessCtrlInfo builds its
 * Attribute fields from these descriptors, so touching them loads this class first.
 */
package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

public class AccessCtrlInfoHome
	extends PersistentHome
{
	static final String
		copyRight =
			"(C) Copyright IBM Corporation 1998";

	/**
	 * The Initializing constructor of the AccessCtrlInfoHome class.
	 */
	public AccessCtrlInfoHome()
	{
		setTables(tables);
	}

	/**
	 * The 'createRecord' method creates the (empty) record
	 *
	 * @return com.ibm.commerce.tools.persistence.PersistentRecord
	 */
	public PersistentRecord createRecord()
	{
		AccessCtrlInfo r = new AccessCtrlInfo();
		r.setDBSession(getDBSession());
		return r;
	}

	/**
	 * The first initializer to run finds integerClass null, loads Integer through loadClass and
	 * stores it, and the later ones reuse it. This only works because integerClass has no
	 * initializer of its own, so the static pass never resets it after these fields.
	 */
	public static AttributeInfo
		shopperRefno = new AttributeInfo(
						"shopperRefno",
						4,
						"ACSHNBR",
						(AccessCtrlInfoHome.integerClass!=null)?AccessCtrlInfoHome.integerClass:(AccessCtrlInfoHome.integerClass=loadClass("java.lang.Integer"))
					),
		level = new AttributeInfo(
						"level",
						4,
						"ACPERM",
						(AccessCtrlInfoHome.integerClass!=null)?AccessCtrlInfoHome.integerClass:(AccessCtrlInfoHome.integerClass=loadClass("java.lang.Integer"))
					),
		merchantRefno = new AttributeInfo(
						"merchantRefno",
						4,
						"ACRESID",
						(AccessCtrlInfoHome.integerClass!=null)?AccessCtrlInfoHome.integerClass:(AccessCtrlInfoHome.integerClass=loadClass("java.lang.Integer"))
					),
		type = new AttributeInfo(
						"type",
						1,
						"ACRES"
					)
		;
	
	//The table containing the respective fields.
	static String
		tables[] = {
						"ACCTRL"
					};
	static Class
		integerClass;
	
	static Class
		loadClass(String className)
	{
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			// This is an Error because static field initializers cannot throw the checked
			// ClassNotFoundException.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
