/*
 * Builds one parameterized query over USERS, USERREG and ADDRESS from the request properties, runs
 * it, and keeps the rows as Customer records. In search mode each non-blank field adds a
 * case-insensitive prefix match with the LIKE wildcards escaped. Otherwise the segment ID limits
 * the rows to that group's members, optionally by their exclude flag. The orderby property then
 * picks the sort column. Callers set the request properties and call populate before reading
 * getCustomerList.
 */
package com.ibm.commerce.tools.segmentation;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The customers of the customer segment pages. With search=true, the registered customers whose
 * logonId, firstName, lastName, phone, eMail, city and zipCode start with the given texts (any
 * case); otherwise the customers that the segment (segmentId) names explicitly: those it includes
 * (view explicitlyIncluded), those it excludes (view explicitlyExcluded), or both. The list is
 * sorted by the orderby column: logonId, firstName or lastName (the default).
 */
public class SegmentCustomerListDataBean implements SmartDataBean
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";

	/** The view of the customers that the segment includes. */
	public static final String VIEW_INCLUDED = "explicitlyIncluded";
	/** The view of the customers that the segment excludes. */
	public static final String VIEW_EXCLUDED = "explicitlyExcluded";

	/**
	 * Each user is joined to its registration and to its own address (SELFADDRESS = 1), so a user
	 * lacking either is left out. Every later clause starts with AND so that it can be appended to
	 * this WHERE.
	 */
	private static final String SELECT = "SELECT USERS.USERS_ID, USERREG.LOGONID, ADDRESS.FIRSTNAME, ADDRESS.LASTNAME"
		+ " FROM USERS, USERREG, ADDRESS WHERE USERREG.USERS_ID = USERS.USERS_ID"
		+ " AND ADDRESS.MEMBER_ID = USERS.USERS_ID AND ADDRESS.SELFADDRESS = 1";

	/** A customer of the list. */
	public static class Customer
	{
		private final Long id;
		private final String logonId;
		private final String firstName;
		private final String lastName;

		public Customer(Long id, String logonId, String firstName, String lastName)
		{
			this.id = id;
			this.logonId = logonId;
			this.firstName = firstName;
			this.lastName = lastName;
		}

		public Long getId() { return id; }
		public String getLogonId() { return logonId; }
		public String getFirstName() { return firstName; }
		public String getLastName() { return lastName; }
	}

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;
	private Customer[] customerList = new Customer[0];

	public SegmentCustomerListDataBean()
	{
	}

	public CommandContext getCommandContext() { return commandContext; }
	public void setCommandContext(CommandContext commandContext) { this.commandContext = commandContext; }
	public TypedProperty getRequestProperties() { return requestProperties; }
	public void setRequestProperties(TypedProperty requestProperties) { this.requestProperties = requestProperties; }

	/**
	 * Returns the trimmed request value, or null when the properties are missing or the value is
	 * absent or blank, so callers test only one case. For example, "  ab " gives "ab" and "   "
	 * gives null.
	 */
	private String parm(String name)
	{
		String v = requestProperties == null ? null : requestProperties.getString(name, null);
		return v == null || v.trim().length() == 0 ? null : v.trim();
	}

	public void populate() throws Exception
	{
		StringBuffer sql = new StringBuffer(SELECT);
		List parms = new ArrayList();
		// Only the text "true", in any case, turns on search. Any other value, or none, takes the
		// segment branch.
		if ("true".equalsIgnoreCase(parm("search")))
		{
			// A blank field adds nothing, so a search with no fields returns every user that has
			// both a registration and a self address.
			startsWith(sql, parms, "USERREG.LOGONID", parm("logonId"));
			startsWith(sql, parms, "ADDRESS.FIRSTNAME", parm("firstName"));
			startsWith(sql, parms, "ADDRESS.LASTNAME", parm("lastName"));
			startsWith(sql, parms, "ADDRESS.PHONE1", parm("phone"));
			startsWith(sql, parms, "ADDRESS.EMAIL1", parm("eMail"));
			startsWith(sql, parms, "ADDRESS.CITY", parm("city"));
			startsWith(sql, parms, "ADDRESS.ZIPCODE", parm("zipCode"));
		}
		else
		{
			String segmentId = parm("segmentId");
			// Without a segment ID, list mode gives an empty result and runs no query.
			if (segmentId == null)
			{
				customerList = new Customer[0];
				return;
			}
			sql.append(" AND USERS.USERS_ID IN (SELECT MEMBER_ID FROM MBRGRPMBR WHERE MBRGRP_ID = ?");
			// Long.valueOf throws NumberFormatException for a non-numeric segmentId, which leaves
			// customerList as it was.
			parms.add(Long.valueOf(segmentId));
			String view = parm("view");
			// Any view other than these two names keeps both the included and the excluded
			// members.
			if (VIEW_INCLUDED.equals(view))
				sql.append(" AND EXCLUDE = '0'");
			else if (VIEW_EXCLUDED.equals(view))
				sql.append(" AND EXCLUDE = '1'");
			// Closes the IN subquery opened above, after the optional EXCLUDE filter has been
			// placed inside it.
			sql.append(")");
		}
		String orderBy = parm("orderby");
		// The column comes from a fixed set of three names and never from the request text; any
		// orderby other than logonId or firstName sorts by last name.
		sql.append(" ORDER BY ").append("logonId".equalsIgnoreCase(orderBy) ? "USERREG.LOGONID"
			: "firstName".equalsIgnoreCase(orderBy) ? "ADDRESS.FIRSTNAME" : "ADDRESS.LASTNAME");
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql.toString(), parms.toArray());
		customerList = new Customer[rows.size()];
		for (int i = 0; i < customerList.length; i++)
		{
			Vector row = (Vector) rows.elementAt(i);
			// The ID column is read through toString, so any numeric type the query returns parses
			// as a Long.
			customerList[i] = new Customer(Long.valueOf(row.elementAt(0).toString()), string(row.elementAt(1)),
				string(row.elementAt(2)), string(row.elementAt(3)));
		}
	}

	private static String string(Object o)
	{
		// Null columns become empty text, so readers of the Customer getters get no nulls for the
		// text fields.
		return o == null ? "" : o.toString().trim();
	}

	private static void startsWith(StringBuffer sql, List parms, String column, String value)
	{
		if (value == null)
			return;
		// UPPER on the column, together with the upper-cased value below, makes the match
		// case-insensitive. The ESCAPE clause declares backslash as the escape character that the
		// value uses.
		sql.append(" AND UPPER(").append(column).append(") LIKE ? ESCAPE '\\'");
		// Backslashes are doubled first, so the escapes added for % and _ are not escaped again,
		// and a trailing % makes this a prefix match. For example, ab_c becomes AB\_C%, which
		// matches values starting with AB_C literally.
		parms.add(value.toUpperCase().replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%");
	}

	/**
	 * @return the customers found by populate
	 */
	public Customer[] getCustomerList()
	{
		return customerList;
	}
}
