/*
 * Reads product-item relations straight from CATENTREL over JDBC, without entity beans, and groups
 * the parent IDs under each child ID. The connection, the statement and the result set are each
 * closed in a finally block, in reverse order of opening.
 */
package com.ibm.commerce.catalog.util;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Catalog look-ups for the server's read paths that read the catalog tables directly.
 */
public class CatalogHelperCache {

	/** The products that hold the items: the parents of product-item relations (CATENTREL). */
	private static final String SQL_PARENT_CATALOG_ENTRIES =
		"SELECT CATENTRY_ID_CHILD, CATENTRY_ID_PARENT FROM CATENTREL"
		+ " WHERE CATRELTYPE_ID = 'PRODUCT_ITEM' AND CATENTRY_ID_CHILD ";

	/**
	 * No instances are made; the class offers only static methods.
	 */
	private CatalogHelperCache() {
	}

	/**
	 * The parent catalog entries of the catalog entries.
	 * @param catalogEntryIds the child catalog entry ids
	 * @return for each child that has parents, its id mapped to the List of its parents' ids (Long),
	 *         in the order of the relations' sequence
	 */
	public static Map findParentCatalogEntryIds(Long[] catalogEntryIds)
			throws CreateException, NamingException, RemoteException, SQLException {
		Map result = new HashMap();
		// A null or empty array returns the empty map without taking a connection.
		if (catalogEntryIds == null || catalogEntryIds.length == 0) {
			return result;
		}
		// The IN clause gets one placeholder per ID, bound in the loop below; ordering by child
		// and then SEQUENCE keeps each list in relation order.
		String sql = SQL_PARENT_CATALOG_ENTRIES + BaseJDBCHelper.getInQueryClause(catalogEntryIds.length)
			+ " ORDER BY CATENTRY_ID_CHILD, SEQUENCE";
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(sql);
			try {
				for (int i = 0; i < catalogEntryIds.length; i++) {
					// Placeholders start at 1; a null element throws NullPointerException from
					// longValue.
					statement.setLong(i + 1, catalogEntryIds[i].longValue());
				}
				ResultSet resultSet = statement.executeQuery();
				try {
					while (resultSet.next()) {
						Long child = Long.valueOf(resultSet.getLong(1));
						// Rows arrive grouped by child: with IDs 7 and 9 and rows (7,100),
						// (7,101), (9,200), the map is 7 to [100, 101] and 9 to [200]; a child
						// with no rows gets no entry.
						List parents = (List) result.get(child);
						if (parents == null) {
							parents = new ArrayList();
							result.put(child, parents);
						}
						parents.add(Long.valueOf(resultSet.getLong(2)));
					}
				} finally {
					resultSet.close();
				}
			} finally {
				statement.close();
			}
		} finally {
			connection.close();
		}
		return result;
	}
}
