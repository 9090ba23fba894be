/*
 * Callers supply the Process member group document through the setter before execution and read
 * the Acknowledge member group document through the getter afterward. Both are typed views of the
 * base command's request and result.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ProcessMemberGroupType;

/**
 * The command of a Process member group request; the Acknowledge member group document answers with the
 * member groups.
 */
public interface ProcessMemberGroupCmd extends BusinessObjectDocumentCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public void setProcessMemberGroup(ProcessMemberGroupType processMemberGroup);

	public AcknowledgeMemberGroupType getAcknowledgeMemberGroup();
}
