/*
 * Maps PAttrValueBean entities to rows of the PATTRVALUE table over JDBC for container-managed
 * persistence. Static blocks build the insert, update, delete, select and select-for-update SQL
 * once, and _create, store, remove and load bind bean fields to those statements by position.
 * After load runs its select, hydrate copies columns 2 to 13 back into the bean. The finders run
 * selects limited to eight ATTRTYPE_ID values and hand the open result set and statement to an
 * EJSJDBCFinder. getBean then reads column 14 of each row to choose between this home and the home
 * of a matching value type. Two finders have their statements built by a lazily created
 * PAttrValueBeanFinderObject, and getMergedPreparedStatement splices a caller's condition into a
 * shared generic select.
 */
package com.ibm.commerce.utf.objects;

import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;
import com.ibm.vap.converters.VapTrimStringConverter;
import com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Persister for PAttrValueBean; it answers the EJSFinderPAttrValueBean finders, and the raw-finder
 * helper methods near the end expose the generic select and its insert offsets.
 */
public class EJSJDBCPersisterCMPPAttrValueBean_50eb6fed
    extends EJSJDBCPersister
    implements  EJSFinderPAttrValueBean,
                VapEJSJDBCRawFinderStatementHelper
{


//---------------------------------------------------------
// Constructors.
//---------------------------------------------------------
    public //---public-signature------------------------
           EJSJDBCPersisterCMPPAttrValueBean_50eb6fed() 
           //---public-signature------------------------
        throws java.rmi.RemoteException
    {
        // All setup is left to the superclass; the SQL strings are static and shared by every
        // instance.
        super();
    } // method EJSJDBCPersisterCMPPAttrValueBean_50eb6fed()



//---------------------------------------------------------
// Post init processing.
//---------------------------------------------------------
    public void postInit()
    {
    } // method postInit()


//---------------------------------------------------------
// Create SQL statements.
//---------------------------------------------------------
    private static final String _createString;

    /**
     * The INSERT is built once at class load. Its column list and its fourteen ? markers must stay
     * in the same order, because _create binds parameter 1 to PATTRVALUE_ID and so on up to 14 for
     * ATTRTYPE_ID.
     */
    static
    {
        StringBuffer rawSQLString = new StringBuffer();

        rawSQLString.append("INSERT INTO ");
        rawSQLString.append("PATTRVALUE ");
        rawSQLString.append("(");
        rawSQLString.append("PATTRVALUE_ID, QTYUNIT_ID, PATTRIBUTE_ID, SEQUENCE, TERMCOND_ID, OPERATOR_ID, ENCRYPTFLAG, ORDERITEMS_ID, RFQPROD_ID, RFQRSPPROD_ID, MANDATORY, CHANGEABLE, CORRELATIONGROUP, ATTRTYPE_ID");
        rawSQLString.append(") VALUES (");
        rawSQLString.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?");
        rawSQLString.append(")");

        _createString = rawSQLString.toString();
    } // static

//---------------------------------------------------------
// Remove SQL statements.
//---------------------------------------------------------
    private static final String _removeString;

    static
    {
        StringBuffer rawSQLString = new StringBuffer();

        // Deletes by primary key only; remove binds the single marker to the bean's
        // referenceNumber.
        rawSQLString.append("DELETE FROM PATTRVALUE  WHERE PATTRVALUE_ID = ?");

        _removeString = rawSQLString.toString();
    } // static

//---------------------------------------------------------
// Save, or store, SQL statements.
//---------------------------------------------------------
    private static final String _storeString;

    static
    {
        StringBuffer rawSQLString = new StringBuffer();

        rawSQLString.append("UPDATE PATTRVALUE ");
        rawSQLString.append(" SET ");
        // The SET list holds thirteen columns in this order, so store binds them as parameters 1
        // to 13 and binds the key in the WHERE clause as parameter 14.
        rawSQLString.append("QTYUNIT_ID = ?, PATTRIBUTE_ID = ?, SEQUENCE = ?, TERMCOND_ID = ?, OPERATOR_ID = ?, ENCRYPTFLAG = ?, ORDERITEMS_ID = ?, RFQPROD_ID = ?, RFQRSPPROD_ID = ?, MANDATORY = ?, CHANGEABLE = ?, CORRELATIONGROUP = ?, ATTRTYPE_ID = ?");
        rawSQLString.append(" WHERE PATTRVALUE_ID = ?");

        _storeString = rawSQLString.toString();
    } // static

//---------------------------------------------------------
// Load back SQL statements.
//---------------------------------------------------------
    private static final String _loadString;

    static
    {
        StringBuffer rawSQLString = new StringBuffer();

        // The select order fixes the column numbers used elsewhere: 1 is PATTRVALUE_ID for
        // getPrimaryKey, 2 to 13 feed hydrate, and 14 is ATTRTYPE_ID, which getBean reads as the
        // discriminator. Columns 15 to 20 are selected but no method in this class reads them.
        rawSQLString.append("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.ATTACHMENT_ID, T1.INTEGERVALUE, T1.BIGINTVALUE, T1.DATEVALUE, T1.FLOATVALUE ");
        rawSQLString.append("FROM PATTRVALUE  T1 ");
        // The IN list admits the base type and seven value types. A key whose row has any other
        // ATTRTYPE_ID yields no row, so load throws ObjectNotFoundException and findByPrimaryKey
        // finds nothing.
        rawSQLString.append("WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ?");

        _loadString = rawSQLString.toString();
    } // static

//---------------------------------------------------------
// Load for update SQL statements.
//---------------------------------------------------------
    private static final String _loadForUpdateString;

    static
    {
        StringBuffer rawSQLString = new StringBuffer();

        rawSQLString.append("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.ATTACHMENT_ID, T1.INTEGERVALUE, T1.BIGINTVALUE, T1.DATEVALUE, T1.FLOATVALUE ");
        rawSQLString.append("FROM PATTRVALUE  T1 ");
        // Same query as _loadString with FOR UPDATE added, so the database locks the matched row
        // until the transaction ends; load uses it when forUpdate is true.
        rawSQLString.append("WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ? FOR UPDATE");

        _loadForUpdateString = rawSQLString.toString();
    } // static

//---------------------------------------------------------
// Serialized object stream.
//---------------------------------------------------------
    private byte[] serObj = null;

//---------------------------------------------------------
// creation
//---------------------------------------------------------
//---creation-signature----------------------------------------------------
    public void _create(EntityBean entityBean)
              throws  Exception
    //---creation-signature----------------------------------------------------
    {
        Object objectTemp = null;
        // The container's bean is cast to PAttrValueBean, whose fields are read directly below.
        PAttrValueBean  bean            = (PAttrValueBean) entityBean;
        // The statement is taken before the try and handed back in the finally block, so it
        // returns to the superclass even when a bind or the insert throws.
        PreparedStatement preparedStatement = getPreparedStatement(_createString);
        try
        {

            // referenceNumber
            if (bean.referenceNumber == null)
            {
                    // Each wrapper field that is null is bound as SQL NULL with its column's JDBC
                    // type (BIGINT for Long fields, INTEGER for Integer fields) instead of being
                    // unboxed, which would throw NullPointerException.
                    preparedStatement.setNull(1, Types.BIGINT);
            }
            else
            {
                    preparedStatement.setLong(1, ((Long) bean.referenceNumber).longValue());
            }

            // unitId
            objectTemp = VapTrimStringConverter.singleton().dataFrom(bean.unitId);
            // unitId goes through the converter's dataFrom before binding, and a null result is
            // written as a CHAR NULL; hydrate applies the converter's objectFrom when reading the
            // column back.
            if (objectTemp == null)
            {    preparedStatement.setNull(2, Types.CHAR);    }
            else    {    preparedStatement.setString(2, (String) objectTemp);    }

            // attributeId
            if (bean.attributeId == null)
            {
                    preparedStatement.setNull(3, Types.BIGINT);
            }
            else
            {
                    // Same null-or-value pattern as the key; parameter numbers follow the INSERT
                    // column list, so attributeId lands in PATTRIBUTE_ID.
                    preparedStatement.setLong(3, ((Long) bean.attributeId).longValue());
            }

            // sequence
            if (bean.sequence == null)
            {
                    preparedStatement.setNull(4, Types.INTEGER);
            }
            else
            {
                    preparedStatement.setInt(4, ((Integer) bean.sequence).intValue());
            }

            // tcId
            if (bean.tcId == null)
            {
                    preparedStatement.setNull(5, Types.BIGINT);
            }
            else
            {
                    preparedStatement.setLong(5, ((Long) bean.tcId).longValue());
            }

            // operatorId
            if (bean.operatorId == null)
            {
                    preparedStatement.setNull(6, Types.INTEGER);
            }
            else
            {
                    preparedStatement.setInt(6, ((Integer) bean.operatorId).intValue());
            }

            // encryptFlag
            if (bean.encryptFlag == null)
            {
                    preparedStatement.setNull(7, Types.INTEGER);
            }
            else
            {
                    preparedStatement.setInt(7, ((Integer) bean.encryptFlag).intValue());
            }

            // orderItemId
            if (bean.orderItemId == null)
            {
                    preparedStatement.setNull(8, Types.BIGINT);
            }
            else
            {
                    preparedStatement.setLong(8, ((Long) bean.orderItemId).longValue());
            }

            // rfqProductId
            if (bean.rfqProductId == null)
            {
                    preparedStatement.setNull(9, Types.BIGINT);
            }
            else
            {
                    preparedStatement.setLong(9, ((Long) bean.rfqProductId).longValue());
            }

            // rfqResponseProductId
            if (bean.rfqResponseProductId == null)
            {
                    preparedStatement.setNull(10, Types.BIGINT);
            }
            else
            {
                    preparedStatement.setLong(10, ((Long) bean.rfqResponseProductId).longValue());
            }

            // mandatory
            if (bean.mandatory == null)
            {
                    preparedStatement.setNull(11, Types.INTEGER);
            }
            else
            {
                    preparedStatement.setInt(11, ((Integer) bean.mandatory).intValue());
            }

            // changeable
            if (bean.changeable == null)
            {
                    preparedStatement.setNull(12, Types.INTEGER);
            }
            else
            {
                    preparedStatement.setInt(12, ((Integer) bean.changeable).intValue());
            }

            // correlationGroup
            if (bean.correlationGroup == null)
            {
                    preparedStatement.setNull(13, Types.BIGINT);
            }
            else
            {
                    preparedStatement.setLong(13, ((Long) bean.correlationGroup).longValue());
            }

            // The discriminator is always written as "PATTRVALUE", so a row created here is
            // resolved by getBean through this home rather than one of the value-type homes.
            preparedStatement.setString(14, "PATTRVALUE");
                    

            // The row count is not checked; a duplicate key or constraint violation reaches the
            // caller as the SQLException thrown by executeUpdate.
            preparedStatement.executeUpdate();
        } //try
        finally
        {
            // Runs whether the insert succeeded or threw, so the statement is never kept past this
            // call.
            returnPreparedStatement(preparedStatement);
        }
    } // method _create

//---------------------------------------------------------
// hydrate
//---------------------------------------------------------
//---hydrate-signature---------------------------------------------------
    public void hydrate(EntityBean entityBean, Object data, Object pKey)
                throws  Exception
    //---hydrate-signature---------------------------------------------------
    {
        Object objectTemp = null;
        PAttrValueBean  bean = (PAttrValueBean) entityBean;
        // The key field comes from pKey instead of from column 1, so the caller must pass the same
        // key that selected this row.
        PAttrValueKey primaryKey = (PAttrValueKey) pKey;
        // data must already be a ResultSet positioned on a row, as load ensures by checking next()
        // before calling.
        ResultSet resultSet = (ResultSet) data;

        bean.referenceNumber = (Long) primaryKey.referenceNumber;
        // Column 2 is QTYUNIT_ID; objectFrom is the reverse of the dataFrom used when writing
        // unitId.
        bean.unitId = (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(2));

        long tempLong;
        // getLong returns 0 for SQL NULL, so wasNull is checked right after each read; a NULL
        // PATTRIBUTE_ID gives tempLong 0 with wasNull true, and the field becomes null rather than
        // Long 0.
        tempLong = resultSet.getLong(3);
        bean.attributeId = (resultSet.wasNull() ? null : new Long(tempLong));

        int tempInt;
        // wasNull reports only on the most recent get, so each read and its check must stay
        // adjacent; a NULL SEQUENCE yields getInt 0 and a null field.
        tempInt = resultSet.getInt(4);
        bean.sequence = (resultSet.wasNull() ? null : new Integer(tempInt));

        long tempLong2;
        tempLong2 = resultSet.getLong(5);
        bean.tcId = (resultSet.wasNull() ? null : new Long(tempLong2));

        int tempInt2;
        tempInt2 = resultSet.getInt(6);
        bean.operatorId = (resultSet.wasNull() ? null : new Integer(tempInt2));

        int tempInt3;
        tempInt3 = resultSet.getInt(7);
        bean.encryptFlag = (resultSet.wasNull() ? null : new Integer(tempInt3));

        long tempLong3;
        tempLong3 = resultSet.getLong(8);
        bean.orderItemId = (resultSet.wasNull() ? null : new Long(tempLong3));

        long tempLong4;
        tempLong4 = resultSet.getLong(9);
        bean.rfqProductId = (resultSet.wasNull() ? null : new Long(tempLong4));

        long tempLong5;
        tempLong5 = resultSet.getLong(10);
        bean.rfqResponseProductId = (resultSet.wasNull() ? null : new Long(tempLong5));

        int tempInt4;
        tempInt4 = resultSet.getInt(11);
        bean.mandatory = (resultSet.wasNull() ? null : new Integer(tempInt4));

        int tempInt5;
        tempInt5 = resultSet.getInt(12);
        bean.changeable = (resultSet.wasNull() ? null : new Integer(tempInt5));

        long tempLong6;
        tempLong6 = resultSet.getLong(13);
        // Column 13 is the last one copied; the discriminator and the value columns 14 to 20 are
        // left untouched on the bean.
        bean.correlationGroup = (resultSet.wasNull() ? null : new Long(tempLong6));

    } // method hydrate

//---------------------------------------------------------
// load
//---------------------------------------------------------
//---load-signature------------------------------------------------------
    public void load(EntityBean entityBean, Object pKey, boolean forUpdate)
    //---load-signature------------------------------------------------------
        throws Exception
    {
        Object objectTemp = null;
        PAttrValueBean   bean = (PAttrValueBean) entityBean;
        PAttrValueKey primaryKey = (PAttrValueKey) pKey;

        ResultSet resultSet = null;
        // forUpdate selects the locking variant; both variants bind the key as their only
        // parameter.
        PreparedStatement preparedStatement = (forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString));

        try
        {
            // A null key is bound as SQL NULL, and an equality test with NULL matches no row, so
            // it ends in ObjectNotFoundException.
            if (primaryKey.referenceNumber == null)
            {
                preparedStatement.setNull(1, Types.BIGINT);
            }
            else
            {
                preparedStatement.setLong(1, ((Long) primaryKey.referenceNumber).longValue());
            }

            resultSet = preparedStatement.executeQuery();

            // Only the first row is used; if no row passes the key and type filter, the bean is
            // not hydrated and the exception goes to the caller.
            if (!resultSet.next())
            {
                throw new javax.ejb.ObjectNotFoundException();
            }

            // The ResultSet itself is passed as data, so hydrate reads the row that next() just
            // moved to.
            hydrate(bean, resultSet, pKey);
        } // try
        finally
        {
            // The result set is closed before the statement is handed back, on both the success
            // and the not-found path.
            if (resultSet != null)
                resultSet.close();
            returnPreparedStatement(preparedStatement);
        }
    } // method load






