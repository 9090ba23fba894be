/*
 * Maps CertificateX509Bean state to rows of the CERT_X509 table over JDBC, keyed by USERS_ID.
 * _create, store and remove write one bean through a prepared statement taken with
 * getPreparedStatement and handed back with returnPreparedStatement in a finally block. load runs
 * a select by key and passes the positioned ResultSet to hydrate, which copies the columns into
 * the bean. refresh, store and remove rebuild a CertificateX509Key from the bean's UserId before
 * use. The finder methods run their own selects and wrap the ResultSet in an EJSJDBCFinder that is
 * given this persister.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSPersistenceException;
import com.ibm.vap.converters.VapTrimStringConverter;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.ejb.ObjectNotFoundException;

public class EJSJDBCPersisterCMPCertificateX509Bean_8f686409
        extends com.ibm.ejs.persistence.EJSJDBCPersister implements EJSFinderCertificateX509Bean {

    public EJSJDBCPersisterCMPCertificateX509Bean_8f686409()
            throws java.rmi.RemoteException {
        super();
    }

    /**
     * Placeholder order follows the listed column order: USERS_ID is parameter 1, so _create binds
     * the key first and the seven string columns as 2 through 8.
     */
    private static final String _createString =
            "INSERT INTO CERT_X509 (USERS_ID, CTISSORGNM, CTREQID, CTSERNUM, CTSTATUS, CTSBJCMNM, CTSBJEM, CTSBJORGNM) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
    private static final String _removeString = "DELETE FROM CERT_X509  WHERE USERS_ID = ?";
    /**
     * The key sits in the WHERE clause after the seven SET columns, so store binds the strings as
     * 1 through 7 and USERS_ID as 8.
     */
    private static final String _storeString =
            "UPDATE CERT_X509  SET CTISSORGNM = ?, CTREQID = ?, CTSERNUM = ?, CTSTATUS = ?, CTSBJCMNM = ?, CTSBJEM = ?, CTSBJORGNM = ? WHERE USERS_ID = ?";
    /**
     * Both select strings list the columns in the same order, and hydrate relies on that order
     * when it reads positions 2 through 8.
     */
    private static final String _loadString =
            "SELECT T1.USERS_ID, T1.CTISSORGNM, T1.CTREQID, T1.CTSERNUM, T1.CTSTATUS, T1.CTSBJCMNM, T1.CTSBJEM, T1.CTSBJORGNM FROM CERT_X509  T1 WHERE T1.USERS_ID = ?";
    /**
     * Used when load is called with forUpdate true; FOR UPDATE has the database lock the selected
     * row for the current transaction.
     */
    private static final String _loadForUpdateString =
            "SELECT T1.USERS_ID, T1.CTISSORGNM, T1.CTREQID, T1.CTSERNUM, T1.CTSTATUS, T1.CTSBJCMNM, T1.CTSBJEM, T1.CTSBJORGNM FROM CERT_X509  T1 WHERE T1.USERS_ID = ? FOR UPDATE";
    private byte[] serObj = null;

    public void postInit() {
    }

    public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {
        Object objectTemp = null;
        CertificateX509Bean b = (CertificateX509Bean) eb;
        PreparedStatement pstmt =
                getPreparedStatement(EJSJDBCPersisterCMPCertificateX509Bean_8f686409._createString);
        try {
            // The null check has to come first: setLong takes a primitive, so unboxing a null
            // UserId would throw. A null key is bound as SQL NULL with type code -5
            // (java.sql.Types.BIGINT).
            if (b.UserId == null) {
                pstmt.setNull(1, -5);
            } else {
                pstmt.setLong(1, b.UserId);
            }

            // Each string field goes through the converter's dataFrom. A null result is bound as
            // NULL with type code 1 (java.sql.Types.CHAR), and anything else is bound as a string;
            // parameters 3 through 8 repeat this pattern.
            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.IssuerOrganizationName);
            if (objectTemp == null) {
                pstmt.setNull(2, 1);
            } else {
                pstmt.setString(2, (String) objectTemp);
            }

            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.RequisitionerIdentifier);
            if (objectTemp == null) {
                pstmt.setNull(3, 1);
            } else {
                pstmt.setString(3, (String) objectTemp);
            }

            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.SerialNumber);
            if (objectTemp == null) {
                pstmt.setNull(4, 1);
            } else {
                pstmt.setString(4, (String) objectTemp);
            }

            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.Status);
            if (objectTemp == null) {
                pstmt.setNull(5, 1);
            } else {
                pstmt.setString(5, (String) objectTemp);
            }

            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.SubjectCommonName);
            if (objectTemp == null) {
                pstmt.setNull(6, 1);
            } else {
                pstmt.setString(6, (String) objectTemp);
            }

            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.SubjectEmail);
            if (objectTemp == null) {
                pstmt.setNull(7, 1);
            } else {
                pstmt.setString(7, (String) objectTemp);
            }

            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.SubjectOrganizationName);
            if (objectTemp == null) {
                pstmt.setNull(8, 1);
            } else {
                pstmt.setString(8, (String) objectTemp);
            }

            // The returned row count is not checked, and the finally block returns the statement
            // even when executeUpdate throws.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Expects data to be a ResultSet already positioned on a row, as load leaves it. UserId is
     * taken from the key object, not from column 1. The other fields are read by position 2 to 8
     * through the converter's objectFrom, so reordering the SELECT columns would put values into
     * the wrong fields.
     */
    public void hydrate(
            javax.ejb.EntityBean eb, Object data, Object pKey)
            throws java.lang.Exception {
        Object objectTemp = null;
        CertificateX509Bean b = (CertificateX509Bean) eb;
        CertificateX509Key _primaryKey = (CertificateX509Key) pKey;
        ResultSet resultSet = (ResultSet) data;
        b.UserId = _primaryKey.UserId;
        b.IssuerOrganizationName =
                (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(2));
        b.RequisitionerIdentifier =
                (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(3));
        b.SerialNumber =
                (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(4));
        b.Status = (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(5));
        b.SubjectCommonName =
                (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(6));
        b.SubjectEmail =
                (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(7));
        b.SubjectOrganizationName =
                (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(8));
    }

    public void load(
            javax.ejb.EntityBean eb, Object pKey, boolean forUpdate)
            throws java.lang.Exception {
        Object objectTemp = null;
        CertificateX509Bean b = (CertificateX509Bean) eb;
        CertificateX509Key _primaryKey = (CertificateX509Key) pKey;
        ResultSet resultSet = null;
        // forUpdate picks between the two select strings, which differ only in the FOR UPDATE
        // suffix.
        PreparedStatement pstmt =
                forUpdate
                ? getPreparedStatement(
                        EJSJDBCPersisterCMPCertificateX509Bean_8f686409._loadForUpdateString)
                : getPreparedStatement(
                        EJSJDBCPersisterCMPCertificateX509Bean_8f686409._loadString);
        try {
            if (_primaryKey.UserId == null) {
                pstmt.setNull(1, -5);
            } else {
                pstmt.setLong(1, _primaryKey.UserId);
            }

            resultSet = pstmt.executeQuery();
            // An empty result means no CERT_X509 row has this USERS_ID. hydrate reads only the row
            // the cursor is on.
            if (!resultSet.next()) {
                throw new ObjectNotFoundException();
            }
            hydrate(eb, resultSet, pKey);
        } finally {
            // resultSet is still null if binding or executeQuery throws, hence the check; it is
            // closed before the statement is returned.
            if (resultSet != null) {
                resultSet.close();
            }
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Reloads the bean from its own UserId by building a fresh key, so the same path as load is
     * reused.
     */
    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate)
            throws java.lang.Exception {
        CertificateX509Bean b = (CertificateX509Bean) eb;
        CertificateX509Key _primaryKey = new CertificateX509Key();
        _primaryKey.UserId = b.UserId;
        load(b, _primaryKey, forUpdate);
    }

    public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {
        Object objectTemp = null;
        CertificateX509Bean b = (CertificateX509Bean) eb;
        CertificateX509Key _primaryKey = new CertificateX509Key();
        _primaryKey.UserId = b.UserId;
        PreparedStatement pstmt =
                getPreparedStatement(EJSJDBCPersisterCMPCertificateX509Bean_8f686409._storeString);
        try {
            // Parameter 8 is the WHERE key; the SET values below start at 1.
            if (_primaryKey.UserId == null) {
                pstmt.setNull(8, -5);
            } else {
                pstmt.setLong(8, _primaryKey.UserId);
            }

            // String columns are bound as in _create, shifted down one position.
            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.IssuerOrganizationName);
            if (objectTemp == null) {
                pstmt.setNull(1, 1);
            } else {
                pstmt.setString(1, (String) objectTemp);
            }

            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.RequisitionerIdentifier);
            if (objectTemp == null) {
                pstmt.setNull(2, 1);
            } else {
                pstmt.setString(2, (String) objectTemp);
            }

            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.SerialNumber);
            if (objectTemp == null) {
                pstmt.setNull(3, 1);
            } else {
                pstmt.setString(3, (String) objectTemp);
            }

            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.Status);
            if (objectTemp == null) {
                pstmt.setNull(4, 1);
            } else {
                pstmt.setString(4, (String) objectTemp);
            }

            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.SubjectCommonName);
            if (objectTemp == null) {
                pstmt.setNull(5, 1);
            } else {
                pstmt.setString(5, (String) objectTemp);
            }

            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.SubjectEmail);
            if (objectTemp == null) {
                pstmt.setNull(6, 1);
            } else {
                pstmt.setString(6, (String) objectTemp);
            }

            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.SubjectOrganizationName);
            if (objectTemp == null) {
                pstmt.setNull(7, 1);
            } else {
                pstmt.setString(7, (String) objectTemp);
            }

            // If no row has this USERS_ID, the update changes nothing and no exception is raised
            // here.
            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Deletes by the bean's UserId alone; the other fields are not consulted.
     */
    public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {
        Object objectTemp = null;
        CertificateX509Bean b = (CertificateX509Bean) eb;
        CertificateX509Key _primaryKey = new CertificateX509Key();
        _primaryKey.UserId = b.UserId;
        PreparedStatement pstmt =
                getPreparedStatement(EJSJDBCPersisterCMPCertificateX509Bean_8f686409._removeString);
        try {
            if (_primaryKey.UserId == null) {
                pstmt.setNull(1, -5);
            } else {
                pstmt.setLong(1, _primaryKey.UserId);
            }

            pstmt.executeUpdate();
        } finally {
            returnPreparedStatement(pstmt);
        }
    }

    /**
     * Reads only column 1 of the current row. getLong returns 0 for SQL NULL, so wasNull is
     * checked right after it: a NULL USERS_ID gives a key whose UserId is null, and a stored 42
     * gives UserId 42. A null data argument returns null instead of a key.
     */
    public Object getPrimaryKey(java.lang.Object data)
            throws java.lang.Exception {
        CertificateX509Key key = new CertificateX509Key();
        ResultSet resultSet = (ResultSet) data;
        if (resultSet != null) {
            Object objectTemp = null;
            long templong;
            templong = resultSet.getLong(1);
            key.UserId = (resultSet.wasNull() ? null : new Long(templong));
            return key;
        } else {
            return null;
        }

    }

    /**
     * Matches all five columns by equality and returns the first matching bean, or throws
     * ObjectNotFoundException. SQL equality with NULL is never true, so a null for any argument
     * finds no row.
     */
    public com.ibm.commerce.user.objects.CertificateX509 findBySerialNumberAndIssuer(
            java.lang.String aSerialNumber,
            java.lang.String aIssuerOrganizationName,
            java.lang.String aSubjectOrganizationName,
            java.lang.String aSubjectCommonName,
            java.lang.String aRequisitionerIdentifier)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        CertificateX509 result = null;
        EJSJDBCFinder tmpFinder = null;
        try {
            // preFind is called before the statement is taken, in both finders.
            preFind();
            pstmt =
                    getPreparedStatement(
                    "SELECT T1.USERS_ID, T1.CTISSORGNM, T1.CTREQID, T1.CTSERNUM, T1.CTSTATUS, T1.CTSBJCMNM, T1.CTSBJEM, T1.CTSBJORGNM FROM CERT_X509  T1 WHERE (T1.CTSERNUM = ?) AND (T1.CTISSORGNM = ?) AND (T1.CTSBJORGNM = ?) AND (T1.CTSBJCMNM = ?) AND (T1.CTREQID = ?)");
            if (aSerialNumber == null) {
                // Finder arguments are bound with type code 12 (java.sql.Types.VARCHAR), unlike
                // the code 1 used for these columns in _create and store.
                pstmt.setNull(1, 12);
            } else {
                pstmt.setString(1, aSerialNumber);
            }

            if (aIssuerOrganizationName == null) {
                pstmt.setNull(2, 12);
            } else {
                pstmt.setString(2, aIssuerOrganizationName);
            }

            if (aSubjectOrganizationName == null) {
                pstmt.setNull(3, 12);
            } else {
                pstmt.setString(3, aSubjectOrganizationName);
            }

            if (aSubjectCommonName == null) {
                pstmt.setNull(4, 12);
            } else {
                pstmt.setString(4, aSubjectCommonName);
            }

            if (aRequisitionerIdentifier == null) {
                pstmt.setNull(5, 12);
            } else {
                pstmt.setString(5, aRequisitionerIdentifier);
            }

            resultSet = pstmt.executeQuery();
            // Only the first row is turned into a bean; tmpFinder is closed in finally whether or
            // not a row was found.
            tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
            if (tmpFinder.hasMoreElements()) {
                result = (CertificateX509) tmpFinder.nextElement();
            }
        } catch (Exception ex) {
            // Any failure inside the try, including one from preFind, reaches the caller wrapped
            // in EJSPersistenceException.
            throw new EJSPersistenceException("find failed:", ex);
        } finally {
            if (tmpFinder != null) {
                tmpFinder.close();
            }
        }


        // This check sits outside the try, so the ObjectNotFoundException reaches the caller
        // unwrapped and not as an EJSPersistenceException.
        if (result == null) {
            throw new ObjectNotFoundException();
        }
        return result;
    }

    /**
     * Unlike findBySerialNumberAndIssuer, this returns the open EJSJDBCFinder together with its
     * statement and result set, leaving the iteration to the caller instead of closing it here.
     */
    public EJSFinder findByUserId(Long aUserId)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        ResultSet resultSet = null;
        PreparedStatement pstmt = null;
        try {
            preFind();
            pstmt =
                    getPreparedStatement(
                    "SELECT T1.USERS_ID, T1.CTISSORGNM, T1.CTREQID, T1.CTSERNUM, T1.CTSTATUS, T1.CTSBJCMNM, T1.CTSBJEM, T1.CTSBJORGNM FROM CERT_X509  T1 WHERE (T1.USERS_ID = ?)");
            // A null aUserId throws during unboxing inside the try, so it reaches the caller
            // wrapped in EJSPersistenceException.
            pstmt.setLong(1, aUserId.longValue());
            resultSet = pstmt.executeQuery();
            return new EJSJDBCFinder(resultSet, this, pstmt);
        } catch (Exception ex) {
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Runs no query of its own; it hands the key to the home's activateBean and casts the result.
     */
    public CertificateX509 findByPrimaryKey(CertificateX509Key key)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        return (CertificateX509) super.home.activateBean(key);
    }
}
