/*
 * Carries out the container's persistence calls for user entities stored across two tables. Each
 * user is a MEMBER row and a USERS row sharing one id. The two rows are written and removed as a
 * pair and read back through a single join. Creation inserts MEMBER then USERS, store updates
 * USERS then MEMBER, and removal deletes USERS then MEMBER. The single-result finders execute
 * statements built by a lazily created UserBeanFinderObject. The multi-result finders append a
 * condition to genericFindSqlString and hand the open statement to an EJSJDBCFinder.
 * getMergedPreparedStatement and the insert-point accessors let raw finder helpers splice their
 * own condition into the same join.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberBeanBase;
import com.ibm.commerce.user.objimpl.UserBeanBase;
import com.ibm.commerce.user.objsrc.UserBeanFinderObjectBase;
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
 * JDBC persister of the User bean, a member (MEMBER row of TYPE 'U') with a USERS row of the same
 * id, in the shape of the organization persister. The columns of USERS are those the member
 * persister reads for a user; CHAR columns pass through the trim converter. Null wrapper fields
 * are bound as SQL NULL using java.sql.Types codes: -5 BIGINT, 4 INTEGER, 12 VARCHAR, 1 CHAR,
 * 93 TIMESTAMP.
 */
public class EJSJDBCPersisterCMPUserBean_dca86644 extends EJSJDBCPersister implements EJSFinderUserBean, VapEJSJDBCRawFinderStatementHelper
{
    /**
     * Index 0 fills MEMBER and index 1 fills USERS. The USERS parameters follow this column order,
     * with USERS_ID at 1, and _create binds them in that sequence.
     */
    private static final String _createString[] = {
        "INSERT INTO MEMBER (MEMBER_ID, STATE, TYPE) VALUES (?, ?, ?)",
        "INSERT INTO USERS (USERS_ID, FIELD2, REGISTRATIONUPDATE, FIELD3, LASTORDER, LANGUAGE_ID, PREVLASTSESSION, SETCCURR, DN, REGISTRATIONCANCEL, LASTSESSION, REGISTRATION, FIELD1, REGISTERTYPE, PROFILETYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
    };
    /**
     * Removal runs in the reverse order of creation: the USERS row before its MEMBER row.
     */
    private static final String _removeString[] = {
        "DELETE FROM USERS  WHERE USERS_ID = ?",
        "DELETE FROM MEMBER  WHERE MEMBER_ID = ?"
    };
    /**
     * Index 0 updates USERS with USERS_ID as parameter 15, and index 1 updates MEMBER with
     * MEMBER_ID as parameter 3. store runs them in that order.
     */
    private static final String _storeString[] = {
        "UPDATE USERS  SET FIELD2 = ?, REGISTRATIONUPDATE = ?, FIELD3 = ?, LASTORDER = ?, LANGUAGE_ID = ?, PREVLASTSESSION = ?, SETCCURR = ?, DN = ?, REGISTRATIONCANCEL = ?, LASTSESSION = ?, REGISTRATION = ?, FIELD1 = ?, REGISTERTYPE = ?, PROFILETYPE = ? WHERE USERS_ID = ?",
        "UPDATE MEMBER  SET STATE = ?, TYPE = ? WHERE MEMBER_ID = ?"
    };
    /**
     * Column 1 is STATE, 2 is MEMBER_ID, 3 is TYPE, and 4 to 17 are the USERS fields, which
     * hydrate, getPrimaryKey and getBean index by.
     */
    private static final String genericFindSqlString = "SELECT T1.STATE, T1.MEMBER_ID, T1.TYPE, T2.FIELD2, T2.REGISTRATIONUPDATE, T2.FIELD3, T2.LASTORDER, T2.LANGUAGE_ID, T2.PREVLASTSESSION, T2.SETCCURR, T2.DN, T2.REGISTRATIONCANCEL, T2.LASTSESSION, T2.REGISTRATION, T2.FIELD1, T2.REGISTERTYPE, T2.PROFILETYPE FROM MEMBER  T1, USERS  T2 WHERE T1.TYPE = 'U' AND T1.MEMBER_ID = T2.USERS_ID AND ";
    /**
     * Load by key. Because of the join and the TYPE filter, a MEMBER id that belongs to a non-user
     * member, or that has no USERS row, finds nothing.
     */
    private static final String _loadString = genericFindSqlString + "T1.MEMBER_ID = ?";
    /**
     * Locking variant that load picks when forUpdate is true.
     */
    private static final String _loadForUpdateString = _loadString + " FOR UPDATE";
    /**
     * One insert point at the very end of genericFindSqlString, just after the trailing AND, where
     * getMergedPreparedStatement places a caller's condition.
     */
    private static final int genericFindInsertPoints[] = { genericFindSqlString.length() };