//---------------------------------------------------------
// refresh
//---------------------------------------------------------
//---refresh-signature-----------------------------------------------------
    public void refresh(EntityBean entityBean, boolean forUpdate)
                throws  Exception
    //---refresh-signature-----------------------------------------------------
    {
        PAttrValueBean  bean = (PAttrValueBean) entityBean;
        // A fresh key is built from the bean's own referenceNumber, so refresh reloads whatever
        // row the bean currently identifies.
        PAttrValueKey primaryKey = new PAttrValueKey();
        primaryKey.referenceNumber = bean.referenceNumber;
        // Delegates to load, keeping the same not-found behaviour and the same locking choice
        // through forUpdate.
        load(bean, primaryKey, forUpdate);
    } // method refresh




//---------------------------------------------------------
// save, or store,
//---------------------------------------------------------
//---store-signature----------------------------------------------------
    public void store(EntityBean entityBean)
                throws  Exception
    //---store-signature----------------------------------------------------
    {
        Object objectTemp = null;
        PAttrValueBean   bean = (PAttrValueBean) entityBean;
        PAttrValueKey primaryKey = new PAttrValueKey();
        primaryKey.referenceNumber = bean.referenceNumber;

        // The key goes to parameter 14, the marker in the WHERE clause, while the data fields fill
        // parameters 1 to 13 in SET order.
        PreparedStatement preparedStatement = getPreparedStatement(_storeString);
        try
        {
            // referenceNumber
            if (primaryKey.referenceNumber == null)
            {    preparedStatement.setNull(14, Types.BIGINT);    }
            else
            {    preparedStatement.setLong(14, ((Long) primaryKey.referenceNumber).longValue());    }

            // unitId
            objectTemp = VapTrimStringConverter.singleton().dataFrom(bean.unitId);
            // Same converter step as in _create, with unitId at parameter 1 here because
            // PATTRVALUE_ID is not in the SET list.
            if (objectTemp == null)
            {    preparedStatement.setNull(1, Types.CHAR);    }
            else    {    preparedStatement.setString(1, (String) objectTemp);    }

            // attributeId
            if (bean.attributeId == null)
            {    preparedStatement.setNull(2, Types.BIGINT);    }
            else    {    preparedStatement.setLong(2, ((Long) bean.attributeId).longValue());    }

            // sequence
            if (bean.sequence == null)
            {    preparedStatement.setNull(3, Types.INTEGER);    }
            else    {    preparedStatement.setInt(3, ((Integer) bean.sequence).intValue());    }

            // tcId
            if (bean.tcId == null)
            {    preparedStatement.setNull(4, Types.BIGINT);    }
            else    {    preparedStatement.setLong(4, ((Long) bean.tcId).longValue());    }

            // operatorId
            if (bean.operatorId == null)
            {    preparedStatement.setNull(5, Types.INTEGER);    }
            else    {    preparedStatement.setInt(5, ((Integer) bean.operatorId).intValue());    }

            // encryptFlag
            if (bean.encryptFlag == null)
            {    preparedStatement.setNull(6, Types.INTEGER);    }
            else    {    preparedStatement.setInt(6, ((Integer) bean.encryptFlag).intValue());    }

            // orderItemId
            if (bean.orderItemId == null)
            {    preparedStatement.setNull(7, Types.BIGINT);    }
            else    {    preparedStatement.setLong(7, ((Long) bean.orderItemId).longValue());    }

            // rfqProductId
            if (bean.rfqProductId == null)
            {    preparedStatement.setNull(8, Types.BIGINT);    }
            else    {    preparedStatement.setLong(8, ((Long) bean.rfqProductId).longValue());    }

            // rfqResponseProductId
            if (bean.rfqResponseProductId == null)
            {    preparedStatement.setNull(9, Types.BIGINT);    }
            else    {    preparedStatement.setLong(9, ((Long) bean.rfqResponseProductId).longValue());    }

            // mandatory
            if (bean.mandatory == null)
            {    preparedStatement.setNull(10, Types.INTEGER);    }
            else    {    preparedStatement.setInt(10, ((Integer) bean.mandatory).intValue());    }

            // changeable
            if (bean.changeable == null)
            {    preparedStatement.setNull(11, Types.INTEGER);    }
            else    {    preparedStatement.setInt(11, ((Integer) bean.changeable).intValue());    }

            // correlationGroup
            if (bean.correlationGroup == null)
            {    preparedStatement.setNull(12, Types.BIGINT);    }
            else    {    preparedStatement.setLong(12, ((Long) bean.correlationGroup).longValue());    }

            // ATTRTYPE_ID is set to "PATTRVALUE" on every store, so saving through this persister
            // writes the base discriminator into the row whatever value it held before.
            preparedStatement.setString(13, "PATTRVALUE");
                    

            // The update count is ignored; if no row has the key, nothing changes and no error is
            // raised.
            preparedStatement.executeUpdate();
        }
        // try
        finally
        {
            returnPreparedStatement(preparedStatement);
        }
    } // method store

