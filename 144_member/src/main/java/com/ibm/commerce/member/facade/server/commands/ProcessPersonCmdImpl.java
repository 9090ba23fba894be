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
		selectFirstNounWhereNoExpression((ProcessPersonType) getRequestBusinessObjectDocument(), "/Person[1]");
		super.validateAction();
	}

	/**
	 * Gives an action expression without a value the expression of the document's first noun.
	 */
	static void selectFirstNounWhereNoExpression(BusinessObjectDocumentType process, String firstNoun)
	{
		commonj.sdo.DataObject dataArea = ((commonj.sdo.DataObject) process).getDataObject("DataArea");
		for (Iterator criteria = ((com.ibm.commerce.oagis9.datatypes.ProcessType) dataArea.getDataObject("Process"))
				.getActionCriteria().iterator(); criteria.hasNext();) {
			for (Iterator expressions = ((ActionCriteriaType) criteria.next()).getActionExpression().iterator(); expressions.hasNext();) {
				ActionExpressionType expression = (ActionExpressionType) expressions.next();
				if (expression.getValue() == null || expression.getValue().trim().length() == 0) {
					expression.setValue(firstNoun);
				}
			}
		}
	}

	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects)
	{
		AcknowledgePersonType bod = MemberFactory.eINSTANCE.createAcknowledgePersonType();
		bod.setDataArea(MemberFactory.eINSTANCE.createAcknowledgePersonDataAreaType());
		bod.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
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
