/*
 * Finds the contracts a user may buy under in a store by running one of two SQL queries through
 * the JDBC helper. Both public methods feed findContractIds. That method binds the store, the
 * active state, the buyer role and the user id twice, collects the matching contract ids in
 * ascending order and returns them as an array or null. Only one instance exists and its query
 * method is synchronized, so callers share it and run one query at a time.
 */
package com.ibm.commerce.supplychain.beans;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * The contracts under which a user buys in a supplier hub store: the active contracts deployed in the
 * store (STORECNTR) that are not marked for deletion and whose buyer participant (PARTICIPNT, role 2)
 * is the user or an organization the user belongs to (MBRREL); the eligible contracts also count
 * those whose buyer participant names no member, open to every buyer.
 */
public class SupplierHubUserEligibleBuyerContractRegistry extends BaseJDBCHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = SupplierHubUserEligibleBuyerContractRegistry.class.getName();

	/** The participant role of a buyer. */
	private static final int ROLE_BUYER = 2;

	/** The state of an active contract. */
	private static final int STATE_ACTIVE = 3;

	/**
	 * DISTINCT keeps a contract from repeating when several of its buyer participants match, for
	 * example when both the user and the user's organization are named.
	 */
	private static final String BUYER_CONTRACTS_SQL = "SELECT DISTINCT C.CONTRACT_ID FROM CONTRACT C, STORECNTR S, PARTICIPNT P"
			+ " WHERE S.STORE_ID = ? AND C.CONTRACT_ID = S.CONTRACT_ID AND C.STATE = ? AND C.MARKFORDELETE = 0"
			+ " AND P.TRADING_ID = C.CONTRACT_ID AND P.PARTROLE_ID = ?"
			+ " AND (P.MEMBER_ID = ? OR P.MEMBER_ID IN (SELECT ANCESTOR_ID FROM MBRREL WHERE DESCENDANT_ID = ?))"
			+ " ORDER BY C.CONTRACT_ID";

	/**
	 * The extra MEMBER_ID IS NULL test is the only difference from the buyer query; it adds
	 * contracts whose buyer participant names no member.
	 */
	private static final String ELIGIBLE_CONTRACTS_SQL = "SELECT DISTINCT C.CONTRACT_ID FROM CONTRACT C, STORECNTR S, PARTICIPNT P"
			+ " WHERE S.STORE_ID = ? AND C.CONTRACT_ID = S.CONTRACT_ID AND C.STATE = ? AND C.MARKFORDELETE = 0"
			+ " AND P.TRADING_ID = C.CONTRACT_ID AND P.PARTROLE_ID = ?"
			+ " AND (P.MEMBER_ID IS NULL OR P.MEMBER_ID = ? OR P.MEMBER_ID IN (SELECT ANCESTOR_ID FROM MBRREL WHERE DESCENDANT_ID = ?))"
			+ " ORDER BY C.CONTRACT_ID";

	private static final SupplierHubUserEligibleBuyerContractRegistry singleton = new SupplierHubUserEligibleBuyerContractRegistry();

	private SupplierHubUserEligibleBuyerContractRegistry() {
		super();
	}

	public static SupplierHubUserEligibleBuyerContractRegistry getInstance() {
		return singleton;
	}

	/**
	 * @return the contracts under which the user may buy in the store (those open to every buyer
	 *         included), or null when there are none
	 */
	public Long[] getEligibleContractIds(Integer storeId, Long userId) throws ECException {
		return findContractIds(ELIGIBLE_CONTRACTS_SQL, storeId, userId, "getEligibleContractIds");
	}

	/**
	 * @return the contracts of the store that name the user or the user's organization as a buyer,
	 *         or null when there are none
	 */
	public Long[] getEligibleBuyerContractIds(Integer storeId, Long userId) throws ECException {
		return findContractIds(BUYER_CONTRACTS_SQL, storeId, userId, "getEligibleBuyerContractIds");
	}

	/**
	 * Parameters 1 to 5 follow the question marks of both queries in order, so the two SQL strings
	 * must keep the same placeholder layout.
	 */
	private synchronized Long[] findContractIds(String sql, Integer storeId, Long userId, String methodName)
			throws ECException {
		ECTrace.entry(0L, CLASSNAME, methodName, ECMessageHelper.generateMsgParms(storeId, userId));
		List<Long> ids = new ArrayList<Long>();
		try {
			makeConnection();
			try {
				PreparedStatement statement = getPreparedStatement(sql);
				// A null storeId or userId throws here, and like any JDBC failure it is wrapped in
				// an ECSystemException with the generic error message.
				statement.setInt(1, storeId.intValue());
				statement.setInt(2, STATE_ACTIVE);
				statement.setInt(3, ROLE_BUYER);
				statement.setLong(4, userId.longValue());
				statement.setLong(5, userId.longValue());
				ResultSet rs = executeQuery(statement, false);
				while (rs.next()) {
					ids.add(Long.valueOf(rs.getLong(1)));
				}
				rs.close();
				statement.close();
			} finally {
				// The connection is closed in the finally block even when the query throws.
				closeConnection();
			}
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, methodName,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		ECTrace.exit(0L, CLASSNAME, methodName, ids);
		// The exit trace is written only on success. An empty result gives null, not an empty
		// array; for example, ids 1001 and 1005 give an array of length two in that order.
		return ids.isEmpty() ? null : ids.toArray(new Long[ids.size()]);
	}
}