//---------------------------------------------------------
// remove
//---------------------------------------------------------
//---remove-signature-----------------------------------------------------
    public void remove(EntityBean entityBean)
                throws  Exception
    //---remove-signature-----------------------------------------------------
    {
        Object objectTemp = null;
        PAttrValueBean   bean = (PAttrValueBean) entityBean;
        PAttrValueKey primaryKey = new PAttrValueKey();
        // Only the key is needed; the other bean fields play no part in the delete.
        primaryKey.referenceNumber = bean.referenceNumber;

        PreparedStatement preparedStatement = getPreparedStatement(_removeString);
        try
        {
            // referenceNumber
            if (primaryKey.referenceNumber == null)
            {
                preparedStatement.setNull(1, Types.BIGINT);
            }
            else
            {
                preparedStatement.setLong(1, ((Long) primaryKey.referenceNumber).longValue());
            }

            // The delete count is not checked, so removing a key with no row succeeds silently.
            preparedStatement.executeUpdate();
        }
        // try
        finally
        {
            returnPreparedStatement(preparedStatement);
        }
    } // method remove


//---------------------------------------------------------
// Get primary key.
//---------------------------------------------------------
    public //---getPrimaryKey-signature------------------------
           Object  getPrimaryKey(Object data)
           //---getPrimaryKey-signature------------------------
                throws Exception
    {
        // Builds a key from column 1 of the current row; getBean uses it to locate beans of the
        // value-type homes.
        PAttrValueKey primaryKey = new PAttrValueKey();

        ResultSet resultSet = (ResultSet) data;
        // A null result set gives a null key rather than an exception.
        if (resultSet != null)
        {
            Object objectTemp = null;
            long tempLong;
            tempLong = resultSet.getLong(1);
            // A NULL PATTRVALUE_ID reads as 0 from getLong, and wasNull turns it back into a null
            // key field.
            primaryKey.referenceNumber = resultSet.wasNull() ? null : new Long(tempLong);
            return primaryKey;
        } // if
        return null;
    } // method getPrimaryKey

