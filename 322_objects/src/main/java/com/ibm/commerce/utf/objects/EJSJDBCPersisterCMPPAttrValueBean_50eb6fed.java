/*
 * Maps a PAttrValueBean entity to rows of the PATTRVALUE table over JDBC. It inserts, loads,
 * updates and deletes one row by its PATTRVALUE_ID key, and runs finders that return result-set
 * cursors. Writes read the bean's fields through PAttrValueBeanBase and bind each nullable wrapper
 * as SQL NULL or its primitive value. Every query whose SQL is written in this class selects the
 * same twenty columns, limited to eight ATTRTYPE_ID codes. Fetched rows come back through three
 * methods: hydrate fills the bean, getPrimaryKey builds a PAttrValueKey from column 1, and getBean
 * uses column 14 to pick the bean kind. Statements are borrowed with getPreparedStatement and
 * handed back with returnPreparedStatement, except finder statements, which pass to an
 * EJSJDBCFinder together with their result set.
 */
package com.ibm.commerce.utf.objects;

import com.ibm.commerce.utf.objimpl.PAttrValueBeanBase;
import com.ibm.commerce.utf.objimpl.PAttrValueBeanFinderObjectBase;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper;

import java.rmi.RemoteException;

import javax.ejb.EntityBean;

/**
 * Besides the create, load, store and remove steps, it supplies the finder methods and four
 * accessors that expose the generic find SQL and its insertion offsets for building merged finder
 * statements.
 */
