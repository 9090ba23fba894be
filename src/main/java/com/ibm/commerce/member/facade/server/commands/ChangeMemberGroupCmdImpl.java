/*
 * Implements the Change member group command on the shared change command base class, which
 * supplies the request handling and result storage. This class adds only the building of the
 * Respond member group document from the nouns the base class hands it, plus typed setter and
 * getter over the base's untyped request and result documents.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.member.facade.datatypes.RespondMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.MemberFactory;
import com.ibm.commerce.member.facade.datatypes.ChangeMemberGroupType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;

/**
 * The Change member group command: the change commands of the request's actions, as the member
 * component's command registry names them, run in order, and the Respond member group document holds
 * the member groups.
 */
public class ChangeMemberGroupCmdImpl extends AbstractChangeBusinessObjectDocumentCmdImpl implements ChangeMemberGroupCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Only the key set, the member groups acted on, is copied into the response; the actions and
	 * persistentObjects are not read here.
	 */
	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions, Map persistentObjects)
	{
		RespondMemberGroupType bod = MemberFactory.eINSTANCE.createRespondMemberGroupType();
		// The data area is created and set first because the next two lines reach the respond verb
		// and the member group list through it.
		bod.setDataArea(MemberFactory.eINSTANCE.createRespondMemberGroupDataAreaType());
		bod.getDataArea().setRespond(getOagis9Factory().createRespondType());
		bod.getDataArea().getMemberGroup().addAll(nounsAndActions.keySet());
		return bod;
	}

	public void setChangeMemberGroup(ChangeMemberGroupType changeMemberGroup)
	{
		setRequestBusinessObjectDocument(changeMemberGroup);
	}

	public RespondMemberGroupType getRespondMemberGroup()
	{
		// The cast holds when the stored result is the document built above.
		return (RespondMemberGroupType) getResultBusinessObjectDocument();
	}
}
