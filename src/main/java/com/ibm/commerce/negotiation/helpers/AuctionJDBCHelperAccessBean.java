/*
 * Runs plain JDBC against the commerce data source for the reads and writes the auction entity
 * beans do not cover. Each method takes its own connection from BaseJDBCHelper's data source and
 * prepares a single statement. It closes the result set, statement and connection in nested
 * finally blocks, so they are released even when a step throws. No state is kept between calls,
 * and the SQL is fixed except where findBuyableItemsByPartNumber appends its optional filters and
 * sort order.
 */
package com.ibm.commerce.negotiation.helpers;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.negotiation.objimpl.AuctionItemDataBean;
import com.ibm.commerce.negotiation.util.SortingAttribute;

/**
 * JDBC access of the auction component that goes past its entity beans: the rule text of a
 * control (bid) rule, which is kept outside the rule's container-managed fields, and the catalog
 * entries of a store that can be put up for auction.
 */
public class AuctionJDBCHelperAccessBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private static final String SQL_FIND_RULE_TEXT =
		"SELECT RULETEXT FROM CONTRLRULE WHERE CONTRLRULE_ID = ?";

	private static final String SQL_UPDATE_RULE_TEXT =
		"UPDATE CONTRLRULE SET RULETEXT = ? WHERE CONTRLRULE_ID = ?";

	/** The buyable catalog entries of a store by part number, with their name in a language. */
	private static final String SQL_FIND_BUYABLE_ITEMS =
		"SELECT E.CATENTRY_ID, E.MEMBER_ID, D.NAME, D.SHORTDESCRIPTION FROM CATENTRY E"
		+ " JOIN STORECENT S ON S.CATENTRY_ID = E.CATENTRY_ID AND S.STOREENT_ID = ?"
		+ " LEFT OUTER JOIN CATENTDESC D ON D.CATENTRY_ID = E.CATENTRY_ID AND D.LANGUAGE_ID = ?"
		+ " WHERE E.BUYABLE = 1 AND E.MARKFORDELETE = 0";

	public AuctionJDBCHelperAccessBean() {
	}

	/**
	 * The catalog entries of a store that can be put up for auction: the buyable ones that are not
	 * marked for delete, of the part number.
	 *
	 * @param storeId the store whose entries they are (STORECENT)
	 * @param languageId the language of their names and short descriptions
	 * @param memberId when given, only the entries that this member owns
	 * @param catGroupId when given, only the entries in this catalog group (CATGPENREL)
	 * @param partNumber the part number
	 * @param partNumberPattern whether the part number is a pattern (LIKE, with % and _) rather than the
	 *        whole part number
	 * @param order the sort order of the entries (columns of CATENTRY as E), or null
	 * @return the entries, as AuctionItemDataBean
	 */
	public Vector findBuyableItemsByPartNumber(Integer storeId, Integer languageId, Long memberId, String catGroupId,
			String partNumber, boolean partNumberPattern, SortingAttribute order)
			throws CreateException, NamingException, RemoteException, SQLException {
		// Conditions are appended in a fixed order (part number, member, catalog group, then
		// sort), and the bind calls below follow that same order, so the two must change together.
		StringBuffer sql = new StringBuffer(SQL_FIND_BUYABLE_ITEMS);
		sql.append(partNumberPattern ? " AND E.PARTNUMBER LIKE ?" : " AND E.PARTNUMBER = ?");
		if (memberId != null) {
			sql.append(" AND E.MEMBER_ID = ?");
		}
		if (catGroupId != null) {
			sql.append(" AND E.CATENTRY_ID IN (SELECT CATENTRY_ID FROM CATGPENREL WHERE CATGROUP_ID = ?)");
		}
		if (order != null) {
			// The sort string goes last, after every WHERE condition.
			sql.append(order.toSortingString());
		}
		Vector items = new Vector();
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(sql.toString());
			try {
				// The running index tracks the placeholders: store, language and part number
				// always take 1, 2 and 3; with a member but no group, the member takes 4; with
				// both, the group takes 5.
				int i = 1;
				statement.setInt(i++, storeId.intValue());
				statement.setInt(i++, languageId.intValue());
				// The part number is bound unchanged in both modes, so any wildcards must come
				// with it from the caller.
				statement.setString(i++, partNumber);
				if (memberId != null) {
					statement.setLong(i++, memberId.longValue());
				}
				if (catGroupId != null) {
					// The catalog group arrives as a string and is parsed here, so a value that is
					// not a number fails with NumberFormatException after the connection is open;
					// the finally blocks still close it.
					statement.setLong(i++, Long.parseLong(catGroupId.trim()));
				}
				ResultSet resultSet = statement.executeQuery();
				try {
					while (resultSet.next()) {
						Long catentryId = Long.valueOf(resultSet.getLong(1));
						long owner = resultSet.getLong(2);
						// getLong returns 0 for SQL NULL, so wasNull is what tells an entry with
						// no owner, which gets a null owner ID, from one owned by member 0.
						Long ownerId = resultSet.wasNull() ? null : Long.valueOf(owner);
						// Name and short description come from the outer join and are null where
						// the entry has no description in the language.
						items.addElement(new AuctionItemDataBean(catentryId, ownerId, resultSet.getString(3), resultSet.getString(4)));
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
		return items;
	}

	/**
	 * @return the rule text of the control rule, or null where it has none
	 */
	public String findControlRuleRuleText(Long controlRuleId)
			throws CreateException, NamingException, RemoteException, SQLException {
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(SQL_FIND_RULE_TEXT);
			try {
				statement.setLong(1, controlRuleId.longValue());
				ResultSet resultSet = statement.executeQuery();
				try {
					// Only the first row is read, and null comes back where no rule has the ID;
					// the text is read through BaseJDBCHelper's character stream reader rather
					// than getString.
					return resultSet.next() ? BaseJDBCHelper.getCharacterStreamFromResultSet(resultSet, 1) : null;
				} finally {
					resultSet.close();
				}
			} finally {
				statement.close();
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * Replaces the rule text of the control rule.
	 */
	public void updateControlRuleRuleText(Long controlRuleId, String ruleText)
			throws CreateException, NamingException, RemoteException, SQLException {
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(SQL_UPDATE_RULE_TEXT);
			try {
				statement.setString(1, ruleText);
				statement.setLong(2, controlRuleId.longValue());
				// The update count is not checked, so an ID with no rule changes nothing and
				// raises no error.
				statement.executeUpdate();
			} finally {
				statement.close();
			}
		} finally {
			connection.close();
		}
	}
}
