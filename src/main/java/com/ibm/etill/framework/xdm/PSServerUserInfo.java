/*
 * Turns rows of the permission view into user objects. The static query reads a ResultSet once and
 * merges consecutive rows that carry the same stored user name into one PSServerUserInfo. The name
 * is decoded by AccessControl.dbUseridToRealUserid. The merchant list grows row by row, and roles
 * and enabled state come from the user's first row. The fields are written only by the constructor
 * and by query while it fills the merchant list.
 */
package com.ibm.etill.framework.xdm;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payserverapi.AccessControl;
import com.ibm.etill.framework.payserverapi.Roles;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * A payment server user as the permissions view (ETUSERPERMVIEW) gives it: the user name, the
 * merchants, the roles and whether the user is enabled.
 */
public class PSServerUserInfo extends PSServerAdminObject implements PSServerUserInfoConstants {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private String userName;
	/**
	 * Holds each merchant once, in row order.
	 */
	private Vector merchantNumbers;
	private Roles roles;

	public PSServerUserInfo(String userName, Vector merchantNumbers, Roles roles, boolean enabled) {
		super(enabled);
		this.userName = userName;
		this.merchantNumbers = merchantNumbers;
		this.roles = roles;
	}

	/** The user id (the stored Base64 form decoded). */
	public String getUserName() {
		return userName;
	}

	/** The merchant numbers (Strings) of the user; null when the user has none. */
	public Vector getMerchantNumbers() {
		return merchantNumbers;
	}

	public Roles getRoles() {
		return roles;
	}

	/**
	 * Makes the users of the rows of a query of the permissions view. The view has a row for each
	 * merchant of a user (and one with a null merchant for a user without merchants); the rows of
	 * one user follow each other (the queries select one user or order by user name) and make one
	 * user, whose roles and state are those of the first row.
	 *
	 * @param request the query of a client, for the sensitive data setting; null for the server itself
	 */
	public static Vector query(ResultSet rs, QueryRequest request) throws SQLException, ETillAbortOperation {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("MPF", "PSServerUserInfo.query");
		}
		Vector result = new Vector();
		// The stored name of the user now being built; each row is compared with it to decide
		// whether the row starts a new user.
		String lastDbUserName = null;
		PSServerUserInfo user = null;
		while (rs.next()) {
			String dbUserName = ETillArchive.readString(rs, COL_USERNAME);
			String merchant = ETillArchive.readString(rs, COL_MERCHANTNAME);
			// A new user starts on the first row, on any row whose user name is null, and whenever
			// the name differs from the previous row's. Example: rows (A,m1), (A,m2), (A,m1),
			// (B,null) give user A with [m1, m2] and user B with no merchant list.
			if (user == null || dbUserName == null || !dbUserName.equals(lastDbUserName)) {
				// A null ENABLED column counts as disabled.
				Boolean enabled = ETillArchive.readBoolean(rs, COL_ENABLED);
				user = new PSServerUserInfo(AccessControl.dbUseridToRealUserid(dbUserName), null,
				                            new Roles(ETillArchive.readString(rs, COL_ROLES)),
				                            enabled != null && enabled.booleanValue());
				result.addElement(user);
				lastDbUserName = dbUserName;
			}
			// The null-merchant row of a user without merchants adds nothing, so merchantNumbers
			// stays null for that user.
			if (merchant != null) {
				if (user.merchantNumbers == null) {
					user.merchantNumbers = new Vector();
				}
				// Vector.contains compares with equals, so a merchant that appears on several rows
				// of the same user is added once.
				if (!user.merchantNumbers.contains(merchant)) {
					user.merchantNumbers.addElement(merchant);
				}
			}
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("MPF", "PSServerUserInfo.query");
		}
		return result;
	}

} // PSServerUserInfo
