/*
 * Once the base Process command has run the actions, it calls
 * buildAcknowledgeBusinessObjectDocument with a map keyed by the member group nouns. The
 * Acknowledge document is built from those keys with a new Acknowledge verb. The public methods
 * store the request and cast the result.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.MemberFactory;
import com.ibm.commerce.member.facade.datatypes.ProcessMemberGroupType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;

/**
 * The Process member group command: the process commands of the request's actions, as the member
 * component's command registry names them, run in order, and the Acknowledge member group document holds
 * the member groups.
 */
public class ProcessMemberGroupCmdImpl extends AbstractProcessBusinessObjectDocumentCmdImpl implements ProcessMemberGroupCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects)
	{
		AcknowledgeMemberGroupType bod = MemberFactory.eINSTANCE.createAcknowledgeMemberGroupType();
		bod.setDataArea(MemberFactory.eINSTANCE.createAcknowledgeMemberGroupDataAreaType());
		bod.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
		// The member groups are the map's keys, so each appears once even when it had several
		// actions. The map of persistent objects is not read.
		bod.getDataArea().getMemberGroup().addAll(nounsAndActions.keySet());
		return bod;
	}

	public void setProcessMemberGroup(ProcessMemberGroupType processMemberGroup)
	{
		setRequestBusinessObjectDocument(processMemberGroup);
	}

	public AcknowledgeMemberGroupType getAcknowledgeMemberGroup()
	{
		// Casts the stored result, which buildAcknowledgeBusinessObjectDocument creates as an
		// AcknowledgeMemberGroupType.
		return (AcknowledgeMemberGroupType) getResultBusinessObjectDocument();
	}
}
