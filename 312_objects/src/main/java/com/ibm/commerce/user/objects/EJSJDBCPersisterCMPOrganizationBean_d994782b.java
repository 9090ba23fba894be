/*
 * Maps an organization entity bean onto two joined tables, MEMBER and ORGENTITY, using JDBC
 * prepared statements that are borrowed from the EJSJDBCPersister superclass and handed back to
 * it. Creating, storing and removing each run one statement on MEMBER and then one on ORGENTITY,
 * and both are keyed by the bean's MemberId. Loading and the finders read joined rows whose
 * MEMBER.TYPE is 'O', and hydrate copies those columns into bean fields by position. Finders wrap
 * their result set in an EJSJDBCFinder, which calls back into this persister's getBean and
 * getPrimaryKey for each row. The select-list order, the column indices read in hydrate,
 * getPrimaryKey and getBean, and the bind positions must all stay in step.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;
import com.ibm.vap.converters.VapTrimStringConverter;
import com.ibm.vap.finders.VapEJSJDBCFinderObject;
import com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.ejb.EntityBean;
import javax.ejb.ObjectNotFoundException;

/**
 * Serves as the organization home's finder implementation and also as the raw-statement helper for
 * the finder object: static SQL fields describe the table mapping, and the lazily built finder
 * object is kept per instance.
 */
