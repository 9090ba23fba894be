/*
 * Maps CmdAccessGrp records onto ACC_CMDGRP; each record pairs an access group refno with a
 * command refno. It extends PersistentHome directly, so it has no key pool. The constructor only
 * names the table, and createRecord binds each empty record to this home's session.
 */
package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

public class CmdAccessGrpHome
	extends PersistentHome
{
	static final String
		copyRight =
			"(C) Copyright IBM Corporation 1998";

	/**
	 * The Initializing constructor of the CmdAccessGrpHome class.
	 */
	public CmdAccessGrpHome()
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
		CmdAccessGrp r = new CmdAccessGrp();
		r.setDBSession(getDBSession());
		return r;
	}

	/**
	 * Both columns use the Integer class, which whichever initializer runs first loads and caches
	 * in integerClass.
	 */
	public static AttributeInfo
		accessGrpRefno = new AttributeInfo(
						"accessGrpRefno",
						4,
						"GRPC_REFNUM",
						(CmdAccessGrpHome.integerClass!=null)?CmdAccessGrpHome.integerClass:(CmdAccessGrpHome.integerClass=loadClass("java.lang.Integer"))
					),
		cmdRefno = new AttributeInfo(
						"cmdRefno",
						4,
						"CMD_REFNUM",
						(CmdAccessGrpHome.integerClass!=null)?CmdAccessGrpHome.integerClass:(CmdAccessGrpHome.integerClass=loadClass("java.lang.Integer"))
					)
		;
	
	//The table containing the respective fields.
	static String
		tables[] = {
						"ACC_CMDGRP"
					};
	static Class
		integerClass;
	
	static Class loadClass(String className)
	{
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			// Static initializers cannot throw checked exceptions, hence the Error.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
