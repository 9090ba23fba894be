/*
 * Runs fixed SQL lookups for orders, catalog entries, catalog groups and member addresses, and
 * maps each result row into a result bean. Every finder calls the inherited makeConnection,
 * getPreparedStatement with one of the SQL constants, and executeQuery with the caller's flush
 * flag. It then reads the columns by position and always calls closeConnection in a finally block,
 * so each call opens and releases its own connection. Single-row finders return null when nothing
 * matches. Multi-row finders return an exact-size array, which is empty rather than null when
 * there are no rows.
 */
package com.ibm.commerce.rules.objimpl;

/**
 * Holds no instance state of its own, so concurrent use depends only on how the base helper
 * manages its connection between makeConnection and closeConnection.
 */
public abstract class MerchantCenterInfrastructureJDBCHelperBeanBase
		extends
			com.ibm.commerce.base.helpers.BaseJDBCHelper {
	public static final java.lang.String COPYRIGHT = "(c) Copyright Example Corporation 2000,2001,2003";
	/**
	 * The three order queries share this twelve-column list, and each order mapper reads it by
	 * position, so any change to the list must be copied into all three mappers. Placeholders bind
	 * in order: member id, status, store id.
	 */
	public static final java.lang.String findOrdersByMemberStoreAndStatusSql = "SELECT ORDERS.TOTALPRODUCT, ORDERS.STATUS, ORDERS.TOTALTAXSHIPPING, ORDERS.TOTALSHIPPING, ORDERS.LASTUPDATE, ORDERS.TOTALTAX, ORDERS.CURRENCY, ORDERS.MEMBER_ID, ORDERS.STOREENT_ID, ORDERS.ORDERS_ID, ORDERS.ADDRESS_ID, ORDERS.ORMORDER"
			+ " FROM ORDERS ORDERS WHERE ORDERS.MEMBER_ID = ? AND ORDERS.STATUS = ? AND ORDERS.STOREENT_ID = ?"
			+ " ORDER BY ORDERS.LASTUPDATE DESC";
	/**
	 * Excludes the three listed status codes instead of matching one status. There are two
	 * placeholders, member id then store id, and the newest orders come first.
	 */
	public static final java.lang.String findPastOrdersByMemberAndStoreSql = "SELECT ORDERS.TOTALPRODUCT, ORDERS.STATUS, ORDERS.TOTALTAXSHIPPING, ORDERS.TOTALSHIPPING, ORDERS.LASTUPDATE, ORDERS.TOTALTAX, ORDERS.CURRENCY, ORDERS.MEMBER_ID, ORDERS.STOREENT_ID, ORDERS.ORDERS_ID, ORDERS.ADDRESS_ID, ORDERS.ORMORDER"
			+ " FROM ORDERS ORDERS WHERE ORDERS.MEMBER_ID = ? AND ORDERS.STATUS NOT IN ('P','X','I') AND ORDERS.STOREENT_ID = ?"
			+ " ORDER BY ORDERS.LASTUPDATE DESC";
	/**
	 * Keeps only orders that have a CPENDORDER row agreeing on member, order and store, with
	 * status fixed to 'P'. There is no DESC here, so unlike the other order queries the oldest
	 * update comes first.
	 */
	public static final java.lang.String findCurrentPendingOrdersByMemberAndStoreSql = "SELECT ORDERS.TOTALPRODUCT, ORDERS.STATUS, ORDERS.TOTALTAXSHIPPING, ORDERS.TOTALSHIPPING, ORDERS.LASTUPDATE, ORDERS.TOTALTAX, ORDERS.CURRENCY, ORDERS.MEMBER_ID, ORDERS.STOREENT_ID, ORDERS.ORDERS_ID, ORDERS.ADDRESS_ID, ORDERS.ORMORDER"
			+ " FROM CPENDORDER CPENDORDER, ORDERS ORDERS WHERE CPENDORDER.MEMBER_ID = ORDERS.MEMBER_ID AND CPENDORDER.ORDERS_ID = ORDERS.ORDERS_ID AND CPENDORDER.STOREENT_ID = ORDERS.STOREENT_ID AND"
			+ " ORDERS.MEMBER_ID = ? AND ORDERS.STATUS = 'P' AND ORDERS.STOREENT_ID = ? ORDER BY ORDERS.LASTUPDATE";
	/**
	 * DISTINCT collapses rows that repeat the same group id, short description and name. The
	 * placeholders are the entry id, then the language id.
	 */
	public static final java.lang.String findCatGroupsByCatEntryIdSql = "SELECT DISTINCT CATGPENREL.CATGROUP_ID, CATGRPDESC.SHORTDESCRIPTION, CATGRPDESC.NAME"
			+ " FROM CATGPENREL CATGPENREL, CATGRPDESC CATGRPDESC WHERE CATGPENREL.CATENTRY_ID = ? AND CATGPENREL.CATGROUP_ID = CATGRPDESC.CATGROUP_ID AND CATGRPDESC.LANGUAGE_ID = ?";
	/**
	 * Nothing filters CATENTDESC by language, so an entry with several description rows returns
	 * several rows in no defined order.
	 */
	public static final java.lang.String findCatEntryByCatEntryIdSql = "select CATENTRY.CATENTRY_ID, CATENTRY.PARTNUMBER, CATENTRY.ONSPECIAL, CATENTRY.ONAUCTION, CATENTRY.BUYABLE, CATENTDESC.NAME, CATENTDESC.SHORTDESCRIPTION, CATENTDESC.LANGUAGE_ID, CATENTDESC.AVAILABLE, CATENTDESC.PUBLISHED, CATENTDESC.AVAILABILITYDATE"
			+ " from CATENTRY, CATENTDESC where (CATENTRY.CATENTRY_ID=CATENTDESC.CATENTRY_ID and CATENTRY.CATENTRY_ID=?)";
	/**
	 * The description is joined on the parent id, so the names returned belong to the parent
	 * groups, not to the child id passed in.
	 */
	public static final java.lang.String findParentCatGroupsByCatGroupIdSql = "SELECT DISTINCT CATGRPREL.CATGROUP_ID_PARENT, CATGRPDESC.SHORTDESCRIPTION, CATGRPDESC.NAME"
			+ " FROM CATGRPREL CATGRPREL, CATGRPDESC CATGRPDESC WHERE CATGRPREL.CATGROUP_ID_PARENT = CATGRPDESC.CATGROUP_ID AND CATGRPREL.CATGROUP_ID_CHILD = ? AND CATGRPDESC.LANGUAGE_ID = ?";
	/**
	 * Only address rows with SELFADDRESS = 1 in the member's address book match. If more than one
	 * such row exists, several rows come back.
	 */
	public static final java.lang.String findPrimaryAddressByMemberIdSql = "SELECT ADDRESS.COUNTRY, ADDRESS.PHONE2, ADDRESS.PHONE1, ADDRESS.STATE, ADDRESS.EMAIL2, ADDRESS.CITY, ADDRESS.EMAIL1, ADDRESS.ZIPCODE"
			+ " FROM ADDRBOOK ADDRBOOK, ADDRESS ADDRESS WHERE ADDRBOOK.MEMBER_ID = ? AND ADDRBOOK.ADDRBOOK_ID = ADDRESS.ADDRBOOK_ID AND ADDRESS.SELFADDRESS = 1";
	/**
	 * The single placeholder is the child entry id. Each row gives the parent id, the relation
	 * type id and the child id.
	 */
	public static final java.lang.String findParentCatEntriesByCatEntryIdSql = "SELECT CATENTREL.CATENTRY_ID_PARENT, CATENTREL.CATRELTYPE_ID, CATENTREL.CATENTRY_ID_CHILD"
			+ " FROM CATENTREL CATENTREL WHERE CATENTREL.CATENTRY_ID_CHILD = ?";

	public MerchantCenterInfrastructureJDBCHelperBeanBase() {
		super();
	}

	/**
	 * Returns null when no row matches. Otherwise it maps only the first row the database returns
	 * and ignores any further description rows.
	 */
	public com.ibm.commerce.rules.helpers.CatEntryByCatEntryIdResultBean findCatEntryByCatEntryId(
			java.lang.Long catEntry_id, boolean flush)
			throws javax.naming.NamingException, java.sql.SQLException {
		com.ibm.commerce.rules.helpers.CatEntryByCatEntryIdResultBean resultBean = null;
		try {
			makeConnection();
			java.sql.PreparedStatement stmt = getPreparedStatement(findCatEntryByCatEntryIdSql);
			// A null catEntry_id throws NullPointerException while unboxing. That happens inside
			// the try block, so the connection is still closed.
			stmt.setLong(1, catEntry_id.longValue());
			java.sql.ResultSet rs = executeQuery(stmt, flush);
			if (rs.next()) {
				// colIndex walks columns 1 to 11 in SELECT order. For example, 1 is CATENTRY_ID, 2
				// is PARTNUMBER, 8 is LANGUAGE_ID and 11 is AVAILABILITYDATE, read as a Timestamp.
				int colIndex = 1;
				resultBean = new com.ibm.commerce.rules.helpers.CatEntryByCatEntryIdResultBean();
				// For SQL NULL, getObject returns null and the cast passes it through. A driver
				// value that is not a Number would raise ClassCastException.
				resultBean.setId((java.lang.Number) rs.getObject(colIndex++));
				resultBean.setPartNumber(rs.getString(colIndex++));
				resultBean.setOnSpecial((java.lang.Number) rs
						.getObject(colIndex++));
				resultBean.setOnAuction((java.lang.Number) rs
						.getObject(colIndex++));
				resultBean.setBuyable((java.lang.Number) rs
						.getObject(colIndex++));
				resultBean.setName(rs.getString(colIndex++));
				resultBean.setShortDescription(rs.getString(colIndex++));
				resultBean.setLanguageId((java.lang.Number) rs
						.getObject(colIndex++));
				resultBean.setAvailable((java.lang.Number) rs
						.getObject(colIndex++));
				resultBean.setPublished((java.lang.Number) rs
						.getObject(colIndex++));
				resultBean.setAvailabilityDate(rs.getTimestamp(colIndex++));
			}
		} catch (java.sql.SQLException e) {
			throw e;
		} catch (javax.naming.NamingException e) {
			throw e;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} finally {
			// Runs on both success and failure, so the connection opened by makeConnection is
			// released even when binding or mapping throws.
			closeConnection();
		}
		return resultBean;
	}

	/**
	 * Returns every group that holds the entry, described in the given language. The array is
	 * empty when the entry has no group or no description in that language.
	 */
	public com.ibm.commerce.rules.helpers.CatalogGroupResultBean[] findCatGroupsByCatEntryId(
			java.lang.Long catEntry_id, java.lang.Long languageId, boolean flush)
			throws javax.naming.NamingException, java.sql.SQLException {
		com.ibm.commerce.rules.helpers.CatalogGroupResultBean[] beanArray = null;
		com.ibm.commerce.rules.helpers.CatalogGroupResultBean aBean = null;
		// Rows go into a list because their count is only known once the result set is exhausted.
		java.util.List catalogGroups = new java.util.LinkedList();
		try {
			makeConnection();
			java.sql.PreparedStatement stmt = getPreparedStatement(findCatGroupsByCatEntryIdSql);
			stmt.setLong(1, catEntry_id.longValue());
			// The bind order must follow the placeholders: entry id at 1, language id at 2.
			stmt.setLong(2, languageId.longValue());
			java.sql.ResultSet rs = executeQuery(stmt, flush);
			while (rs.next()) {
				int colIndex = 1;
				aBean = new com.ibm.commerce.rules.helpers.CatalogGroupResultBean();
				aBean.setId((java.lang.Number) rs.getObject(colIndex++));
				aBean.setShortDescription(rs.getString(colIndex++));
				aBean.setName(rs.getString(colIndex++));
				catalogGroups.add(aBean);
			}
		} catch (java.sql.SQLException e) {
			throw e;
		} catch (javax.naming.NamingException e) {
			throw e;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} finally {
			closeConnection();
			// The array is built after closeConnection, inside finally. With zero rows it has
			// length 0. If an exception is propagating, this array is simply dropped.
			beanArray = new com.ibm.commerce.rules.helpers.CatalogGroupResultBean[catalogGroups
					.size()];
			beanArray = (com.ibm.commerce.rules.helpers.CatalogGroupResultBean[]) catalogGroups
					.toArray(beanArray);
		}
		return beanArray;
	}

	/**
	 * Returns the member's status 'P' orders in the store that also appear in CPENDORDER, oldest
	 * update first. The array is empty when there are none.
	 */
	public com.ibm.commerce.rules.helpers.OrderResultBean[] findCurrentPendingOrdersByMemberAndStore(
			java.lang.Long member_id, java.lang.Integer store_id, boolean flush)
			throws javax.naming.NamingException, java.sql.SQLException {
		com.ibm.commerce.rules.helpers.OrderResultBean[] beanArray = null;
		com.ibm.commerce.rules.helpers.OrderResultBean aBean = null;
		java.util.Vector v = new java.util.Vector();
		try {
			// paramIndex advances once per bind: member id as a long at 1, store id as an int at
			// 2.
			int paramIndex = 1;
			makeConnection();
			java.sql.PreparedStatement stmt = getPreparedStatement(findCurrentPendingOrdersByMemberAndStoreSql);
			stmt.setLong(paramIndex++, member_id.longValue());
			stmt.setInt(paramIndex++, store_id.intValue());
			java.sql.ResultSet rs = executeQuery(stmt, flush);
			while (rs.next()) {
				// The setters follow the shared column list. Column 1 TOTALPRODUCT becomes the
				// subtotal, 7 CURRENCY becomes the currency symbol, 11 ADDRESS_ID becomes the
				// billing address id and 12 ORMORDER becomes the merchant order number.
				int colIndex = 1;
				aBean = new com.ibm.commerce.rules.helpers.OrderResultBean();
				aBean.setSubtotal((java.lang.Number) rs.getObject(colIndex++));
				aBean.setStatus(rs.getString(colIndex++));
				aBean.setTotalTaxOnShipping((java.lang.Number) rs
						.getObject(colIndex++));
				aBean.setTotalShippingCharge((java.lang.Number) rs
						.getObject(colIndex++));
				aBean.setLastUpdate(rs.getTimestamp(colIndex++));
				aBean.setTotalSalesTax((java.lang.Number) rs
						.getObject(colIndex++));
				aBean.setCurrencySymbol(rs.getString(colIndex++));
				aBean.setMemberId((java.lang.Number) rs.getObject(colIndex++));
				aBean.setStoreId((java.lang.Number) rs.getObject(colIndex++));
				aBean.setOrderId((java.lang.Number) rs.getObject(colIndex++));
				aBean.setBillingAddressId((java.lang.Number) rs
						.getObject(colIndex++));
				aBean.setMerchantOrderNumber(rs.getString(colIndex++));
				v.addElement(aBean);
			}
		} catch (java.sql.SQLException e) {
			throw e;
		} catch (javax.naming.NamingException e) {
			throw e;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} finally {
			closeConnection();
			// copyInto fills an array sized exactly to the row count. For example, 3 collected
			// beans give a length-3 array, and none gives an empty array.
			int numRows = v.size();
			beanArray = new com.ibm.commerce.rules.helpers.OrderResultBean[numRows];
			v.copyInto(beanArray);
		}
		return beanArray;
	}

	/**
	 * Returns the member's orders in one store having exactly orderStatus, newest first.
	 */
	public com.ibm.commerce.rules.helpers.OrderResultBean[] findOrdersByMemberStoreAndStatus(
			java.lang.Long member_id, java.lang.Integer store_id,
			java.lang.String orderStatus, boolean flush)
			throws javax.naming.NamingException, java.sql.SQLException {
		com.ibm.commerce.rules.helpers.OrderResultBean[] beanArray = null;
		com.ibm.commerce.rules.helpers.OrderResultBean aBean = null;
		java.util.Vector v = new java.util.Vector();
		try {
			int paramIndex = 1;
			makeConnection();
			java.sql.PreparedStatement stmt = getPreparedStatement(findOrdersByMemberStoreAndStatusSql);
			// The binds follow the SQL placeholder order (member, status, store), not the
			// parameter order (member, store, status). Swapping these calls would put the status
			// into the store placeholder.
			stmt.setLong(paramIndex++, member_id.longValue());
			// A null orderStatus is passed straight to setString, and the unboxing below applies
			// only to the two numeric ids.
			stmt.setString(paramIndex++, orderStatus);
			stmt.setInt(paramIndex++, store_id.intValue());
			java.sql.ResultSet rs = executeQuery(stmt, flush);
			while (rs.next()) {
				int colIndex = 1;
				aBean = new com.ibm.commerce.rules.helpers.OrderResultBean();
				aBean.setSubtotal((java.lang.Number) rs.getObject(colIndex++));
				aBean.setStatus(rs.getString(colIndex++));
				aBean.setTotalTaxOnShipping((java.lang.Number) rs
						.getObject(colIndex++));
				aBean.setTotalShippingCharge((java.lang.Number) rs
						.getObject(colIndex++));
				aBean.setLastUpdate(rs.getTimestamp(colIndex++));
				aBean.setTotalSalesTax((java.lang.Number) rs
						.getObject(colIndex++));
				aBean.setCurrencySymbol(rs.getString(colIndex++));
				aBean.setMemberId((java.lang.Number) rs.getObject(colIndex++));
				aBean.setStoreId((java.lang.Number) rs.getObject(colIndex++));
				aBean.setOrderId((java.lang.Number) rs.getObject(colIndex++));
				aBean.setBillingAddressId((java.lang.Number) rs
						.getObject(colIndex++));
				aBean.setMerchantOrderNumber(rs.getString(colIndex++));
				// Uses add rather than addElement, but both append to the Vector in row order, so
				// the result keeps the query's newest-first order.
				v.add(aBean);
			}
		} catch (java.sql.SQLException e) {
			throw e;
		} catch (javax.naming.NamingException e) {
			throw e;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} finally {
			closeConnection();
			int numRows = v.size();
			beanArray = new com.ibm.commerce.rules.helpers.OrderResultBean[numRows];
			v.copyInto(beanArray);
		}
		return beanArray;
	}

	public com.ibm.commerce.rules.helpers.CatalogGroupResultBean[] findParentCatGroupsByCatGroupId(
			java.lang.Long childCatGroup_id, java.lang.Long languageId,
			boolean flush) throws javax.naming.NamingException,
			java.sql.SQLException {
		// The initial empty array is always replaced in finally before the method returns
		// normally.
		com.ibm.commerce.rules.helpers.CatalogGroupResultBean[] result = new com.ibm.commerce.rules.helpers.CatalogGroupResultBean[0];
		java.util.List parentCatalogGroups = new java.util.LinkedList();
		try {
			makeConnection();
			java.sql.PreparedStatement stmt = getPreparedStatement(findParentCatGroupsByCatGroupIdSql);
			stmt.setLong(1, childCatGroup_id.longValue());
			stmt.setLong(2, languageId.longValue());
			java.sql.ResultSet rs = executeQuery(stmt, flush);
			while (rs.next()) {
				// A fresh bean is created for each row, so each list entry is its own object.
				com.ibm.commerce.rules.helpers.CatalogGroupResultBean aBean = new com.ibm.commerce.rules.helpers.CatalogGroupResultBean();
				int colIndex = 1;
				aBean.setId((java.lang.Number) rs.getObject(colIndex++));
				aBean.setShortDescription(rs.getString(colIndex++));
				aBean.setName(rs.getString(colIndex++));
				parentCatalogGroups.add(aBean);
			}
		} catch (java.sql.SQLException e) {
			throw e;
		} catch (javax.naming.NamingException e) {
			throw e;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} finally {
			closeConnection();
			result = new com.ibm.commerce.rules.helpers.CatalogGroupResultBean[parentCatalogGroups
					.size()];
			// toArray fills the presized array when it is big enough, keeping the rows in query
			// order.
			result = (com.ibm.commerce.rules.helpers.CatalogGroupResultBean[]) parentCatalogGroups
					.toArray(result);
		}
		return result;
	}

	/**
	 * Returns the member's orders in the store whose status is outside the excluded three codes,
	 * newest first.
	 */
	public com.ibm.commerce.rules.helpers.OrderResultBean[] findPastOrdersByMemberAndStore(
			java.lang.Long member_id, java.lang.Integer store_id, boolean flush)
			throws javax.naming.NamingException, java.sql.SQLException {
		com.ibm.commerce.rules.helpers.OrderResultBean[] beanArray = null;
		com.ibm.commerce.rules.helpers.OrderResultBean aBean = null;
		java.util.Vector v = new java.util.Vector();
		try {
			int paramIndex = 1;
			makeConnection();
			java.sql.PreparedStatement stmt = getPreparedStatement(findPastOrdersByMemberAndStoreSql);
			// Binds only two placeholders, member at 1 and store at 2, because the status filter
			// is written into the SQL.
			stmt.setLong(paramIndex++, member_id.longValue());
			stmt.setInt(paramIndex++, store_id.intValue());
			java.sql.ResultSet rs = executeQuery(stmt, flush);
			while (rs.next()) {
				int colIndex = 1;
				aBean = new com.ibm.commerce.rules.helpers.OrderResultBean();
				aBean.setSubtotal((java.lang.Number) rs.getObject(colIndex++));
				aBean.setStatus(rs.getString(colIndex++));
				aBean.setTotalTaxOnShipping((java.lang.Number) rs
						.getObject(colIndex++));
				aBean.setTotalShippingCharge((java.lang.Number) rs
						.getObject(colIndex++));
				aBean.setLastUpdate(rs.getTimestamp(colIndex++));
				aBean.setTotalSalesTax((java.lang.Number) rs
						.getObject(colIndex++));
				aBean.setCurrencySymbol(rs.getString(colIndex++));
				aBean.setMemberId((java.lang.Number) rs.getObject(colIndex++));
				aBean.setStoreId((java.lang.Number) rs.getObject(colIndex++));
				aBean.setOrderId((java.lang.Number) rs.getObject(colIndex++));
				aBean.setBillingAddressId((java.lang.Number) rs
						.getObject(colIndex++));
				aBean.setMerchantOrderNumber(rs.getString(colIndex++));
				v.add(aBean);
			}
		} catch (java.sql.SQLException e) {
			throw e;
		} catch (javax.naming.NamingException e) {
			throw e;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} finally {
			closeConnection();
			// The same exact-size copy as the other order finders, so an empty result gives a
			// zero-length array.
			int numRows = v.size();
			beanArray = new com.ibm.commerce.rules.helpers.OrderResultBean[numRows];
			v.copyInto(beanArray);
		}
		return beanArray;
	}

	/**
	 * Returns null when the member has no address flagged with SELFADDRESS = 1.
	 */
	public com.ibm.commerce.rules.helpers.PrimaryAddressByMemberIdResultBean findPrimaryAddressByMemberId(
			java.lang.Long member_id, boolean flush)
			throws javax.naming.NamingException, java.sql.SQLException {
		com.ibm.commerce.rules.helpers.PrimaryAddressByMemberIdResultBean resultBean = null;
		try {
			makeConnection();
			java.sql.PreparedStatement stmt = getPreparedStatement(findPrimaryAddressByMemberIdSql);
			stmt.setLong(1, member_id.longValue());
			java.sql.ResultSet rs = executeQuery(stmt, flush);
			// Only the first row is mapped. With no ORDER BY, the database decides which row that
			// is when several qualify.
			if (rs.next()) {
				int colIndex = 1;
				resultBean = new com.ibm.commerce.rules.helpers.PrimaryAddressByMemberIdResultBean();
				// The reads follow the SELECT order, country first and zip code last. Phone2 comes
				// before phone1 and email2 before email1, so reordering these setters would
				// misplace values.
				resultBean.setCountry(rs.getString(colIndex++));
				resultBean.setPhone2(rs.getString(colIndex++));
				resultBean.setPhone1(rs.getString(colIndex++));
				resultBean.setState(rs.getString(colIndex++));
				resultBean.setEmail2(rs.getString(colIndex++));
				resultBean.setCity(rs.getString(colIndex++));
				resultBean.setEmail1(rs.getString(colIndex++));
				resultBean.setZipcode(rs.getString(colIndex++));
			}
		} catch (java.sql.SQLException e) {
			throw e;
		} catch (javax.naming.NamingException e) {
			throw e;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} finally {
			closeConnection();
		}
		return resultBean;
	}
}
