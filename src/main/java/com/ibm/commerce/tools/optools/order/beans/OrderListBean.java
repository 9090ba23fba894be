/*
 * Runs the customer service order search. The setters collect the criteria, and populate turns
 * each non-blank one into a condition whose value is bound as a parameter, added in the same order
 * as its placeholder. It fetches the matching order IDs through ServerJDBCHelperAccessBean and
 * then reads only the requested page of them into order data beans. The command context must be
 * set before populate, both for the store when storeId is blank and for reading each order.
 */
package com.ibm.commerce.tools.optools.order.beans;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.order.beans.OrderDataBean;

/**
 * Searches the orders of a store for the customer service tools: by order number, by the logon ID
 * of the customer, by the name, phone, postal code and e-mail of the customer's own address (each
 * text with its search type), by the customer's account, and by order status. The result is a
 * page (start index, maximum length) of the orders in the order asked for, each as an order data
 * bean read for the command context of the search; the customer service representative reads
 * orders of other customers, so the owner check of the order data bean is off.
 * <p>
 * Search types: "1" begins with the text, "2" contains it (both with case), "3" begins with it and
 * "4" contains it (both ignoring case), "5" (or anything else) is the text exactly. The search type
 * of the logon ID may also be given by its name (MatchCaseBegin, MatchCaseContain,
 * IgnoreCaseBegin, IgnoreCaseContain, ExactMatch). The order type "all" takes orders of any
 * status but pending ("P"; the customer service reply asks for these with a search of their own),
 * another value only orders of that status (such as "P", pending). The major status
 * "all" takes every order; "NEW" takes the orders of the order type that have not been submitted
 * yet (no placement time).
 */
