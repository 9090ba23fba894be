/*
 * Maps one entity bean to one row of the MBRGRPTYPE table through JDBC, keyed by the integer
 * MBRGRPTYPE_ID. _create inserts the bean's four fields, load and refresh select the row and pass
 * it to hydrate, store updates the three non-key columns, and remove deletes by key. Every SQL
 * method borrows a prepared statement from the inherited persister and hands it back in a finally
 * block. findByPrimaryKey activates a bean through the home, while findAll and findByName run
 * queries and wrap the result set in an EJSJDBCFinder.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupTypeBeanBase;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Extends the JDBC persister base for its statement handling and implements
 * EJSFinderMemberGroupTypeBean, whose finder methods are at the end of the class.
 */
public class EJSJDBCPersisterCMPMemberGroupTypeBean_1dc6acef extends EJSJDBCPersister
                                                              implements EJSFinderMemberGroupTypeBean
{
    // SQL statements

    private static final String _createString = "INSERT INTO MBRGRPTYPE (MBRGRPTYPE_ID, NAME, DESCRIPTION, PROPERTIES) VALUES (?, ?, ?, ?)";
    private static final String _removeString = "DELETE FROM MBRGRPTYPE  WHERE MBRGRPTYPE_ID = ?";
    /**
     * The key placeholder comes last, so store binds MBRGRPTYPE_ID at index 4 and the three data
     * columns at indexes 1 to 3.
     */
    private static final String _storeString = "UPDATE MBRGRPTYPE  SET NAME = ?, DESCRIPTION = ?, PROPERTIES = ? WHERE MBRGRPTYPE_ID = ?";
    /**
     * The select list order fixes the result set indexes used later: NAME is 1, MBRGRPTYPE_ID is
     * 2, DESCRIPTION is 3 and PROPERTIES is 4; findAll and findByName keep the same order so
     * hydrate and getPrimaryKey can read their rows too.
     */
    private static final String _loadString = "SELECT T1.NAME, T1.MBRGRPTYPE_ID, T1.DESCRIPTION, T1.PROPERTIES FROM MBRGRPTYPE  T1 WHERE T1.MBRGRPTYPE_ID = ?";
    /**
     * Same query with FOR UPDATE, which asks the database to lock the selected row for the current
     * transaction; load picks it when forUpdate is true.
     */
    private static final String _loadForUpdateString = "SELECT T1.NAME, T1.MBRGRPTYPE_ID, T1.DESCRIPTION, T1.PROPERTIES FROM MBRGRPTYPE  T1 WHERE T1.MBRGRPTYPE_ID = ? FOR UPDATE";

    private  byte[] serObj = null;


    public EJSJDBCPersisterCMPMemberGroupTypeBean_1dc6acef() throws RemoteException {
        super();
    }

    public void postInit() {
    }

    /**
     * Inserts a new row from the bean's current field values. Placeholder indexes follow the
     * INSERT column list, so MbrGrpTypeId goes to 1 and Name to 2 even though Name is bound first;
     * only the index matters, not the order of the calls.
     */
    public void _create(EntityBean eb) throws Exception {

        Object objectTemp = null;

        MemberGroupTypeBean b = (MemberGroupTypeBean) eb;

        PreparedStatement pstmt = getPreparedStatement(_createString);

        try
        {
            // Store all CMP fields 

            if (((MemberGroupTypeBeanBase)b).Name == null)
            {
                pstmt.setNull(2, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(2, ((MemberGroupTypeBeanBase)b).Name);
            }

            if (((MemberGroupTypeBeanBase)b).MbrGrpTypeId == null)
            {
                // Calling intValue on a null Integer would throw NullPointerException, so a null
                // id is bound as an SQL NULL of type INTEGER instead.
                pstmt.setNull(1, Types.INTEGER);
            }
            else
            {
                pstmt.setInt(1, ((MemberGroupTypeBeanBase)b).MbrGrpTypeId.intValue());
            }

            if (((MemberGroupTypeBeanBase)b).Description == null)
            {
                pstmt.setNull(3, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(3, ((MemberGroupTypeBeanBase)b).Description);
            }

            if (((MemberGroupTypeBeanBase)b).Properties == null)
            {
                pstmt.setNull(4, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(4, ((MemberGroupTypeBeanBase)b).Properties);
            }

            pstmt.executeUpdate();
        } finally
        {
            // Runs in finally so the statement is handed back even when the insert fails, for
            // example on a duplicate key.
            returnPreparedStatement(pstmt);
        }
    } // _create

    /**
     * Copies one result set row into the bean. The id comes from pKey rather than from column 2,
     * so the caller must pass the key that selected the row; the other fields are read by select
     * position 1, 3 and 4. The result set must already be on a row, as load ensures with next().
     */
    public void hydrate(EntityBean eb, Object data, Object pKey) throws Exception {
        
        Object objectTemp = null;

        MemberGroupTypeBean b = (MemberGroupTypeBean) eb;

        MemberGroupTypeKey _primaryKey = (MemberGroupTypeKey) pKey;

        ResultSet resultSet = (ResultSet) data;

            ((MemberGroupTypeBeanBase)b).MbrGrpTypeId = _primaryKey.MbrGrpTypeId; 

            ((MemberGroupTypeBeanBase)b).Name = resultSet.getString(1); 

            ((MemberGroupTypeBeanBase)b).Description = resultSet.getString(3); 

            ((MemberGroupTypeBeanBase)b).Properties = resultSet.getString(4); 

    } // hydrate

    /**
     * Selects the row for pKey and fills the bean through hydrate, using the FOR UPDATE statement
     * when forUpdate is true. If the query returns no row it throws ObjectNotFoundException; if it
     * returned several, only the first is used.
     */
    public void load(EntityBean eb, Object pKey, boolean forUpdate) throws Exception {
        
        Object objectTemp = null;

        final MemberGroupTypeBean b = (MemberGroupTypeBean) eb;

        final MemberGroupTypeKey _primaryKey = (MemberGroupTypeKey) pKey;

        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);

        try
        {
            // primaryKey fields 

            if (_primaryKey.MbrGrpTypeId == null)
            {
                pstmt.setNull(1, Types.INTEGER);
            }
            else
            {
                pstmt.setInt(1, _primaryKey.MbrGrpTypeId.intValue());
            }

            // Here we GET the data using ResultSet.getXXX

            resultSet = pstmt.executeQuery();
            // next() moves the cursor onto the first row; without it the getString calls in
            // hydrate would have no current row to read.
            if (!resultSet.next())
                throw new ObjectNotFoundException();

            hydrate(b, resultSet, pKey);

            
        } 
        finally
        {
            // resultSet is still null if binding or executeQuery threw, and the check keeps close
            // from raising a NullPointerException that would replace the original exception.
            if (resultSet != null)
            {
                resultSet.close();
            }
            returnPreparedStatement(pstmt);
        }
    } // load

    /**
     * Rebuilds a key from the bean's own MbrGrpTypeId and reloads through load, overwriting any
     * unsaved Name, Description and Properties values; for id 5 it selects and hydrates row 5.
     */
    public void refresh(EntityBean eb, boolean forUpdate) throws Exception {

        MemberGroupTypeBean b = (MemberGroupTypeBean) eb;

        MemberGroupTypeKey _primaryKey = new MemberGroupTypeKey();

        _primaryKey.MbrGrpTypeId = ((MemberGroupTypeBeanBase)b).MbrGrpTypeId ;
        load(b, _primaryKey, forUpdate);
    } // refresh

    /**
     * Writes Name, Description and Properties to the row whose MBRGRPTYPE_ID equals the bean's id.
     * The key column is never updated, so a changed MbrGrpTypeId on the bean makes the update
     * address another row.
     */
    public void store(EntityBean eb) throws Exception {

        Object objectTemp = null;

        MemberGroupTypeBean b = (MemberGroupTypeBean) eb;

        MemberGroupTypeKey _primaryKey = new MemberGroupTypeKey();

        _primaryKey.MbrGrpTypeId = ((MemberGroupTypeBeanBase)b).MbrGrpTypeId ; 

        PreparedStatement pstmt = null;

        pstmt = getPreparedStatement(_storeString);

        try
        {
            // primaryKey fields 

            if (_primaryKey.MbrGrpTypeId == null)
            {
                pstmt.setNull(4, Types.INTEGER);
            }
            else
            {
                pstmt.setInt(4, _primaryKey.MbrGrpTypeId.intValue());
            }

            // all CMP fields 

            if (((MemberGroupTypeBeanBase)b).Name == null)
            {
                pstmt.setNull(1, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(1, ((MemberGroupTypeBeanBase)b).Name );
            }

            if (((MemberGroupTypeBeanBase)b).Description == null)
            {
                pstmt.setNull(2, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(2, ((MemberGroupTypeBeanBase)b).Description );
            }

            if (((MemberGroupTypeBeanBase)b).Properties == null)
            {
                pstmt.setNull(3, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(3, ((MemberGroupTypeBeanBase)b).Properties );
            }

            pstmt.executeUpdate();
        } finally
        {
            returnPreparedStatement(pstmt);
        }
    } // store

    /**
     * Deletes the row matching the bean's id; a null id binds MBRGRPTYPE_ID = NULL, which under
     * SQL rules matches no row.
     */
    public void remove(EntityBean eb) throws Exception {

        Object objectTemp = null;

        MemberGroupTypeBean b = (MemberGroupTypeBean) eb;

        MemberGroupTypeKey _primaryKey = new MemberGroupTypeKey();

        _primaryKey.MbrGrpTypeId = ((MemberGroupTypeBeanBase)b).MbrGrpTypeId ; 

        PreparedStatement pstmt = getPreparedStatement(_removeString);

        try
        {
            if (_primaryKey.MbrGrpTypeId == null)
            {
                pstmt.setNull(1, Types.INTEGER);
            }
            else
            {
                pstmt.setInt(1, _primaryKey.MbrGrpTypeId.intValue());
            }

            pstmt.executeUpdate();
        } finally
        {
            returnPreparedStatement(pstmt);
        }
    } // remove

    /**
     * Builds a key from the current row of a finder result set by reading column 2, the
     * MBRGRPTYPE_ID position in every select here, and returns null when given no result set.
     */
    public Object getPrimaryKey(Object data) throws Exception
    {
        MemberGroupTypeKey key = new MemberGroupTypeKey();

        ResultSet resultSet = (ResultSet) data;

        if (resultSet != null)
        {
            Object objectTemp = null;

                int tempint = resultSet.getInt(2);
                // getInt returns 0 for an SQL NULL, so wasNull tells a stored 0 (key 0) apart from
                // a NULL (key null).
                key.MbrGrpTypeId = resultSet.wasNull() ? null : new Integer(tempint); 

            return key;
        } else return null;
    }

    public MemberGroupType findByPrimaryKey(com.ibm.commerce.user.objects.MemberGroupTypeKey primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        // Runs no SQL itself; it delegates to the inherited home's activateBean and casts the
        // result to MemberGroupType.
        return (MemberGroupType)super.home.activateBean(primaryKey);
    } // findByPrimaryKey

    /**
     * Returns a finder over every row of the table, since WHERE 1 = 1 adds no filter. The
     * statement and result set go to the returned EJSJDBCFinder rather than being closed here, and
     * any exception, including one from preFind, is wrapped in EJSPersistenceException.
     */
    public EJSFinder findAll() throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        try
        {
            preFind();

            String findAllString = "SELECT T1.NAME, T1.MBRGRPTYPE_ID, T1.DESCRIPTION, T1.PROPERTIES FROM MBRGRPTYPE  T1 WHERE 1 = 1";

            pstmt = this.getPreparedStatement(findAllString);

            resultSet = pstmt.executeQuery();

            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    } // findAll

    /**
     * Returns the first row whose NAME equals aName, or throws ObjectNotFoundException. A null
     * aName is bound as SQL NULL, and NAME = NULL matches no row, so a null name ends in
     * ObjectNotFoundException.
     */
    public MemberGroupType findByName(String aName) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;

        MemberGroupType result = null;
        EJSJDBCFinder tmpFinder = null;
        try
        {
            preFind();

            String findByNameString = "SELECT T1.NAME, T1.MBRGRPTYPE_ID, T1.DESCRIPTION, T1.PROPERTIES FROM MBRGRPTYPE  T1 WHERE (T1.NAME = ?)";

            pstmt = this.getPreparedStatement(findByNameString);


            if (aName == null)
            {
                pstmt.setNull(1, Types.VARCHAR);
            }
            else
            {
                pstmt.setString(1, aName);
            }

            resultSet = pstmt.executeQuery();

            tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);

            if (tmpFinder.hasMoreElements())
            {
                result = (MemberGroupType) tmpFinder.nextElement();
            }
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
        finally
        {
            // Closing the finder in finally releases the query both after the first element is
            // taken and when an exception is thrown.
            if (tmpFinder != null)
            {
                tmpFinder.close();
            }
        }
        // The not-found exception is thrown after the try block, so it reaches the caller as
        // ObjectNotFoundException instead of being wrapped in EJSPersistenceException.
        if (result != null)
            return result;
        else throw new ObjectNotFoundException();
    } // findByName

} // EJSJDBCPersisterCMPMemberGroupTypeBean_1dc6acef
