/*
 * Maps PAttrValue entity beans to rows of the PATTRVALUE table through JDBC for the EJB container.
 * Insert, update and delete bind the key, twelve bean fields and a fixed discriminator taken from
 * PAttrValueBeanBase fields. Load and every finder run SELECTs that return twenty columns; load
 * passes its row to hydrate, while finder rows go through an EJSJDBCFinder to getBean. getBean
 * reads the ATTRTYPE_ID discriminator and picks this home or a subtype home by name, using
 * getPrimaryKey to build the key from column 1. Statements are borrowed with getPreparedStatement
 * and either returned in a finally block or handed to the finder with their result set.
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
 * Persister for the PAttrValue bean that also serves as its finder and as the raw statement helper
 * for generic finds; each instance lazily builds one finder object.
 */
public class EJSJDBCPersisterCMPPAttrValueBean_50eb6fed extends EJSJDBCPersister
	implements EJSFinderPAttrValueBean, VapEJSJDBCRawFinderStatementHelper
{
	/**
	 * Fourteen placeholders in column order: _create binds index 1 to the key, 2 to 13 to bean
	 * fields and 14 to the discriminator; the typed value columns such as STRINGVALUE are not
	 * inserted here.
	 */
	private static final String _createString =
		"INSERT INTO PATTRVALUE (PATTRVALUE_ID, QTYUNIT_ID, PATTRIBUTE_ID, SEQUENCE, TERMCOND_ID, OPERATOR_ID, ENCRYPTFLAG, ORDERITEMS_ID, RFQPROD_ID, RFQRSPPROD_ID, MANDATORY, CHANGEABLE, CORRELATIONGROUP, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"; //$NON-NLS-1$
	/**
	 * The single placeholder is the key, bound in remove.
	 */
	private static final String _removeString =
		"DELETE FROM PATTRVALUE  WHERE PATTRVALUE_ID = ?"; //$NON-NLS-1$
	/**
	 * The key is the last placeholder (14), so each bean field's index here is one lower than in
	 * _create; for example sequence is 4 there and 3 here.
	 */
	private static final String _storeString =
		"UPDATE PATTRVALUE  SET QTYUNIT_ID = ?, PATTRIBUTE_ID = ?, SEQUENCE = ?, TERMCOND_ID = ?, OPERATOR_ID = ?, ENCRYPTFLAG = ?, ORDERITEMS_ID = ?, RFQPROD_ID = ?, RFQRSPPROD_ID = ?, MANDATORY = ?, CHANGEABLE = ?, CORRELATIONGROUP = ?, ATTRTYPE_ID = ? WHERE PATTRVALUE_ID = ?"; //$NON-NLS-1$
	/**
	 * Returns twenty columns so one row can back any of the eight discriminator values listed;
	 * column 14 is ATTRTYPE_ID, which getBean reads, and hydrate uses only columns 2 to 13.
	 */
	private static final String _loadString =
		"SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.STRINGVALUE, T1.BIGINTVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ?"; //$NON-NLS-1$
	/**
	 * Same query with FOR UPDATE, so the database locks the selected row until the transaction
	 * ends; load chooses it when forUpdate is true.
	 */
	private static final String _loadForUpdateString =
		"SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.STRINGVALUE, T1.BIGINTVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ? FOR UPDATE"; //$NON-NLS-1$

	private byte[] serObj = null;

	/**
	 * Ends in AND so a caller's search condition completes the WHERE clause; the same text is
	 * repeated in getMergedPreparedStatement and getGenericFindSqlString, and the insert offsets
	 * point into it, so editing one copy means updating the others and the offsets.
	 */
	private static final String genericFindSqlString =
		"SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.STRINGVALUE, T1.BIGINTVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND "; //$NON-NLS-1$

	public EJSJDBCPersisterCMPPAttrValueBean_50eb6fed() throws java.rmi.RemoteException {
		super();
	}
	
	public void postInit() {
	}
	
	/**
	 * Inserts a new row from the bean's fields; each null wrapper field becomes SQL NULL of the
	 * matching JDBC type, and the statement goes back to the pool even when executeUpdate throws.
	 */
	public void _create(EntityBean eb) throws Exception {
	   Object objectTemp = null;
		PAttrValueBean b = (PAttrValueBean) eb;
		PreparedStatement pstmt = getPreparedStatement(_createString);
		try {
    		if (((PAttrValueBeanBase)b).referenceNumber == null)
    			pstmt.setNull(1, java.sql.Types.BIGINT);
    		else
    			pstmt.setLong(1, ((PAttrValueBeanBase)b).referenceNumber.longValue());
    		// unitId passes through the converter's dataFrom before binding; when that yields null
    		// the column gets a CHAR-typed NULL instead of a string.
    		objectTemp = ((VapAbstractConverter)VapTrimStringConverter.singleton()).dataFrom(((PAttrValueBeanBase)b).unitId);
    		if (objectTemp == null)
    			pstmt.setNull(2, java.sql.Types.CHAR);
    		else
    			pstmt.setString(2, (String)objectTemp);
    		if (((PAttrValueBeanBase)b).attributeId == null)
    			pstmt.setNull(3, java.sql.Types.BIGINT);
    		else
    			pstmt.setLong(3, ((PAttrValueBeanBase)b).attributeId.longValue());
    		if (((PAttrValueBeanBase)b).sequence == null)
    			pstmt.setNull(4, java.sql.Types.INTEGER);
    		else
    			pstmt.setInt(4, ((PAttrValueBeanBase)b).sequence.intValue());
    		if (((PAttrValueBeanBase)b).tcId == null)
    			pstmt.setNull(5, java.sql.Types.BIGINT);
    		else
    			pstmt.setLong(5, ((PAttrValueBeanBase)b).tcId.longValue());
    		if (((PAttrValueBeanBase)b).operatorId == null)
    			pstmt.setNull(6, java.sql.Types.INTEGER);
    		else
    			pstmt.setInt(6, ((PAttrValueBeanBase)b).operatorId.intValue());
    		if (((PAttrValueBeanBase)b).encryptFlag == null)
    			pstmt.setNull(7, java.sql.Types.INTEGER);
    		else
    			pstmt.setInt(7, ((PAttrValueBeanBase)b).encryptFlag.intValue());
    		if (((PAttrValueBeanBase)b).orderItemId == null)
    			pstmt.setNull(8, java.sql.Types.BIGINT);
    		else
    			pstmt.setLong(8, ((PAttrValueBeanBase)b).orderItemId.longValue());
    		if (((PAttrValueBeanBase)b).rfqProductId == null)
    			pstmt.setNull(9, java.sql.Types.BIGINT);
    		else
    			pstmt.setLong(9, ((PAttrValueBeanBase)b).rfqProductId.longValue());
    		if (((PAttrValueBeanBase)b).rfqResponseProductId == null)
    			pstmt.setNull(10, java.sql.Types.BIGINT);
    		else
    			pstmt.setLong(10, ((PAttrValueBeanBase)b).rfqResponseProductId.longValue());
    		if (((PAttrValueBeanBase)b).mandatory == null)
    			pstmt.setNull(11, java.sql.Types.INTEGER);
    		else
    			pstmt.setInt(11, ((PAttrValueBeanBase)b).mandatory.intValue());
    		if (((PAttrValueBeanBase)b).changeable == null)
    			pstmt.setNull(12, java.sql.Types.INTEGER);
    		else
    			pstmt.setInt(12, ((PAttrValueBeanBase)b).changeable.intValue());
    		if (((PAttrValueBeanBase)b).correlationGroup == null)
    			pstmt.setNull(13, java.sql.Types.BIGINT);
    		else
    			pstmt.setLong(13, ((PAttrValueBeanBase)b).correlationGroup.longValue());
    		// The discriminator is always written as PATTRVALUE, which getBean maps back to this
    		// persister's own home rather than a subtype home.
    		pstmt.setString(14, "PATTRVALUE");
			pstmt.executeUpdate();
		}
		finally {
			// Runs in finally so a failed insert still releases the borrowed statement.
			returnPreparedStatement(pstmt);
		}

	}

	/**
	 * Copies one result row into the bean: the key comes from pKey rather than column 1, unitId
	 * goes back through the converter's objectFrom, and columns 14 to 20 are left unread.
	 */
	public void hydrate(EntityBean eb, Object data, Object pKey) throws Exception {
	   Object objectTemp = null;
		PAttrValueBean b = (PAttrValueBean) eb;
		PAttrValueKey _primaryKey = (PAttrValueKey) pKey;
		java.sql.ResultSet resultSet = (java.sql.ResultSet) data;

		((PAttrValueBeanBase)b).referenceNumber = _primaryKey.referenceNumber;
		((PAttrValueBeanBase)b).unitId = (String)VapTrimStringConverter.singleton().objectFrom(resultSet.getString(2));
		long templong;
		// getLong and getInt return 0 for SQL NULL, so wasNull must be checked right after each
		// read; a NULL PATTRIBUTE_ID thus gives attributeId null, not 0.
		templong = resultSet.getLong(3);
		((PAttrValueBeanBase)b).attributeId= resultSet.wasNull() ? null : new Long(templong);
		int tempint;
		tempint = resultSet.getInt(4);
		((PAttrValueBeanBase)b).sequence= resultSet.wasNull() ? null : new Integer(tempint);
		templong = resultSet.getLong(5);
		((PAttrValueBeanBase)b).tcId= resultSet.wasNull() ? null : new Long(templong);
		tempint = resultSet.getInt(6);
		((PAttrValueBeanBase)b).operatorId= resultSet.wasNull() ? null : new Integer(tempint);
		tempint = resultSet.getInt(7);
		((PAttrValueBeanBase)b).encryptFlag= resultSet.wasNull() ? null : new Integer(tempint);
		templong = resultSet.getLong(8);
		((PAttrValueBeanBase)b).orderItemId= resultSet.wasNull() ? null : new Long(templong);
		templong = resultSet.getLong(9);
		((PAttrValueBeanBase)b).rfqProductId= resultSet.wasNull() ? null : new Long(templong);
		templong = resultSet.getLong(10);
		((PAttrValueBeanBase)b).rfqResponseProductId= resultSet.wasNull() ? null : new Long(templong);
		tempint = resultSet.getInt(11);
		((PAttrValueBeanBase)b).mandatory= resultSet.wasNull() ? null : new Integer(tempint);
		tempint = resultSet.getInt(12);
		((PAttrValueBeanBase)b).changeable= resultSet.wasNull() ? null : new Integer(tempint);
		templong = resultSet.getLong(13);
		((PAttrValueBeanBase)b).correlationGroup= resultSet.wasNull() ? null : new Long(templong);
	}
	
	/**
	 * Reads one row by key and fills the bean through hydrate; forUpdate selects the locking
	 * query.
	 */
	public void load(EntityBean eb, Object pKey, boolean forUpdate) throws Exception {
		Object objectTemp = null; 
		PAttrValueBean b = (PAttrValueBean) eb;
		PAttrValueKey _primaryKey = (PAttrValueKey) pKey;
		java.sql.ResultSet resultSet = null;
		PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
		try {
    		// A null key is bound as NULL, which equals nothing in SQL, so such a load ends in
    		// ObjectNotFoundException.
    		if (_primaryKey.referenceNumber == null)
    			pstmt.setNull(1, java.sql.Types.BIGINT);
    		else
    			pstmt.setLong(1, _primaryKey.referenceNumber.longValue());
			resultSet = pstmt.executeQuery();
			// With no matching row hydrate is skipped and the bean stays as it was.
			if (!resultSet.next())
				throw new ObjectNotFoundException();
			hydrate(eb, resultSet, pKey);
		}
		finally {
			// resultSet is still null if executeQuery threw; the result set is closed before its
			// statement is returned to the pool.
			if (resultSet != null)
				resultSet.close();
			returnPreparedStatement(pstmt);
		}

	}
	
	/**
	 * Rebuilds a key from the bean's current referenceNumber and reloads every mapped field from
	 * the database through load.
	 */
	public void refresh(EntityBean eb, boolean forUpdate) throws Exception {
		PAttrValueBean b = (PAttrValueBean) eb;
		PAttrValueKey _primaryKey = new PAttrValueKey();
		_primaryKey.referenceNumber = ((PAttrValueBeanBase)b).referenceNumber;
		load(b, _primaryKey, forUpdate);
	}
	
	/**
	 * Updates the row named by the bean's referenceNumber with its current field values, binding
	 * in the placeholder order of _storeString.
	 */
	public void store(EntityBean eb) throws Exception {
	   Object objectTemp = null;
		PAttrValueBean b = (PAttrValueBean) eb; 
		PAttrValueKey _primaryKey = new PAttrValueKey();
		_primaryKey.referenceNumber = ((PAttrValueBeanBase)b).referenceNumber;
		PreparedStatement pstmt = getPreparedStatement(_storeString);
		try {
    		// The key goes to index 14, the WHERE placeholder; the SET values fill indexes 1 to
    		// 13.
    		if (_primaryKey.referenceNumber == null)
    			pstmt.setNull(14, java.sql.Types.BIGINT);
    		else
    			pstmt.setLong(14, _primaryKey.referenceNumber.longValue());
    		objectTemp = ((VapAbstractConverter)VapTrimStringConverter.singleton()).dataFrom(((PAttrValueBeanBase)b).unitId);
    		if (objectTemp == null)
    			pstmt.setNull(1, java.sql.Types.CHAR);
    		else
    			pstmt.setString(1, (String)objectTemp);
    		if (((PAttrValueBeanBase)b).attributeId == null)
    			pstmt.setNull(2, java.sql.Types.BIGINT);
    		else
    			pstmt.setLong(2, ((PAttrValueBeanBase)b).attributeId.longValue());
    		if (((PAttrValueBeanBase)b).sequence == null)
    			pstmt.setNull(3, java.sql.Types.INTEGER);
    		else
    			pstmt.setInt(3, ((PAttrValueBeanBase)b).sequence.intValue());
    		if (((PAttrValueBeanBase)b).tcId == null)
    			pstmt.setNull(4, java.sql.Types.BIGINT);
    		else
    			pstmt.setLong(4, ((PAttrValueBeanBase)b).tcId.longValue());
    		if (((PAttrValueBeanBase)b).operatorId == null)
    			pstmt.setNull(5, java.sql.Types.INTEGER);
    		else
    			pstmt.setInt(5, ((PAttrValueBeanBase)b).operatorId.intValue());
    		if (((PAttrValueBeanBase)b).encryptFlag == null)
    			pstmt.setNull(6, java.sql.Types.INTEGER);
    		else
    			pstmt.setInt(6, ((PAttrValueBeanBase)b).encryptFlag.intValue());
    		if (((PAttrValueBeanBase)b).orderItemId == null)
    			pstmt.setNull(7, java.sql.Types.BIGINT);
    		else
    			pstmt.setLong(7, ((PAttrValueBeanBase)b).orderItemId.longValue());
    		if (((PAttrValueBeanBase)b).rfqProductId == null)
    			pstmt.setNull(8, java.sql.Types.BIGINT);
    		else
    			pstmt.setLong(8, ((PAttrValueBeanBase)b).rfqProductId.longValue());
    		if (((PAttrValueBeanBase)b).rfqResponseProductId == null)
    			pstmt.setNull(9, java.sql.Types.BIGINT);
    		else
    			pstmt.setLong(9, ((PAttrValueBeanBase)b).rfqResponseProductId.longValue());
    		if (((PAttrValueBeanBase)b).mandatory == null)
    			pstmt.setNull(10, java.sql.Types.INTEGER);
    		else
    			pstmt.setInt(10, ((PAttrValueBeanBase)b).mandatory.intValue());
    		if (((PAttrValueBeanBase)b).changeable == null)
    			pstmt.setNull(11, java.sql.Types.INTEGER);
    		else
    			pstmt.setInt(11, ((PAttrValueBeanBase)b).changeable.intValue());
    		if (((PAttrValueBeanBase)b).correlationGroup == null)
    			pstmt.setNull(12, java.sql.Types.BIGINT);
    		else
    			pstmt.setLong(12, ((PAttrValueBeanBase)b).correlationGroup.longValue());
    		// Every store rewrites the discriminator as PATTRVALUE, whatever value the row held
    		// before.
    		pstmt.setString(13, "PATTRVALUE");
			pstmt.executeUpdate();
		}
		finally {
			returnPreparedStatement(pstmt);
		}

	}
	
	/**
	 * Deletes the row whose PATTRVALUE_ID equals the bean's referenceNumber, releasing the
	 * statement in finally.
	 */
	public void remove(EntityBean eb) throws Exception {
	   Object objectTemp = null;
		PAttrValueBean b = (PAttrValueBean) eb; 
		PAttrValueKey _primaryKey = new PAttrValueKey();
		_primaryKey.referenceNumber = ((PAttrValueBeanBase)b).referenceNumber;
		PreparedStatement pstmt = getPreparedStatement(_removeString);
		try {
    		if (_primaryKey.referenceNumber == null)
    			pstmt.setNull(1, java.sql.Types.BIGINT);
    		else
    			pstmt.setLong(1, _primaryKey.referenceNumber.longValue());
			pstmt.executeUpdate();
		}
		finally {
			returnPreparedStatement(pstmt);
		}

	}

	/**
	 * Builds a key from column 1 of the current row; a SQL NULL there gives a key with a null
	 * referenceNumber, and a null data argument returns null instead of a key.
	 */
	public Object getPrimaryKey(Object data) throws Exception {
		PAttrValueKey key = new PAttrValueKey();
		ResultSet resultSet = (ResultSet) data;
		if (resultSet != null) {
		   Object objectTemp = null;
			long templong = resultSet.getLong(1);
			key.referenceNumber = resultSet.wasNull() ? null : new Long(templong);
			return key;
		}
		return null;
	}

	/**
	 * Turns the current finder row into a bean reference, choosing the home by discriminator so
	 * one query can yield several bean types.
	 */
	public EJBObject getBean(Object obj) throws Exception {
		EJBObject bean = null;
		ResultSet rs = (ResultSet) obj;
		// the ATTRTYPE_ID column selects which home creates the bean
		String discriminator = rs.getString(14).trim();
		// trim removes trailing blanks first, so a value read as 'STRING  ' matches STRING below
		// and selects the PAttrStringValue home.
		if (discriminator.equals("PATTRVALUE")) {
			bean = super.getBean(obj);
		}
		else {
			String homeName = null;
			if (discriminator.equals("BIGINT"))
				homeName = "PAttrBigIntValue";
			else if (discriminator.equals("DATETIME"))
				homeName = "PAttrDateValue";
			else if (discriminator.equals("FLOAT"))
				homeName = "PAttrFloatValue";
			else if (discriminator.equals("FREEFORM"))
				homeName = "PAttrFreeFormValue";
			else if (discriminator.equals("INTEGER"))
				homeName = "PAttrIntegerValue";
			else if (discriminator.equals("STRING"))
				homeName = "PAttrStringValue";
			else if (discriminator.equals("ATTACHMENT"))
				homeName = "PAttrAttachmentValue";
			// homeName stays null only for a value outside the eight names checked here; bean then
			// stays null.
			if (homeName != null)
				bean = ((EJSHome)super.home).getBean(homeName, getPrimaryKey(rs), rs);
		}
		// Errors closing the result set are swallowed so that the persistence exception below is
		// the one the caller sees.
		if (bean == null) {
			try {
				if (rs != null)
					rs.close();
			}
			catch (SQLException e) {
			}
			throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
		}
		return bean;
	}
	
	/**
	 * The SQL comes from the finder object, which builds and binds the statement for both ids;
	 * rows are turned into beans lazily by the returned finder.
	 */
	public EJSFinder findByRFQResponseProductIdAndReqPAttrValueId(Long theRFQRspProductId ,Long theReqPAttrValueId) 
        throws FinderException, java.rmi.RemoteException
    {
        ResultSet resultSet = null;
		PreparedStatement pstmt = null;

		try {
			preFind();
			pstmt = ((PAttrValueBeanFinderObjectBase)getFinderObject()).findByRFQResponseProductIdAndReqPAttrValueId(theRFQRspProductId ,theReqPAttrValueId);
			resultSet = pstmt.executeQuery();
			// The statement is not returned to the pool here; it and its open result set are
			// passed to the finder that walks the rows.
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}

		catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}

    }
	/**
	 * Returns one bean for the key, or throws ObjectNotFoundException when neither the home nor
	 * the table has it.
	 */
	public PAttrValue findByPrimaryKey(PAttrValueKey key)
        throws java.rmi.RemoteException, FinderException
    {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		PAttrValue result = null;
		EJSJDBCFinder tmpFinder = null;
		PAttrValueKey _primaryKey = key;

		try {
			try {
				// A non-null result from the home skips the database query entirely.
				result = (PAttrValue)super.home.getBean(key);
			}
			catch (Throwable ex) {
				// pessimistically assume that we did not find it
				result = null;
			}

			if (result == null) {
				preFind();
				// Uses the non-locking load query; the row passes through the finder, so getBean
				// still picks the subtype home from ATTRTYPE_ID.
				pstmt = getPreparedStatement(_loadString);
        		if (_primaryKey.referenceNumber == null)
        			pstmt.setNull(1, java.sql.Types.BIGINT);
        		else
        			pstmt.setLong(1, _primaryKey.referenceNumber.longValue());
				resultSet = pstmt.executeQuery();
				tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
				// Only the first row is taken; an empty result leaves result null.
				if (tmpFinder.hasMoreElements())
					result = (PAttrValue) tmpFinder.nextElement();
			}
		}

		catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}

		finally {
			// Closing the finder in finally covers both a normal return and a failed query.
			if (tmpFinder != null)
				tmpFinder.close();
		}

		// Thrown outside the try, so it reaches the caller as ObjectNotFoundException rather than
		// being wrapped in EJSPersistenceException.
		if (result == null)
			throw new ObjectNotFoundException();

		return result;
	}
	
	
	/**
	 * Finds all values of one order item; a null argument fails at longValue and is rethrown as
	 * EJSPersistenceException "find failed:".
	 */
	public EJSFinder findByOrderItemId(Long orderItemId)
		throws FinderException, java.rmi.RemoteException 
	{
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;

		try {
			preFind();
			// ORDERITEMS_ID has no T1 alias, which is fine because only the one table is queried.
			pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.STRINGVALUE, T1.BIGINTVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND ORDERITEMS_ID = ?");
			pstmt.setLong(1, orderItemId.longValue());
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}
		
		catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}
	}
	/**
	 * Same pattern keyed on PATTRIBUTE_ID; a null argument ends in the wrapped exception as above.
	 */
	public EJSFinder findByAttributeId(Long argAttributeId)
        throws FinderException, java.rmi.RemoteException
    {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;

		try {
			preFind();
			pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.STRINGVALUE, T1.BIGINTVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND pattribute_id = ?");
			pstmt.setLong(1, argAttributeId.longValue());
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}

		catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}

	}
	
	/**
	 * Delegates statement building to the finder object, like the two-id finder.
	 */
	public EJSFinder findByRFQValueId(Long theRFQPAttrValueId)
		throws FinderException, java.rmi.RemoteException 
	{
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;

		try {
			preFind();
			pstmt = ((PAttrValueBeanFinderObjectBase)getFinderObject()).findByRFQValueId(theRFQPAttrValueId);
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}
		
		catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}
	}
	
	/**
	 * Same pattern keyed on TERMCOND_ID.
	 */
	public EJSFinder findByTcId(Long argTcId)
        throws FinderException, java.rmi.RemoteException
    {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;

		try {
			preFind();
			pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.STRINGVALUE, T1.BIGINTVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND termcond_id = ?");
			pstmt.setLong(1, argTcId.longValue());
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}

		catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}

	}
	
	/**
	 * A null type binds NULL, and attrtype_id = NULL matches no row in SQL; a type outside the
	 * eight listed values also returns nothing because of the IN filter.
	 */
	public EJSFinder findByType(String argAttributeType)
        throws FinderException, java.rmi.RemoteException
    {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;

		try {
			preFind();
			pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.STRINGVALUE, T1.BIGINTVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND attrtype_id = ?");
			if (argAttributeType == null)
				pstmt.setNull(1, java.sql.Types.VARCHAR);
			else
				pstmt.setString(1, argAttributeType);
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}

		catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}

	}
	
	/**
	 * Same pattern keyed on RFQRSPPROD_ID.
	 */
	public EJSFinder findByRFQResponseProductId(Long rfqResponseProductId)
		throws FinderException, java.rmi.RemoteException 
	{
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;

		try {
			preFind();
			pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.STRINGVALUE, T1.BIGINTVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND RFQRSPPROD_ID = ?");
			pstmt.setLong(1, rfqResponseProductId.longValue());
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}

		catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}
	}
	
	/**
	 * Same pattern keyed on RFQPROD_ID.
	 */
	public EJSFinder findByRFQProductId(Long rfqProductId)
		throws FinderException, java.rmi.RemoteException 
	{
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		
		try {
			preFind();
			pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.STRINGVALUE, T1.BIGINTVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND RFQPROD_ID = ?");
			pstmt.setLong(1, rfqProductId.longValue());
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder(resultSet, this, pstmt);
		}
		catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	//
	// generic find support
	//
	
	private static final int[] genericFindInsertPoints = {472};
	
	/**
	 * Builds a statement for a generic find by inserting searchCondition into the shared prefix at
	 * each stored character offset; with the single offset present no insert shifts another.
	 */
	public PreparedStatement getMergedPreparedStatement(String searchCondition)
			throws Exception {
		  StringBuffer sb = new StringBuffer("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.STRINGVALUE, T1.BIGINTVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND ");  //$NON-NLS-1$
		for(int i = 0; i < genericFindInsertPoints.length; i++) {
			sb.insert(genericFindInsertPoints[i], searchCondition);
		}
		// The merged statement is borrowed from the pool like the fixed queries, and the caller
		// must bind any placeholders in searchCondition.
		return getPreparedStatement(sb.toString());
	}
	
	/**
	 * Tells callers how many times the search condition is merged; the current offset array gives
	 * 1.
	 */
	public int getMergedWhereCount() {
		return genericFindInsertPoints.length;
	}
	
	public String getGenericFindSqlString() {
		return "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.STRINGVALUE, T1.BIGINTVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND "; //$NON-NLS-1$
	}
	
	/**
	 * The array itself is returned, so writes to it change the offsets used by every later merge.
	 */
	public int[] getGenericFindInsertPoints() {
		return genericFindInsertPoints;
	}
	
	private PAttrValueBeanFinderObject finderObject = null;
	/**
	 * Creates the finder object once per persister on first use and reuses it for later finds.
	 */
	public PAttrValueBeanFinderObject getFinderObject()
	{
		if (finderObject == null)
		{
			PAttrValueBeanFinderObject temp_finderObject = new PAttrValueBeanFinderObject();
			((VapEJSJDBCFinderObject)temp_finderObject).setPersister(this);
			// setPersister runs before the field is assigned, so the field never holds a finder
			// object lacking its persister.
			finderObject = temp_finderObject;
		}
	
		return finderObject;
	}

	
}
