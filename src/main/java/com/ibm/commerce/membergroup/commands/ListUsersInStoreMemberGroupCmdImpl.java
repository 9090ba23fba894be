/*
 * Builds, without running it, an SQL string that selects a group's users. A fixed part selects
 * explicit, non-excluded members. For a group with conditions, a UNION adds the ids of registered,
 * unlisted users that CheckUserInMemberGroupCmd accepts one by one. validateParameters guarantees
 * that a group is set, and performExecute stores the finished string for getQuery.
 */
package com.ibm.commerce.membergroup.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;

import java.util.Vector;

/**
 * Builds the query that selects the IDs of the users in a member group, as CheckUserInMemberGroupCmd
 * tells membership: the members the group lists and does not exclude (MBRGRPMBR, EXCLUDE '0'), and,
 * when the group has a condition, the registered users it does not list whose profile meets the
 * condition (each checked by CheckUserInMemberGroupCmd, their IDs named in the query). A query
 * wrapper with the placeholder &lt;QUERY&gt; takes the query in its place. The caller runs the query.
 */
public class ListUsersInStoreMemberGroupCmdImpl extends TaskCommandImpl implements ListUsersInStoreMemberGroupCmd {
	private static final String CLASSNAME = ListUsersInStoreMemberGroupCmdImpl.class.getName();

	private static final String QUERY_PLACEHOLDER = "<QUERY>";

	/**
	 * Skips guests (REGISTERTYPE 'G') and anyone with a MBRGRPMBR row for the group, whether
	 * excluded or not. Listed users are therefore decided only by their EXCLUDE flag and are never
	 * checked against the condition.
	 */
	private static final String SELECT_UNLISTED_REGISTERED_USERS = "SELECT USERS_ID FROM USERS WHERE REGISTERTYPE <> 'G'"
			+ " AND USERS_ID NOT IN (SELECT MEMBER_ID FROM MBRGRPMBR WHERE MBRGRP_ID = ?) ORDER BY USERS_ID";

	private MemberGroupAccessBean memberGroup;

	private boolean queryOnly = false;

	private String queryWrapper;

	private String query;

	public void validateParameters() throws ECException {
		if (memberGroup == null) {
			throw new ECApplicationException(ECMessage._ERR_MISSING_CMD_PARAMETER, CLASSNAME, "validateParameters",
					new Object[] { "memberGroup" });
		}
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		ECTrace.entry(1L, CLASSNAME, METHODNAME);
		super.performExecute();
		try {
			Long memberGroupId = memberGroup.getMbrGrpIdInEJBType();
			// the group's ID is a number read from the database: it stands in the query the caller runs as it is
			StringBuilder members = new StringBuilder("SELECT MEMBER_ID FROM MBRGRPMBR WHERE MBRGRP_ID = ")
					.append(memberGroupId.longValue()).append(" AND EXCLUDE = '0'");
			String conditions = memberGroup.getConditions();
			// A null or whitespace-only condition means an explicit group: no user is checked, and
			// the query holds only the MBRGRPMBR select.
			if (conditions != null && conditions.trim().length() > 0) {
				StringBuilder matching = new StringBuilder();
				// One check command runs for each returned user, so the cost grows with the number
				// of registered users the group does not list.
				Vector users = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SELECT_UNLISTED_REGISTERED_USERS,
						new Object[] { memberGroupId });
				for (int i = 0; i < users.size(); i++) {
					// The first column is USERS_ID; reading it through Number turns any numeric
					// column type into a Long.
					Long userId = Long.valueOf(((Number) ((Vector) users.get(i)).firstElement()).longValue());
					UserAccessBean user = new UserAccessBean();
					user.setInitKey_memberId(userId);
					CheckUserInMemberGroupCmd check = (CheckUserInMemberGroupCmd) CommandFactory.createCommand(CheckUserInMemberGroupCmd.NAME,
							getCommandContext() == null ? null : getCommandContext().getStoreId());
					check.setCommandContext(getCommandContext());
					check.setUser(user);
					check.setMemberGroupAccessBean(memberGroup);
					check.execute();
					if (check.getResult()) {
						// Builds a comma-separated list: if users 101, 205 and 310 pass, the list
						// reads "101, 205, 310".
						matching.append(matching.length() == 0 ? "" : ", ").append(userId.longValue());
					}
				}
				// When no user passes, no UNION is added, so the query never ends with an empty IN
				// list, which SQL rejects.
				if (matching.length() > 0) {
					members.append(" UNION SELECT USERS_ID FROM USERS WHERE USERS_ID IN (").append(matching).append(")");
				}
			}
			// replace swaps every occurrence of the placeholder for the built select. For example,
			// the wrapper "SELECT COUNT(*) FROM (<QUERY>) T" becomes a count of the group's users.
			// A wrapper without the placeholder comes back unchanged.
			query = queryWrapper == null ? members.toString() : queryWrapper.replace(QUERY_PLACEHOLDER, members);
		} catch (ECException e) {
			throw e;
		} catch (Exception e) {
			// Any other failure, including a database error, becomes an ECSystemException that
			// carries the cause.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		ECTrace.trace(1L, CLASSNAME, METHODNAME, "queryOnly " + queryOnly + ": " + query);
		ECTrace.exit(1L, CLASSNAME, METHODNAME);
	}

	public void setMemberGroupAccessBean(MemberGroupAccessBean memberGroup) {
		this.memberGroup = memberGroup;
	}

	public void setQueryOnly(boolean queryOnly) {
		this.queryOnly = queryOnly;
	}

	public void setQueryWrapper(String queryWrapper) {
		this.queryWrapper = queryWrapper;
	}

	public String getQuery() {
		return query;
	}
}
