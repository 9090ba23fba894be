/*
 * Persists member group usage beans in the MBRGRPUSG table through JDBC, keyed by the pair
 * MBRGRP_ID (a long) and MBRGRPTYPE_ID (an integer). The create, load, refresh, store and remove
 * methods follow the same borrow, bind, execute and hand back pattern, with load passing the
 * selected row to hydrate. findRoleGroupTypeByMemberGroup gets its statement from a finder object
 * created on first use and linked back to this persister. getMergedPreparedStatement and its
 * accessors let such helpers build a query by splicing a WHERE condition into a fixed SELECT
 * prefix.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupUsageBeanBase;
import com.ibm.commerce.user.objsrc.MemberGroupUsageBeanFinderObjectBase;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;
import com.ibm.vap.finders.VapEJSJDBCFinderObject;
import com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Also implements VapEJSJDBCRawFinderStatementHelper, the interface behind the merged statement
 * methods further down.
 */
public class EJSJDBCPersisterCMPMemberGroupUsageBean_1db6b319 extends EJSJDBCPersister
                                                              implements EJSFinderMemberGroupUsageBean, VapEJSJDBCRawFinderStatementHelper
{
    // SQL statements

    private static final String _createString = "INSERT INTO MBRGRPUSG (MBRGRP_ID, MBRGRPTYPE_ID, FIELD1) VALUES (?, ?, ?)";
    private static final String _removeString = "DELETE FROM MBRGRPUSG  WHERE MBRGRP_ID = ? AND MBRGRPTYPE_ID = ?";
    /**
     * FIELD1 is the only column this updates; both key columns sit in the WHERE clause at indexes
     * 2 and 3.
     */
    private static final String _storeString = "UPDATE MBRGRPUSG  SET FIELD1 = ? WHERE MBRGRP_ID = ? AND MBRGRPTYPE_ID = ?";
    /**
     * Select order sets the indexes read later: MBRGRP_ID is 1, MBRGRPTYPE_ID is 2 and FIELD1 is
     * 3.
     */
    private static final String _loadString = "SELECT T1.MBRGRP_ID, T1.MBRGRPTYPE_ID, T1.FIELD1 FROM MBRGRPUSG  T1 WHERE T1.MBRGRP_ID = ? AND T1.MBRGRPTYPE_ID = ?";
    private static final String _loadForUpdateString = "SELECT T1.MBRGRP_ID, T1.MBRGRPTYPE_ID, T1.FIELD1 FROM MBRGRPUSG  T1 WHERE T1.MBRGRP_ID = ? AND T1.MBRGRPTYPE_ID = ? FOR UPDATE";

    private  byte[] serObj = null;


    public EJSJDBCPersisterCMPMemberGroupUsageBean_1db6b319() throws RemoteException {
        super();
    }

    public void postInit() {
    }

    /**
     * Inserts both key parts and FIELD1. MbrGrpId binds as BIGINT through longValue and
     * MbrGrpTypeId as INTEGER through intValue, and a null in either becomes an SQL NULL of that
     * type.
     */
    public void _create(EntityBean eb) throws Exception {

        Object objectTemp = null;

        MemberGroupUsageBean b = (MemberGroupUsageBean) eb;

        PreparedStatement pstmt = getPreparedStatement(_createString);

        try
        {
            // Store all CMP fields 

            if (((MemberGroupUsageBeanBase)b).MbrGrpId == null)
            {
                pstmt.setNull(1, Types.BIGINT);
            }
            else
            {
                pstmt.setLong(1, ((MemberGroupUsageBeanBase)b).MbrGrpId.longValue());
            }

            if (((MemberGroupUsageBeanBase)b).MbrGrpTypeId == null)
            {
                pstmt.setNull(2, Types.INTEGER);
            }
            else
            {
                pstmt.setInt(2, ((MemberGroupUsageBeanBase)b).MbrGrpTypeId.intValue());
            }

            if (((MemberGroupUsageBeanBase)b).Field1 == null)
            {
                pstmt.setNull(3, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(3, ((MemberGroupUsageBeanBase)b).Field1);
            }

            pstmt.executeUpdate();
        } finally
        {
            returnPreparedStatement(pstmt);
        }
    } // _create

    /**
     * Fills both key fields from pKey and reads only FIELD1, column 3, from the row, so columns 1
     * and 2 are not read here.
     */
    public void hydrate(EntityBean eb, Object data, Object pKey) throws Exception {
        
        Object objectTemp = null;

        MemberGroupUsageBean b = (MemberGroupUsageBean) eb;

        MemberGroupUsageKey _primaryKey = (MemberGroupUsageKey) pKey;

        ResultSet resultSet = (ResultSet) data;

            ((MemberGroupUsageBeanBase)b).MbrGrpId = _primaryKey.MbrGrpId; 

            ((MemberGroupUsageBeanBase)b).MbrGrpTypeId = _primaryKey.MbrGrpTypeId; 

            ((MemberGroupUsageBeanBase)b).Field1 = resultSet.getString(3); 

    } // hydrate

    /**
     * Binds both key parts in the order of the WHERE clause, then hydrates from the first row or
     * throws ObjectNotFoundException if there is none; the key (10, 2) sets parameter 1 to 10L and
     * parameter 2 to 2.
     */
    public void load(EntityBean eb, Object pKey, boolean forUpdate) throws Exception {
        
        Object objectTemp = null;

        final MemberGroupUsageBean b = (MemberGroupUsageBean) eb;

        final MemberGroupUsageKey _primaryKey = (MemberGroupUsageKey) pKey;

        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);

        try
        {
            // primaryKey fields 

            if (_primaryKey.MbrGrpId == null)
            {
                pstmt.setNull(1, Types.BIGINT);
            }
            else
            {
                pstmt.setLong(1, _primaryKey.MbrGrpId.longValue());
            }

            if (_primaryKey.MbrGrpTypeId == null)
            {
                pstmt.setNull(2, Types.INTEGER);
            }
            else
            {
                pstmt.setInt(2, _primaryKey.MbrGrpTypeId.intValue());
            }

            // Here we GET the data using ResultSet.getXXX

            resultSet = pstmt.executeQuery();
            if (!resultSet.next())
                throw new ObjectNotFoundException();

            hydrate(b, resultSet, pKey);

            
        } 
        finally
        {
            if (resultSet != null)
            {
                resultSet.close();
            }
            returnPreparedStatement(pstmt);
        }
    } // load

    /**
     * Reloads using both key fields held by the bean, discarding any unsaved FIELD1 value.
     */
    public void refresh(EntityBean eb, boolean forUpdate) throws Exception {

        MemberGroupUsageBean b = (MemberGroupUsageBean) eb;

        MemberGroupUsageKey _primaryKey = new MemberGroupUsageKey();

        _primaryKey.MbrGrpId = ((MemberGroupUsageBeanBase)b).MbrGrpId ;
        _primaryKey.MbrGrpTypeId = ((MemberGroupUsageBeanBase)b).MbrGrpTypeId ;
        load(b, _primaryKey, forUpdate);
    } // refresh

    /**
     * Only FIELD1 changes; the two key parts bound at indexes 2 and 3 select the row, so store
     * cannot alter the key itself.
     */
    public void store(EntityBean eb) throws Exception {

        Object objectTemp = null;

        MemberGroupUsageBean b = (MemberGroupUsageBean) eb;

        MemberGroupUsageKey _primaryKey = new MemberGroupUsageKey();

        _primaryKey.MbrGrpId = ((MemberGroupUsageBeanBase)b).MbrGrpId ; 
        _primaryKey.MbrGrpTypeId = ((MemberGroupUsageBeanBase)b).MbrGrpTypeId ; 

        PreparedStatement pstmt = null;

        pstmt = getPreparedStatement(_storeString);

        try
        {
            // primaryKey fields 

            if (_primaryKey.MbrGrpId == null)
            {
                pstmt.setNull(2, Types.BIGINT);
            }
            else
            {
                pstmt.setLong(2, _primaryKey.MbrGrpId.longValue());
            }

            if (_primaryKey.MbrGrpTypeId == null)
            {
                pstmt.setNull(3, Types.INTEGER);
            }
            else
            {
                pstmt.setInt(3, _primaryKey.MbrGrpTypeId.intValue());
            }

            // all CMP fields 

            if (((MemberGroupUsageBeanBase)b).Field1 == null)
            {
                pstmt.setNull(1, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(1, ((MemberGroupUsageBeanBase)b).Field1 );
            }

            pstmt.executeUpdate();
        } finally
        {
            returnPreparedStatement(pstmt);
        }
    } // store

    /**
     * Deletes only the row where both key parts match; a null in either part gives a comparison
     * with NULL that matches no row.
     */
    public void remove(EntityBean eb) throws Exception {

        Object objectTemp = null;

        MemberGroupUsageBean b = (MemberGroupUsageBean) eb;

        MemberGroupUsageKey _primaryKey = new MemberGroupUsageKey();

        _primaryKey.MbrGrpId = ((MemberGroupUsageBeanBase)b).MbrGrpId ; 
        _primaryKey.MbrGrpTypeId = ((MemberGroupUsageBeanBase)b).MbrGrpTypeId ; 

        PreparedStatement pstmt = getPreparedStatement(_removeString);

        try
        {
            if (_primaryKey.MbrGrpId == null)
            {
                pstmt.setNull(1, Types.BIGINT);
            }
            else
            {
                pstmt.setLong(1, _primaryKey.MbrGrpId.longValue());
            }

            if (_primaryKey.MbrGrpTypeId == null)
            {
                pstmt.setNull(2, Types.INTEGER);
            }
            else
            {
                pstmt.setInt(2, _primaryKey.MbrGrpTypeId.intValue());
            }

            pstmt.executeUpdate();
        } finally
        {
            returnPreparedStatement(pstmt);
        }
    } // remove

    /**
     * Reads both key parts by position. Each get call is followed straight away by wasNull, which
     * reports only on the last column read, so each check must stay next to its read; a row with
     * MBRGRP_ID NULL and MBRGRPTYPE_ID 3 gives the key (null, 3).
     */
    public Object getPrimaryKey(Object data) throws Exception
    {
        MemberGroupUsageKey key = new MemberGroupUsageKey();

        ResultSet resultSet = (ResultSet) data;

        if (resultSet != null)
        {
            Object objectTemp = null;

                long templong = resultSet.getLong(1);
                key.MbrGrpId = resultSet.wasNull() ? null : new Long(templong); 

                int tempint = resultSet.getInt(2);
                key.MbrGrpTypeId = resultSet.wasNull() ? null : new Integer(tempint); 

            return key;
        } else return null;
    }

    public MemberGroupUsage findByPrimaryKey(com.ibm.commerce.user.objects.MemberGroupUsageKey primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        // Runs no SQL itself; it delegates to the inherited home's activateBean and casts the
        // result to MemberGroupUsage.
        return (MemberGroupUsage)super.home.activateBean(primaryKey);
    } // findByPrimaryKey

    /**
     * Returns a finder over the rows chosen by the finder object's SQL for aMbrGrpId. The
     * statement and result set go to the returned EJSJDBCFinder, and any failure is wrapped in
     * EJSPersistenceException.
     */
    public EJSFinder findRoleGroupTypeByMemberGroup(Long aMbrGrpId) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        try
        {
            preFind();

            // The cast to MemberGroupUsageBeanFinderObjectBase exposes the method that builds the
            // statement, and getFinderObject creates the finder object on first use.
            pstmt = ((MemberGroupUsageBeanFinderObjectBase)getFinderObject()).findRoleGroupTypeByMemberGroup(aMbrGrpId);

            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    } // findRoleGroupTypeByMemberGroup

    /**
     * Get prepared statement given an input parameter of typically the where clause.
     * 
     * @param anyPartOfTheWhereClause any part of the SQL statement after the fixed part of the WHERE clause
     */
    public PreparedStatement getMergedPreparedStatement( String anyPartOfTheWhereClause )
    throws Exception
    {
        // Works on a fresh copy of the fixed prefix, so the shared constant is never changed. The
        // clause text is inserted at each offset in genericFindInsertPoints; with the single
        // offset here the loop runs once. Any ? markers in the clause become parameters the caller
        // binds on the returned statement.
        StringBuffer sb = new StringBuffer(genericFindSqlString);
        for( int i = 0; i < genericFindInsertPoints.length; i++ ) {
            sb.insert(genericFindInsertPoints[i], anyPartOfTheWhereClause);
        }

        return super.getPreparedStatement(sb.toString());
    }

    /**
     * Get how many string insert points are there.
     */
    public int getMergedWhereCount()
    {
        return genericFindInsertPoints.length;
    }

    /**
     * Gets the generic finder SQL string.
     */
    public String getGenericFindSqlString()
    {
        return genericFindSqlString;
    }

    /**
     * Gets the insert points.
     */
    public int[] getGenericFindInsertPoints()
    {
        return genericFindInsertPoints;
    }

    /**
     * Gets the FinderObject
     */
    public MemberGroupUsageBeanFinderObject getFinderObject()
    {
        // Created on the first call and reused afterwards. setPersister runs before the object is
        // stored in the field, so the cached object is already linked to this persister when it is
        // returned.
        if (finderObject == null) {

            final MemberGroupUsageBeanFinderObject temp_finderObject = new MemberGroupUsageBeanFinderObject();

            ((VapEJSJDBCFinderObject)temp_finderObject).setPersister(this);
            finderObject = temp_finderObject;
        }
        return finderObject;

    }

    /**
     * Fixed prefix ending in WHERE, with the same column order as the load query so rows read
     * through it fit hydrate and getPrimaryKey.
     */
    private static final String genericFindSqlString = "SELECT T1.MBRGRP_ID, T1.MBRGRPTYPE_ID, T1.FIELD1 FROM MBRGRPUSG  T1 WHERE ";
    /**
     * Character offsets into genericFindSqlString where getMergedPreparedStatement inserts the
     * caller's condition.
     */
    private static final int[] genericFindInsertPoints = new int[] { 74 };

    /**
     * Cached by getFinderObject and null until its first call.
     */
    private MemberGroupUsageBeanFinderObject finderObject = null;

} // EJSJDBCPersisterCMPMemberGroupUsageBean_1db6b319
