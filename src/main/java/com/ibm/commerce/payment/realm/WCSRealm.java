/*
 * Authenticates a user by reading the stored LOGONPASSWORD of an active USERREG row with that
 * LOGONID, decrypting it through the ActiveProvider encryption provider and comparing the result
 * to the given password. The connection from ETillArchive is committed and closed in the finally
 * block on every path, and any exception along the way yields false.
 */
package com.ibm.commerce.payment.realm;

import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.realm.PaymentServletRealm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * The payments realm of the commerce server (the payment servlet's wpm.RealmClass): its users are the commerce
 * server's, by logon id, active (status 1), whose password is their LOGONPASSWORD as the instance key decrypts it,
 * which is what the commerce server's WC Payments plug-in sends. Logon ids are case sensitive.
 */
public class WCSRealm implements PaymentServletRealm {

	public boolean isCaseSensitiveRealm() {
		return true;
	}

	public boolean authenticate(String user, String password) {
		ETillArchive database = new ETillArchive();
		try {
			Connection conn = database.beginTransaction();
			try (PreparedStatement pstmt = conn.prepareStatement("SELECT LOGONPASSWORD FROM USERREG WHERE LOGONID = ? AND STATUS = 1")) {
				pstmt.setString(1, user);
				ResultSet rs = pstmt.executeQuery();
				// No matching row, a null stored value or a null password all end in false.
				byte[] stored = rs.next() ? rs.getBytes(1) : null;
				// The bytes are decoded as ISO8859_1 so that each byte becomes exactly one
				// character, then trimmed of surrounding blanks before decryption.
				return stored != null && password != null && password.equals(
						EncryptionFactory.getInstance().getProvider("ActiveProvider").decrypt(new String(stored, "ISO8859_1").trim()));
			} finally {
				database.commitAndCloseTransaction(conn);
			}
		} catch (Exception e) {
			return false;
		}
	}
}