//---------------------------------------------------------
// Finder methods.
//---------------------------------------------------------
    public EJSFinder  
           findByRFQResponseProductIdAndReqPAttrValueId(
           Long theRFQRspProductId,
           Long theReqPAttrValueId)
                throws FinderException, java.rmi.RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement preparedStatement = null;

        try
        {
            // Each finder calls preFind before building its statement.
            preFind();

            PAttrValueBeanFinderObject finderObject;
            // The finder object is shared across calls and builds this query's statement itself,
            // so the SQL for this finder is not in this class.
            finderObject = (PAttrValueBeanFinderObject) getFinderObject();

            preparedStatement = finderObject.findByRFQResponseProductIdAndReqPAttrValueId(theRFQRspProductId, theReqPAttrValueId);

            resultSet = preparedStatement.executeQuery();

            // The result set and statement stay open here; both are handed to the returned finder,
            // which the caller iterates and closes.
            return  new EJSJDBCFinder(resultSet, this, preparedStatement);

        }
        catch (Exception ex)
        {
             
            // Any failure, including a FinderException or RemoteException raised inside the try,
            // is wrapped in EJSPersistenceException with the original as the cause.
            throw new EJSPersistenceException("find failed:", ex);
        }
    } // findByRFQResponseProductIdAndReqPAttrValueId

