package com.ibm.commerce.user.helpers;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

/**
 * <p><span class="docTitle">Description of UserJDBCHelperBean</span><br><br>
 * UserJDBCHelperBean used to obtain information from the database for 
 * user-related and organization-related tasks.
 * 
 */

public class UserJDBCHelperBean extends BaseJDBCHelper implements SessionBean {

	/**
	 * The constant <code>COPYRIGHT</code> contains copyright information for this class.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
	
	public static final String findDistinctStoreOwnersSQL = "SELECT DISTINCT(STOREENT.MEMBER_ID) " + 
															"FROM STOREENT " +
															"WHERE STOREENT.TYPE = 'S' AND STOREENT.STOREENT_ID <> 0";
	public static final String findMemberTypeSQL  = "SELECT TYPE FROM MEMBER WHERE MEMBER_ID = ?";
	public static final String findDisplayNameForMemberGroupSQL = "SELECT MBRGRPNAME FROM MBRGRP WHERE MBRGRP_ID = ?";
	public static final String findDisplayNameForUserSQL = "SELECT LOGONID FROM USERREG WHERE USERS_ID = ?";
	public static final String findDisplayNameForOrganizationSQL = "SELECT ORGENTITYNAME FROM ORGENTITY WHERE ORGENTITY_ID = ?";
	public static final String findCountrySQL = "SELECT NAME, COUNTRYABBR FROM COUNTRY WHERE LANGUAGE_ID = ?";
	public static final String findLanguageSQL = "SELECT DESCRIPTION, LANGUAGE_ID_DESC FROM LANGUAGEDS WHERE LANGUAGE_ID = ?";
	public static final String findCurrencySQL = "SELECT DESCRIPTION, SETCCURR FROM SETCURRDSC WHERE LANGUAGE_ID = ?";
	public static final String findOrgEntitySQL = "SELECT ORGENTITYNAME, ORGENTITY_ID, ORGENTITYTYPE, DN, LEGALID, BUSINESSCATEGORY FROM ORGENTITY";
	
	/**
	 * The constant for SQL statement to find Member Id(s) by Integer type Member Attribute Value.
	 * <p>
	 * The order of substitution parameters:
	 * <ol>
	 * <li>Member Attribute Id.(Long)</li>
	 * <li>Member Attribute Integer Value.(integer)</li>
	 * </ol>
	 * 
	 */
	public static final String findMemberIdsByIntegerMbrAttrValSQL = "SELECT MEMBER_ID FROM MBRATTRVAL WHERE MBRATTR_ID=? AND INTEGERVALUE=?";
	
	/**
	 * The constant for SQL statement to find Member Id(s) by String type Member Attribute Value.
	 * <p>
	 * The order of substitution parameters:
	 * <ol>
	 * <li>Member Attribute Id.(Long)</li>
	 * <li>Member Attribute String Value.(String)</li>
	 * </ol>
	 * 
	 */
	public static final String findMemberIdsByStringMbrAttrValSQL = "SELECT MEMBER_ID FROM MBRATTRVAL WHERE MBRATTR_ID=? AND STRINGVALUE=?";
	
	/**
	 * The constant for SQL statement to find Member Id(s) by Float type Member Attribute Value.
	 * <p>
	 * The order of substitution parameters:
	 * <ol>
	 * <li>Member Attribute Id.(Long)</li>
	 * <li>Member Attribute Float Value.(float)</li>
	 * </ol>
	 * 
	 */
	public static final String findMemberIdsByFloatMbrAttrValSQL = "SELECT MEMBER_ID FROM MBRATTRVAL WHERE MBRATTR_ID=? AND FLOATVALUE=?";
	
	/**
	 * The constant for SQL statement to find Member Id(s) by DateTime type Member Attribute Value.
	 * <p>
	 * The order of substitution parameters:
	 * <ol>
	 * <li>Member Attribute Id.(Long)</li>
	 * <li>Member Attribute DateTime Value.(Timestamp)</li>
	 * </ol>
	 * 
	 */
	public static final String findMemberIdsByDatetimeMbrAttrValSQL = "SELECT MEMBER_ID FROM MBRATTRVAL WHERE MBRATTR_ID=? AND DATETIMEVALUE=?";
	
	/**
	 * The constant for SQL statement to find Member Attribute by the Name.
	 * <p>
	 * The order of substitution parameters:
	 * <ol>
	 * <li>Member Attribute Name.(String)</li>
	 * </ol>
	 * 
	 */
	public static final String findMbrAttrByNameSQL = "SELECT MBRATTR_ID, ATTRTYPE_ID FROM MBRATTR WHERE NAME = ?";
	
	/**
	 * The constant for SQL statement to find the condition of the Member Group.
	 * <p>
	 * The order of substitution parameters:
	 * <ol>
	 * <li>Member Group Id. (Long)</li>
	 * </ol>
	 * 
	 */
	public static final String findMemberGroupConditionSQL = 
		"SELECT MBRGRPCOND.FIELD1, MBRGRPCOND.CONDITIONS, MBRGRPCOND.FIELD2 " + 
		"FROM MBRGRPCOND " +
		"WHERE MBRGRPCOND.MBRGRP_ID = ?";
	
	/**
	 * The constant for SQL statement to update the condition of the Member Group.
	 * <p>
	 * The order of substitution parameters:
	 * <ol>
	 * <li>The condition string. (String)</li>
	 * <li>Member Group Id. (Long)</li>
	 * </ol>
	 * 
	 */
	public static final String updateMemberGroupConditionSQL =
		"UPDATE MBRGRPCOND " +
		"SET CONDITIONS = ? " +
		"WHERE MBRGRPCOND.MBRGRP_ID = ?";
	
