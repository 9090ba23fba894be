/*
 * Maps the MemberBean entity onto the MEMBER table through JDBC. _create, store and remove issue
 * INSERT, UPDATE and DELETE statements keyed on MEMBER_ID. load and findByPrimaryKey run one
 * four-branch UNION ALL query that reads the member row together with its USERS, ORGENTITY or
 * MBRGRP row. hydrate copies the fetched STATE into the bean, getPrimaryKey rebuilds a MemberKey
 * from column 2, and getBean uses the TYPE in column 3 to choose which home builds the bean for a
 * row. Each statement is borrowed with getPreparedStatement and handed back with
 * returnPreparedStatement in a finally block, so it is returned even when execution throws.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Supplies the finder interface through findByPrimaryKey. It inherits statement pooling and the
 * home reference from EJSJDBCPersister.
 */
public class EJSJDBCPersisterCMPMemberBean_298d0cb0 extends EJSJDBCPersister
	implements com.ibm.commerce.user.objects.EJSFinderMemberBean
{

    /**
     * Placeholder order is MEMBER_ID, STATE, TYPE, so _create binds the key to index 1, the state
     * to 2 and the type to 3.
     */
    private static final String _createString = "INSERT INTO MEMBER (MEMBER_ID, STATE, TYPE) VALUES (?, ?, ?)";
    private static final String _removeString = "DELETE FROM MEMBER  WHERE MEMBER_ID = ?";
    /**
     * Placeholder order here differs from the insert: STATE is 1, TYPE is 2 and the MEMBER_ID in
     * the WHERE clause is 3.
     */
    private static final String _storeString = "UPDATE MEMBER  SET STATE = ?, TYPE = ? WHERE MEMBER_ID = ?";
    /**
     * Every branch selects STATE, MEMBER_ID and TYPE as columns 1 to 3, then 40 more columns.
     * Columns 4 to 17 come from USERS, 18 to 33 from ORGENTITY and 34 to 43 from MBRGRP. Each
     * branch fills the other tables' slots with typed CAST(NULL ...) values, so all branches have
     * matching column counts and types, which UNION ALL requires. Each branch filters on a
     * different TYPE value ('MEMBER', 'U', 'O', 'G') and has its own MEMBER_ID placeholder, which
     * gives four parameters in total.
     */
    private static final String _loadString = "(((SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS CHARACTER(4)), CAST(NULL AS CHARACTER(2)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS INTEGER), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP) FROM MEMBER  T2 WHERE T2.TYPE = 'MEMBER' AND T2.MEMBER_ID = ?)  UNION ALL (SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T4.FIELD2, T4.REGISTRATIONUPDATE, T4.FIELD3, T4.LASTORDER, T4.LANGUAGE_ID, T4.PREVLASTSESSION, T4.SETCCURR, T4.DN, T4.REGISTRATIONCANCEL, T4.LASTSESSION, T4.REGISTRATION, T4.FIELD1, T4.REGISTERTYPE, T4.PROFILETYPE, CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS INTEGER), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP) FROM USERS  T4, MEMBER  T2 WHERE T2.MEMBER_ID = T4.USERS_ID AND T2.TYPE = 'U' AND T2.MEMBER_ID = ?) )  UNION ALL (SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS CHARACTER(4)), CAST(NULL AS CHARACTER(2)), T3.ADMINLASTNAME, T3.PREFERREDDELIVERY, T3.MEMBER_ID, T3.FIELD1, T3.ORGENTITYNAME, T3.DESCRIPTION, T3.ADMINFIRSTNAME, T3.FIELD2, T3.ADMINMIDDLENAME, T3.BUSINESSCATEGORY, T3.FIELD3, T3.TAXPAYERID, T3.DN, T3.ORGENTITYTYPE, T3.LEGALID, T3.STATUS, CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP) FROM MEMBER  T2, ORGENTITY  T3 WHERE T2.MEMBER_ID = T3.ORGENTITY_ID AND T2.TYPE = 'O' AND T2.MEMBER_ID = ?) )  UNION ALL (SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS CHARACTER(4)), CAST(NULL AS CHARACTER(2)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS INTEGER), T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE FROM MBRGRP  T1, MEMBER  T2 WHERE T2.MEMBER_ID = T1.MBRGRP_ID AND T2.TYPE = 'G' AND T2.MEMBER_ID = ?) ";
    /**
     * Same text as _loadString with FOR UPDATE appended, which asks the database to lock the rows
     * it returns for the rest of the transaction.
     */
    private static final String _loadForUpdateString = "(((SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS CHARACTER(4)), CAST(NULL AS CHARACTER(2)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS INTEGER), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP) FROM MEMBER  T2 WHERE T2.TYPE = 'MEMBER' AND T2.MEMBER_ID = ?)  UNION ALL (SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T4.FIELD2, T4.REGISTRATIONUPDATE, T4.FIELD3, T4.LASTORDER, T4.LANGUAGE_ID, T4.PREVLASTSESSION, T4.SETCCURR, T4.DN, T4.REGISTRATIONCANCEL, T4.LASTSESSION, T4.REGISTRATION, T4.FIELD1, T4.REGISTERTYPE, T4.PROFILETYPE, CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS INTEGER), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP) FROM USERS  T4, MEMBER  T2 WHERE T2.MEMBER_ID = T4.USERS_ID AND T2.TYPE = 'U' AND T2.MEMBER_ID = ?) )  UNION ALL (SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS CHARACTER(4)), CAST(NULL AS CHARACTER(2)), T3.ADMINLASTNAME, T3.PREFERREDDELIVERY, T3.MEMBER_ID, T3.FIELD1, T3.ORGENTITYNAME, T3.DESCRIPTION, T3.ADMINFIRSTNAME, T3.FIELD2, T3.ADMINMIDDLENAME, T3.BUSINESSCATEGORY, T3.FIELD3, T3.TAXPAYERID, T3.DN, T3.ORGENTITYTYPE, T3.LEGALID, T3.STATUS, CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP) FROM MEMBER  T2, ORGENTITY  T3 WHERE T2.MEMBER_ID = T3.ORGENTITY_ID AND T2.TYPE = 'O' AND T2.MEMBER_ID = ?) )  UNION ALL (SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS CHARACTER(4)), CAST(NULL AS CHARACTER(2)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS INTEGER), T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE FROM MBRGRP  T1, MEMBER  T2 WHERE T2.MEMBER_ID = T1.MBRGRP_ID AND T2.TYPE = 'G' AND T2.MEMBER_ID = ?)  FOR UPDATE";

    /**
     * Only ever assigned null, in the constructor.
     */
    private byte serObj[];

    public EJSJDBCPersisterCMPMemberBean_298d0cb0()
        throws RemoteException
    {
        serObj = null;
    }

    public void postInit()
    {
    }

    public void _create(EntityBean entitybean)
        throws Exception
    {
        // The cast throws ClassCastException if the container passes any other bean type.
        MemberBean memberbean = (MemberBean)entitybean;
        PreparedStatement preparedstatement = getPreparedStatement(_createString);
        try
        {
            // In setNull, 4 is java.sql.Types.INTEGER and -5 is java.sql.Types.BIGINT, the SQL
            // types of STATE and MEMBER_ID. A null Integer or Long becomes SQL NULL instead of
            // being unboxed.
            if(memberbean.State == null)
                preparedstatement.setNull(2, 4);
            else
                preparedstatement.setInt(2, memberbean.State.intValue());
            if(memberbean.MemberId == null)
                preparedstatement.setNull(1, -5);
            else
                preparedstatement.setLong(1, memberbean.MemberId.longValue());
            // TYPE is always written as the literal 'MEMBER'. getBean maps that value back to this
            // persister's own bean type through super.getBean.
            preparedstatement.setString(3, "MEMBER");
            preparedstatement.executeUpdate();
        }
        finally
        {
            // Runs whether or not executeUpdate throws, so a failed insert still returns the
            // pooled statement.
            returnPreparedStatement(preparedstatement);
        }
    }

    public void hydrate(EntityBean entitybean, Object data, Object pKey)
        throws Exception
    {
        MemberBean memberbean = (MemberBean)entitybean;
        MemberKey memberkey = (MemberKey)pKey;
        ResultSet resultset = (ResultSet)data;
        // The key is taken from the primary key object, not from column 2 of the row, so the bean
        // keeps exactly the key it was looked up by.
        memberbean.MemberId = memberkey.MemberId;
        // getInt returns 0 for SQL NULL, so wasNull is what tells a stored 0 apart from a missing
        // STATE.
        int tempInt = resultset.getInt(1);
        memberbean.State = resultset.wasNull() ? null : new Integer(tempInt);
    }

    public void load(EntityBean entitybean, Object pKey, boolean forUpdate)
        throws Exception
    {
        MemberBean memberbean = (MemberBean)entitybean;
        MemberKey memberkey = (MemberKey)pKey;
        ResultSet resultset = null;
        // The query text equals _loadString. forUpdate is passed in, but this method does not read
        // it.
        PreparedStatement preparedstatement = getPreparedStatement("(((SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS CHARACTER(4)), CAST(NULL AS CHARACTER(2)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS INTEGER), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP) FROM MEMBER  T2 WHERE T2.TYPE = 'MEMBER' AND T2.MEMBER_ID = ?)  UNION ALL (SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T4.FIELD2, T4.REGISTRATIONUPDATE, T4.FIELD3, T4.LASTORDER, T4.LANGUAGE_ID, T4.PREVLASTSESSION, T4.SETCCURR, T4.DN, T4.REGISTRATIONCANCEL, T4.LASTSESSION, T4.REGISTRATION, T4.FIELD1, T4.REGISTERTYPE, T4.PROFILETYPE, CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS INTEGER), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP) FROM USERS  T4, MEMBER  T2 WHERE T2.MEMBER_ID = T4.USERS_ID AND T2.TYPE = 'U' AND T2.MEMBER_ID = ?) )  UNION ALL (SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS CHARACTER(4)), CAST(NULL AS CHARACTER(2)), T3.ADMINLASTNAME, T3.PREFERREDDELIVERY, T3.MEMBER_ID, T3.FIELD1, T3.ORGENTITYNAME, T3.DESCRIPTION, T3.ADMINFIRSTNAME, T3.FIELD2, T3.ADMINMIDDLENAME, T3.BUSINESSCATEGORY, T3.FIELD3, T3.TAXPAYERID, T3.DN, T3.ORGENTITYTYPE, T3.LEGALID, T3.STATUS, CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP) FROM MEMBER  T2, ORGENTITY  T3 WHERE T2.MEMBER_ID = T3.ORGENTITY_ID AND T2.TYPE = 'O' AND T2.MEMBER_ID = ?) )  UNION ALL (SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS CHARACTER(4)), CAST(NULL AS CHARACTER(2)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS INTEGER), T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE FROM MBRGRP  T1, MEMBER  T2 WHERE T2.MEMBER_ID = T1.MBRGRP_ID AND T2.TYPE = 'G' AND T2.MEMBER_ID = ?) ");
        try
        {
            // All four placeholders get the same key, one per UNION branch, so whichever branch
            // matches the row's TYPE can return it.
            if(memberkey.MemberId == null)
            {
                preparedstatement.setNull(1, -5);
                preparedstatement.setNull(2, -5);
                preparedstatement.setNull(3, -5);
                preparedstatement.setNull(4, -5);
            } else
            {
                preparedstatement.setLong(1, memberkey.MemberId.longValue());
                preparedstatement.setLong(2, memberkey.MemberId.longValue());
                preparedstatement.setLong(3, memberkey.MemberId.longValue());
                preparedstatement.setLong(4, memberkey.MemberId.longValue());
            }
            resultset = preparedstatement.executeQuery();
            // Only the first row is read. If no branch matches, no row comes back and
            // ObjectNotFoundException is thrown. For example, a MEMBER row with TYPE 'U' but no
            // USERS row with that id, or a row with a TYPE outside the four filtered values, is
            // reported as not found.
            if(resultset.next())
                hydrate(memberbean, resultset, pKey);
            else
                throw new ObjectNotFoundException();
        }
        finally
        {
            // The result set is closed before the statement goes back to the pool, because later
            // reuse of the statement would leave the old result set invalid.
            if(resultset != null)
                resultset.close();
            returnPreparedStatement(preparedstatement);
        }
    }

    public void refresh(EntityBean entitybean, boolean forUpdate)
        throws Exception
    {
        MemberBean memberbean = (MemberBean)entitybean;
        // Builds a fresh key from the bean's own MemberId, so refresh re-reads whatever row the
        // bean currently points at.
        MemberKey memberkey = new MemberKey();
        memberkey.MemberId = memberbean.MemberId;
        load(memberbean, memberkey, forUpdate);
    }

    public void store(EntityBean entitybean)
        throws Exception
    {
        MemberBean memberbean = (MemberBean)entitybean;
        MemberKey memberkey = new MemberKey();
        memberkey.MemberId = memberbean.MemberId;
        // Only STATE, TYPE and MEMBER_ID are written; the columns of USERS, ORGENTITY and MBRGRP
        // are not touched here.
        PreparedStatement preparedstatement = getPreparedStatement(_storeString);
        try
        {
            // The key goes to index 3 because MEMBER_ID is the last placeholder in _storeString,
            // after the SET values.
            if(memberkey.MemberId == null)
                preparedstatement.setNull(3, -5);
            else
                preparedstatement.setLong(3, memberkey.MemberId.longValue());
            if(memberbean.State == null)
                preparedstatement.setNull(1, 4);
            else
                preparedstatement.setInt(1, memberbean.State.intValue());
            // Writes the same 'MEMBER' literal as _create, so after a store the row's TYPE reads
            // back as 'MEMBER' in getBean.
            preparedstatement.setString(2, "MEMBER");
            preparedstatement.executeUpdate();
        }
        finally
        {
            returnPreparedStatement(preparedstatement);
        }
    }

    public void remove(EntityBean entitybean)
        throws Exception
    {
        MemberBean memberbean = (MemberBean)entitybean;
        MemberKey memberkey = new MemberKey();
        memberkey.MemberId = memberbean.MemberId;
        // Deletes only the MEMBER row with this id. No statement here touches USERS, ORGENTITY or
        // MBRGRP.
        PreparedStatement preparedstatement = getPreparedStatement(_removeString);
        try
        {
            if(memberkey.MemberId == null)
                preparedstatement.setNull(1, -5);
            else
                preparedstatement.setLong(1, memberkey.MemberId.longValue());
            // The number of rows deleted is not checked, so removing an id with no row completes
            // without an error.
            preparedstatement.executeUpdate();
        }
        finally
        {
            returnPreparedStatement(preparedstatement);
        }
    }

    public Object getPrimaryKey(Object data)
        throws Exception
    {
        MemberKey memberkey = new MemberKey();
        ResultSet resultset = (ResultSet)data;
        // A null data argument yields a null key rather than an exception.
        if(resultset != null)
        {
            // Column 2 is MEMBER_ID in every UNION branch. wasNull turns a SQL NULL into a null
            // MemberId instead of 0.
            long tempLong = resultset.getLong(2);
            memberkey.MemberId = resultset.wasNull() ? null : new Long(tempLong);
            return memberkey;
        } else
        {
            return null;
        }
    }

    public EJBObject getBean(Object data)
        throws Exception
    {
        EJBObject ebo = null;
        ResultSet resultset = (ResultSet)data;
        // Column 3 is TYPE. trim removes trailing blanks, so a padded value such as 'U' followed
        // by spaces still compares equal to "U".
        String discriminator = resultset.getString(3).trim();
        // 'MEMBER' rows belong to this persister's own home, so the inherited getBean builds them.
        if(discriminator.equals("MEMBER"))
            ebo = super.getBean(data);
        else
        {
            String homeName = null;
            // The other three discriminators are routed to the MemberGroup, Organization and User
            // homes. Each receives the key from getPrimaryKey and the same result set, so it can
            // read its own column range.
            if(discriminator.equals("G"))
                homeName = "MemberGroup";
            else
            if(discriminator.equals("O"))
                homeName = "Organization";
            else
            if(discriminator.equals("U"))
                homeName = "User";
            // homeName stays null for any other TYPE value, which leaves ebo null and leads to the
            // exception below.
            if(homeName != null)
                ebo = ((EJSHome)home).getBean(homeName, getPrimaryKey(resultset), resultset);
        }
        // This covers both an unrecognised discriminator and a home that returned no bean.
        if(ebo == null)
        {
            // The result set is closed before throwing. A failure while closing is ignored so that
            // it cannot replace the persistence exception.
            try
            {
                if(resultset != null)
                    resultset.close();
            }
            catch(SQLException _ex) { }
            throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
        }
        return ebo;
    }

    public Member findByPrimaryKey(MemberKey memberkey)
        throws RemoteException, FinderException
    {
        ResultSet resultset = null;
        PreparedStatement preparedstatement = null;
        Member result = null;
        // Holds the finder wrapping the result set and statement, so the finally block can close
        // it after the first element is taken.
        EJSJDBCFinder tmpFinder = null;
        MemberKey _primaryKey = memberkey;
        try
        {
            // Asks the home first for a bean already known under this key. Any Throwable there is
            // treated as a miss and falls through to the database query.
            try
            {
                result = (Member) super.home.getBean(memberkey);
            }
            catch (Throwable throwable)
            {
                result = null;
            }
            if (result == null)
            {
                // Called once, before the statement is borrowed, and only on the database path; a
                // home hit skips it and the query.
                preFind();
                preparedstatement = getPreparedStatement("(((SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS CHARACTER(4)), CAST(NULL AS CHARACTER(2)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS INTEGER), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP) FROM MEMBER  T2 WHERE T2.TYPE = 'MEMBER' AND T2.MEMBER_ID = ?)  UNION ALL (SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T4.FIELD2, T4.REGISTRATIONUPDATE, T4.FIELD3, T4.LASTORDER, T4.LANGUAGE_ID, T4.PREVLASTSESSION, T4.SETCCURR, T4.DN, T4.REGISTRATIONCANCEL, T4.LASTSESSION, T4.REGISTRATION, T4.FIELD1, T4.REGISTERTYPE, T4.PROFILETYPE, CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS INTEGER), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP) FROM USERS  T4, MEMBER  T2 WHERE T2.MEMBER_ID = T4.USERS_ID AND T2.TYPE = 'U' AND T2.MEMBER_ID = ?) )  UNION ALL (SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS CHARACTER(4)), CAST(NULL AS CHARACTER(2)), T3.ADMINLASTNAME, T3.PREFERREDDELIVERY, T3.MEMBER_ID, T3.FIELD1, T3.ORGENTITYNAME, T3.DESCRIPTION, T3.ADMINFIRSTNAME, T3.FIELD2, T3.ADMINMIDDLENAME, T3.BUSINESSCATEGORY, T3.FIELD3, T3.TAXPAYERID, T3.DN, T3.ORGENTITYTYPE, T3.LEGALID, T3.STATUS, CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP) FROM MEMBER  T2, ORGENTITY  T3 WHERE T2.MEMBER_ID = T3.ORGENTITY_ID AND T2.TYPE = 'O' AND T2.MEMBER_ID = ?) )  UNION ALL (SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS CHARACTER(4)), CAST(NULL AS CHARACTER(2)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS INTEGER), T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE FROM MBRGRP  T1, MEMBER  T2 WHERE T2.MEMBER_ID = T1.MBRGRP_ID AND T2.TYPE = 'G' AND T2.MEMBER_ID = ?) ");
                // Same four-way binding as load: one copy of the key for each UNION branch. A null
                // key binds SQL NULL to all four, and a MEMBER_ID = NULL comparison matches no
                // row, so a null key ends in ObjectNotFoundException.
                if(_primaryKey.MemberId == null)
                {
                    preparedstatement.setNull(1, -5);
                    preparedstatement.setNull(2, -5);
                    preparedstatement.setNull(3, -5);
                    preparedstatement.setNull(4, -5);
                } else
                {
                    preparedstatement.setLong(1, _primaryKey.MemberId.longValue());
                    preparedstatement.setLong(2, _primaryKey.MemberId.longValue());
                    preparedstatement.setLong(3, _primaryKey.MemberId.longValue());
                    preparedstatement.setLong(4, _primaryKey.MemberId.longValue());
                }
                resultset = preparedstatement.executeQuery();
                // The finder takes over the result set and statement. From here, closing the
                // finder is what releases them.
                tmpFinder = new EJSJDBCFinder(resultset, this, preparedstatement);
                // Only the first matching element is taken. With no row, result stays null.
                if(tmpFinder.hasMoreElements())
                    result = (Member)tmpFinder.nextElement();
            }
        } catch (Exception expt) {
            // Every checked or runtime failure inside the lookup, including a ClassCastException
            // from the cast to Member, is rethrown as EJSPersistenceException with the cause
            // attached.
            throw new EJSPersistenceException("find failed:", expt);
        } finally {
            // The finder is closed on success and on failure. It is null only when the home lookup
            // succeeded or an error occurred before the query ran.
            if(tmpFinder != null)
                tmpFinder.close();
        }
        // Not-found is decided outside the try block, so the ObjectNotFoundException reaches the
        // caller as is rather than being wrapped in EJSPersistenceException.
        if(result == null)
            throw new ObjectNotFoundException();
        else
            return result;
    }
}
