package com.ibm.commerce.security.commands;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingException;

/**
 * Moves a user's entries to the user's new account or ID. The audit context calls
 * migratePersonalizationId when a registered user who shared a personalization ID with other
 * registered users is given a new one of his own: the marketing entries recorded under the old ID
 * (the user behavior of DMUSERBHVR and the customer segments of DMMBRGRPPZN) are copied to the new
 * ID, so the user keeps his history while the other users of the old ID keep theirs.
 */
public class MigrateUserEntriesCmdImpl extends TaskCommandImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASS_NAME = MigrateUserEntriesCmdImpl.class.getName();

	private static final String SQL_FIND_USER_BEHAVIOR =
		"SELECT STOREENT_ID, BEHAVIOR, ACTION, EVENT, LASTUPDATED FROM DMUSERBHVR WHERE PERSONALIZATIONID = ?";

	private static final String SQL_FIND_USER_BEHAVIOR_IN_STORE =
		"SELECT STOREENT_ID, BEHAVIOR, ACTION, EVENT, LASTUPDATED FROM DMUSERBHVR WHERE PERSONALIZATIONID = ? AND STOREENT_ID = ?";

	private static final String SQL_INSERT_USER_BEHAVIOR =
		"INSERT INTO DMUSERBHVR (PERSONALIZATIONID, STOREENT_ID, BEHAVIOR, ACTION, EVENT, LASTUPDATED, OPTCOUNTER) VALUES (?, ?, ?, ?, ?, ?, 0)";

	private static final String SQL_FIND_SEGMENTS =
		"SELECT MBRGRP_ID FROM DMMBRGRPPZN WHERE PERSONALIZATIONID = ?";

	private static final String SQL_INSERT_SEGMENT =
		"INSERT INTO DMMBRGRPPZN (MBRGRP_ID, PERSONALIZATIONID, OPTCOUNTER) VALUES (?, ?, 0)";

	public MigrateUserEntriesCmdImpl() {
		super();
	}

	/**
	 * Copies the marketing entries of a personalization ID to another one: the user behavior
	 * recorded in the store (in every store when no store is given) and the customer segments the
	 * ID was added to.
	 *
	 * @param storeId the store whose behavior is copied, or null for all stores
	 * @param oldPersonalizationId the ID the entries are recorded under
	 * @param newPersonalizationId the ID the entries are copied to
	 * @exception ECException when the entries cannot be read or written
	 */
	public static void migratePersonalizationId(Integer storeId, String oldPersonalizationId,
			String newPersonalizationId) throws ECException {
		final String strMethodName = "migratePersonalizationId";
		ECTrace.entry(4L, CLASS_NAME, strMethodName,
				new Object[] { storeId, oldPersonalizationId, newPersonalizationId });
		try {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				copyUserBehavior(connection, storeId, oldPersonalizationId, newPersonalizationId);
				copySegments(connection, oldPersonalizationId, newPersonalizationId);
			} finally {
				connection.close();
			}
		} catch (SQLException e) {
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASS_NAME, strMethodName,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		} catch (NamingException e) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASS_NAME, strMethodName,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		ECTrace.exit(4L, CLASS_NAME, strMethodName);
	}

	/** Copies the DMUSERBHVR rows of the old ID (of the store, if given) to the new ID. */
	private static void copyUserBehavior(Connection connection, Integer storeId, String oldPersonalizationId,
			String newPersonalizationId) throws SQLException {
		List rows = new ArrayList();
		PreparedStatement find = connection.prepareStatement(
				storeId == null ? SQL_FIND_USER_BEHAVIOR : SQL_FIND_USER_BEHAVIOR_IN_STORE);
		try {
			find.setString(1, oldPersonalizationId);
			if (storeId != null) {
				find.setInt(2, storeId.intValue());
			}
			ResultSet resultSet = find.executeQuery();
			try {
				while (resultSet.next()) {
					rows.add(new Object[] { Integer.valueOf(resultSet.getInt(1)), resultSet.getString(2),
							resultSet.getString(3), resultSet.getString(4), resultSet.getTimestamp(5) });
				}
			} finally {
				resultSet.close();
			}
		} finally {
			find.close();
		}
		if (rows.isEmpty()) {
			return;
		}
		PreparedStatement insert = connection.prepareStatement(SQL_INSERT_USER_BEHAVIOR);
		try {
			for (int i = 0; i < rows.size(); i++) {
				Object[] row = (Object[]) rows.get(i);
				insert.setString(1, newPersonalizationId);
				insert.setInt(2, ((Integer) row[0]).intValue());
				insert.setString(3, (String) row[1]);
				insert.setString(4, (String) row[2]);
				insert.setString(5, (String) row[3]);
				insert.setTimestamp(6, (java.sql.Timestamp) row[4]);
				insert.executeUpdate();
			}
		} finally {
			insert.close();
		}
	}

	/** Adds the new ID to each customer segment (DMMBRGRPPZN) the old ID is in. */
	private static void copySegments(Connection connection, String oldPersonalizationId,
			String newPersonalizationId) throws SQLException {
		List segmentIds = new ArrayList();
		PreparedStatement find = connection.prepareStatement(SQL_FIND_SEGMENTS);
		try {
			find.setString(1, oldPersonalizationId);
			ResultSet resultSet = find.executeQuery();
			try {
				while (resultSet.next()) {
					segmentIds.add(Long.valueOf(resultSet.getLong(1)));
				}
			} finally {
				resultSet.close();
			}
		} finally {
			find.close();
		}
		if (segmentIds.isEmpty()) {
			return;
		}
		PreparedStatement insert = connection.prepareStatement(SQL_INSERT_SEGMENT);
		try {
			for (int i = 0; i < segmentIds.size(); i++) {
				insert.setLong(1, ((Long) segmentIds.get(i)).longValue());
				insert.setString(2, newPersonalizationId);
				insert.executeUpdate();
			}
		} finally {
			insert.close();
		}
	}
}
