/*
 * Maps rows of the PATTRVALUE table to and from PAttrValueBean instances for container-managed
 * persistence over JDBC. _create, store and remove bind the bean's fields to INSERT, UPDATE and
 * DELETE statements. load runs a keyed SELECT and passes the positioned ResultSet to hydrate,
 * which copies the columns back into the bean. The finder methods run SELECTs and hand the open
 * ResultSet, this persister and the statement to an EJSJDBCFinder. getBean turns a row into a bean
 * by reading its ATTRTYPE_ID discriminator and choosing the base home or one of seven subtype
 * homes. _create, load, store and remove give their borrowed statement back with
 * returnPreparedStatement in a finally block; the finders pass theirs on to the EJSJDBCFinder
 * instead.
 */
package com.ibm.commerce.utf.objects;

import com.ibm.commerce.utf.objimpl.PAttrValueBeanBase;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.vap.converters.VapAbstractConverter;
import com.ibm.vap.converters.VapTrimStringConverter;
import com.ibm.vap.finders.VapEJSJDBCFinderObject;
import com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.EJBObject;

public class EJSJDBCPersisterCMPPAttrValueBean_50eb6fed
   extends com.ibm.ejs.persistence.EJSJDBCPersister implements EJSFinderPAttrValueBean,VapEJSJDBCRawFinderStatementHelper
    {

	/**
	 * Binds fourteen parameters in column order, with the key PATTRVALUE_ID first. _create always
	 * binds the last one, ATTRTYPE_ID, to the literal PATTRVALUE, so every row inserted here
	 * carries the base-type discriminator. The value columns that the SELECTs read (BIGINTVALUE
	 * through ATTACHMENT_ID) are not part of this insert.
	 */
	private static final String _createString = "INSERT INTO PATTRVALUE (PATTRVALUE_ID, QTYUNIT_ID, PATTRIBUTE_ID, SEQUENCE, TERMCOND_ID, OPERATOR_ID, ENCRYPTFLAG, ORDERITEMS_ID, RFQPROD_ID, RFQRSPPROD_ID, MANDATORY, CHANGEABLE, CORRELATIONGROUP, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	
	/**
	 * Deletes by primary key alone; remove binds the bean's referenceNumber as the only parameter.
	 */
	private static final String _removeString = "DELETE FROM PATTRVALUE  WHERE PATTRVALUE_ID = ?";
	
	/**
	 * The key PATTRVALUE_ID is the last (14th) placeholder, so store binds the thirteen SET
	 * columns at positions 1 to 13 and the key at 14. In _create the key comes first.
	 */
	private static final String _storeString = "UPDATE PATTRVALUE  SET QTYUNIT_ID = ?, PATTRIBUTE_ID = ?, SEQUENCE = ?, TERMCOND_ID = ?, OPERATOR_ID = ?, ENCRYPTFLAG = ?, ORDERITEMS_ID = ?, RFQPROD_ID = ?, RFQRSPPROD_ID = ?, MANDATORY = ?, CHANGEABLE = ?, CORRELATIONGROUP = ?, ATTRTYPE_ID = ? WHERE PATTRVALUE_ID = ?";
	
	/**
	 * Selects twenty columns, which hydrate, getPrimaryKey and getBean read by position: 1 is the
	 * key, 2 to 13 are bean fields and 14 is the discriminator. The column order here must stay in
	 * step with those index numbers. The IN list limits rows to the eight discriminator values
	 * that getBean can map.
	 */
	private static final String _loadString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE, T1.ATTACHMENT_ID FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ?";
	
	/**
	 * Identical to _loadString plus FOR UPDATE, which asks the database to lock the selected row;
	 * load uses it when called with forUpdate true.
	 */
	private static final String _loadForUpdateString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE, T1.ATTACHMENT_ID FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ? FOR UPDATE";
	
	private byte[] serObj = null;
	
	/**
	 * Prefix shared by the generic finders; it ends in AND so that a caller's search condition can
	 * complete the WHERE clause. getMergedPreparedStatement inserts that condition at the offset
	 * held in genericFindInsertPoints.
	 */
	private static final String genericFindSqlString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE, T1.ATTACHMENT_ID FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND ";
	
	public EJSJDBCPersisterCMPPAttrValueBean_50eb6fed()
		throws java.rmi.RemoteException
	{
	}
	
	public void postInit() {
	}
	
	
	
	
	
	
	/**
	 * Inserts a new row from the bean's fields. Each wrapper field is bound with setNull when it
	 * is null and with its primitive value otherwise. Long fields and Integer fields use different
	 * setNull type codes, so a new field should copy the code of an existing field with the same
	 * Java type.
	 */
	public void _create(javax.ejb.EntityBean eb)
		throws java.lang.Exception
	{
		Object converted = null;
		PAttrValueBean attrValue = (PAttrValueBean)eb;
		PreparedStatement pstmt = getPreparedStatement(_createString);
		try {
			if (((PAttrValueBeanBase)attrValue).referenceNumber == null) {
				pstmt.setNull(1, -5);
			}
			else {
				pstmt.setLong(1, ((PAttrValueBeanBase)attrValue).referenceNumber.longValue());
			}
			// unitId is passed through the trim-string converter before it is bound, and a null
			// result from the converter becomes SQL NULL rather than an empty string.
			converted = ((VapAbstractConverter)VapTrimStringConverter.singleton()).dataFrom(((PAttrValueBeanBase)attrValue).unitId);
			if (converted == null) {
				pstmt.setNull(2, 1);
			}
			else {
				pstmt.setString(2, (String) converted);
			}
			if (((PAttrValueBeanBase)attrValue).attributeId == null) {
				pstmt.setNull(3, -5);
			}
			else {
				pstmt.setLong(3, ((PAttrValueBeanBase)attrValue).attributeId.longValue());
			}
			if (((PAttrValueBeanBase)attrValue).sequence == null) {
				pstmt.setNull(4, 4);
			}
			else {
				pstmt.setInt(4, ((PAttrValueBeanBase)attrValue).sequence.intValue());
			}
			if (((PAttrValueBeanBase)attrValue).tcId == null) {
				pstmt.setNull(5, -5);
			}
			else {
				pstmt.setLong(5, ((PAttrValueBeanBase)attrValue).tcId.longValue());
			}
			if (((PAttrValueBeanBase)attrValue).operatorId == null) {
				pstmt.setNull(6, 4);
			}
			else {
				pstmt.setInt(6, ((PAttrValueBeanBase)attrValue).operatorId.intValue());
			}
			if (((PAttrValueBeanBase)attrValue).encryptFlag == null) {
				pstmt.setNull(7, 4);
			}
			else {
				pstmt.setInt(7, ((PAttrValueBeanBase)attrValue).encryptFlag.intValue());
			}
			if (((PAttrValueBeanBase)attrValue).orderItemId == null) {
				pstmt.setNull(8, -5);
			}
			else {
				pstmt.setLong(8, ((PAttrValueBeanBase)attrValue).orderItemId.longValue());
			}
			if (((PAttrValueBeanBase)attrValue).rfqProductId == null) {
				pstmt.setNull(9, -5);
			}
			else {
				pstmt.setLong(9, ((PAttrValueBeanBase)attrValue).rfqProductId.longValue());
			}
			if (((PAttrValueBeanBase)attrValue).rfqResponseProductId == null) {
				pstmt.setNull(10, -5);
			}
			else {
				pstmt.setLong(10, ((PAttrValueBeanBase)attrValue).rfqResponseProductId.longValue());
			}
			if (((PAttrValueBeanBase)attrValue).mandatory == null) {
				pstmt.setNull(11, 4);
			}
			else {
				pstmt.setInt(11, ((PAttrValueBeanBase)attrValue).mandatory.intValue());
			}
			if (((PAttrValueBeanBase)attrValue).changeable == null) {
				pstmt.setNull(12, 4);
			}
			else {
				pstmt.setInt(12, ((PAttrValueBeanBase)attrValue).changeable.intValue());
			}
			if (((PAttrValueBeanBase)attrValue).correlationGroup == null) {
				pstmt.setNull(13, -5);
			}
			else {
				pstmt.setLong(13, ((PAttrValueBeanBase)attrValue).correlationGroup.longValue());
			}
			// The discriminator is a constant here, so a bean created through this persister is
			// stored as the PATTRVALUE base type.
			pstmt.setString(14, "PATTRVALUE");
			pstmt.executeUpdate();
		}
		finally {
			// Returning the statement in finally gives it back even when executeUpdate throws, for
			// example on a duplicate key.
			returnPreparedStatement(pstmt);
		}
	}
	
	
	
	/**
	 * Copies the current row of a ResultSet that the caller has already positioned (load calls
	 * next first) into the bean. The key comes from pKey, not from column 1. Only columns 2 to 13
	 * are read here, so the discriminator and value columns 14 to 20 stay untouched on the bean.
	 */
	public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey)
		throws java.lang.Exception
	{
		Object converted = null;
		PAttrValueBean attrValue = (PAttrValueBean)eb;
		PAttrValueKey _primaryKey = (PAttrValueKey)pKey;
		ResultSet resultSet = (ResultSet)data;
		((PAttrValueBeanBase)attrValue).referenceNumber = _primaryKey.referenceNumber;
		((PAttrValueBeanBase)attrValue).unitId = (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(2));
		// getLong and getInt return 0 for SQL NULL, so wasNull must be checked right after each
		// read to tell a stored 0 from NULL. For example, a NULL PATTRIBUTE_ID gives attributeId
		// null, while a stored 0 gives Long 0. longValue and intValue are just reused scratch
		// variables.
		long longValue = resultSet.getLong(3);
		((PAttrValueBeanBase)attrValue).attributeId = resultSet.wasNull() ? null : new Long(longValue);
		int intValue = resultSet.getInt(4);
		((PAttrValueBeanBase)attrValue).sequence = resultSet.wasNull() ? null : new Integer(intValue);
		longValue = resultSet.getLong(5);
		((PAttrValueBeanBase)attrValue).tcId = resultSet.wasNull() ? null : new Long(longValue);
		intValue = resultSet.getInt(6);
		((PAttrValueBeanBase)attrValue).operatorId = resultSet.wasNull() ? null : new Integer(intValue);
		intValue = resultSet.getInt(7);
		((PAttrValueBeanBase)attrValue).encryptFlag = resultSet.wasNull() ? null : new Integer(intValue);
		longValue = resultSet.getLong(8);
		((PAttrValueBeanBase)attrValue).orderItemId = resultSet.wasNull() ? null : new Long(longValue);
		longValue = resultSet.getLong(9);
		((PAttrValueBeanBase)attrValue).rfqProductId = resultSet.wasNull() ? null : new Long(longValue);
		longValue = resultSet.getLong(10);
		((PAttrValueBeanBase)attrValue).rfqResponseProductId = resultSet.wasNull() ? null : new Long(longValue);
		intValue = resultSet.getInt(11);
		((PAttrValueBeanBase)attrValue).mandatory = resultSet.wasNull() ? null : new Integer(intValue);
		intValue = resultSet.getInt(12);
		((PAttrValueBeanBase)attrValue).changeable = resultSet.wasNull() ? null : new Integer(intValue);
		longValue = resultSet.getLong(13);
		((PAttrValueBeanBase)attrValue).correlationGroup = resultSet.wasNull() ? null : new Long(longValue);
	}
	
	
	
	/**
	 * Fetches one row by key and fills the bean through hydrate. If no row matches, including a
	 * row whose ATTRTYPE_ID is outside the IN list, it throws ObjectNotFoundException.
	 */
	public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate)
		throws java.lang.Exception
	{
		Object converted = null;
		PAttrValueBean attrValue = (PAttrValueBean)eb;
		PAttrValueKey _primaryKey = (PAttrValueKey)pKey;
		ResultSet resultSet = null;
		// forUpdate only picks between the plain SELECT and the locking variant; both bind the
		// same single key parameter.
		PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
		try {
			// A null referenceNumber is bound as SQL NULL, and an equality test against NULL
			// matches no row in SQL, so such a key ends in ObjectNotFoundException.
			if (_primaryKey.referenceNumber == null) {
				pstmt.setNull(1, -5);
			}
			else {
				pstmt.setLong(1, _primaryKey.referenceNumber.longValue());
			}
			resultSet = pstmt.executeQuery();
			if (resultSet.next() == false) {
				throw new javax.ejb.ObjectNotFoundException();
			}
			hydrate(eb, resultSet, pKey);
		}
		finally {
			// The result set is closed before the statement is returned, on success and on failure
			// alike.
			if (resultSet != null) {
				resultSet.close();
			}
			returnPreparedStatement(pstmt);
		}
	}
	
	
	
	/**
	 * Reloads the bean's persistent fields, using the bean's own referenceNumber as the key.
	 * Fields changed in memory but not yet stored are overwritten by what load reads.
	 */
	public void refresh(javax.ejb.EntityBean eb, boolean forUpdate)
		throws java.lang.Exception
	{
		PAttrValueBean attrValue = (PAttrValueBean)eb;
		PAttrValueKey _primaryKey = new PAttrValueKey();
		_primaryKey.referenceNumber = ((PAttrValueBeanBase)attrValue).referenceNumber;
		load(attrValue, _primaryKey, forUpdate);
	}
	
	
	
	public void store(javax.ejb.EntityBean eb)
		throws java.lang.Exception
	{
		Object converted = null;
		PAttrValueBean attrValue = (PAttrValueBean)eb;
		PAttrValueKey _primaryKey = new PAttrValueKey();
		_primaryKey.referenceNumber = ((PAttrValueBeanBase)attrValue).referenceNumber;
		PreparedStatement pstmt = getPreparedStatement(_storeString);
		try {
			// The key goes to parameter 14, the WHERE placeholder. Parameters 1 to 13 follow the
			// SET clause order, which puts each field one position lower than in _create.
			if (_primaryKey.referenceNumber == null) {
				pstmt.setNull(14, -5);
			}
			else {
				pstmt.setLong(14, _primaryKey.referenceNumber.longValue());
			}
			converted = ((VapAbstractConverter)VapTrimStringConverter.singleton()).dataFrom(((PAttrValueBeanBase)attrValue).unitId);
			if (converted == null) {
				pstmt.setNull(1, 1);
			}
			else {
				pstmt.setString(1, (String) converted);
			}
			if (((PAttrValueBeanBase)attrValue).attributeId == null) {
				pstmt.setNull(2, -5);
			}
			else {
				pstmt.setLong(2, ((PAttrValueBeanBase)attrValue).attributeId.longValue());
			}
			if (((PAttrValueBeanBase)attrValue).sequence == null) {
				pstmt.setNull(3, 4);
			}
			else {
				pstmt.setInt(3, ((PAttrValueBeanBase)attrValue).sequence.intValue());
			}
			if (((PAttrValueBeanBase)attrValue).tcId == null) {
				pstmt.setNull(4, -5);
			}
			else {
				pstmt.setLong(4, ((PAttrValueBeanBase)attrValue).tcId.longValue());
			}
			if (((PAttrValueBeanBase)attrValue).operatorId == null) {
				pstmt.setNull(5, 4);
			}
			else {
				pstmt.setInt(5, ((PAttrValueBeanBase)attrValue).operatorId.intValue());
			}
			if (((PAttrValueBeanBase)attrValue).encryptFlag == null) {
				pstmt.setNull(6, 4);
			}
			else {
				pstmt.setInt(6, ((PAttrValueBeanBase)attrValue).encryptFlag.intValue());
			}
			if (((PAttrValueBeanBase)attrValue).orderItemId == null) {
				pstmt.setNull(7, -5);
			}
			else {
				pstmt.setLong(7, ((PAttrValueBeanBase)attrValue).orderItemId.longValue());
			}
			if (((PAttrValueBeanBase)attrValue).rfqProductId == null) {
				pstmt.setNull(8, -5);
			}
			else {
				pstmt.setLong(8, ((PAttrValueBeanBase)attrValue).rfqProductId.longValue());
			}
			if (((PAttrValueBeanBase)attrValue).rfqResponseProductId == null) {
				pstmt.setNull(9, -5);
			}
			else {
				pstmt.setLong(9, ((PAttrValueBeanBase)attrValue).rfqResponseProductId.longValue());
			}
			if (((PAttrValueBeanBase)attrValue).mandatory == null) {
				pstmt.setNull(10, 4);
			}
			else {
				pstmt.setInt(10, ((PAttrValueBeanBase)attrValue).mandatory.intValue());
			}
			if (((PAttrValueBeanBase)attrValue).changeable == null) {
				pstmt.setNull(11, 4);
			}
			else {
				pstmt.setInt(11, ((PAttrValueBeanBase)attrValue).changeable.intValue());
			}
			if (((PAttrValueBeanBase)attrValue).correlationGroup == null) {
				pstmt.setNull(12, -5);
			}
			else {
				pstmt.setLong(12, ((PAttrValueBeanBase)attrValue).correlationGroup.longValue());
			}
			// ATTRTYPE_ID is written as PATTRVALUE on every store, so an update through this
			// persister sets the row's discriminator to the base type.
			pstmt.setString(13, "PATTRVALUE");
			pstmt.executeUpdate();
		}
		finally {
			returnPreparedStatement(pstmt);
		}
	}
	
	
	
	/**
	 * Deletes the row whose PATTRVALUE_ID equals the bean's referenceNumber. The update count is
	 * not examined, so no error is raised here when zero rows match.
	 */
	public void remove(javax.ejb.EntityBean eb)
		throws java.lang.Exception
	{
		Object converted = null;
		PAttrValueBean attrValue = (PAttrValueBean)eb;
		PAttrValueKey _primaryKey = new PAttrValueKey();
		_primaryKey.referenceNumber = ((PAttrValueBeanBase)attrValue).referenceNumber;
		PreparedStatement pstmt = getPreparedStatement(_removeString);
		try {
			if (_primaryKey.referenceNumber == null) {
				pstmt.setNull(1, -5);
			}
			else {
				pstmt.setLong(1, _primaryKey.referenceNumber.longValue());
			}
			pstmt.executeUpdate();
		}
		finally {
			returnPreparedStatement(pstmt);
		}
	}
	
	
	
	/**
	 * Builds a PAttrValueKey from column 1 of the current row. A null ResultSet returns null
	 * instead of a key, and a NULL column returns a key whose referenceNumber is null.
	 */
	public Object getPrimaryKey(Object data)
		throws java.lang.Exception
	{
		PAttrValueKey key = new PAttrValueKey();
		ResultSet resultSet = (ResultSet)data;
		if (resultSet != null) {
			Object converted = null;
			long longValue = resultSet.getLong(1);
			key.referenceNumber = resultSet.wasNull() ? null : new Long(longValue);
			return key;
		}
		return null;
	} 
	
	
	
	// get bean instance based on discriminator value in the resultSet
	public javax.ejb.EJBObject getBean(Object obj) throws java.lang.Exception {
		EJBObject bean = null;
		ResultSet rs = (ResultSet) obj;
		// Column 14 is ATTRTYPE_ID. Trimming removes surrounding spaces, so a value such as STRING
		// followed by blanks still matches the equals tests below.
		String discriminator = rs.getString(14).trim();
		
		// Base-type rows are built by the inherited getBean through this persister's own home.
		if (discriminator.equals("PATTRVALUE")) {
			bean = super.getBean(obj);
		}
		else {
			// Every other discriminator is mapped to the name of a subtype home. That home then
			// builds the bean from this same row, using the key that getPrimaryKey reads from
			// column 1.
			String homeName = null;  
			if (discriminator.equals("BIGINT")) {
				homeName = "PAttrBigIntValue";
			} 
			else if (discriminator.equals("DATETIME")) {
				homeName = "PAttrDateValue";
			} 
			else if (discriminator.equals("FLOAT")) {
				homeName = "PAttrFloatValue";
			} 
			else if (discriminator.equals("FREEFORM")) {
				homeName = "PAttrFreeFormValue";
			} 
			else if (discriminator.equals("INTEGER")) {
				homeName = "PAttrIntegerValue";
			} 
			else if (discriminator.equals("STRING")) {
				homeName = "PAttrStringValue";
			} 
			else if (discriminator.equals("ATTACHMENT")) {
				homeName = "PAttrAttachmentValue";
			} 
			// homeName stays null for any value not listed above, and that case falls through to
			// the error below.
			if (homeName != null) {
				bean = ((EJSHome)super.home).getBean(homeName, getPrimaryKey(rs), rs);
			}
		}
		// A null bean, whether from an unmapped discriminator or from a home that returned
		// nothing, closes the ResultSet before throwing. A failure to close is swallowed, so the
		// persistence exception is the one the caller sees.
		if (bean == null) {
			try {
				if (rs != null) {
					rs.close();
				}
			}
			catch (SQLException e) {}
			throw new com.ibm.ejs.persistence.EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
		}
		return bean;
	}
	
	
	
	/**
	 * Takes its SQL from the finder object rather than a literal string. It then wraps the open
	 * result set and statement in an EJSJDBCFinder, which is responsible for them from then on;
	 * nothing is closed here on success.
	 */
	public EJSFinder findByRFQResponseProductIdAndReqPAttrValueId(java.lang.Long rfqResponseProductId, java.lang.Long reqPAttrValueId) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		try
		{
			// preFind is called before the statement is built, which is the order every finder in
			// this class follows.
			super.preFind();
			pstmt = getFinderObject().findByRFQResponseProductIdAndReqPAttrValueId(rfqResponseProductId, reqPAttrValueId);
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}
		catch (Exception e)
		{
			// Any failure, from building the statement or running the query, reaches the caller as
			// EJSPersistenceException with the original exception as its cause.
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", e);
		}
	}
	
	
	
	/**
	 * Asks the home first for a bean already known under this key, and queries the database only
	 * on a miss. Any Throwable from that lookup is treated as a miss, not as an error.
	 */
	public PAttrValue findByPrimaryKey(PAttrValueKey primaryKey)
		throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		PAttrValue result = null;
		EJSJDBCFinder tmpFinder = null;
		PAttrValueKey _primaryKey = (PAttrValueKey)primaryKey;
		try {
			try
			{
				result = (PAttrValue) super.home.getBean(primaryKey);
			} catch (Throwable t)
			{
				result = null;
			}
			if (result == null) {
				super.preFind();
				// The query reuses _loadString, so a row whose ATTRTYPE_ID is outside the IN list
				// is not found and the method ends in ObjectNotFoundException.
				pstmt = getPreparedStatement(_loadString);
				if (_primaryKey.referenceNumber == null) {
					pstmt.setNull(1, -5);
				}
				else {
					pstmt.setLong(1, _primaryKey.referenceNumber.longValue());
				}
				resultSet = pstmt.executeQuery();
				// Only the first element is taken. tmpFinder holds both the result set and the
				// statement and is closed in finally, on success as well as on failure.
				tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
				if (tmpFinder.hasMoreElements()) {
					result = (PAttrValue) tmpFinder.nextElement();
				}
			}
		}
		catch (Exception e)
		{
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", e);
		}
		finally
		{
			if (tmpFinder != null) {
				tmpFinder.close();
			}
		}
		// This check sits outside the try, so ObjectNotFoundException reaches the caller unwrapped
		// rather than as an EJSPersistenceException.
		if (result == null) {
			throw new javax.ejb.ObjectNotFoundException();
		} 	
		return result;
	}
	
	
	
	/**
	 * Returns the rows with the given ORDERITEMS_ID, limited to the known discriminators, as a
	 * finder that holds the open result set.
	 */
	public EJSFinder findByOrderItemId(java.lang.Long orderItemId)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		try
		{
			super.preFind();
			pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE, T1.ATTACHMENT_ID FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND ORDERITEMS_ID = ?");
			// A null orderItemId throws NullPointerException here inside the try, so it surfaces
			// as EJSPersistenceException like a database error. The same holds for the other
			// finders that unbox their Long argument.
			pstmt.setLong(1, orderItemId.longValue());
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}
		 catch (Exception e)
		{
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", e);
		}
	}
	
	
	
	/**
	 * Returns the rows with the given pattribute_id, limited to the known discriminators, as a
	 * finder that holds the open result set.
	 */
	public EJSFinder findByAttributeId(java.lang.Long attributeId)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		try
		{
			super.preFind();
			pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE, T1.ATTACHMENT_ID FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND pattribute_id = ?");
			pstmt.setLong(1, attributeId.longValue());
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}
		catch (Exception e)
		{
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", e);
		}
	}
	
	
	
	/**
	 * Like findByRFQResponseProductIdAndReqPAttrValueId, this finder takes its statement,
	 * parameters included, from the finder object.
	 */
	public EJSFinder findByRFQValueId(java.lang.Long rfqValueId)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		try
		{
			super.preFind();
			pstmt = getFinderObject().findByRFQValueId(rfqValueId);
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}
		catch (Exception e)
		{
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", e);
		}
	}
	
	
	
	/**
	 * Returns the rows with the given termcond_id; the argument is unboxed, so null is handled as
	 * described for findByOrderItemId.
	 */
	public EJSFinder findByTcId(java.lang.Long tcId)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		try
		{
			super.preFind();
			pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE, T1.ATTACHMENT_ID FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND termcond_id = ?");
			pstmt.setLong(1, tcId.longValue());
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}
		catch (Exception e)
		{
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", e);
		}
	}
	
	
	
	/**
	 * Unlike the other single-value finders, this one binds a null type with setNull instead of
	 * unboxing it, so no NullPointerException arises. The value is tested in addition to the IN
	 * list, so a type outside that list returns no rows.
	 */
	public EJSFinder findByType(java.lang.String type)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		try
		{
			super.preFind();
			pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE, T1.ATTACHMENT_ID FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND attrtype_id = ?");
			if (type == null) {
				pstmt.setNull(1, 12);
			}
			else {
				pstmt.setString(1, type);
			}
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}
		catch (Exception e)
		{
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", e);
		}
	}
	
	
	
	/**
	 * Returns the rows with the given RFQRSPPROD_ID; same statement shape and ownership hand-off
	 * as the other literal-SQL finders.
	 */
	public EJSFinder findByRFQResponseProductId(java.lang.Long rfqResponseProductId)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		try
		{
			super.preFind();
			pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE, T1.ATTACHMENT_ID FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND RFQRSPPROD_ID = ?");
			pstmt.setLong(1, rfqResponseProductId.longValue());
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}
		catch (Exception e)
		{
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", e);
		}
	}
	
	
	
	/**
	 * Returns the rows with the given RFQPROD_ID; same statement shape and ownership hand-off as
	 * the other literal-SQL finders.
	 */
	public EJSFinder findByRFQProductId(java.lang.Long rfqProductId)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		try
		{
			super.preFind();
			pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE, T1.ATTACHMENT_ID FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND RFQPROD_ID = ?");
			pstmt.setLong(1, rfqProductId.longValue());
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}
		catch (Exception e)
		{
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", e);
		}
	}
	
	
	
	/**
	 * Holds one character offset into genericFindSqlString where the caller's condition is
	 * inserted; getMergedWhereCount reports the array length, which is 1.
	 */
	private static final int[] genericFindInsertPoints ={472}; 
	
	/**
	 * Copies the prefix, splices searchCondition in at each insert point and prepares the result
	 * through getPreparedStatement. The condition text becomes part of the SQL itself, not a bound
	 * parameter.
	 */
	public java.sql.PreparedStatement getMergedPreparedStatement(String searchCondition) throws Exception {
		StringBuffer sb = new StringBuffer(genericFindSqlString);
		for (int i =0 ; i < genericFindInsertPoints.length; i++) {
			sb.insert(genericFindInsertPoints[i], searchCondition);
		}
		return super.getPreparedStatement(sb.toString());
	}
	
	/**
	 * Tells the caller how many condition insertions getMergedPreparedStatement will make, so that
	 * as many conditions can be supplied.
	 */
	public int getMergedWhereCount() {
		return genericFindInsertPoints.length;
	}
	
	/**
	 * Exposes the shared prefix and, below, the insert offsets, as required by the
	 * VapEJSJDBCRawFinderStatementHelper interface this class implements.
	 */
	public String getGenericFindSqlString() {
		return genericFindSqlString;
	}
	
	public int[] getGenericFindInsertPoints() {
		return genericFindInsertPoints;
	}
	
	
	/**
	 * Created on first use by getFinderObject and then kept for the life of this persister.
	 */
	private PAttrValueBeanFinderObject finderObject = null;
	
	/**
	 * Creates the finder object on the first call and links it back to this persister before
	 * storing it. The delegating finders therefore always receive an object already bound to the
	 * persister.
	 */
	public PAttrValueBeanFinderObject getFinderObject() {
		if (finderObject == null) {
			PAttrValueBeanFinderObject createdFinderObject = new PAttrValueBeanFinderObject();
			((VapEJSJDBCFinderObject) createdFinderObject).setPersister(this);
			finderObject = createdFinderObject;
		}
		return finderObject;
	}
	
	

	
	
	
}
