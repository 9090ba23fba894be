/*
 * Answers a get request for external rules. performExpression reads the requested rule name and
 * purpose from the search expression, asks the registered external rule engine proxy for the rules
 * available for that purpose, and keeps those whose names match the request, either exactly or as
 * a pattern when the name holds an asterisk. Each match becomes an ExternalRuleType noun. The noun
 * list and a record-set summary in a ShowType go to buildShowBusinessObjectDocument, which wraps
 * them in a ShowExternalRule document. That document is stored as the command's result, which
 * getShowExternalRule returns.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.infrastructure.facade.datatypes.ExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.ruleengine.external.ExternalRuleEngineProxy;
import com.ibm.commerce.ruleengine.external.ExternalRuleEngineRegistry;

import commonj.sdo.DataObject;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.sdo.EDataGraph;
import org.eclipse.emf.ecore.sdo.SDOFactory;

public class GetExternalRuleCmdImpl extends
		AbstractGetBusinessObjectDocumentCmdImpl implements GetExternalRuleCmd {

	/**
	 * Copyright Notice
	 */
	private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private final static String CLASSNAME = GetExternalRuleCmdImpl.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(GetExternalRuleCmdImpl.class);
	
	// Name of the parameters in external rule.
	private static final String RULE_NAME = "RuleName";
	/**
	 * RULE_NAME and RULE_PURPOSE are compared with the name held in each RelationalExpression, not
	 * with the keys of the parameter map.
	 */
	private static final String RULE_PURPOSE = "Purpose";

	/**
	 * Default constructor
	 */
	public GetExternalRuleCmdImpl() {
		super();
	}

	/**
	 * Returns the factory used to create the infrastructure data types.
	 */
	protected InfrastructureFactory getInfrastructureFactory() {
		return InfrastructureFactory.eINSTANCE;
	}

	/**
	 * @see com.ibm.commerce.infrastructure.facade.server.commands.GetExternalRuleCmd#setGetExternalRule(com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleType)
	 */
	public void setGetExternalRule(GetExternalRuleType aGetExternalRuleType) {
		super.setRequestBusinessObjectDocument(aGetExternalRuleType);
	}

	/**
	 * @see com.ibm.commerce.infrastructure.facade.server.commands.GetExternalRuleCmd#getShowExternalRule()
	 */
	public ShowExternalRuleType getShowExternalRule() {
		return (ShowExternalRuleType) super
				.getResultBusinessObjectDocument();
	}

	/**
	 * @see com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl#buildShowBusinessObjectDocument(com.ibm.commerce.oagis9.datatypes.ShowType,
	 *      java.util.List)
	 */
	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(
			ShowType showType, List externalRulesTypeList) {
		final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// entering CLASSNAME METHODNAME Object[]
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { showType,
					externalRulesTypeList });
		}

		ShowExternalRuleType bod = getInfrastructureFactory()
				.createShowExternalRuleType();
		bod.setDataArea(getInfrastructureFactory()
				.createShowExternalRuleDataAreaType());
		bod.getDataArea().setShow(showType);
		// The list is added as given, so its items are expected to be ExternalRuleType nouns such
		// as the ones performExpression builds.
		bod.getDataArea().getExternalRule().addAll(externalRulesTypeList);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// exiting CLASSNAME METHODNAME BusinessObjectDocumentType
			LOGGER.exiting(CLASSNAME, METHODNAME, bod);
		}
		return bod;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl#canPerformExpression(com.ibm.commerce.foundation.server.command.bod.SearchExpression)
	 */
	protected boolean canPerformExpression(
			SearchExpression selectionExpression) {
		if (selectionExpression == null) {
			LOGGER.fine("selectionExpression is null");
		}
		// Every expression is accepted; a null one is only logged.
		return true;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl#filterNouns(java.util.List)
	 */
	protected void filterNouns(List objects) {
		// No nouns are removed; a null list is only logged.
		if (objects == null) {
			LOGGER.fine("objects is null");
		}
	}

	/**
	 * @see com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl#performExpression()
	 */
	protected void performExpression() throws Exception {
		final String METHODNAME = "performExpression()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// entering CLASSNAME METHODNAME
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		String purpose = null;
		String requestRuleName = null;
		
		SearchExpression searchExpression = getSearchExpression();
		// The map keys are not used for matching. Each value is cast to RelationalExpression, so a
		// value of any other type raises ClassCastException.
		Map xpathParams = searchExpression.getXPathParameters();
		Iterator itXPathParamKeys = xpathParams.keySet().iterator();
		
		// Getting rule name, purpose from the searchExpression map.
		while (itXPathParamKeys.hasNext()) {
			Object key = itXPathParamKeys.next();
			RelationalExpression value = (RelationalExpression) xpathParams
					.get(key);
			// Only the first value of each parameter is read. If several expressions carry the
			// same name, the one iterated last wins, and an expression with no values leaves the
			// earlier result in place.
			if (RULE_PURPOSE.equals(value.getName())) {
				Iterator itValues = value.getValues().iterator();
				if (itValues.hasNext()) {
					purpose = (String) itValues.next();
				}

			} else if (RULE_NAME.equals(value.getName())) {
				Iterator itValues = value.getValues().iterator();
				if (itValues.hasNext()) {
					requestRuleName = (String) itValues.next(); // get the first
																// value only.
				}
			}
		}
		LOGGER.fine(new StringBuilder("purpose=").append(purpose).append(", requestRuleName=")
				.append(requestRuleName).toString());
		List ruleList = new ArrayList();		
		ExternalRuleEngineProxy ruleEngineProxy = ExternalRuleEngineRegistry.getInstance().getRuleEngineProxy();
		// purpose is passed on unchanged and may still be null here. A null result from the proxy
		// leaves ruleList empty, which produces a show with zero counts.
		Vector availableRules = ruleEngineProxy.getAvailableRules(purpose);
		if (availableRules != null) {
			
			Iterator itRules = availableRules.iterator();
			
			boolean returnAll = false;
			boolean containAsterisk = false;
			// A lone "*" sets returnAll and skips matching. Otherwise each "*" becomes ".*" and
			// the name is used as a regular expression. For example, "Order*" becomes "Order.*",
			// which matches "OrderPromo" but not "MyOrder", because String.matches must match the
			// whole name. Other regex characters in the request keep their regex meaning.
			if (requestRuleName != null && requestRuleName.contains("*")) {
				containAsterisk = true;
				if (requestRuleName.equals("*")) {
					returnAll = true;
				} else {
					// Make it to a regular expression if it contains wildcard *
					requestRuleName = requestRuleName.replaceAll("[*]", ".*");						
				}
			}
			
			while (itRules.hasNext()) {
				String ruleName = (String) itRules.next();
				
				// Matches requestRuleName with ruleName
				boolean matched = false;
				if (containAsterisk) {
					if (returnAll) {
						matched = true;
					} else if (ruleName != null && ruleName.matches(requestRuleName)) {
						matched = true;
					}					
				} else if (ruleName != null && ruleName.equals(requestRuleName)) {
					matched = true;
				}
				LOGGER.fine(new StringBuilder("requestRuleName=")
						.append(requestRuleName).append(", ruleName=").append(
								ruleName).append(", matched=").append(matched)
						.toString());
				
				if (matched) {
					// Create an external rule type for response
					ExternalRuleType aExternalRuleNoun = InfrastructureFactory.eINSTANCE
							.createExternalRuleType();
					aExternalRuleNoun.setPurpose(purpose);
					aExternalRuleNoun.setRuleName(ruleName);
					ruleList.add(aExternalRuleNoun);
				}
			}
		}
		
		// Build Show
		ShowType show = getOagis9Factory().createShowType();
		setShow(show);
		// The whole result is returned as one complete set starting at 0, with the total and the
		// count both equal to the number of matches. For example, three matched rules give a total
		// of 3 and a count of 3.
		show.setRecordSetStartNumber(BigInteger.valueOf(0));
		show.setRecordSetCompleteIndicator(true);
		show.setRecordSetTotal(BigInteger.valueOf(ruleList.size()));
		show.setRecordSetCount(BigInteger.valueOf(ruleList.size()));
		// Copies the request's application area into the show as its original application area.
		show.setOriginalApplicationArea(getRequestBusinessObjectDocument()
				.getApplicationArea());

		setNouns(ruleList);
		setShow(show);

		BusinessObjectDocumentType showResponse = buildShowBusinessObjectDocument(
				show, ruleList);

		DataObject getRequest = (DataObject) getRequestBusinessObjectDocument();

		// When the request document has a container, a new data graph root of the container's type
		// is created. The response is set on that root under its type name with the first "Type"
		// removed, so ShowExternalRuleType becomes ShowExternalRule.
		if (getRequest.getContainer() != null) {
			EDataGraph dataGraph = SDOFactory.eINSTANCE.createEDataGraph();
			DataObject docRoot = dataGraph.createRootObject(getRequest
					.getContainer().getType());
			docRoot.setDataObject(((DataObject) showResponse).getType()
					.getName().replaceFirst("Type", ""),
					(DataObject) showResponse);
		}
		// Storing the document here is what makes getShowExternalRule return it.
		setResultBusinessObjectDocument(showResponse);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// exiting CLASSNAME METHODNAME
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
