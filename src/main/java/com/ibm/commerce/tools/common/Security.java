/*
 * Provides access control and encryption helpers for the tools: session integrity checks,
 * per-command permission lookups, user-group grants and removals, password comparison, and a
 * per-user edit lock kept in MCSPINFO. Encryption goes through native methods loaded in the static
 * initializer, and most of it is keyed by merchantKey, so setMerchantKey must run before session
 * IDs or passwords are produced. Permission data lives in ACC_USRGRP: the grant methods insert
 * rows, the remove methods delete them, and checkAccess and isAdmin read them through the system
 * database. Every database method except authenticate logs failures instead of throwing.
 */
package com.ibm.commerce.tools.common;

import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.persistence.shopper.Shopper;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.util.Util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * This class contains information and utility methods related to security
 * (access control.)
 */
//-----------------------------------------------------------------------------
//
//          N C   S E C U R I T Y   C L A S S
//
//-----------------------------------------------------------------------------
public final class Security {

	// Static security constants
	public static final int SITE_ADMIN = 0;
	/**
	 * Group reference numbers stored in ACC_USRGRP.GRPU_REFNUM; the literal list 1, -2, -3 in
	 * isAdmin matches STORE_ADMIN, CATALOG_ADMIN and ORDER_ADMIN.
	 */
	public static final int STORE_ADMIN = 1;
	public static final int ORDER_ADMIN = -3;
	public static final int CATALOG_ADMIN = -2;
	public static final int SHOPPER_GROUP = -1;
	/**
	 * Width that encryptPassword pads its ciphertext to.
	 */
	public static final int PWD_LEN = 32;

	// The merchant key (used to encrypt information)
	private static String merchantKey = "";


	// Load the native library
	// (If this fails, the tools have no security features)
	static {
		try {
			// Load the native layer
			System.loadLibrary("NCTools");
		}
		catch(Throwable t) {
			// A failed load is only logged, so the class still initializes; any later call to
			// decryptString or encryptString then fails with an UnsatisfiedLinkError.
			Log.fatalError(Errors.get("ERROR_LOAD_DLL"), t);
		}
	}

	// Private constructor so this class can't be instantiated
	private Security(){}

	/**
	 * Recomputes the session ID from the current shopper and compares it with the one the session
	 * carries, so a change to logon ID, shopper type, last visit or refno makes the check fail.
	 * With no shopper the check passes; if createSessionID fails it returns null and the
	 * comparison is false.
	 */
	public static final boolean authenticate(Session session)
		throws DBException {

		// Make sure the shoppper persistence is available
		Shopper sp = session.getShopper();
		if(sp == null)
			return true;

		// Check the integrity of the session data
		return session.getSessionID().equals(createSessionID(sp));
	}

	/**
	 * Allows a command when at least one ACC_USRGRP row links this shopper to a command group that
	 * contains a CMDS row with this name, either for the session's merchant or for all merchants
	 * (a NULL MER_RFNBR). It is synchronized on the class so that parameter setting and execution
	 * on the statement from the system database do not interleave between threads; no shopper, no
	 * row or any error yields false.
	 */
	public static final synchronized boolean checkAccess(String commandName,
											Session session) {
		try {
			// Get the current shopper and merchant
			Shopper shopper = session.getShopper();
			if(shopper == null)
				return false;
			int merchantRefno = session.getMerchantRefno();

			// Find the command group for this command
			PreparedStatement stmt = DBSessionPool.getSystemDB().cacheStatement(
				"SELECT CMD_REFNUM " +
				"FROM ACC_CMDGRP, ACC_USRGRP, CMDS " +
				"WHERE ACC_USRGRP.GRPU_REFNUM = ACC_CMDGRP.GRPC_REFNUM " +
					"AND ACC_CMDGRP.CMD_REFNUM = CMDS.REFNUM " +
					"AND ACC_USRGRP.USR_REFNUM = ? " +
					"AND (ACC_USRGRP.MER_RFNBR = ? OR ACC_USRGRP.MER_RFNBR IS NULL) " +
					"AND CMDS.NAME = ? "
			);
			stmt.setInt(1, shopper.getRefno());
			stmt.setInt(2, merchantRefno);

			// Note: Since the command names could potentially be longer
			// than the CMDS.NAME field, long command names are hashed
			// (before being entered into the database.)
			if(commandName.length() > 31) {
				// Names over 31 characters are looked up under a hashed key: "CT" followed by the
				// String hash of the reversed name, a signed int such as -1234567890, so the key
				// is at most 13 characters.
				StringBuffer sb = new StringBuffer("CT");
				sb.append(Util.reverse(commandName).hashCode());
				commandName = sb.toString();
			}
			stmt.setString(3, commandName);

			// See whether we can find a record
			ResultSet rs = stmt.executeQuery();
			// Only existence matters: one row is enough, and the row's value is never read.
			boolean allowed = rs.next();
			rs.close();
			if(!allowed) {
				Log.info(Messages.get("CHECK_ACCESS_FAILED", commandName,
						new Integer( session.getMerchantRefno() ) ));
			}
			return allowed;
		}
		catch(Throwable t) {
			Log.errorByID("ERROR_CHECK_ACCESS", t);
			return false;
		}
	}

