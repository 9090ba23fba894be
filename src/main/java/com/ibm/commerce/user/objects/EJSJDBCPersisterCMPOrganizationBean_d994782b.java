/*
 * Maps an organization entity bean onto two joined tables, MEMBER and ORGENTITY, for
 * container-managed persistence. _create and store each run one statement per table, remove
 * deletes the ORGENTITY row before the MEMBER row, and load runs the joined SELECT and hands the
 * positioned row to hydrate, which copies columns into the bean's inherited fields. Finders either
 * run a fixed joined SELECT or ask the lazily built finder object for a bound statement, then wrap
 * the results in an EJSJDBCFinder, which calls back into getPrimaryKey and getBean here to turn
 * rows into beans. Every SELECT written in this class filters MEMBER.TYPE to 'O', and every MEMBER
 * write sets TYPE to 'O'. Prepared statements are taken from the base persister and returned to it
 * in finally blocks.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberBeanBase;
import com.ibm.commerce.user.objimpl.OrganizationBeanBase;
import com.ibm.commerce.user.objsrc.OrganizationBeanFinderObjectBase;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;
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
 * Serves as the finder implementation for the organization home and as the raw-finder statement
 * helper; the helper part is getMergedPreparedStatement and the generic SQL accessors at the end.
 */
public class EJSJDBCPersisterCMPOrganizationBean_d994782b extends EJSJDBCPersister implements EJSFinderOrganizationBean, VapEJSJDBCRawFinderStatementHelper
{
    /**
     * _create runs index 0 and then index 1; both bind the bean's MemberId as the key, as
     * MEMBER_ID in the first and as ORGENTITY_ID in the second, so the two rows share one id.
     */
    private static final String _createString[] = {
        "INSERT INTO MEMBER (MEMBER_ID, STATE, TYPE) VALUES (?, ?, ?)", 
        "INSERT INTO ORGENTITY (ORGENTITY_ID, ADMINLASTNAME, PREFERREDDELIVERY, MEMBER_ID, FIELD1, ORGENTITYNAME, DESCRIPTION, ADMINFIRSTNAME, FIELD2, ADMINMIDDLENAME, BUSINESSCATEGORY, FIELD3, TAXPAYERID, DN, ORGENTITYTYPE, LEGALID, STATUS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
    };
    /**
     * Runs in the reverse of the create order: the ORGENTITY row goes first, then the MEMBER row,
     * both matched on the same member id.
     */
    private static final String _removeString[] = {
        "DELETE FROM ORGENTITY  WHERE ORGENTITY_ID = ?", 
        "DELETE FROM MEMBER  WHERE MEMBER_ID = ?"
    };
    /**
     * store binds parameters by the positions in these strings: the key is parameter 17 in the
     * ORGENTITY update and parameter 3 in the MEMBER update, so reordering SET columns here means
     * renumbering the binds in store.
     */
    private static final String _storeString[] = {
        "UPDATE ORGENTITY  SET ADMINLASTNAME = ?, PREFERREDDELIVERY = ?, MEMBER_ID = ?, FIELD1 = ?, ORGENTITYNAME = ?, DESCRIPTION = ?, ADMINFIRSTNAME = ?, FIELD2 = ?, ADMINMIDDLENAME = ?, BUSINESSCATEGORY = ?, FIELD3 = ?, TAXPAYERID = ?, DN = ?, ORGENTITYTYPE = ?, LEGALID = ?, STATUS = ? WHERE ORGENTITY_ID = ?", 
        "UPDATE MEMBER  SET STATE = ?, TYPE = ? WHERE MEMBER_ID = ?"
    };
    /**
     * Returns 19 columns: MEMBER's STATE, MEMBER_ID and TYPE at positions 1 to 3, then ORGENTITY
     * from 4 (ADMINLASTNAME) to 19 (STATUS); hydrate, getPrimaryKey and getBean read by these
     * positions, and load and the finders inline the same column list.
     */
    private static final String _loadString = "SELECT T1.STATE, T1.MEMBER_ID, T1.TYPE, T2.ADMINLASTNAME, T2.PREFERREDDELIVERY, T2.MEMBER_ID, T2.FIELD1, T2.ORGENTITYNAME, T2.DESCRIPTION, T2.ADMINFIRSTNAME, T2.FIELD2, T2.ADMINMIDDLENAME, T2.BUSINESSCATEGORY, T2.FIELD3, T2.TAXPAYERID, T2.DN, T2.ORGENTITYTYPE, T2.LEGALID, T2.STATUS FROM MEMBER  T1, ORGENTITY  T2 WHERE T1.TYPE = 'O' AND T1.MEMBER_ID = T2.ORGENTITY_ID AND T1.MEMBER_ID = ?";
    /**
     * Same query with FOR UPDATE appended, which in SQL locks the selected rows until the
     * transaction ends.
     */
    private static final String _loadForUpdateString = "SELECT T1.STATE, T1.MEMBER_ID, T1.TYPE, T2.ADMINLASTNAME, T2.PREFERREDDELIVERY, T2.MEMBER_ID, T2.FIELD1, T2.ORGENTITYNAME, T2.DESCRIPTION, T2.ADMINFIRSTNAME, T2.FIELD2, T2.ADMINMIDDLENAME, T2.BUSINESSCATEGORY, T2.FIELD3, T2.TAXPAYERID, T2.DN, T2.ORGENTITYTYPE, T2.LEGALID, T2.STATUS FROM MEMBER  T1, ORGENTITY  T2 WHERE T1.TYPE = 'O' AND T1.MEMBER_ID = T2.ORGENTITY_ID AND T1.MEMBER_ID = ? FOR UPDATE";
    private byte[] serObj;