//---------------------------------------------------------
// findByPrimaryKey
//---------------------------------------------------------
    public PAttrValue findByPrimaryKey(PAttrValueKey key)
         throws RemoteException, FinderException

    {
        ResultSet resultSet = null;
        PreparedStatement preparedStatement = null;
        PAttrValue result = null;

        PAttrValueKey primaryKey = key;

        EJSJDBCFinder tmpFinder = null;
        try
        {
            // The home is first asked for an existing bean with this key; any Throwable from that
            // lookup counts as a miss, and the database is then queried.
            try { result = (PAttrValue) super.home.getBean(key); } catch (Throwable ex) { result = null; }
            if (result == null)
            {
                preFind();

                // Reuses the plain load query, so the same eight-type filter applies and no row
                // lock is taken.
                preparedStatement = getPreparedStatement(_loadString);

                if (primaryKey.referenceNumber == null)
                {
                    preparedStatement.setNull(1, Types.BIGINT);
                }
                else
                {
                    preparedStatement.setLong(1, ((Long) primaryKey.referenceNumber).longValue());
                }

                resultSet = preparedStatement.executeQuery();

                // The finder is built over this persister, so the row it yields is resolved
                // through this class's getBean and its discriminator dispatch.
                tmpFinder = new EJSJDBCFinder(resultSet, this, preparedStatement);
                if (tmpFinder.hasMoreElements())
                {
                    // Only the first row is taken; with no row, result stays null.
                    result = (PAttrValue) tmpFinder.nextElement();
                }
            }
        }
        catch (Exception ex)
        {
             
            throw new EJSPersistenceException("find failed:", ex);
        }
        finally
        {
            // This finder is closed here because, unlike the other finders, its result is consumed
            // inside the method; on the cache-hit path tmpFinder stays null and nothing is closed.
            if (tmpFinder != null)
                tmpFinder.close();
        }
        // The not-found exception is thrown after the try block, so it reaches the caller as
        // ObjectNotFoundException rather than being wrapped by the catch.
        if (result == null)
        {
            throw new ObjectNotFoundException();
        }
        else
        {
            return result;
        }
    } // method findByPrimaryKey

