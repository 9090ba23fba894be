/*
 * Reads customer-service assignments straight from the member attribute tables over JDBC. The two
 * public getters share one private routine that varies only by attribute name and trace name, and
 * the team check queries group membership rows. Every method takes its own connection from the
 * helper's data source and closes it, so no state is shared between calls. Any database, naming or
 * parsing failure surfaces as ECApplicationException with the generic error and the original
 * exception's text.
 */
package com.ibm.commerce.user.utils;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The customer service representatives and representative teams assigned to a customer (a user
 * or an organization), and the membership of representatives in teams. An assignment is a member
 * attribute value of the customer: the attribute ASSIGNED_REPRESENTATIVE_ATTRIBUTE or
 * ASSIGNED_TEAM_ATTRIBUTE whose string value is the member id of the representative or of the
 * team (a member group). A representative is in a team when the team's member group lists him.
 */
public final class ServiceRepresentativeUtil {

	private static final String CLASSNAME = ServiceRepresentativeUtil.class.getName();

	/** The member attribute that names a representative assigned to the customer. */
	public static final String ASSIGNED_REPRESENTATIVE_ATTRIBUTE = "AssignedRepresentative";

	/** The member attribute that names a representative team assigned to the customer. */
	public static final String ASSIGNED_TEAM_ATTRIBUTE = "AssignedTeam";

	/**
	 * Joins each value to its attribute definition, so only values of the named attribute for the
	 * one customer come back, lowest value ID first.
	 */
	private static final String SQL_ASSIGNED_MEMBERS = "SELECT V.STRINGVALUE FROM MBRATTRVAL V, MBRATTR A"
			+ " WHERE V.MBRATTR_ID = A.MBRATTR_ID AND A.NAME = ? AND V.MEMBER_ID = ? ORDER BY V.MBRATTRVAL_ID";

	/**
	 * EXCLUDE = '0' keeps only rows that include the member, so a representative explicitly
	 * excluded from the team does not count.
	 */
	private static final String SQL_GROUP_MEMBER = "SELECT MEMBER_ID FROM MBRGRPMBR"
			+ " WHERE MBRGRP_ID = ? AND MEMBER_ID = ? AND EXCLUDE = '0'";

	/**
	 * The private constructor leaves only the static methods in use.
	 */
	private ServiceRepresentativeUtil() {
	}

	/**
	 * @param customerId the member id of the customer (user or organization)
	 * @return the member ids of the representatives assigned to the customer, in the order they
	 *         were assigned; empty when there are none
	 */
	public static Long[] getAllServiceRepAssignedToCustomer(Long customerId) throws ECApplicationException {
		return getAssignedMembers(customerId, ASSIGNED_REPRESENTATIVE_ATTRIBUTE, "getAllServiceRepAssignedToCustomer");
	}

	/**
	 * @param customerId the member id of the customer (user or organization)
	 * @return the member group ids of the representative teams assigned to the customer, in the
	 *         order they were assigned; empty when there are none
	 */
	public static Long[] getAllServiceRepGroupsAssignedToCustomer(Long customerId) throws ECApplicationException {
		return getAssignedMembers(customerId, ASSIGNED_TEAM_ATTRIBUTE, "getAllServiceRepGroupsAssignedToCustomer");
	}

	/**
	 * @return whether the representative is a member of the team's member group
	 */
	public static boolean isServiceRepInServiceRepTeam(Long repId, Long teamId) throws ECApplicationException {
		final String METHODNAME = "isServiceRepInServiceRepTeam";
		ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] { repId, teamId });
		boolean result;
		try {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement ps = connection.prepareStatement(SQL_GROUP_MEMBER);
				ps.setLong(1, teamId.longValue());
				ps.setLong(2, repId.longValue());
				ResultSet rs = ps.executeQuery();
				// One row is enough, so the answer is whether the query returned any row.
				result = rs.next();
				rs.close();
				ps.close();
			} finally {
				connection.close();
			}
		} catch (Exception e) {
			// Any exception, including one from unboxing a null ID, becomes
			// ECApplicationException, and the exit trace is then skipped.
			throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()));
		}
		ECTrace.exit(0L, CLASSNAME, METHODNAME, Boolean.valueOf(result));
		return result;
	}

	private static Long[] getAssignedMembers(Long customerId, String attributeName, String methodName)
			throws ECApplicationException {
		ECTrace.entry(0L, CLASSNAME, methodName, customerId);
		List<Long> ids = new ArrayList<Long>();
		try {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement ps = connection.prepareStatement(SQL_ASSIGNED_MEMBERS);
				ps.setString(1, attributeName);
				ps.setLong(2, customerId.longValue());
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					String value = rs.getString(1);
					// Null and blank values are skipped, and values are trimmed before parsing,
					// because the IDs are stored as strings.
					if (value != null && value.trim().length() > 0) {
						Long id = Long.valueOf(value.trim());
						// A duplicate keeps only its first position; the values "12", " 12 ", ""
						// and "7" give [12, 7].
						if (!ids.contains(id)) {
							ids.add(id);
						}
					}
				}
				rs.close();
				ps.close();
			} finally {
				connection.close();
			}
		} catch (SQLException | javax.naming.NamingException | NumberFormatException e) {
			// A value that is not a whole number ends the whole lookup through
			// NumberFormatException rather than being skipped.
			throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, methodName,
					ECMessageHelper.generateMsgParms(e.toString()));
		}
		ECTrace.exit(0L, CLASSNAME, methodName, ids);
		// The list becomes a Long array, of length zero when no values qualify.
		return ids.toArray(new Long[ids.size()]);
	}
}
