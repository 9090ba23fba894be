/*
 * The setter supplies the Get member group request before execution. The getter returns the Show
 * member group reply, which exists only once the command has run.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.member.facade.datatypes.GetMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ShowMemberGroupType;

/**
 * The command of a Get member group request: it runs the fetch command of the member group noun
 * (FetchMemberGroupCmd) and answers the Show member group document with the member groups found.
 */
public interface GetMemberGroupCmd extends BusinessObjectDocumentCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public void setGetMemberGroup(GetMemberGroupType getMemberGroup);

	public ShowMemberGroupType getShowMemberGroup();
}