//---------------------------------------------------------
// findByOrderItemId
//---------------------------------------------------------
    public EJSFinder findByOrderItemId(Long orderItemId)
        throws FinderException, java.rmi.RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement preparedStatement = null;

        try
        {
            preFind();

            // The SQL is assembled on every call; the ORDERITEMS_ID test is ANDed onto the same
            // type filter used by load.
            StringBuffer sqlBuffer = new StringBuffer("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.ATTACHMENT_ID, T1.INTEGERVALUE, T1.BIGINTVALUE, T1.DATEVALUE, T1.FLOATVALUE ");
            sqlBuffer.append("FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND " + "ORDERITEMS_ID = ?");

            String sqlString = sqlBuffer.toString();

            preparedStatement = getPreparedStatement(sqlString);

            // The argument is unboxed with longValue, so a null orderItemId throws
            // NullPointerException, which the catch wraps in EJSPersistenceException.
            preparedStatement.setLong(1, orderItemId.longValue());

            resultSet = preparedStatement.executeQuery();

            // Ownership of the open statement and result set passes to the returned finder.
            return  new EJSJDBCFinder(resultSet, this, preparedStatement);
        }
        catch (Exception ex)
        {
             
            throw new EJSPersistenceException("find failed:", ex);
        }
    } // findByOrderItemId

//---------------------------------------------------------
// findByAttributeId
//---------------------------------------------------------
    public EJSFinder findByAttributeId(Long argAttributeId)
        throws FinderException, java.rmi.RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement preparedStatement = null;

        try
        {
            preFind();

            StringBuffer sqlBuffer = new StringBuffer("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.ATTACHMENT_ID, T1.INTEGERVALUE, T1.BIGINTVALUE, T1.DATEVALUE, T1.FLOATVALUE ");
            // Unquoted SQL identifiers are case-insensitive, so the lower-case pattribute_id names
            // the same PATTRIBUTE_ID column.
            sqlBuffer.append("FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND " + "pattribute_id = ?");

            String sqlString = sqlBuffer.toString();

            preparedStatement = getPreparedStatement(sqlString);

            // A null argument fails on unboxing and is reported as EJSPersistenceException by the
            // catch below.
            preparedStatement.setLong(1, argAttributeId.longValue());

            resultSet = preparedStatement.executeQuery();

            return  new EJSJDBCFinder(resultSet, this, preparedStatement);
        }
        catch (Exception ex)
        {
             
            throw new EJSPersistenceException("find failed:", ex);
        }
    } // findByAttributeId

//---------------------------------------------------------
// findByRFQValueId
//---------------------------------------------------------
    public EJSFinder findByRFQValueId(Long theRFQPAttrValueId)
        throws FinderException, java.rmi.RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement preparedStatement = null;

        try
        {
            preFind();

            PAttrValueBeanFinderObject finderObject;
            finderObject = (PAttrValueBeanFinderObject) getFinderObject();

            // Like findByRFQResponseProductIdAndReqPAttrValueId, the statement comes ready-bound
            // from the finder object, which receives the argument unchanged.
            preparedStatement = finderObject.findByRFQValueId(theRFQPAttrValueId);

            resultSet = preparedStatement.executeQuery();

            return  new EJSJDBCFinder(resultSet, this, preparedStatement);

        }
        catch (Exception ex)
        {
             
            throw new EJSPersistenceException("find failed:", ex);
        }
    } // findByRFQValueId

