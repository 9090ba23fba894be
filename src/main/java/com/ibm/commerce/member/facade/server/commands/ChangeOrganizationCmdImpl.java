/*
 * Implements the Change organization command on the shared change command base class. It adds a
 * noun selection step ahead of the inherited validation, builds the Respond organization document
 * from the nouns the base class hands it, and offers typed setter and getter over the base's
 * untyped request and result documents.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.member.facade.datatypes.ChangeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.MemberFactory;
import com.ibm.commerce.member.facade.datatypes.RespondOrganizationType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;

/**
 * The Change organization command: the part commands of the request's action expressions (on the
 * document's first organization where they name no index) change the organizations, and the Respond organization document holds the organizations changed.
 */
public class ChangeOrganizationCmdImpl extends AbstractChangeBusinessObjectDocumentCmdImpl implements ChangeOrganizationCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Overrides the inherited validation to insert one step in front of it; an exception from
	 * either step ends the method.
	 */
	protected void validateAction() throws Exception
	{
		// The noun selection on the request runs with the verb and noun path of this command
		// before the inherited validation sees the request.
		ProcessPersonCmdImpl.selectFirstNoun(getRequestBusinessObjectDocument(), "Change", "/Organization");
		super.validateAction();
	}

	/**
	 * Only the key set, the organizations acted on, goes into the response; the actions and
	 * persistentObjects are not read here.
	 */
	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions, Map persistentObjects)
	{
		RespondOrganizationType bod = MemberFactory.eINSTANCE.createRespondOrganizationType();
		// Created and set first because the following lines reach the respond verb and the
		// organization list through the data area.
		bod.setDataArea(MemberFactory.eINSTANCE.createRespondOrganizationDataAreaType());
		bod.getDataArea().setRespond(getOagis9Factory().createRespondType());
		bod.getDataArea().getOrganization().addAll(nounsAndActions.keySet());
		return bod;
	}

	public void setChangeOrganization(ChangeOrganizationType changeOrganization)
	{
		setRequestBusinessObjectDocument(changeOrganization);
	}

	public RespondOrganizationType getRespondOrganization()
	{
		// The cast holds when the stored result is the document built above.
		return (RespondOrganizationType) getResultBusinessObjectDocument();
	}
}
