/*
 * Runs a Process person request. validateAction rewrites the request's action expressions with
 * selectFirstNoun so that empty or unindexed expressions select the first person. It then lets the
 * inherited validation and processing run each action, and buildAcknowledgeBusinessObjectDocument
 * wraps the processed persons in the Acknowledge person document. selectFirstNoun is static and is
 * also called by the organization command with its own noun path, so changes to its matching
 * affect both requests.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.member.facade.datatypes.AcknowledgePersonType;
import com.ibm.commerce.member.facade.datatypes.MemberFactory;
import com.ibm.commerce.member.facade.datatypes.ProcessPersonType;
import com.ibm.commerce.oagis9.datatypes.ActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Iterator;
import java.util.Map;

/**
 * The Process person command: the actions of the request (their action expressions select the
 * persons; one without an expression, as the member client sends it, acts on the document's first
 * person) run in order, and the Acknowledge person document holds the persons they processed.
 */
public class ProcessPersonCmdImpl extends AbstractProcessBusinessObjectDocumentCmdImpl implements ProcessPersonCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	protected void validateAction() throws Exception
	{
		selectFirstNoun(getRequestBusinessObjectDocument(), "Process", "/Person");
		super.validateAction();
	}

	/**
	 * Makes the action expressions of the verb select the document's first noun as the member client
	 * writes them: one without a value selects the noun ("/Person[1]"), and one on the noun without
	 * an index ("/Person", "/Person/CheckoutProfile") its first one, as the document holds one.
	 */
	static void selectFirstNoun(BusinessObjectDocumentType bod, String verb, String noun)
	{
		// The document is read as an SDO data object so the verb element can be fetched by name,
		// which lets one method serve both Process person and Process organization documents.
		commonj.sdo.DataObject dataArea = ((commonj.sdo.DataObject) bod).getDataObject("DataArea");
		for (Iterator criteria = ((com.ibm.commerce.oagis9.datatypes.ActionVerbType) dataArea.getDataObject(verb))
				.getActionCriteria().iterator(); criteria.hasNext();) {
			for (Iterator expressions = ((ActionCriteriaType) criteria.next()).getActionExpression().iterator(); expressions.hasNext();) {
				ActionExpressionType expression = (ActionExpressionType) expressions.next();
				// A null value is treated the same as an empty one.
				String value = expression.getValue() == null ? "" : expression.getValue().trim();
				if (value.length() == 0) {
					expression.setValue(noun + "[1]");
				} else if (value.equals(noun) || value.startsWith(noun + "/")) {
					expression.setValue(noun + "[1]" + value.substring(noun.length()));
				}
			}
		}
	}

	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects)
	{
		AcknowledgePersonType bod = MemberFactory.eINSTANCE.createAcknowledgePersonType();
		bod.setDataArea(MemberFactory.eINSTANCE.createAcknowledgePersonDataAreaType());
		bod.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
		// Every noun an action ran on, taken from the map's keys, goes into the acknowledgement
		// with any IDs its action wrote back.
		bod.getDataArea().getPerson().addAll(nounsAndActions.keySet());
		return bod;
	}

	public void setProcessPerson(ProcessPersonType processPerson)
	{
		setRequestBusinessObjectDocument(processPerson);
	}

	public AcknowledgePersonType getAcknowledgePerson()
	{
		return (AcknowledgePersonType) getResultBusinessObjectDocument();
	}
}
