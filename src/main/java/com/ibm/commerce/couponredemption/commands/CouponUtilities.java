/*
 * Answers catalog membership questions for coupon redemption by querying the catalog tables over
 * JDBC. catEntBelongsToCatGrp first reads the groups that directly hold the entry in the catalog.
 * It then climbs the group tree one level of parents at a time until the target group appears or
 * no new parents remain.
 */
package com.ibm.commerce.couponredemption.commands;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Catalog helpers of coupon redemption.
 */
public class CouponUtilities {

	private static final String SQL_GROUPS_OF_ENTRY = "SELECT CATGROUP_ID FROM CATGPENREL WHERE CATENTRY_ID = ? AND CATALOG_ID = ?";

	private static final String SQL_PARENT_GROUPS = "SELECT CATGROUP_ID_PARENT FROM CATGRPREL WHERE CATGROUP_ID_CHILD = ? AND CATALOG_ID = ?";

	private CouponUtilities() {
	}

	/**
	 * Whether a catalog entry belongs to a catalog group of a catalog: directly (CATGPENREL) or
	 * through the group's descendant groups (CATGRPREL).
	 *
	 * @param catEntryId the catalog entry
	 * @param catGroupId the catalog group
	 * @param catalogId the catalog
	 * @return -1 when it does not; else the number of group levels between the group and the entry
	 *         (0: the entry is in the group itself)
	 */
	public static int catEntBelongsToCatGrp(Long catEntryId, Long catGroupId, Long catalogId) throws NamingException, SQLException {
		// Each call does its own JNDI lookup and opens its own connection, and the try block
		// closes the connection on every exit, including the early return. A null id fails with
		// NullPointerException at longValue.
		DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/WCDataSource");
		try (Connection con = ds.getConnection()) {
			List<Long> level = new ArrayList<Long>();
			try (PreparedStatement ps = con.prepareStatement(SQL_GROUPS_OF_ENTRY)) {
				ps.setLong(1, catEntryId.longValue());
				ps.setLong(2, catalogId.longValue());
				try (ResultSet rs = ps.executeQuery()) {
					while (rs.next()) {
						level.add(Long.valueOf(rs.getLong(1)));
					}
				}
			}
			// seen records every group ever queued. This stops a group reachable by two paths, or
			// a cycle in CATGRPREL, from being walked again, and it guarantees the loop ends.
			Set<Long> seen = new HashSet<Long>(level);
			// walk up from the entry's groups, one level of parents at a time
			for (int depth = 0; !level.isEmpty(); depth++) {
				// The level is checked before its parents are fetched, so a match among the
				// entry's own groups gives 0. For example, if the entry is in group A, A's parent
				// is B, and catGroupId is B, then depth 0 misses, the level becomes [B], and depth
				// 1 returns 1.
				if (level.contains(catGroupId)) {
					return depth;
				}
				List<Long> parents = new ArrayList<Long>();
				// One statement serves the whole level, with its two parameters rebound for each
				// group.
				try (PreparedStatement ps = con.prepareStatement(SQL_PARENT_GROUPS)) {
					for (Long group : level) {
						ps.setLong(1, group.longValue());
						ps.setLong(2, catalogId.longValue());
						try (ResultSet rs = ps.executeQuery()) {
							while (rs.next()) {
								Long parent = Long.valueOf(rs.getLong(1));
								if (seen.add(parent)) {
									parents.add(parent);
								}
							}
						}
					}
				}
				level = parents;
			}
		}
		// Reached when the entry has no group in the catalog, or when the climb runs out of
		// parents without meeting the target.
		return -1;
	}
}