//---------------------------------------------------------
// findByTcId
//---------------------------------------------------------
    public EJSFinder findByTcId(Long argTcId)
        throws FinderException, java.rmi.RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement preparedStatement = null;

        try
        {
            preFind();

            StringBuffer sqlBuffer = new StringBuffer("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.ATTACHMENT_ID, T1.INTEGERVALUE, T1.BIGINTVALUE, T1.DATEVALUE, T1.FLOATVALUE ");
            // The termcond_id test matches TERMCOND_ID, the column that holds tcId in _create and
            // store.
            sqlBuffer.append("FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND " + "termcond_id = ?");

            String sqlString = sqlBuffer.toString();

            preparedStatement = getPreparedStatement(sqlString);

            // A null argTcId throws on longValue and is wrapped by the catch.
            preparedStatement.setLong(1, argTcId.longValue());

            resultSet = preparedStatement.executeQuery();

            return  new EJSJDBCFinder(resultSet, this, preparedStatement);
        }
        catch (Exception ex)
        {
             
            throw new EJSPersistenceException("find failed:", ex);
        }
    } // findByTcId

//---------------------------------------------------------
// findByType
//---------------------------------------------------------
    public EJSFinder findByType(String argAttributeType)
        throws FinderException, java.rmi.RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement preparedStatement = null;

        try
        {
            preFind();

            StringBuffer sqlBuffer = new StringBuffer("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.ATTACHMENT_ID, T1.INTEGERVALUE, T1.BIGINTVALUE, T1.DATEVALUE, T1.FLOATVALUE ");
            // The type filter stays in force, so an argAttributeType outside the eight listed
            // values returns no rows even if such rows exist.
            sqlBuffer.append("FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND " + "attrtype_id = ?");

            String sqlString = sqlBuffer.toString();

            preparedStatement = getPreparedStatement(sqlString);

            // Unlike the Long finders, a null type is bound as VARCHAR NULL instead of being
            // unboxed; since nothing equals NULL in SQL, the finder then returns no rows.
            if (argAttributeType == null)
            {    preparedStatement.setNull(1, Types.VARCHAR);    }
            else    {    preparedStatement.setString(1, argAttributeType);    }

            resultSet = preparedStatement.executeQuery();

            return  new EJSJDBCFinder(resultSet, this, preparedStatement);
        }
        catch (Exception ex)
        {
             
            throw new EJSPersistenceException("find failed:", ex);
        }
    } // findByType

//---------------------------------------------------------
// findByRFQResponseProductId
//---------------------------------------------------------
    public EJSFinder findByRFQResponseProductId(Long rfqResponseProductId)
        throws FinderException, java.rmi.RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement preparedStatement = null;

        try
        {
            preFind();

            StringBuffer sqlBuffer = new StringBuffer("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.ATTACHMENT_ID, T1.INTEGERVALUE, T1.BIGINTVALUE, T1.DATEVALUE, T1.FLOATVALUE ");
            // Matches RFQRSPPROD_ID, where _create and store put rfqResponseProductId.
            sqlBuffer.append("FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND " + "RFQRSPPROD_ID = ?");

            String sqlString = sqlBuffer.toString();

            preparedStatement = getPreparedStatement(sqlString);

            // A null argument throws on unboxing and becomes EJSPersistenceException.
            preparedStatement.setLong(1, rfqResponseProductId.longValue());

            resultSet = preparedStatement.executeQuery();

            return  new EJSJDBCFinder(resultSet, this, preparedStatement);
        }
        catch (Exception ex)
        {
             
            throw new EJSPersistenceException("find failed:", ex);
        }
    } // findByRFQResponseProductId

