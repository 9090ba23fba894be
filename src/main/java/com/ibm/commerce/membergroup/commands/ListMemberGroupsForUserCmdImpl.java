/*
 * Finds a user's member groups in two stages. One SQL query picks candidate groups: those that
 * list the user, plus every group that has a condition, optionally narrowed to one usage type.
 * Each candidate then goes to CheckUserInMemberGroupCmd, which decides actual membership.
 * validateParameters checks the fields the setters filled, and performExecute reads them and
 * stores the accepted ids for getMemberGroupIds. Any failure other than an ECException is wrapped
 * in an ECSystemException, so callers only ever see ECException.
 */
package com.ibm.commerce.membergroup.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Lists the member groups a user belongs to. The groups that can hold the user are those that list
 * the user (MBRGRPMBR) and those that have a condition (MBRGRPCOND); asked to, only the groups of
 * the usage type set (MBRGRPUSG). Whether the user is in each of them, explicitly or by the group's
 * condition, is told by CheckUserInMemberGroupCmd. The ids come in ascending order.
 */
public class ListMemberGroupsForUserCmdImpl extends TaskCommandImpl implements ListMemberGroupsForUserCmd {

	private static final String CLASSNAME = ListMemberGroupsForUserCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ListMemberGroupsForUserCmdImpl.class);

	/**
	 * Candidates only. A group whose MBRGRPMBR row names the user is included even when that row
	 * excludes the user. Every group with a MBRGRPCOND row is included, whoever the user is. The
	 * check command settles both cases.
	 */
	private static final String SELECT_CANDIDATE_GROUPS = "SELECT MBRGRP_ID FROM MBRGRP WHERE (MBRGRP_ID IN (SELECT MBRGRP_ID FROM MBRGRPMBR WHERE MEMBER_ID = ?)"
			+ " OR MBRGRP_ID IN (SELECT MBRGRP_ID FROM MBRGRPCOND))";

	/**
	 * Appended after the closing parenthesis of the OR, so it narrows both branches. Its
	 * placeholder is the second bind parameter, after the member id.
	 */
	private static final String AND_OF_USAGE_TYPE = " AND MBRGRP_ID IN (SELECT MBRGRP_ID FROM MBRGRPUSG WHERE MBRGRPTYPE_ID = ?)";

	/**
	 * Last in both query variants, so ids arrive ascending and the result array keeps that order.
	 */
	private static final String ORDER_BY_ID = " ORDER BY MBRGRP_ID";

	private UserAccessBean user = null;

	private boolean findByUsageTypeOnly = false;

	private Integer usageTypeId = null;

	private Long[] memberGroupIds = null;

	public void setUser(UserAccessBean user) {
		this.user = user;
	}

	public void setFindByMemberGroupUsageTypeOnly(boolean findByUsageTypeOnly) {
		this.findByUsageTypeOnly = findByUsageTypeOnly;
	}

	public void setMemberGroupUsageTypeId(Integer usageTypeId) {
		this.usageTypeId = usageTypeId;
	}

	public Long[] getMemberGroupIds() {
		return memberGroupIds;
	}

	public void validateParameters() throws ECException {
		final String METHODNAME = "validateParameters";
		if (user == null) {
			throw new ECApplicationException(ECMessage._ERR_MISSING_CMD_PARAMETER, CLASSNAME, METHODNAME, new Object[] { "user" });
		}
		// The usage type id is required only when the flag is on; with the flag off, a set id is
		// never used.
		if (findByUsageTypeOnly && usageTypeId == null) {
			throw new ECApplicationException(ECMessage._ERR_MISSING_CMD_PARAMETER, CLASSNAME, METHODNAME, new Object[] { "memberGroupUsageTypeId" });
		}
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		List<Long> groups = new ArrayList<Long>();
		try {
			// The member id fills the first placeholder in both query variants.
			Long userId = user.getMemberIdInEJBType();
			Vector rows;
			if (findByUsageTypeOnly) {
				rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SELECT_CANDIDATE_GROUPS + AND_OF_USAGE_TYPE + ORDER_BY_ID,
						new Object[] { userId, usageTypeId });
			} else {
				rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SELECT_CANDIDATE_GROUPS + ORDER_BY_ID, new Object[] { userId });
			}
			// A null result vector counts as no rows, which leaves memberGroupIds as an empty
			// array rather than null.
			for (int i = 0; rows != null && i < rows.size(); i++) {
				// Each row is a Vector whose first column is MBRGRP_ID. Reading it through Number
				// accepts whichever numeric type the driver returns; for example, a BigDecimal
				// 10001 becomes the Long 10001.
				Long groupId = Long.valueOf(((Number) ((Vector) rows.elementAt(i)).elementAt(0)).longValue());
				// A fresh check command for each candidate, created for this command's store and
				// given the same command context.
				CheckUserInMemberGroupCmd check = (CheckUserInMemberGroupCmd) CommandFactory.createCommand(CheckUserInMemberGroupCmd.NAME, getStoreId());
				check.setCommandContext(getCommandContext());
				check.setUser(user);
				MemberGroupAccessBean memberGroup = new MemberGroupAccessBean();
				// The group bean is keyed by MBRGRP_ID as a string, and refreshCopyHelper loads
				// its data before the check reads it.
				memberGroup.setInitKey_MemberId(groupId.toString());
				memberGroup.refreshCopyHelper();
				check.setMemberGroupAccessBean(memberGroup);
				check.execute();
				if (check.getResult()) {
					groups.add(groupId);
				}
			}
		} catch (ECException e) {
			// ECExceptions raised by the checks pass through unchanged; only other exceptions are
			// wrapped.
			throw e;
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { e.toString() }, e);
		}
		// Assigned only when the loop completes; if an exception is thrown, memberGroupIds keeps
		// its earlier value.
		memberGroupIds = groups.toArray(new Long[groups.size()]);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(memberGroupIds.length));
		}
	}
}