	/**
	 * Builds "refno,cipher", where cipher is the merchant-key encryption of
	 * "logonid,shopperType,lastVisit" with each part trimmed. Any failure, including a null field
	 * or a missing native library, is logged and yields null.
	 */
	public static final String createSessionID(Shopper sp) {
		try {
			String shopperString = new StringBuffer(sp.getLogonid().trim()).
				append(",").append(sp.getShopperType().trim()).append(",").
				append(sp.getLastVisit().trim()).toString();
			return new StringBuffer(String.valueOf(sp.getRefno())).
				append(",").append(encryptString(merchantKey, shopperString)).toString();
		}
		catch(Throwable t) {
			Log.errorByID("ERROR_AUTH_SESSION", t);
			return null;
		}
	}

	/**
	 * Native; setMerchantKey uses it to turn the supplied key into the value that encryptString
	 * uses.
	 */
	public static final native String decryptString(String input);

	/**
	 * Encrypts with the merchant key and right-pads with spaces to PWD_LEN. A 20-character
	 * ciphertext gains 12 spaces, and one of 32 or more characters is returned unchanged.
	 */
	public static final String encryptPassword(String password) {
		StringBuffer buf = new StringBuffer(encryptString(merchantKey, password));
		int ct = buf.length();
		while(ct < PWD_LEN)
			{buf.append(' ');ct++;}
		return buf.toString();
	}


	public static final String encryptString(String input) {
		return encryptString(merchantKey, input);
	}

	public static final native String encryptString(String key, String input);

	/**
	 * Inserts one merchant-specific group membership. A duplicate or any other failure is only
	 * logged, so callers cannot tell whether the row was added.
	 */
	public static final void grantAccess(DatabaseSession session, int user,
											int merchant, int group) {
		try {
			PreparedStatement stmt = session.cacheStatement(
				"INSERT INTO ACC_USRGRP (USR_REFNUM, MER_RFNBR, GRPU_REFNUM) " +
				"VALUES (?, ?, ?)");
			stmt.setInt(1, user);
			stmt.setInt(2, merchant);
			stmt.setInt(3, group);
			stmt.executeUpdate();
		}
		catch(Throwable t) {
			Log.errorByID("ERROR_GRANT_ACCESS", t);
		}
	}

	/**
	 * Stores NULL as the merchant, which checkAccess matches for every merchant. removeAccess and
	 * removeAllAccess compare MER_RFNBR with =, which never matches NULL, so they do not delete
	 * these rows.
	 */
	public static final void grantSiteAccess(DatabaseSession session, int user,
												int group) {
		try {
			PreparedStatement stmt = session.cacheStatement(
				"INSERT INTO ACC_USRGRP (USR_REFNUM, MER_RFNBR, GRPU_REFNUM) " +
				"VALUES (?, NULL, ?)");
			stmt.setInt(1, user);
			stmt.setInt(2, group);
			stmt.executeUpdate();
		}
		catch(Throwable t) {
			Log.errorByID("ERROR_GRANT_ACCESS", t);
		}
	}

	/**
	 * True when the user belongs to group 1, -2 or -3 under any merchant, because the merchant
	 * column is not checked. Errors are logged and give false.
	 */
	public static final synchronized boolean isAdmin(int userRefno) {
		boolean admin = false;
		try {
			// Ask the database for the admin groups of this user
			PreparedStatement stmt = DBSessionPool.getSystemDB().cacheStatement(
				"SELECT GRPU_REFNUM FROM ACC_USRGRP WHERE " +
				"USR_REFNUM = ? AND GRPU_REFNUM IN (1, -2, -3)");
			stmt.setInt(1, userRefno);
			ResultSet rs = stmt.executeQuery();
			if(rs.next())
				admin = true;
			rs.close();
		}
		catch(Throwable t) {
			Log.errorByID("ERROR_CHECK_ADMIN_STATUS", t);
		}
		return admin;
	}

	/**
	 * Compares the caller's value with the hex form of the padded, encrypted actual password, so
	 * attemptedPassword must already be encrypted, padded and hex-encoded the same way. A null
	 * attemptedPassword throws NullPointerException.
	 */
	public static final boolean isPasswordAuthentic(String attemptedPassword,
													String actualPassword) {

		String tmp = Util.stringToHex(encryptPassword(actualPassword));
		if(attemptedPassword.equals(tmp))
			return true;
		return false;
	}

	/**
	 * Clears the lock by setting MPALIAS to NULL whether or not it is set. Failures are logged as
	 * fatal, not thrown.
	 */
	public static void release_lock(DatabaseSession session, int userRefno, 
		String locktext) {

		// Prepare and execute database statement
		try {
			PreparedStatement stmt = session.cacheStatement(
				"UPDATE MCSPINFO " +
					"SET MPALIAS = NULL " +
				"WHERE MPMENBR = ?");
			// Synchronizing on the cached statement keeps another thread from changing its
			// parameter between setInt and executeUpdate.
			synchronized(stmt) {			
				stmt.setInt(1, userRefno);
				stmt.executeUpdate();
			}
		} catch (Throwable t) {
			Log.fatalError("", t);
		}
	}