    public EJSJDBCPersisterCMPOrganizationBean_d994782b() throws RemoteException
    {
        serObj = null;
    }

    /**
     * Empty hook; nothing is prepared after initialization.
     */
    public void postInit()
    {
    }

    /**
     * Inserts the bean as one MEMBER row and one ORGENTITY row, in that order, both keyed by its
     * MemberId.
     */
    public void _create(EntityBean eb)
        throws Exception
    {
        Object objectTemp = null;
        OrganizationBean b = (OrganizationBean)eb;
        // The MEMBER statement is executed and returned to the pool before the ORGENTITY statement
        // is taken, so only one pooled statement is held at a time.
        PreparedStatement pstmt = getPreparedStatement(_createString[0]);
        try
        {
            // A null wrapper is written with setNull and a java.sql.Types code (4 is INTEGER, -5
            // BIGINT, 12 VARCHAR, 1 CHAR); binds follow bean-field order rather than column order,
            // which JDBC allows because each call names its index.
            if(((MemberBeanBase) (b)).State == null)
                pstmt.setNull(2, 4);
            else
                pstmt.setInt(2, ((MemberBeanBase) (b)).State.intValue());
            if(((MemberBeanBase) (b)).MemberId == null)
                pstmt.setNull(1, -5);
            else
                pstmt.setLong(1, ((MemberBeanBase) (b)).MemberId.longValue());
            // Discriminator value; getBean only accepts rows whose TYPE is 'O', and every SELECT
            // here filters on it.
            pstmt.setString(3, "O");
            pstmt.executeUpdate();
        }
        finally
        {
            returnPreparedStatement(pstmt);
        }
        // Reuses the same local for the second statement; the first one has already been returned
        // in the finally above.
        pstmt = getPreparedStatement(_createString[1]);
        try
        {
            if(((OrganizationBeanBase) (b)).AdministratorLastName == null)
                pstmt.setNull(2, 12);
            else
                pstmt.setString(2, ((OrganizationBeanBase) (b)).AdministratorLastName);
            if(((OrganizationBeanBase) (b)).PreferredDelivery == null)
                pstmt.setNull(3, 12);
            else
                pstmt.setString(3, ((OrganizationBeanBase) (b)).PreferredDelivery);
            // OwnerMemberId goes into ORGENTITY.MEMBER_ID at position 4, while the bean's own
            // MemberId becomes ORGENTITY_ID at position 1, bound last below.
            if(((OrganizationBeanBase) (b)).OwnerMemberId == null)
                pstmt.setNull(4, -5);
            else
                pstmt.setLong(4, ((OrganizationBeanBase) (b)).OwnerMemberId.longValue());
            if(((OrganizationBeanBase) (b)).Field1 == null)
                pstmt.setNull(5, 12);
            else
                pstmt.setString(5, ((OrganizationBeanBase) (b)).Field1);
            if(((OrganizationBeanBase) (b)).OrganizationName == null)
                pstmt.setNull(6, 12);
            else
                pstmt.setString(6, ((OrganizationBeanBase) (b)).OrganizationName);
            if(((OrganizationBeanBase) (b)).Description == null)
                pstmt.setNull(7, 12);
            else
                pstmt.setString(7, ((OrganizationBeanBase) (b)).Description);
            if(((OrganizationBeanBase) (b)).AdministratorFirstName == null)
                pstmt.setNull(8, 12);
            else
                pstmt.setString(8, ((OrganizationBeanBase) (b)).AdministratorFirstName);
            if(((OrganizationBeanBase) (b)).Field2 == null)
                pstmt.setNull(9, 12);
            else
                pstmt.setString(9, ((OrganizationBeanBase) (b)).Field2);
            if(((OrganizationBeanBase) (b)).AdministratorMiddleName == null)
                pstmt.setNull(10, 12);
            else
                pstmt.setString(10, ((OrganizationBeanBase) (b)).AdministratorMiddleName);
            if(((OrganizationBeanBase) (b)).BusinessCategory == null)
                pstmt.setNull(11, 12);
            else
                pstmt.setString(11, ((OrganizationBeanBase) (b)).BusinessCategory);
            if(((OrganizationBeanBase) (b)).Field3 == null)
                pstmt.setNull(12, 12);
            else
                pstmt.setString(12, ((OrganizationBeanBase) (b)).Field3);
            if(((OrganizationBeanBase) (b)).TaxPayerId == null)
                pstmt.setNull(13, 12);
            else
                pstmt.setString(13, ((OrganizationBeanBase) (b)).TaxPayerId);
            if(((OrganizationBeanBase) (b)).LDAPDistinguishedName == null)
                pstmt.setNull(14, 12);
            else
                pstmt.setString(14, ((OrganizationBeanBase) (b)).LDAPDistinguishedName);
            // OrganizationType passes through the trim converter before binding, and a null result
            // is written as a CHAR NULL; hydrate applies the converter's objectFrom when reading
            // column 17 back.
            objectTemp = VapTrimStringConverter.singleton().dataFrom(((OrganizationBeanBase) (b)).OrganizationType);
            if(objectTemp == null)
                pstmt.setNull(15, 1);
            else
                pstmt.setString(15, (String)objectTemp);
            if(((OrganizationBeanBase) (b)).LegalId == null)
                pstmt.setNull(16, 12);
            else
                pstmt.setString(16, ((OrganizationBeanBase) (b)).LegalId);
            if(((OrganizationBeanBase) (b)).Status == null)
                pstmt.setNull(17, 4);
            else
                pstmt.setInt(17, ((OrganizationBeanBase) (b)).Status.intValue());
            // The key for ORGENTITY_ID is bound after all other columns; order of binding does not
            // matter as long as every placeholder is set before executeUpdate.
            if(((MemberBeanBase) (b)).MemberId == null)
                pstmt.setNull(1, -5);
            else
                pstmt.setLong(1, ((MemberBeanBase) (b)).MemberId.longValue());
            pstmt.executeUpdate();
        }
        finally
        {
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Copies one result-set row, already positioned by the caller, into the bean; the key comes
     * from pKey rather than from column 2, and column 3 (TYPE) is not read because getBean has
     * already checked it.
     */
    public void hydrate(EntityBean eb, Object data, Object pKey)
        throws Exception
    {
        Object objectTemp = null;
        OrganizationBean b = (OrganizationBean)eb;
        MemberKey _primaryKey = (MemberKey)pKey;
        ResultSet resultSet = (ResultSet)data;
        ((MemberBeanBase) (b)).MemberId = _primaryKey.MemberId;
        ((OrganizationBeanBase) (b)).AdministratorLastName = resultSet.getString(4);
        ((OrganizationBeanBase) (b)).PreferredDelivery = resultSet.getString(5);
        // getLong returns 0 for SQL NULL, so wasNull is checked right after it: NULL gives
        // OwnerMemberId null, while a stored 0 gives a Long of 0.
        long templong = resultSet.getLong(6);
        ((OrganizationBeanBase) (b)).OwnerMemberId = resultSet.wasNull() ? null : new Long(templong);
        ((OrganizationBeanBase) (b)).Field1 = resultSet.getString(7);
        ((OrganizationBeanBase) (b)).OrganizationName = resultSet.getString(8);
        ((OrganizationBeanBase) (b)).Description = resultSet.getString(9);
        ((OrganizationBeanBase) (b)).AdministratorFirstName = resultSet.getString(10);
        ((OrganizationBeanBase) (b)).Field2 = resultSet.getString(11);
        ((OrganizationBeanBase) (b)).AdministratorMiddleName = resultSet.getString(12);
        ((OrganizationBeanBase) (b)).BusinessCategory = resultSet.getString(13);
        ((OrganizationBeanBase) (b)).Field3 = resultSet.getString(14);
        ((OrganizationBeanBase) (b)).TaxPayerId = resultSet.getString(15);
        ((OrganizationBeanBase) (b)).LDAPDistinguishedName = resultSet.getString(16);
        ((OrganizationBeanBase) (b)).OrganizationType = (String)VapTrimStringConverter.singleton().objectFrom(resultSet.getString(17));
        ((OrganizationBeanBase) (b)).LegalId = resultSet.getString(18);
        // Same NULL test for STATUS in column 19; wasNull always refers to the most recent getter
        // call, so it must directly follow getInt.
        int tempint = resultSet.getInt(19);
        ((OrganizationBeanBase) (b)).Status = resultSet.wasNull() ? null : new Integer(tempint);
        // tempint is reused for STATE in column 1, and wasNull now reports on this read, not the
        // STATUS read above.
        tempint = resultSet.getInt(1);
        ((MemberBeanBase) (b)).State = resultSet.wasNull() ? null : new Integer(tempint);
    }

    /**
     * Loads one organization by key through the joined SELECT and hydrates the bean; a member
     * without a matching ORGENTITY row, or with TYPE other than 'O', yields no row and so
     * ObjectNotFoundException.
     */
    public void load(EntityBean eb, Object pKey, boolean forUpdate)
        throws Exception
    {
        Object objectTemp = null;
        OrganizationBean b = (OrganizationBean)eb;
        MemberKey _primaryKey = (MemberKey)pKey;
        ResultSet resultSet = null;
        PreparedStatement pstmt = getPreparedStatement("SELECT T1.STATE, T1.MEMBER_ID, T1.TYPE, T2.ADMINLASTNAME, T2.PREFERREDDELIVERY, T2.MEMBER_ID, T2.FIELD1, T2.ORGENTITYNAME, T2.DESCRIPTION, T2.ADMINFIRSTNAME, T2.FIELD2, T2.ADMINMIDDLENAME, T2.BUSINESSCATEGORY, T2.FIELD3, T2.TAXPAYERID, T2.DN, T2.ORGENTITYTYPE, T2.LEGALID, T2.STATUS FROM MEMBER  T1, ORGENTITY  T2 WHERE T1.TYPE = 'O' AND T1.MEMBER_ID = T2.ORGENTITY_ID AND T1.MEMBER_ID = ?");
        try
        {
            // A null key is bound as a BIGINT NULL; in SQL an equality test against NULL matches
            // nothing, so that case ends in ObjectNotFoundException.
            if(_primaryKey.MemberId == null)
                pstmt.setNull(1, -5);
            else
                pstmt.setLong(1, _primaryKey.MemberId.longValue());
            resultSet = pstmt.executeQuery();
            // Moves to the first row, which hydrate then reads; any further rows are ignored.
            if(!resultSet.next())
                throw new ObjectNotFoundException();
            hydrate(eb, resultSet, pKey);
        }
        finally
        {
            // The result set is closed before the statement goes back to the pool, also when
            // hydrate or the query throws.
            if(resultSet != null)
                resultSet.close();
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Rebuilds the key from the bean's current MemberId and reloads every persistent field through
     * load, overwriting values set on the bean since the last load.
     */
    public void refresh(EntityBean eb, boolean forUpdate)
        throws Exception
    {
        OrganizationBean b = (OrganizationBean)eb;
        MemberKey _primaryKey = new MemberKey();
        _primaryKey.MemberId = ((MemberBeanBase) (b)).MemberId;
        load(b, _primaryKey, forUpdate);
    }

    /**
     * Writes the bean back with one UPDATE on ORGENTITY and then one on MEMBER, both matched on
     * MemberId.
     */
    public void store(EntityBean eb)
        throws Exception
    {
        Object objectTemp = null;
        OrganizationBean b = (OrganizationBean)eb;
        MemberKey _primaryKey = new MemberKey();
        _primaryKey.MemberId = ((MemberBeanBase) (b)).MemberId;
        PreparedStatement pstmt = getPreparedStatement(_storeString[0]);
        try
        {
            // The key fills the WHERE placeholder, position 17, after the 16 SET columns.
            if(_primaryKey.MemberId == null)
                pstmt.setNull(17, -5);
            else
                pstmt.setLong(17, _primaryKey.MemberId.longValue());
            if(((OrganizationBeanBase) (b)).AdministratorLastName == null)
                pstmt.setNull(1, 12);
            else
                pstmt.setString(1, ((OrganizationBeanBase) (b)).AdministratorLastName);
            if(((OrganizationBeanBase) (b)).PreferredDelivery == null)
                pstmt.setNull(2, 12);
            else
                pstmt.setString(2, ((OrganizationBeanBase) (b)).PreferredDelivery);
            // OwnerMemberId is the third SET column, ORGENTITY.MEMBER_ID, bound as a BIGINT.
            if(((OrganizationBeanBase) (b)).OwnerMemberId == null)
                pstmt.setNull(3, -5);
            else
                pstmt.setLong(3, ((OrganizationBeanBase) (b)).OwnerMemberId.longValue());
            if(((OrganizationBeanBase) (b)).Field1 == null)
                pstmt.setNull(4, 12);
            else
                pstmt.setString(4, ((OrganizationBeanBase) (b)).Field1);
            if(((OrganizationBeanBase) (b)).OrganizationName == null)
                pstmt.setNull(5, 12);
            else
                pstmt.setString(5, ((OrganizationBeanBase) (b)).OrganizationName);
            if(((OrganizationBeanBase) (b)).Description == null)
                pstmt.setNull(6, 12);
            else
                pstmt.setString(6, ((OrganizationBeanBase) (b)).Description);
            if(((OrganizationBeanBase) (b)).AdministratorFirstName == null)
                pstmt.setNull(7, 12);
            else
                pstmt.setString(7, ((OrganizationBeanBase) (b)).AdministratorFirstName);
            if(((OrganizationBeanBase) (b)).Field2 == null)
                pstmt.setNull(8, 12);
            else
                pstmt.setString(8, ((OrganizationBeanBase) (b)).Field2);
            if(((OrganizationBeanBase) (b)).AdministratorMiddleName == null)
                pstmt.setNull(9, 12);
            else
                pstmt.setString(9, ((OrganizationBeanBase) (b)).AdministratorMiddleName);
            if(((OrganizationBeanBase) (b)).BusinessCategory == null)
                pstmt.setNull(10, 12);
            else
                pstmt.setString(10, ((OrganizationBeanBase) (b)).BusinessCategory);
            if(((OrganizationBeanBase) (b)).Field3 == null)
                pstmt.setNull(11, 12);
            else
                pstmt.setString(11, ((OrganizationBeanBase) (b)).Field3);
            if(((OrganizationBeanBase) (b)).TaxPayerId == null)
                pstmt.setNull(12, 12);
            else
                pstmt.setString(12, ((OrganizationBeanBase) (b)).TaxPayerId);
            if(((OrganizationBeanBase) (b)).LDAPDistinguishedName == null)
                pstmt.setNull(13, 12);
            else
                pstmt.setString(13, ((OrganizationBeanBase) (b)).LDAPDistinguishedName);
            // Same trim conversion as _create, so OrganizationType is written identically on
            // insert and update.
            objectTemp = VapTrimStringConverter.singleton().dataFrom(((OrganizationBeanBase) (b)).OrganizationType);
            if(objectTemp == null)
                pstmt.setNull(14, 1);
            else
                pstmt.setString(14, (String)objectTemp);
            if(((OrganizationBeanBase) (b)).LegalId == null)
                pstmt.setNull(15, 12);
            else
                pstmt.setString(15, ((OrganizationBeanBase) (b)).LegalId);
            if(((OrganizationBeanBase) (b)).Status == null)
                pstmt.setNull(16, 4);
            else
                pstmt.setInt(16, ((OrganizationBeanBase) (b)).Status.intValue());
            pstmt.executeUpdate();
        }
        finally
        {
            returnPreparedStatement(pstmt);
        }
        // Second update; it runs only after the ORGENTITY update finished without an exception.
        pstmt = getPreparedStatement(_storeString[1]);
        try
        {
            if(_primaryKey.MemberId == null)
                pstmt.setNull(3, -5);
            else
                pstmt.setLong(3, _primaryKey.MemberId.longValue());
            if(((MemberBeanBase) (b)).State == null)
                pstmt.setNull(1, 4);
            else
                pstmt.setInt(1, ((MemberBeanBase) (b)).State.intValue());
            // TYPE is rewritten as 'O' on every store, keeping the discriminator the loads and
            // getBean depend on.
            pstmt.setString(2, "O");
            pstmt.executeUpdate();
        }
        finally
        {
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Deletes the ORGENTITY row and then the MEMBER row, the opposite order of _create, using the
     * bean's current MemberId.
     */
    public void remove(EntityBean eb)
        throws Exception
    {
        Object objectTemp = null;
        OrganizationBean b = (OrganizationBean)eb;
        MemberKey _primaryKey = new MemberKey();
        _primaryKey.MemberId = ((MemberBeanBase) (b)).MemberId;
        PreparedStatement pstmt = getPreparedStatement(_removeString[0]);
        try
        {
            if(_primaryKey.MemberId == null)
                pstmt.setNull(1, -5);
            else
                pstmt.setLong(1, _primaryKey.MemberId.longValue());
            pstmt.executeUpdate();
        }
        finally
        {
            returnPreparedStatement(pstmt);
        }
        // Runs after the first delete succeeded; if that one throws, the MEMBER row is left
        // untouched.
        pstmt = getPreparedStatement(_removeString[1]);
        try
        {
            if(_primaryKey.MemberId == null)
                pstmt.setNull(1, -5);
            else
                pstmt.setLong(1, _primaryKey.MemberId.longValue());
            pstmt.executeUpdate();
        }
        finally
        {
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Reads the key from column 2, T1.MEMBER_ID, of the current row; a null argument yields a null
     * key instead of an exception.
     */
    public Object getPrimaryKey(Object data)
        throws Exception
    {
        MemberKey key = new MemberKey();
        ResultSet resultSet = (ResultSet)data;
        if(resultSet != null)
        {
            Object objectTemp = null;
            // wasNull separates a NULL MEMBER_ID, which gives a key whose MemberId is null, from a
            // stored 0.
            long templong = resultSet.getLong(2);
            key.MemberId = resultSet.wasNull() ? null : new Long(templong);
            return key;
        } else
        {
            return null;
        }
    }

    /**
     * Turns the current result-set row into a bean only when its discriminator is 'O', delegating
     * the actual lookup to the base persister.
     */
    public EJBObject getBean(Object obj)
        throws Exception
    {
        EJBObject bean = null;
        ResultSet rs = (ResultSet)obj;
        // Trimmed so a blank-padded value, such as 'O ' from a fixed-width column, still equals
        // "O".
        String discriminator = rs.getString(3).trim();
        if(discriminator.equals("O"))
            bean = super.getBean(obj);
        // Reached for any discriminator other than 'O' and whenever the base lookup returns null;
        // the result set is closed first, and errors from close are ignored so the persistence
        // exception is the one thrown.
        if(bean == null)
        {
            try
            {
                if(rs != null)
                    rs.close();
            }
            catch(SQLException ex) { }
            throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
        } else
        {
            return bean;
        }
    }

    /**
     * The finder object builds and binds the SQL from userId and entitlement; the returned
     * EJSJDBCFinder keeps the open result set and statement, so both stay open after this method
     * returns.
     */
    public EJSFinder findExplicitEntitledOrganizationsForUser(Long userId, Integer entitlement)
        throws FinderException, RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try
        {
            // preFind is called before the statement is obtained, as in every finder in this
            // class.
            preFind();
            pstmt = ((OrganizationBeanFinderObjectBase) getFinderObject()).findExplicitEntitledOrganizationsForUser(userId, entitlement);
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch(Exception ex)
        {
            // Any failure, whether from preFind, the finder object or the query, is wrapped in
            // EJSPersistenceException with the cause attached.
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Lists organizations whose ORGENTITYTYPE is 'O'; findAllOrganizationUnit below runs the same
     * join with 'OU'.
     */
    public EJSFinder findAllOrganization()
        throws FinderException, RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try
        {
            preFind();
            pstmt = getPreparedStatement("SELECT T1.STATE, T1.MEMBER_ID, T1.TYPE, T2.ADMINLASTNAME, T2.PREFERREDDELIVERY, T2.MEMBER_ID, T2.FIELD1, T2.ORGENTITYNAME, T2.DESCRIPTION, T2.ADMINFIRSTNAME, T2.FIELD2, T2.ADMINMIDDLENAME, T2.BUSINESSCATEGORY, T2.FIELD3, T2.TAXPAYERID, T2.DN, T2.ORGENTITYTYPE, T2.LEGALID, T2.STATUS FROM MEMBER  T1, ORGENTITY  T2 WHERE T1.TYPE = 'O' AND T1.MEMBER_ID = T2.ORGENTITY_ID AND (ORGENTITYTYPE = 'O')");
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch(Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Same join as findAllOrganization, filtered on ORGENTITYTYPE 'OU' instead of 'O'.
     */
    public EJSFinder findAllOrganizationUnit()
        throws FinderException, RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try
        {
            preFind();
            pstmt = getPreparedStatement("SELECT T1.STATE, T1.MEMBER_ID, T1.TYPE, T2.ADMINLASTNAME, T2.PREFERREDDELIVERY, T2.MEMBER_ID, T2.FIELD1, T2.ORGENTITYNAME, T2.DESCRIPTION, T2.ADMINFIRSTNAME, T2.FIELD2, T2.ADMINMIDDLENAME, T2.BUSINESSCATEGORY, T2.FIELD3, T2.TAXPAYERID, T2.DN, T2.ORGENTITYTYPE, T2.LEGALID, T2.STATUS FROM MEMBER  T1, ORGENTITY  T2 WHERE T1.TYPE = 'O' AND T1.MEMBER_ID = T2.ORGENTITY_ID AND (ORGENTITYTYPE = 'OU')");
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch(Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Returns a single organization: first from the home's existing beans, otherwise from the
     * joined SELECT; throws ObjectNotFoundException when neither finds it.
     */
    public Organization findByPrimaryKey(MemberKey key)
        throws RemoteException, FinderException
    {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        Organization result = null;
        EJSJDBCFinder tmpFinder = null;
        MemberKey _primaryKey = key;
        try
        {
            try
            {
                // Any Throwable from the home lookup is treated as a miss, so the method falls
                // through to the database query.
                result = (Organization)super.home.getBean(key);
            }
            catch(Throwable ex)
            {
                result = null;
            }
            if(result == null)
            {
                preFind();
                pstmt = getPreparedStatement("SELECT T1.STATE, T1.MEMBER_ID, T1.TYPE, T2.ADMINLASTNAME, T2.PREFERREDDELIVERY, T2.MEMBER_ID, T2.FIELD1, T2.ORGENTITYNAME, T2.DESCRIPTION, T2.ADMINFIRSTNAME, T2.FIELD2, T2.ADMINMIDDLENAME, T2.BUSINESSCATEGORY, T2.FIELD3, T2.TAXPAYERID, T2.DN, T2.ORGENTITYTYPE, T2.LEGALID, T2.STATUS FROM MEMBER  T1, ORGENTITY  T2 WHERE T1.TYPE = 'O' AND T1.MEMBER_ID = T2.ORGENTITY_ID AND T1.MEMBER_ID = ?");
                // Same key binding as load: a null MemberId becomes a BIGINT NULL and finds no
                // row.
                if(_primaryKey.MemberId == null)
                    pstmt.setNull(1, -5);
                else
                    pstmt.setLong(1, _primaryKey.MemberId.longValue());
                resultSet = pstmt.executeQuery();
                // The finder turns the row into a bean through getPrimaryKey and getBean of this
                // persister.
                tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
                // Only the first row is taken; the finder is closed in finally, whether or not a
                // row was found.
                if(tmpFinder.hasMoreElements())
                    result = (Organization)tmpFinder.nextElement();
            }
        }
        catch(Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
        finally
        {
            if(tmpFinder != null)
                tmpFinder.close();
        }
        // The not-found exception is thrown after the try block, so it is not wrapped into an
        // EJSPersistenceException.
        if(result == null)
            throw new ObjectNotFoundException();
        else
            return result;
    }

    /**
     * Single-result finder whose SQL comes from the finder object; the first matching row wins and
     * no row gives ObjectNotFoundException.
     */
    public Organization findByDN(String dn)
        throws FinderException, RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        Organization result = null;
        EJSJDBCFinder tmpFinder = null;
        try
        {
            preFind();
            pstmt = ((OrganizationBeanFinderObjectBase) getFinderObject()).findByDN(dn);
            resultSet = pstmt.executeQuery();
            tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
            // Further rows, if the query returns several, are discarded when the finder is closed
            // below.
            if(tmpFinder.hasMoreElements())
                result = (Organization)tmpFinder.nextElement();
        }
        catch(Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
        finally
        {
            if(tmpFinder != null)
                tmpFinder.close();
        }
        if(result == null)
            throw new ObjectNotFoundException();
        else
            return result;
    }

    /**
     * Same pattern as findEntitledOrganizationsForUser, but with the finder object's statement for
     * the account-checking variant.
     */
    public EJSFinder findEntitledOrganizationsForUserWithAcctChk(Long userId, Integer entitlement)
        throws FinderException, RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try
        {
            preFind();
            pstmt = ((OrganizationBeanFinderObjectBase) getFinderObject()).findEntitledOrganizationsForUserWithAcctChk(userId, entitlement);
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch(Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Multi-result finder; the finder object supplies the bound statement for userId and
     * entitlement.
     */
    public EJSFinder findEntitledOrganizationsForUser(Long userId, Integer entitlement)
        throws FinderException, RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try
        {
            preFind();
            pstmt = ((OrganizationBeanFinderObjectBase) getFinderObject()).findEntitledOrganizationsForUser(userId, entitlement);
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch(Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Character offsets into the generic SQL where getMergedPreparedStatement inserts a caller's
     * search condition; there is one offset here, so getMergedWhereCount returns 1.
     */
    private static final int genericFindInsertPoints[] = {
        373
    };

    // Inserts the search condition at each insert point of the generic find SQL.
    public PreparedStatement getMergedPreparedStatement(String searchCondition)
        throws Exception
    {
        // Built from the same text that genericFindSqlString and getGenericFindSqlString hold,
        // which ends in "AND " so that the inserted condition completes the WHERE clause.
        StringBuffer sb = new StringBuffer("SELECT T1.STATE, T1.MEMBER_ID, T1.TYPE, T2.ADMINLASTNAME, T2.PREFERREDDELIVERY, T2.MEMBER_ID, T2.FIELD1, T2.ORGENTITYNAME, T2.DESCRIPTION, T2.ADMINFIRSTNAME, T2.FIELD2, T2.ADMINMIDDLENAME, T2.BUSINESSCATEGORY, T2.FIELD3, T2.TAXPAYERID, T2.DN, T2.ORGENTITYTYPE, T2.LEGALID, T2.STATUS FROM MEMBER  T1, ORGENTITY  T2 WHERE T1.TYPE = 'O' AND T1.MEMBER_ID = T2.ORGENTITY_ID AND ");
        // Each insert shifts the text after it, so with several offsets each later one would have
        // to allow for the earlier insertions; the single offset here avoids that.
        for(int i = 0; i < genericFindInsertPoints.length; i++)
            sb.insert(genericFindInsertPoints[i], searchCondition);

        // The merged text is prepared through the base persister like every other statement in
        // this class.
        return super.getPreparedStatement(sb.toString());
    }

    public int getMergedWhereCount()
    {
        // Equals the number of places the search condition is inserted, which is one for this
        // bean.
        return genericFindInsertPoints.length;
    }

    public String getGenericFindSqlString()
    {
        // Returns the literal rather than the static field, though both hold the same text.
        return "SELECT T1.STATE, T1.MEMBER_ID, T1.TYPE, T2.ADMINLASTNAME, T2.PREFERREDDELIVERY, T2.MEMBER_ID, T2.FIELD1, T2.ORGENTITYNAME, T2.DESCRIPTION, T2.ADMINFIRSTNAME, T2.FIELD2, T2.ADMINMIDDLENAME, T2.BUSINESSCATEGORY, T2.FIELD3, T2.TAXPAYERID, T2.DN, T2.ORGENTITYTYPE, T2.LEGALID, T2.STATUS FROM MEMBER  T1, ORGENTITY  T2 WHERE T1.TYPE = 'O' AND T1.MEMBER_ID = T2.ORGENTITY_ID AND ";
    }

    public int[] getGenericFindInsertPoints()
    {
        // Returns the shared static array itself, so writing into it would change the offsets for
        // every instance of this persister.
        return genericFindInsertPoints;
    }

    /**
     * Same text as getGenericFindSqlString returns.
     */
    private static final String genericFindSqlString = "SELECT T1.STATE, T1.MEMBER_ID, T1.TYPE, T2.ADMINLASTNAME, T2.PREFERREDDELIVERY, T2.MEMBER_ID, T2.FIELD1, T2.ORGENTITYNAME, T2.DESCRIPTION, T2.ADMINFIRSTNAME, T2.FIELD2, T2.ADMINMIDDLENAME, T2.BUSINESSCATEGORY, T2.FIELD3, T2.TAXPAYERID, T2.DN, T2.ORGENTITYTYPE, T2.LEGALID, T2.STATUS FROM MEMBER  T1, ORGENTITY  T2 WHERE T1.TYPE = 'O' AND T1.MEMBER_ID = T2.ORGENTITY_ID AND ";
    /**
     * Built on the first getFinderObject call and reused by every finder afterwards.
     */
    private OrganizationBeanFinderObject finderObject;

    /**
     * Lazily creates the finder object that supplies the custom finder statements and links it
     * back to this persister before caching it.
     */
    public OrganizationBeanFinderObject getFinderObject()
    {
        if(finderObject == null)
        {
            // The persister link is set before the field is assigned, so finderObject never holds
            // an object whose persister is not yet set.
            OrganizationBeanFinderObject temp_finderObject = new OrganizationBeanFinderObject();
            ((VapEJSJDBCFinderObject) (temp_finderObject)).setPersister(this);
            finderObject = temp_finderObject;
        }
        return finderObject;
    }

}