	/**
	 * The constant for SQL statement to find the value of a Member Attribute Value.
	 * <p>
	 * The order of substitution parameters:
	 * <ol>
	 * <li>Member Attribute Value Id. (Long)</li>
	 * </ol>
	 * 
	 */
	public static final String findMbrAttrValStringValueSQL = 
		"SELECT mbrattrval.member_id, mbrattrval.stringvalue, mbrattrval.storeent_id " +
		"FROM mbrattrval " +
		"WHERE mbrattrval.mbrattrval_id = ?";
	
	/**
	 * The constant for SQL statement to update the value of a Member Attribute Value.
	 * <p>
	 * The order of substitution parameters:
	 * <ol>
	 * <li>The string value. (String)</li>
	 * <li>Member Attribute Value Id. (Long)</li>
	 * </ol>
	 * 
	 */
	public static final String updateMbrAttrValStringValueSQL =
		"UPDATE mbrattrval " +
		"SET stringvalue = ? " +
		"WHERE mbrattrval.mbrattrval_id = ?";
	
	/**
	 * The constant for SQL statement to find the Role description.
	 * <p>
	 * The order of substitution parameters:
	 * <ol>
	 * <li>Role Id. (Integer)</li>
	 * </ol>
	 * 
	 */
	public static final String findRoleDescriptionSQL = 
		"SELECT role.role_id, role.description, role.name " +
		"FROM role " +
		"WHERE role.role_id = ?";
	
	/**
	 * The constant for SQL statement to update the Role description.
	 * <p>
	 * The order of substitution parameters:
	 * <ol>
	 * <li>The string value. (String)</li>
	 * <li>Role Id. (Integer)</li>
	 * </ol>
	 * 
	 */
	public static final String updateRoleDescriptionSQL =
		"UPDATE role " +
		"SET description = ? " +
		"WHERE role.role_id = ?";
	
	/**
	 * The constant for SQL statement to find the UserProfile description.
	 * <p>
	 * The order of substitution parameters:
	 * <ol>
	 * <li>UserProf Id. (Long)</li>
	 * </ol>
	 * 
	 */
	public static final String findUserProfDescriptionSQL = 
		"SELECT userprof.users_id, userprof.description, userprof.displayname " +
		"FROM userprof " +
		"WHERE userprof.users_id = ?";
	
	/**
	 * The constant for SQL statement to update the UserProfile description.
	 * <p>
	 * The order of substitution parameters:
	 * <ol>
	 * <li>The string value. (String)</li>
	 * <li>UserProf Id. (Long)</li>
	 * </ol>
	 * 
	 */
	public static final String updateUserProfDescriptionSQL =
		"UPDATE userprof " +
		"SET description = ? " +
		"WHERE userprof.users_id = ?";
	
	/**
	 * The constant for SQL statement to find the Name of Member Group(s) by Owner Id, Group Type and Member Id.
	 * <p>
	 * The order of substitution parameters:
	 * <ol>
	 * <li>Owner Id. (Long)</li>
	 * <li>Group Type. (Integer)</li>
	 * <li>Member Id. (Long)</li>
	 * </ol>
	 * 
	 */
	public static final String findMemberGroupNameByOwnerIdMemberIdTypeSQL =
		"SELECT DISTINCT MBRGRP.MBRGRPNAME " +
		"FROM MBRGRP, MBRGRPMBR, MBRGRPUSG " +
		"WHERE MBRGRP.OWNER_ID = ? AND MBRGRPUSG.MBRGRPTYPE_ID = ? AND MBRGRPMBR.MEMBER_ID = ? AND " + 
		"MBRGRP.MBRGRP_ID = MBRGRPMBR.MBRGRP_ID AND MBRGRP.MBRGRP_ID = MBRGRPUSG.MBRGRP_ID";
	
	/**
	 * The constant for SQL statement to find all Member Attributes.
	 * <p>
	 * The order of substitution parameters:
	 * <ol>
	 * <li>None</li>
	 * </ol>
	 * 
	 */
	