public class EJSJDBCPersisterCMPOrganizationBean_d994782b
    extends EJSJDBCPersister
    implements EJSFinderOrganizationBean, VapEJSJDBCRawFinderStatementHelper
{

    // SQL strings to insert, remove, store, and load this type.
    private final static String[] _createString =
    {
        "INSERT INTO MEMBER (MEMBER_ID, STATE, TYPE) VALUES (?, ?, ?)",
        "INSERT INTO ORGENTITY (ORGENTITY_ID, ADMINLASTNAME, PREFERREDDELIVERY, MEMBER_ID, FIELD1, ORGENTITYNAME, DESCRIPTION, ADMINFIRSTNAME, FIELD2, ADMINMIDDLENAME, BUSINESSCATEGORY, FIELD3, TAXPAYERID, DN, ORGENTITYTYPE, LEGALID, STATUS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
    };

    /**
     * Both deletes bind only the member id, first removing the MEMBER row and then the ORGENTITY
     * row whose ORGENTITY_ID holds the same id.
     */
    private final static String[] _removeString =
    {
        "DELETE FROM MEMBER  WHERE MEMBER_ID = ?",
        "DELETE FROM ORGENTITY  WHERE ORGENTITY_ID = ?"
    };

    /**
     * In the MEMBER update, STATE binds at position 1, TYPE at 2 and the key at 3; in the
     * ORGENTITY update, the sixteen SET columns take positions 1 to 16 and the key comes last at
     * 17.
     */
    private final static String[] _storeString =
    {
        "UPDATE MEMBER  SET STATE = ?, TYPE = ? WHERE MEMBER_ID = ?",
        "UPDATE ORGENTITY  SET ADMINLASTNAME = ?, PREFERREDDELIVERY = ?, MEMBER_ID = ?, FIELD1 = ?, ORGENTITYNAME = ?, DESCRIPTION = ?, ADMINFIRSTNAME = ?, FIELD2 = ?, ADMINMIDDLENAME = ?, BUSINESSCATEGORY = ?, FIELD3 = ?, TAXPAYERID = ?, DN = ?, ORGENTITYTYPE = ?, LEGALID = ?, STATUS = ? WHERE ORGENTITY_ID = ?"
    };

    /**
     * Select-list positions are 1 STATE, 2 T1.MEMBER_ID, 3 TYPE and 4 to 19 the ORGENTITY columns,
     * with T2.MEMBER_ID at 6 and STATUS at 19; inserting or reordering columns shifts every
     * positional read in this class.
     */
    private final static String _loadString = 
        "SELECT T1.STATE, T1.MEMBER_ID, T1.TYPE, T2.ADMINLASTNAME, T2.PREFERREDDELIVERY, T2.MEMBER_ID, T2.FIELD1, T2.ORGENTITYNAME, T2.DESCRIPTION, T2.ADMINFIRSTNAME, T2.FIELD2, T2.ADMINMIDDLENAME, T2.BUSINESSCATEGORY, T2.FIELD3, T2.TAXPAYERID, T2.DN, T2.ORGENTITYTYPE, T2.LEGALID, T2.STATUS FROM MEMBER  T1, ORGENTITY  T2 WHERE T1.TYPE = 'O' AND T1.MEMBER_ID = T2.ORGENTITY_ID AND T1.MEMBER_ID = ?";

    /**
     * Same query as _loadString with FOR UPDATE appended, which asks the database to lock the
     * matched rows for the rest of the transaction.
     */
    private final static String _loadForUpdateString = 
        "SELECT T1.STATE, T1.MEMBER_ID, T1.TYPE, T2.ADMINLASTNAME, T2.PREFERREDDELIVERY, T2.MEMBER_ID, T2.FIELD1, T2.ORGENTITYNAME, T2.DESCRIPTION, T2.ADMINFIRSTNAME, T2.FIELD2, T2.ADMINMIDDLENAME, T2.BUSINESSCATEGORY, T2.FIELD3, T2.TAXPAYERID, T2.DN, T2.ORGENTITYTYPE, T2.LEGALID, T2.STATUS FROM MEMBER  T1, ORGENTITY  T2 WHERE T1.TYPE = 'O' AND T1.MEMBER_ID = T2.ORGENTITY_ID AND T1.MEMBER_ID = ? FOR UPDATE";

    private byte[] serObj = null;

    /**
     * Base SQL for generic finders; the search condition is inserted
     * at each of the genericFindInsertPoints at run-time.
     */
    private static final String genericFindSqlString =
        "SELECT T1.STATE, T1.MEMBER_ID, T1.TYPE, T2.ADMINLASTNAME, T2.PREFERREDDELIVERY, T2.MEMBER_ID, T2.FIELD1, T2.ORGENTITYNAME, T2.DESCRIPTION, T2.ADMINFIRSTNAME, T2.FIELD2, T2.ADMINMIDDLENAME, T2.BUSINESSCATEGORY, T2.FIELD3, T2.TAXPAYERID, T2.DN, T2.ORGENTITYTYPE, T2.LEGALID, T2.STATUS FROM MEMBER  T1, ORGENTITY  T2 WHERE T1.TYPE = 'O' AND T1.MEMBER_ID = T2.ORGENTITY_ID AND ";

    /**
     * Character offset in genericFindSqlString where getMergedPreparedStatement inserts the
     * caller's search condition; it has one entry, so one insertion is made and
     * getMergedWhereCount reports 1. Editing genericFindSqlString without updating this offset
     * puts the condition in the wrong place.
     */
    private static final int[] genericFindInsertPoints = { 373 };

    /**
     * The default finder object.
     */
    private OrganizationBeanFinderObject finderObject = null;

    /**
    * Default constructor
    */
    public EJSJDBCPersisterCMPOrganizationBean_d994782b()
        throws java.rmi.RemoteException
    {
        super();
    }

    public void postInit()
    {
    }

    /**
     * Inserts the MEMBER row before the ORGENTITY row, each with its own borrowed statement that
     * is returned in a finally block. If the first insert throws, the second is never attempted.
     */
    public void _create(EntityBean eb) throws Exception {
        java.lang.Object objectTemp = null;
        OrganizationBean b = (OrganizationBean) eb;

        
        PreparedStatement pstmt;
        pstmt = super.getPreparedStatement(_createString[0]);

        try 
        {

            // Bind positions follow the column list of _createString[0]: MEMBER_ID 1, STATE 2,
            // TYPE 3. A null wrapper field becomes a typed SQL NULL instead of being unboxed,
            // which would throw a NullPointerException.
            if (b.State == null)
                pstmt.setNull(2,java.sql.Types.INTEGER);
            else
            pstmt.setInt(2,b.State.intValue());

            if (b.MemberId == null)
                pstmt.setNull(1,java.sql.Types.BIGINT);
            else
                pstmt.setLong(1,b.MemberId.longValue());

            
            // TYPE is always written as 'O', which is the value that _loadString, the finders and
            // getBean select on; a row with any other TYPE would not be found by this persister.
            pstmt.setString(3,"O");

            pstmt.executeUpdate();
            
        }
        finally 
        {
            super.returnPreparedStatement(pstmt);
        }
        
        pstmt = super.getPreparedStatement(_createString[1]);
        
        try 
        {

            if (b.AdministratorLastName == null)
                pstmt.setNull(2,java.sql.Types.VARCHAR);
            else
                pstmt.setString(2,b.AdministratorLastName);

            if (b.PreferredDelivery == null)
                pstmt.setNull(3,java.sql.Types.VARCHAR);
            else
                pstmt.setString(3,b.PreferredDelivery);

            // The bean's OwnerMemberId goes into ORGENTITY's MEMBER_ID column at position 4, while
            // the entity's own id goes into ORGENTITY_ID at position 1.
            if (b.OwnerMemberId == null)
                pstmt.setNull(4,java.sql.Types.BIGINT);
            else
                pstmt.setLong(4,b.OwnerMemberId.longValue());

            if (b.Field1 == null)
                pstmt.setNull(5,java.sql.Types.VARCHAR);
            else
                pstmt.setString(5,b.Field1);

            if (b.OrganizationName == null)
                pstmt.setNull(6,java.sql.Types.VARCHAR);
            else
                pstmt.setString(6,b.OrganizationName);

            if (b.Description == null)
                pstmt.setNull(7,java.sql.Types.VARCHAR);
            else
                pstmt.setString(7,b.Description);

            if (b.AdministratorFirstName == null)
                pstmt.setNull(8,java.sql.Types.VARCHAR);
            else
                pstmt.setString(8,b.AdministratorFirstName);

            if (b.Field2 == null)
                pstmt.setNull(9,java.sql.Types.VARCHAR);
            else
                pstmt.setString(9,b.Field2);

            if (b.AdministratorMiddleName == null)
                pstmt.setNull(10,java.sql.Types.VARCHAR);
            else
                pstmt.setString(10,b.AdministratorMiddleName);

            if (b.BusinessCategory == null)
                pstmt.setNull(11,java.sql.Types.VARCHAR);
            else
                pstmt.setString(11,b.BusinessCategory);

            if (b.Field3 == null)
                pstmt.setNull(12,java.sql.Types.VARCHAR);
            else
                pstmt.setString(12,b.Field3);

            if (b.TaxPayerId == null)
                pstmt.setNull(13,java.sql.Types.VARCHAR);
            else
                pstmt.setString(13,b.TaxPayerId);

            if (b.LDAPDistinguishedName == null)
                pstmt.setNull(14,java.sql.Types.VARCHAR);
            else
                pstmt.setString(14,b.LDAPDistinguishedName);

            // OrganizationType is converted by VapTrimStringConverter.dataFrom before binding, and
            // a null conversion result is bound as a CHAR NULL; hydrate applies objectFrom from
            // the same converter when reading it back.
            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.OrganizationType);
            if (objectTemp == null)
                pstmt.setNull(15,java.sql.Types.CHAR);
            else 
                pstmt.setString(15,(String) objectTemp);

            if (b.LegalId == null)
                pstmt.setNull(16,java.sql.Types.VARCHAR);
            else
                pstmt.setString(16,b.LegalId);

            if (b.Status == null)
                pstmt.setNull(17,java.sql.Types.INTEGER);
            else
            pstmt.setInt(17,b.Status.intValue());

            // The member id is bound last here but targets position 1, ORGENTITY_ID, so this row
            // shares the MEMBER row's id, as the joins on T1.MEMBER_ID = T2.ORGENTITY_ID require.
            if (b.MemberId == null)
                pstmt.setNull(1,java.sql.Types.BIGINT);
            else
                pstmt.setLong(1,b.MemberId.longValue());

            pstmt.executeUpdate();
        }
        finally 
        {
            super.returnPreparedStatement(pstmt);
        }
    }

    /**
    * Return primary key from the data.
    */
    public Object getPrimaryKey(Object data)
        throws java.lang.Exception
    {
        // Builds the key from column 2 (T1.MEMBER_ID) of the current row. For example, a row with
        // MEMBER_ID 1001 yields a MemberKey holding 1001L, while a SQL NULL yields a key whose
        // MemberId is null; a null data argument returns null with no key.
        MemberKey key = null;

        key = new MemberKey();

        java.sql.ResultSet result = (java.sql.ResultSet) data;

        if (result == null){
            return null;
        }
        else{
            java.lang.Object objectTemp = null;
            
            long templong = result.getLong(2);
            key.MemberId = (result.wasNull()) ? null : new Long(templong);
            
            return key;
        }
    }

    public javax.ejb.EJBObject getBean(Object obj) throws java.lang.Exception
    {
        javax.ejb.EJBObject bean = null;
        java.sql.ResultSet rs = (java.sql.ResultSet)obj;
        // Column 3 is T1.TYPE; trimming it keeps trailing padding from stopping an equals match
        // with "O".
        java.lang.String discriminator = rs.getString(3).trim();
        
        if (discriminator.equals("O")) {
           bean = super.getBean(obj);
        }

        // bean stays null when the discriminator is not "O" or when super.getBean returns null. In
        // that case the result set is closed, any close error is ignored, and
        // EJSPersistenceException is thrown.
        if (bean == null) {
            try {
                if (rs != null) rs.close();
            }
            catch (java.sql.SQLException e) {}
            throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
        }

        return bean;
    }

    /**
     * Returns every joined row whose ORGENTITYTYPE is 'O' as an EJSJDBCFinder that holds both the
     * result set and the statement and turns each row into a bean through getBean. Any exception,
     * including one from preFind, is rethrown wrapped in EJSPersistenceException.
     */
    public EJSFinder findAllOrganization ()
            throws javax.ejb.FinderException, 
            java.rmi.RemoteException {

        java.sql.ResultSet result = null;
        java.sql.PreparedStatement pstmt = null;

        try {

            super.preFind();
    
			String mySql = "SELECT T1.STATE, T1.MEMBER_ID, T1.TYPE, T2.ADMINLASTNAME, T2.PREFERREDDELIVERY, T2.MEMBER_ID, T2.FIELD1, T2.ORGENTITYNAME, T2.DESCRIPTION, T2.ADMINFIRSTNAME, T2.FIELD2, T2.ADMINMIDDLENAME, T2.BUSINESSCATEGORY, T2.FIELD3, T2.TAXPAYERID, T2.DN, T2.ORGENTITYTYPE, T2.LEGALID, T2.STATUS FROM MEMBER  T1, ORGENTITY  T2 WHERE T1.TYPE = 'O' AND T1.MEMBER_ID = T2.ORGENTITY_ID AND (ORGENTITYTYPE = 'O')";
	
            pstmt = super.getPreparedStatement(mySql);

            result = pstmt.executeQuery();

            return new EJSJDBCFinder(result, this, pstmt);
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);
        }
    }
	
    /**
     * Same as findAllOrganization except that the filter is ORGENTITYTYPE = 'OU'.
     */
    public EJSFinder findAllOrganizationUnit ()
            throws javax.ejb.FinderException, 
            java.rmi.RemoteException {

        java.sql.ResultSet result = null;
        java.sql.PreparedStatement pstmt = null;

        try {

            super.preFind();
    
			String mySql = "SELECT T1.STATE, T1.MEMBER_ID, T1.TYPE, T2.ADMINLASTNAME, T2.PREFERREDDELIVERY, T2.MEMBER_ID, T2.FIELD1, T2.ORGENTITYNAME, T2.DESCRIPTION, T2.ADMINFIRSTNAME, T2.FIELD2, T2.ADMINMIDDLENAME, T2.BUSINESSCATEGORY, T2.FIELD3, T2.TAXPAYERID, T2.DN, T2.ORGENTITYTYPE, T2.LEGALID, T2.STATUS FROM MEMBER  T1, ORGENTITY  T2 WHERE T1.TYPE = 'O' AND T1.MEMBER_ID = T2.ORGENTITY_ID AND (ORGENTITYTYPE = 'OU')";
	
            pstmt = super.getPreparedStatement(mySql);

            result = pstmt.executeQuery();

            return new EJSJDBCFinder(result, this, pstmt);
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);
        }
    }
	
    /**
     * Asks the home for an already active bean first, treating any Throwable from that lookup as a
     * miss, and only then queries the database by MemberId. Only the first row of the query is
     * used.
     */
    public Organization findByPrimaryKey (MemberKey key)
            throws java.rmi.RemoteException, 
            javax.ejb.FinderException {


        java.sql.ResultSet result = null;
        java.sql.PreparedStatement pstmt = null;
        Organization obj = null;
        EJSJDBCFinder tmpFinder = null;
        MemberKey _primaryKey = key;

        try {
            // Try the home first; fall back to querying the database.
            try {
                obj = (Organization) this.home.getBean(key);
            }
            catch (java.lang.Throwable t) {
                obj = null;
            }

            if (obj == null) {
                super.preFind();


                String mySql = "SELECT T1.STATE, T1.MEMBER_ID, T1.TYPE, T2.ADMINLASTNAME, T2.PREFERREDDELIVERY, T2.MEMBER_ID, T2.FIELD1, T2.ORGENTITYNAME, T2.DESCRIPTION, T2.ADMINFIRSTNAME, T2.FIELD2, T2.ADMINMIDDLENAME, T2.BUSINESSCATEGORY, T2.FIELD3, T2.TAXPAYERID, T2.DN, T2.ORGENTITYTYPE, T2.LEGALID, T2.STATUS FROM MEMBER  T1, ORGENTITY  T2 WHERE T1.TYPE = 'O' AND T1.MEMBER_ID = T2.ORGENTITY_ID AND T1.MEMBER_ID = ?";

                pstmt = super.getPreparedStatement(mySql);

                if (_primaryKey.MemberId == null)
                    pstmt.setNull(1,java.sql.Types.BIGINT);
                else    
                    pstmt.setLong(1,_primaryKey.MemberId.longValue());
                result = pstmt.executeQuery();

                tmpFinder = new EJSJDBCFinder(result, this, pstmt);
                if (tmpFinder.hasMoreElements()) {
                    obj = (Organization)tmpFinder.nextElement();
                }
            }
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);
        } finally {
            // Closing the temporary finder here runs on success and failure alike, because the
            // found bean has already been taken out of it.
            if (tmpFinder != null) {
                tmpFinder.close();
            }
        }

        // This check sits outside the try block, so ObjectNotFoundException reaches the caller as
        // itself rather than wrapped in EJSPersistenceException.
        if (obj == null) {
            // throw finder exception
            throw new javax.ejb.ObjectNotFoundException();
        } else {
            return obj;
        }
    }

    /**
     * Looks up one organization by its DN using a statement built by the cached finder object from
     * astrDN. Unlike findByPrimaryKey, it does not consult the home first, and any rows after the
     * first are ignored.
     */
    public Organization findByDN (String astrDN)
            throws javax.ejb.FinderException, 
            java.rmi.RemoteException {

        java.sql.ResultSet result = null;
        java.sql.PreparedStatement pstmt = null;
        Organization obj = null;
        EJSJDBCFinder tmpFinder = null;

        try {

        super.preFind();


        // The finder object builds its statements through this persister, because getFinderObject
        // registers it with setPersister.
        pstmt = getFinderObject().findByDN(astrDN);
                
        result = pstmt.executeQuery();

                tmpFinder = new EJSJDBCFinder(result, this, pstmt);
                if (tmpFinder.hasMoreElements()) {
                    obj = (Organization) tmpFinder.nextElement();
                }
        } catch (Exception e) {
            throw new EJSPersistenceException("find failed:", e);
        } finally {
                if (tmpFinder != null) {
                        tmpFinder.close();
                }
        }

        // As in findByPrimaryKey, no match raises an unwrapped ObjectNotFoundException.
        if (obj == null) {
            // throw finder exception
            throw new javax.ejb.ObjectNotFoundException();
        } else {
            return obj;
        }
    }

    /**
     * Merges the search condition into the generic find SQL.
     */
    public PreparedStatement getMergedPreparedStatement(String searchCondition) throws Exception
    {
        // Copies the base SQL and inserts searchCondition verbatim at each offset. For example,
        // with the single offset 373, a condition such as "T2.DN = ?" becomes part of the WHERE
        // clause. Any ? markers in the condition stay unbound on the returned statement.
        StringBuffer sb = new StringBuffer(genericFindSqlString);
        for (int i = 0; i < genericFindInsertPoints.length; i++)
            sb.insert(genericFindInsertPoints[i], searchCondition);
        return super.getPreparedStatement(sb.toString());
    }

    public int getMergedWhereCount() {
        return genericFindInsertPoints.length;
    }

    public String getGenericFindSqlString() {
        return genericFindSqlString;
    }

    /**
     * The array returned is the static field itself, not a copy.
     */
    public int[] getGenericFindInsertPoints() {
        return genericFindInsertPoints;
    }

    /**
     * Creates the finder object on first use, registers this persister with it through its
     * VapEJSJDBCFinderObject view, and only then stores it in the field so later calls reuse it.
     */
    public OrganizationBeanFinderObject getFinderObject() {
        if (finderObject == null) {
            OrganizationBeanFinderObject temp_finderObject = new OrganizationBeanFinderObject();
            VapEJSJDBCFinderObject vt = temp_finderObject;
            vt.setPersister(this);
            finderObject = temp_finderObject;
        }
        return finderObject;
    }

    /**
     * Copies one joined row into the bean by column position. MemberId is taken from the supplied
     * key rather than from column 2, and column 3 (TYPE) is not copied.
     */
    public void hydrate(EntityBean eb, java.lang.Object data, java.lang.Object pKey)
            throws java.lang.Exception {
        java.lang.Object objectTemp = null;

        OrganizationBean b = (OrganizationBean) eb;

        MemberKey _primaryKey = (MemberKey) pKey;
        ResultSet result = (ResultSet) data;
 
        b.MemberId = _primaryKey.MemberId;
        b.AdministratorLastName = result.getString(4);
        b.PreferredDelivery = result.getString(5);

        // wasNull must be checked right after getLong, because getLong returns 0 for a SQL NULL.
        // For example, a NULL T2.MEMBER_ID gives OwnerMemberId null rather than 0.
        long templong = result.getLong(6);
        b.OwnerMemberId = (result.wasNull()) ? null : new Long(templong);
        b.Field1 = result.getString(7);
        b.OrganizationName = result.getString(8);
        b.Description = result.getString(9);
        b.AdministratorFirstName = result.getString(10);
        b.Field2 = result.getString(11);
        b.AdministratorMiddleName = result.getString(12);
        b.BusinessCategory = result.getString(13);
        b.Field3 = result.getString(14);
        b.TaxPayerId = result.getString(15);
        b.LDAPDistinguishedName = result.getString(16);
        // Reverses the conversion that _create and store apply to OrganizationType.
        b.OrganizationType = (String) VapTrimStringConverter.singleton().objectFrom(result.getString(17));
        b.LegalId = result.getString(18);

        // If STATUS is NULL, getInt returns 0 and wasNull is true, so Status becomes null rather
        // than 0.
        int tempint = result.getInt(19);
        b.Status = (result.wasNull()) ? null : new Integer(tempint);
        
        // tempint is reused here to read STATE from column 1, with its own wasNull check straight
        // after the read.
        tempint = result.getInt(1);
        b.State = (result.wasNull()) ? null : new Integer(tempint);
        

    }

    /**
     * Binds the key, runs _loadString and hydrates the bean from the first row only. When no row
     * matches, it throws ObjectNotFoundException. The finally block closes the result set before
     * returning the statement.
     */
    public void load(EntityBean eb, java.lang.Object pKey, boolean forUpdate)
        throws java.lang.Exception 
    {
        java.lang.Object objectTemp = null;

        OrganizationBean b = (OrganizationBean) eb;

        MemberKey _primaryKey = (MemberKey) pKey;
            
        ResultSet result = null;
        PreparedStatement pstmt;
        pstmt = super.getPreparedStatement(_loadString);

        try 
        {
            if (_primaryKey.MemberId == null)
                pstmt.setNull(1,java.sql.Types.BIGINT);
            else 
            pstmt.setLong(1,_primaryKey.MemberId.longValue());

                
            result = pstmt.executeQuery();
            if (result.next())
                hydrate(eb,result,pKey);
            else 
                throw new ObjectNotFoundException();
            
        }
        finally 
        {
            if (result != null)
                result.close();
            super.returnPreparedStatement(pstmt);
        }
    }

 /**
  * Rebuilds the key from the bean's current MemberId and reloads the bean, so every persistent
  * field is overwritten with the database values.
  */
 public void refresh (EntityBean eb, boolean forUpdate)
    throws java.lang.Exception 
    {
        OrganizationBean b = (OrganizationBean) eb;
        MemberKey _primaryKey = new MemberKey();

        _primaryKey.MemberId = b.MemberId;

        load (b, _primaryKey, forUpdate);

    }

        /**
         * Updates MEMBER and then ORGENTITY, both matched by the bean's current MemberId. The id
         * itself is never written, so changing b.MemberId before storing makes the updates target
         * the row with the new id.
         */
        public void store(EntityBean eb)
        throws java.lang.Exception 
        {
        java.lang.Object objectTemp = null;

        OrganizationBean b = (OrganizationBean) eb;

        MemberKey _primaryKey = new MemberKey();

        _primaryKey.MemberId = b.MemberId;

            
        PreparedStatement pstmt;
        pstmt = super.getPreparedStatement(_storeString[0]);

        try 
        {
            if (_primaryKey.MemberId == null)
                pstmt.setNull(3,java.sql.Types.BIGINT);
            else
            pstmt.setLong(3,_primaryKey.MemberId.longValue());


            if (b.State == null)
                pstmt.setNull(1,java.sql.Types.INTEGER);
            else 
                pstmt.setInt(1,b.State.intValue());

            
            // TYPE is rewritten as 'O' on every store, the same value _create inserts.
            pstmt.setString(2,"O");


            pstmt.executeUpdate();
        }
        finally 
        {
            super.returnPreparedStatement(pstmt);
        }
        
        pstmt = super.getPreparedStatement(_storeString[1]);
        
        try 
        {
            // The key binds at 17 because the WHERE placeholder follows the sixteen SET
            // placeholders in _storeString[1].
            if (_primaryKey.MemberId == null)
                pstmt.setNull(17,java.sql.Types.BIGINT);
            else 
                pstmt.setLong(17,_primaryKey.MemberId.longValue());

            if (b.AdministratorLastName == null)
                pstmt.setNull(1,java.sql.Types.VARCHAR);
            else
                pstmt.setString(1,b.AdministratorLastName);

            if (b.PreferredDelivery == null)
                pstmt.setNull(2,java.sql.Types.VARCHAR);
            else
                pstmt.setString(2,b.PreferredDelivery);

            // OwnerMemberId updates ORGENTITY's MEMBER_ID column, as in _create.
            if (b.OwnerMemberId == null)
                pstmt.setNull(3,java.sql.Types.BIGINT);
            else
                pstmt.setLong(3,b.OwnerMemberId.longValue());

            if (b.Field1 == null)
                pstmt.setNull(4,java.sql.Types.VARCHAR);
            else
                pstmt.setString(4,b.Field1);

            if (b.OrganizationName == null)
                pstmt.setNull(5,java.sql.Types.VARCHAR);
            else
                pstmt.setString(5,b.OrganizationName);

            if (b.Description == null)
                pstmt.setNull(6,java.sql.Types.VARCHAR);
            else
                pstmt.setString(6,b.Description);

            if (b.AdministratorFirstName == null)
                pstmt.setNull(7,java.sql.Types.VARCHAR);
            else
                pstmt.setString(7,b.AdministratorFirstName);

            if (b.Field2 == null)
                pstmt.setNull(8,java.sql.Types.VARCHAR);
            else
                pstmt.setString(8,b.Field2);

            if (b.AdministratorMiddleName == null)
                pstmt.setNull(9,java.sql.Types.VARCHAR);
            else
                pstmt.setString(9,b.AdministratorMiddleName);

            if (b.BusinessCategory == null)
                pstmt.setNull(10,java.sql.Types.VARCHAR);
            else
                pstmt.setString(10,b.BusinessCategory);

            if (b.Field3 == null)
                pstmt.setNull(11,java.sql.Types.VARCHAR);
            else
                pstmt.setString(11,b.Field3);

            if (b.TaxPayerId == null)
                pstmt.setNull(12,java.sql.Types.VARCHAR);
            else
                pstmt.setString(12,b.TaxPayerId);

            if (b.LDAPDistinguishedName == null)
                pstmt.setNull(13,java.sql.Types.VARCHAR);
            else
                pstmt.setString(13,b.LDAPDistinguishedName);

            // Uses the same VapTrimStringConverter conversion and CHAR NULL handling as _create.
            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.OrganizationType);
            if (objectTemp == null)
                pstmt.setNull(14,java.sql.Types.CHAR);
            else 
                pstmt.setString(14,(String) objectTemp);

            if (b.LegalId == null)
                pstmt.setNull(15,java.sql.Types.VARCHAR);
            else
                pstmt.setString(15,b.LegalId);

            if (b.Status == null)
                pstmt.setNull(16,java.sql.Types.INTEGER);
            else 
                pstmt.setInt(16,b.Status.intValue());


            // The updated row count is not checked, so a missing row produces no error here.
            pstmt.executeUpdate();
        }
        finally 
        {
            super.returnPreparedStatement(pstmt);
        }
    }



        /**
         * Deletes the MEMBER row and then the ORGENTITY row, both by the bean's MemberId,
         * returning each statement in its own finally block. If the first delete throws, the
         * second is not run; the row counts from executeUpdate are not checked.
         */
        public void remove(EntityBean eb)
        throws java.lang.Exception 
        {
        java.lang.Object objectTemp = null;

        OrganizationBean b = (OrganizationBean) eb;

        MemberKey _primaryKey = new MemberKey();

        _primaryKey.MemberId = b.MemberId;


            
        PreparedStatement pstmt;
        pstmt = super.getPreparedStatement(_removeString[0]);

        try 
        {
            if (_primaryKey.MemberId == null)
                pstmt.setNull(1,java.sql.Types.BIGINT);
            else 
            pstmt.setLong(1,_primaryKey.MemberId.longValue());

            
            pstmt.executeUpdate();
        }
        finally 
        {
            super.returnPreparedStatement(pstmt);
        }
        
        pstmt = super.getPreparedStatement(_removeString[1]);
        
        try 
        {
            if (_primaryKey.MemberId == null)
                pstmt.setNull(1,java.sql.Types.BIGINT);
            else 
                pstmt.setLong(1,_primaryKey.MemberId.longValue());

            pstmt.executeUpdate();
        }
        finally 
        {
            super.returnPreparedStatement(pstmt);
        }
    }
}
