/*
 * Looks up organizations and their ancestors with plain JDBC. findByMemberId checks only that an
 * ORGENTITY row exists before it builds the bean, and getAncestors reads every MBRREL ancestor row
 * for the bean's ID. Both go through query, which opens and closes its own connection on each
 * call.
 */
package com.ibm.commerce.member.syncbeans;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * An organization by its member ID, with the organizations above it in the member hierarchy
 * (MBRREL: each row names an ancestor of a descendant).
 */
public class OrganizationSyncBean {

	private static final String SQL_FIND_ORGANIZATION = "SELECT ORGENTITY_ID FROM ORGENTITY WHERE ORGENTITY_ID = ?";

	private static final String SQL_FIND_ANCESTORS = "SELECT ANCESTOR_ID FROM MBRREL WHERE DESCENDANT_ID = ?";

	private final String memberId;

	private OrganizationSyncBean(String memberId) {
		this.memberId = memberId;
	}

	/**
	 * @param memberId the member ID of an organization
	 * @return the organization; null where no organization has the ID
	 */
	public static OrganizationSyncBean findByMemberId(String memberId) throws FinderException, NamingException {
		List ids = query(SQL_FIND_ORGANIZATION, memberId);
		// No matching row means no organization, so the caller gets null, not an exception.
		return ids.isEmpty() ? null : new OrganizationSyncBean(memberId);
	}

	/**
	 * @return the member ID of the organization
	 */
	public String getMemberId() {
		return memberId;
	}

	/**
	 * @return the member IDs of the organizations above this one, at every level; empty when it
	 *         is a root organization
	 */
	public Long[] getAncestors() throws FinderException, NamingException {
		List ids = query(SQL_FIND_ANCESTORS, memberId);
		// The IDs come in whatever order the database returns them, because the query has no ORDER
		// BY.
		return (Long[]) ids.toArray(new Long[ids.size()]);
	}

	private static List query(String sql, String memberId) throws FinderException, NamingException {
		List ids = new ArrayList();
		try {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(sql);
				try {
					// A member ID that is not a number throws NumberFormatException here, and it
					// is not turned into a FinderException.
					statement.setLong(1, Long.parseLong(memberId));
					ResultSet resultSet = statement.executeQuery();
					while (resultSet.next()) {
						ids.add(Long.valueOf(resultSet.getLong(1)));
					}
					resultSet.close();
				} finally {
					statement.close();
				}
			} finally {
				connection.close();
			}
		} catch (SQLException e) {
			// SQL errors are rethrown as FinderException, with the SQLException kept as the cause.
			FinderException finderException = new FinderException(e.toString());
			finderException.initCause(e);
			throw finderException;
		}
		return ids;
	}
}