public class OrderListBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private static final String ALL = "all";

	private static final String[] SEARCH_TYPE_NAMES = { "MatchCaseBegin", "MatchCaseContain", "IgnoreCaseBegin",
			"IgnoreCaseContain", "ExactMatch" };

	/** The orderBy values that may be used, with the columns they sort by. */
	private static final String[][] ORDER_BY_COLUMNS = { { "orderId", "ORDERS.ORDERS_ID" },
			{ "lastUpdate", "ORDERS.LASTUPDATE" }, { "timePlaced", "ORDERS.TIMEPLACED" },
			{ "status", "ORDERS.STATUS" }, { "totalProduct", "ORDERS.TOTALPRODUCT" } };

	/**
	 * Being transient, the context is not kept through serialization and must be set again
	 * afterwards.
	 */
	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private String orderBy;
	private String storeId;
	/**
	 * The default "all" for both filters means every status but pending, whatever the placement
	 * time.
	 */
	private String orderType = ALL;
	private String majorStatus = ALL;
	private String startIndex;
	private String maxLength;
	private String usage;
	private String userLogon, userLogonSearchType;
	private String accountId;
	private String orderId;
	private String lastName, lastNameSearchType;
	private String firstName, firstNameSearchType;
	private String phone1;
	private String zipcode, zipcodeSearchType;
	private String email1, email1SearchType;

	/**
	 * Stays empty until populate completes, and is replaced only at the end of a successful run.
	 */
	private OrderListDataBean[] orderList = new OrderListDataBean[0];

	public OrderListBean() {
	}

	public CommandContext getCommandContext() {
		return commandContext;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
	}

	/** One of orderId, lastUpdate, timePlaced, status, totalProduct; any other value sorts by order number. */
	public void setOrderBy(String orderBy) { this.orderBy = orderBy; }
	public String getOrderBy() { return orderBy; }

	/** The store whose orders are searched; the store of the command context when not set. */
	public void setStoreId(String storeId) { this.storeId = storeId; }

	public void setOrderType(String orderType) { this.orderType = orderType; }
	public void setMajorStatus(String majorStatus) { this.majorStatus = majorStatus; }
	public void setStartIndex(String startIndex) { this.startIndex = startIndex; }
	public void setMaxLength(String maxLength) { this.maxLength = maxLength; }

	/** What the list is for, as the tools name it; it does not change the search. */
	public void setUsage(String usage) { this.usage = usage; }

	public void setUserLogon(String userLogon) { this.userLogon = userLogon; }
	public void setUserLogonSearchType(String type) { this.userLogonSearchType = type; }

	/** Only the orders of the users of the account's customer organization. */
	public void setAccountId(String accountId) { this.accountId = accountId; }

	public void setOrderId(String orderId) { this.orderId = orderId; }
	public String getOrderId() { return orderId; }
	public void setLastName(String lastName) { this.lastName = lastName; }
	public String getLastName() { return lastName; }
	public void setLastNameSearchType(String type) { this.lastNameSearchType = type; }
	public String getLastNameSearchType() { return lastNameSearchType; }
	public void setFirstName(String firstName) { this.firstName = firstName; }
	public String getFirstName() { return firstName; }
	public void setFirstNameSearchType(String type) { this.firstNameSearchType = type; }
	public String getFirstNameSearchType() { return firstNameSearchType; }

	/** The phone number is matched as it begins. */
	public void setPhone1(String phone1) { this.phone1 = phone1; }
	public String getPhone1() { return phone1; }
	public void setZipcode(String zipcode) { this.zipcode = zipcode; }
	public String getZipcode() { return zipcode; }
	public void setZipcodeSearchType(String type) { this.zipcodeSearchType = type; }
	public String getZipcodeSearchType() { return zipcodeSearchType; }
	public void setEmail1(String email1) { this.email1 = email1; }
	public String getEmail1() { return email1; }
	public void setEmail1SearchType(String type) { this.email1SearchType = type; }
	public String getEmail1SearchType() { return email1SearchType; }

	/**
	 * @return the orders of the page; none before populate or when it failed
	 */
	public OrderListDataBean[] getOrderList() {
		return orderList;
	}

	public void populate() throws Exception {
		StringBuffer sql = new StringBuffer("SELECT ORDERS.ORDERS_ID FROM ORDERS WHERE ORDERS.STOREENT_ID = ?");
		List params = new ArrayList();
		// The store parameter goes first to match the first placeholder. A blank storeId uses the
		// command context's store, and a non-numeric one throws NumberFormatException.
		params.add(notBlank(storeId) ? Integer.valueOf(storeId.trim()) : commandContext.getStoreId());
		if (notBlank(orderId)) {
			sql.append(" AND ORDERS.ORDERS_ID = ?");
			params.add(Long.valueOf(orderId.trim()));
		}
		// The order type is trimmed and compared ignoring case, so " ALL " counts as all, and a
		// blank or null type does too. Any other value is bound as an exact STATUS.
		if (notBlank(orderType) && !ALL.equalsIgnoreCase(orderType.trim())) {
			sql.append(" AND ORDERS.STATUS = ?");
			params.add(orderType.trim());
		} else {
			sql.append(" AND ORDERS.STATUS <> 'P'");
		}
		// Unlike orderType, majorStatus is not trimmed, and any value other than NEW adds no
		// condition.
		if ("NEW".equalsIgnoreCase(majorStatus)) {
			sql.append(" AND ORDERS.TIMEPLACED IS NULL");
		}
		if (notBlank(userLogon)) {
			StringBuffer cond = new StringBuffer();
			// Only the logon search type goes through searchTypeCode, so it may be a name or a
			// code. The address fields pass their types to like unchanged, so only codes work for
			// them.
			like(cond, params, "USERREG.LOGONID", userLogon, searchTypeCode(userLogonSearchType));
			// WHERE 1 = 1 lets the condition from like start with " AND", as it does for the
			// address fields.
			sql.append(" AND ORDERS.MEMBER_ID IN (SELECT USERREG.USERS_ID FROM USERREG WHERE 1 = 1").append(cond)
					.append(")");
		}
		StringBuffer addressCond = new StringBuffer();
		like(addressCond, params, "ADDRESS.LASTNAME", lastName, lastNameSearchType);
		like(addressCond, params, "ADDRESS.FIRSTNAME", firstName, firstNameSearchType);
		// The phone search always uses code 1, which is begins-with and matches case.
		like(addressCond, params, "ADDRESS.PHONE1", phone1, "1");
		like(addressCond, params, "ADDRESS.ZIPCODE", zipcode, zipcodeSearchType);
		like(addressCond, params, "ADDRESS.EMAIL1", email1, email1SearchType);
		// All address conditions share one subquery, so they must hold on the same self address
		// row. Example: a last name and a postal code must both match one address, not two
		// different ones.
		if (addressCond.length() > 0) {
			sql.append(" AND ORDERS.MEMBER_ID IN (SELECT ADDRESS.MEMBER_ID FROM ADDRESS WHERE ADDRESS.SELFADDRESS = 1")
					.append(addressCond).append(")");
		}
		if (notBlank(accountId)) {
			sql.append(" AND ORDERS.MEMBER_ID IN (SELECT MBRREL.DESCENDANT_ID FROM MBRREL, ACCOUNT"
					+ " WHERE ACCOUNT.ACCOUNT_ID = ? AND MBRREL.ANCESTOR_ID = ACCOUNT.MEMBER_ID)");
			params.add(Long.valueOf(accountId.trim()));
		}
		// The column always comes from ORDER_BY_COLUMNS, never from the raw orderBy text.
		sql.append(" ORDER BY ").append(orderColumn());

		// Every matching ID is fetched; paging happens afterwards in Java.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql.toString(), params.toArray());
		// Example: startIndex "10", maxLength "5" and 12 rows read rows 10 and 11. A blank or
		// non-numeric maxLength means all rows from the start, and a negative startIndex counts as
		// 0.
		int start = Math.max(toInt(startIndex, 0), 0);
		int length = toInt(maxLength, rows.size());
		List page = new ArrayList();
		for (int i = start; i < rows.size() && i < start + length; i++) {
			// Each order on the page is read by its own bean, one populate per row.
			OrderDataBean order = new OrderDataBean();
			order.setSecurityCheck(false);
			order.setOrderId(((Vector) rows.elementAt(i)).elementAt(0).toString());
			order.setCommandContext(commandContext);
			order.populate();
			page.add(new OrderListDataBean(order));
		}
		// The result is assigned only after every order has been read, so a failure keeps the
		// earlier list.
		orderList = (OrderListDataBean[]) page.toArray(new OrderListDataBean[page.size()]);
	}

	private String orderColumn() {
		if (orderBy != null) {
			for (int i = 0; i < ORDER_BY_COLUMNS.length; i++) {
				if (ORDER_BY_COLUMNS[i][0].equalsIgnoreCase(orderBy.trim())) {
					return ORDER_BY_COLUMNS[i][1];
				}
			}
		}
		return "ORDERS.ORDERS_ID";
	}

	/** The code of a search type given by its name, or the value as it is. */
	private static String searchTypeCode(String type) {
		// Example: "ignorecasebegin" gives "3". A code such as "4", unknown text, or null is
		// returned unchanged.
		for (int i = 0; type != null && i < SEARCH_TYPE_NAMES.length; i++) {
			if (SEARCH_TYPE_NAMES[i].equalsIgnoreCase(type.trim())) {
				return String.valueOf(i + 1);
			}
		}
		return type;
	}

	/**
	 * Adds the condition of one search field, with its value as a parameter.
	 */
	private static void like(StringBuffer sql, List params, String column, String value, String type) {
		if (!notBlank(value)) {
			return;
		}
		String v = value.trim();
		String t = type == null ? "" : type.trim();
		// Codes 3 and 4 ignore case, and codes 2 and 4 search inside the text. Anything outside 1
		// to 4, including null or blank, falls through to an exact match.
		boolean ignoreCase = "3".equals(t) || "4".equals(t);
		boolean contains = "2".equals(t) || "4".equals(t);
		if (!"1".equals(t) && !"2".equals(t) && !ignoreCase) {
			// An exact match compares the trimmed value with its case.
			sql.append(" AND ").append(column).append(" = ?");
			params.add(v);
			return;
		}
		// The value is upper-cased to match UPPER(column). The backslash is escaped first so the
		// escapes added for % and _ are not doubled. Example: type 4 and a_b give %A\_B%.
		String escaped = (ignoreCase ? v.toUpperCase() : v).replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
		escaped = (contains ? "%" : "") + escaped + "%";
		sql.append(ignoreCase ? " AND UPPER(" + column + ")" : " AND " + column).append(" LIKE ? ESCAPE '\\'");
		params.add(escaped);
	}

	private static boolean notBlank(String s) {
		return s != null && s.trim().length() > 0;
	}

	private static int toInt(String s, int dflt) {
		try {
			// Text that is not a number gives the default instead of an error.
			return notBlank(s) ? Integer.parseInt(s.trim()) : dflt;
		} catch (NumberFormatException e) {
			return dflt;
		}
	}
}
