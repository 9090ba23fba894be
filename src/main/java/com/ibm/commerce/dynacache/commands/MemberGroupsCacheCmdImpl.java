/*
 * A cacheable command whose only input is the user id, set by the constructor or the setter.
 * performExecute queries MBRGRPMBR through the JDBC helper access bean and stores the group ids as
 * strings. getMemberGroups returns that array after execution, and null before. reset clears both
 * fields so the instance can be reused.
 */
package com.ibm.commerce.dynacache.commands;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.websphere.command.CacheableCommandImpl;

/**
 * Finds the member groups a user is an explicit member of (included, not excluded), by their ids
 * in ascending order. The command cache may keep the result per user; the cache filter and the
 * marketing spots use the groups as part of their cache keys.
 */
public class MemberGroupsCacheCmdImpl extends CacheableCommandImpl {

	private static final long serialVersionUID = 1L;

	private static final String CLASSNAME = MemberGroupsCacheCmdImpl.class.getName();

	private static final String FIND_MEMBER_GROUPS_SQL =
			"SELECT MBRGRP_ID FROM MBRGRPMBR WHERE MEMBER_ID = ? AND EXCLUDE = '0' ORDER BY MBRGRP_ID";

	private String iUserId;

	private String[] iMemberGroups;

	public MemberGroupsCacheCmdImpl() {
	}

	/**
	 * @param userId the user
	 */
	public MemberGroupsCacheCmdImpl(String userId) {
		iUserId = userId;
	}

	public String getUserId() {
		return iUserId;
	}

	public void setUserId(String userId) {
		iUserId = userId;
	}

	/**
	 * @return the ids of the user's member groups, empty when the user is in none
	 */
	public String[] getMemberGroups() {
		return iMemberGroups;
	}

	public boolean isReadyToCallExecute() {
		// A null user id keeps the command from executing. The id's format is not checked here.
		return iUserId != null;
	}

	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute";
		ECTrace.entry(26L, CLASSNAME, METHODNAME, iUserId);
		// Long.valueOf parses the id, so a non-numeric user id throws NumberFormatException before
		// the query runs.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(FIND_MEMBER_GROUPS_SQL,
				new Object[] { Long.valueOf(iUserId) });
		// One slot per row, so a user in no group gets an empty array, not null.
		String[] groups = new String[rows.size()];
		for (int i = 0; i < groups.length; i++) {
			// String.valueOf turns each first column into text; a numeric id 10001 becomes
			// "10001".
			groups[i] = String.valueOf(((Vector) rows.elementAt(i)).elementAt(0));
		}
		iMemberGroups = groups;
		ECTrace.exit(26L, CLASSNAME, METHODNAME, Integer.valueOf(groups.length));
	}

	public void reset() {
		iUserId = null;
		iMemberGroups = null;
	}
}
