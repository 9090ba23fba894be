/*
 * Maps user-profile entity beans to rows of the USERPROF table through JDBC, keyed by USERS_ID.
 * _create, store and remove each get a prepared statement from the inherited getPreparedStatement,
 * bind the bean's fields by position, and hand the statement back in a finally block. load runs
 * either the plain select or the FOR UPDATE select and passes the row to hydrate, which copies the
 * columns into the bean; refresh builds a key from the bean and reuses load. PreferredMeasure and
 * PreferredCommunication pass through VapTrimStringConverter in both directions, while the other
 * strings are bound and read unchanged.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.vap.converters.VapTrimStringConverter;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;

import javax.ejb.EntityBean;

public class EJSJDBCPersisterCMPUserProfileBean_572879c5 extends EJSJDBCPersister
        implements EJSFinderUserProfileBean {

    /**
     * Placeholders follow the column list, so USERS_ID is parameter 1 and FIELD2 is parameter 9.
     * _create binds by these positions, not by the order of its set calls.
     */
    private final static String _createString = "INSERT INTO USERPROF (USERS_ID, DISPLAYNAME, PREFERREDMEASURE, PREFERREDDELIVERY, TAXPAYERID, PREFERREDCOMM, FIELD1, PHOTO, FIELD2) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
    private final static String _removeString = "DELETE FROM USERPROF  WHERE USERS_ID = ?";
    /**
     * The eight data columns take parameters 1 to 8, and the key USERS_ID moves to parameter 9 in
     * the WHERE clause. Every store index is therefore one lower than the matching _create index,
     * for example DISPLAYNAME is 1 here and 2 there.
     */
    private final static String _storeString = "UPDATE USERPROF  SET DISPLAYNAME = ?, PREFERREDMEASURE = ?, PREFERREDDELIVERY = ?, TAXPAYERID = ?, PREFERREDCOMM = ?, FIELD1 = ?, PHOTO = ?, FIELD2 = ? WHERE USERS_ID = ?";
    /**
     * Result columns are DISPLAYNAME 1, PREFERREDMEASURE 2, PREFERREDDELIVERY 3, TAXPAYERID 4,
     * USERS_ID 5, PREFERREDCOMM 6, FIELD1 7, PHOTO 8 and FIELD2 9. hydrate and getPrimaryKey read
     * by these indexes.
     */
    private final static String _loadString = "SELECT T1.DISPLAYNAME, T1.PREFERREDMEASURE, T1.PREFERREDDELIVERY, T1.TAXPAYERID, T1.USERS_ID, T1.PREFERREDCOMM, T1.FIELD1, T1.PHOTO, T1.FIELD2 FROM USERPROF  T1 WHERE T1.USERS_ID = ?";
    /**
     * Same columns and order as _loadString, so hydrate works with either query. FOR UPDATE makes
     * the database lock the selected row.
     */
    private final static String _loadForUpdateString = "SELECT T1.DISPLAYNAME, T1.PREFERREDMEASURE, T1.PREFERREDDELIVERY, T1.TAXPAYERID, T1.USERS_ID, T1.PREFERREDCOMM, T1.FIELD1, T1.PHOTO, T1.FIELD2 FROM USERPROF  T1 WHERE T1.USERS_ID = ? FOR UPDATE";

    private byte[] serObj = null;

    public EJSJDBCPersisterCMPUserProfileBean_572879c5() throws java.rmi.RemoteException {
        super();
    }

    public void postInit() {
    }

    /**
     * Inserts one row from the bean's current fields. Each null field is bound with setNull and
     * its column's SQL type, instead of passing null to setString or setLong.
     */
    public void _create(EntityBean eb) throws Exception {
        Object objectTemp = null;
        UserProfileBean b = (UserProfileBean) eb;
        // The statement is fetched before the try block, so the finally block only returns a
        // statement that was actually handed out. It does so even when binding or executeUpdate
        // throws.
        PreparedStatement pstmt = this.getPreparedStatement(_createString);
        try {
            //UserProfileBeanBase
            if (b.DisplayName == null) {
                pstmt.setNull(2, Types.VARCHAR);
            } else {
                pstmt.setString(2, b.DisplayName);
            }

            // dataFrom converts the bean value to its column form. A null result is bound as a
            // CHAR null, matching the type used for this column, unlike the VARCHAR columns.
            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.PreferredMeasure);

            if (objectTemp == null) {
                pstmt.setNull(3, Types.CHAR);
            } else {
                pstmt.setString(3, (String) objectTemp);
            }

            if (b.PreferredDelivery == null) {
                pstmt.setNull(4, Types.VARCHAR);
            } else {
                pstmt.setString(4, b.PreferredDelivery);
            }

            if (b.TaxPayerId == null) {
                pstmt.setNull(5, Types.VARCHAR);
            } else {
                pstmt.setString(5, b.TaxPayerId);
            }

            // The key goes to parameter 1 even though it is set after four other fields. A null
            // UserId is sent as a BIGINT null.
            if (b.UserId == null) {
                pstmt.setNull(1, Types.BIGINT);
            } else {
                pstmt.setLong(1, b.UserId.longValue());
            }

            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.PreferredCommunication);

            if (objectTemp == null) {
                pstmt.setNull(6, Types.CHAR);
            } else {
                pstmt.setString(6, (String) objectTemp);
            }

            if (b.Field1 == null) {
                pstmt.setNull(7, Types.VARCHAR);
            } else {
                pstmt.setString(7, b.Field1);
            }

            if (b.Photo == null) {
                pstmt.setNull(8, Types.VARCHAR);
            } else {
                pstmt.setString(8, b.Photo);
            }

            if (b.Field2 == null) {
                pstmt.setNull(9, Types.VARCHAR);
            } else {
                pstmt.setString(9, b.Field2);
            }
            pstmt.executeUpdate();
        } finally {
            this.returnPreparedStatement(pstmt);
        }
    }

    /**
     * Copies the current result-set row into the bean without moving the cursor, so the caller
     * must already have positioned it with next().
     */
    public void hydrate(EntityBean eb, Object data, Object pKey) throws Exception {
        Object objectTemp = null;
        UserProfileBean b = (UserProfileBean) eb;
        UserProfileKey _primaryKey = (UserProfileKey) pKey;
        ResultSet resultSet = (ResultSet) data;
        // UserId is taken from the key rather than from column 5, so the caller must pass the key
        // the row was selected by.
        b.UserId = _primaryKey.UserId;
        b.DisplayName = resultSet.getString(1);
        // objectFrom reverses the dataFrom conversion used when writing. The String cast relies on
        // it yielding a String for this column.
        b.PreferredMeasure = (String) VapTrimStringConverter.singleton().objectFrom(
                resultSet.getString(2));
        b.PreferredDelivery = resultSet.getString(3);
        b.TaxPayerId = resultSet.getString(4);
        b.PreferredCommunication = (String) VapTrimStringConverter.singleton().objectFrom(
                resultSet.getString(6));
        b.Field1 = resultSet.getString(7);
        b.Photo = resultSet.getString(8);
        b.Field2 = resultSet.getString(9);
    }

    /**
     * Selects the row for pKey and fills eb from it; forUpdate picks the locking query.
     */
    public void load(EntityBean eb, Object pKey, boolean forUpdate)
            throws Exception {
        Object objectTemp = null;
        UserProfileBean b = (UserProfileBean) eb;
        UserProfileKey _primaryKey = (UserProfileKey) pKey;
        ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = forUpdate ? this
                .getPreparedStatement(_loadForUpdateString) : this
                .getPreparedStatement(_loadString);
        try {
            if (_primaryKey.UserId == null) {
                pstmt.setNull(1, Types.BIGINT);
            } else {
                pstmt.setLong(1, _primaryKey.UserId.longValue());
            }
            resultSet = pstmt.executeQuery();
            // An empty result means no row has this key, and that is reported as
            // ObjectNotFoundException. Only the first row is ever copied.
            if (!resultSet.next())
                throw new javax.ejb.ObjectNotFoundException();
            hydrate(eb, resultSet, pKey);
        } finally {
            // The result set is closed before the statement is returned, and only if executeQuery
            // produced one.
            if (resultSet != null)
                resultSet.close();
            this.returnPreparedStatement(pstmt);
        }
    }

    /**
     * Re-reads the bean's own row and overwrites its fields with the stored values. A missing row
     * fails as it does in load.
     */
    public void refresh(EntityBean eb, boolean forUpdate) throws Exception {
        UserProfileBean b = (UserProfileBean) eb;
        UserProfileKey _primaryKey = new UserProfileKey();
        _primaryKey.UserId = b.UserId;
        load(b, _primaryKey, forUpdate);
    }

    /**
     * Writes the bean back with one UPDATE keyed by UserId. All eight data columns are rewritten,
     * whether or not they changed.
     */
    public void store(EntityBean eb) throws Exception {
        Object objectTemp = null;
        UserProfileBean b = (UserProfileBean) eb;
        UserProfileKey _primaryKey = new UserProfileKey();
        _primaryKey.UserId = b.UserId;
        PreparedStatement pstmt = this.getPreparedStatement(_storeString);
        try {
            if (_primaryKey.UserId == null) {
                pstmt.setNull(9, Types.BIGINT);
            } else {
                pstmt.setLong(9, _primaryKey.UserId.longValue());
            }

            if (b.DisplayName == null) {
                pstmt.setNull(1, Types.VARCHAR);
            } else {
                pstmt.setString(1, b.DisplayName);
            }

            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.PreferredMeasure);

            if (objectTemp == null) {
                pstmt.setNull(2, Types.CHAR);
            } else {
                pstmt.setString(2, (String) objectTemp);
            }

            if (b.PreferredDelivery == null) {
                pstmt.setNull(3, Types.VARCHAR);
            } else {
                pstmt.setString(3, b.PreferredDelivery);
            }

            if (b.TaxPayerId == null) {
                pstmt.setNull(4, Types.VARCHAR);
            } else {
                pstmt.setString(4, b.TaxPayerId);
            }

            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.PreferredCommunication);

            if (objectTemp == null) {
                pstmt.setNull(5, Types.CHAR);
            } else {
                pstmt.setString(5, (String) objectTemp);
            }

            if (b.Field1 == null) {
                pstmt.setNull(6, Types.VARCHAR);
            } else {
                pstmt.setString(6, b.Field1);
            }

            if (b.Photo == null) {
                pstmt.setNull(7, Types.VARCHAR);
            } else {
                pstmt.setString(7, b.Photo);
            }

            if (b.Field2 == null) {
                pstmt.setNull(8, Types.VARCHAR);
            } else {
                pstmt.setString(8, b.Field2);
            }
            pstmt.executeUpdate();
        } finally {
            this.returnPreparedStatement(pstmt);
        }
    }

    public void remove(EntityBean eb) throws Exception {
        Object objectTemp = null;
        UserProfileBean b = (UserProfileBean) eb;
        UserProfileKey _primaryKey = new UserProfileKey();
        _primaryKey.UserId = b.UserId;
        PreparedStatement pstmt = this.getPreparedStatement(_removeString);
        try {
            if (_primaryKey.UserId == null) {
                pstmt.setNull(1, Types.BIGINT);
            } else {
                pstmt.setLong(1, _primaryKey.UserId.longValue());
            }
            pstmt.executeUpdate();
        } finally {
            this.returnPreparedStatement(pstmt);
        }
    }

    /**
     * Builds a key from column 5 of the current row of a load-query result. A null data argument
     * yields null instead of a key.
     */
    public Object getPrimaryKey(Object data) throws Exception {
        UserProfileKey key = new UserProfileKey();
        ResultSet resultSet = (ResultSet) data;
        if (resultSet != null) {
            Object objectTemp = null;
            long templong;
            templong = resultSet.getLong(5);
            // getLong returns 0 for SQL NULL, so wasNull is checked to keep a NULL column as a
            // null UserId rather than a key of 0.
            key.UserId = resultSet.wasNull() ? null : new Long(templong);
            return key;
        }
        return null;
    }

    /**
     * The key is resolved through the home's activateBean; this class runs no finder SQL of its
     * own here.
     */
    public UserProfile findByPrimaryKey(UserProfileKey key) throws java.rmi.RemoteException,
            javax.ejb.FinderException {
        return (UserProfile) super.home.activateBean(key);
    }

}
