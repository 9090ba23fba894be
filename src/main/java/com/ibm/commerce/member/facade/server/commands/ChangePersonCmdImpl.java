/*
 * Turns a Change person request into a Respond person reply. validateAction first applies
 * ProcessPersonCmdImpl.selectFirstNoun to the request document, with the verb "Change" and the
 * path "/Person", and then hands the rest of validation to the base class. After the actions have
 * run, the base class calls buildRespondBusinessObjectDocument with a map keyed by the changed
 * person nouns. The reply is built from that map.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.member.facade.datatypes.ChangePersonType;
import com.ibm.commerce.member.facade.datatypes.MemberFactory;
import com.ibm.commerce.member.facade.datatypes.RespondPersonType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;

/**
 * The Change person command: the part commands of the request's action expressions (on the
 * document's first person where, as the member client writes them, they name no index) change the
 * persons, and the Respond person document holds the persons changed.
 */
public class ChangePersonCmdImpl extends AbstractChangeBusinessObjectDocumentCmdImpl implements ChangePersonCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	protected void validateAction() throws Exception
	{
		// This runs before super.validateAction, so the base validation sees the request document
		// as selectFirstNoun leaves it.
		ProcessPersonCmdImpl.selectFirstNoun(getRequestBusinessObjectDocument(), "Change", "/Person");
		super.validateAction();
	}

	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions, Map persistentObjects)
	{
		RespondPersonType bod = MemberFactory.eINSTANCE.createRespondPersonType();
		bod.setDataArea(MemberFactory.eINSTANCE.createRespondPersonDataAreaType());
		bod.getDataArea().setRespond(getOagis9Factory().createRespondType());
		// The persons are the map's keys, so each changed person appears once however many actions
		// it had. persistentObjects is not read.
		bod.getDataArea().getPerson().addAll(nounsAndActions.keySet());
		return bod;
	}

	public void setChangePerson(ChangePersonType changePerson)
	{
		setRequestBusinessObjectDocument(changePerson);
	}

	public RespondPersonType getRespondPerson()
	{
		// Casts the stored result, which buildRespondBusinessObjectDocument creates as a
		// RespondPersonType.
		return (RespondPersonType) getResultBusinessObjectDocument();
	}
}
