/*
 * Locates, updates and creates rows of the MALL table as Mall records. The constructor registers
 * the table, createRecord builds Mall objects bound to this home's session, and find and update
 * delegate to the inherited findUnique and updateByIndex. The static descriptors give each Mall
 * attribute its name, JDBC type and column, and the DOUBLE ones also carry a cached Double class.
 */
package com.ibm.commerce.tools.persistence.mall;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

/**
 *
 * for locating Mall records
 *
 */
public class MallHome extends PersistentHome {
	static final String copyRight = "(C) Copyright Example Corporation 1999";
	/**
	 * Handed to setTables by the constructor; being static, the array is shared by every MallHome.
	 */
	static String[] tables =	{"MALL"};

	
	//*************************************************************************
	//* Constructor sets the table
	//*************************************************************************
	public MallHome() {
		setTables(tables);
	}
	

	//*************************************************************************
	//* find this mall record
	//*************************************************************************
	public Mall find() throws DBException {
		// No index is set here, so findUnique uses whatever index the home holds; the only one
		// this class sets is the empty mallIndex.
		return (Mall)findUnique();
	}

	//*************************************************************************
	//* update the mall settings
	//*************************************************************************
	public void update(Mall mall) throws DBException {
		// updateByIndex reads the index, so it must be set first; the empty array supplies no key
		// attribute.
		setIndex(mallIndex);
		updateByIndex(mall);
	}

	//*************************************************************************
	//* create a new mall settings record
	//*************************************************************************
	public PersistentRecord createRecord() {
		Mall m = new Mall();
		// Gives the record this home's DBSession so both work through the same session.
		m.setDBSession(getDBSession());
		return m;
	}
	
	private Attribute[] mallIndex = new Attribute[0];
		
	static AttributeInfo mhtbase	= new AttributeInfo("mhtbase",		Types.VARCHAR,		"MHTBASE");
	static AttributeInfo mhthead	= new AttributeInfo("mhthead",		Types.VARCHAR,		"MHTHEAD");
	static AttributeInfo mhtfoot	= new AttributeInfo("mhtfoot",		Types.VARCHAR,		"MHTFOOT");
	static AttributeInfo mhfield1	= new AttributeInfo("mhfield1",		Types.VARCHAR,		"MHFIELD1");
	/**
	 * The first DOUBLE descriptor finds doubleClass null, resolves java.lang.Double and caches it;
	 * the five that follow reuse it.
	 */
	static AttributeInfo mhtaxrate	= new AttributeInfo("mhtaxrate",	Types.DOUBLE,		"mhtaxrate",	MallHome.doubleClass != null ? MallHome.doubleClass : (MallHome.doubleClass = classForName("java.lang.Double")));
	static AttributeInfo mhtaxrate2	= new AttributeInfo("mhtaxrate2",	Types.DOUBLE,		"mhtaxrate2",	MallHome.doubleClass != null ? MallHome.doubleClass : (MallHome.doubleClass = classForName("java.lang.Double")));
	static AttributeInfo mhtaxrate3	= new AttributeInfo("mhtaxrate3",	Types.DOUBLE,		"mhtaxrate3",	MallHome.doubleClass != null ? MallHome.doubleClass : (MallHome.doubleClass = classForName("java.lang.Double")));
	static AttributeInfo mhtaxrate4	= new AttributeInfo("mhtaxrate4",	Types.DOUBLE,		"mhtaxrate4",	MallHome.doubleClass != null ? MallHome.doubleClass : (MallHome.doubleClass = classForName("java.lang.Double")));
	static AttributeInfo mhtaxrate5	= new AttributeInfo("mhtaxrate5",	Types.DOUBLE,		"mhtaxrate5",	MallHome.doubleClass != null ? MallHome.doubleClass : (MallHome.doubleClass = classForName("java.lang.Double")));
	static AttributeInfo mhtaxrate6	= new AttributeInfo("mhtaxrate6",	Types.DOUBLE,		"mhtaxrate6",	MallHome.doubleClass != null ? MallHome.doubleClass : (MallHome.doubleClass = classForName("java.lang.Double")));

	/**
	 * Has no initializer, so class initialization does not reset the value the descriptors above
	 * already stored.
	 */
	static Class doubleClass;

	//*************************************************************************
	//* return the class object
	//*************************************************************************
	static Class classForName(String className){
		// Turning the checked exception into an Error lets static field initializers call this
		// method.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
