/*
 * Maps the four persistent fields of a MemberAttributeBean to rows of the MBRATTR table using JDBC
 * prepared statements, which are borrowed from the base persister and handed back in finally
 * blocks. load runs a select by key and passes the positioned row to hydrate, which copies the
 * columns into the bean. refresh, store and remove rebuild a key from the bean's own
 * memberAttributeId. findByAttributeName returns a finder over a still-open result set, whose rows
 * come back through getPrimaryKey. The select statements, the finder query, hydrate and
 * getPrimaryKey all depend on the same column order: DESCRIPTION, NAME, ATTRTYPE_ID, MBRATTR_ID.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.ejb.FinderException;

public class EJSJDBCPersisterCMPMemberAttributeBean_19df033a extends com.ibm.ejs.persistence.EJSJDBCPersister implements EJSFinderMemberAttributeBean {

    /**
     * Parameter positions follow this column list, so _create binds the id at 1 even though it
     * sets it last.
     */
    private static final String _createString = "INSERT INTO MBRATTR (MBRATTR_ID, DESCRIPTION, NAME, ATTRTYPE_ID) VALUES (?, ?, ?, ?)";

    private static final String _removeString = "DELETE FROM MBRATTR  WHERE MBRATTR_ID = ?";

    /**
     * The key is the fourth parameter, after the three SET columns, and store binds it that way.
     */
    private static final String _storeString = "UPDATE MBRATTR  SET DESCRIPTION = ?, NAME = ?, ATTRTYPE_ID = ? WHERE MBRATTR_ID = ?";

    private static final String _loadString = "SELECT T1.DESCRIPTION, T1.NAME, T1.ATTRTYPE_ID, T1.MBRATTR_ID FROM MBRATTR  T1 WHERE T1.MBRATTR_ID = ?";

    /**
     * With FOR UPDATE the database locks the selected row until the transaction ends.
     */
    private static final String _loadForUpdateString = "SELECT T1.DESCRIPTION, T1.NAME, T1.ATTRTYPE_ID, T1.MBRATTR_ID FROM MBRATTR  T1 WHERE T1.MBRATTR_ID = ? FOR UPDATE";

    private byte[] serObj = null;

    public EJSJDBCPersisterCMPMemberAttributeBean_19df033a() throws java.rmi.RemoteException {
    }

    public void postInit() {
    }

    public void _create(javax.ejb.EntityBean eb) throws Exception {

        com.ibm.commerce.user.objects.MemberAttributeBean bean = (com.ibm.commerce.user.objects.MemberAttributeBean) eb;

        java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);

        try {

            Object converted = null;

            // Each nullable field is bound as an SQL NULL of the column's type, because setString
            // alone cannot express a null here.
            if (((com.ibm.commerce.user.objimpl.MemberAttributeBeanBase) bean).description == null) {
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            } else {
                pstmt.setString(2, ((com.ibm.commerce.user.objimpl.MemberAttributeBeanBase) bean).description);
            }

            if (((com.ibm.commerce.user.objimpl.MemberAttributeBeanBase) bean).name == null) {
                pstmt.setNull(3, java.sql.Types.VARCHAR);
            } else {
                pstmt.setString(3, ((com.ibm.commerce.user.objimpl.MemberAttributeBeanBase) bean).name);
            }

            converted = null;
            // ATTRTYPE_ID goes through the trim string converter; if the converter returns null, a
            // CHAR NULL is bound instead.
            converted = com.ibm.vap.converters.VapTrimStringConverter.singleton().dataFrom(((com.ibm.commerce.user.objimpl.MemberAttributeBeanBase) bean).attributeTypeId);
            if (converted == null) {
                pstmt.setNull(4, java.sql.Types.CHAR);
            } else {
                pstmt.setString(4, (String) converted);
            }

            // A null id is inserted as a NULL key rather than raising an error in this method.
            if (((com.ibm.commerce.user.objimpl.MemberAttributeBeanBase) bean).memberAttributeId == null) {
                pstmt.setNull(1, java.sql.Types.BIGINT);
            } else {
                pstmt.setLong(1, ((com.ibm.commerce.user.objimpl.MemberAttributeBeanBase) bean).memberAttributeId.longValue());
            }

            pstmt.executeUpdate();

        } finally {

            // Runs even when executeUpdate throws, so the statement is always handed back to the
            // base persister.
            returnPreparedStatement(pstmt);

        }

    }

    /**
     * Expects a ResultSet already positioned on a row in the shared column order.
     */
    public void hydrate(final javax.ejb.EntityBean eb, final Object data, final Object pKey) throws Exception {

        final com.ibm.commerce.user.objects.MemberAttributeBean bean = (com.ibm.commerce.user.objects.MemberAttributeBean) eb;

        final com.ibm.commerce.user.objects.MemberAttributeKey primaryKey = (com.ibm.commerce.user.objects.MemberAttributeKey) pKey;
        final java.sql.ResultSet resultSet = (java.sql.ResultSet) data;

        Object converted = null;

        ((com.ibm.commerce.user.objimpl.MemberAttributeBeanBase) bean).memberAttributeId = primaryKey.memberAttributeId;
        ((com.ibm.commerce.user.objimpl.MemberAttributeBeanBase) bean).description = resultSet.getString(1);
        ((com.ibm.commerce.user.objimpl.MemberAttributeBeanBase) bean).name = resultSet.getString(2);
        ((com.ibm.commerce.user.objimpl.MemberAttributeBeanBase) bean).attributeTypeId = (String) com.ibm.vap.converters.VapTrimStringConverter.singleton().objectFrom(resultSet.getString(3));
    }

    public void load(final javax.ejb.EntityBean eb, Object pKey, final boolean forUpdate) throws Exception {

        final com.ibm.commerce.user.objects.MemberAttributeBean bean = (com.ibm.commerce.user.objects.MemberAttributeBean) eb;

        final com.ibm.commerce.user.objects.MemberAttributeKey primaryKey = (com.ibm.commerce.user.objects.MemberAttributeKey) pKey;

        java.sql.ResultSet resultSet = null;

        // Callers pass forUpdate as true to take a row lock during the read.
        java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);

        try {

            Object converted = null;

            if (primaryKey.memberAttributeId == null) {
                // Because NULL = NULL is never true in SQL, a null key matches no row and load
                // ends in ObjectNotFoundException.
                pstmt.setNull(1, java.sql.Types.BIGINT);
            } else {
                pstmt.setLong(1, primaryKey.memberAttributeId.longValue());
            }

            resultSet = pstmt.executeQuery();

            // Only the first row is read; the key is expected to be unique.
            if (resultSet.next()) {
                hydrate(eb, resultSet, pKey);
            } else {
                throw new javax.ejb.ObjectNotFoundException();
            }

        } finally {

            // The result set is closed before the statement is returned, since it belongs to that
            // statement.
            if (resultSet != null) {
                resultSet.close();
            }

            returnPreparedStatement(pstmt);

        }

    }

    /**
     * Reloads by the bean's current id, overwriting any field changes in memory with the values in
     * the database.
     */
    public void refresh(javax.ejb.EntityBean eb, final boolean forUpdate) throws Exception {

        final com.ibm.commerce.user.objects.MemberAttributeBean bean = (com.ibm.commerce.user.objects.MemberAttributeBean) eb;

        com.ibm.commerce.user.objects.MemberAttributeKey primaryKey = new com.ibm.commerce.user.objects.MemberAttributeKey();
        primaryKey.memberAttributeId = ((com.ibm.commerce.user.objimpl.MemberAttributeBeanBase) bean).memberAttributeId;

        load(bean, primaryKey, forUpdate);

    }

    public void store(final javax.ejb.EntityBean eb) throws Exception {

        final com.ibm.commerce.user.objects.MemberAttributeBean bean = (com.ibm.commerce.user.objects.MemberAttributeBean) eb;

        com.ibm.commerce.user.objects.MemberAttributeKey primaryKey = new com.ibm.commerce.user.objects.MemberAttributeKey();
        primaryKey.memberAttributeId = ((com.ibm.commerce.user.objimpl.MemberAttributeBeanBase) bean).memberAttributeId;

        java.sql.PreparedStatement pstmt = getPreparedStatement(_storeString);

        try {

            Object converted = null;

            // The key goes at position 4 to match the WHERE clause of _storeString; the SET values
            // take positions 1 to 3.
            if (primaryKey.memberAttributeId == null) {
                pstmt.setNull(4, java.sql.Types.BIGINT);
            } else {
                pstmt.setLong(4, primaryKey.memberAttributeId.longValue());
            }

            if (((com.ibm.commerce.user.objimpl.MemberAttributeBeanBase) bean).description == null) {
                pstmt.setNull(1, java.sql.Types.VARCHAR);
            } else {
                pstmt.setString(1, ((com.ibm.commerce.user.objimpl.MemberAttributeBeanBase) bean).description);
            }

            if (((com.ibm.commerce.user.objimpl.MemberAttributeBeanBase) bean).name == null) {
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            } else {
                pstmt.setString(2, ((com.ibm.commerce.user.objimpl.MemberAttributeBeanBase) bean).name);
            }

            converted = null;
            converted = com.ibm.vap.converters.VapTrimStringConverter.singleton().dataFrom(((com.ibm.commerce.user.objimpl.MemberAttributeBeanBase) bean).attributeTypeId);
            if (converted == null) {
                pstmt.setNull(3, java.sql.Types.CHAR);
            } else {
                pstmt.setString(3, (String) converted);
            }

            pstmt.executeUpdate();

        } finally {

            returnPreparedStatement(pstmt);

        }

    }

    public void remove(final javax.ejb.EntityBean eb) throws Exception {

        final com.ibm.commerce.user.objects.MemberAttributeBean bean = (com.ibm.commerce.user.objects.MemberAttributeBean) eb;

        com.ibm.commerce.user.objects.MemberAttributeKey primaryKey = new com.ibm.commerce.user.objects.MemberAttributeKey();
        primaryKey.memberAttributeId = ((com.ibm.commerce.user.objimpl.MemberAttributeBeanBase) bean).memberAttributeId;

        java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);

        try {

            if (primaryKey.memberAttributeId == null) {
                pstmt.setNull(1, java.sql.Types.BIGINT);
            } else {
                pstmt.setLong(1, primaryKey.memberAttributeId.longValue());
            }

            // The update count is ignored, so removing an id that has no row finishes without an
            // error.
            pstmt.executeUpdate();

        } finally {

            returnPreparedStatement(pstmt);

        }

    }

    /**
     * Reads the key from a result row in the shared column order; a null argument returns null.
     */
    public Object getPrimaryKey(Object data) throws Exception {

        com.ibm.commerce.user.objects.MemberAttributeKey key = new com.ibm.commerce.user.objects.MemberAttributeKey();

        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;

        if (resultSet != null) {

            Object converted = null;
            long tempLong;

            tempLong = resultSet.getLong(4);
            // wasNull is checked so that an SQL NULL becomes a null Long; getLong alone would
            // return 0.
            key.memberAttributeId = resultSet.wasNull() ? null : Long.valueOf(tempLong);

            return key;

        } else {

            return null;

        }

    }

    /**
     * Runs preFind and then queries by exact NAME; a null name binds NULL and therefore matches
     * nothing.
     */
    public EJSFinder findByAttributeName(java.lang.String strAttributeName) throws FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        String sqlStmt = "SELECT T1.DESCRIPTION, T1.NAME, T1.ATTRTYPE_ID, T1.MBRATTR_ID FROM MBRATTR  T1 WHERE (T1.NAME = ?)";
        try {
            preFind();
            pstmt = getPreparedStatement(sqlStmt);
            if (strAttributeName == null) {
                pstmt.setNull(1, java.sql.Types.VARCHAR);
            } else {
                pstmt.setString(1, strAttributeName);
            }
            resultSet = pstmt.executeQuery();
            // Neither the statement nor the result set is closed here; both are passed to the
            // finder together with this persister.
            return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            // Any failure, whether SQL or a bad cast, is wrapped in EJSPersistenceException.
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Runs no SQL itself; the home's activateBean supplies the bean for this key.
     */
    public com.ibm.commerce.user.objects.MemberAttribute findByPrimaryKey(com.ibm.commerce.user.objects.MemberAttributeKey primaryKey) throws java.rmi.RemoteException, FinderException {
        return (com.ibm.commerce.user.objects.MemberAttribute) super.home.activateBean(primaryKey);
    }

}
