/*
 * Maps the lockout description entity bean to rows of the PLCYLCKDSC table through JDBC, keyed by
 * the pair of language id and lockout policy id. Each write operation takes a prepared statement
 * from the inherited pool, binds bean or key fields by column position, runs it and returns the
 * statement in a finally block. load selects one row, with a row lock if asked, and passes the
 * open result set to hydrate. refresh rebuilds a key from the bean and goes through load, while
 * findByPrimaryKey hands the key to the inherited home.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPPolicyAccountLockoutDescriptionBean_04399249
        extends com.ibm.ejs.persistence.EJSJDBCPersister
        implements com.ibm.commerce.user.objects.EJSFinderPolicyAccountLockoutDescriptionBean {

    /**
     * The parameter order is LANGUAGE_ID, PLCYACCLCK_ID, DESCRIPTION, so _create binds the
     * description to position 3 even though it sets it first.
     */
    private static final String _createString = "INSERT INTO PLCYLCKDSC (LANGUAGE_ID, PLCYACCLCK_ID, DESCRIPTION) VALUES (?, ?, ?)";

    private static final String _removeString = "DELETE FROM PLCYLCKDSC  WHERE LANGUAGE_ID = ? AND PLCYACCLCK_ID = ?";

    /**
     * The description is parameter 1 and the two key columns follow as 2 and 3, the positions
     * store binds.
     */
    private static final String _storeString = "UPDATE PLCYLCKDSC  SET DESCRIPTION = ? WHERE LANGUAGE_ID = ? AND PLCYACCLCK_ID = ?";

    /**
     * The column order DESCRIPTION, LANGUAGE_ID, PLCYACCLCK_ID is what hydrate (column 1) and
     * getPrimaryKey (columns 2 and 3) rely on.
     */
    private static final String _loadString = "SELECT T1.DESCRIPTION, T1.LANGUAGE_ID, T1.PLCYACCLCK_ID FROM PLCYLCKDSC  T1 WHERE T1.LANGUAGE_ID = ? AND T1.PLCYACCLCK_ID = ?";

    /**
     * Same projection and key parameters as the plain load query, with FOR UPDATE added for loads
     * that request a lock.
     */
    private static final String _loadForUpdateString = "SELECT T1.DESCRIPTION, T1.LANGUAGE_ID, T1.PLCYACCLCK_ID FROM PLCYLCKDSC  T1 WHERE T1.LANGUAGE_ID = ? AND T1.PLCYACCLCK_ID = ? FOR UPDATE";


    private byte[] serObj = null;

    public EJSJDBCPersisterCMPPolicyAccountLockoutDescriptionBean_04399249()
            throws java.rmi.RemoteException {
    }

    public void postInit() {
    }

    public void _create(javax.ejb.EntityBean entityBean)
            throws Exception {
        Object objectTemp = null;
        PolicyAccountLockoutDescriptionBean bean =
                (PolicyAccountLockoutDescriptionBean) entityBean;

        java.sql.PreparedStatement pstmt =
                this.getPreparedStatement(_createString);

        try {
            // A null field is written as SQL NULL with the java.sql.Types code for its column: 12
            // is VARCHAR, 4 is INTEGER and -5 is BIGINT.
            if (bean.iDescription == null)
                pstmt.setNull(3, 12);
            else
                pstmt.setString(3, bean.iDescription);
            if (bean.iLanguageId == null)
                pstmt.setNull(1, 4);
            else
                pstmt.setInt(1, bean.iLanguageId.intValue());
            if (bean.iPolicyAccountLockoutId == null)
                pstmt.setNull(2, -5);
            else
                pstmt.setLong(2, bean.iPolicyAccountLockoutId.longValue());

            pstmt.executeUpdate();
        } finally {
            // Returning the statement in finally keeps it going back to the pool even when
            // executeUpdate throws.
            this.returnPreparedStatement(pstmt);
        }
    }

    /**
     * Expects a result set already positioned on a row. Only the description is read from it,
     * while both key fields are copied from pKey, so the key object must match the row.
     */
    public void hydrate(javax.ejb.EntityBean entityBean, Object data, Object pKey)
            throws Exception {
        Object objectTemp = null;
        PolicyAccountLockoutDescriptionBean bean =
                (PolicyAccountLockoutDescriptionBean) entityBean;

        PolicyAccountLockoutDescriptionKey _primaryKey =
                (PolicyAccountLockoutDescriptionKey) pKey;

        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;

        bean.iLanguageId = _primaryKey.iLanguageId;
        bean.iPolicyAccountLockoutId = _primaryKey.iPolicyAccountLockoutId;

        bean.iDescription = resultSet.getString(1);
    }

    public void load(javax.ejb.EntityBean entityBean, Object pKey, boolean forUpdate)
            throws Exception {
        Object objectTemp = null;
        PolicyAccountLockoutDescriptionBean bean =
                (PolicyAccountLockoutDescriptionBean) entityBean;

        PolicyAccountLockoutDescriptionKey _primaryKey =
                (PolicyAccountLockoutDescriptionKey) pKey;

        java.sql.ResultSet resultSet = null;

        // forUpdate only selects which query text is used; both variants take the same two key
        // parameters.
        java.sql.PreparedStatement pstmt = forUpdate ?
                this.getPreparedStatement(_loadForUpdateString) :
                this.getPreparedStatement(_loadString);

        try {
            if (_primaryKey.iLanguageId == null)
                pstmt.setNull(1, 4);
            else
                pstmt.setInt(1, _primaryKey.iLanguageId.intValue());
            if (_primaryKey.iPolicyAccountLockoutId == null)
                pstmt.setNull(2, -5);
            else
                pstmt.setLong(2, _primaryKey.iPolicyAccountLockoutId.longValue());

            resultSet = pstmt.executeQuery();

            // An empty result means no row has this key; when there is a row, only the first one
            // is passed to hydrate.
            if (!resultSet.next())
                throw new javax.ejb.ObjectNotFoundException();

            hydrate(entityBean, resultSet, pKey);
        } finally {
            // resultSet is still null if binding or executeQuery throws, so it is closed only once
            // it was opened.
            if (resultSet != null) {
                resultSet.close();
            }
            this.returnPreparedStatement(pstmt);
        }
    }

    /**
     * Copies the bean's own key fields into a fresh key and reloads through load, overwriting the
     * in-memory description with the stored one.
     */
    public void refresh(javax.ejb.EntityBean entityBean, boolean forUpdate)
            throws Exception {
        PolicyAccountLockoutDescriptionBean bean =
                (PolicyAccountLockoutDescriptionBean) entityBean;
        PolicyAccountLockoutDescriptionKey _primaryKey =
                new PolicyAccountLockoutDescriptionKey();
        _primaryKey.iLanguageId = bean.iLanguageId;
        _primaryKey.iPolicyAccountLockoutId = bean.iPolicyAccountLockoutId;

        this.load(bean, _primaryKey, forUpdate);
    }

    /**
     * Writes back only the description, using the key columns as the WHERE condition; the update
     * count is not checked, so a key with no row changes nothing without error.
     */
    public void store(javax.ejb.EntityBean entityBean)
            throws Exception {
        Object objectTemp = null;
        PolicyAccountLockoutDescriptionBean bean =
                (PolicyAccountLockoutDescriptionBean) entityBean;

        PolicyAccountLockoutDescriptionKey _primaryKey =
                new PolicyAccountLockoutDescriptionKey();
        _primaryKey.iLanguageId = bean.iLanguageId;
        _primaryKey.iPolicyAccountLockoutId = bean.iPolicyAccountLockoutId;

        java.sql.PreparedStatement pstmt =
                this.getPreparedStatement(_storeString);

        try {
            if (_primaryKey.iLanguageId == null)
                pstmt.setNull(2, 4);
            else
                pstmt.setInt(2, _primaryKey.iLanguageId.intValue());
            if (_primaryKey.iPolicyAccountLockoutId == null)
                pstmt.setNull(3, -5);
            else
                pstmt.setLong(3, _primaryKey.iPolicyAccountLockoutId.longValue());
            if (bean.iDescription == null)
                pstmt.setNull(1, 12);
            else
                pstmt.setString(1, bean.iDescription);

            pstmt.executeUpdate();
        } finally {
            this.returnPreparedStatement(pstmt);
        }
    }

    /**
     * Deletes by the bean's current key fields and, like store, ignores how many rows were
     * affected.
     */
    public void remove(javax.ejb.EntityBean entityBean)
            throws Exception {
        Object objectTemp = null;
        PolicyAccountLockoutDescriptionBean bean =
                (PolicyAccountLockoutDescriptionBean) entityBean;

        PolicyAccountLockoutDescriptionKey _primaryKey =
                new PolicyAccountLockoutDescriptionKey();
        _primaryKey.iLanguageId = bean.iLanguageId;
        _primaryKey.iPolicyAccountLockoutId = bean.iPolicyAccountLockoutId;

        java.sql.PreparedStatement pstmt =
                this.getPreparedStatement(_removeString);

        try {
            if (_primaryKey.iLanguageId == null)
                pstmt.setNull(1, 4);
            else
                pstmt.setInt(1, _primaryKey.iLanguageId.intValue());
            if (_primaryKey.iPolicyAccountLockoutId == null)
                pstmt.setNull(2, -5);
            else
                pstmt.setLong(2, _primaryKey.iPolicyAccountLockoutId.longValue());

            pstmt.executeUpdate();
        } finally {
            this.returnPreparedStatement(pstmt);
        }
    }

    /**
     * Reads the key from columns 2 and 3 of a positioned row. wasNull separates a stored NULL from
     * zero, so a NULL language id gives a null iLanguageId rather than Integer 0. A null result
     * set gives null.
     */
    public Object getPrimaryKey(Object data)
            throws Exception {
        PolicyAccountLockoutDescriptionKey key =
                new PolicyAccountLockoutDescriptionKey();
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;

        if (resultSet != null) {
            Object objectTemp = null;
            int tempint = resultSet.getInt(2);
            key.iLanguageId = resultSet.wasNull() ? null : new Integer(tempint);

            long templong = resultSet.getLong(3);
            key.iPolicyAccountLockoutId = resultSet.wasNull() ? null : new Long(templong);
            return key;
        }

        return null;
    }

    /**
     * The key goes to the home's activateBean, and the result is cast to the remote interface.
     */
    public PolicyAccountLockoutDescription findByPrimaryKey(PolicyAccountLockoutDescriptionKey key)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        return (PolicyAccountLockoutDescription) super.home.activateBean(key);
    }
}
