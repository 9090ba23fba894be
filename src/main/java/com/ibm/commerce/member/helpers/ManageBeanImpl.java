/*
 * Reads a member's attributes into a table of trimmed strings for display. Callers set the member
 * ID, then call refreshCopyHelper, which has the subclass's readAttributes fill a fresh table, and
 * then read values with getAttribute. getAncestors queries MBRREL separately for the member's
 * ancestors, ordered by SEQUENCE. Subclasses decide which columns become attributes, including
 * displayName.
 */
package com.ibm.commerce.member.helpers;

import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;

/**
 * Reads the attributes of a member by name, for the pages and messages that show a member: set the
 * member's ID (setInitKey), read its attributes (refreshCopyHelper), then ask for them
 * (getAttribute); "displayName" is the name that shows the member. A member's ancestors are the
 * organizations above it (MBRREL), nearest first.
 */
public abstract class ManageBeanImpl {

	private static final String ANCESTORS_SQL = "SELECT ANCESTOR_ID FROM MBRREL WHERE DESCENDANT_ID = ? ORDER BY SEQUENCE";

	/** The attribute of the name that shows the member. */
	public static final String DISPLAY_NAME = "displayName";

	private String initKey;
	/**
	 * Starts empty, so getAttribute returns null for every name until refreshCopyHelper succeeds.
	 */
	private Hashtable attributes = new Hashtable();

	/**
	 * @param initKey the ID of the member
	 */
	public void setInitKey(String initKey) {
		this.initKey = initKey;
	}

	public String getInitKey() {
		return initKey;
	}

	/**
	 * Reads the attributes of the member set.
	 */
	public void refreshCopyHelper() throws Exception {
		Hashtable read = new Hashtable();
		// The ID must already be set and numeric or this throws; the table is swapped in only
		// after readAttributes returns, so a failed read keeps the previous attributes.
		readAttributes(Long.valueOf(initKey.trim()), read);
		attributes = read;
	}

	/**
	 * Puts the attributes of the member, each a String by its name, into the table.
	 */
	protected abstract void readAttributes(Long memberId, Hashtable attributes) throws Exception;

	/**
	 * @param name the name of an attribute
	 * @return its value, null where the member has none
	 */
	public String getAttribute(String name) {
		return (String) attributes.get(name);
	}

	/**
	 * @return the IDs of the organizations above the member, nearest first; null where there is none
	 */
	public Long[] getAncestors() throws Exception {
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(ANCESTORS_SQL,
				new Object[] { Long.valueOf(initKey.trim()) });
		// No rows gives null rather than an empty array, so callers must check for null.
		if (rows.isEmpty()) {
			return null;
		}
		Long[] ancestors = new Long[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			ancestors[i] = Long.valueOf(((Vector) rows.elementAt(i)).elementAt(0).toString().trim());
		}
		return ancestors;
	}

	/** Puts a value read from the database, when it has one, as its text. */
	protected static void put(Hashtable attributes, String name, Object value) {
		// Null and blank values are left out, so getAttribute returns null for them; a value of "
		// Sales " is stored as "Sales".
		if (value != null && value.toString().trim().length() > 0) {
			attributes.put(name, value.toString().trim());
		}
	}
}