		public final static String findAllMemberAttributesSQL = "SELECT NAME, ATTRTYPE_ID, MBRATTR_ID FROM MBRATTR";

/**
 * Constructor for UserJDBCHelperBean.
 */
public UserJDBCHelperBean() {
	super();
}

/**
 *
 * ejbActivate method comment.
 *
 */
public void ejbActivate() {
	//No implementation.
}

/**
 *
 * ejbCreate method comment.
 *
 * @exception javax.ejb.CreateException if an error occurs.
 */
public void ejbCreate() throws CreateException {
	//No implementation.
}

/**
 *
 * ejbPassivate method comment.
 *
 */
public void ejbPassivate() {
	//No implementation.
}
/**
 *
 * ejbRemove method comment.
 *
 */
public void ejbRemove() {
	//No implementation.
}
/**
 * This method finds the country name and abbreviation given the language id.
 * @param astrLanguageId java.lang.String language id.
 * @return java.util.Map The country name and abbreviation. These names are keys 
 * and the corresponding values are mapped to these keys.
 * @exception javax.naming.NamingException if an error occurs.
 * @exception java.sql.SQLException if a database access error occurs.
 */
public Map findCountry(String astrLanguageId) throws NamingException, SQLException {
	// Every query method follows the same order: open the connection, bind the parameters, run the
	// query, read the rows, and close the connection in the finally block, so the connection is
	// released on every path.
	Map mapCountry = null;
	try {
		makeConnection();
		PreparedStatement stmt = getPreparedStatement(findCountrySQL);
		// Integer.parseInt throws NumberFormatException for a null or non-numeric id. Because the
		// exception is not caught, it reaches the caller after the connection has been closed.
		stmt.setInt(1, Integer.parseInt(astrLanguageId));
		ResultSet rs = executeQuery(stmt, false);
		mapCountry = new HashMap();
		while (rs.next()) {        	
			// The country name is the key, so two rows with the same trimmed name keep only the
			// abbreviation of the last row read. The map is created only after the query succeeds,
			// which means that on an exception the finally block runs and nothing is returned.
			mapCountry.put(rs.getObject(1).toString().trim(), rs.getObject(2).toString().trim());
		}
	} finally {
		closeConnection();
	}
	return mapCountry;
}
/**
 * This method finds the currency description and currency given the language id.
 * 
 * @param astrCurrencyId java.lang.String currency id.
 * @return java.util.Map currency description and currency. The currency description 
 * is key and the corresponding value is the currency.
 * @exception javax.naming.NamingException if an error occurs.
 * @exception java.sql.SQLException if a database access error occurs.
 */
public Map findCurrency(String astrCurrencyId) throws NamingException, SQLException {
	Map mapCurrency = null;
	try {
		makeConnection();
		PreparedStatement stmt = getPreparedStatement(findCurrencySQL);
		// The parameter is bound to LANGUAGE_ID in findCurrencySQL, so the value passed in is a
		// language id whatever the parameter name says. Non-numeric input throws
		// NumberFormatException to the caller.
		stmt.setInt(1, Integer.parseInt(astrCurrencyId));
		ResultSet rs = executeQuery(stmt, false);
		mapCurrency = new HashMap();
		while (rs.next()) {        	
			// The currency description is the key and SETCCURR is the value. Rows whose trimmed
			// descriptions are equal overwrite each other, and the last row read wins.
			mapCurrency.put(rs.getObject(1).toString().trim(), rs.getObject(2).toString().trim());
		}
	} finally {
		closeConnection();
	}
	return mapCurrency;
}
/**
*
* This method calls findDisplayName.
*
* @param strMemberId java.lang.String
* @return java.lang.String
* @exception javax.naming.NamingException if an error occurred.
* @exception java.sql.SQLException if a database access error occurred.
*/
public String findDisplayName(String strMemberId) throws NamingException, SQLException {
	return findDisplayName(strMemberId, false);
}
/**
 * This method finds the display name based on the specified member id.
 * 
 * @param strMemberId java.lang.String member id.
 * @param flush <CODE>true</CODE> to flush the cache and run the query against the database.
 * Otherwise, it might get the data from the cache without running the query against the database.
 * @return java.lang.String
 * @exception javax.naming.NamingException if an error occurred.
 * @exception java.sql.SQLException if a database access error occurred.
 */
public String findDisplayName(String strMemberId, boolean flush) throws NamingException, SQLException {
	// This method looks up the member type first and then runs a second query chosen by that type:
	// USERREG.LOGONID for "U", MBRGRP.MBRGRPNAME for "G" and ORGENTITY.ORGENTITYNAME for "O".
	String sType = null;
	String sDisplayName = null;
	long longMemberId = 0;
	try {
		makeConnection();
		PreparedStatement stmt = getPreparedStatement(findMemberTypeSQL);
		try {
			// When the id does not parse, the error is only logged and longMemberId stays 0, so
			// the lookup runs for member id 0 rather than failing.
			longMemberId = Long.parseLong(strMemberId);
		} catch (NumberFormatException ex) {
	    	System.out.println("MemberId convert error!");
		}
		stmt.setLong(1, longMemberId);
		// The same flush flag is used for both queries, so a flushed call rereads the member type
		// as well as the display name.
		ResultSet rs = executeQuery(stmt, flush);
		if (rs.next()) {
			sType = rs.getObject(1).toString().trim();
		}
		String sSQL = null;
		if ("U".equals(sType)) {
			sSQL = findDisplayNameForUserSQL;
        } else if ("G".equals(sType)) {
       		sSQL = findDisplayNameForMemberGroupSQL;
        } else if ("O".equals(sType)) {
        	sSQL = findDisplayNameForOrganizationSQL;
		}
		// When the member is not found, or its type is not U, G or O, sSQL is still null at this
		// point and is passed to getPreparedStatement as it is.
		stmt = getPreparedStatement(sSQL);
		stmt.setLong(1, longMemberId);
		rs = executeQuery(stmt, flush);
		if (rs.next()) {
			// Unlike the type value, the display name is not trimmed, so any padding stored in the
			// column is returned unchanged.
			sDisplayName = rs.getObject(1).toString();
		}
	} finally {
		closeConnection();
	}
	return sDisplayName;
}
/**
*
* This method calls findDistinctStoreOwners.
*
* @return java.util.Vector vector of distinct member IDs.
*
* @exception javax.naming.NamingException if an error occurred.
* @exception java.sql.SQLException if a database access error occurred.
*/
public Vector findDistinctStoreOwners() throws NamingException, SQLException {
	return findDistinctStoreOwners(false);
}
/**
 * This method finds all Store Owner member IDs.
 * 
 * @param flush <CODE>true</CODE> to flush the cache and run the query against the database.
 * Otherwise, it might get the data from the cache without running the query against the database.
 * @return java.util.Vector vector of distinct member IDs.
 * @exception javax.naming.NamingException if an error occurred.
 * @exception java.sql.SQLException if a database access error occurred.
 */
public Vector findDistinctStoreOwners(boolean flush) throws NamingException, SQLException {
	Vector vMemberId = null;
	try {
		makeConnection();
		PreparedStatement stmt = getPreparedStatement(findDistinctStoreOwnersSQL);
		ResultSet rs = executeQuery(stmt, flush);
		vMemberId = new Vector();
		while (rs.next()) {
			// Member ids are returned as trimmed strings and not as numbers. The SQL excludes
			// STOREENT_ID 0 and keeps only store entities of type 'S'.
			vMemberId.addElement(rs.getObject(1).toString().trim());
		}
	} finally {
		closeConnection();
	}
	return vMemberId;
}
/**
 * This method finds the language and language id given the language id.
 * 
 * @param astrLanguageId java.lang.String language id
 * @return java.util.Map language and language id. Language is key and 
 * the corresponding value is language id.
 * @exception javax.naming.NamingException if an error occurred.
 * @exception java.sql.SQLException if a database access error occurred.
 */
public Map findLanguage(String astrLanguageId) throws NamingException, SQLException {
	Map mapLanguage = null;
	try {
		makeConnection();
		PreparedStatement stmt = getPreparedStatement(findLanguageSQL);
		// Non-numeric input throws NumberFormatException to the caller. Languages whose trimmed
		// descriptions are equal overwrite each other in the map.
		stmt.setInt(1, Integer.parseInt(astrLanguageId));
		ResultSet rs = executeQuery(stmt, false);
		mapLanguage = new HashMap();
		while (rs.next()) {        	
			mapLanguage.put(rs.getObject(1).toString().trim(), rs.getObject(2).toString().trim());
		}
	} finally {
		closeConnection();
	}
	return mapLanguage;
}
/**
 * This method finds the value of a member attribute value (ie string value).
 * 
 * @param aMbrAttrValId java.lang.Integer member attribute value id.
 * @param flush <CODE>true</CODE> to flush the cache and run the query against the database.
 * Otherwise, it might get the data from the cache without running the query against the database.
 * @return java.lang.String string value
 * @exception javax.naming.NamingException if an error occurred.
 * @exception java.sql.SQLException if a database access error occurred.
 */
public String findMbrAttrValStringValue(Integer aMbrAttrValId, boolean flush) throws NamingException, SQLException {
	String stringValue = null;
	try {
		makeConnection();
		PreparedStatement ps = getPreparedStatement( findMbrAttrValStringValueSQL );
		ps.setLong(1, aMbrAttrValId.longValue());
	
		ResultSet rs = executeQuery(ps, flush);
		// The result of next() is not checked. With no matching row, getString is called on a
		// result set that is not on a row, and the JDBC driver throws SQLException instead of
		// returning null.
		rs.next();
		// Column 2 of findMbrAttrValStringValueSQL is STRINGVALUE. The member_id and storeent_id
		// columns that the query also selects are not read here.
		stringValue = rs.getString(2);
	} finally {
		closeConnection();
	}
	return stringValue;
}
/**
*
* This method calls findMbrAttrValStringValue.
*
* @param aMbrAttrValId java.lang.Long
* @return java.lang.String
* @exception javax.naming.NamingException if an error occurs.
* @exception java.sql.SQLException if a database access error occurs.
*/
public String findMbrAttrValStringValue(Long aMbrAttrValId) throws NamingException, SQLException {
	// A Long argument resolves to the Long overload below and not to the Integer overload, because
	// Java picks the overload that matches the declared argument type.
	return findMbrAttrValStringValue(aMbrAttrValId, false);
}
/**
 * This method finds the value of a member attribute value (ie string value).
 * 
 * @param aMbrAttrValId java.lang.Long member attribute value id.
 * @param flush <CODE>true</CODE> to flush the cache and run the query against the database.
 * Otherwise, it might get the data from the cache without running the query against the database.
 * @return java.lang.String string value
 * @exception javax.naming.NamingException if an error occurred.
 * @exception java.sql.SQLException if a database access error occurred.
 */
public String findMbrAttrValStringValue(Long aMbrAttrValId, boolean flush) throws NamingException, SQLException {
	String stringValue = null;
	try {
		makeConnection();
		PreparedStatement ps = getPreparedStatement( findMbrAttrValStringValueSQL );
		ps.setLong(1, aMbrAttrValId.longValue());
	
		ResultSet rs = executeQuery(ps, flush);
		rs.next();
		stringValue = rs.getString(2);
	} finally {
		closeConnection();
	}
	return stringValue;
}
/**
 * This method finds the condition of the Member Group.
 * 
 * @param aMemberGroupId java.lang.Long member group id.
 * @return java.lang.String condition string.
 * @exception javax.naming.NamingException if an error occurs.
 * @exception java.sql.SQLException if a database access error occurs.
 */
public String findMemberGroupCondition(Long aMemberGroupId) throws NamingException, SQLException {
	return findMemberGroupCondition(aMemberGroupId, false);
}
/**
 * This method finds the condition of the Member Group.
 * 
 * @param aMemberGroupId java.lang.Long member group id.
 * @param flush <CODE>true</CODE> to flush the cache and run the query against the database.
 * Otherwise, it might get the data from the cache without running the query against the database.
 * @return java.lang.String condition string.
 * @exception javax.naming.NamingException if an error occurs.
 * @exception java.sql.SQLException if a database access error occurs.
 */
public String findMemberGroupCondition(Long aMemberGroupId, boolean flush) throws NamingException, SQLException {
	String stringValue = null;
	try {
		makeConnection();
		PreparedStatement ps = getPreparedStatement( findMemberGroupConditionSQL );
		ps.setLong(1, aMemberGroupId.longValue());
	
		ResultSet rs = executeQuery(ps, flush);
		rs.next();
		// Column 2 is CONDITIONS. FIELD1 and FIELD2 are selected by the query but not returned.
		// The result of next() is not checked, so a group with no condition row makes the driver
		// throw instead of returning null.
		stringValue = rs.getString(2);		
	} finally {
		closeConnection();
	}
	return stringValue;
}
/**
 * This method finds all Member Id(s) belonging to a Member Attribute with a particular value. 
 * The Member Attribute is specified by its name.
 * 
 * @param astrMbrAttrName String member attribute name.
 * @param astrMbrAttrVal String member attribute value.
 * @return the array of Member Id (Long) that have Member Attribute Values with the specified value 
 * or null if the Member Attribute is not found or the value has the wrong format
 * @exception javax.naming.NamingException if an error occurred.
 * @exception java.sql.SQLException if a database access error occurred.
 */
public Long[] findMemberIdsByMbrAttrVal(String astrMbrAttrName, 
										String astrMbrAttrVal) throws NamingException, SQLException {

	return findMemberIdsByMbrAttrVal( astrMbrAttrName, astrMbrAttrVal, null );
}
/**
 * This method finds all Member Id(s) belonging to a Member Attribute 
 * with a particular value for a particular Store Entity. 
 * The Member Attribute is specified by its name.
 * 
 * @param astrMbrAttrName String member attribute name.
 * @param astrMbrAttrVal String member attribute value.
 * @param anStoreEntityId Integer store entity id.
 * @return the array of Member Id (Long) that have Member Attribute Values with the specified value 
 * or null if the Member Attribute is not found or the value has the wrong format
 * @exception javax.naming.NamingException if an error occurred.
 * @exception java.sql.SQLException if a database access error occurred.
 */
public Long[] findMemberIdsByMbrAttrVal(String astrMbrAttrName, 
										String astrMbrAttrVal,
                                        Integer anStoreEntityId)
	throws NamingException, SQLException {
                                        	
	// Every early exit below returns null only after the finally block has closed the connection,
	// so a caller gets null for an unknown attribute name, a null or unknown attribute type, or a
	// value that does not parse for that type, and an empty array when the type and value are
	// valid but no member matches.
	try {
		Long nMbrAttrId = null;
		String strMbrAttrType = null;
		
		makeConnection();
		
		PreparedStatement stmt = getPreparedStatement( findMbrAttrByNameSQL );
		stmt.setString(1, astrMbrAttrName);
		ResultSet rs = executeQuery(stmt, false);
		if (rs.next()) {
			nMbrAttrId = new Long(rs.getLong(1));
			strMbrAttrType = rs.getString(2);
			if (strMbrAttrType == null) {
				System.out.println("Member Attribute Type is null: ");
				return null;
			}
			strMbrAttrType = strMbrAttrType.trim();
		} else {
			System.out.println("Member Attribute name is not found: " + astrMbrAttrName);
			return null;
		}
		
		String strStatement = null;
		// The type name is compared ignoring case after trimming, so "string", "String " and
		// "STRING" all choose the string query. Any type other than the four checked here is
		// logged and yields null.
		if (strMbrAttrType.equalsIgnoreCase("STRING")) {
			strStatement = findMemberIdsByStringMbrAttrValSQL;
			if (anStoreEntityId != null) {
				strStatement = strStatement + " AND STOREENT_ID=?";
			}
			stmt = getPreparedStatement(strStatement);
			stmt.setLong(1, nMbrAttrId.longValue());
			stmt.setString(2, astrMbrAttrVal);
		} else if (strMbrAttrType.equalsIgnoreCase("FLOAT")) {
			strStatement = findMemberIdsByFloatMbrAttrValSQL;
			if (anStoreEntityId != null) {
				strStatement = strStatement + " AND STOREENT_ID=?";
			}
			stmt = getPreparedStatement(strStatement);
			stmt.setLong(1, nMbrAttrId.longValue());
			stmt.setFloat(2, Float.parseFloat(astrMbrAttrVal));
		} else if (strMbrAttrType.equalsIgnoreCase("INTEGER")) {
			strStatement = findMemberIdsByIntegerMbrAttrValSQL;
			if (anStoreEntityId != null) {
				strStatement = strStatement + " AND STOREENT_ID=?";
			}
			stmt = getPreparedStatement(strStatement);
			stmt.setLong(1, nMbrAttrId.longValue());
			stmt.setInt(2, Integer.parseInt(astrMbrAttrVal));
		} else if (strMbrAttrType.equalsIgnoreCase("DATETIME")) {
			strStatement = findMemberIdsByDatetimeMbrAttrValSQL;
			if (anStoreEntityId != null) {
				strStatement = strStatement + " AND STOREENT_ID=?";
			}
			stmt = getPreparedStatement(strStatement);
			stmt.setLong(1, nMbrAttrId.longValue());
			// The DATETIME value must be in JDBC timestamp escape form, for example "2003-06-01
			// 12:00:00". A date with no time part fails here and is handled by the
			// IllegalArgumentException clause.
			stmt.setTimestamp(2, Timestamp.valueOf(astrMbrAttrVal));
		} else {
			System.out.println("Member Attribute Type is incorrect: " + strMbrAttrType);
			return null;
		}
		
		// The store entity id is always the third parameter because each typed statement above
		// binds the attribute id first and the value second, and " AND STOREENT_ID=?" is appended
		// at the end. For example, with store 10101 the string query becomes "... AND
		// STRINGVALUE=? AND STOREENT_ID=?" and 10101 is bound at index 3.
		if (anStoreEntityId != null) {
			stmt.setInt(3, anStoreEntityId.intValue()); 
		}

		rs = executeQuery(stmt, false);
		Vector vecMemberId = new Vector ();
		
		while (rs.next()) {
			vecMemberId.add (new Long(rs.getLong(1)));
		}
		
		Long [] memberIds = new Long[vecMemberId.size()];
		vecMemberId.copyInto (memberIds);	
		return memberIds;
	} catch (NumberFormatException ex) {
		System.out.println("The format of the value '" + 
			astrMbrAttrVal + "' for Member Attribute '" + astrMbrAttrName + "' is not correct.");
		return null;
	} catch (IllegalArgumentException ex) {
		System.out.println("The format of the value '" + 
			astrMbrAttrVal + "' for Member Attribute '" + astrMbrAttrName + "' is not correct.");
		return null;
	} finally {
		closeConnection();
	}
}
/**
 * This method finds the Name of Member Group(s) by Owner Id, Group Type and Member Id.
 * 
 * @param aOwnerId java.lang.Long owner id.
 * @param aMemberId java.lang.Long member id.
 * @param aType java.lang.Integer type of Member Group.
 * @return the Name of Member Group(s) or null if it cannot find one.
 * @exception javax.naming.NamingException if an error occurs.
 * @exception java.sql.SQLException if a database access error occurs.
 */
public String findMemberGroupNameByOwnerIdMemberIdType(Long aOwnerId, Long aMemberId, Integer aType)
	throws NamingException, SQLException {
	
	String name = null;
	try {
		makeConnection();
		PreparedStatement ps = getPreparedStatement( findMemberGroupNameByOwnerIdMemberIdTypeSQL );
		ps.setLong(1, aOwnerId.longValue());
		ps.setInt(2, aType.intValue());
		ps.setLong(3, aMemberId.longValue());
	
		ResultSet rs = executeQuery(ps, false);
		// Only the first group name is returned, even when several groups match. The SQL joins
		// MBRGRPUSG to MBRGRP, so the type condition applies to the group that is returned.
		if (rs.next()) {
			name = rs.getString(1);		
		}
	} finally {
		closeConnection();
	}
	return name;
}
/**
*
* This method calls findMemberType.
*
* @param strMemberId java.lang.String Member Id.
* @return java.lang.String the member type.
* @exception javax.naming.NamingException if an error occurred.
* @exception java.sql.SQLException if a database access error occurred.
*/
public String findMemberType(String strMemberId) throws NamingException, SQLException {
	return findMemberType(strMemberId, false);
}
/**
 * This method finds the member type for a given member ID.
 * 
 * @param strMemberId java.lang.String Member Id.
 * @param flush <CODE>true</CODE> to flush the cache and run the query against the database.
 * Otherwise, it might get the data from the cache without running the query against the database.
 * @return java.lang.String the member type.
 * @exception javax.naming.NamingException if an error occurred.
 * @exception java.sql.SQLException if a database access error occurred.
 */
public String findMemberType(String strMemberId, boolean flush) throws NamingException, SQLException {
	String sType = null;
	long longMemberId = 0;
	try {
		makeConnection();
		PreparedStatement stmt = getPreparedStatement(findMemberTypeSQL);
		try {
			// As in findDisplayName, an id that does not parse is logged and the query runs with
			// id 0. For that id the method returns null unless a MEMBER row with id 0 exists.
			longMemberId = Long.parseLong(strMemberId);
		} catch (NumberFormatException ex) {
	    	System.out.println("MemberId conversion error!");
		}
		stmt.setLong(1, longMemberId);
		ResultSet rs = executeQuery(stmt, flush);
		if (rs.next()) {
			sType = rs.getObject(1).toString().trim();
		}
	} finally {
		closeConnection();
	}
	return sType;
}
/**
 * This method finds the organization members.
 * 
 * @return display name and organization information such as orgEntityId,
 * orgEntityType, distinguishName, legalId and businessCategory.
 * @exception javax.naming.NamingException if an error occurred.
 * @exception java.sql.SQLException if a database access error occurred.
 */
public Map findOrgEntity() throws NamingException, SQLException {
	Map mapOrgEntities = null;
	try {
		makeConnection();
		PreparedStatement stmt = getPreparedStatement(findOrgEntitySQL);
		ResultSet rs = executeQuery(stmt, false);
		mapOrgEntities = new HashMap();
		while (rs.next()) {
			// The initial capacity of 5 matches the five optional keys that may be placed in this
			// map.
			Map mapOrgEntity = new HashMap(5);
			if(rs.getObject(2) != null){
				mapOrgEntity.put("orgEntityId", rs.getObject(2).toString().trim());
			}
			if(rs.getObject(3) != null){
				mapOrgEntity.put("orgEntityType", rs.getObject(3).toString().trim());
			}
			if(rs.getObject(4) != null){
				mapOrgEntity.put("distinguishName", rs.getObject(4).toString().trim());
			}
			if(rs.getObject(5) != null){
				mapOrgEntity.put("legalId", rs.getObject(5).toString().trim());
			}
			if(rs.getObject(6) != null){
				mapOrgEntity.put("businessCategory", rs.getObject(6).toString().trim());
			}
			// The outer map is keyed by the trimmed organization name, so organizations that share
			// a name keep only the last row read. Columns 2 to 6 are added to the inner map only
			// when they are not null, so a caller must be ready for keys that are absent.
			mapOrgEntities.put(rs.getObject(1).toString().trim(), mapOrgEntity);
		}
	} finally {
		closeConnection();
	}
	return mapOrgEntities;
}
/**
 * This method finds the description of a role.
 * 
 * @param aRoleId java.lang.Integer
 * @return java.lang.String role description
 * @exception javax.naming.NamingException if an error occurs.
 * @exception java.sql.SQLException if a database access error occurs.
 */
public String findRoleDescription(Integer aRoleId) throws NamingException, SQLException {
	return findRoleDescription(aRoleId, false);
}
/**
 * This method finds the description of a role.
 * 
 * @param aRoleId java.lang.Integer
 * @param flush <CODE>true</CODE> to flush the cache and run the query against the database.
 * Otherwise, it might get the data from the cache without running the query against the database.
 * @return java.lang.String role description
 * @exception javax.naming.NamingException if an error occurs.
 * @exception java.sql.SQLException if a database access error occurs.
 */
public String findRoleDescription(Integer aRoleId, boolean flush) throws NamingException, SQLException {
	String description = null;
	try {
		makeConnection();
		PreparedStatement ps = getPreparedStatement( findRoleDescriptionSQL );
		ps.setInt(1, aRoleId.intValue());
	
		ResultSet rs = executeQuery(ps, flush);
		if (rs.next()) 
		{
			// The description is read through the base helper's character-stream method, unlike
			// the getString calls used for the other description queries. A missing role leaves
			// the description null.
			description = BaseJDBCHelper.getCharacterStreamFromResultSet( rs, 2 );
		}		
	} finally {
		closeConnection();
	}
	return description;
}
/**
 * This method finds the description of a UserProfile.
 * 
 * @param aUsersId java.lang.Long
 * @return java.lang.String UserProfile description
 * @exception javax.naming.NamingException if an error occurs.
 * @exception java.sql.SQLException if a database access error occurs.
 */
public String findUserProfDescription(Long aUsersId) throws NamingException, SQLException {
	return findUserProfDescription(aUsersId, false);
}
/**
 * This method finds the description of a UserProfile.
 * 
 * @param aUsersId java.lang.Long
 * @param flush <CODE>true</CODE> to flush the cache and run the query against the database.
 * Otherwise, it might get the data from the cache without running the query against the database.
 * @return java.lang.String UserProfile description
 * @exception javax.naming.NamingException if an error occurs.
 * @exception java.sql.SQLException if a database access error occurs.
 */
public String findUserProfDescription(Long aUsersId, boolean flush) throws NamingException, SQLException {
	String stringValue = null;
	try {
		makeConnection();
		PreparedStatement ps = getPreparedStatement( findUserProfDescriptionSQL );
		ps.setLong(1, aUsersId.longValue());
	
		ResultSet rs = executeQuery(ps, flush);
		// The result of next() is not checked here either. A user with no userprof row causes an
		// SQLException from the driver rather than a null description.
		rs.next();
		stringValue = rs.getString(2);
	} finally {
		closeConnection();
	}
	return stringValue;
}
/**
 * Get the SessionContext.
 *
 * @return javax.ejb.SessionContext.
 */
public SessionContext getSessionContext() {

	  return mySessionCtx;
}


/**
 * Set the SessionContext.
 *
 * @param ctx javax.ejb.SessionContext.
 */
public void setSessionContext(SessionContext ctx) {
		
	mySessionCtx = ctx;
	
}
/**
*
* This method calls updateMbrAttrValStringValue.
*
* @param aMbrAttrValId java.lang.Long
* @param aStringValue java.lang.String
* @return int
* @exception javax.naming.NamingException if an error occurred.
* @exception java.sql.SQLException if a database access error occurred.
*/
public int updateMbrAttrValStringValue(Long aMbrAttrValId, String aStringValue) 
		throws NamingException, SQLException {
	return updateMbrAttrValStringValue(aMbrAttrValId, aStringValue, false);
}
/**
 * This method updates the attribute value of the Member Attribute Value.
 * 
 * @param aMbrAttrValId java.lang.Long Member Attribute Value Id.
 * @param aStringValue java.lang.String value to update.
 * @param flush <CODE>true</CODE> to flush the cache and run the query against the database.
 * Otherwise, it might get the data from the cache without running the query against the database.
 * @return int the number of rows updated in the database, else -1.
 * @exception javax.naming.NamingException if an error occurred.
 * @exception java.sql.SQLException if a database access error occurred.
 */
public int updateMbrAttrValStringValue(Long aMbrAttrValId, String aStringValue, 
			boolean flush) throws NamingException, SQLException {
	// The -1 is returned only if executeUpdate does not complete normally. Any exception it throws
	// propagates instead, so callers normally see the number of rows updated, and 0 means that no
	// such id exists.
	int rowCount = -1;
	try {
		makeConnection();
		PreparedStatement stmt = getPreparedStatement(updateMbrAttrValStringValueSQL);
		stmt.setString (1, aStringValue);
		stmt.setLong (2, aMbrAttrValId.longValue());
		rowCount = executeUpdate(stmt, flush);
	} finally {
		closeConnection();
	}
	return rowCount;
}
/**
*
* This method calls updateMemberGroupCondition.
*
* @param aMemberGroupId java.lang.Long
* @param aCondition java.lang.String
* @return int
* @exception javax.naming.NamingException if an error occurred.
* @exception java.sql.SQLException if a database access error occurred.
*/
public int updateMemberGroupCondition(Long aMemberGroupId, String aCondition) 
		throws NamingException, SQLException {
	return updateMemberGroupCondition(aMemberGroupId, aCondition, false);
}
/**
 * This method updates Member Group Condition.
 * 
 * @param aMemberGroupId java.lang.Long member group id.
 * @param aCondition java.lang.String condition to update.
 * @param flush <CODE>true</CODE> to flush the cache and run the query against the database.
 * Otherwise, it might get the data from the cache without running the query against the database.
 * @return int
 * @exception javax.naming.NamingException if an error occurred.
 * @exception java.sql.SQLException if a database access error occurred.
 */
public int updateMemberGroupCondition(Long aMemberGroupId, String aCondition, 
			boolean flush) throws NamingException, SQLException {
	// The returned value is the number of rows updated. 0 means the group has no MBRGRPCOND row,
	// because this statement never inserts one.
	int rowCount = -1;
	try {
		makeConnection();
		PreparedStatement stmt = getPreparedStatement(updateMemberGroupConditionSQL);
		stmt.setString (1, aCondition);
		stmt.setLong (2, aMemberGroupId.longValue());
		rowCount = executeUpdate(stmt, flush);
	} finally {
		closeConnection();
	}
	return rowCount;
}
/**
*
* This method calls updateRoleDescription.
*
* @param aRoleId java.lang.Integer
* @param aDescription java.lang.String
* @return int
* @exception javax.naming.NamingException if an error occurred.
* @exception java.sql.SQLException if a database access error occurred.
*/
public int updateRoleDescription(Integer aRoleId, String aDescription) 
		throws NamingException, SQLException {
	return updateRoleDescription(aRoleId, aDescription, false);
}
/**
 * This method updates the description of a role.
 * 
 * @param aRoleId java.lang.Integer role id.
 * @param aDescription java.lang.String role description to update.
 * @param flush <CODE>true</CODE> to flush the cache and run the query against the database.
 * Otherwise, it might get the data from the cache without running the query against the database.
 * @return int 
 * @exception javax.naming.NamingException if an error occurred.
 * @exception java.sql.SQLException if a database access error occurred.
 */
public int updateRoleDescription(Integer aRoleId, String aDescription, 
			boolean flush) throws NamingException, SQLException {
	// The returned value is the number of rows updated. 0 means that no role has this id.
	int rowCount = -1;
	try {
		makeConnection();
		PreparedStatement stmt = getPreparedStatement(updateRoleDescriptionSQL);
		stmt.setString (1, aDescription);
		stmt.setInt (2, aRoleId.intValue());
		rowCount = executeUpdate(stmt, flush);
	} finally {
		closeConnection();
	}
	return rowCount;
}
/**
*
* This method calls updateUserProfDescription.
*
* @param aUserProfId java.lang.Long
* @param aDescription java.lang.String
* @return int
* @exception javax.naming.NamingException if an error occurred.
* @exception java.sql.SQLException if a database access error occurred.
*/
public int updateUserProfDescription(Long aUserProfId, String aDescription) 
		throws NamingException, SQLException {
	// The user profile id is passed through as the users_id key of the userprof row.
	return updateUserProfDescription(aUserProfId, aDescription, false);
}
/**
 * This method updates the description of a UserProfile.
 * 
 * @param aUsersId java.lang.Long user id.
 * @param aDescription java.lang.String UserProfile description.
 * @param flush <CODE>true</CODE> to flush the cache and run the query against the database.
 * Otherwise, it might get the data from the cache without running the query against the database.
 * @return int 
 * @exception javax.naming.NamingException if an error occurred.
 * @exception java.sql.SQLException if a database access error occurred.
 */
public int updateUserProfDescription(Long aUsersId, String aDescription, 
			boolean flush) throws NamingException, SQLException {
	// The returned value is the number of rows updated. 0 means that no userprof row exists for
	// this user.
	int rowCount = -1;
	try {
		makeConnection();
		PreparedStatement stmt = getPreparedStatement(updateUserProfDescriptionSQL);
		stmt.setString (1, aDescription);
		stmt.setLong (2, aUsersId.longValue());
		rowCount = executeUpdate(stmt, flush);
	} finally {
		closeConnection();
	}
	return rowCount;
}

