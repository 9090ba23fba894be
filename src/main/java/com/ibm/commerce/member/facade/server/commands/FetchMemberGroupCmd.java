/*
 * Exposes the fetched groups through getMemberGroups and names FetchMemberGroupCmdImpl as the
 * implementation used by default.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

import java.util.List;

/**
 * The fetch command of the member group noun: finds the member groups that a Get member group
 * expression selects (by unique IDs, or by owner and name).
 */
public interface FetchMemberGroupCmd extends AbstractFetchNounCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String defaultCommandClassName = FetchMemberGroupCmdImpl.class.getName();

	/**
	 * Returns null before execution and after reset; otherwise it returns the list of
	 * MemberGroupType nouns.
	 */
	public List getMemberGroups();
}
