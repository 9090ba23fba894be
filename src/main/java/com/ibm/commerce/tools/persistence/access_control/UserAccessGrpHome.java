package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.UniqueHome;

import java.util.Vector;

/**
 * Home for ACC_USRGRP. Lookups can use the shopper plus group key, or the shopper alone.
 */
public class UserAccessGrpHome
	extends UniqueHome
{
	static final String
		copyRight =
			"(C) Copyright IBM Corporation 1999";

	/**
	 * The Initializing constructor of the UserAccessGrpHome class.
	 */
	public UserAccessGrpHome()
	{
		setTables(tables);
		// These key attributes are separate from any record's. Their values must be set before
		// find is called.
		setUniqueKey(new Attribute[] {
				new Attribute(shopperRefno),
				new Attribute(accessGrpRefno)
							});
	}

	/**
	 * The 'createRecord' method creates the (empty) record
	 *
	 * @return com.ibm.commerce.tools.persistence.PersistentRecord
	 */
	public PersistentRecord createRecord()
	{
		UserAccessGrp r = new UserAccessGrp();
		r.setDBSession(getDBSession());
		return r;
	}

	/**
	 * The 'findByUser' method finds the list of UserAccessGrps
	 * based on the shopperRefno
	 *
	 * @param shopperRefno int
	 * @return Vector
	 * @exception com.ibm.commerce.tools.persistence.DBException
	 */
	public final Vector findByUser(int shopperRefno)
		throws DBException
	{	
		// The shared shopperIndex is changed here, so concurrent calls on one home instance can
		// overwrite each other's shopper value.
		shopperIndex[0].setInt(shopperRefno);
		setIndex(shopperIndex);
		return findByIndex();
	}

	/**
	 * The 'removeByUser' method removes the list of UserAccessGrps
	 * based on the shopperRefno
	 *
	 * @param shopperRefno int
	 * @return int
	 * @exception com.ibm.commerce.tools.persistence.DBException
	 */
	public final int removeByUser(int shopperRefno)
		throws DBException
	{	
		// This removes every group that the shopper belongs to, and the return value is the count
		// from removeByIndex.
		shopperIndex[0].setInt(shopperRefno);
		setIndex(shopperIndex);
		return removeByIndex();
	}
	
	/**
	 * MER_RFNBR is the merchant column in this table, unlike MER_REFNUM in the other access
	 * tables.
	 */
	public static AttributeInfo
		shopperRefno = new AttributeInfo(
						"shopperRefno",
						4,
						"USR_REFNUM",
						(UserAccessGrpHome.integerClass!=null)?UserAccessGrpHome.integerClass:(UserAccessGrpHome.integerClass=loadClass("java.lang.Integer"))
					),
		accessGrpRefno = new AttributeInfo(
						"accessGrpRefno",
						4,
						"GRPU_REFNUM",
						(UserAccessGrpHome.integerClass!=null)?UserAccessGrpHome.integerClass:(UserAccessGrpHome.integerClass=loadClass("java.lang.Integer"))
					),
		merchantRefno = new AttributeInfo(
						"merchantRefno",
						4,
						"MER_RFNBR",
						(UserAccessGrpHome.integerClass!=null)?UserAccessGrpHome.integerClass:(UserAccessGrpHome.integerClass=loadClass("java.lang.Integer"))
					)
		;
	
	//The table containing the respective fields.
	static String
		tables[] = {
						"ACC_USRGRP"
					};
	/**
	 * Shared by the three Integer attributes.
	 */
	static Class
		integerClass;

	static Class
		loadClass(String className)
	{
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * An index with one attribute, reused by findByUser and removeByUser so that they match on the
	 * shopper only.
	 */
	private Attribute[] shopperIndex = {
		new Attribute(shopperRefno)
	};
}
