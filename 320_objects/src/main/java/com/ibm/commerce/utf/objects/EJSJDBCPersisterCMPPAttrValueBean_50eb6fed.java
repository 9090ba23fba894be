/*
 * Maps rows of the PATTRVALUE table to and from the fields of a PAttrValueBean through JDBC.
 * _create inserts a row, load and refresh select one row and hand it to hydrate, store updates the
 * row, and remove deletes it. Each finder runs a SELECT limited to eight ATTRTYPE_ID values and
 * hands the result set and statement to an EJSJDBCFinder built with this persister. getPrimaryKey
 * and getBean turn a result-set row into a key or a bean, and getBean picks a subtype home from
 * column 14. Statements are taken with getPreparedStatement and given back with
 * returnPreparedStatement in finally blocks, except where a finder keeps them.
 */
package com.ibm.commerce.utf.objects;

import com.ibm.commerce.utf.objimpl.PAttrValueBeanBase;
import com.ibm.commerce.utf.objimpl.PAttrValueBeanFinderObjectBase;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;
import com.ibm.vap.converters.VapAbstractConverter;
import com.ibm.vap.converters.VapTrimStringConverter;
import com.ibm.vap.finders.VapEJSJDBCFinderObject;
import com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Acts as both the CMP persister and the finder implementation for PAttrValueBean. It also
 * supplies the raw generic-find SQL and insert points that let a search condition be merged into
 * the standard SELECT.
 */