    /**
     * Built on first use by getFinderObject. It supplies the statements for findByDN and
     * findByUniqueIdentifier.
     */
    private UserBeanFinderObject finderObject;

    public EJSJDBCPersisterCMPUserBean_dca86644() throws RemoteException
    {
    }

    public void postInit()
    {
    }

    /**
     * Inserts the MEMBER row, always of TYPE 'U', and then the USERS row of the same id.
     */
    public void _create(EntityBean eb)
        throws Exception
    {
        // Scratch holder for converter output, reused for every CHAR column.
        Object objectTemp = null;
        UserBean b = (UserBean)eb;
        // The MEMBER row is written first; if this insert throws, the USERS insert is never
        // attempted.
        PreparedStatement pstmt = getPreparedStatement(_createString[0]);
        try
        {
            // MEMBER_ID comes from the bean's MemberId, the same value bound as USERS_ID below,
            // which ties the two rows together.
            if(((MemberBeanBase) (b)).MemberId == null)
                pstmt.setNull(1, -5);
            else
                pstmt.setLong(1, ((MemberBeanBase) (b)).MemberId.longValue());
            if(((MemberBeanBase) (b)).State == null)
                pstmt.setNull(2, 4);
            else
                pstmt.setInt(2, ((MemberBeanBase) (b)).State.intValue());
            // TYPE takes no value from the bean, so this persister cannot create a member row of
            // any other type.
            pstmt.setString(3, "U");
            pstmt.executeUpdate();
        }
        finally
        {
            returnPreparedStatement(pstmt);
        }
        // The first statement is already back in the pool, so the variable is reused for the USERS
        // insert.
        pstmt = getPreparedStatement(_createString[1]);
        try
        {
            if(((MemberBeanBase) (b)).MemberId == null)
                pstmt.setNull(1, -5);
            else
                pstmt.setLong(1, ((MemberBeanBase) (b)).MemberId.longValue());
            if(((UserBeanBase) (b)).Field2 == null)
                pstmt.setNull(2, 12);
            else
                pstmt.setString(2, ((UserBeanBase) (b)).Field2);
            if(((UserBeanBase) (b)).RegistrationUpdate == null)
                pstmt.setNull(3, 93);
            else
                pstmt.setTimestamp(3, ((UserBeanBase) (b)).RegistrationUpdate);
            if(((UserBeanBase) (b)).Field3 == null)
                pstmt.setNull(4, 12);
            else
                pstmt.setString(4, ((UserBeanBase) (b)).Field3);
            if(((UserBeanBase) (b)).LastOrder == null)
                pstmt.setNull(5, 93);
            else
                pstmt.setTimestamp(5, ((UserBeanBase) (b)).LastOrder);
            if(((UserBeanBase) (b)).PreferredLanguageId == null)
                pstmt.setNull(6, 4);
            else
                pstmt.setInt(6, ((UserBeanBase) (b)).PreferredLanguageId.intValue());
            if(((UserBeanBase) (b)).PreviousLastSession == null)
                pstmt.setNull(7, 93);
            else
                pstmt.setTimestamp(7, ((UserBeanBase) (b)).PreviousLastSession);
            // The converter decides which string goes to the CHAR column; a null result binds CHAR
            // NULL.
            objectTemp = VapTrimStringConverter.singleton().dataFrom(((UserBeanBase) (b)).PreferredCurrency);
            if(objectTemp == null)
                pstmt.setNull(8, 1);
            else
                pstmt.setString(8, (String)objectTemp);
            if(((UserBeanBase) (b)).LDAPDistinguishedName == null)
                pstmt.setNull(9, 12);
            else
                pstmt.setString(9, ((UserBeanBase) (b)).LDAPDistinguishedName);
            if(((UserBeanBase) (b)).RegistrationCancel == null)
                pstmt.setNull(10, 93);
            else
                pstmt.setTimestamp(10, ((UserBeanBase) (b)).RegistrationCancel);
            if(((UserBeanBase) (b)).LastSession == null)
                pstmt.setNull(11, 93);
            else
                pstmt.setTimestamp(11, ((UserBeanBase) (b)).LastSession);
            if(((UserBeanBase) (b)).Registration == null)
                pstmt.setNull(12, 93);
            else
                pstmt.setTimestamp(12, ((UserBeanBase) (b)).Registration);
            if(((UserBeanBase) (b)).Field1 == null)
                pstmt.setNull(13, 12);
            else
                pstmt.setString(13, ((UserBeanBase) (b)).Field1);
            objectTemp = VapTrimStringConverter.singleton().dataFrom(((UserBeanBase) (b)).RegisterType);
            if(objectTemp == null)
                pstmt.setNull(14, 1);
            else
                pstmt.setString(14, (String)objectTemp);
            objectTemp = VapTrimStringConverter.singleton().dataFrom(((UserBeanBase) (b)).ProfileType);
            if(objectTemp == null)
                pstmt.setNull(15, 1);
            else
                pstmt.setString(15, (String)objectTemp);
            pstmt.executeUpdate();
        }
        finally
        {
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Copies one row of the load query into the bean. The key comes from pKey.
     */
    public void hydrate(EntityBean eb, Object data, Object pKey)
        throws Exception
    {
        UserBean b = (UserBean)eb;
        // The key must be a MemberKey, because a user is keyed by its member id.
        MemberKey _primaryKey = (MemberKey)pKey;
        ResultSet resultSet = (ResultSet)data;
        // The id is copied from pKey below rather than read from column 2, so the caller must pass
        // the key for this row.
        int tempint;
        ((MemberBeanBase) (b)).MemberId = _primaryKey.MemberId;
        ((UserBeanBase) (b)).Field2 = resultSet.getString(4);
        ((UserBeanBase) (b)).RegistrationUpdate = resultSet.getTimestamp(5);
        ((UserBeanBase) (b)).Field3 = resultSet.getString(6);
        ((UserBeanBase) (b)).LastOrder = resultSet.getTimestamp(7);
        // getInt returns 0 for NULL, so wasNull decides the result: a NULL LANGUAGE_ID becomes
        // null, while a stored 0 stays 0.
        tempint = resultSet.getInt(8);
        ((UserBeanBase) (b)).PreferredLanguageId = resultSet.wasNull() ? null : Integer.valueOf(tempint);
        ((UserBeanBase) (b)).PreviousLastSession = resultSet.getTimestamp(9);
        ((UserBeanBase) (b)).PreferredCurrency = (String)VapTrimStringConverter.singleton().objectFrom(resultSet.getString(10));
        ((UserBeanBase) (b)).LDAPDistinguishedName = resultSet.getString(11);
        ((UserBeanBase) (b)).RegistrationCancel = resultSet.getTimestamp(12);
        ((UserBeanBase) (b)).LastSession = resultSet.getTimestamp(13);
        ((UserBeanBase) (b)).Registration = resultSet.getTimestamp(14);
        ((UserBeanBase) (b)).Field1 = resultSet.getString(15);
        ((UserBeanBase) (b)).RegisterType = (String)VapTrimStringConverter.singleton().objectFrom(resultSet.getString(16));
        ((UserBeanBase) (b)).ProfileType = (String)VapTrimStringConverter.singleton().objectFrom(resultSet.getString(17));
        // STATE, column 1, is read last. wasNull still refers to this getInt because it is checked
        // immediately afterwards.
        tempint = resultSet.getInt(1);
        ((MemberBeanBase) (b)).State = resultSet.wasNull() ? null : Integer.valueOf(tempint);
    }

    /**
     * Reads one user by key, locking the rows when forUpdate is true. No matching row with TYPE
     * 'U' raises ObjectNotFoundException.
     */
    public void load(EntityBean eb, Object pKey, boolean forUpdate)
        throws Exception
    {
        MemberKey _primaryKey = (MemberKey)pKey;
        ResultSet resultSet = null;
        // Picks the locking or plain query once; either way the id is bound as parameter 1.
        PreparedStatement pstmt = getPreparedStatement(forUpdate ? _loadForUpdateString : _loadString);
        try
        {
            if(_primaryKey.MemberId == null)
                pstmt.setNull(1, -5);
            else
                pstmt.setLong(1, _primaryKey.MemberId.longValue());
            resultSet = pstmt.executeQuery();
            if(!resultSet.next())
                throw new ObjectNotFoundException();
            // Only the first row is copied, and hydrate needs the cursor already on it.
            hydrate(eb, resultSet, pKey);
        }
        finally
        {
            // The result set is closed before the statement returns to the pool, whether the row
            // was found or not.
            if(resultSet != null)
                resultSet.close();
            returnPreparedStatement(pstmt);
        }
    }

    public void refresh(EntityBean eb, boolean forUpdate)
        throws Exception
    {
        UserBean b = (UserBean)eb;
        // Builds a fresh key from the bean's MemberId; load then overwrites every persistent field
        // through hydrate.
        MemberKey _primaryKey = new MemberKey();
        _primaryKey.MemberId = ((MemberBeanBase) (b)).MemberId;
        load(b, _primaryKey, forUpdate);
    }

    /**
     * Updates the USERS row first and then the MEMBER row; the key is the last parameter of each.
     */
    public void store(EntityBean eb)
        throws Exception
    {
        Object objectTemp = null;
        UserBean b = (UserBean)eb;
        MemberKey _primaryKey = new MemberKey();
        _primaryKey.MemberId = ((MemberBeanBase) (b)).MemberId;
        // USERS is updated first, and its statement is returned to the pool before the MEMBER
        // update starts.
        PreparedStatement pstmt = getPreparedStatement(_storeString[0]);
        try
        {
            if(((UserBeanBase) (b)).Field2 == null)
                pstmt.setNull(1, 12);
            else
                pstmt.setString(1, ((UserBeanBase) (b)).Field2);
            if(((UserBeanBase) (b)).RegistrationUpdate == null)
                pstmt.setNull(2, 93);
            else
                pstmt.setTimestamp(2, ((UserBeanBase) (b)).RegistrationUpdate);
            if(((UserBeanBase) (b)).Field3 == null)
                pstmt.setNull(3, 12);
            else
                pstmt.setString(3, ((UserBeanBase) (b)).Field3);
            if(((UserBeanBase) (b)).LastOrder == null)
                pstmt.setNull(4, 93);
            else
                pstmt.setTimestamp(4, ((UserBeanBase) (b)).LastOrder);
            if(((UserBeanBase) (b)).PreferredLanguageId == null)
                pstmt.setNull(5, 4);
            else
                pstmt.setInt(5, ((UserBeanBase) (b)).PreferredLanguageId.intValue());
            if(((UserBeanBase) (b)).PreviousLastSession == null)
                pstmt.setNull(6, 93);
            else
                pstmt.setTimestamp(6, ((UserBeanBase) (b)).PreviousLastSession);
            objectTemp = VapTrimStringConverter.singleton().dataFrom(((UserBeanBase) (b)).PreferredCurrency);
            if(objectTemp == null)
                pstmt.setNull(7, 1);
            else
                pstmt.setString(7, (String)objectTemp);
            if(((UserBeanBase) (b)).LDAPDistinguishedName == null)
                pstmt.setNull(8, 12);
            else
                pstmt.setString(8, ((UserBeanBase) (b)).LDAPDistinguishedName);
            if(((UserBeanBase) (b)).RegistrationCancel == null)
                pstmt.setNull(9, 93);
            else
                pstmt.setTimestamp(9, ((UserBeanBase) (b)).RegistrationCancel);
            if(((UserBeanBase) (b)).LastSession == null)
                pstmt.setNull(10, 93);
            else
                pstmt.setTimestamp(10, ((UserBeanBase) (b)).LastSession);
            if(((UserBeanBase) (b)).Registration == null)
                pstmt.setNull(11, 93);
            else
                pstmt.setTimestamp(11, ((UserBeanBase) (b)).Registration);
            if(((UserBeanBase) (b)).Field1 == null)
                pstmt.setNull(12, 12);
            else
                pstmt.setString(12, ((UserBeanBase) (b)).Field1);
            objectTemp = VapTrimStringConverter.singleton().dataFrom(((UserBeanBase) (b)).RegisterType);
            if(objectTemp == null)
                pstmt.setNull(13, 1);
            else
                pstmt.setString(13, (String)objectTemp);
            objectTemp = VapTrimStringConverter.singleton().dataFrom(((UserBeanBase) (b)).ProfileType);
            if(objectTemp == null)
                pstmt.setNull(14, 1);
            else
                pstmt.setString(14, (String)objectTemp);
            // Parameter 15 is the key, matching WHERE USERS_ID = ? after the fourteen SET columns.
            if(_primaryKey.MemberId == null)
                pstmt.setNull(15, -5);
            else
                pstmt.setLong(15, _primaryKey.MemberId.longValue());
            pstmt.executeUpdate();
        }
        finally
        {
            returnPreparedStatement(pstmt);
        }
        // The MEMBER update rewrites TYPE with 'U' every time, so store never turns a user into
        // another member type.
        pstmt = getPreparedStatement(_storeString[1]);
        try
        {
            if(((MemberBeanBase) (b)).State == null)
                pstmt.setNull(1, 4);
            else
                pstmt.setInt(1, ((MemberBeanBase) (b)).State.intValue());
            pstmt.setString(2, "U");
            if(_primaryKey.MemberId == null)
                pstmt.setNull(3, -5);
            else
                pstmt.setLong(3, _primaryKey.MemberId.longValue());
            // Update counts are not checked, so a key with no rows updates nothing and raises no
            // error.
            pstmt.executeUpdate();
        }
        finally
        {
            returnPreparedStatement(pstmt);
        }
    }

    public void remove(EntityBean eb)
        throws Exception
    {
        UserBean b = (UserBean)eb;
        MemberKey _primaryKey = new MemberKey();
        _primaryKey.MemberId = ((MemberBeanBase) (b)).MemberId;
        // Runs the two deletes in array order, each binding the same id as parameter 1. If the
        // first delete throws, the MEMBER delete is skipped.
        for(int i = 0; i < _removeString.length; i++)
        {
            PreparedStatement pstmt = getPreparedStatement(_removeString[i]);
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
    }

    /**
     * Builds the key from column 2, T1.MEMBER_ID, of the current row.
     */
    public Object getPrimaryKey(Object data)
        throws Exception
    {
        ResultSet resultSet = (ResultSet)data;
        // A null cursor gives a null key instead of an exception.
        if(resultSet == null)
            return null;
        MemberKey key = new MemberKey();
        // Column 2 is T1.MEMBER_ID in genericFindSqlString. Column 1 is STATE, so this index must
        // follow the select list.
        long templong = resultSet.getLong(2);
        key.MemberId = resultSet.wasNull() ? null : Long.valueOf(templong);
        return key;
    }

    /**
     * Materializes a bean only when the TYPE column, after trimming, is 'U'.
     */
    public EJBObject getBean(Object obj)
        throws Exception
    {
        EJBObject bean = null;
        ResultSet rs = (ResultSet)obj;
        // trim drops the blank padding a CHAR column may return, so 'U ' still counts as 'U'.
        String discriminator = rs.getString(3).trim();
        if(discriminator.equals("U"))
            bean = super.getBean(obj);
        // Reached for any other TYPE value, or when super.getBean returns null. The result set is
        // closed first, and a close error is ignored so that the persistence exception is what the
        // caller receives.
        if(bean == null)
        {
            try
            {
                if(rs != null)
                    rs.close();
            }
            catch(SQLException ex) { }
            throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
        }
        return bean;
    }

    public User findByPrimaryKey(MemberKey key)
        throws RemoteException, FinderException
    {
        // Runs no query itself; it returns whatever the home's activateBean gives for the key.
        return (User) super.home.activateBean(key);
    }

    /**
     * Finds the one user the finder object's statement selects; none raises
     * ObjectNotFoundException.
     */
    public User findByDN(String dn)
        throws FinderException, RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try
        {
            preFind();
            // The finder object builds the statement from dn; this method only executes it and
            // releases it.
            pstmt = ((UserBeanFinderObjectBase) getFinderObject()).findByDN(dn);
            resultSet = pstmt.executeQuery();
            if(!resultSet.next())
                throw new ObjectNotFoundException();
            // Only the first row becomes a bean, and it goes through getBean's TYPE check; further
            // rows are ignored.
            return (User) getBean(resultSet);
        }
        catch(FinderException ex)
        {
            // FinderException, including the ObjectNotFoundException above, passes through
            // unwrapped; every other failure becomes EJSPersistenceException.
            throw ex;
        }
        catch(Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
        finally
        {
            // Unlike the multi-row finders, this method closes the result set and returns the
            // statement itself, on success and on failure.
            try
            {
                if(resultSet != null)
                    resultSet.close();
            }
            catch(SQLException ex) { }
            // pstmt is still null when preFind or the finder object threw, so nothing goes back to
            // the pool in that case.
            if(pstmt != null)
                returnPreparedStatement(pstmt);
        }
    }

    /**
     * Finds the one user the finder object's statement selects; none raises
     * ObjectNotFoundException.
     */
    public User findByUniqueIdentifier(String uniqueIdentifier)
        throws FinderException, RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try
        {
            preFind();
            // Follows the same flow as findByDN, with the statement built from uniqueIdentifier by
            // the finder object.
            pstmt = ((UserBeanFinderObjectBase) getFinderObject()).findByUniqueIdentifier(uniqueIdentifier);
            resultSet = pstmt.executeQuery();
            if(!resultSet.next())
                throw new ObjectNotFoundException();
            return (User) getBean(resultSet);
        }
        catch(FinderException ex)
        {
            throw ex;
        }
        catch(Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
        finally
        {
            try
            {
                if(resultSet != null)
                    resultSet.close();
            }
            catch(SQLException ex) { }
            if(pstmt != null)
                returnPreparedStatement(pstmt);
        }
    }

    /**
     * The user that owns the access (member) group. The returned finder takes ownership of both the statement and the result set.
     */
    public EJSFinder findAccessGroupOwner(Long accessGroupId)
        throws FinderException, RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try
        {
            preFind();
            // The subquery picks the OWNER_ID values of MBRGRP rows with this id. A null id binds
            // NULL and matches nothing.
            pstmt = getPreparedStatement(genericFindSqlString + "T1.MEMBER_ID IN (SELECT MBRGRP.OWNER_ID FROM MBRGRP WHERE MBRGRP.MBRGRP_ID = ?)");
            if(accessGroupId == null)
                pstmt.setNull(1, -5);
            else
                pstmt.setLong(1, accessGroupId.longValue());
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch(Exception ex)
        {
            // Failures from preFind, binding or the query are wrapped with their cause.
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Every user but the guests. The returned finder takes ownership of both the statement and the result set.
     */
    public EJSFinder findAllRegistered()
        throws FinderException, RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try
        {
            preFind();
            // Under SQL NULL rules, a row whose REGISTERTYPE is NULL also fails the <> test, so it
            // is left out as well.
            pstmt = getPreparedStatement(genericFindSqlString + "T2.REGISTERTYPE <> 'G'");
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch(Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * The administrators: users registered as administrator or site administrator. The returned finder takes ownership of both the statement and the result set.
     */
    public EJSFinder findAdministrators()
        throws FinderException, RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try
        {
            preFind();
            // Matches only these two REGISTERTYPE codes; a NULL or any other code is excluded.
            pstmt = getPreparedStatement(genericFindSqlString + "T2.REGISTERTYPE IN ('A', 'S')");
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch(Exception ex)
        {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    public PreparedStatement getMergedPreparedStatement(String searchCondition)
        throws Exception
    {
        // Inserts searchCondition at each insert point. With the single point at the end, the
        // result is genericFindSqlString + searchCondition; for example, passing T1.MEMBER_ID = ?
        // yields exactly _loadString.
        StringBuffer sb = new StringBuffer(genericFindSqlString);
        // With several points, offsets after the first insertion would shift. With the one point
        // here, the loop runs once.
        for(int i = 0; i < genericFindInsertPoints.length; i++)
            sb.insert(genericFindInsertPoints[i], searchCondition);
        return getPreparedStatement(sb.toString());
    }

    public int getMergedWhereCount()
    {
        // Must equal the number of insert points, which is one here.
        return 1;
    }

    public String getGenericFindSqlString()
    {
        return genericFindSqlString;
    }

    public int[] getGenericFindInsertPoints()
    {
        // Returns the static array itself, so callers must not modify it; a change would move the
        // merge point for every later merge.
        return genericFindInsertPoints;
    }

    /**
     * Created lazily and wired back to this persister before it is published in the field.
     */
    public UserBeanFinderObject getFinderObject()
    {
        // Built only on the first call; later calls share the same finder object.
        if(finderObject == null)
        {
            // The persister is set on a local variable before the field is assigned, so the field
            // never holds a finder object without its persister.
            UserBeanFinderObject temp_finderObject = new UserBeanFinderObject();
            ((VapEJSJDBCFinderObject) (temp_finderObject)).setPersister(this);
            finderObject = temp_finderObject;
        }
        return finderObject;
    }
}