	/**
	 * This method finds all member attributes.
	 * 
	 * @return java.util.Map all member attributeId, attribute type and attribute name.
	 * @exception javax.naming.NamingException if an error occurred.
	 * @exception java.sql.SQLException if a database access error occurred.
	 */
	public Map findAllMemberAttributes() throws NamingException, SQLException {
		Map mapMemberAttributes = null;
		List values = null;
		try {
			makeConnection();
			PreparedStatement stmt = getPreparedStatement(findAllMemberAttributesSQL);
			ResultSet rs = executeQuery(stmt, false);
			mapMemberAttributes = new HashMap();
			while (rs.next()) {
				values = new ArrayList();
				// Each list value holds the trimmed ATTRTYPE_ID at index 0 and the MBRATTR_ID as a
				// Long at index 1. Callers depend on this order.
				values.add(rs.getObject(2).toString().trim());

				// The attribute id is stored as a Long, whatever type the column returns.
				String strAttrId = rs.getObject(3).toString();
				// Long.valueOf throws NumberFormatException if the id's string form is not a whole
				// number. For example, a DECIMAL column whose value reads as "12.0" would throw
				// here.
				Long attrId = Long.valueOf(strAttrId);
				values.add(attrId);

				// The key is the trimmed attribute name, so names that differ only in padding
				// collapse into one entry and the last row read wins.
				mapMemberAttributes.put(rs.getObject(1).toString().trim(), values);
			}
		} finally {
			closeConnection();
		}
		return mapMemberAttributes;
	}


}
