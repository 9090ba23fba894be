/*
 * Maps string-valued member attribute beans to rows of the MBRATTRVAL table over JDBC. ATTRTYPE_ID
 * = 'STRING' serves as a discriminator, so this persister only sees rows of that type and only
 * writes that value. _create, store and remove copy bean fields into pooled prepared statements;
 * load reads one row and passes it to hydrate, which copies the columns back into the bean, and
 * refresh reuses load with a key built from the bean. The finder methods run SELECTs with the same
 * six-column order and wrap the open result set in an EJSJDBCFinder, handing it this object so
 * rows can be turned into beans through getPrimaryKey and getBean.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeStringValueBeanBase;
import com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

public class EJSJDBCPersisterCMPMemberAttributeStringValueBean_28cafbe6 extends EJSJDBCPersister implements EJSFinderMemberAttributeStringValueBean
{
    /**
     * Parameter indexes follow this column list: 1 is MBRATTRVAL_ID, 2 STRINGVALUE, 3 MEMBER_ID, 4
     * STOREENT_ID, 5 MBRATTR_ID and 6 ATTRTYPE_ID. _create binds to these indexes even though it
     * reads the bean fields in a different order.
     */
    private static final String _createString  = "INSERT INTO MBRATTRVAL (MBRATTRVAL_ID, STRINGVALUE, MEMBER_ID, STOREENT_ID, MBRATTR_ID, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?, ?)";
    private static final String _removeString  = "DELETE FROM MBRATTRVAL  WHERE MBRATTRVAL_ID = ?";
    /**
     * The key column comes last, as parameter 6 after the five SET columns, which is why store
     * binds the id at index 6.
     */
    private static final String _storeString   = "UPDATE MBRATTRVAL  SET STRINGVALUE = ?, MEMBER_ID = ?, STOREENT_ID = ?, MBRATTR_ID = ?, ATTRTYPE_ID = ? WHERE MBRATTRVAL_ID = ?";
    /**
     * hydrate, getPrimaryKey and getBean read this SELECT's columns by position: 1 MEMBER_ID, 2
     * STOREENT_ID, 3 MBRATTR_ID, 4 MBRATTRVAL_ID, 5 ATTRTYPE_ID, 6 STRINGVALUE. Every finder query
     * repeats the same list, so any change here must be made in all of them. The ATTRTYPE_ID
     * filter makes a row of another type look absent.
     */
    private static final String _loadString    = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'STRING' AND T1.MBRATTRVAL_ID = ?";
    /**
     * Same query with FOR UPDATE, so the database locks the selected row for the rest of the
     * transaction; load uses it when forUpdate is true.
     */
    private static final String _loadForUpdateString = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'STRING' AND T1.MBRATTRVAL_ID = ? FOR UPDATE";
    private byte[]   serObj         = null;

    public EJSJDBCPersisterCMPMemberAttributeStringValueBean_28cafbe6() throws RemoteException
    {
    } // EJSJDBCPersisterCMPMemberAttributeStringValueBean_28cafbe6()

    public void postInit()
    {
    }

    /**
     * Inserts one row from the bean. Each nullable wrapper field is bound with setNull of the
     * matching SQL type when it is null, because calling longValue or intValue on a null wrapper
     * would throw.
     */
    public void _create(EntityBean eb) throws Exception
    {
        Object objectTemp = null;
        MemberAttributeStringValueBean b = (MemberAttributeStringValueBean)eb;
        java.sql.PreparedStatement pstmt = (java.sql.PreparedStatement)getPreparedStatement(_createString);
        try
        {
            if (((MemberAttributeStringValueBeanBase)b).attributeValue == null)
            {
                pstmt.setNull(2, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(2, ((MemberAttributeStringValueBeanBase)b).attributeValue);
            }

            if (((MemberAttributeValueBeanBase)b).memberId == null)
            {
                pstmt.setNull(3, Types.BIGINT);
            }
            else
            {
                pstmt.setLong(3, ((MemberAttributeValueBeanBase)b).memberId.longValue());
            }

            if (((MemberAttributeValueBeanBase)b).storeEntityId == null)
            {
                pstmt.setNull(4, Types.INTEGER);
            }
            else
            {
                pstmt.setInt(4, ((MemberAttributeValueBeanBase)b).storeEntityId.intValue());
            }

            if (((MemberAttributeValueBeanBase)b).memberAttributeId == null)
            {
                pstmt.setNull(5, Types.BIGINT);
            }
            else
            {
                pstmt.setLong(5, ((MemberAttributeValueBeanBase)b).memberAttributeId.longValue());
            }

            // The primary key is bound last in code but to parameter 1, matching the INSERT column
            // list.
            if (((MemberAttributeValueBeanBase)b).memberAttributeValueId == null)
            {
                pstmt.setNull(1, Types.BIGINT);
            }
            else
            {
                pstmt.setLong(1, ((MemberAttributeValueBeanBase)b).memberAttributeValueId.longValue());
            }

            // The discriminator is always written as "STRING", so the new row is visible to load
            // and to the finders, which all filter on that value.
            pstmt.setString(6, "STRING");
            pstmt.executeUpdate();
        }
        finally
        {
            // Runs even when executeUpdate throws, so the pooled statement is handed back on
            // failure too.
            returnPreparedStatement(pstmt);
        }

        return;
    } // _create()

    /**
     * Copies the row the result set is currently positioned on into the bean, so the caller must
     * already have called next. The key field comes from pKey rather than column 4, and column 5
     * is not read.
     */
    public void hydrate(EntityBean eb, Object data, Object pKey) throws Exception
    {
        Object objectTemp = null;
        MemberAttributeStringValueBean b = (MemberAttributeStringValueBean)eb;
        MemberAttributeValueKey _primaryKey = (MemberAttributeValueKey)pKey;
        ResultSet resultSet = (ResultSet)data;

        ((MemberAttributeValueBeanBase)b).memberAttributeValueId = _primaryKey.memberAttributeValueId;

        ((MemberAttributeStringValueBeanBase)b).attributeValue = (String)resultSet.getString(6);

        // getLong returns 0 for SQL NULL, so wasNull must be checked right after each get. For
        // example, a NULL MEMBER_ID gives tempLong 0 and wasNull true, so memberId becomes null
        // instead of 0.
        long tempLong = resultSet.getLong(1);
        ((MemberAttributeValueBeanBase)b).memberId = resultSet.wasNull() ? null : new Long(tempLong);

        int tempInt = resultSet.getInt(2);
        ((MemberAttributeValueBeanBase)b).storeEntityId = resultSet.wasNull() ? null : new Integer(tempInt);

        // tempLong is reused here; wasNull reports only on this latest getLong call.
        tempLong = resultSet.getLong(3);
        ((MemberAttributeValueBeanBase)b).memberAttributeId = resultSet.wasNull() ? null : new Long(tempLong);


        return;
    } // hydrate()

    public void load(EntityBean eb, Object pKey, boolean forUpdate) throws Exception
    {
        Object objectTemp = null;
        MemberAttributeStringValueBean b = (MemberAttributeStringValueBean)eb;
        MemberAttributeValueKey _primaryKey = (MemberAttributeValueKey)pKey;

        ResultSet resultSet = null;
        // The plain and locking SELECTs share parameter and column positions, so the rest of the
        // method is the same for both.
        java.sql.PreparedStatement pstmt = forUpdate ? (java.sql.PreparedStatement)getPreparedStatement(_loadForUpdateString) : (java.sql.PreparedStatement)getPreparedStatement(_loadString);
        try
        {
            if (_primaryKey.memberAttributeValueId == null)
            {
                pstmt.setNull(1, Types.BIGINT);
            }
            else
            {
                pstmt.setLong(1, _primaryKey.memberAttributeValueId.longValue());
            }

            resultSet = pstmt.executeQuery();
            // An empty result means either that no row has this id or that the row has another
            // ATTRTYPE_ID; both raise ObjectNotFoundException before hydrate runs. Only the first
            // row is read.
            if (!resultSet.next()) throw new ObjectNotFoundException();
            hydrate(eb, resultSet, pKey);
        }
        finally
        {
            // The result set is closed before its statement goes back to the pool.
            if (resultSet != null) resultSet.close();
            returnPreparedStatement(pstmt);
        }

        return;
    } // load()

    /**
     * Rebuilds the key from the bean's current id and reloads every field through load and
     * hydrate, overwriting any values in the bean that have not been stored.
     */
    public void refresh(EntityBean eb, boolean forUpdate) throws Exception
    {
        MemberAttributeStringValueBean b = (MemberAttributeStringValueBean)eb;
        MemberAttributeValueKey _primaryKey = new MemberAttributeValueKey();
        _primaryKey.memberAttributeValueId = ((MemberAttributeValueBeanBase)b).memberAttributeValueId;
        load(b, _primaryKey, forUpdate);
        return;
    } // refresh()

    /**
     * Updates every non-key column of the row whose id equals the bean's id. The update count is
     * not checked, so if no row matches, nothing changes and no error is raised here.
     */
    public void store(EntityBean eb) throws Exception
    {
        Object objectTemp = null;
        MemberAttributeStringValueBean b = (MemberAttributeStringValueBean)eb;
        MemberAttributeValueKey _primaryKey = new MemberAttributeValueKey();
        _primaryKey.memberAttributeValueId = ((MemberAttributeValueBeanBase)b).memberAttributeValueId;

        java.sql.PreparedStatement pstmt = (java.sql.PreparedStatement)getPreparedStatement(_storeString);
        try
        {
            // The key is bound first in code but to parameter 6, the WHERE placeholder of the
            // UPDATE.
            if (_primaryKey.memberAttributeValueId == null)
            {
                pstmt.setNull(6, Types.BIGINT);
            }
            else
            {
                pstmt.setLong(6, _primaryKey.memberAttributeValueId.longValue());
            }

            if (((MemberAttributeStringValueBeanBase)b).attributeValue == null)
            {
                pstmt.setNull(1, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(1, ((MemberAttributeStringValueBeanBase)b).attributeValue);
            }

            if (((MemberAttributeValueBeanBase)b).memberId == null)
            {
                pstmt.setNull(2, Types.BIGINT);
            }
            else
            {
                pstmt.setLong(2, ((MemberAttributeValueBeanBase)b).memberId.longValue());
            }

            if (((MemberAttributeValueBeanBase)b).storeEntityId == null)
            {
                pstmt.setNull(3, Types.INTEGER);
            }
            else
            {
                pstmt.setInt(3, ((MemberAttributeValueBeanBase)b).storeEntityId.intValue());
            }

            if (((MemberAttributeValueBeanBase)b).memberAttributeId == null)
            {
                pstmt.setNull(4, Types.BIGINT);
            }
            else
            {
                pstmt.setLong(4, ((MemberAttributeValueBeanBase)b).memberAttributeId.longValue());
            }

            // Writing "STRING" again keeps the discriminator in place even though every SET column
            // is rewritten.
            pstmt.setString(5, "STRING");
            pstmt.executeUpdate();
        }
        finally
        {
            returnPreparedStatement(pstmt);
        }

        return;
    } // store()

    /**
     * Deletes by id alone; the DELETE has no ATTRTYPE_ID condition, unlike the SELECTs.
     */
    public void remove(EntityBean eb) throws Exception
    {
        Object objectTemp = null;
        MemberAttributeStringValueBean b = (MemberAttributeStringValueBean)eb;
        MemberAttributeValueKey _primaryKey = new MemberAttributeValueKey();
        _primaryKey.memberAttributeValueId = ((MemberAttributeValueBeanBase)b).memberAttributeValueId;

        java.sql.PreparedStatement pstmt = (java.sql.PreparedStatement)getPreparedStatement(_removeString);
        try
        {
            if (_primaryKey.memberAttributeValueId == null)
            {
                pstmt.setNull(1, Types.BIGINT);
            }
            else
            {
                pstmt.setLong(1, _primaryKey.memberAttributeValueId.longValue());
            }

            pstmt.executeUpdate();
        }
        finally
        {
            returnPreparedStatement(pstmt);
        }

        return;
    } // remove()

    /**
     * Builds a key from column 4 of the current row and returns null when data is null. A NULL id
     * column yields a key whose id is null, because wasNull is checked after getLong.
     */
    public Object getPrimaryKey(Object data) throws Exception
    {
        MemberAttributeValueKey key = new MemberAttributeValueKey();
        ResultSet resultSet = (ResultSet)data;
        if (resultSet != null)
        {
            Object objectTemp = null;
            long tempLong = resultSet.getLong(4);
            key.memberAttributeValueId = resultSet.wasNull() ? null : new Long(tempLong);

            return key;
        }
        else
        {
            return null;
        }
    } // getPrimaryKey()

    /**
     * Turns the current row into a bean object through the superclass, but only when column 5,
     * after trim, equals "STRING". trim lets a value padded with spaces, such as "STRING  ", still
     * match.
     */
    public javax.ejb.EJBObject getBean(Object obj) throws Exception
    {
        javax.ejb.EJBObject bean = null;
        ResultSet rs = (ResultSet) obj;
        String discriminator = rs.getString(5).trim();

        // Verify discriminator value.
        if (discriminator.equals("STRING"))
        {
            bean = super.getBean(obj);
        }

        // The discriminator value or superclass value was not found.
        if (bean == null)
        {
            // Close the result set if we are called from find()
            // to prevent cursor leak.
            try
            {
                // The result set is closed before the exception is thrown, so a caller that dies
                // on the exception does not leave the cursor open.
                if (rs != null)
                {
                    rs.close();
                }
            }
            catch (SQLException e)
            {
                // Ignore any exception from close.
            }

            // Reached both when the discriminator differs and when the superclass finds no bean
            // for a matching row.
            throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
        }

        return bean;
    } // getBean(Object obj)

    /**
     * Returns every STRING row for one member. preFind runs before the statement is prepared.
     * memberId must not be null, since longValue is called on it; that failure, like any other
     * exception here, is wrapped in EJSPersistenceException.
     */
    public com.ibm.ejs.persistence.EJSFinder findByMemberId(Long memberId) throws FinderException, RemoteException
    {
        ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;

        try
        {
            preFind();
            pstmt = (java.sql.PreparedStatement)getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'STRING' AND (MEMBER_ID = ?)");
            pstmt.setLong(1, memberId.longValue());
            resultSet = pstmt.executeQuery();
            // The statement is not returned to the pool here; the finder receives it together with
            // the open result set and builds beans from rows through getPrimaryKey and getBean.
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
    } // findByMemberId(Long memberId)

    /**
     * Only rows with a NULL STOREENT_ID qualify. value is a LIKE pattern, so % and _ act as
     * wildcards; for example "ab%" matches "abc" and "ab". A null value binds SQL NULL, and LIKE
     * NULL matches no row.
     */
    public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndValue(Long memberId, String value) throws FinderException, RemoteException
    {
        ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;

        try
        {
            preFind();
            pstmt = (java.sql.PreparedStatement)getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'STRING' AND (MEMBER_ID = ?) AND (STOREENT_ID IS NULL) AND (STRINGVALUE LIKE ?)");
            pstmt.setLong(1, memberId.longValue());
            if (value == null)
            {
                pstmt.setNull(2, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(2, value);
            }

            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
    } // findByMemberIdAndValue(Long memberId, String value)

    /**
     * Both ids are unboxed with longValue, so neither may be null.
     */
    public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndAttributeId(Long memberId, Long attributeId) throws FinderException, RemoteException
    {
        ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;

        try
        {
            preFind();
            pstmt = (java.sql.PreparedStatement)getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'STRING' AND (MEMBER_ID = ?) AND (MBRATTR_ID = ?)");
            pstmt.setLong(1, memberId.longValue());
            pstmt.setLong(2, attributeId.longValue());
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
    } // findByMemberIdAndAttributeId(Long memberId, Long attributeId)

    /**
     * storeEntityId is bound with setObject, unlike memberId. Equality with a NULL STOREENT_ID is
     * never true in SQL, so rows without a store are not returned here; findByMemberIdAndValue
     * selects those.
     */
    public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndStoreEntityId(Long memberId, Integer storeEntityId) throws FinderException, RemoteException
    {
        ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;

        try
        {
            preFind();
            pstmt = (java.sql.PreparedStatement)getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'STRING' AND (MEMBER_ID = ?) AND (STOREENT_ID = ?)");
            pstmt.setLong(1, memberId.longValue());
            pstmt.setObject(2, storeEntityId);
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
    } // findByMemberIdAndStoreEntityId(Long memberId, Integer storeEntityId)

    /**
     * Looks in the home's cache first and goes to the database only on a miss. It returns a single
     * bean, or throws ObjectNotFoundException when neither source has one.
     */
    public com.ibm.commerce.user.objects.MemberAttributeStringValue findByPrimaryKey(com.ibm.commerce.user.objects.MemberAttributeValueKey primaryKey) throws RemoteException, FinderException
    {
        ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;
        com.ibm.commerce.user.objects.MemberAttributeStringValue result = null;
        EJSJDBCFinder tmpFinder = null;
        MemberAttributeValueKey _primaryKey = (MemberAttributeValueKey)primaryKey;

        try
        {
            // retrieve from cache
            try
            {
                // Any Throwable from the cache lookup is treated as a miss, so it leads to the
                // database query rather than failing the find.
                result = (com.ibm.commerce.user.objects.MemberAttributeStringValue)super.home.getBean(primaryKey);
            }
            catch (Throwable ex)
            {
                result = null;
            }

            // look in database
            if (result == null)
            {
                preFind();
                pstmt = (java.sql.PreparedStatement)getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'STRING' AND T1.MBRATTRVAL_ID = ?");
                if (_primaryKey.memberAttributeValueId == null)
                {
                    pstmt.setNull(1, Types.BIGINT);
                }
                else
                {
                    pstmt.setLong(1, _primaryKey.memberAttributeValueId.longValue());
                }

                resultSet = pstmt.executeQuery();
                tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
                // At most the first row is turned into a bean; the key column is the table's id,
                // so one row is expected.
                if (tmpFinder.hasMoreElements())
                {
                    result = (com.ibm.commerce.user.objects.MemberAttributeStringValue)tmpFinder.nextElement();
                }
            }
        }
        catch (Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
        finally
        {
            // make sure we close the bean finder which is holding the result set and the statement.
            if (tmpFinder != null)
            {
                // This method returns a bean rather than the finder, so the finder must be closed
                // here to release the result set and statement it holds.
                tmpFinder.close();
            }
        }

        // This check sits outside the try, so ObjectNotFoundException reaches the caller unwrapped
        // instead of becoming an EJSPersistenceException.
        if (result == null)
            throw new ObjectNotFoundException();
        else
            return result;
    } // findByPrimaryKey(com.ibm.commerce.user.objects.MemberAttributeValueKey primaryKey)

    /**
     * Combines an exact store match with a LIKE pattern on the value. A null storeEntityId or
     * value matches no row, as in the narrower finders.
     */
    public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndStoreEntityIdAndValue(Long memberId, Integer storeEntityId, String value) throws FinderException, RemoteException
    {
        ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;

        try
        {
            preFind();
            pstmt = (java.sql.PreparedStatement)getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'STRING' AND (MEMBER_ID = ?) AND (STOREENT_ID = ?) AND (STRINGVALUE LIKE ?)");
            pstmt.setLong(1, memberId.longValue());
            pstmt.setObject(2, storeEntityId);
            if (value == null)
            {
                pstmt.setNull(3, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(3, value);
            }

            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
    } // findByMemberIdAndStoreEntityIdAndValue(Long memberId, Integer storeEntityId, String value)

    /**
     * Searches all members for one attribute whose value matches the LIKE pattern. attributeId
     * must not be null, and a null value matches no row.
     */
    public com.ibm.ejs.persistence.EJSFinder findByAttributeIdAndValue(Long attributeId, String value) throws FinderException, RemoteException
    {
        ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;

        try
        {
            preFind();
            pstmt = (java.sql.PreparedStatement)getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'STRING' AND (MBRATTR_ID = ?) AND (STRINGVALUE LIKE ?)");
            pstmt.setLong(1, attributeId.longValue());
            if (value == null)
            {
                pstmt.setNull(2, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(2, value);
            }

            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
    } // findByAttributeIdAndValue(Long attributeId, String value)
}
