/*
 * Declares the two calls a caller makes on the Change member group command: one hands over the
 * request document, the other reads back the response.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.member.facade.datatypes.RespondMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ChangeMemberGroupType;

/**
 * The command of a Change member group request; the Respond member group document answers with the
 * member groups.
 */
public interface ChangeMemberGroupCmd extends BusinessObjectDocumentCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The implementation stores this as the command's request document.
	 */
	public void setChangeMemberGroup(ChangeMemberGroupType changeMemberGroup);

	/**
	 * Typed view of the command's result document.
	 */
	public RespondMemberGroupType getRespondMemberGroup();
}