public class EJSJDBCPersisterCMPPAttrValueBean_50eb6fed
	extends EJSJDBCPersister
	implements EJSFinderPAttrValueBean, VapEJSJDBCRawFinderStatementHelper
{

    /**
     * The parameter positions follow the column list, with PATTRVALUE_ID first and ATTRTYPE_ID
     * fourteenth. Any change to the column order must be matched by every setXxx index in _create.
     */
    private static final String _createString = "INSERT INTO PATTRVALUE (PATTRVALUE_ID, QTYUNIT_ID, PATTRIBUTE_ID, SEQUENCE, TERMCOND_ID, OPERATOR_ID, ENCRYPTFLAG, ORDERITEMS_ID, RFQPROD_ID, RFQRSPPROD_ID, MANDATORY, CHANGEABLE, CORRELATIONGROUP, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    private static final String _removeString = "DELETE FROM PATTRVALUE  WHERE PATTRVALUE_ID = ?";
    /**
     * PATTRVALUE_ID is the last parameter, fourteenth, because it sits in the WHERE clause after
     * the thirteen SET columns. store binds it there and shifts every other column down by one
     * compared with the insert.
     */
    private static final String _storeString = "UPDATE PATTRVALUE  SET QTYUNIT_ID = ?, PATTRIBUTE_ID = ?, SEQUENCE = ?, TERMCOND_ID = ?, OPERATOR_ID = ?, ENCRYPTFLAG = ?, ORDERITEMS_ID = ?, RFQPROD_ID = ?, RFQRSPPROD_ID = ?, MANDATORY = ?, CHANGEABLE = ?, CORRELATIONGROUP = ?, ATTRTYPE_ID = ? WHERE PATTRVALUE_ID = ?";
    /**
     * Returns twenty columns in a fixed order. hydrate reads columns 2 to 13 by position, and
     * getBean reads the type from column 14. Rows whose ATTRTYPE_ID is outside the eight listed
     * values are never returned, so they look absent to load and to the finders.
     */
    private static final String _loadString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ?";
    /**
     * Same as the plain load query, except that the row is locked through the standard SELECT ...
     * FOR UPDATE clause for the rest of the transaction.
     */
    private static final String _loadForUpdateString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ? FOR UPDATE";
    private byte[] serObj = null;

    public EJSJDBCPersisterCMPPAttrValueBean_50eb6fed()
            throws RemoteException
    {
        super();
    }

    public void postInit()
    {
    }

    /**
     * Binds every column from the bean's fields, using SQL NULL for each null wrapper. The setNull
     * type codes are java.sql.Types values: -5 BIGINT, 4 INTEGER, 1 CHAR. The statement is
     * returned even when executeUpdate throws.
     */
    public void _create(EntityBean eb)
			throws Exception
	{
		Object objectTemp;
		objectTemp = null;
        PAttrValueBean b = (PAttrValueBean)eb;
		PreparedStatement pstmt = getPreparedStatement("INSERT INTO PATTRVALUE (PATTRVALUE_ID, QTYUNIT_ID, PATTRIBUTE_ID, SEQUENCE, TERMCOND_ID, OPERATOR_ID, ENCRYPTFLAG, ORDERITEMS_ID, RFQPROD_ID, RFQRSPPROD_ID, MANDATORY, CHANGEABLE, CORRELATIONGROUP, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		try
		{
			if(((PAttrValueBeanBase)b).referenceNumber == null)
				pstmt.setNull(1, -5);
			else
				pstmt.setLong(1, ((PAttrValueBeanBase)b).referenceNumber.longValue());
			// unitId passes through the trim-string converter before binding. A null result from
			// dataFrom is written as SQL NULL instead of being cast.
			objectTemp = ((VapAbstractConverter)VapTrimStringConverter.singleton()).dataFrom(((PAttrValueBeanBase)b).unitId);
			if(objectTemp == null)
				pstmt.setNull(2, 1);
			else
				pstmt.setString(2, (String)objectTemp);
			if(((PAttrValueBeanBase)b).attributeId == null)
				pstmt.setNull(3, -5);
			else
				pstmt.setLong(3, ((PAttrValueBeanBase)b).attributeId.longValue());
			if(((PAttrValueBeanBase)b).sequence == null)
				pstmt.setNull(4, 4);
			else
				pstmt.setInt(4, ((PAttrValueBeanBase)b).sequence.intValue());
			if(((PAttrValueBeanBase)b).tcId == null)
				pstmt.setNull(5, -5);
			else
				pstmt.setLong(5, ((PAttrValueBeanBase)b).tcId.longValue());
			if(((PAttrValueBeanBase)b).operatorId == null)
				pstmt.setNull(6, 4);
			else
				pstmt.setInt(6, ((PAttrValueBeanBase)b).operatorId.intValue());
			if(((PAttrValueBeanBase)b).encryptFlag == null)
				pstmt.setNull(7, 4);
			else
				pstmt.setInt(7, ((PAttrValueBeanBase)b).encryptFlag.intValue());
			if(((PAttrValueBeanBase)b).orderItemId == null)
				pstmt.setNull(8, -5);
			else
				pstmt.setLong(8, ((PAttrValueBeanBase)b).orderItemId.longValue());
			if(((PAttrValueBeanBase)b).rfqProductId == null)
				pstmt.setNull(9, -5);
			else
				pstmt.setLong(9, ((PAttrValueBeanBase)b).rfqProductId.longValue());
			if(((PAttrValueBeanBase)b).rfqResponseProductId == null)
				pstmt.setNull(10, -5);
			else
				pstmt.setLong(10, ((PAttrValueBeanBase)b).rfqResponseProductId.longValue());
			if(((PAttrValueBeanBase)b).mandatory == null)
				pstmt.setNull(11, 4);
			else
				pstmt.setInt(11, ((PAttrValueBeanBase)b).mandatory.intValue());
			if(((PAttrValueBeanBase)b).changeable == null)
				pstmt.setNull(12, 4);
			else
				pstmt.setInt(12, ((PAttrValueBeanBase)b).changeable.intValue());
            if(((PAttrValueBeanBase)b).correlationGroup == null) {
                pstmt.setNull(13, -5);
            }
            else {
                pstmt.setLong(13, ((PAttrValueBeanBase)b).correlationGroup.longValue());
            }
			// The type column is always written as the literal PATTRVALUE. A row inserted here is
			// therefore later read back through the PATTRVALUE branch of getBean, not through a
			// subtype home.
			pstmt.setString(14, "PATTRVALUE");
			pstmt.executeUpdate();
		}
		finally
		{
			returnPreparedStatement(pstmt);
		}
	}

    /**
     * data must be a ResultSet already positioned on a row with the load column layout. The key is
     * taken from pKey rather than column 1, and columns 14 and beyond are not read here.
     */
    public void hydrate(EntityBean eb, Object data, Object pKey)
			throws Exception
	{
		Object objectTemp;
		objectTemp = null;
		PAttrValueBean b;
		b = (PAttrValueBean)eb;
		PAttrValueKey _primaryKey = (PAttrValueKey)pKey;
		ResultSet resultSet;
		resultSet = (ResultSet)data;
		((PAttrValueBeanBase)b).referenceNumber = _primaryKey.referenceNumber;
		((PAttrValueBeanBase)b).unitId = (String)((VapAbstractConverter)VapTrimStringConverter.singleton()).objectFrom(resultSet.getString(2));
		long templong;
		int tempint;
		// wasNull has to be checked right after each getter, because getLong and getInt return 0
		// for SQL NULL. For example, a NULL SEQUENCE gives getInt 0 and wasNull true, so sequence
		// becomes null rather than Integer 0.
		templong = resultSet.getLong(3);
		((PAttrValueBeanBase)b).attributeId = resultSet.wasNull() ? null : new Long(templong);
		tempint = resultSet.getInt(4);
		((PAttrValueBeanBase)b).sequence = resultSet.wasNull() ? null : new Integer(tempint);
		templong = resultSet.getLong(5);
		((PAttrValueBeanBase)b).tcId = resultSet.wasNull() ? null : new Long(templong);
		tempint = resultSet.getInt(6);
		((PAttrValueBeanBase)b).operatorId = resultSet.wasNull() ? null : new Integer(tempint);
		tempint = resultSet.getInt(7);
		((PAttrValueBeanBase)b).encryptFlag = resultSet.wasNull() ? null : new Integer(tempint);
		templong = resultSet.getLong(8);
		((PAttrValueBeanBase)b).orderItemId = resultSet.wasNull() ? null : new Long(templong);
		templong = resultSet.getLong(9);
		((PAttrValueBeanBase)b).rfqProductId = resultSet.wasNull() ? null : new Long(templong);
		templong = resultSet.getLong(10);
		((PAttrValueBeanBase)b).rfqResponseProductId = resultSet.wasNull() ? null : new Long(templong);
		tempint = resultSet.getInt(11);
		((PAttrValueBeanBase)b).mandatory = resultSet.wasNull() ? null : new Integer(tempint);
		tempint = resultSet.getInt(12);
		((PAttrValueBeanBase)b).changeable = resultSet.wasNull() ? null : new Integer(tempint);
        templong = resultSet.getLong(13);
        ((PAttrValueBeanBase)b).correlationGroup = resultSet.wasNull() ? null : new Long(templong);
	}

    /**
     * Selects the row by key, fails with ObjectNotFoundException when the query yields nothing,
     * and otherwise fills the bean from the first row only. forUpdate picks the locking variant of
     * the query.
     */
    public void load(EntityBean eb, Object pKey, boolean forUpdate)
			throws Exception
	{
		Object objectTemp;
		objectTemp = null;
		PAttrValueBean b;
		b = (PAttrValueBean)eb;
		PAttrValueKey _primaryKey;
		_primaryKey = (PAttrValueKey)pKey;
		ResultSet resultSet;
		resultSet = null;
		PreparedStatement pstmt = forUpdate ? getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ? FOR UPDATE") : getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ?");
		try
		{
			// A null key is bound as SQL NULL. Because an equality test with NULL matches no row,
			// that case ends in ObjectNotFoundException.
			if(_primaryKey.referenceNumber == null)
				pstmt.setNull(1, -5);
			else
				pstmt.setLong(1, _primaryKey.referenceNumber.longValue());
			resultSet = pstmt.executeQuery();
			if(!resultSet.next())
				throw new ObjectNotFoundException();
			hydrate(b, resultSet, pKey);
		}
		finally
		{
			// The result set is closed before the statement is handed back, and resultSet stays
			// null if executeQuery itself failed.
			if(resultSet != null)
				resultSet.close();
			returnPreparedStatement(pstmt);
		}
	}

    /**
     * Builds a fresh key from the bean's own referenceNumber and reloads through load. The bean's
     * current field values are overwritten by the database row.
     */
    public void refresh(EntityBean eb, boolean forUpdate)
			throws Exception
	{
		PAttrValueBean b;
		b = (PAttrValueBean)eb;
		PAttrValueKey _primaryKey;
		_primaryKey = new PAttrValueKey();
		_primaryKey.referenceNumber = ((PAttrValueBeanBase)b).referenceNumber;
		load(b, _primaryKey, forUpdate);
	}

    /**
     * Writes every non-key field back to the row that matches the bean's referenceNumber. It
     * follows the same null-to-setNull pattern as _create, with parameter indexes shifted down by
     * one.
     */
    public void store(EntityBean eb)
			throws Exception
	{
		Object objectTemp;
		objectTemp = null;
		PAttrValueBean b;
		b = (PAttrValueBean)eb;
		PAttrValueKey _primaryKey;
		_primaryKey = new PAttrValueKey();
		_primaryKey.referenceNumber = ((PAttrValueBeanBase)b).referenceNumber;
		PreparedStatement pstmt = getPreparedStatement("UPDATE PATTRVALUE  SET QTYUNIT_ID = ?, PATTRIBUTE_ID = ?, SEQUENCE = ?, TERMCOND_ID = ?, OPERATOR_ID = ?, ENCRYPTFLAG = ?, ORDERITEMS_ID = ?, RFQPROD_ID = ?, RFQRSPPROD_ID = ?, MANDATORY = ?, CHANGEABLE = ?, CORRELATIONGROUP = ?, ATTRTYPE_ID = ? WHERE PATTRVALUE_ID = ?");
		try
		{
			// The key goes into parameter 14, the WHERE placeholder, before the SET values are
			// bound. Binding order does not matter to JDBC, but the index does.
			if(_primaryKey.referenceNumber == null)
				pstmt.setNull(14, -5);
			else
				pstmt.setLong(14, _primaryKey.referenceNumber.longValue());
			objectTemp = ((VapAbstractConverter)VapTrimStringConverter.singleton()).dataFrom(((PAttrValueBeanBase)b).unitId);
			if(objectTemp == null)
				pstmt.setNull(1, 1);
			else
				pstmt.setString(1, (String)objectTemp);
			if(((PAttrValueBeanBase)b).attributeId == null)
				pstmt.setNull(2, -5);
			else
				pstmt.setLong(2, ((PAttrValueBeanBase)b).attributeId.longValue());
			if(((PAttrValueBeanBase)b).sequence == null) {
                pstmt.setNull(3, 4);
            }
            else {
                pstmt.setInt(3, ((PAttrValueBeanBase)b).sequence.intValue());
            }
			if(((PAttrValueBeanBase)b).tcId == null) {
                pstmt.setNull(4, -5);
            }
            else {
                pstmt.setLong(4, ((PAttrValueBeanBase)b).tcId.longValue());
            }
            if(((PAttrValueBeanBase)b).operatorId == null) {
                pstmt.setNull(5, 4);
            }
            else {
                pstmt.setInt(5, ((PAttrValueBeanBase)b).operatorId.intValue());
            }
			if(((PAttrValueBeanBase)b).encryptFlag == null) {
                pstmt.setNull(6, 4);
            }
            else {
                pstmt.setInt(6, ((PAttrValueBeanBase)b).encryptFlag.intValue());
            }
			if(((PAttrValueBeanBase)b).orderItemId == null) {
                pstmt.setNull(7, -5);
            }
            else {
                pstmt.setLong(7, ((PAttrValueBeanBase)b).orderItemId.longValue());
            }
			if(((PAttrValueBeanBase)b).rfqProductId == null) {
                pstmt.setNull(8, -5);
            }
            else {
                pstmt.setLong(8, ((PAttrValueBeanBase)b).rfqProductId.longValue());
            }
			if(((PAttrValueBeanBase)b).rfqResponseProductId == null) {
                pstmt.setNull(9, -5);
            }
            else {
                pstmt.setLong(9, ((PAttrValueBeanBase)b).rfqResponseProductId.longValue());
            }
			if(((PAttrValueBeanBase)b).mandatory == null) {
                pstmt.setNull(10, 4);
            }
            else {
                pstmt.setInt(10, ((PAttrValueBeanBase)b).mandatory.intValue());
            }
			if(((PAttrValueBeanBase)b).changeable == null) {
                pstmt.setNull(11, 4);
            }
            else {
                pstmt.setInt(11, ((PAttrValueBeanBase)b).changeable.intValue());
            }
            if(((PAttrValueBeanBase)b).correlationGroup == null) {
                pstmt.setNull(12, -5);
            }
            else {
                pstmt.setLong(12, ((PAttrValueBeanBase)b).correlationGroup.longValue());
            }
			// Rewrites the type column to PATTRVALUE on every store, so a stored row keeps the
			// value that getBean routes to the base home.
			pstmt.setString(13, "PATTRVALUE");
			pstmt.executeUpdate();
		}
		finally
		{
			returnPreparedStatement(pstmt);
		}
	}

    /**
     * Deletes the single row whose PATTRVALUE_ID equals the bean's referenceNumber. The statement
     * is returned in finally whether or not the delete succeeds.
     */
    public void remove(EntityBean eb)
			throws Exception
	{
		Object objectTemp;
		objectTemp = null;
		PAttrValueBean b;
		b = (PAttrValueBean)eb;
		PAttrValueKey _primaryKey;
		_primaryKey = new PAttrValueKey();
		_primaryKey.referenceNumber = ((PAttrValueBeanBase)b).referenceNumber;
		PreparedStatement pstmt = getPreparedStatement("DELETE FROM PATTRVALUE  WHERE PATTRVALUE_ID = ?");
		try
		{
			if(_primaryKey.referenceNumber == null)
				pstmt.setNull(1, -5);
			else
				pstmt.setLong(1, _primaryKey.referenceNumber.longValue());
			pstmt.executeUpdate();
		}
		finally
		{
			returnPreparedStatement(pstmt);
		}
	}

	/**
	 * Reads PATTRVALUE_ID from column 1 of the current row into a new key. A null result set gives
	 * null, and a NULL column gives a key whose referenceNumber is null.
	 */
	public Object getPrimaryKey(Object data)
			throws Exception
	{
		PAttrValueKey key;
		key = new PAttrValueKey();
		ResultSet resultSet;
		resultSet = (ResultSet)data;
		long templong;
		if(resultSet != null)
		{
			Object objectTemp;
			objectTemp = null;
			templong = resultSet.getLong(1);
			key.referenceNumber = resultSet.wasNull() ? null : new Long(templong);
			return key;
		} else
		{
			return null;
		}
	}

	// Rows are dispatched to the home of the subtype named by the ATTRTYPE_ID discriminator.
	public EJBObject getBean(Object obj)
			throws Exception
	{
		EJBObject bean = null;
		ResultSet rs = (ResultSet)obj;
		// trim removes padding from the stored value, so for example "STRING    " compares equal
		// to "STRING" before the branch tests.
		String discriminator = rs.getString(14).trim();
		if(discriminator.equals("PATTRVALUE"))
		{
			// Base-type rows go through the inherited lookup of this persister's own home.
			bean = super.getBean(obj);
		}
		else
		{
			String homeName = null;
			if(discriminator.equals("BIGINT"))
				homeName = "PAttrBigIntValue";
			else if(discriminator.equals("DATETIME"))
				homeName = "PAttrDateValue";
			else if(discriminator.equals("FLOAT"))
				homeName = "PAttrFloatValue";
			else if(discriminator.equals("FREEFORM"))
				homeName = "PAttrFreeFormValue";
			else if(discriminator.equals("INTEGER"))
				homeName = "PAttrIntegerValue";
			else if(discriminator.equals("STRING"))
				homeName = "PAttrStringValue";
			else if(discriminator.equals("ATTACHMENT"))
				homeName = "PAttrAttachmentValue";
			// Example: the discriminator FLOAT gives the home name PAttrFloatValue, and the row's
			// key plus the result set are passed to that home. An unlisted value leaves homeName
			// null, so bean stays null and the exception below is raised.
			if(homeName != null)
				bean = ((EJSHome)super.home).getBean(homeName, getPrimaryKey(rs), rs);
		}
		// A null bean covers both an unknown discriminator and a home lookup that returned
		// nothing. The result set is closed before failing so the cursor is not left open.
		if(bean == null)
		{
			try
			{
				if(rs != null)
					rs.close();
			}
			catch(SQLException e)
			{
				// a failed close is ignored; the lookup failure below is what gets reported
			}
			throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
		}
		return bean;
	}

	/**
	 * The SQL for this search is prepared by the shared finder object rather than written inline.
	 * The statement and result set are handed to the returned finder instead of being released
	 * here, and any exception is rewrapped as EJSPersistenceException.
	 */
	public EJSFinder findByRFQResponseProductIdAndReqPAttrValueId(Long theRFQRspProductId, Long theReqPAttrValueId)
		throws FinderException, RemoteException
	{
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try
        {
            preFind();
            PAttrValueBeanFinderObject _tempFinderObject = getFinderObject();
            pstmt = ((PAttrValueBeanFinderObjectBase)_tempFinderObject).findByRFQResponseProductIdAndReqPAttrValueId(theRFQRspProductId, theReqPAttrValueId);
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch(Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
	}

	/**
	 * Tries the home's getBean(key) first and treats any Throwable as a miss. Only on a miss does
	 * it query the database and take the first bean the finder yields.
	 */
	public PAttrValue findByPrimaryKey(PAttrValueKey key)
		throws RemoteException, FinderException
	{
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        PAttrValue result = null;
        EJSJDBCFinder tmpFinder = null;
        PAttrValueKey _primaryKey = key;
        try
        {
            try {
                result = (PAttrValue) super.home.getBean(key);
            } catch(Throwable ex) {
                result = null;
            }
            if(result == null)
            {
                preFind();
                pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ?");
                if(_primaryKey.referenceNumber == null) {
                    pstmt.setNull(1, -5);
                }
                else {
                    pstmt.setLong(1, _primaryKey.referenceNumber.longValue());
                }
                resultSet = pstmt.executeQuery();
                tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
                if(tmpFinder.hasMoreElements()) {
                    result = (PAttrValue) tmpFinder.nextElement();
                }
            }
        }
        catch(Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
        finally
        {
            // The finder is closed in every case because only one element is consumed and the
            // finder is not returned to the caller.
            if(tmpFinder != null) {
                tmpFinder.close();
            }
        }
        // This check sits outside the try, so a missing row surfaces as ObjectNotFoundException
        // instead of being wrapped as EJSPersistenceException.
        if(result == null) {
            throw new ObjectNotFoundException();
        }
        return result;
	}

	/**
	 * The unqualified ORDERITEMS_ID resolves to T1, since only one table is in the query. A null
	 * orderItemId throws NullPointerException at longValue, which the catch rewraps as
	 * EJSPersistenceException.
	 */
	public EJSFinder findByOrderItemId(Long orderItemId)
			throws FinderException, RemoteException
	{
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		try
		{
			preFind();
			pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND ORDERITEMS_ID = ?");
			pstmt.setLong(1, orderItemId.longValue());
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}
		catch(Exception ex)
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Returns the beans whose PATTRIBUTE_ID equals the argument and whose type is among the eight
	 * listed values. A null argument fails with EJSPersistenceException, as in findByOrderItemId.
	 */
	public EJSFinder findByAttributeId(Long argAttributeId)
			throws FinderException, RemoteException
	{
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		try
		{
			preFind();
			pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND pattribute_id = ?");
			pstmt.setLong(1, argAttributeId.longValue());
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}
		catch(Exception ex)
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Delegates statement construction to the shared finder object, then wraps the executed query
	 * in an EJSJDBCFinder that keeps both the statement and the result set.
	 */
	public EJSFinder findByRFQValueId(Long theRFQPAttrValueId)
		throws FinderException, RemoteException
	{
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try
        {
            preFind();
            PAttrValueBeanFinderObject _tempFinderObject = getFinderObject();
            pstmt = ((PAttrValueBeanFinderObjectBase)_tempFinderObject).findByRFQValueId(theRFQPAttrValueId);
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch(Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
	}

	/**
	 * Returns the beans with the given TERMCOND_ID. The statement is handed to the finder, so it
	 * is not returned to the pool here.
	 */
	public EJSFinder findByTcId(Long argTcId)
			throws FinderException, RemoteException
	{
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		try
		{
			preFind();
			pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND termcond_id = ?");
			pstmt.setLong(1, argTcId.longValue());
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}
		catch(Exception ex)
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * A null type is bound as SQL NULL, where 12 is the Types.VARCHAR code. Since attrtype_id =
	 * NULL is never true, that call yields an empty finder. A non-null type outside the eight
	 * listed values, for example "OTHER", also matches nothing because of the IN filter.
	 */
	public EJSFinder findByType(String argAttributeType)
			throws FinderException, RemoteException
	{
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		try
		{
			preFind();
			pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND attrtype_id = ?");
			if(argAttributeType == null)
				pstmt.setNull(1, 12);
			else
				pstmt.setString(1, argAttributeType);
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}
		catch(Exception ex)
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Selects by RFQRSPPROD_ID. A null argument fails inside the try and is rewrapped as
	 * EJSPersistenceException.
	 */
	public EJSFinder findByRFQResponseProductId(Long rfqResponseProductId)
			throws FinderException, RemoteException
	{
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		try
		{
			preFind();
			pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND RFQRSPPROD_ID = ?");
			pstmt.setLong(1, rfqResponseProductId.longValue());
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}
		catch(Exception ex)
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Selects by RFQPROD_ID using the same pattern as the other single-column finders.
	 */
	public EJSFinder findByRFQProductId(Long rfqProductId)
			throws FinderException, RemoteException
	{
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		try
		{
			preFind();
			pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND RFQPROD_ID = ?");
			pstmt.setLong(1, rfqProductId.longValue());
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}
		catch(Exception ex)
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Copies the generic SQL and splices searchCondition in at each offset from
	 * genericFindInsertPoints. With the single offset 472, the condition is inserted exactly once
	 * at that character position. The result is prepared through the superclass, so the caller
	 * must return the statement or hand it to a finder.
	 */
	public PreparedStatement getMergedPreparedStatement(String searchCondition)
			throws Exception
	{
		StringBuffer sb = new StringBuffer(getGenericFindSqlString());
		for(int i = 0; i < genericFindInsertPoints.length; i++)
			sb.insert(genericFindInsertPoints[i], searchCondition);

		return super.getPreparedStatement(sb.toString());
	}

	/**
	 * Returns 1, the number of offsets, which is also the number of copies of the condition placed
	 * in a merged statement.
	 */
	public int getMergedWhereCount()
	{
		return genericFindInsertPoints.length;
	}

	/**
	 * Ends with "AND " so that a caller's condition completes the WHERE clause after the
	 * eight-type filter.
	 */
	private static final String genericFindSqlString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND ";
	public String getGenericFindSqlString()
	{
		return genericFindSqlString;
	}


	private static final int[] genericFindInsertPoints;
	public int[] getGenericFindInsertPoints()
	{
		return genericFindInsertPoints;
	}

	/**
	 * Created lazily on the first call and reused after that. setPersister runs before the field
	 * is assigned, so a cached finder object already refers to this persister.
	 */
	private PAttrValueBeanFinderObject finderObject = null;
	public PAttrValueBeanFinderObject getFinderObject()
	{
		if(finderObject == null)
		{
			PAttrValueBeanFinderObject temp_finderObject = new PAttrValueBeanFinderObject();
			((VapEJSJDBCFinderObject)temp_finderObject).setPersister(this);
			finderObject = temp_finderObject;
		}
		return finderObject;
	}

	/**
	 * Holds the one splice offset used by getMergedPreparedStatement. Changing
	 * genericFindSqlString can move that position, so this value must be kept in step with it.
	 */
	static 
	{
		int insertPoints[] = {
            472
        };
		genericFindInsertPoints = insertPoints;
	}
}
