/*
 * Maps a MemberBean entity to the MEMBER table over JDBC and turns member rows into beans of the
 * right subtype. Create, store and remove touch only MEMBER_ID, STATE and TYPE. Load and
 * findByPrimaryKey run one four-branch UNION ALL query, binding the key once per branch. hydrate
 * reads STATE from column 1, getPrimaryKey reads MEMBER_ID from column 2, and getBean reads the
 * TYPE discriminator from column 3 to choose which home builds the bean. Every prepared statement
 * comes from the superclass pool and goes back to it in a finally block, so a failed execution
 * never keeps a statement checked out.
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

public class EJSJDBCPersisterCMPMemberBean_298d0cb0 extends EJSJDBCPersister implements com.ibm.commerce.user.objects.EJSFinderMemberBean {
    
    /**
     * Placeholder order is MEMBER_ID, STATE, TYPE, so _create binds MemberId at index 1 and State
     * at index 2 even though it sets them in the other order.
     */
    private final static String _createString = "INSERT INTO MEMBER (MEMBER_ID, STATE, TYPE) VALUES (?, ?, ?)";
    private final static String _removeString = "DELETE FROM MEMBER  WHERE MEMBER_ID = ?";
    /**
     * STATE and TYPE are parameters 1 and 2 and the key is parameter 3, which is why store binds
     * the key at index 3.
     */
    private final static String _storeString = "UPDATE MEMBER  SET STATE = ?, TYPE = ? WHERE MEMBER_ID = ?";
    /**
     * Each branch selects MEMBER rows with one TYPE value (MEMBER, U, G or O) and joins that
     * type's table. Typed NULL placeholders pad the branches to one 43-column layout: columns 1–3
     * are STATE, MEMBER_ID and TYPE, USERS fills 4–17, MBRGRP fills 18–27 and ORGENTITY fills
     * 28–43. The four '?' markers all take the same key.
     */
    private final static String _loadString = "SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, TO_CHAR(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_DATE(NULL), TO_NUMBER(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_DATE(NULL), TO_DATE(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_NUMBER(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_NUMBER(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_NUMBER(NULL) FROM MEMBER  T2 WHERE T2.TYPE = 'MEMBER' AND T2.MEMBER_ID = ? UNION ALL SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T4.FIELD2, T4.REGISTRATIONUPDATE, T4.FIELD3, T4.LASTORDER, T4.LANGUAGE_ID, T4.PREVLASTSESSION, T4.SETCCURR, T4.DN, T4.REGISTRATIONCANCEL, T4.LASTSESSION, T4.REGISTRATION, T4.FIELD1, T4.REGISTERTYPE, T4.PROFILETYPE, TO_CHAR(NULL), TO_CHAR(NULL), TO_NUMBER(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_NUMBER(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_NUMBER(NULL) FROM MEMBER  T2, USERS  T4 WHERE T2.MEMBER_ID = T4.USERS_ID AND T2.TYPE = 'U' AND T2.MEMBER_ID = ? UNION ALL SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, TO_CHAR(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_DATE(NULL), TO_NUMBER(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_DATE(NULL), TO_DATE(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE, TO_CHAR(NULL), TO_CHAR(NULL), TO_NUMBER(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_NUMBER(NULL) FROM MBRGRP  T1, MEMBER  T2 WHERE T2.MEMBER_ID = T1.MBRGRP_ID AND T2.TYPE = 'G' AND T2.MEMBER_ID = ? UNION ALL SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, TO_CHAR(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_DATE(NULL), TO_NUMBER(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_DATE(NULL), TO_DATE(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_NUMBER(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_DATE(NULL), T3.ADMINLASTNAME, T3.PREFERREDDELIVERY, T3.MEMBER_ID, T3.FIELD1, T3.ORGENTITYNAME, T3.DESCRIPTION, T3.ADMINFIRSTNAME, T3.FIELD2, T3.ADMINMIDDLENAME, T3.BUSINESSCATEGORY, T3.FIELD3, T3.TAXPAYERID, T3.DN, T3.ORGENTITYTYPE, T3.LEGALID, T3.STATUS FROM ORGENTITY  T3, MEMBER  T2 WHERE T2.MEMBER_ID = T3.ORGENTITY_ID AND T2.TYPE = 'O' AND T2.MEMBER_ID = ?";
    /**
     * The same four-branch query as _loadString with FOR UPDATE appended, so the selected rows are
     * locked for the rest of the transaction.
     */
    private final static String _loadForUpdateString = "SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, TO_CHAR(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_DATE(NULL), TO_NUMBER(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_DATE(NULL), TO_DATE(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_NUMBER(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_NUMBER(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_NUMBER(NULL) FROM MEMBER  T2 WHERE T2.TYPE = 'MEMBER' AND T2.MEMBER_ID = ? UNION ALL SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T4.FIELD2, T4.REGISTRATIONUPDATE, T4.FIELD3, T4.LASTORDER, T4.LANGUAGE_ID, T4.PREVLASTSESSION, T4.SETCCURR, T4.DN, T4.REGISTRATIONCANCEL, T4.LASTSESSION, T4.REGISTRATION, T4.FIELD1, T4.REGISTERTYPE, T4.PROFILETYPE, TO_CHAR(NULL), TO_CHAR(NULL), TO_NUMBER(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_NUMBER(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_NUMBER(NULL) FROM MEMBER  T2, USERS  T4 WHERE T2.MEMBER_ID = T4.USERS_ID AND T2.TYPE = 'U' AND T2.MEMBER_ID = ? UNION ALL SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, TO_CHAR(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_DATE(NULL), TO_NUMBER(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_DATE(NULL), TO_DATE(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE, TO_CHAR(NULL), TO_CHAR(NULL), TO_NUMBER(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_NUMBER(NULL) FROM MBRGRP  T1, MEMBER  T2 WHERE T2.MEMBER_ID = T1.MBRGRP_ID AND T2.TYPE = 'G' AND T2.MEMBER_ID = ? UNION ALL SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, TO_CHAR(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_DATE(NULL), TO_NUMBER(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_DATE(NULL), TO_DATE(NULL), TO_DATE(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_NUMBER(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_CHAR(NULL), TO_DATE(NULL), T3.ADMINLASTNAME, T3.PREFERREDDELIVERY, T3.MEMBER_ID, T3.FIELD1, T3.ORGENTITYNAME, T3.DESCRIPTION, T3.ADMINFIRSTNAME, T3.FIELD2, T3.ADMINMIDDLENAME, T3.BUSINESSCATEGORY, T3.FIELD3, T3.TAXPAYERID, T3.DN, T3.ORGENTITYTYPE, T3.LEGALID, T3.STATUS FROM ORGENTITY  T3, MEMBER  T2 WHERE T2.MEMBER_ID = T3.ORGENTITY_ID AND T2.TYPE = 'O' AND T2.MEMBER_ID = ? FOR UPDATE";
    private byte[] serObj = null;
    
    
    public EJSJDBCPersisterCMPMemberBean_298d0cb0()
        throws RemoteException
    {
    }
    
    
    public void postInit()
    {
    }
    
    
    /**
     * Inserts one MEMBER row from the bean's key and state. If executeUpdate throws, the exception
     * reaches the caller after the statement has been returned to the pool.
     */
    public void _create(EntityBean entityBean)
        throws Exception
    {
        Object objectTemp = null;
        MemberBean _entity = (MemberBean) entityBean;
        
        PreparedStatement pstmt = getPreparedStatement(_createString);
        try {
            
            // A null Integer becomes SQL NULL of the matching type, because intValue() on null
            // would throw.
            if (_entity.State == null) {
                pstmt.setNull(2, java.sql.Types.INTEGER);
            } 
            else {
                pstmt.setInt(2, _entity.State.intValue());
            }
            
            if (_entity.MemberId == null) {
                pstmt.setNull(1, java.sql.Types.BIGINT);
            } 
            else {
                pstmt.setLong(1, _entity.MemberId.longValue());
            }
            
            // The discriminator is a constant, so rows inserted here match only the first branch
            // of the load query.
            pstmt.setString(3,"MEMBER");
            
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }
    
    /**
     * Expects the result set already positioned on a row. The key comes from pKey rather than from
     * column 2, and only STATE is copied from the row. Example: a NULL STATE makes getInt return 0
     * with wasNull true, so State becomes null instead of 0.
     */
    public void hydrate(EntityBean entityBean, Object data, Object pKey)
        throws Exception
    {
        Object objectTemp = null;
        MemberBean _entity = (MemberBean) entityBean;
        MemberKey _primaryKey = (MemberKey) pKey;
        ResultSet rs = (ResultSet) data;
        
        _entity.MemberId = _primaryKey.MemberId;
        int rsInt0 = rs.getInt(1);
        _entity.State = rs.wasNull() ? null : new Integer(rsInt0);
    }
    
    /**
     * Binds the key, takes the first row if there is one and hydrates the bean from it; an empty
     * result throws ObjectNotFoundException. The TYPE filters exclude each other, so for one
     * MEMBER row only the branch matching its TYPE can return data.
     */
    public void load(EntityBean entityBean, Object pKey, boolean forUpdate)
        throws Exception
    {
        Object objectTemp = null;
        MemberBean _entity = (MemberBean) entityBean;
        MemberKey _primaryKey = (MemberKey) pKey;
        ResultSet rs = null;
        
        PreparedStatement pstmt = getPreparedStatement(_loadString);
        try {
            
            // the key is bound once for each UNION ALL branch of the query
            if (_primaryKey.MemberId == null) {
                // With a null key every branch compares MEMBER_ID = NULL, which is never true in
                // SQL, so no row comes back and ObjectNotFoundException follows.
                pstmt.setNull(1, java.sql.Types.BIGINT);
                pstmt.setNull(2, java.sql.Types.BIGINT);
                pstmt.setNull(3, java.sql.Types.BIGINT);
                pstmt.setNull(4, java.sql.Types.BIGINT);
            } 
            else {
                pstmt.setLong(1, _primaryKey.MemberId.longValue());
                pstmt.setLong(2, _primaryKey.MemberId.longValue());
                pstmt.setLong(3, _primaryKey.MemberId.longValue());
                pstmt.setLong(4, _primaryKey.MemberId.longValue());
            }
            
            rs = pstmt.executeQuery();
            if (rs.next() == false) {
                throw new javax.ejb.ObjectNotFoundException();
            }
            
            hydrate(_entity, rs, pKey);
        } finally {
            // The result set is closed before its statement goes back to the pool. This also runs
            // when hydrate or the not-found check throws.
            if (rs != null) {
                rs.close();
            }
            returnPreparedStatement(pstmt);
        }
    }
    
    /**
     * Builds a fresh key from the bean's current MemberId and passes it to load, so the bean's
     * fields are overwritten with whatever the database holds for that id.
     */
    public void refresh(EntityBean entityBean, boolean forUpdate)
        throws Exception
    {
        MemberBean _entity = (MemberBean) entityBean;
        
        MemberKey key = new MemberKey();
        key.MemberId = _entity.MemberId;
        load(_entity, key, forUpdate);
    }
    
    /**
     * Writes the bean's STATE back to its MEMBER row, keyed by the bean's own MemberId.
     */
    public void store(EntityBean entityBean)
        throws Exception
    {
        Object objectTemp = null;
        MemberBean _entity = (MemberBean) entityBean;
        MemberKey _primaryKey = new MemberKey();
        _primaryKey.MemberId = _entity.MemberId;
        
        PreparedStatement pstmt = getPreparedStatement(_storeString);
        try {
            
            if (_primaryKey.MemberId == null) {
                pstmt.setNull(3, java.sql.Types.BIGINT);
            } 
            else {
                pstmt.setLong(3, _primaryKey.MemberId.longValue());
            }
            
            if (_entity.State == null) {
                pstmt.setNull(1, java.sql.Types.INTEGER);
            } 
            else {
                pstmt.setInt(1, _entity.State.intValue());
            }
            
            // Every update writes TYPE as MEMBER, the same value _create inserts.
            pstmt.setString(2,"MEMBER");
            
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }
    
    /**
     * Deletes only the MEMBER row for the bean's id. The update count is not checked, so deleting
     * an id that has no row finishes without an error.
     */
    public void remove(EntityBean entityBean)
        throws Exception
    {
        Object objectTemp = null;
        MemberBean _entity = (MemberBean) entityBean;
        MemberKey _primaryKey = new MemberKey();
        _primaryKey.MemberId = _entity.MemberId;
        
        PreparedStatement pstmt = getPreparedStatement(_removeString);
        try {
            
            if (_primaryKey.MemberId == null) {
                pstmt.setNull(1, java.sql.Types.BIGINT);
            } 
            else {
                pstmt.setLong(1, _primaryKey.MemberId.longValue());
            }
            
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }
    
    /**
     * Builds a MemberKey from MEMBER_ID in column 2 of the current row; for example, 1005 there
     * gives key.MemberId 1005, and a NULL gives a key with a null MemberId. A null result set
     * returns null instead of a key.
     */
    public Object getPrimaryKey(Object data)
        throws Exception
    {
        MemberKey key = new MemberKey();
        ResultSet rs = (ResultSet) data;
        if (rs != null) {
            Object objectTemp = null;
            long rsLong1 = rs.getLong(2);
            key.MemberId = rs.wasNull() ? null : new Long(rsLong1);
            return key;
        } 
        else {
            return null;
        }
    }
    
    /**
     * Picks the bean type from TYPE in column 3. MEMBER goes to this persister's own home through
     * super.getBean, and G, O and U go to the MemberGroup, Organization and User homes. Any other
     * value leaves ejb null, which closes the result set and throws.
     */
    public EJBObject getBean(Object data)
        throws Exception
    {
        EJBObject ejb = null;
        ResultSet rs = (ResultSet) data;
        // trim removes surrounding blanks, so a padded value such as 'U ' still equals "U".
        String discrim = rs.getString(3).trim();
        
        if (discrim.equals("MEMBER")) {
            ejb = super.getBean(data);
        } 
        else {
            String homeName = null;
            if (discrim.equals("G")) {
                homeName = "MemberGroup";
            } 
            else if (discrim.equals("O")) {
                homeName = "Organization";
            } 
            else if (discrim.equals("U")) {
                homeName = "User";
            } 
            
            if (homeName != null) {
                // Passes the current row to the subtype home along with the key read from column
                // 2, so that home can build its bean from the columns of its own branch.
                ejb = ((EJSHome) home).getBean(homeName, getPrimaryKey(rs), rs);
            }
        }
        
        // An error while closing is swallowed, so the caller sees the discriminator failure and
        // not the close error.
        if (ejb == null) {
            try {
                if (rs != null) {
                    rs.close();
                    
                }
            } catch (SQLException ex) {
                
            }
            throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
        }
        return ejb;
    }
    
    /**
     * First asks the home for a bean it already holds for the key; any Throwable there counts as a
     * miss. On a miss it calls preFind and runs the load query. An EJSJDBCFinder over the result
     * set, this persister and the statement supplies the entity, and only its first element is
     * used. Exceptions during lookup or query are wrapped in EJSPersistenceException, and the
     * finder is closed in every case once it exists.
     */
    public Member findByPrimaryKey(MemberKey key)
        throws RemoteException, FinderException
    {
        ResultSet result = null;
        PreparedStatement pstmt = null;
        Member entity = null;
        EJSJDBCFinder finder = null;
        MemberKey _primaryKey = key;
        
        try {
            try{
                entity = (Member) super.home.getBean(key);
            }
            catch (Throwable t) {
                entity = null;
            }
            
            if (entity == null) {
                preFind();
                
                pstmt = getPreparedStatement(_loadString);
                
                if (_primaryKey.MemberId == null) {
                    pstmt.setNull(1, java.sql.Types.BIGINT);
                    pstmt.setNull(2, java.sql.Types.BIGINT);
                    pstmt.setNull(3, java.sql.Types.BIGINT);
                    pstmt.setNull(4, java.sql.Types.BIGINT);
                } 
                else {
                    pstmt.setLong(1, _primaryKey.MemberId.longValue());
                    pstmt.setLong(2, _primaryKey.MemberId.longValue());
                    pstmt.setLong(3, _primaryKey.MemberId.longValue());
                    pstmt.setLong(4, _primaryKey.MemberId.longValue());
                }
                
                result = pstmt.executeQuery();
                finder = new EJSJDBCFinder(result, this, pstmt);
                
                if (finder.hasMoreElements()) {
                    entity = (Member) finder.nextElement();
                }
            }
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        } finally {
            if (finder != null) {
                finder.close();
            }
        }
        // The not-found case is thrown outside the try, so the caller receives a plain
        // ObjectNotFoundException rather than one wrapped as a persistence failure.
        if (entity == null) {
            throw new ObjectNotFoundException();
        } 
        else {
            return entity;
        }
    }
    
}
