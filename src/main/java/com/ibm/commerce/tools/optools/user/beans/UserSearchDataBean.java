/*
 * Builds one parameterized SQL query in populate from the fields set beforehand, runs it, and
 * keeps one page of the matching user IDs. Each text field adds a condition only when it is not
 * blank. It does so through like(), which picks equality or LIKE by the search type and binds the
 * value as a parameter. The account, organization and role filters add IN subqueries, and
 * orderColumn maps orderBy to a column from a fixed list. Values go into params in the same order
 * as their '?' markers go into the SQL, and the binding relies on that order.
 */
package com.ibm.commerce.tools.optools.user.beans;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * Searches the users for the customer and user tools: by logon ID, name, phone, e-mail, city and
 * postal code of the user's own address, each with its search type, and by account, parent
 * organization and role. The result is a page (start index, list size) of user IDs in the order
 * asked for, and the size of the whole result.
 */
public class UserSearchDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/** Search type: the value starts with the text, case included (MatchCaseBegin). */
	public static final String SEARCH_TYPE_STARTS_WITH = "1";
	/** Search type: the value contains the text, case included (MatchCaseContain). */
	public static final String SEARCH_TYPE_CONTAINS = "2";
	/** Search type: the value starts with the text, ignoring case (IgnoreCaseBegin; the default). */
	public static final String SEARCH_TYPE_STARTS_WITH_IGNORE_CASE = "3";
	/** Search type: the value contains the text, ignoring case (IgnoreCaseContain). */
	public static final String SEARCH_TYPE_CONTAINS_IGNORE_CASE = "4";
	/** Search type: the value is the text (ExactMatch). */
	public static final String SEARCH_TYPE_EXACT = "5";

	/** The orderBy values that may be used, as columns of the search. */
	private static final String[] ORDER_BY_COLUMNS = { "LOGONID", "FIRSTNAME", "LASTNAME", "PHONE1", "EMAIL1", "CITY",
			"ZIPCODE" };

	/**
	 * Transient, so it is not kept when the bean is serialized; populate does not read it.
	 */
	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private String logonId, logonIdSearchType;
	private String firstName, firstNameSearchType;
	private String lastName, lastNameSearchType;
	private String phone, phoneSearchType;
	private String email, emailSearchType;
	private String city, citySearchType;
	private String zip, zipSearchType;
	private String accountId;
	private String orgId;
	private String roleId;
	private String orderBy;
	private String startIndex;
	private String listSize;
	private boolean businessSearch = false;
	private boolean collaborativeSearch = false;

	/**
	 * Empty until populate replaces it.
	 */
	private Vector userIds = new Vector();
	private int resultSize = 0;

	public UserSearchDataBean() {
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

	public void setLogonId(String logonId) { this.logonId = logonId; }
	public void setLogonIdSearchType(String type) { this.logonIdSearchType = type; }
	public void setFirstName(String firstName) { this.firstName = firstName; }
	public void setFirstNameSearchType(String type) { this.firstNameSearchType = type; }
	public void setLastName(String lastName) { this.lastName = lastName; }
	public void setLastNameSearchType(String type) { this.lastNameSearchType = type; }
	public void setPhone(String phone) { this.phone = phone; }
	public void setPhoneSearchType(String type) { this.phoneSearchType = type; }
	public void setEmail(String email) { this.email = email; }
	public void setEmailSearchType(String type) { this.emailSearchType = type; }
	public void setCity(String city) { this.city = city; }
	public void setCitySearchType(String type) { this.citySearchType = type; }
	public void setZip(String zip) { this.zip = zip; }
	public void setZipSearchType(String type) { this.zipSearchType = type; }

	/** Only the users of the account's customer organization. */
	public void setAccountId(String accountId) { this.accountId = accountId; }

	/** Only the users under this organization. */
	public void setOrgId(String orgId) { this.orgId = orgId; }

	/** Only the users that hold this role. */
	public void setRoleId(String roleId) { this.roleId = roleId; }

	/** One of LOGONID, FIRSTNAME, LASTNAME, PHONE1, EMAIL1, CITY, ZIPCODE; any other value sorts by logon ID. */
	public void setOrderBy(String orderBy) { this.orderBy = orderBy; }

	public void setStartIndex(String startIndex) { this.startIndex = startIndex; }

	public void setListSize(String listSize) { this.listSize = listSize; }

	/** Only business users (profile type B). */
	public void setBusinessSearch() { this.businessSearch = true; }

	/** The user IDs are given as Longs rather than Strings. */
	public void setCollaborativeSearch() { this.collaborativeSearch = true; }

	/**
	 * @return the user IDs of the page: Strings, or Longs after setCollaborativeSearch
	 */
	public Vector getUserIds() {
		return userIds;
	}

	/**
	 * @return the number of users found, before paging
	 */
	public String getResultSize() {
		return String.valueOf(resultSize);
	}

	public void populate() throws Exception {
		// Only users with a registration and an address flagged as their own (SELFADDRESS = 1) can
		// match. The address columns are selected so that ORDER BY can use them alongside
		// DISTINCT.
		StringBuffer sql = new StringBuffer("SELECT DISTINCT USERS.USERS_ID, USERREG.LOGONID, ADDRESS.FIRSTNAME,"
				+ " ADDRESS.LASTNAME, ADDRESS.PHONE1, ADDRESS.EMAIL1, ADDRESS.CITY, ADDRESS.ZIPCODE"
				+ " FROM USERS, USERREG, ADDRESS WHERE USERREG.USERS_ID = USERS.USERS_ID"
				+ " AND ADDRESS.MEMBER_ID = USERS.USERS_ID AND ADDRESS.SELFADDRESS = 1");
		List params = new ArrayList();
		// Each call may append one condition and one parameter, so the order of these calls sets
		// the order of the bound values.
		like(sql, params, "USERREG.LOGONID", logonId, logonIdSearchType);
		like(sql, params, "ADDRESS.FIRSTNAME", firstName, firstNameSearchType);
		like(sql, params, "ADDRESS.LASTNAME", lastName, lastNameSearchType);
		like(sql, params, "ADDRESS.PHONE1", phone, phoneSearchType);
		like(sql, params, "ADDRESS.EMAIL1", email, emailSearchType);
		like(sql, params, "ADDRESS.CITY", city, citySearchType);
		like(sql, params, "ADDRESS.ZIPCODE", zip, zipSearchType);
		if (businessSearch) {
			sql.append(" AND USERS.PROFILETYPE = 'B'");
		}
		if (notBlank(accountId)) {
			// Keeps users that MBRREL lists as descendants of the account's member; a non-numeric
			// account ID throws NumberFormatException before the query runs.
			sql.append(" AND USERS.USERS_ID IN (SELECT MBRREL.DESCENDANT_ID FROM MBRREL, ACCOUNT"
					+ " WHERE ACCOUNT.ACCOUNT_ID = ? AND MBRREL.ANCESTOR_ID = ACCOUNT.MEMBER_ID)");
			params.add(Long.valueOf(accountId.trim()));
		}
		if (notBlank(orgId)) {
			sql.append(" AND USERS.USERS_ID IN (SELECT MBRREL.DESCENDANT_ID FROM MBRREL WHERE MBRREL.ANCESTOR_ID = ?)");
			params.add(Long.valueOf(orgId.trim()));
		}
		if (notBlank(roleId)) {
			sql.append(" AND USERS.USERS_ID IN (SELECT MBRROLE.MEMBER_ID FROM MBRROLE WHERE MBRROLE.ROLE_ID = ?)");
			// The role ID is bound as an Integer, while the account and organization IDs are bound
			// as Longs.
			params.add(Integer.valueOf(roleId.trim()));
		}
		// The column always comes from the fixed list, never from the raw orderBy text.
		sql.append(" ORDER BY ").append(orderColumn());

		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql.toString(), params.toArray());
		// All matching rows are fetched and counted, then paged in memory.
		resultSize = rows.size();
		// A missing or non-numeric start means 0, and a missing size means all rows. With 23 rows,
		// start 10 and size 10 give rows 10 to 19, and start 20 gives the last 3.
		int start = toInt(startIndex, 0);
		int size = toInt(listSize, resultSize);
		userIds = new Vector();
		// A negative start begins at row 0 but still stops before start + size, so start -5 with
		// size 10 yields rows 0 to 4.
		for (int i = Math.max(start, 0); i < resultSize && i < start + size; i++) {
			Object id = ((Vector) rows.elementAt(i)).elementAt(0);
			// The ID goes through its string form, giving a Long for collaborative searches and a
			// String otherwise.
			userIds.addElement(collaborativeSearch ? (Object) Long.valueOf(id.toString()) : id.toString());
		}
	}

	/**
	 * Compares the trimmed orderBy without regard to case. LOGONID maps to USERREG and every other
	 * entry to ADDRESS, so "lastname " gives ADDRESS.LASTNAME.
	 */
	private String orderColumn() {
		if (orderBy != null) {
			for (int i = 0; i < ORDER_BY_COLUMNS.length; i++) {
				if (ORDER_BY_COLUMNS[i].equalsIgnoreCase(orderBy.trim())) {
					return i == 0 ? "USERREG.LOGONID" : "ADDRESS." + ORDER_BY_COLUMNS[i];
				}
			}
		}
		return "USERREG.LOGONID";
	}

	/**
	 * Adds the condition of one search field, with its value as a parameter.
	 */
	private static void like(StringBuffer sql, List params, String column, String value, String type) {
		// A null or unknown type falls through to the starts-with, ignore-case branch, the default
		// the constants name.
		if (!notBlank(value)) {
			return;
		}
		String v = value.trim();
		// An exact match binds the trimmed value as it is, with no case folding and no escaping.
		if (SEARCH_TYPE_EXACT.equals(type)) {
			sql.append(" AND ").append(column).append(" = ?");
			params.add(v);
			return;
		}
		// The ignore-case types upper-case the value here and wrap the column in UPPER() below, so
		// case plays no part in the comparison.
		boolean matchCase = SEARCH_TYPE_STARTS_WITH.equals(type) || SEARCH_TYPE_CONTAINS.equals(type);
		if (!matchCase) {
			v = v.toUpperCase();
		}
		// Backslash is escaped first so that the backslashes added for % and _ are not doubled
		// again, and the ESCAPE clause makes all three match literally. Under type 4, 50%_off is
		// bound as %50\%\_OFF%.
		String escaped = v.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
		if (SEARCH_TYPE_CONTAINS.equals(type) || SEARCH_TYPE_CONTAINS_IGNORE_CASE.equals(type)) {
			escaped = "%" + escaped + "%";
		} else {
			escaped = escaped + "%";
		}
		sql.append(matchCase ? " AND " : " AND UPPER(").append(column).append(matchCase ? "" : ")")
				.append(" LIKE ? ESCAPE '\\'");
		params.add(escaped);
	}

	private static boolean notBlank(String s) {
		return s != null && s.trim().length() > 0;
	}

	/**
	 * Null, blank and unparsable text give dflt; negative numbers parse normally.
	 */
	private static int toInt(String s, int dflt) {
		try {
			return notBlank(s) ? Integer.parseInt(s.trim()) : dflt;
		} catch (NumberFormatException e) {
			return dflt;
		}
	}
}