public class EJSJDBCPersisterCMPPAttrValueBean_50eb6fed extends EJSJDBCPersister 
    implements EJSFinderPAttrValueBean, VapEJSJDBCRawFinderStatementHelper {
    /**
     * Placeholders 1 to 14 follow the column order listed here, and _create binds them in that
     * order, with the key first and ATTRTYPE_ID last. The value columns such as INTEGERVALUE or
     * STRINGVALUE are not named, so an insert leaves them to the table's defaults.
     */
    private final static String _createString = "INSERT INTO PATTRVALUE (PATTRVALUE_ID, QTYUNIT_ID, PATTRIBUTE_ID, SEQUENCE, TERMCOND_ID, OPERATOR_ID, ENCRYPTFLAG, ORDERITEMS_ID, RFQPROD_ID, RFQRSPPROD_ID, MANDATORY, CHANGEABLE, CORRELATIONGROUP, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * The WHERE names only the key column, and remove binds the bean's key as the only parameter.
     */
    private final static String _removeString = "DELETE FROM PATTRVALUE  WHERE PATTRVALUE_ID = ?";
    /**
     * The key is the last placeholder (14) because it sits in the WHERE clause, so every SET
     * column is bound one position lower than in _createString; store follows this order.
     */
    private final static String _storeString = "UPDATE PATTRVALUE  SET QTYUNIT_ID = ?, PATTRIBUTE_ID = ?, SEQUENCE = ?, TERMCOND_ID = ?, OPERATOR_ID = ?, ENCRYPTFLAG = ?, ORDERITEMS_ID = ?, RFQPROD_ID = ?, RFQRSPPROD_ID = ?, MANDATORY = ?, CHANGEABLE = ?, CORRELATIONGROUP = ?, ATTRTYPE_ID = ? WHERE PATTRVALUE_ID = ?";
    /**
     * Readers depend on column positions: column 1 is the key read by getPrimaryKey, columns 2 to
     * 13 are read by hydrate, and column 14 is the type code read by getBean. The IN list keeps
     * rows whose ATTRTYPE_ID is outside the eight codes from being loaded at all.
     */
    private final static String _loadString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE, T1.FLOATVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ?";
    /**
     * Same query with FOR UPDATE appended, so the database locks the selected row for the current
     * transaction; load picks this variant when forUpdate is true.
     */
    private final static String _loadForUpdateString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE, T1.FLOATVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ? FOR UPDATE";
    private byte[] serObj = null;
    
    public EJSJDBCPersisterCMPPAttrValueBean_50eb6fed() throws RemoteException {
        super();
    }
    
    public void postInit() {        
    }
    
    /**
     * Inserts one row from the bean's current fields. A null wrapper field is bound with setNull
     * and the matching java.sql.Types code, otherwise its primitive value is bound, so a null Long
     * becomes SQL NULL rather than 0. The statement goes back to the pool in the finally block
     * even when executeUpdate throws.
     */
    public void _create(EntityBean eb) throws Exception {
        java.sql.PreparedStatement _ps = null;
        String _tmp = null;
        PAttrValueBean ejb = (PAttrValueBean)eb;

        _ps = getPreparedStatement(_createString);
        try {
            // Parameter 1 is the PATTRVALUE_ID key taken from referenceNumber; a null key is still
            // bound, as NULL.
            if (((PAttrValueBeanBase)(Object)ejb).referenceNumber == null) {
                _ps.setNull(1, java.sql.Types.BIGINT);
            } else {
                _ps.setLong(1, ((PAttrValueBeanBase)(Object)ejb).referenceNumber.longValue());
            }

            // unitId passes through the shared converter's dataFrom before binding; the string it
            // returns is bound as is, and a null result is bound as CHAR NULL.
            _tmp = (java.lang.String)(((com.ibm.vap.converters.VapAbstractConverter)com.ibm.vap.converters.VapTrimStringConverter.singleton()).dataFrom(((PAttrValueBeanBase)(Object)ejb).unitId));
            if (_tmp == null)
                _ps.setNull(2, java.sql.Types.CHAR);
            else
                _ps.setString(2, _tmp);

            if (((PAttrValueBeanBase)(Object)ejb).attributeId == null) {
                _ps.setNull(3, java.sql.Types.BIGINT);
            } else {
                _ps.setLong(3, ((PAttrValueBeanBase)(Object)ejb).attributeId.longValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).sequence == null) {
                _ps.setNull(4, java.sql.Types.INTEGER);
            } else {
                _ps.setInt(4, ((PAttrValueBeanBase)(Object)ejb).sequence.intValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).tcId == null) {
                _ps.setNull(5, java.sql.Types.BIGINT);
            } else {
                _ps.setLong(5, ((PAttrValueBeanBase)(Object)ejb).tcId.longValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).operatorId == null) {
                _ps.setNull(6, java.sql.Types.INTEGER);
            } else {
                _ps.setInt(6, ((PAttrValueBeanBase)(Object)ejb).operatorId.intValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).encryptFlag == null) {
                _ps.setNull(7, java.sql.Types.INTEGER);
            } else {
                _ps.setInt(7, ((PAttrValueBeanBase)(Object)ejb).encryptFlag.intValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).orderItemId == null) {
                _ps.setNull(8, java.sql.Types.BIGINT);
            } else {
                _ps.setLong(8, ((PAttrValueBeanBase)(Object)ejb).orderItemId.longValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).rfqProductId == null) {
                _ps.setNull(9, java.sql.Types.BIGINT);
            } else {
                _ps.setLong(9, ((PAttrValueBeanBase)(Object)ejb).rfqProductId.longValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).rfqResponseProductId == null) {
                _ps.setNull(10, java.sql.Types.BIGINT);
            } else {
                _ps.setLong(10, ((PAttrValueBeanBase)(Object)ejb).rfqResponseProductId.longValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).mandatory == null) {
                _ps.setNull(11, java.sql.Types.INTEGER);
            } else {
                _ps.setInt(11, ((PAttrValueBeanBase)(Object)ejb).mandatory.intValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).changeable == null) {
                _ps.setNull(12, java.sql.Types.INTEGER);
            } else {
                _ps.setInt(12, ((PAttrValueBeanBase)(Object)ejb).changeable.intValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).correlationGroup == null) {
                _ps.setNull(13, java.sql.Types.BIGINT);
            } else {
                _ps.setLong(13, ((PAttrValueBeanBase)(Object)ejb).correlationGroup.longValue());
            }

            // The type column is written as the constant PATTRVALUE here, so getBean later sends
            // such a row to the superclass getBean branch.
            _ps.setString(14, "PATTRVALUE");
            _ps.executeUpdate();
        } finally {
            returnPreparedStatement(_ps);
        }
    }
    
    /**
     * Copies one fetched row into the bean. The key field comes from the ver argument, not from
     * column 1, so callers must pass the key that matches the row; load passes the key it queried
     * with. Columns 2 to 13 are read by position in the select order of _loadString, and columns
     * 14 to 20 are not read here.
     */
    public void hydrate(EntityBean eb, Object data, Object ver) throws Exception {
        String _tmp = null;
        int _tmpInt = 0;
        long _tmpLong = 0;
        PAttrValueBean ejb = (PAttrValueBean)eb;
        PAttrValueKey _key = (PAttrValueKey)ver;
        // data must be a ResultSet already positioned on a row, as load ensures by calling next()
        // first.
        java.sql.ResultSet _rs = (java.sql.ResultSet)data;

        //
        // set the 1-1 values
        //
        ((PAttrValueBeanBase)(Object)ejb).referenceNumber = _key.referenceNumber;

        ((PAttrValueBeanBase)(Object)ejb).unitId = (java.lang.String)(com.ibm.vap.converters.VapTrimStringConverter.singleton().objectFrom(_rs.getString(2)));
        // getLong returns 0 for SQL NULL, so wasNull is checked right after each read to tell NULL
        // from a stored zero: a NULL PATTRIBUTE_ID gives attributeId null, while a stored 0 gives
        // a Long of 0.
        _tmpLong = _rs.getLong(3);
        ((PAttrValueBeanBase)(Object)ejb).attributeId = _rs.wasNull() ? null : new Long(_tmpLong);
        _tmpInt = _rs.getInt(4);
        ((PAttrValueBeanBase)(Object)ejb).sequence = _rs.wasNull() ? null : new Integer(_tmpInt);
        _tmpLong = _rs.getLong(5);
        ((PAttrValueBeanBase)(Object)ejb).tcId = _rs.wasNull() ? null : new Long(_tmpLong);
        _tmpInt = _rs.getInt(6);
        ((PAttrValueBeanBase)(Object)ejb).operatorId = _rs.wasNull() ? null : new Integer(_tmpInt);
        _tmpInt = _rs.getInt(7);
        ((PAttrValueBeanBase)(Object)ejb).encryptFlag = _rs.wasNull() ? null : new Integer(_tmpInt);
        _tmpLong = _rs.getLong(8);
        ((PAttrValueBeanBase)(Object)ejb).orderItemId = _rs.wasNull() ? null : new Long(_tmpLong);
        _tmpLong = _rs.getLong(9);
        ((PAttrValueBeanBase)(Object)ejb).rfqProductId = _rs.wasNull() ? null : new Long(_tmpLong);
        _tmpLong = _rs.getLong(10);
        ((PAttrValueBeanBase)(Object)ejb).rfqResponseProductId = _rs.wasNull() ? null : new Long(_tmpLong);
        _tmpInt = _rs.getInt(11);
        ((PAttrValueBeanBase)(Object)ejb).mandatory = _rs.wasNull() ? null : new Integer(_tmpInt);
        _tmpInt = _rs.getInt(12);
        ((PAttrValueBeanBase)(Object)ejb).changeable = _rs.wasNull() ? null : new Integer(_tmpInt);
        _tmpLong = _rs.getLong(13);
        ((PAttrValueBeanBase)(Object)ejb).correlationGroup = _rs.wasNull() ? null : new Long(_tmpLong);

    }
    
    /**
     * Loads the row whose key matches and fills the bean through hydrate, using the FOR UPDATE
     * query when forUpdate is true and the plain one otherwise.
     */
    public void load(EntityBean eb, Object key, boolean forUpdate) throws Exception {
        java.sql.PreparedStatement _ps = null;
        String _tmp = null;
        PAttrValueBean ejb = (PAttrValueBean)eb;
        PAttrValueKey _key = (PAttrValueKey)key;
        java.sql.ResultSet _rs = null;

        _ps = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
        try {
            // A null key is bound as NULL; SQL equality with NULL matches no row, so that case
            // ends in ObjectNotFoundException.
            if (_key.referenceNumber == null) {
                _ps.setNull(1, java.sql.Types.BIGINT);
            } else {
                _ps.setLong(1, _key.referenceNumber.longValue());
            }

            _rs = _ps.executeQuery();
            // Only the first row is used; when the query returns none, hydrate is never called and
            // ObjectNotFoundException is thrown.
            if (_rs.next()) {
                hydrate(eb, _rs, key);
            } else 
                throw new javax.ejb.ObjectNotFoundException();
        } finally {
            // The result set is closed before the statement goes back to the pool, and both steps
            // also run on the not-found path.
            if (_rs != null) _rs.close();
            returnPreparedStatement(_ps);
        }
    }
    
    /**
     * Re-reads the row using the key held in the bean itself, so referenceNumber must already be
     * set; load does all the work.
     */
    public void refresh(EntityBean eb, boolean forUpdate) throws Exception {
        PAttrValueBean ejb = (PAttrValueBean)eb;
        PAttrValueKey key = new PAttrValueKey();
        //
        // Load based on the primary key values
        // 
        key.referenceNumber = ((PAttrValueBeanBase)(Object)ejb).referenceNumber;
        load(ejb, key, forUpdate);
    }
    
    /**
     * Writes the bean's fields over the row with the same key. Bindings follow _storeString, so
     * each column sits one position lower than in _create: unitId is parameter 1 here but 2 in
     * _create, and the key moves from parameter 1 to 14.
     */
    public void store(EntityBean eb) throws Exception {
        java.sql.PreparedStatement _ps = null;
        String _tmp = null;
        PAttrValueBean ejb = (PAttrValueBean)eb;
        PAttrValueKey _key = new PAttrValueKey();
        _key.referenceNumber = ((PAttrValueBeanBase)(Object)ejb).referenceNumber;
 
        _ps = getPreparedStatement(_storeString);
        try {
            // The key goes to parameter 14, the WHERE placeholder; a null key is bound as NULL,
            // which matches no row, so nothing is updated.
            if (_key.referenceNumber == null) {
                _ps.setNull(14, java.sql.Types.BIGINT);
            } else {
                _ps.setLong(14, _key.referenceNumber.longValue());
            }

            // Same converter step as in _create, but the result binds to parameter 1.
            _tmp = (java.lang.String)(((com.ibm.vap.converters.VapAbstractConverter)com.ibm.vap.converters.VapTrimStringConverter.singleton()).dataFrom(((PAttrValueBeanBase)(Object)ejb).unitId));
            if (_tmp == null)
                _ps.setNull(1, java.sql.Types.CHAR);
            else
                _ps.setString(1, _tmp);

            if (((PAttrValueBeanBase)(Object)ejb).attributeId == null) {
                _ps.setNull(2, java.sql.Types.BIGINT);
            } else {
                _ps.setLong(2, ((PAttrValueBeanBase)(Object)ejb).attributeId.longValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).sequence == null) {
                _ps.setNull(3, java.sql.Types.INTEGER);
            } else {
                _ps.setInt(3, ((PAttrValueBeanBase)(Object)ejb).sequence.intValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).tcId == null) {
                _ps.setNull(4, java.sql.Types.BIGINT);
            } else {
                _ps.setLong(4, ((PAttrValueBeanBase)(Object)ejb).tcId.longValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).operatorId == null) {
                _ps.setNull(5, java.sql.Types.INTEGER);
            } else {
                _ps.setInt(5, ((PAttrValueBeanBase)(Object)ejb).operatorId.intValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).encryptFlag == null) {
                _ps.setNull(6, java.sql.Types.INTEGER);
            } else {
                _ps.setInt(6, ((PAttrValueBeanBase)(Object)ejb).encryptFlag.intValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).orderItemId == null) {
                _ps.setNull(7, java.sql.Types.BIGINT);
            } else {
                _ps.setLong(7, ((PAttrValueBeanBase)(Object)ejb).orderItemId.longValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).rfqProductId == null) {
                _ps.setNull(8, java.sql.Types.BIGINT);
            } else {
                _ps.setLong(8, ((PAttrValueBeanBase)(Object)ejb).rfqProductId.longValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).rfqResponseProductId == null) {
                _ps.setNull(9, java.sql.Types.BIGINT);
            } else {
                _ps.setLong(9, ((PAttrValueBeanBase)(Object)ejb).rfqResponseProductId.longValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).mandatory == null) {
                _ps.setNull(10, java.sql.Types.INTEGER);
            } else {
                _ps.setInt(10, ((PAttrValueBeanBase)(Object)ejb).mandatory.intValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).changeable == null) {
                _ps.setNull(11, java.sql.Types.INTEGER);
            } else {
                _ps.setInt(11, ((PAttrValueBeanBase)(Object)ejb).changeable.intValue());
            }

            if (((PAttrValueBeanBase)(Object)ejb).correlationGroup == null) {
                _ps.setNull(12, java.sql.Types.BIGINT);
            } else {
                _ps.setLong(12, ((PAttrValueBeanBase)(Object)ejb).correlationGroup.longValue());
            }

            // ATTRTYPE_ID is rewritten as PATTRVALUE on every store, matching what _create writes.
            _ps.setString(13, "PATTRVALUE");
            _ps.executeUpdate();
        } finally {
            returnPreparedStatement(_ps);
        }
    }
 
    /**
     * Deletes the row keyed by the bean's referenceNumber; the update count from executeUpdate is
     * not read, so a missing row raises nothing here.
     */
    public void remove(EntityBean eb) throws Exception {
        java.sql.PreparedStatement _ps = null;
        String _tmp = null;
        PAttrValueBean ejb = (PAttrValueBean)eb;
        PAttrValueKey _key = new PAttrValueKey();
        _key.referenceNumber = ((PAttrValueBeanBase)(Object)ejb).referenceNumber;
        
        _ps = getPreparedStatement(_removeString);
        try {
            if (_key.referenceNumber == null) {
                _ps.setNull(1, java.sql.Types.BIGINT);
            } else {
                _ps.setLong(1, _key.referenceNumber.longValue());
            }

            _ps.executeUpdate();
        } finally {
            returnPreparedStatement(_ps);
        }
    }
    
    /**
     * Builds a key from column 1 of the current row. A null data argument yields null rather than
     * a key, while a SQL NULL in column 1 yields a key whose referenceNumber is null.
     */
    public Object getPrimaryKey(Object data) throws Exception {
        PAttrValueKey _key = new PAttrValueKey();
        java.sql.ResultSet _rs = (java.sql.ResultSet)data;

        if (_rs != null) {
            String _tmp = null;
            long _tmpLong = 0;
            _tmpLong = _rs.getLong(1);
            _key.referenceNumber = _rs.wasNull() ? null : new Long(_tmpLong);

            return _key;
        } else
            return null;
    }
    
    /**
     * Turns the current row into a bean reference, choosing the bean kind from the ATTRTYPE_ID
     * value in column 14 once surrounding blanks are trimmed.
     */
    public javax.ejb.EJBObject getBean(Object data) throws Exception {
        javax.ejb.EJBObject rc = null;
        java.sql.ResultSet _rs = (java.sql.ResultSet)data;

        //
        // when this is an abstract bean, we need to scan for
        // our concrete class
        //
        java.lang.String _discriminator = _rs.getString(14).trim();

        // PATTRVALUE, the code that _create and store write, is handed to the superclass getBean
        // unchanged.
        if (_discriminator.equals("PATTRVALUE")) {
            rc = super.getBean(data);
        } else {
            // map the type and our abstract class onto a tag that will be
            // recognized by EJSHome.getBean
            String _tag = null;
            
            // Each remaining code maps to a fixed tag. For example, FLOAT in column 14 yields the
            // tag PAttrFloatValue, which goes to the home's getBean together with the key from
            // column 1 and the row. With PATTRVALUE, these seven branches cover all eight codes in
            // the queries' IN list.
            if (_discriminator.equals("BIGINT"))
                _tag = "PAttrBigIntValue";
            else if (_discriminator.equals("DATETIME"))
                _tag = "PAttrDateValue";
            else if (_discriminator.equals("FLOAT"))
                _tag = "PAttrFloatValue";
            else if (_discriminator.equals("FREEFORM"))
                _tag = "PAttrFreeFormValue";
            else if (_discriminator.equals("INTEGER"))
                _tag = "PAttrIntegerValue";
            else if (_discriminator.equals("STRING"))
                _tag = "PAttrStringValue";
            else if (_discriminator.equals("ATTACHMENT"))
                _tag = "PAttrAttachmentValue";
            
            // A code outside the list leaves the tag null, so no bean is requested and rc stays
            // null.
            if (_tag != null)
                rc = ((EJSHome)super.home).getBean(_tag,
                    getPrimaryKey(_rs), _rs);
        }

        
        // rc is null either for an unknown code or when the superclass or home returns null; the
        // result set is closed, with any close error ignored, before the persistence exception is
        // thrown.
        if (rc == null) {
            // discriminator does not identify this class or any 
            // subclass

            // close the result set
            try {
                if (_rs != null) _rs.close();
            } catch (java.sql.SQLException _ex) {
            }
                        
            throw new com.ibm.ejs.persistence.EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
        }
        
        return rc;
    }
    
    // ------------- Finders
    public EJSFinder findByRFQResponseProductIdAndReqPAttrValueId(java.lang.Long theRFQRspProductId, java.lang.Long theReqPAttrValueId) throws javax.ejb.FinderException, RemoteException  {
        // The statement comes from the finder object returned by getFinderObject rather than from
        // SQL held in this class.
        java.sql.ResultSet _rs = null;
        java.sql.PreparedStatement _ps = null;

        try {
            // preFind is called before any statement is prepared; each finder here follows the
            // same order.
            preFind();
            _ps = ((PAttrValueBeanFinderObjectBase)getFinderObject()).findByRFQResponseProductIdAndReqPAttrValueId(theRFQRspProductId, theReqPAttrValueId);
            _rs = _ps.executeQuery();
            // The returned finder takes both the result set and the statement, so they stay open
            // beyond this method while the caller iterates.
            return new EJSJDBCFinder(_rs, this, _ps);
        } catch (Exception _ex) {
           // Any exception from building or running the statement is rethrown wrapped in
           // EJSPersistenceException, with the original as its cause.
           throw new com.ibm.ejs.persistence.EJSPersistenceException( "find failed:", _ex );
        }
    }
        
    /**
     * Looks up one bean by key, first by asking the home and only then by querying the database.
     */
    public PAttrValue findByPrimaryKey(PAttrValueKey key) throws java.rmi.RemoteException, javax.ejb.FinderException  {
        java.sql.ResultSet _rs = null;
        java.sql.PreparedStatement _ps = null;
        PAttrValue result = null;
        EJSJDBCFinder tmpFinder = null;
        PAttrValueKey _key = key;
        try {
            // Any Throwable from the home lookup is swallowed and treated as a miss, so the query
            // below still runs.
            try {
                result = (PAttrValue)(Object)super.home.getBean(key);
            } catch (Throwable th) {
                result = null;
            }
            if ( result == null ) {
                preFind();
                // Uses the plain _loadString, so no FOR UPDATE clause is sent for this lookup.
                _ps = getPreparedStatement(_loadString);
                if (_key.referenceNumber == null) {
                    _ps.setNull(1, java.sql.Types.BIGINT);
                } else {
                    _ps.setLong(1, _key.referenceNumber.longValue());
                }
                _rs = _ps.executeQuery();
                // Only the first element is taken, and only when hasMoreElements reports one; any
                // further rows are ignored.
                tmpFinder = 
                    new EJSJDBCFinder(_rs, this, _ps);
                if (tmpFinder.hasMoreElements()) {
                    result = (PAttrValue)tmpFinder.nextElement();
                }
            }
        } catch (Exception _ex) {
           throw new com.ibm.ejs.persistence.EJSPersistenceException( "find failed:", _ex );
        } finally {
            // When the finder was created, it is closed here on every path; the result set and
            // statement are not closed separately.
            if (tmpFinder != null) tmpFinder.close();
        }
        // This check sits outside the try, so a miss surfaces as ObjectNotFoundException instead
        // of being wrapped as a persistence exception.
        if (result == null) 
            throw new javax.ejb.ObjectNotFoundException();
        return result;
    }
    
    /**
     * Returns a cursor over the rows whose ORDERITEMS_ID equals the argument and whose type code
     * is in the IN list.
     */
    public EJSFinder findByOrderItemId(java.lang.Long orderItemId) throws javax.ejb.FinderException, RemoteException  {
        java.sql.ResultSet _rs = null;
        java.sql.PreparedStatement _ps = null;

        try {
            preFind();
            _ps = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE, T1.FLOATVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND ORDERITEMS_ID = ?");
            // The argument is unboxed without a null check, so a null orderItemId throws inside
            // the try and comes back wrapped in EJSPersistenceException.
            _ps.setLong(1, orderItemId.longValue());
            _rs = _ps.executeQuery();

            return new EJSJDBCFinder(_rs, this, _ps);
        } catch (Exception _ex) {
           throw new com.ibm.ejs.persistence.EJSPersistenceException( "find failed:", _ex );
        }
    }

    /**
     * Same pattern as findByOrderItemId but filtering on PATTRIBUTE_ID; a null argument likewise
     * ends in the wrapped exception.
     */
    public EJSFinder findByAttributeId(java.lang.Long argAttributeId) throws javax.ejb.FinderException, RemoteException  {
        java.sql.ResultSet _rs = null;
        java.sql.PreparedStatement _ps = null;

        try {
            preFind();
            _ps = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE, T1.FLOATVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND pattribute_id = ?");
            _ps.setLong(1, argAttributeId.longValue());
            _rs = _ps.executeQuery();

            return new EJSJDBCFinder(_rs, this, _ps);
        } catch (Exception _ex) {
           throw new com.ibm.ejs.persistence.EJSPersistenceException( "find failed:", _ex );
        }
    }

     /**
      * The argument is passed unchanged to the finder object, which builds the statement; this
      * class does not inspect it.
      */
     public EJSFinder findByRFQValueId(java.lang.Long theRFQPAttrValueId) throws javax.ejb.FinderException, RemoteException  {
        java.sql.ResultSet _rs = null;
        java.sql.PreparedStatement _ps = null;

        try {
            preFind();
            _ps = ((PAttrValueBeanFinderObjectBase)getFinderObject()).findByRFQValueId(theRFQPAttrValueId);
            _rs = _ps.executeQuery();
            return new EJSJDBCFinder(_rs, this, _ps);
        } catch (Exception _ex) {
           throw new com.ibm.ejs.persistence.EJSPersistenceException( "find failed:", _ex );
        }
    }
    
    /**
     * Filters on TERMCOND_ID, the column mapped to tcId; the argument is unboxed directly, as in
     * the other Long finders.
     */
    public EJSFinder findByTcId(java.lang.Long argTcId) throws javax.ejb.FinderException, RemoteException  {
        java.sql.ResultSet _rs = null;
        java.sql.PreparedStatement _ps = null;

        try {
            preFind();
            _ps = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE, T1.FLOATVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND termcond_id = ?");
            _ps.setLong(1, argTcId.longValue());
            _rs = _ps.executeQuery();

            return new EJSJDBCFinder(_rs, this, _ps);
        } catch (Exception _ex) {
           throw new com.ibm.ejs.persistence.EJSPersistenceException( "find failed:", _ex );
        }
    }
    
    /**
     * Filters on the type code itself. Unlike the other finders, a null argument is bound as
     * VARCHAR NULL instead of failing, and equality with NULL matches no rows, so the cursor comes
     * back empty. A code not among the eight in the IN list also yields no rows, since both
     * conditions must hold.
     */
    public EJSFinder findByType(java.lang.String argAttributeType) throws javax.ejb.FinderException, RemoteException  {
        java.sql.ResultSet _rs = null;
        java.sql.PreparedStatement _ps = null;

        try {
            preFind();
            _ps = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE, T1.FLOATVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND attrtype_id = ?");
            if (argAttributeType == null) 
                _ps.setNull(1, java.sql.Types.VARCHAR);
            else
                _ps.setString(1, argAttributeType);
            _rs = _ps.executeQuery();

            return new EJSJDBCFinder(_rs, this, _ps);
        } catch (Exception _ex) {
           throw new com.ibm.ejs.persistence.EJSPersistenceException( "find failed:", _ex );
        }
    }
    
    /**
     * Filters on RFQRSPPROD_ID, the column mapped to rfqResponseProductId; a null argument fails
     * on unboxing and is wrapped.
     */
    public EJSFinder findByRFQResponseProductId(java.lang.Long rfqResponseProductId) throws javax.ejb.FinderException, RemoteException  {
        java.sql.ResultSet _rs = null;
        java.sql.PreparedStatement _ps = null;

        try {
            preFind();
            _ps = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE, T1.FLOATVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND RFQRSPPROD_ID = ?");
            _ps.setLong(1, rfqResponseProductId.longValue());
            _rs = _ps.executeQuery();

            return new EJSJDBCFinder(_rs, this, _ps);
        } catch (Exception _ex) {
           throw new com.ibm.ejs.persistence.EJSPersistenceException( "find failed:", _ex );
        }
    }
    
    /**
     * Filters on RFQPROD_ID, the column mapped to rfqProductId; a null argument fails on unboxing
     * and is wrapped.
     */
    public EJSFinder findByRFQProductId(java.lang.Long rfqProductId) throws javax.ejb.FinderException, RemoteException  {
        java.sql.ResultSet _rs = null;
        java.sql.PreparedStatement _ps = null;

        try {
            preFind();
            _ps = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE, T1.FLOATVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND RFQPROD_ID = ?");
            _ps.setLong(1, rfqProductId.longValue());
            _rs = _ps.executeQuery();

            return new EJSJDBCFinder(_rs, this, _ps);
        } catch (Exception _ex) {
           throw new com.ibm.ejs.persistence.EJSPersistenceException( "find failed:", _ex );
        }
    }
     // generic finders
    private static final String  genericFindSqlString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE, T1.FLOATVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND ";
    /**
     * Character offsets into genericFindSqlString where caller-supplied text is inserted; the
     * single entry means one insertion per merge, and getMergedWhereCount reports that count as 1.
     */
    private static final int[] genericFindInsertPoints = {472};
    /**
     * Builds a statement from the generic select and a caller's text: the SQL, which ends with an
     * open AND, is copied into a buffer, subString is inserted at each offset, and the result is
     * borrowed from the statement pool.
     */
    public java.sql.PreparedStatement getMergedPreparedStatement(String subString) throws Exception { 
        StringBuffer sb = new StringBuffer(genericFindSqlString);

        // merge the generated where clauses
        for (int i = 0 ; i < genericFindInsertPoints.length; i ++) {
            sb.insert(genericFindInsertPoints[i], subString);
        }

        // Going through the superclass keeps the base persister's pooled statement handling; any
        // placeholders in subString are left for the caller to bind.
        return super.getPreparedStatement(sb.toString());
    }

    public int getMergedWhereCount() {
        return genericFindInsertPoints.length;
    }

    public String getGenericFindSqlString() {
        return genericFindSqlString;
    }

    
    
    /**
     * Returns the offsets array itself, not a copy.
     */
    public int[] getGenericFindInsertPoints() {
        return genericFindInsertPoints;
    }

    
    /**
     * Cached finder object, created on first use by getFinderObject and then reused for the life
     * of this persister.
     */
    private PAttrValueBeanFinderObject finderObject = null;
    /**
     * Builds the finder object lazily and links it back to this persister through setPersister
     * before caching it. Later calls reuse the same instance, which findByRFQValueId and
     * findByRFQResponseProductIdAndReqPAttrValueId use to obtain their statements.
     */
    public PAttrValueBeanFinderObject getFinderObject() {
        if (finderObject == null) {
            PAttrValueBeanFinderObject vfo = new PAttrValueBeanFinderObject();
            vfo.setPersister(this);
            this.finderObject = vfo;
        }
        return this.finderObject;
    }
}
