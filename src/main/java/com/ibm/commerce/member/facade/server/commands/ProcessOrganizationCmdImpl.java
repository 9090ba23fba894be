/*
 * Runs a Process organization request. validateAction first rewrites the request's action
 * expressions so that an empty expression or a bare "/Organization" path selects the first
 * organization. The inherited processing then runs each action, and
 * buildAcknowledgeBusinessObjectDocument wraps every processed organization in the Acknowledge
 * organization document. The setter stores the request as the inherited request document, and the
 * getter casts the inherited result back, so the setter must be called before execution and the
 * getter after it.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.MemberFactory;
import com.ibm.commerce.member.facade.datatypes.ProcessOrganizationType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;

/**
 * The Process organization command: the actions of the request (one without an expression, as the
 * member client sends it, acts on the document's first organization) run in order, and the
 * Acknowledge organization document holds the organizations they processed.
 */
public class ProcessOrganizationCmdImpl extends AbstractProcessBusinessObjectDocumentCmdImpl implements ProcessOrganizationCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	protected void validateAction() throws Exception
	{
		// The rewrite must come before the inherited validation so that validation sees the
		// rewritten expressions; for example, an empty expression becomes "/Organization[1]".
		ProcessPersonCmdImpl.selectFirstNoun(getRequestBusinessObjectDocument(), "Process", "/Organization");
		super.validateAction();
	}

	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects)
	{
		AcknowledgeOrganizationType bod = MemberFactory.eINSTANCE.createAcknowledgeOrganizationType();
		bod.setDataArea(MemberFactory.eINSTANCE.createAcknowledgeOrganizationDataAreaType());
		bod.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
		// The keys of the map are the organization nouns that actions ran on, so each processed
		// organization appears once in the acknowledgement, carrying any unique ID its action
		// wrote back.
		bod.getDataArea().getOrganization().addAll(nounsAndActions.keySet());
		return bod;
	}

	public void setProcessOrganization(ProcessOrganizationType processOrganization)
	{
		setRequestBusinessObjectDocument(processOrganization);
	}

	public AcknowledgeOrganizationType getAcknowledgeOrganization()
	{
		return (AcknowledgeOrganizationType) getResultBusinessObjectDocument();
	}
}