//---------------------------------------------------------
// findByRFQProductId
//---------------------------------------------------------
    public EJSFinder findByRFQProductId(Long rfqProductId)
        throws FinderException, java.rmi.RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement preparedStatement = null;

        try
        {
            preFind();

            StringBuffer sqlBuffer = new StringBuffer("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.ATTACHMENT_ID, T1.INTEGERVALUE, T1.BIGINTVALUE, T1.DATEVALUE, T1.FLOATVALUE ");
            // Matches RFQPROD_ID, where _create and store put rfqProductId.
            sqlBuffer.append("FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND " + "RFQPROD_ID = ?");

            String sqlString = sqlBuffer.toString();

            preparedStatement = getPreparedStatement(sqlString);

            // As in the other single-key finders, a null argument is not bound as NULL but throws
            // and is wrapped by the catch.
            preparedStatement.setLong(1, rfqProductId.longValue());

            resultSet = preparedStatement.executeQuery();

            return  new EJSJDBCFinder(resultSet, this, preparedStatement);
        }
        catch (Exception ex)
        {
             
            throw new EJSPersistenceException("find failed:", ex);
        }
    } // findByRFQProductId

    /**
     * The generic select shared by the raw-finder helper methods; it is fixed at class load.
     */
    private static final String genericFindSqlString;
    /**
     * Character offsets into genericFindSqlString at which getMergedPreparedStatement inserts a
     * search condition.
     */
    private static final int[] genericFindInsertPoints;

    static
    {
        // The same column list as the load query, so rows from merged finders use the same column
        // numbers in hydrate and getBean.
        StringBuffer sb = new StringBuffer("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.ATTACHMENT_ID, T1.INTEGERVALUE, T1.BIGINTVALUE, T1.DATEVALUE, T1.FLOATVALUE ");
                   sb.append("FROM PATTRVALUE  T1 ");
                   // The clause ends in a dangling "AND ", so the inserted search condition is
                   // what completes the WHERE clause.
                   sb.append("WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND ");

        // The string is stored before the offsets are set; the offsets refer to positions in this
        // text.
        genericFindSqlString = sb.toString();
        // search conditions are inserted at the end of the generic SQL
        genericFindInsertPoints = new int[] { 472 };
    } // static initialization

    /**
     * Copies the generic select and splices searchCondition in at each stored offset. With
     * searchCondition "T1.SEQUENCE = 1", the text goes in at offset 472 and the result is prepared
     * through the superclass.
     */
    public PreparedStatement getMergedPreparedStatement(String searchCondition)
          throws Exception
    {
        // Working on a copy keeps the shared static string unchanged between calls.
        StringBuffer sb = new StringBuffer(genericFindSqlString);

       // Offsets are applied in array order, and each insertion shifts the text after it; this
       // array holds one offset, so exactly one insertion occurs.
       for (int i = 0; i < genericFindInsertPoints.length; i++)
        {
            // The condition is inserted as given; any ? markers it contains must be bound by the
            // caller on the returned statement.
            sb.insert(genericFindInsertPoints[i], searchCondition);
        }

        // The statement comes from the same superclass source as the fixed queries above.
        return super.getPreparedStatement(sb.toString());
    } // method getMergedPreparedStatement

    /**
     * Reports how many insertions a merge performs, one per stored offset, which is 1 here.
     */
    public int getMergedWhereCount() { return genericFindInsertPoints.length; }

    /**
     * Returns the shared string itself; strings are immutable, so callers cannot alter it.
     */
    public String getGenericFindSqlString() { return genericFindSqlString; }

    /**
     * Returns the static array itself, not a copy, so a caller writing into it changes the offsets
     * used by every later merge.
     */
    public int[] getGenericFindInsertPoints() { return genericFindInsertPoints; }

    private PAttrValueBeanFinderObject finderObject = null;

    /**
     * Creates the finder object on first use and keeps it for this persister's later finder calls.
     */
    public PAttrValueBeanFinderObject getFinderObject()
    {
        if (finderObject == null)
        {
            PAttrValueBeanFinderObject temp_finderObject;
            temp_finderObject = new PAttrValueBeanFinderObject();
            // The finder object is linked back to this persister before it is cached.
            temp_finderObject.setPersister(this);
            finderObject = (PAttrValueBeanFinderObject) temp_finderObject;
        }
        return finderObject;
    } // method getFinderObject

    /**
     * Turns the current row of a result set into an EJB reference, choosing the home from the
     * row's discriminator.
     */
    public EJBObject getBean(Object obj)
        throws Exception
    {
        EJBObject bean = null;
        // obj must be a ResultSet positioned on a row whose columns follow the select lists in
        // this class.
        ResultSet rs   = (ResultSet) obj;

        String discriminator = null;

        // Column 14 is ATTRTYPE_ID; trim removes surrounding spaces before the exact,
        // case-sensitive comparisons below.
        discriminator = rs.getString(14).trim();

        // If this instance is an instance of this.home.beanClass, use the
        // superclass getBean() method.  Otherwise, find the corresponding
        // home and call its getBean() method.
        if (discriminator.equals("PATTRVALUE"))
        {
            // Base-type rows go through the superclass, which resolves them against this
            // persister's own home.
            bean = super.getBean(obj);
        }
        else
        {
            String homeName = null;

                // Each of the seven value-type codes maps to a home name; the seven cases together
                // with "PATTRVALUE" match the IN list used by every select here.
                if (discriminator.equals("BIGINT"))
            {
                homeName = "PAttrBigIntValue";
            }
            else if (discriminator.equals("DATETIME"))
            {
                homeName = "PAttrDateValue";
            }
            else if (discriminator.equals("FLOAT"))
            {
                homeName = "PAttrFloatValue";
            }
            else if (discriminator.equals("FREEFORM"))
            {
                homeName = "PAttrFreeFormValue";
            }
            else if (discriminator.equals("INTEGER"))
            {
                homeName = "PAttrIntegerValue";
            }
            else if (discriminator.equals("STRING"))
            {
                homeName = "PAttrStringValue";
            }
            else if (discriminator.equals("ATTACHMENT"))
            {
                homeName = "PAttrAttachmentValue";
            }

            // The named home receives a key read from column 1 of the same row, together with the
            // row itself.
            if (homeName != null)
                bean = ((EJSHome) super.home).getBean(homeName, getPrimaryKey(rs), rs);
        }

        // A null bean here means either an unknown code or a home lookup that returned nothing;
        // both paths close the result set and throw.
        if (bean == null)
        {
            // A failure while closing is ignored so that the persistence exception below is the
            // one the caller sees.
            try { if (rs != null) rs.close(); } catch (SQLException ex) {}
            throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
        }
        // The bean's class follows the row's discriminator, so a finder over this table can return
        // beans from several homes.
        return bean;
    } // method getBean


} // class EJSJDBCPersisterCMPPAttrValueBean_50eb6fed