	/**
	 * Deletes only the exact user, merchant and group row; nothing happens when no row matches.
	 */
	public static final void removeAccess(DatabaseSession session, int user,
											int merchant, int group) {
		try {
			PreparedStatement stmt = session.cacheStatement(
				"DELETE FROM ACC_USRGRP " +
				"WHERE USR_REFNUM = ? " +
					" AND MER_RFNBR = ? AND GRPU_REFNUM = ?");
			stmt.setInt(1, user);
			stmt.setInt(2, merchant);
			stmt.setInt(3, group);
			stmt.executeUpdate();
		}
		catch(Throwable t) {
			Log.errorByID("ERROR_REMOVE_ACCESS", t);
		}
	}

	/**
	 * Deletes every group row the user has under this merchant, across all groups.
	 */
	public static final void removeAllAccess(DatabaseSession session, int user,
												int merchant) {
		try {
			PreparedStatement stmt = session.cacheStatement(
				"DELETE FROM ACC_USRGRP " +
				"WHERE USR_REFNUM = ? " +
					" AND MER_RFNBR = ?");
			stmt.setInt(1, user);
			stmt.setInt(2, merchant);
			stmt.executeUpdate();
		}
		catch(Throwable t) {
			Log.errorByID("ERROR_REMOVE_ALL_ACCESS", t);
		}
	}

	/**
	 * Tries to take the lock by setting MPALIAS to 'LOCKED' and stamping MPMETASTMP; the update
	 * only matches while MPALIAS is NULL, so an update count above zero means this caller got the
	 * lock. Otherwise it reads how long the current lock has stood, and if that exceeds 1800 it
	 * clears the lock and retries the conditional update. It returns false when the lock is held
	 * and not expired, when another caller wins the retry, or on any error.
	 */
	public static boolean request_lock(DatabaseSession session, int userRefno, 
		String locktext) {

		// Prepare and execute database statement
		boolean result = false;
		try {
			int rv = 0;
			PreparedStatement stmt = session.cacheStatement(
				"UPDATE MCSPINFO " +
					"SET MPMETASTMP = CURRENT TIMESTAMP, " +
						"MPALIAS = 'LOCKED' " +
				"WHERE MPMENBR = ? AND MPALIAS IS NULL");
			synchronized(stmt) {
				stmt.setInt(1, userRefno);
				rv = stmt.executeUpdate();
			}
			if (rv > 0)
				return true;
			else {
				// check how long the lock is in place
				rv = 0;
				stmt = session.cacheStatement(
					"SELECT TIMESTAMPDIFF( 2, CHAR(CURRENT TIMESTAMP - " +
						"MPMETASTMP) ) FROM MCSPINFO WHERE MPMENBR = ?");
				synchronized(stmt) {
					stmt.setInt(1, userRefno);
					ResultSet rs = stmt.executeQuery();
					rs.next();
					// The TIMESTAMPDIFF value is compared with 1800 next: a stamp 2000 units old
					// is broken and retaken, while one 1000 units old is left in place and the
					// method returns false.
					rv = rs.getInt(1);
					rs.close();
				}
					
				// if lock expired
				if (rv > 1800) {
					Log.info(Messages.get(
						"LOCK_EXPIRED", 
						String.valueOf(userRefno), 
						String.valueOf(rv)));
			
					// release the lock 
					stmt = session.cacheStatement(
						"UPDATE MCSPINFO " +
							"SET MPALIAS = NULL " +
						"WHERE MPMENBR = ?");
					synchronized(stmt) {
						stmt.setInt(1, userRefno);
						stmt.executeUpdate();
					}

					// get the lock
					rv = 0;
					// The retry keeps the MPALIAS IS NULL condition, so if another caller takes
					// the freshly cleared lock first, this update changes no row and the method
					// returns false.
					stmt = session.cacheStatement(
						"UPDATE MCSPINFO " +
							"SET MPMETASTMP = CURRENT TIMESTAMP, " +
								"MPALIAS = 'LOCKED' " +
						"WHERE MPMENBR = ? AND MPALIAS IS NULL");
					synchronized (stmt) {
						stmt.setInt(1, userRefno);
						rv = stmt.executeUpdate();
					}
					if (rv > 0) {
						return true;
					}
				}
			}
		} catch (Throwable t) {
			Log.fatalError("", t);
		}
		return result;
	}


	/**
	 * Decrypts the supplied key with the native layer and stores the result for every later
	 * encryptString, encryptPassword and createSessionID call. Until it runs, those calls use the
	 * field's initial value.
	 */
	public static final void setMerchantKey(String merchantKey) {
		Security.merchantKey = decryptString(merchantKey);
	}
}
